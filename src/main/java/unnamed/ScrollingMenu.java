/*
 * A horizontally scrolling strip of menu entries that is opened by setItems, updated once per tick
 * by handleInput and advance, and painted by draw. setItems wraps long labels and works out the
 * layout and scroll bounds. handleInput turns key presses and pointer drags into selection
 * changes, scrolling, flings, taps, long presses or closing the menu. advance applies the fling,
 * eases the drawn offset towards the scroll position and fires the selected entry when a countdown
 * ends. setItems must run with a non-empty vector before the other methods, and the static scroll
 * fields are shared by every instance.
 */
package unnamed;

public final class ScrollingMenu implements Drawable {
	/**
	 * Built with kind 0, so key 12 only starts the close countdown unless kind is changed to a
	 * positive event id.
	 */
	private Widget2 titleItem = new Widget2(StringConstants3.placeholderText, constants[1]);

	/**
	 * Null when drawEnabled; otherwise handleInput passes it to Unit.isBlocked as a second trigger
	 * for closing the menu.
	 */
	private Widget2 hoverItem;

	/**
	 * The three most recent pointer positions, newest at index 0; they give the per-tick drag
	 * delta and the fling speed.
	 */
	private int[] scrollHistory;

	/**
	 * The entries drawn and selected by index; handleMessage rebuilds it in place.
	 */
	private SyncVector items;

	/**
	 * Background image for entries that are not selected; draw uses fontData for the selected one.
	 */
	private static ImageData cursorText;

	private static ImageData fontData;

	/**
	 * Every number and array index in the class is read from this table, so it must be filled
	 * before anything else runs.
	 */
	private static int[] constants;

	static {
		// Must come first, since the name arrays below index the table; the two names differ only
		// at position 11.
		initConstants();
		char[] ac = new char[constants[0]];
		ac[constants[1]] = (char) constants[2];
		ac[constants[3]] = (char) constants[4];
		ac[constants[5]] = (char) constants[6];
		ac[constants[7]] = (char) constants[2];
		ac[constants[8]] = (char) constants[9];
		ac[constants[10]] = (char) constants[11];
		ac[constants[12]] = (char) constants[13];
		ac[constants[14]] = (char) constants[15];
		ac[constants[16]] = (char) constants[17];
		ac[constants[18]] = (char) constants[19];
		ac[constants[20]] = (char) constants[21];
		ac[constants[22]] = (char) constants[23];
		ac[constants[24]] = (char) constants[25];
		ac[constants[26]] = (char) constants[27];
		ac[constants[28]] = (char) constants[13];
		ac[constants[29]] = (char) constants[21];
		cursorText = ActionController2.checkName(new String(ac));
		char[] ac1 = new char[constants[0]];
		ac1[constants[1]] = (char) constants[2];
		ac1[constants[3]] = (char) constants[4];
		ac1[constants[5]] = (char) constants[6];
		ac1[constants[7]] = (char) constants[2];
		ac1[constants[8]] = (char) constants[9];
		ac1[constants[10]] = (char) constants[11];
		ac1[constants[12]] = (char) constants[13];
		ac1[constants[14]] = (char) constants[15];
		ac1[constants[16]] = (char) constants[17];
		ac1[constants[18]] = (char) constants[19];
		ac1[constants[20]] = (char) constants[21];
		ac1[constants[22]] = (char) constants[30];
		ac1[constants[24]] = (char) constants[25];
		ac1[constants[26]] = (char) constants[27];
		ac1[constants[28]] = (char) constants[13];
		ac1[constants[29]] = (char) constants[21];
		fontData = ActionController2.checkName(new String(ac1));
	}

	/**
	 * Rebuilt on every input tick; non-null only when the selected label matches a ChatBoard
	 * buffer with id 2, and the confirm key then sends event 1000 to this menu.
	 */
	private Widget2 selectedItem;

	/**
	 * Counts down by one per input tick; closing on an outside release is ignored until it reaches
	 * zero, and reset sets it to 3.
	 */
	public byte direction;

	/**
	 * While true, neither key 13, the hover item nor an outside release closes the menu.
	 */
	boolean active;

	/**
	 * When set, closing the menu first sends a four-byte packet and then clears the flag.
	 */
	public boolean dirty;

