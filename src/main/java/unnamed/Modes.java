package unnamed;

/**
 * Game a's layout modes: the mode GameLoop3.configure returns to when a game is cleaned up (the
 * first one).
 */
public final class Modes {
    public static byte defaultMode;
}
