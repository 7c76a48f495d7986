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

   /**
    * Game f's fonts (BitmapFont) under the names its world map screen reads (GameScreen2: labelFont
    * and textFont over a fontVariant8 shadow; the others it only frees and restores), set by
    * BitmapFont.initFonts. Which variant each name means is not known: the map's labels take the
    * variants the other f screens draw text with (7, 6, 8), the rest are the next free variants.
    */
   public static BitmapFont labelFont, textFont, fontVariant8, fontVariant16, smallFont, largeFont, boldFont, menuFont, titleFont, numberFont, scoreFont, hintFont, buttonFont, dialogFont, outlineFont, captionFont, tinyFont;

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
