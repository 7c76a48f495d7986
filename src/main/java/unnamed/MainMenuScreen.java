/*
 * Drives a form screen with a name field and a password field. When hasSubtitle is set, the form
 * widens into a registration form with a confirmation field and a fourth field. fadeStep holds
 * which of four slots has focus: tickFrame moves it by keys or taps and flags the matching field
 * as running, handleKey routes typed keys to that field, and render draws the fields with captions
 * in the empty ones. Buttons, menus and dialogs are Widget2 objects that carry a command number
 * back into handleMessage. handleMessage validates the fields, opens menus and dialogs, stores
 * settings in ByteStore and hands registration or recovery text to PacketSender. onLoad runs each
 * tick to animate, pick the default buttons and rotate the tips shown while a dialog is up.
 */
package unnamed;

public final class MainMenuScreen extends Unit implements Drawable {
    /**
     * menuIndex, pendingIndex, scrollSpeed and backIndex together drive the integer bounce in
     * onLoad, which only steps while pendingIndex is not negative.
     */
    private int menuIndex = ConfigSync.intValues[46];
    private Widget2 activeButton;
    private Widget2 subComponent;
    /**
     * State of the check box shown by confirmButton; command 2001 and a tap below the fields
     * toggle it, and onLoad picks the checked or unchecked caption from it.
     */
    private boolean animating = ConfigSync.boolTable[0];
    /**
     * Focus slot: 0 name, 1 password, 2 confirmation (the check box in the two-field form), 3 the
     * fourth field; tickFrame wraps it between 0 and 3.
     */
    private int fadeStep;
    public static boolean showDebug = false;
    private ScrollingTextField titleLabel;
    private int scrollSpeed = ConfigSync.intValues[8];
    /**
     * Current tip split into lines no wider than maxLevel less 40; render draws them only while a
     * dialog is up.
     */
    private String[] pendingLines;
    private ScrollingTextField footerLabel;
    private Widget2 confirmButton;
    /**
     * True while the four-field registration form is shown; render, onLoad, tickFrame and
     * handleKey include the confirmation and fourth fields only then.
     */
    private boolean hasSubtitle = ConfigSync.boolTable[0];
    /**
     * Index into StringConstants3.tips, advanced every 100th frame by onLoad; a negative value
     * stops the rotation.
     */
    private int blinkCounter = ConfigSync.intValues[1];
    private ScrollingTextField subtitleLabel;
    private ScrollingTextField hintLabel;
    private int backIndex = ConfigSync.intValues[14];
    /**
     * Eased toward slideTarget by onLoad; update and initComponents restart it at -50.
     */
    private int slideOffset;
    private String statusText;
    private int pendingIndex = ConfigSync.intValues[0];
    private static MainMenuScreen instance;
    private int slideTarget;
    private Widget2 backButton;
    private int rowSpacing;
    private int columnWidth;
    /**
     * Image drawn above the fields, loaded when the class initialises and again by initLabelFont.
     */
    public static ImageData labelFont;
    private Widget2 exitButton;
    private Widget2 recoverButton;

    static {
        labelFont = ActionController2.loadImage("/tt.png");
    }

    @Override
    public final void update() {
        // Writes a value under "random" only when none is stored yet, so later calls keep the
        // first one.
        if (ByteStore.readString("random") == null) ByteStore.writeString("random", MainMenuScreen2.newRandomValue());
        slideOffset = -50;
        // Each update returns the screen to the two-field form with the 2005 secondary button, from the
        // registration through its way back (10021, the focus on the name). initComponents is the four-field counterpart.
        if (hasSubtitle) handleMessage(10021, null);
        Registry.viewHeight = ActionController2.screenHeight;
        // Device mode 2 always uses stage 0; other devices use the mode picked at random in the
        // constructor.
        if (ActionController2.deviceMode == 2) ActionController2.applyStage(0);
        else ActionController2.applyStage(Cursor.mode);
        super.update();
        if (Registry.previousScreen != null) Registry.previousScreen = null;
        if (ActionController2.activeView != null) ActionController2.activeView = new ScrollingMenu();
        ActionController2.gprsEnabled = false;
        this.secondary = backButton = new Widget2(StringConstants3.moreText, this, 2005, null);
        // Fire opens the registration: the four-field form (1002), and from there the seven-field one.
        this.target = new Widget2(StringConstants3.registerText, this, 1002, null);
        // Clears Registry.trail, then restarts the audio channels with the channelIndexAC channel
        // at volume 0.5.
        Registry.trail.removeAllElements();
        AudioChannelPool.initChannels();
        AudioChannelPool.startVolume(AudioChannelPool.channelIndexAC, 0.5f);
    }

