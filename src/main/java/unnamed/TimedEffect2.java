package unnamed;

/**
 * Timed effect drawn at a position until its duration has elapsed.
 */
public final class TimedEffect2
{
	/**
	 * Filled once by the static initializer, so it is ready before the constructor and draw read
	 * it.
	 */
	private static int[] constants;
	public int fallbackWidth;       // Returned by getCurrentLevel() while CommandDispatcher.active2 is unset
	public int width;
	public int height;
	public short typeCode;          // Key under which EntryRegistry2 stores the effect
	public int defaultValue;        // Returned by getCurrentValue() while CommandDispatcher.valueOverridden is unset
	public int durationMs;          // Effect duration in milliseconds
	public long startTime;          // Start time in milliseconds, compared with System.currentTimeMillis()
	public int speed;
	public LabelFormatter2[] frames;
	public EffectSprite canvas;     // Provides the sprite drawn at the effect's position
	public boolean flashing;        // Makes the bar switch colour periodically; cleared once the effect has expired

	public int phase;

	/**
	 * Creates a new timed effect.
	 */
	public TimedEffect2()
	{
		// The initial flashing state comes from ConfigSync.boolTable, so that table must be filled
		// before any effect is constructed.
		this.flashing = (ConfigSync.boolTable[TimedEffect2.constants[0]]);
	}
	
	/**
	 * Checks if this effect is still running.
	 *
	 * @return true while the effect's duration has not yet elapsed
	 */
	public final boolean isActive()
	{
		// Subtracting startTime from the current time keeps the check valid for any start time. A
		// startTime in the future still counts as active.
		return System.currentTimeMillis() - this.startTime < (long)this.durationMs;
	}
	
	/**
	 * Returns CommandDispatcher.count while CommandDispatcher.active2 is set, otherwise fallbackWidth.
	 *
	 * @return the level value to render
	 */
	public final int getCurrentLevel()
	{
		int n;
		if (isNonZero(CommandDispatcher.active2 ? 1 : 0))
		{
			n = CommandDispatcher.count;
		}
		else
		{
			n = this.fallbackWidth;
		}
		return n;
	}
	
	/**
	 * Returns CommandDispatcher.overrideValue while CommandDispatcher.valueOverridden is set, otherwise defaultValue.
	 *
	 * @return the value to use
	 */
	public final int getCurrentValue()
	{
		int n;
		if (isNonZero(CommandDispatcher.valueOverridden ? 1 : 0))
		{
			n = CommandDispatcher.overrideValue;
		}
		else
		{
			n = this.defaultValue;
		}
		return n;
	}
	
	/**
	 * Draws the canvas sprite at the given position. While the effect is running,
	 * also draws a bar that shrinks as time passes, switching colour while flashing;
	 * once expired, clears the flashing flag.
	 *
	 * @param n         Screen X position
	 * @param n2        Screen Y position
	 * @param graphics  Graphics context
	 */
	public final void draw(final int n, final int n2, final ScaledGraphics graphics)
	{
		// The sprite is drawn on every call, whether or not the effect has expired.
		SpriteRenderer.drawSprite(graphics, this.canvas.active, n, n2, TimedEffect2.constants[0], LookupTables4.primeSlot6);
		// Elapsed time is read once, so the running check and the bar length use the same value.
		final long n3 = System.currentTimeMillis() - this.startTime;
		if (isNegative(compare(n3, (long)this.durationMs)))
		{
			graphics.setColor(TimedEffect2.constants[1]);
			// The flash rate follows CoreEngine.cycleCounter rather than wall time.
			if (isNonZero(this.flashing ? 1 : 0) && isGreater(CoreEngine.cycleCounter % TimedEffect2.constants[2], TimedEffect2.constants[3]))
			{
				graphics.setColor(TimedEffect2.constants[4]);
			}
			// Reached only while elapsed < durationMs, so with a non-negative elapsed time the
			// divisor is positive. The bar shrinks from 0 to 18 over the duration. For example,
			// 500 ms into 1000 ms gives 500 * 18 / 1000 = 9.
			final int n4 = (int) (n3 * 18L / this.durationMs);
			graphics.drawLine(n - TimedEffect2.constants[5], n2 - TimedEffect2.constants[5] + n4, TimedEffect2.constants[6], TimedEffect2.constants[6] - n4);
		}
		else
		{
			// Runs on every draw after expiry, not just the first.
			this.flashing = (TimedEffect2.constants[0] != 0);
		}
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	private static int compareElapsed(final long n, final long n2) {
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}
	
	private static int compare(final long n, final long n2) {
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	private static void initConstants()
	{
		(TimedEffect2.constants = new int[8])[0] = (95 + 189 - 249 + 156 ^ 46 + 111 - 71 + 99) & (0x1C ^ 0x7E ^ (0x1D ^ 0x79) ^ -" ".length());
		TimedEffect2.constants[1] = -(77 + 42 - 30 + 48) & (~0xC40 & 0x333FFB);
		TimedEffect2.constants[2] = 0x1C ^ 0x1A;
		TimedEffect2.constants[3] = "  ".length();
		TimedEffect2.constants[4] = -(~0x68 & 0x337B) & (~0xA1 & 0x4477F7);
		TimedEffect2.constants[5] = 134 + 28 - 153 + 179 ^ 73 + 7 - -12 + 89;
		TimedEffect2.constants[6] = 0x5F ^ 0x4D;
		TimedEffect2.constants[7] = " ".length();
	}
	
	static {
		initConstants();
	}
}
