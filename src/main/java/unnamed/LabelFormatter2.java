/*
 * Builds a display string by putting the raw integer value in place of a placeholder from the
 * shared string table within the source's label. For three particular sequence numbers the value
 * is shown divided by 1000 as a float instead. The first non-null result is cached, so later
 * changes to rawValue or source leave the returned label unchanged.
 */
package unnamed;

public final class LabelFormatter2 {
    private static int[] CONSTANTS;
    public SequencedLabel source;
    public int rawValue;
    private String label;

    public final String getLabel() {
        if (isNull(this.label)) {
            // Plain integer formatting applies unless the sequence number matches one of the three
            // listed constants.
            if (isDifferent(this.source.sequenceNumber, LabelFormatter2.CONSTANTS[0]) && isDifferent(this.source.sequenceNumber, LabelFormatter2.CONSTANTS[1]) && isDifferent(this.source.sequenceNumber, LabelFormatter2.CONSTANTS[2])) {
                this.label = MiscUtils.replaceAll(this.source.label, ConfigSync.stringTable[LabelFormatter2.CONSTANTS[3]], String.valueOf(this.rawValue));
            }
            else {
                // Float division keeps the fraction: rawValue 2500 becomes "2.5" and 1000 becomes
                // "1.0".
                final float n = this.rawValue / 1000.0f;
                this.label = MiscUtils.replaceAll(this.source.label, ConfigSync.stringTable[LabelFormatter2.CONSTANTS[3]], String.valueOf(n));
            }
        }
        return this.label;
    }

    static {
        initConstants();
    }

    private static void initConstants() {
        LabelFormatter2.CONSTANTS = new int[4];
        LabelFormatter2.CONSTANTS[0] = 0x5b ^ 0x2e ^ (0xfa ^ 0xb1);
        LabelFormatter2.CONSTANTS[1] = 0x33 ^ 0x73;
        LabelFormatter2.CONSTANTS[2] = 0x8a ^ 0xb3 ^ 104 + 116 - 184 + 91;
        LabelFormatter2.CONSTANTS[3] = ~0x7ea0 & 0x7feb;
    }

    private static boolean isDifferent(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }
}
