/*
 * Runs the login screen: a two-field form for name and password that setActive, or the register
 * key (1002), widens into a four-field registration form, keyed on altLayout. Each field's
 * finished flag serves as its focus flag. cursorRow, moved by arrow flags or pointer taps in
 * updateState, decides which field is focused and which commands sit on the soft keys, and
 * setLevel feeds keys to the focused field. reset advances the per-frame animation and picks the
 * soft keys, and applyTo draws the form or, while another screen is active, the tip lines.
 * onAction dispatches the command ids of its Widget4 commands: validation, login, recovery, the
 * options menu and stored settings.
 */
package unnamed;

/**
 * Acts as its own Listener3: each Widget4 built here gets this screen plus a command id, and
 * onAction switches on that id. The world entries of the options menu also pass the object to act
 * on as the Widget4's last argument, which arrives in onAction as o.
 */
public final class LoginScreen extends Cell3 implements Listener3
{
    /**
     * Filled once by initConstants from the static initializer, before any field initializer or
     * method reads it. Entries 1, 3, 5 and 6 hold 0, 1, 2 and 3 and serve as false/true, counters,
     * row numbers and the easing shift. The other entries are layout offsets, command ids, and
     * character codes that build storage keys and the logo resource name.
     */
    private static int[] constantTable;
    /**
     * Loaded in the static initializer and again by loadSharedImage. applyTo draws it only while
     * it is non-null and the screen is taller than constantTable[33].
     */
    public static ImageData sharedImage;
    /**
     * Set by the constructor to the newest LoginScreen; getInstance returns null until one has
     * been built.
     */
    private static LoginScreen instance;
    public static boolean debugMode;
    /**
     * Row 0. setLevel hands keys to a field only while its finished flag is true, and each path
     * that moves focus sets the other flags to false.
     */
    public TextInputPanel nameField;
    /**
     * Row 1. It is prefilled from MainMenu.playerNameBackup, and its text is the password that
     * startSession sends.
     */
    public TextInputPanel passwordField;
    /**
     * Row 2, used only while altLayout is true; registration requires its text to equal the
     * password's.
     */
    private TextInputPanel confirmField;
    /**
     * Row 3, used only while altLayout is true. Its text is sent as the third login argument, and
     * whether it is empty decides which confirm screen registration shows.
     */
    private TextInputPanel optionalField;
    /**
     * Placed on the up key, or on the right key when GameLoop3.useAltLayout is set, by the
     * constructor and by reset.
     */
    private Widget4 okCommand;
    /**
     * Up key on row 2 of the login form; reset rewrites its text every frame from menuOpen.
     */
    private Widget4 toggleCommand;
    /**
     * Up key on row 3 and throughout the registration form. When useAltLayout is set and altLayout
     * is true, it takes the right key instead.
     */
    private Widget4 registerCommand;
    /**
     * Left soft key. register and setActive rebuild it with different labels and ids, and the way
     * back (10021) restores it.
     */
    private Widget4 menuCommand;
    /**
     * Right soft key when focus is on row 2 or 3 of the login form, where no field takes input.
     */
    private Widget4 recoverCommand;
    /**
     * True while the four-field registration form is showing. setActive and 1002 set it, and 10021
     * clears it.
     */
    private boolean altLayout;
    /**
     * Flipped by command 2001 and by a tap in the band left of the fields on the login form. reset
     * shows it as the toggle command's on/off text.
     */
    private boolean menuOpen = ConfigSync.boolTable[LoginScreen.constantTable[1]];
    /**
     * Focused row, 0 to 3; the arrows wrap it at both ends.
     */
    private int cursorRow;
    /**
     * Field width shared by all four fields, clamped once in the constructor.
     */
    private int panelWidth;
    /**
     * Running y that the constructor advances while it stacks the fields.
     */
    private int labelY;
    /**
     * reset moves slideOffset toward this value, halving the gap each frame by shifting it by
     * constantTable[3], which is 1. From 0 toward 100 the offset goes 50, 75, 87, 93, 96, 98, 99
     * and then stays at 99, because a gap of 1 shifts to 0. A gap of -1 still moves, since -1 >> 1
     * is -1.
     */
    private int slideTarget;
    /**
     * register and setActive set it back to constantTable[19], so the easing in reset starts again
     * from there.
     */
    private int slideOffset;
    /**
     * Index into StringConstants2.tabLabels for the tip text; reset cycles it only while it is
     * non-negative.
     */
    private int frameIndex;
    /**
     * Tip text wrapped to the screen width, null until reset first fills it. applyTo draws it only
     * while another screen is active.
     */
    private String[] lines;
    /**
     * Name typed into the recovery dialog. It starts empty, 20041 captures it, and 200421 and
     * 200422 use it.
     */
    private String enteredText;
    /**
     * Bounce state that reset steps while bounceVelocity is non-negative. bounceDirection is a
     * sign that multiplies both the step and the change in velocity.
     */
    private int bounceVelocity;
    private int bounceOffset;
    private int bounceDirection;
    private int bounceAcceleration;
    
    static {
        // Must run first, because the resource name below and every field initializer index
        // constantTable.
        LoginScreen.initConstants();
        // Builds the resource name from character codes in constantTable; loadSharedImage uses the
        // same name.
        LoginScreen.sharedImage = GameLoop3.openResource(new String(new char[] { (char)LoginScreen.constantTable[2], (char)LoginScreen.constantTable[4], (char)LoginScreen.constantTable[4], (char)LoginScreen.constantTable[7], (char)LoginScreen.constantTable[9], (char)LoginScreen.constantTable[11], (char)LoginScreen.constantTable[13] }));
    }
    
    /**
     * Comparison wrappers used throughout in place of plain operators. Booleans reach isZero and
     * isNonZero as 1 or 0.
     */
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean isSame(final Object a, final Object b) {
        return a == b;
    }
    
