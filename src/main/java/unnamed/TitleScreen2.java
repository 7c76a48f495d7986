/*
 * Modal option menu drawn over the running engine view. show() sizes and centres the box and picks
 * the starting highlight, updateHover() moves that highlight from dirty-row flags or the pointer,
 * and render() draws the box, title plate and option rows. Message 1000 turns the highlight into a
 * stored setting through showNotice(). A static table of fixed ints, constants44, supplies every
 * number the class uses.
 */
package unnamed;

public final class TitleScreen2 extends MenuScreen3 implements Renderable {

   /**
    * Reads ConfigSync.intValues[1]; the static block has already filled constants44 by the time
    * instances are built.
    */
   private int selectedIndex = ConfigSync.intValues[constants44[0]];
   private int menuX;
   private int centerOffsetX;
   private int menuY;
   private static int[] constants44;
   private int centerOffsetY;

   static {
      initConstants44();
   }

   @Override
   public final void updateHover() {
      int optionCount;
      // Android lists three options and other platforms four, which sets both the wrap-around
      // modulus and the hit-region height.
      if(PlatformHelper.isAndroid()) {
         optionCount = constants44[7];
      } else {
         optionCount = constants44[9];
      }

      // Any of dirty rows 2, 4, 6 or 8 advances the highlight by one and wraps it, e.g. 3 becomes
      // 0 with four options. A starting value of -1 also becomes 0.
      if(Engine3.dirtyRows[constants44[5]] || Engine3.dirtyRows[constants44[9]] || Engine3.dirtyRows[constants44[13]] || Engine3.dirtyRows[constants44[16]]) {
         this.selectedIndex = (this.selectedIndex + constants44[0]) % optionCount;
      }

      // The hit region starts 10 px right and 45 px below the box corner, spans menuX-10 wide and
      // is 35*(optionCount+1) tall.
      if(Engine3.debugMode && Engine3.isInRegion(this.centerOffsetX + constants44[1], this.centerOffsetY + constants44[41], this.menuX - constants44[1], constants44[26] * optionCount + constants44[26])) {
         if(Engine3.chatEnabled) {
            // option row under the pointer, clamped to the list
            int row = (Engine3.lastTileY - (this.centerOffsetY + constants44[41])) / constants44[26];
            // Division truncates toward zero, so the row only goes negative when the pointer is 35
            // px or more above the list top. For example, 80 px below the top gives row 2.
            if(row < 0) {
               row = constants44[2];
            }

            if(row >= optionCount) {
               row = optionCount - constants44[0];
            }

            this.selectedIndex = row;
         }

         // This fires whenever debugMode is set and the pointer is in the region, even if
         // chatEnabled is false.
         this.handleMessage(constants44[28], null);
      }

      // Flags are cleared only after the superclass has seen this frame's input.
      super.updateHover();
      Engine3.clearFlags();
   }

   @Override
   public final void onEnter() {
      // The tick counter wraps back to 100 once it passes three screen widths plus 100. With a 240
      // px screen the limit is 820.
      if((Level.frameTicks += constants44[0]) > Engine3.screenWidth * constants44[7] + constants44[19]) {
         Level.frameTicks = constants44[19];
      }

      super.onEnter();
   }

