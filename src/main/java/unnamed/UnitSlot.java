package unnamed;

/**
 * A slot of game c's world model (PacketSender4's units, Unit2.activeSlots): phase is the slot's
 * index as the server numbers it, sibling what fills it (listener its kind), intBuffer its state.
 */
public final class UnitSlot {
   public int phase;
   public Part sibling = new Part();
   public Part intBuffer = new Part();

   public static final class Part {
      public int listener;
      public int state;
   }
}
