package unnamed;

/**
 * Game a's loose images: the arrow the selectors of ScreenPanel show beside their rows, drawn when
 * its tile is not in the tile sets. The art is not in the repository: none.
 */
public final class Assets {
    public static ImageData arrowImage;
}
