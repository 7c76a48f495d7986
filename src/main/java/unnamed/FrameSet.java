/*
 * Holds an array of FrameEntry objects alongside a separate frame count.
 */
package unnamed;

public final class FrameSet {
   public FrameEntry[] frames;
   public int frameCount;
}
