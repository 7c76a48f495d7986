/*
 * A main menu screen draws a logo, a column of selectable rows and a stack of footer setting
 * lines, and turns keys, taps and numeric button events into actions: connecting, ticking the
 * session, opening other screens, toggling stored values and choosing a stored mode. show() must
 * run before render, updateHover or onEnter, because it fills buttonLabels and buttonGrid, loads
 * serverAddress and previousServer, and sets the layout metrics they read. The static fields
 * pendingText, defaultMessage, serverAddress and previousServer are shared with handleMessage,
 * which moves pending text into the server fields and persists it under the keys show() reads
 * back. Every index and key is built from intConstants, so initIntConstants runs first in static
 * initialization.
 */
package unnamed;

import java.util.Calendar;

/**
 * Main menu screen that also receives its own button and dialog events through Renderable. Its
 * layout switches between two forms. When serverAddress and pendingText are both empty it uses
 * four labels and buttonGrid row 0. Otherwise it uses five labels and buttonGrid row 1, which puts
 * MenuButton5 in front. The label list and the grid row in use must stay the same length, because
 * one selectedIndex indexes both.
 */
public final class GamePanel extends MenuScreen3 implements Renderable {
	
	/**
	 * Text waiting to become serverAddress: handleMessage events 1003 and 10001 copy it over,
	 * persist it and reset it. While it is non-empty, render shows it on row 0 after a stringTable
	 * prefix, and the five-row layout is used.
	 */
	public static String pendingText;
	/**
	 * Moves into previousServer together with pendingText, and is reset at the same time.
	 */
	public static String defaultMessage;
	/**
	 * Rebuilt by every show(); its length bounds selectedIndex in updateHover and the row loop in
	 * render.
	 */
	private static String[] buttonLabels;
	private static int[] intConstants;
	/**
	 * Set by selectDefaultMode; chooseIndex uses it only while it lies inside RecordCache.names.
	 */
	private static int selectedMode;
	/**
	 * Built once, when MenuButton1 is still null; both rows hold the same Sprite4 objects, and row
	 * intConstants[3] has MenuButton5 in front.
	 */
	private static Sprite4[][] buttonGrid;
	/**
	 * Loaded by show() from FileStore and replaced by the empty string when nothing is stored, so
	 * after show() it is never null.
	 */
	public static String serverAddress;
	public static String previousServer;
	/**
	 * Menu block height; show() uses half of it to centre baseY vertically.
	 */
	private int panelHeight;
	/**
	 * Instance initializers run after the static block, so intConstants already exists here;
	 * show() overwrites this value anyway.
	 */
	private int selectedIndex = ConfigSync.intValues[intConstants[3]];
	private int baseX;
	private int baseY;
	/**
	 * Left X of every footer line; drawLabelLine draws there and handleGameOver hit-tests there.
	 */
	private static final int LABEL_SPACING;
	private static Sprite4 MenuButton1, MenuButton2, MenuButton5, headerLabel, MenuButton4;
	private int gridWidth;
	static {
		// Must come first: every later static line and the selectedIndex initializer index into
		// intConstants.
		initIntConstants();
		pendingText = new String(new char[intConstants[0]]);
		defaultMessage = new String(new char[intConstants[0]]);
		MenuButton1 = null;
		MenuButton2 = null;
		MenuButton5 = null;
		headerLabel = null;
		MenuButton4 = null;
		buttonGrid = null;
		// Reads ConfigSync.intValues, so ConfigSync must be initialised before this class.
		selectedMode = ConfigSync.intValues[intConstants[0]];
		LABEL_SPACING = ConfigSync.intValues[intConstants[16]];
	}

	/**
	 * Runs selectDefaultMode so Engine3.serverMode and RecordCache.serverAddress hold a mode
	 * before the first show().
	 */
	public GamePanel() {
		selectDefaultMode();
	}
	
