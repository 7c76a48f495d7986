package unnamed;

/**
 * The base of game f's screens that name the bottom bar their own way (GameScreen2, the world
 * map): its three buttons (statusRegion drawn on the left, bannerRegion in the middle, titleRegion
 * on the right: MenuScreen3's rightRegion, centerRegion and leftRegion, which the bar draws and
 * tests), the bar's height, the frame's step (update) and its drawing on a Canvas3.
 */
public class GameState2 extends MenuScreen3 implements Renderable {
   /** A bar button under the name these screens give it: a Sprite4. */
   public static class Region extends Sprite4 {
      public Region(String label, Renderable listener, int actionType, Object payload) {
         super(label, listener, actionType, payload);
      }
   }

   /** The bar's height (MenuScreen3.bgColor, read again each frame: it follows the frame mode). */
   public static int barHeight = bgColor;
   public Sprite4 titleRegion;
   public Sprite4 bannerRegion;
   public Sprite4 statusRegion;

   /** Hands the buttons to the bar under MenuScreen3's names. */
   private void joinBar() {
      barHeight = bgColor;
      this.rightRegion = this.statusRegion;
      this.centerRegion = this.bannerRegion;
      this.leftRegion = this.titleRegion;
   }

   /** The frame's step: the bar's buttons take the keys and the pointer. */
   public void update() {
      this.joinBar();
      super.updateHover();
   }

   @Override
   public void updateHover() {
      this.update();
   }

   @Override
   public void render(ScaledGraphics2 g) {
      this.render(g instanceof Canvas3 ? (Canvas3)g : new Canvas3(g.canvas));
   }

   /** The screen's drawing; here the bar. */
   public void render(Canvas3 canvas) {
      this.joinBar();
      super.render(canvas);
   }

   @Override
   public void handleMessage(int id, Object data) {
   }
}
