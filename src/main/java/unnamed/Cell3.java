/*
 * Runs a three-slot bar of widgets along the bottom of the screen. register makes an instance the
 * current GameLoop3.connection, updateState turns flag presses or slot hits into fireAction calls,
 * and applyTo draws the bar. canPlace tests a widget against the left, centre and right slot
 * rectangles and leaves the slot index, 0, 1 or 2, in the shared static hitResult. updateState
 * resets hitResult to -1 after a slot fires. updateState and canPlace cast GameLoop3.connection to
 * Cell3, so register must have run on an instance first.
 */
package unnamed;

public class Cell3 {
	
	public Widget4 upNeighbor;
	
	public Widget4 leftNeighbor;
	
	public Widget4 rightNeighbor;
	
	/**
	 * Overwritten by canPlace with 0, 1 or 2 and set to -1 by updateState after a slot fires.
	 */
	public static int hitResult = ConfigSync.intValues [1];
	
	/**
	 * In units, as the pointer is read: a soft key's frame as FrameRenderer3 draws it, so the
	 * three keys' slots along the bottom do not overlap.
	 */
	public static int cellSize = 70;
	
	public static int tileSize = ConfigSync.intValues [9];
	
	/**
	 * Default font line height plus 8, for example 20 for a 12-unit line.
	 */
	public static final int baseOffset = BitmapFont2.defaultFont.getLineHeight() + 8;
	
	public void updateState () {
		// The hit test reads the neighbours of the registered connection, while the action fires
		// this instance's own widget.
		if (GameLoop3.enabledFlags [5] || canPlace (((Cell3) GameLoop3.connection).upNeighbor)) {
			GameLoop3.enabledFlags [5] = false;
			hitResult = -1;
			// Clearing fullscreen keeps later slot checks in this pass from returning true for the
			// same press.
			GameLoop3.fullscreen = false;
			if (upNeighbor != null) {
				upNeighbor.fireAction();
			}
			SoundManager.play(SoundManager.clickSound, 0.5f);
		}
		if (GameLoop3.enabledFlags [12] || canPlace (((Cell3) GameLoop3.connection).leftNeighbor)) {
			GameLoop3.enabledFlags [12] = false;
			hitResult = -1;
			GameLoop3.fullscreen = false;
			// While a session is active, the left slot fires the session cursor instead of
			// leftNeighbor.
			if (SessionController.getInstance().active) {
				if (SessionController.getInstance().cursor != null) {
					SessionController.getInstance().cursor.fireAction();
				}
			} else if (leftNeighbor != null) {
				leftNeighbor.fireAction();
			}
			SoundManager.play(SoundManager.clickSound, 0.5f);
		}
		if (GameLoop3.enabledFlags [13] || canPlace (((Cell3) GameLoop3.connection).rightNeighbor)) {
			GameLoop3.enabledFlags [13] = false;
			hitResult = -1;
			GameLoop3.fullscreen = false;
			SoundManager.play(SoundManager.clickSound, 0.5f);
			if (SessionController.getInstance().active) {
				if (SessionController.getInstance().overlay != null) {
					SessionController.getInstance().overlay.fireAction();
					return;
				}
			} else if (rightNeighbor != null) {
				rightNeighbor.fireAction();
			}
		}
	}
	
	public void applyTo (Canvas5 canvas) {
		canvas.setScaledPosition (-canvas.getWidth(), -canvas.getHeight());
		canvas.fillScaledRect (0, 0, GameLoop3.frameTicks, GameLoop3.screenHeight + 1);
		FrameRenderer3.drawSeparator (canvas);
		// First match wins: a scroller head's view alone in the centre, then the session widgets,
		// then this cell's own widgets when no screen is open and the hud is unchanged; otherwise
		// no slots are drawn.
		if (TextScroller3.head != null) {
			FrameRenderer3.drawItemSlots (canvas, null, TextScroller3.head.view, null);
		} else if (SessionController.getInstance().active) {
			FrameRenderer3.drawItemSlots (canvas, SessionController.getInstance().cursor, SessionController.getInstance().panel, SessionController.getInstance().overlay);
		} else if (GameLoop3.activeScreen == null && GameLoop3.hud.changed == false) {
			FrameRenderer3.drawItemSlots (canvas, leftNeighbor, upNeighbor, rightNeighbor);
		}
	}
	
	/**
	 * With 24 the hit band in canPlace is 34 units tall; with 26 it is 36.
	 */
	public static void resetSize() {
		if (GameLoop3.useAltLayout) {
			tileSize = 26;
		} else {
			tileSize = 24;
		}
	}
	
