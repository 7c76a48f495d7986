package unnamed;

/**
 * Game f's session preferences: enabled lets the main menu tick the session on a listed day
 * (Rules.values), syncing records that it has done so in this run.
 */
public final class Preferences2 {
   public static boolean enabled;
   public static boolean syncing;

   /** The player's marked place (Board2.altList) at that index, or null when there is none (StatusPoller's task). */
   public static ItemData3 findItemByIndex(int index) {
      Board2 player = Board2.getInstance();
      if (player == null || index < 0 || index >= player.altList.size()) {
         return null;
      }
      return (ItemData3)player.altList.elementAt(index);
   }
}
