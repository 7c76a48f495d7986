package unnamed;

/**
 * An actor on game f's map: where it stands and the speech box (MessageBox2) shown over it.
 */
public class Board2 {
   /** Its x on the map. */
   public int originX;
   /** The y its feet stand on. */
   public int anchorY2;
   /** Its height above anchorY2; a speech box sits above it. */
   public int baseX;
   /** The speech box over it; a new box replaces the old one. */
   public MessageBox2 header;
}
