/*
 * Wraps a width-by-height array of int pixels with its dimensions, an optional attached object,
 * and version counters that tell whether that object is stale. Factory methods build instances
 * from a pixel array or a solid fill, or through TextureLoader from bytes or a file. setData
 * stamps the instance with the current global and local versions. After that, isCurrent turns
 * false once incrementGlobalVersion runs, and getVersion differs from getSavedVersion once
 * incrementLocalVersion runs, until setData is called again. The static initializer fills the
 * constants table before unit, globalVersion or any method reads it.
 */
package unnamed;

import java.io.IOException;

public class ImageData {
    public int getHeight() {
        return height;
    }

    /**
     * Divides height by unit using integer division, with a divisor of 1 when unit is zero or
     * negative. For example, height 50 with unit 16 gives 3, and with unit 0 gives 50.
     */
    public int heightInUnits() {
        int divisor;
        if (isNotPositive(ImageData.unit)) {
            divisor = ImageData.constants[0];
            "".length();
            if (null != null) {
                return (0x5b ^ 0x1b ^ (6 ^ 0x5e)) & (41 + 151 - 23 + 14 ^ 126 + 160 - 157 + 46 ^ -" ".length());
            }
        }
        else {
            divisor = ImageData.unit;
        }
        final int n = height / divisor;
        return n;
    }
    
    /**
     * Caller-supplied object attached by setData; the versions recorded at that moment decide
     * whether it is still current.
     */
    private Object data;
    
    /**
     * Shared divisor for widthInUnits and heightInUnits, starting at 1; a zero or negative value
     * is treated as 1.
     */
    public static int unit;
    
    private final String name;
    /**
     * Copy of globalVersion taken by setData; it is 0 until then, so a new image counts as current
     * while globalVersion is still 0.
     */
    private int version;
    /**
     * Raised by incrementLocalVersion and compared with savedLocalVersion through getVersion and
     * getSavedVersion.
     */
    private int localVersion;
    private int savedLocalVersion;
    private final int width;
    private final int height;
    /**
     * Row-major, with index y * width + x, which is how copyBlockTo reads it.
     */
    private final int[] pixels;
    /**
     * Built on the first getLazyView call and returned again on later calls.
     */
    private Painter2 cache;
    /**
     * Only instances with this flag set can return a lazy view; fromPixels and the four-argument
     * constructor leave it false, while createFilled sets it true.
     */
    private final boolean inverted;
    
    /**
     * Counter shared by all instances, starting at 0; raising it makes isCurrent false for every
     * instance until that instance calls setData.
     */
    private static int globalVersion;
    
    /**
     * Filled once by initConstants. Entry 0 is 1, entry 1 is 0, entry 31 is -1, and entries 32 and
     * 33 are the masks that fromPixels uses.
     */
    private static int[] constants;
    
    /**
     * Same as heightInUnits but for width; for example, width 33 with unit 8 gives 4.
     */
    public int widthInUnits() {
        int divisor;
        if (isNotPositive(ImageData.unit)) {
            divisor = ImageData.constants[0];
            "".length();
            if (null != null) {
                return (0x22 ^ 0x3f) & ~(0x18 ^ 5);
            }
        }
        else {
            divisor = ImageData.unit;
        }
        final int n = width / divisor;
        return n;
    }
    
    public Object getData() {
        return this.data;
    }
    
    public int getVersion() {
        return this.localVersion;
    }
    
    public int getSavedVersion() {
        return this.savedLocalVersion;
    }
    
    /**
     * Returns the backing array itself, so writes through it change this image.
     */
    public int[] getPixels() {
        return this.pixels;
    }
    
    public int getWidth() {
        return this.width;
    }

    /** Half the width in units: TimedMessage sets its icon twice this left of the text. */
    public int getSize() {
        return widthInUnits() / 2;
    }

    /** getSize under game c's name (TimedNotice sets its icon twice this left of the text). */
    public int getMargin() {
        return getSize();
    }
    
