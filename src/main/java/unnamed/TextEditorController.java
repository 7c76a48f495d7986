/*
 * Implements a text-entry panel whose editing state lives in static fields shared by every call.
 * Both entry points first call syncDocument, which resets caret, selection anchor and pointer
 * flags whenever a different Choice is passed. processKeyCommand applies one key or clipboard
 * command to the Choice's text, and paintEditor draws the panel, turns pointer presses and drags
 * into caret and selection changes, and offers up to two item buttons. Pressing a button, or keys
 * -6 and -7, passes the chosen item to the Choice's listener. The value returned by
 * getSelectedIndex serves as the maximum text length.
 */
package unnamed;

import java.util.Vector;

class TextEditorController {
  /**
   * Pointer-down state from the previous paintEditor frame, used to detect the frame on which a
   * press begins or ends.
   */
  private static boolean wasPressed;
  /**
   * True while a press that began inside the text box is still held, so the caret keeps following
   * the pointer.
   */
  private static boolean dragging;
  /**
   * The Choice the static fields currently describe; it is compared by reference only.
   */
  private static Choice activeDocument;
  /**
   * Anchor of the selection. A negative value means no selection, and the selection spans the
   * anchor to caretPosition in either order.
   */
  private static int selectionStart;
  private static int caretPosition;
  private static final int colorText;
  private static final int colorCaret;
  private static final int colorBackground;
  private static final int colorSelection;
  private static final int colorBorder;
  private static final int panelTop;

  /**
   * Table of int constants read by every other member; it is filled before any of them is used.
   */
  private static int[] intConstants;

  private static void initConstants() {
    intConstants = new int[17];
    intConstants[0] = ((0x2A ^ 0x21) & ~(0xAD ^ 0xA6));
    intConstants[1] = (-" ".length());
    intConstants[2] = " ".length();
    intConstants[3] = -(~0xCB6 & 0x7EBF) & (~0xC50 & 0x7FFF);
    intConstants[4] = "  ".length();
    intConstants[5] = 112 + 164 - 153 + 69 ^ 90 + 194 - 259 + 171;
    intConstants[6] = 0x62 ^ 0x21 ^ (0x3C ^ 0x79);
    intConstants[7] = 0x4B ^ 0x43;
    intConstants[8] = (0xA2 ^ 0x82);
    intConstants[9] = ~0x2201 & 0xB3F6FD;
    intConstants[10] = 0x5B ^ 0x74;
    intConstants[11] = -(0x35 ^ 0x14);
    intConstants[12] = (0x7C ^ 0x40) + (0x57 ^ 0x7C) - (0x1C ^ 0x42) + (0xB3 ^ 0xC5);
    intConstants[13] = (3 ^ 0x1F);
    intConstants[14] = 0x6B ^ 6 ^ (0x41 ^ 0x31);
    intConstants[15] = 64 + 97 - 66 + 38 ^ 4 + 16 - -39 + 88;
    intConstants[16] = 0x1A ^ 0x1D ^ (0x94 ^ 0xC7);
  }

  static {
    // Must run first, because the following assignments index into intConstants.
    initConstants();
    colorText = ConfigSync.intValues[intConstants[13]];
    colorCaret = ConfigSync.intValues[intConstants[0]];
    colorBackground = ConfigSync.intValues[intConstants[14]];
    colorSelection = ConfigSync.intValues[intConstants[15]];
    colorBorder = ConfigSync.intValues[intConstants[16]];
    panelTop = ConfigSync.intValues[intConstants[8]];
    selectionStart = ConfigSync.intValues[intConstants[2]];
  }

  /**
   * When a different Choice arrives, the caret goes to the end of its text and selection and
   * pointer state are cleared. Repeated calls with the same Choice leave the state untouched.
   */
  static void syncDocument(Choice choice) {
    if (isDifferentRef(activeDocument, choice)) {
      activeDocument = choice;
      caretPosition = (isNull(choice.getText()) ? intConstants[0] : choice.getText().length());
      selectionStart = intConstants[1];
      wasPressed = (intConstants[0] != 0);
      dragging = (intConstants[0] != 0);
    }
  }