    /**
     * Builds the four fields stacked 35 apart, prefills name and password from MainMenuScreen2 and
     * creates the buttons; all four fields are laid out even when the form starts in two-field
     * mode.
     */
    public MainMenuScreen() {
        statusText = "";
        instance = this;
        hasSubtitle = ConfigSync.boolTable[0];
        // millis % 9 gives 0 to 8, and 5 and 6 become 4, so the stage is one of 0 to 4, 7 or 8,
        // with 4 three times as likely as any other.
        Cursor.mode = (byte) (System.currentTimeMillis() % 9);
        if (Cursor.mode == 5 || Cursor.mode == 6) Cursor.mode = (byte) 4;
        Registry.setEnabled(true);
        // onLoad counts tickCount up from here and wraps it back to 100.
        Registry.tickCount = 100;
        // Screens taller than 200 place slideTarget 80 above contentBottom, shorter ones 65.
        if (ActionController2.screenHeight > 200) slideTarget = ActionController2.contentBottom - 80;
        else slideTarget = ActionController2.contentBottom - 65;
        slideOffset = ConfigSync.intValues[47];
        // Field width is maxLevel less 30, with values under 135 or over 155 swapped for
        // configured ones; maxLevel 176, for example, gives 146, which stays.
        rowSpacing = ActionController2.maxLevel - 30;
        if (rowSpacing < 135) rowSpacing = ConfigSync.intValues[48];
        if (rowSpacing > 155) rowSpacing = ConfigSync.intValues[49];
        // columnWidth becomes the name field's vertical position (its pixelWidth, which render
        // draws at +7); screens at most 160 high use a configured one instead.
        columnWidth = ActionController2.contentBottom - Unit.baseOffset - 5;
        if (ActionController2.screenHeight <= 160) columnWidth = ConfigSync.intValues[3];
        titleLabel = new ScrollingTextField();
        titleLabel.label = StringConstants3.userNameLabel;
        titleLabel.originX = ActionController2.halfWidth - 20 - 57;
        titleLabel.pixelWidth = columnWidth;
        titleLabel.boundsWidth = rowSpacing;
        titleLabel.availableWidth = Unit.baseOffset + 2;
        titleLabel.running = true;
        titleLabel.setMode(3);
        // These statics are shared by every ScrollingTextField, not just titleLabel.
        ScrollingTextField.sharedPainter = MainApp.instance;
        ScrollingTextField.sharedBridge = UnitScaler.instance;
        subtitleLabel = new ScrollingTextField();
        subtitleLabel.label = StringConstants3.passwordLabel;
        subtitleLabel.originX = ActionController2.halfWidth - 20 - 57;
        // Each later field sits 35 below the last: with columnWidth 100 the password field is at
        // 135, the confirmation at 170 and the fourth at 205, where columnWidth ends.
        subtitleLabel.pixelWidth = columnWidth += 35;
        subtitleLabel.boundsWidth = rowSpacing;
        subtitleLabel.availableWidth = Unit.baseOffset + 2;
        subtitleLabel.running = false;
        subtitleLabel.setMode(2);
        hintLabel = new ScrollingTextField();
        hintLabel.label = StringConstants3.confirmPasswordLabel;
        hintLabel.originX = ActionController2.halfWidth - 20 - 57;
        hintLabel.pixelWidth = columnWidth += 35;
        hintLabel.boundsWidth = rowSpacing;
        hintLabel.availableWidth = Unit.baseOffset + 2;
        hintLabel.running = false;
        hintLabel.setMode(2);
        footerLabel = new ScrollingTextField();
        footerLabel.label = ConfigSync.stringTable[635];
        footerLabel.originX = ActionController2.halfWidth - 20 - 57;
        footerLabel.pixelWidth = columnWidth += 35;
        footerLabel.boundsWidth = rowSpacing;
        footerLabel.availableWidth = Unit.baseOffset + 2;
        footerLabel.running = false;
        footerLabel.setMode(3);
        animating = ConfigSync.boolTable[1];
        // Prefills only when MainMenuScreen2 holds text; text starting with table string 306
        // clears both fields instead of showing it.
        if (MainMenuScreen2.currentText != null) {
            if (MainMenuScreen2.currentText.startsWith(ConfigSync.stringTable[306])) {
                titleLabel.setText("");
                subtitleLabel.setText("");
            } else {
                titleLabel.setText(MainMenuScreen2.currentText);
                subtitleLabel.setText(MainMenuScreen2.previousTitle);
            }
        }
        fadeStep = ConfigSync.intValues[0];
        activeButton = new Widget2(StringConstants3.okText, this, 2000, null);
        confirmButton = new Widget2(StringConstants3.uncheckedText, this, 2001, null);
        exitButton = new Widget2(StringConstants3.registerText, this, 2002, null);
        recoverButton = new Widget2(StringConstants3.moreText, this, 2004, null);
        // When the form starts in four-field mode, the back soft key sends 20051 rather than
        // opening the 2005 dialog.
        if (!hasSubtitle) {
            this.secondary = backButton = new Widget2(StringConstants3.moreText, this, 2005, null);
        } else {
            this.secondary = backButton = new Widget2(StringConstants3.backText, this, 20051, null);
        }
        // Wide touch screens get no subComponent and the OK button as fallback; elsewhere OK is
        // the subComponent and the name field's own component is the fallback, matching focus slot
        // 0.
        if (ActionController2.touchScreen && ActionController2.maxLevel >= 320) {
            this.subComponent = null;
            this.fallback = activeButton;
        } else {
            this.subComponent = activeButton;
            this.fallback = titleLabel.subComponent;
        }
    }

