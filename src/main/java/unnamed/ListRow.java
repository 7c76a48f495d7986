/*
 * Shows a box of wrapped text above a parent Unit2 and removes it once its time runs out or the
 * parent shows another row. create builds one row, records it as the parent's listView and adds it
 * to rootList. update then copies the parent's position each tick, counts down, and takes the row
 * off pendingList and rootList when it is no longer the parent's listView. For a message with
 * several pages, buildFromText keeps the first row in the static lastCreated with all segments,
 * and handleMessage replaces it with a row for the following page.
 */
package unnamed;

/**
 * Text bubble that follows its parent actor, counts down a lifetime and draws word-wrapped text.
 * Long messages are split into pages, and a Actor3 event moves to the next one.
 */
public final class ListRow extends Entity implements Callback3 {

	/**
	 * Unit2 the row follows; its listView holds whichever row currently belongs to it.
	 */
	private Unit2 parent;

	/**
	 * Actor3 built for a multi-page message and handed on to the row of each following page.
	 */
	public Actor3 view;

	/**
	 * Wrapped lines of the current page; their count sets the box height and the text positions in
	 * render.
	 */
	private String textLines[];

	/**
	 * Remaining update count; reaching zero removes the row.
	 */
	private int offset;

	/**
	 * Row of the paged message in progress; handleMessage reads and replaces this one rather than
	 * the receiver.
	 */
	public static ListRow lastCreated;

	/**
	 * All pages of a multi-page message, shared by every row created for it.
	 */
	private String segments[];

	private boolean wrapEnabled = ConfigSync.boolTable[constants[1]];

	private int lineWidth = ConfigSync.intValues[constants[0]];

	/**
	 * Parent's posX; render centres the box on it, since the left edge is x - lineWidth/2 - 1 and
	 * the fill is lineWidth + 2 wide.
	 */
	private int pageIndex;

	private int baseY;

	/**
	 * Lift of the box above baseY: the parent's anchorX plus 10.
	 */
	private int marginTop;

	/**
	 * Index into segments of the page this row shows.
	 */
	private int pageNumber;

	/**
	 * Starts at 7 and drops by 1 per update until it reaches 1, so the box moves 6 units toward
	 * smaller y after it appears.
	 */
	private int scrollOffset;

	@Override
	public final void update() {
		if (isNonNull(parent)) {
			pageIndex = parent.posX;
			baseY = parent.posY;
			marginTop = parent.anchorX + constants[3];
		}
		if (isPositive(offset)) {
			offset -= constants[2];
		}
		if (isGreater(scrollOffset, constants[2])) {
			scrollOffset -= constants[2];
		}
		// Drop the row once its parent shows another row or none, or its time has run out.
		if (isNonNull(parent) && isNonNull(parent.listView)
				&& !isSame(parent.listView, this) || isNonNull(parent) && !isNonNull(parent.listView) || isZero(offset)) {
			// Because && binds tighter than ||, a row with a null parent is dropped only by the
			// countdown.
			pendingList.removeElement(this);
			rootList.removeElement(this);
		}
	}

	@Override
	public final void render(final ScaledRenderer g) {
		final int x = pageIndex;
		final int y = baseY;
		// A filled rounded rectangle and then its outline share one top edge; each pass uses a
		// different mode. With 2 lines the fill is (2+1)*12+1 = 37 high and its top is y -
		// marginTop - 15 + scrollOffset - 24 - 10.
		g.setMode(constants[9]);
		g.fillArc(x - lineWidth / constants[10] - constants[2],
				y - marginTop - constants[11] + scrollOffset - textLines.length
						* constants[12]
						- constants[3],
				lineWidth + constants[10],
				(textLines.length + constants[2]) * constants[12] + constants[2],
				constants[12],
				constants[12]);
		g.setMode(constants[1]);
		g.drawArc(x - lineWidth / constants[10] - constants[2],
				y - marginTop - constants[11] + scrollOffset - textLines.length
						* constants[12]
						- constants[3],
				lineWidth + constants[2],
				(textLines.length + constants[2]) * constants[12],
				constants[12],
				constants[12]);
		// Sprite 941 is drawn 3 left of centre and 2 below the reference line y - marginTop - 15 +
		// scrollOffset.
		SpriteCache.drawSpriteRecord(g,
				constants[13],
				x - constants[14],
				y - marginTop - constants[11] + scrollOffset + constants[10],
				constants[1],
				constants[15]);
		for (int i = constants[1]; isLess(i, textLines.length); ++i) {
			BitmapFont3.fontSans.drawText(g,
					textLines[i],
					x,
					y - marginTop - constants[11] + scrollOffset
							+ i * constants[12]
							- textLines.length * constants[12]
							- constants[16],
					constants[10]);
		}
	}

