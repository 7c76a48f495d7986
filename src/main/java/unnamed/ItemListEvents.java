package unnamed;

/**
 * Game f's controller of the host's forms (ItemList3, such as SaveManager and SettingsPanel7):
 * walks the items with the keys, takes typed text into a text field, sets choices, hands the
 * soft keys' commands to the form's listener, and paints the form in the game's font.
 */
final class ItemListEvents {
   /** The option of the focused choice group that the keys point at. */
   private static int optionIndex;
   private static ItemList3 lastForm;
   private static int lastFocus = -1;

   /** Keeps optionIndex on the focused choice group's first set option when the focus moves. */
   private static void follow(ItemList3 form) {
      if (form != lastForm || form.getSelectedIndex() != lastFocus) {
         lastForm = form;
         lastFocus = form.getSelectedIndex();
         optionIndex = 0;
         Object item = focused(form);
         if (item instanceof ItemList2 && ((ItemList2)item).indexOfFirstSet() >= 0) {
            optionIndex = ((ItemList2)item).indexOfFirstSet();
         }
      }
   }

   private static Object focused(ItemList3 form) {
      int index = form.getSelectedIndex();
      return index >= 0 && index < form.size() ? form.get(index) : null;
   }

   static void handleKey(ItemList3 form, int key) {
      follow(form);
      Object item = focused(form);
      switch (key) {
         case -1:
            if (form.getSelectedIndex() > 0) {
               form.setSelectedIndex(form.getSelectedIndex() - 1);
            }
            break;
         case -2:
            if (form.getSelectedIndex() < form.size() - 1) {
               form.setSelectedIndex(form.getSelectedIndex() + 1);
            }
            break;
         case -3:
         case -4:
            if (item instanceof ItemList2 && ((ItemList2)item).size() > 0) {
               ItemList2 group = (ItemList2)item;
               optionIndex = (optionIndex + (key == -3 ? group.size() - 1 : 1)) % group.size();
               // An exclusive group (tags 1, 3 and 4) selects the option the keys move to.
               if (group.getTag() != 2) {
                  group.setFlag(optionIndex, true);
               }
            }
            break;
         case -5:
            if (item instanceof ItemList2 && optionIndex < ((ItemList2)item).size()) {
               ItemList2 group = (ItemList2)item;
               group.setFlag(optionIndex, group.getTag() != 2 || !group.isFlagSet(optionIndex));
            }
            break;
         case -8:
            if (item instanceof RangeItem) {
               String text = ((RangeItem)item).getTitle();
               if (text != null && text.length() > 0) {
                  ((RangeItem)item).setText(text.substring(0, text.length() - 1));
               }
            }
            break;
         case -6:
         case -7:
            // The left soft key gives the first command, the right one the second (or the only).
            int count = form.getItems().size();
            if (count > 0) {
               form.fire((Descriptor4)form.getItems().elementAt(key == -6 || count == 1 ? 0 : 1));
            }
            break;
         default:
      }
      lastFocus = form.getSelectedIndex();
   }

   /** A typed character goes into the focused text field while it has room. */
   static void handleChar(ItemList3 form, char ch) {
      Object item = focused(form);
      if (item instanceof RangeItem && ch >= ' ') {
         RangeItem field = (RangeItem)item;
         String text = field.getTitle() == null ? "" : field.getTitle();
         if (text.length() < field.getMaxSize()) {
            field.setText(text + ch);
         }
      }
   }

   /** Title, then each item on its own lines; the focused item is framed; commands at the bottom, where a tap fires them. */
   static void paint(ScaledGraphics2 g, ItemList3 form) {
      follow(form);
      BitmapFont font = BitmapFont.fontVariant7;
      int width = g.canvas.getWidth() / ScaledGraphics2.scale;
      int height = g.canvas.getHeight() / ScaledGraphics2.scale;
      int line = font.getLineHeight() + 2;
      g.fillRect(0, 0, width, height);
      g.setAlpha(0);
      g.drawShape(0, 0, width, height);
      g.setAlpha(0xFFFFFF);
      int y = 2;
      if (form.getTitle() != null) {
         font.drawText(g, form.getTitle(), width / 2, y, 2);
         y += line + 2;
      }
      for (int i = 0; i < form.size(); ++i) {
         Object item = form.get(i);
         int top = y;
         if (item instanceof NamedBase && ((NamedBase)item).getName() != null) {
            font.drawText(g, ((NamedBase)item).getName(), 4, y, 0);
            y += line;
         }
         if (item instanceof String) {
            font.drawText(g, (String)item, 4, y, 0);
            y += line;
         } else if (item instanceof RangeItem) {
            String text = ((RangeItem)item).getTitle();
            g.drawOval(4, y, width - 8, line);
            font.drawText(g, text == null ? "" : text, 6, y + 1, 0);
            y += line + 2;
         } else if (item instanceof ItemList2) {
            ItemList2 group = (ItemList2)item;
            for (int j = 0; j < group.size(); ++j) {
               String mark = group.isFlagSet(j) ? "(*) " : "( ) ";
               font.drawText(g, mark + group.getName(j), 8, y, 0);
               if (i == form.getSelectedIndex() && j == optionIndex) {
                  g.drawOval(6, y - 1, width - 12, line);
               }
               y += line;
            }
         }
         if (i == form.getSelectedIndex()) {
            g.drawOval(1, top - 1, width - 2, y - top + 1);
         }
         y += 2;
      }
      int count = form.getItems().size();
      String[] labels = count > 1 ? new String[2] : count > 0 ? new String[1] : null;
      for (int i = 0; labels != null && i < labels.length; ++i) {
         labels[i] = ((Descriptor4)form.getItems().elementAt(i)).getName();
      }
      // The labels take a tap, as the text box's do: the first is the left soft key, the other the right one.
      int chosen = TextLayout3.drawLines(g, width, height, labels);
      if (chosen >= 0) {
         handleKey(form, chosen == 0 ? -6 : -7);
      }
   }
}
