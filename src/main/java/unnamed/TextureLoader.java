/*
 * Loads images by name into ImageData objects and keeps one shared cache keyed by the requested
 * name. loadTexture first checks the cache. On a miss, findResource asks
 * ResourceRegistry.resourceLoader for an entry, and decodeTexture turns the entry's bytes into an
 * int pixel array. A decode failure is logged and replaced by a one-pixel placeholder, which is
 * cached like any other result. Every array size, index, shift, mask and message character comes
 * from the constants table, so the static initializer has to fill it before any method runs.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;

/**
 * All state is static, so every caller shares one cache and one constant table.
 */
public final class TextureLoader {
    // Lookup table for the numbers used by this class (indices, lengths, characters, shifts)
    private static int[] constants;
    /**
     * Keys are the exact strings passed in, including any leading prefix character, so two
     * spellings that resolve to the same resource get separate entries. Access is guarded by
     * synchronizing on the map itself, and the shown code never removes entries.
     */
    private static final HashMap<String, ImageData> cache;

    static {
        // The table is filled first, so any static method that runs later finds it populated.
        initConstants();
        cache = new HashMap<String, ImageData>();
    }

    /**
     * Turns the 1/0 ints made from boolean tests back into booleans; any nonzero value counts as
     * true.
     */
    private static boolean toBoolean(final int n) {
        return n != 0;
    }

