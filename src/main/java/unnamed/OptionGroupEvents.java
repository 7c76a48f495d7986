package unnamed;

/**
 * Game f's controller of the host's lists (OptionGroup): moves the focus with the keys, selects
 * with fire, hands the soft keys' commands to the list's listener, and paints the list in the
 * game's font.
 */
final class OptionGroupEvents {
   static void handleKey(OptionGroup list, int key) {
      int focus = list.getSelectedIndex();
      switch (key) {
         case -1:
            if (focus > 0) {
               list.setSelectedIndex(focus - 1);
            }
            break;
         case -2:
            if (focus < list.getOptionCount() - 1) {
               list.setSelectedIndex(focus + 1);
            }
            break;
         case -5:
            if (focus >= 0 && focus < list.getOptionCount()) {
               // A multiple list (type 2) toggles the option; the others select it, and an
               // implicit list (type 3) also gives its first command, as a pick does.
               list.setFlag(focus, list.getType() != 2 || !list.isFlagSet(focus));
               if (list.getType() == 3 && list.getItems().size() > 0) {
                  list.fire((Descriptor4)list.getItems().elementAt(0));
               }
            }
            break;
         case -6:
         case -7:
            int count = list.getItems().size();
            if (count > 0) {
               list.fire((Descriptor4)list.getItems().elementAt(key == -6 || count == 1 ? 0 : 1));
            }
            break;
         default:
      }
   }

   /** A list takes no text. */
   static void handleChar(OptionGroup list, char ch) {
   }

   static void paint(ScaledGraphics2 g, OptionGroup list) {
      BitmapFont font = BitmapFont.fontVariant7;
      int width = g.canvas.getWidth() / ScaledGraphics2.scale;
      int height = g.canvas.getHeight() / ScaledGraphics2.scale;
      int line = font.getLineHeight() + 2;
      g.fillRect(0, 0, width, height);
      g.setAlpha(0);
      g.drawShape(0, 0, width, height);
      g.setAlpha(0xFFFFFF);
      int y = 2;
      if (list.getTitle() != null) {
         font.drawText(g, list.getTitle(), width / 2, y, 2);
         y += line + 2;
      }
      for (int i = 0; i < list.getOptionCount(); ++i) {
         String mark = list.getType() == 3 ? "" : list.isFlagSet(i) ? "(*) " : "( ) ";
         font.drawText(g, mark + list.getLabel(i), 6, y, 0);
         if (i == list.getSelectedIndex()) {
            g.drawOval(2, y - 1, width - 4, line);
         }
         y += line;
      }
      int count = list.getItems().size();
      if (count > 0) {
         font.drawText(g, ((Descriptor4)list.getItems().elementAt(0)).getName(), 2, height - line, 0);
      }
      if (count > 1) {
         font.drawText(g, ((Descriptor4)list.getItems().elementAt(1)).getName(), width - 2, height - line, 1);
      }
   }
}
