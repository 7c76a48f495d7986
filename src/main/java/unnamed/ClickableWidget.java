/*
 * Base screen for the bottom soft-key bar: it holds three Label2 areas that sit in the left,
 * centre and right zones. render clears the screen and draws those labels, or the labels of
 * whatever takes priority. update turns pending slot flags or taps into listener calls and a click
 * sound, using containsPoint for hit tests. activate installs the widget as
 * CoreEngine.currentScreen. The static state is shared by every instance: pressedState is the bar
 * height, set by updateCursorState, and cursorState is the last zone hit. initDefaults must run
 * after CoreEngine builds its fonts.
 */
package unnamed;

public class ClickableWidget {
	/**
	 * Right-zone area: render passes it as drawLabels' last label, and containsPoint tests it
	 * against the zone at displayWidth - scaledWidth.
	 */
	public Label2 bounds;
	/**
	 * Centre-zone area, tested against the zone centred by (displayWidth - scaledWidth) >>
	 * constants[0].
	 */
	public Label2 hoverArea;
	/**
	 * Left-zone area, tested against the zone starting at x = constants[4].
	 */
	public Label2 clickArea;
	
	public static int scaledWidth;
	/**
	 * Height of the bottom bar; the hit zones use it for their top (baseValue - pressedState -
	 * constants[3]) and their height (pressedState + constants[8]).
	 */
	public static int pressedState;
	/**
	 * Index of the zone last hit: constants[4] for left, constants[0] for centre, constants[9] for
	 * right, and constants[5] once update has handled a hit.
	 */
	public static int cursorState;
	public static final int baseOffset;
	// The text fields' font height (GameScreen3 sizes its fields by it) and the screen padding
	// that CoreEngine narrows on short screens.
	public static int fontHeight;
	public static int padding;
	
	/**
	 * Shared number table read by every method; it must be filled before the static fields below
	 * are computed.
	 */
	private static int[] constants;
	
	static {
		// Must run first, because each of the following assignments indexes constants.
		initConstants();
		baseOffset = BitmapFont5.entry17.getLineHeight() + constants[10];
		// A button's width in the game's units (as Label2 centres its text, 36 in), whatever the scale.
		ClickableWidget.scaledWidth = constants[11];
		// This is only a starting value; updateCursorState overwrites it from soundEnabled once
		// initDefaults runs.
		ClickableWidget.pressedState = ConfigSync.intValues[constants[12]];
		ClickableWidget.cursorState = ConfigSync.intValues[constants[0]];
	}
	
	/**
	 * CoreEngine calls this once its fonts are made: the text fields draw in defaultFont. The
	 * bottom bar's height (soft-key labels, tap zones) is set for the mode as it is (nothing else
	 * called updateCursorState, so the labels sat below the screen).
	 */
	public static void initDefaults() {
		fontHeight = BitmapFont5.defaultFont.getLineHeight();
		updateCursorState();
	}
	
	public void setOpacity(final int n) {
	}
	
	public void reset() {
	}
	
	public void onTick() {
	}
	
	public void render(final ScaledGraphics canvas) {
		// Each of the three label sources below excludes the others, in priority order: active
		// text line, then Session5 when connected, then this widget's own areas.
		canvas.moveTo(-canvas.getHeight(), -canvas.getWidth());
		// Clears the whole width, down to one row past baseValue, before the indicator and labels
		// are drawn over it.
		canvas.fillRect(constants[4], constants[4], CoreEngine.displayWidth, CoreEngine.baseValue + constants[0]);
		BorderRenderer.drawSoundIndicator(canvas);
		if (notNull(TextPanel2.activeLine)) {
			// Only the centre label is drawn while a text line is active, so the side keys show
			// nothing.
			BorderRenderer.drawLabels(canvas, (Label2) null, TextPanel2.activeLine.display, (Label2) null);
			"".length();
			if (-" ".length() >= 0) {
				return;
			}
		}
		else if (isNonZero(Session5.getInstance().connected ? 1 : 0)) {
			BorderRenderer.drawLabels(canvas, Session5.getInstance().primaryChannel, Session5.getInstance().secondaryChannel, Session5.getInstance().logChannel);
			"".length();
			if (-" ".length() >= 0) {
				return;
			}
		}
		else if (isNull(CoreEngine.activeScreen) && isZero(CoreEngine.highScoreTable.dirty ? 1 : 0)) {
			BorderRenderer.drawLabels(canvas, this.clickArea, this.hoverArea, this.bounds);
		}
	}
	
	public void activate() {
		// Flags are reset and the outgoing screen is reset before the swap, so the old screen's
		// state does not leak into this one.
		CoreEngine.resetFlags();
		CoreEngine.initFlags2();
		if (notNull(CoreEngine.currentScreen)) {
			CoreEngine.currentScreen.reset();
		}
		CoreEngine.currentScreen = this;
		final int enabled = constants[0];
		// constants[0] is " ".length(), so the tile view is always switched on here.
		TileView.instance.setActive((boolean)(constants[0] != 0));
	}
	
