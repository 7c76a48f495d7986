package unnamed;

/** A creature on the mini map (GameWorld.sprites): its place and level (coloured against the player's). */
public final class RecordBrowserState {
   public int offsetX;
   public int offsetY;
   public int level;
}
