/*
 * Plain data holder with five public arrays: three of bytes and two of shorts.
 */
package unnamed;

public final class ByteTables
{
	public byte[] rawBytes;
	public byte[] tailBytes;
	public byte[] headerBytes;
	public short[] shortTableA;
	public short[] shortTableB;
}
