/*
 * Builds and animates a jagged line mesh that grows from an anchor frame out to a set of nearby
 * points, then draws it as linked segments. spawn trims the candidate points to a box around the
 * anchor, calls layout, and queues the effect on defaultQueue. layout fills one ring vector per
 * point with SpriteFrame nodes, and each node's level holds the index of the node it links to
 * within the same ring. update rebuilds the mesh on every constants[11]-th engine cycle, may move
 * the anchor on to the next point, and retires the effect once age passes constants[13]. render
 * draws each linked pair whose two ends are on active slots.
 */
package unnamed;

public final class RippleEffect extends Task {

    /**
     * Filled once by initConstants from the static block; constants[6] marks an unlinked node or
     * unvisited point, and constants[1] starts the loops.
     */
    private static int[] constants;

    /**
     * Target frames in the order layout visits them; render reads elementAt(i) for each ring, so
     * points must hold at least rings.length entries.
     */
    private SyncVector4 points;
    /**
     * One vector per point, holding the path nodes laid towards that point plus side branches; a
     * node's level indexes the node it connects to in the same vector.
     */
    private SyncVector4[] rings;
    /**
     * Time, in units of 10 ms, when update last moved the anchor.
     */
    private long lastTime;

    /**
     * The initializer reads constants, which the static block has filled, since class
     * initialisation completes before any instance is built; render uses element constants[1] for
     * every link and element constants[2], set by spawn, for flagged strokes.
     */
    private int[] indices = ConfigSync.intTable2d[constants[0]];
    /**
     * Count of rebuilds; past constants[13], update removes the effect from defaultQueue.
     */
    private int age;
    /**
     * True visits points in list order from the anchor; false sorts them by x and picks targets at
     * random.
     */
    private boolean wrapping;
    private boolean closed;

    private int phase;

    private SpriteFrame anchor;

    /**
     * Links render may count before it stops in wrapped closed mode; raised by constants[14] each
     * time it is hit, so the mesh appears in batches across frames.
     */
    private int limit;
    private int step;

    static {
        initConstants();
    }

    /**
     * Stores colorIndex as the flagged-stroke colour, trims v in place to points near f, and lays
     * out the mesh before queuing.
     */
    public static void spawn(SyncVector4 v, SpriteFrame f, boolean wrap, int colorIndex) {
        RippleEffect e = new RippleEffect();
        e.indices[constants[2]] = colorIndex;

        // Removing at i shifts the next element into slot i, so i is decremented to examine it;
        // null entries stay.
        for (int i = constants[1]; isLess(i, v.size()); i++) {
            SpriteFrame p;
            if (isNotNull(p = (SpriteFrame) v.elementAt(i))) {
                int dx = TrigMath.absValue(p.originX - f.originX);
                // A point survives only when |dx| < constants[4] and |dy| < constants[5], a box
                // centred on f.
                if (!isLess(dx, constants[4]) || isAtLeast(TrigMath.absValue(p.originY - f.originY), constants[5])) {
                    v.removeElementAt(i);
                    i--;
                }
            }
        }
        e.layout(v, f, constants[2] != 0); // the wrap argument is ignored; always laid out wrapped
        defaultQueue.addElement(e);
    }

