/*
 * Keeps a process-wide list of strings, stores it as one separator-joined text block in a Codec3
 * store, and shows it on screens built from ItemList3 and OptionGroup components. loadWords reads
 * and splits the stored block into the static words vector. refreshView builds either an
 * empty-state panel or a list with one option per word, and onEvent routes clicks by comparing the
 * source to the five buttons made in the constructor. Adding or removing a word only changes the
 * vector; the store is rewritten only when addButton fires.
 */
package unnamed;

import java.util.Vector;

public final class WordListManager implements Listener {
   private Descriptor4 removeButton;
   private Descriptor4 addButton;
   private Descriptor4 saveButton;
   private ItemList3 inputPanel;
   private OptionGroup listView;
   private Descriptor4 addWordButton;
   private RangeItem inputField;
   private ItemList3 listPanel;
   private ImageData optionImage;
   /**
    * Static, so every instance and the static load, lookup and save paths share one list; it holds
    * Strings, and duplicates and empty strings from the stored text are kept.
    */
   private static Vector words = new Vector();
   /**
    * Set by writeBytesToStream on each call and read straight after it in onEvent, so it only
    * reflects the most recent write.
    */
   private static boolean saveFailed;
   private Descriptor4 closeButton;
   // Table of string indices, sizes and character codes used throughout the class
   private static int[] constants;

   static {
      initConstants();
   }

   /**
    * Builds the five buttons once per instance, so onEvent can match a click by reference against
    * these exact objects; labels come from stringTable via constants, and the two int arguments
    * are taken from constants entries worth 1, 2 or 4.
    */
   public WordListManager() {
      this.addButton = new Descriptor4(ConfigSync.stringTable[WordListManager.constants[0]], WordListManager.constants[1], WordListManager.constants[2]);
      this.addWordButton = new Descriptor4(ConfigSync.stringTable[WordListManager.constants[3]], WordListManager.constants[2], WordListManager.constants[2]);
      this.removeButton = new Descriptor4(ConfigSync.stringTable[WordListManager.constants[4]], WordListManager.constants[2], WordListManager.constants[1]);
      this.saveButton = new Descriptor4(ConfigSync.stringTable[WordListManager.constants[5]], WordListManager.constants[6], WordListManager.constants[2]);
      this.closeButton = new Descriptor4(ConfigSync.stringTable[WordListManager.constants[7]], WordListManager.constants[1], WordListManager.constants[2]);
   }

   /**
    * Uses Vector.contains, so the match is by String.equals and is case-sensitive; it sees only
    * what loadWords or the save button has put into the shared list.
    */
   public static boolean containsWord(String word) {
      return WordListManager.words.contains(word);
   }

   /**
    * Reads block 1 of the store. If the result equals the fallback string, whether because the
    * read failed or because that text was stored, nothing is added.
    */
   public static void loadWords() {
      String stored = decodeString(WordListManager.constants[2], ConfigSync.stringTable[WordListManager.constants[33]]);
      if (!stored.equals(ConfigSync.stringTable[WordListManager.constants[33]])) {
         Vector parts = new Vector();
         String separator = ConfigSync.stringTable[WordListManager.constants[28]];
         // Make sure the last entry is terminated by the separator too
         if (!stored.endsWith(separator)) {
            // For example, with a separator of "," the text "a,b" becomes "a,b," and the loop
            // below yields "a" and "b"; ",," would yield two empty strings.
            stored = new StringBuilder().append(stored).append(separator).toString();
         }

         int start = WordListManager.constants[11];
         int end;
         // constants[34] is -1, the value indexOf returns when no further separator exists, which
         // ends the scan.
         while(isNotEqual(end = stored.indexOf(separator, start), WordListManager.constants[34])) {
            parts.addElement(stored.substring(start, end));
            start = end + separator.length();
         }

         // Appends to words without clearing it first, so a second call adds the stored entries
         // again.
         for(int i = WordListManager.constants[11]; isLessThan(i, parts.size()); ++i) {
            words.addElement(parts.elementAt(i));
         }
      }
   }

