package unnamed;

/** The anchor the entities' whole-image draws use (top left, like the pieces drawn facing right). */
public final class Layout {
   public static final int defaultAnchor = Anchor.TOP | Anchor.LEFT;
}
