package unnamed;

/**
 * Paints a native list (OptionGroup) of game e full screen in the look of TextWrapper's editor (a
 * title band over the options, the buttons beneath) and hands it the keys: up and down move the
 * focus, fire (or enter) toggles the focused option's flag (an exclusive or implicit list keeps
 * one), the soft keys fire the first and the last command and F3 the one between. A tap on an
 * option focuses it. The frame, rows, buttons and keys are StackedInput's (the native forms').
 */
final class OptionGroupInput {

   private OptionGroupInput() {
   }

   /** A soft key fires its command; a list without commands sends nothing. */
   private static void press(OptionGroup list, int key) {
      Descriptor4 command = Descriptor4.commandOf(key, list.getItems());
      if (command != null) {
         list.fire(command);
      }
   }

   static void handleInput(OptionGroup list, int key) {
      int count = list.getOptionCount();
      int focus = StackedInput.moved(key, list.getSelectedIndex(), count);
      if (focus >= 0) {
         list.setSelectedIndex(focus);
      } else if ((key == -5 || key == 10) && count > 0) {
         int index = list.getSelectedIndex();
         list.setFlag(index, !list.isFlagSet(index));
      }
      press(list, key);
   }

   static void paint(ScaledGraphics graphics, OptionGroup list) {
      int top = StackedInput.paintFrame(graphics, list.getTitle());
      BitmapFont5 font = BitmapFont5.entry06;
      int rowHeight = font.getLineHeight() + 4;
      for (int i = 0; i < list.getOptionCount(); ++i) {
         int y = StackedInput.rowTop(top, i, rowHeight);
         if (y < 0) {
            break;
         }
         if (StackedInput.pressedOn(y, rowHeight)) {
            list.setSelectedIndex(i);
         }
         if (i == list.getSelectedIndex()) {
            StackedInput.highlight(graphics, y, rowHeight);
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
            graphics.drawLine(x, y + 2, rowHeight - 8, rowHeight - 8);
         }
         font.drawText(graphics, list.getLabel(i), x + rowHeight - 4, y + 2, 0);
      }
      press(list, StackedInput.paintButtons(graphics, list.getItems()));
   }
}
