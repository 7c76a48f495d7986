/*
 * Keeps a capped list of display lines. Text is split by the font's segment call and appended,
 * optionally after a prefixed label line. The logger is then flushed if this buffer was current
 * and at its end, and the list is trimmed to 50 lines.
 */
package unnamed;

public final class LineBuffer
{
  public SyncVector lines = new SyncVector();
  public String title;
  public int id;

  public LineBuffer() {}
  
  public LineBuffer(String title, int id)
  {
    this.title = title;
    this.id = id;
  }
  
  public final void addLabeled(String label, String text) {
    // set when this buffer is the current item and sits at its last line
    boolean follow = false;
    // This is tested before any append, since adding lines changes size(); with 10 lines the check
    // needs threshold 9.
    if ((Registry.enabledFlag) && (ChatBoard.getInstance().getCurrentItem() == this) && (Registry.threshold == this.lines.size() - 1)) {
      follow = true;
    }
    this.lines.addElement(ConfigSync.stringTable[77] + label);
    SyncVector segments = BitmapFont4.constantThirtyOne.segment(text, 160);
    for (int i = 0; i < segments.size(); i++)
      this.lines.addElement(ConfigSync.stringTable[78] + segments.elementAt(i));
    if (follow) {
      Registry.logger().flush();
    }
    trim();
  }
  
  public final void addLine(String text) {
    boolean follow = false;
    if ((Registry.enabledFlag) && (ChatBoard.getInstance().getCurrentItem() == this) && (Registry.threshold == this.lines.size() - 1)) {
      follow = true;
    }
    SyncVector segments = BitmapFont4.constantThirtyOne.segment(text, 160);
    for (int i = 0; i < segments.size(); i++)
      this.lines.addElement(segments.elementAt(i));
    if (follow) {
      Registry.logger().flush();
    }
    trim();
  }
  
  // keeps at most 50 lines, dropping the oldest after the first one
  private void trim() {
    while (this.lines.size() > 50) {
      this.lines.removeElementAt(1);
    }
  }
}
