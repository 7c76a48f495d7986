/*
 * Runs a three-button soft menu. show() registers the instance as GameLoop's input handler.
 * updateButtons() fires a button when its blocked cell is flagged or isTouching reports a hit, and
 * render() draws whichever three entries are current. Layout lives in static fields set by the
 * static block and resetFrame(): centerX follows the bold mono font, buttonSpacing is a width
 * scaled by ScaledRenderer.scale, and buttonBaseX is a height. isTouching tests three areas above
 * GameLoop.baseline (left, centre and right) and records the hit area in pendingAction. Casts of
 * GameLoop.inputHandler to GameMenu require a GameMenu to be registered before updateButtons or
 * isTouching runs.
 */
package unnamed;

public class GameMenu {
    /**
     * Matched to the centre area in isTouching and passed as drawEntries' second entry argument in
     * render.
     */
    public Actor3 firstButton;

    /**
     * Index of the last area isTouching found hit (lookupTable[0], [4] or [9]); updateButtons
     * overwrites it with lookupTable[5] whenever a button fires.
     */
    public static int pendingAction;

    public static int centerX;

    /**
     * Width of each hit area and the right area's distance from the screen's right edge;
     * lookupTable[11] times ScaledRenderer.scale, so scale 2 doubles it.
     */
    public static int buttonSpacing;

    /**
     * Used as a vertical size: each hit area starts buttonBaseX + lookupTable[3] above
     * GameLoop.baseline and is buttonBaseX + lookupTable[8] tall.
     */
    public static int buttonBaseX;

    /**
     * Matched to the left area, and replaced by UpdateHandler's topRegion when that handler is
     * enabled.
     */
    public Actor3 secondButton;
    /**
     * Constants filled once by initLookupTable; every static use below indexes it.
     */
    private static int[] lookupTable;
    /**
     * Matched to the right area, and replaced by UpdateHandler's rightRegion when that handler is
     * enabled.
     */
    public Actor3 thirdButton;

    static {
        // Must run first, since each following line reads lookupTable.
        initLookupTable();
        centerX = (BitmapFont3.fontMonoBold.getLineHeight() + lookupTable[10]);
        // Reading ScaledRenderer.scale loads that class, whose own static block takes scale from
        // ConfigSync.intValues.
        buttonSpacing = (lookupTable[11] * ScaledRenderer.scale);
        buttonBaseX = ConfigSync.intValues[lookupTable[12]];
        pendingAction = ConfigSync.intValues[lookupTable[0]];
    }

    /**
     * buttonSpacing is not recomputed here, so it keeps the scale read when the class loaded.
     */
    public static void resetFrame() {
        // the class is set up before the host sets the scale and the fonts: the line follows the font
        centerX = BitmapFont3.fontMonoBold.getLineHeight() + lookupTable[10];
        // With musicEnabled set, lookupTable[0] is 1 and nonzero, so buttonBaseX takes
        // lookupTable[1]; otherwise the choice turns on lookupTable[4].
        if (isNonZero(GameLoop.musicEnabled ? lookupTable[0]
                : lookupTable[4])) {
            buttonBaseX = lookupTable[1];
        } else {
            buttonBaseX = lookupTable[2];
        }
    }

    private static boolean isDifferent(Object o1, Object o2) {
        return o1 != o2;
    }

