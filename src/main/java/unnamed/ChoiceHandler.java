package unnamed;

import java.util.Vector;

/**
 * Game c's way with a native text box (Choice) while the host shows one: typed characters go into
 * its text up to its longest length, clear and backspace take the last one off, the left soft key
 * fires the box's first command and the right soft key its last.
 */
final class ChoiceHandler {
   private ChoiceHandler() {
   }

   private static void fire(Choice box, int index) {
      Vector commands = box.getItems();
      if (commands.size() > 0 && box.getModel() != null) {
         box.getModel().onEvent((Descriptor4) commands.elementAt(index < 0 ? commands.size() - 1 : index), box);
      }
   }

   /** A key code of the host, or a typed character. */
   static void processKeyCommand(Choice box, int key) {
      String text = box.getText() == null ? "" : box.getText();
      switch (key) {
         case -8:
         case 8:
            if (text.length() > 0) {
               box.setText(text.substring(0, text.length() - 1));
            }
            return;
         case -6:
            fire(box, 0);
            return;
         case -7:
         case 10:
            fire(box, -1);
            return;
         default:
            if (key >= ' ' && text.length() < box.getSelectedIndex()) {
               box.setText(text + (char) key);
            }
            return;
      }
   }

   static void paintEditor(ScaledRenderer g, Choice box) {
      GameLoop.drawScene(g);
      BitmapFont3.fontMonoBold.drawText(g, String.valueOf(box.getTitle()), GameLoop.centerX, 2, 2);
      WindowFrameRenderer.drawRaisedFrame(4, 20, GameLoop.screenWidth - 8, 20, g);
      BitmapFont3.fontMonoBold.drawText(g, String.valueOf(box.getText()) + "_", 8, 24, 0);
      Vector commands = box.getItems();
      if (commands.size() > 0) {
         BitmapFont3.fontMonoBold.drawText(g, ((Descriptor4) commands.elementAt(0)).getName(), 4, GameLoop.baseline - 16, 0);
      }
      if (commands.size() > 1) {
         BitmapFont3.fontMonoBold.drawText(g, ((Descriptor4) commands.lastElement()).getName(), GameLoop.screenWidth - 4, GameLoop.baseline - 16, 1);
      }
   }
}
