package unnamed;

/**
 * Game e's combine at the smith (Sequencer): the item raised (pending) and the items it uses up
 * (pendingItems, at most 24), held while the combine is sent; getSender is the sender the script
 * opens and closes the smith's menu with.
 */
public final class Api {
   public static TimeTracker pending;
   public static TimeTracker[] pendingItems = new TimeTracker[24];

   public static PacketSender2 getSender() {
      return PacketSender2.getInstance();
   }

   private Api() {
   }
}
