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
      }
      ActionController2.activeView = new ScrollingMenu();
      ActionController2.activeView.setItems(items);
      super.update();
   }
}
