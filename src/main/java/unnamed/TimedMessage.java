/*
 * Holds on-screen text with an optional countdown and draws it either as plain text or beside a
 * cached icon image. The constructor sets the expiry time, checkExpired sets the expired flag once
 * a countdown reaches its deadline, and render draws the current state each time it is called.
 * Icon images are loaded lazily through a shared entry cache keyed by the icon id, and the server
 * is asked for them when the local byte store has none. Most branch tests and offsets read the
 * constants table, which the static initialiser fills before any instance exists.
 */
package unnamed;

/**
 * Displays a temporary message on screen with timer support.
 */
public final class TimedMessage {
   /** Message expiration timestamp. */
   long expiresAt;
   public boolean expired;
   /** Icon ID used to look up the cached image. */
   public short iconId;
   /** Message text content. */
   public String text;
   /**
    * Mode 0 keeps the constructor's raw duration in expiresAt. Mode 1 (constants[1], because "
    * ".length() is 1) makes expiresAt an absolute millisecond deadline that checkExpired and
    * render count down to.
    */
   private byte timerMode;
   public short layout;
   private static int[] constants;

   /**
    * Sets expired to true only in mode 1, once the clock reaches expiresAt. It never clears the
    * flag, and in any other mode it does nothing.
    */
   public final void checkExpired() {
      if (timerMode == constants[1] && System.currentTimeMillis() - expiresAt >= 0L) {
         this.expired = constants[1] != 0;
      }
   }

   public TimedMessage(short iconId, short layout, long duration, String text, byte timerMode) {
      // Duration is in seconds, so 30 puts the deadline 30000 ms after now. Mode 0 then overwrites
      // this with the raw duration below.
      this.expiresAt = System.currentTimeMillis() + duration * 1000L;
      this.text = text;
      this.iconId = iconId;
      this.layout = layout;
      this.timerMode = timerMode;
      if (timerMode == 0) {
         this.expiresAt = duration;
      }
   }

