/*
 * Loads a sprite's animation data, tracks which sequence of parts is current, and draws those
 * parts clipped to the sprite image. The constructors and isReady call cacheBytes, which looks the
 * sprite id up in ValueCache2.pendingCache, registers a holder and requests the sprite on first
 * use, and hands any bytes found to parse. parse fills frameRecords (source rectangles), sequences
 * (parts split into primary and secondary lists) and frameIndices (the order in which sequences
 * are shown), then sets loaded. update walks frameIndex through frameIndices according to mode,
 * and the draw methods render the sequence at currentIndex or at a given index.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SpriteAnimation {

    public byte widthCode;
    /**
     * Four entries; parse first derives each from a block's length minus 7, then overwrites all
     * four with three stored bytes, the fourth copying the third.
     */
    private byte[] blockLengths;
    /**
     * Four slots, of which parse fills 0, 1 and 3; slot 2 is never assigned here.
     */
    private byte[] cachedBlocks[];
    public byte widthBytes[];
    public byte[] yValueBytes;
    public byte[] extraBytes;
    /**
     * Sequence indices in play order; with compact data the same array also carries header values
     * and the -1 separated value groups.
     */
    public byte[] frameIndices;
    public byte[] heightBytes;
    public byte[] delayBytes;
    public byte[] offsetBytes;
    /**
     * frameCount, baseRate and widthCode are only set when compact data is parsed, from positions
     * 0, 2 and 3 of frameIndices.
     */
    public byte frameCount;
    public byte baseRate;
    public byte[] xValueBytes;
    /**
     * After the four-argument constructor a positive input becomes an absolute time in
     * milliseconds, while -1 and 0 stay as they are.
     */
    public long startTime;
    public boolean loaded;
    private boolean compact;
    /**
     * Index into sequences used by drawCurrent and drawCurrentFrame; update copies it from
     * frameIndices.
     */
    private byte currentIndex;
    public short spriteId;
    public boolean mirrored;
    public SyncVector5 sequences;
    /**
     * Indexed by each part's offsetX; rebuilt on every parse.
     */
    private TileMapCache[] frameRecords;
    /**
     * Position in frameIndices; it is a byte, so reads go through & 0xFF to let positions 128 to
     * 255 index correctly.
     */
    private byte frameIndex;
    /**
     * Selects the update branch; constructors take it from ConfigSync entries, setMode sets 1, 2
     * or 3 directly.
     */
    private byte mode;
    /**
     * Time at which a stopped animation resumes, set by setStopped.
     */
    private long nextTick;
    public int duration;
    public boolean ended;
    /**
     * These seven vectors collect the compact value groups 2 to 8 as strings during parse and are
     * emptied once converted to byte arrays.
     */
    private SyncVector5 xValues;
    private SyncVector5 widths;
    private SyncVector5 heights;
    private SyncVector5 delays;
    private SyncVector5 yValues;
    private SyncVector5 offsets;
    private SyncVector5 extras;
    /**
     * While true, drawCurrent and drawCurrentFrame draw nothing and update only waits for
     * nextTick.
     */
    private boolean stopped;
    public long timeBase;

    static {
        // The created instance is not kept; only its construction runs when the class loads.
        new SyncHashtable3();
    }

    /**
     * The spriteId and mode defaults from ConfigSync are set first and spriteId is then replaced
     * by the argument; cacheBytes(null) tries to load the data at once, and compact decides
     * whether parse collects the frame value groups.
     */
    public SpriteAnimation(short spriteId2, boolean compact2) {
        sequences = new SyncVector5();
        cachedBlocks = new byte[4][];
        spriteId = (short) ConfigSync.intValues[0];
        mode = (byte) ConfigSync.intValues[0];
        blockLengths = new byte[4];
        mirrored = ConfigSync.boolTable[0];
        xValues = new SyncVector5();
        widths = new SyncVector5();
        heights = new SyncVector5();
        delays = new SyncVector5();
        yValues = new SyncVector5();
        offsets = new SyncVector5();
        extras = new SyncVector5();
        this.spriteId = spriteId2;
        compact = compact2;
        cacheBytes(null);
    }

    /**
     * compact stays false here, so parse skips the value groups; startTime2 of -1, 0 or a positive
     * value each picks a different mode. Example: 5000 passed at time T gives startTime = T +
     * 5000.
     */
    public SpriteAnimation(short spriteId2, long startTime2, int duration2, boolean mirrored2) {
        sequences = new SyncVector5();
        cachedBlocks = new byte[4][];
        spriteId = (short) ConfigSync.intValues[0];
        mode = (byte) ConfigSync.intValues[0];
        blockLengths = new byte[4];
        mirrored = ConfigSync.boolTable[0];
        xValues = new SyncVector5();
        widths = new SyncVector5();
        heights = new SyncVector5();
        delays = new SyncVector5();
        yValues = new SyncVector5();
        offsets = new SyncVector5();
        extras = new SyncVector5();
        spriteId = spriteId2;
        startTime = startTime2;
        duration = duration2;
        mirrored = mirrored2;
        cacheBytes(null);
        // -1 is tested first and leaves startTime at -1.
        if (isZero(compareLong(startTime2, -1L))) {
            mode = (byte) ConfigSync.intValues[27];
            return;
        }
        if (isZero(compareLong(startTime2, 0L))) {
            mode = (byte) ConfigSync.intValues[8];
            return;
        }
        // a positive start time is relative to now
        startTime += System.currentTimeMillis();
        mode = (byte) ConfigSync.intValues[14];
    }

    /**
     * Unlike the other constructors this one does not load anything; the first isReady call
     * triggers cacheBytes with the default spriteId.
     */
    public SpriteAnimation() {
        sequences = new SyncVector5();
        cachedBlocks = new byte[4][];
        spriteId = (short) ConfigSync.intValues[0];
        mode = (byte) ConfigSync.intValues[0];
        blockLengths = new byte[4];
        mirrored = ConfigSync.boolTable[0];
        xValues = new SyncVector5();
        widths = new SyncVector5();
        heights = new SyncVector5();
        delays = new SyncVector5();
        yValues = new SyncVector5();
        offsets = new SyncVector5();
        extras = new SyncVector5();
    }

    /**
     * Each element must be a String that Byte.parseByte accepts; an empty vector gives an empty
     * array, and a non-numeric string throws, which parse's catch absorbs before loaded is set.
     */
    private static byte[] toByteArray(SyncVector5 values) {
        byte[] dst = new byte[values.size()];
        for (int i = 0; isLessThan(i, dst.length); i++) {
            dst[i] = Byte.parseByte((String) values.elementAt(i));
        }
        return dst;
    }

    /**
     * The cache key is the sprite id as a string. Every caller passes null, so bytes come only
     * from a holder whose data is already present; any exception is swallowed and loading is
     * retried on the next call.
     */
    private void cacheBytes(byte[] s) {
        try {

            BufferHolder k = (BufferHolder) ValueCache2.pendingCache.get("" + spriteId);
            if (isNotNull(k)
                    && isNotNull((k).data)) {
                s = (k).data;
            }
            // Only a missing holder triggers a request; the empty holder stored next makes later
            // calls wait instead of requesting again.
            if (isNull(k)) {
                // first use of this sprite: register it and ask for its data
                k = new BufferHolder();
                ValueCache2.pendingCache.put("" + spriteId, k);
                PacketSender3.getInstance().requestSprite(spriteId);
            }
            // A null or empty buffer is skipped, leaving loaded false.
            if (isNotNull(s)
                    && isPositive(s.length)) {
                parse(s);
            }

        } catch (Exception ed) {
            // data not available yet
        }
    }

    /**
     * Returns true only once loaded; a call that loads the data itself still returns false, so
     * drawing starts on the following call.
     */
    private boolean isReady() {
        if (isNonZero(loaded ? 1 : 0)) {
            return true;
        }
        cacheBytes(null);
        return false;
    }

    /**
     * Draws the primary parts of the sequence at currentIndex: offsetX picks the source rectangle,
     * offsetY and offsetZ shift the part from (x, y). The image is fetched per part, and a part
     * whose entry or payload is missing is skipped.
     */
    public final void drawCurrent(Canvas5 canvas, int x, int y) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }
            if (isNonZero(stopped ? 1 : 0)) {
                return;
            }
            if (isLessThan(currentIndex, sequences.size())) {
                SyncVector5 parts = ((StatePair) sequences.elementAt(currentIndex)).primary;
                for (int a = 0; isLessThan(a, parts.size()); a++) {
                    Slot6 current = (Slot6) parts.elementAt(a);
                    TileMapCache render = frameRecords[current.offsetX];
                    TimedPayload entry = ValueCache2.fetchEntry(spriteId);
                    if (isNotNull(entry)
                            && isNotNull((entry).payload)) {
                        int xx = current.offsetY;
                        int w = render.sourceWidth;
                        int h = render.sourceHeight;
                        int srcX = render.sourceX;
                        int srcY = render.sourceY;
                        // A source start past the image edge restarts at 0, then the size is
                        // trimmed to fit. Example: image 40 wide, srcX 30, w 20 gives w = 10; srcX
                        // 50 becomes 0 and w 20 is kept.
                        if (isGreater(srcX, (entry).payload.widthInUnits())) {
                            srcX = 0;
                        }
                        if (isGreater(srcY, entry.payload.heightInUnits())) {
                            srcY = 0;
                        }
                        if (isGreater(srcX + w, entry.payload.widthInUnits())) {
                            w = entry.payload.widthInUnits() - srcX;
                        }
                        if (isGreater(srcY + h, entry.payload.heightInUnits())) {
                            h = entry.payload.heightInUnits() - srcY;
                        }
                        ImageData img = entry.payload;
                        // Level 1 parts pass flag 2, all others 0; this is the same value the
                        // mirrored branch of drawSequencePrimary toggles.
                        canvas.drawSpriteClipped(img, srcX, srcY, w, h, isEqual(current.level, 1) ? 2
                                : 0, x + xx, y + current.offsetZ, 0);
                    }
                }
            }
        } catch (Exception ex) {
            // An error, for example an offsetX beyond frameRecords, is printed with the sprite id
            // and the remaining parts of this call are not drawn.
            ex.printStackTrace();
            System.err.println(ConfigSync.stringTable[421] + spriteId);
        }
    }

    /**
     * Same drawing steps as drawCurrent, applied to the secondary list, which holds the parts
     * whose kind is non-zero.
     */
    public final void drawCurrentFrame(Canvas5 g, int x, int y) {
        try {
            if (isZero(isReady() ? 1 : 0)) {
                return;
            }
            if (isNonZero(stopped ? 1 : 0)) {
                return;
            }
            if (isLessThan(currentIndex, sequences.size())) {
                SyncVector5 parts = ((StatePair) sequences.elementAt(currentIndex)).secondary;
                for (int i = 0; isLessThan(i, parts.size()); i++) {
                    Slot6 part = (Slot6) parts.elementAt(i);
                    TileMapCache record = frameRecords[part.offsetX];
                    TimedPayload entry = ValueCache2.fetchEntry(spriteId);
                    if (isNotNull(entry)
                            && isNotNull((entry).payload)) {
                        int xx2 = part.offsetY;
                        int w2 = record.sourceWidth;
                        int h3 = record.sourceHeight;
                        int srcX2 = record.sourceX;
                        int srcY2 = record.sourceY;
                        if (isGreater(srcX2, (entry).payload.widthInUnits())) {
                            srcX2 = 0;
                        }
                        if (isGreater(srcY2, entry.payload.heightInUnits())) {
                            srcY2 = 0;
                        }
                        if (isGreater(srcX2 + w2, entry.payload.widthInUnits())) {
                            w2 = entry.payload.widthInUnits() - srcX2;
                        }
                        if (isGreater(srcY2 + h3, entry.payload.heightInUnits())) {
                            h3 = entry.payload.heightInUnits() - srcY2;
                        }
                        ImageData img2 = entry.payload;
                        g.drawSpriteClipped(img2, srcX2, srcY2, w2, h3, isEqual(part.level, 1) ? 2
                                : 0, x + xx2, y + part.offsetZ, 0);
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(ConfigSync.stringTable[421] + spriteId);
        }
    }

    /**
     * Draws the primary parts of any sequence, ignoring stopped and currentIndex; mirrorFlag 2 or
     * 6 toggles each part's flag and mirrors its x offset about x.
     */
    public final void drawSequencePrimary(Canvas5 g, int x, int y, int sequenceIdx, int mirrorFlag) {
        if (isNonZero(isReady() ? 1 : 0) && isLessThan(sequenceIdx, sequences.size())) {
            StatePair frame = (StatePair) sequences.elementAt(sequenceIdx);
            try {
                SyncVector5 parts = frame.primary;
                for (int i = 0; isLessThan(i, parts.size()); i++) {
                    Slot6 next = (Slot6) parts.elementAt(i);
                    TileMapCache record = frameRecords[next.offsetX];
                    TimedPayload entry = ValueCache2.fetchEntry(spriteId);
                    if (isNotNull(entry) && isNotNull(entry.payload)) {
                        int partX = next.offsetY;
                        int w = record.sourceWidth;
                        int h = record.sourceHeight;
                        int srcX = record.sourceX;
                        int srcY = record.sourceY;
                        // The image size is read once per part and reused by all four clipping
                        // checks.
                        int payloadWidth = entry.payload.widthInUnits();
                        int payloadHeight = entry.payload.heightInUnits();
                        if (isGreater(srcX, payloadWidth)) {
                            srcX = 0;
                        }
                        if (isGreater(srcY, payloadHeight)) {
                            srcY = 0;
                        }
                        if (isGreater(srcX + w, payloadWidth)) {
                            w = payloadWidth - srcX;
                        }
                        if (isGreater(srcY + h, payloadHeight)) {
                            h = payloadHeight - srcY;
                        }
                        int flipFlag = isEqual(next.level, 1) ? 2 : 0;
                        // mirrored directions flip the part and its offset
                        if (isEqual(mirrorFlag, 2) || isEqual(mirrorFlag, 6)) {
                            flipFlag = isEqual(flipFlag, 2) ? 0 : 2;
                            // Example: partX 5 and w 10 become -15, so the part covers x-15 to x-5
                            // instead of x+5 to x+15; w is the already clipped width.
                            partX = -(partX + w);
                        }
                        g.drawSpriteClipped(entry.payload, srcX, srcY, w, h, flipFlag, x + partX, y + next.offsetZ, 0);
                    }
                }
            } catch (Exception ex) {
                // Unlike drawCurrent, the error is printed without the sprite id line.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Secondary-list counterpart of drawSequencePrimary, with the same clipping and mirroring.
     */
    public final void drawSequenceAt(Canvas5 g, int x, int y, int sequenceIdx, int mirrorFlag) {
        if (isNonZero(isReady() ? 1 : 0) && isLessThan(sequenceIdx, sequences.size())) {
            StatePair frame = (StatePair) sequences.elementAt(sequenceIdx);
            try {
                SyncVector5 seq4 = frame.secondary;
                for (int i = 0; isLessThan(i, seq4.size()); i++) {
                    Slot6 next = (Slot6) seq4.elementAt(i);
                    TileMapCache record = frameRecords[next.offsetX];
                    TimedPayload entry = ValueCache2.fetchEntry(spriteId);
                    if (isNotNull(entry) && isNotNull(entry.payload)) {
                        int xx3 = next.offsetY;
                        int w3 = record.sourceWidth;
                        int h4 = record.sourceHeight;
                        int srcX3 = record.sourceX;
                        int srcY3 = record.sourceY;
                        int payloadWidth = entry.payload.widthInUnits();
                        int payloadHeight = entry.payload.heightInUnits();
                        if (isGreater(srcX3, payloadWidth)) {
                            srcX3 = 0;
                        }
                        if (isGreater(srcY3, payloadHeight)) {
                            srcY3 = 0;
                        }
                        if (isGreater(srcX3 + w3, payloadWidth)) {
                            w3 = payloadWidth - srcX3;
                        }
                        if (isGreater(srcY3 + h4, payloadHeight)) {
                            h4 = payloadHeight - srcY3;
                        }
                        int flipFlag = isEqual(next.level, 1) ? 2 : 0;
                        // mirrored directions flip the part and its offset
                        if (isEqual(mirrorFlag, 2) || isEqual(mirrorFlag, 6)) {
                            flipFlag = isEqual(flipFlag, 2) ? 0 : 2;
                            xx3 = -(xx3 + w3);
                        }
                        g.drawSpriteClipped(entry.payload, srcX3, srcY3, w3, h4, flipFlag, x + xx3, y + next.offsetZ, 0);
                    }

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // Layout: frame rectangles, sequences of parts, the frame order (optionally
    // followed by -1 separated value groups), then three byte blocks and their lengths.
    private void parse(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream stream = null;
            try {
                // Clearing first means a later parse replaces, rather than adds to, earlier
                // sequences.
                sequences.removeAllElements();
                frameRecords = null;
                // The record count is a signed byte, so a count above 127 reads as negative and
                // the array allocation throws, ending the parse.
                byte recordCount = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                frameRecords = new TileMapCache[recordCount];
                for (int i = 0; isLessThan(i, recordCount); i++) {
                    // Five unsigned bytes, each 0 to 255, per record, passed to TileMapCache in
                    // stream order.
                    frameRecords[i] = new TileMapCache(stream.readUnsignedByte(), stream.readUnsignedByte(),
                            stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                }
                // A zero or negative count produces no sequences, and update and the draw methods
                // then do nothing.
                short sequenceCount = stream.readShort();
                for (int i = 0; isLessThan(i, sequenceCount); i++) {
                    byte partCount = stream.readByte();
                    SyncVector5 primary = new SyncVector5();
                    SyncVector5 secondary = new SyncVector5();
                    for (int j = 0; isLessThan(j, partCount); j++) {
                        // Each part takes seven bytes: two shorts, a byte, then level and kind;
                        // kind 0 goes to the primary list, any other value to the secondary.
                        Slot6 part = new Slot6(stream.readShort(), stream.readShort(), stream.readByte());
                        part.level = stream.readByte();
                        part.kind = stream.readByte();
                        if (isZero(part.kind)) {
                            primary.addElement(part);
                        } else {
                            secondary.addElement(part);
                        }
                    }
                    sequences.addElement(new StatePair(primary, secondary));
                }
                // Up to 255 entries, each stored as a short but kept as a byte by the cast, so 300
                // becomes 44 while -1 stays -1.
                short frameTotal = (short) stream.readUnsignedByte();
                frameIndices = new byte[frameTotal];
                int group = 0;
                for (int i = 0; isLessThan(i, frameTotal); i++) {
                    frameIndices[i] = (byte) stream.readShort();
                    // group counts the -1 entries seen so far; groups 0 and 1 are not collected.
                    // Example: 4, 0, 8, 3, -1, 7, -1, 1, 2, -1 puts 1 and 2 in xValues, since 7
                    // falls in group 1.
                    if (isNonZero(compact ? 1 : 0)) {
                        if (isEqual(group, 2) && isNotEqual(frameIndices[i], -1)) {
                            xValues.addElement(String.valueOf(frameIndices[i]));
                        }
                        if (isEqual(group, 3) && isNotEqual(frameIndices[i], -1)) {
                            widths.addElement(String.valueOf(frameIndices[i]));
                        }
                        if (isEqual(group, 4) && isNotEqual(frameIndices[i], -1)) {
                            heights.addElement(String.valueOf(frameIndices[i]));
                        }
                        if (isEqual(group, 5) && isNotEqual(frameIndices[i], -1)) {
                            delays.addElement(String.valueOf(frameIndices[i]));
                        }
                        if (isEqual(group, 6) && isNotEqual(frameIndices[i], -1)) {
                            yValues.addElement(String.valueOf(frameIndices[i]));
                        }
                        if (isEqual(group, 7) && isNotEqual(frameIndices[i], -1)) {
                            offsets.addElement(String.valueOf(frameIndices[i]));
                        }
                        if (isEqual(group, 8) && isNotEqual(frameIndices[i], -1)) {
                            extras.addElement(String.valueOf(frameIndices[i]));
                        }
                        // -1 separates the value groups
                        if (isEqual(frameIndices[i], -1)) {
                            group++;
                        }
                    }
                }
                // Fewer than four entries makes these reads throw, so the parse stops before
                // loaded is set; position 1 is not read here.
                if (isNonZero(compact ? 1 : 0)) {
                    frameCount = frameIndices[0];
                    baseRate = frameIndices[2];
                    widthCode = frameIndices[3];
                    xValueBytes = toByteArray(xValues);
                    widthBytes = toByteArray(widths);
                    heightBytes = toByteArray(heights);
                    delayBytes = toByteArray(delays);
                    yValueBytes = toByteArray(yValues);
                    offsetBytes = toByteArray(offsets);
                    // toByteArray never returns null, so an empty group is what selects the
                    // zero-filled array of frameCount length; a negative frameCount throws here.
                    if (isNull(offsetBytes) || isZero(offsetBytes.length)) {
                        offsetBytes = new byte[frameCount];
                    }
                    extraBytes = toByteArray(extras);
                    if (isNull(extraBytes) || isZero(extraBytes.length)) {
                        extraBytes = new byte[frameCount];
                    }
                    // Emptied so the next parse starts its groups from nothing.
                    xValues.removeAllElements();
                    widths.removeAllElements();
                    heights.removeAllElements();
                    delays.removeAllElements();
                    yValues.removeAllElements();
                    offsets.removeAllElements();
                    extras.removeAllElements();
                }
                // One byte is read and discarded to stay aligned with the block lengths that
                // follow.
                stream.readByte();
                // Each block is prefixed by a signed byte length; a negative length throws and
                // leaves loaded false.
                byte length0 = stream.readByte();
                cachedBlocks[0] = new byte[length0];
                for (int i = 0; isLessThan(i, length0); i++) {
                    cachedBlocks[0][i] = stream.readByte();
                }
                byte length1 = stream.readByte();
                cachedBlocks[1] = new byte[length1];
                for (int i = 0; isLessThan(i, length1); i++) {
                    cachedBlocks[1][i] = stream.readByte();
                }
                byte length2 = stream.readByte();
                // The third block is stored in slot 3.
                cachedBlocks[3] = new byte[length2];
                for (int i = 0; isLessThan(i, length2); i++) {
                    cachedBlocks[3][i] = stream.readByte();
                }
                // loaded is set before the trailing lengths are read, so data that ends here still
                // counts as loaded and keeps the derived lengths.
                loaded = true;
                try {
                    // Example: a 10-byte block gives 3; the cast keeps the result within a byte.
                    blockLengths[0] = (byte) (cachedBlocks[0].length - 7);
                    blockLengths[1] = (byte) (cachedBlocks[1].length - 7);
                    blockLengths[2] = (byte) (cachedBlocks[3].length - 7);
                    blockLengths[3] = (byte) (cachedBlocks[3].length - 7);
                } catch (Exception ex) {
                    // the stored lengths below take over
                }
                // When present, the three stored lengths replace the derived ones.
                blockLengths[0] = stream.readByte();
                blockLengths[1] = stream.readByte();
                blockLengths[2] = stream.readByte();
                blockLengths[3] = blockLengths[2];
            } catch (Exception ex) {
                // incomplete or malformed data
            } finally {
                try {
                    // stream is always assigned by this point because data is non-null; closing
                    // errors are ignored.
                    stream.close();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Does nothing without sequences. The position advances before it is read, so the first call
     * shows entry 1 and a wrap shows entry 0. Example: with three entries the position goes 1, 2,
     * then 3 wraps to 0. Errors such as a null or empty frameIndices end the call quietly.
     */
    public final void update() {
        if (isPositive(sequences.size())) {
            try {
                if (isZero(stopped ? 1 : 0)) {
                    switch (mode) {
                        case 0:
                            frameIndex += 1;
                            // Example: a byte at 127 plus one is -128, which & 0xFF reads as 128.
                            if (!isLessThan(frameIndex & 0xFF, frameIndices.length)) {
                                ended = true;
                                frameIndex = (byte) 0;
                            }
                            currentIndex = frameIndices[frameIndex & 0xFF];
                            return;
                        case 1:
                            frameIndex += 1;
                            if (!isLessThan(frameIndex & 0xFF, frameIndices.length)) {
                                frameIndex = (byte) 0;
                                ended = true;
                            }
                            currentIndex = frameIndices[frameIndex & 0xFF];
                            return;
                        case 2:
                            frameIndex += 1;
                            // ended is set once startTime lies in the past; the frames keep
                            // looping regardless.
                            if (isNegative(compareLong(startTime - System.currentTimeMillis(), 0L))) {
                                ended = true;
                            }
                            if (!isLessThan(frameIndex & 0xFF, frameIndices.length)) {
                                frameIndex = (byte) 0;
                            }
                            currentIndex = frameIndices[frameIndex & 0xFF];
                            return;
                        case 3:
                            frameIndex += 1;
                            if (!isLessThan(frameIndex & 0xFF, frameIndices.length)) {
                                frameIndex = (byte) 0;
                                // The pause only takes effect when duration is positive; otherwise
                                // stopped stays false and the loop simply repeats.
                                setStopped(true);
                            }
                            currentIndex = frameIndices[frameIndex & 0xFF];
                            return;
                        default:
                            return;
                    }
                }
                // stopped: resume once the pause has elapsed
                if (isNegative(compareLong(nextTick - System.currentTimeMillis(), 0L))) {
                    setStopped(false);
                    return;
                }
            } catch (Exception ex) {
                return;
            }
        }
    }

    /**
     * A zero or negative duration always clears stopped. Example: duration 500 sets nextTick to
     * now + 500.
     */
    private void setStopped(boolean stopped) {
        if (isPositive(duration)) {
            this.stopped = stopped;
            if (isNonZero(this.stopped ? 1 : 0)) {
                nextTick = System.currentTimeMillis() + duration;
            }
        } else {
            this.stopped = false;
        }
    }

    /**
     * Zero counts as not positive.
     */
    private static boolean isPositive(int v) {
        return v > 0;
    }

    /**
     * -1 picks mode 3 (one pass, then a pause), 0 picks mode 1 and anything else mode 2; startTime
     * is not changed, so mode 2 compares against the existing value.
     */
    public final void setMode(long durationFlag) {
        if (isZero(compareLong(durationFlag, -1L))) {
            mode = (byte) 3;
        } else if (isZero(compareLong(durationFlag, 0L))) {
            mode = (byte) 1;
        } else {
            mode = (byte) 2;
        }
    }

    /**
     * Returns -1, 0 or 1 so callers can test the sign with isZero or isNegative.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Null test used throughout instead of inline comparisons.
     */
    private static boolean isNotNull(java.lang.Object value) {
        return value != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * The boolean fields are passed in as 1 or 0, so non-zero means true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Null test paired with isNotNull.
     */
    private static boolean isNull(java.lang.Object value) {
        return value == null;
    }

}
