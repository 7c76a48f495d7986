/*
 * A modal list screen drawn over the game scene. attach sizes and centres a box to the screen,
 * sets Registry2 state and creates two widgets. draw paints the box, a header pill and one row per
 * string, highlighting selectedIndex. updateButtons moves the selection on key flags or pointer
 * input and raises message 1000. onMessage turns the selection into a status, which showStatus
 * stores and passes on before AppLauncher proceeds.
 */
package unnamed;

public final class GameScreen10 extends Display2 implements CommandListener {
	private int highScore, offsetY;
	private int rowY, offsetX;
	private int selectedIndex;

	public GameScreen10() {
		selectedIndex = ConfigSync.intValues[1];
	}

	@Override
	public final void attach() {
		Registry2.anchorX = GameLoop2.baseX;
		if (isEqual(GameLoop2.mode, 5)) {
			GameLoop2.layoutForMode(0);
		} else {
			GameLoop2.layoutForMode(Config2.mode);
		}
		super.attach();
		if (isNotNull50(Registry2.pending)) {
			Registry2.pending = null;
		}
		// millis % 9 gives 0..8, and 5 or 6 is replaced by 4 below; for example, 14 % 9 = 5
		// becomes 4.
		Config2.mode = (byte) (System.currentTimeMillis() % 9L);
		if (!isNotEqual(Config2.mode, 5) || isEqual(Config2.mode, 6)) {
			Config2.mode = (byte) 4;
		}
		Registry2.setActive(true);
		// 0x3b ^ 0x5f is 100, the same value reset wraps back to.
		Registry2.tickCounter = 0x3b ^ 0x5f;
		highScore = 170;
		offsetY = 200;
		// highScore acts as the box width and offsetY as its height; a 128-column or at most
		// 208-tall screen gets the smaller 126x160 box.
		if (!isNotEqual(GameLoop2.columns, 128)
				|| isLessOrEqual(GameLoop2.baseX, 208)) {
			highScore = 126;
			offsetY = 160;
		}
		if (isZero77(PlatformHelper.isAndroid() ? 1 : 0)) {
			offsetY += 35;
		}
		// Centres the box; with 240 columns and width 170, offsetX is 120 - 85 = 35.
		offsetX =
				GameLoop2.columns / 2 - highScore / 2;
		rowY = GameLoop2.baseX / 2
				- offsetY / 2;
		if (isLessOrEqual(GameLoop2.baseX, 250)) {
			rowY -= 10;
		}
		String label;
		if (isNonZero52(GameLoop2.clearFlags ? 1 : 0)) {
			label = new String(new char[0]);
		} else {
			label = EncodedStringTable2.encodedText121;
		}
		super.tertiaryHandle = new Widget3(label, this, 1000, null);
		super.secondaryHandle = new Widget3(EncodedStringTable2.encodedText123,
				GameLoop2.instance, 8885, null);
		// -1 highlights no row while clearFlags is set; otherwise the first row starts selected.
		selectedIndex = -1;
		if (isZero77(GameLoop2.clearFlags ? 1 : 0)) {
			selectedIndex = 0;
		}
	}

	public static void showStatus(int status) {
		char[] nameChars = new char[10];
		nameChars[0] = (char) 116;
		nameChars[1] = (char) 121;
		nameChars[2] = (char) 112;
		nameChars[3] = (char) 101;
		nameChars[4] = (char) 67;
		nameChars[5] = (char) 108;
		nameChars[6] = (char) 105;
		nameChars[7] = (char) 101;
		nameChars[8] = (char) 110;
		nameChars[9] = (char) 116;
		final String fileName = new String(nameChars);
		FileStore4.writeByte(fileName, status);
		FileStore4.setValue(status);
		// A missing handler is skipped, but the value is still written first.
		final EventHandler2 handler = PlatformHelper.getHandler();
		if (isNotNull50(handler)) {
			handler.handle(status);
		}
	}

