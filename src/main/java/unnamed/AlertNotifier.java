package unnamed;

import java.awt.Toolkit;

/**
 * The login form's idle alert (CoreEngine.tick calls it when the form has waited more than 20 s
 * for input): the device's alert sound.
 */
public final class AlertNotifier {
   public static final AlertNotifier instance = new AlertNotifier();

   public final void notifyAlert() {
      try {
         Toolkit.getDefaultToolkit().beep();
      } catch (Throwable t) {
      }
   }
}
