package unnamed;

public class TitleScreen3 extends ItemList3 implements Listener
{
	private static int[] constants;
	private Descriptor4 titleLabel;
	private ItemList2 menu;
	
	static {
		initConstants();
	}
	
	/**
	 * Zero and two specific counts each get their own string. Every other value, negatives
	 * included, shares the last one.
	 */
	public static String getStatusText()
	{
		if (isZero(CommandDispatcher.pendingCount))
		{
			return ConfigSync.stringTable[TitleScreen3.constants[8]];
		}
		if (isEqual(CommandDispatcher.pendingCount, TitleScreen3.constants[2]))
		{
			return ConfigSync.stringTable[TitleScreen3.constants[9]];
		}
		if (isEqual(CommandDispatcher.pendingCount, TitleScreen3.constants[10]))
		{
			return ConfigSync.stringTable[TitleScreen3.constants[11]];
		}
		return ConfigSync.stringTable[TitleScreen3.constants[12]];
	}
	
	@Override
	public void onEvent(final Descriptor4 component, final Component listener)
	{
		// Identity comparison: only this exact titleLabel instance triggers the save.
		if (isSameRef(component, this.titleLabel))
		{
			final int previousCount = CommandDispatcher.pendingCount;
			try
			{
				// Set before the write; if the write throws it is set back to its previous value.
				CommandDispatcher.pendingCount = this.menu.indexOfFirstSet();
				// The storage key is built char by char from the constants table.
				final char[] value = new char[TitleScreen3.constants[13]];
				value[TitleScreen3.constants[5]] = (char)TitleScreen3.constants[14];
				value[TitleScreen3.constants[2]] = (char)TitleScreen3.constants[15];
				value[TitleScreen3.constants[7]] = (char)TitleScreen3.constants[16];
				value[TitleScreen3.constants[10]] = (char)TitleScreen3.constants[17];
				value[TitleScreen3.constants[3]] = (char)TitleScreen3.constants[18];
				value[TitleScreen3.constants[19]] = (char)TitleScreen3.constants[20];
				value[TitleScreen3.constants[21]] = (char)TitleScreen3.constants[22];
				value[TitleScreen3.constants[23]] = (char)TitleScreen3.constants[24];
				value[TitleScreen3.constants[25]] = (char)TitleScreen3.constants[20];
				// Saves the selection as the decimal text of pendingCount.
				FileStore2.writeString(new String(value), String.valueOf(CommandDispatcher.pendingCount));
				ConsoleLog.log(ConfigSync.stringTable[TitleScreen3.constants[26]]);
			}
			catch (Exception ex)
			{
				// On any failure the error is logged in place of the log line, and the screen
				// still switches to TileView.
				CommandDispatcher.pendingCount = previousCount;
				ConsoleLog.log(String.valueOf(ex));
				ScopeRegistry.forOwner(MainApp2.instance).attach(TileView.instance);
				"".length();
				if (-"   ".length() > 0)
				{
					return;
				}
				return;
			}
		}
		// Reached for every other event too, so any event handed to this listener leaves the
		// screen.
		ScopeRegistry.forOwner(MainApp2.instance).attach(TileView.instance);
	}
	
	private static boolean isSameRef(final Object o, final Object o2)
	{
		return o == o2;
	}
	
	private static boolean isZero(final int n)
	{
		return n == 0;
	}
	
	private static boolean isEqual(final int n, final int n2)
	{
		return n == n2;
	}
	
	private static void initConstants() {
		(TitleScreen3.constants = new int[27])[0] = ~0x3E38 & 0x3FF8;
		TitleScreen3.constants[1] = ~2 & 0x1C3;
		TitleScreen3.constants[2] = " ".length();
		TitleScreen3.constants[3] = 0xAC ^ 0xA8;
		TitleScreen3.constants[4] = -(~0x4B81 & 0x7B8F) & (~0xC00 & 0x3DCF);
		TitleScreen3.constants[5] = (0x7E ^ 0x4E ^ (0x53 ^ 0x78)) & (0x13 ^ 0x45 ^ (0x23 ^ 0x6E) ^ -" ".length());
		TitleScreen3.constants[6] = -(~0x5810 & 0x7E15) & (~0x1838 & 0x3FFF);
		TitleScreen3.constants[7] = "  ".length();
		TitleScreen3.constants[8] = ~0x7030 & 0x71F4;
		TitleScreen3.constants[9] = ~0x4A0A & 0x4BCF;
		TitleScreen3.constants[10] = "   ".length();
		TitleScreen3.constants[11] = -(~0xD4 & 0x40D5) & (~0x1600 & 0x57C6);
		TitleScreen3.constants[12] = -(~0x936 & 0x2DB7) & (~0x5A11 & 0x7FFF);
		TitleScreen3.constants[13] = 0x11 ^ 0x18;
		TitleScreen3.constants[14] = 75 + 75 - 134 + 165 ^ 39 + 178 - 55 + 31;
		TitleScreen3.constants[15] = 100 + 131 - 146 + 123 ^ 131 + 86 - 190 + 142;
		TitleScreen3.constants[16] = 0xEF ^ 0x9F;
		TitleScreen3.constants[17] = 0xA4 ^ 0xC1;
		TitleScreen3.constants[18] = 0x28 ^ 0x44;
		TitleScreen3.constants[19] = 0x23 ^ 0x26;
		TitleScreen3.constants[20] = 0x55 ^ 0x3A;
		TitleScreen3.constants[21] = 0x8A ^ 0xB7 ^ (0xBF ^ 0x84);
		TitleScreen3.constants[22] = 0xD4 ^ 0xB7;
		TitleScreen3.constants[23] = 0x32 ^ 0x35;
		TitleScreen3.constants[24] = 0x31 ^ 0x4F ^ (1 ^ 0x1B);
		TitleScreen3.constants[25] = 0xBD ^ 0xB5;
		TitleScreen3.constants[26] = ~0x6840 & 0x69FF;
	}
	
	public TitleScreen3()
	{
		super(ConfigSync.stringTable[TitleScreen3.constants[0]]);
		this.menu = new ItemList2(ConfigSync.stringTable[TitleScreen3.constants[1]], TitleScreen3.constants[2], ConfigSync.stringTable2d[TitleScreen3.constants[3]], null);
		this.addChild(this.menu);
		"".length();
		this.titleLabel = new Descriptor4(ConfigSync.stringTable[TitleScreen3.constants[4]], TitleScreen3.constants[3], TitleScreen3.constants[5]);
		this.addChild(this.titleLabel);
		this.addChild(new Descriptor4(ConfigSync.stringTable[TitleScreen3.constants[6]], TitleScreen3.constants[7], TitleScreen3.constants[5]));
		this.setListener(this);
		// Runs after menu is created and added, preselecting the entry at pendingCount.
		this.menu.setFlag(CommandDispatcher.pendingCount, TitleScreen3.constants[2] != 0);
	}
}
