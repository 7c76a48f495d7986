package unnamed;

/**
 * Game d's ranged attacks (CodeTables' shots). A shot with damage is Particle2's missile
 * (Particle2.spawn: the same arguments; it lands the hit when it gets there): CodeTables calls it.
 * fire (here still called by game f's BlockState) delivers the hit at once; fireAt aims at a
 * point target without damage; release takes back a dead shot entity (one with a positive
 * projectileKind) into the pool.
 */
public final class Projectiles {
   public static final SyncVector pool = new SyncVector();
   public static int lastX;
   public static int lastY;

   public static void fire(int x, int y, boolean elite, int kind, int attackType, int damage, int knockback, AnimatedSprite3 target) {
      lastX = x;
      lastY = y;
      if (target != null) {
         target.receiveAttack(damage, knockback, elite, attackType);
      }
   }

   public static void fireAt(int x, int y, AnimatedSprite3 target) {
      lastX = x;
      lastY = y;
   }

   public static void release(CodeTables shot) {
      pool.addElement(shot);
   }
}
