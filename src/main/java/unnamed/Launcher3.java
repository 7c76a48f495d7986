package unnamed;

/**
 * Game f's app: creates the surface and the engine, installs the boot screen, and asks the host
 * to open a link or to end it.
 */
public class Launcher3 extends Toggle {
	public static Launcher3 instance;
	private static Engine3 engine;

	public Launcher3() {
		// ScalingSurface.instance must exist before onActivate attaches it and before the engine
		// sizes its screen from it.
		ScalingSurface.instance = new ScalingSurface();
		// The screen a text box hands back to; set before creation, which the main menu can open
		// before the login screen (HomeScreen, which sets it too) is built.
		TextEditor.helper = ScalingSurface.instance;
		instance = this;
		// The stored profile and settings are read before the engine starts, as the forms that
		// save them (SaveManager, SettingsPanel7) expect, and the sound choice the login screen's
		// options row menu stores (HomeScreen 1007).
		SaveManager.loadSaveData();
		SettingsPanel7.loadSettings();
		SoundEngine.refreshSoundState();
		engine = new Engine3();
		engine.start();
		// The boot count is reset before the boot screen is installed.
		TickCounter.count = 0;
		Engine3.gameState = new TickCounter();
	}

	@Override
	protected void onActivate() {
		ScopeRegistry.forOwner(this).attach(ScalingSurface.instance);
	}

	@Override
	protected void setActive(boolean active) {
	}

	/** Opens a link and ends the app; empty input is ignored, a failure is only printed. */
	public static void runCommand(String command) {
		if (!command.equals("")) {
			try {
				instance.checkName(command);
				instance.enable();
			} catch (ResourceException e) {
				e.printStackTrace();
			}
		}
	}

	/** Opens a page of the game (the login screen's 1003 item); a failure goes to the caller. */
	public final void loadScreen(String url) throws ResourceException {
		this.checkName(url);
	}

	/** Opens a link (TextFormatter2.processAndClose, which then closes the app). */
	public final void process(String url) throws ResourceException {
		this.checkName(url);
	}

	/** Ends the app. */
	public final void close() {
		this.enable();
	}

	/** After the first-run notice is chosen, the main menu shows again. */
	public final void refresh() {
		Engine3.bankPanel.show();
	}

	/** Quit: the engine stops (isReady turns false) before the exit request. */
	public final void collectMemory() {
		Engine3.started = false;
		System.gc();
		this.enable();
	}
}
