package unnamed;

/**
 * The world's effects as the fighters' states name them (BlockState): SpriteEffect's spawns, at a
 * point (spawn), at a point with a direction (spawnFacing) and following a unit (spawnOn).
 */
public final class Effects extends SpriteEffect {
   public static void spawnFacing(int animationIndex, int x, int y, int lifeTicks, byte direction) {
      spawnDirected(animationIndex, x, y, lifeTicks, direction);
   }

   public static void spawnOn(int animationIndex, Board2 target, int lifeTicks) {
      spawnAttached(animationIndex, target, lifeTicks);
   }

   /** On a fighter (game d's figure, which an effect cannot follow): at the point where it stands. */
   public static void spawnOn(int animationIndex, Fighter target, int lifeTicks) {
      spawn(animationIndex, target.x, target.y, lifeTicks);
   }
}
