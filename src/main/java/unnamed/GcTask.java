package unnamed;

/**
 * Game d's travel from the world map (Navigator's message 14004, on its own thread, as the other
 * games' map screens start theirs): the place picked goes to the server (the same send as the
 * map's own double pick, sendFlag), then the memory of the left map is let go.
 */
public class GcTask implements Runnable {
   private final int place;

   GcTask(int place) {
      this.place = place;
   }

   @Override
   public final void run() {
      if (this.place >= 0) {
         PacketSender.getInstance().sendFlag(this.place);
      }
      System.gc();
   }
}
