/*
 * Opens a named resource as an InputStream and can read it fully into a byte array. openResource
 * first asks ResourceRegistry.resourceLoader, when one is set, for an entry at the name with a
 * leading prefix removed, then for the same path under a second prefix. If neither lookup finds an
 * entry, it falls back to the classpath with the name exactly as given. readResourceBytes calls
 * openResource and drains the stream it returns. The static codeTable is filled once at class
 * load, and both methods read from it for array sizes, indices, character codes and the copy
 * buffer size.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import lombok.SneakyThrows;

public final class ResourceLoader3 {
   /**
    * Shared by every method: its entries serve as char array lengths, positions within those
    * arrays, character codes for the messages and prefixes built at run time, and the read buffer
    * size.
    */
   private static int[] codeTable;

   static {
      // Runs once when the class loads, so codeTable is filled before any static method can index
      // into it.
      initTable();
   }

   private ResourceLoader3() {
   }

   /**
    * Lombok lets the checked IOExceptions thrown below escape without a throws clause, so callers
    * get them unchecked.
    */
   @SneakyThrows
   public static InputStream openResource(String rawName) {
      // A null name fails at once with an IOException whose message is assembled from codeTable,
      // before any lookup is tried.
      if (isNull(rawName)) {
         char[] chars = new char[codeTable[0]];
         chars[codeTable[1]] = (char) codeTable[2];
         chars[codeTable[3]] = (char) codeTable[4];
         chars[codeTable[5]] = (char) codeTable[6];
         chars[codeTable[7]] = (char) codeTable[6];
         chars[codeTable[8]] = (char) codeTable[9];
         chars[codeTable[10]] = (char) codeTable[2];
         chars[codeTable[11]] = (char) codeTable[12];
         chars[codeTable[13]] = (char) codeTable[14];
         chars[codeTable[15]] = (char) codeTable[16];
         throw new IOException(new String(chars));
      } else {
         // Builds the prefix to strip; its length is codeTable[3], the same count that substring
         // removes below.
         char[] prefixChars = new char[codeTable[3]];
         prefixChars[codeTable[1]] = (char) codeTable[17];
         // Only registry lookups use the stripped path, while the classpath fallback still uses
         // rawName with the prefix intact.
         String path = isNonZero(rawName.startsWith(new String(prefixChars)) ? 1 : 0) ? rawName.substring(codeTable[3]) : rawName;

         // With no registry loader set, both registry lookups are skipped and only the classpath
         // is tried.
         if (isNotNull(ResourceRegistry.resourceLoader)) {
            CacheEntry3 entry = ResourceRegistry.resourceLoader.getEntry(path);
            // exists() is checked before openStream(), so a missing entry moves on to the next
            // lookup instead of opening.
            if (isNonZero(entry.exists() ? 1 : 0)) {
               return entry.openStream();
            }

            // Second registry attempt: a prefix of codeTable[8] characters is prepended to the
            // already-stripped path.
            char[] dirChars = new char[codeTable[8]];
            dirChars[codeTable[1]] = (char) codeTable[18];
            dirChars[codeTable[3]] = (char) codeTable[19];
            dirChars[codeTable[5]] = (char) codeTable[20];
            dirChars[codeTable[7]] = (char) codeTable[17];
            entry = ResourceRegistry.resourceLoader.getEntry(new String(dirChars) + path);
            if (isNonZero(entry.exists() ? 1 : 0)) {
               return entry.openStream();
            }
         }

         // Fall back to the classpath, using the name as given
         InputStream stream = ResourceLoader3.class.getResourceAsStream(rawName);
         // Class.getResourceAsStream returns null when nothing is found, and resolves names
         // without a leading slash relative to this class's package.
         if (isNotNull(stream)) {
            return stream;
         } else {
            // The not-found message is built from codeTable and has the caller's rawName appended,
            // so the name shows in the exception.
            char[] chars = new char[codeTable[21]];
            chars[codeTable[1]] = (char) codeTable[22];
            chars[codeTable[3]] = (char) codeTable[16];
            chars[codeTable[5]] = (char) codeTable[23];
            chars[codeTable[7]] = (char) codeTable[24];
            chars[codeTable[8]] = (char) codeTable[4];
            chars[codeTable[10]] = (char) codeTable[25];
            chars[codeTable[11]] = (char) codeTable[26];
            chars[codeTable[13]] = (char) codeTable[16];
            chars[codeTable[15]] = (char) codeTable[9];
            chars[codeTable[0]] = (char) codeTable[2];
            chars[codeTable[27]] = (char) codeTable[24];
            chars[codeTable[28]] = (char) codeTable[29];
            chars[codeTable[30]] = (char) codeTable[9];
            chars[codeTable[31]] = (char) codeTable[32];
            chars[codeTable[33]] = (char) codeTable[24];
            chars[codeTable[34]] = (char) codeTable[4];
            chars[codeTable[35]] = (char) codeTable[2];
            chars[codeTable[36]] = (char) codeTable[37];
            chars[codeTable[38]] = (char) codeTable[39];
            chars[codeTable[40]] = (char) codeTable[9];
            throw new IOException(new String(chars) + rawName);
         }
      }
   }

   /**
    * Any failure from openResource propagates before the try block, so there is no stream to close
    * in that case.
    */
   public static byte[] readResourceBytes(String rawName) throws IOException {
      InputStream input = openResource(rawName);

      byte[] bytes;
      try {
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         byte[] buf = new byte[codeTable[41]];

         int read;
         // The loop stops when read returns -1 at end of stream. For example, a 10-byte resource
         // and a larger buffer take one pass of 10 bytes, then end.
         while (isPositive(read = input.read(buf))) {
            // Only the first read bytes are copied, since a short read leaves stale data in the
            // rest of buf.
            output.write(buf, codeTable[1], read);
         }

         bytes = output.toByteArray();
      } finally {
         // Closing in finally releases the stream even when read or write throws midway.
         input.close();
      }

      return bytes;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Fills all 42 entries in one pass, and every entry is fixed once set.
    */
   private static void initTable() {
      codeTable = new int[42];
      codeTable[0] = 0x23 ^ 0x2a;
      codeTable[1] = (0x1a ^ 0x4f ^ (0xeb ^ 0xb0)) & (0x77 ^ 0xe ^ (0xfe ^ 0x89) ^ -" ".length());
      codeTable[2] = 0x32 ^ 0x76 ^ (0x2b ^ 1);
      codeTable[3] = " ".length();
      codeTable[4] = 0x2e ^ 0x60 ^ (0xac ^ 0x97);
      codeTable[5] = "  ".length();
      codeTable[6] = 0xfc ^ 0x90;
      codeTable[7] = "   ".length();
      codeTable[8] = 68 + 98 - 158 + 124 ^ 44 + 99 - 127 + 112;
      codeTable[9] = 8 ^ 0x28;
      codeTable[10] = 0x3b ^ 2 ^ (0x45 ^ 0x79);
      codeTable[11] = 0x25 ^ 0x23;
      codeTable[12] = 0x17 ^ 0x76;
      codeTable[13] = 0x43 ^ 0x44;
      codeTable[14] = 103 + 98 - 153 + 152 ^ 113 + 68 - 129 + 113;
      codeTable[15] = 0x88 ^ 0x80;
      codeTable[16] = 0x9a ^ 0x8d ^ (0x28 ^ 0x5a);
      codeTable[17] = 0x5b ^ 0x21 ^ (0x3b ^ 0x6e);
      codeTable[18] = 0xff ^ 0xb1;
      codeTable[19] = 0xb8 ^ 0x91 ^ (0xe2 ^ 0x98);
      codeTable[20] = 0xc0 ^ 0x8f;
      codeTable[21] = 0x63 ^ 0x77;
      codeTable[22] = 0x74 ^ 0x28 ^ (0x20 ^ 0x2e);
      codeTable[23] = 73 + 126 - 32 + 9 ^ 140 + 139 - 164 + 80;
      codeTable[24] = 171 + 37 - 156 + 189 ^ 72 + 101 - 70 + 55;
      codeTable[25] = 0x4c ^ 0x3e;
      codeTable[26] = 0xfd ^ 0x9e;
      codeTable[27] = 0x69 ^ 0x63;
      codeTable[28] = 0xb5 ^ 0xbe;
      codeTable[29] = 0x3e ^ 0x4a;
      codeTable[30] = 0xb2 ^ 0xbe;
      codeTable[31] = 6 + 114 - -5 + 26 ^ 30 + 5 - -45 + 74;
      codeTable[32] = 0xc ^ 0x12 ^ (0x5f ^ 0x27);
      codeTable[33] = 0x9d ^ 0x93;
      codeTable[34] = 0x8a ^ 0x85;
      codeTable[35] = 15 + 43 - -51 + 105 ^ 138 + 63 - 49 + 46;
      codeTable[36] = 25 + 90 - 88 + 100 ^ (0xd8 ^ 0xb6);
      codeTable[37] = 0xd8 ^ 0xbc;
      codeTable[38] = 59 + 136 - 71 + 51 ^ 123 + 141 - 175 + 100;
      codeTable[39] = 164 + 71 - 134 + 85 ^ 70 + 83 - 72 + 47;
      codeTable[40] = 0x63 ^ 0x70;
      codeTable[41] = ~0x4b31 & 0x5b31;
   }
}
