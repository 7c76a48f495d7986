/*
 * Draws framed boxes, header bars, a separator band and a row of up to three labelled entries onto
 * a ScaledRenderer. All members are static helpers except drawTextLines, and they share one table
 * of integer constants plus colour and size fields read from ConfigSync. The static initializer
 * fills constantTable first and only then reads those fields through it, so every method relies on
 * class initialization having finished. Most drawing pairs a setMode call with a following shape
 * or image call. Several methods branch on GameLoop.musicEnabled to add corner sprites or to
 * choose the font and layout of the entry row, and drawTextLines builds on drawRaisedFrame.
 */
package unnamed;

public final class WindowFrameRenderer {
	/**
	 * Read only by index throughout the class; entries 4 and 22 to 27 also serve as indices into
	 * ConfigSync.intValues in the static initializer, so the table has to exist before those
	 * reads.
	 */
	private static int[] constantTable;
	public static int cornerWidth;
	public static int borderWidth;
	public static int fillColor;
	public static int barColor;
	/**
	 * Starts from a ConfigSync value and is overwritten with each measured label width in
	 * drawEntries, where only its sign is tested.
	 */
	private static int textWidth;
	/**
	 * Used by drawSeparator both as the distance of the first band above GameLoop.baseline and as
	 * part of its height.
	 */
	public static int titleOffset;
	public static int shadowColor;

	static {
		// Must run first: each following line indexes ConfigSync.intValues through constantTable,
		// which is still null before this call, so moving it down would throw a
		// NullPointerException during class initialization.
		initConstants();
		fillColor = ConfigSync.intValues[constantTable[22]];
		shadowColor = ConfigSync.intValues[constantTable[23]];
		cornerWidth = ConfigSync.intValues[constantTable[24]];
		barColor = ConfigSync.intValues[constantTable[25]];
		borderWidth = ConfigSync.intValues[constantTable[26]];
		titleOffset = ConfigSync.intValues[constantTable[27]];
		textWidth = ConfigSync.intValues[constantTable[4]];
	}

