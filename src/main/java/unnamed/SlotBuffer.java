/*
 * Gives each instance a fresh int array whose length, 3, comes from a table set once in the static
 * initializer.
 */
package unnamed;

public final class SlotBuffer
{
    private static int[] sizeTable;
    public int[] slots;

    public SlotBuffer()
    {
        this.slots = new int[SlotBuffer.sizeTable[0]];
    }
    private static void initSizes() {
        (SlotBuffer.sizeTable = new int[1])[0] = "   ".length();
    }

    static {
        initSizes();
    }
}
