/*
 * Holds threshold-trigger settings in static fields, shows them on an editable form and stores
 * them as a fixed binary record. loadSettings restores the record through FileStore4, and the
 * constructor fills the form from the static fields. When the save descriptor fires, onEvent
 * copies the form back into the statics and writes the record. shouldTrigger uses the statics to
 * decide, for the tier chosen by a state's endY, whether its counter2-to-damage percentage has
 * fallen to that tier's threshold. Saved values appear in the form only if loadSettings has run
 * before the panel is built.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SettingsPanel3 extends ItemList3 implements Listener
{
   /**
    * Only this descriptor triggers a save in onEvent, and it is matched by identity.
    */
   private Descriptor4 saveButton;
   /**
    * The three threshold text fields, one per tier; on save each title is parsed as an int.
    */
   private RangeItem lowField;
   private RangeItem midField;
   private RangeItem highField;
   /**
    * Single-choice group where option 0 means the master switch is on and option 1 means off; as a
    * field initializer it runs after super and before the constructor body adds it.
    */
   private ItemList2 modeGroup = new ItemList2(ConfigSync.stringTable[constants37[1]], constants37[2], ConfigSync.stringTable2d[constants37[3]], (ImageData[])null);
   /**
    * Check group whose flags 0, 1 and 2 map to lowEnabled, midEnabled and highEnabled.
    */
   private ItemList2 checkGroup;
   /**
    * Filled by initConstants37; entries 2, 3 and 5 are 1, 2 and 3, entry 12 evaluates to 0, and
    * other entries serve as ConfigSync table indexes or as character codes for the record's file
    * name.
    */
   private static int[] constants37;
   /**
    * Master switch; while false, shouldTrigger returns false whatever the tiers say, and like the
    * other switches it stays false until loadSettings or a save sets it.
    */
   static boolean mainEnabled;
   static boolean lowEnabled;
   static boolean midEnabled;
   static boolean highEnabled;
   /**
    * Percentage thresholds compared inclusively in shouldTrigger; all three start from the same
    * ConfigSync.intValues entry.
    */
   static int lowThreshold;
   static int midThreshold;
   static int highThreshold;
   
   static {
      // Must run first, because the threshold defaults below index through constants37.
      initConstants37();
      lowThreshold = ConfigSync.intValues[constants37[32]];
      midThreshold = ConfigSync.intValues[constants37[32]];
      highThreshold = ConfigSync.intValues[constants37[32]];
   }
   
   private static boolean isNull(final Object value) {
      return value == null;
   }
   
   // Reads the stored switches and thresholds, if any were saved.
   static void loadSettings() {
      // Builds the record's file name from character codes; the array length, constants37[15],
      // evaluates to 11 and indexes 0 to 10 are each filled, and onEvent builds the same name, so
      // the two must stay in step.
      final char[] array37 = new char[constants37[15]];
      array37[constants37[12]] = (char)constants37[16];
      array37[constants37[2]] = (char)constants37[17];
      array37[constants37[3]] = (char)constants37[18];
      array37[constants37[5]] = (char)constants37[19];
      array37[constants37[11]] = (char)constants37[20];
      array37[constants37[21]] = (char)constants37[22];
      array37[constants37[23]] = (char)constants37[24];
      array37[constants37[25]] = (char)constants37[26];
      array37[constants37[27]] = (char)constants37[28];
      array37[constants37[7]] = (char)constants37[29];
      array37[constants37[30]] = (char)constants37[17];
      final byte[] bytes = FileStore4.readBytes(new String(array37));
      // With no stored record, every setting keeps its current value.
      if (isNull(bytes)) {
         return;
      }
      final ByteArrayInputStream in = new ByteArrayInputStream(bytes);
      final DataInputStream script3 = new DataInputStream(in);
      try {
         // Reads in the order onEvent writes, four booleans then three ints (16 bytes); on a short
         // record reading stops at the failing field, earlier fields keep their new values, later
         // ones keep their old values and the exception is swallowed.
         mainEnabled = script3.readBoolean();
         lowEnabled = script3.readBoolean();
         midEnabled = script3.readBoolean();
         highEnabled = script3.readBoolean();
         lowThreshold = script3.readInt();
         midThreshold = script3.readInt();
         highThreshold = script3.readInt();
      }
      catch (Exception ex2) {
         "".length();
         if (" ".length() <= (0xBF ^ 0x8A ^ (0x7D ^ 0x49))) {}
      }
      finally {
         try {
            script3.close();
            in.close();
         }
         catch (Exception ex3) {
            "".length();
            if ((0x64 ^ 0x60) <= ((147 + 148 - 180 + 129 ^ 140 + 168 - 128 + 14 ^ 0x9D ^ 0x8E) & (40 - 19 - 28 + 150 ^ 161 + 191 - 114 + 0 ^ 0xB0 ^ 0x84 ^ -" ".length()))) {
                return;
            }
         }
         "".length();
         if (-" ".length() >= "   ".length()) {}
      }
   }
   
   /**
    * Returns true only for a non-null state with mainEnabled set, when the tier picked by endY (0
    * low, 1 mid, 2 high) is enabled and the percentage is at or below that tier's threshold; any
    * other endY gives false. Example: counter2 30 and damage 120 give 25, so endY 0 with
    * lowThreshold 30 returns true.
    */
   public static boolean shouldTrigger(final StateHandler state) {
      if (isNotNull(state)) {
         if (!isZero28(mainEnabled ? 1 : 0)) {
            // Computed before any tier check, so a damage of zero or less throws here even when no
            // tier would apply.
            final int percentOf = percentOf(state.counter2, state.damage);
            if (isZero28(state.endY) && isNonZero(lowEnabled ? 1 : 0) && lessOrEqual(percentOf, lowThreshold)) {
               return constants37[2] != 0;
            }
            if (isEqual(state.endY, constants37[2]) && isNonZero(midEnabled ? 1 : 0) && lessOrEqual(percentOf, midThreshold)) {
               return constants37[2] != 0;
            }
            if (isEqual(state.endY, constants37[3]) && isNonZero(highEnabled ? 1 : 0) && lessOrEqual(percentOf, highThreshold)) {
               return constants37[2] != 0;
            }
            return constants37[12] != 0;
         }
         return constants37[12] != 0;
      }
      else {
         return constants37[12] != 0;
      }
   }
   
   /**
    * Rounds n as a percentage of floor down to a whole number; multiplying by 100.0 does the work
    * in double, so a large n cannot overflow int. Example: 5 of 3 gives floor(166.67) = 166, and
    * -5 of 3 gives -167. A floor of zero or less throws IllegalArgumentException instead of
    * dividing.
    */
   public static int percentOf(final int n, final int floor) {
      if (isNonPositive(floor)) {
         throw new IllegalArgumentException(ConfigSync.stringTable[constants37[14]]);
      }
      return (int)Math.floor(n * 100.0 / floor);
   }
   
   private static boolean lessOrEqual(final int n, final int n2) {
      return n <= n2;
   }
   
   private static boolean isNonZero(final int n) {
      return n != 0;
   }
   
   private static boolean isSame(final Object o, final Object o2) {
      return o == o2;
   }
   
   private static boolean isZero28(final int n) {
      return n == 0;
   }
   
   /**
    * Lays out the form in this order: mode group, check group, three threshold fields seeded from
    * the current statics, the save descriptor and a second descriptor, then registers itself as
    * the listener.
    */
   public SettingsPanel3() {
      super(ConfigSync.stringTable[constants37[0]]);
      this.addChild(this.modeGroup);
      "".length();
      this.checkGroup = new ItemList2(ConfigSync.stringTable[constants37[4]], constants37[3], ConfigSync.stringTable2d[constants37[5]], (ImageData[])null);
      this.addChild(this.checkGroup);
      "".length();
      this.lowField = new RangeItem(ConfigSync.stringTable[constants37[6]], String.valueOf(SettingsPanel3.lowThreshold), constants37[7], constants37[3]);
      this.addChild(this.lowField);
      "".length();
      this.midField = new RangeItem(ConfigSync.stringTable[constants37[8]], String.valueOf(SettingsPanel3.midThreshold), constants37[7], constants37[3]);
      this.addChild(this.midField);
      "".length();
      this.highField = new RangeItem(ConfigSync.stringTable[constants37[9]], String.valueOf(SettingsPanel3.highThreshold), constants37[7], constants37[3]);
      this.addChild(this.highField);
      "".length();
      this.saveButton = new Descriptor4(ConfigSync.stringTable[constants37[10]], constants37[11], constants37[12]);
      this.addChild(this.saveButton);
      // Events from this second descriptor, like any descriptor other than saveButton, skip saving
      // in onEvent.
      this.addChild(new Descriptor4(ConfigSync.stringTable[constants37[13]], constants37[3], constants37[12]));
      this.setListener(this);
      final ItemList2 modeGroup = this.modeGroup;
      int flag;
      // Selects option 0 when mainEnabled is set and option 1 otherwise (constants37[12] is 0,
      // constants37[2] is 1), which matches how onEvent reads the group back.
      if (isNonZero(SettingsPanel3.mainEnabled ? 1 : 0)) {
         flag = constants37[12];
         "".length();
         if (((0xD ^ 0x3D ^ (0x6C ^ 0x4C)) & (0xDA ^ 0x9A ^ (0xA6 ^ 0xBB) ^ -" ".length())) != 0x0) {
            throw null;
         }
      }
      else {
         flag = constants37[2];
      }
      modeGroup.setFlag(flag, constants37[2] != 0);
      this.checkGroup.setFlag(constants37[12], SettingsPanel3.lowEnabled);
      this.checkGroup.setFlag(constants37[2], SettingsPanel3.midEnabled);
      this.checkGroup.setFlag(constants37[3], SettingsPanel3.highEnabled);
   }
   
   /**
    * Must run before any other static use of the table; only the static block calls it.
    */
   private static void initConstants37() {
      (constants37 = new int[33])[0] = 440;
      SettingsPanel3.constants37[1] = 441;
      SettingsPanel3.constants37[2] = " ".length();
      SettingsPanel3.constants37[3] = "  ".length();
      SettingsPanel3.constants37[4] = 442;
      SettingsPanel3.constants37[5] = "   ".length();
      SettingsPanel3.constants37[6] = 443;
      SettingsPanel3.constants37[7] = 9;
      SettingsPanel3.constants37[8] = 444;
      SettingsPanel3.constants37[9] = 445;
      SettingsPanel3.constants37[10] = 446;
      SettingsPanel3.constants37[11] = 4;
      SettingsPanel3.constants37[12] = ((0x4B ^ 0x9 ^ (0x5A ^ 0x4F)) & ((0x1 ^ 0x24 ^ (0x4B ^ 0x1B)) - " ".length() + (" ".length() & ~"  ".length()) & ~(0x15 ^ 0x1A) & " ".length()));
      SettingsPanel3.constants37[13] = 424;
      SettingsPanel3.constants37[14] = 49;
      SettingsPanel3.constants37[15] = 61 + 133 - 35 + 25 ^ 134 + 164 - 261 + 142;
      SettingsPanel3.constants37[16] = 97;
      SettingsPanel3.constants37[17] = 110;
      SettingsPanel3.constants37[18] = 100;
      SettingsPanel3.constants37[19] = 121;
      SettingsPanel3.constants37[20] = 75;
      SettingsPanel3.constants37[21] = 5;
      SettingsPanel3.constants37[22] = 105;
      SettingsPanel3.constants37[23] = 6;
      SettingsPanel3.constants37[24] = 99;
      SettingsPanel3.constants37[25] = 7;
      SettingsPanel3.constants37[26] = 104;
      SettingsPanel3.constants37[27] = 8;
      SettingsPanel3.constants37[28] = 89;
      SettingsPanel3.constants37[29] = 101;
      SettingsPanel3.constants37[30] = 10;
      SettingsPanel3.constants37[31] = 447;
      SettingsPanel3.constants37[32] = 33;
   }
   
   @Override
   public void onEvent(final Descriptor4 descriptor, final Component component) {
      // Any other descriptor falls through to the scope attachment at the end with nothing saved.
      if (isSame(descriptor, this.saveButton)) {
         final ByteArrayOutputStream out = new ByteArrayOutputStream();
         final DataOutputStream script3 = new DataOutputStream(out);
         try {
            // A non-numeric field throws NumberFormatException here, before any setting changes,
            // and nothing is written.
            final int low = Integer.parseInt(this.lowField.getTitle());
            final int mid = Integer.parseInt(this.midField.getTitle());
            final int high = Integer.parseInt(this.highField.getTitle());
            int n;
            // Option 0 of the mode group turns the master switch on; any other returned index
            // turns it off.
            if (isZero28(this.modeGroup.indexOfFirstSet())) {
               n = constants37[2];
               "".length();
               if (" ".length() == 0) {
                  return;
                }
            }
            else {
               n = constants37[12];
            }
            // The statics change before any bytes are written, so if a later write or the store
            // fails, the new values stay in memory for this run but are not stored.
            SettingsPanel3.mainEnabled = ((n & " ".length()) != 0x0);
            SettingsPanel3.lowEnabled = this.checkGroup.isFlagSet(constants37[12]);
            SettingsPanel3.midEnabled = this.checkGroup.isFlagSet(constants37[2]);
            SettingsPanel3.highEnabled = this.checkGroup.isFlagSet(constants37[3]);
            SettingsPanel3.lowThreshold = low;
            SettingsPanel3.midThreshold = mid;
            SettingsPanel3.highThreshold = high;
            // The write order must match the read order in loadSettings exactly.
            script3.writeBoolean(SettingsPanel3.mainEnabled);
            script3.writeBoolean(SettingsPanel3.lowEnabled);
            script3.writeBoolean(SettingsPanel3.midEnabled);
            script3.writeBoolean(SettingsPanel3.highEnabled);
            script3.writeInt(SettingsPanel3.lowThreshold);
            script3.writeInt(SettingsPanel3.midThreshold);
            script3.writeInt(SettingsPanel3.highThreshold);
            final char[] array37 = new char[constants37[15]];
            array37[constants37[12]] = (char)constants37[16];
            array37[constants37[2]] = (char)constants37[17];
            array37[constants37[3]] = (char)constants37[18];
            array37[constants37[5]] = (char)constants37[19];
            array37[constants37[11]] = (char)constants37[20];
            array37[constants37[21]] = (char)constants37[22];
            array37[constants37[23]] = (char)constants37[24];
            array37[constants37[25]] = (char)constants37[26];
            array37[constants37[27]] = (char)constants37[28];
            array37[constants37[7]] = (char)constants37[29];
            array37[constants37[30]] = (char)constants37[17];
            final String s = new String(array37);
            // DataOutputStream writes straight through to the byte array, so toByteArray already
            // holds the full 16-byte record before the flushes below.
            FileStore4.writeBytes(s, out.toByteArray());
            script3.flush();
            out.flush();
            BackgroundWorker.logLine(ConfigSync.stringTable[constants37[31]]);
         }
         catch (Exception ex2) {
            // A failure is logged as text, and the same scope attachment as on success still runs
            // before returning.
            BackgroundWorker.logLine(String.valueOf(ex2));
            ScopeRegistry.forOwner(AppLauncher.instance).attach(ScreenScaler2.instance);
            return;
         }
         "".length();
         if ("   ".length() < "  ".length()) {}
      }
      // Reached after a successful save or for any descriptor other than saveButton.
      ScopeRegistry.forOwner(AppLauncher.instance).attach(ScreenScaler2.instance);
   }
   
   private static boolean isNonPositive(final int n) {
      return n <= 0;
   }
   
   private static boolean isEqual(final int n, final int n2) {
      return n == n2;
   }
   
   private static boolean isNotNull(final Object o) {
      return o != null;
   }
}
