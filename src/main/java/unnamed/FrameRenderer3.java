/*
 * Draws bordered boxes, tiled frame strips with labels, bevelled text panels and the bottom row of
 * item slots onto a Canvas5, choosing a palette with setPalette before each fill or outline.
 * Coordinate offsets, palette values and sprite cells come from the constants table that
 * initConstants fills. Border colours and a corner offset are copied from ConfigSync.intValues
 * when the class loads. GameLoop3.useAltLayout is read on every call and decides whether corner
 * sprites, the bottom separator and the framed slot style appear. drawTextLines builds its panel
 * with drawBevelBox, and drawLabeledBox is drawFramedBox plus an inner outline.
 */
package unnamed;

public final class FrameRenderer3 {

   /**
    * Fills the box with lightBorder, a value copied at class load, so a later change to the config
    * table does not reach it.
    */
   public static void drawOverlayRect(int x, int y, int width, int height, Canvas5 canvas) {
      canvas.setPalette(lightBorder);
      canvas.fillScaledBox(x, y, width, height);
   }

   public static void drawSeparator(Canvas5 canvas) {
      // The flag is turned into 1 or 0, and isZero selects the plain layout, so nothing is drawn
      // in the alternative one. A strip of height cornerOffset + constants[1] starts cornerOffset
      // above screenHeight and spans GameLoop3.frameTicks in width. A second strip, constants[1]
      // high in palette constants[10], sits constants[1] below its top edge.
      if(isZero(GameLoop3.useAltLayout?1:0)) {
         canvas.setPalette(constants[4]);
         canvas.fillScaledBox(constants[4], GameLoop3.screenHeight - cornerOffset, GameLoop3.frameTicks, cornerOffset + constants[1]);
         canvas.setPalette(constants[10]);
         canvas.fillScaledBox(constants[4], GameLoop3.screenHeight - (cornerOffset - constants[1]), GameLoop3.frameTicks, constants[1]);
      }

   }

   /**
    * Fills with darkBorder first, then draws three outlines from outermost to innermost in
    * different palettes. Each later outline overdraws the edge of the one before, so reordering
    * these steps changes which bevel line shows. The outer two outlines grow around the box and
    * the innermost shrinks by constants[1].
    */
   public static void drawBevelBox(int x, int y, int width, int height, Canvas5 canvas) {
      canvas.setPalette(darkBorder);
      canvas.fillScaledBox(x, y, width, height);
      canvas.setPalette(constants[4]);
      canvas.drawScaledRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
      canvas.setPalette(constants[20]);
      canvas.drawScaledRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
      canvas.setPalette(constants[21]);
      canvas.drawScaledRect(x, y, width - constants[1], height - constants[1]);
      // In the alternative layout, cells from fontTable[constants[4]] are placed at the four
      // corners. The last three go through drawSpriteClipped with frameCount, fontSize and
      // different ConstantTable2 entries. A cell from fontTable[constants[1]] goes above the top
      // edge at x + width / constants[5].
      if(isNonZero(GameLoop3.useAltLayout?1:0)) {
         canvas.drawSprite(GameLoop3.fontTable[constants[4]], x - constants[3], y - constants[0], constants[18]);
         canvas.drawSpriteClipped(GameLoop3.fontTable[constants[4]], constants[4], constants[4], GameLoop3.frameCount, GameLoop3.fontSize, constants[5], x + width + constants[3], y - constants[0], ConstantTable2.entryC);
         canvas.drawSpriteClipped(GameLoop3.fontTable[constants[4]], constants[4], constants[4], GameLoop3.frameCount, GameLoop3.fontSize, constants[1], x - constants[3], y + height + constants[0], ConstantTable2.entryE);
         canvas.drawSpriteClipped(GameLoop3.fontTable[constants[4]], constants[4], constants[4], GameLoop3.frameCount, GameLoop3.fontSize, constants[0], x + width + constants[3], y + height + constants[0], ConstantTable2.entryF);
         canvas.drawSprite(GameLoop3.fontTable[constants[1]], x + width / constants[5], y - constants[3], ConstantTable2.entryA);
      }

   }

   /**
    * Calling this and then drawBevelFrame with the same box issues the same calls as drawBevelBox.
    */
   public static void drawFilledRect(int x, int y, int width, int height, Canvas5 canvas) {
      canvas.setPalette(darkBorder);
      canvas.fillScaledBox(x, y, width, height);
   }

