package unnamed;

/** Game d's rebuild of its text tables (fonts, menu tables, label font), as the slot's flush does. */
public final class TableLoader {
   public static final TableLoader instance = new TableLoader();

   public void loadTables() {
      BitmapFont4.init();
      ScrollingMenu.initTables();
      MainMenuScreen.initLabelFont();
   }
}