	private static void initConstants() {
		constantTable = new int[28];
		constantTable[0] = "   ".length();
		constantTable[1] = " ".length();
		constantTable[2] = 120 + 21 - 121 + 138 ^ 143 + 88 - 154 + 78;
		constantTable[3] = 0x70 ^ 0x74;
		constantTable[4] = (141 + 51 - 184 + 207 ^ 111 + 44 - 134 + 123)
				& (1 ^ 0x26 ^ (0xeb ^ 0x8b) ^ -" ".length());
		constantTable[5] = "  ".length();
		constantTable[6] = 0xb7 ^ 0xbc;
		constantTable[7] = 80 + 153 - 167 + 140 ^ 3 + 142 - 95 + 146;
		constantTable[8] = 40 + 154 - 115 + 111 ^ 142 + 87 - 227 + 155;
		constantTable[9] = 0xd4 ^ 0x93;
		constantTable[10] = -(~0x1a8d & 0x3bbf) & (~0x1242 & 0x88bbfb);
		constantTable[11] = 0x76 ^ 0x27;
		constantTable[12] = 0xb6 ^ 0xab;
		constantTable[13] = 0x52 ^ 0x49;
		constantTable[14] = 96 + 67 - 117 + 89;
		constantTable[15] = 0x71 ^ 0x1d;
		constantTable[16] = 0xee ^ 0xc2 ^ (0x1a ^ 0xc);
		constantTable[17] = 79 + 31 - -18 + 6 ^ 27 + 166 - 25 + 8;
		constantTable[18] = 0x3b ^ 0x2f;
		constantTable[19] = 0x20 ^ 1;
		constantTable[20] = ~0x2829 & 0xd4fcfd;
		constantTable[21] = ~0x94 & 0x5749dd;
		constantTable[22] = 0x18 ^ 0x24;
		constantTable[23] = 0xb0 ^ 0x8d;
		constantTable[24] = 0xb8 ^ 0x86;
		constantTable[25] = 167 + 32 - 189 + 167 ^ 4 + 109 - 22 + 51;
		constantTable[26] = 0x14 ^ 8;
		constantTable[27] = 0xaa ^ 0x9b ^ (0x99 ^ 0xae);
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	/**
	 * Switches to fillColor and passes the box unchanged to drawLine; it differs from fillPanel
	 * only in the colour.
	 */
	public static void fillBox(int x, int y, int width, int height, ScaledRenderer renderer) {
		renderer.setMode(fillColor);
		renderer.drawLine(x, y, width, height);
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * Draws three nested outlines, each in its own mode. The outermost starts constantTable[5]
	 * above and left of the box and grows by constantTable[0], the middle one starts
	 * constantTable[1] out and grows by constantTable[1], and the innermost sits at x,y shrunk by
	 * constantTable[1]. The interior is not filled here; drawRaisedFrame adds the fill first.
	 */
	public static void drawBevelBox(int x, int y, int width, int height, ScaledRenderer renderer) {
		renderer.setMode(constantTable[4]);
		renderer.drawOval(x - constantTable[5], y - constantTable[5], width + constantTable[0],
				height + constantTable[0]);
		renderer.setMode(constantTable[20]);
		renderer.drawOval(x - constantTable[1], y - constantTable[1], width + constantTable[1],
				height + constantTable[1]);
		renderer.setMode(constantTable[21]);
		renderer.drawOval(x, y, width - constantTable[1], height - constantTable[1]);
		// Decorations are drawn only when musicEnabled is set. The top-left sprite is drawn
		// plainly, the other three corners reuse the same sprite through drawImageRegion with
		// different LookupTables2 tables and anchors, and a second sprite goes at x plus width
		// divided by constantTable[5].
		if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
			renderer.drawImage(GameLoop.enemySprites[constantTable[4]],
					x - constantTable[3], y - constantTable[0], constantTable[18]);
			renderer.drawImageRegion(GameLoop.enemySprites[constantTable[4]],
					constantTable[4], constantTable[4], GameLoop.spriteIndex,
					GameLoop.frameCount, constantTable[5],
					x + width + constantTable[3], y - constantTable[0],
					LookupTables2.thirdLookup);
			renderer.drawImageRegion(GameLoop.enemySprites[constantTable[4]],
					constantTable[4], constantTable[4], GameLoop.spriteIndex,
					GameLoop.frameCount, constantTable[1],
					x - constantTable[3], y + height + constantTable[0],
					LookupTables2.fifthLookup);
			renderer.drawImageRegion(GameLoop.enemySprites[constantTable[4]],
					constantTable[4], constantTable[4], GameLoop.spriteIndex,
					GameLoop.frameCount, constantTable[0],
					x + width + constantTable[3], y + height
							+ constantTable[0], LookupTables2.sixthLookup);
			renderer.drawImage(GameLoop.enemySprites[constantTable[1]],
					x + width / constantTable[5], y - constantTable[3],
					LookupTables2.firstLookup);
		}
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * Draws only when musicEnabled is false. Both calls take their arguments in the x, y, width,
	 * height order used by fillBox. The first band spans the screen width from baseline -
	 * titleOffset with height titleOffset + constantTable[1]. The second, in mode
	 * constantTable[10], starts constantTable[1] lower and is constantTable[1] high.
	 */
	public static void drawSeparator(ScaledRenderer renderer) {
		if (isZero(GameLoop.musicEnabled ? 1 : 0)) {
			renderer.setMode(constantTable[4]);
			renderer.drawLine(constantTable[4], GameLoop.baseline
					- titleOffset, GameLoop.screenWidth, titleOffset
					+ constantTable[1]);
			renderer.setMode(constantTable[10]);
			renderer.drawLine(constantTable[4], GameLoop.baseline
					- (titleOffset - constantTable[1]), GameLoop.screenWidth,
					constantTable[1]);
		}
	}

	/**
	 * Lays out up to three entries in one row at the left, at centerX and near the right edge, and
	 * skips any null entry. Each text row sits at baseline - buttonBaseX + constantTable[3] +
	 * adjustY, and both adjustY and the font depend on musicEnabled.
	 */
	public static void drawEntries(ScaledRenderer renderer, Actor3 first,
			Actor3 second, Actor3 third) {
		BitmapFont3 labelFont;
		// The font and the vertical nudge are chosen from the same flag, so both layouts below
		// share them.
		if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
			labelFont = BitmapFont3.fontDialog;
			"".length();
			if ("  ".length() != "  ".length()) {
				return;
			}
		} else {
			labelFont = BitmapFont3.fontMonoBold;
		}
		BitmapFont3 font = labelFont;
		int yAdjust;
		if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
			yAdjust = constantTable[0];
			"".length();
			if (-"   ".length() >= 0) {
				return;
			}
		} else {
			yAdjust = constantTable[1];
		}
		int adjustY = yAdjust;
		// Plain layout when musicEnabled is false: labels only, except that a third entry with a
		// non-null target shows that image in place of its label, and the method returns.
		if (isZero(GameLoop.musicEnabled ? 1 : 0)) {
			if (isNotNull(first)) {
				font.drawText(renderer, first.label, constantTable[2],
						(GameLoop.baseline - GameMenu.buttonBaseX)
								+ constantTable[3] + adjustY, constantTable[4]);
			}
			if (isNotNull(second)) {
				font.drawText(renderer, second.label,
						GameLoop.centerX,
						(GameLoop.baseline - GameMenu.buttonBaseX)
								+ constantTable[3] + adjustY, constantTable[5]);
			}
			if (isNotNull(third)) {
				if (isNotNull(third.target)) {
					renderer.drawImage(third.target,
							GameLoop.screenWidth - constantTable[2],
							GameLoop.baseline - constantTable[6],
							constantTable[7]);
					return;
				}

				font.drawText(renderer, third.label,
						GameLoop.screenWidth - constantTable[2],
						(GameLoop.baseline - GameMenu.buttonBaseX)
								+ constantTable[3] + adjustY, constantTable[1]);

				return;
			}
		} else {
			// Second layout: an entry is considered only when its label measures to a positive
			// width. An entry with positive x and y draws itself. Otherwise a marker is drawn
			// beside its label: activeMarker when GameMenu.pendingAction selects that slot,
			// idleMarker otherwise.
			if (isNotNull(first)
					&& isPositive(textWidth = font.measureWidth(first.label))) {
				if (isPositive(first.x) && isPositive(first.y)) {
					first.draw(renderer);
					"".length();
					if ("   ".length() <= " ".length()) {
						return;
					}
				} else {
					// The first slot is selected when pendingAction is zero. The second and third
					// slots compare pendingAction against constantTable[1] and constantTable[5].
					if (isZero(GameMenu.pendingAction)) {
						renderer.drawImage(Board.activeMarker,
								constantTable[1], (GameLoop.baseline - GameMenu.buttonBaseX)
										+ constantTable[1], constantTable[4]);
						"".length();
						if (-(0x89 ^ 0x8d) > 0) {
							return;
						}
					} else {
						renderer.drawImage(Board.idleMarker,
								constantTable[1], (GameLoop.baseline - GameMenu.buttonBaseX)
										+ constantTable[1], constantTable[4]);
					}
					font.drawText(renderer, first.label,
							constantTable[8], (GameLoop.baseline - GameMenu.buttonBaseX)
									+ constantTable[3] + adjustY,
							constantTable[5]);
				}
			}
			if (isNotNull(second)
					&& isPositive(textWidth = font.measureWidth(second.label))) {
				if (isPositive(second.x) && isPositive(second.y)) {
					second.draw(renderer);
					"".length();
					if (-" ".length() >= "  ".length()) {
						return;
					}
				} else {
					if (isEqual(GameMenu.pendingAction, constantTable[1])) {
						renderer.drawImage(Board.activeMarker,
								GameLoop.centerX - constantTable[8],
								(GameLoop.baseline - GameMenu.buttonBaseX) + constantTable[1],
								constantTable[4]);
						"".length();
						if (null != null) {
							return;
						}
					} else {
						renderer.drawImage(Board.idleMarker,
								GameLoop.centerX - constantTable[8],
								(GameLoop.baseline - GameMenu.buttonBaseX) + constantTable[1],
								constantTable[4]);
					}
					font.drawText(renderer, second.label,
							GameLoop.centerX,
							(GameLoop.baseline - GameMenu.buttonBaseX)
									+ constantTable[3] + adjustY,
							constantTable[5]);
				}
			}
			if (isNotNull(third)
					&& isPositive(textWidth = font.measureWidth(third.label))) {
				if (isPositive(third.x) && isPositive(third.y)) {
					// A third entry that draws itself ends the method; it is the last slot, so
					// nothing is skipped.
					third.draw(renderer);
					return;
				}
				if (isEqual(GameMenu.pendingAction, constantTable[5])) {
					renderer.drawImage(Board.activeMarker,
							GameLoop.screenWidth - constantTable[9],
							(GameLoop.baseline - GameMenu.buttonBaseX) + constantTable[1],
							constantTable[4]);
					"".length();
					if ("   ".length() == -" ".length()) {
						return;
					}
				} else {
					renderer.drawImage(Board.idleMarker,
							GameLoop.screenWidth - constantTable[9],
							(GameLoop.baseline - GameMenu.buttonBaseX) + constantTable[1],
							constantTable[4]);
				}
				font.drawText(renderer, third.label,
						GameLoop.screenWidth - constantTable[8],
						(GameLoop.baseline - GameMenu.buttonBaseX)
								+ constantTable[3] + adjustY, constantTable[5]);
			}
		}
	}

