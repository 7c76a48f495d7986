package unnamed;

public final class ModelData {

	public byte[][] blocks;

	public byte priority = (byte) ConfigSync.intValues[constants[0]];

	public TableBuffers[] subModels;

	public ImageData[] models;

	public String name;

	public byte[][] extraBlocks;

	public byte[] payload;

	public byte[] extraData;

	public byte[] labels;

	public Bounds7[] subModelList;

	public byte type;

	public short id;

	public byte flags;

	public byte version;

	public int count;

	/** The bank's frames by cell (BlockState's step reads the next cell's parts). */
	public TableBuffers[] cells;

	/** Nonzero: the bank holds its unit at a distance (BlockState compares it against type). */
	public int position;

	/** As a unit's model (BlockState's draw): its category, its images, its frames (parts placed by offset), the frame sequence and the image regions (modules) the parts are cut from. */
	public byte category;

	public ImageData[] images;

	public TableBuffers[] frames;

	public short[] sequence;

	public Bounds7[] modules;

	/** As a movement bank (BlockState's move step): its mode, speed, range around the centre and frame ids. */
	public byte mode;

	public byte speed;

	public int range;

	public int[] frameIds;

	private static int[] constants;

	static {
		initConstants();
	}

	/**
	 * blocks gets constants[1] rows, none of them allocated, and payload gets the same length. All
	 * other arrays stay null until assigned.
	 */
	public ModelData() {
		blocks = new byte[constants[1]][];
		payload = new byte[constants[1]];
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (0x5a ^ 0x6a ^ "  ".length()) & (0x65 ^ 0x27 ^ (2 ^ 0x72) ^ -" ".length());
		constants[1] = " ".length() ^ (0x21 ^ 0x24);
	}

}
