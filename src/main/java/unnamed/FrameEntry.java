package unnamed;

public final class FrameEntry {
   public int duration;
   public int spriteId;
   public int offsetY;
}
