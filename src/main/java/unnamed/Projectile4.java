/*
 * Steps a projectile that falls under gravity while its state is 1 to 3, then flies at the first
 * creature in Level.creatures, faster each tick. It removes itself from GameState.projectiles once
 * inside a box around that target.
 */
package unnamed;

public final class Projectile4 {
   /**
    * 1 to 3 selects the falling branch; 0 or 4 and above selects homing.
    */
   private int state;
   private static int[] constants;
   /**
    * Magnitude of the homing velocity: set to 11 on leaving the fall, then raised by 1 each homing
    * tick.
    */
   private int frame;
   private static int[] timerLimits;
   private int targetX;
   private int targetY;
   private int posX;
   private int posY;
   private int velX;
   private int velY;
   private int timer;
   
   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = 4;
      constants[1] = 2;
      constants[2] = -2;
      constants[3] = 1;
      constants[4] = 6;
      constants[5] = 0;
      constants[6] = 11;
      constants[7] = 44;
      constants[8] = 45;
   }

   // Bounces while the state is between 1 and 3, otherwise homes in on the first board.
   public final void update() {
      if(!isPositive(this.state) || !isLess(this.state, constants[0])) {
         Board2 target = (Board2)Level.creatures.elementAt(constants[5]);
         this.targetX = target.originX;
         this.targetY = target.anchorY2 - target.baseX / 2;
         this.posX += this.velX;
         this.posY += this.velY;
         this.frame += constants[3];
         this.velX = MathUtil2.scaledCos(MathUtil2.atan2(this.targetX - this.posX, this.targetY - this.posY), this.frame);
         this.velY = MathUtil2.scaledSin(MathUtil2.atan2(this.targetX - this.posX, this.targetY - this.posY), this.frame);
         this.timer += constants[3];
         // The timer counts up and wraps to 0 at the first value of timerLimits.
         if(isEqual(this.timer, timerLimits[constants[5]])) {
            this.timer = constants[5];
         }

         // Strict bounds: with baseX 40, posX must lie strictly within targetX ± 10 and posY
         // within targetY ± 20.
         if(isLess(this.posX, this.targetX + target.baseX / 4) && isGreater(this.posX, this.targetX - target.baseX / 4) && isLess(this.posY, this.targetY + target.baseX / 2) && isGreater(this.posY, this.targetY - target.baseX / 2)) {
            GameState.projectiles.removeElement(this);
         }

      } else {
         this.posX += this.velX;
         this.posY += this.velY;
         // Gravity adds 2 per tick while velX is nudged by 1 back toward -2 to 2.
         this.velY += constants[1];
         if(isLess(this.velX, constants[2])) {
            this.velX += constants[3];
         }

         if(isGreater(this.velX, constants[1])) {
            this.velX -= constants[3];
         }

         // velY must land exactly on 6: from -4 it goes -2, 0, 2, 4, 6 and switches on the fifth
         // tick, while an odd velY steps past 6.
         if(isEqual(this.velY, constants[4])) {
            // State 2 becomes 0 and the others become 4; both select homing.
            if(isEqual(this.state, constants[1])) {
                  this.state = constants[5];
            } else {
               this.state = constants[0];
            }

            this.frame = constants[6];
            this.velX = MathUtil2.scaledCos(MathUtil2.atan2(this.targetX - this.posX, this.targetY - this.posY), this.frame);
            this.velY = MathUtil2.scaledSin(MathUtil2.atan2(this.targetX - this.posX, this.targetY - this.posY), this.frame);
         }

      }
   }

   static {
      initConstants();
      int[] unusedRow = ConfigSync.intTable2d[constants[7]];
      unusedRow = ConfigSync.intTable2d[constants[7]];
      timerLimits = ConfigSync.intTable2d[constants[8]];
   }
}
