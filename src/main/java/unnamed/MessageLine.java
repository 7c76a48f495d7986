/*
 * Message bar drawn at the bottom of the screen. setText wraps a string into lines that fit the
 * bar, places up to three panels and sizes the bar, and it must run before paint because lines
 * stays null until then. paint draws a beveled box, then the lines, then the parent's drawing.
 * refresh runs a countdown that calls Engine3.tickEngine once. reset loads a fixed string and
 * makes this bar the active layer.
 */
package unnamed;

public final class MessageLine extends ViewUpdater {
    @Override
    public final void paint(ScaledGraphics2 g) {
        // Top of the box is spacing plus 38 above baseWidth, so the bottom edge always sits 38
        // above it whatever the height.
        int y = Engine3.baseWidth - this.spacing - MessageLine.constants[15];
        // The box is inset by index on both sides, so its width is screenWidth minus twice index.
        FrameRenderer2.drawBeveledBox(this.index, y,
                Engine3.screenWidth - (this.index << MessageLine.constants[3]), this.spacing, g);
        // Centres the text block inside the box, then lifts it 2. For example, with spacing 80,
        // three lines and a line height of 12: (80 - 36) / 2 - 2 = 20, so the first line starts at
        // y + 20.
        int n = y + (this.spacing - this.lines.length * BitmapFont.fontVariant7.getLineHeight()) / MessageLine.constants[5] - MessageLine.constants[5];
        // setText always clears shadowed, so this branch runs only if a caller sets the public
        // field afterwards. The lines then move down 8, and a tile is drawn at halfWidth 12 above
        // the first line.
        if (isNonZero(this.shadowed ? 1 : 0)) {
            n += 8;
            Engine3.renderTile(Engine3.halfWidth, n - MessageLine.constants[16], g, MessageLine.constants[12] != 0);
        }
        // Draws every line at halfWidth, moving down one line height after each.
        for (int i = MessageLine.constants[12]; lessThan(i, this.lines.length); ++i) {
            BitmapFont.fontVariant7.drawText(g, this.lines[i], Engine3.halfWidth, n, MessageLine.constants[5]);
            n += BitmapFont.fontVariant7.getLineHeight();
        }
        // Called last, so the parent's drawing lands on top of the bar.
        super.paint(g);
    }

    public int countdown;
    /**
     * Wrapped text from setText; null until it first runs.
     */
    private String lines[];
    public boolean shadowed;
    private int spacing;
    /**
     * Filled once by the static block with 17 values, whose results are noted beside each one.
     */
    private static int[] constants;
    /**
     * Horizontal inset on each side. It starts as intValues[16], and the constructor switches it
     * to intValues[19] on screens 176 or less wide.
     */
    private int index = ConfigSync.intValues[MessageLine.constants[0]];

    public MessageLine() {
        if (lessOrEqual(Engine3.screenWidth, MessageLine.constants[1]))  // 176
        {
            this.index = ConfigSync.intValues[MessageLine.constants[2]];
        }
    }

