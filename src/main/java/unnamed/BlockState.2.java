package unnamed;

/**
 * Per-tick state machine for one object. index selects the behaviour that update runs, counter
 * selects its AnimationBank in the static banks table, and frame holds the chosen sprite frame.
 * Every comparison value is read from the static constants53 table, so that table must be filled
 * before any instance is built or updated.
 */
public final class BlockState extends Entity3 {
    private Fighter holder;
    /**
     * Carried by projectiles from active ranged attackers. A positive value also triggers
     * Board2.release when the object is removed.
     */
    public short groupId;
    private BlockState linked;
    public boolean active;
    public int x;
    private byte mode;
    public int damage;
    /**
     * When non-null, this fighter's mount drives the state 1 drift instead of the player's. A
     * tracked fighter without a mount stops the drift changes; there is no fallback to the player.
     */
    public static Fighter tracked;
    public int homeY;
    /**
     * 0 aims at target and constants53[2] aims at prop. Any other value leaves the aim point at
     * (constants53[1], constants53[1]).
     */
    private int targetMode;
    public int y;
    /**
     * A non-null carrier lets the state machine run even when the bank has a nonzero range.
     */
    private Carrier carrier;
    private Prop prop;
    public boolean braking;
    /**
     * Its remainder varies the exit thresholds of states 2 and 4. A seed equal to constants53[13]
     * also keeps a dead object from being forced into state constants53[2].
     */
    public short seed;
    /**
     * Shared by all instances and indexed by counter without a bounds check. The array must be
     * non-null, and every counter must be a valid index into it.
     */
    public static AnimationBank[] banks;
    private static Registry registry;
    public boolean blinking;
    public int health;
    private static byte[][] frameData;
    public boolean ready;
    private int animFrame;
    /**
     * This initializer indexes constants53 and FacingTable.values, so both static arrays must
     * already exist when an instance is constructed. Otherwise construction throws
     * NullPointerException.
     */
    public int facing = ConfigSync.intValues[BlockState.constants53[0]];
    private boolean removable;
    /**
     * Fall speed in states 1 and 6, a tick count in states 2 and 4, and the phase in state 3: zero
     * while approaching, constants53[2] while returning home.
     */
    private int bitCount;
    /**
     * In state 3, only a negative value lets the approach and hit logic run. Zero or more hands
     * the tick to resumeIdle.
     */
    private short hitStun;
    private int extra;
    private int cooldown;
    public int power;
    private Fighter target;
    /**
     * State 1 measures its 1200 ms wait from this value, and update never sets it. A stale value
     * ends the wait on the first tick.
     */
    private long stateTime;
    public int height;
    public int index;
    /**
     * Added to startTime in state 2, so leaving that state also waits until the wall clock reaches
     * startTime + epoch.
     */
    private static long epoch;
    public int counter;
    private int frame;
    private long startTime;
    /**
     * Used instead of groupId for projectiles fired by inactive objects in state 3.
     */
    public short altGroupId;
    public boolean attackPending;
    private static int[] constants53;
    public boolean easeY;
    /**
     * Horizontal speed added to x in state 1. In state 3 it is reused as a tick counter that
     * forces the hit once it passes constants53[55]. Both arrivals back home clear it.
     */
    private int velocityX;
    public int homeX;
    public int width;
    public boolean glowing;

