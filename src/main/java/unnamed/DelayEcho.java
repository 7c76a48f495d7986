/*
 * Turns pointer drags into a scrolled position with momentum. Each call to process reads the
 * shared pointer state from GameLoop and finds press and release edges by comparing it with the
 * pressed flag from the previous call. It keeps the last three drag deltas in a small history. A
 * drag moves the position only after it has travelled a threshold distance, and on release the
 * averaged deltas become a velocity that decays on later calls. Calls should come once per frame
 * on the same instance, because edge detection and momentum both live in its fields.
 */
package unnamed;

final class DelayEcho {
   private static int[] constants;

   static {
      initConstants();
   }

   /**
    * History of recent per-call drag deltas, newest at index 0; its length of 3 sets how many
    * deltas are averaged into the release velocity.
    */
   private final int[] buffer = new int[constants[0]];
   /**
    * True from a press that started inside the accepted area until the next release.
    */
   private boolean active;
   /**
    * Pressed flag from the previous call, used to detect press and release edges.
    */
   private boolean wasActive;
   /**
    * Pointer coordinate at the press, used to measure the total drag distance against threshold.
    */
   private int startPosition;
   private int lastPosition;
   private float velocity;
   /**
    * Set once the drag has moved at least threshold from the start; until then pointer motion
    * leaves position unchanged, so a short tap neither scrolls nor leaves momentum.
    */
   private boolean pending;
   /**
    * Sub-pixel remainder carried between momentum steps so that slow velocities still add up to
    * whole-pixel moves.
    */
   private float fraction;
   /**
    * Minimum drag distance, read from ConfigSync index 15; it is computed after the static block
    * above, which must stay first or constants would still be null here.
    */
   private static final int threshold = ConfigSync.intValues[constants[3]];

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Returns -1, 0 or 1 as value is smaller than, equal to or greater than other; a NaN value
    * gives 1.
    */
   private static int compareAscending(float value, float other) {
      return value < other ? -1 : (value == other ? 0 : 1);
   }

