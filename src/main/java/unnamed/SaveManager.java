/*
 * Keeps the player's name, title and two on/off settings in static fields, shows a form for
 * editing them, and saves them as one record in FileStore. The constructor fills the form from the
 * current static values. When the ok command fires, onEvent copies the form back into the statics,
 * writes them with DataOutputStream (two UTF strings, then two booleans) under a store name built
 * from chars, and parses both strings into BackgroundSyncService lists. loadSaveData reads the
 * same record in the same order and does the same parsing. Every event handled here ends by
 * attaching ScalingSurface.instance through ScopeRegistry.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SaveManager extends ItemList3 implements Listener {
   /**
    * Filled once by initConstants29 from the static initializer. Every table index and numeric
    * argument in this class comes from it, so it must be filled before any other static code runs.
    */
   private static int[] constants28;
   /**
    * The two toggles live here: flag constants28[1] (0) holds the sound setting and flag
    * constants28[3] (1) holds the vibrate setting. The constructor sets them and onEvent reads
    * them back.
    */
   private ItemList2 connection = new ItemList2(ConfigSync.stringTable[constants28[24]], constants28[8], ConfigSync.stringTable2d[constants28[13]], (ImageData[])null);
   private RangeItem nameField;
   private RangeItem titleField;
   private Descriptor4 okCommand;
   public static String playerName;
   public static String playerTitle;
   public static boolean hintShown;
   public static boolean soundEnabled;
   public static boolean vibrateEnabled;

   static {
      // This must run before the defaults below, because they index ConfigSync tables through
      // constants28.
      initConstants29();
      playerName = ConfigSync.stringTable[constants28[31]];
      playerTitle = ConfigSync.stringTable[constants28[32]];
      hintShown = ConfigSync.boolTable[constants28[1]];
      soundEnabled = ConfigSync.boolTable[constants28[1]];
      vibrateEnabled = ConfigSync.boolTable[constants28[1]];
   }

   // Splits the text into pairs and stores each pair as first * 60 + second.
   static void loadIntList(SyncVector target, String text) {
      // The list is cleared first, so it ends up holding only the pairs parsed from this text.
      target.removeAllElements();
      String[] entries = BackgroundSyncService.split(text, ConfigSync.stringTable[constants28[0]]);

      for(int index = constants28[1]; isLessThan(index, entries.length); ++index) {
         String[] parts = BackgroundSyncService.split(entries[index].trim(), ConfigSync.stringTable[constants28[2]]);
         // Each entry needs at least two numeric parts. A missing part throws
         // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException; both
         // reach the caller's catch. Example: parts 2 and 15 store 2 * 60 + 15 = 135.
         int first = Integer.parseInt(parts[constants28[1]]);
         int second = Integer.parseInt(parts[constants28[3]]);
         target.addElement(new Integer(first * constants28[4] + second));
         "".length();
         if (-"   ".length() > 0) {
            return;
         }
      }

   }

   @Override
   public void onEvent(Descriptor4 command, Component source) {
      // Only the ok command saves. Any other command, such as the second one added in the
      // constructor, skips the save and goes straight to the final attach.
      if (isSameObject(command, this.okCommand)) {
         ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
         DataOutputStream stream = new DataOutputStream(byteStream);

         try {
            // The field values are copied into the statics before writing, so the saved record
            // matches the settings in memory.
            playerName = this.nameField.getTitle();
            playerTitle = this.titleField.getTitle();
            soundEnabled = this.connection.isFlagSet(constants28[1]);
            vibrateEnabled = this.connection.isFlagSet(constants28[3]);
            // The write order is name, title, sound, vibrate. loadSaveData reads in exactly this
            // order, so both methods must change together.
            stream.writeUTF(playerName);
            stream.writeUTF(playerTitle);
            stream.writeBoolean(soundEnabled);
            stream.writeBoolean(vibrateEnabled);
            // Store name assembled character by character
            char[] storeName = new char[constants28[5]];
            storeName[constants28[1]] = (char)constants28[6];
            storeName[constants28[3]] = (char)constants28[7];
            storeName[constants28[8]] = (char)constants28[9];
            storeName[constants28[10]] = (char)constants28[9];
            storeName[constants28[11]] = (char)constants28[12];
            storeName[constants28[13]] = (char)constants28[14];
            storeName[constants28[15]] = (char)constants28[16];
            storeName[constants28[17]] = (char)constants28[18];
            storeName[constants28[19]] = (char)constants28[14];
            storeName[constants28[20]] = (char)constants28[18];
            storeName[constants28[21]] = (char)constants28[22];
            storeName[constants28[23]] = (char)constants28[22];
            // The record is stored under the same char-built name that loadSaveData reads.
            FileStore.write(new String(storeName), byteStream.toByteArray());
            stream.flush();
            byteStream.flush();
            BackgroundSyncService.logMessage(ConfigSync.stringTable[constants28[30]]);
            // The parsing runs after the write. A name or title that is not a valid pair list is
            // still saved, but it throws here and ends in the catch below.
            loadIntList(BackgroundSyncService.currentEntry, playerName);
            loadIntList(BackgroundSyncService.blockedSlots, playerTitle);
         } catch (Exception e) {
            // On any failure the form is still left for ScalingSurface.instance. Statics already
            // copied from the fields keep their new values.
            ScopeRegistry.forOwner(Launcher3.instance).attach(ScalingSurface.instance);
            return;
         }

         "".length();
         if ((0xB0 ^ 0xB4) <= 0) {
            return;
         }
      }

      ScopeRegistry.forOwner(Launcher3.instance).attach(ScalingSurface.instance);
   }

   private static boolean isSameObject(Object first, Object second) {
      return first == second;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   /**
    * Adds the toggles, the name field, the title field, the ok command and a second command, then
    * registers this object as its own listener. The toggles are set last from the current statics,
    * so the form opens showing the saved values.
    */
   public SaveManager(String title) {
      super(title);
      this.addChild(this.connection);
      "".length();
      // String.valueOf turns a null playerName into the text "null" instead of passing null to
      // RangeItem.
      this.nameField = new RangeItem(ConfigSync.stringTable[constants28[25]], String.valueOf(playerName), constants28[26], constants28[1]);
      this.addChild(this.nameField);
      "".length();
      this.titleField = new RangeItem(ConfigSync.stringTable[constants28[27]], String.valueOf(playerTitle), constants28[26], constants28[1]);
      this.addChild(this.titleField);
      "".length();
      this.okCommand = new Descriptor4(ConfigSync.stringTable[constants28[28]], constants28[11], constants28[1]);
      this.addChild(this.okCommand);
      this.addChild(new Descriptor4(ConfigSync.stringTable[constants28[29]], constants28[8], constants28[1]));
      this.setListener(this);
      this.connection.setFlag(constants28[1], soundEnabled);
      this.connection.setFlag(constants28[3], vibrateEnabled);
   }

   private static void initConstants29() {
      // The array has 33 slots, indexes 0 to 32, which matches the highest index used here,
      // constants28[32].
      constants28 = new int[33];
      constants28[0] = 7 + 117 - -44 + 67 ^ 56 + 53 - 40 + 118;
      constants28[1] = (0xC ^ 0xB) & ~(0x40 ^ 0x47);
      constants28[2] = 0xD9 ^ 0x90;
      constants28[3] = " ".length();
      constants28[4] = 0xBE ^ 0x82;
      constants28[5] = 0x2B ^ 0x27;
      constants28[6] = 226 + 106 - 130 + 33 ^ 117 + 105 - 78 + 40;
      constants28[7] = 0x71 ^ 0x39 ^ (0x61 ^ 0x4C);
      constants28[8] = "  ".length();
      constants28[9] = 0xCE ^ 0xBA;
      constants28[10] = "   ".length();
      constants28[11] = 0x97 ^ 0x93;
      constants28[12] = 237 + 111 - 245 + 135 ^ 3 + 75 - -9 + 48;
      constants28[13] = 0x26 ^ 9 ^ (0x77 ^ 0x5D);
      constants28[14] = 0x4F ^ 0x76 ^ (0xED ^ 0xBA);
      constants28[15] = 0x8E ^ 0x88;
      constants28[16] = 0xC9 ^ 0xAE;
      constants28[17] = 0xA8 ^ 0x99 ^ (0xA8 ^ 0x9E);
      constants28[18] = 0x7E ^ 0x31;
      constants28[19] = 97 + 97 - 48 + 39 ^ 59 + 144 - 69 + 43;
      constants28[20] = 0x60 ^ 0x69;
      constants28[21] = 0xD ^ 0x5F ^ (0x2E ^ 0x76);
      constants28[22] = 159 + 154 - 300 + 187 ^ 16 + 167 - 93 + 84;
      constants28[23] = 0xB ^ 0;
      constants28[24] = -(~0x1A66 & 0x1E67) & (~0x3212 & 0x37DF);
      constants28[25] = -(~0x456A & 0x7F7B) & (~0x401 & 0x3FDF);
      constants28[26] = -(~0x7624 & 0x7725) & (~0x7060 & 0x1F7FF);
      constants28[27] = ~0x1E30 & 0x1FFF;
      constants28[28] = -(~0x1058 & 0x125A) & (~0x2400 & 0x27BF);
      constants28[29] = -(~0x928 & 0x2B7F) & (~0x4000 & 0x63FE);
      constants28[30] = -(~0x118 & 0x1F59) & (~0 & 0x1FFF);
      constants28[31] = -(~0x41C2 & 0x75CF) & (~0x801 & 0x3DDD);
      constants28[32] = ~0x2A2E & 0x2BFF;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Reads the record that onEvent writes. When FileStore returns null, the defaults set by the
    * static initializer stay in place.
    */
   static void loadSaveData() {
      // Store name assembled character by character
      char[] storeName = new char[constants28[5]];
      storeName[constants28[1]] = (char)constants28[6];
      storeName[constants28[3]] = (char)constants28[7];
      storeName[constants28[8]] = (char)constants28[9];
      storeName[constants28[10]] = (char)constants28[9];
      storeName[constants28[11]] = (char)constants28[12];
      storeName[constants28[13]] = (char)constants28[14];
      storeName[constants28[15]] = (char)constants28[16];
      storeName[constants28[17]] = (char)constants28[18];
      storeName[constants28[19]] = (char)constants28[14];
      storeName[constants28[20]] = (char)constants28[18];
      storeName[constants28[21]] = (char)constants28[22];
      storeName[constants28[23]] = (char)constants28[22];
      byte[] data = FileStore.readBytes(new String(storeName));
      if (!isNull(data)) {
         ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
         DataInputStream stream = new DataInputStream(byteStream);

         try {
            // These reads must follow the write order in onEvent.
            playerName = stream.readUTF();
            playerTitle = stream.readUTF();
            soundEnabled = stream.readBoolean();
            vibrateEnabled = stream.readBoolean();
            loadIntList(BackgroundSyncService.currentEntry, playerName);
            loadIntList(BackgroundSyncService.blockedSlots, playerTitle);
         } catch (Exception e) {
            return;
         } finally {
            // The finally block closes both streams on either path, and any failure while closing
            // is ignored.
            try {
               stream.close();
               byteStream.close();
            } catch (Exception e) {
               "".length();
               if (-(0x76 ^ 0x72) >= 0) {
                  return;
               }
            }

         }

         "".length();
         if ("   ".length() < 0) {
            return;
         }
      }

   }
}
