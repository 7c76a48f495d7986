/*
 * Runs a list-selection screen with three entries on Android and four elsewhere. register centres
 * a panel from the screen size, resets the selection and builds two neighbour widgets. updateState
 * moves the highlighted row when input flags are set, or picks it from GameLoop3.lastHeight when
 * the list area reports true. applyTo draws the panel, a title and one 35-unit row per entry.
 * Action code 1000 stores the chosen index, flushes the game cache and registers GameLoop3.panel.
 * Every literal is read from constants67, which the static initializer fills before any instance
 * exists.
 */
package unnamed;

public final class GameScreen7 extends Cell3 implements Listener3
{
  /**
   * Panel height; register and applyTo pass it as the height of the bevel box.
   */
  private int timeLeft;
  /**
   * Panel width, not a vertical position; register centres posX with it and the rows are sized
   * from it.
   */
  private int posY;
  /**
   * Index of the highlighted row; -1 highlights nothing, and the first advance turns it into
   * (-1+1)%n = 0.
   */
  private int frame;
  private int posX;
  private static int[] constants67;
  /**
   * Top edge of the panel; the title, the rows and the hit test are all placed relative to it.
   */
  private int baseY;
  
  public GameScreen7()
    {
        this.frame = ConfigSync.intValues[constants67[0]];
    }
  
    private static boolean greaterThan(int a, int b)
    {
        return a > b;
    }
    
    private static boolean greaterOrEqual(int a, int b)
    {
        return a >= b;
    }
  
  @Override
  public final void updateState()
  {
    // The row count is 3 on Android and 4 elsewhere; the modulo and the clamp below both depend on
    // it.
    int numItems;
    if (isNonZero38(PlatformHelper.isAndroid() ? 1 : 0)) {
      numItems = constants67[7];
    } else {
      numItems = constants67[9];
    }
    int numItems2 = numItems;
    // Any of the four flags, at indices 2, 4, 6 and 8, moves the highlight forward one row and
    // wraps past the last row.
    if (!isZero56(GameLoop3.enabledFlags[constants67[5]] ? 1 : 0)
          || !isZero56(GameLoop3.enabledFlags[constants67[9]] ? 1 : 0)
          || !isZero56(GameLoop3.enabledFlags[constants67[13]] ? 1 : 0)
          || isNonZero38(GameLoop3.enabledFlags[constants67[16]] ? 1 : 0)) {
      this.frame = ((this.frame + constants67[0]) % numItems2);
    }
    // The tested area starts 10 units inside the panel and 45 below baseY, and spans one 35-unit
    // row per entry plus one more.
    if (isNonZero38(GameLoop3.fullscreen ? 1 : 0) && 
    		isNonZero38(GameLoop3.isAreaFree(
    				this.posX + constants67[1],
    				this.baseY + constants67[41],
    				this.posY - constants67[1],
    				constants67[26] * numItems2 + constants67[26]) ? 1 : 0)) {
      if (isNonZero38(GameLoop3.fastMode ? 1 : 0))
      {
        // Java division truncates toward zero, so with baseY=100 and lastHeight=130, (130-145)/35
        // is 0 rather than -1. Only a gap of 35 or more above the list goes negative and is
        // clamped to 0.
        int v1 = (GameLoop3.lastHeight - (this.baseY + constants67[41])) / constants67[26];
        if (isNegative(v1)) {
          v1 = constants67[2];
        }
        // Clamps to the last row, for example to 3 when there are four entries.
        if (greaterOrEqual(v1, numItems2)) {
            v1 = numItems2 - constants67[0];
        }
        this.frame = v1;
      }
      // Reacting to the area test confirms the selection immediately, through the same path as the
      // 1000-coded widget.
      onAction(constants67[28], null);
    }
    super.updateState();
    // Runs after super.updateState, so the flags read above are reset only once this frame is
    // done.
    GameLoop3.initFlags();
  }
  
  /**
   * These one-line predicates only wrap a comparison; the methods below use them in place of plain
   * operators.
   */
  private static boolean isNotNull37(Object o)
  {
      return o != null;
  }
  
  private static boolean isNull25(Object o)
  {
	  return o == null;
  }
  
