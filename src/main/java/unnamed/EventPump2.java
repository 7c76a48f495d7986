/*
 * Queues packets and, on the thread that runs it, hands them one at a time to the owning session's
 * dispatch method. The loop wakes every 10 ms while the owner's running flag is set. It drains the
 * queue only when the session reports that it can dispatch. Enqueue and clear work on the same
 * vector that the loop takes packets from.
 */
package unnamed;

public final class EventPump2 implements Runnable {
   private final Session4 owner;
   private final SyncVector6 events = new SyncVector6();
   private static int[] constants;

   public EventPump2(Session4 owner) {
      this.owner = owner;
   }

   public void clear() {
      this.events.removeAllElements();
   }

   public void enqueue(Packet2 packet) {
      this.events.addElement(packet);
   }

   @Override
   public final void run() {
      // An interrupt during the sleep ends the loop and the thread without any further handling.
      try {
         while(isNonZero(this.owner.running ? 1 : 0)) {
            Thread.sleep(10L);
            if (isNonZero(Session4.isDispatchable(this.owner) ? 1 : 0)) {
               while(isPositive(this.events.size())) {
                  Packet2 packet;
                  // The size is checked again under the lock because the outer test ran without
                  // it, and the queue may have emptied since.
                  synchronized(this.events) {
                     if (!isPositive(this.events.size())) {
                        break;
                     }
                     packet = (Packet2)this.events.elementAt(constants[0]);
                     this.events.removeElementAt(constants[0]);
                  }
                  // Dispatch is called after the synchronized block ends, so the lock is held only
                  // while a packet is taken out.
                  Session4.dispatch(this.owner, packet);
               }
            }
         }
      } catch (InterruptedException e) {
      }

   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0xea ^ 0xa5) & ~(0x56 ^ 0x19);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   static {
      initConstants();
   }
}
