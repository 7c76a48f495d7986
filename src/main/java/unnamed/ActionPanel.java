/*
 * Builds a settings panel whose lists are preselected from the static fields antialias, baseCount
 * and delay of BackgroundUpdater. When the footer command fires, the panel writes the chosen
 * entries back into those fields. The constructor maps each stored value to a list index and
 * onEvent applies the inverse mapping, so the two must change together. Unless a save fails, every
 * command ends by attaching UnitScaler.instance to the scope registry of MainApp.instance.
 */
package unnamed;

public class ActionPanel extends ItemList3 implements Listener {
   private ItemList2 listBox;
   private ItemList2 extraBox;
   private static final int lastIndex = ConfigSync.intValues[3];
   private Descriptor4 footer;
   private ItemList2 mainBox = new ItemList2(ConfigSync.stringTable[504],
           1, ConfigSync.stringTable2d[2], (ImageData[])null);
   /**
    * The count shown by listBox entry 0; entry i stands for firstIndex + i.
    */
   private static final int firstIndex = ConfigSync.intValues[17];

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isSameReference(Object left, Object right) {
      return left == right;
   }

   @Override
   public final void onEvent(Descriptor4 command, Component source) {
      if(isSameReference(command, this.footer)) {
         try {
            BackgroundUpdater.antialias = this.mainBox.isFlagSet(0);

            // This is the inverse of the constructor's mapping: with firstIndex 3 and entry 2
            // selected, baseCount becomes 5.
            BackgroundUpdater.baseCount = this.listBox.indexOfFirstSet() + firstIndex;
            // Entry 1 of extraBox gives delay 6 and anything else gives 5; the constructor reads 6
            // back as entry 1.
            int selectedDelay = isNonZero(this.extraBox.isFlagSet(1) ?1:0)?6:5;
            BackgroundUpdater.delay = selectedDelay;
            BackgroundUpdater.logMessage(ConfigSync.stringTable[447]);
         } catch (Exception e) {
            // Any exception while reading the lists or logging attaches an error entry and
            // returns, so UnitScaler is not attached for that event.
            ScopeRegistry.forOwner(MainApp.instance).attach(
                  new NamedEntry(ConfigSync.stringTable[507], ConfigSync.stringTable[508],
                          (ImageData)null, Mode2.CREATE));
            return;
         }
      }

      // Reached after a successful save and for any other command, such as the second button.
      ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);
   }

   public ActionPanel() {
      super(ConfigSync.stringTable[503]);
      this.addChild(this.mainBox);
      // There is one label per count from firstIndex to lastIndex inclusive, so 2 to 5 gives four
      // labels ending in 2, 3, 4 and 5.
      String[] labels = new String[lastIndex - firstIndex + 1];

      for(int i = 0; isLess(i, labels.length); i++) {
         labels[i] = String.valueOf(
                 new StringBuilder().append(ConfigSync.stringTable[291]).append(firstIndex + i));
      }

      this.listBox = new ItemList2(ConfigSync.stringTable[505], 1,
              labels, (ImageData[])null);
      this.addChild(this.listBox);
      this.extraBox = new ItemList2(ConfigSync.stringTable[506], 1,
              ConfigSync.stringTable2d[13],
              (ImageData[])null);
      // Shown only when the stored count is at least 8 at build time, though onEvent still reads
      // its flags.
      if(isGreaterOrEqual(BackgroundUpdater.baseCount, 8)) {
         this.addChild(this.extraBox);
      }

      this.footer = new Descriptor4(ConfigSync.stringTable[446], 4, 0);
      this.addChild(this.footer);
      this.addChild(new Descriptor4(ConfigSync.stringTable[424],
              2, 1));
      this.setListener((Listener)this);
      this.setListener((Listener) this);
      ItemList2 mainList = this.mainBox;
      int flag;
      // Entry 0 means antialias is on. onEvent reads isFlagSet(0) back into antialias.
      if(isNonZero(BackgroundUpdater.antialias?1:0)) {
         flag = 0;
      } else {
         flag = 1;
      }

      mainList.setFlag(flag, 1 != 0);
      // clamp the stored count into the range of the list
      int index = BackgroundUpdater.baseCount - firstIndex;
      // A count below firstIndex selects entry 0, and one above lastIndex selects the last entry.
      if(isNegative(index)) {
         index = 0;
      } else if(isGreaterOrEqual(index, this.listBox.size())) {
         index = this.listBox.size() - 1;
      }

      this.listBox.setFlag(index, 1 != 0);
      ItemList2 extraList = this.extraBox;
      if(isEqual(BackgroundUpdater.delay, 6)) {
         flag = 1;
      } else {
         flag = 0;
      }

      extraList.setFlag(flag, 1 != 0);
   }
}
