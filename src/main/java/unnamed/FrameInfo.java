package unnamed;

public final class FrameInfo {

	/**
	 * Because size is a short, values above 32767 wrap negative.
	 */
	public byte kind, flags;
	public short size;
	// one part of a character's look (SlotArray.slots): its tile and its shift from the part's place
	public int tileIndex;
	public int shiftX, shiftY;
}
