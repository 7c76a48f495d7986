/*
 * Draws and handles a three-key bar along the bottom of the screen, with a key at x = 0, a centre
 * key and a key at the right edge, each 70 wide. render picks which three sprites fill the keys.
 * isInside hit-tests one sprite against its key and records that key in hoverState. updateHover,
 * driven by dirtyRows flags or those hit tests, dispatches a key's action and plays a sound. The
 * methods share the static constants table, bgColor as the zone height base, and
 * Engine3.gameState, which show sets to this screen.
 */
package unnamed;

public class MenuScreen3 {

	public static int bgColor;

	/**
	 * Filled once by initConstants; the code reads index 4 (0) and index 0 (1) as false and true,
	 * and indices 3, 8 and 11 as zone padding and key width.
	 */
	private static int[] constants;
	public static final int panelHeight;
	public static int barWidth;

	/**
	 * Key a hit test last landed on: 0 for the key at x = 0, 1 for the centre, 2 for the right
	 * edge, and -1 after updateHover dispatches a key.
	 */
	public static int hoverState;

	static {
		// Must run first, because each later line indexes constants, which is null until
		// initConstants fills it.
		initConstants();
		panelHeight = BitmapFont.fontVariant7.getLineHeight() + constants[10];
		// Static initializers run in textual order, so panelWidth, declared below this block,
		// copies the scaled barWidth; moved above the block, it would copy 0.
		barWidth = constants[11] * ScaledGraphics2.scale;
		bgColor = ConfigSync.intValues[constants[12]];
		hoverState = ConfigSync.intValues[constants[0]];
	}

	/** The width of a screen's own framed buttons (Navigator3's overlays): the bar's width. */
	public static int panelWidth = barWidth;

	public Sprite4 leftRegion;

	public Sprite4 centerRegion;

	public Sprite4 rightRegion;

	public void onEnter() {
	}

	public void render(ScaledGraphics2 canvas) {
		canvas.moveTo(-canvas.getWidth(), -canvas.getHeight());

		// Fills from the origin across the screen width to one row past baseWidth.
		canvas.fillRect(constants[4], constants[4], Engine3.screenWidth, Engine3.baseWidth + constants[0]);
		FrameRenderer2.drawCorners(canvas);

		// Only one set of icons is drawn per frame: an open message box shows its handler alone in
		// the centre, otherwise a connected MessageHandler's three sprites, and otherwise the
		// screen's own regions, but only with no active layer and the mixer not ready.
		if (isNotNull(MessageBox2.current)) {
			FrameRenderer2.drawItemIcons(canvas, null, MessageBox2.current.handler, null);
		} else if (isNonZero(MessageHandler.getInstance().connected ? 1 : 0)) {
			FrameRenderer2.drawItemIcons(canvas, MessageHandler.getInstance().pending,
					MessageHandler.getInstance().inbound, MessageHandler.getInstance().outbound);
		} else {
			if (isNull(Engine3.activeLayer) && isZero(Engine3.audioMixer.ready ? 1 : 0)) {
				// The argument order matches updateHover: rightRegion shares its slot with the
				// connected case's pending sprite, and leftRegion shares its slot with outbound.
				FrameRenderer2.drawItemIcons(canvas, rightRegion, centerRegion, leftRegion);
			}
		}
	}

	private static void initConstants() {
		constants = new int[13];
		constants[0] = 1;
		constants[1] = 26;
		// Evaluates to 24, the height resetHover picks for bgColor when clipEnabled is off.
		constants[2] = 78 ^ 86;
		constants[3] = 5;
		constants[4] = 0;
		constants[5] = -1;
		constants[6] = 12;
		constants[7] = 13;
		constants[8] = 10;
		constants[9] = 2;
		constants[10] = 8;
		constants[11] = 70;
		constants[12] = 9;
	}

