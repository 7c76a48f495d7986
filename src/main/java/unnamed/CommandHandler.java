package unnamed;

/** Game b's counter that the slot reports as its duration (GameHandler.getDuration). */
public final class CommandHandler {
   public static long counter;

   // the player's tasks (EntryRecord2: index of flags done, its figure offset, its map), and the
   // places of its bag (null: free); the automation scripts read them
   public static java.util.Vector entries = new java.util.Vector();
   public static Object[] slots = new Object[0];

   /** The player's task in place id of its list, or null. */
   public static EntryRecord2 findByIdentifier(int id) {
      return id >= 0 && id < entries.size() ? (EntryRecord2) entries.elementAt(id) : null;
   }

   /** The free places of the player's bag. */
   public static int countNulls() {
      int free = 0;
      for (int i = 0; i < slots.length; ++i) {
         if (slots[i] == null) {
            ++free;
         }
      }
      return free;
   }
}
