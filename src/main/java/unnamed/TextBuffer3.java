/*
 * Mutable record of text, its owning Unit, a kind, offset and length.
 */
package unnamed;

public final class TextBuffer3 {
    public String text = new String(new char[0]);

    public Unit owner;

    public int kind;

    public int offset;

    public int length;
}
