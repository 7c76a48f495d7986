/*
 * Mutable record of two strings and five integers, set by the constructor and writable through
 * public fields afterward.
 */
package unnamed;

public final class TextRecord {
    public int offset;
    public int size;
    public int length;
    public String label;
    public String name;
    public int index;
    public int count;
    
    /**
     * length arrives as a byte and widens to int, so records built here hold a length between -128
     * and 127.
     */
    public TextRecord(final byte length, final int offset, final int size, final String label, final String name, final int index, final int count) {
        super();
        this.offset = offset;
        this.size = size;
        this.length = length;
        this.label = label;
        this.name = name;
        this.index = index;
        this.count = count;
    }
}
