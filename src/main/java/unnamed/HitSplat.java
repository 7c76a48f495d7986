/*
 * Tracks one timed splat whose lifetime in milliseconds is held in maxHealth and measured from
 * startMillis. isDone and draw both compare the elapsed time with maxHealth. While time remains,
 * draw renders the def's sprite plus a bar that grows with elapsed time; once time is up, it
 * clears hidden. getDelay and getCurrentHealth return ActivityScheduler values instead of this
 * object's own fields while the scheduler flags are set.
 */
package unnamed;

public final class HitSplat {
   public EntityDef def;
   public int maxHealth;
   public int startHealth;
   public int currentHealth;
   public int hitType;
   public LabelText[] hitSplats;
   private static int[] constants;
   public short key;
   /**
    * constants[0] is 0, because its expression ANDs with zero, so this reads the first table
    * entry.
    */
   public boolean hidden = ConfigSync.boolTable[constants[0]];
   public long startMillis;
   public int crit;
   public int delay;
   public int tickOffset;

   static {
      initConstants();
   }

   public final int getDelay() {
      int i;
      if (isNonZero(ActivityScheduler.checkEnabled ? 1 : 0)) {
         i = ActivityScheduler.checkCounter;
      } else {
         i = this.delay;
      }

      return i;
   }

   /**
    * Returns true while elapsed time is still below maxHealth: constants[7] is 1 in that branch
    * and 0 otherwise, so the low-bit test picks the branch.
    */
   public final boolean isDone() {
      int flag;
      if (isNegative(compareTimes(System.currentTimeMillis() - this.startMillis, this.maxHealth))) {
         flag = constants[7];
      } else {
         flag = constants[0];
      }

      return (flag & 1) != 0;
   }

   public final void draw(int posY, int screenX, ScaledRenderer renderer) {
      SpriteCache.drawSpriteRecord(renderer, this.def.splatCount, posY, screenX, constants[0], LookupTables2.seventhLookup);
      long elapsed;
      if (isNegative(compareLongs(elapsed = System.currentTimeMillis() - this.startMillis, this.maxHealth))) {
         renderer.setMode(constants[1]);
         // While hidden is set, frames whose counter remainder exceeds 2 switch to mode
         // constants[4], giving a periodic alternate look.
         if (isNonZero(this.hidden ? 1 : 0) && isGreater(GameLoop.frameCounter % constants[2], constants[3])) {
            renderer.setMode(constants[4]);
         }

         // Scales the elapsed share of the lifetime to 0..17 in long arithmetic; for example,
         // maxHealth 1000 and elapsed 500 give 9.
         int i2 = (int)(elapsed * 18L / this.maxHealth);
         // The second coordinate moves by i2 while the last argument shrinks by i2, so their sum
         // stays fixed.
         renderer.drawLine(posY - constants[5], screenX - constants[5] + i2, constants[6], constants[6] - i2);
      } else {
         // Once time is up, hidden becomes false, because constants[0] is 0.
         this.hidden = constants[0] != 0;
      }

   }

   public final int getCurrentHealth() {
      int value;
      if (isNonZero(ActivityScheduler.ready ? 1 : 0)) {
         value = ActivityScheduler.fileLimit;
      } else {
         value = this.startHealth;
      }

      return value;
   }

   private static int compareTimes(long l, long l1) {
      return l < l1 ? -1 : (l == l1 ? 0 : 1);
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = (0 ^ 0) & (-(84 ^ 26) ^ ~0);
      constants[1] = -(~0x3302 & 0x378f) & (~0 & 0x3337bf);
      constants[2] = 0x4c ^ 0x4a;
      constants[3] = 2;
      constants[4] = -(~0x44c9 & 0x4ffb) & (~0x1002 & 0x445f77);
      constants[5] = 49 + 15 - 41 + 154 ^ 115 + 40 - 14 + 43;
      constants[6] = 0x87 ^ 0x95;
      constants[7] = 1;
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static int compareLongs(long l, long l1) {
      return l < l1 ? -1 : (l == l1 ? 0 : 1);
   }

}
