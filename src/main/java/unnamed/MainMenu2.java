/*
 * Shows three character slots in one row and turns key, pointer and button input into activating
 * one of them. The slot data sits in parallel arrays indexed 0 to 2 (labels, the four layer id
 * arrays, levels, descriptions, flags), and a null label marks an empty slot. updateButtons moves
 * selectedIndex and arms activateDelay, onResume counts that delay down and then calls
 * activateSelected, and event 1000 calls it at once. The constructor fixes the block geometry,
 * which both render and the hit tests read, and GameLoop.musicEnabled picks between a keys layout
 * and a touch layout throughout.
 */
package unnamed;

/**
 * Menu screen with three selectable slots side by side. Each slot is drawn as a
 * framed block; a filled slot shows its layered sprite and texts. Activating a
 * filled slot uses its stored name, an empty one opens the other screen.
 */
public final class MainMenu2 extends GameMenu implements Callback3
{
    // === Instance fields ===
    public String[] labels;
    /**
     * Indexes into Board.spriteSets, one entry per slot; render draws layer 0 on top of the other
     * three.
     */
    public int[] layer0Ids;
    public int[] layer1Ids;
    public int[] layer2Ids;
    public int[] layer3Ids;
    /**
     * Starts from a config flag; show clears it as soon as any slot has a label, and nothing in
     * this class sets it back to true.
     */
    public boolean refreshNeeded = ConfigSync.boolTable[1];
    /**
     * Holds 0 to 2 for a slot, or -1 after a touch-layout press outside the grid, in which case
     * render highlights no block.
     */
    public int selectedIndex;
    public String[] descriptions;
    /**
     * Shown after a prefix in both layouts and copied into Unit2 when the slot is activated.
     */
    public int[] levels;
    /**
     * Left edge of the first block; render, both hit tests and the text positions all measure from
     * startX and startY.
     */
    private int startX;
    private int startY;
    private int rowHeight;
    private int cellWidth;
    private int cellSpacing;
    /**
     * Frames left before onResume activates the selection; 0 means nothing is pending.
     */
    private int activateDelay;
    private int buttonSpacing2;
    private int rowCount;
    /**
     * Sends event 1000 and is installed as secondButton, except in the touch layout.
     */
    private Actor3 titleLabel;
    /**
     * Per-slot value passed to SpriteCache.createDefault when a slot's base sprite set cannot be
     * drawn.
     */
    public byte[] flags;

    // === Static ===
    private static MainMenu2 instance;

    // === Button Handling ===
    @Override
    public final void updateButtons() {
        // Runs the base button handling before this screen reads the input flags.
        super.updateButtons();

        // Key navigation between the blocks
        if (isNonZero(GameLoop.blockedCells[6] ? 1 : 0)) {
            // Wraps forward: from slot 2 the index becomes 3 and resets to 0; from -1 it becomes
            // 0.
            this.selectedIndex += 1;
            if (isGreaterOrEqual(this.selectedIndex, 3)) {
                this.selectedIndex = 0;
            }
        }
        if (isNonZero(GameLoop.blockedCells[4] ? 1 : 0)) {
            // Wraps backward: from 0 or -1 the index goes negative and is set to 2.
            this.selectedIndex -= 1;
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = 2;
            }
        }

        // Pointer-based selection within the tile grid
        if (isNonZero(GameLoop.dirty2 ? 1 : 0)) {
            // The hit box also covers the spacing after the third block, so it is wider than the
            // drawn row; with cellWidth 60 and cellSpacing 10 it is 210 wide.
            int gridWidth = 3 * (cellWidth + cellSpacing);
            if (isNonZero(GameLoop.collidesWithBlocked(startX, startY, gridWidth, rowHeight) ? 1 : 0)) {
                // Divides the pointer x, offset from startX, by one block pitch; with startX 20
                // and pitch 70, x = 95 gives 75 / 70 = 1, the middle slot.
                int tappedIndex = (GameLoop.lastKeyCode - startX) / (cellWidth + cellSpacing);
                // Clamping keeps the index in 0 to 2 even when the pointer lies slightly outside
                // the three pitches.
                if (isGreaterThan(tappedIndex, 2)) {
                    tappedIndex = 2;
                }
                if (isNegative(tappedIndex)) {
                    tappedIndex = 0;
                }
                this.selectedIndex = tappedIndex;
            }
        }

