/*
 * Allocates an empty ByteRecord slot array whose length depends on the selector passed to the
 * constructor.
 */
package unnamed;

public final class SlotArray3 {
    public ByteRecord[] slots;
    private static int[] sizes;
    
    static {
        initSizes();
    }
    
    private static void initSizes() {
        sizes = new int[6];
        sizes[0] = 8;
        sizes[1] = 1;
        sizes[2] = 18;
        sizes[3] = 2;
        sizes[4] = 10;
        sizes[5] = 3;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean intsMatch(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Selector 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2; any other value leaves slots
     * null. The four checks are separate ifs, but at most one can match, and the new array's
     * elements are all null.
     */
    public SlotArray3(final int n) {
        if (isZero(n)) {
            this.slots = new ByteRecord[sizes[0]];
        }
        if (intsMatch(n, sizes[1])) {
            this.slots = new ByteRecord[sizes[2]];
        }
        if (intsMatch(n, sizes[3])) {
            this.slots = new ByteRecord[sizes[4]];
        }
        if (intsMatch(n, sizes[5])) {
            this.slots = new ByteRecord[sizes[3]];
        }
    }
}