  /**
   * Anchor 2 with caret 5 is a selection; anchor 5 with caret 5, or a negative anchor, is not.
   */
  private static boolean hasSelection() {
    return ((isNonNegative(selectionStart)) && (isNotEqual(selectionStart, caretPosition)) ? intConstants[2]
        : intConstants[0]) != 0;
  }

  /**
   * Returns the input unchanged when nothing is selected. Otherwise both ends are clamped into the
   * text, and with "hello", anchor 4 and caret 1 it removes "ell", stores "ho" and leaves the
   * caret at 1 with the anchor cleared.
   */
  private static String deleteSelection(Choice choice, String string) {
    if (!hasSelection()) {
      return string;
    }
    int start = Math.max(intConstants[0], Math.min(selectionStart, caretPosition));
    int end = Math.min(string.length(), Math.max(selectionStart, caretPosition));
    String string2 = string.substring(intConstants[0], start) + string.substring(end);
    choice.setText(string2);
    caretPosition = start;
    selectionStart = intConstants[1];
    return string2;
  }

  private static void notifyListeners(Choice choice, int n) {
    Vector items = choice.getItems();
    // With no items nothing is notified, and activeDocument is kept.
    if ((isNull(items)) || (isZero(items.size()))) {
      return;
    }
    // A negative n picks the last item, and any other value is used directly as the index.
    Descriptor4 item = (isNegative(n)) ? ((Descriptor4) items.elementAt(items.size() - intConstants[2]))
        : ((Descriptor4) items.elementAt(n));
    Listener itemListener = choice.getModel();
    // Cleared before the listener runs, so the next sync treats the Choice as new and resets caret
    // and selection.
    activeDocument = null;
    if (isNotNull(itemListener)) {
      itemListener.onEvent(item, choice);
    }
  }

