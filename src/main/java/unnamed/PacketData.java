/*
 * Mutable holder with no behaviour; kind defaults to ConfigSync.intValues[0], and four-slot chunk
 * and key arrays are allocated up front while the other arrays start null.
 */
package unnamed;

public final class PacketData {
    public short index;

    public byte[] payload;

    public byte flags;

    public byte kind = (byte) ConfigSync.intValues[0];

    public byte mode;

    public byte[][] blocks;

    public ImageData[] parts;

    public byte category;

    public byte[][] chunks = new byte[4][];

    public byte[] keys = new byte[4];

    public Bounds11[] entries;

    public String name;

    public int checksum;

    public SpriteData2[] slots;

    public byte[] digest;
}
