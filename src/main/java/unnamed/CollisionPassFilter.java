package unnamed;

/** The filter a BlockState block tests its collisions through (held in its collider field; nothing reads it yet). */
public class CollisionPassFilter {
}
