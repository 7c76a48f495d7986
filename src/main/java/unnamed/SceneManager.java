package unnamed;

/**
 * Game c's choice of a place on the world map: a slot picked twice goes there, as the map's travel
 * button does (CleanupTask3, on its own thread).
 */
public final class SceneManager {
   private static SceneManager instance;

   public static SceneManager getInstance() {
      if (instance == null) {
         instance = new SceneManager();
      }
      return instance;
   }

   public final void selectLocation(int slot) {
      new Thread(new CleanupTask3(slot)).start();
   }
}
