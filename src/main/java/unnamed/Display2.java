/*
 * Runs a screen with a bottom bar of up to three buttons: draw paints the bar and its labels,
 * isReachable tells whether a given button's slot is hovered and clicked, and updateButtons fires
 * the buttons that were clicked. A click comes either from a pending entry in GameLoop2.flags or
 * from isReachable, which tests the pointer against three slots of the bar, each scaledUnit wide,
 * with a vertical extent that follows baseX. While a SessionHandler session is enabled, the
 * primary and secondary buttons act on the session's timers instead of this screen's handles.
 * While GameLoop2.activeLoader is set, the slots belong to its ToneGenerator channels instead.
 * attach must run first, because updateButtons and isReachable read the handles back from
 * GameLoop2.activeController through a cast.
 */
package unnamed;


public class Display2 {

	/**
	 * Holds the code of the slot isReachable last found hovered, and updateButtons overwrites it
	 * after firing a button; starts from a ConfigSync value.
	 */
	public static int stateCode;
	/**
	 * Sets the bar's height: every slot region starts at GameLoop2.baseX - baseX - constants[3]
	 * and is baseX + constants[8] tall, so changing it moves all hit tests.
	 */
	public static int baseX;
	/**
	 * Button tested in the slot at x constants[4], the same slot as a loader's leftChannel.
	 */
	public Widget3 primaryHandle;
	/**
	 * Button tested in the slot at columns - scaledUnit, the same slot as a loader's rightChannel.
	 */
	public Widget3 secondaryHandle;
	/**
	 * Button tested in the slot at (columns - scaledUnit) >> constants[0], and drawn between the
	 * other two.
	 */
	public Widget3 tertiaryHandle;
	public static int scaledUnit;
	private static int[] constants;

	static {
		// Must run first: every following line reads the table, and MAX_DIGITS, a blank final,
		// must be assigned in this block.
		initConstants();
		MAX_DIGITS = ConstantTable.instance.size() + constants[10];
		// A bottom-bar slot's width in the game's units (as the labels are drawn), whatever the scale.
		scaledUnit = constants[11];
		baseX = ConfigSync.intValues[constants[12]];
		stateCode = ConfigSync.intValues[constants[0]];
	}

	public void updateButtons() {
		// GameLoop2.activeController must be a Display2 here, or the cast throws
		// ClassCastException.
		if (!isZero((GameLoop2.flags[constants[3]] ? 1 : 0)) || isReachable(((Display2) GameLoop2.activeController).tertiaryHandle)) {
			GameLoop2.flags[constants[3]] = (constants[4] != 0);
			stateCode = constants[5];
			// paused is one of the inputs isReachable uses to report a click, so rewriting it here
			// changes what the next hit test returns.
			GameLoop2.paused = (constants[4] != 0);

			if (isNotNull(tertiaryHandle)) {
				tertiaryHandle.update();
			}

			AudioEngine.adjustSlot(AudioEngine.clickSound, 0.5f);
		}

		if (!isZero((GameLoop2.flags[constants[6]] ? 1 : 0)) || isReachable(((Display2) GameLoop2.activeController).primaryHandle)) {
			GameLoop2.flags[constants[6]] = (constants[4] != 0);
			stateCode = constants[5];
			GameLoop2.paused = (constants[4] != 0);

			// With a session enabled, the session's timer gets the click even when this screen's
			// own handle is null.
			if (isNonZero(SessionHandler.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(SessionHandler.getInstance().primaryTimer)) {
					SessionHandler.getInstance().primaryTimer.update();
				}
			} else if (isNotNull(primaryHandle)) {
				primaryHandle.update();
			}

			AudioEngine.adjustSlot(AudioEngine.clickSound, 0.5f);
		}

		if (!isZero((GameLoop2.flags[constants[7]] ? 1 : 0)) || isReachable(((Display2) GameLoop2.activeController).secondaryHandle)) {
			GameLoop2.flags[constants[7]] = (constants[4] != 0);
			stateCode = constants[5];
			GameLoop2.paused = (constants[4] != 0);

			AudioEngine.adjustSlot(AudioEngine.clickSound, 0.5f);

			// Unlike the other two buttons, this one plays the click sound before updating its
			// target.
			if (isNonZero(SessionHandler.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(SessionHandler.getInstance().secondaryTimer)) {
					SessionHandler.getInstance().secondaryTimer.update();
					return;
				}
			} else if (isNotNull(secondaryHandle)) {
				secondaryHandle.update();
			}
		}

	}

