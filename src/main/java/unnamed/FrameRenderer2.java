/*
 * Static helpers draw interface chrome onto a ScaledGraphics2: tiled caps from Level.patchImage,
 * beveled boxes built from nested outlines with optional corner images, stacked text labels, and
 * up to three Sprite4 labels placed left, centre and right on a bottom strip. The static
 * initializer fills the constants table first and then copies colours and inset sizes out of
 * ConfigSync.intValues by index, so every lookup here depends on that order. The drawing methods
 * read shared layout state from Engine3 and MenuScreen3. They call setAlpha before each shape, so
 * the value left on g afterwards is whichever one was set last.
 */
package unnamed;

public final class FrameRenderer2 {
	public static int highlightColor;
	/**
	 * Every index read in this class goes through this table, so it must be filled by
	 * initConstants before any other static code runs; the static initializer guarantees that.
	 */
	private static int[] constants;
	public static int borderColor;
	public static int shadowColor;
	/**
	 * Written by drawItemIcons with each measured label width; callers only test its sign at the
	 * moment it is written.
	 */
	private static int scratchValue;
	public static int panelColor;
	public static int insetWidth;
	/**
	 * Height of the bottom strip that drawCorners paints, measured upward from Engine3.baseWidth.
	 */
	public static int insetOffset;
	
	private static boolean isTrue(int value) {
		return value != 0;
	}
	
	/**
	 * Sets borderColor and draws one shape over the whole rectangle; it differs from
	 * fillHighlightRect only in the value passed to setAlpha.
	 */
	public static void fillRect(int x, int y, int w, int h, ScaledGraphics2 g) {
		g.setAlpha(borderColor);
		g.drawShape(x, y, w, h);
	}
	
