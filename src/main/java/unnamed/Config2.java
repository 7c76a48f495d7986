package unnamed;

/**
 * Game b's layout setting: mode is the layout variant the screens lay themselves out for.
 * applyConfig reads the stored variant and lays the engine out for it; persistConfig stores it.
 */
public final class Config2 {
   public static byte mode;
   private static final String KEY = "layout";
   // the images of map cells by the decimal string of their key (GridCell2); nothing fills it yet
   public static java.util.Hashtable cache = new java.util.Hashtable();
   // the part of the map the player is on (WorldMap.currentIndex), the automation scripts' place
   // with it (Controller)
   public static int timeValue;
   // the town, where the task figure stands: the scripts go back to it
   private static final int TOWN = 1;

   public static void applyConfig() {
      int stored = FileStore4.readFirstByte(KEY);
      if (stored >= 0) {
         mode = (byte) stored;
      }
      GameLoop2.layoutForMode(mode);
   }

   /** A screen that lays itself out for the variant reads it first. */
   public static void initialize() {
      applyConfig();
   }

   public static void persistConfig() {
      FileStore4.writeByte(KEY, mode);
   }

   /**
    * Travel (CleanupTask): asks the server for the world at the map location; until it answers,
    * the world held is the old place's (Connection.flipMode).
    */
   public static void process(int location) {
      Connection.getInstance().flipMode = ClientGate.getInstance().isConnected();
      ConnectionRegistry.getDispatcher().post(ClientGate.TRAVEL, new int[] {location});
      GameLoop2.onSelect(EncodedStringTable2.selectCode);
   }

   /** Whether the map is the town, where the task figure stands. */
   public static boolean hasItems(int map) {
      return map == TOWN;
   }

   /**
    * The task figure sends the player to the place of its task (ReplyParser): until the server's
    * world comes, the old place's is held, as on a travel; the tasks held stay, their counts kept.
    */
   public static void resetConfig() {
      Connection.getInstance().flipMode = ClientGate.getInstance().isConnected();
   }
}
