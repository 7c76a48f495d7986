package unnamed;

import java.awt.Desktop;
import java.net.URI;

/**
 * The base of each game's app: the host starts it with onActivate, and the app asks the host to
 * open a link (checkName) or to end it (enable).
 */
public abstract class Toggle {
   protected abstract void onActivate();

   protected abstract void setActive(boolean unconditional);

   public final void checkName(String url) throws ResourceException {
      try {
         Desktop.getDesktop().browse(new URI(url));
      } catch (Exception e) {
         throw new ResourceException(String.valueOf(e));
      }
   }

   public final void enable() {
      DeviceScope.exitRequested = true;
   }
}
