/*
 * Keeps one positioned, animated sprite whose mode picks both how fast its frame advances and
 * which Level frame sheet and source region it is drawn from. The shared constants table is filled
 * once by the static initializer, before any constructor runs. The constructor seeds frame and
 * tick from ConfigSync.intValues, update advances them, and render turns frame into a horizontal
 * source offset. update never wraps frame, so the frame sheets must be wide enough for however
 * long the sprite lives.
 */
package unnamed;

public class SpriteAnimator2 {
   /**
    * Shared by all instances; index 1 holds 1, index 2 holds 2 and index 3 holds 3, and update and
    * render use these as steps, divisors and sizes.
    */
   private static int[] constants;
   public int frame;
   private int posX;
   /**
    * Counts only in paced modes; frame steps when tick becomes even, so from tick 0 the first
    * update gives tick 1 with no step and the second gives tick 2 with a step.
    */
   private int tick;
   private int posY;
   private int mode;

   static {
      initConstants();
   }

   // Mode 0 advances every tick; modes 1 to 5 advance every second tick.
   public final void update() {
      if (isEqual(this.mode, constants[1])) {
         this.tick += constants[1];
         if (isZero(this.tick % constants[2])) {
            this.frame += constants[1];
         }

      } else {
         if (isZero(this.mode)) {
            this.frame += constants[1];
         } else if (!notEqual(this.mode, constants[2]) || !notEqual(this.mode, constants[3]) || !notEqual(this.mode, constants[4]) || isEqual(this.mode, constants[5])) {
            this.tick += constants[1];
            if (isZero(this.tick % constants[2])) {
               this.frame += constants[1];
            }
         }

      }
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static void initConstants() {
      constants = new int[11];
      constants[0] = (0x55 ^ 0x1c ^ (0x64 ^ 0xc)) & (0x71 ^ 0x5d ^ (0x4f ^ 0x42) ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 0xaa ^ 0xae;
      constants[5] = 0x13 ^ 0x5d ^ (0xc6 ^ 0x8d);
      constants[6] = 0x4a ^ 0x5e;
      constants[7] = 0x43 ^ 0xa ^ (0x12 ^ 0x7a);
      constants[8] = 16 + 69 - -78 + 23 ^ 12 + 65 - 5 + 109;
      constants[9] = 0xc0 ^ 0xa4 ^ (0x2b ^ 0x41);
      constants[10] = 139 + 33 - 128 + 140 ^ 128 + 93 - 93 + 48;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public SpriteAnimator2(int posX, int posY, int mode) {
      // Both counters read the same config entry, so its parity decides whether the first paced
      // update advances the frame.
      this.frame = ConfigSync.intValues[constants[0]];
      this.tick = ConfigSync.intValues[constants[0]];
      this.posX = posX;
      this.posY = posY;
      this.mode = mode;
   }

   /**
    * The source x offset is frame times the frame width, so the frame walks right along a strip in
    * the chosen sheet.
    */
   public final void render(ScaledGraphics2 graphics) {
      if (isZero(this.mode)) {
         graphics.drawImage(
            Level.mode0Frames,
            constants[0],
            this.frame * constants[3],
            constants[3],
            constants[3],
            constants[0],
            this.posX,
            this.posY,
            constants[0]
         );
         "".length();
         if(" ".length() <= -" ".length()) {
            return;
         }
      } else if (isEqual(this.mode, constants[1])) {
         graphics.drawImage(
            Level.mode1Frames,
            constants[0],
            this.frame * constants[6],
            constants[6],
            constants[6],
            constants[0],
            this.posX,
            this.posY,
            constants[7]
         );
         "".length();
         if("  ".length() < 0) {
            return;
         }
      } else if (isEqual(this.mode, constants[2])) {
         // Modes 2 to 5 draw offset from posX and posY by fixed amounts, unlike modes 0 and 1.
         graphics.drawImage(
            Level.mode2Frames,
            constants[0],
            this.frame * constants[8],
            constants[9],
            constants[8],
            constants[0],
            this.posX + constants[6],
            this.posY + constants[4],
            constants[6]
         );
         "".length();
         if(null != null) {
            return;
         }
      } else if (isEqual(this.mode, constants[3])) {
         // Shifting left by constants[3] multiplies frame by 8, which is the stride through this
         // strip.
         graphics.drawImage(
            Level.mode3Frames,
            constants[0],
            this.frame << constants[3],
            constants[10],
            constants[10],
            constants[0],
            this.posX + constants[6],
            this.posY + constants[4],
            constants[6]
         );
         "".length();
         if("   ".length() < 0) {
            return;
         }
      } else if (isEqual(this.mode, constants[4])) {
         graphics.drawImage(
            Level.mode4Frames,
            constants[0],
            this.frame << constants[3],
            constants[10],
            constants[10],
            constants[0],
            this.posX + constants[6],
            this.posY + constants[4],
            constants[6]
         );
         "".length();
         if(" ".length() == 0) {
            return;
         }
      } else if (isEqual(this.mode, constants[5])) {
         // A mode matching none of the branches draws nothing.
         graphics.drawImage(
            Level.mode5Frames,
            constants[0],
            this.frame * constants[9],
            constants[9],
            constants[9],
            constants[0],
            this.posX + constants[6],
            this.posY + constants[4],
            constants[6]
         );
      }
   }
}
