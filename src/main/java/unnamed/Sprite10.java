package unnamed;

import java.util.Vector;

/**
 * Game e's character on the map (the player is the instance; Sprite2 is a character drawn from a
 * template): the fields its callers read, its tick (advance), its draw and the hit a missile brings
 * (drawAt).
 */
public class Sprite10 {
    private static Sprite10 instance;
    // the automation's switches (ScheduledUpdater2): stay in the run while the player is down
    // (flag005), and the three that make the hunt's skill (Engine.computeOffset)
    public static boolean flag005;
    public static boolean visible2;
    public static boolean dirtyFlag;
    public static boolean loopFlag;
    // the scripts' fight-back (Sequencer, TaskStep): a creature attacks this character (active2)
    // and the switch that lets a running script strike back first (debugMode); nothing sets them yet
    public boolean active2;
    public static boolean debugMode;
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
    /** Half the character's box: a projectile hits inside it (Projectile2). */
    public int halfWidth;
    public int halfHeight;
    /** The character's box width (a PathFollower walking to it stops inside the box). */
    public int boxWidth;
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
    /** The items the player wears, by equipment slot (MessageHandler2: 1 weapon, 8 armour, 9 accessory). */
    public TimeTracker[] equipment = new TimeTracker[10];
    /** The player's stats as MessageHandler2 reads them: hit and magic points, gold, gender (1 or other). */
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int gold;
    public int gender;
    /** MessageHandler2 fetches a stage's item only from this value up (what sets it is not known). */
    public int lastCheckTime;

    /** Where the player is: the map (index; a map kind is looked up by it) and its part (state). */
    public Place blockRef001 = new Place();

    /** A place on the world: the map's index and the part of it. */
    public static final class Place {
        public int index;
        public int state;
    }

    /** A server record: an id (value) and a kind or count (type). */
    public static final class Block {
        public int value;
        public int type;
    }

    /**
     * An item strip closed (ListScroller: every strip, the title's slot picker too, calls it): the
     * strip held the keys, not the character, so nothing is let go here; the target stays.
     */
    public void release() {
    }

    /**
     * One tick of the character: the map x the mini map reads (posX) follows where it is drawn
     * (baseX2). Sprite2 picks its helper frame before this.
     */
    public void advance() {
        this.posX = this.baseX2;
    }

    /** Whether the character's box (baseY3 high, standing on posY) is inside the play view. */
    public boolean isOnScreen() {
        return this.baseX2 + this.halfWidth >= PlayScreen.scrollX && this.baseX2 - this.halfWidth <= PlayScreen.scrollX + PlayScreen.viewWidth
                && this.posY >= PlayScreen.scrollY && this.posY - this.baseY3 <= PlayScreen.scrollY + PlayScreen.viewHeight;
    }

    /** Draws a character with a fixed figure (byteField009: its tile), standing on its point. */
    public void draw(ScaledGraphics g) {
        if (this.byteField009 != 0) {
            TileMap3.drawTileFrame(g, this.byteField009 & 0xFF, this.baseX2, this.posY, 0, 33);
        }
    }

    /**
     * A missile reached this character (HomingMissile): the hit's effect (a path of Context.paths)
     * plays on it for ticks frames, or for ticks time steps when timed. What the last value
     * (the missile's variant) chose is not known; it is not used.
     */
    public void drawAt(int effect, int ticks, boolean timed, int variant) {
        if (effect < 0 || effect >= Context.paths.length) {
            return;
        }
        if (timed) {
            Shot.spawnTimed(effect, this, ticks);
        } else {
            Shot.spawnLinked(effect, this, ticks);
        }
    }

    /**
     * Uses an item of this kind from the bag (a potion): the server is told to use the bag slot
     * it is in (PacketSender2.sendIndexedFlag); false when the bag holds none.
     */
    public boolean usePotion(int kind) {
        for (int i = 0; i < this.activeItems.length; ++i) {
            if (this.activeItems[i] != null && this.activeItems[i].kind == kind) {
                PacketSender2.getInstance().sendIndexedFlag(i);
                return true;
            }
        }
        return false;
    }

    /** Whether the player can walk up to this character: it is on the player's map (Context.sprites). */
    public static boolean canReach(Sprite10 other) {
        return Context.sprites.contains(other);
    }

    public static Sprite10 getInstance() {
        if (instance == null) {
            instance = new Sprite10();
        }
        return instance;
    }
}
