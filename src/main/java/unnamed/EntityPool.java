package unnamed;

/**
 * Game c's screen flow after the boot screen: update leaves the boot screen for the title menu
 * (which hands over to the first-run choice while none is stored), reset goes back to it.
 */
public final class EntityPool {
   public final void update() {
      if (GameLoop.inputHandler instanceof GameTicker) {
         new Input().show();
      }
   }

   public final void reset() {
      new Input().show();
   }
}
