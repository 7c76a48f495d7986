package unnamed;

/**
 * An animation record that TimedRequest fetches from the server and caches per slot: its parts
 * (entries), its frames (handles: each a list of placed parts), the frame of each step (samples;
 * null until the record arrives) and when it was last asked for (seed, milliseconds).
 */
public final class Session3 {
   public Bounds7[] entries;
   public TableBuffers[] handles;
   public short[] samples;
   public long seed;
}
