/*
 * Starts a MessageTask on a new thread, passing route twice, with levelKey and both widgets.
 */
package unnamed;

public final class Launcher {
    public static void launch(final String levelKey, final String route, final Widget4 first, final Widget4 second) {
        new Thread(new MessageTask(route, levelKey, route, first, second)).start();
    }
}
