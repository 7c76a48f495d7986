/*
 * Draws an image pinned to the right screen edge and, once a hit on it is detected, fills the
 * shared list view with one entry per slot. applyChanges checks the image bounds with
 * GameLoop.collidesWithBlocked while fullscreen2 is set, and on a hit it raises the loaded flag.
 * The next populateItems call consumes that flag, builds the entries and clears the GameLoop
 * flags. Choosing an entry calls handleMessage, which turns the entry id back into a slot index.
 * render, populateItems and applyChanges load the image lazily through isSuppressed and do nothing
 * while that check fails.
 */
package unnamed;

import java.util.Vector;

/**
 * Draws an image at the right screen edge and, when it is hit, builds a one-based list of the host's
 * game slots (SlotTable2) whose choice switches to that slot.
 */
public final class GameConfig implements Callback3 {
  /**
   * Left x of the image, recomputed by updateBounds from the screen width and the image width.
   */
  private int visibleStart;
  /**
   * Set once loadResource returns null, so later calls give up without trying the load again.
   */
  private boolean decodeFailed;
  /**
   * Image height, passed to the collision check in applyChanges.
   */
  private int rangeCount;
  private static final int maxVisible;
  /**
   * Image width, used to place the image and passed to the collision check.
   */
  private int startOffset;
  /**
   * Raised by applyChanges on a hit and cleared by populateItems when it consumes the request.
   */
  private boolean loaded;
  private static final int firstId;
  private ImageData source;
  /**
   * Y position of the image.
   */
  private int visibleSize;
  private static int[] constants;
  
  static {
    // Must run before the two finals below, because both index into the table it fills.
    initConstants();
    firstId = ConfigSync.intValues[constants[19]];
    maxVisible = ConfigSync.intValues[constants[20]];
  }
  
  /**
   * True only when there is more than one slot and the image has loaded. Callers stop when
   * it is false.
   */
  private boolean isSuppressed() {
    int i;
    // The && short-circuits, so the image is loaded only once there is more than one slot.
    if ((isGreater(SlotTable2.size(), constants[0])) &&
        (isNonZero(ensureSourceLoaded() ? 1 : 0))) {
      i = constants[0];
    } else {
      i = constants[1];
    }
    return (i & 1) != 0;
  }
  
  public final void render(ScaledRenderer renderer) {
    if (isZero(isSuppressed() ? 1 : 0)) {
      return;
    }
    updateBounds();
    renderer.drawImage(source, visibleStart, visibleSize, constants[1]);
  }
  
  private void updateBounds() {
    // Right-aligns the image: a screen width of 240 and an image width of 32 give x 208.
    visibleStart = (GameLoop.screenWidth - startOffset);
    visibleSize = (GameLoop.baseline / constants[11]);
    // Keeps y from falling below maxVisible plus a table constant.
    if (isLess(visibleSize, maxVisible + constants[2])) {
      visibleSize = (maxVisible + constants[2]);
    }
  }
  
  public final void populateItems() {
    if (isZero(loaded ? 1 : 0)) {
      return;
    }
    // Cleared before the suppression check, so a pending request is consumed even when no list
    // gets built.
    loaded = (constants[1] != 0);
    if (isZero(isSuppressed() ? 1 : 0)) {
      return;
    }
    SyncVector6 list = new SyncVector6();
    for (int i = constants[1];; i++) { if (isLess(i, SlotTable2.size())) {} else {
        break;
      }
      String s;
      if (isNonZero(SlotTable2.isPending(i) ? 1 : 0)) {
        s = ConfigSync.stringTable[constants[17]];
      } else {
        s = ConfigSync.stringTable[constants[18]];
      }
      // Appends a one-based number, so slot 0 is labelled 1.
      s = s + (i + constants[0]);
      // Ids are offset by firstId so handleMessage can subtract it back: slot 2 gets id firstId +
      // 2.
      list.addElement(new Actor3(s, this, firstId + i, null));
    }
    GameLoop.listView.setItems(list);
    GameLoop.listView.reset();
    // Clears the same GameLoop flags that applyChanges clears on a hit, once the list is shown.
    GameLoop.dirty2 = (constants[1] != 0);
    GameLoop.debugVisible = (constants[1] != 0);
    GameLoop.fullscreen2 = (constants[1] != 0);
    GameLoop.resetPressed();
  }
  
