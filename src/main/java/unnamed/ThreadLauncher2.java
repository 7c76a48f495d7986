/*
 * Runs a CallbackRunner2 on a new thread, passing s2 twice, without waiting.
 */
package unnamed;

public final class ThreadLauncher2 {
    public static void startThread(final String s, final String s2, final Sprite4 sprite4, final Sprite4 sprite5) {
        new Thread(new CallbackRunner2(s2, s, s2, sprite4, sprite5)).start();
    }
}
