/*
 * Declares a final RenderList subclass that only holds state: per-instance position, count, timing
 * and flag fields, plus static tables and references shared by every instance; no code here reads
 * or writes them.
 */
package unnamed;

public final class CodeTables extends RenderList
{
	/**
	 * Public and static, so one value is shared across all instances and any outside code can
	 * reassign it.
	 */
	public static ItemList sharedState;
	private static int[] constants16;
	private static byte[][] byteTables;
	/**
	 * Has this class's own type, so an instance can point at another instance.
	 */
	private CodeTables parent;
	private Endpoint controller;
	private int phase;
	public short code;
	public int frameCount;
	public boolean hasPendingShift2;
	private byte mode;
	private short code2;
	private int currentIndex;
	private byte animByte;
	private static Node defaultBuffer;
	public boolean hasPendingFrame;
	public short duration;
	public boolean active;
	public static Endpoint sharedTarget;
	private int cycleIndex;
	public short baseNote;
	public boolean isEnabled;
	public boolean enabled3;
	private boolean hasPendingShift;
	public Endpoint alternatePath;
	public boolean isFocused;
	private TrackHeader listener;
	private int flags;
	private int moveTimer;
	private int columnCount;
	private long lastTimestamp;
	private int bankIndex;
	private Endpoint anchor;
	private int maxCount2;
	private int frameIndex2;
	public int posY;
    /**
     * Runs on every construction, so constants16 must already hold at least one element, and its
     * first value must be a valid index into Strings.intValues, or construction throws.
     */
    public int activeTile = Strings.intValues[CodeTables.constants16[0]];
	private boolean isLocked;
	public static FontData[] channels;
	private ItemList envelope;
	public int sourceLength;
	public int nextState;
	public Endpoint activeChannel;
	public int barLength;
	public boolean enabled;
	public boolean hold;
	private static byte[][] lookupTables;
	private boolean flipped;
	private byte frameIndex;
	public int currentOffset;
	public int maxCount;
	public int minCount;
	public int delay;
	public int padding;
	public int borderWidth;
	private long deadline;
	private static long baseTime;
	public int index;
	private static byte[][] envelopeTable;
	public int posX;
}
