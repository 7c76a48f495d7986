/*
 * Keeps a shared list of text entries, saves it as one separator-joined string in a record store,
 * and lets the user view, add and delete entries through panels attached to the main app's scope.
 * loadEntries reads the stored string through readEntry and splits it into the static items list.
 * showList renders that list, and onEvent reacts to the five buttons made in the constructor,
 * rebuilding the view after each change. Confirming calls Codec3.deleteStore through openArchive,
 * writes the joined list with writeEntry, and moves on to TileView only while saveFailed stays
 * false. matchesPrefix tests a string against the non-empty entries.
 */
package unnamed;

import java.util.Vector;

public final class ProgressListener implements Listener
{
	/**
	 * Lookup table for nearly every index, label key and literal in this class, so it must be
	 * filled before any other member is used.
	 */
	private static int[] constants6;
	private Descriptor4 confirmButton;
	private Descriptor4 addButton;
	private Descriptor4 deleteButton;
	private Descriptor4 editButton;
	private Descriptor4 backButton;
	private ItemList3 listPanel;
	private OptionGroup optionGroup;
	private ItemList3 editPanel;
	private RangeItem rangeItem;
	/**
	 * Stays null if the first load attempt in showList fails, and addOption is then given null.
	 */
	private ImageData font;
	/**
	 * Static, so every instance and matchesPrefix see the same entries, and they outlive any one
	 * panel.
	 */
	private static Vector items;
	/**
	 * Set by writeEntry and read right after it in the confirm branch, which stays on the current
	 * panel when the write failed.
	 */
	private static boolean saveFailed;
	
	/**
	 * initConstants runs first because the constructor and every static method index constants6.
	 */
	static
	{
		initConstants();
		ProgressListener.items = new Vector();
	}
	
	/**
	 * Each button's label is looked up in ConfigSync.stringTable through constants6, and onEvent
	 * tells the buttons apart by reference.
	 */
	public ProgressListener() {
		this.confirmButton = new Descriptor4(ConfigSync.stringTable[ProgressListener.constants6[0]], ProgressListener.constants6[1], ProgressListener.constants6[2]);
		this.addButton = new Descriptor4(ConfigSync.stringTable[ProgressListener.constants6[3]], ProgressListener.constants6[2], ProgressListener.constants6[2]);
		this.deleteButton = new Descriptor4(ConfigSync.stringTable[ProgressListener.constants6[4]], ProgressListener.constants6[2], ProgressListener.constants6[1]);
		this.editButton = new Descriptor4(ConfigSync.stringTable[ProgressListener.constants6[5]], ProgressListener.constants6[6], ProgressListener.constants6[2]);
		this.backButton = new Descriptor4(ConfigSync.stringTable[ProgressListener.constants6[7]], ProgressListener.constants6[1], ProgressListener.constants6[2]);
	}
	
	public static void loadEntries() {
		// readEntry hands back its second argument on any failure, so an equal result means there
		// is nothing stored and the list is left untouched.
		final String loadEntry = readEntry(ProgressListener.constants6[2], ConfigSync.stringTable[ProgressListener.constants6[33]]);
		if (isNonZero(loadEntry.equals(ConfigSync.stringTable[ProgressListener.constants6[33]]) ? 1 : 0)) {
			return;
		}
		final Vector<String> vector = new Vector<String>();
		final String s = ConfigSync.stringTable[ProgressListener.constants6[28]];
		String string = loadEntry;
		// Make sure the last entry is terminated by the separator too
		if (isZero(string.endsWith(s) ? 1 : 0)) {
			string = string + s;
		}
		// Splitting starts at index 0, and each piece runs up to the next separator, which is then
		// skipped by its full length.
		int index = ProgressListener.constants6[11];
		int n2;
		// The loop ends when indexOf returns -1. With separator S, "aSb" becomes "aSbS" and yields
		// "a" and "b". A doubled separator such as "aSSb" also yields an empty entry.
		while (notEquals(n2 = string.indexOf(s, index), ProgressListener.constants6[34])) {
			vector.addElement(string.substring(index, n2));
			index = n2 + s.length();
		}
		// Entries are appended to the shared list without clearing it, so anything already there
		// is kept.
		for (int i = ProgressListener.constants6[11]; lessThan(i, vector.size()); ++i) {
			ProgressListener.items.addElement(vector.elementAt(i));
		}
	}
	
