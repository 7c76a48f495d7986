/*
 * Tracks a timed effect tied to a RecordData. draw always paints the owner's tile and, while fewer
 * than duration milliseconds have passed since startTime, also overlays a countdown box; it clears
 * active once the time is up. The position getters choose between BackgroundWorker values and
 * local fields depending on BackgroundWorker flags.
 */
package unnamed;

public final class Effect
{
    public short key;
    public long startTime;
    public int duration;
    public boolean active;
    public int width, height;
    public int lastValue;
    public RecordData owner;
    public int frameCount;
    public int baseValue;
    public Segment[] children;
    public int centerX;

    private static int[] constants;

    private static void initConstants()
    {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 6;
        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    private static int compareTimes(long l, long l1)
    {
        // Three-way comparison that returns -1, 0 or 1; compareLongs below behaves identically.
        return l < l1 ? -1 : l == l1 ? (0) : (1);
    }

    private static boolean isNonZero(int i)
    {
        return (i != 0);
    }

    private static boolean isGreater(int i, int i1)
    {
        return i > i1;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static int compareLongs(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    public final int getPositionX()
    {
        // Returns BackgroundWorker.cycleCountA while BackgroundWorker.flagB is set, otherwise
        // baseValue.
        return isNonZero(BackgroundWorker.flagB ? 1 : 0) ? (BackgroundWorker.cycleCountA) : (baseValue);
    }

    public Effect()
    {
        active = ConfigSync.boolTable[constants[0]];
    }

    /**
     * Returns true while elapsed time is still below duration, and false from then on.
     */
    public final boolean isExpired()
    {
        return (isNegative(compareLongs(System.currentTimeMillis() - startTime, duration))) ? (constants[7] != 0) : (constants[0] != 0);
    }

    public final int getPositionY()
    {
        return (isNonZero(BackgroundWorker.dirty ? 1 : 0)) ? (BackgroundWorker.codeWidth) : (lastValue);
    }

    public final void draw(int x, int y, ScaledGraphics3 renderer)
    {
        TileSet.drawTile(renderer, owner.flags, x, y, constants[0], ConstantTable2.entryD);
        long elapsed;
        if (isNegative(compareTimes(elapsed = System.currentTimeMillis() - startTime, duration)))
        {
            renderer.setColor(constants[1]);
            // While active, the color alternates each frame cycle: frameCounter % 6 of 3, 4 or 5
            // gives 0x444444, and 0 to 2 keeps 0x333333.
            if (isNonZero(active ? 1 : 0) && isGreater(GameLoop2.frameCounter % constants[2], constants[3]))
            {
                renderer.setColor(constants[4]);
            }
            // Remaining time shown as a shrinking 18x18 box
            final int progress = (int)(elapsed * 18L / duration);
            // For example, duration 1000 and elapsed 500 give progress 9, so the box spans y to
            // y+9: its bottom stays at y+9 while its top moves down.
            renderer.drawRect(x - constants[5], y - constants[5] + progress, constants[6], constants[6] - progress);
        }
        else
        {
            // Reached once the time is up, so blinking stops on later draws.
            active = constants[0] != 0;
        }
    }

    static
    {
        initConstants();
    }
}
