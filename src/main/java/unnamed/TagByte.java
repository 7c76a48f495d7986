/*
 * Pairs a string tag with a single byte value.
 */
package unnamed;

/*
    Byte tag entry
*/
public final class TagByte {
    public String tag;
    public byte value;

    public TagByte(String title, byte flags) {
        this.tag = title;
        this.value = flags;
	}
}
