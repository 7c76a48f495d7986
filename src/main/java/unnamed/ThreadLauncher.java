package unnamed;

public final class ThreadLauncher
{
    public static void start(final String message, final String title, final Widget3 action,
                             final Widget3 completion)
    {
        // Starts a new thread on each call and returns without waiting; title is passed as both
        // the first and the third argument.
        new Thread(new LoggedRunnable(title, message, title, action, completion)).start();
    }
}
