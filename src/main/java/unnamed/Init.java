package unnamed;

/**
 * Set while the world is being (re)built: world objects skip their tick meanwhile.
 */
public final class Init {
    public static boolean body;
}
