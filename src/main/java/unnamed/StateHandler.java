package unnamed;

/**
 * Game b's gauge of a character: counter2 points left of its full damage, and endY, which of its three
 * tiers (0 low, 1 mid, 2 high) it belongs to. The settings' thresholds are tested against it.
 */
public final class StateHandler {
   public int counter2;
   public int damage;
   public int endY;

   // the gauge of each kind of figure (by kind), as the automation's log shows it
   public static StateHandler[] bands = new StateHandler[256];

   static {
      for (int i = 0; i < bands.length; ++i) {
         bands[i] = new StateHandler();
      }
   }
}
