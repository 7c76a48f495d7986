/*
 * Animates a set of sprite particles drawn over a filled backdrop, in one of two modes chosen at
 * construction. The static initializer fills the constants table and loads two images, and each
 * mode lazily wraps one of them in a shared ChunkIndex. The constructor seeds a SyncVector2 with
 * random points around Registry2.centerX/centerY; update then moves each point per tick and
 * reseeds it through resetPoint when it leaves its bounds, while draw renders each point as a
 * chunk of its mode's image. Positions are stored multiplied by constants[1] and divided by it
 * whenever they are compared or drawn. For modes other than 1 and 3, points are seeded but never
 * moved, and draw only fills the backdrop.
 */
package unnamed;

public final class FluidSimulation extends Drawable2 {
	/**
	 * Image behind atlasChunks, read by mode 1; loaded once in the static initializer.
	 */
	private static ImageData atlas;
	/**
	 * Selects the branch in draw and update; the constructor replaces this initial value.
	 */
	private byte mode = (byte) ConfigSync.intValues[FluidSimulation.constants[0]];
	private SyncVector2 points;
	/**
	 * Number of points that draw and update walk; always overwritten by the constructor.
	 */
	private int count = ConfigSync.intValues[FluidSimulation.constants[0]];
	private static ImageData altAtlas;
	/**
	 * Built at most once, by the first mode-3 constructor, then shared by every mode-3 instance;
	 * mode-3 draw relies on it being non-null.
	 */
	private static ChunkIndex altChunks;
	/**
	 * Built at most once, by the first mode-1 constructor, then shared by every mode-1 instance;
	 * mode-1 draw relies on it being non-null.
	 */
	private static ChunkIndex atlasChunks;
	/**
	 * Set by initConstants at the start of the static initializer; every other member reads it, so
	 * it must be filled before any instance exists.
	 */
	private static int[] constants;

	// fills the shared table of numeric constants
	private static void initConstants() {
		int[] values = new int[35];
		values[0] = (0x59 ^ 0x4D ^ (0x29 ^ 0x64))
				& (0xB2 ^ 0x96 ^ (0x5E ^ 0x23) ^ -" ".length());
		values[1] = 0xB7 ^ 0xBD;
		values[2] = 121 + 135 - 228 + 134 ^ 88 + 63 - 5 + 32;
		values[3] = 0x37 ^ 0x32;
		values[4] = 0x2E ^ 0x5D ^ (0x49 ^ 0x2E);
		values[5] = 0x4F ^ 0x67;
		values[6] = "   ".length();
		values[7] = 35 + 78 - -44 + 3 ^ 125 + 100 - 120 + 59;
		values[8] = "  ".length();
		values[9] = -" ".length();
		values[10] = " ".length();
		values[11] = -(61 + 106 - 25 + 12 + (0x8A ^ 0xB9) - (0x34 ^ 0x27) + (0xB0 ^ 0xBE));
		values[12] = 34 + 94 - -7 + 65;
		values[13] = 160 + 12 - 83 + 116 ^ 128 + 71 - 137 + 119;
		values[14] = 0x8A ^ 0x92;
		values[15] = 53 + 147 - 104 + 60 ^ 57 + 116 - 155 + 112;
		values[16] = 0x8F ^ 0x83;
		values[17] = 0xEA ^ 0xC5;
		values[18] = 153 + 89 - 80 + 14 ^ 186 + 76 - 144 + 79;
		values[19] = 0xD4 ^ 0xA0;
		values[20] = 0x3F ^ 0x49 ^ (0x36 ^ 0x39);
		values[21] = 0x87 ^ 0x81;
		values[22] = 0x93 ^ 0x85 ^ (0xFD ^ 0x8E);
		values[23] = 0xAB ^ 0x82 ^ (0xEC ^ 0xC2);
		values[24] = 0x1E ^ 0x16;
		values[25] = 0x28 ^ 6;
		values[26] = 0xD0 ^ 0xA8 ^ (0x63 ^ 0x12);
		values[27] = 0x46 ^ 0x36;
		values[28] = 0x74 ^ 0x1C ^ (0xA0 ^ 0xA6);
		values[29] = 25 + 15 - -133 + 7 ^ 61 + 36 - -26 + 68;
		values[30] = 0x23 ^ 0x44;
		values[31] = 0x4C ^ 0x47 ^ (0x2A ^ 0x42);
		values[32] = 73 + 108 - -19 + 15 ^ 71 + 137 - 157 + 133;
		values[33] = 2 + 72 - -126 + 8 ^ 43 + 131 - 30 + 34;
		values[34] = 0x81 ^ 0xB1 ^ (0x53 ^ 2);
		// The table is published only after all 35 slots are set.
		constants = values;
	}

