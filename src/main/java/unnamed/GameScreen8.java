/*
 * Runs a screen where the user types text into a field and picks two values, actorIndex (stepped
 * over textList107) and frame (a column of textGrid), while a three-layer sprite preview shows the
 * choice. Key presses are polled in updateButtons, which moves the selected row (the static
 * direction) and cycles actorIndex or frame with wraparound. Button clicks arrive as messages 8000
 * to 8003 in handleMessage. render reads the same static selection each frame to pick sprite sets
 * and label text. Message 8000 sends the text, actorIndex and the frameTable entry for the pair
 * through PacketSender4. Because the selection is static, it is shared by the single instance from
 * getInstance and persists between shows.
 */
package unnamed;

public final class GameScreen8 extends GameMenu implements Callback3 {

    /**
     * Created lazily by getInstance; the constructor never sets it.
     */
    private static GameScreen8 instance;
    /**
     * Text field for row 0; its glyph serves as thirdButton whenever row 0 is selected.
     */
    private static TextField player;
    /**
     * Set to 1 or 2 by messages 8002 and 8003 just before it is compared with direction; it starts
     * from ConfigSync.intValues[0].
     */
    private int level = ConfigSync.intValues[GameScreen8.constants[0]];
    /**
     * Selected row, kept in 0 to textList099.length - 1: row 0 is the text field, row 1 steps
     * actorIndex and row 2 steps frame. render draws arrows beside this row.
     */
    private static int direction;
    /**
     * Row index into frameTable, speeds, frameCounts, textList107 and textGrid; key presses cycle
     * it over textList107.length.
     */
    private static int actorIndex;
    /**
     * Column index into frameTable[actorIndex] and textGrid[actorIndex]; it cycles over
     * textGrid[0].length whatever actorIndex is.
     */
    private static int frame;
    /**
     * Two rows of four sprite-set ids built by initTables; the entry at [actorIndex][frame] is
     * both drawn by render and sent by message 8000.
     */
    private static int[][] frameTable;
    /**
     * Per-actorIndex sprite-set id from ConfigSync.intTable2d; render uses each entry only as an
     * index into Board.spriteSets.
     */
    private static int[] speeds;
    /**
     * Per-actorIndex sprite-set id for the middle preview layer; like speeds, it is used only to
     * index Board.spriteSets.
     */
    private static int[] frameCounts;
    /**
     * Clickable label for the actorIndex row; a click posts 8002.
     */
    private Actor3 infoLabel;
    /**
     * Clickable label for the frame row; a click posts 8003.
     */
    private Actor3 statusLabel;

