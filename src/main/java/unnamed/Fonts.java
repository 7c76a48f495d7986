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
   /**
    * The same fonts under BitmapFont3's names, as the world map (GameScene2) reads them; fontError
    * and fontMini, which BitmapFont3 does not name, are taken as its warning and compact fonts
    * (the world map only frees and restores their images).
    */
   public static BitmapFont3 fontBold, fontHeading, fontHint, fontLarge, fontMedium, fontMono, fontNote, fontSans, fontShadow, fontSmall, fontSubtitle, fontSymbol, fontTiny, fontTitle, fontWide, fontError, fontMini;

   static void init() {
      large = BitmapFont3.fontLarge;
      small = BitmapFont3.fontSmall;
      secondaryStyle = BitmapFont3.fontShadow;
      main = BitmapFont3.fontMono;
      fontBold = BitmapFont3.fontBold;
      fontHeading = BitmapFont3.fontHeading;
      fontHint = BitmapFont3.fontHint;
      fontLarge = BitmapFont3.fontLarge;
      fontMedium = BitmapFont3.fontMedium;
      fontMono = BitmapFont3.fontMono;
      fontNote = BitmapFont3.fontNote;
      fontSans = BitmapFont3.fontSans;
      fontShadow = BitmapFont3.fontShadow;
      fontSmall = BitmapFont3.fontSmall;
      fontSubtitle = BitmapFont3.fontSubtitle;
      fontSymbol = BitmapFont3.fontSymbol;
      fontTiny = BitmapFont3.fontTiny;
      fontTitle = BitmapFont3.fontTitle;
      fontWide = BitmapFont3.fontWide;
      fontError = BitmapFont3.fontWarning;
      fontMini = BitmapFont3.fontCompact;
   }
}
