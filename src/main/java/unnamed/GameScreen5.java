/*
 * Drives a scrollable screen with two views, chosen by the paused flag. When set, it draws the
 * TileMapRenderer map image with blinking markers for cameras, items, sprites, map entries and the
 * current player; when clear, it draws a fixed board image with named slots placed by the parallel
 * columnOffsets and rowOffsets tables. register loads the images and lays out the view, and
 * updateState moves a cursor (targetX, dragStartY) by key flags or pointer taps and eases the
 * scroll offset (posX, posY) toward a target. applyTo draws everything shifted by that offset.
 * Picking the same slot on two consecutive selectNearest calls sends it through PacketSender3.
 * Most state is static, so it carries over from one registration to the next.
 */
package unnamed;

public final class GameScreen5 extends Cell3 implements Listener3 {

    private static GameScreen5 instance;
    private int originX;
    private int boardY;
    /**
     * Cursor x in content coordinates, paired with dragStartY as the cursor y; key moves keep them
     * within boardX-10..targetMaxX and offsetYBase-10..maxY.
     */
    private static int targetX;
    private static int dragStartY;
    /**
     * Current scroll offset, applied as a negative canvas translation in applyTo; updateState
     * keeps posX within 0..minX and posY within 0..maxX.
     */
    private static int posX;
    private static int posY;
    /**
     * Per-update step toward the scroll target: twice the gap from posX to deltaY, and from posY
     * to velocityY for velocityX.
     */
    private static int deltaX;
    private static int deltaY;
    /**
     * Fixed-point accumulators with 4 fractional bits; only the low 4 bits are kept after each
     * step, so sub-pixel motion carries into the next update.
     */
    private static int moveX;
    private static int accumulatorY;
    private static int velocityX;
    private static int velocityY;
    /**
     * Upper scroll limits for posX and posY respectively; layoutBoard never leaves them negative.
     */
    private static int minX;
    private static int maxX;
    /**
     * Screen origin of the slot board: slot i sits at columnOffsets[i]+boardX,
     * rowOffsets[i]+offsetYBase.
     */
    private static int boardX;
    private static int offsetYBase;
    /**
     * Inclusive upper cursor bounds for key moves, set by layoutBoard.
     */
    private int targetMaxX;
    private int maxY;
    /**
     * Refreshed from Registry3.pollSlot on each update; a negative value means none, otherwise
     * this slot's label and hint image take precedence in applyTo.
     */
    private static int pendingSlot;
    private static int previousIndex;
    /**
     * Slot under the cursor, or -1; previousIndex holds the value from the prior selectNearest
     * call, which the two-pick confirmation compares against.
     */
    private static int selectedIndex;
    /**
     * True while a pointer drag is in progress; this instance initializer runs after the static
     * block, so constants is already filled.
     */
    private boolean wasClicked = ConfigSync.boolTable[GameScreen5.constants[0]];
    /**
     * Parallel per-slot tables indexed by slot number; applyTo only indexes them with mapIndex
     * after bounding it by tileNames.length.
     */
    private static int[] columnOffsets;
    private static int[] rowOffsets;
    /**
     * Selects the map view when true and the slot board view when false; action 1001 inverts it.
     */
    private boolean paused;
    /**
     * Pointer position at the previous drag step, so each step scrolls by only the newest
     * movement.
     */
    private int lastX;
    private int lastOtherX;
    /**
     * Size of boardImage, read when the images load and compared with the screen size to decide
     * centring and anchoring.
     */
    private static int pieceWidth;
    private static int pieceHeight;
    private static ImageData gameImage;
    private static ImageData boardImage;
    private static ImageData hintImage;
    private static int[] constants;
    /**
     * Incremented on each update and wrapped to 0 once it passes 10000.
     */
    private static int frameCounter;

    static {
        // Must run first: every later static initializer and the wasClicked field index constants.
        initConstants();
        boardImage = null;
        boardX = ConfigSync.intValues[constants[0]];
        offsetYBase = ConfigSync.intValues[constants[0]];
        // Tables 42 and 43 of ConfigSync.intTable2d hold the column and row offsets; both are
        // expected to have one entry per slot.
        columnOffsets = ConfigSync.intTable2d[constants[54]];
        rowOffsets = ConfigSync.intTable2d[constants[55]];
    }