	/**
	 * Runs the same steps as fillBox followed by drawBevelBox. The fill comes first, so the
	 * outlines and the musicEnabled sprites are drawn over it. Any change to the bevel steps has
	 * to be made in both methods.
	 */
	public static void drawRaisedFrame(int x, int y, int width, int height,
			ScaledRenderer renderer) {
		renderer.setMode(fillColor);
		renderer.drawLine(x, y, width, height);
		renderer.setMode(constantTable[4]);
		renderer.drawOval(x - constantTable[5], y - constantTable[5], width + constantTable[0],
				height + constantTable[0]);
		renderer.setMode(constantTable[20]);
		renderer.drawOval(x - constantTable[1], y - constantTable[1], width + constantTable[1],
				height + constantTable[1]);
		renderer.setMode(constantTable[21]);
		renderer.drawOval(x, y, width - constantTable[1], height
				- constantTable[1]);
		if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
			renderer.drawImage(GameLoop.enemySprites[constantTable[4]],
					x - constantTable[3],
					y - constantTable[0], constantTable[18]);
			renderer.drawImageRegion(GameLoop.enemySprites[constantTable[4]],
					constantTable[4], constantTable[4], GameLoop.spriteIndex,
					GameLoop.frameCount, constantTable[5], x + width
							+ constantTable[3], y - constantTable[0],
					LookupTables2.thirdLookup);
			renderer.drawImageRegion(GameLoop.enemySprites[constantTable[4]],
					constantTable[4], constantTable[4], GameLoop.spriteIndex,
					GameLoop.frameCount, constantTable[1], x
							- constantTable[3], y + height + constantTable[0],
					LookupTables2.fifthLookup);
			renderer.drawImageRegion(GameLoop.enemySprites[constantTable[4]],
					constantTable[4], constantTable[4], GameLoop.spriteIndex,
					GameLoop.frameCount, constantTable[0], x + width
							+ constantTable[3], y + height + constantTable[0],
					LookupTables2.sixthLookup);
			renderer.drawImage(GameLoop.enemySprites[constantTable[1]], x
					+ width / constantTable[5], y - constantTable[3],
					LookupTables2.firstLookup);
		}
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	/**
	 * Builds a horizontal bar from frameImage pieces, fills its inside, then writes s at
	 * textX,textY. z picks between two piece sets, and the two branches differ only in the third
	 * argument of each drawImageRegion call. One piece goes at x, one at x + width -
	 * constantTable[12], one at x + width - constantTable[16], and tiles fill the span after the
	 * first piece.
	 */
	public static void drawHeaderBar(ScaledRenderer renderer,
			boolean z, int x, int y, int width,
			int height, int textX, int textY, String s) {
		renderer.setMode(constantTable[4]);
		int index;
		if (isNonZero(z ? 1 : 0)) {
			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[11],
					constantTable[12], constantTable[13],
					constantTable[4], x, y, constantTable[4]);

			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[14],
					constantTable[12], constantTable[13],
					constantTable[4], x + width - constantTable[12], y,
					constantTable[4]);

			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[15],
					constantTable[12], constantTable[13],
					constantTable[4], x + width - constantTable[16], y,
					constantTable[4]);

			index = constantTable[4];
			// Tile count is (width - constantTable[16]) / constantTable[12] using integer
			// division, so a remainder shorter than one tile adds no tile. Tile i lands at x +
			// constantTable[12] * (i + 1): for a count of 3 with w = constantTable[12], the tiles
			// start at x + w, x + 2w and x + 3w. A width below constantTable[16] yields a count of
			// zero or less, so no tiles are drawn.
			while (isLess(index,
					(width - constantTable[16]) / constantTable[12])) {
				renderer.drawImageRegion(Board.frameImage,
						constantTable[4],
						constantTable[15], constantTable[12],
						constantTable[13], constantTable[4],
						x + constantTable[12] + index * constantTable[12],
						y, constantTable[4]);

				index++;
				"".length();
				if (null != null) {
					return;
				}
			}

		} else {
			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[4],
					constantTable[12], constantTable[13],
					constantTable[4], x, y, constantTable[4]);

			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[17],
					constantTable[12], constantTable[13],
					constantTable[4], x + width - constantTable[12], y,
					constantTable[4]);

			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[13],
					constantTable[12], constantTable[13],
					constantTable[4], x + width - constantTable[16], y,
					constantTable[4]);

			index = constantTable[4];
			while (isLess(index,
					(width - constantTable[16]) / constantTable[12])) {
				renderer.drawImageRegion(Board.frameImage,
						constantTable[4],
						constantTable[13], constantTable[12],
						constantTable[13], constantTable[4],
						x + constantTable[12] + index * constantTable[12],
						y, constantTable[4]);

				index++;
				"".length();
				if (-(0x2c ^ 0x65 ^ (0x67 ^ 0x2a)) > 0) {
					return;
				}
			}
		}

		// Inset fill drawn after the pieces. It starts constantTable[0] right and constantTable[1]
		// down, and shrinks width and height by constantTable[3]. It runs without its own setMode,
		// so the mode set at the top of the method still holds.
		renderer.fillRect(x + constantTable[0], y
				+ constantTable[1], width - constantTable[3],
				height - constantTable[3]);

		BitmapFont3.fontMonoBold.drawText(renderer, s, textX,
				textY, constantTable[4]);
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * Builds the same bar as drawHeaderBar but takes no height and draws no inset fill, going
	 * straight from the pieces to the text.
	 */
	public static void drawTitledPanel(ScaledRenderer renderer,
			boolean z, int x, int y, int width,
			int textX, int textY, String s) {
		renderer.setMode(constantTable[4]);
		int index;
		if (isNonZero(z ? 1 : 0)) {
			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[11],
					constantTable[12], constantTable[13],
					constantTable[4], x, y, constantTable[4]);

			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[14],
					constantTable[12], constantTable[13],
					constantTable[4], x + width - constantTable[12], y,
					constantTable[4]);

			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[15],
					constantTable[12], constantTable[13],
					constantTable[4], x + width - constantTable[16], y,
					constantTable[4]);

			index = constantTable[4];
			while (isLess(index,
					(width - constantTable[16]) / constantTable[12])) {
				renderer.drawImageRegion(Board.frameImage,
						constantTable[4],
						constantTable[15], constantTable[12],
						constantTable[13], constantTable[4],
						x + constantTable[12] + index * constantTable[12],
						y, constantTable[4]);

				index++;
				"".length();
				if ("   ".length() >= (0xca ^ 0x99 ^ (0x4f ^ 0x18))) {
					return;
				}
			}

		} else {
			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[4],
					constantTable[12], constantTable[13],
					constantTable[4], x, y, constantTable[4]);

			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[17],
					constantTable[12], constantTable[13],
					constantTable[4], x + width - constantTable[12], y,
					constantTable[4]);

			renderer.drawImageRegion(Board.frameImage,
					constantTable[4], constantTable[13],
					constantTable[12], constantTable[13],
					constantTable[4], x + width - constantTable[16], y,
					constantTable[4]);

			index = constantTable[4];
			while (isLess(index,
					(width - constantTable[16]) / constantTable[12])) {
				renderer.drawImageRegion(Board.frameImage,
						constantTable[4],
						constantTable[13], constantTable[12],
						constantTable[13], constantTable[4],
						x + constantTable[12] + index * constantTable[12],
						y, constantTable[4]);

				index++;
				"".length();
				if (null != null) {
					return;
				}
			}
		}
		BitmapFont3.fontMonoBold.drawText(renderer, s, textX, textY,
				constantTable[4]);
	}

	/**
	 * Instance method, although it reads only static state; lines must be non-null because
	 * lines.length is read, and an empty array draws a frame with no text. Without an image it
	 * draws a raised frame and writes each line at x + width / constantTable[5]. With an image,
	 * the frame grows upward by image.heightInUnits(), the image is drawn inside it, and every
	 * line moves up by the same amount, so the text keeps its offset from the frame's top edge.
	 */
	public final void drawTextLines(ScaledRenderer renderer,
			int x, int y, int width, int height,
			String[] lines, ImageData image) {
		if (isNull(image)) {
			drawRaisedFrame(x, y, width, height, renderer);

			// The first line sits constantTable[18] below y minus one line height, and each later
			// line steps down one line height. With line height h, three lines land at lineY,
			// lineY + h and lineY + 2h.
			int lineY = (y + constantTable[18])
					- BitmapFont3.fontMonoBold.getLineHeight();

			int index = constantTable[4];
			int lineOffset = lineY;
			while (isLess(index, lines.length)) {
				BitmapFont3.fontMonoBold.drawText(renderer,
						lines[index],
						x + width / constantTable[5], lineOffset,
						constantTable[5]);

				index++;
				lineOffset += BitmapFont3.fontMonoBold.getLineHeight();
				"".length();
				if ("   ".length() > (0x5d ^ 0x59)) {
					return;
				}
			}

		} else {
			// The frame's top moves up by the image height and its height grows by the same
			// amount, so its bottom edge stays at y + height.
			drawRaisedFrame(x, y - image.heightInUnits(), width,
					height + image.heightInUnits(), renderer);

			renderer.drawImage(image, x + width
					/ constantTable[5], y + height / constantTable[5]
					- constantTable[3], constantTable[19]);

			int lineY = (y + constantTable[18])
					- BitmapFont3.fontMonoBold.getLineHeight();

			int index = constantTable[4];
			int lineOffset = lineY;
			while (isLess(index, lines.length)) {
				BitmapFont3.fontMonoBold.drawText(renderer, lines[index], x
						+ width / constantTable[5], lineOffset
						- image.heightInUnits(), constantTable[5]);

				index++;
				lineOffset += BitmapFont3.fontMonoBold.getLineHeight();
				"".length();
				if (-" ".length() > 0) {
					return;
				}
			}
		}
	}

	/**
	 * Fills the box the same way fillBox does, but in shadowColor.
	 */
	public static void fillPanel(int x, int y, int width,
			int height, ScaledRenderer renderer) {
		renderer.setMode(shadowColor);
		renderer.drawLine(x, y, width, height);
	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}
}
