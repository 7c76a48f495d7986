/*
 * Models an entry in the shared Registry2.listEntries vector whose short code is read from
 * ConfigSync.intValues by a type byte from 0 to 6, and which may point at a BlockRenderer2 group.
 * The first constructor sets kind and enabled and resolves group right away: it uses the
 * BlockRenderer2 singleton when kind equals its id, and otherwise calls
 * Registry2.findRenderer(kind). The second constructor sets index and offset instead and leaves
 * group null. The static helpers walk Registry2.listEntries to unlink or re-resolve groups, so
 * they only see entries placed in that vector.
 */
package unnamed;

/**
 * Entry kept in Registry2.listEntries; kind ties it to a BlockRenderer2 group.
 */
public final class ListEntry2 {

    public int index;
    public int offset;
    public BlockRenderer2 group;
    public boolean enabled;
    /**
     * Filled once by the static initializer before any constructor or static loop runs, and shared
     * by all of them.
     */
    private static int[] constants;




    /**
     * Stays 0 when the type byte matches no switch case.
     */
    public short code;
    public String name;
    public int kind;

    static {
        initConstants();
    }

    private static boolean intsEqual(int a, int b) {
        return a == b;
    }
    // Indices into ConfigSync.intValues and the loop start value.
    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0xE8 ^ 0x9C ^ (0xF9 ^ 0xBF);
        constants[1] = 0x18 ^ 0x47 ^ (0x5C ^ 0x30);
        constants[2] = 0x8B ^ 0x82 ^ (0xA0 ^ 0x9D);
        constants[3] = 38 + 102 - -14 + 89 ^ 131 + 47 - 156 + 176;
        constants[4] = 0x98 ^ 0xAE;
        constants[5] = 0x6B ^ 0x5C;
        constants[6] = 0x55 ^ 0x40 ^ (0x90 ^ 0xBD);
        constants[7] = (181 + 210 - 349 + 197 ^ 41 + 165 - 196 + 168) & (0x5C ^ 0x45 ^ (0xF3 ^ 0xB7) ^ -" ".length());
    }

    public ListEntry2(int kind, byte type, String name, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        // Each type from 0 to 6 reads its own slot; a negative type or one above 6 skips every
        // case and leaves code unset.
        switch (type) {
            case 0: {
                this.code = (short) ConfigSync.intValues[constants[0]];
                break;
            }
            case 1: {
                this.code = (short) ConfigSync.intValues[constants[1]];
                break;
            }
            case 2: {
                this.code = (short) ConfigSync.intValues[constants[2]];
                break;
            }
            case 3: {
                this.code = (short) ConfigSync.intValues[constants[3]];
                break;
            }
            case 4: {
                this.code = (short) ConfigSync.intValues[constants[4]];
                break;
            }
            case 5: {
                this.code = (short) ConfigSync.intValues[constants[5]];
                break;
            }
            case 6: {
                this.code = (short) ConfigSync.intValues[constants[6]];
                break;
            }
        }
        this.name = name;
        // The singleton is checked first so the current BlockRenderer2 instance is reused instead
        // of being looked up through Registry2.
        if (intsEqual(kind, BlockRenderer2.getInstance().id)) {
            this.group = BlockRenderer2.getInstance();
        } else {
            this.group = Registry2.findRenderer(kind);
        }
    }

    /**
     * Leaves kind at 0, enabled false and group null, so clearGroupByKind(0) can match an entry
     * built this way.
     */
    public ListEntry2(byte type, int index, String name, int offset) {
        switch (type) {
            case 0: {
                this.code = (short) ConfigSync.intValues[constants[0]];
                break;
            }
            case 1: {
                this.code = (short) ConfigSync.intValues[constants[1]];
                break;
            }
            case 2: {
                this.code = (short) ConfigSync.intValues[constants[2]];
                break;
            }
            case 3: {
                this.code = (short) ConfigSync.intValues[constants[3]];
                break;
            }
            case 4: {
                this.code = (short) ConfigSync.intValues[constants[4]];
                break;
            }
            case 5: {
                this.code = (short) ConfigSync.intValues[constants[5]];
                break;
            }
            case 6: {
                this.code = (short) ConfigSync.intValues[constants[6]];
                break;
            }
        }
        this.name = name;
        this.index = index;
        this.offset = offset;
    }

    private static boolean intsDiffer(int a, int b) {
        return a != b;
    }


    /**
     * Returns at the first entry whose kind matches, so later entries with the same kind keep
     * their group.
     */
    public static void clearGroupByKind(int kind) {
        for (int i = constants[7]; intLess(i, Registry2.listEntries.size()); ++i) {
            final ListEntry2 entry = (ListEntry2) Registry2.listEntries.elementAt(i);
            if (intsEqual(entry.kind, kind)) {
                entry.group = null;
                return;
            }
        }
    }

    /**
     * Calls findRenderer for every entry whose kind differs from the current singleton id; entries
     * whose kind equals that id are skipped, even if clearGroupByKind set their group to null.
     */
    public static void refreshGroups() {
        for (int i = constants[7]; intLess(i, Registry2.listEntries.size()); ++i) {
            final ListEntry2 entry = (ListEntry2) Registry2.listEntries.elementAt(i);
            if (intsDiffer(entry.kind, BlockRenderer2.getInstance().id)) {
                entry.group = Registry2.findRenderer(entry.kind);
            }
        }
    }

    private static boolean intLess(int a, int b) {
        return a < b;
    }
}
