/*
 * Keeps a SyncVector of SoundPlayer entries. drawAll and drawAllAt render each non-null entry at
 * x, shifting it down when it is enabled. clearMessages advances every entry, drops those that
 * have wrapped, and may then empty the whole list depending on its two arguments.
 */
package unnamed;

public class MessageList {

	public SyncVector messages = new SyncVector();

	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0x79 ^ 0x2b ^ " ".length()) & (63 + 182 - 69 + 42 ^ 67 + 42 - 104 + 132 ^ -" ".length());
		constants[1] = 124 + 179 - 243 + 124 ^ 74 + 174 - 173 + 113;
		constants[2] = 0x54 ^ 0x5a;
		constants[3] = " ".length();
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	public final void drawAll(ScaledGraphics2 g, int x, int y, int layer) {
		int index = constants[0];
		// The size is read again on each pass, so removals and additions are seen as the loop
		// runs.
		while (isLessThan(index, messages.size())) {
			final SoundPlayer player;
			// Null slots are skipped. Any non-null element must be a SoundPlayer, or the cast
			// throws ClassCastException.
			if (isNotNull(player = (SoundPlayer) messages.elementAt(index))) {
				int y2 = y;
				if (isNonZero(player.enabled ? 1 : 0)) {
					// Enabled players are drawn lower, at y plus layer plus the fixed gap
					// constants[1]. Disabled players are drawn at y.
					y2 = y + layer + constants[1];
				}
				player.renderCurrentFrames(g, x, y2);
			}
			index++;
			"".length();
			if ("   ".length() <= "  ".length()) {
				return;
			}
		}
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	/**
	 * Same layout as drawAll, but renders the tracks (renderTrack) instead of current frames.
	 */
	public final void drawAllAt(ScaledGraphics2 g, int x, int y, int layer) {
		int index = constants[0];
		while (isLessThan(index, messages.size())) {
			final SoundPlayer player;
			if (isNotNull(player = (SoundPlayer) messages.elementAt(index))) {
				int y2 = y;
				if (isNonZero(player.enabled ? 1 : 0)) {
					y2 = y + layer + constants[1];
				}
				player.renderTrack(g, x, y2);
			}
			index++;
			"".length();
			if (-"   ".length() > 0) {
				return;
			}
		}
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isLessThan(int i, int i1) {
		return i < i1;
	}

	/**
	 * After advancing, the list is emptied entirely in two cases: when newMessages is 0 and
	 * oldMessages equals constants[2], or when newMessages is 1 and oldMessages is 0.
	 */
	public final void clearMessages(byte newMessages, int oldMessages) {
		int i = constants[0];
		while (isLessThan(i, messages.size())) {
			final SoundPlayer player;
			if (isNotNull(player = (SoundPlayer) messages.elementAt(i))) {
				player.advance();
				// A player that has wrapped after advance is taken out of the list.
				if (isNonZero(player.wrapped ? 1 : 0)) {
					messages.removeElement(player);

					"".length();
				}
			}
			i++;
			"".length();
			if (null != null) {
				return;
			}
		}
		if (isZero(newMessages)) {
			if (intsEqual(oldMessages, constants[2])) {
				messages.removeAllElements();
			}
		}
		if (intsEqual(newMessages, constants[3])) {
			if (isZero(oldMessages)) {
				messages.removeAllElements();
			}
		}
	}

	private static boolean intsEqual(int i, int i1) {
		return i == i1;
	}

}
