/*
 * A horizontally scrolling row of Widget4 cells that the player can pick from with keys or a
 * pointer. setItems lays a non-empty list out as equal-width cells. paint draws each cell's sprite
 * and text, shifted by the shared offset maxScroll. update reads GameLoop3 key and pointer state
 * once per frame to move the selection, drag or fling the row, confirm a cell or close the menu.
 * advance runs the per-frame motion: it decays the fling, eases maxScroll toward the target
 * scrollPos, slides top toward bottom and counts down pendingDelay, after which the selected
 * cell's action fires and the menu closes. The scroll fields are static and so shared by every
 * instance, and sizes, thresholds and action ids are read from the static constants table that the
 * static initializer fills before the two sprites are loaded.
 */
package unnamed;

public final class ItemMenu2 implements Listener3 {
    /**
     * Sprite drawn behind the selected cell; keyTableB is drawn behind every other cell. Both are
     * loaded once by initStrings.
     */
    private static ImageData keyTableA;
    private static ImageData keyTableB;
    /**
     * Held by reference, not copied: onAction empties and refills this same object, so the caller
     * of setItems sees those changes.
     */
    private SyncVector5 items;
    /**
     * Resting y of the row, computed in setItems; advance moves top down toward it by halving the
     * gap each frame.
     */
    private int bottom;
    /**
     * Index of the chosen cell; constants[35] (-1) means no cell, as in the alternate layout or
     * after the pointer moves during a press.
     */
    public int selected;
    private int top;
    /**
     * Set to 3 by reset and lowered by one per update while the menu is open; a release outside
     * the row closes the menu only once this reaches zero.
     */
    public byte fadeLevel;
    private int leftMargin;
    /**
     * Width of one cell along the row: cell i starts at leftMargin + i * rowHeight, and pointer
     * hit-tests divide by it.
     */
    private int rowHeight;
    /**
     * Fling speed kept multiplied by constants[6]; advance adds velocity / constants[6] to
     * scrollPos each frame.
     */
    private int velocity;
    /**
     * Offset actually used for drawing. It eases toward scrollPos and, unlike scrollPos, may leave
     * the range 0..maxPos while the row is dragged.
     */
    private static int maxScroll;
    /**
     * Width of the press area handed to GameLoop3.isBlocked: the cells' total width minus 1,
     * capped at frameTicks - 2.
     */
    private int rowLimit;
    private int dragTicks;
    private boolean flag;
    /**
     * Frames left before advance fires the selected cell's action and closes the menu; zero means
     * nothing is pending.
     */
    private int pendingDelay;
    /**
     * Passed to Cell3.canPlace as one of the close conditions; it stays null in the alternate
     * layout.
     */
    private Widget4 titleItem;
    boolean active;
    public boolean changed;
    /**
     * Rebuilt on every update: non-null only when a pending history entry with two lines matches
     * the selected cell, and then the confirm key acts on it instead of the cell.
     */
    private Widget4 hover;
    private static int animTick;
    private int viewHeight;
    /**
     * Sample taken when a press begins; replaced by constants[32] once a long press has selected,
     * after a tap, and in reset.
     */
    private int targetPos;
    private int speedX;
    /**
     * Target scroll offset. The key, drag and fling paths clamp it into 0..maxPos, and advance
     * eases maxScroll toward it.
     */
    private static int scrollPos;
    public boolean redraw;
    /**
     * Largest scroll offset: total cell width minus frameTicks, never below 0.
     */
    private static int maxPos;
    // recent pointer positions, newest first
    private int[] indexes;
    /**
     * Fixed-point carry for the easing in advance; the part not yet moved stays here between
     * frames.
     */
    private int momentum;
    /**
     * True when a press began while a fling was still moving; such a press only stops the fling
     * and neither selects nor flings on release.
     */
    private boolean pendingMove;
    /**
     * Cell whose action the constants[24] key fires when its actionId is positive.
     */
    private Widget4 rootItem = new Widget4(StringConstants2.rootLabel, ItemMenu2.constants[1]);
    private static int[] constants;

    public ItemMenu2() {
        Widget4 title;
        if (GameLoop3.useAltLayout) {
            title = null;
            "".length();
            if (null != null) {
                throw null;
            }
        } else {
            title = new Widget4(StringConstants2.defaultIcon, constants[1], GameLoop3.frameTicks - constants[31], GameLoop3.screenHeight - Cell3.tileSize + constants[3]);
        }

        this.titleItem = title;
        this.hover = null;
        // Holds three samples (constants[7]); the fling speed in update reads all three slots.
        this.indexes = new int[constants[7]];
    }

