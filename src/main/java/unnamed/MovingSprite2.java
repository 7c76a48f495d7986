/*
 * Holds one moving sprite's start and current positions, a per-axis step, a phase byte and an
 * image looked up by id in ItemRegistry2. moveTo sets a new current position and recomputes both
 * steps from the stored start.
 */
package unnamed;

public final class MovingSprite2 {
	public int type, currentY, currentX, velocityY, velocityX, startX, startY;
	public byte phase;
	public ItemInfo4 image;
	public TimedHandle timer;
	public long startTime;
	public boolean visible = ConfigSync.boolTable[constants[0]];

	public MovingSprite2(short id, short imageId, int x, int y) {
		startTime = ConfigSync.longValues[constants[0]];
		this.type = id;
		this.image = ItemRegistry2.getItem(imageId);
		currentX = x;
		startX = x;
		currentY = y;
		startY = y;
		this.phase = (byte) ConfigSync.intValues[constants[3]];
	}

	public final void moveTo(int x, int y) {
		currentX = x;
		currentY = y;
		// Each step is the distance from the start shifted right by two, a quarter: start 10 and
		// target 50 give 10. The shift rounds down for negative distances, so -5 gives -2.
		this.velocityX = (x - startX) >> constants[1];
		this.velocityY = (y - startY) >> constants[1];
		phase = (byte) constants[1];
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0xb9 ^ 0xab) & ~(0xa5 ^ 0xb7);
		constants[1] = "  ".length();
		constants[2] = 0x60 ^ 0x67;
		constants[3] = 0x12 ^ 0x1a;
	}

	static {
		initConstants();
	}

	/**
	 * Unlike the other constructor, phase stays at the byte default of zero, and only velocityX
	 * comes from the distance; velocityY is read from ConfigSync.intValues.
	 */
	public MovingSprite2(short id, short imageId, int startPosX, int startPosY,
			int endPosX, int endPosY) {
		startTime = ConfigSync.longValues[constants[0]];
		this.type = id;
		this.image = ItemRegistry2.getItem(imageId);
		startX = startPosX;
		startY = startPosY;
		currentX = endPosX;
		currentY = endPosY;
		velocityX = (endPosX - startPosX) >> constants[1];
		velocityY = ConfigSync.intValues[constants[2]];
	}
}
