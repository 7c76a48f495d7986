/*
 * Generates and animates jagged line shapes between a set of tiles and draws them on a canvas.
 * spawn filters the caller's tile list to tiles near an anchor, builds a worker and registers it
 * in EventHub.handlers. arrange then turns each node into a bucket of generated tiles, where each
 * tile's style is the bucket index of the tile its link ends at. flush periodically clears the
 * node markers, may move the first node into the start position, rebuilds the buckets, and after
 * enough rebuilds removes the worker from the handlers. dispatch walks the buckets each frame and
 * draws the links whose two ends are in bounds; with loop and wrap set, it shows only a growing
 * number of links per frame.
 */
package unnamed;

public final class ShapeWorker extends EventHub {
    /**
     * The node list passed to arrange, held by reference, so removals in flush also change the
     * caller's vector; element g is the root tile for buckets[g].
     */
    private SyncVector5 nodes;
    /**
     * One vector per node, filled by arrange: the generated path tiles first, then a copy of the
     * root, then branch cells. It is null until arrange runs, which dispatch checks.
     */
    private SyncVector5[] buckets;
    /**
     * The tile the paths start from; while it is null, flush adds this worker to
     * EventHub.cacheChannel instead of rebuilding.
     */
    private TileInfo current;
    /**
     * Holds the wrap argument last given to arrange; flush passes it back when rebuilding.
     */
    private boolean loop;
    /**
     * Set only from ConfigSync in the constructor; the node shift in flush, the third line in
     * dispatch and the per-frame link limit all need both this and loop.
     */
    private boolean wrap;
    /**
     * Time of the last node shift in hundredths of a second (System.currentTimeMillis() / 10),
     * compared in flush.
     */
    private long lastTime;
    /**
     * Per-frame limit on the links counted by dispatch when loop and wrap are set. It grows each
     * time the limit is reached, and flush resets it before removing the worker.
     */
    private int finished;
    /**
     * This starts as a reference to a row of ConfigSync.intTable2d; spawn replaces it with a copy
     * before writing colors[1], so the shared row is not changed.
     */
    private int[] colors = ConfigSync.intTable2d[constants[0]];
    /**
     * Rebuild count in flush; the worker removes itself on the call where this count is already
     * above 3.
     */
    private int ticks;
    /**
     * Frame counter advanced in dispatch and wrapped back to zero at constants[15].
     */
    private int phase;
    /**
     * Links counted in the current dispatch call, compared against finished.
     */
    private int step;
    /**
     * Shared table of integer constants used for indices, limits and offsets; filled once by
     * initConstants.
     */
    private static int[] constants;
    /**
     * Runs from the static initializer, so the table is filled before any instance field
     * initializer, such as the one for colors, reads constants[0].
     */
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 120 ^ 95;
        constants[1] = (46 ^ 30) & ~(92 ^ 108);
        constants[2] = 1;
        constants[3] = 129 ^ 153;
        constants[4] = 211 + 143 - 332 + 216 ^ 106 + 95 - 173 + 110;
        constants[5] = 79 + 122 - 129 + 101 ^ 71 + 64 - 22 + 46;
        constants[6] = -1;
        constants[7] = 37 ^ 42;
        constants[8] = 28 ^ 58 ^ 80 ^ 124;
        constants[9] = 169 ^ 172;
        constants[10] = 87 + 173 - 110 + 35 ^ 81 + 163 - 73 + 2;
        constants[11] = 2;
        constants[12] = 179 + 157 - 173 + 17;
        constants[13] = 3;
        constants[14] = 81 ^ 86;
        constants[15] = 120 ^ 45 ^ 0 ^ 89;
    }

    static {
        initConstants();
    }

    /**
     * Starts with an empty node list and no buckets, so dispatch returns early until arrange has
     * run; the other fields come from ConfigSync tables.
     */
    public ShapeWorker() {
        nodes = (new SyncVector5());
        lastTime = ConfigSync.longValues[constants[1]];
        loop = ConfigSync.boolTable[constants[1]];
        wrap = ConfigSync.boolTable[constants[2]];
        ticks = ConfigSync.intValues[constants[1]];
        phase = ConfigSync.intValues[constants[1]];
        step = ConfigSync.intValues[constants[1]];
        finished = ConfigSync.intValues[constants[3]];
    }

    // Builds a jagged path between the nodes and adds short side branches to it.
    private void arrange(SyncVector5 list, TileInfo start, boolean wrap) {
        // An empty list leaves buckets and current untouched, so any earlier arrangement stays in
        // place.
        if (!((isNonZero(list.size())))) {
            return;
        }
        loop = wrap;
        // Without wrap, the nodes are sorted by column in place. Each pass swaps a later tile with
        // a smaller column into position i and keeps comparing against it, so position i ends up
        // holding the smallest column of the remaining tiles.
        if ((isZero(wrap ? 1 : 0))) {
            // order the nodes by column
            SyncVector5 temp = list;
            int count = temp.size();
            int i = constants[1];
            while (isLess(i, count - constants[2])) {
                TileInfo a = (TileInfo) temp.elementAt(i);
                int j = i + constants[2];
                while (isLess(j, count)) {
                    TileInfo b = (TileInfo) temp.elementAt(j);
                    if ((isGreater(a.column, b.column))) {
                        temp.setElementAt(a, j);
                        temp.setElementAt(b, i);
                        a = b;
                    }
                    ++j;
                }
                ++i;
            }
        }
        nodes = (list);
        current = start;
        // Bucket g belongs to node g. Bucket 0 also receives the start tile, whose style of -1
        // means it has no link to draw.
        buckets = new SyncVector5[list.size()];
        int w = constants[1];
        while (isLess(w, buckets.length)) {
            buckets[w] = new SyncVector5();
            ++w;
        }
        start.style = (byte) constants[6];
        buckets[constants[1]].addElement(start);
        // s is the index of the current target node. The value -1 means none has been chosen yet,
        // so the first wrapped path starts from start rather than from a node.
        int s = constants[6];
        int h = constants[1];
        while (isLess(h, list.size())) {
            int x = start.column;
            int y = start.row;
            // With wrap, each path starts where the previous one ended (node s, before s is
            // advanced); without wrap, every path starts at start.
            if ((isNonZero(wrap ? 1 : 0))
                    && (isNotEqual(s, constants[6]))) {
                TileInfo tmp = (TileInfo) list.elementAt(s);
                x = tmp.column;
                y = tmp.row;
            }
            // Without wrap, a node is chosen at random among those whose weight is still -1 and is
            // then given weight 0, so no node is chosen twice. For example, with unused nodes at
            // indices 1 and 4 and a pick of 1, node 4 is chosen.
            if (!((isNonZero(wrap ? 1 : 0)))) {
                // pick a random node that has not been used yet
                SyncVector5 idxs = list;
                int elements = constants[1];
                int q = constants[1];
                while (isLess(q, idxs.size())) {
                    if (isEqual(((TileInfo) idxs.elementAt(q)).weight, constants[6])) {
                        ++elements;
                    }
                    ++q;
                }
                if ((isNonZero(elements))) {
                    int pick = MathUtil2.randomUpTo(elements);
                    int counter = constants[1];
                    int g = constants[1];
                    s = (constants[6]);
                    while (isLess(g, idxs.size())) {
                        TileInfo node = (TileInfo) idxs.elementAt(g);
                        if ((isEqual(node.weight, constants[6]))) {
                            if ((isEqual(pick, 0 + counter))) {
                                node.weight = ((short) (constants[1]));
                                s = (g);
                                break;
                            }
                            ++counter;
                        }
                        ++g;
                    }
                } else {
                    s = (constants[6]);
                }
            } else {
                // With wrap, the targets are simply the nodes in list order: 0, 1, 2 and so on.
                ++s;
            }
            // The value passed to each new tile starts at the bucket's last index and rises by one
            // per tile. Each tile therefore gets the index of the tile added just before it, which
            // dispatch reads as the other end of the link.
            int colorIdx = buckets[s].size() - constants[2];
            TileInfo end = (TileInfo) list.elementAt(s);
            // Direction from the origin to the target; the row difference is negated before the
            // call.
            int angle = MathUtil2.atan2(end.column - x, -(end.row - y));
            // Spacing between successive path tiles. Tile n lies n spacings from the origin, so
            // the first tile (n = 0) sits on the origin itself.
            int nodeCount = MathUtil2.randomUpTo(constants[7]) + constants[8];
            int n = constants[1];
            int p = constants[1];
            while (true) {
                int dir = constants[1];
                if ((isNonZero(n))) {
                    // Every tile after the first takes a direction jittered by a random amount
                    // around angle.
                    dir = angle - constants[9] + MathUtil2.randomUpTo(constants[8]);
                }
                int finalDir = MathUtil2.wrapDegrees(dir);
                int cx = nodeCount * n * MathUtil2.cos(finalDir) >> constants[8];
                int cy = -(nodeCount * n * MathUtil2.sin(finalDir)) >> constants[8];
                TileInfo gen = new TileInfo(x + cx, y + cy, colorIdx++);
                buckets[s].addElement(gen);
                // The path stops once a tile's distance from the origin comes within constants[10]
                // of the target's distance, so the path ends near the target but not necessarily
                // on it.
                if ((isGreaterOrEqual(
                        MathUtil2.distance(x, y, x + cx, y + cy),
                        MathUtil2.distance(x, y, end.column, end.row)
                                - constants[10]))) {
                    break;
                }
                ++n;
            }
            ++h;
        }
        {
            // Second pass: finishes each bucket with a copy of its root and random side branches.
            int g = constants[1];
            while (isLess(g, buckets.length)) {
                // ct is taken before anything is appended, so branches grow only from the path
                // tiles at indices 1 onward, never from the root copy or from other branches.
                int ct = buckets[g].size();
                TileInfo root = (TileInfo) nodes.elementAt(g);
                // The root's style points at the last path tile of its bucket, and a weight of -1
                // marks the root as unused again for the next arrange call.
                root.style = ((byte) ((buckets[g]).size() - constants[2]));
                root.weight = ((short) (constants[6]));
                // The root copy keeps weight -1, so dispatch also draws its link in the second
                // color.
                TileInfo copyForIndex = new TileInfo(root.column, root.row,
                        root.style);
                copyForIndex.weight = ((short) (constants[6]));
                buckets[g].addElement(copyForIndex);
                int idx = constants[2];
                while (isLess(idx, ct)) {
                    TileInfo anchor = (TileInfo) buckets[g].elementAt(idx);
                    // Each path tile gets randomUpTo(2) branches. Each branch is a single cell at
                    // a random direction and distance, linked back to the tile by index idx, and
                    // given weight 0 so it is drawn in the first color only.
                    int bc = MathUtil2.randomUpTo(constants[11]);
                    int b2 = constants[1];
                    while (isLess(b2, bc)) {
                        int dir = (constants[12] + MathUtil2
                                .randomUpTo(constants[12]));
                        int dist = (constants[9] + MathUtil2
                                .randomUpTo(constants[8]));
                        int chx = dist
                                * MathUtil2.cos(MathUtil2.wrapDegrees(dir)) >> constants[8];
                        int chy = -(dist * MathUtil2.sin(MathUtil2
                                .wrapDegrees(dir))) >> constants[8];
                        TileInfo cell = new TileInfo(anchor.column + chx,
                                anchor.row + chy, idx);
                        cell.weight = ((short) (constants[1]));
                        buckets[g].addElement(cell);
                        ++b2;
                    }
                    ++idx;
                }
                ++g;
            }
        }
    }

    @Override
    public final void flush() {
        // With no start tile there is nothing to rebuild, so the worker is queued on
        // EventHub.cacheChannel instead.
        if (!((isNull(current)))) {
            try {
                // Rebuilds only when GameLoop3.counter % 2 equals 1, which means positive odd
                // counter values; negative odd values give -1 and are skipped.
                if ((isEqual(GameLoop3.counter % constants[11],
                        constants[2]))) {
                    // Resetting every node's weight to -1 makes all of them eligible again for the
                    // random pick in arrange.
                    current.style = (byte) constants[6];
                    current.weight = (short) constants[6];
                    int k = constants[1];
                    while (isLess(k, nodes.size())) {
                        TileInfo node = (TileInfo) nodes.elementAt(k);
                        node.weight = ((short) (constants[6]));
                        node.style = ((byte) (constants[6]));
                        ++k;
                    }
                    // With loop and wrap set, more than one node left, and more than 30 hundredths
                    // of a second since the last shift, the first node is removed and becomes the
                    // new start. This advances the shape along the list one node at a time.
                    if (((isNonZero(loop ? 1 : 0)))
                            && ((isNonZero(wrap ? 1 : 0)))
                            && (isGreater(nodes.size(), constants[2]))
                            && (isPositive(compareLong(System.currentTimeMillis()
                                    / 10 - lastTime, 30)))) {
                        lastTime = (System.currentTimeMillis() / 10);
                        current = ((TileInfo) nodes.elementAt(constants[1]));
                        nodes.removeElementAt(constants[1]);
                    }
                    arrange(nodes, current, (loop));
                    // ticks is tested before it is incremented, so removal happens on the first
                    // rebuild where ticks is already 4 or more.
                    if ((isGreater(ticks, constants[13]))) {
                        finished = constants[14];
                        EventHub.handlers.removeElement(this);
                    }
                    ticks += constants[2];
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            EventHub.cacheChannel.addElement(this);
        }
    }

    @Override
    public final void dispatch(Canvas5 ctx) {
        // step counts links for this frame only, while phase advances once per call whether or not
        // there is anything to draw.
        step = (constants[1]);
        if (isGreaterOrEqual(++phase, constants[15])) {
            phase = (constants[1]);
        }
        if (!((isNotNull(buckets)))) {
            return;
        }
        int i = constants[1];
        while (isLess(i, buckets.length)) {
            int k = constants[1];
            while (isLess(k, buckets[i].size())) {
                TileInfo curr = (TileInfo) buckets[i].elementAt(k);
                // Tiles whose style is negative or past the end of the bucket, such as the start
                // tile with style -1, have no link and are skipped.
                if (((isNonNegative(curr.style)))
                        && (isLess(curr.style, buckets[i].size()))) {
                    TileInfo to = (TileInfo) buckets[i]
                            .elementAt(curr.style);
                    // A link is drawn only when GameLoop3.isInBounds returns true for both of
                    // its ends.
                    if (((isNonZero(GameLoop3.isInBounds(curr.column,
                            curr.row) ? 1 : 0)))
                            && ((isNonZero(GameLoop3.isInBounds(to.column,
                            to.row) ? 1 : 0)))) {
                        // Every link is drawn in colors[0]. Tiles with weight -1 get a second line
                        // in colors[1] one column to the left, plus a third line one column to the
                        // right when loop and wrap are set.
                        ctx.setPalette(colors[constants[1]]);
                        ctx.drawScaledBox(curr.column, curr.row, to.column,
                                to.row);
                        if ((isEqual(curr.weight, constants[6]))) {
                            ctx.setPalette(colors[constants[2]]);
                            ctx.drawScaledBox(curr.column - constants[2],
                                    curr.row, to.column - constants[2],
                                    to.row);
                            if (((isNonZero(loop ? 1 : 0)))
                                    && ((isNonZero(wrap ? 1 : 0)))) {
                                ctx.drawScaledBox(curr.column + constants[2],
                                        curr.row, to.column + constants[2],
                                        to.row);
                            }
                        }
                    }
                    // With loop and wrap set, each valid link counts toward step even if it was
                    // not drawn. Reaching finished ends the frame early and raises the limit, so
                    // later frames show more of the shape.
                    if (((isNonZero(loop ? 1 : 0)))
                            && ((isNonZero(wrap ? 1 : 0)))) {
                        ++step;
                        if ((isGreaterOrEqual(step, finished))) {
                            finished += (constants[14]);
                            return;
                        }
                    }
                }
                ++k;
            }
            // Each fully walked bucket advances its root node's mode, wrapping to 0 at
            // constants[15]; an early return leaves the later roots unchanged.
            TileInfo root = (TileInfo) nodes.elementAt(i);
            TileInfo tile = root;
            tile.mode += constants[2];
            if ((isGreaterOrEqual(tile.mode, constants[15]))) {
                tile.mode = ((byte) (constants[1]));
            }
            ++i;
        }
    }

    /**
     * Creates a worker with its own copy of the color row, using colorIndex as its second color.
     * It drops list tiles whose column or row distance from anchor reaches constants[4] or
     * constants[5], arranges the rest with wrap set, and registers the worker in
     * EventHub.handlers. The list is changed in place and kept as the worker's nodes, and null
     * entries are not removed.
     */
    public static void spawn(SyncVector5 list, TileInfo anchor, boolean wrap,
            int colorIndex) {
        ShapeWorker view = new ShapeWorker();
        int[] row = view.colors;
        view.colors = new int[row.length];
        System.arraycopy(row, 0, view.colors, 0, row.length);
        view.colors[constants[2]] = colorIndex;
        int x = constants[1];
        while (isLess(x, list.size())) {
            TileInfo t = (TileInfo) list.elementAt(x);
            // x advances only when nothing is removed, because a removal shifts the next element
            // into index x.
            if ((isNotNull(t))
                    && ((!((isLess(
                            MathUtil2.abs(t.column - anchor.column),
                            constants[4]))) || (isGreaterOrEqual(
                    MathUtil2.abs(t.row - anchor.row), constants[5]))))) {
                list.removeElementAt(x);
            } else {
                ++x;
            }
        }
        // constants[2] is 1, so this always arranges with wrap true and keeps the filtered list
        // order.
        view.arrange(list, anchor, (constants[2] != 0));
        EventHub.handlers.addElement(view);
    }

    /**
     * Each of these helpers wraps a single comparison or null test used by the methods above.
     */
    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Three-way comparison of two longs that returns -1, 0 or 1; flush only tests for a positive
     * result.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
