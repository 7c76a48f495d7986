package unnamed;

import java.util.Vector;

/**
 * Paints a native form (ItemList3) of game e full screen in the look of TextWrapper's editor (a
 * title band over a box of rows, the buttons beneath) and hands it the keys: up and down move the
 * focus over its items, the left soft key fires its first command and the right soft key its last,
 * as the buttons show them. A tap on a row focuses it; a tap on a button fires its command.
 */
final class StackedInput {

   private StackedInput() {
   }

   private static String labelOf(Object item) {
      if (item instanceof NamedBase) {
         return ((NamedBase) item).getName();
      }
      return String.valueOf(item);
   }

   /** A negative index fires the last command; a form without commands sends nothing. */
   private static void fire(ItemList3 form, int index) {
      Vector commands = form.getItems();
      if (commands.size() > 0) {
         form.fire((Descriptor4) commands.elementAt(index < 0 ? commands.size() - 1 : index));
      }
   }

   static void handleInput(ItemList3 form, int key) {
      int count = form.size();
      switch (key) {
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

   static void paint(ScaledGraphics graphics, ItemList3 form) {
      int width = CoreEngine.frameRate;
      int height = CoreEngine.baseValue;
      graphics.setColor(TextWrapper.backgroundColor);
      graphics.fillArea(0, 0, width, height);
      graphics.setColor(TextWrapper.textColor);
      graphics.fillArea(0, 0, width, TextWrapper.bandHeight);
      String title = form.getTitle();
      if (title != null) {
         BitmapFont5.titleFont.drawText(graphics, title, width / 2, 2, 2);
      }
      BitmapFont5 font = BitmapFont5.entry06;
      int rowHeight = font.getLineHeight() + 4;
      int top = TextWrapper.bandHeight + 6;
      int bottom = height - LineLayout.headerOffset();
      for (int i = 0; i < form.size(); ++i) {
         int y = top + i * rowHeight;
         if (y + rowHeight > bottom) {
            break;
         }
         // A press on a row focuses it.
         if (CoreEngine.initialized && CoreEngine.offsetX >= y && CoreEngine.offsetX < y + rowHeight) {
            form.setSelectedIndex(i);
         }
         if (i == form.getSelectedIndex()) {
            graphics.setColor(TextWrapper.cursorColor);
            graphics.fillArea(2, y, width - 4, rowHeight);
         }
         font.drawText(graphics, labelOf(form.get(i)), 6, y + 2, 0);
      }
      Vector commands = form.getItems();
      String[] labels;
      if (commands.size() == 0) {
         labels = null;
      } else if (commands.size() == 1) {
         labels = new String[] {((Descriptor4) commands.elementAt(0)).getName()};
      } else {
         labels = new String[] {((Descriptor4) commands.elementAt(0)).getName(), ((Descriptor4) commands.lastElement()).getName()};
      }
      int chosen = LineLayout.layoutLines(graphics, width, height, labels);
      if (chosen >= 0) {
         fire(form, chosen == 0 ? 0 : -1);
      }
   }
}
