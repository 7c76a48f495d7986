/*
 * Animated effect entities that live in Entity.rootList and step one frame per update through a
 * FrameSet taken from Board.frameSet. Each effect either follows an owner unit's position or stays
 * at fixed coordinates. It ends in one of two ways: by wall-clock expireTime when that is
 * non-zero, or otherwise after ticksLeft full passes of the animation. The four spawn methods set
 * these fields and add the effect to the list; update and render then read them, and update
 * removes the effect once it ends.
 */
package unnamed;

public final class TimedEffect extends Entity {
   private short ticksLeft;
   private int colour;
   private int baseY;
   private static int[] constants;
   private int frameIndex;
   private long expireTime;
   private int baseX;
   private FrameSet sequence;
   private Unit2 owner;

   static {
      initConstants();
   }

   @Override
   public final void render(ScaledRenderer renderer) {
      // Owned effects copy the owner's position every render, so the stored base follows the unit.
      if (isNotNull(this.owner)) {
         this.baseX = this.owner.posX;
         this.baseY = this.owner.posY;
      }

      // colour scales the horizontal frame offset, so a negative colour flips its sign; for
      // example, offsetX 4 with colour 2 gives baseX + 8.
      int x = this.baseX + this.sequence.frames[this.frameIndex].offsetX * this.colour;
      int y = this.baseY + this.sequence.frames[this.frameIndex].offsetY;
      // Nothing is drawn for positions that GameLoop.isInBounds rejects.
      if (isNonZero(GameLoop.isInBounds(x, y) ? constants[3] : 0)) {
         int spriteId = this.sequence.frames[this.frameIndex].spriteId;
         int mode;
         // A colour of 1 picks mode constants[1]; any other colour picks mode 2, and the final
         // argument is always 3.
         if (isEqual(this.colour, constants[3])) {
            mode = constants[1];
         } else {
            mode = constants[4];
         }

         SpriteCache.drawSpriteRecord(renderer, spriteId, x, y, mode, constants[5]);
      }
   }

   /**
    * Tick-limited effect attached to a unit: f counts full passes of the sequence.
    */
   public static void spawnOwned(int i, Unit2 p, int f) {
      TimedEffect effect = new TimedEffect();
      effect.sequence = Board.frameSet[i];
      effect.owner = p;
      effect.ticksLeft = (short)f;
      Entity.rootList.addElement(effect);
   }

   public TimedEffect() {
      // Defaults come from ConfigSync tables. Spawn methods that do not set expireTime keep the
      // table's value, and update uses pass counting only when that value is zero.
      this.colour = ConfigSync.intValues[constants[0]];
      this.ticksLeft = (short)ConfigSync.intValues[constants[1]];
      this.expireTime = ConfigSync.longValues[constants[1]];
   }

   private static boolean isNotPositive(int i) {
      return i <= 0;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isAtLeast(int i, int i1) {
      return i >= i1;
   }

   /**
    * Fixed-position variant that also takes its colour from the byte argument, replacing the table
    * default.
    */
   public static void spawnDirected(int i, int x, int y, int f, byte c) {
      TimedEffect effect = new TimedEffect();
      effect.sequence = Board.frameSet[i];
      effect.baseX = x;
      effect.baseY = y;
      effect.ticksLeft = (short)f;
      effect.colour = c;
      Entity.rootList.addElement(effect);
   }

   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   /**
    * Time-limited owned effect whose lifetime is f times constants[2] milliseconds from now;
    * ticksLeft keeps its default.
    */
   public static void spawnTimed(int i, Unit2 p, int f) {
      TimedEffect effect = new TimedEffect();
      effect.sequence = Board.frameSet[i];
      effect.owner = p;
      effect.expireTime = System.currentTimeMillis() + (long)(f * constants[2]);
      Entity.rootList.addElement(effect);
   }

   /**
    * Fixed-position, pass-counted effect that keeps the default colour.
    */
   public static void spawnAt(int i, int x, int y, int f) {
      TimedEffect effect = new TimedEffect();
      effect.sequence = Board.frameSet[i];
      effect.baseX = x;
      effect.baseY = y;
      effect.ticksLeft = (short)f;
      Entity.rootList.addElement(effect);
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = (113 ^ 65) ^ (253 ^ 197);
      constants[1] = (30 + 145 - 140 + 121 ^ 57 + 181 - 121 + 69) & (41 + 94 - 84 + 178 ^ 189 + 51 - 215 + 170 ^ ~1);
      constants[2] = -(~0x636c & 0x7b7d) & (~0x4007 & 0x5bff);
      constants[3] = 1;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 6 ^ 0x7e;
      constants[7] = 79 + 104 - 27 + 16 ^ 43 + 23 + 47 + 54;
   }

   private static int compareTimes(long l, long l1) {
      return l < l1 ? -1 : (l == l1 ? 0 : 1);
   }

   @Override
   public final void update() {
      // A non-zero expireTime selects time mode: the animation loops until the current time passes
      // expireTime, however many passes that takes.
      if (isNonZero(compareTimes(this.expireTime, 0L))) {
         this.frameIndex += constants[3];
         if (isAtLeast(this.frameIndex, this.sequence.frames.length)) {
            // Wraps to frame constants[1] so the next render never indexes past the frame array.
            this.frameIndex = constants[1];
         }

         if (isPositive(compareTimes((System.currentTimeMillis() - this.expireTime), 0L))) {
            // When the sequence's frameCount equals constants[6], ending the effect also sets
            // GameLoop.debugMode from constants[1].
            if (isEqual(this.sequence.frameCount, constants[6])) {
               GameLoop.debugMode = constants[1] != 0;
            }

            Entity.rootList.removeElement(this);
         }
      } else {
         // In pass mode, each run past the last frame uses up one pass; with ticksLeft 2 the
         // sequence plays twice, and then the effect is removed.
         this.frameIndex += constants[3];
         if (isAtLeast(this.frameIndex, this.sequence.frames.length)) {
            this.ticksLeft -= constants[3];
            if (isNotPositive(this.ticksLeft)) {
               if (isEqual(this.sequence.frameCount, constants[6])) {
                  GameLoop.debugMode = constants[1] != 0;
               }

               Entity.rootList.removeElement(this);
            } else {
               this.frameIndex = constants[1];
            }
         }
      }

      // Every constants[7] frames, an owned effect whose owner is neither Unit2.getInstance() nor
      // in Board.trackedUnits is removed, even if its animation has not ended.
      if (isZero(GameLoop.frameCounter % constants[7]) && isNotNull(this.owner) && isNotSame(this.owner, Unit2.getInstance()) && isZero(Board.trackedUnits.contains(this.owner) ? constants[3] : 0)) {
         Entity.rootList.removeElement(this);
      }

   }
}
