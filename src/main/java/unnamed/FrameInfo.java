package unnamed;

public final class FrameInfo {

	/**
	 * Because size is a short, values above 32767 wrap negative.
	 */
	public byte kind, flags;
	public short size;
}
