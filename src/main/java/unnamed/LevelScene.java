/*
 * Runs a single-instance creation screen where the player types a name in a text editor and picks
 * a row and a column from two wrapping selectors, previewing the pick as three layered tiles.
 * Focus lives in the static direction field (0 editor, 1 row selector, 2 column selector), and
 * updateButtons and onMessage move that focus and step row and column. draw reads the same fields
 * every frame, and attach reseeds them from the frame counter. The chosen row and column index
 * animationTable, which the static block builds once after initConstants; the 8000 command sends
 * its value with the name and row. The editor and all selection state are static and shared by
 * every instance, while getInstance hands out one scene.
 */
package unnamed;

public final class LevelScene extends Display2 implements CommandListener {
   /**
    * Created lazily by getInstance and then reused.
    */
   private static LevelScene instance;
   /**
    * Filled by initConstants before any other static code runs; every index read in this class
    * must stay below its 48 entries.
    */
   private static int[] constants;
   /**
    * Written only by the constructor and onMessage; after 8002 or 8003 it always equals direction.
    */
   private int timer;
   private Widget3 topBar;
   private Widget3 bottomBar;
   private static TextEditor3 player;
   /**
    * Focus index; updateButtons wraps it across EncodedStringTable2.menuItems.length.
    */
   private static int direction;
   /**
    * Index into rowLabels, animationTable, paletteRow and frameTable at once, so it must stay
    * below each of their lengths.
    */
   private static int row;
   /**
    * Index into a row of encodedTextMatrix and of animationTable; updateButtons wraps it by the
    * length of row 0 of the matrix.
    */
   private static int column;
   /**
    * Two rows of constants[20] entries each, so any row above 1 or column past constants[20]-1
    * makes the draw lookup throw.
    */
   private static int[][] animationTable;
   private static int[] paletteRow;
   private static int[] frameTable;

   // Builds the two-row animation lookup and picks the per-row frame tables.
   static {
      // Must come first, because every other line of this block reads the constants table.
      initConstants();
      int[][] table = new int[constants[3]][];
      int[] firstRow = new int[constants[20]];
      firstRow[constants[0]] = constants[41];
      firstRow[constants[13]] = constants[12];
      firstRow[constants[3]] = constants[42];
      firstRow[constants[21]] = constants[43];
      table[constants[0]] = firstRow;
      int[] secondRow = new int[constants[20]];
      secondRow[constants[0]] = constants[3];
      secondRow[constants[13]] = constants[44];
      secondRow[constants[3]] = constants[45];
      secondRow[constants[21]] = constants[46];
      table[constants[13]] = secondRow;
      animationTable = table;
      // Both are rows of a table owned by ConfigSync and are indexed by row in draw to pick the
      // second and third preview tiles.
      paletteRow = ConfigSync.intTable2d[constants[43]];
      frameTable = ConfigSync.intTable2d[constants[47]];
   }


   @Override
   public final void applyLevel(int key) {
      // Key codes reach the name editor whatever the focus; only player.tick in updateButtons is
      // limited to focus 0.
      player.handleKey(key);
   }

   @Override
   public final void attach() {
      // constants[3] is the length of a two-space string, so row is 0 or 1 here, and column lands
      // within the constants[20] entries of each animationTable row.
      row = GameLoop2.frameCounter % constants[3];
      column = GameLoop2.frameCounter % constants[20];
      // each creation starts with an empty name, on it (the editor and the focus are shared by every creation)
      player.setText(new String(new char[constants[0]]));
      // Focus goes back to the editor so the cleared name is ready for typing.
      direction = constants[0];
      // Called last so the parent attaches a scene whose row, column, name and focus are already
      // reset.
      super.attach();
   }

