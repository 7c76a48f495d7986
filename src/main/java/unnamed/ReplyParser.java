/*
 * Controller that repeats a cycle counted against a limit of 20, logging progress from
 * ConfigSync.stringTable. Every tick does nothing until the key registered in the static block
 * resolves. parseStatus reads lastMessage into the static value; once value exceeds 20, the next
 * tick logs and calls BackgroundWorker.reset. start zeroes value, fetches current and picks
 * activeLayer.
 */
package unnamed;

public final class ReplyParser extends Controller {

    /**
     * Shown as value/20; 21 from parseStatus forces the stop branch.
     */
    private static int value;
    private static final int tag;
    public static boolean flagged;
    /**
     * Null means an entry must be fetched again; it is cleared after a finished cycle.
     */
    private EntryRecord2 current;
    private static String[] tokens;

    @Override
    public final void onStart() {
        current = CommandHandler.findByIdentifier(0);
    }

    @Override
    public final void tick() {
        if (isZero(ConfigSync.isResolved(tag) ? 1 : 0)) {
            return;
        }

        if (isGreater(value, 20)) {
            BackgroundWorker.logLine(ConfigSync.stringTable[39]);
            BackgroundWorker.reset();
        } else if (isNonZero(Controller.isActive(BlockRenderer2.getSettings()) ? 1 : 0)) {
            Controller.setFlag(0 != 0);
        } else if (isNonZero(Config2.hasItems(WorldMap.currentIndex) ? 1 : 0)) {
            // Without an entry: log value + 1, record event 0, flush, then refetch.
            if (isNull(current)) {
                BackgroundWorker.logLine(ConfigSync.stringTable[40] + (value + 1) + "/20");
                Registry2.addEventEntry(25, 1, 0);
                Initializer.flushAll();
                current = CommandHandler.findByIdentifier(0);
            } else if (isAtLeast(current.index, current.flags)) {
                // When countNulls is zero or less, only a log line is written and current is kept,
                // so this branch repeats on later ticks.
                if (isNonPositive(CommandHandler.countNulls())) {
                    BackgroundWorker.logLine(ConfigSync.stringTable[41]);
                } else {
                    BackgroundWorker.logLine(ConfigSync.stringTable[42] + value + "/20");
                    Registry2.addEventEntry(25, 1, 2);
                    current = null;
                }
            } else {
                // Incomplete entry: reset config and reparse lastMessage, which may raise value.
                BackgroundWorker.logLine(ConfigSync.stringTable[43] + value + "/20");
                Registry2.addEventEntry(25, 1, 3);
                Config2.resetConfig();
                parseStatus(lastMessage);
            }
        } else if (isNonNull(current) && isEqual(WorldMap.currentIndex, current.kind)) {
            if (isAtLeast(current.index, current.flags)) {
                Controller.advanceState();
            } else {
                scheduleTask(current.offset, 1, 0 != 0);
                if (isNonZero(flagged ? 1 : 0)) {
                    BackgroundWorker.logLine(ConfigSync.stringTable[44] + value + "/20: " + current.index + "/" + current.flags + " " + StateHandler.bands[current.offset].counter2);
                    flagged = 0 != 0;
                }
            }
        } else if (isNotEqual(WorldMap.currentIndex, activeLayer)) {
            if (isZero(Config2.hasItems(activeLayer) ? 1 : 0)) {
                activeLayer = 1;
            }
            scheduleTask(activeLayer, -2, -1, -1);
        }
    }

    public final void start() {
        value = 0;
        current = CommandHandler.findByIdentifier(0);
        super.prepare();
        int i;
        if (isNonZero(Config2.hasItems(WorldMap.currentIndex) ? 1 : 0)) {
            i = WorldMap.currentIndex;
        } else {
            i = 1;
        }
        // Stay on the current layer when it holds items, else use 1.
        activeLayer = i;
    }

    /**
     * An exact tokens[0] match sets value to 21; otherwise the number between tokens[1] and the
     * next tokens[2] is read.
     */
    public static void parseStatus(String input) {
        if (isNonZero(input.equals(tokens[0]) ? 1 : 0)) {
            value = 21;
            Initializer.clearPending();
            return;
        }

        final int index = input.indexOf(tokens[1]);
        if (isNonNegative(index)) {
            try {
                // If tokens[1] were "at" and tokens[2] "/", input "at 7 /" yields " 7 ", trimmed
                // to 7.
                String j = input.substring(index + tokens[1].length(), input.indexOf(tokens[2], index + tokens[1].length())).trim();
                value = Integer.parseInt(j);
            } catch (Exception ignored) {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return ConfigSync.stringTable[45] + value + "/20";
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isNull(final Object e) {
        return e == null;
    }

    private static boolean isNonNull(final Object e) {
        return e != null;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    static {
        // Registers the key checked every tick and loads flagged's start value and the tokens used
        // by parseStatus.
        tag = ConfigSync.registerKey("Auto_NVHN");
        flagged = ConfigSync.boolTable[0];
        tokens = ConfigSync.stringTable2d[0];
    }
}
