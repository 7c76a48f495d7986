/*
 * Runs a map screen with two modes: a tile map where the cursor picks named points stored in
 * tileX/tileY, and an overview that plots blocks, track owners, marks, rects and the board over
 * Rules.headerFont. update() moves the cursor from key flags, taps and drags, eases the scroll
 * towards a target and re-runs selection. render() draws from the same static scroll, cursor and
 * index fields. show() loads the images, lays out the screen and releases font textures, and
 * close() undoes this. handleMessage toggles the mode through updateLayout, refreshes the game
 * state or starts a CleanupTask2; most fields are static and shared through the singleton from
 * getInstance.
 */
package unnamed;

public final class GameScreen2 extends GameState2 implements Renderable {
   /**
    * Pointer X at the last drag step; each step scrolls by the change from this value and then
    * stores the new pointer X.
    */
   private int dragStartX;
   /**
    * Written every update from GameState.countActive(); when it is not negative, render treats it
    * as a tile index and gives that tile the label font and a sprite.
    */
   private static int activeIndex;
   /**
    * Low bits of the vertical scroll step kept between updates; each update masks it with
    * constants[48] after the whole part is added to scrollY.
    */
   private static int fractionY;
   /**
    * Current vertical scroll, kept within 0..maxScrollY by update; render translates the canvas by
    * its negation.
    */
   private static int scrollY;
   /**
    * Rightmost cursor X, set by updateLayout for the current mode and then lowered by
    * constants[14].
    */
   private int cursorMaxX;
   /**
    * Horizontal scroll that scrollX eases towards; a cursor move sets it so that the cursor is
    * centred, and a drag moves it with the pointer.
    */
   private static int targetScrollX;
   private static int targetScrollY;
   /**
    * Height of the map image, measured when the images load; render and show compare it with
    * Clock3.baseWidth to decide vertical centring.
    */
   private static int mapHeight;
   /**
    * Cursor X in map coordinates, which already include offsetX; updateSelection compares it with
    * each tile position plus offsetX.
    */
   private static int cursorX;
   private static int scrollX;
   private int cursorMaxY;
   /**
    * Index of the tile under the cursor, or constants[34] when no tile is near it.
    */
   private static int selectedIndex;
   /**
    * X positions of the named tiles, indexed like Rules.tileNames and tileY and shared with
    * ConfigSync.intTable2d by the static block.
    */
   private static int[] tileX;
   /**
    * Picks the overview branch in render and updateLayout and stops update from reselecting while
    * true; message 1001 flips it.
    */
   private boolean overviewMode;
   /**
    * Cursor image, drawn in both modes; it loads together with the other two images whenever
    * fontData is null in show.
    */
   private static ImageData tileImage;
   /**
    * Top edge of the overview image, centred above the bottom strip and never below zero.
    */
   private int mapOffsetY;
   private static GameScreen2 instance;
   /**
    * Image drawn as the map outside overview mode; show loads the three images only while this is
    * null, and close sets it back to null.
    */
   private static ImageData fontData;
   private static int mapWidth;
   /**
    * Largest horizontal scroll for the current mode; updateLayout never leaves it negative.
    */
   private static int maxScrollX;
   /**
    * Selection from the previous updateSelection call; a match with the new selection confirms the
    * tile.
    */
   private static int previousIndex;
   /**
    * Marker image drawn at marks, at the active tile, at alternate-list items and beside the hint
    * text.
    */
   private static ImageData spriteImage;
   /**
    * Vertical screen offset added to every tile Y; it starts from ConfigSync.intValues and show
    * recentres it when the map is shorter than the screen.
    */
   private static int offsetY;
   private static int cursorY;
   private static int[] tileY;
   /**
    * Distance to the vertical target, scaled up by constants[5] bits; it is added to fractionY
    * each update.
    */
   private static int velocityY;
   private static int maxScrollY;
   private static int offsetX;
   private static int velocityX;
   /**
    * Left edge of the overview image, centred on the screen width and never below zero.
    */
   private int mapOffsetX;
   private int dragStartY;
   private static int fractionX;
   /**
    * Numeric table that every method indexes; the static block fills it before any other static
    * field is set.
    */
   private static int[] constants;
   /**
    * True while a press that began above the bottom bar is being dragged; update ends it when the
    * release flag arrives.
    */
   private boolean dragging = ConfigSync.boolTable[GameScreen2.constants[0]];
   /**
    * Counts updates and wraps back to constants[0] once it passes constants[47].
    */
   private static int frameCounter;

   /**
    * Creates the screen on the first call and returns that same object afterwards.
    */
   public static GameScreen2 getInstance() {
      if (isNull(instance)) {
         instance = new GameScreen2();
      }

      return instance;
   }

