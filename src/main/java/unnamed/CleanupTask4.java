package unnamed;

/**
 * Game e's travel from the world map (GameScene's message 14004, on its own thread, like the other
 * games' map screens start theirs): the place picked is sent to the server (the same send as the
 * map's own confirmation), then, if the play screen was up, its map is dropped until the server
 * sends the new one, and the engine's overlay is let go.
 */
public class CleanupTask4 implements Runnable {
   private final int place;

   CleanupTask4(int place) {
      this.place = place;
   }

   @Override
   public final void run() {
      try {
         PacketSender2.getInstance().sendByte5(this.place);
      } catch (Exception e) {
         e.printStackTrace();
      }

      System.gc();
      if (CoreEngine.greyData) {
         PlayScreen.clearLevel();
      }

      CoreEngine.releaseHandles();
   }
}
