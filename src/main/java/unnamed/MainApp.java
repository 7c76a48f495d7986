/*
 * Serves as the application's entry object. The constructor restores each stored settings group,
 * publishes itself as the shared instance, starts the action engine and a fresh Ticker, and logs
 * the title and version. The static startApp later passes a link to that instance, so the
 * constructor must run first.
 */
package unnamed;

public class MainApp extends Toggle {

    public static byte version;
    public static String title;
    public static MainApp instance;
    private static ActionController2 engine;
    private static int[] constants3;
    public static String spacer;
    public static String filler;

    static {
        // Must run first, because every later static line indexes the ConfigSync tables or sizes
        // strings through this table.
        initConstants3();
        version = (byte) ConfigSync.intValues[MainApp.constants3[3]];
        title = ConfigSync.stringTable[MainApp.constants3[0]];
        // spacer and filler are strings of NUL characters, both as long as the entry that also
        // picks version.
        spacer = new String(new char[MainApp.constants3[3]]);
        filler = new String(new char[MainApp.constants3[3]]);
    }

    public final void reset() {
        PacketSender.getInstance().sendClientInfo();
    }

    @Override
    protected void setActive(boolean flag) {
    }

    @Override
    protected void onActivate() {
        ScopeRegistry.forOwner(this).attach(UnitScaler.instance);
    }

    public final void exit() {
        ActionController2.initialized = MainApp.constants3[3] != 0;
        System.gc();
        this.enable();
    }

    public MainApp() {
        UnitScaler.instance = new UnitScaler();
        // The stored window settings, the rule's (ConfigPanel), the numeric forms' and the line lists', before any settings panel is built.
        SettingsPanel.loadSettings();
        ConfigPanel.loadSettings();
        SettingsPanel2.loadSettings();
        SettingsStore.loadSettings();
        MessageQueueHandler.loadEntries();
        TextLineStore.loadLines();
        Channel.getInstance().byteUtil = ByteUtil.getInstance();
        // instance is published before the engine starts, because startApp and
        // SettingsStore.onEvent both read it.
        instance = this;
        (engine = new ActionController2()).enable();
        title = ConfigSync.stringTable[MainApp.constants3[0]];
        // Logs two fixed string-table pieces around title, followed by version.
        ConsoleLog.log(String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[MainApp.constants3[1]]).append(title).append(ConfigSync.stringTable[MainApp.constants3[2]]).append(version)));
        Ticker.count = MainApp.constants3[3];
        ActionController2.currentGame = new Ticker();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void startApp(String link) {
        // Goes on only when link differs from a NUL-filled string as long as spacer; isZero turns
        // the equals result into 1 or 0 and inverts it.
        if (isZero(link.equals(new String(new char[MainApp.constants3[3]]))?1:0)) {
            try {
                instance.checkName(link);
                instance.enable();
            } catch (ResourceException e) {
                e.printStackTrace();
            }
        }

    }

    private static void initConstants3() {
        MainApp.constants3 = new int[4];
        MainApp.constants3[0] = ~0x6905 & 0x6b0f;
        MainApp.constants3[1] = -(~0x4698 & 0x57dd) & (~0x6880 & 0x7bcf);
        MainApp.constants3[2] = -(~0x20a4 & 0x2db7) & (~0x70e1 & 0x7fff);
        MainApp.constants3[3] = (0x4a ^ 0xf ^ (0xd1 ^ 0x82)) & (0x5d ^ 0x4 ^ (0xdc ^ 0x93) ^ -" ".length());
    }
}
