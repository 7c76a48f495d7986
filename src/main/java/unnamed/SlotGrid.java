package unnamed;

public final class SlotGrid
{
    public TileRecord[] slots;
    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * An i from 0 to 3 picks the slot count; any other i leaves slots null. For i of 3 the count
     * is constants[3], which is 2.
     */
    public SlotGrid(int i)
    {
        if(isZero(i))
        {
        	slots = new TileRecord[constants[0]];
        }

        if(equalsInt(i, constants[1]))
        {
        	slots = new TileRecord[constants[2]];
        }

        if(equalsInt(i, constants[3]))
        {
        	slots = new TileRecord[constants[4]];
        }

        if(equalsInt(i, constants[5]))
        {
        	slots = new TileRecord[constants[3]];
        }
    }

    private static boolean equalsInt(int i, int i1)
    {
        return i == i1;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

	private static void initConstants() {
        constants = new int[6];
        constants[0] = (0x26 ^ 0x1D ^ (0x79 ^ 0x4A));
        constants[1] = " ".length();
        constants[2] = (0x7A ^ 0x68);
        constants[3] = "  ".length();
        constants[4] = (0x2F ^ 0x6F ^ (0xEF ^ 0xA5));
        constants[5] = "   ".length();
	}
}
