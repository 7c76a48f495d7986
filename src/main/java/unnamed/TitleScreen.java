/*
 * Runs the title menu. It lays out a centred panel of rows and draws them with the selected row
 * highlighted. It moves the selection on directional key slots or taps, then activates the
 * matching Label2, whose action id comes back through handleMessage. activate() must run before
 * render, onTick or update, because it sets the panel geometry, the static row labels, savedName
 * and savedKey, and menuItems. Whether savedName or pendingName is non-empty decides the layout:
 * either one gives a five-row menu backed by menuLabels[1], otherwise a four-row menu backed by
 * menuLabels[0]. Locale choice is shared statically with StringTableCache and persisted through
 * FileStore2, and the side buttons flip ByteStore2 values before running PlatformHelper's pending
 * task.
 */
package unnamed;

import java.util.Calendar;

public final class TitleScreen extends ClickableWidget implements Renderable {

    private static Label2 syncLabel;
    private static Label2[][] menuLabels;
    private static Label2 alertsLabel;
    public static String savedKey;
    private static Label2 accountLabel;
    private int menuWidth;
    private int menuY;
    private static Label2 languageLabel;
    private int menuHeight;
    private int menuX;
    public static String savedName;
    public static String pendingKey;
    public static String pendingName;
    /**
     * Only an initial value; activate() replaces it with 0, or with -1 when CoreEngine.isSelected
     * is set, and -1 means no row is highlighted or hovered.
     */
    private int selectedIndex = ConfigSync.intValues[1];
    private static Label2 playLabel;
    private static String[] menuItems;
    private static final int buttonX;
    /**
     * Holds an entry key taken from StringTableCache.entryKeys, yet currentLocaleIndex reads it as
     * an index into nullPadding.
     */
    private static int localeCode;

    private static boolean isNonZero(int i) {
        return (i != 0);
    }

    /**
     * Called after each side-button action: runs PlatformHelper's queued task if there is one,
     * otherwise clears the overlay screen and asks MainApp2 to collect garbage.
     */
    private void runPendingTask() {
        Runnable runnable = PlatformHelper.getTask();
        if (isNonNull(runnable)) {
            runnable.run();
        } else {
            CoreEngine.activeScreen = null;
            MainApp2.instance.collectGarbage();
        }
    }

    private int computeAvailableWidth() {
        // Vertical position of the third (Android-only) side button, one button step of
        // getLineHeight()+2 above computeWidth().
        return computeWidth() - (getLineHeight() + 2);
    }

    public TitleScreen() {
        // Applies the stored locale at construction; activate() applies it again after reading the
        // account values.
        selectLocale();
    }

    private static boolean isAtLeast(int i, int i1) {
        return (i >= i1);
    }