    /**
     * These one-line comparison helpers are used by the branch tests below; each one wraps a
     * single relational operator.
     */
    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    private static boolean isGreater(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    public GameScreen8() {
        // A screen exactly 128 wide gets a 128x120 layout anchored at origin 0,0. Any other width
        // gets 170x190, centred on both axes. For example, width 240 gives originX (240-170)/2 =
        // 35.
        if (isEqual(GameLoop.screenWidth, GameScreen8.constants[1])) {
            Board.setLayout(GameScreen8.constants[1], GameScreen8.constants[2]);
            Board.originX = (GameLoop.screenWidth - GameScreen8.constants[1]) / GameScreen8.constants[3];
            Board.originY = GameScreen8.constants[0];
        } else {
            Board.setLayout(GameScreen8.constants[4], GameScreen8.constants[5]);
            Board.originX = (GameLoop.screenWidth - GameScreen8.constants[4]) / GameScreen8.constants[3];
            Board.originY = (GameLoop.baseline - GameScreen8.constants[6]) / GameScreen8.constants[3];
        }

        // This is overwritten again below, and show replaces it with a frame-based value.
        actorIndex = ConfigSync.intValues[GameScreen8.constants[7]];
        player = new TextField();
        player.placeholder = StringTable.blankText;
        player.width = GameScreen8.constants[8];
        player.left = Board.originX + GameScreen8.constants[9];
        // Centres the field on the board: with width 100, left = originX + boardWidth/2 - 50. This
        // replaces the value set on the previous line.
        player.left = Board.originX + Board.boardWidth / GameScreen8.constants[3]
                - player.width / GameScreen8.constants[3];
        // The field's x is derived from originY, 62 below the board top; render recomputes left
        // and x the same way every frame.
        player.x = Board.originY + GameScreen8.constants[10];
        player.height = GameMenu.centerX + 2;
        // The narrower 60 is applied after left was computed; render re-centres with the new width
        // on the next frame.
        if (isEqual(GameLoop.screenWidth, GameScreen8.constants[1])) {
            player.width = GameScreen8.constants[11];
        }

        // Input is capped at 26 characters.
        player.setMaxLength(GameScreen8.constants[12]);
        // Evaluates 1 != 0, so the field always starts focused.
        player.focused = GameScreen8.constants[13] != GameScreen8.constants[0];
        player.setState(GameScreen8.constants[0]);
        actorIndex = ConfigSync.intValues[GameScreen8.constants[7]];
        frame = ConfigSync.intValues[GameScreen8.constants[0]];
        this.firstButton = new Actor3(StringTable.titleText, this, GameScreen8.constants[14], null);
        this.secondButton = new Actor3(StringTable.text083, this, GameScreen8.constants[15], null);
        // Both labels start with zero-length text, which render fills in only when musicEnabled is
        // set. They sit at originY+100 and originY+140, 40 apart, matching the large layout's row
        // spacing.
        this.infoLabel = new Actor3(new String(new char[GameScreen8.constants[0]]), this, GameScreen8.constants[16],
                null, Board.originX + Board.boardWidth / GameScreen8.constants[3]
                - GameMenu.buttonSpacing / GameScreen8.constants[3],
                Board.originY + GameScreen8.constants[17] + GameScreen8.constants[18]);
        this.statusLabel = new Actor3(new String(new char[GameScreen8.constants[0]]), this, GameScreen8.constants[19],
                null, Board.originX + Board.boardWidth / GameScreen8.constants[3]
                - GameMenu.buttonSpacing / GameScreen8.constants[3],
                Board.originY + GameScreen8.constants[17] + GameScreen8.constants[17]);
        // The field's glyph becomes the third menu button so the base menu includes it;
        // updateButtons swaps it out for rows 1 and 2.
        this.thirdButton = player.glyph;
    }

    @Override
    public final void onEvent(int motionEvent) {
        // Each event goes to the text field, whichever row is selected.
        player.handleKey(motionEvent);
    }

    @Override
    public final void onResume() {
        // Advances the shared scroll offset by one per resume and wraps it back to 100 once it
        // passes screenWidth*3 + 100. For example, at width 240 it wraps after exceeding 820.
        if (isGreater(Board.scrollOffset += GameScreen8.constants[13],
                GameLoop.screenWidth * GameScreen8.constants[21] + GameScreen8.constants[8])) {
            Board.scrollOffset = GameScreen8.constants[8];
        }

        // Lays the three buttons along the bottom only when musicEnabled is set on a screen at
        // least 320 wide. At width 320 the x positions are 0, 125 and 248, all at baseline - 26.
        if (isNonZero(GameLoop.musicEnabled ? 1 : 0) && isAtLeast(GameLoop.screenWidth, GameScreen8.constants[22])) {
            if (isNotNull(super.secondButton)) {
                super.secondButton.x = GameLoop.screenWidth / GameScreen8.constants[3] - GameScreen8.constants[23];
                super.secondButton.y = GameLoop.baseline - GameScreen8.constants[12];
            }

            if (isNotNull(super.firstButton)) {
                super.firstButton.x = GameLoop.screenWidth / GameScreen8.constants[3] - GameScreen8.constants[24];
                super.firstButton.y = GameLoop.baseline - GameScreen8.constants[12];
            }

            if (isNotNull(super.thirdButton)) {
                super.thirdButton.x = GameLoop.screenWidth / GameScreen8.constants[3] + GameScreen8.constants[25];
                super.thirdButton.y = GameLoop.baseline - GameScreen8.constants[12];
            }
        }

        // Labels are re-activated on each resume, after the buttons have been positioned.
        if (isNotNull(this.statusLabel)) {
            this.statusLabel.tryActivate();
        }

        if (isNotNull(this.infoLabel)) {
            this.infoLabel.tryActivate();
        }
    }

    @Override
    public final void updateButtons() {
        // blockedCells[2] and blockedCells[8] move the selection up and down with wraparound. With
        // three rows, moving up from 0 lands on 2.
        if (isNonZero(GameLoop.blockedCells[GameScreen8.constants[3]] ? 1 : 0)) {
            if (isNegative(--GameScreen8.direction)) {
                GameScreen8.direction = StringTable.textList099.length - GameScreen8.constants[13];
            }
        }

        if (isNonZero(GameLoop.blockedCells[GameScreen8.constants[7]] ? 1 : 0)) {
            if (isAtLeast(++GameScreen8.direction, StringTable.textList099.length)) {
                GameScreen8.direction = GameScreen8.constants[0];
            }
        }

        // Row 0 restores the field's glyph as the third button and lets the field update.
        if (isZero(GameScreen8.direction)) {
            this.thirdButton = player.glyph;
            player.update();
        }

        // blockedCells[4] and blockedCells[6] step actorIndex down and up. The third button is
        // removed while this row is selected.
        if (isEqual(GameScreen8.direction, GameScreen8.constants[13])) {
            if (isNonZero(GameLoop.blockedCells[GameScreen8.constants[20]] ? 1 : 0)) {
                if (isNegative(--GameScreen8.actorIndex)) {
                    GameScreen8.actorIndex = StringTable.textList107.length - GameScreen8.constants[13];
                }
            }

            if (isNonZero(GameLoop.blockedCells[GameScreen8.constants[26]] ? 1 : 0)) {
                // Comparing against length - 1 wraps exactly when the index reaches length.
                if (isGreater(++GameScreen8.actorIndex, StringTable.textList107.length - GameScreen8.constants[13])) {
                    GameScreen8.actorIndex = GameScreen8.constants[0];
                }
            }

            this.thirdButton = null;
        }

        // Row 2 applies the same keys to frame, but the bound comes from textGrid[0] for every
        // actorIndex.
        if (isEqual(GameScreen8.direction, GameScreen8.constants[3])) {
            if (isNonZero(GameLoop.blockedCells[GameScreen8.constants[20]] ? 1 : 0)) {
                if (isNegative(--GameScreen8.frame)) {
                    GameScreen8.frame = StringTable.textGrid[GameScreen8.constants[0]].length
                            - GameScreen8.constants[13];
                }
            }

            if (isNonZero(GameLoop.blockedCells[GameScreen8.constants[26]] ? 1 : 0)) {
                if (isGreater(++GameScreen8.frame, StringTable.textGrid[GameScreen8.constants[0]].length
                        - GameScreen8.constants[13])) {
                    GameScreen8.frame = GameScreen8.constants[0];
                }
            }
        }

        // When fullscreen2 is set and collidesWithBlocked reports a hit for the strip starting at
        // originX+5, originY+65, the selection jumps back to row 0.
        if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
            if (isNonZero(GameLoop.collidesWithBlocked(Board.originX + GameScreen8.constants[27],
                    Board.originY + GameScreen8.constants[28],
                    Board.boardWidth - GameScreen8.constants[27],
                    GameMenu.centerX) ? 1 : 0)) {
                GameScreen8.direction = GameScreen8.constants[0];
            }
        }

        // The base class reads input first; GameLoop's held and pressed state is cleared only
        // after both have finished with it.
        super.updateButtons();
        GameLoop.resetHeld();
        GameLoop.resetPressed();
    }

