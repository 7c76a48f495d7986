/*
 * Lays out the StringTableCache entries as a grid of cells, moves a selection with four
 * directional input slots or a hit test while CoreEngine.isDialogOpen is set, and acts on the
 * chosen cell. activate must run before update or render: it computes columns, cell size and
 * origin, and restores the selection saved under a fixed key in FileStore2. Choosing an entry that
 * is not expired copies its value, interval and flag into the StringTableCache defaults, writes
 * its entry index under that same key, and opens a TitleScreen. An expired entry only shows a
 * notice.
 */
package unnamed;

public final class GridScreen extends ClickableWidget implements Renderable {
   /**
    * Set in activate and clamped between constants[6] (two) and constants[5]. Before activate it
    * is zero, so the divisions in update and render would throw ArithmeticException.
    */
   private int columns;
   private int originY;
   private int originX;
   /**
    * Replaced in activate by constants[8] or constants[9], depending on flagged.
    */
   private int cellHeight = ConfigSync.intValues[constants[0]];
   private int cellWidth;
   /**
    * Index into the StringTableCache entry arrays; row is selectedIndex / columns and column is
    * selectedIndex % columns.
    */
   private int selectedIndex;
   private int gap = ConfigSync.intValues[constants[1]];
   /**
    * activate installs this as super.bounds, which render passes to BorderRenderer.drawLabels.
    */
   private Label2 moveTimer;
   /**
    * True when at least one entry has a non-negative remainingSeconds; this picks the taller cell
    * height and makes render draw a second, remaining-time line.
    */
   private boolean flagged;
   private static int[] constants;

   /**
    * Returns to a TitleScreen for the code constants[3], the same code given to the Label2 built
    * in the constructor.
    */
   public void handleMessage(int code, Object payload) {
      if (isEqual(code, constants[3])) {
         new TitleScreen().activate();
      }

   }

   /**
    * Row and column wrap independently. With 3 columns and 7 entries the last row is (7 - 1) / 3 =
    * 2, so moving up from row 0 lands on row 2, and moving left from column 0 lands on column 2.
    */
   public void update() {
      int entryCount = StringTableCache.entryKeys.length;
      int col = this.selectedIndex % this.columns;
      int row = this.selectedIndex / this.columns;
      if (isNonZero(CoreEngine.activeSlots[constants[6]] ? 1 : 0)) {
         --row;
         if (isNegative(row)) {
            row = (entryCount - constants[2]) / this.columns;
         }
      }

      if (isNonZero(CoreEngine.activeSlots[constants[23]] ? 1 : 0)) {
         ++row;
         if (isGreater(row, (entryCount - constants[2]) / this.columns)) {
            row = constants[7];
         }
      }

      if (isNonZero(CoreEngine.activeSlots[constants[17]] ? 1 : 0)) {
         --col;
         if (isNegative(col)) {
            col = this.columns - constants[2];
         }
      }

      if (isNonZero(CoreEngine.activeSlots[constants[20]] ? 1 : 0)) {
         ++col;
         if (isAtLeast(col, this.columns)) {
            col = constants[7];
         }
      }

      int index = row * this.columns + col;
      // The last row may be partly filled: row 2, column 2 gives index 8, which is clamped to 6,
      // the last entry.
      if (isAtLeast(index, entryCount)) {
         index = entryCount - constants[2];
      }

      this.selectedIndex = index;
      // Only one branch runs per call, in this priority order: the choose slot, then the cancel
      // slot, then the hit test.
      if (isNonZero(CoreEngine.activeSlots[constants[5]] ? 1 : 0) && !isNegative(this.selectedIndex)) {
         this.selectCell(this.selectedIndex);
      } else if (isNonZero(CoreEngine.activeSlots[constants[28]] ? 1 : 0)) {
         new TitleScreen().activate();
      } else if (isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
         int cellIndex = constants[7];

         while (isLess(cellIndex, entryCount)) {
            int cellCol = cellIndex % this.columns;
            int cellRow = cellIndex / this.columns;
            // Uses the same rectangle formula as render, so the hit area matches the drawn cell.
            // The first cell hit in index order is chosen, and the method returns before
            // super.update.
            if (isNonZero(CoreEngine.isBlocked(this.originX + cellCol * (this.cellWidth + this.gap), this.originY + cellRow * (this.cellHeight + this.gap), this.cellWidth, this.cellHeight) ? 1 : 0)) {
               this.selectedIndex = cellIndex;
               this.selectCell(cellIndex);
               return;
            }

            ++cellIndex;
         }

         // super.update and resetFlags run only when no cell was chosen this frame.
         super.update();
         CoreEngine.resetFlags();
      } else {
         super.update();
         CoreEngine.resetFlags();
      }
   }

