/*
 * Runs a single static ticker of short messages. enqueue and enqueueStyled pass text through
 * tryMerge, which drops repeats or folds a matching update into the shown or last stored message;
 * anything else is appended to messages. tick moves the shown message through a numbered state
 * machine: it eases offsetY from GameLoop3.frameTicks toward baseY, holds, scrolls left past
 * baseY, pauses, then pulls the next stored message. render draws the panel and the text at
 * offsetY, and in the alternate layout rewrites baseY, which tick and enqueue also read. The
 * static block reads ConfigSync.intValues, so that table must be filled before this class is first
 * used.
 */
package unnamed;

public final class MessageQueue2 {
   /**
    * Waiting messages, oldest first; tick reads firstElement and tryMerge may edit lastElement in
    * place.
    */
   private static SyncVector5 messages;
   /**
    * The message on screen, or null once the idle phase finds nothing stored, which also stops
    * render from drawing.
    */
   private static Message current;
   private static int state;
   /**
    * Per-phase counter, reset on every phase change and used to time the hold and pause phases.
    */
   private static int stepCount;
   /**
    * The x at which render draws the current text.
    */
   private static int offsetY;
   /**
    * Left x of the panel: tick uses it as the slide target and scroll limit, and render uses it as
    * the panel's left edge in the default layout.
    */
   private static int baseY;
   /**
    * Holds the measured pixel width of the current text; tick adds it to offsetY to locate the
    * text's right end.
    */
   private static int scrollSpeed;
   /**
    * Passed as the last size argument of every panel fill or bevel call in render.
    */
   private static int panelWidth;
   private static int[] constants;

