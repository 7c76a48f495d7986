/*
 * Shows the entries of EntryTable as a grid of framed tiles that the player moves through and
 * picks from. show must run before updateButtons or render, because both divide by the column
 * count it sets. show sizes the grid to the screen width and picks a tile height depending on
 * whether any entry has a non-negative remaining time. It also centres the grid and restores the
 * last choice from a stored key. updateButtons moves the selection with wraparound and handles
 * picking, backing out and pointer hits. selectLevel then copies the chosen entry into
 * EntryTable's shared fields, stores it and opens an Input screen.
 */
package unnamed;

public final class LevelMapScreen extends GameMenu implements Callback3 {
   private Actor3 sprite;
   private int originX;
   private int originY;
   private int scale;
   private int gap;
   private int tileHeight;
   private int columns;
   /**
    * Index into EntryTable.keys of the highlighted tile. Its row and column are index / columns
    * and index % columns.
    */
   private int selectedIndex;
   /**
    * True once show finds an entry with a non-negative remaining time. It chooses the tile height
    * and whether render draws a remaining-time line under each label.
    */
   private boolean hasSelection;
   private static int[] constants;

   /**
    * Starting tile height, gap and selection come from ConfigSync. show later recomputes the tile
    * height and may replace the selection with the stored one.
    */
   public LevelMapScreen() {
      this.tileHeight = ConfigSync.intValues[constants[0]];
      this.gap = ConfigSync.intValues[constants[1]];
      this.selectedIndex = ConfigSync.intValues[constants[2]];
      // This screen is passed as the callback, so handleMessage receives this actor's id; show
      // installs the actor as the third button.
      this.sprite = new Actor3(StringTable.titleText, this, constants[3], null);
   }

   @Override
   public void show() {
      super.show();
      super.thirdButton = this.sprite;
      int width = GameLoop.screenWidth;
      // The tile width is capped, and the columns are however many tile-plus-gap widths fit on the
      // screen. They are then clamped between 2 and the same bound that divided the width.
      this.scale = Math.min(constants[4], width / constants[5]);
      this.columns = width / (this.scale + this.gap);
      if (isLess(this.columns, constants[6])) {
         this.columns = constants[6];
      }

      if (isGreater(this.columns, constants[5])) {
         this.columns = constants[5];
      }

      int count = EntryTable.keys.length;
      // Ceiling division: 10 entries in 4 columns gives (10 + 3) / 4 = 3 rows.
      int rows = (count + this.columns - constants[2]) / this.columns;
      this.hasSelection = constants[7] != 0;
      int entry = constants[7];

      while(isLess(entry, count)) {
         if (isNonNegative(EntryTable.remainingSeconds(entry))) {
            this.hasSelection = constants[2] != 0;
            break;
         }

         ++entry;
      }

      this.tileHeight = this.hasSelection ? constants[8] : constants[9];
      // The gaps count one fewer than the tiles. With 4 columns, scale 50 and gap 5, the width is
      // 200 + 15 = 215, and the grid starts 107 pixels left of the centre.
      int gridWidth = this.columns * this.scale + (this.columns - constants[2]) * this.gap;
      int gridHeight = rows * this.tileHeight + (rows - constants[2]) * this.gap;
      this.originX = GameLoop.centerX - gridWidth / constants[6];
      this.originY = GameLoop.halfHeight - gridHeight / constants[6] - constants[10];
      char[] keyChars = new char[constants[11]];
      keyChars[constants[7]] = (char)constants[12];
      keyChars[constants[2]] = (char)constants[13];
      keyChars[constants[6]] = (char)constants[14];
      keyChars[constants[15]] = (char)constants[16];
      keyChars[constants[17]] = (char)constants[18];
      keyChars[constants[5]] = (char)constants[19];
      keyChars[constants[20]] = (char)constants[21];
      keyChars[constants[22]] = (char)constants[18];
      keyChars[constants[23]] = (char)constants[19];
      // The same key string is built in selectLevel. If no slot's entryIndices value matches what
      // was stored there, selectedIndex keeps its earlier value.
      int storedIndex = FileStore3.readFirstByte(new String(keyChars));
      int slot = constants[7];

      while(isLess(slot, EntryTable.entryIndices.length)) {
         if (isEqual(EntryTable.entryIndices[slot], storedIndex)) {
            this.selectedIndex = slot;
            break;
         }

         ++slot;
      }

   }

