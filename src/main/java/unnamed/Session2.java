package unnamed;

/**
 * Bounds, timing and input flags are static and shared by all instances. The per-slot arrays
 * lengths, moveHistory and pathIndices belong to each instance.
 */
public final class Session2 extends ScreenBase implements Paintable, Runnable {
	public static Font3 backdropImage;
	public static TitleScreen displayManager;
	public static boolean greyData;
	public static boolean initialized;
	public static Focus currentScreen;
	public static int displayWidth;
	public static boolean enabled;
	public static boolean dirtyFlags[];
	public static boolean debugEnabled;
	public static boolean firstRun;
	public static boolean isDebug;
	public static long lastFrameTime;
	public static int animPhase;
	public static int offsetX;
	public static int cameraX;
	public static int spawnCount;
	public static int baseOffset;
	public static int lastInputCode;
	public static int baseValue;
	private static int constants[];
	private int[] lengths;
	private int[] moveHistory;
	private int[] pathIndices;
	private static Font3 animFrames[][];
	private static boolean validFlags[];
	private static long lastAlertTime;
	private boolean flagDirty;

	private static boolean prefixToInfix(final Object o) {
		return o != null;
	}

	// True when the point lies inside the visible play area.
	public static boolean isSlotActive(final int n, final int n2) {
		if (lessThan(n, Registry2.viewX)) {
			return Session2.constants[2] != 0;
		}
		if (isPast(n, Registry2.viewX + Registry2.viewWidth)) {
			return Session2.constants[2] != 0;
		}
		if (lessThan(n2, Registry2.viewY)) {
			return Session2.constants[2] != 0;
		}
		int n3;
		// The bottom bound is inclusive and widened by constants[62]. The other three edges use
		// the view rectangle as it is.
		if (lessOrEqual(n2, Registry2.viewY + Registry2.viewHeight + Session2.constants[62])) {
			n3 = Session2.constants[0];
			"".length();
			if (((0xa2 ^ 0xc3 ^ (0xc ^ 0x25)) & (71 + 36 - -65 + 25 ^ 109 + 37 - 137 + 132 ^ -" ".length())) != 0) {
				return ((0x3b ^ 0x6e ^ (0xcf ^ 0xa6)) & (0x40 ^ 0x5b ^ (0x9f ^ 0xb8) ^ -" ".length()) & 1) != 0;
			}
		}
		else {
			n3 = Session2.constants[2];
		}
		return (n3 & 1) != 0;
	}

	/**
	 * Does nothing while enabled is set. Slots holding the constants[16] sentinel are skipped.
	 */
	public final void tickDelays() {
		if (isZero(Session2.enabled ? 1 : 0)) {
			int i = Session2.constants[2];
			while (lessThan(i, Session2.constants[1])) {
				if (notEqual(this.pathIndices[i], Session2.constants[16])) {
					final int[] pathIndices = this.pathIndices;
					final int n = i;
					pathIndices[n] += Session2.constants[0];
					// Once the index reaches constants[6], the slot returns to the sentinel, but
					// it still moves on this tick.
					if (hasReached(this.pathIndices[i], Session2.constants[6])) {
						this.pathIndices[i] = Session2.constants[16];
					}
					// the first slot drifts left, the others drift right
					if (isZero(i)) {
						final int[] moveHistory = this.moveHistory;
						final int n2 = i;
						moveHistory[n2] -= Session2.constants[0];
						"".length();
						if ((0x53 ^ 0x56) == 0) {
							return;
						}
					}
					else {
						final int[] moveHistory2 = this.moveHistory;
						final int n3 = i;
						moveHistory2[n3] += Session2.constants[0];
					}
					// lengths is passed as the y coordinate to drawImage, so every moving slot
					// also steps along y.
					final int[] lengths = this.lengths;
					final int n4 = i;
					lengths[n4] -= Session2.constants[0];
				}
				++i;
				"".length();
				if (null != null) {
					return;
				}
			}
		}
	}

	private static boolean lessOrEqual(final int i, final int i1) {
		return i <= i1;
	}

