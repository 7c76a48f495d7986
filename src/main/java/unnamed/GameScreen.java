/*
 * Runs a singleton screen that previews a figure built from three stacked tile layers and lets the
 * user pick its two indices, frameIndex and phaseIndex, beside a scrolling text field. tickFrame
 * moves the focus, held in direction, with keys or a pointer, and steps whichever index the
 * focused row owns. render reads the same static indices to choose tiles and caption strings.
 * handleMessage reacts to the four buttons and can send the typed text with the chosen values
 * through PacketSender. The static block must fill constants7 before any instance exists, because
 * field initialisers and every method index into it.
 */
package unnamed;

public final class GameScreen extends Unit implements Drawable {
   /**
    * Static, yet rebuilt by each constructor call; getInstance keeps that to one call as long as
    * callers go through it.
    */
   private static ScrollingTextField cells;
   private static int[][] levelMap;
   private static GameScreen instance;
   /**
    * Column index into levelMap and into the second level of ConfigSync.stringTable2d.
    */
   private static int phaseIndex;
   /**
    * Row index into levelMap, spriteIds, offsets and the first level of ConfigSync.stringTable2d.
    */
   private static int frameIndex;
   /**
    * Focused row: 0 is the text field, 1 steps frameIndex, 2 steps phaseIndex, and it wraps over
    * Strings.textConstant134.length rows.
    */
   private static int direction;
   /**
    * Reads constants7 during construction, which works only because the static block has already
    * filled it; afterwards only messages 8002 and 8003 write it.
    */
   private int level = ConfigSync.intValues[constants7[0]];
   private static int[] spriteIds;
   private static int[] offsets;
   private static int[] constants7;
   private Widget2 bottomPanel;
   private Widget2 topPanel;

   // Fills the shared constant table used by every member of this class.
   private static void initConstants() {
      // Must complete before levelMap, spriteIds or offsets are built, so the static block calls
      // it as its first step.
      constants7 = new int[48];
      constants7[0] = (51 ^ 36 ^ (71 ^ 107)) & (67 ^ 59 ^ (196 ^ 135) ^ -" ".length());
      constants7[1] = (14 ^ 83) + (28 ^ 46) - (44 ^ 0) + (137 ^ 148);
      constants7[2] = 126 ^ 93 ^ (67 ^ 24);
      constants7[3] = "  ".length();
      constants7[4] = (138 ^ 189) + (83 + 59 - 119 + 115) - (252 ^ 185) + (81 ^ 127);
      constants7[5] = 121 + 45 - 121 + 145;
      constants7[6] = 116 + 213 - 261 + 152;
      constants7[7] = 15 ^ 7;
      constants7[8] = 211 ^ 183;
      constants7[9] = 13 ^ 32;
      constants7[10] = 133 ^ 136 ^ (179 ^ 128);
      constants7[11] = 58 ^ 38 ^ (154 ^ 186);
      constants7[12] = 12 ^ 61 ^ (64 ^ 107);
      constants7[13] = " ".length();
      constants7[14] = ~16550 & 24550;
      constants7[15] = ~16 & 8017;
      constants7[16] = -(3 ^ 6) & (~8217 & 16223);
      constants7[17] = 17 ^ 87;
      constants7[18] = 81 ^ 79;
      constants7[19] = ~44 & 8047;
      constants7[20] = 0 ^ 4;
      constants7[21] = "   ".length();
      constants7[22] = -(~257 & 29469) & (~4 & 29535);
      constants7[23] = (46 ^ 109) + (165 ^ 157) - (11 ^ 54) + (101 ^ 7);
      constants7[24] = 34 ^ 1;
      constants7[25] = 246 ^ 174;
      constants7[26] = 148 ^ 147 ^ " ".length();
      constants7[27] = 61 ^ 56;
      constants7[28] = 17 ^ 49 ^ (167 ^ 198);
      constants7[29] = 69 ^ 109;
      constants7[30] = 118 ^ 120 ^ (185 ^ 163);
      constants7[31] = 130 ^ 138 ^ (46 ^ 20);
      constants7[32] = -(188 ^ 185);
      constants7[33] = ~8226 & 9215;
      constants7[34] = 185 ^ 159 ^ (239 ^ 195);
      constants7[35] = 173 ^ 181 ^ (96 ^ 127);
      constants7[36] = 49 + 40 - 5 + 158 ^ 162 + 126 - 276 + 178;
      constants7[37] = 42 ^ 37;
      constants7[38] = 23 ^ 66;
      constants7[39] = 10 ^ 72;
      constants7[40] = ~11787 & 12139;
      constants7[41] = 12 ^ 7;
      constants7[42] = 106 ^ 113;
      constants7[43] = 39 + 130 - 69 + 31 ^ 44 + 111 - 47 + 51;
      constants7[44] = 56 ^ 47;
      constants7[45] = 150 ^ 142;
      constants7[46] = 17 ^ 57 ^ (49 ^ 0);
      constants7[47] = 105 ^ 116;
   }