	/**
	 * Tiles one row of Level.patchImage pieces along y: a piece at x, pieces at x + w -
	 * constants[12] and x + w - constants[16], then middle tiles. Next it fills an inset interior
	 * and draws s on top. pressed only changes which source offsets are read (constants[11], [14],
	 * [15] instead of [4], [17], [13]). h affects only the interior fill.
	 */
	public static void drawButton(ScaledGraphics2 g, boolean pressed, int x, int y, int w, int h, int textX, int textY, String s) {
		g.setAlpha(constants[4]);
		if (isTrue(pressed ? 1 : 0)) {
			g.drawImage(Level.patchImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
			g.drawImage(Level.patchImage, constants[4], constants[14], constants[12], constants[13], constants[4], x + w - constants[12], y, constants[4]);
			g.drawImage(Level.patchImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + w - constants[16], y, constants[4]);
			int index = constants[4];
			// Integer division drops any remainder, so leftover width narrower than one tile gets
			// no extra middle tile. If w is below constants[16], the quotient is zero or negative
			// and the loop draws nothing.
			while (isLess(index, (w - constants[16]) / constants[12])) {
				// Tile i lands at x + (i + 1) * constants[12], so index 0 starts one tile width
				// after the left piece, index 1 two widths after, and so on.
				g.drawImage(Level.patchImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + index * constants[12], y, constants[4]);
				++index;
				"".length();
				if (((0xC5 ^ 0x97 ^ (0x4B ^ 8)) & (14 + 60 - 27 + 114 ^ 132 + 168 - 172 + 48 ^ -(" ".length()))) != 0) {
					return;
				}
			}
		}
		else {
			g.drawImage(Level.patchImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
			g.drawImage(Level.patchImage, constants[4], constants[17], constants[12], constants[13], constants[4], x + w - constants[12], y, constants[4]);
			g.drawImage(Level.patchImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + w - constants[16], y, constants[4]);
			int index = constants[4];
			while (isLess(index, (w - constants[16]) / constants[12])) {
				g.drawImage(Level.patchImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + index * constants[12], y, constants[4]);
				++index;
				"".length();
				if ("   ".length() <= 0) {
					return;
				}
			}
		}
		// The left and top offsets come from constants[0] and constants[1], while both sizes
		// shrink by constants[3]. The value set before the tiles is still the last setAlpha call
		// made here.
		g.fillRect(x + constants[0], y + constants[1], w - constants[3], h - constants[3]);
		// Text is drawn last so it sits above the interior fill.
		BitmapFont.fontVariant7.drawText(g, s, textX, textY, constants[4]);
	}
	
	/**
	 * Same single-shape draw as fillRect, but uses highlightColor.
	 */
	public static void fillHighlightRect(int x, int y, int w, int h, ScaledGraphics2 g) {
		g.setAlpha(highlightColor);
		g.drawShape(x, y, w, h);
	}
	
	// Fills the lookup table of small integer constants used throughout this class.
	private static void initConstants() {
		(FrameRenderer2.constants = new int[28])[0] = "   ".length();
		FrameRenderer2.constants[1] = " ".length();
		FrameRenderer2.constants[2] = (92 + 28 - 73 + 141 ^ 115 + 135 - 76 + 11);
		FrameRenderer2.constants[3] = (0x6F ^ 0x6B);
		FrameRenderer2.constants[4] = (7 ^ 1) & ~(0x7A ^ 0x7C);
		FrameRenderer2.constants[5] = "  ".length();
		FrameRenderer2.constants[6] = (0xD4 ^ 0x98 ^ (0x16 ^ 0x51));
		FrameRenderer2.constants[7] = (7 + 126 - 124 + 154 ^ 158 + 123 - 192 + 80);
		FrameRenderer2.constants[8] = (0xF9 ^ 0x9F ^ (0xC0 ^ 0x85));
		FrameRenderer2.constants[9] = (146 + 63 - 186 + 183 ^ 11 + 6 - -86 + 34);
		FrameRenderer2.constants[10] = -(~0x3948 & 0x7D7E) & (~0x2002 & 0x88ECBF);
		FrameRenderer2.constants[11] = (0xD7 ^ 0x82 ^ (0x93 ^ 0x97));
		FrameRenderer2.constants[12] = (0x76 ^ 0x41 ^ (0x61 ^ 0x4B));
		FrameRenderer2.constants[13] = (3 ^ 0x18);
		FrameRenderer2.constants[14] = 28 + 130 - 73 + 50;
		FrameRenderer2.constants[15] = (101 + 200 - 128 + 75 ^ 2 + 19 - -118 + 9);
		FrameRenderer2.constants[16] = (0x53 ^ 0x46 ^ (0xA ^ 0x25));
		FrameRenderer2.constants[17] = (0x63 ^ 0x55);
		FrameRenderer2.constants[18] = (0x4F ^ 0x5B);
		FrameRenderer2.constants[19] = (0x36 ^ 0x17);
		FrameRenderer2.constants[20] = ~0x208 & 0xD4D6DC;
		FrameRenderer2.constants[21] = -(~0xC0C & 0x1C9F) & (~0x624 & 0x575FFF);
		FrameRenderer2.constants[22] = (43 + 10 - -127 + 0 ^ 24 + 55 - 36 + 93);
		FrameRenderer2.constants[23] = (0x1F ^ 0x51 ^ (4 ^ 0x77));
		FrameRenderer2.constants[24] = (0xFD ^ 0xB2 ^ (0x2D ^ 0x5C));
		FrameRenderer2.constants[25] = (0x8A ^ 0xB5);
		FrameRenderer2.constants[26] = (0x91 ^ 0xB2 ^ (0xA4 ^ 0x9B));
		FrameRenderer2.constants[27] = (0x32 ^ 0x34);
	}
	
	/**
	 * Draws a beveled box and then each string in lines, one line height apart, at the horizontal
	 * point x + w / constants[5]. With no icon, the box uses the given rectangle. With an icon,
	 * the box is extended upward by icon.heightInUnits(), the icon is drawn inside it, and every
	 * text line is lifted by the same amount. An empty array draws only the box; a null array
	 * throws at lines.length.
	 */
	public final void drawLabels(ScaledGraphics2 g, int x, int y, int w, int h, String[] lines, ImageData icon) {
		if (isNull(icon)) {
			drawBeveledBox(x, y, w, h, g);
			// The first baseline sits one line height above y + constants[18]; each later line
			// adds getLineHeight again.
			int firstLineY = y + constants[18] - BitmapFont.fontVariant7.getLineHeight();
			int lineIndex = constants[4];
			int lineY = firstLineY;
			while (isLess(lineIndex, lines.length)) {
				BitmapFont.fontVariant7.drawText(g, lines[lineIndex], x + w / constants[5], lineY, constants[5]);
				++lineIndex;
				lineY += BitmapFont.fontVariant7.getLineHeight();
				"".length();
				if (-"  ".length() > 0) {
					return;
				}
			}
		}
		else {
			// The top moves up by the icon height and the height grows by the same amount, so the
			// bottom edge stays put. With y=100, h=40 and icon height 20, the box starts at 80
			// with height 60 and still ends at 140.
			drawBeveledBox(x, y - icon.heightInUnits(), w, h + icon.heightInUnits(), g);
			g.drawImage(icon, x + w / constants[5], y + h / constants[5] - constants[3], constants[19]);
			int firstLineY = y + constants[18] - BitmapFont.fontVariant7.getLineHeight();
			int lineIndex = constants[4];
			int lineY = firstLineY;
			while (isLess(lineIndex, lines.length)) {
				// Subtracting the icon height keeps the text at the same offset from the raised
				// top edge as in the no-icon branch.
				BitmapFont.fontVariant7.drawText(g, lines[lineIndex], x + w / constants[5], lineY - icon.heightInUnits(), constants[5]);
				++lineIndex;
				lineY += BitmapFont.fontVariant7.getLineHeight();
				"".length();
				if (((0x36 ^ 0x3D) & ~(0x4D ^ 0x46)) != 0x0) {
					return;
				}
			}
		}
	}
	
	private static boolean isNull(Object value) {
		return value == null;
	}
	
	private static boolean isLess(int a, int b) {
		return a < b;
	}
	
	/**
	 * Draws up to three labels on a strip whose top is Engine3.baseWidth - MenuScreen3.bgColor; a
	 * null sprite leaves its slot empty. With clipping off, plain labels go at the left, centre
	 * and right, and the third slot may show a texture instead. With clipping on, each slot either
	 * lets the sprite draw itself or draws a background image chosen by MenuScreen3.hoverState,
	 * then the label.
	 */
	public static void drawItemIcons(ScaledGraphics2 g, Sprite4 first, Sprite4 second, Sprite4 third) {
		BitmapFont variant;
		if (isTrue(Engine3.clipEnabled ? 1 : 0)) {
			variant = BitmapFont.fontVariant33;
			"".length();
			if ("   ".length() <= ((0xA3 ^ 0x9D ^ (0x95 ^ 0xB8)) & (118 + 30 - 65 + 62 ^ 68 + 21 - 46 + 87 ^ -(" ".length())))) {
				return;
			}
		}
		else {
			variant = BitmapFont.fontVariant7;
		}
		final BitmapFont font = variant;
		// The vertical gap follows the same clipEnabled test as the font choice, so font and
		// offset always change together.
		final int gap = isTrue(Engine3.clipEnabled ? 1 : 0) ? FrameRenderer2.constants[0] : FrameRenderer2.constants[1];
		
		final int gapCopy = gap;
		if (isZero(Engine3.clipEnabled ? 1 : 0)) {
			if (isNotNull(first)) {
				// Every label in this method shares the baseline strip top + constants[3] + gap;
				// only the x position and the anchor argument differ per slot.
				font.drawText(g, first.label, FrameRenderer2.constants[2], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[3] + gapCopy, FrameRenderer2.constants[4]);
			}
			if (isNotNull(second)) {
				font.drawText(g, second.label, Engine3.halfWidth, Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[3] + gapCopy, FrameRenderer2.constants[5]);
			}
			if (isNotNull(third)) {
				if (isNotNull(third.texture)) {
					// A texture replaces the third label entirely, and the method returns at once
					// because nothing is drawn after this slot.
					g.drawImage(third.texture, Engine3.screenWidth - FrameRenderer2.constants[2], Engine3.baseWidth - FrameRenderer2.constants[6], FrameRenderer2.constants[7]);
					return;
				}
				font.drawText(g, third.label, Engine3.screenWidth - FrameRenderer2.constants[2], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[3] + gapCopy, FrameRenderer2.constants[1]);
			}
		}
		else {
			// The measured width is kept in scratchValue and must be positive. A label measuring
			// zero width skips the slot completely, background image included.
			if (isNotNull(first) && isPositive(FrameRenderer2.scratchValue = font.measureWidth(first.label))) {
				// Both coordinates must be positive for the sprite to draw itself. A sprite at x
				// or y of zero falls back to the fixed background-and-label layout.
				if (isPositive(first.posX) && isPositive(first.posY)) {
					first.draw(g);
					"".length();
					if (-"  ".length() >= 0) {
						return;
					}
				}
				else {
					// Slot one is highlighted when hoverState is zero; the other slots compare
					// against constants[1] and constants[5].
					if (isZero(MenuScreen3.hoverState)) {
						g.drawImage(Level.imageSelected, FrameRenderer2.constants[1], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[1], FrameRenderer2.constants[4]);
						"".length();
						if (-"  ".length() >= 0) {
							return;
						}
					}
					else {
						g.drawImage(Level.imageNormal, FrameRenderer2.constants[1], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[1], FrameRenderer2.constants[4]);
					}
					// The label's x is constants[8], while its background image starts at
					// constants[1].
					font.drawText(g, first.label, FrameRenderer2.constants[8], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[3] + gapCopy, FrameRenderer2.constants[5]);
				}
			}
			if (isNotNull(second) && isPositive(FrameRenderer2.scratchValue = font.measureWidth(second.label))) {
				if (isPositive(second.posX) && isPositive(second.posY)) {
					second.draw(g);
					"".length();
					if (((0x51 ^ 0x69 ^ (0x4B ^ 0x59)) & (0x87 ^ 0xC7 ^ (0xE8 ^ 0x82) ^ -(" ".length()))) != 0x0) {
						return;
					}
				}
				else {
					// The centre background starts constants[8] left of Engine3.halfWidth, and the
					// label is drawn at halfWidth itself.
					if (isEqual(MenuScreen3.hoverState, FrameRenderer2.constants[1])) {
						g.drawImage(Level.imageSelected, Engine3.halfWidth - FrameRenderer2.constants[8], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[1], FrameRenderer2.constants[4]);
						"".length();
						if ("   ".length() <= " ".length()) {
							return;
						}
					}
					else {
						g.drawImage(Level.imageNormal, Engine3.halfWidth - FrameRenderer2.constants[8], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[1], FrameRenderer2.constants[4]);
					}
					font.drawText(g, second.label, Engine3.halfWidth, Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[3] + gapCopy, FrameRenderer2.constants[5]);
				}
			}
			if (isNotNull(third) && isPositive(FrameRenderer2.scratchValue = font.measureWidth(third.label))) {
				if (isPositive(third.posX) && isPositive(third.posY)) {
					third.draw(g);
					// Returning here matches falling through, since the third slot is the last
					// thing drawn.
					return;
				}
				if (isEqual(MenuScreen3.hoverState, FrameRenderer2.constants[5])) {
					// The right background starts constants[9] from Engine3.screenWidth, and the
					// label starts constants[8] from it.
					g.drawImage(Level.imageSelected, Engine3.screenWidth - FrameRenderer2.constants[9], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[1], FrameRenderer2.constants[4]);
					"".length();
					if (((0x39 ^ 0x75 ^ (0xC2 ^ 0xAB)) & (221 + 72 - 157 + 109 ^ 72 + 80 - 59 + 38 ^ -(" ".length()))) < 0) {
						return;
					}
				}
				else {
					g.drawImage(Level.imageNormal, Engine3.screenWidth - FrameRenderer2.constants[9], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[1], FrameRenderer2.constants[4]);
				}
				font.drawText(g, third.label, Engine3.screenWidth - FrameRenderer2.constants[8], Engine3.baseWidth - MenuScreen3.bgColor + FrameRenderer2.constants[3] + gapCopy, FrameRenderer2.constants[5]);
			}
		}
	}
	
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	
	private static boolean isPositive(int value) {
		return value > 0;
	}
	
	/**
	 * Draws three nested outlines, each with its own value set first (constants[4], [20], [21]),
	 * shrinking from an outer ring to the exact rectangle. Later outlines overdraw earlier ones
	 * where they touch. When Engine3.clipEnabled is set, four images from
	 * fontTextures[constants[4]] go at the corners, with DecodeTables entries passed as the last
	 * argument, and one image from fontTextures[constants[1]] goes above the top centre.
	 */
	public static void drawBevelFrame(int x, int y, int w, int h, ScaledGraphics2 g) {
		g.setAlpha(FrameRenderer2.constants[4]);
		g.drawOval(x - FrameRenderer2.constants[5], y - FrameRenderer2.constants[5], w + FrameRenderer2.constants[0], h + FrameRenderer2.constants[0]);
		g.setAlpha(FrameRenderer2.constants[20]);
		g.drawOval(x - FrameRenderer2.constants[1], y - FrameRenderer2.constants[1], w + FrameRenderer2.constants[1], h + FrameRenderer2.constants[1]);
		g.setAlpha(FrameRenderer2.constants[21]);
		g.drawOval(x, y, w - FrameRenderer2.constants[1], h - FrameRenderer2.constants[1]);
		if (isTrue(Engine3.clipEnabled ? 1 : 0)) {
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[4]], x - FrameRenderer2.constants[3], y - FrameRenderer2.constants[0], FrameRenderer2.constants[18]);
			// Engine3.remainingTicks and Engine3.frameCount are passed straight through as
			// arguments, so these corner images depend on that shared state at call time.
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[4]], FrameRenderer2.constants[4], FrameRenderer2.constants[4], Engine3.remainingTicks, Engine3.frameCount, FrameRenderer2.constants[5], x + w + FrameRenderer2.constants[3], y - FrameRenderer2.constants[0], DecodeTables.tableEntry5);
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[4]], FrameRenderer2.constants[4], FrameRenderer2.constants[4], Engine3.remainingTicks, Engine3.frameCount, FrameRenderer2.constants[1], x - FrameRenderer2.constants[3], y + h + FrameRenderer2.constants[0], DecodeTables.tableEntry0);
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[4]], FrameRenderer2.constants[4], FrameRenderer2.constants[4], Engine3.remainingTicks, Engine3.frameCount, FrameRenderer2.constants[0], x + w + FrameRenderer2.constants[3], y + h + FrameRenderer2.constants[0], DecodeTables.tableEntry2);
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[1]], x + w / FrameRenderer2.constants[5], y - FrameRenderer2.constants[3], DecodeTables.tableEntry6);
		}
	}
	
	private static boolean isZero(int value) {
		return value == 0;
	}
	
	/**
	 * Runs only when clipping is off. It paints a full-width band from Engine3.baseWidth -
	 * insetOffset with height insetOffset + constants[1], then a band constants[1] high that
	 * starts constants[1] lower. With baseWidth 300 and insetOffset 20, the first band starts at
	 * 280 and the second at 280 + constants[1].
	 */
	public static void drawCorners(ScaledGraphics2 g) {
		if (isZero(Engine3.clipEnabled ? 1 : 0)) {
			g.setAlpha(FrameRenderer2.constants[4]);
			g.drawShape(FrameRenderer2.constants[4], Engine3.baseWidth - FrameRenderer2.insetOffset, Engine3.screenWidth, FrameRenderer2.insetOffset + FrameRenderer2.constants[1]);
			g.setAlpha(FrameRenderer2.constants[10]);
			g.drawShape(FrameRenderer2.constants[4], Engine3.baseWidth - (FrameRenderer2.insetOffset - FrameRenderer2.constants[1]), Engine3.screenWidth, FrameRenderer2.constants[1]);
		}
	}
	
	/**
	 * Fills the rectangle with highlightColor first, so the outlines and corner images drawn
	 * afterwards stay visible on top. The rest matches drawBevelFrame step for step, so a change
	 * to one usually belongs in both.
	 */
	public static void drawBeveledBox(int x, int y, int w, int h, ScaledGraphics2 g) {
		g.setAlpha(FrameRenderer2.highlightColor);
		g.drawShape(x, y, w, h);
		g.setAlpha(FrameRenderer2.constants[4]);
		g.drawOval(x - FrameRenderer2.constants[5], y - FrameRenderer2.constants[5], w + FrameRenderer2.constants[0], h + FrameRenderer2.constants[0]);
		g.setAlpha(FrameRenderer2.constants[20]);
		g.drawOval(x - FrameRenderer2.constants[1], y - FrameRenderer2.constants[1], w + FrameRenderer2.constants[1], h + FrameRenderer2.constants[1]);
		g.setAlpha(FrameRenderer2.constants[21]);
		g.drawOval(x, y, w - FrameRenderer2.constants[1], h - FrameRenderer2.constants[1]);
		if (isTrue(Engine3.clipEnabled ? 1 : 0)) {
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[4]], x - FrameRenderer2.constants[3], y - FrameRenderer2.constants[0], FrameRenderer2.constants[18]);
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[4]], FrameRenderer2.constants[4], FrameRenderer2.constants[4], Engine3.remainingTicks, Engine3.frameCount, FrameRenderer2.constants[5], x + w + FrameRenderer2.constants[3], y - FrameRenderer2.constants[0], DecodeTables.tableEntry5);
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[4]], FrameRenderer2.constants[4], FrameRenderer2.constants[4], Engine3.remainingTicks, Engine3.frameCount, FrameRenderer2.constants[1], x - FrameRenderer2.constants[3], y + h + FrameRenderer2.constants[0], DecodeTables.tableEntry0);
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[4]], FrameRenderer2.constants[4], FrameRenderer2.constants[4], Engine3.remainingTicks, Engine3.frameCount, FrameRenderer2.constants[0], x + w + FrameRenderer2.constants[3], y + h + FrameRenderer2.constants[0], DecodeTables.tableEntry2);
			g.drawImage(Engine3.fontTextures[FrameRenderer2.constants[1]], x + w / FrameRenderer2.constants[5], y - FrameRenderer2.constants[3], DecodeTables.tableEntry6);
		}
	}
	
	private static boolean isEqual(int a, int b) {
		return a == b;
	}
	
	/**
	 * Tiles the same row of patch pieces as drawButton with the same pressed offsets and
	 * middle-tile count. It then draws s directly, with no interior fill and no height argument.
	 */
	public static void drawFramedPanel(ScaledGraphics2 g, boolean pressed, int x, int y, int w, int textX, int textY, String s) {
		g.setAlpha(constants[4]);
		int index;
		if (isTrue(pressed ? 1 : 0)) {
			g.drawImage(Level.patchImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
			g.drawImage(Level.patchImage, constants[4], constants[14], constants[12], constants[13], constants[4], x + w - constants[12], y, constants[4]);
			g.drawImage(Level.patchImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + w - constants[16], y, constants[4]);
			index = constants[4];
			while (isLess(index, (w - constants[16]) / constants[12])) {
				g.drawImage(Level.patchImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + index * constants[12], y, constants[4]);
				++index;
				"".length();
				if ("   ".length() <= -" ".length()) {
					return;
				}
			}
		}
		else {
			g.drawImage(Level.patchImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
			g.drawImage(Level.patchImage, constants[4], constants[17], constants[12], constants[13], constants[4], x + w - constants[12], y, constants[4]);
			g.drawImage(Level.patchImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + w - constants[16], y, constants[4]);
			index = constants[4];
			while (isLess(index, (w - constants[16]) / constants[12])) {
				g.drawImage(Level.patchImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + index * constants[12], y, constants[4]);
				++index;
				"".length();
				if (" ".length() <= 0) {
					return;
				}
			}
		}
		// The last setAlpha call here is the one made before tiling.
		BitmapFont.fontVariant7.drawText(g, s, textX, textY, constants[4]);
	}
	
	static {
		// Must come first: the field loads below index through constants, which stays null until
		// this call.
		initConstants();
		// ConfigSync.intValues must already be populated when this class initializes. The values
		// are copied once, so later changes there are not seen by these fields.
		FrameRenderer2.highlightColor = ConfigSync.intValues[FrameRenderer2.constants[22]];
		FrameRenderer2.borderColor = ConfigSync.intValues[FrameRenderer2.constants[23]];
		FrameRenderer2.shadowColor = ConfigSync.intValues[FrameRenderer2.constants[24]];
		FrameRenderer2.panelColor = ConfigSync.intValues[FrameRenderer2.constants[25]];
		FrameRenderer2.insetWidth = ConfigSync.intValues[FrameRenderer2.constants[26]];
		FrameRenderer2.insetOffset = ConfigSync.intValues[FrameRenderer2.constants[27]];
		// scratchValue is only seeded here; drawItemIcons overwrites it before testing it.
		FrameRenderer2.scratchValue = ConfigSync.intValues[FrameRenderer2.constants[4]];
	}
}
