/*
 * Parses one binary block into eight static lookup tables, replacing what they held before.
 * loadSections reads root, side and floor groups under one shared count, then light entries, then
 * corner, wall and ceiling groups under a second shared count, and finally shape tables. This
 * order is fixed by the stream. Each group is a CacheEntry2 whose subSections map holds child
 * CacheEntry2 records carrying two coordinates. Every table is keyed by the decimal string of a
 * short key and is created once in the static initializer, so loadSections only clears and refills
 * them.
 */
package unnamed;

public final class CacheEntry2
{

    /**
     * Only sub-entries overwrite the tile values from the stream, so group and light records keep
     * these constructor values. isEnabledForMix starts at Java's default of zero.
     */
    public CacheEntry2()
    {
        tileX = ConfigSync.intValues[0];
        tileY = ConfigSync.intValues[0];
        subSections = new SyncHashtable5();
    }

    /**
     * Reads the stream's input strictly in sequence, so each section must appear in the order of
     * the loops below. Any exception, including running out of data, ends the load silently.
     * Tables filled before the failure keep their entries, and tables not yet reached stay empty
     * after the clears.
     */
    public static void loadSections(BinaryStream stream)
    {
        try
        {
            // The clears rely on the static initializer having created every table, and they drop
            // the previous load before parsing starts.
            floorGroups.clear();
            rootGroups.clear();
            sideGroups.clear();
            ceilingGroups.clear();
            cornerGroups.clear();
            wallGroups.clear();
            lightGroups.clear();
            shapeArrays.clear();
            // root, side and floor groups share one count
            int groupCount = stream.getInput().readUnsignedByte();
            for(int i = 0; isLessThan(i, groupCount); i++)
            {
                CacheEntry2 group = new CacheEntry2();
                // The length byte counts the shorts in the record, including key and flag. The
                // inner loop takes one triple per step while j is below length - 2. For length 8,
                // j runs 0 and 3, giving two sub-entries: 2 + 2 * 3 = 8 shorts. A length of 2 or
                // less reads no sub-entries.
                short length = stream.getInput().readByte();
                short key = stream.getInput().readShort();
                group.isEnabledForMix = stream.getInput().readShort();
                for(int j = 0; isLessThan(j, length - 2); j += 3)
                {
                    short subKey = stream.getInput().readShort();
                    CacheEntry2 sub = new CacheEntry2();
                    sub.tileX = stream.getInput().readShort();
                    sub.tileY = stream.getInput().readShort();
                    // The sub key is stored as its decimal string, so a key of -5 becomes the
                    // string -5.
                    group.subSections.put(String.valueOf(subKey), sub);
                }

                rootGroups.put(String.valueOf(key), group);
            }

            // Side groups use the same record layout and count as root groups and are read
            // straight after them.
            for(int i = 0; isLessThan(i, groupCount); i++)
            {
                CacheEntry2 group = new CacheEntry2();
                short length = stream.getInput().readByte();
                short key = stream.getInput().readShort();
                group.isEnabledForMix = stream.getInput().readShort();
                for(int j = 0; isLessThan(j, length - 2); j += 3)
                {
                    short subKey = stream.getInput().readShort();
                    CacheEntry2 sub = new CacheEntry2();
                    sub.tileX = stream.getInput().readShort();
                    sub.tileY = stream.getInput().readShort();
                    group.subSections.put(String.valueOf(subKey), sub);
                }

                sideGroups.put(String.valueOf(key), group);
            }

            // Floor groups follow the side groups, again with the shared count and the same record
            // layout.
            for(int i = 0; isLessThan(i, groupCount); i++)
            {
                CacheEntry2 group = new CacheEntry2();
                short length = stream.getInput().readByte();
                short key = stream.getInput().readShort();
                group.isEnabledForMix = stream.getInput().readShort();
                for(int j = 0; isLessThan(j, length - 2); j += 3)
                {
                    short subKey = stream.getInput().readShort();
                    CacheEntry2 sub = new CacheEntry2();
                    sub.tileX = stream.getInput().readShort();
                    sub.tileY = stream.getInput().readShort();
                    group.subSections.put(String.valueOf(subKey), sub);
                }

                floorGroups.put(String.valueOf(key), group);
            }

            // the count is in shorts, two per light entry
            int lightCount = stream.getInput().readUnsignedByte();
            // An odd count rounds up: a count of 5 runs i = 0, 2, 4 and reads three entries. Light
            // entries have no length byte and no sub-entries.
            for(int i = 0; isLessThan(i, lightCount); i += 2)
            {
                CacheEntry2 light = new CacheEntry2();
                short key = stream.getInput().readShort();
                light.isEnabledForMix = stream.getInput().readShort();
                lightGroups.put(String.valueOf(key), light);
            }

            // corner, wall and ceiling groups share one count
            int sectionCount = stream.getInput().readUnsignedByte();
            // Corner, wall and ceiling loops repeat the group record layout but use this second
            // count.
            for(int i = 0; isLessThan(i, sectionCount); i++)
            {
                CacheEntry2 group = new CacheEntry2();
                short length = stream.getInput().readByte();
                short key = stream.getInput().readShort();
                group.isEnabledForMix = stream.getInput().readShort();
                for(int j = 0; isLessThan(j, length - 2); j += 3)
                {
                    short subKey = stream.getInput().readShort();
                    CacheEntry2 sub = new CacheEntry2();
                    sub.tileX = stream.getInput().readShort();
                    sub.tileY = stream.getInput().readShort();
                    group.subSections.put(String.valueOf(subKey), sub);
                }

                cornerGroups.put(String.valueOf(key), group);
            }

            for(int i = 0; isLessThan(i, sectionCount); i++)
            {
                CacheEntry2 group = new CacheEntry2();
                short length = stream.getInput().readByte();
                short key = stream.getInput().readShort();
                group.isEnabledForMix = stream.getInput().readShort();
                for(int j = 0; isLessThan(j, length - 2); j += 3)
                {
                    short subKey = stream.getInput().readShort();
                    CacheEntry2 sub = new CacheEntry2();
                    sub.tileX = stream.getInput().readShort();
                    sub.tileY = stream.getInput().readShort();
                    group.subSections.put(String.valueOf(subKey), sub);
                }

                wallGroups.put(String.valueOf(key), group);
            }

            for(int i = 0; isLessThan(i, sectionCount); i++)
            {
                CacheEntry2 group = new CacheEntry2();
                short length = stream.getInput().readByte();
                short key = stream.getInput().readShort();
                group.isEnabledForMix = stream.getInput().readShort();
                for(int j = 0; isLessThan(j, length - 2); j += 3)
                {
                    short subKey = stream.getInput().readShort();
                    CacheEntry2 sub = new CacheEntry2();
                    sub.tileX = stream.getInput().readShort();
                    sub.tileY = stream.getInput().readShort();
                    group.subSections.put(String.valueOf(subKey), sub);
                }

                ceilingGroups.put(String.valueOf(key), group);
            }

            // Unlike the group counts, this count is read with readByte rather than
            // readUnsignedByte, and a negative value skips the loop.
            int shapeCount = stream.getInput().readByte();
            for(int i = 0; isLessThan(i, shapeCount); i++)
            {
                short key = stream.getInput().readShort();
                // Each shape entry is exactly three rows of shorts, and each row is preceded by
                // its own length byte, so row lengths may differ. A negative row length makes the
                // allocation throw, which the catch turns into an early end of the load.
                int shapes[][] = new int[3][];
                for(int row = 0; isLessThan(row, 3); row++)
                {
                    byte rowLength = stream.getInput().readByte();
                    shapes[row] = new int[rowLength];
                    for(int col = 0; isLessThan(col, rowLength); col++)
                    {
                        shapes[row][col] = stream.getInput().readShort();
                    }

                }

                shapeArrays.put(String.valueOf(key), shapes);
            }

        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Plain less-than test used as the bound of every loop.
     */
    private static boolean isLessThan(int i, int i1)
    {
        return i < i1;
    }

    private static void initConstants()
    {
        // Fills the private constant array, and the static initializer calls this before building
        // the tables.
        intValues = new int[3];
        intValues[0] = 0;
        intValues[1] = 2;
        intValues[2] = 3;
    }

    /**
     * Set from the stream only on sub-entries stored in a group's subSections.
     */
    public int tileX;
    public int tileY;
    /**
     * Holds the short read right after a group's or light's key.
     */
    public int isEnabledForMix;
    /**
     * Maps a sub key's decimal string to its sub-entry, and light entries leave it empty.
     */
    public SyncHashtable5 subSections;
    public static SyncHashtable5 floorGroups;
    public static SyncHashtable5 rootGroups;
    public static SyncHashtable5 sideGroups;
    public static SyncHashtable5 cornerGroups;
    public static SyncHashtable5 wallGroups;
    public static SyncHashtable5 ceilingGroups;
    private static SyncHashtable5 lightGroups;
    /**
     * Values here are int[3][] arrays, not CacheEntry2 records.
     */
    public static SyncHashtable5 shapeArrays;
    private static int intValues[];

    /**
     * Runs once when the class loads, so the tables exist before any call to loadSections clears
     * them.
     */
    static 
    {
        initConstants();
        rootGroups = new SyncHashtable5();
        sideGroups = new SyncHashtable5();
        floorGroups = new SyncHashtable5();
        cornerGroups = new SyncHashtable5();
        wallGroups = new SyncHashtable5();
        ceilingGroups = new SyncHashtable5();
        lightGroups = new SyncHashtable5();
        shapeArrays = new SyncHashtable5();
    }
}
