/*
 * Builds and draws jagged line paths from an origin node towards a set of nodes, running as an
 * Animation that renders each frame and removes itself after a few ticks. spawn filters the
 * caller's nodes, lays them out and adds the instance to running. layout fills one SyncVector
 * bucket per node with path points, and render draws each point linked to another point in the
 * same bucket. update, on every other frame, resets the nodes' flags and length fields and lays
 * the paths out again. queue, buckets and current are shared between these methods, so the layout
 * done by spawn or update is what render draws next.
 */
package unnamed;

public final class WaveEffect extends Animation {
    /**
     * Table of integers filled once by initConstants and used as indexes, loop bounds and
     * sentinels; constants[2] is 1, constants[6] is -1, constants[11] is 2 and constants[13] is 3.
     */
    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * The node list from the last layout; render indexes it in step with buckets, one node per
     * bucket.
     */
    private SyncVector queue = new SyncVector();
    /**
     * One vector of path points per node in queue; a point's flags field is read by render as the
     * index of the point in the same bucket it connects to.
     */
    private SyncVector[] buckets;
    /**
     * Start node of the current layout; while it is null, update hands the instance to pending
     * instead of animating it.
     */
    private PacketHeader current;
    private boolean reversed;
    /**
     * Set only from ConfigSync in the constructor; together with reversed it turns on node popping
     * in update and gradual drawing in render.
     */
    private boolean looping;
    /**
     * Counts update passes; once it exceeds constants[13], the instance leaves running.
     */
    private int ticks;
    private int step;
    /**
     * Number of points drawn so far in this render pass, compared against finished when reversed
     * and looping are both set.
     */
    private int phase;
    /**
     * Point budget for render; each time phase reaches it, render stops early and the budget grows
     * by constants[14], so later frames draw more of the paths.
     */
    private int finished;
    /**
     * A copy of a row of ConfigSync.intTable2d, so writes through it stay with this instance.
     */
    private int[] values = ConfigSync.intTable2d[constants[0]].clone();
    /**
     * Time of the last node pop, in hundredths of a second.
     */
    private long lastTime;

    /**
     * The nodes vector is edited in place, so the caller's list loses any node that is filtered
     * out.
     */
    public static void spawn(SyncVector nodes, PacketHeader origin, boolean reverse, int speed) {
        WaveEffect instance = new WaveEffect();
        // Slot constants[2] of values is later passed to setAlpha for the offset lines drawn in
        // render.
        instance.values[constants[2]] = speed;
        int iterator = constants[1];
        while (iterator < nodes.size()) {
            PacketHeader node = (PacketHeader) nodes.elementAt(iterator);
            // drop nodes that are too far away from the origin
            if (node != null
                    && (TrigMath2.abs(node.index - origin.index) >= constants[4]
                    || TrigMath2.abs(node.position - origin.position) >= constants[5])) {
                // The index is not advanced after a removal, so the element that shifts into this
                // slot is checked next; null entries are never removed.
                nodes.removeElementAt(iterator);
            } else {
                iterator++;
            }
        }
        instance.layout(nodes, origin, reverse);
        running.addElement(instance);
    }

