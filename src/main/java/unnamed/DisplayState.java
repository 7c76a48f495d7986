/*
 * Shared static screen height, timestamp and redraw flag, with no behaviour of their own.
 */
package unnamed;

public final class DisplayState {
	public static int screenHeight;
	public static long lastTime;
	public static boolean needsRedraw;
}
