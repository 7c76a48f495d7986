/*
 * Shows a screen of editable settings and, on submit, saves them. The values live in public static
 * fields. The static initializer fills them from ConfigSync defaults and from stored flag bytes,
 * and loadSettings can replace the numbers with a saved binary record. The constructor copies the
 * statics into RangeItem text entries and two ItemList2 check lists. onEvent parses the entries
 * back, writes the auto advance flag and three option flags to ByteStore under one key each, and
 * writes the ten numbers as one record. It then attaches UnitScaler.instance through ScopeRegistry
 * for MainApp.instance.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The panel is its own Listener and registers itself in the constructor, so presses on both of its
 * buttons arrive at onEvent.
 */
public class SettingsPanel2 extends ItemList3 implements Listener {

   /**
    * Each RangeItem holds the text of one setting, and onEvent reads it back with getTitle and
    * parses it, so the text must stay a plain decimal number that fits in its int or long.
    */
   private RangeItem seedInput;
   /**
    * This is a long, so it is saved with writeLong and takes 8 of the record's bytes, while every
    * other numeric setting takes 4.
    */
   public static long seed;
   private RangeItem levelCountInput;
   public static int levelCount;
   private RangeItem livesInput;
   public static int lives;
   private RangeItem difficultyInput;
   public static int difficulty;
   private RangeItem scoreInput;
   public static int score;
   /**
    * The three option statics are not part of the binary record; each is stored as a single byte
    * under its own key, read in the static initializer and written in onEvent.
    */
   public static boolean musicEnabled;
   public static boolean soundEnabled;
   public static boolean fastMode;
   /**
    * onEvent compares this by identity to recognise submit; the second button has no field and
    * only triggers the final attach.
    */
   private Descriptor4 submitButton;
   /**
    * The first set index of this list decides BackgroundUpdater.autoAdvance, both when it is shown
    * and when it is saved.
    */
   private ItemList2 modeOption;
   private RangeItem rowCountInput;
   public static int rowCount;
   private RangeItem colCountInput;
   public static int colCount;
   private RangeItem startXInput;
   public static int startX;
   private RangeItem startYInput;
   public static int startY;
   private RangeItem speedInput;
   public static int speed;
   private ItemList2 optionPanel;
   /**
    * initIntTable fills this once at class load, before the constructor's super call or
    * loadSettings can index it, and nothing writes it afterwards.
    */
   private static int[] intConstants;


   /**
    * Children are added in display order, and each numeric entry starts from the current static
    * value. Every RangeItem gets the same two trailing arguments, intConstants[5] and
    * intConstants[3]. The submit button and one unnamed button come last.
    */
   public SettingsPanel2() {
      super(ConfigSync.stringTable[intConstants[0]]);
      this.modeOption = new ItemList2(ConfigSync.stringTable[intConstants[1]], intConstants[2], ConfigSync.stringTable2d[intConstants[3]], (ImageData[])null);
      this.addChild(this.modeOption);
      this.rowCountInput = new RangeItem(ConfigSync.stringTable[intConstants[4]], String.valueOf(rowCount), intConstants[5], intConstants[3]);
      this.addChild(this.rowCountInput);
      this.colCountInput = new RangeItem(ConfigSync.stringTable[intConstants[6]], String.valueOf(colCount), intConstants[5], intConstants[3]);
      this.addChild(this.colCountInput);
      this.startXInput = new RangeItem(ConfigSync.stringTable[intConstants[7]], String.valueOf(startX), intConstants[5], intConstants[3]);
      this.addChild(this.startXInput);
      this.startYInput = new RangeItem(ConfigSync.stringTable[intConstants[8]], String.valueOf(startY), intConstants[5], intConstants[3]);
      this.addChild(this.startYInput);
      this.speedInput = new RangeItem(ConfigSync.stringTable[intConstants[9]], String.valueOf(speed), intConstants[5], intConstants[3]);
      this.addChild(this.speedInput);
      this.seedInput = new RangeItem(ConfigSync.stringTable[intConstants[10]], String.valueOf(seed), intConstants[5], intConstants[3]);
      this.addChild(this.seedInput);
      // The three check entries of this panel are addressed by the same indices here, in
      // onEvent and in the static initializer: music, then sound, then fast mode. Reordering
      // the list means changing all three places.
      this.optionPanel = new ItemList2(ConfigSync.stringTable[intConstants[11]], intConstants[3], ConfigSync.stringTable2d[intConstants[12]], (ImageData[])null);
      this.addChild(this.optionPanel);
      this.levelCountInput = new RangeItem(ConfigSync.stringTable[intConstants[13]], String.valueOf(levelCount), intConstants[5], intConstants[3]);
      this.addChild(this.levelCountInput);
      this.livesInput = new RangeItem(ConfigSync.stringTable[intConstants[14]], String.valueOf(lives), intConstants[5], intConstants[3]);
      this.addChild(this.livesInput);
      this.difficultyInput = new RangeItem(ConfigSync.stringTable[intConstants[15]], String.valueOf(difficulty), intConstants[5], intConstants[3]);
      this.addChild(this.difficultyInput);
      this.scoreInput = new RangeItem(ConfigSync.stringTable[intConstants[16]], String.valueOf(score), intConstants[5], intConstants[3]);
      this.addChild(this.scoreInput);
      this.submitButton = new Descriptor4(ConfigSync.stringTable[intConstants[17]], intConstants[18], intConstants[19]);
      this.addChild(this.submitButton);
      this.addChild(new Descriptor4(ConfigSync.stringTable[intConstants[20]], intConstants[3], intConstants[19]));
      this.setListener(this);
      ItemList2 modeList = this.modeOption;
      int selectedIndex;
      // first entry stands for auto advance, second for manual
      if(isNonZero(BackgroundUpdater.autoAdvance ? 1 : 0)) {
         selectedIndex = intConstants[19];
      } else {
         selectedIndex = intConstants[2];
      }

      // intConstants[2] is 1, so the second argument is always true and the chosen mode entry is
      // shown as set.
      modeList.setFlag(selectedIndex, intConstants[2] != 0);
      // Index intConstants[19] evaluates to 0 and intConstants[2] to 1, the same indices onEvent
      // reads back with isFlagSet.
      this.optionPanel.setFlag(intConstants[19], musicEnabled);
      this.optionPanel.setFlag(intConstants[2], soundEnabled);
      this.optionPanel.setFlag(intConstants[3], fastMode);
   }

