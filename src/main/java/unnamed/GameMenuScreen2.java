/*
 * Runs the login and registration screen: two text fields (name and password) in login mode, and
 * four (name, password, repeat, and one more) once dualMode is on. reset() is the per-step update:
 * it ticks the visible editors, eases targetY, re-chooses the soft keys and rotates tips.
 * updateButtons() moves focus by keys or taps, and applyLevel() sends typed keys to the focused
 * editor. draw() paints the result. Focus is shared through `state` and the editors' `dirty`
 * flags: exactly one visible editor has `dirty` set while states 0 and 1, or 2 and 3 in dual mode,
 * are chosen. Commands return through onMessage() with the id each Widget3 was built with.
 */
package unnamed;

/**
 * Most Widget3 objects built here take this screen as listener, so their ids come back to
 * onMessage; the "no" buttons go to GameLoop2's command handler with id 8882 instead.
 */
public final class GameMenuScreen2 extends Display2 implements CommandListener {
    private Widget3 thirdWidget;
    private Widget3 primaryWidget;

    private Widget3 secondWidget;

    /**
     * Holds the name typed into the input dialog (case 20041) until the answer to the recover
     * question (200421 or 200422) uses it.
     */
    private String text;
    private TextEditor3 editorC;
    private TextEditor3 editorA;
    private TextEditor3 editorB;
    private Widget3 firstWidget;
    private TextEditor3 editorD;

    private String[] labels;
    private Widget3 recoverWidget;

    /**
     * Toggled by command 2001 and by a tap on the checkbox area in login mode; reset() uses it to
     * pick which checkbox title the second widget shows.
     */
    private boolean flipped;
    /**
     * True while the four-field registration form is showing. Case 1002 and configure() set it;
     * attach() and case 10021 clear it.
     */
    private boolean dualMode;
    /**
     * Loaded when the class loads and again by reloadImage(); draw() skips it when it is null or
     * the screen is 160 px high or less.
     */
    public static ImageData sharedImage;
    /**
     * Index of the focused row, 0 to 3, wrapped by updateButtons. In login mode, 2 also marks the
     * checkbox row and 3 leaves both editors unfocused.
     */
    private int state;
    /**
     * Tip index; reset() advances it only while it is zero or more, so a negative value stops the
     * tip rotation.
     */
    private int selectedIndex;
    public static boolean enabledFlag;
    /**
     * Used as the box width of every editor: screen width minus 30, replaced by a ConfigSync value
     * when that falls below 135 or above 155.
     */
    private int rowY;
    /**
     * Running y position while the constructor stacks the editors; each later editor sits 35 below
     * the one before.
     */
    private int baseX;
    /**
     * Moves halfway toward targetY on each reset(); attach() and configure() start it at -50 so it
     * slides toward its target.
     */
    private int easedY;
    private int targetY;

    /**
     * Bouncing offset state. accumY is moved by direction times velocity, and velocity is changed
     * by direction times stepY (see reset).
     */
    private int accumY;
    private int stepY;
    private int direction;
    private int velocity;
    /**
     * Set by the constructor to the newest screen; getInstance() returns null until one has been
     * built.
     */
    private static GameMenuScreen2 instance;

    public static GameMenuScreen2 getInstance() {
        return instance;
    }

    static {
        // Runs once when the class loads; reloadImage() repeats the same load later.
        sharedImage = GameLoop2.loadImage("/tt.png");
    }

