/*
 * A mutable record of text, width, top and left position and a TimestampedNode owner; the
 * constructor starts text as a NUL-filled string sized from the table.
 */
package unnamed;

public final class Slot5
{
    public String text;

    public int width;

    public int top;

    public int left;

    public TimestampedNode owner;

    private static int[] constants;

    static {
        initConstants();
    }

    public Slot5() {
        this.text = new String(new char[Slot5.constants[0]]);
    }

    private static void initConstants() {
        (Slot5.constants = new int[1])[0] = ((0x0 ^ 0x21 ^ (0x7C ^ 0x6C)) & (98 + 13 - -25 + 19 ^ 12 + 31 - -39 + 88 ^ -" ".length()));
    }
}
