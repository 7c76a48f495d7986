/*
 * Builds static lookup tables from a binary stream. `load` reads values in a fixed order and fills
 * keyed maps, which hold `IndexedTables` objects or, for `patternTable`, six-row int arrays. The
 * class plays two roles: a table, which carries a rank and an `entriesByKey` map, and an entry
 * within a table, which carries a level and a variant. The first three maps share one leading
 * count byte and the next three share a second one, so the sections must appear in the stream in
 * exactly the order the code reads them. Each call to `load` clears the public maps and refills
 * them.
 */
package unnamed;

public final class IndexedTables {
   public static StringMap primaryIndex;
   public static StringMap secondaryIndex;
   public static StringMap tertiaryIndex;
   public static StringMap quaternaryIndex;
   public static StringMap overflowIndex;
   public static StringMap extraIndex;
   public static StringMap patternTable;
   private static StringMap simpleIndex;
   /**
    * Maps each entry key, written as its decimal string, to the entry object that holds its level
    * and variant; only table objects built by load get entries here.
    */
   public StringMap entriesByKey = new StringMap();
   /**
    * `rank` is set on table objects, while `level` and `variant` are set on entry objects.
    */
   public int rank;
   public int level;
   public int variant;
   /**
    * `constants[0]` is the loop start 0. `constants[1]` is 2, the key and rank shorts counted in
    * each record length. `constants[2]` is 6, the row count of every pattern.
    */
   private static int[] constants;

   static {
      // Runs before any map is created so `constants` is already filled when `load` or the
      // constructor index it.
      initConstants();
      secondaryIndex = new StringMap();
      tertiaryIndex = new StringMap();
      primaryIndex = new StringMap();
      quaternaryIndex = new StringMap();
      overflowIndex = new StringMap();
      extraIndex = new StringMap();
      simpleIndex = new StringMap();
      patternTable = new StringMap();
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 0;
      constants[1] = "  ".length();
      constants[2] = 6;
   }