	/**
	 * Picks the bar height for the current sound setting, constants[1] with sound and constants[2]
	 * without. Callers must invoke it again whenever soundEnabled changes, or the hit zones no
	 * longer match where the labels are drawn.
	 */
	public static void updateCursorState() {
		if (isNonZero(CoreEngine.soundEnabled ? 1 : 0)) {
			ClickableWidget.pressedState = ClickableWidget.constants[1];
			"".length();
			if (-"   ".length() >= 0) {
				return;
			}
		}
		else {
			ClickableWidget.pressedState = ClickableWidget.constants[2];
		}
	}
	
	/**
	 * Three independent checks that can all fire in one call. Each is triggered by a pending slot
	 * flag or a tap on the current screen's area. Each clears its flag, sets cursorState to -1 and
	 * plays the click sound. CoreEngine.currentScreen must be a ClickableWidget or the cast throws.
	 */
	public void update() {
		if (!isZero(CoreEngine.activeSlots[constants[3]] ? 1 : 0) || isNonZero(containsPoint(((ClickableWidget)CoreEngine.currentScreen).hoverArea) ? 1 : 0)) {
			CoreEngine.activeSlots[constants[3]] = (constants[4] != 0);
			ClickableWidget.cursorState = constants[5];
			// containsPoint only counts a tap while isDialogOpen is set, so this assignment
			// decides whether the later checks in this same call can still match a tap.
			CoreEngine.isDialogOpen = (constants[4] != 0);
			if (notNull(this.hoverArea)) {
				this.hoverArea.notifyListener();
			}
			ChannelRegistry.playChannel(ChannelRegistry.clickChannel, 0.5f);
		}
		if (!isZero(CoreEngine.activeSlots[constants[6]] ? 1 : 0) || isNonZero(containsPoint(isNonZero(Session5.getInstance().connected ? 1 : 0) ? Session5.getInstance().primaryChannel : ((ClickableWidget)CoreEngine.currentScreen).clickArea) ? 1 : 0)) {
			CoreEngine.activeSlots[constants[6]] = (constants[4] != 0);
			ClickableWidget.cursorState = constants[5];
			CoreEngine.isDialogOpen = (constants[4] != 0);
			// While connected, Session5's channels take the tap (on their own boxes) instead of this widget's areas.
			if (isNonZero(Session5.getInstance().connected ? 1 : 0)) {
				if (notNull(Session5.getInstance().primaryChannel)) {
					Session5.getInstance().primaryChannel.notifyListener();
					"".length();
					if (-" ".length() >= "  ".length()) {
						return;
					}
				}
			}
			else if (notNull(this.clickArea)) {
				this.clickArea.notifyListener();
			}
			ChannelRegistry.playChannel(ChannelRegistry.clickChannel, 0.5f);
		}
		if (!isZero(CoreEngine.activeSlots[constants[7]] ? 1 : 0) || isNonZero(containsPoint(isNonZero(Session5.getInstance().connected ? 1 : 0) ? Session5.getInstance().logChannel : ((ClickableWidget)CoreEngine.currentScreen).bounds) ? 1 : 0)) {
			CoreEngine.activeSlots[constants[7]] = (constants[4] != 0);
			ClickableWidget.cursorState = constants[5];
			CoreEngine.isDialogOpen = (constants[4] != 0);
			// Unlike the other two checks, this one plays the click before notifying the listener.
			ChannelRegistry.playChannel(ChannelRegistry.clickChannel, 0.5f);
			if (isNonZero(Session5.getInstance().connected ? 1 : 0)) {
				if (notNull(Session5.getInstance().logChannel)) {
					Session5.getInstance().logChannel.notifyListener();
				}
			}
			else if (notNull(this.bounds)) {
				this.bounds.notifyListener();
			}
		}
	}
	
