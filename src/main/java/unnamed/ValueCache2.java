/*
 * Keeps TimedPayload entries in cache, keyed by the decimal string of a short id. fetchEntry
 * returns a cached entry that already has a payload. Otherwise it decodes a locally stored copy,
 * then opens a bundled resource for non-negative ids, then sends the id through PacketSender3
 * while the client is connected. The last two steps are gated by the entry's timestamp in seconds.
 * storeEntry fills an entry from received bytes, or only stamps the time when the bytes are empty.
 * bound and pendingCache are set up at class load alongside cache.
 */
package unnamed;

public final class ValueCache2 {
   public static int bound;
   public static SyncHashtable3 pendingCache;
   private static int[] constants;
   /**
    * Keys are String.valueOf(id), so each short maps to one key, and -5 and 5 are separate
    * entries.
    */
   public static SyncHashtable3 cache;

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isPositive(int number) {
      return number > 0;
   }

   static {
      // This has to come first, because the index used to read bound comes from the constants
      // table.
      initConstants();
      // bound is read once, at class load, from ConfigSync.intValues.
      bound = ConfigSync.intValues[constants[1]];
      cache = new SyncHashtable3();
      pendingCache = new SyncHashtable3();
   }

   /**
    * The slots serve both as array indices and as character codes for the two names that
    * fetchEntry builds.
    */
   private static void initConstants() {
      constants = new int[25];
      constants[0] = 0xa ^ 0xf ^ "  ".length();
      constants[1] = (0xf7 ^ 0xc4 ^ (0x4b ^ 0x69)) & (45 + 125 - 128 + 139 ^ 50 + 141 - 93 + 66 ^ -" ".length());
      constants[2] = 0x2a ^ 0x4f;
      constants[3] = " ".length();
      constants[4] = 0xe6 ^ 0x80;
      constants[5] = "  ".length();
      constants[6] = "   ".length();
      constants[7] = 75 ^ 79;
      constants[8] = 4 ^ 0x67;
      constants[9] = 96 + 90 - 64 + 63 ^ 131 + 172 - 189 + 74;
      constants[10] = 0x2d ^ 0x59;
      constants[11] = 0x98 ^ 0x9e;
      constants[12] = 0x2d ^ 0x38 ^ (0x27 ^ 0x12);
      constants[13] = 88 + 124 - 130 + 47 ^ 92 + 8 - -16 + 23;
      constants[14] = 0xea ^ 0xae ^ (0x1e ^ 0x75);
      constants[15] = 0x9f ^ 0xc0;
      constants[16] = 2 ^ 0x63;
      constants[17] = 0xdf ^ 0x80 ^ (0x79 ^ 0x53);
      constants[18] = 0x85 ^ 0x8d;
      constants[19] = 126 + 154 - 227 + 120 ^ 117 + 59 - 142 + 160;
      constants[20] = 0xa9 ^ 0xa6 ^ (0x8f ^ 0x89);
      constants[21] = 0x3e ^ 0x10;
      constants[22] = 181 + 54 - 115 + 87 ^ 168 + 163 - 144 + 4;
      constants[23] = 0x12 ^ 0x7c;
      constants[24] = 75 + 214 - 260 + 213 ^ 45 + 143 - 58 + 19;
   }

