/*
 * Shows an image that, once triggered, fills CoreEngine.highScoreTable with one label per
 * SlotTable2 slot and turns a chosen label back into a slot index. Both draw and refresh call
 * checkReady, which needs more than one slot and a loaded image, then updateBounds to place the
 * image. refresh sets ready when a dialog is open and CoreEngine.isBlocked returns true for the
 * image's position and scaled size. populateItems consumes that flag, builds the labels and clears
 * the engine flags, and handleMessage receives the chosen label's event value.
 */
package unnamed;

public final class ItemListPresenter implements Renderable {
    private ImageData handle;
    private boolean ready;
    private static final int baseIndex;
    private static final int maxCount;
    private boolean handleMissing;
    /**
     * Scaled height and width of the loaded image, set once in initHandle and used by updateBounds
     * and isBlocked.
     */
    private int keyOffset;
    private int keyLength;
    private static int[] constants;
    /**
     * The two coordinates passed to drawImage, recomputed by updateBounds before each use.
     */
    private int remaining;
    private int batchSize;

    static {
        // Must run first: the two reads below index constants[19] and constants[20], and constants
        // is still null until initConstants fills it.
        initConstants();
        baseIndex = ConfigSync.intValues[ItemListPresenter.constants[19]];
        maxCount = ConfigSync.intValues[ItemListPresenter.constants[20]];
    }

    /**
     * Does nothing further while the table is dirty or a request is already pending, so ready is
     * only set once until populateItems consumes it.
     */
    public final void refresh() {
        int cond = (checkReady() ? 1 : 0);
        if (isZero(cond)) {
            return;
        }
        updateBounds();
        int cond1 = CoreEngine.highScoreTable.dirty ? 1 : 0;
        if (isZero(cond1)) {
            int cond2 = ready ? 1 : 0;
            if (isNonZero(cond2)) {
                return;
            }
            cond2 = (CoreEngine.isDialogOpen ? 1 : 0);
            if (isNonZero(cond2)) {
                cond2 = (CoreEngine.isBlocked(remaining, batchSize, keyOffset, keyLength) ? 1 : 0);
                if (isNonZero(cond2)) {
                    // Sets ready to true and clears the three engine flags, since constants[0] is
                    // 1 and constants[1] is 0.
                    ready = (constants[0] != 0);
                    CoreEngine.initialized = (constants[1] != 0);
                    CoreEngine.isDebug = (constants[1] != 0);
                    CoreEngine.isDialogOpen = (constants[1] != 0);
                }
            }
        }
    }

    /**
     * For example, baseValue 200 gives 200 / 5 = 40, and with maxCount 50 the floor of 50 + 8
     * raises it to 58.
     */
    private void updateBounds() {
        remaining = (CoreEngine.frameRate - keyOffset);
        batchSize = (CoreEngine.baseValue / constants[11]);
        if (isLess(batchSize, (maxCount + constants[2]))) {
            batchSize = (maxCount + constants[2]);
        }
    }

    @Override
    public final void handleMessage(int eventType, Object eventData) {
        // For example, with baseIndex 100 an event value of 103 selects slot 3.
        SlotTable2.setCurrentIndex((eventType - baseIndex));
    }

    public final void populateItems() {
        int cond = (ready ? 1 : 0);
        if (isZero(cond)) {
            return;
        }
        // ready is cleared before checkReady, so a failed check still drops the request instead of
        // retrying it.
        ready = (constants[1] != 0);
        cond = (checkReady() ? 1 : 0);
        if (isZero(cond)) {
            return;
        }
        SyncVector4 list = new SyncVector4();
        // Slots start at 0 but are shown from 1: slot 0 gets its prefix followed by "1". The
        // prefix depends on whether the slot is pending.
        for (int i = constants[1]; (isLess(i, SlotTable2.size())); i++) {
            StringBuilder label = new StringBuilder();
            String prefix;
            if ((SlotTable2.isPending(i) ? 1 : 0) != 0) {
                prefix = ConfigSync.stringTable[constants[17]];
            } else {
                prefix = ConfigSync.stringTable[constants[18]];
            }
            String labelText = String.valueOf(label.append(prefix).append((i + constants[0])));
            // Each label carries baseIndex + i; handleMessage subtracts baseIndex to recover the
            // slot.
            list.addElement(new Label2(labelText, this, (baseIndex + i), null));
        }
        // The new list replaces the table's items before the reset, and the engine flags are
        // cleared afterwards.
        CoreEngine.highScoreTable.setItems(list);
        CoreEngine.highScoreTable.reset();
        CoreEngine.initialized = (constants[1] != 0);
        CoreEngine.isDebug = (constants[1] != 0);
        CoreEngine.isDialogOpen = (constants[1] != 0);
        CoreEngine.resetFlags();
    }

