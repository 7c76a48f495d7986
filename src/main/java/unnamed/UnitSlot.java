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

   /**
    * The item's three states as TimeRecord tells them (GameAgent asks them of a bag item, to find
    * the sizes it needs in Board's tables by its anchor): active while it works (active, set from
    * the server's answer; its state is asked at most every five seconds, PacketSender4.sendByteQ
    * as TimeRecord asks it), just ended (its kind's grade, sibling.state, odd from 3 to 9), new
    * (grade 1).
    */
   public boolean active;
   private long lastAsked;

   public boolean isActive() {
      if (this.active) {
         return true;
      }
      if (System.currentTimeMillis() - this.lastAsked > 5000L) {
         this.lastAsked = System.currentTimeMillis();
         PacketSender4.getInstance().sendByteQ(this.intBuffer.state, this.phase);
      }
      return this.active;
   }

   public boolean isExpiredWindow() {
      int grade = this.sibling.state;
      return grade == 3 || grade == 5 || grade == 7 || grade == 9;
   }

   public boolean isFirstTick() {
      return this.sibling.state == 1;
   }

   /** The upgrade script's (BoardSolver) first state, as TimeRecord's: grade 0, 2, 4, 6 or 8. */
   public boolean isWithinRange() {
      int grade = this.sibling.state;
      return grade >= 0 && grade <= 8 && grade % 2 == 0;
   }

   /**
    * The level the item can be raised to (TimeRecord's rule): by its kind's tier 4, 8, 12, 14 or
    * 16 (from tier 10 on, late in the game, the turn count), never above the board's turn count.
    */
   public int computeAnchor() {
      int turnCount = Board.getTurnCount();
      int tier = this.sibling.tier;
      int n;
      if (turnCount > 16 && tier >= 10) {
         n = turnCount;
      } else if (tier >= 1 && tier < 20) {
         n = 4;
      } else if (tier >= 20 && tier < 40) {
         n = 8;
      } else if (tier >= 40 && tier < 50) {
         n = 12;
      } else if (tier >= 50 && tier < 60) {
         n = 14;
      } else {
         n = 16;
      }
      return n > turnCount ? turnCount : n;
   }

   public static final class Part {
      public int listener;
      public int state;
      /** The kind's group (GameAgent hands in the items of group 26); nothing sets it yet. */
      public int timestamp;
      /** The kind's tier, which caps the level its item can be raised to (computeAnchor); nothing sets it yet. */
      public int tier;
   }
}
