package unnamed;

import java.util.Vector;

/**
 * The code's shared pool of constants and strings, read by index from every game. The pool's own
 * data is not in this repository: string entries hold their index as a placeholder, except the
 * few whose callers need a value of a given form to run (a charset name, a time-zone id).
 */
public final class ConfigSync {
	public static final String[] stringTable = new String[708];
	public static final int[] intValues = new int[85];
	public static final boolean[] boolTable = { false, true };
	public static final long[] longValues = new long[4];
	public static final String[][] stringTable2d = new String[24][];
	public static final int[][] intTable2d = new int[49][];
	public static final byte[][] byteBlobs = new byte[64][];
	public static final short[][] shortTable2d = new short[2][];
	public static boolean syncing;
	public static boolean busy;
	public static int status;
	public static String statusMessage = "";
	public static String group;
	private static final Vector keys = new Vector();

	static {
		for (int i = 0; i < stringTable.length; ++i) {
			stringTable[i] = String.valueOf(i);
		}
		for (int i = 0; i < stringTable2d.length; ++i) {
			stringTable2d[i] = new String[] { String.valueOf(i), String.valueOf(i + 1) };
		}
		for (int i = 0; i < intTable2d.length; ++i) {
			intTable2d[i] = new int[0];
		}
		for (int i = 0; i < byteBlobs.length; ++i) {
			byteBlobs[i] = new byte[0];
		}
		for (int i = 0; i < shortTable2d.length; ++i) {
			shortTable2d[i] = new short[0];
		}
		// every game's trig table (MathUtils, Trig, TrigMath, TrigMath2, TrigUtil, MathUtil2 read row 1):
		// the sine of 0..90 degrees scaled by 1024
		shortTable2d[1] = new short[91];
		for (int i = 0; i <= 90; ++i) {
			shortTable2d[1][i] = (short) Math.round(Math.sin(Math.toRadians(i)) * 1024);
		}
		// the default scale
		intValues[1] = 1;
		intValues[8] = 1;
		// game a: GameLoop3.idleLimit, the ms without input before the idle screen shows
		intValues[38] = 300000;
		// the login forms' field width when screenWidth - 30 falls outside 135..155 (HomeScreen f,
		// GameScreen9 c, GameMenuScreen2 b, MainMenuScreen): the bounds themselves
		intValues[48] = 135;
		intValues[49] = 155;
		// game f: LineBuffer3.state, the chat ticker's first state: 5 takes the next entry
		intValues[7] = 5;
		// the form command bars' height without their (absent) glyph image (TextLayout a,
		// TextLayout3 f, LineLayout, TextRenderer, TextLayoutHelper) and the message tickers' box
		// height and first hold (MessageQueue2/Message a, LineBuffer3, HistoryNavigator,
		// SuggestionEngine, SuggestionEngine2). Its other readers take it as a sound stream/channel
		// id (below 34, as they need), an anchor (FrameRenderer3's corner: no align bit), a login
		// field's y on screens of 160 or less, and the last entry of the scripts' count lists
		// (ActionPanel, ModeSelector, MenuScreen2, FormPanel: 0..20)
		intValues[3] = 20;
		// the text editors' first maximum length (TextEditor f, TextEditor3, TextField)
		intValues[81] = 32;
		// the frame renderers' two colours, read as [62] and [63] by BorderRenderer (e: shadowColor,
		// darkBorder), FrameRenderer, FrameRenderer2, FrameRenderer3, WidgetRenderer and
		// WindowFrameRenderer (border/shadow and highlight): game e's title outlines its rows in the
		// first and the selected row in the second
		intValues[62] = 0x606060;
		intValues[63] = 0xc0c0c0;
		// game c: GameScreen8 draws the two classes' look parts by the set ids in rows 28 and 29
		// (indexed by the class, 0..1); 0 is the blank placeholder set
		intTable2d[28] = new int[2];
		intTable2d[29] = new int[2];
		stringTable[435] = "UTF-8";
		stringTable[632] = "UTC";
		// game a: TileMapCache.loadTileSets builds a 1x1 image from intTable2d[46] (one pixel, 0)
		intTable2d[46] = new int[1];
		// game a: GameLoop3.configure reads the backdrop layer shifts rowData (intTable2d[30], [31]; 4 each)
		// and ConstantTable3.selectedRow (intTable2d[47]) by mode, 0..16
		intTable2d[30] = new int[4];
		intTable2d[31] = new int[4];
		intTable2d[47] = new int[17];
		// every game's world map (GameScreen5 a, GameScreen11 b, GameScene2 c, Navigator d, GameScene e,
		// GameScreen2 f) places map i's spot on its board at (intTable2d[42][i], intTable2d[43][i]); (1, 1)
		// is a map with no spot. Spots: maps 0 to 3, game a's marked entry's map (4) and the maps of its
		// hunts by level band (ScheduledUpdater, 91 to 159), all within game a's board view (x 40 to 190, y 40 to 150)
		intTable2d[42] = new int[160];
		intTable2d[43] = new int[160];
		java.util.Arrays.fill(intTable2d[42], 1);
		java.util.Arrays.fill(intTable2d[43], 1);
		for (int[] spot : new int[][] { {0, 40, 50}, {1, 90, 40}, {2, 140, 80}, {3, 60, 110}, {4, 190, 150}, {91, 190, 40},
				{94, 40, 80}, {105, 90, 80}, {114, 190, 90}, {125, 140, 120}, {157, 40, 150}, {158, 90, 150}, {159, 140, 150} }) {
			intTable2d[42][spot[0]] = spot[1];
			intTable2d[43][spot[0]] = spot[2];
		}
		// game b: Shell takes a homing shell's frame (byteBlobs[0]) and sprite (intTable2d[1]) by the
		// band of its direction (intTable2d[0] the band limits; none: band 0)
		byteBlobs[0] = new byte[1];
		intTable2d[1] = new int[1];
		// game b: PathWalker2 (a flash of lightning) draws its lines in the colours of intTable2d[39]
		// (the line, then the highlight, which each flash sets)
		intTable2d[39] = new int[2];
		// game d: ItemMenu's 7 fields take labels from stringTable2d[18], texts from [19] (placeholders "n.i")
		for (int n = 18; n <= 19; ++n) {
			stringTable2d[n] = new String[7];
			for (int i = 0; i < 7; ++i) {
				stringTable2d[n][i] = n + "." + i;
			}
		}
		// game a: SettingsStore6's option list sets flags 0..2 (three placeholders "6.i")
		stringTable2d[6] = new String[] { "6.0", "6.1", "6.2" };
		// games a, b and c: OptionsScreen's second option list (a), SettingsPanel3's check list (b),
		// GameSettingsScreen's toggle list (c) and ConfigPanel's check box set flags 0..2 of
		// stringTable2d[3] (three placeholders "3.i")
		stringTable2d[3] = new String[] { "3.0", "3.1", "3.2" };
		// games b, e and f: the text editors' keypad entry (TextEditor3, TextInputField, TextEditor)
		// reads the characters of keys 0..9, '*' and '#' (entries 10 and 11) from stringTable2d[20]
		// (lower) and [21] (upper), and its repeat window (ticks) from intTable2d[48][intValues[14]]:
		// each key types its own character, and a second press after one tick is a new character; every
		// text editor reads the window at intValues[14] = 2 (below)
		stringTable2d[20] = new String[12];
		stringTable2d[21] = new String[12];
		for (int i = 0; i < 12; ++i) {
			stringTable2d[20][i] = String.valueOf("0123456789*#".charAt(i));
			stringTable2d[21][i] = String.valueOf("0123456789*#".charAt(i));
		}
		intTable2d[48] = new int[] { 1, 1, 1 };
		// games a to e: the slot strips' first id (ItemListBuilder, MenuController, GameConfig,
		// PageLayout, ItemListPresenter): each entry's id is this plus its slot,
		// and the items send only ids above 0
		intValues[26] = 1;
		// every game's character slot screen (BoardScene a, MapScreen b, MainMenu2 c, ScrollingTileMap
		// d, BoardView e, MenuScreen f) takes a cell's width from [65], its height from [66] and the
		// gap between cells from [24]; a cell holds a figure and three text lines down to 34 below
		// its middle; on a screen under 160 wide the width is [10], three such cells fitting 120.
		// [10]'s and [24]'s other readers are sound ids (below 34) and reveal limits that are set
		// again before use
		intValues[65] = 60;
		intValues[10] = 30;
		intValues[66] = 80;
		intValues[24] = 10;
		// their second layout (BoardScene a, MapScreen b, MainMenu2 c: a touch screen over 200 wide)
		// takes a cell's width from [67], the gap from [68] and the height from [69]: three cells
		// and their gaps fit 240 and are centred at 320; [68]'s other readers are sound ids
		intValues[67] = 70;
		intValues[68] = 20;
		intValues[69] = 100;
		// the entry pickers' gap between cells (LevelScreen a, GridMenuScreen b, LevelMapScreen c,
		// GridRenderer d, GridScreen e, MazeView f) and the slot screens' gap in their second
		// layout; its other readers take it as a sound id, a drag's travel before a list scrolls
		// (Spring, DelayLine, DelayEcho, DecayFilter) and an anchor (ConstantTable3, LookupTables4:
		// 4 has no align bit)
		intValues[15] = 4;
		// the profile/registration forms' width (ListPanel2 c, ScrollableMenu b, ItemMenu d,
		// TileBoard f), each centred 100 left of the middle; the fields are 40 narrower
		intValues[64] = 200;
		// the chat/speech boxes' width for a line of ten characters or more (MessageBox2 f, Output
		// b, ListRow c, TextPopup d, TextPanel2 e, TextScroller3 a; shorter lines take 64)
		intValues[20] = 128;
		// game f's FrameRenderer2 highlight and border (a selected row, a focused field), game a's
		// FrameRenderer3 dark and light border, and the same pair in FrameRenderer, WidgetRenderer,
		// WindowFrameRenderer and BorderRenderer; [61] is also the fill under white text of a picked
		// cell or focused row (GridRenderer d, GameScreen d, MazeView f, GameScreen8, Input), so it
		// is a light grey
		intValues[60] = 0x404040;
		intValues[61] = 0xa0a0a0;
		// every game's touch keypad (TileMap2 f, BoardView2 a, TextScroller2 b, TileGridView c,
		// GlyphRenderer d, TileAnimator e) is 4 cells wide ([17]) and 2 high ([14]); cell i sends
		// key code intTable2d[38][i] (cell 2 sends none): the soft keys, the arrows and fire as the
		// host's keys give them, labelled by stringTable2d[17]. [14]'s other readers take it as the
		// timed mode of the animation players, the particle effects' group form (their mode 2), the
		// title bounce's step, sound ids and the text editors' multi-tap window index into
		// intTable2d[48]; [17]'s as sound ids and the first entry of the scripts' count lists
		intValues[17] = 4;
		intValues[14] = 2;
		intTable2d[38] = new int[] { -6, -1, 0, -7, -3, -2, -4, -5 };
		stringTable2d[17] = new String[8];
		for (int i = 0; i < 8; ++i) {
			stringTable2d[17][i] = "17." + i;
		}
		// intValues[9] stays 0: it is only the first height of each game's soft-key bar (GameMenu c,
		// Cell3 a, Display2 b, Unit d, ClickableWidget e, MenuScreen3 f), which the game's layout
		// update sets for its mode; its other readers are sound ids
		// the client type pickers (GameScreen7 a, GameScreen10 b, MenuScreen4 c, GameScreen12 d,
		// GameScreen4 e, TitleScreen2 f) count 3 rows on Android ([22]) and 4 elsewhere ([23])
		stringTable2d[22] = new String[] { "22.0", "22.1", "22.2" };
		stringTable2d[23] = new String[] { "23.0", "23.1", "23.2", "23.3" };
		// game a: its forms' title bar height (ItemListController, OptionGroupController,
		// TextEditor2); its other readers are sound ids (SoundManager, AudioChannelPool: below 34)
		intValues[32] = 16;
		// game a: ConstantTable3.entry0, the anchor of the entry picker's cell texts and the idle
		// screen's title (BitmapFont2: 0 left, 1 right, else centred) and of the world map's board
		// image (Painter2): 17, centred from the top; its other readers are sound ids
		// (SoundManager, SoundBank, AudioChannelPool, AudioEngine, ChannelRegistry: below 34)
		intValues[72] = 17;
		// the text editors' cursor (TextWrapper e, TextEditor2 a, TextEditorController,
		// TextWrapEditor, TextEditorLayout, TextFieldPainter) and game e's forms' focused row
		// (StackedInput): a light grey as [61]
		intValues[84] = 0xa0a0a0;
	}

	/**
	 * Registers a feature key and returns its handle; the same name always gets the same handle.
	 */
	public static synchronized int registerKey(final String name) {
		int index = keys.indexOf(name);
		if (index < 0) {
			keys.addElement(name);
			index = keys.size() - 1;
		}
		return index;
	}

	public static synchronized boolean isResolved(final int key) {
		return key >= 0 && key < keys.size();
	}

	public static int flagIndex(final String name) {
		return registerKey(name);
	}

	public static boolean lookupFlag(final int key) {
		return isResolved(key);
	}

	/**
	 * The pool is local, so a sync has nothing to fetch and completes at once.
	 */
	public static void startSync() {
		busy = false;
		status = 100;
		syncing = true;
	}
}
