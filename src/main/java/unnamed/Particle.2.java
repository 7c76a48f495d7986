/*
 * Animates small sprites in one of two modes chosen by the mode field. In the mode equal to
 * constants[9], a single point first climbs toward baseY with sideways jitter. It then homes in on
 * a Board2's position and removes itself from Level.particles when it gets close or when its
 * cooldown runs out. In other modes, update advances only when mode equals constants[8]: a group
 * of points drifts sideways inside a band around originX while their y values fall, and the
 * particle is removed once any y goes negative. draw renders whichever shape the mode selects.
 */
package unnamed;

public final class Particle {
    /**
     * Index table shared by every instance. The static block fills it before any constructor or
     * method can read it.
     */
    private static int[] constants;
    private int baseY;
    private int cooldown;
    private Board2 board;
    private int[] directionCodes;
    private int delay;
    private int mode;
    private int[] lifetimes;
    private int originX;
    private int posY;
    private int posX;
    private int[] xPositions;

    static {
        initConstants();
    }

    /**
     * Scatters constants[4] points at random x values within centerX ± constants[1], all starting
     * at centerY - constants[7]. Points at indices that are multiples of constants[8] start moving
     * with direction constants[9], the rest with constants[10]. board stays null.
     */
    public Particle(int centerX, int centerY) {
        delay = GameConfig.intValues[constants[2]];
        mode = GameConfig.intValues[constants[3]];
        originX = centerX;
        baseY = centerY;
        // The three per-point arrays must keep one length, because the loops in update and draw
        // index all of them with the bound xPositions.length.
        xPositions = new int[constants[4]];
        lifetimes = new int[constants[4]];
        directionCodes = new int[constants[4]];
        cooldown = GameConfig.intValues[constants[5]];
        int index = constants[6];
        while (intLess(index, xPositions.length)) {
            xPositions[index] = TrigMath2.randomBetween(centerX - constants[1], centerX + constants[1]);
            lifetimes[index] = centerY - constants[7];
            int[] dirs = directionCodes;
            int i2 = index;
            int value;
            if (isZero(index % constants[8])) {
                value = constants[9];
                "".length();
                if ("  ".length() != "  ".length()) {
                    throw null;
                }
            } else {
                value = constants[10];
            }
            dirs[i2] = value;
            index++;
            "".length();
            if (null != null) {
                throw null;
            }
        }
    }