   // Tries the cache, then the stored copy, then the bundled resource; at most every 10 seconds it asks for the entry again.
   public static TimedPayload fetchEntry(short id) {
      try {
         TimedPayload entry;
         // Since the left operand already requires a non-null entry, the whole test reduces to a
         // present entry with a non-null payload; only that counts as a hit.
         if (isNotNull(entry = (TimedPayload)cache.get(String.valueOf(id))) && (!isNotNull(entry) || !isNull(entry.payload))) {
            System.currentTimeMillis();
         } else {
            // A missing entry is created and cached before any load attempt, so the timestamp it
            // carries persists into later calls and gates the retries.
            if (isNull(entry)) {
               entry = new TimedPayload();
               cache.put(String.valueOf(id), entry);
               "".length();
            }

            // The stored-copy name is a fixed prefix spelled out from the constants, followed by
            // the id in decimal.
            StringBuilder nameBuilder = new StringBuilder();
            char[] nameChars = new char[constants[0]];
            nameChars[constants[1]] = (char)constants[2];
            nameChars[constants[3]] = (char)constants[4];
            nameChars[constants[5]] = (char)constants[4];
            nameChars[constants[6]] = (char)constants[2];
            nameChars[constants[7]] = (char)constants[8];
            nameChars[constants[9]] = (char)constants[10];
            nameChars[constants[11]] = (char)constants[12];
            // This local read runs on every miss, not only after the 10-second wait, and its
            // result overwrites the payload.
            entry.payload = ByteDecoder.decode(FileCache.readBytes(String.valueOf(nameBuilder.append(new String(nameChars)).append(id))));
            // compareLong must return 1, so retries need strictly more than 10 seconds: with a
            // timestamp of 1000 s, a call at 1010 s gives 10, which compares as 0 and is skipped,
            // while a call at 1011 s retries.
            if (isNull(entry.payload) && isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {
               entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               // Negative ids skip the bundled resource and go straight to the server request; id
               // 0 still counts as non-negative.
               if (isNonNegative(id)) {
                  StringBuilder pathBuilder = new StringBuilder();
                  char[] prefixChars = new char[constants[13]];
                  prefixChars[constants[1]] = (char)constants[14];
                  prefixChars[constants[3]] = (char)constants[2];
                  prefixChars[constants[5]] = (char)constants[4];
                  prefixChars[constants[6]] = (char)constants[4];
                  prefixChars[constants[7]] = (char)constants[15];
                  prefixChars[constants[9]] = (char)constants[16];
                  prefixChars[constants[11]] = (char)constants[17];
                  prefixChars[constants[0]] = (char)constants[10];
                  prefixChars[constants[18]] = (char)constants[19];
                  prefixChars[constants[20]] = (char)constants[14];
                  // The resource path is the built prefix, then the id, then the built suffix.
                  StringBuilder pathWithId = pathBuilder.append(new String(prefixChars)).append(id);
                  char[] suffixChars = new char[constants[7]];
                  suffixChars[constants[1]] = (char)constants[21];
                  suffixChars[constants[3]] = (char)constants[22];
                  suffixChars[constants[5]] = (char)constants[23];
                  suffixChars[constants[6]] = (char)constants[24];
                  entry.payload = GameLoop3.openResource(String.valueOf(pathWithId.append(new String(suffixChars))));
               }

               // The request is sent only while the current Client2 is connected, and it restamps
               // the time so the next retry waits another 10 seconds from the send.
               if (isNull(entry.payload) && isNonZero(Client2.getCurrent().connected ? 1 : 0)) {
                  PacketSender3.getInstance().sendShortValue(id);
                  entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
               }

               System.currentTimeMillis();
               "".length();
               if (((0x25 ^ 0x6b ^ (0x4e ^ 0xa)) & (0x9c ^ 0x84 ^ (0x50 ^ 0x42) ^ -" ".length())) != ((0x14 ^ 0x6a ^ (0x18 ^ 0x4c)) & (20 + 3 - 19 + 234 ^ 174 + 157 - 253 + 118 ^ -" ".length()))) {
                  return null;
               }
            }
         }

         // The returned entry can still have a null payload while a load is pending, so callers
         // must check payload, not just the entry.
         return entry;
      } catch (Exception e) {
         // Any exception turns into null, which callers can tell apart from an entry whose payload
         // is still null.
         return null;
      }
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean isNonZero(int number) {
      return number != 0;
   }

   public static void storeEntry(short id, byte[] data) {
      try {
         TimedPayload entry;
         if (isNull(entry = (TimedPayload)cache.get(String.valueOf(id)))) {
            entry = new TimedPayload();
         }

         // The put runs even when the entry was already cached, so any id passed in ends up with
         // an entry.
         cache.put(String.valueOf(id), entry);
         "".length();
         // Non-empty data replaces the payload, parsed by ImageData.fromBytes over data.length
         // bytes starting at the offset in constants[1].
         if (isPositive(data.length)) {
            entry.payload = ImageData.fromBytes(data, constants[1], data.length);
            "".length();
            if (((0x4e ^ 0x62) & ~(0x49 ^ 0x65)) > "   ".length()) {
               return;
            }
         } else {
            // Empty data leaves the payload as it was and only stamps the time, so fetchEntry
            // holds off its next request for 10 seconds.
            entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
         }

         System.currentTimeMillis();
      } catch (Exception e) {
         // A null data array throws after the entry is cached; that exception and any parse
         // failure are dropped silently.
         return;
      }

      "".length();
      if (" ".length() <= ((0x8a ^ 0x9b) & ~(0x9f ^ 0x8e))) {
         return;
      }
   }

   /**
    * Returns -1, 0 or 1, which fetchEntry uses to require a strictly greater elapsed time.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNonNegative(int number) {
      return number >= 0;
   }
}
