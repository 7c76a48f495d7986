/*
 * Holds one on-screen notice, either plain text or a sprite keyed by slot with text beside it, and
 * draws it whenever draw is called. The constructor fixes an expiry time. draw picks the text-only
 * or sprite layout from scale and, for countdown notices, formats the remaining time through
 * formatDuration. checkExpired sets the public expired flag once a countdown has run out. Sprites
 * live in the shared SpriteCache map under the slot's decimal string; a missing sprite is read
 * from the file store, otherwise requested with sendIntL, and repeat requests are limited to one a
 * minute.
 */
package unnamed;

public final class TimedNotice {

   public short slot;
   /**
    * In countdown mode this is an absolute System.currentTimeMillis() time; in mode 0 it holds the
    * raw duration unchanged.
    */
   long expiresAt;
   /**
    * A value equal to constants[0] (-1) selects the text-only layout; any other value draws the
    * sprite for slot.
    */
   public short scale;
   private static int[] constants;
   /**
    * 0 draws static text and 1 draws a countdown. In the text-only layout any other value draws as
    * static text; in the sprite layout it draws nothing.
    */
   private byte mode;
   /**
    * Only checkExpired sets this, and nothing here clears it again.
    */
   public boolean expired;
   public String text;


   static {
      // Every constructor and draw branch reads constants, so this must run before any instance is
      // used.
      initConstants();
   }

   private static void initConstants() {
      constants = new int[9];
      // constants[0] is -1, constants[1] is 1 (the length of one space) and constants[5] is 0 (2 &
      // ~2).
      constants[0] = -(" ".length());
      constants[1] = " ".length();
      constants[2] = 208 ^ 152;
      constants[3] = 94 + 99 - 121 + 114 ^ 77 + 31 - -55 + 28;
      constants[4] = 127 + 99 - 119 + 47 ^ 38 + 143 - 65 + 42;
      constants[5] = "  ".length() & ~("  ".length());
      constants[6] = 124 ^ 53;
      constants[7] = 205 ^ 163 ^ 43 ^ 121;
      constants[8] = 137 + 100 - 219 + 125 ^ 91 + 0 - 88 + 194;
   }

   public TimedNotice(short slot, short scale, long duration, String text, byte mode) {
      // Converts seconds to an absolute deadline, e.g. duration 5 gives now + 5000 ms.
      this.expiresAt = System.currentTimeMillis() + duration * 1000L;
      this.text = text;
      this.slot = slot;
      this.scale = scale;
      this.mode = mode;
      if(isZero(this.mode)) {
         // Mode 0 has no countdown, so the deadline is replaced by the raw duration.
         this.expiresAt = duration;
      }

   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static String formatDuration(int seconds) {
      // Splits the total by the base constants[7] twice, giving the seconds remainder, the minutes
      // remainder and the whole hours.
      int secondsPart = seconds % constants[7];
      int totalMinutes = seconds / constants[7];
      int minutesPart = totalMinutes % constants[7];
      int hours = totalMinutes / constants[7];
      String result;
      // Only the two largest units are shown, so with hours present the seconds are dropped;
      // minutes are not zero-padded.
      if(isPositive(hours)) {
         result = String.valueOf((new StringBuilder()).append(hours).append(ConfigSync.stringTable[constants[6]]).append(minutesPart));
      } else if(isPositive(minutesPart)) {
         result = String.valueOf((new StringBuilder()).append(minutesPart).append(ConfigSync.stringTable[constants[6]]).append(secondsPart));
      } else if(isNegative(secondsPart)) {
         result = String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[constants[8]]).append(secondsPart));
         "".length();
         if("  ".length() == 0) {
            return null;
         }
      } else {
         // A zero total yields "0".
         result = String.valueOf(secondsPart);
      }

