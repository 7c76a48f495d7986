/*
 * Shows text as a bubble over a Sprite10 parent: create wraps the text, sizes the bubble, makes it
 * the parent's helperO and queues it, and update tracks the parent, counts down and unqueues the
 * panel once it is replaced or timed out. Text with newlines is shown one segment at a time
 * through the static activeLine, which message code 8000 advances; layoutText also gives that code
 * to the Label2 it builds.
 */
package unnamed;

public final class TextPanel2 extends Task implements Renderable
{
    private String[] lines;
    /**
     * Holds the parent's baseX2, the x the bubble is centred on.
     */
    private int wrapWidth;
    private int scrollY;
    private int paddingTop;
    /**
     * Serves as the bubble width: create may set 64 or 128, the text is wrapped to it minus 10,
     * and render centres the box on wrapWidth.
     */
    private int lineHeight;
    /**
     * Offset added to every y in render; create sets it to 7 and update lowers it by 1 per call
     * down to 1, so the drawing shifts by 6 units in all.
     */
    private int scrollX;
    private Sprite10 parent;
    private int depth;
    private boolean visible;
    private String[] segments;
    private int lineIndex;
    
    public static TextPanel2 activeLine;
    public Label2 display;
    private static int[] constants;
    
    @Override
    public final void update() {
        if (this.parent != null) {
            this.wrapWidth = this.parent.baseX2;
            this.scrollY = this.parent.posY;
            this.paddingTop = this.parent.baseY3 + TextPanel2.constants[3];
        }    
        if(depth > 0) {
        	depth -= TextPanel2.constants[2];
        }
        if(scrollX > TextPanel2.constants[2]) {
        	scrollX -= TextPanel2.constants[2];
        }
        // Drop the panel once its parent shows another one, shows none, or the timer has run out
        if ((this.parent != null && this.parent.helperO != null && (this.parent.helperO != this)) || (this.parent != null && this.parent.helperO == null) || depth == 0)
        {
            primaryQueue.removeElement(this);
            defaultQueue.removeElement(this);
        }
    }
    
    private static void initConstants()
    {
       constants = new int[17];
       constants[0] = 20;
       constants[1] = 0;
       constants[2] = 1;
       constants[3] = 10;
       constants[4] = 1000;
       constants[5] = 8000;
       constants[6] = 64;
       constants[7] = 128;
       constants[8] = 7;
       constants[9] = 0xFFFFFF;
       constants[10] = 2;
       constants[11] = 15;
       constants[12] = 12;
       constants[13] = 941;
       constants[14] = 3;
       constants[15] = 17;
       constants[16] = 4;
    }
    
    public TextPanel2() {
        this.lineHeight = ConfigSync.intValues[TextPanel2.constants[0]];
        this.visible = ConfigSync.boolTable[TextPanel2.constants[1]];
    }
    
    static {
        initConstants();
    }
    
    @Override
    public final void render(final ScaledGraphics i) {
        int n = this.wrapWidth;
        final int n2 = this.scrollY;
        i.setColor(TextPanel2.constants[9]);
        // Box is lineHeight+2 wide and centred on wrapWidth; with 2 lines, scrollY 200, paddingTop
        // 30 and scrollX 7, its top is 200-30-15+7-24-10 = 128 and its height 3*12+1 = 37.
        i.fillPolygon(n - this.lineHeight / TextPanel2.constants[10] - TextPanel2.constants[2], n2 - this.paddingTop - TextPanel2.constants[11] + this.scrollX - this.lines.length * TextPanel2.constants[12] - TextPanel2.constants[3], this.lineHeight + TextPanel2.constants[10], (this.lines.length + TextPanel2.constants[2]) * TextPanel2.constants[12] + TextPanel2.constants[2], TextPanel2.constants[12], TextPanel2.constants[12]);
        i.setColor(TextPanel2.constants[1]);
        i.drawTriangle(n - this.lineHeight / TextPanel2.constants[10] - TextPanel2.constants[2], n2 - this.paddingTop - TextPanel2.constants[11] + this.scrollX - this.lines.length * TextPanel2.constants[12] - TextPanel2.constants[3], this.lineHeight + TextPanel2.constants[2], (this.lines.length + TextPanel2.constants[2]) * TextPanel2.constants[12], TextPanel2.constants[12], TextPanel2.constants[12]);
        
        // Tile 941 sits 3 left of centre, below the text; in the example its y is 162+2 = 164,
        // where 162 = 200-30-15+7.
        TileMap3.drawTileFrame(i, TextPanel2.constants[13], n - TextPanel2.constants[14], n2 - this.paddingTop - TextPanel2.constants[11] + this.scrollX + TextPanel2.constants[10], TextPanel2.constants[1], TextPanel2.constants[15]);
        for (int j = TextPanel2.constants[1]; j < this.lines.length; ++j) {
            BitmapFont5.entry22.drawText(i, this.lines[j], n, n2 - this.paddingTop - TextPanel2.constants[11] + this.scrollX + j * TextPanel2.constants[12] - this.lines.length * TextPanel2.constants[12] - TextPanel2.constants[16], TextPanel2.constants[10]);
        }
    }
    
