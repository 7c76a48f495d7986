package unnamed;

public final class CoreEngine extends DisplayListener implements Renderable, Runnable {
    public static int baseValue;
    public static ImageData fontImage;
    public static MenuState gameConnection;
    public static int baseOffset;
    public static TitleScreen displayManager;
    public static ImageData backdropImage;
    public static AbstractPanel activeScreen;
    public static CoreEngine instance;
    /**
     * Numeric parameters are looked up by index in this table, both message ids and values sent.
     * Changing an entry changes every case that reads it.
     */
    private static int[] constants;
    public static StreamSession audioClip;
    public static TableLayout formFields;
    public static ListScroller highScoreTable;

    @Override
    public final void handleMessage(int messageId, Object param) {
        // Routes a UI message id to its action, mostly a PacketSender2 send. Each id expects its
        // own param type (String, Integer, Short, Sprite10, TimeTracker[], String[], ItemList2),
        // and a mismatched type throws ClassCastException. Whether releaseHandles runs before or
        // after the send differs per case.
        switch (messageId) {
            case 1608:
                // Same form send as 16081. The two differ only in the trailing byte, constants[2]
                // here and constants[0] there.
                PacketSender2.getInstance()
                        .sendTextPair(formFields.primaryCell.getText(),
                        formFields.secondaryCell.getText(), (byte) constants[2]);
                releaseHandles();
                return;
            case 1700:
                {
                    PacketSender2.getInstance()
                            .sendShortTextTo((short) constants[11], audioClip.encoder.getText(),
                            GameSession.activeTarget);
                    releaseHandles();
                    "".length();
                    if (null != null) {
                        return;
                    }
                    break;
                }
            case 8880:
                releaseHandles();
                return;
            case 8881:
                {
                    String s;
                    // The cast to String happens before runSafely is called, so a non-String param
                    // throws before activeScreen is cleared.
                    MiscUtils.runSafely(s = (String) param);
                    activeScreen = null;
                    return;
                }
            case 8882:
                activeScreen = null;
                return;
            case 8883:
                {
                    short shortValue = (Short) ((ItemList2) param).elementAt(constants[2]);
                    MiscUtils.addEntry((String) ((ItemList2) param).elementAt(constants[2]), shortValue);
                    activeScreen = null;
                    return;
                }
            case 8884:
                releaseHandles();
                displayManager.activate();
                return;
            case 8885:
                MainApp2.instance.onActivate();
                return;
            case 8886:
                // Opens a panel with two labels that route back into this handler as messages
                // constants[90] and constants[85].
                showPanel(StringConstants.stringField01,
                        new Label2(StringConstants.stringField145, instance, constants[90], null),
                        new Label2(StringConstants.stringField02, instance, constants[85], null));
                return;
            case 8887:
                {
                    releaseHandles();
                    int intValue = (Integer) param;
                    PacketSender2.getInstance().sendChoice(intValue);
                    return;
                }
            case 8888:
                {
                    int intValue = (Integer) param;
                    PacketSender2.getInstance().sendIndex(intValue);
                    releaseHandles();
                    return;
                }
            case 8889:
                {
                    String titleText = (String) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendStringAlt2(titleText);
                    return;
                }
            case 8890:
                releaseHandles();
                // param must be an Integer; it is unboxed before sending.
                PacketSender2.getInstance().sendByteDirect(((Integer) param).intValue());
                return;
            case 8891:
                // Unlike 8890, this sends the fixed constants[2] and only clears activeScreen
                // without releasing handles.
                PacketSender2.getInstance().sendByteDirect(constants[2]);
                activeScreen = null;
                return;
            case 11792:
                new GameScreen4().activate();
                return;
            case 16081:
                PacketSender2.getInstance()
                        .sendTextPair(formFields.primaryCell.getText(),
                        formFields.secondaryCell.getText(), (byte) constants[0]);
                releaseHandles();
                return;
            case 88810:
                {
                    int intValue = (Integer) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendIntValue(intValue);
                    return;
                }
            case 88811:
                releaseHandles();
                PacketSender2.getInstance().sendRequest();
                return;
            case 88812:
                {
                    Sprite10 entry = (Sprite10) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendEntryRequest(entry.entryId);
                    return;
                }
            case 88813:
                {
                    releaseHandles();
                    TimeTracker[] items = (TimeTracker[]) param;
                    PacketSender2.getInstance().sendItems(items);
                    return;
                }
            case 88814:
                {
                    TimeTracker[] items = (TimeTracker[]) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendItemsAlt(items);
                    return;
                }
            case 88815:
                {
                    GameSession.getInstance();
                    "".length();
                    GameSession.refresh();
                    return;
                }
            case 88816:
                PacketSender2.getInstance()
                        .sendStringPair(formFields.primaryCell.getText(),
                        formFields.secondaryCell.getText());
                releaseHandles();
                return;
            case 88817:
                // When blockRef002 is null, constants[2] is sent in place of the block value, so
                // the message always carries four values.
                if (isNotNull(Sprite10.getInstance().blockRef002)) {
                    PacketSender2.getInstance()
                            .sendFourBytes((byte) constants[2],
                            Sprite10.getInstance().blockRef002.innerBlock.value,
                            highScoreTable.selectedIndex, constants[2]);
                    return;
                }
                PacketSender2.getInstance()
                        .sendFourBytes((byte) constants[2], constants[2], highScoreTable.selectedIndex,
                        constants[2]);
                return;
            case 88818:
                {
                    short shortValue = (Short) param;
                    PacketSender2.getInstance()
                            .sendShortText(shortValue, audioClip.encoder.getText());
                    releaseHandles();
                    return;
                }
            case 88819:
                {
                    short shortValue = (Short) param;
                    PacketSender2.getInstance().sendShort(shortValue);
                    // The session is updated right after the send, and handles are left open.
                    GameSession.getInstance().update();
                    return;
                }
            case 88820:
                {
                    String[] a = (String[]) param;
                    // Without blockRef002 the message is dropped silently, before any list is
                    // touched.
                    if (isNull(Sprite10.getInstance().blockRef002)) {
                        return;
                    }
                    // The selection index is captured once here, so every label in the rebuilt
                    // list carries the index current when this message arrived.
                    Integer id = new Integer(highScoreTable.selectedIndex);
                    // Short arrays build no list: a panel is created and a four-byte message for
                    // the current selection is sent instead.
                    if (isAtMost(a.length, constants[0])) {
                        TextPanel2.create(new String(new char[constants[2]]), constants[0],
                                Sprite10.getInstance().blockRef002);
                        "".length();
                        PacketSender2.getInstance()
                                .sendFourBytes((byte) constants[2],
                                Sprite10.getInstance().blockRef002.innerBlock.value,
                                id.intValue(), constants[2]);
                        return;
                    }
                    ItemList2 v = new ItemList2();
                    int i = constants[2];
                    // The bound subtracts the same constants[0] that is added to the index, so the
                    // last element read is a[a.length - 1]. With a.length = 5 and offset k, i
                    // stops at 4 - k and reads a[4].
                    while (isLessThan(i, a.length - constants[0])) {
                        v.addElement(new Label2(a[i + constants[0]], instance,
                                constants[91], id));
                        i++;
                        "".length();
                        if ((0xa5 ^ 0xa0) == 0) {
                            return;
                        }
                    }
                    highScoreTable.setItems(v);
                    return;
                }
            case 88821:
                {
                    int intValue = (Integer) param;
                    // Dereferences blockRef002 with no null check, so the caller must ensure it is
                    // set or a NullPointerException follows.
                    TextPanel2.create(new String(new char[constants[2]]), constants[0],
                            Sprite10.getInstance().blockRef002);
                    "".length();
                    PacketSender2.getInstance()
                            .sendFourBytes((byte) constants[2],
                            Sprite10.getInstance().blockRef002.innerBlock.value, intValue,
                            highScoreTable.selectedIndex);
                    return;
                }
            case 88822:
                {
                    TextPanel2.create(new String(new char[constants[2]]), constants[0],
                            Sprite10.getInstance().blockRef002);
                    "".length();
                    PacketSender2.getInstance()
                            .sendFourBytes((byte) constants[2],
                            Sprite10.getInstance().blockRef002.innerBlock.value,
                            highScoreTable.selectedIndex, constants[2]);
                    return;
                }
            case 88823:
                showNotice(StringConstants.stringConstant35);
                return;
            case 88824:
                showNotice(StringConstants.stringField26);
                return;
            case 88825:
                showNotice(StringConstants.stringConstant23);
                return;
            case 88826:
                showNotice(StringConstants.stringField03);
                return;
            case 88827:
                showNotice(StringConstants.stringField118);
                return;
            case 88828:
                showNotice(StringConstants.stringField139);
                return;
            case 88829:
                {
                    String s;
                    // Compares the input with a string of constants[2] NUL characters and returns
                    // without sending on a match. This case leaves handles in place and shows a
                    // confirmation after sending.
                    if (isNonZero((s = audioClip.encoder.getText())
                            .equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        return;
                    }
                    PacketSender2.getInstance().sendNamedInt(s, ((Integer) param).intValue());
                    showMessage(StringConstants.stringField14);
                    return;
                }
            case 88830:
                {
                    int intValue = (Integer) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendOption(intValue);
                    return;
                }
            case 88831:
                {
                    int intValue = (Integer) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendMode(intValue);
                    return;
                }
            case 88832:
                {
                    String s = audioClip.encoder.getText();
                    releaseHandles();
                    // The text is read before releaseHandles runs. A matching input falls through
                    // to the end with nothing sent.
                    if (isZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        PacketSender2.getInstance().sendText(s);
                        return;
                    }
                    break;
                }
            case 88833:
                {
                    String s = audioClip.encoder.getText();
                    releaseHandles();
                    if (isZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        try {
                            int parseInt = Integer.parseInt(s);
                            // Accepts 0 through intField094 inclusive. Out of range shows an
                            // alert, while unparseable text closes silently through the catch.
                            if (isAtLeast(Sprite10.getInstance().intField094, parseInt)
                                    && isNonNegative(parseInt)) {
                                PacketSender2.getInstance().sendInt7(parseInt);
                                return;
                            }
                            AlertBox.show(StringConstants.stringField109, constants[59],
                                    AlertStyle.entry13);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            case 88834:
                {
                    String s = audioClip.encoder.getText();
                    releaseHandles();
                    if (isZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        try {
                            int parseInt;
                            // Negative amounts are dropped without feedback; zero is sent.
                            if (isNegative(parseInt = Integer.parseInt(s))) {
                                return;
                            }
                            PacketSender2.getInstance().sendAmount(parseInt);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            case 88835:
                {
                    // Neither parse is guarded here, so a non-numeric param or input throws out of
                    // handleMessage. parseInt also indexes blocks, so it must be within the array.
                    int parseInt = Integer.parseInt((String) param);
                    int parseInt1 = Integer.parseInt(audioClip.encoder.getText());
                    activeScreen = null;
                    // An accepted count lies in [constants[0], blocks[parseInt].type). Anything
                    // else shows a notice rather than sending.
                    if (isAtLeast(parseInt1, constants[0]) && isLessThan(parseInt1,
                            Sprite10.getInstance().blocks[parseInt].type)) {
                        PacketSender2.getInstance().sendByteInt(parseInt, parseInt1);
                        return;
                    }
                    showNotice(StringConstants.stringConstant16);
                    return;
                }
            case 88836:
                // Sets the input mode before opening, so it already applies when the dialog
                // appears. Confirming routes message constants[92] back here.
                audioClip.encoder.setInputMode(constants[20]);
                audioClip.open(StringConstants.stringField22,
                        new Label2(StringConstants.stringField04, instance, constants[92], null),
                        constants[0]);
                return;
            case 88837:
                {
                    String s = audioClip.encoder.getText();
                    releaseHandles();
                    try {
                        // Only this case trims before parsing, so surrounding spaces are tolerated
                        // here and rejected elsewhere.
                        PacketSender2.getInstance().sendInt3(Integer.parseInt(s.trim()));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            case 88838:
                {
                    String s = formFields.primaryCell.getText().trim();
                    String s1 = formFields.secondaryCell.getText().trim();
                    releaseHandles();
                    // Both fields are trimmed, then length-checked before parsing. Short input,
                    // non-numeric input and values below constants[93] each get a distinct notice.
                    if (isAtLeast(s.length(), constants[20]) && isAtLeast(s1.length(), constants[20])) {
                        try {
                            int parseInt = Integer.parseInt(s);
                            int parseInt1 = Integer.parseInt(s1);
                            if (isAtLeast(parseInt, constants[93])
                                    && isAtLeast(parseInt1, constants[93])) {
                                PacketSender2.getInstance().sendIntPair(parseInt, parseInt1);
                                return;
                            }
                            showNotice(StringConstants.outOfRangeText);
                            return;
                        } catch (Exception e) {
                            showNotice(StringConstants.invalidNumberText);
                            return;
                        }
                    }
                    showNotice(StringConstants.stringField23);
                    return;
                }
            case 88839:
                {
                    String s = audioClip.encoder.getText();
                    releaseHandles();
                    try {
                        // Parsing here only validates; the original string s, not the parsed int,
                        // is passed on.
                        Integer.parseInt(s);
                        "".length();
                        addEntryAt(StringConstants.stringField135, constants[94], s, constants[85], null);
                        return;
                    } catch (Exception e) {
                        AlertBox.show(StringConstants.stringField42, constants[59],
                                AlertStyle.entry13);
                        return;
                    }
                }
            case 88840:
                {
                    Sprite10 entry = (Sprite10) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendEntryAdd(entry.entryId);
                    return;
                }
            case 88841:
                {
                    Sprite10 entry = (Sprite10) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendEntryRemoval(entry.entryId);
                    return;
                }
            case 88842:
                PacketSender2.getInstance().sendRefresh();
                return;
            case 88843:
                {
                    String s = audioClip.encoder.getText();
                    releaseHandles();
                    // A matching input shows a notice instead of sending the name.
                    if (isNonZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        showNotice(StringConstants.stringField132);
                        return;
                    }
                    PacketSender2.getInstance().sendName(s);
                    return;
                }
            case 888181:
                {
                    short shortValue = (Short) param;
                    PacketSender2.getInstance()
                            .sendNamedShort(shortValue, audioClip.encoder.getText());
                    // Besides releasing handles, this case also clears backdropImage.
                    backdropImage = null;
                    releaseHandles();
                    return;
                }
            case 888361:
                {
                    String s = audioClip.encoder.getText();
                    releaseHandles();
                    // The length check runs before the comparison with the NUL-filled string;
                    // failing either shows the same notice.
                    if (isAtLeast(s.length(), constants[20])
                            && isZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        try {
                            PacketSender2.getInstance().sendInt6(Integer.parseInt(s));
                            return;
                        } catch (Exception e) {
                            showNotice(StringConstants.invalidNumberText);
                            return;
                        }
                    }
                    showNotice(StringConstants.stringField23);
                    return;
                }
            case 888391:
                try {
                    releaseHandles();
                    // releaseHandles sits inside the try ahead of the parse, so it has already run
                    // when a bad number ends in the catch.
                    int parseInt = Integer.parseInt((String) param);
                    PacketSender2.getInstance().sendIntAlt3(parseInt);
                    return;
                } catch (Exception e) {
                    return;
                }
            // Unknown ids, and cases that break out after failed input checks, end here with no
            // further effect.
            default:
                break;
        }
    }
}
