/*
 * Stores a box's origin and depth as shorts and its variant and style as bytes; the constructor
 * narrows its int arguments.
 */
package unnamed;

/**
 * 尺寸规格数据容器，包含尺寸、深度和样式信息。
 */
public final class BoxSize {

    private static int[] constants;
    public short originX;
    public short originY;
    public short depth;
    /**
     * Evaluated per instance after the static block has filled constants, so the lookup index is
     * always set.
     */
    public byte variant = (byte)ConfigSync.intValues[constants[0]];
    public byte style;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x3f ^ 0x63 ^ (0x3e ^ 0x39)) & (0x21 ^ 0x62 ^ (0x52 ^ 0x4a) ^ -" ".length())
                & ((120 + 0 - -69 + 11 ^ 94 + 40 - 132 + 128) & (0x57 ^ 0x39 ^ (0x11 ^ 0x35) ^ -" ".length()) ^ -" ".length());
    }

    /**
     * 尺寸构造方法。
     */
    public BoxSize(int originX, int originY, int depth) {
        this.depth = (short)depth;
        this.originX = (short)originX;
        this.originY = (short)originY;
    }

    static {
        initConstants();
    }
}