    /**
     * Rebuilds rings from scratch for points v around anchor f; with v empty it returns and leaves
     * the previous rings in place.
     */
    private void layout(SyncVector4 v, SpriteFrame f, boolean wrap) {
        if (!isNonZero(v.size())) {
            return;
        }
        wrapping = wrap;
        int i, j;
        // Unwrapped mode sorts by ascending originX: tmp tracks the smallest x for slot i and
        // swaps with any later, smaller element.
        if (isZero(wrap ? 1 : 0)) {
            SyncVector4 a = v; // sortedPoints
            int n = v.size();
            for (i = constants[1]; isLess(i, (n - constants[2])); i++) {
                SpriteFrame tmp = (SpriteFrame) a.elementAt(i);
                for (j = i + constants[2]; isLess(j, n); j++) {
                    SpriteFrame p = (SpriteFrame) a.elementAt(j);
                    if (isGreater(tmp.originX, p.originX)) {
                        a.setElementAt(tmp, j);
                        a.setElementAt(p, i);
                        tmp = p;
                    }
                }
            }
        }

        points = v;
        anchor = f;
        rings = new SyncVector4[v.size()];

        for (int e = constants[1]; isLess(e, rings.length); ++e) {
            rings[e] = new SyncVector4();
        }

        // A level of constants[6] fails render's non-negative check, so no link is drawn out of
        // the anchor; being first in ring 0, it is index 0, which that ring's first segment links
        // back to.
        f.level = (byte) constants[6];
        rings[constants[1]].addElement(f);

        // Lay a jagged path of segments from the current point towards the next one
        int count = constants[6];
        // count is the previous target; in wrapped mode the target is count + constants[2], so
        // legs run to points 0, 1, 2 … and each leg after the first starts at the previous target
        // rather than at the anchor.
        for (i = constants[1]; isLess(i, v.size()); i++) {
            int originX = f.originX;
            int originY = f.originY;

            if (isNonZero(wrap ? 1 : 0) && isNotEqual(count, constants[6])) {
                SpriteFrame l = (SpriteFrame) v.elementAt(count);
                originX = l.originX;
                originY = l.originY;
            }

            // Next target: a random unvisited point, or simply the following one
            int arrayIndex;
            // Counts points still flagged constants[6], draws a random rank d, walks to the d-th
            // such point and flags it constants[1] so later legs skip it.
            if (isZero(wrap ? 1 : 0)) {
                SyncVector4 a = v; // sourcePoints
                int n = constants[1];
                for (int e = constants[1]; isLess(e, a.size()); e++) {
                    if (isEqual(((SpriteFrame) a.elementAt(e)).flags, constants[6])) {
                        n++;
                    }
                }
                if (isNonZero(n)) {
                    int d = TrigMath.nextRandom(n);
                    int M = constants[1];
                    SpriteFrame l;
                    int e = constants[1];
                    arrayIndex = constants[6];
                    while (isLess(e, a.size())) {
                        if (isEqual((l = (SpriteFrame) a.elementAt(e)).flags, constants[6])) {
                            if (isEqual(d, M)) {
                                l.flags = (short) constants[1];
                                arrayIndex = e;
                                break;
                            }
                            ++M;
                        }
                        ++e;
                    }
                } else {
                    arrayIndex = constants[6];
                }
            } else {
                arrayIndex = count + constants[2];
            }

            // New nodes chain from the ring's current last node: in ring 0 that is the anchor, and
            // in an empty ring the first node gets level constants[6] and stays unlinked.
            int linkIdx = rings[arrayIndex].size() - constants[2];
            SpriteFrame l = (SpriteFrame) v.elementAt(arrayIndex);
            // y is negated here and again in stepY, so the two flips cancel and steps head towards
            // the target.
            int angle = TrigMath.atan2Angle(l.originX - originX, -(l.originY - originY));
            int baseDist = TrigMath.nextRandom(constants[7]) + constants[8];

            // Node n sits baseDist * n from the origin along an angle jittered around the target
            // direction; n = 0 has zero distance, so the first node lies on the origin.
            for (int n = constants[1]; ; n++) {
                int dynamicAngle = constants[1];
                if (isNonZero(n)) {
                    dynamicAngle = angle - constants[9] + TrigMath.nextRandom(constants[8]);
                }

                int normalizedAngle = TrigMath.normalizeAngle(dynamicAngle);
                int stepX = (baseDist * n * TrigMath.cos(normalizedAngle)) >> constants[8];
                int stepY = -(baseDist * n * TrigMath.sin(normalizedAngle)) >> constants[8];

                SpriteFrame newPt = new SpriteFrame(originX + stepX, originY + stepY, linkIdx++);
                rings[arrayIndex].addElement(newPt);

                // The only exit: stops once the newest node is within constants[10] of the
                // target's own distance from the origin.
                if (isAtLeast(TrigMath.distance(originX, originY, originX + stepX, originY + stepY),
                    TrigMath.distance(originX, originY, l.originX, l.originY) - constants[10])) {
                    break;
                }
            }
            count = arrayIndex;
        }

        // Link each ring back to its point and add short random side branches
        for (int p = constants[1]; isLess(p, rings.length); ++p) {
            // currL is taken before the end node and branches are appended, so branches grow only
            // off path nodes.
            int currL = rings[p].size();
            SpriteFrame rootMasterNode = (SpriteFrame) v.elementAt(p);
            rootMasterNode.level = (byte) (rings[p].size() - constants[2]);
            rootMasterNode.flags = (short) constants[6];

            // Copies the target point into its ring with the same level and flags, so render draws
            // the final leg to the point with the flagged stroke.
            SpriteFrame eLoop = new SpriteFrame(rootMasterNode.originX, rootMasterNode.originY, rootMasterNode.level);
            eLoop.flags = (short) constants[6];
            rings[p].addElement(eLoop);

            for (int j2 = constants[2]; isLess(j2, currL); j2++) {
                SpriteFrame eSrc = (SpriteFrame) rings[p].elementAt(j2);
                int wavePhase = TrigMath.nextRandom(constants[11]);
                for (int k2 = constants[1]; isLess(k2, wavePhase); k2++) {
                    int orthoAngle = constants[12] + TrigMath.nextRandom(constants[12]);
                    int radialIntegrity = constants[9] + TrigMath.nextRandom(constants[8]);

                    int rStepX = (radialIntegrity * TrigMath.cos(TrigMath.normalizeAngle(orthoAngle))) >> constants[8];
                    int rStepY = -(radialIntegrity * TrigMath.sin(TrigMath.normalizeAngle(orthoAngle))) >> constants[8];

                    // Each branch links back to path node j2 with flags constants[1], so it is
                    // drawn without the extra stroke.
                    SpriteFrame rLoop = new SpriteFrame(eSrc.originX + rStepX, eSrc.originY + rStepY, j2);
                    rLoop.flags = (short) constants[1];
                    rings[p].addElement(rLoop);
                }
            }
        }
    }

