package unnamed;

public final class BlockState extends MessageList {
    public short code;
    private BlockState next;
    public boolean finished;
    public int startX;
    public static Board2 instance;
    public int posY;
    public int startY;
    private SyncVector buffer;
    private CollisionPassFilter collider;
    public boolean braking;
    private int remaining;
    public short anchor;
    private int base;
    public static ModelData[] banks;
    private static TokenCursor controller;
    public boolean ready;
    public int count;
    public int counter;
    private static byte[][] codeTable;
    public static SyncVector builder;
    public boolean blinking;
    private int blinkStep;
    private boolean aligned;
    private byte recoverCounter;
    public int targetX;
    private long checksum;
    public int animPhase;
    private static long epoch;
    public int blockType;
    public boolean dirty;
    public short facing;
    public boolean flashing;
    private static int[] constants53;
    public boolean easeY;
    public int posX;
    public boolean glowing;

    public BlockState(short anchor, boolean blinking, boolean braking, boolean glowing,
                      boolean easeY, boolean ready, int blockType, int targetX,
                      int counter, int facing, int count, short x,
                      short y, byte animPhase, byte code, boolean finished,
                      boolean aligned) {
        // Initial values come from the ConfigSync tables, indexed through constants53, so both
        // must be filled before any BlockState is built.
        remaining = ConfigSync.intValues[constants53[0]];
        buffer = new SyncVector();
        checksum = ConfigSync.longValues[constants53[1]];
        blinkStep = ConfigSync.intValues[constants53[1]];
        flashing = ConfigSync.boolTable[constants53[2]];
        dirty = ConfigSync.boolTable[constants53[1]];
        recoverCounter = (byte) ConfigSync.intValues[constants53[2]];
        this.base = ConfigSync.intValues[constants53[1]];
        this.blinking = blinking;
        this.braking = braking;
        this.glowing = glowing;
        this.easeY = easeY;
        this.ready = ready;
        this.targetX = targetX;
        this.anchor = anchor;
        this.blockType = blockType;
        this.counter = counter;
        // Narrowing to short drops the high bits of facing.
        this.facing = (short) facing;
        // Start and current positions begin equal, so position minus start is zero until the block
        // moves.
        this.startX = x;
        this.posX = x;
        this.startY = y;
        this.posY = y;
        // Only blockType values outside these five keep the passed animPhase; the five listed
        // types take a value from ConfigSync instead.
        if (intsDiffer(blockType, constants53[3]) && intsDiffer(blockType, constants53[4])
                && intsDiffer(blockType, constants53[5])
                && intsDiffer(blockType, constants53[6])
                && intsDiffer(blockType, constants53[7])) {
            this.animPhase = animPhase;
            "".length();
            if (((0x2e ^ 0xe) & ~(0xab ^ 0x8b)) > "   ".length()) {
                throw null;
            }
        } else {
            this.animPhase = ConfigSync.intValues[constants53[8]];
        }
        this.count = count;
        this.code = (short) code;
        this.finished = finished;
        // controller and trapBlock are static, so only the most recently built block of this type
        // stays registered. builder must be non-null here.
        if (intsEqual(blockType, constants53[7])) {
            controller = new TokenCursor(posX, posY - constants53[9]);
            builder.addElement(controller);
            TokenCursor.trapBlock = this;
        }
        // blockType must be a valid index into banks. Models are allocated once per type, and only
        // that first allocation sends blockType.
        if (isNull(BlockState.banks[blockType].models)) {
            BlockState.banks[blockType].models = new ImageData[constants53[1]];
            PacketSender6.getInstance().sendShortValue(blockType);
        }
        // epoch is static, so every new block resets it for all instances.
        BlockState.epoch = TrigMath2.randomInRange(constants53[10], constants53[11]);
        this.aligned = aligned;
    }
}
