package unnamed;

/**
 * A place of game f's map that an actor is sent to (Board2.anchorEdge): its x (parent), the y its
 * foot line stands on (bridge), its height (extent) and its width (cellCode). A SpringAnimator
 * marker eases to it and stops inside a box a quarter of its size around it.
 */
public final class AnchorEdge {
   public int parent;
   public int bridge;
   public int extent;
   public int cellCode;
}
