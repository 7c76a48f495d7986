package unnamed;

/**
 * Paints game d's list screens (OptionGroup) while one is the focused node and moves through
 * them: up and down move the focus, fire sets the focused option (in an implicit list it also
 * gives the first command to the listener), and the soft keys give the first and last command and
 * F3 the one between.
 */
final class NavDispatcher {
   private static final int margin = 6;

   static void dispatch(ScaledCanvas canvas, OptionGroup list) {
      int width = ActionController2.maxLevel;
      int height = ActionController2.screenHeight;
      BitmapFont4 font = BitmapFont4.constantFour;
      int lineHeight = font.getMinCost() + 2;
      int titleHeight = lineHeight + 4;

      canvas.drawEllipse(0, 0, width, height);
      // The screen under the list is cleared first, or the last frame's rows stay behind it.
      canvas.setColor(0);
      canvas.drawRect(0, 0, width, height);
      FrameRenderer.drawBackdrop(canvas);
      FrameRenderer.drawOutsetBox(0, 0, width, titleHeight, canvas);
      String title = list.getTitle();
      if (title != null) {
         font.drawString(canvas, title, width / 2, 2, 2);
      }

      int areaTop = titleHeight + margin;
      int areaBottom = height - titleHeight - margin;
      // A press is taken once, where it went down (not again by a form it opens: TextDispatcher's).
      boolean pressed = ActionController2.enabled;
      boolean newPress = pressed && !TextDispatcher.wasPressed;
      TextDispatcher.wasPressed = pressed;
      int pressX = ActionController2.layerRefs;
      int pressY = ActionController2.delay;

      int visible = Math.max(1, (areaBottom - areaTop) / lineHeight);
      int first = Math.max(0, list.getSelectedIndex() - visible + 1);
      for (int i = first; i < list.getOptionCount() && i < first + visible; i++) {
         int y = areaTop + (i - first) * lineHeight;
         if (newPress && pressX >= margin && pressX < width - margin && pressY >= y && pressY < y + lineHeight) {
            list.setSelectedIndex(i);
            select(list);
         }
         if (i == list.getSelectedIndex()) {
            FrameRenderer.drawInsetBox(margin, y, width - 2 * margin, lineHeight, canvas);
         }
         int x = margin + 2;
         ImageData image = list.getImage(i);
         if (image != null) {
            canvas.drawImage(image, x, y + 1, 0);
            x += ScaledCanvas.widthOf(image) + 2;
         }
         String mark = list.getType() == 3 ? "" : list.isFlagSet(i) ? (list.getType() == 2 ? "[x] " : "(o) ") : (list.getType() == 2 ? "[ ] " : "( ) ");
         font.drawString(canvas, mark + list.getLabel(i), x, y + 1, 0);
      }

      // The first command sits at the left of the bottom bar, the last at the right, the one
      // between in the middle.
      String[] labels = Descriptor4.labelsOf(list.getItems());
      if (labels != null) {
         int barTop = height - titleHeight;
         FrameRenderer.drawOutsetBox(0, barTop, width, titleHeight, canvas);
         font.drawString(canvas, labels[0], margin, barTop + 2, 0);
         if (labels.length > 1) {
            font.drawString(canvas, labels[labels.length - 1], width - margin, barTop + 2, 1);
         }
         if (labels.length > 2) {
            font.drawString(canvas, labels[1], width / 2, barTop + 2, 2);
         }
         if (newPress && pressY >= barTop) {
            fireCommand(list, Descriptor4.keyOf(pressX * labels.length / width, labels));
            ActionController2.resetInput();
         }
      }
   }

   static void dispatch(OptionGroup list, int key) {
      int index = list.getSelectedIndex();
      switch (key) {
      case -1:
         if (index > 0) {
            list.setSelectedIndex(index - 1);
         }
         return;
      case -2:
         if (index < list.getOptionCount() - 1) {
            list.setSelectedIndex(index + 1);
         }
         return;
      case -5:
         select(list);
         return;
      case -6:
      case -7:
      case -9:
         fireCommand(list, key);
         return;
      default:
      }
   }

   // A list has no text to type into; a typed character moves the focus to the next option whose
   // label starts with it.
   static void dispatch(OptionGroup list, char c) {
      int count = list.getOptionCount();
      for (int step = 1; step <= count; step++) {
         int i = (list.getSelectedIndex() + step) % count;
         String label = list.getLabel(i);
         if (label != null && label.length() > 0 && Character.toLowerCase(label.charAt(0)) == Character.toLowerCase(c)) {
            list.setSelectedIndex(i);
            return;
         }
      }
   }

   private static void select(OptionGroup list) {
      int index = list.getSelectedIndex();
      if (index < 0 || index >= list.getOptionCount()) {
         return;
      }
      if (list.getType() == 3) {
         list.setFlag(index, true);
         fireCommand(list, -6);
      } else {
         list.setFlag(index, list.getType() != 2 || !list.isFlagSet(index));
      }
   }

   private static void fireCommand(OptionGroup list, int key) {
      Descriptor4 command = Descriptor4.commandOf(key, list.getItems());
      if (command != null) {
         list.fire(command);
      }
   }
}