    @Override
    public final void handleMessage(final int n, final Object o) {
        // Only code 8000 advances, and it works on the static activeLine, whichever panel receives
        // the message.
        if (n == TextPanel2.constants[5]) {
        	final int lineIndex = TextPanel2.activeLine.lineIndex + TextPanel2.constants[2];
            // Past the last segment, clearing parent.helperO makes the shown panel unqueue on its
            // next update and ends the sequence.
            if (lineIndex >= TextPanel2.activeLine.segments.length) {
                TextPanel2.activeLine.parent.helperO = null;
                TextPanel2.activeLine = null;
                return;
            }
            // The next panel inherits the current one's remaining depth, not a fresh 1000, and is
            // given the same segments and Label2.
            final TextPanel2 activeLine2 = create(TextPanel2.activeLine.segments[lineIndex], TextPanel2.activeLine.depth, TextPanel2.activeLine.parent);
            activeLine2.lineIndex = lineIndex;
            activeLine2.segments = TextPanel2.activeLine.segments;
            activeLine2.display = TextPanel2.activeLine.display;
            TextPanel2.activeLine = activeLine2;
        }
    }
    
    
    public static void layoutText(final String s, final int i, final Sprite10 parent) {
        // Code 10 is the newline character, so each line of s becomes one segment.
        final char c = (char)TextPanel2.constants[3];
        final char[] value = new char[TextPanel2.constants[2]];
        value[TextPanel2.constants[1]] = c;
        final String[] splitString;
        // A single segment gets a plain 1000-update panel and leaves activeLine as it was.
        if ((splitString = TrigMath.splitString(s, new String(value), TextPanel2.constants[1])).length == TextPanel2.constants[2]) {
            create(splitString[TextPanel2.constants[1]], TextPanel2.constants[4], parent);
        }
        else {
            TextPanel2.activeLine = create(splitString[TextPanel2.constants[1]], TextPanel2.constants[4], parent);
            TextPanel2.activeLine.lineIndex = TextPanel2.constants[1];
            TextPanel2.activeLine.segments = splitString;
            TextPanel2.activeLine.display = new Label2(StringConstants.stringField123, TextPanel2.activeLine, TextPanel2.constants[5], null);
        }
    }
    
    public static TextPanel2 create(final String s, final int depth, final Sprite10 parent) {
        final TextPanel2 helperO = new TextPanel2();
        
        // Text under 10 characters gets a width of 64; a frameRate of 128 then overrides either
        // width with 128.
        if (s.length() < TextPanel2.constants[3]) {
            helperO.lineHeight = TextPanel2.constants[6];
        }
        if (CoreEngine.frameRate == TextPanel2.constants[7]) {
            helperO.lineHeight = TextPanel2.constants[7];
        }
        helperO.lines = BitmapFont5.fontInstance.wrapText2(s, helperO.lineHeight - TextPanel2.constants[3]);
        
        helperO.depth = depth;
        helperO.parent = parent;
        helperO.wrapWidth = parent.baseX2;
        helperO.scrollY = parent.posY;
        // Becoming the parent's helperO makes any earlier panel of that parent unqueue itself on
        // its next update.
        parent.helperO = helperO;
        helperO.scrollX = TextPanel2.constants[8];
        defaultQueue.addElement(helperO);
        return helperO;
    }
}
