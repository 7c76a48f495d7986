/*
 * Runs a homing projectile as a Task on Task.defaultQueue. A static spawn method builds an
 * instance and queues it. Each update then turns the heading toward either a Sprite10 target or an
 * ItemInfo2 host and moves the missile. It leaves the queue when both offsets to its goal fall
 * under 16 or its frame counter passes 60. render draws either a tile animation chosen by variant
 * or an image region chosen by the static kind, along with the shared trail animators. Every
 * number comes from the constants table, and kind, imageId and the trail list are shared by all
 * live instances.
 */
package unnamed;

import java.util.Vector;

/**
 * Screen object queued on Task.defaultQueue that either steers toward a Sprite10 target or
 * flies back to an ItemInfo2 host, then removes itself from the queue on arrival or once its frame
 * budget runs out. Trail animators live in the static children list, which every instance shares.
 */
public final class HomingMissile extends Task {
    /**
     * Lookup table that every other member indexes instead of literals; initConstants fills it,
     * and the static block runs that before anything reads it.
     */
    private static int[] constants;
    /**
     * Per-frame bytes indexed by frameIndex; the chosen byte becomes frameCode, which render
     * multiplies by 23 when kind is above 100.
     */
    private static byte[] tableBytes;
    /**
     * Counts updates toward the limit of 60 in constants slot 17; a pursuing missile adds to it
     * twice per update, once in the steering block and once in the mode-0 branch.
     */
    private int frameCounter;
    private int frameCode;
    private int speedLimit;
    /**
     * Set only by the host constructor; the mode-1 branch of update reads its kind and level as
     * the goal and sets its enabled flag on arrival.
     */
    private ItemInfo2 host;
    private int posX;
    /**
     * Trail animators shared by all instances: each missile's update appends one when kind is
     * positive, then steps and prunes the whole list, and render draws it.
     */
    private static Vector children;
    /**
     * Indexed by frameIndex; the steering block copies the chosen entry into the static imageId
     * that render uses.
     */
    private static int[] scaleTable;
    private int posY;
    /**
     * Last value passed to spawn; being static, a later spawn changes trail choice and drawing for
     * every missile already queued. The bands are above 100, 51 to 100, 31 to 50 and 1 to 30; zero
     * or below picks nothing.
     */
    private static int kind;
    /**
     * Boundaries compared with the flight angle: entries i and i+1 bound frame i in the frame
     * lookup.
     */
    private static int[] limits;
    private boolean enabled;
    /**
     * 0 pursues the target and 1 flies to the host; any other value leaves the goal offsets at 0
     * and never triggers removal in update.
     */
    private int mode;
    private int frameIndex;
    /**
     * Movement per update in fixed point, speed times cosine (sine for velY) shifted right 10
     * bits; setHeading and the steering block recompute it.
     */
    private int velX;
    private int timer;
    /**
     * Starts from intValues slot 1 and grows by 1024 per steering update until it reaches 8192.
     */
    private short speed;
    private int velY;
    private static int imageId;
    private int variant;
    private int originY;
    /**
     * Flight angle on the same scale as TrigMath.atan2Angle; it turns toward the goal by at most
     * 15 per turn step.
     */
    private int heading;
    /**
     * Picks the starting heading in the target constructor, selects the tile-animation path in
     * render, and is handed back to the target's drawAt on arrival.
     */
    private boolean flipped;
    private Sprite10 target;

    static {
        // Must run first: every following line indexes constants, which is null until
        // initConstants fills it.
        initConstants();
        children = new Vector();
        // Slot 2 is 0 and slot 5 is 1, so these read entry 0 of intValues, byteBlobs and
        // intTable2d, and entry 1 of intTable2d for scaleTable.
        imageId = ConfigSync.intValues[constants[2]];
        tableBytes = ConfigSync.byteBlobs[constants[2]];
        scaleTable = ConfigSync.intTable2d[constants[5]];
        limits = ConfigSync.intTable2d[constants[2]];
    }

    /**
     * These one-line predicates each wrap a single comparison, and update and render build their
     * conditions from them, so a negation reads inversely: !geq(a, b) means a < b.
     */
    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    private static boolean neqZero(int i) {
        return i != 0;
    }

