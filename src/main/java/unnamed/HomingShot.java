/*
 * Moving shots that steer toward a goal each frame and then hand off when they reach it. The
 * static spawn methods append new instances to the shared EventHub.handlers list. flush advances a
 * shot and dispatch draws it. A shot bound to a LookupTables3 target calls target.render with its
 * stored owner data on arrival, and a shot bound to a ConfigEntry tracker sets the tracker's
 * enabled flag instead; either way it removes itself from handlers. kind, frame, spawnCounter, the
 * particles trail and the lookup tables are static, so every live shot shares them.
 */
package unnamed;

import java.util.Vector;

public final class HomingShot extends EventHub
{

    /**
     * Writes the static kind before queuing, so the most recent spawn's kind decides trail
     * particles and sprite slices for every live shot, not just the new one.
     */
    public static void spawn(int posX, int posY, boolean isEnemy, short kind, int weaponId, 
            int ownerX, int delayFrames, LookupTables3 targetEnemy)
    {
        HomingShot.kind = kind;
        EventHub.handlers.addElement(new HomingShot(posX, posY, isEnemy, kind, weaponId, ownerX, delayFrames, targetEnemy));
    }

    /**
     * Builds a shot bound to a tracker entry; it leaves the static kind as it was.
     */
    public static void spawnTracker(int posX, int posY, ConfigEntry tracker)
    {
        EventHub.handlers.addElement(new HomingShot(posX, posY, tracker));
    }

    /**
     * Both config reads use slot constants[2], while the tracker constructor reads phase from a
     * different slot; flush branches on phase to tell the two kinds of shot apart.
     */
    private HomingShot(int posX, int posY, boolean isEnemy, short kind, int weaponId, 
            int ownerX, int delayFrames, LookupTables3 targetEnemy)
    {
        frameOffsetX = ConfigSync.intValues[constants[2]];
        phase = ConfigSync.intValues[constants[2]];
        x = posX;
        y = posY;
        this.isEnemy = isEnemy;
        mode = weaponId;
        originX = ownerX;
        spawnDelay = delayFrames;
        target = targetEnemy;
        // Enemy shots take successive headings from the shared spawnCounter, and other shots face
        // one of two fixed angles depending on which side of target.originX they start.
        if(isNonZero(isEnemy ? 1 : 0))
        {
            // fan the shots out by a fixed angle step
            setAngle(spawnCounter * constants[4]);
            // The counter advances by constants[5] per enemy spawn and wraps to its config start
            // once past constants[6], so the fan pattern repeats.
            spawnCounter += constants[5];
            if(isGreater(spawnCounter, constants[6]))
                spawnCounter = ConfigSync.intValues[constants[3]];
        } else
        if(isGreater(posX, targetEnemy.originX))
            setAngle(constants[7]);
        else
            setAngle(constants[8]);
    }

    /**
     * Velocity is fixed point: speed times the MathUtil2 cosine or sine, shifted right by
     * constants[0], so speed must already hold its value before this runs.
     */
    private void setAngle(int deg)
    {
        angle = deg;
        dx = (speed * MathUtil2.cos(deg)) >> constants[0];
        dy = (speed * MathUtil2.sin(deg)) >> constants[0];
    }

    /**
     * The setAngle call below faces the shot by comparing posX with tracker.level, but its speed,
     * angle and velocity are then replaced by config values and recomputed.
     */
    private HomingShot(int posX, int posY, ConfigEntry tracker)
    {
        frameOffsetX = ConfigSync.intValues[constants[2]];
        phase = ConfigSync.intValues[constants[3]];
        x = posX;
        y = posY;
        this.tracker = tracker;
        if(isGreater(posX, tracker.level))
            setAngle(constants[7]);
        else
            setAngle(constants[8]);
        speed = (short)ConfigSync.intValues[constants[1]];
        angle = ConfigSync.intValues[constants[9]];
        dx = (speed * MathUtil2.cos(angle)) >> constants[0];
        dy = (speed * MathUtil2.sin(angle)) >> constants[0];
    }

