/*
 * Cuts an ImageData into equal stripes of stride units each and draws one chosen stripe through a
 * ScaledRenderer. The constructor precomputes each stripe's starting offset as index times stride.
 * dispatch looks up that offset and passes the stripe's region, the startIndex and the caller's
 * position and size to drawImageRegion.
 */
package unnamed;

public final class StripeDispatcher {
    private int blockCount;
    private static int[] constants;
    private int[] offsets;
    private int totalLength;
    private ImageData source;
    private int startIndex;
    private int stride;

    static {
        initConstants();
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    public StripeDispatcher(ImageData source, int startIndex, int stride) {
        this.source = source;
        this.startIndex = startIndex;
        this.stride = stride;
        this.totalLength = source.heightInUnits();
        // Integer division drops any remainder. A height of 50 with stride 16 gives 3 stripes at
        // offsets 0, 16 and 32, and the last 2 units are never drawn. A stride of 0 throws
        // ArithmeticException.
        this.blockCount = this.totalLength / stride;
        this.offsets = new int[this.blockCount];
        int index = constants[0];
        while (isLessThan(index, this.blockCount)) {
            this.offsets[index] = index * stride;
            index++;
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
    }

    public final void dispatch(int index, int x, int y, int width, int height, ScaledRenderer renderer) {
        // An index outside 0 to blockCount-1 is ignored silently; nothing is drawn and nothing is
        // thrown.
        if (isNonNegative(index)) {
            if (isLessThan(index, this.blockCount)) {
                renderer.drawImageRegion(this.source, constants[0], this.offsets[index], this.startIndex, this.stride, width, x, y, height);
            }
        }
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xf ^ 0x2c) & ~(0xbd ^ 0x9e);
    }

    private static boolean isLessThan(int i, int limit) {
        return i < limit;
    }
}
