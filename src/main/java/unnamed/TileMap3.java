/*
 * Draws rectangular tiles cut from a few sheet images, using a static table of rows (sheet index,
 * x, y, width, height) that loadTileData reads from a stored file. When a row's rectangle fits its
 * sheet, drawTileFrame, drawTileScaled and isTileReady use the sheet region. Otherwise they fall
 * back to a per-tile image held in timedEntries under the tile index as a string. That image is
 * first loaded from FileStore2 and, while absent, requested through PacketSender2 no more than
 * once per 60 seconds per tile, until putTileData supplies the bytes. drawTile first tries a
 * tinted copy that buildTileImage caches, and reloadTiles must run before any sheet region is
 * drawn.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class TileMap3 {

    // Each row: sheet index, x, y, width, height.
    public static int[][] tileData;
    /**
     * Sheet images indexed by column 0 of a tileData row. This is null until reloadTiles runs and
     * again after clearCache; while it is null, the sheet tests fail and every draw takes the
     * per-tile path.
     */
    private static ImageData[] tileImages;

    /**
     * Per-instance rectangle, set only by the five-argument constructor. Values are narrowed to
     * short, so inputs outside -32768..32767 wrap.
     */
    public short offsetX;
    public short offsetY;
    public short tileWidth;
    public short tileHeight;

    /**
     * Tinted images from buildTileImage, keyed by tile index, a separator string from
     * ConfigSync.stringTable, and the tint. It is cleared whenever the sheets are dropped or
     * reloaded, so no tinted image built from old sheets is reused.
     */
    private static Hashtable imageCache;

    static {
        // initConstants must run first because every other static method indexes constants.
        // timedEntries and constants are declared further down without initializers, so these
        // assignments are not overwritten.
        initConstants();
        timedEntries = new Hashtable();
        imageCache = new Hashtable();
    }

    public TileMap3(int id, int x, int y, int width, int height) {
        this.offsetX = (short)x;
        this.offsetY = (short)y;
        this.tileWidth = (short)width;
        this.tileHeight = (short)height;
    }

    public TileMap3() {
        // Rereads the static tileData table; the instance itself keeps only its defaulted offsets.
        loadTileData();
    }

    public static void drawTile(ScaledGraphics g, int tileIndex, int x, int y, int bh, int bw, int tint) {
        ImageData tinted;
        // Falls back to the untinted path whenever no tinted image can be built, for example
        // before reloadTiles or when a rectangle lies outside its sheet.
        if (isNull(tinted = buildTileImage(tileIndex, tint))) {
            drawTileFrame(g, tileIndex, x, y, bh, bw);
        } else {
            // The tinted image holds only this tile, so the source starts at its origin and takes
            // its width and height in units from columns 3 and 4 of the row.
            g.drawImageRegion(tinted, constants[1], constants[1], tileData[tileIndex][constants[8]], tileData[tileIndex][constants[10]], bh, x, y, bw);
        }
    }

    public static void drawTileFrame(ScaledGraphics g, int tileIndex, int x, int y, int bh, int bw) {
        // The sheet region is used only when the row's x and width are below the sheet's width in
        // units, and its y and height are below the sheet's height in units.
        if (isLessThan(tileIndex, tileData.length) && isNotNull(tileImages) && isLessThan(tileData[tileIndex][constants[4]], tileImages[tileData[tileIndex][constants[1]]].widthInUnits()) && isLessThan(tileData[tileIndex][constants[8]], tileImages[tileData[tileIndex][constants[1]]].widthInUnits()) && isLessThan(tileData[tileIndex][constants[6]], tileImages[tileData[tileIndex][constants[1]]].heightInUnits()) && isLessThan(tileData[tileIndex][constants[10]], tileImages[tileData[tileIndex][constants[1]]].heightInUnits())) {
            g.drawImageRegion(tileImages[tileData[tileIndex][constants[1]]], tileData[tileIndex][constants[4]], tileData[tileIndex][constants[6]], tileData[tileIndex][constants[8]], tileData[tileIndex][constants[10]], bh, x, y, bw);
        } else {
            Clock entry;
            // On the first miss for this tile, create the entry and try the local file. The tile
            // is requested over the network, with the request time stamped, only when that load
            // yields nothing.
            if (isNull(entry = (Clock)timedEntries.get(String.valueOf(tileIndex)))) {
                entry = new Clock();
                timedEntries.put(String.valueOf(tileIndex), entry);
                entry.handler = Engine2.load(FileStore2.readBytes(String.valueOf(tileIndex)));
                if (isNull(entry.handler)) {
                    entry.initialValue = System.currentTimeMillis();
                    PacketSender2.getInstance().sendInt(tileIndex);
                }
            } else if (isNull(entry.handler) && isPositive(compareTimes(System.currentTimeMillis() - entry.initialValue, 60000L)) ) {
                entry.initialValue = System.currentTimeMillis();
                PacketSender2.getInstance().sendInt(tileIndex);
            }

            if (isNotNull(entry)) {
                if (isNotNull(entry.handler)) {
                    g.drawImageRegion(entry.handler, constants[1], constants[1], entry.handler.widthInUnits(), entry.handler.heightInUnits(), bh, x, y, bw);
                }

                // Marks the entry as used now. Only the two draw methods refresh startTime, and
                // evictStaleEntries compares against it.
                entry.startTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Three-way compare of two longs returning -1, 0 or 1; callers test for a positive result,
     * which means strictly greater.
     */
    private static int compareTimes(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    /**
     * Same sheet test and per-tile fallback as drawTileFrame, but the last argument selects a
     * frame of the per-tile image instead of being passed on to the draw call.
     */
    public static void drawTileScaled(ScaledGraphics g, int tileIndex, int x, int y, int bh, int bw, int scale) {
        if (isLessThan(tileIndex, tileData.length) && isNotNull(tileImages) && isLessThan(tileData[tileIndex][constants[4]], tileImages[tileData[tileIndex][constants[1]]].widthInUnits()) && isLessThan(tileData[tileIndex][constants[8]], tileImages[tileData[tileIndex][constants[1]]].widthInUnits()) && isLessThan(tileData[tileIndex][constants[6]], tileImages[tileData[tileIndex][constants[1]]].heightInUnits()) && isLessThan(tileData[tileIndex][constants[10]], tileImages[tileData[tileIndex][constants[1]]].heightInUnits())) {
            // Passes fixed values (0 and 3) where drawTileFrame passes bh and bw.
            g.drawImageRegion(tileImages[tileData[tileIndex][constants[1]]], tileData[tileIndex][constants[4]], tileData[tileIndex][constants[6]], tileData[tileIndex][constants[8]], tileData[tileIndex][constants[10]], constants[1], x, y, constants[8]);
        } else {
            Clock entry;
            if (isNull(entry = (Clock)timedEntries.get(String.valueOf(tileIndex)))) {
                entry = new Clock();
                timedEntries.put(String.valueOf(tileIndex), entry);
                entry.handler = Engine2.load(FileStore2.readBytes(String.valueOf(tileIndex)));
                if (isNull(entry.handler)) {
                    entry.initialValue = System.currentTimeMillis();
                    PacketSender2.getInstance().sendInt(tileIndex);
                }
            } else if (isNull(entry.handler) && isPositive(compareIntervals(System.currentTimeMillis() - entry.initialValue, 60000L))) {
                entry.initialValue = System.currentTimeMillis();
                PacketSender2.getInstance().sendInt(tileIndex);
            }

            if (isNotNull(entry)) {
                if (isNotNull(entry.handler)) {
                    // A per-tile image taller than 35 units is read as three frames stacked
                    // vertically, and scale picks one. For example, height 48 gives frameHeight
                    // 16, and scale 2 reads from y 32; for height 50 the remainder rows are
                    // ignored.
                    if (isGreaterThan(entry.handler.heightInUnits(), constants[35])) {
                        int frameWidth = entry.handler.widthInUnits();
                        int frameHeight = entry.handler.heightInUnits() / constants[8];
                        g.drawImageRegion(entry.handler, constants[1], scale * frameHeight, frameWidth, frameHeight, constants[1], x, y, constants[8]);
                    } else {
                        g.drawImageRegion(entry.handler, constants[1], constants[1], entry.handler.widthInUnits(), entry.handler.heightInUnits(), constants[1], x, y, constants[8]);
                    }
                }

                entry.startTime = System.currentTimeMillis();
            }
        }
    }

    public static void warmUp() {
        // Constructs and discards an instance only for its side effect of rereading tileData.
        new TileMap3();
    }

    public static void clearCache() {
        // Dropping the sheets also drops the tinted images built from them; System.gc is only a
        // hint to the runtime.
        tileImages = null;
        imageCache.clear();
        System.gc();
    }    

    public static void reloadTiles() {
        tileImages = null;
        imageCache.clear();
        System.gc();
        // One slot per sheet (5). Column 0 of every tileData row must stay below this length, or
        // the sheet lookups index past the array.
        ImageData[] images = new ImageData[constants[0]];
        // File names are assembled from character codes held in constants; the five names differ
        // only in their ninth character.
        images[constants[1]] = CoreEngine.loadImage(new String(new char[]{(char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[15], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9]}));
        images[constants[4]] = CoreEngine.loadImage(new String(new char[]{(char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[23], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9]}));
        images[constants[6]] = CoreEngine.loadImage(new String(new char[]{(char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[24], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9]}));
        images[constants[8]] = CoreEngine.loadImage(new String(new char[]{(char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[25], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9]}));
        images[constants[10]] = CoreEngine.loadImage(new String(new char[]{(char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[26], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9]}));

        // Assigned only after all five loads, so the sheet path stays off while they run.
        tileImages = images;
        ImageData.fromPixels(ConfigSync.intTable2d[constants[17]], constants[4], constants[4], constants[4] != 0);
    }    

    private static ImageData buildTileImage(int tileIndex, int tint) {
        String cacheKey = String.valueOf(new StringBuilder().append(tileIndex).append(ConfigSync.stringTable[constants[31]]).append(tint));
        Object cachedResult;
        // Only successful results are cached, so a tile that fails here is attempted again on
        // every call.
        if (isNotNull(cachedResult = imageCache.get(cacheKey))) {
            return (ImageData)cachedResult;
        } else {
            try {
                if (isNotNull(tileData) && isNonNegative(tileIndex) && isLessThan(tileIndex, tileData.length) && !isNull(tileImages)) {
                    ImageData baseImage;
                    if (isNull(baseImage = tileImages[tileData[tileIndex][constants[1]]])) {
                        return null;
                    } else {
                        int unitScale;
                        // Sheet pixels are unit coordinates times ScaledGraphics.scale, with 1
                        // used when that scale is zero or negative. For example, scale 2 turns a
                        // row with x 3 and width 8 into pixels 6 to 22.
                        if (isNonPositive(ScaledGraphics.scale)) {
                            unitScale = 1;
                        } else {
                            unitScale = ScaledGraphics.scale;
                        }

                        int snapMinX = tileData[tileIndex][constants[4]] * unitScale;
                        int vy = tileData[tileIndex][constants[6]] * unitScale;
                        int tileSizeX = tileData[tileIndex][constants[8]] * unitScale;
                        int tileSizeY = tileData[tileIndex][constants[10]] * unitScale;
                        // The scaled rectangle must be non-empty and lie wholly inside the sheet's
                        // pixel width and height; otherwise the method returns null.
                        if (isPositive(tileSizeX) && isPositive(tileSizeY) && isNonNegative(snapMinX) && isNonNegative(vy) && isAtMost(snapMinX + tileSizeX, baseImage.getWidth()) && !isGreaterThan(vy + tileSizeY, baseImage.getHeight())) {
                            int[] tilePixels = new int[tileSizeX * tileSizeY];
                            baseImage.copyBlockTo(tilePixels, constants[1], tileSizeX, snapMinX, vy, tileSizeX, tileSizeY);
                            // The tint is read as 0xRRGGBB: the shifts evaluate to 16 and 8, and
                            // the mask to 255.
                            int saturationR = tint >> constants[32] & constants[33];
                            int saturationG = tint >> constants[14] & constants[33];
                            int saturationB = tint & constants[33];

                            // Recolour each opaque pixel with the tint, scaled by its brightest channel.
                            for(int i = constants[1]; isLessThan(i, tilePixels.length); ++i) {
                                int pixel = tilePixels[i];
                                int alpha;
                                // Alpha is the top byte, taken by an unsigned shift of 24; fully
                                // transparent pixels become 0.
                                if (!isZero(alpha = pixel >>> constants[34])) {
                                    int pixelR = pixel >> constants[32] & constants[33];
                                    int pixelG = pixel >> constants[14] & constants[33];
                                    int pixelB = pixel & constants[33];
                                    int maxChannel;
                                    if (isGreaterThan(pixelR, pixelG)) {
                                        maxChannel = pixelR;
                                    } else {
                                        maxChannel = pixelG;
                                    }

                                    if (isGreaterThan(pixelB, maxChannel)) {
                                        maxChannel = pixelB;
                                    }

                                    // Each output channel is the pixel's brightest channel times
                                    // the tint channel over 255. For example, pixel 0xFF804020
                                    // with tint 0xFF8000 has max 128, giving R 128, G 128*128/255
                                    // = 64 and B 0, so the result is 0xFF804000.
                                    int outR = maxChannel * saturationR / constants[33];
                                    int outG = maxChannel * saturationG / constants[33];
                                    int outB = maxChannel * saturationB / constants[33];
                                    tilePixels[i] = alpha << constants[34] | outR << constants[32] | outG << constants[14] | outB;
                                } else {
                                    tilePixels[i] = constants[1];
                                }
                            }

                            ImageData resultImage = ImageData.fromPixels(tilePixels, tileSizeX, tileSizeY, constants[4] != 0);
                            imageCache.put(cacheKey, resultImage);
                            return resultImage;
                        } else {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            } catch (Exception e) {
                // Any failure while copying or building yields null, which drawTile treats like a
                // missing image.
                return null;
            }
        }
    }

    public static void evictStaleEntries() {
        try {
            // Removes entries whose last draw was more than 180000 ms ago. Any exception ends the
            // sweep silently, and remaining entries wait for the next call.
            Enumeration keys = timedEntries.keys();

            while(isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String)keys.nextElement();
                Clock entry = (Clock)timedEntries.get(key);
                if (isPositive(compareStamps(System.currentTimeMillis() - entry.startTime, 180000L))) {
                    timedEntries.remove(key);
                }
            }

        } catch (Exception e) {
        }
    }    

    private static int compareStamps(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    private static int compareIntervals(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    public static int getTileLayer(int tileIndex) {
        // Returns column 4 of the row, which the row comment lists as height; tileIndex must be
        // within tileData.
        return tileData[tileIndex][constants[10]];
    }

    /**
     * Returns false on the call that creates the entry, even when the local load on it succeeds,
     * and while the image is missing, which is requested again at most once a minute.
     */
    public static boolean isTileReady(int tileIndex) {
        // The same bounds test as the draw methods, written with a negated at-least comparison for
        // the last column.
        if (isLessThan(tileIndex, tileData.length) && isNotNull(tileImages) && isLessThan(tileData[tileIndex][constants[4]], tileImages[tileData[tileIndex][constants[1]]].widthInUnits()) && isLessThan(tileData[tileIndex][constants[8]], tileImages[tileData[tileIndex][constants[1]]].widthInUnits()) && isLessThan(tileData[tileIndex][constants[6]], tileImages[tileData[tileIndex][constants[1]]].heightInUnits()) && !isAtLeast(tileData[tileIndex][constants[10]], tileImages[tileData[tileIndex][constants[1]]].heightInUnits())) {
            return constants[4] != 0;
        } else {
            Clock entry;
            if (isNull(entry = (Clock)timedEntries.get(String.valueOf(tileIndex)))) {
                entry = new Clock();
                timedEntries.put(String.valueOf(tileIndex), entry);
                entry.handler = Engine2.load(FileStore2.readBytes(String.valueOf(tileIndex)));
                if (isNull(entry.handler)) {
                    entry.initialValue = System.currentTimeMillis();
                    PacketSender2.getInstance().sendInt(tileIndex);
                }

                return constants[1] != 0;
            } else if (isNotNull(entry.handler)) {
                return constants[4] != 0;
            } else if (isNull(entry.handler) && isPositive(compareIntervalsStamp(System.currentTimeMillis() - entry.initialValue, 60000L))) {
                entry.initialValue = System.currentTimeMillis();
                PacketSender2.getInstance().sendInt(tileIndex);
                return constants[1] != 0;
            } else {
                return constants[1] != 0;
            }
        }
    }

    public static void putTileData(int tileIndex, byte[] bytes) {
        Clock entry;
        if (isNull(entry = (Clock)timedEntries.get(String.valueOf(tileIndex)))) {
            entry = new Clock();
            timedEntries.put(String.valueOf(tileIndex), entry);
        }

        // Replaces any existing handler. A non-null result also stops further re-requests, since
        // those run only while the handler is null.
        entry.handler = Engine2.load(bytes);
        // Bytes are persisted for the next local load unless Settings.storageMode equals 1.
        if (isNotEqual(Settings.storageMode, constants[4])) {
            FileStore2.writeBytes(String.valueOf(tileIndex), bytes);
        }
    }

    private static int compareIntervalsStamp(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }    

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isGreaterThan(int i1, int i2) {
        return i1 > i2;
    }

    private static boolean isAtLeast(int i1, int i2) {
        return i1 >= i2;
    }

    private static boolean isAtMost(int i1, int i2) {
        return i1 <= i2;
    }

    private static boolean isLessThan(int i1, int i2) {
        return i1 < i2;
    }

    private static boolean isNotEqual(int i1, int i2) {
        return i1 != i2;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static Hashtable timedEntries;

    private static void loadTileData() {
        final int[][] previous = tileData;
        try {
            // The stored table's file name is built from character codes in constants.
            char[] nameChars = new char[constants[14]];
            nameChars[constants[1]] = (char)constants[21];
            nameChars[constants[4]] = (char)constants[27];
            nameChars[constants[6]] = (char)constants[28];
            nameChars[constants[8]] = (char)constants[5];
            nameChars[constants[10]] = (char)constants[7];
            nameChars[constants[0]] = (char)constants[29];
            nameChars[constants[12]] = (char)constants[9];
            nameChars[constants[13]] = (char)constants[30];
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(FileStore2.readBytes(new String(nameChars))));
            // The row count is read as a signed short. A negative count makes the allocation
            // throw, and a missing file makes the stream constructor throw; in both cases the
            // catch restores the previous table.
            int count = stream.readShort();
            // The table is assigned before rows are read; a truncated file puts the previous one
            // back.
            tileData = new int[count][constants[0]];

            for(int i = constants[1]; isLessThan(i, count); ++i) {
                // Each row is one unsigned byte for the sheet index, followed by four signed
                // shorts in column order.
                tileData[i][constants[1]] = stream.readUnsignedByte();
                tileData[i][constants[4]] = stream.readShort();
                tileData[i][constants[6]] = stream.readShort();
                tileData[i][constants[8]] = stream.readShort();
                tileData[i][constants[10]] = stream.readShort();
            }
        } catch (Exception e) {
            tileData = previous;
            e.printStackTrace();
        }

    }

    /**
     * Integer table filled once by initConstants and read throughout for column indices, bit
     * shifts, masks, thresholds and character codes.
     */
    private static int[] constants;

    private static void initConstants() {
        // Each slot's value follows from its expression alone; for example, slot 0 is 7^2 = 5, the
        // row width, and slot 4 is 1.
        constants = new int[36];
        constants[0] = 7 ^ 2;
        constants[1] = (0x15 ^ 0x18 ^ (0xa0 ^ 0x8b)) & (0x5d ^ 0x79 ^ "  ".length() ^ -" ".length());
        constants[2] = 6 ^ 0x2a ^ (0x89 ^ 0xa8);
        constants[3] = 96 + 68 - 152 + 121 ^ 73 + 121 - 56 + 32;
        constants[4] = " ".length();
        constants[5] = 8 ^ 0x61;
        constants[6] = "  ".length();
        constants[7] = 199 + 203 - 243 + 79 ^ 3 + 78 - 73 + 123;
        constants[8] = "   ".length();
        constants[9] = 0x60 ^ 0x4f ^ (0x1c ^ 0x54);
        constants[10] = 0x6c ^ 0x68;
        constants[11] = 0xcc ^ 0x8e;
        constants[12] = 46 + 75 - 0 + 6 ^ (0xf5 ^ 0x8c);
        constants[13] = 0x12 ^ 0x15;
        constants[14] = 0x7e ^ 0x6b ^ (0x4b ^ 0x56);
        constants[15] = 0x23 ^ 0x40 ^ (0xf3 ^ 0xa0);
        constants[16] = 6 + 0 - -146 + 3 ^ 47 + 82 - 91 + 108;
        constants[17] = 46 + 61 - 48 + 118 ^ 130 + 78 - 103 + 54;
        constants[18] = 0xb ^ 0x47 ^ (0x4c ^ 0xa);
        constants[19] = 0x4a ^ 0x3a;
        constants[20] = 0x63 ^ 0x71 ^ (0x90 ^ 0x89);
        constants[21] = 0xb ^ 0x65;
        constants[22] = 0x63 ^ 0x6f;
        constants[23] = 168 + 158 - 172 + 26 ^ 25 + 132 - 108 + 84;
        constants[24] = 0x63 ^ 0x51;
        constants[25] = 0xf7 ^ 0xc4;
        constants[26] = 0x3c ^ 8;
        constants[27] = 0xc9 ^ 0xa3;
        constants[28] = 0xf0 ^ 0xb9 ^ (0x79 ^ 0x6f);
        constants[29] = 0xc8 ^ 0xa9;
        constants[30] = 0xf3 ^ 0x96;
        constants[31] = 0x7a ^ 0x33;
        constants[32] = 0x30 ^ 0x20;
        constants[33] = 244 + 142 - 162 + 31;
        constants[34] = 0x36 ^ 0x73 ^ (0x10 ^ 0x4d);
        constants[35] = 0x22 ^ 1;
    }
}
