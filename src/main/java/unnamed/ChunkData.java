/*
 * Plain public holder for five arrays of shorts and bytes, with no behavior.
 */
package unnamed;

public final class ChunkData
{
    public short[] heights;
    public byte[] flags;
    public byte[] colors;
    public short[] offsets;
    public byte[] codes;
}