    @Override
    public final void register() {
        // Map tile caches and textures are released here, and the font sources are cleared below;
        // deactivate reloads all of them in the reverse direction.
        super.register();
        TileMapCache.clearCache();
        TileMapRenderer.unloadTextures();
        // The ids 1000, 1001 and 14004 given to these widgets are the messages onAction handles.
        rightNeighbor = new Widget4(StringConstants2.labelPlay, this, constants[1], null);
        upNeighbor = new Widget4(StringConstants2.labelQuit, this, constants[2], null);
        leftNeighbor = new Widget4(ConfigSync.stringTable[constants[3]], this, constants[4], null);
        // Images load only when boardImage is null, which happens on the first registration and
        // after deactivate drops it. Each resource name is built from character codes held in
        // constants.
        if (isNull(boardImage)) {
            char[] boardChars = new char[constants[15]];
            boardChars[constants[0]] = (char) constants[16];
            boardChars[constants[5]] = (char) constants[17];
            boardChars[constants[6]] = (char) constants[18];
            boardChars[constants[19]] = (char) constants[20];
            boardChars[constants[21]] = (char) constants[22];
            boardChars[constants[23]] = (char) constants[24];
            boardChars[constants[25]] = (char) constants[26];
            boardImage = GameLoop3.openResource(new String(boardChars));
            char[] hintChars = new char[constants[27]];
            hintChars[constants[0]] = (char) constants[16];
            hintChars[constants[5]] = (char) constants[28];
            hintChars[constants[6]] = (char) constants[16];
            hintChars[constants[19]] = (char) constants[29];
            hintChars[constants[21]] = (char) constants[20];
            hintChars[constants[23]] = (char) constants[22];
            hintChars[constants[25]] = (char) constants[24];
            hintChars[constants[15]] = (char) constants[26];
            hintImage = GameLoop3.openResource(new String(hintChars));
            char[] gameChars = new char[constants[30]];
            gameChars[constants[0]] = (char) constants[16];
            gameChars[constants[5]] = (char) constants[28];
            gameChars[constants[6]] = (char) constants[16];
            gameChars[constants[19]] = (char) constants[17];
            gameChars[constants[21]] = (char) constants[22];
            gameChars[constants[23]] = (char) constants[31];
            gameChars[constants[25]] = (char) constants[32];
            gameChars[constants[15]] = (char) constants[20];
            gameChars[constants[27]] = (char) constants[22];
            gameChars[constants[33]] = (char) constants[24];
            gameChars[constants[14]] = (char) constants[26];
            gameImage = GameLoop3.openResource(new String(gameChars));
            // pieceWidth and pieceHeight come from boardImage alone and are only refreshed when
            // the images reload.
            pieceWidth = Canvas5.widthOf(boardImage);
            pieceHeight = Canvas5.heightOf(boardImage);
        }
        // Centres the board when the screen is wider than the image: with halfWidth 120 and
        // pieceWidth 176, boardX becomes 120 - 88 = 32. Otherwise boardX keeps its previous value,
        // initially ConfigSync.intValues[0].
        if (isGreater(GameLoop3.frameTicks, pieceWidth)) {
            boardX = GameLoop3.halfWidth - pieceWidth / constants[6];
        }
        if (isGreater(GameLoop3.screenHeight, pieceHeight)) {
            offsetYBase = GameLoop3.cycleCount - pieceHeight / constants[6];
        }
        // layoutBoard places the cursor and sets the scroll target, so it must come before
        // selectNearest, which tests the cursor against the slots.
        layoutBoard();
        // Runs with the last pick dropped and before previousIndex is reset below, so a cursor that
        // starts on a slot does not count as the first of the two confirming picks.
        selectedIndex = constants[34];
        selectNearest();
        BitmapFont2.fontLarge.clearSource();
        BitmapFont2.fontSmall.clearSource();
        BitmapFont2.fontBody.clearSource();
        BitmapFont2.fontCaption.clearSource();
        BitmapFont2.fontCaption.clearSource();
        BitmapFont2.fontBold.clearSource();
        BitmapFont2.fontMono.clearSource();
        BitmapFont2.fontHeader.clearSource();
        BitmapFont2.fontMenu.clearSource();
        BitmapFont2.fontHint.clearSource();
        BitmapFont2.fontScore.clearSource();
        BitmapFont2.fontStatus.clearSource();
        BitmapFont2.fontTiny.clearSource();
        BitmapFont2.fontAlt.clearSource();
        BitmapFont2.fontFooter.clearSource();
        // Requests collection after the fonts and map textures have been released.
        System.gc();
        previousIndex = constants[34];
    }


