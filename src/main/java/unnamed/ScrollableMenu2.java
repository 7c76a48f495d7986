/*
 * A horizontally scrolling strip of Sprite4 entries that handles key selection, pointer dragging,
 * flinging and closing, and draws each entry as an image cell with wrapped label text. setItems
 * installs the entries and computes the layout. updateScroll runs once per input pass: it reads
 * key flags from Engine3.dirtyRows and pointer state, and moves selectedIndex, targetScroll and
 * cursorPosition. stepAnimation runs per frame: it decays the fling, eases cursorPosition toward
 * targetScroll, slides the strip into place and counts pendingAction down to dispatch the selected
 * entry. The scroll fields cursorOffset, cursorPosition, targetScroll and animationTimer are
 * static, so every instance shares them; items stays null until setItems gets a non-empty list.
 */
package unnamed;

public final class ScrollableMenu2 implements Renderable
{
    /**
     * Entries as Sprite4 objects; the key, pointer and paint paths index into it, so it must be
     * set by setItems or handleMessage first.
     */
    private SyncVector items;
    /**
     * Horizontal width of each cell: entry i starts at startY + i * itemHeight, and pointer x is
     * divided by it to find an index.
     */
    private int itemHeight;
    /**
     * Horizontal position of the first cell. setItems centres the row on screenWidth and clamps it
     * to at least 1.
     */
    private int startY;
    /**
     * Vertical size of a cell, equal to itemHeight after setItems; used to place the strip above
     * the bottom edge and to centre text lines.
     */
    private int animPhase;
    /**
     * Scratch value for the easing step: the gap between target and drawn scroll, shifted left by
     * 2.
     */
    private int cursorVelocity;
    /**
     * Largest allowed scroll: total content width minus screenWidth, never below zero. Static, so
     * all instances share it.
     */
    private static int cursorOffset;
    /**
     * Scroll actually drawn by paint. During a drag it may go below zero or above cursorOffset,
     * and easing later brings it back.
     */
    private static int cursorPosition;
    /**
     * Resting vertical position of the strip's top edge, computed in setItems.
     */
    private int maxScroll;
    /**
     * Number of updateScroll calls during which the pointer has been held; more than
     * $constants[10] counts as a long press.
     */
    private int speedX;
    /**
     * Drawn vertical position of the strip; stepAnimation moves it toward maxScroll whenever it is
     * larger.
     */
    private int scrollLimit;
    /**
     * Pointer x recorded at press. A long press needs lastTileX to still equal it; after a
     * selection it is set to $constants[32] so the same hold does not select again.
     */
    private int stepCount;
    /**
     * True while a pointer press that started inside the strip is held.
     */
    private boolean moving;
    /**
     * Set when a press lands during a running fling; that press only stops the fling and never
     * selects on hold or tap.
     */
    private boolean isAnimating;
    /**
     * Fling speed scaled by $constants[6]; stepAnimation adds flingVelocity / $constants[6] to
     * targetScroll per step.
     */
    private int flingVelocity;
    /**
     * Index of the highlighted entry, or $constants[35] (-1) for none.
     */
    public int selectedIndex;
    /**
     * Whether the menu is active; updateScroll does nothing while it is false, and closing or
     * dispatching clears it.
     */
    public boolean dirty;
    /**
     * Countdown of updateScroll calls after reset during which a release outside the strip does
     * not close the menu.
     */
    public byte scrollOffset;
    /**
     * When true, the first close sends one action through PacketSender6, then clears itself so it
     * is not sent twice.
     */
    public boolean needsRedraw;
    /** Cleared when the menus pick another server. */
    public boolean syncEntries;
    /**
     * Close target checked with MenuScreen3.isInside; the constructor leaves it null when
     * Engine3.clipEnabled is set.
     */
    private Sprite4 cursorItem;
    /**
     * Delete entry built at the end of each updateScroll, so the confirm key in the next call acts
     * on the entry that was selected in the previous call.
     */
    private Sprite4 pendingItem;
    /**
     * fontBold is drawn behind unselected cells and fontPlain behind the selected cell.
     */
    private static ImageData fontBold;
    private static ImageData fontPlain;
    /**
     * Frames left before stepAnimation dispatches the selected entry; zero means nothing pending.
     */
    private int pendingAction;
    /**
     * Width of the pointer hit region passed to Engine3.isInRegion: content width minus 1, capped
     * at screenWidth minus 2.
     */
    private int bottomLimit;
    // Most recent pointer x positions, newest first
    private int[] indexMap;
    /**
     * Scroll the menu is heading toward, always clamped to 0..cursorOffset; cursorPosition eases
     * toward it.
     */
    private static int targetScroll;
    /**
     * While true, neither the close key nor a release outside the strip closes the menu; setItems
     * resets it.
     */
    boolean ready;
    /**
     * Fixed-point carry for easing; the low bits kept after each step let small gaps still move
     * cursorPosition over several frames.
     */
    private int scrollAccumulator;
    /**
     * Set by setItems and halved by each stepAnimation call until it reaches zero.
     */
    private static int animationTimer;
    /**
     * Entry whose action the key at $constants[24] triggers.
     */
    private Sprite4 defaultItem;
    
