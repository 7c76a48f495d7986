package unnamed;

import java.util.Vector;

/**
 * Game d's background state: the screen running behind the dialogs, the drawing switches, the
 * minutes of the day at which the channel reloads its state, and the log the settings write to.
 */
public final class BackgroundUpdater {
   public static BaseState currentScreen;
   public static short[] shortBuffer = new short[0];
   public static final Vector holderH = new Vector();
   public static int baseCount;
   public static int delay;
   public static boolean drawEnabled;
   public static boolean antialias;
   /** The settings form's mode: advance on its own (true) or by hand. */
   public static boolean autoAdvance;

   /** A script's or a settings form's notice: the ticker of notices along the bottom shows it. */
   public static void logMessage(String message) {
      ConsoleLog.log(message);
      HistoryNavigator.addEntry(message);
   }

   public static void reset() {
      currentScreen = null;
   }

   public static void setColIndices() {
   }
}
