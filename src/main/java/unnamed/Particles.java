/*
 * A widget that animates a field of particles in one of two modes, 1 and 3, each particle being a
 * Position whose x and startY are kept in tenths of a pixel. The constructor scatters the
 * particles over the current world view and lazily creates the shared RowScanner its mode draws
 * with; update then moves each particle once per tick and respawns those leaving the view through
 * resetParticle, and draw turns the stored positions into screen coordinates and emits a frame per
 * particle. The static block must run first, since it fills the constants table that every method
 * indexes and loads the two images the emitters are built from. In other modes the constructor
 * still creates particles, but update and draw do nothing with them.
 */
package unnamed;

public final class Particles extends Widget
{
    /**
     * Shared table of literals filled by initConstants; index 1 holds 10, the fixed-point scale
     * between stored coordinates and pixels.
     */
    private static int[] constants;
    /**
     * Holds exactly the particles the constructor created; update and draw read indices 0 to count
     * - 1 and never add or remove entries.
     */
    private SyncVector particles;
    /**
     * Both defaults are overwritten by the constructor, which sets mode and count from its
     * arguments.
     */
    private byte mode = (byte) ConfigSync.intValues[Particles.constants[0]];
    private int count = ConfigSync.intValues[Particles.constants[0]];
    /**
     * Static and created at most once, so every mode-3 instance shares one scanner over
     * secondaryImage.
     */
    private static RowScanner emitter;
    /**
     * Mode-1 counterpart of emitter, built over primaryImage and likewise shared by all instances.
     */
    private static RowScanner burstEmitter;
    private static ImageData primaryImage;
    private static ImageData secondaryImage;
    
