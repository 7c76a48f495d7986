package unnamed;

import java.util.Hashtable;

/**
 * Game a's map and stage state: the current map index, the layer code the screens draw with, the
 * world-map image and its marker entries, and the sprites fetched for the current stage.
 */
public final class TileMapRenderer {
    public static int mapIndex;
    public static byte layerCode;
    public static ImageData canvasImage;
    public static String[] tileNames = new String[0];
    public static String text;
    public static String bufferText = "";
    public static int sampleValue;
    public static final SyncVector5 entries = new SyncVector5();
    public static final Hashtable primaryBuffer = new Hashtable();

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
