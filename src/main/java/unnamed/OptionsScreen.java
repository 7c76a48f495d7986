/*
 * Lets the user edit three percentage limits and four switches, keeps them in static fields, saves
 * them as a byte record in FileCache and restores them with loadState. The constructor fills the
 * option lists and range inputs from the static fields. On the OK command, onEvent reads the
 * inputs back, updates the fields and writes the record. Every path through onEvent ends by
 * attaching Viewport2 to the scope for Game.instance. canAccept uses the same fields to decide
 * whether a CameraController passes: its counter, as a percentage of maxValue, must not exceed the
 * limit chosen by its depth.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class OptionsScreen extends ItemList3 implements Listener {
   /**
    * Shared settings. flagOne turns canAccept on at all. flagTwo, flagThree and flagFour enable
    * the check for depth 0, 1 and 2, and widthValue, heightValue and depthValue are the matching
    * percentage limits.
    */
   static boolean flagFour;
   static boolean flagOne;
   static int widthValue;
   private static int[] constants;
   private Descriptor4 okCommand;
   static boolean flagTwo;
   private ItemList2 secondaryOptions;
   private RangeItem depthInput;
   private ItemList2 primaryOptions = new ItemList2(ConfigSync.stringTable[constants[1]],
         constants[2], ConfigSync.stringTable2d[constants[3]], (ImageData[]) null);
   private RangeItem heightInput;
   static int heightValue;
   static int depthValue;
   private RangeItem widthInput;
   static boolean flagThree;

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean intEquals(int i, int i1) {
      return i == i1;
   }

   /**
    * Fills the index table used throughout the class; the static block calls it before reading any
    * entry.
    */
   private static void initConstants() {
      constants = new int[33];
      constants[0] = -(~0x3434 & 0x3e7c) & (~0x5400 & 0x5fff);
      constants[1] = ~0x4644 & 0x47fd;
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = -(~0x33cd & 0x7bcf) & (~0x600 & 0x4fbb);
      constants[5] = "   ".length();
      constants[6] = -(~0x928 & 0x492d) & (~0x3800 & 0x79bf);
      constants[7] = 0x1f ^ 0x10 ^ (3 ^ 5);
      constants[8] = ~0x1240 & 0x13fc;
      constants[9] = -(~0x3c0 & 0x47c3) & (~0x3a00 & 0x7fbf);
      constants[10] = ~0x1c00 & 0x1dbe;
      constants[11] = 99 + 14 - 51 + 66 ^ 57 + 109 - 161 + 127;
      constants[12] = (0x2b ^ 0x76) & ~(0x2d ^ 0x70);
      constants[13] = -(~0x480 & 0x3696) & (~0x4802 & 0x7bbf);
      constants[14] = 0x21 ^ 0x10;
      constants[15] = 0x3d ^ 0x36;
      constants[16] = 0x40 ^ 0x21;
      constants[17] = 0x14 ^ 0x6a ^ (0x72 ^ 0x62);
      constants[18] = 0xc8 ^ 0xac;
      constants[19] = 0xd6 ^ 0xaf;
      constants[20] = 0x10 ^ 0x5b;
      constants[21] = 0x8c ^ 0x89;
      constants[22] = 0x22 ^ 0x4b;
      constants[23] = 152 + 124 - 245 + 127 ^ 125 + 1 - 94 + 120;
      constants[24] = 0x4b ^ 0x28;
      constants[25] = 0xb5 ^ 0xb2;
      constants[26] = 0x25 ^ 0x4d;
      constants[27] = 0xb1 ^ 0x91 ^ (0x4c ^ 0x64);
      constants[28] = 0x59 ^ 0;
      constants[29] = 0x3a ^ 0x5f;
      constants[30] = 0x67 ^ 0x5b ^ (0x78 ^ 0x4e);
      constants[31] = -(~0x6062 & 0x7e63) & (~0x4000 & 0x5fbf);
      constants[32] = 0xe1 ^ 0xaf ^ (0x6d ^ 2);
   }

   /**
    * Children are added in a fixed order: the two option lists, then the three range inputs
    * prefilled with the current limits, then the OK command and a second command.
    */
   public OptionsScreen() {
      super(ConfigSync.stringTable[constants[0]]);
      this.addChild(this.primaryOptions);
      "".length();
      this.secondaryOptions = new ItemList2(ConfigSync.stringTable[constants[4]],
            constants[3], ConfigSync.stringTable2d[constants[5]],
            (ImageData[]) null);
      this.addChild(this.secondaryOptions);
      "".length();
      this.widthInput = new RangeItem(ConfigSync.stringTable[constants[6]],
            String.valueOf(widthValue), constants[7], constants[3]);
      this.addChild(this.widthInput);
      "".length();
      this.heightInput = new RangeItem(ConfigSync.stringTable[constants[8]],
            String.valueOf(heightValue), constants[7], constants[3]);
      this.addChild(this.heightInput);
      "".length();
      this.depthInput = new RangeItem(ConfigSync.stringTable[constants[9]],
            String.valueOf(depthValue), constants[7], constants[3]);
      this.addChild(this.depthInput);
      "".length();
      this.okCommand = new Descriptor4(ConfigSync.stringTable[constants[10]],
            constants[11], constants[12]);
      this.addChild(this.okCommand);
      // This command is not okCommand, so onEvent only returns to the viewport for it and leaves
      // the settings untouched.
      this.addChild(new Descriptor4(ConfigSync.stringTable[constants[13]],
            constants[3], constants[12]));
      this.setListener(this);
      ItemList2 options = this.primaryOptions;
      int selectedIndex;
      // A set flagOne preselects the first primary option. onEvent maps that option back to
      // flagOne, so both mappings must change together.
      if (isNonZero(flagOne ? 1 : 0)) {
         selectedIndex = constants[12];
         "".length();
         if (" ".length() > " ".length()) {
            throw null;
         }
      } else {
         selectedIndex = constants[2];
      }

      // Exactly one primary entry is set: index 0 when flagOne is on, otherwise index 1.
      options.setFlag(selectedIndex, constants[2] != 0);
      // Each secondary check box index is tied to one flag, and onEvent reads the same
      // indices back.
      this.secondaryOptions.setFlag(constants[12], flagTwo);
      this.secondaryOptions.setFlag(constants[2], flagThree);
      this.secondaryOptions.setFlag(constants[3], flagFour);
   }

   private static boolean isSameRef(Object obj, Object other) {
      return obj == other;
   }

   /**
    * Returns false for null or when flagOne is off. Otherwise it takes the counter as a whole
    * percentage of maxValue and passes only if the controller's depth is 0, 1 or 2, that depth's
    * switch is on, and the percentage does not exceed its limit. Example: counter 30 and maxValue
    * 120 give 25, so depth 1 with flagThree on and heightValue 30 returns true. A maxValue of zero
    * or less makes percentOf throw out of this method.
    */
   public static boolean canAccept(CameraController y) {
      if (!isPresent(y)) {
         return constants[12] != 0;
      } else if (isZero(flagOne ? 1 : 0)) {
         return constants[12] != 0;
      } else {
         int percent = percentOf(y.counter, y.maxValue);
         // A depth-0 controller that fails this test drops to the else branch, where neither depth
         // comparison matches, so it gets false.
         if (isZero(y.depth) && isNonZero(flagTwo ? 1 : 0)
               && isAtMost(percent, widthValue)) {
            return constants[2] != 0;
         } else {
            if (intEquals(y.depth, constants[2])) {
               if (isNonZero(flagThree ? 1 : 0)) {
                  if (isAtMost(percent, heightValue)) {
                     return constants[2] != 0;
                  }

                  return constants[12] != 0;
               }
            } else if (intEquals(y.depth, constants[3])
                  && isNonZero(flagFour ? 1 : 0)) {
               if (isAtMost(percent, depthValue)) {
                  return constants[2] != 0;
               }

               return constants[12] != 0;
            }

            return constants[12] != 0;
         }
      }
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   /**
    * Multiplies in double so value times 100 cannot overflow int before dividing, then floors, so
    * negative results round down: value 1 and total 3 give 33, while value -1 and total 3 give
    * -34.
    */
   public static int percentOf(int value, int total) {
      if (isNotPositive(total)) {
         throw new IllegalArgumentException(ConfigSync.stringTable[constants[14]]);
      } else {
         double ratio = value * 100.0D / total;
         return (int) Math.floor(ratio);
      }
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   @Override
   public void onEvent(Descriptor4 command, Component obj) {
      // Only the OK command saves; any other command goes straight to attaching the viewport at
      // the end.
      if (isSameRef(command, this.okCommand)) {
         ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
         DataOutputStream dataStream = new DataOutputStream(byteStream);

         try {
            // A non-numeric entry makes parseInt throw here, before any setting changes.
            int width = Integer.parseInt(this.widthInput.getTitle());
            int height = Integer.parseInt(this.heightInput.getTitle());
            int depth = Integer.parseInt(this.depthInput.getTitle());
            int selection;
            // A first set primary index of 0 means flagOne is on: selection becomes 1 here, and
            // its low bit becomes the flag.
            if (isZero(this.primaryOptions.indexOfFirstSet())) {
               selection = constants[2];
               "".length();
               if (-" ".length() < -" ".length()) {
                  return;
               }
            } else {
               selection = constants[12];
            }

            flagOne = ((selection & 1) != 0);
            flagTwo = this.secondaryOptions.isFlagSet(constants[12]);
            flagThree = this.secondaryOptions.isFlagSet(constants[2]);
            flagFour = this.secondaryOptions.isFlagSet(constants[3]);
            // The fields change before the write below, so if writeBytes throws, canAccept already
            // sees the new settings even though they were not stored.
            widthValue = width;
            heightValue = height;
            depthValue = depth;
            // The record is four booleans followed by three ints, 4 + 12 = 16 bytes; loadState
            // reads in the same order, so any change here must be mirrored there.
            dataStream.writeBoolean(flagOne);
            dataStream.writeBoolean(flagTwo);
            dataStream.writeBoolean(flagThree);
            dataStream.writeBoolean(flagFour);
            dataStream.writeInt(widthValue);
            dataStream.writeInt(heightValue);
            dataStream.writeInt(depthValue);
            // key under which the settings are stored
            char[] chars = new char[constants[15]];
            chars[constants[12]] = (char) constants[16];
            chars[constants[2]] = (char) constants[17];
            chars[constants[3]] = (char) constants[18];
            chars[constants[5]] = (char) constants[19];
            chars[constants[11]] = (char) constants[20];
            chars[constants[21]] = (char) constants[22];
            chars[constants[23]] = (char) constants[24];
            chars[constants[25]] = (char) constants[26];
            chars[constants[27]] = (char) constants[28];
            chars[constants[7]] = (char) constants[29];
            chars[constants[30]] = (char) constants[17];
            String key = new String(chars);
            // loadState builds the key array identically; if the two copies differ, saved settings
            // are never found.
            FileCache.writeBytes(key, byteStream.toByteArray());
            dataStream.flush();
            byteStream.flush();
            BackgroundSessionWorker.sendLog(
                  ConfigSync.stringTable[constants[31]]);
         } catch (Exception e) {
            // Any failure, whether a bad number or a write error, is logged and still returns to
            // the viewport.
            BackgroundSessionWorker.sendLog(String.valueOf(e));
            ScopeRegistry.forOwner(Game.instance)
                  .attach(Viewport2.instance);
            return;
         }

         "".length();
         if ((40 ^ 44) == 0) {
            return;
         }
      }

      // Reached after a successful save and for every non-OK command, so the screen always hands
      // Viewport2 to the scope for Game.instance.
      ScopeRegistry.forOwner(Game.instance).attach(Viewport2.instance);
   }

   private static boolean isPresent(Object obj) {
      return obj != null;
   }

   private static boolean isNotPositive(int i) {
      return i <= 0;
   }

   /**
    * Restores the settings saved by onEvent. With no stored data, the defaults set in the
    * static block stay.
    */
   static void loadState() {
      // key under which the settings are stored
      char[] chars = new char[constants[15]];
      chars[constants[12]] = (char) constants[16];
      chars[constants[2]] = (char) constants[17];
      chars[constants[3]] = (char) constants[18];
      chars[constants[5]] = (char) constants[19];
      chars[constants[11]] = (char) constants[20];
      chars[constants[21]] = (char) constants[22];
      chars[constants[23]] = (char) constants[24];
      chars[constants[25]] = (char) constants[26];
      chars[constants[27]] = (char) constants[28];
      chars[constants[7]] = (char) constants[29];
      chars[constants[30]] = (char) constants[17];
      String key = new String(chars);
      byte[] data = FileCache.readBytes(key);
      if (isNull(data)) {
         "".length();
      } else {
         ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
         DataInputStream dataStream = new DataInputStream(byteStream);

         try {
            // Fields are assigned one at a time. A record that ends early makes a read throw, so
            // the values already read are kept and the remaining fields keep their previous
            // values.
            flagOne = dataStream.readBoolean();
            flagTwo = dataStream.readBoolean();
            flagThree = dataStream.readBoolean();
            flagFour = dataStream.readBoolean();
            widthValue = dataStream.readInt();
            heightValue = dataStream.readInt();
            depthValue = dataStream.readInt();
         } catch (Exception e) {
            "".length();
            if (((29 ^ 11) & ~(208 ^ 198)) > " ".length()) {
               return;
            }

            return;
         } finally {
            try {
               // Closing runs whether reading succeeded or not, and close errors are ignored.
               dataStream.close();
               byteStream.close();
            } catch (Exception e1) {
               ;
            }

         }

         "".length();
         if (-"  ".length() >= 0) {
            return;
         }
      }
   }

   static {
      initConstants();
      // All three limits start from the same ConfigSync.intValues entry; initConstants must run
      // first because the index comes from constants.
      widthValue = ConfigSync.intValues[constants[32]];
      heightValue = ConfigSync.intValues[constants[32]];
      depthValue = ConfigSync.intValues[constants[32]];
   }
}