    /**
     * Builds the four editors stacked at one x, picks a layout mode from the clock, fills the
     * saved login and wires the soft-key handles for the current device.
     */
    public GameMenuScreen2() {
        this.flipped = ConfigSync.boolTable[0];
        this.dualMode = ConfigSync.boolTable[0];
        this.selectedIndex = ConfigSync.intValues[1];
        this.stepY = ConfigSync.intValues[14];
        this.velocity = ConfigSync.intValues[0];
        this.accumY = ConfigSync.intValues[46];
        this.direction = ConfigSync.intValues[8];
        this.text = new String(new char[0]);
        instance = this;
        this.dualMode = ConfigSync.boolTable[0];
        // Time modulo 9 gives 0 to 8, since the clock value is positive. Modes 5 and 6 are folded
        // into 4, so they never stay set: a time ending in ...14 gives 14 % 9 = 5, which becomes
        // 4.
        Config2.mode = (byte) (int) (System.currentTimeMillis() % 9L);
        if (Config2.mode == 5 || Config2.mode == 6) {
            Config2.mode = 4;
        }
        Registry2.setActive(true);
        // Starts at 100, the same value reset() wraps it back to.
        Registry2.tickCounter = 100;
        // The eased target sits 80 px above the centre on screens taller than 200 px, otherwise 65
        // px above.
        if (GameLoop2.screenHeight > 200) {
            this.targetY = GameLoop2.centerY - 80;
        } else {
            this.targetY = GameLoop2.centerY - 65;
        }
        this.easedY = ConfigSync.intValues[47];
        // For example, width 176 gives 146, which is kept; width 240 gives 210, which is above 155
        // and is replaced by the table value.
        this.rowY = GameLoop2.screenWidth - 30;
        if (this.rowY < 135) {
            this.rowY = ConfigSync.intValues[48];
        }
        if (this.rowY > 155) {
            this.rowY = ConfigSync.intValues[49];
        }

        // The first field's y is the vertical centre minus Display2.baseX minus 5; screens 160 px
        // high or less take a fixed table value.
        this.baseX = GameLoop2.centerY - Display2.baseX - 5;
        if (GameLoop2.screenHeight <= 160) {
            this.baseX = ConfigSync.intValues[3];
        }
        this.editorC = new TextEditor3();
        this.editorC.text = EncodedStringTable2.labelName;
        // All four editors share originX = centreX - 77, so they line up in one column.
        this.editorC.originX = GameLoop2.centerX - 20 - 57;
        this.editorC.originY = this.baseX;
        this.editorC.boxWidth = this.rowY;
        this.editorC.viewWidth = Display2.baseX + 2;
        this.editorC.dirty = true;
        this.editorC.setMode(3);
        // Both fields are static on TextEditor3, so setting them once here serves every editor.
        TextEditor3.sharedContext = AppLauncher.instance;
        TextEditor3.sharedState = ScreenScaler2.instance;
        this.editorA = new TextEditor3();
        this.editorA.text = EncodedStringTable2.labelPassword;
        this.editorA.originX = GameLoop2.centerX - 20 - 57;
        // The compound assignment moves baseX down 35 before it is stored, so the editors land at
        // baseX, +35, +70 and +105. For example, a start of 100 gives 100, 135, 170 and 205.
        this.editorA.originY = this.baseX += 35;
        this.editorA.boxWidth = this.rowY;
        this.editorA.viewWidth = Display2.baseX + 2;
        this.editorA.dirty = false;
        this.editorA.setMode(2);
        this.editorB = new TextEditor3();
        this.editorB.text = EncodedStringTable2.labelConfirm;
        this.editorB.originX = GameLoop2.centerX - 20 - 57;
        this.editorB.originY = this.baseX += 35;
        this.editorB.boxWidth = this.rowY;
        this.editorB.viewWidth = Display2.baseX + 2;
        this.editorB.dirty = false;
        this.editorB.setMode(2);
        this.editorD = new TextEditor3();
        this.editorD.text = ConfigSync.stringTable[635];
        this.editorD.originX = GameLoop2.centerX - 20 - 57;
        this.editorD.originY = this.baseX += 35;
        this.editorD.boxWidth = this.rowY;
        this.editorD.viewWidth = Display2.baseX + 2;
        this.editorD.dirty = false;
        this.editorD.setMode(3);
        this.flipped = ConfigSync.boolTable[1];
        // Prefills the saved name and password. A saved login starting with the ConfigSync prefix
        // clears both fields instead.
        if (GameMenuScreen.savedLogin != null) {
            if (GameMenuScreen.savedLogin.startsWith(ConfigSync.stringTable[306])) {
                this.editorC.setText(new String(new char[0]));
                this.editorA.setText(new String(new char[0]));
            } else {
                this.editorC.setText(GameMenuScreen.savedLogin);
                this.editorA.setText(GameMenuScreen.savedPassword);
            }
        }
        this.state = ConfigSync.intValues[0];
        // Command ids: 2000 stores the credentials and starts the session, 2001 toggles the
        // checkbox, 2002 validates the registration and 2004 opens the recover-name input.
        this.firstWidget = new Widget3(EncodedStringTable2.cmdLogin, this, 2000, null);
        this.secondWidget = new Widget3(EncodedStringTable2.checkboxLabel, this, 2001, null);
        this.thirdWidget = new Widget3(EncodedStringTable2.cmdSubmit, this, 2002, null);
        this.recoverWidget = new Widget3(EncodedStringTable2.cmdMenu, this, 2004, null);
        // primaryWidget becomes the secondary soft key: id 2005 in login mode and 20051 in dual
        // mode. Case 10021 puts it back.
        if (!this.dualMode) {
            super.secondaryHandle = this.primaryWidget = new Widget3(EncodedStringTable2.cmdMenu, this, 2005, null);
        } else {
            super.secondaryHandle = this.primaryWidget = new Widget3(EncodedStringTable2.cmdCancel, this, 20051, null);
        }

        // Touch screens at least 320 px wide have no primary key and put the login widget in the
        // tertiary slot. Otherwise login is the primary key and the name editor's view is
        // tertiary.
        if (GameLoop2.isTouchDevice && GameLoop2.screenWidth >= 320) {
            super.primaryHandle = null;
            super.tertiaryHandle = this.firstWidget;
        } else {
            super.primaryHandle = this.firstWidget;
            super.tertiaryHandle = this.editorC.view;
        }
    }

