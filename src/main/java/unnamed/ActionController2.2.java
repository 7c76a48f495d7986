package unnamed;

import java.io.IOException;

/**
 * Canvas that keeps its input and timing state in static fields, so every instance shares the same
 * key arrays, timestamps and flags.
 */
public final class ActionController2 extends Canvas implements Runnable, Drawable {

    private static int[] constants12;

    public static MainMenuScreen applyStage;
    public static int frameCounter;
    public static int lastCode;
    public static ImageAsset currentImage;
    public static boolean hitDetected;
    private static long lastEventTime;
    public static long startTime;
    public static boolean enabled;
    public static int frameWidth;
    public static boolean[] keysDown;
    private boolean resetPending;
    private static boolean[] overrides;
    public static boolean paused2;
    public static Unit currentGame;
    public static int mode;
    public static int delay;
    public static boolean alive;
    public static int originX;
    public static volatile boolean ready;
    public static int layerRefs;

    @Override
    protected final void onResized(int layer, int delayValue) {
        // Each flag below takes its value from a constants12 entry, so its meaning depends on that
        // table being loaded first.
        enabled = constants12[0] != 0;
        hitDetected = constants12[0] != 0;
        lastEventTime = System.currentTimeMillis();
        startTime = System.currentTimeMillis();
        ActionController2.layerRefs = layer;
        delay = delayValue;
        // While alive is set this only updates the flag; otherwise the new size is also kept as
        // originX and frameWidth.
        if (isNonZero(alive ? 1 : 0)) {
            alive = constants12[2] != 0;
        } else {
            originX = layer;
            frameWidth = delayValue;
        }
    }

    /**
     * Builds the path from a prefix taken from constants12, then ScaledCanvas.scale, then s. A
     * load that throws IOException gives null, so callers must handle a missing image.
     */
    public static ImageAsset checkName(String s) {
        StringBuilder builder = new StringBuilder();
        // The array length comes from constants12[1], and indices constants12[2] and
        // constants12[0] must fall inside it.
        char[] cs = new char[constants12[1]];
        cs[constants12[2]] = (char) constants12[8];
        cs[constants12[0]] = (char) constants12[89];
        String path = String.valueOf(builder.append(new String(cs)).append(ScaledCanvas.scale).append(s));
        ImageAsset image = null;
        try {
            image = ImageAsset.fromFile(path);
        } catch (IOException ignored) {
        }
        return image;
    }

    // Marks the key as held; most keys also clear their override flag. Digit keys 1-6 and 8
    // only count while the current game is the sentinel and the session state allows it.
    @Override
    protected final void fillRow(int code) {
        // lastCode is overwritten for every code, including ones the switch ignores.
        lastCode = constants12[2];
        switch (code) {
            // Each negative code sets only keysDown and never an override. Several share a slot
            // with a digit key: -39/-2 with '8', -38/-1 with '2', -5/10 with '5', -4 with '6' and
            // -3 with '4'.
            case -39:
            case -2:
                keysDown[constants12[17]] = constants12[2] != 0;
                break;
            case -38:
            case -1:
                keysDown[constants12[1]] = constants12[2] != 0;
                break;
            case -22:
            case -7:
                keysDown[constants12[60]] = constants12[2] != 0;
                overrides[constants12[60]] = constants12[0] != 0;
                break;
            case -21:
            case -6:
                keysDown[constants12[53]] = constants12[2] != 0;
                overrides[constants12[53]] = constants12[0] != 0;
                break;
            case -5:
            case 10:
                keysDown[constants12[6]] = constants12[2] != 0;
                overrides[constants12[6]] = constants12[0] != 0;
                break;
            case -4:
                keysDown[constants12[20]] = constants12[2] != 0;
                break;
            case -3:
                keysDown[constants12[7]] = constants12[2] != 0;
                break;
            case '#':
                keysDown[constants12[52]] = constants12[2] != 0;
                overrides[constants12[52]] = constants12[0] != 0;
                break;
            case '*':
                keysDown[constants12[24]] = constants12[2] != 0;
                overrides[constants12[24]] = constants12[0] != 0;
                break;
            case '0':
                keysDown[constants12[2]] = constants12[2] != 0;
                overrides[constants12[2]] = constants12[0] != 0;
                break;
            case '1':
                // The && chain means RequestSession.getInstance() is only called once the sentinel
                // and paused2 checks pass.
                if ((isSameReference(currentGame, Registry.sentinel)) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[0]] = constants12[2] != 0;
                    overrides[constants12[0]] = constants12[0] != 0;
                }
                break;
            case '2':
                if (isSameReference(currentGame, Registry.sentinel) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[1]] = constants12[2] != 0;
                    overrides[constants12[1]] = constants12[0] != 0;
                }
                break;
            case '3':
                if ((isSameReference(currentGame, Registry.sentinel)) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[10]] = constants12[2] != 0;
                    overrides[constants12[10]] = constants12[0] != 0;
                }
                break;
            case '4':
                if (((isSameReference(currentGame, Registry.sentinel))) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[7]] = constants12[2] != 0;
                    overrides[constants12[7]] = constants12[0] != 0;
                }
                break;
            case '5':
                if (isSameReference(currentGame, Registry.sentinel) && isNonZero(paused2 ? 1 : 0)
                        && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[6]] = constants12[2] != 0;
                    overrides[constants12[6]] = constants12[0] != 0;
                }
                break;
            case '6':
                if ((isSameReference(currentGame, Registry.sentinel)) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[20]] = constants12[2] != 0;
                    overrides[constants12[20]] = constants12[0] != 0;
                }
                break;
            // Unlike '1'-'6' and '8', keys '7', '9', '0', '*' and '#' are recorded in every state.
            case '7':
                keysDown[constants12[21]] = constants12[2] != 0;
                overrides[constants12[21]] = constants12[0] != 0;
                break;
            case '8':
                if (isSameReference(currentGame, Registry.sentinel) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[17]] = constants12[2] != 0;
                    overrides[constants12[17]] = constants12[0] != 0;
                }
                break;
            case '9':
                keysDown[constants12[32]] = constants12[2] != 0;
                overrides[constants12[32]] = constants12[0] != 0;
                break;
            // Unlisted codes leave keysDown and overrides as they were.
            default:
                break;
        }
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    public final void reset3() {
        // ready is volatile, so other threads see this write without further locking.
        ready = constants12[2] != 0;
        this.resetPending = constants12[0] != 0;
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

}
