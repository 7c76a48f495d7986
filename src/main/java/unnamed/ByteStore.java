/*
 * Persists small values by string key, in a store rooted at baseDir. Most keys go to a per-key
 * entry from AppDataLocator, or to a plain file when no entry is available. Three keys named in
 * ConfigSync's string table go to ByteStore2 instead. Byte, string and raw-array accessors all
 * funnel into readBytes and writeBytes, and clearEntries deletes a fixed list of keys through
 * removeEntry. Every key and the base directory are built at run time from the shared constants
 * table.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class ByteStore {

    /**
     * Base directory passed to AppDataLocator with each key, so every entry and file lookup
     * depends on it. It is public and not final, so reassigning it sends later reads, writes and
     * deletes to a different location.
     */
    public static String baseDir;
    /**
     * Shared integer table that supplies array indices, characters, lengths and string-table
     * indices for the whole class; it is filled once by initConstants.
     */
    private static int[] constants;
    
    static {
		// initConstants must run before anything else here, because the array below and every
		// method index into constants; running this block without it would throw a
		// NullPointerException.
		initConstants();
		char[] chars = new char[constants[22]];
		chars[constants[4]] = (char) constants[43];
		chars[constants[3]] = (char) constants[27];
		chars[constants[11]] = (char) constants[37];
		chars[constants[12]] = (char) constants[44];
		chars[constants[14]] = (char) constants[45];
		chars[constants[16]] = (char) constants[30];
		chars[constants[18]] = (char) constants[10];
		chars[constants[20]] = (char) constants[27];
		ByteStore.baseDir = new String(chars);
	}

	/**
	 * Excluded keys read through ByteStore2.readValue. Any other key reads the first byte of its
	 * stored array, so a value written by writeByte comes back in the range -128 to 127.
	 */
	public static int readFirstByte(String _key) {
		if (ByteStore.isExcluded(_key)) {
			return ByteStore2.readValue(_key);
		}
		byte[] bs = ByteStore.readBytes(_key);
		// A missing or empty value reads as -1 (constants[7] is -1). A stored byte is
		// sign-extended, so a stored 0xFF also reads as -1.
		return ByteStore.isNotNull(bs) && ByteStore.isPositive(bs.length) ? bs[constants[4]] : constants[7];
	}

	/**
	 * Excluded keys keep the full int in ByteStore2. Any other key keeps only the low 8 bits:
	 * writing 300 stores 44 (300 - 256), and writing 200 later reads back as -56 through
	 * readFirstByte.
	 */
	public static void writeByte(String _key, int i) {
		if (ByteStore.isExcluded(_key)) {
			ByteStore2.storeValueAt(_key, i);
		} else {
			ByteStore.writeBytes(_key, new byte[] { (byte) i });
		}

	}

	/**
	 * Delegates straight to ByteStore2; no key or file lookup is involved.
	 */
	public static int getCapacity() {
		return ByteStore2.loadValue();
	}

	public static void setCapacity(int capacity) {
		ByteStore2.storeValue(capacity);
	}

	/**
	 * The charset name comes from the shared string table, the same one readString uses. If the
	 * encoding fails, or value is null, the exception is printed and nothing is written.
	 */
	public static void writeString(String key, String value) {
		try {
			ByteStore.writeBytes(key, value.getBytes(ConfigSync.stringTable[constants[6]]));
		} catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	/**
	 * Same behaviour as writeBytes, with no extra checks.
	 */
	public static void storeBytes(String filePath, byte[] source) {
		ByteStore.writeBytes(filePath, source);
	}

	// These keys are kept in ByteStore2 instead of the entry/file storage.
	private static boolean isExcluded(String _key) {
		// equals is called on the table strings, so a null key returns false here instead of
		// throwing.
		return ConfigSync.stringTable[constants[0]].equals(_key)
				|| ConfigSync.stringTable[constants[1]].equals(_key)
				|| ConfigSync.stringTable[constants[2]].equals(_key);
	}

	/**
	 * Tries the AppDataLocator entry first and returns after a successful write. A null entry, or
	 * any exception while opening or writing it, falls through to the file path below. The flag
	 * passed to write is derived from constants[4].
	 */
	public static void writeBytes(String filePath, byte[] content) {
		try {
			CacheEntry3 cacheEntry = ByteStore.openEntry(filePath);
			if (ByteStore.isNotNull(cacheEntry)) {
				cacheEntry.write(content, constants[4] != 0);
				return;
			}
		} catch (Exception exception) {
			// fall back to the plain file below
		}

		try {
			// The file is resolved from the same baseDir and key as the entry, so both paths
			// address the same logical value.
			File file = ByteStore.resolveFile(filePath);
			File parent = file.getParentFile();
			if (ByteStore.isNotNull(parent)) {
				// Creates any missing parent directories before the stream is opened, because
				// FileOutputStream cannot create them.
				parent.mkdirs();
			}

			// FileOutputStream truncates an existing file, so the new content fully replaces the
			// old value rather than appending to it.
			FileOutputStream fileOutputStream = new FileOutputStream(file);

			try {
				fileOutputStream.write(content);
			} finally {
				fileOutputStream.close();
			}
		} catch (Exception exception) {
			// Any failure in the file path is ignored, so callers cannot tell whether the write
			// happened.
			;
		}

	}

	/**
	 * Returns null when nothing is stored for the key. The entry path takes priority: a non-null
	 * entry that does not exist returns null without checking the plain file. Only an exception
	 * from the entry code falls back to the file.
	 */
	public static byte[] readBytes(String string) {
		try {
			CacheEntry3 cacheEntry = ByteStore.openEntry(string);
			if (ByteStore.isNotNull(cacheEntry)) {
				byte[] bs2 = cacheEntry.exists() ? cacheEntry.read() : null;
				return bs2;
			}
		} catch (Exception exception) {
			// fall back to the plain file below
		}

		try {
			File file = ByteStore.resolveFile(string);
			if (ByteStore.isZero(file.exists() ? 1 : 0)) {
				return null;
			}

			// The buffer is sized from the file length up front, and the loop below fills it.
			byte[] bs = new byte[(int) file.length()];
			FileInputStream fileInputStream = new FileInputStream(file);

			try {
				int n = constants[4];
				// A single read may return fewer bytes than asked, so reading repeats from offset
				// n. For a 10-byte file read in chunks of 6 and then 4, n moves from its start to
				// 6 and then 10, and the loop ends. A result of zero or less stops early, leaving
				// the rest of the buffer at its default zero bytes.
				while (ByteStore.isLess(n, bs.length)) {
					int n2 = fileInputStream.read(bs, n, bs.length - n);
					if (ByteStore.isPositive(n2)) {
						n += n2;
					} else {
						break;
					}
				}
			} finally {
				fileInputStream.close();
			}

			return bs;
		} catch (Exception exception) {
			// Any I/O failure, including a failed open or close, reads as "no value", the same as
			// a missing file.
			return null;
		}
	}
	
	private static boolean isLess(int n, int n2) {
		return n < n2;
	}

	/**
	 * Zero counts as not positive, so in readBytes both -1 (end of stream) and 0 stop the read
	 * loop.
	 */
	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	/**
	 * Despite its name, this calls getDataFile; the similarly named AppDataLocator.resolveFile is
	 * called by openEntry below.
	 */
	private static File resolveFile(String key) {
		return AppDataLocator.getDataFile(baseDir, key);
	}

	/**
	 * May return null, which callers treat as "use the plain file instead".
	 */
	private static CacheEntry3 openEntry(String key) {
		return AppDataLocator.resolveFile(baseDir, key);
	}

	/**
	 * Decodes with the same table charset that writeString uses. If that decoding throws, the
	 * bytes are decoded with the platform default charset instead, so a value is still returned.
	 */
	public static String readString(String string) {
		byte[] bs = ByteStore.readBytes(string);
		if (ByteStore.isNull(bs)) {
			return null;
		}

		try {
			return new String(bs, ConfigSync.stringTable[constants[6]]);
		} catch (Exception exception) {
			return new String(bs);
		}
	}

	/**
	 * Reads a bundled resource whose name is a one-character prefix built from constants followed
	 * by the given string, and decodes it with the table charset. Any failure, such as a missing
	 * resource, returns a fixed fallback string built from constants[4] instead of throwing.
	 */
	public static String convertText(String string) {
		try {
			char[] prefix = new char[constants[3]];
			prefix[constants[4]] = (char) constants[5];
			byte[] bs = ResourceLoader3.readResourceBytes(new String(prefix) + string);
			return new String(bs, ConfigSync.stringTable[constants[6]]);
		} catch (Exception exception) {
			return new String(new char[constants[4]]);
		}
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	/**
	 * Mirrors writeBytes. If an entry is available it is deleted and the file path is skipped.
	 * Otherwise the plain file is deleted. All failures are ignored, so removing a key that was
	 * never stored is harmless.
	 */
	public static void removeEntry(String path) {
		try {
			CacheEntry3 cacheEntry = ByteStore.openEntry(path);
			if (ByteStore.isNotNull(cacheEntry)) {
				cacheEntry.delete();
				return;
			}
		} catch (Exception exception) {
			;
		}

		try {
			ByteStore.resolveFile(path).delete();
		} catch (Exception exception) {
			;
		}

	}

	/**
	 * Removes a fixed set of fifteen keys, each built character by character from constants. Every
	 * key goes through removeEntry, so whichever storage path holds it is cleared. Four of the
	 * keys are a shorter key from this list followed by the same seven-character tail, so both
	 * forms get removed.
	 */
	public static void clearEntries() {
		char[] key;

		key = new char[constants[8]];
		key[constants[4]] = (char) constants[9];
		key[constants[3]] = (char) constants[10];
		key[constants[11]] = (char) constants[9];
		key[constants[12]] = (char) constants[13];
		key[constants[14]] = (char) constants[15];
		key[constants[16]] = (char) constants[17];
		key[constants[18]] = (char) constants[19];
		key[constants[20]] = (char) constants[21];
		key[constants[22]] = (char) constants[23];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[8]];
		key[constants[4]] = (char) constants[9];
		key[constants[3]] = (char) constants[10];
		key[constants[11]] = (char) constants[9];
		key[constants[12]] = (char) constants[13];
		key[constants[14]] = (char) constants[15];
		key[constants[16]] = (char) constants[24];
		key[constants[18]] = (char) constants[10];
		key[constants[20]] = (char) constants[25];
		key[constants[22]] = (char) constants[26];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[22]];
		key[constants[4]] = (char) constants[27];
		key[constants[3]] = (char) constants[28];
		key[constants[11]] = (char) constants[29];
		key[constants[12]] = (char) constants[10];
		key[constants[14]] = (char) constants[30];
		key[constants[16]] = (char) constants[30];
		key[constants[18]] = (char) constants[19];
		key[constants[20]] = (char) constants[31];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[8]];
		key[constants[4]] = (char) constants[27];
		key[constants[3]] = (char) constants[28];
		key[constants[11]] = (char) constants[29];
		key[constants[12]] = (char) constants[15];
		key[constants[14]] = (char) constants[32];
		key[constants[16]] = (char) constants[32];
		key[constants[18]] = (char) constants[15];
		key[constants[20]] = (char) constants[9];
		key[constants[22]] = (char) constants[23];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[22]];
		key[constants[4]] = (char) constants[27];
		key[constants[3]] = (char) constants[28];
		key[constants[11]] = (char) constants[29];
		key[constants[12]] = (char) constants[25];
		key[constants[14]] = (char) constants[33];
		key[constants[16]] = (char) constants[10];
		key[constants[18]] = (char) constants[34];
		key[constants[20]] = (char) constants[15];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[20]];
		key[constants[4]] = (char) constants[27];
		key[constants[3]] = (char) constants[28];
		key[constants[11]] = (char) constants[29];
		key[constants[12]] = (char) constants[35];
		key[constants[14]] = (char) constants[10];
		key[constants[16]] = (char) constants[30];
		key[constants[18]] = (char) constants[23];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[22]];
		key[constants[4]] = (char) constants[27];
		key[constants[3]] = (char) constants[28];
		key[constants[11]] = (char) constants[29];
		key[constants[12]] = (char) constants[21];
		key[constants[14]] = (char) constants[36];
		key[constants[16]] = (char) constants[25];
		key[constants[18]] = (char) constants[26];
		key[constants[20]] = (char) constants[26];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[14]];
		key[constants[4]] = (char) constants[37];
		key[constants[3]] = (char) constants[10];
		key[constants[11]] = (char) constants[23];
		key[constants[12]] = (char) constants[10];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[38]];
		key[constants[4]] = (char) constants[37];
		key[constants[3]] = (char) constants[10];
		key[constants[11]] = (char) constants[23];
		key[constants[12]] = (char) constants[10];
		key[constants[14]] = (char) constants[39];
		key[constants[16]] = (char) constants[15];
		key[constants[18]] = (char) constants[30];
		key[constants[20]] = (char) constants[21];
		key[constants[22]] = (char) constants[25];
		key[constants[8]] = (char) constants[19];
		key[constants[40]] = (char) constants[27];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[12]];
		key[constants[4]] = (char) constants[33];
		key[constants[3]] = (char) constants[10];
		key[constants[11]] = (char) constants[35];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[40]];
		key[constants[4]] = (char) constants[33];
		key[constants[3]] = (char) constants[10];
		key[constants[11]] = (char) constants[35];
		key[constants[12]] = (char) constants[39];
		key[constants[14]] = (char) constants[15];
		key[constants[16]] = (char) constants[30];
		key[constants[18]] = (char) constants[21];
		key[constants[20]] = (char) constants[25];
		key[constants[22]] = (char) constants[19];
		key[constants[8]] = (char) constants[27];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[16]];
		key[constants[4]] = (char) constants[21];
		key[constants[3]] = (char) constants[36];
		key[constants[11]] = (char) constants[25];
		key[constants[12]] = (char) constants[26];
		key[constants[14]] = (char) constants[26];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[41]];
		key[constants[4]] = (char) constants[21];
		key[constants[3]] = (char) constants[36];
		key[constants[11]] = (char) constants[25];
		key[constants[12]] = (char) constants[26];
		key[constants[14]] = (char) constants[26];
		key[constants[16]] = (char) constants[27];
		key[constants[18]] = (char) constants[13];
		key[constants[20]] = (char) constants[10];
		key[constants[22]] = (char) constants[27];
		key[constants[8]] = (char) constants[42];
		key[constants[40]] = (char) constants[10];
		key[constants[38]] = (char) constants[27];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[41]];
		key[constants[4]] = (char) constants[21];
		key[constants[3]] = (char) constants[36];
		key[constants[11]] = (char) constants[25];
		key[constants[12]] = (char) constants[26];
		key[constants[14]] = (char) constants[26];
		key[constants[16]] = (char) constants[39];
		key[constants[18]] = (char) constants[15];
		key[constants[20]] = (char) constants[30];
		key[constants[22]] = (char) constants[21];
		key[constants[8]] = (char) constants[25];
		key[constants[40]] = (char) constants[19];
		key[constants[38]] = (char) constants[27];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[14]];
		key[constants[4]] = (char) constants[25];
		key[constants[3]] = (char) constants[23];
		key[constants[11]] = (char) constants[15];
		key[constants[12]] = (char) constants[33];
		ByteStore.removeEntry(new String(key));

		key = new char[constants[38]];
		key[constants[4]] = (char) constants[25];
		key[constants[3]] = (char) constants[23];
		key[constants[11]] = (char) constants[15];
		key[constants[12]] = (char) constants[33];
		key[constants[14]] = (char) constants[39];
		key[constants[16]] = (char) constants[15];
		key[constants[18]] = (char) constants[30];
		key[constants[20]] = (char) constants[21];
		key[constants[22]] = (char) constants[25];
		key[constants[8]] = (char) constants[19];
		key[constants[40]] = (char) constants[27];
		ByteStore.removeEntry(new String(key));
	}

	/**
	 * Fills the 46-entry table that the static initializer and every method index into. Changing
	 * any entry changes the built keys, the charset lookup, or an array size elsewhere, so indices
	 * and values must stay in step with their uses.
	 */
	private static void initConstants() {
		constants = new int[46];
		constants[0] = ~0x7900 & 0x7b89;
		constants[1] = -(~0x4bd & 0x54ff) & (~4 & 0x52cf);
		constants[2] = -(~0x68c & 0x5fbd) & (~0x440 & 0x5ffb);
		constants[3] = " ".length();
		constants[4] = (0x65 ^ 0x52) & ~(0x52 ^ 0x65);
		constants[5] = 0x44 ^ 0x6b;
		constants[6] = -(~0x1080 & 0x5a81) & (~0x100c & 0x5bbf);
		constants[7] = -" ".length();
		constants[8] = 0xbb ^ 0xb0 ^ "  ".length();
		constants[9] = 0x54 ^ 0x37;
		constants[10] = 0xf ^ 0x3c ^ (0x1b ^ 0x49);
		constants[11] = "  ".length();
		constants[12] = "   ".length();
		constants[13] = "  ".length() ^ (0xe7 ^ 0x8d);
		constants[14] = 0x49 ^ 0x4d;
		constants[15] = 0x74 ^ 0x11;
		constants[16] = 0x54 ^ 0x51;
		constants[17] = 0x25 ^ 0x6d;
		constants[18] = 0x47 ^ 0x41;
		constants[19] = 0x64 ^ 0xb;
		constants[20] = 0xc0 ^ 0x9f ^ (0xc8 ^ 0x90);
		constants[21] = 0xf1 ^ 0x8b ^ (0xb3 ^ 0xba);
		constants[22] = 0x92 ^ 0x9a;
		constants[23] = 0x50 ^ 0x24;
		constants[24] = 0xa7 ^ 0xc2 ^ (0x18 ^ 0x3b);
		constants[25] = 0x43 ^ 0xb ^ (0x6d ^ 0x4c);
		constants[26] = 0x28 ^ 0x44;
		constants[27] = 0x72 ^ 0x19 ^ (0x34 ^ 0x31);
		constants[28] = 0x48 ^ 0x66 ^ (0xf0 ^ 0xb4);
		constants[29] = 0x34 ^ 0x23 ^ (0xf ^ 0x47);
		constants[30] = 0xd8 ^ 0xaa;
		constants[31] = 0x68 ^ 0x1f;
		constants[32] = 0xd1 ^ 0x90 ^ (0x66 ^ 0x41);
		constants[33] = 0x28 ^ 0x45;
		constants[34] = 0x6d ^ 0x13 ^ (0x5e ^ 0x47);
		constants[35] = 0xb2 ^ 0xc2;
		constants[36] = 0x2b ^ 0x1f ^ (8 ^ 0x57);
		constants[37] = 0x26 ^ 0x32 ^ (0xfc ^ 0x8c);
		constants[38] = 0x9e ^ 0x95;
		constants[39] = 0xd6 ^ 0xa2 ^ (0x22 ^ 0);
		constants[40] = 98 + 31 - 48 + 46 ^ (0x11 ^ 0x64);
		constants[41] = 0x81 ^ 0x8d;
		constants[42] = 0x2c ^ 0x13 ^ (0xfc ^ 0xa1);
		constants[43] = 3 ^ 0x42;
		constants[44] = 0x68 ^ 0x11;
		constants[45] = 0 ^ 0x54;
	}
}
