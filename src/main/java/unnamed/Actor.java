/*
 * Models a moving item tied to a CharInfo by keeping an origin, a target and a per-step velocity.
 * The first constructor places it at rest and the second starts it moving. setTarget later
 * redirects it, measuring from its origin. Both constructors resolve the code through CharTable,
 * so its CharInfo must be registered first.
 */
package unnamed;

public final class Actor {

	private static int[] constants;
	static {
		initConstants();
	}
	private static void initConstants() {

		Actor.constants = new int[4];
		Actor.constants[0] = ((49 + 5 - -56 + 134 ^ 32 + 4 - -40 + 106) & (11 + 89 - -63 + 81 ^ 8 + 54 - 9 + 129 ^ -" ".length()));
		// One shifted left by one gives 2, so shifting a distance by it divides by four, rounding
		// toward negative infinity.
		Actor.constants[1] = " ".length() << " ".length();
		Actor.constants[2] = 0xa4 ^ 0xa3;
		Actor.constants[3] = 0x5f ^ 0x57;

	}

	public CharInfo charInfo;

	public byte direction;

	public TimeStamp sprite;

	public boolean visible;

	public int index;

	public int originX;

	public int originY;

	public int targetX;

	public int targetY;

	public int velocityX;

	public int velocityY;

	public long timestamp;

	public Actor(final short index, final short code, final int x, final int y) {
		this.visible = (ConfigSync.boolTable[Actor.constants[0]]);
		this.timestamp = ConfigSync.longValues[Actor.constants[0]];
		this.index = index;
		this.charInfo = CharTable.lookup(code);
		this.originX = x;
		this.targetX = x;
		this.originY = y;
		this.targetY = y;
		this.direction = (byte) ConfigSync.intValues[Actor.constants[3]];
	}

	public Actor(final short index, final short code, final int fromX, final int fromY, final int toX, final int toY) {
		this.visible = (ConfigSync.boolTable[Actor.constants[0]]);
		this.timestamp = ConfigSync.longValues[Actor.constants[0]];
		this.index = index;
		this.charInfo = CharTable.lookup(code);
		this.targetX = toX;
		this.originX = fromX;
		this.originY = fromY;
		this.targetX = toX;
		this.targetY = toY;
		// For fromX 0 and toX 10 this is 10 >> 2 = 2, and a distance of -5 gives -2.
		this.velocityX = toX - fromX >> Actor.constants[1];
		this.velocityY = ConfigSync.intValues[Actor.constants[2]];
	}

	public final void setTarget(final int x, final int y) {
		this.targetX = x;
		this.targetY = y;
		// Distances run from the unchanged origin, not from the current position: origin 10 and
		// target 30 give 20 >> 2 = 5.
		this.velocityX = x - this.originX >> Actor.constants[1];
		this.velocityY = y - this.originY >> Actor.constants[1];
		this.direction = (byte) Actor.constants[1];
	}
}