    public final void setText(String s, Sprite4 imageObject, Sprite4 imageObject2, Sprite4 imageObject3) {
        // Wrap width is screenWidth - (2 * index + 40); with screenWidth 240 and index 10 that
        // gives 180.
        this.lines = BitmapFont.fontVariant7.wrapText(s, Engine3.screenWidth - ((this.index << MessageLine.constants[3]) + MessageLine.constants[4]));
        super.firstPanel = imageObject;
        super.thirdPanel = imageObject2;
        super.secondPanel = imageObject3;
        // All panels sit 26 above baseWidth. When the third panel is present it sits at centre-35,
        // with the others at -115 and +45. Otherwise the first and second close in to -80 and +10.
        // Only the clipped layout draws them there; the other one draws their labels in the bar's
        // slots, where MenuScreen3.isInside looks for a panel with no place of its own.
        if (isNonZero(Engine3.clipEnabled ? 1 : 0) && isNotNull(super.thirdPanel)) {
            super.thirdPanel.posX = Engine3.screenWidth / MessageLine.constants[5] - MessageLine.constants[6];
            super.thirdPanel.posY = Engine3.baseWidth - MessageLine.constants[7];
            if (isNotNull(super.firstPanel)) {
                super.firstPanel.posX = Engine3.screenWidth / MessageLine.constants[5] - MessageLine.constants[8];
                super.firstPanel.posY = Engine3.baseWidth - MessageLine.constants[7];
            }
            if (isNotNull(super.secondPanel)) {
                super.secondPanel.posX = Engine3.screenWidth / MessageLine.constants[5] + MessageLine.constants[9];
                super.secondPanel.posY = Engine3.baseWidth - MessageLine.constants[7];
            }
        } else if (isNonZero(Engine3.clipEnabled ? 1 : 0)) {
            if (isNotNull(super.firstPanel)) {
                super.firstPanel.posX = Engine3.screenWidth / MessageLine.constants[5] - MessageLine.constants[10];
                super.firstPanel.posY = Engine3.baseWidth - MessageLine.constants[7];
            }
            if (isNotNull(super.secondPanel)) {
                super.secondPanel.posX = Engine3.screenWidth / MessageLine.constants[5] + MessageLine.constants[11];
                super.secondPanel.posY = Engine3.baseWidth - MessageLine.constants[7];
            }
        }
        // Cleared on every setText, so a shadow set earlier does not carry over to new text.
        this.shadowed = MessageLine.constants[12] != 0;  // false
        // Height is 80 for up to four lines. From five lines up it grows to lines * lineHeight +
        // 20, so six lines of height 12 give 92.
        this.spacing = MessageLine.constants[10];
        if (greaterOrEqual(this.lines.length, MessageLine.constants[13])) {
            this.spacing = this.lines.length * BitmapFont.fontVariant7.getLineHeight() + MessageLine.constants[14];
        }
    }

    public final void reset() {
        // No panels are passed, so the clipped layout leaves every panel position unchanged.
        this.setText(EncodedStringTable.stringValue155, null, null, null);
        // Set only after setText, so the layer already has its lines when it becomes active.
        Engine3.activeLayer = this;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object n) {
        return n != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    @Override
    public final void refresh() {
        // Only a positive countdown is decremented. Starting at 3, the second refresh brings it to
        // 1, ticks the engine and zeroes it. Starting at 1, it drops to 0 without a tick.
        if (MessageLine.isPositive(this.countdown)) {
            --this.countdown;
            if (MessageLine.isEqual(this.countdown, MessageLine.constants[3]))  // 1
            {
                Engine3.tickEngine();
                this.countdown = MessageLine.constants[12];  // 0
            }
        }
        // The parent's refresh runs on every call, whether or not the countdown is active.
        super.refresh();
    }

    static {
        MessageLine.initConstants();
    }

    private static void initConstants() {
        MessageLine.constants = new int[17];
        MessageLine.constants[0] = 0x9A ^ 0x8A;  // 16
        MessageLine.constants[1] = (0xCC ^ 0xC5) + (0xE5 ^ 0xA4) - -(0x97 ^ 0xAA) + (0x1D ^ 0x34);  // 176
        MessageLine.constants[2] = 71 + 51 - 55 + 90 ^ 90 + 105 - 141 + 88;  // 19
        MessageLine.constants[3] = " ".length();  // 1
        MessageLine.constants[4] = 0x38 ^ 6 ^ (0x2A ^ 0x3C);  // 40
        MessageLine.constants[5] = "  ".length();  // 2
        MessageLine.constants[6] = 62 + 148 - 177 + 116 ^ 49 + 116 - 66 + 83;  // 35
        MessageLine.constants[7] = 25 + 87 - 62 + 119 ^ 21 + 65 - 72 + 165;  // 26
        MessageLine.constants[8] = 0xD8 ^ 0xAB;  // 115
        MessageLine.constants[9] = 0xEA ^ 0xC7;  // 45
        MessageLine.constants[10] = 34 + 26 - 39 + 187 ^ 37 + 121 - 143 + 113;  // 80
        MessageLine.constants[11] = 0x5D ^ 0x1E ^ (0xD ^ 0x44);  // 10
        MessageLine.constants[12] = (0x6F ^ 7 ^ (0x7A ^ 1)) & (0x43 ^ 0x6D ^ (0x84 ^ 0xB9) ^ -" ".length());  // 0
        MessageLine.constants[13] = 0x19 ^ 0x68 ^ (0x6F ^ 0x1B);  // 5
        MessageLine.constants[14] = 0xFB ^ 0xBF ^ (0x62 ^ 0x32);  // 20
        MessageLine.constants[15] = 0x34 ^ 0xF ^ (0x3C ^ 0x21);  // 38
        MessageLine.constants[16] = 0x8A ^ 0x86;  // 12
    }
}