    /**
     * These predicates each return the plain Java comparison or equality result, so conditions
     * elsewhere read as calls.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    static {
        // The constant table must be filled before anything reads it, so it comes first here. The
        // images below are built from its entries.
        initConstants();
        // Both image names are assembled character by character from the table and differ in a
        // single position; initFonts repeats these two loads.
        fontBold = Engine3.loadImage(new String(new char[] { (char)ScrollableMenu2.$constants[2], (char)ScrollableMenu2.$constants[4], (char)ScrollableMenu2.$constants[6], (char)ScrollableMenu2.$constants[2], (char)ScrollableMenu2.$constants[9], (char)ScrollableMenu2.$constants[11], (char)ScrollableMenu2.$constants[13], (char)ScrollableMenu2.$constants[15], (char)ScrollableMenu2.$constants[17], (char)ScrollableMenu2.$constants[19], (char)ScrollableMenu2.$constants[21], (char)ScrollableMenu2.$constants[23], (char)ScrollableMenu2.$constants[25], (char)ScrollableMenu2.$constants[27], (char)ScrollableMenu2.$constants[13], (char)ScrollableMenu2.$constants[21] }));
        fontPlain = Engine3.loadImage(new String(new char[] { (char)ScrollableMenu2.$constants[2], (char)ScrollableMenu2.$constants[4], (char)ScrollableMenu2.$constants[6], (char)ScrollableMenu2.$constants[2], (char)ScrollableMenu2.$constants[9], (char)ScrollableMenu2.$constants[11], (char)ScrollableMenu2.$constants[13], (char)ScrollableMenu2.$constants[15], (char)ScrollableMenu2.$constants[17], (char)ScrollableMenu2.$constants[19], (char)ScrollableMenu2.$constants[21], (char)ScrollableMenu2.$constants[30], (char)ScrollableMenu2.$constants[25], (char)ScrollableMenu2.$constants[27], (char)ScrollableMenu2.$constants[13], (char)ScrollableMenu2.$constants[21] }));
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Installs a new row list and resets scrolling. An empty list leaves the previous rows and
     * layout in place, but the ready flags, MathUtil.defaultName and StartupState are still reset.
     */
    public final void setItems(final SyncVector items) {
        // The flags, MathUtil.defaultName and StartupState are reset before the size check, so
        // this happens even for an empty list.
        final boolean ready = $constants[1] != 0;
        this.ready = ready;
        this.needsRedraw = ready;
        MathUtil.defaultName = null;
        StartupState.clearState();
        if (isNonZero(items.size())) {
            this.items = items;
            // Cell width and cell height get the same constant, and both are used for layout
            // below.
            this.itemHeight = $constants[33];
            this.animPhase = $constants[33];
            for (int i = $constants[1]; isLessThan(i, items.size()); ++i) {
                final Sprite4 sprite4 = (Sprite4)items.elementAt(i);
                // Labels wider than the cell less a $constants[16] margin are split into lines in
                // tags; paint draws tags when present and otherwise the single label.
                if (isGreaterThan(BitmapFont.fontVariant12.measureWidth(sprite4.label), this.itemHeight - $constants[16])) {
                    sprite4.tags = BitmapFont.fontVariant12.wrapText(sprite4.label, this.itemHeight - $constants[16]);
                }
            }
            // Centres the row: with 3 cells of width 40 on a screenWidth of 200, startY is (200 -
            // 120) / 2 = 40. Content wider than the screen gives a negative value, which is
            // clamped to 1.
            this.startY = (Engine3.screenWidth - items.size() * this.itemHeight) / $constants[5];
            if (isLessThan(this.startY, $constants[3])) {
                this.startY = $constants[3];
            }
            // Places the strip cell-height plus insetOffset plus 1 above baseWidth; clip mode
            // lifts it by a further 3.
            this.maxScroll = Engine3.baseWidth - this.animPhase - (FrameRenderer2.insetOffset + $constants[3]);
            if (isNonZero(Engine3.clipEnabled ? 1 : 0)) {
                this.maxScroll -= $constants[7];
            }
            // Starting scrollLimit at maxScroll means stepAnimation has nothing to slide right
            // after setItems.
            this.scrollLimit = this.maxScroll;
            this.dirty = $constants[3] != 0;
            this.selectedIndex = $constants[1];
            // Maximum scroll: with 5 cells of width 40 and screenWidth 160 this is 200 - 160 = 40.
            // A row narrower than the screen goes negative and is clamped to 0, so it cannot
            // scroll.
            ScrollableMenu2.cursorOffset = items.size() * this.itemHeight - Engine3.screenWidth;
            if (isNegative(ScrollableMenu2.cursorOffset)) {
                ScrollableMenu2.cursorOffset = $constants[1];
            }
            ScrollableMenu2.targetScroll = $constants[1];
            ScrollableMenu2.cursorPosition = $constants[1];
            // Scroll starts at the beginning, and the timer starts at $constants[34] so
            // stepAnimation can halve it down.
            ScrollableMenu2.animationTimer = $constants[34];
            // Hit width: 5 cells of 40 give 199, capped at screenWidth - 2, e.g. 158 on a 160-wide
            // screen.
            this.bottomLimit = items.size() * this.itemHeight - $constants[3];
            if (isGreaterThan(this.bottomLimit, Engine3.screenWidth - $constants[5])) {
                this.bottomLimit = Engine3.screenWidth - $constants[5];
            }
            if (isNonZero(Engine3.clipEnabled ? 1 : 0)) {
                // In clip mode no entry starts highlighted.
                this.selectedIndex = $constants[35];
            }
        }
    }
    
