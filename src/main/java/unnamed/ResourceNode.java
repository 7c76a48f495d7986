/*
 * Holds small integer records read from a binary buffer, both as a node type and as eight static
 * lookup tables that load fills. A node carries a code, a column, a row and its own table of child
 * nodes, keyed by the decimal text of a short. load clears every table and then reads its sections
 * in a fixed order. The buffer must therefore sit at the start of this block, and the tables are
 * complete only after load returns. Every node starts from the constructor's defaults, and the
 * values read from the stream then overwrite them.
 */
package unnamed;

public final class ResourceNode {
    /** Here a table of nodes by their decimal key (not the top-level SlotTable of slots). */
    public static final class SlotTable extends java.util.Hashtable<String, Object> {
    }

    /**
     * Filled by initConstants before any table exists. Index 0 is 0 and starts every loop, index 1
     * is 2 and is subtracted from each group's byte count, and index 2 is 6, the number of rows in
     * each tileGroupF entry.
     */
    private static int[] constants;
    /**
     * Set from the group header short for grouped entries, or from the second short of a
     * tileGroupH entry. Child nodes never set it, so it stays at its default.
     */
    public int code;
    /**
     * Each node gets its own empty table, and only the group nodes built in load put children into
     * it.
     */
    public SlotTable children = new SlotTable();
    /**
     * Seeded by the constructor and overwritten with a child's shorts in load. Shorts widen with
     * their sign, so 0xFFFF becomes -1.
     */
    public int column;
    public int row;
    /**
     * Created once in the static initializer and refilled in place by load, so references held
     * elsewhere see each reload.
     */
    public static SlotTable tileGroupA;
    public static SlotTable tileGroupB;
    public static SlotTable tileGroupC;
    /**
     * Private, unlike its siblings, and holds one childless node per entry.
     */
    private static SlotTable tileGroupH;
    public static SlotTable tileGroupE;
    public static SlotTable tileGroupD;
    public static SlotTable tileGroupG;
    public static SlotTable tileGroupF;

    static {
        // Must run before anything else, because both the constructor and load index into the
        // constants array.
        initConstants();
        tileGroupE = new SlotTable();
        tileGroupD = new SlotTable();
        tileGroupG = new SlotTable();
        tileGroupA = new SlotTable();
        tileGroupB = new SlotTable();
        tileGroupC = new SlotTable();
        tileGroupH = new SlotTable();
        tileGroupF = new SlotTable();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = (0x57 ^ 0x7f) & ~(0x64 ^ 0x4c);
        constants[1] = "  ".length();
        constants[2] = 0x47 ^ 0x41;
    }

    private static boolean isLess(int value, int bound) {
        return value < bound;
    }

    public ResourceNode() {
        // Both coordinates start from ConfigSync.intValues slot 0. Group nodes keep this value,
        // while child nodes get theirs replaced in load.
        column = ConfigSync.intValues[constants[0]];
        row = ConfigSync.intValues[constants[0]];
    }

