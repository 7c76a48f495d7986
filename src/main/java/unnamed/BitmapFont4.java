package unnamed;

// First of three parts of the bitmap font class. It holds the font's constant table and the
// text drawing routines, which draw each glyph from a glyph texture.
// Members used here and declared in other parts:
//   public static void init()
//   private static boolean isAtLeast(int a, int b)
//   public final int score(String text)
//   private static boolean isZero(int a)
//   private static boolean isNonZero(int a)
//   private static void initConstants()
//   private static boolean isLessThan(int a, int b)
//   private static boolean isGreaterThan(int a, int b)
//   private static boolean isEqual(int a, int b)
public final class BitmapFont4
{
    private String fontName;
    private String alphabet;
    private ImageData glyphTexture;
    private int[][] glyphTable;
    private static int[] constants;
    private int charSpacing;
    private int lineSpacing;
    public BitmapFont nativeFont;
    private static String keyString;

    public static BitmapFont4 constantOne;
    public static BitmapFont4 constantTwo;
    public static BitmapFont4 constantThree;
    public static BitmapFont4 constantFour;
    public static BitmapFont4 constantFive;
    public static BitmapFont4 constantSix;
    public static BitmapFont4 constantSeven;
    public static BitmapFont4 constantEight;
    public static BitmapFont4 constantNine;
    public static BitmapFont4 constantTen;
    public static BitmapFont4 constantEleven;
    public static BitmapFont4 constantTwelve;
    public static BitmapFont4 constantThirteen;
    public static BitmapFont4 constantFourteen;
    public static BitmapFont4 constantFifteen;
    public static BitmapFont4 constantSixteen;
    public static BitmapFont4 constantSeventeen;
    public static BitmapFont4 constantEighteen;
    public static BitmapFont4 constantNineteen;
    public static BitmapFont4 constantTwenty;
    public static BitmapFont4 constantTwentyOne;
    public static BitmapFont4 constantTwentyTwo;
    public static BitmapFont4 constantTwentyThree;
    public static BitmapFont4 constantTwentyFour;
    public static BitmapFont4 constantTwentyFive;
    public static BitmapFont4 constantTwentySix;
    public static BitmapFont4 constantTwentySeven;
    public static BitmapFont4 constantTwentyEight;
    public static BitmapFont4 constantTwentyNine;
    public static BitmapFont4 constantThirty;
    public static BitmapFont4 constantThirtyOne;
    public static BitmapFont4 constantThirtyTwo;
    public static BitmapFont4 constantThirtyThree;

    /**
     * initConstants() must run first, because the next line reads constants[80] and init() runs
     * only after both are set.
     */
    static
    {
        initConstants();
        keyString = ConfigSync.stringTable[constants[80]];
        init();
    }
    
    private static boolean isNonNull(final Object o) {
        return o != null;
    }
    
