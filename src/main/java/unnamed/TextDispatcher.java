package unnamed;

import java.util.Vector;

/**
 * Paints game d's forms (ItemList3: ActionPanel and the other desktop settings forms) while one
 * is the focused node, and walks their items by key and pointer: up and down move through the
 * options of a choice item and on to the next item, fire sets the option under the cursor, clear
 * deletes the last character of a text field, typed characters go into the focused text field,
 * and the soft keys give the form's first and last command to its listener.
 */
final class TextDispatcher {
   private static ItemList3 lastForm = null;
   // The option under the cursor inside the focused choice item.
   private static int optionCursor = 0;
   static boolean wasPressed = false;
   private static final int margin = 6;

   static void dispatch(ScaledCanvas canvas, ItemList3 form) {
      bindForm(form);
      int width = ActionController2.maxLevel;
      int height = ActionController2.screenHeight;
      BitmapFont4 font = BitmapFont4.constantFour;
      int lineHeight = font.getMinCost() + 2;
      int titleHeight = lineHeight + 4;

      canvas.drawEllipse(0, 0, width, height);
      // The screen under the form is cleared first, or the last frame's rows stay behind it.
      canvas.setColor(0);
      canvas.drawRect(0, 0, width, height);
      FrameRenderer.drawBackdrop(canvas);
      FrameRenderer.drawOutsetBox(0, 0, width, titleHeight, canvas);
      String title = form.getTitle();
      if (title != null) {
         font.drawString(canvas, title, width / 2, 2, 2);
      }

      int areaTop = titleHeight + margin;
      int areaBottom = height - titleHeight - margin;
      // A press is taken once, where it went down.
      boolean pressed = ActionController2.enabled;
      boolean newPress = pressed && !wasPressed;
      wasPressed = pressed;
      int pressX = ActionController2.layerRefs;
      int pressY = ActionController2.delay;

      // The list scrolls so that the focused line stays inside the area.
      int focusLine = lineOf(form, form.getSelectedIndex()) + optionCursor + 1;
      int visibleLines = Math.max(1, (areaBottom - areaTop) / lineHeight);
      int firstLine = Math.max(0, focusLine - visibleLines + 1);

      int line = 0;
      for (int i = 0; i < form.size(); i++) {
         Object entry = form.get(i);
         boolean focused = i == form.getSelectedIndex();
         int rows = rowsOf(entry);
         for (int row = 0; row < rows; row++, line++) {
            int y = areaTop + (line - firstLine) * lineHeight;
            if (line < firstLine || y + lineHeight > areaBottom) {
               continue;
            }
            if (newPress && pressX >= margin && pressX < width - margin && pressY >= y && pressY < y + lineHeight) {
               // A press focuses the item; on an option it also sets that option.
               form.setSelectedIndex(i);
               focused = true;
               optionCursor = row > 0 ? row - 1 : 0;
               if (entry instanceof ItemList2 && row > 0) {
                  toggle((ItemList2) entry, row - 1);
               }
            }
            if (focused && (!(entry instanceof ItemList2) || row == optionCursor + 1)) {
               FrameRenderer.drawInsetBox(margin, y, width - 2 * margin, lineHeight, canvas);
            }
            font.drawString(canvas, rowText(entry, row), margin + 2, y + 1, 0);
         }
      }

      // The first command sits at the left of the bottom bar, the last at the right.
      Vector commands = form.getItems();
      if (commands != null && !commands.isEmpty()) {
         int barTop = height - titleHeight;
         FrameRenderer.drawOutsetBox(0, barTop, width, titleHeight, canvas);
         font.drawString(canvas, ((Descriptor4) commands.elementAt(0)).getName(), margin, barTop + 2, 0);
         if (commands.size() > 1) {
            font.drawString(canvas, ((Descriptor4) commands.elementAt(commands.size() - 1)).getName(), width - margin, barTop + 2, 1);
         }
         if (newPress && pressY >= barTop) {
            fireCommand(form, pressX < width / 2 ? 0 : -1);
            // the bar ends the tap it fired on, as the text box's labels do
            ActionController2.resetInput();
         }
      }
   }

