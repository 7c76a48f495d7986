/*
 * Plain mutable holder for an offset, a shift and a size.
 */
package unnamed;

public final class ByteRecord
{
    public short offset;
    public byte shift;
    public byte size;
}