    @Override
    public final void render(ScaledCanvas canvas) {
        // Clears to colour 0, with maxLevel as the width, before the shared scene is drawn over
        // it.
        canvas.setColor(0);
        canvas.drawRect(0, 0, ActionController2.maxLevel, ActionController2.screenHeight);
        ActionController2.render(canvas);
        // titleY sits 45 above the name field (5 lower on screens up to 220 high), and the image
        // is centred 2 above it.
        int titleY = titleLabel.pixelWidth - 45;
        if (ActionController2.screenHeight <= 220) titleY += 5;
        if (ActionController2.activeHandler == null) {
            // The box starts 15 above the name field and is 170 wide, 150 high for four fields and
            // 90 for two; it and the fields are drawn only when no dialog is up.
            if (hasSubtitle) FrameRenderer.drawInsetBox(ActionController2.halfWidth - 85, titleLabel.pixelWidth - 15, 170, 150, canvas);
            else FrameRenderer.drawInsetBox(ActionController2.halfWidth - 85, titleLabel.pixelWidth - 15, 170, 90, canvas);
            if (ActionController2.screenHeight > 160 && labelFont != null) canvas.drawImage(labelFont, ActionController2.halfWidth, titleY - 2, 3);
            titleLabel.draw(canvas);
            subtitleLabel.draw(canvas);
            if (hasSubtitle) {
                hintLabel.draw(canvas);
                footerLabel.draw(canvas);
            }
            canvas.drawEllipse(0, 0, ActionController2.maxLevel, ActionController2.screenHeight);
            // Above 200 each empty field shows its caption inside at originX + 5, in
            // constantFourteen when focused and constantThree otherwise; the confirmation caption
            // is two strings, the second 45 further right.
            if (ActionController2.maxLevel > 200) {
                // Empty fields show their caption in place of the text
                if (titleLabel.getFullText().equals("")) {
                    if (!titleLabel.running) {
                        BitmapFont4.constantThree.drawString(canvas, StringConstants3.userNameLabel, titleLabel.originX + 5, titleLabel.pixelWidth + 7, 0);
                    } else {
                        BitmapFont4.constantFourteen.drawString(canvas, StringConstants3.userNameLabel, titleLabel.originX + 5, titleLabel.pixelWidth + 7, 0);
                    }
                }
                if (subtitleLabel.getFullText().equals("")) {
                    if (!subtitleLabel.running) {
                        BitmapFont4.constantThree.drawString(canvas, StringConstants3.passwordLabel, subtitleLabel.originX + 5, subtitleLabel.pixelWidth + 7, 0);
                    } else {
                        BitmapFont4.constantFourteen.drawString(canvas, StringConstants3.passwordLabel, subtitleLabel.originX + 5, subtitleLabel.pixelWidth + 7, 0);
                    }
                }
                if (hasSubtitle) {
                    if (hintLabel.getFullText().equals("")) {
                        if (!hintLabel.running) {
                            BitmapFont4.constantThree.drawString(canvas, StringConstants3.confirmLabel, hintLabel.originX + 5, hintLabel.pixelWidth + 7, 0);
                            BitmapFont4.constantThree.drawString(canvas, StringConstants3.passwordLabel, hintLabel.originX + 50, hintLabel.pixelWidth + 7, 0);
                        } else {
                            BitmapFont4.constantFourteen.drawString(canvas, StringConstants3.confirmLabel, hintLabel.originX + 5, hintLabel.pixelWidth + 7, 0);
                            BitmapFont4.constantFourteen.drawString(canvas, StringConstants3.passwordLabel, hintLabel.originX + 50, hintLabel.pixelWidth + 7, 0);
                        }
                    }
                    if (footerLabel.getFullText().equals("")) {
                        if (!footerLabel.running) {
                            BitmapFont4.constantThree.drawString(canvas, ConfigSync.stringTable[636], footerLabel.originX + 5, footerLabel.pixelWidth + 5, 0);
                        } else {
                            BitmapFont4.constantFourteen.drawString(canvas, ConfigSync.stringTable[636], footerLabel.originX + 5, footerLabel.pixelWidth + 5, 0);
                        }
                    }
                }
            } else {
                // Narrow screens draw short hints 35 left of each field, the name and password
                // ones only while empty; in four-field mode the confirmation and fourth hints are
                // drawn even when those fields hold text.
                if (titleLabel.getFullText().equals("")) {
                    BitmapFont4.constantThree.drawString(canvas, StringConstants3.userNameHint, titleLabel.originX - 35, titleLabel.pixelWidth + 7, 0);
                }
                if (subtitleLabel.getFullText().equals("")) {
                    BitmapFont4.constantThree.drawString(canvas, StringConstants3.passwordHint, subtitleLabel.originX - 35, subtitleLabel.pixelWidth + 7, 0);
                }
                if (hasSubtitle) {
                    BitmapFont4.constantThree.drawString(canvas, StringConstants3.confirmHint, hintLabel.originX - 35, hintLabel.pixelWidth - 1, 0);
                    BitmapFont4.constantThree.drawString(canvas, StringConstants3.passwordHint, hintLabel.originX - 35, hintLabel.pixelWidth + 13, 0);
                    BitmapFont4.constantThree.drawString(canvas, ConfigSync.stringTable[636], footerLabel.originX - 35, footerLabel.pixelWidth + 5, 0);
                }
            }
        } else if (pendingLines != null) {
            // With a dialog up, the tip lines replace the form, centred and 10 apart, starting 15
            // above the name field.
            for (int cx = 0; cx < pendingLines.length; cx++) {
                BitmapFont4.constantThirtyOne.drawStringWithShadow(canvas, pendingLines[cx], ActionController2.maxLevel / 2, titleLabel.pixelWidth - 15 + cx * 10, 2, BitmapFont4.constantFourteen);
            }
        }
        // Table string 55 is drawn every frame at the top right, 5 in from the edge.
        String versionStr = ConfigSync.stringTable[55];
        BitmapFont4.constantFourteen.drawString(canvas, versionStr, ActionController2.maxLevel - 5, 5, 1);
        super.render(canvas);
    }

