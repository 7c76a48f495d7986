package unnamed;

/**
 * Game d's interface languages (the two packs its server offers): their ids, locales, names,
 * charsets and font sets, the one in use, and the loading of its texts.
 */
public final class Languages {
   public static int[] ids = {0, 1};
   /** Also the key its pack is stored under, so not a bare number (TileMap stores tiles by their number). */
   public static String[] locales = {"pack0", "pack1"};
   public static String[] labelNamesAlt = {"0", "1"};
   public static String[] charsets = {ConfigSync.stringTable[435], ConfigSync.stringTable[435]};
   public static int[] fontSets = {0, 0};
   public static String currentLocale = locales[0];
   public static String currentCharset = charsets[0];
   public static int currentFontSet;
   private static boolean[] notices = {false, false};

   /**
    * Loads the texts of the current language; false when none are stored, and then the server is
    * asked for them (Registry stores the pack that comes back).
    */
   public static boolean loadTexts() {
      if (ByteStore.readBytes(currentLocale) != null) {
         return true;
      }
      if (Channel.getInstance().initialized) {
         Channel.getInstance().requestLanguage(currentLocale);
      }
      return false;
   }

   /** Applies a downloaded pack (ConfigSync.group) as the current language's texts. */
   public static void reloadTexts() {
      if (ConfigSync.group != null) {
         ByteStore.writeString(currentLocale, ConfigSync.group);
      }
      loadTexts();
   }

   public static String decorateName(int index) {
      return labelNamesAlt[index];
   }

   public static boolean needsNotice(int index) {
      return notices[index];
   }

   public static String noticeText(int index) {
      return labelNamesAlt[index];
   }
}
