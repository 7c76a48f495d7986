/*
 * A scrollable map screen where the player moves a cursor by keys, taps or drags, and picks a
 * location when the cursor lands near one. attach loads images and sprite sets, builds the soft
 * buttons, calls layoutPieces and then seeds the selection, and release drops them again. Each
 * frame, updateButtons eases the scroll toward a target, moves the cursor and calls
 * updateSelection, and draw renders the mode chosen by paused. Button commands arrive through
 * onMessage, and command 1001 flips paused and reruns layoutPieces, because the cursor limits and
 * scroll limits differ between the two modes.
 */
package unnamed;

/**
 * Map screen with two modes chosen by paused. When paused is false it shows the location map
 * image, with locations placed by columnOffsetsX/rowOffsetsY. When paused is true it shows
 * WorldMap.overviewImage with enemies, units, events, areas and the player drawn over it. Most
 * state is static, so every instance shares the same cursor, scroll and selection.
 */
public final class GameScreen11
    extends Display2
    implements CommandListener
{
    /**
     * Cursor y in map coordinates, before scrolling, because draw subtracts scrollY by translating
     * the graphics. Keys move it by constants107[0x15] per frame, within mapOriginY minus
     * constants107[0xe] and activeIndex.
     */
    private static int cursorY;
    /**
     * Vertical easing step for one frame, rebuilt each frame from the gap between deltaY and
     * scrollY. Only updateButtons reads it.
     */
    private static int velocityY;
    /**
     * Vertical offset of the overview image in paused mode, never below zero after layoutPieces.
     * Every enemy, unit, event, area and player square is placed relative to it.
     */
    private int limitX;
    /**
     * Location y positions relative to mapOriginY, indexed like columnOffsetsX. updateSelection
     * reads it with every index of columnOffsetsX, so it must hold at least as many entries.
     */
    private static int[] rowOffsetsY;
    private static int cursorX;
    /**
     * Largest cursorX that key movement allows, set by layoutPieces for the current mode.
     */
    private int offsetX;
    /**
     * Target for scrollY. updateButtons eases scrollY toward it, and a drag sets both to the same
     * value.
     */
    private static int deltaY;
    /**
     * Largest cursorY that key movement allows, set together with offsetX in layoutPieces.
     */
    private int activeIndex;
    /**
     * Current horizontal scroll, clamped to 0..maxScrollX. draw translates by its negative.
     */
    private static int scrollX;
    /**
     * selectedIndex as it was before the latest updateSelection call, or -1. When it equals the
     * new pick, the location menu opens.
     */
    private static int previousSelection;
    private int lastTouchY;
    /**
     * Keeps the part of the eased step that was too small to apply, so slow approaches still reach
     * whole pixels over a few frames.
     */
    private static int accumulatorX;
    private static int accumulatorY;
    /**
     * Screen x of the location map's left edge. Location offsets and the left cursor limit are
     * measured from it, and attach recentres it only when the screen is wider than the image.
     */
    private static int mapOriginX;
    private static int mapImageWidth;
    private static ImageData cursorImage;
    /**
     * Integer table filled once by initConstants105. Almost every coordinate, key index, colour
     * and size in this class is read from it.
     */
    private static int[] constants107;
    /**
     * Location index read from Registry2 every frame. draw treats a negative value as no
     * highlighted location.
     */
    private static int highlightedIndex;
    private static int mapImageHeight;
    private static ImageData mapImage;
    private static int[] columnOffsetsX;
    /**
     * Frame count that wraps back to zero once it passes constants107[0x2f].
     */
    private static int frameCounter;
    private static ImageData markerImage;
    private static int velocityX;
    /**
     * Largest horizontal scroll, never negative after layoutPieces. Both easing and dragging clamp
     * to it.
     */
    private static int maxScrollX;
    private static int maxScrollY;
    /**
     * Index of the location within reach of the cursor, or -1 when there is none. The 14004
     * command hands it to a CleanupTask.
     */
    private static int selectedIndex;
    private static int scrollY;
    /**
     * Set by a press above the button bar and cleared on release. Pointer drags scroll the view
     * only while it is set.
     */
    private boolean enabledFlag;
    /**
     * Horizontal offset of the overview image in paused mode, computed as (columns - overview
     * width) / 2 and kept at zero or more.
     */
    private int limitY;
    private static int mapOriginY;
    /**
     * Shared screen, created on the first getInstance call.
     */
    private static GameScreen11 instance;
    /**
     * Chooses the mode. Command 1001 flips it, and both layoutPieces and draw branch on it.
     */
    private boolean paused;
    private int lastTouchX;
    /**
     * Target for scrollX. Key moves recentre it on the cursor, and drags shift it by the pointer
     * movement.
     */
    private static int deltaX;
    /**
     * initConstants105 must run first, because every following initializer indexes constants107.
     */
    static
    {
        initConstants105();
        mapImage = null;
        // These are starting origins only. attach overwrites either one with a centred value when
        // the screen is larger than the map image in that direction.
        mapOriginX = ConfigSync.intValues[constants107[0x0]];
        mapOriginY = ConfigSync.intValues[constants107[0x0]];
        columnOffsetsX = ConfigSync.intTable2d[constants107[0x36]];
        rowOffsetsY = ConfigSync.intTable2d[constants107[0x37]];
    }

    @Override
	public final void attach()
    {
        // WorldMap.load comes before layoutPieces, because layoutPieces measures
        // WorldMap.overviewImage.
        super.attach();
        ScreenResources.load();
        WorldMap.load();
        // The buttons are rebuilt on every attach. layoutPieces may then remove primaryHandle
        // again when paused is set.
        super.secondaryHandle = new Widget3(EncodedStringTable2.confirmLabel, this, constants107[0x1], null);
        super.tertiaryHandle = new Widget3(EncodedStringTable2.toggleLabel, this, constants107[0x2], null);
        super.primaryHandle = new Widget3(ConfigSync.stringTable[constants107[0x3]], this, constants107[0x4], null);
        // The images load only while mapImage is null. release clears mapImage, so the next attach
        // reloads all three images and measures the map again.
        if (isNull39(mapImage))
        {
            // Each file name is built character by character from constants107 before loading.
            char[] mapImageName = new char[constants107[0xf]];
            mapImageName[constants107[0x0]] = (char) constants107[0x10];
            mapImageName[constants107[0x5]] = (char) constants107[0x11];
            mapImageName[constants107[0x6]] = (char) constants107[0x12];
            mapImageName[constants107[0x13]] = (char) constants107[0x14];
            mapImageName[constants107[0x15]] = (char) constants107[0x16];
            mapImageName[constants107[0x17]] = (char) constants107[0x18];
            mapImageName[constants107[0x19]] = (char) constants107[0x1a];
            mapImage = GameLoop2.loadImage(new String(mapImageName));
            char[] markerImageName = new char[constants107[0x1b]];
            markerImageName[constants107[0x0]] = (char) constants107[0x10];
            markerImageName[constants107[0x5]] = (char) constants107[0x1c];
            markerImageName[constants107[0x6]] = (char) constants107[0x10];
            markerImageName[constants107[0x13]] = (char) constants107[0x1d];
            markerImageName[constants107[0x15]] = (char) constants107[0x14];
            markerImageName[constants107[0x17]] = (char) constants107[0x16];
            markerImageName[constants107[0x19]] = (char) constants107[0x18];
            markerImageName[constants107[0xf]] = (char) constants107[0x1a];
            markerImage = GameLoop2.loadImage(new String(markerImageName));
            char[] cursorImageName = new char[constants107[0x1e]];
            cursorImageName[constants107[0x0]] = (char) constants107[0x10];
            cursorImageName[constants107[0x5]] = (char) constants107[0x1c];
            cursorImageName[constants107[0x6]] = (char) constants107[0x10];
            cursorImageName[constants107[0x13]] = (char) constants107[0x11];
            cursorImageName[constants107[0x15]] = (char) constants107[0x16];
            cursorImageName[constants107[0x17]] = (char) constants107[0x1f];
            cursorImageName[constants107[0x19]] = (char) constants107[0x20];
            cursorImageName[constants107[0xf]] = (char) constants107[0x14];
            cursorImageName[constants107[0x1b]] = (char) constants107[0x16];
            cursorImageName[constants107[0x21]] = (char) constants107[0x18];
            cursorImageName[constants107[0xe]] = (char) constants107[0x1a];
            cursorImage = GameLoop2.loadImage(new String(cursorImageName));
            // The size is measured once here. Both the centring below and the anchoring in draw
            // compare the screen against it.
            mapImageWidth = ScaledGraphics3.widthOf(mapImage);
            mapImageHeight = ScaledGraphics3.heightOf(mapImage);
        }
        // The map is centred only when it is smaller than the screen. For example, centerX 120
        // with an image width of 200 gives mapOriginX = 120 - 100 = 20. Otherwise the earlier
        // origin stays.
        if (isGreater(GameLoop2.columns, mapImageWidth))
        {
            mapOriginX = GameLoop2.centerX - mapImageWidth / constants107[0x6];
        }
        if (isGreater(GameLoop2.baseX, mapImageHeight))
        {
            mapOriginY = GameLoop2.centerY - mapImageHeight / constants107[0x6];
        }
        // layoutPieces places the cursor on the current location first, so the updateSelection
        // below tests that spot.
        layoutPieces();
        // no place is picked yet when the map opens: only a second pick of the same place opens its box
        selectedIndex = constants107[0x22];
        // selectedIndex is -1 at this point, so updateSelection copies -1 into previousSelection,
        // and the first hit cannot open the menu.
        updateSelection();
        // Every load here has a matching unload in release, in the same order, including the
        // repeated mapCursor pair.
        ConstantTable.mapFrame.load();
        ConstantTable.mapIcons.load();
        ConstantTable.mapButtons.load();
        ConstantTable.mapCursor.load();
        ConstantTable.mapCursor.load();
        ConstantTable.mapArrows.load();
        ConstantTable.mapMarkers.load();
        ConstantTable.mapBadges.load();
        ConstantTable.mapPortraits.load();
        ConstantTable.mapBorders.load();
        ConstantTable.mapPanels.load();
        ConstantTable.mapFlags.load();
        ConstantTable.mapPaths.load();
        ConstantTable.mapLabels.load();
        ConstantTable.mapGlow.load();
        System.gc();
        previousSelection = constants107[0x22];
    }

    @Override
	public final void release()
    {
        super.release();
        // Clearing mapImage makes the next attach reload the images. WorldMap is unloaded as well,
        // so layoutPieces and draw must not run again until attach.
        mapImage = null;
        markerImage = null;
        System.gc();
        WorldMap.unload();
        ScreenResources.unload();
        ConstantTable.mapFrame.unload();
        ConstantTable.mapIcons.unload();
        ConstantTable.mapButtons.unload();
        ConstantTable.mapCursor.unload();
        ConstantTable.mapCursor.unload();
        ConstantTable.mapArrows.unload();
        ConstantTable.mapMarkers.unload();
        ConstantTable.mapBadges.unload();
        ConstantTable.mapPortraits.unload();
        ConstantTable.mapBorders.unload();
        ConstantTable.mapPanels.unload();
        ConstantTable.mapFlags.unload();
        ConstantTable.mapPaths.unload();
        ConstantTable.mapLabels.unload();
        ConstantTable.mapGlow.unload();
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    /**
     * Sets the overview offsets, scroll limits and cursor limits for the current mode, puts the
     * cursor at its start point, and restarts the scroll from zero with a target that centres the
     * cursor.
     */
    private void layoutPieces()
    {
        // Paused mode has no primary button, which is why updateButtons and the resize code check
        // primaryHandle for null.
        if (isNonZero60(paused ? 1 : 0))
        {
            super.primaryHandle = null;
            "".length();
            if (null != null) return;
        } else
        {
            super.primaryHandle = new Widget3(ConfigSync.stringTable[constants107[0x3]], this, constants107[0x4], null);
        }
        int overviewWidth = ScaledGraphics3.widthOf(WorldMap.overviewImage);
        // Centres the overview image. For example, a screen 240 wide with an image 200 wide gives
        // 20. An image 300 wide gives -30, which the check below clamps to 0.
        limitY = (GameLoop2.columns - overviewWidth) / constants107[0x6];
        limitX = (GameLoop2.baseX - constants107[0x7] - ScaledGraphics3.heightOf(WorldMap.overviewImage)) / constants107[0x6];
        if (isNegative(limitY))
        {
            limitY = constants107[0x0];
        }
        if (isNegative(limitX))
        {
            limitX = constants107[0x0];
        }
        // Paused mode: the scroll and cursor extents come from the overview image plus margins.
        // The cursor bounds are never smaller than the screen, so the cursor can reach the whole
        // visible area.
        if (isNonZero60(paused ? 1 : 0))
        {
            maxScrollX = overviewWidth + constants107[0x7] - GameLoop2.columns;
            maxScrollY = ScaledGraphics3.heightOf(WorldMap.overviewImage) + constants107[0x8] - GameLoop2.baseX;
            offsetX = overviewWidth + constants107[0x7];
            activeIndex = ScaledGraphics3.heightOf(WorldMap.overviewImage) + constants107[0x8];
            if (isLess(activeIndex, GameLoop2.baseX - constants107[0x9]))
            {
                activeIndex = GameLoop2.baseX - constants107[0x9];
            }
            if (isLess(offsetX, GameLoop2.columns))
            {
                offsetX = GameLoop2.columns;
            }
            // Places the cursor on the player, scaling world coordinates down by constants107[0xa]
            // the same way draw scales the player's marker.
            cursorX = this.limitY + BlockRenderer2.getInstance().baseX / constants107[0xa];
            cursorY = this.limitX + BlockRenderer2.getInstance().posY / constants107[0xa];
            "".length();
            if (-(0xc5 ^ 0xc1) >= 0) return;
        } else
        {
            // Map mode uses a fixed extent from constants107[0xb], and the cursor starts on the
            // current location, relative to the map origin.
            maxScrollX = constants107[0xb] - GameLoop2.columns;
            maxScrollY = constants107[0xb] - GameLoop2.baseX;
            cursorX = columnOffsetsX[WorldMap.currentIndex] + mapOriginX;
            cursorY = rowOffsetsY[WorldMap.currentIndex] + mapOriginY;
            offsetX = constants107[0xc] + mapOriginX;
            activeIndex = constants107[0xd] + mapOriginY;
        }
        // Both modes pull the right and bottom cursor limits in by constants107[0xe].
        offsetX -= constants107[0xe];
        activeIndex -= constants107[0xe];
        // Content smaller than the screen would give a negative limit. Clamping to zero keeps the
        // view fixed there.
        if (isNegative(maxScrollX))
        {
            maxScrollX = constants107[0x0];
        }
        if (isNegative(maxScrollY))
        {
            maxScrollY = constants107[0x0];
        }
        // The view restarts at zero, and the target points at the cursor minus the screen centre.
        // For example, cursorX 300 with centerX 120 gives deltaX 180, and updateButtons then eases
        // the view there, stopping at maxScrollX.
        scrollY = constants107[0x0];
        scrollX = constants107[0x0];
        deltaY = constants107[0x0];
        deltaX = constants107[0x0];
        deltaX = cursorX - GameLoop2.centerX;
        deltaY = cursorY - GameLoop2.centerY;
    }

    private static boolean isGreater(int left, int right)
    {
        return left > right;
    }

    private static boolean isGreaterOrEqual(int left, int right)
    {
        return left >= right;
    }

    private static boolean isNotSame(Object left, Object right)
    {
        return left != right;
    }

    private static boolean isPositive(int value)
    {
        return value > 0x0;
    }

    /**
     * Fills constants107. It must run before anything else reads the table, which is why the
     * static block calls it first.
     */
    private static void initConstants105()
    {
        // The table size covers indices 0x0 through 0x37, the highest index this class reads.
        constants107 = new int[0x38];
        constants107[0x0] = (0x36 ^ 0x77 ^ (0xcf ^ 0x99)) & (0x43 ^ 0x79 ^ (0x72 ^ 0x5f) ^ -" ".length());
        constants107[0x1] = ~0x2405 & 0x27ed;
        constants107[0x2] = ~0xc16 & 0xfff;
        constants107[0x3] = ~0x1d68 & 0x1feb;
        constants107[0x4] = ~0x4b & 0x36ff;
        constants107[0x5] = " ".length();
        constants107[0x6] = "  ".length();
        constants107[0x7] = 0xb3 ^ 0xa7;
        constants107[0x8] = 0xa6 ^ 0x87 ^ (0xaa ^ 0xa3);
        constants107[0x9] = 0x5a ^ 0x40;
        constants107[0xa] = 0x63 ^ 0x4f ^ (0x49 ^ 0x69);
        constants107[0xb] = ~0x4a02 & 0x4b56;
        constants107[0xc] = -(~0x3292 & 0x7e97) & (~0x3001 & 0x7d4f);
        constants107[0xd] = -(~0x2332 & 0x77f3) & (~0x808 & 0x5dfe);
        constants107[0xe] = 0x3b ^ 0x31;
        constants107[0xf] = 55 + 122 - 150 + 154 ^ 72 + 169 - 88 + 25;
        constants107[0x10] = 0xb4 ^ 0x9b;
        constants107[0x11] = 5 + 27 - -17 + 155 ^ 86 + 99 - 180 + 182;
        constants107[0x12] = 0x4b ^ 0x26;
        constants107[0x13] = "   ".length();
        constants107[0x14] = 8 ^ 0x2c ^ (0x57 ^ 0x5d);
        constants107[0x15] = 0x6c ^ 0x68;
        constants107[0x16] = 0xd2 ^ 0xa2;
        constants107[0x17] = 58 + 115 - 88 + 54 ^ 35 + 121 - 152 + 138;
        constants107[0x18] = 44 + 210 - 110 + 108 ^ 35 + 37 - 1 + 75;
        constants107[0x19] = 0xa0 ^ 0xa6;
        constants107[0x1a] = 0x73 ^ 0x14;
        constants107[0x1b] = 42 + 80 - 86 + 107 ^ 22 + 49 - 50 + 114;
        constants107[0x1c] = 0x4c ^ 1 ^ (0x2b ^ 0x13);
        constants107[0x1d] = 171 + 140 - 227 + 104 ^ 41 + 1 - -117 + 37;
        constants107[0x1e] = 0xbe ^ 0xb2 ^ (0x95 ^ 0x92);
        constants107[0x1f] = 142 + 151 - 130 + 74 ^ 71 + 95 - 47 + 34;
        constants107[0x20] = 0x3c ^ 0xd;
        constants107[0x21] = 0xe0 ^ 0xb5 ^ (0x54 ^ 8);
        constants107[0x22] = -" ".length();
        constants107[0x23] = ~0x1140 & 0xaabbea;
        constants107[0x24] = -(~0x2100 & 0x7b88) & (~0x2438 & 0xff7ebf);
        constants107[0x25] = ~0x39 & 0xffff39;
        constants107[0x26] = -" ".length() & (~0 & 0xffffff);
        constants107[0x27] = -(0x74 ^ 0) & (~0x8c & 0xffff);
        constants107[0x28] = 25 + 144 - 163 + 249;
        constants107[0x29] = 0x6e ^ 0x7f;
        constants107[0x2a] = 0xe1 ^ 0x85;
        constants107[0x2b] = (0xc ^ 0x3c) + (0x96 ^ 0xba) - (0x2d ^ 0x63) + (41 + 144 - 141 + 142);
        constants107[0x2c] = 192 + 188 - 191 + 29 ^ 181 + 190 - 219 + 44;
        constants107[0x2d] = 0x47 ^ 0x55;
        constants107[0x2e] = ~0x5941 & 0x5bc5;
        constants107[0x2f] = -(~0x3340 & 0x7bef) & (~0x40 & 0x6ffe);
        constants107[0x30] = 0xf9 ^ 0x98 ^ (0xaf ^ 0xc1);
        constants107[0x31] = ~0x7a06 & 0x7b46;
        constants107[0x32] = (0x2a ^ 0x24) + (60 + 139 - 54 + 14) - (0x84 ^ 0xac) + (0xdd ^ 0xc6);
        constants107[0x33] = 0x23 ^ 0;
        constants107[0x34] = 0xd4 ^ 0x8c;
        constants107[0x35] = 39 + 61 - 97 + 158 ^ 8 + 132 - 21 + 56;
        constants107[0x36] = 0xab ^ 0xb1 ^ (0x7d ^ 0x4d);
        constants107[0x37] = 0x3e ^ 0x15;
    }

    @Override
    public final void onMessage(int command, Object data)
    {
        switch (command)
        {
        // If the player has nothing remaining or is in the state constants107[0x35], the tertiary
        // button is swapped for Registry2's button and the count is set to zero. In every case
        // Registry2 is then started.
        case 1000:
            if (!isPositive(BlockRenderer2.getInstance().remaining) || isEqual(BlockRenderer2.getInstance().state, constants107[0x35]))
            {
                super.tertiaryHandle = Registry2.getInstance().button;
                BlockRenderer2.getInstance().remaining = constants107[0x0];
            }
            Registry2.getInstance().start();
            return;
        case 1001:
        {
            int toggled;
            // Computes the opposite of paused as 1 or 0, then stores it back, so each 1001 command
            // flips the mode.
            if (isZero88(paused ? 1 : 0))
            {
                toggled = constants107[0x5];
                "".length();
                if (null != null) return;
            } else
            {
                toggled = constants107[0x0];
            }
            paused = ((toggled & 0x1) != 0x0);
            // The mode decides the bounds and whether the primary button exists, so the layout is
            // redone at once.
            layoutPieces();
            return;
        }
        case 14004:
            // CleanupTask takes selectedIndex as it is at this moment. Later selection changes do
            // not reach the running thread.
            Thread thread = new Thread(new CleanupTask(selectedIndex));
            thread.start();
            break;
        }
    }

    private static boolean isNegative(int value)
    {
        return value < 0x0;
    }

    @Override
    public final void updateButtons()
    {
        super.updateButtons();
        // Advances the frame counter by one and wraps it to zero.
        if (isGreater(frameCounter += constants107[0x5], constants107[0x2f]))
        {
            frameCounter = constants107[0x0];
        }
        // ease the view toward the target scroll position
        if (!isEqual(scrollX, deltaX) || isNotEqual(scrollY, deltaY))
        {
            // The step grows with the remaining distance, so the view slows down near the target.
            // When constants107[0x15] is 4 and the mask 15, a gap of 40 gives velocity 80, the
            // view moves 80 >> 4 = 5, and 80 & 15 = 0 is carried over.
            velocityX = deltaX - scrollX << constants107[0x5];
            velocityY = deltaY - scrollY << constants107[0x5];
            accumulatorX += velocityX;
            scrollX += accumulatorX >> constants107[0x15];
            // The mask keeps only the leftover part. For example, a gap of 3 gives velocity 6, and
            // it takes three frames before the accumulator reaches a whole step.
            accumulatorX &= constants107[0x30];
            accumulatorY += velocityY;
            scrollY += accumulatorY >> constants107[0x15];
            accumulatorY &= constants107[0x30];
            // The scroll is clamped to 0..maxScroll, so a target outside that range leaves the
            // view parked at the edge.
            if (isNegative(scrollX))
            {
                scrollX = constants107[0x0];
            }
            if (isGreater(scrollX, maxScrollX))
            {
                scrollX = maxScrollX;
            }
            if (isNegative(scrollY))
            {
                scrollY = constants107[0x0];
            }
            if (isGreater(scrollY, maxScrollY))
            {
                scrollY = maxScrollY;
            }
        }
        // Set when any direction key moved the cursor. Several keys can act in the same frame,
        // which gives diagonal movement.
        int moved = constants107[0x0];
        // Each direction key moves the cursor by constants107[0x15]. The top and left limits sit
        // constants107[0xe] before the map origin, and the bottom and right limits are activeIndex
        // and offsetX.
        if (isNonZero60(GameLoop2.keyStates[constants107[0x6]] ? 1 : 0))
        {
            if (isLess(cursorY -= constants107[0x15], mapOriginY - constants107[0xe]))
            {
                cursorY = mapOriginY - constants107[0xe];
            }
            moved = constants107[0x5];
        }
        if (isNonZero60(GameLoop2.keyStates[constants107[0x1b]] ? 1 : 0))
        {
            if (isGreater(cursorY += constants107[0x15], activeIndex))
            {
                cursorY = activeIndex;
            }
            moved = constants107[0x5];
        }
        if (isNonZero60(GameLoop2.keyStates[constants107[0x15]] ? 1 : 0))
        {
            if (isLess(cursorX -= constants107[0x15], mapOriginX - constants107[0xe]))
            {
                cursorX = mapOriginX - constants107[0xe];
            }
            moved = constants107[0x5];
        }
        if (isNonZero60(GameLoop2.keyStates[constants107[0x19]] ? 1 : 0))
        {
            if (isGreater(cursorX += constants107[0x15], offsetX))
            {
                cursorX = offsetX;
            }
            moved = constants107[0x5];
        }
        // The view is recentred and the pick rechecked only after a move, so a still cursor does
        // not repeat the open-on-second-pick test.
        if (isNonZero60(moved))
        {
            deltaX = cursorX - GameLoop2.centerX;
            deltaY = cursorY - GameLoop2.centerY;
            updateSelection();
        }
        Registry2.getInstance();
        "".length();
        // The highlight is refreshed every frame, so draw always shows Registry2's current value.
        highlightedIndex = Registry2.getHighlightedIndex();
        // A press counts only above the soft button bar, so presses on the bar still reach the
        // buttons. The press flag is cleared so no other handler sees it. lastTouchX stores the
        // pointer x and lastTouchY the pointer y, and the drag step reads them the same way.
        if (isNonZero60(GameLoop2.pointerPressed ? 1 : 0) && isLess(GameLoop2.pointerY, GameLoop2.baseX - Display2.baseX))
        {
            GameLoop2.pointerPressed = constants107[0x0] != 0;
            enabledFlag = constants107[0x5] != 0;
            lastTouchX = GameLoop2.pointerX;
            lastTouchY = GameLoop2.pointerY;
            "".length();
            if (-" ".length() >= (0x9b ^ 0x9f)) return;
        } else
        {
            if (isNonZero60(GameLoop2.pointerDragged ? 1 : 0) && isNonZero60(enabledFlag ? 1 : 0))
            {
                // The target moves opposite to the pointer. With lastTouchX 100 and pointerX 110,
                // deltaX drops by 10, so the map follows the finger.
                deltaX -= GameLoop2.pointerX - lastTouchX;
                deltaY -= GameLoop2.pointerY - lastTouchY;
                if (isNegative(deltaX))
                {
                    deltaX = constants107[0x0];
                }
                if (isNegative(deltaY))
                {
                    deltaY = constants107[0x0];
                }
                if (isGreater(deltaX, maxScrollX))
                {
                    deltaX = maxScrollX;
                }
                if (isGreater(deltaY, maxScrollY))
                {
                    deltaY = maxScrollY;
                }
                // Scroll and target are set together, so a drag has no easing lag, and the easing
                // block sees no gap afterwards.
                scrollX = deltaX;
                scrollY = deltaY;
                // Storing the pointer makes the next drag frame add only the new movement.
                lastTouchX = GameLoop2.pointerX;
                lastTouchY = GameLoop2.pointerY;
            }
        }
        if (isNonZero60(GameLoop2.pointerReleased ? 1 : 0))
        {
            // A release counts as a tap when the pointer moved less than constants107[0xe] on both
            // axes since the press. The cursor then jumps to the pressed point in map coordinates,
            // without recentring the view.
            int dragX = GameLoop2.pressX - GameLoop2.pointerX;
            int dragY = GameLoop2.pressY - GameLoop2.pointerY;
            if (isLess(Trig.abs(dragX), constants107[0xe]) && isLess(Trig.abs(dragY), constants107[0xe]))
            {
                cursorX = scrollX + GameLoop2.pressX - constants107[0x1b];
                cursorY = scrollY + GameLoop2.pressY - constants107[0x1b];
                updateSelection();
            }
            // The press state and the release flag are cleared after every release, whether it was
            // a tap or a drag.
            enabledFlag = constants107[0x0] != 0;
            GameLoop2.pointerReleased = constants107[0x0] != 0;
        }
        // On a resize to a width of at least constants107[0x31], the buttons are spread around the
        // horizontal centre at the same y. Each is checked for null, because paused mode removes
        // primaryHandle.
        if (isNonZero60(GameLoop2.screenResized ? 1 : 0) && isGreaterOrEqual(GameLoop2.columns, constants107[0x31]))
        {
            if (isNotNull56(super.primaryHandle))
            {
                super.primaryHandle.posX = GameLoop2.columns / constants107[0x6] - constants107[0x32];
                super.primaryHandle.posY = GameLoop2.baseX - constants107[0x9];
            }
            if (isNotNull56(super.tertiaryHandle))
            {
                super.tertiaryHandle.posX = GameLoop2.columns / constants107[0x6] - constants107[0x33];
                super.tertiaryHandle.posY = GameLoop2.baseX - constants107[0x9];
            }
            if (isNotNull56(super.secondaryHandle))
            {
                super.secondaryHandle.posX = GameLoop2.columns / constants107[0x6] + constants107[0x34];
                super.secondaryHandle.posY = GameLoop2.baseX - constants107[0x9];
            }
        }
    }

    private static boolean isNull39(Object value)
    {
        return value == null;
    }

    private static boolean isNotNull56(Object value)
    {
        return value != null;
    }

    public GameScreen11()
    {
        // The static fields are shared, so building another instance resets previousSelection for
        // all screens.
        this.enabledFlag = ConfigSync.boolTable[constants107[0x0]];
        super.secondaryHandle = new Widget3(EncodedStringTable2.confirmLabel, this, constants107[0x1], null);
        super.tertiaryHandle = new Widget3(EncodedStringTable2.toggleLabel, this, constants107[0x2], null);
        super.primaryHandle = new Widget3(ConfigSync.stringTable[constants107[0x3]], this, constants107[0x4], null);
        previousSelection = ConfigSync.intValues[constants107[0x5]];
    }

    private static boolean isNonZero60(int value)
    {
        return value != 0x0;
    }

    private static boolean isLess(int left, int right)
    {
        return left < right;
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    /**
     * Lazily creates the single screen. Code that needs the shared instance should go through this
     * method.
     */
    public static GameScreen11 getInstance()
    {
        if (isNull39(instance))
        {
            instance = new GameScreen11();
        }
        return instance;
    }

    private static boolean isNotEqual(int left, int right)
    {
        return left != right;
    }

    // picks the location under the cursor; picking the same one twice opens it
    private static void updateSelection()
    {
        // A miss leaves selectedIndex at -1, and the next call then copies that -1 into
        // previousSelection. A miss between two hits on the same place therefore keeps the menu
        // closed.
        previousSelection = selectedIndex;
        selectedIndex = constants107[0x22];
        int index = constants107[0x0];
        // Locations are tested in index order, and the first one within constants107[0xe] on both
        // axes wins. For example, a cursor at (105, 52) and a location at (100, 50) are 5 and 2
        // apart. The scan always uses the location-map coordinates, even in paused mode.
        while (isLess(index, columnOffsetsX.length))
        {
            if (!isLess(Trig.abs(cursorX - (columnOffsetsX[index] + mapOriginX)), constants107[0xe]) || !isLess(Trig.abs(cursorY - (rowOffsetsY[index] + mapOriginY)), constants107[0xe]))
            {
                index++;
                "".length();
                if ((0x26 ^ 0x22) == 0) return;
                continue;
            } else
            {
                selectedIndex = index;
                // Two calls in a row that land on the same location open its menu. This includes a
                // key move that stays within the radius on the next frame. The last pick is then
                // reset to -1; selectedIndex stays, as the box's confirm (14004) travels there.
                if (isNotEqual(previousSelection, constants107[0x22]) && isEqual(previousSelection, selectedIndex))
                {
                    LocationMenu.getInstance().selectLocation(selectedIndex);
                    previousSelection = constants107[0x22];
                    return;
                }
            }
            // Reached only on a hit without a repeat, so later locations are not tested once one
            // matches.
            break;
        }
    }

    private static boolean isZero88(int value)
    {
        return value == 0x0;
    }

    @Override
    public final void draw(ScaledGraphics3 g)
    {
        int markerDrawn = constants107[0x0];
        g.setColor(constants107[0x0]);
        // The outline uses colour constants107[0x0] and covers the full screen size.
        g.drawRect(constants107[0x0], constants107[0x0], GameLoop2.columns, GameLoop2.baseX);
        // After these translations, everything is drawn in map coordinates: the view is offset by
        // constants107[0xe] and then shifted by the current scroll.
        g.translate(constants107[0xe], constants107[0xe]);
        g.translate(-scrollX, -scrollY);
        if (isNonZero60(paused ? 1 : 0))
        {
            g.drawImage(WorldMap.overviewImage, limitY, limitX, constants107[0x0]);
            int enemyIndex = constants107[0x0];
            while (isLess(enemyIndex, Registry2.enemies.size()))
            {
                TimedEvent2 enemy = ((TimedEvent2) Registry2.enemies.elementAt(enemyIndex));
                // Enemy world positions are scaled down by constants107[0xa] to fit the overview,
                // the same scale used for the player.
                int enemyX = enemy.x / constants107[0xa];
                int enemyY = enemy.y / constants107[0xa];
                // The colour follows the level gap to the player. With the player at level 10,
                // level 7 gets the first colour, level 13 the second, and levels 8 through 12 the
                // third.
                if (isLess(enemy.level, BlockRenderer2.getInstance().level - constants107[0x6]))
                {
                    g.setColor(constants107[0x23]);
                    "".length();
                    if (-"   ".length() >= 0) return;
                } else
                {
                    if (isGreater(enemy.level, BlockRenderer2.getInstance().level + constants107[0x6]))
                    {
                        g.setColor(constants107[0x24]);
                        "".length();
                        if ((0x68 ^ 0x6c) <= "  ".length()) return;
                    } else
                    {
                        g.setColor(constants107[0x25]);
                    }
                }
                g.drawRect(limitY + enemyX - constants107[0x5], limitX + enemyY - constants107[0x5], constants107[0x13], constants107[0x13]);
                enemyIndex++;
                "".length();
                if (((5 ^ 0x6e ^ (0x55 ^ 0x3b)) & (80 + 24 - 15 + 90 ^ 85 + 104 - 44 + 37 ^ -" ".length()) & ((0x17 ^ 0x46 ^ (0x7d ^ 0x17)) & (0xb2 ^ 0xc7 ^ (0x48 ^ 6) ^ -" ".length()) ^ -" ".length())) >= "   ".length()) return;
            }

            int unitIndex = constants107[0x0];
            while (isLess(unitIndex, Registry2.units.size()))
            {
                MapUnit unit = ((MapUnit) Registry2.units.elementAt(unitIndex));
                // Units with no owner, or owned by the player, are skipped. The rest blink, shown
                // only while frameCount % constants107[0xe] is below constants107[0x1b].
                if (isNotNull56(unit.owner) && isNotSame(unit.owner, BlockRenderer2.getInstance()))
                {
                    int unitX = unit.owner.baseX / constants107[0xa];
                    int unitY = unit.owner.posY / constants107[0xa];
                    if (isLess(GameLoop2.frameCount % constants107[0xe], constants107[0x1b]))
                    {
                        g.setColor(constants107[0x26]);
                        g.drawRect(limitY + unitX - constants107[0x6], limitX + unitY - constants107[0x6], constants107[0x17], constants107[0x17]);
                        g.setColor(constants107[0x27]);
                        g.drawRect(limitY + unitX - constants107[0x5], limitX + unitY - constants107[0x5], constants107[0x13], constants107[0x13]);
                    }
                }
                unitIndex++;
                "".length();
                if (null != null) return;
            }

            Registry2.getInstance();
            "".length();
            // The event list is refreshed before it is walked, so the events shown match
            // Registry2's current state.
            Registry2.refreshEvents();
            "".length();
            int eventIndex = constants107[0x0];
            while (isLess(eventIndex, Registry2.events.size()))
            {
                MapEvent event = ((MapEvent) Registry2.events.elementAt(eventIndex));
                int eventX = event.x / constants107[0xa];
                int eventY = event.y / constants107[0xa];
                g.setColor(constants107[0x26]);
                g.drawRect(limitY + eventX - constants107[0x6], limitX + eventY - constants107[0x6], constants107[0x17], constants107[0x17]);
                g.setColor(constants107[0x27]);
                g.drawRect(limitY + eventX - constants107[0x5], limitX + eventY - constants107[0x5], constants107[0x13], constants107[0x13]);
                g.drawImage(GameScreen11.markerImage, limitY + eventX, limitX + eventY, constants107[0x13]);
                // Marks that a marker image is on screen, so the hint line at the bottom explains
                // it.
                markerDrawn = constants107[0x5];
                eventIndex++;
                "".length();
                if (-" ".length() > ((0xc3 ^ 0x85) & ~(6 ^ 0x40))) return;
            }

            int areaIndex = constants107[0x0];
            while (isLess(areaIndex, WorldMap.areas.size()))
            {
                MapArea area = ((MapArea) WorldMap.areas.elementAt(areaIndex));
                // Each area is shown at the centre of its rectangle, computed as the average of
                // the corners and then scaled like the other markers.
                int areaX = (area.x1 + area.x2) / constants107[0x6] / constants107[0xa];
                int areaY = (area.y1 + area.y2) / constants107[0x6] / constants107[0xa];
                if (isLess(GameLoop2.frameCount % constants107[0xe], constants107[0x1b]))
                {
                    g.setColor(constants107[0x0]);
                    g.drawRect(limitY + areaX - constants107[0x6], limitX + areaY - constants107[0x6], constants107[0x17], constants107[0x17]);
                    g.setColor(constants107[0x26]);
                    g.drawRect(limitY + areaX - constants107[0x5], limitX + areaY - constants107[0x5], constants107[0x13], constants107[0x13]);
                }
                areaIndex++;
                "".length();
                if ("   ".length() <= 0) return;
            }

            int playerX = BlockRenderer2.getInstance().baseX / constants107[0xa];
            int playerY = BlockRenderer2.getInstance().posY / constants107[0xa];
            g.setColor(constants107[0x26]);
            // The outer square is always drawn, and the inner one only in the later part of each
            // blink cycle, so the player marker pulses.
            g.drawRect(limitY + playerX - constants107[0x6], limitX + playerY - constants107[0x6], constants107[0x17], constants107[0x17]);
            if (isGreater(GameLoop2.frameCount % constants107[0xe], constants107[0x17]))
            {
                g.setColor(constants107[0x28]);
                g.drawRect(limitY + playerX - constants107[0x5], limitX + playerY - constants107[0x5], constants107[0x13], constants107[0x13]);
            }
            g.drawImage(cursorImage, cursorX - constants107[0x6], cursorY, constants107[0x0]);
            super.draw(g);
            // The overview hint is shown only when no event marker was drawn. Otherwise the marker
            // legend further down takes that place.
            if (isZero88(markerDrawn))
            {
                ConstantTable.titleFont.drawText(g, WorldMap.overviewHint, constants107[0xe], GameLoop2.baseX - constants107[0x29], constants107[0x0]);
                "".length();
                if ((0xaf ^ 0xaa) == 0) return;
            }
        } else
        {
            // The anchor follows the centring done in attach: the image is centred on each axis
            // where the screen is larger, and drawn from the origin otherwise.
            if (isGreater(GameLoop2.columns, mapImageWidth) && isGreater(GameLoop2.baseX, mapImageHeight))
            {
                g.drawImage(mapImage, GameLoop2.centerX, GameLoop2.centerY, Anchor.CENTER);
                "".length();
                if (((78 + 26 - -67 + 31 ^ 13 + 33 - -105 + 20) & (194 + 131 - 283 + 169 ^ 140 + 29 - 54 + 63 ^ -" ".length())) != 0) return;
            } else if (isGreater(GameLoop2.columns, mapImageWidth))
            {
                g.drawImage(mapImage, GameLoop2.centerX, constants107[0x0], Anchor.HCENTER_TOP);
                "".length();
                if (((102 + 92 - -31 + 27 ^ 63 + 141 - 162 + 138) & (0xc2 ^ 0xbc ^ (0xbe ^ 0x88) ^ -" ".length())) < ((0xd0 ^ 0xb8 ^ (0x23 ^ 0x17)) & (221 + 142 - 290 + 156 ^ 26 + 82 - -77 + 0 ^ -" ".length()))) return;
            } else if (isGreater(GameLoop2.baseX, mapImageHeight))
            {
                g.drawImage(mapImage, constants107[0x0], GameLoop2.centerY, Anchor.LEFT_VCENTER);
                "".length();
                if ((0x20 ^ 0x6a ^ (0x24 ^ 0x6a)) < " ".length()) return;
            } else
            {
                g.drawImage(mapImage, constants107[0x0], constants107[0x0], constants107[0x0]);
            }
            // currentIndex is checked against both ends of the name table before any per-location
            // array is read.
            if (isLess(WorldMap.currentIndex, WorldMap.locationNames.length) && isNonNegative(WorldMap.currentIndex))
            {
                int currentAlign = constants107[0x0];
                // A location whose x and y offsets are both constants107[0x5] gets no pointer and
                // no current-location label.
                if (!isEqual(columnOffsetsX[WorldMap.currentIndex], constants107[0x5]) || isNotEqual(rowOffsetsY[WorldMap.currentIndex], constants107[0x5]))
                {
                    int align;
                    // The label alignment depends on where the location's x falls: below
                    // constants107[0x2a], above constants107[0x2b], or between the two.
                    if (isLess(columnOffsetsX[WorldMap.currentIndex], constants107[0x2a]))
                    {
                        align = constants107[0x0];
                        "".length();
                        if (null != null) return;
                    } else
                    {
                        if (isGreater(columnOffsetsX[WorldMap.currentIndex], constants107[0x2b]))
                        {
                            align = constants107[0x5];
                            "".length();
                            if (((0xe4 ^ 0xb9) & ~(0x75 ^ 0x28)) <= -" ".length()) return;
                        } else
                        {
                            align = constants107[0x6];
                        }
                    }
                    currentAlign = align;
                    GameLoop2.drawPointer(columnOffsetsX[WorldMap.currentIndex] + mapOriginX, rowOffsetsY[WorldMap.currentIndex] + mapOriginY, g, constants107[0x0] != 0);
                }
                int labelY = constants107[0x0];
                if (isNonNegative(highlightedIndex))
                {
                    int align;
                    if (isLess(columnOffsetsX[highlightedIndex], constants107[0x2a]))
                    {
                        align = constants107[0x0];
                        "".length();
                        if (((0x4e ^ 0x1c ^ (0x8b ^ 0xc3)) & (0x7c ^ 0x4f ^ (0xba ^ 0x93) ^ -" ".length())) >= "  ".length()) return;
                    } else
                    {
                        if (isGreater(columnOffsetsX[highlightedIndex], constants107[0x2b]))
                        {
                            align = constants107[0x5];
                            "".length();
                            if (null != null) return;
                        } else
                        {
                            align = constants107[0x6];
                        }
                    }
                    int highlightAlign = align;
                    // The highlighted name is drawn constants107[0x7] above its location. Its y
                    // without the origin is kept in labelY, so the selected label below can avoid
                    // it.
                    ConstantTable.titleFont.drawStyledText(g, WorldMap.locationNames[highlightedIndex], columnOffsetsX[highlightedIndex] + mapOriginX, rowOffsetsY[highlightedIndex] + mapOriginY - constants107[0x7], highlightAlign, ConstantTable.defaultStyle);
                    g.drawImage(GameScreen11.markerImage, columnOffsetsX[highlightedIndex] + mapOriginX, rowOffsetsY[highlightedIndex] + mapOriginY, constants107[0x13]);
                    markerDrawn = constants107[0x5];
                    labelY = rowOffsetsY[highlightedIndex] - constants107[0x7];
                    "".length();
                    if (null != null) return;
                } else if (!isEqual(columnOffsetsX[WorldMap.currentIndex], constants107[0x5]) || isNotEqual(rowOffsetsY[WorldMap.currentIndex], constants107[0x5]))
                {
                    labelY = rowOffsetsY[WorldMap.currentIndex] - constants107[0x7];
                    ConstantTable.smallFont.drawStyledText(g, WorldMap.locationNames[WorldMap.currentIndex], columnOffsetsX[WorldMap.currentIndex] + mapOriginX, rowOffsetsY[WorldMap.currentIndex] + mapOriginY - constants107[0x7], currentAlign, ConstantTable.defaultStyle);
                }
                int markerIndex = constants107[0x0];
                while (isLess(markerIndex, BlockRenderer2.getInstance().markedLocations.size()))
                {
                    LocationMark marker = ((LocationMark) BlockRenderer2.getInstance().markedLocations.elementAt(markerIndex));
                    // ~index is negative exactly when index is zero or more (~0 is -1, ~-1 is 0),
                    // so with the length check only valid indices get a marker. These markers do
                    // not set markerDrawn.
                    if (isNegative(~marker.locationIndex) && isLess(marker.locationIndex, columnOffsetsX.length))
                    {
                        g.drawImage(GameScreen11.markerImage, columnOffsetsX[marker.locationIndex] + mapOriginX, rowOffsetsY[marker.locationIndex] + mapOriginY, constants107[0x13]);
                    }
                    markerIndex++;
                    "".length();
                    if ("   ".length() != "   ".length()) return;
                }

                // The selected name is drawn only when no other label already shows it: the
                // current location when nothing is highlighted, or the highlighted location
                // otherwise.
                if (isNonNegative(selectedIndex) && (isNegative(highlightedIndex) && !isEqual(WorldMap.currentIndex, selectedIndex) || isNonNegative(highlightedIndex) && isNotEqual(selectedIndex, highlightedIndex)))
                {
                    int align;
                    if (isLess(columnOffsetsX[selectedIndex], constants107[0x2a]))
                    {
                        align = constants107[0x0];
                        "".length();
                        if (-" ".length() > "   ".length()) return;
                    } else
                    {
                        if (isGreater(columnOffsetsX[selectedIndex], constants107[0x2b]))
                        {
                            align = constants107[0x5];
                            "".length();
                            if ("   ".length() != "   ".length()) return;
                        } else
                        {
                            align = constants107[0x6];
                        }
                    }
                    int selectedAlign = align;
                    int labelX = columnOffsetsX[selectedIndex];
                    int selectedLabelY;
                    // keep the selected name from overlapping the other label
                    if (isGreater(selectedLabelY = rowOffsetsY[selectedIndex] - constants107[0x7], labelY) && isLess(selectedLabelY - labelY, constants107[0x2c]))
                    {
                        // For example, with labelY 100 and a selected label at 110, the gap of 10
                        // is below constants107[0x2c], so the label moves down to 150.
                        selectedLabelY += 40;
                    }
                    if (isLess(selectedLabelY, labelY) && isLess(labelY - selectedLabelY, constants107[0x7]))
                    {
                        selectedLabelY -= 5;
                    }
                    ConstantTable.smallFont.drawStyledText(g, WorldMap.locationNames[selectedIndex], labelX + mapOriginX, selectedLabelY + mapOriginY, selectedAlign, ConstantTable.defaultStyle);
                }
            }
            g.drawImage(cursorImage, cursorX - constants107[0x6], cursorY, constants107[0x0]);
            // Cancels every translation, so the buttons are drawn in screen coordinates.
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            super.draw(g);
        }
        // Only an index above zero gets this line, so location 0 never shows it. The line moves to
        // row constants107[0x2d] when the marker legend is on screen.
        if (isPositive(selectedIndex))
        {
            int rowChoice;
            if (isNonZero60(markerDrawn))
            {
                rowChoice = constants107[0x2d];
                "".length();
                if ("  ".length() == 0) return;
            } else
            {
                rowChoice = constants107[0x17];
            }
            int rowY = rowChoice;
            ConstantTable.smallFont.drawStyledText(g, String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants107[0x2e]]).append(selectedIndex)), constants107[0x17], rowY, constants107[0x0], ConstantTable.defaultStyle);
        }
        // The legend appears when an event marker or the highlight marker was drawn in this frame.
        if (isNonZero60(markerDrawn))
        {
            g.drawImage(GameScreen11.markerImage, constants107[0xe], GameLoop2.baseX - constants107[0xa], constants107[0x13]);
            ConstantTable.titleFont.drawText(g, EncodedStringTable2.hintText, constants107[0x7], GameLoop2.baseX - constants107[0x29], constants107[0x0]);
        }
    }
}
