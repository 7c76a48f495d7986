/*
 * Drives one animated world entity through two movement states. In the first, it faces a parent's
 * or controller's position and, when the flags allow, eases toward it while stepping through a
 * frame table and spawning an effect near the table's end. In the second, it eases back to the
 * home point recorded at construction until it is close enough to reset. The constructor records
 * that home point, picks the starting nextState and triggers a one-time load of the shared frame
 * data for its index. All thresholds come from the static constants16 table, which must be filled
 * before any instance is made.
 */
package unnamed;

public final class CodeTables extends RenderList {

    public static ItemList sharedState;
    private static int[] constants16;
    private static byte[][] byteTables;
    private CodeTables parent;
    private Endpoint controller;
    /**
     * Selects the branch in updateState2: zero runs the tracking branch, a value equal to
     * constants16[2] runs the return-home branch, and any other value does nothing there.
     */
    private int state;
    public short spriteId;
    public int counter;
    public boolean enabled2;
    private byte mode;
    private short code;
    /**
     * Value read from frames[index].tables[animByte] at frameIndex2; isSilent uses it as an index
     * into frames[index].pairs.
     */
    private int currentIndex;
    private byte animByte;
    /**
     * Static, so each construction with index constants16[7] replaces this reference; nodes
     * already added to sharedState are not removed here.
     */
    private static Node defaultBuffer;
    public boolean hasPendingFrame;
    public short voiceId;
    public boolean active;
    private int attackLevel;
    public short level;
    public boolean isEnabled;
    public boolean isFocused;
    public boolean enabled;
    private int envelopeStep;
    private int moveTimer;
    private int bankIndex;
    private int frameCount2;
    private int frameIndex2;
    public int posY;
    /**
     * The initializer reads constants16[0], so constants16 must already be filled when any
     * instance is created; updateState2 later overwrites this with a facing flag.
     */
    public int hasCooldown = AnimatedCube.intValues[constants16[0]];
    private boolean isLocked;
    public static FrameSet[] frames;
    private ItemList envelope;
    /**
     * sourceLength and minCount keep the construction x and y as a home point that the return
     * branch eases toward and that bounds the tracking branch.
     */
    public int sourceLength;
    public int nextState;
    public boolean enabled3;
    public boolean hold;
    private static byte[][] lookupTables;
    private byte frameIndex;
    public int kind;
    public int linkId;
    public int minCount;
    public int delay;
    private long deadline;
    /**
     * Static and re-drawn by every constructor call, so all instances share the latest draw.
     */
    private static long baseTime;
    public int index;
    private static byte[][] envelopeTable;
    public int posX;

