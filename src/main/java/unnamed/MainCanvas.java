package unnamed;

/**
 * Game c's engine under the name the world map (GameScene2) uses for it: GameLoop itself, whose
 * layout and pointer it reads by their world-map names (screenHeight, pointerX, ...).
 */
public final class MainCanvas extends GameLoop {
   private MainCanvas() {
   }
}
