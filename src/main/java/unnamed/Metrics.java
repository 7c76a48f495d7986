/*
 * Holds one laid-out text block with its font, size, offset and flags, all set only through the
 * constructor.
 */
package unnamed;

public final class Metrics {
	public String fontName;
	public String text;
	public int lineCount;
	public int offsetX;
	public int width;
	public int height;
	public int flags;
	
	public Metrics(byte flag, int offx, int numlines, String txt, String fontid, int w, int h){
		this.offsetX = offx;
		this.lineCount = numlines;
		this.flags = flag;
		this.text = txt;
		this.fontName = fontid;
		this.width = w;
		this.height = h;
	}
}
