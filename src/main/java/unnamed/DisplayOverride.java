package unnamed;

/** A size that replaces a creature's own when set (width and height each with its flag); none is set by default. */
public final class DisplayOverride {
   public static boolean widthSet;
   public static int width;
   public static boolean heightSet;
   public static int height;
}
