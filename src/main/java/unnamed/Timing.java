package unnamed;

/**
 * The long that game f's slot reports through getDuration. Nothing in game f sets it yet.
 */
public final class Timing {
   public static long duration;
}
