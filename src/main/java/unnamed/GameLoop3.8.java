package unnamed;

/**
 * Routes UI message ids to packet sends and screen changes. The shared state lives in static
 * fields, and the listener used by the dialog widgets is the static instance.
 */
public final class GameLoop3 extends EventHandler3
    implements Listener3, Runnable {

    public static boolean shouldExit;
    public static GameLoop3 instance;
    private ScaledCanvas2 buffer = new ScaledCanvas2();
    public static ImageData currentScreen;
    public static SessionData session;
    private static int[] constants;
    public static ItemMenu2 hud;
    public static HUDHandler panel;
    public static boolean dialogOpen;
    public static BaseLayer activeScreen;
    public static LoginForm loginForm;

    /**
     * Handles a UI action identified by its message id.
     */
    @Override
    public final void handleMessage(int messageId, Object object) {
        int i = messageId;
        // Ids with no case here are ignored. Object casts are unchecked, so a null or wrongly
        // typed object throws out of this method unless its case wraps the cast in a try.
        switch (i) {
        case 8884:
            releaseResources();
            // Resources are released before the panel registers.
            panel.register();
            break;
        case 88824:
            dispatchOnly(StringConstants2.saveLabel);
            break;
        case 1700:
            PacketSender3
                .getInstance()
                .sendNameIndex((short) constants[11],
                               session.currentUser.getName(),
                               ScreenManager.index);
            // The name argument is read before releaseResources runs.
            releaseResources();
            break;
        case 8886:
            // Both buttons call back into this instance. Confirm posts constants[90] and cancel
            // posts constants[85].
            showScreen(StringConstants2.confirmTitle,
                       new Widget4(StringConstants2.confirmLabel, instance, constants[90], null),
                       new Widget4(StringConstants2.cancelLabel, instance, constants[85], null));
            break;
        case 8885:
            Game.current.pause();
            break;
        case 88838:
            // Both fields are read and trimmed before releaseResources. Everything after that
            // point uses only these copies.
            String userText = (loginForm.userField.getText()).trim();
            String passText = (loginForm.passwordField.getText()).trim();
            releaseResources();
            // Each trimmed text must be at least constants[20] long. A non-numeric value goes to
            // parseError, and a number below constants[93] goes to networkError.
            if (isAtLeast(userText.length(), constants[20]) && isAtLeast(passText.length(), constants[20])) {
                try {
                    int userValue = Integer.parseInt(userText);
                    int passValue = Integer.parseInt(passText);
                    if (isAtLeast(userValue, constants[93]) && isAtLeast(passValue, constants[93]))
                        PacketSender3.getInstance().sendIntPair(userValue, passValue);
                    else
                        dispatchOnly(StringConstants2.networkError);
                } catch (Exception exception) {
                    dispatchOnly(StringConstants2.parseError);
                }
            } else
                dispatchOnly(StringConstants2.invalidInput);
            break;
        case 88831:
            int specialValue = ((Integer) object).intValue();
            releaseResources();
            PacketSender3.getInstance().sendIntSpecial(specialValue);
            break;
        case 88812:
            LookupTables3 codeEntry = (LookupTables3) object;
            releaseResources();
            PacketSender3.getInstance().sendEntryCode(codeEntry.entryCode);
            break;
        case 88816:
            PacketSender3
                .getInstance()
                .sendTwoStrings(loginForm.userField.getText(),
                                loginForm.passwordField.getText());
            // Both form fields are read as arguments before releaseResources runs.
            releaseResources();
            break;
        case 88829:
            String labelName = session.currentUser.getName();
            // When the name equals a string of constants[2] NUL chars, nothing is sent and no
            // notice is shown.
            if (isNonZero(labelName.equals(new String(new char[constants[2]])) ? 1 : 0))
                break;
            PacketSender3.getInstance().sendLabel(labelName, ((Integer) object).intValue());
            showNotice(StringConstants2.shortConstant);
            break;
        case 888391:
            try {
                releaseResources();
                // releaseResources runs before the parse. Non-numeric or null text is dropped
                // silently after the release.
                int slotValue = Integer.parseInt((String) object);
                PacketSender3.getInstance().sendIntSlot(slotValue);
            } catch (Exception exception) {
                /* empty */
            }
            break;
        case 88822:
            TextScroller3.create(new String(new char[constants[2]]), constants[0],
                                  LookupTables3.getCurrent().border);
            // This sends hud.selected in the third position and constants[2] in the fourth. Case
            // 88821 puts its chosen value third and hud.selected fourth.
            PacketSender3.getInstance()
                .sendByteAndOptShort((byte) constants[2],
                                     LookupTables3.getCurrent().border.first.code,
                                     hud.selected, constants[2]);
            break;
        case 16081:
            PacketSender3
                .getInstance()
                .sendJoinedName(loginForm.userField.getText(),
                                loginForm.passwordField.getText(),
                                (byte) constants[0]);
            releaseResources();
            break;
        case 888181:
            short nameShortId = ((Short) object).shortValue();
            PacketSender3
                .getInstance()
                .sendNameShort(nameShortId, session.currentUser.getName());
            // The screen reference is cleared before releaseResources runs.
            currentScreen = null;
            releaseResources();
            break;
        case 1608:
            PacketSender3
                .getInstance()
                .sendJoinedName(loginForm.userField.getText(),
                                loginForm.passwordField.getText(),
                                (byte) constants[2]);
            releaseResources();
            break;
        case 88810:
            int indexValue = ((Integer) object).intValue();
            releaseResources();
            PacketSender3.getInstance().sendIntIndex(indexValue);
            break;
        case 8888:
            int selectionValue = ((Integer) object).intValue();
            PacketSender3.getInstance().sendSelection(selectionValue);
            releaseResources();
            break;
        case 88815:
            ScreenManager.getDialog();
            ScreenManager.refreshLayout();
            break;
        case 88821:
            int chosenValue = ((Integer) object).intValue();
            TextScroller3.create(new String(new char[constants[2]]), constants[0],
                                  LookupTables3.getCurrent().border);
            PacketSender3.getInstance()
                .sendByteAndOptShort((byte) constants[2],
                                     LookupTables3.getCurrent().border.first.code,
                                     chosenValue, hud.selected);
            break;
        case 88836:
            // The level is set before the prompt opens. The OK button posts constants[92] back to
            // this instance.
            session.currentUser.setLevel(constants[20]);
            session.openPrompt(StringConstants2.pendingLabel, new Widget4(StringConstants2.okLabel, instance,
                                  constants[92], null),
                                constants[0]);
            break;
        case 8887:
            releaseResources();
            PacketSender3.getInstance().sendInt(((Integer) object).intValue());
            break;
        case 88818:
            short shortNameId = ((Short) object).shortValue();
            PacketSender3
                .getInstance()
                .sendShortName(shortNameId, session.currentUser.getName());
            releaseResources();
            break;
        case 88811:
            releaseResources();
            PacketSender3.getInstance().sendClose();
            break;
        case 8889:
            String messageText = (String) object;
            releaseResources();
            PacketSender3.getInstance().sendMessage(messageText);
            break;
        case 88832:
            String textValue = session.currentUser.getName();
            releaseResources();
            // If the name matches the constants[2]-char string, nothing is sent and no message is
            // shown. Case 88843 reports emptyNameError instead.
            if (isZero(textValue.equals(new String(new char[constants[2]])) ? 1 : 0))
                PacketSender3.getInstance().sendText(textValue);
            break;
        case 88841:
            LookupTables3 clearEntry = (LookupTables3) object;
            releaseResources();
            PacketSender3.getInstance().sendClearCode(clearEntry.entryCode);
            break;
        case 8890:
            releaseResources();
            PacketSender3.getInstance().sendByteFlag(((Integer) object).intValue());
            break;
        case 88843:
            String filterText = session.currentUser.getName();
            releaseResources();
            if (isNonZero(filterText.equals(new String(new char[constants[2]])) ? 1 : 0))
                dispatchOnly(StringConstants2.emptyNameError);
            else
                PacketSender3.getInstance().sendFilter(filterText);
            break;
        case 88834:
            String timeoutInput = session.currentUser.getName();
            releaseResources();
            if (isZero(timeoutInput.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                try {
                    // The text is parsed untrimmed, so surrounding spaces make the parse fail
                    // silently. Zero or negative values are dropped.
                    int timeoutValue = Integer.parseInt(timeoutInput);
                    if (!isNonPositive(timeoutValue))
                        PacketSender3.getInstance().sendTimeout(timeoutValue);
                } catch (Exception exception) {
                    /* empty */
                }
            }
            break;
        case 88837:
            String parsedInput = session.currentUser.getName();
            releaseResources();
            try {
                // Unlike 88833 and 88834, this case trims before parsing.
                int parsedValue = Integer.parseInt(parsedInput.trim());
                PacketSender3.getInstance().sendParsedInt(parsedValue);
            } catch (Exception exception) {
                /* empty */
            }
            break;
        case 8880:
            releaseResources();
            break;
        case 88826:
            dispatchOnly(StringConstants2.loadError);
            break;
        case 88835:
            // Neither parse is guarded. Both the object and the name must be decimal text, and
            // slotIndex must index an existing slot.
            int slotIndex = Integer.parseInt((String) object);
            int slotAmount = Integer.parseInt(session.currentUser.getName());
            activeScreen = null;
            // The amount must satisfy constants[0] <= amount < slots[slotIndex].count. Otherwise
            // timeoutText is dispatched.
            if (isAtLeast(slotAmount, constants[0])
                && isLessThan(slotAmount, (LookupTables3.getCurrent().slots)[slotIndex].count))
                PacketSender3.getInstance().sendIntPairSlot(slotIndex, slotAmount);
            else
                dispatchOnly(StringConstants2.timeoutText);
            break;
        case 8891:
            PacketSender3.getInstance().sendByteFlag(constants[2]);
            activeScreen = null;
            break;
        case 8881:
            String processText = (String) object;
            Utils.process(processText);
            activeScreen = null;
            break;
        case 88833:
            String levelInput = session.currentUser.getName();
            releaseResources();
            if (isZero(levelInput.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                try {
                    int levelValue = Integer.parseInt(levelInput);
                    // The level must be between 1 and maxSlots inclusive. Failures are logged with
                    // constants[59], while non-numeric input is ignored.
                    if (isAtLeast(LookupTables3.getCurrent().maxSlots, levelValue)
                        && isPositive(levelValue))
                        PacketSender3.getInstance().sendLevel(levelValue);
                    else
                        MessageQueue2.enqueue
                            (StringConstants2.logTitle, constants[59],
                             BitmapFont2.errorStyle);
                } catch (Exception exception) {
                    /* empty */
                }
            }
            break;
        case 8882:
            activeScreen = null;
            break;
        case 88830:
            int directValue = ((Integer) object).intValue();
            releaseResources();
            PacketSender3.getInstance().sendIntDirect(directValue);
            break;
        case 88814:
            Cell[] selectedCells = (Cell[]) object;
            releaseResources();
            PacketSender3.getInstance().sendUnitSelection(selectedCells);
            break;
        case 88840:
            LookupTables3 idEntry = (LookupTables3) object;
            releaseResources();
            PacketSender3.getInstance().sendEntryId(idEntry.entryCode);
            break;
        case 88817:
            // Without a border, constants[2] is sent in place of the border code.
            if (isNotNull(LookupTables3.getCurrent().border))
                PacketSender3.getInstance()
                    .sendByteAndOptShort((byte) constants[2],
                                         LookupTables3.getCurrent().border.first.code,
                                         hud.selected, constants[2]);
            else
                PacketSender3.getInstance()
                    .sendByteAndOptShort((byte) constants[2],
                                         constants[2],
                                         hud.selected, constants[2]);
            break;
        case 88825:
            dispatchOnly(StringConstants2.nameHint);
            break;
        case 88827:
            dispatchOnly(StringConstants2.connectError);
            break;
        case 88839:
            String amountInput = session.currentUser.getName();
            releaseResources();
            try {
                // Only opens the input prompt when the text is a valid number
                Integer.parseInt(amountInput);
                // openInput receives the original untrimmed text.
                openInput(StringConstants2.amountPrompt, constants[94], amountInput, constants[85], null);
            } catch (Exception exception) {
                MessageQueue2.enqueue
                    (StringConstants2.numberError, constants[59],
                     BitmapFont2.errorStyle);
            }
            break;
        case 11792:
            new GameScreen7().register();
            break;
        case 88823:
            dispatchOnly(StringConstants2.hintText);
            break;
        case 888361:
            String countInput = session.currentUser.getName();
            releaseResources();
            if (isAtLeast(countInput.length(), constants[20])
                && isZero(countInput.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                try {
                    int countValue = Integer.parseInt(countInput);
                    PacketSender3.getInstance().sendCount(countValue);
                } catch (Exception exception) {
                    dispatchOnly(StringConstants2.parseError);
                }
            } else
                dispatchOnly(StringConstants2.invalidInput);
            break;
        case 8883:
            short reportId = ((Short) ((SyncVector5) object).elementAt(constants[2])).shortValue();
            Utils.report((String) ((SyncVector5) object).elementAt(constants[2]), reportId);
            activeScreen = null;
            break;
        case 88819:
            short shortId = ((Short) object).shortValue();
            PacketSender3.getInstance().sendShortId(shortId);
            ScreenManager.getDialog().reset();
            break;
        case 88828:
            dispatchOnly(StringConstants2.retryLabel);
            break;
        case 88813:
            releaseResources();
            Cell[] cellArray = (Cell[]) object;
            PacketSender3.getInstance().sendUnitArray(cellArray);
            break;
        case 88820:
            String[] strings = (String[]) object;
            // Without a border, this case does nothing, not even a HUD update.
            if (isNull(LookupTables3.getCurrent().border))
                break;
            // The value is boxed once, so every menu widget shares this Integer.
            Integer integer = new Integer(hud.selected);
            // Short arrays send immediately. Longer ones replace the HUD items instead of sending.
            if (isAtMost(strings.length, constants[0])) {
                TextScroller3.create(new String(new char[constants[2]]), constants[0],
                                      LookupTables3.getCurrent().border);
                PacketSender3.getInstance()
                    .sendByteAndOptShort((byte) constants[2],
                                         LookupTables3.getCurrent().border.first.code,
                                         integer.intValue(),
                                         constants[2]);
            } else {
                SyncVector5 items = new SyncVector5();
                // Widget i uses strings[i + constants[0]], so the leading entries only feed the
                // length check.
                for (int index = constants[2]; isLessThan(index, strings.length - constants[0]); index++)
                    items.addElement(new Widget4(strings[index + constants[0]], instance,
                                         constants[91], integer));
                hud.setItems(items);
            }
            break;
        case 88842:
            PacketSender3.getInstance().sendReset();
            break;
        }
    }

}
