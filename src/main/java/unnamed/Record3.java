package unnamed;

/**
 * A point on the board that a projectile homes on (Projectile6.spawnAtTarget): index is its x,
 * posY its y; hit is set once the shot arrived.
 */
public final class Record3 {
   public int index;
   public int posY;
   public boolean hit;
}
