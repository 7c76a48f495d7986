/*
 * Shows a word-wrapped text box above an owner, which is a LookupTables3. dispatch draws the box,
 * and flush moves it with the owner's origin, counts its timer down and lowers scrollY. create
 * builds one box, registers it in handlers and sets it as the owner's effects. open splits the
 * text into parts and chains boxes through the static head; each onAction event shows the next
 * part. A box removes itself once its timer reaches zero or the owner's effects no longer point at
 * it. Every numeric value comes from the constants table.
 */
package unnamed;

public final class TextScroller3 extends EventHub implements Listener3
{
  /**
   * Box width; create can override it, and it sets the wrap width for the text.
   */
  private int itemWidth = ConfigSync.intValues[constants[0]];
  /**
   * Owner whose origin and baseOffset3 place the box; its effects field points back at the current
   * box.
   */
  private LookupTables3 parent;
  private boolean enabled = ConfigSync.boolTable[constants[1]];
  private int baseX;
  private String[] lines;
  private int baseY;
  /**
   * Position of this box's part within segments.
   */
  private int index;
  /**
   * Counted down by flush; at zero the box removes itself.
   */
  private int timer;
  private String[] segments;
  private int topMargin;
  public Widget4 view;
  /**
   * Starts at constants[8] in create and drops by constants[2] on each flush while above that
   * step.
   */
  private int scrollY;
  // box showing the current part of a multi-part message
  public static TextScroller3 head;
  private static int[] constants;
  
  private static boolean isAtLeast(int a, int b)
  {
    return a >= b;
  }
  
  private static boolean isGreater(int a, int b)
  {
    return a > b;
  }
  
  private static boolean isLess(int a, int b)
  {
    return a < b;
  }
  
