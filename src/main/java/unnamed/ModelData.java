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