	private static boolean lessThan(int a, int b) {return a<b;}
	/**
	 * Despite the name this is a Y value: the top footer line, counted up from availableWidth in
	 * steps of rowHeight()+2. It sits three steps up on Android and two elsewhere, above
	 * computeCenterY (two or one step) and innerWidth (one step). Example: availableWidth 300 and
	 * rowHeight 20 give a step of 22, so on Android the lines sit at 234, 256 and 278.
	 */
	private int computeCenterX(){
		return availableWidth() - (PlatformHelper.isAndroid() ? intConstants[7] : intConstants[5])
				* (rowHeight() + intConstants[5]);
	}
	/**
	 * Builds a row caption from the record chosen by chooseIndex: the name alone when
	 * formatRemaining gives a zero-length string, otherwise name, a stringTable opener, the
	 * remaining text and a stringTable closer.
	 */
	private static String buildCaption() {
		int index = chooseIndex();
		String Label = RecordCache.names[index];
		String remainingRaw = RecordCache.formatRemaining(index);
		String infoPart;
		if (isZero(remainingRaw.length())) {
			infoPart = Label;
		} else {
			infoPart = String.valueOf(new StringBuilder().append(Label)
					.append(ConfigSync.stringTable[intConstants[17]])
					.append(remainingRaw).append(ConfigSync.stringTable[intConstants[18]]));
		}
		return infoPart;
	}
	private static boolean isTrue(int value) {
		return value != 0;
	}
	private static boolean notNull(Object value){
		return value != null;
	}
	private static boolean isNull(Object value) {
		return value == null;
	}
	private static boolean equalTo(int a, int b) {
		return a == b;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	
	/**
	 * Draws one footer line in either of two styles: over GameState.currentScreen with the text at
	 * a fixed offset, or, when that image is absent, as a filled beveled box with the text at half
	 * the box width. Both styles use the imageWidth() by rowHeight() box, which is the box
	 * handleGameOver tests.
	 */
	private void drawLabelLine(ScaledGraphics2 g, int centerY, String text) {
		if (notNull(GameState.currentScreen)) {
			g.drawImage(GameState.currentScreen, LABEL_SPACING, centerY, intConstants[0]);
			BitmapFont.fontVariant33.drawText(g, text, LABEL_SPACING + intConstants[60], centerY + intConstants[13], intConstants[5]);
		} else {
			g.setAlpha(FrameRenderer2.panelColor);
			g.fillRect(LABEL_SPACING, centerY, imageWidth(), rowHeight());
			FrameRenderer2.drawBeveledBox(LABEL_SPACING, centerY, imageWidth(), rowHeight(), g);
			BitmapFont.fontVariant33.drawText(g, text, LABEL_SPACING + imageWidth() / intConstants[5], centerY + intConstants[13], intConstants[5]);
		}
	}
	/**
	 * Appends intConstants[56] values from TrigMath2.randomInRange one after another; show()
	 * stores the result once under its own key.
	 */
	public static String randomDigits() {
		String generated = new String(new char[intConstants[0]]);
		int i = intConstants[0];
		while (lessThan(i, intConstants[56])) {
			String digit = Integer.toString(TrigMath2.randomInRange(intConstants[0], intConstants[1]));
			generated = String.valueOf(new StringBuilder().append(generated).append(digit));
			i++;
		}
		return generated;
	}
	/**
	 * Returns selectedMode when 0 <= selectedMode < names.length, otherwise intConstants[0]. A
	 * null names array counts as length intConstants[0] and takes the early return. Example: with
	 * 4 names, a selectedMode of 6 falls back.
	 */
	private static int chooseIndex() {
		int total = notNull(RecordCache.names) ? RecordCache.names.length : intConstants[0];
		if (isZero(total)) {
			return intConstants[0];
		}
		return isNonNegative(selectedMode) && !greaterOrEqual(selectedMode, total) ? selectedMode : intConstants[0];
	}
	/**
	 * Runs the platform's queued task if there is one. Otherwise it clears the active layer and
	 * activates the app again.
	 */
	private void runQueuedTask() {
		Runnable queuedTask = PlatformHelper.getTask();
		if (notNull(queuedTask)) {
			queuedTask.run();
		} else {
			Engine3.activeLayer = null;
			Launcher3.instance.onActivate();
		}
	}
	/**
	 * Releases Engine3 only while the session is not running; prepare() runs in both cases before
	 * any connect call.
	 */
	private void prepareConnect() {
		if (!Session2.getInstance().running) {
			Engine3.release();
		}
		Engine3.prepare();
	}
	/**
	 * When there is no background image, a fixed width from intConstants keeps drawing and
	 * hit-testing working.
	 */
	private int imageWidth() {
		return notNull(GameState.currentScreen) ? GameState.currentScreen.getWidth() : intConstants[58];
	}
	private int computeCenterY(){
		return availableWidth() - (PlatformHelper.isAndroid() ? intConstants[5] : intConstants[3])
				* (rowHeight() + intConstants[5]);
	}
	private int rowHeight() {
		return notNull(GameState.currentScreen) ? GameState.currentScreen.getHeight() : intConstants[59];
	}
	/**
	 * The lowest footer line, one step of rowHeight()+2 above availableWidth; drawn and hit-tested
	 * only on Android.
	 */
	private int innerWidth() {
		return availableWidth() - (rowHeight() + intConstants[5]);
	}
	/**
	 * First takes RecordCache.order's first entry as the mode, then reads the byte stored under
	 * the cipherChars key. The mode-range branch of handleMessage writes the chosen mode under a
	 * key built from the same characters, so a choice survives a restart.
	 */
	public static void selectDefaultMode() {
		selectedMode = RecordCache.order[intConstants[0]];
		Engine3.serverMode = selectedMode;
		RecordCache.serverAddress = RecordCache.values[selectedMode];
		char[] cipherChars = new char[intConstants[1]];
		cipherChars[intConstants[0]] = (char) intConstants[2];
		cipherChars[intConstants[3]] = (char) intConstants[4];
		cipherChars[intConstants[5]] = (char) intConstants[6];
		cipherChars[intConstants[7]] = (char) intConstants[8];
		cipherChars[intConstants[9]] = (char) intConstants[10];
		cipherChars[intConstants[11]] = (char) intConstants[12];
		cipherChars[intConstants[13]] = (char) intConstants[14];
		cipherChars[intConstants[15]] = (char) intConstants[10];
		cipherChars[intConstants[16]] = (char) intConstants[12];
		String cipherKey = new String(cipherChars);
		int storedMode = FileStore.readFirstByte(cipherKey);
		int index = intConstants[0];

		// Scans order for the stored byte; the first equal entry replaces the default. If none
		// matches, the defaults set above stay.
		while (lessThan(index, RecordCache.order.length)) {
			if (equalTo(storedMode, RecordCache.order[index])) {
				selectedMode = RecordCache.order[index];
				Engine3.serverMode = selectedMode;
				RecordCache.serverAddress = RecordCache.values[index];
				return;
			}
			index = index + 1;
		}
	}
	
	/**
	 * Runs in two stages. Events 1000, 1001, 1003, 10001 and 10004 first pass refreshIfExpired,
	 * which can consume them. The second switch then does the event's work. Events that break out
	 * of it instead of returning (10001 without pending text, 20100 and unknown codes) go on to
	 * the mode-range check at the end.
	 */
	@Override
	public final void handleMessage(int event, Object value) {
		// When the current record has expired, refreshIfExpired opens a load screen and the event
		// is dropped; otherwise the event goes on to its case below.
		switch (event) {
		case 1000:
		case 1001:
		case 1003:
		case 10001:
		case 10004: {
			if (refreshIfExpired()) {
				return;
			}
			break;
		}
		default: break;
		}

		switch (event) {
		case 1000: {
			// Here isServerUnset() plus non-empty means the address starts with the stringTable
			// prefix. The user must confirm first, and the confirm button sends intConstants[82]
			// back to handleMessage.
			if (isServerUnset() && !serverAddress.equals(new String(new char[intConstants[0]]))) {
				Engine3.addPanel(EncodedStringTable.stringValue87,
						new Sprite4(EncodedStringTable.encodedText167, this, intConstants[82], null),
						new Sprite4(EncodedStringTable.stringValue114, Engine3.instance, intConstants[77], null));
				return;
			}
			// Without a prompt the connect uses fixed stringTable values, not serverAddress.
			prepareConnect();
			Connector.getInstance().connect(ConfigSync.stringTable[intConstants[83]],
					ConfigSync.stringTable[intConstants[84]], ConfigSync.stringTable[intConstants[65]]);
			return;
		}
		case 1001: {
			// Like 1000, but the prompt appears only while no pendingText is waiting; its confirm
			// button sends intConstants[85].
			if (isServerUnset() && !serverAddress.equals(new String(new char[intConstants[0]]))
					&& pendingText.equals(new String(new char[intConstants[0]]))) {
				Engine3.addPanel(EncodedStringTable.stringValue87,
						new Sprite4(EncodedStringTable.encodedText205, this, intConstants[85], null),
						new Sprite4(EncodedStringTable.stringValue114, Engine3.instance, intConstants[77], null));
				return;
			}
			Session2.getInstance().tick();
			return;
		}
		case 1002: {
			new MazeView().show();
			return;
		}
		case 1003: {
			prepareConnect();
			// Pending text becomes the active server pair and is written under the same two keys
			// show() reads as lastServerKey and linkedServerKey, so the next show() restores it.
			// The connect then uses serverAddress, whether just promoted or stored earlier.
			if (!pendingText.equals(new String(new char[intConstants[0]]))) {
				serverAddress = pendingText;
				previousServer = defaultMessage;
				pendingText = new String(new char[intConstants[0]]);
				defaultMessage = new String(new char[intConstants[0]]);
				char[] cipherChars = new char[intConstants[7]];
				cipherChars[intConstants[0]] = (char) intConstants[45];
				cipherChars[intConstants[3]] = (char) intConstants[46];
				cipherChars[intConstants[5]] = (char) intConstants[46];
				FileStore.writeText(new String(cipherChars), serverAddress);
				char[] cipherChars2 = new char[intConstants[9]];
				cipherChars2[intConstants[0]] = (char) intConstants[47];
				cipherChars2[intConstants[3]] = (char) intConstants[45];
				cipherChars2[intConstants[5]] = (char) intConstants[20];
				cipherChars2[intConstants[7]] = (char) intConstants[20];
				FileStore.writeText(new String(cipherChars2), previousServer);
			}
			Connector.getInstance().connect(serverAddress, previousServer, ConfigSync.stringTable[intConstants[65]]);
			return;
		}
		case 10001: {
			// Connects with the fixed stringTable values first, then promotes and persists
			// pendingText the same way as 1003. Without pending text it breaks and reaches the
			// mode-range check.
			prepareConnect();
			Connector.getInstance().connect(ConfigSync.stringTable[intConstants[83]],
					ConfigSync.stringTable[intConstants[84]], ConfigSync.stringTable[intConstants[65]]);
			if (!pendingText.equals(new String(new char[intConstants[0]]))) {
				serverAddress = pendingText;
				previousServer = defaultMessage;
				pendingText = new String(new char[intConstants[0]]);
				defaultMessage = new String(new char[intConstants[0]]);
				char[] cipherChars = new char[intConstants[7]];
				cipherChars[intConstants[0]] = (char) intConstants[45];
				cipherChars[intConstants[3]] = (char) intConstants[46];
				cipherChars[intConstants[5]] = (char) intConstants[46];
				FileStore.writeText(new String(cipherChars), serverAddress);
				char[] cipherChars2 = new char[intConstants[9]];
				cipherChars2[intConstants[0]] = (char) intConstants[47];
				cipherChars2[intConstants[3]] = (char) intConstants[45];
				cipherChars2[intConstants[5]] = (char) intConstants[20];
				cipherChars2[intConstants[7]] = (char) intConstants[20];
				FileStore.writeText(new String(cipherChars2), previousServer);
				return;
			}
			break;
		}
		case 10004: {
			// Closes the dialog layer before ticking the session.
			Engine3.activeLayer = null;
			Session2.getInstance().tick();
			return;
		}
		case 20100: {
			boolean first;
			// When syncing with a non-blank group, the cache refresh counts as success; otherwise
			// updateFromRemote decides. That result picks which of two stringTable messages is
			// shown after the session stops and the engine resets.
			if (ConfigSync.syncing
					&& notNull(ConfigSync.group)
					&& isPositive(ConfigSync.group.trim().length())) {
				RecordCache.refresh();
				first = intConstants[3] != 0;
			} else {
				first = RecordCache.updateFromRemote();
			}
			Session2.getInstance().stop();
			Engine3.reset();
			Engine3.runWithFlag();
			String message;
			if (first) {
				message = ConfigSync.stringTable[intConstants[86]];
			} else {
				message = ConfigSync.stringTable[intConstants[87]];
			}
			Engine3.addItem(message, intConstants[77], null);
			break;
		}
		case 30011: {
			Engine3.activeLayer = null;
			// Built from the same characters as drawFooter's eventKey, so the footer's second line
			// shows the toggled value on the next render.
			char[] cipherChars4 = new char[intConstants[13]];
			cipherChars4[intConstants[0]] = (char) intConstants[14];
			cipherChars4[intConstants[3]] = (char) intConstants[10];
			cipherChars4[intConstants[5]] = (char) intConstants[12];
			cipherChars4[intConstants[7]] = (char) intConstants[49];
			cipherChars4[intConstants[9]] = (char) intConstants[62];
			cipherChars4[intConstants[11]] = (char) intConstants[63];
			String flagKey4 = new String(cipherChars4);
			int state = ByteStore2.readValue(flagKey4);
			// Toggle: any stored value other than intConstants[3], including an unset one, becomes
			// intConstants[3], and intConstants[3] becomes intConstants[0]. Bit 0 of the new value
			// drives Engine3.hintsOn.
			int flags = notEqualTo(state, intConstants[3]) ? intConstants[3] : intConstants[0];
			char[] cipherChars5 = new char[intConstants[13]];
			cipherChars5[intConstants[0]] = (char) intConstants[14];
			cipherChars5[intConstants[3]] = (char) intConstants[10];
			cipherChars5[intConstants[5]] = (char) intConstants[12];
			cipherChars5[intConstants[7]] = (char) intConstants[49];
			cipherChars5[intConstants[9]] = (char) intConstants[62];
			cipherChars5[intConstants[11]] = (char) intConstants[63];
			String key = new String(cipherChars5);
			ByteStore2.storeValueAt(key, isTrue(flags) ? intConstants[3] : intConstants[0]);
			Engine3.hintsOn = (flags & 1) != 0;
			runQueuedTask();
			return;
		}
		case 30012: {
			Engine3.activeLayer = null;
			// Reads and writes under one key: a stored intConstants[3] becomes intConstants[0] and
			// any other value becomes intConstants[3]. This is the key the Android-only footer
			// line in drawFooter reads.
			char[] cipherChars = new char[intConstants[15]];
			cipherChars[intConstants[0]] = (char) intConstants[20];
			cipherChars[intConstants[3]] = (char) intConstants[2];
			cipherChars[intConstants[5]] = (char) intConstants[67];
			cipherChars[intConstants[7]] = (char) intConstants[10];
			cipherChars[intConstants[9]] = (char) intConstants[68];
			cipherChars[intConstants[11]] = (char) intConstants[2];
			cipherChars[intConstants[13]] = (char) intConstants[69];
			String valueKey = new String(cipherChars);
			char[] cipherChars3 = new char[intConstants[15]];
			cipherChars3[intConstants[0]] = (char) intConstants[20];
			cipherChars3[intConstants[3]] = (char) intConstants[2];
			cipherChars3[intConstants[5]] = (char) intConstants[67];
			cipherChars3[intConstants[7]] = (char) intConstants[10];
			cipherChars3[intConstants[9]] = (char) intConstants[68];
			cipherChars3[intConstants[11]] = (char) intConstants[2];
			cipherChars3[intConstants[13]] = (char) intConstants[69];
			String keyString = new String(cipherChars3);
			ByteStore2.storeValueAt(valueKey, equalTo(ByteStore2.readValue(keyString), intConstants[3]) ? intConstants[0] : intConstants[3]);
			runQueuedTask();
			return;
		}
		case 30013: {
			Engine3.activeLayer = null;
			// After the dialog layer is cleared, resources are synced and the queued task or
			// reactivation follows.
			ByteStore2.syncResources();
			runQueuedTask();
			return;
		}
		// Returns here so this code never reaches the mode-range check.
		case 100041:
			return;
		default:
			break;
		}
		// events from the mode range select a stored mode
		if (greaterOrEqual(event, intConstants[88]) && lessThan(event, intConstants[88] + RecordCache.order.length)) {
			// The event's offset from intConstants[88] selects the order entry. Example:
			// intConstants[88]+2 takes RecordCache.order[2], and that mode then indexes values,
			// sizes and kinds and is written under the key selectDefaultMode reads.
			int targetMode = RecordCache.order[event - intConstants[88]];
			Engine3.audioMixer.syncEntries = intConstants[0] != 0;
			RecordCache.serverAddress = RecordCache.values[targetMode];
			RecordCache.limit = RecordCache.sizes[targetMode];
			RecordCache.sourceKind = RecordCache.kinds[targetMode];
			char[] cipherChars = new char[intConstants[1]];
			cipherChars[intConstants[0]] = (char) intConstants[2];
			cipherChars[intConstants[3]] = (char) intConstants[4];
			cipherChars[intConstants[5]] = (char) intConstants[6];
			cipherChars[intConstants[7]] = (char) intConstants[8];
			cipherChars[intConstants[9]] = (char) intConstants[10];
			cipherChars[intConstants[11]] = (char) intConstants[12];
			cipherChars[intConstants[13]] = (char) intConstants[14];
			cipherChars[intConstants[15]] = (char) intConstants[10];
			cipherChars[intConstants[16]] = (char) intConstants[12];
			String key = new String(cipherChars);
			FileStore.writeByte(key, targetMode);
		}
	}
	/**
	 * Sets up the screen on each entry, in order: audio flag, mode, super.show, seed, layout
	 * metrics, regions, buttons, stored server texts, row labels, default mode and a one-time
	 * random value. A negative FileStore count sends the user to TitleScreen2 and skips all of it.
	 */
	@Override
	public final void show() {
		if (isNegative(FileStore.getCount())) {
			new TitleScreen2().show();
			return;
		}
		char[] cipherChars5 = new char[intConstants[19]];
		cipherChars5[intConstants[0]] = (char) intConstants[2];
		cipherChars5[intConstants[3]] = (char) intConstants[20];
		cipherChars5[intConstants[5]] = (char) intConstants[21];
		cipherChars5[intConstants[7]] = (char) intConstants[2];
		cipherChars5[intConstants[9]] = (char) intConstants[10];
		cipherChars5[intConstants[11]] = (char) intConstants[22];
		cipherChars5[intConstants[13]] = (char) intConstants[6];
		cipherChars5[intConstants[15]] = (char) intConstants[23];
		cipherChars5[intConstants[16]] = (char) intConstants[24];
		cipherChars5[intConstants[1]] = (char) intConstants[10];
		cipherChars5[intConstants[25]] = (char) intConstants[26];
		String key = new String(cipherChars5);
		int stored = FileStore.readFirstByte(key);
		// Audio is on only when the stored byte is zero; any other value turns it off.
		Engine3.audioEnabled = isZero(stored) ? intConstants[3] != 0 : intConstants[0] != 0;
		Level.savedBaseWidth = Engine3.baseWidth;

		// Has to run before the seed is redrawn below, so outside mode intConstants[5] the
		// previous visit's seed is the one applied.
		if (equalTo(Engine3.mode, intConstants[5])) {
			Engine3.applyMode(intConstants[0]);
		} else {
			Engine3.applyMode(MathUtil.seed);
		}
		super.show();
		if (notNull(Level.activePanel)) {
			Level.activePanel = null;
		}
		// A non-negative time modulo 9 gives 0 to 8. A remainder equal to intConstants[11] or
		// intConstants[13] is replaced by intConstants[9]; any other remainder is kept.
		MathUtil.seed = (byte) (System.currentTimeMillis() % 9L);
		if (!notEqualTo(MathUtil.seed, intConstants[11]) || equalTo(MathUtil.seed, intConstants[13])) {
			MathUtil.seed = (byte) intConstants[9];
		}
		Level.setActive(intConstants[3] != 0);
		// onEnter counts frameTicks up from this value and wraps back to it.
		Level.frameTicks = intConstants[6];
		gridWidth = intConstants[27];
		panelHeight = intConstants[28];
		// A screen width equal to intConstants[29], or a height up to intConstants[30], switches
		// to the smaller grid size.
		if (!notEqualTo(Engine3.screenWidth, intConstants[29])
				|| lessOrEqual(Engine3.baseWidth, intConstants[30])) {
			gridWidth = intConstants[31];
			panelHeight = intConstants[32];
		}
		// Centres the block. Example: screenWidth 240 and gridWidth 200 give 240/2 - 200/2 = 20.
		baseX = Engine3.screenWidth / intConstants[5] - gridWidth / intConstants[5];
		baseY = Engine3.baseWidth / intConstants[5] - panelHeight / intConstants[5];
		// On short screens the block moves up by intConstants[25] more.
		if (lessOrEqual(Engine3.baseWidth, intConstants[33])) {
			baseY = baseY - intConstants[25];
		}
		super.leftRegion = new Sprite4(EncodedStringTable.encodedText148, Engine3.instance, intConstants[34], null);
		super.rightRegion = new Sprite4(ConfigSync.stringTable[intConstants[35]], Engine3.instance, intConstants[36], null);
		// -1 means no row is selected: render highlights only i == selectedIndex, and updateHover
		// and onEnter act only above -1. Without clipEnabled the selection starts at
		// intConstants[0] instead.
		selectedIndex = intConstants[37];
		if (!Engine3.clipEnabled) {
			selectedIndex = intConstants[0];
		}
		if (Engine3.clipEnabled && greaterOrEqual(Engine3.screenWidth, intConstants[38])) {
			super.leftRegion.posX = Engine3.screenWidth / intConstants[5] + intConstants[39];
		}
		// The buttons are static, so they are built on the first show() only. Each one routes its
		// intConstants[40..44] code to the panel that built it.
		if (isNull(MenuButton1)) {
			MenuButton1 = new Sprite4(Engine3.clipEnabled ? new String(new char[intConstants[0]])
					: EncodedStringTable.stringValue12, this, intConstants[40], null);
			MenuButton2 = new Sprite4(Engine3.clipEnabled ? new String(new char[intConstants[0]])
					: EncodedStringTable.stringValue12, this, intConstants[41], null);
			headerLabel = new Sprite4(Engine3.clipEnabled ? new String(new char[intConstants[0]])
					: EncodedStringTable.stringValue12, this, intConstants[42], null);
			MenuButton5 = new Sprite4(Engine3.clipEnabled ? new String(new char[intConstants[0]])
					: EncodedStringTable.stringValue12, this, intConstants[43], null);
			MenuButton4 = new Sprite4(Engine3.clipEnabled ? new String(new char[intConstants[0]])
					: EncodedStringTable.stringValue12, this, intConstants[44], null);
			// Row lengths 4 and 5 match the two label lists built below, so one selectedIndex
			// addresses a label and its button.
			buttonGrid = new Sprite4[intConstants[5]][];
			buttonGrid[intConstants[0]] = new Sprite4[] {MenuButton1, MenuButton2, headerLabel, MenuButton4};
			buttonGrid[intConstants[3]] = new Sprite4[] {MenuButton5, MenuButton1, MenuButton2, headerLabel, MenuButton4};
		}
		char[] cipherChars = new char[intConstants[7]];
		cipherChars[intConstants[0]] = (char) intConstants[45];
		cipherChars[intConstants[3]] = (char) intConstants[46];
		cipherChars[intConstants[5]] = (char) intConstants[46];
		String lastServerKey = new String(cipherChars);
		// readText can return null; the checks below replace null with the empty string, so the
		// later equals calls are safe to make.
		serverAddress = FileStore.readText(lastServerKey);
		char[] cipherChars2 = new char[intConstants[9]];
		cipherChars2[intConstants[0]] = (char) intConstants[47];
		cipherChars2[intConstants[3]] = (char) intConstants[45];
		cipherChars2[intConstants[5]] = (char) intConstants[20];
		cipherChars2[intConstants[7]] = (char) intConstants[20];
		String linkedServerKey = new String(cipherChars2);
		previousServer = FileStore.readText(linkedServerKey);
		if (isNull(serverAddress)) {
			serverAddress = new String(new char[intConstants[0]]);
		}
		if (isNull(previousServer)) {
			previousServer = new String(new char[intConstants[0]]);
		}
		// The five-label list puts encodedText167 first, the same text the 1000 confirm button
		// carries, and shifts the other four down by one.
		if (notNull(serverAddress) && !serverAddress.equals(new String(new char[intConstants[0]]))
				|| !pendingText.equals(new String(new char[intConstants[0]]))) {
			buttonLabels = new String[] {
					EncodedStringTable.encodedText167, EncodedStringTable.encodedText164, EncodedStringTable.encodedText102,
					EncodedStringTable.mazeLabel, EncodedStringTable.encodedText121
			};
		} else {
			buttonLabels = new String[] {
					EncodedStringTable.encodedText164, EncodedStringTable.encodedText102, EncodedStringTable.mazeLabel,
					EncodedStringTable.encodedText121
			};
		}

		// Rerun on every show() so a mode written by handleMessage since the last visit takes
		// effect.
		selectDefaultMode();
		char[] cipherChars3 = new char[intConstants[13]];
		cipherChars3[intConstants[0]] = (char) intConstants[12];
		cipherChars3[intConstants[3]] = (char) intConstants[45];
		cipherChars3[intConstants[5]] = (char) intConstants[4];
		cipherChars3[intConstants[7]] = (char) intConstants[6];
		cipherChars3[intConstants[9]] = (char) intConstants[48];
		cipherChars3[intConstants[11]] = (char) intConstants[22];
		String seedKey = new String(cipherChars3);
		// The random value is written only when nothing is stored, so it stays the same after the
		// first show().
		if (isNull(FileStore.readText(seedKey))) {
			char[] cipherChars4 = new char[intConstants[13]];
			cipherChars4[intConstants[0]] = (char) intConstants[12];
			cipherChars4[intConstants[3]] = (char) intConstants[45];
			cipherChars4[intConstants[5]] = (char) intConstants[4];
			cipherChars4[intConstants[7]] = (char) intConstants[6];
			cipherChars4[intConstants[9]] = (char) intConstants[48];
			cipherChars4[intConstants[11]] = (char) intConstants[22];
			String randomKey = new String(cipherChars4);
			FileStore.writeText(randomKey, randomDigits());
		}
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	
	/**
	 * Works in order: footer hits, then shortcut keys, then arrow movement, then row taps, then
	 * the superclass. Engine3.clearFlags runs on both exits so each key press counts only once.
	 */
	@Override
	public final void updateHover() {
		if (handleGameOver()) {
			Engine3.clearFlags();
			return;
		}
		// '*' opens the profile form (SaveManager), '#' the settings form (SettingsPanel7), '0' the
		// settings panel (MenuScreen2); each hands the window back to the game when it closes.
		if (Engine3.dirtyRows[10]) {
			ScopeRegistry.forOwner(Launcher3.instance).attach(new SaveManager(null));
		} else if (Engine3.dirtyRows[11]) {
			ScopeRegistry.forOwner(Launcher3.instance).attach(new SettingsPanel7());
		} else if (Engine3.dirtyRows[0]) {
			ScopeRegistry.forOwner(Launcher3.instance).attach(new MenuScreen2());
		}
		// Flags intConstants[5] or intConstants[9] move up; otherwise intConstants[16] or
		// intConstants[13] move down; both wrap. Example with 5 labels: down from 4 gives 5 > 4,
		// so 0; up from 0 gives -1 < 0, so 4. From the starting -1, down lands on 0.
		if (!Engine3.dirtyRows[intConstants[5]] && !Engine3.dirtyRows[intConstants[9]]) {
			if (Engine3.dirtyRows[intConstants[16]] || Engine3.dirtyRows[intConstants[13]]) {
				selectedIndex = selectedIndex + intConstants[3];
				if (greaterThan(selectedIndex, buttonLabels.length - intConstants[3])) {
					selectedIndex = intConstants[0];
				}
			}
		} else {
			selectedIndex = selectedIndex - intConstants[3];
			if (isNegative(selectedIndex)) {
				selectedIndex = buttonLabels.length - intConstants[3];
			}
		}
		// A row runs on the tap's release (debugMode), as the first start's choice does, so the
		// screen it opens does not take that release. On the touch layout's short screen the rows
		// reach into the soft-key labels' band (isInside's), whose taps are left to the labels.
		if (Engine3.debugMode && lessThan(Engine3.lastTileY, Engine3.baseWidth - bgColor - intConstants[11])
				&& Engine3.isInRegion(baseX + intConstants[25], baseY + intConstants[57],
						gridWidth - intConstants[25], intConstants[27])) {
			// With chatEnabled the tapped row comes from the tap's Y: the distance below
			// baseY+intConstants[57], divided by the row pitch intConstants[50] that render uses.
			// A tap 2.5 pitches down selects row 2.
			if (Engine3.chatEnabled) {
				selectedIndex = (Engine3.lastTileY - (baseY + intConstants[57])) / intConstants[50];
			}
			// Picks the grid row with the same empty test render uses; the bounds check leaves out
			// -1 and any row beyond the list.
			if (serverAddress.equals(new String(new char[intConstants[0]]))
					&& pendingText.equals(new String(new char[intConstants[0]]))) {
				if (greaterThan(selectedIndex, intConstants[37])
						&& lessThan(selectedIndex, buttonGrid[intConstants[0]].length)) {
					buttonGrid[intConstants[0]][selectedIndex].dispatchAction();
				}
			} else if (greaterThan(selectedIndex, intConstants[37])
					&& lessThan(selectedIndex, buttonGrid[intConstants[3]].length)) {
				buttonGrid[intConstants[3]][selectedIndex].dispatchAction();
			}
		}
		super.updateHover();
		Engine3.clearFlags();
	}
	private static boolean greaterThan(int a, int b) {return a>b;}
	private void drawFooter(ScaledGraphics2 g) {
		// The first line takes the top position, computeCenterX; the second takes computeCenterY,
		// which is the one under it.
		drawLabelLine(g, computeCenterX(), ConfigSync.stringTable[intConstants[61]]);
		char[] cipherChars6 = new char[intConstants[13]];
		cipherChars6[intConstants[0]] = (char) intConstants[14];
		cipherChars6[intConstants[3]] = (char) intConstants[10];
		cipherChars6[intConstants[5]] = (char) intConstants[12];
		cipherChars6[intConstants[7]] = (char) intConstants[49];
		cipherChars6[intConstants[9]] = (char) intConstants[62];
		cipherChars6[intConstants[11]] = (char) intConstants[63];
		String eventKey = new String(cipherChars6);
		int flags = ByteStore2.readValue(eventKey);
		// Only a stored value of exactly intConstants[3] shows the first suffix; anything else,
		// including an unset value, shows the second.
		int settings = equalTo(flags, intConstants[3]) ? intConstants[3] : intConstants[0];
		drawLabelLine(g, computeCenterY(), ConfigSync.stringTable[intConstants[64]] +
				(isTrue(settings) ? ConfigSync.stringTable[intConstants[65]] : ConfigSync.stringTable[intConstants[66]]));
		if (PlatformHelper.isAndroid()) {
			char[] cipherChars7 = new char[intConstants[15]];
			cipherChars7[intConstants[0]] = (char) intConstants[20];
			cipherChars7[intConstants[3]] = (char) intConstants[2];
			cipherChars7[intConstants[5]] = (char) intConstants[67];
			cipherChars7[intConstants[7]] = (char) intConstants[10];
			cipherChars7[intConstants[9]] = (char) intConstants[68];
			cipherChars7[intConstants[11]] = (char) intConstants[2];
			cipherChars7[intConstants[13]] = (char) intConstants[69];
			String keyString = new String(cipherChars7);
			int state = ByteStore2.readValue(keyString);
			settings = equalTo(state, intConstants[3]) ? intConstants[3] : intConstants[0];
			drawLabelLine(g, innerWidth(), ConfigSync.stringTable[intConstants[70]] +
					(isTrue(settings) ? ConfigSync.stringTable[intConstants[71]] : ConfigSync.stringTable[intConstants[72]]));
		}
	}
	private static boolean lessOrEqual(int a, int b) {return a<=b;}
	/**
	 * On an expired record it runs Engine3.runWithFlag, opens a load screen for the record's
	 * remaining seconds and returns intConstants[3] != 0. handleMessage stops on that result and
	 * otherwise goes on to the event's own case.
	 */
	private static boolean refreshIfExpired() {
		int currentIndex = chooseIndex();
		if (!RecordCache.isExpired(currentIndex)) {
			return intConstants[0] != 0;
		}
		Engine3.runWithFlag();
		Engine3.loadScreen(RecordCache.remainingSeconds(currentIndex));
		return intConstants[3] != 0;
	}
	/**
	 * A null address gives false. An address that is empty or starts with the stringTable prefix
	 * gives true. Any other text gives false.
	 */
	public static boolean isServerUnset() {
		return notNull(serverAddress)
				&& (serverAddress.startsWith(ConfigSync.stringTable[intConstants[54]])
						|| serverAddress.equals(new String(new char[intConstants[0]])));
	}
	private static boolean notEqualTo(int a, int b) {
		return a != b;
	}
	private static boolean greaterOrEqual(int value, int limit) {
		return value >= limit;
	}
	private static boolean isNonNegative(int x) {return x >= 0;}
	private static boolean isNegative(int x) {return x < 0;}
	/**
	 * The bottom edge the footer lines count up from: Engine3.baseWidth minus the inherited
	 * bgColor, plus 1.
	 */
	private int availableWidth(){return Engine3.baseWidth - MenuScreen3.bgColor + intConstants[3];}
	/**
	 * Points centerRegion at the selected row's button in the active layout; at -1 it keeps its
	 * previous value. Then it advances frameTicks and runs the once-per-run session tick.
	 */
	@Override
	public final void onEnter() {
		if (serverAddress.equals(new String(new char[intConstants[0]]))
				&& pendingText.equals(new String(new char[intConstants[0]]))) {
			if (greaterThan(selectedIndex, intConstants[37])
					&& lessThan(selectedIndex, buttonGrid[intConstants[0]].length)) {
				super.centerRegion = buttonGrid[intConstants[0]][selectedIndex];
			}
		} else if (greaterThan(selectedIndex, intConstants[37])
				&& lessThan(selectedIndex, buttonGrid[intConstants[3]].length)) {
			super.centerRegion = buttonGrid[intConstants[3]][selectedIndex];
		}

		// Counts up by 1 and resets to intConstants[6] once above screenWidth*3+intConstants[6].
		// Example: screenWidth 100 resets after passing 300+intConstants[6].
		if (greaterThan(Level.frameTicks += intConstants[3], Engine3.screenWidth * intConstants[7] + intConstants[6])) {
			Level.frameTicks = intConstants[6];
		}
		Calendar cal = Calendar.getInstance();
		// Builds one integer from two Calendar fields. The session ticks at most once per run for
		// a key listed in BackgroundSyncService.currentEntry, because soundEnabled is set right after.
		int dayKey = cal.get(intConstants[19]) * intConstants[55] + cal.get(intConstants[56]);
		// Needs vibrateEnabled and soundEnabled still unset; setting soundEnabled afterwards stops
		// repeats.
		if (BackgroundSyncService.currentEntry.contains(new Integer(dayKey)) && !SaveManager.soundEnabled && SaveManager.vibrateEnabled) {
			Session2.getInstance().tick();
			SaveManager.soundEnabled = intConstants[3] != 0;
		}
		super.onEnter();
	}

	/**
	 * Fills the 89-slot table that every index and key in the class reads; the static block calls
	 * it first.
	 */
	private static void initIntConstants(){
		intConstants = new int[89];
		intConstants[0] = (0xa2 ^ 0xa5) & ~(0x39 ^ 0x3e);
		intConstants[1] = 46 + 80 - 15 + 76 ^ 135 + 83 - 107 + 67;
		intConstants[2] = 8 ^ 0x61;
		intConstants[3] = " ".length();
		intConstants[4] = 22 + 53 - -78 + 91 ^ 26 + 81 - 72 + 119;
		intConstants[5] = "  ".length();
		intConstants[6] = 22 + 239 - 22 + 15 ^ 111 + 96 - 100 + 47;
		intConstants[7] = "   ".length();
		intConstants[8] = 0 + 93 - 39 + 91 ^ 118 + 8 - 71 + 139;
		intConstants[9] = 0x7b ^ 0x7f;
		intConstants[10] = 0xce ^ 0xab;
		intConstants[11] = 0x3d ^ 0x7f ^ (0x59 ^ 0x1e);
		intConstants[12] = 0xd3 ^ 0x88 ^ (0x68 ^ 0x41);
		intConstants[13] = 0xe9 ^ 0xbe ^ (0x75 ^ 0x24);
		intConstants[14] = 0xc ^ 0x75 ^ (0x53 ^ 0x5c);
		intConstants[15] = 17 + 141 - 154 + 158 ^ 6 + 51 - 20 + 128;
		intConstants[16] = 119 + 29 - 18 + 41 ^ 37 + 34 - 16 + 108;
		intConstants[17] = -(~0x2da & 0x5edf) & (~0x100 & 0x5f5d);
		intConstants[18] = 0x32 ^ 4;
		intConstants[19] = 104 + 75 - 147 + 107 ^ 9 + 7 - -53 + 59;
		intConstants[20] = 0x42 ^ 0x31;
		intConstants[21] = 0xcf ^ 0xb6 ^ (0x59 ^ 0x6b);
		intConstants[22] = 0x2a ^ 0x47;
		intConstants[23] = 38 + 144 - 34 + 65 ^ 60 + 42 - 30 + 88;
		intConstants[24] = 0x4b ^ 0x60 ^ (0x2d ^ 0x7f);
		intConstants[25] = 0x58 ^ 0x52;
		intConstants[26] = 0x2b ^ 0x5f;
		intConstants[27] = 168 + 100 - 151 + 53;
		intConstants[28] = 113 + 131 - 176 + 107;
		intConstants[29] = (0x7a ^ 7) + (0x31 ^ 0x28) - (0x5e ^ 0x2f) + (0xc3 ^ 0x98);
		intConstants[30] = 99 + 100 - -4 + 5;
		intConstants[31] = 0x8d ^ 0x9a ^ (0xee ^ 0x87);
		intConstants[32] = 97 + 102 - 77 + 38;
		intConstants[33] = 68 + 144 - -13 + 25;
		intConstants[34] = ~0x1108 & 0x33bd;
		intConstants[35] = -(~0x482 & 0x75cb) & (~0x823 & 0x7bfb);
		intConstants[36] = ~0x5028 & 0x7e38;
		intConstants[37] = -" ".length();
		intConstants[38] = ~0x3889 & 0x39c9;
		intConstants[39] = 0x36 ^ 0xa ^ (0xe0 ^ 0x84);
		intConstants[40] = ~3 & 0x3eb;
		intConstants[41] = -(~0x3730 & 0x7735) & (~0x3c00 & 0x7fed);
		intConstants[42] = -(~0x55e4 & 0x7de6) & (~0x14 & 0x2bff);
		intConstants[43] = ~0x5c14 & 0x5fff;
		intConstants[44] = ~0x3071 & 0x7ef5;
		intConstants[45] = 0x79 ^ 0x29 ^ (0x8c ^ 0xbd);
		intConstants[46] = 0x38 ^ 0x5b;
		intConstants[47] = 0x5b ^ 0x2b;
		intConstants[48] = 0x41 ^ 0x6e ^ (1 ^ 0x41);
		intConstants[49] = 0xe ^ 0x3c;
		intConstants[50] = 0x4f ^ 0x6c;
		intConstants[51] = 0x84 ^ 0x8b ^ (0x96 ^ 0x8d);
		intConstants[52] = 0x6f ^ 0x45 ^ (0xb6 ^ 0x80);
		intConstants[53] = -(~0x2a & 0x7efb) & (~0xc & 0x7ffe);
		intConstants[54] = ~0x3880 & 0x39b2;
		intConstants[55] = 0xeb ^ 0x84 ^ (0xe5 ^ 0xb6);
		intConstants[56] = 62 + 8 - 50 + 128 ^ 19 + 20 - 31 + 144;
		intConstants[57] = 0x67 ^ 0x4a;
		intConstants[58] = 0x69 ^ 0x35;
		intConstants[59] = 0x19 ^ 3;
		intConstants[60] = 0x42 ^ 0x2e ^ (0x7a ^ 0x32);
		intConstants[61] = ~0x5522 & 0x57b3;
		intConstants[62] = 120 + 91 - 168 + 122 ^ 47 + 103 - 46 + 40;
		intConstants[63] = 0xc0 ^ 0x8a ^ (0xc7 ^ 0xbc);
		intConstants[64] = ~0x4d68 & 0x4ffa;
		intConstants[65] = 0x7b ^ 0xf ^ (0x41 ^ 2);
		intConstants[66] = ~0x1c48 & 0x1edb;
		intConstants[67] = 0x12 ^ 0x68;
		intConstants[68] = 104 + 18 - 108 + 116 ^ 146 + 173 - 290 + 163;
		intConstants[69] = 0xc0 ^ 0xa7;
		intConstants[70] = -(~0x3485 & 0x7da7) & (~0x400 & 0x4fb5);
		intConstants[71] = -(~0x21e & 0x5f1f) & (~0x2040 & 0x7fd5);
		intConstants[72] = ~0x4408 & 0x469e;
		intConstants[73] = -(~0x206 & 0x732f) & (~0x400 & 0x77bf);
		intConstants[74] = ~0x7120 & 0x73b8;
		intConstants[75] = ~0xac0 & 0x7ffd;
		intConstants[76] = -(~0x800 & 0x5e53) & (~0x801 & 0x5fff);
		intConstants[77] = ~0xd01 & 0x2fb3;
		intConstants[78] = -(~0x3288 & 0x76eb) & (~0x3904 & 0x7fff);
		intConstants[79] = -(~0x113e & 0x19ff) & (~0 & 0x7dfb);
		intConstants[80] = -(~0x250 & 0x5a51) & (~0x2161 & 0x7bfb);
		intConstants[81] = -" ".length() & (~0xa83 & 0x7fbf);
		intConstants[82] = ~0x500c & 0x771d;
		intConstants[83] = -(~0x2c8 & 0x73ed) & (~0 & 0x73bf);
		intConstants[84] = -(~0x3419 & 0x3d7b) & (~0x5002 & 0x5bff);
		intConstants[85] = -(~0xd84 & 0x5de5) & (~0x8a & 0x77fe);
		intConstants[86] = -(~0x628a & 0x6fcb) & (~0x1020 & 0x1ffd);
		intConstants[87] = ~0x4c20 & 0x4ebe;
		intConstants[88] = -(~0x65a4 & 0x75f7) & (~0x208c & 0x7efe);
	}
	@Override
	public final void render(ScaledGraphics2 g) {
		// Clears the whole screen, then draws the engine layer, the logo centred above the block,
		// the rows, the icons, the footer and the superclass layer, in that order; later drawing
		// covers earlier.
		g.setAlpha(intConstants[0]);
		g.fillRect(intConstants[0], intConstants[0], Engine3.screenWidth, Engine3.baseWidth);
		Engine3.render(g);
		g.drawImage(Images.logo,
				Engine3.halfWidth - Images.logo.getWidth() / intConstants[5],
				baseY + intConstants[25] - Images.logo.getHeight() / intConstants[5],
				intConstants[0]);
		// When clipping is off, a server mode of -1 is reset to intConstants[0].
		if (!Engine3.clipEnabled && equalTo(Engine3.serverMode, intConstants[37])) {
			Engine3.serverMode = intConstants[0];
		}
		int currentY = baseY + intConstants[49];
		for (int i = intConstants[0]; lessThan(i, buttonLabels.length); i++) {
			g.setAlpha(FrameRenderer2.panelColor);
			// Each row is framed in the panel colour at Y = currentY + i*intConstants[50]; the
			// selected row gets a second frame drawn over it in the highlight colour.
			g.drawShape(baseX + intConstants[25], currentY + i * intConstants[50],
					gridWidth - intConstants[51], intConstants[52]);
			FrameRenderer2.drawBevelFrame(baseX + intConstants[25], currentY + i * intConstants[50],
					gridWidth - intConstants[51], intConstants[52], g);
			if (equalTo(i, selectedIndex)) {
				g.setAlpha(FrameRenderer2.highlightColor);
				g.drawShape(baseX + intConstants[25], currentY + i * intConstants[50],
						gridWidth - intConstants[51], intConstants[52]);
				FrameRenderer2.drawBevelFrame(baseX + intConstants[25], currentY + i * intConstants[50],
						gridWidth - intConstants[51], intConstants[52], g);
			}

			if (lessThan(i, buttonLabels.length)) {
				if (serverAddress.equals(new String(new char[intConstants[0]]))
						&& pendingText.equals(new String(new char[intConstants[0]]))) {
					// mazeLabel sits at index 2 in the four-label list and index 3 in the
					// five-label list, so in both layouts the buildCaption text goes after that
					// same label.
					if (equalTo(i, intConstants[5])) {
						String caption = buildCaption();
						BitmapFont.fontVariant6.drawText(g, String.valueOf(new StringBuilder().append(buttonLabels[i]).append(caption)),
								baseX + gridWidth / intConstants[5], currentY + i * intConstants[50] + intConstants[16], intConstants[5]);
					} else {
						BitmapFont.fontVariant6.drawText(g, buttonLabels[i], baseX + gridWidth / intConstants[5],
								currentY + i * intConstants[50] + intConstants[16], intConstants[5]);
					}
				} else if (isZero(i)) {
					// Row 0 of the five-label layout shows pending text first. Failing that, it
					// shows nothing extra when the server carries the stringTable prefix, and the
					// stored server otherwise.
					String suffix;
					if (!pendingText.equals(new String(new char[intConstants[0]]))) {
						suffix = String.valueOf(new StringBuilder()
								.append(ConfigSync.stringTable[intConstants[53]]).append(pendingText));
					} else if (serverAddress.startsWith(ConfigSync.stringTable[intConstants[54]])) {
						suffix = new String(new char[intConstants[0]]);
					} else {
						suffix = String.valueOf(new StringBuilder()
								.append(ConfigSync.stringTable[intConstants[53]]).append(serverAddress));
					}
					BitmapFont.fontVariant6.drawText(g, String.valueOf(new StringBuilder().append(buttonLabels[i]).append(suffix)),
							baseX + gridWidth / intConstants[5], currentY + i * intConstants[50] + intConstants[16], intConstants[5]);
				} else if (equalTo(i, intConstants[7])) {
					String caption = buildCaption();
					BitmapFont.fontVariant6.drawText(g, String.valueOf(new StringBuilder().append(buttonLabels[i]).append(caption)),
							baseX + gridWidth / intConstants[5], currentY + i * intConstants[50] + intConstants[16], intConstants[5]);
				} else {
					BitmapFont.fontVariant6.drawText(g, buttonLabels[i], baseX + gridWidth / intConstants[5],
							currentY + i * intConstants[50] + intConstants[16], intConstants[5]);
				}
			}
		}
		// The item icons are hidden while a dialog layer is open.
		if (isNull(Engine3.activeLayer)) {
			FrameRenderer2.drawItemIcons(g, super.rightRegion, super.centerRegion, super.leftRegion);
		}
		drawFooter(g);
		super.render(g);
	}
	/**
	 * Hit-tests the footer lines at the same Y positions drawFooter uses. The third line counts
	 * only on Android. Each hit opens a dialog whose first button sends its own event back here.
	 * A hit is the tap's release (debugMode), so the dialog's button under it does not take that release.
	 */
	private boolean handleGameOver() {
		// These tests use the same LABEL_SPACING, Y, imageWidth() and rowHeight() values
		// drawFooter draws with, so a visible line and its hit box always match.
		if (isNull(Engine3.activeLayer) && Engine3.debugMode) {
			if (Engine3.isInRegion(LABEL_SPACING, computeCenterX(), imageWidth(), rowHeight())) {
				SoundEngine.playVoice(SoundEngine.attackTime, 0.5F);
				Engine3.addPanel(ConfigSync.stringTable[intConstants[73]],
						new Sprite4(ConfigSync.stringTable[intConstants[74]], this, intConstants[75], null),
						new Sprite4(ConfigSync.stringTable[intConstants[76]], Engine3.instance, intConstants[77], null));
				// A true result makes updateHover clear the flags and skip key and row handling
				// for this frame.
				return intConstants[3] != 0;
			}
			if (Engine3.isInRegion(LABEL_SPACING, computeCenterY(), imageWidth(), rowHeight())) {
				SoundEngine.playVoice(SoundEngine.attackTime, 0.5F);
				Engine3.addPanel(ConfigSync.stringTable[intConstants[78]],
						new Sprite4(ConfigSync.stringTable[intConstants[74]], this, intConstants[79], null),
						new Sprite4(ConfigSync.stringTable[intConstants[76]], Engine3.instance, intConstants[77], null));
				return intConstants[3] != 0;
			}
			if (PlatformHelper.isAndroid()
					&& Engine3.isInRegion(LABEL_SPACING, innerWidth(), imageWidth(), rowHeight())) {
				SoundEngine.playVoice(SoundEngine.attackTime, 0.5F);
				Engine3.addPanel(ConfigSync.stringTable[intConstants[80]],
						new Sprite4(ConfigSync.stringTable[intConstants[74]], this, intConstants[81], null),
						new Sprite4(ConfigSync.stringTable[intConstants[76]], Engine3.instance, intConstants[77], null));
				return intConstants[3] != 0;
			}
			return intConstants[0] != 0;
		}
		return intConstants[0] != 0;
	}
}
