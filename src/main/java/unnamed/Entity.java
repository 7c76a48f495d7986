/*
 * Base for objects that are updated and drawn; four static SyncVector6 lists are shared by every
 * subclass.
 */
package unnamed;

public abstract class Entity {
   public static SyncVector6 rootList = new SyncVector6();
   public static SyncVector6 pendingList;
   public static SyncVector6 activeList = new SyncVector6();
   public static SyncVector6 freeList;

   static {
      pendingList = new SyncVector6();
      freeList = new SyncVector6();
   }

   public abstract void render(ScaledRenderer renderer);

   public abstract void update();
}
