package unnamed;

/**
 * Turns input codes into per-slot flags shared through static arrays; handleIndex handles a code
 * arriving and handleCount handles it going away.
 */
public final class GameLoop3 extends EventHandler3 implements Listener3, Runnable {
	
	private static long lastTickTime;
	public static boolean paused3;
	private static boolean[] keyPressedFlags;
	public static int lastInput;
	public static boolean[] activeFlags;
	public static BaseScreen connection;
	public static Widget activeScreen;
	public static boolean paused2;
	private static int[] constants;
	public static long frameStart;
	public static Font3 backgroundImage;
	public static boolean[] enabledFlags;

	@Override
	protected final void handleIndex(int n) {
		lastTickTime = System.currentTimeMillis();
		frameStart = System.currentTimeMillis();
		// The constants[74] code only rewrites paused2, from the low bit of constants[0] or
		// constants[2] depending on its current value, and sets no flags.
		if (isEqual(n, constants[74])) {
			int value = isZero(paused2 ? 1 : 0) ? constants[0] : constants[2];
			paused2 = (value & 1) != 0;
			return;
		} else if (isNonZero(paused2 ? 1 : 0)) {
			paused2 = constants[2] != 0;
			frameStart = System.currentTimeMillis();
			return;
		} else {
			lastTickTime = System.currentTimeMillis();
			// lastInput keeps only codes in the two constant ranges or equal to one of the four
			// listed values; others leave the previous value.
			if ((isAtLeast(n, constants[65]) && !isGreater(n, constants[66])) || (isAtLeast(n, constants[75]) && !isGreater(n, constants[76])) || !notEqual(n, constants[24]) || !notEqual(n, constants[17]) || !notEqual(n, constants[60]) || isEqual(n, constants[77])) {
				lastInput = n;
			}
			// An open activeScreen takes the code alone: connection and the flag arrays are not
			// touched, and lastInput is reset.
			if (isNotNull(activeScreen)) {
				activeScreen.applyState(n);
				lastInput = constants[2];
				return;
			} else {
				connection.setLevel(n);
				// Codes come in pairs sharing a slot, one negative code plus one other (10, or
				// -39/-2 style). 48 to 57 are the characters '0' to '9', 35 is '#' and 42 is '*'.
				// Both activeFlags and enabledFlags are set here, so a slot set here gets both
				// flags.
				switch (n) {
				case -39:
				case -2:
					// Feedback is given only when the current screen is a BoardScreen; the slot is
					// set either way.
					if (isNonZero(connection instanceof BoardScreen ? 1 : 0)) {
						KeyFeedback.onKeyPress();
					}
					activeFlags[constants[17]] = constants[0] != 0;
					enabledFlags[constants[17]] = constants[0] != 0;
					break;
				case -38:
				case -1:
					if (isNonZero(connection instanceof BoardScreen ? 1 : 0)) {
						KeyFeedback.onKeyPress();
					}
					activeFlags[constants[1]] = constants[0] != 0;
					enabledFlags[constants[1]] = constants[0] != 0;
					break;
				case -22:
				case -7:
					activeFlags[constants[60]] = constants[0] != 0;
					enabledFlags[constants[60]] = constants[0] != 0;
					break;
				case -21:
				case -6:
					activeFlags[constants[53]] = constants[0] != 0;
					enabledFlags[constants[53]] = constants[0] != 0;
					break;
				case -5:
				case 10:
					if (isNonZero(connection instanceof BoardScreen ? 1 : 0)) {
						KeyFeedback.onKeyPress();
					}
					activeFlags[constants[6]] = constants[0] != 0;
					enabledFlags[constants[6]] = constants[0] != 0;
					break;
				case -4:
					if (isNonZero(connection instanceof BoardScreen ? 1 : 0)) {
						KeyFeedback.onKeyPress();
					}
					activeFlags[constants[20]] = constants[0] != 0;
					enabledFlags[constants[20]] = constants[0] != 0;
					break;
				case -3:
					if (isNonZero(connection instanceof BoardScreen ? 1 : 0)) {
						KeyFeedback.onKeyPress();
					}
					activeFlags[constants[7]] = constants[0] != 0;
					enabledFlags[constants[7]] = constants[0] != 0;
					break;
				case 35:
					activeFlags[constants[52]] = constants[0] != 0;
					enabledFlags[constants[52]] = constants[0] != 0;
					break;
				case 42:
					activeFlags[constants[24]] = constants[0] != 0;
					enabledFlags[constants[24]] = constants[0] != 0;
					break;
				case 48:
					activeFlags[constants[2]] = constants[0] != 0;
					enabledFlags[constants[2]] = constants[0] != 0;
					break;
				// Digit codes 49 to 54 and 56 count only on the board instance, with paused3 set
				// and the session inactive.
				case 49:
					if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
						activeFlags[constants[0]] = constants[0] != 0;
						enabledFlags[constants[0]] = constants[0] != 0;
					}
					break;
				// 50, 52, 53, 54 and 56 also require boardFlag to be clear; 49 and 51 do not.
				case 50:
					if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(BoardScreen.boardFlag ? 1 : 0))) {
						activeFlags[constants[1]] = constants[0] != 0;
						enabledFlags[constants[1]] = constants[0] != 0;
					}
					break;
				case 51:
					if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
						activeFlags[constants[10]] = constants[0] != 0;
						enabledFlags[constants[10]] = constants[0] != 0;
					}
					break;
				case 52:
					if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(BoardScreen.boardFlag ? 1 : 0))) {
						activeFlags[constants[7]] = constants[0] != 0;
						enabledFlags[constants[7]] = constants[0] != 0;
					}
					break;
				case 53:
					if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(BoardScreen.boardFlag ? 1 : 0))) {
						activeFlags[constants[6]] = constants[0] != 0;
						enabledFlags[constants[6]] = constants[0] != 0;
					}
					break;
				case 54:
					if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(BoardScreen.boardFlag ? 1 : 0))) {
						activeFlags[constants[20]] = constants[0] != 0;
						enabledFlags[constants[20]] = constants[0] != 0;
					}
					break;
				case 55:
					activeFlags[constants[21]] = constants[0] != 0;
					enabledFlags[constants[21]] = constants[0] != 0;
					break;
				case 56:
					if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(BoardScreen.boardFlag ? 1 : 0))) {
						activeFlags[constants[17]] = constants[0] != 0;
						enabledFlags[constants[17]] = constants[0] != 0;
					}
					break;
				case 57:
					activeFlags[constants[32]] = constants[0] != 0;
					enabledFlags[constants[32]] = constants[0] != 0;
					break;
				default:
					break;
				}
				return;
			}
		}
	}

	@Override
	protected final void handleCount(int count) {
		// Every release code clears lastInput, even one that maps to no slot.
		lastInput = constants[2];
		// Only activeFlags is rewritten here, never enabledFlags, so enabledFlags keeps what
		// handleIndex set. keyPressedFlags is written for most slots but not for codes -39/-2,
		// -38/-1, -4 and -3.
		switch (count) {
		case -39:
		case -2:
			activeFlags[constants[17]] = constants[2] != 0;
			break;
		case -38:
		case -1:
			activeFlags[constants[1]] = constants[2] != 0;
			break;
		case -22:
		case -7:
			activeFlags[constants[60]] = constants[2] != 0;
			keyPressedFlags[constants[60]] = constants[0] != 0;
			break;
		case -21:
		case -6:
			activeFlags[constants[53]] = constants[2] != 0;
			keyPressedFlags[constants[53]] = constants[0] != 0;
			break;
		case -5:
		case 10:
			activeFlags[constants[6]] = constants[2] != 0;
			keyPressedFlags[constants[6]] = constants[0] != 0;
			break;
		case -4:
			activeFlags[constants[20]] = constants[2] != 0;
			break;
		case -3:
			activeFlags[constants[7]] = constants[2] != 0;
			break;
		case 35:
			activeFlags[constants[52]] = constants[2] != 0;
			keyPressedFlags[constants[52]] = constants[0] != 0;
			break;
		case 42:
			activeFlags[constants[24]] = constants[2] != 0;
			keyPressedFlags[constants[24]] = constants[0] != 0;
			break;
		case 48:
			activeFlags[constants[2]] = constants[2] != 0;
			keyPressedFlags[constants[2]] = constants[0] != 0;
			break;
		case 49:
			// Releases use the same board, paused3 and session checks as presses but never
			// boardFlag, so a release still applies after boardFlag changes.
			if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
				activeFlags[constants[0]] = constants[2] != 0;
				keyPressedFlags[constants[0]] = constants[0] != 0;
			}
			break;
		case 50:
			if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
				activeFlags[constants[1]] = constants[2] != 0;
				keyPressedFlags[constants[1]] = constants[0] != 0;
			}
			break;
		case 51:
			if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
				activeFlags[constants[10]] = constants[2] != 0;
				keyPressedFlags[constants[10]] = constants[0] != 0;
			}
			break;
		case 52:
			if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
				activeFlags[constants[7]] = constants[2] != 0;
				keyPressedFlags[constants[7]] = constants[0] != 0;
			}
			break;
		case 53:
			if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
				activeFlags[constants[6]] = constants[2] != 0;
				keyPressedFlags[constants[6]] = constants[0] != 0;
			}
			break;
		case 54:
			if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
				activeFlags[constants[20]] = constants[2] != 0;
				keyPressedFlags[constants[20]] = constants[0] != 0;
			}
			break;
		case 55:
			activeFlags[constants[21]] = constants[2] != 0;
			keyPressedFlags[constants[21]] = constants[0] != 0;
			break;
		case 56:
			if ((isSameRef(connection, BoardScreen.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
				activeFlags[constants[17]] = constants[2] != 0;
				keyPressedFlags[constants[17]] = constants[0] != 0;
			}
			break;
		case 57:
			activeFlags[constants[32]] = constants[2] != 0;
			keyPressedFlags[constants[32]] = constants[0] != 0;
			break;
		default:
			break;
		}
	}

}
