package unnamed;

/**
 * Game e's writer: while the connection runs it writes each queued packet as one frame
 * (Connection2.writeFrame, the mirror of FrameReader). A failed write ends the connection as a
 * lost one.
 */
public final class FrameWriter implements Runnable {
   private final Connection2 owner;

   public FrameWriter(Connection2 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         DataStreamHolder packet;
         while ((packet = this.owner.nextOutgoing()) != null) {
            this.owner.writeFrame(packet);
         }
      } catch (InterruptedException e) {
         return;
      } catch (Exception e) {
         if (this.owner.running) {
            this.owner.handler.retry();
         }
      }
   }
}