   public LevelScene() {
      timer = ConfigSync.intValues[constants[0]];
      // When the screen is exactly constants[1] columns wide the board takes that full width and
      // sits at the top; otherwise a narrower board is centred both ways, with the vertical gap
      // taken from GameLoop2.baseX.
      if(isEqual(GameLoop2.columns, constants[1])) {
         ConnectionRegistry.frameTable(constants[1], constants[2]);
         // Centres the board: half of the spare width goes to the left, so a board narrower than
         // the screen by 2n starts at x = n.
         ConnectionRegistry.baseX = (GameLoop2.columns - constants[1]) / constants[3];
         ConnectionRegistry.baseY = constants[0];
      } else {
         ConnectionRegistry.frameTable(constants[4], constants[5]);
         ConnectionRegistry.baseX = (GameLoop2.columns - constants[4]) / constants[3];
         ConnectionRegistry.baseY = (GameLoop2.baseX - constants[6]) / constants[3];
      }

      row = ConfigSync.intValues[constants[7]];
      player = new TextEditor3();
      player.text = EncodedStringTable2.editorText;
      player.boxWidth = constants[8];
      player.originX = ConnectionRegistry.baseX + constants[9];
      // Overwrites the assignment above, placing the box centre on the board centre (board left +
      // half board width - half box width); draw recomputes this every frame, so the boxWidth
      // change just below is still centred.
      player.originX = ConnectionRegistry.baseX + ConnectionRegistry.boardWidth / constants[3] - player.boxWidth / constants[3];
      player.originY = ConnectionRegistry.baseY + constants[10];
      if(isEqual(GameLoop2.columns, constants[1])) {
         player.boxWidth = constants[11];
      }

      player.viewWidth = constants[12];
      player.ready = constants[13] != 0;
      player.setMode(constants[0]);
      row = ConfigSync.intValues[constants[7]];
      column = ConfigSync.intValues[constants[0]];
      // Both bars start with empty titles, and draw fills them from row and column before
      // painting.
      super.primaryHandle = new Widget3(EncodedStringTable2.primaryButtonLabel, this, constants[14], null);
      super.secondaryHandle = new Widget3(EncodedStringTable2.secondaryButtonLabel, this, constants[15], null);
      // Both bars are centred on the board by half the button width and differ only in their
      // vertical offset from baseY.
      this.topBar = new Widget3(new String(new char[constants[0]]), this, constants[16], null, ConnectionRegistry.baseX + ConnectionRegistry.boardWidth / constants[3] - UiMetrics.buttonWidth / constants[3], ConnectionRegistry.baseY + constants[17] + constants[18]);
      this.bottomBar = new Widget3(new String(new char[constants[0]]), this, constants[19], null, ConnectionRegistry.baseX + ConnectionRegistry.boardWidth / constants[3] - UiMetrics.buttonWidth / constants[3], ConnectionRegistry.baseY + constants[17] + constants[17]);
      // The editor's view starts as the tertiary handle; updateButtons swaps it out while the row
      // selector has focus.
      super.tertiaryHandle = player.view;
   }

