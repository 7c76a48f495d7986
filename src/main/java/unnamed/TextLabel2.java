/*
 * Shows wrapped message text in a bordered box above baseValue and places up to three button
 * labels. setLines wraps the text to the width left between fontIndex margins and stores the
 * labels in the inherited slots, positioning them and fixing the box height. render draws the
 * border, centres the lines inside it, then lets the superclass draw. update counts frameTimer
 * down before the superclass update. show, refreshStatus, flush and reset all load
 * StringConstants.messageText with no labels and make this the active screen.
 */
package unnamed;

public final class TextLabel2 extends AbstractPanel {
	private static int[] constants;
	public boolean shadowed;
	private String[] lines;
   public int frameTimer;
   private int totalHeight;
	/**
	 * This initializer reads constants[0], which the static block has already filled by
	 * construction time; the constructor may replace the value.
	 */
	private int fontIndex = ConfigSync.intValues[constants[0]];

   static {
      initConstants();
  }

	public final void show() {
      // Passing three nulls clears every label slot, so a box shown this way has no buttons.
      this.setLines(StringConstants.messageText, (Label2) null, (Label2) null, (Label2) null);
		CoreEngine.activeScreen = this;
   }

	private static void initConstants() {
		constants = new int[17];
		constants[0] = 0xd2 ^ 0xc2;// 16
        constants[1] = 120 + 45 - 87 + 80 + (73 + 69 - -1 + 27) - (147 + 236 - 371 + 240) + (0x60 ^ 4);// 176
        constants[2] = 0xb9 ^ 0x80 ^ (0x92 ^ 0xb8);// 19
		constants[3] = " ".length();// 1
		constants[4] = 0x85 ^ 0xad;// 40
		constants[5] = "  ".length();// 2
		constants[6] = 27 + 143 - 45 + 41 ^ 55 + 86 - 64 + 56;// 35
		constants[7] = 0x78 ^ 0x1c ^ (0xbe ^ 0xc0);// 26
		constants[8] = 0xc5 ^ 0xa7 ^ (9 ^ 0x18);// 115
		constants[9] = 0xa2 ^ 0xc2 ^ (0xc1 ^ 0x8c);// 45
		constants[10] = 0xc3 ^ 0x93;// 80
        constants[11] = 148 + 117 - 193 + 119 ^ 135 + 75 - 196 + 167;// 10
		constants[12] = (0xbc ^ 0xba) & ~(0x4e ^ 0x48);// 0
		constants[13] = 0x8c ^ 0xb4 ^ (4 ^ 0x39);// 5
		constants[14] = 0x9e ^ 0x8a;// 20
		constants[15] = 0x1a ^ 0x4d ^ (0x3a ^ 0x4b);// 38
        constants[16] = 97 + 2 - 71 + 100 ^ 3 + 96 - -41 + 0;// 12
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	@Override
	public final void update() {
		// From 3, one call leaves 2 and the next leaves 1, which releases the handles and zeroes
		// the timer. A timer started at 1 just drops to 0 with no release.
		if (isPositive(this.frameTimer)) {
			this.frameTimer -= constants[3];
			if (isEqual(this.frameTimer, constants[3])) {
            CoreEngine.releaseHandles();
				this.frameTimer = constants[12];
         }
      }

		super.update();
   }

	public TextLabel2() {
		// When frameRate is at most 176, fontIndex switches to intValues[19].
		if (isAtMost(CoreEngine.frameRate, constants[1])) {
			this.fontIndex = ConfigSync.intValues[constants[2]];
      }
   }

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	@Override
	public final void render(ScaledGraphics graphics) {
		// The box's bottom sits 38 above baseValue. Its left edge is fontIndex and its width is
		// frameRate less twice fontIndex, leaving a fontIndex margin on each side.
		int top = CoreEngine.baseValue - this.totalHeight - constants[15];
		Painter.lightBorder(this.fontIndex, top,
				CoreEngine.frameRate - (this.fontIndex << constants[3]),
				this.totalHeight, graphics);
		// Centres the text block vertically, less 2. For example, with totalHeight 80 and three
		// lines of height 16, (80 - 48) / 2 = 16, so the text starts 14 below top.
		int textY = top + (this.totalHeight
				- this.lines.length * BitmapFont5.fontInstance
						.getLineHeight()) / constants[5]
				- constants[5];
		if (isNonZero(this.shadowed ? 1 : 0)) {
			// A shadowed box pushes the text down 8 and draws a tile 12 above the new first line,
			// at frameCount horizontally.
			textY += 8;
         CoreEngine.drawTile(CoreEngine.frameCount, textY - constants[16], graphics,
					constants[12] != 0);
      }

		int lineIndex = constants[12];

		int lineY = textY;
		while (isLess(lineIndex, this.lines.length)) {
			BitmapFont5.fontInstance.drawText(graphics, this.lines[lineIndex],
					CoreEngine.frameCount, lineY, constants[5]);
			++lineIndex;
			lineY += BitmapFont5.fontInstance.getLineHeight();
      }

		super.render(graphics);
   }

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	public final void setLines(String text, Label2 leftLabel, Label2 centerLabel,
			Label2 rightLabel) {
		// The wrap width is frameRate minus twice fontIndex minus 40, which is 40 narrower than
		// the border drawn in render.
		this.lines = BitmapFont5.fontInstance.wrapText2(text,
				CoreEngine.frameRate
						- ((this.fontIndex << constants[3]) + constants[4]));
      super.slotB = leftLabel;
      super.slotC = centerLabel;
      super.slotA = rightLabel;
		// Offsets from frameRate / 2: with a center label, left -115, center -35, right +45;
		// without it, left -80, right +10. All sit 26 above baseValue. Only the touch layout draws
		// them there; the keys layout draws them at the soft keys, whose zones take their taps (a
		// center label its caller placed is unplaced for them).
		if (isNonZero(CoreEngine.soundEnabled ? 1 : 0) && isNotNull(centerLabel)) {
			super.slotC.left = CoreEngine.frameRate / constants[5]
					- constants[6];
			super.slotC.top = CoreEngine.baseValue - constants[7];
			if (isNotNull(leftLabel)) {
				super.slotB.left = CoreEngine.frameRate / constants[5]
						- constants[8];
				super.slotB.top = CoreEngine.baseValue - constants[7];
			}

			if (isNotNull(rightLabel)) {
				super.slotA.left = CoreEngine.frameRate / constants[5]
						+ constants[9];
				super.slotA.top = CoreEngine.baseValue - constants[7];
			}
		} else if (isNonZero(CoreEngine.soundEnabled ? 1 : 0)) {
			if (isNotNull(leftLabel)) {
				super.slotB.left = CoreEngine.frameRate / constants[5]
						- constants[10];
				super.slotB.top = CoreEngine.baseValue - constants[7];
			}

			if (isNotNull(rightLabel)) {
				super.slotA.left = CoreEngine.frameRate / constants[5]
						+ constants[11];
				super.slotA.top = CoreEngine.baseValue - constants[7];
			}
		} else if (isNotNull(centerLabel)) {
			super.slotC.left = constants[12];
		}

		// shadowed is reset to false on every call, so it has to be set after setLines for the
		// tile to be drawn.
		this.shadowed = constants[12] != 0;
      this.totalHeight = constants[10];
		// The height stays 80 for up to four lines. From five lines on it becomes lines times
		// lineHeight plus 20; for example, six lines of 14 give 104.
		if (isAtLeast(this.lines.length, constants[13])) {
			this.totalHeight = this.lines.length
					* BitmapFont5.fontInstance.getLineHeight()
					+ constants[14];
      }
   }

	// PacketSender2 shows the box without buttons (show) before a request whose answer the
	// server sends back; it names that call refreshStatus, flush or reset.
	public final void refreshStatus() {
		this.show();
	}

	public final void flush() {
		this.show();
	}

	public final void reset() {
		this.show();
	}
}
