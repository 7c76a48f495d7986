package unnamed;

import java.util.Vector;

/**
 * Paints a native form (ItemList3) of game e full screen in the look of TextWrapper's editor (a
 * title band over a box of rows, the buttons beneath) and hands it the keys: up and down move the
 * focus over its items, the left soft key fires its first command and the right soft key its last,
 * as the buttons show them; a typed character goes into the focused text field (shown after its
 * label), a digit picks the focused choice row's option (shown after its label; a multiple choice's
 * digit turns its option on or off). A tap on a row focuses it; a tap on a button fires its command.
 * F3 fires the command between the first and the last (Descriptor4.commandOf).
 * OptionGroupInput paints the native lists with the same frame, rows, buttons and keys.
 */
final class StackedInput {

   private StackedInput() {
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

   /** The focus that up (-1) or down (-2) moves to over count rows, wrapping; else -1. */
   static int moved(int key, int focus, int count) {
      if (count <= 0 || key != -1 && key != -2) {
         return -1;
      }
      return (focus + (key == -1 ? count - 1 : 1)) % count;
   }

   /** A soft key fires its command; a form without commands sends nothing. */
   private static void press(ItemList3 form, int key) {
      Descriptor4 command = Descriptor4.commandOf(key, form.getItems());
      if (command != null) {
         form.fire(command);
      }
   }

   static void handleInput(ItemList3 form, int key) {
      int focus = moved(key, form.getSelectedIndex(), form.size());
      if (focus >= 0) {
         form.setSelectedIndex(focus);
      }
      edit(form.get(form.getSelectedIndex()), key);
      press(form, key);
   }

   /** A typed character goes into the focused text field while it has room; the clear key takes the last off. */
   private static void edit(Object item, int key) {
      if (item instanceof RangeItem) {
         RangeItem field = (RangeItem) item;
         String text = field.getTitle();
         if (key == -8 && text.length() > 0) {
            field.setText(text.substring(0, text.length() - 1));
         } else if (key >= ' ' && text.length() < field.getMaxSize()) {
            field.setText(text + (char) key);
         }
      } else if (item instanceof ItemList2 && key > '0' && key - '1' < ((ItemList2) item).size()) {
         ItemList2 choices = (ItemList2) item;
         choices.setFlag(key - '1', !choices.isFlagSet(key - '1') || choices.getTag() != 2);
      }
   }

   /** The screen's ground, the title band and its title; gives the top of the first row. */
   static int paintFrame(ScaledGraphics graphics, String title) {
      int width = CoreEngine.frameRate;
      // In e's wrapper drawLine fills the box (as CoreEngine clears its screen) and fillArea draws its outline.
      graphics.setColor(TextWrapper.backgroundColor);
      graphics.drawLine(0, 0, width, CoreEngine.baseValue);
      graphics.setColor(TextWrapper.textColor);
      graphics.drawLine(0, 0, width, TextWrapper.bandHeight);
      if (title != null) {
         BitmapFont5.titleFont.drawText(graphics, title, width / 2, 2, 2);
      }
      return TextWrapper.bandHeight + 6;
   }

   /** The top of row i (rows rowHeight high from top), or -1 where it would reach the buttons. */
   static int rowTop(int top, int i, int rowHeight) {
      int y = top + i * rowHeight;
      return y + rowHeight > CoreEngine.baseValue - LineLayout.headerOffset() ? -1 : y;
   }

   /** Whether a press falls on the row at y. */
   static boolean pressedOn(int y, int rowHeight) {
      return CoreEngine.initialized && CoreEngine.offsetX >= y && CoreEngine.offsetX < y + rowHeight;
   }

   /** The focused row's highlight. */
   static void highlight(ScaledGraphics graphics, int y, int rowHeight) {
      graphics.setColor(TextWrapper.cursorColor);
      graphics.drawLine(2, y, CoreEngine.frameRate - 4, rowHeight);
   }

   /** The soft keys' commands as buttons beneath; the soft key of one tapped, or 0. */
   static int paintButtons(ScaledGraphics graphics, Vector commands) {
      String[] labels = Descriptor4.labelsOf(commands);
      int chosen = LineLayout.layoutLines(graphics, CoreEngine.frameRate, CoreEngine.baseValue, labels);
      return Descriptor4.keyOf(chosen, labels);
   }

   static void paint(ScaledGraphics graphics, ItemList3 form) {
      int top = paintFrame(graphics, form.getTitle());
      BitmapFont5 font = BitmapFont5.entry06;
      int rowHeight = font.getLineHeight() + 4;
      for (int i = 0; i < form.size(); ++i) {
         int y = rowTop(top, i, rowHeight);
         if (y < 0) {
            break;
         }
         // A press on a row focuses it.
         if (pressedOn(y, rowHeight)) {
            form.setSelectedIndex(i);
         }
         if (i == form.getSelectedIndex()) {
            highlight(graphics, y, rowHeight);
         }
         font.drawText(graphics, labelOf(form.get(i)), 6, y + 2, 0);
      }
      press(form, paintButtons(graphics, form.getItems()));
   }
}
