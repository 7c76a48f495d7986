package unnamed;

/**
 * What game f's trade script (PeriodicTask2) asks of the world: the player's bag (Board2.slots2)
 * by item type (ItemEntry.id), the actor of a name, and a step of the player toward a point (the
 * new place goes to the server, as an arrow key's step does).
 */
public final class ItemHelper {
   // how far the player walks in a step (Level.STEP)
   private static final int STEP = Level.STEP;

   /** Whether the bag holds an item of that type. */
   public static boolean isItemOfType(int type) {
      return countItemsOfType(type) > 0;
   }

   /** The bag's items of that type not given away yet. */
   public static int countItemsOfType(int type) {
      int count = 0;
      ItemRecord[] slots = bag();
      for (int i = 0; i < slots.length; ++i) {
         if (slots[i] != null && !slots[i].deleted && slots[i].item != null && slots[i].item.id == type) {
            ++count;
         }
      }
      return count;
   }

   /** The bag's items not given away yet. */
   public static int countAll() {
      int count = 0;
      ItemRecord[] slots = bag();
      for (int i = 0; i < slots.length; ++i) {
         if (slots[i] != null && !slots[i].deleted) {
            ++count;
         }
      }
      return count;
   }

   /** The actor of the world with that name, or null. */
   public static Board2 findItemByName(String name) {
      for (int i = 0; i < Level.creatures.size(); ++i) {
         Board2 actor = (Board2)Level.creatures.elementAt(i);
         if (actor != Level.player && actor.name != null && actor.name.equals(name)) {
            return actor;
         }
      }
      return null;
   }

   /** The player takes a step toward (x, y), and the server is told where it goes. */
   public static void moveTo(int x, int y) {
      Board2 player = Level.player;
      if (player == null) {
         return;
      }
      int dx = x - player.originX;
      int dy = y - player.anchorY2;
      if (dx == 0 && dy == 0) {
         return;
      }
      player.originX += Math.max(-STEP, Math.min(STEP, dx));
      player.anchorY2 += Math.max(-STEP, Math.min(STEP, dy));
      PacketSender6.getInstance().sendPosition(player.originX, player.anchorY2);
   }

   private static ItemRecord[] bag() {
      Board2 player = Level.player;
      return player == null ? new ItemRecord[0] : player.slots2;
   }
}
