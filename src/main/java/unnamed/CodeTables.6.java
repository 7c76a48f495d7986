/*
 * Holds the state of one animated entity and draws it from a static FrameSet table shared by all
 * instances, picking the entry by index. setSource binds an Endpoint, resets the per-entity
 * counters and picks frameIndex2 from index, in some cases through stateCode applied to
 * ActionController2.frameIndex. Drawing walks the ChunkData at links[currentIndex] of the current
 * frame, clamps each piece's rectangle to the first image in pairs, and passes it to
 * Canvas2.drawSprite. emitSprites places pieces at posX/posY and may mirror them;
 * emitSpritesOffset uses coordinates from the caller. Every numeric choice reads the constants16
 * table, so frames and that table must be filled before any instance is used.
 */
package unnamed;

public final class CodeTables extends RenderList
{
    public int index;
    public boolean enabled;
    public int posX;
    public int posY;
    public int attackLevel;
    /**
     * The initializer reads Strings.intTable, so that table must be loaded before any instance is
     * constructed; emitSprites compares this value with constants16[2] to decide whether every
     * piece is mirrored.
     */
    public int hasCooldown = Strings.intTable[CodeTables.constants16[0]];
    /**
     * Shared by every instance; getCurrentFrame indexes it with index, so its length bounds the
     * valid index values.
     */
    public static FrameSet[] frames;
    private int phase;
    public short phaseOffset;
    /**
     * Selects which entry of the current frame's links both emit methods draw.
     */
    private int currentIndex;
    public short duration;
    public int nextState;
    private int moveTimer;
    private int bankIndex;
    private int frameIndex2;
    private Endpoint sprite;
    private CodeTables parent;
    private static byte[][] byteTables;
    private static int[] constants16;
    public static ItemList items;
    
