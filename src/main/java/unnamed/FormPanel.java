/*
 * Builds a settings form of three option lists and two items, preselects one row in each list from
 * the static fields of BackgroundWorker, and writes the chosen rows back when the item held in
 * cursor fires an event. The constructor reads busy, actionCounter and altLimit to set the flags.
 * onEvent reads the flags back, stores them and logs a line, then attaches ScreenScaler2.instance
 * to the scope of AppLauncher.instance unless storing failed. Labels and sizes come from
 * ConfigSync tables through the constants array, which the static block fills before rowOffset and
 * rowCount are read.
 */
package unnamed;

/**
 * Form that edits BackgroundWorker.busy, BackgroundWorker.actionCounter and BackgroundWorker.altLimit through three lists,
 * and acts as its own model and listener.
 */
public class FormPanel extends ItemList3 implements Listener {

   /**
    * Index and size table filled once by initConstants; every static and instance use here needs
    * it set first.
    */
   private static int[] constants;
   private ItemList2 secondary;
   private ItemList2 tertiary;
   /**
    * The item whose event commits the form; onEvent compares by reference, so only this instance
    * triggers the write-back.
    */
   private Descriptor4 cursor;
   private ItemList2 primary;
   /**
    * Last counter value offered in secondary; with rowOffset it fixes that list's length.
    */
   private static final int rowCount;
   /**
    * Counter value of secondary's first row: row i stands for rowOffset + i, so actionCounter and
    * row index convert by adding or subtracting it.
    */
   private static final int rowOffset;


   @Override
   public final void onEvent(Descriptor4 descriptor, Component component) {
      if(isSameRef(descriptor, this.cursor)) {
         try {
            BackgroundWorker.busy = this.primary.isFlagSet(constants[4]);
            // Turns the selected row back into a counter value, the inverse of the constructor's
            // mapping.
            BackgroundWorker.actionCounter = this.secondary.indexOfFirstSet() + rowOffset;
            int limit;
            // altLimit takes one of two values, picked by whether row constants[2] (1) of tertiary
            // is flagged; the constructor maps constants[13] back to that same row.
            if(isNonZero(this.tertiary.isFlagSet(constants[2])?1:0)) {
               limit = constants[13];
            } else {
               limit = constants[14];
            }

            BackgroundWorker.altLimit = limit;
            BackgroundWorker.logLine(ConfigSync.stringTable[constants[15]]);
         } catch (Exception e) {
            ScopeRegistry.forOwner(AppLauncher.instance).attach(new NamedEntry(ConfigSync.stringTable[constants[16]], ConfigSync.stringTable[constants[17]], (ImageData)null, Mode2.CREATE));
            return;
         }
      }

      ScopeRegistry.forOwner(AppLauncher.instance).attach(ScreenScaler2.instance);
   }

   private static boolean isSameRef(Object left, Object right) {
      return left == right;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Adds the lists in display order, adds tertiary only for a large enough actionCounter, then
    * marks one row in each list from the current BackgroundWorker values.
    */
   public FormPanel() {
      super(ConfigSync.stringTable[constants[0]]);
      this.primary = new ItemList2(ConfigSync.stringTable[constants[1]], constants[2], ConfigSync.stringTable2d[constants[3]], (ImageData[])null);
      this.addChild(this.primary);
      // One label per counter value from rowOffset to rowCount inclusive, since constants[2] is 1:
      // rowOffset 2 and rowCount 5 give four rows labelled with the prefix and 2 to 5.
      String[] labels = new String[rowCount - rowOffset + constants[2]];
      int index = constants[4];

      while(isLessThan(index, labels.length)) {
         labels[index] = String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[constants[5]]).append(rowOffset + index));
         ++index;
      }

      this.secondary = new ItemList2(ConfigSync.stringTable[constants[6]], constants[2], labels, (ImageData[])null);
      this.addChild(this.secondary);
      this.tertiary = new ItemList2(ConfigSync.stringTable[constants[7]], constants[2], ConfigSync.stringTable2d[constants[8]], (ImageData[])null);
      // tertiary is created and flagged below even when it is not added, and onEvent still reads
      // its flag.
      if(isAtLeast(BackgroundWorker.actionCounter, constants[9])) {
         this.addChild(this.tertiary);
      }

      this.cursor = new Descriptor4(ConfigSync.stringTable[constants[10]], constants[11], constants[4]);
      this.addChild(this.cursor);
      this.addChild(new Descriptor4(ConfigSync.stringTable[constants[12]], constants[3], constants[2]));
      this.setListener(this);
      this.setListener(this);
      ItemList2 primaryList = this.primary;
      boolean select;
      int primaryIndex;
      if(isNonZero(BackgroundWorker.busy?1:0)) {
         primaryIndex = constants[4];
      } else {
         primaryIndex = constants[2];
      }

      // primary's row follows busy: row constants[4] when busy, row 1 otherwise; onEvent reads
      // busy back from the flag at constants[4].
      primaryList.setFlag(primaryIndex, constants[2] != 0);
      // Select the row matching the stored counter, clamped to the list bounds.
      index = BackgroundWorker.actionCounter - rowOffset;
      // With rowOffset 2 an actionCounter of 1 gives -1, which becomes the first row; a counter
      // past rowCount becomes the last row, size() - 1.
      if(isNegative(index)) {
         index = constants[4];
      } else if(isAtLeast(index, this.secondary.size())) {
         index = this.secondary.size() - constants[2];
      }

      this.secondary.setFlag(index, constants[2] != 0);
      select = constants[2] != 0;
      ItemList2 tertiaryList = this.tertiary;
      int tertiaryIndex;
      if(isEqual(BackgroundWorker.altLimit, constants[13])) {
         tertiaryIndex = constants[2];
      } else {
         tertiaryIndex = constants[4];
      }

      tertiaryList.setFlag(tertiaryIndex, select);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   // Fills the table of index and size constants used by this class.
   private static void initConstants() {
      // Must run before rowOffset, rowCount or any constructor reads the table; the static block
      // keeps that order.
      constants = new int[20];
      constants[0] = ~0x5c08 & 0x5dff;
      constants[1] = -(~0x4490 & 0x5e93) & (~0x6401 & 0x7ffb);
      // The lengths of one- and two-space strings give 1 and 2.
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = (0xed ^ 0x95 ^ (3 ^ 0x6f)) & (0xf8 ^ 0xb5 ^ (0x55 ^ 0xc) ^ -" ".length());
      constants[5] = -(~0x902 & 0x7d97) & (~0x200 & 0x77b7);
      constants[6] = -(~0x217c & 0x3b7f) & (~0x400 & 0x1ffb);
      constants[7] = ~0x6200 & 0x63fa;
      constants[8] = 0x73 ^ 0x7e;
      constants[9] = 0x37 ^ 0x3f;
      constants[10] = ~0x5a00 & 0x5bbe;
      constants[11] = 0x53 ^ 0x57;
      constants[12] = ~0x7642 & 0x77ea;
      constants[13] = 0x36 ^ 0x30;
      constants[14] = 0xca ^ 0x9c ^ (0x1e ^ 0x4d);
      constants[15] = ~0x640 & 0x7ff;
      constants[16] = ~0x5e00 & 0x5ffb;
      constants[17] = -(~0x36e3 & 0x7ee7) & (~0x2200 & 0x6bff);
      constants[18] = 0xd3 ^ 0xc2;
      constants[19] = "   ".length();
   }

   static {
      initConstants();
      // Both indexes come from the table, so these reads follow initConstants.
      rowOffset = ConfigSync.intValues[constants[18]];
      rowCount = ConfigSync.intValues[constants[19]];
   }
}