      return result;
   }

   public final void draw(ScaledRenderer g, int x, int y) {
      int nowSeconds;
      if(isEqual(this.scale, constants[0])) {
         if(isNotEqual(this.mode, constants[1])) {
            // The sans copy is drawn one unit down and right first, so the heading text sits on
            // top of it as a shadow.
            BitmapFont3.fontSans.drawText(g, this.text, x + constants[1], y + constants[1], constants[1]);
            BitmapFont3.fontHeading.drawText(g, this.text, x, y, constants[1]);
         } else {
            // Whole seconds left, truncated toward zero by integer division.
            nowSeconds = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
            // Once the deadline is reached, nothing is drawn in this layout.
            if(isPositive(nowSeconds)) {
               BitmapFont3.fontSans.drawText(g, String.valueOf((new StringBuilder()).append(this.text).append(ConfigSync.stringTable[constants[2]]).append(formatDuration(nowSeconds))), x - constants[3], y + constants[1], constants[1]);
               BitmapFont3.fontHeading.drawText(g, String.valueOf((new StringBuilder()).append(this.text).append(ConfigSync.stringTable[constants[2]]).append(formatDuration(nowSeconds))), x - constants[4], y, constants[1]);
            }
         }
      } else {
         // The same decimal string of slot serves as the cache key, the file name and the
         // requested value.
         TimedHandle entry = (TimedHandle)SpriteCache.entries.get(String.valueOf(this.slot));
         if(isNull(entry)) {
            // The entry is cached before loading, so a failed decode is not retried from disk on
            // later draws.
            entry = new TimedHandle();
            SpriteCache.entries.put(String.valueOf(this.slot), entry);
            "".length();
            entry.node = ImageDecoder.decode(FileStore3.readBytes(String.valueOf(this.slot)));
            if(isNull(entry.node)) {
               // delay records when the sprite was last requested, for the one-minute limit below.
               entry.delay = System.currentTimeMillis();
               PacketSender4.getInstance().sendIntL(this.slot);
               "".length();
               if("  ".length() < 0) {
                  return;
               }
            }
         } else if(isNull(entry.node) && isPositive(compareLongs(System.currentTimeMillis() - entry.delay, 60000L))) {
            // request the missing sprite again at most once a minute
            entry.delay = System.currentTimeMillis();
            PacketSender4.getInstance().sendIntL(this.slot);
         }

         // Nothing is drawn until a decoded sprite exists.
         if(isNotNull(entry) && isNotNull(entry.node)) {
            int textWidth;
            if(isZero(this.mode)) {
               textWidth = BitmapFont3.fontSans.measureWidth(String.valueOf((new StringBuilder()).append(this.text).append(ConfigSync.stringTable[constants[2]])));
               // The image ends left of x by the text width plus twice its margin (the shift is by
               // 1) and is lowered by its height divided by constants[4].
               g.drawImage(entry.node, x - textWidth - (entry.node.getMargin() << constants[1]), y + ScaledRenderer.getImageHeight(entry.node) / constants[4], constants[5]);
               // The text starts at the image's right edge; the sans shadow is again one unit down
               // and right.
               BitmapFont3.fontSans.drawText(g, this.text, x - textWidth - (entry.node.getMargin() << constants[1]) + constants[1] + ScaledRenderer.getImageWidth(entry.node), y + constants[1] + ScaledRenderer.getImageHeight(entry.node) / constants[4], constants[5]);
               BitmapFont3.fontHeading.drawText(g, this.text, x - textWidth - (entry.node.getMargin() << constants[1]) + ScaledRenderer.getImageWidth(entry.node), y + ScaledRenderer.getImageHeight(entry.node) / constants[4], constants[5]);
            } else if(isEqual(this.mode, constants[1])) {
               // No positive check here, so an overdue countdown still draws, with formatDuration
               // given a negative count.
               nowSeconds = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
               textWidth = BitmapFont3.fontSans.measureWidth(String.valueOf((new StringBuilder()).append(formatDuration(nowSeconds)).append(ConfigSync.stringTable[constants[6]])));
               g.drawImage(entry.node, x - textWidth - (entry.node.getMargin() << constants[1]), y + ScaledRenderer.getImageHeight(entry.node) / constants[4], constants[5]);
               BitmapFont3.fontSans.drawText(g, String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[constants[2]]).append(formatDuration(nowSeconds))), x - textWidth - (entry.node.getMargin() << constants[1]) + constants[1] + ScaledRenderer.getImageWidth(entry.node), y + constants[1] + ScaledRenderer.getImageHeight(entry.node) / constants[4], constants[5]);
               BitmapFont3.fontHeading.drawText(g, String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[constants[2]]).append(formatDuration(nowSeconds))), x - textWidth - (entry.node.getMargin() << constants[1]) + ScaledRenderer.getImageWidth(entry.node), y + ScaledRenderer.getImageHeight(entry.node) / constants[4], constants[5]);
            }
         }
      }

   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Returns -1, 0 or 1 for less, equal or greater.
    */
   private static int compareLongs(long value, long other) {
      return value < other?-1:(value == other?0:1);
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static int compareTimes(long value, long other) {
      return value < other?-1:(value == other?0:1);
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public final void checkExpired() {
      // True only in countdown mode and only when now minus the deadline is zero or more.
      if(isEqual(this.mode, constants[1]) && isNonNegative(compareTimes(System.currentTimeMillis() - this.expiresAt, 0L))) {
         this.expired = constants[1] != 0;
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }
}
