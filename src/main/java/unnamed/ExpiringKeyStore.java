package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Game a's server list: per server its label (names), address (values), id (order), lifetime
 * (levels: the second of the epoch at which its time runs out, 0 for none) and kind; and the
 * server picked (emptyString its address, flags its lifetime, defaultKind its kind). The list
 * shipped with the program is /servers.txt, one server a line: label;address;port;id;lifetime;flag.
 */
public final class ExpiringKeyStore {
   public static String[] names = new String[0];
   public static String[] values = new String[0];
   public static int[] order = new int[0];
   public static long[] levels = new long[0];
   public static int[] kinds = new int[0];
   public static String emptyString = "";
   public static long flags;
   public static int defaultKind;
   // Set once the server has sent its key table (Client2): loadTable then keeps that one.
   public static boolean fromServer;

   /** Reads the shipped list; a missing or empty list keeps the one held. */
   public static void loadDefaults() {
      try (InputStream in = ExpiringKeyStore.class.getResourceAsStream("/servers.txt")) {
         if (in != null) {
            parse(new BufferedReader(new InputStreamReader(in, ConfigSync.stringTable[435])));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Loads a fresh list; true when a list is held afterwards. The list comes from the server once
    * the game has its connection; until then the shipped list is read again.
    */
   public static boolean loadTable() {
      if (!fromServer) {
         loadDefaults();
      }
      return names.length > 0;
   }

   // Also the key table the server sends (Client2), in the same form.
   static void parse(BufferedReader reader) throws java.io.IOException {
      Vector<String[]> rows = new Vector<>();
      String line;
      while ((line = reader.readLine()) != null) {
         String[] fields = line.split(";");
         if (fields.length >= 6) {
            rows.addElement(fields);
         }
      }
      if (rows.isEmpty()) {
         return;
      }
      int n = rows.size();
      String[] newNames = new String[n];
      String[] newValues = new String[n];
      int[] newOrder = new int[n];
      long[] newLevels = new long[n];
      int[] newKinds = new int[n];
      for (int i = 0; i < n; ++i) {
         String[] fields = rows.elementAt(i);
         newNames[i] = fields[0];
         newValues[i] = fields[1];
         newOrder[i] = Integer.parseInt(fields[3].trim());
         newLevels[i] = Long.parseLong(fields[4].trim());
         newKinds[i] = Integer.parseInt(fields[5].trim());
      }
      names = newNames;
      values = newValues;
      order = newOrder;
      levels = newLevels;
      kinds = newKinds;
   }

   /** The index of the server with this address, or -1. */
   public static int indexOfKey(String address) {
      for (int i = 0; i < values.length; ++i) {
         if (values[i].equals(address)) {
            return i;
         }
      }
      return -1;
   }

   /** Seconds left for the server, or -1 for a server whose time does not run out. */
   public static int remainingSeconds(int index) {
      if (levels[index] <= 0L) {
         return -1;
      }
      return (int)Math.max(0L, levels[index] - System.currentTimeMillis() / 1000L);
   }

   public static boolean isExpired(int index) {
      return remainingSeconds(index) == 0;
   }

   /** The time left as hours:minutes:seconds, or "" for a server whose time does not run out. */
   public static String formatRemaining(int index) {
      int seconds = remainingSeconds(index);
      if (seconds < 0) {
         return "";
      }
      return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
   }

   /** What the game shows for a server that cannot be picked: its label. */
   public static String describeKey(int index) {
      return names[index];
   }
}
