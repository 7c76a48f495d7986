/*
 * Starts a CallbackRunner on a new thread and returns at once, passing s2 as both owner and label.
 */
package unnamed;

public final class ThreadLauncher3
{
    public static void start2(final String s, final String s2, final Label2 label2, final Label2 label3) {
        new Thread(new CallbackRunner(s2, s, s2, label2, label3)).start();
    }
}
