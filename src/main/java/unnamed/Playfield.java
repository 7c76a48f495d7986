/*
 * Animates a field of moving sprites in one of two modes, 3 or 1, each sprite held as a Cursor3 in
 * a vector. The constructor seeds the entries at random positions near the Level origin, update
 * moves each entry once per call and re-seeds it through initCell once it leaves its range, and
 * render clears a band and draws each entry through a TileGrid shared by every instance. Positions
 * are stored at ten times pixel scale and divided by ten before comparing or drawing. The static
 * block must run initConstants before anything else, because field initializers, the font loads
 * and every method index into that table.
 */
package unnamed;

public final class Playfield extends Animation {
    /**
     * Created lazily on the first Playfield of mode 3 (A) or mode 1 (B) and then reused by all
     * later instances.
     */
    private static TileGrid rendererA, rendererB;
    private static int[] constants;

    /**
     * Starts from ConfigSync.intValues[0] and is overwritten by the constructor.
     */
    private byte mode = (byte) ConfigSync.intValues[constants[0]];
    private SyncVector entries = new SyncVector();

    /**
     * Number of entries; the loops in update and render index the vector from 0 to count - 1.
     */
    private int count = ConfigSync.intValues[constants[0]];
    private static ImageData smallFont;
    private static ImageData largeFont;