    /**
     * Attaches the screen straight into the four-field form. Unlike attach(), it leaves the stored
     * random value, the message list and audio alone, and its secondary key is the id-20051
     * widget.
     */
    public final void configure(boolean e_multiplayer) {
        this.dualMode = true;
        this.easedY = -50;
        Registry2.anchorX = GameLoop2.screenHeight;
        // Platform mode 2 always uses layout 0 instead of the mode picked from the clock.
        if (GameLoop2.platformMode == 2) {
            GameLoop2.layoutForMode(0);
        } else {
            GameLoop2.layoutForMode(Config2.mode);
        }

        super.attach();
        if (Registry2.pending != null) {
            Registry2.pending = null;
        }

        if (GameLoop2.popupMenu == null) {
            GameLoop2.popupMenu = new PopupMenu();
        }

        // The connection choice is reset on every attach; only the answers 3000 and 3001 set it
        // again.
        GameLoop2.useGprs = false;
        super.secondaryHandle = this.primaryWidget = new Widget3(ConfigSync.stringTable[428], this, 20051, null);
    }

    @Override
    public final void reset() {
        // The counter climbs once per call and wraps back to 100 after passing 3 × width + 100.
        // For example, width 240 wraps after 820.
        if ((Registry2.tickCounter += 1) > GameLoop2.screenWidth * 3 + 100) {
            Registry2.tickCounter = 100;
        }

        // Only the visible editors are ticked; the third and fourth run only in dual mode.
        this.editorC.tick();
        this.editorA.tick();
        if (this.dualMode) {
            this.editorB.tick();
            this.editorD.tick();
        }

        if (this.targetY != this.easedY) {
            // Subtraction binds tighter than >>, so this adds half the gap, rounded down. A gap of
            // 90 adds 45, then 22, and so on. A gap of 1 adds 0, so from below it halts one short;
            // from above, -1 >> 1 is -1, so it lands exactly.
            this.easedY += this.targetY - this.easedY >> 1;
        }

        // The soft keys are chosen again on every step because the mode and the focus can change
        // between steps.
        if (GameLoop2.isTouchDevice) {
            super.primaryHandle = null;
            if (this.dualMode) {
                super.tertiaryHandle = this.thirdWidget;
            } else {
                super.tertiaryHandle = this.firstWidget;
            }
        } else if (this.dualMode) {
            super.primaryHandle = this.thirdWidget;
        } else if (this.state == 2) {
            super.primaryHandle = this.secondWidget;
            if (this.flipped) {
                super.primaryHandle.title = EncodedStringTable2.checkboxCheckedLabel;
            } else {
                super.primaryHandle.title = EncodedStringTable2.checkboxLabel;
            }
        } else {
            super.primaryHandle = this.firstWidget;
        }

        // bouncing offset: velocity changes by stepY, direction flips at the turning points
        if (this.velocity >= 0) {
            // Example with accumY -3, velocity 2, direction 1 and stepY 1: the first step gives -1
            // and 3. The second gives 2 and 4, which is above 0, so direction becomes -1 and
            // velocity 2. Once velocity drops below 0, the outer guard stops all further motion.
            this.accumY += this.direction * this.velocity;
            this.velocity += this.direction * this.stepY;
            if (this.velocity <= 0) {
                this.direction = -this.direction;
            }

            if (this.accumY > 0) {
                this.direction = -this.direction;
                this.velocity -= 2 * this.stepY;
            }
        }

        // Every 100th frame the next tip is shown, wrapping to the first after the last (with 5
        // tips, index 4 goes to 0). It is wrapped to screen width minus 40 into the lines that
        // draw() prints.
        if (this.selectedIndex >= 0 && GameLoop2.frameCounter % 100 == 0) {
            ++this.selectedIndex;
            if (this.selectedIndex >= EncodedStringTable2.tips.length) {
                this.selectedIndex = 0;
            }

            this.labels = ConstantTable.textFont.wrap(EncodedStringTable2.tips[this.selectedIndex],
                    GameLoop2.screenWidth - 40);
        }
    }

