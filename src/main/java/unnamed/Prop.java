package unnamed;

/**
 * An object a BlockState unit in prop mode aims at: near it the unit triggers it, from afar it
 * shoots at it (Projectiles.fireAt, a point target, as game d's AnimatedSprite3).
 */
public class Prop extends AnimatedSprite3 {
   /** Set once a unit has reached and triggered it. */
   public boolean triggered;
}