    @Override
    public final void onLoad() {
        // Wraps at three times maxLevel plus 100; with maxLevel 240 the count runs from 100 to 820
        // and then returns to 100.
        Registry.tickCount++;
        if (Registry.tickCount > ActionController2.maxLevel * 3 + 100) {
            Registry.tickCount = 100;
        }
        // The fields are hidden under a dialog (render): a tap on it opens none of their boxes.
        if (ActionController2.activeHandler == null) {
            titleLabel.advanceFrame();
            subtitleLabel.advanceFrame();
            if (hasSubtitle) {
                hintLabel.advanceFrame();
                footerLabel.advanceFrame();
            }
        }
        // Moves half the remaining distance each tick: from -50 toward 100 it goes 25, 62, 81, 90,
        // and so on; since 1 >> 1 is 0, it stops one short when approaching from below, at 99.
        if (slideTarget != slideOffset)
            slideOffset += (slideTarget - slideOffset) >> 1;
        // Touch screens drop subComponent and reset fallback every tick, so a fallback chosen by
        // focus in tickFrame lasts only until the next onLoad. Key devices switch subComponent
        // instead: the register button in four-field mode, the check box in slot 2, otherwise OK.
        if (ActionController2.touchScreen) {
            subComponent = null;
            if (hasSubtitle) { fallback = exitButton; }
            else {fallback = activeButton; }
        } else {
            if (hasSubtitle) { subComponent = exitButton; }
            else {
                if (fadeStep == 2) { subComponent = confirmButton;
                    if (animating) { subComponent.text = StringConstants3.checkedText;
                    }
                    else {subComponent.text = StringConstants3.uncheckedText;}
                } else { subComponent = activeButton; }
            }
        }
        // pendingIndex acts as a velocity added to menuIndex, with backIndex as its acceleration;
        // scrollSpeed flips sign when the velocity drops to zero or menuIndex rises above zero,
        // and the latter also takes twice backIndex off the velocity.
        if (pendingIndex >= 0) {
            menuIndex += scrollSpeed * pendingIndex;
            pendingIndex += scrollSpeed * backIndex;
            if (pendingIndex <= 0) { scrollSpeed = -scrollSpeed; }
            if (menuIndex > 0) {
                scrollSpeed = -scrollSpeed;
                pendingIndex -= 2 * backIndex;
            }
        }
        // Every 100th frame the next tip is split into lines, wrapping back to the first tip after
        // the last.
        if (blinkCounter >= 0 && (ActionController2.frameCount % 100) == 0) {
            blinkCounter++;
            if (blinkCounter >= StringConstants3.tips.length) {
                blinkCounter = 0;
            }
            pendingLines = BitmapFont4.constantThirtyOne.split(StringConstants3.tips[blinkCounter], ActionController2.maxLevel - 40);
        }
    }