    private void updateState2() {
        int pairIndex;
        int spawnType;
        int spawnX;
        int spawnY;
        int spawnLife;
        int spawnFlag;
        // The target defaults to constants16[1] on both axes. When both are set, the controller's
        // base point wins over the parent's position because it is assigned last.
        if (isZero9(state)) {
            int targetX = constants16[1];
            int targetY = constants16[1];
            if (isNotNull6(parent)) {
                targetX = parent.posX;
                targetY = parent.posY;
            }
            if (isNotNull6(controller)) {
                targetX = controller.baseX;
                targetY = controller.baseY2;
            }
            bankIndex = animByte;
            hasCooldown = isGreaterOrEqual(posX, targetX) ? constants16[1] : constants16[2];
            // Frames advance only while hold is set. Reaching the table length rewinds
            // frameIndex2, drops the parent and controller links and sets nextState, so the read
            // below uses the rewound frame.
            if (isNonZero6(hold ? 1 : 0)) {
                frameIndex2 += constants16[2];
                if (isGreaterOrEqual(frameIndex2, frames[index].tables[bankIndex].length)) {
                    frameIndex2 = constants16[1];
                    nextState = constants16[19];
                    parent = null;
                    controller = null;
                    state = constants16[1];
                    moveTimer = constants16[1];
                }
                // The spawn fires when the frame sits constants16[19] steps before the end. Mode
                // zero spawns an AnimatedSprite2 at the target, with code constants16[13] replaced
                // by constants16[146]. Mode constants16[2] with a code above constants16[13]
                // schedules a QueuedTask instead. Facing picks the flag byte or the size argument.
                if (isEqual2(
                        frameIndex2,
                        frames[index].tables[bankIndex].length - constants16[19])) {
                    if (isZero9(mode)) {
                        pairIndex = code;
                        if (isEqual2(pairIndex, constants16[13])) {
                            pairIndex = constants16[146];
                        }
                        spawnType = pairIndex;
                        spawnX = targetX;
                        spawnY = targetY;
                        spawnLife = constants16[2];
                        spawnFlag = constants16[2];
                        if (isZero9(hasCooldown)) {
                            spawnFlag = constants16[13];
                        }
                        AnimatedSprite2.spawnWithByte(
                                spawnType,
                                spawnX,
                                spawnY,
                                spawnLife,
                                (byte) spawnFlag);
                    } else if (isEqual2(mode, constants16[2])
                            && isGreater(code, constants16[13])) {
                        spawnType = code;
                        spawnX = targetX;
                        spawnY = targetY;
                        spawnLife = constants16[2];
                        spawnFlag = constants16[13];
                        int spawnSize = constants16[2];
                        if (isZero9(hasCooldown)) {
                            spawnSize = constants16[13];
                        }
                        QueuedTask.schedule(
                                (short) spawnType,
                                spawnX,
                                spawnY,
                                (byte) spawnLife,
                                (short) spawnFlag,
                                spawnSize);
                    }
                }
                currentIndex = frames[index].tables[animByte][frameIndex2];
            }
            // Integer division shrinks the step as the gap closes. If constants16[12] held 4, posX
            // 0 and target 10 would give a step of 2, and any gap below 4 would give no step, so
            // posX can stop short of the target.
            if (isNonZero6(frames[index].looping)
                    && isZero9(isFocused ? 1 : 0)
                    && isNonZero6(isEnabled ? 1 : 0)
                    && isNonZero6(hasPendingFrame ? 1 : 0)) {
                posX += (targetX - posX) / constants16[12];
            }
            // Straying more than frames[index].format from home on x, on either side, switches to
            // the return branch.
            if (isGreater(posX, sourceLength + frames[index].format)) {
                state = constants16[2];
            }
            if (isLess2(posX, sourceLength - frames[index].format)) {
                state = constants16[2];
            }
        } else if (isEqual2(state, constants16[2])) {
            // Easing home needs all three flags clear, the opposite of the tracking condition for
            // isEnabled and hasPendingFrame.
            if (isNonZero6(frames[index].looping)
                    && isZero9(isFocused ? 1 : 0)
                    && isZero9(isEnabled ? 1 : 0)
                    && isZero9(hasPendingFrame ? 1 : 0)) {
                posX += (sourceLength - posX) / constants16[46];
                posY += (minCount - posY) / constants16[46];
            }
            // Within constants16[18] of home on both axes, the entity returns to the tracking
            // state at the first frame. If easing is blocked while still far away, it stays in
            // this branch without moving.
            if (isLess2(MathUtil.abs(sourceLength - posX), constants16[18])
                    && isLess2(MathUtil.abs(minCount - posY), constants16[18])) {
                nextState = constants16[19];
                frameIndex2 = constants16[1];
                state = constants16[1];
                moveTimer = constants16[1];
            }
        }
    }

    /**
     * x and y seed both the live position and the home point. nextState takes initialState unless
     * index matches one of constants16[3] through constants16[7]. frames[index] must be non-null
     * because its pairs array is read unconditionally.
     */
    public CodeTables(short spriteId, boolean active, boolean isFocused, boolean enabled, boolean isEnabled,
            boolean hasPendingFrame, int index, int kind, int delay, int voiceId, int linkId,
            short x, short y, byte initialState, byte level, boolean hold,
            boolean isLocked) {
        frameCount2 = AnimatedCube.intValues[constants16[0]];
        envelope = new ItemList();
        deadline = AnimatedCube.longValues[constants16[1]];
        frameIndex2 = AnimatedCube.intValues[constants16[1]];
        enabled3 = AnimatedCube.boolValues[constants16[2]];
        enabled2 = AnimatedCube.boolValues[constants16[1]];
        frameIndex = (byte) AnimatedCube.intValues[constants16[2]];
        attackLevel = AnimatedCube.intValues[constants16[1]];
        this.active = active;
        this.isFocused = isFocused;
        this.enabled = enabled;
        this.isEnabled = isEnabled;
        this.hasPendingFrame = hasPendingFrame;
        this.kind = kind;
        this.spriteId = spriteId;
        this.index = index;
        this.delay = delay;
        this.voiceId = (short) voiceId;
        posX = x;
        sourceLength = x;
        posY = y;
        minCount = y;
        if (notEquals(index, constants16[3]) && notEquals(index, constants16[4])
                && notEquals(index, constants16[5]) && notEquals(index, constants16[6])
                && notEquals(index, constants16[7])) {
            nextState = initialState;
        } else {
            nextState = AnimatedCube.intValues[constants16[8]];
        }
        this.linkId = linkId;
        this.level = (short) level;
        this.hold = hold;
        // Places a Node constants16[9] above home, adds it to sharedState and sets the static
        // Node.owner, so the last such instance built becomes the owner.
        if (isEqual2(index, constants16[7])) {
            defaultBuffer = new Node(sourceLength, minCount - constants16[9]);
            sharedState.addElement(defaultBuffer);
            Node.owner = this;
        }
        // Assigning the placeholder array before the load marks this frame set as requested, so
        // later instances with the same index skip the load.
        if (isNull(frames[index].pairs)) {
            frames[index].pairs = new FramePart[constants16[1]];
            ResourceLoader.getInstance().load(index);
        }
        baseTime = MathUtil.randomRange(constants16[10], constants16[11]);
        this.isLocked = isLocked;
    }

