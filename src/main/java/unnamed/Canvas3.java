package unnamed;

/**
 * Game f's scaled graphics as the world's map screen and block states name them (GameScreen2,
 * BlockState): a ScaledGraphics2 over the same painter, so a translation made through either
 * is one and the same.
 */
public class Canvas3 extends ScaledGraphics2 {
   public Canvas3(Painter2 painter) {
      super(painter);
   }
}
