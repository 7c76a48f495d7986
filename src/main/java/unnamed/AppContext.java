package unnamed;

import com.badlogic.gdx.graphics.GL20;

/**
 * The host's display as the games' scalers and fonts see it: the size they lay out for (source)
 * and the size of the window's surface (target). The host sets instance at its start.
 */
public final class AppContext {
   public static AppContext instance;
   /** The GL context of a GL host; none on the AWT host. */
   public static GL20 gl;
   private final int sourceWidth;
   private final int sourceHeight;

   public AppContext(int sourceWidth, int sourceHeight) {
      this.sourceWidth = sourceWidth;
      this.sourceHeight = sourceHeight;
   }

   public int getSourceWidth() {
      return this.sourceWidth;
   }

   public int getSourceHeight() {
      return this.sourceHeight;
   }

   public int getTargetWidth() {
      return DeviceScope.width;
   }

   public int getTargetHeight() {
      return DeviceScope.height;
   }
}
