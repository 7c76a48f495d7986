package unnamed;

/**
 * A timed effect of game f's world: each frame it is updated and then drawn. Shots and effects
 * are listed in animations, speech boxes (MessageBox2) in active and elements.
 */
public abstract class Animation {
   public static SyncVector animations = new SyncVector();
   public static SyncVector active = new SyncVector();
   public static SyncVector elements = new SyncVector();
   /** The effects played over the world (SpriteEffect). */
   public static SyncVector effects = new SyncVector();
   /** The waves spreading over the world, and the waves with no point to start from (WaveEffect). */
   public static SyncVector running = new SyncVector();
   public static SyncVector pending = new SyncVector();

   public abstract void update();

   public abstract void render(ScaledGraphics2 g);
}
