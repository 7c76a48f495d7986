package unnamed;

/**
 * Game d's list of servers (worlds) to choose from: their keys, names, kinds, values and order, the
 * one chosen, and when each list entry was last refreshed.
 */
public final class EntryCache {
   public static String[] keys = {"0"};
   public static String[] names = {"0"};
   public static int[] order = {0};
   public static int[] values = {0};
   public static byte[][] kinds = {{0}};
   public static long[] stamps = {0L};
   public static long[] lifetimes = {0L};
   public static byte separator;
   public static byte[] marker = {0};
   public static String emptyText = "";
   public static String currentKey;
   public static byte currentMarker;
   public static int currentValue;
   public static int version;

   /** Back to the one built-in entry. */
   public static void loadDefaults() {
      keys = new String[] {"0"};
      names = new String[] {"0"};
      order = new int[] {0};
      values = new int[] {0};
      kinds = new byte[][] {{0}};
      stamps = new long[] {0L};
      lifetimes = new long[] {0L};
      marker = kinds[0];
   }

   public static int indexOfKey(String key) {
      for (int i = 0; i < keys.length; i++) {
         if (keys[i].equals(key)) {
            return i;
         }
      }
      return -1;
   }

   /** Seconds until the entry runs out; negative once it has. */
   public static int remainingSeconds(int index) {
      return (int) ((stamps[index] + lifetimes[index] - System.currentTimeMillis()) / 1000L);
   }

   public static boolean isExpired(int index) {
      return lifetimes[index] > 0L && remainingSeconds(index) < 0L;
   }

   /** The entry's name with its age after it. */
   public static String decorateName(int index) {
      return names[index] + " " + formatAge(index);
   }

   /** The entry's age in the largest whole unit. */
   public static String formatAge(int index) {
      long seconds = (System.currentTimeMillis() - stamps[index]) / 1000L;
      if (stamps[index] == 0L) {
         return Texts.noTime;
      } else if (seconds >= 604800L) {
         return seconds / 604800L + Texts.weeksSuffix;
      } else if (seconds >= 86400L) {
         return seconds / 86400L + Texts.daysSuffix;
      } else if (seconds >= 3600L) {
         return seconds / 3600L + Texts.hoursSuffix;
      }
      return seconds / 60L + Texts.minutesSuffix;
   }
}
