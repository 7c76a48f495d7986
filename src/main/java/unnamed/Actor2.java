package unnamed;

/**
 * A step of game a's automated session under the names ActionHandler uses: the same step as
 * BaseComponent (TimedBlinker, TimedLoader), whose work these names hand on to. refresh is the
 * step's act on each update, init makes it ready to run, moveCursor heads for a map and a place
 * on it, moveStep acts on an item slot, applyChange takes a place on the map the player is on.
 */
public class Actor2 extends BaseComponent {

    /** What the step does on an update (ScheduledUpdater's name for it: onTick). */
    protected void refresh() {
        this.onTick();
    }

    protected void onTick() {
    }

    @Override
    protected void performUpdate() {
        this.refresh();
    }

    /** Makes the step ready to run from its start (BaseComponent.prepare). */
    protected void init() {
        this.prepare();
    }

    /** Whether the entity is in danger, so the step holds (BaseComponent.isCritical). */
    public static boolean isBlocked(final LookupTables3 entity) {
        return isCritical(entity);
    }

    public static void setFlag(final boolean value) {
        setBlocked(value);
    }

    /** ScheduledUpdater's name for setFlag. */
    public static void setPaused(final boolean value) {
        setBlocked(value);
    }

    /** Heads for a map and a place on it (BaseComponent.goTo). */
    protected void moveCursor(final int mapIndex, final int mapOffset, final int x, final int y) {
        this.goTo(mapIndex, mapOffset, x, y);
    }

    /** Acts on the entry in an item slot, count times (BaseComponent.performAction). */
    protected void moveStep(final int slot, final int count, final boolean wait) {
        this.performAction(slot, count, wait);
    }

    // ScheduledUpdater's names. colIndices: the places on the map of its level band (GameMap).
    // target: the entity the hunt goes after (goTo(slot, style, queued)); a step reaches one tile.
    protected int[] colIndices = new int[0];
    protected LookupTables3 target;
    private static final int REACH = 1;

    /** Makes the step ready to run (init). */
    protected void setup() {
        this.init();
    }

    /** Heads for a map and a place on it (moveCursor). */
    protected void travel(final int mapIndex, final int mapOffset, final int x, final int y) {
        this.moveCursor(mapIndex, mapOffset, x, y);
    }

    /**
     * The hunt (the same step as the other games' scripts: e's Engine.scheduleUpdate(slot, style,
     * queued)): the entity with the id slot (-1: the nearest other one), walked to a step at a time
     * and acted on once in reach. style is the act's skill (resolveTarget's bits); a's act on an
     * entity carries only the entity's code (sendEntryCode, as the entity menu sends it). With
     * queued, the step waits for the server's answer after the act.
     */
    protected void goTo(final int slot, final int style, final boolean queued) {
        final LookupTables3 player = LookupTables3.getCurrent();
        if (player == null) {
            return;
        }
        if (this.target == null || !isOnMap(this.target)) {
            this.target = slot < 0 ? nearest(player) : Registry3.resolveType(slot);
        }
        if (this.target == null) {
            return;
        }
        if (Math.abs(this.target.originX - player.originX) <= REACH && Math.abs(this.target.originY - player.originY) <= REACH) {
            PacketSender3.getInstance().sendEntryCode(this.target.entryCode);
            if (queued) {
                Board3.sleepFor(200L);
            }
        } else {
            Renderer.fillRange(this.target.originX, this.target.originY);
        }
    }

    /** Lets go of the hunted entity if it has the id slot (-1: whichever it is). */
    protected void prepare(final int slot) {
        if (this.target != null && (slot < 0 || this.target.extraWidth == slot)) {
            this.target = null;
        }
    }

    /** The hunt's skill from three switches: one bit each, the first the lowest. */
    protected static int resolveTarget(final boolean first, final boolean second, final boolean third) {
        return (first ? 1 : 0) | (second ? 2 : 0) | (third ? 4 : 0);
    }

    /** Whether the player shows a running effect of this kind (LookupTables3.scrollLayer). */
    public static boolean isDisplayed(final SpriteEntry.Kind kind) {
        final LookupTables3 player = LookupTables3.getCurrent();
        if (player == null || kind == null) {
            return false;
        }
        final int now = (int) (System.currentTimeMillis() / 1000L);
        for (int i = 0; i < player.scrollLayer.size(); i++) {
            final SpriteEntry entry = (SpriteEntry) player.scrollLayer.elementAt(i);
            if (entry.type.flags == kind.flags && entry.duration - (now - entry.position) > 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean isOnMap(final LookupTables3 entity) {
        return Registry3.sprites.contains(entity) || Registry3.cameras.contains(entity);
    }

    private static LookupTables3 nearest(final LookupTables3 player) {
        LookupTables3 best = null;
        int bestDistance = Integer.MAX_VALUE;
        final SyncVector5[] lists = {Registry3.sprites, Registry3.cameras};
        for (int l = 0; l < lists.length; l++) {
            for (int i = 0; i < lists[l].size(); i++) {
                final Object o = lists[l].elementAt(i);
                if (o instanceof LookupTables3 && o != player) {
                    final LookupTables3 entity = (LookupTables3) o;
                    final int distance = Math.abs(entity.originX - player.originX) + Math.abs(entity.originY - player.originY);
                    if (distance < bestDistance) {
                        best = entity;
                        bestDistance = distance;
                    }
                }
            }
        }
        return best;
    }

    /**
     * Game a's player as its session scripts name it (ScheduledUpdater; game c's Player is another
     * class): its character, and stateActive, the measure the script's route watches (a count the
     * server keeps: no message of the client reads it yet).
     */
    public static final class Player {
        public static int stateActive;

        public static LookupTables3 getCurrent() {
            return LookupTables3.getCurrent();
        }
    }

    /**
     * The switches of ScheduledUpdater (another class than the Options of the other games): the hour
     * and minute its daily window starts at, and whether it uses the items that give its effects.
     * No form of the first commit sets them.
     */
    public static final class Options {
        public static int startHour;
        public static int startMinute;
        public static boolean soundEnabled;
    }

    /** Takes a place on the map the player is on; a negative place keeps where the player is. */
    protected void applyChange(final int mapOffset) {
        if (mapOffset >= 0) {
            Board3.mapOffset = mapOffset;
        }
    }
}
