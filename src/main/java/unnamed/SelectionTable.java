package unnamed;

/**
 * The login screen's server choice (GameScreen9): order lists the entries, values, altValues and
 * extraValues hold each entry's parts, current, currentAlt and currentExtra the chosen entry's.
 * One entry until a list is loaded.
 */
public final class SelectionTable {
   public static int[] order = { 0 };
   public static String[] values = { "" };
   public static int[] altValues = { 0 };
   public static byte[] extraValues = { 0 };
   public static String current;
   public static int currentAlt;
   public static byte currentExtra;
}
