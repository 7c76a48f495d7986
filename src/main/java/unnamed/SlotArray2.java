/*
 * Holds a Placement array whose length is picked by a code given to the constructor: 0 gives 8
 * slots, 1 gives 18, 2 gives 10 and 3 gives 2. Any other code leaves slots null.
 */
package unnamed;

public final class SlotArray2 {
    public SlotArray2(int n) {
        // The checks are separate ifs, but the codes are distinct, so at most one of them matches.
        if (isZero(n)) {
            this.slots = new Placement[SlotArray2.constants[0]];
        }
        if (isEqual(n, SlotArray2.constants[1])) {
            this.slots = new Placement[SlotArray2.constants[2]];
        }
        if (isEqual(n, SlotArray2.constants[3])) {
            this.slots = new Placement[SlotArray2.constants[4]];
        }
        if (isEqual(n, SlotArray2.constants[5])) {
            this.slots = new Placement[SlotArray2.constants[3]];
        }
    }

    private static int[] constants;

    public Placement[] slots;

    /**
     * Boolean methods
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Constants
     */
    private static void initConstants() {
        SlotArray2.constants = new int[6];
        SlotArray2.constants[0] = 84 + 138 - 171 + 115 ^ 5 + 39 - -44 + 86;  // 166 ^ 174 == 8
        SlotArray2.constants[1] = " ".length();  // 1
        SlotArray2.constants[2] = 0xA3 ^ 0xB1;  // 163 ^ 177   == 18
        SlotArray2.constants[3] = "  ".length();  // 2
        SlotArray2.constants[4] = 0x4B ^ 0x41;  // 75 ^ 65 == 10
        SlotArray2.constants[5] = "   ".length();  // 3
    }

    static {
        // Runs at class load, before any constructor, so constants is filled before use.
        initConstants();
    }
}
