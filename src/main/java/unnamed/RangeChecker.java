/*
 * Tests whether a point given by startX and endX lies inside the map area from Context, widened by
 * borders and an extra margin of 30 on the second axis. If it does, it also rejects the point when
 * a tracked walker is in mode 8. The constructor picks that walker from Context.walkers into a
 * static field shared by all instances.
 */
package unnamed;

public final class RangeChecker {
    public int startX;
    public int startY;
    /**
     * Only startZ gets this initializer; endX is set by the constructor.
     */
    public int endX, startZ = ConfigSync.intValues[constants[0]];
    public byte rangeFlag = (byte)ConfigSync.intValues[constants[0]];

    public final boolean isVisible() {
        if(isLess(startX, Context.mapWidth)) return constants[0] != 0;
        if(isGreater(startX,(Context.mapWidth + Context.borderX))) return constants[0] != 0;
        if(isLess(endX, Context.mapHeight)) return constants[0] != 0;
        if(isGreater(endX, (Context.mapHeight + Context.borderY + constants[1]))) return constants[0] != 0;
        // Inside the bounds the result is false only when matchedEntry exists and its mode is 8;
        // for example mapWidth 100 and borderX 50 accept startX 120 but reject 160.
        return ( (isNotNull(matchedEntry)  && !isNotEqual(matchedEntry.mode, constants[2])) ? constants[0] : constants[3]) != 0;
    }

    public RangeChecker(int startX, int endX) {
        this.startX = startX;
        this.endX = endX;
        // Keeps the last walker whose tileIndex is 202; if none matches, the static matchedEntry
        // keeps whatever an earlier construction left.
        for (int i = constants[0]; isLess(i, Context.walkers.size()); i++) {
            Walker walker = (Walker) Context.walkers.elementAt(i);
            if(isEqual(walker.tileIndex, constants[4])) matchedEntry = walker;
        }
    }
    public static Walker matchedEntry;

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 8;
        constants[3] = 1;
        constants[4] = 202;
    }
    static { initConstants(); }

    private static int[] constants;
}
