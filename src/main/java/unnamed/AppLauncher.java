package unnamed;

/**
 * Game b's app: it owns the scope that shows ScreenScaler2, the canvas, and creates the engine
 * GameLoop2 that the canvas hands its input and paint to.
 */
public class AppLauncher extends Toggle {
    public static AppLauncher instance;
    private static GameLoop2 engine;

    public AppLauncher() {
        // The canvas comes first: the engine takes its screen size from it.
        ScreenScaler2.instance = new ScreenScaler2();
        instance = this;
        engine = new GameLoop2();
        ScreenScaler2.instance.setTarget(engine);
    }

    @Override
    protected void onActivate() {
        ScopeRegistry.forOwner(this).attach(ScreenScaler2.instance);
        // The settings forms keep their values in statics, read from storage here at the start, as
        // is the sound switch of the login form's options.
        AudioEngine.initSoundSystem();
        SettingsScreen2.loadSettings();
        SettingsScreen3.loadSettings();
        SettingsPanel3.loadSettings();
        SettingsPanel4.loadSettings();
        engine.start();
    }

    @Override
    protected void setActive(boolean unconditional) {
    }

    /** Back to the main menu with the screen state rebuilt. */
    public final void resetState() {
        GameLoop2.clearState();
        new GameMenuScreen().attach();
    }

    /** The client type is chosen: on to the main menu. */
    public final void proceed() {
        new GameMenuScreen().attach();
    }
}
