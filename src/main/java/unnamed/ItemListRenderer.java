package unnamed;

import java.util.Vector;

/**
 * Paints a native form (ItemList3) of game b on the slot's surface and hands it the keys: up and
 * down move the focus over its items, the left soft key fires its first command and the right soft
 * key its last, as the soft key bar shows them; a tap on the bar fires the command under it.
 */
final class ItemListRenderer {
   private static final int ROW_HEIGHT = 16;

   private ItemListRenderer() {
   }

   private static String labelOf(Object item) {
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
            return;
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
