/*
 * Runs a scrolling particle effect whose behavior depends on the mode byte. In mode 1 there are
 * ten particles that drift and cycle through frames of the dark image. When one leaves the view
 * below a height threshold, it spawns a LevelRenderer and is then reset. In mode 3 the caller
 * chooses the particle count; particles are drawn from the light image with a horizontal parallax
 * shift and wrap around sideways. The constructor fills the particles vector, flush moves the
 * particles, and dispatch draws them; flush and dispatch both read elements 0 to count - 1.
 * Positions are stored multiplied by constants[1] and divided back before comparing or drawing.
 */
package unnamed;

public final class ParticleField extends EventHub {

    // Table of every numeric constant used by this class, filled by initConstants().
    private static int[] constants;
    /**
     * Shared by every mode-1 instance and created by the first one.
     */
    private static ChunkDispatcher layerDark;
    private static ChunkDispatcher layerLight;
    /**
     * Both images are static and loaded once, so later instances reuse them.
     */
    private static ImageData imageDark;
    private static ImageData imageLight;
    /**
     * Only a starting value; the constructor always overwrites it with particleCount, or with
     * constants[1] in mode 1.
     */
    private int count = ConfigSync.intValues[constants[0]];
    private byte mode = (byte) ConfigSync.intValues[constants[0]];
    /**
     * Holds Dimension objects, one per particle, in insertion order.
     */
    private SyncVector5 particles = new SyncVector5();

    static {
        // Must run first, because the resource names below are built from the table.
        initConstants();
        new MotionTracker();
        "".length();
        // Loads each image from a name built character by character from the constants table.
        imageLight = GameLoop3.openResource(new String(new char[]{(char) constants[17], (char) constants[18], (char) constants[17], (char) constants[19], (char) constants[18], (char) constants[20], (char) constants[22], (char) constants[19], (char) constants[25], (char) constants[27], (char) constants[28], (char) constants[30]}));
        imageDark = GameLoop3.openResource(new String(new char[]{(char) constants[17], (char) constants[18], (char) constants[17], (char) constants[31], (char) constants[32], (char) constants[33], (char) constants[34], (char) constants[20], (char) constants[25], (char) constants[27], (char) constants[28], (char) constants[30]}));
    }

    /**
     * The flag argument is not read.
     */
    public ParticleField(byte mode, boolean flag, int particleCount) {
        this.mode = mode;
        count = particleCount;
        switch (mode) {
            case 1:
                // Both the loop bound and count are replaced, so dispatch and flush, which read
                // elements 0 to count - 1, stay within the particles added here.
                count = particleCount = constants[1];
                // Created lazily, so only the first mode-1 instance pays for loading the
                // dispatcher.
                if (isNull(layerDark)) {
                    layerDark = new ChunkDispatcher(imageDark, constants[2], constants[1]);
                }
                // mode 1 continues into the default branch
            default: {
                "".length();
                if (" ".length() == "   ".length()) {
                    throw null;
                }
                break;
            }
            case 3:
                // Mode 3 builds its own shared dispatcher from the light image.
                if (isNull(layerLight)) {
                    layerLight = new ChunkDispatcher(imageLight, constants[3], constants[3]);
                }
                break;
        }
        // Adds particleCount particles; in mode 1 this is the replaced count.
        int index = constants[0];
        while (less(index, particleCount)) {
            Dimension particle = null;
            // Each coordinate is a camera offset, minus constants[4], plus a random step count
            // times constants[3], then scaled by constants[1]. For example, with offsetX 100 and
            // randomUpTo returning 3, x is (100 - 20 + 15) * 10 = 950.
            Dimension dot = new Dimension((Registry3.offsetX - constants[4] + MathUtil2.randomUpTo((GameLoop3.frameTicks + constants[5]) / constants[3]) * constants[3]) * constants[1], (Registry3.offsetY - constants[4] + MathUtil2.randomUpTo(GameLoop3.screenHeight / constants[3]) * constants[3]) * constants[1]);
            // Mode 3 draws the layer from randomUpTo(3); the other modes use randomUpTo(4).
            if (equal(mode, constants[6])) {
                dot.spanY = MathUtil2.randomUpTo(constants[6]);
                "".length();
                if (-" ".length() >= "   ".length()) {
                    throw null;
                }
            } else {
                dot.spanY = MathUtil2.randomUpTo(constants[7]);
            }
            // Sets the frame-cycle length used in mode 1: 16 plus randomUpTo(3) shifted left by
            // two, so 16, 20 or 24 when the random value is 0 to 2.
            dot.originY = constants[2] + (MathUtil2.randomUpTo(constants[6]) << constants[8]);
            // Sets the horizontal drift per flush call, from -1 to 1.
            dot.originX = MathUtil2.randomBetween(constants[9], constants[10]);
            // Starts the frame counter at a random phase below its cycle length, so the particles
            // do not animate in step.
            dot.gridScale = MathUtil2.randomUpTo(dot.originY);
            particles.addElement(dot);
            ++index;
            "".length();
            if ((0xa2 ^ 0xa6) < " ".length()) {
                throw null;
            }
        }
    }

