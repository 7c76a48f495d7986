package unnamed;

/**
 * Named label texts read by several games. Their words are not in the repository: each field
 * holds its index in declaration order as a placeholder.
 */
public final class Labels {
   public static String constantString19 = "0";
   public static String constantText184 = "1";
   public static String constantText237 = "2";
   public static String ok = "3";
   public static String textConstant151 = "4";
}
