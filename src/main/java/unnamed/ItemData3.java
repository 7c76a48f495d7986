package unnamed;

/** A place marked on the world map (Board2.altList): y is the index of the map's place. */
public class ItemData3 {
   public int y;
}
