/*
 * Draws a full-screen multi-line text editor for a Choice and applies key input to the same text.
 * paint fills the screen, draws a title band, wraps the text into a bordered box and turns pointer
 * press, drag and release into cursor and selection changes. It then draws the selection
 * highlight, a blinking cursor, a length counter and up to two soft-key labels. handleKey covers
 * typing, clipboard keys, cursor movement and backspace. Both entry points call bindBuffer first,
 * so the static cursor, anchor and pointer fields belong to the last Choice seen and are reset
 * when a different one arrives.
 */
package unnamed;

import java.util.Vector;

final class TextWrapper {
   static final int backgroundColor;
   private static final int reservedColor;
   static final int textColor;
   static final int borderColor;
   static final int cursorColor;
   static final int bandHeight;
   /**
    * Fixed end of the selection as a text offset; -1 (constants[1]) means no selection, and
    * hasSelection only reports one when this is non-negative and differs from cursorPos.
    */
   private static int selectionAnchor;
   /**
    * Pointer state from the previous paint, compared with the current state to detect press and
    * release edges.
    */
   private static boolean wasPressed;
   /**
    * True only between a press that started inside the text box and the next release, so drags
    * that begin elsewhere move nothing.
    */
   private static boolean dragging;
   /**
    * Insertion point as an offset from 0 to the text length; it is also the moving end of a
    * selection.
    */
   private static int cursorPos;
   /**
    * Choice the state belongs to, compared by identity in bindBuffer.
    */
   private static Choice currentBuffer;
   private static int[] constants;

   static {
      // Must run before the assignments below, because each of them indexes through the constants
      // table.
      initConstants();
      backgroundColor = ConfigSync.intValues[constants[13]];
      reservedColor = ConfigSync.intValues[constants[0]];
      textColor = ConfigSync.intValues[constants[14]];
      borderColor = ConfigSync.intValues[constants[15]];
      cursorColor = ConfigSync.intValues[constants[16]];
      bandHeight = ConfigSync.intValues[constants[8]];
      // The first bindBuffer call overwrites this with -1, since currentBuffer starts null and so
      // never matches the first Choice passed in.
      selectionAnchor = ConfigSync.intValues[constants[2]];
   }