   // Drag scrolling with momentum; returns the new position clamped to 0..limit.
   int process(int position, int limit, int left, int right) {
      boolean pressed;
      int currentPos = (pressed = GameLoop.dirty2) ? 1 : 0;
      int mouseY = GameLoop.lastMouseY;
      int inRange;
      int v;
      int index;
      // Press edge: pressed now but not on the previous call. A drag starts only if
      // GameLoop.lastKeyCode lies in 0..screenWidth-1, mouseY lies in left..right-1, and limit is
      // positive.
      if (isNonZero(currentPos) && isZero(this.wasActive ? 1 : 0)) {
         if (isNonNegative(GameLoop.lastKeyCode) && isLess(GameLoop.lastKeyCode, GameLoop.screenWidth) && isAtLeast(mouseY, left) && isLess(mouseY, right)) {
            inRange = constants[1];
            "".length();
            if (((0x94 ^ 0x8D ^ (0x16 ^ 0x56)) & (0x68 ^ 0x76 ^ (0x11 ^ 0x56) ^ -" ".length())) == -" ".length()) {
               return (0x94 ^ 0x88 ^ (0x5B ^ 0x67)) & (0x3C ^ 0x57 ^ (0x20 ^ 0x6B) ^ -" ".length());
            }
         } else {
            inRange = constants[2];
         }

         int result = inRange;
         // Starting a drag resets the history, velocity and remainder so that an earlier fling
         // does not carry into the new drag.
         if (isNonZero(result) && isPositive(limit)) {
            this.active = constants[1] != 0;
            this.pending = constants[2] != 0;
            this.startPosition = mouseY;
            this.lastPosition = mouseY;
            this.velocity = 0.0F;
            this.fraction = 0.0F;

            for(v = constants[2]; isLess(v, this.buffer.length); ++v) {
               this.buffer[v] = constants[2];
               "".length();
               if (" ".length() <= ((0x42 ^ 0x60) & ~(0x4B ^ 0x69))) {
                  return (0xBE ^ 0x89) & ~(0xA7 ^ 0x90);
               }
            }
         }

         "".length();
         if (" ".length() >= "  ".length()) {
            return (0x33 ^ 0x6A) & ~(0x3A ^ 0x63);
         }
      } else if (isNonZero(currentPos) && isNonZero(this.active ? 1 : 0)) {
         // While held, record the delta since the last call; for example, lastPosition 100 and
         // mouseY 94 give -6.
         v = mouseY - this.lastPosition;
         this.lastPosition = mouseY;

         // Shifts the history one slot toward the end, dropping the oldest delta, so that the new
         // delta can go into index 0.
         for(index = this.buffer.length - constants[1]; isPositive(index); --index) {
            this.buffer[index] = this.buffer[index - constants[1]];
            "".length();
            if (((0x6F ^ 2 ^ (0x2C ^ 0x10)) & (0xDF ^ 0xB4 ^ (0x4A ^ 0x70) ^ -" ".length())) > 0) {
               return (138 + 37 - 81 + 98 ^ 163 + 92 - 202 + 145) & (0x21 ^ 0x4E ^ (0x5F ^ 0x36) ^ -" ".length());
            }
         }

         this.buffer[constants[2]] = v;
         // The test uses the distance from the press point, not the latest delta, so slow steady
         // drags still pass it.
         if (isZero(this.pending ? 1 : 0) && isAtLeast(MathUtils.abs(mouseY - this.startPosition), threshold)) {
            this.pending = constants[1] != 0;
         }

         if (isNonZero(this.pending ? 1 : 0)) {
            // Position moves opposite to the pointer: a delta of -6 raises position by 6.
            position -= v;
            this.fraction = 0.0F;
         }
      }

      // Release edge of an active drag. A confirmed drag clears GameLoop.fullscreen2 and turns the
      // averaged history into velocity: deltas -6, -9 and -3 sum to -18, giving a velocity of 18 /
      // 3 = 6.
      if (isZero(currentPos) && isNonZero(this.wasActive ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
         this.active = constants[2] != 0;
         if (isNonZero(this.pending ? 1 : 0)) {
            GameLoop.fullscreen2 = constants[2] != 0;
            v = constants[2];

            for(index = constants[2]; isLess(index, this.buffer.length); ++index) {
               v += this.buffer[index];
               "".length();
               if (-" ".length() >= ((0x79 ^ 0x74 ^ (0x82 ^ 0xBA)) & (0x3A ^ 0x4C ^ (0xD3 ^ 0x90) ^ -" ".length()))) {
                  return (0xB6 ^ 0x97 ^ (0x9D ^ 0xB0)) & (12 + 125 - 51 + 49 ^ 6 + 55 - -17 + 61 ^ -" ".length());
               }
            }

            this.velocity = (float)(-v) / (float)this.buffer.length;
         }
      }

      // Updated only after both edge checks, so each check sees the previous call's state.
      this.wasActive = pressed;
      // Momentum runs only while no drag is active. The step truncates toward zero and the rest is
      // carried: velocity 2.5 with no remainder moves 2 and keeps 0.5, then decays to 2.2, and the
      // next step is (int) 2.7 = 2.
      if (isZero(this.active ? 1 : 0) && isNonZero(compareDescending(this.velocity, 0.0F))) {
         v = (int)(this.velocity + this.fraction);
         this.fraction = this.velocity + this.fraction - (float)v;
         position += v;
         this.velocity *= 0.88F;
         // Momentum stops once velocity is strictly between -0.4 and 0.4.
         if (isPositive(compareDescending(this.velocity, -0.4F)) && isNegative(compareAscending(this.velocity, 0.4F))) {
            this.velocity = 0.0F;
            this.fraction = 0.0F;
         }
      }

      // Clamping also zeroes velocity so that momentum stops at an edge; with a negative limit the
      // second check still leaves position at 0.
      if (isGreater(position, limit)) {
         position = limit;
         this.velocity = 0.0F;
      }

      if (isNegative(position)) {
         position = constants[2];
         this.velocity = 0.0F;
      }

      return position;
   }

   /**
    * Returns 1, 0 or -1 as value is greater than, equal to or smaller than other; a NaN value
    * gives -1.
    */
   private static int compareDescending(float value, float other) {
      return value > other ? 1 : (value == other ? 0 : -1);
   }

   /**
    * Gives the buffer length 3, the step 1, zero, and index 15 for the threshold lookup.
    */
   private static void initConstants() {
      constants = new int[4];
      constants[0] = "   ".length();
      constants[1] = " ".length();
      constants[2] = (0xFA ^ 0x9A) & ~(0x4A ^ 0x2A);
      constants[3] = 2 ^ 0xD;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }
}
