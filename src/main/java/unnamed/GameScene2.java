/*
 * Runs a map screen with two modes, switched by the 1001 button: a world map image with fixed
 * location slots, and a mini map (paused set) that plots sprites, routes, tile sprites, rects and
 * the player at 1/12 scale. updateButtons runs once per frame. It eases the scroll offset toward a
 * target, moves a cursor from keys, drags and taps, and re-picks the slot under the cursor. render
 * then draws the active mode from that shared static state. show loads the images render draws and
 * lays the screen out, and hide drops them again and reloads the font glyphs that show released.
 */
package unnamed;

/**
 * Most state is static and shared by every instance; paused, dragging, the pointer fields, the
 * cursor limits and the mini map offsets belong to the object.
 */
public final class GameScene2 extends GameMenu implements Callback3
{
    /**
     * Value of selectedIndex and previousSelectedIndex when no slot is picked; initSelection tests
     * for it before opening a slot.
     */
    private static final int NO_SLOT_SELECTED = -1;

    private static GameScene2 instance;

    /**
     * World map image; it is null until show loads it and again after hide, and show's null check
     * on it decides whether all three images are loaded.
     */
    private static ImageData cachedTitle;
    private static ImageData tileImage;
    private static ImageData cursorImage;
    /**
     * Size of the world map image, compared with the screen size both for centring in show and for
     * the anchor choice in render.
     */
    private static int textWidth;
    private static int textHeight;

    /**
     * Per-slot world map positions relative to baseline and mapTop, where index i of both tables
     * is one slot; render skips the marker of a current slot stored at 1,1.
     */
    private static int[] columnOffsets;
    private static int[] rowOffsets;

    // top-left corner of the world map image on screen
    private static int baseline;
    private static int mapTop;

    /**
     * Cursor position on the map; key moves keep it between baseline - 10 / mapTop - 10 and
     * cursorMaxX / cursorMaxY.
     */
    private static int cursorX;
    private static int cursorY;
    private int cursorMaxX;
    private int cursorMaxY;

    /**
     * Scroll offset, eased toward targetX/targetY every frame and clamped to 0..maxX and 0..maxY
     * while easing.
     */
    private static int currentX;
    private static int currentY;
    private static int targetX;
    private static int targetY;
    private static int maxX;
    private static int maxY;
    private static int accelX;
    private static int accelY;
    /**
     * The low 4 bits of these velocities carry the fractional part of a step from one frame to the
     * next.
     */
    private static int velocityX;
    private static int velocityY;

    /**
     * The two most recent slot picks, compared by initSelection; lastSelectedSlot is the slot
     * GameWorld reports as hovered this frame.
     */
    private static int previousSelectedIndex;
    private static int selectedIndex;
    private static int lastSelectedSlot;
    /**
     * Counts frames from 0 up to 10000, then wraps back to 0.
     */
    private static int frameTick;

    private boolean paused;
    /**
     * Set by a press above the button bar and cleared on release; only while it is set does a
     * pointer drag scroll the map.
     */
    private boolean dragging = ConfigSync.boolTable[0];
    private int lastPointerX;
    private int lastPointerY;

    // top-left corner of the mini map image
    private int cellY1;
    /**
     * Vertical offset of the mini map, centred within the screen height minus 20 and never below
     * 0.
     */
    private int rowInset;

    static
    {
        cachedTitle = null;
        // Both origins start from the same config value and change only when show finds the world
        // map image smaller than the screen on that axis.
        baseline = ConfigSync.intValues[0];
        mapTop = ConfigSync.intValues[0];
        columnOffsets = ConfigSync.intTable2d[42];
        rowOffsets = ConfigSync.intTable2d[43];
    }

    public static GameScene2 getInstance()
    {
        // Creates the screen on the first call and returns that same object afterwards.
        if (instance == null) {
            instance = new GameScene2();
        }
        return instance;
    }

