/*
 * Builds and draws jagged, branching line paths from a current tile to each tile in a node vector.
 * spawnGroup filters the nodes to those near a tile, lays out the paths with layoutNodes and adds
 * the widget to Widget.slotB. On every other frame, update clears each node's marks and rebuilds
 * the layout, and in the active looping mode it may first move currentNode onto the first node.
 * draw walks the buckets and joins every point to the point its level indexes. The buckets are
 * shared by all three: one vector of path points per node, where a point's level is the index of
 * the point it joins to in the same bucket.
 */
package unnamed;

public final class TileLighting extends Widget
{
    private Tile currentNode;
    private boolean active;
    private boolean looping;
    private int stepCounter;
    private int animPhase;
    private int frameCount;
    private int frameLimit;
    private SyncVector nodes;
    private SyncVector[] buckets;
    private long cursor;
    private int[] palette;
    private static int[] constants;
    
    /**
     * Rebuilds buckets so that bucket i holds a path ending at node i. In unlinked mode each pass
     * aims at a random unvisited node, drawn from the start tile. In linked mode the nodes are
     * visited in vector order, and each path starts where the previous one ended. An empty vector
     * leaves every field untouched.
     */
    private void layoutNodes(final SyncVector syncVector, final Tile currentNode, final boolean linked) {
        if (isNonZero(syncVector.size())) {
            this.active = linked;
            if (isZero(linked ? 1 : 0)) {
                // sort the nodes by column, left to right
                final SyncVector sorted = syncVector;
                final int size = syncVector.size();
                // Exchange sort with an eager swap: whenever a later tile has a smaller column, it
                // becomes the new smallest. With columns 30,10,20, outer 0 swaps with index 1 to
                // give 10,30,20, and outer 1 swaps with index 2 to give 10,20,30. Ties are never
                // swapped.
                for (int outer = TileLighting.constants[1]; isLess(outer, size - TileLighting.constants[2]); ++outer) {
                    Tile smallest = (Tile)sorted.elementAt(outer);
                    for (int inner = outer + TileLighting.constants[2]; isLess(inner, size); ++inner) {
                        final Tile candidate = (Tile)sorted.elementAt(inner);
                        if (isGreater(smallest.column, candidate.column)) {
                            sorted.setElementAt(smallest, inner);
                            sorted.setElementAt(candidate, outer);
                            smallest = candidate;
                        }
                    }
                }
            }
            this.nodes = syncVector;
            this.currentNode = currentNode;
            this.buckets = new SyncVector[syncVector.size()];
            for (int index = TileLighting.constants[1]; isLess(index, this.buckets.length); ++index) {
                this.buckets[index] = new SyncVector();
            }
            // Level -1 marks the start tile as a root that draw never links from. Bucket 0 then
            // holds it at index 0, so the first point of path 0 links back to it.
            currentNode.level = (byte)TileLighting.constants[6];
            this.buckets[TileLighting.constants[1]].addElement(currentNode);
            int targetIndex = TileLighting.constants[6];
            for (int placed = TileLighting.constants[1]; isLess(placed, syncVector.size()); ++placed) {
                int column = currentNode.column;
                int row = currentNode.row;
                // linked paths start from the previous target
                if (isNonZero(linked ? 1 : 0) && notEqual(targetIndex, TileLighting.constants[6])) {
                    final Tile previous = (Tile)syncVector.elementAt(targetIndex);
                    column = previous.column;
                    row = previous.row;
                }
                if (isZero(linked ? 1 : 0)) {
                    // pick a random node that has not been reached yet
                    int unvisited = TileLighting.constants[1];
                    final SyncVector pool = syncVector;
                    for (int k = TileLighting.constants[1]; isLess(k, pool.size()); ++k) {
                        if (isEqual(((Tile)pool.elementAt(k)).weight, TileLighting.constants[6])) {
                            ++unvisited;
                        }
                    }
                    int picked;
                    if (isNonZero(unvisited)) {
                        final int choice = TrigUtil.randomBelow(unvisited);
                        picked = TileLighting.constants[6];
                        int seen = TileLighting.constants[1];
                        for (int k = TileLighting.constants[1]; isLess(k, pool.size()); ++k) {
                            final Tile candidate = (Tile)pool.elementAt(k);
                            if (isEqual(candidate.weight, TileLighting.constants[6])) {
                                // Counts only unvisited nodes, so choice 1 with weights -1,0,-1
                                // lands on index 2.
                                if (isEqual(choice, seen)) {
                                    picked = k;
                                    candidate.weight = (short)TileLighting.constants[1];
                                    break;
                                }
                                ++seen;
                            }
                        }
                    }
                    else {
                        picked = TileLighting.constants[6];
                    }
                    targetIndex = picked;
                }
                else {
                    ++targetIndex;
                }
                // Each new point's level is the index of the previous point in this bucket, which
                // chains the points into a polyline. In an empty bucket the first level is -1, so
                // draw skips that point.
                int segmentIndex = this.buckets[targetIndex].size() - TileLighting.constants[2];
                final Tile target = (Tile)syncVector.elementAt(targetIndex);
                final int angle = TrigUtil.atan2Degrees(target.column - column, -(target.row - row));
                // One step length of 10 plus randomBelow(15) is used for the whole path; point n
                // lies n steps along its own heading.
                final int stepLength = (TrigUtil.randomBelow(TileLighting.constants[7]) + TileLighting.constants[8]);
                // walk towards the target in jittered steps until it is nearly reached
                for (int step = TileLighting.constants[1]; ; ++step) {
                    int heading = TileLighting.constants[1];
                    // Step 0 keeps heading 0, but its offset is zero anyway, so the first point
                    // sits exactly on the start.
                    if (isNonZero(step)) {
                        // Jitter is angle minus 5 plus randomBelow(10), which gives each later
                        // point a slightly different direction from the start.
                        heading = angle - TileLighting.constants[9] + TrigUtil.randomBelow(TileLighting.constants[8]);
                    }
                    final int normalizeDegrees = TrigUtil.normalizeDegrees(heading);
                    // The product is shifted right by 10 bits, so the trig result scales the
                    // length down. A step of 12 at step 2 with cos value 512 gives 12*2*512>>10 =
                    // 12.
                    final int offsetX = stepLength * step * TrigUtil.cos(normalizeDegrees) >> TileLighting.constants[8];
                    final int offsetY = -(stepLength * step * TrigUtil.sin(normalizeDegrees)) >> TileLighting.constants[8];
                    final Tile point = new Tile(column + offsetX, row + offsetY, segmentIndex++);
                    this.buckets[targetIndex].addElement(point);
                    final int travelled = TrigUtil.distance(column, row, column + offsetX, row + offsetY);
                    final int total = TrigUtil.distance(column, row, target.column, target.row);
                    // Ends the walk once the last point is within 20 of the target's distance from
                    // the start, measured from the start rather than along the path.
                    if (isAtLeast(travelled, total - TileLighting.constants[10])) {
                        break;
                    }
                }
            }
            // Finishing pass over every bucket: it links each node to its path's last point,
            // appends an endpoint copy and scatters twigs.
            for (int index = TileLighting.constants[1]; isLess(index, this.buckets.length); ++index) {
                // pathLength is taken before the endpoint and twigs are added, so twigs hang only
                // off walked points and never off other twigs.
                final int pathLength = this.buckets[index].size();
                final Tile node = (Tile)syncVector.elementAt(index);
                // The node's level points at the last walked point, and its weight goes back to -1
                // so a later layout sees it as unvisited again.
                node.level = (byte)(this.buckets[index].size() - TileLighting.constants[2]);
                node.weight = (short)TileLighting.constants[6];
                final Tile endPoint;
                (endPoint = new Tile(node.column, node.row, node.level)).weight = (short)TileLighting.constants[6];
                this.buckets[index].addElement(endPoint);
                // add short side branches along the path
                for (int segment = TileLighting.constants[2]; isLess(segment, pathLength); ++segment) {
                    final Tile anchor = (Tile)this.buckets[index].elementAt(segment);
                    for (int branches = TrigUtil.randomBelow(TileLighting.constants[11]), k = TileLighting.constants[1]; isLess(k, branches); ++k) {
                        // Twig angles run from 180 plus randomBelow(180), and lengths are 5 plus
                        // randomBelow(10). Each twig's level is its anchor's index, so draw joins
                        // it back to that anchor.
                        final int branchAngle = (TileLighting.constants[12] + TrigUtil.randomBelow(TileLighting.constants[12]));
                        final int branchLength = (TileLighting.constants[9]) + TrigUtil.randomBelow(TileLighting.constants[8]);
                        final int offsetX = branchLength * TrigUtil.cos(TrigUtil.normalizeDegrees(branchAngle)) >> TileLighting.constants[8];
                        final int offsetY = -(branchLength * TrigUtil.sin(TrigUtil.normalizeDegrees(branchAngle))) >> TileLighting.constants[8];
                        final Tile twig = new Tile(anchor.column + offsetX, anchor.row + offsetY, segment);
                        twig.weight = (short)TileLighting.constants[1];
                        this.buckets[index].addElement(twig);
                    }
                }
            }
        }
    }
    
