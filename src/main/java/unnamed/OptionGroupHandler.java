package unnamed;

import java.util.Vector;

/**
 * Game c's way with a native list (OptionGroup) while the host shows one: up and down move the
 * focus, fire sets the focused option (sets or clears it in a multiple list), the left soft key fires the list's first command
 * and the right soft key its last, F3 the one between (shown in the middle).
 */
final class OptionGroupHandler {
   private static final int ROW_HEIGHT = 16;

   private OptionGroupHandler() {
   }

   private static void fire(OptionGroup list, int key) {
      Descriptor4 command = Descriptor4.commandOf(key, list.getItems());
      if (command != null) {
         list.fire(command);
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
               list.setFlag(index, list.getType() != 2 || !list.isFlagSet(index));
            }
            return;
         case -6:
         case -7:
         case -9:
            fire(list, keyCode);
            return;
         default:
            return;
      }
   }

   static void handleChar(OptionGroup list, char c) {
      if (c == '\n' || c == ' ') {
         handleKey(list, -5);
      }
   }

   static void draw(ScaledRenderer g, OptionGroup list) {
      GameLoop.drawScene(g);
      BitmapFont3.fontMonoBold.drawText(g, String.valueOf(list.getTitle()), GameLoop.centerX, 2, 2);
      for (int i = 0; i < list.getOptionCount(); ++i) {
         int y = ROW_HEIGHT + i * ROW_HEIGHT;
         if (i == list.getSelectedIndex()) {
            WindowFrameRenderer.drawRaisedFrame(0, y, GameLoop.screenWidth, ROW_HEIGHT, g);
         }
         if (list.getImage(i) != null) {
            g.drawImage(list.getImage(i), 4, y + 2, 0);
         }
         BitmapFont3.fontMonoBold.drawText(g, (list.isFlagSet(i) ? "* " : "  ") + list.getLabel(i), 20, y + 2, 0);
      }
      Vector commands = list.getItems();
      if (commands.size() > 0) {
         BitmapFont3.fontMonoBold.drawText(g, ((Descriptor4) commands.elementAt(0)).getName(), 4, GameLoop.baseline - ROW_HEIGHT, 0);
      }
      if (commands.size() > 1) {
         BitmapFont3.fontMonoBold.drawText(g, ((Descriptor4) commands.lastElement()).getName(), GameLoop.screenWidth - 4, GameLoop.baseline - ROW_HEIGHT, 1);
      }
      if (commands.size() > 2) {
         BitmapFont3.fontMonoBold.drawText(g, Descriptor4.commandOf(-9, commands).getName(), GameLoop.centerX, GameLoop.baseline - ROW_HEIGHT, 2);
      }
   }
}
