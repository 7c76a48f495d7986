/*
 * Holds one message with an optional countdown and draws it either as shadowed text or as an icon
 * with text. Unless state is 0, the constructor turns a duration in seconds into an absolute
 * deadline in milliseconds. checkExpiry marks a state-1 message expired once that deadline passes.
 * draw recomputes the remaining seconds on each call and formats them with formatDuration. In icon
 * mode, the icon comes from the shared TileMap3.timedEntries cache by key; it is loaded from
 * FileStore2 on first use and requested through PacketSender2 while it cannot be decoded.
 */
package unnamed;

public final class TimedMessage2 {
    public String text;
    /**
     * Also used, as a string, as the icon cache key and as the int sent when requesting the icon.
     */
    public short key;
    /**
     * -1 selects the text-only layout in draw; any other value selects the icon layout.
     */
    public short mode;
    /**
     * Only checkExpiry sets this, and nothing here clears it.
     */
    public boolean expired;
    /**
     * An absolute time in milliseconds, except for state 0, where it keeps the duration exactly as
     * passed.
     */
    long expiryMillis;
    /**
     * 1 means a running countdown and 0 means untimed; in icon mode, other values draw nothing.
     */
    private byte state;
    private static int[] constants;

    public TimedMessage2(short key, short mode, long durationSeconds, String text, byte state) {
        // For example, 30 seconds built at time T gives T + 30000.
        this.expiryMillis = System.currentTimeMillis() + durationSeconds * 1000;
        this.text = text;
        this.key = key;
        this.mode = mode;
        this.state = state;
        // State 0 keeps the raw value instead of a deadline
        if (isZero(this.state)) {
            this.expiryMillis = durationSeconds;
        }
    }

    public final void checkExpiry() {
        // compareMillis of (now - expiryMillis) against 0 is non-negative once the deadline is
        // reached, including the exact millisecond.
        if (isEqual(this.state, constants[1]) && isNonNegative(compareMillis(System.currentTimeMillis() - this.expiryMillis, 0))) {
            this.expired = constants[1] != 0;
        }
    }

