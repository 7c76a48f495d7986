package unnamed;

/**
 * A place of the world that a character can be sent to (BlockRenderer2.background): its foot
 * point (stamp, cursor), its width (baseTime) and its height (accumulator2). Navigator4 walks the
 * character to it and stops inside its box.
 */
public final class Background {
   public int stamp;
   public int cursor;
   public int baseTime;
   public int accumulator2;
}
