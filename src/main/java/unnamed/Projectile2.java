/*
 * Moves a point in two phases, one step per update call. While frames is 1 to 3, the point coasts:
 * it adds 2 to dx each call and eases speed back toward the range -2 to 2. When dx reaches 6, it
 * aims speed and dx at targetX and targetY and leaves that phase. After that, each call re-reads
 * the first element of Context.entries as its target and steers toward it. It removes itself from
 * Context.pendingList once it is inside the target's box.
 */
package unnamed;

public final class Projectile2 {
	private int x;
	private int targetY;
	private static int[] constants;
	private static int[] lookupTable;
	private int dx;
	private int targetX;
	private int y;
	private int angle;
	private int frames;
	private int speed;
	private int timer;

   static {
      // initConstants must run first because the row indices 44 and 45 come from constants.
      // lookupTable is row 45, and only its element 0 is read, as the timer's wrap value.
      initConstants();
      int[] tableRow = ConfigSync.intTable2d[constants[7]];
      int[] tableRowCopy = ConfigSync.intTable2d[constants[7]];
      lookupTable = ConfigSync.intTable2d[constants[8]];
  }

	public final void update() {
		// The first phase runs only while frames is 1, 2 or 3. A value of 0, or 4 and above, falls
		// to the homing branch.
		if (isPositive(this.frames) && isLess(this.frames, constants[0])) {
			this.x += this.speed;
			this.y += this.dx;
			this.dx += constants[1];
			// Each call moves speed one step back toward -2..2 rather than clamping it, so a speed
			// of 5 becomes 4, then 3, then 2.
			if (isLess(this.speed, constants[2])) {
				this.speed += constants[3];
			}

			if (isGreater(this.speed, constants[1])) {
				this.speed -= constants[3];
			}

			// dx gains 2 per call, and this branch fires only when dx equals 6 exactly. frames
			// then becomes 0 if it was 2 and 4 otherwise, and both values select the homing branch
			// on the next call.
			if (isEqual(this.dx, constants[4])) {
				if (isEqual(this.frames, constants[1])) {
					this.frames = constants[5];
				} else {
					this.frames = constants[0];
				}

				this.angle = constants[6];
				this.speed = TrigMath.scaledCos(TrigMath
						.atan2Angle(this.targetX - this.x, this.targetY - this.y),
						this.angle);
				this.dx = TrigMath.scaledSin(TrigMath.atan2Angle(this.targetX - this.x,
						this.targetY - this.y), this.angle);
			}
		} else {
			// home in on the first entry and disappear once inside its bounds
			Object unused = null;
			Sprite10 target = (Sprite10) Context.entries
					.elementAt(constants[5]);
			this.targetX = target.baseX2;
			this.targetY = target.posY - target.halfHeight;
			this.x += this.speed;
			this.y += this.dx;
			// angle grows by 1 each call and is passed, together with the bearing to the target,
			// to scaledCos and scaledSin.
			this.angle += constants[3];
			this.speed = TrigMath.scaledCos(TrigMath.atan2Angle(this.targetX - this.x,
					this.targetY - this.y), this.angle);
			this.dx = TrigMath.scaledSin(TrigMath.atan2Angle(this.targetX - this.x,
					this.targetY - this.y), this.angle);
			this.timer += constants[3];
			// timer counts up and returns to 0 on reaching lookupTable[0].
			if (isEqual(this.timer, lookupTable[constants[5]])) {
				this.timer = constants[5];
			}

			// The bounds are strict, so a point exactly on the edge of the halfWidth by halfHeight
			// box around the target does not count as inside.
			if (isLess(this.x, this.targetX + target.halfWidth)
					&& isGreater(this.x, this.targetX - target.halfWidth)
					&& isLess(this.y, this.targetY + target.halfHeight)
					&& isGreater(this.y, this.targetY - target.halfHeight)) {
				Context.pendingList.removeElement(this);
         }
		}
	}

	private static void initConstants() {
		constants = new int[9];
		constants[0] = 0x7f ^ 0x60 ^ (0xa ^ 0x11);// 4
		constants[1] = "  ".length();// 2
		constants[2] = -"  ".length();// -2
		constants[3] = " ".length();// 1
		constants[4] = 0xaa ^ 0xac;// 6
		constants[5] = (0xf0 ^ 0xc4 ^ (0xd0 ^ 0xc2)) & (0x69 ^ 0x63 ^ (0x63 ^ 0x4f) ^ -" ".length());// 0
		constants[6] = 0x9a ^ 0x91;// 11
		constants[7] = 0 ^ 0x30 ^ (0x5c ^ 0x40);// 44
		constants[8] = 0x31 ^ 0x1c;// 45
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}
}