    public final void draw(ScaledGraphics g, int x, int y) {
        String status;
        if (isEqual(this.mode, constants[0])) {
            if (notEqual(this.state, constants[1])) {
                // Drawn first, one pixel right and down, so the entry05 pass at x, y lands on top
                // as the main text.
                BitmapFont5.entry22.drawText(g, this.text, x + constants[1], y + constants[1], constants[1]);
                BitmapFont5.entry05.drawText(g, this.text, x, y, constants[1]);
            } else {
                // Integer division truncates, so 2500 ms left gives 2 and 900 ms left gives 0,
                // which draws nothing at all.
                int timeRemaining = (int) ((this.expiryMillis - System.currentTimeMillis()) / 1000);
                if (isPositive(timeRemaining)) {
                    BitmapFont5.entry22.drawText(g, String.valueOf(new StringBuilder().append(this.text).append(ConfigSync.stringTable[constants[2]]).append(formatDuration(timeRemaining))), x - constants[3], y + constants[1], constants[1]);
                    BitmapFont5.entry05.drawText(g, String.valueOf(new StringBuilder().append(this.text).append(ConfigSync.stringTable[constants[2]]).append(formatDuration(timeRemaining))), x - constants[4], y, constants[1]);
                }
            }
        } else {
            Clock slot;
            // A miss creates the cache entry at once, so later calls take the retry branch instead
            // of reading the file again.
            if (isNull(slot = (Clock) TileMap3.timedEntries.get(String.valueOf(this.key)))) {
                slot = new Clock();
                 TileMap3.timedEntries.put(String.valueOf(this.key), slot);
                slot.handler =  Engine2.decodeImage(FileStore2.readBytes(String.valueOf(this.key)));
                if (isNull(slot.handler)) {
                    slot.initialValue = System.currentTimeMillis();
                     // A failed decode records the request time and asks for the icon by key.
                     PacketSender2.getInstance().sendInt(this.key);
                }
            } else if (isNull(slot.handler) && isPositive(compareTimes(System.currentTimeMillis() - slot.initialValue, 60000))) {
                // Request the missing icon again at most once a minute
                slot.initialValue = System.currentTimeMillis();
                 PacketSender2.getInstance().sendInt(this.key);
            }
            // Until the icon decodes, icon mode draws nothing, not even the text.
            if (isNotNull(slot) && isNotNull(slot.handler)) {
                if (isZero(this.state)) {
                    status = String.valueOf(new StringBuilder().append(this.text).append(ConfigSync.stringTable[constants[2]]));
                    int offset;
                    // The icon is placed left of x by the measured status width plus twice its own
                    // width, since constants[1] is 1 and the shift doubles the width.
                    g.drawImage(slot.handler, x - (offset = BitmapFont5.entry22.measureText(status)) - (slot.handler.getWidth() << constants[1]), y + ScaledGraphics.getScaledWidth(slot.handler) / constants[4], constants[5]);
                    BitmapFont5.entry22.drawText(g, this.text, x - offset - (slot.handler.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getScaledHeight(slot.handler), y + constants[1] + ScaledGraphics.getScaledWidth(slot.handler) / constants[4], constants[5]);
                    BitmapFont5.entry05.drawText(g, this.text, x - offset - (slot.handler.getWidth() << constants[1]) + ScaledGraphics.getScaledHeight(slot.handler), y + ScaledGraphics.getScaledWidth(slot.handler) / constants[4], constants[5]);
                } else {
                    if (isEqual(this.state, constants[1])) {
                        // Unlike the text-only branch, nothing checks for a positive value here,
                        // so a passed deadline still draws and formatDuration receives zero or a
                        // negative number.
                        int timeRemaining = (int) ((this.expiryMillis - System.currentTimeMillis()) / 1000);
                        // status is only measured to place the icon; the drawn text below puts
                        // stringTable[constants[2]] before the duration instead.
                        status = String.valueOf(new StringBuilder().append(formatDuration(timeRemaining)).append(ConfigSync.stringTable[constants[6]]));
                        int offset;
                        g.drawImage(slot.handler, x - (offset = BitmapFont5.entry22.measureText(status)) - (slot.handler.getWidth() << constants[1]), y + ScaledGraphics.getScaledWidth(slot.handler) / constants[4], constants[5]);
                        BitmapFont5.entry22.drawText(g, String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[2]]).append(formatDuration(timeRemaining))), x - offset - (slot.handler.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getScaledHeight(slot.handler), y + constants[1] + ScaledGraphics.getScaledWidth(slot.handler) / constants[4], constants[5]);
                        BitmapFont5.entry05.drawText(g, String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[2]]).append(formatDuration(timeRemaining))), x - offset - (slot.handler.getWidth() << constants[1]) + ScaledGraphics.getScaledHeight(slot.handler), y + ScaledGraphics.getScaledWidth(slot.handler) / constants[4], constants[5]);
                    }
                }
            }
        }
    }

    private static boolean isEqual(int input1, int input2) {
        return input1 == input2;
    }

    /**
     * Compares the two values instead of subtracting them, so the result is -1, 0 or 1 whatever
     * their size.
     */
    private static int compareMillis(long valA, long valB) {
        return valA < valB ? -1 : (valA == valB ? 0 : 1);
    }

    /**
     * Same ordering as compareMillis; draw uses a result of 1 to mean more than 60000 ms have
     * passed.
     */
    private static int compareTimes(long input1, long input2) {
        return input1 < input2 ? -1 : (input1 == input2 ? 0 : 1);
    }

    private static boolean isPositive(int input) {
        return input > 0;
    }

    private static boolean isNonNegative(int input) {
        return input >= 0;
    }

    private static boolean isNegative(int input) {
        return input < 0;
    }

    private static boolean isZero(int input) {
        return input == 0;
    }

    private static boolean isNull(Object input) {
        return input == null;
    }

    private static boolean isNotNull(Object input) {
        return input != null;
    }

    private static boolean notEqual(int input1, int input2) {
        return input1 != input2;
    }

    /**
     * constants[0] is -1 and constants[1] is 1; the rest are table indices, offsets and a divisor
     * used by draw and formatDuration.
     */
    private static void initConstants() {
        constants = new int[9];
        constants[0] = -1;
        constants[1] = 1;
        constants[2] = 0x55 ^ 0x1d;
        constants[3] = 2 ^ 0x55 ^ (0x53 ^ 1);
        constants[4] = 136 + 61 - 32 + 23 ^ 45 + 68 - -21 + 50;
        constants[5] = (0x1a ^ 0x79) & ~(0x20 ^ 0x43);
        constants[6] = 132 + 59 - 179 + 184 ^ 76 + 16 - 80 + 129;
        constants[7] = 111 + 76 - 70 + 54 ^ 68 + 35 - 62 + 110;
        constants[8] = 0x2b ^ 0x61;
    }

    static {
        // Fills constants at class load, before any constructor or draw call can read it.
        initConstants();
    }

    /**
     * Splits seconds into three parts using constants[7] as the base at both levels. It shows the
     * top two non-zero levels joined by stringTable[constants[6]], or else the last part alone.
     * Lower parts are not zero-padded. A negative input makes both higher parts zero or less,
     * because Java's / and % keep the dividend's sign. It therefore reaches the last branch, where
     * the negative part gets the stringTable[constants[8]] prefix.
     */
    private static String formatDuration(int seconds) {
        int secondsPart = seconds % constants[7];
        int minutesPart = (seconds / constants[7]) % constants[7];
        int hoursPart = (seconds / constants[7] / constants[7]);

        if (isPositive(hoursPart)) {
            return String.valueOf(new StringBuilder().append(hoursPart).append(ConfigSync.stringTable[constants[6]]).append(minutesPart));
        }

        if (isPositive(minutesPart)) {
            return String.valueOf(new StringBuilder().append(minutesPart).append(ConfigSync.stringTable[constants[6]]).append(secondsPart));
        }

        return isNegative(secondsPart) ? String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[8]]).append(secondsPart)) : String.valueOf(secondsPart);
    }
}
