/*
 * Shows a text entry screen with a wrapped message at the top, a TextEditor3 box below it and up
 * to three buttons along the bottom. The constructor sizes the editor from the screen width and a
 * margin. show() must then be called to reset the text, wrap the message, place the buttons and
 * make this screen the active loader.
 */
package unnamed;

public final class TextInputScreen extends ToneGenerator {
    public TextEditor3 layout;
    /**
     * Horizontal margin, read from ConfigSync.intValues; the constructor replaces it with another
     * entry on narrow screens.
     */
    private int slot = ConfigSync.intValues[constants[0]];
    private static int[] constants;
    private String[] labels;

    @Override
    public final void render(ScaledGraphics3 context) {
        // The message area is the screen width minus the margin on both sides, because shifting
        // slot left by constants[6], which is one, doubles it.
        GameLoop2.audioPlayer.drawTextLines(context, this.slot, GameLoop2.baseX - constants[13] - Display2.baseX, GameLoop2.columns - (this.slot << constants[6]), constants[14], this.labels, (ImageData)null);
        this.layout.paint(context);
        super.render(context);
    }

    @Override
    public final void applyCode(int code) {
        // Keys, ticks and painting each go to the editor first and then to the superclass.
        this.layout.handleKey(code);
        super.applyCode(code);
    }

    @Override
    public final void update() {
        this.layout.tick();
        super.update();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public TextInputScreen() {
        // Screens no wider than constants[1] columns take the alternative margin before the editor
        // geometry below is derived from it.
        if (TextInputScreen.isAtMost(GameLoop2.columns, constants[1])) {
            this.slot = ConfigSync.intValues[constants[2]];
        }
        this.layout = new TextEditor3();
        this.layout.originX = this.slot + constants[3];
        this.layout.originY = GameLoop2.baseX - Display2.MAX_DIGITS - constants[4];
        this.layout.boxWidth = GameLoop2.columns - constants[5] * (this.slot + constants[3]);
        this.layout.viewWidth = Display2.MAX_DIGITS + constants[5];
        this.layout.dirty = constants[6] != 0;
        // The editor's view widget fills the right button channel, so show() positions it along
        // with the other buttons.
        this.rightChannel = this.layout.view;
    }

    public final void show(String message, Widget3 button, int mode) {
        try {
            // Resets the editor to a string of constants[7] default NUL characters.
            this.layout.setText(new String(new char[constants[7]]));
            this.layout.setMode(mode);
            this.labels = ConstantTable.constant16.wrap(message, GameLoop2.columns - (this.slot << constants[6]));
            this.centerChannel = new Widget3(Labels.ok, GameLoop2.getCommandHandler(), constants[8], null);
            this.leftChannel = button;
            if (TextInputScreen.isNotNull(this.centerChannel)) {
                // Button x positions are offsets from the screen's horizontal centre, which is
                // columns divided by constants[5], a value of two; all three buttons share one y
                // offset from the bottom.
                this.centerChannel.posX = GameLoop2.columns / constants[5] - constants[9];
                this.centerChannel.posY = GameLoop2.baseX - constants[10];
            }
            if (TextInputScreen.isNotNull(this.leftChannel)) {
                this.leftChannel.posX = GameLoop2.columns / constants[5] - constants[11];
                this.leftChannel.posY = GameLoop2.baseX - constants[10];
            }
            if (TextInputScreen.isNotNull(rightChannel)) {
                rightChannel.posX = GameLoop2.columns / constants[5] + constants[12];
                rightChannel.posY = GameLoop2.baseX - constants[10];
            }
            // Reached only when nothing above threw; on an exception the trace is printed and the
            // previous loader stays active.
            GameLoop2.activeLoader = this;
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private static void initConstants() {
        constants = new int[15];
        constants[0] = 77 ^ 64 ^ (45 ^ 13);
        constants[1] = (134 ^ 174) + (64 + 67 - 130 + 136) - (103 + 48 - 60 + 84) + (18 + 4 - -124 + 28);
        constants[2] = 136 ^ 155;
        constants[3] = 72 ^ 27 ^ (126 ^ 39);
        constants[4] = 177 ^ 154;
        constants[5] = "  ".length();
        constants[6] = " ".length();
        constants[7] = (95 ^ 91) & ~(184 ^ 188);
        constants[8] = -(~2722 & 24487) & (~2056 & 32702);
        constants[9] = (56 ^ 20) + (245 ^ 143) - (151 ^ 143) + (78 ^ 92);
        constants[10] = 53 ^ 47;
        constants[11] = 80 ^ 115;
        constants[12] = 226 ^ 186;
        constants[13] = 76 ^ 42 ^ (183 ^ 156);
        constants[14] = 91 ^ 30;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    static {
        TextInputScreen.initConstants();
    }
}