    private static boolean isNull(Object obj) {
        return (obj == null);
    }

    private static boolean isZero(int value) {
        return (value == 0);
    }

    private static boolean isLess(int a, int b) {
        return (a < b);
    }

    public final void draw(ScaledGraphics drawer) {
        int cond = (checkReady() ? 1 : 0);
        if (isZero(cond)) {
            return;
        }
        updateBounds();
        drawer.drawImage(handle, remaining, batchSize, constants[1]);
    }


    /**
     * constants[0] is 1 and constants[1] is 0, and they serve as true/false and as indices.
     * Entries 3 to 16 pair positions with character codes for initHandle.
     */
    private static void initConstants() {
        constants = new int[21];
        constants[0] = 1;
        constants[1] = (0 & 1);
        constants[2] = 8;
        constants[3] = 47;
        constants[4] = 116;
        constants[5] = 2;
        constants[6] = 97;
        constants[7] = 3;
        constants[8] = 98;
        constants[9] = 4;
        constants[10] = 46;
        constants[11] = 5;
        constants[12] = 112;
        constants[13] = 6;
        constants[14] = 110;
        constants[15] = 7;
        constants[16] = 103;
        constants[17] = 380;
        constants[18] = 381;
        constants[19] = 26;
        constants[20] = 83;
    }

    private boolean checkReady() {
        int cond;
        // Needs at least two slots. Short-circuiting means initHandle is attempted only once that
        // holds.
        if (isGreater(SlotTable2.size(), constants[0]) && isNonZero(cond = (initHandle() ? 1 : 0))) {
            cond = constants[0];
        } else {
            cond = constants[1];
        }
        return ((cond & 1) != 0);
    }

    private static boolean isNonZero(int value) {
        return (value != 0);
    }

    /**
     * Returns the cached handle state. handleMissing makes a failed load final, so later calls
     * return false without loading again.
     */
    private boolean initHandle() {
        boolean cond = isNotNull(handle);
        if (cond) {
            return (constants[0] != 0);
        }
        if (isNonZero(handleMissing ? 1 : 0)) {
            return (constants[1] != 0);
        }
        // image path assembled character by character
        char[] keyChars = new char[constants[2]];
        // Fills all eight positions, 0 to 7, of the array sized by constants[2].
        keyChars[constants[1]] = ((char) constants[3]);
        keyChars[constants[0]] = ((char) constants[4]);
        keyChars[constants[5]] = ((char) constants[6]);
        keyChars[constants[7]] = ((char) constants[8]);
        keyChars[constants[9]] = ((char) constants[10]);
        keyChars[constants[11]] = ((char) constants[12]);
        keyChars[constants[13]] = ((char) constants[14]);
        keyChars[constants[15]] = ((char) constants[16]);
        String imagePath = new String(keyChars);
        handle = CoreEngine.loadImage(imagePath);
        if (isNull(handle)) {
            handleMissing = (constants[0] != 0);
            return (constants[1] != 0);
        }

        // The scaled size is read once here, so updateBounds can work without reloading the image.
        keyOffset = ScaledGraphics.getScaledHeight(handle);
        keyLength = ScaledGraphics.getScaledWidth(handle);

        return (constants[0] != 0);
    }

    private static boolean isNotNull(Object obj) {
        return (obj != null);
    }
    private static boolean isGreater(int a, int b) {
        return (a > b);
    }
}
