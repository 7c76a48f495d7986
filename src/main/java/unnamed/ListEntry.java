/*
 * Describes the entries of the shared Board.listEntries vector, each linking a key to a parent
 * Unit2 found through Board.findUnit. Both constructors turn a kind byte from 0 to 6 into a short
 * read from ConfigSync.intValues. refreshRoutes looks up the parent again for every listed entry,
 * and removeRoute clears the parent of one entry; both scan the vector in order.
 */
package unnamed;

public final class ListEntry
{
    public int index;
    public String label;
    public short kind;
    public boolean fixed;
    public int hops;
    public int key;
    public Unit2 parent;
    private static int[] codes;
    
    static {
        ListEntry.initCodes();
    }
    
    private static void initCodes() {
        // Entries 0 to 6 are the ConfigSync.intValues indices for kind bytes 0 to 6, and entry 7
        // is the starting index 0 for both scans.
        codes = new int[8];
        codes[0] = 50;
        codes[1] = 51;
        codes[2] = 52;
        codes[3] = 53;
        codes[4] = 54;
        codes[5] = 55;
        codes[6] = 56;
        codes[7] = 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isEqualInt(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public static void refreshRoutes() {
        // The size is read again on each pass. Entries whose key equals the Unit2 instance's
        // fadeIn are skipped, so they keep the parent the second constructor gave them.
        for (int n = ListEntry.codes[7]; isLess(n, Board.listEntries.size()); ++n) {
            // The cast assumes every element of Board.listEntries is a ListEntry.
            final ListEntry listEntry = (ListEntry)Board.listEntries.elementAt(n);
            if (isNotEqual(listEntry.key, Unit2.getInstance().fadeIn)) {
                listEntry.parent = Board.findUnit(listEntry.key);
            }
        }
    }
    
    /**
     * Sets only kind, label, hops and index. key stays 0 and fixed stays false. parent stays null
     * until refreshRoutes fills it, and only if the entry is in the vector and 0 differs from
     * fadeIn.
     */
    public ListEntry(final byte b, final int hops, final String label, final int index) {
        // For example, b = 3 sets kind to intValues[codes[3]], that is intValues[53], cast to
        // short; any byte outside 0 to 6 leaves kind at 0.
        switch (b) {
            case 0: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[0]];
                break;
            }
            case 1: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[1]];
                break;
            }
            case 2: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[2]];
                break;
            }
            case 3: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[3]];
                break;
            }
            case 4: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[4]];
                break;
            }
            case 5: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[5]];
                break;
            }
            case 6: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[6]];
                break;
            }
            default: {
                break;
            }
        }
        this.label = label;
        this.hops = hops;
        this.index = index;
    }
    
    /**
     * Stops at the first entry whose key equals n, so only that entry loses its parent, and it
     * stays in the vector.
     */
    public static void removeRoute(final int n) {
        for (int n2 = ListEntry.codes[7]; isLess(n2, Board.listEntries.size()); ++n2) {
            final ListEntry listEntry = (ListEntry)Board.listEntries.elementAt(n2);
            if (isEqualInt(listEntry.key, n)) {
                listEntry.parent = null;
                break;
            }
        }
    }
    
    /**
     * Finds the parent at once: the Unit2 singleton when key equals its fadeIn, otherwise
     * Board.findUnit(key). hops and index stay 0.
     */
    public ListEntry(final int key, final byte b, final String label, final boolean fixed) {
        this.key = key;
        this.fixed = fixed;
        switch (b) {
            case 0: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[0]];
                break;
            }
            case 1: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[1]];
                break;
            }
            case 2: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[2]];
                break;
            }
            case 3: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[3]];
                break;
            }
            case 4: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[4]];
                break;
            }
            case 5: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[5]];
                break;
            }
            case 6: {
                this.kind = (short)ConfigSync.intValues[ListEntry.codes[6]];
                break;
            }
            default: {
                break;
            }
        }
        this.label = label;
        if (isEqualInt(key, Unit2.getInstance().fadeIn)) {
            this.parent = Unit2.getInstance();
        }
        else {
            this.parent = Board.findUnit(key);
        }
    }
}
