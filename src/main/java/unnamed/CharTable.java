/*
 * Keeps one shared static table of CharInfo entries keyed by boxed code; register adds entries,
 * and lookup and getAdvance read them.
 */
package unnamed;

public final class CharTable {

	public static SyncHashtable3 table;
	static {
		CharTable.table = new SyncHashtable3();
	}
	public static CharInfo lookup(final short code) {
		return (CharInfo)CharTable.table.get(new Short(code));
	}

	public static short getAdvance(final short code) {
		return lookup(code).advance;
	}

	public static void register(final CharInfo charInfo) {
		CharTable.table.put(new Short(charInfo.code), charInfo);
	}
}