    @Override
    public final void tickFrame() {
        // Key 2 moves focus up and key 8 down, wrapping from 0 to 3 and from 3 to 0; with both
        // pressed only key 2 counts.
        if (ActionController2.keysPressed[2]) {
                fadeStep--;
                if (fadeStep < 0) { fadeStep = 3; }
            } else if (ActionController2.keysPressed[8]) {
                fadeStep++;
                if (fadeStep > 3) { fadeStep = 0; }
            }
        // After a focus key the running flags follow fadeStep and fallback becomes the focused
        // field's component; in the two-field form, slots 2 and 3 clear both fields and keep the
        // previous fallback.
        if (ActionController2.keysPressed[2] || ActionController2.keysPressed[8]) { ActionController2.tickInput();
            if (fadeStep == 1) {
                titleLabel.running = false;
                subtitleLabel.running = true;
                hintLabel.running = false;
                footerLabel.running = false;
                fallback = subtitleLabel.subComponent;
            } else if (fadeStep == 0) {
                titleLabel.running = true;
                subtitleLabel.running = false;
                hintLabel.running = false;
                footerLabel.running = false;
                fallback = titleLabel.subComponent;
            } else {
                titleLabel.running = false;
                subtitleLabel.running = false;
                if (hasSubtitle) {
                    if (fadeStep == 2) {
                        hintLabel.running = true;
                        footerLabel.running = false;
                        fallback = hintLabel.subComponent;
                    } else if (fadeStep == 3) {
                        footerLabel.running = true;
                        hintLabel.running = false;
                        fallback = footerLabel.subComponent;
                    }
                }
            }
        }
        if (ActionController2.hitDetected && ActionController2.activeHandler == null && !ActionController2.activeView.needsRedraw) {
            // A press is tested against each field's rectangle in order, and the first match takes
            // focus (not under a dialog or the '*' menu); the footer field leaves the part in the soft-key labels' band (on a short screen) to them.
            if (ActionController2.intersects(titleLabel.originX, titleLabel.pixelWidth, titleLabel.boundsWidth, titleLabel.availableWidth)) {
                // A tap only sets fadeStep; the running flags and fallback change in the key
                // branch above, not here.
                fadeStep = 0;
            } else if (ActionController2.intersects(subtitleLabel.originX, subtitleLabel.pixelWidth, subtitleLabel.boundsWidth, subtitleLabel.availableWidth)) {
                fadeStep = 1;
            } else {
                if (hasSubtitle) {
                    if (ActionController2.intersects(hintLabel.originX, hintLabel.pixelWidth, hintLabel.boundsWidth, hintLabel.availableWidth)) {
                        fadeStep = 2;
                    } else if (ActionController2.intersects(footerLabel.originX, footerLabel.pixelWidth, footerLabel.boundsWidth, footerLabel.availableWidth) && ActionController2.delay < ActionController2.screenHeight - Unit.lastValue - 5) {
                        fadeStep = 3;
                    }
                } else if (ActionController2.intersects(titleLabel.originX - 20, ActionController2.contentBottom + 40, 80, 20)) {
                    // In the two-field form, a tap in the 80 by 20 box that starts 40 below
                    // contentBottom and 20 left of the fields toggles the check box and moves
                    // focus to it.
                    animating = !animating;
                    fadeStep = 2;
                }
            }
        }
        // tickInput runs after the base class handles the frame, as it also does straight after a
        // focus key.
        super.tickFrame();
        ActionController2.tickInput();
    }

    /**
     * Selects the first EntryCache key, shows the connecting and then the registering status,
     * connects, and sends the given name with the password and fourth field's text; the
     * confirmation text is not sent, as 2002 has already matched it to the password.
     */
    private void launchWith(String player) {
        EntryCache.currentKey = EntryCache.keys[0];
        ActionController2.showStatus(StringConstants3.connectingText);
        ActionController2.resetShakeOffset();
        ActionController2.showStatus(StringConstants3.registeringText);
        PacketSender.getInstance().connect();
        PacketSender.getInstance().sendText(player, subtitleLabel.getFullText(), footerLabel.getFullText());
    }

