package unnamed;

public final class Clock
{
	/**
	 * Both fields are set per instance at construction, not at class load.
	 */
	public long startTime = System.currentTimeMillis();
	public ImageData handler = null;
	// frames drawn so far (GameLoop2.tick counts them); the particles flicker on it
	public static int ticks;
	public long initialValue = ConfigSync.longValues[constants[0]];
	
	private static int[] constants;
	
	static
	{
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		
		constants[0] = (0x88 ^ 0xa3) & ~(0xab ^ 0x80);
	}
}
