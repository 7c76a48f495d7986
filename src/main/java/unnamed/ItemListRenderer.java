package unnamed;

import java.util.Vector;

/**
 * Paints a native form (ItemList3) of game b on the slot's surface and hands it the keys: up and
 * down move the focus over its items, the left soft key fires its first command and the right soft
 * key its last, as the soft key bar shows them; a tap on the bar fires the command under it. A
 * text field shows its text and a choice list its first choice picked.
 */
final class ItemListRenderer {
   private static final int ROW_HEIGHT = 16;

   private ItemListRenderer() {
   }

   private static String labelOf(Object item) {
      if (item instanceof RangeItem) {
         return ((RangeItem) item).getName() + " " + ((RangeItem) item).getTitle();
      }
      if (item instanceof ItemList2) {
         return ((ItemList2) item).getName() + " " + (((ItemList2) item).indexOfFirstSet() + 1);
      }
      if (item instanceof NamedBase) {
         return ((NamedBase) item).getName();
      }
      return String.valueOf(item);
   }

   private static void fire(ItemList3 form, int index) {
      Vector commands = form.getItems();
      if (commands.size() > 0) {
         form.fire((Descriptor4) commands.elementAt(index < 0 ? commands.size() - 1 : index));
      }
   }

   static void handleKey(ItemList3 form, int keyCode) {
      int count = form.size();
      switch (keyCode) {
         case -1:
            if (count > 0) {
               form.setSelectedIndex((form.getSelectedIndex() + count - 1) % count);
            }
            return;
         case -2:
            if (count > 0) {
               form.setSelectedIndex((form.getSelectedIndex() + 1) % count);
            }
            return;
         case -6:
            fire(form, 0);
            return;
         case -7:
            fire(form, -1);
            return;
         default:
            edit(count > 0 ? form.get(form.getSelectedIndex()) : null, keyCode);
            return;
      }
   }

   /**
    * The focused item takes the other keys: a text field a typed character (up to its longest
    * text) and backspace, a choice list a digit n, which picks (or, where several may be picked,
    * flips) its n-th choice.
    */
   private static void edit(Object item, int keyCode) {
      if (item instanceof RangeItem) {
         RangeItem field = (RangeItem) item;
         String text = field.getTitle();
         if (keyCode == -8 && text.length() > 0) {
            field.setText(text.substring(0, text.length() - 1));
         } else if (keyCode >= ' ' && text.length() < field.getMaxSize()) {
            field.setText(text + (char) keyCode);
         }
      } else if (item instanceof ItemList2 && keyCode > '0' && keyCode - '1' < ((ItemList2) item).size()) {
         ItemList2 choices = (ItemList2) item;
         choices.setFlag(keyCode - '1', !choices.isFlagSet(keyCode - '1') || choices.getTag() != 2);
      }
   }

   static void paint(ScaledGraphics3 g, ItemList3 form) {
      int width = GameLoop2.columns;
      int height = GameLoop2.baseX;
      g.moveTo(-g.getWidth(), -g.getHeight());
      g.fillRect(0, 0, width, height);
      g.setColor(WidgetRenderer.boxColor);
      g.drawRect(0, 0, width, height);
      ConstantTable.constant07.drawText(g, form.getTitle(), width / 2, 2, 2);
      for (int i = 0; i < form.size(); ++i) {
         int y = ROW_HEIGHT + i * ROW_HEIGHT;
         if (i == form.getSelectedIndex()) {
            g.setColor(WidgetRenderer.highlightColor);
            g.drawRect(0, y, width, ROW_HEIGHT);
         }
         ConstantTable.normalFont.drawText(g, labelOf(form.get(i)), 4, y + 2, 0);
      }
      Vector commands = form.getItems();
      String[] labels = Descriptor4.labelsOf(commands);
      int clicked = TextLayoutHelper.drawStrings(g, width, height, labels);
      if (clicked >= 0) {
         fire(form, clicked == 0 ? 0 : -1);
      }
   }
}
