/*
 * Keeps one shared list of LogBuffer items with a wrapping selection cursor, plus a list of name
 * strings. getInstance builds the instance lazily, and its constructor seeds four items, one from
 * each StringConstants buffer-text array. Items are found by title with a linear scan.
 * putItemProperty creates a missing item through addItem before storing the key and value. After
 * resetInstance, the next getInstance starts again from the four seeded items.
 */
package unnamed;

public final class Menu3 {
   public SyncVector4 items = new SyncVector4();
   public SyncVector4 names = new SyncVector4();
   public static boolean optionOne = false;
   public static boolean optionTwo = false;
   public static boolean optionThree = false;
   public static boolean optionFour = false;
   /**
    * The start index comes from ConfigSync. This works because the static block fills constants
    * before any instance is built.
    */
   public int selectedIndex = ConfigSync.intValues[constants[1]];
   /**
    * Lazily created shared instance; null until getInstance runs and again after resetInstance.
    */
   private static Menu3 instance = null;
   private static int[] constants;

   public final void setSelectedIndex(int index) {
      this.selectedIndex = index;
   }

   public final void removeName(String name) {
      // Removes only the first equal name. addName never adds an equal name twice, so one removal
      // is enough. Absent names are ignored.
      for (int index = constants[1]; isLessThan(index, this.names.size()); index++) {
         if (isNonZero(((String)this.names.elementAt(index)).equals(name) ? 1 : 0)) {
            this.names.removeElementAt(index);
            return;
         }
      }
   }

   private static boolean isGreaterThan(int value, int other) {
      return value > other;
   }

   public final LogBuffer findItem(String title) {
      // The first item whose title equals the argument wins; returns null when none matches.
      for (int index = constants[1]; isLessThan(index, this.items.size()); index++) {
         LogBuffer item;
         if (isNonZero((item = (LogBuffer)this.items.elementAt(index)).title.equals(title) ? 1 : 0)) {
            return item;
         }
      }

      return null;
   }

   private static boolean isLessThan(int value, int other) {
      return value < other;
   }

   public static Menu3 getInstance() {
      Menu3 result;
      if (isNull(instance)) {
         result = instance = new Menu3();
      } else {
         result = instance;
      }

      return result;
   }

   private static void initConstants() {
      // Holds the list step (1), the start index and false (0), LogBuffer ids, and indexes into
      // the string tables.
      constants = new int[26 - 19];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = 3;
      constants[3] = 4;
      constants[4] = 75;
      constants[5] = 2;
      constants[6] = 76;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void setSelectedItem(LogBuffer item) {
      this.selectedIndex = this.items.indexOf(item);
   }

   public final void selectLast() {
      this.selectedIndex = this.items.size() - constants[0];
   }

   public final LogBuffer addItem(String title) {
      // Gets id 2 and is appended without checking for an existing title. For one item per title,
      // call findItem first, as putItemProperty does.
      LogBuffer item = new LogBuffer(title, constants[5]);
      // In quiet mode the new item starts with no announcement line.
      if (isZero(CoreEngine.quietMode ? 1 : 0)) {
         item.addLine(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[6]]).append(StringConstants.newBufferText)));
      }

      this.items.addElement(item);
      return item;
   }

   public final void selectNext() {
      // Wraps past the last item to 0. With four items, index 3 becomes 4, which exceeds 3, so it
      // resets to 0.
      this.selectedIndex += constants[0];
      if (isGreaterThan(this.selectedIndex, this.items.size() - constants[0])) {
         this.selectedIndex = constants[1];
      }
   }

   public static void resetInstance() {
      instance = null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final LogBuffer getSelectedItem() {
      return (LogBuffer)this.items.elementAt(this.selectedIndex);
   }

   public final void selectPrevious() {
      // Wraps below 0 to the last item.
      this.selectedIndex -= constants[0];
      if (isNegative(this.selectedIndex)) {
         this.selectedIndex = this.items.size() - constants[0];
      }
   }

   public final void addName(String name) {
      // An equal name already present makes this a no-op.
      for (int index = constants[1]; isLessThan(index, this.names.size()); index++) {
         if (isNonZero(((String)this.names.elementAt(index)).equals(name) ? 1 : 0)) {
            return;
         }
      }

      this.names.addElement(name);
   }

   public final boolean containsName(String name) {
      for (int index = constants[1]; isLessThan(index, this.names.size()); index++) {
         if (isNonZero(((String)this.names.elementAt(index)).equals(name) ? 1 : 0)) {
            return constants[0] != 0;
         }
      }

      return constants[1] != 0;
   }

   public final void putItemProperty(String title, String key, String value) {
      LogBuffer item;
      // Reuses the item with this title or creates one, so repeated calls for one title land in
      // one buffer.
      if (isNull(item = this.findItem(title))) {
         item = this.addItem(title);
      }

      item.addBlock(key, value);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public Menu3() {
      // The second constructor argument gives ids 0, 1, 3 and 4 to the four seeded items.
      this.items.addElement(new LogBuffer(StringConstants.firstBufferTexts[constants[1]], constants[1]));
      this.items.addElement(new LogBuffer(StringConstants.secondBufferTexts[constants[1]], constants[0]));
      this.items.addElement(new LogBuffer(StringConstants.thirdBufferTexts[constants[1]], constants[2]));
      this.items.addElement(new LogBuffer(StringConstants.fourthBufferTexts[constants[1]], constants[3]));
      // Each seeded item gets lines made of a shared stringTable prefix plus another entry of its
      // own text array. The third item gets three such lines and the others get one.
      LogBuffer thirdItem = this.findItem(StringConstants.thirdBufferTexts[constants[1]]);
      thirdItem.addLine(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[4]]).append(StringConstants.thirdBufferTexts[constants[0]])));
      thirdItem.addLine(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[4]]).append(StringConstants.thirdBufferTexts[constants[5]])));
      thirdItem.addLine(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[4]]).append(StringConstants.thirdBufferTexts[constants[2]])));
      LogBuffer secondItem = this.findItem(StringConstants.secondBufferTexts[constants[1]]);
      secondItem.addLine(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[4]]).append(StringConstants.secondBufferTexts[constants[0]])));
      LogBuffer fourthItem = this.findItem(StringConstants.fourthBufferTexts[constants[1]]);
      fourthItem.addLine(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[4]]).append(StringConstants.fourthBufferTexts[constants[0]])));
      LogBuffer firstItem = this.findItem(StringConstants.firstBufferTexts[constants[1]]);
      firstItem.addLine(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[4]]).append(StringConstants.firstBufferTexts[constants[0]])));
   }

   static {
      // Runs when the class loads, before any field initializer or constructor reads constants.
      initConstants();
   }
}
