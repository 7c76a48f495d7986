/*
 * Turns a vertical pointer drag inside a screen band into scroll-offset changes, then keeps
 * scrolling after release with a decaying fling. Each call to process reads the shared press flag
 * and pointer y from CoreEngine and returns the new offset. It finds press and release edges by
 * comparing that flag with the press state saved on the previous call. Drag and fling state stay
 * in the instance between calls, so each call builds on the one before.
 */
package unnamed;

final class DelayLine {
   /**
    * Press state from the previous call; comparing it with the current one finds press and release
    * edges.
    */
   private boolean wasPressed;
   /**
    * True while a press that began inside the band, with something to scroll, is held.
    */
   private boolean active;
   /**
    * Set once the pointer is at least bufferLimit from the press point; until then deltas are
    * recorded but do not scroll.
    */
   private boolean triggered;
   /**
    * Fling speed in offset units per call; zero means no fling.
    */
   private float level;
   /**
    * Fraction of the fling not yet applied, so slow speeds still move the offset over several
    * calls.
    */
   private float carry;
   private int startIndex;
   /**
    * Pointer y seen on the last call; each delta is measured from it.
    */
   private int currentIndex;
   /**
    * Drag threshold, read from ConfigSync when the class loads.
    */
   private static final int bufferLimit;
   // recent per-call movement deltas, newest first
   private final int[] buffer = new int[9 - 6];
   private static int[] constants = null;

   static {
      // Must come first: constants is null until this fills it, and the next line indexes it.
      initConstants();
      bufferLimit = ConfigSync.intValues[constants[3]];
   }

   // Applies drag and fling scrolling to the offset and clamps it to [0, maxOffset].
   int process(int offset, int maxOffset, int top, int bottom) {
      boolean pressed = CoreEngine.initialized;
      int pointerY = CoreEngine.offsetX;
      int index;
      if (isNonZero(pressed ? 1 : 0) && isZero(this.wasPressed ? 1 : 0)) {
         boolean inside;
         // The press counts only if baseX is in [0, frameRate) and pointer y is in [top, bottom);
         // both upper bounds are exclusive.
         if (isNonNegative(CoreEngine.baseX)
            && isBelow(CoreEngine.baseX, CoreEngine.frameRate)
            && isAtLeast(pointerY, top)
            && isBelow(pointerY, bottom)) {
            inside = constants[1] != 0;
         } else {
            inside = constants[2] != 0;
         }

         int insideFlag = inside ? 1 : 0;
         // A press with maxOffset of zero or less starts no drag. A press that does start one also
         // stops any running fling by zeroing level.
         if (isNonZero(insideFlag) && isPositive(maxOffset)) {
            this.active = constants[1] != 0;
            this.triggered = constants[2] != 0;
            this.startIndex = pointerY;
            this.currentIndex = pointerY;
            this.level = 0.0F;
            this.carry = 0.0F;

            for (index = constants[2]; isBelow(index, this.buffer.length); index++) {
               this.buffer[index] = constants[2];
            }
         }
      } else if (isNonZero(pressed ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
         int delta = pointerY - this.currentIndex;
         this.currentIndex = pointerY;

         // Shifts older deltas one slot toward the end and drops the oldest, freeing slot 0 for
         // the new delta.
         for (index = this.buffer.length - constants[1];
            isPositive(index);
            this.buffer[index] = this.buffer[index - constants[1]], index--
         ) {
         }

         this.buffer[constants[2]] = delta;
         // Uses the current distance from the press point; once set, triggered stays true until
         // the next press.
         if (isZero(this.triggered ? 1 : 0)
            && isAtLeast(TrigMath.absValue(pointerY - this.startIndex), bufferLimit)) {
            this.triggered = constants[1] != 0;
         }

         if (isNonZero(this.triggered ? 1 : 0)) {
            // A negative delta (pointer moving up) raises the offset, so the content follows the
            // pointer.
            offset -= delta;
            this.carry = 0.0F;
         }
      }

      if (isZero(pressed ? 1 : 0) && isNonZero(this.wasPressed ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
         this.active = constants[2] != 0;
         if (isNonZero(this.triggered ? 1 : 0)) {
            CoreEngine.isDialogOpen = constants[2] != 0;
            // Example: deltas -6, -4 and -5 sum to -15, giving level 15 / 3 = 5. A release that
            // never triggered leaves level at 0, so there is no fling.
            int sum = constants[2];

            for (index = constants[2]; isBelow(index, this.buffer.length); index++) {
               sum += this.buffer[index];
            }

            // release speed is the reversed average of the recent deltas
            this.level = (float)(-sum) / this.buffer.length;
         }
      }

      this.wasPressed = pressed;
      // Runs whenever no drag is active, even during a press outside the band, and already on the
      // release call itself.
      if (isZero(this.active ? 1 : 0) && isNonZero(signOfDifference(this.level, 0.0F))) {
         float next = this.level + this.carry;
         // The cast truncates toward zero and the rest goes to carry. Example: level 4.4 with
         // carry 0 moves 4 and keeps 0.4; the next level, 3.872, plus 0.4 moves 4 and keeps 0.272.
         int whole = (int)next;
         this.carry = next - whole;
         offset += whole;
         this.level *= 0.88F;
         // Stops the fling once the size of level falls below 0.4.
         if (isPositive(signOfDifference(this.level, -2.0F / 5.0F))
            && isNegative(compareFloats(this.level, 2.0F / 5.0F))) {
            this.level = 0.0F;
            this.carry = 0.0F;
         }
      }

      // Hitting either end also stops the fling. If maxOffset is negative, this clamp gives
      // maxOffset and the next one then returns 0.
      if (isGreater(offset, maxOffset)) {
         offset = maxOffset;
         this.level = 0.0F;
      }

      if (isNegative(offset)) {
         offset = constants[2];
         this.level = 0.0F;
      }

      return offset;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isBelow(int value, int other) {
      return value < other;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Returns 1 when an argument is NaN, where signOfDifference returns -1.
    */
   private static int compareFloats(float a, float b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Index 1 and 2 give the true/false and 1/0 values used by process; index 3 picks the
    * ConfigSync entry for bufferLimit.
    */
   private static void initConstants() {
      constants = new int[19 - 15];
      constants[0] = 3;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = 15;
   }

   private static int signOfDifference(float a, float b) {
      return a > b ? 1 : (a == b ? 0 : -1);
   }
}
