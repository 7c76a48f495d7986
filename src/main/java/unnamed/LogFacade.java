package unnamed;

/**
 * Forwards messages to {@link Log}.
 */
public final class LogFacade {

    /**
     * Passes the item on to Log.log unchanged, with no filtering.
     */
    public static void log(String item) {
        Log.log(item);
    }

}
