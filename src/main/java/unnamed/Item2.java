/*
 * Represents an entry with a key, a name and a short code copied from ConfigSync.intValues, plus
 * either a LookupTables3 type or a start and end. The static methods walk Registry3.entries, which
 * holds Item2 objects, to re-resolve types or to drop the type for one key.
 */
package unnamed;

public final class Item2 {

	private static int[] constants;
	static {
		initConstants();
	}

	public int key;
	public boolean enabled;
	public short code;
	public LookupTables3 type;

	public String name;
	public int start;
	public int end;

	/**
	 * typeIndex 0 to 6 selects ConfigSync.intValues[50] to [56], narrowed to short; any other
	 * index leaves code at 0.
	 */
	public Item2(int key, byte typeIndex, String name, boolean enabled) {
		this.key = key;
		this.enabled = enabled;
		switch (typeIndex) {
			case 0:
			code = (short) ConfigSync.intValues[constants[0]];
			break;
			case 1:
			code = (short) ConfigSync.intValues[constants[1]];
			break;
			case 2:
			code = (short) ConfigSync.intValues[constants[2]];
			break;
			case 3:
			code = (short) ConfigSync.intValues[constants[3]];
			break;
			case 4:
			code = (short) ConfigSync.intValues[constants[4]];
			break;
			case 5:
			code = (short) ConfigSync.intValues[constants[5]];
			break;
			case 6:
			code = (short) ConfigSync.intValues[constants[6]];
			break;
		}
		this.name = name;
		// A key equal to the current table's extraWidth takes that table directly, and every other
		// key is looked up through Registry3.
		if (intsEqual(key, LookupTables3.getCurrent().extraWidth)) {
			type = LookupTables3.getCurrent();
		} else {
			type = Registry3.resolveType(key);
		}
	}

	/**
	 * This is the range form: start and end are set, while key, enabled and type keep their
	 * defaults of 0, false and null.
	 */
	public Item2(byte typeIndex, int value, String name, int value2) {
		switch (typeIndex) {
			case 0:
			code = (short) ConfigSync.intValues[constants[0]];
			break;
			case 1:
			code = (short) ConfigSync.intValues[constants[1]];
			break;
			case 2:
			code = (short) ConfigSync.intValues[constants[2]];
			break;
			case 3:
			code = (short) ConfigSync.intValues[constants[3]];
			break;
			case 4:
			code = (short) ConfigSync.intValues[constants[4]];
			break;
			case 5:
			code = (short) ConfigSync.intValues[constants[5]];
			break;
			case 6:
			code = (short) ConfigSync.intValues[constants[6]];
			break;
		}
		this.name = name;
		this.start = value;
		this.end = value2;
	}

	private static void initConstants() {
		constants = new int[8];
		constants[0] = 50;
		constants[1] = 51;
		constants[2] = 52;
		constants[3] = 53;
		constants[4] = 54;
		constants[5] = 55;
		constants[6] = 56;
		constants[7] = 0;
	}

	public static void refreshTypes() {
		// Entries whose key matches the current table's extraWidth keep their type, and all others
		// are resolved again.
		for (int i = constants[7]; isLess(i, Registry3.entries.size()); i += 1) {
			Item2 item2 = (Item2) Registry3.entries.elementAt(i);
			if (notEqual(item2.key, LookupTables3.getCurrent().extraWidth)) {
				item2.type = Registry3.resolveType(item2.key);
			}
		}
	}

	public static void clearByKey(int key) {
		for (int i = constants[7]; isLess(i, Registry3.entries.size()); i += 1) {
			Item2 item2 = (Item2) Registry3.entries.elementAt(i);
			// Only the first match is cleared. The break leaves later entries with the same key
			// untouched, and if nothing matches, nothing changes.
			if (intsEqual(item2.key, key)) {
				item2.type = null;
				break;
			}
		}
	}

	private static boolean intsEqual(int value0, int value1) {
		return value0 == value1;
	}

	private static boolean isLess(int value0, int value1) {
		return value0 < value1;
	}

	private static boolean notEqual(int value0, int value1) {
		return value0 != value1;
	}
}
