/*
 * Keeps one static listener and forwards session start details to a static event sink.
 * startSession acts only when a sink is present and the given listener is non-null. It then stores
 * the listener, refreshes timestamp from SlotTable2.getCurrentIndex, and passes both texts, with
 * null turned into an empty string, plus both values to EventSink.dispatch. isStarted answers from
 * whether a sink is present, and isActive from whether a listener has been stored.
 */
package unnamed;

public final class Dispatcher3 {
    private static EventSink sink;
    private static int[] constants;
    /**
     * Volatile, so a listener stored by startSession is visible to isActive calls on other
     * threads.
     */
    private static volatile Listener listener;
    /**
     * Starts at -1 from constants[2] and is overwritten with the current slot index on each
     * accepted startSession.
     */
    private static int timestamp;

    static {
        // Must run first: the next line reads constants[2], which would throw a
        // NullPointerException before the table exists.
        initConstants();
        Dispatcher3.timestamp = Dispatcher3.constants[2];
    }

    public static boolean isActive() {
        int result;
        if (isNotNull(Dispatcher3.listener)) {
            // constants[0] is 1, so a stored listener makes isActive return true.
            result = Dispatcher3.constants[0];
            "".length();
            if ("  ".length() <= " ".length()) {
                return ((0x4c ^ 0x5d) & ~(0x45 ^ 0x54) & 1) != 0;
            }
        } else {
            result = Dispatcher3.constants[1];
        }
        return (result & 1) != 0;
    }

    private static boolean isNull(final Object object) {
        return object == null;
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static void initConstants() {
        (Dispatcher3.constants = new int[3])[0] = " ".length();
        Dispatcher3.constants[1] = (0x34 ^ 0xe ^ (0x28 ^ 0x37)) & (0xab ^ 0x8b ^ (1 ^ 4) ^ -" ".length());
        Dispatcher3.constants[2] = -" ".length();
    }

    public static void startSession(final Listener listener, final String firstText, final String secondText, final int firstValue, final int secondValue) {
        // Without a sink nothing is recorded, so a call made before a sink exists leaves listener
        // and timestamp untouched.
        if (isNotNull(Dispatcher3.sink) && !isNull(listener)) {
            // The listener is stored before dispatch, so isActive already reports it while the
            // sink handles the event.
            Dispatcher3.listener = listener;
            Dispatcher3.timestamp = SlotTable2.getCurrentIndex();
            final EventSink sink = Dispatcher3.sink;
            // Null texts are passed on as empty strings
            String firstOrEmpty;
            if (isNull(firstText)) {
                firstOrEmpty = "";
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                firstOrEmpty = firstText;
            }
            String secondOrEmpty;
            if (isNull(secondText)) {
                secondOrEmpty = "";
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            else {
                secondOrEmpty = secondText;
            }
            sink.dispatch(firstOrEmpty, secondOrEmpty, firstValue, secondValue);
        }
    }

    public static boolean isStarted() {
        int result;
        if (isNotNull(Dispatcher3.sink)) {
            result = Dispatcher3.constants[0];
            "".length();
            if (-" ".length() >= ((0x53 ^ 0x17) & ~(0xef ^ 0xb3))) {
                return ((0xa6 ^ 0xc1) & ~(0xb9 ^ 0xc4) & 1) != 0;
            }
        }
        else {
            result = Dispatcher3.constants[1];
        }
        return (result & 1) != 0;
    }

    public interface Listener
    {
    }
}
