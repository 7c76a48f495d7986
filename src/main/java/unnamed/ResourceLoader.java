package unnamed;

/**
 * Fetches a creature kind's frame set (CodeTables.frames[index]) from the server. Stand-in: the
 * game's resource download is not rebuilt; load records the requested kinds in order.
 */
public final class ResourceLoader {
   private static ResourceLoader instance;
   public final SyncVector requested = new SyncVector();

   public static ResourceLoader getInstance() {
      if (instance == null) {
         instance = new ResourceLoader();
      }
      return instance;
   }

   public void load(int index) {
      requested.addElement(new Integer(index));
   }
}
