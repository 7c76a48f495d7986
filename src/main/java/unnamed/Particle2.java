/*
 * Moves a particle widget from its start point toward either an AnimatedSprite3 target or a
 * TrackHeader position, then removes it from Widget.widgets when it gets close or its tick count
 * runs out. spawn and spawnBurst build instances and add them to Widget.widgets, whose update and
 * draw calls then drive each particle. Each update turns the angle toward the goal by a bounded
 * step, recomputes velocity from speed and trigonometry, and moves by a shifted fraction of the
 * remaining gap plus that velocity. On arrival, a target particle calls spawnFloatingText on its
 * target, and a track particle writes the track's reached flag. The static style, spriteTransform
 * and trailSprites are shared by every particle, so the most recent spawn and the most recent
 * direction lookup affect how all of them are drawn.
 */
package unnamed;

import java.util.Vector;

/**
 * 飞向目标的粒子。
 * 按类型绘制图块动画，或按移动方向绘制精灵并留下拖尾精灵。
 */
public final class Particle2 extends Widget {
    /**
     * Shared by every particle. Each update appends at most one AnimatedSprite, chosen by style,
     * and ages and prunes the whole list, and each non-mirrored draw paints the whole list.
     */
    private static Vector trailSprites;
    private int y;
    private AnimatedSprite3 target;
    /**
     * Multiplied by TrigUtil cos and sin to get the velocity components. update raises it by
     * constants[23] per call while it is below constants[22], so it can end up to one step past
     * that bound.
     */
    private short speed = (short) ConfigSync.intValues[Particle2.constants[1]];
    private int spriteFrame;
    /**
     * Static, so whichever particle last ran the direction lookup in update sets the transform
     * that every non-mirrored particle's draw uses.
     */
    private static int spriteTransform;
    private int type;
    private boolean mirrored;
    private int zOrder;
    /**
     * Zero makes update chase target. A value equal to constants[5] makes it chase track. Any
     * other nonzero value leaves dx and dy at constants[2], so the particle only steers and
     * drifts.
     */
    private int targetMode;
    /**
     * Kept in degrees as used by TrigUtil.atan2Degrees and normalizeDegrees. It changes by at most
     * constants[19] per steering step unless it snaps straight to the heading.
     */
    private int angle;
    private int velocityX;
    private int velocityY;
    private int directionIndex;
    /**
     * Counts update calls toward a goal. Once it passes constants[17], arrival is forced even if
     * the particle is still far away.
     */
    private int ticks;
    /**
     * Read as consecutive pairs [i, i+1] that bound the angle range for direction i, so it needs
     * at least two entries for any interval to match.
     */
    private static int[] angleBounds;
    private TrackHeader track;
    /**
     * Indexed by directionIndex, in step with directionFrames, to pick the sprite transform for
     * the current direction.
     */
    private static int[] directionTransforms;
    private static byte[] directionFrames;
    /**
     * Set only by spawn from its size argument. It selects both the trail sprite kind in update
     * and the sprite drawn in draw, for every particle, until the next spawn.
     */
    private static int style;
    /**
     * Filled by initConstants in the static block before any other static field reads it. Instance
     * field initializers also index it, which works because static initialization finishes before
     * any constructor runs.
     */
    private static int[] constants;
    private boolean active = ConfigSync.boolTable[Particle2.constants[2]];
    private int x;
    /**
     * Instance field, so it starts from the ConfigSync value in each new particle. The mirrored
     * constructor multiplies it into the starting angle.
     */
    private int spreadIndex = ConfigSync.intValues[Particle2.constants[3]];
    /**
     * Passed unchanged to the target's spawnFloatingText when the particle arrives.
     */
    private int value;

    static {
        // Must run first, because every following initializer uses constants as an index into
        // ConfigSync.
        initConstants();
        trailSprites = new Vector();
        spriteTransform = ConfigSync.intValues[Particle2.constants[2]];
        directionFrames = ConfigSync.byteBlobs[Particle2.constants[2]];
        directionTransforms = ConfigSync.intTable2d[Particle2.constants[5]];
        angleBounds = ConfigSync.intTable2d[Particle2.constants[2]];
    }

