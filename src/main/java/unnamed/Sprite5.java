/*
 * Holds the position and motion state of one animated sprite: a type id, an animation entry found
 * through ShortRegistry, a start point, a current point and centre offsets. moveTo retargets the
 * sprite, recomputes the offsets from the stored start and resets step.
 */
package unnamed;

public final class Sprite5 {
	public byte step;
	/**
	 * Instance initializers like this run after the static block has filled constants, so the
	 * index exists here even though the array is declared below.
	 */
	public boolean enabled = ConfigSync.boolTable[constants[0]];
	private static int[] constants;
	public long timestamp = ConfigSync.longValues[constants[0]];
	public int centerY;
	public int centerX;
	public int typeId;
	public int startX;
	public int startY;
	public int posX;
	public int posY;
	public Clock effect;
	public ItemData2 animation;

	static {
		initConstants();
	}

	public Sprite5(short identifier, short animationName, int cursorPositionX, int cursorPositionY,
			int targetPositionX, int targetPositionY) {
		typeId = identifier;
		animation = ShortRegistry.findEntry(animationName);
		startX = targetPositionX;
		startY = cursorPositionY;
		posX = targetPositionX;
		posY = targetPositionY;
		// half the horizontal distance travelled
		centerX = targetPositionX - cursorPositionX >> constants[1];
		centerY = ConfigSync.intValues[constants[2]];
	}

	public final void moveTo(int targetPositionX, int targetPositionY) {
		posX = targetPositionX;
		posY = targetPositionY;
		// midpoint offsets between the start and the new target
		centerX = targetPositionX - startX >> constants[1];
		centerY = targetPositionY - startY >> constants[1];
		// The step counter restarts at the same shift amount on every retarget.
		step = (byte) constants[1];
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = (79 + 77 - 68 + 83 ^ 87 + 68 - 142 + 138) & (0x38 ^ 0x42 ^ (0x44 ^ 2) ^ -" ".length());
		constants[1] = "  ".length();
		constants[2] = 0xA3 ^ 0xA4;
		constants[3] = 0x5E ^ 0x56;
	}

	public Sprite5(short identifier, short animationName, int cursorPositionX, int cursorPositionY) {
		typeId = identifier;
		animation = ShortRegistry.findEntry(animationName);
		posX = cursorPositionX;
		startX = cursorPositionX;
		posY = cursorPositionY;
		startY = cursorPositionY;
		// The byte cast keeps only the low eight bits of the configured value.
		step = (byte) ConfigSync.intValues[constants[3]];
	}
}
