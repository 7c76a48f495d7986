package unnamed;

/**
 * The player's unit under the world map's name: Player.getInstance() is Unit2.getInstance(), with
 * its level, its map markers (Record4, by map slot) and its pending events.
 */
public final class Player extends Unit2 {
   private Player() {
   }
}
