/*
 * Keeps one timed item entry: its start time, how long it lasts, its position, size and owner.
 * isExpired and draw both compare the time since startMillis with duration. While time remains,
 * draw paints the owner's tile and then an 18-pixel cover square that shrinks as time runs out.
 * DisplayOverride can replace width and height for every entry at once.
 */
package unnamed;

// 아이템 ID별로 등록되는 데이터
public final class Creature {
    private static int[] constants;
    public long startMillis;       // 시작 시각
    public int duration;          // 유지 시간(ms)
    public short itemId;
    public int x;
    public int y;
    public CreatureType owner;
    /**
     * The starting value comes from ConfigSync.boolTable[0]; draw sets it to false once the
     * duration has passed.
     */
    public boolean active = ConfigSync.boolTable[Creature.constants[0]];
    public int width;
    public int height;
    public TimeLabel[] sprites;
    public int offsetX;
    public int offsetY;

    /**
     * Three-way comparison of two longs that returns -1, 0 or 1.
     */
    private static int compareValues(long x, long y) {
        if (x < y) return -1;
        return (x == y) ? 0 : 1;
    }

    public final int getWidth() {
        return DisplayOverride.widthSet ? DisplayOverride.width : this.width;
    }
    public final int getHeight() {
        return DisplayOverride.heightSet ? DisplayOverride.height : this.height;
    }
    // 유지 시간이 아직 지나지 않았으면 true
    public final boolean isExpired() {
        // True while the elapsed time is below duration, e.g. with duration 3000 it is true 2999
        // ms after startMillis and false at 3000.
        return (compareValues(System.currentTimeMillis() - startMillis, this.duration) < 0) ? constants[7] != 0 : constants[0] != 0;
    }

    // 아이콘을 그리고, 유지 시간 동안 남은 시간을 막대로 덮어 그림
    public final void draw(int drawX, int drawY, ScaledCanvas g) {
        TileMap.drawTileLayer(g, this.owner.width, drawX, drawY, constants[0], LookupTables.slotF);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (compareValues(elapsed, this.duration) < 0) {
            g.setColor(constants[1]);
            // While active, frameIndex % 6 above 2 picks the lighter color, so frames 3 to 5 of
            // each six blink.
            if (this.active && ActionController2.frameIndex % constants[2] > constants[3]) {
                g.setColor(constants[4]);
            }
            // Grows from 0 toward 18, e.g. 500 ms into a 1000 ms duration it is 9, so only the
            // lower 9 rows of the square stay covered; the division runs only while elapsed is
            // below duration.
            int barHeight = (int) ((elapsed * 18) / (long)(this.duration));
            g.drawRect(drawX - constants[5], drawY - constants[5] + barHeight, constants[6], constants[6] - barHeight);
        } else {
            this.active = constants[0] != 0;
        }
    }
    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 34 ^ 36;
        constants[3] = 5 ^ 7;
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    static {
        initConstants();
    }
}
