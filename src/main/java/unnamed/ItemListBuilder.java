/*
 * Builds and shows a selectable list of slot entries over a sprite image. refresh and applyTo both
 * recompute the draw range from the current frame and screen size. refresh sets the loaded flag
 * when the HUD is unchanged, fullscreen is on and GameLoop3.isAreaFree accepts that range, and
 * load then consumes the flag to fill the HUD with one widget per slot. onAction receives widget
 * picks and maps them back to slot indices. ensureSource loads the image lazily and records its
 * width and height, which the range checks use.
 */
package unnamed;

public final class ItemListBuilder implements Listener3 {
    /**
     * Height of the loaded image; zero until ensureSource succeeds.
     */
    private int pageSize;

    private static boolean isNull(Object obj){ return obj == null;}

    private ImageData source;
    /**
     * Width of the loaded image; subtracted from the frame tick count in computeRange.
     */
    private int firstIndex;
    private static final int baseId;
    /**
     * Set after a failed load so that ensureSource stops retrying.
     */
    private boolean sourceMissing;
    /**
     * Set by refresh and cleared by load, passing the go-ahead from one to the other.
     */
    private boolean loaded;


    private int count;
    private int startPos;

    private static final int maxIndex;

    /**
     * True only when SlotTable2 holds more than one entry and the image is available; the size
     * test short-circuits, so no load is attempted with zero or one slot.
     */
    private boolean isDisabled() {
        return ((greaterThan(SlotTable2.size(),constants[0]) && isNonZero((ensureSource())?1:0) ? constants[0] : constants[1]) & 1) != 0;
    }

    private static boolean lessThan(int i, int j){
        return i < j;
    }

    public final void refresh() {
        if(isZero(isDisabled()?1:0)){
            return;
        }

        this.computeRange();
        // Marks the list as loaded only when no HUD change is pending and it is not already
        // marked.
        if(isZero(GameLoop3.hud.changed?1:0) && !isNonZero(loaded?1:0)) {
            if(isNonZero(GameLoop3.fullscreen?1:0) && isNonZero((GameLoop3.isAreaFree(startPos, count, firstIndex, pageSize))?1:0)) {
                // Clearing fullscreen here means later calls fail the fullscreen test until
                // something sets it again.
                this.loaded = constants[0]!=0;
                GameLoop3.initialized2 = constants[1]!=0;
                GameLoop3.fastMode = constants[1]!=0;
                GameLoop3.fullscreen = constants[1]!=0;
            }
        }
    }

    public final void applyTo(Canvas5 canvas) {
        if(isZero(isDisabled()?1:0)){
            return;
        }

        this.computeRange();
        // Uses the range just computed, so startPos and count match the current frame.
        canvas.drawSprite(this.source, this.startPos, this.count, constants[1]);
    }

    private static boolean isZero(int i){
        return i == 0;
    }

    private static boolean greaterThan(int i, int j){
        return i > j;
    }

    private static boolean isNonZero(int i){
        return i != 0;
    }

    private void computeRange() {
        // Example: frameTicks 500 and an image 120 wide give startPos 380.
        this.startPos = GameLoop3.frameTicks - this.firstIndex;
        // Example: a screen height of 100 gives 20; if maxIndex is 30, the floor of 38 replaces
        // it.
        this.count = GameLoop3.screenHeight / constants[11];
        if(lessThan(this.count, maxIndex+constants[2]))
            this.count = maxIndex+constants[2];
    }
    private static boolean isNotNull(Object obj){
        return obj != null;
    }

    public final void load() {
        if(isZero(this.loaded?1:0))
            return;
        // The flag is cleared before the enablement check, so a pending load is dropped even when
        // the list cannot be shown.
        this.loaded = constants[1]!=0;
        if(isZero(isDisabled()?1:0))
            return;

        SyncVector5 items = new SyncVector5();
        for(int i = constants[1]; lessThan(i, SlotTable2.size()); i++) {
            // The label is one of two table strings, chosen by whether the slot is pending,
            // followed by the one-based slot number; the widget id is baseId plus the zero-based
            // index.
            items.addElement(new Widget4((new StringBuilder())
                    .append((isNonZero(SlotTable2.isPending(i)?1:0))?ConfigSync.stringTable[constants[17]]:ConfigSync.stringTable[constants[18]]).append(i+constants[0])
                    .toString(), this, baseId+i, null));
        }
        GameLoop3.hud.setItems(items);
        GameLoop3.hud.reset();
        GameLoop3.initialized2 = constants[1]!=0;
        GameLoop3.fastMode = constants[1]!=0;
        GameLoop3.fullscreen = constants[1]!=0;
        GameLoop3.initFlags();
    }

    @Override
    public final void onAction(int id, Object unused) {
        // Reverses the id scheme used in load, so id baseId+3 selects slot 3.
        SlotTable2.setCurrentIndex(id - baseId);
    }

    // Loads the image once; a failed load is remembered and not retried.
    private boolean ensureSource() {
        if(isNotNull(this.source))
            return constants[0]!=0;
        if(isNonZero(this.sourceMissing?1:0))
            return constants[1]!=0;

        this.source = GameLoop3.openResource(new String(new char[]{(char)constants[3], (char)constants[4], (char)constants[6], (char)constants[8], (char)constants[10], (char)constants[12], (char)constants[14], (char)constants[16]}));
        if(isNull(this.source)) {
            this.sourceMissing = constants[0]!=0;
            return constants[1]!=0;
        } else {
            this.firstIndex = Canvas5.widthOf(this.source);
            this.pageSize = Canvas5.heightOf(this.source);
            return constants[0]!=0;
        }
    }

    static {
        // Must run first, because baseId and maxIndex are read through the constants array.
        initConstants();
        baseId = ConfigSync.intValues[ItemListBuilder.constants[19]];
        maxIndex = ConfigSync.intValues[ItemListBuilder.constants[20]];
    }

    //region Constants
    private static int[] constants;

    private static void initConstants() {
        // Entries 0 and 1 act as true and false when compared with zero and assigned to boolean
        // fields.
        constants = new int[21];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 8;
        constants[3] = 107 + 4 - 49 + 98 ^ 107 + 135 - 180 + 81;
        constants[4] = 52 + 108 - 45 + 122 ^ 36 + 16 - -7 + 94;
        constants[5] = 2;
        constants[6] = 0xc2 ^ 0x8c ^ (0x58 ^ 0x77);
        constants[7] = 3;
        constants[8] = 0x9b ^ 0xab ^ (0xde ^ 0x8c);
        constants[9] = 4;
        constants[10] = 0x1d ^ 0x33;
        constants[11] = 5;
        constants[12] = 15 + 129 - -34 + 38 ^ 155 + 57 - 44 + 0;
        constants[13] = 6;
        constants[14] = 0x1e ^ 0x70;
        constants[15] = 7;
        constants[16] = 0xc8 ^ 0xaf;
        constants[17] = 380;
        constants[18] = 381;
        constants[19] = 26;
        constants[20] = 83;
    }
    //endregion
}
