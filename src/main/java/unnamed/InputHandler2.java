/*
 * Adapts host callbacks from the Task2 interface (lifecycle, paint, resize, key and axis input)
 * onto shared static engine state such as TileView.instance, CoreEngine, the loaders and
 * ChannelRegistry. Input and paint calls first ask getCurrent for the active component and route
 * to the list, choice or option-group helper, falling back to the tile view when none is shown.
 * getCurrent stays null until setMode has built a MainApp2 handler, and begin installs its scope,
 * so setMode must run before component routing works. Construction writes a name to
 * NativeDrawer.rootDir, which setMode and begin then copy into AppDataLocator.appName.
 */
package unnamed;

public final class InputHandler2 implements Task2 {
    /**
     * Starts from the ConfigSync table, is overwritten by configure and setMode, and is read by
     * begin to set ScaledGraphics.scale and ImageData.unit.
     */
    private int mode;
    /**
     * Slot number of this handler: picks the constructor's name branch, becomes
     * ChannelRegistry.activeIndex in setMode, and is checked through SlotTable2.isPending in
     * process.
     */
    private final int index;
    /**
     * Null until setMode runs; getCurrent and begin treat it only as a set-up flag and look
     * components up through MainApp2.instance instead.
     */
    private MainApp2 handler;
    /**
     * Filled once by the static block before any constructor runs; array sizes, indices, character
     * codes and the -1 sentinel all read from it, so moving an entry changes several methods at
     * once.
     */
    private static int[] constants;

    /**
     * Call sites turn booleans into 0 or 1 before passing them to isZero or isNonZero, so
     * isNonZero(b ? 1 : 0) simply means b.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }

    /**
     * appendChar passes a char here, which widens to its int code.
     */
    private static boolean isLessThan(final int i, final int n) {
        return i < n;
    }

    // True while one of the list, choice or option-group screens is shown.
    private boolean is_infernal_screen(final Component component) {
        // The negated AND of three "not this type" tests is true when any one type matches; a null
        // component matches none, so it gives false.
        return !(isZero((component instanceof ItemList3) ? 1 : 0) && isZero((component instanceof Choice) ? 1 : 0) && !isNonZero((component instanceof OptionGroup) ? 1 : 0));
    }

    public InputHandler2(final int index) {
        // The static block has already filled constants, so indexing it here is valid.
        this.mode = ConfigSync.intValues[InputHandler2.constants[0]];
        this.index = index;
        String s;
        // Slot 0 gets the shorter name alone; any other slot gets a longer name followed by a
        // number.
        if (isZero(index)) {
            final char[] cs = new char[InputHandler2.constants[0]];
            cs[InputHandler2.constants[1]] = (char) InputHandler2.constants[2];
            cs[InputHandler2.constants[3]] = (char) InputHandler2.constants[4];
            cs[InputHandler2.constants[5]] = (char) InputHandler2.constants[6];
            cs[InputHandler2.constants[7]] = (char) InputHandler2.constants[8];
            cs[InputHandler2.constants[9]] = (char) InputHandler2.constants[10];
            cs[InputHandler2.constants[11]] = (char) InputHandler2.constants[12];
            cs[InputHandler2.constants[13]] = (char) InputHandler2.constants[14];
            cs[InputHandler2.constants[15]] = (char) InputHandler2.constants[4];
            s = new String(cs);
        } else {
            final StringBuilder builder = new StringBuilder();
            final char[] cs = new char[InputHandler2.constants[16]];
            cs[InputHandler2.constants[1]] = (char) InputHandler2.constants[2];
            cs[InputHandler2.constants[3]] = (char) InputHandler2.constants[4];
            cs[InputHandler2.constants[5]] = (char) InputHandler2.constants[6];
            cs[InputHandler2.constants[7]] = (char) InputHandler2.constants[8];
            cs[InputHandler2.constants[9]] = (char) InputHandler2.constants[10];
            cs[InputHandler2.constants[11]] = (char) InputHandler2.constants[12];
            cs[InputHandler2.constants[13]] = (char) InputHandler2.constants[14];
            cs[InputHandler2.constants[15]] = (char) InputHandler2.constants[4];
            // The longer array repeats the first eight assignments and then sets four more
            // positions.
            cs[InputHandler2.constants[0]] = (char) InputHandler2.constants[17];
            cs[InputHandler2.constants[18]] = (char) InputHandler2.constants[19];
            cs[InputHandler2.constants[20]] = (char) InputHandler2.constants[14];
            cs[InputHandler2.constants[21]] = (char) InputHandler2.constants[22];
            // constants[3] is " ".length(), which is 1, so slot 1 appends "2" and slot 4 appends
            // "5".
            s = String.valueOf(builder.append(new String(cs)).append(index + InputHandler2.constants[3]));
        }
        // This is a static field, so each new handler overwrites it and the last one built wins.
        // begin() later copies it into AppDataLocator.appName.
        NativeDrawer.rootDir = s;
    }

