/*
 * Models a clickable button that shows text or an image, with a rectangle, an action id and a
 * payload. update polls isHovered, and on a hit plays a click sound, sends the action to the
 * widget's handler or else to GameLoop3.instance, and clears the shared GameLoop3.initialized2
 * flag and the highlight.
 */
package unnamed;

public final class Widget4 {
	public ImageData image;
	public int originX;
	public int originY;
	public String[] lines;
	public Object payload;
	public int actionId;
	public String text;
	public Listener3 handler;
	private ImageData overlay;
	public boolean highlighted;
	// Set for the widget a list has chosen (Cell3.canPlace then asks isHovered alone).
	public boolean selected;
	public ImageData icon;
	public int height;
	public int width;
	private static int[] constants;

	static {
		initConstants();
	}

	public final boolean isHovered() {
		// The highlight is cleared on each poll and set again only when the area test passes and
		// GameLoop3.initialized2 is set.
		highlighted = constants[0] != 0;
		// The rectangle is grown by three units on each side, so a 40x20 widget at (10,10) tests
		// (7,7,46,26).
		if (isNonZero(GameLoop3.isAreaFree(originX - constants[2], originY - constants[2],
				width + constants[4], height + constants[4]) ? 1 : 0)) {
			if (isNonZero(GameLoop3.initialized2 ? 1 : 0)) {
				highlighted = constants[5] != 0;
			}
			if (isNonZero(GameLoop3.fullscreen ? 1 : 0)
					&& isNonZero(GameLoop3.fastMode ? 1 : 0)) {
				// A hit needs GameLoop3.fullscreen and fastMode as well as the area test; a
				// highlight alone is not a hit.
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public Widget4(final String text, final int triggerAction) {
		originX = ConfigSync.intValues[constants[0]];
		originY = ConfigSync.intValues[constants[0]];
		width = Cell3.cellSize;
		height = Cell3.tileSize;
		highlighted = ConfigSync.boolTable[constants[0]];
		this.text = text;
		actionId = triggerAction;
	}

	public final void fireAction() {
		// Ids of zero or below do nothing; GameLoop3.instance gets the action only when handler is
		// null.
		if (isPositive(actionId)) {
			if (isNotNull(handler)) {
				handler.onAction(actionId, payload);
				return;
			}
			GameLoop3.instance.onAction(actionId, payload);
		}
	}

	/**
	 * Defaults are written first and then overwritten by the position parameters.
	 */
	public Widget4(final String text, final int n, final int originX, final int originY) {
		this.originX = ConfigSync.intValues[constants[0]];
		this.originY = ConfigSync.intValues[constants[0]];
		width = Cell3.cellSize;
		height = Cell3.tileSize;
		highlighted = ConfigSync.boolTable[constants[0]];
		this.text = text;
		actionId = n;
		this.originX = originX;
		this.originY = originY;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = (160 + 199 - 305 + 199 ^ 48 + 86 - 88 + 141) & (0x21 ^ 0x6C ^ (0x8F ^ 0x84) ^ -" ".length());
		constants[1] = "  ".length();
		constants[2] = "   ".length();
		constants[3] = 0x6F ^ 0x4B;
		constants[4] = 0x50 ^ 0x56;
		constants[5] = " ".length();
	}

	private static boolean isNotSame(final Object o, final Object o2) {
		return o != o2;
	}

	public Widget4(final String text, final int actionId, final Object payload) {
		originX = ConfigSync.intValues[constants[0]];
		originY = ConfigSync.intValues[constants[0]];
		width = Cell3.cellSize;
		height = Cell3.tileSize;
		highlighted = ConfigSync.boolTable[constants[0]];
		this.text = text;
		this.actionId = actionId;
		this.payload = payload;
	}

	public final void draw(final Canvas5 canvas) {
		if (isNotNull(image)) {
			// Half the image size is added to the origin, so a 32x16 image at (100,50) is drawn at
			// (116,58).
			canvas.drawSprite(image, originX + Canvas5.widthOf(image) / constants[1],
					originY + Canvas5.heightOf(image) / constants[1],
					constants[2]);
		} else {
			if (!new String(new char[constants[0]]).equals(text)) {
				// Registry3.selectedSprite is drawn while highlighted is false and normalSprite
				// while it is true.
				if (isZero(highlighted ? 1 : 0)) {
					canvas.drawSprite(Registry3.selectedSprite, originX, originY,
							constants[0]);
				} else {
					canvas.drawSprite(Registry3.normalSprite, originX, originY,
							constants[0]);
				}
			}
			// In this branch the text is drawn whether or not a background was, 36 units right of
			// the origin and 6 down.
			BitmapFont2.defaultFont.drawString(canvas, text, originX
					+ constants[3], originY + constants[4], constants[1]);
		}
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public Widget4(final String text, final Listener3 handler, final int actionId, final Object payload) {
		originX = ConfigSync.intValues[constants[0]];
		originY = ConfigSync.intValues[constants[0]];
		width = Cell3.cellSize;
		height = Cell3.tileSize;
		highlighted = ConfigSync.boolTable[constants[0]];
		this.text = text;
		this.actionId = actionId;
		this.handler = handler;
		this.payload = payload;
	}

	public Widget4(final String text, final Listener3 listener2,
			final int triggerAction, final Object obj, final int n, final int n2) {
		originX = ConfigSync.intValues[constants[0]];
		originY = ConfigSync.intValues[constants[0]];
		width = Cell3.cellSize;
		height = Cell3.tileSize;
		highlighted = ConfigSync.boolTable[constants[0]];
		this.text = text;
		actionId = triggerAction;
		handler = listener2;
		payload = obj;
		originX = n;
		originY = n2;
		width = Cell3.cellSize;
		height = Cell3.tileSize;
		overlay = null;
		icon = null;
	}

	public final void update() {
		// The && chain short-circuits, so isHovered and its update of highlighted run only for a
		// positive origin.
		if (isPositive(originX) && isPositive(originY)
				&& isNonZero(isHovered() ? 1 : 0)) {
			SoundManager.play(SoundManager.clickSound, 0.5f);
			fireAction();
			// The flag is static, so while it stays false, isHovered on every widget leaves
			// highlighted false.
			GameLoop3.initialized2 = (constants[0] != 0);
			highlighted = (constants[0] != 0);
		}
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}
}
