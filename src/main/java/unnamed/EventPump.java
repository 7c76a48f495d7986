/*
 * Collects packets from any thread and hands them, oldest first, to Channel.dispatch from a
 * polling thread. run loops every 10 ms, and drains the queue only on passes where
 * Channel.hasPending reports true for the source. enqueue, clear and run share one SyncVector, and
 * run locks it while taking each packet.
 */
package unnamed;

public final class EventPump implements Runnable {
   private final Channel source;
   private final SyncVector queue = new SyncVector();
   private static int[] constants;

   static {
      initConstants();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public void enqueue(PacketBuffer packet) {
      this.queue.addElement(packet);
   }

   @Override
   public final void run() {
      try {
         // The loop continues only while source.closed is true, and an interrupt during sleep ends
         // run through the empty catch.
         while(isNonZero(this.source.closed ? 1 : 0)) {
            Thread.sleep(10L);
            if (isNonZero(Channel.hasPending(this.source) ? 1 : 0)) {
               // Drain queued packets in order
               while(isPositive(this.queue.size())) {
                  PacketBuffer packet;
                  // Size is checked again under the lock because clear on another thread can empty
                  // the queue after the outer check. dispatch runs outside the lock, so enqueue is
                  // not blocked while a packet is handled.
                  synchronized(this.queue) {
                     if (!isPositive(this.queue.size())) {
                        break;
                     }
                     // constants[0] is 0, so the head, which is the oldest packet, is read and
                     // then removed.
                     packet = (PacketBuffer)this.queue.elementAt(constants[0]);
                     this.queue.removeElementAt(constants[0]);
                  }
                  Channel.dispatch(this.source, packet);
               }
            }
         }

      } catch (InterruptedException e) {
      }
   }

   public EventPump(Channel source) {
      this.source = source;
   }

   public void clear() {
      this.queue.removeAllElements();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }
}