    /**
     * Draws every cell with its sprite and its one or more text lines. Any exception is printed
     * and the rest of the frame is skipped, including the closing position reset.
     */
    public final void paint(Canvas5 g) {
        try {
            g.setScaledPosition(-g.getWidth(), -g.getHeight());
            // The drawing origin is moved by the negated maxScroll, so every x computed below is
            // relative to the current scroll.
            g.setScaledPosition(-maxScroll, constants[1]);
            int i;
            String[] lines;
            int j;
            // The two branches differ only in that the second lifts the sprites and text by
            // constants[41].
            if (GameLoop3.useAltLayout) {
                i = constants[1];

                while (isLess(i, this.items.size())) {
                    // The selected cell gets keyTableA, all others keyTableB, at the cell's left
                    // edge plus 1.
                    if (isEqual(i, this.selected)) {
                        g.drawSprite(keyTableA, this.leftMargin + i * this.rowHeight + constants[3], this.top + constants[3], constants[1]);
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    } else {
                        g.drawSprite(keyTableB, this.leftMargin + i * this.rowHeight + constants[3], this.top + constants[3], constants[1]);
                    }

                    // Cells whose text fit in setItems have no wrapped lines, so their text is
                    // drawn as a single line.
                    if (isNull(lines = ((Widget4) this.items.elementAt(i)).lines)) {
                        String[] single = new String[constants[3]];
                        single[constants[1]] = ((Widget4) this.items.elementAt(i)).text;
                        lines = single;
                    }

                    // Centres the block of lines in viewHeight. For example, with viewHeight 50,
                    // two lines and a spacing of 14 in constants[28], the first line sits (50 -
                    // 28) / 2 + 1 = 12 below top.
                    int y = this.top + (this.viewHeight - lines.length * constants[28]) / constants[5] + constants[3];
                    j = constants[1];

                    while (isLess(j, lines.length)) {
                        // While Registry3.hasPending is set, lines found in MenuNavigator's
                        // history blink between the large and small font, switching on
                        // GameLoop3.counter modulo constants[20].
                        if (isNonZero(Registry3.hasPending ? 1 : 0)) {
                            if (isNonZero(MenuNavigator.getInstance().containsHistory(lines[j]) ? 1 : 0)) {
                                if (isGreater(GameLoop3.counter % constants[20], constants[10])) {
                                    // Text is anchored at the cell's centre minus 2, using anchor
                                    // value 2.
                                    BitmapFont2.largeFont.drawString(g, lines[j], this.leftMargin + i * this.rowHeight + this.rowHeight / constants[5] - constants[5], y + j * constants[28], constants[5]);
                                    "".length();
                                    if ((0x9c ^ 0x98) == 0) {
                                        return;
                                    }
                                } else {
                                    BitmapFont2.smallFont.drawString(g, lines[j], this.leftMargin + i * this.rowHeight + this.rowHeight / constants[5] - constants[5], y + j * constants[28], constants[5]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            } else {
                                BitmapFont2.smallFont.drawString(g, lines[j], this.leftMargin + i * this.rowHeight + this.rowHeight / constants[5] - constants[5], y + j * constants[28], constants[5]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else {
                            BitmapFont2.smallFont.drawString(g, lines[j], this.leftMargin + i * this.rowHeight + this.rowHeight / constants[5] - constants[5], y + j * constants[28], constants[5]);
                        }

                        ++j;
                        "".length();
                        if (((0xa0 ^ 0xac) & ~(0x7d ^ 0x71)) != 0) {
                            return;
                        }
                    }

                    ++i;
                    "".length();
                    if (" ".length() < -" ".length()) {
                        return;
                    }
                }
            } else {
                i = constants[1];

                while (isLess(i, this.items.size())) {
                    if (isEqual(i, this.selected)) {
                        g.drawSprite(keyTableA, this.leftMargin + i * this.rowHeight + constants[3], this.top + constants[3] - constants[41], constants[1]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        g.drawSprite(keyTableB, this.leftMargin + i * this.rowHeight + constants[3], this.top + constants[3] - constants[41], constants[1]);
                    }

                    if (isNull(lines = ((Widget4) this.items.elementAt(i)).lines)) {
                        String[] single = new String[constants[3]];
                        single[constants[1]] = ((Widget4) this.items.elementAt(i)).text;
                        lines = single;
                    }

                    int y = this.top + (this.viewHeight - lines.length * constants[28]) / constants[5] + constants[3] - constants[41];
                    j = constants[1];

                    while (isLess(j, lines.length)) {
                        if (isNonZero(Registry3.hasPending ? 1 : 0)) {
                            if (isNonZero(MenuNavigator.getInstance().containsHistory(lines[j]) ? 1 : 0)) {
                                if (isGreater(GameLoop3.counter % constants[20], constants[10])) {
                                    BitmapFont2.largeFont.drawString(g, lines[j], this.leftMargin + i * this.rowHeight + this.rowHeight / constants[5] - constants[5], y + j * constants[28], constants[5]);
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    BitmapFont2.smallFont.drawString(g, lines[j], this.leftMargin + i * this.rowHeight + this.rowHeight / constants[5] - constants[5], y + j * constants[28], constants[5]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            } else {
                                BitmapFont2.smallFont.drawString(g, lines[j], this.leftMargin + i * this.rowHeight + this.rowHeight / constants[5] - constants[5], y + j * constants[28], constants[5]);
                                "".length();
                                if ("   ".length() >= (110 + 25 - 12 + 24 ^ 96 + 139 - 176 + 92)) {
                                    return;
                                }
                            }
                        } else {
                            BitmapFont2.smallFont.drawString(g, lines[j], this.leftMargin + i * this.rowHeight + this.rowHeight / constants[5] - constants[5], y + j * constants[28], constants[5]);
                        }

                        ++j;
                        "".length();
                        if (((0xf0 ^ 0xb0) & ~(0x32 ^ 0x72)) < -" ".length()) {
                            return;
                        }
                    }

                    ++i;
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
            }

            // Undoes the scroll shift for later drawing; it is not reached if an exception was
            // caught.
            g.setScaledPosition(-g.getWidth(), -g.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        "".length();
        if ((7 ^ 3) != (0x6d ^ 0x69)) {
            return;
        }
    }

    /**
     * Does nothing unless the menu is open (changed). Key flags are checked in a fixed order:
     * back, forward, confirm, the rootItem key, then close. Pointer press, drag and release are
     * handled after that. Most paths end by clearing GameLoop3's input flags.
     */
    public final void update() {
        if (isNonZero(this.changed ? 1 : 0)) {
            if (isPositive(this.fadeLevel)) {
                this.fadeLevel -= constants[3];
            }

            // Set to 1 only by the two stepping branches, so the scroll recentring below runs only
            // after a key move.
            int moved = constants[1];
            if (isZero(GameLoop3.enabledFlags[constants[5]] ? 1 : 0) && isZero(GameLoop3.enabledFlags[constants[8]] ? 1 : 0)) {
                if (isZero(GameLoop3.enabledFlags[constants[16]] ? 1 : 0) && isZero(GameLoop3.enabledFlags[constants[12]] ? 1 : 0)) {
                    // Confirm: a hover entry takes priority. With no hover the selected cell fires
                    // after a two-frame delay through pendingDelay and advance.
                    if (isNonZero(GameLoop3.enabledFlags[constants[10]] ? 1 : 0)) {
                        if (isNotNull(this.hover)) {
                            if (isPositive(this.hover.actionId)) {
                                // The hover action goes to Registry3's dispatcher only if the
                                // hover was built for that exact object; otherwise this menu's
                                // onAction handles it.
                                if (isSame(this.hover.handler, Registry3.getDispatcher())) {
                                    Registry3.getDispatcher().dispatch(this.hover.actionId, this.hover.payload);
                                    "".length();
                                    if (((0x20 ^ 0x7b ^ (0x29 ^ 0x5e)) & (0xc7 ^ 0xa7 ^ (0x24 ^ 0x68) ^ -" ".length())) < 0) {
                                        return;
                                    }
                                } else {
                                    this.onAction(this.hover.actionId, this.hover.payload);
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            this.pendingDelay = constants[5];
                            "".length();
                            if ((0x8c ^ 0x88) == 0) {
                                return;
                            }
                        }
                    } else if (isNonZero(GameLoop3.enabledFlags[constants[24]] ? 1 : 0)) {
                        if (isPositive(this.rootItem.actionId)) {
                            this.onAction(this.rootItem.actionId, this.rootItem.payload);
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        } else {
                            this.pendingDelay = constants[5];
                            "".length();
                            if (-(0xa0 ^ 0xbf ^ (0x92 ^ 0x88)) >= 0) {
                                return;
                            }
                        }
                    } else if (isZero(this.active ? 1 : 0) && (!isZero(GameLoop3.enabledFlags[constants[26]] ? 1 : 0) || isNonZero(Cell3.canPlace(this.titleItem) ? 1 : 0))) {
                        this.changed = constants[1] != 0;
                        Renderer10.initialize();
                        if (isNonZero(this.redraw ? 1 : 0)) {
                            // The pending entry is sent once through PacketSender3, and redraw is
                            // then cleared so a later close does not send it again.
                            PacketSender3.getInstance().sendEntry((byte) constants[3], LookupTables3.getCurrent().border.innerBorder.key, GameLoop3.hud.selected, constants[1]);
                            this.redraw = constants[1] != 0;
                        }

                        LogFacade.log(ConfigSync.stringTable[constants[36]]);
                        LookupTables3.getCurrent().prepareSearch();
                        "".length();
                        if (((25 + 138 - 28 + 28 ^ 71 + 103 - 82 + 41) & (0xd9 ^ 0xa8 ^ (0x2e ^ 0x79) ^ -" ".length())) != 0) {
                            return;
                        }
                    }
                } else {
                    // Forward step, wrapping from the last index back to 0; from -1 it lands on 0.
                    moved = constants[3];
                    this.selected += constants[3];
                    if (isGreater(this.selected, this.items.size() - constants[3])) {
                        this.selected = constants[1];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
            } else {
                // Back step, wrapping below 0 to the last index; from -1 the result -2 also wraps
                // to the last index.
                moved = constants[3];
                this.selected -= constants[3];
                if (isNegative(this.selected)) {
                    this.selected = this.items.size() - constants[3];
                }
            }

            // Hover is recomputed from scratch each frame and only outside the alternate layout,
            // so it always matches the current selection.
            this.hover = null;
            if (isNonZero(Registry3.hasPending ? 1 : 0) && isZero(GameLoop3.useAltLayout ? 1 : 0)) {
                if (notEqual(this.selected, constants[35])) {
                    Widget4 item = (Widget4) this.items.elementAt(this.selected);
                    LineBuffer2 entry;
                    // The entry must also have exactly two lines; its action id constants[37]
                    // routes the confirm key into onAction, which removes that entry.
                    if (isNotNull(entry = MenuNavigator.getInstance().findItem(item.text)) && isEqual(entry.lineCount, constants[5])) {
                        this.hover = new Widget4(StringConstants2.helpIcon, this, constants[37], entry);
                    }
                }
            }

            if (isNonZero(moved)) {
                // Puts the end of the selected cell at the middle of the frame. For example, with
                // selected 3, rowHeight 60 and frameTicks 240: 180 + 60 - 120 = 120, then clamped
                // into 0..maxPos.
                if (isGreater(scrollPos = this.selected * this.rowHeight + this.rowHeight - GameLoop3.frameTicks / constants[5], maxPos)) {
                    scrollPos = maxPos;
                }

                if (isNegative(scrollPos)) {
                    scrollPos = constants[1];
                }

                // On wrapping to the first or last cell the drawn offset jumps straight to the
                // target instead of easing across the whole row.
                if (!notEqual(this.selected, this.items.size() - constants[3]) || isZero(this.selected)) {
                    maxScroll = scrollPos;
                }
            }

            // A release outside the press area closes the menu once fadeLevel has run out, while
            // not active and with no press in progress. It logs a different string table entry
            // from the key close and skips the flag clearing at the end of update.
            if (isNonPositive(this.fadeLevel) && isZero(this.active ? 1 : 0) && isNonZero(GameLoop3.fullscreen ? 1 : 0) && isZero(GameLoop3.isBlocked(this.leftMargin, this.bottom, this.rowLimit, this.viewHeight) ? 1 : 0) && isZero(this.flag ? 1 : 0)) {
                this.dragTicks = this.targetPos = constants[1];
                this.flag = constants[1] != 0;
                this.changed = constants[1] != 0;
                GameLoop3.fullscreen = constants[1] != 0;
                if (isNonZero(this.redraw ? 1 : 0)) {
                    PacketSender3.getInstance().sendEntry((byte) constants[3], LookupTables3.getCurrent().border.innerBorder.key, GameLoop3.hud.selected, constants[1]);
                    this.redraw = constants[1] != 0;
                }

                LogFacade.log(ConfigSync.stringTable[constants[38]]);
                LookupTables3.getCurrent().prepareSearch();
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // Press start: a press inside the area fills the whole history with the current
                // sample, so the first drag delta and the fling speed begin from zero.
                if (isNonZero(GameLoop3.initialized2 ? 1 : 0)) {
                    if (isZero(this.flag ? 1 : 0) && isNonZero(GameLoop3.isBlocked(this.leftMargin, this.bottom, this.rowLimit, this.viewHeight) ? 1 : 0)) {
                        int k = constants[1];

                        while (isLess(k, this.indexes.length)) {
                            this.indexes[k] = GameLoop3.frameDelay;
                            ++k;
                            "".length();
                            if ((0x3b ^ 0x3f) < " ".length()) {
                                return;
                            }
                        }

                        this.targetPos = GameLoop3.frameDelay;
                        this.flag = constants[3] != 0;
                        int wasMoving;
                        // A press that catches a running fling is remembered in pendingMove, and
                        // the fling is stopped at once.
                        if (isNonZero(this.velocity)) {
                            wasMoving = constants[3];
                            "".length();
                            if (((0x62 ^ 0x2a) & ~(0xc7 ^ 0x8f)) != ((0x98 ^ 0xab) & ~(0x75 ^ 0x46))) {
                                return;
                            }
                        } else {
                            wasMoving = constants[1];
                        }

                        this.pendingMove = (wasMoving & 1) != 0;
                        this.velocity = constants[1];
                        "".length();
                        if (((0xb4 ^ 0xac) & ~(0x67 ^ 0x7f)) != 0) {
                            return;
                        }
                    } else if (isNonZero(this.flag ? 1 : 0)) {
                        this.dragTicks += constants[3];
                        // Long press: once held longer than constants[10] frames with no movement
                        // from the start sample, the cell under the pointer is selected. With
                        // scrollPos 120, sample 100, leftMargin 10 and rowHeight 60 this picks
                        // (120 + 100 - 10) / 60 = 3.
                        if (isGreater(this.dragTicks, constants[10]) && isEqual(this.targetPos, GameLoop3.frameDelay) && isZero(this.pendingMove ? 1 : 0)) {
                            this.targetPos = constants[32];
                            this.selected = (scrollPos + GameLoop3.frameDelay - this.leftMargin) / this.rowHeight;
                        }

                        int delta;
                        // Any movement since the last frame cancels a selection, so a drag never
                        // fires a cell.
                        if (isNonZero(delta = GameLoop3.frameDelay - this.indexes[constants[1]]) && notEqual(this.selected, constants[35])) {
                            this.selected = constants[35];
                        }

                        // Shifts the history one slot toward the end, dropping the oldest sample,
                        // before the newest is stored at index 0.
                        int k = this.indexes.length - constants[3];

                        while (isPositive(k)) {
                            this.indexes[k] = this.indexes[k - constants[3]];
                            --k;
                            "".length();
                            if (((188 + 73 - 52 + 2 ^ 99 + 94 - 142 + 79) & (0x36 ^ 0x38 ^ (0x28 ^ 0x77) ^ -" ".length())) < -" ".length()) {
                                return;
                            }
                        }

                        this.indexes[constants[1]] = GameLoop3.frameDelay;
                        // The target follows the drag and stays in range, while maxScroll follows
                        // it directly.
                        if (isNegative(scrollPos -= delta)) {
                            scrollPos = constants[1];
                        }

                        if (isGreater(scrollPos, maxPos)) {
                            scrollPos = maxPos;
                        }

                        // Outside 0..maxPos the drawn offset moves at half the pointer's speed,
                        // with integer division, so a delta of 7 moves it 3.
                        if (!isNonNegative(maxScroll) || isGreater(maxScroll, maxPos)) {
                            delta /= constants[5];
                        }

                        maxScroll -= delta;
                    }
                }

                // pointer released after a press inside the menu: tap selects, drag flings
                if (isNonZero(GameLoop3.fullscreen ? 1 : 0) && isNonZero(this.flag ? 1 : 0)) {
                    // Movement during the last frame only, compared with the tap threshold
                    // constants[39].
                    int delta = GameLoop3.frameDelay - this.indexes[constants[1]];
                    GameLoop3.fullscreen = constants[1] != 0;
                    if (isLess(MathUtil2.abs(delta), constants[39]) && isLess(MathUtil2.abs(GameLoop3.frameDelay - this.targetPos), constants[39]) && isZero(this.pendingMove ? 1 : 0)) {
                        this.velocity = constants[1];
                        // A tap stops any easing at the offset currently drawn, so the hit-test
                        // uses what the player sees, then fires after constants[20] frames.
                        scrollPos = maxScroll;
                        this.targetPos = constants[32];
                        this.selected = (scrollPos + GameLoop3.frameDelay - this.leftMargin) / this.rowHeight;
                        this.dragTicks = constants[1];
                        this.pendingDelay = constants[20];
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else if (notEqual(this.selected, constants[35]) && isGreater(this.dragTicks, constants[10])) {
                        this.dragTicks = constants[1];
                        this.pendingDelay = constants[3];
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    } else if (isEqual(this.selected, constants[35]) && isZero(this.pendingMove ? 1 : 0)) {
                        // Released while overscrolled: the target snaps to the nearer end and
                        // advance eases the row back without a fling.
                        if (isNegative(maxScroll)) {
                            scrollPos = constants[1];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (isGreater(maxScroll, maxPos)) {
                            scrollPos = maxPos;
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        } else {
                            int speed;
                            int clamped;
                            // The three differences telescope to the sample minus indexes[2], the
                            // movement over the last three frames. Speeds above constants[20] or
                            // below constants[40] fling at that bound; any speed between them
                            // gives no fling.
                            if (isGreater(speed = GameLoop3.frameDelay - this.indexes[constants[1]] + (this.indexes[constants[1]] - this.indexes[constants[3]]) + (this.indexes[constants[3]] - this.indexes[constants[5]]), constants[20])) {
                                clamped = constants[20];
                                "".length();
                                if ((77 + 45 - 67 + 93 ^ 90 + 2 - 10 + 62) < " ".length()) {
                                    return;
                                }
                            } else if (isLess(speed, constants[40])) {
                                clamped = constants[40];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                clamped = constants[1];
                            }

                            // Negated because dragging lowers scrollPos by the pointer's movement,
                            // so the fling keeps the same direction as the drag.
                            this.velocity = -clamped * constants[6];
                        }
                    }

                    this.flag = constants[1] != 0;
                    this.dragTicks = constants[1];
                    GameLoop3.fullscreen = constants[1] != 0;
                }

                // Input flags are consumed here on every path except the outside-release close.
                GameLoop3.initFlags();
                GameLoop3.clearFlags();
            }
        }
    }

    /**
     * Clears press and pending-action state and restarts fadeLevel, so a fresh menu ignores
     * outside releases for a few updates.
     */
    public final void reset() {
        this.pendingDelay = constants[1];
        this.flag = constants[1] != 0;
        this.dragTicks = constants[1];
        this.pendingMove = constants[1] != 0;
        this.targetPos = constants[32];
        this.fadeLevel = (byte) constants[7];
    }

    /**
     * Per-frame motion, independent of input. Fling and easing both pause while a press is held.
     */
    public final void advance() {
        if (isNonZero(this.velocity) && isZero(this.flag ? 1 : 0)) {
            // While the fling stays in range the drawn offset tracks it exactly; at either end
            // only scrollPos is clamped and the velocity keeps decaying.
            if (isNegative(scrollPos += this.velocity / constants[6])) {
                scrollPos = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isGreater(scrollPos, maxPos)) {
                scrollPos = maxPos;
                "".length();
                if (((0x26 ^ 0x50 ^ (0x13 ^ 0x56)) & (70 + 30 - 36 + 95 ^ 33 + 18 - -24 + 97 ^ -" ".length())) != 0) {
                    return;
                }
            } else {
                maxScroll = scrollPos;
            }

            // Multiplies the speed by the ratio constants[18] / constants[20] each frame and
            // zeroes it once it lies strictly between constants[42] and constants[6].
            this.velocity = this.velocity * constants[18] / constants[20];
            if (isLess(this.velocity, constants[6]) && isGreater(this.velocity, constants[42])) {
                this.velocity = constants[1];
            }
        }

        if (notEqual(maxScroll, scrollPos) && isZero(this.flag ? 1 : 0)) {
            // Shift binds looser than minus, so the gap itself is shifted left by 2.
            this.speedX = scrollPos - maxScroll << constants[5];
            this.momentum += this.speedX;
            // Only the part of momentum that survives the shift by constants[8] moves the offset.
            // The mask constants[29] then keeps the remaining bits as carry for the next frame,
            // giving a smooth slowing approach.
            maxScroll += this.momentum >> constants[8];
            this.momentum &= constants[29];
        }

        // Slides top halfway toward bottom each frame, at least 1 pixel. A gap of 60 closes as 30,
        // 15, 7, 4, 2, 1, 1.
        if (isGreater(this.top, this.bottom)) {
            int step;
            if (isLess(step = this.top - this.bottom >> constants[3], constants[3])) {
                step = constants[3];
            }

            this.top -= step;
        }

        // Halved each frame until zero; a negative value would stop at -1 under an arithmetic
        // shift, so it is forced to zero.
        if (isNonZero(animTick) && isNegative(animTick >>= constants[3])) {
            animTick = constants[1];
        }

        // Each countdown frame also clears Registry3.hasPending. At zero the menu closes first and
        // then the selected cell's action fires; -1 fires nothing.
        if (isPositive(this.pendingDelay)) {
            this.pendingDelay -= constants[3];
            Registry3.hasPending = constants[1] != 0;
            if (isZero(this.pendingDelay)) {
                this.changed = constants[1] != 0;
                Widget4 item;
                if (isNonNegative(this.selected) && isNotNull(item = (Widget4) this.items.elementAt(this.selected))) {
                    item.fireAction();
                }
            }
        }
    }

    /**
     * Opens the menu for a new list: active, redraw, Overlay.current and the renderer are reset
     * for any list. An empty list stops there, leaving the previous items, layout and changed flag
     * untouched.
     */
    public final void setItems(SyncVector5 list) {
        this.active = constants[1] != 0;
        this.redraw = constants[1] != 0;
        Overlay.current = null;
        Renderer10.initialize();
        if (isNonZero(list.size())) {
            this.items = list;
            this.rowHeight = constants[33];
            this.viewHeight = constants[33];
            int i = constants[1];

            while (isLess(i, list.size())) {
                Widget4 item = (Widget4) list.elementAt(i);
                // Text wider than the cell minus constants[16] is wrapped to that width once here,
                // and paint reuses the lines.
                if (isGreater(BitmapFont2.smallFont.measureWidth(item.text), this.rowHeight - constants[16])) {
                    item.lines = BitmapFont2.smallFont.wrapLines(item.text, this.rowHeight - constants[16]);
                }

                ++i;
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            }

            // Centres the row. Three cells of 60 in a frame of 240 start at (240 - 180) / 2 = 30;
            // a row wider than the frame starts at 1 and scrolls instead.
            this.leftMargin = (GameLoop3.frameTicks - list.size() * this.rowHeight) / constants[5];
            if (isLess(this.leftMargin, constants[3])) {
                this.leftMargin = constants[3];
            }

            // The row rests just above the bottom corner; the alternate layout raises it by 3
            // more.
            this.bottom = GameLoop3.screenHeight - this.viewHeight - (FrameRenderer3.cornerOffset + constants[3]);
            if (isNonZero(GameLoop3.useAltLayout ? 1 : 0)) {
                this.bottom -= constants[7];
            }

            this.top = this.bottom;
            this.changed = constants[3] != 0;
            this.selected = constants[1];
            // For example, five cells of 60 in a frame of 240 give maxPos 60; a row that fits
            // gives 0 and cannot scroll.
            if (isNegative(maxPos = this.items.size() * this.rowHeight - GameLoop3.frameTicks)) {
                maxPos = constants[1];
            }

            scrollPos = constants[1];
            maxScroll = constants[1];
            animTick = constants[34];
            this.rowLimit = list.size() * this.rowHeight - constants[3];
            if (isGreater(this.rowLimit, GameLoop3.frameTicks - constants[5])) {
                this.rowLimit = GameLoop3.frameTicks - constants[5];
            }

            // In the alternate layout nothing starts selected, so the confirm key fires no cell
            // until one is chosen.
            if (isNonZero(GameLoop3.useAltLayout ? 1 : 0)) {
                this.selected = constants[35];
            }
        }
    }

    /**
     * Loads the two cell sprites through GameLoop3.openResource from names built out of the
     * constants table. The names differ only at their twelfth character. The static initializer
     * runs this after initConstants, since the table must be filled first.
     */
    public static void initStrings() {
        keyTableB = GameLoop3.openResource(new String(new char[]{
            (char) constants[2], (char) constants[4], (char) constants[6],
            (char) constants[2], (char) constants[9], (char) constants[11],
            (char) constants[13], (char) constants[15], (char) constants[17],
            (char) constants[19], (char) constants[21], (char) constants[23],
            (char) constants[25], (char) constants[27], (char) constants[13],
            (char) constants[21]
        }));
        keyTableA = GameLoop3.openResource(new String(new char[]{
            (char) constants[2], (char) constants[4], (char) constants[6],
            (char) constants[2], (char) constants[9], (char) constants[11],
            (char) constants[13], (char) constants[15], (char) constants[17],
            (char) constants[19], (char) constants[21], (char) constants[30],
            (char) constants[25], (char) constants[27], (char) constants[13],
            (char) constants[21]
        }));
    }

    /**
     * Handles only constants[37], which deletes a history entry. It rebuilds the cell list from
     * the navigator's remaining items plus two fixed cells, then redoes the layout and scroll as
     * setItems and update do, keeping the current selected index.
     */
    @Override
    public final void onAction(int id, Object payload) {
        if (isEqual(id, constants[37])) {
            LineBuffer2 entry = (LineBuffer2) payload;
            // Clears the very list given to setItems before refilling it.
            this.items.removeAllElements();
            MenuNavigator.getInstance().removeFromHistory(entry.name);
            MenuNavigator.getInstance().items.removeElement(entry);
            "".length();
            int i = constants[1];

            while (isLess(i, MenuNavigator.getInstance().items.size())) {
                LineBuffer2 other = (LineBuffer2) MenuNavigator.getInstance().items.elementAt(i);
                // Each remaining navigator item becomes a cell with action constants[43] and its
                // index as payload; the Integer is boxed explicitly.
                this.items.addElement(new Widget4(other.name, null, constants[43], new Integer(i)));
                ++i;
                "".length();
                if (((30 + 49 - -72 + 58 ^ 62 + 108 - 83 + 66) & (0xd ^ 0xa ^ (0xfb ^ 0xb4) ^ -" ".length())) > 0) {
                    return;
                }
            }

            // The two fixed cells always come last, with actions constants[44] and constants[45]
            // and no payload.
            this.items.addElement(new Widget4(StringConstants2.defaultLabel, null, constants[44], null));
            this.items.addElement(new Widget4(StringConstants2.closeLabel, null, constants[45], null));
            i = constants[1];

            while (isLess(i, this.items.size())) {
                Widget4 item = (Widget4) this.items.elementAt(i);
                if (isGreater(BitmapFont2.smallFont.measureWidth(item.text), this.rowHeight - constants[16])) {
                    item.lines = BitmapFont2.smallFont.wrapLines(item.text, this.rowHeight - constants[16]);
                }

                ++i;
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }

            // selected is not reset, so after the rebuild it may point at a different cell, and if
            // the list shrank it may be past the end.
            this.leftMargin = (GameLoop3.frameTicks - this.items.size() * this.rowHeight) / constants[5];
            if (isLess(this.leftMargin, constants[3])) {
                this.leftMargin = constants[3];
            }

            this.rowLimit = this.items.size() * this.rowHeight - constants[3];
            if (isGreater(this.rowLimit, GameLoop3.frameTicks - constants[5])) {
                this.rowLimit = GameLoop3.frameTicks - constants[5];
            }

            if (isNegative(maxPos = this.items.size() * this.rowHeight - GameLoop3.frameTicks)) {
                maxPos = constants[1];
            }

            if (isGreater(scrollPos = this.selected * this.rowHeight + this.rowHeight - GameLoop3.frameTicks / constants[5], maxPos)) {
                scrollPos = maxPos;
            }

            if (isNegative(scrollPos)) {
                scrollPos = constants[1];
            }

            if (!notEqual(this.selected, this.items.size() - constants[3]) || isZero(this.selected)) {
                maxScroll = scrollPos;
            }
        }
    }

    /**
     * One-line comparison helpers. The int forms receive booleans as 1 or 0 through ternaries at
     * the call sites.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * Fills the 46-entry table that every method reads. Slots 1, 3, 5 and 7 evaluate to 0, 1, 2
     * and 3, and slot 35 to -1. These serve as the zero and one literals, the halving divisor, the
     * history length and the no-selection marker.
     */
    private static void initConstants() {
        constants = new int[46];
        ItemMenu2.constants[0] = 0x55 ^ 0x45;
        ItemMenu2.constants[1] = " ".length() & (" ".length() ^ -" ".length());
        ItemMenu2.constants[2] = 19 + 123 - 41 + 46 ^ 138 + 104 - 205 + 151;
        ItemMenu2.constants[3] = " ".length();
        ItemMenu2.constants[4] = 0x1c ^ 0x61 ^ (0x53 ^ 0x46);
        ItemMenu2.constants[5] = "  ".length();
        ItemMenu2.constants[6] = 0xc2 ^ 0xa6;
        ItemMenu2.constants[7] = "   ".length();
        ItemMenu2.constants[8] = 45 + 72 - 44 + 94 ^ 3 + 153 - 16 + 23;
        ItemMenu2.constants[9] = 0x52 ^ 0x3c ^ (0x64 ^ 0x68);
        ItemMenu2.constants[10] = 0x64 ^ 0x61;
        ItemMenu2.constants[11] = 0x36 ^ 0x11 ^ (0x6a ^ 0x39);
        ItemMenu2.constants[12] = 10 + 119 - -43 + 17 ^ 16 + 87 - 47 + 131;
        ItemMenu2.constants[13] = 0xeb ^ 0xad ^ (0xef ^ 0xc7);
        ItemMenu2.constants[14] = 0xdf ^ 0x86 ^ (0xf5 ^ 0xab);
        ItemMenu2.constants[15] = 0x81 ^ 0x9d ^ (0x1b ^ 0x6b);
        ItemMenu2.constants[16] = 0xff ^ 0xc3 ^ (0x3e ^ 0xa);
        ItemMenu2.constants[17] = 0x73 ^ 0x4b ^ (0x20 ^ 0x5a);
        ItemMenu2.constants[18] = 22 + 147 - 159 + 141 ^ 23 + 139 - 97 + 93;
        ItemMenu2.constants[19] = 73 + 205 - 239 + 210 ^ 92 + 59 - 27 + 20;
        ItemMenu2.constants[20] = 81 + 84 - 129 + 118 ^ 118 + 97 - 144 + 73;
        ItemMenu2.constants[21] = 0x4e ^ 0x29;
        ItemMenu2.constants[22] = 107 + 115 - 202 + 114 ^ 27 + 21 - -39 + 54;
        ItemMenu2.constants[23] = 0x2f ^ 0x3b ^ (0x7a ^ 0x5e);
        ItemMenu2.constants[24] = 97 + 24 - 72 + 130 ^ 186 + 190 - 284 + 99;
        ItemMenu2.constants[25] = 0x50 ^ 0x7e;
        ItemMenu2.constants[26] = 8 ^ 5;
        ItemMenu2.constants[27] = 224 + 84 - 84 + 16 ^ 23 + 10 - -34 + 61;
        ItemMenu2.constants[28] = 0x91 ^ 0x9f;
        ItemMenu2.constants[29] = 0x83 ^ 0x8a ^ (0xb0 ^ 0xb6);
        ItemMenu2.constants[30] = 2 ^ 0x33;
        ItemMenu2.constants[31] = 0x69 ^ 0x2a ^ (0xa0 ^ 0xa4);
        ItemMenu2.constants[32] = -(~0x1413 & 0x17fb);
        ItemMenu2.constants[33] = " ".length() ^ (0x77 ^ 0x4a);
        ItemMenu2.constants[34] = 0x16 ^ 8 ^ (0x67 ^ 0x4b);
        ItemMenu2.constants[35] = -" ".length();
        ItemMenu2.constants[36] = ~0x646a & 0x66ef;
        ItemMenu2.constants[37] = -(~0x1c21 & 0x7c29) & (~0x10 & 0x63ff);
        ItemMenu2.constants[38] = ~0x6149 & 0x63cf;
        ItemMenu2.constants[39] = 0x88 ^ 0x9c;
        ItemMenu2.constants[40] = -(0xd4 ^ 0x97 ^ (8 ^ 0x41));
        ItemMenu2.constants[41] = 0x68 ^ 0x7f;
        ItemMenu2.constants[42] = -(0xdb ^ 0xbf);
        ItemMenu2.constants[43] = ~0x510a & 0x7feb;
        ItemMenu2.constants[44] = -(~0x629c & 0x739d) & (~0x4019 & 0x7fff);
        ItemMenu2.constants[45] = -(~0x66d8 & 0x76de) & (~0x10 & 0x3efd);
    }

    static {
        // The order matters: initStrings reads the table that initConstants fills.
        initConstants();
        initStrings();
    }
}