    @Override
    public final void render(ScaledGraphics g) {
        // Colour 0 fills the whole frameRate by baseValue area before the scene and the menu are
        // drawn over it.
        g.setColor(0);
        g.fillRect(0, 0, CoreEngine.frameRate, CoreEngine.baseValue);
        CoreEngine.drawScene(g);
        // The logo is centred on x = frameCount and on y = menuY + 10, so it sits at the top edge
        // of the panel.
        g.drawImage(GameScreen3.logo, CoreEngine.frameCount - (GameScreen3.logo.getWidth() / 2),
                menuY + 10 - (GameScreen3.logo.getHeight() / 2), 0);
        // With no selection mode, a deadline of -1 is turned into 0 each frame.
        if ((isZero(CoreEngine.isSelected ? 1 : 0) && isEqual(CoreEngine.settings.deadline, -1))) {
            CoreEngine.settings.deadline = 0;
        }
        // Rows start 50 px below menuY, with a step of 35 px and a height of 28 px; for example,
        // row 2 covers menuY+120 to menuY+148.
        int y = menuY + 50;
        int index = 0;
        while (isLessThan(index, menuItems.length)) {
            g.setColor(Painter.shadowColor);
            g.fillRect(menuX + 10, y + index * 35, menuWidth - 20, 28);
            Painter.drawBorder(menuX + 10, y + index * 35, menuWidth - 20, 28, g);

            // The selected row is filled again in darkBorder over its shadow fill, so only that
            // row stands out.
            if (isEqual(index, selectedIndex)) {
                g.setColor(Painter.darkBorder);
                g.fillRect(menuX + 10, y + index * 35, menuWidth - 20, 28);
                Painter.drawBorder(menuX + 10, y + index * 35, menuWidth - 20, 28, g);
            }

            if (isLessThan(index, menuItems.length)) {
                // Both names empty means the four-row menu, where index 2 is the language row and
                // gets the locale label appended.
                if ((isNonZero(savedName.equals(new String(new char[0])) ? 1 : 0))
                        && isNonZero(pendingName.equals(new String(new char[0])) ? 1 : 0)) {

                    if (isEqual(index, 2)) {

                        String s = getLocaleLabel();
                        BitmapFont5.large.drawText(g, String.valueOf(new StringBuilder().append(menuItems[index]).append(s)),
                                menuX + menuWidth / 2, y + index * 35 + 8, 2);
                    } else {
                        BitmapFont5.large.drawText(g, menuItems[index],
                                menuX + menuWidth / 2, y + index * 35 + 8, 2);
                    }
                } else if (isZero(index)) {

                    String s;

                    // A pending name takes priority over the saved one; a saved name beginning
                    // with stringTable[306] gets no suffix at all.
                    if (isZero(pendingName.equals(new String(new char[0])) ? 1 : 0)) {
                        s = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[290]).append(pendingName));
                    } else if (isNonZero(savedName.startsWith(ConfigSync.stringTable[306]) ? 1 : 0)) {
                        s = new String(new char[0]);
                    } else {
                        s = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[290]).append(savedName));
                    }
                    BitmapFont5.large.drawText(g, String.valueOf(new StringBuilder().append(menuItems[index]).append(s)),
                            menuX + menuWidth / 2, y + index * 35 + 8, 2);
                } else if (isEqual(index, 3)) {
                    String s = getLocaleLabel();
                    BitmapFont5.large.drawText(g, String.valueOf(new StringBuilder().append(menuItems[index]).append(s)),
                            menuX + menuWidth / 2, y + index * 35 + 8, 2);
                } else {
                    BitmapFont5.large.drawText(g, menuItems[index],
                            menuX + menuWidth / 2, y + index * 35 + 8, 2);

                }
            }
            index++;
        }
        // Labels for clickArea, hoverArea and bounds are drawn only while no overlay screen is
        // active.
        if (isNull(CoreEngine.activeScreen)) {
            BorderRenderer.drawLabels(g, super.clickArea, super.hoverArea, super.bounds);
        }
        // Side buttons are drawn before super.render so that whatever the superclass paints lands
        // on top of them.
        drawSideButtons(g);
        super.render(g);
    }

    private static boolean isNonNull(Object o) {
        return (o != null);
    }

    /**
     * Falls back to the first entry, then looks for an entry whose key equals the stored value;
     * for example, keys {0,3,7} and a stored 7 give localeCode 7 and entryValues[2]. entryKeys
     * must hold at least one entry or index 0 fails.
     */
    public static void selectLocale() {
        localeCode = StringTableCache.entryKeys[0];
        CoreEngine.settings.deadline = localeCode;
        StringTableCache.nullPadding = StringTableCache.entryValues[0];
        char[] chars = new char[9];
        chars[0] = (char) 105;
        chars[1] = (char) 110;
        chars[2] = (char) 100;
        chars[3] = (char) 83;
        chars[4] = (char) 101;
        chars[5] = (char) 114;
        chars[6] = (char) 118;
        chars[7] = (char) 101;
        chars[8] = (char) 114;
        // Reads the same key that handleMessage writes when a locale is picked, so a choice
        // survives restarts.
        int hash = FileStore2.readFirstByte(new String(chars));

        int index = 0;
        while (isLessThan(index, StringTableCache.entryKeys.length)) {
            if (isEqual(hash, StringTableCache.entryKeys[index])) {
                localeCode = StringTableCache.entryKeys[index];
                CoreEngine.settings.deadline = localeCode;
                StringTableCache.nullPadding = StringTableCache.entryValues[index];
                // The first matching key wins; when nothing matches, the entry-0 defaults set
                // above stay in place.
                return;
            }
            index++;
        }
    }

    /**
     * Returns the locale's name from nullPadding, followed by its subtitle framed by
     * stringTable[601] and stringTable[54] when the subtitle is non-empty.
     */
    private static String getLocaleLabel() {
        int index = currentLocaleIndex();
        String cmd1 = StringTableCache.nullPadding[index];
        String cmd2 = StringTableCache.getSubtitle(index);
        String s;
        if (isZero(cmd2.length())) {
            s = cmd1;
        } else {
            s = String.valueOf(new StringBuilder().append(cmd1).append(ConfigSync.stringTable[601])
                    .append(cmd2).append(ConfigSync.stringTable[54]));
        }
        return s;
    }

    private static boolean isNonNegative(int i) {
        return (i >= 0);
    }

    /**
     * Side-button height: the viewport image's height, or 26 when there is no viewport.
     */
    private int getLineHeight() {
        int height;
        if (isNonNull(Context.viewport)) {
            height = Context.viewport.getHeight();
        } else {
            height = 26;
        }
        return height;
    }

    private static boolean isAtMost(int i, int i1) {
        return (i <= i1);
    }

    private static boolean isZero(int i) {
        return (i == 0);
    }

    /**
     * Clamps localeCode into range for nullPadding. With 5 names, localeCode 3 gives 3, while 7 or
     * -1 gives 0. A null or empty nullPadding also gives 0.
     */
    private static int currentLocaleIndex() {
        int i;
        if (isNull(StringTableCache.nullPadding)) {
            i = 0;
        } else {
            i = StringTableCache.nullPadding.length;
        }
        int count = i;
        if (isZero(count)) {
            return 0;
        }
        int result;
        if ((isNonNegative(localeCode)
                && (!(isAtLeast(localeCode, count))))) {
            result = localeCode;
        } else {
            result = 0;
        }
        return result;

    }

    @Override
    public final void handleMessage(int action, Object o) {

        // These actions need the selected locale's data to be present first.
        switch (action) {
            // Each listed action needs the current locale's data; checkLocale shows a message and
            // the action is dropped when that data is missing.
            case 1000:
            case 1001:
            case 1003:
            case 10001:
            case 10004:

                if (isNonZero(checkLocale() ? 1 : 0)) {
                    return;
                }

            // Actions not listed, such as 1002 or the locale picks, skip the locale check and fall
            // through to the second switch.
            default:
        } switch (action) {
            case 1000:
                // isNameUnset together with a non-empty savedName means the saved name starts with
                // stringTable[306]. A confirm panel is shown whose first row re-enters here as
                // 10001 and whose second goes to CoreEngine with 8882.
                if ((isNonZero(isNameUnset() ? 1 : 0)
                        && isZero(savedName.equals(new String(new char[0])) ? 1 : 0))) {
                    CoreEngine.showPanel(StringConstants.stringConstantDialog, new Label2(StringConstants.stringConstantTitleOne,
                            this, 10001, null),
                            new Label2(StringConstants.stringConstantTarget, CoreEngine.instance, 8882, null));
                    return;
                }
                // Otherwise the session is prepared and the fixed credentials from
                // stringTable[667] and [668] are sent.
                prepareSession();
                PacketSender2.getInstance().send(ConfigSync.stringTable[667], ConfigSync.stringTable[668], ConfigSync.stringTable[55]);
                return;
            case 1001:
                // Asks for confirmation (action 10004) only when the saved name has the
                // stringTable[306] prefix and no pending name is waiting; otherwise alertSource
                // opens directly.
                if (((isNonZero(isNameUnset() ? 1 : 0))
                        && (isZero(savedName.equals(new String(new char[0])) ? 1 : 0))
                        && isNonZero(pendingName.equals(new String(new char[0])) ? 1 : 0))) {
                    CoreEngine.showPanel(StringConstants.stringConstantDialog, new Label2(StringConstants.stringConstantConfirm,
                            this, 10004, null),
                            new Label2(StringConstants.stringConstantTarget, CoreEngine.instance, 8882, null));
                    return;
                }

                CoreEngine.alertSource.activate();
                return;
            case 1002:
                new GridScreen().activate();
                return;
            case 1003:
                prepareSession();
                // A non-empty pending name replaces the saved one, the pending pair is cleared,
                // and both saved values are written to storage before the saved pair is sent.
                if (isZero(pendingName.equals(new String(new char[0])) ? 1 : 0)) {
                    savedName = pendingName;
                    savedKey = pendingKey;
                    pendingName = new String(new char[0]);
                    pendingKey = new String(new char[0]);

                    char[] chars = new char[3];
                    chars[0] = (char) 97;
                    chars[1] = (char) 99;
                    chars[2] = (char) 99;
                    FileStore2.writeString(new String(chars), savedName);

                    char[] chars_1 = new char[4];
                    chars_1[0] = (char) 112;
                    chars_1[1] = (char) 97;
                    chars_1[2] = (char) 115;
                    chars_1[3] = (char) 115;
                    FileStore2.writeString(new String(chars_1), savedKey);
                }
                PacketSender2.getInstance().send(savedName, savedKey, ConfigSync.stringTable[55]
                );
                return;
            case 10001:
                // The confirmed version of 1000 sends the fixed credentials first, then promotes
                // any pending name and key just as 1003 does.
                prepareSession();
                PacketSender2.getInstance().send(ConfigSync.stringTable[667], ConfigSync.stringTable[668],
                        ConfigSync.stringTable[55]);
                if (isZero(pendingName.equals(new String(new char[0])) ? 1 : 0)) {
                    savedName = pendingName;
                    savedKey = pendingKey;
                    pendingName = new String(new char[0]);
                    pendingKey = new String(new char[0]);

                    char[] chars_2 = new char[3];
                    chars_2[0] = (char) 97;
                    chars_2[1] = (char) 99;
                    chars_2[2] = (char) 99;
                    FileStore2.writeString(new String(chars_2), savedName);

                    char[] chars_3 = new char[4];
                    chars_3[0] = (char) 112;
                    chars_3[1] = (char) 97;
                    chars_3[2] = (char) 115;
                    chars_3[3] = (char) 115;
                    FileStore2.writeString(new String(chars_3), savedKey);
                    return;
                }
                // With no pending name this breaks into the locale range check below, which 10001
                // never satisfies because that check needs at least 20000.
                break;
            case 10004:
                // Clearing activeScreen closes the confirm panel before alertSource is opened.
                CoreEngine.activeScreen = null;
                CoreEngine.alertSource.activate();
                return;
            case 20100: {
                int flag;
                // A non-blank group while syncing goes through syncGroup and always counts as
                // success; otherwise sync() reports the result. stringTable[669] or [670] is shown
                // to match.
                if ((isNonZero(ConfigSync.syncing ? 1 : 0) && isNonNull(ConfigSync.group)
                        && isPositive(ConfigSync.group.trim().length()))) {
                    StringTableCache.syncGroup();
                    flag = 1;
                } else {
                    flag = StringTableCache.sync() ? 1 : 0;
                }
                // The session is saved and the screen refreshed before the result message appears.
                GameSession.getInstance().save();
                CoreEngine.refreshScreen();
                CoreEngine.releaseHandles();
                String s;
                if (isNonZero(flag)) {
                    s = ConfigSync.stringTable[669];
                } else {
                    s = ConfigSync.stringTable[670];
                }
                CoreEngine.showMessage(s, 8882, null);
                // The break leads into the locale range check, which 20100 would match once
                // entryKeys held more than 100 entries.
                break;
            }
            case 30011: {
                CoreEngine.activeScreen = null;
                char[] chars = new char[6];
                chars[0] = (char) 118;
                chars[1] = (char) 101;
                chars[2] = (char) 114;
                chars[3] = (char) 50;
                chars[4] = (char) 53;
                chars[5] = (char) 49;
                // Toggles a stored value: anything other than 1 becomes 1, and 1 becomes 0. The
                // same value labels the second side button.
                int i_ = ByteStore2.readValue(new String(chars));
                int result;
                if ((isNotEqual(i_, 1))) {
                    result = 1;
                } else {
                    result = 0;
                }
                int flag = result;
                char[] chars_ = new char[6];
                chars_[0] = (char) 118;
                chars_[1] = (char) 101;
                chars_[2] = (char) 114;
                chars_[3] = (char) 50;
                chars_[4] = (char) 53;
                chars_[5] = (char) 49;
                String s = new String(chars_);
                int flags;
                if (isNonZero(flag)) {
                    flags = 1;
                } else {
                    flags = 0;
                }
                ByteStore2.storeValueAt(s, flags);
                // The 0 or 1 written above is also mirrored into GameFlags.cheatsOn.
                GameFlags.cheatsOn = ((flag & 1) != 0);

                runPendingTask();
                return;
            }
            case 30012: {
                CoreEngine.activeScreen = null;
                char[] chars = new char[7];
                chars[0] = (char) 115;
                chars[1] = (char) 105;
                chars[2] = (char) 122;
                chars[3] = (char) 101;
                chars[4] = (char) 66;
                chars[5] = (char) 105;
                chars[6] = (char) 103;
                String s = new String(chars);
                char[] chars_ = new char[7];
                chars_[0] = (char) 115;
                chars_[1] = (char) 105;
                chars_[2] = (char) 122;
                chars_[3] = (char) 101;
                chars_[4] = (char) 66;
                chars_[5] = (char) 105;
                chars_[6] = (char) 103;
                // Same toggle rule under a different key, which labels the Android-only third side
                // button; no other state changes.
                int i_ = ByteStore2.readValue(new String(chars_));
                int result;
                if (isEqual(i_, 1)) {
                    result = 0;
                } else {
                    result = 1;
                }
                ByteStore2.storeValueAt(s, result);
                runPendingTask();
                return;
            }
            case 30013: {
                CoreEngine.activeScreen = null;
                // Confirmed first side button: resources are synced, then any pending platform
                // task runs.
                ByteStore2.syncResources();
                runPendingTask();
                return;
            }
            case 100041:
                return;
            default:
                break;
        }
        // Locale picker entries use action ids starting at 20000.
        if (isAtLeast(action, 20000) && isLessThan(action, 20000
                + StringTableCache.entryKeys.length)) {
            // Action 20002, for example, selects entry 2, so its key, names, style and data all
            // become current.
            int i = action - 20000;
            localeCode = StringTableCache.entryKeys[i];
            CoreEngine.settings.pending = (0 != 0);

            StringTableCache.nullPadding = StringTableCache.entryValues[i];
            StringTableCache.currentStyle = StringTableCache.entryStyles[i];
            StringTableCache.currentData = StringTableCache.entryData[i];
            char[] chars = new char[9];
            chars[0] = (char) 105;
            chars[1] = (char) 110;
            chars[2] = (char) 100;
            chars[3] = (char) 83;
            chars[4] = (char) 101;
            chars[5] = (char) 114;
            chars[6] = (char) 118;
            chars[7] = (char) 101;
            chars[8] = (char) 114;
            // Persists the chosen entry's key under the key selectLocale reads, so the next
            // selectLocale picks this same entry.
            FileStore2.writeInt(new String(chars), StringTableCache.entryKeys[i]);
        }
    }

    private static boolean isLessThan(int i, int i1) {
        return (i < i1);
    }

    @Override
    public final void activate() {
        // A negative storage status replaces the title with GameScreen4, and none of the setup
        // below runs.
        if (isNegative(FileStore2.getStatus())) {
            new GameScreen4().activate();
            return;
        }
        char[] chars = new char[11];
        chars[0] = (char) 105;
        chars[1] = (char) 115;
        chars[2] = (char) 75;
        chars[3] = (char) 105;
        chars[4] = (char) 101;
        chars[5] = (char) 109;
        chars[6] = (char) 100;
        chars[7] = (char) 117;
        chars[8] = (char) 121;
        chars[9] = (char) 101;
        chars[10] = (char) 116;
        // firstLaunch is true when the stored byte under this key reads as zero.
        if (isZero(FileStore2.readFirstByte(new String(chars)))) {
            CoreEngine.firstLaunch = (3 != 0);
        } else {
            CoreEngine.firstLaunch = (0 != 0);
        }
        Context.baseHeight = CoreEngine.baseValue;
        if (isEqual(CoreEngine.mode, 2)) {
            CoreEngine.setMode(0);
        } else {
            CoreEngine.setMode(Status.statusCode);
        }
        super.activate();
        if (isNonNull(Context.pendingNode)) {
            Context.pendingNode = null;
        }
        // statusCode becomes millis mod 9 (0 to 8), and 5 or 6 is replaced by 4; for example, a
        // remainder of 6 gives 4.
        if ((!isNotEqual(
                Status.statusCode = (byte) (int) (System.currentTimeMillis() % 9L), 5))
                || isEqual(Status.statusCode, 6)) {
            Status.statusCode = (byte) 4;
        }
        Context.setEnabled((3 != 0));
        Context.frameTicks = 100;
        // A 170 by 175 panel by default, or 126 by 160 when frameRate is exactly 128 or baseValue
        // is 208 or less.
        menuWidth = 170;
        menuHeight = 175;
        if ((!isNotEqual(CoreEngine.frameRate, 128)
                || isAtMost(CoreEngine.baseValue, 208))) {
            menuWidth = 126;
            menuHeight = 160;
        }
        // Centres the panel; for example, frameRate 240 and baseValue 320 give menuX 35 and menuY
        // 73, while baseValue 250 or less lifts it a further 10 px.
        menuX = CoreEngine.frameRate / 2 - (menuWidth / 2);
        menuY = CoreEngine.baseValue / 2 - (menuHeight / 2);
        if (isAtMost(CoreEngine.baseValue, 250)) {
            menuY -= 10;
        }
        super.bounds = new Label2(StringConstants.stringConstantMenu,
                CoreEngine.instance, 8885, null);
        super.clickArea = new Label2(ConfigSync.stringTable[656],
                CoreEngine.instance, 11792, null);
        selectedIndex = -1;
        if (isZero(CoreEngine.isSelected ? 1 : 0)) {
            selectedIndex = 0;
        }
        if ((isNonZero(CoreEngine.isSelected ? 1 : 0)) && isAtLeast(CoreEngine.frameRate, 320)) {
            super.bounds.left = CoreEngine.frameRate / 2 + 88;
        }
        // The row labels are static and built only on the first activation, so their texts keep
        // the isSelected state from that first call.
        if (isNull(playLabel)) {
            String s;
            if (isNonZero(CoreEngine.isSelected ? 1 : 0)) {
                s = new String(new char[0]);
            } else {
                s = StringConstants.stringConstantBlank;
            }
            playLabel = new Label2(s, this, 1000, null);


            String s_;
            if (isNonZero(CoreEngine.isSelected ? 1 : 0)) {
                s_ = new String(new char[0]);
            } else {
                s_ = StringConstants.stringConstantBlank;
            }
            alertsLabel = new Label2(s_, this, 1001, null);

            String s_1;
            if (isNonZero(CoreEngine.isSelected ? 1 : 0)) {
                s_1 = new String(new char[0]);
            } else {
                s_1 = StringConstants.stringConstantBlank;
            }
            languageLabel = new Label2(s_1, this, 1002, null);

            String s_2;
            if (isNonZero(CoreEngine.isSelected ? 1 : 0)) {
                s_2 = new String(new char[0]);
            } else {
                s_2 = StringConstants.stringConstantBlank;
            }
            accountLabel = new Label2(s_2, this, 1003, null);

            String s_3;
            if (isNonZero(CoreEngine.isSelected ? 1 : 0)) {
                s_3 = new String(new char[0]);
            } else {
                s_3 = StringConstants.stringConstantBlank;
            }
            syncLabel = new Label2(s_3, this, 20100, null);
            // The two sets match the two menuItems lists row for row: four labels without a name,
            // and five with accountLabel in front.
            menuLabels = new Label2[][]{{playLabel,
                        alertsLabel, languageLabel, syncLabel}, {accountLabel, playLabel,
                        alertsLabel, languageLabel, syncLabel}};

        }

        char[] chars_ = new char[3];
        chars_[0] = (char) 97;
        chars_[1] = (char) 99;
        chars_[2] = (char) 99;
        savedName = FileStore2.readString(new String(chars_));

        char[] chars_1 = new char[4];
        chars_1[0] = (char) 112;
        chars_1[1] = (char) 97;
        chars_1[2] = (char) 115;
        chars_1[3] = (char) 115;
        savedKey = FileStore2.readString(new String(chars_1));
        // Missing stored values become empty strings, which keeps the equals and startsWith calls
        // in render, onTick and update off null.
        if (isNull(savedName)) {
            savedName = new String(new char[0]);
        }
        if (isNull(savedKey)) {
            savedKey = new String(new char[0]);
        }
        // Either a saved name or a pending name selects the five-row list headed by stringTable's
        // TitleOne text; otherwise the four-row list is used.
        if ((isNonNull(savedName)
                && (!isNonZero(savedName.equals(new String(new char[0])) ? 1 : 0)))
                || !isNonZero(pendingName.equals(new String(new char[0])) ? 1 : 0)) {
            String[] strings = new String[5];
            strings[0] = StringConstants.stringConstantTitleOne;
            strings[1] = StringConstants.stringConstantPlay;
            strings[2] = StringConstants.stringConstantAlerts;
            strings[3] = StringConstants.stringConstantLanguage;
            strings[4] = StringConstants.stringConstantSaveName;
            menuItems = strings;
        } else {
            String[] strings = new String[4];
            strings[0] = StringConstants.stringConstantPlay;
            strings[1] = StringConstants.stringConstantAlerts;
            strings[2] = StringConstants.stringConstantLanguage;
            strings[3] = StringConstants.stringConstantSaveName;
            menuItems = strings;
        }
        selectLocale();

        char[] chars_2 = new char[6];
        chars_2[0] = (char) 114;
        chars_2[1] = (char) 97;
        chars_2[2] = (char) 110;
        chars_2[3] = (char) 100;
        chars_2[4] = (char) 111;
        chars_2[5] = (char) 109;
        // Stores a 12-call random digit string under this key only when nothing is stored there
        // yet, so it stays fixed afterwards.
        if (isNull(FileStore2.readString(new String(chars_2)))) {
            char[] chars_3 = new char[6];
            chars_3[0] = (char) 114;
            chars_3[1] = (char) 97;
            chars_3[2] = (char) 110;
            chars_3[3] = (char) 100;
            chars_3[4] = (char) 111;
            chars_3[5] = (char) 109;
            FileStore2.writeString(new String(chars_3), generateRandomString());
        }

    }

    private static boolean isPositive(int i) {
        return (i > 0);
    }

    private static boolean isNotEqual(int i, int i1) {
        return (i != i1);
    }

    @Override
    public final void onTick() {
        if ((isNonZero(savedName.equals(new String(new char[0])) ? 1 : 0))
                && (isNonZero(pendingName.equals(new String(new char[0])) ? 1 : 0))) {

            // Hover follows the keyboard selection, using the same label set render's layout
            // implies, and only while selectedIndex is a valid row.
            if ((isGreaterThan(selectedIndex, -1)
                    && isLessThan(selectedIndex, menuLabels[0].length))) {
                super.hoverArea = menuLabels[0][selectedIndex];
            }
        } else if ((isGreaterThan(selectedIndex, -1)
                && isLessThan(selectedIndex, menuLabels[1].length))) {
            super.hoverArea = menuLabels[1][selectedIndex];
        }
        // frameTicks counts up from 100 and returns to 100 after passing frameRate*3+100; with
        // frameRate 240 it wraps after 820.
        if (isGreaterThan(Context.frameTicks += 1, (CoreEngine.frameRate * 3) + 100)) {
            Context.frameTicks = 100;
        }
        Calendar instance = Calendar.getInstance();
        // The key is minutes since midnight, so 14:30 gives 870.
        int key = (instance.get(Calendar.HOUR_OF_DAY) * 60) + instance.get(Calendar.MINUTE);
        // A listed minute resets the session once: verbose is set to true, which blocks repeats
        // until something clears it.
        if ((isNonZero(CommandDispatcher.entryList.contains(new Integer(key)) ? 1 : 0)
                && isZero(GameSettings.verbose ? 1 : 0) && isNonZero(GameSettings.autoStart ? 1 : 0))) {
            GameSession.getInstance().reset();
            GameSettings.verbose = (3 != 0);
        }
        super.onTick();
    }

    private static boolean isEqual(int i, int i1) {
        return (i == i1);
    }

    /**
     * Vertical position of the first side button, three steps of getLineHeight()+2 above
     * computeWidth() on Android and two elsewhere. With baseValue 320, pressedState 0 and height
     * 26, Android gives 237, 265 and 293 for the three buttons.
     */
    private int computeScreenLeft() {
        int w = computeWidth();
        int i;
        if (isNonZero(PlatformHelper.isAndroid() ? 1 : 0)) {
            i = 3;
        } else {
            i = 2;
        }
        return w - i * (getLineHeight() + 2);
    }

    /**
     * Returns false when the current locale's data is present. Otherwise it releases handles,
     * shows the text readResource gives, and returns true so the caller drops the action.
     */
    private static boolean checkLocale() {
        int index = currentLocaleIndex();
        if (isZero(StringTableCache.isMissing(index) ? 1 : 0)) {
            return (0 != 0);
        } else {
            CoreEngine.releaseHandles();
            CoreEngine.showMessage(StringTableCache.readResource(index));
            return (3 != 0);
        }
    }

    static {
        // Pending values start empty so that the name checks in activate and render see strings;
        // localeCode keeps the intValues[0] default until selectLocale replaces it.
        pendingName = new String(new char[0]);
        pendingKey = new String(new char[0]);
        playLabel = null;
        alertsLabel = null;
        accountLabel = null;
        languageLabel = null;
        syncLabel = null;
        menuLabels = null;
        localeCode = ConfigSync.intValues[0];
        buttonX = ConfigSync.intValues[8];
    }

    private int computeWidth() {
        // baseValue minus pressedState plus one; the side-button positions count upward from this
        // value.
        return (CoreEngine.baseValue - ClickableWidget.pressedState)
                + (3 - 2);
    }

    /**
     * Side-button width: the viewport image's width, or 92 when there is no viewport.
     */
    private int getButtonWidth() {
        int height;
        if (isNonNull(Context.viewport)) {
            height = Context.viewport.getWidth();
        } else {
            height = 92;
        }
        return height;
    }

    /**
     * The parameter named x is the button's vertical position; buttonX fixes the column. Text sits
     * 6 px below the top and is centred at 36 px in, or at half the fallback width.
     */
    private void drawButton(ScaledGraphics g, int x, String s) {
        if (isNonNull(Context.viewport)) {
            g.drawImage(Context.viewport, buttonX, x, 0);
            BitmapFont5.small.drawText(
                    g, s, buttonX + 36, x + 6, 2);
        } else {
            g.setColor(Painter.shadowColor);
            g.fillRect(buttonX, x, getButtonWidth(),
                    getLineHeight());
            Painter.drawBorder(buttonX, x,
                    getButtonWidth(), getLineHeight(), g);

            BitmapFont5.small.drawText(g, s,
                    buttonX
                    + getButtonWidth() / 2,
                    x + 6, 2);
        }
    }

    /**
     * Loads saved state only when the session is not yet loaded, then shows the default screen.
     */
    private void prepareSession() {
        if (isZero(GameSession.getInstance().loaded ? 1 : 0)) {
            CoreEngine.loadSavedState();
        }
        CoreEngine.showDefaultScreen();
    }

    private int computeSecondRow() {
        // Second side button: one step above computeWidth() off Android, and two steps on Android,
        // so it stays just below the first.
        int j = (computeWidth() - (isNonZero(PlatformHelper.isAndroid() ? 1 : 0) ? 2 : 1) * (getLineHeight() + 2));
        return j;
    }

    private boolean handleMouseInput() {
        // Hit-testing runs only with no overlay screen and isDialogOpen set. Each hit plays the
        // click sound at half volume and opens a confirm panel whose first row re-enters
        // handleMessage with 30013, 30011 or 30012.
        if (isNull(CoreEngine.activeScreen)
                && (!(isZero(CoreEngine.isDialogOpen ? 1 : 0)))) {
            if (isNonZero(CoreEngine.isBlocked(buttonX, computeScreenLeft(),
                    getButtonWidth(), getLineHeight()) ? 1 : 0)) {
                ChannelRegistry.setChannelVolume(ChannelRegistry.clickSound, 0.5F);

                CoreEngine.showPanel(ConfigSync.stringTable[663], new Label2(ConfigSync.stringTable[664], this,
                        30013, null), new Label2(ConfigSync.stringTable[428], CoreEngine.instance, 8882, null));
                return (3 != 0);
            }
            if (isNonZero(CoreEngine.isBlocked(buttonX, computeSecondRow(),
                    getButtonWidth(), getLineHeight()) ? 1 : 0)) {
                ChannelRegistry.setChannelVolume(ChannelRegistry.clickSound, 0.5F);

                CoreEngine.showPanel(ConfigSync.stringTable[665], new Label2(ConfigSync.stringTable[664], this,
                        30011, null), new Label2(ConfigSync.stringTable[428], CoreEngine.instance, 8882, null));
                return (3 != 0);
            }
            // The third region is tested only on Android, which is also the only platform where
            // drawSideButtons draws it.
            if ((isNonZero(PlatformHelper.isAndroid() ? 1 : 0))
                    && isNonZero(CoreEngine.isBlocked(buttonX, computeAvailableWidth(),
                            getButtonWidth(), getLineHeight()) ? 1 : 0)) {
                ChannelRegistry.setChannelVolume(ChannelRegistry.clickSound, 0.5F);

                CoreEngine.showPanel(ConfigSync.stringTable[666], new Label2(ConfigSync.stringTable[664], this,
                        30012, null), new Label2(ConfigSync.stringTable[428], CoreEngine.instance, 8882, null));
                return (3 != 0);
            }
            return (0 != 0);
        }
        return (0 != 0);
    }

    private static boolean isNull(Object o) {
        return (o == null);
    }

    public static boolean isNameUnset() {
        // True for a saved name that is empty or that starts with stringTable[306]; false for any
        // other name and for null.
        if ((isNonNull(savedName)
                && ((!(isZero(savedName.startsWith(ConfigSync.stringTable[306]) ? 1 : 0)))
                || isNonZero(savedName.equals(new String(new char[0])) ? 1 : 0)))) {
            int result = 1 & 1;
            return (result != 0);
        } else {
            int i = 1 & 0;
            return (i != 0);
        }
    }

    private static boolean isGreaterThan(int i, int i1) {
        return (i > i1);
    }

    /**
     * Concatenates the decimal text of twelve TrigMath.nextInRange(0, 9) results.
     */
    public static String generateRandomString() {
        String s = new String(new char[0]);
        int i = 0;
        while (isLessThan(i, 12)) {
            String s_ = Integer.toString(TrigMath.nextInRange(0, 9));
            s = String.valueOf(new StringBuilder().append(s).append(s_));
            i++;
        }
        return s;
    }

    /** The clear key (Backspace), which the title leaves free: the list form (ProgressListener). */
    @Override
    public final void setOpacity(int code) {
        if (isEqual(code, -8)) {
            new ProgressListener().showList();
        }
    }

    @Override
    public final void update() {
        // A side-button hit consumes the whole update, so no navigation or row activation happens
        // on that frame.
        if (isNonZero(handleMouseInput() ? 1 : 0)) {
            CoreEngine.resetFlags();
            // The button takes the tap's press too: the row under it does not take it while it is held.
            CoreEngine.clearTouchState();
            return;
        }
        // Slot 2 or 4 moves the selection up and wraps to the last row. Otherwise slot 8 or 6
        // moves it down and wraps to 0; with four rows, 3 goes to 0.
        if (isZero(CoreEngine.activeSlots[2] ? 1 : 0) && isZero(CoreEngine.activeSlots[4] ? 1 : 0)) {
            if ((!(isZero(CoreEngine.activeSlots[8] ? 1 : 0)))
                    || isNonZero(CoreEngine.activeSlots[6] ? 1 : 0)) {
                selectedIndex += 1;
                if (isGreaterThan(selectedIndex, menuItems.length - 1)) {
                    selectedIndex = 0;
                }
            }
        } else {
            selectedIndex -= 1;
            if (isNegative(selectedIndex)) {
                selectedIndex = menuItems.length - 1;
            }
        }

        // A press inside the row area (from menuX+10, menuY+45, 170 px tall) activates the
        // selected row.
        if ((isNonZero(CoreEngine.isDialogOpen ? 1 : 0))
                && (isNonZero(CoreEngine.isBlocked(menuX + 10, menuY + 45,
                        menuWidth - 10, 170) ? 1 : 0))) {
            if (isNonZero(CoreEngine.isDebug ? 1 : 0)) {
                // In debug mode the row comes from offsetX; with menuY 73, an offsetX of 190 gives
                // (190 - 118) / 35 = 2.
                selectedIndex = ((CoreEngine.offsetX - (menuY + 45)) / 35);
            }
            if ((isNonZero(savedName.equals(new String(new char[0])) ? 1 : 0))
                    && isNonZero(pendingName.equals(new String(new char[0])) ? 1 : 0)) {
                // The range check skips activation when the computed row is -1 or beyond the label
                // set, for example a press in the panel's lower margin.
                if (isGreaterThan(selectedIndex, -1)
                        && isLessThan(selectedIndex, menuLabels[0].length)) {
                    menuLabels[0][selectedIndex].activate();
                }
            } else if (isGreaterThan(selectedIndex, -1)
                    && isLessThan(selectedIndex, menuLabels[1].length)) {
                menuLabels[1][selectedIndex].activate();
            }
        }
        // The keypad's *: the smith script's settings form (SettingsStore3: the bag slots Sequencer raises).
        if (isNonZero(CoreEngine.activeSlots[10] ? 1 : 0)) {
            new SettingsStore3();
        }
        // The keypad's free keys 0, 7, 9 and #: the settings forms (0's, 7's and 9's read back at the start, MainApp2).
        if (isNonZero(CoreEngine.activeSlots[0] ? 1 : 0)) {
            ScopeRegistry.forOwner(MainApp2.instance).attach(new OptionsPanel());
        }
        if (isNonZero(CoreEngine.activeSlots[7] ? 1 : 0)) {
            new SettingsDialog();
        }
        if (isNonZero(CoreEngine.activeSlots[9] ? 1 : 0)) {
            ScopeRegistry.forOwner(MainApp2.instance).attach(new ThresholdSettings());
        }
        // Slot 11 attaches a TitleScreen3 to MainApp2's scope, in the same way as the slot 0 and
        // slot 9 forms.
        if (isNonZero(CoreEngine.activeSlots[11] ? 1 : 0)) {
            ScopeRegistry.forOwner(MainApp2.instance).attach(new TitleScreen3());
        }
        super.update();
        // Flags are reset after the superclass update so that the key slots read above are not
        // seen again on the next frame.
        CoreEngine.resetFlags();

    }

    private static boolean isNegative(int i) {
        return (i < 0);
    }

    private void drawSideButtons(ScaledGraphics g) {
        // Labels the first side button with stringTable[657]; its action (30013) has no stored
        // state to show.
        String s = ConfigSync.stringTable[657];
        drawButton(g, computeScreenLeft(), s);

        char[] chars = new char[6];
        chars[0] = (char) 118;
        chars[1] = (char) 101;
        chars[2] = (char) 114;
        chars[3] = (char) 50;
        chars[4] = (char) 53;
        chars[5] = (char) 49;
        int i_ = ByteStore2.readValue(new String(chars));
        int result;
        // The second button's suffix shows the value that action 30011 toggles: stringTable[55]
        // when it is 1, and [659] otherwise.
        if (isEqual(i_, 1)) {
            result = 1;
        } else {
            result = 0;
        }
        int flag = result;
        int j = computeSecondRow();
        String s_ = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[658]));
        String s__;
        if (isNonZero(flag)) {
            s__ = ConfigSync.stringTable[55];
        } else {
            s__ = ConfigSync.stringTable[659];
        }
        String s_1 = String.valueOf(new StringBuilder().append(s_).append(s__));
        drawButton(g, j, s_1);
        // The third button exists only on Android; its suffix, [661] or [662], tracks the value
        // that action 30012 toggles.
        if (isNonZero(PlatformHelper.isAndroid() ? 1 : 0)) {

            char[] chars1 = new char[7];
            chars1[0] = (char) 115;
            chars1[1] = (char) 105;
            chars1[2] = (char) 122;
            chars1[3] = (char) 101;
            chars1[4] = (char) 66;
            chars1[5] = (char) 105;
            chars1[6] = (char) 103;
            int i_1 = ByteStore2.readValue(new String(chars1));
            int result_1;
            if (isEqual(i_1, 1)) {
                result_1 = 1;
            } else {
                result_1 = 0;
            }
            int flag_1 = result_1;
            int k = computeAvailableWidth();
            String string = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[660]));
            String s_11;
            if (isNonZero(flag_1)) {
                s_11 = ConfigSync.stringTable[661];
            } else {
                s_11 = ConfigSync.stringTable[662];
            }
            String s_12 = String.valueOf(new StringBuilder().append(string).append(s_11));
            drawButton(g, k, s_12);
        }
    }

    /** The value GameScreen3 stores when none is stored yet: a random digit string, as TitleScreen stores one. */
    public static byte[] defaultSettings() {
        // The bytes use the platform default charset, so each decimal digit becomes one byte.
        return generateRandomString().getBytes();
    }
}
