/*
 * Keeps a list of text lines saved as a single delimiter-joined string in block 1 of a Codec3
 * store, and shows them on screens attached through ScopeRegistry. loadLines reads that block and
 * splits it into the static lines vector. rebuildView shows either an empty-state panel or an
 * OptionGroup of the lines. onEvent acts on whichever Descriptor4 was pressed: it saves, opens an
 * input panel, adds a line, or removes the selected one. Because lines is static, every instance
 * sees the same list.
 */
package unnamed;

import java.util.Vector;

public final class TextLineStore implements Listener
{
	private static int[] constants;
	/**
	 * Null until rebuildView has run with at least one line; the send handler checks for that
	 * before use.
	 */
	private OptionGroup lineList;
	/**
	 * Instance initializers like this one read constants, which the static block fills when the
	 * class loads, before any constructor runs.
	 */
	private Descriptor4 nameField = new Descriptor4(ConfigSync.stringTable[constants[0]], constants[1], constants[2]);
	private Descriptor4 sendButton;
	private Descriptor4 copyButton = new Descriptor4(ConfigSync.stringTable[constants[3]], constants[2], constants[2]);
	private Descriptor4 clearButton;
	private Descriptor4 closeButton;
	private RangeItem inputField;
	private ItemList3 inputPanel;
	private ItemList3 outputPanel;
	/**
	 * Shared by all instances and filled by loadLines and the add handler in onEvent.
	 */
	private static Vector lines;
	/**
	 * Set by writeText and read right after it in onEvent to skip the success steps when saving
	 * threw.
	 */
	private static boolean writeFailed;
	/**
	 * Loaded again on each non-empty rebuild; kept across rebuilds, so a failed load reuses the
	 * last font that loaded.
	 */
	private ImageData font;
	private static void initConstants() {
		constants = new int[40];
		constants[0] = ~0x7050 & 0x71f9;
		constants[1] = "  ".length();
		constants[2] = " ".length();
		constants[3] = ~0x4651 & 0x47fb;
		constants[4] = -(~0x208 & 0x5e5d) & (~0 & 0x5dff);
		constants[5] = ~0x3840 & 0x39d9;
		constants[6] = 0x6b ^ 0x6f;
		constants[7] = ~0x4852 & 0x49fe;
		constants[8] = ~0x442 & 0x5ef;
		constants[9] = -(~0x3288 & 0x3e99) & (~0x2000 & 0x2dbe);
		constants[10] = 0xfd ^ 0x8a ^ (0x5b ^ 0x26);
		constants[11] = (0x91 ^ 0x84) & ~(0xb1 ^ 0xa4);
		constants[12] = 30 + 93 - 55 + 68 ^ 118 + 89 - 155 + 115;
		constants[13] = 0x24 ^ 0x5c;
		constants[14] = 0x40 ^ 0x71;
		constants[15] = "   ".length();
		constants[16] = 0x4d ^ 0x26 ^ (0x3c ^ 0x24) & ~(0x2e ^ 0x36);
		constants[17] = 0xca ^ 0x87 ^ (0x1b ^ 0x53);
		constants[18] = 132 + 5 - 90 + 207 ^ 91 + 79 - 147 + 115;
		constants[19] = 0xa8 ^ 0xb7 ^ (0x41 ^ 0x58);
		constants[20] = 0xfe ^ 0xa8 ^ (0x5b ^ 0x23);
		constants[21] = 0x7e ^ 0x6d ^ (0xab ^ 0xbf);
		constants[22] = 0x85 ^ 0xc4 ^ (0x73 ^ 0x42);
		constants[23] = 0x30 ^ 0x27 ^ (0xdc ^ 0xc3);
		constants[24] = 216 + 197 - 315 + 126 ^ 125 + 60 - 152 + 109;
		constants[25] = 0x30 ^ 0x39;
		constants[26] = 0x19 ^ 0x7e;
		constants[27] = ~0x1010 & 0x11bf;
		constants[28] = 0x59 ^ 0x30 ^ (0xa0 ^ 0x8e);
		constants[29] = ~0x7c01 & 0x7db1;
		constants[30] = -(0x80 ^ 0xc5) & (~0x40a & 0x5ff);
		constants[31] = -(~0x3080 & 0x7a8e) & (~0x2040 & 0x6bff);
		constants[32] = -(~0x1183 & 0x79f7) & (~0 & 0x7bfb);
		constants[33] = ~0x1490 & 0x15be;
		constants[34] = -" ".length();
		constants[35] = 0x1b ^ 0x48 ^ (0x1c ^ 0x26);
		constants[36] = 0 + 57 - 36 + 184 ^ 101 + 122 - 133 + 94;
		constants[37] = 0xfa ^ 0xb6;
		constants[38] = 40 + 80 - 94 + 204 ^ 72 + 13 - -14 + 50;
		constants[39] = ~0x5440 & 0x55f3;
	}
	/**
	 * Creates the remaining three buttons. The handlers in onEvent are told apart only by object
	 * identity against these fields.
	 */
	public TextLineStore() { this.sendButton = new Descriptor4(ConfigSync.stringTable[constants[4]], constants[2], constants[1]); this.clearButton = new Descriptor4(ConfigSync.stringTable[constants[5]], constants[6], constants[2]); this.closeButton = new Descriptor4(ConfigSync.stringTable[constants[7]], constants[1], constants[2]); }
	private static boolean notEqual(int first, int second) { return (first != second); }
	/**
	 * Appends the saved lines to the static vector without clearing it, so each call adds the
	 * stored lines again.
	 */
	public static void loadLines() {
		String string
			= (decodeOrFallback(constants[2], ConfigSync.stringTable[constants[33]]));
		// The fallback string is also the value passed to decodeOrFallback, so getting it back
		// means the read failed or stored that very text, and nothing is loaded.
		if (isNonZero((string.equals(ConfigSync.stringTable[constants[33]])) ? constants[2] : constants[11])) {
			return;
		}
		Vector vectorOfConstants = (new Vector());
		String delimiter = ConfigSync.stringTable[constants[28]];
		// A trailing delimiter is added so the last piece ends at a delimiter as well. With
		// delimiter "|", the text "a|b" becomes "a|b|" and splits into "a" and "b".
		if (isZero(string.endsWith(delimiter) ? constants[2] : constants[11])) { string = (String.valueOf(new StringBuilder().append(string).append(delimiter))); }
		int i = (constants[11]);
		for (;;) {
			int end = (string.indexOf(delimiter, i));
			// indexOf returns -1 (constants[34]) once no delimiter is left, which ends the split.
			if (!notEqual(end, constants[34])) { break; }
			// Adjacent delimiters give an empty piece, which is kept as a line.
			vectorOfConstants.addElement((string.substring(i, end)));
			i = (end + delimiter.length());
		}
		// The pieces are collected first and copied only once the split is done.
		for (i = (constants[11]); lessThan(i, vectorOfConstants.size()); i++) { lines.addElement(vectorOfConstants.elementAt(i)); }
	}
	/**
	 * Replaces the current screen. Every handler in onEvent except the save handler calls this to
	 * show the updated list.
	 */
	public final void rebuildView() {
		// With no lines there is nothing to select, so this panel offers only the save and input
		// buttons, without send.
		if (isNonPositive(lines.size())) {
			outputPanel = (new ItemList3(ConfigSync.stringTable[constants[8]]));
			outputPanel.addChild(ConfigSync.stringTable[constants[9]]);
			outputPanel.addChild(nameField);
			outputPanel.addChild(copyButton);
			outputPanel.setListener(this);
			ScopeRegistry.forOwner(MainApp.instance).attach(outputPanel);
			return;
		}
		try {
			// file name assembled from character codes
			char[] cs = new char[constants[10]];
			cs[constants[11]] = (char) constants[12];
			cs[constants[2]] = (char) constants[13];
			cs[constants[1]] = (char) constants[14];
			cs[constants[15]] = (char) constants[12];
			cs[constants[6]] = (char) constants[16];
			cs[constants[17]] = (char) constants[18];
			cs[constants[19]] = (char) constants[20];
			cs[constants[21]] = (char) constants[22];
			cs[constants[23]] = (char) constants[24];
			cs[constants[25]] = (char) constants[26];
			String string = (new String(cs));
			// If loading fails, font keeps its earlier value, which is null until a load
			// succeeds.
			font = (ImageData.fromFile(string));
		} catch (Exception exception) {
			// the list is shown without the font
		}
		lineList = (new OptionGroup(ConfigSync.stringTable[constants[8]], constants[15]));
		for (int i = constants[11]; lessThan(i, lines.size()); i++) {
			String string = ((String) lines.elementAt(i));
			// Each line becomes one option with the same font image, which may be null.
			lineList.addOption(string, font);
		}
		lineList.addChild(nameField);
		lineList.addChild(copyButton);
		lineList.addChild(sendButton);
		lineList.setListener(this);
		ScopeRegistry.forOwner(MainApp.instance).attach(lineList);
	}
	private static boolean sameObject(Object first, Object second) { return (first == second); }
	/**
	 * Deletes the named Codec3 store and ignores any failure, such as a store that does not exist.
	 */
	private static void logMessage(String string) {
		try {
			Codec3.deleteStore(string);
		} catch (Exception exception) {
			// failures are ignored
		}
	}
	private static boolean isZero(int i) { return (i == 0); }
	private static boolean atLeast(int i, int limit) { return (i >= limit); }
	private static boolean lessThan(int i, int bound) { return (i < bound); }
	private static boolean isNull(Object object) { return (object == null); }
	private static boolean isNonPositive(int i) { return (i <= 0); }
	private static boolean isNegative(int i) { return (i < 0); }
	/**
	 * Returns true as soon as a stored line is a prefix of the given string. Null entries and
	 * entries equal to the char-array string are skipped, so those never match.
	 */
	public static boolean hasPrefixEntry(String string) {
		for (int i = (constants[11]); lessThan(i, lines.size()); i++) {
			String entry = ((String) lines.elementAt(i));
			if (notNull(entry)) {
				if (isZero(entry.equals(new String(new char[constants[11]])) ? constants[2] : constants[11])) {
					if (isNonZero((string.startsWith(entry) ? constants[2] : constants[11]))) { return (constants[2] != 0); }
				}
			}
		}
		return (constants[11] != 0);
	}
	/**
	 * Opens the store under a name built from character codes and writes the string's bytes,
	 * encoded with a table charset, into block 1.
	 */
	private static void writeText(int i, String string) {
		// Reset first so that a failure left over from an earlier call does not stop the next
		// save.
		writeFailed = false;
		try {
			char[] cs = new char[constants[19]];
			cs[constants[11]] = (char) constants[35];
			cs[constants[2]] = (char) constants[36];
			cs[constants[1]] = (char) constants[37];
			cs[constants[15]] = (char) constants[35];
			cs[constants[6]] = (char) constants[38];
			cs[constants[17]] = (char) constants[18];
			Codec3 codec3 = (Codec3.open((new String(cs)), (constants[2] != 0)));
			// A new store with no blocks first gets a block from the shared byte table, so block 1
			// exists for the write below.
			if (isNonPositive(codec3.getBlockCount())) { codec3.addBlock(ConfigSync.byteBlobs[constants[15]], constants[11], constants[11]); }
			byte[] bs = (string.getBytes(ConfigSync.stringTable[constants[39]]));
			codec3.writeBlock(constants[2], bs, constants[11], bs.length);
		} catch (Exception exception) {
			// Any exception, including one from an unsupported charset name, is logged and
			// reported through the flag rather than thrown.
			writeFailed = true;
			Console.logMessage(String.valueOf(exception));
		}
	}
	/**
	 * Uses the same character codes as writeText, so both use the same store name. Any failure,
	 * such as a missing store or block, returns the given fallback instead.
	 */
	private static String decodeOrFallback(int i, String string) {
		try {
			char[] cs = new char[constants[19]];
			cs[constants[11]] = (char) constants[35];
			cs[constants[2]] = (char) constants[36];
			cs[constants[1]] = (char) constants[37];
			cs[constants[15]] = (char) constants[35];
			cs[constants[6]] = (char) constants[38];
			cs[constants[17]] = (char) constants[18];
			Codec3 codec3 = (Codec3.open((new String(cs)), (constants[2] != 0)));
			byte[] bs = (codec3.readBlock(constants[2]));
			return (new String(bs, ConfigSync.stringTable[constants[39]]));
		} catch (Exception exception) {
			return string;
		}
	}
	private static boolean notNull(Object object) { return (object != null); }
	private static boolean isNonNegative(int i) { return (i >= 0); }
	private static boolean isNonZero(int i) { return (i != 0); }
	@Override
	public final void onEvent(Descriptor4 button, Component event) {
		if (sameObject(button, nameField)) {
			// The table-named store is deleted before writing, and the lines are then written back
			// with every line followed by the delimiter, the form loadLines splits.
			logMessage(ConfigSync.stringTable[constants[27]]);
			if (isNonPositive(lines.size())) {
				writeText(constants[2], (new String(new char[constants[11]])));
			} else {
				String string = (new String(new char[constants[11]]));
				for (int i = (constants[11]); lessThan(i, lines.size()); i++) { string = (String.valueOf(new StringBuilder().append(string).append((String) lines.elementAt(i)).append(ConfigSync.stringTable[constants[28]]))); }
				writeText(constants[2], string);
			}
			// On failure the error has already been logged by writeText, so the next screen and
			// the success message are skipped.
			if (writeFailed) {
				return;
			}
			ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);
			Console.logMessage(ConfigSync.stringTable[constants[29]]);
		} else if (sameObject(button, copyButton)) {
			// Opens an input panel whose field text is later read by the clear-button branch.
			inputPanel = (new ItemList3(ConfigSync.stringTable[constants[30]]));
			inputField = (new RangeItem
				(ConfigSync.stringTable[constants[31]], (new String(new char[constants[11]])), constants[32], constants[11]));
			inputPanel.addChild(inputField);
			inputPanel.addChild(clearButton);
			inputPanel.addChild(closeButton);
			inputPanel.setListener(this);
			ScopeRegistry.forOwner(MainApp.instance).attach(inputPanel);
		} else if (sameObject(button, closeButton)) {
			rebuildView();
		} else if (sameObject(button, clearButton)) {
			String string = (inputField.getTitle());
			// Text equal to the char-array string is not added. In every case the list is rebuilt
			// and shown again.
			if (isZero((string.equals(new String(new char[constants[11]]))) ? constants[2] : constants[11])) {
				lines.addElement(string);
			}
			rebuildView();
		} else if (sameObject(button, sendButton)) {
			if (isNull(lineList)) {
				return;
			}
			int i = (lineList.findFirstSelected());
			// A negative or out-of-range selection falls back to the last option. With 3 options
			// and none selected, i becomes 2. With 0 options, i becomes -1 and the next check
			// returns.
			if (!isNonNegative(i)
			    || atLeast(i, lineList.getOptionCount())) {
				i = lineList.getOptionCount() - constants[2];
			}
			if (isNegative(i)) { return; }
			String string = (lineList.getLabel(i));
			lineList.removeOption(i);
			// Only the first line equal to the removed label is deleted, so one duplicate is
			// removed per press.
			for (int index = constants[11]; lessThan(index, lines.size()); index++) {
				if (isNonZero((string.equals(lines.elementAt(index))
					   ? constants[2] : constants[11]))) {
					lines.removeElementAt(index);
					break;
				}
			}
			rebuildView();
		}
	}
	static { initConstants(); lines = (new Vector()); }
}