    /**
     * Runs before anything reads constants, which is why the static block calls it first.
     */
    private static void initConstants() {
        (ImageData.constants = new int[34])[0] = " ".length();
        ImageData.constants[1] = (0x7F ^ 0x60) & ~(0x62 ^ 0x7D);
        ImageData.constants[2] = 0xBC ^ 0x96 ^ (0x88 ^ 0xB0);
        ImageData.constants[3] = 0x7E ^ 0xE ^ (0x89 ^ 0xB0);
        ImageData.constants[4] = 0x39 ^ 0x54;
        ImageData.constants[5] = "  ".length();
        ImageData.constants[6] = 0x75 ^ 0x14;
        ImageData.constants[7] = "   ".length();
        ImageData.constants[8] = 0x2D ^ 0x78 ^ (0x9A ^ 0xA8);
        ImageData.constants[9] = 160 + 164 - 243 + 108 ^ 164 + 45 - 136 + 112;
        ImageData.constants[10] = 0x37 ^ 0x32 ^ (0x71 ^ 0x11);
        ImageData.constants[11] = 116 + 39 - 29 + 12 ^ 60 + 93 - 65 + 55;
        ImageData.constants[12] = 0xCC ^ 0xC5 ^ (0x30 ^ 0x19);
        ImageData.constants[13] = 0x56 ^ 0x3A ^ (0x74 ^ 0x1E);
        ImageData.constants[14] = 100 + 40 - 47 + 82 ^ 176 + 128 - 176 + 70;
        ImageData.constants[15] = 0x61 ^ 0x66;
        ImageData.constants[16] = 0x68 ^ 0x1B;
        ImageData.constants[17] = 64 + 11 - 27 + 80 ^ 37 + 78 - 64 + 85;
        ImageData.constants[18] = 0x59 ^ 0x30 ^ (0xCE ^ 0xAE);
        ImageData.constants[19] = 0x3A ^ 0x30;
        ImageData.constants[20] = 5 ^ 0xE;
        ImageData.constants[21] = 0x72 ^ 0x4B ^ (0xBB ^ 0x8E);
        ImageData.constants[22] = 0x13 ^ 0x19 ^ 24 + 59 - -33 + 11;
        ImageData.constants[23] = 0x93 ^ 0x9E;
        ImageData.constants[24] = 7 ^ 0x16 ^ (0xC ^ 0x69);
        ImageData.constants[25] = 0x30 ^ 0x61 ^ (0x25 ^ 0x7A);
        ImageData.constants[26] = 0x53 ^ 0x67 ^ (0x24 ^ 0x1F);
        ImageData.constants[27] = 27 + 28 - -150 + 4 ^ 127 + 128 - 131 + 55;
        ImageData.constants[28] = 0x52 ^ 0x42;
        ImageData.constants[29] = 2 + 46 - -125 + 30 ^ 145 + 79 - 87 + 30;
        ImageData.constants[30] = 0x5B ^ 0x2E ^ (0x5A ^ 0x3E);
        ImageData.constants[31] = -" ".length();
        ImageData.constants[32] = -(~0x5451 & 0x1005451);
        ImageData.constants[33] = ~0 & 0xffffff;
    }
    
    static {
        initConstants();
        ImageData.unit = ImageData.constants[0];
        ImageData.globalVersion = ImageData.constants[1];
    }
    
    /**
     * Copies the first n*n2 entries of array into a new array. With b true they are kept
     * unchanged; otherwise each pixel keeps its low 24 bits and gets its top byte set to 0xFF, so
     * 0x00123456 becomes 0xFF123456. Throws if array holds fewer than n*n2 entries. The result has
     * no name and inverted false.
     */
    public static ImageData fromPixels(final int[] array, final int n, final int n2, final boolean b) {
        final int[] array2 = new int[n * n2];
        if (isNonZero(b ? 1 : 0)) {
            System.arraycopy(array, ImageData.constants[1], array2, ImageData.constants[1], array2.length);
            "".length();
            if ("  ".length() < 0) {
                return null;
            }
        }
        else {
            int i = ImageData.constants[1];
            while (isLess(i, array2.length)) {
                // constants[32] is 0xFF000000 and constants[33] is 0x00FFFFFF.
                array2[i] = (ImageData.constants[32] | (array[i] & ImageData.constants[33]));
                ++i;
                "".length();
                if ("   ".length() < 0) {
                    return null;
                }
            }
        }
        return new ImageData(n, n2, array2, null);
    }
    
    /**
     * Delegates with inverted false, because constants[1] is 0.
     */
    public ImageData(final int n, final int n2, final int[] array, final String s) {
        this(n, n2, array, s, ImageData.constants[1] != 0);
    }
    
