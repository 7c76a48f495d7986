package unnamed;

/**
 * One step of a PositionTracker gesture: the index picked (capacity, -1 for none), whether this
 * step ends in a tap (visible) and whether a drag is under way (active).
 */
public final class ConfigDefaults {
   public int capacity;
   public boolean visible;
   public boolean active;
}
