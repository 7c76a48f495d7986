/*
 * Splits an image's height into equal stride-sized slices and draws a chosen slice into a
 * ScaledGraphics target, computing each slice's start offset once at construction.
 */
package unnamed;

public final class SliceTable {
    private ImageData source;
    private int channel;
    private int stride;
    private int length;
    private int count;
    private int[] offsets;
    private static int[] constants;

    static {
        initConstants();
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (80 + 84 - 112 + 103 ^ 109 + 93 - 109 + 96) & (0x73 ^ 0xe ^ (0x2e ^ 0x75) ^ -" ".length());
    }

    public SliceTable(ImageData source, int channel, int stride) {
        this.source = source;
        this.channel = channel;
        this.stride = stride;

        length = source.heightInUnits();
        // Integer division drops a partial last slice: height 100 with stride 32 gives 3 slices,
        // and a zero stride throws ArithmeticException.
        count = length / stride;

        // Start offset of each slice within the source
        offsets = new int[count];
        for (int offset = constants[0]; isLessThan(offset, count); offset++) {
            offsets[offset] = offset * stride;
        }
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    public final void dispatch(int slice, int y, int height, int x, int width, ScaledGraphics target) {
        // An out-of-range slice index draws nothing instead of throwing.
        if (isNonNegative(slice) && isLessThan(slice, count)) {
            target.drawImageRegion(source, constants[0], offsets[slice], channel, stride, x, y, height, width);
        }
    }
}