    @Override
    public final void updateButtons() {
        // keyStates[2] steps back and keyStates[8] steps forward through rows 0 to 3, wrapping at
        // both ends (0 back to 3, 3 forward to 0).
        if (GameLoop2.keyStates[2]) {
            --this.state;
            if (this.state < 0) {
                this.state = 3;
            }
        } else if (GameLoop2.keyStates[8]) {
            ++this.state;
            if (this.state > 3) {
                this.state = 0;
            }
        }

        // A tap on a field picks it as the arrows do: the focus flags and the center key follow below.
        // The fourth field leaves the soft-key labels' band (on the touch layout's short screen) to
        // them, as its text box does (TextEditor3.tick).
        int picked = -1;
        if (GameLoop2.pointerPressed) {
            if (GameLoop2.isPointerIn(this.editorC.originX, this.editorC.originY, this.editorC.boxWidth, this.editorC.viewWidth)) {
                this.state = picked = 0;
            } else if (GameLoop2.isPointerIn(this.editorA.originX, this.editorA.originY, this.editorA.boxWidth,
                    this.editorA.viewWidth)) {
                this.state = picked = 1;
            } else {
                if (this.dualMode) {
                    if (GameLoop2.isPointerIn(this.editorB.originX, this.editorB.originY, this.editorB.boxWidth,
                            this.editorB.viewWidth)) {
                        this.state = picked = 2;
                    } else if (GameLoop2.isPointerIn(this.editorD.originX, this.editorD.originY, this.editorD.boxWidth,
                            this.editorD.viewWidth) && GameLoop2.pointerY < GameLoop2.baseX - Display2.baseX - 5) {
                        this.state = picked = 3;
                    }
                } else if (GameLoop2.isPointerIn(this.editorC.originX - 20, GameLoop2.centerY + 40, 80, 20)) {
                    this.flipped = !this.flipped;
                    this.state = 2;
                }
            }
        }

        // Arrows or a field tap rewrite the focus flags. Exactly one editor is marked and becomes
        // the tertiary handle, which is also where applyLevel sends typed keys.
        if (GameLoop2.keyStates[2] || GameLoop2.keyStates[8] || picked >= 0) {
            GameLoop2.resetKeys();
            if (this.state == 1) {
                this.editorC.dirty = false;
                this.editorA.dirty = true;
                this.editorB.dirty = false;
                this.editorD.dirty = false;
                super.tertiaryHandle = this.editorA.view;
            } else if (this.state == 0) {
                this.editorC.dirty = true;
                this.editorA.dirty = false;
                this.editorB.dirty = false;
                this.editorD.dirty = false;
                super.tertiaryHandle = this.editorC.view;
            } else {
                this.editorC.dirty = false;
                this.editorA.dirty = false;
                if (this.dualMode) {
                    if (this.state == 2) {
                        this.editorB.dirty = true;
                        this.editorD.dirty = false;
                        super.tertiaryHandle = this.editorB.view;
                    } else if (this.state == 3) {
                        this.editorD.dirty = true;
                        this.editorB.dirty = false;
                        super.tertiaryHandle = this.editorD.view;
                    }
                }
            }
        }

        // Key states are cleared again after the base class handles them, so each press is used
        // once.
        super.updateButtons();
        GameLoop2.resetKeys();
    }

    @Override
    public final void applyLevel(int p_level) {
        // '*' opens the screen's own popup: registration, recovery, options, the connection question
        // (1005) and the exit question
        if (p_level == '*') {
            SyncVector2 list = new SyncVector2();
            list.addElement(new Widget3(EncodedStringTable2.registerStatus, this, 1002, null));
            list.addElement(this.recoverWidget);
            list.addElement(new Widget3(EncodedStringTable2.menuLabel, this, 1004, null));
            list.addElement(new Widget3(EncodedStringTable2.gprsQuestion, this, 1005, null));
            list.addElement(new Widget3(EncodedStringTable2.exitQuestion, this, 1006, null));
            GameLoop2.popupMenu.show(list);
            return;
        }
        // A typed key goes to the first marked editor in the order name, password, third, fourth;
        // the last two count only in dual mode. The base class then gets the same key in every
        // case.
        if (this.editorC.dirty) {
            this.editorC.handleKey(p_level);
        } else if (this.editorA.dirty) {
            this.editorA.handleKey(p_level);
        } else if (this.dualMode && this.editorB.dirty) {
            this.editorB.handleKey(p_level);
        } else if (this.dualMode && this.editorD.dirty) {
            this.editorD.handleKey(p_level);
        }

        super.applyLevel(p_level);
    }

