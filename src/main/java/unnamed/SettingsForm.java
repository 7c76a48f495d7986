package unnamed;

/**
 * The main menu's daily reset switches: useSsl enables the reset at the scheduled minutes,
 * debugEnabled records that it has fired (so it fires once until cleared).
 */
public final class SettingsForm {
    public static boolean useSsl;
    public static boolean debugEnabled;
}
