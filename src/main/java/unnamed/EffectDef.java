/*
 * Holds one effect's name, start frame, priority, frames, image names and offsets.
 */
package unnamed;

public final class EffectDef {
   public String name;
   public int startFrame;
   public byte priority;
   public Sprite9[] frames;
   public String[] imageNames;
   public int offsetX;
   public int offsetY;
}
