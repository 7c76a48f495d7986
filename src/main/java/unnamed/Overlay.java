package unnamed;

/**
 * The overlay the strip menu shows over the game (none while the menu lists new items).
 */
public final class Overlay {
    public static Object current;
}