   static void paint(ScaledGraphics graphics, Choice choice) {
      bindBuffer(choice);
      int width = CoreEngine.frameRate;
      int height = CoreEngine.baseValue;
      graphics.setColor(backgroundColor);
      graphics.drawLine(constants[0], constants[0], width, height);
      graphics.setColor(textColor);
      graphics.drawLine(constants[0], constants[0], width, bandHeight);
      graphics.setColor(borderColor);
      graphics.drawRect(constants[0], bandHeight, width, bandHeight);
      String title = choice.getTitle();
      // A Choice without a title shows a string taken from the configuration table instead.
      if (isNull(title)) {
         title = ConfigSync.stringTable[constants[3]];
      }

      BitmapFont5.titleFont.drawText(graphics, title, width / constants[4], constants[5], constants[4]);
      int boxTop = bandHeight + constants[6];
      // The box is inset 6 pixels from the band, the sides and the area whose height
      // LineLayout.headerOffset() returns at the bottom.
      int boxBottom = height - LineLayout.headerOffset() - constants[6];
      int boxLeft = constants[6];
      int boxRight = width - constants[6];
      graphics.setColor(backgroundColor);
      graphics.drawLine(boxLeft, boxTop, boxRight - boxLeft, boxBottom - boxTop);
      graphics.setColor(borderColor);
      graphics.fillArea(boxLeft, boxTop, boxRight - boxLeft, boxBottom - boxTop);
      String text = choice.getText();
      if (isNull(text)) {
         text = new String(new char[constants[0]]);
      }

      BitmapFont5 font = BitmapFont5.entry06;
      // Leaves 8 pixels, which matches the 4-pixel text indent used on each side of every line
      // drawn below.
      int wrapWidth = boxRight - boxLeft - constants[7];
      // A space is appended before wrapping; the length counting in the loop discounts it on the
      // last line, so line offsets still map onto the real text.
      SyncVector4 lines = font.wrapText(text + new String(new char[]{(char)constants[8]}), wrapWidth);
      int lineHeight = font.getLineHeight() + constants[4];
      boolean pressed = CoreEngine.initialized;
      int pointerX = CoreEngine.baseX;
      int pointerY = CoreEngine.offsetX;
      // 1 when the pointer lies in the box, with the right and bottom edges exclusive, otherwise
      // 0.
      int inside = isGreaterOrEqual(pointerX, boxLeft) && isLessThan(pointerX, boxRight) && isGreaterOrEqual(pointerY, boxTop) && isLessThan(pointerY, boxBottom)?constants[2]:constants[0];
      // Three cases follow: a fresh press, a held press while dragging, and a release that ends a
      // drag.
      if(isNonZero(pressed?1:0) && isZero(wasPressed?1:0)) {
         // a new press inside the box starts a selection at the touched position
         if(isNonZero(inside)) {
            cursorPos = measureLines(lines, font, text.length(), boxLeft, boxTop, lineHeight, pointerX, pointerY);
            selectionAnchor = cursorPos;
            dragging = constants[2] != 0;
         }
      } else if(isNonZero(pressed?1:0) && isNonZero(dragging?1:0)) {
         cursorPos = measureLines(lines, font, text.length(), boxLeft, boxTop, lineHeight, pointerX, pointerY);
      } else if(isZero(pressed?1:0) && isNonZero(wasPressed?1:0) && isNonZero(dragging?1:0)) {
         dragging = constants[0] != 0;
         // A release at the press position counts as a tap, so only the cursor is placed and no
         // empty selection is kept.
         if(isEqual(selectionAnchor, cursorPos)) {
            selectionAnchor = constants[1];
         }
      }

      wasPressed = pressed;
      int lineY = boxTop + constants[5];
      int consumed = constants[0];
      int cursorLine = constants[0];
      boolean cursorFound = false;
      int cursorColumn = cursorPos;
      int selectionStart = constants[1];
      int selectionEnd = constants[1];
      // The two ends are ordered and clamped to the text; with no selection both stay -1 and the
      // highlight step is skipped.
      if(isNonZero(hasSelection()?1:0)) {
         selectionStart = Math.max(constants[0], Math.min(selectionAnchor, cursorPos));
         selectionEnd = Math.min(text.length(), Math.max(selectionAnchor, cursorPos));
      }

      int lineStart = constants[0];

      for(int index = constants[0]; isLessThan(index, lines.size()); ++index) {
         String line = lines.elementAt(index).toString();
         // The first line that would cross the box bottom stops drawing, and no later line is
         // drawn or searched for the cursor.
         if(isGreaterThan(lineY + lineHeight, boxBottom)) {
            break;
         }

         if(isNonNegative(selectionStart)) {
            // Intersects the selection with this line's span, e.g. a selection from 5 to 12 and a
            // line spanning 8 to 16 give 8 to 12, drawn from the width of 0 to the width of 4
            // characters of the line.
            int from = Math.max(selectionStart, lineStart);
            int to = Math.min(selectionEnd, lineStart + line.length());
            if(isLessThan(from, to)) {
               int fromX = boxLeft + constants[5] + font.measureText(line.substring(constants[0], from - lineStart));
               int toX = boxLeft + constants[5] + font.measureText(line.substring(constants[0], to - lineStart));
               graphics.setColor(constants[9]);
               graphics.drawLine(fromX, lineY, toX - fromX, lineHeight);
            }
         }

         font.drawText(graphics, line, boxLeft + constants[5], lineY, constants[0]);
         int length = line.length();
         // the trailing space appended for wrapping does not count as text
         if(isEqual(index, lines.size() - constants[2]) && isNonZero(line.endsWith(new String(new char[]{(char)constants[8]}))?1:0)) {
            length = Math.max(constants[0], line.length() - constants[2]);
         }

         if(!cursorFound && isGreaterOrEqual(consumed + length, cursorPos)) {
            cursorFound = true;
            cursorLine = index;
            cursorColumn = cursorPos - consumed;
            if(isNegative(cursorColumn)) {
               cursorColumn = constants[0];
            }

            if(isGreaterThan(cursorColumn, line.length())) {
               cursorColumn = line.length();
            }
         } else {
            consumed += length;
         }

         // Advances by the full line length including the space, unlike consumed, so highlight
         // offsets follow the wrapped strings.
         lineStart += line.length();
         lineY += lineHeight;
      }

      // the cursor blinks every half second
      int blinkOn = isZero(compareLong(System.currentTimeMillis() / 500L % 2L, 0L))?constants[2]:constants[0];
      // If no line claimed the cursor, cursorLine stays 0 and the column is clamped to that line's
      // length below.
      if(isNonZero(blinkOn) && isLessThan(cursorLine, lines.size())) {
         String line = lines.elementAt(cursorLine).toString();
         String head = line.substring(constants[0], Math.min(cursorColumn, line.length()));
         int cursorX = boxLeft + constants[5] + font.measureText(head);
         int cursorY = boxTop + constants[5] + cursorLine * lineHeight;
         graphics.setColor(cursorColor);
         graphics.drawRect(cursorX, cursorY, cursorX, cursorY + font.getLineHeight());
         graphics.drawRect(cursorX + constants[2], cursorY, cursorX + constants[2], cursorY + font.getLineHeight());
      }

      // Shows the current text length, a separator character and the Choice's selected index,
      // which handleKey uses as the length limit.
      String counter = text.length() + new String(new char[]{(char)constants[10]}) + choice.getSelectedIndex();
      BitmapFont5.entry06.drawText(graphics, counter, boxRight - constants[5], boxBottom - font.getLineHeight() - constants[4], constants[2]);
      Vector items = choice.getItems();
      // One item gives one label; more items give labels for only the first and the last.
      if(isNotNull(items) && !isZero(items.size())) {
         int lastIndex = items.size() - constants[2];
         String[] labels;
         if(isZero(lastIndex)) {
            labels = new String[constants[2]];
            labels[constants[0]] = ((Descriptor4)items.elementAt(constants[0])).getName();
         } else {
            labels = new String[constants[4]];
            labels[constants[0]] = ((Descriptor4)items.elementAt(constants[0])).getName();
            labels[constants[2]] = ((Descriptor4)items.elementAt(lastIndex)).getName();
         }

         // A negative result means no label was chosen; 0 picks the first item and any other value
         // the last.
         int chosen = LineLayout.layoutLines(graphics, width, height, labels);
         if(isNonNegative(chosen)) {
            int target;
            if(isZero(chosen)) {
               target = constants[0];
            } else {
               target = lastIndex;
            }

            dispatchSegment(choice, target);
         }
      } else {
         LineLayout.layoutLines(graphics, width, height, (String[])null);
      }
   }

