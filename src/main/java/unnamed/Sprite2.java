/*
 * Sprite2 is a sprite built from a shared descriptor table that, on each advance, may pick an
 * overlay slot grid and then draws itself from tile frames, text and that overlay. advance() only
 * chooses the overlay while helperE is null, by comparing the descriptor's priority with a byte,
 * either looked up in a byte blob or read from Context, and by checking whether the singleton's
 * header record is at its last byte. resolveIndex() clears helperE and sets currentIndex to -1 on
 * every listed sprite, so each one chooses again on its next advance. draw() picks one of several
 * layouts by priority and steps the overlay animation as it draws.
 */
package unnamed;

public final class Sprite2
extends Sprite10 {
    /**
     * Filled once by initConstants31 from the static block; every method below reads its indexes,
     * tile ids and offsets from here.
     */
    private static int[] constants30;
    /**
     * Picked from templates by the constructor; its priority both chooses the draw layout and is
     * the value compared with bytes in advance().
     */
    public Descriptor5 template;
    /**
     * Must be filled before any Sprite2 is built, because the constructor indexes it directly with
     * its last argument.
     */
    public static Descriptor5[] templates;

    static {
        // Runs at class load, so constants30 is ready before any static method or constructor can
        // read it.
        Sprite2.initConstants31();
    }

    public static void resolveIndex() {
        // Entry 0 evaluates to zero, so the walk covers the whole list from its first element.
        int index = constants30[0];
        while (Sprite2.isLess(index, Context.spriteList.size())) {
            Sprite2 sprite;
            (sprite = (Sprite2)Context.spriteList.elementAt(index)).helperE = null;
            // Entry 1 is -1, which makes draw() skip the overlay, since it needs currentIndex to
            // be zero or more.
            sprite.currentIndex = constants30[1];
            index++;
            "".length();
            if (null != null) return;
        }
    }

    /**
     * One-comparison wrappers; draw() passes booleans through isNonZero18 as 1 or 0.
     */
    private static boolean isNonZero18(int inputByte) {
        return inputByte != 0;
    }

    private static boolean isAtLeast3(int n, int n2) {
        return n >= n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull18(Object object) {
        return object != null;
    }

    private static boolean isPositive3(int n) {
        return n > 0;
    }

    private static boolean isNull11(Object object) {
        return object == null;
    }

    @Override
    public final void advance() {
        // The choice is made only while helperE is null; once set it stays until resolveIndex()
        // clears it.
        if (Sprite2.isNull11(this.helperE)) {
            byte[] byArray = ConfigSync.byteBlobs[Sprite2.constants30[2]];
            // The singleton's healthPoints must lie in the inclusive range of entries 3 and 4, its
            // blockRef001 index must be above zero, and the blob byte at that index must equal
            // this template's priority; the blob must be longer than that index.
            if (Sprite2.isAtLeast3(Sprite10.getInstance().healthPoints, Sprite2.constants30[3]) && Sprite2.isAtMost3(Sprite10.getInstance().healthPoints, Sprite2.constants30[4]) && Sprite2.isPositive3(Sprite10.getInstance().blockRef001.index) && Sprite2.isEqual7(byArray[Sprite10.getInstance().blockRef001.index], this.template.priority)) {
                if (Sprite2.isNotNull18(Sprite10.getInstance().headerRecord)) {
                    if (Sprite2.isNotNull18(Sprite10.getInstance().headerRecord)) {
                        // True only when headerOffset is one less than the length of headerBytes;
                        // with length 5 and offset 4, 4 + 1 = 5 picks helperTable entry 6, while
                        // offset 2 assigns nothing, so helperE stays null and the test repeats on
                        // the next advance.
                        if (!Sprite2.notEqual(Sprite10.getInstance().headerRecord.headerOffset + Sprite2.constants30[5], Sprite10.getInstance().headerRecord.headerBytes.length)) {
                            this.helperE = Context.helperTable[Sprite2.constants30[6]];
                            "".length();
                            if (((54 + 131 - -4 + 31 ^ 138 + 126 - 83 + 10) & (191 + 140 - 252 + 146 ^ 107 + 129 - 117 + 11 ^ -" ".length())) != 0) return;
                            this.currentIndex = Sprite2.constants30[0];
                        } else {
                            "".length();
                            if (null != null) return;
                        }
                    }
                } else {
                    // With no header record the sprite takes helperTable entry 7 and restarts its
                    // animation at zero.
                    this.helperE = Context.helperTable[Sprite2.constants30[7]];
                    this.currentIndex = Sprite2.constants30[0];
                }
            } else {
                // When the first test fails, the byte compared with priority comes from Context
                // after a reload instead of from the blob.
                Context.reload();
                "".length();
                byte by = Context.fetchNextByte();
                // A mismatched byte leaves helperE null; a helper is assigned below only when a
                // header record exists and the byte matches.
                if (!Sprite2.isNull11(Sprite10.getInstance().headerRecord) || Sprite2.notEqual(by, this.template.priority)) {
                    if (Sprite2.isNotNull18(Sprite10.getInstance().headerRecord)) {
                        if (Sprite2.notEqual(by, this.template.priority)) {
                            "".length();
                            if ((0x5C ^ 0x58) <= "  ".length()) return;
                        } else {
                            // Same last-byte test as above: the last byte takes entry 6, any other
                            // offset takes entry 7.
                            if (Sprite2.isEqual7(Sprite10.getInstance().headerRecord.headerOffset + Sprite2.constants30[5], Sprite10.getInstance().headerRecord.headerBytes.length)) {
                                this.helperE = Context.helperTable[Sprite2.constants30[6]];
                                "".length();
                                if (-" ".length() > "   ".length()) return;
                            } else {
                                this.helperE = Context.helperTable[Sprite2.constants30[7]];
                            }
                            this.currentIndex = Sprite2.constants30[0];
                        }
                    }
                } else {
                    // Reached only when there is no header record and the byte matches priority.
                    this.helperE = Context.helperTable[Sprite2.constants30[7]];
                    this.currentIndex = Sprite2.constants30[0];
                }
            }
        }
        // The base advance runs on every call, whether or not an overlay was chosen.
        super.advance();
    }

    /**
     * The second argument becomes state, the third and fourth the position, and the fifth indexes
     * templates.
     */
    public Sprite2(int n, int n2, int n3, int n4, int n5) {
        this.baseX2 = n3;
        this.posY = n4;
        this.state = n2;
        this.template = templates[n5];
    }

    private static boolean isEqual7(int n, int n2) {
        return n == n2;
    }

    private static boolean isZero23(int n) {
        return n == 0;
    }

    private static void initConstants31() {
        Sprite2.constants30 = new int[21];
        // Entry 0 is zero, because both sides of the & reduce to the same value and its
        // complement; entries 1, 5, 13 and 19 are -1, 1, 2 and 3, and the rest serve below as
        // indexes, tile ids and offsets.
        Sprite2.constants30[0] = (9 ^ 0x44 ^ (0x2F ^ 0x29)) & (0x34 ^ 0x3C ^ (0x2C ^ 0x6F) ^ -" ".length());
        Sprite2.constants30[1] = -" ".length();
        Sprite2.constants30[2] = 0x36 ^ 0x74 ^ (0xC6 ^ 0x81);
        Sprite2.constants30[3] = 0xAF ^ 0xB4 ^ (0x20 ^ 0x32);
        Sprite2.constants30[4] = 0x8A ^ 0x80;
        Sprite2.constants30[5] = " ".length();
        Sprite2.constants30[6] = 0x6A ^ 0x54;
        Sprite2.constants30[7] = 0x41 ^ 0x78;
        Sprite2.constants30[8] = 0x1E ^ 0x11;
        Sprite2.constants30[9] = 0x4C ^ 0x41;
        Sprite2.constants30[10] = -(~0x294 & 0x5AB5) & (~2 & 0x5BFE);
        Sprite2.constants30[11] = 0x84 ^ 0xA5;
        Sprite2.constants30[12] = -(~0x41 & 0x2AD5) & (~0 & 0x2EB7);
        Sprite2.constants30[13] = "  ".length();
        Sprite2.constants30[14] = 86 + 123 - 195 + 114 ^ 32 + 73 - 18 + 72;
        Sprite2.constants30[15] = -(~0x100A & 0x3AFB) & (~4 & 0x2FFF);
        Sprite2.constants30[16] = 62 + 92 - 80 + 97 ^ 31 + 132 - -1 + 12;
        Sprite2.constants30[17] = -(~0x422 & 0x7537) & (~0x22 & 0x75FE);
        Sprite2.constants30[18] = 0x67 ^ 0x7F;
        Sprite2.constants30[19] = "   ".length();
        Sprite2.constants30[20] = 0xB4 ^ 0xB3;
    }

    @Override
    public final void draw(ScaledGraphics scaledGraphics) {
        // Nothing is drawn when the sprite is off screen or its state equals entry 8.
        if (Sprite2.isNonZero18(this.isOnScreen() ? 1 : 0) && Sprite2.notEqual(this.state, Sprite2.constants30[8])) {
            // A nonzero byteField009 hands all drawing to Sprite10 instead of the template
            // layouts.
            if (Sprite2.isNonZero18(this.byteField009)) {
                super.draw(scaledGraphics);
                "".length();
                if ((0x1C ^ 0x18) != (0xA3 ^ 0xA7)) return;
            } else if (Sprite2.isNotNull18(this.template)) {
                // Three fixed priorities each draw one fixed tile frame at the sprite position;
                // any other priority uses the composite layout further down.
                if (Sprite2.isEqual7(this.template.priority, Sprite2.constants30[9])) {
                    // When this sprite is the one held in the singleton's blockRef002, marker
                    // frame entry 10 is drawn one pixel above posY - baseY3.
                    if (Sprite2.isNotNull18(Sprite10.getInstance().blockRef002) && Sprite2.isNonZero18(Sprite10.getInstance().blockRef002.equals(this) ? 1 : 0)) {
                        TileMap3.drawTileFrame(scaledGraphics, Sprite2.constants30[10], this.baseX2, this.posY - this.baseY3 - Sprite2.constants30[5], Sprite2.constants30[0], Sprite2.constants30[11]);
                    }
                    TileMap3.drawTileFrame(scaledGraphics, Sprite2.constants30[12], this.baseX2, this.posY, Sprite2.constants30[0], Sprite2.constants30[11]);
                    // Draws Status.lives as text whose y is posY minus entry 4, minus 2, minus the
                    // line height of entry22.
                    BitmapFont5.entry05.drawText(scaledGraphics, String.valueOf(Status.lives), this.baseX2, this.posY - Sprite2.constants30[4] - Sprite2.constants30[13] - BitmapFont5.entry22.getLineHeight(), Sprite2.constants30[13]);
                    "".length();
                    if (-"  ".length() > 0) return;
                } else if (Sprite2.isEqual7(this.template.priority, Sprite2.constants30[14])) {
                    if (Sprite2.isNotNull18(Sprite10.getInstance().blockRef002) && Sprite2.isNonZero18(Sprite10.getInstance().blockRef002.equals(this) ? 1 : 0)) {
                        TileMap3.drawTileFrame(scaledGraphics, Sprite2.constants30[10], this.baseX2, this.posY - this.baseY3 - Sprite2.constants30[5], Sprite2.constants30[0], Sprite2.constants30[11]);
                    }
                    TileMap3.drawTileFrame(scaledGraphics, Sprite2.constants30[15], this.baseX2, this.posY, Sprite2.constants30[0], Sprite2.constants30[11]);
                    "".length();
                    if (-" ".length() != -" ".length()) return;
                } else if (Sprite2.isEqual7(this.template.priority, Sprite2.constants30[16])) {
                    if (Sprite2.isNotNull18(Sprite10.getInstance().blockRef002) && Sprite2.isNonZero18(Sprite10.getInstance().blockRef002.equals(this) ? 1 : 0)) {
                        TileMap3.drawTileFrame(scaledGraphics, Sprite2.constants30[10], this.baseX2, this.posY - this.baseY3 - Sprite2.constants30[5], Sprite2.constants30[0], Sprite2.constants30[11]);
                    }
                    TileMap3.drawTileFrame(scaledGraphics, Sprite2.constants30[17], this.baseX2, this.posY, Sprite2.constants30[0], Sprite2.constants30[11]);
                    "".length();
                    if (((0x2D ^ 0x33) & ~(0x4C ^ 0x52)) != 0) return;
                } else {
                    // Each part of the composite uses its own grid, picked by the template's
                    // minimum, count and maximum fields.
                    SlotGrid slotGrid = Context.slotGrids[this.template.minimum];
                    SlotGrid slotGrid2 = Context.slotGrids[this.template.count];
                    SlotGrid slotGrid3 = Context.slotGrids[this.template.maximum];
                    // For part k from 0 to 2, neighborTable[baseIndex][k] gives the slot index at
                    // [0], an x offset at [1] and a y offset at [2]; when rowCount is 1 the x
                    // offsets are added and the last two arguments are 0 and 0.
                    if (Sprite2.isEqual7(this.rowCount, Sprite2.constants30[5])) {
                        TileMap3.drawTileFrame(scaledGraphics, slotGrid.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[0]]].tileId, this.baseX2 + Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[5]] + slotGrid.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[0]]].dx, this.posY - Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[13]] + slotGrid.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[0]]].dy, Sprite2.constants30[0], Sprite2.constants30[0]);
                        TileMap3.drawTileFrame(scaledGraphics, slotGrid2.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[0]]].tileId, this.baseX2 + Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[5]] + slotGrid2.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[0]]].dx, this.posY - Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[13]] + slotGrid2.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[0]]].dy, Sprite2.constants30[0], Sprite2.constants30[0]);
                        TileMap3.drawTileFrame(scaledGraphics, slotGrid3.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[0]]].tileId, this.baseX2 + Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[5]] + slotGrid3.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[0]]].dx, this.posY - Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[13]] + slotGrid3.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[0]]].dy, Sprite2.constants30[0], Sprite2.constants30[0]);
                        "".length();
                        if (-" ".length() >= ((112 + 93 - 163 + 210 ^ 103 + 9 - 64 + 143) & (0x6C ^ 0xA ^ (0x4A ^ 0x6F) ^ -" ".length()))) return;
                    } else {
                        // For any other rowCount the table and slot x offsets are subtracted from
                        // baseX2, and the last two arguments are 2 and entry 18.
                        TileMap3.drawTileFrame(scaledGraphics, slotGrid.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[0]]].tileId, this.baseX2 - Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[5]] - slotGrid.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[0]]].dx, this.posY - Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[13]] + slotGrid.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[0]][Sprite2.constants30[0]]].dy, Sprite2.constants30[13], Sprite2.constants30[18]);
                        TileMap3.drawTileFrame(scaledGraphics, slotGrid2.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[0]]].tileId, this.baseX2 - Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[5]] - slotGrid2.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[0]]].dx, this.posY - Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[13]] + slotGrid2.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[5]][Sprite2.constants30[0]]].dy, Sprite2.constants30[13], Sprite2.constants30[18]);
                        TileMap3.drawTileFrame(scaledGraphics, slotGrid3.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[0]]].tileId, this.baseX2 - Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[5]] - slotGrid3.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[0]]].dx, this.posY - Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[13]] + slotGrid3.slots[Sprite10.neighborTable[this.baseIndex][Sprite2.constants30[13]][Sprite2.constants30[0]]].dy, Sprite2.constants30[13], Sprite2.constants30[18]);
                    }
                    // The overlay is drawn only after advance() has chosen a grid and set
                    // currentIndex to zero or more.
                    if (Sprite2.isNonNegative4(this.currentIndex) && Sprite2.isNotNull18(this.helperE) && Sprite2.isZero23(this.byteField009)) {
                        TileMap3.drawTileFrame(scaledGraphics, this.helperE.slots[this.currentIndex].tileId, this.baseX2 + this.helperE.slots[this.currentIndex].dx, this.posY + this.helperE.slots[this.currentIndex].dy, Sprite2.constants30[0], Sprite2.constants30[19]);
                        // The frame moves on only when cycleCounter is even; with 3 slots, an
                        // index of 2 becomes 3 and wraps back to 0.
                        if (Sprite2.isZero23(CoreEngine.cycleCounter % Sprite2.constants30[13])) {
                            this.currentIndex += Sprite2.constants30[5];
                            if (Sprite2.isAtLeast3(this.currentIndex, this.helperE.slots.length)) {
                                this.currentIndex = Sprite2.constants30[0];
                            }
                        }
                    }
                    // When this sprite is held in blockRef002, the label sits a line height plus
                    // entry 20 above posY - baseY3, and the marker is drawn 2 pixels above that
                    // point.
                    if (Sprite2.isNotNull18(Sprite10.getInstance().blockRef002) && Sprite2.isNonZero18(Sprite10.getInstance().blockRef002.equals(this) ? 1 : 0)) {
                        BitmapFont5.entry13.drawText(scaledGraphics, this.template.label, this.baseX2, this.posY - this.baseY3 - BitmapFont5.entry22.getLineHeight() - Sprite2.constants30[20], Sprite2.constants30[13], BitmapFont5.entry06);
                        TileMap3.drawTileFrame(scaledGraphics, Sprite2.constants30[10], this.baseX2, this.posY - this.baseY3 - Sprite2.constants30[13], Sprite2.constants30[0], Sprite2.constants30[11]);
                        "".length();
                        if (null != null) return;
                    } else {
                        // Otherwise only the label is drawn, 3 pixels plus a line height above
                        // posY - baseY3.
                        BitmapFont5.entry13.drawText(scaledGraphics, this.template.label, this.baseX2, this.posY - this.baseY3 - Sprite2.constants30[19] - BitmapFont5.entry22.getLineHeight(), Sprite2.constants30[13], BitmapFont5.entry06);
                    }
                }
            }
        }
    }

    private static boolean isNonNegative4(int n) {
        return n >= 0;
    }

    private static boolean isAtMost3(int n, int n2) {
        return n <= n2;
    }
}
