/*
 * Shows a three-cell selection menu. Each cell holds one entry described by parallel arrays
 * (labels, titles, labelIds and indices into Level.slotArrays), drawn as layered tiles with text.
 * Input arrives through updateHover, which moves selectedIndex with two key flags, sets it from a
 * pointer over the row and arms a short delay on release. onEnter counts that delay down each tick
 * and then calls applyState, which sends the selected label through PacketSender6 or else opens
 * Navigator3. Cell sizes and the soft-key regions are fixed once in the constructor from
 * ConfigSync values and the screen size, with a separate layout when Engine3.clipEnabled is set.
 */
package unnamed;

public final class MenuScreen extends MenuScreen3 implements Renderable {

    /**
     * Entry names by cell; a null entry marks an empty cell, which render skips and applyState
     * answers by opening Navigator3. Indices 0 to 2 are read, so the array needs at least three
     * elements.
     */
    public String[] labels;
    public String[] titles;
    /**
     * columnIndices, slotIndexA, slotIndexC and colorRefs each hold, per cell, an index into
     * Level.slotArrays; render reads them as the B, A, C and D layers of that cell's figure.
     */
    public int[] columnIndices;
    public int[] slotIndexA;
    public int[] slotIndexC;
    public int[] colorRefs;
    /**
     * Per-cell key passed to Board2.findEntry when the cell's A layer cannot be drawn as stored.
     */
    public byte[] keyCodes;
    public int[] labelIds;
    /**
     * Selected cell, 0 to 2, or -1 after a release outside the row; confirming only happens while
     * it is not negative.
     */
    public int selectedIndex;
    /**
     * Starts from the config flag and is only cleared by show, once a set label is found; while it
     * stays true, show moves straight on to Navigator3.
     */
    public boolean ready = ConfigSync.boolTable[1];
    private int startX = Engine3.baseWidth / 2 - 2;
    private int endX = Engine3.baseWidth / 2 + 2;
    /**
     * Cell geometry set in the constructor: the row's left edge is animPhase, each cell starts
     * cellWidth + cellGap after the previous one, and all share the top baseY2 and the height
     * cellHeight.
     */
    private int cellWidth;
    private int cellHeight;
    private int cellGap;
    private int animPhase;
    private int baseY2;
    /**
     * Ticks left before a pointer release confirms the selection; onEnter counts it down and calls
     * applyState when it reaches zero.
     */
    private int delayTicks;

    private Sprite4 ownRegion;

    private static MenuScreen instance;

    /**
     * Creates the screen on the first call and returns that same object afterwards.
     */
    public static MenuScreen getInstance() {
        if (isNull(instance)) {
            instance = new MenuScreen();
        }
        return instance;
    }

