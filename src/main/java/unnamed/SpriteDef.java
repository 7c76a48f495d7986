package unnamed;

/** A kind of world entity in game d: its frame images, idle and walk frame sequences, behaviour and range. */
public final class SpriteDef {
   public ImageData[] images;
   public int[] idleFrames;
   public int[][] walkFrames;
   public int behavior;
   public int range;
}