    /**
     * Enemy shots animate by taking GameLoop3.counter modulo a per-mode period and choosing a tile
     * frame from threshold bands; a mode matching none of the branches draws nothing.
     */
    @Override
    public final void dispatch(Canvas5 g)
    {
        if(isNonZero(isEnemy ? 1 : 0))
        {
            int cycle = constants[25];
            // For a non-negative counter t lies in [0, cycle); when t is at or past the last
            // threshold in a chain, no frame is drawn that tick.
            int t = GameLoop3.counter % cycle;
            if(isEqual(mode, constants[26]))
            {
                if(isLess(t, constants[15]))
                    TileMapCache.drawTileFrame(g, constants[27], x, y, constants[2], constants[6]);
                else
                    TileMapCache.drawTileFrame(g, constants[28], x, y, constants[2], constants[6]);
            } else
            if(isEqual(mode, constants[29]))
            {
                cycle = constants[30];
                t = GameLoop3.counter % cycle;
                if(isLess(t, constants[15]))
                    TileMapCache.drawTileFrame(g, constants[31], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[3]))
                    TileMapCache.drawTileFrame(g, constants[32], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[33]))
                    TileMapCache.drawTileFrame(g, constants[31], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[16]))
                    TileMapCache.drawTileFrame(g, constants[34], x, y, constants[2], constants[6]);
            } else
            if(isEqual(mode, constants[35]))
            {
                cycle = constants[36];
                t = GameLoop3.counter % cycle;
                if(isLess(t, constants[15]))
                    TileMapCache.drawTileFrame(g, constants[37], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[3]))
                    TileMapCache.drawTileFrame(g, constants[38], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[33]))
                    TileMapCache.drawTileFrame(g, constants[39], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[16]))
                    TileMapCache.drawTileFrame(g, constants[40], x, y, constants[2], constants[6]);
            } else
            if(isEqual(mode, constants[41]))
            {
                cycle = constants[30];
                t = GameLoop3.counter % cycle;
                if(isLess(t, constants[15]))
                    TileMapCache.drawTileFrame(g, constants[42], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[3]))
                    TileMapCache.drawTileFrame(g, constants[32], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[33]))
                    TileMapCache.drawTileFrame(g, constants[43], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[16]))
                    TileMapCache.drawTileFrame(g, constants[34], x, y, constants[2], constants[6]);
            } else
            if(!isNotEqual(mode, constants[44]) || isEqual(mode, constants[45]))
            {
                cycle = constants[30];
                t = GameLoop3.counter % cycle;
                if(isLess(t, constants[15]))
                    TileMapCache.drawTileFrame(g, constants[42], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[3]))
                    TileMapCache.drawTileFrame(g, constants[32], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[33]))
                    TileMapCache.drawTileFrame(g, constants[43], x, y, constants[2], constants[6]);
                else
                if(isLess(t, constants[16]))
                    TileMapCache.drawTileFrame(g, constants[34], x, y, constants[2], constants[6]);
            }
        } else
        {
            // Bands of kind are tested from the highest down, and a kind that is not positive
            // draws no sprite; only the top band steps its source x by frameOffsetX times
            // constants[46].
            if(isGreater(kind, constants[10]))
                g.drawSpriteClipped(SpriteSheet.spriteSheet, constants[2], frameOffsetX * constants[46], constants[47], constants[46], frame, x, y, constants[2]);
            else
            if(isGreater(kind, constants[12]) && isAtMost(kind, constants[10]))
                g.drawSpriteClipped(SpriteSheet.spriteSheet, constants[2], constants[2], constants[24], constants[24], frame, x, y, constants[2]);
            else
            if(isGreater(kind, constants[14]) && isAtMost(kind, constants[12]))
                g.drawSpriteClipped(SpriteSheet.spriteSheet, constants[2], constants[2], constants[3], constants[3], frame, x, y, constants[2]);
            else
            if(isPositive(kind) && isAtMost(kind, constants[14]))
                g.drawSpriteClipped(SpriteSheet.spriteSheet, constants[2], constants[2], constants[3], constants[3], frame, x, y, constants[2]);
            // The particle list is static, so each non-enemy shot draws the whole shared trail;
            // null entries are skipped.
            for(int i = constants[2]; isLess(i, particles.size()); i++)
            {
                AnimatedSprite4 p;
                if(isNotNull(p = (AnimatedSprite4)particles.elementAt(i)))
                    p.draw(g);
            }
        }

    }

    /**
     * Order per call: emit a trail particle for the current kind band, steer toward target if one
     * is set, run the phase branch that may remove the shot and return early, then advance
     * particles. A shot that is removed does not advance the particles on that call.
     */
    @Override
    public final void flush()
    {
        if(isGreater(kind, constants[10]))
        {
            AnimatedSprite4 s = new AnimatedSprite4(x, y, constants[11]);
            particles.addElement(s);
        } else
        if(isGreater(kind, constants[12]) && isAtMost(kind, constants[10]))
        {
            AnimatedSprite4 s = new AnimatedSprite4(x, y, constants[13]);
            particles.addElement(s);
        } else
        if(isGreater(kind, constants[14]) && isAtMost(kind, constants[12]))
        {
            AnimatedSprite4 s = new AnimatedSprite4(x, y, constants[15]);
            particles.addElement(s);
        } else
        if(isPositive(kind) && isAtMost(kind, constants[14]))
        {
            AnimatedSprite4 s = new AnimatedSprite4(x, y, constants[6]);
            particles.addElement(s);
        }
        // The homing block runs only while the shot is outside constants[16] on either axis and
        // age is within constants[17]. age also rises in the phase branch, so a target-bound shot
        // ages twice per flush.
        if(isNotNull(target))
        {
            int offX = target.originX - x;
            // The aim point sits above the target origin by baseOffset3 shifted right by
            // constants[5].
            int offY = target.originY - (target.baseOffset3 >> constants[5]) - y;
            age += constants[5];
            if((!isLess(MathUtil2.abs(offX), constants[16]) || isAtLeast(MathUtil2.abs(offY), constants[16])) && isAtMost(age, constants[17]))
            {
                // turn toward the target by a fixed step, or snap when already close to its heading
                int heading;
                // Turn rule: update only when the heading gap is under constants[4] or the squared
                // distance exceeds constants[18]. Within constants[19] the angle snaps to the
                // heading; otherwise it turns one step of constants[19] in the direction picked
                // from the gap's sign and range, wrapped by wrapDegrees. With step s and a gap of
                // 2.5s, two turns leave 0.5s, which then snaps.
                if(!isAtLeast(Math.abs((heading = MathUtil2.atan2(offX, offY)) - angle), constants[4]) || isGreater(offX * offX + offY * offY, constants[18]))
                    if(isLess(Math.abs(heading - angle), constants[19]))
                        angle = heading;
                    else
                    if(isNotNegative(heading - angle) && !isAtLeast(heading - angle, constants[20]) || !isAtLeast(heading - angle, constants[21]))
                        angle = MathUtil2.wrapDegrees(angle + constants[19]);
                    else
                        angle = MathUtil2.wrapDegrees(angle - constants[19]);
                // Speed ramps up by constants[23] per flush until it reaches constants[22].
                if(isLess(speed, constants[22]))
                    speed += constants[23];
                dx = (speed * MathUtil2.cos(angle)) >> constants[0];
                dy = (speed * MathUtil2.sin(angle)) >> constants[0];
                // Each step is the remaining offset plus velocity, shifted right, so the shot
                // covers a share of the gap and moves faster when far away.
                int stepX = (offX + dx) >> constants[0];
                x += stepX;
                int stepY = (offY + dy) >> constants[0];
                y += stepY;
                // pick the sprite frame whose angle range holds the movement direction
                int facing = MathUtil2.atan2(stepX, -stepY);
                // frameCounts holds angle boundaries; k is the first pair that brackets facing.
                // Indices at or past constants[16] fall back to frame constants[2], as does a
                // facing that matches no pair.
                int bf = constants[2];
                for(int k = constants[2]; !isAtLeast(k, frameCounts.length - constants[5]); k++)
                    if(isAtLeast(facing, frameCounts[k]) && isAtMost(facing, frameCounts[k + constants[5]]))
                    {
                        if(isAtLeast(k, constants[16]))
                            bf = constants[2];
                        else
                            bf = k;
                        break;
                    }

                frameIndex = bf;
                // frame is static, so this choice also changes the sprite of every other non-enemy
                // shot drawn this tick.
                frameOffsetX = frameSteps[frameIndex];
                frame = frameTable[frameIndex];
            }
        }
        // Both stay at the constants[2] value when phase is neither zero nor constants[5], so the
        // later turn and step use only the current velocity.
        int toX = constants[2];
        int toY = constants[2];
        if(isNonZero(phase))
        {
            if(isEqual(phase, constants[5]))
            {
                // The tracker goal is (level, priority minus constants[0]).
                toX = tracker.level - x;
                toY = tracker.priority - constants[0] - y;
                age += constants[5];
                if((isLess(MathUtil2.abs(toX), constants[16]) && !isAtLeast(MathUtil2.abs(toY), constants[16])) || isGreater(age, constants[17]))
                {
                    // Arrival within constants[16] on both axes, or age past constants[17], sets
                    // enabled from whether constants[5] is nonzero and drops the shot. The early
                    // return skips the particle update.
                    tracker.enabled = constants[5] != 0;
                    EventHub.handlers.removeElement(this);
                    return;
                }
            }
        } else
        {
            // A phase of zero means a target-bound shot; target must be non-null here, or this
            // line throws.
            toX = target.originX - x;
            toY = target.originY - constants[0] - y;
            age += constants[5];
            // For two target modes the shot also closes the gap divided by constants[11]. Integer
            // division truncates toward zero, so a gap smaller than the divisor stops closing.
            if(!isNotEqual(target.mode2, constants[13]) || isEqual(target.mode2, constants[24]))
            {
                x += (target.originX - x) / constants[11];
                y += (target.originY - y) / constants[11];
            }
            if((isLess(MathUtil2.abs(toX), constants[16]) && !isAtLeast(MathUtil2.abs(toY), constants[16])) || isGreater(age, constants[17]))
            {
                // Passes the owner x, delay, enemy flag and weapon mode captured at spawn to the
                // target, then removes the shot before any further movement.
                target.render(originX, spawnDelay, isEnemy, mode);
                EventHub.handlers.removeElement(this);
                return;
            }
        }
        int heading;
        // The same turn rule as the homing block, applied to the phase-branch offsets.
        if(!isAtLeast(Math.abs((heading = MathUtil2.atan2(toX, toY)) - angle), constants[4]) || isGreater(toX * toX + toY * toY, constants[18]))
            if(isLess(Math.abs(heading - angle), constants[19]))
                angle = heading;
            else
            if(isNotNegative(heading - angle) && !isAtLeast(heading - angle, constants[20]) || !isAtLeast(heading - angle, constants[21]))
                angle = MathUtil2.wrapDegrees(angle + constants[19]);
            else
                angle = MathUtil2.wrapDegrees(angle - constants[19]);
        // toX and toY are reused as the step: offset plus velocity, shifted right by constants[0].
        toX = (toX + dx) >> constants[0];
        x += toX;
        toY = (toY + dy) >> constants[0];
        y += toY;
        // Each particle advances one frame and is removed once its frameIndex passes constants[6].
        // The j-- keeps the index on the element that shifted into the removed slot.
        for(int j = constants[2]; isLess(j, particles.size()); j++)
        {
            AnimatedSprite4 p = (AnimatedSprite4)particles.elementAt(j);
            p.advance();
            if(isGreater(p.frameIndex, constants[6]))
                particles.removeElementAt(j--);
        }

    }

    /**
     * These helpers wrap single primitive comparisons. Booleans are passed to isNonZero as 1 or 0.
     */
    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    private static boolean isNonZero(int a)
    {
        return a != 0;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    private static boolean isNotNegative(int a)
    {
        return a >= 0;
    }

    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }

    private static boolean isNotEqual(int a, int b)
    {
        return a != b;
    }

    private static boolean isPositive(int a)
    {
        return a > 0;
    }

    private static boolean isAtMost(int a, int b)
    {
        return a <= b;
    }

    private static boolean isGreater(int a, int b)
    {
        return a > b;
    }

    /**
     * Picks the drawing path in dispatch and the aiming rule in the first constructor.
     */
    private boolean isEnemy;
    private int x;
    private int y;
    /**
     * Loaded from config before any constructor body runs, so the first constructor's setAngle
     * calls use this speed.
     */
    private short speed = (short)ConfigSync.intValues[constants[1]];
    private int angle;
    private int dx;
    private int dy;
    private boolean active = ConfigSync.boolTable[constants[2]];
    private int mode;
    /**
     * Static, so the last shot to run the facing logic sets the sprite frame for all shots.
     */
    private static int frame;
    private int frameOffsetX;
    private static byte frameSteps[];
    private int frameIndex;
    private static int frameTable[];
    /**
     * Written by spawn and read by both dispatch and flush to choose the sprite slice and the
     * trail particle type.
     */
    private static int kind;
    /**
     * Counts flush calls toward the constants[17] timeout; it starts at zero for each shot.
     */
    private int age;
    /**
     * Trail sprites shared by every shot; flush appends to it and advances it, and dispatch draws
     * it.
     */
    private static Vector particles;
    private int originX;
    private LookupTables3 target;
    private int spawnDelay;
    private ConfigEntry tracker;
    /**
     * Zero means target-bound; constants[5] means tracker-bound and checked for arrival.
     */
    private int phase;
    /**
     * Starts from config in the static block and persists across spawns, so the fan continues from
     * the last enemy shot.
     */
    private static int spawnCounter;
    private static int constants[];
    /**
     * Sorted angle boundaries read in consecutive pairs by the facing lookup; its length bounds
     * that loop.
     */
    private static int frameCounts[];

    /**
     * Fills the 48 slots that the rest of the class indexes, and every index used elsewhere falls
     * within them. It must run before any other static read of constants.
     */
    private static void initConstants()
    {
        constants = new int[48];
        constants[0] = 0xbc ^ 0xb6;
        constants[1] = 0xbd ^ 0x87;
        constants[2] = (3 ^ 0x16 ^ (0x2c ^ 0x29)) & (0x14 ^ 0x22 ^ (3 ^ 0x25) ^ -" ".length());
        constants[3] = 0x7b ^ 0x73;
        constants[4] = 64 + 120 - 58 + 1 ^ (0x10 ^ 0x35);
        constants[5] = " ".length();
        constants[6] = "   ".length();
        constants[7] = 23 + 234 - 56 + 39;
        constants[8] = ~0x34c3 & 0x35ef;
        constants[9] = 38 + 3 - -20 + 70 ^ 102 + 141 - 195 + 136;
        constants[10] = 0x31 ^ 0x55;
        constants[11] = "  ".length();
        constants[12] = 90 + 91 - 59 + 29 ^ 156 + 35 - 183 + 157;
        constants[13] = 0xc3 ^ 0xc6;
        constants[14] = 0x2a ^ 0x73 ^ (0x7f ^ 0x38);
        constants[15] = 0xf8 ^ 0xbe ^ (0x43 ^ 1);
        constants[16] = 0x28 ^ 0x26 ^ (0x68 ^ 0x76);
        constants[17] = 0x73 ^ 0x65 ^ (0xb2 ^ 0x98);
        constants[18] = ~0x6a2a & 0x7a2a;
        constants[19] = 7 ^ 8;
        constants[20] = 72 + 16 - -34 + 58;
        constants[21] = -((0x46 ^ 0x7c) + (0xd7 ^ 0xa2) - (0x9c ^ 0xb7) + (7 ^ 0x37));
        constants[22] = -(~0x30 & 0x4df3) & (~4 & 0x6dc6);
        constants[23] = -(~0x320 & 0x7335) & (~0x281 & 0x7695);
        constants[24] = 5 ^ 0x3a ^ (0x78 ^ 0x49);
        constants[25] = 0x27 ^ 0x20;
        constants[26] = 0x36 ^ 0x44;
        constants[27] = ~0x2004 & 0x2517;
        constants[28] = -(~0x1400 & 0x5e61) & (~4 & 0x4f7f);
        constants[29] = 0xe0 ^ 0x87 ^ (0x10 ^ 4);
        constants[30] = 0xa4 ^ 0xb0;
        constants[31] = ~0x280c & 0x2d6f;
        constants[32] = ~0x2a09 & 0x2f6d;
        constants[33] = 0xab ^ 0xa7;
        constants[34] = ~0x6208 & 0x676e;
        constants[35] = 99 + 18 - 52 + 141 ^ 172 + 155 - 174 + 33;
        constants[36] = 115 + 14 - 51 + 107 ^ 75 + 14 - -4 + 75;
        constants[37] = ~8 & 0x57f;
        constants[38] = ~0x6087 & 0x65ff;
        constants[39] = ~0x6a80 & 0x6ff9;
        constants[40] = ~0x1a05 & 0x1f7f;
        constants[41] = (0x60 ^ 0x45) + (0xa8 ^ 0x8f) - -(0x63 ^ 0x69) + (0x3a ^ 0xf);
        constants[42] = -(~0x1c34 & 0x5e75) & (~0x1004 & 0x57f7);
        constants[43] = -(~0x6b4 & 0x6eb7) & (~0 & 0x6db7);
        constants[44] = (0xa0 ^ 0xbd) + (0xc6 ^ 0xa7) - (0x97 ^ 0xa5) + (0x78 ^ 0x3c);
        constants[45] = 101 + 46 - 53 + 66 + (0x2c ^ 0x36) - (0xca ^ 0xa8) + (0xc7 ^ 0x8c);
        constants[46] = 0xd2 ^ 0xc5;
        constants[47] = 0xb0 ^ 0xaf;
    }

    /**
     * initConstants comes first because each following line indexes constants. The ConfigSync
     * tables must already be loaded when the class initializes.
     */
    static 
    {
        initConstants();
        spawnCounter = ConfigSync.intValues[constants[3]];
        particles = new Vector();
        frame = ConfigSync.intValues[constants[2]];
        frameSteps = ConfigSync.byteBlobs[constants[2]];
        frameTable = ConfigSync.intTable2d[constants[5]];
        frameCounts = ConfigSync.intTable2d[constants[2]];
    }
}
