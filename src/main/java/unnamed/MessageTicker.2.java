/*
 * Runs a queue of text entries through a small state machine that slides each entry in from the
 * right, holds it, scrolls it off to the left, waits, and then takes the next one. enqueue adds
 * entries but drops exact repeats and merges texts that share their leading characters. update
 * advances the phase by one step per call, and draw paints the current entry at currentX. All
 * three share the static fields below, so draw shows whatever position the last update left. Once
 * the queue is empty, currentEntry becomes null and draw paints nothing.
 */
package unnamed;

public final class MessageTicker {
	public static int baseY;

	private static int currentX;
	private static int[] constants;
	private static int targetX;
	/**
	 * The phase is 0 while sliding in, constants[9] while holding, constants[8] while scrolling,
	 * constants[3] while waiting and constants[6] while loading the next entry.
	 */
	private static int phase;
	private static int textWidth;
	private static int frameCounter;
	/**
	 * Pending entries, oldest first. enqueue caps the size by dropping the oldest, and update
	 * takes from the front.
	 */
	private static EntryList2 entryQueue;
	private static TextEntry currentEntry;

	static {
		initConstants();
		entryQueue = new EntryList2();
		phase = Strings.intValues[MessageTicker.constants[13]];
		targetX = Strings.intValues[MessageTicker.constants[16]];
		baseY = Strings.intValues[MessageTicker.constants[17]];
	}

