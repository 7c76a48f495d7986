package unnamed;

/**
 * The kind of a world item's label (LevelLabel.level, from GameState.levels by index): its name
 * pattern (TextFormatter2 puts the number in), the size and offset that choose the label's form,
 * and the rank and threshold ItemRecord groups and finds its labels by.
 */
public final class FrameHeader {
   public String name;
   public int size;
   public int offset;
   public int rank;
   public int threshold;
}
