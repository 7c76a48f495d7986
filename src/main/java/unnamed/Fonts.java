package unnamed;

/**
 * Game c's named fonts (set by BitmapFont3.initFonts): large and small text, the shadow font that
 * styled text is drawn over (secondaryStyle), and the text input's font (main).
 */
public final class Fonts {
   public static BitmapFont3 large;
   public static BitmapFont3 small;
   public static BitmapFont3 secondaryStyle;
   public static BitmapFont3 main;

   static void init() {
      large = BitmapFont3.fontLarge;
      small = BitmapFont3.fontSmall;
      secondaryStyle = BitmapFont3.fontShadow;
      main = BitmapFont3.fontMono;
   }
}
