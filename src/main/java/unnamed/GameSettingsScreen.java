/*
 * Edits, persists and applies a feature switch, three per-attack-type enable flags and three
 * percentage thresholds, all held in static fields shared by every instance and by the static
 * check isApplicable. Settings flow from the static fields into the form widgets when a screen is
 * built, then back into the fields and into a 16-byte blob when the save button fires.
 * loadSettings reads that blob back into the same fields. Its write order in onEvent and read
 * order in loadSettings must stay identical. Every event ends by attaching ScaledDisplay.instance
 * to Launcher2's scope, whether saving succeeded, failed or was never requested.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GameSettingsScreen extends ItemList3 implements Listener {
    /**
     * Table of indexes and small numbers filled once by initConstants. Every string lookup, widget
     * index and boolean result in the class reads it, so it must be filled before any other static
     * code runs.
     */
    private static int[] consts;
    private Descriptor4 saveButton;
    private RangeItem thirdField;
    private RangeItem secondField;
    private ItemList2 toggleGroup;
    private RangeItem firstField;
    // live settings
    static boolean featureEnabled;
    static boolean invertFlag;
    static boolean reverseEnabled;
    static boolean tertiaryFlag;
    /**
     * Upper bound in percent for attack type 0, compared with the floored result of percentOf.
     * secondThreshold and thirdThreshold play the same role for attack types 1 and 2.
     */
    static int thresholdPercent;
    static int secondThreshold;
    static int thirdThreshold;
    private ItemList2 primaryToggle;

    static {
        initConstants();
        // All three thresholds start from the same intValues entry. The flags start false, so
        // isApplicable answers false until loadSettings or a save sets featureEnabled.
        thresholdPercent = ConfigSync.intValues[consts[32]];
        secondThreshold = ConfigSync.intValues[consts[32]];
        thirdThreshold = ConfigSync.intValues[consts[32]];
    }

    public GameSettingsScreen() {
        super(ConfigSync.stringTable[consts[0]]);
        // Option index 0 of this widget means the feature is on and index 1 means it is off. That
        // mapping is shared by the restore step below and by onEvent.
        this.primaryToggle = new ItemList2(ConfigSync.stringTable[consts[1]], consts[2],
                ConfigSync.stringTable2d[consts[3]], (ImageData[]) null);
        this.addChild(primaryToggle);
        // Option indexes 0, 1 and 2 of this group hold invertFlag, reverseEnabled and
        // tertiaryFlag, in that order.
        this.toggleGroup = new ItemList2(ConfigSync.stringTable[consts[4]], consts[3],
                ConfigSync.stringTable2d[consts[5]], (ImageData[]) null);
        this.addChild(toggleGroup);
        // threshold fields
        this.firstField = new RangeItem(ConfigSync.stringTable[consts[6]],
                String.valueOf(thresholdPercent), consts[7], consts[3]);
        this.addChild(firstField);

        this.secondField = new RangeItem(ConfigSync.stringTable[consts[8]],
                String.valueOf(secondThreshold), consts[7], consts[3]);
        this.addChild(secondField);

        this.thirdField = new RangeItem(ConfigSync.stringTable[consts[9]],
                String.valueOf(thirdThreshold), consts[7], consts[3]);
        this.addChild(thirdField);
        // action buttons
        this.saveButton = new Descriptor4(ConfigSync.stringTable[consts[10]],
                consts[11], consts[12]);
        this.addChild(saveButton);

        Descriptor4 backButton = new Descriptor4(ConfigSync.stringTable[consts[13]], consts[3],
                consts[12]);
        this.addChild(backButton);

        this.setListener(this);
        // restore state
        this.primaryToggle.setFlag(featureEnabled ? consts[12] : consts[2], true);
        this.toggleGroup.setFlag(consts[12], invertFlag);
        this.toggleGroup.setFlag(consts[2], reverseEnabled);
        this.toggleGroup.setFlag(consts[3], tertiaryFlag);
    }

    public static boolean isApplicable(AnimatedSprite5 sprite) {
        if (isNotNull(sprite) && !isZero(featureEnabled ? 1 : 0)) {
            // The result is the depth as a floored percentage of hitPoints. For example, depth 30
            // and hitPoints 120 give 25, which passes a threshold of 30. hitPoints of zero or less
            // makes percentOf throw out of this method.
            int effPct = percentOf(sprite.depth, sprite.hitPoints);

            if (isZero(sprite.attackType) && isNonZero(invertFlag ? 1 : 0)
                    && isAtMost(effPct, thresholdPercent)) {
                // consts[2] is one, so each matching branch returns true. The fallbacks below
                // compare the zero consts[12] and return false.
                return consts[2] != 0;
            }
            if (isEqual(sprite.attackType, consts[2]) && isNonZero(reverseEnabled ? 1 : 0)
                    && isAtMost(effPct, secondThreshold)) {
                return consts[2] != 0;
            }
            if (isEqual(sprite.attackType, consts[3]) && isNonZero(tertiaryFlag ? 1 : 0)
                    && isAtMost(effPct, thirdThreshold)) {
                return consts[2] != 0;
            }
            // An attackType other than 0, 1 or 2, or a matching type whose flag is off or whose
            // percentage is above its threshold, ends here.
            return consts[12] != 0;
        }

        return consts[12] != 0;
    }

    @Override
    public void onEvent(Descriptor4 b, Component c) {
        if (isSame(b, this.saveButton)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(baos);
            try {
                // All three fields are parsed before any static field is touched. Non-numeric text
                // therefore throws NumberFormatException into the catch and leaves every live
                // setting as it was.
                int parsedFirst = Integer.parseInt(firstField.getTitle());
                int parsedSecond = Integer.parseInt(secondField.getTitle());
                int parsedThird = Integer.parseInt(thirdField.getTitle());
                // read toggle state
                int modeIdx = primaryToggle.indexOfFirstSet();
                // An index of 0 sets the feature on. Any other index, including one that signals
                // no selection, evaluates (0 & 1) != 0 and turns it off.
                featureEnabled = isZero(modeIdx) ? consts[2] != 0 : (consts[12] & 1) != 0;

                invertFlag = toggleGroup.isFlagSet(consts[12]);
                reverseEnabled = toggleGroup.isFlagSet(consts[2]);
                tertiaryFlag = toggleGroup.isFlagSet(consts[3]);
                // read numeric fields
                thresholdPercent = parsedFirst;
                secondThreshold = parsedSecond;
                thirdThreshold = parsedThird;
                // blob write
                out.writeBoolean(featureEnabled);
                out.writeBoolean(invertFlag);
                out.writeBoolean(reverseEnabled);
                out.writeBoolean(tertiaryFlag);
                out.writeInt(thresholdPercent);
                out.writeInt(secondThreshold);
                out.writeInt(thirdThreshold);

                // The key is built char by char from consts and must match the one loadSettings
                // builds. If this call throws, the static fields already hold the new values, but
                // nothing is stored.
                FileStore3.writeBytes(new String(new char[] { (char) consts[16], (char)
                        consts[17], (char) consts[18], (char) consts[19], (char) consts[20], (char)
                                consts[22],
                        (char) consts[24], (char) consts[26], (char) consts[28], (char) consts[29],
                        (char) consts[17] }), baos.toByteArray());
                // DataOutputStream writes straight through to the byte array, so toByteArray above
                // already held every byte before these flushes.
                out.flush();
                baos.flush();

                ActivityScheduler.logMessage(ConfigSync.stringTable[consts[31]]);
            } catch (Exception e) {
                ActivityScheduler.logMessage(String.valueOf(e));
                ScopeRegistry.forOwner(Launcher2.instance).attach(
                        ScaledDisplay.instance);
                return;
            }
        }

        // Reached by the other button and after a successful save.
        ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
    }

    static void loadSettings() {
        byte[] blob = FileStore3.readBytes(new String(new char[] {
                (char) consts[16], (char) consts[17], (char) consts[18], (char) consts[19], (char)
                        consts[20],
                (char) consts[22], (char) consts[24], (char) consts[26], (char) consts[28], (char)
                        consts[29],
                (char) consts[17] }));
        // With no stored blob, the values from the static initializer or an earlier save stay in
        // effect.
        if (isNull(blob)) {
            return;
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(blob);
        DataInputStream in = new DataInputStream(bais);
        // A blob shorter than 16 bytes throws partway through. The fields read before that keep
        // their loaded values and the rest keep their old ones, and the exception is discarded.
        try {
            featureEnabled = in.readBoolean();
            invertFlag = in.readBoolean();
            reverseEnabled = in.readBoolean();
            tertiaryFlag = in.readBoolean();
            thresholdPercent = in.readInt();
            secondThreshold = in.readInt();
            thirdThreshold = in.readInt();
        } catch (Exception e) {
        } finally {
            try {
                in.close();
                bais.close();
            } catch (Exception e) {
            }
        }
    }

    private static boolean isAtMost(int i, int j) { return i <= j; }
    private static boolean isEqual(int i, int j) { return i == j; }
    private static boolean isSame(Object a, Object b) { return a == b; }
    private static boolean isNonZero(int i) { return i != 0; }
    private static boolean isZero(int i) { return i == 0; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean isNonPositive(int i) { return i <= 0; }
    private static boolean isNull(Object o) { return o == null; }

    // integer percentage of val relative to mx; mx must be positive
    public static int percentOf(int val, int mx) {
        // Rejects a zero or negative divisor before dividing, so the result is never infinite or
        // NaN.
        if (isNonPositive(mx)) { throw new IllegalArgumentException(
                ConfigSync.stringTable[consts[14]]); }
        // Multiplying by 100.0 works in double, so large values cannot overflow int. floor rounds
        // negatives downward: val -1 and mx 3 give -34, not -33.
        return (int) Math.floor(val * 100.0 / mx);
    }

    private static void initConstants() {
        consts = new int[33];
        consts[0] = ~0x2a02 & 0x2bba;
        consts[1] = -(~0x51c0 & 0x77c7) & (~0x4000 & 0x67bf);
        consts[2] = " ".length();
        consts[3] = "  ".length();
        consts[4] = -(~0x3b8 & 0x1bfd) & (~0x200 & 0x1bfe);
        consts[5] = "   ".length();
        consts[6] = ~0x7a04 & 0x7bbf;
        consts[7] = 0x88 ^ 0x81;
        consts[8] = ~0x5640 & 0x57fc;
        consts[9] = ~0x5600 & 0x57bd;
        consts[10] = -(~0x21d1 & 0x7fd3) & (~0x2000 & 0x7fbf);
        consts[11] = 0x9b ^ 0x9f;
        consts[12] = (0xcf ^ 0xaf) & ~(0xd9 ^ 0xb9);
        consts[13] = ~0x6453 & 0x65fb;
        consts[14] = 0x3b ^ 0xa;
        consts[15] = 0x30 ^ 0x3b;
        consts[16] = 0x70 ^ 4 ^ (0x88 ^ 0x9d);
        consts[17] = 1 ^ 0x4a ^ (0x58 ^ 0x7d);
        consts[18] = 0x7b ^ 0x35 ^ (0x38 ^ 0x12);
        consts[19] = 0xcd ^ 0xbd ^ (0x17 ^ 0x1e);
        consts[20] = 35 + 117 - 53 + 106 ^ 41 + 131 - 136 + 98;
        consts[21] = 7 ^ 2;
        consts[22] = 141 + 57 - 180 + 151 ^ 81 + 90 - 155 + 176;
        consts[23] = 0x3b ^ 0x3d;
        consts[24] = 4 + 66 - -17 + 120 ^ 23 + 85 - 8 + 72;
        consts[25] = 0x19 ^ 0x76 ^ (0xe2 ^ 0x8a);
        consts[26] = 0x53 ^ 0x3b;
        consts[27] = 0xd7 ^ 0x9e ^ (0x48 ^ 9);
        consts[28] = 0x34 ^ 0x75 ^ (0x88 ^ 0x90);
        consts[29] = 0xcc ^ 0xa9;
        consts[30] = 0x5d ^ 0x32 ^ (0x44 ^ 0x21);
        consts[31] = -(~0x103e & 0x7e7f) & (~0x1000 & 0x7fff);
        consts[32] = 0x69 ^ 0x5b ^ (0x37 ^ 0x24);
    }
}