	public FluidSimulation(final byte mode, final boolean b, int n) {
		this.points = new SyncVector2();
		this.mode = mode;
		// draw and update read count elements, so mode 1 sets count to its own number of points
		// below.
		this.count = n;
		// Case 1 has no break and runs into default, which only breaks, so mode 1 skips the mode-3
		// check; modes other than 1 and 3 create no ChunkIndex.
		switch (mode) {
		case 1: {
			this.count = n = FluidSimulation.constants[1];
			if (isNull(FluidSimulation.atlasChunks)) {
				FluidSimulation.atlasChunks = new ChunkIndex(FluidSimulation.atlas, FluidSimulation.constants[2], FluidSimulation.constants[1]);
			}
		}
		default: {
			"".length();
			if ("  ".length() == 0) {
				throw null;
			}
			break;
		}
		case 3: {
			if (isNull(FluidSimulation.altChunks)) {
				FluidSimulation.altChunks = new ChunkIndex(FluidSimulation.altAtlas, FluidSimulation.constants[3], FluidSimulation.constants[3]);
				break;
			}
			break;
		}
		}
		// After the switch n equals count, so points ends up holding exactly the elements draw and
		// update index.
		for (int i = FluidSimulation.constants[0]; isLess(i, n); ++i) {
			// x starts at centerX - constants[4] plus a random multiple of constants[3] spanning
			// about columns + constants[5]; y does the same over baseX; both are then scaled by
			// constants[1] into stored units.
			final Coordinates2 coordinates2 = new Coordinates2((Registry2.centerX - FluidSimulation.constants[4] + Trig.randomInt((GameLoop2.columns + FluidSimulation.constants[5]) / FluidSimulation.constants[3]) * FluidSimulation.constants[3]) * FluidSimulation.constants[1],
					(Registry2.centerY - FluidSimulation.constants[4] + Trig.randomInt(GameLoop2.baseX / FluidSimulation.constants[3]) * FluidSimulation.constants[3]) * FluidSimulation.constants[1]);
			// Modes equal to constants[6] draw width from bound constants[6], all others from
			// constants[7].
			if (isEqual(mode, FluidSimulation.constants[6])) {
				coordinates2.width = Trig.randomInt(FluidSimulation.constants[6]);
				"".length();
				if (" ".length() < " ".length()) {
					throw null;
				}
			} else {
				coordinates2.width = Trig.randomInt(FluidSimulation.constants[7]);
			}
			// top is the cycle length for height: constants[2] plus a random amount shifted left
			// by constants[8]. height starts at a random phase below top, and left is a random
			// drift between constants[9] and constants[10] that only mode 1's update uses.
			coordinates2.top = FluidSimulation.constants[2] + (Trig.randomInt(FluidSimulation.constants[6]) << FluidSimulation.constants[8]);
			coordinates2.left = Trig.randomRange(FluidSimulation.constants[9], FluidSimulation.constants[10]);
			coordinates2.height = Trig.randomInt(coordinates2.top);
			this.points.addElement(coordinates2);
			"".length();
			if ("  ".length() < 0) {
				throw null;
			}
		}
	}

	@Override
	public final void draw(final ScaledGraphics3 scaledGraphics3) {
		// The backdrop is filled before any point, so the chunks draw on top of it.
		scaledGraphics3.moveTo(-scaledGraphics3.getWidth(), -scaledGraphics3.getHeight());
		scaledGraphics3.fillRect(FluidSimulation.constants[0], FluidSimulation.constants[11], GameLoop2.columns, FluidSimulation.constants[12] + GameLoop2.baseX);
		switch (this.mode) {
		case 1: {
			for (int i = FluidSimulation.constants[0]; isLess(i, this.count); ++i) {
				final Coordinates2 coordinates2 = (Coordinates2) this.points.elementAt(i);
				// The chunk index is height divided by a step of top / constants[7], so the frame
				// advances as update counts height toward top and returns to 0 when it wraps; the
				// step must stay positive, since a zero divisor throws ArithmeticException.
				FluidSimulation.atlasChunks.readChunk(coordinates2.height / (coordinates2.top / FluidSimulation.constants[7]), coordinates2.x / FluidSimulation.constants[1] - Registry2.centerX, coordinates2.y / FluidSimulation.constants[1] - Registry2.centerY, FluidSimulation.constants[0], FluidSimulation.constants[6], scaledGraphics3);
				"".length();
				if (-"   ".length() > 0) {
					return;
				}
			}
			return;
		}
		case 3: {
			for (int j = FluidSimulation.constants[0]; isLess(j, this.count); ++j) {
				final Coordinates2 coordinates3;
				// Only points with positive width are drawn in mode 3, and width then selects the
				// chunk.
				if (isPositive((coordinates3 = (Coordinates2) this.points.elementAt(j)).width)) {
					Registry2.refreshRegistry();
					"".length();
					// The shared tracker is created on first need so its position can be read
					// below.
					if (isNull(MotionTracker2.sharedInstance)) {
						MotionTracker2.sharedInstance = new MotionTracker2();
					}
					// The offset scales the tracker position by constants[8] - width, so each step
					// down in width adds one more multiple of position * constants[4] /
					// constants[13]; centerX is then subtracted.
					final int n = MotionTracker2.sharedInstance.position * (FluidSimulation.constants[8] - coordinates3.width) * FluidSimulation.constants[4] / FluidSimulation.constants[13] - Registry2.centerX;
					FluidSimulation.altChunks.readChunk(coordinates3.width, n + coordinates3.x / FluidSimulation.constants[1], coordinates3.y / FluidSimulation.constants[1] - Registry2.centerY, FluidSimulation.constants[8], FluidSimulation.constants[0], scaledGraphics3);
				}
				"".length();
				if ((0xC4 ^ 0xC0) <= "  ".length()) {
					return;
				}
			}
			break;
		}
		}
	}