  static void processKeyCommand(Choice choice, int n) {
    // Sync before reading state, so a newly shown Choice starts from fresh caret and selection
    // values.
    syncDocument(choice);
    String string = choice.getText();
    if (isNull(string)) {
      // Null text is replaced so every case can call length and substring.
      string = new String(new char[intConstants[0]]);
    }
    switch (n) {
    default: {
      // Key codes below a lower bound or equal to one excluded code are ignored, the same filter
      // paste applies.
      if ((!isAtLeast(n, intConstants[8])) || (!isNotEqual(n, intConstants[12])))
        break;
      String string2 = deleteSelection(choice, string);
      // The selection is already removed at this point, so a refused insert at the length limit
      // still shortens the text. With limit 10 and 10 characters left, the typed character is
      // dropped.
      if (isAtLeast(string2.length(), choice.getSelectedIndex()))
        break;
      string2 = string2.substring(intConstants[0], caretPosition) + (char) n + string2.substring(caretPosition);
      choice.setText(string2);
      caretPosition += intConstants[2];
      break;
    }
    case -1: {
      selectionStart = intConstants[1];
      caretPosition = intConstants[0];
      break;
    }
    case -2: {
      selectionStart = intConstants[1];
      caretPosition = string.length();
      break;
    }
    case -3: {
      if (hasSelection()) {
        // With a selection, Left collapses the caret to the selection's left edge instead of
        // moving.
        caretPosition = Math.max(intConstants[0], Math.min(selectionStart, caretPosition));
        selectionStart = intConstants[1];
      } else {
        if (isPositive(caretPosition)) {
          caretPosition -= intConstants[2];
        }
      }
      break;
    }
    case -4: {
      if (hasSelection()) {
        // With a selection, Right collapses the caret to the selection's right edge, clamped to
        // the text length.
        caretPosition = Math.min(string.length(), Math.max(selectionStart, caretPosition));
        selectionStart = intConstants[1];
      } else {
        if (isLessThan(caretPosition, string.length())) {
          caretPosition += intConstants[2];
        }
      }
      break;
    }
    case -6: {
      notifyListeners(choice, intConstants[0]);
      break;
    }
    case -7: {
      notifyListeners(choice, intConstants[1]);
      break;
    }
    // Backspace: a selection is deleted as a whole; otherwise "abc" with caret 2 becomes "ac" with
    // caret 1, and caret 0 does nothing.
    case 8: {
      if (hasSelection()) {
        deleteSelection(choice, string);
        break;
      }

      if (isPositive(caretPosition)) {
        String string3 = string.substring(intConstants[0], caretPosition - intConstants[2])
            + string.substring(caretPosition);
        choice.setText(string3);
        caretPosition -= intConstants[2];
      }
      break;
    }
    // paste: keeps only printable characters and respects the length limit
    case -32: {
      String string4;
      try {
        string4 = ResourceRegistry.clipboard.getText();
      } catch (Throwable throwable) {
        // A clipboard failure, null text, empty text or text with no accepted characters ends the
        // command with no change.
        return;
      }
      if (isNull(string4)) {
        return;
      }
      if (isZero(string4.length())) {
        return;
      }
      StringBuilder stringBuilder = new StringBuilder(string4.length());
      for (int i = intConstants[0]; isLessThan(i, string4.length()); ++i) {
        char c = string4.charAt(i);
        if ((isAtLeast(c, intConstants[8])) && (isNotEqual(c, intConstants[12]))) {
          stringBuilder.append(c);
        }
      }
      string4 = String.valueOf(stringBuilder);
      if (isZero(string4.length())) {
        return;
      }
      // The selection is removed before the free room is measured, so pasted text replaces it.
      string = deleteSelection(choice, string);
      // Free room is the limit minus the current length. With limit 10, 7 characters and 5
      // accepted pasted characters, only the first 3 are inserted and the caret advances by 3.
      int i = choice.getSelectedIndex() - string.length();
      if (isNotPositive(i)) {
        return;
      }
      if (isGreaterThan(string4.length(), i)) {
        string4 = string4.substring(intConstants[0], i);
      }
      string = String.valueOf(new StringBuilder().append(string.substring(intConstants[0], caretPosition)).append(
          string4).append(string.substring(caretPosition)));
      choice.setText(string);
      caretPosition += string4.length();
      break;
    }
      // copy; -33 also removes the copied selection
      case -33:
      case -31: {
        // Copy and cut need a selection; otherwise the command returns with no change.
        if (!hasSelection()) {
          return;
        }
        int i = Math.max(intConstants[0], Math.min(selectionStart, caretPosition));
        int end = Math.min(string.length(), Math.max(selectionStart, caretPosition));
        try {
          ResourceRegistry.clipboard.setText(string.substring(i, end));
        } catch (Throwable throwable) {
          // A failed copy is printed, and a cut then keeps the text and the selection.
          throwable.printStackTrace();
          if (isEqual(n, intConstants[11])) {
            break;
          }
        }
        if (isEqual(n, intConstants[11])) {
          string = String.valueOf(new StringBuilder().append(string.substring(intConstants[0], i)).append(
              string.substring(end)));
          choice.setText(string);
          caretPosition = i;
        }
        // After a copy or a successful cut the selection is cleared; the caret stays put for a
        // copy.
        selectionStart = intConstants[1];
        break;
      }
    case -30: {
      // Select-all needs non-empty text and leaves the caret at the end.
      if (isPositive(string.length())) {
        selectionStart = intConstants[0];
        caretPosition = string.length();
      }
      break;
    }
    // These codes are accepted but change nothing.
    case 10:
    case -5:
      break;
    }
  }

