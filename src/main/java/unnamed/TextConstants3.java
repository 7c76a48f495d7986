package unnamed;

/** A named text of game d's engine. Its words are not in the repository: the field holds its index as a placeholder. */
public final class TextConstants3 {
   public static String constantText059 = "0";
}
