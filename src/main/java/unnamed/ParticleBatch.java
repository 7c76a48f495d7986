/*
 * Animates a batch of sprites in one of two layouts, chosen by state. When state is 1, a single
 * sprite rises to the height radius with sideways jitter, then eases toward its target unit; it
 * removes itself from Registry3.batches when it arrives or when life runs out. When state is 2,
 * each point in xs and ys rises while bouncing sideways in a band around spread, and the whole
 * batch is removed once any point goes below y 0. The three-argument constructor stores the target
 * and rise height, the two-argument one fills the point arrays, and both take state from
 * ConfigSync.intValues.
 */
package unnamed;

public final class ParticleBatch {
   private int originX;
   private int originY;
   private int life;
   private int spread;
   private int state;
   private Unit2 target;
   private int radius;
   private static int[] constants;
   private int[] xs;
   private int[] ys;
   private int[] animFrames;
   private int mode;

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   public final void draw(ScaledRenderer c) {
      int idx;
      if (isEqual(this.state, constants[9])) {
         // The record toggles when frameCounter % constants[4] exceeds 2, so the sprite flickers
         // with a period of constants[4] frames.
         if (isGreater(GameLoop.frameCounter % constants[4], constants[8])) {
            SpriteCache.drawSpriteRecord(c, constants[16], this.originX, this.originY, constants[6], constants[11]);
         } else {
            SpriteCache.drawSpriteRecord(c, constants[17], this.originX, this.originY, constants[6], constants[11]);
         }
      } else {
         // Any state other than 1 draws every point in the arrays.
         for(idx = constants[6]; isLess(idx, this.xs.length); ++idx) {
            if (isGreater(GameLoop.frameCounter % constants[4], constants[8])) {
               SpriteCache.drawSpriteRecord(c, constants[16], this.xs[idx], this.ys[idx], constants[6], constants[11]);
            } else {
               SpriteCache.drawSpriteRecord(c, constants[17], this.xs[idx], this.ys[idx], constants[6], constants[11]);
            }
         }
      }

   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   public final void update() {
      int idx;
      if (isEqual(this.state, constants[9])) {
         // A null target ends the batch at once, before any movement.
         if (isNull(this.target)) {
            Registry3.batches.removeElement(this);
            return;
         }

         if (isEqual(this.mode, constants[9])) {
            // Rise with a little sideways jitter before chasing the target.
            if (isGreater(this.originY, this.radius)) {
               // Climbs 2 per tick while x shifts by 1 - frameCounter % 3, which is +1, 0 or -1;
               // once originY is no longer above radius, mode becomes 2.
               this.originY -= constants[8];
               this.originX += constants[9] - GameLoop.frameCounter % constants[11];
            } else {
               this.mode = constants[8];
            }

            // life is reset on every rising tick, so the countdown starts only once chasing
            // begins.
            this.life = constants[12];
            return;
         }

         this.life -= constants[9];
         // The constants[7] divisor is used only when both axes are at least constants[13] away;
         // if either axis is closer, both axes use constants[14]. Integer division makes a step 0
         // once a distance is below its divisor, so the sprite can stall and then wait for life to
         // run out.
         if (isGreaterOrEqual(MathUtils.abs(this.target.posX - this.originX), constants[13]) && isGreaterOrEqual(MathUtils.abs(this.target.posY - this.originY), constants[13])) {
            this.originX += (this.target.posX - this.originX) / constants[7];
            this.originY += (this.target.posY - this.originY) / constants[7];
         } else {
            this.originX += (this.target.posX - this.originX) / constants[14];
            this.originY += (this.target.posY - this.originY) / constants[14];
         }

         // Once life is negative, the sprite is pinned to the target, raised by half its anchorX,
         // until life falls below constants[15].
         if (isNegative(this.life)) {
            this.originX = this.target.posX;
            this.originY = this.target.posY - this.target.anchorX / constants[8];
            if (isLess(this.life, constants[15])) {
               Registry3.batches.removeElement(this);
               return;
            }
         } else if (isLess(MathUtils.abs(this.target.posX - this.originX), constants[7]) && isLess(MathUtils.abs(this.target.posY - this.originY), constants[7])) {
            Registry3.batches.removeElement(this);
            return;
         }
      } else if (isEqual(this.state, constants[8])) {
         for(idx = constants[6]; isLess(idx, this.xs.length); ++idx) {
            // Every point rises by the same frameCounter % constants[4] this tick, so the step
            // varies from frame to frame.
            this.ys[idx] -= GameLoop.frameCounter % constants[4];
            if (isEqual(this.animFrames[idx], constants[10])) {
               this.xs[idx] -= constants[9];
            } else {
               this.xs[idx] += constants[9];
            }

            // The direction flips at the band edges spread ± constants[1], the same range the
            // constructor draws the x positions from.
            if (!isGreater(this.xs[idx], this.spread - constants[1]) || isGreaterOrEqual(this.xs[idx], this.spread + constants[1])) {
               this.animFrames[idx] = -this.animFrames[idx];
            }

            // Any point above y 0 removes the whole batch, and the loop still moves the remaining
            // points this tick.
            if (isNegative(this.ys[idx])) {
               Registry3.batches.removeElement(this);
            }
         }
      }

   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   public ParticleBatch(int spread, int radius) {
      // Each array holds constants[4] points, the same constant draw uses for its flicker period;
      // life is set here, but only the state 1 path reads it.
      this.mode = ConfigSync.intValues[constants[2]];
      this.state = ConfigSync.intValues[constants[3]];
      this.spread = spread;
      this.radius = radius;
      this.xs = new int[constants[4]];
      this.ys = new int[constants[4]];
      this.animFrames = new int[constants[4]];
      this.life = ConfigSync.intValues[constants[5]];
      int idx = constants[6];

      while(isLess(idx, this.xs.length)) {
         this.xs[idx] = MathUtils.randomInRange(spread - constants[1], spread + constants[1]);
         this.ys[idx] = radius - constants[7];
         // Alternate the initial horizontal drift direction.
         int dir;
         // Using idx % 2, even indices start with +1 and odd indices with -1.
         if (isZero(idx % constants[8])) {
            dir = constants[9];
         } else {
            dir = constants[10];
         }

         this.animFrames[idx] = dir;
         ++idx;
      }

   }

   public ParticleBatch(int originX, int originY, Unit2 target) {
      this.originX = originX;
      this.originY = originY;
      this.spread = originX;
      // radius is the height where rising stops: originY minus randomBelow(constants[0]) plus
      // constants[1].
      this.radius = originY - (MathUtils.randomBelow(constants[0]) + constants[1]);
      this.mode = ConfigSync.intValues[constants[2]];
      // mode and state come from the same ConfigSync entry; the rising phase in update runs only
      // when both equal 1.
      this.state = ConfigSync.intValues[constants[2]];
      this.target = target;
   }

   private static void initConstants() {
      constants = new int[18];
      constants[0] = 0x28 ^ 0x6f ^ (0x69 ^ 0x6);
      constants[1] = 0x54 ^ 0x40;
      constants[2] = 0x3c ^ 0x46 ^ (0xe8 ^ 0x9a);
      constants[3] = 0x5a ^ 0x4c ^ (0x92 ^ 0x8a);
      constants[4] = 0x80 ^ 0x85;
      constants[5] = 0xa7 ^ 0x9e;
      constants[6] = (0xfb ^ 0xa2 ^ (0 ^ 0x39)) & (166 + 191 - 262 + 97 ^ 27 + 95 - 106 + 144 ^ -" ".length());
      constants[7] = 0xee ^ 0xae ^ (0x18 ^ 0x52);
      constants[8] = "  ".length();
      constants[9] = " ".length();
      constants[10] = -" ".length();
      constants[11] = "   ".length();
      constants[12] = 0x97 ^ 0xb8 ^ (0xe6 ^ 0xad);
      constants[13] = 0x69 ^ 0x1b ^ (0xdb ^ 0x9b);
      constants[14] = 0x20 ^ 0x24;
      constants[15] = -(0x9f ^ 0x9a);
      constants[16] = -(~0x109a & 0x3abf) & (~0x1000 & 0x3fbd);
      constants[17] = -(~0x151c & 0x7f1d) & (~0x1 & 0x6f9b);
   }

   static {
      // Class initialisation runs this before any constructor, so constants is filled even though
      // the block comes last.
      initConstants();
   }
}