    /**
     * Sets gprsEnabled and stores it under "isGPRS" as 1 for true and 2 for false.
     */
    private static void persistSoundOption(boolean enabled) {
        ActionController2.gprsEnabled = enabled;
        ByteStore.writeByte("isGPRS", enabled ? 1 : 2);
    }

    public static MainMenuScreen getInstance() {
        return instance;
    }

    /**
     * Reloads the same image that the static initialiser loads into labelFont.
     */
    public static void initLabelFont() {
        labelFont = ActionController2.loadImage("/tt.png");
    }

    @Override
    public final void dispose() { super.dispose(); }

    /**
     * Switches to the four-field form much as update does, but leaves the field focus,
     * Registry.trail, the target button and the audio as they are; the back soft key gets table
     * string 428 and sends 20051.
     */
    public final void initComponents(boolean flag) {
        hasSubtitle = true;
        slideOffset = -50;
        Registry.viewHeight = ActionController2.screenHeight;
        if (ActionController2.deviceMode == 2) {
            ActionController2.applyStage(0);
        } else {
            ActionController2.applyStage(Cursor.mode);
        }
        super.update();
        if (Registry.previousScreen != null) Registry.previousScreen = null;
        if (ActionController2.activeView != null) ActionController2.activeView = new ScrollingMenu();
        ActionController2.gprsEnabled = false;
        super.secondary = backButton = new Widget2(ConfigSync.stringTable[428], this, 20051, null);

    }

    @Override
    public final void handleKey(int keyCode) {
        // '*' opens the form's menu once no field has the focus: the recovery prompt (2004), the options (1004,
        // labelled as their one row on every device), the connection question (1005) and the exit question (1006)
        if (keyCode == '*' && !titleLabel.running && !subtitleLabel.running && !(hasSubtitle && (hintLabel.running || footerLabel.running))) {
            SyncVector c = new SyncVector();
            c.addElement(recoverButton);
            c.addElement(new Widget2(StringConstants3.soundLabel, this, 1004, null));
            c.addElement(new Widget2(StringConstants3.connectionPrompt, this, 1005, null));
            c.addElement(new Widget2(StringConstants3.exitPrompt, this, 1006, null));
            ActionController2.activeView.setItems(c);
            return;
        }
        // Keys go to the first running field in this order; the last two count only in four-field
        // mode.
        if (titleLabel.running)
            titleLabel.handleKey(keyCode);
        else if (subtitleLabel.running)
            subtitleLabel.handleKey(keyCode);
        else if (hasSubtitle && hintLabel.running)
            hintLabel.handleKey(keyCode);
        else if (hasSubtitle && footerLabel.running)
            footerLabel.handleKey(keyCode);
        // The base class sees every key except the '*' that opened the menu, including keys a
        // field has already handled.
        super.handleKey(keyCode);
    }