    /**
     * Handles only the delete event queued by updateScroll. The payload must be the TextLayout2
     * to drop. The list is rebuilt from History, so row indices after the removed entry shift down
     * by one.
     */
    @Override
    public final void handleMessage(final int n, final Object o) {
        if (isEqualInt(n, $constants[37])) {
            final TextLayout2 tl2 = (TextLayout2)o;
            // The rows are rebuilt from scratch. The removed entry leaves both History's name list
            // and its entries vector before the rebuild.
            this.items.removeAllElements();
            History.getInstance().removeName(tl2.text);
            History.getInstance().entries.removeElement(tl2);
            for (int i = $constants[1]; isLessThan(i, History.getInstance().entries.size()); ++i) {
                final TextLayout2 tl3 = (TextLayout2)History.getInstance().entries.elementAt(i);
                // Each remaining history entry becomes a row with action $constants[43] and its
                // position as an Integer payload, and two fixed rows follow at the end.
                this.items.addElement(new Sprite4(tl3.text, null, $constants[43], new Integer(i)));
            }
            this.items.addElement(new Sprite4(EncodedStringTable.stringValue40, null, $constants[44], null));
            this.items.addElement(new Sprite4(EncodedStringTable.stringValue132, null, $constants[45], null));
            for (int j = $constants[1]; isLessThan(j, this.items.size()); ++j) {
                final Sprite4 sprite4 = (Sprite4)this.items.elementAt(j);
                // The rebuilt rows get the same wrapping as in setItems, because new Sprite4
                // objects have no tags yet.
                if (isGreaterThan(BitmapFont.fontVariant12.measureWidth(sprite4.label), this.itemHeight - $constants[16])) {
                    sprite4.tags = BitmapFont.fontVariant12.wrapText(sprite4.label, this.itemHeight - $constants[16]);
                }
            }
            // Limits are recomputed for the shorter list, in the same way as setItems does.
            ScrollableMenu2.cursorOffset = this.items.size() * this.itemHeight - Engine3.screenWidth;
            if (isNegative(ScrollableMenu2.cursorOffset)) {
                ScrollableMenu2.cursorOffset = $constants[1];
            }
            // Centres the selected cell: with selectedIndex 4, width 40 and screenWidth 160,
            // targetScroll is 160 + 40 - 80 = 120, then clamped to 0..cursorOffset.
            if (isGreaterThan(ScrollableMenu2.targetScroll = this.selectedIndex * this.itemHeight + this.itemHeight - Engine3.screenWidth / $constants[5], ScrollableMenu2.cursorOffset)) {
                ScrollableMenu2.targetScroll = ScrollableMenu2.cursorOffset;
            }
            if (isNegative(ScrollableMenu2.targetScroll)) {
                ScrollableMenu2.targetScroll = $constants[1];
            }
            // On the first or last entry the drawn scroll jumps straight to the target; elsewhere
            // stepAnimation eases it there.
            if (!isNotEqualInt(this.selectedIndex, this.items.size() - $constants[3]) || isZero(this.selectedIndex)) {
                ScrollableMenu2.cursorPosition = ScrollableMenu2.targetScroll;
            }
            // The hit width shrinks with the row count, in the same way as in setItems.
            this.bottomLimit = this.items.size() * this.itemHeight - $constants[3];
            if (isGreaterThan(this.bottomLimit, Engine3.screenWidth - $constants[5])) {
                this.bottomLimit = Engine3.screenWidth - $constants[5];
            }
        }
    }
    
    public final void reset() {
        // Clears any pending dispatch and drag state. Setting scrollOffset to 3 suppresses closing
        // on an outside release for the next three updateScroll calls.
        this.pendingAction = $constants[1];
        this.moving = $constants[1] != 0;
        this.speedX = $constants[1];
        this.isAnimating = $constants[1] != 0;
        // The press position is set to the same marker used after a selection, so no long press is
        // pending.
        this.stepCount = $constants[32];
        this.scrollOffset = (byte)$constants[7];
    }
    
