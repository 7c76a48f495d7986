package unnamed;

/**
 * A kind of the world's fighting units (BlockState.banks2, picked by a unit's counter): its frame
 * images, its idle frame sequence (codes) and walk sequences (labels), its behaviour (type), its
 * reach (range), its attack kind (kind) and full health. Game d's SpriteDef is the same record.
 */
public final class AnimationBank {
   public ImageData[] frames;
   public int[] codes;
   public int[][] labels;
   public int type;
   public int range;
   public int kind;
   public int maxHealth;
}
