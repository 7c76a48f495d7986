package unnamed;

/**
 * The anchor the world's block states draw their frames with (BlockState): the top left corner of
 * the image at the point given.
 */
public final class DrawAnchor {
   public static final int DEFAULT = Anchor.TOP | Anchor.LEFT;
}