	@Override
	public final void update() {
		switch (this.mode) {
		case 1: {
			for (int i = FluidSimulation.constants[0]; isLess(i, this.count); ++i) {
				final Coordinates2 coordinates2 = (Coordinates2) this.points.elementAt(i);
				final Coordinates2 coordinates3 = coordinates2;
				// Each tick moves y by one screen unit (constants[1] stored units) and x by left
				// screen units; height counts up and wraps to 0 once it reaches top.
				coordinates3.y += FluidSimulation.constants[1];
				final Coordinates2 coordinates4 = coordinates2;
				coordinates4.x += coordinates2.left * FluidSimulation.constants[1];
				final Coordinates2 coordinates5 = coordinates2;
				coordinates5.height += FluidSimulation.constants[10];
				if (isGreaterOrEqual(coordinates2.height, coordinates2.top)) {
					coordinates2.height = FluidSimulation.constants[0];
				}
				// A point is recycled when it passes a bottom limit that moves down by
				// constants[5] for each step of width, or when it strays more than frameBudget
				// beyond either side of the view.
				if (!isLessOrEqual(coordinates2.y / FluidSimulation.constants[1],
						Registry2.centerY + GameLoop2.baseX - (FluidSimulation.constants[6] - coordinates2.width) * FluidSimulation.constants[5])
						|| !isGreaterOrEqual(coordinates2.x / FluidSimulation.constants[1], Registry2.centerX - GameLoop2.frameBudget)
						|| isGreater(coordinates2.x / FluidSimulation.constants[1], Registry2.centerX + GameLoop2.columns + GameLoop2.frameBudget)) {
					// Only points recycled with screen y above constants[14] spawn an IconButton
					// at their last screen position, given this simulation and a fresh
					// Coordinates2 whose top is constants[12].
					if (isGreater(coordinates2.y / FluidSimulation.constants[1], FluidSimulation.constants[14])) {
						final int n = coordinates2.x / FluidSimulation.constants[1];
						final int n2 = coordinates2.y / FluidSimulation.constants[1];
						final Coordinates2 coordinates6;
						(coordinates6 = new Coordinates2(n, n2)).top = FluidSimulation.constants[12];
						Trig.randomInt(FluidSimulation.constants[7]);
						"".length();
						new IconButton(this, coordinates6, n, n2);
						"".length();
					}
					// The point is reseeded whether or not a button was spawned.
					this.resetPoint(coordinates2);
				}
				"".length();
				if ("  ".length() <= -" ".length()) {
					return;
				}
			}
			break;
		}
		case 3: {
			for (int j = FluidSimulation.constants[0]; isLess(j, this.count); ++j) {
				final Coordinates2 coordinates3;
				final Coordinates2 coordinates7 = coordinates3 = (Coordinates2) this.points.elementAt(j);
				// Speed grows with width; + binds tighter than <<, so x advances by (width +
				// constants[10]) shifted left by constants[10].
				coordinates3.y += (coordinates7.width + FluidSimulation.constants[10]) * FluidSimulation.constants[3];
				coordinates7.x += coordinates7.width + FluidSimulation.constants[10] << FluidSimulation.constants[10];
				if (isGreater(coordinates7.y / FluidSimulation.constants[1],
						Registry2.centerY + GameLoop2.baseX - (FluidSimulation.constants[6] - coordinates7.width) * FluidSimulation.constants[15])) {
					this.resetPoint(coordinates7);
				}
				// n3 is the same width-scaled offset that draw computes, but it uses
				// Registry2.centerX instead of the tracker position and does not subtract centerX.
				final int n3 = Registry2.centerX * (FluidSimulation.constants[8] - coordinates7.width) * FluidSimulation.constants[4] / FluidSimulation.constants[13];
				// This wraps x horizontally: a point more than constants[1] screen units left of
				// the view jumps right by columns + constants[4] screen units, and the mirror test
				// below moves it back left, so x stays near the view without reseeding.
				if (isLess(coordinates7.x / FluidSimulation.constants[1] + n3, Registry2.centerX - FluidSimulation.constants[1])) {
					coordinates7.x += (GameLoop2.columns + FluidSimulation.constants[4]) * FluidSimulation.constants[1];
				}
				if (isGreater(coordinates7.x / FluidSimulation.constants[1] + n3,
						Registry2.centerX + GameLoop2.columns + FluidSimulation.constants[1])) {
					coordinates7.x -= (GameLoop2.columns + FluidSimulation.constants[4]) * FluidSimulation.constants[1];
				}
				"".length();
				if (-"  ".length() >= 0) {
					return;
				}
			}
			break;
		}
		}
	}

