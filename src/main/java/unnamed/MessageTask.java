/*
 * Runnable that logs a line built from two stringTable entries, the name and the suffix, then
 * fires the callback widget's action if one was given.
 */
package unnamed;

final class MessageTask implements Runnable {
	private final String suffix;
	private final String name;
	private final String label;
	private final Widget4 callback;
	private final Widget4 listener;
	private static int[] constants;
	static {
		initConstants();
	}
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	@Override
	public final void run() {
		ConsoleLog.log(ConfigSync.stringTable[constants[0]] + name + ConfigSync.stringTable[constants[1]] + suffix);
		if (isNotNull(callback)) {
			// Catching Throwable keeps a failing callback from escaping run; the stack trace is
			// printed and nothing is rethrown.
			try {
				callback.fireAction();
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}
	/**
	 * Takes listener before callback, which is the reverse of the order the fields are declared
	 * in, so callers must pass arguments in this parameter order.
	 */
	MessageTask(String label, String name, String suffix, Widget4 listener, Widget4 callback) {
		this.label = label;
		this.name = name;
		this.suffix = suffix;
		this.listener = listener;
		this.callback = callback;
	}
	private static void initConstants() {
		constants = new int[2];
		constants[0] = -(~0x2c & 0x7d6e) & (~0x30 & 0x7fff);
		constants[1] = -(~0x2848 & 0x6cc9) & (~0x1200 & 0x57bf);
	}
}
