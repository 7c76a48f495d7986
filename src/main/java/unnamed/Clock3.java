package unnamed;

/**
 * Game f's engine as the world's block states and the map screen name it (BlockState,
 * GameScreen2): Engine3's screen sizes, frame counters, key and pointer state, under the name
 * those callers use.
 */
public final class Clock3 extends Engine3 {
   /** An image of the game's resources by name (Engine3.loadImage). */
   public static ImageData loadFont(String name) {
      return loadImage(name);
   }

   /** The map's place marker centred on x, y (a frame tile; highlighted draws it light). */
   public static void drawMarker(int x, int y, ScaledGraphics2 g, boolean highlighted) {
      renderTile(x, y, g, highlighted);
   }
}
