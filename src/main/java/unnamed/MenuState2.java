/*
 * Holds one shared menu state: an ordered list of TextEntry2 items with a selected index, and a
 * list of distinct name strings. getInstance builds it lazily. The constructor adds four items and
 * then finds each by its title to give it one or more lines prefixed with
 * ConfigSync.stringTable[75]. addEntry and createItem add further items looked up by title, while
 * the move methods shift debugMode through the list with wrap-around. resetInstance discards all
 * of it, so the next getInstance starts from scratch.
 */
package unnamed;

public final class MenuState2 {

	/**
	 * Index of the selected entry in items, starting from ConfigSync.intValues[0]; getCurrent
	 * reads at it, so it must stay within the list.
	 */
	public int debugMode = ConfigSync.intValues[0];

	public ObjectList items = new ObjectList();

	/**
	 * Strings held without duplicates, compared with equals.
	 */
	public ObjectList names = new ObjectList();

	public static boolean autoSave;

	public static boolean dirty;

	public static boolean showHints;

	private static MenuState2 instance;

	public static boolean stateFlag;

	public final TextEntry2 getCurrent() {
		return (TextEntry2) items.elementAt(debugMode);
	}

	public final void setCurrent(final TextEntry2 v) {
		debugMode = items.indexOf(v);
	}

	public final void setIndex(final int n) {
		debugMode = n;
	}

	public final void addName(final String n) {
		// Linear scan; if an equal name is already present the list is left unchanged, so each
		// name appears at most once.
		for (int i = 0; isLess(i, names.size()); i++) {
			if (isTrue(((String) names.elementAt(i))
					.equals(n)
					? 1
					: 0)) {
				return;
			}
		}
		names.addElement(n);
	}

	public final void removeName(final String n) {
		// Stops after removing the first equal name.
		for (int i = 0; isLess(i, names.size()); i++) {
			if (isTrue(((String) names.elementAt(i))
					.equals(n)
					? 1
					: 0)) {
				names.removeElementAt(i);
				break;
			}
		}
	}

	public final boolean containsName(final String n) {
		for (int i = 0; isLess(i, names.size()); i++) {
			if (isTrue(((String) names.elementAt(i))
					.equals(n)
					? 1
					: 0)) {
				// constants[0] is 1 and constants[1] is 0, so a match gives true and a finished
				// scan gives false.
				return constants[0] != 0;
			}
		}
		return constants[1] != 0;
	}

	public final TextEntry2 findItem(final String n) {
		// Returns the first item whose text equals n, or null; with duplicate titles the earlier
		// item wins.
		for (int i = 0; isLess(i, items.size()); i++) {
			TextEntry2 cur;
			if (isTrue((cur =
					(TextEntry2) items.elementAt(i)).text.equals(n)
					? 1
					: 0)) {
				return cur;
			}
		}
		return null;
	}

	public final void addEntry(final String name, final String hint, final String txt) {
		TextEntry2 item;
		// Entries with the same name gather on one item; a new item is made only when findItem
		// returns null.
		if (isNull(item = findItem(name))) {
			item = createItem(name);
		}
		item.appendPrefixed(hint, txt);
	}

	public final TextEntry2 createItem(final String name) {
		// New items carry id 2, while the constructor's four use 0, 1, 3 and 4.
		final TextEntry2 item = new TextEntry2(name, constants[5]);
		// With music disabled, the new item starts with a hint line prefixed by
		// ConfigSync.stringTable[76]. It is then added at the end, where selectLast points.
		if (isZero(GameLoop.musicEnabled ? 1 : 0)) {
			item.appendLines(new StringBuilder().append(ConfigSync.stringTable[constants[6]])
					.append(
							Texts.hintText)
					.toString());
		}
		items.addElement(item);
		return item;
	}

	public static MenuState2 getInstance() {
		// Created on the first call and reused until resetInstance clears it.
		return isNull(instance) ? (instance = new MenuState2())
				: instance;
	}

	public static void resetInstance() {
		instance = null;
	}

	public MenuState2() {
		// Each title is entry 0 of its text table.
		items.addElement(new TextEntry2(Texts.textList030[constants[1]],
				constants[1]));
		items.addElement(new TextEntry2(Texts.textList123[constants[1]],
				constants[0]));
		items.addElement(new TextEntry2(Texts.textList215[constants[1]],
				constants[2]));
		items.addElement(new TextEntry2(Texts.menuItems[constants[1]],
				constants[3]));
		// The textList215 item gets three lines, from entries 1, 2 and 3 of that table; the other
		// three items each get entry 1 of their own table.
		TextEntry2 m;
		(m = findItem(Texts.textList215[constants[1]]))
				.appendLines(new StringBuilder().append(ConfigSync.stringTable[constants[4]])
						.append(
								Texts.textList215[constants[0]])
				.toString());
		m.appendLines(new StringBuilder().append(ConfigSync.stringTable[constants[4]])
				.append(
						Texts.textList215[constants[5]])
				.toString());
		m.appendLines(new StringBuilder().append(ConfigSync.stringTable[constants[4]])
				.append(
						Texts.textList215[constants[2]])
				.toString());
		findItem(Texts.textList123[constants[1]])
				.appendLines(new StringBuilder().append(ConfigSync.stringTable[constants[4]])
						.append(
								Texts.textList123[constants[0]])
				.toString());
		findItem(
				Texts.menuItems[constants[1]])
						.appendLines(new StringBuilder()
								.append(ConfigSync.stringTable[constants[4]])
								.append(
										Texts.menuItems[constants[0]])
				.toString());
		findItem(Texts.textList030[constants[1]])
				.appendLines(new StringBuilder().append(ConfigSync.stringTable[constants[4]])
						.append(
								Texts.textList030[constants[0]])
				.toString());
	}

	public final void movePrevious() {
		// Wraps below zero to the last index: with four items, 0 becomes -1 and then 3.
		if (isNegative(debugMode -= constants[0])) {
			debugMode = items.size() - constants[0];
		}
	}

	public final void moveNext() {
		// Wraps past the last index to 0: with four items, 3 becomes 4, which exceeds 3, so the
		// index resets.
		if (isGreater(debugMode += constants[0],
				items.size() - constants[0])) {
			debugMode = constants[1];
		}
	}

	public final void selectLast() {
		// Index of the last item, such as one just made by createItem.
		debugMode = items.size() - constants[0];
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	private static boolean isTrue(final int a) {
		return a != 0;
	}

	private static boolean isNull(final Object a) {
		return a == null;
	}

	private static boolean isZero(final int a) {
		return a == 0;
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	private static boolean isNegative(final int a) {
		return a < 0;
	}

	// Lookup table of the integer constants used by this class.
	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 1;
		// Evaluates to 0 (67 & ~115), the first index in each text table.
		constants[1] = (49 ^ 114) & ~(158 ^ 237);
		constants[2] = 3;
		constants[3] = 4;
		constants[4] = 75;
		constants[5] = 2;
		constants[6] = 76;
	}

}
