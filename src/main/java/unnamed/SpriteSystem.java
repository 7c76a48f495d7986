/*
 * Moves and draws a pool of IntPair sprites in one of two behaviours chosen by the mode byte, 1 or
 * 3. The constructor seeds count sprites at random spots near the board origin and lazily builds a
 * shared StripeDispatcher for its mode. Each update call moves every sprite downward in fixed
 * point (tenths of a pixel) and respawns any that leave the visible band through resetSprite.
 * render draws the sprites through that same dispatcher, relative to Registry3.boardX and boardY.
 * The static block runs first: it fills the constant table and loads the two shared images the
 * dispatchers are built from.
 */
package unnamed;

import java.util.Vector;

public final class SpriteSystem extends Entity
{
    private static int[] constants;

    /**
     * Every numeric literal in the class goes through this lookup, so initConstants must run
     * before any other code here; for example, constant(1) is 10, the fixed-point scale, while
     * constant(10) is 1.
     */
    private static int constant(final int index) {
        return SpriteSystem.constants[index];
    }
    
    private static boolean isNull(final Object object) {
        return object == null;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }
	
	
    /**
     * update acts only for modes 1 and 3; any other value leaves the sprites unmoved and undrawn,
     * though render still fills its background band.
     */
    private byte mode;
    /**
     * Matches the Vector's size, since the constructor adds exactly count entries.
     */
    private int count;
    private Vector sprites;
    /**
     * Loaded once in the static block and shared by all instances; imageB feeds cacheA and imageA
     * feeds cacheB.
     */
    private static ImageData imageA;
    private static ImageData imageB;
    /**
     * The first instance of mode 1 builds cacheA and the first of mode 3 builds cacheB, and later
     * instances reuse them, so render for a mode needs a constructor of that mode to have run.
     */
    private static StripeDispatcher cacheA;
    private static StripeDispatcher cacheB;
    
    /**
     * Steps every sprite once per call; left (x) and width (y) hold tenths of a pixel, so each is
     * divided by 10 before it is compared with board coordinates.
     */
    @Override
    public final void update() {
        switch (this.mode) {
            case 1: {
                for (int i = constant(0); isLess(i, this.count); ++i) {
                    final IntPair sprite = (IntPair)this.sprites.elementAt(i);
                    // Mode 1 moves each sprite down one pixel per tick and sideways by right
                    // pixels; weight counts up and wraps to 0 on reaching top, which gives the
                    // frame cycle that render uses.
                    sprite.width += constant(1);
                    sprite.left += sprite.right * constant(1);
                    sprite.weight += constant(10);
                    if (isAtLeast(sprite.weight, sprite.top)) {
                        sprite.weight = constant(0);
                    }
                    // A sprite is recycled when its y passes boardY + baseline - (3 - bottom)*20
                    // or its x leaves the range boardX - centerX to boardX + screenWidth +
                    // centerX; for example, bottom 1 puts the floor 40 pixels above boardY +
                    // baseline.
                    if (!isAtMost(sprite.width / constant(1), Registry3.boardY + GameLoop.baseline - (constant(6) - sprite.bottom) * constant(5)) || !isAtLeast(sprite.left / constant(1), Registry3.boardX - GameLoop.centerX) || isGreater(sprite.left / constant(1), Registry3.boardX + GameLoop.screenWidth + GameLoop.centerX)) {
                        // Only sprites whose y is past 24 start a ScriptTask at their last pixel
                        // position, with the new IntPair's top set to 200; the randomBelow(4)
                        // result is not kept.
                        if (isGreater(sprite.width / constant(1), constant(14))) {
                            final int x = sprite.left / constant(1);
                            final int y = sprite.width / constant(1);
                            final IntPair spawned = new IntPair(x, y);
                            spawned.top = constant(12);
                            MathUtils.randomBelow(constant(7));
                            new ScriptTask(this, spawned, x, y);
                        }
                        this.resetSprite(sprite);
                    }
                }
                break;
            }
            case 3: {
                for (int i = constant(0); isLess(i, this.count); ++i) {
                    final IntPair sprite = (IntPair)this.sprites.elementAt(i);
                    // In mode 3, speed grows with the layer in bottom; for bottom 2 a sprite falls
                    // 15 tenths and drifts 6 tenths per tick, because the shift binds after the
                    // addition, (2+1)<<1.
                    sprite.width += (sprite.bottom + constant(10)) * constant(3);
                    sprite.left += sprite.bottom + constant(10) << constant(10);
                    // The floor rises 30 pixels for each layer below 3, so bottom 0 recycles at
                    // boardY + baseline - 90.
                    if (isGreater(sprite.width / constant(1), Registry3.boardY + GameLoop.baseline - (constant(6) - sprite.bottom) * constant(15))) {
                        this.resetSprite(sprite);
                    }
                    // Parallax shift of boardX*(2-bottom)*4/120, which is zero for bottom 2 and
                    // boardX/15 for bottom 0.
                    final int n = Registry3.boardX * (constant(8) - sprite.bottom) * constant(4) / constant(13);
                    // When the shifted position leaves the range boardX - 10 to boardX +
                    // screenWidth + 10, x wraps by screenWidth + 20 pixels (stored in tenths) to
                    // the other side, so the layer repeats horizontally.
                    if (isLess(sprite.left / constant(1) + n, Registry3.boardX - constant(1))) {
                        sprite.left += (GameLoop.screenWidth + constant(4)) * constant(1);
                    }
                    if (isGreater(sprite.left / constant(1) + n, Registry3.boardX + GameLoop.screenWidth + constant(1))) {
                        sprite.left -= (GameLoop.screenWidth + constant(4)) * constant(1);
                    }
                }
                break;
            }
        }
    }
    
