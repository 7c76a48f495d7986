package unnamed;

/**
 * Base of game d's dialogs (TextLabel, ListPanel, TextWidget): ActionController2.activeHandler
 * holds the one shown. It keeps up to three buttons, first, second and third, which the
 * subclasses place; update lets the pointer press them, applyCode lets the keys fire them and
 * paint draws them over the dialog.
 */
public abstract class ActionController {
   public Widget2 first;
   public Widget2 second;
   public Widget2 third;

   public void update() {
      if (first != null) {
         first.blinkOnce();
      }
      if (second != null) {
         second.blinkOnce();
      }
      if (third != null) {
         third.blinkOnce();
      }
   }

   public void paint(ScaledCanvas canvas) {
      if (first != null) {
         first.paint(canvas);
      }
      if (second != null) {
         second.paint(canvas);
      }
      if (third != null) {
         third.paint(canvas);
      }
   }

   // The left soft key fires first, the right soft key third and fire the second button.
   public void applyCode(int key) {
      if (key == -6 && first != null) {
         first.fire();
      } else if (key == -7 && third != null) {
         third.fire();
      } else if (key == -5 && second != null) {
         second.fire();
      }
   }
}