    @Override
    public void configure(final int mode, final boolean b, final int border_padding) {
        // Unlike setMode, this does not touch ScaledGraphics.scale; begin copies mode there later.
        this.mode = mode;
        // defaultCellSize takes mode, while margin takes the third argument despite that
        // argument's name.
        TileView.defaultCellSize = mode;
        TileView.margin = border_padding;
        CoreEngine.soundEnabled = b;
        // With no TileView instance, the sizes and flag are still stored, but the loaders never run and
        // no TileAnimator is made.
        if (isNull(TileView.instance)) {
            return;
        }
        // The cell size reaches the view before the status refresh and the three loaders, which
        // run in the same order that flush and setMode use.
        TileView.instance.setCellSize(mode);
        CoreEngine.refreshStatus();
        FontLoader.initFont();
        RegionLoader.initRegions();
        HeaderLoader.initHeader();
        // An existing TileAnimator is kept, so repeated calls with sound on create at most one.
        if (isNonZero(b ? 1 : 0) && isNull(CoreEngine.mapData) && isNotNull(CoreEngine.instance)) {
            CoreEngine.mapData = new TileAnimator();
        }
    }

    // Fills the lookup table used for array sizes, indices and character codes.
    private static void initConstants() {
        (InputHandler2.constants = new int[25])[0] = (0x22 ^ 0x62 ^ (0xf2 ^ 0xba));
        InputHandler2.constants[1] = ((0xa5 ^ 0x85) & ~(0x5f ^ 0x7f));
        InputHandler2.constants[2] = (0xf8 ^ 0x9a ^ (0xb1 ^ 0x92));
        // Entries 3, 5 and 7 are string lengths 1, 2 and 3.
        InputHandler2.constants[3] = " ".length();
        InputHandler2.constants[4] = (0xe4 ^ 0x9d ^ (0x13 ^ 4));
        InputHandler2.constants[5] = "  ".length();
        InputHandler2.constants[6] = (0x5f ^ 0x60 ^ (0x64 ^ 0x3f));
        InputHandler2.constants[7] = "   ".length();
        InputHandler2.constants[8] = (0xc8 ^ 0xb1);
        InputHandler2.constants[9] = (0x87 ^ 0x83);
        InputHandler2.constants[10] = (211 + 164 - 173 + 46 ^ 84 + 122 - 186 + 152);
        InputHandler2.constants[11] = (0xae ^ 0x9a ^ (0xa5 ^ 0x94));
        InputHandler2.constants[12] = (128 + 36 - 0 + 57 ^ 139 + 28 - 99 + 107);
        InputHandler2.constants[13] = (0xa7 ^ 0xa1);
        InputHandler2.constants[14] = (0x37 ^ 0x6e ^ (0x51 ^ 0x69));
        InputHandler2.constants[15] = (70 + 123 - 71 + 14 ^ 99 + 64 - 51 + 31);
        InputHandler2.constants[16] = (0x33 ^ 0x17 ^ (0xa5 ^ 0x8d));
        InputHandler2.constants[17] = (6 ^ 0x28);
        InputHandler2.constants[18] = (70 + 150 - 210 + 158 ^ 115 + 9 - 6 + 43);
        InputHandler2.constants[19] = (0x47 ^ 0x73 ^ (0x1d ^ 0x5d));
        InputHandler2.constants[20] = (4 ^ 0x6e ^ (0xfb ^ 0x9b));
        InputHandler2.constants[21] = (166 + 55 - 161 + 142 ^ 57 + 147 - 79 + 68);
        InputHandler2.constants[22] = (0xff ^ 0x9d);
        // -1, written by detach into the view's handle and hintSize.
        InputHandler2.constants[23] = -" ".length();
        // Upper bound that appendChar applies to characters sent to the tile view.
        InputHandler2.constants[24] = ((0xeb ^ 0xb0) + (0xb1 ^ 0xb7) - (0x5b ^ 0x7f) + (0xd0 ^ 0x92));
    }

    @Override
    public void adjust(final int n, final int n2) {
        // With no view, the resize is dropped, not queued.
        if (isNotNull(TileView.instance)) {
            TileView.instance.onResized(n, n2);
        }
    }

