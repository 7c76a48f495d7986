/*
 * Persists small named byte blobs under a fixed prefix through AppDataLocator, preferring a
 * CacheEntry3 it resolves and falling back to a plain file on disk. The static initializer fills
 * the constants table first and then builds the prefix and the resource name list from it, so
 * every other member depends on that order. storeValue/loadValue and storeValueAt/readValue wrap
 * single-byte values around writeBytes and readBytes. syncResources reads every listed resource,
 * clears BlobCache, then writes the saved bytes back.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class ByteStore2 {
   /**
    * Lookup table filled once by initConstants; array sizes, indices and characters below are all
    * read from it, so it must be set before any other static field is built.
    */
   private static int[] constants;
   /**
    * Names that syncResources snapshots before the cache clear and rewrites afterwards; fixed at
    * class load.
    */
   private static final String[] resourceNames;
   /**
    * Passed with every name to AppDataLocator, for both the cache lookup and the file path.
    */
   private static final String basePrefix;

   /**
    * Sets every entry of the table; the static initializer calls it before building basePrefix and
    * resourceNames, since both read from it.
    */
   private static void initConstants() {
      constants = new int[39];
      constants[0] = 17 + 109 - 25 + 30 ^ 114 + 3 - 56 + 76;
      constants[1] = (50 ^ 121) & -1 - (247 ^ 188);
      constants[2] = 100 ^ 16;
      constants[3] = 1;
      constants[4] = 37 ^ 92;
      constants[5] = 2;
      constants[6] = 255 ^ 143;
      constants[7] = 3;
      constants[8] = 117 ^ 16;
      constants[9] = 68 + 147 - 187 + 158 ^ 45 + 133 - 28 + 40;
      constants[10] = 44 ^ 24 ^ 209 ^ 166;
      constants[11] = 196 ^ 142 ^ 92 ^ 19;
      constants[12] = 126 ^ 18;
      constants[13] = 64 ^ 50 ^ 32 ^ 84;
      constants[14] = 169 ^ 197 ^ 96 ^ 101;
      constants[15] = (47 ^ 20) & -1 - (156 ^ 167) ^ 138 ^ 141;
      constants[16] = 80 ^ 33 ^ 99 ^ 26;
      constants[17] = 139 ^ 144 ^ 126 ^ 11;
      constants[18] = 87 ^ 94;
      constants[19] = -1;
      constants[20] = 32 ^ 97;
      constants[21] = 107 ^ 15;
      constants[22] = 194 ^ 150;
      constants[23] = 4 ^ 118;
      constants[24] = 93 ^ 3 ^ 127 ^ 64;
      constants[25] = 137 ^ 150 ^ 22 ^ 5;
      constants[26] = 51 ^ 64;
      constants[27] = 37 + 122 - 83 + 120 ^ 73 + 76 - 34 + 52;
      constants[28] = 231 ^ 171 ^ 179 ^ 144;
      constants[29] = 59 ^ 93;
      constants[30] = 64 ^ 75;
      constants[31] = 34 ^ 3 ^ 195 ^ 133;
      constants[32] = 204 ^ 182;
      constants[33] = 59 ^ 77 ^ 62 ^ 10;
      constants[34] = 165 + 168 - 293 + 206 ^ 121 + 88 - 155 + 74;
      constants[35] = 80 + 125 - 127 + 61 ^ 162 + 133 - 225 + 115;
      constants[36] = 49 ^ 29 ^ 105 ^ 112;
      constants[37] = 79 ^ 126;
      constants[38] = 139 ^ 151 ^ 80 ^ 28;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Writes the low byte of value as a one-byte blob under a name assembled from the table. The
    * same characters are built in loadValue and as the first resourceNames entry, so all three
    * refer to one resource. The cast truncates larger values: 300 is stored as 44.
    */
   public static void storeValue(int value) {
      char[] nameChars = new char[constants[0]];
      nameChars[constants[1]] = (char)constants[2];
      nameChars[constants[3]] = (char)constants[4];
      nameChars[constants[5]] = (char)constants[6];
      nameChars[constants[7]] = (char)constants[8];
      nameChars[constants[9]] = (char)constants[10];
      nameChars[constants[11]] = (char)constants[12];
      nameChars[constants[13]] = (char)constants[14];
      nameChars[constants[15]] = (char)constants[8];
      nameChars[constants[16]] = (char)constants[17];
      nameChars[constants[18]] = (char)constants[2];
      String name = new String(nameChars);
      byte[] data = new byte[constants[3]];
      data[constants[1]] = (byte)value;
      writeBytes(name, data);
   }

   /**
    * Returns the stored bytes for name, or null when neither source has them. An exception from
    * the cache lookup is swallowed and the file path is tried instead.
    */
   private static byte[] readBytes(String name) {
      try {
         CacheEntry3 entry = AppDataLocator.resolveFile(basePrefix, name);
         if (isNotNull(entry)) {
            // A resolved entry wins even when it holds no data: the result is then null, and the
            // file is not consulted.
            return isNonZero(entry.hasData() ? 1 : 0) ? entry.getData() : null;
         }
      } catch (Exception ignored) {
      }

      // no cache entry available: fall back to the plain file
      try {
         File file = AppDataLocator.getDataFile(basePrefix, name);
         if (isZero(file.exists() ? 1 : 0)) {
            return null;
         } else {
            // Buffer sized from the file length at this moment; if the file shrinks while being
            // read, the loop ends early and the trailing bytes stay zero.
            byte[] data = new byte[(int)file.length()];
            FileInputStream stream = new FileInputStream(file);

            try {
               int offset = constants[1];

               int read;
               // Loops because one read may return fewer bytes than requested; it stops once the
               // buffer is full, or when read reports end of stream (-1) or a zero count.
               while(isLessThan(offset, data.length) && isPositive(read = stream.read(data, offset, data.length - offset))) {
                  offset += read;
               }
            } catch (Throwable error) {
               try {
                  stream.close();
               } catch (Throwable closeError) {
                  error.addSuppressed(closeError);
               }

               throw error;
            }

            // This close covers only the success path; the catch above handles the failure path.
            stream.close();
            return data;
         }
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Stores data under name through a resolved cache entry when one exists, otherwise to a plain
    * file. Every failure is silently dropped, so callers cannot tell whether the write happened.
    */
   private static void writeBytes(String name, byte[] data) {
      try {
         CacheEntry3 entry = AppDataLocator.resolveFile(basePrefix, name);
         if (isNotNull(entry)) {
            // Once the entry accepts the write, the method returns without touching the file path.
            entry.write(data, constants[1] != 0);
            return;
         }
      } catch (Exception ignored) {
      }

      // no cache entry available: fall back to the plain file
      try {
         File file = AppDataLocator.getDataFile(basePrefix, name);
         File parent = file.getParentFile();
         if (isNotNull(parent)) {
            // The mkdirs result is ignored; if the directories are missing, the FileOutputStream
            // constructor throws and the catch below drops it.
            parent.mkdirs();
         }

         // Opening truncates any existing file, so a write that fails can leave it empty.
         FileOutputStream stream = new FileOutputStream(file);

         try {
            stream.write(data);
         } catch (Throwable error) {
            try {
               stream.close();
            } catch (Throwable closeError) {
               error.addSuppressed(closeError);
            }

            throw error;
         }

         stream.close();
      } catch (Exception ignored) {
      }
   }

   static {
      // Must run first: every length, index and character below reads from constants.
      initConstants();
      char[] prefixChars = new char[constants[16]];
      prefixChars[constants[1]] = (char)constants[20];
      prefixChars[constants[3]] = (char)constants[17];
      prefixChars[constants[5]] = (char)constants[21];
      prefixChars[constants[7]] = (char)constants[4];
      prefixChars[constants[9]] = (char)constants[22];
      prefixChars[constants[11]] = (char)constants[23];
      prefixChars[constants[13]] = (char)constants[24];
      prefixChars[constants[15]] = (char)constants[17];
      basePrefix = new String(prefixChars);
      // Each block below builds one name from table characters and stores it in the next slot.
      String[] names = new String[constants[11]];
      int index = constants[1];
      // Same characters as the name built in storeValue and loadValue, so syncResources preserves
      // that value across the cache clear.
      char[] firstChars = new char[constants[0]];
      firstChars[constants[1]] = (char)constants[2];
      firstChars[constants[3]] = (char)constants[4];
      firstChars[constants[5]] = (char)constants[6];
      firstChars[constants[7]] = (char)constants[8];
      firstChars[constants[9]] = (char)constants[10];
      firstChars[constants[11]] = (char)constants[12];
      firstChars[constants[13]] = (char)constants[14];
      firstChars[constants[15]] = (char)constants[8];
      firstChars[constants[16]] = (char)constants[17];
      firstChars[constants[18]] = (char)constants[2];
      names[index] = new String(firstChars);
      index = constants[3];
      char[] secondChars = new char[constants[25]];
      secondChars[constants[1]] = (char)constants[26];
      secondChars[constants[3]] = (char)constants[27];
      secondChars[constants[5]] = (char)constants[23];
      secondChars[constants[7]] = (char)constants[8];
      secondChars[constants[9]] = (char)constants[8];
      secondChars[constants[11]] = (char)constants[17];
      secondChars[constants[13]] = (char)constants[10];
      secondChars[constants[15]] = (char)constants[28];
      secondChars[constants[16]] = (char)constants[17];
      secondChars[constants[18]] = (char)constants[29];
      secondChars[constants[0]] = (char)constants[14];
      secondChars[constants[30]] = (char)constants[31];
      names[index] = new String(secondChars);
      index = constants[5];
      char[] thirdChars = new char[constants[15]];
      thirdChars[constants[1]] = (char)constants[26];
      thirdChars[constants[3]] = (char)constants[14];
      thirdChars[constants[5]] = (char)constants[32];
      thirdChars[constants[7]] = (char)constants[8];
      thirdChars[constants[9]] = (char)constants[33];
      thirdChars[constants[11]] = (char)constants[14];
      thirdChars[constants[13]] = (char)constants[31];
      names[index] = new String(thirdChars);
      index = constants[7];
      char[] fourthChars = new char[constants[13]];
      fourthChars[constants[1]] = (char)constants[34];
      fourthChars[constants[3]] = (char)constants[8];
      fourthChars[constants[5]] = (char)constants[23];
      fourthChars[constants[7]] = (char)constants[35];
      fourthChars[constants[9]] = (char)constants[36];
      fourthChars[constants[11]] = (char)constants[37];
      names[index] = new String(fourthChars);
      index = constants[9];
      char[] fifthChars = new char[constants[18]];
      fifthChars[constants[1]] = (char)constants[24];
      fifthChars[constants[3]] = (char)constants[17];
      fifthChars[constants[5]] = (char)constants[24];
      fifthChars[constants[7]] = (char)constants[12];
      fifthChars[constants[9]] = (char)constants[28];
      fifthChars[constants[11]] = (char)constants[31];
      fifthChars[constants[13]] = (char)constants[38];
      fifthChars[constants[15]] = (char)constants[24];
      fifthChars[constants[16]] = (char)constants[21];
      names[index] = new String(fifthChars);
      resourceNames = names;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Snapshots every resource in resourceNames and records AppDataLocator.getRootSize() before
    * BlobCache.clearAll(). It then rewrites each non-null snapshot and returns the recorded size.
    * A resource that was missing stays missing, and a failed restore write loses that value
    * silently.
    */
   public static int syncResources() {
      // keep the stored values across the cache reset
      byte[][] saved = new byte[resourceNames.length][];

      int index;
      for(index = constants[1]; isLessThan(index, resourceNames.length); ++index) {
         saved[index] = readBytes(resourceNames[index]);
      }

      // The loop variable is reused to hold the size taken before the clear; this is the return
      // value.
      index = AppDataLocator.getRootSize();
      BlobCache.clearAll();

      for(int restoreIndex = constants[1]; isLessThan(restoreIndex, resourceNames.length); ++restoreIndex) {
         // Null means readBytes found nothing or failed, so nothing is recreated for that name.
         if (isNotNull(saved[restoreIndex])) {
            writeBytes(resourceNames[restoreIndex], saved[restoreIndex]);
         }
      }

      return index;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Returns the first stored byte as a signed value (-128..127), or -1 when the blob is missing
    * or empty. storeValueAt(name, 200) reads back as -56, and a stored 255 also reads as -1, so it
    * cannot be told apart from a missing value.
    */
   public static int readValue(String name) {
      byte[] data = readBytes(name);
      return isNotNull(data) && isPositive(data.length) ? data[constants[1]] : constants[19];
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Reads the resource that storeValue writes, with the same missing/empty rules as readValue.
    */
   public static int loadValue() {
      char[] nameChars = new char[constants[0]];
      nameChars[constants[1]] = (char)constants[2];
      nameChars[constants[3]] = (char)constants[4];
      nameChars[constants[5]] = (char)constants[6];
      nameChars[constants[7]] = (char)constants[8];
      nameChars[constants[9]] = (char)constants[10];
      nameChars[constants[11]] = (char)constants[12];
      nameChars[constants[13]] = (char)constants[14];
      nameChars[constants[15]] = (char)constants[8];
      nameChars[constants[16]] = (char)constants[17];
      nameChars[constants[18]] = (char)constants[2];
      String name = new String(nameChars);
      byte[] data = readBytes(name);
      return isNotNull(data) && isPositive(data.length) ? data[constants[1]] : constants[19];
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Like storeValue but with a caller-chosen name; only the low 8 bits of value are kept.
    */
   public static void storeValueAt(String name, int value) {
      byte[] data = new byte[constants[3]];
      data[constants[1]] = (byte)value;
      writeBytes(name, data);
   }
}