    /**
     * Picks a random column starting at boardX - 20, in steps of 3 pixels across screenWidth + 40,
     * and a row starting halfHeight above boardY, both stored in tenths; for example, screenWidth
     * 240 gives 93 columns. bottom is re-rolled with a bound of 3 in mode 3 and 4 otherwise, while
     * top, right and weight are kept.
     */
    private void resetSprite(final IntPair tileSlot) {
        tileSlot.left = (Registry3.boardX - constant(4) + MathUtils.randomBelow((GameLoop.screenWidth + constant(5)) / constant(3)) * constant(3)) * constant(1);
        tileSlot.width = (Registry3.boardY - GameLoop.halfHeight + MathUtils.randomBelow(GameLoop.baseline / constant(3)) * constant(3)) * constant(1);
        if (isEqual(this.mode, constant(6))) {
            tileSlot.bottom = MathUtils.randomBelow(constant(6));
        }
        else {
            tileSlot.bottom = MathUtils.randomBelow(constant(7));
        }
    }
	
    /**
     * Unlike resetSprite, the starting row here begins 20 pixels above boardY rather than
     * halfHeight above it; the first two field assignments are replaced at once by the parameters.
     */
    public SpriteSystem(final byte mode, final boolean b, int count) {
        this.mode = (byte)constant(0);
        this.count = constant(0);
        this.sprites = new Vector();
        this.mode = mode;
        this.count = count;
        switch (mode) {
            case 1: {
                // mode 1 always creates a fixed number of sprites
                this.count = count = constant(1);
                if (isNull(SpriteSystem.cacheA)) {
                    // The mode 1 dispatcher takes imageB with arguments 16 and 10, while mode 3
                    // takes imageA with 5 and 5.
                    cacheA = new StripeDispatcher(SpriteSystem.imageB, constant(2), constant(1));
                    break;
                }
                break;
            }
            case 3: {
                if (isNull(SpriteSystem.cacheB)) {
                    cacheB = new StripeDispatcher(SpriteSystem.imageA, constant(3), constant(3));
                    break;
                }
                break;
            }
        }
        for (int i = constant(0); isLess(i, count); ++i) {
            final IntPair tileSlot = new IntPair((Registry3.boardX - constant(4) + MathUtils.randomBelow((GameLoop.screenWidth + constant(5)) / constant(3)) * constant(3)) * constant(1), (Registry3.boardY - constant(4) + MathUtils.randomBelow(GameLoop.baseline / constant(3)) * constant(3)) * constant(1));
            if (isEqual(mode, constant(6))) {
                tileSlot.bottom = MathUtils.randomBelow(constant(6));
            }
            else {
                tileSlot.bottom = MathUtils.randomBelow(constant(7));
            }
            // top is 2 + (r << 2), so r of 1 gives 6; weight starts at a random phase below top so
            // sprites do not animate in step, and right from randomInRange(-1, 1) is the
            // horizontal drift per tick in pixels.
            tileSlot.top = constant(2) + (MathUtils.randomBelow(constant(6)) << constant(8));
            tileSlot.right = MathUtils.randomInRange(constant(9), constant(10));
            tileSlot.weight = MathUtils.randomBelow(tileSlot.top);
            this.sprites.addElement(tileSlot);
        }
    }
    
