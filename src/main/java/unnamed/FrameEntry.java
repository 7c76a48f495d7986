/*
 * Plain holder for a frame's duration, sprite id and X/Y offsets.
 */
package unnamed;

public final class FrameEntry {
   public int duration;
   public int spriteId;
   public int offsetX;
   public int offsetY;
}
