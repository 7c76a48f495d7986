/*
 * Draws map tiles either from a fixed set of sprite sheets, using a per-tile record (sheet index,
 * source x, source y, width, height) read by loadTileData, or from tile images fetched one at a
 * time and kept in entryCache. When a record does not fit its sheet, drawTile, drawTileLayer and
 * ensureTileLoaded first try bytes saved in ByteStore, then ask PacketSender for the tile,
 * repeating that request no more than once a minute until storeTileData fills the entry.
 * pruneStaleEntries drops entries that have not been drawn for three minutes, and getSprite keeps
 * tinted, canvas-scaled copies in spriteCache. The static initializer fills the constants first;
 * initialize must then load the records and loadSprites the sheets before any drawing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class TileMap {

    /**
     * Index table used in place of literal numbers by every method; filled once by initConstants.
     */
    private static int[] constants;

    static {
        // Must run before anything else, because the cache setup and every method read constants.
        initConstants();
        entryCache = new Hashtable();
        spriteCache = new Hashtable();
    }

    /**
     * These four fields are set only by the five-argument constructor, and each value is cut to 16
     * bits.
     */
    public short regionHeight;
    public short regionWidth;
    public short originX;
    public short originY;

    // Empty until the stored tile layout is read (loadTileData): each tile then comes one by one (sendLevel, storeTileData).
    public static int[][] tileData = new int[0][];
    /**
     * Sprite sheets, indexed by the first field of a tile record; null until loadSprites and again
     * after clearCache.
     */
    private static ImageData[] sprites;
    /**
     * Keyed by the tile id as a String; each TimedEvent holds the decoded image (listener), the
     * time of the last request (interval) and the time of the last draw (lastFiredMillis).
     */
    public static Hashtable entryCache;
    /**
     * Tinted copies from getSprite, keyed by tile id, separator string and colour.
     */
    private static Hashtable spriteCache;

    public static void clearCache() {
        // Drops only the sheets and tinted copies; entryCache keeps its per-tile images.
        sprites = null;
        spriteCache.clear();
        System.gc();
    }

    public static void drawTile(ScaledCanvas canvas, int tileId, int x, int y, int transform, int anchor, int frame) {
        // The sheet path is taken only when tileId is below tileData.length and each of the four
        // region fields is smaller than the matching sheet size in units. tileId must be
        // non-negative, and sprites must be loaded, or this check throws.
        if (isLess(tileId, tileData.length) && isLess(tileData[tileId][constants[4]], sprites[tileData[tileId][constants[1]]].widthInUnits()) && isLess(tileData[tileId][constants[8]], sprites[tileData[tileId][constants[1]]].widthInUnits()) && isLess(tileData[tileId][constants[6]], sprites[tileData[tileId][constants[1]]].heightInUnits()) && isLess(tileData[tileId][constants[10]], sprites[tileData[tileId][constants[1]]].heightInUnits())) {
            canvas.drawSprite(sprites[tileData[tileId][constants[1]]], tileData[tileId][constants[4]], tileData[tileId][constants[6]], tileData[tileId][constants[8]], tileData[tileId][constants[10]], constants[1], x, y, constants[8]);
        } else {
            TimedEvent event;
            // An entry is created on first sight even when nothing loads, so its interval can
            // throttle later requests.
            if (isNull(event = (TimedEvent) entryCache.get(String.valueOf(tileId)))) {
                event = new TimedEvent();
                entryCache.put(String.valueOf(tileId), event);
                event.listener = ByteUtil.toImageData(ByteStore.readBytes(String.valueOf(tileId)));
                if (isNull(event.listener)) {
                    event.interval = System.currentTimeMillis();
                    PacketSender.getInstance().sendLevel(tileId);
                }
            } else if ((isNull(event.listener)) && (isPositive(compareTimestamps(System.currentTimeMillis() - event.interval, 60000L)))) {
                event.interval = System.currentTimeMillis();
                PacketSender.getInstance().sendLevel(tileId);
            }
            if (isNotNull(event)) {
                if (isNotNull(event.listener)) {
                    // Images taller than constants[35] are treated as a vertical strip of three
                    // frames: a 90-unit-tall image gives 30-unit frames, so frame 2 starts at y
                    // 60.
                    if (isGreater(event.listener.heightInUnits(), constants[35])) {
                        int frameWidth = event.listener.widthInUnits();
                        int frameHeight = event.listener.heightInUnits() / constants[8];
                        // Draws with constants[1] and constants[8] as the transform and anchor
                        // arguments; drawTileLayer passes the caller's values instead.
                        canvas.drawSprite(event.listener, constants[1], frame * frameHeight, frameWidth, frameHeight, constants[1], x, y, constants[8]);
                    } else {
                        canvas.drawSprite(event.listener, constants[1], constants[1], event.listener.widthInUnits(), event.listener.heightInUnits(), constants[1], x, y, constants[8]);
                    }
                }
                // Stamped even when no image has arrived, so pruneStaleEntries keeps the entry,
                // and its request throttle, while the tile is still being drawn.
                event.lastFiredMillis = System.currentTimeMillis();
            }
        }
    }

    public static void drawTileLayer(ScaledCanvas canvas, int tileId, int x, int y, int transform, int anchor) {
        // Same test and fallback as drawTile, but draws the whole image with no frame slicing and
        // uses the caller's transform and anchor.
        if (isLess(tileId, tileData.length) && isLess(tileData[tileId][constants[4]], sprites[tileData[tileId][constants[1]]].widthInUnits()) && isLess(tileData[tileId][constants[8]], sprites[tileData[tileId][constants[1]]].widthInUnits()) && isLess(tileData[tileId][constants[6]], sprites[tileData[tileId][constants[1]]].heightInUnits()) && isLess(tileData[tileId][constants[10]], sprites[tileData[tileId][constants[1]]].heightInUnits())) {
            canvas.drawSprite(sprites[tileData[tileId][constants[1]]], tileData[tileId][constants[4]], tileData[tileId][constants[6]], tileData[tileId][constants[8]], tileData[tileId][constants[10]], transform, x, y, anchor);
        } else {
            TimedEvent event;
            if (isNull(event = (TimedEvent) entryCache.get(String.valueOf(tileId)))) {
                event = new TimedEvent();
                entryCache.put(String.valueOf(tileId), event);
                event.listener = ByteUtil.toImageData(ByteStore.readBytes(String.valueOf(tileId)));
                if (isNull(event.listener)) {
                    event.interval = System.currentTimeMillis();
                    PacketSender.getInstance().sendLevel(tileId);
                }
            } else if ((isNull(event.listener)) && (isPositive(compareAge(System.currentTimeMillis() - event.interval, 60000L)))) {
                event.interval = System.currentTimeMillis();
                PacketSender.getInstance().sendLevel(tileId);
            }
            if (isNotNull(event)) {
                if (isNotNull(event.listener)) {
                    canvas.drawSprite(event.listener, constants[1], constants[1], event.listener.widthInUnits(), event.listener.heightInUnits(), transform, x, y, anchor);
                }
                event.lastFiredMillis = System.currentTimeMillis();
            }
        }
    }

    public static void loadSprites() {
        sprites = null;
        spriteCache.clear();
        System.gc();
        // Slots are filled at the indices constants[1], [4], [6], [8] and [10], and sprites is
        // assigned only after every checkName call has returned.
        ImageData[] images = new ImageData[constants[0]];
        images[constants[1]] = ActionController2.checkName(new String(new char[]{(char) constants[3], (char) constants[5], (char) constants[7], (char) constants[9], (char) constants[3], (char) constants[11], (char) constants[5], (char) constants[9], (char) constants[15], (char) constants[17], (char) constants[19], (char) constants[21], (char) constants[9]}));
        images[constants[4]] = ActionController2.checkName(new String(new char[]{(char) constants[3], (char) constants[5], (char) constants[7], (char) constants[9], (char) constants[3], (char) constants[11], (char) constants[5], (char) constants[9], (char) constants[23], (char) constants[17], (char) constants[19], (char) constants[21], (char) constants[9]}));
        images[constants[6]] = ActionController2.checkName(new String(new char[]{(char) constants[3], (char) constants[5], (char) constants[7], (char) constants[9], (char) constants[3], (char) constants[11], (char) constants[5], (char) constants[9], (char) constants[24], (char) constants[17], (char) constants[19], (char) constants[21], (char) constants[9]}));
        images[constants[8]] = ActionController2.checkName(new String(new char[]{(char) constants[3], (char) constants[5], (char) constants[7], (char) constants[9], (char) constants[3], (char) constants[11], (char) constants[5], (char) constants[9], (char) constants[25], (char) constants[17], (char) constants[19], (char) constants[21], (char) constants[9]}));
        images[constants[10]] = ActionController2.checkName(new String(new char[]{(char) constants[3], (char) constants[5], (char) constants[7], (char) constants[9], (char) constants[3], (char) constants[11], (char) constants[5], (char) constants[9], (char) constants[26], (char) constants[17], (char) constants[19], (char) constants[21], (char) constants[9]}));
        sprites = images;
        ImageData.fromPixels(ConfigSync.intTable2d[constants[17]], constants[4], constants[4], constants[4] != 0);
    }

    public static int getTileFlag(int tileId) {
        // Returns the fifth record field, the one used elsewhere as the region height; no bounds
        // check is made.
        return tileData[tileId][constants[10]];
    }

    /**
     * Returns whether the tile can be drawn; a tile image that is missing is requested again at most once a minute.
     */
    public static boolean ensureTileLoaded(int tileId) {
        // Uses the same fit test as the draw methods, written as its negation, so true means the
        // fallback image path is needed.
        if ((!isLess(tileId, tileData.length)) || (!isLess(tileData[tileId][constants[4]], sprites[tileData[tileId][constants[1]]].widthInUnits())) || (!isLess(tileData[tileId][constants[8]], sprites[tileData[tileId][constants[1]]].widthInUnits())) || (!isLess(tileData[tileId][constants[6]], sprites[tileData[tileId][constants[1]]].heightInUnits())) || (isAtLeast(tileData[tileId][constants[10]], sprites[tileData[tileId][constants[1]]].heightInUnits()))) {
            TimedEvent event;
            if (isNull(event = (TimedEvent) entryCache.get(String.valueOf(tileId)))) {
                event = new TimedEvent();
                entryCache.put(String.valueOf(tileId), event);
                event.listener = ByteUtil.toImageData(ByteStore.readBytes(String.valueOf(tileId)));
                if (isNull(event.listener)) {
                    event.interval = System.currentTimeMillis();
                    PacketSender.getInstance().sendLevel(tileId);
                }
                // On the first lookup this returns the same value as the still-missing case, even
                // when the stored bytes decoded, so success is reported only from the next call.
                return constants[1] != 0;
            }
            if (isNotNull(event.listener)) {
                return constants[4] != 0;
            }
            // The listener is null here, so only the 60-second throttle decides whether to resend.
            if ((isNull(event.listener)) && (isPositive(compareDuration(System.currentTimeMillis() - event.interval, 60000L)))) {
                event.interval = System.currentTimeMillis();
                PacketSender.getInstance().sendLevel(tileId);
            }
            return constants[1] != 0;
        }
        // A tile that fits its sheet is always reported as drawable.
        return constants[4] != 0;
    }

    private static void loadTileData() {
        try {
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(ByteStore.readBytes(new String(new char[]{(char) constants[21], (char) constants[27], (char) constants[28], (char) constants[5], (char) constants[7], (char) constants[29], (char) constants[9], (char) constants[30]}))));
            // The stream format is a short count, then for each tile one unsigned byte for the
            // sheet index followed by four shorts.
            short count = stream.readShort();
            // tileData is replaced before the loop, so a stream that ends early leaves the
            // remaining rows zero-filled and the EOFException is only printed.
            tileData = new int[count][constants[0]];
            for (int i = constants[1]; isLess(i, count); i++) {
                tileData[i][constants[1]] = stream.readUnsignedByte();
                tileData[i][constants[4]] = stream.readShort();
                tileData[i][constants[6]] = stream.readShort();
                tileData[i][constants[8]] = stream.readShort();
                tileData[i][constants[10]] = stream.readShort();
            }
        } catch (Exception e) {
            // If reading fails before this assignment, for example on a negative count, tileData
            // keeps its earlier contents.
            e.printStackTrace();
        }
    }

    /**
     * index is not stored; the other values are cast to short, so anything outside the 16-bit
     * range wraps.
     */
    public TileMap(int index, int originY, int regionHeight, int originX, int regionWidth) {
        this.originY = (short) originY;
        this.regionHeight = (short) regionHeight;
        this.originX = (short) originX;
        this.regionWidth = (short) regionWidth;
    }

    public TileMap() {
        // Constructing with no arguments loads the tile records as a side effect.
        loadTileData();
    }

    public static void initialize() {
        // The instance is discarded; only the loadTileData side effect matters.
        new TileMap();
    }

    public static void drawTileOrSprite(ScaledCanvas canvas, int tileId, int x, int y, int transform, int anchor, int color) {
        ImageData image;
        // A null tinted copy means the tile cannot be tinted, so it falls back to the untinted
        // drawing path.
        if (isNull(image = getSprite(tileId, color))) {
            drawTileLayer(canvas, tileId, x, y, transform, anchor);
        } else {
            // The source rectangle uses the unscaled record width and height, not the scaled size
            // of the copy.
            canvas.drawSprite(image, constants[1], constants[1], tileData[tileId][constants[8]], tileData[tileId][constants[10]], transform, x, y, anchor);
        }
    }

    /**
     * Builds a copy of the tile's region scaled to the canvas, tinted with the given RGB colour, cached per tile and colour.
     */
    private static ImageData getSprite(int tileId, int color) {
        // The separator between id and colour keeps keys such as 1 + 23 and 12 + 3 from colliding.
        String key = String.valueOf(new StringBuilder().append(tileId).append(ConfigSync.stringTable[constants[31]]).append(color));
        Object image;
        if (isNotNull(image = spriteCache.get(key))) {
            return (ImageData) image;
        }
        try {
            // Rejects a missing table, a negative or too large id, and unloaded sheets before any
            // indexing.
            if ((!isNotNull(tileData)) || (!isNonNegative(tileId)) || (!isLess(tileId, tileData.length)) || (isNull(sprites))) {
                return null;
            }
            if (isNull(image = sprites[tileData[tileId][constants[1]]])) {
                return null;
            }
            // A scale of zero or less is treated as 1, so the region is copied at record size.
            int scale = ScaledCanvas.scale;
            if (isNotPositive(scale)) {
                scale = constants[4];
            }
            int srcX = tileData[tileId][constants[4]] * scale;
            int srcY = tileData[tileId][constants[6]] * scale;
            int width = tileData[tileId][constants[8]] * scale;
            int height = tileData[tileId][constants[10]] * scale;
            // The scaled rectangle must lie fully inside the sheet's pixel size; otherwise no copy
            // is made and nothing is cached.
            if ((!isPositive(width)) || (!isPositive(height)) || (!isNonNegative(srcX)) || (!isNonNegative(srcY)) || (!isAtMost(srcX + width, ((ImageData) image).getWidth())) || (isGreater(srcY + height, ((ImageData) image).getHeight()))) {
                return null;
            }
            int[] pixels = new int[width * height];
            ((ImageData) image).copyBlockTo(pixels, constants[1], width, srcX, srcY, width, height);
            // Colour components are pulled out with the same shifts and mask that are applied to
            // each pixel.
            int red = color >> constants[32] & constants[33];
            int green = color >> constants[14] & constants[33];
            int blue = color & constants[33];
            for (int index = constants[1]; isLess(index, pixels.length); index++) {
                int pixel = pixels[index];
                int alpha;
                // Fully transparent pixels are written as the constants[1] value and left
                // untinted.
                if (isZero(alpha = pixel >>> constants[34])) {
                    pixels[index] = constants[1];
                    continue;
                }
                int r = pixel >> constants[32] & constants[33];
                int g = pixel >> constants[14] & constants[33];
                int b = pixel & constants[33];
                // brightest channel of the source pixel scales the tint colour
                int brightness = r;
                if (isGreater(g, brightness)) {
                    brightness = g;
                }
                if (isGreater(b, brightness)) {
                    brightness = b;
                }
                // Each tint component is multiplied by the brightest source channel and divided by
                // the mask value M, so a source channel at M keeps the tint and one at M/2 halves
                // it, while alpha is kept.
                pixels[index] = (alpha << constants[34] | red * brightness / constants[33] << constants[32] | green * brightness / constants[33] << constants[14] | blue * brightness / constants[33]);
            }
            image = ImageData.fromPixels(pixels, width, height, constants[4] != 0);
            // Only successful results are cached; failures return null and are rebuilt on every
            // call.
            spriteCache.put(key, image);
            return (ImageData) image;
        } catch (Exception e) {
        }
        // Any exception while copying or tinting also ends here as null.
        return null;
    }

    private static void initConstants() {
        // Entries are never changed after this, so every index read elsewhere stays constant for
        // the life of the class.
        constants = new int[36];
        constants[0] = 0xd6 ^ 0xa4 ^ (0xc7 ^ 0xb0);
        constants[1] = (0xaa ^ 0x8c ^ (0x2d ^ 0x38)) & (8 ^ 0x30 ^ (0xcb ^ 0xc0) ^ -" ".length());
        constants[2] = 0x90 ^ 0x9d;
        constants[3] = 6 ^ 0x29;
        constants[4] = " ".length();
        constants[5] = 0x4a ^ 0x23;
        constants[6] = "  ".length();
        constants[7] = "   ".length() ^ (0xe2 ^ 0x8c);
        constants[8] = "   ".length();
        constants[9] = 0xfb ^ 0x9c;
        constants[10] = 0x6f ^ 0x6b;
        constants[11] = 0x87 ^ 0xc5;
        constants[12] = 0x90 ^ 0x96;
        constants[13] = 0x73 ^ 0x4f ^ (0x23 ^ 0x18);
        constants[14] = 0xae ^ 0xa6;
        constants[15] = 0x37 ^ 0x70 ^ (0xe7 ^ 0x90);
        constants[16] = 0x57 ^ 0x5e;
        constants[17] = 0x28 ^ 6;
        constants[18] = 163 + 174 - 327 + 192 ^ 18 + 59 - -70 + 45;
        constants[19] = 2 + 81 - -59 + 113 ^ 46 + 129 - 106 + 74;
        constants[20] = 0x3f ^ 0x34;
        constants[21] = 0xcb ^ 0xa5;
        constants[22] = 0x43 ^ 0x4f;
        constants[23] = 0xbf ^ 0x8e;
        constants[24] = 0xa1 ^ 0x93;
        constants[25] = 0x35 ^ 6;
        constants[26] = 0x50 ^ 0x64;
        constants[27] = 0x3b ^ 0x51;
        constants[28] = 0xd0 ^ 0x8f;
        constants[29] = 108 + 40 - -29 + 68 ^ 1 + 145 - 14 + 16;
        constants[30] = 0x98 ^ 0x97 ^ (0x6b ^ 1);
        constants[31] = 0xef ^ 0xa6;
        constants[32] = 0x65 ^ 0x75;
        constants[33] = 126 + 181 - 67 + 15;
        constants[34] = 24 + 114 - 72 + 115 ^ 40 + 57 - 48 + 124;
        constants[35] = 0xce ^ 0xa0 ^ (0xd6 ^ 0x9b);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Returns the sign of a - b as -1, 0 or 1; compareElapsed, compareDuration and compareAge
     * behave the same way.
     */
    private static int compareTimestamps(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    public static void storeTileData(int tileId, byte[] data) {
        TimedEvent event;
        // Creates the entry if needed, so data that arrives for an id that was never drawn is
        // still kept.
        if (isNull(event = (TimedEvent) entryCache.get(String.valueOf(tileId)))) {
            event = new TimedEvent();
            entryCache.put(String.valueOf(tileId), event);
        }
        // Setting listener makes later draws use this image and stops the once-a-minute requests,
        // which only run while listener is null.
        event.listener = ByteUtil.toImageData(data);
        // The raw bytes are persisted under the tile id only when EntryCache.separator is not 1,
        // so later lookups can load them without a request.
        if (notEquals(EntryCache.separator, constants[4])) {
            ByteStore.storeBytes(String.valueOf(tileId), data);
        }
    }

    /**
     * Drops entries that have not been drawn for three minutes.
     */
    public static void pruneStaleEntries() {
        try {
            Enumeration keys = entryCache.keys();
            // Entries are removed while the keys are being enumerated; any exception ends the pass
            // early without reporting.
            while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                TimedEvent event = (TimedEvent) entryCache.get(key);
                // Removed only when more than 180000 ms have passed since the last draw; the next
                // draw recreates the entry from ByteStore or a new request.
                if (isPositive(compareElapsed(System.currentTimeMillis() - event.lastFiredMillis, 180000L))) {
                    entryCache.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    private static int compareElapsed(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareDuration(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareAge(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

}
