package unnamed;

/**
 * Runs once the key is resolved: authenticates with number, then releases screens and clears the
 * repaint flag.
 */
public class CleanupTask3 implements Runnable {
	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Worked values: [0] = (244 ^ 179) & ~(254 ^ 185) = 71 & ~71 = 0, [1] = 10, the key length.
	 */
	private static void initConstants() {
		constants = new int[20];
		constants[0] = (13 + 39 - 19 + 211 ^ 77 + 131 - 99 + 70)
				& (86 + 240 - 278 + 206 ^ 36 + 46 - -26 + 77 ^ -" ".length());
		constants[1] = 0xa3 ^ 0xa9;
		constants[2] = 0xf ^ 0x4e;
		constants[3] = " ".length();
		constants[4] = 69 + 98 - -11 + 25 ^ 92 + 52 - 6 + 52;
		constants[5] = "  ".length();
		constants[6] = 0xa9 ^ 0xb0 ^ (0x6b ^ 6);
		constants[7] = "   ".length();
		constants[8] = 0x7c ^ 0x13;
		constants[9] = 0x57 ^ 0x53;
		constants[10] = 0x3d ^ 0x62;
		constants[11] = 0xce ^ 0x8b ^ (0xd8 ^ 0x98);
		constants[12] = 0x64 ^ 0x23;
		constants[13] = 0x40 ^ 0x2a ^ (0x3e ^ 0x52);
		constants[14] = 0x86 ^ 0x8f ^ (0x17 ^ 0x19);
		constants[15] = 0x69 ^ 0x24;
		constants[16] = 0x81 ^ 0x89;
		constants[17] = 0x22 ^ 0x43;
		constants[18] = 30 + 44 - 4 + 93 ^ 13 + 117 - -1 + 39;
		constants[19] = 0x45 ^ 0x38 ^ (8 ^ 5);
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private final int number;
	private static int[] constants;
	private static final int registeredKey;

	@Override
	public final void run() {
		if (isZero(
				ConfigSync.isResolved(registeredKey) ? 1 : 0)) {
			return;
		}
		try {
			// Any exception is printed and swallowed so the cleanup below still runs.
			Auth.authenticate(this.number);
			"".length();
			if (" ".length() > "  ".length()) {
				return;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		System.gc();
		// The controller is flushed only when preferences changed.
		if (isNonZero(PreferencesStore.getPreferences().changed ? 1 : 0)) {
			PreferencesStore.getPreferences().flush();
		}
		GameLoop.disposeScreens();
		// constants[0] is 0, so this always sets false, after screens are disposed.
		GameLoop.repaintNeeded = (constants[0] != 0);
	}

	CleanupTask3(final int number) {
		this.number = number;
	}

	static {
		initConstants();
		// The key is assembled from character codes and registered once
		final char[] array = new char[CleanupTask3.constants[1]];
		array[CleanupTask3.constants[0]] = (char) CleanupTask3.constants[2];
		array[CleanupTask3.constants[3]] = (char) CleanupTask3.constants[4];
		array[CleanupTask3.constants[5]] = (char) CleanupTask3.constants[6];
		array[CleanupTask3.constants[7]] = (char) CleanupTask3.constants[8];
		array[CleanupTask3.constants[9]] = (char) CleanupTask3.constants[10];
		array[CleanupTask3.constants[11]] = (char) CleanupTask3.constants[12];
		array[CleanupTask3.constants[13]] = (char) CleanupTask3.constants[8];
		array[CleanupTask3.constants[14]] = (char) CleanupTask3.constants[15];
		array[CleanupTask3.constants[16]] = (char) CleanupTask3.constants[17];
		array[CleanupTask3.constants[18]] = (char) CleanupTask3.constants[19];
		registeredKey = ConfigSync.registerKey(new String(array));
	}
}