    private static boolean isNonNegative(final int a) {
        return a >= 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean isNotPositive(final int a) {
        return a <= 0;
    }
    
    private static boolean isPositive(final int a) {
        return a > 0;
    }
    
    // Passes a key to whichever text field currently has the focus.
    @Override
    public final void setLevel(final int index) {
        // Fields are checked in the order name, password, confirm, optional, and only the first
        // focused one gets the key. The last two are skipped on the login form even if their flag
        // is still set.
        if (isNonZero(this.nameField.finished ? 1 : 0)) {
            this.nameField.handleKey(index);
        }
        else if (isNonZero(this.passwordField.finished ? 1 : 0)) {
            this.passwordField.handleKey(index);
        }
        else if (isNonZero(this.altLayout ? 1 : 0) && isNonZero(this.confirmField.finished ? 1 : 0)) {
            this.confirmField.handleKey(index);
        }
        else if (isNonZero(this.altLayout ? 1 : 0) && isNonZero(this.optionalField.finished ? 1 : 0)) {
            this.optionalField.handleKey(index);
        }
        // The base class receives every key as well, including when no field is focused (rows 2
        // and 3 of the login form).
        super.setLevel(index);
    }
    
    @Override
    public final void register() {
        // Stores MainMenu.buildKeyString() under this storage key only when nothing is stored
        // there yet, so a value from an earlier run is kept.
        if (isNull(FileCache.readString(new String(new char[] { (char)LoginScreen.constantTable[14], (char)LoginScreen.constantTable[15], (char)LoginScreen.constantTable[11], (char)LoginScreen.constantTable[16], (char)LoginScreen.constantTable[17], (char)LoginScreen.constantTable[18] })))) {
            FileCache.writeString(new String(new char[] { (char)LoginScreen.constantTable[14], (char)LoginScreen.constantTable[15], (char)LoginScreen.constantTable[11], (char)LoginScreen.constantTable[16], (char)LoginScreen.constantTable[17], (char)LoginScreen.constantTable[18] }), MainMenu.buildKeyString());
        }
        this.slideOffset = constantTable[19];
        // register() always returns to the two-field login form, through its way back (10021) when the
        // four-field form was showing. setActive() opens the four-field form.
        if (isNonZero(this.altLayout ? 1 : 0)) {
            this.onAction(constantTable[62], null);
        }
        // These steps match setActive: anchorY goes to the screen bottom, and in mode 2 configure
        // gets 0, while in other modes it gets the layer code the constructor picked.
        Registry3.anchorY = GameLoop3.screenHeight;
        if (isEqual(GameLoop3.mode, constantTable[5])) {
            GameLoop3.configure(constantTable[1]);
        }
        else {
            GameLoop3.configure(TileMapRenderer.layerCode);
        }
        // The base register runs before this screen becomes GameLoop3.currentScreen; 1004 later
        // checks currentScreen to decide whether to offer the exit entry.
        super.register();
        GameLoop3.currentScreen = this;
        if (isNotNull(Registry3.target)) {
            Registry3.target = null;
        }
        // An existing hud is replaced by a new ItemMenu2; a null hud stays null.
        if (isNotNull(GameLoop3.hud)) {
            GameLoop3.hud = new ItemMenu2();
        }
        // Clears GameLoop3.useAltLayout, which the constructor, reset and the 1004 menu read to
        // place soft keys and entries.
        GameLoop3.useAltLayout = (constantTable[1] != 0);
        // The left key becomes the menu command with id constantTable[20], and menuCommand keeps
        // it so that 10021 can restore it.
        super.leftNeighbor = (this.menuCommand = new Widget4(StringConstants2.menuLabel, this, constantTable[20], null));
        // Drops queued input, so keys pressed before the screen showed don't reach a field.
        Registry3.pendingInputs.removeAllElements();
        SoundManager.pauseAll();
        // All sounds are paused first, then the menu track plays at half volume.
        SoundManager.play(SoundManager.menuTrack, 0.5f);
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    @Override
    public final void applyTo(final Canvas5 graphics) {
        // Clears the whole screen with palette 0 before GameLoop3.render draws the background.
        graphics.setPalette(constantTable[1]);
        graphics.fillScaledBox(constantTable[1], constantTable[1], GameLoop3.screenWidth, GameLoop3.screenHeight);
        GameLoop3.render(graphics);
        // The logo sits above the name field; on screens at most constantTable[51] tall it moves 5
        // pixels lower.
        int logoY = this.nameField.offsetY - constantTable[50];
        if (isAtMost(GameLoop3.screenHeight, constantTable[51])) {
            logoY += 5;
        }
        // The form is drawn only when no other screen is active; otherwise only the tip lines are
        // drawn.
        if (isNull(GameLoop3.activeScreen)) {
            if (isNonZero(this.altLayout ? 1 : 0)) {
                // The bevel box behind the fields is taller for the four-field form, with height
                // constantTable[55] against constantTable[56].
                FrameRenderer3.drawBevelBox(GameLoop3.halfWidth - constantTable[52], this.nameField.offsetY - constantTable[53], constantTable[54], constantTable[55], graphics);
            }
            else {
                FrameRenderer3.drawBevelBox(GameLoop3.halfWidth - constantTable[52], this.nameField.offsetY - constantTable[53], constantTable[54], constantTable[56], graphics);
            }
            // The logo shows only on screens taller than constantTable[33] and only when the image
            // loaded.
            if (isGreater(GameLoop3.screenHeight, constantTable[33]) && isNotNull(sharedImage)) {
                graphics.drawSprite(sharedImage, GameLoop3.halfWidth, logoY - constantTable[5], constantTable[6]);
            }
            this.nameField.draw(graphics);
            this.passwordField.draw(graphics);
            if (isNonZero(this.altLayout ? 1 : 0)) {
                this.confirmField.draw(graphics);
                this.optionalField.draw(graphics);
            }
            graphics.fillScaledRect(constantTable[1], constantTable[1], GameLoop3.screenWidth, GameLoop3.screenHeight);
            // Screens wider than constantTable[25] get hints inside the fields, and narrower ones
            // get captions to the left of them.
            if (isGreater(GameLoop3.screenWidth, constantTable[25])) {
                // Wide screens: hint text inside the empty fields.
                if (isNonZero(this.nameField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    if (isZero(this.nameField.finished ? 1 : 0)) {
                        BitmapFont2.titleFont.drawString(graphics, StringConstants2.nameLabel, this.nameField.originX + constantTable[10], this.nameField.offsetY + constantTable[0], constantTable[1]);
                    }
                    else {
                        BitmapFont2.bodyFont.drawString(graphics, StringConstants2.nameLabel, this.nameField.originX + constantTable[10], this.nameField.offsetY + constantTable[0], constantTable[1]);
                    }
                }
                if (isNonZero(this.passwordField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    if (isZero(this.passwordField.finished ? 1 : 0)) {
                        BitmapFont2.titleFont.drawString(graphics, StringConstants2.passwordLabel, this.passwordField.originX + constantTable[10], this.passwordField.offsetY + constantTable[0], constantTable[1]);
                    }
                    else {
                        BitmapFont2.bodyFont.drawString(graphics, StringConstants2.passwordLabel, this.passwordField.originX + constantTable[10], this.passwordField.offsetY + constantTable[0], constantTable[1]);
                    }
                }
                if (isNonZero(this.altLayout ? 1 : 0)) {
                    if (isNonZero(this.confirmField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                        if (isZero(this.confirmField.finished ? 1 : 0)) {
                            BitmapFont2.titleFont.drawString(graphics, StringConstants2.retypeLabel, this.confirmField.originX + constantTable[10], this.confirmField.offsetY + constantTable[0], constantTable[1]);
                            // The confirm hint comes in two parts: the retype label, then the
                            // password label constantTable[57] to the right.
                            BitmapFont2.titleFont.drawString(graphics, StringConstants2.passwordLabel, this.confirmField.originX + constantTable[57], this.confirmField.offsetY + constantTable[0], constantTable[1]);
                        }
                        else {
                            BitmapFont2.bodyFont.drawString(graphics, StringConstants2.retypeLabel, this.confirmField.originX + constantTable[10], this.confirmField.offsetY + constantTable[0], constantTable[1]);
                            BitmapFont2.bodyFont.drawString(graphics, StringConstants2.passwordLabel, this.confirmField.originX + constantTable[57], this.confirmField.offsetY + constantTable[0], constantTable[1]);
                        }
                    }
                    if (isNonZero(this.optionalField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                        if (isZero(this.optionalField.finished ? 1 : 0)) {
                            // The optional hint comes from ConfigSync.stringTable and sits
                            // constantTable[10] down, where the other hints use constantTable[0].
                            BitmapFont2.titleFont.drawString(graphics, ConfigSync.stringTable[constantTable[58]], this.optionalField.originX + constantTable[10], this.optionalField.offsetY + constantTable[10], constantTable[1]);
                        }
                        else {
                            BitmapFont2.bodyFont.drawString(graphics, ConfigSync.stringTable[constantTable[58]], this.optionalField.originX + constantTable[10], this.optionalField.offsetY + constantTable[10], constantTable[1]);
                        }
                    }
                }
            }
            else {
                // Narrow screens: captions to the left of the fields.
                if (isNonZero(this.nameField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    // Captions sit constantTable[36] left of the field, the same distance the
                    // constructor uses as row spacing, and use titleFont whatever the focus.
                    BitmapFont2.titleFont.drawString(graphics, StringConstants2.nameCaption, this.nameField.originX - constantTable[36], this.nameField.offsetY + constantTable[0], constantTable[1]);
                }
                if (isNonZero(this.passwordField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    BitmapFont2.titleFont.drawString(graphics, StringConstants2.passwordCaption, this.passwordField.originX - constantTable[36], this.passwordField.offsetY + constantTable[0], constantTable[1]);
                }
                if (isNonZero(this.altLayout ? 1 : 0)) {
                    // The confirm and optional captions show whether or not those fields hold
                    // text. The confirm caption is split into two lines, above and below the
                    // field's y.
                    BitmapFont2.titleFont.drawString(graphics, StringConstants2.retypeCaption, this.confirmField.originX - constantTable[36], this.confirmField.offsetY - constantTable[3], constantTable[1]);
                    BitmapFont2.titleFont.drawString(graphics, StringConstants2.passwordCaption, this.confirmField.originX - constantTable[36], this.confirmField.offsetY + constantTable[59], constantTable[1]);
                    BitmapFont2.titleFont.drawString(graphics, ConfigSync.stringTable[constantTable[58]], this.optionalField.originX - constantTable[36], this.optionalField.offsetY + constantTable[10], constantTable[1]);
                }
            }
        }
        else if (isNotNull(this.lines)) {
            // Tip lines are drawn from half the screen width, starting where the bevel box's top
            // would be, one line every constantTable[60] pixels.
            for (int i = constantTable[1]; isLess(i, this.lines.length); ++i) {
                BitmapFont2.listFont.drawStringLayered(graphics, this.lines[i], GameLoop3.screenWidth / constantTable[5], this.nameField.offsetY - constantTable[53] + i * constantTable[60], constantTable[5], BitmapFont2.bodyFont);
            }
        }
        // A stringTable entry is drawn at the top right, constantTable[10] in from the edges,
        // whichever branch ran above.
        final String string = ConfigSync.stringTable[constantTable[61]];
        BitmapFont2.bodyFont.drawString(graphics, string, GameLoop3.screenWidth - constantTable[10], constantTable[10], constantTable[3]);
        // The base class draws last, so its content lands over the form.
        super.applyTo(graphics);
    }
    
    /**
     * Opens the screen straight on the four-field form. It repeats register's setup of slide,
     * anchor, configure, currentScreen, target, hud and useAltLayout. It writes no stored key,
     * keeps queued input and the music, and leaves field focus as it was. It gives the left key a
     * stringTable label and id constantTable[22].
     */
    public final void setActive(final boolean b) {
        this.altLayout = (constantTable[3] != 0);
        this.slideOffset = constantTable[19];
        Registry3.anchorY = GameLoop3.screenHeight;
        if (isEqual(GameLoop3.mode, constantTable[5])) {
            GameLoop3.configure(constantTable[1]);
        }
        else {
            GameLoop3.configure(TileMapRenderer.layerCode);
        }
        super.register();
        GameLoop3.currentScreen = this;
        if (isNotNull(Registry3.target)) {
            Registry3.target = null;
        }
        if (isNotNull(GameLoop3.hud)) {
            GameLoop3.hud = new ItemMenu2();
        }
        GameLoop3.useAltLayout = (constantTable[1] != 0);
        super.leftNeighbor = (this.menuCommand = new Widget4(ConfigSync.stringTable[constantTable[21]], this, constantTable[22], null));
    }
    
    @Override
    public final void reset() {
        // frameCount advances 1 per frame. Once it passes screenWidth * 3 + constantTable[16], it
        // wraps back to constantTable[16].
        if (isGreater(Registry3.frameCount += constantTable[3], GameLoop3.screenWidth * constantTable[6] + constantTable[16])) {
            Registry3.frameCount = constantTable[16];
        }
        // Fields tick every frame; confirm and optional tick only on the four-field form.
        this.nameField.tick();
        this.passwordField.tick();
        if (isNonZero(this.altLayout ? 1 : 0)) {
            this.confirmField.tick();
            this.optionalField.tick();
        }
        if (isDifferent(this.slideTarget, this.slideOffset)) {
            this.slideOffset += this.slideTarget - this.slideOffset >> constantTable[3];
        }
        // Soft keys are chosen anew each frame. When useAltLayout is set, the up key is cleared
        // and the right key takes register or OK. Otherwise the up key follows altLayout and then
        // the row: register on the form, toggle on row 2, register on row 3, OK on rows 0 and 1.
        if (isNonZero(GameLoop3.useAltLayout ? 1 : 0)) {
            super.upNeighbor = null;
            if (isNonZero(this.altLayout ? 1 : 0)) {
                super.rightNeighbor = this.registerCommand;
            }
            else {
                super.rightNeighbor = this.okCommand;
            }
        }
        else if (isNonZero(this.altLayout ? 1 : 0)) {
            super.upNeighbor = this.registerCommand;
        }
        else if (isEqual(this.cursorRow, constantTable[5])) {
            super.upNeighbor = this.toggleCommand;
            if (isNonZero(this.menuOpen ? 1 : 0)) {
                // The text is rewritten every frame, so a change to menuOpen from a tap or from
                // 2001 shows on the next frame.
                super.upNeighbor.text = StringConstants2.toggleOnLabel;
            }
            else {
                super.upNeighbor.text = StringConstants2.toggleOffLabel;
            }
        }
        else if (isEqual(this.cursorRow, constantTable[6])) {
            super.upNeighbor = this.registerCommand;
        }
        else {
            super.upNeighbor = this.okCommand;
        }
        // Bouncing animation state.
        if (isNonNegative(this.bounceVelocity)) {
            this.bounceOffset += this.bounceDirection * this.bounceVelocity;
            this.bounceVelocity += this.bounceDirection * this.bounceAcceleration;
            if (isNotPositive(this.bounceVelocity)) {
                this.bounceDirection = -this.bounceDirection;
            }
            if (isPositive(this.bounceOffset)) {
                this.bounceDirection = -this.bounceDirection;
                this.bounceVelocity -= constantTable[5] * this.bounceAcceleration;
            }
        }
        // Cycle to the next tip text at a fixed frame interval.
        if (isNonNegative(this.frameIndex) && isZero(GameLoop3.frameCount % constantTable[16])) {
            this.frameIndex += constantTable[3];
            if (isAtLeast(this.frameIndex, StringConstants2.tabLabels.length)) {
                this.frameIndex = constantTable[1];
            }
            this.lines = BitmapFont2.listFont.wrapLines(StringConstants2.tabLabels[this.frameIndex], GameLoop3.screenWidth - constantTable[49]);
        }
    }
    
    /**
     * Reloads sharedImage from the same resource name the static initializer uses, replacing the
     * current reference.
     */
    public static void loadSharedImage() {
        LoginScreen.sharedImage = GameLoop3.openResource(new String(new char[] { (char)LoginScreen.constantTable[2], (char)LoginScreen.constantTable[4], (char)LoginScreen.constantTable[4], (char)LoginScreen.constantTable[7], (char)LoginScreen.constantTable[9], (char)LoginScreen.constantTable[11], (char)LoginScreen.constantTable[13] }));
    }
    
    @Override
    public final void updateState() {
        // enabledFlags[2] moves up and enabledFlags[constantTable[24]] moves down. Both wrap
        // across rows 0 to 3, on the login form too: up from row 0 goes to 3, and down from row 3
        // goes to 0.
        if (isNonZero(GameLoop3.enabledFlags[constantTable[5]] ? 1 : 0)) {
            this.cursorRow -= constantTable[3];
            if (isNegative(this.cursorRow)) {
                this.cursorRow = constantTable[6];
            }
        }
        else if (isNonZero(GameLoop3.enabledFlags[constantTable[24]] ? 1 : 0)) {
            this.cursorRow += constantTable[3];
            if (isGreater(this.cursorRow, constantTable[6])) {
                this.cursorRow = constantTable[1];
            }
        }
        // On any arrow press the flags are cleared, and focus and the right key are reassigned for
        // the new row.
        if (!isZero(GameLoop3.enabledFlags[constantTable[5]] ? 1 : 0) || isNonZero(GameLoop3.enabledFlags[constantTable[24]] ? 1 : 0)) {
            GameLoop3.initFlags();
            // Row 0 is name, 1 is password, 2 is confirm and 3 is optional. Outside altLayout,
            // rows 2 and 3 leave no field focused, and the right soft key asks for a new password.
            if (isEqual(this.cursorRow, constantTable[3])) {
                this.nameField.finished = (constantTable[1] != 0);
                this.passwordField.finished = (constantTable[3] != 0);
                this.confirmField.finished = (constantTable[1] != 0);
                this.optionalField.finished = (constantTable[1] != 0);
                super.rightNeighbor = this.passwordField.popup;
            }
            else if (isZero(this.cursorRow)) {
                this.nameField.finished = (constantTable[3] != 0);
                this.passwordField.finished = (constantTable[1] != 0);
                this.confirmField.finished = (constantTable[1] != 0);
                this.optionalField.finished = (constantTable[1] != 0);
                super.rightNeighbor = this.nameField.popup;
            }
            else {
                this.nameField.finished = (constantTable[1] != 0);
                this.passwordField.finished = (constantTable[1] != 0);
                if (isNonZero(this.altLayout ? 1 : 0)) {
                    if (isEqual(this.cursorRow, constantTable[5])) {
                        this.confirmField.finished = (constantTable[3] != 0);
                        this.optionalField.finished = (constantTable[1] != 0);
                        super.rightNeighbor = this.confirmField.popup;
                    }
                    else if (isEqual(this.cursorRow, constantTable[6])) {
                        this.optionalField.finished = (constantTable[3] != 0);
                        this.confirmField.finished = (constantTable[1] != 0);
                        super.rightNeighbor = this.optionalField.popup;
                    }
                }
                else {
                    super.rightNeighbor = this.recoverCommand;
                }
            }
        }
        // Pointer taps select the field under the pointer and its row's right soft key, as the
        // arrows do (but where the fourth field reaches into the soft keys' band, on the touch
        // layout's short screen: a tap there is a label's).
        if (isNonZero(GameLoop3.initialized2 ? 1 : 0)) {
            // Taps are tested in row order, and the first field wins whose rectangle (originX,
            // offsetY, panelWidth, viewWidth) GameLoop3.isAreaFree reports. Taps change only
            // cursorRow and the right key, not the focus flags.
            if (isNonZero(GameLoop3.isAreaFree(this.nameField.originX, this.nameField.offsetY, this.nameField.panelWidth, this.nameField.viewWidth) ? 1 : 0)) {
                this.cursorRow = constantTable[1];
                super.rightNeighbor = this.nameField.popup;
            }
            else if (isNonZero(GameLoop3.isAreaFree(this.passwordField.originX, this.passwordField.offsetY, this.passwordField.panelWidth, this.passwordField.viewWidth) ? 1 : 0)) {
                this.cursorRow = constantTable[3];
                super.rightNeighbor = this.passwordField.popup;
            }
            else {
                if (isNonZero(this.altLayout ? 1 : 0)) {
                    if (isNonZero(GameLoop3.isAreaFree(this.confirmField.originX, this.confirmField.offsetY, this.confirmField.panelWidth, this.confirmField.viewWidth) ? 1 : 0)) {
                        this.cursorRow = constantTable[5];
                        super.rightNeighbor = this.confirmField.popup;
                    }
                    else if (isNonZero(GameLoop3.isAreaFree(this.optionalField.originX, this.optionalField.offsetY, this.optionalField.panelWidth, this.optionalField.viewWidth) ? 1 : 0) && isLess(GameLoop3.lastHeight, GameLoop3.screenHeight - Cell3.tileSize - 5)) {
                        this.cursorRow = constantTable[6];
                        super.rightNeighbor = this.optionalField.popup;
                    }
                }
                else if (isNonZero(GameLoop3.isAreaFree(this.nameField.originX - constantTable[34], GameLoop3.halfHeight + constantTable[49], constantTable[26], constantTable[34]) ? 1 : 0)) {
                    this.menuOpen = ((isZero(this.menuOpen ? 1 : 0) ? constantTable[3] : constantTable[1]) != 0);
                    this.cursorRow = constantTable[5];
                    super.rightNeighbor = this.recoverCommand;
                }
            }
        }
        // The base class sees this frame's flags before they are cleared again.
        super.updateState();
        GameLoop3.initFlags();
    }
    
    private static boolean isNegative(final int a) {
        return a < 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    @Override
    public final void onAction(final int n, final Object o) {
        switch (n) {
            case 1002: {
                // Focus goes to the name field and the other three flags are cleared. The left key
                // becomes a back command whose id leads to 10021.
                this.altLayout = (constantTable[3] != 0);
                this.confirmField.finished = (constantTable[1] != 0);
                this.optionalField.finished = (constantTable[1] != 0);
                this.passwordField.finished = (constantTable[1] != 0);
                this.nameField.finished = (constantTable[3] != 0);
                // The cursor row follows the focus (the register key sits on row 3).
                this.cursorRow = constantTable[1];
                super.rightNeighbor = this.nameField.popup;
                super.leftNeighbor = new Widget4(StringConstants2.backLabel, this, constantTable[62], null);
                break;
            }
            case 10021: {
                // optionalField.finished is not cleared here, but setLevel and reset pass over the
                // last two fields while altLayout is false. The left key goes back to the saved
                // menuCommand.
                this.altLayout = (constantTable[1] != 0);
                this.confirmField.finished = (constantTable[1] != 0);
                this.passwordField.finished = (constantTable[1] != 0);
                this.nameField.finished = (constantTable[3] != 0);
                this.cursorRow = constantTable[1];
                super.rightNeighbor = this.nameField.popup;
                super.leftNeighbor = this.menuCommand;
                break;
            }
            case 10041: {
                // 10041 stores 0 and 10042 stores 1 under the key that 1004 reads back: a stored 1
                // makes the menu offer continue, and anything else offers new game. Both then show
                // the restart notice with id constantTable[91].
                FileCache.writeInt(new String(new char[] { (char)LoginScreen.constantTable[64], (char)LoginScreen.constantTable[17], (char)LoginScreen.constantTable[65], (char)LoginScreen.constantTable[46], (char)LoginScreen.constantTable[14], (char)LoginScreen.constantTable[15], (char)LoginScreen.constantTable[9], (char)LoginScreen.constantTable[66], (char)LoginScreen.constantTable[44], (char)LoginScreen.constantTable[68] }), constantTable[1]);
                GameLoop3.showIndexedScreen(StringConstants2.restartNotice, constantTable[91], null);
                break;
            }
            case 10042: {
                FileCache.writeInt(new String(new char[] { (char)LoginScreen.constantTable[64], (char)LoginScreen.constantTable[17], (char)LoginScreen.constantTable[65], (char)LoginScreen.constantTable[46], (char)LoginScreen.constantTable[14], (char)LoginScreen.constantTable[15], (char)LoginScreen.constantTable[9], (char)LoginScreen.constantTable[66], (char)LoginScreen.constantTable[44], (char)LoginScreen.constantTable[68] }), constantTable[3]);
                GameLoop3.showIndexedScreen(StringConstants2.restartNotice, constantTable[91], null);
                break;
            }
            case 10061: {
                // Closes the dialog and re-enables the game.
                GameLoop3.closeDialog();
                Game.instance.enable();
                break;
            }
            case 2000: {
                // Copies name and password to MainMenu only when both are non-empty;
                // GameLoop3.panel.register() runs either way.
                if (isZero(this.nameField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0) && isZero(this.passwordField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    MainMenu.label = this.nameField.getText();
                    MainMenu.subtitleText = this.passwordField.getText();
                }
                GameLoop3.panel.register();
                break;
            }
            case 2001: {
                if (isNonZero(this.menuOpen ? 1 : 0)) {
                    this.menuOpen = (constantTable[1] != 0);
                    break;
                }
                this.menuOpen = (constantTable[3] != 0);
                break;
            }
            case 200422: {
                // Sends the recovery message built from the name that 20041 captured.
                GameLoop3.dispatchOnly(StringConstants2.format(StringConstants2.recoveryFormat, this.enteredText));
                break;
            }
            case 20041: {
                // Reads the recovery dialog's text before closing it. An empty entry stops with a
                // message; otherwise a confirm screen offers next (constantTable[92]) and cancel
                // (constantTable[93]).
                this.enteredText = GameLoop3.session.input.getText().toString();
                GameLoop3.closeDialog();
                if (isNonZero(this.enteredText.equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    GameLoop3.dispatchOnly(StringConstants2.emptyInput);
                    break;
                }
                GameLoop3.showScreen(StringConstants2.confirmTitleAlt, new Widget4(StringConstants2.nextLabel, this, constantTable[92], null), new Widget4(StringConstants2.cancelLabel, this, constantTable[93], null));
                break;
            }
            case 2003: {
                // 2003 and 20052 run the same command string from ConfigSync.stringTable.
                Game.execute(ConfigSync.stringTable[constantTable[87]]);
                break;
            }
            case 20051: {
                Registry3.getOverlay().refresh();
                break;
            }
            case 20052: {
                Game.execute(ConfigSync.stringTable[constantTable[87]]);
                break;
            }
            case 200421: {
                GameLoop3.closeDialog();
                // Same loading sequence as startSession, but it sends the captured recovery name
                // instead of a login.
                final String text = this.enteredText;
                BoardSettingsHolder.instance = BoardSettingsHolder.values[constantTable[1]];
                GameLoop3.showLoading(StringConstants2.loadingTitle);
                GameLoop3.instance.requestRepaint();
                GameLoop3.showLoading(StringConstants2.sendingLabel);
                PacketSender3.getInstance().sendName(text);
                break;
            }
            case 1010: {
                // Flips reduced colour, turns fullscreen off, resizes the screen, then stores 1
                // for reduced colour or 2 for full colour.
                GameLoop3.reducedColor = ((isZero(GameLoop3.reducedColor ? 1 : 0) ? constantTable[3] : constantTable[1]) != 0);
                GameLoop3.fullscreen = (constantTable[1] != 0);
                GameLoop3.updateScreenSize();
                FileCache.writeInt(new String(new char[] { (char)LoginScreen.constantTable[15], (char)LoginScreen.constantTable[11], (char)LoginScreen.constantTable[15], (char)LoginScreen.constantTable[64], (char)LoginScreen.constantTable[17], (char)LoginScreen.constantTable[13], (char)LoginScreen.constantTable[26], (char)LoginScreen.constantTable[15], (char)LoginScreen.constantTable[16] }), isNonZero(GameLoop3.reducedColor ? 1 : 0) ? constantTable[3] : constantTable[5]);
                break;
            }
            case 1009: {
                FileCache.clearAll();
                break;
            }
            case 1011: {
                GameLoop3.hud.changed = (constantTable[1] != 0);
                // A running session handed back here is stopped. Any other object is prepared, as
                // a TimedLoader through loadState or, failing that, as a ScheduledUpdater through
                // initialize, and then started. The menu built by 1004 passes the running instance
                // when one exists, which is how the same entry stops it.
                if (isSame(o, BackgroundSessionWorker.activeSession)) {
                    GameLoop3.taskQueue.stop();
                    break;
                }
                if (o instanceof TimedLoader) {
                    ((TimedLoader) o).loadState();
                } else {
                    ((ScheduledUpdater) o).initialize();
                }
                GameLoop3.taskQueue.start((BaseComponent) o);
                break;
            }
            case 1012: {
                GameLoop3.hud.changed = (constantTable[1] != 0);
                ((Board4) o).show();
                break;
            }
            case 1013: {
                GameLoop3.hud.changed = (constantTable[1] != 0);
                // Attaches the passed settings form to the scope owned by Game.instance.
                ScopeRegistry.forOwner(Game.instance).attach((Component) o);
                break;
            }
            case 1014: {
                GameLoop3.hud.changed = (constantTable[1] != 0);
                new SettingsDialog3();
                break;
            }
            case 1015: {
                GameLoop3.hud.changed = (constantTable[1] != 0);
                new WordListManager().refreshView();
                break;
            }
            case 1007: {
                // Flips SoundManager.disabled. When it becomes true, muted is cleared and 1 is
                // stored; when it becomes false, playback stops, all sounds pause and 2 is stored.
                // The 1004 menu shows onLabel while disabled is true.
                SoundManager.disabled = ((isZero(SoundManager.disabled ? 1 : 0) ? constantTable[3] : constantTable[1]) != 0);
                if (isNonZero(SoundManager.disabled ? 1 : 0)) {
                    SoundManager.muted = (constantTable[1] != 0);
                    FileCache.writeInt(new String(new char[] { (char)LoginScreen.constantTable[44], (char)LoginScreen.constantTable[45], (char)LoginScreen.constantTable[48], (char)LoginScreen.constantTable[17], (char)LoginScreen.constantTable[76], (char)LoginScreen.constantTable[11], (char)LoginScreen.constantTable[16] }), constantTable[3]);
                    break;
                }
                SoundManager.stopCurrent();
                SoundManager.pauseAll();
                FileCache.writeInt(new String(new char[] { (char)LoginScreen.constantTable[44], (char)LoginScreen.constantTable[45], (char)LoginScreen.constantTable[48], (char)LoginScreen.constantTable[17], (char)LoginScreen.constantTable[76], (char)LoginScreen.constantTable[11], (char)LoginScreen.constantTable[16] }), constantTable[5]);
                break;
            }
            case 1003: {
                try {
                    // A ResourceException is printed, and its text is shown on a screen with id
                    // 8882 instead of propagating.
                    Game.instance.checkName(ConfigSync.stringTable[constantTable[63]]);
                }
                catch (ResourceException ex) {
                    ex.printStackTrace();
                    GameLoop3.showIndexedScreen(ex.toString(), 8882, null);
                }
                break;
            }
            case 1004: {
                // Rebuilds the options menu on each call. It holds continue or new game (only when
                // useAltLayout is clear), sound, graphics (only when it is set), quit, layout, the
                // world entries when LookupTables3.getCurrent() is non-null, and exit.
                final SyncVector5 elements = new SyncVector5();
                final int savedChoice = FileCache.readInt(new String(new char[] { (char)LoginScreen.constantTable[64], (char)LoginScreen.constantTable[17], (char)LoginScreen.constantTable[65], (char)LoginScreen.constantTable[46], (char)LoginScreen.constantTable[14], (char)LoginScreen.constantTable[15], (char)LoginScreen.constantTable[9], (char)LoginScreen.constantTable[66], (char)LoginScreen.constantTable[44], (char)LoginScreen.constantTable[68] }));
                if (isZero(GameLoop3.useAltLayout ? 1 : 0)) {
                    if (isEqual(savedChoice, constantTable[3])) {
                        elements.addElement(new Widget4(StringConstants2.continueLabel, this, constantTable[69], null));
                    }
                    else {
                        elements.addElement(new Widget4(StringConstants2.newGameLabel, this, constantTable[70], null));
                    }
                }
                // Each label joins the name, a separator character from constantTable[71] and the
                // on/off state.
                elements.addElement(new Widget4(StringConstants2.soundLabel + new String(new char[] { (char)LoginScreen.constantTable[71] }) + (isNonZero(SoundManager.disabled ? 1 : 0) ? StringConstants2.onLabel : StringConstants2.offLabel), this, constantTable[72], null));
                if (isNonZero(GameLoop3.useAltLayout ? 1 : 0)) {
                    elements.addElement(new Widget4(StringConstants2.graphicsLabel + ConfigSync.stringTable[constantTable[73]] + (isNonZero(GameLoop3.reducedColor ? 1 : 0) ? StringConstants2.graphicsLowLabel : StringConstants2.graphicsHighLabel), this, constantTable[74], null));
                }
                // The exit question (1006) and the layout question (1005), which nothing else asks.
                elements.addElement(new Widget4(StringConstants2.labelQuit, this, 1006, null));
                elements.addElement(new Widget4(StringConstants2.layoutTitle, this, 1005, null));
                // In the world the menu holds the automated session (GameLoop3.taskQueue): the
                // running one, by its name, stops; else the marked entry's work (TimedLoader) or the
                // hunt of the player's level band (ScheduledUpdater) starts. Then the session's
                // settings form (Board4.dialog).
                if (!isNull(LookupTables3.getCurrent())) {
                    // First the forms that store their own settings (read back at the start,
                    // GameLoop3), each by its title: the window dialog's and the word list's are
                    // their panels' (SettingsDialog3, WordListManager.constants[8]).
                    final Config5 config = new Config5();
                    elements.addElement(new Widget4(config.getTitle(), this, 1013, config));
                    final SettingsStore6 store = new SettingsStore6();
                    elements.addElement(new Widget4(store.getTitle(), this, 1013, store));
                    elements.addElement(new Widget4(ConfigSync.stringTable[497], this, 1014, null));
                    elements.addElement(new Widget4(ConfigSync.stringTable[436], this, 1015, null));
                    final BaseComponent running = BackgroundSessionWorker.activeSession;
                    // Reuses the running session when it is of this type, so its entry reads on
                    // and, through 1011, stops it; otherwise a new instance is offered whose entry
                    // reads off.
                    final BaseComponent loader = running instanceof TimedLoader ? running : new TimedLoader();
                    elements.addElement(new Widget4(loader + new String(new char[] { (char)LoginScreen.constantTable[71] }) + (isSame(loader, running) ? StringConstants2.onLabel : StringConstants2.offLabel), this, 1011, loader));
                    final BaseComponent session = running instanceof ScheduledUpdater ? running : new ScheduledUpdater();
                    elements.addElement(new Widget4(session + new String(new char[] { (char)LoginScreen.constantTable[71] }) + (isSame(session, running) ? StringConstants2.onLabel : StringConstants2.offLabel), this, 1011, session));
                    final Board4 dialog = Board4.dialog();
                    elements.addElement(new Widget4(dialog.form.getTitle(), this, 1012, dialog));
                }
                // Exit is offered only while this screen is GameLoop3.currentScreen.
                if (isSame(GameLoop3.currentScreen, this)) {
                    elements.addElement(new Widget4(StringConstants2.exitLabel, this, constantTable[75], null));
                }
                GameLoop3.hud.setItems(elements);
                break;
            }
            case 2005: {
                // Shows a stringTable prompt. OK reports constantTable[90] back here, and cancel
                // goes to GameLoop3.instance with constantTable[82].
                GameLoop3.showScreen(ConfigSync.stringTable[constantTable[89]], new Widget4(StringConstants2.okLabel, this, constantTable[90], null), new Widget4(StringConstants2.cancelLabel, GameLoop3.instance, constantTable[82], null));
                break;
            }
            case 2004: {
                // Opens the recovery input dialog; its OK id, constantTable[88], comes back here.
                GameLoop3.session.begin(StringConstants2.recoveryPrompt, new Widget4(StringConstants2.okLabel, this, constantTable[88], null), constantTable[1]);
                break;
            }
            case 2002: {
                // On the two-field form the register key opens the registration form (1002).
                if (isZero(this.altLayout ? 1 : 0)) {
                    this.onAction(1002, o);
                    break;
                }
                // Validate the registration form.
                if (isNonZero(this.nameField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    GameLoop3.dispatchOnly(StringConstants2.emptyInput);
                    break;
                }
                for (final char c : this.nameField.getText().toCharArray()) {
                    // The first character that fails TextInputPanel.isEditableChar shows the
                    // message and returns at once.
                    if (isZero(TextInputPanel.isEditableChar(c) ? 1 : 0)) {
                        GameLoop3.dispatchOnly(StringConstants2.invalidChars);
                        return;
                    }
                }
                if (isNonZero(this.passwordField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    GameLoop3.dispatchOnly(StringConstants2.emptyPassword);
                    break;
                }
                if (isNonZero(this.confirmField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    GameLoop3.dispatchOnly(StringConstants2.emptyConfirm);
                    break;
                }
                this.confirmField.getText().equals(new String(new char[constantTable[1]]));
                if (isLess(this.nameField.getText().length(), constantTable[10])) {
                    GameLoop3.dispatchOnly(StringConstants2.shortName);
                    break;
                }
                if (isZero(this.passwordField.getText().equals(this.confirmField.getText()) ? 1 : 0)) {
                    GameLoop3.dispatchOnly(StringConstants2.mismatchPassword);
                    break;
                }
                // A non-empty optional field goes through the confirm box, whose yes command is id
                // 4000. An empty one gets a plain confirm screen with id 4001. Both ids end in
                // startSession.
                if (isZero(this.optionalField.getText().equals(new String(new char[constantTable[1]])) ? 1 : 0)) {
                    // The message joins registerConfirmParts[0], a separator, the name, a
                    // stringTable piece and registerConfirmParts[1]. bindings becomes the active
                    // screen directly; yes reports constantTable[84], and cancel goes to
                    // GameLoop3.instance.
                    GameLoop3.bindings.init(StringConstants2.registerConfirmParts[constantTable[1]] + new String(new char[] { (char)LoginScreen.constantTable[71] }) + this.nameField.getText() + ConfigSync.stringTable[constantTable[83]] + StringConstants2.registerConfirmParts[constantTable[3]], new Widget4(StringConstants2.yesLabel, this, constantTable[84], null), (Widget4) null, new Widget4(StringConstants2.cancelLabel, GameLoop3.instance, constantTable[82], null));
                    GameLoop3.activeScreen = GameLoop3.bindings;
                    break;
                }
                // Confirm reports constantTable[86] back here, and cancel goes to
                // GameLoop3.instance.
                GameLoop3.showScreen(ConfigSync.stringTable[constantTable[85]], new Widget4(StringConstants2.confirmLabel, this, constantTable[86], null), new Widget4(StringConstants2.cancelLabel, GameLoop3.instance, constantTable[82], null));
                break;
            }
            case 1005: {
                // Layout question; its two answers report constantTable[78] and constantTable[80].
                GameLoop3.showScreen(StringConstants2.layoutTitle, new Widget4(ConfigSync.stringTable[constantTable[77]], this, constantTable[78], null), new Widget4(ConfigSync.stringTable[constantTable[79]], this, constantTable[80], null));
                break;
            }
            case 1006: {
                // Quit question; yes reports constantTable[81], and cancel goes to
                // GameLoop3.instance.
                GameLoop3.showScreen(StringConstants2.confirmTitle, new Widget4(StringConstants2.yesLabel, this, constantTable[81], null), new Widget4(StringConstants2.cancelLabel, GameLoop3.instance, constantTable[82], null));
                break;
            }
            case 3001: {
                // 3001 and 3000 store GameLoop3.useAltLayout as set or clear, then close the
                // dialog.
                applySetting(constantTable[3] != 0);
                GameLoop3.closeDialog();
                break;
            }
            case 3000: {
                applySetting(constantTable[1] != 0);
                GameLoop3.closeDialog();
                break;
            }
            case 4001: {
                // 4000 and 4001 both log in with the current name.
                this.startSession(this.nameField.getText());
                break;
            }
            case 4000: {
                this.startSession(this.nameField.getText());
                break;
            }
            default: {
                // Board setting choices from the options menu.
                if (isAtLeast(n, constantTable[94]) && isLess(n, constantTable[94] + BoardSettingsHolder.ids.length)) {
                    final int settingIndex = BoardSettingsHolder.ids[n - constantTable[94]];
                    GameLoop3.hud.changed = (constantTable[1] != 0);
                    BoardSettingsHolder.instance = BoardSettingsHolder.values[settingIndex];
                    BoardSettingsHolder.flags = BoardSettingsHolder.levels[settingIndex];
                    BoardSettingsHolder.kindRef = BoardSettingsHolder.kinds[settingIndex];
                    FileCache.writeInt(new String(new char[] { (char)LoginScreen.constantTable[44], (char)LoginScreen.constantTable[11], (char)LoginScreen.constantTable[16], (char)LoginScreen.constantTable[48], (char)LoginScreen.constantTable[95], (char)LoginScreen.constantTable[14], (char)LoginScreen.constantTable[96], (char)LoginScreen.constantTable[95], (char)LoginScreen.constantTable[14] }), BoardSettingsHolder.ids[settingIndex]);
                    break;
                }
                break;
            }
        }
    }
    
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    // Values used as indices, command ids, sizes and encoded characters.
    private static void initConstants() {
        // Runs once, from the static initializer.
        LoginScreen.constantTable = new int[97];
        LoginScreen.constantTable[0] = 93 + 59 - 98 + 93 ^ 14 + 70 - 43 + 107;
        // 3 & ~3 is 0, and the lengths of one, two and three spaces below give 1, 2 and 3.
        LoginScreen.constantTable[1] = "   ".length() & ~"   ".length();
        LoginScreen.constantTable[2] = 0x21 ^ 0xe;
        LoginScreen.constantTable[3] = " ".length();
        LoginScreen.constantTable[4] = 0x20 ^ 0x54;
        LoginScreen.constantTable[5] = "  ".length();
        LoginScreen.constantTable[6] = "   ".length();
        LoginScreen.constantTable[7] = 0xbc ^ 0x92;
        LoginScreen.constantTable[8] = 0xb0 ^ 0xb8 ^ (0x75 ^ 0x79);
        LoginScreen.constantTable[9] = 0x7f ^ 0xf;
        LoginScreen.constantTable[10] = 0x82 ^ 0x87;
        LoginScreen.constantTable[11] = 0xa3 ^ 0x97 ^ (0x74 ^ 0x2e);
        LoginScreen.constantTable[12] = 0x4d ^ 0x1b ^ (0x7e ^ 0x2e);
        LoginScreen.constantTable[13] = 0x43 ^ 0x59 ^ (0x64 ^ 0x19);
        LoginScreen.constantTable[14] = 0xd1 ^ 0xa3;
        LoginScreen.constantTable[15] = 0xc9 ^ 0xa8;
        LoginScreen.constantTable[16] = 117 + 47 - 111 + 143 ^ 105 + 117 - 124 + 62;
        LoginScreen.constantTable[17] = 0xe8 ^ 0x87;
        LoginScreen.constantTable[18] = 0x52 ^ 0x3f;
        // Negative start value that register and setActive give slideOffset.
        LoginScreen.constantTable[19] = -(0x72 ^ 0x40);
        LoginScreen.constantTable[20] = -(~0x6a50 & 0x7a53) & (~0x6800 & 0x7fd7);
        LoginScreen.constantTable[21] = -(~0x10ab & 0x3eff) & (~0 & 0x2fff);
        LoginScreen.constantTable[22] = ~0x3100 & 0x7f53;
        LoginScreen.constantTable[23] = 37 + 154 - 99 + 63 ^ 46 + 145 - 162 + 120;
        LoginScreen.constantTable[24] = 0x84 ^ 0x8c;
        LoginScreen.constantTable[25] = (0xfb ^ 0x8a) + (77 + 110 - 51 + 9) - (30 + 170 - 67 + 48) + (0x4b ^ 0x30);
        LoginScreen.constantTable[26] = 0x2b ^ 0x23 ^ (0x1b ^ 0x43);
        LoginScreen.constantTable[27] = "  ".length() ^ (0x34 ^ 0x77);
        LoginScreen.constantTable[28] = 0x71 ^ 0x66 ^ (0x29 ^ 0x20);
        LoginScreen.constantTable[29] = 98 + 5 - 22 + 54;
        LoginScreen.constantTable[30] = 0x4b ^ 0x42 ^ (0x69 ^ 0x50);
        LoginScreen.constantTable[31] = 122 + 113 - 231 + 151;
        LoginScreen.constantTable[32] = 0x10 ^ 0x21;
        LoginScreen.constantTable[33] = 107 + 96 - 121 + 78;
        LoginScreen.constantTable[34] = 130 + 162 - 150 + 36 ^ 95 + 115 - 103 + 59;
        LoginScreen.constantTable[35] = 0x54 ^ 0x5f ^ (0x22 ^ 0x10);
        LoginScreen.constantTable[36] = 0x12 ^ 0x31;
        LoginScreen.constantTable[37] = ~0x1c80 & 0x1efb;
        LoginScreen.constantTable[38] = ~0x1e05 & 0x1f37;
        LoginScreen.constantTable[39] = -(0xa1 ^ 0xab) & (~0x2824 & 0x2ffd);
        LoginScreen.constantTable[40] = -(~0x1502 & 0x7d0b) & (~0 & 0x6fd9);
        LoginScreen.constantTable[41] = ~0xd & 0x7df;
        LoginScreen.constantTable[42] = -(~0x43ca & 0x5bce) & (~0x20 & 0x1ff7);
        LoginScreen.constantTable[43] = ~0x3014 & 0x3154;
        LoginScreen.constantTable[44] = 0xfe ^ 0xc2 ^ (0x7b ^ 0x2e);
        LoginScreen.constantTable[45] = 23 + 48 - -95 + 29 ^ 104 + 126 - 204 + 150;
        LoginScreen.constantTable[46] = 0x48 ^ 0xf;
        LoginScreen.constantTable[47] = 80 + 115 - 163 + 118 ^ 155 + 55 - 15 + 1;
        LoginScreen.constantTable[48] = (0xd1 ^ 0x96) & ~(0xdf ^ 0x98) ^ (0x28 ^ 0x7b);
        LoginScreen.constantTable[49] = 0x58 ^ 0x70;
        LoginScreen.constantTable[50] = 0xf7 ^ 0x97 ^ (0x34 ^ 0x79);
        LoginScreen.constantTable[51] = 217 + 163 - 191 + 31;
        LoginScreen.constantTable[52] = 0xca ^ 0xae ^ (0x15 ^ 0x24);
        LoginScreen.constantTable[53] = 125 + 82 - 104 + 67 ^ 25 + 93 - -26 + 21;
        LoginScreen.constantTable[54] = 54 + 8 - 12 + 120;
        LoginScreen.constantTable[55] = 121 + 93 - 119 + 55;
        LoginScreen.constantTable[56] = 115 + 175 - 76 + 22 ^ 118 + 1 - 107 + 170;
        LoginScreen.constantTable[57] = 0xbb ^ 0x9c ^ (0x6a ^ 0x7f);
        LoginScreen.constantTable[58] = -(~0x4f5c & 0x5fdf) & (~0x6c00 & 0x7efe);
        LoginScreen.constantTable[59] = 0x77 ^ 0x7a;
        LoginScreen.constantTable[60] = 79 + 77 - 110 + 98 ^ 28 + 0 - -29 + 97;
        LoginScreen.constantTable[61] = 0x8e ^ 0xb9;
        LoginScreen.constantTable[62] = ~0x4848 & 0x6f6d;
        LoginScreen.constantTable[63] = ~0x7980 & 0x7bfd;
        LoginScreen.constantTable[64] = 0x3e ^ 0x11 ^ (0x46 ^ 5);
        LoginScreen.constantTable[65] = 91 + 201 - 134 + 87 ^ 3 + 125 - 27 + 29;
        LoginScreen.constantTable[66] = 0x62 ^ 0xa;
        LoginScreen.constantTable[67] = 0x47 ^ 0x5f ^ (0x22 ^ 0x33);
        LoginScreen.constantTable[68] = 0x48 ^ 0x2b;
        LoginScreen.constantTable[69] = -"   ".length() & (~4 & 0x273f);
        LoginScreen.constantTable[70] = -(~0x2699 & 0x769f) & (~0x8c0 & 0x7fff);
        LoginScreen.constantTable[71] = 0xe1 ^ 0xa9 ^ (0x65 ^ 0xd);
        LoginScreen.constantTable[72] = -(~0xc86 & 0x5c87) & (~0x400 & 0x57ef);
        LoginScreen.constantTable[73] = ~0x4c1c & 0x4d3e;
        LoginScreen.constantTable[74] = -(~0xb92 & 0x5f93) & (~0x809 & 0x5ffb);
        LoginScreen.constantTable[75] = -(~0x3e0 & 0x7beb) & (~0 & 0x7bfb);
        LoginScreen.constantTable[76] = 0xb6 ^ 0xc3;
        LoginScreen.constantTable[77] = ~0x1981 & 0x1bff;
        LoginScreen.constantTable[78] = -(~0x1048 & 0x344d) & (~0x4000 & 0x6fbc);
        LoginScreen.constantTable[79] = ~0x7880 & 0x7aff;
        LoginScreen.constantTable[80] = ~0x3040 & 0x3bf9;
        LoginScreen.constantTable[81] = -(7 + 131 - -2 + 37) & (~0x5800 & 0x7ffd);
        LoginScreen.constantTable[82] = ~0x4d04 & 0x6fb6;
        LoginScreen.constantTable[83] = -(~0x4104 & 0x7b05) & (~0x441 & 0x3f65);
        LoginScreen.constantTable[84] = ~0x6017 & 0x6fb7;
        LoginScreen.constantTable[85] = -(~0x161 & 0x6d63) & (~0x178 & 0x6ff9);
        LoginScreen.constantTable[86] = -(~0x440e & 0x641f) & (~0x4000 & 0x6fb1);
        LoginScreen.constantTable[87] = -(~0x862 & 0x3d73) & (~0x4826 & 0x7fb7);
        LoginScreen.constantTable[88] = ~0x1024 & 0x5e6d;
        LoginScreen.constantTable[89] = ~0x4d11 & 0x4f93;
        LoginScreen.constantTable[90] = ~0xa9 & 0x4efd;
        LoginScreen.constantTable[91] = -(~0x1296 & 0x539f) & (~0x1042 & 0x73ff);
        LoginScreen.constantTable[92] = -(~0xeae & 0x5fbf) & (~0 & 0x35ff5);
        LoginScreen.constantTable[93] = -(~0x4a46 & 0x5b5f) & (~0x4001 & 0x35fff);
        LoginScreen.constantTable[94] = ~0x315a & 0x7f7a;
        LoginScreen.constantTable[95] = 5 ^ 0x60;
        LoginScreen.constantTable[96] = 0x16 ^ 0x2d ^ (0x66 ^ 0x2b);
    }
    
    private static boolean isDifferent(final int a, final int b) {
        return a != b;
    }
    
    /**
     * Resets the board setting to the first entry, shows the loading title, repaints, then shows
     * the login progress. It sends a heartbeat, then the login with name, password and optional
     * text (empty when that field is).
     */
    private void startSession(final String str) {
        BoardSettingsHolder.instance = BoardSettingsHolder.values[constantTable[1]];
        GameLoop3.showLoading(StringConstants2.loadingTitle);
        GameLoop3.instance.requestRepaint();
        GameLoop3.showLoading(StringConstants2.loginProgress);
        PacketSender3.getInstance().sendHeartbeat();
        PacketSender3.getInstance().sendLogin(str, this.passwordField.getText(), this.optionalField.getText());
    }
    
    /**
     * Sets GameLoop3.useAltLayout for this run and stores 1 when set or 2 when clear.
     */
    private static void applySetting(final boolean useAltLayout) {
        GameLoop3.useAltLayout = useAltLayout;
        FileCache.writeInt(new String(new char[] { (char)LoginScreen.constantTable[44], (char)LoginScreen.constantTable[45], (char)LoginScreen.constantTable[46], (char)LoginScreen.constantTable[26], (char)LoginScreen.constantTable[47], (char)LoginScreen.constantTable[48] }), isNonZero(useAltLayout ? 1 : 0) ? LoginScreen.constantTable[3] : LoginScreen.constantTable[5]);
    }
    
    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }
    
    public static LoginScreen getInstance() {
        return LoginScreen.instance;
    }
    
    @Override
    public final void deactivate() {
        super.deactivate();
    }
    
    /**
     * Order matters: constantTable must already be filled for every lookup below, and instance is
     * published before the fields are built.
     */
    public LoginScreen() {
        this.altLayout = ConfigSync.boolTable[LoginScreen.constantTable[1]];
        this.frameIndex = ConfigSync.intValues[LoginScreen.constantTable[3]];
        this.bounceAcceleration = ConfigSync.intValues[LoginScreen.constantTable[23]];
        this.bounceVelocity = ConfigSync.intValues[LoginScreen.constantTable[1]];
        this.bounceOffset = ConfigSync.intValues[LoginScreen.constantTable[7]];
        this.bounceDirection = ConfigSync.intValues[LoginScreen.constantTable[24]];
        this.enteredText = new String(new char[LoginScreen.constantTable[1]]);
        LoginScreen.instance = this;
        this.altLayout = ConfigSync.boolTable[LoginScreen.constantTable[1]];
        // Pseudo-random layer code; two of the values are replaced.
        TileMapRenderer.layerCode = (byte)(System.currentTimeMillis() % 9L);
        if (!isDifferent(TileMapRenderer.layerCode, LoginScreen.constantTable[10]) || isEqual(TileMapRenderer.layerCode, LoginScreen.constantTable[12])) {
            TileMapRenderer.layerCode = (byte)LoginScreen.constantTable[8];
        }
        // The Registry3 counter starts at constantTable[16], the same value reset wraps it back
        // to.
        Registry3.setActive(LoginScreen.constantTable[3] != 0);
        Registry3.frameCount = LoginScreen.constantTable[16];
        // Screens taller than constantTable[25] slide to constantTable[26] above the middle, and
        // shorter ones to constantTable[27] above it.
        if (isGreater(GameLoop3.screenHeight, constantTable[25])) {
            this.slideTarget = GameLoop3.halfHeight - LoginScreen.constantTable[26];
        }
        else {
            this.slideTarget = GameLoop3.halfHeight - LoginScreen.constantTable[27];
        }
        this.slideOffset = ConfigSync.intValues[constantTable[2]];
        // The width is the screen width less constantTable[28]. Stored values replace it when it
        // is below constantTable[29] or above constantTable[31].
        this.panelWidth = GameLoop3.screenWidth - LoginScreen.constantTable[28];
        if (isLess(this.panelWidth, constantTable[29])) {
            this.panelWidth = ConfigSync.intValues[constantTable[30]];
        }
        if (isGreater(this.panelWidth, constantTable[31])) {
            this.panelWidth = ConfigSync.intValues[constantTable[32]];
        }
        // The first row's y sits just above the middle; screens at most constantTable[33] tall use
        // a stored value instead.
        this.labelY = GameLoop3.halfHeight - Cell3.baseOffset - LoginScreen.constantTable[10];
        if (isAtMost(GameLoop3.screenHeight, constantTable[33])) {
            this.labelY = ConfigSync.intValues[constantTable[6]];
        }
        // The fields share x, width and height and stack downward: each next offsetY adds
        // constantTable[36] to labelY, so rows sit at y, y+d, y+2d and y+3d. Name starts focused;
        // name and optional use mode 3, password and confirm mode 2.
        this.nameField = new TextInputPanel();
        this.nameField.label = StringConstants2.nameLabel;
        this.nameField.originX = GameLoop3.halfWidth - LoginScreen.constantTable[34] - LoginScreen.constantTable[35];
        this.nameField.offsetY = this.labelY;
        this.nameField.panelWidth = this.panelWidth;
        this.nameField.viewWidth = Cell3.baseOffset + LoginScreen.constantTable[5];
        this.nameField.finished = (LoginScreen.constantTable[3] != 0);
        this.nameField.setMode(LoginScreen.constantTable[6]);
        // Static links shared by every TextInputPanel, set here between building the first and
        // second fields.
        TextInputPanel.renderer = Game.instance;
        TextInputPanel.sharedInstance = Viewport2.instance;
        this.passwordField = new TextInputPanel();
        this.passwordField.label = StringConstants2.passwordLabel;
        this.passwordField.originX = GameLoop3.halfWidth - LoginScreen.constantTable[34] - LoginScreen.constantTable[35];
        this.passwordField.offsetY = (this.labelY += LoginScreen.constantTable[36]);
        this.passwordField.panelWidth = this.panelWidth;
        this.passwordField.viewWidth = Cell3.baseOffset + LoginScreen.constantTable[5];
        this.passwordField.finished = (LoginScreen.constantTable[1] != 0);
        this.passwordField.setMode(LoginScreen.constantTable[5]);
        this.confirmField = new TextInputPanel();
        this.confirmField.label = StringConstants2.confirmFieldLabel;
        this.confirmField.originX = GameLoop3.halfWidth - LoginScreen.constantTable[34] - LoginScreen.constantTable[35];
        this.confirmField.offsetY = (this.labelY += LoginScreen.constantTable[36]);
        this.confirmField.panelWidth = this.panelWidth;
        this.confirmField.viewWidth = Cell3.baseOffset + LoginScreen.constantTable[5];
        this.confirmField.finished = (LoginScreen.constantTable[1] != 0);
        this.confirmField.setMode(LoginScreen.constantTable[5]);
        this.optionalField = new TextInputPanel();
        this.optionalField.label = ConfigSync.stringTable[constantTable[37]];
        this.optionalField.originX = GameLoop3.halfWidth - LoginScreen.constantTable[34] - LoginScreen.constantTable[35];
        this.optionalField.offsetY = (this.labelY += LoginScreen.constantTable[36]);
        this.optionalField.panelWidth = this.panelWidth;
        this.optionalField.viewWidth = Cell3.baseOffset + LoginScreen.constantTable[5];
        this.optionalField.finished = (LoginScreen.constantTable[1] != 0);
        this.optionalField.setMode(LoginScreen.constantTable[6]);
        this.menuOpen = ConfigSync.boolTable[LoginScreen.constantTable[3]];
        // Prefills both fields from MainMenu, unless the stored name starts with a stringTable
        // prefix; then both are set empty.
        if (isNotNull(MainMenu.playerName)) {
            if (isNonZero(MainMenu.playerName.startsWith(ConfigSync.stringTable[LoginScreen.constantTable[38]]) ? 1 : 0)) {
                this.nameField.setText(new String(new char[LoginScreen.constantTable[1]]));
                this.passwordField.setText(new String(new char[LoginScreen.constantTable[1]]));
            }
            else {
                this.nameField.setText(MainMenu.playerName);
                this.passwordField.setText(MainMenu.playerNameBackup);
            }
        }
        this.cursorRow = ConfigSync.intValues[constantTable[1]];
        this.okCommand = new Widget4(StringConstants2.okLabel, this, LoginScreen.constantTable[39], null);
        this.toggleCommand = new Widget4(StringConstants2.toggleOffLabel, this, LoginScreen.constantTable[40], null);
        this.registerCommand = new Widget4(StringConstants2.registerLabel, this, LoginScreen.constantTable[41], null);
        this.recoverCommand = new Widget4(StringConstants2.menuLabel, this, LoginScreen.constantTable[42], null);
        // The left key is the menu command on the login form and a back command when ConfigSync
        // opens on the registration form.
        if (isZero(this.altLayout ? 1 : 0)) {
            super.leftNeighbor = (this.menuCommand = new Widget4(StringConstants2.menuLabel, this, LoginScreen.constantTable[20], null));
        }
        else {
            super.leftNeighbor = (this.menuCommand = new Widget4(StringConstants2.backLabel, this, LoginScreen.constantTable[22], null));
        }
        // When useAltLayout is set on a screen at least constantTable[43] wide, OK moves to the
        // right key and the up key stays empty. Otherwise OK is on top and the right key is the
        // name field's popup.
        if (isNonZero(GameLoop3.useAltLayout ? 1 : 0) && isAtLeast(GameLoop3.screenWidth, LoginScreen.constantTable[43])) {
            super.upNeighbor = null;
            super.rightNeighbor = this.okCommand;
        }
        else {
            super.upNeighbor = this.okCommand;
            super.rightNeighbor = this.nameField.popup;
        }
    }
}
