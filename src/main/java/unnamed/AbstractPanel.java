/*
 * Turns key codes and pointer hits into actions on up to three labelled slots, and draws the
 * panel. applyKeyState sets a slot's entries in CoreEngine.dirtyFlags and CoreEngine.activeSlots.
 * Later, update reads three of those entries and combines each with a ClickableWidget hit test.
 * When a slot fires, it clears that entry and notifies the slot's label, and every update call
 * ends by resetting CoreEngine's input state. render fills the panel area and draws the sound
 * indicator and the labels through BorderRenderer. The constants array is filled once at class
 * load and supplies every slot index and flag value.
 */
package unnamed;

public abstract class AbstractPanel {
    /**
     * Fired by activeSlots index constants[4], which keys -22 and -7 set; update skips it while
     * null.
     */
    Label2 slotA;
    /**
     * Fired by activeSlots index constants[5], which keys -21 and -6 set; update skips it while
     * null.
     */
    Label2 slotB;
    /**
     * Fired by activeSlots index constants[6], which keys -5 and 10 set; update skips it while
     * null.
     */
    Label2 slotC;
    /**
     * constants[2] is 1 and serves as true, and constants[7] is -1 and serves as the cursor value;
     * the others are slot indices and flag values.
     */
    private static int[] constants;

    /**
     * Each pair of codes selects one slot index and sets both its dirty and active flags to true,
     * because constants[2] is 1; any other code changes nothing.
     */
    public void applyKeyState(int keyCode) {
        switch (keyCode) {
            case -39:
            case -2:
                CoreEngine.dirtyFlags[constants[1]] = (constants[2]) != 0;
                CoreEngine.activeSlots[constants[1]] = (constants[2]) != 0;
                break;
            case -38:
            case -1:
                CoreEngine.dirtyFlags[constants[3]] = (constants[2]) != 0;
                CoreEngine.activeSlots[constants[3]] = (constants[2]) != 0;
                break;
            case -5:
            case 10:
                CoreEngine.dirtyFlags[constants[6]] = (constants[2]) != 0;
                CoreEngine.activeSlots[constants[6]] = (constants[2]) != 0;
                break;
            case -22:
            case -7:
                CoreEngine.dirtyFlags[constants[4]] = (constants[2]) != 0;
                CoreEngine.activeSlots[constants[4]] = (constants[2]) != 0;
                break;
            case -21:
            case -6:
                CoreEngine.dirtyFlags[constants[5]] = (constants[2]) != 0;
                CoreEngine.activeSlots[constants[5]] = (constants[2]) != 0;
                break;
        }
    }

    public void render(ScaledGraphics canvas) {
        canvas.moveTo(-canvas.getHeight(), -canvas.getWidth());
        // The fill starts at constants[0] on both axes, and its size comes from
        // CoreEngine.frameRate and CoreEngine.baseValue.
        canvas.fillRect(constants[0], constants[0], CoreEngine.frameRate, CoreEngine.baseValue);
        BorderRenderer.drawSoundIndicator(canvas);
        // The labels are passed in the order B, C, A.
        BorderRenderer.drawLabels(canvas, slotB, slotC, slotA);
    }

    /**
     * Slots are tested in the fixed order C, B, A with independent checks, so more than one can
     * fire in a single call.
     */
    public void update() {
        // A slot fires when its key flag is set or it was clicked
        if (isNotNull(this.slotC)
                && (!isZero(CoreEngine.activeSlots[constants[6]] ? constants[2] : constants[0]) || isNonZero(ClickableWidget.containsPoint(this.slotC) ? constants[2] : constants[0]))) {
            // Clearing the active flag before notifying means one applyKeyState call fires the
            // slot once, not on every later update.
            CoreEngine.activeSlots[constants[6]] = (constants[0]) != 0;
            // The tap is taken, its press too, so the screen under the panel does not take it (its
            // field or row there) on this frame or while the press is held.
            CoreEngine.isDebug = CoreEngine.initialized = (constants[0]) != 0;
            // cursorState is set to -1 both before and after notifyListener, so it is -1 after the
            // listener returns, whatever the listener does to it.
            ClickableWidget.cursorState = constants[7];
            CoreEngine.isDialogOpen = (constants[0]) != 0;
            if (isNotNull(this.slotC)) {
                this.slotC.notifyListener();
            }
            ClickableWidget.cursorState = constants[7];
        }
        if (isNotNull(this.slotB)
                && (!isZero(CoreEngine.activeSlots[constants[5]] ? constants[2] : constants[0]) || isNonZero(ClickableWidget.containsPoint(this.slotB) ? constants[2] : constants[0]))) {
            CoreEngine.activeSlots[constants[5]] = (constants[0]) != 0;
            CoreEngine.isDebug = CoreEngine.initialized = (constants[0]) != 0;
            ClickableWidget.cursorState = constants[7];
            CoreEngine.isDialogOpen = (constants[0]) != 0;
            if (isNotNull(this.slotB)) {
                this.slotB.notifyListener();
            }
            ClickableWidget.cursorState = constants[7];
        }
        if (isNotNull(this.slotA)
                && (!isZero(CoreEngine.activeSlots[constants[4]] ? constants[2] : constants[0]) || isNonZero(ClickableWidget.containsPoint(this.slotA) ? constants[2] : constants[0]))) {
            CoreEngine.activeSlots[constants[4]] = (constants[0]) != 0;
            CoreEngine.isDebug = CoreEngine.initialized = (constants[0]) != 0;
            CoreEngine.isDialogOpen = (constants[0]) != 0;
            ClickableWidget.cursorState = constants[7];
            if (isNotNull(this.slotA)) {
                this.slotA.notifyListener();
            }
            ClickableWidget.cursorState = constants[7];
        }
        // These run on every call, whether or not a slot fired: the panel takes the keys and the
        // press, so the screen under it (a row, a field) takes no tap on the panel.
        CoreEngine.resetFlags();
        CoreEngine.initFlags2();
        CoreEngine.clearTouchState();
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = (78 + 95 - 63 + 31 ^ 86 + 162 - 190 + 112) & (104 + 50 - 25 + 31 ^ 18 + 101 - 20 + 36 ^ -1);
        constants[1] = 0x41 ^ 0x77 ^ (0xa8 ^ 0x96);
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 0xce ^ 0xc3;
        constants[5] = 0x71 ^ 0x7d;
        constants[6] = 0xbf ^ 0xba;
        constants[7] = -1;
    }

    private static boolean isNonZero(int input) {
        return input != 0;
    }

    private static boolean isZero(int input) {
        return input == 0;
    }

    private static boolean isNotNull(Object input) {
        return input != null;
    }

    static {
        // Runs once at class load, so constants exists before applyKeyState, render or update can
        // index it.
        initConstants();
    }
}
