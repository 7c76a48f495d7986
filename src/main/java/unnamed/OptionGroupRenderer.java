package unnamed;

import java.util.Vector;

/**
 * Paints a native list (OptionGroup) of game b on the slot's surface and hands it the keys: up and
 * down move the selection, fire selects the option under it, the soft keys fire the list's first
 * and last command, as the soft key bar shows them; a tap on the bar fires the command under it.
 */
final class OptionGroupRenderer {
   private static final int ROW_HEIGHT = 16;

   private OptionGroupRenderer() {
   }

   private static void fire(OptionGroup list, int index) {
      Vector commands = list.getItems();
      if (commands.size() > 0) {
         list.fire((Descriptor4) commands.elementAt(index < 0 ? commands.size() - 1 : index));
      }
   }

   static void handleKey(OptionGroup list, int keyCode) {
      int count = list.getOptionCount();
      switch (keyCode) {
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

   static void paint(ScaledGraphics3 g, OptionGroup list) {
      int width = GameLoop2.columns;
      int height = GameLoop2.baseX;
      g.moveTo(-g.getWidth(), -g.getHeight());
      g.fillRect(0, 0, width, height);
      g.setColor(WidgetRenderer.boxColor);
      g.drawRect(0, 0, width, height);
      ConstantTable.constant07.drawText(g, list.getTitle(), width / 2, 2, 2);
      for (int i = 0; i < list.getOptionCount(); ++i) {
         int y = ROW_HEIGHT + i * ROW_HEIGHT;
         if (i == list.getSelectedIndex()) {
            g.setColor(WidgetRenderer.highlightColor);
            g.drawRect(0, y, width, ROW_HEIGHT);
         }
         ConstantTable font = list.isFlagSet(i) ? ConstantTable.highlightFont : ConstantTable.normalFont;
         font.drawText(g, list.getLabel(i), 4, y + 2, 0);
      }
      Vector commands = list.getItems();
      String[] labels = Descriptor4.labelsOf(commands);
      int clicked = TextLayoutHelper.drawStrings(g, width, height, labels);
      if (clicked >= 0) {
         fire(list, clicked == 0 ? 0 : -1);
      }
   }
}
