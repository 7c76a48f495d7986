package unnamed;

/**
 * A point a homing shot follows: its position (level, priority) and whether it is still followed
 * (the shot clears enabled when it arrives).
 */
public final class ConfigEntry {
    public int level;
    public int priority;
    public boolean enabled;
}
