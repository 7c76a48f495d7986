/*
 * Picks an integer pixel unit for this channel, either from configuration or from the screen area,
 * and writes it to ScaledCanvas.scale and ImageData.unit. It also keeps the width and height
 * measured in units. Position callbacks divide their coordinates by the unit before passing them
 * to the delegate canvas, while paint and single-value events pass through unchanged. setDelegate
 * must run before any callback, because delegate is null until then.
 */
package unnamed;

public final class UnitScaler extends AbstractChannel {

	// variables
	private int unit;
	private int scaledSpan;
	private int scaledSpanB;
	public Canvas delegate;

	// static variables
	public static UnitScaler instance;
	private static boolean enabled6;
	public static int initialUnit;
	public static int margin;

	static {
		enabled6 = ConfigSync.boolTable[1];
		initialUnit = ConfigSync.intValues[8];
		margin = ConfigSync.intValues[0];
	}

	// constructor
	public UnitScaler() {
		unit = ConfigSync.intValues[8];
		setActive(true);
		if (initialUnit > 1) {
			unit = initialUnit;
			ScaledCanvas.scale = initialUnit;
			ImageData.unit = initialUnit;
			scaledSpan = getWidth() / unit;
			scaledSpanB = getHeight() / unit;
		} else {
			ScaledCanvas.scale = 1;
			ImageData.unit = 1;
			// When enabled6 is set, the scale stays at 1 and no choice is made from the screen
			// area.
			if (enabled6) {
				return;
			}
			// pick a larger unit on big screens
			if (getWidth() * getHeight() > 2073600) {
				unit = 4;
				ScaledCanvas.scale = 4;
				ImageData.unit = 4;
				scaledSpan = getWidth() / 4 + 2;
				scaledSpanB = getHeight() / 4 + 2;
			} else if (getWidth() * getHeight() > 153600) {
				unit = 3;
				ScaledCanvas.scale = 3;
				ImageData.unit = 3;
				scaledSpan = getWidth() / 3 + 2;
				scaledSpanB = getHeight() / 3 + 2;
			} else {
				unit = 1;
				ScaledCanvas.scale = 1;
				ImageData.unit = 1;
			}
		}
	}

	// Public methods
	public final int getScaledSpan() {
		// The else branch sets no spans at unit 1, so the raw width is used instead.
		if (unit == 1) {
			return getWidth();
		}
		return scaledSpan;
	}

	public final int getAdjustedExtent() {
		int val = 0;
		
		if (unit == 1) {
			val = getHeight();
		} else {
			val = scaledSpanB;
		}
		
		// Example: unit 3, scaledSpanB 362 and a margin of 10 give 352.
		return val - margin;
	}

	// True while the canvas is drawn at more than one pixel per unit (ActionController2's start asks).
	public final boolean isExpanded() {
		return unit > 1;
	}

	public final void setUnit(int newUnit) {
		if (newUnit < 1) {
			newUnit = 1;
		}
		handle = -1;
		hintSize = -1;
		unit = newUnit;
		ScaledCanvas.scale = newUnit;
		ImageData.unit = newUnit;
		// Unlike the constructor, no two spare units are added here.
		scaledSpan = getWidth() / newUnit;
		scaledSpanB = getHeight() / newUnit;
	}

	// Protected Methods
	@Override
	protected final void onResized(int x, int y) {
		// Integer division truncates, so x=10 at unit 4 becomes 2.
		x /= unit;
		y /= unit;
		delegate.drawLine(x, y);
	}

	@Override
	protected final void onStateChanged(int state) {
		delegate.drawDot(state);
	}

	@Override
	protected final void paint(Painter2 painter) {
		delegate.drawSprite(painter);
	}

	@Override
	protected final void onBoundsChanged(int x, int y) {
		x /= unit;
		y /= unit;
		delegate.fillRect(x, y);
	}

	@Override
	protected final void onMovedAxis(int value) {
		delegate.fillRow(value);
	}

	@Override
	protected final void onMoved(int x, int y) {
		x /= unit;
		y /= unit;
		delegate.moveTo(x, y);
	}

	public final void setDelegate(Canvas canvas) {
		delegate = canvas;
	}
}