    private static boolean notEquals(int i, int i1) {

        return i != i1;
    }

    /**
     * Walks World.entries from the end, so the most recently added entry with a matching voiceId
     * and hold clear is returned, or null if none matches. Every non-null entry is cast, so an
     * entry of another type throws ClassCastException.
     */
    public static CodeTables findVoice(int deadline) {
        for (int i = World.entries.size() - constants16[2]; isNonNegative(i); i--) {
            CodeTables voice;
            if (isNotNull6(voice = (CodeTables) World.entries.elementAt(i))) {
                if (isEqual2(voice.voiceId, deadline)) {
                    if (isZero9(voice.hold ? 1 : 0)) {
                        return voice;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Has an effect only when delay is positive; otherwise envelopeStep and nextState keep their
     * values.
     */
    public final void resetStage() {
        if (isPositive(delay)) {
            envelopeStep = constants16[46];
            nextState = constants16[47];
        }
    }

    /**
     * Wraps position into the table chosen by index minus constants16[3]. Any exception yields
     * constants16[1]. Causes include a negative position giving a negative remainder, an index
     * outside lookupTables, or an empty table dividing by zero.
     */
    private int readTable(int position) {
        try {
            int tableIndex = position % lookupTables[index - constants16[3]].length;
            return lookupTables[index - constants16[3]][tableIndex];
        } catch (Exception exception) {
            return constants16[1];
        }
    }

    private static boolean isZero9(int i) {
        return i == 0;
    }

    /**
     * Every failed check returns the same value derived from constants16[1]. Checks cover being
     * off the World view (the lower edge gets constants16[99] of slack), having no frame set, and,
     * when hold is clear, a currentIndex outside pairs or on a null pair. Otherwise the result
     * follows whether nextState is nonzero.
     */
    public final boolean isSilent() {
        if (isLess2(posX, World.minX)) return constants16[1] != 0;
        if (isGreater(posX, World.minX + World.width)) return constants16[1] != 0;
        if (isLess2(posY, World.minY)) return constants16[1] != 0;
        if (isGreater(posY, World.minY + World.height + constants16[99])) return constants16[1] != 0;
        if (isNull(frames[index])) return constants16[1] != 0;
        if (isZero9(hold ? 1 : 0)) {
            if (isGreaterOrEqual(currentIndex, frames[index].pairs.length)) return constants16[1] != 0;
            if (isNull(frames[index].pairs[currentIndex])) return constants16[1] != 0;
            // Outside the three special indices, index constants16[22] fails when currentIndex is
            // zero or equals constants16[2]. For the special indices, a nextState equal to
            // constants16[0] fails.
            if (notEquals(index, constants16[4])
                    && notEquals(index, constants16[5])
                    && notEquals(index, constants16[7])) {
                if (isEqual2(index, constants16[22])
                        && (!notEquals(currentIndex, constants16[2]) || isZero9(currentIndex)))
                    return constants16[1] != 0;
            } else if (isEqual2(nextState, constants16[0])) {
                return constants16[1] != 0;
            }
        }
        return ((isNonZero6(nextState) ? constants16[2] : constants16[1]) & 1) != 0;
    }

}
