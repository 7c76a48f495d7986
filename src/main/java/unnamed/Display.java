package unnamed;

/**
 * Game c's screen as its scripts tell it of a change (GameAgent, after a purchase or a hand-in):
 * what the script sent goes out now and the engine draws the screen again.
 */
public final class Display {
   public static void present() {
      Session4.getInstance().flush();
      GameLoop.repaintNeeded = true;
   }

   public static void flush() {
      present();
   }

   private Display() {
   }
}