    /**
     * The first call builds the screen, fixing its layout from the screen width at that moment;
     * every later call returns the same object.
     */
    public static GameScreen8 getInstance() {
        if (isNull(GameScreen8.instance)) {
            GameScreen8.instance = new GameScreen8();
        }

        return GameScreen8.instance;
    }

    @Override
    public final void show() {
        // Seeds the selection from the frame counter so it stays inside frameTable's 2x4 shape.
        // For example, frameCounter 13 gives actorIndex 1 and frame 1.
        actorIndex = GameLoop.frameCounter % GameScreen8.constants[3];
        frame = GameLoop.frameCounter % GameScreen8.constants[20];
        super.show();
    }

    @Override
    public final void handleMessage(int message, Object parameter) {
        switch (message) {
            // Sends the field's text, actorIndex and the frameTable entry for the current
            // actorIndex and frame.
            case 8000:
                PacketSender4.getInstance().sendStringInt(player.getText(),
                        actorIndex, frameTable[actorIndex][frame]);
                break;
            case 8001:
                // If MainMenu2 reports refreshNeeded, the entity pool is reset instead of
                // MainMenu2 being shown.
                if (isNonZero(MainMenu2.getInstance().refreshNeeded ? 1 : 0)) {
                    GameLoop.entityPool.reset();
                } else {
                    MainMenu2.getInstance().show();
                }
                break;
            case 8002:
                // level and direction are both set to 1, so the test passes every time. A click
                // selects row 1 and steps actorIndex down, wrapping from 0 to textList107.length -
                // 1.
                this.level = GameScreen8.constants[13];
                GameScreen8.direction = GameScreen8.constants[13];
                if (isEqual(this.level, GameScreen8.direction)) {
                    GameScreen8.actorIndex--;
                    if (isNegative(actorIndex)) {
                        GameScreen8.actorIndex = StringTable.textList107.length - GameScreen8.constants[13];
                    }
                }
                break;
            case 8003:
                // Likewise selects row 2 and steps frame up, wrapping past textGrid[0].length - 1
                // to 0.
                this.level = GameScreen8.constants[3];
                GameScreen8.direction = GameScreen8.constants[3];
                if (isEqual(this.level, GameScreen8.direction)) {
                    GameScreen8.frame++;
                    if (isGreater(GameScreen8.frame, StringTable.textGrid[GameScreen8.constants[0]].length
                            - GameScreen8.constants[13])) {
                        GameScreen8.frame = GameScreen8.constants[0];
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public final void render(ScaledRenderer graphics2d) {
        // Stays 0; it only appears in the log line if drawing throws.
        int step = GameScreen8.constants[0];

        // Any exception while drawing is logged and printed rather than propagated, so the frame
        // may be left partly drawn.
        try {
            GameLoop.drawScene(graphics2d);
            WindowFrameRenderer.drawRaisedFrame(Board.originX, Board.originY, Board.boardWidth, Board.boardHeight,
                    graphics2d);
            // Rows are 40 apart, or 20 on the 128-wide layout.
            int rowSpacing = GameScreen8.constants[29];
            if (isEqual(GameLoop.screenWidth, GameScreen8.constants[1])) {
                rowSpacing = GameScreen8.constants[30];
            }

            // Three sprite-set ids for the preview: one from frameTable for the chosen pair, and
            // two that depend only on actorIndex.
            int primaryId = frameTable[actorIndex][frame];
            int secondaryId = speeds[actorIndex];
            int tertiaryId = frameCounts[actorIndex];
            LayerSet primary = Board.spriteSets[primaryId];
            LayerSet secondary = Board.spriteSets[secondaryId];
            LayerSet tertiary = Board.spriteSets[tertiaryId];
            int centerX = GameLoop.screenWidth / GameScreen8.constants[3];
            // Preview anchor: horizontal screen centre and 50 below the board top.
            int baseY = Board.originY + GameScreen8.constants[31];
            // Back layer. Unit2.partOffsets[0][1] gives a slot index at [0], an x offset at [1]
            // and a y offset at [2] (subtracted from baseY), and the slot's own offsetX and
            // offsetY are added on top.
            SpriteCache.drawSpriteRecord(graphics2d, secondary.slots[Unit2.partOffsets[GameScreen8.constants[0]]
                            [GameScreen8.constants[13]][GameScreen8.constants[0]]]
                            .spriteId, centerX + Unit2.partOffsets[GameScreen8.constants[0]]
                            [GameScreen8.constants[13]][GameScreen8.constants[13]]
                            + secondary.slots[Unit2.partOffsets[GameScreen8.constants[0]][GameScreen8.constants[13]]
                            [GameScreen8.constants[0]]].offsetX,
                    baseY - Unit2.partOffsets[GameScreen8.constants[0]][GameScreen8.constants[13]]
                            [GameScreen8.constants[3]]
                            + secondary.slots[Unit2.partOffsets[GameScreen8.constants[0]][GameScreen8.constants[13]]
                            [GameScreen8.constants[0]]].offsetY,
                    GameScreen8.constants[0], GameScreen8.constants[0]);
            // Middle layer, drawn the same way from partOffsets[0][2] and the tertiary set.
            SpriteCache.drawSpriteRecord(graphics2d, tertiary.slots[Unit2.partOffsets[GameScreen8.constants[0]]
                            [GameScreen8.constants[3]][GameScreen8.constants[0]]]
                            .spriteId, centerX + Unit2.partOffsets[GameScreen8.constants[0]]
                            [GameScreen8.constants[3]][GameScreen8.constants[13]]
                            + tertiary.slots[Unit2.partOffsets[GameScreen8.constants[0]]
                            [GameScreen8.constants[3]][GameScreen8.constants[0]]].offsetX,
                    baseY - Unit2.partOffsets[GameScreen8.constants[0]][GameScreen8.constants[3]]
                            [GameScreen8.constants[3]]
                            + tertiary.slots[Unit2.partOffsets[GameScreen8.constants[0]][GameScreen8.constants[3]]
                            [GameScreen8.constants[0]]].offsetY,
                    GameScreen8.constants[0], GameScreen8.constants[0]);
            // Front layer, from partOffsets[0][0] and the frameTable set; it is drawn last so it
            // covers the other two.
            SpriteCache.drawSpriteRecord(graphics2d, primary.slots[Unit2.partOffsets[GameScreen8.constants[0]]
                            [GameScreen8.constants[0]][GameScreen8.constants[0]]]
                            .spriteId, centerX + Unit2.partOffsets[GameScreen8.constants[0]]
                            [GameScreen8.constants[0]][GameScreen8.constants[13]]
                            + primary.slots[Unit2.partOffsets[GameScreen8.constants[0]]
                            [GameScreen8.constants[0]][GameScreen8.constants[0]]].offsetX,
                    baseY - Unit2.partOffsets[GameScreen8.constants[0]][GameScreen8.constants[0]]
                            [GameScreen8.constants[3]]
                            + primary.slots[Unit2.partOffsets[GameScreen8.constants[0]][GameScreen8.constants[0]]
                            [GameScreen8.constants[0]]].offsetY,
                    GameScreen8.constants[0], GameScreen8.constants[0]);
            int row;
            // Arrows appear only when musicEnabled is clear, the mode in which rows are chosen
            // with keys.
            if (isZero(GameLoop.musicEnabled ? 1 : 0)) {
                for (row = GameScreen8.constants[0]; isLess(row, StringTable.textList099.length);
                     ++row) {
                    if (isEqual(GameScreen8.direction, row)) {
                        int shift;
                        // Rows after the first are drawn 5 pixels higher.
                        if (isPositive(row)) {
                            shift = GameScreen8.constants[32];
                        } else {
                            shift = GameScreen8.constants[0];
                        }

                        int yShift = shift;
                        int arrowSprite = GameScreen8.constants[33];
                        int arrowX = Board.originX + GameScreen8.constants[34];
                        int bob;
                        // bob is 1 when frameCounter % 7 is 4, 5 or 6, i.e. three of every seven
                        // frames, so the arrows twitch by one pixel.
                        if (isGreater(GameLoop.frameCounter % GameScreen8.constants[35],
                                GameScreen8.constants[21])) {
                            bob = GameScreen8.constants[13];
                        } else {
                            bob = GameScreen8.constants[0];
                        }

                        // Left arrow uses anchor 2 and moves right by bob. For row 1 with spacing
                        // 40, y = originY + 76 + 40 - 5 = originY + 111.
                        SpriteCache.drawSpriteRecord(graphics2d, arrowSprite, arrowX + bob, Board.originY
                                        + GameScreen8.constants[36] + row * rowSpacing + yShift, GameScreen8.constants[3],
                                Anchor.seventhLookup);
                        arrowSprite = GameScreen8.constants[33];
                        arrowX = Board.originX + Board.boardWidth - GameScreen8.constants[37];
                        if (isGreater(GameLoop.frameCounter % GameScreen8.constants[35],
                                GameScreen8.constants[21])) {
                            bob = GameScreen8.constants[13];
                        } else {
                            bob = GameScreen8.constants[0];
                        }

                        // Right arrow uses anchor 0 and moves left by bob, so both arrows twitch
                        // inward together.
                        SpriteCache.drawSpriteRecord(graphics2d, arrowSprite, arrowX - bob, Board.originY
                                        + GameScreen8.constants[36] + row * rowSpacing + yShift, GameScreen8.constants[0],
                                Anchor.seventhLookup);
                    }
                }
            }

            if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
                // In this mode the labels carry the text and draw themselves.
                this.infoLabel.label = StringTable.textList107[actorIndex];
                this.infoLabel.draw(graphics2d);
                this.statusLabel.label = StringTable.textGrid[actorIndex][frame];
                this.statusLabel.draw(graphics2d);
            } else {
                // Otherwise each label area gets a bevel box, and the selected row's box is
                // redrawn after switching the renderer to shadowColor mode.
                WindowFrameRenderer.drawBevelBox(this.infoLabel.x, this.infoLabel.y, this.infoLabel.width,
                        this.infoLabel.height, graphics2d);
                if (isEqual(GameScreen8.direction, GameScreen8.constants[13])) {
                    graphics2d.setMode(WindowFrameRenderer.shadowColor);
                    graphics2d.drawLine(this.infoLabel.x, this.infoLabel.y, this.infoLabel.width,
                            this.infoLabel.height);
                    WindowFrameRenderer.drawBevelBox(this.infoLabel.x, this.infoLabel.y,
                            this.infoLabel.width, this.infoLabel.height, graphics2d);
                }

                WindowFrameRenderer.drawBevelBox(this.statusLabel.x, this.statusLabel.y, this.statusLabel.width,
                        this.statusLabel.height, graphics2d);
                if (isEqual(GameScreen8.direction, GameScreen8.constants[3])) {
                    graphics2d.setMode(WindowFrameRenderer.shadowColor);
                    graphics2d.drawLine(this.statusLabel.x, this.statusLabel.y, this.statusLabel.width,
                            this.statusLabel.height);
                    WindowFrameRenderer.drawBevelBox(this.statusLabel.x, this.statusLabel.y,
                            this.statusLabel.width, this.statusLabel.height, graphics2d);
                }

                // Value text for rows 1 and 2 is placed at originY + 66 + rowSpacing times the
                // row. With spacing 40 that gives originY+106 and originY+146.
                BitmapFont3.fontMono.drawText(graphics2d, StringTable.textList107[actorIndex],
                        Board.originX + GameScreen8.constants[38], Board.originY
                                + GameScreen8.constants[39] + rowSpacing * GameScreen8.constants[13], GameScreen8.constants[3]);
                BitmapFont3.fontMono.drawText(graphics2d, StringTable.textGrid[actorIndex][frame],
                        Board.originX + GameScreen8.constants[38], Board.originY
                                + GameScreen8.constants[39] + rowSpacing * GameScreen8.constants[3], GameScreen8.constants[3]);
            }

            // Re-centres the field every frame using its current width, and resets its
            // placeholder.
            player.left = Board.originX + Board.boardWidth / GameScreen8.constants[3]
                    - player.width / GameScreen8.constants[3];
            player.x = Board.originY + GameScreen8.constants[10];
            player.placeholder = StringTable.blankText;
            player.render(graphics2d);
            super.render(graphics2d);
            // Restores mode 0 so the shadowColor mode set above does not carry into later drawing.
            graphics2d.setMode(GameScreen8.constants[0]);
        } catch (Exception e) {
            // The message prefix comes from ConfigSync.stringTable[352], followed by step.
            Console.log(ConfigSync.stringTable[GameScreen8.constants[40]] + step);
            e.printStackTrace();
        }

    }

    private static boolean isNull(Object ptr) {
        return ptr == null;
    }

    private static boolean isNotNull(Object ptr) {
        return ptr != null;
    }

    /**
     * Depends on constants, so it must run after initConstants. Its two rows of four match the % 2
     * and % 4 used by show.
     */
    private static void initTables() {
        frameTable = new int[][]{
                {constants[41], constants[12], constants[42], constants[43]},
                {constants[3], constants[44], constants[45], constants[46]}
        };
        speeds = ConfigSync.intTable2d[constants[43]];
        frameCounts = ConfigSync.intTable2d[constants[47]];
    }

    // Numeric values shared by layout, input and message handling
    private static int[] constants;

    /**
     * Must run before initTables and before any instance exists, since initTables, the level
     * initializer and the constructor all index into this array.
     */
    private static void initConstants() {
        constants = new int[48];
        constants[0] = 0;
        constants[1] = 128;
        constants[2] = 120;
        constants[3] = 2;
        constants[4] = 170;
        constants[5] = 190;
        constants[6] = 220;
        constants[7] = 8;
        constants[8] = 100;
        constants[9] = 45;
        constants[10] = 62;
        constants[11] = 60;
        constants[12] = 26;
        constants[13] = 1;
        constants[14] = 8000;
        constants[15] = 8001;
        constants[16] = 8002;
        constants[17] = 70;
        constants[18] = 30;
        constants[19] = 8003;
        constants[20] = 4;
        constants[21] = 3;
        constants[22] = 320;
        constants[23] = 160;
        constants[24] = 35;
        constants[25] = 88;
        constants[26] = 6;
        constants[27] = 5;
        constants[28] = 65;
        constants[29] = 40;
        constants[30] = 20;
        constants[31] = 50;
        constants[32] = -5;
        constants[33] = 989;
        constants[34] = 10;
        constants[35] = 7;
        constants[36] = 76;
        constants[37] = 15;
        constants[38] = 85;
        constants[39] = 66;
        constants[40] = 352;
        constants[41] = 11;
        constants[42] = 27;
        constants[43] = 28;
        constants[44] = 23;
        constants[45] = 24;
        constants[46] = 25;
        constants[47] = 29;
    }

    static {
        // Runs when the class is initialized, before any instance field initializer can read
        // constants; the order of these two calls is required.
        initConstants();
        initTables();
    }
}