	public void applyLevel(int level) {

	}

	/**
	 * The previous controller is released before the reference is replaced, because afterwards it
	 * could no longer be reached.
	 */
	public void attach() {
		GameLoop2.attachController();
		GameLoop2.clearBusyFlags();

		if (isNotNull(GameLoop2.activeController)) {
			GameLoop2.activeController.release();
		}
		GameLoop2.activeController = this;

		int index = constants[0];
		DisplayState.needsRedraw = index != 0;
	}

	public void draw(ScaledGraphics3 renderer) {
		renderer.moveTo(-renderer.getWidth(), -renderer.getHeight());
		renderer.fillRect(constants[4], constants[4], GameLoop2.columns, GameLoop2.baseX + constants[0]);
		WidgetRenderer.drawDivider(renderer);

		// Only one source is drawn, in this order: the current Output's widget, alone in the
		// middle, then the session timers, then this screen's handles. Nothing is drawn while a
		// loader is active or the high score table is pressed.
		if (isNotNull(Output.current)) {
			WidgetRenderer.drawMenuItems(renderer, null, Output.current.widget, null);
		} else if (isNonZero(SessionHandler.getInstance().enabled ? 1 : 0)) {
			WidgetRenderer.drawMenuItems(renderer, SessionHandler.getInstance().primaryTimer,
					SessionHandler.getInstance().pendingTimer, SessionHandler.getInstance().secondaryTimer);
		} else if (isNull(GameLoop2.activeLoader) && isZero(GameLoop2.highScoreTable.pressed ? 1 : 0)) {
			WidgetRenderer.drawMenuItems(renderer, primaryHandle, tertiaryHandle, secondaryHandle);
		}
	}

	public void release() {

	}

	public void reset() {

	}

	/**
	 * Picks one of two bar heights, depending on whether the debug overlay is on.
	 */
	public static void resetOverlay() {
		if (isNonZero(GameLoop2.debugOverlay ? 1 : 0)) {
			baseX = constants[1];
			return;
		}
		baseX = constants[2];
	}

