package unnamed;

/**
 * One placed part of a character's look (SlotArray2.slots): the map tile it is drawn from and its
 * offset from the part's anchor.
 */
public final class Placement {
   public int tileId;
   public int offsetX;
   public int offsetY;
}
