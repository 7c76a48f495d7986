package unnamed;

/**
 * A timed effect of game f's world: each frame it is updated and then drawn. Shots and effects
 * are listed in animations, speech boxes (MessageBox2) in active and elements.
 */
public abstract class Animation {
   public static SyncVector animations = new SyncVector();
   public static SyncVector active = new SyncVector();
   public static SyncVector elements = new SyncVector();

   public abstract void update();

   public abstract void render(ScaledGraphics2 g);
}
