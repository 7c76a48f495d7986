package unnamed;

/**
 * Named texts of game d's character screen (the pool's arrays are ConfigSync's). Their words are
 * not in the repository: each field holds its index in declaration order as a placeholder, and
 * each array entry its field's index, a dot and its own index.
 */
public final class Strings {
   public static String constantString20 = "0";
   public static String confirmLabel = "1";
   public static String textConstant121 = "2";
   public static String[] textConstant134 = {"3.0", "3.1"};
}
