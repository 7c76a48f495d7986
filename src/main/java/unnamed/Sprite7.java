/*
 * Animates a sprite at a fixed origin whose state, from 0 to 5, sets both how fast it advances and
 * which Board image it draws. advance steps frame forward, using tick to halve the rate in most
 * states, and render draws the region for the current frame. frame is public and only ever grows
 * here.
 */
package unnamed;

public final class Sprite7 {
   private static int[] constants;
   private int state;
   private int originX;
   private int originY;
   public int frame;
   private int tick;

   static {
      initConstants();
   }

   /**
    * frame and tick both start from ConfigSync.intValues[0]; a state outside 0 to 5 makes the
    * sprite neither advance nor draw.
    */
   public Sprite7(int originX, int originY, int state) {
      this.frame = ConfigSync.intValues[constants[0]];
      this.tick = ConfigSync.intValues[constants[0]];
      this.originX = originX;
      this.originY = originY;
      this.state = state;
   }

   public final void advance() {
      // State 1 bumps frame only on calls that leave tick even, which is every second call; state
      // 0 bumps frame on every call.
      if (isEqual(this.state, constants[1])) {
         this.tick += constants[1];
         if (isZero(this.tick % constants[2])) {
            this.frame += constants[1];
         }
      } else if (isZero(this.state)) {
         this.frame += constants[1];
      } else if (!isNotEqual(this.state, constants[2]) || !isNotEqual(this.state, constants[3]) || !isNotEqual(this.state, constants[4]) || isEqual(this.state, constants[5])) {
         this.tick += constants[1];
         if (isZero(this.tick % constants[2])) {
            this.frame += constants[1];
         }
      }

   }

   /**
    * Each state draws from its own Board image with a frame-proportional value after the image:
    * frame times 3 for state 0, 20 for state 1, 15 for state 2, 8 (shift by 3) for states 3 and 4,
    * and 14 for state 5. States 2 to 5 also add 20 to originX and 4 to originY.
    */
   public final void render(ScaledRenderer renderer) {
      if (isZero(this.state)) {
         renderer.drawImageRegion(Board.spriteA, constants[0], this.frame * constants[3], constants[3], constants[3], constants[0], this.originX, this.originY, constants[0]);
      } else if (isEqual(this.state, constants[1])) {
         renderer.drawImageRegion(Board.spriteB, constants[0], this.frame * constants[6], constants[6], constants[6], constants[0], this.originX, this.originY, constants[7]);
      } else if (isEqual(this.state, constants[2])) {
         renderer.drawImageRegion(Board.spriteC, constants[0], this.frame * constants[8], constants[9], constants[8], constants[0], this.originX + constants[6], this.originY + constants[4], constants[6]);
      } else if (isEqual(this.state, constants[3])) {
         renderer.drawImageRegion(Board.spriteD, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.originX + constants[6], this.originY + constants[4], constants[6]);
      } else if (isEqual(this.state, constants[4])) {
         renderer.drawImageRegion(Board.spriteE, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.originX + constants[6], this.originY + constants[4], constants[6]);
      } else if (isEqual(this.state, constants[5])) {
         renderer.drawImageRegion(Board.spriteF, constants[0], this.frame * constants[9], constants[9], constants[9], constants[0], this.originX + constants[6], this.originY + constants[4], constants[6]);
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Values in order are 0, 1, 2, 3, 4, 5, 20, 33, 15, 14 and 8; indices 1 to 5 double as the
    * state numbers compared in advance and render.
    */
   private static void initConstants() {
      constants = new int[11];
      constants[0] = (99 + 61 - 48 + 105 ^ 68 + 108 - 102 + 63) & (246 + 236 - 346 + 115 ^ 129 + 61 - 36 + 17 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 0xEA ^ 0x85 ^ (0x34 ^ 0x5F);
      constants[5] = 0x87 ^ 0x82;
      constants[6] = 0x1E ^ 2 ^ (0xA1 ^ 0xA9);
      constants[7] = 103 + 81 - 180 + 163 ^ 88 + 100 - 71 + 17;
      constants[8] = 0x3F ^ 0x2A ^ (0xBB ^ 0xA1);
      constants[9] = 0xE6 ^ 0xB8 ^ (0xC7 ^ 0x97);
      constants[10] = 0x39 ^ 0x31;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }
}
