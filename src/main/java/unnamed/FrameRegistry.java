/*
 * register stores each frame under its sequenceId boxed as a Short, and lookup boxes the requested
 * id the same way and casts the result back to AnimFrame.
 */
package unnamed;

public final class FrameRegistry
{
  private static SyncHashtable3 registry = new SyncHashtable3();
  
  public static void register(AnimFrame frame)
  {
    registry.put(new Short(frame.sequenceId), frame);
    "".length();
  }
  
  public static AnimFrame lookup(short id)
  {
    return (AnimFrame)registry.get(new Short(id));
  }
}