   @Override
   public final void show() {
      Level.savedBaseWidth = Engine3.baseWidth;
      // The mode is applied with the seed left from before the reseed below.
      if(Engine3.mode == 2) {
         Engine3.applyMode(constants44[2]);
      } else {
         Engine3.applyMode(MathUtil.seed);
      }

      super.show();
      if(Level.activePanel != null) {
         Level.activePanel = null;
      }

      // The seed falls in 0 to 8, and 5 and 6 are replaced by 4, so it is never 5 or 6.
      MathUtil.seed = (byte)(int)(System.currentTimeMillis() % 9L);
      if(MathUtil.seed == constants44[11] || MathUtil.seed == constants44[13]) {
         MathUtil.seed = (byte)constants44[9];
      }

      Level.setActive(true);
      Level.frameTicks = constants44[19];
      this.menuX = constants44[20];
      this.menuY = constants44[21];
      // The box is 170x200, or 126x160 on 128-wide screens or heights of 208 or less. Non-Android
      // builds add 35 px of height for the extra row.
      if(Engine3.screenWidth == constants44[22] || Engine3.baseWidth <= constants44[23]) {
         this.menuX = constants44[24];
         this.menuY = constants44[25];
      }

      if(!PlatformHelper.isAndroid()) {
         this.menuY += constants44[26];
      }

      // Centring example: a 240 px wide screen with a 170 px box gives x = 120 - 85 = 35.
      this.centerOffsetX = Engine3.screenWidth / 2 - this.menuX / 2;
      this.centerOffsetY = Engine3.baseWidth / 2 - this.menuY / 2;
      if(Engine3.baseWidth <= constants44[27]) {
         this.centerOffsetY -= constants44[1];
      }

      // The centre region posts message 1000 back to this screen, and the left region posts 8885
      // to the engine instance.
      String title = Engine3.hasTouchScreen?new String(new char[constants44[2]]):EncodedStringTable.encodedText148;
      this.centerRegion = new Sprite4(title, this, constants44[28], null);
      this.leftRegion = new Sprite4(EncodedStringTable.stringValue176, Engine3.instance, constants44[29], null);
      // Touch screens start with no row highlighted (-1); other devices highlight row 0.
      this.selectedIndex = constants44[30];
      if(!Engine3.hasTouchScreen) {
         this.selectedIndex = constants44[2];
      }

   }

   @Override
   public final void render(ScaledGraphics2 graphics) {
      graphics.setAlpha(constants44[2]);
      graphics.fillRect(constants44[2], constants44[2], Engine3.screenWidth, Engine3.baseWidth);
      Engine3.render(graphics);
      FrameRenderer2.drawBeveledBox(this.centerOffsetX, this.centerOffsetY, this.menuX, this.menuY, graphics);
      String title = ConfigSync.stringTable[constants44[31]];
      int titleWidth = BitmapFont.fontVariant7.measureWidth(title);
      graphics.setAlpha(FrameRenderer2.shadowColor);
      // The rounded title plate runs from 12 px left of the text to 10 px right of it, 24 px tall,
      // with the same shape filled and then outlined.
      graphics.fillArc(Engine3.halfWidth - titleWidth / 2 - constants44[32], this.centerOffsetY + constants44[15], titleWidth + constants44[33], constants44[34], constants44[13], constants44[13]);
      graphics.setAlpha(FrameRenderer2.borderColor);
      graphics.drawArc(Engine3.halfWidth - titleWidth / 2 - constants44[32], this.centerOffsetY + constants44[15], titleWidth + constants44[33], constants44[34], constants44[13], constants44[13]);
      BitmapFont.fontVariant7.drawText(graphics, title, Engine3.halfWidth, this.centerOffsetY + constants44[32], constants44[5]);
      String[] options;
      if(PlatformHelper.isAndroid()) {
         options = ConfigSync.stringTable2d[constants44[33]];
      } else {
         options = ConfigSync.stringTable2d[constants44[35]];
      }

      // Rows start 50 px below the box top at a 35 px pitch. Each row is 28 px tall and menuX-20
      // wide, with its text 8 px down and centred in the box.
      int optionY = this.centerOffsetY + constants44[36];

      for(int i = constants44[2]; i < options.length; ++i) {
         graphics.setAlpha(FrameRenderer2.shadowColor);
         graphics.fillRect(this.centerOffsetX + constants44[1], optionY + i * constants44[26], this.menuX - constants44[37], constants44[38]);
         graphics.setAlpha(constants44[39]);
         graphics.drawShape(this.centerOffsetX + constants44[1], optionY + i * constants44[26], this.menuX - constants44[37], constants44[38]);
         // The selected row is painted again over the plain one with the border colour and a
         // lighter outline.
         if(i == this.selectedIndex) {
            graphics.setAlpha(FrameRenderer2.borderColor);
            graphics.fillRect(this.centerOffsetX + constants44[1], optionY + i * constants44[26], this.menuX - constants44[37], constants44[38]);
            graphics.setAlpha(constants44[40]);
            graphics.drawShape(this.centerOffsetX + constants44[1], optionY + i * constants44[26], this.menuX - constants44[37], constants44[38]);
         }

         BitmapFont.fontVariant6.drawText(graphics, options[i], this.centerOffsetX + this.menuX / 2, optionY + i * constants44[26] + constants44[16], constants44[5]);
      }

      super.render(graphics);
      // Item icons are drawn only while no layer is active.
      if(Engine3.activeLayer == null) {
         FrameRenderer2.drawItemIcons(graphics, this.rightRegion, this.centerRegion, this.leftRegion);
      }

   }

