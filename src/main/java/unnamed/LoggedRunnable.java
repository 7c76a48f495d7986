/*
 * A Runnable that prints a tag and message to standard output and then, if a callback was given,
 * calls its update method. The printed line is built from two shared table strings with the tag
 * and message placed between them. Any Throwable from the callback is printed as a stack trace
 * rather than passed on, so run itself never throws from that call.
 */
package unnamed;

final class LoggedRunnable implements Runnable
{
	private final String tag;
	private static int[] constants;
	private final String source;
	private final String message;
	private final Widget3 callback;
	private final Widget3 target;
	@Override
	public final void run() {
		System.out.println((String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[0]]).append(tag).append(ConfigSync.stringTable[constants[1]]).append(message))));
		if (notNull(callback)) {
			try {
				callback.update();
			} catch (Throwable throwable) {
				throwable.printStackTrace();
				return;
			}
		}
	}
	private static boolean notNull(Object object) { return (object != null); }
	/**
	 * The fourth argument is stored as target and the fifth as callback, so callers must pass them
	 * in that order. Only callback is used by run.
	 */
	LoggedRunnable(String string, String tag, String message, Widget3 widget3, Widget3 callback) { source = (string); this.tag = tag; this.message = message; target = widget3; this.callback = callback; }
	private static void initConstants() { constants = new int[2]; constants[0] = -(~0x1c8 & 0x5df9) & (~0x2100 & 0x7fbe); constants[1] = -(~0x2c28 & 0x2ea9) & (~0x4040 & 0x43ff); }
	static { initConstants(); }
}
