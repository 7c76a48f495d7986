/*
 * Plain mutable holder for two byte fields and an int position, with no behavior of its own.
 */
package unnamed;

public final class ByteOffset {
	public byte volume, channel;
	public int position;
}
