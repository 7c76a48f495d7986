/*
 * Builds slot entries whose code is read from ConfigSync.intValues through a selector byte and a
 * static index table, and keeps each slot's kind tied to its id. Each constructor maps the
 * selector byte the same way, then stores its own subset of fields; the second one also picks kind
 * at construction. The static scans walk PlayScreen.slots, starting at the index in constants[7],
 * to clear or re-derive kind on slots already stored there. All of this relies on the constants
 * table, which the static initializer fills before any constructor or scan can run.
 */
package unnamed;

public final class ItemSlot {
    /**
     * Read by both constructors and both scans, and never written after class initialization.
     */
    private static int[] constants;
    public int depth;
    public int weight;
    public int id;
    public short code;
    public String label;
    public boolean visible;
    /**
     * Set only by the second constructor and the two static scans, so slots built with the first
     * constructor keep null until refreshAll resolves them. resetKindById can set it back to null.
     */
    public Sprite10 kind;
    
    /**
     * A selector outside 0..6 matches no case, so code keeps its default 0. This constructor
     * leaves id at 0, visible at false and kind at null.
     */
    public ItemSlot(final byte b, final int weight, final String label, final int depth) {
        switch (b) {
            case 0: {
                // The cast keeps only the low 16 bits of the ConfigSync value, so a value outside
                // the short range wraps around.
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[0]];
                "".length();
                if ((0x6E ^ 0x61 ^ (0x61 ^ 0x71)) == 0x0) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[1]];
                "".length();
                if (-" ".length() == (0x71 ^ 0x66 ^ (0x24 ^ 0x2D))) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[2]];
                "".length();
                if ("  ".length() < 0) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[3]];
                "".length();
                if (-" ".length() == (0x1B ^ 0x16)) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[4]];
                "".length();
                if (-"   ".length() > 0) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[5]];
                "".length();
                if (-"   ".length() == (0x6A ^ 0x2D ^ (0xAD ^ 0x95))) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[6]];
                break;
            }
        }
        this.label = label;
        this.weight = weight;
        this.depth = depth;
    }
    
    /**
     * Same selector mapping for code as the other constructor. kind is resolved once here, not
     * kept in step with PlayScreen.
     */
    public ItemSlot(final int id, final byte b, final String label, final boolean visible) {
        // id is stored before kind is chosen, because the choice below compares it against
        // Sprite10.
        this.id = id;
        this.visible = visible;
        switch (b) {
            case 0: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[0]];
                "".length();
                if (320 <= 306) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[1]];
                "".length();
                if ((0x95 ^ 0x91) == 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[2]];
                "".length();
                if ((0x40 ^ 0x76) <= -" ".length()) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[3]];
                "".length();
                if ("  ".length() < 0) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[4]];
                "".length();
                if (-" ".length() >= ((166 + 10 - 172 + 210 ^ 43 + 9 - -63 + 40) & (60 + 96 - -15 + 60 ^ 130 + 138 - 134 + 36 ^ -" ".length()))) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[5]];
                "".length();
                if ("   ".length() == 0) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.code = (short)ConfigSync.intValues[ItemSlot.constants[6]];
                break;
            }
        }
        this.label = label;
        // An id equal to the Sprite10 singleton's height3 makes that singleton the kind; for
        // example, with id 5 and height3 5, kind becomes Sprite10.getInstance() and
        // PlayScreen.resolve is not called.
        if (intsEqual(id, Sprite10.getInstance().height3)) {
            this.kind = Sprite10.getInstance();
            "".length();
            if (null != null) {
                throw null;
            }
        }
        else {
            this.kind = PlayScreen.resolve(id);
        }
    }
    
    /**
     * Runs once from the static initializer. Entries 0..6 map the selector byte to a ConfigSync
     * index; entry 7 is the start index for both scans of PlayScreen.slots.
     */
    private static void initConstants() {
        (ItemSlot.constants = new int[8])[0] = (2 + 13 - -50 + 96 ^ 144 + 128 - 226 + 101);
        ItemSlot.constants[1] = (0x30 ^ 0x39 ^ (0xAE ^ 0x94));
        ItemSlot.constants[2] = (0x6D ^ 0x59);
        ItemSlot.constants[3] = (0xB3 ^ 0x86);
        ItemSlot.constants[4] = (0x16 ^ 0x20);
        ItemSlot.constants[5] = (40 + 19 - 35 + 117 ^ 174 + 130 - 166 + 48);
        ItemSlot.constants[6] = (0x58 ^ 0x60);
        ItemSlot.constants[7] = ((0xA8 ^ 0x96) & ~(0xBD ^ 0x83));
    }
    
    /**
     * These wrappers return exactly what the plain operators would, and the loops and constructor
     * use them in place of those operators.
     */
    private static boolean intsDiffer(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Scans linearly from constants[7] and clears kind on the first slot whose id equals n. If no
     * slot matches, nothing changes.
     */
    public static void resetKindById(final int n) {
        int n2 = ItemSlot.constants[7];
        while (isLess(n2, PlayScreen.slots.size())) {
            final ItemSlot itemSlot;
            // PlayScreen.slots must hold only ItemSlot objects, or this cast throws.
            if (intsEqual((itemSlot = (ItemSlot)PlayScreen.slots.elementAt(n2)).id, n)) {
                itemSlot.kind = null;
                // Stopping here means a later slot with the same id keeps its kind.
                break;
            }
            ++n2;
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
            continue;
        }
    }
    
    /**
     * Re-resolves kind for every slot from constants[7] onward, which undoes earlier resetKindById
     * calls. Slots whose id equals the singleton's height3 are skipped, so they keep whatever kind
     * they already hold, even null.
     */
    public static void refreshAll() {
        int n = ItemSlot.constants[7];
        while (isLess(n, PlayScreen.slots.size())) {
            final ItemSlot itemSlot;
            // height3 is read again on each pass, so a change to the singleton during the scan
            // affects the slots that follow.
            if (intsDiffer((itemSlot = (ItemSlot)PlayScreen.slots.elementAt(n)).id, Sprite10.getInstance().height3)) {
                // This replaces any kind a slot already held, including one set when it was built.
                itemSlot.kind = PlayScreen.resolve(itemSlot.id);
            }
            ++n;
            "".length();
            if ((0x2C ^ 0x46 ^ (0xAD ^ 0x8B)) < 0) {
                return;
            }
            continue;
        }
    }
    
    static {
        // Loading the class runs this before any constructor or scan can index constants, so the
        // table is never read while still null.
        initConstants();
    }
}
