/*
 * Animates a short-lived effect whose behaviour depends on mode, and which removes itself from
 * Registry3.activeEffects when it ends. With mode 1, one sprite climbs from its spawn point to a
 * randomised height, then homes in on a LookupTables3 target's origin. With mode 2, five particles
 * sway sideways around a centre while their y values fall. update() advances the state once per
 * tick and draw() renders it. Both methods branch on mode and use GameLoop3.counter for per-tick
 * variation.
 */
package unnamed;

public final class MotionEffect
{
    /**
     * Current x of the single sprite in mode 1; offset below is its y.
     */
    private int position;
    private int offset;
    /**
     * Centre x: in mode 2 the particles sway between startPos - 20 and startPos + 20.
     */
    private int startPos;
    /**
     * In mode 1, the y the sprite climbs to before homing; in mode 2, particles start 10 below
     * this value, at baseY - 10.
     */
    private int baseY;
    /**
     * Phase switch for mode 1: 1 means still rising, 2 is set when the rise ends, and any value
     * other than 1 means homing.
     */
    private int timer;
    private int mode;
    /**
     * Homing tick budget: reset to 100 on each rising tick and decremented on each homing tick.
     * Below 0 the sprite is pinned to the target; below -5 the effect ends.
     */
    private int pause;
    /**
     * Per-particle x, y and sway sign (+1 or -1), each of length 5, allocated only by the particle
     * constructor; velocities holds the y that draw() uses.
     */
    private int[] positions;
    private int[] velocities;
    private int[] directions;
    /**
     * Homing target; a null target makes mode 1 remove the effect on its next update.
     */
    private LookupTables3 target;
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        // Literal values read by index throughout, e.g. [1]=20, [4]=5, [8]=2, [9]=1, [10]=-1,
        // [11]=3.
        MotionEffect.constants = new int[18];
        MotionEffect.constants[0] = 40;
        MotionEffect.constants[1] = 20;
        MotionEffect.constants[2] = 8;
        MotionEffect.constants[3] = 14;
        MotionEffect.constants[4] = 5;
        MotionEffect.constants[5] = 57;
        MotionEffect.constants[6] = 0;
        MotionEffect.constants[7] = 10;
        MotionEffect.constants[8] = "  ".length();
        MotionEffect.constants[9] = " ".length();
        MotionEffect.constants[10] = -" ".length();
        MotionEffect.constants[11] = "   ".length();
        MotionEffect.constants[12] = 100;
        MotionEffect.constants[13] = 50;
        MotionEffect.constants[14] = 4;
        MotionEffect.constants[15] = -5;
        MotionEffect.constants[16] = 1433;
        MotionEffect.constants[17] = 1434;
    }
    
    /**
     * Sets up the homing sprite: baseY is offset minus (randomUpTo(40) + 20), so offset 300 with a
     * roll of 15 gives baseY 265. pause is left at its default 0.
     */
    public MotionEffect(final int position, final int offset, final LookupTables3 target) {
        this.position = position;
        this.offset = offset;
        this.startPos = position;
        this.baseY = offset - (MathUtil2.randomUpTo(MotionEffect.constants[0]) + MotionEffect.constants[1]);
        this.timer = ConfigSync.intValues[MotionEffect.constants[2]];
        this.mode = ConfigSync.intValues[MotionEffect.constants[2]];
        this.target = target;
    }
    
    /**
     * Builds five particles: each x comes from randomBetween(startPos - 20, startPos + 20), and
     * each y starts at baseY - 10.
     */
    public MotionEffect(final int startPos, final int baseY) {
        this.timer = ConfigSync.intValues[MotionEffect.constants[2]];
        this.mode = ConfigSync.intValues[MotionEffect.constants[3]];
        this.startPos = startPos;
        this.baseY = baseY;
        this.positions = new int[MotionEffect.constants[4]];
        this.velocities = new int[MotionEffect.constants[4]];
        this.directions = new int[MotionEffect.constants[4]];
        this.pause = ConfigSync.intValues[MotionEffect.constants[5]];
        int i = MotionEffect.constants[6];
        while (isLess(i, this.positions.length)) {
            this.positions[i] = MathUtil2.randomBetween(startPos - MotionEffect.constants[1], startPos + MotionEffect.constants[1]);
            this.velocities[i] = baseY - MotionEffect.constants[7];
            final int[] directions = this.directions;
            final int index = i;
            // Even particles start moving one way, odd ones the other
            int direction;
            if (isZero(i % MotionEffect.constants[8])) {
                direction = MotionEffect.constants[9];
                "".length();
                if (-(0x3A ^ 0x42) > 0) {
                    throw null;
                }
            }
            else {
                direction = MotionEffect.constants[10];
            }
            directions[index] = direction;
            ++i;
            "".length();
        }
    }
    
    /**
     * Advances one tick; the end of the effect is signalled only by removing this from
     * Registry3.activeEffects.
     */
    public final void update() {
        if (isEqual(this.mode, MotionEffect.constants[9])) {
            if (isNull(this.target)) {
                Registry3.activeEffects.removeElement(this);
                "".length();
                if (((0xBF ^ 0xBB ^ (0xB3 ^ 0x88)) & (0x8D ^ 0x81 ^ (0x13 ^ 0xE) ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            }
            else if (isEqual(this.timer, MotionEffect.constants[9])) {
                // Rising phase: y drops by 2 per tick until it is no longer above baseY, while x
                // jitters by 1 - counter % 3, i.e. +1, 0 or -1 for a non-negative counter.
                if (isGreater(this.offset, this.baseY)) {
                    this.offset -= MotionEffect.constants[8];
                    this.position += MotionEffect.constants[9] - GameLoop3.counter % MotionEffect.constants[11];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
                else {
                    this.timer = MotionEffect.constants[8];
                }
                // Runs on every rising tick, including the one that sets timer to 2, so homing
                // always starts with a budget of 100.
                this.pause = MotionEffect.constants[12];
            }
            else {
                --this.pause;
                // When at least 50 away on both axes, the sprite closes a tenth of each gap per
                // tick; otherwise it closes a quarter. Division truncates: a gap of 200 moves 20,
                // a gap of 40 moves 10, and a gap of 3 moves 0, so the distance checks below end
                // the effect.
                if (isGreaterOrEqual(MathUtil2.abs(this.target.originX - this.position), MotionEffect.constants[13]) && isGreaterOrEqual(MathUtil2.abs(this.target.originY - this.offset), MotionEffect.constants[13])) {
                    this.position += (this.target.originX - this.position) / MotionEffect.constants[7];
                    this.offset += (this.target.originY - this.offset) / MotionEffect.constants[7];
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                else {
                    this.position += (this.target.originX - this.position) / MotionEffect.constants[14];
                    this.offset += (this.target.originY - this.offset) / MotionEffect.constants[14];
                }
                // After 101 homing ticks pause is -1, and the sprite is pinned to originX and
                // originY minus half of baseOffset3. At pause -6, the 106th homing tick, the
                // effect is removed.
                if (isNegative(this.pause)) {
                    this.position = this.target.originX;
                    this.offset = this.target.originY - this.target.baseOffset3 / MotionEffect.constants[8];
                    if (isLess(this.pause, MotionEffect.constants[15])) {
                        Registry3.activeEffects.removeElement(this);
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    }
                }
                else if (isLess(MathUtil2.abs(this.target.originX - this.position), MotionEffect.constants[7]) && isLess(MathUtil2.abs(this.target.originY - this.offset), MotionEffect.constants[7])) {
                    Registry3.activeEffects.removeElement(this);
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            }
        }
        else if (isEqual(this.mode, MotionEffect.constants[8])) {
            // Each particle's y falls by counter % 5 (0 to 4) per tick, and its x steps 1 in its
            // sway direction.
            int i = MotionEffect.constants[6];
            while (isLess(i, this.positions.length)) {
                this.velocities[i] -= GameLoop3.counter % MotionEffect.constants[4];
                if (isEqual(this.directions[i], MotionEffect.constants[10])) {
                    final int[] positions = this.positions;
                    final int index = i;
                    positions[index] -= MotionEffect.constants[9];
                    "".length();
                    if (((0x4D ^ 0x57) & ~(0x18 ^ 0x12)) == 0x0) {
                        return;
                    }
                }
                else {
                    final int[] positions = this.positions;
                    final int index = i;
                    positions[index] += MotionEffect.constants[9];
                }
                // The direction flips at or beyond either bound, so x oscillates between startPos
                // - 20 and startPos + 20.
                if (!isGreater(this.positions[i], this.startPos - MotionEffect.constants[1]) || isGreaterOrEqual(this.positions[i], this.startPos + MotionEffect.constants[1])) {
                    this.directions[i] = -this.directions[i];
                }
                // One particle with a negative y removes the whole effect, yet the loop still
                // updates the remaining particles.
                if (isNegative(this.velocities[i])) {
                    Registry3.activeEffects.removeElement(this);
                    "".length();
                    if (-(68 + 82 - 53 + 86 ^ 61 + 143 - 161 + 144) > 0) {
                        return;
                    }
                }
                ++i;
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
        }
    }
    
    /**
     * The frame comes from counter % 5: values 3 and 4 pick frame 1433 and values 0 to 2 pick
     * 1434, so the frame alternates over a five-tick cycle.
     */
    public final void draw(final Canvas5 canvas) {
        if (isEqual(this.mode, MotionEffect.constants[9])) {
            if (isGreater(GameLoop3.counter % MotionEffect.constants[4], MotionEffect.constants[8])) {
                TileMapCache.drawTileFrame(canvas, MotionEffect.constants[16], this.position, this.offset, MotionEffect.constants[6], MotionEffect.constants[11]);
                "".length();
                if (((0xAD ^ 0x9C) & ~(0x7E ^ 0x6F)) != 0x0) {
                    return;
                }
            }
            else {
                TileMapCache.drawTileFrame(canvas, MotionEffect.constants[17], this.position, this.offset, MotionEffect.constants[6], MotionEffect.constants[11]);
            }
        }
        else {
            // Any mode other than 1 draws each particle at (positions[i], velocities[i]), using
            // the same frame choice.
            int i = MotionEffect.constants[6];
            while (isLess(i, this.positions.length)) {
                if (isGreater(GameLoop3.counter % MotionEffect.constants[4], MotionEffect.constants[8])) {
                    TileMapCache.drawTileFrame(canvas, MotionEffect.constants[16], this.positions[i], this.velocities[i], MotionEffect.constants[6], MotionEffect.constants[11]);
                    "".length();
                    if ((0x42 ^ 0x4B ^ (0x8E ^ 0x8C)) < "  ".length()) {
                        return;
                    }
                }
                else {
                    TileMapCache.drawTileFrame(canvas, MotionEffect.constants[17], this.positions[i], this.velocities[i], MotionEffect.constants[6], MotionEffect.constants[11]);
                }
                ++i;
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
        }
    }
    
    /**
     * Plain comparison helpers used in place of inline operators.
     */
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
}