	public void setLevel (final int level) {
		
	}
	
	// Checks the left, centre and right slots along the bottom edge and records the hit slot in hitResult
	public static boolean canPlace (final Widget4 widget) {
		// A highlighted and selected widget answers through isHovered and skips the slot checks.
		if (widget == null) {
			return false;
		}
		if (widget.highlighted && widget.selected) {
			return widget.isHovered();
		}
		// With a screen open, every existing edge is tested whatever widget was passed, so
		// hitResult keeps the last slot that passed.
		if (GameLoop3.activeScreen != null) {
			// The framed layout (useAltLayout) draws the box's edges where Banner.init places them,
			// and a tap takes them there; the plain one draws them in the slots below.
			if (GameLoop3.useAltLayout && (widget == ((BaseLayer) GameLoop3.activeScreen).topEdge || widget == ((BaseLayer) GameLoop3.activeScreen).sideEdge || widget == ((BaseLayer) GameLoop3.activeScreen).bottomEdge)) {
				return widget.isHovered();
			}
			// Centre x is (frameTicks - cellSize) >> 1, as minus binds before shift: frameTicks
			// 240 and cellSize 70 give 85, and the right slot starts at 170. Each band ends 5
			// units below screenHeight.
			if (((BaseLayer) GameLoop3.activeScreen).sideEdge != null && GameLoop3.isAreaFree (GameLoop3.frameTicks - cellSize >> 1, GameLoop3.screenHeight - tileSize - 5, cellSize, tileSize + 10)) {
				hitResult = 1;
				// A slot returns true only when fastMode and fullscreen are both set.
				if (widget == ((BaseLayer) GameLoop3.activeScreen).sideEdge && GameLoop3.fastMode && GameLoop3.fullscreen) {
					return true;
				}
			}
			if (((BaseLayer) GameLoop3.activeScreen).topEdge != null && GameLoop3.isAreaFree (0, GameLoop3.screenHeight - tileSize - 5, cellSize, tileSize + 10)) {
				hitResult = 0;
				if (widget == ((BaseLayer) GameLoop3.activeScreen).topEdge && GameLoop3.fastMode && GameLoop3.fullscreen) {
					return true;
				}
			}
			if (((BaseLayer) GameLoop3.activeScreen).bottomEdge != null && GameLoop3.isAreaFree (GameLoop3.frameTicks - cellSize, GameLoop3.screenHeight - tileSize - 5, cellSize, tileSize + 10)) {
				hitResult = 2;
				if ((widget == ((BaseLayer) GameLoop3.activeScreen).bottomEdge || widget == SessionController.getInstance().overlay) && GameLoop3.fastMode && GameLoop3.fullscreen) {
					return true;
				}
			}
		} else {
			// Without a screen, a slot counts only for its own widget of the registered
			// connection.
			if (widget == ((Cell3) GameLoop3.connection).leftNeighbor && GameLoop3.isAreaFree (0, GameLoop3.screenHeight - tileSize - 5, cellSize, tileSize + 10)) {
				hitResult = 0;
				if (GameLoop3.fastMode && GameLoop3.fullscreen) {
					return true;
				}
			}
			if (widget == ((Cell3) GameLoop3.connection).rightNeighbor && GameLoop3.isAreaFree (GameLoop3.frameTicks - cellSize, GameLoop3.screenHeight - tileSize - 5, cellSize, tileSize + 10)) {
				hitResult = 2;
				if (GameLoop3.fastMode && GameLoop3.fullscreen) {
					return true;
				}
			}
			if ((widget == ((Cell3) GameLoop3.connection).upNeighbor || TextScroller3.head != null) && GameLoop3.isAreaFree (GameLoop3.frameTicks - cellSize >> 1, GameLoop3.screenHeight - tileSize - 5, cellSize, tileSize + 10)) {
				hitResult = 1;
				if (GameLoop3.fastMode && GameLoop3.fullscreen) {
					return true;
				}
			}
		}
		return false;
	}
	
	public void register() {
		// Flags are reset and the old connection deactivated before this instance replaces it.
		GameLoop3.initFlags();
		GameLoop3.clearFlags();
		if (GameLoop3.connection != null) {
			GameLoop3.connection.deactivate();
		}
		GameLoop3.connection = this;
		Viewport2.instance.setActive (true);
	}
	
	public void deactivate() {
		
	}
	
	public void reset() {
		
	}
}
