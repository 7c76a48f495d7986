/*
 * Animates one sprite at a fixed position: update advances a frame counter at a rate set by mode,
 * and draw copies that frame's region from the sprite sheet tied to that mode. Both methods index
 * the shared static constants table, which the static initializer fills when the class is
 * initialized, before any constructor runs. Nothing in this class resets or wraps frame.
 */
package unnamed;

public final class SpriteAnimator {

   /**
    * draw reads frame to choose the source region, and it is public, so outside code can read or
    * set it; tick only matters for the modes that step frame on a slower schedule.
    */
   public int frame       = ConfigSync.intValues[0];
   private int tick       = ConfigSync.intValues[0];
   private int x;
   private int y;
   private int mode;

   private static int[] constants;

   // mode selects the sprite sheet, the frame size, the draw offset and how fast frames advance
   public SpriteAnimator(int x, int y, int mode) {
      this.x = x;
      this.y = y;
      this.mode = mode;
   }

   public final void update() {
      // Mode constants[1] and modes constants[2] to constants[5] follow the same rule: tick rises
      // on every call, and frame steps only when the new tick is a multiple of constants[2],
      // giving one frame per constants[2] updates.
      if (isEqual(mode, constants[1])) {
         tick += constants[1];
         if (isZero(tick % constants[2])) {
            frame += constants[1];
         }
      } else if (isZero(mode)) {
         frame += constants[1];
      } else {
         // Any other mode returns here with both counters unchanged, so such an animator never
         // advances.
         if (isNotEqual(mode, constants[2]) && isNotEqual(mode, constants[3])
               && isNotEqual(mode, constants[4]) && !isEqual(mode, constants[5])) {
            return;
         }
         tick += constants[1];
         if (!isZero(tick % constants[2])) {
            return;
         }
         frame += constants[1];
      }
   }

   public final void draw(ScaledGraphics g) {
      // Each branch uses frame times that mode's frame width as the source offset, so frame k
      // starts k widths along the sheet; a mode matching no branch draws nothing.
      if (isZero(mode)) {
         g.drawImageRegion(Context.modeZeroSprites,
               constants[0], frame * constants[3], constants[3], constants[3],
               constants[0], x, y, constants[0]);
      } else if (isEqual(mode, constants[1])) {
         g.drawImageRegion(Context.modeOneSprites,
               constants[0], frame * constants[6], constants[6], constants[6],
               constants[0], x, y, constants[7]);
      } else if (isEqual(mode, constants[2])) {
         g.drawImageRegion(Context.modeTwoSprites,
               constants[0], frame * constants[8], constants[9], constants[8],
               constants[0], x + constants[6], y + constants[4], constants[6]);
      } else if (isEqual(mode, constants[3])) {
         g.drawImageRegion(Context.modeThreeSprites,
               constants[0], frame << constants[3], constants[10], constants[10],
               constants[0], x + constants[6], y + constants[4], constants[6]);
      } else if (isEqual(mode, constants[4])) {
         g.drawImageRegion(Context.modeFourSprites,
               constants[0], frame << constants[3], constants[10], constants[10],
               constants[0], x + constants[6], y + constants[4], constants[6]);
      } else if (isEqual(mode, constants[5])) {
         g.drawImageRegion(Context.modeFiveSprites,
               constants[0], frame * constants[9], constants[9], constants[9],
               constants[0], x + constants[6], y + constants[4], constants[6]);
      }
   }

   private static boolean isEqual(final int n, final int n2) {
      return n == n2;
   }

   private static boolean isZero(final int n) {
      return n == 0;
   }

   private static boolean isNotEqual(final int n, final int n2) {
      return n != n2;
   }

   // evaluates to {0, 1, 2, 3, 4, 5, 20, 33, 15, 14, 8}
   private static void initConstants() {
      (SpriteAnimator.constants = new int[11])[0] = (0x13 ^ 0x70 ^ 21 + 4 - -53 + 49) & (0x32 ^ 0x61 ^ (0x55 ^ 0x1A) ^ -" ".length());
      SpriteAnimator.constants[1] = " ".length();
      SpriteAnimator.constants[2] = "  ".length();
      SpriteAnimator.constants[3] = "   ".length();
      SpriteAnimator.constants[4] = 0x8E ^ 0x8A;
      SpriteAnimator.constants[5] = 27 + 66 - 82 + 117 ^ 120 + 62 - 119 + 70;
      SpriteAnimator.constants[6] = 0x5A ^ 0x4E;
      SpriteAnimator.constants[7] = 0x85 ^ 0xA4;
      SpriteAnimator.constants[8] = 0x7C ^ 0x73;
      SpriteAnimator.constants[9] = 0x33 ^ 0x3D;
      SpriteAnimator.constants[10] = 0xAE ^ 0xA6;
   }

   static {
      // This runs once during class initialization, so constants is filled before update or draw
      // can index it.
      initConstants();
   }
}