    public GameScene2()
    {
        // Each button reports its id (1000, 1001, 14004) back to handleMessage through this
        // object.
        super.thirdButton = new Actor3(Texts.textPrimary, this, 1000, null);
        super.firstButton = new Actor3(Texts.text124, this, 1001, null);
        super.secondButton = new Actor3(ConfigSync.stringTable[643], this, 14004, null);
        // Seeds the pick history from config; initSelection overwrites it on its first call.
        previousSelectedIndex = ConfigSync.intValues[1];
    }

    @Override
    public final void show()
    {
        super.show();
        // The cache is cleared and the map data initialised before layout reads
        // WorldMapData.modeImage and currentIndex.
        ResourceCache.clearCache();
        WorldMapData.init();
        // Buttons are rebuilt on every show, so a firstButton replaced in handleMessage returns to
        // the default.
        super.thirdButton = new Actor3(Texts.textPrimary, this, 1000, null);
        super.firstButton = new Actor3(Texts.text124, this, 1001, null);
        super.secondButton = new Actor3(ConfigSync.stringTable[643], this, 14004, null);
        if (cachedTitle == null)
        {
            char[] ac = new char[7];
            ac[0] = (char) 47;
            ac[1] = (char) 119;
            ac[2] = (char) 109;
            ac[3] = (char) 46;
            ac[4] = (char) 112;
            ac[5] = (char) 110;
            ac[6] = (char) 103;
            // The three images are loaded together, so after hide nulls cachedTitle the next show
            // reloads all of them.
            cachedTitle = MainCanvas.loadResource(new String(ac));
            char[] ac1 = new char[8];
            ac1[0] = (char) 47;
            ac1[1] = (char) 117;
            ac1[2] = (char) 47;
            ac1[3] = (char) 120;
            ac1[4] = (char) 46;
            ac1[5] = (char) 112;
            ac1[6] = (char) 110;
            ac1[7] = (char) 103;
            tileImage = MainCanvas.loadResource(new String(ac1));
            char[] ac2 = new char[11];
            ac2[0] = (char) 47;
            ac2[1] = (char) 117;
            ac2[2] = (char) 47;
            ac2[3] = (char) 119;
            ac2[4] = (char) 112;
            ac2[5] = (char) 116;
            ac2[6] = (char) 49;
            ac2[7] = (char) 46;
            ac2[8] = (char) 112;
            ac2[9] = (char) 110;
            ac2[10] = (char) 103;
            cursorImage = MainCanvas.loadResource(new String(ac2));
            // The measured size feeds the centring below and the anchor choice in render.
            textWidth = ScaledRenderer.getWidth2(cachedTitle);
            textHeight = ScaledRenderer.getHeight2(cachedTitle);
        }
        // center the world map when it is smaller than the screen
        if (MainCanvas.screenWidth > textWidth)
        {
            // For example, with screenCenterX 160 and textWidth 240, baseline becomes 40, which
            // lines the slot tables up with the centred image.
            baseline = MainCanvas.screenCenterX - textWidth / 2;
        }
        if (MainCanvas.screenHeight > textHeight)
        {
            mapTop = MainCanvas.screenHalfHeight - textHeight / 2;
        }
        // layout moves the cursor, so selectedIndex is cleared first; initSelection then sees an
        // empty history and can only pick, never open, a slot.
        layout();
        selectedIndex = NO_SLOT_SELECTED;
        initSelection();
        // Glyph images of these fonts are released while this screen is shown, and hide loads them
        // back.
        Fonts.fontLarge.releaseGlyphImage();
        Fonts.fontNote.releaseGlyphImage();
        Fonts.fontTitle.releaseGlyphImage();
        Fonts.fontSymbol.releaseGlyphImage();
        Fonts.fontSymbol.releaseGlyphImage();
        Fonts.fontError.releaseGlyphImage();
        Fonts.fontSans.releaseGlyphImage();
        Fonts.fontWide.releaseGlyphImage();
        Fonts.fontSubtitle.releaseGlyphImage();
        Fonts.fontSmall.releaseGlyphImage();
        Fonts.fontBold.releaseGlyphImage();
        Fonts.fontShadow.releaseGlyphImage();
        Fonts.fontMini.releaseGlyphImage();
        Fonts.fontHint.releaseGlyphImage();
        Fonts.fontMono.releaseGlyphImage();
        System.gc();
        previousSelectedIndex = NO_SLOT_SELECTED;
    }