    @Override
    public final void dispatch(Canvas5 canvas) {
        // Fills the background before the particles are drawn over it.
        canvas.setScaledPosition(-canvas.getWidth(), -canvas.getHeight());
        canvas.fillScaledRect(constants[0], constants[11], GameLoop3.frameTicks, constants[12] + GameLoop3.screenHeight);
        switch (mode) {
            case 1: {
                int index = constants[0];
                while (less(index, count)) {
                    Dimension particle = (Dimension) particles.elementAt(index);
                    // The frame index is gridScale divided by a quarter of the cycle length. With
                    // originY 20 and gridScale 13, that is 13 / 5 = frame 2. Positions are scaled
                    // down and shifted by the camera offset.
                    layerDark.dispatch(particle.gridScale / (particle.originY / constants[7]), particle.width / constants[1] - Registry3.offsetX, particle.height / constants[1] - Registry3.offsetY, constants[0], constants[6], canvas);
                    ++index;
                    "".length();
                    if ("   ".length() == -" ".length()) {
                        return;
                    }
                }
                return;
            }
            case 3: {
                int index = constants[0];
                while (less(index, count)) {
                    Dimension particle2;
                    // Particles on layer 0 are never drawn in mode 3.
                    if (positive((particle2 = (Dimension) particles.elementAt(index)).spanY)) {
                        Registry3.getDispatcher();
                        "".length();
                        // Creates the shared tracker on first use, so cursorY can be read.
                        if (isNull(MotionTracker.sharedInstance)) {
                            MotionTracker.sharedInstance = new MotionTracker();
                        }
                        // Computes the parallax shift, which is smaller for higher layers and zero
                        // at layer 2. With cursorY 60 and spanY 1, the shift is 60 * 1 * 20 / 120
                        // = 10 before subtracting offsetX.
                        int x = MotionTracker.sharedInstance.cursorY * (constants[8] - particle2.spanY) * constants[4] / constants[13] - Registry3.offsetX;
                        // The layer value also serves as the frame index.
                        layerLight.dispatch(particle2.spanY, x + particle2.width / constants[1], particle2.height / constants[1] - Registry3.offsetY, constants[8], constants[0], canvas);
                    }
                    ++index;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Gives a particle a new position and layer but keeps its drift, cycle length and frame
     * counter. The y term uses GameLoop3.cycleCount where the constructor uses constants[4].
     */
    private void initParticle(Dimension particle) {
        particle.width = (Registry3.offsetX - constants[4] + MathUtil2.randomUpTo((GameLoop3.frameTicks + constants[5]) / constants[3]) * constants[3]) * constants[1];
        particle.height = (Registry3.offsetY - GameLoop3.cycleCount + MathUtil2.randomUpTo(GameLoop3.screenHeight / constants[3]) * constants[3]) * constants[1];
        if (equal(mode, constants[6])) {
            particle.spanY = MathUtil2.randomUpTo(constants[6]);
            "".length();
            if (null != null) {
                return;
            }
        } else {
            particle.spanY = MathUtil2.randomUpTo(constants[7]);
        }
    }

    @Override
    public final void flush() {
        switch (mode) {
            case 1: {
                int index = constants[0];
                while (less(index, count)) {
                    Dimension particle = (Dimension) particles.elementAt(index);
                    // Moves the particle down one unit on each call.
                    particle.height += constants[1];
                    particle.width += particle.originX * constants[1];
                    // Advances the frame counter and wraps it to zero at the cycle length.
                    particle.gridScale += constants[10];
                    if (greaterOrEqual(particle.gridScale, particle.originY)) {
                        particle.gridScale = constants[0];
                    }
                    // The particle counts as leaving the view when it passes a bottom bound that
                    // rises for lower layers, or half a width beyond either side edge. With spanY
                    // 1, offsetY 0 and screenHeight 240, the bottom bound is 240 - 2 * 40 = 160.
                    if (!lessOrEqual(particle.height / constants[1], Registry3.offsetY + GameLoop3.screenHeight - (constants[6] - particle.spanY) * constants[5]) || !greaterOrEqual(particle.width / constants[1], Registry3.offsetX - GameLoop3.halfWidth) || greater(particle.width / constants[1], Registry3.offsetX + GameLoop3.frameTicks + GameLoop3.halfWidth)) {
                        // A LevelRenderer is spawned only for particles leaving below
                        // constants[14], at the particle's position.
                        if (greater(particle.height / constants[1], constants[14])) {
                            int x = particle.width / constants[1];
                            int y = particle.height / constants[1];
                            int spawnX = x;
                            Dimension spawned;
                            (spawned = new Dimension(spawnX, y)).originY = constants[12];
                            MathUtil2.randomUpTo(constants[7]);
                            "".length();
                            // The renderer receives this field and the exit position; it is not
                            // stored here.
                            new LevelRenderer(this, spawned, spawnX, y);
                            "".length();
                        }
                        // Reuses the same element instead of adding a new one, so the vector size
                        // stays at count.
                        initParticle(particle);
                    }
                    ++index;
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
                return;
            }
            case 3: {
                int index = constants[0];
                while (less(index, count)) {
                    Dimension particle;
                    particle = (Dimension) particles.elementAt(index);
                    // Lower layers fall faster: spanY 2 adds 15 per call, which is 1.5 units.
                    particle.height += (particle.spanY + constants[10]) * constants[3];
                    // Addition binds tighter than the shift, so this adds (spanY + 1) * 2.
                    particle.width += particle.spanY + constants[10] << constants[10];
                    // The bottom bound rises by 30 units for each layer below 3; particles past it
                    // are reset.
                    if (greater(particle.height / constants[1], Registry3.offsetY + GameLoop3.screenHeight - (constants[6] - particle.spanY) * constants[15])) {
                        initParticle(particle);
                    }
                    // Computes the same parallax shape as in dispatch, but scaled from offsetX.
                    int x = Registry3.offsetX * (constants[8] - particle.spanY) * constants[4] / constants[13];
                    // Wraps a particle by one view width plus constants[4] when it drifts more
                    // than constants[1] units past either edge. The two checks are exclusive, so
                    // at most one applies.
                    if (less(particle.width / constants[1] + x, Registry3.offsetX - constants[1])) {
                        particle.width += (GameLoop3.frameTicks + constants[4]) * constants[1];
                    }
                    if (greater(particle.width / constants[1] + x, Registry3.offsetX + GameLoop3.frameTicks + constants[1])) {
                        particle.width -= (GameLoop3.frameTicks + constants[4]) * constants[1];
                    }
                    ++index;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each helper below is a single comparison used by the loops in this class.
     */
    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean positive(int n) {
        return n > 0;
    }

    private static boolean less(int n, int n2) {
        return n < n2;
    }

    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean greater(int n, int n2) {
        return n > n2;
    }

    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    /**
     * Fills all 35 entries with fixed integer expressions. The static initializer calls it before
     * anything else reads the table.
     */
    private static void initConstants() {
        constants = new int[35];
        constants[0] = (0x23 ^ 0x27 ^ (0xbf ^ 0x95)) & (0xfa ^ 0xad ^ (0xbf ^ 0xc6) ^ -" ".length());
        constants[1] = 4 ^ 0x50 ^ (0x76 ^ 0x28);
        constants[2] = 0x61 ^ 0x21 ^ (0x4f ^ 0x1f);
        constants[3] = 0x25 ^ 0x20;
        constants[4] = 0x6d ^ 0x15 ^ (0xd4 ^ 0xb8);
        constants[5] = 0x35 ^ 0x1d;
        constants[6] = "   ".length();
        constants[7] = 0x83 ^ 0x87;
        constants[8] = "  ".length();
        constants[9] = -" ".length();
        constants[10] = " ".length();
        constants[11] = -(142 + 191 - 217 + 84);
        constants[12] = (0xa6 ^ 0xbd) + (0x29 ^ 0x17) - (0x5c ^ 0x16) + (151 + 52 - 43 + 25);
        constants[13] = 0x39 ^ 0x41;
        constants[14] = 0xb0 ^ 0xb9 ^ (0x41 ^ 0x50);
        constants[15] = 0x5c ^ 0x41 ^ "   ".length();
        constants[16] = 86 + 179 - 102 + 21 ^ 165 + 131 - 255 + 139;
        constants[17] = 0x31 ^ 0x22 ^ (0x87 ^ 0xbb);
        constants[18] = 0xa6 ^ 0x84 ^ (0x5f ^ 8);
        constants[19] = 0x81 ^ 0x8c ^ (0xc8 ^ 0xb1);
        constants[20] = 0x74 ^ 0xd;
        constants[21] = 0x42 ^ 0x5a ^ (0xdc ^ 0xc2);
        constants[22] = 0x8f ^ 0x94 ^ (0x36 ^ 0x48);
        constants[23] = 0x74 ^ 0x73;
        constants[24] = 0x29 ^ 0x21;
        constants[25] = 0x93 ^ 0xba ^ (0x95 ^ 0x92);
        constants[26] = 0xa5 ^ 0xb1 ^ (0xad ^ 0xb0);
        constants[27] = 1 + 92 - 88 + 198 ^ 22 + 9 - -142 + 14;
        constants[28] = 0x56 ^ 0x38;
        constants[29] = 0xf3 ^ 0xb8 ^ (0xc5 ^ 0x85);
        constants[30] = 0x1b ^ 0x7c;
        constants[31] = 113 + 87 - 0 + 2 ^ 93 + 58 - -16 + 2;
        constants[32] = 0x96 ^ 0xab ^ (0x69 ^ 0x3b);
        constants[33] = 166 + 49 - 207 + 204 ^ 75 + 171 - 230 + 166;
        constants[34] = 0x28 ^ 0x49;
    }
}
