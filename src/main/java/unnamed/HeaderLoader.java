package unnamed;

/** Measures the screens' line height and padding again (ClickableWidget) after the fonts changed scale. */
public final class HeaderLoader {
   private HeaderLoader() {
   }

   public static void initHeader() {
      ClickableWidget.initDefaults();
   }
}
