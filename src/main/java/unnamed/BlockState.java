package unnamed;

public final class BlockState extends MessageList {
    private Board2 route;
    public short code;

    private boolean active2;
    private BlockState parent;

    public boolean finished;
    public int position;
    private byte layer;
    public int limit;
    /**
     * Static, so one value is shared by every BlockState, unlike owner, pending and route.
     */
    public static Board2 instance;
    public int limit2;
    private int frameIndex2;
    public int posY;
    private SyncVector buffer;
    private Token3 frame;
    public boolean braking;
    private int remaining;
    public short index;
    private byte flags;
    private int base;

    public static ModelData[] banks;
    private static TokenCursor crawler3;

    public boolean ready;
    public int capacity;
    public Board2 owner;
    public int count;
    private static byte[][] codeTable;
    public static SyncVector builder;
    public boolean blinking;
    public Board2 pending;
    private int animFrame;

    /**
     * Runs on every construction and reads both static arrays at that moment, so constants53 and
     * ConfigSync.intValues must be filled before the first BlockState is created. A null or too-short
     * array makes the constructor throw.
     */
    public int offset = ConfigSync.intValues[BlockState.constants53[0]];

    private boolean aligned;

    private int bitCount;
    private byte spriteStep;
    private Board2 context;
    private short attackPower;
    public int extra;
    public short facing;
    public boolean glowing;

    private int cooldown;
    private int cursor;
    public int anchor;
    public boolean easeY;
    public int animPhase;
    private int delay;
    public int offsetY;
    private boolean eof;
    private long checksum;

    private static long epoch;
    private static byte[][] checksumTables;
    private static byte[][] derivedTables;

    private int nextState;
    private long startTime;
    public int targetX;
    public boolean active;

    public int levelIndex;
    public boolean dirty;
    public int counter;
    private static int[] constants53;

}