   /**
    * Deletes the selected range, stores the shortened text in the Choice, moves the cursor to the
    * range start and clears the selection; with no selection the text comes back unchanged, and
    * callers must continue from the returned string.
    */
   private static String replaceSelection(Choice choice, String text) {
      if(isZero(hasSelection()?1:0)) {
         return text;
      } else {
         int start = Math.max(constants[0], Math.min(selectionAnchor, cursorPos));
         int end = Math.min(text.length(), Math.max(selectionAnchor, cursorPos));
         String remaining = text.substring(constants[0], start) + text.substring(end);
         choice.setText(remaining);
         cursorPos = start;
         selectionAnchor = constants[1];
         return remaining;
      }
   }

   /**
    * Positive codes are characters, 8 is backspace and 10 is ignored, while negative codes are the
    * editing and soft keys handled case by case.
    */
   static void handleKey(Choice choice, int key) {
      bindBuffer(choice);
      String text = choice.getText();
      if(isNull(text)) {
         text = new String(new char[constants[0]]);
      }

      switch(key) {
      default:
         // Only codes of 32 or more other than 127 insert; every other unlisted code does nothing.
         if(isGreaterOrEqual(key, constants[8]) && isNotEqual(key, constants[12])) {
            String remaining = replaceSelection(choice, text);
            // When the text is already at the limit the key is dropped, but any selection was
            // already deleted by replaceSelection.
            if(isGreaterOrEqual(remaining.length(), choice.getSelectedIndex())) {
               return;
            }

            choice.setText(remaining.substring(constants[0], cursorPos) + (char)key + remaining.substring(cursorPos));
            cursorPos += constants[2];
         }
         break;
      // cut (-33) and copy (-31)
      case -33:
      case -31:
         if(isZero(hasSelection()?1:0)) {
            return;
         }

         int start = Math.max(constants[0], Math.min(selectionAnchor, cursorPos));
         int end = Math.min(text.length(), Math.max(selectionAnchor, cursorPos));

         try {
            // A clipboard failure is printed, and a cut then keeps the text and the selection.
            ResourceRegistry.clipboard.setText(text.substring(start, end));
         } catch (Throwable e) {
            e.printStackTrace();
            if(isEqual(key, constants[11])) {
               return;
            }
         }

         // constants[11] is -33, so only a cut removes the copied range, and copy leaves the text
         // as it was.
         if(isEqual(key, constants[11])) {
            choice.setText(text.substring(constants[0], start) + text.substring(end));
            cursorPos = start;
         }

         // Cut and copy both end with no selection.
         selectionAnchor = constants[1];
         break;
      // paste, keeping only printable characters
      case -32:
         String pasted;
         try {
            pasted = ResourceRegistry.clipboard.getText();
         } catch (Throwable e) {
            return;
         }

         if(isNotNull(pasted) && !isZero(pasted.length())) {
            StringBuilder filtered = new StringBuilder(pasted.length());

            for(int index = constants[0]; isLessThan(index, pasted.length()); ++index) {
               char character = pasted.charAt(index);
               if(isGreaterOrEqual(character, constants[8]) && isNotEqual(character, constants[12])) {
                  filtered.append(character);
               }
            }

            pasted = String.valueOf(filtered);
            if(isZero(pasted.length())) {
               return;
            }

            String remaining = replaceSelection(choice, text);
            // Example: a limit of 20 and 17 characters left give room 3, so pasting "hello"
            // inserts "hel".
            int room = choice.getSelectedIndex() - remaining.length();
            if(isNonPositive(room)) {
               return;
            }

            if(isGreaterThan(pasted.length(), room)) {
               pasted = pasted.substring(constants[0], room);
            }

            choice.setText(remaining.substring(constants[0], cursorPos) + pasted + remaining.substring(cursorPos));
            cursorPos += pasted.length();
         }
         break;
      // select all
      case -30:
         // Select all needs text, since an anchor of 0 with the cursor at 0 would not count as a
         // selection.
         if(isPositive(text.length())) {
            selectionAnchor = constants[0];
            cursorPos = text.length();
         }
         break;
      case -5:
      case 10:
         break;
      // right
      case -4:
         // With a selection, right collapses it to its later end and left to its earlier end
         // without moving further.
         if(isNonZero(hasSelection()?1:0)) {
            cursorPos = Math.min(text.length(), Math.max(selectionAnchor, cursorPos));
            selectionAnchor = constants[1];
            return;
         }

         if(isLessThan(cursorPos, text.length())) {
            ++cursorPos;
         }
         break;
      // left
      case -3:
         if(isNonZero(hasSelection()?1:0)) {
            cursorPos = Math.max(constants[0], Math.min(selectionAnchor, cursorPos));
            selectionAnchor = constants[1];
            return;
         }

         if(isPositive(cursorPos)) {
            --cursorPos;
         }
         break;
      // end
      case -2:
         // Home and end move the cursor to an edge and drop any selection.
         selectionAnchor = constants[1];
         cursorPos = text.length();
         break;
      // home
      case -1:
         selectionAnchor = constants[1];
         cursorPos = constants[0];
         break;
      // -7 passes -1, which dispatchSegment turns into the last item; -6 picks the first.
      case -7:
         dispatchSegment(choice, constants[1]);
         break;
      case -6:
         dispatchSegment(choice, constants[0]);
         break;
      // backspace
      case 8:
         // With a selection backspace deletes it; otherwise it removes the one character before
         // the cursor.
         if(isNonZero(hasSelection()?1:0)) {
            replaceSelection(choice, text);
         } else if(isPositive(cursorPos)) {
            choice.setText(text.substring(constants[0], cursorPos - constants[2]) + text.substring(cursorPos));
            cursorPos -= constants[2];
         }
      }

   }