   /**
    * Fills the 56-entry table once; all offsets, sizes, colours, indexes and image-name characters
    * in the class come from it.
    */
   private static void initConstants() {
      constants = new int[56];
      constants[0] = (0x7a ^ 0x20) & ~(0x56 ^ 0xc);
      constants[1] = -(~0x248 & 0x4a4e) & (~0x1002 & 0x5bef);
      constants[2] = ~0x2016 & 0x23ff;
      constants[3] = -(~0x4480 & 0x6cd5) & (~0x20 & 0x2af7);
      constants[4] = -(~0x2665 & 0x6f6f) & (~0 & 0x7fbd);
      constants[5] = " ".length();
      constants[6] = "  ".length();
      constants[7] = 0x7e ^ 0x78 ^ (0x45 ^ 0x57);
      constants[8] = 0x66 ^ 0x4e;
      constants[9] = 67 + 41 - 97 + 139 ^ 9 + 112 - 62 + 81;
      constants[10] = 1 ^ 0x7d ^ (0xc5 ^ 0xb5);
      constants[11] = ~0x4280 & 0x43d4;
      constants[12] = -(~0x240e & 0x76bf) & (~0x401 & 0x57fb);
      constants[13] = ~0x3208 & 0x333e;
      constants[14] = 0x2a ^ 0x36 ^ (1 ^ 0x17);
      constants[15] = 0x7a ^ 0x36 ^ (0xa ^ 0x41);
      constants[16] = 0x82 ^ 0xad;
      constants[17] = 0x56 ^ 0x21;
      constants[18] = 110 + 209 - 216 + 118 ^ 97 + 113 - 41 + 7;
      constants[19] = "   ".length();
      constants[20] = 0x7b ^ 0x11 ^ (0x4f ^ 0xb);
      constants[21] = 0xb1 ^ 0xb5;
      constants[22] = 0x60 ^ 0x10;
      constants[23] = 0x6d ^ 0x68;
      constants[24] = 0x77 ^ 0 ^ (0xb5 ^ 0xac);
      constants[25] = 0x71 ^ 0x24 ^ (0x6f ^ 0x3c);
      constants[26] = 0x55 ^ 0x32;
      constants[27] = 138 + 69 - 136 + 90 ^ 76 + 107 - 15 + 1;
      constants[28] = 180 + 176 - 180 + 74 ^ 22 + 104 - 32 + 49;
      constants[29] = 0xdb ^ 0xa3;
      constants[30] = 0x42 ^ 0x71 ^ (0x38 ^ 0);
      constants[31] = (0x22 ^ 0x1f) & ~(0x8a ^ 0xb7) ^ (0xfc ^ 0x88);
      constants[32] = 0x2f ^ 0x76 ^ (0x64 ^ 0xc);
      constants[33] = 0x47 ^ 0x2c ^ (0x62 ^ 0);
      constants[34] = -" ".length();
      constants[35] = -(0x18 ^ 0x4d) & (~0x401 & 0xaaaeff);
      constants[36] = ~0x54d4 & 0xff54d4;
      constants[37] = -(0xbc ^ 0xa0) & (~0xa4 & 0xffffbf);
      constants[38] = ~0 & 0xffffff;
      constants[39] = -(0x9c ^ 0x93) & (~0x31 & 0xff3f);
      constants[40] = 243 + 227 - 255 + 40;
      constants[41] = 0xd6 ^ 0xc7;
      constants[42] = 0x19 ^ 0x7d;
      constants[43] = (0x79 ^ 0x37) + (131 + 24 - 91 + 84) - (0x74 ^ 0x5b) + (0x91 ^ 0x84);
      constants[44] = 0xad ^ 0xb3;
      constants[45] = 0xa ^ 0x18;
      constants[46] = ~0x2c02 & 0x2e86;
      constants[47] = ~0x5081 & 0x7791;
      constants[48] = 0x45 ^ 0x4a;
      constants[49] = -(~0x6840 & 0x6adf) & (~0x3401 & 0x37df);
      constants[50] = 65 + 10 - 26 + 111;
      constants[51] = 0x64 ^ 0x47;
      constants[52] = 0xc ^ 0x30 ^ (0xa ^ 0x6e);
      constants[53] = 97 + 123 - 180 + 116 ^ 39 + 23 - 10 + 94;
      constants[54] = 0x31 ^ 0x1b;
      constants[55] = 0x79 ^ 0x52;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Draws one frame in map coordinates shifted by scroll, then the inherited regions, then the
    * selection text and the legend in screen coordinates. showLegend decides whether the bottom
    * line shows the title or the hint.
    */
   @Override
   public final void render(Canvas3 canvas) {
      // Set to constants[5] once a mark or the active tile has been drawn; it then chooses the
      // hint instead of the title and moves the selection line down.
      int showLegend = constants[0];
      // The background fill happens before the scroll translation, so it always covers the whole
      // screen.
      canvas.setAlpha(constants[0]);
      canvas.drawRect(constants[0], constants[0], Clock3.screenWidth, Clock3.baseWidth);
      canvas.moveTo(constants[14], constants[14]);
      // From here, anything drawn at a map position appears moved by the current scroll.
      canvas.moveTo(-scrollX, -scrollY);
      if (isNonZero(this.overviewMode ? 1 : 0)) {
         canvas.drawImage(Rules.headerFont, this.mapOffsetX, this.mapOffsetY, constants[0]);
         int blockIndex = constants[0];

         while (isLess(blockIndex, GameState.blockStates.size())) {
            BlockState block;
            // Each world position is divided by constants[10] to reach image pixels; updateLayout
            // scales the board position the same way, so the cursor lines up with these points.
            int blockX = (block = (BlockState)GameState.blockStates.elementAt(blockIndex)).position / constants[10];
            int blockY = block.posY / constants[10];
            // The colour depends on where block.facing falls against the board's animIndex. For
            // example, with animIndex 10, a facing below 10 minus constants[6] gets the first
            // colour, a facing above 10 plus constants[6] gets the second, and anything between
            // gets the third.
            if (isLess(block.facing, Board2.getInstance().animIndex - constants[6])) {
               canvas.setAlpha(constants[35]);
               "".length();
               if ((0x23 ^ 0x5d ^ (0xff ^ 0x85)) <= 0) {
                  return;
               }
            } else if (isGreater(block.facing, Board2.getInstance().animIndex + constants[6])) {
               canvas.setAlpha(constants[36]);
               "".length();
               if (-"   ".length() >= 0) {
                  return;
               }
            } else {
               canvas.setAlpha(constants[37]);
            }

            // Draws a small square centred on the block's scaled position.
            canvas.drawRect(this.mapOffsetX + blockX - constants[5], this.mapOffsetY + blockY - constants[5], constants[19], constants[19]);
            blockIndex++;
            "".length();
            if (-"  ".length() > 0) {
               return;
            }
         }

         int entryIndex = constants[0];

         while (isLess(entryIndex, GameState.trackEntries.size())) {
            TrackEntry trackEntry;
            // Skips entries with no owner and entries owned by the board itself, which gets its
            // own marker further down.
            if (isNotNull((trackEntry = (TrackEntry)GameState.trackEntries.elementAt(entryIndex)).owner) && isNotSame(trackEntry.owner, Board2.getInstance())) {
               int ownerX = trackEntry.owner.originX / constants[10];
               int ownerY = trackEntry.owner.anchorY2 / constants[10];
               // Owners blink: they are drawn only while frameIndex modulo constants[14] is below
               // constants[27].
               if (isLess(Clock3.frameIndex % constants[14], constants[27])) {
                  canvas.setAlpha(constants[38]);
                  canvas.drawRect(this.mapOffsetX + ownerX - constants[6], this.mapOffsetY + ownerY - constants[6], constants[23], constants[23]);
                  canvas.setAlpha(constants[39]);
                  canvas.drawRect(this.mapOffsetX + ownerX - constants[5], this.mapOffsetY + ownerY - constants[5], constants[19], constants[19]);
               }
            }

            entryIndex++;
            "".length();
            if (((0x8e ^ 0xb6) & ~(0x90 ^ 0xa8)) == (0x6b ^ 0x6f)) {
               return;
            }
         }

         // Runs on every overview frame, before the marks list is read below.
         GameState.getInstance();
         "".length();
         GameState.finishTracks();
         "".length();
         int animationIndex = constants[0];

         while (isLess(animationIndex, GameState.marks.size())) {
            Animation3 animation;
            // Each mark gets an outer and an inner square plus the sprite, and turns on the
            // legend.
            int animationX = (animation = (Animation3)GameState.marks.elementAt(animationIndex)).originX / constants[10];
            int animationY = animation.anchorY2 / constants[10];
            canvas.setAlpha(constants[38]);
            canvas.drawRect(this.mapOffsetX + animationX - constants[6], this.mapOffsetY + animationY - constants[6], constants[23], constants[23]);
            canvas.setAlpha(constants[39]);
            canvas.drawRect(this.mapOffsetX + animationX - constants[5], this.mapOffsetY + animationY - constants[5], constants[19], constants[19]);
            canvas.drawImage(GameScreen2.spriteImage, this.mapOffsetX + animationX, this.mapOffsetY + animationY, constants[19]);
            showLegend = constants[5];
            animationIndex++;
            "".length();
            if (((0xad ^ 0x83) & ~(0x2a ^ 4)) > 0) {
               return;
            }
         }

         int rectIndex = constants[0];

         while (isLess(rectIndex, Rules.rects.size())) {
            Rect2 rect;
            // The rect's position comes from its two edge sums, divided by constants[6] and then
            // by the same scale constants[10] used for the other plotted objects.
            int rectX = ((rect = (Rect2)Rules.rects.elementAt(rectIndex)).left + rect.right) / constants[6] / constants[10];
            int rectY = (rect.top + rect.bottom) / constants[6] / constants[10];
            if (isLess(Clock3.frameIndex % constants[14], constants[27])) {
               canvas.setAlpha(constants[0]);
               canvas.drawRect(this.mapOffsetX + rectX - constants[6], this.mapOffsetY + rectY - constants[6], constants[23], constants[23]);
               canvas.setAlpha(constants[38]);
               canvas.drawRect(this.mapOffsetX + rectX - constants[5], this.mapOffsetY + rectY - constants[5], constants[19], constants[19]);
            }

            rectIndex += constants[5];
            "".length();
            if (" ".length() == 0) {
               return;
            }
         }

         // The board marker is drawn after all the others; its inner square shows only while
         // frameIndex modulo constants[14] exceeds constants[23].
         int boardX = Board2.getInstance().originX / constants[10];
         int boardY = Board2.getInstance().anchorY2 / constants[10];
         canvas.setAlpha(constants[38]);
         canvas.drawRect(this.mapOffsetX + boardX - constants[6], this.mapOffsetY + boardY - constants[6], constants[23], constants[23]);
         if (isGreater(Clock3.frameIndex % constants[14], constants[23])) {
            canvas.setAlpha(constants[40]);
            canvas.drawRect(this.mapOffsetX + boardX - constants[5], this.mapOffsetY + boardY - constants[5], constants[19], constants[19]);
         }

         // The cursor image is drawn constants[6] pixels left of cursorX, with the same offset in
         // both modes.
         canvas.drawImage(tileImage, cursorX - constants[6], cursorY, constants[0]);
         canvas.moveTo(-canvas.getWidth(), -canvas.getHeight());
         // The inherited regions draw after the canvas has been moved by the screen size.
         super.render(canvas);
         // In overview mode only marks set showLegend, so the title appears whenever the marks
         // list is empty.
         if (isZero(showLegend)) {
            Fonts.labelFont.drawText(canvas, Rules.title, constants[14], Clock3.baseWidth - constants[41], constants[0]);
            "".length();
            if ((0x71 ^ 0x75) < ((0x78 ^ 0x24) & ~(0x18 ^ 0x44))) {
               return;
            }
         }
      } else {
         // the map image is centred on any axis where it is smaller than the screen
         if (isGreater(Clock3.screenWidth, mapWidth) && isGreater(Clock3.baseWidth, mapHeight)) {
            canvas.drawImage(fontData, Clock3.halfWidth, Clock3.halfHeight, Anchor.center);
            "".length();
            if ((0x87 ^ 0x83) <= 0) {
               return;
            }
         } else if (isGreater(Clock3.screenWidth, mapWidth)) {
            canvas.drawImage(fontData, Clock3.halfWidth, constants[0], Anchor.topCenter);
            "".length();
            if (-" ".length() > 0) {
               return;
            }
         } else if (isGreater(Clock3.baseWidth, mapHeight)) {
            canvas.drawImage(fontData, constants[0], Clock3.halfHeight, Anchor.leftCenter);
            "".length();
            if ("   ".length() == -" ".length()) {
               return;
            }
         } else {
            canvas.drawImage(fontData, constants[0], constants[0], constants[0]);
         }

         // tileX and tileY are indexed with Rules.tileIndex below, so they must be at least as
         // long as Rules.tileNames for this bounds check to be enough.
         if (isLess(Rules.tileIndex, Rules.tileNames.length) && isNonNegative(Rules.tileIndex)) {
            int currentAlign = constants[0];
            // A tile whose X and Y both equal constants[5] counts as having no position; it gets
            // no marker and no label.
            if (!isEqual(tileX[Rules.tileIndex], constants[5])
               || isNotEqual(tileY[Rules.tileIndex], constants[5])) {
               int align;
               // Picks one of three alignment values from the tile's X: below constants[42], above
               // constants[43], or between them.
               if (isLess(tileX[Rules.tileIndex], constants[42])) {
                  align = constants[0];
                  "".length();
                  if ((11 + 69 - 75 + 139 ^ 56 + 137 - 65 + 21) == 0) {
                     return;
                  }
               } else if (isGreater(tileX[Rules.tileIndex], constants[43])) {
                  align = constants[5];
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  align = constants[6];
               }

               currentAlign = align;
               // The marker goes at the tile's screen position, which is the stored point plus the
               // map offset.
               Clock3.drawMarker(tileX[Rules.tileIndex] + offsetX, tileY[Rules.tileIndex] + offsetY, canvas, constants[0] != 0);
            }

            int labelY = constants[0];
            // The active tile takes precedence over the current tile: it is labelled in the label
            // font and gets the sprite. The current tile's label in the text font appears only
            // when no tile is active.
            if (isNonNegative(activeIndex)) {
               int align;
               if (isLess(tileX[activeIndex], constants[42])) {
                  align = constants[0];
                  "".length();
                  if ("   ".length() > (0x3a ^ 0x3e)) {
                     return;
                  }
               } else if (isGreater(tileX[activeIndex], constants[43])) {
                  align = constants[5];
                  "".length();
                  if (((0xaf ^ 0xa7 ^ (8 ^ 0x42)) & (0x28 ^ 9 ^ (0xf7 ^ 0x94) ^ -" ".length())) != 0) {
                     return;
                  }
               } else {
                  align = constants[6];
               }

               int activeAlign = align;
               Fonts.labelFont
                  .drawText(
                     canvas,
                     Rules.tileNames[activeIndex],
                     tileX[activeIndex] + offsetX,
                     tileY[activeIndex] + offsetY - constants[7],
                     activeAlign,
                     Fonts.fontVariant8
                  );
               canvas.drawImage(GameScreen2.spriteImage, tileX[activeIndex] + offsetX, tileY[activeIndex] + offsetY, constants[19]);
               showLegend = constants[5];
               // labelY records the drawn label's map Y so that the selected label below can move
               // away from it.
               labelY = tileY[activeIndex] - constants[7];
               "".length();
               if (" ".length() < 0) {
                  return;
               }
            } else if (!isEqual(tileX[Rules.tileIndex], constants[5])
               || isNotEqual(tileY[Rules.tileIndex], constants[5])) {
               labelY = tileY[Rules.tileIndex] - constants[7];
               Fonts.textFont
                  .drawText(
                     canvas,
                     Rules.tileNames[Rules.tileIndex],
                     tileX[Rules.tileIndex] + offsetX,
                     tileY[Rules.tileIndex] + offsetY - constants[7],
                     currentAlign,
                     Fonts.fontVariant8
                  );
            }

            int itemIndex = constants[0];

            while (isLess(itemIndex, Board2.getInstance().altList.size())) {
               ItemData3 item;
               // Items whose y is outside tileX are skipped, so an out-of-range value never
               // indexes the arrays.
               if (isNonNegative((item = (ItemData3)Board2.getInstance().altList.elementAt(itemIndex)).y) && isLess(item.y, tileX.length)) {
                  canvas.drawImage(
                     GameScreen2.spriteImage,
                     tileX[item.y] + offsetX,
                     tileY[item.y] + offsetY,
                     constants[19]
                  );
               }

               itemIndex++;
               "".length();
               if ("  ".length() < ((0xa7 ^ 0x8c) & ~(0x8c ^ 0xa7))) {
                  return;
               }
            }

            // The selected tile is labelled only when it differs from the tile already labelled,
            // which is the active tile when there is one and the current tile otherwise.
            if (isNonNegative(selectedIndex)
               && (
                  isNegative(activeIndex)
                     && !isEqual(Rules.tileIndex, selectedIndex)
                     || isNonNegative(activeIndex) && isNotEqual(selectedIndex, activeIndex)
               )) {
               int align;
               if (isLess(tileX[selectedIndex], constants[42])) {
                  align = constants[0];
                  "".length();
                  if (((121 + 152 - 247 + 156 ^ 75 + 102 - 51 + 7) & (0x11 ^ 0x51 ^ (0x65 ^ 0x16) ^ -" ".length())) < 0) {
                     return;
                  }
               } else if (isGreater(tileX[selectedIndex], constants[43])) {
                  align = constants[5];
                  "".length();
                  if (" ".length() <= -" ".length()) {
                     return;
                  }
               } else {
                  align = constants[6];
               }

               int selectedAlign = align;
               int selectedX = tileX[selectedIndex];
               int selectedY;
               // keep the selected label from overlapping the label drawn above
               if (isGreater(selectedY = tileY[selectedIndex] - constants[7], labelY)
                  && isLess(selectedY - labelY, constants[44])) {
                  selectedY += 40;
               }

               // A label that sits just above the other one, closer than constants[7], moves up by
               // 5 more.
               if (isLess(selectedY, labelY) && isLess(labelY - selectedY, constants[7])) {
                  selectedY -= 5;
               }

               Fonts.textFont
                  .drawText(
                     canvas, Rules.tileNames[selectedIndex], selectedX + offsetX, selectedY + offsetY, selectedAlign, Fonts.fontVariant8
                  );
            }
         }

         canvas.drawImage(tileImage, cursorX - constants[6], cursorY, constants[0]);
         canvas.moveTo(-canvas.getWidth(), -canvas.getHeight());
         super.render(canvas);
      }

      // Only indexes above zero produce this line, so neither tile 0 nor the no-selection value
      // constants[34] shows it.
      if (isPositive(selectedIndex)) {
         int textY;
         if (isNonZero(showLegend)) {
            textY = constants[45];
            "".length();
            if ((5 ^ 0) == 0) {
               return;
            }
         } else {
            textY = constants[23];
         }

         int selectedTextY = textY;
         Fonts.textFont
            .drawText(
               canvas,
               String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[46]]).append(selectedIndex)),
               constants[23],
               selectedTextY,
               constants[0],
               Fonts.fontVariant8
            );
      }

      // The legend pairs the sprite with Texts.hintText at the bottom of the screen.
      if (isNonZero(showLegend)) {
         canvas.drawImage(
            GameScreen2.spriteImage,
            constants[14],
            Clock3.baseWidth - constants[10],
            constants[19]
         );
         Fonts.labelFont.drawText(canvas, Texts.hintText, constants[7], Clock3.baseWidth - constants[41], constants[0]);
      }
   }

   // selects the tile under the cursor; choosing the same tile twice in a row confirms it
   private static void updateSelection() {
      // The old value is saved before the reset, so a miss leaves previousIndex holding the last
      // hit.
      previousIndex = selectedIndex;
      selectedIndex = constants[34];
      int index = constants[0];

      // The first tile within constants[14] of the cursor on both axes wins, and later tiles are
      // not checked.
      while (isLess(index, tileX.length)) {
         if (!isLess(TrigMath2.abs(cursorX - (tileX[index] + offsetX)), constants[14])
            || !isLess(TrigMath2.abs(cursorY - (tileY[index] + offsetY)), constants[14])) {
            index++;
            "".length();
            if (-" ".length() > " ".length()) {
               return;
            }
         } else {
            selectedIndex = index;
            // A second hit on the same tile in a row sends its index through PacketSender6. Both
            // fields are then cleared, so confirming again takes two more hits.
            if (isNotEqual(previousIndex, constants[34])
               && isEqual(previousIndex, selectedIndex)) {
               PacketSender6.getInstance().sendByteValue2(selectedIndex);
               previousIndex = constants[34];
               selectedIndex = constants[34];
               return;
            }
            break;
         }
      }
   }

   /**
    * Builds the three regions with ids constants[1], constants[2] and constants[4]; show builds
    * them again each time the screen opens.
    */
   public GameScreen2() {
      super.titleRegion = new Region(Texts.encodedText200, this, constants[1], null);
      super.bannerRegion = new Region(Texts.stringValue30, this, constants[2], null);
      super.statusRegion = new Region(ConfigSync.stringTable[constants[3]], this, constants[4], null);
      previousIndex = ConfigSync.intValues[constants[5]];
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Prepares the screen each time it opens. It clears tile caches, loads the rules, rebuilds the
    * regions replaced by message 1000 or updateLayout, loads the images if needed, centres the
    * map, lays out and selects.
    */
   @Override
   public final void show() {
      super.show();
      TileRenderer.clearCaches();
      Rules.load();
      super.titleRegion = new Region(Texts.encodedText200, this, constants[1], null);
      super.bannerRegion = new Region(Texts.stringValue30, this, constants[2], null);
      super.statusRegion = new Region(ConfigSync.stringTable[constants[3]], this, constants[4], null);
      // Each image name is built character by character from the constants table and passed to
      // Clock3.loadFont.
      if (isNull(fontData)) {
         char[] fontDataName = new char[constants[15]];
         fontDataName[constants[0]] = (char)constants[16];
         fontDataName[constants[5]] = (char)constants[17];
         fontDataName[constants[6]] = (char)constants[18];
         fontDataName[constants[19]] = (char)constants[20];
         fontDataName[constants[21]] = (char)constants[22];
         fontDataName[constants[23]] = (char)constants[24];
         fontDataName[constants[25]] = (char)constants[26];
         fontData = Clock3.loadFont(new String(fontDataName));
         char[] spriteImageName = new char[constants[27]];
         spriteImageName[constants[0]] = (char)constants[16];
         spriteImageName[constants[5]] = (char)constants[28];
         spriteImageName[constants[6]] = (char)constants[16];
         spriteImageName[constants[19]] = (char)constants[29];
         spriteImageName[constants[21]] = (char)constants[20];
         spriteImageName[constants[23]] = (char)constants[22];
         spriteImageName[constants[25]] = (char)constants[24];
         spriteImageName[constants[15]] = (char)constants[26];
         spriteImage = Clock3.loadFont(new String(spriteImageName));
         char[] tileImageName = new char[constants[30]];
         tileImageName[constants[0]] = (char)constants[16];
         tileImageName[constants[5]] = (char)constants[28];
         tileImageName[constants[6]] = (char)constants[16];
         tileImageName[constants[19]] = (char)constants[17];
         tileImageName[constants[21]] = (char)constants[22];
         tileImageName[constants[23]] = (char)constants[31];
         tileImageName[constants[25]] = (char)constants[32];
         tileImageName[constants[15]] = (char)constants[20];
         tileImageName[constants[27]] = (char)constants[22];
         tileImageName[constants[33]] = (char)constants[24];
         tileImageName[constants[14]] = (char)constants[26];
         tileImage = Clock3.loadFont(new String(tileImageName));
         // The map size is measured only here, right after fontData loads, and is reused for as
         // long as it stays loaded.
         mapWidth = Canvas3.widthOf(fontData);
         mapHeight = Canvas3.heightOf(fontData);
      }

      // Centres the map only on an axis where the screen is larger. Otherwise the offset keeps its
      // previous value, first taken from ConfigSync.intValues[0].
      if (isGreater(Clock3.screenWidth, mapWidth)) {
         offsetX = Clock3.halfWidth - mapWidth / constants[6];
      }

      if (isGreater(Clock3.baseWidth, mapHeight)) {
         offsetY = Clock3.halfHeight - mapHeight / constants[6];
      }

      // updateLayout places the cursor from the tile arrays and offsets, so the offsets must be
      // final before this call.
      this.updateLayout();
      // The selection is cleared and then recomputed for the cursor position that updateLayout
      // just set.
      selectedIndex = constants[34];
      updateSelection();
      // Font textures stay released while this screen is open; close restores the same list.
      Fonts.smallFont.releaseTexture();
      Fonts.largeFont.releaseTexture();
      Fonts.fontVariant16.releaseTexture();
      Fonts.boldFont.releaseTexture();
      Fonts.boldFont.releaseTexture();
      Fonts.menuFont.releaseTexture();
      Fonts.titleFont.releaseTexture();
      Fonts.numberFont.releaseTexture();
      Fonts.scoreFont.releaseTexture();
      Fonts.hintFont.releaseTexture();
      Fonts.buttonFont.releaseTexture();
      Fonts.dialogFont.releaseTexture();
      Fonts.outlineFont.releaseTexture();
      Fonts.captionFont.releaseTexture();
      Fonts.tinyFont.releaseTexture();
      // Collection is requested after the images load and the textures are released.
      System.gc();
      previousIndex = constants[34];
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Reverses show: it drops two of the images, unloads the rules, reloads the tile sheets and
    * restores every released font texture.
    */
   @Override
   public final void close() {
      super.close();
      fontData = null;
      spriteImage = null;
      System.gc();
      Rules.unload();
      TileRenderer.loadSheets();
      Fonts.smallFont.restoreTexture();
      Fonts.largeFont.restoreTexture();
      Fonts.fontVariant16.restoreTexture();
      Fonts.boldFont.restoreTexture();
      Fonts.boldFont.restoreTexture();
      Fonts.menuFont.restoreTexture();
      Fonts.titleFont.restoreTexture();
      Fonts.numberFont.restoreTexture();
      Fonts.scoreFont.restoreTexture();
      Fonts.hintFont.restoreTexture();
      Fonts.buttonFont.restoreTexture();
      Fonts.dialogFont.restoreTexture();
      Fonts.outlineFont.restoreTexture();
      Fonts.captionFont.restoreTexture();
      Fonts.tinyFont.restoreTexture();
   }

   /**
    * Reacts to screen events by number; any number other than 1000, 1001 and 14004 is ignored.
    */
   @Override
   public final void handleMessage(int event, Object data) {
      switch (event) {
         case 1000:
            // A board mode that is not positive, or a board kind equal to constants[53], swaps the
            // banner for GameState's shared region and resets the mode. GameState is refreshed in
            // every case.
            if (!isPositive(Board2.getInstance().mode) || isEqual(Board2.getInstance().kind, constants[53])) {
               super.bannerRegion = GameState.getInstance().sharedRegion;
               Board2.getInstance().mode = constants[0];
            }

            GameState.getInstance().refresh();
            break;
         case 1001:
            int toggled;
            if (isZero(this.overviewMode ? 1 : 0)) {
               toggled = constants[5];
               "".length();
               if ("  ".length() == 0) {
                  return;
               }
            } else {
               toggled = constants[0];
            }

            // Toggles the mode; updateLayout then recomputes the limits and scroll and moves the
            // cursor.
            this.overviewMode = (toggled & 1) != 0;
            this.updateLayout();
            break;
         case 14004:
            // selectedIndex is read when the message arrives, and the task then runs on its own
            // new thread.
            new Thread(new CleanupTask2(selectedIndex)).start();
            break;
         default:
            break;
      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   /**
    * Recomputes the scroll and cursor limits for the current mode and places the cursor: on the
    * board's scaled position in the overview, or on the current tile otherwise. It then resets the
    * scroll so that update eases from the top-left towards the cursor.
    */
   private void updateLayout() {
      if (isNonZero(this.overviewMode ? 1 : 0)) {
         // The overview drops the status region; map mode rebuilds it.
         super.statusRegion = null;
         "".length();
         if ("   ".length() == 0) {
            return;
         }
      } else {
         super.statusRegion = new Region(ConfigSync.stringTable[constants[3]], this, constants[4], null);
      }

      int overviewWidth = Canvas3.widthOf(Rules.headerFont);
      this.mapOffsetX = (Clock3.screenWidth - overviewWidth) / constants[6];
      // The vertical centring leaves a strip of constants[7] free at the bottom.
      this.mapOffsetY = (Clock3.baseWidth - constants[7] - Canvas3.heightOf(Rules.headerFont)) / constants[6];
      if (isNegative(this.mapOffsetX)) {
         this.mapOffsetX = constants[0];
      }

      if (isNegative(this.mapOffsetY)) {
         this.mapOffsetY = constants[0];
      }

      if (isNonZero(this.overviewMode ? 1 : 0)) {
         maxScrollX = overviewWidth + constants[7] - Clock3.screenWidth;
         maxScrollY = Canvas3.heightOf(Rules.headerFont) + constants[8] - Clock3.baseWidth;
         this.cursorMaxX = overviewWidth + constants[7];
         this.cursorMaxY = Canvas3.heightOf(Rules.headerFont) + constants[8];
         // The cursor range never drops below the screen size, even when the overview image is
         // smaller.
         if (isLess(this.cursorMaxY, Clock3.baseWidth - constants[9])) {
            this.cursorMaxY = Clock3.baseWidth - constants[9];
         }

         if (isLess(this.cursorMaxX, Clock3.screenWidth)) {
            this.cursorMaxX = Clock3.screenWidth;
         }

         cursorX = this.mapOffsetX + Board2.getInstance().originX / constants[10];
         cursorY = this.mapOffsetY + Board2.getInstance().anchorY2 / constants[10];
         "".length();
         if (((0x6a ^ 0x73) & ~(0x22 ^ 0x3b)) == " ".length()) {
            return;
         }
      } else {
         maxScrollX = constants[11] - Clock3.screenWidth;
         maxScrollY = constants[11] - Clock3.baseWidth;
         // A negative tileIndex leaves the cursor where it was.
         if (isNonNegative(Rules.tileIndex)) {
            cursorX = tileX[Rules.tileIndex] + offsetX;
            cursorY = tileY[Rules.tileIndex] + offsetY;
         }
         // The map-mode limits are fixed sizes moved by the current map offset.
         this.cursorMaxX = constants[12] + offsetX;
         this.cursorMaxY = constants[13] + offsetY;
      }

      this.cursorMaxX -= constants[14];
      this.cursorMaxY -= constants[14];
      if (isNegative(maxScrollX)) {
         maxScrollX = constants[0];
      }

      if (isNegative(maxScrollY)) {
         maxScrollY = constants[0];
      }

      // The scroll restarts at zero and the target centres the cursor. For example, cursorX 500
      // with halfWidth 120 gives a target of 380; the target itself is not clamped here, because
      // update clamps scrollX after each step.
      scrollY = constants[0];
      scrollX = constants[0];
      targetScrollY = constants[0];
      targetScrollX = constants[0];
      targetScrollX = cursorX - Clock3.halfWidth;
      targetScrollY = cursorY - Clock3.halfHeight;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Runs once per frame. It eases the scroll, moves the cursor from key flags, handles drags and
    * taps, and repositions the regions on wide screens.
    */
   @Override
   public final void update() {
      super.update();
      if (isGreater(frameCounter += constants[5], constants[47])) {
         frameCounter = constants[0];
      }

      // ease the scroll position towards its target using a 4-bit fixed-point fraction
      if (!isEqual(scrollX, targetScrollX) || isNotEqual(scrollY, targetScrollY)) {
         // Each step adds the distance to the target, shifted up by constants[5] bits, to the
         // fraction; the whole part above constants[21] bits moves the scroll and the rest carries
         // over. A larger distance therefore gives a faster move that slows near the target.
         velocityX = targetScrollX - scrollX << constants[5];
         velocityY = targetScrollY - scrollY << constants[5];
         fractionX += velocityX;
         scrollX += fractionX >> constants[21];
         fractionX &= constants[48];
         fractionY += velocityY;
         scrollY += fractionY >> constants[21];
         fractionY &= constants[48];
         // The scroll is clamped after each step, so a target outside 0..max stops at the edge.
         if (isNegative(scrollX)) {
            scrollX = constants[0];
         }

         if (isGreater(scrollX, maxScrollX)) {
            scrollX = maxScrollX;
         }

         if (isNegative(scrollY)) {
            scrollY = constants[0];
         }

         if (isGreater(scrollY, maxScrollY)) {
            scrollY = maxScrollY;
         }
      }

      int moved = constants[0];
      // Each of four key flags moves the cursor by constants[21] pixels; the low edge is the
      // offset minus constants[14] and the high edge is cursorMaxX or cursorMaxY.
      if (isNonZero(Clock3.flags[constants[6]] ? 1 : 0)) {
         if (isLess(cursorY -= constants[21], offsetY - constants[14])) {
            cursorY = offsetY - constants[14];
         }

         moved = constants[5];
      }

      if (isNonZero(Clock3.flags[constants[27]] ? 1 : 0)) {
         if (isGreater(cursorY += constants[21], this.cursorMaxY)) {
            cursorY = this.cursorMaxY;
         }

         moved = constants[5];
      }

      if (isNonZero(Clock3.flags[constants[21]] ? 1 : 0)) {
         if (isLess(cursorX -= constants[21], offsetX - constants[14])) {
            cursorX = offsetX - constants[14];
         }

         moved = constants[5];
      }

      if (isNonZero(Clock3.flags[constants[25]] ? 1 : 0)) {
         if (isGreater(cursorX += constants[21], this.cursorMaxX)) {
            cursorX = this.cursorMaxX;
         }

         moved = constants[5];
      }

      // Any cursor move retargets the scroll and, outside the overview, re-runs selection. This is
      // also why two steps over one tile confirm it.
      if (isNonZero(moved)) {
         targetScrollX = cursorX - Clock3.halfWidth;
         targetScrollY = cursorY - Clock3.halfHeight;
         if (isZero(this.overviewMode ? 1 : 0)) {
            updateSelection();
         }
      }

      GameState.getInstance();
      "".length();
      // The active tile is recomputed every frame, before any drawing uses it.
      activeIndex = GameState.countActive();
      // A new press above the bottom bar (Clock3.baseWidth minus barHeight) starts a drag at the
      // pressed point and clears Clock3.dirty, so the same press is not handled twice.
      if (isNonZero(Clock3.dirty ? 1 : 0) && isLess(Clock3.lastTileY, Clock3.baseWidth - GameState2.barHeight)) {
         Clock3.dirty = constants[0] != 0;
         this.dragging = constants[5] != 0;
         this.dragStartX = Clock3.lastTileX;
         this.dragStartY = Clock3.lastTileY;
         "".length();
         if (" ".length() < 0) {
            return;
         }
      } else if (isNonZero(Clock3.pointerDown ? 1 : 0) && isNonZero(this.dragging ? 1 : 0)) {
         targetScrollX -= Clock3.lastTileX - this.dragStartX;
         targetScrollY -= Clock3.lastTileY - this.dragStartY;
         if (isNegative(targetScrollX)) {
            targetScrollX = constants[0];
         }

         if (isNegative(targetScrollY)) {
            targetScrollY = constants[0];
         }

         if (isGreater(targetScrollX, maxScrollX)) {
            targetScrollX = maxScrollX;
         }

         if (isGreater(targetScrollY, maxScrollY)) {
            targetScrollY = maxScrollY;
         }

         scrollX = targetScrollX;
         scrollY = targetScrollY;
         this.dragStartX = Clock3.lastTileX;
         this.dragStartY = Clock3.lastTileY;
      }

      // Ends the press: a release within constants[14] of where the press began on both axes
      // counts as a tap and moves the cursor to that point in map coordinates. Both the drag and
      // the flag are then cleared.
      if (isNonZero(Clock3.debugMode ? 1 : 0)) {
         int deltaX = TrigMath2.abs(Clock3.lastX - Clock3.lastTileX);
         int deltaY = TrigMath2.abs(Clock3.lastY - Clock3.lastTileY);
         // a short tap moves the cursor to the tapped point
         if (isLess(deltaX, constants[14]) && isLess(deltaY, constants[14])) {
            cursorX = scrollX + Clock3.lastX - constants[27];
            cursorY = scrollY + Clock3.lastY - constants[27];
            updateSelection();
         }

         this.dragging = constants[0] != 0;
         Clock3.debugMode = constants[0] != 0;
      }

      // On screens at least constants[49] wide with Clock3.clipEnabled set, the three regions sit
      // in a row constants[9] above the bottom, placed around the screen's middle.
      if (isNonZero(Clock3.clipEnabled ? 1 : 0) && isGreaterOrEqual(Clock3.screenWidth, constants[49])) {
         if (isNotNull(super.statusRegion)) {
            super.statusRegion.posX = Clock3.screenWidth / constants[6] - constants[50];
            super.statusRegion.posY = Clock3.baseWidth - constants[9];
         }

         if (isNotNull(super.bannerRegion)) {
            super.bannerRegion.posX = Clock3.screenWidth / constants[6] - constants[51];
            super.bannerRegion.posY = Clock3.baseWidth - constants[9];
         }

         if (isNotNull(super.titleRegion)) {
            super.titleRegion.posX = Clock3.screenWidth / constants[6] + constants[52];
            super.titleRegion.posY = Clock3.baseWidth - constants[9];
         }
      }
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   static {
      // The table must be filled first, because every other value set here is looked up through
      // it.
      initConstants();
      fontData = null;
      offsetX = ConfigSync.intValues[constants[0]];
      offsetY = ConfigSync.intValues[constants[0]];
      // The tile arrays are the same array objects stored in ConfigSync.intTable2d, so any change
      // made to them there also shows up here.
      tileX = ConfigSync.intTable2d[constants[54]];
      tileY = ConfigSync.intTable2d[constants[55]];
   }
}