  static void paintEditor(ScaledRenderer graphics2D, Choice choice) {
    syncDocument(choice);
    int screenWidth = GameLoop.screenWidth;
    int baseline = GameLoop.baseline;
    graphics2D.setMode(colorText);
    graphics2D.drawLine(intConstants[0], intConstants[0], screenWidth, baseline);
    graphics2D.setMode(colorBackground);
    graphics2D.drawLine(intConstants[0], intConstants[0], screenWidth, panelTop);
    graphics2D.setMode(colorSelection);
    graphics2D.clipRect(intConstants[0], panelTop, screenWidth, panelTop);
    String hint = choice.getTitle();
    if (isNull(hint)) {
      // Without a title, a string from the config table is shown as the hint.
      hint = ConfigSync.stringTable[intConstants[3]];
    }
    BitmapFont3.fontHint.drawText(graphics2D, hint, screenWidth / intConstants[4], intConstants[5], intConstants[4]);
    // The text box spans n..n2 vertically and n3..n4 horizontally, inset by a margin. Its bottom
    // is raised by TextRenderer's measured height so the item buttons fit below it.
    int n = panelTop + intConstants[6];
    int n2 = baseline - TextRenderer.measureHeight() - intConstants[6];
    int n3 = intConstants[6];
    int n4 = screenWidth - intConstants[6];
    graphics2D.setMode(colorText);
    graphics2D.drawLine(n3, n, n4 - n3, n2 - n);
    graphics2D.setMode(colorSelection);
    graphics2D.drawOval(n3, n, n4 - n3, n2 - n);
    String string = choice.getText();
    if (isNull(string)) {
      string = new String(new char[intConstants[0]]);
    }
    BitmapFont3 fontTiny = BitmapFont3.fontTiny;
    int n5 = n4 - n3 - intConstants[7];
    // One extra character is appended before wrapping so a caret at the very end still has a row
    // to sit on; the last row later discounts it.
    SyncVector6 splitLines = fontTiny.splitLines(
        string + new String(new char[] { (char) intConstants[8] }),
        n5);
    // Row pitch: font line height plus spacing, used for hit testing, highlights and the caret.
    int n6 = fontTiny.getLineHeight() + intConstants[4];
    int n7 = GameLoop.dirty2 ? 1 : 0;
    int lastKeyCode = GameLoop.lastKeyCode;
    int lastMouseY = GameLoop.lastMouseY;
    // Hit test of the pointer against the text box; lastKeyCode is used as the horizontal
    // coordinate.
    int b = ((isAtLeast(lastKeyCode, n3)) && (isLessThan(lastKeyCode, n4)) && (isAtLeast(lastMouseY, n))
        && (isLessThan(lastMouseY, n2))) ? intConstants[2] : intConstants[0];
    // wasPressed holds the previous frame's n7, so this branch runs only on the frame n7 turns on. A
    // press inside the box (lastKeyCode within n3..n4, lastMouseY within n..n2) anchors both ends
    // of the selection at the hit index.
    if ((isNonZero(n7)) && (isZero(wasPressed ? 1 : 0))) {
      if (isNonZero(b)) {
        caretPosition = computeCaretIndex(splitLines, fontTiny, string.length(), n3, n, n6, lastKeyCode, lastMouseY);
        selectionStart = caretPosition;
        dragging = (intConstants[2] != 0);
      }
    } else if (isNonZero(n7) && isNonZero(dragging ? 1 : 0)) {
      caretPosition = computeCaretIndex(splitLines, fontTiny, string.length(), n3, n, n6, lastKeyCode, lastMouseY);
    } else if ((isZero(n7)) && (isNonZero(wasPressed ? 1 : 0)) && (isNonZero(dragging ? 1 : 0))) {
      dragging = (intConstants[0] != 0);
      if (isEqual(selectionStart, caretPosition)) {
        selectionStart = intConstants[1];
      }
    }
    wasPressed = (n7 != 0);
    int n8 = n + intConstants[5];
    int n9 = intConstants[0];
    int n10 = intConstants[0];
    boolean caretRowFound = false;
    int n11 = caretPosition;
    int n12 = intConstants[1];
    int n13 = intConstants[1];
    // n12..n13 is the clamped selection range in text indices, and stays negative when there is
    // none.
    if (hasSelection()) {
      n12 = Math.max(intConstants[0], Math.min(selectionStart, caretPosition));
      n13 = Math.min(string.length(), Math.max(selectionStart, caretPosition));
    }
    int n14 = intConstants[0];
    int n15 = intConstants[0];
    // Rows are drawn until the next one would pass the box bottom. n14 is each row's starting
    // index for highlighting, and n9 counts characters before the caret's row.
    while (isLessThan(n15, splitLines.size())) {
      String string2 = splitLines.elementAt(n15).toString();
      if (isGreaterThan(n8 + n6, n2))
        break;
      if (isNonNegative(n12)) {
        int n16 = n14;
        int n17 = n14 + string2.length();
        // The highlight is the overlap of the selection with this row. Selection 3..8 on a row
        // covering 5..10 highlights row columns 0..3.
        int n18 = Math.max(n12, n16);
        int n19 = Math.min(n13, n17);
        if (isLessThan(n18, n19)) {
          int n20 = n3 + intConstants[5] + fontTiny.measureWidth(string2.substring(intConstants[0], n18 - n16));
          int n21 = n3 + intConstants[5] + fontTiny.measureWidth(string2.substring(intConstants[0], n19 - n16));
          graphics2D.setMode(intConstants[9]);
          graphics2D.drawLine(n20, n8, n21 - n20, n6);
        }
      }
      fontTiny.drawText(graphics2D, string2, n3 + intConstants[5], n8, intConstants[0]);
      int n22 = string2.length();
      if ((isEqual(n15, splitLines.size() - intConstants[2])) && (isNonZero(string2.endsWith(new String(new char[] { (char) intConstants[8] }))
          ? 1
          : 0))) {
        n22 = Math.max(intConstants[0], string2.length() - intConstants[2]);
      }
      // The caret row is the first whose characters reach the caret index, and the caret column
      // n11 is clamped into that row.
      if (!caretRowFound && isAtLeast(n9 + n22, caretPosition)) {
        caretRowFound = true;
        n10 = n15;
        n11 = caretPosition - n9;
        if (isNegative(n11)) {
          n11 = intConstants[0];
        }
        if (isGreaterThan(n11, string2.length())) {
          n11 = string2.length();
        }
      } else {
        n9 += n22;
      }
      n14 += string2.length();
      n8 += n6;
      ++n15;
    }
    // The caret blinks, visible in alternate 500 ms windows of the system clock.
    int n23 = (isZero(compareLongs(System.currentTimeMillis() / 500L % 2L, 0L))) ? intConstants[2] : intConstants[0];
    n15 = n23;
    if (isNonZero(n15) && (isLessThan(n10, splitLines.size()))) {
      String string3 = splitLines.elementAt(n10).toString();
      String substring = string3.substring(intConstants[0], Math.min(n11, string3.length()));
      int n24 = n3 + intConstants[5] + fontTiny.measureWidth(substring);
      int n25 = n + intConstants[5] + n10 * n6;
      graphics2D.setMode(colorBorder);
      graphics2D.clipRect(n24, n25, n24, n25 + fontTiny.getLineHeight());
      graphics2D.clipRect(n24 + intConstants[2], n25, n24 + intConstants[2], n25 + fontTiny.getLineHeight());
    }
    // Counter text: current length, a separator, then the length limit, drawn at the bottom right
    // of the box.
    String string4 = String.valueOf(new StringBuilder().append(string.length()).append(new String(new char[] {
        (char) intConstants[10] })).append(choice.getSelectedIndex()));
    BitmapFont3.fontTiny.drawText(graphics2D, string4, n4 - intConstants[5],
        n2 - fontTiny.getLineHeight() - intConstants[4], intConstants[2]);
    Vector items = choice.getItems();
    if ((isNull(items)) || (isZero(items.size()))) {
      TextRenderer.drawLines(graphics2D, screenWidth, baseline, null);
      return;
    }
    int n26 = items.size() - intConstants[2];
    // At most two buttons are offered: the first item and, when there are several, the last one.
    String[] array = ((isZero(n26)) ? new String[intConstants[2]] : new String[intConstants[4]]);
    array[intConstants[0]] = ((Descriptor4) items.elementAt(intConstants[0])).getName();
    if (isNotEqual(n26, 0)) {
      array[intConstants[2]] = ((Descriptor4) items.elementAt(n26)).getName();
    }
    n15 = TextRenderer.drawLines(graphics2D, screenWidth, baseline, array);
    if (isNonNegative(n15)) {
      // A non-negative result from drawLines is a pressed button; 0 picks the first item, any
      // other value picks the last. With a single item, n26 is 0, so both resolve to item 0.
      notifyListeners(choice, (isZero(n15)) ? intConstants[0] : n26);
    }
  }

