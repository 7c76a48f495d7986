/*
 * Shows one text message at a time in a horizontal band. enqueue adds messages to a queue: exact
 * repeats are dropped, and texts sharing a prefix with the shown or last queued message are joined
 * onto it. tick, called once per frame, moves the shown message through its states and pulls the
 * next one off the queue. draw paints the band and the text at the x position that tick computes.
 * All state is static and shared by these three methods.
 */
package unnamed;

public final class Ticker5 {
   /**
    * Pending messages, oldest first: enqueue appends, and tick takes from the front.
    */
   private static SyncVector5 queue;
   private static int[] constants;
   /**
    * Band height used by draw; alternate layout forces it each tick and resets it when the queue
    * runs dry.
    */
   public static int offset;
   private static int state;
   /**
    * X coordinate of the text's left edge; limit is the x it slides toward.
    */
   private static int position;
   private static int limit;
   /**
    * Pixel width of the current text, as measured by its font.
    */
   private static int step;
   private static int frames;
   /**
    * Message on screen; null means draw paints nothing.
    */
   private static Message current;

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   // State machine: 0 slides the message in, 2 holds it, 3 scrolls it, 4 pauses, 5 takes the next queued message.
   public static void tick() {
      if (isNonZero(GameLoop3.useAltLayout ? 1 : 0)) {
         offset = constants[7];
      }

      if (isZero(state)) {
         // Each tick closes a third of the gap to limit, with integer division. Example: limit 10,
         // position 13 gives (10-13)/3 = -1, so position becomes 12. Then 12-10 = 2 < 3, so
         // position snaps to limit+2 and the state moves to 2.
         if (isLess((position += (limit - position) / constants[8]) - limit, constants[8])) {
            position = limit + constants[9];
            state = constants[9];
            frames = constants[1];
         }

      } else if (isEqual(state, constants[9])) {
         // The hold lasts until the frame count exceeds the message's colorIndex field.
         if (isGreater(frames += constants[10], current.colorIndex)) {
            state = constants[8];
            frames = constants[1];
         }

      } else if (isEqual(state, constants[8])) {
         // Scrolls left by constants[12] while the right edge is short of limit + frameTicks -
         // constants[11], otherwise by 2.
         if (isLess(position + step, limit + GameLoop3.frameTicks - constants[11])) {
            position -= constants[12];
         } else {
            position -= constants[9];
         }

         // Once the right edge is left of limit, the text has fully scrolled past.
         if (isLess(position + step, limit)) {
            state = constants[3];
            frames = constants[1];
         }

      } else if (isEqual(state, constants[3])) {
         if (isGreater(frames += constants[10], constants[4])) {
            state = constants[6];
            frames = constants[1];
         }

      } else if (isEqual(state, constants[6])) {
         // Duplicates are removed from the queue even when they are then skipped.
         if (isPositive(queue.size())) {
            Message next = (Message)queue.firstElement();
            queue.removeElementAt(constants[1]);
            if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
               // Leaves the state unchanged, so the next tick tries the following queued message.
               return;
            }

            current = next;
            step = next.font.measureWidth(current.text);
            frames = constants[1];
            state = constants[1];
            // A new message starts at x = frameTicks and slides left toward limit.
            position = GameLoop3.frameTicks;
         } else {
            current = null;
            if (isNonZero(GameLoop3.useAltLayout ? 1 : 0)) {
               offset = constants[1];
            }

         }
      }
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   static {
      initConstants();
      queue = new SyncVector5();
      // The state, target x and band height start from config values.
      state = ConfigSync.intValues[constants[13]];
      limit = ConfigSync.intValues[constants[16]];
      offset = ConfigSync.intValues[constants[17]];
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   public static void enqueue(String text, int colorIndex, BitmapFont2 font) {
      String source = text;
      int merged;
      if (isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) {
         // A repeat of the shown or last queued text is ignored.
         merged = constants[10];
      } else if (isPositive(queue.size()) && isNonZero(text.equals(((Message)queue.lastElement()).text) ? 1 : 0)) {
         merged = constants[10];
      } else if (isAtLeast(text.length(), constants[5])) {
         // Messages sharing a prefix are joined: only the differing tail is appended.
         if (isNotNull(current) && isNotNull(current.text) && isLess(state, constants[8])
               && isAtLeast(current.text.length(), constants[5])
               && isNonZero(text.substring(constants[1], constants[5]).equals(current.text.substring(constants[1], constants[5])) ? 1 : 0)) {
            // Comparison starts at constants[13]. Example, assuming both prefix checks pass: with
            // shown "abcX" and new "abcY", index stops at 3 and the shown text becomes "abcX", the
            // separator, then "Y".
            int index = constants[13];

            while(isLess(index, source.length()) && isLess(index, current.text.length())
                  && isEqual(source.charAt(index), current.text.charAt(index))) {
               ++index;
               "".length();
               if ("  ".length() <= ((0x8c ^ 0x9b) & ~(0xbd ^ 0xaa))) {
                  return;
               }
            }

            String tail = source.substring(index, source.length());
            Message shown = current;
            shown.text = String.valueOf((new StringBuilder(shown.text)).append(ConfigSync.stringTable[constants[14]]).append(tail));
            // Re-measures the width and restarts the hold at state 2, so the longer text stays on
            // screen.
            step = shown.font.measureWidth(shown.text);
            state = constants[9];
            frames = constants[1];
            merged = constants[10];
            "".length();
            if ("   ".length() < 0) {
               return;
            }
         } else {
            String lastText;
            // Same merge against the last queued message; it is not shown yet, so no width or
            // state change.
            if (isPositive(queue.size())
                  && isAtLeast((lastText = ((Message)queue.lastElement()).text).length(), constants[5])
                  && isNonZero(text.substring(constants[1], constants[5]).equals(lastText.substring(constants[1], constants[5])) ? 1 : 0)) {
               int index = constants[13];

               while(isLess(index, source.length()) && isLess(index, lastText.length())
                     && isEqual(source.charAt(index), lastText.charAt(index))) {
                  ++index;
                  "".length();
                  if ("  ".length() <= 0) {
                     return;
                  }
               }

               String tail = source.substring(index, source.length());
               ((Message)queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(ConfigSync.stringTable[constants[14]]).append(tail).toString();
               merged = constants[10];
               "".length();
               if ("   ".length() <= " ".length()) {
                  return;
               }
            } else {
               merged = constants[1];
            }
         }
      } else {
         merged = constants[1];
      }

      if (isZero(merged)) {
         // When frameTicks equals constants[15], the slide target becomes x = 1.
         if (isEqual(GameLoop3.frameTicks, constants[15])) {
            limit = constants[10];
         }

         // Caps the queue by dropping the oldest entry before appending.
         if (isGreater(queue.size(), constants[4])) {
            queue.removeElementAt(constants[1]);
         }

         queue.addElement(new Message(text, font, colorIndex));
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static void initConstants() {
      constants = new int[18];
      constants[0] = 71 + 65 - 72 + 86 ^ 48 + 128 - 104 + 62;
      constants[1] = (0xda ^ 0x8f ^ (0x22 ^ 0x30)) & (0x61 ^ 0x59 ^ 88 + 84 - 123 + 78 ^ -" ".length());
      constants[2] = -(0x97 ^ 0x91);
      constants[3] = 0xd1 ^ 0xa0 ^ (0x6c ^ 0x19);
      constants[4] = 0x37 ^ 0x3d;
      constants[5] = 119 + 137 - 237 + 155 ^ 107 + 118 - 65 + 6;
      constants[6] = 0x93 ^ 0xc4 ^ (0x66 ^ 0x34);
      constants[7] = 0x48 ^ 0xf ^ (0xeb ^ 0xb8);
      constants[8] = "   ".length();
      constants[9] = "  ".length();
      constants[10] = " ".length();
      constants[11] = 145 + 102 - 204 + 117;
      constants[12] = 0x7b ^ 0x7d;
      constants[13] = 0xbe ^ 0xb9;
      constants[14] = ~0x6858 & 0x697c;
      constants[15] = "  ".length() + (0x6b ^ 9) - -(0x27 ^ 0x2f) + (0x36 ^ 0x22);
      constants[16] = 0x17 ^ 0x19;
      constants[17] = 0x5d ^ 0x71;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void draw(Canvas5 canvas) {
      int base;
      if (isNonZero(GameLoop3.soundEnabled ? 1 : 0)) {
         // soundEnabled picks which top row the band is drawn at.
         base = constants[0];
         "".length();
         if (null != null) {
            return;
         }
      } else {
         base = constants[1];
      }

      int top = base;
      int width = GameLoop3.frameTicks;
      if (isNotNull(current)) {
         // Covers the full frameTicks by screenHeight area before drawing the band.
         canvas.fillScaledRect(constants[1], constants[1], GameLoop3.frameTicks, GameLoop3.screenHeight);
         if (isZero(GameLoop3.useAltLayout ? 1 : 0)) {
            // The normal layout draws a bevelled box slightly larger than the band; the alternate
            // layout fills a plain box in palette constants[1].
            FrameRenderer3.drawBevelBox(constants[2], top - constants[3], width + constants[4], offset + constants[5], canvas);
            "".length();
            if ((7 ^ 3) <= -" ".length()) {
               return;
            }
         } else {
            canvas.setPalette(constants[1]);
            canvas.fillScaledBox(constants[1], top, width, offset);
         }

         canvas.fillScaledRect(constants[1], top, width, offset + constants[6]);
         // Text is drawn at the x that tick computed, offset down by constants[6].
         current.font.drawString(canvas, current.text, position, top + constants[6], constants[1]);
      }
   }
}
