/*
 * Draws and measures text with bitmap fonts, and builds the shared set of fonts the rest of the
 * program reads from static fields. Class initialisation fills the constants table, reads one
 * alphabet from ConfigSync.stringTable and then runs init, which calls create once for each public
 * static font field. create runs the private constructor, which loads the glyph texture through
 * loadReader and reads a metrics resource into glyphTable, and then may attach a GlyphRenderer2
 * helper. When the canvas is a Glyph2 and a helper exists, the draw methods hand the whole string
 * to the helper. Otherwise they look each char up in the alphabet and copy its rectangle from the
 * texture, stepping right by the glyph width, and score, segment and split measure and wrap text
 * by the same widths.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;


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
    /**
     * Suffix of the texture path: loadReader appends it to a three-char prefix and, if the file
     * cannot be read, passes it alone to ActionController2.checkName. The constructor sets it
     * before calling loadReader, and that call depends on this order.
     */
    private String fontName;
    /**
     * Character set of the font, where a char's position in this string is its row in glyphTable.
     * Lookups use indexOf, so if a char is listed twice only its first position is ever used.
     * Chars that are absent draw and measure as row constants[1].
     */
    private String alphabet;
    /**
     * Image holding every glyph, from which both draw methods copy each glyph's rectangle. It is
     * null after releaseReader until loadReader runs again, and the bitmap path passes it to
     * drawImage without checking it. drawStringWithShadow also reads the shadow font's texture,
     * but with this font's rectangles.
     */
    private ImageData glyphTexture;
    /**
     * One row per glyph, filled by the constructor from four shorts each. The four values are
     * passed in order as the source region to drawImage. The value at column constants[5] is also
     * the advance that drawing and score add, and the constructor copies the value at column
     * constants[7] into lineSpacing.
     */
    private int[][] glyphTable;
    /**
     * Shared table of small integers filled once by initConstants. Indices, array lengths,
     * alignment codes, char values for init and glyph-row columns are all read from it. Entries 3,
     * 5 and 7 are the string lengths 1, 2 and 3, and entry 79 is -1, the value indexOf returns for
     * a missing char. Nothing in the class works until this table exists, which is why the static
     * block fills it first.
     */
    private static int[] constants;
    /**
     * Extra advance in unscaled units, added after every glyph by both draw loops and by score.
     * create always passes constants[1] here, so every font built by init gets the same spacing.
     */
    private int charSpacing;
    /**
     * Vertical step that getMinCost returns. The constructor leaves the last glyph row's
     * constants[7] value here. create overwrites it with the helper's getLineHeight() when a
     * helper is attached and that call succeeds.
     */
    private int lineSpacing;
    /**
     * Alphabet for the 17 fonts whose first create argument is keyString. The static block reads
     * it from ConfigSync.stringTable at index constants[80], after initConstants and before init,
     * so it is set before init reads it.
     */
    private static String keyString;

    /**
     * Shared font instances. init assigns each of these 33 fields exactly once, in an order
     * unrelated to their numbering, so code running inside init still sees the later fields as
     * null. A font whose texture or metrics failed to load is still assigned, because the
     * constructor catches its own errors.
     */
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
     * Runs once when the class is first used. Because init builds every font here, that first use
     * opens all 33 textures and metrics resources, and may construct up to 33 GlyphRenderer2
     * objects.
     */
    static
    {
        // The three steps depend on each other in this order. The keyString lookup and init both
        // index constants, so the table must be filled first. keyString must be set before init,
        // because init passes it to create as the alphabet of 17 fonts.
        initConstants();
        keyString = ConfigSync.stringTable[constants[80]];
        // create reads ScaledCanvas.scale and AppContext.instance to decide whether to attach a
        // helper. Their values at this moment apply to every font for the rest of the run, so they
        // must be set before the class is first touched if helpers are wanted.
        init();
    }
    
    /**
     * Null test used by the draw methods and by create. The other one-line helpers in this class
     * wrap a single int comparison in the same way.
     */
    private static boolean isNonNull(final Object o) {
        return o != null;
    }
    
    /**
     * Draws s at (n, n2) in unscaled units, with n3 choosing the alignment: zero draws from n,
     * constants[3] ends the text at n, and any other value centres it on n. When bitmapFont4 is
     * non-null it is drawn first as a shadow so this font lands on top. The helper path and the
     * bitmap path never both run in one call, because the helper path returns.
     */
    public final void drawStringWithShadow(final ScaledCanvas scaledCanvas, final String s, final int n, final int n2, final int n3, final BitmapFont4 bitmapFont4) {
        // The helper path needs both a helper and a Glyph2 canvas. With a helper but another
        // canvas type, the method falls through to the bitmap path below.
        if (isNonNull(this.helper)) {
            final Canvas2 canvas = scaledCanvas.canvas.getCanvas();
            if (isNonZero(canvas instanceof Glyph2 ? 1 : 0)) {
                // In this path the offsets come from the scaled canvas: getHeight() is added to x
                // and getWidth() to y. drawString uses the same pairing, so both methods place
                // text at the same spot.
                final int n4 = scaledCanvas.getHeight();
                final int n5 = scaledCanvas.getWidth();
                // The shadow goes through the shadow font's own helper, at exactly the same
                // coordinates as the main text and with no one-pixel shift. It is drawn only if
                // that font has a helper, so a shadow font without one is skipped in this path.
                if (isNonNull(bitmapFont4) && isNonNull(bitmapFont4.helper)) {
                    bitmapFont4.helper.drawText((Glyph2)canvas, s, n + n4, n2 + n5, n3);
                }
                // n3 is passed to drawText unchanged, so in this path alignment is up to the
                // helper and no start position is computed here.
                this.helper.drawText((Glyph2)canvas, s, n + n4, n2 + n5, n3);
                return;
            }
        }

        // Bitmap path. The pen position n6 stays in unscaled units and is multiplied by
        // ScaledCanvas.scale only in each drawImage call, so alignment and advances are worked out
        // before scaling.
        final int length = s.length();
        // The scale is read once per call, so every glyph of this string uses the same factor.
        final int scale = ScaledCanvas.scale;
        final Painter2 canvas3 = scaledCanvas.canvas;
        int n6;
        // Start position, traced with a score width of 40 and n = 100. n3 zero starts at 100. n3
        // equal to constants[3] starts at 60, so the text ends at 100. Any other n3 starts at 100
        // - (40 >> 1) = 80, which centres the text. The shift rounds down, so a width of 41 also
        // starts at 80.
        if (isZero(n3)) {
            n6 = n;
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        else if (isEqual(n3, constants[3])) {
            // score measures through helper.measureWidth whenever a helper exists. With a helper
            // but a non-Glyph2 canvas, the start offset therefore comes from the helper's width,
            // while the glyphs below advance by the glyph-table widths.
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
        // Visits every char of s by index. A surrogate pair is looked up as two separate chars. An
        // empty s draws nothing, though score has already run for right or centre alignment.
        while (isLessThan(n7, length)) {
            int c;
            // Maps the char to its glyph row. The -1 that indexOf gives for an unknown char equals
            // constants[79] and is replaced by row constants[1].
            if (isEqual(c = this.alphabet.indexOf(s.charAt(n7)), constants[79])) {
                c = constants[1];
            }
            // An alphabet longer than the glyph table can produce an index past the last row. Such
            // an index also falls back to row constants[1], so the table reads below stay in
            // range.
            if (isAtLeast(c, this.glyphTable.length)) {
                c = constants[1];
            }
            if (isGreaterThan(c, constants[79])) {
                // The four row values are read once and used for the shadow copies and the main
                // glyph alike. The shadow font's texture must therefore hold its glyphs at the
                // same rectangles as this font's glyph table.
                final int n8 = this.glyphTable[c][constants[1]];
                final int n9 = this.glyphTable[c][constants[3]];
                final int n10 = this.glyphTable[c][constants[5]];
                final int n11 = this.glyphTable[c][constants[7]];
                // Shadow glyph drawn shifted along x, then along y, then the glyph itself on top
                if (isNonNull(bitmapFont4)) {
                    // The pen is scaled first and the offset constants[3] is added afterwards, so
                    // the shadow sits one device pixel right, and in the next call one pixel down,
                    // at any scale. With scale 2 and pen 10, the main glyph lands at x 20 and this
                    // shadow copy at x 21.
                    canvas3.drawImage(bitmapFont4.glyphTexture, n8, n9, n10, n11, constants[1], n6 * scale + constants[3], n2 * scale, constants[36]);
                    canvas3.drawImage(bitmapFont4.glyphTexture, n8, n9, n10, n11, constants[1], n6 * scale, n2 * scale + constants[3], constants[36]);
                }
                // Drawn after the shadow copies so it covers them. The fifth and last drawImage
                // arguments, constants[1] and constants[36], are the same in all three calls.
                canvas3.drawImage(this.glyphTexture, n8, n9, n10, n11, constants[1], n6 * scale, n2 * scale, constants[36]);
            }
            // Advances by the glyph's width column plus charSpacing, in unscaled units, for every
            // char, so the pen follows the same sum as score. With widths 5 and 6, spacing 0 and a
            // start of 10, the glyphs start at 10 and 15 and the pen ends at 21.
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
    
    /**
     * segment uses this to stop its backward scan for a break char at index 0.
     */
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Same as drawStringWithShadow with no shadow font.
     */
    // CodeTables' gauge labels name the shadow font as a sixth argument.
    public final void drawString(final ScaledCanvas scaledCanvas, final String s, final int n, final int n2, final int n3, final BitmapFont4 shadow) {
        // Forwards all six arguments, so a non-null shadow is drawn exactly as
        // drawStringWithShadow draws it. Pass null, or use the five-argument overload, to get text
        // without a shadow.
        drawStringWithShadow(scaledCanvas, s, n, n2, n3, shadow);
    }

    /**
     * Draws s with no shadow. It repeats the helper test and the bitmap loop of
     * drawStringWithShadow without the shadow steps, so any change to alignment, offsets or glyph
     * lookup has to be made in both methods to keep their output matching.
     */
    public final void drawString(final ScaledCanvas scaledCanvas, final String s, final int n, final int n2, final int n3) {
        if (isNonNull(this.helper)) {
            final Canvas2 canvas = scaledCanvas.canvas.getCanvas();
            // As in drawStringWithShadow, the helper is used only on a Glyph2 canvas, and n3 goes
            // to drawText unchanged.
            if (isNonZero(canvas instanceof Glyph2 ? 1 : 0)) {
                // The same offset pairing as the shadow method: getHeight() is added to x and
                // getWidth() to y.
                final int n4 = scaledCanvas.getHeight();
                final int n5 = scaledCanvas.getWidth();
                this.helper.drawText((Glyph2)canvas, s, n + n4, n2 + n5, n3);
                return;
            }
        }

        // Bitmap path with the same unscaled pen as drawStringWithShadow, multiplied by
        // ScaledCanvas.scale only when each glyph is drawn.
        final int length = s.length();
        final int scale = ScaledCanvas.scale;
        final Painter2 canvas3 = scaledCanvas.canvas;
        int n8;
        // Same alignment rule as drawStringWithShadow: zero draws from n, constants[3]
        // right-aligns at n, and anything else centres on n using half of score's width.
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
            // Unknown chars, and indices past the table end on the next test, fall back to row
            // constants[1], so every char reads a valid row.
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
                // Only this font's texture is drawn, at the scaled pen position with no extra
                // offset.
                canvas3.drawImage(this.glyphTexture, n10, n11, n12, n13, constants[1], n8 * scale, n2 * scale, constants[36]);
            }
            // The advance uses the width column of the row actually drawn, so an unknown char
            // takes up the width of glyph row constants[1].
            n8 += this.glyphTable[c][constants[5]] + this.charSpacing;
            ++n9;
            "".length();
            if (" ".length() >= (0xec ^ 0xa1 ^ (0x8d ^ 0xc4))) {
                return;
            }
        }
    }
    
    /**
     * segment uses this to detect that its backward scan found no break char.
     */
    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Optional text renderer set by create. When it is non-null, score measures through it, and
     * both draw methods hand whole strings to it on a Glyph2 canvas. When it is null, all
     * measuring and drawing goes through glyphTexture and glyphTable.
     */
    public GlyphRenderer2 helper;

    // Creates the shared font instances from their names built character by character.
    public static void init() {
        // Each font is built from three strings: an alphabet (keyString here, or
        // ConfigSync.stringTable[constants[65]] further down), a name spelled into a char array,
        // and a metrics resource name spelled the same way. The arrays are filled from index/value
        // pairs taken from constants. Each new char[] length must exceed every index written into
        // it, or class initialisation fails with an ArrayIndexOutOfBoundsException.
        String key = BitmapFont4.keyString;
        // Any slot that no line writes keeps the char zero value and becomes part of the String.
        // Each int constant is cast to char, which keeps its low 16 bits.
        char[] chars = new char[BitmapFont4.constants[0]];
        chars[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        chars[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[29];
        chars[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[31];
        chars[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[33];
        chars[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[35];
        chars[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[37];
        chars[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[8];
        chars[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[40];
        // This string becomes fontName, so it decides both the texture path loadReader opens and
        // the key passed to ActionController2.checkName if that open fails. Every name array in
        // init ends with the values constants[35], [37], [8] and [40], written at indices that
        // vary with the array's length.
        String text = new String(chars);
        // Metrics resource name, opened by the constructor through ResourceLoader3.openResource.
        // Its array is shorter and repeats the name array's leading index/value pairs, so it
        // matches the name character for character up to its own length.
        char[] chars1 = new char[BitmapFont4.constants[27]];
        chars1[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars1[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars1[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars1[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars1[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars1[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars1[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars1[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars1[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars1[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars1[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars1[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars1[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars1[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars1[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        // First font, with style constants[41] and size constants[3]. create always gives
        // charSpacing constants[1]. The size matters only through categorize, which picks the
        // renderer name suffix when a helper is built, and the style goes unchanged to
        // GlyphRenderer2.
        BitmapFont4.constantTwentySix = create(key, text, new String(chars1), BitmapFont4.constants[41], BitmapFont4.constants[3]);
        // keyString is read again for each font, so all 17 fonts built with it get the same
        // alphabet string. Changing keyString after class initialisation affects none of them.
        String key1 = BitmapFont4.keyString;
        // This name array has length constants[42] and is written up to index constants[0], so
        // constants[42] must stay larger than constants[0] for this block to run.
        char[] chars2 = new char[BitmapFont4.constants[42]];
        chars2[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars2[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars2[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars2[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars2[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars2[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars2[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars2[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars2[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars2[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars2[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars2[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars2[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars2[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars2[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        chars2[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars2[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[26];
        chars2[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[43];
        chars2[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[44];
        chars2[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[31];
        chars2[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[35];
        chars2[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[37];
        chars2[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[8];
        chars2[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[40];
        // This name matches the first font's name up to index constants[27] and then continues
        // with different values, so the two fonts load different textures.
        String text1 = new String(chars2);
        // Spelled with the same pairs and the same length constants[27] as the first font's
        // metrics name.
        char[] chars3 = new char[BitmapFont4.constants[27]];
        chars3[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars3[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars3[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars3[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars3[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars3[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars3[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars3[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars3[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars3[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars3[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars3[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars3[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars3[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars3[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        // constantFive reads the same metrics resource as constantTwentySix into a separate glyph
        // table. The first seven fonts in this method all spell this metrics name, so they share
        // one glyph layout but load their own textures.
        BitmapFont4.constantFive = create(key1, text1, new String(chars3), BitmapFont4.constants[45], BitmapFont4.constants[5]);
        String key2 = BitmapFont4.keyString;
        // Name array of length constants[46], written up to index constants[47], so constants[46]
        // must exceed constants[47].
        char[] chars4 = new char[BitmapFont4.constants[46]];
        chars4[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars4[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars4[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars4[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars4[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars4[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars4[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars4[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars4[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars4[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars4[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars4[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars4[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars4[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars4[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        chars4[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars4[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[37];
        chars4[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[44];
        chars4[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[29];
        chars4[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[37];
        chars4[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[43];
        chars4[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[31];
        chars4[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[35];
        chars4[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[37];
        chars4[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[8];
        chars4[BitmapFont4.constants[47]] = (char) BitmapFont4.constants[40];
        String text2 = new String(chars4);
        char[] chars5 = new char[BitmapFont4.constants[27]];
        chars5[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars5[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars5[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars5[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars5[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars5[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars5[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars5[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars5[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars5[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars5[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars5[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars5[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars5[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars5[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        // constantThirteen gets style constants[48] and size constants[7]. From index
        // constants[28] on, its name differs from those of the two fonts above.
        constantThirteen = create(key2, text2, new String(chars5), BitmapFont4.constants[48], BitmapFont4.constants[7]);
        String key3 = BitmapFont4.keyString;
        // Same length constants[46] as the previous name. The values from index constants[28] on
        // differ, so the texture path differs.
        char[] chars6 = new char[BitmapFont4.constants[46]];
        chars6[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars6[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars6[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars6[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars6[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars6[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars6[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars6[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars6[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars6[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars6[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars6[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars6[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars6[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars6[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        chars6[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars6[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[49];
        chars6[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[31];
        chars6[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[43];
        chars6[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[43];
        chars6[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[6];
        chars6[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[50];
        chars6[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[35];
        chars6[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[37];
        chars6[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[8];
        chars6[BitmapFont4.constants[47]] = (char) BitmapFont4.constants[40];
        String text3 = new String(chars6);
        char[] chars7 = new char[BitmapFont4.constants[27]];
        chars7[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars7[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars7[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars7[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars7[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars7[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars7[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars7[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars7[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars7[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars7[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars7[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars7[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars7[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars7[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        // constantEight gets size constants[9] and style constants[51]. constantFourteen and
        // constantFour are built with the same style value.
        constantEight = create(key3, text3, new String(chars7), BitmapFont4.constants[51], BitmapFont4.constants[9]);
        String key4 = BitmapFont4.keyString;
        // Name array of length constants[47], written up to index constants[42], so constants[47]
        // must exceed constants[42].
        char[] chars8 = new char[BitmapFont4.constants[47]];
        chars8[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars8[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars8[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars8[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars8[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars8[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars8[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars8[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars8[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars8[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars8[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars8[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars8[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars8[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars8[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        chars8[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars8[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[50];
        chars8[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[16];
        chars8[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[52];
        chars8[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[10];
        chars8[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[31];
        chars8[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[35];
        chars8[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[37];
        chars8[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[8];
        chars8[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[40];
        String text4 = new String(chars8);
        char[] chars9 = new char[BitmapFont4.constants[27]];
        chars9[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars9[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars9[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars9[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars9[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars9[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars9[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars9[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars9[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars9[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars9[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars9[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars9[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars9[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars9[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        // constantThirtyTwo gets size constants[13] and style constants[53]. Six fonts in this
        // method share that style value.
        constantThirtyTwo = create(key4, text4, new String(chars9), BitmapFont4.constants[53], BitmapFont4.constants[13]);
        String key5 = BitmapFont4.keyString;
        // Same length constants[47] as constantThirtyTwo's name. It differs from index
        // constants[28] on, starting with constants[40] where that name has constants[50].
        char[] chars10 = new char[BitmapFont4.constants[47]];
        chars10[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars10[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars10[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars10[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars10[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars10[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars10[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars10[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars10[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars10[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars10[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars10[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars10[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars10[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars10[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        chars10[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars10[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[40];
        chars10[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[29];
        chars10[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[31];
        chars10[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[31];
        chars10[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[8];
        chars10[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[35];
        chars10[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[37];
        chars10[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[8];
        chars10[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[40];
        String text5 = new String(chars10);
        char[] chars11 = new char[BitmapFont4.constants[27]];
        chars11[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars11[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars11[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars11[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars11[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars11[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars11[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars11[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars11[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars11[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars11[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars11[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars11[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars11[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars11[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        // constantTwentySeven gets style constants[54] and size constants[11]. No other font here
        // uses that style value.
        constantTwentySeven = create(key5, text5, new String(chars11), BitmapFont4.constants[54], BitmapFont4.constants[11]);
        String key6 = BitmapFont4.keyString;
        // Same length constants[42] as constantFive's name, with a different run of values from
        // index constants[28] on.
        char[] chars12 = new char[BitmapFont4.constants[42]];
        chars12[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars12[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars12[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars12[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars12[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars12[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars12[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars12[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars12[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars12[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars12[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars12[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars12[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars12[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars12[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        chars12[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars12[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[55];
        chars12[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[49];
        chars12[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[14];
        chars12[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[8];
        chars12[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[35];
        chars12[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[37];
        chars12[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[8];
        chars12[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[40];
        // Like every name of this first run, it has constants[26] at index constants[25], a value
        // the second run below leaves out.
        String text6 = new String(chars12);
        char[] chars13 = new char[BitmapFont4.constants[27]];
        chars13[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars13[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars13[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars13[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars13[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars13[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars13[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars13[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars13[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars13[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars13[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars13[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars13[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars13[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars13[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        // constantTwelve, with style constants[56] and size constants[12], is the last of the
        // seven fonts that share the metrics name of length constants[27].
        constantTwelve = create(key6, text6, new String(chars13), BitmapFont4.constants[56], BitmapFont4.constants[12]);
        // From this font through constantSeventeen, and again for constantNine, the keyString
        // fonts use a shorter metrics name of length constants[25]. It keeps the first fourteen
        // pairs of the earlier metrics name and drops the constants[26] at index constants[25].
        String key7 = BitmapFont4.keyString;
        // Name array of length constants[32], written up to index constants[30]. The common ending
        // constants[35], [37], [8], [40] starts earlier here, at index constants[25].
        char[] chars14 = new char[BitmapFont4.constants[32]];
        chars14[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars14[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars14[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars14[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars14[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars14[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars14[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars14[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars14[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars14[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars14[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars14[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars14[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars14[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars14[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[35];
        chars14[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[37];
        chars14[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[8];
        chars14[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[40];
        String text7 = new String(chars14);
        // This metrics name, of length constants[25], is spelled identically for the nine
        // keyString fonts of this second run, so they all read one resource.
        char[] chars15 = new char[BitmapFont4.constants[25]];
        chars15[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars15[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars15[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars15[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars15[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars15[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars15[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars15[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars15[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars15[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars15[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars15[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars15[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars15[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        // constantTwentyTwo gets style constants[57] and size constants[15]. Neither value is
        // passed for any other font here.
        constantTwentyTwo = create(key7, text7, new String(chars15), BitmapFont4.constants[57], BitmapFont4.constants[15]);
        String key8 = BitmapFont4.keyString;
        // From this font on, keyString names put constants[22] at index constants[25], where the
        // first run had constants[26].
        char[] chars16 = new char[BitmapFont4.constants[42]];
        chars16[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars16[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars16[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars16[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars16[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars16[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars16[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars16[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars16[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars16[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars16[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars16[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars16[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars16[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars16[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[22];
        chars16[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[26];
        chars16[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[43];
        chars16[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[44];
        chars16[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[31];
        chars16[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[58];
        chars16[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[35];
        chars16[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[37];
        chars16[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[8];
        chars16[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[40];
        // This name matches constantTen's name below up to index constants[32], then has one extra
        // char, constants[58], before the common ending.
        String text8 = new String(chars16);
        char[] chars17 = new char[BitmapFont4.constants[25]];
        chars17[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars17[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars17[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars17[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars17[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars17[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars17[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars17[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars17[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars17[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars17[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars17[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars17[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars17[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        // constantTwo gets style constants[59] and size constants[17].
        constantTwo = create(key8, text8, new String(chars17), BitmapFont4.constants[59], BitmapFont4.constants[17]);
        String key9 = BitmapFont4.keyString;
        // The values after index constants[25] repeat constantThirtyTwo's sequence without its
        // leading constants[26], so the two names differ but follow one pattern.
        char[] chars18 = new char[BitmapFont4.constants[42]];
        chars18[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars18[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars18[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars18[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars18[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars18[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars18[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars18[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars18[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars18[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars18[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars18[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars18[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars18[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars18[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[22];
        chars18[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[50];
        chars18[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[16];
        chars18[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[52];
        chars18[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[10];
        chars18[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[31];
        chars18[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[35];
        chars18[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[37];
        chars18[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[8];
        chars18[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[40];
        String text9 = new String(chars18);
        char[] chars19 = new char[BitmapFont4.constants[25]];
        chars19[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars19[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars19[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars19[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars19[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars19[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars19[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars19[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars19[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars19[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars19[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars19[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars19[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars19[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        // constantThirtyOne shares style constants[53] with constantThirtyTwo, and its size is
        // constants[18]. Its glyph table comes from the second-run metrics name, not the first-run
        // one that constantThirtyTwo reads.
        constantThirtyOne = create(key9, text9, new String(chars19), BitmapFont4.constants[53], BitmapFont4.constants[18]);
        String key10 = BitmapFont4.keyString;
        // The values repeat constantEight's name pattern without its constants[26] at index
        // constants[25], one slot shorter in the sequence.
        char[] chars20 = new char[BitmapFont4.constants[47]];
        chars20[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars20[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars20[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars20[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars20[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars20[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars20[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars20[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars20[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars20[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars20[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars20[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars20[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars20[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars20[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[22];
        chars20[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[49];
        chars20[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[31];
        chars20[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[43];
        chars20[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[43];
        chars20[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[6];
        chars20[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[50];
        chars20[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[35];
        chars20[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[37];
        chars20[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[8];
        chars20[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[40];
        String text10 = new String(chars20);
        char[] chars21 = new char[BitmapFont4.constants[25]];
        chars21[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars21[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars21[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars21[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars21[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars21[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars21[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars21[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars21[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars21[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars21[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars21[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars21[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars21[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        // constantFourteen gets size constants[20] and the same style constants[51] as
        // constantEight, whose name pattern it follows.
        constantFourteen = create(key10, text10, new String(chars21), BitmapFont4.constants[51], BitmapFont4.constants[20]);
        String key11 = BitmapFont4.keyString;
        // Name array of length constants[0], the same length as the first font's, written up to
        // index constants[39].
        char[] chars22 = new char[BitmapFont4.constants[0]];
        chars22[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars22[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars22[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars22[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars22[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars22[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars22[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars22[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars22[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars22[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars22[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars22[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars22[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars22[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars22[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[22];
        chars22[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[40];
        chars22[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[29];
        chars22[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[31];
        chars22[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[49];
        chars22[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[35];
        chars22[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[37];
        chars22[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[8];
        chars22[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[40];
        String text11 = new String(chars22);
        char[] chars23 = new char[BitmapFont4.constants[25]];
        chars23[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars23[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars23[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars23[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars23[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars23[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars23[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars23[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars23[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars23[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars23[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars23[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars23[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars23[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        // constantSixteen gets style constants[60] and size constants[21]. No other font here uses
        // that style value.
        constantSixteen = create(key11, text11, new String(chars23), BitmapFont4.constants[60], BitmapFont4.constants[21]);
        String key12 = BitmapFont4.keyString;
        // The values follow the first font's name without its constants[26] at index
        // constants[25]. The array length is constants[39], written up to index constants[38].
        char[] chars24 = new char[BitmapFont4.constants[39]];
        chars24[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars24[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars24[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars24[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars24[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars24[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars24[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars24[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars24[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars24[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars24[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars24[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars24[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars24[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars24[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[22];
        chars24[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[29];
        chars24[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[31];
        chars24[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[33];
        chars24[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[35];
        chars24[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[37];
        chars24[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[8];
        chars24[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[40];
        String text12 = new String(chars24);
        char[] chars25 = new char[BitmapFont4.constants[25]];
        chars25[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars25[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars25[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars25[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars25[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars25[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars25[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars25[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars25[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars25[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars25[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars25[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars25[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars25[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        // constantTwentyEight gets style constants[61] and size constants[23]. Three fonts built
        // from the stringTable alphabet below use the same style.
        constantTwentyEight = create(key12, text12, new String(chars25), BitmapFont4.constants[61], BitmapFont4.constants[23]);
        String key13 = BitmapFont4.keyString;
        // Follows constantFive's name pattern without the constants[26] at index constants[25].
        char[] chars26 = new char[BitmapFont4.constants[0]];
        chars26[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars26[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars26[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars26[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars26[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars26[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars26[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars26[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars26[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars26[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars26[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars26[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars26[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars26[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars26[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[22];
        chars26[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[26];
        chars26[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[43];
        chars26[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[44];
        chars26[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[31];
        chars26[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[35];
        chars26[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[37];
        chars26[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[8];
        chars26[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[40];
        String text13 = new String(chars26);
        char[] chars27 = new char[BitmapFont4.constants[25]];
        chars27[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars27[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars27[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars27[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars27[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars27[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars27[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars27[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars27[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars27[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars27[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars27[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars27[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars27[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        // constantTen gets style constants[62] and size constants[25]. constantTwentyOne, at the
        // end of init, shares that style.
        constantTen = create(key13, text13, new String(chars27), BitmapFont4.constants[62], BitmapFont4.constants[25]);
        String key14 = BitmapFont4.keyString;
        // Follows constantTwentySeven's name pattern without its constants[26] at index
        // constants[25].
        char[] chars28 = new char[BitmapFont4.constants[42]];
        chars28[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars28[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars28[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars28[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars28[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars28[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars28[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars28[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars28[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars28[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars28[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars28[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars28[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars28[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars28[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[22];
        chars28[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[40];
        chars28[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[29];
        chars28[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[31];
        chars28[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[31];
        chars28[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[8];
        chars28[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[35];
        chars28[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[37];
        chars28[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[8];
        chars28[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[40];
        String text14 = new String(chars28);
        char[] chars29 = new char[BitmapFont4.constants[25]];
        chars29[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars29[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars29[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars29[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars29[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars29[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars29[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars29[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars29[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars29[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars29[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars29[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars29[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars29[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        // constantSeventeen gets style constants[63] and size constants[27]. Three later fonts
        // share that style value.
        constantSeventeen = create(key14, text14, new String(chars29), BitmapFont4.constants[63], BitmapFont4.constants[27]);
        String key15 = BitmapFont4.keyString;
        // Name array of length constants[34], written up to index constants[32]. Its common ending
        // begins right after index constants[25].
        char[] chars30 = new char[BitmapFont4.constants[34]];
        chars30[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars30[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars30[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars30[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars30[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars30[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars30[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars30[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars30[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars30[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars30[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars30[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars30[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        // Here constants[64] is written at index constants[23], where every other keyString name
        // and metrics name has constants[24].
        chars30[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[64];
        chars30[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        chars30[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[35];
        chars30[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[37];
        chars30[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[8];
        chars30[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[40];
        String text15 = new String(chars30);
        char[] chars31 = new char[BitmapFont4.constants[27]];
        chars31[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars31[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars31[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars31[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars31[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars31[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars31[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars31[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars31[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars31[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars31[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars31[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars31[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars31[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[64];
        // The metrics array has the first-run length constants[27], but it carries constants[64]
        // at index constants[23], so constantFour reads a metrics resource of its own.
        chars31[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[26];
        // constantFour is created with size constants[28], which is exactly the value categorize
        // tests first, so a helper for it gets the group constants[7]. Its style is constants[51].
        constantFour = create(key15, text15, new String(chars31), BitmapFont4.constants[51], BitmapFont4.constants[28]);
        // From here on, except for constantNine, the alphabet is
        // ConfigSync.stringTable[constants[65]] instead of keyString. It is read afresh for each
        // font, so each gets whatever that slot holds at that moment.
        String text16 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        char[] chars32 = new char[BitmapFont4.constants[0]];
        chars32[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars32[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars32[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars32[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars32[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars32[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        // Names in this run depart from the keyString prefix at index constants[12], with
        // constants[8] where keyString names have constants[10].
        chars32[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars32[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars32[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars32[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars32[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars32[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars32[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars32[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[49];
        chars32[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[31];
        chars32[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[43];
        chars32[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[43];
        chars32[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[6];
        chars32[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[50];
        chars32[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[35];
        chars32[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[37];
        chars32[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[8];
        chars32[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[40];
        String text17 = new String(chars32);
        // Metrics name of length constants[21]. All 16 fonts built with the stringTable alphabet
        // spell it identically, so they read one resource into 16 separate glyph tables.
        char[] chars33 = new char[BitmapFont4.constants[21]];
        chars33[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars33[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars33[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars33[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars33[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars33[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars33[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars33[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars33[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars33[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars33[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars33[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantTwentyFive gets style constants[66] and size constants[30]. Its name is the
        // metrics name extended from index constants[21] on.
        BitmapFont4.constantTwentyFive = create(text16, text17, new String(chars33), BitmapFont4.constants[66], BitmapFont4.constants[30]);
        String text18 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        // Name array of length constants[36], written up to index constants[34].
        char[] chars34 = new char[BitmapFont4.constants[36]];
        chars34[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars34[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars34[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars34[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars34[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars34[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars34[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars34[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars34[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars34[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars34[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars34[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars34[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars34[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[29];
        chars34[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[31];
        chars34[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[33];
        chars34[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[35];
        chars34[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[37];
        chars34[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[8];
        chars34[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[40];
        String text19 = new String(chars34);
        char[] chars35 = new char[BitmapFont4.constants[21]];
        chars35[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars35[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars35[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars35[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars35[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars35[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars35[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars35[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars35[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars35[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars35[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars35[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantThirtyThree gets style constants[61], the same as constantTwentyEight, and size
        // constants[32].
        constantThirtyThree = create(text18, text19, new String(chars35), BitmapFont4.constants[61], BitmapFont4.constants[32]);
        String text20 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        // Name array of length constants[39]. Its values after the shared prefix continue with
        // constants[22], constants[40] and constants[29].
        char[] chars36 = new char[BitmapFont4.constants[39]];
        chars36[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars36[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars36[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars36[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars36[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars36[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars36[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars36[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars36[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars36[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars36[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars36[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars36[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars36[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[40];
        chars36[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[29];
        chars36[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[31];
        chars36[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[31];
        chars36[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[8];
        chars36[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[35];
        chars36[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[37];
        chars36[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[8];
        chars36[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[40];
        String text21 = new String(chars36);
        char[] chars37 = new char[BitmapFont4.constants[21]];
        chars37[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars37[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars37[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars37[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars37[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars37[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars37[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars37[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars37[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars37[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars37[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars37[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantOne gets style constants[63] and size constants[34].
        constantOne = create(text20, text21, new String(chars37), BitmapFont4.constants[63], BitmapFont4.constants[34]);
        String text22 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        // Same length constants[39] as the previous name. The values diverge from index
        // constants[23] on, starting with constants[50].
        char[] chars38 = new char[BitmapFont4.constants[39]];
        chars38[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars38[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars38[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars38[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars38[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars38[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars38[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars38[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars38[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars38[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars38[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars38[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars38[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars38[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[50];
        chars38[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[16];
        chars38[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[52];
        chars38[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[10];
        chars38[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[31];
        chars38[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[35];
        chars38[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[37];
        chars38[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[8];
        chars38[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[40];
        String text23 = new String(chars38);
        char[] chars39 = new char[BitmapFont4.constants[21]];
        chars39[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars39[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars39[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars39[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars39[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars39[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars39[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars39[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars39[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars39[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars39[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars39[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantTwentyFour gets style constants[53] and size constants[36].
        constantTwentyFour = create(text22, text23, new String(chars39), BitmapFont4.constants[53], BitmapFont4.constants[36]);
        String text24 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        // Name array of length constants[0]. Its values from index constants[23] on start with
        // constants[6].
        char[] chars40 = new char[BitmapFont4.constants[0]];
        chars40[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars40[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars40[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars40[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars40[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars40[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars40[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars40[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars40[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars40[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars40[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars40[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars40[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars40[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[6];
        chars40[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[29];
        chars40[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[14];
        chars40[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[8];
        chars40[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[40];
        chars40[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[31];
        chars40[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[35];
        chars40[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[37];
        chars40[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[8];
        chars40[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[40];
        String text25 = new String(chars40);
        char[] chars41 = new char[BitmapFont4.constants[21]];
        chars41[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars41[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars41[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars41[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars41[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars41[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars41[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars41[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars41[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars41[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars41[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars41[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantEighteen gets style constants[67] and size constants[38]. Two later fonts share
        // that style value.
        constantEighteen = create(text24, text25, new String(chars41), BitmapFont4.constants[67], BitmapFont4.constants[38]);
        String text26 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        // This and the next four names each insert constants[26] at index constants[21] into the
        // name of one of the five fonts above, shifting the rest along. Each keeps that font's
        // style value.
        char[] chars42 = new char[BitmapFont4.constants[42]];
        chars42[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars42[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars42[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars42[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars42[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars42[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars42[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars42[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars42[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars42[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars42[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars42[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars42[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars42[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[22];
        chars42[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[49];
        chars42[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[31];
        chars42[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[43];
        chars42[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[43];
        chars42[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[6];
        chars42[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[50];
        chars42[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[35];
        chars42[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[37];
        chars42[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[8];
        chars42[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[40];
        String text27 = new String(chars42);
        char[] chars43 = new char[BitmapFont4.constants[21]];
        chars43[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars43[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars43[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars43[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars43[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars43[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars43[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars43[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars43[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars43[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars43[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars43[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantFifteen pairs with constantTwentyFive: the same style constants[66], the same
        // name with constants[26] inserted, and size constants[39].
        constantFifteen = create(text26, text27, new String(chars43), BitmapFont4.constants[66], BitmapFont4.constants[39]);
        String text28 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        // Name array of length constants[38], written up to index constants[36], so constants[38]
        // must exceed constants[36].
        char[] chars44 = new char[BitmapFont4.constants[38]];
        chars44[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars44[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars44[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars44[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars44[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars44[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars44[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars44[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars44[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars44[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars44[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars44[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars44[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars44[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[22];
        chars44[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[29];
        chars44[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[31];
        chars44[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[33];
        chars44[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[35];
        chars44[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[37];
        chars44[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[8];
        chars44[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[40];
        String text29 = new String(chars44);
        char[] chars45 = new char[BitmapFont4.constants[21]];
        chars45[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars45[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars45[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars45[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars45[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars45[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars45[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars45[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars45[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars45[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars45[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars45[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantTwenty pairs with constantThirtyThree, sharing style constants[61]. Its size
        // argument is constants[0], the same entry used above as an array length.
        BitmapFont4.constantTwenty = create(text28, text29, new String(chars45), BitmapFont4.constants[61], BitmapFont4.constants[0]);
        String text30 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        char[] chars46 = new char[BitmapFont4.constants[0]];
        chars46[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars46[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars46[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars46[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars46[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars46[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars46[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars46[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars46[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars46[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars46[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars46[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars46[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars46[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[22];
        chars46[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[40];
        chars46[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[29];
        chars46[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[31];
        chars46[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[31];
        chars46[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[8];
        chars46[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[35];
        chars46[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[37];
        chars46[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[8];
        chars46[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[40];
        String text31 = new String(chars46);
        char[] chars47 = new char[BitmapFont4.constants[21]];
        chars47[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars47[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars47[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars47[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars47[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars47[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars47[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars47[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars47[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars47[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars47[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars47[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantEleven pairs with constantOne, sharing style constants[63], and gets size
        // constants[42].
        constantEleven = create(text30, text31, new String(chars47), BitmapFont4.constants[63], BitmapFont4.constants[42]);
        String text32 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        char[] chars48 = new char[BitmapFont4.constants[0]];
        chars48[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars48[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars48[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars48[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars48[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars48[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars48[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars48[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars48[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars48[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars48[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars48[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars48[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars48[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[22];
        chars48[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[50];
        chars48[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[16];
        chars48[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[52];
        chars48[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[10];
        chars48[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[31];
        chars48[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[35];
        chars48[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[37];
        chars48[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[8];
        chars48[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[40];
        String text33 = new String(chars48);
        char[] chars49 = new char[BitmapFont4.constants[21]];
        chars49[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars49[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars49[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars49[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars49[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars49[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars49[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars49[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars49[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars49[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars49[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars49[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantThree pairs with constantTwentyFour, sharing style constants[53], and gets size
        // constants[47].
        constantThree = create(text32, text33, new String(chars49), BitmapFont4.constants[53], BitmapFont4.constants[47]);
        String text34 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        char[] chars50 = new char[BitmapFont4.constants[42]];
        chars50[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars50[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars50[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars50[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars50[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars50[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars50[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars50[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars50[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars50[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars50[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars50[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        chars50[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars50[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[22];
        chars50[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[6];
        chars50[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[29];
        chars50[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[14];
        chars50[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[8];
        chars50[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[40];
        chars50[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[31];
        chars50[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[35];
        chars50[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[37];
        chars50[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[8];
        chars50[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[40];
        String text35 = new String(chars50);
        char[] chars51 = new char[BitmapFont4.constants[21]];
        chars51[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars51[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars51[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars51[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars51[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars51[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars51[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars51[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars51[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars51[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars51[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars51[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantTwentyNine pairs with constantEighteen, sharing style constants[67], and gets
        // size constants[46].
        constantTwentyNine = create(text34, text35, new String(chars51), BitmapFont4.constants[67], BitmapFont4.constants[46]);
        // constantNine returns to the keyString alphabet and to the second-run keyString metrics
        // name, even though it is built among the stringTable fonts.
        String key16 = BitmapFont4.keyString;
        // Follows constantThirtyOne's name values up to index constants[34], then adds
        // constants[22] and constants[26] before the common ending.
        char[] chars52 = new char[BitmapFont4.constants[46]];
        chars52[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars52[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars52[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars52[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars52[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars52[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars52[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars52[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars52[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars52[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars52[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars52[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars52[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars52[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        chars52[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[22];
        chars52[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[50];
        chars52[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[16];
        chars52[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[52];
        chars52[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[10];
        chars52[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[31];
        chars52[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[22];
        chars52[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[26];
        chars52[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[35];
        chars52[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[37];
        chars52[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[8];
        chars52[BitmapFont4.constants[47]] = (char) BitmapFont4.constants[40];
        String text36 = new String(chars52);
        char[] chars53 = new char[BitmapFont4.constants[25]];
        chars53[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars53[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars53[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars53[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars53[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars53[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars53[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[10];
        chars53[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[14];
        chars53[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[16];
        chars53[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[6];
        chars53[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[19];
        chars53[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[14];
        chars53[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[22];
        chars53[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[24];
        // constantNine gets style constants[53] and size constants[68]. In categorize,
        // constants[68] is also the upper bound of the range starting at constants[39].
        constantNine = create(key16, text36, new String(chars53), BitmapFont4.constants[53], BitmapFont4.constants[68]);
        // The last six fonts use the stringTable alphabet and its shared metrics name. Their own
        // names depart from that metrics name at index constants[12], so for these six the metrics
        // name is not the start of the font name.
        String text37 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        char[] chars54 = new char[BitmapFont4.constants[0]];
        chars54[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars54[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars54[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars54[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars54[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars54[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        // This run writes constants[26], constants[52] and constants[40] from index constants[12]
        // on, where the previous stringTable names wrote constants[8], constants[44] and
        // constants[19].
        chars54[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[26];
        chars54[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[52];
        chars54[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[40];
        chars54[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[69];
        chars54[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[44];
        chars54[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[19];
        chars54[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars54[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[31];
        chars54[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[29];
        chars54[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars54[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[29];
        chars54[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[31];
        chars54[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[33];
        chars54[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[35];
        chars54[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[37];
        chars54[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[8];
        chars54[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[40];
        String text38 = new String(chars54);
        char[] chars55 = new char[BitmapFont4.constants[21]];
        chars55[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars55[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars55[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars55[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars55[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars55[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars55[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars55[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars55[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars55[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars55[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars55[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantSix gets style constants[61] and size constants[70]. After index constants[27]
        // its name repeats the tail of constantThirtyThree's name, which has the same style. Four
        // of the next five fonts follow that same pairing.
        constantSix = create(text37, text38, new String(chars55), BitmapFont4.constants[61], BitmapFont4.constants[70]);
        String text39 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        // Name array of length constants[47], written up to index constants[42]. The values after
        // index constants[27] begin with constants[71], which no other name uses.
        char[] chars56 = new char[BitmapFont4.constants[47]];
        chars56[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars56[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars56[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars56[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars56[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars56[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars56[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[26];
        chars56[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[52];
        chars56[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[40];
        chars56[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[69];
        chars56[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[44];
        chars56[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[19];
        chars56[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars56[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[31];
        chars56[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[29];
        chars56[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars56[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[71];
        chars56[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[16];
        chars56[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[52];
        chars56[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[43];
        chars56[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[31];
        chars56[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[35];
        chars56[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[37];
        chars56[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[8];
        chars56[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[40];
        String text40 = new String(chars56);
        char[] chars57 = new char[BitmapFont4.constants[21]];
        chars57[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars57[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars57[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars57[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars57[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars57[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars57[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars57[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars57[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars57[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars57[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars57[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantSeven gets style constants[53] and size constants[72]. It is the only one of
        // these six whose name tail does not repeat an earlier font of the same style.
        constantSeven = create(text39, text40, new String(chars57), BitmapFont4.constants[53], BitmapFont4.constants[72]);
        String text41 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        char[] chars58 = new char[BitmapFont4.constants[46]];
        chars58[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars58[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars58[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars58[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars58[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars58[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars58[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[26];
        chars58[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[52];
        chars58[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[40];
        chars58[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[69];
        chars58[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[44];
        chars58[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[19];
        chars58[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars58[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[31];
        chars58[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[29];
        chars58[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars58[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[49];
        chars58[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[31];
        chars58[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[43];
        chars58[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[43];
        chars58[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[6];
        chars58[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[50];
        chars58[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[35];
        chars58[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[37];
        chars58[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[8];
        chars58[BitmapFont4.constants[47]] = (char) BitmapFont4.constants[40];
        String text42 = new String(chars58);
        char[] chars59 = new char[BitmapFont4.constants[21]];
        chars59[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars59[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars59[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars59[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars59[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars59[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars59[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars59[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars59[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars59[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars59[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars59[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantNineteen gets style constants[66] and size constants[73], and its name tail
        // repeats constantTwentyFive's.
        constantNineteen = create(text41, text42, new String(chars59), BitmapFont4.constants[66], BitmapFont4.constants[73]);
        String text43 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        char[] chars60 = new char[BitmapFont4.constants[47]];
        chars60[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars60[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars60[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars60[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars60[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars60[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars60[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[26];
        chars60[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[52];
        chars60[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[40];
        chars60[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[69];
        chars60[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[44];
        chars60[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[19];
        chars60[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars60[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[31];
        chars60[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[29];
        chars60[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars60[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[40];
        chars60[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[29];
        chars60[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[31];
        chars60[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[31];
        chars60[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[8];
        chars60[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[35];
        chars60[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[37];
        chars60[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[8];
        chars60[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[40];
        String text44 = new String(chars60);
        char[] chars61 = new char[BitmapFont4.constants[21]];
        chars61[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars61[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars61[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars61[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars61[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars61[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars61[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars61[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars61[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars61[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars61[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars61[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantThirty gets style constants[63] and size constants[74], and its name tail
        // repeats constantOne's.
        constantThirty = create(text43, text44, new String(chars61), BitmapFont4.constants[63], BitmapFont4.constants[74]);
        String text45 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        char[] chars62 = new char[BitmapFont4.constants[46]];
        chars62[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars62[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars62[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars62[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars62[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars62[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars62[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[26];
        chars62[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[52];
        chars62[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[40];
        chars62[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[69];
        chars62[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[44];
        chars62[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[19];
        chars62[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars62[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[31];
        chars62[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[29];
        chars62[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars62[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[6];
        chars62[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[29];
        chars62[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[14];
        chars62[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[8];
        chars62[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[40];
        chars62[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[31];
        chars62[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[35];
        chars62[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[37];
        chars62[BitmapFont4.constants[42]] = (char) BitmapFont4.constants[8];
        chars62[BitmapFont4.constants[47]] = (char) BitmapFont4.constants[40];
        String text46 = new String(chars62);
        char[] chars63 = new char[BitmapFont4.constants[21]];
        chars63[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars63[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars63[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars63[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars63[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars63[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars63[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars63[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars63[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars63[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars63[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars63[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantTwentyThree gets style constants[67] and size constants[75], and its name tail
        // repeats constantEighteen's. The size value is the same entry that segment uses as its
        // break char.
        constantTwentyThree = create(text45, text46, new String(chars63), BitmapFont4.constants[67], BitmapFont4.constants[75]);
        String text47 = ConfigSync.stringTable[BitmapFont4.constants[65]];
        char[] chars64 = new char[BitmapFont4.constants[42]];
        chars64[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars64[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars64[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars64[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars64[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars64[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars64[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[26];
        chars64[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[52];
        chars64[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[40];
        chars64[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[69];
        chars64[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[44];
        chars64[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[19];
        chars64[BitmapFont4.constants[21]] = (char) BitmapFont4.constants[26];
        chars64[BitmapFont4.constants[23]] = (char) BitmapFont4.constants[31];
        chars64[BitmapFont4.constants[25]] = (char) BitmapFont4.constants[29];
        chars64[BitmapFont4.constants[27]] = (char) BitmapFont4.constants[22];
        chars64[BitmapFont4.constants[28]] = (char) BitmapFont4.constants[26];
        chars64[BitmapFont4.constants[30]] = (char) BitmapFont4.constants[43];
        chars64[BitmapFont4.constants[32]] = (char) BitmapFont4.constants[44];
        chars64[BitmapFont4.constants[34]] = (char) BitmapFont4.constants[31];
        chars64[BitmapFont4.constants[36]] = (char) BitmapFont4.constants[35];
        chars64[BitmapFont4.constants[38]] = (char) BitmapFont4.constants[37];
        chars64[BitmapFont4.constants[39]] = (char) BitmapFont4.constants[8];
        chars64[BitmapFont4.constants[0]] = (char) BitmapFont4.constants[40];
        String text48 = new String(chars64);
        char[] chars65 = new char[BitmapFont4.constants[21]];
        chars65[BitmapFont4.constants[1]] = (char) BitmapFont4.constants[2];
        chars65[BitmapFont4.constants[3]] = (char) BitmapFont4.constants[4];
        chars65[BitmapFont4.constants[5]] = (char) BitmapFont4.constants[6];
        chars65[BitmapFont4.constants[7]] = (char) BitmapFont4.constants[8];
        chars65[BitmapFont4.constants[9]] = (char) BitmapFont4.constants[10];
        chars65[BitmapFont4.constants[11]] = (char) BitmapFont4.constants[2];
        chars65[BitmapFont4.constants[12]] = (char) BitmapFont4.constants[8];
        chars65[BitmapFont4.constants[13]] = (char) BitmapFont4.constants[44];
        chars65[BitmapFont4.constants[15]] = (char) BitmapFont4.constants[19];
        chars65[BitmapFont4.constants[17]] = (char) BitmapFont4.constants[26];
        chars65[BitmapFont4.constants[18]] = (char) BitmapFont4.constants[31];
        chars65[BitmapFont4.constants[20]] = (char) BitmapFont4.constants[29];
        // constantTwentyOne gets style constants[62] and size constants[76], and its name tail
        // repeats constantTen's. This is the last assignment, after which all 33 static fonts are
        // set.
        constantTwentyOne = create(text47, text48, new String(chars65), BitmapFont4.constants[62], BitmapFont4.constants[76]);
    }

    public static BitmapFont4 instance;

    /**
     * Inclusive comparison. The glyph lookups use it so that an index equal to the table length
     * counts as out of range.
     */
    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    // Width of the text in pixels, from the native renderer if present, else from the glyph table.
    public final int score(String s) {
        // With a helper, measuring is handed over entirely, so glyphTable and charSpacing play no
        // part in the result.
        if (isNonNull(helper)) {
            return helper.measureWidth(s);
        }
        // The sum starts at constants[1], so an empty string measures as that value. It includes
        // charSpacing after the last glyph too: widths 5 and 6 with spacing 2 give 5 + 2 + 6 + 2 =
        // 15.
        int width = constants[1];
        int pos = constants[1];
        while (isLessThan(pos, s.length())) {
            int indexOf;
            // A character missing from the alphabet (indexOf gives -1), or one past the table end,
            // is measured as glyph 0, as it is drawn.
            if (isEqual(indexOf = alphabet.indexOf(s.charAt(pos)), constants[79])) {
                indexOf = constants[1];
            }
            if (isAtLeast(indexOf, glyphTable.length)) {
                indexOf = constants[1];
            }
            // Uses the same width column, constants[5], that both draw loops advance by, so right
            // and centre alignment on the bitmap path line up with the drawn glyphs.
            width += glyphTable[indexOf][constants[5]] + charSpacing;
            pos++;
            "".length();
            if (-"   ".length() >= 0) {
                return (0x23 ^ 0x79 ^ (9 ^ 0x17)) & (0xc7 ^ 0xa3 ^ (4 ^ 0x24) ^ -" ".length());
            }
        }
        // Returned in unscaled units. Callers comparing it with device pixels must multiply by
        // ScaledCanvas.scale themselves, as the draw methods do per glyph.
        return width;
    }

    /**
     * The draw methods use this for the left-align code, and segment uses it to test the trimmed
     * final line.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Drops only the texture reference. glyphTable, alphabet, helper and lineSpacing stay as they
     * were. Call loadReader before drawing through the bitmap path again, because that path passes
     * glyphTexture straight to drawImage.
     */
    public final void releaseReader() {
        glyphTexture = null;
    }

    /**
     * Maps a create size to one of the values constants[1], [3], [5], [7], [9] or [11], which
     * create appends to the renderer name. The tests run in order and the first match returns, so
     * a size equal to constants[28] gets constants[7] even if it also lies inside one of the
     * ranges below.
     */
    private static int categorize(int i) {
        if (isEqual(i, constants[28])) {
            return constants[7];
        }
        // Closed range from constants[3] to constants[13], inclusive at both ends.
        if (isAtLeast(i, constants[3]) && isAtMost(i, constants[13])) {
            return constants[7];
        }
        // The next range runs from constants[15] to constants[27]. If it overlapped the range
        // above, sizes in the overlap would take the earlier result.
        if (isAtLeast(i, constants[15]) && isAtMost(i, constants[27])) {
            return constants[3];
        }
        // Range from constants[30] to constants[38], which gives group constants[1].
        if (isAtLeast(i, constants[30]) && isAtMost(i, constants[38])) {
            return constants[1];
        }
        // Range from constants[39] to constants[68]. constantNine is created with size
        // constants[68], the upper bound itself, so it falls in this range unless an earlier test
        // matches first.
        if (isAtLeast(i, constants[39]) && isAtMost(i, constants[68])) {
            return constants[9];
        }
        // Open-ended at the top: every size at or above constants[70] gives constants[11].
        // constantSix is created with exactly constants[70].
        if (isAtLeast(i, constants[70])) {
            return constants[11];
        }
        // Fallback for sizes that no test matched, such as sizes below constants[3] or in a gap
        // between two ranges.
        return constants[5];
    }

    /**
     * The draw methods use this to turn the Glyph2 instanceof test into the int form these helpers
     * take.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    // Splits the text into lines no wider than maxWidth, breaking at newlines and, where a line
    // overflows, at its last space.
    public final SyncVector segment(String s, int maxWidth) {
        // Lines in order. split relies on each element being a String, which it converts back with
        // toString.
        SyncVector lines = new SyncVector();
        // The line being built. new char[constants[1]] gives an empty string, and the line is
        // reset to that after every stored line.
        String line = new String(new char[constants[1]]);
        int pos = constants[1];
        // Empty s skips the loop and returns an empty vector.
        while (isLessThan(pos, s.length())) {
            // The char constants[18] ends a line unconditionally. The current line is stored even
            // when empty, so two in a row store an empty line, and the char itself is not kept in
            // any line.
            if (isEqual(s.charAt(pos), constants[18])) {
                lines.addElement(line);
                line = new String(new char[constants[1]]);
                "".length();
                if (-(" ".length() ^ (0x18 ^ 0x1d)) > 0) {
                    return null;
                }
            } else {
                // Appends one char and measures the whole line again with score, so wrapping costs
                // one full measurement per char. With a helper, those widths come from
                // helper.measureWidth.
                line = String.valueOf(new StringBuilder().append(line).append(s.charAt(pos)));
                // Strictly greater, so a line exactly maxWidth wide stays whole. Wrapping happens
                // as soon as the char just added pushes the line over.
                if (isGreaterThan(score(line), maxWidth)) {
                    int start = constants[1];
                    // Scans back from the char just added for the break char constants[75].
                    // substring's end index is exclusive, so the break char itself is left out of
                    // the stored line.
                    int breakIndex = line.length() - constants[3];
                    while (isNonNegative(breakIndex)
                            && isNotEqual(line.charAt(breakIndex), constants[75])) {
                        breakIndex--;
                        "".length();
                        if (((0xe9 ^ 0xc5) & ~(0x7c ^ 0x50)) > "   ".length()) {
                            return null;
                        }
                    }
                    // No break char was found. The line is cut before its last char, and start
                    // becomes constants[3] so that char is read again into the next line. Trace
                    // with every char 10 wide, maxWidth 25 and "abcd": "abc" is 30, breakIndex is
                    // 2, "ab" is stored, pos = 2 - 1 + 1 - 1 = 1, and the loop resumes at 'c'. A
                    // one-char line keeps start at constants[1], so a lone char wider than
                    // maxWidth stores an empty line and is not read again.
                    if (isNegative(breakIndex)) {
                        breakIndex = line.length() - constants[3];
                        start = isGreaterThan(breakIndex, constants[1]) ? constants[3] : constants[1];
                    }
                    // Trace with every char 10 wide, maxWidth 30, and five chars a, b, the break
                    // char, c, d. At pos 3 the line is four chars and measures 40. The scan stops
                    // at index 2, "ab" is stored, and pos becomes 3 - (4 - 2) + 1 - 0 = 2, so
                    // after pos++ the loop resumes at 'c'. The run 'c', 'd' is stored at the end.
                    lines.addElement(line.substring(constants[1], breakIndex));
                    // Moves pos back to the source character at breakIndex; the pos++ below then
                    // resumes just after it, so a space at the break is not carried into the next
                    // line. Without a space, start moves it back one more, so the cut character
                    // begins the next line.
                    pos = pos - (line.length() - breakIndex) + constants[3] - start;
                    // The line restarts empty. The chars after the break are read from s again one
                    // by one rather than copied, so they are measured again as the new line grows.
                    line = new String(new char[constants[1]]);
                }
                // The pending line is stored only when pos is the last index of s, and only if
                // trimming leaves something. Whitespace-only trailing text is therefore dropped,
                // and text ending in constants[18] adds no extra empty line. After a wrap pos has
                // moved back, so this check waits until the re-read chars reach the end.
                if (isEqual(pos, s.length() - constants[3])
                        && isZero(line.trim().equals(new String(new char[constants[1]])) ? 1 : 0)) {
                    lines.addElement(line);
                }
            }
            pos++;
            "".length();
            if ("  ".length() < ((0xee ^ 0xa3) & ~(0x61 ^ 0x2c))) {
                return null;
            }
        }
        // Every stored line fits maxWidth except an empty one stored for an over-wide single char.
        // A line ending at a break char never includes it.
        return lines;
    }

    /**
     * Fills the 81-entry table that every other member reads. Several entries serve as array
     * indices in some places and as char values, styles or sizes in others. Changing one value
     * therefore changes names, glyph columns, alignment codes and categorize bounds at once,
     * wherever that entry is read.
     */
    private static void initConstants() {
        // The length 81 must cover the highest index read anywhere in the class, which is
        // constants[80] for keyString.
        constants = new int[81];
        constants[0] = 0x8e ^ 0x99;
        constants[1] = (139 + 101 - 159 + 68 ^ 38 + 26 - -12 + 69) & (0x13 ^ 0x60 ^ (0x50 ^ 0x27) ^ -" ".length());
        constants[2] = 114 + 75 - 66 + 66 ^ 7 + 4 - -27 + 108;
        // constants[3], [5] and [7] are the lengths 1, 2 and 3. Together with constants[1] they
        // are the four glyph-row columns. constants[3] is also the right-align code, the one-pixel
        // shadow offset and the divisor shift for centring.
        constants[3] = " ".length();
        constants[4] = 0xa7 ^ 0xc1;
        constants[5] = "  ".length();
        constants[6] = 0x6a ^ 5;
        constants[7] = "   ".length();
        constants[8] = 0x6f ^ 4 ^ (0x9b ^ 0x9e);
        constants[9] = 128 + 109 - 112 + 14 ^ 42 + 114 - 46 + 33;
        constants[10] = 8 ^ 0x7c;
        constants[11] = 0x5b ^ 0x1d ^ (0xa ^ 0x49);
        constants[12] = 62 + 103 - 121 + 90 ^ 45 + 48 - 57 + 92;
        constants[13] = 0xad ^ 0x9e ^ (0x78 ^ 0x4c);
        constants[14] = 175 + 208 - 195 + 34 ^ 41 + 133 - 28 + 45;
        constants[15] = 0x5b ^ 0x7f ^ (0x59 ^ 0x75);
        constants[16] = 0x6f ^ 7;
        constants[17] = 0xa0 ^ 0xa9;
        constants[18] = 0xb7 ^ 0xbd;
        constants[19] = 0xb0 ^ 0xc6 ^ (0xb8 ^ 0xa3);
        constants[20] = 0x56 ^ 0x4c ^ (0xb1 ^ 0xa0);
        constants[21] = 0x5e ^ 0x1a ^ (0x3e ^ 0x76);
        constants[22] = 0xd1 ^ 0xb1 ^ (0x69 ^ 0x56);
        constants[23] = 0x94 ^ 0x99;
        constants[24] = 0x1e ^ 0x29;
        constants[25] = 0x2a ^ 0x72 ^ (0xf4 ^ 0xa2);
        constants[26] = 0x36 ^ 0x54;
        constants[27] = 0x35 ^ 0x3a;
        constants[28] = 0x7f ^ 0x6f;
        constants[29] = 2 + 155 - 146 + 183 ^ 138 + 152 - 228 + 114;
        constants[30] = 0x1c ^ 0xd;
        constants[31] = 0x1c ^ 0x79;
        constants[32] = 0x88 ^ 0x9a;
        constants[33] = 179 + 186 - 147 + 16 ^ 100 + 136 - 204 + 110;
        constants[34] = 0x23 ^ 0x30;
        constants[35] = " ".length() ^ (0xe8 ^ 0xc7);
        constants[36] = 81 + 44 - 33 + 50 ^ 72 + 74 - 118 + 126;
        constants[37] = 129 + 186 - 195 + 79 ^ 86 + 75 - 32 + 54;
        constants[38] = 0x3c ^ 0x7c ^ (8 ^ 0x5d);
        constants[39] = 0x52 ^ 0x44;
        constants[40] = 0x47 ^ 0x62 ^ (0x25 ^ 0x67);
        // Entries such as 41, 45 and 48 feed create's style argument, which goes unchanged to
        // GlyphRenderer2. They are not used as indices anywhere in this class.
        constants[41] = ~0x111c & 0xcc333e;
        constants[42] = 0x95 ^ 0x8d;
        constants[43] = 0x37 ^ 9 ^ (0xfe ^ 0xac);
        constants[44] = 152 + 25 - 47 + 68 ^ 13 + 88 - -9 + 69;
        constants[45] = ~0x800 & 0x227fff;
        constants[46] = 0x79 ^ 0x63;
        constants[47] = 0x81 ^ 0x98;
        constants[48] = ~0x1900 & 0xaa5dff;
        constants[49] = 0xe3 ^ 0x9a;
        constants[50] = 0x16 ^ 0x61;
        constants[51] = -(62 + 134 - 144 + 91) & (~0x31 & 0xffffbf);
        constants[52] = 76 + 158 - 46 + 28 ^ 144 + 122 - 214 + 125;
        constants[53] = ~0 & 0xffffff;
        constants[54] = ~0x3300 & 0x33ff33;
        constants[55] = 0x6c ^ 0xf;
        constants[56] = -(~0x7408 & 0x7e09) & (~0x1000 & 0xffff);
        constants[57] = ~0x1819 & 0x667e7f;
        constants[58] = 67 + 44 - 62 + 120 ^ 6 + 105 - 43 + 84;
        constants[59] = -" ".length() & (~0 & 0xffff);
        constants[60] = -(~0x2a08 & 0x6e4f) & (~0x2220 & 0x99ffff);
        constants[61] = -(64 + 22 - -52 + 3) & (~0x800 & 0xff3bbf);
        constants[62] = -(~0x46e8 & 0x4fe9) & (~0 & 0x6fff);
        constants[63] = ~0x2209 & 0x44ee4d;
        constants[64] = 0x73 ^ 0x4b;
        // constants[65] is the ConfigSync.stringTable index of the alphabet used by the 16 fonts
        // that do not take keyString.
        constants[65] = ~0x3c1d & 0x3edf;
        constants[66] = -(~0xd00 & 0x2f7b) & (~0x85 & 0xffffff);
        constants[67] = -(~0x3c80 & 0x7eef) & (~0x3080 & 0xfffaee);
        constants[68] = 4 ^ 0x1f;
        constants[69] = 89 + 206 - 96 + 21 ^ 107 + 59 - 80 + 60;
        constants[70] = 0x51 ^ 0x4d;
        constants[71] = 0x64 ^ 0x33;
        constants[72] = 9 ^ 0x1d ^ (0x11 ^ 0x18);
        constants[73] = 0xac ^ 0xb2;
        constants[74] = 0x72 ^ 0x6d;
        constants[75] = 0x1b ^ 0x65 ^ (0x68 ^ 0x36);
        constants[76] = 0xf8 ^ 0xa9 ^ (0x67 ^ 0x17);
        // constants[77] is the ConfigSync.stringTable index of the renderer name prefix that
        // create extends with categorize's result.
        constants[77] = ~0x702c & 0x72ef;
        constants[78] = 0xcb ^ 0xb3;
        // -1 from the string length, matching what indexOf returns for an absent char. Both glyph
        // lookups and score compare against it.
        constants[79] = -" ".length();
        // constants[80] is the ConfigSync.stringTable index the static block reads into keyString.
        constants[80] = -(~0xf0 & 0x69f5) & (~0x38 & 0x6bfd);
    }

    /**
     * The draw loops, score, segment and split use this for their upper loop bounds, and
     * categorize does not use it.
     */
    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isGreaterThan(int i, int i1) {
        return i > i1;
    }

    // Builds a font from its glyph table and, where available, attaches a native renderer.
    private static BitmapFont4 create(String alphabet, String fontName, String metricsFile, int style, int size) {
        // The constructor loads the texture and metrics before this returns. charSpacing is always
        // constants[1], so only alphabet, name, metrics name, style and size vary between fonts.
        BitmapFont4 font = new BitmapFont4(alphabet, fontName, metricsFile, constants[1], (byte) constants[1]);
        // A helper is attempted only when ScaledCanvas.scale is at least constants[5] and
        // AppContext.instance is set. At lower scales, or before AppContext exists, the font draws
        // from its bitmap alone for the rest of the run.
        if (isAtLeast(ScaledCanvas.scale, constants[5]) && isNonNull(AppContext.instance)) {
            try {
                // The renderer name is ConfigSync.stringTable[constants[77]] followed by the
                // decimal text of categorize(size), and scale and style are passed through. For
                // example, a size that categorize maps to constants[3] appends "1".
                font.helper = new GlyphRenderer2(String.valueOf(new StringBuilder()
                        .append(ConfigSync.stringTable[constants[77]]).append(categorize(size))),
                        ScaledCanvas.scale, style);
                // Runs only after the GlyphRenderer2 constructor succeeds. If getLineHeight then
                // throws, helper is already set and lineSpacing keeps the glyph-table value.
                font.lineSpacing = font.helper.getLineHeight();
            } catch (Throwable e) {
                // Any Throwable is printed and the font returned. If the GlyphRenderer2
                // constructor threw, helper stays null and the font falls back to bitmap drawing
                // and glyph-table measuring.
                e.printStackTrace();
                return font;
            }
            "".length();
            if (-" ".length() > 0) {
                return null;
            }
        }
        return font;
    }

    /**
     * Loads glyphTexture from a path built as a three-char prefix, spelled from constants[2], [78]
     * and [58], followed by fontName. It can be called again at any time to replace the texture.
     */
    public final void loadReader() {
        StringBuilder builder = new StringBuilder();
        char[] cs = new char[constants[7]];
        cs[constants[1]] = (char) constants[2];
        cs[constants[3]] = (char) constants[78];
        cs[constants[5]] = (char) constants[58];
        // fontName must already be set. With a null fontName, append writes the four chars "null"
        // into the path.
        String path = String.valueOf(builder.append(new String(cs)).append(fontName));
        try {
            // Replaces any previous texture, so calling this after releaseReader makes the bitmap
            // path drawable again.
            glyphTexture = ImageData.fromFile(path);
        } catch (IOException e) {
            // On IOException the texture comes from ActionController2.checkName(fontName) instead.
            // Other exceptions leave this method, and in the constructor the outer catch takes
            // them before the metrics are read.
            glyphTexture = ActionController2.checkName(fontName);
            return;
        }
        "".length();
        if (-(0x90 ^ 0x94) >= 0) {
            return;
        }
    }

    /**
     * Returns the same lines as segment, copied into an array in order. An empty s gives a
     * zero-length array.
     */
    public final String[] split(String s, int maxWidth) {
        SyncVector lines;
        // segment runs once, and its size fixes the array length, so the copy loop and the array
        // agree on the count.
        String[] array = new String[(lines = segment(s, maxWidth)).size()];
        int i = constants[1];
        while (isLessThan(i, lines.size())) {
            array[i] = lines.elementAt(i).toString();
            i++;
            "".length();
            if (null != null) {
                return null;
            }
        }
        return array;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    /**
     * Sets alphabet, charSpacing and fontName, loads the texture, then reads the metrics resource:
     * a short count followed by four shorts per glyph. The fields are assigned before loadReader
     * because it reads fontName. Failures are caught, so the object is always created.
     */
    private BitmapFont4(String alphabet, String fontName, String metricsFile, int charSpacing, byte marker) {
        load: {
            try {
                this.alphabet = alphabet;
                this.charSpacing = charSpacing;
                this.fontName = fontName;
                DataInputStream stream = null;
                // The texture loads before the metrics are read. An IOException there is absorbed
                // inside loadReader, so a missing texture file does not stop the glyph table from
                // loading.
                loadReader();
                try {
                    // If openResource throws, stream is still null, and the inner catch just
                    // leaves through break load with glyphTable unset.
                    stream = new DataInputStream(ResourceLoader3.openResource(metricsFile));
                    // The count is a signed short, so a negative value makes new int[] throw
                    // NegativeArraySizeException, which the inner catch handles like a read error.
                    // The table is allocated before any row is read, so an early end of stream
                    // leaves the unread rows null.
                    glyphTable = new int[stream.readShort()][];
                    int glyph = constants[1];
                    while (isLessThan(glyph, glyphTable.length)) {
                        // Each row gets constants[9] slots, but only the four at constants[1],
                        // [3], [5] and [7] are read. constants[9] must therefore stay larger than
                        // constants[7].
                        glyphTable[glyph] = new int[constants[9]];
                        glyphTable[glyph][constants[1]] = stream.readShort();
                        glyphTable[glyph][constants[3]] = stream.readShort();
                        glyphTable[glyph][constants[5]] = stream.readShort();
                        glyphTable[glyph][constants[7]] = stream.readShort();
                        // Overwritten on every row, so lineSpacing ends as the last glyph's fourth
                        // value. A count of zero leaves it at the int default 0.
                        lineSpacing = glyphTable[glyph][constants[7]];
                        glyph++;
                        "".length();
                        if (-(0xa0 ^ 0xa4) >= 0) {
                            throw null;
                        }
                    }
                    // Closed here only on success. The catch below closes it after a failed read.
                    stream.close();
                } catch (Exception e) {
                    // A read failure closes the stream here.
                    if (isNonNull(stream)) {
                        // A failure while closing is printed. Either way the constructor leaves
                        // through break load, keeping whatever glyphTable holds at that point.
                        try {
                            stream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                            break load;
                        }
                        "".length();
                        if (-" ".length() == " ".length()) {
                            throw null;
                        }
                    }
                    break load;
                }
                "".length();
                if (null != null) {
                    throw null;
                }
            } catch (Exception e) {
                // Covers the field setup, loadReader and anything else that escapes the inner
                // block. It prints and returns, and create still receives the half-built font.
                e.printStackTrace();
                return;
            }
        }
        "".length();
        if (((0x41 ^ 0x79) & ~(0xd ^ 0x35)) != 0) {
            throw null;
        }
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Returns lineSpacing: the helper's line height when create attached a helper and
     * getLineHeight succeeded, otherwise the last glyph row's fourth value. The value is in
     * whatever units that source uses.
     */
    public final int getMinCost() {
        return lineSpacing;
    }}
