/*
 * Holds one on-screen notice in static fields and draws it in a raised frame near the top centre
 * of the screen. show, showDefault or setMessage fill the state and reset clears it. draw reads
 * that state on each call and lets a non-null ConfigSync.statusMessage replace the text. The
 * showing flag gates drawing, active selects a layout with a sprite beside the text, and a
 * subtitle selects a two-line layout. The static initializer fills the offsets and sizes in the
 * constants table before any method runs.
 */
package unnamed;

public final class MessagePanel {
	private static String message;
	private static int[] constants;
	public static int displayMode;
	public static boolean active;
	static boolean showing;
	private static String subtitle;

	static {
		initConstants();
	}

	private static boolean isNonNull(final Object o) {
		return o != null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public static void show(final String s) {
		// active is set after setMessage because setMessage never touches it. constants[0] is "
		// ".length(), so a non-null message leaves both showing and active true. A null message
		// still sets active.
		setMessage(s, null, MessagePanel.constants[1]);
		MessagePanel.active = (MessagePanel.constants[0] != 0);
	}

	public static void showDefault() {
		setMessage(StringTable.defaultMessage, null, MessagePanel.constants[1]);
		MessagePanel.active = (MessagePanel.constants[0] != 0);
	}

	/**
	 * A null message is ignored completely, so the previous text, subtitle, mode and flags stay.
	 * Otherwise showing turns on and all three values are replaced together.
	 */
	public static void setMessage(final String message, final String subtitle, final int displayMode) {
		if (isNonNull(message)) {
			MessagePanel.showing = (MessagePanel.constants[0] != 0);
			MessagePanel.message = message;
			MessagePanel.subtitle = subtitle;
			MessagePanel.displayMode = displayMode;
		}
	}

	/**
	 * Every field is driven from constants[9]. The text becomes a string of that many NUL
	 * characters rather than null, so draw still gets a non-null string.
	 */
	public static void reset() {
		MessagePanel.message = new String(new char[MessagePanel.constants[9]]);
		MessagePanel.subtitle = null;
		MessagePanel.active = (MessagePanel.constants[9] != 0);
		MessagePanel.displayMode = MessagePanel.constants[9];
		MessagePanel.showing = (MessagePanel.constants[9] != 0);
	}

	private static void initConstants() {
		(MessagePanel.constants = new int[14])[0] = " ".length();
		MessagePanel.constants[1] = ~0x6833 & 0x7BBB;
		MessagePanel.constants[2] = -(~0x61C & 0x2E1D) & (~0x4081 & 0x7BFF);
		MessagePanel.constants[3] = 8 + 35 - -126 + 34 ^ 57 + 131 - 125 + 76;
		MessagePanel.constants[4] = 0x9F ^ 0xC5 ^ (0xDC ^ 0x8C);
		MessagePanel.constants[5] = (0x50 ^ 0x10) + (0x35 ^ 0x48) - (95 + 151 - 133 + 41) + (0x25 ^ 0x78);
		MessagePanel.constants[6] = 58 + 134 - 187 + 148 ^ 172 + 16 - 175 + 164;
		MessagePanel.constants[7] = " ".length() << " ".length();
		MessagePanel.constants[8] = 87 + 111 - 119 + 66 ^ 56 + 84 - 93 + 96;
		MessagePanel.constants[9] = (0x5B ^ 0x18) & ~(0x65 ^ 0x26);
		MessagePanel.constants[10] = 0x56 ^ 0xD ^ (0x43 ^ 0x1D);
		MessagePanel.constants[11] = 112 + 71 - 135 + 84 ^ 79 + 74 - 70 + 64;
		MessagePanel.constants[12] = 0xB0 ^ 0xA2;
		MessagePanel.constants[13] = 0x4E ^ 0x6E;
	}

	public static void draw(final ScaledRenderer renderer) {
		String s = MessagePanel.message;
		// A non-null ConfigSync.statusMessage replaces the stored message text.
		if (isNonNull(ConfigSync.statusMessage)) {
			s = ConfigSync.statusMessage;
		}
		// The frame appears only while showing is set and messagesHidden is false. An active
		// message must also have displayMode no greater than constants[2], while an inactive one
		// ignores displayMode.
		if (isNonZero(MessagePanel.showing ? 1 : 0) && (!isNonZero(MessagePanel.active ? 1 : 0) || isAtMost(MessagePanel.displayMode, MessagePanel.constants[2])) && isZero(Registry3.messagesHidden ? 1 : 0)) {
			WindowFrameRenderer.drawRaisedFrame(GameLoop.centerX - MessagePanel.constants[3], MessagePanel.constants[4], MessagePanel.constants[5], MessagePanel.constants[6], renderer);
			if (isNonZero(MessagePanel.active ? 1 : 0)) {
				// This centres the sprite-and-text group. constants[7] is 1 << 1, which is 2, so
				// half the text width plus constants[4] is taken off centerX. For text 60 pixels
				// wide, the sprite starts at centerX - 30 - constants[4].
				GameLoop.drawSprite(GameLoop.centerX - BitmapFont3.fontMonoBold.measureWidth(s) / MessagePanel.constants[7] - MessagePanel.constants[4], MessagePanel.constants[8], renderer, MessagePanel.constants[9] != 0);
				BitmapFont3.fontMonoBold.drawText(renderer, s, GameLoop.centerX + MessagePanel.constants[10], MessagePanel.constants[11], MessagePanel.constants[7]);
				"".length();
				if (((0xAA ^ 0xB6) & ~(0xAB ^ 0xB7)) != 0x0) {
					return;
				}
			} else if (isNonNull(MessagePanel.subtitle)) {
				BitmapFont3.fontMonoBold.drawText(renderer, s, GameLoop.centerX, MessagePanel.constants[12], MessagePanel.constants[7]);
				BitmapFont3.fontHeading.drawText(renderer, MessagePanel.subtitle, GameLoop.centerX, MessagePanel.constants[13], MessagePanel.constants[7]);
				"".length();
				if (((0xF3 ^ 0x95 ^ (0x88 ^ 0xB8)) & (0x2A ^ 0x1A ^ (0x33 ^ 0x55) ^ -" ".length())) != 0x0) {
					return;
				}
			} else {
				BitmapFont3.fontMonoBold.drawText(renderer, s, GameLoop.centerX, MessagePanel.constants[11], MessagePanel.constants[7]);
			}
		}
	}
}
