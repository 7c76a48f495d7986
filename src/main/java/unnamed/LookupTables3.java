package unnamed;

/**
 * Game a's world entity: a character or object on the map with its position (originX, originY),
 * its mode and animation state, the floating text it carries (effects) and the entities it is
 * tied to (border, activeSet, anchor). getCurrent() is the player's own character, with the
 * totals the session readout counts (currentTicks, currentUnits) and its item slots.
 * byteTable holds the vertical offsets the objects drawn over it step through (its values are
 * not in the repository: one offset of 0).
 */
public class LookupTables3 {
    private static LookupTables3 current;
    public static byte[] byteTable = new byte[1];
    // The entity's id: Item2 ties an item to the entity whose id is its key.
    public int extraWidth;
    // The entity's level (the player's: the cap of what its items count at, Topic.computeRank; the
    // band ScheduledUpdater works in) and its kind (info.kind). The server's messages do not carry them yet.
    public int level;
    public final Info info = new Info();
    // The name the server gives the entity (drawn over it on the play screen).
    public String name;
    public int originX;
    public int originY;
    public int mode2;
    public int animState;
    public int bodyHeight;
    // Its body width (the box a walker heading for it lands in, PathWalker); bodyHeight is its height.
    public int width;
    public int baseOffset3;
    public int entryCode;
    public int code;
    public int key;
    public int value;
    public int currentTicks;
    public int currentUnits;
    public int maxSlots;
    public Slot[] slots = new Slot[0];
    public TextScroller3 effects;
    public LookupTables3 border;
    public LookupTables3 first;
    public LookupTables3 innerBorder;
    public LookupTables3 activeSet;
    public LookupTables3 source;
    public CameraController anchor;
    public int hitAmount;
    public int hitSize;
    public boolean hitBlocked;
    public int hitKind;
    // The parts a sprite is drawn from: per base frame, per part its cell and x, y offsets (their
    // values are not in the repository: none).
    public static int[][][] lookupTable = new int[0][][];
    // Set while the way ahead of the player is blocked (the step tasks wait).
    public static boolean pathBlocked;
    public int baseFrame;
    // How far above its origin the entity's top is (marks are drawn over it).
    public int baseOffset;
    // Non-zero while the entity is drawn by the base picture only.
    public int heightCount;
    // The row of the cursor animation (cursorBuffer) shown over it; -1 hides it.
    public int rowCount;
    public Frames cursorBuffer;
    public int speed;
    public Command command;
    public State state;
    public Path target;
    public int cursorX;
    public int divisor;
    public int loopCount;
    // The entity's place on the world map.
    public int spriteX;
    public int spriteY;
    // The map places marked for the player (TokenSpan entries).
    public SyncVector5 footerLayer = new SyncVector5();
    // The step tasks' thresholds, in percent: of the second measure (cycle3 of extraOffset) and
    // of the first (cursorX of divisor).
    public static int sharedCount;
    public static int secondThreshold;
    // The second measure of the entity, and its most.
    public int cycle3;
    public int extraOffset;
    // The timed effects on the entity (SpriteEntry).
    public SyncVector5 scrollLayer = new SyncVector5();

    /** Uses the entity's item slot (the player acts on it: the server is asked). */
    public void trigger(final int slot) {
        PacketSender3.getInstance().sendIntSlot(slot);
    }

    /** The entity's state: the index of what it is doing. */
    public static final class State {
        public int index;
    }

    /** The way the entity follows: the steps (depth) and how far along it is (index). */
    public static final class Path {
        public int index;
        public int[] depth = new int[0];
    }

    /** A cursor animation: its rows, each a tile frame (depth) at an x and y offset. */
    public static final class Frames {
        public Part[] indices = new Part[0];
    }

    public static final class Part {
        public int depth;
        public int offsetX;
        public int width;
    }

    /** The entity can be drawn once the parts of its base frame are there. */
    public boolean isFinished() {
        return this.baseFrame >= 0 && this.baseFrame < lookupTable.length;
    }

    public static LookupTables3 getCurrent() {
        return current;
    }

    /** The player's own character (the name the step tasks ask by). */
    public static LookupTables3 instance() {
        return current;
    }

    /** The player's own character (the name the sprites ask by). */
    public static LookupTables3 current() {
        return current;
    }

    // The player's own character, as the server's answer to the login names it (Client2).
    public static void setCurrent(final LookupTables3 player) {
        current = player;
    }

    /**
     * One item slot of the player: how many it holds, the item's key (sent to use it) and its kind
     * (parent.board: ActionHandler looks for the item of a kind).
     */
    public static final class Slot {
        public int count;
        public int sortKey;
        public Kind parent;
    }

    /** An item kind. */
    /** What the entity is: its kind. */
    public static final class Info {
        public int kind;
    }

    public static final class Kind {
        public int board;
    }

    /**
     * The task the session's steps work on (ActionHandler): its stage is the entity's speed, code
     * the step reached in that stage, args the steps the stage has.
     */
    public static final class Command {
        public int code;
        public int[] args = new int[0];
    }

    /** The base entity has no motion of its own; a subclass steps it. */
    public void advance() {
    }

    /** The base entity has no picture of its own; a subclass draws it. */
    public void render(final Canvas5 canvas) {
    }

    /**
     * A hit from a world object: the amount, its size, whether it was blocked and its kind are kept
     * for the entity's next step.
     */
    public void render(final int amount, final int size, final boolean blocked, final int kind) {
        this.hitAmount = amount;
        this.hitSize = size;
        this.hitBlocked = blocked;
        this.hitKind = kind;
    }

    /**
     * ItemMenu2 calls it as its strip closes, through getCurrent() (null before sign-in: the method
     * is static, so that call holds then too); there is nothing to prepare.
     */
    public static void prepareSearch() {
    }
}
