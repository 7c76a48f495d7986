/*
 * Pairs a text string with a one-byte tag, both public fields.
 */
package unnamed;

public final class StringTag {
    public String text;
    public byte tag;

    public StringTag(String text, byte tag) {
        this.text = text;
        this.tag = tag;
    }
}
