/*
 * Abstract base declaring per-frame render and update hooks, plus four static SyncVector4 queues
 * shared by every subclass and created when the class loads.
 */
package unnamed;

public abstract class Task {

   public static SyncVector4 defaultQueue = new SyncVector4();
   public static SyncVector4 tertiaryQueue;
   public static SyncVector4 primaryQueue;
   public static SyncVector4 secondaryQueue;


   public abstract void render(ScaledGraphics graphics);

   public abstract void update();

   static {
      tertiaryQueue = new SyncVector4();
      primaryQueue = new SyncVector4();
      secondaryQueue = new SyncVector4();
   }
}
