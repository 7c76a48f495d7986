/*
 * Holds the drawing data for numbered tiles: a table of source rectangles read from a packed
 * resource, five tile-set images, per-tile images fetched by id, and tinted copies of tile-set
 * regions. drawTileFrame and drawTileTiled cut a tile's rectangle from its tile set when it fits
 * inside that set. Otherwise they use entryCache, decoding bytes saved in FileCache or sending a
 * tile request through PacketSender3 until storeData supplies the bytes. Each of these draws
 * stamps createdAt, which evictStaleEntries reads to drop entries idle for three minutes. The
 * static block fills constants and both caches first, and initialize and loadTileSets must both
 * run before drawing, because the bounds tests read tileData and tileSets without null checks.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * All state is static; an instance only carries a source rectangle from the five-argument
 * constructor, and the no-argument constructor serves to run loadTileData.
 */
public final class TileMapCache {
    /**
     * These four fields are written only by the five-argument constructor and hold shorts, so
     * larger values keep only their low 16 bits.
     */
    public short sourceX;
    public short sourceY;
    public short sourceWidth;
    public short sourceHeight;
    /**
     * Maps the decimal string of a tile id to a TimeStamp whose handler is the decoded per-tile
     * image, deadline is the time of the last tile request, and createdAt is the time of the last
     * draw.
     */
    public static Hashtable entryCache;
    /**
     * Tinted copies built by loadImage, keyed by tile id, a separator string and tint; emptied by
     * loadTileSets and clearCache.
     */
    private static Hashtable imageCache;
    // Per tile: tile set index, x, y, width, height
    public static int[][] tileData;
    /**
     * Five images, indexed by column 0 of tileData; replaced as a whole by loadTileSets and set to
     * null by clearCache.
     */
    private static ImageData[] tileSets;
    /**
     * Lookup table read by every method, both as array indices and as values; the static block
     * fills it before any other use.
     */
    private static int[] constants;

    /**
     * Each constant is used as it stands, so constants[1] is 0, constants[4] is 1 and constants[0]
     * is 5; for example, tileData[i][constants[4]] is column 1, the x of tile i.
     */
    private static void initConstants() {
        constants = new int[36];
        TileMapCache.constants[0] = 5;
        TileMapCache.constants[1] = 0;
        TileMapCache.constants[2] = 13;
        TileMapCache.constants[3] = 47;
        TileMapCache.constants[4] = 1;
        TileMapCache.constants[5] = 105;
        TileMapCache.constants[6] = 2;
        TileMapCache.constants[7] = 109;
        TileMapCache.constants[8] = 3;
        TileMapCache.constants[9] = 103;
        TileMapCache.constants[10] = 4;
        TileMapCache.constants[11] = 66;
        TileMapCache.constants[12] = 6;
        TileMapCache.constants[13] = 7;
        TileMapCache.constants[14] = 8;
        TileMapCache.constants[15] = 48;
        TileMapCache.constants[16] = 9;
        TileMapCache.constants[17] = 46;
        TileMapCache.constants[18] = 10;
        TileMapCache.constants[19] = 112;
        TileMapCache.constants[20] = 11;
        TileMapCache.constants[21] = 110;
        TileMapCache.constants[22] = 12;
        TileMapCache.constants[23] = 49;
        TileMapCache.constants[24] = 50;
        TileMapCache.constants[25] = 51;
        TileMapCache.constants[26] = 52;
        TileMapCache.constants[27] = 106;
        TileMapCache.constants[28] = 95;
        TileMapCache.constants[29] = 97;
        TileMapCache.constants[30] = 101;
        TileMapCache.constants[31] = 73;
        TileMapCache.constants[32] = 16;
        TileMapCache.constants[33] = 255;
        TileMapCache.constants[34] = 24;
        TileMapCache.constants[35] = 35;
    }

    /**
     * Runs loadTileData through the constructor; calling it again reloads the rectangle table.
     */
    public static void initialize() {
        new TileMapCache();
    }

    /**
     * Each new instance made this way rereads the whole rectangle table into the static tileData.
     */
    public TileMapCache() {
        loadTileData();
    }