  /**
   * Must run before any instance is built, because the constructor and every method index into
   * this table.
   */
  private static void  initConstants67()
  {
	    constants67 = new int[42];
	    constants67[ 0] = 1;
	    constants67[ 1] = 10;
	    constants67[ 2] = 0;
	    constants67[ 3] = 116;
	    constants67[ 4] = 121;
	    constants67[ 5] = 0 + 1 - 0 + 1;
	    constants67[ 6] = 112;
	    constants67[ 7] = 2 + 1 - 0 + 0;
	    constants67[ 8] = 101;
	    constants67[ 9] = 0 + 1 - 0 + 1 + 1 + 1 - 0 + 0;
	    constants67[10] = 67;
	    constants67[11] = 5;
	    constants67[12] = 108;
	    constants67[13] = 6;
	    constants67[14] = 105;
	    constants67[15] = 7;
	    constants67[16] = 8;
	    constants67[17] = 110;
	    constants67[18] = 9;
	    constants67[19] = 100;
	    constants67[20] = 170;
	    constants67[21] = 200;
	    constants67[22] = 128;
	    constants67[23] = 208;
	    constants67[24] = 126;
	    constants67[25] = 160;
	    constants67[26] = 35;
	    constants67[27] = 250;
	    constants67[28] = 1000;
	    constants67[29] = 8885;
	    constants67[30] = -1;
	    constants67[31] = 694;
	    constants67[32] = 12;
	    constants67[33] = 22;
	    constants67[34] = 24;
	    constants67[35] = 23;
	    constants67[36] = 50;
	    constants67[37] = (0x7C ^ 0x61) ^ (0x64 ^ 0x6D);
	    constants67[38] = 28;
	    constants67[39] = 0x574949;
	    constants67[40] = 0xA8A8A8;
	    constants67[41] = 45;
  }
  
  static
  {
	  initConstants67();
  }
  
  @Override
  public final void applyTo(Canvas5 g)
  {
    // Clears the whole frame with palette 0 before the game view and the panel are drawn over it.
    g.setPalette(constants67[2]);
    g.fillScaledBox(constants67[2], constants67[2], GameLoop3.frameTicks, GameLoop3.screenHeight);
    GameLoop3.render(g);
    FrameRenderer3.drawBevelBox(this.posX, this.baseY, this.posY, this.timeLeft, g);
    String label = ConfigSync.stringTable[constants67[31]];
    int width = BitmapFont2.labelFont.measureWidth(label);
    g.setPalette(FrameRenderer3.shadowColor);
    // The title plate is centred on halfWidth, widened 11 units on each side of the text and drawn
    // 7 units below baseY. The same geometry is used for the shadow fill and for the light
    // outline.
    g.drawScaledPoly(GameLoop3.halfWidth - width / constants67[5] - constants67[32], this.baseY + constants67[15], width + constants67[33], constants67[34], constants67[13], constants67[13]);
    g.setPalette(FrameRenderer3.lightBorder);
    g.drawScaledArc(GameLoop3.halfWidth - width / constants67[5] - constants67[32], this.baseY + constants67[15], width + constants67[33], constants67[34], constants67[13], constants67[13]);
    BitmapFont2.labelFont.drawString(g, label, GameLoop3.halfWidth, this.baseY + constants67[32], constants67[5]);
    String[] lines;
    if (isNonZero38(PlatformHelper.isAndroid() ? 1 : 0)) {
      // The Android list and the other list come from different string-table entries, matching the
      // 3 or 4 rows used in updateState.
      lines = ConfigSync.stringTable2d[constants67[33]];
    } else {
      lines = ConfigSync.stringTable2d[constants67[35]];
    }
    int lineY = this.baseY + constants67[36];
    // Each row is drawn twice, first as a shadow rectangle and then as a fill box; the selected
    // row is drawn again in the light colours.
    for (int i = constants67[2]; lessThan(i, lines.length); i++)
    {
      g.setPalette(FrameRenderer3.shadowColor);
      g.fillScaledRect(this.posX + constants67[1], lineY + i * constants67[26], this.posY - constants67[37], constants67[38]);
      g.setPalette(constants67[39]);
      g.fillScaledBox(this.posX + constants67[1], lineY + i * constants67[26], this.posY - constants67[37], constants67[38]);
      if (isEqual(i, this.frame))
      {
        g.setPalette(FrameRenderer3.lightBorder);
        g.fillScaledRect(this.posX + constants67[1], lineY + i * constants67[26], this.posY - constants67[37], constants67[38]);
        g.setPalette(constants67[40]);
        g.fillScaledBox(this.posX + constants67[1], lineY + i * constants67[26], this.posY - constants67[37], constants67[38]);
      }
      // The text is centred on the panel's middle, posX + posY/2, and sits 8 units below the row
      // top.
      BitmapFont2.smallFont.drawString(g, lines[i], this.posX + this.posY / constants67[5], lineY + i * constants67[26] + constants67[16], constants67[5]);
    }
    super.applyTo(g);
    // The neighbour slots are drawn only while no other screen is active.
    if (isNull25(GameLoop3.activeScreen)) {
      FrameRenderer3.drawItemSlots(g, super.leftNeighbor, super.upNeighbor, super.rightNeighbor);
    }
  }
  
  private static boolean isNonZero38(int o)
  {
	  return o != 0;
  }
  
  private static boolean isEqual(int a, int b)
  {
      return a == b;
  }
  
  private static boolean lessThan(int a, int b)
  {
      return a < b;
  }
  