   @Override
   public final void onLoad() {
      // Counts WorldView.frameCounter up by one per call and resets it to constants7[8] once it
      // passes three times maxLevel plus that same base.
      if(isGreater(WorldView.frameCounter += constants7[13], ActionController2.maxLevel * constants7[21] + constants7[8])) {
         WorldView.frameCounter = constants7[8];
      }

      // When drawing is enabled and maxLevel is at least constants7[22], the three buttons are
      // moved to a row near the bottom edge, spread around the horizontal centre maxLevel / 2.
      if(isNonZero(ActionController2.drawEnabled?1:0) && isAtLeast(ActionController2.maxLevel, constants7[22])) {
         if(isNotNull4(super.secondary)) {
            super.secondary.right = ActionController2.maxLevel / constants7[3] - constants7[23];
            super.secondary.left = ActionController2.screenHeight - constants7[12];
         }

         if(isNotNull4(super.target)) {
            super.target.right = ActionController2.maxLevel / constants7[3] - constants7[24];
            super.target.left = ActionController2.screenHeight - constants7[12];
         }

         if(isNotNull4(fallback)) {
            fallback.right = ActionController2.maxLevel / constants7[3] + constants7[25];
            fallback.left = ActionController2.screenHeight - constants7[12];
         }
      }

      if(isNotNull4(this.bottomPanel)) {
         this.bottomPanel.blinkOnce();
      }

      if(isNotNull4(this.topPanel)) {
         this.topPanel.blinkOnce();
      }

   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   @Override
   public final void update() {
      // Overwrites both indices from the shared frame counter on every call: frameIndex cycles
      // over 0..1 and phaseIndex over 0..3, which keeps them inside levelMap's two rows of four
      // columns.
      frameIndex = ActionController2.frameIndex % constants7[3];
      phaseIndex = ActionController2.frameIndex % constants7[20];
      super.update();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNull4(Object obj) {
      return obj != null;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public GameScreen() {
      // Two layouts: a width equal to constants7[1] gets a view pinned to the top edge, while any
      // other width gets a view centred on both axes.
      if(isEqual(ActionController2.maxLevel, constants7[1])) {
         WorldView.setView(constants7[1], constants7[2]);
         // Centres the view horizontally, for example a width of 240 and a view width of 200 give
         // viewX = (240 - 200) / 2 = 20.
         WorldView.viewX = (ActionController2.maxLevel - constants7[1]) / constants7[3];
         WorldView.viewY = constants7[0];
         "".length();
         if(-" ".length() >= 0) {
            throw null;
         }
      } else {
         WorldView.setView(constants7[4], constants7[5]);
         WorldView.viewX = (ActionController2.maxLevel - constants7[4]) / constants7[3];
         WorldView.viewY = (ActionController2.screenHeight - constants7[6]) / constants7[3];
      }

      frameIndex = ConfigSync.intValues[constants7[7]];
      cells = new ScrollingTextField();
      cells.label = Strings.constantString20;
      cells.boundsWidth = constants7[8];
      cells.originX = WorldView.viewX + constants7[9];
      // Replaces the value set just above, so the field ends up centred in the view: viewX +
      // viewWidth / 2 - boundsWidth / 2.
      cells.originX = WorldView.viewX + WorldView.viewWidth / constants7[3] - cells.boundsWidth / constants7[3];
      cells.pixelWidth = WorldView.viewY + constants7[10];
      // boundsWidth changes after originX was computed from it; render recomputes originX every
      // frame, so the field is recentred before it is drawn.
      if(isEqual(ActionController2.maxLevel, constants7[1])) {
         cells.boundsWidth = constants7[11];
      }

      cells.availableWidth = constants7[12];
      cells.running = constants7[13] != 0;
      cells.setMode(constants7[0]);
      frameIndex = ConfigSync.intValues[constants7[7]];
      phaseIndex = ConfigSync.intValues[constants7[0]];
      super.target = new Widget2(Strings.confirmLabel, this, constants7[14], (String)null);
      super.secondary = new Widget2(Strings.textConstant121, this, constants7[15], (String)null);
      // Both panels share the same centred x; only their y differs, by constants7[18] against a
      // further constants7[17].
      this.topPanel = new Widget2(new String(new char[constants7[0]]), this, constants7[16], (String)null, WorldView.viewX + WorldView.viewWidth / constants7[3] - Unit.cellSize / constants7[3], WorldView.viewY + constants7[17] + constants7[18]);
      this.bottomPanel = new Widget2(new String(new char[constants7[0]]), this, constants7[19], (String)null, WorldView.viewX + WorldView.viewWidth / constants7[3] - Unit.cellSize / constants7[3], WorldView.viewY + constants7[17] + constants7[17]);
      // Buttons refer to fallback; pointing it at the text field's subComponent makes that the
      // active third button while the field has focus.
      fallback = cells.subComponent;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public final void render(ScaledCanvas canvas) {
      int step = constants7[0];

      try {
         // Cleared first, as the main menu clears: the backdrop may fill none of the screen.
         canvas.setColor(constants7[0]);
         canvas.drawRect(constants7[0], constants7[0], ActionController2.maxLevel, ActionController2.screenHeight);
         ActionController2.render(canvas);
         byte backgroundDrawn = 1;
         FrameRenderer.drawInsetBox(WorldView.viewX, WorldView.viewY, WorldView.viewWidth, WorldView.viewHeight, canvas);
         int rowSpacing = constants7[29];
         // Rows sit closer or further apart depending on the same width check the constructor uses
         // for its layout.
         if(isEqual(ActionController2.maxLevel, constants7[1])) {
            rowSpacing = constants7[30];
         }

         byte spacingChosen = 1;
         // levelMap supplies the main tile for the current row and column, while spriteIds and
         // offsets depend on frameIndex alone.
         int mainTileId = levelMap[frameIndex][phaseIndex];
         int spriteTileId = spriteIds[frameIndex];
         int offsetTileId = offsets[frameIndex];
         byte tilesResolved = 1;
         SlotTable mainTile = WorldView.tiles[mainTileId];
         SlotTable spriteTile = WorldView.tiles[spriteTileId];
         SlotTable offsetTile = WorldView.tiles[offsetTileId];
         int centerX = ActionController2.maxLevel / constants7[3];
         int previewY = WorldView.viewY + constants7[31];
         byte layoutComputed = 1;
         // Each layer takes its slot from OFFSET_TABLE[0][k][0], its x offset from [k][1] and its
         // y offset from [k][2]; the sprite layer (k = 1) is drawn first, then the offset layer (k
         // = 2), with the main layer (k = 0) last and therefore on top.
         TileMap.drawTileLayer(canvas, spriteTile.slots[AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[13]][constants7[0]]].deleted, centerX + AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[13]][constants7[13]] + spriteTile.slots[AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[13]][constants7[0]]].texture, previewY - AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[13]][constants7[3]] + spriteTile.slots[AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[13]][constants7[0]]].baseY, constants7[0], constants7[0]);
         TileMap.drawTileLayer(canvas, offsetTile.slots[AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[3]][constants7[0]]].deleted, centerX + AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[3]][constants7[13]] + offsetTile.slots[AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[3]][constants7[0]]].texture, previewY - AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[3]][constants7[3]] + offsetTile.slots[AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[3]][constants7[0]]].baseY, constants7[0], constants7[0]);
         TileMap.drawTileLayer(canvas, mainTile.slots[AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[0]][constants7[0]]].deleted, centerX + AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[0]][constants7[13]] + mainTile.slots[AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[0]][constants7[0]]].texture, previewY - AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[0]][constants7[3]] + mainTile.slots[AnimatedSprite3.OFFSET_TABLE[constants7[0]][constants7[0]][constants7[0]]].baseY, constants7[0], constants7[0]);
         byte previewDrawn = 1;
         // With drawing disabled the panels draw nothing themselves, so a pair of arrows marks the
         // focused row instead.
         if(isZero(ActionController2.drawEnabled?1:0)) {
            for(int row = constants7[0]; isLess(row, Strings.textConstant134.length); ++row) {
               if(isEqual(direction, row)) {
                  int shift;
                  // Every row after the first is lifted by constants7[32], while row 0 keeps its
                  // base height.
                  if(isPositive(row)) {
                     shift = constants7[32];
                     "".length();
                     if(" ".length() < 0) {
                        return;
                     }
                  } else {
                     shift = constants7[0];
                  }

                  int rowShift = shift;
                  int leftArrowTile = constants7[33];
                  int leftBlink;
                  // Both arrows move one pixel inward whenever the frame counter modulo
                  // constants7[35] is above 3, which makes them pulse.
                  if(isGreater(ActionController2.frameIndex % constants7[35], constants7[21])) {
                     leftBlink = constants7[13];
                     "".length();
                     if(((203 ^ 175 ^ (141 ^ 191)) & (46 ^ 35 ^ (12 ^ 87) ^ -" ".length())) != 0) {
                        return;
                     }
                  } else {
                     leftBlink = constants7[0];
                  }

                  TileMap.drawTileLayer(canvas, leftArrowTile, leftBlink + WorldView.viewX + constants7[34], WorldView.viewY + constants7[36] + row * rowSpacing + rowShift, constants7[3], LookupTables.slotF);
                  int rightArrowTile = constants7[33];
                  int rightBlink;
                  if(isGreater(ActionController2.frameIndex % constants7[35], constants7[21])) {
                     rightBlink = constants7[13];
                     "".length();
                     if(((69 + 146 - 159 + 102 ^ 25 + 49 - 49 + 168) & (89 + 188 - 241 + 175 ^ 114 + 87 - 130 + 69 ^ -" ".length())) >= (60 ^ 92 ^ (56 ^ 92))) {
                        return;
                     }
                  } else {
                     rightBlink = constants7[0];
                  }

                  // The right arrow's x is mirrored from the view's right edge, so its pulse is
                  // subtracted where the left arrow's is added.
                  TileMap.drawTileLayer(canvas, rightArrowTile, WorldView.viewX + WorldView.viewWidth - constants7[37] - rightBlink, WorldView.viewY + constants7[36] + row * rowSpacing + rowShift, constants7[0], LookupTables.slotF);
               }

               "".length();
               if("   ".length() >= (104 ^ 108)) {
                  return;
               }
            }
         }

         byte arrowsDrawn = 1;
         // Panels draw their own payloads when drawing is enabled; otherwise the borders, the
         // highlight and the text are drawn by hand below.
         if(isNonZero(ActionController2.drawEnabled?1:0)) {
            this.topPanel.payload = ConfigSync.stringTable[frameIndex];
            this.topPanel.paint(canvas);
            this.bottomPanel.payload = ConfigSync.stringTable2d[frameIndex][phaseIndex];
            this.bottomPanel.paint(canvas);
            "".length();
            if(null != null) {
               return;
            }
         } else {
            FrameRenderer.drawRaisedBorder(this.topPanel.right, this.topPanel.left, this.topPanel.width, this.topPanel.top, canvas);
            // The panel whose row has focus (direction 1 for top, 2 for bottom) is filled with
            // textureB and gets its border redrawn over the fill.
            if(isEqual(direction, constants7[13])) {
               canvas.setColor(FrameRenderer.textureB);
               canvas.drawRect(this.topPanel.right, this.topPanel.left, this.topPanel.width, this.topPanel.top);
               FrameRenderer.drawRaisedBorder(this.topPanel.right, this.topPanel.left, this.topPanel.width, this.topPanel.top, canvas);
            }

            FrameRenderer.drawRaisedBorder(this.bottomPanel.right, this.bottomPanel.left, this.bottomPanel.width, this.bottomPanel.top, canvas);
            if(isEqual(direction, constants7[3])) {
               canvas.setColor(FrameRenderer.textureB);
               canvas.drawRect(this.bottomPanel.right, this.bottomPanel.left, this.bottomPanel.width, this.bottomPanel.top);
               FrameRenderer.drawRaisedBorder(this.bottomPanel.right, this.bottomPanel.left, this.bottomPanel.width, this.bottomPanel.top, canvas);
            }

            // The captions come from the same tables the panels use: stringTable by frameIndex,
            // and stringTable2d by both indices, one rowSpacing apart.
            BitmapFont4.constantFour.drawString(canvas, ConfigSync.stringTable[frameIndex], WorldView.viewX + constants7[38], WorldView.viewY + constants7[39] + rowSpacing * constants7[13], constants7[3]);
            BitmapFont4.constantFour.drawString(canvas, ConfigSync.stringTable2d[frameIndex][phaseIndex], WorldView.viewX + constants7[38], WorldView.viewY + constants7[39] + rowSpacing * constants7[3], constants7[3]);
         }

         cells.originX = WorldView.viewX + WorldView.viewWidth / constants7[3] - cells.boundsWidth / constants7[3];
         cells.pixelWidth = WorldView.viewY + constants7[10];
         cells.label = Strings.constantString20;
         cells.draw(canvas);
         super.render(canvas);
         canvas.setColor(constants7[0]);
      } catch (Exception e) {
         // Any failure in this frame is logged with a stringTable entry and the value of step,
         // then the frame is abandoned without rethrowing.
         ConsoleLog.log(new StringBuilder().append(ConfigSync.stringTable[constants7[40]]).append(step).toString());
         e.printStackTrace();
         return;
      }

      "".length();
      if(" ".length() >= (123 ^ 127)) {
         return;
      }
   }

   /**
    * Creates the screen lazily on first use; this is not synchronised, so it assumes a single
    * caller thread.
    */
   public static GameScreen getInstance() {
      if(isNull3(instance)) {
         instance = new GameScreen();
      }

      return instance;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   @Override
   public final void tickFrame() {
      // keysPressed[2] moves the focus up and wraps from row 0 to the last row; keysPressed[7]
      // moves it down and wraps back to 0.
      if(isNonZero(ActionController2.keysPressed[constants7[3]]?1:0)) {
         if(isNegative(direction -= constants7[13])) {
            direction = Strings.textConstant134.length - constants7[13];
         }
      }

      if(isNonZero(ActionController2.keysPressed[constants7[7]]?1:0)) {
         if(isAtLeast(direction += constants7[13], Strings.textConstant134.length)) {
            direction = constants7[0];
         }
      }

      // Only the text field's row advances its scrolling and hands the fallback button to it.
      if(isZero(direction)) {
         fallback = cells.subComponent;
         cells.advanceFrame();
      }

      if(isEqual(direction, constants7[13])) {
         if(isNonZero(ActionController2.keysPressed[constants7[20]]?1:0)) {
            // Steps with wrap-around over the rows of stringTable2d: with 3 rows, 2 + 1 = 3
            // exceeds 2 and becomes 0, while 0 - 1 = -1 becomes 2.
            if(isNegative(frameIndex -= constants7[13])) {
               frameIndex = ConfigSync.stringTable2d.length - constants7[13];
            }
         }

         if(isNonZero(ActionController2.keysPressed[constants7[26]]?1:0)) {
            if(isGreater(frameIndex += constants7[13], ConfigSync.stringTable2d.length - constants7[13])) {
               frameIndex = constants7[0];
            }
         }

         // The frameIndex row clears fallback, so no third button is active while it has focus.
         fallback = null;
      }

      if(isEqual(direction, constants7[3])) {
         if(isNonZero(ActionController2.keysPressed[constants7[20]]?1:0)) {
            if(isNegative(phaseIndex -= constants7[13])) {
               // Bounds for phaseIndex come from stringTable2d[0] only, so every row of that table
               // is taken to have the same length.
               phaseIndex = ConfigSync.stringTable2d[constants7[0]].length - constants7[13];
            }
         }

         if(isNonZero(ActionController2.keysPressed[constants7[26]]?1:0)) {
            if(isGreater(phaseIndex += constants7[13], ConfigSync.stringTable2d[constants7[0]].length - constants7[13])) {
               phaseIndex = constants7[0];
            }
         }
      }

      // A pointer press inside the strip at the top of the view, one cell high, sends the focus
      // back to the text field.
      if(isNonZero(ActionController2.flagged2?1:0) && isNonZero(ActionController2.intersects(WorldView.viewX + constants7[27], WorldView.viewY + constants7[28], WorldView.viewWidth - constants7[27], Unit.cellSize)?1:0)) {
         direction = constants7[0];
      }

      super.tickFrame();
      ActionController2.checkMaxLevel();
      ActionController2.flushLabels();
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   // Message ids 8000-8003 come from the buttons created in the constructor.
   @Override
   public final void handleMessage(int messageId, Object data) {
      switch(messageId) {
      case 8000:
         // Sends the typed text together with the current frameIndex and the levelMap entry it
         // selects with phaseIndex.
         PacketSender.getInstance().sendStringAndBytes(cells.getFullText(), frameIndex, levelMap[frameIndex][phaseIndex]);
         break;
      case 8001:
         // Toggles between the two updaters: config table while the tile map is paused, the tile
         // map itself otherwise.
         if(isNonZero(ScrollingTileMap.getInstance().paused?1:0)) {
            ActionController2.configTable.update();
            break;
         }

         ScrollingTileMap.getInstance().update();
         break;
      case 8002:
         // Sets level and direction to the same value, so the check below always passes; this
         // focuses the frameIndex row and steps it down with wrap-around.
         this.level = constants7[13];
         direction = constants7[13];
         if(isEqual(this.level, direction)) {
            if(isNegative(frameIndex -= constants7[13])) {
               frameIndex = ConfigSync.stringTable2d.length - constants7[13];
            }
         }
         break;
      case 8003:
         // Focuses the phaseIndex row and steps it up, the opposite direction from 8002, wrapping
         // past the end to 0.
         this.level = constants7[3];
         direction = constants7[3];
         if(isEqual(this.level, direction)) {
            if(isGreater(phaseIndex += constants7[13], ConfigSync.stringTable2d[constants7[0]].length - constants7[13])) {
               phaseIndex = constants7[0];
            }
         }
      }

   }

   private static boolean isNull3(Object obj) {
      return obj == null;
   }

   @Override
   public final void handleKey(int keyCode) {
      // Every key goes to the text field, whichever row has focus.
      cells.handleKey(keyCode);
      "".length();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   static {
      initConstants();
      // Two rows of four tile ids, matching the ranges update gives frameIndex and phaseIndex.
      int[][] maps = new int[constants7[3]][];
      int firstRow = constants7[0];
      int[] first = new int[constants7[20]];
      first[constants7[0]] = constants7[41];
      first[constants7[13]] = constants7[12];
      first[constants7[3]] = constants7[42];
      first[constants7[21]] = constants7[43];
      maps[firstRow] = first;
      int secondRow = constants7[13];
      int[] second = new int[constants7[20]];
      second[constants7[0]] = constants7[3];
      second[constants7[13]] = constants7[44];
      second[constants7[3]] = constants7[45];
      second[constants7[21]] = constants7[46];
      maps[secondRow] = second;
      levelMap = maps;
      // These hold references to rows of ConfigSync.intTable2d, so any change made there is also
      // seen here.
      spriteIds = ConfigSync.intTable2d[constants7[43]];
      offsets = ConfigSync.intTable2d[constants7[47]];
   }
}
