/*
 * Moves and draws a homing shot that flies either toward an arena unit (Unit2) or toward a target
 * record (Record3), then removes itself from Entity.rootList on arrival or timeout. Each update
 * steers the heading a bounded step toward the goal, moves by the goal offset plus a velocity, and
 * checks a 16-unit hit box and a 60-tick age limit. Trail sprites go into a static Vector that
 * every live projectile advances and, for non-player shots, draws. The static shotType, set on
 * each arena spawn, and the static spriteId are shared by all instances, so the latest spawn or
 * update affects every shot.
 */
package unnamed;

import java.util.Vector;

public final class Projectile6
        extends Entity {
    /**
     * Compared with 114, 115, 116, 139, 144 and 163 in render to pick a player-shot animation;
     * also passed through to Unit2.applyHit.
     */
    private int variant;
    private boolean fromPlayer;
    private int ownerId;
    private static byte[] frameBytes;
    private int startX;
    private int deltaX;
    /**
     * Current direction of travel; update compares it with ±180 bounds to turn the shorter way
     * round.
     */
    private int heading;
    /**
     * Row of the sprite sheet for non-player shots, copied from frameBytes for the chosen
     * frameSlot.
     */
    private int frameIndex;
    /**
     * Counts update steps toward the 60-tick limit; in arena mode with a non-null arena it grows
     * by 2 per update, since both steering blocks add 1.
     */
    private int ageTicks;
    /**
     * deltaX and deltaY are speed times cos or sin of heading, shifted right by 10.
     */
    private int deltaY;
    /**
     * 1 means chase target and report the hit through target.hit; 0 means chase arena and call
     * applyHit; other nonzero values skip both hit checks.
     */
    private int homingMode;
    private int posX;
    private int posY;
    private Unit2 arena;
    /**
     * Index into frameBytes and spriteTable chosen by the movement-direction search in update.
     */
    private int frameSlot;
    /**
     * Read fresh from ConfigSync.intValues[8] in each constructor, so the increment in the player
     * branch only changes this instance.
     */
    private int timer;
    /**
     * Static, so the last frame chosen by any projectile applies to every non-player shot that
     * render draws.
     */
    private static int spriteId;
    private static int[] spriteTable;
    private static int[] frameSteps;
    private Record3 target;
    private short speed;
    /**
     * Trail sprites shared by all projectiles; update adds one per call according to shotType and
     * advances them all.
     */
    private static Vector effects;
    /**
     * Static band selector: above 100, 51 to 100, 31 to 50, or 1 to 30; 0 or less spawns no trail
     * and draws no body.
     */
    private static int shotType;
    private boolean enabled;
    /**
     * Filled by initConstants, which the static block calls first because every later initializer
     * indexes this array.
     */
    private static int[] constants;

    static {
        Projectile6.initConstants();
        Projectile6.effects = new Vector();
        // Index 2 is 0, so these read slot 0 of intValues, byteBlobs and intTable2d; spriteTable
        // uses slot 1.
        Projectile6.spriteId = ConfigSync.intValues[Projectile6.constants[2]];
        Projectile6.frameBytes = ConfigSync.byteBlobs[Projectile6.constants[2]];
        Projectile6.spriteTable = ConfigSync.intTable2d[Projectile6.constants[5]];
        Projectile6.frameSteps = ConfigSync.intTable2d[Projectile6.constants[2]];
    }

    /**
     * Arena-mode constructor; homingMode comes from intValues[0] and type is not stored here,
     * since spawnInArena writes it to the static shotType.
     */
    private Projectile6(int x, int y, boolean fromPlayer, short type, int variant, int startX, int ownerId, Unit2 arena) {
        this.speed = (short) ConfigSync.intValues[Projectile6.constants[1]];
        this.enabled = ConfigSync.boolTable[Projectile6.constants[2]];
        this.timer = ConfigSync.intValues[Projectile6.constants[3]];
        this.frameIndex = ConfigSync.intValues[Projectile6.constants[2]];
        this.homingMode = ConfigSync.intValues[Projectile6.constants[2]];
        this.posX = x;
        this.posY = y;
        this.fromPlayer = fromPlayer;
        this.variant = variant;
        this.startX = startX;
        this.ownerId = ownerId;
        this.arena = arena;
        if (fromPlayer) {
            // Player shots take heading timer*90, so the heading moves on by 90 each time the
            // timer advances; the timer resets after it passes 3, and the early return skips that
            // reset while it is 3 or less.
            this.setHeading(this.timer * Projectile6.constants[4]);
            this.timer += Projectile6.constants[5];
            if (!Projectile6.isGreater(this.timer, Projectile6.constants[6])) return;
            this.timer = ConfigSync.intValues[Projectile6.constants[3]];
        } else {
            // Enemy shots start at heading 240 when they lie to the right of the arena unit, else
            // 300.
            if (Projectile6.isGreater(x, arena.posX)) {
                this.setHeading(Projectile6.constants[7]);
            } else {
                this.setHeading(Projectile6.constants[8]);
            }
        }
    }

    /**
     * Sets shotType before adding the shot, so the new type governs trail and body drawing for all
     * live projectiles from the next tick on.
     */
    public static void spawnInArena(int x, int y, boolean fromPlayer, short type, int variant, int startX, int ownerId, Unit2 arena) {
        Projectile6.shotType = type;
        Entity.rootList.addElement(new Projectile6(x, y, fromPlayer, type, variant, startX, ownerId, arena));
    }

    private void setHeading(int newHeading) {
        this.heading = newHeading;
        // Shift by 10 divides by 1024 rounding toward negative infinity; with the starting speed
        // 58, deltaX is 58*cos(h)>>10.
        this.deltaX = this.speed * MathUtils.cos(newHeading) >> Projectile6.constants[0];
        this.deltaY = this.speed * MathUtils.sin(newHeading) >> Projectile6.constants[0];
    }

    @Override
    public final void update() {
        // Each band adds one Sprite7 at the current position, built with 2, 5, 4 or 3 from highest
        // to lowest band.
        if (Projectile6.isGreater(Projectile6.shotType, Projectile6.constants[10])) {
            Sprite7 sFX = new Sprite7(this.posX, this.posY, Projectile6.constants[11]);
            effects.addElement(sFX);
        } else if (Projectile6.isGreater(Projectile6.shotType, Projectile6.constants[12]) && Projectile6.isAtMost(Projectile6.shotType, Projectile6.constants[10])) {
            Sprite7 sFX = new Sprite7(this.posX, this.posY, Projectile6.constants[13]);
            effects.addElement(sFX);
        } else if (Projectile6.isGreater(Projectile6.shotType, Projectile6.constants[14]) && Projectile6.isAtMost(Projectile6.shotType, Projectile6.constants[12])) {
            Sprite7 sFX = new Sprite7(this.posX, this.posY, Projectile6.constants[15]);
            effects.addElement(sFX);
        } else if (Projectile6.isPositive(Projectile6.shotType) && Projectile6.isAtMost(Projectile6.shotType, Projectile6.constants[14])) {
            Sprite7 sFX = new Sprite7(this.posX, this.posY, Projectile6.constants[6]);
            effects.addElement(sFX);
        }
        if (Projectile6.isNotNull(this.arena)) {
            int dx = this.arena.posX - this.posX;
            // Aims at a point above the arena unit's posY by half of anchorX.
            int dy = this.arena.posY - (this.arena.anchorX >> Projectile6.constants[5]) - this.posY;
            this.ageTicks += Projectile6.constants[5];
            // Steers only while the shot is outside the 16-unit box on either axis and ageTicks is
            // at most 60.
            if ((!Projectile6.isLess(MathUtils.abs(dx), Projectile6.constants[16]) || Projectile6.isAtLeast(MathUtils.abs(dy), Projectile6.constants[16])) && Projectile6.isAtMost(this.ageTicks, Projectile6.constants[17])) {
                int desired = MathUtils.atan2(dx, dy);
                // Turn toward the desired angle by at most a fixed step per tick
                if (!Projectile6.isAtLeast(Math.abs(desired - this.heading), Projectile6.constants[4]) || Projectile6.isGreater(dx * dx + dy * dy, Projectile6.constants[18])) {
                    // Turning happens only when the angle gap is under 90 or the squared distance
                    // exceeds 4096, that is, over 64 units; a gap under 15 snaps straight to the
                    // desired angle.
                    if (Projectile6.isLess(Math.abs(desired - this.heading), Projectile6.constants[19])) {
                        this.heading = desired;
                    } else if ((Projectile6.isNonNegative(desired - this.heading) && !Projectile6.isAtLeast(desired - this.heading, Projectile6.constants[20])) || !Projectile6.isAtLeast(desired - this.heading, Projectile6.constants[21])) {
                        this.heading = MathUtils.normalizeAngle(this.heading + Projectile6.constants[19]);
                    } else {
                        this.heading = MathUtils.normalizeAngle(this.heading - Projectile6.constants[19]);
                    }
                }
                // Speed ramps by 1024 per steering tick from 58 and stops after 8 steps at 8250,
                // the first value not below 8192.
                if (Projectile6.isLess(this.speed, Projectile6.constants[22])) {
                    this.speed = (short) (this.speed + Projectile6.constants[23]);
                }
                this.deltaX = this.speed * MathUtils.cos(this.heading) >> Projectile6.constants[0];
                this.deltaY = this.speed * MathUtils.sin(this.heading) >> Projectile6.constants[0];
                // Addition binds before the shift, so the step is (offset+velocity)>>10; e.g. dx
                // 2048 and deltaX 0 moves 2 units.
                int moveX = dx + this.deltaX >> Projectile6.constants[0];
                this.posX += moveX;
                int moveY = dy + this.deltaY >> Projectile6.constants[0];
                this.posY += moveY;
                // The y step is negated before atan2 so the frame search uses screen-up as
                // positive y.
                int velAngle = MathUtils.atan2(moveX, -moveY);
                // Pick the animation frame whose angle range contains the movement direction
                int best = Projectile6.constants[2];
                int k = Projectile6.constants[2];
                // Tests each adjacent pair of frameSteps as an inclusive angle range; a match at
                // index 16 or above, or no match, leaves frame 0.
                while (Projectile6.isLess(k, Projectile6.frameSteps.length - Projectile6.constants[5])) {
                    if (Projectile6.isAtLeast(velAngle, Projectile6.frameSteps[k]) && Projectile6.isAtMost(velAngle, Projectile6.frameSteps[k + Projectile6.constants[5]])) {
                        best = Projectile6.isAtLeast(k, Projectile6.constants[16]) ? Projectile6.constants[2] : k;
                        break;
                    }
                    ++k;
                }
                this.frameSlot = best;
                this.frameIndex = Projectile6.frameBytes[this.frameSlot];
                Projectile6.spriteId = Projectile6.spriteTable[this.frameSlot];
            }
        }
        int offsetX = Projectile6.constants[2];
        int offsetY = Projectile6.constants[2];
        // Target mode aims 10 above target.posY and measures x against target.index.
        if (Projectile6.isNonZero(this.homingMode)) {
            if (Projectile6.isEqual(this.homingMode, Projectile6.constants[5])) {
                offsetX = this.target.index - this.posX;
                offsetY = this.target.posY - Projectile6.constants[0] - this.posY;
                this.ageTicks += Projectile6.constants[5];
                if ((Projectile6.isLess(MathUtils.abs(offsetX), Projectile6.constants[16]) && !Projectile6.isAtLeast(MathUtils.abs(offsetY), Projectile6.constants[16])) || Projectile6.isGreater(this.ageTicks, Projectile6.constants[17])) {
                    // Sets hit to true (1 != 0) before the shot removes itself, and the return
                    // skips the rest of the update.
                    this.target.hit = Projectile6.constants[5] != 0;
                    Entity.rootList.removeElement(this);
                    return;
                }
            }
        } else {
            offsetX = this.arena.posX - this.posX;
            offsetY = this.arena.posY - Projectile6.constants[0] - this.posY;
            this.ageTicks += Projectile6.constants[5];
            // While the arena unit's state is 5 or 14 the shot also closes half the remaining
            // distance each tick, e.g. 40 units off becomes 20.
            if (!Projectile6.isNotEqual(this.arena.state, Projectile6.constants[13]) || Projectile6.isEqual(this.arena.state, Projectile6.constants[24])) {
                this.posX += (this.arena.posX - this.posX) / Projectile6.constants[11];
                this.posY += (this.arena.posY - this.posY) / Projectile6.constants[11];
            }
            // Reaching within 16 on both axes, or passing 60 ticks, delivers the hit through
            // applyHit with the spawn data.
            if ((Projectile6.isLess(MathUtils.abs(offsetX), Projectile6.constants[16]) && !Projectile6.isAtLeast(MathUtils.abs(offsetY), Projectile6.constants[16])) || Projectile6.isGreater(this.ageTicks, Projectile6.constants[17])) {
                this.arena.applyHit(this.startX, this.ownerId, this.fromPlayer, this.variant);
                Entity.rootList.removeElement(this);
                return;
            }
        }
        // Same bounded-turn rule as the arena block above, applied to the offset measured in this
        // phase.
        int desired = MathUtils.atan2(offsetX, offsetY);
        if (!Projectile6.isAtLeast(Math.abs(desired - this.heading), Projectile6.constants[4]) || Projectile6.isGreater(offsetX * offsetX + offsetY * offsetY, Projectile6.constants[18])) {
            if (Projectile6.isLess(Math.abs(desired - this.heading), Projectile6.constants[19])) {
                this.heading = desired;
            } else if ((Projectile6.isNonNegative(desired - this.heading) && !Projectile6.isAtLeast(desired - this.heading, Projectile6.constants[20])) || !Projectile6.isAtLeast(desired - this.heading, Projectile6.constants[21])) {
                this.heading = MathUtils.normalizeAngle(this.heading + Projectile6.constants[19]);
            } else {
                this.heading = MathUtils.normalizeAngle(this.heading - Projectile6.constants[19]);
            }
        }
        // This move uses deltaX and deltaY as last computed, so in target mode they keep their
        // constructor values.
        int moveX = offsetX + this.deltaX >> Projectile6.constants[0];
        this.posX += moveX;
        int moveY = offsetY + this.deltaY >> Projectile6.constants[0];
        this.posY += moveY;
        int i = Projectile6.constants[2];
        // effects is shared, so every live projectile updates every effect each tick. An effect
        // past stage 3 is removed, and the one that shifts into slot i is taken next.
        while (Projectile6.isLess(i, effects.size())) {
            Sprite7 sFX = (Sprite7) effects.elementAt(i);
            sFX.advance();
            // The decrement offsets the increment below so index i is checked again after removal.
            if (Projectile6.isGreater(sFX.frame, Projectile6.constants[6])) {
                effects.removeElementAt(i);
                --i;
            }
            ++i;
        }
    }

    @Override
    public final void render(ScaledRenderer renderer) {
        // Player shots loop an animation on GameLoop.frameCounter and return early, so they never
        // draw the shared trail list.
        if (this.fromPlayer) {
            int cycle = Projectile6.constants[25];
            int mod = GameLoop.frameCounter % cycle;
            // Variant 114 uses a 7-frame cycle: record 1299 for phases 0 to 3, record 1307 for 4
            // to 6.
            if (Projectile6.isEqual(this.variant, Projectile6.constants[26])) {
                if (Projectile6.isLess(mod, Projectile6.constants[15])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[27], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[28], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                }
            } else if (Projectile6.isEqual(this.variant, Projectile6.constants[29])) {
                // Four 4-frame steps in a 20-frame cycle; phases 16 to 19 draw nothing, so the
                // shot blinks out briefly.
                int cycle2 = Projectile6.constants[30];
                int phase2 = GameLoop.frameCounter % cycle2;
                if (Projectile6.isLess(phase2, Projectile6.constants[15])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[31], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase2, Projectile6.constants[3])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[32], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase2, Projectile6.constants[33])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[31], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase2, Projectile6.constants[16])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[34], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                }
            } else if (Projectile6.isEqual(this.variant, Projectile6.constants[35])) {
                // Variant 116 uses a 17-frame cycle, so only phase 16 draws nothing.
                int cycle3 = Projectile6.constants[36];
                int phase3 = GameLoop.frameCounter % cycle3;
                if (Projectile6.isLess(phase3, Projectile6.constants[15])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[37], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase3, Projectile6.constants[3])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[38], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase3, Projectile6.constants[33])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[39], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase3, Projectile6.constants[16])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[40], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                }
            } else if (Projectile6.isEqual(this.variant, Projectile6.constants[41])) {
                int cycle4 = Projectile6.constants[30];
                int phase4 = GameLoop.frameCounter % cycle4;
                if (Projectile6.isLess(phase4, Projectile6.constants[15])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[42], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase4, Projectile6.constants[3])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[32], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase4, Projectile6.constants[33])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[43], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase4, Projectile6.constants[16])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[34], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                }
            } else if (!Projectile6.isNotEqual(this.variant, Projectile6.constants[44]) || Projectile6.isEqual(this.variant, Projectile6.constants[45])) {
                int cycle5 = Projectile6.constants[30];
                int phase5 = GameLoop.frameCounter % cycle5;
                if (Projectile6.isLess(phase5, Projectile6.constants[15])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[42], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase5, Projectile6.constants[3])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[32], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase5, Projectile6.constants[33])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[43], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                } else if (Projectile6.isLess(phase5, Projectile6.constants[16])) {
                    SpriteCache.drawSpriteRecord(renderer, Projectile6.constants[34], this.posX, this.posY, Projectile6.constants[2], Projectile6.constants[6]);
                }
            }
            return;
        }
        // Bands match those in update; the top band steps the sprite-sheet region by 23 per
        // frameIndex, the others use fixed 14 or 8 regions.
        if (Projectile6.isGreater(Projectile6.shotType, Projectile6.constants[10])) {
            renderer.drawImageRegion(Board.spriteSheet, Projectile6.constants[2], this.frameIndex * Projectile6.constants[46], Projectile6.constants[47], Projectile6.constants[46], Projectile6.spriteId, this.posX, this.posY, Projectile6.constants[2]);
        } else if (Projectile6.isGreater(Projectile6.shotType, Projectile6.constants[12]) && Projectile6.isAtMost(Projectile6.shotType, Projectile6.constants[10])) {
            renderer.drawImageRegion(Board.spriteSheet, Projectile6.constants[2], Projectile6.constants[2], Projectile6.constants[24], Projectile6.constants[24], Projectile6.spriteId, this.posX, this.posY, Projectile6.constants[2]);
        } else if (Projectile6.isGreater(Projectile6.shotType, Projectile6.constants[14]) && Projectile6.isAtMost(Projectile6.shotType, Projectile6.constants[12])) {
            renderer.drawImageRegion(Board.spriteSheet, Projectile6.constants[2], Projectile6.constants[2], Projectile6.constants[3], Projectile6.constants[3], Projectile6.spriteId, this.posX, this.posY, Projectile6.constants[2]);
        } else if (Projectile6.isPositive(Projectile6.shotType) && Projectile6.isAtMost(Projectile6.shotType, Projectile6.constants[14])) {
            renderer.drawImageRegion(Board.spriteSheet, Projectile6.constants[2], Projectile6.constants[2], Projectile6.constants[3], Projectile6.constants[3], Projectile6.spriteId, this.posX, this.posY, Projectile6.constants[2]);
        }
        int i = Projectile6.constants[2];
        // The null check guards each entry before drawing; entries are only added as new Sprite7
        // objects.
        while (Projectile6.isLess(i, effects.size())) {
            Sprite7 sFX = (Sprite7) effects.elementAt(i);
            if (Projectile6.isNotNull(sFX)) {
                sFX.render(renderer);
            }
            ++i;
        }
    }

    /**
     * Target-mode spawn; it does not touch shotType, so trail and body drawing follow the last
     * arena spawn.
     */
    public static void spawnAtTarget(int x, int y, Record3 target) {
        Entity.rootList.addElement(new Projectile6(x, y, target));
    }

    private Projectile6(int x, int y, Record3 target) {
        this.speed = (short) ConfigSync.intValues[Projectile6.constants[1]];
        this.enabled = ConfigSync.boolTable[Projectile6.constants[2]];
        this.timer = ConfigSync.intValues[Projectile6.constants[3]];
        this.frameIndex = ConfigSync.intValues[Projectile6.constants[2]];
        // homingMode comes from intValues[8]; update treats exactly 1 as the target mode.
        this.homingMode = ConfigSync.intValues[Projectile6.constants[3]];
        this.posX = x;
        this.posY = y;
        this.target = target;
        // The side test picks 240 or 300, but the lines after it replace heading with intValues[9]
        // and recompute both deltas.
        if (Projectile6.isGreater(x, target.index)) {
            this.setHeading(Projectile6.constants[7]);
        } else {
            this.setHeading(Projectile6.constants[8]);
        }
        this.speed = (short) ConfigSync.intValues[Projectile6.constants[1]];
        this.heading = ConfigSync.intValues[Projectile6.constants[9]];
        this.deltaX = this.speed * MathUtils.cos(this.heading) >> Projectile6.constants[0];
        this.deltaY = this.speed * MathUtils.sin(this.heading) >> Projectile6.constants[0];
    }

    /**
     * Small comparison helpers used in place of inline operators throughout the class.
     */
    private static boolean isNotNull(Object param1) {
        return param1 != null;
    }

    private static boolean isNonZero(int param1) {
        return param1 != 0;
    }

    private static boolean isEqual(int param1, int param2) {
        return param1 == param2;
    }

    private static boolean isAtLeast(int param1, int param2) {
        return param1 >= param2;
    }

    private static boolean isPositive(int param1) {
        return param1 > 0;
    }

    private static boolean isGreater(int param1, int param2) {
        return param1 > param2;
    }

    private static boolean isNonNegative(int param1) {
        return param1 >= 0;
    }

    private static boolean isLess(int param1, int param2) {
        return param1 < param2;
    }

    private static boolean isAtMost(int param1, int param2) {
        return param1 <= param2;
    }

    private static void initConstants() {
        // Sized 48 to cover indexes 0 to 47; any index added elsewhere must be added here too.
        Projectile6.constants = new int[48];
        Projectile6.constants[0] = 10;
        Projectile6.constants[1] = 58;
        Projectile6.constants[2] = 0;
        Projectile6.constants[3] = 8;
        Projectile6.constants[4] = 90;
        Projectile6.constants[5] = 1;
        Projectile6.constants[6] = 3;
        Projectile6.constants[7] = 240;
        Projectile6.constants[8] = 300;
        Projectile6.constants[9] = 59;
        Projectile6.constants[10] = 100;
        Projectile6.constants[11] = 2;
        Projectile6.constants[12] = 50;
        Projectile6.constants[13] = 5;
        Projectile6.constants[14] = 30;
        Projectile6.constants[15] = 4;
        Projectile6.constants[16] = 16;
        Projectile6.constants[17] = 60;
        Projectile6.constants[18] = 4096;
        Projectile6.constants[19] = 15;
        Projectile6.constants[20] = 180;
        Projectile6.constants[21] = -180;
        Projectile6.constants[22] = 8192;
        Projectile6.constants[23] = 1024;
        Projectile6.constants[24] = 14;
        Projectile6.constants[25] = 7;
        Projectile6.constants[26] = 114;
        Projectile6.constants[27] = 1299;
        Projectile6.constants[28] = 1307;
        Projectile6.constants[29] = 115;
        Projectile6.constants[30] = 20;
        Projectile6.constants[31] = 1379;
        Projectile6.constants[32] = 1380;
        Projectile6.constants[33] = 12;
        Projectile6.constants[34] = 1382;
        Projectile6.constants[35] = 116;
        Projectile6.constants[36] = 17;
        Projectile6.constants[37] = 1399;
        Projectile6.constants[38] = 1400;
        Projectile6.constants[39] = 1401;
        Projectile6.constants[40] = 1402;
        Projectile6.constants[41] = 139;
        Projectile6.constants[42] = 1459;
        Projectile6.constants[43] = 1461;
        Projectile6.constants[44] = 144;
        Projectile6.constants[45] = 163;
        Projectile6.constants[46] = 23;
        Projectile6.constants[47] = 31;
    }

    private static boolean isNotEqual(int param1, int param2) {
        return param1 != param2;
    }
}
