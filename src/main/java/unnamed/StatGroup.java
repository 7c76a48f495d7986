/*
 * Pairs base and current SkillStats arrays with a count field.
 */
package unnamed;

public final class StatGroup {
   public SkillStats[] baseStats;
   public int count;
   public SkillStats[] currentStats;
}