   @Override
   public void onEvent(Descriptor4 descriptor, Component component) {
      if(isSame(descriptor, this.submitButton)) {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream out = new DataOutputStream(bytes);

         try {
            // All numbers are parsed first, so empty or non-numeric text throws
            // NumberFormatException before any flag or static has changed.
            int newRowCount = Integer.parseInt(this.rowCountInput.getTitle());
            int newColCount = Integer.parseInt(this.colCountInput.getTitle());
            int newStartX = Integer.parseInt(this.startXInput.getTitle());
            int newStartY = Integer.parseInt(this.startYInput.getTitle());
            int newSpeed = Integer.parseInt(this.speedInput.getTitle());
            long newSeed = Long.parseLong(this.seedInput.getTitle());
            int newLevelCount = Integer.parseInt(this.levelCountInput.getTitle());
            int newLives = Integer.parseInt(this.livesInput.getTitle());
            int newDifficulty = Integer.parseInt(this.difficultyInput.getTitle());
            int newScore = Integer.parseInt(this.scoreInput.getTitle());
            int autoFlag;
            // An index of 0 gives autoFlag 1 and turns auto advance on. Any other result from
            // indexOfFirstSet gives autoFlag 0 and turns it off.
            if(isZero15(this.modeOption.indexOfFirstSet())) {
               autoFlag = intConstants[2];
            } else {
               autoFlag = intConstants[19];
            }

            // Only the low bit is tested, so 1 gives true and 0 gives false.
            BackgroundUpdater.autoAdvance = (autoFlag & 1) != 0;
            // The key is assembled one character code at a time from intConstants, so changing any
            // entry it uses changes the storage key.
            String autoKey = new String(new char[]{(char)intConstants[24], (char)intConstants[34], (char)intConstants[36], (char)intConstants[37], (char)intConstants[22], (char)intConstants[23], (char)intConstants[24], (char)intConstants[26]});
            // flags are stored as 1 when set and -1 otherwise
            int autoValue;
            if(isNonZero(BackgroundUpdater.autoAdvance ? 1 : 0)) {
               autoValue = intConstants[2];
            } else {
               autoValue = intConstants[38];
            }

            // The flags are written one by one, after every number has parsed.
            ByteStore.writeByte(autoKey, autoValue);
            // The music key built below has the same six character codes as the one the static
            // initializer reads, so the two must change together.
            musicEnabled = this.optionPanel.isFlagSet(intConstants[19]);
            String musicKey = new String(new char[]{(char)intConstants[24], (char)intConstants[39], (char)intConstants[30], (char)intConstants[40], (char)intConstants[41], (char)intConstants[36]});
            int musicValue;
            if(isNonZero(musicEnabled ? 1 : 0)) {
               musicValue = intConstants[2];
            } else {
               musicValue = intConstants[38];
            }

            ByteStore.writeByte(musicKey, musicValue);
            soundEnabled = this.optionPanel.isFlagSet(intConstants[2]);
            // This key begins with the music key's six codes and adds five more; it must match the
            // sound key read in the static initializer.
            String soundKey = new String(new char[]{(char)intConstants[24], (char)intConstants[39], (char)intConstants[30], (char)intConstants[40], (char)intConstants[41], (char)intConstants[36], (char)intConstants[43], (char)intConstants[44], (char)intConstants[45], (char)intConstants[41], (char)intConstants[36]});
            int soundValue;
            if(isNonZero(soundEnabled ? 1 : 0)) {
               soundValue = intConstants[2];
            } else {
               soundValue = intConstants[38];
            }

            ByteStore.writeByte(soundKey, soundValue);
            fastMode = this.optionPanel.isFlagSet(intConstants[3]);
            // This key must match the fast mode key in the static initializer, code for code.
            String fastKey = new String(new char[]{(char)intConstants[24], (char)intConstants[39], (char)intConstants[30], (char)intConstants[40], (char)intConstants[36], (char)intConstants[24], (char)intConstants[34]});
            int fastValue;
            if(isNonZero(fastMode ? 1 : 0)) {
               fastValue = intConstants[2];
            } else {
               fastValue = intConstants[38];
            }

            ByteStore.writeByte(fastKey, fastValue);
            // The numbers parsed above are now copied to the statics.
            rowCount = newRowCount;
            colCount = newColCount;
            startX = newStartX;
            startY = newStartY;
            speed = newSpeed;
            seed = newSeed;
            levelCount = newLevelCount;
            lives = newLives;
            difficulty = newDifficulty;
            score = newScore;
            // The record is written in this order: row count, column count, start X, start Y,
            // speed, seed, level count, lives, difficulty, score. loadSettings reads in exactly
            // the same order, so the two must change together.
            out.writeInt(rowCount);
            out.writeInt(colCount);
            out.writeInt(startX);
            out.writeInt(startY);
            out.writeInt(speed);
            out.writeLong(seed);
            out.writeInt(levelCount);
            out.writeInt(lives);
            out.writeInt(difficulty);
            out.writeInt(score);
            // DataOutputStream writes straight through to the byte array stream, so toByteArray
            // already holds all 44 bytes: nine 4-byte ints and one 8-byte long. The key uses the
            // same character sequence loadSettings reads.
            ByteStore.writeBytes(new String(new char[]{(char)intConstants[22], (char)intConstants[23], (char)intConstants[24], (char)intConstants[26], (char)intConstants[27], (char)intConstants[29], (char)intConstants[30], (char)intConstants[32], (char)intConstants[34], (char)intConstants[35]}), bytes.toByteArray());
            out.flush();
            bytes.flush();
            // This message is logged only when every number parsed and every ByteStore write
            // completed.
            BackgroundUpdater.logMessage(ConfigSync.stringTable[intConstants[46]]);
         } catch (NumberFormatException e) {
            // A number that does not parse keeps this screen open, so the entry can be corrected.
            return;
         } catch (Exception e) {
            // Any other failure leaves without the confirmation message, but still returns to the
            // main menu.
            ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);
            return;
         }

         "".length();
         if(((0x7e ^ 0x68) & ~(0x65 ^ 0x73)) != 0) {
            return;
         }
      }

