/*
 * Moves one particle each time update is called, in one of two modes chosen by phase: a ballistic
 * arc with gravity, or homing on the unit at index constants[5] of Board.units. During the arc,
 * reaching a set vertical speed changes phase and aims the velocity at the stored target. In
 * homing mode the particle removes itself from Registry3.particles once it is inside the unit's
 * box. Position, velocity, angle and timer persist between calls, and frameLimits is loaded from
 * ConfigSync.intTable2d when the class initialises.
 */
package unnamed;

public final class Particle5 {
   private static int[] constants;
   private int velX;
   private int posX;
   private int posY;
   private int targetX;
   private int angle;
   private int timer;
   private int velY;
   private int phase;
   private static int[] frameLimits;
   private int targetY;

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   public final void update() {
      Object e;
      // Homing applies when phase is zero or negative, or is at least constants[0]; only phases
      // strictly between those take the ballistic branch.
      if (!isPositive(this.phase) || !isLess(this.phase, this.constants[0])) {
         // Home in on the first entity and disappear once inside its bounds.
         e = null;
         // The unit is read again on every tick, so the target follows it as it moves; targetY
         // sits originY2 below its posY.
         Unit2 e1 = (Unit2)Board.units.elementAt(this.constants[5]);
         this.targetX = e1.posX;
         this.targetY = e1.posY - e1.originY2;
         this.posX += this.velX;
         this.posY += this.velY;
         // angle grows by 1 per tick and is passed as the second argument to cosScaled and
         // sinScaled, together with the direction from atan2, which uses the position already
         // advanced this tick.
         this.angle += this.constants[3];
         this.velX = MathUtils.cosScaled(MathUtils.atan2(this.targetX - this.posX, this.targetY - this.posY), this.angle);
         this.velY = MathUtils.sinScaled(MathUtils.atan2(this.targetX - this.posX, this.targetY - this.posY), this.angle);
         // timer counts up by 1 and wraps to constants[5] when it equals
         // frameLimits[constants[5]].
         this.timer += this.constants[3];
         if (isEqual(this.timer, this.frameLimits[this.constants[5]])) {
            this.timer = this.constants[5];
         }

         // The box test is strict on every side: half-width baseX around targetX and half-height
         // originY2 around targetY, so a particle exactly on an edge stays.
         if (isLess(this.posX, this.targetX + e1.baseX) && isGreater(this.posX, this.targetX - e1.baseX) && isLess(this.posY, this.targetY + e1.originY2) && isGreater(this.posY, this.targetY - e1.originY2)) {
            Registry3.particles.removeElement(this);
         }
      } else {
         this.posX += this.velX;
         this.posY += this.velY;
         // Gravity: velY gains 2 on each tick.
         this.velY += this.constants[1];
         // These two checks nudge velX by 1 toward the range -2 to 2; for example -5 becomes -4,
         // and a value from -2 to 2 is left unchanged.
         if (isLess(this.velX, this.constants[2])) {
            this.velX += this.constants[3];
         }

         if (isGreater(this.velX, this.constants[1])) {
            this.velX -= this.constants[3];
         }

         // In this branch velY changes only by +2 per tick, so it meets constants[4] only if it
         // started an even distance below it.
         if (isEqual(this.velY, this.constants[4])) {
            // Phase 2 goes to constants[5] and any other phase to constants[0]; the new angle then
            // sets the launch toward targetX and targetY, which hold whatever the homing branch
            // stored last.
            if (isEqual(this.phase, this.constants[1])) {
               this.phase = this.constants[5];
            } else {
               this.phase = this.constants[0];
            }

            this.angle = this.constants[6];
            this.velX = MathUtils.cosScaled(MathUtils.atan2(this.targetX - this.posX, this.targetY - this.posY), this.angle);
            this.velY = MathUtils.sinScaled(MathUtils.atan2(this.targetX - this.posX, this.targetY - this.posY), this.angle);
         }
      }

   }

   static {
      initConstants();
      int[] particleAnimFramesA = ConfigSync.intTable2d[constants[7]];
      int[] particleAnimFramesB = ConfigSync.intTable2d[constants[7]];
      // Only frameLimits is kept; the row at constants[8] supplies the timer's wrap point.
      frameLimits = ConfigSync.intTable2d[constants[8]];
   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = 114 + 180 - 275 + 166 ^ 109 + 154 - 101 + 27;
      constants[1] = "  ".length();
      constants[2] = -"  ".length();
      constants[3] = " ".length();
      constants[4] = 56 + 26 - -33 + 13 ^ 130 + 98 - 155 + 61;
      constants[5] = (0x3b ^ 0x60) & ~(0xe6 ^ 0xbd);
      constants[6] = 59 + 136 - 58 + 0 ^ 24 + 32 - 49 + 123;
      constants[7] = 0x32 ^ 0x1e;
      constants[8] = 8 ^ 0x25;
   }
}