	/**
	 * Ticks until the menu hides and fires the selected entry: 2 for keys, 10 after a tap, 1 after
	 * a long press; 0 means idle.
	 */
	private int stepCount;

	/**
	 * True while a pointer drag is in progress; it stops advance from applying the fling and the
	 * easing.
	 */
	private boolean animating;

	/**
	 * Set when a drag begins while a fling is still running, so that touch only stops the fling
	 * and is never taken as a tap or long press.
	 */
	private boolean pendingFlag;

	//current arr index

	public int selectedIndex;

	/**
	 * Pointer position at press time; -1000 marks "none", which also keeps a long press from
	 * firing twice.
	 */
	private int lastPosition;

	/**
	 * scrollOffset is the strip's position across the scroll axis; advance slides it down to
	 * maxOffset.
	 */
	private int scrollOffset, maxOffset;

	/**
	 * The offset actually drawn; it trails scrollPos through the easing in advance and may
	 * overshoot 0..maxScroll while dragging.
	 */
	private static int targetOffset;

	/**
	 * scrollPos is kept within 0..maxScroll. lastDelta starts at 50 in setItems and is halved each
	 * advance until it reaches zero.
	 */
	private static int scrollPos, lastDelta;

	/**
	 * Fling speed in hundredths of a pixel per tick.
	 */
	private int velocity;

	/**
	 * startY is the leading edge of entry 0 along the scroll axis; scrollDelta and scrollMomentum
	 * hold the fixed-point easing step and its carry.
	 */
	private int startY, scrollDelta, scrollMomentum;

	/**
	 * Extent of the strip used for pointer hit tests, capped to the view.
	 */
	private int contentHeight;

	/**
	 * Largest scroll position: total entry length minus the view, never below zero.
	 */
	private static int maxScroll;

	/**
	 * Ticks spent in the current drag; more than 5 counts as a long press.
	 */
	private int pendingStep;

	/**
	 * Acts as the open flag: handleInput does nothing while it is false, and closing or the end of
	 * the countdown clears it.
	 */
	public boolean needsRedraw;

	/**
	 * Length of one entry along the scroll axis (60); rowHeight is its size across the axis (60).
	 */
	private int itemHeight;

	private int rowHeight;

	/**
	 * hoverItem is only created when drawEnabled is false.
	 */
	public ScrollingMenu() {
		Object obj;
		if (ActionController2.drawEnabled) obj = null;
		else obj = new Widget2(StringConstants3.constantString19, constants[1], ActionController2.contentHeight - constants[31], ActionController2.screenHeight - Unit.lastValue + constants[3]);
		hoverItem = (Widget2) obj;
		selectedItem = null;
		scrollHistory = new int[constants[7]];
	}

	/**
	 * Returns the drag state to idle and blocks outside-release closing for the next three input
	 * ticks.
	 */
	public final void reset() {
		stepCount = constants[1];
		animating = constants[1] != 0;
		pendingStep = constants[1];
		pendingFlag = constants[1] != 0;
		lastPosition = constants[32];
		direction = (byte) constants[7];
	}

	/**
	 * With an empty vector, only the flags and the popup and log state are cleared; the previous
	 * entries and layout stay in place.
	 */
	public final void setItems(SyncVector syncVector) {
		active = constants[1] != 0;
		dirty = constants[1] != 0;
		TextPopup.activeItem = null;
		DebugLog.clearState();
		if (syncVector.size() != 0) {
			items = syncVector;
			// Labels are wrapped to 60 - 8 = 52 when they are wider than that.
			itemHeight = constants[33];
			rowHeight = constants[33];
			for (int i1l1i = constants[1]; i1l1i < syncVector.size(); i1l1i++) {
				Widget2 menuItem = (Widget2) syncVector.elementAt(i1l1i);
				if (BitmapFont4.constantEight.score(menuItem.text) > itemHeight - constants[16])
					menuItem.lines = BitmapFont4.constantEight.split(menuItem.text, itemHeight - constants[16]);
			}
			// Centres the strip, e.g. a view of 400 with 5 entries gives (400 - 300) / 2 = 50;
			// with 8 entries the result, -40, is raised to 1.
			startY = (ActionController2.contentHeight - syncVector.size() * itemHeight) / constants[5];
			if (startY < constants[3]) startY = constants[3];
			maxOffset = ActionController2.screenHeight - rowHeight - (constants[3] + Unit.lastValue);
			if (ActionController2.drawEnabled) maxOffset -= constants[7];
			scrollOffset = maxOffset;
			needsRedraw = constants[3] != 0;
			selectedIndex = constants[1];
			// For example, 8 entries in a 400 view allow 480 - 400 = 80 of scrolling.
			maxScroll = items.size() * itemHeight - ActionController2.contentHeight;
			if (maxScroll < 0) maxScroll = constants[1];
			scrollPos = constants[1];
			targetOffset = constants[1];
			lastDelta = constants[34];
			// 8 entries give 479, which is capped to 398 in a 400 view.
			contentHeight = syncVector.size() * itemHeight - constants[3];
			if (contentHeight > ActionController2.contentHeight - constants[5]) contentHeight = ActionController2.contentHeight - constants[5];
			// -1 means nothing is selected, so nothing is highlighted until the user taps or
			// long-presses.
			if (ActionController2.drawEnabled) selectedIndex = constants[35];
		}
	}