    private static boolean eqConst(int i, int i1) {
        return i == i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean neqConst(int i, int i1) {
        return i != i1;
    }

    private static boolean leq(int i, int i1) {
        return i <= i1;
    }

    private static boolean neqNull(Object o) {
        return o != null;
    }

    private static boolean geq(int i, int i1) {
        return i >= i1;
    }

    private static boolean lt(int i, int i1) {
        return i < i1;
    }

    /**
     * Builds a target-pursuing missile. speed is assigned before any setHeading call because
     * setHeading derives velX and velY from it. n3 is not read here, since spawn stores it in
     * kind. n4, n5 and n6 become variant, originY and speedLimit, which update hands to the
     * target's drawAt along with flipped.
     */
    private HomingMissile(int n, int n2, boolean b, short n3, int n4, final int n5, final int n6, final Sprite10 target) {
        this.speed = (short)ConfigSync.intValues[HomingMissile.constants[1]];
        this.enabled = ConfigSync.boolTable[HomingMissile.constants[2]];
        this.timer = ConfigSync.intValues[HomingMissile.constants[3]];
        this.frameCode = ConfigSync.intValues[HomingMissile.constants[2]];
        // mode comes from intValues slot 0 here, while the host constructor reads slot 8, so the
        // branch update takes depends on those stored values.
        this.mode = ConfigSync.intValues[HomingMissile.constants[2]];
        this.posX = n;
        this.posY = n2;
        this.flipped = b;
        this.variant = n4;
        this.originY = n5;
        this.speedLimit = n6;
        this.target = target;
        // With flipped set, the starting heading is timer times 90, so a timer of 2 gives 180.
        // timer then steps by 1 and goes back to intValues slot 8 once it passes 3.
        if (neqZero(b ? 1 : 0)) {
            this.setHeading(this.timer * HomingMissile.constants[4]);
            this.timer += HomingMissile.constants[5];
            if (greaterThan(this.timer, HomingMissile.constants[6])) {
                this.timer = ConfigSync.intValues[HomingMissile.constants[3]];
            }
        }
        else if (greaterThan(n, target.baseX2)) {
            this.setHeading(HomingMissile.constants[7]);
        }
        else {
            this.setHeading(HomingMissile.constants[8]);
        }
    }

    /**
     * Builds a missile that returns to host; host must be non-null, because its kind field is read
     * at once.
     */
    private HomingMissile(final int posX, final int posY, final ItemInfo2 host) {
        this.speed = (short)ConfigSync.intValues[HomingMissile.constants[1]];
        this.enabled = ConfigSync.boolTable[HomingMissile.constants[2]];
        this.timer = ConfigSync.intValues[HomingMissile.constants[3]];
        this.frameCode = ConfigSync.intValues[HomingMissile.constants[2]];
        this.mode = ConfigSync.intValues[HomingMissile.constants[3]];
        this.posX = posX;
        this.posY = posY;
        this.host = host;
        // Compares posX with host.kind, the same field update uses as the host's horizontal goal.
        if (greaterThan(posX, host.kind)) {
            this.setHeading(HomingMissile.constants[7]);
        }
        else {
            this.setHeading(HomingMissile.constants[8]);
        }
        // The heading chosen above is then replaced by intValues slot 59 and the velocity
        // recomputed, so that value sets the starting direction of host missiles.
        this.speed = (short)ConfigSync.intValues[HomingMissile.constants[1]];
        this.heading = ConfigSync.intValues[HomingMissile.constants[9]];
        this.velX = this.speed * TrigMath.cos(this.heading) >> HomingMissile.constants[0];
        this.velY = this.speed * TrigMath.sin(this.heading) >> HomingMissile.constants[0];
    }

    @Override
    public final void update() {
        // Adds one trail animator per update at the current position. Its argument depends on the
        // static kind: above 100 uses 2, 51 to 100 uses 5, 31 to 50 uses 4, and 1 to 30 uses 3.
        if (greaterThan(kind, HomingMissile.constants[10])) {
            children.addElement(new SpriteAnimator(this.posX, this.posY, HomingMissile.constants[11]));
        }
        else if (greaterThan(kind, HomingMissile.constants[12]) && leq(kind, HomingMissile.constants[10])) {
            children.addElement(new SpriteAnimator(this.posX, this.posY, HomingMissile.constants[13]));
        }
        else if (greaterThan(kind, HomingMissile.constants[14]) && leq(kind, HomingMissile.constants[12])) {
            children.addElement(new SpriteAnimator(this.posX, this.posY, HomingMissile.constants[15]));
        }
        else if (isPositive(kind) && leq(kind, HomingMissile.constants[14])) {
            children.addElement(new SpriteAnimator(this.posX, this.posY, HomingMissile.constants[6]));
        }
        // Steering block, run whenever a target exists; only the target constructor sets one.
        if (neqNull(this.target)) {
            final int n = this.target.baseX2 - this.posX;
            // The vertical goal sits half of baseY3 (a shift by 1) above the target's posY.
            final int n2 = this.target.posY - (this.target.baseY3 >> HomingMissile.constants[5]) - this.posY;
            this.frameCounter += HomingMissile.constants[5];
            // keep steering while the target is out of reach and the flight time lasts
            if ((!lt(TrigMath.absValue(n), HomingMissile.constants[16]) || geq(TrigMath.absValue(n2), HomingMissile.constants[16])) && leq(this.frameCounter, HomingMissile.constants[17])) {
                // The condition above holds while either offset is 16 or more and frameCounter is
                // at most 60. Because mode 0 also counts in its own branch, this block runs on at
                // most the first 30 updates.
                final int atan2Angle = TrigMath.atan2Angle(n, n2);
                // A turn happens when the raw, unwrapped angle difference is under 90 or the goal
                // is more than 64 away (squared distance above 4096); otherwise the heading is
                // left as is.
                if (!geq(Math.abs(atan2Angle - this.heading), HomingMissile.constants[4]) || greaterThan(n * n + n2 * n2, HomingMissile.constants[18])) {
                    // Within 15 the heading snaps to the goal; otherwise it turns 15 toward the
                    // shorter side. Example: heading 300 and goal 10 give a difference of -290,
                    // below -180, so the heading turns +15 to 315.
                    if (lt(Math.abs(atan2Angle - this.heading), HomingMissile.constants[19])) {
                        this.heading = atan2Angle;
                    }
                    else if (isNonNegative(atan2Angle - this.heading) && !geq(atan2Angle - this.heading, HomingMissile.constants[20]) || !geq(atan2Angle - this.heading, HomingMissile.constants[21])) {
                        this.heading = TrigMath.normalizeAngle(this.heading + HomingMissile.constants[19]);
                    }
                    else {
                        this.heading = TrigMath.normalizeAngle(this.heading - HomingMissile.constants[19]);
                    }
                }
                // Speed gains 1024 per update while below 8192; from 7500 one more step gives 8524
                // and growth stops.
                if (lt(this.speed, HomingMissile.constants[22])) {
                    this.speed += HomingMissile.constants[23];
                }
                this.velX = this.speed * TrigMath.cos(this.heading) >> HomingMissile.constants[0];
                this.velY = this.speed * TrigMath.sin(this.heading) >> HomingMissile.constants[0];
                // The step adds the whole remaining offset to the velocity before the 10-bit
                // shift, so each axis moves by (offset + velocity) / 1024, rounding toward
                // negative infinity. Example: n of 2048 and velX of 1024 move posX by 3.
                final int stepX = n + this.velX >> HomingMissile.constants[0];
                this.posX += stepX;
                final int stepY = n2 + this.velY >> HomingMissile.constants[0];
                this.posY += stepY;
                // The step's y is negated before the angle is taken, so the frame lookup measures
                // y the opposite way from the movement offsets.
                final int atan2Angle2 = TrigMath.atan2Angle(stepX, -stepY);
                // pick the sprite frame whose angle range holds the flight direction
                int n3 = HomingMissile.constants[2];
                int frame;
                while (true) {
                    // The scan stops before index limits.length - 1 because it reads limits[n3 +
                    // 1]; if no range matches, frame 0 is used.
                    if (geq(n3, HomingMissile.limits.length - HomingMissile.constants[5])) {
                        frame = HomingMissile.constants[2];
                        break;
                    }
                    if (!geq(atan2Angle2, HomingMissile.limits[n3]) || !leq(atan2Angle2, HomingMissile.limits[n3 + HomingMissile.constants[5]])) {
                        ++n3;
                        continue;
                    }
                    // A match at index 16 or higher also falls back to frame 0, so only frames 0
                    // to 15 are chosen. An angle equal to a shared boundary matches the lower
                    // index first.
                    int n4 = (geq(n3, HomingMissile.constants[16]) ? HomingMissile.constants[2] : n3);
                    frame = n4;
                    break;
                }
                this.frameIndex = frame;
                this.frameCode = HomingMissile.tableBytes[this.frameIndex];
                // imageId is static, so whichever steering missile updated last decides the image
                // index render uses for every missile.
                HomingMissile.imageId = HomingMissile.scaleTable[this.frameIndex];
            }
        }
        // Goal offsets for the shared turn and move below; they stay 0 when mode is neither 0 nor
        // 1.
        int n5 = HomingMissile.constants[2];
        int n6 = HomingMissile.constants[2];
        if (neqZero(this.mode)) {
            if (eqConst(this.mode, HomingMissile.constants[5])) {
                // flying back to the host: done once close enough or out of time
                n5 = this.host.kind - this.posX;
                // The host goal is host.kind across and host.level minus 10 down.
                n6 = this.host.level - HomingMissile.constants[0] - this.posY;
                this.frameCounter += HomingMissile.constants[5];
                // Close enough means both offsets are under 16; out of time means frameCounter is
                // above 60.
                if (lt(TrigMath.absValue(n5), HomingMissile.constants[16]) && !geq(TrigMath.absValue(n6), HomingMissile.constants[16]) || greaterThan(this.frameCounter, HomingMissile.constants[17])) {
                    // Constants slot 5 is 1, so this sets enabled to true. The return skips
                    // movement and trail upkeep for this update.
                    this.host.enabled = (HomingMissile.constants[5] != 0);
                    Task.defaultQueue.removeElement(this);
                    return;
                }
            }
        }
        else {
            // These offsets are taken before the half-gap jump below, so the turn and move later
            // in this update use the gap as it was before the jump.
            n5 = this.target.baseX2 - this.posX;
            n6 = this.target.posY - HomingMissile.constants[0] - this.posY;
            // This is the second increment in this update. frameCounter is 60 after update 30 and
            // 62 after update 31, which triggers removal below.
            this.frameCounter += HomingMissile.constants[5];
            // When target.state is 5 or 14, the missile jumps half the gap on each axis. Integer
            // division truncates, so a gap of 21 moves it 10 and a gap of -21 moves it -10.
            if (!neqConst(this.target.state, HomingMissile.constants[13]) || eqConst(this.target.state, HomingMissile.constants[24])) {
                this.posX += (this.target.baseX2 - this.posX) / HomingMissile.constants[11];
                this.posY += (this.target.posY - this.posY) / HomingMissile.constants[11];
            }
            // On arrival or timeout, the target's drawAt receives the originY, speedLimit, flipped
            // and variant stored by the constructor.
            if (lt(TrigMath.absValue(n5), HomingMissile.constants[16]) && !geq(TrigMath.absValue(n6), HomingMissile.constants[16]) || greaterThan(this.frameCounter, HomingMissile.constants[17])) {
                this.target.drawAt(this.originY, this.speedLimit, this.flipped, this.variant);
                Task.defaultQueue.removeElement(this);
                return;
            }
        }
        // Same turn rule as the steering block, applied to the offsets n5 and n6.
        final int atan2Angle3 = TrigMath.atan2Angle(n5, n6);
        if (!geq(Math.abs(atan2Angle3 - this.heading), HomingMissile.constants[4]) || greaterThan(n5 * n5 + n6 * n6, HomingMissile.constants[18])) {
            if (lt(Math.abs(atan2Angle3 - this.heading), HomingMissile.constants[19])) {
                this.heading = atan2Angle3;
            }
            else if (isNonNegative(atan2Angle3 - this.heading) && !geq(atan2Angle3 - this.heading, HomingMissile.constants[20]) || !geq(atan2Angle3 - this.heading, HomingMissile.constants[21])) {
                this.heading = TrigMath.normalizeAngle(this.heading + HomingMissile.constants[19]);
            }
            else {
                this.heading = TrigMath.normalizeAngle(this.heading - HomingMissile.constants[19]);
            }
        }
        // velX and velY are not recomputed after this turn, so the move uses the velocity from the
        // steering block or setHeading. Host missiles, which have no target, keep their
        // constructor velocity.
        this.posX += n5 + this.velX >> HomingMissile.constants[0];
        this.posY += n6 + this.velY >> HomingMissile.constants[0];
        // Because children is static, every queued missile steps all trail animators during its
        // own update.
        for (int i = HomingMissile.constants[2]; i < HomingMissile.children.size(); ++i) {
            final SpriteAnimator spriteAnimator = (SpriteAnimator)HomingMissile.children.elementAt(i);
            spriteAnimator.update();
            if (greaterThan(spriteAnimator.frame, HomingMissile.constants[6])) {
                // Animators past frame 3 are removed; i-- keeps the element that shifts into slot
                // i from being skipped.
                HomingMissile.children.removeElementAt(i--);
            }
        }
    }

    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        // Flipped missiles draw only a tile animation chosen by variant and never draw the trail;
        // the phase is CoreEngine.cycleCounter modulo a period that depends on the variant.
        if (neqZero(this.flipped ? 1 : 0)) {
            final int n = HomingMissile.constants[25];
            final int n2 = CoreEngine.cycleCounter % n;
            // Variant 114 uses a period of 7: phases 0 to 3 show tile 1299 and phases 4 to 6 show
            // 1307.
            if (eqConst(this.variant, HomingMissile.constants[26])) {
                if (lt(n2, HomingMissile.constants[15])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[27], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[28], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                return;
            }
            // Variant 115 cycles over 20 phases in blocks of four showing 1379, 1380, 1379 and
            // 1382; phases 16 to 19 fall through every check and draw nothing.
            if (eqConst(this.variant, HomingMissile.constants[29])) {
                final int n3 = HomingMissile.constants[30];
                final int n4 = CoreEngine.cycleCounter % n3;
                if (lt(n4, HomingMissile.constants[15])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[31], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n4, HomingMissile.constants[3])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[32], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n4, HomingMissile.constants[33])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[31], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n4, HomingMissile.constants[16])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[34], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
            }
            else if (eqConst(this.variant, HomingMissile.constants[35])) {
                final int n5 = HomingMissile.constants[36];
                final int n6 = CoreEngine.cycleCounter % n5;
                if (lt(n6, HomingMissile.constants[15])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[37], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n6, HomingMissile.constants[3])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[38], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n6, HomingMissile.constants[33])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[39], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n6, HomingMissile.constants[16])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[40], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
            }
            else if (eqConst(this.variant, HomingMissile.constants[41])) {
                final int n7 = HomingMissile.constants[30];
                final int n8 = CoreEngine.cycleCounter % n7;
                if (lt(n8, HomingMissile.constants[15])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[42], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n8, HomingMissile.constants[3])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[32], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n8, HomingMissile.constants[33])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[43], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n8, HomingMissile.constants[16])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[34], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
            }
            else if (!neqConst(this.variant, HomingMissile.constants[44]) || eqConst(this.variant, HomingMissile.constants[45])) {
                final int n9 = HomingMissile.constants[30];
                final int n10 = CoreEngine.cycleCounter % n9;
                if (lt(n10, HomingMissile.constants[15])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[42], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n10, HomingMissile.constants[3])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[32], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n10, HomingMissile.constants[33])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[43], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
                if (lt(n10, HomingMissile.constants[16])) {
                    TileMap3.drawTileFrame(scaledGraphics, HomingMissile.constants[34], this.posX, this.posY, HomingMissile.constants[2], HomingMissile.constants[6]);
                    return;
                }
            }
        }
        else {
            // Unflipped drawing picks by kind using the same bands as the trail. Only kind above
            // 100 passes frameCode times 23 as the third argument, so frameCode 2 gives 46,
            // followed by 31 and 23. Smaller kinds pass fixed 14 and 14 or 8 and 8 and ignore
            // frameCode. Kind of zero or below draws no image.
            if (greaterThan(HomingMissile.kind, HomingMissile.constants[10])) {
                scaledGraphics.drawImageRegion(Context.spriteImage, HomingMissile.constants[2], this.frameCode * HomingMissile.constants[46], HomingMissile.constants[47], HomingMissile.constants[46], HomingMissile.imageId, this.posX, this.posY, HomingMissile.constants[2]);
            }
            else if (greaterThan(HomingMissile.kind, HomingMissile.constants[12]) && leq(HomingMissile.kind, HomingMissile.constants[10])) {
                scaledGraphics.drawImageRegion(Context.spriteImage, HomingMissile.constants[2], HomingMissile.constants[2], HomingMissile.constants[24], HomingMissile.constants[24], HomingMissile.imageId, this.posX, this.posY, HomingMissile.constants[2]);
            }
            else if (greaterThan(HomingMissile.kind, HomingMissile.constants[14]) && leq(HomingMissile.kind, HomingMissile.constants[12])) {
                scaledGraphics.drawImageRegion(Context.spriteImage, HomingMissile.constants[2], HomingMissile.constants[2], HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.imageId, this.posX, this.posY, HomingMissile.constants[2]);
            }
            else if (isPositive(HomingMissile.kind) && leq(HomingMissile.kind, HomingMissile.constants[14])) {
                scaledGraphics.drawImageRegion(Context.spriteImage, HomingMissile.constants[2], HomingMissile.constants[2], HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.imageId, this.posX, this.posY, HomingMissile.constants[2]);
            }
            // Trail animators are drawn after the missile; the null check skips empty slots.
            for (int i = HomingMissile.constants[2]; i < HomingMissile.children.size(); ++i) {
                final SpriteAnimator spriteAnimator;
                if (neqNull(spriteAnimator = (SpriteAnimator)HomingMissile.children.elementAt(i))) {
                    spriteAnimator.draw(scaledGraphics);
                }
            }
        }
    }

    /**
     * Stores the short n in the static kind before queueing, so it applies to this missile and to
     * every missile already queued; the other arguments go straight to the target constructor.
     */
    public static void spawn(final int posX, final int posY, final boolean b, final short n, final int n2, final int n3, final int n4, final Sprite10 sprite10) {
        HomingMissile.kind = n;
        Task.defaultQueue.addElement(new HomingMissile(posX, posY, b, n, n2, n3, n4, sprite10));
    }

    /**
     * Leaves kind untouched, so host missiles take their trails and images from the last spawn
     * call.
     */
    public static void spawnForHost(final int posX, final int posY, final ItemInfo2 host) {
        Task.defaultQueue.addElement(new HomingMissile(posX, posY, host));
    }

    /**
     * Reads speed, so callers must set speed first; the shift by 10 divides the product by 1024,
     * rounding toward negative infinity.
     */
    private void setHeading(final int heading) {
        this.heading = heading;
        this.velX = this.speed * TrigMath.cos(heading) >> HomingMissile.constants[0];
        this.velY = this.speed * TrigMath.sin(heading) >> HomingMissile.constants[0];
    }

    private static void initConstants() {
        (HomingMissile.constants = new int[48])[0] = 10;
        HomingMissile.constants[1] = 58;
        HomingMissile.constants[2] = ((0x13 ^ 8) & ~(0xA2 ^ 0xBD));
        HomingMissile.constants[3] = 8;
        HomingMissile.constants[4] = 90;
        HomingMissile.constants[5] = " ".length();
        HomingMissile.constants[6] = "   ".length();
        HomingMissile.constants[7] = 240;
        HomingMissile.constants[8] = 300;
        HomingMissile.constants[9] = 59;
        HomingMissile.constants[10] = 100;
        HomingMissile.constants[11] = "  ".length();
        HomingMissile.constants[12] = 50;
        HomingMissile.constants[13] = 5;
        HomingMissile.constants[14] = 30;
        HomingMissile.constants[15] = 4;
        HomingMissile.constants[16] = 16;
        HomingMissile.constants[17] = 60;
        HomingMissile.constants[18] = 4096;
        HomingMissile.constants[19] = 15;
        HomingMissile.constants[20] = 180;
        HomingMissile.constants[21] = -180;
        HomingMissile.constants[22] = 8192;
        HomingMissile.constants[23] = 1024;
        HomingMissile.constants[24] = 14;
        HomingMissile.constants[25] = 7;
        HomingMissile.constants[26] = 114;
        HomingMissile.constants[27] = 1299;
        HomingMissile.constants[28] = 1307;
        HomingMissile.constants[29] = 115;
        HomingMissile.constants[30] = 20;
        HomingMissile.constants[31] = 1379;
        HomingMissile.constants[32] = 1380;
        HomingMissile.constants[33] = 12;
        HomingMissile.constants[34] = 1382;
        HomingMissile.constants[35] = 116;
        HomingMissile.constants[36] = 17;
        HomingMissile.constants[37] = 1399;
        HomingMissile.constants[38] = 1400;
        HomingMissile.constants[39] = 1401;
        HomingMissile.constants[40] = 1402;
        HomingMissile.constants[41] = 139;
        HomingMissile.constants[42] = 1459;
        HomingMissile.constants[43] = 1461;
        HomingMissile.constants[44] = 144;
        HomingMissile.constants[45] = 163;
        HomingMissile.constants[46] = 23;
        HomingMissile.constants[47] = 31;
    }
}
