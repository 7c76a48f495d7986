package unnamed;

public class GameLoader extends Engine
{
	/**
	 * Computed once at class load from the key built in the static block.
	 */
	private static final int cachedHash;
	private static int[] constants;
	
	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}
	
	static {
		// Must run first, since the key characters below are read from constants.
		initConstants();
		final char[] value = new char[GameLoader.constants[5]];
		value[GameLoader.constants[0]] = (char)GameLoader.constants[6];
		value[GameLoader.constants[7]] = (char)GameLoader.constants[8];
		value[GameLoader.constants[9]] = (char)GameLoader.constants[10];
		value[GameLoader.constants[11]] = (char)GameLoader.constants[12];
		value[GameLoader.constants[3]] = (char)GameLoader.constants[13];
		value[GameLoader.constants[1]] = (char)GameLoader.constants[14];
		value[GameLoader.constants[15]] = (char)GameLoader.constants[16];
		value[GameLoader.constants[17]] = (char)GameLoader.constants[18];
		value[GameLoader.constants[19]] = (char)GameLoader.constants[20];
		value[GameLoader.constants[21]] = (char)GameLoader.constants[12];
		cachedHash = ConfigSync.registerKey(new String(value));
	}
	
	private static void initConstants()
	{
		(GameLoader.constants = new int[22])[0] = (0x3D ^ 0x56 ^ (0xF6 ^ 0x91)) & (9 + 115 - 13 + 17 ^ 97 + 13 - 106 + 136 ^ -" ".length());
		GameLoader.constants[1] = 0x42 ^ 0x65 ^ (0x7F ^ 0x5D);
		GameLoader.constants[2] = 0xD3 ^ 0xC5 ^ (0xF5 ^ 0xB4) & ~(0xD9 ^ 0x98);
		GameLoader.constants[3] = 0xF4 ^ 0xC7 ^ (0x2C ^ 0x1B);
		GameLoader.constants[4] = 0x45 ^ 0 ^ (0x78 ^ 0x23);
		GameLoader.constants[5] = 0x4D ^ 0xB ^ (0x8C ^ 0xC0);
		GameLoader.constants[6] = 0x27 ^ 0x66;
		GameLoader.constants[7] = " ".length();
		GameLoader.constants[8] = 0xF ^ 0x7A;
		GameLoader.constants[9] = "  ".length();
		GameLoader.constants[10] = 0x5E ^ 0x2A;
		GameLoader.constants[11] = "   ".length();
		GameLoader.constants[12] = 156 + 164 - 297 + 151 ^ 102 + 28 - 106 + 169;
		GameLoader.constants[13] = 70 + 38 - 49 + 98 ^ 104 + 51 - 94 + 133;
		GameLoader.constants[14] = 0x48 ^ 0x4;
		GameLoader.constants[15] = 0x3D ^ 0x72 ^ (0x35 ^ 0x7C);
		GameLoader.constants[16] = 0xD2 ^ 0xB3;
		GameLoader.constants[17] = 0x3D ^ 0x3A;
		GameLoader.constants[18] = 0x6A ^ 0x13;
		GameLoader.constants[19] = 0x74 ^ 0x7C;
		GameLoader.constants[20] = 0xF5 ^ 0xB1;
		GameLoader.constants[21] = 0xB ^ 0x2;
	}
	
	public GameLoader()
	{
		this.resetState();
	}
	
	private static boolean isAtMost(final int n, final int n2)
	{
		return n <= n2;
	}
	
	private static boolean isZero(final int n)
	{
		return n == 0;
	}
	
	private static boolean isPositive(final int n)
	{
		return n > 0;
	}
	
	@Override
	public String toString()
	{
		return ConfigSync.stringTable[GameLoader.constants[4]];
	}
	
	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}
	
	private static boolean isGreater(final int n, final int n2)
	{
		return n > n2;
	}
	
	@Override
	public void update()
	{
		// Nothing happens until the flag registered under cachedHash is set.
		if (isZero(ConfigSync.lookupFlag(GameLoader.cachedHash) ? 1 : 0))
		{
			return;
		}
		// Once Sprite10 counts as loaded, only setActive runs and the rest is skipped.
		if (isNonZero(Engine.checkInstance(Sprite10.getInstance()) ? 1 : 0))
		{
			Engine.setFlag(GameLoader.constants[0] != 0);
			"".length();
			if (null != null)
			{
				return;
			}
		}
		else
		{
			// Records the position only when the sprite is farther than constants[2] from Sprite10
			// on either axis. Here "not at most" means the same as greater-than.
			if (isNotNull(Context.getSprite(GameLoader.constants[1])) && (!isAtMost(Math.abs(Context.getSprite(GameLoader.constants[1]).baseX2 - Sprite10.getInstance().baseX2), GameLoader.constants[2]) || isGreater(Math.abs(Context.getSprite(GameLoader.constants[1]).posY - Sprite10.getInstance().posY), GameLoader.constants[2])))
			{
				CommandHandler2.recordPosition(Context.getSprite(GameLoader.constants[1]).baseX2, Context.getSprite(GameLoader.constants[1]).posY);
				"".length();
				Pauser.pause(1000L);
			}
			Context.getDisplay().onSetCursor(GameLoader.constants[3]);
			// Every pass that reaches here waits at least 1000 + 2000. It waits 1000 more when a
			// position was recorded, plus 100 per sent slot.
			Pauser.pause(1000L);
			if (isPositive(CommandHandler2.getPendingCount()))
			{
				int i = GameLoader.constants[0];
				// Null slots are skipped, and each non-null slot sends its count.
				while (isLess(i, Sprite10.getInstance().activeItems.length))
				{
					final TimeTracker timeTracker = Sprite10.getInstance().activeItems[i];
					if (isNotNull(timeTracker))
					{
						PacketSender2.getInstance().sendSmallByte(timeTracker.count);
						Pauser.pause(100L);
					}
					++i;
					"".length();
					if ("  ".length() == 0)
					{
						return;
					}
				}
			}
			Pauser.pause(2000L);
			// The session is cleared after every pass that reaches here, whether or not anything
			// was sent.
			CommandDispatcher.clearSession();
		}
	}
	
	private static boolean isLess(final int n, final int n2)
	{
		return n < n2;
	}
}
