/*
 * Holder with public fields for two short arrays and three byte arrays, and no behaviour.
 */
package unnamed;

public final class ShortByteBuffers
{
	public short[] shortsFirst;
	public short[] shortsSecond;
	public byte[] bytesFirst, bytesSecond, bytesThird;
}