   @Override
   public void updateButtons() {
      int count = EntryTable.keys.length;
      // The selection is split into row and column so each flag in GameLoop.blockedCells moves it
      // one step. Rows wrap between the first and the last row, which is (count - 1) / columns.
      // Columns wrap across the full column count.
      int column = this.selectedIndex % this.columns;
      int row = this.selectedIndex / this.columns;
      if (isNonZero(GameLoop.blockedCells[constants[6]] ? 1 : 0)) {
         --row;
         if (isNegative(row)) {
            row = (count - constants[2]) / this.columns;
         }
      }

      if (isNonZero(GameLoop.blockedCells[constants[23]] ? 1 : 0)) {
         ++row;
         if (isGreater(row, (count - constants[2]) / this.columns)) {
            row = constants[7];
         }
      }

      if (isNonZero(GameLoop.blockedCells[constants[17]] ? 1 : 0)) {
         --column;
         if (isNegative(column)) {
            column = this.columns - constants[2];
         }
      }

      if (isNonZero(GameLoop.blockedCells[constants[20]] ? 1 : 0)) {
         ++column;
         if (isGreaterOrEqual(column, this.columns)) {
            column = constants[7];
         }
      }

      // The last row may be partly filled. With 10 entries in 4 columns, row 2, column 3 gives
      // index 11, which is clamped to 9.
      int index = row * this.columns + column;
      if (isGreaterOrEqual(index, count)) {
         index = count - constants[2];
      }

      this.selectedIndex = index;
      // A pick needs a non-negative index. A pointer hit on a tile selects it and returns early,
      // skipping the base update and resetPressed.
      if (isNonZero(GameLoop.blockedCells[constants[5]] ? 1 : 0) && isNonNegative(this.selectedIndex)) {
         this.selectLevel(this.selectedIndex);
      } else if (isNonZero(GameLoop.blockedCells[constants[28]] ? 1 : 0)) {
         (new Input()).show();
      } else {
         if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
            // The tile rectangles are computed exactly as in render, so a hit matches what is
            // drawn.
            for(int cell = constants[7]; isLess(cell, count); ++cell) {
               int cellColumn = cell % this.columns;
               int cellRow = cell / this.columns;
               int x = this.originX + cellColumn * (this.scale + this.gap);
               int y = this.originY + cellRow * (this.tileHeight + this.gap);
               if (isNonZero(GameLoop.collidesWithBlocked(x, y, this.scale, this.tileHeight) ? 1 : 0)) {
                  this.selectedIndex = cell;
                  this.selectLevel(cell);
                  return;
               }
            }
         }

         super.updateButtons();
         GameLoop.resetPressed();
      }
   }

   /**
    * An expired entry only plays a sound. Otherwise the entry's value, code and flag are copied
    * into EntryTable's shared fields. Its entryIndices value is saved under the key that show
    * reads back, so the next show restores this selection.
    */
   private void selectLevel(int index) {
      if (isNonZero(EntryTable.isExpired(index) ? 1 : 0)) {
         GameLoop.playSound(EntryTable.wrapValue(index));
      } else {
         EntryTable.emptyString = EntryTable.values[index];
         EntryTable.version = EntryTable.entryCodes[index];
         EntryTable.delimiterByte = EntryTable.flags[index];
         char[] keyChars = new char[constants[11]];
         keyChars[constants[7]] = (char)constants[12];
         keyChars[constants[2]] = (char)constants[13];
         keyChars[constants[6]] = (char)constants[14];
         keyChars[constants[15]] = (char)constants[16];
         keyChars[constants[17]] = (char)constants[18];
         keyChars[constants[5]] = (char)constants[19];
         keyChars[constants[20]] = (char)constants[21];
         keyChars[constants[22]] = (char)constants[18];
         keyChars[constants[23]] = (char)constants[19];
         FileStore3.putString(new String(keyChars), EntryTable.entryIndices[index]);
         (new Input()).show();
      }
   }

   @Override
   public void handleMessage(int id, Object data) {
      // Only the id given to the title actor in the constructor is handled; it opens an Input
      // screen.
      if (isEqual(id, constants[3])) {
         (new Input()).show();
      }

   }

   @Override
   public void render(ScaledRenderer renderer) {
      GameLoop.drawScene(renderer);
      int count = EntryTable.keys.length;

      for(int i = constants[7]; isLess(i, count); ++i) {
         int column = i % this.columns;
         int row = i / this.columns;
         int x = this.originX + column * (this.scale + this.gap);
         int y = this.originY + row * (this.tileHeight + this.gap);
         // The selected tile's frame uses shadowColor and every other tile uses cornerWidth, as
         // set through setMode.
         int isSelected = isEqual(i, this.selectedIndex) ? constants[2] : constants[7];
         int selected = isSelected;
         int color;
         if (isNonZero(selected)) {
            color = WindowFrameRenderer.shadowColor;
         } else {
            color = WindowFrameRenderer.cornerWidth;
         }

         int frameColor = color;
         renderer.setMode(frameColor);
         renderer.drawLine(x, y, this.scale, this.tileHeight);
         WindowFrameRenderer.drawBevelBox(x, y, this.scale, this.tileHeight, renderer);
         String label = EntryTable.keys[i];
         // Long labels are cut and given a suffix from ConfigSync.stringTable, so they fit the
         // tile width.
         if (isGreater(label.length(), constants[24])) {
            label = label.substring(constants[7], constants[25]) + ConfigSync.stringTable[constants[26]];
         }

         // Without remaining times, only the label is drawn. Otherwise the label is drawn higher,
         // with the remaining time below it in the bold font when expired and the medium font when
         // not. That line is skipped when formatRemaining gives an empty string.
         if (isZero(this.hasSelection ? 1 : 0)) {
            BitmapFont3.fontMono.drawText(renderer, label, x + this.scale / constants[6], y + constants[20], Anchor.CENTER);
         } else {
            BitmapFont3.fontMono.drawText(renderer, label, x + this.scale / constants[6], y + constants[15], Anchor.CENTER);
            String remaining = EntryTable.formatRemaining(i);
            if (isPositive(remaining.length())) {
               boolean expired = EntryTable.isExpired(i);
               BitmapFont3 font;
               if (isNonZero(expired ? 1 : 0)) {
                  font = BitmapFont3.fontBold;
               } else {
                  font = BitmapFont3.fontMedium;
               }

               BitmapFont3 remainingFont = font;
               remainingFont.drawText(renderer, remaining, x + this.scale / constants[6], y + constants[27], Anchor.CENTER);
            }
         }
      }

      WindowFrameRenderer.drawEntries(renderer, null, null, super.thirdButton);
   }

   /**
    * Runs once from the static initializer before any instance is built. It fills the table of
    * layout sizes, array indices, message ids and key characters that every method reads.
    */
   private static void initConstants() {
      constants = new int[29];
      constants[0] = 0x53 ^ 0x7a;
      constants[1] = 173 + 165 - 276 + 123 ^ 112 + 109 - 53 + 14;
      constants[2] = " ".length();
      constants[3] = ~0x880 & 0x2f8f;
      constants[4] = 0x40 ^ 0x1a;
      constants[5] = 17 + 70 - -24 + 39 ^ 141 + 19 - 122 + 109;
      constants[6] = "  ".length();
      constants[7] = (6 + 161 - 75 + 90 ^ 79 + 4 - 47 + 123) & (0 ^ 0x58 ^ (0xf1 ^ 0x80) ^ -" ".length());
      constants[8] = 2 + 108 - -42 + 7 ^ 168 + 24 - 183 + 180;
      constants[9] = 72 + 28 - 63 + 181 ^ 59 + 107 - 117 + 143;
      constants[10] = 0x88 ^ 0x82;
      constants[11] = 0x45 ^ 0x4c;
      constants[12] = 0x6b ^ 2;
      constants[13] = 0x12 ^ 0x5a ^ (6 ^ 0x20);
      constants[14] = 0xfa ^ 0x9e;
      constants[15] = "   ".length();
      constants[16] = 16 + 119 - 61 + 71 ^ 191 + 78 - 255 + 180;
      constants[17] = 0x3f ^ 0x3b;
      constants[18] = 0x43 ^ 0x26;
      constants[19] = 0x4f ^ 0x3d;
      constants[20] = 0x50 ^ 0x35 ^ (0x18 ^ 0x7b);
      constants[21] = 0xc2 ^ 0xb4;
      constants[22] = 0x48 ^ 0x16 ^ (0x44 ^ 0x1d);
      constants[23] = 0x6f ^ 0x67;
      constants[24] = 0xa2 ^ 0xac;
      constants[25] = 0x8e ^ 0x83;
      constants[26] = ~0x3c30 & 0x3ebf;
      constants[27] = 183 + 47 - 222 + 179 ^ 34 + 44 - -42 + 50;
      constants[28] = 129 + 29 - 32 + 22 ^ 8 + 7 - -89 + 48;
   }

   /**
    * Small comparison helpers that wrap the plain int operators used in the conditions above.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   static {
      initConstants();
   }
}
