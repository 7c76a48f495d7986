package unnamed;

/**
 * The map tiles as the world's shots and the map screen name them (Projectile3, GameScreen2): the
 * same drawing as TileMap4 (drawTile, loadSheets, clearCaches), under the name those callers use.
 */
public final class TileRenderer extends TileMap4 {
   /** Drops the decoded tiles kept (the map screen, before it loads its images). */
   public static void clearCaches() {
      flushCaches();
   }
}