    /**
     * Maps the argument and this entity's index to a frame code: the argument modulo
     * constants16[18] picks the case, then index is matched against a fixed set of entries, and
     * the first match wins. Index values outside that set get constants16[1] in every case.
     */
    private int stateCode(final int stateCode) {
        // Java's remainder keeps the dividend's sign, so a negative argument never reaches cases 0
        // to 4 and falls to default, returning constants16[1]. Remainders above 4 do the same.
        switch (stateCode % CodeTables.constants16[18]) {
            case 0: {
                // Entries 25 and 43 give the same results in cases 0 to 3. Entries 3, 4, 5 and 6
                // share results in every case except case 0, where 3 and 6 give constants16[2] and
                // 4 and 5 give constants16[1].
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[2];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[1];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[1];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[2];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    return CodeTables.constants16[18];
                }
                return CodeTables.constants16[1];
            }
            case 1: {
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[45];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    return CodeTables.constants16[45];
                }
                return CodeTables.constants16[1];
            }
            case 2: {
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[47];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    return CodeTables.constants16[47];
                }
                return CodeTables.constants16[1];
            }
            case 3: {
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[0];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    return CodeTables.constants16[0];
                }
                return CodeTables.constants16[1];
            }
            case 4: {
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[1];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[45];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    // This is the only case where index values matching entries 25 and 43 get
                    // different results: entry 25 gives constants16[1], entry 43 gives
                    // constants16[17].
                    return CodeTables.constants16[17];
                }
                return CodeTables.constants16[1];
            }
            default: {
                return CodeTables.constants16[1];
            }
        }
    }
    
    /**
     * index must be a valid position in frames. Otherwise this throws, and in the emit methods
     * that throw is caught and logged.
     */
    public final FrameSet getCurrentFrame() {
        return CodeTables.frames[index];
    }
    
    public final void setSource(final Endpoint unit) {
        // enabled is true exactly when constants16[2] is non-zero; it does not depend on the
        // argument.
        enabled = (CodeTables.constants16[2] != 0);
        sprite = unit;
        phase = CodeTables.constants16[1];
        moveTimer = CodeTables.constants16[1];
        // phase, moveTimer and nextState are reset on every call, so rebinding an Endpoint
        // restarts this state even if the same index is kept.
        nextState = CodeTables.constants16[12];
        // The nested tests form a decision list on index: each group of matching entries sets
        // frameIndex2 to one table value. Entries 20 and 21 give constants16[1]; 3, 22, 6 and 4
        // give entry 45; 108 to 111 give entry 19; 5 gives entry 47; 26, 28, 29, 30 and 31 give
        // entry 12; 27, 34 and 42 give entry 46.
        if (notEquals(index, CodeTables.constants16[20]) && notEquals(index, CodeTables.constants16[21])) {
            if (notEquals(index, CodeTables.constants16[3]) && notEquals(index, CodeTables.constants16[22])
                    && notEquals(index, CodeTables.constants16[6])
                    && notEquals(index, CodeTables.constants16[4])) {
                if (notEquals(index, CodeTables.constants16[108])
                        && notEquals(index, CodeTables.constants16[109])
                        && notEquals(index, CodeTables.constants16[110])
                        && notEquals(index, CodeTables.constants16[111])) {
                    if (isEqual2(index, CodeTables.constants16[5])) {
                        frameIndex2 = CodeTables.constants16[47];
                    }
                    else if (notEquals(index, CodeTables.constants16[26])
                            && notEquals(index, CodeTables.constants16[28])
                            && notEquals(index, CodeTables.constants16[29])
                            && notEquals(index, CodeTables.constants16[31])
                            && notEquals(index, CodeTables.constants16[30])) {
                        if (notEquals(index, CodeTables.constants16[27])
                                && notEquals(index, CodeTables.constants16[34])
                                && notEquals(index, CodeTables.constants16[42])) {
                            // Index values equal to entries 3, 4, 5 and 22 were already routed by
                            // earlier tests, so stateCode is reached here through entries 41 and
                            // 43. Every other unmatched index gets constants16[1].
                            if (notEquals(index, CodeTables.constants16[41])
                                    && notEquals(index, CodeTables.constants16[3])
                                    && notEquals(index, CodeTables.constants16[5])
                                    && notEquals(index, CodeTables.constants16[22])
                                    && notEquals(index, CodeTables.constants16[4])
                                    && notEquals(index, CodeTables.constants16[43])) {
                                frameIndex2 = CodeTables.constants16[1];
                            }
                            else {
                                // The result depends on ActionController2.frameIndex at the moment
                                // of the call, so the order in which that value is set and
                                // setSource is called changes the chosen frame.
                                frameIndex2 = stateCode(ActionController2.frameIndex);
                            }
                        }
                        else {
                            frameIndex2 = CodeTables.constants16[46];
                        }
                    }
                    else {
                        frameIndex2 = CodeTables.constants16[12];
                    }
                }
                else {
                    frameIndex2 = CodeTables.constants16[19];
                }
            }
            else {
                frameIndex2 = CodeTables.constants16[45];
            }
        }
        else {
            frameIndex2 = CodeTables.constants16[1];
        }
        // Runs on every path after frameIndex2 is chosen.
        bankIndex = CodeTables.constants16[1];
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonZero6(final int n) {
        return n != 0;
    }
    
    // Integer square root of the squared distance, by Newton's method.
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        // The differences are squared in int arithmetic, so coordinates must stay small enough
        // that the sum of squares fits in an int.
        final int n5 = n - n3;
        final int n6 = n2 - n4;
        final int n7 = n5 * n5 + n6 * n6;
        // A zero distance returns at once, so the loop below never starts from a zero guess.
        if (isNotPositive(n7)) {
            return CodeTables.constants16[1];
        }
        // The first guess is taken from the squared distance, and each pass then averages the
        // guess with the squared distance divided by the guess.
        int n8 = (n7 + CodeTables.constants16[2]) / CodeTables.constants16[19];
        int n9;
        do {
            n9 = n8;
            n8 = n8 / CodeTables.constants16[19] + n7 / (n8 * CodeTables.constants16[19]);
        } while (!isLessOrEqual(Math.abs(n9 - n8), CodeTables.constants16[2]));
        return n8;
    }
    
    /**
     * Draws every enabled piece of the current chunk, anchored at posX/posY; the per-piece
     * transform comes from codes and may be flipped by hasCooldown.
     */
    private void emitSprites(final Canvas2 canvas2) {
        try {
            // Any exception, such as an out-of-range index, currentIndex or colors entry, skips
            // the rest of the pieces. It is reported with the entity's index instead of being
            // thrown.
            final ChunkData chunkData = getCurrentFrame().links[currentIndex];
            for (int i = CodeTables.constants16[1]; isLess2(i, chunkData.offsets.length); ++i) {
                // Pieces whose flags entry fails the isZero9 test are skipped and not drawn.
                if (!isZero9(chunkData.flags[i])) {
                    continue;
                }
                final Bounds bounds;
                int n = (bounds = getCurrentFrame().glyphs[chunkData.colors[i]]).bottom;
                int n2 = bounds.right;
                int n3 = bounds.left;
                int n4 = bounds.top;
                final short n5 = chunkData.offsets[i];
                final short n6 = chunkData.heights[i];
                // bottom and right are tested against the width and height of the first pairs
                // image; if they exceed it they are reset to constants16[1], so the source
                // rectangle starts inside the image.
                if (isGreater(n, getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth())) {
                    n = CodeTables.constants16[1];
                }
                if (isGreater(n2, getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight())) {
                    n2 = CodeTables.constants16[1];
                }
                // left and top are then cut so that start plus extent never passes the image edge.
                // For example, with start 10 and extent 30 on an image 32 wide, the extent becomes
                // 22.
                if (isGreater(n + n3, getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth())) {
                    n3 = getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth() - n;
                }
                if (isGreater(n2 + n4, getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight())) {
                    n4 = getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight() - n2;
                }
                int n7;
                // A codes entry equal to constants16[2] selects transform constants16[19]; any
                // other entry selects constants16[1].
                if (isEqual2(chunkData.codes[i], CodeTables.constants16[2])) {
                    n7 = CodeTables.constants16[19];
                }
                else {
                    n7 = CodeTables.constants16[1];
                }
                int n8 = n7;
                int n9 = n5;
                // When hasCooldown equals constants16[2], the transform is swapped between the two
                // values. Switching to the flipped transform negates the x offset plus the piece
                // extent, so the piece mirrors around posX instead of shifting.
                if (isEqual2(hasCooldown, CodeTables.constants16[2])) {
                    if (isEqual2(n8, CodeTables.constants16[19])) {
                        n8 = CodeTables.constants16[1];
                        n9 += n3;
                    }
                    else {
                        n8 = CodeTables.constants16[19];
                        n9 = -(n9 + n3);
                    }
                }
                // Every piece comes from the first pairs image; glyphs only supply the
                // sub-rectangle, and offsets and heights position it relative to posX and posY.
                canvas2.drawSprite(getCurrentFrame().pairs[CodeTables.constants16[1]], n, n2, n3, n4, n8, posX + n9, posY + n6, CodeTables.constants16[1]);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(Strings.stringTable[CodeTables.constants16[149]] + index);
        }
    }
    
    /**
     * Does the same clamping as emitSprites but takes the anchor from the caller and always draws
     * with transform constants16[19]; codes and hasCooldown are ignored.
     */
    public final void emitSpritesOffset(final Canvas2 canvas2, int i, final int n) {
        try {
            final ChunkData chunkData = getCurrentFrame().links[currentIndex];
            for (int j = CodeTables.constants16[1]; isLess2(j, chunkData.offsets.length); ++j) {
                if (!isZero9(chunkData.flags[j])) {
                    continue;
                }
                final Bounds bounds;
                int n2 = (bounds = getCurrentFrame().glyphs[chunkData.colors[j]]).bottom;
                int n3 = bounds.right;
                int n4 = bounds.left;
                int n5 = bounds.top;
                final short n6 = chunkData.offsets[j];
                final short n7 = chunkData.heights[j];
                if (isGreater(n2, getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth())) {
                    n2 = CodeTables.constants16[1];
                }
                if (isGreater(n3, getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight())) {
                    n3 = CodeTables.constants16[1];
                }
                if (isGreater(n2 + n4, getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth())) {
                    n4 = getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth() - n2;
                }
                if (isGreater(n3 + n5, getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight())) {
                    n5 = getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight() - n3;
                }
                // The x position is mirrored around the given i: each piece sits at i minus its
                // offset and its clamped extent, while y is simply n plus the heights entry.
                canvas2.drawSprite(getCurrentFrame().pairs[CodeTables.constants16[1]], n2, n3, n4, n5, CodeTables.constants16[19], i + -(n6 + n4), n + n7, CodeTables.constants16[1]);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(Strings.stringTable[CodeTables.constants16[149]] + index);
        }
    }
    
    /**
     * Maps attackLevel to one of three table entries. Levels up to constants16[2] and levels
     * matching none of the tests both give entry 143. A level equal to constants16[19] gives entry
     * 144, and a level equal to constants16[12] gives entry 145.
     */
    public final int getFacing() {
        if (isLessOrEqual(attackLevel, CodeTables.constants16[2])) {
            return CodeTables.constants16[143];
        }
        if (isEqual2(attackLevel, CodeTables.constants16[19])) {
            return CodeTables.constants16[144];
        }
        int n;
        if (isEqual2(attackLevel, CodeTables.constants16[12])) {
            n = CodeTables.constants16[145];
        }
        else {
            n = CodeTables.constants16[143];
        }
        return n;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLess2(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
}