   public static void enqueue(String text) {
      // Text is stored only when tryMerge neither matched nor merged it, so a repeat of the shown
      // or last message is silently dropped.
      if (isZero(tryMerge(text) ? 1 : 0)) {
         if (isEqual(GameLoop3.frameTicks, constants[17])) {
            baseY = constants[13];
         }

         // Removes one stored entry when over the limit before appending, so messages never holds
         // more than constants[6] plus one.
         if (isGreater(messages.size(), constants[6])) {
            messages.removeElementAt(constants[9]);
         }

         messages.addElement(new Message(text));
      }
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConstants() {
      constants = new int[23];
      constants[0] = 9 ^ 0x1e;
      constants[1] = ~0x342c & 0x35ee;
      constants[2] = (0x35 ^ 0x19) + (0xd2 ^ 0xb8) - (0xf5 ^ 0x9e) + (0x15 ^ 0x42);
      constants[3] = -(~0x6332 & 0x73be) & (~0x2c10 & 0x3d9f);
      constants[4] = 3 ^ 0x53;
      constants[5] = 101 + 58 - 144 + 145;
      constants[6] = 0xf4 ^ 0xae ^ (9 ^ 0x59);
      constants[7] = 0x3c ^ 0;
      constants[8] = "  ".length();
      constants[9] = (0x8a ^ 0xa3) & ~(0x7a ^ 0x53);
      constants[10] = 0x53 ^ 0x30 ^ (0x4b ^ 0x2c);
      constants[11] = 0x6a ^ 0x62;
      constants[12] = "   ".length();
      constants[13] = " ".length();
      constants[14] = 0x20 ^ 0x6b ^ (0x2b ^ 0x74);
      constants[15] = 0x50 ^ 0x56;
      constants[16] = 0xe5 ^ 0xa5 ^ (0x5f ^ 0x1a);
      constants[17] = 87 + 69 - 144 + 116;
      constants[18] = 0xab ^ 0xac;
      constants[19] = 0x94 ^ 0xa4;
      constants[20] = 0xac ^ 0xc2 ^ (1 ^ 0x56);
      constants[21] = ~0x7450 & 0x7574;
      constants[22] = 0x82 ^ 0x8c;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   // Advances the state machine: slide in, hold, scroll, pause, then take the next queued message.
   public static void tick() {
      if (isZero(state)) {
         // Moves toward baseY by a fraction of the remaining gap; with a divisor of 4, offsetY 300
         // and baseY 0 give 225, then 169, then 127, each step smaller.
         offsetY += (baseY - offsetY) / constants[12];
         // Once the gap is below the divisor, the integer step would be zero, so the position
         // snaps just right of baseY and the hold phase starts.
         if (isLess(offsetY - baseY, constants[12])) {
            offsetY = baseY + constants[8];
            state = constants[8];
            stepCount = constants[9];
            return;
         }
      } else if (isEqual(state, constants[8])) {
         stepCount += constants[13];
         // The hold length is the message's colorIndex field, so styled messages can set their own
         // duration.
         if (isGreater(stepCount, current.colorIndex)) {
            state = constants[12];
            stepCount = constants[9];
            return;
         }
      } else if (isEqual(state, constants[12])) {
         // While the text's right end is still left of the panel's right edge minus a margin, the
         // text moves by constants[15] per tick; otherwise it moves by constants[8].
         if (isLess(offsetY + scrollSpeed, baseY + GameLoop3.frameTicks - constants[14])) {
            offsetY -= constants[15];
            "".length();
            if (null != null) {
               return;
            }
         } else {
            offsetY -= constants[8];
         }

         // Scrolling ends once the text's right end has passed baseY, that is, when the whole text
         // has moved past the panel's left edge.
         if (isLess(offsetY + scrollSpeed, baseY)) {
            state = constants[10];
            stepCount = constants[9];
            return;
         }
      } else if (isEqual(state, constants[10])) {
         stepCount += constants[13];
         // The pause length uses the same constants[6] that caps the queue size.
         if (isGreater(stepCount, constants[6])) {
            state = constants[16];
            stepCount = constants[9];
            return;
         }
      } else if (isEqual(state, constants[16])) {
         if (isPositive(messages.size())) {
            // Reads the head and then removes it, so each stored message is consumed once.
            Message next = (Message)messages.firstElement();
            messages.removeElementAt(constants[9]);
            // A stored message equal to the one just shown is discarded and the phase stays idle,
            // so the next tick tries the following entry.
            if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
               return;
            }

            current = next;
            // The width is measured once here, and offsetY restarts at GameLoop3.frameTicks so the
            // slide begins from that x.
            scrollSpeed = next.font.measureWidth(current.text);
            stepCount = constants[9];
            state = constants[9];
            offsetY = GameLoop3.frameTicks;
            return;
         }

         // With nothing left, clearing current hides the panel and leaves tryMerge comparing only
         // against stored messages.
         current = null;
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Same as enqueue, but the message keeps the given font and colorIndex, and the colorIndex
    * serves as its hold length in tick.
    */
   public static void enqueueStyled(String text, int colorIndex, BitmapFont2 font) {
      if (isZero(tryMerge(text) ? 1 : 0)) {
         if (isEqual(GameLoop3.frameTicks, constants[17])) {
            baseY = constants[13];
         }

         if (isGreater(messages.size(), constants[6])) {
            messages.removeElementAt(constants[9]);
         }

         messages.addElement(new Message(text, font, colorIndex));
      }
   }

   public static boolean hasPending() {
      int result;
      // The result is the low bit of constants[13] only when tick is idle in state constants[16]
      // with no stored messages; in every other case it is the low bit of constants[9].
      if (isEqual(state, constants[16]) && isZero(messages.size())) {
         result = constants[13];
         "".length();
         if (((0x26 ^ 0x73) & ~(0xee ^ 0xbb)) > 0) {
            return ((0xf3 ^ 0xb4) & ~(0x66 ^ 0x21) & 1) != 0;
         }
      } else {
         result = constants[9];
      }

      return (result & 1) != 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void render(Canvas5 canvas) {
      // Default layout: the panel starts at baseY with the full frameTicks width, a fixed distance
      // above the bottom of the screen.
      int left = baseY;
      int top = GameLoop3.screenHeight - constants[0];
      int width = GameLoop3.frameTicks;
      if (isNonZero(GameLoop3.useAltLayout ? 1 : 0)) {
         // The alternate layout picks left and width by whether frameTicks reaches constants[1],
         // then stores left plus constants[8] into baseY so the slide and scroll limits in tick
         // follow this panel.
         if (isAtLeast(GameLoop3.frameTicks, constants[1])) {
            left = constants[2];
            width = GameLoop3.frameTicks - constants[3];
            "".length();
            if (null != null) {
               return;
            }
         } else {
            left = constants[4];
            width = GameLoop3.frameTicks - constants[5] - constants[6];
         }

         top = GameLoop3.screenHeight - constants[7];
         baseY = left + constants[8];
      }

      // Drawn only while a message is current and either no active screen is set or the active
      // BaseLayer has no sideEdge.
      if (isNotNull(current) && (!isNotNull(GameLoop3.activeScreen) || isNull(((BaseLayer)GameLoop3.activeScreen).sideEdge))) {
         canvas.fillScaledRect(constants[9], constants[9], GameLoop3.frameTicks, GameLoop3.screenHeight);
         if (isNonZero(GameLoop3.useAltLayout ? 1 : 0)) {
            FrameRenderer3.drawBevelBox(left, top - constants[10], width + constants[6], panelWidth + constants[11], canvas);
            "".length();
            if (null != null) {
               return;
            }
         } else {
            canvas.setPalette(constants[9]);
            canvas.fillScaledBox(left - constants[8], top, width + constants[8], panelWidth);
         }

         canvas.fillScaledRect(left, top, width, panelWidth);
         // The text goes at offsetY rather than left, so it can lie partly outside the panel
         // during the slide and scroll.
         current.font.drawString(canvas, current.text, offsetY, top + constants[12], constants[9]);
      }

   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   // Returns true when the text duplicates, or was merged into, the shown or last queued message.
   private static boolean tryMerge(String text) {
      String lastText;
      // Exact repeats of the shown text or the last stored text count as handled, so the caller
      // stores nothing.
      if (isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) {
         return constants[13] != 0;
      } else if (isPositive(messages.size()) && isNonZero(text.equals(((Message)messages.lastElement()).text) ? 1 : 0)) {
         return constants[13] != 0;
      } else if (isLess(text.length(), constants[11])) {
         return constants[9] != 0;
      } else if (isNotNull(current) && isNotNull(current.text) && isLess(state, constants[12]) && isAtLeast(current.text.length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(current.text.substring(constants[9], constants[11])) ? 1 : 0)) {
         int index = constants[18];

         // Skip the shared prefix, stopping at the first digit.
         while(isLess(index, text.length()) && isLess(index, current.text.length()) && (!isAtLeast(text.charAt(index), constants[19]) || isGreater(text.charAt(index), constants[20])) && isEqual(text.charAt(index), current.text.charAt(index))) {
            ++index;
            "".length();
            if (null != null) {
               return ((0xa7 ^ 0xc7) & ~(0xf6 ^ 0x96)) != 0;
            }
         }

         // For example, with current 'Found 3 coins' and new 'Found 4 coins' sharing the compared
         // prefix, the scan stops at '4' and the current text becomes its old text, then the
         // separator from ConfigSync.stringTable, then '4 coins'.
         String suffix = text.substring(index, text.length());
         Message target = current;
         target.text = String.valueOf(new StringBuilder(String.valueOf(target.text)).append(ConfigSync.stringTable[constants[21]]).append(suffix));
         // Remeasures the width for the longer text and restarts the hold, so the merged text is
         // shown for a full hold.
         scrollSpeed = target.font.measureWidth(target.text);
         state = constants[8];
         stepCount = constants[9];
         return constants[13] != 0;
      } else if (isPositive(messages.size()) && isAtLeast((lastText = ((Message)messages.lastElement()).text).length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(lastText.substring(constants[9], constants[11])) ? 1 : 0)) {
         int lastIndex = constants[18];

         while(isLess(lastIndex, text.length()) && isLess(lastIndex, lastText.length()) && (!isAtLeast(text.charAt(lastIndex), constants[19]) || isGreater(text.charAt(lastIndex), constants[20])) && isEqual(text.charAt(lastIndex), lastText.charAt(lastIndex))) {
            ++lastIndex;
            "".length();
            if ("  ".length() <= 0) {
               return ((0x3a ^ 0x20) & ~(0x5c ^ 0x46)) != 0;
            }
         }

         String lastSuffix = text.substring(lastIndex, text.length());
         Message last = (Message)messages.lastElement();
         last.text = (new StringBuffer(String.valueOf(lastText))).append(ConfigSync.stringTable[constants[21]]).append(lastSuffix).toString();
         "".length();
         return constants[13] != 0;
      } else {
         return constants[9] != 0;
      }
   }

   static {
      // initConstants must run first because every later line and method indexes constants.
      initConstants();
      messages = new SyncVector5();
      state = ConfigSync.intValues[constants[18]];
      baseY = ConfigSync.intValues[constants[22]];
      panelWidth = ConfigSync.intValues[constants[12]];
   }
}