	public void show() {
		// Resets the engine flags before the swap, then closes any previous screen before
		// installing this one; setScale receives true because constants[0] is 1.
		Engine3.clearFlags();
		Engine3.fillFlags();

		if (isNotNull(Engine3.gameState)) {
			Engine3.gameState.close();
		}
		Engine3.gameState = this;
		ScalingSurface.instance.setScale(constants[0] != 0);
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isNotSame(Object o, Object other) {
		return o != other;
	}

	private static boolean isSame(Object o, Object other) {
		return o == other;
	}

	/**
	 * Called with bool ? 1 : 0 arguments, isNonZero and isZero act as plain true and false tests.
	 */
	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	public void close() {
	}

	public void setOpacity(int opacity) {
	}

	/**
	 * Every zone shares y = baseWidth - bgColor - 5 and height bgColor + 10; with baseWidth 320
	 * and bgColor 26 it spans rows 289 to 324. A zone hit sets hoverState even when the sprite
	 * differs, but a true result needs chatEnabled and debugMode both set.
	 */
	public static boolean isInside(Sprite4 s) {
		if (isNull(s)) {
			return constants[4] != 0;
		} else if (isNonZero(s.posX) && isNonZero(s.posY)) {
			return s.isOverlapping();
		} else if (isNotNull(Engine3.activeLayer)) {
			// Panels are tested centre first, then left, then right, so a later hit overwrites
			// hoverState.
			if (isNotNull(((ViewUpdater) Engine3.activeLayer).thirdPanel)) {
				// Centre slot: with screenWidth 240 and a key 70 wide (constants[11], as FrameRenderer2
				// draws the keys; the scaled barWidth, 140 at scale 2, made each zone reach past the
				// middle, where no label is drawn), x = (240 - 70) >> 1 = 85, and the right slot starts at 170.
				if (isNonZero(
						Engine3.isInRegion(Engine3.screenWidth - constants[11] >> constants[0], Engine3.baseWidth - bgColor - constants[3], constants[11],
								bgColor + constants[8]) ? 1 : 0)) {
					hoverState = constants[0];
					if (isSame(s, ((ViewUpdater) Engine3.activeLayer).thirdPanel) && isNonZero(Engine3.chatEnabled ? 1 : 0)
							&& isNonZero(Engine3.debugMode ? 1 : 0)) {
						return constants[0] != 0;
					}
				}
			}

			if (isNotNull(((ViewUpdater) Engine3.activeLayer).firstPanel)) {
				if (isNonZero(Engine3.isInRegion(constants[4], Engine3.baseWidth - bgColor - constants[3], constants[11], bgColor + constants[8]) ? 1 : 0)) {
					hoverState = constants[4];
					if (isSame(s, ((ViewUpdater) Engine3.activeLayer).firstPanel) && isNonZero(Engine3.chatEnabled ? 1 : 0)
							&& isNonZero(Engine3.debugMode ? 1 : 0)) {
						return constants[0] != 0;
					}
				}
			}

			if (isNotNull(((ViewUpdater) Engine3.activeLayer).secondPanel)) {
				if (isNonZero(Engine3.isInRegion(Engine3.screenWidth - constants[11], Engine3.baseWidth - bgColor - constants[3], constants[11], bgColor + constants[8]) ? 1
						: 0)) {
					hoverState = constants[9];
					// The right key also accepts MessageHandler's outbound sprite; !isNotSame is a
					// plain identity test.
					if ((!isNotSame(s, ((ViewUpdater) Engine3.activeLayer).secondPanel) || isSame(s, MessageHandler.getInstance().outbound))
							&& isNonZero(Engine3.chatEnabled ? 1 : 0) && isNonZero(Engine3.debugMode ? 1 : 0)) {
						return constants[0] != 0;
					}
				}
			}
		} else {
			// With no active layer, the current screen's regions are used, so Engine3.gameState
			// must be a MenuScreen3 or the cast throws ClassCastException.
			if (isSame(s, ((MenuScreen3) (Engine3.gameState)).rightRegion)
					&& isNonZero(Engine3.isInRegion(constants[4], Engine3.baseWidth - bgColor - constants[3], constants[11], bgColor + constants[8]) ? 1 : 0)) {
				hoverState = constants[4];
				if (isNonZero(Engine3.chatEnabled ? 1 : 0) && isNonZero(Engine3.debugMode ? 1 : 0)) {
					return constants[0] != 0;
				}
			}

			if (isSame(s, ((MenuScreen3) (Engine3.gameState)).leftRegion) && isNonZero(
					Engine3.isInRegion(Engine3.screenWidth - constants[11], Engine3.baseWidth - bgColor - constants[3], constants[11], bgColor + constants[8]) ? 1 : 0)) {
				hoverState = constants[9];
				if (isNonZero(Engine3.chatEnabled ? 1 : 0) && isNonZero(Engine3.debugMode ? 1 : 0)) {
					return constants[0] != 0;
				}
			}

			// While a message box is open, any sprite reaches the centre test, which matches
			// render drawing the box's handler there.
			if ((!isNotSame(s, ((MenuScreen3) (Engine3.gameState)).centerRegion) || isNotNull(MessageBox2.current)) && isNonZero(
					Engine3.isInRegion(Engine3.screenWidth - constants[11] >> constants[0], Engine3.baseWidth - bgColor - constants[3], constants[11], bgColor + constants[8]) ? 1
							: 0)) {
				hoverState = constants[0];
				// A centre with no label (the select screen's, which only fire reaches) is drawn as
				// nothing, and a tap there is none of its.
				if (isNonZero(Engine3.chatEnabled ? 1 : 0) && isNonZero(Engine3.debugMode ? 1 : 0) && isNonZero(s.label.length())) {
					return constants[0] != 0;
				}
			}
		}

		return constants[4] != 0;
	}

	public void updateHover() {
		// Each key fires when its dirtyRows flag (5, 12 or 13) is set or its region hit-tests
		// true, and the flag is cleared so the key fires once.
		if (!isZero(Engine3.dirtyRows[constants[3]] ? 1 : 0)
				|| isNonZero(isInside(((MenuScreen3) (Engine3.gameState)).centerRegion) ? 1 : 0)) {
			Engine3.dirtyRows[constants[3]] = constants[4] != 0;
			hoverState = constants[5];

			// Clearing debugMode makes each later zone test in isInside return false until
			// something sets it again, so one tap dispatches at most one key by zone.
			Engine3.debugMode = constants[4] != 0;
			if (isNotNull(centerRegion)) {
				centerRegion.dispatchAction();
			}
			SoundEngine.playVoice(SoundEngine.attackTime, 0.5f);
		}

		if (!isZero(Engine3.dirtyRows[constants[6]] ? 1 : 0)
				|| isNonZero(isInside(((MenuScreen3) (Engine3.gameState)).rightRegion) ? 1 : 0)) {
			Engine3.dirtyRows[constants[6]] = constants[4] != 0;
			hoverState = constants[5];

			Engine3.debugMode = constants[4] != 0;

			// While connected, the pending sprite takes this key's action, as render draws it in
			// this slot.
			if (isNonZero(MessageHandler.getInstance().connected ? 1 : 0)) {
				if (isNotNull(MessageHandler.getInstance().pending)) {
					MessageHandler.getInstance().pending.dispatchAction();
				}
			} else {
				if (isNotNull(rightRegion)) {
					rightRegion.dispatchAction();
				}
			}
			SoundEngine.playVoice(SoundEngine.attackTime, 0.5f);
		}

		if (!isZero(Engine3.dirtyRows[constants[7]] ? 1 : 0)
				|| isNonZero(isInside(((MenuScreen3) (Engine3.gameState)).leftRegion) ? 1 : 0)) {
			Engine3.dirtyRows[constants[7]] = constants[4] != 0;
			hoverState = constants[5];

			Engine3.debugMode = constants[4] != 0;

			// In this block the sound plays before the dispatch.
			SoundEngine.playVoice(SoundEngine.attackTime, 0.5f);

			if (isNonZero(MessageHandler.getInstance().connected ? 1 : 0)) {
				if (isNotNull(MessageHandler.getInstance().outbound)) {
					MessageHandler.getInstance().outbound.dispatchAction();
					return;
				}
			} else {
				if (isNotNull(leftRegion)) {
					leftRegion.dispatchAction();
				}
			}
		}
	}

	public static void resetHover() {
		// bgColor sizes every hit zone: 26 with clipEnabled, otherwise 24, which moves the zones'
		// top edge down by two and shortens them by two.
		if (isNonZero(Engine3.clipEnabled ? 1 : 0)) {
			bgColor = constants[1];
		} else {
			bgColor = constants[2];
		}
	}
}
