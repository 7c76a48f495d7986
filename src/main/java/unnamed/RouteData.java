package unnamed;

/**
 * The tiles of a route that a PathWalker draws along: values[i] is the tile id of segment kind i.
 */
public final class RouteData {
   public int[] values;
}
