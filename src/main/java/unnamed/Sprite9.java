/*
 * A timed sprite: draw paints its tile and, until duration milliseconds have passed since
 * startMillis, a shrinking 18-unit square over it, clearing visible once the time is up. isExpired
 * reports whether that time is still running. getFrame and getWidth return BackgroundSyncService
 * values in place of posX and spriteWidth while that service's flags are set.
 */
package unnamed;

public final class Sprite9{
      public short width;
      private static int[] constants;
      public int posX;
      public int speed;
      public int posY;
      public int spriteWidth;
      public long startMillis;
      public int duration;
      public EffectDef image;
      public LabelFormatter2[] frames;
      public int spriteHeight;
      public int frameIndex;
      public boolean visible;
      
      public Sprite9() {
        super();
        this.visible = ConfigSync.boolTable[Sprite9.constants[0]];
    }
      
      public final int getFrame() {
        int n;
        if (BackgroundSyncService.indexChanged) {
            n = BackgroundSyncService.attackTime;
        }
        else {
            n = this.posX;
        }
        return n;
    }
    
    public final int getWidth() {
        int spriteWidth;
        if (BackgroundSyncService.running) {
            spriteWidth = BackgroundSyncService.peakLevel;
        }
        else {
            spriteWidth = this.spriteWidth;
        }
        return spriteWidth;
    }
    
    public final void draw(final int n, final int n2, final ScaledGraphics2 scaledGraphics2) {
        TileMap4.drawTile(scaledGraphics2, this.image.offsetY, n, n2, Sprite9.constants[0], DecodeTables.tableEntry4);
        final long n3 = System.currentTimeMillis() - this.startMillis;
        if (n3 < this.duration) {
            scaledGraphics2.setAlpha(Sprite9.constants[1]);
            // While visible, the last three of every six frames (Engine3.frameIndex % 6 of 3, 4 or
            // 5) use 0x444444 instead of 0x333333.
            if (this.visible && Engine3.frameIndex % Sprite9.constants[2] > Sprite9.constants[3]) {
                scaledGraphics2.setAlpha(Sprite9.constants[4]);
            }
            // shrink the overlay as the remaining time runs out
            final int n4 = (int)(n3 * 18L / this.duration);
            // With duration 1000 and 500 ms elapsed, n4 is 9, so the 18-unit square centred on n,
            // n2 keeps only its lower 9 rows; a duration of 0 never reaches the division while
            // elapsed is non-negative.
            scaledGraphics2.drawRect(n - Sprite9.constants[5], n2 - Sprite9.constants[5] + n4, Sprite9.constants[6], Sprite9.constants[6] - n4);
            return;
        }
        this.visible = (Sprite9.constants[0] != 0);
    }
    
    public final boolean isExpired() {
        // True while the elapsed time is below duration, false once it is reached.
        return (System.currentTimeMillis() - this.startMillis < this.duration) ? (Sprite9.constants[7] != 0) : (Sprite9.constants[0] != 0);
    }
    
    private static void initConstants() {
        Sprite9.constants = new int[8];
        Sprite9.constants[0] = 0;
        Sprite9.constants[1] = 0x333333;
        Sprite9.constants[2] = 6;
        Sprite9.constants[3] = "  ".length();
        Sprite9.constants[4] = 0x444444;
        Sprite9.constants[5] = 9;
        Sprite9.constants[6] = 18;
        Sprite9.constants[7] = " ".length();
    }
    
    static {
        initConstants();
    }
}
