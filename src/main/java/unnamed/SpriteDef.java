package unnamed;

/** A kind of world entity in game d: its frame images, idle and walk frame sequences, behaviour, range, attack type and full health. */
public final class SpriteDef {
   public ImageData[] images;
   public int[] idleFrames;
   public int[][] walkFrames;
   public int behavior;
   public int range;
   public int attackType;
   public int maxHealth;
}