    @Override
    public final void update() {
        // With no start tile (for example when spawnGroup filtered every member out) there is
        // nothing to lay out, and the widget goes into Widget.slotA instead.
        if (isNull(this.currentNode)) {
            Widget.slotA.addElement(this);
        }
        else {
            try {
                // Runs only when frameIndex % 2 == 1, so the layout is rebuilt on every other
                // frame.
                if (isEqual(ActionController2.frameIndex % TileLighting.constants[11], TileLighting.constants[2])) {
                    // Resetting each level and weight to -1 lets layoutNodes count every node as
                    // unvisited once more.
                    this.currentNode.level = (byte)TileLighting.constants[6];
                    this.currentNode.weight = (short)TileLighting.constants[6];
                    for (int index = TileLighting.constants[1]; isLess(index, this.nodes.size()); ++index) {
                        final Tile tile;
                        (tile = (Tile)this.nodes.elementAt(index)).weight = (short)TileLighting.constants[6];
                        tile.level = (byte)TileLighting.constants[6];
                    }
                    // The time is kept in units of 10 ms, so the start advances only after more
                    // than 300 ms. More than one node must remain, since the first node is removed
                    // and becomes the new start.
                    if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0) && isGreater(this.nodes.size(), TileLighting.constants[2]) && isPositive(compareLong(System.currentTimeMillis() / 10L - this.cursor, 30L))) {
                        this.cursor = System.currentTimeMillis() / 10L;
                        this.currentNode = (Tile)this.nodes.elementAt(TileLighting.constants[1]);
                        this.nodes.removeElementAt(TileLighting.constants[1]);
                    }
                    this.layoutNodes(this.nodes, this.currentNode, this.active);
                    // After the counter passes 3, frameLimit drops to 7 and the widget leaves
                    // Widget.slotB. The layout is still rebuilt on that same call.
                    if (isGreater(this.stepCounter, TileLighting.constants[13])) {
                        this.frameLimit = TileLighting.constants[14];
                        Widget.slotB.removeElement(this);
                    }
                    this.stepCounter += TileLighting.constants[2];
                }
            }
            catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    @Override
    public final void draw(final ScaledCanvas scaledCanvas) {
        // frameCount counts the points drawn in this call; in active looping mode it stops the
        // drawing at frameLimit.
        this.frameCount = TileLighting.constants[1];
        ++this.animPhase;
        // animPhase cycles through 0 to 11.
        if (isAtLeast(this.animPhase, TileLighting.constants[15])) {
            this.animPhase = TileLighting.constants[1];
        }
        if (isNotNull(this.buckets)) {
            for (int i = TileLighting.constants[1]; isLess(i, this.buckets.length); ++i) {
                for (int j = TileLighting.constants[1]; isLess(j, this.buckets[i].size()); ++j) {
                    final Tile tile;
                    // Skips root points (level -1) and any level outside the bucket before
                    // indexing the linked point.
                    if (isNonNegative((tile = (Tile)this.buckets[i].elementAt(j)).level) && isLess(tile.level, this.buckets[i].size())) {
                        final Tile linked = (Tile)this.buckets[i].elementAt(tile.level);
                        // A segment is drawn only when both ends pass
                        // ActionController2.isInBounds.
                        if (isNonZero(ActionController2.isInBounds(tile.column, tile.row) ? 1 : 0) && isNonZero(ActionController2.isInBounds(linked.column, linked.row) ? 1 : 0)) {
                            scaledCanvas.setColor(this.palette[TileLighting.constants[1]]);
                            scaledCanvas.drawLine(tile.column, tile.row, linked.column, linked.row);
                            // Segments from weight -1 points get a second stroke in palette[1] one
                            // column to the left, plus a third stroke one column to the right in
                            // active looping mode.
                            if (isEqual(tile.weight, TileLighting.constants[6])) {
                                scaledCanvas.setColor(this.palette[TileLighting.constants[2]]);
                                scaledCanvas.drawLine(tile.column - TileLighting.constants[2], tile.row, linked.column - TileLighting.constants[2], linked.row);
                                if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                                    scaledCanvas.drawLine(tile.column + TileLighting.constants[2], tile.row, linked.column + TileLighting.constants[2], linked.row);
                                }
                            }
                        }
                        // The count increases only when active and looping, because &&
                        // short-circuits. Once the count reaches frameLimit, drawing stops and the
                        // limit grows by 7, so each frame reveals 7 more points. With frameLimit
                        // 7, the 7th point ends the call and the next call draws 14.
                        if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0) && (this.frameCount += TileLighting.constants[2]) >= this.frameLimit) {
                            this.frameLimit += TileLighting.constants[14];
                            return;
                        }
                    }
                }
                final Tile node;
                (node = (Tile)this.nodes.elementAt(i)).type += TileLighting.constants[2];
                if (isAtLeast(node.type, TileLighting.constants[15])) {
                    node.type = (byte)TileLighting.constants[1];
                }
            }
        }
    }
    
    /**
     * Trims the caller's vector in place to members under 100 columns and under 50 rows from tile;
     * null entries stay. linked becomes active. color becomes palette[1], the
     * highlight color.
     */
    public static void spawnGroup(final SyncVector syncVector, final Tile tile, final boolean linked, final int color) {
        final TileLighting tileLighting;
        (tileLighting = new TileLighting()).palette[TileLighting.constants[2]] = color;
        for (int i = TileLighting.constants[1]; isLess(i, syncVector.size()); ++i) {
            Tile member;
            if (isNotNull(member = (Tile)syncVector.elementAt(i))) {
                if (isLess(TrigUtil.absValue(member.column - tile.column), TileLighting.constants[4]) && !isAtLeast(TrigUtil.absValue(member.row - tile.row), TileLighting.constants[5])) {
                    continue;
                }
                // Removing shifts later members down one place, so the index is decremented to
                // recheck the same slot.
                syncVector.removeElementAt(i);
                --i;
            }
        }
        // layoutNodes receives the trimmed vector itself, which then becomes nodes. Later removals
        // in update therefore shrink the caller's vector too.
        tileLighting.layoutNodes(syncVector, tile, linked);
        Widget.slotB.addElement(tileLighting);
    }
    
    public TileLighting() {
        this.nodes = new SyncVector();
        // Starting state comes from ConfigSync tables; palette is a copy of row 39 of intTable2d.
        this.cursor = ConfigSync.longValues[constants[1]];
        // clone() gives each widget its own array, so writing palette[1] does not change the
        // shared row.
        this.palette = ConfigSync.intTable2d[TileLighting.constants[0]].clone();
        this.active = ConfigSync.boolTable[constants[1]];
        this.looping = ConfigSync.boolTable[constants[2]];
        this.stepCounter = ConfigSync.intValues[constants[1]];
        this.animPhase = ConfigSync.intValues[constants[1]];
        this.frameCount = ConfigSync.intValues[constants[1]];
        // frameLimit starts from index 24 of intValues, while the other counters start from index
        // 0.
        this.frameLimit = ConfigSync.intValues[constants[3]];
    }
    
    /**
     * Small comparison helpers: each returns the plain boolean of a single comparison.
     */
    private static boolean isPositive(int n) {
        n = ((n > 0) ? 1 : 0);
        return n != 0;
    }
    
    private static boolean isNull(final Object o) {
        final boolean b = o == null;
        return b;
    }
    
    private static boolean isNotNull(final Object o) {
        final boolean b = o != null;
        return b;
    }
    
    private static boolean isLess(int n, final int n2) {
        n = ((n < n2) ? 1 : 0);
        return n != 0;
    }
    
    private static boolean isGreater(int n, final int n2) {
        n = ((n > n2) ? 1 : 0);
        return n != 0;
    }
    
    private static boolean notEqual(int n, final int n2) {
        n = ((n != n2) ? 1 : 0);
        return n != 0;
    }
    
    private static boolean isEqual(int n, final int n2) {
        n = ((n == n2) ? 1 : 0);
        return n != 0;
    }
    
    private static boolean isNonZero(int n) {
        n = ((n != 0) ? 1 : 0);
        return n != 0;
    }
    
    private static boolean isZero(int n) {
        n = ((n == 0) ? 1 : 0);
        return n != 0;
    }
    
    /**
     * Returns -1, 0 or 1, so isPositive on its result means strictly greater.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNonNegative(int n) {
        n = ((n >= 0) ? 1 : 0);
        return n != 0;
    }
    
    private static boolean isAtLeast(int n, final int n2) {
        n = ((n >= n2) ? 1 : 0);
        return n != 0;
    }
    
    /**
     * Fills the index table that every other member reads, so this must run before any constructor
     * or method uses constants.
     */
    private static void initConstants() {
        constants = new int[16];
        TileLighting.constants[0] = 39;
        TileLighting.constants[1] = 0;
        TileLighting.constants[2] = 1;
        TileLighting.constants[3] = 24;
        TileLighting.constants[4] = 100;
        TileLighting.constants[5] = 50;
        TileLighting.constants[6] = -1;
        TileLighting.constants[7] = 15;
        TileLighting.constants[8] = 10;
        TileLighting.constants[9] = 5;
        TileLighting.constants[10] = 20;
        TileLighting.constants[11] = 2;
        TileLighting.constants[12] = 180;
        TileLighting.constants[13] = 3;
        TileLighting.constants[14] = 7;
        TileLighting.constants[15] = 12;
    }
    
    static {
        // Loading the class runs initConstants before any instance exists.
        initConstants();
    }
}