   public final void refreshView() {
      // With no words, an ItemList3 with a text line and only the add and addWord buttons is
      // shown; the remove button appears only in the OptionGroup branch.
      if (isNonPositive(words.size())) {
         this.listPanel = new ItemList3(ConfigSync.stringTable[WordListManager.constants[8]]);
         this.listPanel.addChild(ConfigSync.stringTable[WordListManager.constants[9]]);
         this.listPanel.addChild(this.addButton);
         this.listPanel.addChild(this.addWordButton);
         this.listPanel.setListener(this);
         ScopeRegistry.forOwner(Game.instance).attach(this.listPanel);
      } else {
         try {
            // Resource path assembled character by character
            char[] path = new char[WordListManager.constants[10]];
            path[WordListManager.constants[11]] = (char)WordListManager.constants[12];
            path[WordListManager.constants[2]] = (char)WordListManager.constants[13];
            path[WordListManager.constants[1]] = (char)WordListManager.constants[14];
            path[WordListManager.constants[15]] = (char)WordListManager.constants[12];
            path[WordListManager.constants[6]] = (char)WordListManager.constants[16];
            path[WordListManager.constants[17]] = (char)WordListManager.constants[18];
            path[WordListManager.constants[19]] = (char)WordListManager.constants[20];
            path[WordListManager.constants[21]] = (char)WordListManager.constants[22];
            path[WordListManager.constants[23]] = (char)WordListManager.constants[24];
            path[WordListManager.constants[25]] = (char)WordListManager.constants[26];
            String pathName = new String(path);
            // If loading fails, optionImage keeps its previous value, which is null until a load
            // succeeds.
            this.optionImage = ImageData.fromFile(pathName);
         } catch (Exception e) {
         }

         // The second argument is constants[15], which is 3; each word becomes one option in list
         // order, all sharing the same image.
         this.listView = new OptionGroup(ConfigSync.stringTable[WordListManager.constants[8]], WordListManager.constants[15]);

         for(int i = WordListManager.constants[11]; isLessThan(i, words.size()); ++i) {
            this.listView.addOption((String)words.elementAt(i), this.optionImage);
         }

         this.listView.addChild(this.addButton);
         this.listView.addChild(this.addWordButton);
         this.listView.addChild(this.removeButton);
         this.listView.setListener(this);
         ScopeRegistry.forOwner(Game.instance).attach(this.listView);
      }
   }

