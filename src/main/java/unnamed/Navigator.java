/*
 * Runs a view with two modes: a scrollable board of locations laid over a title image, or, when
 * toggled, the cached image with markers for overlays, slots, sprites, bounds boxes and the
 * AnimatedSprite3 instance. update loads images, releases fonts and lays out the view. tickFrame
 * moves a cursor by keys, drags or taps and eases the view offset toward it. render draws the
 * active mode, then lets the Unit superclass draw the widgets. resetState4 picks the location
 * within 10 of the cursor and passes a repeated pick to PacketSender, and layoutBoard must rerun
 * whenever toggled or the anchors change, because it derives the cursor limits and scroll bounds.
 */
package unnamed;

public final class Navigator extends Unit implements Drawable {
    /**
     * Lookup table filled by initConstants; most numbers in the class are read through an index
     * into it, so it must be filled before anything else in the static block runs.
     */
    private static int[] constants;
    /**
     * Counter advanced by one per tickFrame and wrapped to 0 once it passes 10000.
     */
    private static int phase;
    /**
     * Chooses the drawing mode: true draws the cached image with markers, false draws the location
     * board over the title image; message 1001 flips it.
     */
    private boolean toggled;
    /**
     * Index reported by WorldView.hoveredLocation each frame; negative means none, and render
     * indexes xOffsets and CacheManager.labels with it only when it is non-negative.
     */
    private static int hoveredIdx;
    /**
     * Cursor position in board coordinates, before render applies the margin and scroll
     * translation.
     */
    private static int posX, posY;
    /**
     * Top-left of the location board: each location's spot on the board is its offset plus this
     * anchor.
     */
    private static int anchorX;
    private static int anchorY;
    /**
     * Parallel to yOffsets: entry j is location j's offset from the anchor. resetState4 walks
     * xOffsets' length and reads yOffsets at the same index, so yOffsets must be at least as long.
     */
    private static int[] xOffsets;
    private static int[] yOffsets;
    /**
     * Largest cursor X and Y the key handlers allow, set by layoutBoard.
     */
    private int rightEdge;
    private int bottomEdge;
    /**
     * Where the cached image's top-left corner is drawn, centred on the screen and never negative.
     */
    private int baseLeft;
    private int baseTop;

    /**
     * Current view offset, eased toward offsetX/offsetY in tickFrame and kept within 0..maxX and
     * 0..maxY.
     */
    private static int scrollX;
    private static int scrollY;
    /**
     * Fixed-point accumulators for easing: only their low four bits survive each tick, carrying
     * the fractional remainder into the next one.
     */
    private static int velocityX;
    private static int velocityY;
    /**
     * Pointer X at the previous drag step, so that each step moves the view by the change since
     * then.
     */
    private int lastRefX;
    /**
     * Largest scroll offset allowed; layoutBoard floors it at 0 when the content fits the screen.
     */
    private static int maxX;
    private static int maxY;
    /**
     * Target scroll the view eases toward. Key moves set it so the cursor is centred, and drags
     * shift it directly.
     */
    private static int offsetX;
    private static int offsetY;
    /**
     * Per-tick easing input: twice the remaining distance to the target, recomputed each frame.
     */
    private static int accelX;
    private static int accelY;
    /**
     * Copy of selectedIdx from before the latest pick, so that picking the same location twice can
     * be detected; -1 (constants[34]) means none.
     */
    private static int lastSelected;
    private static int selectedIdx;
    /**
     * The three images are loaded together in update while this is null; dispose nulls it, so the
     * next update reloads all three.
     */
    private static ImageData titleImage;
    private static ImageData markerImage;
    private static ImageData shadowImage;
    /**
     * Taken with heightOf and compared against the screen width maxLevel; titleWidth comes from
     * widthOf and is compared against screenHeight.
     */
    private static int titleHeight;
    private static int titleWidth;
    /**
     * True while a drag is in progress: it starts from ConfigSync.boolTable[0], is set on a hit
     * and is cleared on release.
     */
    private boolean flagSet = ConfigSync.boolTable[constants[0]];
    /**
     * Pointer Y (ActionController2.delay) at the previous drag step.
     */
    private int lastPhase;

    /**
     * Shared instance created lazily by getInstance.
     */
    private static Navigator instance;

    static {
        // initConstants has to come first because every following line indexes constants.
        // titleImage starts null so that the first update loads the images.
        initConstants();
        titleImage = null;
        anchorX = ConfigSync.intValues[constants[0]];
        anchorY = ConfigSync.intValues[constants[0]];
        // Tables 42 and 43 of ConfigSync.intTable2d supply the per-location X and Y offsets.
        xOffsets = ConfigSync.intTable2d[constants[54]];
        yOffsets = ConfigSync.intTable2d[constants[55]];
    }