    /**
     * Draws s with bitmapFont4 as the shadow font, which may be null for no shadow; n3 picks the
     * alignment. s must be non-null on every path.
     */
    public final void drawStringWithShadow(final ScaledCanvas scaledCanvas, final String s, final int n, final int n2, final int n3, final BitmapFont4 bitmapFont4) {
        if (isNonNull(this.nativeFont)) {
            final Canvas2 canvas = scaledCanvas.canvas.getCanvas();
            if (isNonZero(canvas instanceof Glyph2 ? 1 : 0)) {
                final int n4 = scaledCanvas.getHeight();
                final int n5 = scaledCanvas.getWidth();
                // The shadow text is drawn before the main text so the main text lands on top; it
                // is skipped when the shadow font has no native font.
                if (isNonNull(bitmapFont4) && isNonNull(bitmapFont4.nativeFont)) {
                    bitmapFont4.nativeFont.drawText((Glyph2)canvas, s, n + n4, n2 + n5, n3);
                }
                this.nativeFont.drawText((Glyph2)canvas, s, n + n4, n2 + n5, n3);
                return;
            }
        }

        // Fallback path. It needs alphabet, glyphTable and glyphTexture to be set.
        final int length = s.length();
        final int scale = ScaledCanvas.scale;
        final Painter2 canvas3 = scaledCanvas.canvas;
        int n6;
        // With n3 zero, the text starts at n. With n3 equal to constants[3], it starts score(s)
        // left of n. Any other value starts (score(s) >> constants[3]) left of n.
        if (isZero(n3)) {
            n6 = n;
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        else if (isEqual(n3, constants[3])) {
            n6 = n - this.score(s);
            "".length();
            if ("   ".length() == " ".length()) {
                return;
            }
        }
        else {
            n6 = n - (this.score(s) >> constants[3]);
        }

        int n7 = constants[1];
        while (isLessThan(n7, length)) {
            int c;
            // indexOf gives -1 for a character not in alphabet. That index, or one past the table
            // end, falls back to row constants[1], so glyphTable must have that row.
            if (isEqual(c = this.alphabet.indexOf(s.charAt(n7)), constants[79])) {
                c = constants[1];
            }
            if (isAtLeast(c, this.glyphTable.length)) {
                c = constants[1];
            }
            // Only rows above constants[79] are drawn, but the pen still advances for every
            // character.
            if (isGreaterThan(c, constants[79])) {
                final int n8 = this.glyphTable[c][constants[1]];
                final int n9 = this.glyphTable[c][constants[3]];
                final int n10 = this.glyphTable[c][constants[5]];
                final int n11 = this.glyphTable[c][constants[7]];
                // Shadow glyph drawn shifted along x, then along y, then the glyph itself on top
                if (isNonNull(bitmapFont4)) {
                    // The shadow reads its own texture with this font's glyph rectangles, so both
                    // textures need the same glyph layout. The shadow offset is added after
                    // multiplying by scale, so it stays fixed in canvas pixels at any scale.
                    canvas3.drawImage(bitmapFont4.glyphTexture, n8, n9, n10, n11, constants[1], n6 * scale + constants[3], n2 * scale, constants[36]);
                    canvas3.drawImage(bitmapFont4.glyphTexture, n8, n9, n10, n11, constants[1], n6 * scale, n2 * scale + constants[3], constants[36]);
                }
                canvas3.drawImage(this.glyphTexture, n8, n9, n10, n11, constants[1], n6 * scale, n2 * scale, constants[36]);
            }
            // The column used as the drawn width is also the advance. The pen stays in unscaled
            // units: with scale 2, pen 10, width 6 and spacing 1, this glyph draws at 20 and the
            // next one at 34.
            n6 += this.glyphTable[c][constants[5]] + this.charSpacing;
            ++n7;
            "".length();
            if (((0x68 ^ 0x78) & ~(0x4d ^ 0x5d)) >= (0x3c ^ 0x38)) {
                return;
            }
        }
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Same as drawStringWithShadow with no shadow font.
     */
    public final void drawString(final ScaledCanvas scaledCanvas, final String s, final int n, final int n2, final int n3) {
        if (isNonNull(this.nativeFont)) {
            final Canvas2 canvas = scaledCanvas.canvas.getCanvas();
            if (isNonZero(canvas instanceof Glyph2 ? 1 : 0)) {
                final int n4 = scaledCanvas.getHeight();
                final int n5 = scaledCanvas.getWidth();
                // n3 goes to drawText unchanged, so score(s) plays no part on this path.
                this.nativeFont.drawText((Glyph2)canvas, s, n + n4, n2 + n5, n3);
                return;
            }
        }

        final int length = s.length();
        final int scale = ScaledCanvas.scale;
        final Painter2 canvas3 = scaledCanvas.canvas;
        int n8;
        if (isZero(n3)) {
            n8 = n;
            "".length();
            if (-" ".length() == "  ".length()) {
                return;
            }
        }
        else if (isEqual(n3, constants[3])) {
            n8 = n - this.score(s);
            "".length();
            if ((0xba ^ 0xbe) == 0) {
                return;
            }
        }
        else {
            n8 = n - (this.score(s) >> constants[3]);
        }

        int n9 = constants[1];
        while (isLessThan(n9, length)) {
            int c;
            if (isEqual(c = this.alphabet.indexOf(s.charAt(n9)), constants[79])) {
                c = constants[1];
            }
            if (isAtLeast(c, this.glyphTable.length)) {
                c = constants[1];
            }
            if (isGreaterThan(c, constants[79])) {
                final int n10 = this.glyphTable[c][constants[1]];
                final int n11 = this.glyphTable[c][constants[3]];
                final int n12 = this.glyphTable[c][constants[5]];
                final int n13 = this.glyphTable[c][constants[7]];
                canvas3.drawImage(this.glyphTexture, n10, n11, n12, n13, constants[1], n8 * scale, n2 * scale, constants[36]);
            }
            n8 += this.glyphTable[c][constants[5]] + this.charSpacing;
            ++n9;
            "".length();
            if (" ".length() >= (0xec ^ 0xa1 ^ (0x8d ^ 0xc4))) {
                return;
            }
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
}
