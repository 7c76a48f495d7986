package unnamed;

/**
 * Game e's packet log hook: every incoming packet that DataStreamHolder builds is reported here
 * with its type and payload, and written to the console log while that log is enabled.
 */
public final class CommandDispatcher {
   // Read by TimedEffect2: while active2 is set, count stands for an effect's level; while
   // valueOverridden is set, overrideValue stands for its value.
   public static boolean active2;
   public static int count;
   public static boolean valueOverridden;
   public static int overrideValue;
   // The minutes of the day (hour * 60 + minute) at which the title screen resets the session.
   public static final java.util.Vector entryList = new java.util.Vector();
   // The option TitleScreen3's settings list has chosen (stored as its decimal text).
   public static int pendingCount;
   // the automation's switch to strike with the skills listed for each map (groups, by map: Integer
   // skill ids), which Engine.scheduleUpdate(slot, force) uses
   public static boolean compressed;
   public static final java.util.Vector[] groups = new java.util.Vector[256];
   // the automation's list of item types (ItemData2.type) that TaskStep sends off one by one while
   // the bag has five free slots or fewer (none listed yet: nothing sets it)
   public static int[] keyCodes = new int[0];

   static {
      for (int i = 0; i < groups.length; ++i) {
         groups[i] = new java.util.Vector();
      }
   }

   /**
    * A script's pass is over (GameLoader, TaskRunner2, TaskStep, Sequencer): the dialog it opened
    * is let go and what it still waited for is dropped.
    */
   public static void clearSession() {
      CommandHandler2.pendingCount = 0;
      CoreEngine.releaseHandles();
   }

   public static void sendPacket(byte type, byte[] data) {
      if (ConsoleLog.enabled) {
         ConsoleLog.log("<- " + type + " [" + (data == null ? 0 : data.length) + "]");
      }
   }
}
