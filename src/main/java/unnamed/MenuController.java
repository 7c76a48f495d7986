/*
 * Shows an image and, on request, a list with one entry per slot in SlotTable2, whose selection
 * becomes the current slot index. checkReady loads the image lazily through loadResource and
 * allows any work only once more than one slot exists and the image is available. refresh
 * positions the image with computeLayout and sets done when GameLoop2.paused is set and
 * overlapsRegion reports a hit on the image's rectangle. buildEntries consumes done, fills
 * GameLoop2.highScoreTable with one Widget3 per slot and clears the shared GameLoop2 flags. Each
 * widget routes back to onMessage, which turns its command id into a slot index.
 */
package unnamed;

public final class MenuController implements CommandListener {
   private int entryCount;
   /**
    * X and y where the image is drawn and tested, both recomputed by computeLayout before each
    * use.
    */
   private int visibleTop;
   private ImageData resource;
   private int visibleRows;
   /**
    * Set only after a load returns null, so later calls report failure without trying again.
    */
   private boolean resourceLoaded;
   private int selectedIndex;
   /**
    * Set by refresh and cleared by buildEntries, so each hit builds the list once.
    */
   private boolean done;
   /**
    * Index 0 holds 1 and index 1 holds 0; they serve as true and false and as the first slot
    * index.
    */
   private static int[] constants;

   // The constant table has to be filled before the fields below read from it.
   static {
      initConstants();
   }

   /**
    * Command ids are baseId plus the slot index, so onMessage can recover the index by
    * subtracting baseId.
    */
   private static final int baseId = ConfigSync.intValues[constants[19]];
   /**
    * With constants[2] (8) added, this is the smallest y computeLayout allows.
    */
   private static final int maxRows = ConfigSync.intValues[constants[20]];