   /**
    * Lays a strip of frameSprite cells along the top edge: a cap at x, one cell at x + width -
    * constants[12], one at x + width - constants[16], and middle cells stepping by constants[12]
    * from x + constants[12]. highlighted only changes the third argument, which selects the source
    * cell; every position stays the same.
    */
   public static void drawLabeledBox(Canvas5 canvas, boolean highlighted, int x, int y, int width, int height, int textX, int textY, String label) {
      canvas.setPalette(constants[4]);
      int i;
      if(isNonZero(highlighted?1:0)) {
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         // The number of middle cells is (width - constants[16]) / constants[12] by integer
         // division. For example, a span of 50 with a step of 16 draws 3 cells. A width at or
         // below constants[16] gives a count of zero or less, so no middle cells are drawn.
         for(i = constants[4]; isLess(i, (width - constants[16]) / constants[12]); ++i) {
            canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
         }
      } else {
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(i = constants[4]; isLess(i, (width - constants[16]) / constants[12]); ++i) {
            canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
         }
      }

      // height is used only here, for an outline inset by constants[0] and constants[1] and shrunk
      // by constants[3] in each dimension. The label is drawn after it, so the outline cannot
      // cover the text.
      canvas.drawScaledRect(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
      BitmapFont2.secondaryFont.drawString(canvas, label, textX, textY, constants[4]);
   }

   /**
    * Draws the same outlines and alternative-layout sprites as drawBevelBox, without its
    * darkBorder fill.
    */
   public static void drawBevelFrame(int x, int y, int width, int height, Canvas5 canvas) {
      canvas.setPalette(constants[4]);
      canvas.drawScaledRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
      canvas.setPalette(constants[20]);
      canvas.drawScaledRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
      canvas.setPalette(constants[21]);
      canvas.drawScaledRect(x, y, width - constants[1], height - constants[1]);
      if(isNonZero(GameLoop3.useAltLayout?1:0)) {
         canvas.drawSprite(GameLoop3.fontTable[constants[4]], x - constants[3], y - constants[0], constants[18]);
         canvas.drawSpriteClipped(GameLoop3.fontTable[constants[4]], constants[4], constants[4], GameLoop3.frameCount, GameLoop3.fontSize, constants[5], x + width + constants[3], y - constants[0], ConstantTable2.entryC);
         canvas.drawSpriteClipped(GameLoop3.fontTable[constants[4]], constants[4], constants[4], GameLoop3.frameCount, GameLoop3.fontSize, constants[1], x - constants[3], y + height + constants[0], ConstantTable2.entryE);
         canvas.drawSpriteClipped(GameLoop3.fontTable[constants[4]], constants[4], constants[4], GameLoop3.frameCount, GameLoop3.fontSize, constants[0], x + width + constants[3], y + height + constants[0], ConstantTable2.entryF);
         canvas.drawSprite(GameLoop3.fontTable[constants[1]], x + width / constants[5], y - constants[3], ConstantTable2.entryA);
      }

   }

   /**
    * An instance method, though it reads no instance state. The first row sits at y +
    * constants[18] minus one line height, and each further row is getLineHeight() lower, anchored
    * at x + width / constants[5]. lines must be non-null because lines.length is read; an empty
    * array draws only the box. Rows are not limited by height.
    */
   public final void drawTextLines(Canvas5 canvas, int x, int y, int width, int height, String[] lines, ImageData icon) {
      int lineIndex;
      int startY;
      if(isNull(icon)) {
         drawBevelBox(x, y, width, height, canvas);
         startY = y + constants[18] - BitmapFont2.secondaryFont.getLineHeight();
         lineIndex = constants[4];

         for(int lineY = startY; isLess(lineIndex, lines.length); lineY += BitmapFont2.secondaryFont.getLineHeight()) {
            BitmapFont2.secondaryFont.drawString(canvas, lines[lineIndex], x + width / constants[5], lineY, constants[5]);
            ++lineIndex;
         }
      } else {
         // the box grows upwards to make room for the icon
         drawBevelBox(x, y - icon.heightInUnits(), width, height + icon.heightInUnits(), canvas);
         // The icon is placed from the original y and height, not from the enlarged box.
         canvas.drawSprite(icon, x + width / constants[5], y + height / constants[5] - constants[3], constants[19]);
         startY = y + constants[18] - BitmapFont2.secondaryFont.getLineHeight();
         lineIndex = constants[4];

         for(int lineY = startY; isLess(lineIndex, lines.length); lineY += BitmapFont2.secondaryFont.getLineHeight()) {
            // Rows move up by the same icon height as the box top. For example, with y 100 and an
            // icon height of 20, the box top moves to 80 and each row is drawn 20 higher. The
            // first row therefore keeps its usual distance below the top, and the box bottom stays
            // at y + height.
            BitmapFont2.secondaryFont.drawString(canvas, lines[lineIndex], x + width / constants[5], lineY - icon.heightInUnits(), constants[5]);
            ++lineIndex;
         }
      }

   }

   /**
    * Uses the same top strip and label as drawLabeledBox without the inner outline, which is why
    * it takes no height.
    */
   public static void drawFramedBox(Canvas5 canvas, boolean highlighted, int x, int y, int width, int textX, int textY, String label) {
      canvas.setPalette(constants[4]);
      int i;
      if(isNonZero(highlighted?1:0)) {
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(i = constants[4]; isLess(i, (width - constants[16]) / constants[12]); ++i) {
            canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
         }
      } else {
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
         canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

         for(i = constants[4]; isLess(i, (width - constants[16]) / constants[12]); ++i) {
            canvas.drawSpriteClipped(Registry3.frameSprite, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + i * constants[12], y, constants[4]);
         }
      }

      BitmapFont2.secondaryFont.drawString(canvas, label, textX, textY, constants[4]);
   }

   /**
    * Draws up to three bottom-bar slots; a null widget skips its slot. useAltLayout selects both
    * the font and the text offset. Each label's y is screenHeight - Cell3.tileSize + constants[3]
    * + that offset, and only the x differs between slots.
    */
   public static void drawItemSlots(Canvas5 canvas, Widget4 left, Widget4 center, Widget4 right) {
      BitmapFont2 font;
      if(isNonZero(GameLoop3.useAltLayout?1:0)) {
         font = BitmapFont2.primaryFont;
      } else {
         font = BitmapFont2.secondaryFont;
      }

      int offset;
      if(isNonZero(GameLoop3.useAltLayout?1:0)) {
         offset = constants[0];
      } else {
         offset = constants[1];
      }

      int textOffset = offset;
      if(isZero(GameLoop3.useAltLayout?1:0)) {
         // plain layout: only the labels, or an icon for the right slot
         if(isNotNull(left)) {
            font.drawString(canvas, left.text, constants[2], GameLoop3.screenHeight - Cell3.tileSize + constants[3] + textOffset, constants[4]);
         }

         if(isNotNull(center)) {
            font.drawString(canvas, center.text, GameLoop3.halfWidth, GameLoop3.screenHeight - Cell3.tileSize + constants[3] + textOffset, constants[5]);
         }

         // In the plain layout, a right widget with an icon shows the icon in place of its text.
         // Both returns end the method because nothing follows.
         if(isNotNull(right)) {
            if(isNotNull(right.icon)) {
               canvas.drawSprite(right.icon, GameLoop3.frameTicks - constants[2], GameLoop3.screenHeight - constants[6], constants[7]);
               return;
            }

            font.drawString(canvas, right.text, GameLoop3.frameTicks - constants[2], GameLoop3.screenHeight - Cell3.tileSize + constants[3] + textOffset, constants[1]);
            return;
         }
      } else {
         // framed layout: the slot matching hitResult gets the highlighted frame
         if(isNotNull(left) && isPositive(lastWidth = font.measureWidth(left.text))) {
            if(isPositive(left.originX) && isPositive(left.originY)) {
               left.draw(canvas);
            } else {
               // The left slot uses normalSprite when hitResult is 0, the centre when hitResult
               // equals constants[1], and the right when it equals constants[5]. Any other value
               // gives that slot selectedSprite, so at most the matching slots change backdrop.
               if(isZero(Cell3.hitResult)) {
                  canvas.drawSprite(Registry3.normalSprite, constants[1], GameLoop3.screenHeight - Cell3.tileSize + constants[1], constants[4]);
               } else {
                  canvas.drawSprite(Registry3.selectedSprite, constants[1], GameLoop3.screenHeight - Cell3.tileSize + constants[1], constants[4]);
               }

               font.drawString(canvas, left.text, constants[8], GameLoop3.screenHeight - Cell3.tileSize + constants[3] + textOffset, constants[5]);
            }
         }

         if(isNotNull(center) && isPositive(lastWidth = font.measureWidth(center.text))) {
            if(isPositive(center.originX) && isPositive(center.originY)) {
               center.draw(canvas);
            } else {
               if(isEqual(Cell3.hitResult, constants[1])) {
                  canvas.drawSprite(Registry3.normalSprite, GameLoop3.halfWidth - constants[8], GameLoop3.screenHeight - Cell3.tileSize + constants[1], constants[4]);
               } else {
                  canvas.drawSprite(Registry3.selectedSprite, GameLoop3.halfWidth - constants[8], GameLoop3.screenHeight - Cell3.tileSize + constants[1], constants[4]);
               }

               font.drawString(canvas, center.text, GameLoop3.halfWidth, GameLoop3.screenHeight - Cell3.tileSize + constants[3] + textOffset, constants[5]);
            }
         }

         // Unlike the other two slots, a self-drawing right widget returns at once. Its backdrop
         // is at frameTicks - constants[9] and its text at frameTicks - constants[8].
         if(isNotNull(right) && isPositive(lastWidth = font.measureWidth(right.text))) {
            if(isPositive(right.originX) && isPositive(right.originY)) {
               right.draw(canvas);
               return;
            }

            if(isEqual(Cell3.hitResult, constants[5])) {
               canvas.drawSprite(Registry3.normalSprite, GameLoop3.frameTicks - constants[9], GameLoop3.screenHeight - Cell3.tileSize + constants[1], constants[4]);
            } else {
               canvas.drawSprite(Registry3.selectedSprite, GameLoop3.frameTicks - constants[9], GameLoop3.screenHeight - Cell3.tileSize + constants[1], constants[4]);
            }

            font.drawString(canvas, right.text, GameLoop3.frameTicks - constants[8], GameLoop3.screenHeight - Cell3.tileSize + constants[3] + textOffset, constants[5]);
         }
      }
   }

   /**
    * These comparison helpers are plain operators with no side effects. The branches and loops
    * above go through them.
    */
   private static boolean isLess(int a, int b) {
      return a < b;
   }

   /**
    * Runs once from the static block, before any field uses the table, and builds each of the 28
    * entries from integer arithmetic and string lengths. Editing an entry changes every call that
    * indexes it. Entries 22 to 27 serve as indexes into ConfigSync.intValues.
    */
   private static void initConstants() {
      constants = new int[28];
      constants[0] = "   ".length();
      constants[1] = " ".length();
      constants[2] = 128 ^ 133;
      constants[3] = 7 + 48 - -106 + 38 ^ 115 + 172 - 114 + 22;
      constants[4] = (83 ^ 2) & ~(224 ^ 177);
      constants[5] = "  ".length();
      constants[6] = 121 ^ 114;
      constants[7] = 120 ^ 114;
      constants[8] = 56 ^ 27;
      constants[9] = 34 ^ 64 ^ (25 ^ 60);
      constants[10] = ~17456 & 8965304;
      constants[11] = 52 ^ 101;
      constants[12] = 130 + 67 - 139 + 74 ^ 45 + 131 - 50 + 27;
      constants[13] = 106 + 82 - 161 + 134 ^ 7 + 180 - 22 + 21;
      constants[14] = 95 + 93 - 142 + 85 + (10 ^ 66) - (133 + 66 - 160 + 136) + (208 ^ 187);
      constants[15] = 178 + 158 - 149 + 41 ^ 46 + 38 - -19 + 33;
      constants[16] = 183 ^ 141;
      constants[17] = 114 ^ 106 ^ (80 ^ 126);
      constants[18] = 175 ^ 187;
      constants[19] = 68 ^ 101;
      constants[20] = ~523 & 13948639;
      constants[21] = ~1202 & 5721595;
      constants[22] = 68 ^ 120;
      constants[23] = 0 ^ 123 ^ (39 ^ 97);
      constants[24] = 112 ^ 78;
      constants[25] = "   ".length() ^ (180 ^ 136);
      constants[26] = 114 ^ 110;
      constants[27] = 130 ^ 160 ^ (114 ^ 86);
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Read by all drawing methods except drawOverlayRect and drawFilledRect; it is null until
    * initConstants runs.
    */
   private static int[] constants;
   /**
    * Holds the last text width measured in the framed slot layout, starting from
    * ConfigSync.intValues[constants[4]].
    */
   private static int lastWidth;
   /**
    * The fill for drawBevelBox and drawFilledRect, while lightBorder fills drawOverlayRect. These
    * fields are public and static, so a write from elsewhere changes every later draw.
    */
   public static int darkBorder;
   public static int lightBorder;
   public static int shadowColor;
   public static int highlightColor;
   public static int faceColor;
   /**
    * The strip height allowance used by drawSeparator, measured up from screenHeight.
    */
   public static int cornerOffset;


   static {
      // initConstants must run first because the ConfigSync indexes below come from the table. The
      // values are copied into int fields once, so later changes to ConfigSync.intValues are not
      // seen here.
      initConstants();
      darkBorder = ConfigSync.intValues[constants[22]];
      lightBorder = ConfigSync.intValues[constants[23]];
      shadowColor = ConfigSync.intValues[constants[24]];
      highlightColor = ConfigSync.intValues[constants[25]];
      faceColor = ConfigSync.intValues[constants[26]];
      cornerOffset = ConfigSync.intValues[constants[27]];
      lastWidth = ConfigSync.intValues[constants[4]];
   }
}