    /**
     * Recomputes the layout for the current mode: the secondary widget (absent while toggled), the
     * centred image origin, the scroll bounds, the cursor limits and the cursor start. It then
     * resets the scroll so the view eases from the top-left toward a target centred on the cursor.
     */
    private void layoutBoard() {
        if (toggled) {
            secondary = null;
        } else {
            secondary = new Widget2(ConfigSync.stringTable[constants[3]], this, constants[4], null);
        }

        // The value from heightOf is used as the horizontal extent w, and the one from widthOf as
        // the vertical extent h, throughout this method.
        int w = ScaledCanvas.heightOf(CacheManager.cachedImage);
        int h = ScaledCanvas.widthOf(CacheManager.cachedImage);
        // Centres the image, leaving 20 free at the bottom: maxLevel 240 with w 200 gives baseLeft
        // 20, while a wider image gives a negative value that is floored to 0 below.
        baseLeft = (ActionController2.maxLevel - w) / constants[6];
        baseTop = (ActionController2.screenHeight - constants[7] - h) / constants[6];

        if (isNegative(baseLeft)) baseLeft = constants[0];
        if (isNegative(baseTop)) baseTop = constants[0];

        if (toggled) {
            // The scroll range is how far the image plus its margin (20 across, 40 down) exceeds
            // the screen; e.g. w 400 on a 240-wide screen gives maxX 180.
            maxX = w + constants[7] - ActionController2.maxLevel;
            maxY = h + constants[8] - ActionController2.screenHeight;
            rightEdge = w + constants[7];
            bottomEdge = h + constants[8];
            // The cursor may always travel at least to the screen's right edge and to 26 above its
            // bottom, even when the image is smaller.
            if (isLess(bottomEdge, (ActionController2.screenHeight - constants[9]))) bottomEdge = (ActionController2.screenHeight - constants[9]);
            if (isLess(rightEdge, ActionController2.maxLevel)) rightEdge = ActionController2.maxLevel;
            // AnimatedSprite3 coordinates are divided by 12 here. render uses the same factor, so the
            // cursor starts on the endpoint's mark.
            posX = baseLeft + AnimatedSprite3.getInstance().baseX / constants[10];
            posY = baseTop + AnimatedSprite3.getInstance().baseY2 / constants[10];
        } else {
            // The board is scrolled as if it were 340 square, so a 240-wide screen gives maxX 100.
            maxX = constants[11] - ActionController2.maxLevel;
            maxY = constants[11] - ActionController2.screenHeight;
            // With a negative current index, the cursor keeps whatever position it had.
            if (isNonNegative(CacheManager.currentIndex)) {
                posX = xOffsets[CacheManager.currentIndex] + anchorX;
                posY = yOffsets[CacheManager.currentIndex] + anchorY;
            }
            // Board cursor limits lie 330 across and 310 down from the anchor.
            rightEdge = constants[12] + anchorX;
            bottomEdge = constants[13] + anchorY;
        }
        // Both modes pull the edge limits in by 10.
        rightEdge -= constants[14];
        bottomEdge -= constants[14];

        if (isNegative(maxX)) maxX = constants[0];
        if (isNegative(maxY)) maxY = constants[0];

        // Snapping the scroll to 0 and aiming at the cursor minus half the screen makes tickFrame
        // ease the view from the top-left until the cursor is centred. E.g. posX 300 with
        // halfWidth 120 gives offsetX 180, and the scroll is then held at or below maxX.
        scrollY = scrollX = offsetY = offsetX = constants[0];
        offsetX = posX - ActionController2.halfWidth;
        offsetY = posY - ActionController2.frameHeight;
    }

    // Selects the location under the cursor; selecting the same location twice sends it.
    private static void resetState4() {
        // Saving the previous pick before clearing selectedIdx is what lets a repeated pick be
        // detected below.
        lastSelected = selectedIdx;
        selectedIdx = constants[34];
        int j = constants[0];
        // Takes the first location whose X and Y both lie within 9 of the cursor; e.g. cursor
        // 105,60 with anchor 0 matches a location at 100,55.
        while (isLess(j, xOffsets.length)) {
            if (!isLess(MathUtil.absValue(posX - (xOffsets[j] + anchorX)), constants[14]) ||
                    !isLess(MathUtil.absValue(posY - (yOffsets[j] + anchorY)), constants[14])) {
                j++;
                continue;
            }
            selectedIdx = j;
            // A match is sent only when it equals a previous, non-empty pick. Both values are then
            // cleared, so a third pick starts over.
            if (notEqual(lastSelected, constants[34]) && isEqual(lastSelected, selectedIdx)) {
                PacketSender.getInstance().sendFlag(selectedIdx);
                lastSelected = constants[34];
                selectedIdx = constants[34];
                return;
            }
            break;
        }
    }