   private static boolean isLessThan(int value, int other) {
      return value < other;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isGreaterThan(int value, int other) {
      return value > other;
   }

   /**
    * Aligns the image's right edge with GameLoop2.columns, since selectedIndex holds the image
    * width. The y is baseX divided by constants[11] (5), raised to maxRows plus 8 if lower; for
    * example, baseX 200 gives 40.
    */
   private void computeLayout() {
      this.visibleTop = GameLoop2.columns - this.selectedIndex;
      this.visibleRows = GameLoop2.baseX / constants[11];
      if (isLessThan(this.visibleRows, maxRows + constants[2])) {
         this.visibleRows = maxRows + constants[2];
      }

   }

   /**
    * Does nothing until checkReady passes. The hit is ignored while the table is pressed or a hit
    * is already waiting in done.
    */
   public final void refresh() {
      if (!isZero(this.checkReady() ? 1 : 0)) {
         this.computeLayout();
         if (isZero(GameLoop2.highScoreTable.pressed ? 1 : 0) && !isNonZero(this.done ? 1 : 0)) {
            if (isNonZero(GameLoop2.paused ? 1 : 0) && isNonZero(GameLoop2.overlapsRegion(this.visibleTop, this.visibleRows, this.selectedIndex, this.entryCount) ? 1 : 0)) {
               this.done = constants[0] != 0;
               GameLoop2.dirty2 = constants[1] != 0;
               GameLoop2.debugMode2 = constants[1] != 0;
               GameLoop2.paused = constants[1] != 0;
            }

         }
      }
   }

   /**
    * Returns true once an image is held, so the character table is built at most until one load
    * succeeds or fails.
    */
   private boolean loadResource() {
      if (isNotNull(this.resource)) {
         return constants[0] != 0;
      } else if (isNonZero(this.resourceLoaded ? 1 : 0)) {
         return constants[1] != 0;
      } else {
         // The resource name is assembled from character codes in the constant table.
         char[] nameChars = new char[constants[2]];
         nameChars[constants[1]] = (char)constants[3];
         nameChars[constants[0]] = (char)constants[4];
         nameChars[constants[5]] = (char)constants[6];
         nameChars[constants[7]] = (char)constants[8];
         nameChars[constants[9]] = (char)constants[10];
         nameChars[constants[11]] = (char)constants[12];
         nameChars[constants[13]] = (char)constants[14];
         nameChars[constants[15]] = (char)constants[16];
         this.resource = GameLoop2.loadImage(new String(nameChars));
         if (isNull(this.resource)) {
            this.resourceLoaded = constants[0] != 0;
            return constants[1] != 0;
         } else {
            // The image width goes into selectedIndex and its height into entryCount.
            // computeLayout and overlapsRegion read them in that order.
            this.selectedIndex = ScaledGraphics3.widthOf(this.resource);
            this.entryCount = ScaledGraphics3.heightOf(this.resource);
            return constants[0] != 0;
         }
      }
   }

   /**
    * Runs only after refresh has set done; done is cleared even if checkReady then fails.
    */
   public final void buildEntries() {
      if (!isZero(this.done ? 1 : 0)) {
         this.done = constants[1] != 0;
         if (!isZero(this.checkReady() ? 1 : 0)) {
            SyncVector2 items = new SyncVector2();
            int index = constants[1];

            while(isLessThan(index, SlotTable2.size())) {
               StringBuilder builder = new StringBuilder();
               String prefix;
               // Pending slots get a different label prefix from the string table than other
               // slots.
               if (isNonZero(SlotTable2.isPending(index) ? 1 : 0)) {
                  prefix = ConfigSync.stringTable[constants[17]];
                  "".length();
                  if (-(0x6a ^ 0x6e) >= 0) {
                     return;
                  }
               } else {
                  prefix = ConfigSync.stringTable[constants[18]];
               }

               // The number shown is one-based, so slot 0 reads as the prefix followed by 1.
               String label = String.valueOf(builder.append(prefix).append(index + constants[0]));
               // The command id is baseId plus the slot index, which onMessage reverses.
               items.addElement(new Widget3(label, this, baseId + index, (Object)null));
               ++index;
               "".length();
               if (null != null) {
                  return;
               }
            }

            GameLoop2.highScoreTable.setItems(items);
            GameLoop2.highScoreTable.resetState();
            // Clears the same three flags refresh clears, and calls updateBusyFlags only after all
            // three are set.
            GameLoop2.dirty2 = constants[1] != 0;
            GameLoop2.debugMode2 = constants[1] != 0;
            GameLoop2.paused = constants[1] != 0;
            GameLoop2.updateBusyFlags();
         }
      }
   }

   private static void initConstants() {
      constants = new int[21];
      constants[0] = " ".length();
      constants[1] = (0x7c ^ 0x47) & ~(0x41 ^ 0x7a);
      constants[2] = 0x63 ^ 0x6b;
      constants[3] = 0x7b ^ 0x54;
      constants[4] = 150 + 90 - 30 + 43 ^ 76 + 32 - 50 + 79;
      constants[5] = "  ".length();
      constants[6] = 0x3e ^ 0x5f;
      constants[7] = "   ".length();
      constants[8] = 0x73 ^ 0x11;
      constants[9] = 0xec ^ 0x99 ^ (0x5f ^ 0x2e);
      constants[10] = 0x55 ^ 0x7b;
      constants[11] = 0x5b ^ 5 ^ (0x73 ^ 0x28);
      constants[12] = 3 ^ 0x73;
      constants[13] = 0x4d ^ 0x4b;
      constants[14] = 0x6b ^ 5;
      constants[15] = 0x65 ^ 0x75 ^ (0xa2 ^ 0xb5);
      constants[16] = 0xec ^ 0x8b;
      constants[17] = -(~0x568 & 0x7feb) & (~0x401 & 0x7fff);
      constants[18] = -(~0x448c & 0x768d) & (~0x882 & 0x3bff);
      constants[19] = 0x50 ^ 0x4a;
      constants[20] = 0x24 ^ 0x77;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   @Override
   public final void onMessage(int commandId, Object source) {
      SlotTable2.setCurrentIndex(commandId - baseId);
   }

   /**
    * Draws nothing until checkReady passes; the last argument passed to drawImage is 0.
    */
   public final void paintTo(ScaledGraphics3 graphics) {
      if (!isZero(this.checkReady() ? 1 : 0)) {
         this.computeLayout();
         graphics.drawImage(this.resource, this.visibleTop, this.visibleRows, constants[1]);
      }
   }

   /**
    * True only when SlotTable2 holds more than one slot and loadResource succeeds. The size test
    * comes first, so no load is tried with one slot or fewer.
    */
   private boolean checkReady() {
      int result;
      if (isGreaterThan(SlotTable2.size(), constants[0]) && isNonZero(this.loadResource() ? 1 : 0)) {
         result = constants[0];
         "".length();
         if (-" ".length() >= 0) {
            return ((0x99 ^ 0xa5 ^ (2 ^ 0x70)) & (96 + 2 - -26 + 83 ^ 89 + 105 - 170 + 105 ^ -" ".length()) & 1) != 0;
         }
      } else {
         result = constants[1];
      }

      return (result & 1) != 0;
   }
}
