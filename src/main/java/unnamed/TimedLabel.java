/*
 * Holds a short text label that can carry an expiry time, and draws it either as plain shadowed
 * text or beside an icon fetched by its id. The constructor turns a duration in seconds into a
 * wall-clock deadline, which updateVisibility and draw later compare against the current time.
 * draw reads and fills the shared TileSet.imageCache, and asks PacketSender5 for a missing icon at
 * most once a minute. formatTime renders the remaining seconds for the countdown variants.
 */
package unnamed;

public final class TimedLabel {

    public TimedLabel(short id, short slot, long seconds, String text, byte state) {
        // The deadline is in epoch milliseconds, for example 30 seconds gives now plus 30000.
        this.expiresAt = System.currentTimeMillis() + seconds * 1000L;
        this.text = text;
        this.id = id;
        this.slot = slot;
        this.state = state;

        // state 0 keeps the given value as-is instead of a deadline
        if (isZero(state)) {
            this.expiresAt = seconds;
        }
    }

    
    private static boolean isZero(int n) {
		return n == 0;
	}

	/**
	 * Epoch-millisecond deadline, or the raw constructor argument when state is 0.
	 */
	long expiresAt;
    public String text;
    public boolean visible;
    public short id;
    public short slot;
    private byte state;
    /**
     * Filled once by the static initializer; draw, updateVisibility and formatTime index it as -1,
     * 1 and string-table slots 72, 73 and 74.
     */
    private static int[] constants;

    /**
     * Only state 1 labels change here, and only once the deadline has passed (the elapsed
     * difference is zero or more). visible is then set to true and never reset by this method.
     */
    public final void updateVisibility() {
        if (isEqual(this.state, constants[1]) && isNonNegative(compareTimes(System.currentTimeMillis() - this.expiresAt, 0L))) {
            this.visible = !isZero(constants[1]);
        }
    }

    private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNegative(int n) {
		return n < 0;
	}

	/**
	 * Slot -1 draws text only; any other slot draws the icon cached under the id string. Each text
	 * is drawn twice, first with constant23 offset one pixel right and down, then with constant15
	 * on top.
	 */
	public final void draw(ScaledGraphics3 renderer, int x, int y) {
        if (isEqual(this.slot, constants[0])) {
            if (notEqual(this.state, constants[1])) {
                ConstantTable.constant23.drawText(renderer, this.text, x + 1, y + 1, 1);
                ConstantTable.constant15.drawText(renderer, this.text, x, y, 1);
            } else {
                int secondsLeft;
                // Integer division truncates, so a label with under a second left, or already
                // expired, draws nothing.
                if (isPositive(secondsLeft = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L))) {
                    ConstantTable.constant23.drawText(renderer, this.text + ConfigSync.stringTable[constants[2]] + formatTime(secondsLeft), x - 5, y + 1, 1);
                    ConstantTable.constant15.drawText(renderer, this.text + ConfigSync.stringTable[constants[2]] + formatTime(secondsLeft), x - 4, y, 1);
                }
            }
        } else {
            // The timer is stored in the cache before loading, so a failed load is not retried on
            // every frame.
            FrameTimer timer = (FrameTimer) TileSet.imageCache.get(String.valueOf(this.id));
            if (isNull(timer)) {
                timer = new FrameTimer();
                TileSet.imageCache.put(String.valueOf(this.id), timer);
                timer.image = GameLoop2.loadImage(FileStore4.readBytes(String.valueOf(this.id)));
                if (isNull(timer.image)) {
                    timer.baseTime = System.currentTimeMillis();
                    PacketSender5.getInstance().sendCount2(this.id);
                }
            }
            else if (isNull(timer.image) && isPositive(compareMillis(System.currentTimeMillis() - timer.baseTime, 60000L))) {
                timer.baseTime = System.currentTimeMillis();
                PacketSender5.getInstance().sendCount2(this.id);
            }

            if (isNotNull(timer) && isNotNull(timer.image)) {
                // Only states 0 and 1 draw with an icon; other states draw nothing in this branch.
                if (isZero(this.state)) {
                    int textWidth = ConstantTable.constant23.measure(this.text + ConfigSync.stringTable[constants[2]]);
                    // The icon sits left of x by the text width plus twice the image width. The
                    // text follows it, shifted right by ScaledGraphics3.heightOf of the image.
                    renderer.drawImage(timer.image, x - textWidth - (timer.image.getWidth() << 1), y + (ScaledGraphics3.widthOf(timer.image) / 4), 0);
                    ConstantTable.constant23.drawText(renderer, this.text, x - textWidth - (timer.image.getWidth() << 1) + 1 + ScaledGraphics3.heightOf(timer.image), y + 1 + (ScaledGraphics3.widthOf(timer.image) / 4), 0);
                    ConstantTable.constant15.drawText(renderer, this.text, x - textWidth - (timer.image.getWidth() << 1) + ScaledGraphics3.heightOf(timer.image), y + (ScaledGraphics3.widthOf(timer.image) / 4), 0);
                } else if (isEqual(this.state, constants[1])) {
                    int secondsRemaining = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L);
                    int timeTextWidth = ConstantTable.constant23.measure(formatTime(secondsRemaining) + ConfigSync.stringTable[constants[6]]);
                    renderer.drawImage(timer.image, x - timeTextWidth - (timer.image.getWidth() << 1), y + (ScaledGraphics3.widthOf(timer.image) / 4), 0);
                    ConstantTable.constant23.drawText(renderer, ConfigSync.stringTable[constants[2]] + formatTime(secondsRemaining), x - timeTextWidth - (timer.image.getWidth() << 1) + 1 + ScaledGraphics3.heightOf(timer.image), y + 1 + (ScaledGraphics3.widthOf(timer.image) / 4), 0);
                    ConstantTable.constant15.drawText(renderer, ConfigSync.stringTable[constants[2]] + formatTime(secondsRemaining), x - timeTextWidth - (timer.image.getWidth() << 1) + ScaledGraphics3.heightOf(timer.image), y + (ScaledGraphics3.widthOf(timer.image) / 4), 0);
                }
            }
        }
    }

    

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static int compareTimes(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	
	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[9];
		constants[0] = -1;
		constants[1] = 1;
		constants[2] = 72;
		constants[3] = 'e' ^ '`';
		constants[4] = 4;
		constants[5] = 0;
		constants[6] = 73;
		constants[7] = 60;
		constants[8] = 74;
	}
	

	private static int compareMillis(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}



	/**
	 * Shows at most two units: 3725 gives 1, separator, 2 (hours and minutes), 125 gives 2,
	 * separator, 5, and 45 gives 45.
	 */
	private static String formatTime(int timeInSeconds) {
        int seconds = timeInSeconds % 60;
        int minutes = (timeInSeconds / 60) % 60;
        int hours;
        if (isPositive(hours = (timeInSeconds / 60) / 60)) return hours + ConfigSync.stringTable[constants[6]] + minutes;
        else if (isPositive(minutes)) return minutes + ConfigSync.stringTable[constants[6]] + seconds;
        else {
        	String v;
        	// Java's remainder keeps the sign, so -5 gives seconds -5, which is prefixed with
        	// string 74.
        	if(isNegative(seconds))
        		v = ConfigSync.stringTable[constants[8]] + seconds;
        	else
        		v = "" + seconds;
        	return v;
        }
    }

	
	private static boolean isNull(Object obj) {
		return obj == null;
	}

}
