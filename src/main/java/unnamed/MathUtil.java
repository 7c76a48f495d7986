package unnamed;

import java.util.Random;

/**
 * The small integer helpers the games share: absolute values and random numbers in a range.
 */
public final class MathUtil {
   private static final Random random = new Random();
   /** Game f: the menu backdrop's variant, drawn from the clock each time a menu is shown. */
   public static byte seed;
   /** Game f: a name that StartupState's banner shows instead of its own; null for none. */
   public static String defaultName;
   /** Game f: the count of the world's current task, shown over a task marker (Creature2); the server sends it (Session2). */
   public static int deadline;
   /** Game f: the map the player is on (the scripts' taskType; deadline is the part of it), as the server sends it (Session2). */
   public static int expectedKey;

   private MathUtil() {
   }

   /** Game f: whether the player is in the world on that map (StatusPoller asks before it talks for its task). */
   public static boolean isKeyReady(int map) {
      return Level.player != null && map == expectedKey;
   }

   public static int abs(int value) {
      return value < 0 ? -value : value;
   }

   public static int absValue(int value) {
      return abs(value);
   }

   /** A random number from min to max, both included. */
   public static int random(int min, int max) {
      return min + random.nextInt(max - min + 1);
   }

   public static int randomBetween(int min, int max) {
      return random(min, max);
   }

   public static int randomRange(int min, int max) {
      return random(min, max);
   }
}