    @Override
    public final void update() {
        // Without an anchor nothing can be laid out, so the effect goes to tertiaryQueue and this
        // update ends.
        if (isNull(anchor)) {
            tertiaryQueue.addElement(this);
            return;
        }

        try {
            if (!isEqual((CoreEngine.cycleCounter % constants[11]), constants[2])) {
                return;
            }

            // Reset link state before laying the mesh out again
            anchor.level = (byte) constants[6];
            anchor.flags = (short) constants[6];
            for (int i = constants[1]; isLess(i, points.size()); ++i) {
                SpriteFrame m = (SpriteFrame) points.elementAt(i);
                // Reset flags make every point unvisited again for layout's random target choice.
                m.flags = (short) constants[6];
                m.level = (byte) constants[6];
            }

            // At most every 300 ms, move the anchor on to the next point
            if (isNonZero(wrapping ? 1 : 0) && isNonZero(closed ? 1 : 0) &&
                isGreater(points.size(), constants[2]) && isPositive(compareLong((System.currentTimeMillis() / 10L) - lastTime, 30L))) {
                // Needing more than constants[2] points before removing one leaves layout at least
                // one target.
                lastTime = System.currentTimeMillis() / 10L;
                anchor = (SpriteFrame) points.elementAt(constants[1]);
                points.removeElementAt(constants[1]);
            }

            layout(points, anchor, wrapping);

            // Kill effect once it grows too old
            if (isGreater(age, constants[13])) {
                // Resets limit before the effect leaves defaultQueue.
                limit = constants[14];
                defaultQueue.removeElement(this);
            }

            age += constants[2];
        } catch (Exception exception) {
            // Exceptions from a rebuild are printed and swallowed here instead of reaching the
            // caller.
            exception.printStackTrace();
        }
    }

