/*
 * Turns float samples into 16-bit signed integers and packs them, interleaved across sampleCount
 * channels, into one byte buffer. Each channel has its own write offset, which starts at channel*2
 * and advances by sampleCount*2 per sample, so the channels' samples alternate. writeSamples
 * writes 32 samples for one channel, optionally multiplied by scaleFactor, and clamps each to the
 * short range. computeLastOffset reports how many bytes have been filled and rewinds every offset.
 * Calling it after every channel has written its samples therefore gives the filled length and
 * prepares the next block.
 */
package unnamed;

public class ScaledQuantizer
{
    /**
     * When true, the high byte of each sample is stored first; otherwise the low byte is stored
     * first.
     */
    private boolean bigEndian;
    private Float scaleFactor;
    /**
     * Sized at 2304 bytes per channel, which is room for 1152 two-byte samples per channel.
     */
    private byte[] buffer;
    private int[] offsets;
    private int sampleCount;
    private static int[] constants;
    
    /**
     * Calls computeLastOffset only to set each channel's starting offset and discards its return
     * value. A sampleCount of 0 or less makes construction throw.
     */
    public ScaledQuantizer(final int sampleCount, final boolean bigEndian) {
        this.sampleCount = sampleCount;
        this.bigEndian = bigEndian;
        this.buffer = new byte[ScaledQuantizer.constants[0] * sampleCount];
        this.offsets = new int[sampleCount];
        this.computeLastOffset();
        "".length();
    }
    
    /**
     * Writes array[0] through array[31] to channel n, so array must hold at least 32 floats. Each
     * value is multiplied by scaleFactor when that is non-null, then clamped.
     */
    public void writeSamples(final int n, final float[] array) {
        if (isNotNull(this.scaleFactor)) {
            int i = ScaledQuantizer.constants[5];
            while (isLessThan(i, ScaledQuantizer.constants[6])) {
                final int shortClamped = this.toShortClamped(array[i++] * this.scaleFactor);
                this.writeSample(n, (short)shortClamped);
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            }
            "".length();
            if (((0x35 ^ 1 ^ (0x43 ^ 0x5e)) & (0x11 ^ 0x1d ^ (0x97 ^ 0xb2) ^ -" ".length())) >= "  ".length()) {
                return;
            }
        }
        else {
            int j = ScaledQuantizer.constants[5];
            while (isLessThan(j, ScaledQuantizer.constants[6])) {
                final int shortClamped2 = this.toShortClamped(array[j++]);
                this.writeSample(n, (short)shortClamped2);
                "".length();
                if (((0xBF ^ 0x88) & ~(0x68 ^ 0x5F)) >= "  ".length()) {
                    return;
                }
            }
        }
    }
    
    /**
     * Writes the two bytes of n2 at channel n's offset, then moves that offset forward by one full
     * frame. For example, with 2 channels, channel 1 writes at bytes 2-3, then 6-7, then 10-11. A
     * write past the end of buffer throws.
     */
    private void writeSample(final int n, final short n2) {
        byte byte1;
        byte byte2;
        if (isTrue(this.bigEndian ? 1 : 0)) {
            // n2 is sign-extended to int before the shift, but masking with 255 keeps only bits 8
            // to 15.
            byte1 = (byte)(n2 >>> ScaledQuantizer.constants[1] & ScaledQuantizer.constants[2]);
            byte2 = (byte)(n2 & ScaledQuantizer.constants[2]);
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
        }
        else {
            byte1 = (byte)(n2 & ScaledQuantizer.constants[2]);
            byte2 = (byte)(n2 >>> ScaledQuantizer.constants[1] & ScaledQuantizer.constants[2]);
        }
        this.buffer[this.offsets[n]] = byte1;
        this.buffer[this.offsets[n] + ScaledQuantizer.constants[3]] = byte2;
        final int[] offsets = this.offsets;
        final int n3 = n;
        offsets[n3] += this.sampleCount * ScaledQuantizer.constants[4];
    }
    
    private static boolean isPositiveValue(final int n) {
        return n > 0;
    }
    
    /**
     * Values above 32767 become 32767, values below -32768 become -32768, and all others are
     * truncated toward zero; for example, 40000.5 gives 32767 and -1.7 gives -1. NaN fails both
     * range checks, reaches the cast and yields 0.
     */
    private final short toShortClamped(final float f) {
        int n;
        if (isPositiveValue(compareFloats(f, 32767.0f))) {
            n = ScaledQuantizer.constants[7];
            "".length();
            if (" ".length() <= 0) {
                return (short)("   ".length() & ("   ".length() ^ -" ".length()));
            }
        }
        else if (isNegative(compareFloatsDesc(f, -32768.0f))) {
            n = ScaledQuantizer.constants[8];
            "".length();
            if (-" ".length() == " ".length()) {
                return (short)((0xDF ^ 0x9A ^ (0xF1 ^ 0x9E)) & (0xFE ^ 0x9F ^ (0x49 ^ 0x2) ^ -" ".length()));
            }
        }
        else {
            n = (int)f;
        }
        return (short)n;
    }
    
    private static void initConstants() {
        (ScaledQuantizer.constants = new int[9])[0] = ~0x26bf & 0x2fbf;
        ScaledQuantizer.constants[1] = (0x30 ^ 0x38);
        ScaledQuantizer.constants[2] = (0x3D ^ 0x39) + (117 + 99 - 114 + 30) - (0x21 ^ 0x5) + (25 + 113 - -15 + 2);
        ScaledQuantizer.constants[3] = " ".length();
        ScaledQuantizer.constants[4] = "  ".length();
        ScaledQuantizer.constants[5] = (0xA2 ^ 0x9F ^ (0xBA ^ 0xBE)) & (0xAA ^ 0xC5 ^ (0xEB ^ 0xBD) ^ -" ".length());
        ScaledQuantizer.constants[6] = 10 + 161 - 86 + 91 ^ 137 + 32 - 92 + 67;
        ScaledQuantizer.constants[7] = -" ".length() & (~0 & 0x7fff);
        ScaledQuantizer.constants[8] = -(~0x2232 & 0xa232);
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Returns -1 for NaN, whereas compareFloatsDesc returns 1. This is how NaN passes both range
     * checks in toShortClamped.
     */
    private static int compareFloats(final float n, final float n2) {
        return (n > n2) ? 1 : ((n == n2) ? 0 : -1);
    }
    
    public byte[] getBuffer() {
        return this.buffer;
    }
    
    static {
        initConstants();
    }
    
    // Reads the last channel's progress, then rewinds every write offset to its start.
    public int computeLastOffset() {
        int n = 0;
        try {
            final int index = this.sampleCount - ScaledQuantizer.constants[3];
            // Gives the bytes the last channel has advanced past its start at index*2. When every
            // channel has written the same number of samples, this equals the filled length of
            // buffer; for example, 2 channels with 32 samples each gives 32*2*2 = 128.
            final int n2 = this.offsets[index] - index * ScaledQuantizer.constants[4];
            n = n2;
        }
        finally {
            int i = ScaledQuantizer.constants[5];
            while (isLessThan(i, this.sampleCount)) {
                this.offsets[i] = i * ScaledQuantizer.constants[4];
                ++i;
                "".length();
                if (-(0 ^ 0x73 ^ (0x75 ^ 0x3)) >= 0) {
                    return (0x12 ^ 0x73 ^ (0xD3 ^ 0x88)) & (0x7D ^ 0x18 ^ (0x21 ^ 0x7E) ^ -" ".length());
                }
            }
        }
        return n;
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static int compareFloatsDesc(final float n, final float n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
}