   @Override
   public final void handleMessage(int index, Object message) {
      switch(index) {
      case 1000:
         Engine3.activeLayer = null;
         int selection = this.selectedIndex;
         // On non-Android builds the fourth row (index 3) is stored as 4, so the stored value
         // differs from the row index.
         if(!PlatformHelper.isAndroid() && this.selectedIndex == constants44[7]) {
            selection = constants44[9];
         }

         showNotice(selection);
         Launcher3.instance.refresh();
      // Every other message index is ignored.
      default:
      }
   }

   public static void showNotice(int noticeType) {
      // Builds a fixed ten-character key from character codes held in constants44.
      char[] noticeKey = new char[constants44[1]];
      noticeKey[constants44[2]] = (char)constants44[3];
      noticeKey[constants44[0]] = (char)constants44[4];
      noticeKey[constants44[5]] = (char)constants44[6];
      noticeKey[constants44[7]] = (char)constants44[8];
      noticeKey[constants44[9]] = (char)constants44[10];
      noticeKey[constants44[11]] = (char)constants44[12];
      noticeKey[constants44[13]] = (char)constants44[14];
      noticeKey[constants44[15]] = (char)constants44[8];
      noticeKey[constants44[16]] = (char)constants44[17];
      noticeKey[constants44[18]] = (char)constants44[3];
      // The choice is stored under that key and also passed to setCount. It is forwarded to the
      // platform handler only when one exists.
      FileStore.writeByte(new String(noticeKey), noticeType);
      FileStore.setCount(noticeType);
      EventHandler2 eventHandler = PlatformHelper.getHandler();
      if(eventHandler != null) {
         eventHandler.handle(noticeType);
      }

   }

   /**
    * Holds 42 fixed values. Small entries serve as array indices, char codes and pixel sizes at
    * once, so editing one entry changes all of its uses.
    */
   private static void initConstants44() {
      constants44 = new int[42];
      constants44[0] = 1;
      constants44[1] = 10;
      constants44[2] = 0;
      constants44[3] = 116;
      constants44[4] = 121;
      constants44[5] = 2;
      constants44[6] = 112;
      constants44[7] = 3;
      constants44[8] = 101;
      constants44[9] = 4;
      constants44[10] = 67;
      constants44[11] = 5;
      constants44[12] = 108;
      constants44[13] = 6;
      constants44[14] = 105;
      constants44[15] = 7;
      constants44[16] = 8;
      constants44[17] = 110;
      constants44[18] = 9;
      constants44[19] = 100;
      constants44[20] = 170;
      constants44[21] = 200;
      constants44[22] = 128;
      constants44[23] = 208;
      constants44[24] = 126;
      constants44[25] = 160;
      constants44[26] = 35;
      constants44[27] = 250;
      constants44[28] = 1000;
      constants44[29] = 8885;
      constants44[30] = -1;
      constants44[31] = 694;
      constants44[32] = 12;
      constants44[33] = 22;
      constants44[34] = 24;
      constants44[35] = 23;
      constants44[36] = 50;
      constants44[37] = 20;
      constants44[38] = 28;
      constants44[39] = 0x574949;
      constants44[40] = 0xa8a8a8;
      constants44[41] = 45;
   }
}