	/**
	 * Reloads both entry images by the same steps as the static block.
	 */
	public static void initTables() {
		char[] ac = new char[constants[0]];
		ac[constants[1]] = (char) constants[2];
		ac[constants[3]] = (char) constants[4];
		ac[constants[5]] = (char) constants[6];
		ac[constants[7]] = (char) constants[2];
		ac[constants[8]] = (char) constants[9];
		ac[constants[10]] = (char) constants[11];
		ac[constants[12]] = (char) constants[13];
		ac[constants[14]] = (char) constants[15];
		ac[constants[16]] = (char) constants[17];
		ac[constants[18]] = (char) constants[19];
		ac[constants[20]] = (char) constants[21];
		ac[constants[22]] = (char) constants[23];
		ac[constants[24]] = (char) constants[25];
		ac[constants[26]] = (char) constants[27];
		ac[constants[28]] = (char) constants[13];
		ac[constants[29]] = (char) constants[21];
		cursorText = ActionController2.checkName(new String(ac));
		char[] ac1 = new char[constants[0]];
		ac1[constants[1]] = (char) constants[2];
		ac1[constants[3]] = (char) constants[4];
		ac1[constants[5]] = (char) constants[6];
		ac1[constants[7]] = (char) constants[2];
		ac1[constants[8]] = (char) constants[9];
		ac1[constants[10]] = (char) constants[11];
		ac1[constants[12]] = (char) constants[13];
		ac1[constants[14]] = (char) constants[15];
		ac1[constants[16]] = (char) constants[17];
		ac1[constants[18]] = (char) constants[19];
		ac1[constants[20]] = (char) constants[21];
		ac1[constants[22]] = (char) constants[30];
		ac1[constants[24]] = (char) constants[25];
		ac1[constants[26]] = (char) constants[27];
		ac1[constants[28]] = (char) constants[13];
		ac1[constants[29]] = (char) constants[21];
		fontData = ActionController2.checkName(new String(ac1));
	}

