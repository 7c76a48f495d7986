package unnamed;

/**
 * An entry of the player's lists that PacketSender2 sends back to the server by id or index
 * (targets, owned entries, the chosen entry): its ids, its count, and the two records of its
 * kind that the sends filter on (state.state, info.type).
 */
public class Entity6 {
   public int id;
   public int index;
   public int count;
   public Kind state;
   public Kind info;

   /** A kind record: its state and its type. */
   public static final class Kind {
      public int state;
      public int type;
   }
}
