/*
 * Plain data holder of byte arrays, object arrays, counts and a label, whose public fields other
 * classes fill and read; at creation, only kind, chunks and buffer get non-default values.
 */
package unnamed;

public final class TileData
{
    public byte mode;
    public byte flags;
    public byte version;
    public byte kind;
    public int size;
    public byte[] data;
    public byte[] buffer;
    public byte[][] chunks;
    public byte[][] blocks;
    public short count;
    public byte[] extra;
    public ImageData[] items;
    public Rect3[] entries;
    public ShortByteBuffers[] nodes;
    public String label;
    // What the world objects read of their segment: its top mark, width, step count and health.
    public byte top;
    public int width;
    public int frameSteps;
    public int health;
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        TileData.constants = new int[2];
        TileData.constants[0] = 0;
        TileData.constants[1] = 4;
    }
    
    /**
     * kind is ConfigSync.intValues[0] narrowed to a byte; chunks gets 4 null rows and buffer gets
     * 4 zero bytes.
     */
    public TileData() {
        this.kind = (byte)ConfigSync.intValues[TileData.constants[0]];
        this.chunks = new byte[TileData.constants[1]][];
        this.buffer = new byte[TileData.constants[1]];
    }
}
