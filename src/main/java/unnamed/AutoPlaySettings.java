package unnamed;

/**
 * How game e's stage script (MessageHandler2) follows a party member: how near it keeps (rangeX,
 * rangeY; Engine's reach), how often an attack counts as a new one (attackInterval, ms), and when
 * the last one did and whether one is going on.
 */
public final class AutoPlaySettings {
   public int rangeX = 16;
   public int rangeY = 16;
   public long attackInterval = 1000L;
   public long lastAttackTime;
   public boolean attacking;
}
