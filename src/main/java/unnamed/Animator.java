package unnamed;

/**
 * One puff of a shell's trail at (x, y): it grows a step each tick (scale) and the shell drops it
 * once it has grown past its limit; kind picks its colour.
 */
public final class Animator {
   public int x;
   public int y;
   public int kind;
   public int scale;

   public Animator(int x, int y, int kind) {
      this.x = x;
      this.y = y;
      this.kind = kind;
   }

   public final void tick() {
      ++this.scale;
   }

   public final void draw(ScaledGraphics3 g) {
      g.setColor(this.kind * 0x111111 & 0xFFFFFF);
      g.fillArc(this.x - this.scale, this.y - this.scale, this.scale * 2, this.scale * 2, this.scale * 2, this.scale * 2);
   }
}