    /**
     * Resets the canvas position and fills a band from y -200 down to baseline, then draws each
     * sprite at its pixel position minus the board origin.
     */
    @Override
    public final void render(final ScaledRenderer canvas7) {
        canvas7.setPosition(-canvas7.getWidth(), -canvas7.getHeight());
        canvas7.fillRect(0, constant(11), GameLoop.screenWidth, GameLoop.baseline + constant(12));
        switch (this.mode) {
            case 1: {
                for (int i = constant(0); isLess(i, this.count); ++i) {
                    final IntPair sprite = (IntPair)this.sprites.elementAt(i);
                    // The frame index is weight / (top / 4); for example, top 10 gives a divisor
                    // of 2, so weight 7 shows frame 3.
                    SpriteSystem.cacheA.dispatch(sprite.weight / (sprite.top / constant(7)), sprite.left / constant(1) - Registry3.boardX, sprite.width / constant(1) - Registry3.boardY, constant(0), constant(6), canvas7);
                }
                break;
            }
            case 3: {
                for (int i = constant(0); isLess(i, this.count); ++i) {
                    final IntPair sprite2 = (IntPair)this.sprites.elementAt(i);
                    // In mode 3, layer 0 sprites are moved but never drawn; bottom is passed as
                    // the frame, and the x shift uses ScrollPhysics.current.posX, created on first
                    // use, where update uses boardX.
                    if (isPositive(sprite2.bottom)) {
                        Registry3.getDispatcher();
                        if (isNull(ScrollPhysics.current)) {
                            ScrollPhysics.current = new ScrollPhysics();
                        }
                        SpriteSystem.cacheB.dispatch(sprite2.bottom, ScrollPhysics.current.posX * (constant(8) - sprite2.bottom) * constant(4) / constant(13) - Registry3.boardX + sprite2.left / constant(1), sprite2.width / constant(1) - Registry3.boardY, constant(8), constant(0), canvas7);
                    }
                }
                break;
            }
        }
    }
    
    // table of numeric constants and character codes used throughout this class
    private static void initConstants() {
        SpriteSystem.constants = new int[35];
        SpriteSystem.constants[0] = 0;
        SpriteSystem.constants[1] = 10;
        SpriteSystem.constants[2] = 16;
        SpriteSystem.constants[3] = 5;
        SpriteSystem.constants[4] = 20;
        SpriteSystem.constants[5] = 40;
        SpriteSystem.constants[6] = 3;
        SpriteSystem.constants[7] = 4;
        SpriteSystem.constants[8] = 2;
        SpriteSystem.constants[9] = -1;
        SpriteSystem.constants[10] = 1;
        SpriteSystem.constants[11] = -200;
        SpriteSystem.constants[12] = 200;
        SpriteSystem.constants[13] = 120;
        SpriteSystem.constants[14] = 24;
        SpriteSystem.constants[15] = 30;
        SpriteSystem.constants[16] = 12;
        SpriteSystem.constants[17] = 47;
        SpriteSystem.constants[18] = 117;
        SpriteSystem.constants[19] = 116;
        SpriteSystem.constants[20] = 121;
        SpriteSystem.constants[21] = 6;
        SpriteSystem.constants[22] = 101;
        SpriteSystem.constants[23] = 7;
        SpriteSystem.constants[24] = 8;
        SpriteSystem.constants[25] = 46;
        SpriteSystem.constants[26] = 9;
        SpriteSystem.constants[27] = 112;
        SpriteSystem.constants[28] = 110;
        SpriteSystem.constants[29] = 11;
        SpriteSystem.constants[30] = 103;
        SpriteSystem.constants[31] = 99;
        SpriteSystem.constants[32] = 111;
        SpriteSystem.constants[33] = 98;
        SpriteSystem.constants[34] = 97;
    }
	
	
    static {
        // initConstants comes first because every later line reads the table; the ScrollPhysics
        // built next is not stored.
        initConstants();
        new ScrollPhysics();
        // resource paths are assembled character by character from the constant table
        final char[] imagePathA = new char[constant(16)];
        imagePathA[constant(0)] = (char)constant(17);
        imagePathA[constant(10)] = (char)constant(18);
        imagePathA[constant(8)] = (char)constant(17);
        imagePathA[constant(6)] = (char)constant(19);
        imagePathA[constant(7)] = (char)constant(18);
        imagePathA[constant(3)] = (char)constant(20);
        imagePathA[constant(21)] = (char)constant(22);
        imagePathA[constant(23)] = (char)constant(19);
        imagePathA[constant(24)] = (char)constant(25);
        imagePathA[constant(26)] = (char)constant(27);
        imagePathA[constant(1)] = (char)constant(28);
        imagePathA[constant(29)] = (char)constant(30);
        // Runs once at class initialization, so every instance and both dispatchers share the same
        // loaded image.
        SpriteSystem.imageA = GameLoop.loadResource(new String(imagePathA));
        final char[] imagePathB = new char[constant(16)];
        imagePathB[constant(0)] = (char)constant(17);
        imagePathB[constant(10)] = (char)constant(18);
        imagePathB[constant(8)] = (char)constant(17);
        imagePathB[constant(6)] = (char)constant(31);
        imagePathB[constant(7)] = (char)constant(32);
        imagePathB[constant(3)] = (char)constant(33);
        imagePathB[constant(21)] = (char)constant(34);
        imagePathB[constant(23)] = (char)constant(20);
        imagePathB[constant(24)] = (char)constant(25);
        imagePathB[constant(26)] = (char)constant(27);
        imagePathB[constant(1)] = (char)constant(28);
        imagePathB[constant(29)] = (char)constant(30);
        SpriteSystem.imageB = GameLoop.loadResource(new String(imagePathB));
    }
}
