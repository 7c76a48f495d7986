package unnamed;

import java.util.Vector;

/**
 * Game e's character on the map (the player is the instance; Sprite2 is a character drawn from a
 * template). First cut: the fields its callers read; the item, block and helper references and the
 * methods (advance, draw, isOnScreen, release, drawAt, canReach) are still to be written.
 */
public class Sprite10 {
    private static Sprite10 instance;
    /** Per look index, per layer: the slot index and the x and y offsets of the layer. */
    public static int[][][] neighborTable = new int[0][][];
    public HeaderRecord headerRecord;
    public SlotGrid helperE;
    public Vector textRecords = new Vector();
    public int entryId;
    public int baseIndex;
    public int currentIndex;
    public int posX;
    public int posY;
    public int baseX2;
    public int baseY;
    public int baseY3;
    public int height3;
    public int rowCount;
    public int state;
    public int healthPoints;
    public int intField094;
    public int visibleFlag;
    public byte byteField009;
    /** The player's score, experience and level (the idle screen's statistics, Context.nextValue). */
    public int score;
    public int experience;
    public int level;
    /** The text box shown above this character (TextPanel2 keeps at most one per character). */
    public TextPanel2 helperO;
    /** The character the player has targeted (the item strip and the server dialogs act on it). */
    public Sprite10 blockRef002;
    /** This character's server record: its id is innerBlock.value. */
    public Block innerBlock;
    /** The player's item blocks; a block's type is how many of it may be given at once. */
    public Block[] blocks = new Block[0];
    /** The player's carried items, by slot (a free slot is null). */
    public TimeTracker[] activeItems = new TimeTracker[0];

    /** A server record: an id (value) and a kind or count (type). */
    public static final class Block {
        public int value;
        public int type;
    }

    /** Drops the target when the item strip for it closes. */
    public void release() {
        this.blockRef002 = null;
    }

    public static Sprite10 getInstance() {
        if (instance == null) {
            instance = new Sprite10();
        }
        return instance;
    }
}