	@Override
	public final void handleMessage(int eventId, Object param) {
		// Only event 1000, with a LineBuffer as the parameter, is handled; it drops that buffer
		// from ChatBoard and rebuilds the entry list from what remains.
		if (eventId == constants[37]) {
			LineBuffer instructionSequence = (LineBuffer) param;
			items.removeAllElements();
			ChatBoard.getInstance().removeEntry(instructionSequence.title);
			ChatBoard.getInstance().items.removeElement(instructionSequence);
			for (int index = constants[1]; index < ChatBoard.getInstance().items.size(); index++) {
				LineBuffer lineBuffer = (LineBuffer) ChatBoard.getInstance().items.elementAt(index);
				// Each remaining buffer becomes an entry of kind 12001 whose payload is its index
				// in ChatBoard's list.
				items.addElement(new Widget2(lineBuffer.title, (Drawable) null, constants[43], new Integer(index)));
			}
			// Two fixed entries, of kinds 12006 and 12008, always come after the buffer entries.
			items.addElement(new Widget2(StringConstants3.constantText251, (Drawable) null, constants[44], null));
			items.addElement(new Widget2(StringConstants3.constantText246, (Drawable) null, constants[45], null));
			for (int index = constants[1]; index < items.size(); index++) {
				Widget2 widget = (Widget2) items.elementAt(index);
				if (BitmapFont4.constantEight.score(widget.text) > itemHeight - constants[16])
					widget.lines = BitmapFont4.constantEight.split(widget.text, itemHeight - constants[16]);
			}
			maxScroll = items.size() * itemHeight - ActionController2.contentHeight;
			if (maxScroll < 0) maxScroll = constants[1];
			// Centres the selected entry, e.g. index 4 in a 400 view gives 4*60 + 60 - 200 = 100,
			// before it is clamped.
			scrollPos = selectedIndex * itemHeight + itemHeight - ActionController2.contentHeight / constants[5];
			if (scrollPos > maxScroll) scrollPos = maxScroll;
			if (scrollPos < 0) scrollPos = constants[1];
			// Jumps straight to the first or last entry; any other selection is eased there by
			// advance.
			if (selectedIndex == items.size() - constants[3] || selectedIndex == 0) targetOffset = scrollPos;
			contentHeight = items.size() * itemHeight - constants[3];
			if (contentHeight > ActionController2.contentHeight - constants[5]) contentHeight = ActionController2.contentHeight - constants[5];
		}
	}

	public final void draw(ScaledCanvas graphics2D) {
		try {
			int index;
			graphics2D.translate(-graphics2D.getHeight(), -graphics2D.getWidth());
			// Shifting by -targetOffset along x is what makes the entries appear to scroll.
			graphics2D.translate(-targetOffset, constants[1]);
			if (ActionController2.drawEnabled) {
				for (index = constants[1]; index < items.size(); index++) {
					// Entry i is drawn at startY + i*60 + 1 along the scroll axis; the selected
					// one gets the other image.
					if (index == selectedIndex) graphics2D.drawImage(fontData, startY + index * itemHeight + constants[3], scrollOffset + constants[3], constants[1]);
					else graphics2D.drawImage(cursorText, startY + index * itemHeight + constants[3], scrollOffset + constants[3], constants[1]);
					String[] textLines = ((Widget2) items.elementAt(index)).lines;
					if (textLines == null) {
						textLines = new String[constants[3]];
						textLines[constants[1]] = ((Widget2) items.elementAt(index)).text;
					}
					// Centres 14-pixel lines within the row, e.g. 2 lines sit at scrollOffset +
					// (60 - 28)/2 + 1 = scrollOffset + 17.
					int topY = scrollOffset + (rowHeight - textLines.length * constants[28]) / constants[5] + constants[3];
					for (int column = constants[1]; column < textLines.length; column++) {
						if (Registry.shadowEnabled) {
							if (ChatBoard.getInstance().contains(textLines[column])) {
								// blink entries known to the host
								if (ActionController2.frameIndex % constants[20] > constants[10]) BitmapFont4.constantTwentyEight.drawString(graphics2D, textLines[column], startY + index * itemHeight + itemHeight / constants[5] - constants[5], topY + column * constants[28], constants[5]);
								else BitmapFont4.constantEight.drawString(graphics2D, textLines[column], startY + index * itemHeight + itemHeight / constants[5] - constants[5], topY + column * constants[28], constants[5]);
							} else
								BitmapFont4.constantEight.drawString(graphics2D, textLines[column], startY + index * itemHeight + itemHeight / constants[5] - constants[5], topY + column * constants[28], constants[5]);
						} else
							BitmapFont4.constantEight.drawString(graphics2D, textLines[column], startY + index * itemHeight + itemHeight / constants[5] - constants[5], topY + column * constants[28], constants[5]);
					}
				}
			} else {
				// Same layout as above, drawn 23 pixels higher when drawEnabled is false.
				for (index = constants[1]; index < items.size(); index++) {
					if (index == selectedIndex) graphics2D.drawImage(fontData, startY + index * itemHeight + constants[3], scrollOffset + constants[3] - constants[41], constants[1]);
					else graphics2D.drawImage(cursorText, startY + index * itemHeight + constants[3], scrollOffset + constants[3] - constants[41], constants[1]);
					String[] textLines = ((Widget2) items.elementAt(index)).lines;
					if (textLines == null) {
						textLines = new String[constants[3]];
						textLines[constants[1]] = ((Widget2) items.elementAt(index)).text;
					}
					int topY = scrollOffset + (rowHeight - textLines.length * constants[28]) / constants[5] + constants[3] -
						constants[41];
					for (int column = constants[1]; column < textLines.length; column++) {
						if (Registry.shadowEnabled) {
							if (ChatBoard.getInstance().contains(textLines[column])) {
								// Labels known to ChatBoard switch to the other font when
								// frameIndex % 10 is 6 to 9.
								if (ActionController2.frameIndex % constants[20] > constants[10]) BitmapFont4.constantTwentyEight.drawString(graphics2D, textLines[column], startY + index * itemHeight + itemHeight / constants[5] - constants[5], topY + column * constants[28], constants[5]);
								else BitmapFont4.constantEight.drawString(graphics2D, textLines[column], startY + index * itemHeight + itemHeight / constants[5] - constants[5], topY + column * constants[28], constants[5]);
							} else
								BitmapFont4.constantEight.drawString(graphics2D, textLines[column], startY + index * itemHeight + itemHeight / constants[5] - constants[5], topY + column * constants[28], constants[5]);
						} else
							BitmapFont4.constantEight.drawString(graphics2D, textLines[column], startY + index * itemHeight + itemHeight / constants[5] - constants[5], topY + column * constants[28], constants[5]);
					}
				}
			}
			graphics2D.translate(-graphics2D.getHeight(), -graphics2D.getWidth());
		} catch (Exception e) {
			// Exceptions are printed and not rethrown.
			e.printStackTrace();
		}
	}

