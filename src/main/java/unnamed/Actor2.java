package unnamed;

/**
 * A step of game a's automated session under the names ActionHandler uses: the same step as
 * BaseComponent (TimedBlinker, TimedLoader), whose work these names hand on to. refresh is the
 * step's act on each update, init makes it ready to run, moveCursor heads for a map and a place
 * on it, moveStep acts on an item slot, applyChange takes a place on the map the player is on.
 */
public class Actor2 extends BaseComponent {

    /** What the step does on an update. */
    protected void refresh() {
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

    /** Heads for a map and a place on it (BaseComponent.goTo). */
    protected void moveCursor(final int mapIndex, final int mapOffset, final int x, final int y) {
        this.goTo(mapIndex, mapOffset, x, y);
    }

    /** Acts on the entry in an item slot, count times (BaseComponent.performAction). */
    protected void moveStep(final int slot, final int count, final boolean wait) {
        this.performAction(slot, count, wait);
    }

    /** Takes a place on the map the player is on; a negative place keeps where the player is. */
    protected void applyChange(final int mapOffset) {
        if (mapOffset >= 0) {
            Board3.mapOffset = mapOffset;
        }
    }
}
