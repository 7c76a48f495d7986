package unnamed;

/**
 * Gives the character board (BoardView) the look of a character kind whose own layer grid is not
 * loaded or not ready: the kind's stand-by grid from Context.helperTable (the one Sprite2 falls
 * back to as well), or an empty grid for a kind that has none.
 */
public final class SpriteLoader {
   private static final SpriteLoader instance = new SpriteLoader();

   public static SpriteLoader getInstance() {
      return instance;
   }

   public final SlotGrid getSound(int kind) {
      if (kind >= 0 && kind < Context.helperTable.length && Context.helperTable[kind] != null) {
         return Context.helperTable[kind];
      }
      SlotGrid empty = new SlotGrid(-1);
      empty.slots = new TileRecord[0];
      return empty;
   }
}
