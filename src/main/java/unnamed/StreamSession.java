/*
 * A text-entry screen that shows wrapped message text above a single input field. The constructor
 * sizes the field from the frame and a margin taken from ConfigSync, and open() loads the text,
 * sets the field's mode, positions the three slot labels and makes this screen active. update,
 * render and applyKeyState each pass their work to the field first and then to the base panel. The
 * labels array is set only by open(), so open() is what fills the text block that render draws.
 */
package unnamed;

public final class StreamSession extends AbstractPanel
{
    private static int[] constants32;

    private String[] labels;
    public TextInputField encoder;

    /**
     * Horizontal margin for both the text block and the field; the constructor swaps it for
     * another ConfigSync slot when the frame is narrow.
     */
    private int index = ConfigSync.intValues[StreamSession.constants32[0]];

    // layout offsets and sizes used by this screen
    static
    {
        constants32 = new int[15];
        constants32[0] = 0x7e ^ 0x53;
        constants32[1] = (121 + 1 - 31 + 45) + (48 + 126 - 121 + 76) - (64 + 187 - 125 + 82) + (0xe9 ^ 0x9e);
        constants32[2] = (0x4e ^ 0xe) ^ (0x22 ^ 0x71);
        constants32[3] = (0x38 ^ 0x6b) ^ (0x65 ^ 0x3c);
        constants32[4] = 0x54 ^ 0x7f;
        constants32[5] = "  ".length();
        constants32[6] = " ".length();
        constants32[7] = (184 ^ 203) & ~(219 ^ 172);
        constants32[8] = -(~0x3099 & 0x7cdf) & (~0x100 & 0x6ff7);
        constants32[9] = 146 + 78 - 190 + 126;
        constants32[10] = 0xa8 ^ 0xb2;
        constants32[11] = (0x14 ^ 0x22) ^ (0x5a ^ 0x4f);
        constants32[12] = (0x29 ^ 0x4d) ^ (0x4c ^ 0x70);
        constants32[13] = 0xe6 ^ 0xab;
        constants32[14] = 0x68 ^ 0x2d;
    }

    private static boolean isNotNull(Object argument)
    {
        return argument != null;
    }

    private static boolean isAtMost(int argument, int value)
    {
        return argument <= value;
    }

    @Override
    public final void update()
    {
        this.encoder.tick();
        super.update();
    }

    @Override
    public final void render(ScaledGraphics target)
    {
        // The block starts at the margin and is the frame width minus twice the margin (shift by
        // one), so a 240 frame with margin 10 wraps at 220, the same width open() used.
        CoreEngine.inputHandler.drawTextBlock(target, this.index, CoreEngine.baseValue - StreamSession.constants32[13] - ClickableWidget.pressedState, CoreEngine.frameRate - (this.index << StreamSession.constants32[6]), StreamSession.constants32[14], this.labels, null);
        this.encoder.draw(target);
        super.render(target);
    }

    public StreamSession()
    {
        if (isAtMost(CoreEngine.frameRate, StreamSession.constants32[1]))
        {
            this.index = ConfigSync.intValues[StreamSession.constants32[2]];
        }
        this.encoder = new TextInputField();
        // Left edge is the margin plus a fixed inset.
        this.encoder.left = this.index + StreamSession.constants32[3];
        this.encoder.top = CoreEngine.baseValue - ClickableWidget.baseOffset - StreamSession.constants32[4];
        // Subtracting the left gap twice leaves the same gap on the right, so the field is centred
        // in the frame.
        this.encoder.width = CoreEngine.frameRate - (this.index + StreamSession.constants32[3]) * StreamSession.constants32[5];
        this.encoder.height = ClickableWidget.baseOffset + StreamSession.constants32[5];
        this.encoder.cursorVisible = (StreamSession.constants32[6] != 0);
        // The field's animator becomes slotA, which open() later places beside slotB and slotC.
        this.slotA = this.encoder.animator;
    }

    public final void open(String text, Label2 target, int sessionId)
    {
        try
        {
            // Resets the field to a fixed-length run of default chars before the new mode applies.
            this.encoder.setText(new String(new char[StreamSession.constants32[7]]));
            this.encoder.setMode(sessionId);
            // Wraps at the same width render uses, so the lines fit the drawn block.
            this.labels = BitmapFont5.entry17.wrapText2(text, CoreEngine.frameRate - (this.index << StreamSession.constants32[6]));
            this.slotB = new Label2(StringConstants.stringConstant28, CoreEngine.getInstance(), StreamSession.constants32[8], null);
            // The caller's label may be null, which the null guards below allow for.
            this.slotC = target;
            // The labels sit at these places only in the touch layout on a frame at least 320 wide,
            // as the screens place theirs; elsewhere they are drawn at the soft keys, whose zones
            // take their taps.
            boolean placed = CoreEngine.soundEnabled && isAtMost(StreamSession.constants32[9], CoreEngine.frameRate / StreamSession.constants32[5]);
            if (placed && isNotNull(this.slotB))
            {
                this.slotB.left = (CoreEngine.frameRate / StreamSession.constants32[5] - StreamSession.constants32[9]);
                this.slotB.top = (CoreEngine.baseValue - StreamSession.constants32[10]);
            }
            if (placed && isNotNull(this.slotC))
            {
                this.slotC.left = (CoreEngine.frameRate / StreamSession.constants32[5] - StreamSession.constants32[11]);
                this.slotC.top = (CoreEngine.baseValue - StreamSession.constants32[10]);
            }
            if (placed && isNotNull(this.slotA))
            {
                this.slotA.left = (CoreEngine.frameRate / StreamSession.constants32[5] + StreamSession.constants32[12]);
                this.slotA.top = (CoreEngine.baseValue - StreamSession.constants32[10]);
            }
            // Reached only if nothing above threw; on an exception the trace is printed and the
            // earlier screen stays active.
            CoreEngine.activeScreen = this;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void applyKeyState(int code)
    {
        // The field sees each key before the base panel does.
        this.encoder.handleKey(code);
        super.applyKeyState(code);
        "".length();
    }
}
