package unnamed;

/**
 * A figure that game f's fighting units (BlockState's target, holder and tracked fighter) aim at:
 * game d's AnimatedSprite3 (its place, height and health, receiveAttack; Projectiles.fire hits it)
 * under the names BlockState gives it, with the movement state BlockState's move step reads and
 * the mount it rides (mount.motion.speed drives the drift of falling units).
 */
public class Fighter extends AnimatedSprite3 {
   /** Its state: a unit chasing it leaves it alone in states 1 and 45 (BlockState's constants). */
   public int state;
   /** The point a unit that resets on it centres its walk on (shifted left by BlockState). */
   public int baseValue;
   /** What it rides; null when on foot. */
   public Mount mount;
   /** The player's own fighter; null until one is set. */
   public static Fighter current;

   /** The player's fighter (BlockState: the drift driver when nothing is tracked, the hit mark). */
   public static Fighter player() {
      return current;
   }
}
