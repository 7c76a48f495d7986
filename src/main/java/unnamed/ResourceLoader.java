package unnamed;

/**
 * Fetches a creature kind's frame set (CodeTables.channels[index].pairs) from the server, as
 * TileMap asks for a tile: the request goes out (Channel.requestFrames) and Registry keeps the
 * frames that come back.
 */
public final class ResourceLoader {
   private static ResourceLoader instance;

   public static ResourceLoader getInstance() {
      if (instance == null) {
         instance = new ResourceLoader();
      }
      return instance;
   }

   public void load(int index) {
      Channel.getInstance().requestFrames(index);
   }
}