	public final void showList() {
		// An empty list gets a plain panel with a message and only the confirm and add buttons, so
		// delete cannot be pressed when there is nothing to remove.
		if (isNotPositive(ProgressListener.items.size())) {
			this.listPanel = new ItemList3(ConfigSync.stringTable[ProgressListener.constants6[8]]);
			this.listPanel.addChild(ConfigSync.stringTable[ProgressListener.constants6[9]]);
			this.listPanel.addChild(this.confirmButton);
			this.listPanel.addChild(this.addButton);
			this.listPanel.setListener(this);
			ScopeRegistry.forOwner(MainApp2.instance).attach(this.listPanel);
			return;
		}
		try {
			// The file path is assembled character by character from constants6 before being
			// passed to ImageData.fromFile.
			final char[] array = new char[ProgressListener.constants6[10]];
			array[ProgressListener.constants6[11]] = (char)ProgressListener.constants6[12];
			array[ProgressListener.constants6[2]] = (char)ProgressListener.constants6[13];
			array[ProgressListener.constants6[1]] = (char)ProgressListener.constants6[14];
			array[ProgressListener.constants6[15]] = (char)ProgressListener.constants6[12];
			array[ProgressListener.constants6[6]] = (char)ProgressListener.constants6[16];
			array[ProgressListener.constants6[17]] = (char)ProgressListener.constants6[18];
			array[ProgressListener.constants6[19]] = (char)ProgressListener.constants6[20];
			array[ProgressListener.constants6[21]] = (char)ProgressListener.constants6[22];
			array[ProgressListener.constants6[23]] = (char)ProgressListener.constants6[24];
			array[ProgressListener.constants6[25]] = (char)ProgressListener.constants6[26];
			this.font = ImageData.fromFile(new String(array));
		}
		catch (Exception ex) {
			// The list is still shown when the font cannot be loaded
		}
		// A new OptionGroup is built on every call, so the shown options always match items after
		// an add or delete.
		this.optionGroup = new OptionGroup(ConfigSync.stringTable[ProgressListener.constants6[8]], ProgressListener.constants6[15]);
		for (int i = ProgressListener.constants6[11]; lessThan(i, ProgressListener.items.size()); ++i) {
			final String s = (String)ProgressListener.items.elementAt(i);
			this.optionGroup.addOption(s, this.font);
		}
		this.optionGroup.addChild(this.confirmButton);
		this.optionGroup.addChild(this.addButton);
		this.optionGroup.addChild(this.deleteButton);
		this.optionGroup.setListener(this);
		ScopeRegistry.forOwner(MainApp2.instance).attach(this.optionGroup);
	}
	
	@Override
	public final void onEvent(final Descriptor4 button, final Component event) {
		if (isSame(button, this.confirmButton)) {
			// Runs before the write and ignores its own failures, so the save is still attempted.
			openArchive(ConfigSync.stringTable[ProgressListener.constants6[27]]);
			if (isNotPositive(ProgressListener.items.size())) {
				// An empty list is stored as an empty string.
				writeEntry(ProgressListener.constants6[2], new String(new char[ProgressListener.constants6[11]]));
			}
			else {
				// Every entry gets a trailing separator. For example, "a" and "b" are stored as
				// "aSbS", which loadEntries splits back into the same two entries.
				String s = new String(new char[ProgressListener.constants6[11]]);
				for (int i = ProgressListener.constants6[11]; lessThan(i, ProgressListener.items.size()); ++i) {
					final String s2 = (String)ProgressListener.items.elementAt(i);
					s = s + s2 + ConfigSync.stringTable[ProgressListener.constants6[28]];
				}
				writeEntry(ProgressListener.constants6[2], s);
			}
			// On a failed write the user stays on the list panel and nothing is logged.
			if (saveFailed) {
				return;
			}
			ScopeRegistry.forOwner(MainApp2.instance).attach(TileView.instance);
			ConsoleLog.log(ConfigSync.stringTable[ProgressListener.constants6[29]]);
		}
		else if (isSame(button, this.addButton)) {
			this.editPanel = new ItemList3(ConfigSync.stringTable[ProgressListener.constants6[30]]);
			// The text field starts empty; onEvent reads it back with getTitle when the edit
			// button is pressed.
			this.rangeItem = new RangeItem(ConfigSync.stringTable[ProgressListener.constants6[31]], new String(new char[ProgressListener.constants6[11]]), ProgressListener.constants6[32], ProgressListener.constants6[11]);
			this.editPanel.addChild(this.rangeItem);
			this.editPanel.addChild(this.editButton);
			this.editPanel.addChild(this.backButton);
			this.editPanel.setListener(this);
			ScopeRegistry.forOwner(MainApp2.instance).attach(this.editPanel);
		}
		else if (isSame(button, this.backButton)) {
			this.showList();
		}
		else if (isSame(button, this.editButton)) {
			final String s3 = this.rangeItem.getTitle();
			// Empty text is ignored, but a duplicate of an existing entry is still added.
			if (isZero(s3.equals(new String(new char[ProgressListener.constants6[11]])) ? 1 : 0)) {
				ProgressListener.items.addElement(s3);
			}
			this.showList();
		}
		else if (isSame(button, this.deleteButton)) {
			// optionGroup is only set once showList has rendered a non-empty list.
			if (isNull(this.optionGroup)) {
				return;
			}
			int first = this.optionGroup.findFirstSelected();
			// Without a valid selection the last option is removed
			if (!isNonNegative(first) || greaterOrEqual(first, this.optionGroup.getOptionCount())) {
				// For example, with three options and no selection (-1), index 2 is removed. With
				// no options the index becomes -1, and the next check skips the removal.
				first = this.optionGroup.getOptionCount() - ProgressListener.constants6[2];
			}
			if (!isNegative(first)) {
				final String label = this.optionGroup.getLabel(first);
				this.optionGroup.removeOption(first);
				// Only the first entry equal to the removed label is dropped, so one copy of a
				// duplicate remains.
				for (int i = ProgressListener.constants6[11]; lessThan(i, ProgressListener.items.size()); ++i) {
					if (isNonZero(label.equals(ProgressListener.items.elementAt(i)) ? 1 : 0)) {
						ProgressListener.items.removeElementAt(i);
						break;
					}
				}
				this.showList();
			}
		}
	}
	