	@Override
	public final void draw(ScaledGraphics3 g) {
		// 0x4a ^ 0x4a is 0, so the whole screen is filled with color 0 before the scene renders.
		g.setColor(0x4a ^ 0x4a);
		g.fillRect(0x16 ^ 0x16, 0x25 ^ 0x25, GameLoop2.columns, GameLoop2.baseX);
		GameLoop2.render(g);
		WidgetRenderer.drawBox(offsetX, rowY, highScore, offsetY, g);
		final String header = ConfigSync.stringTable[694];
		final int hdrW =
				ConstantTable.constant16.measure(header);
		g.setColor(WidgetRenderer.boxColor);
		// frameBudget is used as the horizontal centre; with hdrW 60 and centre 120, the pill
		// spans x 78 to 160.
		g.fillArc(GameLoop2.frameBudget - hdrW / 2
				- 12, rowY + 7, hdrW
				+ 22,
				24, 6, 6);
		g.setColor(WidgetRenderer.highlightColor);
		g.drawArc(GameLoop2.frameBudget - hdrW / 2
				- 12, rowY + 7, hdrW
				+ 22,
				24, 6, 6);
		ConstantTable.constant16
				.drawText(
						g, header,
						GameLoop2.frameBudget,
						rowY + 12, 2);
		String[] rows;
		if (isNonZero52(PlatformHelper.isAndroid() ? 1 : 0)) {
			rows = ConfigSync.stringTable2d[22];
		} else {
			rows = ConfigSync.stringTable2d[23];
		}
		// Rows begin 50 px under the box top, each 28 px tall on a 35 px pitch.
		final int y = rowY + 50;
		for (int i = 0; isLess(i, rows.length); i++) {
			g.setColor(WidgetRenderer.boxColor);
			g.fillRect(offsetX + 10, y
					+ i * 35, highScore - 20,
					28);
			g.setColor(0x574949);
			g.drawRect(offsetX + 10, y + i
					* 35, highScore
					- 20, 28);
			if (isEqual(i, this.selectedIndex)) {
				g.setColor(WidgetRenderer.highlightColor);
				g.fillRect(offsetX + 10, y
						+ i * 35, highScore - 20,
						28);
				g.setColor(0xa8a8a8);
				g.drawRect(offsetX + 10, y + i
						* 35, highScore
						- 20, 28);
			}
			ConstantTable.constant13
					.drawText(g, rows[i],
							offsetX + highScore / 2, y + i
									* 35 + 8, 2);
		}
		super.draw(g);
		// Menu items are drawn only while no loader is active.
		if (isNull35(GameLoop2.activeLoader)) {
			WidgetRenderer.drawMenuItems(
					g, super.primaryHandle,
					super.tertiaryHandle,
					super.secondaryHandle);
		}
	}

	@Override
	public final void reset() {
		// The counter climbs once per reset and wraps to 100 past columns*3+100, e.g. 820 at 240
		// columns.
		if (isGreater(Registry2.tickCounter += 1,
				GameLoop2.columns * 3 + 100)) {
			Registry2.tickCounter = 126 + 65 - 131 + 93 - 53;
		}
		super.reset();
	}

	@Override
	public final void updateButtons() {
		int maxIdx;
		if (isNonZero52(PlatformHelper.isAndroid() ? 1 : 0)) {
			maxIdx = 3;
		} else {
			maxIdx = 4;
		}
		final int maxOffset = maxIdx;
		// Any of flags 2, 4, 6 or 8 steps the selection and wraps at maxOffset; from -1 it lands
		// on 0, and from 3 with four rows it goes back to 0.
		if (!isZero77(GameLoop2.flags[2]
				? 1 : 0)
				|| !isZero77(GameLoop2.flags[4]
						? 1 : 0)
				|| !isZero77(GameLoop2.flags[6]
						? 1 : 0)
				|| isNonZero52(GameLoop2.flags[8]
						? 1 : 0)) {
			selectedIndex = (selectedIndex + 1) % maxOffset;
		}
		if (isNonZero52(GameLoop2.paused ? 1 : 0)
				&& isNonZero52(GameLoop2.overlapsRegion(
						offsetX + 10,
						rowY + 45, highScore
								- 10,
						35
								* maxOffset
								+ 35) ? 1 : 0)) {
			if (isNonZero52(GameLoop2.debugMode2 ? 1 : 0)) {
				// row under the pointer, clamped to the list
				int idx =
						(GameLoop2.frameSkip
								- (rowY + 45)) / 35;
				// Division truncates toward zero, so a point up to 34 px above the list top
				// already gives 0; anything higher goes negative and is clamped.
				if (isNegative(idx)) {
					idx = 0;
				}
				if (isGreaterOrEqual(idx, maxOffset)) {
					idx = maxOffset - 1;
				}
				selectedIndex = idx;
			}
			// Fires even without debugMode2, confirming the current selection.
			onMessage(1000, null);
		}
		super.updateButtons();
		GameLoop2.endUpdate();
	}

	@Override
	public final void onMessage(int sender, Object payload) {
		switch (sender) {
			case 1000:
				GameLoop2.activeLoader = null;
				// Off Android, index 3 becomes status 4, so values 0, 1, 2, 4 are reported;
				// Android indices pass through unchanged.
				int idx = selectedIndex;
				if (isZero77(PlatformHelper.isAndroid() ? 1 : 0)) {
					if (isEqual(selectedIndex, 3)) {
						idx = 4;
					}
				}
				showStatus(idx);
				AppLauncher.instance.proceed();
				break;
		}
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNonZero52(int v) {
		return v != 0;
	}

	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}

	private static boolean isNull35(Object o) {
		return o == null;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isNotNull50(Object o) {
		return o != null;
	}

	private static boolean isZero77(int v) {
		return v == 0;
	}
}