	// Checks whether the given button sits in the hovered slot of the bottom bar and was clicked.
	public static boolean isReachable(Widget3 area) {
		if (isNull(area)) {
			return constants[4] != 0;
		}
		// A placed button decides hovering itself where it is drawn at its place (the skin's soft
		// keys, as drawMenuItems draws them); else its label is drawn in its slot, which takes it.
		if (area.posX > 0 && area.posY > 0 && isNonZero(GameLoop2.skinEnabled ? 1 : 0)) {
			return area.updateHover();
		}
		// With a loader active, only its three channels, plus the session's secondaryTimer in the
		// right slot, can report a click. This screen's handles are never tested in that case.
		if (isNotNull(GameLoop2.activeLoader)) {
			if (isNotNull(((ToneGenerator) GameLoop2.activeLoader).leftChannel) && isNonZero(GameLoop2.overlapsRegion(
					GameLoop2.columns - scaledUnit >> constants[0], GameLoop2.baseX - baseX - constants[3],
					scaledUnit, baseX + constants[8]) ? 1 : 0)) {
				// stateCode records the hovered slot even when area is not the button in that
				// slot.
				stateCode = constants[0];
				if (isSame(area, ((ToneGenerator) GameLoop2.activeLoader).leftChannel)) {
					if (isNonZero(GameLoop2.debugMode2 ? 1 : 0) && isNonZero(GameLoop2.paused ? 1 : 0)) {
						return constants[0] != 0;
					}
				}
			}
			if (isNotNull(((ToneGenerator) GameLoop2.activeLoader).centerChannel) && isNonZero(GameLoop2.overlapsRegion(
					constants[4], GameLoop2.baseX - baseX - constants[3], scaledUnit,
					baseX + constants[8]) ? 1 : 0)) {
				stateCode = constants[4];
				if (isSame(area, ((ToneGenerator) GameLoop2.activeLoader).centerChannel)) {
					if (isNonZero(GameLoop2.debugMode2 ? 1 : 0) && isNonZero(GameLoop2.paused ? 1 : 0)) {
						return constants[0] != 0;
					}
				}
			}
			if (isNotNull(((ToneGenerator) GameLoop2.activeLoader).rightChannel) && isNonZero(GameLoop2.overlapsRegion(
					GameLoop2.columns - scaledUnit, GameLoop2.baseX - baseX - constants[3], scaledUnit,
					baseX + constants[8]) ? 1 : 0)) {
				stateCode = constants[9];
				if (notSame(area, ((ToneGenerator) GameLoop2.activeLoader).rightChannel) && !isSame(area, SessionHandler.getInstance().secondaryTimer)) {
					return false;
				}
				if (isNonZero(GameLoop2.debugMode2 ? 1 : 0) && isNonZero(GameLoop2.paused ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
			return constants[4] != 0;
		}
		// A hovered but unclicked primary or secondary button falls through to the later checks,
		// which then reject it.
		if (isSame(area, ((Display2) GameLoop2.activeController).primaryHandle) && isNonZero(GameLoop2.overlapsRegion(
				constants[4], GameLoop2.baseX - baseX - constants[3], scaledUnit, baseX + constants[8]) ? 1 : 0)) {
			stateCode = constants[4];
			if (isNonZero(GameLoop2.debugMode2 ? 1 : 0) && isNonZero(GameLoop2.paused ? 1 : 0)) {
				return constants[0] != 0;
			}
		}
		if (isSame(area, ((Display2) GameLoop2.activeController).secondaryHandle) && isNonZero(GameLoop2.overlapsRegion(
				GameLoop2.columns - scaledUnit, GameLoop2.baseX - baseX - constants[3], scaledUnit, baseX + constants[8]) ? 1 : 0)) {
			stateCode = constants[9];
			if (isNonZero(GameLoop2.debugMode2 ? 1 : 0) && isNonZero(GameLoop2.paused ? 1 : 0)) {
				return constants[0] != 0;
			}
		}
		// Any widget passes into the middle slot's test while an Output is current.
		if (notSame(area, ((Display2) GameLoop2.activeController).tertiaryHandle) && !isNotNull(Output.current)) {
			return false;
		}
		if (!(isNonZero(GameLoop2.overlapsRegion(
				GameLoop2.columns - scaledUnit >> constants[0], GameLoop2.baseX - baseX - constants[3], scaledUnit,
				baseX + constants[8]) ? 1 : 0))) {
			return constants[4] != 0;
		}
		stateCode = constants[0];
		if (isNonZero(GameLoop2.debugMode2 ? 1 : 0) && isNonZero(GameLoop2.paused ? 1 : 0)) {
			return constants[0] != 0;
		}
		return constants[4] != 0;
	}

	/**
	 * Compares references, so only the very same widget instance matches.
	 */
	private static boolean isSame(Object h, Object timer) {
		return h == timer;
	}

	private static boolean notSame(Object h, Object timer) {
		return h != timer;
	}

	private static boolean isZero(int flag) {
		return flag == 0;
	}

	private static boolean isNonZero(int flag) {
		return flag != 0;
	}

	private static boolean isNotNull(Object timer) {
		return timer != null;
	}

	private static boolean isNull(Object timer) {
		return timer == null;
	}

	/**
	 * Set once in the static block from ConstantTable's size plus constants[10].
	 */
	public static final int MAX_DIGITS;

	// Fills the table of indices and values used throughout this class.
	private static void initConstants() {
		constants = new int[13];
		constants[0] = " ".length();
		constants[1] = 0x78 ^ 0x7c ^ (0x52 ^ 0x4c);
		constants[2] = 0x2f ^ 7 ^ (0xa0 ^ 0x90);
		constants[3] = 0x41 ^ 0x44;
		constants[4] = (0x3e ^ 4) & ~(0x82 ^ 0xb8);
		constants[5] = -" ".length();
		constants[6] = 0x19 ^ 0x53 ^ (0x53 ^ 0x15);
		constants[7] = 0x16 ^ 0x5b ^ (0xdd ^ 0x9d);
		constants[8] = 0x4a ^ 0x44 ^ (0xab ^ 0xaf);
		constants[9] = "  ".length();
		constants[10] = 137 + 124 - 254 + 146 ^ 22 + 103 - 55 + 75;
		constants[11] = 151 + 176 - 88 + 5 ^ 105 + 91 - 170 + 152;
		constants[12] = 0x69 ^ 0x60;
	}
}
