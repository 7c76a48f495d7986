package unnamed;

/** A named text of game d's input widget. Its words are not in the repository: the field holds its index as a placeholder. */
public final class ConstantStrings3 {
   public static String constantString19 = "0";
}