   @Override
   public final void onEvent(Descriptor4 source, Component event) {
      if (isSameObject(source, this.addButton)) {
         // Deletes the store named by stringTable[438] before writing, and ignores any failure
         // from that delete.
         runQuietly(ConfigSync.stringTable[WordListManager.constants[27]]);
         if (!isNonPositive(words.size())) {
            String joined = new String(new char[WordListManager.constants[11]]);

            for(int i = WordListManager.constants[11]; isLessThan(i, words.size()); ++i) {
               // A separator is appended after every word, including the last, which matches the
               // form loadWords expects; e.g. ["a","b"] gives "a" + sep + "b" + sep.
               joined = new StringBuilder().append(joined).append((String)words.elementAt(i)).append(ConfigSync.stringTable[WordListManager.constants[28]]).toString();
            }

            writeBytesToStream(WordListManager.constants[2], joined);
         } else {
            // An empty list is still written as an empty string, so the saved block is replaced
            // rather than left holding old words.
            writeBytesToStream(WordListManager.constants[2], new String(new char[WordListManager.constants[11]]));
         }

         // On a failed write the screen stays as it is, and neither the viewport switch nor the
         // log call happens.
         if (saveFailed) {
            return;
         }

         ScopeRegistry.forOwner(Game.instance).attach(Viewport2.instance);
         BackgroundSessionWorker.sendLog(ConfigSync.stringTable[WordListManager.constants[29]]);
      } else if (isSameObject(source, this.addWordButton)) {
         this.inputPanel = new ItemList3(ConfigSync.stringTable[WordListManager.constants[30]]);
         // Starts the field with empty text; the numeric arguments are constants[32] (5000) and
         // constants[11] (0).
         this.inputField = new RangeItem(ConfigSync.stringTable[WordListManager.constants[31]], new String(new char[WordListManager.constants[11]]), WordListManager.constants[32], WordListManager.constants[11]);
         this.inputPanel.addChild(this.inputField);
         this.inputPanel.addChild(this.saveButton);
         this.inputPanel.addChild(this.closeButton);
         this.inputPanel.setListener(this);
         ScopeRegistry.forOwner(Game.instance).attach(this.inputPanel);
      } else if (isSameObject(source, this.closeButton)) {
         this.refreshView();
      } else if (isSameObject(source, this.saveButton)) {
         String entered = this.inputField.getTitle();
         // Adds the text only when it is not empty; a word already in the list is added again.
         if (isZero(entered.equals(new String(new char[WordListManager.constants[11]])) ? 1 : 0)) {
            words.addElement(entered);
         }

         this.refreshView();
      } else if (isSameObject(source, this.removeButton)) {
         if (isNull(this.listView)) {
            return;
         }

         int selected = this.listView.findFirstSelected();
         // Fall back to the last entry when nothing valid is selected
         if (!isNonNegative(selected) || isGreaterOrEqual(selected, this.listView.getOptionCount())) {
            selected = this.listView.getOptionCount() - WordListManager.constants[2];
         }

         // Still negative only when the list has no options, since count minus 1 is then -1.
         if (isNegative(selected)) {
            return;
         }

         String label = this.listView.getLabel(selected);
         this.listView.removeOption(selected);

         // Removes only the first word equal to the removed option's label, so one duplicate is
         // left behind for each removal.
         for(int i = WordListManager.constants[11]; isLessThan(i, words.size()); ++i) {
            if (isNonZero(label.equals(words.elementAt(i)) ? 1 : 0)) {
               words.removeElementAt(i);
               break;
            }
         }

         this.refreshView();
      }

   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isGreaterOrEqual(int value, int other) {
      return value >= other;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Failures while opening or writing the store are recorded in saveFailed so the caller can
    * tell that the save did not complete.
    */
   private static void writeBytesToStream(int recordId, String text) {
      // Cleared first so that a failure from an earlier call does not carry over into this result.
      saveFailed = false;
      try {
         // Store name assembled character by character
         char[] name = new char[WordListManager.constants[19]];
         name[WordListManager.constants[11]] = (char)WordListManager.constants[22];
         name[WordListManager.constants[2]] = (char)WordListManager.constants[16];
         name[WordListManager.constants[1]] = (char)WordListManager.constants[35];
         name[WordListManager.constants[15]] = (char)WordListManager.constants[36];
         name[WordListManager.constants[6]] = (char)WordListManager.constants[37];
         name[WordListManager.constants[17]] = (char)WordListManager.constants[18];
         String storeName = new String(name);
         // constants[2] is 1, so the flag passed to open is true.
         Codec3 store = Codec3.open(storeName, WordListManager.constants[2] != 0);
         if (isNonPositive(store.getBlockCount())) {
            // An empty store first gets one block of zero length, using ConfigSync.byteBlobs[3] at
            // offset 0, before block 1 is written.
            store.addBlock(ConfigSync.byteBlobs[WordListManager.constants[15]], 0, WordListManager.constants[11]);
         }

         // Uses the charset named by stringTable[435], the same one decodeString decodes with, so
         // text round-trips between save and load.
         byte[] bytes = text.getBytes(ConfigSync.stringTable[WordListManager.constants[38]]);
         store.writeBlock(WordListManager.constants[2], bytes, WordListManager.constants[11], bytes.length);
      } catch (Exception e) {
         saveFailed = true;
      }

   }

   /**
    * Opens the same store as writeBytesToStream and reads block 1. Any exception, such as a
    * missing store or an unsupported charset, returns fallback instead of propagating.
    */
   private static String decodeString(int recordId, String fallback) {
      try {
         // Store name assembled character by character
         char[] name = new char[WordListManager.constants[19]];
         name[WordListManager.constants[11]] = (char)WordListManager.constants[22];
         name[WordListManager.constants[2]] = (char)WordListManager.constants[16];
         name[WordListManager.constants[1]] = (char)WordListManager.constants[35];
         name[WordListManager.constants[15]] = (char)WordListManager.constants[36];
         name[WordListManager.constants[6]] = (char)WordListManager.constants[37];
         name[WordListManager.constants[17]] = (char)WordListManager.constants[18];
         String storeName = new String(name);
         Codec3 store = Codec3.open(storeName, WordListManager.constants[2] != 0);
         byte[] bytes = store.readBlock(WordListManager.constants[2]);
         return new String(bytes, ConfigSync.stringTable[WordListManager.constants[38]]);
      } catch (Exception e) {
         return fallback;
      }
   }

   /**
    * Deletes the named store and ignores any exception, so a missing store does not stop the save
    * that follows.
    */
   private static void runQuietly(String name) {
      try {
         Codec3.deleteStore(name);
      } catch (Exception e) {
      }

   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isSameObject(Object value, Object other) {
      return value == other;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   private static boolean isLessThan(int value, int other) {
      return value < other;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Must run before any other member, since every index and size used above comes from this
    * array. Entries 1, 2 and 15 come from string lengths (2, 1 and 3), and entry 34 is the
    * negation of entry 2, giving -1.
    */
   private static void initConstants() {
      WordListManager.constants = new int[39];
      WordListManager.constants[0] = 425;
      WordListManager.constants[1] = "  ".length();
      WordListManager.constants[2] = " ".length();
      WordListManager.constants[3] = 426;
      WordListManager.constants[4] = 427;
      WordListManager.constants[5] = 409;
      WordListManager.constants[6] = 4;
      WordListManager.constants[7] = 428;
      WordListManager.constants[8] = 436;
      WordListManager.constants[9] = 437;
      WordListManager.constants[10] = 10;
      WordListManager.constants[11] = 0;
      WordListManager.constants[12] = 47;
      WordListManager.constants[13] = 120;
      WordListManager.constants[14] = 49;
      WordListManager.constants[15] = "   ".length();
      WordListManager.constants[16] = 107;
      WordListManager.constants[17] = 5;
      WordListManager.constants[18] = 116;
      WordListManager.constants[19] = 6;
      WordListManager.constants[20] = 46;
      WordListManager.constants[21] = 7;
      WordListManager.constants[22] = 112;
      WordListManager.constants[23] = 8;
      WordListManager.constants[24] = 110;
      WordListManager.constants[25] = 9;
      WordListManager.constants[26] = 103;
      WordListManager.constants[27] = 438;
      WordListManager.constants[28] = 71;
      WordListManager.constants[29] = 432;
      WordListManager.constants[30] = 439;
      WordListManager.constants[31] = 434;
      WordListManager.constants[32] = 5000;
      WordListManager.constants[33] = 302;
      WordListManager.constants[34] = -WordListManager.constants[2];
      WordListManager.constants[35] = 76;
      WordListManager.constants[36] = 105;
      WordListManager.constants[37] = 115;
      WordListManager.constants[38] = 435;
   }
}
