package unnamed;

/**
 * One step of MotionTracker: the size the tracked cell allows, whether the tap enabled it and
 * whether the tracker is still active.
 */
public final class DisplayConfig {
    public int maxSize;
    public boolean enabled;
    public boolean visible;
}
