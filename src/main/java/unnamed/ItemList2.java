/*
 * Keeps an ordered list of entries, each a name, an image and a boolean flag, in three parallel
 * Vectors that share one index. add appends to all three at once, so they always stay the same
 * length. The tag chosen at construction decides whether setFlag behaves as a single choice or as
 * independent flags.
 */
package unnamed;

import java.util.Vector;

public class ItemList2 extends NamedBase {
	private final int tag;
	/**
	 * Element i of values, flags and names all describe entry i; only add grows them.
	 */
	private final Vector values;
	private final Vector flags;
	private final Vector names;
	private static int[] constants88;
	
	public int getTag() {
		return this.tag;
	}
	
	/**
	 * Throws from Vector.elementAt-style bounds checks when n is outside 0..size()-1, after any
	 * clearing has been done.
	 */
	public void setFlag(final int n, final boolean b) {
		// for tags 1, 3 and 4 all flags are cleared first, so only one stays set
		if (!isNotEqual(this.tag, ItemList2.constants88[1]) || !isNotEqual(this.tag, ItemList2.constants88[3]) || isEqual(this.tag, ItemList2.constants88[4])) {
			// constants88 is {0, 1, -1, 3, 4}, so the loop starts at the first entry.
			int i = ItemList2.constants88[0];
			while (isLess(i, this.flags.size())) {
				this.flags.setElementAt(Boolean.FALSE, i);
				++i;
				"".length();
				if ((0x3C ^ 0x38) <= 0) {
					return;
				}
			}
		}
		final Vector flags = this.flags;
		Boolean value;
		if (isNonZero(b ? 1 : 0)) {
			value = Boolean.TRUE;
			"".length();
			if (" ".length() < 0) {
				return;
			}
		}
		else {
			value = Boolean.FALSE;
		}
		// With tag 1, setFlag(2, true) on three entries leaves false, false, true; with tag 2 the
		// other flags keep their values.
		flags.setElementAt(value, n);
	}
	
	public int add(final String s, final ImageData imageData) {
		this.names.addElement(s);
		this.values.addElement(imageData);
		this.flags.addElement(Boolean.FALSE);
		// Returns the new entry's index: after the third add, size 3 minus 1 gives 2.
		return this.names.size() - ItemList2.constants88[1];
	}
	
	public ItemList2(final String s, final int tag, final String[] labels, final ImageData[] images) {
		super(s);
		this.names = new Vector();
		this.values = new Vector();
		this.flags = new Vector();
		this.tag = tag;
		// A null labels array yields an empty list; images may be null or shorter, and those
		// labels get a null image.
		if (isNotNull(labels)) {
			int i = ItemList2.constants88[0];
			while (isLess(i, labels.length)) {
				final String label = labels[i];
				ImageData imageData;
				if (isNotNull(images) && isLess(i, images.length)) {
					imageData = images[i];
					"".length();
					if (null != null) {
						throw null;
					}
				}
				else {
					imageData = null;
				}
				this.add(label, imageData);
				"".length();
				++i;
				"".length();
				if (" ".length() <= -" ".length()) {
					throw null;
				}
			}
		}
	}
	
	public int size() {
		return this.names.size();
	}
	
	private static void initConstants88() {
		(ItemList2.constants88 = new int[5])[0] = ((30 + 216 - 107 + 93 ^ 40 + 36 - -44 + 71) & (90 + 96 - 60 + 77 ^ 92 + 38 - 44 + 70 ^ -" ".length()));
		ItemList2.constants88[1] = " ".length();
		ItemList2.constants88[2] = -" ".length();
		ItemList2.constants88[3] = "   ".length();
		ItemList2.constants88[4] = (0x53 ^ 0x57);
	}
	
	/**
	 * Returns the first index whose flag is true, or -1 when none is set or the list is empty.
	 */
	public int indexOfFirstSet() {
		int i = ItemList2.constants88[0];
		while (isLess(i, this.flags.size())) {
			if (isNonZero(((boolean)(Boolean)this.flags.elementAt(i)) ? 1 : 0)) {
				return i;
			}
			++i;
			"".length();
			if ("  ".length() < 0) {
				return (0xBE ^ 0x8C ^ (0x24 ^ 0x53)) & (0x76 ^ 0x17 ^ (0x1 ^ 0x25) ^ -" ".length());
			}
		}
		return ItemList2.constants88[2];
	}
	
	public boolean isFlagSet(final int n) {
		// Unboxes the stored Boolean; every stored value is Boolean.TRUE or Boolean.FALSE.
		return (boolean)this.flags.elementAt(n);
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isNotEqual(final int n, final int m) {
		return n != m;
	}
	
	private static boolean isLess(final int n, final int m) {
		return n < m;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	public String getName(final int n) {
		return (String)this.names.elementAt(n);
	}
	
	private static boolean isEqual(final int n, final int m) {
		return n == m;
	}
	
	static {
		initConstants88();
	}
}