      // This is reached by the non-submit button and after a successful save.
      ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);
   }

   /**
    * Restores the numeric settings saved by onEvent. When nothing is stored under the key, the
    * defaults set by the static initializer remain.
    */
   static void loadSettings() {
      // The key uses the same character codes as the record key written in onEvent.
      byte[] data = ByteStore.readBytes(new String(new char[]{(char)intConstants[22], (char)intConstants[23], (char)intConstants[24], (char)intConstants[26], (char)intConstants[27], (char)intConstants[29], (char)intConstants[30], (char)intConstants[32], (char)intConstants[34], (char)intConstants[35]}));
      if(isNull(data)) {
         return;
      } else {
         ByteArrayInputStream bytes = new ByteArrayInputStream(data);
         DataInputStream in = new DataInputStream(bytes);

         // A record shorter than 44 bytes makes a read throw EOFException. The catch then returns,
         // so fields already read keep their new values and the rest keep their earlier ones.
         try {
            rowCount = in.readInt();
            colCount = in.readInt();
            startX = in.readInt();
            startY = in.readInt();
            speed = in.readInt();
            seed = in.readLong();
            levelCount = in.readInt();
            lives = in.readInt();
            difficulty = in.readInt();
            score = in.readInt();
         } catch (Exception e) {
            return;
         } finally {
            // Closing sits in finally so it also runs after a failed read, and any close error is
            // dropped by the empty catch.
            try {
               in.close();
               bytes.close();
            } catch (Exception e) {
               ;
            }

         }

         "".length();
         if(-" ".length() >= ((0x6b ^ 0x5b ^ (0x50 ^ 0x28)) & (0xb8 ^ 0x95 ^ (0xdc ^ 0xb9) ^ -" ".length()))) {
            ;
         }

      }
   }

   /**
    * Fills the 52-entry table that the rest of the class uses for string table indices, widget
    * arguments, flag values and key character codes. Each entry is a side-effect-free int
    * expression, for example " ".length() gives 1 at index 2, "  ".length() gives 2 at index 3,
    * and -" ".length() gives -1 at index 38. Editing an entry changes every place that reads that
    * index.
    */
   private static void initIntTable() {
      intConstants = new int[52];
      intConstants[0] = ~0x5601 & 0x57b9;
      intConstants[1] = ~0x140c & 0x15de;
      intConstants[2] = " ".length();
      intConstants[3] = "  ".length();
      intConstants[4] = -(~0x4a40 & 0x6e69) & (~0x4804 & 0x6dff);
      intConstants[5] = 0x2c ^ 0x25;
      intConstants[6] = ~0x660b & 0x67df;
      intConstants[7] = ~0x3e02 & 0x3fd7;
      intConstants[8] = -(~0x2470 & 0x7e72) & (~0x2428 & 0x7fff);
      intConstants[9] = -(~0xd72 & 0x5d73) & (~0x2408 & 0x75df);
      intConstants[10] = -(~0x2658 & 0x3e5f) & (~0x401 & 0x1ddf);
      intConstants[11] = -(~0x2018 & 0x661d) & (~0x3802 & 0x7fdf);
      intConstants[12] = 0xcd ^ 0x8f ^ (0x53 ^ 0x17);
      intConstants[13] = ~0x2200 & 0x23da;
      intConstants[14] = -(~0x9c0 & 0x6fe1) & (~4 & 0x67ff);
      intConstants[15] = -(~0x8ab & 0x7aaf) & (~0x820 & 0x7bff);
      intConstants[16] = ~0x2802 & 0x29df;
      intConstants[17] = ~0x6228 & 0x63ea;
      intConstants[18] = " ".length() ^ (0x31 ^ 0x34);
      // This evaluates to 0. Both halves reduce to 0x4d, the second is inverted by the XOR with
      // -1, and the AND clears every bit. It serves as list index 0 and as the off value for
      // flags.
      intConstants[19] = (0x3e ^ 0x2a ^ (0xf9 ^ 0xa0)) & (0x33 ^ 0x41 ^ (0xfb ^ 0xc4) ^ -" ".length());
      intConstants[20] = -(~0x4140 & 0x4d6d) & (~0x4000 & 0x4def);
      intConstants[21] = 0xeb ^ 0x87 ^ (0x5e ^ 0x38);
      intConstants[22] = 0xb ^ 0x7b;
      intConstants[23] = 53 + 104 - 43 + 55 ^ 72 + 98 - 21 + 45;
      intConstants[24] = 0x79 ^ 0x18;
      intConstants[25] = "   ".length();
      intConstants[26] = 0xfa ^ 0x97;
      intConstants[27] = 0x14 ^ 0x47 ^ (0x8a ^ 0x86) & ~(0x23 ^ 0x2f);
      intConstants[28] = 0x77 ^ 0x1b ^ (0x22 ^ 0x4b);
      intConstants[29] = 0x7b ^ 0x1e;
      intConstants[30] = 0x68 ^ 0x60 ^ (0xf1 ^ 0x8d);
      intConstants[31] = 0x58 ^ 0x5f;
      intConstants[32] = 0x35 ^ 0x5c;
      intConstants[33] = 66 + 43 - -25 + 3 ^ 42 + 22 - 46 + 111;
      intConstants[34] = 0xf6 ^ 0x98;
      intConstants[35] = 0xcc ^ 0xab;
      intConstants[36] = 0x49 ^ 0x2d;
      intConstants[37] = 189 + 103 - 166 + 65 ^ 89 + 34 - 61 + 136;
      intConstants[38] = -" ".length();
      intConstants[39] = 0x37 ^ 3 ^ (0xc6 ^ 0x87);
      intConstants[40] = 0x7e ^ 0x11;
      intConstants[41] = 0x67 ^ 0xf;
      intConstants[42] = 0x44 ^ 0x4f;
      intConstants[43] = 0x66 ^ 0x47 ^ (0x48 ^ 0x36);
      intConstants[44] = 0x4c ^ 0x3d ^ (0x11 ^ 0xc);
      intConstants[45] = 0x5e ^ 0x3c;
      intConstants[46] = ~0x400 & 0x5bf;
      intConstants[47] = 0x10 ^ 0x5a ^ (9 ^ 0x61);
      intConstants[48] = 151 + 50 - 167 + 125 ^ 70 + 129 - 109 + 50;
      intConstants[49] = 0x6f ^ 0x4c;
      intConstants[50] = 0x5d ^ 0x79;
      intConstants[51] = 0xe ^ 0x2b;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   /**
    * Callers pass a boolean turned into 1 or 0, so the result is that boolean again.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * True only for index 0, which onEvent treats as the auto advance choice.
    */
   private static boolean isZero15(int value) {
      return value == 0;
   }

   static {
      // This must run first, because every later statement, and every other method of the class,
      // indexes intConstants.
      initIntTable();
      startX = ConfigSync.intValues[intConstants[47]];
      colCount = ConfigSync.intValues[intConstants[48]];
      rowCount = ConfigSync.intValues[intConstants[49]];
      startY = ConfigSync.intValues[intConstants[50]];
      speed = ConfigSync.intValues[intConstants[51]];
      // The seed default comes from ConfigSync.longValues, a separate table from the int defaults.
      seed = ConfigSync.longValues[intConstants[25]];
      // Level count, lives, difficulty and score all take the same ConfigSync entry as colCount,
      // index intConstants[48], so changing that entry changes all five defaults.
      levelCount = ConfigSync.intValues[intConstants[48]];
      lives = ConfigSync.intValues[intConstants[48]];
      difficulty = ConfigSync.intValues[intConstants[48]];
      score = ConfigSync.intValues[intConstants[48]];
      // a stored flag counts as set only when it equals 1
      int musicFlag;
      // The comparison value intConstants[2] is 1, the byte onEvent writes when music is on, and
      // this key must equal that music key code for code.
      if(intEquals(ByteStore.readFirstByte(new String(new char[]{(char)intConstants[24], (char)intConstants[39], (char)intConstants[30], (char)intConstants[40], (char)intConstants[41], (char)intConstants[36]})), intConstants[2])) {
         musicFlag = intConstants[2];
      } else {
         musicFlag = intConstants[19];
      }

      // musicFlag is only ever 1 or 0, so its low bit gives the boolean directly.
      musicEnabled = (musicFlag & 1) != 0;
      int soundFlag;
      // This key must equal the sound key built in onEvent; the same 1-or-0 rule as music applies.
      if(intEquals(ByteStore.readFirstByte(new String(new char[]{(char)intConstants[24], (char)intConstants[39], (char)intConstants[30], (char)intConstants[40], (char)intConstants[41], (char)intConstants[36], (char)intConstants[43], (char)intConstants[44], (char)intConstants[45], (char)intConstants[41], (char)intConstants[36]})), intConstants[2])) {
         soundFlag = intConstants[2];
      } else {
         soundFlag = intConstants[19];
      }

      soundEnabled = (soundFlag & 1) != 0;
      int fastFlag;
      if(intEquals(ByteStore.readFirstByte(new String(new char[]{(char)intConstants[24], (char)intConstants[39], (char)intConstants[30], (char)intConstants[40], (char)intConstants[36], (char)intConstants[24], (char)intConstants[34]})), intConstants[2])) {
         fastFlag = intConstants[2];
      } else {
         fastFlag = intConstants[19];
      }

      // The fast mode byte written by onEvent is read back under the matching key above, so a
      // saved 1 turns fast mode on at class load.
      fastMode = (fastFlag & 1) != 0;
   }
}