    @Override
    public final void draw(ScaledGraphics3 g) {
        g.setColor(0);
        g.drawRect(0, 0, GameLoop2.screenWidth, GameLoop2.screenHeight);
        GameLoop2.render(g);
        // The logo's y is 45 above the name field, 5 lower on screens 220 px high or less, and
        // drawn 2 px above that.
        int imageY = this.editorC.originY - 45;
        if (GameLoop2.screenHeight <= 220) {
            imageY += 5;
        }

        // The form is drawn only while no loader or dialog is active. Otherwise the tip lines
        // wrapped in reset() are drawn 10 px apart, starting 15 px above the name field.
        if (GameLoop2.activeLoader == null) {
            if (this.dualMode) {
                // The box starts 15 px above the name field. It is 150 px tall, covering the four
                // rows at +0 to +105, or 90 px tall for the two login rows.
                WidgetRenderer.drawBox(GameLoop2.centerX - 85, this.editorC.originY - 15, 170, 150, g);
            } else {
                WidgetRenderer.drawBox(GameLoop2.centerX - 85, this.editorC.originY - 15, 170, 90, g);
            }

            if (GameLoop2.screenHeight > 160 && sharedImage != null) {
                g.drawImage(sharedImage, GameLoop2.centerX, imageY - 2, 3);
            }

            this.editorC.paint(g);
            this.editorA.paint(g);
            if (this.dualMode) {
                this.editorB.paint(g);
                this.editorD.paint(g);
            }

            // Restores the full-screen clip before the placeholder labels are drawn.
            g.setClip(0, 0, GameLoop2.screenWidth, GameLoop2.screenHeight);
            int lineOffset = 0;
            // Screens wider than 200 px put a placeholder inside each empty field: the highlight
            // font when the field is not focused, the normal font when it is.
            if (GameLoop2.screenWidth > 200) {
                if (this.editorC.getContent().equals(new String(new char[0]))) {
                    if (!this.editorC.dirty) {
                        ConstantTable.highlightFont.drawString(g, EncodedStringTable2.labelName,
                                this.editorC.originX + 5, this.editorC.originY + 7, 0);
                    } else {
                        ConstantTable.normalFont.drawString(g, EncodedStringTable2.labelName,
                                this.editorC.originX + 5, this.editorC.originY + 7, 0);
                    }
                }

                if (this.editorA.getContent().equals(new String(new char[0]))) {
                    if (!this.editorA.dirty) {
                        ConstantTable.highlightFont.drawString(g, EncodedStringTable2.labelPassword,
                                this.editorA.originX + 5, this.editorA.originY + 7, 0);
                    } else {
                        ConstantTable.normalFont.drawString(g, EncodedStringTable2.labelPassword,
                                this.editorA.originX + 5, this.editorA.originY + 7, 0);
                    }
                }

                if (this.dualMode) {
                    if (this.editorB.getContent().equals(new String(new char[0]))) {
                        if (!this.editorB.dirty) {
                            ConstantTable.highlightFont.drawString(g, EncodedStringTable2.repeatLabel,
                                    this.editorB.originX + 5, this.editorB.originY + 7, 0);
                            ConstantTable.highlightFont.drawString(g, EncodedStringTable2.labelPassword,
                                    this.editorB.originX + 50, this.editorB.originY + 7, 0);
                        } else {
                            ConstantTable.normalFont.drawString(g, EncodedStringTable2.repeatLabel,
                                    this.editorB.originX + 5, this.editorB.originY + 7, 0);
                            ConstantTable.normalFont.drawString(g, EncodedStringTable2.labelPassword,
                                    this.editorB.originX + 50, this.editorB.originY + 7, 0);
                        }
                    }

                    if (this.editorD.getContent().equals(new String(new char[0]))) {
                        if (!this.editorD.dirty) {
                            ConstantTable.highlightFont.drawString(g, ConfigSync.stringTable[636],
                                    this.editorD.originX + 5, this.editorD.originY + 5, 0);
                        } else {
                            ConstantTable.normalFont.drawString(g, ConfigSync.stringTable[636],
                                    this.editorD.originX + 5, this.editorD.originY + 5, 0);
                        }
                    }
                }
            } else {
                // Narrow screens draw short labels 35 px left of the boxes. The name and password
                // labels show only while those fields are empty, but the dual-mode labels are
                // drawn every time.
                if (this.editorC.getContent().equals(new String(new char[0]))) {
                    ConstantTable.highlightFont.drawString(g, EncodedStringTable2.shortNameLabel,
                            this.editorC.originX - 35, this.editorC.originY + 7, 0);
                }

                if (this.editorA.getContent().equals(new String(new char[0]))) {
                    ConstantTable.highlightFont.drawString(g, EncodedStringTable2.shortPasswordLabel,
                            this.editorA.originX - 35, this.editorA.originY + 7, 0);
                }

                if (this.dualMode) {
                    ConstantTable.highlightFont.drawString(g, EncodedStringTable2.shortConfirmLabel,
                            this.editorB.originX - 35, this.editorB.originY - 1, 0);
                    ConstantTable.highlightFont.drawString(g, EncodedStringTable2.shortPasswordLabel,
                            this.editorB.originX - 35, this.editorB.originY + 13, 0);
                    ConstantTable.highlightFont.drawString(g, ConfigSync.stringTable[636],
                            this.editorD.originX - 35, this.editorD.originY + 5, 0);
                }
            }
        } else if (this.labels != null) {
            for (int line = 0; line < this.labels.length; ++line) {
                ConstantTable.textFont.drawOutlined(g, this.labels[line], GameLoop2.screenWidth / 2,
                        this.editorC.originY - 15 + line * 10, 2, ConstantTable.normalFont);
            }
        }

        // A ConfigSync caption is drawn at the top right, 5 px in from the edge, before the base
        // class paints its own parts.
        String caption = ConfigSync.stringTable[55];
        ConstantTable.normalFont.drawString(g, caption, GameLoop2.screenWidth - 5, 5, 1);
        super.draw(g);
    }