    public MenuScreen() {
        cellWidth = ConfigSync.intValues[65];
        cellHeight = ConfigSync.intValues[66];
        // Narrow screens swap in a different cell width before the gap and positions are derived
        // from it.
        if (lessThan(Engine3.screenWidth, 140 + 124 - 231 + 127)) {
            cellWidth = ConfigSync.intValues[10];
        }
        cellGap = ConfigSync.intValues[24];

        // Centres three cells, without gaps, across the screen and then shifts left by a fixed
        // amount; e.g. a screen 240 wide with cells 60 wide gives (240 - 180) >> 1 = 30 before the
        // shift.
        animPhase = ((Engine3.screenWidth - 3 * cellWidth) >> 1) - (50 + 109 - 126 + 107 ^ 3 + 122 - 73 + 85);
        // Top edge that centres the cell on halfHeight, moved 10 down; the clip layout below drops
        // those 10.
        baseY2 = Engine3.halfHeight - (cellHeight >> 1) + 10;

        // In clip mode on wider screens the sizes come from other config slots, so the left edge
        // and top are recomputed, since both depend on cellWidth and cellHeight.
        if (isNonZero(Engine3.clipEnabled ? 1 : 0) && greaterThan(Engine3.screenWidth, " ".length() + (0x17 ^ 4) - -(0xa ^ 6) + (23 + 97 - 97 + 145))) {
            cellWidth = ConfigSync.intValues[0xd4 ^ 0x97];
            cellGap = ConfigSync.intValues[0x23 ^ 0x67];
            cellHeight = ConfigSync.intValues[0xdc ^ 0x91 ^ (0xa3 ^ 0xab)];

            animPhase = ((Engine3.screenWidth - 3 * cellWidth) >> 1) - (0x15 ^ 8 ^ (0x23 ^ 0x2a));
            baseY2 = Engine3.halfHeight - (cellHeight >> 1);

            // Within that layout a narrower screen gets another gap and a fixed 6-pixel shift.
            if (lessThan(Engine3.screenWidth, ~0x7ab8 & 0x7bf8)) {
                cellGap = ConfigSync.intValues[15];
                animPhase = ((Engine3.screenWidth - 3 * cellWidth) >> 1) - 6;
            }
        }

        // The right soft-key region is built as ownRegion and only attached after the other two;
        // all three regions take this screen as their owner.
        super.rightRegion = null;
        ownRegion = new Sprite4(EncodedStringTable.encodedText67, this, -(~0x3a0 & 0x7ba3) & (~0x10 & 0x7bfa), null);
        super.centerRegion = new Sprite4(new String(new char[(0x53 ^ 0x30) & ~(0xe8 ^ 0x8b)]), this, -(~0x3a0 & 0x7ba3) & (~0x10 & 0x7bfa), null);
        super.leftRegion = new Sprite4(EncodedStringTable.stringValue176, this, -(~0x23c0 & 0x3bd1) & (~2 & 0x1bfb), null);
        super.rightRegion = ownRegion;

        // Clip mode keeps only the left region, and on wide enough screens moves it to a fixed
        // place near the screen's centre and base.
        if (isNonZero(Engine3.clipEnabled ? 1 : 0)) {
            super.centerRegion = null;
            super.rightRegion = null;
        }
        if (isNonZero(Engine3.clipEnabled ? 1 : 0) && atLeast(Engine3.screenWidth, ~0x7ab8 & 0x7bf8)) {
            super.leftRegion.posX = Engine3.screenWidth / 2 + (0x2b ^ 0x73);
            super.leftRegion.posY = Engine3.baseWidth - (0x1d ^ 7);
        }
    }

    @Override
    public final void handleMessage(int msg, Object data) {
        // Message 1000 confirms the current selection; 1001 stops the Session2 session and hands
        // control to Engine3.runWithFlag.
        switch (msg) {
            case 1000:
                if (isNonNegative(selectedIndex)) {
                    applyState();
                }
                break;
            case 1001:
                Session2.getInstance().stop();
                Engine3.runWithFlag();
                break;
        }
    }

    /**
     * Needs selectedIndex within labels; both callers check it is not negative, and updateHover
     * keeps it at most 2. A set label is sent with a prefix, the status text changes and
     * Engine3.running is raised.
     */
    private void applyState() {
        if (isNotNull(labels[selectedIndex])) {
            PacketSender6.getInstance().sendStringPrefixed(labels[selectedIndex]);
            Engine3.setStatusText(EncodedStringTable.stringValue155);
            Engine3.running = true;
        } else {
            Navigator3.getInstance().show();
        }
    }

    @Override
    public final void show() {
        // Tile caches are flushed and a collection is requested before the base screen is shown.
        TileMap4.flushCaches();
        System.gc();
        super.show();
        // The first set label found by the scan clears ready and ends the loop, so the menu stays
        // open; if none is set, ready keeps its current value.
        for (int i = (0x87 ^ 0x8d ^ (0x4e ^ 0x44)) & ~(0x24 ^ 0x29); lessThan(i, labels.length); i++) {
            if (isNotNull(labels[i])) {
                ready = false;
                break;
            }
        }
        if (isNonZero(ready ? 1 : 0)) {
            Navigator3.getInstance().show();
        }
    }