  // Maps a pointer position to a character index in the wrapped text.
  private static int computeCaretIndex(SyncVector6 vector, BitmapFont3 bitmapFont3, int n, int n2, int n3, int n4,
      int n5, int n6) {
    // Null or empty rows, or text length n of zero or less, give the constant at index 0.
    if ((isNull(vector)) || (isZero(vector.size())) || (isNotPositive(n))) {
      return intConstants[0];
    }
    // Row from the vertical offset below the padded top divided by row pitch n4, clamped into the
    // existing rows.
    int n7 = (n6 - (n3 + intConstants[5])) / n4;
    if (isNegative(n7)) {
      n7 = intConstants[0];
    }
    if (isAtLeast(n7, vector.size())) {
      n7 = vector.size() - intConstants[2];
    }
    int n8 = intConstants[0];
    int n9 = intConstants[0];
    // n8 sums the lengths of all rows above the chosen one, giving the row's starting text index.
    while (isLessThan(n9, n7)) {
      n8 += vector.elementAt(n9).toString().length();
      ++n9;
    }
    String string = vector.elementAt(n7).toString();
    int n10 = n5 - (n2 + intConstants[5]);
    int length = string.length();
    if (!isNotPositive(n10)) {
      for (int i = intConstants[2]; isAtMost(i, string.length()); ++i) {
        // Finds the first prefix whose width reaches the pointer's horizontal offset, then picks
        // the nearer boundary. With offset 13 and prefix widths 10 and 16, the gaps are 3 and 3,
        // and ties go to the left index. A pointer past the row's end keeps the full row length.
        if (isAtLeast(bitmapFont3.measureWidth(string.substring(intConstants[0], i)), n10)) {
          int n11 = bitmapFont3.measureWidth(string.substring(intConstants[0], i - intConstants[2]));
          int n12 = bitmapFont3.measureWidth(string.substring(intConstants[0], i));
          length = (isAtMost(n10 - n11, n12 - n10)) ? (i - intConstants[2]) : i;
          break;
        }
      }
    } else {
      length = intConstants[0];
    }
    int n13 = n8 + length;
    // The result is clamped to the text length n, so the appended wrap character is never a caret
    // target.
    if (isGreaterThan(n13, n)) {
      n13 = n;
    }
    if (isNegative(n13)) {
      n13 = intConstants[0];
    }
    return n13;
  }

