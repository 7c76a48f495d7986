package unnamed;

/**
 * A unit's sprite model (game c): SpriteState plays its frames for a unit, and the settings
 * screen's auto-use rule (GameSettingsScreen.isApplicable) reads its attack type and
 * (percentOf(depth, hitPoints) against its thresholds).
 */
public class AnimatedSprite5 {
   public int depth;
   public int hitPoints;
   public int attackType;
}
