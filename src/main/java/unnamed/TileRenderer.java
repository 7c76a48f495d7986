package unnamed;

/**
 * The map tiles as the world's shots and the map screen name them (Projectile3, GameScreen2): the
 * same drawing as TileMap4 (drawTile, loadSheets, clearCaches), under the name those callers use.
 */
public final class TileRenderer extends TileMap4 {
}