    @Override
    public final void updateHover() {
        super.updateHover();
        // One key flag moves the selection right and wraps 2 to 0; the other moves it left and
        // wraps to 2, including from the -1 left by a release outside the row.
        if (isNonZero(Engine3.dirtyRows[6] ? 1 : 0)) {
            selectedIndex += 1;
            if (atLeast(selectedIndex, 3)) {
                selectedIndex = 0;
            }
        }
        if (isNonZero(Engine3.dirtyRows[4] ? 1 : 0)) {
            selectedIndex -= 1;
            if (isNegative(selectedIndex)) {
                selectedIndex = 2;
            }
        }
        // A pointer inside the row picks the column under it: e.g. animPhase 20, cellWidth 60,
        // cellGap 10 and x 165 give (165 - 20) / 70 = 2. The clamps keep the result between 0 and
        // 2.
        if (isNonZero(Engine3.dirty ? 1 : 0)
                && isNonZero(Engine3.isInRegion(animPhase, baseY2, 3 * (cellWidth + cellGap), cellHeight) ? 1 : 0)) {
            int column = (Engine3.lastTileX - animPhase) / (cellWidth + cellGap);
            if (greaterThan(column, 2)) {
                column = 2;
            }
            if (isNegative(column)) {
                column = 0;
            }
            selectedIndex = column;
        }
        // A release outside the row clears the selection, so no confirm follows.
        if (isNonZero(Engine3.debugMode ? 1 : 0)) {
            if (isNonZero(Engine3.isInRegion(animPhase, baseY2, 3 * (cellWidth + cellGap), cellHeight) ? 1 : 0)) {
                // a release over the cells confirms the selection after a short delay
                delayTicks = 5;
            } else {
                selectedIndex = -1;
            }
        }
        // '0' opens the seven-field form (TileBoard), which sends its fields and enters the world
        if (Engine3.dirtyRows[0]) {
            new TileBoard().show();
        }
        // The keys are cleared after every pass, so a press read here is not read again on the
        // next one; the pointer's press and release go at the frame's end (Engine3.goBack), which
        // keeps a tap's start while the pointer is down, so the labels take a held tap.
        Engine3.clearFlags();
    }

    @Override
    public final void onEnter() {
        // Advances the shared Level.tickCounter by one on each call and restarts it at 100 once it
        // passes a bound that grows with the screen width.
        Level.tickCounter += " ".length();
        if (greaterThan(Level.tickCounter, Engine3.screenWidth * 3 + (0xa3 ^ 0xc9 ^ (0x87 ^ 0x89)))) {
            Level.tickCounter = 100;
        }
        // Release delay: armed at 5, the fifth call brings it to zero and confirms, unless the
        // selection was cleared to -1 meanwhile; a new release within the delay resets it to 5.
        if (isPositive(delayTicks)) {
            delayTicks -= " ".length();
            if (isZero(delayTicks) && isNonNegative(selectedIndex)) {
                applyState();
            }
        }
    }

    /**
     * Small predicate wrappers used by the conditions in this class; boolean flags are turned into
     * 1 or 0 before isNonZero or isZero checks them.
     */
    private static boolean isNull(Object objectReference) {
        return objectReference == null;
    }