    @Override
    public final void handleMessage(int command, Object context) {
        int state;
        // Every case returns, so only commands that match no case reach the server-list test
        // below.
        switch (command) {
            // Both confirmations of a valid registration send it under the name currently in the
            // name field.
            case 4001:
            case 4000:
                launchWith(titleLabel.getFullText());
                return;
            // Answers to the connection question: 3001 stores true and 3000 false, and both close
            // the pending dialog.
            case 3001:
                persistSoundOption(true);
                ActionController2.clearPending();
                return;
            case 3000:
                persistSoundOption(false);
                ActionController2.clearPending();
                return;
            // The two-field form's back soft key asks first: OK leads to 20052, and cancel goes to
            // ActionController2.instance2 with 8882.
            case 2005:
                ActionController2.queueDialog(ConfigSync.stringTable[642], new Widget2(StringConstants3.okText, this, 20052, null), new Widget2(StringConstants3.cancelText, ActionController2.instance2, 8882, null));
                return;
            case 2004:
                // Opens the input field with the prompt; its OK returns 20041, which reads the
                // text from inputField.bounds.
                ActionController2.inputField.setLabel(StringConstants3.inputPrompt, new Widget2(StringConstants3.okText, this, 20041, null), 0);
                return;
            case 2003:
                MainApp.startApp(ConfigSync.stringTable[641]);
                return;
            case 2002: {
                // Checks run in this order and stop at the first failure with its dialog: empty
                // name, a character isLetterLike rejects, empty password, empty confirmation, a
                // name under 5 characters, a mismatched confirmation. For example, "abc" with an
                // empty password reports the empty password, not the short name.
                if (titleLabel.getFullText().equals("")) {
                    ActionController2.showDialog(StringConstants3.emptyNameMessage);
                    return;
                }
                char[] name = titleLabel.getFullText().toCharArray();
                for (int cx = 0; cx < name.length; cx++) {
                    if (!ScrollingTextField.isLetterLike(name[cx])) {
                        ActionController2.showDialog(StringConstants3.invalidNameMessage);
                        return;
                    }
                }
                if (subtitleLabel.getFullText().equals("")) {
                    ActionController2.showDialog(StringConstants3.emptyPasswordMessage);
                    return;
                }
                if (hintLabel.getFullText().equals("")) {
                    ActionController2.showDialog(StringConstants3.emptyConfirmMessage);
                    return;
                }
                hintLabel.getFullText().equals("");
                if (titleLabel.getFullText().length() < 5) {
                    ActionController2.showDialog(StringConstants3.shortNameMessage);
                    return;
                }
                if (!subtitleLabel.getFullText().equals(hintLabel.getFullText())) {
                    ActionController2.showDialog(StringConstants3.passwordMismatchMessage);
                    return;
                }
                // A filled fourth field shows a yes/cancel confirmation built around the name and
                // makes the renderer the active handler; an empty one asks with table string 640
                // instead. Both paths lead to launchWith.
                if (!footerLabel.getFullText().equals("")) {
                    ActionController2.renderer.setLines(StringConstants3.registerConfirmParts[0] + " " + titleLabel.getFullText() + ConfigSync.stringTable[292] + StringConstants3.registerConfirmParts[1], new Widget2(StringConstants3.yesText, this, 4000, null), (Widget2) null, new Widget2(StringConstants3.cancelText, ActionController2.instance2, 8882, null));
                    ActionController2.activeHandler = ActionController2.renderer;
                    return;
                }
                ActionController2.queueDialog(ConfigSync.stringTable[640], new Widget2(StringConstants3.continueText, this, 4001, null), new Widget2(StringConstants3.cancelText, ActionController2.instance2, 8882, null));
                return;
            }
            case 2001:
                if (animating) animating = false;
                else animating = true;
                return;
            case 2000:
                // Name and password go to MainMenuScreen2 only when both are non-empty;
                // configTable.update runs either way.
                if (!titleLabel.getFullText().equals("") && !subtitleLabel.getFullText().equals("")) {
                    MainMenuScreen2.pendingText = titleLabel.getFullText();
                    MainMenuScreen2.pendingTitle = subtitleLabel.getFullText();
                }
                ActionController2.configTable.update();
                return;
            case 1002:
                // In four-field mode the register button moves on to inputHandler; in two-field
                // mode it only opens the registration form, with focus on the name and a back key
                // that sends 10021.
                if (hasSubtitle) {
                    ActionController2.inputHandler.update();
                    return;
                }
                hasSubtitle = true;
                fadeStep = 0;
                hintLabel.running = false;
                footerLabel.running = false;
                subtitleLabel.running = false;
                titleLabel.running = true;
                this.fallback = titleLabel.subComponent;
                this.secondary = new Widget2(StringConstants3.backText, this, 10021, null);
                return;
            case 1003:
                // A ResourceException from checkName is printed and shown as a notice rather than
                // passed on.
                try {
                    MainApp.instance.checkName(ConfigSync.stringTable[637]);
                } catch (ResourceException e) {
                    e.printStackTrace();
                    ActionController2.showNotice(e.toString());
                }
                return;
            case 10021:
                // Returns to the two-field form: focus goes back to the name, and the back key
                // becomes the 2005 button built by update or the constructor.
                hasSubtitle = false;
                fadeStep = 0;
                hintLabel.running = false;
                subtitleLabel.running = false;
                titleLabel.running = true;
                this.fallback = titleLabel.subComponent;
                this.secondary = backButton;
                return;
            case 10061:
                ActionController2.clearPending();
                MainApp.instance.exit();
                return;
            case 10042:
                // lowGraphic is 1 for low and 0 for high graphics; 1004 reads it to offer the mode
                // not in use.
                ByteStore.writeByte("lowGraphic", 1);
                ActionController2.showAlert(StringConstants3.settingSavedMessage, 8885, null);
                return;
            case 10041:
                ByteStore.writeByte("lowGraphic", 0);
                ActionController2.showAlert(StringConstants3.settingSavedMessage, 8885, null);
                return;
            case 1009:
                ByteStore.clearEntries();
                return;
            case 1010:
                // Flips debugFlag through the 1/0 state, refreshes the level and stores the flag
                // as "analogPad", 1 for on and 2 for off.
                state = !ActionController2.debugFlag ? 1 : 0;
                ActionController2.debugFlag = (state == 1);
                ActionController2.statusText = false;
                ActionController2.refreshLevel();
                ByteStore.writeByte("analogPad", ActionController2.debugFlag ? 1 : 2);
                return;
            case 1007:
                // Turning sound on also sets musicEnabled to false, and turning it off refreshes
                // and restarts the channels; "isSound" stores 1 for on and 2 for off.
                state = !AudioChannelPool.soundEnabled ? 1 : 0;
                AudioChannelPool.soundEnabled = (state == 1);
                if (AudioChannelPool.soundEnabled) {
                    AudioChannelPool.musicEnabled = !AudioChannelPool.soundEnabled;
                    ByteStore.writeByte("isSound", 1);
                } else {
                    AudioChannelPool.refreshAll();
                    AudioChannelPool.initChannels();
                    ByteStore.writeByte("isSound", 2);
                }
                return;
            case 1006:
                ActionController2.queueDialog(StringConstants3.exitPrompt, new Widget2(StringConstants3.yesText, this, 10061, null), new Widget2(StringConstants3.cancelText, ActionController2.getCloseListener(), 8882, null));
                return;
            case 1005:
                ActionController2.queueDialog(StringConstants3.connectionPrompt, new Widget2(ConfigSync.stringTable[638], this, 3000, null), new Widget2(ConfigSync.stringTable[639], this, 3001, null));
                return;
            case 1004: {
                SyncVector c = new SyncVector();
                // Builds the options list: on key devices a graphics row naming the mode not in
                // use, then the sound row with its state, the analog pad row on touch screens, and
                // the clear-data row only while this screen is currentGame.
                state = ByteStore.readFirstByte("lowGraphic");
                if (!ActionController2.touchScreen) {
                    if (state == 1) {
                        c.addElement(new Widget2(StringConstants3.highGraphicsText, this, 10041, null));
                    } else {
                        c.addElement(new Widget2(StringConstants3.lowGraphicsText, this, 10042, null));
                    }
                }
                c.addElement(new Widget2((StringConstants3.soundLabel + " " + (AudioChannelPool.soundEnabled ? StringConstants3.onText : StringConstants3.offText)), this, 1007, null));
                if (ActionController2.touchScreen) {
                    c.addElement(new Widget2((StringConstants3.analogPadLabel + ConfigSync.stringTable[290] + (ActionController2.debugFlag ? StringConstants3.padOnText : StringConstants3.padOffText)), this, 1010, null));
                }
                if (ActionController2.currentGame == this) {
                    c.addElement(new Widget2(StringConstants3.clearDataText, this, 1009, null));
                }
                ActionController2.activeView.setItems(c);
                return;
            }
            case 200422:
                // The cancel button of the send prompt leads here and shows sentFormat filled with
                // statusText.
                ActionController2.showDialog(StringConstants3.format(StringConstants3.sentFormat, statusText));
                return;
            case 20052:
                MainApp.startApp(ConfigSync.stringTable[641]);
                return;
            case 20051:
                // Starts Registry's updater; the four-field back key built in the constructor or
                // initComponents sends this command.
                Registry.getUpdater().start();
                return;
            case 20041:
                // statusText keeps the typed text for 200421 and 200422; empty text stops here
                // with the empty-name dialog.
                statusText = ActionController2.inputField.bounds.getFullText();
                ActionController2.clearPending();
                if (statusText.equals("")) {
                    ActionController2.showDialog(StringConstants3.emptyNameMessage);
                    return;
                }
                ActionController2.queueDialog(StringConstants3.sendConfirmPrompt, new Widget2(StringConstants3.sendText, this, 200421, null), new Widget2(StringConstants3.cancelText, this, 200422, null));
                return;
            case 200421: {
                ActionController2.clearPending();
                // Follows launchWith's status steps but sends only the stored text through
                // sendText2, with no connect call here.
                String name = statusText;
                EntryCache.currentKey = EntryCache.keys[0];
                ActionController2.showStatus(StringConstants3.connectingText);
                ActionController2.resetShakeOffset();
                ActionController2.showStatus(StringConstants3.sendingText);
                PacketSender.getInstance().sendText2(name);
                return;
            }
        }
        // Server list entries use the commands from 20000 on
        if (command >= 20000 && command < (20000 + EntryCache.order.length)) {
            // Command 20000 + i selects the server at EntryCache.order[i]: with order[3] = 7,
            // command 20003 loads key, value and marker 7 and stores 7 as "indServer". Commands
            // 20041, 20051 and 20052 are taken by the cases above first.
            int index = EntryCache.order[command - 20000];
            ActionController2.activeView.needsRedraw = false;
            EntryCache.currentKey = EntryCache.keys[index];
            EntryCache.currentValue = EntryCache.values[index];
            EntryCache.currentMarker = EntryCache.marker[index];
            ByteStore.writeByte("indServer", index);
        }
    }
}
