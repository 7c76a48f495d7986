package unnamed;

import java.util.Vector;

/**
 * Game c's activity log and schedule: the settings forms set its switches (debug mode, buffer and
 * channel counts, mode), every screen logs its notices through it, and incoming packets are logged
 * while debug mode is on. activeUnit holds the times of day (as the title menu combines them) at
 * which the session is flushed.
 */
public final class ActivityScheduler {
   public static boolean debugMode;
   public static int bufferCount;
   public static int channelCount;
   public static int mode;
   public static boolean bufferFlag;
   public static Vector activeUnit = new Vector();
   /** Test overrides that nothing turns on: a hit splat's delay (checkCounter) and health (fileLimit). */
   public static boolean checkEnabled;
   public static int checkCounter;
   public static boolean ready;
   public static int fileLimit;

   public static void logMessage(String message) {
      Console.log(message);
   }

   /** A script's run is over (Sequencer2): the combine it held is let go and the run ends. */
   public static void reset() {
      Board.mainItem = null;
      BotTask.setEnabled(false);
   }

   /**
    * The item kinds (ItemInfo4.id, as Integer) the settings let the scripts pick up (isAllowed);
    * empty until a form fills it.
    */
   public static Vector allowedKinds = new Vector();

   /** Whether the scripts may pick up a thing of this item's kind (allowedKinds). */
   public static boolean isAllowed(ItemInfo4 item) {
      return item != null && allowedKinds.contains(new Integer(item.id));
   }

   /** A timed step of a script passed (Preferences at the set hour): what it sent goes out now. */
   public static void checkPassed() {
      Session4.getInstance().flush();
   }

   /** An incoming packet: its type and size go to the log while debug mode is on. */
   public static void sendPacket(byte type, byte[] data) {
      if (debugMode) {
         logMessage(type + ":" + (data == null ? 0 : data.length));
      }
   }
}
