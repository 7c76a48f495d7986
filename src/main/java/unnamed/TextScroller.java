package unnamed;

/*
 * Scrolling text banner fed by a queue of pending messages
 */
public final class TextScroller {
	// State vars
	private static int state;
	private static int scrollY;
	private static int currentWidth;
	private static int frame;
	
	// Entries waiting to be shown
	private static java.util.Vector pending;
	
	// Current entry
	private static HistoryEntry current;
	
	public static int offsetY;
	private static int targetY;
	
	private static int[] constants;
	
	public static void update() {
		// Banner height while drawing is enabled
		if (isNonZero(ActionController2.drawEnabled ? 1 : 0))
			offsetY = constants[7];
		
		// Are we easing towards the target position?
		if (isZero(state)) {
			// Close enough to snap into place?
			if (isLess(((scrollY += ((targetY - scrollY) / constants[8])) - targetY), constants[8])) {
				// The step is a third of the remaining distance, truncated toward zero; e.g. from
				// 128 toward a target of 1 it moves by -42 to 86. Once less than 3 past the
				// target, it snaps to target plus 2 and starts the pause at frame 0.
				scrollY = targetY + constants[9];
				state = constants[9];
				frame = constants[1];
			}
		// Are we pausing on the entry?
		} else if (isEqual(state, constants[9])) {
			// Pause over yet?
			if (isGreater((frame += constants[10]), current.index)) {
				// The pause lasts until frame exceeds current.index, counting one per update.
				state = constants[8];
				frame = constants[1];
			}
		// Are we scrolling the text away?
		} else if (isEqual(state, constants[8])) {
			// Move quickly once the end of the text is well inside the screen
			if (isLess((scrollY + currentWidth), (targetY + ActionController2.maxLevel) - constants[11]))
				scrollY = (scrollY - constants[12]);
			// Otherwise, move slowly
			else scrollY = (scrollY - constants[9]);
			
			// Move to the next phase once the whole text has scrolled past
			if (isLess((scrollY + currentWidth), targetY)) {
				// The fast step of 6 applies only while the text's end is more than 160 left of
				// the right edge; otherwise the step is 2.
				state = constants[3];
				frame = constants[1];
			}
		// Are we pausing after the text?
		} else if (isEqual(state, constants[3])) {
			// Time to move into the next phase yet?
			if (isGreater((frame += constants[10]), constants[4])) {
				// Move to the next phase
				state = constants[6];
				// Frame must pass 10, so this pause lasts 11 updates.
				frame = constants[1];
			}
		// Are we waiting for another entry (IDLE)?
		} else if (isEqual(state, constants[6])) {
			// Check if there's another entry
			if (isPositive(pending.size())) {
				// Yes, so pop it
				HistoryEntry entry = (HistoryEntry)pending.firstElement();
				// Index 0 is the entry just read, so entries leave in the order they were queued.
				// One that repeats the current label is dropped while the state stays idle, so the
				// next update tries the following entry.
				pending.removeElementAt(constants[1]);
				
				// Apply the changes, unless it repeats the current entry
				if (isNotNull(current) && isNonZero(entry.label.equals(current.label) ? 1 : 0)) return;
				current = entry;
				currentWidth = current.kind.score(current.label);
				// State 0 restarts easing, with the text starting at the same edge value that draw
				// uses as its width.
				state = frame = constants[1];
				scrollY = ActionController2.maxLevel;
			} else {
				// No, so no text
				current = null;
				
				// Collapse the banner
				if (isNonZero(ActionController2.drawEnabled ? 1 : 0))
					offsetY = constants[1];
			}
		}
	}
	
	public static void draw(ScaledCanvas canvas) {
		// Compute screen position; the banner is lowered when paused
		int x = constants[1];
		int y;
		if (isNonZero(ActionController2.paused ? 1 : 0))
			y = constants[0];
		else y = constants[1];
		int width = ActionController2.maxLevel;
		
		// Are we currently in use?
		if (isNotNull(current)) {
			canvas.drawEllipse(constants[1], constants[1], ActionController2.maxLevel, ActionController2.screenHeight);
			
			// Draw a box if disabled
			if (isZero(ActionController2.drawEnabled ? 1 : 0))
				FrameRenderer.drawFrame(x+constants[2], y-constants[3], width+constants[4], offsetY+constants[5], canvas);
			// Draw banner
			else {
				// Draw background
				canvas.setColor(constants[1]);
				canvas.drawRect(x, y, width, offsetY);
			}
			
			canvas.drawEllipse(x, y, width, offsetY + constants[6]);
			
			// Draw the text
			current.kind.drawString(canvas, current.label, scrollY, y + constants[6], constants[1]);
		}
	}
	
