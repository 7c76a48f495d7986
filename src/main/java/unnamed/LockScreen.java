package unnamed;

/**
 * Game d's lock screen, shown instead of the main menu when the clock check fails: it stays the
 * current screen, shows the lock notice and leaves only exit.
 */
public final class LockScreen extends Unit {
   @Override
   public void update() {
      super.update();
   }

   @Override
   public void render(ScaledCanvas canvas) {
      super.render(canvas);
      BitmapFont4.constantThree.drawString(canvas, Texts.warningTitle, ActionController2.halfWidth, ActionController2.screenHeight / 2, Anchor.CENTER);
   }
}