  @Override
  public final void reset()
  {
    // Wraps between 100 and frameTicks*3+100; with frameTicks=240, it returns to 100 after passing
    // 820.
    Registry3.frameCount += constants67[0];
    if (greaterThan(Registry3.frameCount, GameLoop3.frameTicks * constants67[7] + constants67[19])) {
      Registry3.frameCount = constants67[19];
    }
    super.reset();
  }
  
  private static boolean notEqual(int a, int b)
  {
      return a != b;
  }
  
  private static boolean lessOrEqual(int a, int b)
  {
      return a <= b;
  }
  
  private static boolean isNegative(int a)
  {
      return a < 0;
  }
  
  private static boolean isZero56(int a)
  {
      return a == 0;
  }

/**
 * Writes the level under a ten-character key built from the constant table, sets the FileCache
 * mode, then passes the level to the platform handler when one exists.
 */
public static void resetLevel(int level)
{
  // the storage key is assembled from the constant table
  char[] chars = new char[constants67[1]];
  chars[constants67[2]] = (char) constants67[3];
  chars[constants67[0]] = (char) constants67[4];
  chars[constants67[5]] = (char) constants67[6];
  chars[constants67[7]] = (char) constants67[8];
  chars[constants67[9]] = (char) constants67[10];
  chars[constants67[11]] = (char) constants67[12];
  chars[constants67[13]] = (char) constants67[14];
  chars[constants67[15]] = (char) constants67[8];
  chars[constants67[16]] = (char) constants67[17];
  chars[constants67[18]] = (char) constants67[3];
  FileCache.writeByte(new String(chars), level);
  FileCache.setMode(level);

  EventHandler2 handler = PlatformHelper.getHandler();
  if (isNotNull37(handler))
    handler.handle(level);
}

@Override
public final void onAction(int what, Object obj)
{
  switch (what)
  {
  case 1000:
    GameLoop3.activeScreen = null;
    int levelIndex = this.frame;
    // Off Android the fourth row, index 3, is stored as level 4.
    if ((isZero56(PlatformHelper.isAndroid() ? 1 : 0)) && (isEqual(this.frame, constants67[7])))
      levelIndex = constants67[9];
    resetLevel(levelIndex);
    Game.instance.flushCache();
    GameLoop3.panel.register();
  }
}

@Override
public final void register()
{
  // Configure and super.register run before the layout fields below are recomputed.
  Registry3.anchorY = GameLoop3.screenHeight;
  if (isEqual(GameLoop3.mode, constants67[5]))
    GameLoop3.configure(constants67[2]);
  else
    GameLoop3.configure(TileMapRenderer.layerCode);
  super.register();

  if (isNotNull37(Registry3.target))
    Registry3.target = null;
  // Picks a pseudo-random layer from 0 to 8; the values 5 and 6 are replaced by 4.
  TileMapRenderer.layerCode = (byte)(int)(System.currentTimeMillis() % 9L);
  if ((!notEqual(TileMapRenderer.layerCode, constants67[11])) || (isEqual(TileMapRenderer.layerCode, constants67[13])))
    TileMapRenderer.layerCode = (byte)constants67[9];

  Registry3.setActive(constants67[0] != 0);
  Registry3.frameCount = constants67[19];
  this.posY = constants67[20];
  this.timeLeft = constants67[21];

  // Screens 128 wide, or at most 208 high, use the smaller 126 by 160 panel.
  if ((!notEqual(GameLoop3.frameTicks, constants67[22]))
        || (lessOrEqual(GameLoop3.screenHeight, constants67[23])))
  {
    this.posY = constants67[24];
    this.timeLeft = constants67[25];
  }
  if (isZero56(PlatformHelper.isAndroid() ? 1 : 0)) {
    // Off Android, 35 more units of height make room for the fourth row.
    this.timeLeft += constants67[26];
  }
  // Centres the panel: with frameTicks=240, screenHeight=320 and Android, posX=120-85=35 and
  // baseY=160-100=60.
  this.posX = (GameLoop3.frameTicks / constants67[5] - this.posY / constants67[5]);
  this.baseY = (GameLoop3.screenHeight / constants67[5] - this.timeLeft / constants67[5]);

  if (lessOrEqual(GameLoop3.screenHeight, constants67[27])) {
    this.baseY -= constants67[1];
  }
  String label;
  if (isNonZero38(GameLoop3.blankText ? 1 : 0)) {
    // The label has zero length when blankText is set.
    label = new String(new char[constants67[2]]);
  } else {
    label = StringConstants2.stringValue30;
  }

  // The up widget sends code 1000 back to this screen; the right widget sends 8885 to
  // GameLoop3.target.
  super.upNeighbor = new Widget4(label, this, constants67[28], null);
  super.rightNeighbor = new Widget4(StringConstants2.stringValue2, GameLoop3.target, constants67[29], null);

  // With blankText set, no row starts highlighted until updateState advances the selection.
  this.frame = constants67[30];
  if (isZero56(GameLoop3.blankText ? 1 : 0))
    this.frame = constants67[2];
}
}
