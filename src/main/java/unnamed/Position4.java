/*
 * Groups a few public numeric fields. Every constructor seeds mode and number from fixed slots of
 * ConfigSync.intValues, and the overloads then also set value and param, and finally level.
 */
package unnamed;

public final class Position4 {

    public int   value;
    public short number;
    public byte  level;
    public int   param;
    public byte  mode;
    public byte  phase;
    private static int[] constants;

    static {
        initConstants();
    }



    public Position4() {
        // The casts narrow the stored ints, so a slot value outside byte or short range wraps
        // around.
        this.mode = (byte)ConfigSync.intValues[constants[0]];
        this.number = (short)ConfigSync.intValues[constants[1]];
    }

    // Indices into ConfigSync.intValues.
    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0xB2 ^ 0x84) & ~(0x1C ^ 0x2A);
        constants[1] = " ".length();
    }
    public Position4(final int value, final int param) {
        this.mode = (byte)ConfigSync.intValues[constants[0]];
        this.number = (short)ConfigSync.intValues[constants[1]];
        this.value = value;
        this.param = param;
    }

    public Position4(final int value, final int param, final int level) {
        this.mode = (byte)ConfigSync.intValues[constants[0]];
        this.number = (short)ConfigSync.intValues[constants[1]];
        this.value = value;
        this.param = param;
        // Narrowed to a byte, so a level of 300 is stored as 44.
        this.level = (byte)level;
    }


}
