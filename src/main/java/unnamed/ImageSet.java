package unnamed;

/**
 * The texts and the scene name of game a's character board (BoardScene). Their text is not in the
 * repository: each holds a placeholder that names its place.
 */
public final class ImageSet {
    public static String resourceName = "#imageset.0";
    public static String startLabel = "#imageset.1";
    public static String helpLabel = "#imageset.2";
    public static String[] stringArray10 = {"#imageset.3.0", "#imageset.3.1"};
}