    /**
     * A cache hit returns the shared instance without decoding. The lock covers the get and the
     * put separately, so concurrent misses on one name can each decode, and whichever put runs
     * last stays in the map.
     */
    public static ImageData loadTexture(final String value) throws IOException {
        // A null name is rejected with an IOException before the map is touched; its message is
        // assembled from table characters.
        if (isNull(value)) {
            char[] message = new char[constants[0]];
            message[constants[1]] = (char) constants[2];
            message[constants[3]] = (char) constants[4];
            message[constants[5]] = (char) constants[6];
            message[constants[7]] = (char) constants[6];
            message[constants[8]] = (char) constants[9];
            message[constants[10]] = (char) constants[2];
            message[constants[11]] = (char) constants[12];
            message[constants[13]] = (char) constants[14];
            message[constants[15]] = (char) constants[16];
            throw new IOException(new String(message));
        }
        ImageData imageData;
        // Uses the same monitor as the put below, so readers never see the HashMap mid-update.
        synchronized (TextureLoader.cache) {
            imageData = TextureLoader.cache.get(value);
        }
        "".length();
        if (-"   ".length() > 0) {
            return null;
        }
        if (nonNull(imageData)) {
            return imageData;
        }
        // Miss path: resolve the name through the registered loader.
        final CacheEntry3 entry = findResource(value);
        // findResource returns only existing entries or null, so the exists() test here repeats
        // that rule.
        if (nonNull(entry) && !isZero(entry.exists() ? 1 : 0)) {
            // Decodes the entry's bytes from offset constants[1] over its reported length, and
            // passes the name so the ImageData carries it.
            final ImageData imageData2 = decodeTexture(entry.getData(), constants[1], (int) entry.getLength(), value);
            synchronized (TextureLoader.cache) {
                // Also stores the placeholder that decodeTexture returns on a DecodeException, so
                // a broken image is not decoded again on later calls.
                TextureLoader.cache.put(value, imageData2);
                "".length();
            }
            "".length();
            if (" ".length() > (0x20 ^ 0x6c ^ (0xd7 ^ 0x9f))) {
                return null;
            }
            return imageData2;
        }
        // Neither lookup found anything. The IOException message is a table-built prefix followed
        // by the requested name. Nothing is cached, so every later call repeats the lookup.
        StringBuilder builder = new StringBuilder();
        char[] message = new char[constants[17]];
        message[constants[1]] = (char) constants[18];
        message[constants[3]] = (char) constants[14];
        message[constants[5]] = (char) constants[12];
        message[constants[7]] = (char) constants[19];
        message[constants[8]] = (char) constants[16];
        message[constants[10]] = (char) constants[9];
        message[constants[11]] = (char) constants[2];
        message[constants[13]] = (char) constants[20];
        message[constants[15]] = (char) constants[21];
        message[constants[0]] = (char) constants[9];
        message[constants[22]] = (char) constants[23];
        message[constants[24]] = (char) constants[20];
        message[constants[25]] = (char) constants[4];
        message[constants[26]] = (char) constants[2];
        message[constants[27]] = (char) constants[28];
        message[constants[29]] = (char) constants[30];
        message[constants[31]] = (char) constants[9];
        throw new IOException(String.valueOf(builder.append(new String(message)).append(value)));
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Decodes a caller-supplied buffer directly, with no cache or lookup. The two ints go to
     * ImageDecoder2 the same way as the offset and length in the name-based path. The name is
     * null, so a failure log ends with the text "null".
     */
    public static ImageData loadTexture(final byte[] array, final int n, final int n2) {
        return decodeTexture(array, n, n2, null);
    }
    
    private static boolean nonNull(final Object o) {
        return o != null;
    }
    
    /**
     * Reads pixels row by row from the decoder into a row-major array at y * width + x, then wraps
     * them with their dimensions and the optional name.
     */
    private static ImageData decodeTexture(final byte[] array, final int n, final int n2, final String s) {
        try {
            final ImageDecoder2 imageDecoder2 = new ImageDecoder2(array, n, n2);
            final int width = imageDecoder2.getWidth();
            final int height = imageDecoder2.getHeight();
            // One int per pixel; a 4x3 image gives 12 slots, and pixel (1,2) goes to index 2*4+1 =
            // 9.
            final int[] pixels = new int[width * height];
            int y = constants[1];
            while (lessThan(y, height)) {
                int x = constants[1];
                while (lessThan(x, width)) {
                    final int pixel = imageDecoder2.getPixel(x, y);
                    // Each field is taken at one shift slot (constants[32], constants[31],
                    // constants[15]) and stored one slot lower. The unshifted low field moves up
                    // to the constants[32] slot, and all fields are cut to size by the
                    // constants[33] mask.
                    final int alpha = pixel >>> constants[32] & constants[33];
                    final int red = pixel >>> constants[31] & constants[33];
                    final int green = pixel >>> constants[15] & constants[33];
                    // Rotate the channel bytes into the layout ImageData expects
                    pixels[y * width + x] = (pixel & constants[33]) << constants[32] | alpha << constants[31]
                            | red << constants[15] | green;
                    x++;
                    "".length();
                    if (((161 + 14 - -7 + 34 ^ 94 + 54 - 80 + 126) & (0x52 ^ 0x27 ^ (0xd1 ^ 0xbe) ^ -" ".length()))
                            != ((88 + 182 - 250 + 165 ^ 31 + 36 - 65 + 142)
                            & (81 + 113 - 115 + 67 ^ 49 + 25 - -67 + 46 ^ -" ".length()))) {
                        return null;
                    }
                }
                y++;
                "".length();
                if (-" ".length() > " ".length()) {
                    return null;
                }
            }
            // The decoder is released only after every pixel has been read, just before the result
            // is built.
            imageDecoder2.dispose();
            return new ImageData(width, height, pixels, s);
        }
        catch (DecodeException ex) {
            // Only DecodeException is caught; other exceptions propagate. The log line is a table
            // prefix, the name, a two-character separator and the exception's message.
            PrintStream err = System.err;
            StringBuilder builder = new StringBuilder();
            char[] message = new char[constants[34]];
            message[constants[1]] = (char) constants[35];
            message[constants[3]] = (char) constants[12];
            message[constants[5]] = (char) constants[36];
            message[constants[7]] = (char) constants[6];
            message[constants[8]] = (char) constants[16];
            message[constants[10]] = (char) constants[28];
            message[constants[11]] = (char) constants[9];
            message[constants[13]] = (char) constants[21];
            message[constants[15]] = (char) constants[20];
            message[constants[0]] = (char) constants[9];
            message[constants[22]] = (char) constants[28];
            message[constants[24]] = (char) constants[16];
            message[constants[25]] = (char) constants[37];
            message[constants[26]] = (char) constants[20];
            message[constants[27]] = (char) constants[28];
            message[constants[29]] = (char) constants[16];
            message[constants[31]] = (char) constants[9];
            message[constants[17]] = (char) constants[36];
            message[constants[38]] = (char) constants[14];
            message[constants[39]] = (char) constants[12];
            message[constants[40]] = (char) constants[19];
            message[constants[41]] = (char) constants[16];
            message[constants[42]] = (char) constants[9];
            StringBuilder builder1 = builder.append(new String(message)).append(s);
            char[] separator = new char[constants[5]];
            separator[constants[1]] = (char) constants[30];
            separator[constants[3]] = (char) constants[9];
            err.println(String.valueOf(builder1.append(new String(separator)).append(ex.getMessage())));
            // Placeholder whose width and height are both constants[3] (the length of " ", so 1),
            // with a one-element pixel array. Callers therefore always get a usable object for a
            // bad image.
            return new ImageData(constants[3], constants[3], new int[constants[3]], s);
        }
    }
    
    /**
     * Returns null when no loader is registered, which makes loadTexture throw its not-found
     * IOException.
     */
    private static CacheEntry3 findResource(final String s) {
        if (isNull(ResourceRegistry.resourceLoader)) {
            return null;
        }
        // One-character prefix; its character, constants[43], also ends the folder string built
        // below.
        char[] prefix = new char[constants[3]];
        prefix[constants[1]] = (char) constants[43];
        String substring;
        // Only a single leading occurrence is removed; a name starting with two such characters
        // keeps the second.
        if (toBoolean(s.startsWith(new String(prefix)) ? 1 : 0)) {
            substring = s.substring(constants[3]);
            "".length();
            if (((55 + 70 - 30 + 96 ^ 33 + 21 - 14 + 93) & (0x98 ^ 0x82 ^ (0x4a ^ 0x6a) ^ -" ".length()))
                    != ((0xaa ^ 0xb7 ^ (0x84 ^ 0x8c)) & (19 + 87 - -34 + 34 ^ 56 + 134 - 3 + 0 ^ -" ".length()))) {
                return null;
            }
        } else {
            substring = s;
        }
        final String s3 = substring;
        // exists() is called directly on the result, so getEntry is expected to return an object
        // for a missing resource rather than null.
        final CacheEntry3 entry = ResourceRegistry.resourceLoader.getEntry(s3);
        if (toBoolean(entry.exists() ? 1 : 0)) {
            return entry;
        }
        // Second attempt: the four-character folder string from the table, then the stripped name.
        final ResourceLoader2 resourceLoader = ResourceRegistry.resourceLoader;
        StringBuilder builder = new StringBuilder();
        char[] folder = new char[constants[8]];
        folder[constants[1]] = (char) constants[44];
        folder[constants[3]] = (char) constants[45];
        folder[constants[5]] = (char) constants[46];
        folder[constants[7]] = (char) constants[43];
        final CacheEntry3 entry2 = resourceLoader.getEntry(String.valueOf(builder.append(new String(folder)).append(s3)));
        if (toBoolean(entry2.exists() ? 1 : 0)) {
            return entry2;
        }
        // Neither the bare name nor the folder-prefixed name exists.
        return null;
    }

    /**
     * Fills the 47-entry table whose values serve as array lengths, indices, character codes,
     * shift counts and a mask throughout the class. It runs only from the static initializer.
     */
    private static void initConstants() {
        constants = new int[47];
        constants[0] = 0x79 ^ 0x70;
        constants[1] = (0xba ^ 0xac) & ~(0xac ^ 0xba);
        constants[2] = 116 + 33 - 92 + 165 ^ 35 + 132 - 162 + 171;
        constants[3] = " ".length();
        constants[4] = 117 + 212 - 224 + 112 ^ 154 + 3 - -14 + 1;
        constants[5] = "  ".length();
        constants[6] = 82 + 166 - 216 + 219 ^ 19 + 31 - -48 + 53;
        constants[7] = "   ".length();
        constants[8] = 44 + 53 - 63 + 146 ^ 120 + 95 - 176 + 137;
        constants[9] = 0x35 ^ 0x15;
        constants[10] = 0x64 ^ 0x79 ^ (0x8b ^ 0x93);
        constants[11] = 9 + 127 - 45 + 91 ^ 60 + 69 - 89 + 136;
        constants[12] = 0xba ^ 0xa7 ^ (0x4e ^ 0x32);
        constants[13] = 0x86 ^ 0xa9 ^ (0x53 ^ 0x7b);
        constants[14] = 0x38 ^ 0x55;
        constants[15] = 0x87 ^ 0x8f;
        constants[16] = 0x3d ^ 0x58;
        constants[17] = 0x20 ^ 0x31;
        constants[18] = 216 + 4 - 102 + 115 ^ 136 + 45 - 78 + 57;
        constants[19] = 146 + 33 - 149 + 199 ^ 87 + 22 - -15 + 6;
        constants[20] = 0xe4 ^ 0x81 ^ (0x19 ^ 0x13);
        constants[21] = 0xc1 ^ 0xb5;
        constants[22] = 0x3a ^ 0x6d ^ (0x77 ^ 0x2a);
        constants[23] = 0xc7 ^ 0xa1;
        constants[24] = 74 + 117 - 68 + 44 ^ 151 + 169 - 232 + 84;
        constants[25] = 0x45 ^ 0x49;
        constants[26] = 160 + 52 - 200 + 153 ^ 103 + 45 - 0 + 20;
        constants[27] = 115 + 94 - 109 + 40 ^ 111 + 54 - 132 + 97;
        constants[28] = 0x2a ^ 0x27 ^ (0xf2 ^ 0x9b);
        constants[29] = 0x4e ^ 0x41;
        constants[30] = 0xe6 ^ 0xa7 ^ (0x5e ^ 0x25);
        constants[31] = 40 + 14 - 48 + 148 ^ 73 + 136 - 105 + 34;
        constants[32] = 0xc ^ 0x14;
        constants[33] = (0x9d ^ 0x83) + (71 + 67 - 135 + 169) - (0xba ^ 0xb1) + (0xd8 ^ 0x98);
        constants[34] = 0xa7 ^ 0xb0;
        constants[35] = 0xfd ^ 0xbb;
        constants[36] = 0x42 ^ 0x68 ^ (0x38 ^ 0x7b);
        constants[37] = 0x44 ^ 0x2e ^ (0x77 ^ 0x7e);
        constants[38] = 0x19 ^ 0x67 ^ (0xab ^ 0xc7);
        constants[39] = 0x5a ^ 0xc ^ (0x21 ^ 0x64);
        constants[40] = 28 + 12 - 29 + 133 ^ 61 + 9 - -56 + 6;
        constants[41] = 0x7c ^ 0x69;
        constants[42] = 0x6e ^ 0x74 ^ (0x6c ^ 0x60);
        constants[43] = 0x98 ^ 0xb7;
        constants[44] = 0x50 ^ 0x4b ^ (0x21 ^ 0x74);
        constants[45] = 0x58 ^ 0xb;
        constants[46] = 0x73 ^ 0x4f ^ (0x30 ^ 0x43);
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
}
