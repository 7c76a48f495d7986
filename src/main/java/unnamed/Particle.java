/*
 * Animates sparkle particles drawn with two alternating tiles, in one of two modes chosen by the
 * speed field. In mode 1 the particle rises above its start and then homes in on an
 * AnimatedSprite3; in mode 2, five points drift upward while each sways sideways. update moves the
 * particle and removes it from Registry.particles when its motion ends, and render draws it. Both
 * methods read ActionController2.frameIndex, so drift, sway and tile choice change from frame to
 * frame.
 */
package unnamed;

public final class Particle {
    /**
     * Mode 1 x position, moved toward the target's baseX.
     */
    private int currentX;
    /**
     * Mode 1 rise limit; currentYBase climbs until it is no longer below this value.
     */
    private int currentY;
    /**
     * Mode 1 moving y; it starts at the spawn y.
     */
    private int currentYBase;
    /**
     * Mode 2 x positions of the five points; each changes by one pixel per update.
     */
    private int[] amplitudes;
    private int[] baseY;
    private int centerX;
    /**
     * Mode 2 sway direction of each point, 1 or -1, flipped at the edges of centerX plus or minus
     * 20.
     */
    private int[] xs;
    private AnimatedSprite3 target;
    private int speed;
    private int phase;
    /**
     * Mode 1 countdown, set to 100 on each rising update and lowered by one on each homing update.
     */
    private int vertical;
    private static int[] constants;
    
    private static boolean isEqual(int x, int y) {
        return x == y;
    }
    private static boolean isAtLeast(int x, int y) {
        return (x >= y);
    }
    private static boolean isLess(int x, int y) {
        return (x < y);
    }
    private static boolean isNegative(int x) {
        return (x < 0);
    }
    private static boolean isZero(int x) {
        return (x == 0);
    }
    private static boolean isGreater(int x, int y) {
        return (x > y);
    }
    private static boolean isNull(Object o) {
        return o == null;
    }
    public Particle(int posX, int posY, AnimatedSprite3 targetSprite) {
        this.currentX = posX;
        this.currentYBase = posY;
        this.centerX = posX;
        // The limit lies randomBelow(40) plus 20 pixels above posY.
        this.currentY = posY - (TrigUtil.randomBelow(constants[0]) + constants[1]);
        // speed and phase get the same configured value; update treats speed 1 as mode 1 and phase
        // 1 as its rising stage.
        this.speed = phase = ConfigSync.intValues[constants[2]];
        this.target = targetSprite;
    }

    public Particle(int posX, int posY) {
        this.phase = ConfigSync.intValues[constants[2]];
        this.speed = ConfigSync.intValues[constants[3]];
        this.centerX = posX;
        this.currentY = posY;
        this.amplitudes = new int[constants[4]];
        this.baseY = new int[constants[4]];
        this.xs = new int[constants[4]];
        this.vertical = ConfigSync.intValues[constants[5]];
        // Fills five points: x from randomBetween(posX - 20, posX + 20), y 10 above posY; even
        // indices start moving right (1) and odd ones left (-1).
        for(int i = constants[6]; isLess(i, this.amplitudes.length); i++) {
            this.amplitudes[i] = TrigUtil.randomBetween(posX - constants[1], posX + constants[1]);
            this.baseY[i] = posY - constants[7];
            this.xs[i] = isZero(i % constants[8]) ? constants[9] : constants[10];
        }
    }

