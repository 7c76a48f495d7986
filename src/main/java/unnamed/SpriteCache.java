/*
 * Draws numbered sprites either as regions cut from five shared atlas images or, when a sprite's
 * record does not fit its atlas, as a separate image loaded from the local file store or requested
 * from the server. The static initializer fills the constants table, and the no-argument
 * constructor (reached through touch) reads the record table. reset loads the atlases; the drawing
 * methods need both the records and the atlases to be present. Separate images live in entries as
 * TimedHandle objects: a draw refreshes an entry's createdAt, evictExpired drops entries not drawn
 * for three minutes, and storeData fills an entry when its bytes arrive. Tinted copies of atlas
 * sprites are kept in resultCache until reset or clearCache empties it.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class SpriteCache {

    /**
     * One row per sprite, five ints each: column 0 picks the atlas, then x, y, width and height in
     * atlas units, as buildSprite reads them. Empty until loadRecords runs.
     */
    public static int records[][] = new int[0][];
    /**
     * Shared int table read both as array indices and as literal values; index 1 holds 0, index 4
     * holds 1, and index 8 holds 3.
     */
    private static int constants[];
    /**
     * Atlas images indexed by record column 0. reset fills five slots, so any atlas number of 5 or
     * more fails on lookup.
     */
    private static ImageData textures[];
    /**
     * Maps a sprite index, as a decimal string, to the TimedHandle of its separately loaded image
     * or of its pending request.
     */
    public static Hashtable entries;
    /**
     * Tinted sprites keyed by index, a separator string and the colour, so each index and colour
     * pair is built once. Nothing evicts single keys.
     */
    private static Hashtable resultCache;
    /**
     * Shortest gap between two server requests for a missing image.
     */
    private static final long DOWNLOAD_RETRY_MS                     = 60000L;
    
    /**
     * Bounds given to the five-argument constructor, narrowed to short, so values outside
     * -32768..32767 wrap.
     */
    public short minX;
    public short minY;
    public short maxX;
    public short maxY;
    
    static{
        // Runs first because the other initializers and all methods index into constants.
        initConstants();
        entries = new Hashtable();
        resultCache = new Hashtable();
    }
    
    public SpriteCache(int spellId, int minX, int minY, int maxX, int maxY){
        this.minX = (short) minX;
        this.minY = (short) minY;
        this.maxX = (short) maxX;
        this.maxY = (short) maxY;
    }

    /**
     * Loads the record table as a side effect; touch relies on this.
     */
    public SpriteCache() {
        loadRecords();
    }


    // Tints the sprite with the given colour, scaled by each pixel's brightest channel
    private static ImageData buildSprite(int index, int outlineColor) {
        // The separator keeps keys distinct: index 1 with colour 23 and index 12 with colour 3
        // would both give "123" without it.
        String cacheKey = index + ConfigSync.stringTable[constants[31]] + outlineColor;
        ImageData cached;
        if (isNotNull(cached = (ImageData) resultCache.get(cacheKey))) {
            return cached;
        }
        try {
            // Any index outside the record table gives null, so drawSprite falls back to the
            // untinted path.
            if (!isNotNull(records) || !isNonNegative(index) || !lessThan(index, records.length)) {
                return null;
            }
            if (isNull(textures)) {
                return null;
            }
            ImageData sheet;
            if (isNull(sheet = textures[records[index][constants[1]]])) {
                return null;
            }
            int u;
            // A scale of zero or less is treated as 1, so the pixel rectangle always equals the
            // record rectangle at scale 1 or larger.
            if (isNonPositive(ScaledRenderer.scale)) {
                u = constants[4];
                if (-(128 + 21 - 110 + 107 ^ 130 + 42 - 150 + 128) >= 0) {
                    return null;
                }
            }
            else {
                u = ScaledRenderer.scale;
            }
            int scale = u;
            // Record units are multiplied by the renderer scale to get pixels: with scale 2, a
            // record at x 10 with width 16 reads pixels 20 to 51.
            int srcX = records[index][constants[4]] * scale;
            int srcY = records[index][constants[6]] * scale;
            int w = records[index][constants[8]] * scale;
            int h = records[index][constants[10]] * scale;
            if (!isPositive(w) || !isPositive(h) || !isNonNegative(srcX) || !isNonNegative(srcY)) {
                return null;
            }
            // Rejects rectangles that run past the right or bottom edge of the atlas, so
            // copyBlockTo only gets blocks that lie inside it.
            if (!lessOrEqual(srcX + w, sheet.getWidth()) || greaterThan(srcY + h, sheet.getHeight())) {
                return null;
            }
            // The buffer is filled with the w by h block from the atlas and then rewritten pixel
            // by pixel.
            int[] out = new int[w * h];
            sheet.copyBlockTo(out, constants[1], w, srcX, srcY, w, h);
            // Splits the tint into 0..255 red, green and blue; any alpha bits in outlineColor are
            // ignored.
            int oR = (outlineColor >> constants[32]) & constants[33];
            int oG = (outlineColor >> constants[14])  & constants[33];
            int oB = outlineColor & constants[33];
            int p = constants[1];
            while (lessThan(p, out.length)) {
                int pix = out[p];
                int a;
                // Fully transparent pixels become 0 and keep no colour; any other alpha value is
                // kept unchanged.
                if (isZero(a = pix >>> constants[34])) {
                    out[p] = constants[1];
                }
                else {
                    int pR = (pix >> constants[32])  & constants[33];
                    int pG = (pix >> constants[14])  & constants[33];
                    int pB = pix  & constants[33];
                    int luma;
                    // The brightest channel is used as the brightness. A pixel (60, 102, 30) gives
                    // 102.
                    if (greaterThan(pR, pG)) {
                        luma = pR;
                        if (null != null) {
                            return null;
                        }
                    }
                    else {
                        luma = pG;
                    }
                    int lum2 = luma;
                    if (greaterThan(pB, lum2)) {
                        lum2 = pB;
                    }
                    // Each tint channel is scaled by brightness/255 with integer division: tint
                    // (255, 128, 0) with brightness 102 gives (102, 51, 0).
                    out[p] = (a << constants[34]) | (oR * lum2 / constants[33] << constants[32] ) | (oG * lum2 / constants[33] << constants[14] ) | (oB * lum2 / constants[33] );
                }
                ++p;
                
            }
            ImageData sprite = ImageData.fromPixels(out, w, h, constants[4] != 0);
            // Cached only on success; null results are rebuilt on every call.
            resultCache.put(cacheKey, sprite);
            
            return sprite;
        }
        catch (Exception e) {
            // Any failure here, such as a bad atlas number or a failed copy, yields null rather
            // than an exception.
            return null;
        }
    }

    /**
     * Three-way comparison of longs giving -1, 0 or 1, used to test elapsed times against limits.
     */
    private static int compareTimesC2(final long a, final long b){
        return (a<b) ? -1 : (a==b) ? 0 : 1;
    }

    private static void initConstants() {
        (SpriteCache.constants = new int[36])[0] = 5;
        constants[1] = 0;
        constants[2] = 13;
        constants[3] = 47;
        constants[4] = 1;
        constants[5] = 105;
        constants[6] = 2;
        constants[7] = 109;
        constants[8] = 3;
        constants[9] = 103;
        constants[10] = 4;
        constants[11] = 66;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 8;
        constants[15] = 48;
        constants[16] = 9;
        constants[17] = 46;
        constants[18] = 10;
        constants[19] = 112;
        constants[20] = 11;
        constants[21] = 110;
        constants[22] = 12;
        constants[23] = 49;
        constants[24] = 50;
        constants[25] = 51;
        constants[26] = 52;
        constants[27] = 106;
        constants[28] = 95;
        constants[29] = 97;
        constants[30] = 101;
        constants[31] = 73;
        constants[32] = 16;
        constants[33] = 255;
        constants[34] = 24;
        constants[35] = 35;
    }


    /**
     * Draws a sprite tinted with outlineColor, or untinted through drawSpriteRecord when no tinted
     * image can be built.
     */
    public static void drawSprite(final ScaledRenderer renderer, final int index, final int destX, final int destY, final int anchorX, final int anchorY, final int outlineColor) {
        ImageData tinted;
        if (isNull(tinted = buildSprite(index, outlineColor))) {
            drawSpriteRecord(renderer, index, destX, destY, anchorX, anchorY);
            if (null != null) {
                return;
            }
        }
        else {
            // The region is given as the record's width and height starting at the tinted image's
            // top-left corner.
            renderer.drawImageRegion(tinted, constants[1], constants[1], SpriteCache.records[index][constants[8]], SpriteCache.records[index][constants[10]], anchorX, destX, destY, anchorY);
        }
    }

    private static int compareTimesC(final long a, final long b){
        return (a<b) ? -1 : (a==b) ? 0 : 1;
    }

    /**
     * Removes separate images that no draw has touched for more than 180000 ms. Atlas sprites and
     * resultCache are not affected.
     */
    public static void evictExpired() {
        try {
            final Enumeration enumeration = SpriteCache.entries.keys();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String)enumeration.nextElement();
                TimedHandle e = (TimedHandle)SpriteCache.entries.get(key);
                // createdAt is refreshed by drawSpriteRecord and drawSpriteFrame, so it measures
                // time since the last draw; exactly 180000 ms elapsed is kept.
                if (isPositive(compareTimesC(System.currentTimeMillis() - e.createdAt, 180000L))) {
                    SpriteCache.entries.remove(key);
                }
                if (((0x7E ^ 0x6A) & ~(0xC ^ 0x18)) == "  ".length()) {
                    return;
                }
            }
        }
        catch (Exception t) {
            // Any failure ends the sweep early; entries not yet visited stay until the next call.
            return;
        }
    }
    
    /**
     * Reads the record table from the file store: a short count, then per record one unsigned byte
     * for the atlas and four shorts for x, y, width and height (9 bytes each).
     */
    private static void loadRecords() {
        try {
            final DataInputStream dis = new DataInputStream(new ByteArrayInputStream(FileStore3.readBytes(new String(new char[] { (char)constants[21], (char)constants[27], (char)constants[28], (char)constants[5], (char)constants[7], (char)constants[29], (char)constants[9], (char)constants[30] }))));
            // The table is replaced before its rows are read, so a short or broken stream leaves
            // the remaining rows as zeros. A negative count throws and keeps the old table.
            SpriteCache.records = new int[dis.readShort()][constants[0]];
            int i = constants[1];
            while (lessThan(i,  SpriteCache.records.length)) {
                SpriteCache.records[i][constants[1]] = dis.readUnsignedByte();
                SpriteCache.records[i][constants[4]] = dis.readShort();
                SpriteCache.records[i][constants[6]] = dis.readShort();
                SpriteCache.records[i][constants[8]] = dis.readShort();
                SpriteCache.records[i][constants[10]] = dis.readShort();
                ++i;
                if ("   ".length() > "   ".length()) {
                    return;
                }
            }
        }
        catch (Exception e) {
            // Failures are printed and ignored; callers get no signal.
            e.printStackTrace();
        }
    }

    private static boolean isPositive(final int n){
        return (n>0);
    }


    /**
     * Returns true when the sprite can be drawn now: either its record fits its atlas or its
     * separate image is loaded. Otherwise it starts or repeats the load and returns false.
     */
    public static boolean needsLoad(final int index) {
        // Each of x, width, y and height is compared on its own against the atlas size in units,
        // not x plus width. Index values must be at least 0, and the atlases must be loaded.
        if (!lessThan(index, SpriteCache.records.length) || !lessThan(SpriteCache.records[index][constants[4]], SpriteCache.textures[SpriteCache.records[index][constants[1]]].widthInUnits()) || !lessThan(SpriteCache.records[index][constants[8]], SpriteCache.textures[SpriteCache.records[index][constants[1]]].widthInUnits()) || !lessThan(SpriteCache.records[index][constants[6]], SpriteCache.textures[SpriteCache.records[index][constants[1]]].heightInUnits()) || greaterOrEqual(SpriteCache.records[index][constants[10]], SpriteCache.textures[SpriteCache.records[index][constants[1]]].heightInUnits())) {
            TimedHandle handle;
            // The first call for an index tries the local file store and asks the server only if
            // decoding gives no image.
            if (isNull(handle = (TimedHandle)SpriteCache.entries.get(String.valueOf(index)))) {
                handle = new TimedHandle();
                SpriteCache.entries.put(String.valueOf(index), handle);
                handle.node = ImageDecoder.decode(FileStore3.readBytes(String.valueOf(index)));
                if (isNull(handle.node)) {
                    handle.delay = System.currentTimeMillis();
                    PacketSender4.getInstance().sendIntL(index);
                }
                // The entry stays in the map even when no image was decoded, so later calls go to
                // the retry branch.
                return isNotNull(handle.node);
            }
            if (isNotNull(handle.node)) {
                return constants[4] != 0;
            }
            // A missing image is asked for again only after more than 60000 ms since the last
            // request, which throttles repeat requests.
            if (isNull(handle.node) && isPositive(compareTimesD(System.currentTimeMillis() - handle.delay, 60000L))) {
                handle.delay = System.currentTimeMillis();
                PacketSender4.getInstance().sendIntL(index);
            }
            // constants[1] is 0, so this returns false, as it does whenever the image is still
            // missing.
            return constants[1] != 0;
        }
        // Record fits its atlas; constants[4] is 1, so this returns true.
        return constants[4] != 0;
    }

    private static int compareTimesD(final long a, final long b){
        return (a<b) ? -1 : (a==b) ? 0 : 1;
    }


    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    private static boolean greaterOrEqual(final int a, final int b) {
        return a >= b;
    }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
    }

    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    private static boolean isNonPositive(final int n){
        return n <= 0;
    }


    /**
     * Draws a sprite untinted, cutting its region from the atlas when the record fits, otherwise
     * drawing the whole separate image once one is loaded.
     */
    public static void drawSpriteRecord(final ScaledRenderer renderer, final int index, final int destX, final int destY, final int anchorX, final int anchorY) {
        // Same fit test as needsLoad: each field is compared on its own against the atlas size in
        // units.
        if (!lessThan(index,records.length) || 
            !lessThan(records[index][constants[4]], textures[records[index][constants[1]]].widthInUnits()) || 
            !lessThan(records[index][constants[8]], textures[records[index][constants[1]]].widthInUnits()) || 
            !lessThan(records[index][constants[6]], textures[records[index][constants[1]]].heightInUnits()) || 
            !lessThan(records[index][constants[10]], textures[records[index][constants[1]]].heightInUnits())) {
            // Record lies outside its atlas: use the separately loaded image
            TimedHandle handle;
            if (isNull(handle = (TimedHandle) entries.get(String.valueOf(index)))) {
                handle = new TimedHandle();
                entries.put(String.valueOf(index), handle);
                
                handle.node = ImageDecoder.decode(FileStore3.readBytes(String.valueOf(index)));
                if (isNull(handle.node)) {
                    handle.delay = System.currentTimeMillis();
                    PacketSender4.getInstance().sendIntL(index);
                }
            }
            else if (isNull(handle.node) && isPositive(compareTimesB(System.currentTimeMillis()-handle.delay,DOWNLOAD_RETRY_MS))) {
                // Retry branch: runs only when an earlier attempt found no image and more than
                // DOWNLOAD_RETRY_MS has passed.
                handle.delay = System.currentTimeMillis();
                PacketSender4.getInstance().sendIntL(index);
            }
            if (isNotNull(handle) ) {
                if(isNotNull(handle.node)){
                    renderer.drawImageRegion(handle.node, constants[1], constants[1], handle.node.widthInUnits(), handle.node.heightInUnits(), anchorX, destX, destY, anchorY);
                }
                // Refreshed even while no image is loaded yet, so evictExpired keeps pending
                // entries while they are still being drawn.
                handle.createdAt = System.currentTimeMillis();
            }
            return;
        }
        
        
        // Record coordinates are passed in atlas units without scaling.
        renderer.drawImageRegion(SpriteCache.textures[SpriteCache.records[index][constants[1]]], SpriteCache.records[index][constants[4]], SpriteCache.records[index][constants[6]], SpriteCache.records[index][constants[8]], SpriteCache.records[index][constants[10]], anchorX, destX, destY, anchorY);
        if (-" ".length() > "  ".length()) {
            return;
        }
    }
    
    private static int compareTimesB(final long a, final long b){
        return (a<b) ? -1 : (a==b) ? 0 : 1;
    }

    private static boolean isZero(final int n){
        return n == 0;
    }

    private static boolean isNonNegative(final int n){
        return (n>=0);
    }
    
    /**
     * Returns the record's height field; the index is not range-checked.
     */
    public static int getRowValue(int index) {
        return SpriteCache.records[index][constants[10]];
    }
    
    private static boolean isNotNull(Object o){
        return (o!=null);
    }

    private static boolean isNull(final Object o) {
        return o==null;
    }


    /**
     * Creates an instance only to trigger the record load in the constructor.
     */
    public static void touch() {
        new SpriteCache();
    }

    private static boolean isNonZero(final int n){
        return (n!=0);
    }

    /**
     * Like drawSpriteRecord but with the anchors fixed at 0 and 3, and with a frame choice for
     * separate images. anchorX and anchorY are not used here.
     */
    public static void drawSpriteFrame(final ScaledRenderer renderer, final int index, final int destX, final int destY, final int anchorX, final int anchorY, final int frame) {
        if (lessThan(index, SpriteCache.records.length) && 
            lessThan(SpriteCache.records[index][constants[4]], SpriteCache.textures[SpriteCache.records[index][constants[1]]].widthInUnits()) && 
            lessThan(SpriteCache.records[index][constants[8]], SpriteCache.textures[SpriteCache.records[index][constants[1]]].widthInUnits()) && 
            lessThan(SpriteCache.records[index][constants[6]], SpriteCache.textures[SpriteCache.records[index][constants[1]]].heightInUnits()) && 
            lessThan(SpriteCache.records[index][constants[10]], SpriteCache.textures[SpriteCache.records[index][constants[1]]].heightInUnits())) {
            renderer.drawImageRegion(SpriteCache.textures[SpriteCache.records[index][constants[1]]], SpriteCache.records[index][constants[4]], SpriteCache.records[index][constants[6]], SpriteCache.records[index][constants[8]], SpriteCache.records[index][constants[10]], constants[1], destX, destY, constants[8]);
        }
        else {
            TimedHandle handle;
            if (isNull(handle = (TimedHandle) entries.get(String.valueOf(index)))) {
                handle = new TimedHandle();
                entries.put(String.valueOf(index), handle);
                
                handle.node = ImageDecoder.decode(FileStore3.readBytes(String.valueOf(index)));
                if (isNull(handle.node)) {
                    handle.delay = System.currentTimeMillis();
                    PacketSender4.getInstance().sendIntL(index);
                }
            }
            else if (isNull(handle.node) && isPositive(compareTimesC2(System.currentTimeMillis() - handle.delay, DOWNLOAD_RETRY_MS))) {
                handle.delay = System.currentTimeMillis();
                PacketSender4.getInstance().sendIntL(index);
            }
            if (isNotNull(handle)) {
                if (isNotNull(handle.node)) {
                    // Tall images hold three frames stacked vertically
                    if (greaterThan(handle.node.heightInUnits(), constants[35])) {
                        int frameWidth = handle.node.widthInUnits();
                        // A tall image is split into three equal bands and frame picks one: height
                        // 96 gives bands of 32, and frame 2 starts at row 64. frame is not
                        // range-checked.
                        int frameHeight = handle.node.heightInUnits() / constants[8];
                        renderer.drawImageRegion(handle.node, constants[1], frame * frameHeight, frameWidth, frameHeight, constants[1], destX, destY, constants[8]);
                    }
                    else {
                        renderer.drawImageRegion(handle.node, constants[1], constants[1], handle.node.widthInUnits(), handle.node.heightInUnits(), constants[1], destX, destY, constants[8]);
                    }
                }
                handle.createdAt = System.currentTimeMillis();
            }
        }
    }

    private static boolean notEquals(final int n, final int n2){
        return n!=n2;
    }
    
    /**
     * Drops the atlases and tinted copies, then loads the five atlases again. Tinted images built
     * from the old atlases would be stale, so the cache must be cleared together with the atlases.
     */
    public static void reset() {
        SpriteCache.textures = null;
        SpriteCache.resultCache.clear();
        System.gc();
        // The array is sized by constants[0], which is 5, matching the five loads below.
        ImageData[] loaded = new ImageData[constants[0]];
        // The five resource names differ only in one character, which selects the atlas.
        loaded[constants[1]] = GameLoop.loadResource(new String(new char[] { (char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[15], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9] }));
        loaded[constants[4]] = GameLoop.loadResource(new String(new char[] { (char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[23], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9] }));
        loaded[constants[6]] = GameLoop.loadResource(new String(new char[] { (char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[24], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9] }));
        loaded[constants[8]] = GameLoop.loadResource(new String(new char[] { (char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[25], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9] }));
        loaded[constants[10]] = GameLoop.loadResource(new String(new char[] { (char)constants[3], (char)constants[5], (char)constants[7], (char)constants[9], (char)constants[3], (char)constants[11], (char)constants[5], (char)constants[9], (char)constants[26], (char)constants[17], (char)constants[19], (char)constants[21], (char)constants[9] }));
        SpriteCache.textures = loaded;
        ImageData.fromPixels(ConfigSync.intTable2d[constants[17]], constants[4], constants[4], constants[4] != 0);
    }


    
    /**
     * The character look layers' frame offsets: [0][layer] = {frame, dx, dy} (MainMenu2 draws the
     * four layers by them). All zero until the look data exist: frame 0 at the anchor.
     */
    public static int[][][] layerOffsets = new int[1][4][3];

    /** The blank look set a slot falls back to while its base layer is not loaded (eight blank frames). */
    public static LayerSet createDefault(byte flag) {
        // flag is not read. Each frame gets its own 1×1 image, and each slot gets a new
        // FrameEntry.
        LayerSet set = new LayerSet();
        set.frames = new LayerFrame[8];
        set.slots = new FrameEntry[8];
        for (int i = 0; i < 8; ++i) {
            set.frames[i] = new LayerFrame();
            set.frames[i].image = ImageData.createFilled(1, 1);
            set.slots[i] = new FrameEntry();
        }
        return set;
    }

    /**
     * Like the first half of reset, without reloading, so textures stays null until reset runs
     * again.
     */
    public static void clearCache() {
        textures = null;
        resultCache.clear();
        System.gc();
    }
    
    /**
     * Installs image bytes for a sprite index, either answering a request sent by the draw paths
     * or replacing an existing image. It creates the entry if none exists.
     */
    public static void storeData(int index, byte[] data) {
        TimedHandle handle;
        if (isNull(handle = (TimedHandle) entries.get(String.valueOf(index)))) {
            handle = new TimedHandle();
            entries.put(String.valueOf(index), handle);
        }
        
        // A decode that gives null leaves the entry pending; delay is untouched, so the next retry
        // follows the usual interval.
        handle.node = ImageDecoder.decode(data);
        // The bytes are saved to the file store under the index, so later loads find them locally,
        // unless EntryTable.terminatorByte equals 1.
        if (notEquals(EntryTable.terminatorByte,constants[4])) {
            FileStore3.storeBytes(String.valueOf(index), data);
        }
    }
}