    /**
     * The three checks are independent ifs in the order centre, left, right, so more than one
     * button can fire in one call.
     */
    public void updateButtons() {
        // A button fires when its cell is flagged or when it is touched
        if (!isZero(GameLoop.blockedCells[lookupTable[3]] ? lookupTable[0]
                : lookupTable[4])
                || isNonZero(isTouching(((GameMenu) GameLoop.inputHandler).firstButton) ? 1
                        : 0)) {
            GameLoop.blockedCells[lookupTable[3]] = (lookupTable[4] != 0);
            // Any area index isTouching just recorded is replaced once a button fires.
            pendingAction = lookupTable[5];
            // fullscreen2 is one of the two flags isTouching requires before an area check returns
            // true.
            GameLoop.fullscreen2 = lookupTable[4] != 0;
            // A null button is skipped, but the sound volume is still set.
            if (isNotNull(this.firstButton)) {
                this.firstButton.dispatch();
            }
            SoundBank.setVolume(SoundBank.CLIP_10, 0.5F);
        }
        if (!isZero(GameLoop.blockedCells[lookupTable[6]] ? lookupTable[0]
                : lookupTable[4])
                || isNonZero(isTouching(((GameMenu) GameLoop.inputHandler).secondButton) ? 1
                        : 0)) {
            GameLoop.blockedCells[lookupTable[6]] = (lookupTable[4] != 0);
            pendingAction = lookupTable[5];
            GameLoop.fullscreen2 = lookupTable[4] != 0;
            // When the handler is enabled, lookupTable[0] is 1, so topRegion is dispatched instead
            // of secondButton.
            if (isNonZero(UpdateHandler.getInstance().enabled ? lookupTable[0]
                    : lookupTable[4])) {
                if (isNotNull(UpdateHandler.getInstance().topRegion)) {
                    UpdateHandler.getInstance().topRegion.dispatch();
                }
            } else {
                if (isNotNull(this.secondButton)) {
                    this.secondButton.dispatch();
                }
            }
            SoundBank.setVolume(SoundBank.CLIP_10, 0.5F);
        }
        if (!isZero(GameLoop.blockedCells[lookupTable[7]] ? lookupTable[0]
                : lookupTable[4])
                || isNonZero(isTouching(((GameMenu) GameLoop.inputHandler).thirdButton) ? 1
                        : 0)) {
            GameLoop.blockedCells[lookupTable[7]] = (lookupTable[4] != 0);
            pendingAction = lookupTable[5];
            GameLoop.fullscreen2 = lookupTable[4] != 0;
            // Unlike the other two branches, the volume is set before dispatch here.
            SoundBank.setVolume(SoundBank.CLIP_10, 0.5F);
            // When enabled, rightRegion is dispatched instead of thirdButton.
            if (isNonZero(UpdateHandler.getInstance().enabled ? lookupTable[0]
                    : lookupTable[4])) {
                if (isNotNull(UpdateHandler.getInstance().rightRegion)) {
                    UpdateHandler.getInstance().rightRegion.dispatch();
                }
            } else {
                if (isNotNull(this.thirdButton)) {
                    this.thirdButton.dispatch();
                }
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public void onEvent(int event) {
    }

    /**
     * An area branch returns true (lookupTable[0] is 1) only when its area is hit, the button
     * matches, and both GameLoop.debugVisible and GameLoop.fullscreen2 are set. Each area hit
     * overwrites pendingAction even when the button does not match, so the last area hit before
     * returning decides it.
     */
    public static boolean isTouching(Actor3 button) {
        // A null button gets the same lookupTable[4] result that ends the method.
        if (isNull(button)) {
            return lookupTable[4] != 0;
        }
        // A button with both x and y nonzero is decided by its own checkCollision alone; one with
        // x or y at zero falls through to the area checks.
        if (isNonZero(button.y)) {
            if (isNonZero(button.x)) {
                return button.checkCollision();
            }
        }
        // With a current screen, which must be an ActorGroup for these casts, its layers are
        // matched instead: topLayer centre, middleLayer left, bottomLayer right.
        if (isNotNull(GameLoop.currentScreen)) {
            if (isNotNull(((ActorGroup) GameLoop.currentScreen).topLayer)) {
                // Centre area: x = (screenWidth - buttonSpacing) >> 1, so a 240-wide screen with
                // spacing 60 gives 90 and the area spans 90 to 150.
                if (isNonZero(GameLoop.collidesWithBlocked((GameLoop.screenWidth - buttonSpacing)
                        >> lookupTable[0], GameLoop.baseline - buttonBaseX - lookupTable[3],
                        buttonSpacing, buttonBaseX + lookupTable[8]) ? 1
                        : 0)) {
                    pendingAction = lookupTable[0];
                    if (isSame(button, ((ActorGroup) GameLoop.currentScreen).topLayer)) {
                        if (isNonZero(GameLoop.debugVisible ? 1 : 0)) {
                            if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
                                return lookupTable[0] != 0;
                            }
                        }
                    }
                }
            }
            if (isNotNull(((ActorGroup) GameLoop.currentScreen).middleLayer)) {
                // Left area starts at x = lookupTable[4].
                if (isNonZero(GameLoop.collidesWithBlocked(lookupTable[4],
                        GameLoop.baseline - buttonBaseX - lookupTable[3], buttonSpacing,
                        buttonBaseX + lookupTable[8]) ? 1 : 0)) {
                    pendingAction = lookupTable[4];
                    if (isSame(button, ((ActorGroup) GameLoop.currentScreen).middleLayer)) {
                        if (isNonZero(GameLoop.debugVisible ? 1 : 0)) {
                            if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
                                return lookupTable[0] != 0;
                            }
                        }
                    }
                }
            }
            if (isNotNull(((ActorGroup) GameLoop.currentScreen).bottomLayer)) {
                // Right area: x = screenWidth - buttonSpacing, so with 240 and 60 it spans 180 to
                // 240.
                if (isNonZero(GameLoop.collidesWithBlocked(GameLoop.screenWidth - buttonSpacing,
                        GameLoop.baseline - buttonBaseX - lookupTable[3], buttonSpacing,
                        buttonBaseX + lookupTable[8]) ? 1 : 0)) {
                    pendingAction = lookupTable[9];
                    // Both the bottom layer and UpdateHandler's rightRegion count as the
                    // right-area button.
                    if (!isDifferent(button, ((ActorGroup) GameLoop.currentScreen).bottomLayer)
                            || isSame(button, UpdateHandler.getInstance().rightRegion)) {
                        if (isNonZero(GameLoop.debugVisible ? 1 : 0)) {
                            if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
                                return lookupTable[0] != 0;
                            }
                        }
                    }
                }
            }
        } else {
            // Without a current screen, the menu's own buttons are matched, read from
            // GameLoop.inputHandler rather than from this call's argument.
            if (isSame(button, ((GameMenu) GameLoop.inputHandler).secondButton)) {
                if (isNonZero(GameLoop.collidesWithBlocked(lookupTable[4],
                        GameLoop.baseline - buttonBaseX - lookupTable[3],
                        buttonSpacing, buttonBaseX + lookupTable[8]) ? 1 : 0)) {
                    pendingAction = lookupTable[4];
                    if (isNonZero(GameLoop.debugVisible ? 1 : 0)) {
                        if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
                            return lookupTable[0] != 0;
                        }
                    }
                }
            }
            if (isSame(button, ((GameMenu) GameLoop.inputHandler).thirdButton)) {
                if (isNonZero(GameLoop.collidesWithBlocked(GameLoop.screenWidth - buttonSpacing,
                        GameLoop.baseline - buttonBaseX - lookupTable[3],
                        buttonSpacing, buttonBaseX + lookupTable[8]) ? 1 : 0)) {
                    pendingAction = lookupTable[9];
                    if (isNonZero(GameLoop.debugVisible ? 1 : 0)) {
                        if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
                            return lookupTable[0] != 0;
                        }
                    }
                }
            }
            // While ListRow.lastCreated is set, the centre check applies to any button, not only
            // firstButton.
            if (!isDifferent(button, ((GameMenu) GameLoop.inputHandler).firstButton)
                    || isNotNull(ListRow.lastCreated)) {
                if (isNonZero(GameLoop.collidesWithBlocked((GameLoop.screenWidth - buttonSpacing) >> lookupTable[0],
                        GameLoop.baseline - buttonBaseX - lookupTable[3],
                        buttonSpacing, buttonBaseX + lookupTable[8]) ? 1 : 0)) {
                    pendingAction = lookupTable[0];
                    if (isNonZero(GameLoop.debugVisible ? 1 : 0)) {
                        if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
                            return lookupTable[0] != 0;
                        }
                    }
                }
            }
        }
        return lookupTable[4] != 0;
    }

    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    /**
     * Works in screen coordinates: undoes the current origin, sets the area down to the baseline,
     * draws the separator, then one set of entries.
     */
    public void render(ScaledRenderer renderer) {
        // getWidth and getHeight divide the origin by scale and setPosition multiplies back, so
        // origin 480 at scale 2 gives -240 then -480; an origin not divisible by scale loses the
        // remainder.
        renderer.setPosition(-renderer.getWidth(), -renderer.getHeight());
        // ScaledRenderer.fillRect forwards to the target's setClipRect, here screenWidth by
        // baseline + 1.
        renderer.fillRect(lookupTable[4], lookupTable[4],
                GameLoop.screenWidth, GameLoop.baseline + lookupTable[0]);
        WindowFrameRenderer.drawSeparator(renderer);
        // Priority: a ListRow view alone in the middle argument, else UpdateHandler's regions when
        // enabled, else this menu's buttons. The last case draws nothing while a screen is current
        // or itemList.wrapEnabled is set.
        if (isNotNull(ListRow.lastCreated)) {
            WindowFrameRenderer.drawEntries(renderer, (Actor3) null,
                    ListRow.lastCreated.view, (Actor3) null);
        } else {
            if (isNonZero(UpdateHandler.getInstance().enabled ? lookupTable[0] : lookupTable[4])) {
                WindowFrameRenderer.drawEntries(renderer, UpdateHandler.getInstance().topRegion,
                        UpdateHandler.getInstance().leftRegion, UpdateHandler.getInstance().rightRegion);
            } else {
                if (isNull(GameLoop.currentScreen)) {
                    if (isZero(GameLoop.itemList.wrapEnabled ? lookupTable[0] : lookupTable[4])) {
                        WindowFrameRenderer.drawEntries(renderer, this.secondButton,
                                this.firstButton, this.thirdButton);
                    }
                }
            }
        }
    }

    /**
     * All 13 slots, indexes 0 to 12, are read elsewhere in the class, so the array size must stay
     * 13.
     */
    private static void initLookupTable() {
        lookupTable = new int[13];

        lookupTable[0] = 1;
        lookupTable[1] = 166 ^ 188;
        lookupTable[2] = 38 ^ 62;
        lookupTable[3] = 24 + 24 - -73 + 19 ^ 0 + 101 - -24 + 12;
        lookupTable[4] = 0 ^ ((175 ^ 184 ^ (57 ^ 17)) & (254 ^ 172 ^ (116 ^ 25) ^ -1));
        lookupTable[5] = 0 ^ -1;
        lookupTable[6] = 169 ^ 165;
        lookupTable[7] = 181 ^ 188 ^ (147 ^ 151);
        lookupTable[8] = 19 ^ 112 ^ (62 ^ 87);
        lookupTable[9] = 0 ^ (5 ^ 7);
        lookupTable[10] = 0 ^ (97 ^ 79 ^ (97 ^ 71));
        lookupTable[11] = 201 ^ 143;
        lookupTable[12] = 177 ^ 184;

    }

    private static boolean isNull(Object o1) {
        return o1 == null;
    }

    public void onResume() {
    }

    private static boolean isNotNull(Object o1) {
        return o1 != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /** The screen lays out its soft buttons again. */
    public void refresh() {
        updateButtons();
    }

    /**
     * Pressed and held input are reset before the handler switch.
     */
    public void show() {
        GameLoop.resetPressed();
        GameLoop.resetHeld();
        if (isNotNull(GameLoop.inputHandler)) {
            // hide() is called even when the old handler is this same instance.
            GameLoop.inputHandler.hide();
        }
        GameLoop.inputHandler = this;
        int enabledFlag = lookupTable[0];
        // lookupTable[0] is 1, so the shared display is set active.
        ScaledDisplay.instance.setActive(lookupTable[0] != 0);
    }

    public void hide() {
    }
}
