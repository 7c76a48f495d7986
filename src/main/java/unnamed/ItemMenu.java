/*
 * A scrollable form screen that builds seven text fields from two string tables, lets keys or
 * pointer presses pick which field is active and receives typing, draws labels and fields shifted
 * by a scroll animator, and on event 1 sends all seven field texts through the packet sender. The
 * shared selectedIndex ties the parts together: tickFrame and onLoad change it, then the fields'
 * running flags and the scroll target follow it. Only running fields receive keys from handleKey.
 */
package unnamed;

public final class ItemMenu extends Unit implements Drawable
{

   private int limitY;
   private int columnCount;
   private String[] labels;
   private ScrollingTextField[] items;
   private int spanHeight;
   public ScrollAnimator scrollBar;
   private int selectedIndex;
   private int maxHeight;
   private int anchorX;
   private int anchorY;
   /**
    * Set by the constructor, so it holds the most recently built menu.
    */
   public static ItemMenu instance;
   /**
    * Filled by the static initializer before any constructor runs; each method reads its numbers
    * from this table by index.
    */
   private static int[] constants14;
   private String[] hints;


public ItemMenu()
{
	// The table gives 7 fields, so labels and hints must each hold at least 7 entries, or the loop
	// below throws.
	this.items = new ScrollingTextField[constants14[0]];
	this.labels = ConfigSync.stringTable2d[constants14[1]];
	this.hints = ConfigSync.stringTable2d[constants14[2]];
	this.scrollBar = new ScrollAnimator();
	ItemMenu.instance = this;
	this.anchorX = ActionController2.halfWidth - constants14[3];
	this.anchorY = ConfigSync.intValues[constants14[2]];
	this.limitY = ConfigSync.intValues[constants14[4]];
	this.maxHeight = ActionController2.screenHeight - constants14[5];
	this.spanHeight = this.limitY - constants14[5];
	// spanHeight is both the field width and the offset, so originX = halfWidth - width / 2 places
	// each field centred on halfWidth.
	this.columnCount = ActionController2.halfWidth - this.spanHeight / constants14[6];
	int i = constants14[7];
	while(isLess(i, this.items.length)) {
		this.items[i] = new ScrollingTextField();
		this.items[i].label = this.labels[i];
		this.items[i].originX = this.columnCount;
		// Fields are stacked 50 pixels apart: field 0 sits at 50, field 6 at 350, before the
		// scroll offset is subtracted.
		this.items[i].pixelWidth = (i + constants14[8]) * constants14[9];
		this.items[i].boundsWidth = this.spanHeight;
		this.items[i].availableWidth = Unit.baseOffset + constants14[6];
		this.items[i].running = constants14[7] != 0;
		this.items[i].setMode(constants14[10]);
		this.items[i].setText(this.hints[i]);
		// Only the first field starts out active.
		if(isZero(i)) {
			this.items[i].running = constants14[8] != 0;
		}
		++i;
	}

	super.secondary = new Widget2(StringConstants3.defaultLabel, this, constants14[8], null);
}

@Override
public void tickFrame() {
	// Key slot 2 moves the selection back by one and key slot 8 forward by one, each wrapping
	// between 0 and labels.length - 1 and retargeting the scroll animator to index times its
	// scale.
	if(ActionController2.keysPressed[constants14[6]]) {
		this.selectedIndex -= constants14[8];
		if(isNegative(this.selectedIndex)) {
			this.selectedIndex = this.labels.length - constants14[8];
		}

		this.scrollBar.springTo(this.selectedIndex * this.scrollBar.scale);
	} else if(ActionController2.keysPressed[constants14[12]]) {
		this.selectedIndex += constants14[8];
		if(isGreater(this.selectedIndex, this.labels.length - constants14[8])) {
			this.selectedIndex = constants14[7];
		}

		this.scrollBar.springTo(this.selectedIndex * this.scrollBar.scale);
	}

	// After either key, every field is stopped first so at most one stays running.
	if(!isZero(ActionController2.keysPressed[constants14[6]] ? 1 : 0) || isNonZero(ActionController2.keysPressed[constants14[12]] ? 1 : 0)) {
		ActionController2.processInput();
		int i = constants14[7];
		while(i < this.items.length) {
			this.items[i].running = constants14[7] != 0;
			++i;
		}

		// The selection can wrap to labels.length - 1, which may be past the last field, so a field is
		// only activated when one exists at that index.
		if(isLess(this.selectedIndex, this.items.length)) {
			this.items[this.selectedIndex].running = constants14[8] != 0;
		}

		this.scrollBar.springTo(this.selectedIndex * this.scrollBar.scale);
	}

	// A pointer press inside the menu selects the field under it.
	if(isNonZero(ActionController2.intersects(this.anchorX, this.anchorY, this.limitY, this.maxHeight) ? 1 : 0) && isNonZero(ActionController2.loaded ? 1 : 0)) {
		int i = constants14[7];
		while(i < this.items.length) {
			// The field's stored y is reduced by the scroll position, so the hit test matches
			// where the field is drawn; when several fields overlap the pointer, the last in order
			// wins.
			if(isNonZero(ActionController2.intersects(this.items[i].originX, this.items[i].pixelWidth - this.scrollBar.yPosition, this.items[i].boundsWidth, this.items[i].availableWidth) ? 1 : 0)) {
				this.selectedIndex = i;
				int j = constants14[7];
				while(j < this.items.length) {
					this.items[j].running = j == i;
					++j;
				}
			}
			++i;
		}
	}

	// The base tick runs after selection changes, so it sees the updated running flags.
	super.tickFrame();
	ActionController2.processInput();
}

@Override
public void handleKey(int keyCode) {
	// Keys reach the base class first, then each running field; with no running field no field
	// receives the key.
	super.handleKey(keyCode);
	int i = constants14[7];
	while(isLess(i, this.items.length)) {
		if(isNonZero(this.items[i].running ? 1 : 0)) {
			this.items[i].handleKey(keyCode);
		}
		++i;
	}
}

@Override
public void render(ScaledCanvas il) {
	il.setColor(constants14[7]);
	// The whole screen is cleared before the frame is drawn over it.
	il.drawRect(constants14[7], constants14[7], ActionController2.maxLevel, ActionController2.screenHeight);
	ActionController2.render(il);
	FrameRenderer.drawFrame(this.anchorX, this.anchorY, this.limitY, this.maxHeight, il);
	BitmapFont4.constantFourteen.drawString(il, StringConstants3.defaultLabel, ActionController2.halfWidth, this.anchorY + constants14[13], constants14[6]);
	this.scrollBar.configure(this.labels.length, constants14[9], this.anchorX, this.anchorY + constants14[14], this.limitY, this.maxHeight - constants14[14], constants14[8] != 0, constants14[7]);
	this.scrollBar.transformRect(il, this.anchorX, this.anchorY + constants14[14], this.limitY, this.maxHeight - constants14[14]);
	int i = constants14[7];
	while(isLess(i, this.labels.length)) {
		// The last label is drawn in a different font.
		if(notEqual(i, (this.labels.length - constants14[8]))) {
			// Labels sit 13 pixels above their field rows, so label 0 is drawn at y = 37 and label
			// 1 at 87.
			BitmapFont4.constantFourteen.drawString(il, this.labels[i], ActionController2.halfWidth, (i + constants14[8]) * constants14[9] - constants14[15], constants14[6]);
		} else {
			BitmapFont4.constantTwentyEight.drawString(il, this.labels[i], ActionController2.halfWidth, (i + constants14[8]) * constants14[9] - constants14[15], constants14[6]);
		}

		++i;
	}

	int j = constants14[7];
	while(isLess(j, this.items.length)) {
		this.items[j].render(il);
		++j;
	}

	super.render(il);
}

@Override
public void onLoad() {
	super.onLoad();
	// The counter wraps back to 100 once it passes maxLevel * 3 + 100.
	if(isGreater((WorldView.tickCounter += constants14[8]), (ActionController2.maxLevel * constants14[10] + constants14[3]))) {
		WorldView.tickCounter = constants14[3];
	}

	int i = constants14[7];
	while(isLess(i, this.items.length)) {
		this.items[i].advanceFrame();
		++i;
	}

	new Options2();

	Options2 state;
	// Adopt the index the scroll animation reports as the new selection.
	if(!isZero((state = this.scrollBar.computeScrollOffset()).visible ? 1 : 0) || isNonZero(state.enabled ? 1 : 0)) {
		// The cast to byte keeps only the low 8 bits, so a level outside -128 to 127 wraps.
		this.selectedIndex = (byte)state.level;
	}

	this.scrollBar.advance();
	state.getClass();
	// A selection of -1 stops every field, leaving none to receive keys.
	if(isEqual(this.selectedIndex, constants14[11])) {
		int j = constants14[7];
		while(isLess(j, this.items.length)) {
			this.items[j].running = constants14[7] != 0;
			++j;
		}
	}

}

@Override
public void handleMessage(int event, Object data) {
	switch(event) {
	case 1:
		// The texts of fields 0 through 6 are sent in that order, one argument per field.
		PacketSender.getInstance().sendSevenStrings(this.items[constants14[7]].getFullText(), this.items[constants14[8]].getFullText(), this.items[constants14[6]].getFullText(), this.items[constants14[10]].getFullText(), this.items[constants14[16]].getFullText(), this.items[constants14[17]].getFullText(), this.items[constants14[18]].getFullText());
		ActionController2.dirty = constants14[7] != 0;
		// The dirty flag is cleared before the table reloads.
		WorldView.getTable().reload();
	default:
	}
}

@Override
public void update() {
	super.update();
	// The scroll animation is reset after the base update runs.
	this.scrollBar.reset();
}

private static boolean isEqual(int var0, int var1) {
	return var0 == var1;
}

private static boolean isLess(int var0, int var1) {
	return var0 < var1;
}

private static boolean isGreater(int var0, int var1) {
	return var0 > var1;
}

private static boolean isNonZero(int var0) {
	return var0 != 0;
}

private static boolean isZero(int var0) {
	return var0 == 0;
}

private static boolean isNegative(int var0) {
	return var0 < 0;
}

private static boolean notEqual(int var0, int var1) {
	return var0 != var1;
}

static {
	initConstants13();
}

private static void initConstants13() {
	constants14 = new int[19];
	constants14[0] = 7;
	constants14[1] = 18;
	constants14[2] = 19;
	constants14[3] = 100;
	constants14[4] = 64;
	constants14[5] = 40;
	constants14[6] = 2;
	constants14[7] = 0;
	constants14[8] = 1;
	constants14[9] = 50;
	constants14[10] = 3;
	constants14[11] = -1;
	constants14[12] = 8;
	constants14[13] = 10;
	constants14[14] = 25;
	constants14[15] = 13;
	constants14[16] = 4;
	constants14[17] = 5;
	constants14[18] = 6;
}
}