    /**
     * Each value is cast to short, keeping its low 16 bits; for example, 40000 becomes -25536.
     */
    public TileMapCache(int id, int y, int width, int height, int x) {
        sourceY = (short) y;
        sourceWidth = (short) width;
        sourceHeight = (short) height;
        sourceX = (short) x;
    }

    /**
     * Reads a tile count, then five ints per tile into tileData, from a resource read through
     * FileCache.
     */
    private static void loadTileData() {
        // Kept so that a failed read leaves the earlier table in use.
        final int[][] previous = TileMapCache.tileData;
        try {
            // The resource name is eight characters long (constants[14] is 8), each built from a
            // value in the constants table.
            char[] chars = new char[TileMapCache.constants[14]];
            chars[TileMapCache.constants[1]] = (char) TileMapCache.constants[21];
            chars[TileMapCache.constants[4]] = (char) TileMapCache.constants[27];
            chars[TileMapCache.constants[6]] = (char) TileMapCache.constants[28];
            chars[TileMapCache.constants[8]] = (char) TileMapCache.constants[5];
            chars[TileMapCache.constants[10]] = (char) TileMapCache.constants[7];
            chars[TileMapCache.constants[0]] = (char) TileMapCache.constants[29];
            chars[TileMapCache.constants[12]] = (char) TileMapCache.constants[9];
            chars[TileMapCache.constants[13]] = (char) TileMapCache.constants[30];
            // A missing resource or a stream that ends early throws here or in the reads below,
            // and each such failure lands in the catch.
            final DataInputStream stream = new DataInputStream(
                    new ByteArrayInputStream(FileCache.readBytes(new String(chars))));
            // The count is a signed 16-bit value; a negative count makes the allocation throw,
            // which also restores the old table.
            final short count = stream.readShort();
            // Five ints per tile (constants[0] is 5), in the column order named above.
            TileMapCache.tileData = new int[count][TileMapCache.constants[0]];
            for (int i = TileMapCache.constants[1]; i < count; ++i) {
                // The set index is read unsigned (0..255), while the four rectangle values are
                // signed shorts.
                TileMapCache.tileData[i][TileMapCache.constants[1]] = stream.readUnsignedByte();
                TileMapCache.tileData[i][TileMapCache.constants[4]] = stream.readShort();
                TileMapCache.tileData[i][TileMapCache.constants[6]] = stream.readShort();
                TileMapCache.tileData[i][TileMapCache.constants[8]] = stream.readShort();
                TileMapCache.tileData[i][TileMapCache.constants[10]] = stream.readShort();
            }
        } catch (Exception e) {
            // On the first load the previous table is null, so a failure then leaves tileData
            // null.
            TileMapCache.tileData = previous;
            e.printStackTrace();
        }
    }

    /**
     * Returns false only on the call that creates the entry or re-sends a request: true when the
     * rectangle passes the tile set checks, a fetched image is decoded, or one is awaited from a
     * request under a minute old. Each of x and width is checked separately against the set
     * width, not x plus width. tileSets must be loaded and tileId must not be negative, or this
     * throws.
     */
    public static boolean requestLoad(final int tileId) {
        // This condition is the exact negation of drawTileFrame's tile-set test, so ids drawn from
        // a tile set skip straight to the final return without touching entryCache.
        if (tileId >= TileMapCache.tileData.length
                || TileMapCache.tileData[tileId][TileMapCache.constants[4]] >= TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .widthInUnits()
                || TileMapCache.tileData[tileId][TileMapCache.constants[8]] >= TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .widthInUnits()
                || TileMapCache.tileData[tileId][TileMapCache.constants[6]] >= TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .heightInUnits()
                || TileMapCache.tileData[tileId][TileMapCache.constants[10]] >= TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .heightInUnits()) {
            // The key is the same decimal string used by drawTileFrame, drawTileTiled and
            // storeData, so all four share one entry per id.
            TimeStamp entry = (TimeStamp) TileMapCache.entryCache.get(String.valueOf(tileId));
            if (entry == null) {
                entry = new TimeStamp();
                // The entry is stored before decoding, so a second call finds it and waits out the
                // one-minute gap instead of requesting again.
                TileMapCache.entryCache.put(String.valueOf(tileId), entry);
                // Bytes saved earlier by storeData are tried before asking the network.
                entry.handler = ByteDecoder.decode(FileCache.readBytes(String.valueOf(tileId)));
                if (entry.handler == null) {
                    // deadline marks when the request went out; the 60000 ms resend gap is
                    // measured from it.
                    entry.deadline = System.currentTimeMillis();
                    PacketSender3.getInstance()
                            .sendTileRequest(tileId);
                }
                // True only when the saved bytes decoded to an image.
                return entry.handler != null;
            } else {
                if (entry.handler != null) {
                    return TileMapCache.constants[4] != 0;
                }
                // Ask again at most once a minute
                if (entry.handler == null && System.currentTimeMillis() - entry.deadline > 60000L) {
                    entry.deadline = System.currentTimeMillis();
                    PacketSender3.getInstance().sendTileRequest(tileId);
                    // constants[1] is 0, so a resent request reports false.
                    return TileMapCache.constants[1] != 0;
                }
            }
        }
        // Reached for ids held by a tile set and for entries still waiting within the minute;
        // constants[4] is 1, so the result is true.
        return TileMapCache.constants[4] != 0;
    }

