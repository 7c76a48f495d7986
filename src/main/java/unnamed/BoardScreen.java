package unnamed;

/**
 * The play board that digit keys act on (GameLoop3 counts digit keys only while this screen is
 * the current connection) and the flag that holds some of them back.
 */
public final class BoardScreen {
    public static Object boardInstance;
    public static boolean boardFlag;
}
