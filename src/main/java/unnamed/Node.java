/*
 * Holds a point as index and offset and tests whether it lies inside the rectangle spanning
 * WorldView.leftBound to leftBound + gap and topBound to topBound + margin + 30. Construction
 * refreshes the static match shared by all instances, and isVisible also consults it, so a node's
 * visibility can change when another node is built.
 */
package unnamed;

public final class Node {

    public int index;
    public int offset;
    public int depth;
    /**
     * width and flag both start from ConfigSync.intValues[0], and flag keeps only that value's low
     * byte.
     */
    public int width = ConfigSync.intValues[0];
    public byte flag = (byte) ConfigSync.intValues[0];
    public static CodeTables match;

    /**
     * Every construction rescans WorldView.nodes and stores the last node with index 202 in the shared
     * static match; with none found, match keeps its earlier value.
     */
    public Node(int index1, int offset1) {
        index = index1;
        offset = offset1;
        for (int index = 0; isLess(index, WorldView.nodes.size()); index++) {
            CodeTables node;
            if (isEqual((node = (CodeTables) WorldView.nodes.elementAt(index)).index, 202)) {
                match = node;
            }
        }
    }

    /**
     * Bounds are inclusive: with leftBound 100 and gap 50, index values 100 through 150 pass the
     * horizontal test.
     */
    public final boolean isVisible() {
        if (isLess(index, WorldView.leftBound)) {
            return 0 != 0;
        }
        if (isGreater(index, WorldView.leftBound + WorldView.gap)) {
            return 0 != 0;
        }
        if (isLess(offset, WorldView.topBound)) {
            return 0 != 0;
        }
        if (isGreater(offset, WorldView.topBound + WorldView.margin + 30)) {
            return 0 != 0;
        }
        // A stored match with frameCount 8 hides every node, whatever its position.
        if (isNonNull(match) && !isNotEqual(match.frameCount, 8)) {
            return 0 != 0;
        }
        return 1 != 0;
    }

    private static boolean isNonNull(final Object e) {
        return e != null;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }
}
