package unnamed;

/**
 * A step of game a's automated session (TimedBlinker): it runs on each update until it reports
 * done, and keeps the map place it goes back to (savedMapIndex, savedMapOffset). A step held up
 * by something the player is busy with sets the shared blocked flag.
 */
public class BaseComponent {
    private static boolean blocked;
    protected int savedMapIndex;
    protected int savedMapOffset;
    // Updates run since the step (re)started.
    protected int frame;
    protected boolean finished;
    // The map (endValue) and the place on it (startTime) the step heads for, and the spot there.
    public int endValue = -1;
    public int startTime;
    public int targetX = -1;
    public int targetY = -1;
    // As the running session (BackgroundSessionWorker.activeSession): what the player had when it
    // started (the readout's amount per hour counts from these), and when.
    public int startTicks;
    public int baseTicks;
    public long startMillis;

    /** One update of the step, while it is not done. */
    public void update() {
        if (!this.finished) {
            this.performUpdate();
        }
    }

    /** What the step does on an update (a step may take over update itself). */
    protected void performUpdate() {
    }

    /** Makes the step ready to run again from its start. */
    public void prepare() {
        this.resetState();
        this.savedMapIndex = Board3.mapIndex;
        this.savedMapOffset = Board3.mapOffset;
    }

    public void reset() {
        this.resetState();
    }

    /** Heads for a map and a place on it (the same as applyTarget). */
    protected void goTo(final int mapIndex, final int mapOffset, final int x, final int y) {
        this.applyTarget(mapIndex, mapOffset, x, y);
    }

    /**
     * Acts on the entry in the given item slot, as often as count says; with wait set, the step
     * pauses after each act for the server's answer.
     */
    protected void performAction(final int slot, final int count, final boolean wait) {
        for (int i = 0; i < count; i++) {
            Board3.moveEntry(slot);
            if (wait) {
                Board3.sleepFor(200L);
            }
        }
    }

    /** Whether the entity is in danger: its first measure (cursorX of divisor) at or below the session's threshold. */
    public static boolean isCritical(final LookupTables3 entity) {
        return entity != null && entity.divisor > 0 && entity.cursorX * 100 / entity.divisor <= Config5.timeout;
    }

    public static void setBlocked(final boolean value) {
        blocked = value;
    }

    public boolean isFinished() {
        return this.finished;
    }

    /** Starts the step over. */
    protected void resetState() {
        this.finished = false;
        this.frame = 0;
        blocked = false;
    }

    /** A step on the saved map takes its offset from where the player is now. */
    protected void syncState() {
        if (Board3.mapIndex == this.savedMapIndex && this.frame == 0) {
            Board3.mapOffset = this.savedMapOffset;
        }
    }

    protected void advanceFrame() {
        this.frame++;
    }

    /** Whether the entity is busy with another (the one it has picked: border). */
    protected static boolean hasCurrent(final LookupTables3 entity) {
        return entity != null && entity.border != null;
    }

    protected static void applyFlag(final boolean value) {
        blocked = value;
    }

    public static boolean isBlocked() {
        return blocked;
    }

    protected void finishTransition() {
        this.finished = true;
    }

    /** Heads back to the saved place: the map first (a route), then the spot on it. */
    protected void applyTarget(final int mapIndex, final int mapOffset, final int x, final int y) {
        if (Board3.mapIndex != mapIndex) {
            Board3.findRoute(mapIndex);
        } else {
            Board3.mapOffset = mapOffset;
            if (x >= 0 && y >= 0) {
                Renderer.fillRange(x, y);
            }
        }
    }
}
