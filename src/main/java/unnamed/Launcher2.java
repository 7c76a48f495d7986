/*
 * Sets up and starts the application. The static block fills a constant table and reads mode and
 * appName from the ConfigSync tables. The constructor creates the shared ScaledDisplay and
 * GameLoop, logs the name and mode, and publishes itself as instance. loadAndRun uses that
 * instance to check a name and enable it. onActivate attaches the display and reloads every stored
 * settings form, and restart sets GameLoop.closed and enables again.
 */
package unnamed;

public class Launcher2 extends Toggle {
    public static byte mode;
    public static String appName;
    private static int[] constants75;
    private static GameLoop engine;
    public static String filler;
    public static String padding;
    public static Launcher2 instance;

    public final void stopEngine() {
        // Only asks the PacketSender4 singleton to send the name title; no local state changes.
        PacketSender4.getInstance().sendNameTitle();
    }

    @Override
    protected void setActive(boolean active) {
    }

    static {
        // This must come first, because every following line indexes constants75, which stays null
        // until it runs.
        initConstants76();
        mode = (byte) ConfigSync.intValues[constants75[3]];
        appName = ConfigSync.stringTable[constants75[0]];
        padding = new String(new char[constants75[3]]);
        filler = new String(new char[constants75[3]]);
    }

    private static void initConstants76() {
        constants75 = new int[4];
        constants75[0] = -(~0x260a & 0x2f7f) & (~0x1000 & 0x1b7e);
        constants75[1] = ~0x5de0 & 0x5feb;
        constants75[2] = ~0x3032 & 0x323e;
        constants75[3] = (27 + 157 - 58 + 61 ^ 63 + 5 - 50 + 144) & (0x7a ^ 0x2b ^ (0x6f ^ 0x27) ^ -" ".length());
    }

    public static void loadAndRun(String app) {
        // Nothing happens when app equals the blank-character string built the same way as padding
        // and filler; any other name is checked and then enabled.
        if (0 == (app.equals(new String(new char[constants75[3]])) ? 1 : 0)) {
            try {
                if (false) {
                    throw (ResourceException) null;
                }
                // instance is assigned only in the constructor, so a Launcher2 must exist before
                // this call; otherwise this throws a NullPointerException, which the catch below
                // does not handle.
                instance.checkName(app);
                instance.enable();
            } catch (ResourceException ame) {
                // A rejected name is only printed: enable is skipped and nothing is rethrown.
                ame.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivate() {
        ScopeRegistry.forOwner(this).attach(ScaledDisplay.instance);
        // The settings forms keep their values in statics, read from storage here at the start.
        GameSettingsScreen.loadSettings();
        OptionsScreen2.loadSettings();
        SettingsPanel5.loadSettings();
        ModeSettingsScreen.loadSettings();
        StateScreen.loadState();
        SettingsStore5.load();
        ItemListStore.parseItems();
        // and the login form's options popup its sound and controls (GameScreen9 1007, 1010: 1 on, 2 off)
        SoundBank.muted = FileStore3.getInt(new String(new char[] { 105, 115, 83, 111, 117, 110, 100 })) == 2;
        // A stored value of 1 turns alternate controls on; any other value, including 2, leaves
        // them off.
        GameLoop.altControls = FileStore3.getInt(new String(new char[] { 97, 110, 97, 108, 111, 103, 80, 97, 100 })) == 1;
    }

    public final void restart() {
        // closed becomes true exactly when constants75[3] is nonzero.
        GameLoop.closed = constants75[3] != 0;
        System.gc();
        enable();
    }

    public Launcher2() {
        ScaledDisplay.instance = new ScaledDisplay();
        Session4.getSettings().enabled9 = ImageDecoder.create();
        instance = this;
        engine = new GameLoop();
        engine.markInitialized();
        appName = ConfigSync.stringTable[constants75[0]];
        // Logs appName and mode, framed by two ConfigSync strings.
        Console.log(new StringBuilder().append(ConfigSync.stringTable[constants75[1]]).append(appName).append(ConfigSync.stringTable[constants75[2]]).append(mode).toString());
        // The tick counter is reset before a fresh GameTicker becomes the loop's input handler.
        GameTicker.ticks = constants75[3];
        GameLoop.inputHandler = new GameTicker();
    }
}