   static void dispatch(ItemList3 form, int key) {
      bindForm(form);
      if (form.size() == 0 && key != -6 && key != -7) {
         return;
      }
      int index = form.getSelectedIndex();
      Object entry = form.size() > 0 ? form.get(index) : null;
      switch (key) {
      case -1:
         if (entry instanceof ItemList2 && optionCursor > 0) {
            optionCursor--;
         } else if (index > 0) {
            form.setSelectedIndex(index - 1);
            Object previous = form.get(index - 1);
            optionCursor = previous instanceof ItemList2 ? Math.max(0, ((ItemList2) previous).size() - 1) : 0;
         }
         return;
      case -2:
         if (entry instanceof ItemList2 && optionCursor < ((ItemList2) entry).size() - 1) {
            optionCursor++;
         } else if (index < form.size() - 1) {
            form.setSelectedIndex(index + 1);
            optionCursor = 0;
         }
         return;
      case -5:
         if (entry instanceof ItemList2 && ((ItemList2) entry).size() > 0) {
            toggle((ItemList2) entry, optionCursor);
         }
         return;
      case -6:
         fireCommand(form, 0);
         return;
      case -7:
         fireCommand(form, -1);
         return;
      case -8:
         if (entry instanceof RangeItem) {
            RangeItem field = (RangeItem) entry;
            String text = field.getTitle();
            if (text != null && text.length() > 0) {
               field.setText(text.substring(0, text.length() - 1));
            }
         }
         return;
      default:
      }
   }

   static void dispatch(ItemList3 form, char c) {
      bindForm(form);
      if (form.size() == 0 || c < 32 || c == 127) {
         return;
      }
      Object entry = form.get(form.getSelectedIndex());
      if (!(entry instanceof RangeItem)) {
         return;
      }
      RangeItem field = (RangeItem) entry;
      // Constraint 2 takes numbers only.
      if (field.getConstraints() == 2 && (c < '0' || c > '9') && c != '-') {
         return;
      }
      String text = field.getTitle() == null ? "" : field.getTitle();
      if (text.length() < field.getMaxSize()) {
         field.setText(text + c);
      }
   }

   // A choice that takes one option (every type but 2) keeps only the option set last.
   private static void toggle(ItemList2 choice, int option) {
      if (option >= choice.size()) {
         return;
      }
      choice.setFlag(option, choice.getTag() != 2 || !choice.isFlagSet(option));
   }

   private static void fireCommand(ItemList3 form, int which) {
      Vector commands = form.getItems();
      if (commands == null || commands.isEmpty()) {
         return;
      }
      lastForm = null;
      form.fire((Descriptor4) commands.elementAt(which < 0 ? commands.size() - 1 : which));
   }

   private static int rowsOf(Object entry) {
      if (entry instanceof ItemList2) {
         return 1 + ((ItemList2) entry).size();
      }
      return entry instanceof RangeItem ? 2 : 1;
   }

   private static int lineOf(ItemList3 form, int index) {
      int line = 0;
      for (int i = 0; i < index && i < form.size(); i++) {
         line += rowsOf(form.get(i));
      }
      return line;
   }

   private static String rowText(Object entry, int row) {
      if (entry instanceof ItemList2) {
         ItemList2 choice = (ItemList2) entry;
         if (row == 0) {
            return String.valueOf(choice.getName());
         }
         String mark = choice.isFlagSet(row - 1) ? (choice.getTag() == 2 ? "[x] " : "(o) ") : (choice.getTag() == 2 ? "[ ] " : "( ) ");
         return mark + choice.getName(row - 1);
      }
      if (entry instanceof RangeItem) {
         RangeItem field = (RangeItem) entry;
         return row == 0 ? String.valueOf(field.getName()) : "> " + (field.getTitle() == null ? "" : field.getTitle());
      }
      if (entry instanceof NamedBase) {
         return String.valueOf(((NamedBase) entry).getName());
      }
      return String.valueOf(entry);
   }

   private static void bindForm(ItemList3 form) {
      // A form shown anew starts at its first item.
      if (lastForm != form) {
         lastForm = form;
         optionCursor = 0;
         if (form.getSelectedIndex() >= form.size()) {
            form.setSelectedIndex(0);
         }
      }
   }
}
