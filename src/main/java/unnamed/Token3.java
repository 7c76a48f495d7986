package unnamed;

/**
 * A shooter of game f's world: where it stands (level = x, priority = y) and whether it shows.
 * A homing shot (Projectile3) flies back to it; BlockState keeps the one it was handed (setInput).
 */
public class Token3 {
   public int level;
   public int priority;
   public boolean visible = true;

   public Token3(int x, int y) {
      this.level = x;
      this.priority = y;
   }
}