    /**
     * Builds the three navigation widgets and seeds previousIndex from ConfigSync.intValues[1];
     * register rebuilds the widgets and resets previousIndex on each registration.
     */
    public GameScreen5() {
        rightNeighbor = new Widget4(StringConstants2.labelPlay, this, constants[1], null);
        upNeighbor = new Widget4(StringConstants2.labelQuit, this, constants[2], null);
        leftNeighbor = new Widget4(ConfigSync.stringTable[constants[3]], this, constants[4], null);
        previousIndex = ConfigSync.intValues[constants[5]];
    }

    @Override
    public final void applyTo(Canvas5 canvas) {
        // Becomes 1 once any hint marker is drawn; this switches the bottom text to the back label
        // and moves the selected-index line down.
        int markersShown = constants[0];
        canvas.setPalette(constants[0]);
        // Fills the whole screen with palette 0 before any translated drawing.
        canvas.fillScaledBox(0, 0, GameLoop3.frameTicks, GameLoop3.screenHeight);
        canvas.setScaledPosition(constants[14], constants[14]);
        canvas.setScaledPosition(-posX, -posY);
        if (isNonZero(paused ? 1 : 0)) {
            canvas.drawSprite(TileMapRenderer.canvasImage, originX, boardY, constants[0]);
            for (int i = constants[0]; i < Registry3.cameraList.size(); ++i) {
                CameraController camera = (CameraController) Registry3.cameraList.elementAt(i);
                // Camera positions are scaled down by 12 into map pixels: a currentX of 600 lands
                // 50 pixels right of originX.
                int x = camera.currentX / constants[10];
                int y = camera.baseOffsetY / constants[10];
                // Picks one of three palette values by comparing frameWidth with the current
                // loopCount: with loopCount 10, frameWidth 7 takes the first, 13 the second, and 8
                // through 12 the third.
                if (isLess(camera.frameWidth, LookupTables3.getCurrent().loopCount - constants[6])) {
                    canvas.setPalette(constants[35]);
                } else if (isGreater(camera.frameWidth, LookupTables3.getCurrent().loopCount + constants[6])) {
                    canvas.setPalette(constants[36]);
                } else {
                    canvas.setPalette(constants[37]);
                }
                // Each marker is a 3x3 box centred on its point, spanning x-1 to x+1.
                canvas.fillScaledBox(originX + x - constants[5], boardY + y - constants[5], constants[19], constants[19]);
            }
            for (int i = constants[0]; i < Registry3.itemList.size(); ++i) {
                Item2 item = (Item2) Registry3.itemList.elementAt(i);
                if (isNotNull(item.type)) {
                    // Items whose type is the current table itself are skipped, so only other
                    // types get markers.
                    if (notSame(item.type, LookupTables3.getCurrent())) {
                        int x = item.type.spriteX / constants[10];
                        int y = item.type.spriteY / constants[10];
                        // Shown while counter % 10 is below 8, so the marker blinks on for 8 ticks
                        // out of every 10.
                        if (isLess(GameLoop3.counter % constants[14], constants[27])) {
                            canvas.setPalette(constants[38]);
                            // A 5x5 box is drawn under the 3x3 box, leaving a one-pixel border of
                            // the first colour.
                            canvas.fillScaledBox(originX + x - constants[6], boardY + y - constants[6],
                                    constants[23], constants[23]);
                            canvas.setPalette(constants[39]);
                            canvas.fillScaledBox(originX + x - constants[5], boardY + y - constants[5],
                                    constants[19], constants[19]);
                        }
                    }
                }
            }
            Registry3.getHandler();

            Registry3.clearPending();

            // Sprite markers always show, together with the hint image, and set markersShown.
            for (int i = constants[0]; i < Registry3.spriteList.size(); ++i) {
                Sprite6 sprite = (Sprite6) Registry3.spriteList.elementAt(i);
                int x = sprite.spriteX / constants[10];
                int y = sprite.spriteY / constants[10];
                canvas.setPalette(constants[38]);
                canvas.fillScaledBox(originX + x - constants[6], boardY + y - constants[6], constants[23], constants[23]);
                canvas.setPalette(constants[39]);
                canvas.fillScaledBox(originX + x - constants[5], boardY + y - constants[5], constants[19], constants[19]);
                canvas.drawSprite(hintImage, originX + x, boardY + y, constants[19]);
                markersShown = constants[5];
            }
            for (int i = constants[0]; i < TileMapRenderer.entries.size(); ++i) {
                ShortRect rect = (ShortRect) TileMapRenderer.entries.elementAt(i);
                // Each entry is marked at its rectangle centre, scaled down by 12: left 0 and
                // right 48 give (0+48)/2/12 = 2.
                int centerX = (rect.left + rect.right) / constants[6] / constants[10];
                int centerY = (rect.top + rect.bottom) / constants[6] / constants[10];
                if (isLess(GameLoop3.counter % constants[14], constants[27])) {
                    canvas.setPalette(constants[0]);
                    canvas.fillScaledBox(originX + centerX - constants[6], boardY + centerY - constants[6], constants[23], constants[23]);
                    canvas.setPalette(constants[38]);
                    canvas.fillScaledBox(originX + centerX - constants[5], boardY + centerY - constants[5], constants[19], constants[19]);
                }
            }
            int playerX = LookupTables3.getCurrent().originX / constants[10];
            int playerY = LookupTables3.getCurrent().originY / constants[10];
            canvas.setPalette(constants[38]);
            canvas.fillScaledBox(originX + playerX - constants[6], boardY + playerY - constants[6], constants[23], constants[23]);
            // The player's inner box shows only while counter % 10 is above 5, that is for 4 ticks
            // out of 10, while its outer box stays on.
            if (isGreater(GameLoop3.counter % constants[14], constants[23])) {
                canvas.setPalette(constants[40]);
                canvas.fillScaledBox(originX + playerX - constants[5], boardY + playerY - constants[5], constants[19], constants[19]);
            }
            // The cursor image is drawn 2 pixels left of targetX at dragStartY, in the same
            // translated coordinates as the markers.
            canvas.drawSprite(gameImage, targetX - constants[6], dragStartY, constants[0]);
            canvas.setScaledPosition(-canvas.getWidth(), -canvas.getHeight());
            super.applyTo(canvas);
            // With no sprite markers, TileMapRenderer.bufferText is shown at the bottom in place
            // of the back hint.
            if (isZero(markersShown)) {
                BitmapFont2.fontDialog.drawString(canvas, TileMapRenderer.bufferText, constants[14], GameLoop3.screenHeight - constants[41], constants[0]);
            }
        } else {
            // Anchors the board image by which screen dimension exceeds it: centred on both axes,
            // centred horizontally at the top, centred vertically at the left, or at the top-left
            // corner.
            if (isGreater(GameLoop3.frameTicks, pieceWidth) && isGreater(GameLoop3.screenHeight, pieceHeight)) {
                canvas.drawSprite(boardImage, GameLoop3.halfWidth, GameLoop3.cycleCount, ConstantTable3.entry6);
            } else if (isGreater(GameLoop3.frameTicks, pieceWidth)) {
                canvas.drawSprite(boardImage, GameLoop3.halfWidth, constants[0], ConstantTable3.entry0);
            } else if (isGreater(GameLoop3.screenHeight, pieceHeight)) {
                canvas.drawSprite(boardImage, constants[0], GameLoop3.cycleCount, ConstantTable3.entry7);
            } else {
                canvas.drawSprite(boardImage, constants[0], constants[0], constants[0]);
            }
            // mapIndex must be a valid index into tileNames before it indexes the offset tables.
            if (isLess(TileMapRenderer.mapIndex, TileMapRenderer.tileNames.length) && isNonNegative(TileMapRenderer.mapIndex)) {
                int alignment = constants[0];
                // When the current slot's two offsets are both 1, it gets no frame and no label of
                // its own.
                if (!isEqual(columnOffsets[TileMapRenderer.mapIndex], constants[5]) || notEquals(rowOffsets[TileMapRenderer.mapIndex], constants[5])) {
                    // Text alignment follows the slot's column: below 100 gives 0, above 200 gives
                    // 1, otherwise 2. For example x 50 gives 0, x 150 gives 2 and x 250 gives 1.
                    alignment = (isLess(columnOffsets[TileMapRenderer.mapIndex], constants[42]) ? 0 : (isGreater(columnOffsets[TileMapRenderer.mapIndex], constants[43]) ? constants[5] : constants[6]));
                    GameLoop3.queueFrame(columnOffsets[TileMapRenderer.mapIndex] + boardX, rowOffsets[TileMapRenderer.mapIndex] + offsetYBase, canvas, constants[0] != 0);
                }
                int labelY = constants[0];
                // A pending slot takes the label instead of the current slot and gets the hint
                // image.
                if (isNonNegative(pendingSlot)) {
                    int pendingAlignment = (isLess(columnOffsets[pendingSlot], constants[42]) ? 0 : (isGreater(columnOffsets[pendingSlot], constants[43]) ? constants[5] : constants[6]));
                    BitmapFont2.fontDialog.drawStringLayered(canvas, TileMapRenderer.tileNames[pendingSlot], columnOffsets[pendingSlot] + boardX,
                            rowOffsets[pendingSlot] + offsetYBase - constants[7], pendingAlignment, BitmapFont2.defaultColor);
                    canvas.drawSprite(hintImage, columnOffsets[pendingSlot] + boardX, rowOffsets[pendingSlot] + offsetYBase, constants[19]);
                    markersShown = constants[5];
                    // labelY is kept without offsetYBase, in the same terms as selectedY below, so
                    // the two can be compared directly.
                    labelY = rowOffsets[pendingSlot] - constants[7];
                } else if (!isEqual(columnOffsets[TileMapRenderer.mapIndex], constants[5]) || notEquals(rowOffsets[TileMapRenderer.mapIndex], constants[5])) {
                    labelY = rowOffsets[TileMapRenderer.mapIndex] - constants[7];
                    BitmapFont2.fontMessage.drawStringLayered(canvas, TileMapRenderer.tileNames[TileMapRenderer.mapIndex], columnOffsets[TileMapRenderer.mapIndex] + boardX,
                            rowOffsets[TileMapRenderer.mapIndex] + offsetYBase - constants[7], alignment, BitmapFont2.defaultColor);
                }
                // Each footer span with an end index inside the offset tables gets a hint image at
                // that slot.
                for (int i = constants[0]; i < LookupTables3.getCurrent().footerLayer.size(); ++i) {
                    TokenSpan span = (TokenSpan) LookupTables3.getCurrent().footerLayer.elementAt(i);
                    if (isNonNegative(span.end) && isLess(span.end, columnOffsets.length)) {
                        canvas.drawSprite(hintImage, columnOffsets[span.end] + boardX, rowOffsets[span.end] + offsetYBase, constants[19]);
                    }
                }
                // The selected slot gets its own label only when it differs from the slot labelled
                // above, whether that was the pending slot or the current one.
                if (isNonNegative(selectedIndex) && ((isNegative(pendingSlot) && !isEqual(TileMapRenderer.mapIndex, selectedIndex)) || (isNonNegative(pendingSlot) && notEquals(selectedIndex, pendingSlot)))) {
                    int selectedAlignment = (isLess(columnOffsets[selectedIndex], constants[42]) ? 0 : (isGreater(columnOffsets[selectedIndex], constants[43]) ? constants[5] : constants[6]));
                    int selectedX = columnOffsets[selectedIndex];
                    int selectedY = rowOffsets[selectedIndex] - constants[7];
                    // keep the selected label clear of the label already drawn
                    if (isGreater(selectedY, labelY) && isLess(selectedY - labelY, constants[44])) {
                        selectedY += 40;
                    }
                    if (isLess(selectedY, labelY) && isLess(labelY - selectedY, constants[7])) {
                        selectedY -= 5;
                    }
                    BitmapFont2.fontMessage.drawStringLayered(canvas, TileMapRenderer.tileNames[selectedIndex], selectedX + boardX, selectedY + offsetYBase, selectedAlignment, BitmapFont2.defaultColor);
                }
            }
            canvas.drawSprite(gameImage, targetX - constants[6], dragStartY, constants[0]);
            canvas.setScaledPosition(-canvas.getWidth(), -canvas.getHeight());
            super.applyTo(canvas);
        }
        // Only a positive index draws this line, so slot 0 gets none. It is drawn lower, at y 18,
        // when markers are shown, and at y 5 otherwise.
        if (isPositive(selectedIndex)) {
            int labelTop;
            if (isNonZero(markersShown)) {
                labelTop = constants[45];
            } else {
                labelTop = constants[23];
            }
            BitmapFont2.fontMessage.drawStringLayered(canvas, String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[46]]).append(selectedIndex)), constants[23], labelTop, constants[0], BitmapFont2.defaultColor);
        }
        // Shows the hint image and back label in the bottom-left whenever markers were drawn in
        // either view.
        if (isNonZero(markersShown)) {
            canvas.drawSprite(hintImage, constants[14], GameLoop3.screenHeight - constants[10], constants[19]);
            BitmapFont2.fontDialog.drawString(canvas, StringConstants2.labelBack, constants[7], GameLoop3.screenHeight - constants[41], constants[0]);
        }
    }

    @Override
    public final void updateState() {
        super.updateState();
        if (isGreater(frameCounter += constants[5], constants[47])) {
            frameCounter = constants[0];
        }
        // Eases the scroll offset toward its target by one eighth of the gap per update, keeping
        // the remainder in 4 fractional bits. With a target of 80 and a posX of 0: step 160,
        // accumulator 160, posX += 10, accumulator back to 0. On the next update the gap of 70
        // gives a step of 140, so posX += 8 and 12 is carried over.
        if (!isEqual(posX, deltaY) || notEquals(posY, velocityY)) {
            deltaX = deltaY - posX << constants[5];
            velocityX = velocityY - posY << constants[5];
            moveX = moveX + deltaX;
            posX = posX + (moveX >> constants[21]);
            moveX = moveX & constants[48];
            accumulatorY = accumulatorY + velocityX;
            posY = posY + (accumulatorY >> constants[21]);
            accumulatorY = accumulatorY & constants[48];
            // Easing output is clamped to the scroll limits, so posX stays in 0..minX and posY in
            // 0..maxX.
            if (isNegative(posX)) {
                posX = constants[0];
            }
            if (isGreater(posX, minX)) {
                posX = minX;
            }
            if (isNegative(posY)) {
                posY = constants[0];
            }
            if (isGreater(posY, maxX)) {
                posY = maxX;
            }
        }
        int moved = constants[0];
        // Flags 2 and 8 move the cursor up and down, and flags 4 and 6 move it left and right, by
        // 4 pixels per update each; several can apply in one update.
        if (isNonZero(GameLoop3.activeFlags[constants[6]] ? 1 : 0)) {
            dragStartY -= constants[21];
            if (isLess(dragStartY, offsetYBase - constants[14])) {
                dragStartY = offsetYBase - constants[14];
            }
            moved = constants[5];
        }
        if (isNonZero(GameLoop3.activeFlags[constants[27]] ? 1 : 0)) {
            dragStartY += constants[21];
            if (isGreater(dragStartY, maxY)) {
                dragStartY = maxY;
            }
            moved = constants[5];
        }
        if (isNonZero(GameLoop3.activeFlags[constants[21]] ? 1 : 0)) {
            targetX -= constants[21];
            if (isLess(targetX, boardX - constants[14])) {
                targetX = boardX - constants[14];
            }
            moved = constants[5];
        }
        if (isNonZero(GameLoop3.activeFlags[constants[25]] ? 1 : 0)) {
            targetX += constants[21];
            if (isGreater(targetX, targetMaxX)) {
                targetX = targetMaxX;
            }
            moved = constants[5];
        }
        // After a key move, the scroll target is set so that once scrolling settles the cursor
        // sits at (halfWidth, cycleCount) on screen, within the scroll limits.
        if (isNonZero(moved)) {
            deltaY = targetX - GameLoop3.halfWidth;
            velocityY = dragStartY - GameLoop3.cycleCount;
            // Key moves pick slots only in the board view; in the map view the cursor just moves.
            if (isZero(paused ? 1 : 0)) {
                selectNearest();
            }
        }
        Registry3.getHandler();

        // Polled on every update, so a slot reported by Registry3 lasts only until the next poll.
        pendingSlot = Registry3.pollSlot();
        // A press starts a drag only above a bottom strip of height tileSize, which leaves that
        // strip free for the widgets.
        if (isNonZero(GameLoop3.pointerMoved ? 1 : 0) && isLess(GameLoop3.lastHeight, GameLoop3.screenHeight - Cell3.tileSize)) {
            GameLoop3.pointerMoved = constants[0] != 0;
            wasClicked = constants[5] != 0;
            lastX = GameLoop3.frameDelay;
            lastOtherX = GameLoop3.lastHeight;
        } else if (isNonZero(GameLoop3.initialized2 ? 1 : 0) && isNonZero(wasClicked ? 1 : 0)) {
            deltaY = deltaY - (GameLoop3.frameDelay - lastX);
            velocityY = velocityY - (GameLoop3.lastHeight - lastOtherX);
            if (isNegative(deltaY)) {
                deltaY = constants[0];
            }
            if (isNegative(velocityY)) {
                velocityY = constants[0];
            }
            if (isGreater(deltaY, minX)) {
                deltaY = minX;
            }
            if (isGreater(velocityY, maxX)) {
                velocityY = maxX;
            }
            posX = deltaY;
            posY = velocityY;
            lastX = GameLoop3.frameDelay;
            lastOtherX = GameLoop3.lastHeight;
        }
        // On release, a movement below 10 on each axis (absolute differences) counts as a tap. The
        // cursor goes to the tap point in content coordinates, offset by 8.
        if (isNonZero(GameLoop3.fullscreen ? 1 : 0)) {
            int dx = GameLoop3.cursorIndex - GameLoop3.frameDelay;
            int dy = GameLoop3.lastHeightCopy - GameLoop3.lastHeight;
            if (isLess(MathUtil2.abs(dx), constants[14]) && isLess(MathUtil2.abs(dy), constants[14])) {
                targetX = posX + GameLoop3.cursorIndex - constants[27];
                dragStartY = posY + GameLoop3.lastHeightCopy - constants[27];
                selectNearest();
            }
            wasClicked = constants[0] != 0;
            GameLoop3.fullscreen = constants[0] != 0;
        }
        // On screens at least 320 wide with the alternative layout, the widgets are placed along a
        // row 26 above the bottom, at the centre minus 160, minus 35 and plus 88.
        if (isNonZero(GameLoop3.useAltLayout ? 1 : 0) && isAtLeast(GameLoop3.frameTicks, constants[49])) {
            if (isNotNull(leftNeighbor)) {
                leftNeighbor.originX = GameLoop3.frameTicks / constants[6] - constants[50];
                leftNeighbor.originY = GameLoop3.screenHeight - constants[9];
            }
            if (isNotNull(upNeighbor)) {
                upNeighbor.originX = GameLoop3.frameTicks / constants[6] - constants[51];
                upNeighbor.originY = GameLoop3.screenHeight - constants[9];
            }
            if (isNotNull(rightNeighbor)) {
                rightNeighbor.originX = GameLoop3.frameTicks / constants[6] + constants[52];
                rightNeighbor.originY = GameLoop3.screenHeight - constants[9];
            }
        }
    }

    @Override
    public final void deactivate() {
        // Drops boardImage and hintImage so that the next register reloads all three images. This
        // is done before the collection request and the texture and font reloads that follow.
        super.deactivate();
        boardImage = null;
        hintImage = null;
        System.gc();
        TileMapRenderer.selectTextures();
        TileMapCache.loadTileSets();
        BitmapFont2.fontLarge.openSource();
        BitmapFont2.fontSmall.openSource();
        BitmapFont2.fontBody.openSource();
        BitmapFont2.fontCaption.openSource();
        BitmapFont2.fontCaption.openSource();
        BitmapFont2.fontBold.openSource();
        BitmapFont2.fontMono.openSource();
        BitmapFont2.fontHeader.openSource();
        BitmapFont2.fontMenu.openSource();
        BitmapFont2.fontHint.openSource();
        BitmapFont2.fontScore.openSource();
        BitmapFont2.fontStatus.openSource();
        BitmapFont2.fontTiny.openSource();
        BitmapFont2.fontAlt.openSource();
        BitmapFont2.fontFooter.openSource();
    }

    @Override
    public final void onAction(int message, Object data) {
        switch (message) {
            case 14004: {
                // Starts a GarbageCollectorTask on a new thread with the selected slot index at
                // that moment, which may be -1.
                new Thread(new GarbageCollectorTask(selectedIndex)).start();
                break;
            }
            case 1001: {
                // Inverts paused, then lays out again so that the scroll limits, cursor bounds and
                // leftNeighbor match the new view.
                paused = (isZero(paused ? 1 : 0) ? 1 : 0 & 1) != 0;
                layoutBoard();
                break;
            }
            case 1000: {
                // When the current table's cursorX is not positive, or its mode2 equals 14,
                // upNeighbor is replaced by the handler's callback widget and cursorX is reset to
                // 0. The handler's dispatch then runs in every case.
                if (!isPositive(LookupTables3.getCurrent().cursorX) || isEqual(LookupTables3.getCurrent().mode2, constants[53])) {
                    upNeighbor = Registry3.getHandler().callback;
                    LookupTables3.getCurrent().cursorX = constants[0];
                }
                Registry3.getHandler().dispatch();
                break;
            }
        }
    }

    /**
     * Rebuilds the view's geometry from the map image and screen size, then resets the scroll
     * offset to 0 so that easing starts from the top-left toward the cursor.
     */
    private void layoutBoard() {
        if (isNonZero(paused ? 1 : 0)) {
            // The widget with id 14004 exists only in the board view.
            leftNeighbor = null;
        } else {
            leftNeighbor = new Widget4(ConfigSync.stringTable[constants[3]], this, constants[4], null);
        }
        int mapWidth = Canvas5.widthOf(TileMapRenderer.canvasImage);
        // Centres the map image horizontally, and vertically within the screen minus 20 pixels; a
        // map larger than the screen is pinned to 0.
        originX = (GameLoop3.frameTicks - mapWidth) / constants[6];
        boardY = (GameLoop3.screenHeight - constants[7] - Canvas5.heightOf(TileMapRenderer.canvasImage)) / constants[6];
        if (isNegative(originX)) {
            originX = constants[0];
        }
        if (isNegative(boardY)) {
            boardY = constants[0];
        }
        if (isNonZero(paused ? 1 : 0)) {
            // In the map view the scroll range is the map size plus margins of 20 across and 40
            // down, minus the screen. With a map 200 wide on a 176-wide screen, minX is 200 + 20 -
            // 176 = 44 and targetMaxX is 220, which becomes 210 after the shared 10-pixel trim.
            minX = mapWidth + constants[7] - GameLoop3.frameTicks;
            maxX = Canvas5.heightOf(TileMapRenderer.canvasImage) + constants[8] - GameLoop3.screenHeight;
            targetMaxX = mapWidth + constants[7];
            maxY = Canvas5.heightOf(TileMapRenderer.canvasImage) + constants[8];
            if (isLess(maxY, GameLoop3.screenHeight - constants[9])) {
                maxY = GameLoop3.screenHeight - constants[9];
            }
            if (isLess(targetMaxX, GameLoop3.frameTicks)) {
                targetMaxX = GameLoop3.frameTicks;
            }
            // The cursor starts on the current player's origin, scaled down by 12 and offset by
            // the map's screen origin.
            targetX = originX + LookupTables3.getCurrent().originX / constants[10];
            dragStartY = boardY + LookupTables3.getCurrent().originY / constants[10];
        } else {
            // In the board view the content is treated as 340 pixels on each axis, and the cursor
            // starts on the current map slot. When mapIndex is negative, the cursor keeps its
            // previous position.
            minX = constants[11] - GameLoop3.frameTicks;
            maxX = constants[11] - GameLoop3.screenHeight;
            if (isNonNegative(TileMapRenderer.mapIndex)) {
                targetX = columnOffsets[TileMapRenderer.mapIndex] + boardX;
                dragStartY = rowOffsets[TileMapRenderer.mapIndex] + offsetYBase;
            }
            targetMaxX = constants[12] + boardX;
            maxY = constants[13] + offsetYBase;
        }
        targetMaxX -= constants[14];
        maxY -= constants[14];
        if (isNegative(minX)) {
            minX = constants[0];
        }
        if (isNegative(maxX)) {
            maxX = constants[0];
        }
        posY = constants[0];
        posX = constants[0];
        velocityY = constants[0];
        deltaY = constants[0];
        // The target centres the cursor, as after a key move; updateState then clamps the easing
        // result to the limits.
        deltaY = targetX - GameLoop3.halfWidth;
        velocityY = dragStartY - GameLoop3.cycleCount;
    }

    private static void selectNearest() {
        // Moves the previous pick into previousIndex before searching, so a call that finds no
        // slot still overwrites the earlier pick and breaks the two-pick chain.
        previousIndex = selectedIndex;
        selectedIndex = constants[34];
        for (int i = constants[0]; i < columnOffsets.length; ++i) {
            // A slot matches when the cursor is less than 10 pixels from it on both axes; the
            // first match in table order wins. Because key moves step by 4 and call this each
            // time, two steps that both stay within that radius of one slot also confirm it.
            if (isLess(MathUtil2.abs(targetX - (columnOffsets[i] + boardX)), constants[14]) && isLess(MathUtil2.abs(dragStartY - (rowOffsets[i] + offsetYBase)), constants[14])) {
                selectedIndex = i;
                // picking the same spot twice in a row confirms it
                if (notEquals(previousIndex, constants[34]) && isEqual(previousIndex, selectedIndex)) {
                    PacketSender3.getInstance().sendTileSelect(selectedIndex);
                    previousIndex = constants[34];
                    selectedIndex = constants[34];
                }
                break;
            }
        }
    }

    /**
     * Creates the screen on the first call and returns the same object afterwards.
     */
    public static GameScreen5 getInstance() {
        if (isNull(instance)) {
            instance = new GameScreen5();
        }
        return instance;
    }

    /**
     * Holds every numeric value the class indexes: entries 1, 2 and 4 are the action ids handled
     * in onAction, entry 34 (-1) marks no slot, and entry 48 (15) masks the fractional bits of the
     * scroll accumulators.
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
        constants[35] = 0xAAAAAA;
        constants[36] = 0xFF0000;
        constants[37] = 0xFFFF00;
        constants[38] = 0xFFFFFF;
        constants[39] = 0xFF00;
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

    /**
     * Each predicate below wraps a single comparison and is used in place of the plain operator
     * throughout the class.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean notSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
}
