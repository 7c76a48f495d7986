package unnamed;

public class MainApp2 extends Toggle
{
	public static byte version;
	public static String title;
	public static String buffer;
	public static String label;
	
	public static MainApp2 instance;
	private static CoreEngine engine;
	private static int[] constants;
	
	static
	{
		initConstants();
		
		// initConstants must run first, because these fields index constants.
		version = (byte) ConfigSync.intValues[constants[3]];
		title = ConfigSync.stringTable[constants[0]];
		buffer = new String(new char[constants[3]]);
		label = new String(new char[constants[3]]);
	}

	private static boolean isZero(int arg) {
		return arg == 0;
	}

	@Override
	protected void onActivate()
	{
		ScopeRegistry.forOwner(this).attach(TileView.instance);
		// The smith script's settings form keeps its values in Sequencer's statics, read from storage here at the start.
		SettingsStore3.loadState();
		// So do the title's other settings forms (0, 7, 9).
		OptionsPanel.loadSettings();
		SettingsDialog.loadSettings();
		ThresholdSettings.loadSettings();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = ~0x8d4 & 0xade;
		constants[1] = -(~0x296 & 0x7ff7) & (~0x90 & 0x7ffb);
		constants[2] = -(~0x619 & 0x5fbb) & (~0x450 & 0x5ffd);
		constants[3] = (0x41 ^ 0xe ^ (0xf2 ^ 0x83)) & (77 + 119 - 94 + 35 ^ 134 + 143 - 184 + 90 ^ -" ".length());
	}

	public static void runCommand(String arg)
	{
		// Empty input is ignored
		if (isZero(arg.equals(new String(new char[constants[3]])) ? 1 : 0))
		{
			try
			{
				// If checkName throws, enable is skipped and the error is only printed.
				instance.checkName(arg);
				instance.enable();
			}
			catch (ResourceException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public final void collectGarbage()
	{
		// The halted flag is set before gc and enable run.
		CoreEngine.halted = constants[3] != 0;
		System.gc();
		this.enable();
	}

	@Override
	protected void setActive(boolean arg)
	{
		
	}

	public MainApp2()
	{
		// TileView.instance and the connection peer are set before the engine is created and
		// resumed.
		TileView.instance = new TileView();

		Connection2.getInstance().peer = Engine2.create();
		instance = this;
		engine = new CoreEngine();
		engine.resumeGame();
		title = ConfigSync.stringTable[constants[0]];
		ConsoleLog.log(String.valueOf(new StringBuilder()
				.append(ConfigSync.stringTable[constants[1]]).append(title)
				.append(ConfigSync.stringTable[constants[2]]).append(version)));
		TickingCounter.tickCount = constants[3];
		CoreEngine.currentScreen = new TickingCounter();
		// The title's list form (Backspace) adds what it reads to its list: read once, at the start.
		ProgressListener.loadEntries();
	}

	public final void refresh() {
		PacketSender2.getInstance().flush();
	}
}
