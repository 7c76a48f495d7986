/*
 * Runs a particle effect as a Task. The constructor fills a vector of Region records with random
 * scaled positions, update moves them on each call, and render draws them with one of two sprite
 * tables, chosen by mode 1 or 3. Positions are stored multiplied by constants[1] and divided back
 * whenever they are compared with the screen or drawn. Particles that leave their bounds are reset
 * in place by resetParticle, and nothing here removes from the vector. The static initializer runs
 * first: it fills constants and loads the two images the sprite tables are cut from.
 */
package unnamed;

public final class ParticleEmitter extends Task {
    /**
     * Shared by every mode-1 emitter. It is built from splashImage by the first such constructor
     * and reused afterwards.
     */
    private static SliceTable splashSprite;
    /**
     * The ConfigSync value read here and for count is replaced by the constructor, which assigns
     * both fields right after these initializers run.
     */
    private byte mode = (byte) ConfigSync.intValues[ParticleEmitter.constants[0]];
    private int count = ConfigSync.intValues[ParticleEmitter.constants[0]];
    /**
     * Only the constructor adds to this vector, so elementAt(i) for i below count stays valid for
     * the life of the emitter.
     */
    private SyncVector4 particles;
    private static SliceTable dropSprite;
    private static ImageData splashImage;
    private static ImageData dropImage;

    /**
     * Filled once by initConstants, before any other static code reads an entry. Every size,
     * index, scale and bound in the class comes from this table.
     */
    private static int[] constants;

    /**
     * Must run before the image names in the static block are built, because they index into and
     * copy from this array.
     */
    private static void initConstants() {
        constants = new int[35];
        constants[0] = (7 ^ 0x47 ^ (9 ^ 0x7a)) & (0x79 ^ 0x4e ^ (0x51 ^ 0x55) ^ -" ".length());
        constants[1] = 0xce ^ 0xbc ^ (0x73 ^ 0xb);
        constants[2] = 0x64 ^ 0x74;
        constants[3] = 134 + 133 - 209 + 122 ^ 83 + 164 - 157 + 87;
        constants[4] = 73 + 129 - 57 + 18 ^ 169 + 177 - 175 + 12;
        constants[5] = 0x3f ^ 0x17;
        constants[6] = "   ".length();
        constants[7] = 0x6c ^ 5 ^ (0x56 ^ 0x3b);
        constants[8] = "  ".length();
        constants[9] = -" ".length();
        constants[10] = " ".length();
        constants[11] = -(86 + 105 - 179 + 178 + (10 + 5 - -80 + 44) - (~0x2a84 & 0x2baf) + (29 + 85 - 71 + 127));
        constants[12] = 101 + 157 - 244 + 186;
        constants[13] = 138 + 5 - 15 + 68 ^ 128 + 116 - 145 + 89;
        constants[14] = 145 + 39 - 103 + 95 ^ 31 + 52 - -21 + 64;
        constants[15] = 69 + 84 - 110 + 126 ^ 40 + 140 - 136 + 139;
        constants[16] = 0xf9 ^ 0x9c ^ (0x31 ^ 0x58);
        constants[17] = 0x80 ^ 0xaf;
        constants[18] = 0x72 ^ 0xf ^ (0x1e ^ 0x16);
        constants[19] = 0xe3 ^ 0xc7 ^ (0x54 ^ 4);
        constants[20] = 0x15 ^ 0x6c;
        constants[21] = 0x61 ^ 0x4b ^ (0x51 ^ 0x7d);
        constants[22] = 0x3e ^ 0x49 ^ (0x6e ^ 0x7c);
        constants[23] = 0x68 ^ 0x6f;
        constants[24] = 0x85 ^ 0x8d;
        constants[25] = 0x9f ^ 0xb1;
        constants[26] = 0x40 ^ 0x49;
        constants[27] = 0x67 ^ 0x17;
        constants[28] = 0x20 ^ 0x4e;
        constants[29] = 0x12 ^ 0x19;
        constants[30] = 0x27 ^ 0x40;
        constants[31] = 0x79 ^ 0x1a;
        constants[32] = 206 + 99 - 181 + 128 ^ 88 + 1 - 24 + 82;
        constants[33] = 0xf8 ^ 0x9a;
        constants[34] = 51 + 96 - 131 + 194 ^ 94 + 23 - 85 + 147;
    }

