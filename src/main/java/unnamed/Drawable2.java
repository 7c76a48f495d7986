package unnamed;

import java.util.Vector;

/**
 * Game b's scene effects (bubbles, shells, projectiles, particles...): each is updated and drawn
 * once a frame while it is in one of the scene's lists; it removes itself when it ends.
 * stateStopped holds the effects drawn under the characters, stateRunning those drawn over them,
 * statePaused those kept while the scene waits.
 */
public abstract class Drawable2 {
   public static Vector stateStopped = new Vector();
   public static Vector stateRunning = new Vector();
   public static Vector statePaused = new Vector();

   public abstract void update();

   public abstract void draw(ScaledGraphics3 g);
}
