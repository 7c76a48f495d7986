package unnamed;

/**
 * A slot of game c's world model (PacketSender4's units, Unit2.activeSlots): phase is the slot's
 * index as the server numbers it, sibling what fills it (listener its kind), intBuffer its state.
 */
public final class UnitSlot {
   public int phase;
   public Part sibling = new Part();
   public Part intBuffer = new Part();
   /** The item's level (0..10) and its options (CoordinateFormatter each), as Sequencer2 reads them. */
   public int anchor;
   public java.util.Vector entries;
   /** Already handed in to a board (ActionTask2 skips it); nothing sets it yet. */
   public boolean pending;

   public static final class Part {
      public int listener;
      public int state;
   }
}
