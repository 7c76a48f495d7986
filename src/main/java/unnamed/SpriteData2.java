package unnamed;

/**
 * Raw sprite data arrays.
 */
public final class SpriteData2
{
	/**
	 * Public fields with no initializer, so each array is null until assigned.
	 */
	public short[] offsets;
	public byte[] mask;
	public byte[] payload;
	public byte[] pixels;
	public short[] palette;
}
