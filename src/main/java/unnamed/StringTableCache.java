package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Game e's tables that come from the server: the entries the title screen and the grid screen
 * offer (each with its stored id, its name, its strings, style and data, its refresh interval,
 * flag and the time it stays open), and a cache of values the server sent by key (the saved
 * state CoreEngine.loadSavedState restores). Until a sync has brought a list there is one entry,
 * open, whose texts are placeholders (its index). A sync asks the server for its tables (a query
 * of TABLES_KEY); they come back as Engine2's TABLES (count, then per entry its id, name, parts'
 * names and data) and are kept under the same key, so the next start lists them again.
 */
public final class StringTableCache {
   /** Each entry's id, the byte stored for the choice on the title screen. */
   public static int[] entryKeys;
   /** Each entry's name as the grid screen shows it. */
   public static String[] entryNames;
   public static String[][] entryValues;
   public static String[] entryStyles;
   public static String[] entryData;
   public static int[] entryIntervals;
   public static int[] entryFlags;
   /** Each entry's id, the byte stored for the choice on the grid screen. */
   public static int[] entryIndexes;
   /** When each entry closes (ms since 1970); 0 = it does not. */
   private static long[] closesAt;
   /**
    * The names of the chosen entry's parts (the title screen's language list): the grid screen's
    * pick, or the one stored (TitleScreen.selectLocale).
    */
   public static String[] nullPadding;
   public static String currentStyle;
   public static String currentData;
   public static int defaultTtl;
   public static int defaultFlag;
   public static byte flagByte;
   /** The key the saved state is cached under, and what is asked for when it is not cached. */
   public static String savedKey = "0";
   public static String defaultValue = "";
   /** The key the server's tables are asked for and kept under (not a number: tiles are kept by index). */
   public static final String TABLES_KEY = "tables";
   private static final Vector keys = new Vector();
   private static final Vector values = new Vector();

   private StringTableCache() {
   }

   /** Builds the entry tables: the ones a sync kept, else one open entry. */
   public static void initialize() {
      if (entryKeys != null) {
         return;
      }
      byte[] kept = FileStore2.readBytes(TABLES_KEY);
      if (kept != null) {
         try {
            load(kept);
            return;
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      entryKeys = new int[] {0};
      entryNames = new String[] {"0"};
      entryValues = new String[][] {{"0"}};
      entryStyles = new String[] {"0"};
      entryData = new String[] {"0"};
      entryIntervals = new int[] {0};
      entryFlags = new int[] {0};
      entryIndexes = new int[] {0};
      closesAt = new long[] {0L};
      nullPadding = entryValues[0];
   }

   /** The cache's index of key, or -1. */
   public static int findEntry(String key) {
      return keys.indexOf(key);
   }

   public static boolean hasValue(int index) {
      return index >= 0 && index < values.size() && values.elementAt(index) != null;
   }

   public static String getValue(int index) {
      return (String) values.elementAt(index);
   }

   /** Seconds until the entry closes: -1 for one that does not close. */
   public static int remainingSeconds(int index) {
      if (closesAt[index] == 0L) {
         return -1;
      }
      long left = (closesAt[index] - System.currentTimeMillis()) / 1000L;
      return left < 0L ? 0 : (int) left;
   }

   public static boolean isExpired(int index) {
      return remainingSeconds(index) == 0;
   }

   /** The time left as h:mm:ss, empty for an entry that does not close. */
   public static String describeRemaining(int index) {
      int seconds = remainingSeconds(index);
      if (seconds < 0) {
         return "";
      }
      int minutes = seconds / 60 % 60;
      int secs = seconds % 60;
      return seconds / 3600 + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + (secs < 10 ? "0" : "") + secs;
   }

   /** The notice for a closed entry: its name. */
   public static String wrapKey(int index) {
      return entryNames[index];
   }

   /** The second part of a language's label: empty when the chosen entry has no style for it. */
   public static String getSubtitle(int index) {
      return index < entryStyles.length && entryStyles[index] != null ? entryStyles[index] : "";
   }

   /** True when the chosen entry has no data for this language. */
   public static boolean isMissing(int index) {
      return index >= entryData.length || entryData[index] == null;
   }

   /** What the status line says for a language whose data is missing. */
   public static String readResource(int index) {
      return index < nullPadding.length ? nullPadding[index] : "";
   }

   /** Asks the server for the tables again (opening the connection); false when offline. */
   public static boolean sync() {
      Connection2.getInstance().query(TABLES_KEY, defaultValue);
      return Connection2.getInstance().running;
   }

   /** The server's tables (Engine2's TABLES): they take the place of the list, and are kept. */
   public static void store(byte[] tables) throws IOException {
      load(tables);
      FileStore2.writeBytes(TABLES_KEY, tables);
   }

   private static void load(byte[] tables) throws IOException {
      DataInputStream in = new DataInputStream(new ByteArrayInputStream(tables));
      int count = in.readUnsignedByte();
      int[] keys = new int[count];
      String[] names = new String[count];
      String[][] values = new String[count][];
      String[] data = new String[count];
      for (int i = 0; i < count; ++i) {
         keys[i] = in.readByte();
         names[i] = in.readUTF();
         values[i] = new String[in.readUnsignedByte()];
         for (int j = 0; j < values[i].length; ++j) {
            values[i][j] = in.readUTF();
         }
         data[i] = in.readUTF();
      }
      entryNames = names;
      entryValues = values;
      entryStyles = new String[count];
      entryData = data;
      entryIntervals = new int[count];
      entryFlags = new int[count];
      entryIndexes = keys;
      closesAt = new long[count];
      nullPadding = values[0];
      entryKeys = keys;
   }

   /** Asks for the tables of the pool's group (ConfigSync.group). */
   public static void syncGroup() {
      sync();
   }
}
