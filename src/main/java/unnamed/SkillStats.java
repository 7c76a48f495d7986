/*
 * Plain mutable record of levels, experience figures, sprite geometry, offsets and a weight, with
 * no behaviour of its own.
 */
package unnamed;

public final class SkillStats {
   public int currentXp;
   public int boostedLevel;
   public int maxLevel;
   public int baseLevel;
   public int nextXp;
   public int xpRate;
   public int stepIndex;
   public int spriteIndex;
   public int spriteWidth;
   public int spriteHeight;
   public int offsetX;
   public int offsetY;
   public int weight;
}
