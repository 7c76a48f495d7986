/*
 * Holds text with a cursor, a size and a Topic cell; the constructor sets only the text.
 */
package unnamed;

public final class TextBuffer {

	private static int[] constants;
	static {
		initConstants();
	}
	private static void initConstants() {

		TextBuffer.constants = new int[1];
		TextBuffer.constants[0] = (159 ^ 136) & ~(7 ^ 16);

	}

	public String text;

	public int cursor;

	public Topic cell;

	public int height;

	public int width;

	public TextBuffer() {
		// A new char array holds only zero chars, so text is constants[0] of them.
		this.text = new String(new char[TextBuffer.constants[0]]);
	}
}
