/*
 * Forwards events and painting to a GameLoop2 target, dividing coordinates and sizes by an integer
 * scale first. The constructor chooses the scale from a configured initial value, or, unless
 * autoScale is set, from the pixel area of the screen. It also publishes the scale to
 * ScaledGraphics3.scale and ImageData.unit so drawing code uses the same factor. The target must
 * be set before events arrive.
 */
package unnamed;

public final class ScreenScaler2 extends AbstractChannel {

	@Override
	protected final void onResized(int x, int y) {
		// Integer division truncates any remainder.
		target.onResized(x / scale, y / scale);
	}

	/** The scale is picked from the screen resolution only while this is unset. */
	private static boolean autoScale;
	public static int initialScale;
	/**
	 * These stay unset in the small-screen branch; the getters then fall back to getWidth and
	 * getHeight because scale equals constants[1].
	 */
	private int scaledWidth, scaledHeight;
	public GameLoop2 target;
	/**
	 * Reads the same config entry as initialScale.
	 */
	private int scale = ConfigSync.intValues[constants[0]];
	public static int offset;

	/** Retrieve the scaled width. */
	public final int getScaledWidth() {
		return (scale == constants[1]) ? getWidth() : scaledWidth;
	}

	@Override
	protected final void onMoved(int x, int y) {
		target.onMoved(x / scale, y / scale);
	}

	public final void setTarget(GameLoop2 target) {
		this.target = target;
	}

	@Override
	protected final void onMovedAxis(int newAxis) {
		// The axis value is passed on unscaled.
		target.onMovedAxis(newAxis);
	}

	public ScreenScaler2() {
		setActive(constants[1] != 0);

		// A configured initial scale above constants[1] takes priority and divides the screen size
		// exactly, with no padding.
		if (constants[1] < initialScale) {
			ScaledGraphics3.scale = (scale = initialScale);
			ImageData.unit = (initialScale);

			scaledWidth = getWidth() / scale;
			scaledHeight = getHeight() / scale;
			return;
		}
		ScaledGraphics3.scale = constants[1];
		ImageData.unit = constants[1];

		if (autoScale)
			return;

		//large
		if (getWidth() * getHeight() > constants[2]) {
			ScaledGraphics3.scale = (scale = constants[3]);
			ImageData.unit = (constants[3]);
			scaledWidth = getWidth() / scale + constants[4];
			scaledHeight = getHeight() / scale + constants[4];
			return;
		}
		//medium
		else if (getWidth() * getHeight() > constants[5]) {
			ScaledGraphics3.scale = (scale = constants[6]);
			ImageData.unit = (constants[6]);
			scaledWidth = getWidth() / scale + constants[4];
			scaledHeight = getHeight() / scale + constants[4];
			return;
		}
		//small
		else {
			ScaledGraphics3.scale = (scale = constants[1]);
			ImageData.unit = (constants[1]);
		}
	}

	/** Sets the scale of the screen. */
	public final void setScale(int s) {
		// Scales below constants[1] are raised to it.
		s = s < constants[1] ? constants[1] : s;
		// Every scale change also resets the inherited handle and hintSize to constants[7].
		handle = (constants[7]);
		hintSize = (constants[7]);
		scale = s;
		ScaledGraphics3.scale = (s);
		ImageData.unit = (s);

		scaledWidth = getWidth() / scale;
		scaledHeight = getHeight() / scale;
	}

	/** Retrieve the scaled height less the offset. */
	public final int getScaledX() {
		return (scale == constants[1] ? getHeight() : scaledHeight) - offset;
	}

	@Override
	protected final void paint(Painter2 g) {
		target.paint2(g);
	}

	@Override
	protected final void onStateChanged(int newState) {
		target.onStateChanged(newState);
	}

	@Override
	protected final void onBoundsChanged(int newState1, int newState2) {
		// Both bounds values are divided by the scale, like the coordinates in onResized and
		// onMoved.
		target.onBoundsChanged(newState1 / scale, newState2 / scale);
	}

	public static ScreenScaler2 instance;
	private static int[] constants;
	private static void initConstants() {
		constants = new int[9];
		constants[0] = 133 ^ 141;
		constants[1] = " ".length();
		constants[2] = 2073600;
		constants[3] = 52 ^ 48;
		constants[4] = "  ".length();
		constants[5] = 153600;
		constants[6] = "   ".length();
		constants[7] = -" ".length();
		constants[8] = (38 ^ 11) & ~(91 ^ 116);
	}
	static {
		initConstants();
		// initConstants must run first, because these reads index through constants.
		autoScale = ConfigSync.boolTable[constants[1]];
		initialScale = ConfigSync.intValues[constants[0]];
		offset = ConfigSync.intValues[constants[8]];
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

    private static boolean isZero(int a) {
        return a == 0;
    }



	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

}