   // Each table record holds its total short count, a key, a rank and then (key, level, variant) triples.
   public static void load(Packet2 data) {
      // All reads share one try, so the first failed read or bad length stops loading at that
      // exact point in the stream.
      try {
         primaryIndex.clear();
         secondaryIndex.clear();
         tertiaryIndex.clear();
         extraIndex.clear();
         quaternaryIndex.clear();
         overflowIndex.clear();
         patternTable.clear();
         // One unsigned count, 0 to 255, sets the number of records for each of the next three
         // maps, read in the order secondary, tertiary, then primary.
         int count = data.getInput().readUnsignedByte();

         for (int i = 0; isLessThan(i, count); ++i) {
            byte length = data.getInput().readByte();
            short key = data.getInput().readShort();
            short rank = data.getInput().readShort();
            IndexedTables table = new IndexedTables();
            table.rank = rank;

            // Entries start after the key and rank, so length minus 2 shorts remain, read three at
            // a time; a length of 8 runs j = 0 and 3 for two entries, and a length of 2 gives
            // none.
            for (int j = 0; isLessThan(j, length - constants[1]); j += 3) {
               short entryKey = data.getInput().readShort();
               short level = data.getInput().readShort();
               // The short is widened to int with its sign kept, so a stored variant lies between
               // -32768 and 32767.
               int variant = data.getInput().readShort();
               IndexedTables entry = new IndexedTables();
               entry.level = level;
               entry.variant = variant;
               // Keys are stored as decimal strings, so a key of -5 must be looked up as "-5".
               table.entriesByKey.put(String.valueOf(entryKey), entry);
            }

            // The table is filed under its own key only after all of its entries have been read.
            secondaryIndex.put(String.valueOf(key), table);
         }

         for (int i = 0; isLessThan(i, count); ++i) {
            byte length = data.getInput().readByte();
            short key = data.getInput().readShort();
            short rank = data.getInput().readShort();
            IndexedTables table = new IndexedTables();
            table.rank = rank;

            for (int j = 0; isLessThan(j, length - constants[1]); j += 3) {
               short entryKey = data.getInput().readShort();
               short level = data.getInput().readShort();
               int variant = data.getInput().readShort();
               IndexedTables entry = new IndexedTables();
               entry.level = level;
               entry.variant = variant;
               table.entriesByKey.put(String.valueOf(entryKey), entry);
            }

            tertiaryIndex.put(String.valueOf(key), table);
         }

         for (int i = 0; isLessThan(i, count); ++i) {
            byte length = data.getInput().readByte();
            short key = data.getInput().readShort();
            short rank = data.getInput().readShort();
            IndexedTables table = new IndexedTables();
            table.rank = rank;

            for (int j = 0; isLessThan(j, length - constants[1]); j += 3) {
               short entryKey = data.getInput().readShort();
               short level = data.getInput().readShort();
               int variant = data.getInput().readShort();
               IndexedTables entry = new IndexedTables();
               entry.level = level;
               entry.variant = variant;
               table.entriesByKey.put(String.valueOf(entryKey), entry);
            }

            primaryIndex.put(String.valueOf(key), table);
         }

         // This section follows the three count-sized groups directly; a `simpleCount` of 6 reads
         // three key and rank pairs.
         int simpleCount = data.getInput().readUnsignedByte();

         // simpleCount counts shorts; each entry is a key and a rank
         for (int i = constants[0]; isLessThan(i, simpleCount); i += 2) {
            short key = data.getInput().readShort();
            short rank = data.getInput().readShort();
            IndexedTables table = new IndexedTables();
            table.rank = rank;
            simpleIndex.put(String.valueOf(key), table);
         }

         // A second unsigned count serves quaternary, overflow and extra in turn, and each record
         // has the same layout as in the first three groups.
         int groupCount = data.getInput().readUnsignedByte();

         for (int i = constants[0]; isLessThan(i, groupCount); ++i) {
            byte length = data.getInput().readByte();
            short key = data.getInput().readShort();
            short rank = data.getInput().readShort();
            IndexedTables table = new IndexedTables();
            table.rank = rank;

            for (int j = constants[0]; isLessThan(j, length - constants[1]); j += 3) {
               short entryKey = data.getInput().readShort();
               short level = data.getInput().readShort();
               int variant = data.getInput().readShort();
               IndexedTables entry = new IndexedTables();
               entry.level = level;
               entry.variant = variant;
               table.entriesByKey.put(String.valueOf(entryKey), entry);
            }

            quaternaryIndex.put(String.valueOf(key), table);
         }

         for (int i = constants[0]; isLessThan(i, groupCount); ++i) {
            byte length = data.getInput().readByte();
            short key = data.getInput().readShort();
            short rank = data.getInput().readShort();
            IndexedTables table = new IndexedTables();
            table.rank = rank;

            for (int j = constants[0]; isLessThan(j, length - constants[1]); j += 3) {
               short entryKey = data.getInput().readShort();
               short level = data.getInput().readShort();
               int variant = data.getInput().readShort();
               IndexedTables entry = new IndexedTables();
               entry.level = level;
               entry.variant = variant;
               table.entriesByKey.put(String.valueOf(entryKey), entry);
            }

            overflowIndex.put(String.valueOf(key), table);
         }

         for (int i = constants[0]; isLessThan(i, groupCount); ++i) {
            byte length = data.getInput().readByte();
            short key = data.getInput().readShort();
            short rank = data.getInput().readShort();
            IndexedTables table = new IndexedTables();
            table.rank = rank;

            for (int j = constants[0]; isLessThan(j, length - constants[1]); j += 3) {
               short entryKey = data.getInput().readShort();
               short level = data.getInput().readShort();
               int variant = data.getInput().readShort();
               IndexedTables entry = new IndexedTables();
               entry.level = level;
               entry.variant = variant;
               table.entriesByKey.put(String.valueOf(entryKey), entry);
            }

            extraIndex.put(String.valueOf(key), table);
         }

         // Read as a signed byte, so a count byte above 127 arrives negative and the loop reads no
         // patterns.
         byte patternCount = data.getInput().readByte();

         for (int i = constants[0]; isLessThan(i, patternCount); ++i) {
            short key = data.getInput().readShort();
            // Every pattern has exactly six rows, and each row carries its own byte length, so
            // rows may differ in size or be empty.
            int[][] patterns = new int[constants[2]][];

            for (int row = constants[0]; isLessThan(row, constants[2]); ++row) {
               byte rowLength = data.getInput().readByte();
               // A negative row length makes this allocation throw, which ends loading through the
               // catch below.
               patterns[row] = new int[rowLength];

               for (int column = constants[0]; isLessThan(column, rowLength); ++column) {
                  patterns[row][column] = data.getInput().readShort();
               }
            }

            // This map holds the raw `int[][]` rather than an `IndexedTables` object.
            patternTable.put(String.valueOf(key), patterns);
         }
      } catch (Exception e) {
         // malformed data leaves the tables partly filled
         return;
      }

   }

   /**
    * Every new object starts with `level` and `variant` both taken from `ConfigSync.intValues[0]`;
    * entries then overwrite them, while tables keep that value.
    */
   public IndexedTables() {
      this.level = ConfigSync.intValues[constants[0]];
      this.variant = ConfigSync.intValues[constants[0]];
   }

   /**
    * A plain strict comparison, used for every loop bound in `load`.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }
}