   public GridScreen() {
      // Starting selection comes from configuration; activate may replace it with the saved one.
      this.selectedIndex = ConfigSync.intValues[constants[2]];
      this.moveTimer = new Label2(StringConstants.stringConstantLabel, this, constants[3], (String)null);
   }

   private void selectCell(int index) {
      // An expired entry changes no state; it only shows its wrapped key as a notice.
      if (isNonZero(StringTableCache.isExpired(index) ? 1 : 0)) {
         CoreEngine.showNotice(StringTableCache.wrapKey(index));
      } else {
         StringTableCache.nullPadding = StringTableCache.entryValues[index];
         StringTableCache.defaultTtl = StringTableCache.entryIntervals[index];
         StringTableCache.defaultFlag = StringTableCache.entryFlags[index];
         // Builds the same character sequence as activate does. The two must stay identical, or
         // the saved index will not be found on the next activation.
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
         FileStore2.writeByte(new String(keyChars), StringTableCache.entryIndexes[index]);
         new TitleScreen().activate();
      }
   }

   /**
    * Draws the scene, then every cell. For example, with originX 10, cellWidth 50, gap 5 and
    * column 2, x = 10 + 2 * 55 = 120.
    */
   public void render(ScaledGraphics g) {
      CoreEngine.drawScene(g);
      int metrics = StringTableCache.entryKeys.length;
      int index = constants[7];

      while (isLess(index, metrics)) {
         int col = index % this.columns;
         int row = index / this.columns;
         int x = this.originX + col * (this.cellWidth + this.gap);
         int y = this.originY + row * (this.cellHeight + this.gap);
         int selectedValue;
         if (isEqual(index, this.selectedIndex)) {
            selectedValue = constants[2];
         } else {
            selectedValue = constants[7];
         }

         int selected = selectedValue;
         int color;
         // The selected cell gets Painter.darkBorder and every other cell gets
         // Painter.shadowColor.
         if (isNonZero(selected)) {
            color = Painter.darkBorder;
         } else {
            color = Painter.shadowColor;
         }

         g.setColor(color);
         g.drawLine(x, y, this.cellWidth, this.cellHeight);
         Painter.drawFrame(x, y, this.cellWidth, this.cellHeight, g);
         String label = StringTableCache.entryNames[index];
         // Names longer than constants[24] are cut to their first constants[25] characters,
         // followed by the suffix ConfigSync.stringTable[constants[26]].
         if (isGreater(label.length(), constants[24])) {
            label = String.valueOf((new StringBuilder()).append(label.substring(constants[7], constants[25])).append(ConfigSync.stringTable[constants[26]]));
         }

         // Without flagged there is one line, at y + constants[20]. With flagged the name moves up
         // to y + constants[15] (three), and a non-empty remaining-time text goes below it in a
         // font chosen by isExpired.
         if (isZero(this.flagged ? 1 : 0)) {
            BitmapFont5.entry24.drawText(g, label, x + this.cellWidth / constants[6], y + constants[20], LookupTables4.primeSlot0Alt);
         } else {
            BitmapFont5.entry24.drawText(g, label, x + this.cellWidth / constants[6], y + constants[15], LookupTables4.primeSlot0Alt);
            String remaining = StringTableCache.describeRemaining(index);
            if (isPositive(remaining.length())) {
               BitmapFont5 font;
               if (isNonZero(StringTableCache.isExpired(index) ? 1 : 0)) {
                  font = BitmapFont5.entry29;
               } else {
                  font = BitmapFont5.entry13;
               }

               BitmapFont5 fontForText = font;
               fontForText.drawText(g, remaining, x + this.cellWidth / constants[6], y + constants[27], LookupTables4.primeSlot0Alt);
            }
         }

         ++index;
      }

      BorderRenderer.drawLabels(g, (Label2)null, (Label2)null, super.bounds);
   }

   static {
      // Runs before any instance exists, so the cellHeight and gap field initializers can read
      // constants.
      initConstants();
   }