	public final void handleInput() {
		if (needsRedraw) {
			int moved = constants[1];
			if (direction > 0) direction -= constants[3];
			// Key priority: 2 or 4 moves back, 8 or 6 moves forward, then 5 confirms, 12 runs the
			// title item, and 13 or the hover item closes.
			if (!ActionController2.keysPressed[constants[5]] && !ActionController2.keysPressed[constants[8]]) {
				if (!ActionController2.keysPressed[constants[16]] && !ActionController2.keysPressed[constants[12]]) {
					if (ActionController2.keysPressed[constants[10]]) {
						if (selectedItem != null) {
							if (selectedItem.kind > 0) {
								// Entries handled by the registry dispatcher go there; all others
								// come back to handleMessage on this menu.
								if (selectedItem.listener == Registry.getDispatcher()) Registry.getDispatcher().dispatch(selectedItem.kind, selectedItem.payload);
								else handleMessage(selectedItem.kind, selectedItem.payload);
							}
						} else stepCount = constants[5];
					} else if (ActionController2.keysPressed[constants[24]]) {
						if (titleItem.kind > 0) handleMessage(titleItem.kind, titleItem.payload);
						else stepCount = constants[5];
					} else if (!active && (ActionController2.keysPressed[constants[26]] || Unit.isBlocked(hoverItem))) {
						needsRedraw = constants[1] != 0;
						DebugLog.clearState();
						if (dirty) {
							PacketSender.getInstance().sendFourBytes((byte) constants[3], AnimatedSprite3.getInstance().border.frame.fill, ActionController2.activeView.selectedIndex, constants[1]);
							dirty = constants[1] != 0;
						}
						ConsoleLog.log(ConfigSync.stringTable[constants[36]]);
						AnimatedSprite3.getInstance().releaseTarget();
					}
				} else {
					moved = constants[3];
					selectedIndex += constants[3];
					// Wraps around, e.g. with 5 entries, moving past index 4 goes back to 0.
					if (selectedIndex > items.size() - constants[3]) selectedIndex = constants[1];
				}
			} else {
				moved = constants[3];
				selectedIndex -= constants[3];
				// Moving back from index 0 goes to the last entry.
				if (selectedIndex < 0) selectedIndex = items.size() - constants[3];
			}
			selectedItem = null;
			if (Registry.shadowEnabled && !ActionController2.drawEnabled) {
				LineBuffer lineBuffer = null;
				// The check for -1 keeps elementAt from being called with no selection.
				if (selectedIndex != constants[35]) {
					Widget2 menuEntry = (Widget2) items.elementAt(selectedIndex);
					lineBuffer = ChatBoard.getInstance().findItem(menuEntry.text);
					if (lineBuffer != null && lineBuffer.id == constants[5])
						selectedItem = new Widget2(StringConstants3.textConstant195, this, constants[37], lineBuffer);
				}
			}
			if (moved != 0) {
				// Key moves recentre the selected entry the same way handleMessage does.
				scrollPos = selectedIndex * itemHeight + itemHeight - ActionController2.contentHeight / constants[5];
				if (scrollPos > maxScroll) scrollPos = maxScroll;
				if (scrollPos < 0) scrollPos = constants[1];
				if (selectedIndex == items.size() - constants[3] || selectedIndex == 0) targetOffset = scrollPos;
			}
			// Skipped while direction is still counting down or a drag is in progress.
			if (direction <= 0 && !active && ActionController2.loaded && !ActionController2.intersects(startY, maxOffset, contentHeight, rowHeight)
				&& !animating) {
				// released outside the menu: close it
				pendingStep = lastPosition = constants[1];
				animating = constants[1] != 0;
				needsRedraw = constants[1] != 0;
				ActionController2.loaded = constants[1] != 0;
				if (dirty) {
					PacketSender.getInstance().sendFourBytes((byte) constants[3], AnimatedSprite3.getInstance().border.frame.fill, ActionController2.activeView.selectedIndex, constants[1]);
					dirty = constants[1] != 0;
				}
				ConsoleLog.log(ConfigSync.stringTable[constants[38]]);
				AnimatedSprite3.getInstance().releaseTarget();
			} else {
				if (ActionController2.enabled) {
					// Filling the history with the current position makes the first drag delta
					// zero.
					if (!animating && ActionController2.intersects(startY, maxOffset, contentHeight, rowHeight)) {
						// drag starts inside the menu
						for (int historyIndex = constants[1]; historyIndex < scrollHistory.length; historyIndex++) scrollHistory[historyIndex] = ActionController2.cursorX2;
						lastPosition = ActionController2.cursorX2;
						animating = constants[3] != 0;
						// Records whether a fling was running, and zeroing velocity stops it.
						pendingFlag = ((velocity != 0 ? constants[3] : constants[1]) & 1) != 0;
						velocity = constants[1];
					} else if (animating) {
						pendingStep += constants[3];
						// A long press needs more than 5 ticks with the pointer still at the press
						// point; it selects the entry under the pointer, e.g. (80 + 200 - 1) / 60
						// = 4.
						if (pendingStep > constants[10] && lastPosition == ActionController2.cursorX2 && !pendingFlag) {
							lastPosition = constants[32];
							selectedIndex = (scrollPos + ActionController2.cursorX2 - startY) / itemHeight;
						}
						int dragDelta = ActionController2.cursorX2 - scrollHistory[constants[1]];
						// Any movement cancels the selection, so a drag never fires an entry.
						if (dragDelta != 0 && selectedIndex != constants[35]) selectedIndex = constants[35];
						for (int shiftIndex = scrollHistory.length - constants[3]; shiftIndex > 0; shiftIndex--)
							scrollHistory[shiftIndex] = scrollHistory[shiftIndex - constants[3]];
						scrollHistory[constants[1]] = ActionController2.cursorX2;
						scrollPos -= dragDelta;
						if (scrollPos < 0) scrollPos = constants[1];
						if (scrollPos > maxScroll) scrollPos = maxScroll;
						// Beyond either bound the drawn offset follows only half the drag, e.g. an
						// 8-pixel move shifts it by 4.
						if (targetOffset < 0 || targetOffset > maxScroll) dragDelta /= constants[5];
						targetOffset -= dragDelta;
					}
				}
				if (ActionController2.loaded && animating) {
					int dragDelta = ActionController2.cursorX2 - scrollHistory[constants[1]];
					ActionController2.loaded = constants[1] != 0;
					// A tap needs movement under 20 both on the last tick and since the press;
					// after a long press lastPosition is -1000, so a tap is not detected.
					if (MathUtil.abs(dragDelta) < constants[39] && MathUtil.abs(ActionController2.cursorX2 - lastPosition) < constants[39] &&
						!pendingFlag) {
						// a tap: select the item under the cursor
						velocity = constants[1];
						scrollPos = targetOffset;
						lastPosition = constants[32];
						selectedIndex = (scrollPos + ActionController2.cursorX2 - startY) / itemHeight;
						if (selectedIndex > items.size() - constants[3]) selectedIndex = items.size() - constants[3];
						pendingStep = constants[1];
						stepCount = constants[20];
					} else if (selectedIndex != constants[35] && pendingStep > constants[10]) {
						pendingStep = constants[1];
						stepCount = constants[3];
					} else if (selectedIndex == constants[35] && !pendingFlag) {
						// An overscrolled drag snaps scrollPos to the bound, and advance then
						// eases targetOffset back.
						if (targetOffset < 0) scrollPos = constants[1];
						else if (targetOffset > maxScroll) scrollPos = maxScroll;
						else {
							// These terms telescope to the pointer position minus
							// scrollHistory[2], the movement over the last three ticks.
							int speed = ActionController2.cursorX2 - scrollHistory[constants[1]]
								+ (scrollHistory[constants[1]] - scrollHistory[constants[3]])
								+ (scrollHistory[constants[3]] - scrollHistory[constants[5]]);
							int clamped;
							if (speed > constants[20]) clamped = constants[20];
							else if (speed < constants[40]) clamped = constants[40];
							else clamped = constants[1];
							// A fling always starts at ±1000, i.e. 10 pixels per tick, opposite to
							// the finger; slower releases give no fling.
							velocity = -clamped * constants[6];
						}
					}
					animating = constants[1] != 0;
					pendingStep = constants[1];
					ActionController2.loaded = constants[1] != 0;
				}
				// Runs on every tick the menu stays open, but not on the tick an outside release
				// closes it.
				ActionController2.flushLabels();
				ActionController2.refreshMenu();
			}
		}
	}