    @Override
    public final void hide()
    {
        super.hide();
        // Nulling cachedTitle makes the next show reload and remeasure all three images.
        cachedTitle = null;
        tileImage = null;
        System.gc();
        WorldMapData.release();
        ResourceCache.reset();
        // Reloads the same fonts whose glyph images show released.
        Fonts.fontLarge.loadGlyphImage();
        Fonts.fontNote.loadGlyphImage();
        Fonts.fontTitle.loadGlyphImage();
        Fonts.fontSymbol.loadGlyphImage();
        Fonts.fontSymbol.loadGlyphImage();
        Fonts.fontError.loadGlyphImage();
        Fonts.fontSans.loadGlyphImage();
        Fonts.fontWide.loadGlyphImage();
        Fonts.fontSubtitle.loadGlyphImage();
        Fonts.fontSmall.loadGlyphImage();
        Fonts.fontBold.loadGlyphImage();
        Fonts.fontShadow.loadGlyphImage();
        Fonts.fontMini.loadGlyphImage();
        Fonts.fontHint.loadGlyphImage();
        Fonts.fontMono.loadGlyphImage();
    }

    @Override
    public final void updateButtons()
    {
        super.updateButtons();
        // The counter climbs to 10001 and is set to 0 here, so it stays within 0..10000.
        if (++frameTick > 10000)
        {
            frameTick = 0;
        }
        // scroll smoothly towards the target, keeping a 4-bit fixed point remainder
        if (currentX != targetX || currentY != targetY)
        {
            // Each frame moves about one eighth of the remaining gap. With a gap of 40 and a
            // remainder of 0, accel is 80, velocity becomes 80, current moves 5 and the remainder
            // becomes 0. For negative velocities the arithmetic shift rounds down, and the mask
            // still leaves a remainder from 0 to 15.
            accelX = (targetX - currentX) << 1;
            accelY = (targetY - currentY) << 1;
            velocityX += accelX;
            currentX += velocityX >> 4;
            velocityX &= 15;
            velocityY += accelY;
            currentY += velocityY >> 4;
            velocityY &= 15;
            // Only the current offset is clamped, so a target outside 0..max keeps this block
            // running while the view stays pinned at the edge.
            if (currentX < 0)
            {
                currentX = 0;
            }
            if (currentX > maxX)
            {
                currentX = maxX;
            }
            if (currentY < 0)
            {
                currentY = 0;
            }
            if (currentY > maxY)
            {
                currentY = maxY;
            }
        }
        boolean moved = false;
        // keyDown slots 2, 8, 4 and 6 move the cursor up, down, left and right by 4 pixels per
        // frame, and more than one can apply in the same frame.
        if (MainCanvas.keyDown[2])
        {
            if ((cursorY -= 4) < mapTop - 10)
            {
                cursorY = mapTop - 10;
            }
            moved = true;
        }
        if (MainCanvas.keyDown[8])
        {
            if ((cursorY += 4) > cursorMaxY)
            {
                cursorY = cursorMaxY;
            }
            moved = true;
        }
        if (MainCanvas.keyDown[4])
        {
            if ((cursorX -= 4) < baseline - 10)
            {
                cursorX = baseline - 10;
            }
            moved = true;
        }
        if (MainCanvas.keyDown[6])
        {
            if ((cursorX += 4) > cursorMaxX)
            {
                cursorX = cursorMaxX;
            }
            moved = true;
        }
        // Any key move re-centres the scroll target on the cursor and, on the world map, re-runs the pick. Because
        // this happens on every frame the cursor moves, a cursor that stays on one slot for two
        // moved frames opens that slot.
        if (moved)
        {
            // For example, a cursor at 200,150 with screen centre 120,160 gives a target of
            // 80,-10; the negative value is left for the easing clamp.
            targetX = cursorX - MainCanvas.screenCenterX;
            targetY = cursorY - MainCanvas.screenHalfHeight;
            // In mini map mode, key moves never pick a slot; only taps do.
            if (!paused)
            {
                initSelection();
            }
        }
        GameWorld.getActiveNode();
        // Read every frame, then used by render to label the hovered slot.
        lastSelectedSlot = GameWorld.getHoveredSlot();
        // dragging starts only above the button bar
        if (MainCanvas.pointerPressed && MainCanvas.pointerY < MainCanvas.screenHeight - GameMenu.buttonBaseX)
        {
            // Clearing the flag consumes the press, so it starts a drag only once.
            MainCanvas.pointerPressed = false;
            dragging = true;
            lastPointerX = MainCanvas.pointerX;
            lastPointerY = MainCanvas.pointerY;
        } else
        if (MainCanvas.pointerDragged && dragging)
        {
            // Moving the pointer right by 15 lowers targetX by 15, so the map follows the pointer.
            // Setting current to the clamped target makes drag scrolling skip the easing.
            targetX -= MainCanvas.pointerX - lastPointerX;
            targetY -= MainCanvas.pointerY - lastPointerY;
            if (targetX < 0)
            {
                targetX = 0;
            }
            if (targetY < 0)
            {
                targetY = 0;
            }
            if (targetX > maxX)
            {
                targetX = maxX;
            }
            if (targetY > maxY)
            {
                targetY = maxY;
            }
            currentX = targetX;
            currentY = targetY;
            lastPointerX = MainCanvas.pointerX;
            lastPointerY = MainCanvas.pointerY;
        }
        if (MainCanvas.pointerReleased)
        {
            // A release whose point lies within 10 pixels of pointerX/pointerY on both axes counts
            // as a tap rather than the end of a drag.
            int dx = MainCanvas.releaseX - MainCanvas.pointerX;
            int dy = MainCanvas.releaseY - MainCanvas.pointerY;
            if (MathUtils.abs(dx) < 10 && MathUtils.abs(dy) < 10)
            {
                // The tap becomes map coordinates by adding the scroll offset. For example,
                // currentX 40 and releaseX 100 put cursorX at 132.
                cursorX = currentX + MainCanvas.releaseX - 8;
                cursorY = currentY + MainCanvas.releaseY - 8;
                initSelection();
            }
            dragging = false;
            MainCanvas.pointerReleased = false;
        }
        if (MainCanvas.sizeChanged && MainCanvas.screenWidth >= 320)
        {
            if (super.secondButton != null)
            {
                super.secondButton.x = MainCanvas.screenWidth / 2 - 160;
                super.secondButton.y = MainCanvas.screenHeight - 26;
            }
            if (super.firstButton != null)
            {
                super.firstButton.x = MainCanvas.screenWidth / 2 - 35;
                super.firstButton.y = MainCanvas.screenHeight - 26;
            }
            if (super.thirdButton != null)
            {
                super.thirdButton.x = MainCanvas.screenWidth / 2 + 88;
                super.thirdButton.y = MainCanvas.screenHeight - 26;
            }
        }
    }

