/*
 * Keeps named collections of byte blocks in memory and mirrors each collection to a backing store
 * resolved through AppDataLocator. open returns one shared instance per key and loads the stored
 * blocks on first use; append2 and putBlock change the in-memory map, then save rewrites the whole
 * store. The stored form is a block count followed by each block's id, length and bytes, and open
 * reads that layout back.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BlobCache {
    /**
     * Shared across callers, so repeated opens of one name return the same object until clearAll
     * or delete drops it.
     */
    private static final HashMap<String, BlobCache> instances = new HashMap<String, BlobCache>();
    private final HashMap<Integer, byte[]> blocks;
    private final List<int[]> ranges = new ArrayList<>();
    private final CacheEntry3 store;
    private final String cacheName;
    private long lastSaveTime;
    /**
     * Always one above the largest id loaded or appended; the first id is constants[0], which is
     * 1.
     */
    private int nextId;
    private static int[] constants;

    private BlobCache(String cacheName, CacheEntry3 store) {
        this.blocks = new HashMap();
        this.nextId = constants[0];
        this.cacheName = cacheName;
        this.store = store;
    }

    /**
     * Joins the application name, one separator character from the constants table and the cache
     * name.
     */
    private static String toKey(String cacheName) {
        char[] chars = new char[constants[0]];
        chars[constants[1]] = (char) constants[2];
        return String.valueOf(new StringBuilder(String.valueOf(AppDataLocator.appName)).append(new String(chars)).append(cacheName));
    }

    /**
     * Names the backing file as the cache name plus a fixed suffix built from the constants table.
     */
    private static CacheEntry3 openStore(String cacheName) {
        char[] chars = new char[constants[3]];
        chars[constants[1]] = (char) constants[4];
        chars[constants[0]] = (char) constants[5];
        chars[constants[6]] = (char) constants[7];
        chars[constants[8]] = (char) constants[9];
        return AppDataLocator.resolveFile(AppDataLocator.appName, String.valueOf(new StringBuilder(String.valueOf(cacheName)).append(new String(chars))));
    }

    /**
     * Any exception is printed and swallowed, so callers are not told whether the write happened.
     */
    private void save() {
        try {
            ByteArrayOutputStream buff = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(buff);
            d.writeInt(this.blocks.size());
            Iterator<Integer> it = this.blocks.keySet().iterator();
            while (isNonZero(it.hasNext() ? 1 : 0)) {
                Integer i = it.next();
                byte[] data = this.blocks.get(i);
                d.writeInt(i.intValue());
                d.writeInt(data.length);
                d.write(data);
            }
            this.store.write(buff.toByteArray(), constants[1] != 0);
            this.lastSaveTime = System.currentTimeMillis();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Only forgets cached instances; the next open reloads from the store.
     */
    public static synchronized void clearAll() {
        instances.clear();
    }

    /**
     * With no stored data and create false, returns null and caches nothing; with create true, the
     * empty cache is registered but nothing is written until the first change.
     */
    public static synchronized BlobCache open(String name, boolean create) {
        String key = BlobCache.toKey(name);
        BlobCache b = instances.get(key);
        if (isNonZero(b != null ? 1 : 0)) {
            return b;
        }
        CacheEntry3 store = BlobCache.openStore(name);
        b = new BlobCache(name, store);
        if (isNonZero(store.exists() ? 1 : 0)) {
            try {
                byte[] initData = store.read();
                DataInputStream d = new DataInputStream(new ByteArrayInputStream(initData));
                int n = d.readInt();
                int i = constants[1];
                while (isLess(i, n)) {
                    int blockId = d.readInt();
                    byte[] data = new byte[d.readInt()];
                    d.readFully(data);
                    b.blocks.put(blockId, data);
                    // For example, stored ids 3 and 7 leave nextId at 8, in either order.
                    if (isAtLeast(blockId, b.nextId)) {
                        b.nextId = blockId + constants[0];
                    }
                    i++;
                }
            }
            catch (Throwable t) {
                // A read failure, such as truncated data, discards partly loaded blocks and resets
                // numbering, and the empty cache is still registered.
                b.blocks.clear();
                b.nextId = constants[0];
            }
        } else if (isZero(create ? 1 : 0)) {
            return null;
        }
        instances.put(key, b);
        return b;
    }

    /**
     * Drops the cached instance even when no store exists; returns true after removing an existing
     * store.
     */
    public static synchronized boolean delete(String name) {
        String key = BlobCache.toKey(name);
        instances.remove(key);
        CacheEntry3 store = BlobCache.openStore(name);
        if (isZero(store.exists() ? 1 : 0)) {
            return constants[1] != 0;
        }
        store.remove();
        return constants[0] != 0;
    }

    public int size() {
        return this.blocks.size();
    }

    /**
     * Copies len bytes from off, so later changes to arr do not touch the block. With nextId 5,
     * the block is stored under 5, nextId becomes 6 and 5 is returned. A bad off or len throws
     * before any id is used.
     */
    public int append2(byte[] arr, int off, int len) {
        byte[] copy = new byte[len];
        System.arraycopy(arr, off, copy, constants[1], len);
        int blockId = this.nextId;
        this.nextId = blockId + constants[0];
        int n = blockId;
        this.blocks.put(n, copy);
        this.save();
        return n;
    }

    /**
     * Returns the stored array itself, or null for an unknown id.
     */
    public byte[] getBlock(int blockId) {
        return this.blocks.get(blockId);
    }

    // Only replaces a block that already exists.
    public boolean putBlock(int blockId, byte[] arr, int off, int len) {
        if (isZero(this.blocks.containsKey(blockId) ? 1 : 0)) {
            return constants[1] != 0;
        }
        // Same copy-then-save path as append2, but keeps the caller's id, so the block's length
        // may change.
        byte[] copy = new byte[len];
        System.arraycopy(arr, off, copy, constants[1], len);
        this.blocks.put(blockId, copy);
        this.save();
        return constants[0] != 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static void initConstants() {
        constants = new int[10];
        BlobCache.constants[0] = " ".length();
        BlobCache.constants[1] = "".length();
        BlobCache.constants[2] = 0x2d ^ 0x51;
        BlobCache.constants[3] = 0x1c ^ 0x7d ^ (7 ^ 0x62);
        BlobCache.constants[4] = 0xa4 ^ 0x8a;
        BlobCache.constants[5] = 6 ^ 0x74;
        BlobCache.constants[6] = "  ".length();
        BlobCache.constants[7] = 0xc5 ^ 0xa8;
        BlobCache.constants[8] = "   ".length();
        BlobCache.constants[9] = 51 + 178 - 217 + 170 ^ 22 + 149 - 71 + 97;
    }

    static {
        // Runs before any constructor or static method reads constants.
        BlobCache.initConstants();
    }
}
