/*
 * Draws a framed block of wrapped text above the screen baseline, with up to three actor layers,
 * and counts down a timer that disposes the screens. setContent wraps the text to the frame's
 * inner width, places the layers and sizes the frame. draw then uses that size to place the frame
 * and centre the lines, and draws the layers last through ActorGroup. reset clears the box and
 * makes it GameLoop's current screen, so setContent must run before draw.
 */
package unnamed;

public final class MessageBox extends ActorGroup
{
    /**
     * Wrapped text from setContent, one entry per drawn line.
     */
    private String[] lines;
    /**
     * Frame height in pixels: 80 for fewer than five lines, otherwise grown to fit them.
     */
    private int textHeight;
    /**
     * Update countdown; zero or less means idle.
     */
    public int timer;
    public boolean hasHeader;
    private int indentLevel;
    private static int[] constants;
    
    @Override
    public final void updateLayers() {
        // The timer drops by 1 each update and fires when it reaches 1, then rests at 0. A timer
        // of 3 goes 2, then 1 and fires. A timer of 1 drops to 0 and never fires.
        if (this.timer > 0) {
            this.timer -= MessageBox.constants[3];
            if (this.timer == MessageBox.constants[3]) {
                GameLoop.disposeScreens();
                this.timer = MessageBox.constants[12];
            }
        }
        super.updateLayers();
    }
    
    public final void reset() {
        // Empty text and no layers, so draw shows only a bare frame.
        this.setContent(StringTable.emptyText, (Actor3)null, (Actor3)null, (Actor3)null);
        GameLoop.currentScreen = this;
    }
    
    public final void setContent(final String s, final Actor3 actor3, final Actor3 actor4, final Actor3 actor5) {
        // The wrap width leaves room for the indent on both sides plus 40 pixels. With a width of
        // 240 and an indent of 16, that is 240 - (32 + 40) = 168.
        this.lines = BitmapFont3.fontMonoBold.wrapText(s, GameLoop.screenWidth - ((this.indentLevel << MessageBox.constants[3]) + MessageBox.constants[4]));
        this.middleLayer = actor3;
        this.topLayer = actor4;
        this.bottomLayer = actor5;
        // Only the touch layout draws them there; the keys layout draws them at the soft keys,
        // whose zones take their taps.
        if (GameLoop.musicEnabled && this.topLayer != null) {
            this.topLayer.x = GameLoop.screenWidth / MessageBox.constants[5] - MessageBox.constants[6];
            this.topLayer.y = GameLoop.baseline - MessageBox.constants[7];
            if (this.middleLayer != null) {
                this.middleLayer.x = GameLoop.screenWidth / MessageBox.constants[5] - MessageBox.constants[8];
                this.middleLayer.y = GameLoop.baseline - MessageBox.constants[7];
            }
            if (this.bottomLayer != null) {
                this.bottomLayer.x = GameLoop.screenWidth / MessageBox.constants[5] + MessageBox.constants[9];
                this.bottomLayer.y = GameLoop.baseline - MessageBox.constants[7];
            }
        }
        else if (GameLoop.musicEnabled) {
            if (this.middleLayer != null) {
                this.middleLayer.x = GameLoop.screenWidth / MessageBox.constants[5] - MessageBox.constants[10];
                this.middleLayer.y = GameLoop.baseline - MessageBox.constants[7];
            }
            if (this.bottomLayer != null) {
                this.bottomLayer.x = GameLoop.screenWidth / MessageBox.constants[5] + MessageBox.constants[11];
                this.bottomLayer.y = GameLoop.baseline - MessageBox.constants[7];
            }
        }
        // Always false here, so the header sprite is skipped unless a caller sets hasHeader
        // afterwards.
        this.hasHeader = (MessageBox.constants[12] != 0);
        this.textHeight = MessageBox.constants[10];
        // Five or more lines size the frame to fit. For example, 6 lines of 14 pixels gives 6 * 14
        // + 20 = 104.
        if (this.lines.length >= MessageBox.constants[13]) {
            this.textHeight = this.lines.length * BitmapFont3.fontMonoBold.getLineHeight() + MessageBox.constants[14];
        }
    }
    
    @Override
    public final void draw(final ScaledRenderer scaledRenderer) {
        // Frame top: it sits textHeight tall and its bottom edge is 38 pixels above the baseline.
        final int n = GameLoop.baseline - this.textHeight - MessageBox.constants[15];
        WindowFrameRenderer.drawRaisedFrame(this.indentLevel, n, GameLoop.screenWidth - (this.indentLevel << MessageBox.constants[3]), this.textHeight, scaledRenderer);
        // Centres the text block vertically in the frame, then moves it 2 pixels up.
        int n2 = n + (this.textHeight - this.lines.length * BitmapFont3.fontMonoBold.getLineHeight()) / MessageBox.constants[5] - MessageBox.constants[5];
        if (this.hasHeader) {
            // The header pushes the text down 8 pixels and draws its sprite 12 pixels above the
            // first line.
            n2 += 8;
            GameLoop.drawSprite(GameLoop.centerX, n2 - MessageBox.constants[16], scaledRenderer, MessageBox.constants[12] != 0);
        }
        for (int i = MessageBox.constants[12]; i < this.lines.length; ++i) {
            BitmapFont3.fontMonoBold.drawText(scaledRenderer, this.lines[i], GameLoop.centerX, n2, MessageBox.constants[5]);
            n2 += BitmapFont3.fontMonoBold.getLineHeight();
        }
        // Layers are drawn after the text so they appear on top of the frame.
        super.draw(scaledRenderer);
    }
    
    public MessageBox() {
        super();
        // The indent comes from config entry 16, or entry 19 on screens 176 pixels wide or
        // narrower.
        this.indentLevel = ConfigSync.intValues[MessageBox.constants[0]];
        if (GameLoop.screenWidth <= MessageBox.constants[1]) {
            this.indentLevel = ConfigSync.intValues[MessageBox.constants[2]];
        }
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (MessageBox.constants = new int[17])[0] = 16;
        MessageBox.constants[1] = 176;
        MessageBox.constants[2] = 19;
        MessageBox.constants[3] = 1;
        MessageBox.constants[4] = 40;
        MessageBox.constants[5] = 2;
        MessageBox.constants[6] = 35;
        MessageBox.constants[7] = 26;
        MessageBox.constants[8] = 115;
        MessageBox.constants[9] = 45;
        MessageBox.constants[10] = 80;
        MessageBox.constants[11] = 10;
        MessageBox.constants[12] = 0;
        MessageBox.constants[13] = 5;
        MessageBox.constants[14] = 20;
        MessageBox.constants[15] = 38;
        MessageBox.constants[16] = 12;
    }
}