    @Override
    public final void update() {
        if (current == null) pending.addElement(this);
        else {
            try {
                // With constants[11] = 2 and constants[2] = 1, only odd frames get through, so the
                // paths are rebuilt on every other frame.
                if ((Engine3.frameIndex % constants[11]) != constants[2]) return;
                // Setting flags and length to -1 marks every node as unreached, which the random
                // pick in layout depends on when it counts open nodes.
                current.flags = (byte) constants[6];
                current.length = (short) constants[6];
                int iterator = constants[1];
                while (iterator < queue.size()) {
                    PacketHeader packetHeader;
                    (packetHeader = (PacketHeader) queue.elementAt(iterator)).length = (short) constants[6];
                    packetHeader.flags = (byte) constants[6];
                    iterator++;
                }
                // Dividing the clock by 10 gives hundredths of a second, so the first queued node
                // becomes the new origin at most once every 300 ms or so, provided more than one
                // node remains.
                if (reversed && looping && queue.size() > constants[2]
                        && System.currentTimeMillis() / 10L - lastTime > 30L) {
                    lastTime = System.currentTimeMillis() / 10L;
                    current = (PacketHeader) queue.elementAt(constants[1]);
                    queue.removeElementAt(constants[1]);
                }
                layout(queue, current, reversed);
                // The check comes before the increment, and the relayout above has already run on
                // this pass, so the final layout is still drawn.
                if (ticks > constants[13]) {
                    finished = constants[14];
                    running.removeElement(this);
                }
                ticks += constants[2];
            } catch (Exception e) {
                // Any exception is printed and swallowed, so the instance stays in running.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void render(ScaledGraphics2 g) {
        phase = constants[1];
        step += constants[2];
        // step cycles from constants[1] up to constants[15] and wraps back.
        if (step >= constants[15]) {
            step = constants[1];
        }
        if (buckets != null) {
            int i = constants[1];
            while (i < buckets.length) {
                int j = constants[1];
                while (j < buckets[i].size()) {
                    PacketHeader header = (PacketHeader) buckets[i].elementAt(j);
                    // Points with a negative flags value, such as an origin set to -1 in layout,
                    // or with an index past the bucket's end, have nothing to connect to and are
                    // skipped.
                    if (header.flags >= constants[1] && header.flags < buckets[i].size()) {
                        PacketHeader next = (PacketHeader) buckets[i].elementAt(header.flags);
                        if (Engine3.isValidPosition(header.index, header.position)
                                && Engine3.isValidPosition(next.index, next.position)) {
                            g.setAlpha(values[constants[1]]);
                            g.drawLine(header.index, header.position, next.index, next.position);
                            // Points whose length is -1 (the end points appended in layout) get a
                            // second line one pixel to the left, and in reversed looping mode a
                            // third one to the right.
                            if (header.length == constants[6]) {
                                g.setAlpha(values[constants[2]]);
                                g.drawLine(header.index - constants[2], header.position,
                                        next.index - constants[2], next.position);
                                if (reversed && looping) {
                                    g.drawLine(header.index + constants[2], header.position,
                                            next.index + constants[2], next.position);
                                }
                            }
                        }
                        if (reversed && looping) {
                            phase += constants[2];
                            if (phase >= finished) {
                                finished += constants[14];
                                // This early return also skips the kind update of the remaining
                                // nodes for this frame.
                                return;
                            }
                        }
                    }
                    j++;
                }
                // buckets.length equals the size of the list it was built from, so each bucket has
                // a matching node here.
                PacketHeader node = (PacketHeader) queue.elementAt(i);
                node.kind += constants[2];
                if (node.kind >= constants[15]) {
                    node.kind = (byte) constants[1];
                }
                i++;
            }
        }
    }

    private static void initConstants() {
        // Sixteen slots, indexed 0 to 15 by the rest of the class.
        constants = new int[16];
        constants[0] = 0x79 ^ 0x2f ^ (0xf8 ^ 0x89);
        constants[1] = (106 + 140 - 134 + 64 ^ 132 + 107 - 202 + 120) & (0x49 ^ 0x38 ^ (0x7c ^ 0x20) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 0x2b ^ 0x33;
        constants[4] = 0x5a ^ 0x3e;
        constants[5] = 0x7a ^ 0x48;
        constants[6] = -" ".length();
        constants[7] = 0x9c ^ 0xbe ^ (0x38 ^ 0x15);
        constants[8] = 3 + 158 - -4 + 1 ^ 6 + 139 - -8 + 19;
        constants[9] = 106 + 29 - 9 + 7 ^ 48 + 28 - 73 + 125;
        constants[10] = 0x16 ^ 0x6e ^ (4 ^ 0x68);
        constants[11] = "  ".length();
        constants[12] = 57 + 145 - 86 + 64;
        constants[13] = "   ".length();
        constants[14] = 0x32 ^ 0x35;
        constants[15] = 0xad ^ 0xa1;
    }

    private void layout(SyncVector arrayList, PacketHeader origin, boolean reverse) {
        // An empty list leaves all state, including the previous buckets, unchanged.
        if (arrayList.size() != constants[1]) {
            reversed = reverse;
            if (!reverse) {
                // sort the nodes by ascending index
                SyncVector secondList = arrayList;
                int size = arrayList.size();
                int iterator = constants[1];
                // Exchange sort: any later node with a smaller index is swapped forward, so each
                // slot ends with the minimum of the rest; for indexes [5,3,4], the first pass
                // gives [3,5,4] and the second gives [3,4,5].
                while (iterator < size - constants[2]) {
                    PacketHeader one = (PacketHeader) secondList.elementAt(iterator);
                    int two = iterator + constants[2];
                    while (two < size) {
                        PacketHeader packetHeader2 = (PacketHeader) secondList.elementAt(two);
                        if (one.index > packetHeader2.index) {
                            secondList.setElementAt(one, two);
                            secondList.setElementAt(packetHeader2, iterator);
                            one = packetHeader2;
                        }
                        two++;
                    }
                    iterator++;
                }
            }
            queue = arrayList;
            current = origin;
            buckets = new SyncVector[arrayList.size()];
            int iterator1 = constants[1];
            while (iterator1 < buckets.length) {
                buckets[iterator1] = new SyncVector();
                iterator1++;
            }
            // The origin gets flags -1 so render never draws a line out of it.
            origin.flags = (byte) constants[6];
            buckets[constants[1]].addElement(origin);
            int target = constants[6];
            int done = constants[1];
            // Each pass builds one path into one bucket and ends by incrementing done, so the loop
            // runs once per node.
            while (done < arrayList.size()) {
                int startX = origin.index;
                int startY = origin.position;
                // In reverse mode each path after the first starts at the previous target,
                // chaining the nodes in list order; otherwise every path starts at the origin.
                if (reverse && target != constants[6]) {
                    PacketHeader previous = (PacketHeader) arrayList.elementAt(target);
                    startX = previous.index;
                    startY = previous.position;
                }
                if (!reverse) {
                    // pick a random node that has not been reached yet
                    SyncVector list = arrayList;
                    int open = constants[1];
                    int index = constants[1];
                    while (index < list.size()) {
                        // Only nodes whose length is still -1 count as open, so nodes must arrive
                        // with length -1 (update sets this) for each one to be picked once.
                        if (((PacketHeader) list.elementAt(index)).length == constants[6]) {
                            open++;
                        }
                        index++;
                    }
                    int picked = constants[6];
                    if (open != 0) {
                        int randomBelow = TrigMath2.randomBelow(open);
                        int seen = constants[1];
                        int candidate = constants[1];
                        while (candidate < list.size()) {
                            PacketHeader node = (PacketHeader) list.elementAt(candidate);
                            if (node.length == constants[6]) {
                                // randomBelow(open) chooses which open node to take; with open
                                // nodes at indexes 0 and 2 and a result of 1, the second open
                                // node, index 2, is picked.
                                if (randomBelow == seen) {
                                    // Setting length to constants[1] marks the node as picked, so
                                    // later passes do not count it as open.
                                    node.length = (short) constants[1];
                                    picked = candidate;
                                    break;
                                }
                                seen++;
                            }
                            candidate++;
                        }
                    }
                    target = picked;
                } else {
                    target++;
                }
                // New points take consecutive order values starting from the bucket's last index,
                // so each one refers to the point added just before it.
                int order = buckets[target].size() - constants[2];
                PacketHeader destination = (PacketHeader) arrayList.elementAt(target);
                // The y difference is negated because screen y grows downward.
                int heading = TrigMath2.atan2(destination.index - startX, -(destination.position - startY));
                int stepLength = TrigMath2.randomBelow(constants[7]) + constants[8];
                int segment = constants[1];
                // walk towards the destination with a slightly jittered heading
                while (true) {
                    int angle = constants[1];
                    if (segment != 0) {
                        angle = heading - constants[9] + TrigMath2.randomBelow(constants[8]);
                    }
                    angle = TrigMath2.normalizeDegrees(angle);
                    // Each point is placed segment × stepLength from the start along its own
                    // jittered angle, not offset from the previous point; the first segment (0)
                    // uses angle 0 and lands exactly on the start.
                    int dx = stepLength * segment * TrigMath2.cos(angle) >> constants[8];
                    int dy = -(stepLength * segment * TrigMath2.sin(angle)) >> constants[8];
                    PacketHeader point = new PacketHeader(startX + dx, startY + dy, order++);
                    buckets[target].addElement(point);
                    // The walk stops once a point gets within constants[10] of the destination's
                    // distance from the start.
                    if (TrigMath2.distance(startX, startY, startX + dx, startY + dy)
                            >= TrigMath2.distance(startX, startY, destination.index, destination.position)
                            - constants[10]) {
                        done++;
                        break;
                    }
                    segment++;
                }
            }
            int iterator = constants[1];
            while (iterator < buckets.length) {
                // size is read before anything is appended, so the branch loop covers only the
                // path points and not the end point or new branches.
                int size = buckets[iterator].size();
                PacketHeader packetHeader3 = (PacketHeader) arrayList.elementAt(iterator);
                // The node's flags becomes the index of its bucket's last path point, and the
                // end-point copy appended below takes that value as its order, linking it to the
                // path.
                packetHeader3.flags = (byte) (buckets[iterator].size() - constants[2]);
                packetHeader3.length = (short) constants[6];
                PacketHeader packetHeader2 = new PacketHeader(packetHeader3.index, packetHeader3.position,
                        packetHeader3.flags);
                packetHeader2.length = (short) constants[6];
                buckets[iterator].addElement(packetHeader2);
                int anInt10 = constants[2];
                while (anInt10 < size) {
                    PacketHeader packetHeader1 = (PacketHeader) buckets[iterator].elementAt(anInt10);
                    // add a few short side branches to each point
                    int branches = TrigMath2.randomBelow(constants[11]);
                    int branch = constants[1];
                    while (branch < branches) {
                        int angle = constants[12] + TrigMath2.randomBelow(constants[12]);
                        int length = constants[9] + TrigMath2.randomBelow(constants[8]);
                        int dx = length * TrigMath2.cos(TrigMath2.normalizeDegrees(angle)) >> constants[8];
                        int dy = -(length * TrigMath2.sin(TrigMath2.normalizeDegrees(angle))) >> constants[8];
                        PacketHeader packetHeader4 = new PacketHeader(packetHeader1.index + dx,
                                packetHeader1.position + dy, anInt10);
                        // Branch points take the node's path index anInt10 as order, so render
                        // connects them back to their path point.
                        packetHeader4.length = (short) constants[1];
                        buckets[iterator].addElement(packetHeader4);
                        branch++;
                    }
                    anInt10++;
                }
                iterator++;
            }
        }
    }

    public WaveEffect() {
        // Every field starts from the shared ConfigSync tables, so each new instance begins from
        // whatever values those tables hold.
        lastTime = ConfigSync.longValues[constants[1]];
        reversed = ConfigSync.boolTable[constants[1]];
        looping = ConfigSync.boolTable[constants[2]];
        ticks = ConfigSync.intValues[constants[1]];
        step = ConfigSync.intValues[constants[1]];
        phase = ConfigSync.intValues[constants[1]];
        finished = ConfigSync.intValues[constants[3]];
    }
}
