/*
 * Drives an animated object that closes in on a parent CodeTables or an AnimatedSprite3
 * controller, and draws its current frame. stepMovement moves a fraction of the remaining gap each
 * call. When it arrives, or when the target reaches certain states, it spawns an effect through
 * AnimatedSprite2.spawnAt or QueuedTask.schedule depending on mode, then drops that target.
 * renderFrame steps cycleIndex on selected frames, maps it through the frame's widths array to a
 * chunk in links, and draws each flagged piece clipped to the frame's first image. Both byte-table
 * lookups use index minus constants[3] as the row.
 */
package unnamed;

public final class CodeTables extends RenderList {
	   public static SharedState sharedState;
	   // Integer constants indexed throughout the class
	   private static int[] constants;
	   public boolean enabled2;
	   private int currentIndex;
	   private int cycleIndex;
	   private CodeTables parent;
	   private AnimatedSprite3 controller;
	   public AnimatedSprite3 target;
	   private byte mode;
	   private short code;
	   public int posX;
	   public int posY;
	   /**
	    * Used as a side flag: stepMovement sets it to constants[1] when at or right of the target
	    * and constants[2] otherwise, then turns it into the direction passed to the spawned
	    * effect.
	    */
	   public int hasCooldown = ConfigSync.intValues[constants[0]];
	   public int nextState;
	   public boolean hold;
	   public int index;
	   private static byte[][] envelopeTable;
	   private static byte[][] byteTables;

	   /**
	    * The slot wraps position by the row length, so index must select a valid row even when it
	    * matches one of the six excluded constants; those indices return constants[1] instead of
	    * the table entry.
	    */
	   private int tableEntry(int position) {
	      int slot = position % envelopeTable[this.index - constants[3]].length;
	      return notEquals(this.index, constants[85]) && notEquals(this.index, constants[87]) && notEquals(this.index, constants[88]) && notEquals(this.index, constants[89]) && notEquals(this.index, constants[90]) && notEquals(this.index, constants[93]) ? envelopeTable[this.index - constants[3]][slot] : constants[1];
	   }

	   /**
	    * Any failure, such as an out-of-range row, an empty row (modulo by zero) or a negative
	    * position, falls back to constants[1].
	    */
	   private int fallbackValue(int i) {
	      try {
	         int i1 = i % byteTables[this.index - constants[3]].length;
	         return byteTables[this.index - constants[3]][i1];
	      } catch (Exception e) {
	         return constants[1];
	      }
	   }

	   // Moves toward the parent or the controller and fires the arrival effect once close enough
	   private void stepMovement() {
	      if(isNotNull(this.parent)) {
	         // While held, nextState is forced to constants[12] and the method returns, which also
	         // skips the controller step below.
	         if(isNonZero(this.hold?1:0)) {
	            this.nextState = constants[12];
	            return;
	         }

	         int dx = this.parent.posX - this.posX;
	         int dy = this.parent.posY - this.posY;
	         // Integer division truncates toward zero, so once a gap is smaller than constants[46]
	         // the object stops moving on that axis and arrival depends on the constants[53]
	         // threshold.
	         this.posX += dx / constants[46];
	         this.posY += dy / constants[46];
	         this.hasCooldown = isGreaterOrEqual(this.posX, this.parent.posX)?constants[1]:constants[2];
	         // Arrival fires when the parent's nextState equals constants[2], when it is zero, or
	         // when both absolute gaps are below constants[53].
	         if(!notEquals(this.parent.nextState, constants[2]) || !isNonZero(this.parent.nextState) || isLess(ImagePromise.absValue(dx), constants[53]) && isLess(ImagePromise.absValue(dy), constants[53])) {
	            if(isZero(this.mode)) {
	               // A code equal to constants[13] is replaced by constants[146] as the spawned
	               // kind.
	               int kind = isEqual(this.code, constants[13])?constants[146]:this.code;
	               int x = this.parent.posX;
	               int y = this.parent.posY;
	               int direction = isZero(this.hasCooldown)?constants[13]:constants[2];
	               AnimatedSprite2.spawnAt(kind, x, y, direction);
	            } else if(isEqual(this.mode, constants[2]) && isGreater(this.code, constants[13])) {
	               // Other modes, or codes not above constants[13], spawn nothing but still clear
	               // the parent.
	               QueuedTask.schedule(this.code, this.parent.posX, this.parent.posY, (byte)constants[2], (short)constants[13], isZero(this.hasCooldown)?constants[13]:constants[2]);
	            }

	            // Clearing the target makes the arrival effect fire only once per assigned target.
	            this.parent = null;
	         }
	      }

	      // Runs in the same call after the parent branch, so both targets can be approached at
	      // once.
	      if(isNotNull(this.controller)) {
	         if(isNonZero(this.hold?1:0)) {
	            this.nextState = constants[12];
	            return;
	         }

	         int dx = this.controller.baseX - this.posX;
	         int dy = this.controller.baseY2 - this.posY;
	         this.posX += dx / constants[46];
	         this.posY += dy / constants[46];
	         this.hasCooldown = isGreaterOrEqual(this.posX, this.controller.baseX)?constants[1]:constants[2];
	         // For the controller, arrival is also forced when its state equals constants[18] or
	         // constants[142].
	         if(!notEquals(this.controller.state, constants[18]) || !notEquals(this.controller.state, constants[142]) || isLess(ImagePromise.absValue(dx), constants[53]) && isLess(ImagePromise.absValue(dy), constants[53])) {
	            if(isZero(this.mode)) {
	               int kind = isEqual(this.code, constants[13])?constants[146]:this.code;
	               int x = this.controller.baseX;
	               int y = this.controller.baseY2;
	               int direction = isZero(this.hasCooldown)?constants[13]:constants[2];
	               AnimatedSprite2.spawnAt(kind, x, y, direction);
	            } else if(isEqual(this.mode, constants[2]) && isGreater(this.code, constants[13])) {
	               QueuedTask.schedule(this.code, this.controller.baseX, this.controller.baseY2, (byte)constants[2], (short)constants[13], isZero(this.hasCooldown)?constants[13]:constants[2]);
	            }

	            this.controller = null;
	         }
	      }

	   }

