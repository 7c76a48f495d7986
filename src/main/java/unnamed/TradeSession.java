package unnamed;

/**
 * Game e's trade with another player (DelayedWorker): ready while a trade is open, the items
 * offered (itemList, sent by PacketSender2.sendItems), and the session's steps: flagA the offer's
 * state, flagB the step this side is at, counter the step the other side has reached (the
 * server's TRADE, Engine2, sets ready and counter).
 */
public final class TradeSession {
   private static TradeSession session;
   public static boolean ready;
   public static Entity6[] itemList;
   public int flagA;
   public int flagB;
   public int counter;

   public static TradeSession getSession() {
      if (session == null) {
         session = new TradeSession();
      }
      return session;
   }
}