    /**
     * Repeats the class-load image read, for callers that need the image loaded again.
     */
    public static void reloadImage() {
        sharedImage = GameLoop2.loadImage("/tt.png");
    }

    @Override
    public final void attach() {
        if (FileStore4.readString("random") == null) {
            FileStore4.putInt("random", GameMenuScreen.generateRandom());
        }

        this.easedY = -50;
        this.dualMode = false;
        Registry2.anchorX = GameLoop2.screenHeight;
        if (GameLoop2.platformMode == 2) {
            GameLoop2.layoutForMode(0);
        } else {
            GameLoop2.layoutForMode(Config2.mode);
        }

        super.attach();
        if (Registry2.pending != null) {
            Registry2.pending = null;
        }

        // The popup menu is made once, on the first attach.
        if (GameLoop2.popupMenu == null) {
            // Later attaches and configure() reuse the same popup.
            GameLoop2.popupMenu = new PopupMenu();
        }

        GameLoop2.useGprs = false;
        super.secondaryHandle = this.primaryWidget = new Widget3(EncodedStringTable2.cmdMenu, this, 2005, null);
        ConnectionRegistry.messages.removeAllElements();
        AudioEngine.stopAll();
        AudioEngine.adjustSlot(AudioEngine.menuTrack, 0.5F);
    }

    @Override
    public final void release() {
        super.release();
    }

