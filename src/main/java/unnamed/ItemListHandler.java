package unnamed;

import java.util.Vector;

/**
 * Game c's way with a native form (ItemList3) while the host shows one: up and down move the focus
 * over its items, fire sets the focused choice, typed characters go into the focused text item,
 * the left soft key fires the form's first command and the right soft key its last.
 */
final class ItemListHandler {
   private static final int ROW_HEIGHT = 16;

   private ItemListHandler() {
   }

   private static void fire(ItemList3 form, int index) {
      Vector commands = form.getItems();
      if (commands.size() > 0) {
         form.fire((Descriptor4) commands.elementAt(index < 0 ? commands.size() - 1 : index));
      }
   }

   static void handleKey(ItemList3 form, int keyCode) {
      int count = form.size();
      Object focused = count > 0 ? form.get(form.getSelectedIndex()) : null;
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
         case -5:
         case 10:
            if (focused instanceof ItemList2) {
               ItemList2 group = (ItemList2) focused;
               int index = group.indexOfFirstSet();
               group.setFlag(index < 0 ? 0 : (index + 1) % Math.max(1, group.size()), true);
            }
            return;
         case -8:
            if (focused instanceof RangeItem) {
               String text = ((RangeItem) focused).getTitle();
               if (text != null && text.length() > 0) {
                  ((RangeItem) focused).setText(text.substring(0, text.length() - 1));
               }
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

   static void handleChar(ItemList3 form, char c) {
      if (form.size() == 0) {
         return;
      }
      Object focused = form.get(form.getSelectedIndex());
      if (focused instanceof RangeItem && c >= ' ') {
         RangeItem item = (RangeItem) focused;
         String text = item.getTitle() == null ? "" : item.getTitle();
         if (text.length() < item.getMaxSize()) {
            item.setText(text + c);
         }
      } else if (c == '\b') {
         handleKey(form, -8);
      } else if (c == '\n') {
         handleKey(form, -5);
      }
   }

   private static String labelOf(Object item) {
      if (item instanceof RangeItem) {
         return String.valueOf(((RangeItem) item).getTitle());
      }
      if (item instanceof ItemList2) {
         ItemList2 group = (ItemList2) item;
         int index = group.indexOfFirstSet();
         return index < 0 ? "" : group.getName(index);
      }
      if (item instanceof NamedBase) {
         return ((NamedBase) item).getName();
      }
      return String.valueOf(item);
   }

   static void draw(ScaledRenderer g, ItemList3 form) {
      GameLoop.drawScene(g);
      BitmapFont3.fontMonoBold.drawText(g, String.valueOf(form.getTitle()), GameLoop.centerX, 2, 2);
      for (int i = 0; i < form.size(); ++i) {
         int y = ROW_HEIGHT + i * ROW_HEIGHT;
         if (i == form.getSelectedIndex()) {
            WindowFrameRenderer.drawRaisedFrame(0, y, GameLoop.screenWidth, ROW_HEIGHT, g);
         }
         BitmapFont3.fontMonoBold.drawText(g, labelOf(form.get(i)), 4, y + 2, 0);
      }
      Vector commands = form.getItems();
      if (commands.size() > 0) {
         BitmapFont3.fontMonoBold.drawText(g, ((Descriptor4) commands.elementAt(0)).getName(), 4, GameLoop.baseline - ROW_HEIGHT, 0);
      }
      if (commands.size() > 1) {
         BitmapFont3.fontMonoBold.drawText(g, ((Descriptor4) commands.lastElement()).getName(), GameLoop.screenWidth - 4, GameLoop.baseline - ROW_HEIGHT, 1);
      }
   }
}