	private static boolean isNonNull(final Object o) {
		return o != null;
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	public static void update() {
		if (isNonZero(Clock2.musicEnabled ? 1 : 0)) {
			// With music enabled, the strip height is forced on every update and cleared again
			// only when the queue runs out.
			MessageTicker.baseY = MessageTicker.constants[7];
		}
		if (isZero(MessageTicker.phase)) {
			// Each update moves currentX a third (constants[8] is 3) of the remaining distance,
			// and integer division truncates. From 240 toward a targetX of 0 it steps to 160, 107,
			// 72, 48 and so on. Once it is within 3 of the target, it snaps to targetX + 2 and
			// starts holding.
			if (isLessThan((MessageTicker.currentX += (MessageTicker.targetX - MessageTicker.currentX) / MessageTicker.constants[8]) - MessageTicker.targetX, MessageTicker.constants[8])) {
				MessageTicker.currentX = MessageTicker.targetX + MessageTicker.constants[9];
				MessageTicker.phase = MessageTicker.constants[9];
				MessageTicker.frameCounter = MessageTicker.constants[1];
			}
		} else if (isEqual(MessageTicker.phase, MessageTicker.constants[9])) {
			// The hold lasts one frame per unit of the entry's weight, since frameCounter rises by
			// 1 each update from constants[1] until it passes weight.
			if (isGreaterThan(MessageTicker.frameCounter += MessageTicker.constants[10], MessageTicker.currentEntry.weight)) {
				MessageTicker.phase = MessageTicker.constants[8];
				MessageTicker.frameCounter = MessageTicker.constants[1];
			}
		} else if (isEqual(MessageTicker.phase, MessageTicker.constants[8])) {
			// Text whose right edge is already left of targetX + screenWidth - constants[11] moves
			// constants[12] per update. Otherwise it moves only 2.
			if (isLessThan(MessageTicker.currentX + MessageTicker.textWidth, MessageTicker.targetX + Clock2.screenWidth - MessageTicker.constants[11])) {
				MessageTicker.currentX -= MessageTicker.constants[12];
				"".length();
				if (null != null) {
					return;
				}
			} else {
				MessageTicker.currentX -= MessageTicker.constants[9];
			}
			// Scrolling ends only when the whole text, not just its start, has passed left of
			// targetX.
			if (isLessThan(MessageTicker.currentX + MessageTicker.textWidth, MessageTicker.targetX)) {
				MessageTicker.phase = MessageTicker.constants[3];
				MessageTicker.frameCounter = MessageTicker.constants[1];
			}
		} else if (isEqual(MessageTicker.phase, MessageTicker.constants[3])) {
			if (isGreaterThan(MessageTicker.frameCounter += MessageTicker.constants[10], MessageTicker.constants[4])) {
				MessageTicker.phase = MessageTicker.constants[6];
				MessageTicker.frameCounter = MessageTicker.constants[1];
			}
		} else if (isEqual(MessageTicker.phase, MessageTicker.constants[6])) {
			if (isPositive(MessageTicker.entryQueue.size())) {
				final TextEntry currentEntry = (TextEntry) MessageTicker.entryQueue.firstElement();
				MessageTicker.entryQueue.removeElementAt(MessageTicker.constants[1]);
				// A dequeued entry equal to the one just shown is discarded. The phase stays
				// unchanged, so the next update pulls the following entry.
				if (isNonNull(MessageTicker.currentEntry) && isNonZero(currentEntry.text.equals(MessageTicker.currentEntry.text) ? 1 : 0)) {
					return;
				}
				MessageTicker.currentEntry = currentEntry;
				// Width is measured when the entry is taken, and again when text is merged into it.
				MessageTicker.textWidth = MessageTicker.currentEntry.kind.measureWidth(MessageTicker.currentEntry.text);
				MessageTicker.frameCounter = MessageTicker.constants[1];
				MessageTicker.phase = MessageTicker.constants[1];
				// Each new entry starts just past the right screen edge and slides in from there.
				MessageTicker.currentX = Clock2.screenWidth;
			} else {
				MessageTicker.currentEntry = null;
				if (isNonZero(Clock2.musicEnabled ? 1 : 0)) {
					MessageTicker.baseY = MessageTicker.constants[1];
				}
			}
		}
	}

	/**
	 * n records whether s was absorbed, whether as a duplicate or a merge. Only when it stays zero
	 * is a new entry queued.
	 */
	public static void enqueue(final String s, final int weight, final TextRenderer3 kind) {
		final String s2 = s;
		int n;
		// An exact repeat of the entry on screen, or of the last queued one, is dropped.
		if (isNonNull(MessageTicker.currentEntry) && isNonNull(MessageTicker.currentEntry.text) && isNonZero(s.equals(MessageTicker.currentEntry.text) ? 1 : 0)) {
			n = MessageTicker.constants[10];
			"".length();
			if (null != null) {
				return;
			}
		} else if (isPositive(MessageTicker.entryQueue.size()) && isNonZero(s.equals(((TextEntry) MessageTicker.entryQueue.lastElement()).text) ? 1 : 0)) {
			n = MessageTicker.constants[10];
			"".length();
			if (-" ".length() != -" ".length()) {
				return;
			}
		} else if (isAtLeast(s.length(), MessageTicker.constants[5])) {
			// Messages sharing their leading characters are merged into the earlier entry
			if (isNonNull(MessageTicker.currentEntry) && isNonNull(MessageTicker.currentEntry.text) && isLessThan(MessageTicker.phase, MessageTicker.constants[8]) && isAtLeast(MessageTicker.currentEntry.text.length(), MessageTicker.constants[5]) && isNonZero(s.substring(MessageTicker.constants[1], MessageTicker.constants[5]).equals(MessageTicker.currentEntry.text.substring(MessageTicker.constants[1], MessageTicker.constants[5])) ? 1 : 0)) {
				int i;
				// The scan starts at constants[13] and stops at the first differing character, so
				// only the unmatched tail of s is appended. If the shown text is "Got apple" and s
				// is "Got pear", with the shared lead covering the scan start, the result is "Got
				// apple" plus the separator plus "pear".
				for (i = MessageTicker.constants[13]; isLessThan(i, s2.length()) && isLessThan(i, MessageTicker.currentEntry.text.length()) && isEqual(s2.charAt(i), MessageTicker.currentEntry.text.charAt(i)); ++i) {
					"".length();
					if ("  ".length() <= " ".length()) {
						return;
					}
				}
				final String substring = s2.substring(i, s2.length());
				final TextEntry currentEntry2 = MessageTicker.currentEntry;
				currentEntry2.text = String.valueOf(new StringBuilder().append(currentEntry2.text).append(Strings.stringTable[MessageTicker.constants[14]]).append(substring));
				MessageTicker.textWidth = currentEntry2.kind.measureWidth(currentEntry2.text);
				// The merged text is re-measured, and the hold restarts from zero. An entry still
				// sliding in stops where it is and holds there.
				MessageTicker.phase = MessageTicker.constants[9];
				MessageTicker.frameCounter = MessageTicker.constants[1];
				n = MessageTicker.constants[10];
				"".length();
				if (((0x43 ^ 0x2c ^ (0xd ^ 0x2c)) & (7 ^ 8 ^ (0x86 ^ 0xc7) ^ -" ".length())) < 0) {
					return;
				}
			} else {
				final String text;
				// Otherwise the same prefix test is made against the newest queued entry, whose
				// text is extended in place without touching the ticker state.
				if (isPositive(MessageTicker.entryQueue.size()) && isAtLeast((text = ((TextEntry) MessageTicker.entryQueue.lastElement()).text).length(), MessageTicker.constants[5]) && isNonZero(s.substring(MessageTicker.constants[1], MessageTicker.constants[5]).equals(text.substring(MessageTicker.constants[1], MessageTicker.constants[5])) ? 1 : 0)) {
					int j;
					for (j = MessageTicker.constants[13]; isLessThan(j, s2.length()) && isLessThan(j, text.length()) && isEqual(s2.charAt(j), text.charAt(j)); ++j) {
						"".length();
						if (null != null) {
							return;
						}
					}
					final String substring2 = s2.substring(j, s2.length());
					((TextEntry) MessageTicker.entryQueue.lastElement()).text = new StringBuffer(String.valueOf(text)).append(Strings.stringTable[MessageTicker.constants[14]]).append(substring2).toString();
					"".length();
					n = MessageTicker.constants[10];
					"".length();
					if (-" ".length() >= 0) {
						return;
					}
				} else {
					n = MessageTicker.constants[1];
				}
			}
		} else {
			n = MessageTicker.constants[1];
		}
		if (isZero(n)) {
			// When screenWidth equals constants[15], targetX is pinned to 1 before the new entry
			// is queued.
			if (isEqual(Clock2.screenWidth, MessageTicker.constants[15])) {
				MessageTicker.targetX = MessageTicker.constants[10];
			}
			// Once the queue holds more than constants[4] entries, the oldest is removed first,
			// which bounds its length.
			if (isGreaterThan(MessageTicker.entryQueue.size(), MessageTicker.constants[4])) {
				MessageTicker.entryQueue.removeElementAt(MessageTicker.constants[1]);
			}
			MessageTicker.entryQueue.addElement(new TextEntry(s, kind, weight));
		}
	}

	public static void draw(final ScaledRenderer renderer) {
		int n;
		// An open inventory shifts the whole strip down by constants[0]. Otherwise the vertical
		// offset is constants[1].
		if (isNonZero(Clock2.inventoryOpen ? 1 : 0)) {
			n = MessageTicker.constants[0];
			"".length();
			if (null != null) {
				return;
			}
		} else {
			n = MessageTicker.constants[1];
		}
		final int n2 = n;
		final int screenWidth = Clock2.screenWidth;
		if (isNonNull(MessageTicker.currentEntry)) {
			// The first clip covers the top of the screen down to Clock2.baseline for the
			// background. The second narrows it to the strip, so text sliding past either edge is
			// cut off.
			renderer.clipRect(MessageTicker.constants[1], MessageTicker.constants[1], Clock2.screenWidth, Clock2.baseline);
			if (isZero(Clock2.musicEnabled ? 1 : 0)) {
				// Without music, a raised frame slightly wider than the screen forms the
				// background. With music, a single line is drawn instead.
				BoxRenderer.drawRaisedFrame(MessageTicker.constants[2], n2 - MessageTicker.constants[3], screenWidth + MessageTicker.constants[4], MessageTicker.baseY + MessageTicker.constants[5], renderer);
			} else {
				renderer.setMode(MessageTicker.constants[1]);
				renderer.drawLine(MessageTicker.constants[1], n2, screenWidth, MessageTicker.baseY);
			}
			renderer.clipRect(MessageTicker.constants[1], n2, screenWidth, MessageTicker.baseY + MessageTicker.constants[6]);
			MessageTicker.currentEntry.kind.drawText(renderer, MessageTicker.currentEntry.text, MessageTicker.currentX, n2 + MessageTicker.constants[6], MessageTicker.constants[1]);
		}
	}

	private static boolean isGreaterThan(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static void initConstants() {
		(MessageTicker.constants = new int[18])[0] = 0x5C ^ 0x11 ^ (0x9D ^ 0xC0);
		MessageTicker.constants[1] = (0x37 ^ 0x65 ^ (0x6 ^ 0x71)) & (33 + 69 - 40 + 103 ^ 15 + 44 - 56 + 125 ^ -" ".length());
		MessageTicker.constants[2] = -(5 ^ 3);
		MessageTicker.constants[3] = 125 + 134 - 195 + 100 ^ 84 + 63 - 56 + 69;
		MessageTicker.constants[4] = 43 ^ 33;
		MessageTicker.constants[5] = 0x27 ^ 0x2F;
		MessageTicker.constants[6] = 0x42 ^ 0x47;
		MessageTicker.constants[7] = "  ".length() ^ (0xB ^ 0x1D);
		MessageTicker.constants[8] = "   ".length();
		MessageTicker.constants[9] = " ".length() << " ".length();
		MessageTicker.constants[10] = " ".length();
		MessageTicker.constants[11] = (0x27 ^ 0xD) + (112 + 132 - 117 + 28) - (0x13 ^ 0x3C) + (0x4B ^ 0x41);
		MessageTicker.constants[12] = 0x54 ^ 0x8 ^ (0x6 ^ 0x5C);
		MessageTicker.constants[13] = 0x75 ^ 0x72;
		MessageTicker.constants[14] = ~0x881 & 0x9A5;
		MessageTicker.constants[15] = 116 + 18 - 77 + 71;
		MessageTicker.constants[16] = 0xAA ^ 0xA4;
		MessageTicker.constants[17] = 0x86 ^ 0xAA;
	}
}