	// Hit-tests the left, centre and right bottom zones and reports whether the given area was tapped.
	public static boolean containsPoint(final Label2 bounds) {
		// A missing area returns the same constants[4] result as the no-hit case at the end.
		if (isNull(bounds)) {
			return constants[4] != 0;
		}
		// An area with its own nonzero left and top does its own hit test through isVisible
		// instead of using the bar zones.
		if (isNonZero(bounds.left) && isNonZero(bounds.top)) {
			return bounds.isVisible();
		}
		if (notNull(CoreEngine.activeScreen)) {
			// With an active screen, the panel's slots take the zones: slotC is the centre zone,
			// slotB the left and slotA the right. A zone hit sets cursorState even when the given
			// area is not that slot.
			if (notNull(((AbstractPanel)CoreEngine.activeScreen).slotC) && isNonZero(CoreEngine.isBlocked(CoreEngine.displayWidth - ClickableWidget.scaledWidth >> constants[0], CoreEngine.baseValue - ClickableWidget.pressedState - constants[3], ClickableWidget.scaledWidth, ClickableWidget.pressedState + constants[8]) ? 1 : 0)) {
				ClickableWidget.cursorState = constants[0];
				// Counts only on a tap (the press, not dragged: isDebug, as Label2.isVisible reads it) while CoreEngine.isDialogOpen is set.
				if (isSame(bounds, ((AbstractPanel)CoreEngine.activeScreen).slotC) && isNonZero(CoreEngine.isDebug ? 1 : 0) && isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
			if (notNull(((AbstractPanel)CoreEngine.activeScreen).slotB) && isNonZero(CoreEngine.isBlocked(constants[4], CoreEngine.baseValue - ClickableWidget.pressedState - constants[3], ClickableWidget.scaledWidth, ClickableWidget.pressedState + constants[8]) ? 1 : 0)) {
				ClickableWidget.cursorState = constants[4];
				if (isSame(bounds, ((AbstractPanel)CoreEngine.activeScreen).slotB) && isNonZero(CoreEngine.isDebug ? 1 : 0) && isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
			if (notNull(((AbstractPanel)CoreEngine.activeScreen).slotA) && isNonZero(CoreEngine.isBlocked(CoreEngine.displayWidth - ClickableWidget.scaledWidth, CoreEngine.baseValue - ClickableWidget.pressedState - constants[3], ClickableWidget.scaledWidth, ClickableWidget.pressedState + constants[8]) ? 1 : 0)) {
				ClickableWidget.cursorState = constants[9];
				// The right zone also accepts Session5's logChannel, which lets update's third
				// check match while connected.
				if ((!notSame(bounds, ((AbstractPanel)CoreEngine.activeScreen).slotA) || isSame(bounds, Session5.getInstance().logChannel)) && isNonZero(CoreEngine.isDebug ? 1 : 0) && isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
		}
		else {
			// Without an active screen, this widget's own clickArea is matched to the left zone,
			// bounds to the right and hoverArea to the centre.
			if (isSame(bounds, ((ClickableWidget)CoreEngine.currentScreen).clickArea) && isNonZero(CoreEngine.isBlocked(constants[4], CoreEngine.baseValue - ClickableWidget.pressedState - constants[3], ClickableWidget.scaledWidth, ClickableWidget.pressedState + constants[8]) ? 1 : 0)) {
				ClickableWidget.cursorState = constants[4];
				if (isNonZero(CoreEngine.isDebug ? 1 : 0) && isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
			if (isSame(bounds, ((ClickableWidget)CoreEngine.currentScreen).bounds) && isNonZero(CoreEngine.isBlocked(CoreEngine.displayWidth - ClickableWidget.scaledWidth, CoreEngine.baseValue - ClickableWidget.pressedState - constants[3], ClickableWidget.scaledWidth, ClickableWidget.pressedState + constants[8]) ? 1 : 0)) {
				ClickableWidget.cursorState = constants[9];
				if (isNonZero(CoreEngine.isDebug ? 1 : 0) && isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
			// While TextPanel2.activeLine is set, any area matches the centre zone.
			if ((!notSame(bounds, ((ClickableWidget)CoreEngine.currentScreen).hoverArea) || notNull(TextPanel2.activeLine)) && isNonZero(CoreEngine.isBlocked(CoreEngine.displayWidth - ClickableWidget.scaledWidth >> constants[0], CoreEngine.baseValue - ClickableWidget.pressedState - constants[3], ClickableWidget.scaledWidth, ClickableWidget.pressedState + constants[8]) ? 1 : 0)) {
				ClickableWidget.cursorState = constants[0];
				if (isNonZero(CoreEngine.isDebug ? 1 : 0) && isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
		}
		// No zone both matched the area and was tapped.
		return constants[4] != 0;
	}
	
	/**
	 * Fills the 13 shared entries. constants[0] serves as true and as the centring shift,
	 * constants[4] as false and as the left x, and constants[3], [6] and [7] as the activeSlots
	 * indices for the centre, left and right keys.
	 */
	private static void initConstants() {
		(constants = new int[13])[0] = " ".length();
		ClickableWidget.constants[1] = (0xF7 ^ 0xB3 ^ (0x99 ^ 0xC7));
		ClickableWidget.constants[2] = (14 + 88 - 86 + 134 ^ 88 + 4 - -46 + 4);
		ClickableWidget.constants[3] = (53 + 137 - 57 + 26 ^ 122 + 110 - 121 + 43);
		ClickableWidget.constants[4] = ((0x82 ^ 0xAE) & ~(0xA0 ^ 0x8C));
		ClickableWidget.constants[5] = -" ".length();
		ClickableWidget.constants[6] = (0x83 ^ 0x8F);
		ClickableWidget.constants[7] = (0x40 ^ 0x1 ^ (0x3E ^ 0x72));
		ClickableWidget.constants[8] = (0x6 ^ 0xC);
		ClickableWidget.constants[9] = "  ".length();
		ClickableWidget.constants[10] = (35 + 52 - 79 + 141 ^ 15 + 27 - -79 + 36);
		ClickableWidget.constants[11] = (0xD7 ^ 0x91);
		ClickableWidget.constants[12] = (0xA5 ^ 0xAC);
	}
	
	/**
	 * These helpers compare references, so areas are matched by identity and not by equals.
	 */
	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}
	
	private static boolean notSame(final Object o, final Object o2) {
		return o != o2;
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private static boolean notNull(final Object o) {
		return o != null;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
}
