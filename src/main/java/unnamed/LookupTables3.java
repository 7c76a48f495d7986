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
    // The name the server gives the entity (drawn over it on the play screen).
    public String name;
    public int originX;
    public int originY;
    public int mode2;
    public int animState;
    public int bodyHeight;
    public int baseOffset3;
    public int entryCode;
    public int code;
    public int key;
    public int value;
    public int tileIndex;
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
    public boolean searching;

    public static LookupTables3 getCurrent() {
        return current;
    }

    // The player's own character, as the server's answer to the login names it (Client2).
    public static void setCurrent(final LookupTables3 player) {
        current = player;
    }

    /** One item slot of the player: how many it holds. */
    public static final class Slot {
        public int count;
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

    /** Starts a new search for the entity's selected entry (ItemMenu2 calls it after a choice). */
    public void prepareSearch() {
        this.searching = true;
    }
}