    private void layout()
    {
        // Mini map mode has no 14004 button; leaving it rebuilds one.
        if (paused)
        {
            super.secondButton = null;
        } else
        {
            super.secondButton = new Actor3(ConfigSync.stringTable[643], this, 14004, null);
        }
        int mapWidth = ScaledRenderer.getWidth2(WorldMapData.modeImage);
        // For example, a 200-wide mini map on a 240-wide screen gives an offset of 20; a map wider
        // than the screen gets 0.
        cellY1 = (MainCanvas.screenWidth - mapWidth) / 2;
        rowInset = (MainCanvas.screenHeight - 20 - ScaledRenderer.getHeight2(WorldMapData.modeImage)) / 2;
        if (cellY1 < 0)
        {
            cellY1 = 0;
        }
        if (rowInset < 0)
        {
            rowInset = 0;
        }
        if (paused)
        {
            // The mini map scroll range adds margins of 20 and 40. For example, a 300x400 image on
            // a 240x320 screen gives maxX 80 and maxY 120.
            maxX = mapWidth + 20 - MainCanvas.screenWidth;
            maxY = ScaledRenderer.getHeight2(WorldMapData.modeImage) + 40 - MainCanvas.screenHeight;
            cursorMaxX = mapWidth + 20;
            cursorMaxY = ScaledRenderer.getHeight2(WorldMapData.modeImage) + 40;
            // The cursor may always reach at least the screen edge, or 26 pixels above the bottom,
            // even when the image is smaller.
            if (cursorMaxY < MainCanvas.screenHeight - 26)
            {
                cursorMaxY = MainCanvas.screenHeight - 26;
            }
            if (cursorMaxX < MainCanvas.screenWidth)
            {
                cursorMaxX = MainCanvas.screenWidth;
            }
            // Player coordinates are divided by 12 to match the mini map scale.
            cursorX = cellY1 + Player.getInstance().posX / 12;
            cursorY = rowInset + Player.getInstance().posY / 12;
        } else
        {
            // The world map scroll range uses a fixed extent of 340 on each axis. For example, a
            // 240x320 screen gives maxX 100 and maxY 20.
            maxX = 340 - MainCanvas.screenWidth;
            maxY = 340 - MainCanvas.screenHeight;
            cursorX = columnOffsets[WorldMapData.currentIndex] + baseline;
            cursorY = rowOffsets[WorldMapData.currentIndex] + mapTop;
            cursorMaxX = 330 + baseline;
            cursorMaxY = 310 + mapTop;
        }
        // Both modes pull the cursor limit 10 pixels inside the bound computed above.
        cursorMaxX -= 10;
        cursorMaxY -= 10;
        if (maxX < 0)
        {
            maxX = 0;
        }
        if (maxY < 0)
        {
            maxY = 0;
        }
        // Scrolling restarts from the top-left, so the view eases from there toward the cursor set
        // as the target below.
        currentY = 0;
        currentX = 0;
        targetY = 0;
        targetX = 0;
        targetX = cursorX - MainCanvas.screenCenterX;
        targetY = cursorY - MainCanvas.screenHalfHeight;
    }