    @Override
    public final void render(ScaledGraphics g) {
        step = constants[1]; // Reset step per frame
        phase += constants[2];
        if (isAtLeast(phase, constants[15])) {
            phase = constants[1];
        }

        if (isNotNull(rings)) {
            for (int i = constants[1]; isLess(i, rings.length); ++i) {

                for (int j = constants[1]; isLess(j, rings[i].size()); ++j) {
                    SpriteFrame e = (SpriteFrame) rings[i].elementAt(j);
                    // Only levels that index into the same ring are drawn; anchors and unlinked
                    // first nodes carry constants[6] and are skipped.
                    if (isNonNegative(e.level) && isLess(e.level, rings[i].size())) {
                        SpriteFrame z = (SpriteFrame) rings[i].elementAt(e.level);

                        // Only render if BOTH connected points are visible
                        if (isNonZero(CoreEngine.isSlotActive(e.originX, e.originY) ? 1 : 0) &&
                            isNonZero(CoreEngine.isSlotActive(z.originX, z.originY) ? 1 : 0)) {
                            g.setColor(indices[constants[1]]);
                            g.drawRect(e.originX, e.originY, z.originX, z.originY);

                            // Thicken flagged links
                            if (isEqual(e.flags, constants[6])) {
                                // Left Layer
                                g.setColor(indices[constants[2]]);
                                g.drawRect(e.originX - constants[2], e.originY, z.originX - constants[2], z.originY);

                                // Right layer, only in wrapped closed mode
                                if (isNonZero(wrapping ? 1 : 0) && isNonZero(closed ? 1 : 0)) {
                                    g.drawRect(e.originX + constants[2], e.originY, z.originX + constants[2], z.originY);
                                }
                            }
                        }

                        if (isNonZero(wrapping ? 1 : 0) && isNonZero(closed ? 1 : 0)) {
                            // Reveal links progressively; stop once the limit is reached
                            step += constants[2];
                            if (isAtLeast(step, limit)) {
                                limit += constants[14];
                                // Returning ends the whole frame, so later rings and their points'
                                // counters wait; the raised limit lets the next frame reach
                                // further.
                                return;
                            }
                        }
                    }
                }

                // Advance the point's counter
                SpriteFrame v = (SpriteFrame) points.elementAt(i);
                SpriteFrame V = v;
                V.count += constants[2];

                // The per-point counter wraps back to constants[1] at constants[15].
                if (isAtLeast(V.count, constants[15])) {
                    V.count = (byte) constants[1];
                }
            }
        }
    }

    /**
     * Defaults come from ConfigSync tables; closed is assigned only here.
     */
    public RippleEffect() {
        points = new SyncVector4();
        lastTime = ConfigSync.longValues[constants[1]];
        wrapping = ConfigSync.boolTable[constants[1]];
        closed = ConfigSync.boolTable[constants[2]];
        age = ConfigSync.intValues[constants[1]];
        phase = ConfigSync.intValues[constants[1]];
        step = ConfigSync.intValues[constants[1]];
        limit = ConfigSync.intValues[constants[3]];
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Yields -1, 0 or 1, so isPositive(compareLong(x, 30L)) in update means x > 30.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    /**
     * Runs from the static block, ahead of the indices field initializer that reads constants[0].
     */
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0x51 ^ 0x76;
        constants[1] = (0xC5 ^ 0x80) & ~(0xE5 ^ 0xA0);
        constants[2] = " ".length();
        constants[3] = 0xD5 ^ 0x9E ^ (0xDD ^ 0x8E);
        constants[4] = 20 + 98 - 81 + 123 ^ 50 + 40 - 38 + 144;
        constants[5] = 0xC0 ^ 0x89 ^ (0x59 ^ 0x22);
        constants[6] = -" ".length();
        constants[7] = 0x28 ^ 0x27;
        constants[8] = 42 + 47 - 6 + 67 ^ 149 + 134 - 198 + 71;
        constants[9] = 0x31 ^ 0x34;
        constants[10] = 0x34 ^ 0x20;
        constants[11] = "  ".length();
        constants[12] = (0x76 ^ 0x1D) + (131 + 27 - 145 + 144) - (68 + 47 - -26 + 14) + (0xE4 ^ 0xA3);
        constants[13] = "   ".length();
        constants[14] = 0xB7 ^ 0xA7 ^ (0x18 ^ 0xF);
        constants[15] = 0x4D ^ 0x41;
    }
}