    private static boolean intEquals(int i, int i1) {
        return i == i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    // Builds the table of integer constants used throughout this class.
    private static void initConstants() {
        constants = new int[18];
        constants[0] = 0xEE ^ 0xC6;
        constants[1] = 0x96 ^ 0x82;
        constants[2] = 0x1D ^ 0x2E ^ (0xA4 ^ 0x9F);
        constants[3] = 0x27 ^ 0x29;
        constants[4] = 0x47 ^ 0x42;
        constants[5] = 0x2E ^ 0x17;
        constants[6] = (0x19 ^ 0x3D) & ~(0x4F ^ 0x6B);
        constants[7] = 0x61 ^ 0x6B;
        constants[8] = "  ".length();
        constants[9] = " ".length();
        constants[10] = -" ".length();
        constants[11] = "   ".length();
        constants[12] = 33 + 59 - -108 + 17 ^ 11 + 45 - -1 + 132;
        constants[13] = 0x5B ^ 0x69;
        constants[14] = 0x12 ^ 0x16;
        constants[15] = -(0xD0 ^ 0xBE ^ (0xF4 ^ 0x9F));
        constants[16] = -(~0x4502 & 0x6F47) & (~0x1000 & 0x3FDD);
        constants[17] = -(~0x10 & 0x5055) & (~0x2A20 & 0x7FFE);
    }

    /**
     * In both modes the tile alternates between constants[16] and constants[17], depending on
     * whether Engine3.frameIndex % constants[4] exceeds constants[8], so the sprite flickers in a
     * repeating frame cycle.
     */
    public final void draw(ScaledGraphics2 graphics) {
        if (intEquals(mode, constants[9])) {
            if (intGreater(Engine3.frameIndex % constants[4], constants[8])) {
                TileMap4.drawTile(graphics, constants[16], posX, posY, constants[6], constants[11]);
                "".length();
                if (((0x9C ^ 0x82 ^ (0x20 ^ 0x12)) & (-" ".length() ^ (61 + 36 - -18 + 23 ^ 14 + 146 - 32 + 38))) >= "   ".length()) {
                    return;
                }
            } else {
                TileMap4.drawTile(graphics, constants[17], posX, posY, constants[6], constants[11]);
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
        } else {
            // Draws each group point at (xPositions[i], lifetimes[i]), so lifetimes serves as the
            // y coordinate.
            int index = constants[6];
            while (intLess(index, xPositions.length)) {
                if (intGreater(Engine3.frameIndex % constants[4], constants[8])) {
                    TileMap4.drawTile(graphics, constants[16], xPositions[index], lifetimes[index], constants[6], constants[11]);
                    "".length();
                    if ((0xBF ^ 0xBB) != (0xB4 ^ 0xB0)) {
                        return;
                    }
                } else {
                    TileMap4.drawTile(graphics, constants[17], xPositions[index], lifetimes[index], constants[6], constants[11]);
                }
                index++;
                "".length();
                if ((0x1D ^ 0x3B ^ (0xA4 ^ 0x86)) <= 0) {
                    return;
                }
            }
        }
    }

    private static boolean intGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public final void update() {
        if (intEquals(mode, constants[9])) {
            // Without a board there is no target, so the particle removes itself on its first
            // update.
            if (isNull(board)) {
                Level.particles.removeElement(this);
                "".length();
            } else if (intEquals(delay, constants[9])) {
                if (intGreater(posY, baseY)) {
                    posY -= constants[8];
                    posX += constants[9] - Engine3.frameIndex % constants[11];
                    "".length();
                    if (-" ".length() >= (0x31 ^ 0x35)) {
                        return;
                    }
                } else {
                    delay = constants[8];
                }
                cooldown = constants[12];
            } else {
                cooldown -= constants[9];
                // Moves by 1/constants[7] of the remaining gap while both axis gaps are at least
                // constants[13], and by 1/constants[14] otherwise. Integer division truncates, so
                // any gap smaller than the divisor produces no movement on that axis.
                if (intGreaterOrEqual(TrigMath2.abs(board.x - posX), constants[13]) && intGreaterOrEqual(TrigMath2.abs(board.y - posY), constants[13])) {
                    posX += (board.x - posX) / constants[7];
                    posY += (board.y - posY) / constants[7];
                    "".length();
                    if (-" ".length() < -" ".length()) {
                        return;
                    }
                } else {
                    posX += (board.x - posX) / constants[14];
                    posY += (board.y - posY) / constants[14];
                }
                // After the cooldown goes negative, the particle pins itself to board.x and to
                // board.y minus half-scaled height (height / constants[8]). It stays there until
                // cooldown falls below constants[15].
                if (isNegative(cooldown)) {
                    posX = board.x;
                    posY = board.y - board.height / constants[8];
                    if (intLess(cooldown, constants[15])) {
                        Level.particles.removeElement(this);
                        "".length();
                    }
                } else if (intLess(TrigMath2.abs(board.x - posX), constants[7]) && intLess(TrigMath2.abs(board.y - posY), constants[7])) {
                    Level.particles.removeElement(this);
                    "".length();
                }
            }
        } else if (intEquals(mode, constants[8])) {
            int index = constants[6];
            while (intLess(index, xPositions.length)) {
                // The fall per call is frameIndex % constants[4], so it changes from frame to
                // frame and can be zero.
                lifetimes[index] -= Engine3.frameIndex % constants[4];
                if (intEquals(directionCodes[index], constants[10])) {
                    xPositions[index] -= constants[9];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                } else {
                    xPositions[index] += constants[9];
                }
                // Reverses at either edge of the band originX ± constants[1]. constants[10] is
                // defined as the negation of constants[9], so flipping the sign keeps every code
                // at one of those two values.
                if (!intGreater(xPositions[index], originX - constants[1]) || intGreaterOrEqual(xPositions[index], originX + constants[1])) {
                    directionCodes[index] = -directionCodes[index];
                }
                // A single point with negative y removes the whole particle, yet the loop still
                // updates the remaining points during this call.
                if (isNegative(lifetimes[index])) {
                    Level.particles.removeElement(this);
                    "".length();
                }
                index++;
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            }
        }
    }

    private static boolean intGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean intLess(int i, int i1) {
        return i < i1;
    }

    /**
     * Starts at (x, y) and rises to a random height: baseY = y - (randomBelow(constants[0]) +
     * constants[1]). delay and mode are both read from the same config entry.
     */
    public Particle(int x, int y, Board2 board) {
        posX = x;
        posY = y;
        originX = x;
        baseY = y - (TrigMath2.randomBelow(constants[0]) + constants[1]);
        delay = GameConfig.intValues[constants[2]];
        mode = GameConfig.intValues[constants[2]];
        this.board = board;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }
}