	   public final void renderFrame(ScaledCanvas canvas, int x, int y) {
	      try {
	         // The animation advances only on frames divisible by constants[19] and not while
	         // nextState is constants[12]; otherwise the previous currentIndex is redrawn.
	         if(isZero(ActionController2.frameIndex % constants[19]) && notEquals(this.nextState, constants[12])) {
	            this.cycleIndex += constants[2];
	            // Past the last widths entry the cycle wraps back to constants[1].
	            if(isGreater(this.cycleIndex, this.getCurrentFrame().widths.length - constants[2])) {
	               this.cycleIndex = constants[1];
	            }

	            this.currentIndex = this.getCurrentFrame().widths[this.cycleIndex];
	         }

	         ChunkData chunk = this.getCurrentFrame().links[this.currentIndex];

	         for(int bounds1 = constants[1]; isLess(bounds1, chunk.offsets.length); ++bounds1) {
	            if(isNonZero(chunk.flags[bounds1])) {
	               FontData sprite = this.getCurrentFrame();
	               int iconIdx = chunk.colors[bounds1];
	               Bounds bounds = sprite.glyphs[iconIdx];
	               int dx = bounds.bottom;
	               int dy = bounds.right;
	               int width = bounds.left;
	               int height = bounds.top;
	               short offsetx = chunk.offsets[bounds1];
	               short offsety = chunk.heights[bounds1];
	               // The source rectangle is clipped to the first image in pairs: an origin beyond
	               // the edge resets to constants[1] and the size is trimmed to fit.
	               if(isGreater(dx, this.getCurrentFrame().pairs[constants[1]].getWidth())) {
	                  dx = constants[1];
	               }

	               if(isGreater(dy, this.getCurrentFrame().pairs[constants[1]].getHeight())) {
	                  dy = constants[1];
	               }

	               if(isGreater(dx + width, this.getCurrentFrame().pairs[constants[1]].getWidth())) {
	                  width = this.getCurrentFrame().pairs[constants[1]].getWidth() - dx;
	               }

	               if(isGreater(dy + height, this.getCurrentFrame().pairs[constants[1]].getHeight())) {
	                  height = this.getCurrentFrame().pairs[constants[1]].getHeight() - dy;
	               }

	               // The destination x is x minus (offsetx + width), so pieces extend leftward
	               // from x while y adds offsety.
	               canvas.drawSprite(this.getCurrentFrame().pairs[constants[1]], dx, dy, width, height, constants[19], x + -(offsetx + width), y + offsety, constants[1]);
	            }
	         }
	      } catch (Exception e) {
	         // Any lookup or drawing failure abandons the rest of this frame and is reported
	         // together with index.
	         e.printStackTrace();
	         System.err.println(new StringBuilder().append(ConfigSync.stringTable[constants[123]]).append(this.index));
	      }

	   }

	   /**
	    * Replaces the controller target; the next stepMovement call starts closing in on it.
	    */
	   public final void setPath(AnimatedSprite3 path) {
	      this.controller = path;
	   }

	   /**
	    * Returns -1, 0 or 1 to order a against b.
	    */
	   private static int compareLongs(long a, long b) {
	      return a < b?-1:(a == b?0:1);
	   }
	}
