/*
 * Plain mutable record; HitSplat.draw passes its splatCount as the sprite argument.
 */
package unnamed;

public final class EntityDef {
   public HitSplat[] splats;
   public int splatCount;
   public byte sizeFlag;
   public String[] options;
   public String name;
   public int modelId;
   public int sizeX;
}
