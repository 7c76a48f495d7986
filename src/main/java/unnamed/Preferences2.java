package unnamed;

/**
 * Game f's marked places as StatusPoller's task names them. (GamePanel's Preferences2.enabled and
 * syncing, the switch and the once-a-run mark of its scheduled tick, are SaveManager's
 * vibrateEnabled and soundEnabled, as in b's twin SettingsScreen2.)
 */
public final class Preferences2 {
   /** The player's marked place (Board2.altList) at that index, or null when there is none (StatusPoller's task). */
   public static ItemData3 findItemByIndex(int index) {
      Board2 player = Board2.getInstance();
      if (player == null || index < 0 || index >= player.altList.size()) {
         return null;
      }
      return (ItemData3)player.altList.elementAt(index);
   }
}