   /**
    * Converts a pointer position to a text offset by picking a wrapped line from the y coordinate
    * and a column from measured prefix widths; missing lines or empty text give 0.
    */
   private static int measureLines(SyncVector4 lines, BitmapFont5 font, int textLength, int left, int top, int lineHeight, int pointerX, int pointerY) {
      if(isNotNull(lines) && isNonZero(lines.size()) && !isNonPositive(textLength)) {
         // Example: with lineHeight 10, a pointer 25 pixels below the first line's top gives row
         // 2, then clamped to 0 to the last line.
         int row = (pointerY - (top + constants[5])) / lineHeight;
         if(isNegative(row)) {
            row = constants[0];
         }

         if(isGreaterOrEqual(row, lines.size())) {
            row = lines.size() - constants[2];
         }

         int offset = constants[0];

         // Rows above the chosen one contribute their full lengths, appended space included.
         for(int index = constants[0]; isLessThan(index, row); ++index) {
            offset += lines.elementAt(index).toString().length();
         }

         String line = lines.elementAt(row).toString();
         int relativeX = pointerX - (left + constants[5]);
         int column = line.length();
         if(isNonPositive(relativeX)) {
            column = constants[0];
         } else {
            // Finds the shortest prefix at least as wide as relativeX; a pointer past the line's
            // end keeps the column at the line length.
            for(int count = constants[2]; isLessOrEqual(count, line.length()); ++count) {
               if(isGreaterOrEqual(font.measureText(line.substring(constants[0], count)), relativeX)) {
                  int before = font.measureText(line.substring(constants[0], count - constants[2]));
                  int after = font.measureText(line.substring(constants[0], count));
                  // snap to the nearer character edge
                  int nearest;
                  // Example: prefix widths 12 and 18 around relativeX 14 give distances 2 and 4,
                  // so the column before the character wins.
                  if(isLessOrEqual(relativeX - before, after - relativeX)) {
                     nearest = count - constants[2];
                  } else {
                     nearest = count;
                  }

                  column = nearest;
                  break;
               }
            }
         }

         // Clamps the result to 0 to textLength, which drops a column that falls on the appended
         // space.
         int position = offset + column;
         if(isGreaterThan(position, textLength)) {
            return textLength;
         } else {
            return isNegative(position)?constants[0]:position;
         }
      } else {
         return constants[0];
      }
   }

