package unnamed;

/**
 * Per-entity movement and animation state. update dispatches on the movement mode of the bank
 * selected by kind, and moves x around centerX and y around homeY.
 */
public final class BlockState extends MessageList {
    private boolean pushRight;
    private BlockState pending;
    public boolean useBankFrames;
    public int x;
    public static Board2 sharedTable;
    public int homeY;
    public int y;
    private Board1 board;
    public boolean halted;
    private int dirY;
    public short index;
    public static ModelData[] banks;
    public boolean frozen;
    public Board2 target;
    public Board2 source;
    private int frameSlot;
    /**
     * This is an instance initializer that reads the static constants array. The array must be
     * filled before the first BlockState is constructed, or construction throws.
     */
    public int dirX = ConfigSync.intValues[BlockState.constants[0]];
    private int stepTimer;
    private byte verticalState;
    private int counter;
    private boolean pushLeft;
    public int state;
    public int kind;
    public boolean resetRequested;
    private int frame;
    private long stateTime;
    public boolean marked;
    // shared integer constants used throughout the class
    private static int[] constants;
    public boolean paused;
    private int baseOffset;
    public int centerX;

    /**
     * Advances movement, state and animation frame for one tick, depending on
     * the movement mode of this entity's bank.
     */
    private void update() {
        // Any exception thrown inside the tick is swallowed and the tick just ends. Fields already
        // written earlier in the same tick, such as x or dirX, keep their new values, so an entity
        // can be left partly updated.
        try {
            // No movement or animation happens while Engine3.debugMode is on.
            if (isZero(Engine3.debugMode ? 1 : 0)) {
                // The reset runs before the pause check, so it applies even while paused.
                // resetRequested is not cleared here, so the reset repeats on every tick until
                // something else clears it.
                if (isNonZero(resetRequested ? 1 : 0)) {
                    state = constants[2];
                    // This needs a non-null source whenever resetRequested is set; otherwise the
                    // exception ends the tick before stepTimer and counter are reset.
                    baseOffset = source.baseValue << constants[12];
                    stepTimer = constants[113];
                    counter = constants[1];
                }
                if (isNonZero(paused ? 1 : 0)) {
                    return;
                }
                // Halted or frozen entities keep their position and show frame constants[1]. This
                // check comes after the pause check, so a paused entity keeps its current frame
                // instead.
                if (!isZero(halted ? 1 : 0) || isNonZero(frozen ? 1 : 0)) {
                    frame = constants[1];
                    return;
                }
                // kind must index banks. Modes outside 0 to 5 leave the entity untouched.
                switch (banks[kind].mode) {
                    case 0:
                        // Mode 0 does not move. It only forces one kind into state constants[17].
                        if (equal(kind, constants[22])) {
                            state = constants[17];
                        }
                        frame = constants[1];
                        return;
                    case 1:
                    case 2:
                    case 3:
                        {
                            byte step;
                            // For entities whose speed equals constants[2], the whole tick is
                            // skipped on every tick where the clock matches. That thins out their
                            // movement. Faster kinds get an offset taken from index, so entities
                            // of the same kind do not move in lockstep.
                            if (equal(step = banks[kind].speed,
                                    constants[2])) {
                                if (equal(GameClock.ticks % constants[19],
                                        constants[2])) {
                                    return;
                                }
                            } else if (greaterThan(step, constants[19])) {
                                step += index % constants[19];
                                "".length();
                                if (-(13 + 93 - 72 + 111 ^ 75 + 147 - 167 + 94) > 0) {
                                    return;
                                }
                            } else if (equal(GameClock.ticks % constants[19],
                                    constants[2]) && isNonZero(banks[kind].speed)) {
                                step -= constants[2];
                            }
                            x += step * dirX;
                            // This is a random trigger: when the draw lands on range divided by
                            // constants[12], the entity switches state. stateTime records
                            // wall-clock milliseconds, not GameClock ticks.
                            if (equal(RandomSource.between(constants[1],
                                    banks[kind].range),
                                    banks[kind].range / constants[12])) {
                                state = constants[19];
                                stateTime = System.currentTimeMillis();
                            }
                            // The bound test is strict and x is never clamped, so x can overshoot
                            // centerX plus or minus range by up to one step before dirX reverses.
                            if (greaterThan(x,
                                    centerX + banks[kind].range)) {
                                dirX = constants[13];
                                // The condition reads "kind equals constants[3] or kind equals
                                // constants[6]". Only those two kinds change state at the bounds
                                // in these modes.
                                if (!notEqual(kind, constants[3])
                                        || equal(kind, constants[6])) {
                                    state = constants[17];
                                    stepTimer = constants[1];
                                    "".length();
                                    if ("   ".length() < "   ".length()) {
                                        return;
                                    }
                                }
                            } else if (lessThan(x,
                                    centerX - banks[kind].range)) {
                                dirX = constants[2];
                                if (!notEqual(kind, constants[3])
                                        || equal(kind, constants[6])) {
                                    state = constants[17];
                                    stepTimer = constants[1];
                                }
                            }
                            // Frame choice: useBankFrames takes the bank's frame at frameSlot.
                            // Kinds below constants[3] alternate between two fixed frames
                            // depending on the tick count. All other kinds use frameForTick.
                            if (isZero(useBankFrames ? 1 : 0)) {
                                if (lessThan(kind, constants[3])) {
                                    int nextFrame;
                                    if (greaterThan(GameClock.ticks % constants[46],
                                            constants[2])) {
                                        nextFrame = constants[1];
                                        "".length();
                                        if (((119 + 65 - 134 + 201 ^ 42 + 52 - 5 + 76)
                                                & (0xea ^ 0x97 ^ (0x96 ^ 0xb5) ^ -" ".length())) > 0) {
                                            return;
                                        }
                                    } else {
                                        nextFrame = constants[2];
                                    }
                                    frame = nextFrame;
                                    return;
                                }
                                frame = frameForTick(GameClock.ticks);
                                return;
                            }
                            // frameSlot must be a valid index into this bank's frames.
                            frame = banks[kind].frames[frameSlot];
                            return;
                        }
                    case 4:
                        // Kinds at or above constants[114] skip this branch and follow target
                        // instead. The break statements leave the switch with frame already set.
                        if (lessThan(kind, constants[114])) {
                            byte stepX = (byte) (banks[kind].speed
                                    + index % constants[19]);
                            x += stepX * dirX;
                            // Vertical movement happens only on part of each constants[44]-tick
                            // cycle. The four listed kinds never move vertically here.
                            if (greaterThan(GameClock.ticks % constants[44],
                                    constants[19]) && notEqual(kind, constants[115])
                                    && notEqual(kind, constants[116])
                                    && notEqual(kind, constants[117])
                                    && notEqual(kind, constants[118])) {
                                verticalState = (byte) constants[13];
                                y += stepX * dirY;
                            }
                            if (greaterThan(x,
                                    centerX + banks[kind].range)) {
                                dirX = constants[13];
                                if (!notEqual(kind, constants[4])
                                        || equal(kind, constants[5])) {
                                    state = constants[17];
                                }
                                stepTimer = constants[1];
                                "".length();
                                if ((0xa7 ^ 0xa3) <= -" ".length()) {
                                    return;
                                }
                            } else if (lessThan(x,
                                    centerX - banks[kind].range)) {
                                dirX = constants[2];
                                if (!notEqual(kind, constants[4])
                                        || equal(kind, constants[5])) {
                                    state = constants[17];
                                }
                                stepTimer = constants[1];
                            }
                            // The lower turn point shrinks or grows with the tick count modulo
                            // constants[44], so the vertical bounce height varies over each cycle.
                            // The upper limit stays fixed at homeY plus constants[48].
                            if (greaterThan(y, homeY + constants[48])) {
                                dirY = constants[13];
                                "".length();
                                if ((0x62 ^ 0x47 ^ (0x33 ^ 0x12)) > (122 + 70 - 141 + 104 ^ 124 + 143 - 236 + 128)) {
                                    return;
                                }
                            } else if (lessThan(y,
                                    homeY
                                    - (constants[53] + GameClock.ticks % constants[44]))) {
                                dirY = constants[2];
                            }
                            if (isNonZero(useBankFrames ? 1 : 0)) {
                                frame = banks[kind].frames[frameSlot];
                                return;
                            }
                            if (lessThan(kind, constants[3])) {
                                int nextFrame;
                                if (greaterThan(GameClock.ticks % constants[46],
                                        constants[2])) {
                                    nextFrame = constants[1];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    nextFrame = constants[2];
                                }
                                frame = nextFrame;
                                "".length();
                                if ((102 + 86 - 103 + 60 ^ 3 + 85 - 37 + 98) < 0) {
                                    return;
                                }
                                break;
                            }
                            frame = frameForTick(GameClock.ticks);
                            "".length();
                            if ((0x74 ^ 0x12 ^ (0xe9 ^ 0x8b))
                                    < ((0x3c ^ 0x4b ^ (0x3f ^ 0x1a)) & (0xe0 ^ 0xb6 ^ (0x1b ^ 0x1f) ^ -" ".length()))) {
                                return;
                            }
                            break;
                        }
                        // With no target, this mode does nothing for the tick.
                        if (isNotNull(target)) {
                            byte step = banks[kind].speed;
                            // stepY starts from the bank speed and gets the same index-based
                            // offset as stepX. Unlike stepX, it never receives the chase boost.
                            short stepY = banks[kind].speed;
                            // The entity moves faster only while the target is active and farther
                            // than range away, measured from the entity, not from centerX.
                            if (notEqual(target.state, constants[2])
                                    && notEqual(target.state, constants[45])
                                    && greaterThan(distance(x, y,
                                    target.x, target.y),
                                    banks[kind].range)) {
                                step = (byte) (banks[kind].speed
                                        + constants[19]);
                            }
                            // The sum is narrowed to byte, so speed plus the index offset must
                            // stay within byte range. Otherwise the step wraps to a negative value
                            // and the movement direction flips.
                            byte stepX = (byte) (step + index % constants[19]);
                            stepY = (byte) (stepY
                                    + index % constants[19]);
                            if (notEqual(target.state, constants[2])
                                    && notEqual(target.state, constants[45])) {
                                // While the target is in neither of the two excluded states, the
                                // push flags are cleared and the entity bounces at centerX plus or
                                // minus range. Otherwise the flags steer it back toward centerX.
                                pushRight = constants[1] != 0;
                                pushLeft = constants[1] != 0;
                                if (lessOrEqual(x,
                                        centerX + banks[kind].range)) {
                                    if (lessThan(x,
                                            centerX - banks[kind].range)) {
                                        dirX = constants[2];
                                        if (!notEqual(kind, constants[4])
                                                || equal(kind, constants[5])) {
                                            state = constants[17];
                                        }
                                        stepTimer = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    dirX = constants[13];
                                    if (!notEqual(kind, constants[4])
                                            || equal(kind, constants[5])) {
                                        state = constants[17];
                                    }
                                    stepTimer = constants[1];
                                    "".length();
                                    if (((0xea ^ 0x9a ^ (0x7a ^ 0x2b)) & (0x3f ^ 0x47 ^ (0x25 ^ 0x7c) ^ -" ".length()))
                                            > " ".length()) {
                                        return;
                                    }
                                }
                            } else if (greaterOrEqual(x - centerX,
                                    banks[kind].range)) {
                                // The push flags are only written when x is at or beyond the
                                // range. Inside the range they keep their previous values, so the
                                // last push keeps steering the entity until the target leaves the
                                // excluded states.
                                pushLeft = constants[2] != 0;
                                pushRight = constants[1] != 0;
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else if (greaterOrEqual(centerX - x,
                                    banks[kind].range)) {
                                pushRight = constants[2] != 0;
                                pushLeft = constants[1] != 0;
                            }
                            // The branches never set both flags together, so at most one of these
                            // assignments fires.
                            if (isNonZero(pushLeft ? 1 : 0)) {
                                dirX = constants[13];
                            }
                            if (isNonZero(pushRight ? 1 : 0)) {
                                dirX = constants[2];
                            }
                            x += stepX * dirX;
                            if (greaterThan(GameClock.ticks % constants[44],
                                    constants[19]) && notEqual(kind, constants[115])
                                    && notEqual(kind, constants[116])
                                    && notEqual(kind, constants[117])
                                    && notEqual(kind, constants[118])) {
                                verticalState = (byte) constants[13];
                                y += stepY * dirY;
                            }
                            if (greaterThan(y, homeY + constants[48])) {
                                dirY = constants[13];
                                "".length();
                                if (" ".length() >= (0x18 ^ 0x1c)) {
                                    return;
                                }
                            } else if (lessThan(y,
                                    homeY
                                    - (constants[53] + GameClock.ticks % constants[44]))) {
                                dirY = constants[2];
                            }
                            // With useBankFrames set, this mode leaves frame unchanged.
                            if (isZero(useBankFrames ? 1 : 0)) {
                                if (lessThan(kind, constants[3])) {
                                    int nextFrame;
                                    if (greaterThan(GameClock.ticks % constants[46],
                                            constants[2])) {
                                        nextFrame = constants[1];
                                        "".length();
                                        if ("  ".length() <= ((0xb6 ^ 0x91 ^ (0x46 ^ 0x6a))
                                                & (25 + 112 - 47 + 62 ^ 50 + 59 - 28 + 66 ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        nextFrame = constants[2];
                                    }
                                    frame = nextFrame;
                                    "".length();
                                    if ((0x1f ^ 0x1b) <= 0) {
                                        return;
                                    }
                                    break;
                                }
                                frame = frameForTick(GameClock.ticks);
                                return;
                            }
                        }
                        return;
                    case 5:
                        {
                            byte stepX = (byte) (banks[kind].speed
                                    + index % constants[19]);
                            x += stepX * dirX;
                            // The vertical step adds a tick- and index-based jitter to the
                            // horizontal step, so the vertical speed varies from tick to tick.
                            byte stepY = (byte) (stepX
                                    + (GameClock.ticks + index) % constants[19]);
                            if (greaterThan(GameClock.ticks % constants[44],
                                    constants[19])) {
                                y += stepY * dirY;
                            }
                            if (greaterThan(x,
                                    centerX + banks[kind].range)) {
                                dirX = constants[13];
                                // In mode 5, most kinds switch to state constants[19] at the
                                // horizontal bounds, and the two listed kinds switch to
                                // constants[17]. This is the reverse selection of the other modes.
                                if (notEqual(kind, constants[4])
                                        && notEqual(kind, constants[5])) {
                                    state = constants[19];
                                    "".length();
                                    if (-(0xaa ^ 0xae) >= 0) {
                                        return;
                                    }
                                } else {
                                    state = constants[17];
                                }
                                stepTimer = constants[1];
                                "".length();
                                if (((0x6e ^ 0x34 ^ (0x25 ^ 0x55)) & (0x6b ^ 0x7f ^ (0x29 ^ 0x17) ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else if (lessThan(x,
                                    centerX - banks[kind].range)) {
                                dirX = constants[2];
                                if (notEqual(kind, constants[4])
                                        && notEqual(kind, constants[5])) {
                                    state = constants[19];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else {
                                    state = constants[17];
                                }
                                stepTimer = constants[1];
                            }
                            if (greaterThan(y, homeY + constants[48])) {
                                dirY = constants[13];
                                "".length();
                                if ("   ".length() <= 0) {
                                    return;
                                }
                            } else if (lessThan(y,
                                    homeY
                                    - (constants[53] + GameClock.ticks % constants[44]))) {
                                dirY = constants[2];
                            }
                            // On a solid tile the entity always turns around vertically. It only
                            // snaps to the tile and enters the landed state during the later part
                            // of the tick cycle, after constants[18].
                            if (isNonZero(TileMap.isSolid(x, y,
                                    constants[19]) ? 1 : 0)) {
                                if (greaterThan(GameClock.ticks % constants[44],
                                        constants[18])) {
                                    y = TileMap.snapY(y);
                                    state = constants[46];
                                    stepTimer = constants[1];
                                }
                                dirY = constants[13];
                            }
                            if (isZero(useBankFrames ? 1 : 0)) {
                                if (lessThan(kind, constants[3])) {
                                    int nextFrame;
                                    if (greaterThan(GameClock.ticks % constants[46],
                                            constants[2])) {
                                        // Mode 5 alternates between constants[12] and constants[2]
                                        // rather than constants[1] and constants[2].
                                        nextFrame = constants[12];
                                        "".length();
                                        if (((0x5a ^ 0x73) & ~(0x9d ^ 0xb4)) != 0) {
                                            return;
                                        }
                                    } else {
                                        nextFrame = constants[2];
                                    }
                                    frame = nextFrame;
                                    return;
                                }
                                frame = frameForTick(GameClock.ticks);
                                return;
                            }
                            frame = banks[kind].frames[frameSlot];
                            return;
                        }
                    default:
                        return;
                }
            }
        } catch (Exception e) {
            return;
        }
        "".length();
        if ((0x8a ^ 0x8e) < "  ".length()) {
            return;
        }
    }
}