    /**
     * Rejects a zero or negative width or height. Fills every pixel with -1 (all bits set) and
     * marks the image inverted, so getLazyView can be used on it.
     */
    public static ImageData createFilled(final int n, final int n2) {
        if (!isPositive(n) || isNotPositive(n2)) {
            throw new IllegalArgumentException();
        }
        final int[] pixels = new int[n * n2];
        int i = ImageData.constants[1];
        while (isLess(i, pixels.length)) {
            pixels[i] = ImageData.constants[31];
            ++i;
            "".length();
            if (" ".length() != " ".length()) {
                return null;
            }
        }
        return new ImageData(n, n2, pixels, null, ImageData.constants[0] != 0);
    }
    
    /**
     * Throws IllegalStateException unless inverted is set. Otherwise it creates one Painter2 over
     * a RasterRenderer of this image on first use and returns that same object on later calls.
     */
    public Painter2 getLazyView() {
        if (isZero(this.inverted ? 1 : 0)) {
            throw new IllegalStateException(new String(new char[] { (char)ImageData.constants[3], (char)ImageData.constants[4], (char)ImageData.constants[6], (char)ImageData.constants[8], (char)ImageData.constants[10], (char)ImageData.constants[12], (char)ImageData.constants[14], (char)ImageData.constants[16], (char)ImageData.constants[12], (char)ImageData.constants[14], (char)ImageData.constants[4], (char)ImageData.constants[4], (char)ImageData.constants[22], (char)ImageData.constants[24], (char)ImageData.constants[6], (char)ImageData.constants[27], (char)ImageData.constants[29], (char)ImageData.constants[10] }));
        }
        if (isNull(this.cache)) {
            this.cache = new Painter2(new RasterRenderer(this), this.width, this.height);
        }
        return this.cache;
    }
    
    /**
     * Stores the given array by reference, so the caller and this image share it.
     */
    public ImageData(final int width, final int height, final int[] pixels, final String name, final boolean inverted) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.name = name;
        this.inverted = inverted;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    public static ImageData fromBytes(final byte[] array, final int n, final int n2) {
        return TextureLoader.loadTexture(array, n, n2);
    }
    
    /**
     * Marks the pixels as changed since the last setData, so getVersion then differs from
     * getSavedVersion.
     */
    public void incrementLocalVersion() {
        this.localVersion += ImageData.constants[0];
    }
    
    public static void incrementGlobalVersion() {
        ImageData.globalVersion += ImageData.constants[0];
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * True only while version equals globalVersion, meaning incrementGlobalVersion has not run
     * since the last setData (or since creation, while globalVersion is still 0).
     */
    public boolean isCurrent() {
        int flag;
        if (intsEqual(this.version, ImageData.globalVersion)) {
            flag = ImageData.constants[0];
            "".length();
            if ("   ".length() == (0xBD ^ 0x85 ^ (0x9B ^ 0xA7))) {
                return ((0xE7 ^ 0xA0 ^ (0xA ^ 0x2F)) & (0xEF ^ 0xAF ^ (0x62 ^ 0x40) ^ -" ".length()) & 1) != 0x0;
            }
        }
        else {
            flag = ImageData.constants[1];
        }
        final int n = flag;
        return (n & 1) != 0x0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    public static ImageData fromFile(final String s) throws IOException {
        return TextureLoader.loadTexture(s);
    }
    
    /**
     * Records data together with the current local and global versions, which makes isCurrent true
     * again.
     */
    public void setData(final Object data) {
        this.data = data;
        this.savedLocalVersion = this.localVersion;
        this.version = ImageData.globalVersion;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Copies a block n5 pixels wide and n6 rows tall, with its top-left at column n3 and row n4 of
     * this image, into array starting at index n with a row stride of n2. For example, with width
     * 10, n3=2 and n4=1, the first source index read is 12, and source row i lands at n + i*n2.
     * Throws if any row runs past either array.
     */
    public void copyBlockTo(final int[] array, final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        int i = ImageData.constants[1];
        while (isLess(i, n6)) {
            System.arraycopy(this.pixels, (n4 + i) * this.width + n3, array, n + i * n2, n5);
            ++i;
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
}