    @Override
    public final void update() {
        // Position fields are reused here: y is a layer index, startX a frame timer that wraps at
        // the period in velocityY, and velocityX a horizontal drift in whole pixels per tick.
        switch (this.mode) {
            case 1: {
                for (int index = Particles.constants[0]; isLess(index, this.count); ++index) {
                    final Position p = (Position) this.particles.elementAt(index);
                    final Position particle = p;
                    // Mode 1 falls exactly one pixel per tick and drifts velocityX pixels
                    // sideways, both scaled by 10 into tenths.
                    particle.startY += Particles.constants[1];
                    final Position particle2 = p;
                    particle2.x += p.velocityX * Particles.constants[1];
                    final Position particle3 = p;
                    particle3.startX += Particles.constants[10];
                    // The timer restarts at zero once it reaches the period, so startX stays in
                    // the range 0 to velocityY - 1 that draw divides into frames.
                    if (isGreaterOrEqual(p.startX, p.velocityY)) {
                        p.startX = Particles.constants[0];
                    }
                    // The bottom limit rises with a lower layer: with layer y = 0 it is (3 - 0) *
                    // 40 = 120 pixels above the view's bottom, and with y = 3 it is the bottom
                    // itself. Sideways the particle may stray halfWidth beyond either edge of the
                    // maxLevel-wide span before it counts as gone.
                    if (!isLessOrEqual(p.startY / Particles.constants[1], WorldView.originY + ActionController2.screenHeight - (Particles.constants[6] - p.y) * Particles.constants[5]) || !isGreaterOrEqual(p.x / Particles.constants[1], WorldView.originX - ActionController2.halfWidth) || isGreater(p.x / Particles.constants[1], WorldView.originX + ActionController2.maxLevel + ActionController2.halfWidth)) {
                        // a particle leaving the view low enough spawns a spark at its position
                        if (isGreater(p.startY / Particles.constants[1], Particles.constants[14])) {
                            // Convert from tenths back to whole pixels to get the spark's
                            // position.
                            final int x = p.x / Particles.constants[1];
                            final int y = p.startY / Particles.constants[1];
                            final int iX = x;
                            final Position particle4 = new Position(iX, y);
                            final Position spark = particle4;
                            // The spark copies the particle's pixel position and gets 200 in
                            // velocityY; the LayoutItem receives this widget, the spark and the
                            // same coordinates.
                            spark.velocityY = Particles.constants[12];
                            final Position particle5 = spark;
                            final int value = x;
                            final int y2 = y;
                            // The result of this call is discarded.
                            TrigUtil.randomBelow(Particles.constants[7]);
                            new LayoutItem(this, particle5, value, y2);
                        }
                        this.resetParticle(p);
                    }
                }
                break;
            }
            case 3: {
                for (int index = Particles.constants[0]; isLess(index, this.count); ++index) {
                    final Position p = (Position) this.particles.elementAt(index);
                    final Position particle6 = p;
                    // A deeper layer falls and drifts faster: layer 0 moves 5 tenths down and 2
                    // sideways per tick, layer 2 moves 15 down and 6 sideways. The shift binds
                    // after the addition, so the drift is (y + 1) * 2.
                    particle6.startY += (p.y + Particles.constants[10]) * Particles.constants[3];
                    final Position particle7 = p;
                    particle7.x += p.y + Particles.constants[10] << Particles.constants[10];
                    // Same layered bottom limit as mode 1 but with a step of 30 pixels, so layer 0
                    // resets 90 pixels above the view's bottom.
                    if (isGreater(p.startY / Particles.constants[1], WorldView.originY + ActionController2.screenHeight - (Particles.constants[6] - p.y) * Particles.constants[15])) {
                        this.resetParticle(p);
                    }
                    // Parallax offset that shrinks with depth: with originX = 600, layer 0 gets
                    // 600 * 2 * 20 / 120 = 200 pixels and layer 2 gets none. Draw applies the same
                    // formula to the shared animator's xPosition.
                    final int swayTimer = WorldView.originX * (Particles.constants[8] - p.y) * Particles.constants[4] / Particles.constants[13];
                    // wrap particles horizontally around the visible area
                    if (isLess(p.x / Particles.constants[1] + swayTimer, WorldView.originX - Particles.constants[1])) {
                        final Position particle8 = p;
                        // Moving by the span width plus 20 pixels, in tenths, carries the particle
                        // to just past the opposite edge, so the field wraps instead of emptying.
                        particle8.x += (ActionController2.maxLevel + Particles.constants[4]) * Particles.constants[1];
                    }
                    if (isGreater(p.x / Particles.constants[1] + swayTimer, WorldView.originX + ActionController2.maxLevel + Particles.constants[1])) {
                        final Position particle9 = p;
                        particle9.x -= (ActionController2.maxLevel + Particles.constants[4]) * Particles.constants[1];
                    }
                }
                break;
            }
        }
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * The byte selects the mode and n the particle count; the boolean argument is not read.
     */
    public Particles(final byte b, final boolean b2, int n) {
        this.particles = new SyncVector();
        this.mode = b;
        this.count = n;
        switch (b) {
            case 3: {
                if (isNull(Particles.emitter)) {
                    Particles.emitter = new RowScanner(Particles.secondaryImage, Particles.constants[3], Particles.constants[3]);
                    break;
                }
                break;
            }
            case 1: {
                // this mode always creates a fixed number of particles
                n = Particles.constants[1];
                // The override also changes the loop bound below, so mode 1 ignores the caller's
                // count.
                this.count = n;
                if (isNull(Particles.burstEmitter)) {
                    Particles.burstEmitter = new RowScanner(Particles.primaryImage, Particles.constants[2], Particles.constants[1]);
                }
                break;
            }
        }
        for (int index = Particles.constants[0]; isLess(index, n); ++index) {
            Position p = null;
            final Position particle;
            // Start positions snap to a 5-pixel grid: x begins 20 pixels left of originX and steps
            // by randomBelow((maxLevel + 40) / 5) * 5, y begins 20 pixels above originY and steps
            // within screenHeight, and both are scaled by 10 into tenths.
            p = (particle = new Position((WorldView.originX - Particles.constants[4] + TrigUtil.randomBelow((ActionController2.maxLevel + Particles.constants[5]) / Particles.constants[3]) * Particles.constants[3]) * Particles.constants[1], (WorldView.originY - Particles.constants[4] + TrigUtil.randomBelow(ActionController2.screenHeight / Particles.constants[3]) * Particles.constants[3]) * Particles.constants[1]));
            // Mode 3 uses layers drawn from randomBelow(3) and other modes from randomBelow(4);
            // resetParticle repeats this choice so a respawned particle stays in its mode's layer
            // range.
            if (isEqual(b, Particles.constants[6])) {
                particle.y = TrigUtil.randomBelow(Particles.constants[6]);
            }
            else {
                particle.y = TrigUtil.randomBelow(Particles.constants[7]);
            }
            // The frame period is 16 plus a random multiple of 4, and startX starts at a random
            // phase within it so that particles do not animate in step.
            particle.velocityY = Particles.constants[2] + (TrigUtil.randomBelow(Particles.constants[6]) << Particles.constants[8]);
            particle.velocityX = TrigUtil.randomBetween(Particles.constants[9], Particles.constants[10]);
            particle.startX = TrigUtil.randomBelow(p.velocityY);
            this.particles.addElement(p);
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Unlike the constructor, the new y is measured from originY minus frameHeight, so respawned
     * particles enter above the view rather than appearing inside it. The timer and period are
     * kept as they were.
     */
    private void resetParticle(final Position particle) {
        particle.x = (WorldView.originX - Particles.constants[4] + TrigUtil.randomBelow((ActionController2.maxLevel + Particles.constants[5]) / Particles.constants[3]) * Particles.constants[3]) * Particles.constants[1];
        particle.startY = (WorldView.originY - ActionController2.frameHeight + TrigUtil.randomBelow(ActionController2.screenHeight / Particles.constants[3]) * Particles.constants[3]) * Particles.constants[1];
        if (isEqual(this.mode, Particles.constants[6])) {
            particle.y = TrigUtil.randomBelow(Particles.constants[6]);
        }
        else {
            particle.y = TrigUtil.randomBelow(Particles.constants[7]);
        }
    }
    
    private static void initConstants() {
        (Particles.constants = new int[35])[0] = 0;
        Particles.constants[1] = 10;
        Particles.constants[2] = 16;
        Particles.constants[3] = 5;
        Particles.constants[4] = 20;
        Particles.constants[5] = 40;
        Particles.constants[6] = "   ".length();
        Particles.constants[7] = 4;
        Particles.constants[8] = "  ".length();
        Particles.constants[9] = -" ".length();
        Particles.constants[10] = " ".length();
        Particles.constants[11] = -200;
        Particles.constants[12] = 200;
        Particles.constants[13] = 120;
        Particles.constants[14] = 24;
        Particles.constants[15] = 30;
        Particles.constants[16] = 12;
        Particles.constants[17] = 47;
        Particles.constants[18] = 117;
        Particles.constants[19] = 116;
        Particles.constants[20] = 121;
        Particles.constants[21] = 6;
        Particles.constants[22] = 101;
        Particles.constants[23] = 7;
        Particles.constants[24] = 8;
        Particles.constants[25] = 46;
        Particles.constants[26] = 9;
        Particles.constants[27] = 112;
        Particles.constants[28] = 110;
        Particles.constants[29] = 11;
        Particles.constants[30] = 103;
        Particles.constants[31] = 99;
        Particles.constants[32] = 111;
        Particles.constants[33] = 98;
        Particles.constants[34] = 97;
    }
    
    @Override
    public final void draw(final ScaledCanvas scaledCanvas) {
        scaledCanvas.translate(-scaledCanvas.getHeight(), -scaledCanvas.getWidth());
        scaledCanvas.drawEllipse(Particles.constants[0], Particles.constants[11], ActionController2.maxLevel, ActionController2.screenHeight + Particles.constants[12]);
        switch (this.mode) {
            case 1: {
                for (int index = Particles.constants[0]; isLess(index, this.count); ++index) {
                    final Position p = (Position) this.particles.elementAt(index);
                    // The frame index is the timer divided by a quarter of the period: with
                    // velocityY = 20 the quarter is 5, so startX values 0 to 19 give frames 0 to
                    // 3. The position is converted from tenths to pixels and made relative to the
                    // view origin.
                    Particles.burstEmitter.emit(p.startX / (p.velocityY / Particles.constants[7]), p.x / Particles.constants[1] - WorldView.originX, p.startY / Particles.constants[1] - WorldView.originY, Particles.constants[0], Particles.constants[6], scaledCanvas);
                }
                break;
            }
            case 3: {
                for (int index = Particles.constants[0]; isLess(index, this.count); ++index) {
                    final Position p = (Position) this.particles.elementAt(index);
                    // Layer-0 particles are never drawn in mode 3, though update still moves them.
                    if (isPositive(p.y)) {
                        WorldView.refreshLayout();
                        // The shared animator is created on first use here. Its xPosition drives
                        // the same parallax formula that update applies with WorldView.originX.
                        if (isNull(ScrollAnimator.sharedInstance)) {
                            ScrollAnimator.sharedInstance = new ScrollAnimator();
                        }
                        // The layer index doubles as the emitter's first argument, so each depth
                        // is drawn differently.
                        Particles.emitter.emit(p.y, p.x / Particles.constants[1] + (ScrollAnimator.sharedInstance.xPosition * (Particles.constants[8] - p.y) * Particles.constants[4] / Particles.constants[13] - WorldView.originX), p.startY / Particles.constants[1] - WorldView.originY, Particles.constants[8], Particles.constants[0], scaledCanvas);
                    }
                }
                break;
            }
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    static {
        initConstants();
        // The created animator is discarded; draw creates ScrollAnimator.sharedInstance separately
        // on first use.
        new ScrollAnimator();
        " ".length();
        // Two 12-character names are assembled from the table and resolved by
        // ActionController2.checkName. The first becomes secondaryImage, used by mode 3, and the
        // second becomes primaryImage, used by mode 1.
        final char[] array = new char[Particles.constants[16]];
        array[Particles.constants[0]] = (char)Particles.constants[17];
        array[Particles.constants[10]] = (char)Particles.constants[18];
        array[Particles.constants[8]] = (char)Particles.constants[17];
        array[Particles.constants[6]] = (char)Particles.constants[19];
        array[Particles.constants[7]] = (char)Particles.constants[18];
        array[Particles.constants[3]] = (char)Particles.constants[20];
        array[Particles.constants[21]] = (char)Particles.constants[22];
        array[Particles.constants[23]] = (char)Particles.constants[19];
        array[Particles.constants[24]] = (char)Particles.constants[25];
        array[Particles.constants[26]] = (char)Particles.constants[27];
        array[Particles.constants[1]] = (char)Particles.constants[28];
        array[Particles.constants[29]] = (char)Particles.constants[30];
        Particles.secondaryImage = ActionController2.checkName(new String(array));
        final char[] array2 = new char[Particles.constants[16]];
        array2[Particles.constants[0]] = (char)Particles.constants[17];
        array2[Particles.constants[10]] = (char)Particles.constants[18];
        array2[Particles.constants[8]] = (char)Particles.constants[17];
        array2[Particles.constants[6]] = (char)Particles.constants[31];
        array2[Particles.constants[7]] = (char)Particles.constants[32];
        array2[Particles.constants[3]] = (char)Particles.constants[33];
        array2[Particles.constants[21]] = (char)Particles.constants[34];
        array2[Particles.constants[23]] = (char)Particles.constants[20];
        array2[Particles.constants[24]] = (char)Particles.constants[25];
        array2[Particles.constants[26]] = (char)Particles.constants[27];
        array2[Particles.constants[1]] = (char)Particles.constants[28];
        array2[Particles.constants[29]] = (char)Particles.constants[30];
        Particles.primaryImage = ActionController2.checkName(new String(array2));
    }
}
