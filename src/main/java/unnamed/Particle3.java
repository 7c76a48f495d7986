package unnamed;

public final class Particle3 {
	
	public int currentX;
	public int currentY;
	public int startX;
	public int startY;
	public byte direction;
	public TimedState owner;
	public int deltaX;
	public int deltaY;
	public int width;
	public boolean visible;
	public long lastTick;
	public ItemEntry speedTable;
	
	private static int[] CONSTANTS;
	
	static 
	{
		initConstants();
	}
	
	public Particle3(short width, short speedKey, int x, int y) {
		super();
		this.visible = ConfigSync.boolTable[CONSTANTS[0]];
		this.lastTick = ConfigSync.longValues[CONSTANTS[0]];
		this.width = width;
		this.speedTable = ShortKeyRegistry.find(speedKey);
		this.currentX = x;
		this.startX = x;
		this.startY = y;
		this.currentY = y;
		this.direction = (byte)ConfigSync.intValues[CONSTANTS[3]];
	}

	public final void moveTo(int x, int y) {
		this.currentX = x;
		this.startY = y;
		this.deltaX = x - this.startX >> CONSTANTS[1];
		this.deltaY = y - this.currentY >> CONSTANTS[1];
		this.direction = (byte)CONSTANTS[1];
	}

	private static void initConstants() {
		CONSTANTS = new int[4];
		CONSTANTS[0] = (0xf6 ^ 0x81 ^ (0x30 ^ '\u0002')) & (0x3f ^ 0x75 ^ (0x70 ^ 0x7f) ^ -" ".length());
		CONSTANTS[1] = "  ".length();
		CONSTANTS[2] = 102 + 151 - 127 + 49 ^ 71 + 115 - 79 + 61;
		CONSTANTS[3] = 0xce ^ 0xc6;
	}

	public Particle3(short width, short speedKey, int previousX, int currentY, int x, int y) {
		super();
		this.visible = ConfigSync.boolTable[CONSTANTS[0]];
		this.lastTick = ConfigSync.longValues[CONSTANTS[0]];
		this.width = width;
		this.speedTable = ShortKeyRegistry.find(speedKey);
		this.startX = x;
		this.currentY = currentY;
		this.currentX = x;
		this.startY = y;
		this.deltaX = x - previousX >> CONSTANTS[1];
		this.deltaY = ConfigSync.intValues[CONSTANTS[2]];
	}
}