    /**
     * Plain relational helpers used by the branch conditions. Each returns exactly the Java
     * comparison of its arguments.
     */
    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    /**
     * 静态工厂：创建粒子并加入控件列表
     */
    public static void spawn(int x, int y, boolean isMirrored, short size, int delay, int originX, int zOrder, AnimatedSprite3 blinkAnim) {
        // style is static, so this size also changes the sprite and trail kind of particles
        // already alive. Arguments map in order onto the constructor: delay becomes type, originX
        // becomes value, and blinkAnim becomes target.
        Particle2.style = size;
        Widget.widgets.addElement(new Particle2(x, y, isMirrored, size, delay, originX, zOrder, blinkAnim));
    }

    /**
     * Leaves style as the last spawn set it, so this particle's sprite and trail follow whatever
     * size was spawned before.
     */
    public static void spawnBurst(int x, int y, TrackHeader track) {
        Widget.widgets.addElement(new Particle2(x, y, track));
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static void initConstants() {
        // Fixed table of 48 ints. Entries serve both as literal thresholds, shifts and tile ids,
        // and as indices into the ConfigSync arrays, so changing one entry can affect several
        // unrelated uses.
        Particle2.constants = new int[48];
        Particle2.constants[0] = 0x39 ^ 0x72 ^ (0x77 ^ 0x36);
        Particle2.constants[1] = 48 + 62 - 11 + 40 ^ 100 + 6 - -35 + 36;
        Particle2.constants[2] = (0xc0 ^ 0x90 ^ 48 + 29 - 31 + 81) & (113 + 138 - 181 + 74 ^ 138 + 160 - 295 + 188 ^ -" ".length());
        Particle2.constants[3] = 0x7a ^ 0x72;
        Particle2.constants[4] = 0xbf ^ 0xbb ^ (0x75 ^ 0x2b);
        Particle2.constants[5] = " ".length();
        Particle2.constants[6] = "   ".length();
        Particle2.constants[7] = 106 + 138 - 16 + 12;
        Particle2.constants[8] = ~0x6e53 & 0x6f7f;
        Particle2.constants[9] = 95 + 94 - 33 + 18 ^ 30 + 82 - -21 + 16;
        Particle2.constants[10] = 0x9a ^ 0xa8 ^ (0x23 ^ 0x75);
        Particle2.constants[11] = "  ".length();
        Particle2.constants[12] = 0x41 ^ 0x73;
        Particle2.constants[13] = 0xbe ^ 0x8f ^ (0x98 ^ 0xac);
        Particle2.constants[14] = 145 + 0 - -20 + 18 ^ 23 + 164 - 127 + 109;
        Particle2.constants[15] = 24 + 38 - 59 + 135 ^ 127 + 130 - 218 + 103;
        Particle2.constants[16] = " ".length() ^ (9 ^ 0x18);
        Particle2.constants[17] = 0x98 ^ 0xa4;
        Particle2.constants[18] = ~0xa9c & 0x1a9c;
        Particle2.constants[19] = 0x96 ^ 0x99;
        Particle2.constants[20] = 12 + 29 - -58 + 81;
        Particle2.constants[21] = -((0xe7 ^ 0xa2) + (21 + 95 - -21 + 14) - (149 + 74 - 94 + 63) + (127 + 135 - 150 + 40));
        Particle2.constants[22] = ~0x5dee & 0x7dee;
        Particle2.constants[23] = -(~0x2482 & 0x6fb3) & (~0x30c5 & 0x7ff5);
        Particle2.constants[24] = 0x28 ^ 0x26;
        Particle2.constants[25] = 0x68 ^ 0x6f;
        Particle2.constants[26] = 73 + 99 - 137 + 160 ^ 82 + 152 - 129 + 72;
        Particle2.constants[27] = ~0x20ec & 0x25ff;
        Particle2.constants[28] = ~0x62a4 & 0x67bf;
        Particle2.constants[29] = 42 + 108 - 43 + 135 ^ 25 + 69 - 47 + 82;
        Particle2.constants[30] = 0x14 ^ 0;
        Particle2.constants[31] = ~0x1090 & 0x15f3;
        Particle2.constants[32] = -(~0x1100 & 0x7999) & (~0x1202 & 0x7ffe);
        Particle2.constants[33] = 0x2f ^ 0x79 ^ (0x59 ^ 3);
        Particle2.constants[34] = -(~0x73c & 0x773d) & (~9 & 0x756f);
        Particle2.constants[35] = 0xc ^ 0x78;
        Particle2.constants[36] = 100 + 142 - 200 + 121 ^ 27 + 155 - 172 + 168;
        Particle2.constants[37] = -(~0x6980 & 0x7989) & (~0x6880 & 0x7dff);
        Particle2.constants[38] = ~0x5285 & 0x57fd;
        Particle2.constants[39] = -(~0x1830 & 0x38b3) & (~0x804 & 0x2dff);
        Particle2.constants[40] = ~0x6080 & 0x65fa;
        Particle2.constants[41] = 79 + 34 - -19 + 7;
        Particle2.constants[42] = ~0x624c & 0x67ff;
        Particle2.constants[43] = -(~0x1594 & 0x3ddf) & (~0x1000 & 0x3dff);
        Particle2.constants[44] = 106 + 18 - 70 + 86 + (0x9c ^ 0xac) - (0x5e ^ 0x23) + (0x30 ^ 0x61);
        Particle2.constants[45] = 115 + 124 - 113 + 37;
        Particle2.constants[46] = 0x93 ^ 0x84;
        Particle2.constants[47] = 32 + 73 - -41 + 20 ^ 16 + 140 - 123 + 152;
    }

    /**
     * 设置飞行角度，并按当前速度重算速度分量
     */
    private void setAngle(final int newAngle) {
        this.angle = newAngle;
        // velocity = speed * trig(angle) >> constants[0]. With, say, speed 8, a trig value of 100
        // and a shift of 2, the component is 800 >> 2 = 200. The arithmetic shift rounds negative
        // products toward negative infinity.
        this.velocityX = this.speed * TrigUtil.cos(newAngle) >> Particle2.constants[0];
        this.velocityY = this.speed * TrigUtil.sin(newAngle) >> Particle2.constants[0];
    }

    /**
     * 私有构造（从TrackHeader发射）
     */
    private Particle2(final int x, final int y, final TrackHeader track) {
        this.spriteFrame = ConfigSync.intValues[Particle2.constants[2]];
        this.targetMode = ConfigSync.intValues[Particle2.constants[3]];
        this.x = x;
        this.y = y;
        this.track = track;
        // Picks one of two fixed headings depending on whether the start lies right of the track's
        // posX.
        if (greaterThan(x, track.posX)) {
            this.setAngle(Particle2.constants[7]);
            "".length();
            if ((0x9b ^ 0x8d ^ (0x57 ^ 0x45)) == "   ".length()) {
                throw null;
            }
        }
        else {
            this.setAngle(Particle2.constants[8]);
        }
        // Speed, angle and both velocity components are then reassigned from ConfigSync, so the
        // heading this particle starts updating with comes from intValues[constants[9]].
        this.speed = (short)ConfigSync.intValues[Particle2.constants[1]];
        this.angle = ConfigSync.intValues[Particle2.constants[9]];
        this.velocityX = this.speed * TrigUtil.cos(this.angle) >> Particle2.constants[0];
        this.velocityY = this.speed * TrigUtil.sin(this.angle) >> Particle2.constants[0];
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private Particle2(final int x, final int y, final boolean mirrored, final short size, final int type, final int value, final int zOrder, final AnimatedSprite3 target) {
        this.spriteFrame = ConfigSync.intValues[Particle2.constants[2]];
        this.targetMode = ConfigSync.intValues[Particle2.constants[2]];
        this.x = x;
        this.y = y;
        this.mirrored = mirrored;
        this.type = type;
        this.value = value;
        this.zOrder = zOrder;
        this.target = target;
        // Mirrored particles fan out by spreadIndex instead of aiming at the target. spreadIndex
        // wraps back to its configured start once it passes constants[6].
        if (isNonZero(mirrored ? 1 : 0)) {
            this.setAngle(this.spreadIndex * Particle2.constants[4]);
            this.spreadIndex += Particle2.constants[5];
            if (greaterThan(this.spreadIndex, Particle2.constants[6])) {
                this.spreadIndex = ConfigSync.intValues[Particle2.constants[3]];
                return;
            }
        }
        else {
            // Non-mirrored particles start with one of two fixed headings, depending on which side
            // of target.baseX they start.
            if (greaterThan(x, target.baseX)) {
                this.setAngle(Particle2.constants[7]);
                return;
            }
            this.setAngle(Particle2.constants[8]);
        }
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    @Override
    public final void draw(final ScaledCanvas scaledCanvas) {
        // Mirrored particles draw a TileMap tile at their position and never draw the shared
        // trail.
        if (isNonZero(this.mirrored ? 1 : 0)) {
            final int blinkCycle = Particle2.constants[25];
            // The global frame counter modulo a cycle, so every particle of the same type blinks
            // in step.
            final int blinkPhase = ActionController2.frameIndex % blinkCycle;
            if (equal(this.type, Particle2.constants[26])) {
                if (lessThan(blinkPhase, Particle2.constants[15])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[27], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[28], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
            }
            else if (equal(this.type, Particle2.constants[29])) {
                final int frameCycle = Particle2.constants[30];
                final int framePhase = ActionController2.frameIndex % frameCycle;
                if (lessThan(framePhase, Particle2.constants[15])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[31], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[3])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[32], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[33])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[31], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[16])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[34], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
            }
            else if (equal(this.type, Particle2.constants[35])) {
                final int frameCycle = Particle2.constants[36];
                final int framePhase = ActionController2.frameIndex % frameCycle;
                if (lessThan(framePhase, Particle2.constants[15])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[37], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[3])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[38], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[33])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[39], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[16])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[40], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
            }
            else if (equal(this.type, Particle2.constants[41])) {
                final int frameCycle = Particle2.constants[30];
                final int framePhase = ActionController2.frameIndex % frameCycle;
                if (lessThan(framePhase, Particle2.constants[15])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[42], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[3])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[32], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[33])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[43], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[16])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[34], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
            }
            else if (!notEqual(this.type, Particle2.constants[44]) || equal(this.type, Particle2.constants[45])) {
                final int frameCycle = Particle2.constants[30];
                final int framePhase = ActionController2.frameIndex % frameCycle;
                if (lessThan(framePhase, Particle2.constants[15])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[42], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[3])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[32], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[33])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[43], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
                else if (lessThan(framePhase, Particle2.constants[16])) {
                    TileMap.drawTileLayer(scaledCanvas, Particle2.constants[34], this.x, this.y, Particle2.constants[2], Particle2.constants[6]);
                }
            }
            "".length();
            if ("  ".length() < -" ".length()) {
                return;
            }
        }
        else {
            // The sprite is chosen by four style bands: above constants[10], then (constants[12],
            // constants[10]], then (constants[14], constants[12]], then (0, constants[14]]. A
            // style of zero or below draws no sprite but still draws the trail.
            if (greaterThan(Particle2.style, Particle2.constants[10])) {
                // Only this band offsets a drawSprite argument by spriteFrame times constants[46],
                // so only here does the direction chosen in update select the frame.
                scaledCanvas.drawSprite(Registry.sprite, Particle2.constants[2], this.spriteFrame * Particle2.constants[46], Particle2.constants[47], Particle2.constants[46], Particle2.spriteTransform, this.x, this.y, Particle2.constants[2]);
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            }
            else if (greaterThan(Particle2.style, Particle2.constants[12]) && lessOrEqual(Particle2.style, Particle2.constants[10])) {
                scaledCanvas.drawSprite(Registry.sprite, Particle2.constants[2], Particle2.constants[2], Particle2.constants[24], Particle2.constants[24], Particle2.spriteTransform, this.x, this.y, Particle2.constants[2]);
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
            else if (greaterThan(Particle2.style, Particle2.constants[14]) && lessOrEqual(Particle2.style, Particle2.constants[12])) {
                scaledCanvas.drawSprite(Registry.sprite, Particle2.constants[2], Particle2.constants[2], Particle2.constants[3], Particle2.constants[3], Particle2.spriteTransform, this.x, this.y, Particle2.constants[2]);
                "".length();
                if (null != null) {
                    return;
                }
            }
            else if (isPositive(Particle2.style) && lessOrEqual(Particle2.style, Particle2.constants[14])) {
                scaledCanvas.drawSprite(Registry.sprite, Particle2.constants[2], Particle2.constants[2], Particle2.constants[3], Particle2.constants[3], Particle2.spriteTransform, this.x, this.y, Particle2.constants[2]);
            }
            // The list is shared, so each non-mirrored particle paints every trail sprite,
            // including those left by other particles. Null entries are skipped.
            for (int i = Particle2.constants[2]; lessThan(i, Particle2.trailSprites.size()); ++i) {
                AnimatedSprite animatedSprite;
                if (notNull(animatedSprite = (AnimatedSprite)Particle2.trailSprites.elementAt(i))) {
                    animatedSprite.draw(scaledCanvas);
                }
                "".length();
                if ("  ".length() < 0) {
                    return;
                }
            }
        }
    }

    /**
     * 帧更新：留下拖尾精灵，转向目标并前进，到达或超时后移除自身。
     */
    @Override
    public final void update() {
        // Uses the same style bands as draw. Each band passes its own third argument to
        // AnimatedSprite, and a style of zero or below adds no trail sprite.
        if (greaterThan(Particle2.style, Particle2.constants[10])) {
            final AnimatedSprite animatedSprite = new AnimatedSprite(this.x, this.y, Particle2.constants[11]);
            Particle2.trailSprites.addElement(animatedSprite);
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (greaterThan(Particle2.style, Particle2.constants[12]) && lessOrEqual(Particle2.style, Particle2.constants[10])) {
            final AnimatedSprite animatedSprite2 = new AnimatedSprite(this.x, this.y, Particle2.constants[13]);
            Particle2.trailSprites.addElement(animatedSprite2);
            "".length();
            if ("   ".length() > (0x74 ^ 0x70)) {
                return;
            }
        }
        else if (greaterThan(Particle2.style, Particle2.constants[14]) && lessOrEqual(Particle2.style, Particle2.constants[12])) {
            final AnimatedSprite animatedSprite3 = new AnimatedSprite(this.x, this.y, Particle2.constants[15]);
            Particle2.trailSprites.addElement(animatedSprite3);
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isPositive(Particle2.style) && lessOrEqual(Particle2.style, Particle2.constants[14])) {
            final AnimatedSprite animatedSprite4 = new AnimatedSprite(this.x, this.y, Particle2.constants[6]);
            Particle2.trailSprites.addElement(animatedSprite4);
        }
        // Runs whenever target is non-null, before and in addition to the targetMode movement
        // below, so a particle built with a target can move twice in one update.
        if (notNull(this.target)) {
            final int toTargetX = this.target.baseX - this.x;
            // Aims above baseY2 by an amount derived from the target's height, unlike the branch
            // further down, which subtracts constants[0].
            final int toTargetY = this.target.baseY2 - (this.target.height >> Particle2.constants[5]) - this.y;
            this.ticks += Particle2.constants[5];
            // Homing continues only while the particle is outside the square of half-width
            // constants[16] around the aim point on at least one axis and ticks has not passed
            // constants[17].
            if ((!lessThan(TrigUtil.absValue(toTargetX), Particle2.constants[16]) || greaterOrEqual(TrigUtil.absValue(toTargetY), Particle2.constants[16])) && lessOrEqual(this.ticks, Particle2.constants[17])) {
                int heading;
                // Steers only when the heading differs by less than constants[4], or when the
                // squared distance exceeds constants[18]. Otherwise a close particle facing far
                // off keeps its angle.
                if (!greaterOrEqual(Math.abs((heading = TrigUtil.atan2Degrees(toTargetX, toTargetY)) - this.angle), Particle2.constants[4]) || greaterThan(toTargetX * toTargetX + toTargetY * toTargetY, Particle2.constants[18])) {
                    // A difference smaller than one step snaps straight to the heading. With, say,
                    // a step of 10 and a difference of 6, angle becomes the heading.
                    if (lessThan(Math.abs(heading - this.angle), Particle2.constants[19])) {
                        this.angle = heading;
                        "".length();
                        if (" ".length() < " ".length()) {
                            return;
                        }
                    }
                    else if (isNonNegative(heading - this.angle) && !greaterOrEqual(heading - this.angle, Particle2.constants[20]) || !greaterOrEqual(heading - this.angle, Particle2.constants[21])) {
                        this.angle = TrigUtil.normalizeDegrees(this.angle + Particle2.constants[19]);
                    }
                    else {
                        this.angle = TrigUtil.normalizeDegrees(this.angle - Particle2.constants[19]);
                        "".length();
                        if (-(82 + 124 - 124 + 66 ^ 54 + 46 - 98 + 143) >= 0) {
                            return;
                        }
                    }
                }
                // speed is a short, so += narrows the sum back to short.
                if (lessThan(this.speed, Particle2.constants[22])) {
                    this.speed += Particle2.constants[23];
                }
                this.velocityX = this.speed * TrigUtil.cos(this.angle) >> Particle2.constants[0];
                this.velocityY = this.speed * TrigUtil.sin(this.angle) >> Particle2.constants[0];
                // Each step is (remaining gap + velocity) >> constants[0], so moves shrink as the
                // gap closes. A small negative sum still yields a step of -1 because the shift
                // rounds down.
                final int stepX = toTargetX + this.velocityX >> Particle2.constants[0];
                this.x += stepX;
                final int stepY = toTargetY + this.velocityY >> Particle2.constants[0];
                this.y += stepY;
                // The vertical step is negated here, while the atan2Degrees call above takes
                // toTargetY as it is.
                final int moveAngle = TrigUtil.atan2Degrees(stepX, -stepY);
                // 按移动角度查找所在的方向区间，决定精灵帧与变换
                int bound = Particle2.constants[2];
                int direction;
                while (true) {
                    // If no interval contains moveAngle, the scan stops one short of the array's
                    // end and falls back to direction constants[2].
                    if (greaterOrEqual(bound, Particle2.angleBounds.length - Particle2.constants[5])) {
                        direction = Particle2.constants[2];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                        break;
                    }
                    // Both bounds are inclusive, so an angle equal to a shared bound matches the
                    // lower-indexed interval first.
                    if (!greaterOrEqual(moveAngle, Particle2.angleBounds[bound])
                            || !lessOrEqual(moveAngle, Particle2.angleBounds[bound + Particle2.constants[5]])) {
                        bound++;
                        "".length();
                        if (((0xee ^ 0xa3 ^ (0x2d ^ 0x6f)) & (0x7f ^ 0x10 ^ (0xd4 ^ 0xb4) ^ -" ".length())) != 0) {
                            return;
                        }
                        continue;
                    }
                    int matched;
                    // Interval indexes from constants[16] upward fold back to constants[2], so the
                    // last intervals reuse the first direction's frame.
                    if (greaterOrEqual(bound, Particle2.constants[16])) {
                        matched = Particle2.constants[2];
                        "".length();
                        if (((0x14 ^ 3 ^ (0xe1 ^ 0xb7)) & (79 + 17 - 91 + 228 ^ 115 + 52 - 146 + 147 ^ -" ".length()))
                                == "  ".length()) {
                            return;
                        }
                    }
                    else {
                        matched = bound;
                    }
                    direction = matched;
                    "".length();
                    if (((0x4f ^ 0x38 ^ (0x7d ^ 0x58)) & (0x70 ^ 0x61 ^ (0x1e ^ 0x5d) ^ -" ".length()))
                            >= (0x3c ^ 0x13 ^ (0x83 ^ 0xa8))) {
                        return;
                    }
                    break;
                }
                this.directionIndex = direction;
                this.spriteFrame = Particle2.directionFrames[this.directionIndex];
                // Written to the static field, so it changes the transform for every non-mirrored
                // particle's next draw.
                Particle2.spriteTransform = Particle2.directionTransforms[this.directionIndex];
            }
        }
        // These starting values stay in place when targetMode matches neither branch below.
        int dx = Particle2.constants[2];
        int dy = Particle2.constants[2];
        if (isNonZero(this.targetMode)) {
            if (equal(this.targetMode, Particle2.constants[5])) {
                dx = this.track.posX - this.x;
                dy = this.track.posY - Particle2.constants[0] - this.y;
                this.ticks += Particle2.constants[5];
                // Arrives when inside the square of half-width constants[16] on both axes, or when
                // ticks passes constants[17]. It then writes the track's reached flag, leaves the
                // widget list, and returns, so the trail is not aged on that tick.
                if (lessThan(TrigUtil.absValue(dx), Particle2.constants[16]) && !greaterOrEqual(TrigUtil.absValue(dy), Particle2.constants[16]) || greaterThan(this.ticks, Particle2.constants[17])) {
                    this.track.reached = Particle2.constants[5] != 0;
                    Widget.widgets.removeElement(this);
                    "".length();
                    return;
                }
            }
        }
        else {
            // No null check here, so a particle with targetMode zero needs a non-null target.
            dx = this.target.baseX - this.x;
            dy = this.target.baseY2 - Particle2.constants[0] - this.y;
            this.ticks += Particle2.constants[5];
            // While the target's state equals constants[13] or constants[24], the particle also
            // closes a 1/constants[11] share of the gap to baseY2. Integer division truncates
            // toward zero, so gaps smaller than the divisor add nothing.
            if (!notEqual(this.target.state, Particle2.constants[13]) || equal(this.target.state, Particle2.constants[24])) {
                this.x += (this.target.baseX - this.x) / Particle2.constants[11];
                this.y += (this.target.baseY2 - this.y) / Particle2.constants[11];
            }
            if (lessThan(TrigUtil.absValue(dx), Particle2.constants[16]) && !greaterOrEqual(TrigUtil.absValue(dy), Particle2.constants[16]) || greaterThan(this.ticks, Particle2.constants[17])) {
                // Hands value, zOrder, mirrored and type back to the target before leaving the
                // widget list.
                this.target.spawnFloatingText(this.value, this.zOrder, this.mirrored, this.type);
                Widget.widgets.removeElement(this);
                "".length();
                return;
            }
        }
        int heading;
        // Same steering rule as in the homing block above, here using the targetMode dx and dy.
        if (!greaterOrEqual(Math.abs((heading = TrigUtil.atan2Degrees(dx, dy)) - this.angle), Particle2.constants[4]) || greaterThan(dx * dx + dy * dy, Particle2.constants[18])) {
            if (lessThan(Math.abs(heading - this.angle), Particle2.constants[19])) {
                this.angle = heading;
                "".length();
                if ((1 + 80 - 44 + 112 ^ 58 + 28 - -23 + 36) < (0x5c ^ 0x1c ^ (0x6 ^ 0x42))) {
                    return;
                }
            }
            else if (isNonNegative(heading - this.angle) && !greaterOrEqual(heading - this.angle, Particle2.constants[20]) || !greaterOrEqual(heading - this.angle, Particle2.constants[21])) {
                this.angle = TrigUtil.normalizeDegrees(this.angle + Particle2.constants[19]);
            }
            else {
                this.angle = TrigUtil.normalizeDegrees(this.angle - Particle2.constants[19]);
                "".length();
                if ((0x6e ^ 0x6a) < 0) {
                    return;
                }
            }
        }
        // velocityX and velocityY are recomputed only in setAngle and in the homing block. A
        // particle with no target therefore keeps its constructor velocity while angle changes.
        dx = dx + this.velocityX >> Particle2.constants[0];
        this.x += dx;
        // dx is reused to hold the vertical step.
        dx = dy + this.velocityY >> Particle2.constants[0];
        this.y += dx;
        // Every particle's update ages every shared trail sprite, so with N particles alive each
        // trail sprite advances N frames per tick. A sprite is dropped once its frameIndex passes
        // constants[6], and --i revisits the slot that removal shifted down.
        for (int i = Particle2.constants[2]; lessThan(i, Particle2.trailSprites.size()); ++i) {
            AnimatedSprite trailSprite;
            (trailSprite = (AnimatedSprite)Particle2.trailSprites.elementAt(i)).update();
            if (greaterThan(trailSprite.frameIndex, Particle2.constants[6])) {
                Particle2.trailSprites.removeElementAt(i);
                --i;
            }
            "".length();
            if ((0xc3 ^ 0xa3 ^ (0x39 ^ 0x5d)) <= 0) {
                return;
            }
        }
    }

    /**
     * Returns whether n differs from zero. It is applied to the mirrored flag after converting it
     * to 1 or 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Inclusive upper-bound check used by the style bands and the angle-interval scan.
     */
    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }
}