  private static boolean isPositive(int n) {
    return n > 0;
  }

  private static boolean isEqual(int n, int n2) {
    return n == n2;
  }

  /**
   * Three-way comparison returning -1, 0 or 1.
   */
  private static int compareLongs(long l, long l2) {
    return ((l < l2) ? -1 : ((l == l2) ? 0 : 1));
  }

  private static boolean isLessThan(int n, int n2) {
    return n < n2;
  }

  private static boolean isNonZero(int n) {
    return n != 0;
  }

  /**
   * Reference identity, not equals, so an equal but distinct Choice still counts as different.
   */
  private static boolean isDifferentRef(Object object, Object object2) {
    return object != object2;
  }

  private static boolean isGreaterThan(int n, int n2) {
    return n > n2;
  }

  private static boolean isNonNegative(int n) {
    return n >= 0;
  }

  private static boolean isNegative(int n) {
    return n < 0;
  }

  private static boolean isAtLeast(int n, int n2) {
    return n >= n2;
  }

  private static boolean isNotNull(Object object) {
    return object != null;
  }

  private static boolean isZero(int n) {
    return n == 0;
  }

  private static boolean isNotEqual(int n, int n2) {
    return n != n2;
  }

  private static boolean isNull(Object object) {
    return object == null;
  }

  private static boolean isNotPositive(int n) {
    return n <= 0;
  }

  private static boolean isAtMost(int n, int n2) {
    return n <= n2;
  }
}
