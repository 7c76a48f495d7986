/*
 * Public mutable statics holding a level, a debug switch and a timestamp.
 */
package unnamed;

public final class Config {
	public static int level;
	public static boolean debug;
	public static long timestamp;
}
