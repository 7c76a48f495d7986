/*
 * Holds metadata for one record and sorts its kind byte into two ranges. The constructor sets nine
 * fields, while dirty, category and type stay 0 until assigned elsewhere.
 */
package unnamed;

public final class FileRecord
{
    public short index;
    public byte kind;
    public byte level;
    public String title;
    public String label;
    public byte mode;
    public short offset, size;
    public boolean visible;
    public byte dirty, category, type;

    public FileRecord(short index, byte kind, byte level, String title, String label, byte mode, short offset, short size, boolean visible)
    {
        this.index = index;
        this.kind = kind;
        this.level = level;
        this.title = title;
        this.label = label;
        this.mode = mode;
        this.offset = offset;
        this.size = size;
        this.visible = visible;
    }

    private static int[] constants;

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean isAtMost(int i, int i1)
    {
        return i <= i1;
    }

    private static boolean isAtLeast(int i, int i1)
    {
        return i >= i1;
    }

    public final boolean isLowPriority()
    {
        // True only for kind 0 to 15; negative byte values fall outside the range.
        return (isNonNegative(kind) && isAtMost(kind, constants[0])) ? (constants[1] != 0) : (constants[2] != 0);
    }

    public final boolean isHighPriority()
    {
        // True only for kind 23 to 25, so kinds 16 to 22 match neither check.
        return (isAtLeast(kind, constants[3]) && isAtMost(kind, constants[4])) ? (constants[1] != 0) : (constants[2] != 0);
    }

    private static void initConstants()
    {
        constants = new int[5];
        constants[0] = 15;

        constants[1] = 1;
        constants[2] = 0;

        constants[3] = 23;
        constants[4] = 25;
    }

    static
    {
        initConstants();
    }
}