    private static boolean isEqualInt(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initConstants() {
        // Fills the table that every method here reads for indices, limits, action ids and
        // offsets; it must run before any of them.
        $constants = new int[46];
        $constants[0] = 25 + 13 - -147 + 23 ^ 181 + 153 - 301 + 159;
        $constants[1] = (0xb ^ 0x2b) & ~(0x85 ^ 0xa5);
        $constants[2] = 32 + 160 - 87 + 86 ^ 107 + 79 - 138 + 96;
        $constants[3] = " ".length();
        $constants[4] = 0x7c ^ 0x14;
        $constants[5] = "  ".length();
        $constants[6] = 0xcb ^ 0xaf;
        $constants[7] = "   ".length();
        $constants[8] = 0x32 ^ 0x11 ^ (0xa ^ 0x2d);
        $constants[9] = 0xa7 ^ 0xc5;
        $constants[10] = 0xa ^ 0x77 ^ (4 ^ 0x7c);
        $constants[11] = 0x37 ^ 0x33 ^ (0x15 ^ 0x65);
        $constants[12] = 0x42 ^ 0x11 ^ (0xdc ^ 0x89);
        $constants[13] = 0x47 ^ 0x5f ^ (0xd8 ^ 0xae);
        $constants[14] = 0xa9 ^ 0xae;
        $constants[15] = 0x7b ^ 0x50 ^ (0x6a ^ 0x2d);
        $constants[16] = 24 + 107 - 97 + 104 ^ 113 + 25 - 25 + 17;
        $constants[17] = 0x24 ^ 0x78 ^ (0x31 ^ 0x2f);
        $constants[18] = 0xb ^ 2;
        $constants[19] = 200 + 72 - 196 + 134 ^ 131 + 173 - 144 + 27;
        $constants[20] = 0xe2 ^ 0x8d ^ (0x4c ^ 0x29);
        $constants[21] = 0xf1 ^ 0x96;
        $constants[22] = 0xa3 ^ 0xa8;
        $constants[23] = 0xb ^ 0x4f ^ (0x68 ^ 0x1c);
        $constants[24] = 0x9d ^ 0xad ^ (0x10 ^ 0x2c);
        $constants[25] = 120 + 18 - 133 + 149 ^ 146 + 145 - 144 + 33;
        $constants[26] = 2 ^ 0x30 ^ (0x2e ^ 0x11);
        $constants[27] = " ".length() ^ (0x65 ^ 0x14);
        $constants[28] = 78 + 10 - 67 + 119 ^ 52 + 126 - 64 + 16;
        $constants[29] = 0x39 ^ 0x36;
        $constants[30] = 0x5d ^ 0x6c;
        $constants[31] = 0x1e ^ 0x60 ^ (0x16 ^ 0x2f);
        $constants[32] = -(-(0xd4 ^ 0xc3) & (~0x2001 & 0x23ff));
        $constants[33] = 0x6b ^ 0x57;
        $constants[34] = 0x3b ^ 9;
        $constants[35] = -" ".length();
        $constants[36] = ~0x7560 & 0x77e5;
        $constants[37] = ~0x1812 & 0x1bfa;
        $constants[38] = ~0x2561 & 0x27e7;
        $constants[39] = 0xf9 ^ 0xa8 ^ (9 ^ 0x4c);
        $constants[40] = -(0xb2 ^ 0xb8);
        $constants[41] = 0xb4 ^ 0xa3;
        $constants[42] = -(111 + 16 - 6 + 108 ^ 89 + 97 - 119 + 62);
        $constants[43] = -(0x1e ^ 5) & (~0x104 & 0x2fff);
        $constants[44] = ~0x5118 & 0x7ffe;
        $constants[45] = -(~0x2d20 & 0x3d36) & (~0x100 & 0x3ffd);
    }

    public final void updateScroll() {
        // Only one key branch below runs per call, in the order shown, so a frame with several key
        // flags acts on the first match.
        if (isNonZero(this.dirty ? 1 : 0)) {
            if (isPositive(this.scrollOffset)) {
                this.scrollOffset -= $constants[3];
            }
            // n records that a key moved the selection, so the scroll is recentred at the end.
            int n = $constants[1];
            if (isNonZero(Engine3.dirtyRows[$constants[5]] ? 1 : 0) || isNonZero(Engine3.dirtyRows[$constants[8]] ? 1 : 0)) {
                n = $constants[3];
                // Previous entry; moving back from the first entry wraps to the last.
                this.selectedIndex -= $constants[3];
                if (isNegative(this.selectedIndex)) {
                    this.selectedIndex = this.items.size() - $constants[3];
                }
            }
            else if (isNonZero(Engine3.dirtyRows[$constants[16]] ? 1 : 0) || isNonZero(Engine3.dirtyRows[$constants[12]] ? 1 : 0)) {
                // Next entry; moving past the last entry wraps to the first.
                n = $constants[3];
                this.selectedIndex += $constants[3];
                if (isGreaterThan(this.selectedIndex, this.items.size() - $constants[3])) {
                    this.selectedIndex = $constants[1];
                }
            }
            else if (isNonZero(Engine3.dirtyRows[$constants[10]] ? 1 : 0)) {
                // With a delete entry pending from the previous call, the confirm key runs it.
                // Otherwise pendingAction = 2 makes stepAnimation dispatch the selected entry two
                // steps later.
                if (isNotNull(this.pendingItem)) {
                    if (isPositive(this.pendingItem.actionType)) {
                        // Actions owned by the level dispatcher go there; any other action goes
                        // through handleMessage on this menu.
                        if (isSameRef(this.pendingItem.listener, Level.getInstance())) {
                            Level.getInstance().handleMessage(this.pendingItem.actionType, this.pendingItem.payload);
                        }
                        else {
                            this.handleMessage(this.pendingItem.actionType, this.pendingItem.payload);
                        }
                    }
                }
                else {
                    this.pendingAction = $constants[5];
                }
            }
            else if (isNonZero(Engine3.dirtyRows[$constants[24]] ? 1 : 0)) {
                // This key runs defaultItem's action if it has one; otherwise it schedules
                // dispatch of the selection in the same way as the confirm key.
                if (isPositive(this.defaultItem.actionType)) {
                    this.handleMessage(this.defaultItem.actionType, this.defaultItem.payload);
                }
                else {
                    this.pendingAction = $constants[5];
                }
            }
            else if (isZero(this.ready ? 1 : 0) && (!isZero(Engine3.dirtyRows[$constants[26]] ? 1 : 0) || isNonZero(MenuScreen3.isInside(this.cursorItem) ? 1 : 0))) {
                // Close path, taken only when not ready: it deactivates the menu, clears
                // StartupState, sends one action if needsRedraw is set, logs, and flushes the
                // context queue.
                this.dirty = $constants[1] != 0;
                StartupState.clearState();
                if (isNonZero(this.needsRedraw ? 1 : 0)) {
                    PacketSender6.getInstance().sendAction((byte)$constants[3], SpriteEntity.getContext().branch.session.value, Engine3.audioMixer.selectedIndex, $constants[1]);
                    this.needsRedraw = $constants[1] != 0;
                }
                Console.log(ConfigSync.stringTable[$constants[36]]);
                SpriteEntity.getContext().flushQueue();
            }
            // The pending delete is rebuilt from scratch each call, so it only applies while its
            // conditions still hold.
            this.pendingItem = null;
            // A delete is offered only while Level.dirtyFlag is set, outside clip mode, with a
            // selection, and when the selected label's History entry has width 2.
            if (isNonZero(Level.dirtyFlag ? 1 : 0) && isZero(Engine3.clipEnabled ? 1 : 0)) {
                if (isNotEqualInt(this.selectedIndex, $constants[35])) {
                    final Sprite4 sprite4 = (Sprite4)this.items.elementAt(this.selectedIndex);
                    TextLayout2 entry;
                    if (isNotNull(entry = History.getInstance().findItem(sprite4.label)) && isEqualInt(entry.width, $constants[5])) {
                        // The entry targets this menu with the id that handleMessage recognises,
                        // so confirming it rebuilds the list without that entry.
                        this.pendingItem = new Sprite4(EncodedStringTable.stringValue03, this, $constants[37], entry);
                    }
                }
            }
            if (isNonZero(n)) {
                // The same centring rule as in handleMessage keeps a key-selected cell in view.
                if (isGreaterThan(ScrollableMenu2.targetScroll = this.selectedIndex * this.itemHeight + this.itemHeight - Engine3.screenWidth / $constants[5], ScrollableMenu2.cursorOffset)) {
                    ScrollableMenu2.targetScroll = ScrollableMenu2.cursorOffset;
                }
                if (isNegative(ScrollableMenu2.targetScroll)) {
                    ScrollableMenu2.targetScroll = $constants[1];
                }
                if (!isNotEqualInt(this.selectedIndex, this.items.size() - $constants[3]) || isZero(this.selectedIndex)) {
                    ScrollableMenu2.cursorPosition = ScrollableMenu2.targetScroll;
                }
            }
            // A pointer release outside the menu area closes the menu
            if (isNotPositive(this.scrollOffset) && isZero(this.ready ? 1 : 0) && isNonZero(Engine3.debugMode ? 1 : 0) && isZero(Engine3.isInRegion(this.startY, this.maxScroll, this.bottomLimit, this.animPhase) ? 1 : 0) && isZero(this.moving ? 1 : 0)) {
                // Every drag field is cleared and Engine3.debugMode is reset, so the pointer code
                // in the else branch does not see this release again.
                this.speedX = this.stepCount = $constants[1];
                this.moving = $constants[1] != 0;
                this.dirty = $constants[1] != 0;
                Engine3.debugMode = $constants[1] != 0;
                if (isNonZero(this.needsRedraw ? 1 : 0)) {
                    PacketSender6.getInstance().sendAction((byte)$constants[3], SpriteEntity.getContext().branch.session.value, Engine3.audioMixer.selectedIndex, $constants[1]);
                    this.needsRedraw = $constants[1] != 0;
                }
                Console.log(ConfigSync.stringTable[$constants[38]]);
                SpriteEntity.getContext().flushQueue();
            }
            else {
                if (isNonZero(Engine3.pointerDown ? 1 : 0)) {
                    // A drag starts only when the press is inside the strip's region and no drag
                    // is running.
                    if (isZero(this.moving ? 1 : 0) && isNonZero(Engine3.isInRegion(this.startY, this.maxScroll, this.bottomLimit, this.animPhase) ? 1 : 0)) {
                        for (int i = $constants[1]; isLessThan(i, this.indexMap.length); ++i) {
                            // Seeding every history slot with the press x makes the first movement
                            // deltas and the fling sum start at zero.
                            this.indexMap[i] = Engine3.lastTileX;
                        }
                        this.stepCount = Engine3.lastTileX;
                        this.moving = $constants[3] != 0;
                        int n2;
                        // A press during a fling stops it and marks the press as isAnimating, so
                        // that press is not treated as a tap or a long press.
                        if (isNonZero(this.flingVelocity)) {
                            n2 = $constants[3];
                        }
                        else {
                            n2 = $constants[1];
                        }
                        this.isAnimating = (n2 & 1) != 0;
                        this.flingVelocity = $constants[1];
                    }
                    else if (isNonZero(this.moving ? 1 : 0)) {
                        // Long press: once the hold lasts more than $constants[10] calls without
                        // the pointer leaving its press x, the cell under it is selected. With
                        // targetScroll 40, x 100, startY 20 and width 40, the index is 120 / 40 =
                        // 3.
                        this.speedX += $constants[3];
                        if (isGreaterThan(this.speedX, $constants[10]) && isEqualInt(this.stepCount, Engine3.lastTileX) && isZero(this.isAnimating ? 1 : 0)) {
                            this.stepCount = $constants[32];
                            this.selectedIndex = (ScrollableMenu2.targetScroll + Engine3.lastTileX - this.startY) / this.itemHeight;
                        }
                        int n3;
                        // Any movement since the last sample drops the highlight, so a drag never
                        // ends in a dispatch.
                        if (isNonZero(n3 = Engine3.lastTileX - this.indexMap[$constants[1]]) && isNotEqualInt(this.selectedIndex, $constants[35])) {
                            this.selectedIndex = $constants[35];
                        }
                        // Shifts the history one slot toward the end before storing the newest x
                        // at slot 0.
                        for (int j = this.indexMap.length - $constants[3]; isPositive(j); --j) {
                            this.indexMap[j] = this.indexMap[j - $constants[3]];
                        }
                        this.indexMap[$constants[1]] = Engine3.lastTileX;
                        // targetScroll moves opposite to the pointer and stays within
                        // 0..cursorOffset, while cursorPosition follows without clamping, which
                        // allows overscroll.
                        if (isNegative(ScrollableMenu2.targetScroll -= n3)) {
                            ScrollableMenu2.targetScroll = $constants[1];
                        }
                        if (isGreaterThan(ScrollableMenu2.targetScroll, ScrollableMenu2.cursorOffset)) {
                            ScrollableMenu2.targetScroll = ScrollableMenu2.cursorOffset;
                        }
                        // Dragging past either end moves at half speed
                        if (!isNotNegative(ScrollableMenu2.cursorPosition) || isGreaterThan(ScrollableMenu2.cursorPosition, ScrollableMenu2.cursorOffset)) {
                            // Halving the step when out of bounds: a 10-pixel move while
                            // cursorPosition is -5 moves it only 5.
                            n3 /= $constants[5];
                        }
                        ScrollableMenu2.cursorPosition -= n3;
                    }
                }
                if (isNonZero(Engine3.debugMode ? 1 : 0) && isNonZero(this.moving ? 1 : 0)) {
                    // Release while dragging: n5 is the last movement, and debugMode is cleared so
                    // the release is consumed once.
                    final int n5 = Engine3.lastTileX - this.indexMap[$constants[1]];
                    Engine3.debugMode = $constants[1] != 0;
                    // Tap: both the last movement and the total movement since press are under
                    // $constants[39]. The scroll freezes where it is drawn, the tapped index is
                    // capped at the last entry, and dispatch follows $constants[20] steps later.
                    if (isLessThan(MathUtil.abs(n5), $constants[39]) && isLessThan(MathUtil.abs(Engine3.lastTileX - this.stepCount), $constants[39]) && isZero(this.isAnimating ? 1 : 0)) {
                        this.flingVelocity = $constants[1];
                        ScrollableMenu2.targetScroll = ScrollableMenu2.cursorPosition;
                        this.stepCount = $constants[32];
                        this.selectedIndex = (ScrollableMenu2.targetScroll + Engine3.lastTileX - this.startY) / this.itemHeight;
                        if (isGreaterThan(this.selectedIndex, this.items.size() - $constants[3])) {
                            this.selectedIndex = this.items.size() - $constants[3];
                        }
                        this.speedX = $constants[1];
                        this.pendingAction = $constants[20];
                    }
                    else if (isNotEqualInt(this.selectedIndex, $constants[35]) && isGreaterThan(this.speedX, $constants[10])) {
                        // Release after a long-press selection dispatches on the next
                        // stepAnimation call.
                        this.speedX = $constants[1];
                        this.pendingAction = $constants[3];
                    }
                    else if (isEqualInt(this.selectedIndex, $constants[35]) && isZero(this.isAnimating ? 1 : 0)) {
                        // A drag released past an end targets the nearest bound, and easing then
                        // pulls cursorPosition back into range.
                        if (isNegative(ScrollableMenu2.cursorPosition)) {
                            ScrollableMenu2.targetScroll = $constants[1];
                        }
                        else if (isGreaterThan(ScrollableMenu2.cursorPosition, ScrollableMenu2.cursorOffset)) {
                            ScrollableMenu2.targetScroll = ScrollableMenu2.cursorOffset;
                        }
                        else {
                            // Fling speed from the movement over the last recorded positions
                            int n6;
                            int n7;
                            // The three deltas add up to lastTileX minus indexMap[2]: samples 84,
                            // 90, 100 and a current x of 70 give -14. The sum becomes
                            // $constants[20], $constants[40] or zero, so only a fast swipe flings,
                            // at a fixed speed.
                            if (isGreaterThan(n6 = Engine3.lastTileX - this.indexMap[$constants[1]] + (this.indexMap[$constants[1]] - this.indexMap[$constants[3]]) + (this.indexMap[$constants[3]] - this.indexMap[$constants[5]]), $constants[20])) {
                                n7 = $constants[20];
                            }
                            else if (isLessThan(n6, $constants[40])) {
                                n7 = $constants[40];
                            }
                            else {
                                n7 = $constants[1];
                            }
                            // The sign is inverted because moving the pointer left increases
                            // targetScroll, as in the drag code above.
                            this.flingVelocity = -n7 * $constants[6];
                        }
                    }
                    // Ends the drag whichever release case ran, clearing debugMode again.
                    this.moving = $constants[1] != 0;
                    this.speedX = $constants[1];
                    Engine3.debugMode = $constants[1] != 0;
                }
                // These Engine3 calls run at the end of every active call except one that took the
                // close-on-release path.
                Engine3.clearFlags();
                Engine3.fillFlags();
            }
        }
    }
    
    public final void stepAnimation() {
        // The fling only advances when no drag is running. Inside the bounds cursorPosition tracks
        // it directly; at a bound targetScroll is clamped and easing finishes the move.
        if (isNonZero(this.flingVelocity) && isZero(this.moving ? 1 : 0)) {
            if (isNegative(ScrollableMenu2.targetScroll += this.flingVelocity / $constants[6])) {
                ScrollableMenu2.targetScroll = $constants[1];
            }
            else if (isGreaterThan(ScrollableMenu2.targetScroll, ScrollableMenu2.cursorOffset)) {
                ScrollableMenu2.targetScroll = ScrollableMenu2.cursorOffset;
            }
            else {
                ScrollableMenu2.cursorPosition = ScrollableMenu2.targetScroll;
            }
            // Each step scales the fling by $constants[18] / $constants[20], and it stops once it
            // falls strictly between $constants[42] and $constants[6].
            this.flingVelocity = this.flingVelocity * $constants[18] / $constants[20];
            if (isLessThan(this.flingVelocity, $constants[6]) && isGreaterThan(this.flingVelocity, $constants[42])) {
                this.flingVelocity = $constants[1];
            }
        }
        // Ease the drawn position toward the target using a fixed-point accumulator
        if (isNotEqualInt(ScrollableMenu2.cursorPosition, ScrollableMenu2.targetScroll) && isZero(this.moving ? 1 : 0)) {
            // The gap is multiplied by 4 and added to the accumulator; its high part moves
            // cursorPosition and the masked low bits carry into the next frame, so motion slows as
            // the gap shrinks.
            this.cursorVelocity = ScrollableMenu2.targetScroll - ScrollableMenu2.cursorPosition << $constants[5];
            this.scrollAccumulator += this.cursorVelocity;
            ScrollableMenu2.cursorPosition += this.scrollAccumulator >> $constants[8];
            this.scrollAccumulator &= $constants[29];
        }
        // The strip slides by half the remaining gap, at least 1: a gap of 40 goes 20, 10, 5, 2,
        // 1, 1, 1, which ends exactly on maxScroll.
        if (isGreaterThan(this.scrollLimit, this.maxScroll)) {
            int n;
            if (isLessThan(n = this.scrollLimit - this.maxScroll >> $constants[3], $constants[3])) {
                n = $constants[3];
            }
            this.scrollLimit -= n;
        }
        // The timer is halved each step until it reaches zero.
        if (isNonZero(ScrollableMenu2.animationTimer) && isNegative(ScrollableMenu2.animationTimer >>= $constants[3])) {
            ScrollableMenu2.animationTimer = $constants[1];
        }
        // While a dispatch is pending Level.dirtyFlag is cleared every step. At zero the menu
        // deactivates and the selected entry, if any, runs its action.
        if (isPositive(this.pendingAction)) {
            this.pendingAction -= $constants[3];
            Level.dirtyFlag = $constants[1] != 0;
            if (isZero(this.pendingAction)) {
                this.dirty = $constants[1] != 0;
                Sprite4 sprite4;
                if (isNotNegative(this.selectedIndex) && isNotNull(sprite4 = (Sprite4)this.items.elementAt(this.selectedIndex))) {
                    sprite4.dispatchAction();
                }
            }
        }
    }
    
    public static void initFonts() {
        // Reloads the same two cell images that the static initialiser loads.
        ScrollableMenu2.fontBold = Engine3.loadImage(new String(new char[] { (char)$constants[2], (char)$constants[4], (char)$constants[6], (char)$constants[2], (char)$constants[9], (char)$constants[11], (char)$constants[13], (char)$constants[15], (char)$constants[17], (char)$constants[19], (char)$constants[21], (char)$constants[23], (char)$constants[25], (char)$constants[27], (char)$constants[13], (char)$constants[21] }));
        ScrollableMenu2.fontPlain = Engine3.loadImage(new String(new char[] { (char)$constants[2], (char)$constants[4], (char)$constants[6], (char)$constants[2], (char)$constants[9], (char)$constants[11], (char)$constants[13], (char)$constants[15], (char)$constants[17], (char)$constants[19], (char)$constants[21], (char)$constants[30], (char)$constants[25], (char)$constants[27], (char)$constants[13], (char)$constants[21] }));
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isSameRef(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotEqualInt(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    public final void paint(final ScaledGraphics2 scaledGraphics2) {
        try {
            // The moveTo calls bracket drawing; the second shifts the content left by
            // cursorPosition so cells are drawn at their scrolled positions.
            scaledGraphics2.moveTo(-scaledGraphics2.getWidth(), -scaledGraphics2.getHeight());
            scaledGraphics2.moveTo(-ScrollableMenu2.cursorPosition, $constants[1]);
            // The two branches draw identically except that the non-clip branch raises cells and
            // text by $constants[41].
            if (isNonZero(Engine3.clipEnabled ? 1 : 0)) {
                for (int i = $constants[1]; isLessThan(i, this.items.size()); ++i) {
                    if (isEqualInt(i, this.selectedIndex)) {
                        // The selected cell gets fontPlain and the others fontBold, both at the
                        // cell's left edge plus 1.
                        scaledGraphics2.drawImage(ScrollableMenu2.fontPlain, this.startY + i * this.itemHeight + $constants[3], this.scrollLimit + $constants[3], $constants[1]);
                    }
                    else {
                        scaledGraphics2.drawImage(ScrollableMenu2.fontBold, this.startY + i * this.itemHeight + $constants[3], this.scrollLimit + $constants[3], $constants[1]);
                    }
                    String[] o;
                    // A label that was never wrapped is drawn as a one-line array.
                    if (isNull(o = ((Sprite4)this.items.elementAt(i)).tags)) {
                        final String[] array = new String[$constants[3]];
                        array[$constants[1]] = ((Sprite4)this.items.elementAt(i)).label;
                        o = array;
                    }
                    // Centres the text block vertically: with a cell height of 40 and a line step
                    // of 12, two lines start (40 - 24) / 2 + 1 = 9 below scrollLimit.
                    final int n = this.scrollLimit + (this.animPhase - o.length * $constants[28]) / $constants[5] + $constants[3];
                    for (int j = $constants[1]; isLessThan(j, o.length); ++j) {
                        if (isNonZero(Level.dirtyFlag ? 1 : 0)) {
                            if (isNonZero(History.getInstance().contains(o[j]) ? 1 : 0)) {
                                if (isGreaterThan(Engine3.frameIndex % $constants[20], $constants[10])) {
                                    // Text is anchored 2 pixels left of the cell's horizontal
                                    // centre, with each line one line step below the previous.
                                    BitmapFont.fontVariant12.drawText(scaledGraphics2, o[j], this.startY + i * this.itemHeight + this.itemHeight / $constants[5] - $constants[5], n + j * $constants[28], $constants[5]);
                                }
                                else {
                                    BitmapFont.fontVariant12.drawText(scaledGraphics2, o[j], this.startY + i * this.itemHeight + this.itemHeight / $constants[5] - $constants[5], n + j * $constants[28], $constants[5]);
                                }
                            }
                            else {
                                BitmapFont.fontVariant12.drawText(scaledGraphics2, o[j], this.startY + i * this.itemHeight + this.itemHeight / $constants[5] - $constants[5], n + j * $constants[28], $constants[5]);
                            }
                        }
                        else {
                            BitmapFont.fontVariant12.drawText(scaledGraphics2, o[j], this.startY + i * this.itemHeight + this.itemHeight / $constants[5] - $constants[5], n + j * $constants[28], $constants[5]);
                        }
                    }
                }
            }
            else {
                for (int k = $constants[1]; isLessThan(k, this.items.size()); ++k) {
                    if (isEqualInt(k, this.selectedIndex)) {
                        // Same cell image choice as the clip branch, raised by $constants[41].
                        scaledGraphics2.drawImage(ScrollableMenu2.fontPlain, this.startY + k * this.itemHeight + $constants[3], this.scrollLimit + $constants[3] - $constants[41], $constants[1]);
                    }
                    else {
                        scaledGraphics2.drawImage(ScrollableMenu2.fontBold, this.startY + k * this.itemHeight + $constants[3], this.scrollLimit + $constants[3] - $constants[41], $constants[1]);
                    }
                    String[] o2;
                    if (isNull(o2 = ((Sprite4)this.items.elementAt(k)).tags)) {
                        final String[] array2 = new String[$constants[3]];
                        array2[$constants[1]] = ((Sprite4)this.items.elementAt(k)).label;
                        o2 = array2;
                    }
                    // Same vertical centring as the clip branch, minus the $constants[41] lift.
                    final int n2 = this.scrollLimit + (this.animPhase - o2.length * $constants[28]) / $constants[5] + $constants[3] - $constants[41];
                    for (int l = $constants[1]; isLessThan(l, o2.length); ++l) {
                        if (isNonZero(Level.dirtyFlag ? 1 : 0)) {
                            if (isNonZero(History.getInstance().contains(o2[l]) ? 1 : 0)) {
                                if (isGreaterThan(Engine3.frameIndex % $constants[20], $constants[10])) {
                                    BitmapFont.fontVariant12.drawText(scaledGraphics2, o2[l], this.startY + k * this.itemHeight + this.itemHeight / $constants[5] - $constants[5], n2 + l * $constants[28], $constants[5]);
                                }
                                else {
                                    BitmapFont.fontVariant12.drawText(scaledGraphics2, o2[l], this.startY + k * this.itemHeight + this.itemHeight / $constants[5] - $constants[5], n2 + l * $constants[28], $constants[5]);
                                }
                            }
                            else {
                                BitmapFont.fontVariant12.drawText(scaledGraphics2, o2[l], this.startY + k * this.itemHeight + this.itemHeight / $constants[5] - $constants[5], n2 + l * $constants[28], $constants[5]);
                            }
                        }
                        else {
                            BitmapFont.fontVariant12.drawText(scaledGraphics2, o2[l], this.startY + k * this.itemHeight + this.itemHeight / $constants[5] - $constants[5], n2 + l * $constants[28], $constants[5]);
                        }
                    }
                }
            }
            scaledGraphics2.moveTo(-scaledGraphics2.getWidth(), -scaledGraphics2.getHeight());
        }
        catch (Exception ex) {
            // Any exception ends drawing for this frame and is only printed, so the closing moveTo
            // is skipped in that case.
            ex.printStackTrace();
        }
    }
    
    public ScrollableMenu2() {
        // defaultItem serves the key at $constants[24] in updateScroll.
        this.defaultItem = new Sprite4(EncodedStringTable.encodedText67, ScrollableMenu2.$constants[1]);
        Sprite4 cursorItem;
        if (isNonZero(Engine3.clipEnabled ? 1 : 0)) {
            cursorItem = null;
        }
        else {
            // The close target sits near the right edge of the screen, $constants[31] in from
            // screenWidth, and is not created in clip mode.
            cursorItem = new Sprite4(EncodedStringTable.encodedText200, ScrollableMenu2.$constants[1], Engine3.screenWidth - ScrollableMenu2.$constants[31], Engine3.baseWidth - MenuScreen3.bgColor + ScrollableMenu2.$constants[3]);
        }
        this.cursorItem = cursorItem;
        this.pendingItem = null;
        // Three slots of pointer history, which is what the fling sum in updateScroll reads.
        this.indexMap = new int[ScrollableMenu2.$constants[7]];
    }
    
    /**
     * Has no initialiser, so declaring it after the static block does not overwrite the table that
     * initConstants filled there.
     */
    private static int[] $constants;
}
