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

    public static Sprite10 getInstance() {
        if (instance == null) {
            instance = new Sprite10();
        }
        return instance;
    }
}