    // Refills the static tile tables from the buffer; any read error stops loading silently.
    public static void load(PacketBuffer buffer) {
        try {
            // Clearing before reading means the old contents are gone even if the very first read
            // fails.
            tileGroupG.clear();
            tileGroupE.clear();
            tileGroupD.clear();
            tileGroupC.clear();
            tileGroupA.clear();
            tileGroupB.clear();
            tileGroupH.clear();
            tileGroupF.clear();
            // Read once and reused as the entry count for the next three sections, so tileGroupE,
            // tileGroupD and tileGroupG each get the same number of entries.
            int count = buffer.getInput().readUnsignedByte();
            int index1 = constants[0];
            short subCount;
            short tileKey;
            int childKey;
            while (isLess(index1, count)) {
                // Signed byte: a value below 3 makes the child loop run zero times.
                subCount = buffer.getInput().readByte();
                tileKey = buffer.getInput().readShort();
                short groupCode = buffer.getInput().readShort();
                ResourceNode group;
                (group = new ResourceNode()).code = groupCode;
                int index2 = constants[0];
                // The index steps by 3 while it stays below subCount - 2. A subCount of 8 runs at
                // 0 and 3 and gives 2 children, 5 runs once, and 2 or less runs not at all.
                while (isLess(index2, subCount - constants[1])) {
                    childKey = buffer.getInput().readShort();
                    short column = buffer.getInput().readShort();
                    short row = buffer.getInput().readShort();
                    ResourceNode child;
                    (child = new ResourceNode()).column = column;
                    child.row = row;
                    // Children are keyed by the decimal text of their first short, and a repeated
                    // key replaces the earlier child.
                    group.children.put(String.valueOf(childKey), child);
                    "".length();
                    index2 += 3;
                    "".length();
                    if (((0x61 ^ 0x2c) & ~(0xa ^ 0x47)) == "  ".length()) {
                        return;
                    }
                }
                // A repeated tileKey replaces the earlier group in the table.
                tileGroupE.put(String.valueOf(tileKey), group);
                "".length();
                index1++;
                "".length();
                if ("  ".length() > "   ".length()) {
                    return;
                }
            }
            // Same record layout as above, read with the same count into tileGroupD.
            int index2 = constants[0];
            while (isLess(index2, count)) {
                subCount = buffer.getInput().readByte();
                tileKey = buffer.getInput().readShort();
                short groupCode = buffer.getInput().readShort();
                ResourceNode group;
                (group = new ResourceNode()).code = groupCode;
                int index3 = constants[0];
                while (isLess(index3, subCount - constants[1])) {
                    childKey = buffer.getInput().readShort();
                    short column = buffer.getInput().readShort();
                    short row = buffer.getInput().readShort();
                    ResourceNode child;
                    (child = new ResourceNode()).column = column;
                    child.row = row;
                    group.children.put(String.valueOf(childKey), child);
                    "".length();
                    index3 += 3;
                    "".length();
                    if (-" ".length() > -" ".length()) {
                        return;
                    }
                }
                tileGroupD.put(String.valueOf(tileKey), group);
                "".length();
                index2++;
                "".length();
                if ("  ".length() < 0) {
                    return;
                }
            }
            // Third pass with the same count, filling tileGroupG.
            int index3 = constants[0];
            while (isLess(index3, count)) {
                subCount = buffer.getInput().readByte();
                tileKey = buffer.getInput().readShort();
                short groupCode = buffer.getInput().readShort();
                ResourceNode group;
                (group = new ResourceNode()).code = groupCode;
                int index4 = constants[0];
                while (isLess(index4, subCount - constants[1])) {
                    childKey = buffer.getInput().readShort();
                    short column = buffer.getInput().readShort();
                    short row = buffer.getInput().readShort();
                    ResourceNode child;
                    (child = new ResourceNode()).column = column;
                    child.row = row;
                    group.children.put(String.valueOf(childKey), child);
                    "".length();
                    index4 += 3;
                    "".length();
                    if (((0xb1 ^ 0xaa) & ~(0x51 ^ 0x4a)) > ((0x20 ^ 0x29) & ~(0x94 ^ 0x9d))) {
                        return;
                    }
                }
                tileGroupG.put(String.valueOf(tileKey), group);
                "".length();
                index3++;
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }
            // New unsigned count for the flat section that fills tileGroupH.
            int count1 = buffer.getInput().readUnsignedByte();
            int index4 = constants[0];
            int entryKey;
            // Each pass reads two shorts but the index steps by 2. A count1 of 4 reads 2 entries,
            // and a count1 of 5 reads 3.
            while (isLess(index4, count1)) {
                entryKey = buffer.getInput().readShort();
                tileKey = buffer.getInput().readShort();
                ResourceNode group;
                (group = new ResourceNode()).code = tileKey;
                tileGroupH.put(String.valueOf(entryKey), group);
                "".length();
                index4 += 2;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
            // Second unsigned count, reused by the three grouped sections for tileGroupA,
            // tileGroupB and tileGroupC, in that order.
            int count2 = buffer.getInput().readUnsignedByte();
            int index5 = constants[0];
            while (isLess(index5, count2)) {
                subCount = buffer.getInput().readByte();
                tileKey = buffer.getInput().readShort();
                short groupCode = buffer.getInput().readShort();
                ResourceNode group;
                (group = new ResourceNode()).code = groupCode;
                int index6 = constants[0];
                while (isLess(index6, subCount - constants[1])) {
                    childKey = buffer.getInput().readShort();
                    short column = buffer.getInput().readShort();
                    short row = buffer.getInput().readShort();
                    ResourceNode child;
                    (child = new ResourceNode()).column = column;
                    child.row = row;
                    group.children.put(String.valueOf(childKey), child);
                    "".length();
                    index6 += 3;
                    "".length();
                    if (((0x63 ^ 0x6b) & ~(0xb2 ^ 0xba)) > 0) {
                        return;
                    }
                }
                tileGroupA.put(String.valueOf(tileKey), group);
                "".length();
                index5++;
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            int index6 = constants[0];
            while (isLess(index6, count2)) {
                subCount = buffer.getInput().readByte();
                tileKey = buffer.getInput().readShort();
                short groupCode = buffer.getInput().readShort();
                ResourceNode group;
                (group = new ResourceNode()).code = groupCode;
                int index7 = constants[0];
                while (isLess(index7, subCount - constants[1])) {
                    childKey = buffer.getInput().readShort();
                    short column = buffer.getInput().readShort();
                    short row = buffer.getInput().readShort();
                    ResourceNode child;
                    (child = new ResourceNode()).column = column;
                    child.row = row;
                    group.children.put(String.valueOf(childKey), child);
                    "".length();
                    index7 += 3;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                tileGroupB.put(String.valueOf(tileKey), group);
                "".length();
                index6++;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            int index7 = constants[0];
            while (isLess(index7, count2)) {
                subCount = buffer.getInput().readByte();
                tileKey = buffer.getInput().readShort();
                short groupCode = buffer.getInput().readShort();
                ResourceNode group;
                (group = new ResourceNode()).code = groupCode;
                int index8 = constants[0];
                while (isLess(index8, subCount - constants[1])) {
                    childKey = buffer.getInput().readShort();
                    short column = buffer.getInput().readShort();
                    short row = buffer.getInput().readShort();
                    ResourceNode child;
                    (child = new ResourceNode()).column = column;
                    child.row = row;
                    group.children.put(String.valueOf(childKey), child);
                    "".length();
                    index8 += 3;
                    "".length();
                    if (-" ".length() == ((122 + 13 - 117 + 147 ^ 46 + 78 - 56 + 87) & (48 + 30 - -36 + 53 ^ 145 + 82 - 90 + 16 ^ -" ".length()))) {
                        return;
                    }
                }
                tileGroupC.put(String.valueOf(tileKey), group);
                "".length();
                index7++;
                "".length();
                if (((9 ^ 0x4d) & ~(8 ^ 0x4c) ^ (0x75 ^ 0x71)) == 0) {
                    return;
                }
            }
            // Signed byte count for tileGroupF; a negative value skips the section.
            entryKey = buffer.getInput().readByte();
            int index8 = constants[0];
            while (isLess(index8, entryKey)) {
                tileKey = buffer.getInput().readShort();
                // Every entry has exactly six rows, and each row is a signed byte length followed
                // by that many shorts. For example, a length of 2 followed by 10 and 20 gives the
                // row {10, 20}.
                int[][] rows = new int[constants[2]][];
                int index9 = constants[0];
                while (isLess(index9, constants[2])) {
                    // A negative length makes the allocation throw NegativeArraySizeException,
                    // which the catch below turns into a silent return.
                    byte rowLength = buffer.getInput().readByte();
                    rows[index9] = new int[rowLength];
                    int index10 = constants[0];
                    while (isLess(index10, rowLength)) {
                        rows[index9][index10] = buffer.getInput().readShort();
                        index10++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    index9++;
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                }
                // Stores the int[][] itself rather than a node, so anyone reading tileGroupF must
                // cast the value to int[][].
                tileGroupF.put(String.valueOf(tileKey), rows);
                "".length();
                index8++;
                "".length();
                if (((0xc9 ^ 0x83 ^ (0x60 ^ 0x13)) & (0xe0 ^ 0x82 ^ (0xc2 ^ 0x99) ^ -" ".length())) > " ".length()) {
                    return;
                }
            }
        } catch (Exception ignore) {
            // Any exception thrown while reading ends the load without telling the caller. Tables
            // filled so far keep their entries and the later ones stay empty.
            return;
        }
        "".length();
        if (((0x7e ^ 0x7b) & ~(0x16 ^ 0x13)) != 0) {
            return;
        }
    }
}
