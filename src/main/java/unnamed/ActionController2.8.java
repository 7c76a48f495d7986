package unnamed;

public final class ActionController2 extends AbstractEngine implements Runnable, Updatable {
	public static GlyphRenderer inputHandler2;
	public static Cursor activeHandler;
	public static Game currentGame;
	public static Camera renderer;
	public static Font3 currentImage;
	public static ActionController2 instance2;
	public static boolean alive;
	public static boolean active2;
	public static boolean[] keysDown;
	public static boolean[] keysPressed;
	public static long startTime;
	private static long lastEventTime;
	public static int lastCode;
	private static int[] constants12;

	@Override
	protected final void drawDot(int x) {
		// Both timestamps are stamped on every key, including the toggle key that returns early.
		lastEventTime = System.currentTimeMillis();
		startTime = System.currentTimeMillis();

		// this key toggles the alive flag and skips all other handling
		if (intEquals(x, constants12[74])) {
			int toggled;
			if (isZero7((alive) ? 1 : 0)) {
				toggled = constants12[0];
			} else {
				toggled = constants12[2];
			}
			// Only the low bit of the chosen constant decides the new alive state.
			alive = (toggled & 1) != 0;
			return;
		}
		// any other key while alive only clears the flag
		if (isNonZero((alive) ? 1 : 0)) {
			alive = constants12[2] != 0;
			startTime = System.currentTimeMillis();
			return;
		}
		lastEventTime = System.currentTimeMillis();

		// lastCode keeps only codes that pass these range and value tests. Other codes leave the
		// previous value in place.
		if (isAtLeast(x, constants12[65]) && !intMatches(x, constants12[66])
				|| isAtLeast(x, constants12[75]) && !intMatches(x, constants12[76])
				|| !intNotEquals(x, constants12[24]) || !intNotEquals(x, constants12[17])
				|| !intNotEquals(x, constants12[60]) || intEquals(x, constants12[77])) {
			lastCode = x;
		}

		// While a handler is set, keys go only to it. The game and the key arrays are left
		// untouched, and lastCode is overwritten each time.
		if (!isSet(activeHandler)) {
			currentGame.handleKey(x);
			// Each pair of case labels shares one key slot. Every case returns, so only unmatched
			// codes reach the end of the method.
			switch (x) {
			case -39:
			case -2:
				if (isNonZero((currentGame instanceof World) ? 1 : 0)) {
					Endpoint.notifyKeyInput();
				}
				// Down and pressed are always written together with the same value.
				keysDown[constants12[17]] = constants12[0] != 0;
				keysPressed[constants12[17]] = constants12[0] != 0;
				return;
			case -38:
			case -1:
				if (isNonZero((currentGame instanceof World) ? 1 : 0)) {
					Endpoint.notifyKeyInput();
				}
				keysDown[constants12[1]] = constants12[0] != 0;
				keysPressed[constants12[1]] = constants12[0] != 0;
				return;
			case -22:
			case -7:
				keysDown[constants12[60]] = constants12[0] != 0;
				keysPressed[constants12[60]] = constants12[0] != 0;
				return;
			case -21:
			case -6:
				keysDown[constants12[53]] = constants12[0] != 0;
				keysPressed[constants12[53]] = constants12[0] != 0;
				return;
			case -5:
			case 10:
				if (isNonZero((currentGame instanceof World) ? 1 : 0)) {
					Endpoint.notifyKeyInput();
				}
				keysDown[constants12[6]] = constants12[0] != 0;
				keysPressed[constants12[6]] = constants12[0] != 0;
				return;
			case -4:
				if (isNonZero((currentGame instanceof World) ? 1 : 0)) {
					Endpoint.notifyKeyInput();
				}
				keysDown[constants12[20]] = constants12[0] != 0;
				keysPressed[constants12[20]] = constants12[0] != 0;
				return;
			case -3:
				if (isNonZero((currentGame instanceof World) ? 1 : 0)) {
					Endpoint.notifyKeyInput();
				}
				keysDown[constants12[7]] = constants12[0] != 0;
				keysPressed[constants12[7]] = constants12[0] != 0;
				return;
			case 35:
				keysDown[constants12[52]] = constants12[0] != 0;
				keysPressed[constants12[52]] = constants12[0] != 0;
				return;
			case 42:
				keysDown[constants12[24]] = constants12[0] != 0;
				keysPressed[constants12[24]] = constants12[0] != 0;
				return;
			case 48:
				keysDown[constants12[2]] = constants12[0] != 0;
				keysPressed[constants12[2]] = constants12[0] != 0;
				return;

			case 49:
				// Digit keys here act only for the exact World.worldRef instance, while the
				// arrow-style cases above check for any World. They also need active2 set and
				// RequestSession disabled.
				if (sameReference(currentGame, World.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							keysDown[constants12[0]] = constants12[0] != 0;
							keysPressed[constants12[0]] = constants12[0] != 0;
						}
					}
				}
				return;
			case 50:
				if (sameReference(currentGame, World.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							// Keys 50, 52, 53, 54 and 56 also require World.isReady to be false.
							// Keys 49 and 51 do not check it.
							if (isZero7((World.isReady) ? 1 : 0)) {
								keysDown[constants12[1]] = constants12[0] != 0;
								keysPressed[constants12[1]] = constants12[0] != 0;
							}
						}
					}
				}
				return;
			case 51:
				if (sameReference(currentGame, World.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							keysDown[constants12[10]] = constants12[0] != 0;
							keysPressed[constants12[10]] = constants12[0] != 0;
						}
					}
				}
				return;
			case 52:
				if (sameReference(currentGame, World.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							if (isZero7((World.isReady) ? 1 : 0)) {
								keysDown[constants12[7]] = constants12[0] != 0;
								keysPressed[constants12[7]] = constants12[0] != 0;

							}
						}
					}
				}
				return;

			case 53:
				if (sameReference(currentGame, World.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							if (isZero7((World.isReady) ? 1 : 0)) {
								keysDown[constants12[6]] = constants12[0] != 0;
								keysPressed[constants12[6]] = constants12[0] != 0;
							}
						}
					}
				}
				return;
			case 54:
				if (sameReference(currentGame, World.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							if (isZero7((World.isReady) ? 1 : 0)) {

								keysDown[constants12[20]] = constants12[0] != 0;
								keysPressed[constants12[20]] = constants12[0] != 0;
							}
						}
					}
				}
				return;
			case 55:
				keysDown[constants12[21]] = constants12[0] != 0;
				keysPressed[constants12[21]] = constants12[0] != 0;
				return;
			case 56:
				if (sameReference(currentGame, World.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							if (isZero7((World.isReady) ? 1 : 0)) {
								keysDown[constants12[17]] = constants12[0] != 0;
								keysPressed[constants12[17]] = constants12[0] != 0;
							}
						}
					}
				}
				return;
			case 57:
				keysDown[constants12[32]] = constants12[0] != 0;
				keysPressed[constants12[32]] = constants12[0] != 0;
				return;
			default:
				break;
			}
		} else {
			activeHandler.handleKey(x);
			lastCode = constants12[2];

		}
	}

	public static void submitCommand(String command) {
		renderer.setLines(command, (Widget2) null, new Widget2(TextConstants3.constantText059, instance2, constants12[85], null), (Widget2) null);
		// From here on, drawDot routes every key to renderer instead of currentGame until
		// activeHandler changes.
		activeHandler = renderer;
		renderer.showFooter = constants12[0] != 0;
	}

	private static boolean isAtLeast(int x, int y) {
		return (x >= y);
	}

	private static boolean isNull(Object x) {
		return (x == null);
	}

	private static int compareLongs(long x, long y) {
		// Compares directly instead of subtracting, so extreme values cannot overflow. For
		// example, Long.MIN_VALUE minus 1 wraps to a positive number.
		return ((x < y) ? -1 : ((x == y) ? 0 : 1));
	}

	public static void refresh() {
		int index = EntryCache.indexOfKey(EntryCache.emptyText);

		// The cached entry is used only when the lookup finds an index and isExpired reports true.
		// Any other result goes to a connection request.
		if (isNonNegative(index) && isNonZero((EntryCache.isExpired(index)) ? 1 : 0)) {
			startApp(EntryCache.decorateName(index));
			return;
		}

		Connection2.current().requestEntry(EntryCache.emptyText, EntryCache.version);

	}

	private static int compareLongValues(long x, long y) {
		return ((x < y) ? -1 : ((x == y) ? 0 : 1));
	}
}