	/**
	 * Reseeds only x, y and width, while top, left and height keep their old values; unlike the
	 * constructor, y is offset by idleTicksScaled rather than constants[4].
	 */
	private void resetPoint(final Coordinates2 coordinates2) {
		coordinates2.x = (Registry2.centerX - FluidSimulation.constants[4]
				+ Trig.randomInt((GameLoop2.columns + FluidSimulation.constants[5]) / FluidSimulation.constants[3]) * FluidSimulation.constants[3]) * FluidSimulation.constants[1];
		coordinates2.y = (Registry2.centerY - GameLoop2.idleTicksScaled
				+ Trig.randomInt(GameLoop2.baseX / FluidSimulation.constants[3]) * FluidSimulation.constants[3]) * FluidSimulation.constants[1];
		if (isEqual(this.mode, FluidSimulation.constants[6])) {
			coordinates2.width = Trig.randomInt(FluidSimulation.constants[6]);
			"".length();
			if (null != null) {
				return;
			}
		} else {
			coordinates2.width = Trig.randomInt(FluidSimulation.constants[7]);
		}
	}

	/**
	 * Each comparison helper below wraps one operator and has no other effect.
	 */
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isGreaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isLessOrEqual(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	static {
		// Constants must come first, because the image paths below index into them.
		initConstants();
		new MotionTracker2();
		"".length();
		// image paths are assembled from character codes
		final char[] array = new char[FluidSimulation.constants[16]];
		array[FluidSimulation.constants[0]] = (char) FluidSimulation.constants[17];
		array[FluidSimulation.constants[10]] = (char) FluidSimulation.constants[18];
		array[FluidSimulation.constants[8]] = (char) FluidSimulation.constants[17];
		array[FluidSimulation.constants[6]] = (char) FluidSimulation.constants[19];
		array[FluidSimulation.constants[7]] = (char) FluidSimulation.constants[18];
		array[FluidSimulation.constants[3]] = (char) FluidSimulation.constants[20];
		array[FluidSimulation.constants[21]] = (char) FluidSimulation.constants[22];
		array[FluidSimulation.constants[23]] = (char) FluidSimulation.constants[19];
		array[FluidSimulation.constants[24]] = (char) FluidSimulation.constants[25];
		array[FluidSimulation.constants[26]] = (char) FluidSimulation.constants[27];
		array[FluidSimulation.constants[1]] = (char) FluidSimulation.constants[28];
		array[FluidSimulation.constants[29]] = (char) FluidSimulation.constants[30];
		// Images load once per class load; constructors later build the ChunkIndex fields from
		// them.
		FluidSimulation.altAtlas = GameLoop2.loadImage(new String(array));
		// The second path has the same length, and its first three and last four assignments match
		// the first path's; only the five between use other constants.
		final char[] array2 = new char[FluidSimulation.constants[16]];
		array2[FluidSimulation.constants[0]] = (char) FluidSimulation.constants[17];
		array2[FluidSimulation.constants[10]] = (char) FluidSimulation.constants[18];
		array2[FluidSimulation.constants[8]] = (char) FluidSimulation.constants[17];
		array2[FluidSimulation.constants[6]] = (char) FluidSimulation.constants[31];
		array2[FluidSimulation.constants[7]] = (char) FluidSimulation.constants[32];
		array2[FluidSimulation.constants[3]] = (char) FluidSimulation.constants[33];
		array2[FluidSimulation.constants[21]] = (char) FluidSimulation.constants[34];
		array2[FluidSimulation.constants[23]] = (char) FluidSimulation.constants[20];
		array2[FluidSimulation.constants[24]] = (char) FluidSimulation.constants[25];
		array2[FluidSimulation.constants[26]] = (char) FluidSimulation.constants[27];
		array2[FluidSimulation.constants[1]] = (char) FluidSimulation.constants[28];
		array2[FluidSimulation.constants[29]] = (char) FluidSimulation.constants[30];
		FluidSimulation.atlas = GameLoop2.loadImage(new String(array2));
	}
}