   @Override
   public final void draw(ScaledGraphics3 g) {
      int stage = constants[0];

      // Any exception in a frame is logged and printed here, so one bad frame does not stop the
      // loop.
      try {
         GameLoop2.render(g);
         int boxStage = constants[13];
         WidgetRenderer.drawBox(ConnectionRegistry.baseX, ConnectionRegistry.baseY, ConnectionRegistry.boardWidth, ConnectionRegistry.shadowMode, g);
         int rowSpacing = constants[29];
         if(isEqual(GameLoop2.columns, constants[1])) {
            rowSpacing = constants[30];
         }

         int tableStage = constants[13];
         // These lookups need rowLabels to have no more entries than animationTable, paletteRow
         // and frameTable, or row indexes past their ends.
         int animationFrame = animationTable[row][column];
         int paletteFrame = paletteRow[row];
         int rowFrame = frameTable[row];
         int frameStage = constants[13];
         SlotArray animation = ConnectionRegistry.frames[animationFrame];
         SlotArray palette = ConnectionRegistry.frames[paletteFrame];
         SlotArray rowPiece = ConnectionRegistry.frames[rowFrame];
         // The three preview tiles are placed around the horizontal centre of the screen, not of
         // the board.
         int centerX = GameLoop2.columns / constants[3];
         int baseLineY = ConnectionRegistry.baseY + constants[31];
         int tileStage = constants[13];
         // For each tile, rotationOffsets[0][k] gives the slot index at [0], an x offset at [1]
         // and a y offset at [2] that is subtracted, so larger values draw higher; the slot's own
         // shift is added on top. The animation tile is drawn last and so covers the other two.
         TileSet.drawTile(g, palette.slots[BlockRenderer2.rotationOffsets[constants[0]][constants[13]][constants[0]]].tileIndex, centerX + BlockRenderer2.rotationOffsets[constants[0]][constants[13]][constants[13]] + palette.slots[BlockRenderer2.rotationOffsets[constants[0]][constants[13]][constants[0]]].shiftX, baseLineY - BlockRenderer2.rotationOffsets[constants[0]][constants[13]][constants[3]] + palette.slots[BlockRenderer2.rotationOffsets[constants[0]][constants[13]][constants[0]]].shiftY, constants[0], constants[0]);
         TileSet.drawTile(g, rowPiece.slots[BlockRenderer2.rotationOffsets[constants[0]][constants[3]][constants[0]]].tileIndex, centerX + BlockRenderer2.rotationOffsets[constants[0]][constants[3]][constants[13]] + rowPiece.slots[BlockRenderer2.rotationOffsets[constants[0]][constants[3]][constants[0]]].shiftX, baseLineY - BlockRenderer2.rotationOffsets[constants[0]][constants[3]][constants[3]] + rowPiece.slots[BlockRenderer2.rotationOffsets[constants[0]][constants[3]][constants[0]]].shiftY, constants[0], constants[0]);
         TileSet.drawTile(g, animation.slots[BlockRenderer2.rotationOffsets[constants[0]][constants[0]][constants[0]]].tileIndex, centerX + BlockRenderer2.rotationOffsets[constants[0]][constants[0]][constants[13]] + animation.slots[BlockRenderer2.rotationOffsets[constants[0]][constants[0]][constants[0]]].shiftX, baseLineY - BlockRenderer2.rotationOffsets[constants[0]][constants[0]][constants[3]] + animation.slots[BlockRenderer2.rotationOffsets[constants[0]][constants[0]][constants[0]]].shiftY, constants[0], constants[0]);
         int arrowStage = constants[13];
         // clearFlags picks one of two layouts: without it the menu shows bouncing arrows and
         // plain bevel boxes, with it the two Widget3 bars draw themselves.
         if(isZero(GameLoop2.clearFlags?1:0)) {
            // Selection arrows on both sides of the focused menu row, bouncing with the frame counter.
            for(int i = constants[0]; isLess(i, EncodedStringTable2.menuItems.length); ++i) {
               if(isEqual(direction, i)) {
                  int yShift;
                  // Every row after the first is moved by constants[32], a negated value, so those
                  // arrows sit higher than the plain row spacing gives.
                  if(isPositive(i)) {
                     yShift = constants[32];
                  } else {
                     yShift = constants[0];
                  }

                  int yOffset = yShift;
                  int leftSprite = constants[33];
                  int leftX = ConnectionRegistry.baseX + constants[34];
                  int leftBounce;
                  // While the frame counter modulo constants[35] is above 3 the arrow shifts by
                  // one pixel; the left arrow moves right and the right arrow moves left, so the
                  // pair pulses inward together.
                  if(isGreater(GameLoop2.frameCounter % constants[35], constants[21])) {
                     leftBounce = constants[13];
                  } else {
                     leftBounce = constants[0];
                  }

                  TileSet.drawSprite(g, leftSprite, leftX + leftBounce, ConnectionRegistry.baseY + constants[36] + i * rowSpacing + yOffset, constants[3], SpriteSheets.arrows);
                  int rightSprite = constants[33];
                  int rightX = ConnectionRegistry.baseX + ConnectionRegistry.boardWidth - constants[37];
                  int rightBounce;
                  if(isGreater(GameLoop2.frameCounter % constants[35], constants[21])) {
                     rightBounce = constants[13];
                  } else {
                     rightBounce = constants[0];
                  }

                  TileSet.drawSprite(g, rightSprite, rightX - rightBounce, ConnectionRegistry.baseY + constants[36] + i * rowSpacing + yOffset, constants[0], SpriteSheets.arrows);
               }
            }
         }

         int labelStage = constants[13];
         if(isNonZero(GameLoop2.clearFlags?1:0)) {
            // Titles are reassigned every frame so the bars follow row and column changes made
            // since the last draw.
            this.topBar.title = EncodedStringTable2.rowLabels[row];
            this.topBar.draw(g);
            this.bottomBar.title = EncodedStringTable2.encodedTextMatrix[row][column];
            this.bottomBar.draw(g);
         } else {
            // Each box is outlined first and, only when its selector has focus, filled in the
            // accent colour and outlined again so the bevel stays visible over the fill.
            WidgetRenderer.drawBevelBox(this.topBar.posX, this.topBar.posY, this.topBar.originX, this.topBar.originY, g);
            // When focus is on the row selector (1), the top box is filled in the accent colour, as
            // the main menu fills its picked row. Focus 2 does the same for the bottom box.
            if(isEqual(direction, constants[13])) {
               g.setColor(WidgetRenderer.accentColor);
               g.drawRect(this.topBar.posX, this.topBar.posY, this.topBar.originX, this.topBar.originY);
               WidgetRenderer.drawBevelBox(this.topBar.posX, this.topBar.posY, this.topBar.originX, this.topBar.originY, g);
            }

            WidgetRenderer.drawBevelBox(this.bottomBar.posX, this.bottomBar.posY, this.bottomBar.originX, this.bottomBar.originY, g);
            if(isEqual(direction, constants[3])) {
               g.setColor(WidgetRenderer.accentColor);
               g.drawRect(this.bottomBar.posX, this.bottomBar.posY, this.bottomBar.originX, this.bottomBar.originY);
               WidgetRenderer.drawBevelBox(this.bottomBar.posX, this.bottomBar.posY, this.bottomBar.originX, this.bottomBar.originY, g);
            }

            // The labels go on rows 1 and 2 of the rowSpacing grid, matching the focus numbers of
            // their selectors.
            ConstantTable.normalFont.draw(g, EncodedStringTable2.rowLabels[row], ConnectionRegistry.baseX + constants[38], ConnectionRegistry.baseY + constants[39] + rowSpacing * constants[13], constants[3]);
            ConstantTable.normalFont.draw(g, EncodedStringTable2.encodedTextMatrix[row][column], ConnectionRegistry.baseX + constants[38], ConnectionRegistry.baseY + constants[39] + rowSpacing * constants[3], constants[3]);
         }

         // Recomputed here because ConnectionRegistry.baseX and baseY and the editor's text may
         // change between frames.
         player.originX = ConnectionRegistry.baseX + ConnectionRegistry.boardWidth / constants[3] - player.boxWidth / constants[3];
         player.originY = ConnectionRegistry.baseY + constants[10];
         player.text = EncodedStringTable2.editorText;
         player.draw(g);
         super.draw(g);
         // Resets the colour so later drawing does not inherit the accent colour.
         g.setColor(constants[0]);
      } catch (Exception e) {
         // stage is added to the logged message read from ConfigSync.stringTable.
         LogHelper.log(ConfigSync.stringTable[constants[40]] + stage);
         e.printStackTrace();
      }

   }