    private static boolean isNotNull(Object objectReference) {
        return objectReference != null;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean atLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    @Override
    public final void render(ScaledGraphics2 ctx) {
        // Background first, then the three cell boxes: the selected one filled with fillRect, the
        // others with fillHighlightRect, and every one framed.
        Engine3.render(ctx);
        for (int i = (0x53 ^ 0x30) & ~(0xe8 ^ 0x8b); lessThan(i, 3); ++i) {
            if (intEquals(selectedIndex, i)) {
                FrameRenderer2.fillRect(animPhase + i * (cellWidth + cellGap), baseY2, cellWidth, cellHeight, ctx);
            } else {
                FrameRenderer2.fillHighlightRect(animPhase + i * (cellWidth + cellGap), baseY2, cellWidth, cellHeight, ctx);
            }
            FrameRenderer2.drawBevelFrame(animPhase + i * (cellWidth + cellGap), baseY2, cellWidth, cellHeight, ctx);
        }
        for (int i = 0; lessThan(i, 3); ++i) {
            if (isNotNull(labels[i])) {
                // Each cell's four layers come from Level.slotArrays through the per-cell index
                // arrays.
                SlotArray2 slotA = Level.slotArrays[slotIndexA[i]];
                SlotArray2 slotB = Level.slotArrays[columnIndices[i]];
                SlotArray2 slotC = Level.slotArrays[slotIndexC[i]];
                SlotArray2 slotD = Level.slotArrays[colorRefs[i]];

                // fall back to the default set when a frame is missing or its tile is not loaded
                if (isNotNull(slotA.slots) && atLeast(slotA.slots.length, 8)) {
                    // Layer A is kept only if it has at least 8 slots and each one is non-null and
                    // drawable; the first failing slot swaps the whole layer for Board2's entry
                    // under this cell's key.
                    for (int j = 0; lessThan(j, slotA.slots.length); ++j) {
                        if (isNotNull(slotA.slots[j]) && !isZero(TileMap4.isDrawable(slotA.slots[j].tileId) ? 1 : 0)) {
                            continue;
                        }
                        Board2.ensureLoaded();
                        slotA = Board2.findEntry(keyCodes[i]);
                        break;
                    }
                } else {
                    Board2.ensureLoaded();
                    slotA = Board2.findEntry(keyCodes[i]);
                }

                // Horizontal centre of cell i; with the numbers above, cell 1 gives 20 + 70 + 30 =
                // 120.
                int cellCenterX = animPhase + i * (cellWidth + cellGap) + cellWidth / 2;
                int cellY;
                // offsetY stays 0, so only row 0 of Board2.tileGrid is read; each of its entries
                // gives a slot index, an x offset that is added and a y offset that is subtracted
                // from the anchor.
                int offsetY = 0;

                // Without clip mode the figure sits 16 below the cell's middle, and only the
                // selected cell's name, id and title are written above the row at screen centre.
                if (isZero(Engine3.clipEnabled ? 1 : 0)) {
                    cellY = baseY2 + cellHeight / 2 + 16;

                    // Layers go down in the order D, B, C, A, so A is painted last and covers the
                    // others.
                    TileMap4.drawTile(ctx, slotD.slots[Board2.tileGrid[offsetY][3][0]].tileId,
                            cellCenterX + Board2.tileGrid[offsetY][3][1] + slotD.slots[Board2.tileGrid[offsetY][3][0]].offsetX,
                            cellY - Board2.tileGrid[offsetY][3][2] + slotD.slots[Board2.tileGrid[offsetY][3][0]].offsetY, 0, 0);
                    TileMap4.drawTile(ctx, slotB.slots[Board2.tileGrid[offsetY][1][0]].tileId
                            , cellCenterX + Board2.tileGrid[offsetY][1][1] + slotB.slots[Board2.tileGrid[offsetY][1][0]].offsetX,
                            cellY - Board2.tileGrid[offsetY][1][2] + slotB.slots[Board2.tileGrid[offsetY][1][0]].offsetY, 0, 0);
                    TileMap4.drawTile(ctx, slotC.slots[Board2.tileGrid[offsetY][2][0]].tileId
                            , cellCenterX + Board2.tileGrid[offsetY][2][1] + slotC.slots[Board2.tileGrid[offsetY][2][0]].offsetX,
                            cellY - Board2.tileGrid[offsetY][2][2] + slotC.slots[Board2.tileGrid[offsetY][2][0]].offsetY, 0, 0);
                    TileMap4.drawTile(ctx, slotA.slots[Board2.tileGrid[offsetY][0][0]].tileId
                            , cellCenterX + Board2.tileGrid[offsetY][0][1] + slotA.slots[Board2.tileGrid[offsetY][0][0]].offsetX,
                            cellY - Board2.tileGrid[offsetY][0][2] + slotA.slots[Board2.tileGrid[offsetY][0][0]].offsetY, 0, 0);

                    if (intEquals(selectedIndex, i)) {
                        BitmapFont.fontVariant7.drawText(ctx, String.valueOf(new StringBuilder().append(EncodedStringTable.stringArray129[0]).append(ConfigSync.stringTable[290]).append(labels[i])), Engine3.halfWidth, baseY2 - 45, 2);
                        BitmapFont.fontVariant6.drawText(ctx, String.valueOf(new StringBuilder().append(EncodedStringTable.stringArray129[" ".length()]).append(ConfigSync.stringTable[290]).append(labelIds[i])), Engine3.halfWidth, baseY2 - 28, 2, BitmapFont.fontVariant29);
                        BitmapFont.fontVariant6.drawText(ctx, titles[i], Engine3.halfWidth, baseY2 - 16, 2, BitmapFont.fontVariant29);
                    }
                } else {
                    // In clip mode each cell carries its own text under the figure, and the title
                    // is left out on screens 200 wide or less.
                    cellY = baseY2 + cellHeight / 2 - 5;

                    TileMap4.drawTile(ctx, slotD.slots[Board2.tileGrid[offsetY][3][0]].tileId, cellCenterX + Board2.tileGrid[offsetY][3][1] + slotD.slots[Board2.tileGrid[offsetY][3][0]].offsetX, cellY - Board2.tileGrid[offsetY][3][2] + slotD.slots[Board2.tileGrid[offsetY][3][0]].offsetY, 0, 0);
                    TileMap4.drawTile(ctx, slotB.slots[Board2.tileGrid[offsetY][1][0]].tileId, cellCenterX + Board2.tileGrid[offsetY][1][1] + slotB.slots[Board2.tileGrid[offsetY][1][0]].offsetX, cellY - Board2.tileGrid[offsetY][1][2] + slotB.slots[Board2.tileGrid[offsetY][1][0]].offsetY, 0, 0);
                    TileMap4.drawTile(ctx, slotC.slots[Board2.tileGrid[offsetY][2][0]].tileId, cellCenterX + Board2.tileGrid[offsetY][2][1] + slotC.slots[Board2.tileGrid[offsetY][2][0]].offsetX, cellY - Board2.tileGrid[offsetY][2][2] + slotC.slots[Board2.tileGrid[offsetY][2][0]].offsetY, 0, 0);
                    TileMap4.drawTile(ctx, slotA.slots[Board2.tileGrid[offsetY][0][0]].tileId, cellCenterX + Board2.tileGrid[offsetY][0][1] + slotA.slots[Board2.tileGrid[offsetY][0][0]].offsetX, cellY - Board2.tileGrid[offsetY][0][2] + slotA.slots[Board2.tileGrid[offsetY][0][0]].offsetY, 0, 0);
                    BitmapFont.fontVariant7.drawText(ctx, labels[i], cellCenterX, baseY2 + cellHeight / 2 + 5, 2);
                    BitmapFont.fontVariant6.drawText(ctx, String.valueOf(new StringBuilder().append(EncodedStringTable.stringArray129[" ".length()]).append(ConfigSync.stringTable[290]).append(labelIds[i])), cellCenterX, baseY2 + cellHeight / 2 + 22, 2);
                    if (greaterThan(Engine3.screenWidth, 200)) {
                        BitmapFont.fontVariant6.drawText(ctx, titles[i], cellCenterX, baseY2 + cellHeight / 2 + 34, 2);
                    }
                }
            }
        }
        // The base screen renders last, so its soft-key regions appear over the cells.
        super.render(ctx);
    }
}
