package unnamed;

import java.util.Vector;

/**
 * Game b's settings session: the ids the settings form keeps (primaryTile, knownIds, filled from
 * its text fields), the fast path switch, the helper that splits those texts and the session's log.
 */
public final class BackgroundWorker {
   public static Vector primaryTile = new Vector();
   public static Vector knownIds = new Vector();
   // the switch of the settings form that SettingsPanel4 edits and stores
   public static boolean fastPath;
   // the session's switches that FormPanel edits: busy, the action count and the other limit
   public static boolean busy;
   public static int actionCounter;
   public static int altLimit;
   // a position the session forces on the world effects: (cycleCountA, codeWidth) while flagB and
   // dirty are set (Effect.getPositionX/Y)
   public static boolean flagB;
   public static int cycleCountA;
   public static boolean dirty;
   public static int codeWidth;

   /** The parts of text between the separators (an empty text gives one empty part). */
   public static String[] splitString(String text, String separator) {
      Vector parts = new Vector();
      int start = 0;
      int next;
      while (separator.length() > 0 && (next = text.indexOf(separator, start)) >= 0) {
         parts.addElement(text.substring(start, next));
         start = next + separator.length();
      }
      parts.addElement(text.substring(start));
      String[] result = new String[parts.size()];
      parts.copyInto(result);
      return result;
   }

   /** Drops the ids kept so far, before they are filled again; the message goes to the log. */
   public static void clearCurrentState(String message) {
      primaryTile.removeAllElements();
      knownIds.removeAllElements();
      System.out.println(message);
   }

   /** One line of the session's log. */
   public static void logLine(String line) {
      System.out.println(line);
   }

   /** The automation's running script ends. */
   public static void reset() {
      Controller.setFlag(false);
   }
}