	/**
	 * Returns true at the first non-null, non-empty entry that s starts with, and false otherwise.
	 * For example, with items ["ab"], "abc" gives true and "a" gives false. Empty entries are
	 * skipped because every string starts with "".
	 */
	public static boolean matchesPrefix(final String s) {
		for (int i = ProgressListener.constants6[11]; lessThan(i, ProgressListener.items.size()); ++i) {
			final String s2 = (String)ProgressListener.items.elementAt(i);
			if (isNotNull(s2) && isZero(s2.equals(new String(new char[ProgressListener.constants6[11]])) ? 1 : 0) && isNonZero(s.startsWith(s2) ? 1 : 0)) {
				return ProgressListener.constants6[2] != 0;
			}
		}
		return ProgressListener.constants6[11] != 0;
	}
	
	/**
	 * Failures from Codec3.deleteStore are ignored, so confirming still saves and switches pages.
	 */
	private static void openArchive(final String s) {
		try {
			Codec3.deleteStore(s);
		}
		catch (Exception ex) {}
	}

	// Table of the numeric constants used throughout this class
	private static void initConstants() {
		// Slots 35 to 39 are read only by writeEntry and readEntry, which build the store name and
		// the charset name from them.
		ProgressListener.constants6 = new int[40];
		ProgressListener.constants6[0] = (~0x1246 & 0x13EF);
		ProgressListener.constants6[1] = "  ".length();
		ProgressListener.constants6[2] = " ".length();
		ProgressListener.constants6[3] = (~0x3640 & 0x37EA);
		ProgressListener.constants6[4] = (~0x6C40 & 0x6DEB);
		ProgressListener.constants6[5] = (~0x1C26 & 0x1DBF);
		ProgressListener.constants6[6] = (0xFE ^ 0x9F ^ (0x52 ^ 0x37));
		ProgressListener.constants6[7] = (-(~0x8A & 0x3E8B) & (~0x4051 & 0x7FFD));
		ProgressListener.constants6[8] = (-(~0x7B2E & 0x7F7F) & (~0x2A02 & 0x2FFF));
		ProgressListener.constants6[9] = (~0x851 & 0x9FF);
		ProgressListener.constants6[10] = (0x62 ^ 0x68);
		ProgressListener.constants6[11] = ((23 + 52 - 60 + 131 ^ 27 + 63 - -73 + 25) & (0x6B ^ 0x3D ^ (0x39 ^ 0x41) ^ -" ".length()));
		ProgressListener.constants6[12] = (24 + 7 - -42 + 57 ^ 35 + 168 - 69 + 39);
		ProgressListener.constants6[13] = (0xE4 ^ 0x9C);
		ProgressListener.constants6[14] = (0x17 ^ 0x35 ^ (0x1E ^ 0xD));
		ProgressListener.constants6[15] = "   ".length();
		ProgressListener.constants6[16] = (0x2 ^ 0x21 ^ (0x49 ^ 0x1));
		ProgressListener.constants6[17] = (0x76 ^ 0x73);
		ProgressListener.constants6[18] = (0x5B ^ 0x2F);
		ProgressListener.constants6[19] = (0x36 ^ 0x30);
		ProgressListener.constants6[20] = (0x20 ^ 0x6E ^ (0x64 ^ 0x4));
		ProgressListener.constants6[21] = (0x24 ^ 0x20 ^ "   ".length());
		ProgressListener.constants6[22] = (0xE7 ^ 0xAA ^ (0x94 ^ 0xA9));
		ProgressListener.constants6[23] = (0x61 ^ 0x69);
		ProgressListener.constants6[24] = (0x5C ^ 0x32);
		ProgressListener.constants6[25] = (0x3A ^ 0x61 ^ (0x93 ^ 0xC1));
		ProgressListener.constants6[26] = (0x15 ^ 0x72);
		ProgressListener.constants6[27] = (-(~0x60CE & 0x7ECF) & (~0x6010 & 0x7FBF));
		ProgressListener.constants6[28] = (0xD1 ^ 0x96);
		ProgressListener.constants6[29] = (~0x7C4D & 0x7DFD);
		ProgressListener.constants6[30] = (~0x6046 & 0x61F7);
		ProgressListener.constants6[31] = (~0x7849 & 0x79FB);
		ProgressListener.constants6[32] = (~0xC62 & 0x1FEA);
		ProgressListener.constants6[33] = (-(~0x202C & 0x30BE) & (~0x6040 & 0x71FF));
		ProgressListener.constants6[34] = -" ".length();
		ProgressListener.constants6[35] = (0x7B ^ 0x12);
		ProgressListener.constants6[36] = (0xD2 ^ 0xA1 ^ (0xA ^ 0xC));
		ProgressListener.constants6[37] = (0x66 ^ 0x2A);
		ProgressListener.constants6[38] = (0x44 ^ 0x37);
		ProgressListener.constants6[39] = (-(~0x118 & 0xB59) & (~0x1408 & 0x1FFB));
	}
	
	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}
	
	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	/**
	 * The int argument is not used, and a failure is recorded in saveFailed, so the caller does not
	 * go on as if the entries were saved.
	 */
	private static void writeEntry(final int n, final String s) {
		// Cleared at the start, so a failure from an earlier call does not block a later save that
		// works.
		saveFailed = false;
		try {
			final char[] array = new char[ProgressListener.constants6[19]];
			array[ProgressListener.constants6[11]] = (char)ProgressListener.constants6[35];
			array[ProgressListener.constants6[2]] = (char)ProgressListener.constants6[36];
			array[ProgressListener.constants6[1]] = (char)ProgressListener.constants6[37];
			array[ProgressListener.constants6[15]] = (char)ProgressListener.constants6[35];
			array[ProgressListener.constants6[6]] = (char)ProgressListener.constants6[38];
			array[ProgressListener.constants6[17]] = (char)ProgressListener.constants6[18];
			final Codec3 open = Codec3.open(new String(array), ProgressListener.constants6[2] != 0);
			// An empty store first gets one block from ConfigSync.byteBlobs, so the entry write
			// below can target block 1.
			if (isNotPositive(open.getBlockCount())) {
				open.addBlock(ConfigSync.byteBlobs[ProgressListener.constants6[15]], ProgressListener.constants6[11], ProgressListener.constants6[11]);
			}
			// The charset name comes from the string table, and readEntry decodes with the same
			// name, so both sides agree on the encoding.
			final byte[] bytes = s.getBytes(ConfigSync.stringTable[ProgressListener.constants6[39]]);
			open.writeBlock(ProgressListener.constants6[2], bytes, ProgressListener.constants6[11], bytes.length);
		}
		catch (Exception ex) {
			// Any failure, whether opening, adding, encoding or writing, lands here.
			saveFailed = true;
		}
	}
	
	/**
	 * The int argument is not used; the entry is always read from block 1 of the same store that
	 * writeEntry writes.
	 */
	private static String readEntry(final int n, final String s) {
		try {
			final char[] array = new char[ProgressListener.constants6[19]];
			array[ProgressListener.constants6[11]] = (char)ProgressListener.constants6[35];
			array[ProgressListener.constants6[2]] = (char)ProgressListener.constants6[36];
			array[ProgressListener.constants6[1]] = (char)ProgressListener.constants6[37];
			array[ProgressListener.constants6[15]] = (char)ProgressListener.constants6[35];
			array[ProgressListener.constants6[6]] = (char)ProgressListener.constants6[38];
			array[ProgressListener.constants6[17]] = (char)ProgressListener.constants6[18];
			final byte[] block = Codec3.open(new String(array), ProgressListener.constants6[2] != 0).readBlock(ProgressListener.constants6[2]);
			return new String(block, ConfigSync.stringTable[ProgressListener.constants6[39]]);
		}
		catch (Exception ex) {
			// A missing store or block, or an unknown charset, all give back the caller's default,
			// which loadEntries checks for.
			return s;
		}
	}
	
	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	private static boolean greaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	/**
	 * Serves as the emptiness test for sizes and block counts, where a negative value also counts
	 * as empty.
	 */
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}
}
