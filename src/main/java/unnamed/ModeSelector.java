/*
 * Form that lets the user pick three ActivityScheduler settings from choice lists and applies them
 * when one particular button fires. The constructor builds the lists, fills the level list with a
 * label for every value from baseIndex to maxIndex, and preselects each list from the current
 * ActivityScheduler fields. onEvent reverses that mapping. On separatorRow it writes debugMode,
 * bufferCount and mode back, logs a table message and then shows ScaledDisplay.instance. If that
 * throws, it shows a NamedEntry instead.
 */
package unnamed;

public class ModeSelector extends ItemList3 implements Listener
{
	private ItemList2 modeChoice;
	private ItemList2 levelChoice;
	private ItemList2 extraChoice;
	private Descriptor4 separatorRow;
	/**
	 * Inclusive lower bound of the level range; level list item i stands for the value baseIndex +
	 * i.
	 */
	private static final int baseIndex;
	private static final int maxIndex;
	static
	{
		// Must run before the two reads below, because both index into constants.
		initConstants();
		baseIndex = ConfigSync.intValues[ModeSelector.constants[18]];
		maxIndex = ConfigSync.intValues[ModeSelector.constants[19]];
	}
	private static boolean isNegative(int a)
	{
		return a < 0;
	}
	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}
	@Override
	public final void onEvent(Descriptor4 cmp, Component sender)
	{
		if (isSame(cmp, separatorRow))
			try
		{
				ActivityScheduler.debugMode = modeChoice.isFlagSet(ModeSelector.constants[4]);
				// Example: with baseIndex 3 and the third item (index 2) selected, bufferCount
				// becomes 5.
				ActivityScheduler.bufferCount = ModeSelector.baseIndex + levelChoice.indexOfFirstSet();
				ActivityScheduler.mode = isNonZero(extraChoice.isFlagSet(ModeSelector.constants[2]) ? 1 : 0) ? ModeSelector.constants[13]
						: ModeSelector.constants[14];
				ActivityScheduler.logMessage(ConfigSync.stringTable[ModeSelector.constants[15]]);
		}
		catch (Exception ex)
		{
			// On any exception the NamedEntry is shown and the method returns, so
			// ScaledDisplay.instance is not attached for this press.
			ScopeRegistry.forOwner(Launcher2.instance).attach(new NamedEntry(ConfigSync.stringTable[ModeSelector.constants[16]],
					ConfigSync.stringTable[ModeSelector.constants[17]], (ImageData) null, Mode2.CREATE));
			return;
		}
		// Reached after a successful apply and for every other command, including the unstored
		// second button the constructor adds.
		ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
	}
	private static boolean isSame(Object a, Object b)
	{
		return a == b;
	}
	private static boolean isAtLeast(int a, int b)
	{
		return a >= b;
	}
	private static boolean isBelow(int a, int b)
	{
		return a < b;
	}
	private static void initConstants()
	{
		ModeSelector.constants = new int[20];
		ModeSelector.constants[0] = 503;
		ModeSelector.constants[1] = 504;
		ModeSelector.constants[2] = 1;
		ModeSelector.constants[3] = 2;
		ModeSelector.constants[4] = 0;
		ModeSelector.constants[5] = 291;
		ModeSelector.constants[6] = 505;
		ModeSelector.constants[7] = 506;
		ModeSelector.constants[8] = 13;
		ModeSelector.constants[9] = 8;
		ModeSelector.constants[10] = 446;
		ModeSelector.constants[11] = 4;
		ModeSelector.constants[12] = 424;
		ModeSelector.constants[13] = 6;
		ModeSelector.constants[14] = 5;
		ModeSelector.constants[15] = 447;
		ModeSelector.constants[16] = 507;
		ModeSelector.constants[17] = 508;
		ModeSelector.constants[18] = 17;
		ModeSelector.constants[19] = 3;
	}
	private static boolean isNonZero(int a)
	{
		return a != 0;
	}
	public ModeSelector()
	{
		super(ConfigSync.stringTable[ModeSelector.constants[0]]);
		modeChoice = new ItemList2(ConfigSync.stringTable[ModeSelector.constants[1]], ModeSelector.constants[2],
				ConfigSync.stringTable2d[ModeSelector.constants[3]], (ImageData[]) null);
				addChild(modeChoice);
				// One label per level from baseIndex to maxIndex inclusive; for example baseIndex
				// 2 and maxIndex 4 give three labels ending in 2, 3 and 4.
				final String[] labels = new String[maxIndex - baseIndex + 1];
				for (int index = ModeSelector.constants[4]; isBelow(index, labels.length); ++index)
					labels[index] = String.valueOf(ConfigSync.stringTable[ModeSelector.constants[5]] + (baseIndex + index));
				levelChoice = new ItemList2(ConfigSync.stringTable[ModeSelector.constants[6]],
						ModeSelector.constants[2], labels, (ImageData[]) null);
						addChild(levelChoice);
						extraChoice = new ItemList2(ConfigSync.stringTable[ModeSelector.constants[7]],
								ModeSelector.constants[2], ConfigSync.stringTable2d[ModeSelector.constants[8]],
								(ImageData[]) null);
								// extraChoice is always built and preselected but only shown when
								// bufferCount is at least 8; onEvent still reads its selection
								// either way.
								if (isAtLeast(ActivityScheduler.bufferCount, ModeSelector.constants[9]))
									addChild(extraChoice);
								separatorRow = new Descriptor4(ConfigSync.stringTable[ModeSelector.constants[10]],
										ModeSelector.constants[11], ModeSelector.constants[4]);
								addChild(separatorRow);
								addChild(new Descriptor4(ConfigSync.stringTable[ModeSelector.constants[12]],
										ModeSelector.constants[3], ModeSelector.constants[2]));
								setListener(this);
								setListener((Listener) this);
								modeChoice.setFlag(isNonZero(ActivityScheduler.debugMode ? 1 : 0) ? ModeSelector.constants[4]
										: ModeSelector.constants[2], ModeSelector.constants[2] != 0);
								// Clamps the current bufferCount into the list: a value below
								// baseIndex selects item 0, and one past the last label selects
								// the last item.
								int index = ActivityScheduler.bufferCount - baseIndex;
								if (isNegative(index))
									index = ModeSelector.constants[4];
								else if (isAtLeast(index, levelChoice.size()))
									index = levelChoice.size() - ModeSelector.constants[2];
								levelChoice.setFlag(index, ModeSelector.constants[2] != 0);
								// Mirrors onEvent: mode 6 preselects index 1 and any other mode
								// preselects index 0.
								extraChoice.setFlag(isEqual(ActivityScheduler.mode, ModeSelector.constants[13]) ? ModeSelector.constants[2]
										: ModeSelector.constants[4], ModeSelector.constants[2] != 0);
	}
	/**
	 * Has no initializer, so the array filled by the static block is kept.
	 */
	private static int[] constants;
}
