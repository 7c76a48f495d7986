/*
 * Holds display attributes for one item. The constructor maps a type code from 0 to 6 to an icon
 * index by reading ConfigSync.intValues at a position taken from a seven-entry table. That table
 * is filled once by the static initializer, so it is ready before any instance is built.
 */
package unnamed;

public final class ItemDescriptor
{
    public int columnIndex;
    public int rowSpan;
    public int iconIndex;
    private static int[] indexTable;
    public String label;
    public int level;
    public boolean enabled;
    public int lineCount;

    public ItemDescriptor(int type, int columnIndex, int level, String label, int rowSpan, boolean enabled)
    {
        // A type outside 0 to 6 matches no case, so iconIndex keeps its default of 0 and no error
        // is raised.
        switch (type)
        {
            case 0:
                this.iconIndex = ConfigSync.intValues[indexTable[0]];
                break;

            case 1:
                this.iconIndex = ConfigSync.intValues[indexTable[1]];
                break;
            case 2:
                this.iconIndex = ConfigSync.intValues[indexTable[2]];
                break;
            case 3:
                this.iconIndex = ConfigSync.intValues[indexTable[3]];
                break;
            case 4:
                this.iconIndex = ConfigSync.intValues[indexTable[4]];
                break;
            case 5:
                this.iconIndex = ConfigSync.intValues[indexTable[5]];
                break;
            case 6:
                this.iconIndex = ConfigSync.intValues[indexTable[6]];
                break;

        }
        // The remaining arguments are stored as given; lineCount is not set here and stays 0.
        this.columnIndex = columnIndex;
        this.level = level;
        this.label = label;
        this.rowSpan = rowSpan;
        this.enabled = enabled;
    }
    private static void initTable() {
        // Seven entries, one for each case of the constructor's switch, indexed by type code.
        indexTable = new int[7];
        ItemDescriptor.indexTable[0] = 0x5b ^ 0x69;
        ItemDescriptor.indexTable[1] = 94 + 135 - 138 + 47 ^ 163 + 132 - 181 + 71;
        ItemDescriptor.indexTable[2] = 47 + 90 - 19 + 10 ^ 106 + 149 - 204 + 129;
        ItemDescriptor.indexTable[3] = 0x68 ^ 0x5d;
        ItemDescriptor.indexTable[4] = 0x46 ^ 0x70;
        ItemDescriptor.indexTable[5] = 0xbf ^ 0x88;
        ItemDescriptor.indexTable[6] = 87 + 42 - 111 + 173 ^ 32 + 7 - -87 + 9;
    }
    static {
        initTable();
    }
}