    public static Navigator getInstance() {
        // Created on the first call and returned on every later one; the constructor is public
        // too, but most fields are static and so are shared by any instance.
        if (isNull(instance)) {
            instance = new Navigator();
        }
        return instance;
    }

    public Navigator() {
        // The three widgets carry command numbers 1000, 1001 and 14004, the same message types
        // that handleMessage handles.
        fallback = new Widget2(Labels.constantString19, this, constants[1], null);
        target = new Widget2(Labels.constantText184, this, constants[2], null);
        secondary = new Widget2(ConfigSync.stringTable[constants[3]], this, constants[4], null);
        lastSelected = ConfigSync.intValues[constants[5]];
    }

    /**
     * Reacts to the command numbers the widgets were built with.
     */
    @Override
    public final void handleMessage(int type, Object msg) {
        switch (type) {
            case 1000:
                // target switches to the layer's linked source, and the pending count resets, only
                // when the AnimatedSprite3 instance has nothing pending or its state is 14; the
                // layer is flushed either way.
                if ((!isPositive(AnimatedSprite3.getInstance().pendingCount)) || isEqual(AnimatedSprite3.getInstance().state, constants[53])) {
                    target = WorldView.getLayer().linkedSource;
                    AnimatedSprite3.getInstance().pendingCount = constants[0];
                }
                WorldView.getLayer().flush();
                return;
            case 1001:
                // Flips toggled. layoutBoard must follow, because the scroll bounds, cursor limits
                // and secondary widget all depend on the mode.
                toggled = (!toggled ? constants[5] : constants[0]) != 0;
                layoutBoard();
                return;
            case 14004:
                // Hands the current selectedIdx to a GcTask on a new thread, so its work does not
                // run on the caller's thread.
                new Thread(new GcTask(selectedIdx)).start();
                break;
            default:
                break;
        }
    }

    /**
     * Prepares the view on entry: clears tile and cache state, rebuilds the widgets, loads the
     * images once, recentres the anchors, lays out, clears the selection and releases font readers
     * before a collection. The order matters: anchor recentring needs the title size, and
     * layoutBoard needs the anchors.
     */
    @Override
    public final void update() {
        super.update();
        TileMap.clearCache();
        CacheManager.reset();
        fallback = new Widget2(Labels.constantString19, this, constants[1], null);
        target = new Widget2(Labels.constantText184, this, constants[2], null);
        secondary = new Widget2(ConfigSync.stringTable[constants[3]], this, constants[4], null);
        // All three images load together whenever titleImage is null, which is the case at start
        // and after dispose.
        if (isNull(titleImage)) {
            titleImage = ActionController2.checkName(new String(new char[]{(char) constants[16], (char) constants[17], (char) constants[18], (char) constants[20], (char) constants[22], (char) constants[24], (char) constants[26]}));
            markerImage = ActionController2.checkName(new String(new char[]{(char) constants[16], (char) constants[28], (char) constants[16], (char) constants[29], (char) constants[20], (char) constants[22], (char) constants[24], (char) constants[26]}));
            shadowImage = ActionController2.checkName(new String(new char[]{(char) constants[16], (char) constants[28], (char) constants[16], (char) constants[17], (char) constants[22], (char) constants[31], (char) constants[32], (char) constants[20], (char) constants[22], (char) constants[24], (char) constants[26]}));
            titleHeight = ScaledCanvas.heightOf(titleImage);
            titleWidth = ScaledCanvas.widthOf(titleImage);
        }
        // The anchor is recentred only when the screen exceeds the measured title size. Otherwise
        // it keeps its previous value, which starts from ConfigSync.intValues.
        if (isGreater(ActionController2.maxLevel, titleHeight)) {
            // Example: halfWidth 160 and titleHeight 300 on a 320-wide screen give anchorX 10.
            anchorX = ActionController2.halfWidth - titleHeight / constants[6];
        }
        if (isGreater(ActionController2.screenHeight, titleWidth)) {
            anchorY = ActionController2.frameHeight - titleWidth / constants[6];
        }
        layoutBoard();
        // With selectedIdx cleared, resetState4 copies -1 into lastSelected, so this pick is never
        // sent; it only marks the location under the cursor.
        selectedIdx = constants[34];
        resetState4();
        // Releases the readers for these fonts while the view is active; dispose loads the same
        // list back, in the same order.
        BitmapFont4.constantOne.releaseReader();
        BitmapFont4.constantEighteen.releaseReader();
        BitmapFont4.constantThirtyThree.releaseReader();
        BitmapFont4.constantTwentyFour.releaseReader();
        BitmapFont4.constantTwentyFour.releaseReader();
        BitmapFont4.constantTwentyFive.releaseReader();
        BitmapFont4.constantTwentyTwo.releaseReader();
        BitmapFont4.constantTen.releaseReader();
        BitmapFont4.constantTwo.releaseReader();
        BitmapFont4.constantSeventeen.releaseReader();
        BitmapFont4.constantTwentyEight.releaseReader();
        BitmapFont4.constantFive.releaseReader();
        BitmapFont4.constantThirteen.releaseReader();
        BitmapFont4.constantTwentySix.releaseReader();
        BitmapFont4.constantThirtyTwo.releaseReader();
        System.gc();
        lastSelected = constants[34];
    }

