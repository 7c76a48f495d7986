package unnamed;

/** A place marked on the world map (Board2.altList): y is the index of the map's place. */
public class ItemData3 {
   public int y;
   /**
    * As a marked task (Preferences2.findItemByIndex, StatusPoller): the id of the creature it asks
    * for (height), how many of them are done (x) and how many it asks for (width).
    */
   public int height;
   public int x;
   public int width;
}