        // Inside the grid start the activation delay, outside it clear the selection (in the touch
        // layout: the keys layout keeps its pick for fire and the left soft key)
        if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
            // Uses the same rectangle as the pointer selection above, so a press that picked a
            // slot also arms its activation.
            int gridWidth = 3 * (cellWidth + cellSpacing);
            if (isNonZero(GameLoop.collidesWithBlocked(startX, startY, gridWidth, rowHeight) ? 1 : 0)) {
                // Activation waits for onResume to count this down. If a later press lands outside
                // the grid (touch layout), selectedIndex becomes -1 and the countdown ends without activating.
                this.activateDelay = 5;
            } else if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
                this.selectedIndex = -1;
            }
        }
        // Both resets come after every check above, since each check reads the flags they clear.
        GameLoop.resetHeld();
        GameLoop.resetPressed();
    }

    // === Event Handling ===
    @Override
    public final void handleMessage(int eventType, Object data) {
        // Event 1000 comes from titleLabel and the blank first button, and event 1001 from
        // thirdButton.
        switch (eventType) {
            case 1000:
                activateSelected();
                return;
            case 1001:
                // The session ends, then the title menu shows.
                SettingsHolder.getInstance().apply();
                GameLoop.instance.loadFlags();
                break;
            default:
                break;
        }
    }

    // === Rendering Logic ===
    @Override
    public final void render(ScaledRenderer canvas) {
        // The scene goes first, the blocks are drawn over it, and super.render at the end puts the
        // buttons on top.
        GameLoop.drawScene(canvas);

        for (int i = 0; isLessThan(i, 3); i++) {
            // Same pitch as the hit test: with startX 20, cellWidth 60 and spacing 10, slot 2
            // starts at 160.
            int blockX = startX + i * (cellWidth + cellSpacing);
            if (isEqual(this.selectedIndex, i)) {
                // Only the selected block gets the panel fill; every block gets the bevel frame,
                // so empty slots still show as frames.
                WindowFrameRenderer.fillPanel(blockX, startY, cellWidth, rowHeight, canvas);
            } else {
                WindowFrameRenderer.fillBox(blockX, startY, cellWidth, rowHeight, canvas);
            }
            WindowFrameRenderer.drawBevelBox(blockX, startY, cellWidth, rowHeight, canvas);
        }

        // Draw the layered sprite and the texts of each filled block
        for (int i = 0; isLessThan(i, 3); i++) {
            // Empty slots stop here with only their frame drawn.
            if (isNonNull(this.labels[i])) {
                LayerSet layer0 = Board.spriteSets[this.layer0Ids[i]];
                LayerSet layer1 = Board.spriteSets[this.layer1Ids[i]];
                LayerSet layer2 = Board.spriteSets[this.layer2Ids[i]];
                LayerSet layer3 = Board.spriteSets[this.layer3Ids[i]];
                // Fall back to a default set when the base set is incomplete or not loaded
                if (isNonNull(layer0.frames) && isGreaterOrEqual(layer0.frames.length, 8)) {
                    for (int k = 0; isLessThan(k, layer0.frames.length); k++) {
                        if (!isNonNull(layer0.frames[k])
                                || isZero(ImageUtil.isLoaded(layer0.frames[k].image) ? 1 : 0)) {
                            SpriteCache.clearCache();
                            layer0 = SpriteCache.createDefault(this.flags[i]);
                            break;
                        }
                    }
                } else {
                    SpriteCache.clearCache();
                    layer0 = SpriteCache.createDefault(this.flags[i]);
                }
                // Horizontal middle of the block; with the numbers above, slot 1 gives 20 + 70 +
                // 30 = 120.
                int blockCenterX = startX + i * (cellWidth + cellSpacing) + cellWidth / 2;
                // Keys layout: the sprite sits 16 pixels below the block middle, and only the
                // selected slot's texts appear, centered on the screen above the row.
                if (isZero(GameLoop.musicEnabled ? 1 : 0)) {
                    int spriteY = startY + rowHeight / 2 + 16;
                    // Layers are drawn in the order 3, 1, 2, 0, so each later one covers the
                    // earlier ones; layerOffsets[0][n] gives the frame index, an x shift that is
                    // added and a y shift that is subtracted, and the frame's own offsets are then
                    // added.
                    ImageUtil.drawImage(canvas,
                            layer3.frames[SpriteCache.layerOffsets[0][3][0]].image,
                            blockCenterX + SpriteCache.layerOffsets[0][3][1]
                            + layer3.frames[SpriteCache.layerOffsets[0][3][0]].offsetX,
                            spriteY - SpriteCache.layerOffsets[0][3][2]
                            + layer3.frames[SpriteCache.layerOffsets[0][3][0]].offsetY,
                            0, 0);
                    ImageUtil.drawImage(canvas,
                            layer1.frames[SpriteCache.layerOffsets[0][1][0]].image,
                            blockCenterX + SpriteCache.layerOffsets[0][1][1]
                            + layer1.frames[SpriteCache.layerOffsets[0][1][0]].offsetX,
                            spriteY - SpriteCache.layerOffsets[0][1][2]
                            + layer1.frames[SpriteCache.layerOffsets[0][1][0]].offsetY,
                            0, 0);
                    ImageUtil.drawImage(canvas,
                            layer2.frames[SpriteCache.layerOffsets[0][2][0]].image,
                            blockCenterX + SpriteCache.layerOffsets[0][2][1]
                            + layer2.frames[SpriteCache.layerOffsets[0][2][0]].offsetX,
                            spriteY - SpriteCache.layerOffsets[0][2][2]
                            + layer2.frames[SpriteCache.layerOffsets[0][2][0]].offsetY,
                            0, 0);
                    ImageUtil.drawImage(canvas,
                            layer0.frames[SpriteCache.layerOffsets[0][0][0]].image,
                            blockCenterX + SpriteCache.layerOffsets[0][0][1]
                            + layer0.frames[SpriteCache.layerOffsets[0][0][0]].offsetX,
                            spriteY - SpriteCache.layerOffsets[0][0][2]
                            + layer0.frames[SpriteCache.layerOffsets[0][0][0]].offsetY,
                            0, 0);
                    if (isEqual(this.selectedIndex, i)) {
                        // Builds a prefix, then a shared string from the config table, then the
                        // slot name; the level line uses the same pattern with the second prefix.
                        Fonts.large.drawString(canvas,
                                StringTable.prefixes[0] + ConfigSync.stringTable[290] + this.labels[i],
                                GameLoop.centerX, startY - 45, 2);
                        Fonts.small.drawStringStyled(canvas,
                                StringTable.prefixes[1] + ConfigSync.stringTable[290] + this.levels[i],
                                GameLoop.centerX, startY - 28, 2, Fonts.secondaryStyle);
                        Fonts.small.drawStringStyled(canvas, this.descriptions[i], GameLoop.centerX,
                                startY - 16, 2, Fonts.secondaryStyle);
                    }
                } else {
                    // Touch layout: the sprite sits 5 pixels above the block middle, and every
                    // filled slot shows its name and level below it, centered on its own block.
                    int spriteY = startY + rowHeight / 2 - 5;
                    ImageUtil.drawImage(canvas,
                            layer3.frames[SpriteCache.layerOffsets[0][3][0]].image,
                            blockCenterX + SpriteCache.layerOffsets[0][3][1]
                            + layer3.frames[SpriteCache.layerOffsets[0][3][0]].offsetX,
                            spriteY - SpriteCache.layerOffsets[0][3][2]
                            + layer3.frames[SpriteCache.layerOffsets[0][3][0]].offsetY,
                            0, 0);
                    ImageUtil.drawImage(canvas,
                            layer1.frames[SpriteCache.layerOffsets[0][1][0]].image,
                            blockCenterX + SpriteCache.layerOffsets[0][1][1]
                            + layer1.frames[SpriteCache.layerOffsets[0][1][0]].offsetX,
                            spriteY - SpriteCache.layerOffsets[0][1][2]
                            + layer1.frames[SpriteCache.layerOffsets[0][1][0]].offsetY,
                            0, 0);
                    ImageUtil.drawImage(canvas,
                            layer2.frames[SpriteCache.layerOffsets[0][2][0]].image,
                            blockCenterX + SpriteCache.layerOffsets[0][2][1]
                            + layer2.frames[SpriteCache.layerOffsets[0][2][0]].offsetX,
                            spriteY - SpriteCache.layerOffsets[0][2][2]
                            + layer2.frames[SpriteCache.layerOffsets[0][2][0]].offsetY,
                            0, 0);
                    ImageUtil.drawImage(canvas,
                            layer0.frames[SpriteCache.layerOffsets[0][0][0]].image,
                            blockCenterX + SpriteCache.layerOffsets[0][0][1]
                            + layer0.frames[SpriteCache.layerOffsets[0][0][0]].offsetX,
                            spriteY - SpriteCache.layerOffsets[0][0][2]
                            + layer0.frames[SpriteCache.layerOffsets[0][0][0]].offsetY,
                            0, 0);
                    Fonts.large.drawString(canvas, this.labels[i], blockCenterX,
                            startY + rowHeight / 2 + 5, 2);
                    Fonts.small.drawString(canvas,
                            StringTable.prefixes[1] + ConfigSync.stringTable[290] + this.levels[i],
                            blockCenterX, startY + rowHeight / 2 + 22, 2);
                    // The description is only shown on screens wider than 200, where the blocks
                    // have room for it.
                    if (isGreaterThan(GameLoop.screenWidth, 200)) {
                        Fonts.small.drawString(canvas, this.descriptions[i], blockCenterX,
                                startY + rowHeight / 2 + 34, 2);
                    }
                }
            }
        }

        super.render(canvas);
    }

    // === Show/Resume Logic ===
    @Override
    public final void show() {
        // Mode.verify and a garbage collection run before the base show, and the slot check comes
        // after it.
        Mode.verify();
        System.gc();
        super.show();

        // Open the other screen when no slot is filled
        for (int i = 0; isLessThan(i, this.labels.length); i++) {
            if (isNonNull(this.labels[i])) {
                this.refreshNeeded = false;
                break;
            }
        }
        // Stays true only if the config flag was set and every label is null.
        if (isNonZero(this.refreshNeeded ? 1 : 0)) {
            GameScreen8.getInstance().show();
        }
    }

    @Override
    public final void onResume() {
        // Wraps back to 100 once it passes three screen widths plus 100; with a 240-wide screen
        // that happens after 820.
        Board.tickCounter += 1;
        if (isGreaterThan(Board.tickCounter, GameLoop.screenWidth * 3 + 100)) {
            Board.tickCounter = 100;
        }
        // An armed delay of 5 activates on the fifth call, and only if selectedIndex still names a
        // slot then.
        if (isPositive(this.activateDelay)) {
            this.activateDelay -= 1;
            if (isZero(this.activateDelay) && isNonNegative(this.selectedIndex)) {
                // When delay ends, execute selection
                activateSelected();
            }
        }
    }

    // === Constructor ===
    public MainMenu2() {
        // Computed from the baseline; rowCount is set here and not read anywhere else in this
        // class.
        this.rowCount = GameLoop.baseline / 2 + 2;

        // Default block sizes come from the config table, and a narrower cell width is used on
        // screens below 160.
        this.cellWidth = ConfigSync.intValues[65];
        this.rowHeight = ConfigSync.intValues[66];
        if (isLessThan(GameLoop.screenWidth, 160)) {
            this.cellWidth = ConfigSync.intValues[10];
        }
        this.cellSpacing = ConfigSync.intValues[24];
        this.startY = GameLoop.halfHeight - (this.rowHeight >> 1) + 10;
        // Centers three cell widths without their spacing, then shifts left by 5; a 240-wide
        // screen with 60-wide cells gives (240 - 180) / 2 - 5 = 25.
        this.startX = (GameLoop.screenWidth - 3 * this.cellWidth) >> 1;
        this.startX -= 5;

        // The touch layout on screens wider than 200 replaces all three sizes and re-centers the
        // row with a larger left shift and no downward offset.
        if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
            if (isGreaterThan(GameLoop.screenWidth, 200)) {
                this.cellWidth = ConfigSync.intValues[67];
                this.cellSpacing = ConfigSync.intValues[68];
                this.rowHeight = ConfigSync.intValues[69];
                this.startX = (GameLoop.screenWidth - 3 * this.cellWidth) >> 1;
                this.startX -= 20;
                this.startY = GameLoop.halfHeight - (this.rowHeight >> 1);
                // Between 201 and 319 pixels wide, a smaller spacing and a 6-pixel shift are used
                // instead.
                if (isLessThan(GameLoop.screenWidth, 320)) {
                    this.cellSpacing = ConfigSync.intValues[15];
                    this.startX = (GameLoop.screenWidth - 3 * this.cellWidth) >> 1;
                    this.startX -= 6;
                }
            }
        }
        this.buttonSpacing2 = GameLoop.baseline / 2 - 2;

        // secondButton is cleared first and set to titleLabel only after all three buttons exist.
        this.secondButton = null;
        this.titleLabel = new Actor3(StringTable.text135, this, 1000, null);
        // A blank label that sends the same event 1000 as titleLabel.
        this.firstButton = new Actor3(new String(new char[0]), this, 1000, null); // blank
        this.thirdButton = new Actor3(StringTable.text140, this, 1001, null);
        this.secondButton = titleLabel;
        // The touch layout drops the first and second buttons, which leaves only thirdButton with
        // event 1001; activation there comes from the grid press and activateDelay.
        if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
            this.firstButton = null;
            this.secondButton = null;
        }
        if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
            if (isGreaterOrEqual(GameLoop.screenWidth, 320)) {
                // On touch screens at least 320 wide, thirdButton is moved to a fixed place right
                // of center near the baseline.
                this.thirdButton.x = GameLoop.screenWidth / 2 + 88;
                this.thirdButton.y = GameLoop.baseline - 26;
            }
        }
    }

    // === Helpers & Setup ===
    private void activateSelected() {
        // Indexes labels with selectedIndex, so it must hold a slot index at this point. A filled
        // slot shows the title screen and then sends its name (the server's answer closes that
        // screen, so it must stand first), while an empty slot opens the other screen.
        if (isNonNull(labels[selectedIndex])) {
            // the picked character's level (its slot's) is the player's, which Preferences reads as delay
            Unit2.getInstance().delay = Unit2.getInstance().level = levels[selectedIndex];
            // The title screen is shown first, and only after that is the name sent.
            GameLoop.showTitle(StringTable.titleText);
            GameLoop.repaintNeeded = true;
            PacketSender4.getInstance().sendName(labels[selectedIndex]);
        } else {
            GameScreen8.getInstance().show();
        }
    }

    /**
     * Creates the menu lazily on first use, so the layout is computed from the GameLoop screen
     * values at that moment; the check is not synchronized.
     */
    public static MainMenu2 getInstance() {
        if (isNull(instance)) {
            instance = new MainMenu2();
        }
        return instance;
    }

    /**
     * Each helper below wraps exactly one comparison and adds no other logic.
     */
    private static boolean isNonNull(Object o) { return o != null; }

    // === Utility Checks ===

    private static boolean isNonZero(int n) { return n != 0; }
    private static boolean isPositive(int n) { return n > 0; }
    private static boolean isZero(int n) { return n == 0; }

    private static boolean isLessThan(int n, int n2) { return n < n2; }
    private static boolean isGreaterOrEqual(int n, int n2) { return n >= n2; }
    private static boolean isGreaterThan(int n, int n2) { return n > n2; }

    private static boolean isNull(Object o) { return o == null; }

    private static boolean isNonNegative(int i) { return i >= 0; }
    private static boolean isNegative(int i) { return i < 0; }

    private static boolean isEqual(int n, int n2) { return n == n2; }
}
