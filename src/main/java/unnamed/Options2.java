/*
 * Holds a level and two flags; level and enabled are read from ConfigSync tables when an instance
 * is created.
 */
package unnamed;

public final class Options2 {
	public int level = ConfigSync.intValues[constants[0]];
	public boolean enabled, visible;
	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = " ".length() & (" ".length() ^ -" ".length());
	}

	public Options2() {
		// enabled comes from ConfigSync.boolTable, while visible keeps Java's default of false.
		enabled = ConfigSync.boolTable[constants[1]];
	}
}
