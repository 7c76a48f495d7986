package unnamed;

/**
 * The board setting the login uses and the choices the options menu offers: for each choice its
 * id (stored in FileCache), its value, its level and its kind; the chosen ones are in instance,
 * flags and kindRef. Entry 0 is the default.
 */
public final class BoardSettingsHolder {
    public static int[] ids = new int[] { 0 };
    public static String[] values = new String[] { "" };
    public static int[] levels = new int[] { 0 };
    public static int[] kinds = new int[] { 0 };
    public static String instance;
    public static int flags;
    public static int kindRef;
}
