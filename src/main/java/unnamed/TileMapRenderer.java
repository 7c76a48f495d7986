package unnamed;

import java.util.Hashtable;

/**
 * Game a's map and stage state: the current map index, the layer code the screens draw with, the
 * world-map image and its marker entries, and the sprites fetched for the current stage.
 */
public class TileMapRenderer {
    public static int mapIndex;
    public static byte layerCode;
    public static ImageData canvasImage;
    // The world map's place names, one per place (ConfigSync.intTable2d[42]): each its index as a placeholder.
    public static String[] tileNames = new String[ConfigSync.intTable2d[42].length];
    public static String text;
    public static String bufferText = "";
    public static int sampleValue;
    public static final SyncVector5 entries = new SyncVector5();
    public static final Hashtable primaryBuffer = new Hashtable();
    // The stage's tile flags, one row per tile row (none until a stage is loaded).
    public static int[][] tiles = new int[0][];

    static {
        for (int i = 0; i < tileNames.length; ++i) {
            tileNames[i] = String.valueOf(i);
        }
    }

    /** The flags of the tile under a point of the map, or 0 off the map. */
    public static int getTile(final int x, final int y) {
        final int row = y / Cell3.tileSize;
        final int column = x / Cell3.tileSize;
        if (x < 0 || y < 0 || row >= tiles.length || tiles[row] == null || column >= tiles[row].length) {
            return 0;
        }
        return tiles[row][column];
    }

    public static boolean hasTileFlag(final int x, final int y, final int flag) {
        return (getTile(x, y) & flag) == flag;
    }

    /** The top of the tile row a y position falls in. */
    public static int alignToTile(final int y) {
        return y - y % Cell3.tileSize;
    }

    /** Empties the world map's marker entries. */
    public static void initEntries() {
        entries.removeAllElements();
    }

    /** Drops what the last stage fetched, so the next stage starts clean. */
    public static void resetLevel() {
        primaryBuffer.clear();
        text = null;
        initEntries();
    }

    /** Reloads the stage's textures for the current map. */
    public static void changeStage() {
        unloadTextures();
        selectTextures();
    }

    /** Opens the world-map image (a blank one the size of the screen: the art is not kept). */
    public static void selectTextures() {
        if (canvasImage == null) {
            canvasImage = ImageData.createFilled(Math.max(1, DeviceScope.width), Math.max(1, DeviceScope.height));
        }
    }

    public static void unloadTextures() {
        canvasImage = null;
    }
}