	/**
	 * Compares without subtracting, so extreme values cannot overflow. For example, Long.MIN_VALUE
	 * against 1 gives -1, where l - l1 would wrap to a positive number.
	 */
	private static int compareLongs(final long l, final long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	@Override
	protected final void onSetBounds(final int offsetX, final int spawnCount) {
		Session2.initialized = (Session2.constants[0] != 0);
		Session2.isDebug = (Session2.constants[0] != 0);
		Session2.lastAlertTime = System.currentTimeMillis();
		Session2.lastFrameTime = System.currentTimeMillis();
		Session2.animPhase = offsetX;
		Session2.offsetX = spawnCount;
		if (isNotZero(Session2.firstRun ? 1 : 0)) {
			Session2.firstRun = (Session2.constants[2] != 0);
			return;
		}
		Session2.cameraX = offsetX;
		Session2.spawnCount = spawnCount;
	}

	@Override
	protected final void onSetCursor(final int n) {
		// Cleared on every call, even for codes that match no case.
		Session2.lastInputCode = Session2.constants[2];
		// Several codes share a slot with a later case: -3 and 52, -4 and 54, -2/-39 and 56,
		// -1/-38 and 50, 10/-5 and 53. The first four negative-code groups set only dirtyFlags and
		// leave validFlags as they were.
		switch (n) {
			case -2:
			case -39: {
				Session2.dirtyFlags[Session2.constants[17]] = (Session2.constants[2] != 0);
				return;
			}
			case -3: {
				Session2.dirtyFlags[Session2.constants[7]] = (Session2.constants[2] != 0);
				return;
			}
			case -4: {
				Session2.dirtyFlags[Session2.constants[20]] = (Session2.constants[2] != 0);
				return;
			}
			case -1:
			case -38: {
				Session2.dirtyFlags[Session2.constants[1]] = (Session2.constants[2] != 0);
				return;
			}
			case 10:
			case -5: {
				Session2.dirtyFlags[Session2.constants[6]] = (Session2.constants[2] != 0);
				Session2.validFlags[Session2.constants[6]] = (Session2.constants[0] != 0);
				return;
			}
			case -6:
			case -21: {
				Session2.dirtyFlags[Session2.constants[53]] = (Session2.constants[2] != 0);
				Session2.validFlags[Session2.constants[53]] = (Session2.constants[0] != 0);
				return;
			}
			case -7:
			case -22: {
				Session2.dirtyFlags[Session2.constants[60]] = (Session2.constants[2] != 0);
				Session2.validFlags[Session2.constants[60]] = (Session2.constants[0] != 0);
				return;
			}
			case 35: {
				Session2.dirtyFlags[Session2.constants[52]] = (Session2.constants[2] != 0);
				Session2.validFlags[Session2.constants[52]] = (Session2.constants[0] != 0);
				return;
			}
			case 42: {
				Session2.dirtyFlags[Session2.constants[24]] = (Session2.constants[2] != 0);
				Session2.validFlags[Session2.constants[24]] = (Session2.constants[0] != 0);
				return;
			}
			case 57: {
				Session2.dirtyFlags[Session2.constants[32]] = (Session2.constants[2] != 0);
				Session2.validFlags[Session2.constants[32]] = (Session2.constants[0] != 0);
				return;
			}
			case 55: {
				Session2.dirtyFlags[Session2.constants[21]] = (Session2.constants[2] != 0);
				Session2.validFlags[Session2.constants[21]] = (Session2.constants[0] != 0);
				return;
			}
			case 48: {
				Session2.dirtyFlags[Session2.constants[2]] = (Session2.constants[2] != 0);
				Session2.validFlags[Session2.constants[2]] = (Session2.constants[0] != 0);
				return;
			}
			// Codes 49 to 56 act only on the game screen while greyData is set and the Session5
			// instance is not enabled. Otherwise the call changes nothing but lastInputCode.
			case 49: {
				if (isSame(Session2.currentScreen, Registry2.gameScreen)) {
					if (isNotZero(Session2.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().enabled ? 1 : 0)) {
							Session2.dirtyFlags[Session2.constants[0]] = (Session2.constants[2] != 0);
							Session2.validFlags[Session2.constants[0]] = (Session2.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 50: {
				if (isSame(Session2.currentScreen, Registry2.gameScreen)) {
					if (isNotZero(Session2.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().enabled ? 1 : 0)) {
							Session2.dirtyFlags[Session2.constants[1]] = (Session2.constants[2] != 0);
							Session2.validFlags[Session2.constants[1]] = (Session2.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 51: {
				if (isSame(Session2.currentScreen, Registry2.gameScreen)) {
					if (isNotZero(Session2.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().enabled ? 1 : 0)) {
							Session2.dirtyFlags[Session2.constants[10]] = (Session2.constants[2] != 0);
							Session2.validFlags[Session2.constants[10]] = (Session2.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 52: {
				if (isSame(Session2.currentScreen, Registry2.gameScreen)) {
					if (isNotZero(Session2.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().enabled ? 1 : 0)) {
							Session2.dirtyFlags[Session2.constants[7]] = (Session2.constants[2] != 0);
							Session2.validFlags[Session2.constants[7]] = (Session2.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 53: {
				if (isSame(Session2.currentScreen, Registry2.gameScreen)) {
					if (isNotZero(Session2.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().enabled ? 1 : 0)) {
							Session2.dirtyFlags[Session2.constants[6]] = (Session2.constants[2] != 0);
							Session2.validFlags[Session2.constants[6]] = (Session2.constants[0] != 0);
						}
					}
				}
				// Same effect as return, because nothing follows the switch.
				break;
			}
			case 54: {
				if (isSame(Session2.currentScreen, Registry2.gameScreen)) {
					if (isNotZero(Session2.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().enabled ? 1 : 0)) {
							Session2.dirtyFlags[Session2.constants[20]] = (Session2.constants[2] != 0);
							Session2.validFlags[Session2.constants[20]] = (Session2.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 56: {
				if (isSame(Session2.currentScreen, Registry2.gameScreen)) {
					if (isNotZero(Session2.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().enabled ? 1 : 0)) {
							Session2.dirtyFlags[Session2.constants[17]] = (Session2.constants[2] != 0);
							Session2.validFlags[Session2.constants[17]] = (Session2.constants[0] != 0);
						}
					}
				}
				return;
			}
			default:
				break;
		}
	}

	public void resetState() {
		// These two steps run before the try, so they still happen if a later clearing step
		// throws.
		this.flagDirty = (Session2.constants[2] != 0);
		Session2.displayManager.activate();
		try {
			SpriteNode.resetStatics();
			Registry2.clearLevel();
			Registry2.clearEntities();
			releaseHandles();
			LogState.reset();
			Registry2.setActive(Session2.constants[0] != 0);
			Registry2.viewX = Session2.constants[11];
			setMode(Board.defaultMode);
			Registry2.objects.removeAllElements();
			Registry2.effects.removeAllElements();
			Registry2.particles.removeAllElements();
			Registry2.popups.removeAllElements();
			SpriteNode.cache2 = null;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (((0x2e ^ 0x70) & ~(0x1c ^ 0x42)) == "   ".length()) {
			return;
		}
	}

	/**
	 * Draws a frame only for slots off the sentinel that pass isSlotActive. The frame index must
	 * stay inside that slot's row of animFrames.
	 */
	public final void dispatchPending(final Painter painter) {
		if (isZero(Session2.enabled ? 1 : 0)) {
			int n = Session2.constants[2];
			while (lessThan(n, Session2.constants[1])) {
				if (notEqual(this.pathIndices[n], Session2.constants[16]) && isNotZero(isSlotActive(this.moveHistory[n], this.lengths[n]) ? 1 : 0)) {
					painter.drawImage(Session2.animFrames[n][this.pathIndices[n]], this.moveHistory[n], this.lengths[n], Session2.constants[10]);
				}
				++n;
				"".length();
				if (null != null) {
					return;
				}
			}
		}
	}

	private static boolean isNotPositive(final int i) {
		return i <= 0;
	}
}