	public static void enqueue(String text, int duration, BitmapFont4 kind) {
		// 1 means nothing is added. Only the branch below that neither matches nor merges clears
		// it.
		int duplicate = constants[10];
		
		// Drop duplicates of the current or last pending entry
		if (isNotNull(current) && isNotNull(current.label) && isNonZero(text.equals(current.label) ? 1 : 0)) {}
		else if (isPositive(pending.size()) && isNonZero(text.equals(((HistoryEntry)pending.lastElement()).label) ? 1 : 0)) {}
		else {
			duplicate = constants[1];
			
			// Merging needs at least 8 characters on both texts, which keeps substring(0, 8) in
			// range. Shorter texts are always queued separately.
			if (isAtLeast(text.length(), constants[5])) {
				// Try to combine with the ongoing or pending messages (if applicable)
				if (isNotNull(current) && isNotNull(current.label) &&
					isLess(state, constants[8]) &&
					isAtLeast(current.label.length(), constants[5]) &&
					isNonZero(text.substring(constants[1], constants[5]).equals(
							current.label.substring(constants[1], constants[5])) ? 1 : 0)) {
					// Find where the texts start to differ
					int index = constants[13];
					// The scan starts at 7 because the first 8 characters already match. For
					// example, "Score: 120" and "Score: 150" differ at 8, so "50" is appended
					// after the separator.
					while (isLess(index, text.length()) && isLess(index, current.label.length()) &&
						   isEqual(text.charAt(index), current.label.charAt(index)))
						++index;
					
					// Combine
					String combined = text.substring(index, text.length());
					current.label = current.label + ConfigSync.stringTable[constants[14]] + combined;
					currentWidth = current.kind.score(current.label);
					// This is reached only while easing or pausing. The merged text restarts the
					// pause without moving scrollY.
					state = constants[9];
					frame = constants[1];
					duplicate = constants[10];
				} else if (isPositive(pending.size()) &&
						   isAtLeast(((HistoryEntry)pending.lastElement()).label.length(), constants[5])) {
					// Check against last message
					String test = text.substring(constants[1], constants[5]);
					String last = ((HistoryEntry)pending.lastElement()).label;
					String prev = last.substring(constants[1], constants[5]);
					
					// Combine if needed
					if (isNonZero(test.equals(prev) ? 1 : 0)) {
						// Find where the texts start to differ
						int index = constants[13];
						while (isLess(index, text.length()) && isLess(index, last.length()) &&
							   isEqual(text.charAt(index), last.charAt(index)))
							++index;
						
						// Combine
						String combined = text.substring(index, text.length());
						((HistoryEntry)pending.lastElement()).label = last + ConfigSync.stringTable[constants[14]] + combined;
						duplicate = constants[10];
					}
				}
			}
		}
		
		// Add to list if it's not a duplicate
		if (isZero(duplicate)) {
			// Scroll target for 128-pixel screens
			if (isEqual(ActionController2.maxLevel, constants[15])) 
				targetY = constants[10];
			
			// Remove oldest entry if larger than max length
			if (isGreater(pending.size(), constants[4])) pending.removeElementAt(constants[1]);
			
			// Add entry into the list
			pending.addElement(new HistoryEntry(text, kind, duration));
		}
	}
	
	private static void initConstants() {
		constants = new int[18];
		constants[0] = 16;
		constants[1] = 0;
		constants[2] = -6;
		constants[3] = 4;
		constants[4] = 10;
		constants[5] = 8;
		constants[6] = 5;
		constants[7] = 20;
		constants[8] = 2 + 1;
		constants[9] = 2 * 1;
		constants[10] = 5 - 4;
		constants[11] = 160;
		constants[12] = 6;
		constants[13] = 7;
		constants[14] = 292;
		constants[15] = 128;
		constants[16] = 14;
		constants[17] = 44;
	}
	
	private static boolean isNonZero(int n) {
		return n != 0;
	}
	
	private static boolean isZero(int n) {
		return n == 0;
	}
	
	private static boolean isLess(int n1, int n2) {
		return n1 < n2;
	}
	
	private static boolean isEqual(int n1, int n2) {
		return n1 == n2;
	}
	
	private static boolean isGreater(int n1, int n2) {
		return n1 > n2;
	}
	
	private static boolean isAtLeast(int n1, int n2) {
		return n1 >= n2;
	}
	
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	
	private static boolean isPositive(int n) {
		return n > 0;
	}
	
	static {
		// This must run first, because the remaining initializers index ConfigSync.intValues through
		// constants.
		initConstants();
		pending = new java.util.Vector();
		state = ConfigSync.intValues[constants[13]];
		targetY = ConfigSync.intValues[constants[16]];
		offsetY = ConfigSync.intValues[constants[17]];
	}
}