   /**
    * Lazily creates the single scene; the constructor writes ConnectionRegistry layout globals and
    * replaces the shared static editor.
    */
   public static LevelScene getInstance() {
      if(isNull(instance)) {
         instance = new LevelScene();
      }

      return instance;
   }

   // Fills the integer constant table used throughout the scene.
   private static void initConstants() {
      constants = new int[48];
      constants[0] = (9 ^ 13) & ~(27 ^ 31);
      constants[1] = 4 + 105 - 96 + 115;
      constants[2] = 64 ^ 56;
      constants[3] = "  ".length();
      constants[4] = 57 + 21 - 70 + 162;
      constants[5] = ((48 ^ 34) & ~(61 ^ 47)) + (69 ^ 108) - (26 ^ 57) + (131 + 154 - 243 + 142);
      constants[6] = 160 + 166 - 157 + 51;
      constants[7] = 197 ^ 168 ^ (98 ^ 7);
      constants[8] = 61 ^ 89;
      constants[9] = 83 ^ 126;
      constants[10] = 0 + 118 - 90 + 138 ^ 94 + 66 - 43 + 35;
      constants[11] = 130 + 148 - 237 + 139 ^ 135 + 73 - 130 + 58;
      constants[12] = 44 ^ 54;
      constants[13] = " ".length();
      constants[14] = -(~7964 & 16191) & (~16525 & 32751);
      constants[15] = ~8234 & 16235;
      constants[16] = -(~4704 & 29425) & (~4 & 32726);
      constants[17] = 144 ^ 193 ^ (54 ^ 33);
      constants[18] = 6 ^ 24;
      constants[19] = ~16544 & 24547;
      constants[20] = 161 ^ 165;
      constants[21] = "   ".length();
      constants[22] = -(~1856 & 24446) & (~1666 & 24575);
      constants[23] = (101 ^ 123) + (26 + 119 - 144 + 131) - (232 ^ 182) + (254 ^ 162);
      constants[24] = 155 ^ 149 ^ (42 ^ 7);
      constants[25] = 153 ^ 193;
      constants[26] = 40 ^ 46;
      constants[27] = 250 ^ 148 ^ (66 ^ 41);
      constants[28] = 72 ^ 24 ^ (158 ^ 143);
      constants[29] = 11 ^ 35;
      constants[30] = 63 ^ 93 ^ (247 ^ 129);
      constants[31] = 107 ^ 89;
      constants[32] = -(131 ^ 134);
      constants[33] = -(~25436 & 28511) & (~20512 & 24575);
      constants[34] = 102 ^ 108;
      constants[35] = 121 ^ 126;
      constants[36] = 17 + 41 - 48 + 198 ^ 34 + 131 - 44 + 35;
      constants[37] = 1 ^ 46 ^ (45 ^ 13);
      constants[38] = 177 ^ 139 ^ (76 ^ 35);
      constants[39] = 34 ^ 120 ^ (8 ^ 16);
      constants[40] = -(~26432 & 28612) & (~5124 & 7655);
      constants[41] = 146 ^ 131 ^ (82 ^ 72);
      constants[42] = 34 ^ 57;
      constants[43] = 61 ^ 120 ^ (202 ^ 147);
      constants[44] = 159 ^ 136;
      constants[45] = 112 ^ 33 ^ (87 ^ 30);
      constants[46] = 109 ^ 116;
      constants[47] = 66 ^ 95;
   }