    // Runs one tick of this object's behaviour for its current state.
    public final void update() {
        // shouldRun becomes constants53[2] only when the bank and its frames exist, frame is a
        // valid non-null entry (checked for inactive objects), and index is nonzero. Every other
        // path stores constants53[1]. The body below runs only if the stored value is nonzero.
        int shouldRun;
        check: {
            // banks[counter] is read before any null check, so banks itself must be non-null and
            // counter must be in range.
            if (isNull(banks[this.counter])) {
                shouldRun = constants53[1];
                "".length();
                if (((0xaa ^ 0xbd) & ~(0xa9 ^ 0xbe)) > "   ".length()) {
                    return;
                }
            } else if (isNull(banks[this.counter].frames)) {
                shouldRun = constants53[1];
                "".length();
                if ("  ".length() == -" ".length()) {
                    return;
                }
            } else {
                // The frame bounds and null checks apply only to inactive objects. Active ones go
                // straight to the index test, so their frame is not validated here.
                if (isZero(active ? 1 : 0)) {
                    if (atLeast(frame, banks[this.counter].frames.length)) {
                        shouldRun = constants53[1];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break check;
                    }
                    if (isNull(banks[this.counter].frames[frame])) {
                        shouldRun = constants53[1];
                        "".length();
                        if (-" ".length() >= "  ".length()) {
                            return;
                        }
                        break check;
                    }
                }
                int running;
                if (isNonZero(index)) {
                    running = constants53[2];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    running = constants53[1];
                }
                shouldRun = running;
            }
        }
        if (isNonZero(shouldRun)) {
            // This runs before the carrier check. Losing the target while counter is
            // constants53[3], constants53[4] or constants53[5] drops the object to index
            // constants53[0], whether or not the rest of the tick runs.
            if (isNull(target) && (!notEquals(this.counter, constants53[3])
                    || !notEquals(this.counter, constants53[4])
                    || isEqual(this.counter, constants53[5]))) {
                index = constants53[0];
            }
            // The state machine, moveAndSpawn, removal and syncState also require an attached
            // carrier or a bank range of zero. Without either, the tick does nothing more.
            if (!isNull(carrier)
                    || isZero(banks[this.counter].range)) {
                // A pending hit is delivered once. The target takes it and is then dropped, and
                // the flag is cleared even when there was no target. This step is skipped while
                // index equals constants53[12].
                if (notEquals(index, constants53[12]) && isNonZero(attackPending ? 1 : 0)) {
                    if (isNotNull(target)) {
                        target.receiveAttack(power, damage, active,
                                definition().kind);
                        target = null;
                    }
                    attackPending = constants53[1] != 0;
                }
                // Health at or below zero overrides whatever state was set above, unless seed
                // equals constants53[13].
                if (isNotPositive(health) && notEquals(seed, constants53[13])) {
                    index = constants53[2];
                }
                // The case labels are literal state numbers, but index is assigned from
                // constants53 entries elsewhere, so those entries must equal these labels for a
                // transition to reach its case. Any other index falls to default, and only the
                // steps after the switch run.
                states: switch (index) {
                    case 1:
                        // These five flags are cleared on every tick spent in this state, so
                        // values set by other code do not survive here.
                        ready = constants53[1] != 0;
                        braking = constants53[1] != 0;
                        glowing = constants53[1] != 0;
                        easeY = constants53[1] != 0;
                        blinking = constants53[1] != 0;
                        // Counters constants53[14] and constants53[15] skip falling and drifting
                        // and only wait out the 1200 ms timer below.
                        if (notEquals(this.counter, constants53[14])
                                && notEquals(this.counter, constants53[15])) {
                            // Accelerating fall: bitCount grows each tick and is added to y. With
                            // a step of k, y has moved k·n(n+1)/2 after n ticks, for example 6k
                            // after 3 ticks.
                            bitCount += constants53[2];
                            y += bitCount;
                            // The tracked fighter takes precedence over the player. If it has no
                            // mount, no drift change is made this tick.
                            if (isNotNull(tracked)) {
                                if (isNotNull(tracked.mount)) {
                                    // Above mount speed constants53[16], every constants53[17]th
                                    // frame the speed is pushed further in its current direction
                                    // by constants53[18]. A speed inside the band from
                                    // constants53[13] to constants53[2] is left alone.
                                    if (isGreater(tracked.mount.motion.speed,
                                            constants53[16])) {
                                        // frameCount is taken modulo these constants, so
                                        // constants53[17] and constants53[19] must be nonzero or %
                                        // throws ArithmeticException.
                                        if (isZero(Clock3.frameCount % constants53[17])) {
                                            if (isGreater(velocityX, constants53[2])) {
                                                velocityX += constants53[18];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (lessThan(velocityX, constants53[13])) {
                                                velocityX -= constants53[18];
                                                "".length();
                                                if ((0x1e ^ 0x38 ^ (0x5f ^ 0x7d)) == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(Clock3.frameCount % constants53[19])) {
                                        // At lower mount speed, every constants53[19]th frame the
                                        // speed is stepped by constants53[2] back toward that band
                                        // instead.
                                        if (isGreater(velocityX, constants53[2])) {
                                            velocityX -= constants53[2];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        } else if (lessThan(velocityX, constants53[13])) {
                                            velocityX += constants53[2];
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Fighter.player())
                                    && isNotNull(Fighter.player().mount)) {
                                // The same drift rules, driven by the player's mount when nothing
                                // is tracked. Nothing changes when the player or its mount is
                                // null.
                                if (isGreater(Fighter.player().mount.motion.speed,
                                        constants53[16])) {
                                    if (isZero(Clock3.frameCount % constants53[17])) {
                                        if (isGreater(velocityX, constants53[2])) {
                                            velocityX += constants53[18];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (lessThan(velocityX, constants53[13])) {
                                            velocityX -= constants53[18];
                                            "".length();
                                            if ("  ".length() <= 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(Clock3.frameCount % constants53[19])) {
                                    if (isGreater(velocityX, constants53[2])) {
                                        velocityX -= constants53[2];
                                        "".length();
                                        if ((0x52 ^ 0x75 ^ (0xa0 ^ 0x83)) != (0x56 ^ 0x65 ^ (0x5b ^ 0x6c))) {
                                            return;
                                        }
                                    } else if (lessThan(velocityX, constants53[13])) {
                                        velocityX += constants53[2];
                                    }
                                }
                            }
                            // Drift is applied after the speed adjustment, so a change made this
                            // tick already moves the object.
                            x += velocityX;
                            BlockState owner;
                            int nextFrame;
                            // Picks the sprite frame by counter, and the first matching group
                            // decides. Counters constants53[20] and constants53[21] get
                            // constants53[45]. The next groups get constants53[47],
                            // constants53[46] and constants53[45]. Counter constants53[5] gets
                            // constants53[0], and the constants53[34] to constants53[40] group
                            // gets constants53[12]. Counters constants53[41], constants53[42] and
                            // constants53[43] get their own frames. Any other counter gets
                            // constants53[44] when active and constants53[19] when not.
                            if (notEquals(this.counter, constants53[20])
                                    && notEquals(this.counter, constants53[21])) {
                                if (notEquals(this.counter, constants53[3])
                                        && notEquals(this.counter, constants53[22])
                                        && notEquals(this.counter, constants53[6])
                                        && notEquals(this.counter, constants53[4])
                                        && notEquals(this.counter, constants53[23])
                                        && notEquals(this.counter, constants53[24])) {
                                    if (notEquals(this.counter, constants53[25])
                                            && notEquals(this.counter, constants53[26])
                                            && notEquals(this.counter, constants53[27])
                                            && notEquals(this.counter, constants53[28])
                                            && notEquals(this.counter, constants53[29])
                                            && notEquals(this.counter, constants53[30])
                                            && notEquals(this.counter, constants53[31])) {
                                        if (notEquals(this.counter, constants53[32])
                                                && notEquals(this.counter, constants53[33])) {
                                            if (isEqual(this.counter, constants53[5])) {
                                                owner = this;
                                                nextFrame = constants53[0];
                                                "".length();
                                                if (-" ".length() >= "  ".length()) {
                                                    return;
                                                }
                                            } else if (notEquals(this.counter, constants53[34])
                                                    && notEquals(this.counter, constants53[35])
                                                    && notEquals(this.counter, constants53[36])
                                                    && notEquals(this.counter, constants53[37])
                                                    && notEquals(this.counter, constants53[38])
                                                    && notEquals(this.counter, constants53[39])
                                                    && notEquals(this.counter, constants53[40])) {
                                                if (isEqual(this.counter, constants53[41])) {
                                                    owner = this;
                                                    nextFrame = constants53[17];
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.counter, constants53[42])) {
                                                    owner = this;
                                                    nextFrame = constants53[18];
                                                    "".length();
                                                    if ("   ".length() < 0) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.counter, constants53[43])) {
                                                    owner = this;
                                                    nextFrame = constants53[44];
                                                    "".length();
                                                    if (((0x19 ^ 0x5f) & ~(0x19 ^ 0x5f)) > ((0xe0 ^ 0x81) & ~(0x62 ^ 3))) {
                                                        return;
                                                    }
                                                } else {
                                                    owner = this;
                                                    int activeFrame;
                                                    if (isNonZero(active ? 1 : 0)) {
                                                        activeFrame = constants53[44];
                                                        "".length();
                                                        if (-" ".length() > -" ".length()) {
                                                            return;
                                                        }
                                                    } else {
                                                        activeFrame = constants53[19];
                                                    }
                                                    nextFrame = activeFrame;
                                                    "".length();
                                                    if (-" ".length() < -" ".length()) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                owner = this;
                                                nextFrame = constants53[12];
                                                "".length();
                                                if ((85 + 179 - 196 + 126 ^ 159 + 156 - 118 + 1) < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            owner = this;
                                            nextFrame = constants53[45];
                                            "".length();
                                            if (((0x23 ^ 0xa) & ~(0x1e ^ 0x37)) != 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        owner = this;
                                        nextFrame = constants53[46];
                                        "".length();
                                        if ("  ".length() != "  ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    owner = this;
                                    nextFrame = constants53[47];
                                    "".length();
                                    if (" ".length() != " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                owner = this;
                                nextFrame = constants53[45];
                            }
                            owner.frame = nextFrame;
                            // The GameState limits are scaled by constants53[48] before comparing,
                            // so x, y and the scaled limits must use the same units. Leaving these
                            // limits triggers the full reset below.
                            if (isAtMost(y,
                                    GameState.floorY * constants53[48])
                                    && atLeast(x,
                                    GameState.leftBound * constants53[48])
                                    && !isGreater(x,
                                    GameState.rightBound * constants53[48])) {
                                // A bounce needs a zero cooldown and every bit of constants53[19]
                                // set in Rules.lookup at the current position. A partial bit match
                                // does not count.
                                if (isZero(cooldown)
                                        && isEqual(Rules.lookup(x, y)
                                        & constants53[19], constants53[19])) {
                                    int bounce;
                                    // A fall faster than constants53[46] rebounds at the fixed
                                    // speed constants53[49]. Slower speeds flip sign, so a
                                    // bitCount of 3 becomes -3.
                                    if (isGreater(bitCount, constants53[46])) {
                                        bounce = constants53[49];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        bounce = -bitCount;
                                    }
                                    bitCount = bounce;
                                    // The next bounce cannot fire until this counts back down to
                                    // zero.
                                    cooldown = constants53[50];
                                }
                                if (isPositive(cooldown)) {
                                    cooldown -= constants53[2];
                                    "".length();
                                    if ((("  ".length() ^ (2 ^ 0x42)) & (0xbf ^ 0xc1 ^ (0xb7 ^ 0x8b) ^ -" ".length()))
                                            != ((45 + 94 - -20 + 58 ^ 26 + 11 - -84 + 20)
                                            & (1 ^ 0x16 ^ (0x85 ^ 0xc6) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                                // Inside the limits, the state work for this tick ends here and
                                // update continues with moveAndSpawn after the switch.
                                break;
                            }
                            // Outside the limits the object is reset in place: speeds, position,
                            // health back to the definition's maximum, state, frame and extra.
                            // update then returns, so moveAndSpawn, the removal check and
                            // syncState are all skipped for this tick.
                            bitCount = constants53[1];
                            velocityX = constants53[1];
                            x = y = constants53[1];
                            // Health is restored from the definition, not from any value kept on
                            // this object.
                            health = definition().maxHealth;
                            index = constants53[1];
                            // Counters below constants53[3] take a fixed frame. The rest take
                            // idleFrame for the current frame count.
                            if (lessThan(this.counter, constants53[3])) {
                                frame = constants53[1];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                frame = idleFrame(Clock3.frameCount);
                            }
                            extra = constants53[1];
                            return;
                        }
                        // The state ends once more than 1200 ms of wall-clock time have passed
                        // since stateTime, so a system clock change shifts this wait.
                        if (isPositive(compareLong(System.currentTimeMillis() - stateTime, 1200L))) {
                            index = constants53[1];
                            "".length();
                            if (((31 + 45 - 64 + 115 ^ (0x23 ^ 0x7d)) & (0x8f ^ 0x90 ^ (0xb7 ^ 0x89) ^ -" ".length()))
                                    <= -" ".length()) {
                                return;
                            }
                        }
                        break;
                    case 2:
                        {
                            extra = constants53[1];
                            // Active objects above counter constants53[21] play their codes
                            // sequence. With no codes, nothing happens and the state is kept.
                            if (isNonZero(active ? 1 : 0)
                                    && isGreater(this.counter, constants53[21])) {
                                if (isNotNull(banks[this.counter].codes)) {
                                    bitCount += constants53[2];
                                    // animFrame advances only every constants53[19]th frame, while
                                    // bitCount counts every tick.
                                    if (isZero(Clock3.frameCount % constants53[19])) {
                                        animFrame += constants53[2];
                                    }
                                    // The wrap is tested after the step and before the read.
                                    if (atLeast(animFrame,
                                            banks[this.counter].codes.length)) {
                                        animFrame = constants53[1];
                                    }
                                    frame = banks[this.counter].codes[animFrame];
                                    // Leaving needs both conditions: more than constants53[44] +
                                    // seed % constants53[44] ticks, and wall-clock time at or past
                                    // startTime + epoch. Java's % keeps the sign of seed, so a
                                    // negative seed lowers the threshold. With a divisor of 10,
                                    // seed 23 gives 10 + 3 = 13 and seed -23 gives 10 - 3 = 7.
                                    if (isGreater(bitCount,
                                            constants53[44] + seed % constants53[44])
                                            && isNonNegative(compareLong(System.currentTimeMillis()
                                            - (startTime + epoch), 0L))) {
                                        index = constants53[18];
                                        // Only this branch resets bitCount on leaving. The type 0
                                        // to 3 path below leaves the count running.
                                        bitCount = constants53[1];
                                        "".length();
                                        if (" ".length() > "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                            // Inactive objects, and active ones at or below counter
                            // constants53[21], are driven by the bank type instead.
                            switch (banks[this.counter].type) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Frame by counter for types 0 to 3; the first matching group
                                    // decides.
                                    if (notEquals(this.counter, constants53[20])
                                            && notEquals(this.counter, constants53[21])) {
                                        if (notEquals(this.counter, constants53[32])
                                                && notEquals(this.counter, constants53[5])
                                                && notEquals(this.counter, constants53[22])
                                                && notEquals(this.counter, constants53[6])
                                                && notEquals(this.counter, constants53[4])
                                                && notEquals(this.counter, constants53[23])
                                                && notEquals(this.counter, constants53[26])
                                                && notEquals(this.counter, constants53[27])
                                                && notEquals(this.counter, constants53[33])
                                                && notEquals(this.counter, constants53[28])) {
                                            if (notEquals(this.counter, constants53[3])
                                                    && notEquals(this.counter, constants53[4])) {
                                                if (isEqual(this.counter, constants53[43])) {
                                                    frame = constants53[46];
                                                    "".length();
                                                    if (-"  ".length() > 0) {
                                                        return;
                                                    }
                                                } else {
                                                    int typeCopy = this.counter;
                                                    int step = constants53[2];
                                                    frame = constants53[1];
                                                    "".length();
                                                    if (" ".length() <= 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                frame = constants53[45];
                                                "".length();
                                                if ("  ".length() != "  ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frame = constants53[2];
                                            "".length();
                                            if (-"   ".length() > 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = constants53[2];
                                    }
                                    // Same exit rule as above, but bitCount is not reset, so the
                                    // next state starts with the accumulated count.
                                    bitCount += constants53[2];
                                    if (isGreater(bitCount,
                                            constants53[44] + seed % constants53[44])
                                            && isNonNegative(compareLong(System.currentTimeMillis()
                                            - (startTime + epoch), 0L))) {
                                        index = constants53[18];
                                    }
                                    // Active objects replace the counter frame with a blink. frame
                                    // is constants53[1] while frameCount % constants53[51] exceeds
                                    // constants53[2], and constants53[2] otherwise.
                                    if (isNonZero(active ? 1 : 0)) {
                                        int blinkFrame;
                                        if (isGreater(Clock3.frameCount % constants53[51],
                                                constants53[2])) {
                                            blinkFrame = constants53[1];
                                            "".length();
                                            if (((0xc ^ 0x44 ^ 46 + 62 - 92 + 111)
                                                    & (110 + 109 - 190 + 105 ^ 172 + 55 - 87 + 37 ^ -" ".length())) > 0) {
                                                return;
                                            }
                                        } else {
                                            blinkFrame = constants53[2];
                                        }
                                        frame = blinkFrame;
                                        "".length();
                                        if (" ".length() > (0x4b ^ 0x4f)) {
                                            return;
                                        }
                                    }
                                    // Leaves the outer state switch directly.
                                    break states;
                                case 4:
                                case 5:
                                    // Types 4 and 5: inactive low counters blink and inactive
                                    // higher counters use lookupMapped. Active ones read
                                    // codes[animFrame] with no check, so codes must be non-null
                                    // and animFrame in range when this runs.
                                    if (isZero(active ? 1 : 0)) {
                                        if (lessThan(this.counter, constants53[3])) {
                                            int blinkFrame;
                                            if (isGreater(Clock3.frameCount % constants53[46],
                                                    constants53[2])) {
                                                blinkFrame = constants53[1];
                                                "".length();
                                                if ((0x56 ^ 0x16 ^ (0xc7 ^ 0x82)) == 0) {
                                                    return;
                                                }
                                            } else {
                                                blinkFrame = constants53[2];
                                            }
                                            frame = blinkFrame;
                                            "".length();
                                            if ((46 + 114 - 111 + 141 ^ 13 + 77 - -23 + 74) <= 0) {
                                                return;
                                            }
                                        } else {
                                            frame = lookupMapped(Clock3.frameCount);
                                            "".length();
                                            if ("   ".length() < ((0xa5 ^ 0x9c ^ (0x27 ^ 0x3e))
                                                    & (0x31 ^ 0xa ^ (0x90 ^ 0x8b) ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = banks[this.counter].codes[animFrame];
                                    }
                                    bitCount += constants53[2];
                                    // No wall-clock condition here, and the threshold is just seed
                                    // % constants53[12]. A seed with a negative remainder can
                                    // leave on the first tick.
                                    if (isGreater(bitCount, seed % constants53[12])) {
                                        index = constants53[18];
                                    }
                                    break;
                                // Other bank types keep the state with no frame or counter change.
                                default:
                                    break;
                            }
                            "".length();
                            if ("   ".length() <= 0) {
                                return;
                            }
                            break;
                        }
                    case 3:
                        {
                            // Linked or held objects skip all of this and call seekTarget. Free
                            // objects with a hitStun of zero or more call resumeIdle.
                            if (isNull(linked) && isNull(holder)) {
                                if (isNegative(hitStun)) {
                                    // Active objects above counter constants53[21] use the labels
                                    // sequences and only approach and return. They do not reach
                                    // the hit logic further down in this state.
                                    if (isNonZero(active ? 1 : 0)
                                            && isGreater(this.counter, constants53[21])) {
                                        if (isNotNull(banks[this.counter].labels)) {
                                            // bitCount zero is the approach and constants53[2] the
                                            // return. Any other value does nothing in this branch.
                                            if (isZero(bitCount)) {
                                                int aimX = constants53[1];
                                                int aimY = constants53[1];
                                                // targetMode 0 reads target and targetMode
                                                // constants53[2] reads prop, both without null
                                                // checks, so the chosen object must be set.
                                                if (isZero(targetMode)) {
                                                    aimX = target.x;
                                                    aimY = target.y;
                                                    "".length();
                                                    if ("  ".length() == (31 + 77 - 16 + 35 ^ (5 ^ 0x7e))) {
                                                        return;
                                                    }
                                                } else if (isEqual(targetMode, constants53[2])) {
                                                    aimX = prop.x;
                                                    aimY = prop.y;
                                                }
                                                if (isZero(Clock3.frameCount
                                                        % constants53[19])) {
                                                    animFrame += constants53[2];
                                                }
                                                // Being far on both axes plays
                                                // labels[constants53[2]], otherwise
                                                // labels[constants53[1]]. Finishing either sequence
                                                // switches to the return phase.
                                                if (atLeast(MathUtil2.abs(aimX - x),
                                                        constants53[52])
                                                        && atLeast(MathUtil2.abs(aimY
                                                        - y), constants53[44])) {
                                                    if (atLeast(animFrame,
                                                            banks[this.counter].labels[constants53[2]].length)) {
                                                        bitCount = constants53[2];
                                                        animFrame = constants53[1];
                                                    }
                                                    frame = banks[this.counter].labels[constants53[2]][animFrame];
                                                    "".length();
                                                    if (-" ".length() >= 0) {
                                                        return;
                                                    }
                                                    break;
                                                }
                                                if (atLeast(animFrame,
                                                        banks[this.counter].labels[constants53[1]].length)) {
                                                    bitCount = constants53[2];
                                                    animFrame = constants53[1];
                                                }
                                                frame = banks[this.counter].labels[constants53[1]][animFrame];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                                break;
                                            }
                                            if (isEqual(bitCount, constants53[2])) {
                                                if (isNonZero(banks[this.counter].type)
                                                        && isZero(braking ? 1 : 0)
                                                        && isZero(easeY ? 1 : 0)
                                                        && isZero(blinking ? 1 : 0)) {
                                                    // Moves a 1/constants53[46] share of the remaining
                                                    // gap per tick. Integer division truncates, so the
                                                    // gap stops shrinking once it is smaller than the
                                                    // divisor. With a divisor of 4, a gap of 10 goes 10,
                                                    // 8, 6, 5, 4, 3 and then stays at 3. The arrival
                                                    // test below must accept that leftover. Objects with
                                                    // bank type 0, or with braking, easeY or blinking
                                                    // set, do not move here, so they arrive only if they
                                                    // are already close.
                                                    x += (homeX - x)
                                                            / constants53[46];
                                                    y += (homeY - y)
                                                            / constants53[46];
                                                }
                                                // Within constants53[18] of home on both axes, the
                                                // object moves to state constants53[19] with its
                                                // animation, phase and velocityX counters cleared.
                                                if (lessThan(MathUtil2.abs(homeX
                                                        - x), constants53[18])
                                                        && lessThan(MathUtil2.abs(homeY
                                                        - y), constants53[18])) {
                                                    index = constants53[19];
                                                    animFrame = constants53[1];
                                                    bitCount = constants53[1];
                                                    velocityX = constants53[1];
                                                    "".length();
                                                    if ((0x3c ^ 0x4b ^ (0xee ^ 0x9d)) <= " ".length()) {
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        // Every path for active high-counter objects ends the tick
                                        // here, even when labels is null.
                                        break;
                                    }
                                    BlockState owner;
                                    int nextFrame;
                                    // Base frame by counter for the hit path. It can be
                                    // overwritten several times below within the same tick, and
                                    // the last write wins.
                                    if (notEquals(this.counter, constants53[20])
                                            && notEquals(this.counter, constants53[21])) {
                                        if (notEquals(this.counter, constants53[22])
                                                && notEquals(this.counter, constants53[6])
                                                && notEquals(this.counter, constants53[4])) {
                                            if (isEqual(this.counter, constants53[5])) {
                                                owner = this;
                                                nextFrame = constants53[47];
                                                "".length();
                                                if ("  ".length() < 0) {
                                                    return;
                                                }
                                            } else if (notEquals(this.counter, constants53[23])
                                                    && notEquals(this.counter, constants53[26])
                                                    && notEquals(this.counter, constants53[27])
                                                    && notEquals(this.counter, constants53[33])
                                                    && notEquals(this.counter, constants53[32])
                                                    && notEquals(this.counter, constants53[29])
                                                    && notEquals(this.counter, constants53[30])
                                                    && notEquals(this.counter, constants53[31])
                                                    && notEquals(this.counter, constants53[7])) {
                                                if (isEqual(this.counter, constants53[42])) {
                                                    owner = this;
                                                    nextFrame = constants53[46];
                                                    "".length();
                                                    if (-" ".length() > 0) {
                                                        return;
                                                    }
                                                } else if (notEquals(this.counter, constants53[41])
                                                        && notEquals(this.counter, constants53[3])
                                                        && notEquals(this.counter, constants53[5])
                                                        && notEquals(this.counter, constants53[22])
                                                        && notEquals(this.counter, constants53[4])
                                                        && notEquals(this.counter, constants53[43])) {
                                                    owner = this;
                                                    int pickedFrame;
                                                    if (isGreater(Clock3.frameCount
                                                            % constants53[46], constants53[2])) {
                                                        if (isEqual(banks[this.counter].type,
                                                                constants53[18])) {
                                                            pickedFrame = constants53[12];
                                                            "".length();
                                                            if ("   ".length() < -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            pickedFrame = constants53[1];
                                                            "".length();
                                                            if ((0x1e ^ 0x1a) == -" ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        pickedFrame = constants53[2];
                                                    }
                                                    nextFrame = pickedFrame;
                                                    "".length();
                                                    if (((0xb ^ 0x53) & ~(9 ^ 0x51)) < 0) {
                                                        return;
                                                    }
                                                } else {
                                                    owner = this;
                                                    // walkFrame is driven by the global frame count, so
                                                    // objects in this group animate in step with each
                                                    // other.
                                                    nextFrame = walkFrame(Clock3.frameCount);
                                                    "".length();
                                                    if (-(0x43 ^ 0x47) > 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                owner = this;
                                                nextFrame = constants53[12];
                                                "".length();
                                                if (((0xef ^ 0xb6 ^ (0xd5 ^ 0xc4))
                                                        & (58 + 249 - 257 + 200 ^ 152 + 11 - 7 + 22 ^ -" ".length()))
                                                        == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            owner = this;
                                            nextFrame = constants53[45];
                                            "".length();
                                            if (" ".length() == ((0x1c ^ 0x54) & ~(0xe7 ^ 0xaf))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        owner = this;
                                        nextFrame = constants53[45];
                                    }
                                    owner.frame = nextFrame;
                                    // Approach phase: the aim point is taken from target or prop
                                    // by targetMode, with the same null requirements as above.
                                    if (isZero(bitCount)) {
                                        int aimX = constants53[1];
                                        int aimY = constants53[1];
                                        if (isZero(targetMode)) {
                                            aimX = target.x;
                                            aimY = target.y;
                                            "".length();
                                            if ((0x35 ^ 0x61 ^ (0x44 ^ 0x14)) == " ".length()) {
                                                return;
                                            }
                                        } else if (isEqual(targetMode, constants53[2])) {
                                            aimX = prop.x;
                                            aimY = prop.y;
                                        }
                                        // Within constants53[48] or constants53[18] horizontally,
                                        // or with bank type 0, the frame is chosen again by
                                        // counter.
                                        if (!atLeast(MathUtil2.abs(aimX - x),
                                                constants53[48]) || !atLeast(MathUtil2.abs(aimX
                                                - x), constants53[18])
                                                || isZero(banks[this.counter].type)) {
                                            BlockState subject;
                                            int chosenFrame;
                                            choose: {
                                                if (notEquals(this.counter, constants53[3])
                                                        && notEquals(this.counter, constants53[22])
                                                        && notEquals(this.counter, constants53[6])
                                                        && notEquals(this.counter, constants53[4])) {
                                                    if (isEqual(this.counter, constants53[5])) {
                                                        subject = this;
                                                        chosenFrame = constants53[47];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (notEquals(this.counter, constants53[23])
                                                                && notEquals(this.counter,
                                                                constants53[26])
                                                                && notEquals(this.counter,
                                                                constants53[27])
                                                                && notEquals(this.counter,
                                                                constants53[33])
                                                                && notEquals(this.counter,
                                                                constants53[32])
                                                                && notEquals(this.counter,
                                                                constants53[7])) {
                                                            if (!notEquals(this.counter, constants53[41])
                                                                    || !notEquals(this.counter,
                                                                    constants53[3])
                                                                    || !notEquals(this.counter,
                                                                    constants53[4])
                                                                    || isEqual(this.counter,
                                                                    constants53[43])) {
                                                                subject = this;
                                                                chosenFrame = walkFrame(Clock3.frameCount);
                                                                "".length();
                                                                if (" ".length() < ((0x30 ^ 0x56 ^ (0x39 ^ 0x59)) & (129
                                                                        + 27 - 30 + 29 ^ 151 + 51 - 154 + 109
                                                                        ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                                break choose;
                                                            }
                                                            subject = this;
                                                            // Index constants53[12] would be out of range in an
                                                            // array of exactly that length, so such banks use
                                                            // frame constants53[1] instead.
                                                            if (isEqual(banks[this.counter].frames.length,
                                                                    constants53[12])) {
                                                                chosenFrame = constants53[1];
                                                                "".length();
                                                                if ("   ".length() < ((0xb7 ^ 0x85) & ~(0x51 ^ 0x63))) {
                                                                    return;
                                                                }
                                                                break choose;
                                                            }
                                                        } else {
                                                            subject = this;
                                                        }
                                                        chosenFrame = constants53[12];
                                                        "".length();
                                                        if ("   ".length() <= 0) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    subject = this;
                                                    chosenFrame = constants53[45];
                                                }
                                            }
                                            subject.frame = chosenFrame;
                                        }
                                        // Active objects get the same length guard. An index equal
                                        // to the array length is out of range, so length
                                        // constants53[12] falls back to frame constants53[1].
                                        if (isNonZero(active ? 1 : 0)
                                                && (!atLeast(MathUtil2.abs(aimX - x),
                                                constants53[52]) || !atLeast(MathUtil2.abs(aimX
                                                - x), constants53[44])
                                                || isZero(banks[this.counter].type))) {
                                            int fallbackFrame;
                                            if (isEqual(banks[this.counter].frames.length,
                                                    constants53[12])) {
                                                fallbackFrame = constants53[1];
                                                "".length();
                                                if (((0x40 ^ 0x5a) & ~(0xa0 ^ 0xba)) >= (0x95 ^ 0x91)) {
                                                    return;
                                                }
                                            } else {
                                                fallbackFrame = constants53[12];
                                            }
                                            frame = fallbackFrame;
                                        }
                                        // Active objects then replace the frame with a labels
                                        // sequence. labels is read without a check here, so it
                                        // must be non-null. animFrame advances every tick on this
                                        // path, not every constants53[19]th frame.
                                        if (isNonZero(active ? 1 : 0)) {
                                            animFrame += constants53[2];
                                            if (atLeast(MathUtil2.abs(aimX - x),
                                                    constants53[52])
                                                    && atLeast(MathUtil2.abs(aimY
                                                    - y), constants53[44])) {
                                                if (atLeast(animFrame,
                                                        banks[this.counter].labels[constants53[2]].length)) {
                                                    animFrame = constants53[1];
                                                }
                                                frame = banks[this.counter].labels[constants53[2]][animFrame];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                if (atLeast(animFrame,
                                                        banks[this.counter].labels[constants53[1]].length)) {
                                                    animFrame = constants53[1];
                                                }
                                                frame = banks[this.counter].labels[constants53[1]][animFrame];
                                            }
                                        }
                                        // Landing on frame constants53[12], constants53[45] or
                                        // constants53[47] ends the approach. The hit test below
                                        // also fires on bitCount == constants53[2], so such a
                                        // frame, or crossing the leash further down, triggers the
                                        // hit in this same tick.
                                        if (!notEquals(frame, constants53[12])
                                                || !notEquals(frame, constants53[45])
                                                || isEqual(frame, constants53[47])) {
                                            bitCount = constants53[2];
                                        }
                                        // Type 0 closes a 1/constants53[12] share of the
                                        // horizontal gap only when easeY and blinking are both set
                                        // and braking is not.
                                        if (isZero(banks[this.counter].type)
                                                && isZero(braking ? 1 : 0)
                                                && isNonZero(easeY ? 1 : 0)
                                                && isNonZero(blinking ? 1 : 0)) {
                                            x += (aimX - x) / constants53[12];
                                        }
                                        // Leash: straying more than range from homeX in either
                                        // direction ends the approach. That also fires the hit
                                        // below in this tick.
                                        if (isGreater(x,
                                                homeX
                                                + banks[this.counter].range)) {
                                            bitCount = constants53[2];
                                        }
                                        if (lessThan(x,
                                                homeX
                                                - banks[this.counter].range)) {
                                            bitCount = constants53[2];
                                        }
                                        // Bank types constants53[46] and constants53[18] also
                                        // close in vertically unless braking. Integer division
                                        // leaves a gap smaller than constants53[53].
                                        if ((!notEquals(banks[this.counter].type,
                                                constants53[46])
                                                || isEqual(banks[this.counter].type,
                                                constants53[18])) && isZero(braking ? 1 : 0)) {
                                            y += (aimY - y) / constants53[53];
                                        }
                                        // Counts ticks spent approaching. Past constants53[55],
                                        // the hit fires regardless of distance.
                                        velocityX += constants53[2];
                                        // && binds tighter than ||, so the hit fires when any one
                                        // group holds: active and within constants53[52] by
                                        // constants53[54]; within constants53[55] on both axes;
                                        // velocityX past constants53[55]; bitCount already
                                        // constants53[2]; or banks and labels present, animFrame
                                        // at labels[constants53[1]].length - constants53[19], and
                                        // kind constants53[56] or constants53[57]. Regrouping this
                                        // expression changes which objects attack.
                                        if (isNonZero(active ? 1 : 0)
                                                && lessThan(MathUtil2.abs(aimX - x),
                                                constants53[52]) && !atLeast(MathUtil2.abs(aimY
                                                - y), constants53[54])
                                                || lessThan(MathUtil2.abs(aimX - x),
                                                constants53[55]) && !atLeast(MathUtil2.abs(aimY
                                                - y), constants53[55])
                                                || !isAtMost(velocityX, constants53[55])
                                                || !notEquals(bitCount, constants53[2])
                                                || isNotNull(banks)
                                                && isNotNull(banks[this.counter].labels)
                                                && isEqual(animFrame,
                                                banks[this.counter].labels[constants53[1]].length
                                                - constants53[19])
                                                && (!notEquals(definition().kind, constants53[56])
                                                || isEqual(definition().kind, constants53[57]))) {
                                            // Set first, so every hit path below leads into the
                                            // return phase next tick.
                                            bitCount = constants53[2];
                                            if (isZero(targetMode)) {
                                                // Melee range: damage is applied and the pending
                                                // flag cleared before any kind-specific effect is
                                                // spawned.
                                                if (isNonZero(active ? 1 : 0)
                                                        && lessThan(MathUtil2.abs(aimX
                                                        - x), constants53[52])
                                                        && lessThan(MathUtil2.abs(aimY
                                                        - y), constants53[54])) {
                                                    target.receiveAttack(power, damage,
                                                            active, definition().kind);
                                                    attackPending = constants53[1] != 0;
                                                    if (isEqual(definition().kind,
                                                            constants53[21])) {
                                                        // When the target is to the right, the effect uses
                                                        // spawn; otherwise it uses spawnFacing with (byte)
                                                        // constants53[13]. The cast keeps only the low 8
                                                        // bits, so that constant must fit in a byte.
                                                        if (isGreater(target.x,
                                                                x)) {
                                                            Effects.spawn(constants53[58], x,
                                                                    y, constants53[2]);
                                                            "".length();
                                                            if ("  ".length() < 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants53[58], x,
                                                                    y, constants53[2],
                                                                    (byte) constants53[13]);
                                                            "".length();
                                                            if (-" ".length() >= 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[20])) {
                                                        if (isGreater(target.x,
                                                                x)) {
                                                            Effects.spawn(constants53[59], x,
                                                                    y, constants53[2]);
                                                            "".length();
                                                            if (-"   ".length() >= 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants53[59], x,
                                                                    y, constants53[2],
                                                                    (byte) constants53[13]);
                                                            "".length();
                                                            if (((22 + 166 - 49 + 37 ^ 30 + 124 - 130 + 138)
                                                                    & (0x88 ^ 0x93 ^ (0x5c ^ 0x55) ^ -" ".length()))
                                                                    != 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[60])) {
                                                        Effects.spawnOn(constants53[61], target,
                                                                constants53[12]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[62])) {
                                                        // For this kind the player is marked hit only when
                                                        // the target is the player, but the hit timer is
                                                        // reset whatever the target is.
                                                        if (isSame(target,
                                                                Fighter.player())) {
                                                            GameState.playerHit = constants53[2];
                                                        }
                                                        GameState.playerHitTimer = constants53[1];
                                                        // Three copies are spawned at target.x and
                                                        // ±constants53[64], all on the line homeY +
                                                        // Rules.groundOffset rather than at the target's own
                                                        // y.
                                                        Effects.spawn(constants53[63],
                                                                target.x,
                                                                homeY + Rules.groundOffset,
                                                                constants53[19]);
                                                        Effects.spawn(constants53[63],
                                                                target.x - constants53[64],
                                                                homeY + Rules.groundOffset,
                                                                constants53[19]);
                                                        Effects.spawn(constants53[63],
                                                                target.x + constants53[64],
                                                                homeY + Rules.groundOffset,
                                                                constants53[19]);
                                                        "".length();
                                                        if (" ".length() < 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[65])) {
                                                        if (isSame(target,
                                                                Fighter.player())) {
                                                            GameState.playerHit = constants53[2];
                                                            GameState.playerHitTimer = constants53[1];
                                                        }
                                                        if (isGreater(target.x,
                                                                x)) {
                                                            // height / constants53[19] is integer division and
                                                            // truncates toward zero before the offset is
                                                            // applied.
                                                            Effects.spawn(constants53[66], x,
                                                                    y - height / constants53[19]
                                                                    + constants53[18], constants53[2]);
                                                            "".length();
                                                            if (-" ".length() != -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants53[67], x,
                                                                    y - height / constants53[19]
                                                                    + constants53[18], constants53[2]);
                                                        }
                                                        Effects.spawn(constants53[68],
                                                                target.x,
                                                                target.y
                                                                - target.height / constants53[19],
                                                                constants53[19]);
                                                        Effects.spawn(constants53[68],
                                                                target.x - constants53[64],
                                                                target.y
                                                                - target.height / constants53[19],
                                                                constants53[19]);
                                                        Effects.spawn(constants53[68],
                                                                target.x + constants53[64],
                                                                target.y
                                                                - target.height / constants53[19],
                                                                constants53[19]);
                                                        "".length();
                                                        if ((0x99 ^ 0x9c) == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[69])) {
                                                        if (isGreater(target.x,
                                                                x)) {
                                                            Effects.spawn(constants53[70],
                                                                    x
                                                                    + width / constants53[19],
                                                                    y - height / constants53[19]
                                                                    - constants53[18], constants53[2]);
                                                            "".length();
                                                            if ((0x2a ^ 0x1f ^ (0x80 ^ 0xb1))
                                                                    != (117 + 86 - 147 + 105 ^ 9 + 92 - 54 + 118)) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants53[70],
                                                                    x
                                                                    - width / constants53[19],
                                                                    y - height / constants53[19]
                                                                    - constants53[18], constants53[2],
                                                                    (byte) constants53[13]);
                                                        }
                                                        Effects.spawnOn(constants53[71], target,
                                                                constants53[19]);
                                                        "".length();
                                                        if ("   ".length() > "   ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[72])) {
                                                        if (isSame(target,
                                                                Fighter.player())) {
                                                            GameState.playerHit = constants53[2];
                                                            GameState.playerHitTimer = constants53[1];
                                                        }
                                                        Effects.spawnOn(constants53[73], target,
                                                                constants53[19]);
                                                        "".length();
                                                        if (-"  ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else if (notEquals(definition().kind,
                                                            constants53[74])
                                                            && notEquals(definition().kind,
                                                            constants53[75])) {
                                                        if (notEquals(definition().kind,
                                                                constants53[76])
                                                                && notEquals(definition().kind,
                                                                constants53[77])) {
                                                            if (notEquals(definition().kind,
                                                                    constants53[78])
                                                                    && notEquals(definition().kind,
                                                                    constants53[79])) {
                                                                if (isEqual(definition().kind,
                                                                        constants53[80])) {
                                                                    if (isGreater(target.x,
                                                                            x)) {
                                                                        Effects.spawn(constants53[81],
                                                                                x + width
                                                                                / constants53[19],
                                                                                y - constants53[18],
                                                                                constants53[2]);
                                                                        "".length();
                                                                        if (" ".length() > "  ".length()) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants53[81],
                                                                                x - width
                                                                                / constants53[19],
                                                                                y - constants53[18],
                                                                                constants53[2],
                                                                                (byte) constants53[13]);
                                                                    }
                                                                    Effects.spawnOn(constants53[73],
                                                                            target, constants53[2]);
                                                                    "".length();
                                                                    if (" ".length() >= "  ".length()) {
                                                                        return;
                                                                    }
                                                                } else if (notEquals(definition().kind,
                                                                        constants53[82])
                                                                        && notEquals(definition().kind,
                                                                        constants53[83])) {
                                                                    if (isEqual(definition().kind,
                                                                            constants53[57])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[84],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[84],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if (((4 ^ 0x58 ^ (0x72 ^ 0x14)) & (0x8e ^ 0xb8
                                                                                    ^ (0xab ^ 0xa7) ^ -" ".length()))
                                                                                    == -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[56])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[59],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (((0 + 94 - 66 + 124 ^ 81 + 42 - -44 + 8)
                                                                                    & (51 + 97 - 113 + 142
                                                                                    ^ 103 + 59 - 71 + 43 ^ -" ".length()))
                                                                                    != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[59],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if (((0xae ^ 0xa2 ^ (0xda ^ 0x81)) & (0x57
                                                                                    ^ 0x1a ^ (0x2c ^ 0x36) ^ -" ".length()))
                                                                                    > " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[85])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[86],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (((0x4e ^ 0x69) & ~(0xa5 ^ 0x82)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[86],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if (-"   ".length() >= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[87])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[78],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (((0xb6 ^ 0x9c) & ~(0x16 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[78],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[88])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[58],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (-" ".length() > ((0x27 ^ 0x1f
                                                                                    ^ (0x27 ^ 0x48)) & (160 + 71 - 95 + 62
                                                                                    ^ 133 + 41 - 108 + 79 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[58],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if ("   ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[89])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[78],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if ("   ".length() != "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[78],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if ((0xaf ^ 0xab) < " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[90])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[91],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            Effects.spawn(constants53[92],
                                                                                    target.x,
                                                                                    target.y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if ((77 + 131 - 131 + 89 ^ 14 + 56 - 35 + 127)
                                                                                    < " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[91],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            Effects.spawn(constants53[92],
                                                                                    target.x,
                                                                                    target.y,
                                                                                    constants53[13]);
                                                                            "".length();
                                                                            if (((0x2f ^ 0x20 ^ (0x83 ^ 0x9c)) & (0xaa
                                                                                    ^ 0x99 ^ (3 ^ 0x20) ^ -" ".length()))
                                                                                    < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[93])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[91],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            Effects.spawn(constants53[32],
                                                                                    target.x,
                                                                                    target.y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (-"   ".length() >= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[91],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            Effects.spawn(constants53[32],
                                                                                    target.x,
                                                                                    target.y,
                                                                                    constants53[13]);
                                                                            "".length();
                                                                            if ("  ".length()
                                                                                    >= (0x1d ^ 0x18 ^ " ".length())) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Kinds constants53[82] and constants53[83] take
                                                                    // this effect pair without a player-hit mark.
                                                                    if (isGreater(target.x,
                                                                            x)) {
                                                                        Effects.spawn(constants53[84],
                                                                                x + width
                                                                                / constants53[19], y,
                                                                                constants53[2]);
                                                                        "".length();
                                                                        if ((0x6d ^ 0x2f ^ (0xf ^ 0x49))
                                                                                < (0x35 ^ 0x56 ^ (0x20 ^ 0x47))) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants53[84],
                                                                                x - width
                                                                                / constants53[19], y,
                                                                                constants53[2],
                                                                                (byte) constants53[13]);
                                                                    }
                                                                    Effects.spawnOn(constants53[71],
                                                                            target, constants53[2]);
                                                                    "".length();
                                                                    if (null != null) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Kinds constants53[78] and constants53[79] mark a
                                                                // player hit and spawn a four-way burst around the
                                                                // target.
                                                                if (isSame(target,
                                                                        Fighter.player())) {
                                                                    GameState.playerHit = constants53[2];
                                                                    GameState.playerHitTimer = constants53[1];
                                                                }
                                                                Effects.spawnOn(constants53[94],
                                                                        target, constants53[19]);
                                                                Effects.spawn(constants53[95],
                                                                        target.x
                                                                        - constants53[64],
                                                                        target.y
                                                                        - constants53[64], constants53[2]);
                                                                Effects.spawn(constants53[95],
                                                                        target.x
                                                                        + constants53[64],
                                                                        target.y
                                                                        - constants53[64], constants53[2]);
                                                                Effects.spawn(constants53[95],
                                                                        target.x
                                                                        - constants53[53],
                                                                        target.y,
                                                                        constants53[19]);
                                                                Effects.spawn(constants53[95],
                                                                        target.x
                                                                        + constants53[53],
                                                                        target.y,
                                                                        constants53[19]);
                                                                "".length();
                                                                if (-"  ".length() >= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(target.x,
                                                                    x)) {
                                                                Effects.spawn(constants53[59],
                                                                        x
                                                                        + width / constants53[19],
                                                                        y, constants53[2]);
                                                                "".length();
                                                                if ("  ".length() == ((0x84 ^ 0x92 ^ (0x53 ^ 0x4b))
                                                                        & (108 + 18 - 29 + 90 ^ 83 + 164 - 156 + 90
                                                                        ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants53[59],
                                                                        x
                                                                        - width / constants53[19],
                                                                        y, constants53[2],
                                                                        (byte) constants53[13]);
                                                            }
                                                            // Kinds constants53[76] and constants53[77] also
                                                            // spawn an effect using this object's own facing
                                                            // cast to a byte, so facing must stay within byte
                                                            // range.
                                                            Effects.spawnFacing(constants53[96], x,
                                                                    y, constants53[2],
                                                                    (byte) facing);
                                                            Effects.spawnOn(constants53[73],
                                                                    target, constants53[2]);
                                                            "".length();
                                                            if ("  ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Kinds constants53[74] and constants53[75] get the
                                                        // same player mark and four-way burst as
                                                        // constants53[78] and constants53[79].
                                                        if (isSame(target,
                                                                Fighter.player())) {
                                                            GameState.playerHit = constants53[2];
                                                            GameState.playerHitTimer = constants53[1];
                                                        }
                                                        Effects.spawnOn(constants53[94], target,
                                                                constants53[19]);
                                                        Effects.spawn(constants53[95],
                                                                target.x - constants53[64],
                                                                target.y - constants53[64],
                                                                constants53[2]);
                                                        Effects.spawn(constants53[95],
                                                                target.x + constants53[64],
                                                                target.y - constants53[64],
                                                                constants53[2]);
                                                        Effects.spawn(constants53[95],
                                                                target.x - constants53[53],
                                                                target.y, constants53[19]);
                                                        Effects.spawn(constants53[95],
                                                                target.x + constants53[53],
                                                                target.y, constants53[19]);
                                                        "".length();
                                                        if ((0x31 ^ 0x35) < ((0x79 ^ 0x4b) & ~(0x9a ^ 0xa8))) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!lessThan(MathUtil2.abs(aimX
                                                        - x), constants53[48])
                                                        || atLeast(MathUtil2.abs(aimY
                                                        - y), constants53[54])) {
                                                    // Active ranged attackers act by kind. Inactive ones
                                                    // fire a projectile on altGroupId.
                                                    if (isNonZero(active ? 1 : 0)) {
                                                        // For kinds constants53[21] and constants53[20] this
                                                        // path only spawns an effect at the target. No
                                                        // receiveAttack call is made here.
                                                        if (isEqual(definition().kind,
                                                                constants53[21])) {
                                                            if (isGreater(target.x,
                                                                    x)) {
                                                                Effects.spawn(constants53[25],
                                                                        target.x,
                                                                        target.y,
                                                                        constants53[2]);
                                                                "".length();
                                                                if ((28 + 9 - -47 + 99 ^ 65 + 47 - 77 + 144)
                                                                        != (90 + 49 - 49 + 39 ^ 13 + 109 - 40 + 51)) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants53[25],
                                                                        target.x,
                                                                        target.y,
                                                                        constants53[2], (byte) constants53[13]);
                                                                "".length();
                                                                if (((0x6a ^ 0x7c) & ~(0x38 ^ 0x2e)) >= " ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(definition().kind,
                                                                constants53[20])) {
                                                            if (isGreater(target.x,
                                                                    x)) {
                                                                Effects.spawn(constants53[4],
                                                                        target.x,
                                                                        target.y,
                                                                        constants53[2]);
                                                                "".length();
                                                                if ((0x49 ^ 0x30 ^ (0xbe ^ 0xc2)) == 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants53[4],
                                                                        target.x,
                                                                        target.y,
                                                                        constants53[2], (byte) constants53[13]);
                                                                "".length();
                                                                if (-(32 + 45 - -65 + 12 ^ 67 + 96 - 125 + 121) >= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (notEquals(definition().kind,
                                                                constants53[60])
                                                                && notEquals(definition().kind,
                                                                constants53[62])) {
                                                            if (isEqual(definition().kind,
                                                                    constants53[65])) {
                                                                // The effect is spawned first and the pending flag
                                                                // is cleared before receiveAttack. The kinds below
                                                                // that apply damage follow the same order.
                                                                Effects.spawnOn(constants53[97],
                                                                        target, constants53[19]);
                                                                attackPending = constants53[1] != 0;
                                                                target.receiveAttack(power,
                                                                        damage, active,
                                                                        definition().kind);
                                                                "".length();
                                                                if ("   ".length() == 0) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(definition().kind,
                                                                    constants53[69])) {
                                                                if (isSame(target,
                                                                        Fighter.player())) {
                                                                    GameState.playerHit = constants53[2];
                                                                    GameState.playerHitTimer = constants53[1];
                                                                }
                                                                Effects.spawnOn(constants53[98],
                                                                        target, constants53[19]);
                                                                attackPending = constants53[1] != 0;
                                                                target.receiveAttack(power,
                                                                        damage, active,
                                                                        definition().kind);
                                                                "".length();
                                                                if (-" ".length() < -" ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(definition().kind,
                                                                    constants53[72])) {
                                                                // The projectile start is offset by (facing -
                                                                // constants53[2]) × constants53[99], which is zero
                                                                // when facing equals constants53[2]. facing still
                                                                // holds last tick's value here, because it is
                                                                // updated only after the hit logic.
                                                                Projectiles.fire(x
                                                                        + (facing - constants53[2])
                                                                        * constants53[99],
                                                                        y - constants53[99],
                                                                        active, groupId,
                                                                        definition().kind, power,
                                                                        damage, target);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else if (notEquals(definition().kind,
                                                                    constants53[74])
                                                                    && notEquals(definition().kind,
                                                                    constants53[75])) {
                                                                if (notEquals(definition().kind,
                                                                        constants53[76])
                                                                        && notEquals(definition().kind,
                                                                        constants53[77])) {
                                                                    if (notEquals(definition().kind,
                                                                            constants53[78])
                                                                            && notEquals(definition().kind,
                                                                            constants53[79])) {
                                                                        if (isEqual(definition().kind,
                                                                                constants53[80])) {
                                                                            Effects.spawnOn(constants53[100],
                                                                                    target, constants53[19]);
                                                                            attackPending = constants53[1] != 0;
                                                                            target.receiveAttack(power,
                                                                                    damage, active,
                                                                                    definition().kind);
                                                                            "".length();
                                                                            if (((90 + 52 - 37 + 138 ^ 133 + 172 - 199 + 85)
                                                                                    & (0x3c ^ 0x4c ^ (0x9f ^ 0xa3)
                                                                                    ^ -" ".length())) > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else if (notEquals(definition().kind,
                                                                                constants53[82])
                                                                                && notEquals(definition().kind,
                                                                                constants53[83])) {
                                                                            if (isEqual(definition().kind,
                                                                                    constants53[57])) {
                                                                                Effects.spawn(constants53[94],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[94],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[94],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if (((0xf1 ^ 0x90) & ~(0x45 ^ 0x24))
                                                                                        >= (0x92 ^ 0x96)) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[56])) {
                                                                                Effects.spawn(constants53[101],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[101],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[101],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if (((0x78 ^ 0x7d) & ~(0x98 ^ 0x9d))
                                                                                        != ((0x37 ^ 0x73) & ~(0xf0 ^ 0xb4))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[85])) {
                                                                                Effects.spawn(constants53[58],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[58],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[58],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if ("  ".length()
                                                                                        < ((0x6c ^ 0x3d) & ~(0xdc ^ 0x8d))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[87])) {
                                                                                Effects.spawn(constants53[86],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[86],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[86],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if ((0x87 ^ 0x83) < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[88])) {
                                                                                Effects.spawn(constants53[78],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[78],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[78],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if (-" ".length() >= "   ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[89])) {
                                                                                Effects.spawn(constants53[59],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[59],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[59],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if (-(45 + 114 - 154 + 178
                                                                                        ^ 44 + 107 - 148 + 175) >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[90])) {
                                                                                Effects.spawn(constants53[102],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[102],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[102],
                                                                                        target, constants53[2]);
                                                                                Effects.spawnOn(constants53[92],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if ((4 + 19 - 2 + 109 ^ 102 + 126 - 211 + 117)
                                                                                        != (0xe7 ^ 0xc7 ^ (0x67 ^ 0x43))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[93])) {
                                                                                Effects.spawn(constants53[103],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[103],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[103],
                                                                                        target, constants53[2]);
                                                                                Effects.spawnOn(constants53[32],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if ((0x93 ^ 0x97) < (0x7d ^ 0x79)) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Effects.spawnOn(constants53[104],
                                                                                    target, constants53[2]);
                                                                            attackPending = constants53[1] != 0;
                                                                            target.receiveAttack(power,
                                                                                    damage, active,
                                                                                    definition().kind);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Projectiles.fire(x
                                                                                + (facing - constants53[2])
                                                                                * constants53[54],
                                                                                y - constants53[53],
                                                                                active, groupId,
                                                                                definition().kind,
                                                                                power, damage,
                                                                                target);
                                                                        "".length();
                                                                        if (((0x58 ^ 0x67 ^ (0xb1 ^ 0x85)) & (0x65
                                                                                ^ 0x39 ^ (0x3b ^ 0x6c) ^ -" ".length()))
                                                                                != 0) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(target,
                                                                            Fighter.player())) {
                                                                        GameState.playerHit = constants53[2];
                                                                        GameState.playerHitTimer = constants53[1];
                                                                    }
                                                                    Effects.spawnOn(constants53[105],
                                                                            target, constants53[2]);
                                                                    attackPending = constants53[1] != 0;
                                                                    target.receiveAttack(power,
                                                                            damage, active,
                                                                            definition().kind);
                                                                    "".length();
                                                                    if (-(0x72 ^ 0x6b ^ (0x4f ^ 0x53)) >= 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(target,
                                                                        Fighter.player())) {
                                                                    GameState.playerHit = constants53[2];
                                                                    GameState.playerHitTimer = constants53[1];
                                                                }
                                                                Effects.spawnOn(constants53[106],
                                                                        target, constants53[19]);
                                                                Effects.spawn(constants53[107],
                                                                        target.x
                                                                        - constants53[53],
                                                                        target.y,
                                                                        constants53[19]);
                                                                Effects.spawn(constants53[107],
                                                                        target.x
                                                                        + constants53[53],
                                                                        target.y,
                                                                        constants53[19]);
                                                                attackPending = constants53[1] != 0;
                                                                target.receiveAttack(power,
                                                                        damage, active,
                                                                        definition().kind);
                                                                "".length();
                                                                if ("  ".length() == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            Projectiles.fire(x
                                                                    + (facing - constants53[2])
                                                                    * constants53[54],
                                                                    y - constants53[53],
                                                                    active, groupId,
                                                                    definition().kind, power,
                                                                    damage, target);
                                                            "".length();
                                                            if ("   ".length() <= 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Uses altGroupId instead of groupId, and offsets y
                                                        // by facing instead of x.
                                                        Projectiles.fire(x - constants53[18],
                                                                y + facing * constants53[44],
                                                                active, altGroupId,
                                                                definition().kind, power,
                                                                damage, target);
                                                    }
                                                    // Cleared on every ranged path, including those that
                                                    // only spawned an effect.
                                                    attackPending = constants53[1] != 0;
                                                    "".length();
                                                    if ("  ".length() > (5 ^ 0x5b ^ (0xfc ^ 0xa6))) {
                                                        return;
                                                    }
                                                } else {
                                                    // Middle distance: damage with no effect. Here the
                                                    // flag is cleared after the call.
                                                    target.receiveAttack(power, damage,
                                                            active, definition().kind);
                                                    "".length();
                                                    if ("  ".length() == " ".length()) {
                                                        return;
                                                    }
                                                    attackPending = constants53[1] != 0;
                                                }
                                            } else if (notEquals(targetMode, constants53[2])) {
                                                "".length();
                                                if ((3 ^ 7) != (0x47 ^ 0x43)) {
                                                    return;
                                                }
                                            } else {
                                                // Prop mode: near the prop it is triggered directly;
                                                // otherwise a projectile is launched at it. The
                                                // active launch subtracts a further constants53[53]
                                                // from the start y.
                                                if (lessThan(MathUtil2.abs(aimX - x),
                                                        constants53[48])
                                                        && lessThan(MathUtil2.abs(aimY
                                                        - y), constants53[54])) {
                                                    prop.triggered = constants53[2] != 0;
                                                    "".length();
                                                    if ("   ".length() < 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(active ? 1 : 0)) {
                                                    Projectiles.launch(x - constants53[18],
                                                            y + facing * constants53[44]
                                                            - constants53[53], prop);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectiles.launch(x - constants53[18],
                                                            y + facing * constants53[44],
                                                            prop);
                                                }
                                                attackPending = constants53[1] != 0;
                                            }
                                        }
                                        // Facing turns toward the aim point after the hit logic,
                                        // so this tick's hits and projectiles used the previous
                                        // facing. An equal x gives constants53[13].
                                        int newFacing;
                                        if (lessThan(x, aimX)) {
                                            newFacing = constants53[2];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            newFacing = constants53[13];
                                        }
                                        facing = newFacing;
                                        "".length();
                                        if ("  ".length() == 0) {
                                            return;
                                        }
                                        break;
                                    }
                                    // Return phase for this path, with the same easing and arrival
                                    // rule as the labels path above.
                                    if (isEqual(bitCount, constants53[2])) {
                                        if (isNonZero(banks[this.counter].type)
                                                && isZero(braking ? 1 : 0)
                                                && isZero(easeY ? 1 : 0)
                                                && isZero(blinking ? 1 : 0)) {
                                            x += (homeX - x) / constants53[46];
                                            y += (homeY - y)
                                                    / constants53[46];
                                        }
                                        if (lessThan(MathUtil2.abs(homeX
                                                - x), constants53[18])
                                                && lessThan(MathUtil2.abs(homeY
                                                - y), constants53[18])) {
                                            index = constants53[19];
                                            bitCount = constants53[1];
                                            velocityX = constants53[1];
                                            "".length();
                                            if (-" ".length() > -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // With a hitStun of zero or more, this tick's hit logic is
                                // replaced by resumeIdle.
                                resumeIdle();
                                "".length();
                                if ("  ".length() == ((0xa3 ^ 0x86) & ~(0x13 ^ 0x36))) {
                                    return;
                                }
                                break;
                            }
                            // A linked or held object hands its tick to seekTarget.
                            seekTarget();
                            "".length();
                            if ("  ".length() < 0) {
                                return;
                            }
                            break;
                        }
                    case 4:
                        extra = constants53[1];
                        frame = constants53[1];
                        bitCount += constants53[2];
                        // Waits more than constants53[64] + seed % constants53[18] ticks, then
                        // subtracts constants53[19] from y and moves to state constants53[18]. A
                        // negative seed shortens the wait.
                        if (isGreater(bitCount, constants53[64] + seed % constants53[18])) {
                            y -= constants53[19];
                            index = constants53[18];
                            bitCount = constants53[1];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        break;
                    case 5:
                        {
                            advance: {
                                // A null bank or codes array throws inside this block. The
                                // exception is swallowed, only the animation step is skipped, and
                                // advanceState still runs below.
                                try {
                                    if (isZero(Clock3.frameCount % constants53[46])
                                            && isNonZero(active ? 1 : 0)) {
                                        animFrame += constants53[2];
                                        // The test is strict, so animFrame can reach codes.length
                                        // - constants53[2] before wrapping.
                                        if (isGreater(animFrame,
                                                banks[this.counter].codes.length
                                                - constants53[2])) {
                                            animFrame = constants53[1];
                                        }
                                    }
                                } catch (Exception ignored) {
                                    break advance;
                                }
                                "".length();
                                if (-" ".length() >= " ".length()) {
                                    return;
                                }
                            }
                            extra = constants53[1];
                            // advanceState runs on every tick in this state, whether or not the
                            // animation step succeeded.
                            advanceState();
                            "".length();
                            if (((0xa0 ^ 0xa6 ^ (0xaa ^ 0x9c)) & (0xea ^ 0xbc ^ (0xa ^ 0x6c) ^ -" ".length())) != 0) {
                                return;
                            }
                            break;
                        }
                    case 6:
                        extra = constants53[1];
                        // Accelerating drop toward homeY. On arrival y is clamped to homeY, so the
                        // state never ends past its home line.
                        bitCount += constants53[2];
                        y += bitCount;
                        if (atLeast(y, homeY)) {
                            y = homeY;
                            bitCount = constants53[1];
                            index = constants53[18];
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            advanceAnimation();
                            "".length();
                            if ((121 + 75 - 131 + 119 ^ 91 + 62 - 137 + 172) <= " ".length()) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            // State 8 only pins the frame; nothing here changes index.
                            frame = constants53[1];
                            "".length();
                            if (-" ".length() >= (0x39 ^ 0x3d)) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        // Plays lookupTable by frame count and returns to state constants53[0]
                        // once it yields frame constants53[2].
                        frame = lookupTable(Clock3.frameCount);
                        if (isEqual(frame, constants53[2])) {
                            index = constants53[0];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every state that breaks out of the switch. The out-of-bounds reset in
                // state 1 returns before reaching it.
                moveAndSpawn();
                // Removal needs both the removable flag and health at or below zero. The object
                // removes itself from GameState.entities during its own update. Only a positive
                // groupId is released from Board2.
                if (isNonZero(removable ? 1 : 0) && isNotPositive(health)) {
                    GameState.entities.removeElement(this);
                    "".length();
                    if (isPositive(groupId)) {
                        Board2.release(this);
                    }
                }
                // Called even for an object just removed above, with the index as this tick's
                // state logic left it.
                syncState((byte) constants53[2], index);
            }
        }
    }
}
