/*
 * Splits an image's height into equal fixed-size chunks, records where each chunk starts, and
 * draws one chunk on request. The constructor takes the height from the image and computes every
 * start offset up front. readChunk then looks up a start offset and forwards it to the renderer's
 * scaled draw along with the caller's placement values.
 */
package unnamed;

public final class ChunkIndex {
    private ImageData source;
    private int totalLength;
    private int baseOffset;
    private int chunkSize;
    private int[] chunkStarts;
    /**
     * Holds one entry, computed once in the static initializer and used as both the loop start and
     * a fixed draw argument.
     */
    private static int[] constants;
    private int chunkCount;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // Both XOR terms evaluate to 0x41, so the mask clears every bit and the stored value is 0.
        constants[0] = (0x49 ^ 8) & ~(0x26 ^ 0x67);
    }

    public ChunkIndex(final ImageData imageFont3, final int n, final int chunkSize) {
        super();
        this.source = imageFont3;
        this.baseOffset = n;
        this.chunkSize = chunkSize;
        this.totalLength = imageFont3.getHeight();
        // Integer division drops any remainder: a height of 100 with chunkSize 32 gives 3 chunks
        // starting at 0, 32 and 64, and rows 96 to 99 belong to no chunk. A chunkSize of 0 throws
        // ArithmeticException here.
        this.chunkCount = this.totalLength / chunkSize;
        this.chunkStarts = new int[this.chunkCount];
        for (int i = ChunkIndex.constants[0]; isLess(i, this.chunkCount); ++i) {
            this.chunkStarts[i] = i * chunkSize;
        }
    }

    public final void readChunk(int chunkIndex, final int windowWidth, final int yOffset, final int stepSize, final int windowHeight, final ScaledGraphics3 renderer6) {
        // An index outside 0 to chunkCount - 1 draws nothing and raises no error.
        if (isNonNegative(chunkIndex) && isLess(chunkIndex, this.chunkCount)) {
            renderer6.drawScaledImage(this.source, ChunkIndex.constants[0], this.chunkStarts[chunkIndex], this.baseOffset, this.chunkSize, stepSize, windowWidth, yOffset, windowHeight);
        }
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
}