	public final void advance() {
		if (velocity != 0 && !animating) {
			// While inside the bounds the drawn offset follows the fling directly; at a bound only
			// scrollPos is clamped and the easing catches up.
			scrollPos += velocity / constants[6];
			if (scrollPos < 0) {
				scrollPos = constants[1];
			} else if (scrollPos > maxScroll) {
				scrollPos = maxScroll;
			} else {
				targetOffset = scrollPos;
			}
			// Decays by 9/10 per tick and stops once the speed is below one pixel per tick (under
			// 100 either way).
			velocity = velocity * constants[18] / constants[20];
			if (velocity < constants[6] && velocity > constants[42]) {
				velocity = constants[1];
			}
		}
		if (targetOffset != scrollPos && !animating) {
			// ease the displayed offset towards the scroll position
			scrollDelta = (scrollPos - targetOffset) << constants[5];
			scrollMomentum += scrollDelta;
			targetOffset += scrollMomentum >> constants[8];
			scrollMomentum &= constants[29];
		}
		if (scrollOffset > maxOffset) {
			int dst;
			// Halves the remaining slide, but by at least 1, e.g. 40 above moves 20, 10, 5, 2, 1,
			// 1.
			if ((dst = (scrollOffset - maxOffset) >> constants[3]) < constants[3]) dst = constants[3];
			scrollOffset -= dst;
		}
		// The reset is needed because halving -1 with an arithmetic shift stays at -1.
		if (lastDelta != 0 && (lastDelta >>= constants[3]) < 0) {
			lastDelta = constants[1];
		}
		if (stepCount > 0) {
			stepCount -= constants[3];
			// shadowEnabled stays false while the countdown runs, so no action item is offered.
			Registry.shadowEnabled = constants[1] != 0;
			if (stepCount == 0) {
				needsRedraw = constants[1] != 0;
				Widget2 activeItem;
				// With no selection (-1), the countdown only hides the menu.
				if (selectedIndex >= 0 && (activeItem = (Widget2) items.elementAt(selectedIndex)) != null) {
					activeItem.fire();
				}
			}
		}
	}

	// numeric constants used throughout this class
	private static void initConstants() {
		// Each position is read by index all through the class, so reordering entries changes
		// every use.
		constants = new int[] {
			16, 0, 47, 1, 104, 2, 100, 3, 4, 98,
			5, 116, 6, 110, 7, 108, 8, 66, 9, 105,
			10, 103, 11, 48, 12, 46, 13, 112, 14, 15,
			49, 71, -1000, 60, 50, -1, 645, 1000, 646, 20,
			-10, 23, -100, 12001, 12006, 12008
		};
	}

}
