package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SettingsPanel4 extends ItemList3 implements Listener {

   private RangeItem widthField;
   public static int limitValue;
   private RangeItem speedField;
   private RangeItem timeoutField;
   public static int modeValue;
   public static int speedValue;
   public static int heightValue;
   public static int sizeValue;
   public static boolean applyChecked;
   public static long timeoutValue;
   private RangeItem limitField;
   private RangeItem volumeField;
   public static int retryValue;
   public static boolean compactFlag;
   public static int depthValue;
   private RangeItem sizeField;
   private RangeItem heightField;
   public static int volumeValue;
   private RangeItem modeField;
   private static int[] constantTable;
   public static int widthValue;
   private RangeItem retryField;
   private ItemList2 applyCheckBox;
   public static boolean fullscreenFlag;
   private RangeItem depthField;
   private Descriptor4 titleLabel;
   private ItemList2 primaryCheckBox;


   static void loadSettings() {
      // The key length and each character come from constantTable. Both must match the copy in
      // onAction.
      char[] settingsKey = new char[constantTable[21]];
      settingsKey[constantTable[19]] = (char)constantTable[22];
      settingsKey[constantTable[2]] = (char)constantTable[23];
      settingsKey[constantTable[3]] = (char)constantTable[24];
      settingsKey[constantTable[25]] = (char)constantTable[26];
      settingsKey[constantTable[18]] = (char)constantTable[27];
      settingsKey[constantTable[28]] = (char)constantTable[29];
      settingsKey[constantTable[12]] = (char)constantTable[30];
      settingsKey[constantTable[31]] = (char)constantTable[32];
      settingsKey[constantTable[33]] = (char)constantTable[34];
      settingsKey[constantTable[5]] = (char)constantTable[35];
      // This key must match the one onAction builds for writeBytes character for character, or
      // saves and loads use different records.
      byte[] data = FileStore4.readBytes(new String(settingsKey));
      // With no stored record, every value keeps the default set in the static block.
      if(isNull(data)) {
         return;
      }

      ByteArrayInputStream bytes = new ByteArrayInputStream(data);
      DataInputStream in = new DataInputStream(bytes);

      try {
         // Fields are read in the exact order onAction writes them: five ints, one long, then four
         // ints, 44 bytes in all (9 × 4 + 8). Reordering either side, or changing an int to a
         // long, shifts every later value.
         widthValue = in.readInt();
         heightValue = in.readInt();
         depthValue = in.readInt();
         speedValue = in.readInt();
         limitValue = in.readInt();
         timeoutValue = in.readLong();
         volumeValue = in.readInt();
         retryValue = in.readInt();
         sizeValue = in.readInt();
         modeValue = in.readInt();
      } catch (Exception e) {
         // a short or damaged record keeps the values read so far
      } finally {
         try {
            // Both streams are in memory, so closing only releases the wrapper and cannot lose
            // data.
            in.close();
            bytes.close();
         } catch (Exception e) {
            // nothing to release for in-memory streams
         }

      }
   }

   private static boolean isZero38(int value) {
      // This is used only to turn the selected option index into the fast path setting.
      return value == 0;
   }

   public SettingsPanel4() {
      super(ConfigSync.stringTable[constantTable[0]]);
      // Each field is filled from the current static value when the screen is built. Values loaded
      // or saved afterwards do not show until a new panel is made.
      this.addChild(this.applyCheckBox = new ItemList2(ConfigSync.stringTable[constantTable[1]], constantTable[2], ConfigSync.stringTable2d[constantTable[3]], (ImageData[])null));
      this.addChild(this.widthField = new RangeItem(ConfigSync.stringTable[constantTable[4]], String.valueOf(SettingsPanel4.widthValue), constantTable[5], constantTable[3]));
      this.addChild(this.heightField = new RangeItem(ConfigSync.stringTable[constantTable[6]], String.valueOf(SettingsPanel4.heightValue), constantTable[5], constantTable[3]));
      this.addChild(this.depthField = new RangeItem(ConfigSync.stringTable[constantTable[7]], String.valueOf(SettingsPanel4.depthValue), constantTable[5], constantTable[3]));
      this.addChild(this.speedField = new RangeItem(ConfigSync.stringTable[constantTable[8]], String.valueOf(SettingsPanel4.speedValue), constantTable[5], constantTable[3]));
      this.addChild(this.limitField = new RangeItem(ConfigSync.stringTable[constantTable[9]], String.valueOf(SettingsPanel4.limitValue), constantTable[5], constantTable[3]));
      this.addChild(this.timeoutField = new RangeItem(ConfigSync.stringTable[constantTable[10]], String.valueOf(SettingsPanel4.timeoutValue), constantTable[5], constantTable[3]));
      // The three flags map to option indexes in the same order onAction reads them back: compact,
      // fullscreen, apply.
      this.addChild(this.primaryCheckBox = new ItemList2(ConfigSync.stringTable[constantTable[11]], constantTable[3], ConfigSync.stringTable2d[constantTable[12]], (ImageData[])null));
      this.addChild(this.volumeField = new RangeItem(ConfigSync.stringTable[constantTable[13]], String.valueOf(SettingsPanel4.volumeValue), constantTable[5], constantTable[3]));
      this.addChild(this.retryField = new RangeItem(ConfigSync.stringTable[constantTable[14]], String.valueOf(SettingsPanel4.retryValue), constantTable[5], constantTable[3]));
      this.addChild(this.sizeField = new RangeItem(ConfigSync.stringTable[constantTable[15]], String.valueOf(SettingsPanel4.sizeValue), constantTable[5], constantTable[3]));
      this.addChild(this.modeField = new RangeItem(ConfigSync.stringTable[constantTable[16]], String.valueOf(SettingsPanel4.modeValue), constantTable[5], constantTable[3]));
      this.addChild(this.titleLabel = new Descriptor4(ConfigSync.stringTable[constantTable[17]], constantTable[18], constantTable[19]));
      this.addChild(new Descriptor4(ConfigSync.stringTable[constantTable[20]], constantTable[3], constantTable[19]));
      this.setListener(this);
      // the first option stands for the fast path being on
      this.applyCheckBox.setFlag(isNonZero(BackgroundWorker.fastPath?1:0)?constantTable[19]:constantTable[2], constantTable[2] != 0);
      this.primaryCheckBox.setFlag(constantTable[19], SettingsPanel4.compactFlag);
      this.primaryCheckBox.setFlag(constantTable[2], SettingsPanel4.fullscreenFlag);
      this.primaryCheckBox.setFlag(constantTable[3], SettingsPanel4.applyChecked);
   }

   private static boolean intsEqual(int value, int other) {
      // This compares a stored first byte with the "on" value.
      return value == other;
   }

   /**
    * Booleans pass through here as 1 or 0 so that both flag directions share one test.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants50() {
      // Entries serve as array indexes, array lengths and key characters. Changing one alters
      // every key or label built from it, and stored records then stop matching.
      constantTable = new int[52];
      constantTable[0] = -(~556 & 15981) & (~16900 & 32764);
      constantTable[1] = ~31744 & 32210;
      // This entry is 1 and the next is 2. They are used as option indexes and as the "on" value
      // for stored flags.
      constantTable[2] = " ".length();
      constantTable[3] = "  ".length();
      constantTable[4] = ~24588 & 25055;
      constantTable[5] = 40 ^ 57 ^ (65 ^ 89);
      constantTable[6] = ~21000 & 21468;
      constantTable[7] = ~12810 & 13279;
      constantTable[8] = ~13857 & 14327;
      constantTable[9] = ~520 & 991;
      constantTable[10] = -(~1110 & 20094) & (~13312 & 32767);
      constantTable[11] = -(~1476 & 24037) & (~1542 & 24575);
      constantTable[12] = 100 ^ 98;
      constantTable[13] = ~13313 & 13787;
      constantTable[14] = ~30752 & 31227;
      constantTable[15] = -(~19075 & 24231) & (~26624 & 32255);
      constantTable[16] = ~22050 & 22527;
      constantTable[17] = -(~18818 & 31151) & (~2561 & 15343);
      constantTable[18] = 146 ^ 150;
      constantTable[19] = (36 ^ 117) & ~(107 ^ 58);
      constantTable[20] = -(~4104 & 24121) & (~8200 & 28667);
      constantTable[21] = 150 ^ 134 ^ (131 ^ 153);
      constantTable[22] = 7 ^ 119;
      constantTable[23] = 52 ^ 95;
      constantTable[24] = 198 ^ 167;
      constantTable[25] = "   ".length();
      constantTable[26] = 67 ^ 89 ^ (243 ^ 132);
      constantTable[27] = 248 ^ 171;
      constantTable[28] = 135 + 90 - 179 + 118 ^ 72 + 98 - 138 + 129;
      constantTable[29] = 220 ^ 185;
      constantTable[30] = 113 ^ 5;
      constantTable[31] = 174 ^ 169;
      constantTable[32] = 23 ^ 126;
      constantTable[33] = 102 + 3 - -32 + 4 ^ 109 + 65 - 53 + 12;
      constantTable[34] = 41 ^ 71;
      constantTable[35] = 212 ^ 179;
      constantTable[36] = 35 ^ 71;
      constantTable[37] = 254 ^ 135;
      // This is -1, the value stored for a flag that is off.
      constantTable[38] = -(" ".length());
      constantTable[39] = 63 + 65 - -31 + 20 ^ 190 + 36 - 208 + 180;
      constantTable[40] = 89 ^ 51 ^ (171 ^ 174);
      constantTable[41] = 206 + 200 - 405 + 237 ^ 48 + 23 - -39 + 24;
      constantTable[42] = 45 + 95 - -24 + 5 ^ 40 + 39 - -6 + 77;
      constantTable[43] = 123 + 80 - 40 + 71 ^ 73 + 77 - 147 + 178;
      constantTable[44] = 153 ^ 144 ^ (199 ^ 162);
      constantTable[45] = 10 ^ 104;
      constantTable[46] = ~18944 & 19391;
      constantTable[47] = 211 ^ 196 ^ (156 ^ 169);
      constantTable[48] = 149 ^ 167 ^ (40 ^ 9);
      constantTable[49] = 187 ^ 152;
      constantTable[50] = 27 ^ 108 ^ (23 ^ 68);
      constantTable[51] = 22 + 183 - 53 + 36 ^ 82 + 60 - 71 + 82;
   }

   @Override
   public void onEvent(Descriptor4 command, Component screen) {
      // Only this command saves. Any other command just leaves the screen with nothing stored.
      if(isSameRef(command, this.titleLabel)) {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream out = new DataOutputStream(bytes);

         try {
            final int newWidthValue = Integer.parseInt(this.widthField.getTitle());
            final int newHeightValue = Integer.parseInt(this.heightField.getTitle());
            final int newDepthValue = Integer.parseInt(this.depthField.getTitle());
            final int newSpeedValue = Integer.parseInt(this.speedField.getTitle());
            final int newLimitValue = Integer.parseInt(this.limitField.getTitle());
            final long newTimeoutValue = Long.parseLong(this.timeoutField.getTitle());
            final int newVolumeValue = Integer.parseInt(this.volumeField.getTitle());
            final int newRetryValue = Integer.parseInt(this.retryField.getTitle());
            final int newSizeValue = Integer.parseInt(this.sizeField.getTitle());
            final int newModeValue = Integer.parseInt(this.modeField.getTitle());
            // The fast path is on only when the first set option is index 0. This must agree with
            // the index the constructor selects from BackgroundWorker.fastPath.
            BackgroundWorker.fastPath = isZero38(this.applyCheckBox.indexOfFirstSet());
            char[] fastPathKey = new char[constantTable[33]];
            fastPathKey[constantTable[19]] = (char)constantTable[24];
            fastPathKey[constantTable[2]] = (char)constantTable[34];
            fastPathKey[constantTable[3]] = (char)constantTable[36];
            fastPathKey[constantTable[25]] = (char)constantTable[37];
            fastPathKey[constantTable[18]] = (char)constantTable[22];
            fastPathKey[constantTable[28]] = (char)constantTable[23];
            fastPathKey[constantTable[12]] = (char)constantTable[24];
            fastPathKey[constantTable[31]] = (char)constantTable[26];
            // Each flag is stored as 1 when on and -1 when off. The static block treats only 1 as
            // on.
            FileStore4.writeByte(new String(fastPathKey), isNonZero(BackgroundWorker.fastPath?1:0)?constantTable[2]:constantTable[38]);

            SettingsPanel4.compactFlag = this.primaryCheckBox.isFlagSet(constantTable[19]);
            char[] compactKey = new char[constantTable[12]];
            compactKey[constantTable[19]] = (char)constantTable[24];
            compactKey[constantTable[2]] = (char)constantTable[39];
            compactKey[constantTable[3]] = (char)constantTable[30];
            compactKey[constantTable[25]] = (char)constantTable[40];
            compactKey[constantTable[18]] = (char)constantTable[41];
            compactKey[constantTable[28]] = (char)constantTable[36];
            // This key must stay identical to the compact key built in the static block, or the
            // saved flag is never read back.
            FileStore4.writeByte(new String(compactKey), isNonZero(SettingsPanel4.compactFlag?1:0)?constantTable[2]:constantTable[38]);

            SettingsPanel4.fullscreenFlag = this.primaryCheckBox.isFlagSet(constantTable[2]);
            char[] fullscreenKey = new char[constantTable[42]];
            fullscreenKey[constantTable[19]] = (char)constantTable[24];
            fullscreenKey[constantTable[2]] = (char)constantTable[39];
            fullscreenKey[constantTable[3]] = (char)constantTable[30];
            fullscreenKey[constantTable[25]] = (char)constantTable[40];
            fullscreenKey[constantTable[18]] = (char)constantTable[41];
            fullscreenKey[constantTable[28]] = (char)constantTable[36];
            fullscreenKey[constantTable[12]] = (char)constantTable[43];
            fullscreenKey[constantTable[31]] = (char)constantTable[44];
            fullscreenKey[constantTable[33]] = (char)constantTable[45];
            fullscreenKey[constantTable[5]] = (char)constantTable[41];
            fullscreenKey[constantTable[21]] = (char)constantTable[36];
            // This key must stay identical to the fullscreen key in the static block.
            FileStore4.writeByte(new String(fullscreenKey), isNonZero(SettingsPanel4.fullscreenFlag?1:0)?constantTable[2]:constantTable[38]);

            SettingsPanel4.applyChecked = this.primaryCheckBox.isFlagSet(constantTable[3]);
            char[] applyKey = new char[constantTable[31]];
            applyKey[constantTable[19]] = (char)constantTable[24];
            applyKey[constantTable[2]] = (char)constantTable[39];
            applyKey[constantTable[3]] = (char)constantTable[30];
            applyKey[constantTable[25]] = (char)constantTable[40];
            applyKey[constantTable[18]] = (char)constantTable[36];
            applyKey[constantTable[28]] = (char)constantTable[24];
            applyKey[constantTable[12]] = (char)constantTable[34];
            // This key must stay identical to the apply key in the static block.
            FileStore4.writeByte(new String(applyKey), isNonZero(SettingsPanel4.applyChecked?1:0)?constantTable[2]:constantTable[38]);

            SettingsPanel4.widthValue = newWidthValue;
            SettingsPanel4.heightValue = newHeightValue;
            SettingsPanel4.depthValue = newDepthValue;
            SettingsPanel4.speedValue = newSpeedValue;
            SettingsPanel4.limitValue = newLimitValue;
            // Timeout is the only long. It was parsed with parseLong and is written with writeLong so
            // the record stays at 44 bytes.
            SettingsPanel4.timeoutValue = newTimeoutValue;
            SettingsPanel4.volumeValue = newVolumeValue;
            SettingsPanel4.retryValue = newRetryValue;
            SettingsPanel4.sizeValue = newSizeValue;
            SettingsPanel4.modeValue = newModeValue;
            out.writeInt(SettingsPanel4.widthValue);
            out.writeInt(SettingsPanel4.heightValue);
            out.writeInt(SettingsPanel4.depthValue);
            out.writeInt(SettingsPanel4.speedValue);
            out.writeInt(SettingsPanel4.limitValue);
            out.writeLong(SettingsPanel4.timeoutValue);
            out.writeInt(SettingsPanel4.volumeValue);
            out.writeInt(SettingsPanel4.retryValue);
            out.writeInt(SettingsPanel4.sizeValue);
            out.writeInt(SettingsPanel4.modeValue);

            char[] settingsKey = new char[constantTable[21]];
            settingsKey[constantTable[19]] = (char)constantTable[22];
            settingsKey[constantTable[2]] = (char)constantTable[23];
            settingsKey[constantTable[3]] = (char)constantTable[24];
            settingsKey[constantTable[25]] = (char)constantTable[26];
            settingsKey[constantTable[18]] = (char)constantTable[27];
            settingsKey[constantTable[28]] = (char)constantTable[29];
            settingsKey[constantTable[12]] = (char)constantTable[30];
            settingsKey[constantTable[31]] = (char)constantTable[32];
            settingsKey[constantTable[33]] = (char)constantTable[34];
            settingsKey[constantTable[5]] = (char)constantTable[35];
            // toByteArray already holds every written byte here, because DataOutputStream passes
            // each write straight to the array. The flush calls below do not change what is
            // stored.
            FileStore4.writeBytes(new String(settingsKey), bytes.toByteArray());
            out.flush();
            bytes.flush();
            BackgroundWorker.logLine(ConfigSync.stringTable[constantTable[46]]);
         } catch (Exception e) {
            // bad input: nothing is changed, the screen still closes
         }
      }

      // This runs for every command, including after a failed save, so the screen always moves on.
      ScopeRegistry.forOwner(AppLauncher.instance).attach(ScreenScaler2.instance);
   }

   private static boolean isNull(Object value) {
      // A null from ByteStore means no settings record exists yet.
      return value == null;
   }

   private static boolean isSameRef(Object value, Object other) {
      // Commands are matched by identity, not by label, so two commands with the same text stay
      // distinct.
      return value == other;
   }

   static {
      // This must run first, because every default, key and label below indexes into
      // constantTable.
      initConstants50();
      // The defaults come from ConfigSync.intValues. Several fields share one index and so start out
      // equal.
      SettingsPanel4.depthValue = ConfigSync.intValues[SettingsPanel4.constantTable[47]];
      SettingsPanel4.heightValue = ConfigSync.intValues[SettingsPanel4.constantTable[48]];
      SettingsPanel4.widthValue = ConfigSync.intValues[SettingsPanel4.constantTable[49]];
      SettingsPanel4.speedValue = ConfigSync.intValues[SettingsPanel4.constantTable[50]];
      SettingsPanel4.limitValue = ConfigSync.intValues[SettingsPanel4.constantTable[51]];
      SettingsPanel4.timeoutValue = ConfigSync.longValues[SettingsPanel4.constantTable[25]];
      SettingsPanel4.volumeValue = ConfigSync.intValues[SettingsPanel4.constantTable[48]];
      SettingsPanel4.retryValue = ConfigSync.intValues[SettingsPanel4.constantTable[48]];
      SettingsPanel4.sizeValue = ConfigSync.intValues[SettingsPanel4.constantTable[48]];
      SettingsPanel4.modeValue = ConfigSync.intValues[SettingsPanel4.constantTable[48]];

      // each stored flag is on only when saved as 1
      char[] compactKey = new char[constantTable[12]];
      compactKey[constantTable[19]] = (char)constantTable[24];
      compactKey[constantTable[2]] = (char)constantTable[39];
      compactKey[constantTable[3]] = (char)constantTable[30];
      compactKey[constantTable[25]] = (char)constantTable[40];
      compactKey[constantTable[18]] = (char)constantTable[41];
      compactKey[constantTable[28]] = (char)constantTable[36];
      // Any first byte other than 1 reads as false, including the -1 onAction writes for off.
      compactFlag = intsEqual(FileStore4.readFirstByte(new String(compactKey)), constantTable[2]);

      char[] fullscreenKey = new char[constantTable[42]];
      fullscreenKey[constantTable[19]] = (char)constantTable[24];
      fullscreenKey[constantTable[2]] = (char)constantTable[39];
      fullscreenKey[constantTable[3]] = (char)constantTable[30];
      fullscreenKey[constantTable[25]] = (char)constantTable[40];
      fullscreenKey[constantTable[18]] = (char)constantTable[41];
      fullscreenKey[constantTable[28]] = (char)constantTable[36];
      fullscreenKey[constantTable[12]] = (char)constantTable[43];
      fullscreenKey[constantTable[31]] = (char)constantTable[44];
      fullscreenKey[constantTable[33]] = (char)constantTable[45];
      fullscreenKey[constantTable[5]] = (char)constantTable[41];
      fullscreenKey[constantTable[21]] = (char)constantTable[36];
      fullscreenFlag = intsEqual(FileStore4.readFirstByte(new String(fullscreenKey)), constantTable[2]);

      char[] applyKey = new char[constantTable[31]];
      applyKey[constantTable[19]] = (char)constantTable[24];
      applyKey[constantTable[2]] = (char)constantTable[39];
      applyKey[constantTable[3]] = (char)constantTable[30];
      applyKey[constantTable[25]] = (char)constantTable[40];
      applyKey[constantTable[18]] = (char)constantTable[36];
      applyKey[constantTable[28]] = (char)constantTable[24];
      applyKey[constantTable[12]] = (char)constantTable[34];
      applyChecked = intsEqual(FileStore4.readFirstByte(new String(applyKey)), constantTable[2]);
   }
}