    @Override
    public final void render(ScaledRenderer canvas)
    {
        boolean showLegend = false;
        // setMode is given colour values, and drawLine is called with a corner and a size
        // throughout, so this first call covers the whole screen with colour 0.
        canvas.setMode(0);
        canvas.drawLine(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        canvas.setPosition(10, 10);
        canvas.setPosition(-currentX, -currentY);
        if (paused)
        {
            canvas.drawImage(WorldMapData.modeImage, cellY1, rowInset, 0);
            for (int node = 0; node < GameWorld.sprites.size(); node++)
            {
                RecordBrowserState sprite = (RecordBrowserState) GameWorld.sprites.elementAt(node);
                int spriteX = sprite.offsetX / 12;
                int spriteY = sprite.offsetY / 12;
                // Colour follows the level gap. With player level 10, a level 7 sprite is grey,
                // level 13 is red, and levels 8 to 12 are yellow.
                if (sprite.level < Player.getInstance().level - 2)
                {
                    canvas.setMode(0xAAAAAA);
                }
                else if (sprite.level > Player.getInstance().level + 2)
                {
                    canvas.setMode(0xFF0000);
                } else
                {
                    canvas.setMode(0xFFFF00);
                }
                canvas.drawLine(cellY1 + spriteX - 1, rowInset + spriteY - 1, 3, 3);
            }

            for (int j = 0; j < GameWorld.routes.size(); j++)
            {
                RemoveRecordState route = (RemoveRecordState) GameWorld.routes.elementAt(j);
                // Routes without a parent, or whose parent is the player, get no dot.
                if (route.parent != null && route.parent != Player.getInstance())
                {
                    int routeX = route.parent.posX / 12;
                    int routeY = route.parent.posY / 12;
                    // These dots show on 8 of every 10 frames, which makes them blink.
                    if (MainCanvas.frameCounter % 10 < 8)
                    {
                        canvas.setMode(0xFFFFFF);
                        canvas.drawLine(cellY1 + routeX - 2, rowInset + routeY - 2, 5, 5);
                        canvas.setMode(0xFF00);
                        canvas.drawLine(cellY1 + routeX - 1, rowInset + routeY - 1, 3, 3);
                    }
                }
            }

            GameWorld.getActiveNode();
            // rebuildIndex runs before tileSprites is read on each frame.
            GameWorld.rebuildIndex();
            for (int k = 0; k < GameWorld.tileSprites.size(); k++)
            {
                MapActor actor = (MapActor) GameWorld.tileSprites.elementAt(k);
                int actorX = actor.posX / 12;
                int actorY = actor.posY / 12;
                canvas.setMode(0xFFFFFF);
                canvas.drawLine(cellY1 + actorX - 2, rowInset + actorY - 2, 5, 5);
                canvas.setMode(0xFF00);
                canvas.drawLine(cellY1 + actorX - 1, rowInset + actorY - 1, 3, 3);
                // Each tile sprite also gets the tileImage marker and switches on the legend at
                // the bottom.
                canvas.drawImage(tileImage, cellY1 + actorX, rowInset + actorY, 3);
                showLegend = true;
            }

            for (int l = 0; l < WorldMapData.rects.size(); l++)
            {
                Rect rect = (Rect) WorldMapData.rects.elementAt(l);
                // The point uses (x + width) / 2 and (y + height) / 2 scaled by 12. For example, x
                // 120 and width 360 give 20.
                int rectX = (rect.x + rect.width) / 2 / 12;
                int rectY = (rect.y + rect.height) / 2 / 12;
                if (MainCanvas.frameCounter % 10 < 8)
                {
                    canvas.setMode(0);
                    canvas.drawLine(cellY1 + rectX - 2, rowInset + rectY - 2, 5, 5);
                    canvas.setMode(0xFFFFFF);
                    canvas.drawLine(cellY1 + rectX - 1, rowInset + rectY - 1, 3, 3);
                }
            }

            // The white 5x5 frame is drawn on every frame.
            int playerX = Player.getInstance().posX / 12;
            int playerY = Player.getInstance().posY / 12;
            canvas.setMode(0xFFFFFF);
            canvas.drawLine(cellY1 + playerX - 2, rowInset + playerY - 2, 5, 5);
            // the player's dot blinks
            if (MainCanvas.frameCounter % 10 > 5)
            {
                // The inner dot appears on frames 6 to 9 of each 10.
                canvas.setMode(0xFF);
                canvas.drawLine(cellY1 + playerX - 1, rowInset + playerY - 1, 3, 3);
            }
            canvas.drawImage(cursorImage, cursorX - 2, cursorY, 0);
            canvas.setPosition(-canvas.getWidth(), -canvas.getHeight());
            super.render(canvas);
            // Without any tile sprite, a hint line takes the legend's place at the bottom.
            if (!showLegend)
            {
                Fonts.fontHeading.drawText(canvas, WorldMapData.emptyHint, 10, MainCanvas.screenHeight - 17, 0);
            }
        } else
        {
            // The anchor choice mirrors show: an axis on which the image fits is centred, which
            // matches baseline and mapTop.
            if (MainCanvas.screenWidth > textWidth && MainCanvas.screenHeight > textHeight)
            {
                canvas.drawImage(cachedTitle, MainCanvas.screenCenterX, MainCanvas.screenHalfHeight, Anchor.seventhLookup);
            } else
            if (MainCanvas.screenWidth > textWidth)
            {
                canvas.drawImage(cachedTitle, MainCanvas.screenCenterX, 0, Anchor.firstLookup);
            } else
            if (MainCanvas.screenHeight > textHeight)
            {
                canvas.drawImage(cachedTitle, 0, MainCanvas.screenHalfHeight, Anchor.eighthLookup);
            } else
            {
                canvas.drawImage(cachedTitle, 0, 0, 0);
            }
            // Label drawing needs a current index inside the label table.
            if (WorldMapData.currentIndex < WorldMapData.labels.length && WorldMapData.currentIndex >= 0)
            {
                int i = 0;
                // A current slot stored at 1,1 gets neither a sprite nor a label.
                if (columnOffsets[WorldMapData.currentIndex] != 1 || rowOffsets[WorldMapData.currentIndex] != 1)
                {
                    // The value passed to drawTextLayered depends on the slot's column: under 100
                    // gives 0, over 200 gives 1, otherwise 2. A column of 150 gives 2.
                    if (columnOffsets[WorldMapData.currentIndex] < 100)
                    {
                        i = 0;
                    } else
                    if (columnOffsets[WorldMapData.currentIndex] > 200)
                    {
                        i = 1;
                    } else
                    {
                        i = 2;
                    }
                    MainCanvas.drawSprite(columnOffsets[WorldMapData.currentIndex] + baseline,
                            rowOffsets[WorldMapData.currentIndex] + mapTop, canvas, false);
                }
                int j = 0;
                // A hovered slot takes the main label and a tileImage marker in place of the
                // current slot's label.
                if (lastSelectedSlot >= 0)
                {
                    int j1;
                    if (columnOffsets[lastSelectedSlot] < 100)
                    {
                        j1 = 0;
                    } else if (columnOffsets[lastSelectedSlot] > 200)
                    {
                        j1 = 1;
                    } else
                    {
                        j1 = 2;
                    }
                    Fonts.fontHeading.drawTextLayered(canvas, WorldMapData.labels[lastSelectedSlot],
                            columnOffsets[lastSelectedSlot] + baseline,
                            rowOffsets[lastSelectedSlot] + mapTop - 20, j1, Fonts.fontTiny);
                    canvas.drawImage(tileImage, columnOffsets[lastSelectedSlot] + baseline,
                            rowOffsets[lastSelectedSlot] + mapTop, 3);
                    showLegend = true;
                    // j keeps the row of the label just drawn, in table coordinates, so the
                    // selection label can avoid it.
                    j = rowOffsets[lastSelectedSlot] - 20;
                } else
                if (columnOffsets[WorldMapData.currentIndex] != 1 || rowOffsets[WorldMapData.currentIndex] != 1)
                {
                    j = rowOffsets[WorldMapData.currentIndex] - 20;
                    Fonts.fontMedium.drawTextLayered(canvas, WorldMapData.labels[WorldMapData.currentIndex],
                            columnOffsets[WorldMapData.currentIndex] + baseline,
                            rowOffsets[WorldMapData.currentIndex] + mapTop - 20, i, Fonts.fontTiny);
                }
                for (int k1 = 0; k1 < Player.getInstance().markers.size(); k1++)
                {
                    Record4 marker = (Record4) Player.getInstance().markers.elementAt(k1);
                    // Marker indices outside the slot tables are skipped.
                    if (marker.index >= 0 && marker.index < columnOffsets.length)
                    {
                        canvas.drawImage(tileImage, columnOffsets[marker.index] + baseline,
                                rowOffsets[marker.index] + mapTop, 3);
                    }
                }

                // The selection label is drawn only when it differs from the label already shown:
                // the hovered slot if there is one, otherwise the current slot.
                if (selectedIndex >= 0 && (lastSelectedSlot < 0 && WorldMapData.currentIndex != selectedIndex
                        || lastSelectedSlot >= 0 && selectedIndex != lastSelectedSlot))
                {
                    int k;
                    if (columnOffsets[selectedIndex] < 100)
                    {
                        k = 0;
                    } else
                    if (columnOffsets[selectedIndex] > 200)
                    {
                        k = 1;
                    } else
                    {
                        k = 2;
                    }
                    int l1 = columnOffsets[selectedIndex];
                    int i2 = rowOffsets[selectedIndex] - 20;
                    // keep the selection label from overlapping the other label
                    if (i2 > j && i2 - j < 30)
                    {
                        // For example, with the other label at j 80, a selection label at 100
                        // moves to 140, and one at 70 moves up to 65.
                        i2 += 40;
                    }
                    if (i2 < j && j - i2 < 20)
                    {
                        i2 -= 5;
                    }
                    Fonts.fontMedium.drawTextLayered(canvas, WorldMapData.labels[selectedIndex], l1 + baseline,
                            i2 + mapTop, k, Fonts.fontTiny);
                }
            }
            canvas.drawImage(cursorImage, cursorX - 2, cursorY, 0);
            canvas.setPosition(-canvas.getWidth(), -canvas.getHeight());
            super.render(canvas);
        }
        // Slot 0 gets no number, because the test is > 0.
        if (selectedIndex > 0)
        {
            int j;
            if (showLegend)
            {
                j = 18;
            } else
            {
                j = 5;
            }
            // The number sits below the legend line when the legend is shown, at y 18 rather than
            // 5.
            Fonts.fontMedium.drawTextLayered(canvas,
                    String.valueOf(new StringBuilder().append(ConfigSync.stringTable[644]).append(selectedIndex)),
                    5, j, 0, Fonts.fontTiny);
        }
        if (showLegend)
        {
            // Legend at the bottom-left: the tileImage marker followed by its caption.
            canvas.drawImage(tileImage, 10, MainCanvas.screenHeight - 12, 3);
            Fonts.fontHeading.drawText(canvas, Texts.text081, 20, MainCanvas.screenHeight - 17, 0);
        }
    }

    // picks the slot under the cursor; picking the same slot twice in a row opens it
    private static void initSelection() {
        // Slots are checked in table order, and the first one within 9 pixels of the cursor on
        // both axes wins. A miss leaves -1, so two picks of a slot must come from consecutive
        // calls to open it.
        previousSelectedIndex = selectedIndex;
        selectedIndex = NO_SLOT_SELECTED;
        for (int i = 0; i < columnOffsets.length; i++) {
            if (MathUtils.abs(cursorX - (columnOffsets[i] + baseline)) < 10 &&
                    MathUtils.abs(cursorY - (rowOffsets[i] + mapTop)) < 10) {
                selectedIndex = i;
                if (previousSelectedIndex != NO_SLOT_SELECTED && previousSelectedIndex == selectedIndex) {
                    // After the slot opens, both picks are reset, so a third pick of the same slot
                    // starts a new pair.
                    SceneManager.getInstance().selectLocation(selectedIndex);
                    previousSelectedIndex = NO_SLOT_SELECTED;
                    selectedIndex = NO_SLOT_SELECTED;
                }
                return;
            }
        }
    }

    @Override
    public final void handleMessage(int i, Object obj)
    {
        switch (i)
        {
            case 1000:
                // The active node's labelButton replaces firstButton only when no events are
                // pending or the player state is 14; the node is refreshed in every case.
                if (Player.getInstance().pendingEvents <= 0 || Player.getInstance().state == 14)
                {
                    super.firstButton = GameWorld.getActiveNode().labelButton;
                    Player.getInstance().pendingEvents = 0;
                }
                GameWorld.getActiveNode().refresh();
                break;

            case 1001:
                // Toggling the mode re-runs layout, which resets the scroll, cursor, limits and
                // the 14004 button for the new mode.
                paused = !paused;
                layout();
                break;
            case 14004:
                // The thread receives selectedIndex as it is at the moment of the press, which may
                // be -1.
                new Thread(new CleanupTask3(selectedIndex)).start();
                break;
            default:
                break;
        }
    }
}
