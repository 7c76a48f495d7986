/*
 * Plain mutable record of a type code, offset, length, size, index, label and description, all set
 * by the constructor.
 */
package unnamed;

public final class Record4 {
	public int index;
	public int size;
	public int type;
	public int offset;
	public int length;
	public String label;
	public String description;

	/**
	 * The byte type widens to int.
	 */
	public Record4(final byte type, final int offset, final int length, final String label, final String description, final int size, final int index) {
		this.offset = offset;
		this.length = length;
		this.type = type;
		this.label = label;
		this.description = description;
		this.size = size;
		this.index = index;
	}
}
