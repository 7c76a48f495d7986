/*
 * Keeps an ordered list of SequencePlayer objects that is advanced and drawn as a group.
 * pruneAndReset ticks each player and drops those that report having looped, then may empty the
 * whole list depending on its two arguments. The two dispatch methods walk the same list and draw
 * each player at a shared x and a base y, pushing paused players further down. Null slots are
 * skipped by every loop, so the list may hold gaps without breaking a pass.
 */
package unnamed;

public class HandlerGroup
{
    /**
     * Entries are read as SequencePlayer; putting any other type here makes the casts in every
     * loop throw ClassCastException.
     */
    public SyncVector4 handlers;
    private static int[] constants;
    static {
        initConstants();
    }
    
    public HandlerGroup() {
        super();
        this.handlers = new SyncVector4();
    }
    
    /**
     * Updates each player once, then removes the ones whose looped flag is set after that update,
     * so a looping sequence leaves the group at the end of its cycle.
     */
    public final void pruneAndReset(final byte b, final int n) {
        int i = HandlerGroup.constants[0];
        while (isLess(i, this.handlers.size())) {
            SequencePlayer sequencePlayer;
            if (isNotNull(sequencePlayer = (SequencePlayer)this.handlers.elementAt(i))) {
                sequencePlayer.update();
                if (isNonZero((sequencePlayer.looped ? 1 : 0))) {
                    // Removal shifts later players down one slot, so the index steps back to
                    // tick the player after a removed one in this call.
                    this.handlers.removeElement(sequencePlayer);
                    i--;
                    "".length();
                }
            }
            i++;
            "".length();
            if (((0x11 ^ 0x7a ^ (0xf ^ 0x4a)) & (0x55 ^ 0x3a ^ (0x6f ^ 0x2e) ^ -" ".length())) != 0) {
                return;
            }
        }
        // The clear runs after the tick loop, so players are still updated once before the group
        // is emptied for this argument pair.
        if (isZero(b) && isEqual(n, HandlerGroup.constants[2])) {
            this.handlers.removeAllElements();
        }
        // A second argument pair that also empties the group; any other combination leaves the
        // surviving players in place.
        if (isEqual(b, HandlerGroup.constants[3]) && isZero(n)) {
            this.handlers.removeAllElements();
        }
    }
    
    private static void initConstants() {
        HandlerGroup.constants = new int[4];
        HandlerGroup.constants[0] = (49 + 4 - -37 + 112 ^ 62 + 69 - 11 + 11) & (0x5f ^ 0x39 ^ (0x7c ^ 0x53) ^ -" ".length());
        HandlerGroup.constants[1] = 0x22 ^ 0x43 ^ (0x2b ^ 0x4e);
        HandlerGroup.constants[2] = 0x82 ^ 0x8c;
        HandlerGroup.constants[3] = " ".length();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Draws through renderTrackSafe and otherwise matches dispatchAt, including the paused-player
     * shift.
     */
    public final void dispatchWithOffset(final ScaledGraphics scaledGraphics, final int n, final int y, final int n2) {
        int i = HandlerGroup.constants[0];
        while (isLess(i, this.handlers.size())) {
            SequencePlayer sequencePlayer;
            if (isNotNull(sequencePlayer = (SequencePlayer)this.handlers.elementAt(i))) {
                // Each player starts from the caller's y; a paused one is moved down by n2 plus
                // constants[1], so n2 sets how far paused tracks sit below active ones.
                int n4 = y;
                if (isNonZero((sequencePlayer.paused ? 1 : 0))) {
                    n4 = y + n2 + HandlerGroup.constants[1];
                }
                sequencePlayer.renderTrackSafe(scaledGraphics, n, n4);
            }
            i++;
            "".length();
            if (-" ".length() == "  ".length()) {
                return;
            }
        }
    }
    
    /**
     * Same walk as dispatchWithOffset, but draws through renderTrack instead of renderTrackSafe.
     */
    public final void dispatchAt(final ScaledGraphics scaledGraphics, final int n, final int y, final int n2) {
        int i = HandlerGroup.constants[0];
        while (isLess(i, this.handlers.size())) {
            SequencePlayer sequencePlayer;
            if (isNotNull(sequencePlayer = (SequencePlayer)this.handlers.elementAt(i))) {
                int n4 = y;
                if (isNonZero((sequencePlayer.paused ? 1 : 0))) {
                    n4 = y + n2 + HandlerGroup.constants[1];
                }
                // Players are drawn in list order, so later entries are painted over earlier ones
                // where they overlap.
                sequencePlayer.renderTrack(scaledGraphics, n, n4);
            }
            i++;
            "".length();
            if ("  ".length() == -" ".length()) {
                return;
            }
        }
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