    public Playfield(byte mode, boolean reversed, int count) {
        this.mode = mode;
        this.count = count;
        switch (mode) {
            case 3:
                if (rendererA == null) {
                    rendererA = new TileGrid(smallFont, constants[3], constants[3]);
                }
                break;
            case 1:
                // Mode 1 ignores the requested count and always uses 10 entries.
                this.count = count = constants[1];
                if (rendererB == null) {
                    rendererB = new TileGrid(largeFont, constants[2], constants[1]);
                }
                break;
        }
        int i = constants[0];
        while (isLess(i, count)) {
            Cursor3 entry = null;
            // With r the randomBelow result, x is (originX - 20 + r * 5) * 10, so pixels snap to a
            // 5-pixel grid starting 20 pixels left of the origin.
            entry = new Cursor3((Level.originX - constants[4] + TrigMath2.randomBelow((Engine3.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1], (Level.originY - constants[4] + TrigMath2.randomBelow(Engine3.baseWidth / constants[3]) * constants[3]) * constants[1]);
            if (isEqual(mode, constants[6])) {
                // In mode 3, savedX picks one of the layers 0 to 2, and later sets speed, parallax
                // and reset depth.
                entry.savedX = TrigMath2.randomBelow(constants[6]);
                "".length();
                if (-" ".length() < -" ".length()) {
                    throw null;
                }
            } else {
                entry.savedX = TrigMath2.randomBelow(constants[7]);
            }
            // Gives height 16, 20 or 24 from the values 0 to 2 shifted left by 2; y is a sideways
            // drift between -1 and 1, and width starts partway through the frame cycle.
            entry.height = constants[2] + (TrigMath2.randomBelow(constants[6]) << constants[8]);
            entry.y = TrigMath2.randomInRange(constants[9], constants[10]);
            entry.width = TrigMath2.randomBelow(entry.height);
            this.entries.addElement(entry);
            i++;
        }
    }

    static {
        initConstants();
        new PositionTracker();
        "".length();
        // Both font names are assembled from character codes in the table.
        smallFont = Engine3.loadFont(new String(new char[]{(char) constants[17], (char) constants[18], (char) constants[17], (char) constants[19], (char) constants[18], (char) constants[20], (char) constants[22], (char) constants[19], (char) constants[25], (char) constants[27], (char) constants[28], (char) constants[30]}));
        largeFont = Engine3.loadFont(new String(new char[]{(char) constants[17], (char) constants[18], (char) constants[17], (char) constants[31], (char) constants[32], (char) constants[33], (char) constants[34], (char) constants[20], (char) constants[25], (char) constants[27], (char) constants[28], (char) constants[30]}));
    }

    @Override
    public final void update() {
        switch (mode) {
            case 3:
                int i = constants[0];
                while (isLess(i, count)) {
                    Cursor3 entry = (Cursor3) this.entries.elementAt(i);
                    // Deeper layers fall faster: layer 0 adds 5 (half a pixel) per call and layer
                    // 2 adds 15.
                    entry.savedY += (entry.savedX + constants[10]) * constants[3];
                    entry.x += (entry.savedX + constants[10]) << constants[10];
                    // The reset line sits higher for lower layers, for example 90 pixels above
                    // originY + baseWidth for layer 0 and 30 for layer 2.
                    if (isGreater(entry.savedY / constants[1], Level.originY + Engine3.baseWidth - (constants[6] - entry.savedX) * constants[15])) {
                        initCell(entry);
                    }
                    // wrap the entry horizontally around the visible area
                    int k = Level.originX * (constants[8] - entry.savedX) * constants[4] / constants[13];
                    if (isLess(k + (entry.x / constants[1]), Level.originX - constants[1])) {
                        // Shifting by (screenWidth + 20) pixels moves the entry to the opposite
                        // edge instead of re-seeding it.
                        entry.x += (Engine3.screenWidth + constants[4]) * constants[1];
                    }
                    if (isGreater(k + (entry.x / constants[1]), Level.originX + Engine3.screenWidth + constants[1])) {
                        entry.x -= (Engine3.screenWidth + constants[4]) * constants[1];
                    }
                    i++;
                    "".length();
                }
                break;
            case 1:
                int j = constants[0];
                while (isLess(j, count)) {
                    Cursor3 entry = (Cursor3) this.entries.elementAt(j);
                    entry.savedY += constants[1];
                    // Drifts x by y pixels per call, so entries move -1, 0 or +1 pixel sideways
                    // while falling 1 pixel.
                    entry.x += entry.y * constants[1];
                    entry.width += constants[10];
                    // width runs as a frame counter from 0 up to height - 1, then restarts.
                    if (greaterOrEqual(entry.width, entry.height)) {
                        entry.width = constants[0];
                    }
                    if (!lessOrEqual(entry.savedY / constants[1], Level.originY + Engine3.baseWidth - (constants[6] - entry.savedX) * constants[5]) || !greaterOrEqual(entry.x / constants[1], Level.originX - Engine3.halfWidth) || isGreater(entry.x / constants[1], Level.originX + Engine3.screenWidth + Engine3.halfWidth)) {
                        // Only entries below pixel row 24 spawn a TaskAdapter at their pixel
                        // position before being re-seeded.
                        if (isGreater(entry.savedY / constants[1], constants[14])) {
                            Cursor3 instance = new Cursor3(entry.x / constants[1], entry.savedY / constants[1]);
                            instance.height = constants[12];
                            TrigMath2.randomBelow(constants[7]);
                            new TaskAdapter(this, instance, entry.x / constants[1], entry.savedY / constants[1]);
                            "".length();
                        }

                        initCell(entry);
                    }
                    j++;
                    "".length();
                }
                break;
        }
    }

    @Override
    public final void render(ScaledGraphics2 g2d) {
        g2d.moveTo(-g2d.getWidth(), -g2d.getHeight());
        // Fills from row -200 down to baseWidth across the full screen width before any entries
        // are drawn.
        g2d.fillRect(constants[0], constants[11], Engine3.screenWidth, Engine3.baseWidth + constants[12]);
        switch (mode) {
            case 3:
                int i = constants[0];
                while (isLess(i, count)) {
                    Cursor3 entry = (Cursor3) this.entries.elementAt(i);
                    // Layer 0 entries are moved and reset by update but never drawn.
                    if (isPositive(entry.savedX)) {
                        Level.refresh();
                        "".length();
                        if (PositionTracker.instance == null) {
                            PositionTracker.instance = new PositionTracker();
                        }
                        // Parallax here uses PositionTracker.positionX, created on first need,
                        // rather than Level.originX as in update.
                        int j = (PositionTracker.instance.positionX * ((constants[8] - entry.savedX) * constants[4]) / constants[13]) - Level.originX;
                        rendererA.draw(entry.savedX, j + (entry.x / constants[1]), entry.savedY / constants[1] - Level.originY, constants[8], constants[0], g2d);
                        "".length();
                    }
                    i++;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                break;
            case 1:
                int k = constants[0];
                while (isLess(k, count)) {
                    Cursor3 entry = (Cursor3) this.entries.elementAt(k);
                    // Frame index is width / (height / 4); for height 20 the divisor is 5, so
                    // width 0 to 19 yields frames 0 to 3.
                    rendererB.draw(entry.width / (entry.height / constants[7]), entry.x / constants[1] - Level.originX, entry.savedY / constants[1] - Level.originY, constants[0], constants[6], g2d);
                    k++;
                    "".length();
                }
                break;
        }
    }

    /**
     * Entries 0, 6, 8, 9 and 10 come from string lengths and evaluate to 0, 3, 2, -1 and 1.
     */
    private static void initConstants() {
        constants = new int[35];
        constants[0] = "   ".length() & ~"   ".length();
        constants[1] = 10;
        constants[2] = 16;
        constants[3] = 5;
        constants[4] = 20;
        constants[5] = 40;
        constants[6] = "   ".length();
        constants[7] = 4;
        constants[8] = "  ".length();
        constants[9] = -" ".length();
        constants[10] = " ".length();
        constants[11] = -200;
        constants[12] = 200;
        constants[13] = 120;
        constants[14] = 24;
        constants[15] = 30;
        constants[16] = 12;
        constants[17] = 47;
        constants[18] = 117;
        constants[19] = 116;
        constants[20] = 121;
        constants[21] = 6;
        constants[22] = 101;
        constants[23] = 7;
        constants[24] = 8;
        constants[25] = 46;
        constants[26] = 9;
        constants[27] = 112;
        constants[28] = 110;
        constants[29] = 11;
        constants[30] = 103;
        constants[31] = 99;
        constants[32] = 111;
        constants[33] = 98;
        constants[34] = 97;
    }

    /**
     * Re-seeds only position and layer; height, y and width keep their values, so an entry's frame
     * cycle and drift continue across resets. Unlike the constructor, the vertical start is offset
     * by halfHeight instead of 20 pixels.
     */
    private void initCell(Cursor3 me) {
        me.x = (Level.originX - constants[4] + TrigMath2.randomBelow((Engine3.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1];
        me.savedY = (Level.originY - Engine3.halfHeight + TrigMath2.randomBelow(Engine3.baseWidth / constants[3]) * constants[3]) * constants[1];
        if (isEqual(mode, constants[6])) {
            me.savedX = TrigMath2.randomBelow(constants[6]);
            "".length();
            if (8 <= 0) {
                return;
            }
        } else {
            me.savedX = TrigMath2.randomBelow(constants[7]);
        }
    }

    /**
     * These helpers are plain integer comparisons used by the loops and reset tests above.
     */
    private static boolean isLess(int j, int count) {
        return j < count;
    }

    private static boolean isEqual(int mode, int i) {
        return mode == i;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean lessOrEqual(int i, int j) {
        return i <= j;
    }

    private static boolean greaterOrEqual(int k, int height) {
        return k >= height;
    }
}
