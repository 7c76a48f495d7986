package unnamed;

import java.util.Vector;

/**
 * Paints a native list (OptionGroup) of game e full screen in the look of TextWrapper's editor (a
 * title band over the options, the buttons beneath) and hands it the keys: up and down move the
 * focus, fire (or enter) toggles the focused option's flag (an exclusive or implicit list keeps
 * one), the soft keys fire the first and the last command. A tap on an option focuses it.
 */
final class OptionGroupInput {

   private OptionGroupInput() {
   }

   /** A negative index fires the last command; a list without commands sends nothing. */
   private static void fire(OptionGroup list, int index) {
      Vector commands = list.getItems();
      if (commands.size() > 0) {
         list.fire((Descriptor4) commands.elementAt(index < 0 ? commands.size() - 1 : index));
      }
   }

   static void handleInput(OptionGroup list, int key) {
      int count = list.getOptionCount();
      switch (key) {
         case -1:
            if (count > 0) {
               list.setSelectedIndex((list.getSelectedIndex() + count - 1) % count);
            }
            return;
         case -2:
            if (count > 0) {
               list.setSelectedIndex((list.getSelectedIndex() + 1) % count);
            }
            return;
         case -5:
         case 10:
            if (count > 0) {
               int index = list.getSelectedIndex();
               list.setFlag(index, !list.isFlagSet(index));
            }
            return;
         case -6:
            fire(list, 0);
            return;
         case -7:
            fire(list, -1);
            return;
         default:
            return;
      }
   }

   static void paint(ScaledGraphics graphics, OptionGroup list) {
      int width = CoreEngine.frameRate;
      int height = CoreEngine.baseValue;
      graphics.setColor(TextWrapper.backgroundColor);
      graphics.fillArea(0, 0, width, height);
      graphics.setColor(TextWrapper.textColor);
      graphics.fillArea(0, 0, width, TextWrapper.bandHeight);
      String title = list.getTitle();
      if (title != null) {
         BitmapFont5.titleFont.drawText(graphics, title, width / 2, 2, 2);
      }
      BitmapFont5 font = BitmapFont5.entry06;
      int rowHeight = font.getLineHeight() + 4;
      int top = TextWrapper.bandHeight + 6;
      int bottom = height - LineLayout.headerOffset();
      for (int i = 0; i < list.getOptionCount(); ++i) {
         int y = top + i * rowHeight;
         if (y + rowHeight > bottom) {
            break;
         }
         if (CoreEngine.initialized && CoreEngine.offsetX >= y && CoreEngine.offsetX < y + rowHeight) {
            list.setSelectedIndex(i);
         }
         if (i == list.getSelectedIndex()) {
            graphics.setColor(TextWrapper.cursorColor);
            graphics.fillArea(2, y, width - 4, rowHeight);
         }
         int x = 6;
         ImageData image = list.getImage(i);
         if (image != null) {
            graphics.drawImage(image, x, y + 2, 0);
            x += ScaledGraphics.getScaledWidth(image) + 2;
         }
         // A set flag is marked by a filled box before the label.
         graphics.setColor(TextWrapper.borderColor);
         if (list.isFlagSet(i)) {
            graphics.fillArea(x, y + 2, rowHeight - 8, rowHeight - 8);
         }
         font.drawText(graphics, list.getLabel(i), x + rowHeight - 4, y + 2, 0);
      }
      Vector commands = list.getItems();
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
         fire(list, chosen == 0 ? 0 : -1);
      }
   }
}
