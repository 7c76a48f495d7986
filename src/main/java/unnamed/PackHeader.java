/*
 * Header record for a pack of chunk data, offsets and bounds entries. Construction stamps the
 * current time and a version from the shared long table; the arrays stay null until a caller fills
 * them.
 */
package unnamed;

public final class PackHeader
{
	public long timestamp;
	public short[] offsets;
	public ChunkData[] blocks;
	public Bounds[] entries;
	public long version;
	private static int[] constants;
	private static void initConstants() { constants = new int[1]; constants[0] = (0xde ^ 0x98) & ~(5 ^ 0x43); }
	public PackHeader() { version = ConfigSync.longValues[constants[0]];
		timestamp = System.currentTimeMillis(); }
	static { initConstants(); }
}