    @Override
    public void attach(final Painter2 painter) {
        // Each component painter gets a fresh ScaledGraphics wrapped around the painter on every
        // call, while the tile view receives the painter unwrapped.
        final Component current = this.getCurrent();
        // The check order decides which single painter runs. With a null current, drawing falls
        // through to TileView.instance.
        if (isNonZero((current instanceof ItemList3) ? 1 : 0)) {
            StackedInput.paint(new ScaledGraphics(painter), (ItemList3) current);
        }
        else if (isNonZero((current instanceof Choice) ? 1 : 0)) {
            TextWrapper.paint(new ScaledGraphics(painter), (Choice) current);
        }
        else if (isNonZero((current instanceof OptionGroup) ? 1 : 0)) {
            OptionGroupInput.paint(new ScaledGraphics(painter), (OptionGroup) current);
        }
        else if (isNotNull(TileView.instance)) {
            TileView.instance.paint(painter);
        }
    }

    @Override
    public Component getCurrent() {
        // Before setMode, this returns null, so every router falls through to TileView.instance.
        return isNull(this.handler) ? null : ScopeRegistry.forOwner(MainApp2.instance).getNode();
    }

    @Override
    public boolean isReady() {
        // The same halted flag also makes setMode return at once.
        return CoreEngine.halted;
    }