    /**
     * Mode 1 creates constants[1] particles whatever particleCount is, and count follows. update
     * and render read elements 0 to count-1.
     */
    public ParticleEmitter(byte genMode, boolean hasBlackParticles, int particleCount) {
        // The vector is created before the loop below appends to it, so even an emitter with zero
        // particles has an empty vector rather than null.
        this.particles = new SyncVector4();
        this.mode = genMode;
        this.count = particleCount;
        // For modes other than 1, the particleCount argument decides how many particles are made.
        // Mode 1 replaces it below.
        int baseRange = particleCount;
        switch (genMode) {
            case 1:
                this.count = baseRange = constants[1];
                if (splashSprite == null) {
                    splashSprite = new SliceTable(splashImage, constants[2], constants[1]);
                }
                break;
            case 3:
                if (dropSprite == null) {
                    dropSprite = new SliceTable(dropImage, constants[3], constants[3]);
                }
                break;
        }
        // Each particle gets a position that is randomised in steps of constants[3] and scaled by
        // constants[1], the same formula resetParticle uses for height.
        for (int z = 0; z < baseRange; z++) {
            int posX = (Context.screenWidth - constants[4] + Arithmetic.nextRandom((CoreEngine.frameRate + constants[5]) / constants[3]) * constants[3]) * constants[1];
            int posY = (Context.screenHeight - constants[4] + Arithmetic.nextRandom(CoreEngine.baseValue / constants[3]) * constants[3]) * constants[1];
            Region particle = new Region(posX, posY);
            if (genMode == constants[6]) {
                particle.count = Arithmetic.nextRandom(constants[6]);
            } else {
                particle.count = Arithmetic.nextRandom(constants[7]);
            }
            // The random part is shifted left by constants[8], so widths differ in multiples of 1
            // << constants[8] above constants[2].
            particle.width = constants[2] + (Arithmetic.nextRandom(constants[6]) << constants[8]);
            particle.offset = Arithmetic.nextRandom(constants[9], constants[10]);
            // This must follow the width assignment, because the animation counter starts at a
            // random point below the width just chosen.
            particle.initialValue = Arithmetic.nextRandom(particle.width);
            particles.addElement(particle);
        }
    }

    @Override
    public final void update() {
        switch (mode) {
            case 1:
                // Mode 1 moves each particle down by one scaled unit per call and sideways by its
                // offset, also scaled.
                int i = constants[0];
                while (i < count) {
                    Region particle = (Region) particles.elementAt(i);
                    particle.depth = particle.depth + constants[1];
                    particle.height = particle.height + (particle.offset * constants[1]);
                    // initialValue cycles from 0 up to width - 1 and then wraps. render divides it
                    // by width / constants[7] to pick the sprite frame.
                    particle.initialValue = particle.initialValue + constants[10];
                    if (particle.initialValue >= particle.width) {
                        particle.initialValue = constants[0];
                    }
                    // The lower limit depends on the particle's count, because (constants[6] -
                    // count) * constants[5] is subtracted, so a larger count lets a particle fall
                    // farther. Either side limit also triggers the reset.
                    if (particle.depth / constants[1] > Context.screenHeight + CoreEngine.baseValue - (constants[6] - particle.count) * constants[5] ||
                            particle.height / constants[1] < Context.screenWidth - CoreEngine.displayWidth ||
                            particle.height / constants[1] > Context.screenWidth + CoreEngine.frameRate + CoreEngine.displayWidth) {
                        // An exit spawns a ChildFrame at the unscaled exit point only when the
                        // particle is below constants[14]. Particles leaving near the top just
                        // reset.
                        if (particle.depth / constants[1] > constants[14]) {
                            int sX = particle.height / constants[1];
                            int sY = particle.depth / constants[1];
                            Region effect = new Region(sX, sY);
                            effect.width = constants[12];
                            // result unused; only advances the random sequence
                            Arithmetic.nextRandom(constants[7]);
                            new ChildFrame(this, effect, sX, sY);
                        }
                        // The Region is reused rather than replaced, so count and the vector
                        // indices stay fixed.
                        resetParticle(particle);
                    }
                    i++;
                }
                break;
            case 3:
                i = constants[0];
                while (i < count) {
                    Region particle = (Region) particles.elementAt(i);
                    // Mode 3 speed grows with count, so a particle with count c moves (c +
                    // constants[10]) * constants[3] down and (c + constants[10]) << constants[10]
                    // across on each call.
                    particle.depth += (particle.count + constants[10]) * constants[3];
                    particle.height += (particle.count + constants[10]) << constants[10];
                    if (particle.depth / constants[1] > Context.screenHeight + CoreEngine.baseValue - (constants[6] - particle.count) * constants[15]) {
                        resetParticle(particle);
                    }
                    // This horizontal shift is larger for smaller count values and scales with the
                    // screen position. The same factor appears in render, so that wrapping matches
                    // where particles are drawn.
                    int friction = Context.screenWidth * (constants[8] - particle.count) * constants[4] / constants[13];
                    // wrap particles that leave the visible area horizontally
                    if (particle.height / constants[1] + friction < Context.screenWidth - constants[1]) {
                        particle.height += (CoreEngine.frameRate + constants[4]) * constants[1];
                    }
                    // Wrapping moves a particle by one full span of (frameRate + constants[4])
                    // scaled units, so it reappears on the opposite side instead of being reset.
                    if (particle.height / constants[1] + friction > Context.screenWidth + CoreEngine.frameRate + constants[1]) {
                        particle.height -= (CoreEngine.frameRate + constants[4]) * constants[1];
                    }
                    i++;
                }
                break;
        }
    }

