/*
 * Shows a text-entry screen of wrapped prompt lines, a TextEditor field and up to three buttons,
 * made the active layer by open. The constructor sizes and places the editor from the screen
 * dimensions and a side margin, and takes the editor's layoutHelper as the second panel. open
 * clears the text, sets the input mode, wraps the prompt to the width inside both margins and
 * places the buttons. Refresh, paint and key codes go to the editor before the base class handles
 * them.
 */
package unnamed;

public final class ScriptLine extends ViewUpdater {

   public TextEditor header;
   private static int[] constants;
   /**
    * Side margin read from ConfigSync; the constructor swaps in a second value on screens no wider
    * than constants[1].
    */
   private int offset = ConfigSync.intValues[ScriptLine.constants[0]];
   /**
    * Prompt lines set by open; null until open runs, and paint passes them as they stand.
    */
   private String[] labels;

   static {
      initConstants();
   }

   @Override
   public final void refresh() {
      header.update();
      super.refresh();
   }

   @Override
   public final void paint(ScaledGraphics2 graphics) {
      // Label width is screenWidth minus offset shifted left by constants[6] (1), which is twice
      // the margin and the same width open wraps to.
      Engine3.inputState.drawLabels(graphics, this.offset, Engine3.baseWidth - constants[13] - MenuScreen3.bgColor, Engine3.screenWidth - (this.offset << constants[6]), constants[14], this.labels, (ImageData)null);
      this.header.paint(graphics);
      super.paint(graphics);
   }

   public ScriptLine() {
      if(isLessOrEqual(Engine3.screenWidth, constants[1])) {
         this.offset = ConfigSync.intValues[constants[2]];
      }

      this.header = new TextEditor();
      this.header.originX = this.offset + constants[3];
      this.header.originY = Engine3.baseWidth - MenuScreen3.panelHeight - constants[4];
      // Leaves offset + constants[3] free on both sides, since constants[5] is 2.
      this.header.maxWidth = Engine3.screenWidth - constants[5] * (this.offset + constants[3]);
      this.header.fieldRight = MenuScreen3.panelHeight + constants[5];
      this.header.dirty = constants[6] != 0;
      // The editor's layoutHelper becomes the second panel, so open can place it beside the other
      // buttons.
      this.secondPanel = this.header.layoutHelper;
   }

   // Fills the table of index and size constants used by this class.
   private static void initConstants() {
      constants = new int[15];
      constants[0] = 0x39 ^ 0x14;
      constants[1] = 10 + 90 - 78 + 154;
      constants[2] = 0x69 ^ 0x7a;
      constants[3] = 76 + 127 - 172 + 100 ^ 76 + 40 - -16 + 5;
      constants[4] = 6 ^ 0x43 ^ (6 ^ 0x68);
      constants[5] = "  ".length();
      constants[6] = " ".length();
      constants[7] = (0x8d ^ 0xc4) & ~(0x43 ^ 0xa);
      constants[8] = ~0x4545 & 0x67f7;
      constants[9] = (0x16 ^ 0x75) + (0x64 ^ 0x77) - (0x6e ^ 0x28) + (0x35 ^ 0x45);
      constants[10] = 0x5a ^ 0x40;
      constants[11] = 0x76 ^ 0x10 ^ (0xc5 ^ 0x80);
      constants[12] = 0x56 ^ 0x45 ^ (0x1b ^ 0x50);
      constants[13] = 45 + 123 - 24 + 75 ^ 30 + 138 - 76 + 58;
      constants[14] = 0x63 ^ 0x26;
   }

   public final void open(String text, Sprite4 cancelPanel, int inputMode) {
      try {
         this.header.setText(new String(new char[constants[7]]));
         this.header.setInputMode(inputMode);
         // Wraps to screenWidth minus twice the margin, matching paint's label width.
         this.labels = BitmapFont.fontVariant7.wrapText(text, Engine3.screenWidth - (this.offset << constants[6]));
         super.firstPanel = new Sprite4(EncodedStringTable.encodedText200, Engine3.getInstance(), constants[8], null);
         super.thirdPanel = cancelPanel;
         // Buttons sit around screenWidth / 2, all at the same height above the bottom edge. Only
         // the clipped layout draws them there; the other one draws their labels in the bar's
         // slots, where MenuScreen3.isInside looks for a panel with no place of its own.
         if(Engine3.clipEnabled && firstPanel != null) {
            // A screenWidth of 240 puts this button at 120 - constants[9]; the other two take
            // their own offsets from the same centre.
            this.firstPanel.posX = Engine3.screenWidth / constants[5] - constants[9];
            this.firstPanel.posY = Engine3.baseWidth - constants[10];
         }

         if(Engine3.clipEnabled && super.thirdPanel != null) {
            super.thirdPanel.posX = Engine3.screenWidth / constants[5] - constants[11];
            super.thirdPanel.posY = Engine3.baseWidth - constants[10];
         }

         if(Engine3.clipEnabled && this.secondPanel != null) {
            this.secondPanel.posX = Engine3.screenWidth / constants[5] + constants[12];
            this.secondPanel.posY = Engine3.baseWidth - constants[10];
         }

         // Set last, so the screen becomes active only after every step above succeeded; on an
         // exception the trace is printed and the active layer stays as it was.
         Engine3.activeLayer = this;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   @Override
   public final void applyCode(int code) {
      this.header.handleKey(code);
      super.applyCode(code);
   }

}
