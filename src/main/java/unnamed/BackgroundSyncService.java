package unnamed;

/**
 * Game f's scheduled play: the times of day (hour * 60 + minute) the profile form (SaveManager)
 * lists, at which the main menu ticks the session (currentEntry), and the times it lists as
 * blocked (blockedSlots); split cuts such a list at a separator, logMessage reports a step.
 */
public class BackgroundSyncService {
   public static final SyncVector currentEntry = new SyncVector();
   public static final SyncVector blockedSlots = new SyncVector();
   /**
    * An override of the effect frames (Sprite9): while indexChanged, every frame reads
    * attackTime as its frame; while running, peakLevel as its width. Nothing sets them yet.
    */
   public static boolean indexChanged;
   public static int attackTime;
   public static boolean running;
   public static int peakLevel;
   /** While set, the world's block states stand still (BlockState.updateRoute). Nothing sets it yet. */
   public static boolean checksumEnabled;

   /** The parts of text between the separators, the last one included (empty parts kept). */
   public static String[] split(String text, String separator) {
      java.util.Vector parts = new java.util.Vector();
      int start = 0;
      int at;
      while (separator.length() > 0 && (at = text.indexOf(separator, start)) >= 0) {
         parts.addElement(text.substring(start, at));
         start = at + separator.length();
      }
      parts.addElement(text.substring(start));
      String[] result = new String[parts.size()];
      parts.copyInto(result);
      return result;
   }

   /** A script's run is over (StatusPoller; MessageLog.resetSession for PeriodicTask2). */
   public static void resetState() {
      BaseTask2.setRunning(false);
   }

   public static void logMessage(String message) {
      Console.log(message);
   }

   /** A message read from the server (BinaryStream): its type and size are reported. */
   public static void writeRecord(byte type, byte[] data) {
      logMessage("<- " + type + " [" + (data == null ? 0 : data.length) + "]");
   }
}