    // 모드 1: 위로 떠오른 뒤 대상에게 날아감, 모드 2: 좌우로 흔들리며 올라감
    public final void update() {
        boolean withinThreshold;
        if (isEqual(this.speed, constants[9])) {
            // A particle without a target has nothing to home in on, so it removes itself at once.
            if (isNull(this.target)) {
                Registry.particles.removeElement(this);
                return;
            }
            if (isEqual(this.phase, constants[9])) {
                // Rising stage: y goes up 2 per update and x changes by 1 - frameIndex % 3, that
                // is 1, 0 or -1. Once the limit is reached, phase becomes 2 and homing starts on
                // the next update.
                if (isGreater(this.currentYBase, this.currentY)) {
                    this.currentYBase -= constants[8];
                    this.currentX += constants[9] - ActionController2.frameIndex % constants[11];
                } else {
                    this.phase = constants[8];
                }
                // Held at 100 while rising, so homing always starts with a full countdown.
                this.vertical = constants[12];
            } else {
                this.vertical--;
                int absDeltaX = TrigUtil.absValue(this.target.baseX - this.currentX);
                int absDeltaY = TrigUtil.absValue(this.target.baseY2 - this.currentYBase);
                // Step is a tenth of the gap when both axes are at least 50 away, else a quarter,
                // e.g. gap (200, 80) moves by (20, 8) and gap (200, 30) by (50, 7). Integer
                // division leaves a step of 0 only when a gap is under 4, which is already inside
                // the 10-pixel catch range below.
                boolean fastMoveX = absDeltaX >= constants[13];
                boolean fastMoveY = absDeltaY >= constants[13];
                if (fastMoveX && fastMoveY) {
                    this.currentX += (this.target.baseX - this.currentX) / constants[7];
                    this.currentYBase += (this.target.baseY2 - this.currentYBase) / constants[7];
                } else {
                    this.currentX += (this.target.baseX - this.currentX) / constants[14];
                    this.currentYBase += (this.target.baseY2 - this.currentYBase) / constants[14];
                }
                // Once the countdown passes zero, the particle is pinned to the target at baseY2
                // minus half of baseY. It is removed when vertical drops below -5, on the sixth
                // update after the first negative value.
                if (isNegative(this.vertical)) {
                    this.currentX = this.target.baseX;
                    this.currentYBase = this.target.baseY2 - this.target.baseY / constants[8];
                    if (isLess(this.vertical, constants[15])) {
                        Registry.particles.removeElement(this);
                    }
                } else {
                    // Before that, it is removed as soon as it is within 10 pixels of the target
                    // on both axes.
                    int distanceXToTarget = TrigUtil.absValue(this.target.baseX - this.currentX);
                    withinThreshold = isLess(distanceXToTarget, constants[7]);
                    int distanceYToTarget = TrigUtil.absValue(this.target.baseY2 - this.currentYBase);
                    boolean withinThresholdY = isLess(distanceYToTarget, constants[7]);
                    if (withinThreshold && withinThresholdY) {
                        Registry.particles.removeElement(this);
                    }
                }
            }
        } else if (isEqual(this.speed, constants[8])) {
            // Each point rises by frameIndex % 5 (0 to 4 pixels) and moves one pixel in its own
            // direction.
            for(int idx = constants[6]; isLess(idx, this.amplitudes.length); idx++) {
                this.baseY[idx] -= ActionController2.frameIndex % constants[4];
                if (isEqual(this.xs[idx], constants[10])) {
                    int[] arrayRef = this.amplitudes;
                    arrayRef[idx]--;
                } else {
                    int[] lFVar = this.amplitudes;
                    lFVar[idx]++;
                }
                boolean rightBound = isGreater(this.amplitudes[idx], this.centerX - constants[1]);
                withinThreshold = isAtLeast(this.amplitudes[idx], this.centerX + constants[1]);
                // Reverses a point when its x is at or below centerX - 20 or at or above centerX +
                // 20.
                if (!rightBound || withinThreshold) {
                    this.xs[idx] = -this.xs[idx];
                }
                // The whole particle is removed as soon as any point goes above y 0; the loop
                // still goes on through the remaining points.
                if (isNegative(this.baseY[idx])) {
                    Registry.particles.removeElement(this);
                }
            }
        }
    }

    // 두 이미지를 프레임에 따라 번갈아 그림
    public final void render(ScaledCanvas canvas) {
        boolean drawParticle;
        if (isEqual(this.speed, constants[9])) {
            // Tile 0x599 is drawn when frameIndex % 5 is 3 or 4 and tile 0x59a when it is 0, 1 or
            // 2, a blink with a five-frame period.
            drawParticle = isGreater(ActionController2.frameIndex % constants[4], constants[8]);
            if (drawParticle) {
                TileMap.drawTileLayer(canvas, constants[16], this.currentX, this.currentYBase, constants[6], constants[11]);
            } else {
                TileMap.drawTileLayer(canvas, constants[17], this.currentX, this.currentYBase, constants[6], constants[11]);
            }
        } else {
            // Any speed other than 1 draws the five points, alternating tiles the same way.
            for(int idx = constants[6]; isLess(idx, this.amplitudes.length); idx++) {
                if (isGreater(ActionController2.frameIndex % constants[4], constants[8])) {
                    TileMap.drawTileLayer(canvas, constants[16], this.amplitudes[idx], this.baseY[idx], constants[6], constants[11]);
                } else {
                    TileMap.drawTileLayer(canvas, constants[17], this.amplitudes[idx], this.baseY[idx], constants[6], constants[11]);
                }
            }
        }
    }
    private static void initConstants() {
        constants = new int[18];
        constants[0] = 40;
        constants[1] = 20;
        constants[2] = 8;
        constants[3] = 14;
        constants[4] = 5;
        constants[5] = 57;
        constants[6] = 0;
        constants[7] = 10;
        constants[8] = 2;
        constants[9] = 1;
        constants[10] = -1;
        constants[11] = 3;
        constants[12] = 100;
        constants[13] = 50;
        constants[14] = 4;
        constants[15] = -5;
        constants[16] = 0x599;
        constants[17] = 0x59a;
    }

    static {
        initConstants();
    }
}
