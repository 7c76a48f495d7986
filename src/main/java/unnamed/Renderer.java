package unnamed;

/**
 * Game a's draw switches: enabled follows the graphics toggle of the main menu, and timestamp is
 * the time the slot reports as its duration.
 */
public final class Renderer {
    public static long timestamp;
    public static boolean enabled;
}
