package unnamed;

/**
 * An element of an ElementContainer: updated each frame until finished, then dropped; painted
 * (paint, or render for the second layer) at the container's place, a visible one lifted by the
 * container's offset.
 */
public abstract class BlockRenderer {
   public boolean visible;
   public boolean finished;

   public abstract void update();

   public abstract void paint(ScaledGraphics3 g, int x, int y);

   public abstract void render(ScaledGraphics3 g, int x, int y);
}
