/*
 * Drives a short-lived animated effect kept in Context.trackers, which it removes from that list
 * itself once finished. Mode 1 rises to baseY, then homes in on a Sprite10 target and ends on
 * arrival or after a countdown. Mode 2 moves five entries side to side within 20 of baseX while
 * they climb. render draws either the single point or every entry, swapping between tile frames
 * 1433 and 1434 on CoreEngine.cycleCounter.
 */
package unnamed;

public final class Tracker 
{
	private int y;
	private int posX;
	private int baseY;
	private int baseX;
	private int mode;
	private int timer;
	private int[] directions;
	private int[] positions;
	private int[] velocities;
	/**
	 * Only mode 1 reads this; if it is null when update runs, the tracker removes itself at once.
	 */
	private Sprite10 target;
	/**
	 * Ticks left in the homing phase; a negative value snaps the tracker onto the target.
	 */
	private int countdown;
	
	private static int[] constants;
	
	static
	{
		initConstants();
	}
	
	private static boolean isEqual(int original, int toReplace) {
		return original == toReplace;
	}

	private static boolean isZero(int arg) {
		return arg == 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	/**
	 * Builds the mode 2 form: five entries spread around toImage, with rarity as their starting
	 * height.
	 */
	public Tracker(int toImage, int rarity)
	{
		this.timer = ConfigSync.intValues[constants[2]];
		this.mode = ConfigSync.intValues[constants[3]];
		this.baseX = toImage;
		this.baseY = rarity;
		this.positions = new int[constants[4]];
		this.velocities = new int[constants[4]];
		this.directions = new int[constants[4]];
		this.countdown = ConfigSync.intValues[constants[5]];

		// Even entries start moving one way, odd entries the other
		for (int i = constants[6]; isLess(i, this.positions.length); i++) {
			// Each entry starts at TrigMath.nextInRange between toImage - 20 and toImage + 20.
			this.positions[i] = TrigMath.nextInRange(toImage - constants[1],
					toImage + constants[1]);
			// velocities holds each entry's y coordinate, not a speed; it starts 10 below rarity.
			this.velocities[i] = rarity - constants[7];
			this.directions[i] = isZero(i % constants[8]) ? constants[9]
					: constants[10];
		}
	}

	public final void render(ScaledGraphics destinationGraphic)
	{
		if (isEqual(this.mode, constants[9])) {
			// cycleCounter % 5 of 3 or 4 picks frame 1433, while 0 to 2 pick 1434, so the frames
			// swap every few cycles.
			if (isGreater(CoreEngine.cycleCounter % constants[4], constants[8])) {
				TileMap3.drawTileFrame(destinationGraphic, constants[16],
						this.posX, this.y, constants[6], constants[11]);
			} else {
				TileMap3.drawTileFrame(destinationGraphic, constants[17],
						this.posX, this.y, constants[6], constants[11]);
			}
		} else {
			// Each entry is drawn at its own x (positions) and y (velocities).
			for (int i = constants[6]; isLess(i, this.positions.length); i++) {
				if (isGreater(CoreEngine.cycleCounter % constants[4],
						constants[8])) {
					TileMap3.drawTileFrame(destinationGraphic, constants[16],
							this.positions[i], this.velocities[i],
							constants[6], constants[11]);
				} else {
					TileMap3.drawTileFrame(destinationGraphic, constants[17],
							this.positions[i], this.velocities[i],
							constants[6], constants[11]);
				}
			}
		}
	}

	private static boolean isNegative(int arg) {
		return arg < 0;
	}

	public final void update()
	{
		if (isEqual(this.mode, constants[9]))
		{
			if (isNull(this.target))
			{
				Context.trackers.removeElement(this);
				return;
			}

			// Rise up to baseY first, then switch to following the target
			if (isEqual(this.timer, constants[9])) {
				// Climbs 2 per tick until y is no longer above baseY, then sets timer to 2 to
				// start homing.
				if (isGreater(this.y, this.baseY)) {
					this.y -= constants[8];
					// Adds 1 - cycleCounter % 3, a drift of -1, 0 or +1 per tick.
					this.posX += constants[9] - CoreEngine.cycleCounter
							% constants[11];
				} else {
					this.timer = constants[8];
				}
				// Held at 100 through the whole climb, so homing always gets the full 100 ticks.
				this.countdown = constants[12];
				return;
			}

			this.countdown -= constants[9];

			// Moves a tenth of the gap while both axes are 50 or more apart, otherwise a quarter;
			// with dx = 80 and dy = 60, posX gains 8.
			if (isAtLeast(TrigMath.absValue(this.target.baseX2 - this.posX),
					constants[13])
					&& isAtLeast(
							TrigMath.absValue(this.target.posY - this.y),
							constants[13])) {
				this.posX += (this.target.baseX2 - this.posX) / constants[7];
				this.y += (this.target.posY - this.y) / constants[7];
			} else {
				this.posX += (this.target.baseX2 - this.posX) / constants[14];
				this.y += (this.target.posY - this.y) / constants[14];
			}

			// Once the countdown goes negative the tracker sits on the target for several ticks
			// and is removed when it drops below -5.
			if (isNegative(this.countdown)) {
				this.posX = this.target.baseX2;
				this.y = this.target.posY - this.target.baseY3 / constants[8];

				if (isLess(this.countdown, constants[15])) {
					Context.trackers.removeElement(this);
					return;
				}
				
				return;
			}
			// Arrival within 10 on both axes ends the effect.
			if ((isLess(
					TrigMath.absValue(this.target.baseX2 - this.posX),
					constants[7]))
					&& (isLess(
							TrigMath.absValue(this.target.posY - this.y),
							constants[7]))) {
				Context.trackers.removeElement(this);
				return;
			}
		}
		else if (isEqual(this.mode, constants[8]))
			for (int i = constants[6]; isLess(i, this.positions.length); i++) {
				// Subtracts cycleCounter % 5, so each entry climbs 0 to 4 per tick.
				this.velocities[i] -= CoreEngine.cycleCounter
						% constants[4];
				if (isEqual(this.directions[i], constants[10]))
					this.positions[i] -= constants[9];
				else {
					this.positions[i] += constants[9];
				}
				// Reverse direction when leaving the band around baseX
				if (isGreater(this.positions[i], this.baseX
						- constants[1])
						&& isLess(this.positions[i],
								this.baseX + constants[1])) {
				} else
					this.directions[i] = -this.directions[i];
				// The whole tracker is removed as soon as any entry's y goes below zero.
				if (isNegative(this.velocities[i]))
					Context.trackers.removeElement(this);
			}
	}

	public Tracker(int x, int y, Sprite10 target)
	{
		this.posX = x;
		this.y = y;
		this.baseX = x;
		// Sets the climb height to y minus TrigMath.nextRandom(40) plus 20.
		this.baseY = y - (TrigMath.nextRandom(constants[0]) + constants[1]);
		this.timer = ConfigSync.intValues[constants[2]];
		// Uses the same table entry as timer, so mode and timer start equal.
		this.mode = ConfigSync.intValues[constants[2]];
		this.target = target;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static void initConstants() {
		constants = new int[18];
		constants[0] = 4 ^ 0x2c;
		constants[1] = 0x5e ^ 0x4a;
		constants[2] = 0x8d ^ 0x85;
		constants[3] = 0xa7 ^ 0xa9;
		constants[4] = 0xb6 ^ 0xb3;
		constants[5] = 0x76 ^ 0x51 ^ (0x40 ^ 0x5e);
		constants[6] = (0xf ^ 0x24) & ~(0x52 ^ 0x79);
		constants[7] = 0x2e ^ 0x24;
		constants[8] = "  ".length();
		constants[9] = " ".length();
		constants[10] = -" ".length();
		constants[11] = "   ".length();
		constants[12] = 124 + 93 - 201 + 202 ^ 30 + 48 - -78 + 34;
		constants[13] = 0x5f ^ 0x6d;
		constants[14] = 0x44 ^ 0x40;
		constants[15] = -(0xa7 ^ 0xa2);
		constants[16] = ~0x5a22 & 0x5fbb;
		constants[17] = -(~0x4550 & 0x6f75) & (~0x5001 & 0x7fbf);
	}
}
