package unnamed;

/** Named texts of game d (speech bubbles, messages). Their words are not in the repository: each field holds its index in declaration order as a placeholder. */
public final class TextConstants {
   public static String constantString31 = "0";
   public static String constantText156 = "1";
}