    private void resetParticle(Region particle) {
        // height is the horizontal coordinate and depth the vertical one. Both are stored scaled
        // by constants[1].
        particle.height = (Context.screenWidth - constants[4] + Arithmetic.nextRandom((CoreEngine.frameRate + constants[5]) / constants[3]) * constants[3]) * constants[1];
        // Unlike the constructor, the vertical start is offset by CoreEngine.fadeAlpha instead of
        // constants[4].
        particle.depth = (Context.screenHeight - CoreEngine.fadeAlpha + Arithmetic.nextRandom(CoreEngine.baseValue / constants[3]) * constants[3]) * constants[1];
        if (mode == constants[6]) {
            particle.count = Arithmetic.nextRandom(constants[6]);
        } else {
            particle.count = Arithmetic.nextRandom(constants[7]);
        }
    }

    @Override
    public final void render(ScaledGraphics g) {
        // Moves the origin by the negated getHeight and getWidth values and fills a backdrop,
        // before any mode-specific drawing.
        g.moveTo(-g.getHeight(), -g.getWidth());
        g.fillRect(constants[0], constants[11], CoreEngine.frameRate, constants[12] + CoreEngine.baseValue);
        switch (mode) {
            case 1:
                int i = constants[0];
                while (i < count) {
                    Region particle = (Region) particles.elementAt(i);
                    // Screen coordinates are found by unscaling and subtracting the screen origin,
                    // the inverse of the positions built in the constructor and resetParticle.
                    splashSprite.dispatch(particle.initialValue / (particle.width / constants[7]), particle.height / constants[1] - Context.screenWidth, particle.depth / constants[1] - Context.screenHeight, constants[0], constants[6], g);
                    i++;
                }
                break;
            case 3:
                i = constants[0];
                while (i < count) {
                    Region particle = (Region) particles.elementAt(i);
                    // Particles whose count is not above constants[0] are still moved by update
                    // but are never drawn.
                    if (particle.count > constants[0]) {
                        // advanceFrame runs once for each particle drawn, not once per render
                        // call.
                        Context.advanceFrame();
                        if (SpringMotion.instance == null) {
                            SpringMotion.instance = new SpringMotion();
                        }
                        // The SpringMotion posY replaces the screen width used in update's shift,
                        // so the drawn position can differ from the position used for wrapping.
                        int friction = SpringMotion.instance.posY * (constants[8] - particle.count) * constants[4] / constants[13] - Context.screenWidth;
                        dropSprite.dispatch(particle.count, friction + particle.height / constants[1], particle.depth / constants[1] - Context.screenHeight, constants[8], constants[0], g);
                    }
                    i++;
                }
                break;
        }
    }

    static {
        // Runs before anything below, since the array lengths, indices and characters all read
        // constants.
        initConstants();
        new SpringMotion();
        // Both names have constants[16] characters. They share their first three characters and
        // their last four positions, and differ in between.
        char[] dropImageName = new char[constants[16]];
        dropImageName[constants[0]] = (char) constants[17];
        dropImageName[constants[10]] = (char) constants[18];
        dropImageName[constants[8]] = (char) constants[17];
        dropImageName[constants[6]] = (char) constants[19];
        dropImageName[constants[7]] = (char) constants[18];
        dropImageName[constants[3]] = (char) constants[20];
        dropImageName[constants[21]] = (char) constants[22];
        dropImageName[constants[23]] = (char) constants[19];
        dropImageName[constants[24]] = (char) constants[25];
        dropImageName[constants[26]] = (char) constants[27];
        dropImageName[constants[1]] = (char) constants[28];
        dropImageName[constants[29]] = (char) constants[30];
        // The image is loaded once per class load. The dropSprite table is only cut from it when
        // the first mode-3 emitter is constructed.
        dropImage = CoreEngine.loadImage(new String(dropImageName));
        char[] splashImageName = new char[constants[16]];
        splashImageName[constants[0]] = (char) constants[17];
        splashImageName[constants[10]] = (char) constants[18];
        splashImageName[constants[8]] = (char) constants[17];
        splashImageName[constants[6]] = (char) constants[31];
        splashImageName[constants[7]] = (char) constants[32];
        splashImageName[constants[3]] = (char) constants[33];
        splashImageName[constants[21]] = (char) constants[34];
        splashImageName[constants[23]] = (char) constants[20];
        splashImageName[constants[24]] = (char) constants[25];
        splashImageName[constants[26]] = (char) constants[27];
        splashImageName[constants[1]] = (char) constants[28];
        splashImageName[constants[29]] = (char) constants[30];
        // splashImage must be assigned here, before any mode-1 constructor builds splashSprite
        // from it.
        splashImage = CoreEngine.loadImage(new String(splashImageName));
    }
}