    /**
     * Takes received bytes for a tile and decodes them into its entry, creating the entry if
     * needed; a null decode leaves handler null, so the draws keep resending every minute.
     * deadline and createdAt are not changed here.
     */
    public static void storeData(final int tileId, final byte[] data) {
        TimeStamp entry = (TimeStamp) TileMapCache.entryCache.get(String.valueOf(tileId));
        if (entry == null) {
            entry = new TimeStamp();
            TileMapCache.entryCache.put(String.valueOf(tileId), entry);
        }
        entry.handler = ByteDecoder.decode(data);
        // The bytes go to FileCache, where the first fetch of a new entry reads them, unless
        // ExpiringKeyStore.defaultKind is 1.
        if (ExpiringKeyStore.defaultKind != TileMapCache.constants[4]) {
            FileCache.putBytes(String.valueOf(tileId), data);
        }
    }

    /** The tile untinted (BoardScene's character parts): the same as drawTileFrame. */
    public static void drawTileAt(final Canvas5 canvas, final int tileId, final int x, final int y,
                                  final int transform, final int anchor) {
        drawTileFrame(canvas, tileId, x, y, transform, anchor);
    }

    /**
     * Draws a tinted copy from loadImage and falls back to the untinted draw whenever loadImage
     * returns null, for example when the scaled rectangle does not fit inside its tile-set image.
     */
    public static void drawTileAt(final Canvas5 canvas, final int tileId, final int x, final int y,
                                  final int transform, final int anchor, final int tint) {
        final ImageData tinted = loadImage(tileId, tint);
        if (tinted == null) {
            drawTileFrame(canvas, tileId, x, y, transform, anchor);
            return;
        }
        // The copy is drawn from its origin with the tile's unscaled width and height taken from
        // tileData.
        canvas.drawSpriteClipped(tinted, TileMapCache.constants[1], TileMapCache.constants[1],
                TileMapCache.tileData[tileId][TileMapCache.constants[8]],
                TileMapCache.tileData[tileId][TileMapCache.constants[10]], transform, x, y, anchor);
    }

    /**
     * Draws an icon: the tile when the tile sets hold it, else the given image (nothing while it
     * is missing).
     */
    public static void drawIcon(final Canvas5 canvas, final int tileId, final int x, final int y,
                                final int transform, final ImageData image) {
        // This range check keeps negative ids out of tileData; an in-range id still goes through
        // drawTileFrame's tile-set or entry-cache paths, so the image argument is used only for
        // ids outside the table.
        if (tileId >= 0 && tileId < TileMapCache.tileData.length) {
            drawTileFrame(canvas, tileId, x, y, transform, TileMapCache.constants[1]);
        } else if (image != null) {
            // Anchor is constants[1], 0.
            canvas.drawSprite(image, x, y, TileMapCache.constants[1]);
        }
    }