  public final void applyChanges() {
    if (isZero(isSuppressed() ? 1 : 0)) {
      return;
    }
    updateBounds();
    // No hit is checked while the list is scrolling or while a request is still waiting for
    // populateItems.
    if ((isNonZero(GameLoop.listView.scrolling ? 1 : 0)) || (isNonZero(loaded ? 1 : 0))) {
      return;
    }
    if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
      if (isNonZero(GameLoop.collidesWithBlocked(visibleStart, visibleSize, startOffset, rangeCount) ? 1 : 0)) {
        loaded = (constants[0] != 0);
        GameLoop.dirty2 = (constants[1] != 0);
        GameLoop.debugVisible = (constants[1] != 0);
        GameLoop.fullscreen2 = (constants[1] != 0);
      }
    }
  }
  
  private static boolean isGreater(int paramInt1, int paramInt2) {
    return paramInt1 > paramInt2;
  }
  
  private static boolean isNonZero(int paramInt) {
    return paramInt != 0;
  }
  
  private static boolean isNull(Object paramObject) {
    return paramObject == null;
  }
  
  private static boolean isZero(int paramInt) {
    return paramInt == 0;
  }
  
  private static boolean isNotNull(Object paramObject) {
    return paramObject != null;
  }
  
  private boolean ensureSourceLoaded() {
    // An image that is already loaded returns true at once, with no further work.
    if (isNotNull(source))
      return constants[0] != 0;
    if (isNonZero(decodeFailed ? 1 : 0)) {
      return constants[1] != 0;
    }
    // Builds the resource name one character at a time from the constant table.
    char[] arrayOfChar = new char[constants[2]];
    arrayOfChar[constants[1]] = ((char)constants[3]);
    arrayOfChar[constants[0]] = ((char)constants[4]);
    arrayOfChar[constants[5]] = ((char)constants[6]);
    arrayOfChar[constants[7]] = ((char)constants[8]);
    arrayOfChar[constants[9]] = ((char)constants[10]);
    arrayOfChar[constants[11]] = ((char)constants[12]);
    arrayOfChar[constants[13]] = ((char)constants[14]);
    arrayOfChar[constants[15]] = ((char)constants[16]);
    source = GameLoop.loadResource(new String(arrayOfChar));
    if (isNull(source)) {
      decodeFailed = (constants[0] != 0);
      return constants[1] != 0;
    }
    // Width and height are cached here for updateBounds and the collision test.
    startOffset = ScaledRenderer.getImageWidth(source);
    rangeCount = ScaledRenderer.getImageHeight(source);
    return constants[0] != 0;
  }
  
  @Override
  public final void handleMessage(int paramInt, Object paramObject) {
    // Reverses the id offset from populateItems, so id firstId + 2 selects slot 2.
    SlotTable2.setCurrentIndex(paramInt - firstId);
  }
  
  private static boolean isLess(int paramInt1, int paramInt2) {
    return paramInt1 < paramInt2;
  }
  
  // Fills the obfuscated constant table used for indices, char codes and string lookups
  private static void initConstants() {
    // Sized for indices 0 through 20, the highest index the class reads.
    constants = new int[21];
    constants[0] = " ".length();
    constants[1] = (" ".length() & (" ".length() ^ -" ".length()));
    constants[2] = (0x78 ^ 0x70);
    constants[3] = (0x13 ^ 0x3c);
    constants[4] = (1 ^ 0x19 ^ (0xc4 ^ 0xa8));
    constants[5] = "  ".length();
    constants[6] = (0xdd ^ 0xbb ^ (0x2a ^ 0x2d));
    constants[7] = "   ".length();
    constants[8] = ("   ".length() ^ (0x4d ^ 0x2c));
    constants[9] = (152 + 55 - 95 + 63 ^ 13 + 136 - 35 + 57);
    constants[10] = (0x89 ^ 0xa7);
    constants[11] = (3 ^ 6);
    constants[12] = (0x4f ^ 0x52 ^ (0xe ^ 0x63));
    constants[13] = (180 + 75 - 241 + 175 ^ 63 + 11 - -39 + 74);
    constants[14] = (0x5e ^ 0x30);
    constants[15] = (148 + 45 - 146 + 123 ^ 12 + 100 - 6 + 67);
    constants[16] = (0x56 ^ 0x31);
    constants[17] = (-(~0x37c & 0x777e) & (~0x882 & 0x7dff));
    constants[18] = (-(~0x113c & 0x31bf) & (~0x5e00 & 0x7fff));
    constants[19] = (13 + 48 - 21 + 101 ^ 98 + 67 - 61 + 47);
    constants[20] = (0x37 ^ 0x49 ^ (0x1e ^ 0x33));
  }
}