	@Override
	public final void handleMessage(final int type, final Object arg) {
		// Only type 8000 is acted on, the same value buildFromText passes to Actor3 along with
		// lastCreated as callback.
		if (isEqual(type, constants[5])) {
			final int nextPage = lastCreated.pageNumber;
			// Past the last page, the parent's listView is cleared so the current row drops out on
			// its next update, and paging ends.
			if (isAtLeast(nextPage + constants[2], lastCreated.segments.length)) {
				lastCreated.parent.listView = null;
				lastCreated = null;
				return;
			}
			// The next page inherits the current row's remaining countdown, not a fresh one.
			// Because create makes it the parent's listView, the old row is removed on its next
			// update.
			ListRow next = create(lastCreated.segments[nextPage + constants[2]],
					lastCreated.offset, lastCreated.parent);
			next.pageNumber = nextPage + constants[2];
			next.segments = lastCreated.segments;
			next.view = lastCreated.view;
			lastCreated = next;
		}
	}

	public static ListRow create(final String message, final int duration,
			final Unit2 parent) {
		final ListRow p = new ListRow();
		// Messages shorter than 10 characters get width 64, and a screen 128 wide forces 128
		// whatever the length. Otherwise the configured width stays, and text wraps 10 narrower
		// than the box.
		if (isLess(message.length(), constants[3])) {
			p.lineWidth = constants[6];
		}
		if (isEqual(GameLoop.screenWidth, constants[7])) {
			p.lineWidth = constants[7];
		}
		p.textLines = BitmapFont3.fontBold.wrapText(message,
				p.lineWidth - constants[3]);
		p.offset = duration;
		p.parent = parent;
		p.pageIndex = parent.posX;
		p.baseY = parent.posY;
		// Displaces any row this parent showed before.
		parent.listView = p;
		p.scrollOffset = constants[8];
		rootList.addElement(p);
		return p;
	}

	// Splits the message into pages at line breaks; further pages are shown through handleEvent.
	public static void buildFromText(final String message, final int duration,
			final Unit2 parent) {
		final String[] segs =
				StringUtil.split(message,
						new String(new char[] { (char) constants[3] }));
		// A single page gets a plain row and leaves lastCreated untouched. In both branches the
		// first page starts with a countdown of 1000 updates.
		if (isEqual(segs.length, constants[2])) {
			create(segs[constants[1]],
					constants[4],
					parent);
		} else {
			(lastCreated = create(segs[constants[1]],
					constants[4],
					parent)).pageNumber = constants[1];
			lastCreated.segments = segs;
			lastCreated.view = new Actor3(StringTable.labelText, lastCreated, constants[5],
					null);
		}
	}

	private static boolean isEqual(final int a, final int b) {
		return a == b;
	}

	private static boolean isNonNull(final Object a) {
		return a != null;
	}

	private static boolean isLess(final int a, final int b) {
		return a < b;
	}

	private static boolean isSame(final Object a, final Object b) {
		return a == b;
	}

	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}

	private static boolean isZero(final int a) {
		return a == 0;
	}

	private static boolean isPositive(final int a) {
		return a > 0;
	}

	private static boolean isAtLeast(final int a, final int b) {
		return a >= b;
	}

	// Lookup table of the integer constants used by this class.
	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[17];
		constants[0] = 20;
		// Evaluates to 0 (6 & ~6), the first index of the lines and pages.
		constants[1] = (107 ^ 109) & ~(162 ^ 164);
		constants[2] = 1;
		constants[3] = 10;
		constants[4] = 1000;
		constants[5] = 8000;
		constants[6] = 64;
		constants[7] = 128;
		// Evaluates to 7, the starting scrollOffset.
		constants[8] = (90 ^ 81 ^ (117 ^ 121));
		constants[9] = 0xffffff;
		constants[10] = 2;
		constants[11] = 15;
		constants[12] = 12;
		constants[13] = 941;
		constants[14] = 3;
		constants[15] = 17;
		constants[16] = (45 ^ 41);
	}

}