   public final void render(ScaledCanvas canvas, int x, int y) {
      // constants[0] is -1, so layout -1 selects the text-only branch and any other layout draws
      // next to the icon looked up by iconId.
      if (this.layout == constants[0]) {
         if (this.timerMode != constants[1]) {
            // Text without a countdown is drawn twice: first with one font shifted by one on each
            // axis, then with the other font at x, y.
            BitmapFont4.constantTwentyTwo.drawString(canvas, this.text, x + constants[1], y + constants[1], constants[1]);
            BitmapFont4.constantThirtyOne.drawString(canvas, this.text, x, y, constants[1]);
            return;
         }

         int remaining;
         // Integer division truncates, so 1500 ms left shows as 1, and under 1000 ms left nothing
         // is drawn at all.
         if ((remaining = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L)) > 0) {
            BitmapFont4.constantTwentyTwo.drawString(canvas, this.text + ConfigSync.stringTable[constants[2]] + formatTime(remaining), x - constants[3], y + constants[1], constants[1]);
            BitmapFont4.constantThirtyOne.drawString(canvas, this.text + ConfigSync.stringTable[constants[2]] + formatTime(remaining), x - constants[4], y, constants[1]);
         }
      } else {
         TimedEvent entry;
         // The entry is cached before the image is parsed, so a miss reads the store only once. A
         // null listener marks an image that is still awaited.
         if ((entry = (TimedEvent)TileMap.entryCache.get(String.valueOf(this.iconId))) == null) {
            entry = new TimedEvent();
            TileMap.entryCache.put(String.valueOf(this.iconId), entry);
            entry.listener = ByteUtil.parseListener(ByteStore.readBytes(String.valueOf(this.iconId)));
            if (entry.listener == null) {
               entry.interval = System.currentTimeMillis();
               PacketSender.getInstance().sendLevel(this.iconId);
            }
         } else if (entry.listener == null && System.currentTimeMillis() - entry.interval > 60000L) {
            entry.interval = System.currentTimeMillis();
            PacketSender.getInstance().sendLevel(this.iconId);
         }

         if (entry != null && entry.listener != null) {
            // In mode 0 the icon sits left of x by the text width plus twice the icon size, and
            // the text is drawn twice after it.
            if (this.timerMode == 0) {
               int textWidth = BitmapFont4.constantTwentyTwo.score(this.text + ConfigSync.stringTable[constants[2]]);
               canvas.drawImage(entry.listener, x - textWidth - (entry.listener.getSize() << constants[1]), y + ScaledCanvas.widthOf(entry.listener) / constants[4], constants[5]);
               BitmapFont4.constantTwentyTwo.drawString(canvas, this.text, x - textWidth - (entry.listener.getSize() << constants[1]) + constants[1] + ScaledCanvas.heightOf(entry.listener), y + constants[1] + ScaledCanvas.widthOf(entry.listener) / constants[4], constants[5]);
               BitmapFont4.constantThirtyOne.drawString(canvas, this.text, x - textWidth - (entry.listener.getSize() << constants[1]) + ScaledCanvas.heightOf(entry.listener), y + ScaledCanvas.widthOf(entry.listener) / constants[4], constants[5]);
            } else if (this.timerMode == constants[1]) {
               // Mode 1 measures the formatted time rather than the text, so the row's left edge
               // moves as the countdown shortens. The text field is not drawn here.
               int remaining = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
               int textWidth = BitmapFont4.constantTwentyTwo.score(formatTime(remaining) + ConfigSync.stringTable[constants[6]]);
               canvas.drawImage(entry.listener, x - textWidth - (entry.listener.getSize() << constants[1]), y + ScaledCanvas.widthOf(entry.listener) / constants[4], constants[5]);
               BitmapFont4.constantTwentyTwo.drawString(canvas, ConfigSync.stringTable[constants[2]] + formatTime(remaining), x - textWidth - (entry.listener.getSize() << constants[1]) + constants[1] + ScaledCanvas.heightOf(entry.listener), y + constants[1] + ScaledCanvas.widthOf(entry.listener) / constants[4], constants[5]);
               BitmapFont4.constantThirtyOne.drawString(canvas, ConfigSync.stringTable[constants[2]] + formatTime(remaining), x - textWidth - (entry.listener.getSize() << constants[1]) + ScaledCanvas.heightOf(entry.listener), y + ScaledCanvas.widthOf(entry.listener) / constants[4], constants[5]);
            }
         }
      }

   }

   /** Formats a number of seconds as hours and minutes, minutes and seconds, or seconds. */
   private static String formatTime(int totalSeconds) {
      // The count is split by constants[7] into a remainder and a quotient, and the quotient is
      // split again. When hours are positive, they replace seconds in the result.
      int seconds = totalSeconds % constants[7];
      int totalMinutes = totalSeconds / constants[7];
      int minutes = totalMinutes % constants[7];
      int hours;
      if ((hours = totalMinutes / constants[7]) > 0) {
         return hours + ConfigSync.stringTable[constants[6]] + minutes;
      } else {
         // A negative count, which render passes in mode 1 after the deadline, gets a string-table
         // prefix before the number.
         return minutes > 0 ? minutes + ConfigSync.stringTable[constants[6]] + seconds : (seconds < 0 ? ConfigSync.stringTable[constants[8]] + seconds : seconds + "");
      }
   }

   static {
      initConstants();
   }

   /**
    * Runs once during class initialisation. constants[0] and constants[1] come out as -1 and 1
    * from " ".length(), and the rest are fixed integer expressions.
    */
   private static void initConstants() {
      constants = new int[9];
      constants[0] = -" ".length();
      constants[1] = " ".length();
      constants[2] = 0x7f ^ 0x43 ^ (0x10 ^ 0x64);
      constants[3] = 0x2b ^ 0x2e;
      constants[4] = 0x82 ^ 0x86;
      constants[5] = (63 + 130 - -17 + 32 ^ 164 + 61 - 115 + 85) & (0xbe ^ 0xc6 ^ (0x4d ^ 4) ^ -" ".length());
      constants[6] = 0x25 ^ 0x62 ^ (0x3d ^ 0x33);
      constants[7] = 0x9c ^ 0xa0;
      constants[8] = 0xc9 ^ 0x83;
   }
}
