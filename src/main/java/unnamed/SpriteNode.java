package unnamed;

import java.util.Vector;

/** The sprites game e keeps between screens; the engine drops them when it resets the session. */
public final class SpriteNode {
   public static Vector cache2;

   private SpriteNode() {
   }

   public static void resetStatics() {
      cache2 = null;
   }
}