    /**
     * Draws one tile with the caller's transform and anchor, either as a region of its tile set or
     * as the whole per-tile image from entryCache.
     */
    public static void drawTileFrame(final Canvas5 canvas, final int tileId, final int x, final int y,
                                     final int transform, final int anchor) {
        // Each of x, width, y and height must be below the set's size in units, each tested on its
        // own; for example, a set 64 units wide accepts x 60 with width 10.
        if (tileId < TileMapCache.tileData.length && TileMapCache.tileData[tileId][TileMapCache.constants[4]] < TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .widthInUnits() && TileMapCache.tileData[tileId][TileMapCache.constants[8]] < TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .widthInUnits() && TileMapCache.tileData[tileId][TileMapCache.constants[6]] < TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .heightInUnits() && TileMapCache.tileData[tileId][TileMapCache.constants[10]] < TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .heightInUnits()) {
            // Source rectangle is columns 1 to 4 of the tile's row, in units.
            canvas.drawSpriteClipped(TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]],
                    TileMapCache.tileData[tileId][TileMapCache.constants[4]],
                    TileMapCache.tileData[tileId][TileMapCache.constants[6]],
                    TileMapCache.tileData[tileId][TileMapCache.constants[8]],
                    TileMapCache.tileData[tileId][TileMapCache.constants[10]], transform, x, y, anchor);
            return;
        }
        // From here the steps match requestLoad's, but the draw continues with whatever image the
        // entry holds.
        TimeStamp entry = (TimeStamp) TileMapCache.entryCache.get(String.valueOf(tileId));
        if (entry == null) {
            entry = new TimeStamp();
            TileMapCache.entryCache.put(String.valueOf(tileId), entry);
            // A tile fetched in an earlier session can decode from FileCache without any request.
            entry.handler = ByteDecoder.decode(FileCache.readBytes(String.valueOf(tileId)));
            if (entry.handler == null) {
                entry.deadline = System.currentTimeMillis();
                PacketSender3.getInstance()
                        .sendTileRequest(tileId);
            }
        } else if (entry.handler == null && System.currentTimeMillis() - entry.deadline > 60000L) {
            entry.deadline = System.currentTimeMillis();
            PacketSender3.getInstance()
                    .sendTileRequest(tileId);
        }
        if (entry != null) {
            if (entry.handler != null) {
                // The fetched image is drawn whole from its origin, unlike the tile-set branch,
                // which cuts a region.
                canvas.drawSpriteClipped(entry.handler, TileMapCache.constants[1], TileMapCache.constants[1],
                        entry.handler.widthInUnits(), entry.handler.heightInUnits(), transform, x, y, anchor);
            }
            // Stamped on every draw that reaches entryCache, loaded or not, which keeps used
            // entries clear of evictStaleEntries.
            entry.createdAt = System.currentTimeMillis();
        }
    }

    /**
     * Removes entries whose last draw is more than 180000 ms old; any exception ends the pass
     * quietly, leaving the remaining entries for the next call.
     */
    public static void evictStaleEntries() {
        try {
            // The cast only changes the static type; keys are the decimal strings put by the other
            // methods.
            final Enumeration<String> keys = (Enumeration<String>) TileMapCache.entryCache.keys();
            while (keys.hasMoreElements()) {
                final String s = keys.nextElement();
                final TimeStamp entry = (TimeStamp) TileMapCache.entryCache.get(s);
                // Drop entries unused for three minutes
                if (System.currentTimeMillis() - entry.createdAt > 180000L) {
                    // A removed id is rebuilt by its next draw, which reads FileCache again and
                    // may send a new request.
                    TileMapCache.entryCache.remove(s);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Replaces the five tile-set images, and since imageCache is cleared first, tinted copies are
     * rebuilt from the new sets on their next use.
     */
    public static void loadTileSets() {
        // Old sets and tinted copies are released and a collection requested before the new images
        // open, so both sets are not referenced at once.
        TileMapCache.tileSets = null;
        TileMapCache.imageCache.clear();
        System.gc();
        // Slots 0 to 4, matching the set index in column 0 of tileData.
        final ImageData[] tileSets = new ImageData[TileMapCache.constants[0]];
        final int slot0 = TileMapCache.constants[1];
        // Each name is 13 characters (constants[2]); the five names differ only at index 8
        // (constants[14]), which takes constants[15], [23], [24], [25] and [26] in turn.
        final char[] chars0 = new char[TileMapCache.constants[2]];
        chars0[TileMapCache.constants[1]] = (char) TileMapCache.constants[3];
        chars0[TileMapCache.constants[4]] = (char) TileMapCache.constants[5];
        chars0[TileMapCache.constants[6]] = (char) TileMapCache.constants[7];
        chars0[TileMapCache.constants[8]] = (char) TileMapCache.constants[9];
        chars0[TileMapCache.constants[10]] = (char) TileMapCache.constants[3];
        chars0[TileMapCache.constants[0]] = (char) TileMapCache.constants[11];
        chars0[TileMapCache.constants[12]] = (char) TileMapCache.constants[5];
        chars0[TileMapCache.constants[13]] = (char) TileMapCache.constants[9];
        chars0[TileMapCache.constants[14]] = (char) TileMapCache.constants[15];
        chars0[TileMapCache.constants[16]] = (char) TileMapCache.constants[17];
        chars0[TileMapCache.constants[18]] = (char) TileMapCache.constants[19];
        chars0[TileMapCache.constants[20]] = (char) TileMapCache.constants[21];
        chars0[TileMapCache.constants[22]] = (char) TileMapCache.constants[9];
        // Each opened image fills the slot named by slot0 to slot4, which are 0 to 4.
        tileSets[slot0] = GameLoop3.openResource(new String(chars0));
        final int slot1 = TileMapCache.constants[4];
        final char[] chars1 = new char[TileMapCache.constants[2]];
        chars1[TileMapCache.constants[1]] = (char) TileMapCache.constants[3];
        chars1[TileMapCache.constants[4]] = (char) TileMapCache.constants[5];
        chars1[TileMapCache.constants[6]] = (char) TileMapCache.constants[7];
        chars1[TileMapCache.constants[8]] = (char) TileMapCache.constants[9];
        chars1[TileMapCache.constants[10]] = (char) TileMapCache.constants[3];
        chars1[TileMapCache.constants[0]] = (char) TileMapCache.constants[11];
        chars1[TileMapCache.constants[12]] = (char) TileMapCache.constants[5];
        chars1[TileMapCache.constants[13]] = (char) TileMapCache.constants[9];
        chars1[TileMapCache.constants[14]] = (char) TileMapCache.constants[23];
        chars1[TileMapCache.constants[16]] = (char) TileMapCache.constants[17];
        chars1[TileMapCache.constants[18]] = (char) TileMapCache.constants[19];
        chars1[TileMapCache.constants[20]] = (char) TileMapCache.constants[21];
        chars1[TileMapCache.constants[22]] = (char) TileMapCache.constants[9];
        tileSets[slot1] = GameLoop3.openResource(new String(chars1));
        final int slot2 = TileMapCache.constants[6];
        final char[] chars2 = new char[TileMapCache.constants[2]];
        chars2[TileMapCache.constants[1]] = (char) TileMapCache.constants[3];
        chars2[TileMapCache.constants[4]] = (char) TileMapCache.constants[5];
        chars2[TileMapCache.constants[6]] = (char) TileMapCache.constants[7];
        chars2[TileMapCache.constants[8]] = (char) TileMapCache.constants[9];
        chars2[TileMapCache.constants[10]] = (char) TileMapCache.constants[3];
        chars2[TileMapCache.constants[0]] = (char) TileMapCache.constants[11];
        chars2[TileMapCache.constants[12]] = (char) TileMapCache.constants[5];
        chars2[TileMapCache.constants[13]] = (char) TileMapCache.constants[9];
        chars2[TileMapCache.constants[14]] = (char) TileMapCache.constants[24];
        chars2[TileMapCache.constants[16]] = (char) TileMapCache.constants[17];
        chars2[TileMapCache.constants[18]] = (char) TileMapCache.constants[19];
        chars2[TileMapCache.constants[20]] = (char) TileMapCache.constants[21];
        chars2[TileMapCache.constants[22]] = (char) TileMapCache.constants[9];
        tileSets[slot2] = GameLoop3.openResource(new String(chars2));
        final int slot3 = TileMapCache.constants[8];
        final char[] chars3 = new char[TileMapCache.constants[2]];
        chars3[TileMapCache.constants[1]] = (char) TileMapCache.constants[3];
        chars3[TileMapCache.constants[4]] = (char) TileMapCache.constants[5];
        chars3[TileMapCache.constants[6]] = (char) TileMapCache.constants[7];
        chars3[TileMapCache.constants[8]] = (char) TileMapCache.constants[9];
        chars3[TileMapCache.constants[10]] = (char) TileMapCache.constants[3];
        chars3[TileMapCache.constants[0]] = (char) TileMapCache.constants[11];
        chars3[TileMapCache.constants[12]] = (char) TileMapCache.constants[5];
        chars3[TileMapCache.constants[13]] = (char) TileMapCache.constants[9];
        chars3[TileMapCache.constants[14]] = (char) TileMapCache.constants[25];
        chars3[TileMapCache.constants[16]] = (char) TileMapCache.constants[17];
        chars3[TileMapCache.constants[18]] = (char) TileMapCache.constants[19];
        chars3[TileMapCache.constants[20]] = (char) TileMapCache.constants[21];
        chars3[TileMapCache.constants[22]] = (char) TileMapCache.constants[9];
        tileSets[slot3] = GameLoop3.openResource(new String(chars3));
        final int slot4 = TileMapCache.constants[10];
        final char[] chars4 = new char[TileMapCache.constants[2]];
        chars4[TileMapCache.constants[1]] = (char) TileMapCache.constants[3];
        chars4[TileMapCache.constants[4]] = (char) TileMapCache.constants[5];
        chars4[TileMapCache.constants[6]] = (char) TileMapCache.constants[7];
        chars4[TileMapCache.constants[8]] = (char) TileMapCache.constants[9];
        chars4[TileMapCache.constants[10]] = (char) TileMapCache.constants[3];
        chars4[TileMapCache.constants[0]] = (char) TileMapCache.constants[11];
        chars4[TileMapCache.constants[12]] = (char) TileMapCache.constants[5];
        chars4[TileMapCache.constants[13]] = (char) TileMapCache.constants[9];
        chars4[TileMapCache.constants[14]] = (char) TileMapCache.constants[26];
        chars4[TileMapCache.constants[16]] = (char) TileMapCache.constants[17];
        chars4[TileMapCache.constants[18]] = (char) TileMapCache.constants[19];
        chars4[TileMapCache.constants[20]] = (char) TileMapCache.constants[21];
        chars4[TileMapCache.constants[22]] = (char) TileMapCache.constants[9];
        tileSets[slot4] = GameLoop3.openResource(new String(chars4));
        // Readers see null until all five have been opened, and if an open throws, tileSets stays
        // null.
        TileMapCache.tileSets = tileSets;
        ImageData.fromPixels(ConfigSync.intTable2d[TileMapCache.constants[17]], TileMapCache.constants[4],
                TileMapCache.constants[4], TileMapCache.constants[4] != 0);
    }

    /**
     * Builds, or returns from cache, a copy of a tile-set region recoloured with tint; returns
     * null when the tile, its set or its scaled rectangle is not usable, or on any exception.
     */
    private static ImageData loadImage(final int tileId, final int tint) {
        // Tile id and tint are joined by a string from ConfigSync, so each pair of tile and tint
        // has its own copy.
        final String key = tileId + ConfigSync.stringTable[TileMapCache.constants[31]] + tint;
        final Object cached = TileMapCache.imageCache.get(key);
        // A hit skips all the bounds checks, so copies made before the sets change stay in use
        // until the cache is cleared.
        if (cached != null) {
            return (ImageData) cached;
        }
        try {
            // constants[1] is 0, so negative ids are refused here as well.
            if (TileMapCache.tileData == null || tileId < TileMapCache.constants[1]
                    || tileId >= TileMapCache.tileData.length) {
                return null;
            }
            if (TileMapCache.tileSets == null) {
                return null;
            }
            final ImageData source = TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]];
            if (source == null) {
                return null;
            }
            // Canvas5.scale turns tile units into pixels; zero or negative is treated as 1.
            final int scale = (Canvas5.scale <= TileMapCache.constants[1]) ? TileMapCache.constants[4]
                    : Canvas5.scale;
            // For example, with scale 2, a tile at x 10, y 4 and 16 by 8 units reads pixels from
            // (20, 8), 32 by 16.
            final int srcX = TileMapCache.tileData[tileId][TileMapCache.constants[4]] * scale;
            final int srcY = TileMapCache.tileData[tileId][TileMapCache.constants[6]] * scale;
            final int width = TileMapCache.tileData[tileId][TileMapCache.constants[8]] * scale;
            final int height = TileMapCache.tileData[tileId][TileMapCache.constants[10]] * scale;
            // The copy must lie wholly inside the source image in pixels; negative or zero sizes
            // also give null.
            if (width <= 0 || height <= 0 || srcX < 0 || srcY < 0 || srcX + width > source.getWidth()
                    || srcY + height > source.getHeight()) {
                return null;
            }
            // width * height ints hold one ARGB value per pixel.
            final int[] pixels = new int[width * height];
            // Rows go into pixels from offset 0 with a stride of width, one row after another.
            source.copyBlockTo(pixels, TileMapCache.constants[1], width, srcX, srcY, width, height);
            // constants[32] is 16, constants[14] is 8 and constants[33] is 255, so these take the
            // tint's red, green and blue bytes.
            final int tintRed = tint >> TileMapCache.constants[32] & TileMapCache.constants[33];
            final int tintGreen = tint >> TileMapCache.constants[14] & TileMapCache.constants[33];
            final int tintBlue = tint & TileMapCache.constants[33];
            // Recolour each visible pixel with the tint, scaled by its brightest channel
            for (int i = TileMapCache.constants[1]; i < pixels.length; ++i) {
                final int pixel = pixels[i];
                final int alpha;
                // Alpha is the top byte (constants[34] is 24); a fully clear pixel is written as 0
                // in every channel.
                if ((alpha = pixel >>> TileMapCache.constants[34]) == 0) {
                    pixels[i] = TileMapCache.constants[1];
                } else {
                    final int red = pixel >> TileMapCache.constants[32] & TileMapCache.constants[33];
                    final int green = pixel >> TileMapCache.constants[14] & TileMapCache.constants[33];
                    final int blue = pixel & TileMapCache.constants[33];
                    // Brightness is the largest of red, green and blue, from 0 to 255.
                    final int maxRedGreen = (red > green) ? red : green;
                    final int brightness = (blue > maxRedGreen) ? blue : maxRedGreen;
                    // Each tint channel is scaled by brightness/255, and alpha is kept; for
                    // example, tint 0xFF8000 on a pixel 0xFF64C832 with brightness 200 gives red
                    // 200, green 128*200/255=100 and blue 0, so the pixel becomes 0xFFC86400.
                    pixels[i] = (alpha << TileMapCache.constants[34]
                            | tintRed * brightness / TileMapCache.constants[33] << TileMapCache.constants[32]
                            | tintGreen * brightness / TileMapCache.constants[33] << TileMapCache.constants[14]
                            | tintBlue * brightness / TileMapCache.constants[33]);
                }
            }
            // The pixels keep the scaled size, width by height, so the copy is larger than the
            // tile in units when scale is above 1.
            final ImageData tinted = ImageData.fromPixels(pixels, width, height, TileMapCache.constants[4] != 0);
            // Only finished copies are cached; null results are not, so a failing tile is tried
            // again on each call.
            TileMapCache.imageCache.put(key, tinted);
            return tinted;
        } catch (Exception ex) {
            // Any exception gives null, which makes drawTileAt fall back to the untinted draw.
            return null;
        }
    }

    /**
     * Frees the tile-set images and tinted copies; loadTileSets must run again before
     * drawTileFrame, drawTileTiled or requestLoad, which index tileSets without a null check.
     */
    public static void clearCache() {
        TileMapCache.tileSets = null;
        TileMapCache.imageCache.clear();
        System.gc();
    }

    /**
     * Returns column 4, the height in units; an id outside the table throws.
     */
    public static int getTileHeight(final int tileId) {
        return TileMapCache.tileData[tileId][TileMapCache.constants[10]];
    }

    /**
     * Like drawTileFrame, but both branches draw with transform 0 and anchor 3 (constants[8]), and
     * frame picks one third of a tall fetched image.
     */
    public static void drawTileTiled(final Canvas5 canvas, final int tileId, final int x, final int y,
                                     final int transform, final int anchor, final int frame) {
        // Same separate tests of x, width, y and height against the set size as drawTileFrame.
        if (tileId < TileMapCache.tileData.length && TileMapCache.tileData[tileId][TileMapCache.constants[4]] < TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .widthInUnits() && TileMapCache.tileData[tileId][TileMapCache.constants[8]] < TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .widthInUnits() && TileMapCache.tileData[tileId][TileMapCache.constants[6]] < TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .heightInUnits() && TileMapCache.tileData[tileId][TileMapCache.constants[10]] < TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]]
                .heightInUnits()) {
            canvas.drawSpriteClipped(TileMapCache.tileSets[TileMapCache.tileData[tileId][TileMapCache.constants[1]]],
                    TileMapCache.tileData[tileId][TileMapCache.constants[4]],
                    TileMapCache.tileData[tileId][TileMapCache.constants[6]],
                    TileMapCache.tileData[tileId][TileMapCache.constants[8]],
                    TileMapCache.tileData[tileId][TileMapCache.constants[10]], TileMapCache.constants[1], x,
                    y, TileMapCache.constants[8]);
            return;
        }
        // Fetching and resending follow drawTileFrame's steps, sharing the same entry per id.
        TimeStamp entry = (TimeStamp) TileMapCache.entryCache.get(String.valueOf(tileId));
        if (entry == null) {
            entry = new TimeStamp();
            TileMapCache.entryCache.put(String.valueOf(tileId), entry);
            entry.handler = ByteDecoder.decode(FileCache.readBytes(String.valueOf(tileId)));
            if (entry.handler == null) {
                entry.deadline = System.currentTimeMillis();
                PacketSender3.getInstance()
                        .sendTileRequest(tileId);
            }
        } else if (entry.handler == null && System.currentTimeMillis() - entry.deadline > 60000L) {
            entry.deadline = System.currentTimeMillis();
            PacketSender3.getInstance().sendTileRequest(tileId);
        }
        if (entry != null) {
            if (entry.handler != null) {
                // Tall images hold three stacked frames
                if (entry.handler.heightInUnits() > TileMapCache.constants[35]) {
                    // Each frame is a third of the height; for example, an image 72 units tall
                    // gives frames 24 units tall, and frame 2 starts at y 48.
                    canvas.drawSpriteClipped(entry.handler, TileMapCache.constants[1],
                            frame * (entry.handler.heightInUnits() / TileMapCache.constants[8]),
                            entry.handler.widthInUnits(),
                            entry.handler.heightInUnits() / TileMapCache.constants[8], TileMapCache.constants[1], x,
                            y, TileMapCache.constants[8]);
                } else {
                    // Images 35 units tall or less are drawn whole, whatever frame is given.
                    canvas.drawSpriteClipped(entry.handler, TileMapCache.constants[1], TileMapCache.constants[1],
                            entry.handler.widthInUnits(), entry.handler.heightInUnits(), TileMapCache.constants[1],
                            x, y, TileMapCache.constants[8]);
                }
            }
            // Keeps this entry from being dropped by evictStaleEntries for the next 180000 ms.
            entry.createdAt = System.currentTimeMillis();
        }
    }

    static {
        // initConstants must come first, because every other member reads constants, and both
        // caches must exist before any draw or store.
        initConstants();
        TileMapCache.entryCache = new Hashtable();
        TileMapCache.imageCache = new Hashtable();
    }
}
