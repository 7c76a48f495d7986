/*
 * A tappable element that draws as an image, or as an idle or active icon with text, and sends its
 * kind and payload when tapped. blinkOnce drives it: it needs positive right and left, asks
 * updateVisibility whether ActionController2 reports a hit over the padded area, then plays a
 * sound, calls fire and clears the controller's flags.
 */
package unnamed;

public final class Widget2
{
  public int left;
  public int width;
  public int top;
  public boolean visible;
  public String[] lines;
  private ImageData pending;
  private ImageData next;
  public ImageData image;
  public Drawable listener;
  public String text;
  public int kind;
  public Object payload;
  /**
   * Constructors that take no right argument keep this default.
   */
  public int right = ConfigSync.intValues[0];
  
  public Widget2(String text, int kind)
  {
    this.left = ConfigSync.intValues[0];
    this.width = Unit.cellSize;
    this.top = Unit.lastValue;
    this.visible = ConfigSync.boolTable[0];
    this.text = text;
    this.kind = kind;
  }
  
  public Widget2(String text, int kind, Object payload)
  {
    this.left = ConfigSync.intValues[0];
    this.width = Unit.cellSize;
    this.top = Unit.lastValue;
    this.visible = ConfigSync.boolTable[0];
    this.text = text;
    this.kind = kind;
    this.payload = payload;
  }
  
  public Widget2(String text, Drawable listener, int kind, Object payload) {
    this.left = ConfigSync.intValues[0];this.width = Unit.cellSize;this.top = Unit.lastValue;this.visible = ConfigSync.boolTable[0];
    this.text = text;
    this.kind = kind;
    this.listener = listener;
    this.payload = payload;
  }
  
  /**
   * The last two arguments override the defaults assigned on the next line, so right and left come
   * from the caller.
   */
  public Widget2(String text, Drawable listener, int kind, Object payload, int right, int left) {
    this.left = ConfigSync.intValues[0];this.width = Unit.cellSize;this.top = Unit.lastValue;this.visible = ConfigSync.boolTable[0];
    this.text = text;
    this.kind = kind;
    this.listener = listener;
    this.payload = payload;
    this.right = right;
    this.left = left;
    this.width = Unit.cellSize;
    this.top = Unit.lastValue;
    this.pending = null;
    this.next = null;
  }
  
  public Widget2(String text, int kind, int right, int left) {
    this.left = ConfigSync.intValues[0];this.width = Unit.cellSize;this.top = Unit.lastValue;this.visible = ConfigSync.boolTable[0];
    this.text = text;
    this.kind = kind;
    this.right = right;
    this.left = left;
  }

  public final boolean updateVisibility()
  {
    // visible is reset first, so it ends true only while the controller is enabled and the area is
    // hit; the return also needs loaded and hitDetected.
    this.visible = false;
    // The area is grown by 3 on every side: a width of 40 is passed as 46.
    if (ActionController2.intersects(this.right - 3, this.left - 3, this.width + 6, this.top + 6))
    {
      if (ActionController2.enabled) {
        this.visible = true;
      }
      if (ActionController2.loaded && ActionController2.hitDetected) {
        return true;
      }
    }
    return false;
  }
  
  public final void blinkOnce()
  {
    // The && order skips updateVisibility, and its update of visible, when right or left is 0 or
    // less.
    if ((this.right > 0) && (this.left > 0) && updateVisibility())
    {
      AudioChannelPool.startVolume(AudioChannelPool.channelIndexW, 0.5F);
      fire();
      // Cleared after firing, so the controller stays disabled until something sets it again; the press and
      // release are taken too, so the screen under the dialog does not take the same tap (its label, row or field there).
      ActionController2.enabled = ActionController2.hitDetected = ActionController2.loaded = false;
      this.visible = false;
    }
  }
  
  public final void paint(ScaledCanvas canvas) {
    if (this.image != null) {
      // The point is offset by half the image's width and height, with anchor 3.
      canvas.drawImage(this.image, this.right + ScaledCanvas.widthOf(this.image) / 2, this.left + ScaledCanvas.heightOf(this.image) / 2, 3);
    } else {
      // The icon is drawn only for non-empty text; the text itself is drawn in either case, 36
      // right and 6 down.
      if (!"".equals(this.text)) {
        if (!this.visible) {
          canvas.drawImage(Registry.idleIcon, this.right, this.left, 0);
        } else {
          canvas.drawImage(Registry.activeIcon, this.right, this.left, 0);
        }
      }
      BitmapFont4.constantEight.drawString(canvas, this.text, this.right + 36, this.left + 6, 2);
    }
  }
  
  public final void fire() {
    // Kinds of 0 or less send nothing; otherwise the listener gets the pair if set, else the
    // logger queues it.
    if (this.kind > 0) {
      if (this.listener != null) {
        this.listener.handleMessage(this.kind, this.payload);
      } else {
        Registry.logger().queueMessage(this.kind, this.payload);
      }
    }
  }
}