    /**
     * Clears the screen, shifts drawing by a 10 margin and the scroll, draws the active mode, then
     * draws the pick caption and, when something was marked, a marker with hint text.
     * selectedHovered records whether a sprite (toggled) or a hovered location (board) was drawn,
     * and it chooses between the bottom label and the hint.
     */
    @Override
    public final void render(ScaledCanvas g) {
        boolean selectedHovered = constants[0] != 0;

        g.setColor(constants[0]);
        g.drawRect(constants[0], constants[0], ActionController2.maxLevel, ActionController2.screenHeight);
        // After these two translations, board coordinates such as posX, or an offset plus the
        // anchor, map straight to screen positions.
        g.translate(constants[14], constants[14]);
        g.translate(-scrollX, -scrollY);

        if (toggled) {
            g.drawImage(CacheManager.cachedImage, baseLeft, baseTop, constants[0]);
            for (int i = constants[0]; isLess(i, WorldView.overlays.size()); i++) {
                CodeTables pt = (CodeTables) WorldView.overlays.elementAt(i);
                // World coordinates are divided by 12 to match the scaled image, so an overlay at
                // 240,120 sits 20,10 from the image's corner.
                int bx = pt.posX / constants[10];
                int by = pt.posY / constants[10];
                // The colour compares duration with bottomLimit using a band of 2 each side: with
                // bottomLimit 50, 47 takes the first colour, 53 the second and 48 to 52 the third.
                if (isLess(pt.duration, AnimatedSprite3.getInstance().bottomLimit - constants[6])) {
                    g.setColor(constants[35]);
                } else if (isGreater(pt.duration, AnimatedSprite3.getInstance().bottomLimit + constants[6])) {
                    g.setColor(constants[36]);
                } else {
                    g.setColor(constants[37]);
                }
                // A 3-by-3 square centred on the point; the outer squares below are 5 by 5 with an
                // offset of 2.
                g.drawRect(baseLeft + bx - constants[5], baseTop + by - constants[5], constants[19], constants[19]);
            }
            for (int i = constants[0]; isLess(i, Registry.slots.size()); i++) {
                Slot3 s = (Slot3) Registry.slots.elementAt(i);
                // Skips empty slots and the slot owned by the AnimatedSprite3 instance, which is
                // drawn last on its own.
                if (isNotNull(s.owner) && notSame(s.owner, AnimatedSprite3.getInstance())) {
                    int bx = s.owner.baseX / constants[10];
                    int by = s.owner.baseY2 / constants[10];
                    // Blinks: drawn on 8 of every 10 frames, while frameCount modulo 10 is below
                    // 8.
                    if (isLess(ActionController2.frameCount % constants[14], constants[27])) {
                        g.setColor(constants[38]);
                        g.drawRect(baseLeft + bx - constants[6], baseTop + by - constants[6], constants[23], constants[23]);
                        g.setColor(constants[39]);
                        g.drawRect(baseLeft + bx - constants[5], baseTop + by - constants[5], constants[19], constants[19]);
                    }
                }
            }
            WorldView.getLayer();
            WorldView.refreshSprites();
            for (int i = constants[0]; isLess(i, WorldView.spriteList.size()); i++) {
                Sprite s = (Sprite) WorldView.spriteList.elementAt(i);
                int bx = s.baseX / constants[10];
                int by = s.baseY2 / constants[10];
                g.setColor(constants[38]);
                g.drawRect(baseLeft + bx - constants[6], baseTop + by - constants[6], constants[23], constants[23]);
                g.setColor(constants[39]);
                g.drawRect(baseLeft + bx - constants[5], baseTop + by - constants[5], constants[19], constants[19]);
                g.drawImage(markerImage, baseLeft + bx, baseTop + by, constants[19]);
                // Any listed sprite switches the bottom text from the cache label to the hint.
                selectedHovered = constants[5] != 0;
            }
            for (int i = constants[0]; isLess(i, CacheManager.boundsList.size()); i++) {
                Bounds6 cb = (Bounds6) CacheManager.boundsList.elementAt(i);
                // Marks the centre of each bounds box, halved first and then scaled by 12.
                int bx = ((cb.left + cb.right) / constants[6] / constants[10]);
                int by = ((cb.top + cb.bottom) / constants[6] / constants[10]);
                if (isLess(ActionController2.frameCount % constants[14], constants[27])) {
                    g.setColor(constants[0]);
                    g.drawRect(baseLeft + bx - constants[6], baseTop + by - constants[6], constants[23], constants[23]);
                    g.setColor(constants[38]);
                    g.drawRect(baseLeft + bx - constants[5], baseTop + by - constants[5], constants[19], constants[19]);
                }
            }
            int bx = AnimatedSprite3.getInstance().baseX / constants[10];
            int by = AnimatedSprite3.getInstance().baseY2 / constants[10];
            g.setColor(constants[38]);
            g.drawRect(baseLeft + bx - constants[6], baseTop + by - constants[6], constants[23], constants[23]);
            // The inner square shows only while frameCount modulo 10 is 6 to 9, so it flashes
            // inside the steady outer square.
            if (isGreater(ActionController2.frameCount % constants[14], constants[23])) {
                g.setColor(constants[40]);
                g.drawRect(baseLeft + bx - constants[5], baseTop + by - constants[5], constants[19], constants[19]);
            }
            // The cursor image is drawn 2 left of posX, in scrolled coordinates.
            g.drawImage(shadowImage, posX - constants[6], posY, constants[0]);
            // Undoes both earlier translations (+10, then -scroll), so super.render draws the
            // widgets unscrolled.
            g.translate(scrollX - constants[14], scrollY - constants[14]);

            super.render(g);

            // With no sprite marked, the cache label is shown 17 above the bottom.
            if (isZero(selectedHovered ? 1 : 0)) {
                BitmapFont4.constantThree.drawString(g, CacheManager.label, constants[14], ActionController2.screenHeight - constants[41], constants[0]);
            }
        } else {
            // Centres the title image on each axis where the screen is larger than the measured
            // size, and places it at 0 on the other axes; the anchor flags come from TextTables.
            if (isGreater(ActionController2.maxLevel, titleHeight) && isGreater(ActionController2.screenHeight, titleWidth)) {
                g.drawImage(titleImage, ActionController2.halfWidth, ActionController2.frameHeight, TextTables.slotF);
            } else if (isGreater(ActionController2.maxLevel, titleHeight)) {
                g.drawImage(titleImage, ActionController2.halfWidth, constants[0], TextTables.slotC);
            } else if (isGreater(ActionController2.screenHeight, titleWidth)) {
                g.drawImage(titleImage, constants[0], ActionController2.frameHeight, TextTables.slotH);
            } else {
                g.drawImage(titleImage, constants[0], constants[0], constants[0]);
            }
            // The current index must be a valid label index before any offsets are read for it.
            if (isLess(CacheManager.currentIndex, CacheManager.labels.length) &&
                    isNonNegative(CacheManager.currentIndex)) {
                int hoverMargin = constants[0];
                // An entry whose X and Y offsets are both 1 gets no pin and no current label.
                if (!isEqual(xOffsets[CacheManager.currentIndex], constants[5]) ||
                        notEqual(yOffsets[CacheManager.currentIndex], constants[5])) {
                    // Alignment follows the location's X offset: below 100 gives 0, above 200
                    // gives 1, otherwise 2, so 150 gives 2.
                    if (isLess(xOffsets[CacheManager.currentIndex], constants[42])) {
                        hoverMargin = constants[0];
                    } else if (isGreater(xOffsets[CacheManager.currentIndex], constants[43])) {
                        hoverMargin = constants[5];
                    } else {
                        hoverMargin = constants[6];
                    }
                    ActionController2.drawPin(xOffsets[CacheManager.currentIndex] + anchorX,
                            yOffsets[CacheManager.currentIndex] + anchorY, g, constants[0] != 0);
                }
                int labelY = constants[0];
                // A hovered location takes the label instead of the current one, and labelY
                // records that label's height, without the anchor, for the overlap check below.
                if (isNonNegative(hoveredIdx)) {
                    int hoverAlign;
                    if (isLess(xOffsets[hoveredIdx], constants[42])) hoverAlign = constants[0];
                    else if (isGreater(xOffsets[hoveredIdx], constants[43])) hoverAlign = constants[5];
                    else hoverAlign = constants[6];
                    BitmapFont4.constantThree.drawStringWithShadow(g, CacheManager.labels[hoveredIdx],
                            xOffsets[hoveredIdx] + anchorX, yOffsets[hoveredIdx] + anchorY - constants[7], hoverAlign, BitmapFont4.constantSixteen);
                    g.drawImage(markerImage, xOffsets[hoveredIdx] + anchorX, yOffsets[hoveredIdx] + anchorY, constants[19]);
                    selectedHovered = constants[5] != 0;
                    labelY = yOffsets[hoveredIdx] - constants[7];
                } else if (!isEqual(xOffsets[CacheManager.currentIndex], constants[5]) || notEqual(yOffsets[CacheManager.currentIndex], constants[5])) {
                    labelY = yOffsets[CacheManager.currentIndex] - constants[7];
                    BitmapFont4.constantFourteen.drawStringWithShadow(g, CacheManager.labels[CacheManager.currentIndex],
                            xOffsets[CacheManager.currentIndex] + anchorX, yOffsets[CacheManager.currentIndex] + anchorY - constants[7], hoverMargin, BitmapFont4.constantSixteen);
                }
                // Marks each visited location, skipping entries whose height is outside the offset
                // table.
                for (int i = constants[0]; isLess(i, AnimatedSprite3.getInstance().visitList.size()); i++) {
                    Metrics pr = (Metrics) AnimatedSprite3.getInstance().visitList.elementAt(i);
                    if (isNonNegative(pr.height) && isLess(pr.height, xOffsets.length)) {
                        g.drawImage(markerImage, xOffsets[pr.height] + anchorX, yOffsets[pr.height] + anchorY, constants[19]);
                    }
                }
                // The selected label is drawn only when it differs from the label already shown:
                // the current location when nothing is hovered, otherwise the hovered one.
                if (isNonNegative(selectedIdx) && (isNegative(hoveredIdx)
                        && !isEqual(CacheManager.currentIndex, selectedIdx)
                        || isNonNegative(hoveredIdx) && notEqual(selectedIdx, hoveredIdx))) {
                    if (isLess(xOffsets[selectedIdx], constants[42])) hoverMargin = constants[0];
                    else if (isGreater(xOffsets[selectedIdx], constants[43])) hoverMargin = constants[5];
                    else hoverMargin = constants[6];
                    int tx2 = xOffsets[selectedIdx];
                    // Like the other labels, this one starts 20 above the location.
                    int ty2 = yOffsets[selectedIdx] - constants[7];
                    // keep the selected label from overlapping the other label
                    if (isGreater(ty2, labelY) && isLess(ty2 - labelY, constants[44])) ty2 += 40;
                    // Example for the rule above: labelY 80 and ty2 95 differ by 15, under 30, so
                    // ty2 becomes 135; ty2 70 lies 10 above, under 20, so it becomes 65.
                    if (isLess(ty2, labelY) && isLess(labelY - ty2, constants[7])) ty2 -= 5;
                    BitmapFont4.constantFourteen.drawStringWithShadow(g, CacheManager.labels[selectedIdx],
                            tx2 + anchorX, ty2 + anchorY, hoverMargin, BitmapFont4.constantSixteen);
                }
            }

            g.drawImage(shadowImage, posX - constants[6], posY, constants[0]);
            g.translate(-g.getHeight(), -g.getWidth());
            super.render(g);
        }

        // The caption is stringTable[644] followed by the pick and is shown for an index above
        // zero. It sits at y 18 when the hint is also drawn, otherwise at y 5.
        if (isPositive(selectedIdx)) {
            int textY = selectedHovered ? constants[45] : constants[23];
            BitmapFont4.constantFourteen.drawStringWithShadow(g,
                    String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[46]]).append(selectedIdx)),
                    constants[23], textY, constants[0], BitmapFont4.constantSixteen);
        }
        // The marker and hint text go at the bottom-left whenever a sprite or hovered location was
        // marked.
        if (isNonZero(selectedHovered ? 1 : 0)) {
            g.drawImage(markerImage, constants[14], ActionController2.screenHeight - constants[10], constants[19]);
            BitmapFont4.constantThree.drawString(g, Labels.constantText237, constants[7], ActionController2.screenHeight - constants[41], constants[0]);
        }
    }

    /**
     * Per-frame logic, in order: counter, scroll easing, key movement, hover lookup, drag, release
     * and widget placement. A key move changes only the target, so the scroll follows from the
     * next tick, while a drag sets the scroll directly.
     */
    @Override
    public final void tickFrame() {
        super.tickFrame();

        phase += constants[5];
        if (isGreater(phase, constants[47])) phase = constants[0];

        // ease the view toward the target offset (fixed point, 4 fraction bits)
        if (!isEqual(scrollX, offsetX) || notEqual(scrollY, offsetY)) {
            // Worked step: 80 short of the target with empty velocity gives accel 160 and velocity
            // 160, a move of 10 and remainder 0. Next, 70 short gives 140, a move of 8 and
            // remainder 12.
            accelX = (offsetX - scrollX) << constants[5];
            accelY = (offsetY - scrollY) << constants[5];
            velocityX += accelX;
            scrollX += velocityX >> constants[21];
            velocityX &= constants[48];
            velocityY += accelY;
            scrollY += velocityY >> constants[21];
            velocityY &= constants[48];
            // The scroll is clamped after moving, so a target outside 0..maxX leaves the view
            // resting at the limit.
            if (isNegative(scrollX)) scrollX = constants[0];
            if (isGreater(scrollX, maxX)) scrollX = maxX;
            if (isNegative(scrollY)) scrollY = constants[0];
            if (isGreater(scrollY, maxY)) scrollY = maxY;
        }

        boolean keyPressed = constants[0] != 0;
        // Each held key moves the cursor 4 per frame: index 2 up, 8 down, 4 left and 6 right. The
        // top and left limits are 10 before the anchor; the bottom and right limits are bottomEdge
        // and rightEdge.
        if (isNonZero(ActionController2.keysDown[constants[6]] ? 1 : 0)) {
            posY -= constants[21];
            if (isLess(posY, anchorY - constants[14])) posY = anchorY - constants[14];
            keyPressed = constants[5] != 0;
        }
        if (isNonZero(ActionController2.keysDown[constants[27]] ? 1 : 0)) {
            posY += constants[21];
            if (isGreater(posY, bottomEdge)) posY = bottomEdge;
            keyPressed = constants[5] != 0;
        }
        if (isNonZero(ActionController2.keysDown[constants[21]] ? 1 : 0)) {
            posX -= constants[21];
            if (isLess(posX, anchorX - constants[14])) posX = anchorX - constants[14];
            keyPressed = constants[5] != 0;
        }
        if (isNonZero(ActionController2.keysDown[constants[25]] ? 1 : 0)) {
            posX += constants[21];
            if (isGreater(posX, rightEdge)) posX = rightEdge;
            keyPressed = constants[5] != 0;
        }
        // After the cursor moves, the view target follows it and, outside the mini map, the
        // selection is recomputed.
        if (isNonZero(keyPressed ? 1 : 0)) {
            offsetX = posX - ActionController2.halfWidth;
            offsetY = posY - ActionController2.frameHeight;
            if (isZero(toggled ? 1 : 0)) {
                resetState4();
            }
        }

        WorldView.getLayer();
        // Hover is refreshed every frame, in both modes.
        hoveredIdx = WorldView.hoveredLocation();

        // A new hit starts a drag only when ActionController2.delay is less than screenHeight
        // minus Unit.lastValue.
        if (isNonZero(ActionController2.hitDetected ? 1 : 0) &&
                isLess(ActionController2.delay, ActionController2.screenHeight - Unit.lastValue)) {
            ActionController2.hitDetected = constants[0] != 0;
            flagSet = constants[5] != 0;
            lastRefX = ActionController2.cursorX2;
            lastPhase = ActionController2.delay;
        } else if (isNonZero(ActionController2.enabled ? 1 : 0) && isNonZero(flagSet ? 1 : 0)) {
            // While dragging, the view moves against the pointer: a pointer moving 15 right lowers
            // offsetX by 15. The target is clamped, and the scroll snaps to it with no easing.
            offsetX -= ActionController2.cursorX2 - lastRefX;
            offsetY -= ActionController2.delay - lastPhase;
            if (isNegative(offsetX)) offsetX = constants[0];
            if (isNegative(offsetY)) offsetY = constants[0];
            if (isGreater(offsetX, maxX)) offsetX = maxX;
            if (isGreater(offsetY, maxY)) offsetY = maxY;
            scrollX = offsetX;
            scrollY = offsetY;
            lastRefX = ActionController2.cursorX2;
            lastPhase = ActionController2.delay;
        }

        // On release the drag always ends. The cursor moves to the release point only when both
        // differences are under 10 in size.
        if (isNonZero(ActionController2.loaded ? 1 : 0)) {
            // Compares originX/frameWidth with cursorX2/delay; both differences must be under 10
            // for a tap.
            int diffX = ActionController2.originX - ActionController2.cursorX2;
            int diffY = ActionController2.frameWidth - ActionController2.delay;
            if (isLess(MathUtil.absValue(diffX), constants[14]) && isLess(MathUtil.absValue(diffY), constants[14])) {
                // posX ends 2 beyond the tap in board terms (screen = board + 10 - scroll), so the
                // cursor image, drawn 2 left of posX, starts at the tapped X. Unlike the key path,
                // the pick runs here in either mode.
                posX = scrollX + ActionController2.originX - constants[27];
                posY = scrollY + ActionController2.frameWidth - constants[27];
                resetState4();
            }
            flagSet = constants[0] != 0;
            ActionController2.loaded = constants[0] != 0;
        }

        // On screens at least 320 wide, the widgets are lined up 26 above the bottom relative to
        // the centre: on a 320-wide screen, secondary gets right 0, target 125 and fallback 248.
        // The null checks matter because secondary is null while toggled.
        if (isNonZero(ActionController2.drawEnabled ? 1 : 0) && isAtLeast(ActionController2.maxLevel, constants[49])) {
            if (isNotNull(secondary)) {
                secondary.right = ActionController2.maxLevel / constants[6] - constants[50];
                secondary.top = ActionController2.screenHeight - constants[9];
            }
            if (isNotNull(target)) {
                target.right = ActionController2.maxLevel / constants[6] - constants[51];
                target.top = ActionController2.screenHeight - constants[9];
            }
            if (isNotNull(fallback)) {
                fallback.right = ActionController2.maxLevel / constants[6] + constants[52];
                fallback.top = ActionController2.screenHeight - constants[9];
            }
        }
    }

    /**
     * Leaves the view: drops the title and marker images, runs a collection, clears the cache,
     * reloads tile sprites and reloads each font reader that update released.
     */
    @Override
    public final void dispose() {
        super.dispose();
        titleImage = null;
        markerImage = null;
        System.gc();
        CacheManager.clearAll();
        TileMap.loadSprites();
        BitmapFont4.constantOne.loadReader();
        BitmapFont4.constantEighteen.loadReader();
        BitmapFont4.constantThirtyThree.loadReader();
        BitmapFont4.constantTwentyFour.loadReader();
        BitmapFont4.constantTwentyFour.loadReader();
        BitmapFont4.constantTwentyFive.loadReader();
        BitmapFont4.constantTwentyTwo.loadReader();
        BitmapFont4.constantTen.loadReader();
        BitmapFont4.constantTwo.loadReader();
        BitmapFont4.constantSeventeen.loadReader();
        BitmapFont4.constantTwentyEight.loadReader();
        BitmapFont4.constantFive.loadReader();
        BitmapFont4.constantThirteen.loadReader();
        BitmapFont4.constantTwentySix.loadReader();
        BitmapFont4.constantThirtyTwo.loadReader();
    }

    /**
     * Single-comparison predicates used throughout in place of inline operators.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean notEqual(int i, int j) {
        return i != j;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static boolean notSame(Object a, Object b) {
        return a != b;
    }

    /**
     * Fills the lookup table. Values are tied to their uses only by index, so changing an entry
     * affects every place that reads it; entry 34 is -1, the empty value for selectedIdx and
     * lastSelected.
     */
    private static void initConstants() {
        constants = new int[56];
        constants[0] = 0;
        constants[1] = 1000;
        constants[2] = 1001;
        constants[3] = 643;
        constants[4] = 14004;
        constants[5] = 1;
        constants[6] = 2;
        constants[7] = 20;
        constants[8] = 40;
        constants[9] = 26;
        constants[10] = 12;
        constants[11] = 340;
        constants[12] = 330;
        constants[13] = 310;
        constants[14] = 10;
        constants[15] = 7;
        constants[16] = 47;
        constants[17] = 119;
        constants[18] = 109;
        constants[19] = 3;
        constants[20] = 46;
        constants[21] = 4;
        constants[22] = 112;
        constants[23] = 5;
        constants[24] = 110;
        constants[25] = 6;
        constants[26] = 103;
        constants[27] = 8;
        constants[28] = 117;
        constants[29] = 120;
        constants[30] = 11;
        constants[31] = 116;
        constants[32] = 49;
        constants[33] = 9;
        constants[34] = -1;
        constants[35] = 11184810;
        constants[36] = 16711680;
        constants[37] = 16776960;
        constants[38] = 16777215;
        constants[39] = 65280;
        constants[40] = 255;
        constants[41] = 17;
        constants[42] = 100;
        constants[43] = 200;
        constants[44] = 30;
        constants[45] = 18;
        constants[46] = 644;
        constants[47] = 10000;
        constants[48] = 15;
        constants[49] = 320;
        constants[50] = 160;
        constants[51] = 35;
        constants[52] = 88;
        constants[53] = 14;
        constants[54] = 42;
        constants[55] = 43;
    }

}
