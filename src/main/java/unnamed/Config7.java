package unnamed;

/**
 * Game f's settings that MenuScreen2 shows and saves: a flag, a number in MenuScreen2's range and
 * a two-valued count. logMessage reports a step in game f's log.
 */
public final class Config7 {
	public static boolean loadComplete;
	public static int limitA;
	public static int tokenCount;

	private Config7() {
	}

	public static void logMessage(String message) {
		BackgroundSyncService.logMessage(message);
	}
}