    @Override
    public final void onMessage(int messageId, Object param) {
        // Dispatches command ids: those the switch handles return early, and ids that match none
        // fall through to the server-list check at the end.
        switch (messageId) {
            case 1002:
                // Switches to the registration form with the name field focused. The secondary key
                // becomes Cancel (10021), which undoes this, and the status line is cleared.
                this.dualMode = true;
                this.state = 0;
                this.editorB.dirty = false;
                this.editorD.dirty = false;
                this.editorA.dirty = false;
                this.editorC.dirty = true;
                super.tertiaryHandle = this.editorC.view;
                super.secondaryHandle = new Widget3(EncodedStringTable2.cmdCancel, this, 10021, null);
                GameLoop2.setStatus(null);
                return;

            case 1003: {
                try {
                    AppLauncher.instance.checkName(ConfigSync.stringTable[637]);
                } catch (ResourceException e) {
                    e.printStackTrace();
                    GameLoop2.showNotice(e.toString());
                }

                return;
            }

            case 1004: {
                SyncVector2 list = new SyncVector2();
                // The graphics option is offered only on non-touch devices and names the opposite
                // of the stored value. A stored 1 offers the high setting (10041, which writes 0);
                // anything else offers the low one (10042, which writes 1).
                int lowGraphic = FileStore4.getInt("lowGraphic");
                if (!GameLoop2.isTouchDevice) {
                    if (lowGraphic == 1) {
                        list.addElement(new Widget3(EncodedStringTable2.highGraphicsLabel, this, 10041, null));
                    } else {
                        list.addElement(new Widget3(EncodedStringTable2.lowGraphicsLabel, this, 10042, null));
                    }
                }

                String soundText = EncodedStringTable2.soundLabel + " "
                        + (AudioEngine.soundEnabled ? EncodedStringTable2.onLabel : EncodedStringTable2.offLabel);
                list.addElement(new Widget3(soundText, this, 1007, null));
                if (GameLoop2.isTouchDevice) {
                    String padText = EncodedStringTable2.padLabel + ConfigSync.stringTable[290]
                            + (GameLoop2.analogPad ? EncodedStringTable2.padAnalogLabel
                                    : EncodedStringTable2.padDigitalLabel);
                    list.addElement(new Widget3(padText, this, 1010, null));
                }

                // Clear-data appears only while this screen is the active controller.
                if (GameLoop2.activeController == this) {
                    list.addElement(new Widget3(EncodedStringTable2.clearDataLabel, this, 1009, null));
                }

                GameLoop2.popupMenu.show(list);
                return;
            }

            case 1005:
                GameLoop2.showDialog(EncodedStringTable2.gprsQuestion,
                        new Widget3(ConfigSync.stringTable[638], this, 3000, null),
                        new Widget3(ConfigSync.stringTable[639], this, 3001, null));
                return;

            case 1006:
                GameLoop2.showDialog(EncodedStringTable2.exitQuestion,
                        new Widget3(EncodedStringTable2.yesLabel, this, 10061, null),
                        new Widget3(EncodedStringTable2.noLabel, GameLoop2.getCommandHandler(), 8882, null));
                return;

            case 1007: {
                // Stored as 1 for on and 2 for off, the same encoding used for "analogPad" and
                // "isGPRS" below.
                AudioEngine.soundEnabled = !AudioEngine.soundEnabled;
                if (AudioEngine.soundEnabled) {
                    AudioEngine.silenced = false;
                    FileStore4.writeByte("isSound", 1);
                } else {
                    AudioEngine.stopMain();
                    AudioEngine.stopAll();
                    FileStore4.writeByte("isSound", 2);
                }

                return;
            }

            case 1009:
                FileStore4.clearDefaults();
                return;

            case 1010: {
                GameLoop2.analogPad = !GameLoop2.analogPad;
                GameLoop2.padDirty = false;
                GameLoop2.updateLayout();
                FileStore4.putInt("analogPad", GameLoop2.analogPad ? 1 : 2);
                return;
            }

            case 2000:
                // The credentials are copied only when both fields are filled, but the session
                // starts either way, with whatever GameMenuScreen already holds.
                if (!this.editorC.getContent().equals(new String(new char[0]))
                        && !this.editorA.getContent().equals(new String(new char[0]))) {
                    GameMenuScreen.login = this.editorC.getContent();
                    GameMenuScreen.password = this.editorA.getContent();
                }

                GameLoop2.session.start();
                return;

            case 2001:
                this.flipped = !this.flipped;
                return;

            case 2002: {
                // Checks run in order: empty name, a character that fails isValidChar, empty
                // password, empty repeat, name shorter than 5, mismatch. The first failure shows
                // its alert and stops. For example, "abcd" with matching passwords still gets the
                // short-name alert.
                if (this.editorC.getContent().equals(new String(new char[0]))) {
                    GameLoop2.showAlert(EncodedStringTable2.emptyNameError);
                    return;
                }

                char[] chars = this.editorC.getContent().toCharArray();

                for (int i = 0; i < chars.length; ++i) {
                    if (!TextEditor3.isValidChar(chars[i])) {
                        GameLoop2.showAlert(EncodedStringTable2.invalidCharError);
                        return;
                    }
                }

                if (this.editorA.getContent().equals(new String(new char[0]))) {
                    GameLoop2.showAlert(EncodedStringTable2.emptyPasswordError);
                } else if (this.editorB.getContent().equals(new String(new char[0]))) {
                    GameLoop2.showAlert(EncodedStringTable2.emptyConfirmError);
                } else {
                    this.editorB.getContent().equals(new String(new char[0]));
                    if (this.editorC.getContent().length() < 5) {
                        GameLoop2.showAlert(EncodedStringTable2.shortNameError);
                    } else if (!this.editorA.getContent().equals(this.editorB.getContent())) {
                        GameLoop2.showAlert(EncodedStringTable2.passwordMismatchError);
                    } else if (!this.editorD.getContent().equals(new String(new char[0]))) {
                        GameLoop2.confirmDialog.setup(EncodedStringTable2.confirmMessageParts[0] + " "
                                + this.editorC.getContent() + ConfigSync.stringTable[292]
                                + EncodedStringTable2.confirmMessageParts[1],
                                new Widget3(EncodedStringTable2.yesLabel, this, 4000, null),
                                (Widget3) null,
                                new Widget3(EncodedStringTable2.noLabel, GameLoop2.commandHandler, 8882, null));
                        // Setting the active loader also hides the form in draw() while the
                        // confirmation is up.
                        GameLoop2.activeLoader = GameLoop2.confirmDialog;
                    } else {
                        GameLoop2.showDialog(ConfigSync.stringTable[640],
                                new Widget3(EncodedStringTable2.confirmLabel, this, 4001, null),
                                new Widget3(EncodedStringTable2.noLabel, GameLoop2.commandHandler, 8882, null));
                    }
                }

                return;
            }

            case 2003:
                TextUtils.runAndClose(ConfigSync.stringTable[641]);
                return;

            case 2004:
                GameLoop2.inputDialog.show(EncodedStringTable2.inputTitle,
                        new Widget3(EncodedStringTable2.cmdLogin, this, 20041, null), 0);
                return;

            case 2005:
                GameLoop2.showDialog(ConfigSync.stringTable[642],
                        new Widget3(EncodedStringTable2.cmdLogin, this, 20052, null),
                        new Widget3(EncodedStringTable2.noLabel, GameLoop2.commandHandler, 8882, null));
                return;

            case 3000:
                // The two answers to the connection question store the choice through setVsync and
                // close the dialog.
                setVsync(false);
                GameLoop2.closeDialog();
                return;

            case 3001:
                setVsync(true);
                GameLoop2.closeDialog();
                return;

            case 4000:
                this.openPanel(this.editorC.getContent());
                return;

            case 4001:
                this.openPanel(this.editorC.getContent());
                return;

            case 10021:
                // Returns to the two-field login with the name field focused, and puts back the
                // secondary key built earlier.
                this.dualMode = false;
                this.state = 0;
                this.editorB.dirty = false;
                this.editorA.dirty = false;
                this.editorC.dirty = true;
                super.tertiaryHandle = this.editorC.view;
                super.secondaryHandle = this.primaryWidget;
                return;

            case 10041:
                FileStore4.putInt("lowGraphic", 0);
                GameLoop2.showNotice(EncodedStringTable2.restartNotice, 8885, null);
                return;

            case 10042:
                FileStore4.putInt("lowGraphic", 1);
                GameLoop2.showNotice(EncodedStringTable2.restartNotice, 8885, null);
                return;

            case 10061:
                GameLoop2.closeDialog();
                AppLauncher.instance.enable();
                return;

            case 20041:
                // The typed name is kept in text. An empty entry alerts; otherwise the recover
                // question offers Send (200421) or No (200422).
                this.text = GameLoop2.inputDialog.layout.getContent();
                GameLoop2.closeDialog();
                if (this.text.equals(new String(new char[0]))) {
                    GameLoop2.showAlert(EncodedStringTable2.emptyNameError);
                    return;
                }

                GameLoop2.showDialog(EncodedStringTable2.recoverQuestion,
                        new Widget3(EncodedStringTable2.sendLabel, this, 200421, null),
                        new Widget3(EncodedStringTable2.noLabel, this, 200422, null));
                return;

            case 20051:
                ConnectionRegistry.getInstance().open();
                return;

            case 20052:
                TextUtils.runAndClose(ConfigSync.stringTable[641]);
                return;

            case 200421: {
                GameLoop2.closeDialog();
                String name = this.text;
                // The first server key is chosen and the connecting status is flushed to the
                // screen before the recover status replaces it and the request is sent.
                PropertyCache.empty = PropertyCache.keys[0];
                GameLoop2.setStatus(EncodedStringTable2.connectingText);
                GameLoop2.flushScreen();
                GameLoop2.setStatus(EncodedStringTable2.recoverStatus);
                ClientGate.getInstance().recover(name);
                return;
            }

            case 200422:
                GameLoop2.showAlert(EncodedStringTable2.format(EncodedStringTable2.recoverTemplate, this.text));
                return;

            default:
                break;
        }

        // ids from 20000 on select a server from the list
        if (messageId >= 20000 && messageId < 20000 + PropertyCache.indices.length) {
            int index = PropertyCache.indices[messageId - 20000];
            GameLoop2.popupMenu.visible = false;
            PropertyCache.empty = PropertyCache.keys[index];
            PropertyCache.port = PropertyCache.ports[index];
            PropertyCache.serverName = PropertyCache.labels[index];
            FileStore4.putInt("indServer", index);
        }
    }

    /**
     * Runs for both registration answers: it closes the dialog, uses the first server and flushes
     * the connecting status. It connects, then registers the name, the password and the fourth
     * field; the repeat field only had to match.
     */
    private void openPanel(String player) {
        GameLoop2.closeDialog();
        PropertyCache.empty = PropertyCache.keys[0];
        GameLoop2.setStatus(EncodedStringTable2.connectingText);
        GameLoop2.flushScreen();
        GameLoop2.setStatus(EncodedStringTable2.registerStatus);
        ClientGate.getInstance().connect();
        ClientGate.getInstance().register(player, this.editorA.getContent(), this.editorD.getContent());
    }

    /**
     * Sets the connection flag and stores it under "isGPRS" as 1 or 2.
     */
    private static void setVsync(boolean enable) {
        GameLoop2.useGprs = enable;
        String key = "isGPRS";
        FileStore4.putInt(key, enable ? 1 : 2);
    }
}