  @Override
  public final void dispatch(Canvas5 canvas)
  {
    int i = this.baseX;
    int j = this.baseY;
    canvas.setPalette(constants[9]);
    // The background is filled one constants[10] wider than the border drawn after it.
    canvas.drawScaledPoly(i - this.itemWidth / constants[10] - constants[2], j - this.topMargin - constants[11] + this.scrollY - this.lines.length * constants[12] - constants[3], this.itemWidth + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
    canvas.setPalette(constants[1]);
    canvas.drawScaledArc(i - this.itemWidth / constants[10] - constants[2], j - this.topMargin - constants[11] + this.scrollY - this.lines.length * constants[12] - constants[3], this.itemWidth + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
    TileMapCache.drawTileFrame(canvas, constants[13], i - constants[14], j - this.topMargin - constants[11] + this.scrollY + constants[10], constants[1], constants[15]);
    // Lines stack upward from the anchor, constants[12] apart, so the last line sits lowest.
    for (int k = constants[1]; isLess(k, this.lines.length); k++) {
      BitmapFont2.font.drawString(canvas, this.lines[k], i, j - this.topMargin - constants[11] + this.scrollY + k * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]);
    }
  }
  
  private static boolean isEqual(int a, int b)
  {
    return a == b;
  }
  
  private static boolean isPositive(int value)
  {
    return value > 0;
  }
  
  public static void open(String text, int timer, LookupTables3 owner)
  {
    // split the text on '\n'; several parts are shown one after another
    char[] separator = new char[constants[2]];
    separator[constants[1]] = (char) constants[3];
    String[] parts;
    // A single part takes the plain path, with no head, segments or view.
    if (isEqual((parts = MathUtil2.splitString(text, new String(separator), constants[1])).length, constants[2]))
    {
      create(parts[constants[1]], constants[4], owner);
      return;
    }
    (head = create(parts[constants[1]], constants[4], owner)).index = constants[1];
    head.segments = parts;
    // The widget reports to head with event id constants[5], the id that onAction checks.
    head.view = new Widget4(StringConstants2.defaultTemplate, head, constants[5], null);
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  @Override
  public final void flush()
  {
    if (isNotNull(this.parent))
    {
      this.baseX = this.parent.originX;
      this.baseY = this.parent.originY;
      // Following the owner each frame keeps the box above it as the owner moves.
      this.topMargin = (this.parent.baseOffset3 + constants[3]);
    }
    if (isPositive(this.timer)) {
      this.timer -= constants[2];
    }
    if (isGreater(this.scrollY, constants[2])) {
      this.scrollY -= constants[2];
    }
    // The box is removed when the owner's effects refer to another object or are null, or when the
    // timer reaches zero.
    if ((isNotNull(this.parent)) && (isNotNull(this.parent.effects)) && (!isSame(this.parent.effects, this)) || (isNotNull(this.parent)) && (!isNotNull(this.parent.effects)) || (isZero(this.timer)))
    {
      queuedChannel.removeElement(this);
      handlers.removeElement(this);
    }
  }
  
  @Override
  public final void onAction(int event, Object data)
  {
    if (isEqual(event, constants[5]))
    {
      // Works on the static head, not on this, because the widget stays tied to the whole chain.
      int i = head.index;
      // With three segments and index 1, 2 < 3, so part 2 is shown. On the next event 3 >= 3, so
      // clearing the owner's effects removes the last box at its next flush.
      if (isAtLeast(i + 1, head.segments.length))
      {
        head.parent.effects = null;
        head = null;
        return;
      }
      TextScroller3 next;
      (next = create(head.segments[(++i)], constants[4], head.parent)).index = i;
      next.segments = head.segments;
      next.view = head.view;
      head = next;
    }
  }
  
  private static boolean isSame(Object a, Object b)
  {
    return a == b;
  }
  
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }
  
  public static TextScroller3 create(String text, int timer, LookupTables3 owner)
  {
    TextScroller3 scroller = new TextScroller3();
    // Text shorter than constants[3] characters gets the narrower width constants[6].
    if (isLess(text.length(), constants[3])) {
      scroller.itemWidth = constants[6];
    }
    // This check runs last, so when frameTicks matches it overrides the short-text width.
    if (isEqual(GameLoop3.frameTicks,  constants[7])) {
      scroller.itemWidth =  constants[7];
    }
    scroller.lines = BitmapFont2.defaultFont.wrapLines(text, scroller.itemWidth - constants[3]);
    scroller.timer = timer;
    scroller.parent = owner;
    scroller.baseX = owner.originX;
    scroller.baseY = owner.originY;
    // Replaces any earlier box on this owner; that box then drops itself on its next flush.
    owner.effects = scroller;
    scroller.scrollY =  constants[8];
    handlers.addElement(scroller);
    return scroller;
  }
  
  static
  {
    initConstants();
  }
  
  /**
   * open, create and the instance field initializers all read this table, so it must be filled in
   * the static initializer first.
   */
  private static void initConstants()
  {
          constants = new int[17];
          constants[0] = 0x52 ^ 0x46;
          constants[1] = (("&".length() ^ 0x5) & (" ".length() ^ 0x5B));
          constants[2] = " ".length();
          constants[3] = 0x62 ^ 0x68;
          constants[4] = ~0x4000 & 0x43e8;
          constants[5] = -(~0x167 & 0x41ff) & (~0 & 0x5fd7);
          constants[6] = 0x36 ^ 0x76;
          constants[7] = 79 + 67 - 33 + 15;
          constants[8] = 0x57 ^ 0x4f ^ (0x31 ^ 0x2e);
          constants[9] = -" ".length() & (~0 & 0xffffff);
          constants[10] = "  ".length();
          constants[11] = 0xa8 ^ 0xa7;
          constants[12] = 0xcb ^ 0xc7;
          constants[13] = -(~0x260 & 0x7a73) & (~0 & 0x7bbf);
          constants[14] = "   ".length();
          constants[15] = 0x86 ^ 0x97;
          constants[16] = 0x1a ^ 0x1e;
  }
}