   /**
    * Resets state only when a different Choice object arrives: cursor at the end of the text, no
    * selection, no press or drag.
    */
   static void bindBuffer(Choice choice) {
      if(isNotSame(currentBuffer, choice)) {
         currentBuffer = choice;
         int length;
         if(isNull(choice.getText())) {
            length = constants[0];
         } else {
            length = choice.getText().length();
         }

         cursorPos = length;
         selectionAnchor = constants[1];
         wasPressed = constants[0] != 0;
         dragging = constants[0] != 0;
      }
   }

   /**
    * A negative index picks the last item; clearing currentBuffer first makes the next paint or
    * key reset the editor state even for the same Choice.
    */
   private static void dispatchSegment(Choice choice, int index) {
      Vector items = choice.getItems();
      if(isNotNull(items) && !isZero(items.size())) {
         Descriptor4 item;
         if(isNegative(index)) {
            item = (Descriptor4)items.elementAt(items.size() - constants[2]);
         } else {
            item = (Descriptor4)items.elementAt(index);
         }

         Listener listener = choice.getModel();
         currentBuffer = null;
         if(isNotNull(listener)) {
            listener.onEvent(item, choice);
         }
      }
   }

   private static boolean hasSelection() {
      // True only when the anchor is non-negative and differs from the cursor.
      return (!isNonNegative(selectionAnchor) || !isNotEqual(selectionAnchor, cursorPos)?constants[0]:constants[2]) != 0;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Returns -1, 0 or 1 like a three-way comparison of the two longs.
    */
   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   /**
    * Fills the lookup table that the static initializer and every method read; indexes 13 to 16,
    * 0, 8 and 2 also serve as keys into ConfigSync.intValues.
    */
   private static void initConstants() {
      constants = new int[17];
      constants[0] = 0;
      constants[1] = -1;
      constants[2] = 1;
      constants[3] = 423;
      constants[4] = 2;
      constants[5] = 4;
      constants[6] = 6;
      constants[7] = 8;
      constants[8] = 32;
      constants[9] = 0xb3d4fc;
      constants[10] = 47;
      constants[11] = -33;
      constants[12] = 127;
      constants[13] = 28;
      constants[14] = 29;
      constants[15] = 22;
      constants[16] = 84;
   }
}