   /**
    * cellWidth is the smaller of constants[4] and frameRate / constants[5]; columns is the number
    * of cells plus gaps that fit in frameRate.
    */
   public void activate() {
      super.activate();
      super.bounds = this.moveTimer;
      int rate = CoreEngine.frameRate;
      this.cellWidth = Math.min(constants[4], rate / constants[5]);
      this.columns = rate / (this.cellWidth + this.gap);
      if (isLess(this.columns, constants[6])) {
         this.columns = constants[6];
      }

      if (isGreater(this.columns, constants[5])) {
         this.columns = constants[5];
      }

      int entryCount = StringTableCache.entryKeys.length;
      // Ceiling division: 7 entries in 3 columns gives (7 + 3 - 1) / 3 = 3 rows. With no entries,
      // rows is zero.
      int rows = (entryCount + this.columns - constants[2]) / this.columns;
      this.flagged = constants[7] != 0;
      int index = constants[7];

      int smallestAddress;
      while (isLess(index, entryCount)) {
         // The scan stops at the first entry with a non-negative remainingSeconds.
         if (!isNotNegative(StringTableCache.remainingSeconds(index))) {
            ++index;
         } else {
            this.flagged = constants[2] != 0;
            break;
         }
      }

      if (isNonZero(this.flagged ? 1 : 0)) {
         smallestAddress = constants[8];
      } else {
         smallestAddress = constants[9];
      }

      this.cellHeight = smallestAddress;
      // The grid width is the cells plus one gap fewer than columns. For example, 3 columns of
      // width 50 with gap 5 give 160, so originX is CoreEngine.frameCount - 80.
      int totalWidth = this.columns * this.cellWidth + (this.columns - constants[2]) * this.gap;
      int totalHeight = rows * this.cellHeight + (rows - constants[2]) * this.gap;
      this.originX = CoreEngine.frameCount - totalWidth / constants[6];
      // Centers vertically on CoreEngine.fadeAlpha, then shifts up by constants[10].
      this.originY = CoreEngine.fadeAlpha - totalHeight / constants[6] - constants[10];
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
      int key = FileStore2.readFirstByte(new String(keyChars));

      // Restore the selection stored under the same key
      for(int i = constants[7]; isLess(i, StringTableCache.entryIndexes.length); ++i) {
         // The first matching entry wins. With no match, selectedIndex keeps its value from the
         // constructor or from an earlier activation.
         if (isEqual(StringTableCache.entryIndexes[i], key)) {
            this.selectedIndex = i;
            break;
         }
      }

   }

   /**
    * These helpers wrap the plain comparison operators; most tests in update, render and activate
    * go through them.
    */
   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isGreater(int var0, int var1) {
      return var0 > var1;
   }

   private static boolean isLess(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean isNegative(int var0) {
      return var0 < 0;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   private static boolean isNotNegative(int var0) {
      return var0 >= 0;
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   /**
    * Fills the 29-slot table that the class uses for array positions, pixel offsets, slot numbers
    * and key characters.
    */
   private static void initConstants() {
      constants = new int[29];
      constants[0] = 167 ^ 131 ^ (115 ^ 126);
      constants[1] = 202 ^ 197;
      constants[2] = " ".length();
      constants[3] = ~6320 & 16319;
      constants[4] = 35 + 82 - 32 + 68 ^ 67 + 61 - 40 + 107;
      constants[5] = 47 ^ 76 ^ (228 ^ 130);
      constants[6] = "  ".length();
      constants[7] = (96 + 144 - 111 + 59 ^ 24 + 71 - 91 + 126) & (238 ^ 129 ^ (21 ^ 68) ^ -" ".length());
      constants[8] = 112 ^ 82;
      constants[9] = 177 ^ 171;
      constants[10] = 160 ^ 170;
      constants[11] = 79 ^ 103 ^ (143 ^ 174);
      constants[12] = 207 ^ 146 ^ (155 ^ 175);
      constants[13] = 92 ^ 50;
      constants[14] = 255 ^ 155;
      constants[15] = "   ".length();
      constants[16] = 67 ^ 5 ^ (153 ^ 140);
      constants[17] = 85 ^ 50 ^ (228 ^ 135);
      constants[18] = 14 ^ 107;
      constants[19] = 22 + 80 - -27 + 48 ^ 141 + 96 - 82 + 40;
      constants[20] = 72 + 42 - 90 + 105 ^ 34 + 49 - 82 + 134;
      constants[21] = 147 ^ 181 ^ (36 ^ 116);
      constants[22] = 182 ^ 177;
      constants[23] = 110 ^ 102;
      constants[24] = 144 ^ 170 ^ (63 ^ 11);
      constants[25] = 158 ^ 147;
      constants[26] = ~26672 & 27327;
      constants[27] = 38 ^ 55;
      constants[28] = 70 ^ 20 ^ (96 ^ 62);
   }
}
