package unnamed;

/** Game e's font setup: CoreEngine's constructor has every BitmapFont5 made at the slot's scale. */
public final class ColorUtil {
   private ColorUtil() {
   }

   public static void init() {
      for (int i = 0; i < BitmapFont5.all.size(); ++i) {
         ((BitmapFont5) BitmapFont5.all.elementAt(i)).loadImage();
      }
   }
}
