package unnamed;

/**
 * Game d's language choice: one button per entry of Languages, each firing 20000 + its index,
 * which the main menu handles (it stores the choice and comes back).
 */
public final class LanguageScreen extends Unit {
   @Override
   public void update() {
      MainMenuScreen2 menu = ActionController2.configTable;
      SyncVector items = new SyncVector();
      for (int i = 0; i < Languages.ids.length; i++) {
         items.addElement(new Widget2(Languages.decorateName(i), menu, 20000 + i, null));
         // The back (tickFrame) is the entry of the language in use.
         if (Languages.locales[Languages.ids[i]].equals(Languages.currentLocale)) {
            fallback = new Widget2(StringConstants3.backText, menu, 20000 + i, null);
         }
      }
      ActionController2.activeView = new ScrollingMenu();
      ActionController2.activeView.setItems(items);
      super.update();
   }

   /**
    * The list uses up the keys it reads, the F2 that closes it too: once it is closed with no pick
    * (F2, or a tap off it) the language in use is taken again and the menu comes back.
    */
   @Override
   public void tickFrame() {
      if (!ActionController2.activeView.needsRedraw) {
         fallback.fire();
      }
   }
}