   @Override
   public final void updateButtons() {
      // A set lives[2] flag moves focus back, wrapping from 0 to the last menu item; with three
      // items, 0 becomes -1 and then 2.
      if(isNonZero(GameLoop2.lives[constants[3]]?1:0) && isNegative(--direction)) {
         direction = EncodedStringTable2.menuItems.length - constants[13];
      }

      // Checked after the backward step, so if both flags are set in the same call the two moves
      // cancel out.
      if(isNonZero(GameLoop2.lives[constants[7]]?1:0) && isAtLeast(++direction, EncodedStringTable2.menuItems.length)) {
         direction = constants[0];
      }

      // Only under focus 0 does the editor get ticked and its view become the tertiary handle.
      if(isZero(direction)) {
         super.tertiaryHandle = player.view;
         player.tick();
      }

      if(isEqual(direction, constants[13])) {
         if(isNonZero(GameLoop2.lives[constants[20]]?1:0) && isNegative(--row)) {
            row = EncodedStringTable2.rowLabels.length - constants[13];
         }

         if(isNonZero(GameLoop2.lives[constants[26]]?1:0) && isGreater(++row, EncodedStringTable2.rowLabels.length - constants[13])) {
            row = constants[0];
         }

         // The tertiary handle is hidden while the row selector has focus; under focus 2 it keeps
         // whatever the previous focus left.
         super.tertiaryHandle = null;
      }

      if(isEqual(direction, constants[3])) {
         if(isNonZero(GameLoop2.lives[constants[20]]?1:0) && isNegative(--column)) {
            // Wrapping uses the length of row 0 of the matrix, so every row is taken to be at
            // least that long.
            column = EncodedStringTable2.encodedTextMatrix[constants[0]].length - constants[13];
         }

         if(isNonZero(GameLoop2.lives[constants[26]]?1:0) && isGreater(++column, EncodedStringTable2.encodedTextMatrix[constants[0]].length - constants[13])) {
            column = constants[0];
         }
      }

      // A pointer press inside the strip at the top of the board, inset by constants[27] and one
      // button high, puts focus back on the editor.
      if(isNonZero(GameLoop2.pointerPressed?1:0) && isNonZero(GameLoop2.lastTick(ConnectionRegistry.baseX + constants[27], ConnectionRegistry.baseY + constants[28], ConnectionRegistry.boardWidth - constants[27], UiMetrics.buttonHeight)?1:0)) {
         direction = constants[0];
      }

      // This scene reads the input flags first, then the parent, and only afterwards does
      // GameLoop2 advance its counters and input state.
      super.updateButtons();
      GameLoop2.updateCounters();
      GameLoop2.updateInput();
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   @Override
   public final void reset() {
      // cycleTimer rises by 1 per call and drops back to constants[8] once it exceeds three times
      // the screen width plus constants[8].
      if(isGreater(ConnectionRegistry.cycleTimer += constants[13], GameLoop2.columns * constants[21] + constants[8])) {
         ConnectionRegistry.cycleTimer = constants[8];
      }

      // On screens at least constants[22] wide with clearFlags set, the three handles are placed
      // along the bottom edge around the screen centre.
      if(isNonZero(GameLoop2.clearFlags?1:0) && isAtLeast(GameLoop2.columns, constants[22])) {
         if(isNotNull(super.secondaryHandle)) {
            super.secondaryHandle.posX = GameLoop2.columns / constants[3] - constants[23];
            super.secondaryHandle.posY = GameLoop2.baseX - constants[12];
         }

         if(isNotNull(super.primaryHandle)) {
            super.primaryHandle.posX = GameLoop2.columns / constants[3] - constants[24];
            super.primaryHandle.posY = GameLoop2.baseX - constants[12];
         }

         // This null check matters because updateButtons clears the tertiary handle while the row
         // selector has focus.
         if(isNotNull(super.tertiaryHandle)) {
            super.tertiaryHandle.posX = GameLoop2.columns / constants[3] + constants[25];
            super.tertiaryHandle.posY = GameLoop2.baseX - constants[12];
         }
      }

      if(isNotNull(this.bottomBar)) {
         this.bottomBar.refresh();
      }

      if(isNotNull(this.topBar)) {
         this.topBar.refresh();
      }

   }

   @Override
   public final void onMessage(int command, Object data) {
      switch(command) {
      case 8000:
         // Sends the typed name, the row and the animationTable entry for the current row and
         // column.
         ClientGate.getInstance().sendTriple(player.getContent(), row, animationTable[row][column]);
         break;
      case 8001:
         // If the map screen has already found its target only the image buffer is polled;
         // otherwise the map screen is attached.
         if(isNonZero(MapScreen.getInstance().found?1:0)) {
            GameLoop2.imageBuffer.isTimeElapsed();
         } else {
            MapScreen.getInstance().attach();
         }
         break;
      case 8002:
         // timer and direction get the same value, so the equality always holds; focus moves to
         // the row selector and the row steps back, wrapping to the last label.
         this.timer = constants[13];
         direction = constants[13];
         if(isEqual(this.timer, direction) && isNegative(--row)) {
            row = EncodedStringTable2.rowLabels.length - constants[13];
         }
         break;
      case 8003:
         // Same pattern for the column selector: focus 2, and the column steps forward, wrapping
         // to 0 past the end of row 0 of the matrix.
         this.timer = constants[3];
         direction = constants[3];
         if(isEqual(this.timer, direction) && isGreater(++column, EncodedStringTable2.encodedTextMatrix[constants[0]].length - constants[13])) {
            column = constants[0];
         }
      }

   }

   private static boolean isNull(Object value) {
      return value == null;
   }


}
