package unnamed;

/** One layer of a sprite's look (or a helper's frames): its tile slots. */
public final class SlotGrid {
   public LayerTile[] slots = new LayerTile[0];
}