    @Override
    public void pause() {
        // Channels are disposed here, whereas reset and close only stop them; any failure is
        // swallowed, so the host callback never throws.
        try {
            ChannelRegistry.disposeChannels();
        }
        catch (Throwable t) {}
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    @Override
    public void seek(final int n) {
        final Component current = this.getCurrent();
        // Choice is checked first. With no such screen, TileView.instance gets both a state change and
        // an axis move, whereas setIndex sends only the state change.
        if (isNonZero((current instanceof Choice) ? 1 : 0)) {
            // The text box erases on 8, the host's Backspace (-8).
            TextWrapper.handleKey((Choice) current, n == -8 ? 8 : n);
        }
        else if (isNonZero((current instanceof ItemList3) ? 1 : 0)) {
            // List and option-group screens get the raw code, with no -8 mapping.
            StackedInput.handleInput((ItemList3) current, n);
        }
        else if (isNonZero((current instanceof OptionGroup) ? 1 : 0)) {
            OptionGroupInput.handleInput((OptionGroup) current, n);
        }
        else if (isNotNull(TileView.instance)) {
            TileView.instance.onStateChanged(n);
            TileView.instance.onMovedAxis(n);
        }
    }

    @Override
    public void setRange(final int n, final int n2) {
        if (isNotNull(TileView.instance)) {
            // Forwarded only when a view exists; nothing is kept for a later view.
            TileView.instance.onBoundsChanged(n, n2);
        }
    }

    @Override
    public void clear() {
        // constants[1] is a fixed entry that is also used as an array index, so every call writes
        // the same flag value.
        CoreEngine.isDialogOpen = (InputHandler2.constants[1] != 0);
    }

    @Override
    public void detach() {
        if (isNotNull(TileView.instance)) {
            // Both fields take -1 from constants[23].
            TileView.instance.handle = InputHandler2.constants[23];
            TileView.instance.hintSize = InputHandler2.constants[23];
        }
    }

    @Override
    public void skip() {
        // While a list, choice or option-group screen is current, the engine tick is skipped, so
        // it does not advance under that screen.
        if (isNonZero(this.is_infernal_screen(this.getCurrent()) ? 1 : 0)) {
            return;
        }
        if (isNotNull(CoreEngine.instance)) {
            CoreEngine.instance.tick();
        }
    }

    @Override
    public void setPosition(final int n, final int n2) {
        if (isNotNull(TileView.instance)) {
            TileView.instance.onMoved(n, n2);
        }
    }

    @Override
    public void process() {
        // Nothing is saved unless this slot is pending; then save runs before commit, and only
        // while the engine state is a Context.
        if (isZero(SlotTable2.isPending(this.index) ? 1 : 0)) {
            return;
        }
        if (isNonZero(CoreEngine.currentState instanceof Context ? 1 : 0)) {
            try {
                StateSync.save();
                StateSync.commit();
            }
            catch (Throwable t) {}
        }
    }

    @Override
    public void reset() {
        try {
            // Identical to close; both stop channels and swallow any failure.
            ChannelRegistry.stopAllChannels();
        }
        catch (Throwable t) {}
    }

    @Override
    public void setMode(final int n, final boolean b, final int n2) {
        // While halted, nothing changes: no sizes, no loaders and no new handler.
        if (isNonZero(CoreEngine.halted ? 1 : 0)) {
            return;
        }
        this.mode = n;
        // Routes channel activity to this handler's slot.
        ChannelRegistry.activeIndex = this.index;
        TileView.defaultCellSize = n;
        // This scale is set here and in begin, but not in configure.
        ScaledGraphics.scale = n;
        TileView.margin = n2;
        CoreEngine.soundEnabled = b;
        FontLoader.initFont();
        RegionLoader.initRegions();
        HeaderLoader.initHeader();
        // The game's folder for the stores read at its start (MainApp2), as begin() sets it next.
        AppDataLocator.appName = NativeDrawer.rootDir;
        // Each call replaces the handler, so getCurrent becomes non-null from here on.
        this.handler = new MainApp2();
        try {
            // A failure in onActivate is printed and not rethrown, so the sound set-up below still
            // runs and the handler stays set.
            this.handler.onActivate();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        if (isNonZero(b ? 1 : 0) && isNull(CoreEngine.mapData) && isNotNull(CoreEngine.instance)) {
            CoreEngine.mapData = new TileAnimator();
        }
    }

    @Override
    public long getDuration() {
        // A static value, shared by every handler.
        return CommandHandler2.timeLimit;
    }

    @Override
    public void setIndex(final int n) {
        final Component current = this.getCurrent();
        if (isNonZero((current instanceof Choice) ? 1 : 0)) {
            TextWrapper.handleKey((Choice) current, n == -8 ? 8 : n);
        }
        else if (isNonZero((current instanceof ItemList3) ? 1 : 0)) {
            StackedInput.handleInput((ItemList3) current, n);
        }
        else if (isNonZero((current instanceof OptionGroup) ? 1 : 0)) {
            OptionGroupInput.handleInput((OptionGroup) current, n);
        }
        else if (isNotNull(TileView.instance)) {
            // Only the state change is sent here, with no axis move.
            TileView.instance.onStateChanged(n);
        }
    }

    @Override
    public void appendChar(final char c) {
        final Component current = this.getCurrent();
        if (isNonZero((current instanceof Choice) ? 1 : 0)) {
            // The character goes through unchanged; only seek and setIndex map -8 to 8.
            TextWrapper.handleKey((Choice) current, c);
        }
        else if (isNonZero((current instanceof ItemList3) ? 1 : 0)) {
            StackedInput.handleInput((ItemList3) current, c);
        }
        else if (isNonZero((current instanceof OptionGroup) ? 1 : 0)) {
            OptionGroupInput.handleInput((OptionGroup) current, c);
        }
        else if (isNotNull(TileView.instance) && isLessThan(c, InputHandler2.constants[24])) {
            TileView.instance.onStateChanged(c);
        }
    }

    @Override
    public void flush() {
        // Reloads font, regions and header with the sizes already stored, without changing them.
        FontLoader.initFont();
        RegionLoader.initRegions();
        HeaderLoader.initHeader();
    }

    @Override
    public void close() {
        try {
            ChannelRegistry.stopAllChannels();
        }
        catch (Throwable t) {}
    }

    @Override
    public void begin() {
        // ImageData.unit is set only here, from the mode left by configure or setMode.
        ScaledGraphics.scale = this.mode;
        ImageData.unit = this.mode;
        // rootDir is static, so the name from the most recently built handler applies, not
        // necessarily this slot's.
        AppDataLocator.appName = NativeDrawer.rootDir;
        // The scope is installed only after setMode has built the handler.
        if (isNotNull(this.handler)) {
            ScopeRegistry.setCurrent(ScopeRegistry.forOwner(MainApp2.instance));
        }
        // initFlags2 runs before resetFlags.
        CoreEngine.initFlags2();
        CoreEngine.resetFlags();
        // The same save and commit as process, but with no pending check on the slot.
        if (isNonZero(CoreEngine.currentState instanceof Context ? 1 : 0)) {
            try {
                StateSync.save();
                StateSync.commit();
            }
            catch (Throwable t) {}
        }
    }

    @Override
    public void release(final int n) {
        // A null current matches neither type, so the release reaches the view whenever one
        // exists.
        final Component current = this.getCurrent();
        // Only list and choice screens block this. An option-group screen still lets the axis
        // release reach TileView.instance.
        if (isZero((current instanceof ItemList3) ? 1 : 0) && isZero((current instanceof Choice) ? 1 : 0) && isNotNull(TileView.instance)) {
            TileView.instance.onMovedAxis(n);
        }
    }

    static {
        // Must run before any constructor, since the constructor reads constants at once.
        initConstants();
    }
}
