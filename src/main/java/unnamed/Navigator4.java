/*
 * Moves a marker point toward a target taken from the owning renderer's background or parent
 * object, easing it there a step per call and ending the move when it arrives or its tick budget
 * runs out. updateMovement is the per-tick step: it refreshes the target, advances
 * currentX/currentY and calls reset, which clears the renderer's ai link and zeroes all motion
 * state. fillBuffer draws the marker at its current position using a tile chosen by the heading
 * toward the target. Tables of tile codes, angle bounds and weights come from ConfigSync when the
 * class is loaded.
 */
package unnamed;

public final class Navigator4 {
   /**
    * Remaining ticks before the move is abandoned; a negative start value is never decremented, so
    * only arrival ends the move.
    */
   public int ticksLeft = ConfigSync.intValues[unnamed.Navigator4.constants[0]];
   public int currentX;
   public int currentY;
   private int accumX;
   private int accumY;
   private int deltaX;
   private int deltaY;
   private int targetX;
   private int targetY;
   private TripleBuffer owner = null;
   private BlockRenderer2 context;
   private static byte[] directionCodes;
   private static int[] offsets;
   private static int[] stepWeights;
   private static int[] constants;

   public final void updateMovement() {
      // With neither a background nor a parent to follow, the move is ended at once.
      if (!isNull(this.context.background) || isNotNull(this.context.parent)) {
         if (isNotNull(this.context.background)) {
            this.targetX = this.context.background.stamp;
            this.targetY = this.context.background.cursor - this.context.background.accumulator2 / constants[1];
         } else if (isNotNull(this.context.parent)) {
            this.targetX = this.context.parent.baseX;
            this.targetY = this.context.parent.posY - this.context.parent.boundaryY / constants[1];
         }

         int dx = this.targetX - this.currentX;
         int dy = this.targetY - this.currentY;
         int shift = constants[1];
         // The sum is signed, so any negative dx + dy also picks the fastest shift of 2.
         if (lessThan(dx + dy, constants[4])) {
            shift = constants[5];
         } else if (lessThan(dx + dy, constants[2])) {
            shift = constants[3];
         }

         // Ease toward the target, keeping the fractional remainder in the accumulator
         if (notEqual(this.currentX, this.targetX)) {
            if (isPositive(dx) && lessThan(dx, constants[6])) {
               this.currentX = this.targetX;
            } else if (isNegative(dx) && greaterThan(dx, constants[7])) {
               this.currentX = this.targetX;
            } else {
               // Each step moves (distance * 4) >> shift, so shift 4 covers a quarter, 3 half, 2
               // all of the gap; e.g. dx = 40, dy = 0 gives shift 3, accumX = 160, currentX += 20,
               // and accumX & 15 = 0.
               this.deltaX = this.targetX - this.currentX << constants[5];
               this.accumX += this.deltaX;
               this.currentX += this.accumX >> shift;
               // Only the low four bits of the accumulator are carried into the next step.
               this.accumX &= constants[8];
            }
         }

         if (notEqual(this.currentY, this.targetY)) {
            if (isPositive(dy) && lessThan(dy, constants[6])) {
               this.currentY = this.targetY;
            } else if (isNegative(dy) && greaterThan(dy, constants[7])) {
               this.currentY = this.targetY;
            } else {
               this.deltaY = this.targetY - this.currentY << constants[5];
               this.accumY += this.deltaY;
               this.currentY += this.accumY >> shift;
               this.accumY &= constants[8];
            }
         }

         // Arrival box around the target, half the target's width and height on each side; it
         // stays at 0 when no source is set.
         int ny = constants[0];
         int px = constants[0];
         int nx = constants[0];
         int py = constants[0];
         if (isNotNull(this.context.background)) {
            nx = this.targetX - this.context.background.baseTime / constants[1];
            px = this.targetX + this.context.background.baseTime / constants[1];
            ny = this.targetY - this.context.background.accumulator2 / constants[1];
            py = this.targetY + this.context.background.accumulator2 / constants[1];
         } else if (isNotNull(this.context.parent)) {
            nx = this.targetX - this.context.parent.spanX / constants[1];
            px = this.targetX + this.context.parent.spanX / constants[1];
            ny = this.targetY - this.context.parent.boundaryY / constants[1];
            py = this.targetY + this.context.parent.boundaryY / constants[1];
         }

         if (isPositive(this.ticksLeft)) {
            --this.ticksLeft;
         }

         // Ends the move when the tick budget is exhausted or the current point lies inside the
         // arrival box.
         if (!isNonZero(this.ticksLeft)
            || greaterOrEqual(this.currentX, nx)
               && lessOrEqual(this.currentX, px)
               && greaterOrEqual(this.currentY, ny)
               && !greaterThan(this.currentY, py)) {
            this.reset();
         }
      } else {
         this.reset();
      }
   }

   static {
      // constants must be filled before the tables are looked up, since the indices come from it.
      initConstants();
      directionCodes = ConfigSync.byteBlobs[constants[0]];
      offsets = ConfigSync.intTable2d[constants[0]];
      stepWeights = ConfigSync.intTable2d[constants[9]];
   }

   public final void fillBuffer(ScaledGraphics3 g) {
      // The vertical difference is negated before the angle is taken, flipping the y axis.
      int angle = Trig.angleOf(this.targetX - this.currentX, -(this.targetY - this.currentY));
      int found = constants[0];

      // Pick the angle sector that contains the heading toward the target
      for(int index = constants[0]; !greaterOrEqual(index, offsets.length - constants[9]); ++index) {
         if (greaterOrEqual(angle, offsets[index]) && lessOrEqual(angle, offsets[index + constants[9]])) {
            // Indices of 16 and above wrap back to sector 0.
            if (greaterOrEqual(index, constants[10])) {
               index = constants[0];
            }

            found = index;
            break;
         }
      }

      // found selects both the tile code and its step weight.
      TileSet.drawTile(g, this.owner.values[directionCodes[found]], this.currentX, this.currentY, stepWeights[found], constants[3]);
   }

   /**
    * ticksLeft is left unchanged, so a reused instance keeps its spent budget.
    */
   private void reset() {
      this.context.ai = null;
      int zero = constants[0];
      this.accumY = zero;
      this.accumX = zero;
      this.deltaY = zero;
      this.deltaX = zero;
      this.targetY = zero;
      this.targetX = zero;
      this.currentY = zero;
      this.currentX = zero;
      this.context.updateNearby();
      // updateTimed runs only after updateNearby and only when enabled2 is set.
      if (isNonZero(this.context.enabled2 ? 1 : 0)) {
         this.context.updateTimed();
      }
   }

   public Navigator4(BlockRenderer2 blockRenderer, TripleBuffer active) {
      this.context = blockRenderer;
      this.owner = active;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean greaterThan(int a, int b) {
      return a > b;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean lessOrEqual(int a, int b) {
      return a <= b;
   }

   private static boolean lessThan(int a, int b) {
      return a < b;
   }

   private static boolean greaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   /**
    * Indices 0 to 10 are the only entries read anywhere in the class.
    */
   private static void initConstants() {
      constants = new int[11];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 60;
      constants[3] = 3;
      constants[4] = 30;
      constants[5] = 2;
      constants[6] = 5;
      constants[7] = -5;
      constants[8] = 15;
      constants[9] = 1;
      constants[10] = 16;
   }
}
