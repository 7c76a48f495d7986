/*
 * Breaks text into lines, measures it and draws it with bitmap fonts. Each instance looks a
 * character up in a charset string, takes that row of a four-column metrics table, and cuts that
 * rectangle out of one glyph image. The static initializer fills the number table, reads the
 * charset path, then has initFonts build 33 shared fonts through createFont. createFont may attach
 * a GlyphRenderer2, which then does the measuring and, on Glyph2 canvases, the drawing. splitLines
 * and wrapText break text by calling measureWidth as each character is added, and drawText moves a
 * running x by the same advances.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Bitmap text renderer. Each instance pairs a glyph image with per-glyph metrics read from a
 * resource. It can also hand drawing and measuring to a GlyphRenderer2-backed systemFont when one was
 * attached. The constructor is private, so instances are only made inside this class, through
 * createFont.
 */
public final class BitmapFont3 {
    /**
     * Searched with indexOf for each character, and the position found is the row in glyphMetrics.
     * createFont passes its first argument here, so this holds a string-table entry (705 or 706),
     * not a resource name. A character's position here only works if the metrics table has a row
     * at that position.
     */
    private String charset;

    /**
     * Added after every glyph's advance in measureWidth and drawText. createFont always passes
     * constants[1], which is 0, and the private constructor is the only writer. So every font
     * built here has a spacing of 0.
     */
    private int letterSpacing;
    /**
     * Source image for the bitmap path of both drawText methods, and the six-argument drawText
     * also reads another font's copy. It is null after clearGlyphImage until loadGlyphImage runs
     * again, and it depends on the resourceName the constructor stored.
     */
    private ImageData glyphImage;
    /**
     * When non-null and the target canvas is a Glyph2, drawText goes through this object and
     * the bitmap data is not used. createFont only sets it when ScaledRenderer.scale is at least 2.
     */
    public GlyphRenderer2 systemFont;
    /**
     * Used by loadGlyphImage twice: first behind a three-character prefix for Font3.fromFile, then
     * bare for GameLoop.loadResource.
     */
    private String resourceName;

    /**
     * One row of four signed shorts per glyph, in file order. Columns 0 to 3 are passed unchanged,
     * in that order, as the first four numbers to drawImage. Column 2 also serves as the
     * horizontal advance in measureWidth and both drawText methods. Row 0 is the fallback for
     * characters missing from the charset.
     */
    private int[][] glyphMetrics;
    /**
     * After the constructor this holds column 3 of the last metrics row. createFont may then
     * replace it with the systemFont's line height. It stays 0 if the table is empty or reading
     * failed before the first row.
     */
    private int lineHeight;

    /**
     * Holds 81 ints filled by initStaticTable. Almost every literal in the class is read from
     * here, including 0, 1, 2, 3 and -1 at indices 1, 3, 5, 7 and 79. The table must be filled
     * before any other static code in the class runs, which the static block ensures.
     */
    private static int[] constants;
    /**
     * Holds string-table entry 705, read once in the static initializer. initFonts passes it as
     * the charset of seventeen fonts: the first sixteen built and fontCode.
     */
    private static String fontDataPath;

    /**
     * Each of these is assigned once by initFonts, with a distinct font index from 1 to 16 passed
     * to createFont. The index order is not this declaration order. Calling initFonts again
     * replaces every one of them with a new object.
     */
    public static BitmapFont3 fontHint, fontShadow, fontBody, fontDigits, fontLabel, fontCaption, fontSerif, fontSans, fontSubtitle, fontHeading, fontMedium, fontTiny, fontBold, fontWide, fontSmall, fontMonoBold;

    /**
     * Built by initFonts after the fields of the previous line, with indices 17 to 33. All of them
     * except fontCode take their charset from string-table entry 706 rather than fontDataPath.
     */
    public static BitmapFont3 fontSymbol, fontTitle, fontButton, fontInput, fontWarning, fontDialog, fontNote, fontGothic, fontLarge, fontNarrow, fontCode, fontMono, fontItalic, fontCompact, fontOutline, fontMessage, fontAccent;

    /**
     * Gives the same lines as splitLines, in the same order, copied into an array of Strings.
     * Empty text gives an empty array, because splitLines never adds a line when the loop body
     * does not run.
     */
    public final String[] wrapText(final String s, final int n) {
        final SyncVector6 splitLines = this.splitLines(s, n);
        final String[] array = new String[splitLines.size()];
        // constants[1] is 0. splitLines builds a new vector on every call, so the array holds only
        // this call's lines.
        for (int i = constants[1]; isLess(i, splitLines.size()); ++i) {
            array[i] = splitLines.elementAt(i).toString();
        }
        return array;
    }

    /**
     * Builds one shared font. s is the charset, s2 the image resource name and s3 the metrics
     * resource name, and spacing is fixed at 0. n is forwarded unchanged as GlyphRenderer2's third
     * argument, and n2 is the font index that charWidth turns into a name suffix. The constructor
     * catches its own exceptions, so this always returns an object even when its image or metrics
     * failed to load.
     */
    private static BitmapFont3 createFont(final String s, final String s2, final String s3, final int n, final int n2) {
        final BitmapFont3 bitmapFont3 = new BitmapFont3(s, s2, s3, constants[1], (byte) constants[1]);
        // constants[5] is 2. So a GlyphRenderer2 is only tried at a scale of 2 or more, and only
        // once AppContext.instance exists. At scale 1, or before that instance is set, every font
        // stays on the bitmap path.
        if (isGreaterOrEqual(ScaledRenderer.scale, constants[5]) && isNotNull(AppContext.instance)) {
            try {
                // The name is string-table entry 707 followed by the decimal digit from charWidth.
                // Example: fontSans passes index 8, and charWidth returns 1, so the name is that
                // entry with "1" appended. The metrics-based line height set by the constructor is
                // still in place at this point.
                bitmapFont3.systemFont = new GlyphRenderer2(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[77]]).append(charWidth(n2))), ScaledRenderer.scale, n);
                // Replaces the metrics-derived line height. If the GlyphRenderer2 constructor throws,
                // systemFont stays null and the metrics value is kept. If only getLineHeight
                // throws, systemFont is set but lineHeight keeps the metrics value.
                bitmapFont3.lineHeight = bitmapFont3.systemFont.getLineHeight();
            } catch (Throwable t) {
                // Any Throwable, errors included, is printed and swallowed here, and the font is
                // still returned. initFonts then goes on to build the next font.
                t.printStackTrace();
            }
        }
        return bitmapFont3;
    }

    private static boolean isNegative(final int a) {
        return a < 0;
    }

    /**
     * Maps a font index to the digit appended to the GlyphRenderer2 name; the result is used only as
     * that suffix. 16 gives 3; 1 to 7 give 3; 8 to 15 give 1; 17 to 21 give 0; 22 to 27 give 4; 28
     * and above give 5. Anything else, meaning 0 or a negative value, gives 2.
     */
    private static int charWidth(final int i) {
        // The single value 16 is tested before the ranges. It gets 3 even though it sits between
        // the 8 to 15 and 17 to 21 ranges. fontMonoBold is the only font built with index 16.
        if (isEqual(i, constants[28])) {
            return constants[7];
        }
        // Each range has inclusive bounds that are themselves table entries: 1 and 7 here. Fonts
        // created with indices 1 to 7 are fontHint, fontShadow, fontBody, fontDigits, fontCaption,
        // fontSerif and fontLabel.
        if (isGreaterOrEqual(i, constants[3]) && isLessOrEqual(i, constants[13])) {
            return constants[7];
        }
        // Covers 8 to 15. fontSans, fontSubtitle, fontHeading, fontMedium, fontTiny, fontBold,
        // fontWide and fontSmall fall here and share the suffix 1.
        if (isGreaterOrEqual(i, constants[15]) && isLessOrEqual(i, constants[27])) {
            return constants[3];
        }
        // Covers 17 to 21. fontSymbol, fontTitle, fontButton, fontInput and fontWarning fall here,
        // and constants[1] gives them the suffix 0.
        if (isGreaterOrEqual(i, constants[30]) && isLessOrEqual(i, constants[38])) {
            return constants[1];
        }
        // Covers 22 to 27: fontDialog, fontNote, fontGothic, fontLarge, fontNarrow and fontCode,
        // with suffix 4.
        if (isGreaterOrEqual(i, constants[39]) && isLessOrEqual(i, constants[68])) {
            return constants[9];
        }
        // Open-ended at 28. fontMono (28) through fontAccent (33) land here with suffix 5.
        if (isGreaterOrEqual(i, constants[70])) {
            return constants[11];
        }
        // initFonts passes indices 1 to 33 only, so none of its fonts reaches this fallback value.
        return constants[5];
    }

    static {
        // Order matters here. The table must exist before anything reads constants, and
        // fontDataPath must be set before initFonts reads it. ConfigSync.stringTable must already
        // hold entries 705, 706 and 707 by this point. Neither static field has an initializer of
        // its own, so nothing resets them after this block.
        initStaticTable();
        BitmapFont3.fontDataPath = ConfigSync.stringTable[BitmapFont3.constants[80]];
        // Builds all 33 fonts and then calls Fonts.init. So the first use of this class loads
        // every glyph image and metrics resource named in initFonts.
        initFonts();
    }

    /**
     * Drops only the image. charset, metrics, lineHeight and systemFont stay, so measureWidth,
     * splitLines and the systemFont drawing path are unaffected. The bitmap branches of drawText
     * pass this field to drawImage as it is until loadGlyphImage assigns it again.
     */
    public final void clearGlyphImage() {
        this.glyphImage = null;
    }

    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }

    public final int measureWidth(final String s) {
        // A systemFont is used here whatever the canvas type, while drawText uses it only on a
        // Glyph2. On other canvases the measured width and the drawn glyphs can therefore
        // come from different sources.
        if (isNotNull(this.systemFont)) {
            return this.systemFont.measureWidth(s);
        }
        // Adds column 2 plus letterSpacing for each character. Example: two characters whose rows
        // have column 2 equal to 5 and 6 measure 11 with spacing 0. An empty string measures 0.
        int n = constants[1];
        for (int n2 = constants[1]; isLess(n2, s.length()); ++n2) {
            int indexOf = this.charset.indexOf(s.charAt(n2));
            // Unknown characters measure as row 0, and so do indices past the row count, as in
            // drawText.
            if (isEqual(indexOf, constants[79])) {
                indexOf = constants[1];
            }
            if (isGreaterOrEqual(indexOf, this.glyphMetrics.length)) {
                indexOf = constants[1];
            }
            // This is the same amount drawText adds to its x after each glyph. So the measured
            // width equals how far a bitmap draw moves, which right and centre anchoring depend
            // on.
            n += this.glyphMetrics[indexOf][constants[5]] + this.letterSpacing;
        }
        return n;
    }

    private static boolean isNonNegative(final int a) {
        return a >= 0;
    }

    /**
     * Breaks text into lines whose measured width is at most maxWidth. It re-measures the whole
     * current line after each added character, so the work grows with the square of the line
     * length. Line feeds force a break. On overflow it breaks at the last space and drops that
     * space, or else breaks before the overflowing character. It then rewinds i so the
     * carried-over characters are scanned again for the next line.
     */
    public final SyncVector6 splitLines(final String text, final int maxWidth) {
        // Holds the line Strings in order, and wrapText reads them back with
        // elementAt(i).toString().
        final SyncVector6 lines = new SyncVector6();
        // A char array of length 0 makes an empty String. line is reset this way after every
        // break.
        String line = new String(new char[constants[1]]);
        for (int i = constants[1]; isLess(i, text.length()); ++i) {
            // This is character code 10, a line feed. The current line is added even when empty,
            // so two feeds in a row give an empty line. The feed itself never becomes part of any
            // line.
            if (isEqual(text.charAt(i), constants[18])) {
                lines.addElement(line);
                line = new String(new char[constants[1]]);
            } else {
                // A new String is built for every character. line always holds the characters
                // added since the last break.
                line = String.valueOf(new StringBuilder().append(line).append(text.charAt(i)));
                // The check goes through measureWidth. With a systemFont attached, the breaks
                // therefore follow that renderer's widths, not the bitmap metrics.
                if (isGreater(this.measureWidth(line), maxWidth)) {
                    final int start = constants[1];
                    // Starts at the character just added, since constants[3] is 1. That character
                    // is checked first, so a space that caused the overflow becomes the break
                    // point itself.
                    int breakAt = line.length() - constants[3];
                    // look back for the last space to break the line there
                    while (isNonNegative(breakAt) && isNotEqual(line.charAt(breakAt), constants[75])) {
                        --breakAt;
                    }
                    // No space was found anywhere in the line, so the break falls just before the
                    // overflowing character.
                    if (isNegative(breakAt)) {
                        breakAt = line.length() - constants[3];
                        // No space is skipped here, so scanning resumes at the overflowing
                        // character itself.
                        if (isGreater(breakAt, constants[1])) {
                            --i;
                        }
                    }
                    // With a space found, the line ends just before it. Example: at maxWidth 5,
                    // with every glyph 1 wide and no spacing, "ab cde" overflows at i = 5 with
                    // line "ab cde". The scan stops at index 2, so "ab" is added.
                    lines.addElement(line.substring(constants[1], breakAt));
                    // Moves i back so that the characters after the break are scanned again.
                    // Continuing the example, i = 5 - (6 - 2) + 1 = 2, which is the space, and the
                    // loop's ++i skips it, so the next line grows to "cde". Without a space, i was
                    // already decremented, so i = i - 1 + 1 leaves it one before the overflowing
                    // character, and that character starts the next line.
                    i = i - (line.length() - breakAt) + constants[3];
                    line = new String(new char[constants[1]]);
                }
                // Adds the last line once the final character has been read. A line that is empty
                // or all whitespace is not added, though the line that is added keeps its spaces.
                // When the text ends with a line feed, the else branch never runs for it, so no
                // trailing empty line appears.
                if (isEqual(i, text.length() - constants[3]) && isZero(line.trim().equals(new String(new char[constants[1]])) ? 1 : 0)) {
                    lines.addElement(line);
                }
            }
        }
        return lines;
    }

    /**
     * Draws s at (n, n2) in unscaled units, and n3 picks the horizontal anchor. 0 puts the left
     * edge at n, 1 puts the right edge at n, and any other value centres on n. A systemFont takes
     * over only when the renderer's canvas is a Glyph2; otherwise the bitmap glyphs are drawn.
     */
    public final void drawText(final ScaledRenderer canvas7, final String s, final int n, final int n2, final int n3) {
        if (isNotNull(this.systemFont)) {
            // The canvas is read on every call, so which path is taken follows the target's
            // current canvas.
            final Canvas2 canvas8 = canvas7.target.getCanvas();
            if (isNonZero((canvas8 instanceof Glyph2) ? 1 : 0)) {
                final int width = canvas7.getWidth();
                final int height = canvas7.getHeight();
                // The renderer's getWidth and getHeight are added to the coordinates, and n3 is
                // passed on unchanged. ScaledRenderer.scale is not applied on this path, unlike
                // the bitmap path below.
                this.systemFont.drawText((Glyph2)canvas8, s, n + width, n2 + height, n3);
                // Returning here keeps the bitmap glyphs from being drawn on top of the
                // system-font text.
                return;
            }
        }
        final int length = s.length();
        // Read once per call, so every glyph of this string uses the same scale.
        final int scale = ScaledRenderer.scale;
        final Painter2 target = canvas7.target;
        int n4;
        // Sets the starting x in unscaled units. Example: with a measured width of 30 and n = 100,
        // anchor 0 starts at 100, anchor 1 at 70, and any other anchor at 85. The >> 1 halves the
        // width, rounding down for a positive width.
        if (isZero(n3)) {
            n4 = n;
        } else if (isEqual(n3, constants[3])) {
            n4 = n - this.measureWidth(s);
        } else {
            n4 = n - (this.measureWidth(s) >> constants[3]);
        }
        for (int i = constants[1]; isLess(i, length); ++i) {
            // Characters outside the charset, and positions past the last metrics row, fall back
            // to row 0, as in measureWidth. They still draw that glyph and still advance x.
            int indexOf = this.charset.indexOf(s.charAt(i));
            if (isEqual(indexOf, constants[79])) {
                indexOf = constants[1];
            }
            if (isGreaterOrEqual(indexOf, this.glyphMetrics.length)) {
                indexOf = constants[1];
            }
            if (isGreater(indexOf, constants[79])) {
                // Columns 0 to 3 of the row go to drawImage in that order. After them come 0, the
                // scaled position and constants[36], which is 20.
                final int n5 = this.glyphMetrics[indexOf][constants[1]];
                final int n6 = this.glyphMetrics[indexOf][constants[3]];
                final int n7 = this.glyphMetrics[indexOf][constants[5]];
                final int n8 = this.glyphMetrics[indexOf][constants[7]];
                // Only the destination position is multiplied by ScaledRenderer.scale; the four metrics
                // fields are passed unscaled. Example: at scale 2 with n = 10 and n2 = 5, the
                // glyph lands at 20, 10.
                target.drawImage(this.glyphImage, n5, n6, n7, n8, constants[1], n4 * scale, n2 * scale, constants[36]);
            }
            // The advance is added whether or not a glyph was drawn, and it equals what
            // measureWidth counts for the same character.
            n4 += this.glyphMetrics[indexOf][constants[5]] + this.letterSpacing;
        }
    }

    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }

    /**
     * Fills all 81 entries in one pass. The small values come from string lengths: index 1 is 1 &
     * ~1, which is 0; index 3 is 1, index 5 is 2, index 7 is 3, and index 79 is -1. The rest are
     * plain literals. In initFonts, entries up to 76 serve as array lengths, as index positions
     * and as char codes, so changing one value can change several resource names at once.
     */
    private static void initStaticTable() {
        BitmapFont3.constants = new int[81];
        BitmapFont3.constants[0] = 23;
        BitmapFont3.constants[1] = " ".length() & ~" ".length();
        BitmapFont3.constants[2] = 47;
        BitmapFont3.constants[3] = " ".length();
        BitmapFont3.constants[4] = 102;
        BitmapFont3.constants[5] = "  ".length();
        BitmapFont3.constants[6] = 111;
        BitmapFont3.constants[7] = "   ".length();
        BitmapFont3.constants[8] = 110;
        BitmapFont3.constants[9] = 4;
        BitmapFont3.constants[10] = 116;
        BitmapFont3.constants[11] = 5;
        BitmapFont3.constants[12] = 6;
        BitmapFont3.constants[13] = 7;
        BitmapFont3.constants[14] = 97;
        BitmapFont3.constants[15] = 8;
        BitmapFont3.constants[16] = 104;
        BitmapFont3.constants[17] = 9;
        // The value 10 is what splitLines compares each character with to force a line break.
        BitmapFont3.constants[18] = 10;
        BitmapFont3.constants[19] = 109;
        BitmapFont3.constants[20] = 11;
        BitmapFont3.constants[21] = 12;
        BitmapFont3.constants[22] = 95;
        BitmapFont3.constants[23] = 13;
        BitmapFont3.constants[24] = 55;
        BitmapFont3.constants[25] = 14;
        BitmapFont3.constants[26] = 98;
        BitmapFont3.constants[27] = 15;
        BitmapFont3.constants[28] = 16;
        BitmapFont3.constants[29] = 114;
        BitmapFont3.constants[30] = 17;
        BitmapFont3.constants[31] = 101;
        BitmapFont3.constants[32] = 18;
        BitmapFont3.constants[33] = 100;
        BitmapFont3.constants[34] = 19;
        BitmapFont3.constants[35] = 46;
        BitmapFont3.constants[36] = 20;
        BitmapFont3.constants[37] = 112;
        BitmapFont3.constants[38] = 21;
        BitmapFont3.constants[39] = 22;
        BitmapFont3.constants[40] = 103;
        // This entry and others like it are only passed as the fourth createFont argument, which
        // becomes the third GlyphRenderer2 argument. Several fonts share the same entry.
        BitmapFont3.constants[41] = 0xcc2222;
        BitmapFont3.constants[42] = 24;
        BitmapFont3.constants[43] = 108;
        BitmapFont3.constants[44] = 117;
        BitmapFont3.constants[45] = 0x2277ff;
        BitmapFont3.constants[46] = 26;
        BitmapFont3.constants[47] = 25;
        BitmapFont3.constants[48] = 0xaa44ff;
        BitmapFont3.constants[49] = 121;
        BitmapFont3.constants[50] = 119;
        BitmapFont3.constants[51] = 0xffff00;
        BitmapFont3.constants[52] = 105;
        BitmapFont3.constants[53] = 0xffffff;
        BitmapFont3.constants[54] = 0x33cc33;
        BitmapFont3.constants[55] = 99;
        BitmapFont3.constants[56] = 0xe5ff;
        BitmapFont3.constants[57] = 0x666666;
        BitmapFont3.constants[58] = 49;
        BitmapFont3.constants[59] = 0xffff;
        BitmapFont3.constants[60] = 0x999999;
        BitmapFont3.constants[61] = 0xff3333;
        BitmapFont3.constants[62] = 0x66ff;
        BitmapFont3.constants[63] = 0x44cc44;
        BitmapFont3.constants[64] = 56;
        // Entry 65 selects string-table entry 706. That entry is the charset of the sixteen fonts
        // from fontSymbol on, all but fontCode.
        BitmapFont3.constants[65] = 706;
        BitmapFont3.constants[66] = 0xffdd00;
        BitmapFont3.constants[67] = 0xff8800;
        BitmapFont3.constants[68] = 27;
        BitmapFont3.constants[69] = 78;
        BitmapFont3.constants[70] = 28;
        BitmapFont3.constants[71] = 87;
        BitmapFont3.constants[72] = 29;
        BitmapFont3.constants[73] = 30;
        BitmapFont3.constants[74] = 31;
        // The value 32 is the character splitLines looks back for when choosing where to break an
        // overflowing line.
        BitmapFont3.constants[75] = 32;
        BitmapFont3.constants[76] = 33;
        // Index 77 selects the string-table entry that prefixes every GlyphRenderer2 name built in
        // createFont.
        BitmapFont3.constants[77] = 707;
        BitmapFont3.constants[78] = 120;
        // -1 is the value indexOf returns for a missing character. measureWidth and both drawText
        // methods compare against it.
        BitmapFont3.constants[79] = -" ".length();
        // Entry 80 selects string-table entry 705, which the static initializer copies into
        // fontDataPath.
        BitmapFont3.constants[80] = 705;
    }

    /**
     * Returns either column 3 of the last metrics row or, when createFont attached a systemFont
     * and its getLineHeight succeeded, that renderer's value. Nothing in this class changes it
     * after createFont returns.
     */
    public final int getLineHeight() {
        return this.lineHeight;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    /**
     * Loads the image first and the metrics second. Every Exception is caught and printed, so
     * construction does not fail on bad resources. The result can be left with a null image, a
     * null metrics table, or a table whose later rows are null.
     */
    private BitmapFont3(final String charset, final String s, final String s2, final int letterSpacing, final byte b) {
        try {
            this.charset = charset;
            this.letterSpacing = letterSpacing;
            this.resourceName = s;
            // Runs before the metrics are read. An exception from it other than IOException lands
            // in the outer catch, so the metrics are never read and glyphMetrics stays null.
            this.loadGlyphImage();
            DataInputStream dataInputStream = null;
            try {
                // The stream format is a signed 16-bit row count, then four signed 16-bit values
                // per row, big-endian as DataInputStream reads them.
                dataInputStream = new DataInputStream(ResourceLoader3.openResource(s2));
                // A negative count throws NegativeArraySizeException, which the catch below
                // prints. A count of 0 gives an empty table and leaves lineHeight at 0.
                this.glyphMetrics = new int[dataInputStream.readShort()][];
                for (int i = constants[1]; isLess(i, this.glyphMetrics.length); ++i) {
                    this.glyphMetrics[i] = new int[constants[9]];
                    this.glyphMetrics[i][constants[1]] = dataInputStream.readShort();
                    this.glyphMetrics[i][constants[3]] = dataInputStream.readShort();
                    this.glyphMetrics[i][constants[5]] = dataInputStream.readShort();
                    this.glyphMetrics[i][constants[7]] = dataInputStream.readShort();
                    // Overwritten on every row, so only the last row's column 3 remains. Example:
                    // rows whose column 3 values are 8, 8 and 9 leave a lineHeight of 9.
                    this.lineHeight = this.glyphMetrics[i][constants[7]];
                }
            } catch (Exception ex) {
                // If the stream ends early, the table keeps its full length, but the rows after
                // the failure stay null.
                ex.printStackTrace();
            } finally {
                // The stream is closed whether reading succeeded or not. A failed open leaves
                // dataInputStream null, so there is nothing to close.
                if (isNotNull(dataInputStream)) {
                    try {
                        dataInputStream.close();
                    } catch (IOException ex2) {
                        ex2.printStackTrace();
                    }
                }
            }
        } catch (Exception ex3) {
            ex3.printStackTrace();
        }
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(final int a, final int b) {
        return a <= b;
    }

    /**
     * First tries Font3.fromFile with a three-character prefix, built from table entries, in front
     * of resourceName. On IOException it retries through GameLoop.loadResource with the bare name.
     * Other exceptions reach the caller. It is public, so it can also restore the image after
     * clearGlyphImage.
     */
    public final void loadGlyphImage() {
        // Builds a three-character prefix whose length and characters all come from table entries
        // (7, then 2, 78 and 58).
        final StringBuilder sb = new StringBuilder();
        final char[] array = new char[constants[7]];
        array[constants[1]] = (char)constants[2];
        array[constants[3]] = (char)constants[78];
        array[constants[5]] = (char)constants[58];
        final String s = String.valueOf(sb.append(new String(array)).append(this.resourceName));
        try {
            // ImageData.fromFile is tried first with the prefixed name. Only an IOException
            // switches to the fallback below.
            this.glyphImage = ImageData.fromFile(s);
        }
        catch (IOException ex) {
            // The fallback uses the bare resourceName, and whatever GameLoop.loadResource returns,
            // null included, becomes the image.
            this.glyphImage = GameLoop.loadResource(this.resourceName);
        }
    }

    private static boolean isZero(final int a) {
        return a == 0;
    }

    /**
     * Works like drawText, but each glyph is also drawn from bitmapFont3's image, twice with
     * offsets and before this font's own glyph. On a Glyph2 canvas with a systemFont,
     * bitmapFont3's systemFont, if it has one, draws first at the same position. This font then
     * draws over it with no offset.
     */
    public final void drawText(final ScaledRenderer canvas7, final String s, final int n, final int n2, final int n3, final BitmapFont3 bitmapFont3) {
        if (isNotNull(this.systemFont)) {
            final Canvas2 canvas8 = canvas7.target.getCanvas();
            if (isNonZero((canvas8 instanceof Glyph2) ? 1 : 0)) {
                final int width = canvas7.getWidth();
                final int height = canvas7.getHeight();
                // When the layer font is null or has no systemFont, its copy is skipped and this
                // font's text is still drawn.
                if (isNotNull(bitmapFont3) && isNotNull(bitmapFont3.systemFont)) {
                    bitmapFont3.systemFont.drawText((Glyph2)canvas8, s, n + width, n2 + height, n3);
                }
                this.systemFont.drawText((Glyph2)canvas8, s, n + width, n2 + height, n3);
                return;
            }
        }
        final int length = s.length();
        final int scale = ScaledRenderer.scale;
        final Painter2 target = canvas7.target;
        int n4;
        // Anchoring uses this font's measureWidth only; the layer font's metrics are never read.
        if (isZero(n3)) {
            n4 = n;
        } else if (isEqual(n3, constants[3])) {
            n4 = n - this.measureWidth(s);
        } else {
            n4 = n - (this.measureWidth(s) >> constants[3]);
        }
        for (int i = constants[1]; isLess(i, length); ++i) {
            // All three images are looked up with this font's charset and metrics. bitmapFont3's
            // image therefore has to hold its glyphs at the same rectangles as this font's image.
            int indexOf = this.charset.indexOf(s.charAt(i));
            if (isEqual(indexOf, constants[79])) {
                indexOf = constants[1];
            }
            if (isGreaterOrEqual(indexOf, this.glyphMetrics.length)) {
                indexOf = constants[1];
            }
            if (isGreater(indexOf, constants[79])) {
                final int n5 = this.glyphMetrics[indexOf][constants[1]];
                final int n6 = this.glyphMetrics[indexOf][constants[3]];
                final int n7 = this.glyphMetrics[indexOf][constants[5]];
                final int n8 = this.glyphMetrics[indexOf][constants[7]];
                // shadow glyphs offset by one pixel to the right and below, then the glyph itself
                target.drawImage(bitmapFont3.glyphImage, n5, n6, n7, n8, constants[1], n4 * scale + constants[3], n2 * scale, constants[36]);
                // The offsets are added after scaling, so they are one device pixel at any scale.
                // Example: at scale 2, with x 10 and y 5, the layer copies land at 21, 10 and 20,
                // 11, and the glyph at 20, 10.
                target.drawImage(bitmapFont3.glyphImage, n5, n6, n7, n8, constants[1], n4 * scale, n2 * scale + constants[3], constants[36]);
                // Drawn last, so this font's glyph covers the two layer copies where they overlap.
                target.drawImage(this.glyphImage, n5, n6, n7, n8, constants[1], n4 * scale, n2 * scale, constants[36]);
            }
            // The advance comes from this font's metrics alone, matching measureWidth.
            n4 += this.glyphMetrics[indexOf][constants[5]] + this.letterSpacing;
        }
    }

    private static boolean isNonZero(final int a) {
        return a != 0;
    }

    /**
     * Builds the 33 shared fonts in a fixed order. Each font gets a charset, an image resource
     * name and a metrics resource name, the last two built character by character from the table.
     * It also gets a table value forwarded to GlyphRenderer2 and a font index from 1 to 33.
     * Fonts.init runs only after every field is set, and calling this again replaces every font.
     */
    public static void initFonts() {
        final String fontDataPath = BitmapFont3.fontDataPath;
        // Each name is a char array whose length is a table entry, filled position by position.
        // Both the position and the char code at each position are table entries.
        final char[] array = new char[constants[0]];
        array[constants[1]] = (char)constants[2];
        array[constants[3]] = (char)constants[4];
        array[constants[5]] = (char)constants[6];
        array[constants[7]] = (char)constants[8];
        array[constants[9]] = (char)constants[10];
        array[constants[11]] = (char)constants[2];
        array[constants[12]] = (char)constants[10];
        array[constants[13]] = (char)constants[14];
        array[constants[15]] = (char)constants[16];
        array[constants[17]] = (char)constants[6];
        array[constants[18]] = (char)constants[19];
        array[constants[20]] = (char)constants[14];
        array[constants[21]] = (char)constants[22];
        array[constants[23]] = (char)constants[24];
        array[constants[25]] = (char)constants[26];
        array[constants[27]] = (char)constants[22];
        array[constants[28]] = (char)constants[29];
        array[constants[30]] = (char)constants[31];
        array[constants[32]] = (char)constants[33];
        array[constants[34]] = (char)constants[35];
        array[constants[36]] = (char)constants[37];
        array[constants[38]] = (char)constants[8];
        array[constants[39]] = (char)constants[40];
        final String s = new String(array);
        // The second array of each pair becomes createFont's third argument, the metrics resource
        // name; the first becomes the image resource name.
        final char[] array2 = new char[constants[27]];
        array2[constants[1]] = (char)constants[2];
        array2[constants[3]] = (char)constants[4];
        array2[constants[5]] = (char)constants[6];
        array2[constants[7]] = (char)constants[8];
        array2[constants[9]] = (char)constants[10];
        array2[constants[11]] = (char)constants[2];
        array2[constants[12]] = (char)constants[10];
        array2[constants[13]] = (char)constants[14];
        array2[constants[15]] = (char)constants[16];
        array2[constants[17]] = (char)constants[6];
        array2[constants[18]] = (char)constants[19];
        array2[constants[20]] = (char)constants[14];
        array2[constants[21]] = (char)constants[22];
        array2[constants[23]] = (char)constants[24];
        array2[constants[25]] = (char)constants[26];
        // fontHint uses index 1, so charWidth returns 3 for its GlyphRenderer2 name, and it alone
        // gets constants[41]. Its 15-character metrics name is filled from the same entries as
        // those of fontShadow, fontBody, fontDigits, fontLabel, fontCaption and fontSerif, so all
        // seven read one metrics resource.
        BitmapFont3.fontHint = createFont(fontDataPath, s, new String(array2), constants[41], constants[3]);
        final String fontDataPath2 = BitmapFont3.fontDataPath;
        final char[] array3 = new char[constants[42]];
        array3[constants[1]] = (char)constants[2];
        array3[constants[3]] = (char)constants[4];
        array3[constants[5]] = (char)constants[6];
        array3[constants[7]] = (char)constants[8];
        array3[constants[9]] = (char)constants[10];
        array3[constants[11]] = (char)constants[2];
        array3[constants[12]] = (char)constants[10];
        array3[constants[13]] = (char)constants[14];
        array3[constants[15]] = (char)constants[16];
        array3[constants[17]] = (char)constants[6];
        array3[constants[18]] = (char)constants[19];
        array3[constants[20]] = (char)constants[14];
        array3[constants[21]] = (char)constants[22];
        array3[constants[23]] = (char)constants[24];
        array3[constants[25]] = (char)constants[26];
        array3[constants[27]] = (char)constants[22];
        array3[constants[28]] = (char)constants[26];
        array3[constants[30]] = (char)constants[43];
        array3[constants[32]] = (char)constants[44];
        array3[constants[34]] = (char)constants[31];
        array3[constants[36]] = (char)constants[35];
        array3[constants[38]] = (char)constants[37];
        array3[constants[39]] = (char)constants[8];
        array3[constants[0]] = (char)constants[40];
        final String s2 = new String(array3);
        final char[] array4 = new char[constants[27]];
        array4[constants[1]] = (char)constants[2];
        array4[constants[3]] = (char)constants[4];
        array4[constants[5]] = (char)constants[6];
        array4[constants[7]] = (char)constants[8];
        array4[constants[9]] = (char)constants[10];
        array4[constants[11]] = (char)constants[2];
        array4[constants[12]] = (char)constants[10];
        array4[constants[13]] = (char)constants[14];
        array4[constants[15]] = (char)constants[16];
        array4[constants[17]] = (char)constants[6];
        array4[constants[18]] = (char)constants[19];
        array4[constants[20]] = (char)constants[14];
        array4[constants[21]] = (char)constants[22];
        array4[constants[23]] = (char)constants[24];
        array4[constants[25]] = (char)constants[26];
        // fontShadow uses index 2, giving suffix 3, and it is the only font given constants[45].
        // Its metrics name is built like fontHint's.
        BitmapFont3.fontShadow = createFont(fontDataPath2, s2, new String(array4), constants[45], constants[5]);
        final String fontDataPath3 = BitmapFont3.fontDataPath;
        final char[] array5 = new char[constants[46]];
        array5[constants[1]] = (char)constants[2];
        array5[constants[3]] = (char)constants[4];
        array5[constants[5]] = (char)constants[6];
        array5[constants[7]] = (char)constants[8];
        array5[constants[9]] = (char)constants[10];
        array5[constants[11]] = (char)constants[2];
        array5[constants[12]] = (char)constants[10];
        array5[constants[13]] = (char)constants[14];
        array5[constants[15]] = (char)constants[16];
        array5[constants[17]] = (char)constants[6];
        array5[constants[18]] = (char)constants[19];
        array5[constants[20]] = (char)constants[14];
        array5[constants[21]] = (char)constants[22];
        array5[constants[23]] = (char)constants[24];
        array5[constants[25]] = (char)constants[26];
        array5[constants[27]] = (char)constants[22];
        array5[constants[28]] = (char)constants[37];
        array5[constants[30]] = (char)constants[44];
        array5[constants[32]] = (char)constants[29];
        array5[constants[34]] = (char)constants[37];
        array5[constants[36]] = (char)constants[43];
        array5[constants[38]] = (char)constants[31];
        array5[constants[39]] = (char)constants[35];
        array5[constants[0]] = (char)constants[37];
        array5[constants[42]] = (char)constants[8];
        array5[constants[47]] = (char)constants[40];
        final String s3 = new String(array5);
        final char[] array6 = new char[constants[27]];
        array6[constants[1]] = (char)constants[2];
        array6[constants[3]] = (char)constants[4];
        array6[constants[5]] = (char)constants[6];
        array6[constants[7]] = (char)constants[8];
        array6[constants[9]] = (char)constants[10];
        array6[constants[11]] = (char)constants[2];
        array6[constants[12]] = (char)constants[10];
        array6[constants[13]] = (char)constants[14];
        array6[constants[15]] = (char)constants[16];
        array6[constants[17]] = (char)constants[6];
        array6[constants[18]] = (char)constants[19];
        array6[constants[20]] = (char)constants[14];
        array6[constants[21]] = (char)constants[22];
        array6[constants[23]] = (char)constants[24];
        array6[constants[25]] = (char)constants[26];
        // fontBody uses index 3, giving suffix 3, and no other font receives constants[48].
        BitmapFont3.fontBody = createFont(fontDataPath3, s3, new String(array6), constants[48], constants[7]);
        final String fontDataPath4 = BitmapFont3.fontDataPath;
        final char[] array7 = new char[constants[46]];
        array7[constants[1]] = (char)constants[2];
        array7[constants[3]] = (char)constants[4];
        array7[constants[5]] = (char)constants[6];
        array7[constants[7]] = (char)constants[8];
        array7[constants[9]] = (char)constants[10];
        array7[constants[11]] = (char)constants[2];
        array7[constants[12]] = (char)constants[10];
        array7[constants[13]] = (char)constants[14];
        array7[constants[15]] = (char)constants[16];
        array7[constants[17]] = (char)constants[6];
        array7[constants[18]] = (char)constants[19];
        array7[constants[20]] = (char)constants[14];
        array7[constants[21]] = (char)constants[22];
        array7[constants[23]] = (char)constants[24];
        array7[constants[25]] = (char)constants[26];
        array7[constants[27]] = (char)constants[22];
        array7[constants[28]] = (char)constants[49];
        array7[constants[30]] = (char)constants[31];
        array7[constants[32]] = (char)constants[43];
        array7[constants[34]] = (char)constants[43];
        array7[constants[36]] = (char)constants[6];
        array7[constants[38]] = (char)constants[50];
        array7[constants[39]] = (char)constants[35];
        array7[constants[0]] = (char)constants[37];
        array7[constants[42]] = (char)constants[8];
        array7[constants[47]] = (char)constants[40];
        final String s4 = new String(array7);
        final char[] array8 = new char[constants[27]];
        array8[constants[1]] = (char)constants[2];
        array8[constants[3]] = (char)constants[4];
        array8[constants[5]] = (char)constants[6];
        array8[constants[7]] = (char)constants[8];
        array8[constants[9]] = (char)constants[10];
        array8[constants[11]] = (char)constants[2];
        array8[constants[12]] = (char)constants[10];
        array8[constants[13]] = (char)constants[14];
        array8[constants[15]] = (char)constants[16];
        array8[constants[17]] = (char)constants[6];
        array8[constants[18]] = (char)constants[19];
        array8[constants[20]] = (char)constants[14];
        array8[constants[21]] = (char)constants[22];
        array8[constants[23]] = (char)constants[24];
        array8[constants[25]] = (char)constants[26];
        // fontDigits uses index 4, giving suffix 3. constants[51] also goes to fontMedium and
        // fontMonoBold.
        BitmapFont3.fontDigits = createFont(fontDataPath4, s4, new String(array8), constants[51], constants[9]);
        final String fontDataPath5 = BitmapFont3.fontDataPath;
        final char[] array9 = new char[constants[47]];
        array9[constants[1]] = (char)constants[2];
        array9[constants[3]] = (char)constants[4];
        array9[constants[5]] = (char)constants[6];
        array9[constants[7]] = (char)constants[8];
        array9[constants[9]] = (char)constants[10];
        array9[constants[11]] = (char)constants[2];
        array9[constants[12]] = (char)constants[10];
        array9[constants[13]] = (char)constants[14];
        array9[constants[15]] = (char)constants[16];
        array9[constants[17]] = (char)constants[6];
        array9[constants[18]] = (char)constants[19];
        array9[constants[20]] = (char)constants[14];
        array9[constants[21]] = (char)constants[22];
        array9[constants[23]] = (char)constants[24];
        array9[constants[25]] = (char)constants[26];
        array9[constants[27]] = (char)constants[22];
        array9[constants[28]] = (char)constants[50];
        array9[constants[30]] = (char)constants[16];
        array9[constants[32]] = (char)constants[52];
        array9[constants[34]] = (char)constants[10];
        array9[constants[36]] = (char)constants[31];
        array9[constants[38]] = (char)constants[35];
        array9[constants[39]] = (char)constants[37];
        array9[constants[0]] = (char)constants[8];
        array9[constants[42]] = (char)constants[40];
        final String s5 = new String(array9);
        final char[] array10 = new char[constants[27]];
        array10[constants[1]] = (char)constants[2];
        array10[constants[3]] = (char)constants[4];
        array10[constants[5]] = (char)constants[6];
        array10[constants[7]] = (char)constants[8];
        array10[constants[9]] = (char)constants[10];
        array10[constants[11]] = (char)constants[2];
        array10[constants[12]] = (char)constants[10];
        array10[constants[13]] = (char)constants[14];
        array10[constants[15]] = (char)constants[16];
        array10[constants[17]] = (char)constants[6];
        array10[constants[18]] = (char)constants[19];
        array10[constants[20]] = (char)constants[14];
        array10[constants[21]] = (char)constants[22];
        array10[constants[23]] = (char)constants[24];
        array10[constants[25]] = (char)constants[26];
        // fontLabel takes index 7 even though it is built before fontCaption (5) and fontSerif
        // (6); the suffix is 3 either way. constants[53] is shared with fontHeading, fontInput,
        // fontLarge, fontCode and fontItalic.
        BitmapFont3.fontLabel = createFont(fontDataPath5, s5, new String(array10), constants[53], constants[13]);
        final String fontDataPath6 = BitmapFont3.fontDataPath;
        final char[] array11 = new char[constants[47]];
        array11[constants[1]] = (char)constants[2];
        array11[constants[3]] = (char)constants[4];
        array11[constants[5]] = (char)constants[6];
        array11[constants[7]] = (char)constants[8];
        array11[constants[9]] = (char)constants[10];
        array11[constants[11]] = (char)constants[2];
        array11[constants[12]] = (char)constants[10];
        array11[constants[13]] = (char)constants[14];
        array11[constants[15]] = (char)constants[16];
        array11[constants[17]] = (char)constants[6];
        array11[constants[18]] = (char)constants[19];
        array11[constants[20]] = (char)constants[14];
        array11[constants[21]] = (char)constants[22];
        array11[constants[23]] = (char)constants[24];
        array11[constants[25]] = (char)constants[26];
        array11[constants[27]] = (char)constants[22];
        array11[constants[28]] = (char)constants[40];
        array11[constants[30]] = (char)constants[29];
        array11[constants[32]] = (char)constants[31];
        array11[constants[34]] = (char)constants[31];
        array11[constants[36]] = (char)constants[8];
        array11[constants[38]] = (char)constants[35];
        array11[constants[39]] = (char)constants[37];
        array11[constants[0]] = (char)constants[8];
        array11[constants[42]] = (char)constants[40];
        final String s6 = new String(array11);
        final char[] array12 = new char[constants[27]];
        array12[constants[1]] = (char)constants[2];
        array12[constants[3]] = (char)constants[4];
        array12[constants[5]] = (char)constants[6];
        array12[constants[7]] = (char)constants[8];
        array12[constants[9]] = (char)constants[10];
        array12[constants[11]] = (char)constants[2];
        array12[constants[12]] = (char)constants[10];
        array12[constants[13]] = (char)constants[14];
        array12[constants[15]] = (char)constants[16];
        array12[constants[17]] = (char)constants[6];
        array12[constants[18]] = (char)constants[19];
        array12[constants[20]] = (char)constants[14];
        array12[constants[21]] = (char)constants[22];
        array12[constants[23]] = (char)constants[24];
        array12[constants[25]] = (char)constants[26];
        // fontCaption uses index 5, giving suffix 3, and it is the only font given constants[54].
        BitmapFont3.fontCaption = createFont(fontDataPath6, s6, new String(array12), constants[54], constants[11]);
        final String fontDataPath7 = BitmapFont3.fontDataPath;
        final char[] array13 = new char[constants[42]];
        array13[constants[1]] = (char)constants[2];
        array13[constants[3]] = (char)constants[4];
        array13[constants[5]] = (char)constants[6];
        array13[constants[7]] = (char)constants[8];
        array13[constants[9]] = (char)constants[10];
        array13[constants[11]] = (char)constants[2];
        array13[constants[12]] = (char)constants[10];
        array13[constants[13]] = (char)constants[14];
        array13[constants[15]] = (char)constants[16];
        array13[constants[17]] = (char)constants[6];
        array13[constants[18]] = (char)constants[19];
        array13[constants[20]] = (char)constants[14];
        array13[constants[21]] = (char)constants[22];
        array13[constants[23]] = (char)constants[24];
        array13[constants[25]] = (char)constants[26];
        array13[constants[27]] = (char)constants[22];
        array13[constants[28]] = (char)constants[55];
        array13[constants[30]] = (char)constants[49];
        array13[constants[32]] = (char)constants[14];
        array13[constants[34]] = (char)constants[8];
        array13[constants[36]] = (char)constants[35];
        array13[constants[38]] = (char)constants[37];
        array13[constants[39]] = (char)constants[8];
        array13[constants[0]] = (char)constants[40];
        final String s7 = new String(array13);
        final char[] array14 = new char[constants[27]];
        array14[constants[1]] = (char)constants[2];
        array14[constants[3]] = (char)constants[4];
        array14[constants[5]] = (char)constants[6];
        array14[constants[7]] = (char)constants[8];
        array14[constants[9]] = (char)constants[10];
        array14[constants[11]] = (char)constants[2];
        array14[constants[12]] = (char)constants[10];
        array14[constants[13]] = (char)constants[14];
        array14[constants[15]] = (char)constants[16];
        array14[constants[17]] = (char)constants[6];
        array14[constants[18]] = (char)constants[19];
        array14[constants[20]] = (char)constants[14];
        array14[constants[21]] = (char)constants[22];
        array14[constants[23]] = (char)constants[24];
        array14[constants[25]] = (char)constants[26];
        // fontSerif uses index 6, giving suffix 3, and it alone gets constants[56]. It is the last
        // of the seven fonts sharing the 15-character metrics name.
        BitmapFont3.fontSerif = createFont(fontDataPath7, s7, new String(array14), constants[56], constants[12]);
        final String fontDataPath8 = BitmapFont3.fontDataPath;
        // The arrays from here to fontSmall use shorter metrics names than the seven fonts above.
        final char[] array15 = new char[constants[32]];
        array15[constants[1]] = (char)constants[2];
        array15[constants[3]] = (char)constants[4];
        array15[constants[5]] = (char)constants[6];
        array15[constants[7]] = (char)constants[8];
        array15[constants[9]] = (char)constants[10];
        array15[constants[11]] = (char)constants[2];
        array15[constants[12]] = (char)constants[10];
        array15[constants[13]] = (char)constants[14];
        array15[constants[15]] = (char)constants[16];
        array15[constants[17]] = (char)constants[6];
        array15[constants[18]] = (char)constants[19];
        array15[constants[20]] = (char)constants[14];
        array15[constants[21]] = (char)constants[22];
        array15[constants[23]] = (char)constants[24];
        array15[constants[25]] = (char)constants[35];
        array15[constants[27]] = (char)constants[37];
        array15[constants[28]] = (char)constants[8];
        array15[constants[30]] = (char)constants[40];
        final String s8 = new String(array15);
        final char[] array16 = new char[constants[25]];
        array16[constants[1]] = (char)constants[2];
        array16[constants[3]] = (char)constants[4];
        array16[constants[5]] = (char)constants[6];
        array16[constants[7]] = (char)constants[8];
        array16[constants[9]] = (char)constants[10];
        array16[constants[11]] = (char)constants[2];
        array16[constants[12]] = (char)constants[10];
        array16[constants[13]] = (char)constants[14];
        array16[constants[15]] = (char)constants[16];
        array16[constants[17]] = (char)constants[6];
        array16[constants[18]] = (char)constants[19];
        array16[constants[20]] = (char)constants[14];
        array16[constants[21]] = (char)constants[22];
        array16[constants[23]] = (char)constants[24];
        // fontSans uses index 8, the first in charWidth's 8 to 15 range, so its suffix is 1, and
        // it alone gets constants[57]. Its 14-character metrics name repeats the first fourteen
        // entries of fontHint's. fontSubtitle, fontHeading, fontMedium, fontTiny, fontBold,
        // fontWide, fontSmall and fontCode build the same name.
        BitmapFont3.fontSans = createFont(fontDataPath8, s8, new String(array16), constants[57], constants[15]);
        final String fontDataPath9 = BitmapFont3.fontDataPath;
        final char[] array17 = new char[constants[42]];
        array17[constants[1]] = (char)constants[2];
        array17[constants[3]] = (char)constants[4];
        array17[constants[5]] = (char)constants[6];
        array17[constants[7]] = (char)constants[8];
        array17[constants[9]] = (char)constants[10];
        array17[constants[11]] = (char)constants[2];
        array17[constants[12]] = (char)constants[10];
        array17[constants[13]] = (char)constants[14];
        array17[constants[15]] = (char)constants[16];
        array17[constants[17]] = (char)constants[6];
        array17[constants[18]] = (char)constants[19];
        array17[constants[20]] = (char)constants[14];
        array17[constants[21]] = (char)constants[22];
        array17[constants[23]] = (char)constants[24];
        array17[constants[25]] = (char)constants[22];
        array17[constants[27]] = (char)constants[26];
        array17[constants[28]] = (char)constants[43];
        array17[constants[30]] = (char)constants[44];
        array17[constants[32]] = (char)constants[31];
        array17[constants[34]] = (char)constants[58];
        array17[constants[36]] = (char)constants[35];
        array17[constants[38]] = (char)constants[37];
        array17[constants[39]] = (char)constants[8];
        array17[constants[0]] = (char)constants[40];
        final String s9 = new String(array17);
        final char[] array18 = new char[constants[25]];
        array18[constants[1]] = (char)constants[2];
        array18[constants[3]] = (char)constants[4];
        array18[constants[5]] = (char)constants[6];
        array18[constants[7]] = (char)constants[8];
        array18[constants[9]] = (char)constants[10];
        array18[constants[11]] = (char)constants[2];
        array18[constants[12]] = (char)constants[10];
        array18[constants[13]] = (char)constants[14];
        array18[constants[15]] = (char)constants[16];
        array18[constants[17]] = (char)constants[6];
        array18[constants[18]] = (char)constants[19];
        array18[constants[20]] = (char)constants[14];
        array18[constants[21]] = (char)constants[22];
        array18[constants[23]] = (char)constants[24];
        // fontSubtitle uses index 9, giving suffix 1, and no other font receives constants[59].
        BitmapFont3.fontSubtitle = createFont(fontDataPath9, s9, new String(array18), constants[59], constants[17]);
        final String fontDataPath10 = BitmapFont3.fontDataPath;
        final char[] array19 = new char[constants[42]];
        array19[constants[1]] = (char)constants[2];
        array19[constants[3]] = (char)constants[4];
        array19[constants[5]] = (char)constants[6];
        array19[constants[7]] = (char)constants[8];
        array19[constants[9]] = (char)constants[10];
        array19[constants[11]] = (char)constants[2];
        array19[constants[12]] = (char)constants[10];
        array19[constants[13]] = (char)constants[14];
        array19[constants[15]] = (char)constants[16];
        array19[constants[17]] = (char)constants[6];
        array19[constants[18]] = (char)constants[19];
        array19[constants[20]] = (char)constants[14];
        array19[constants[21]] = (char)constants[22];
        array19[constants[23]] = (char)constants[24];
        array19[constants[25]] = (char)constants[22];
        array19[constants[27]] = (char)constants[50];
        array19[constants[28]] = (char)constants[16];
        array19[constants[30]] = (char)constants[52];
        array19[constants[32]] = (char)constants[10];
        array19[constants[34]] = (char)constants[31];
        array19[constants[36]] = (char)constants[35];
        array19[constants[38]] = (char)constants[37];
        array19[constants[39]] = (char)constants[8];
        array19[constants[0]] = (char)constants[40];
        final String s10 = new String(array19);
        final char[] array20 = new char[constants[25]];
        array20[constants[1]] = (char)constants[2];
        array20[constants[3]] = (char)constants[4];
        array20[constants[5]] = (char)constants[6];
        array20[constants[7]] = (char)constants[8];
        array20[constants[9]] = (char)constants[10];
        array20[constants[11]] = (char)constants[2];
        array20[constants[12]] = (char)constants[10];
        array20[constants[13]] = (char)constants[14];
        array20[constants[15]] = (char)constants[16];
        array20[constants[17]] = (char)constants[6];
        array20[constants[18]] = (char)constants[19];
        array20[constants[20]] = (char)constants[14];
        array20[constants[21]] = (char)constants[22];
        array20[constants[23]] = (char)constants[24];
        // fontHeading uses index 10, giving suffix 1, and is passed constants[53].
        BitmapFont3.fontHeading = createFont(fontDataPath10, s10, new String(array20), constants[53], constants[18]);
        final String fontDataPath11 = BitmapFont3.fontDataPath;
        final char[] array21 = new char[constants[47]];
        array21[constants[1]] = (char)constants[2];
        array21[constants[3]] = (char)constants[4];
        array21[constants[5]] = (char)constants[6];
        array21[constants[7]] = (char)constants[8];
        array21[constants[9]] = (char)constants[10];
        array21[constants[11]] = (char)constants[2];
        array21[constants[12]] = (char)constants[10];
        array21[constants[13]] = (char)constants[14];
        array21[constants[15]] = (char)constants[16];
        array21[constants[17]] = (char)constants[6];
        array21[constants[18]] = (char)constants[19];
        array21[constants[20]] = (char)constants[14];
        array21[constants[21]] = (char)constants[22];
        array21[constants[23]] = (char)constants[24];
        array21[constants[25]] = (char)constants[22];
        array21[constants[27]] = (char)constants[49];
        array21[constants[28]] = (char)constants[31];
        array21[constants[30]] = (char)constants[43];
        array21[constants[32]] = (char)constants[43];
        array21[constants[34]] = (char)constants[6];
        array21[constants[36]] = (char)constants[50];
        array21[constants[38]] = (char)constants[35];
        array21[constants[39]] = (char)constants[37];
        array21[constants[0]] = (char)constants[8];
        array21[constants[42]] = (char)constants[40];
        final String s11 = new String(array21);
        final char[] array22 = new char[constants[25]];
        array22[constants[1]] = (char)constants[2];
        array22[constants[3]] = (char)constants[4];
        array22[constants[5]] = (char)constants[6];
        array22[constants[7]] = (char)constants[8];
        array22[constants[9]] = (char)constants[10];
        array22[constants[11]] = (char)constants[2];
        array22[constants[12]] = (char)constants[10];
        array22[constants[13]] = (char)constants[14];
        array22[constants[15]] = (char)constants[16];
        array22[constants[17]] = (char)constants[6];
        array22[constants[18]] = (char)constants[19];
        array22[constants[20]] = (char)constants[14];
        array22[constants[21]] = (char)constants[22];
        array22[constants[23]] = (char)constants[24];
        // fontMedium uses index 11, giving suffix 1, and is passed constants[51].
        BitmapFont3.fontMedium = createFont(fontDataPath11, s11, new String(array22), constants[51], constants[20]);
        final String fontDataPath12 = BitmapFont3.fontDataPath;
        final char[] array23 = new char[constants[0]];
        array23[constants[1]] = (char)constants[2];
        array23[constants[3]] = (char)constants[4];
        array23[constants[5]] = (char)constants[6];
        array23[constants[7]] = (char)constants[8];
        array23[constants[9]] = (char)constants[10];
        array23[constants[11]] = (char)constants[2];
        array23[constants[12]] = (char)constants[10];
        array23[constants[13]] = (char)constants[14];
        array23[constants[15]] = (char)constants[16];
        array23[constants[17]] = (char)constants[6];
        array23[constants[18]] = (char)constants[19];
        array23[constants[20]] = (char)constants[14];
        array23[constants[21]] = (char)constants[22];
        array23[constants[23]] = (char)constants[24];
        array23[constants[25]] = (char)constants[22];
        array23[constants[27]] = (char)constants[40];
        array23[constants[28]] = (char)constants[29];
        array23[constants[30]] = (char)constants[31];
        array23[constants[32]] = (char)constants[49];
        array23[constants[34]] = (char)constants[35];
        array23[constants[36]] = (char)constants[37];
        array23[constants[38]] = (char)constants[8];
        array23[constants[39]] = (char)constants[40];
        final String s12 = new String(array23);
        final char[] array24 = new char[constants[25]];
        array24[constants[1]] = (char)constants[2];
        array24[constants[3]] = (char)constants[4];
        array24[constants[5]] = (char)constants[6];
        array24[constants[7]] = (char)constants[8];
        array24[constants[9]] = (char)constants[10];
        array24[constants[11]] = (char)constants[2];
        array24[constants[12]] = (char)constants[10];
        array24[constants[13]] = (char)constants[14];
        array24[constants[15]] = (char)constants[16];
        array24[constants[17]] = (char)constants[6];
        array24[constants[18]] = (char)constants[19];
        array24[constants[20]] = (char)constants[14];
        array24[constants[21]] = (char)constants[22];
        array24[constants[23]] = (char)constants[24];
        // fontTiny uses index 12, giving suffix 1, and it alone gets constants[60].
        BitmapFont3.fontTiny = createFont(fontDataPath12, s12, new String(array24), constants[60], constants[21]);
        final String fontDataPath13 = BitmapFont3.fontDataPath;
        final char[] array25 = new char[constants[39]];
        array25[constants[1]] = (char)constants[2];
        array25[constants[3]] = (char)constants[4];
        array25[constants[5]] = (char)constants[6];
        array25[constants[7]] = (char)constants[8];
        array25[constants[9]] = (char)constants[10];
        array25[constants[11]] = (char)constants[2];
        array25[constants[12]] = (char)constants[10];
        array25[constants[13]] = (char)constants[14];
        array25[constants[15]] = (char)constants[16];
        array25[constants[17]] = (char)constants[6];
        array25[constants[18]] = (char)constants[19];
        array25[constants[20]] = (char)constants[14];
        array25[constants[21]] = (char)constants[22];
        array25[constants[23]] = (char)constants[24];
        array25[constants[25]] = (char)constants[22];
        array25[constants[27]] = (char)constants[29];
        array25[constants[28]] = (char)constants[31];
        array25[constants[30]] = (char)constants[33];
        array25[constants[32]] = (char)constants[35];
        array25[constants[34]] = (char)constants[37];
        array25[constants[36]] = (char)constants[8];
        array25[constants[38]] = (char)constants[40];
        final String s13 = new String(array25);
        final char[] array26 = new char[constants[25]];
        array26[constants[1]] = (char)constants[2];
        array26[constants[3]] = (char)constants[4];
        array26[constants[5]] = (char)constants[6];
        array26[constants[7]] = (char)constants[8];
        array26[constants[9]] = (char)constants[10];
        array26[constants[11]] = (char)constants[2];
        array26[constants[12]] = (char)constants[10];
        array26[constants[13]] = (char)constants[14];
        array26[constants[15]] = (char)constants[16];
        array26[constants[17]] = (char)constants[6];
        array26[constants[18]] = (char)constants[19];
        array26[constants[20]] = (char)constants[14];
        array26[constants[21]] = (char)constants[22];
        array26[constants[23]] = (char)constants[24];
        // fontBold uses index 13, giving suffix 1. constants[61] is shared with fontTitle,
        // fontNote and fontMono.
        BitmapFont3.fontBold = createFont(fontDataPath13, s13, new String(array26), constants[61], constants[23]);
        final String fontDataPath14 = BitmapFont3.fontDataPath;
        final char[] array27 = new char[constants[0]];
        array27[constants[1]] = (char)constants[2];
        array27[constants[3]] = (char)constants[4];
        array27[constants[5]] = (char)constants[6];
        array27[constants[7]] = (char)constants[8];
        array27[constants[9]] = (char)constants[10];
        array27[constants[11]] = (char)constants[2];
        array27[constants[12]] = (char)constants[10];
        array27[constants[13]] = (char)constants[14];
        array27[constants[15]] = (char)constants[16];
        array27[constants[17]] = (char)constants[6];
        array27[constants[18]] = (char)constants[19];
        array27[constants[20]] = (char)constants[14];
        array27[constants[21]] = (char)constants[22];
        array27[constants[23]] = (char)constants[24];
        array27[constants[25]] = (char)constants[22];
        array27[constants[27]] = (char)constants[26];
        array27[constants[28]] = (char)constants[43];
        array27[constants[30]] = (char)constants[44];
        array27[constants[32]] = (char)constants[31];
        array27[constants[34]] = (char)constants[35];
        array27[constants[36]] = (char)constants[37];
        array27[constants[38]] = (char)constants[8];
        array27[constants[39]] = (char)constants[40];
        final String s14 = new String(array27);
        final char[] array28 = new char[constants[25]];
        array28[constants[1]] = (char)constants[2];
        array28[constants[3]] = (char)constants[4];
        array28[constants[5]] = (char)constants[6];
        array28[constants[7]] = (char)constants[8];
        array28[constants[9]] = (char)constants[10];
        array28[constants[11]] = (char)constants[2];
        array28[constants[12]] = (char)constants[10];
        array28[constants[13]] = (char)constants[14];
        array28[constants[15]] = (char)constants[16];
        array28[constants[17]] = (char)constants[6];
        array28[constants[18]] = (char)constants[19];
        array28[constants[20]] = (char)constants[14];
        array28[constants[21]] = (char)constants[22];
        array28[constants[23]] = (char)constants[24];
        // fontWide uses index 14, giving suffix 1. constants[62] is shared only with fontAccent.
        BitmapFont3.fontWide = createFont(fontDataPath14, s14, new String(array28), constants[62], constants[25]);
        final String fontDataPath15 = BitmapFont3.fontDataPath;
        final char[] array29 = new char[constants[42]];
        array29[constants[1]] = (char)constants[2];
        array29[constants[3]] = (char)constants[4];
        array29[constants[5]] = (char)constants[6];
        array29[constants[7]] = (char)constants[8];
        array29[constants[9]] = (char)constants[10];
        array29[constants[11]] = (char)constants[2];
        array29[constants[12]] = (char)constants[10];
        array29[constants[13]] = (char)constants[14];
        array29[constants[15]] = (char)constants[16];
        array29[constants[17]] = (char)constants[6];
        array29[constants[18]] = (char)constants[19];
        array29[constants[20]] = (char)constants[14];
        array29[constants[21]] = (char)constants[22];
        array29[constants[23]] = (char)constants[24];
        array29[constants[25]] = (char)constants[22];
        array29[constants[27]] = (char)constants[40];
        array29[constants[28]] = (char)constants[29];
        array29[constants[30]] = (char)constants[31];
        array29[constants[32]] = (char)constants[31];
        array29[constants[34]] = (char)constants[8];
        array29[constants[36]] = (char)constants[35];
        array29[constants[38]] = (char)constants[37];
        array29[constants[39]] = (char)constants[8];
        array29[constants[0]] = (char)constants[40];
        final String s15 = new String(array29);
        final char[] array30 = new char[constants[25]];
        array30[constants[1]] = (char)constants[2];
        array30[constants[3]] = (char)constants[4];
        array30[constants[5]] = (char)constants[6];
        array30[constants[7]] = (char)constants[8];
        array30[constants[9]] = (char)constants[10];
        array30[constants[11]] = (char)constants[2];
        array30[constants[12]] = (char)constants[10];
        array30[constants[13]] = (char)constants[14];
        array30[constants[15]] = (char)constants[16];
        array30[constants[17]] = (char)constants[6];
        array30[constants[18]] = (char)constants[19];
        array30[constants[20]] = (char)constants[14];
        array30[constants[21]] = (char)constants[22];
        array30[constants[23]] = (char)constants[24];
        // fontSmall uses index 15, the last in the range giving suffix 1. constants[63] is shared
        // with fontButton, fontGothic and fontOutline.
        BitmapFont3.fontSmall = createFont(fontDataPath15, s15, new String(array30), constants[63], constants[27]);
        final String fontDataPath16 = BitmapFont3.fontDataPath;
        final char[] array31 = new char[constants[34]];
        array31[constants[1]] = (char)constants[2];
        array31[constants[3]] = (char)constants[4];
        array31[constants[5]] = (char)constants[6];
        array31[constants[7]] = (char)constants[8];
        array31[constants[9]] = (char)constants[10];
        array31[constants[11]] = (char)constants[2];
        array31[constants[12]] = (char)constants[10];
        array31[constants[13]] = (char)constants[14];
        array31[constants[15]] = (char)constants[16];
        array31[constants[17]] = (char)constants[6];
        array31[constants[18]] = (char)constants[19];
        array31[constants[20]] = (char)constants[14];
        array31[constants[21]] = (char)constants[22];
        array31[constants[23]] = (char)constants[64];
        array31[constants[25]] = (char)constants[26];
        array31[constants[27]] = (char)constants[35];
        array31[constants[28]] = (char)constants[37];
        array31[constants[30]] = (char)constants[8];
        array31[constants[32]] = (char)constants[40];
        final String s16 = new String(array31);
        final char[] array32 = new char[constants[27]];
        array32[constants[1]] = (char)constants[2];
        array32[constants[3]] = (char)constants[4];
        array32[constants[5]] = (char)constants[6];
        array32[constants[7]] = (char)constants[8];
        array32[constants[9]] = (char)constants[10];
        array32[constants[11]] = (char)constants[2];
        array32[constants[12]] = (char)constants[10];
        array32[constants[13]] = (char)constants[14];
        array32[constants[15]] = (char)constants[16];
        array32[constants[17]] = (char)constants[6];
        array32[constants[18]] = (char)constants[19];
        array32[constants[20]] = (char)constants[14];
        array32[constants[21]] = (char)constants[22];
        array32[constants[23]] = (char)constants[64];
        array32[constants[25]] = (char)constants[26];
        // fontMonoBold uses index 16, which charWidth's first test picks out, so its suffix is 3
        // rather than 1 or 0. Its 15-character metrics name differs from fontHint's at position 13
        // (entry 64 instead of 24), so it reads a metrics resource of its own.
        BitmapFont3.fontMonoBold = createFont(fontDataPath16, s16, new String(array32), constants[51], constants[28]);
        // From here on the charset is string-table entry 706 instead of fontDataPath, for every
        // font except fontCode.
        final String s17 = ConfigSync.stringTable[constants[65]];
        final char[] array33 = new char[constants[0]];
        array33[constants[1]] = (char)constants[2];
        array33[constants[3]] = (char)constants[4];
        array33[constants[5]] = (char)constants[6];
        array33[constants[7]] = (char)constants[8];
        array33[constants[9]] = (char)constants[10];
        array33[constants[11]] = (char)constants[2];
        array33[constants[12]] = (char)constants[8];
        array33[constants[13]] = (char)constants[44];
        array33[constants[15]] = (char)constants[19];
        array33[constants[17]] = (char)constants[26];
        array33[constants[18]] = (char)constants[31];
        array33[constants[20]] = (char)constants[29];
        array33[constants[21]] = (char)constants[22];
        array33[constants[23]] = (char)constants[49];
        array33[constants[25]] = (char)constants[31];
        array33[constants[27]] = (char)constants[43];
        array33[constants[28]] = (char)constants[43];
        array33[constants[30]] = (char)constants[6];
        array33[constants[32]] = (char)constants[50];
        array33[constants[34]] = (char)constants[35];
        array33[constants[36]] = (char)constants[37];
        array33[constants[38]] = (char)constants[8];
        array33[constants[39]] = (char)constants[40];
        final String s18 = new String(array33);
        final char[] array34 = new char[constants[21]];
        array34[constants[1]] = (char)constants[2];
        array34[constants[3]] = (char)constants[4];
        array34[constants[5]] = (char)constants[6];
        array34[constants[7]] = (char)constants[8];
        array34[constants[9]] = (char)constants[10];
        array34[constants[11]] = (char)constants[2];
        array34[constants[12]] = (char)constants[8];
        array34[constants[13]] = (char)constants[44];
        array34[constants[15]] = (char)constants[19];
        array34[constants[17]] = (char)constants[26];
        array34[constants[18]] = (char)constants[31];
        array34[constants[20]] = (char)constants[29];
        // fontSymbol uses index 17, giving suffix 0. Its 12-character metrics name is built from
        // the same entries by every later font except fontCode. constants[66] is shared with
        // fontDialog and fontCompact.
        BitmapFont3.fontSymbol = createFont(s17, s18, new String(array34), constants[66], constants[30]);
        final String s19 = ConfigSync.stringTable[constants[65]];
        final char[] array35 = new char[constants[36]];
        array35[constants[1]] = (char)constants[2];
        array35[constants[3]] = (char)constants[4];
        array35[constants[5]] = (char)constants[6];
        array35[constants[7]] = (char)constants[8];
        array35[constants[9]] = (char)constants[10];
        array35[constants[11]] = (char)constants[2];
        array35[constants[12]] = (char)constants[8];
        array35[constants[13]] = (char)constants[44];
        array35[constants[15]] = (char)constants[19];
        array35[constants[17]] = (char)constants[26];
        array35[constants[18]] = (char)constants[31];
        array35[constants[20]] = (char)constants[29];
        array35[constants[21]] = (char)constants[22];
        array35[constants[23]] = (char)constants[29];
        array35[constants[25]] = (char)constants[31];
        array35[constants[27]] = (char)constants[33];
        array35[constants[28]] = (char)constants[35];
        array35[constants[30]] = (char)constants[37];
        array35[constants[32]] = (char)constants[8];
        array35[constants[34]] = (char)constants[40];
        final String s20 = new String(array35);
        final char[] array36 = new char[constants[21]];
        array36[constants[1]] = (char)constants[2];
        array36[constants[3]] = (char)constants[4];
        array36[constants[5]] = (char)constants[6];
        array36[constants[7]] = (char)constants[8];
        array36[constants[9]] = (char)constants[10];
        array36[constants[11]] = (char)constants[2];
        array36[constants[12]] = (char)constants[8];
        array36[constants[13]] = (char)constants[44];
        array36[constants[15]] = (char)constants[19];
        array36[constants[17]] = (char)constants[26];
        array36[constants[18]] = (char)constants[31];
        array36[constants[20]] = (char)constants[29];
        // fontTitle uses index 18, giving suffix 0, and is passed constants[61].
        BitmapFont3.fontTitle = createFont(s19, s20, new String(array36), constants[61], constants[32]);
        final String s21 = ConfigSync.stringTable[constants[65]];
        final char[] array37 = new char[constants[39]];
        array37[constants[1]] = (char)constants[2];
        array37[constants[3]] = (char)constants[4];
        array37[constants[5]] = (char)constants[6];
        array37[constants[7]] = (char)constants[8];
        array37[constants[9]] = (char)constants[10];
        array37[constants[11]] = (char)constants[2];
        array37[constants[12]] = (char)constants[8];
        array37[constants[13]] = (char)constants[44];
        array37[constants[15]] = (char)constants[19];
        array37[constants[17]] = (char)constants[26];
        array37[constants[18]] = (char)constants[31];
        array37[constants[20]] = (char)constants[29];
        array37[constants[21]] = (char)constants[22];
        array37[constants[23]] = (char)constants[40];
        array37[constants[25]] = (char)constants[29];
        array37[constants[27]] = (char)constants[31];
        array37[constants[28]] = (char)constants[31];
        array37[constants[30]] = (char)constants[8];
        array37[constants[32]] = (char)constants[35];
        array37[constants[34]] = (char)constants[37];
        array37[constants[36]] = (char)constants[8];
        array37[constants[38]] = (char)constants[40];
        final String s22 = new String(array37);
        final char[] array38 = new char[constants[21]];
        array38[constants[1]] = (char)constants[2];
        array38[constants[3]] = (char)constants[4];
        array38[constants[5]] = (char)constants[6];
        array38[constants[7]] = (char)constants[8];
        array38[constants[9]] = (char)constants[10];
        array38[constants[11]] = (char)constants[2];
        array38[constants[12]] = (char)constants[8];
        array38[constants[13]] = (char)constants[44];
        array38[constants[15]] = (char)constants[19];
        array38[constants[17]] = (char)constants[26];
        array38[constants[18]] = (char)constants[31];
        array38[constants[20]] = (char)constants[29];
        // fontButton uses index 19, giving suffix 0, and is passed constants[63].
        BitmapFont3.fontButton = createFont(s21, s22, new String(array38), constants[63], constants[34]);
        final String s23 = ConfigSync.stringTable[constants[65]];
        final char[] array39 = new char[constants[39]];
        array39[constants[1]] = (char)constants[2];
        array39[constants[3]] = (char)constants[4];
        array39[constants[5]] = (char)constants[6];
        array39[constants[7]] = (char)constants[8];
        array39[constants[9]] = (char)constants[10];
        array39[constants[11]] = (char)constants[2];
        array39[constants[12]] = (char)constants[8];
        array39[constants[13]] = (char)constants[44];
        array39[constants[15]] = (char)constants[19];
        array39[constants[17]] = (char)constants[26];
        array39[constants[18]] = (char)constants[31];
        array39[constants[20]] = (char)constants[29];
        array39[constants[21]] = (char)constants[22];
        array39[constants[23]] = (char)constants[50];
        array39[constants[25]] = (char)constants[16];
        array39[constants[27]] = (char)constants[52];
        array39[constants[28]] = (char)constants[10];
        array39[constants[30]] = (char)constants[31];
        array39[constants[32]] = (char)constants[35];
        array39[constants[34]] = (char)constants[37];
        array39[constants[36]] = (char)constants[8];
        array39[constants[38]] = (char)constants[40];
        final String s24 = new String(array39);
        final char[] array40 = new char[constants[21]];
        array40[constants[1]] = (char)constants[2];
        array40[constants[3]] = (char)constants[4];
        array40[constants[5]] = (char)constants[6];
        array40[constants[7]] = (char)constants[8];
        array40[constants[9]] = (char)constants[10];
        array40[constants[11]] = (char)constants[2];
        array40[constants[12]] = (char)constants[8];
        array40[constants[13]] = (char)constants[44];
        array40[constants[15]] = (char)constants[19];
        array40[constants[17]] = (char)constants[26];
        array40[constants[18]] = (char)constants[31];
        array40[constants[20]] = (char)constants[29];
        // fontInput uses index 20, giving suffix 0, and is passed constants[53].
        BitmapFont3.fontInput = createFont(s23, s24, new String(array40), constants[53], constants[36]);
        final String s25 = ConfigSync.stringTable[constants[65]];
        final char[] array41 = new char[constants[0]];
        array41[constants[1]] = (char)constants[2];
        array41[constants[3]] = (char)constants[4];
        array41[constants[5]] = (char)constants[6];
        array41[constants[7]] = (char)constants[8];
        array41[constants[9]] = (char)constants[10];
        array41[constants[11]] = (char)constants[2];
        array41[constants[12]] = (char)constants[8];
        array41[constants[13]] = (char)constants[44];
        array41[constants[15]] = (char)constants[19];
        array41[constants[17]] = (char)constants[26];
        array41[constants[18]] = (char)constants[31];
        array41[constants[20]] = (char)constants[29];
        array41[constants[21]] = (char)constants[22];
        array41[constants[23]] = (char)constants[6];
        array41[constants[25]] = (char)constants[29];
        array41[constants[27]] = (char)constants[14];
        array41[constants[28]] = (char)constants[8];
        array41[constants[30]] = (char)constants[40];
        array41[constants[32]] = (char)constants[31];
        array41[constants[34]] = (char)constants[35];
        array41[constants[36]] = (char)constants[37];
        array41[constants[38]] = (char)constants[8];
        array41[constants[39]] = (char)constants[40];
        final String s26 = new String(array41);
        final char[] array42 = new char[constants[21]];
        array42[constants[1]] = (char)constants[2];
        array42[constants[3]] = (char)constants[4];
        array42[constants[5]] = (char)constants[6];
        array42[constants[7]] = (char)constants[8];
        array42[constants[9]] = (char)constants[10];
        array42[constants[11]] = (char)constants[2];
        array42[constants[12]] = (char)constants[8];
        array42[constants[13]] = (char)constants[44];
        array42[constants[15]] = (char)constants[19];
        array42[constants[17]] = (char)constants[26];
        array42[constants[18]] = (char)constants[31];
        array42[constants[20]] = (char)constants[29];
        // fontWarning uses index 21, the last to get suffix 0. constants[67] is shared with
        // fontNarrow and fontMessage.
        BitmapFont3.fontWarning = createFont(s25, s26, new String(array42), constants[67], constants[38]);
        final String s27 = ConfigSync.stringTable[constants[65]];
        final char[] array43 = new char[constants[42]];
        array43[constants[1]] = (char)constants[2];
        array43[constants[3]] = (char)constants[4];
        array43[constants[5]] = (char)constants[6];
        array43[constants[7]] = (char)constants[8];
        array43[constants[9]] = (char)constants[10];
        array43[constants[11]] = (char)constants[2];
        array43[constants[12]] = (char)constants[8];
        array43[constants[13]] = (char)constants[44];
        array43[constants[15]] = (char)constants[19];
        array43[constants[17]] = (char)constants[26];
        array43[constants[18]] = (char)constants[31];
        array43[constants[20]] = (char)constants[29];
        array43[constants[21]] = (char)constants[26];
        array43[constants[23]] = (char)constants[22];
        array43[constants[25]] = (char)constants[49];
        array43[constants[27]] = (char)constants[31];
        array43[constants[28]] = (char)constants[43];
        array43[constants[30]] = (char)constants[43];
        array43[constants[32]] = (char)constants[6];
        array43[constants[34]] = (char)constants[50];
        array43[constants[36]] = (char)constants[35];
        array43[constants[38]] = (char)constants[37];
        array43[constants[39]] = (char)constants[8];
        array43[constants[0]] = (char)constants[40];
        final String s28 = new String(array43);
        final char[] array44 = new char[constants[21]];
        array44[constants[1]] = (char)constants[2];
        array44[constants[3]] = (char)constants[4];
        array44[constants[5]] = (char)constants[6];
        array44[constants[7]] = (char)constants[8];
        array44[constants[9]] = (char)constants[10];
        array44[constants[11]] = (char)constants[2];
        array44[constants[12]] = (char)constants[8];
        array44[constants[13]] = (char)constants[44];
        array44[constants[15]] = (char)constants[19];
        array44[constants[17]] = (char)constants[26];
        array44[constants[18]] = (char)constants[31];
        array44[constants[20]] = (char)constants[29];
        // fontDialog uses index 22, the first in the range giving suffix 4, and is passed
        // constants[66].
        BitmapFont3.fontDialog = createFont(s27, s28, new String(array44), constants[66], constants[39]);
        final String s29 = ConfigSync.stringTable[constants[65]];
        final char[] array45 = new char[constants[38]];
        array45[constants[1]] = (char)constants[2];
        array45[constants[3]] = (char)constants[4];
        array45[constants[5]] = (char)constants[6];
        array45[constants[7]] = (char)constants[8];
        array45[constants[9]] = (char)constants[10];
        array45[constants[11]] = (char)constants[2];
        array45[constants[12]] = (char)constants[8];
        array45[constants[13]] = (char)constants[44];
        array45[constants[15]] = (char)constants[19];
        array45[constants[17]] = (char)constants[26];
        array45[constants[18]] = (char)constants[31];
        array45[constants[20]] = (char)constants[29];
        array45[constants[21]] = (char)constants[26];
        array45[constants[23]] = (char)constants[22];
        array45[constants[25]] = (char)constants[29];
        array45[constants[27]] = (char)constants[31];
        array45[constants[28]] = (char)constants[33];
        array45[constants[30]] = (char)constants[35];
        array45[constants[32]] = (char)constants[37];
        array45[constants[34]] = (char)constants[8];
        array45[constants[36]] = (char)constants[40];
        final String s30 = new String(array45);
        final char[] array46 = new char[constants[21]];
        array46[constants[1]] = (char)constants[2];
        array46[constants[3]] = (char)constants[4];
        array46[constants[5]] = (char)constants[6];
        array46[constants[7]] = (char)constants[8];
        array46[constants[9]] = (char)constants[10];
        array46[constants[11]] = (char)constants[2];
        array46[constants[12]] = (char)constants[8];
        array46[constants[13]] = (char)constants[44];
        array46[constants[15]] = (char)constants[19];
        array46[constants[17]] = (char)constants[26];
        array46[constants[18]] = (char)constants[31];
        array46[constants[20]] = (char)constants[29];
        // fontNote uses index 23, giving suffix 4, and is passed constants[61].
        BitmapFont3.fontNote = createFont(s29, s30, new String(array46), constants[61], constants[0]);
        final String s31 = ConfigSync.stringTable[constants[65]];
        final char[] array47 = new char[constants[0]];
        array47[constants[1]] = (char)constants[2];
        array47[constants[3]] = (char)constants[4];
        array47[constants[5]] = (char)constants[6];
        array47[constants[7]] = (char)constants[8];
        array47[constants[9]] = (char)constants[10];
        array47[constants[11]] = (char)constants[2];
        array47[constants[12]] = (char)constants[8];
        array47[constants[13]] = (char)constants[44];
        array47[constants[15]] = (char)constants[19];
        array47[constants[17]] = (char)constants[26];
        array47[constants[18]] = (char)constants[31];
        array47[constants[20]] = (char)constants[29];
        array47[constants[21]] = (char)constants[26];
        array47[constants[23]] = (char)constants[22];
        array47[constants[25]] = (char)constants[40];
        array47[constants[27]] = (char)constants[29];
        array47[constants[28]] = (char)constants[31];
        array47[constants[30]] = (char)constants[31];
        array47[constants[32]] = (char)constants[8];
        array47[constants[34]] = (char)constants[35];
        array47[constants[36]] = (char)constants[37];
        array47[constants[38]] = (char)constants[8];
        array47[constants[39]] = (char)constants[40];
        final String s32 = new String(array47);
        final char[] array48 = new char[constants[21]];
        array48[constants[1]] = (char)constants[2];
        array48[constants[3]] = (char)constants[4];
        array48[constants[5]] = (char)constants[6];
        array48[constants[7]] = (char)constants[8];
        array48[constants[9]] = (char)constants[10];
        array48[constants[11]] = (char)constants[2];
        array48[constants[12]] = (char)constants[8];
        array48[constants[13]] = (char)constants[44];
        array48[constants[15]] = (char)constants[19];
        array48[constants[17]] = (char)constants[26];
        array48[constants[18]] = (char)constants[31];
        array48[constants[20]] = (char)constants[29];
        // fontGothic uses index 24, giving suffix 4, and is passed constants[63].
        BitmapFont3.fontGothic = createFont(s31, s32, new String(array48), constants[63], constants[42]);
        final String s33 = ConfigSync.stringTable[constants[65]];
        final char[] array49 = new char[constants[0]];
        array49[constants[1]] = (char)constants[2];
        array49[constants[3]] = (char)constants[4];
        array49[constants[5]] = (char)constants[6];
        array49[constants[7]] = (char)constants[8];
        array49[constants[9]] = (char)constants[10];
        array49[constants[11]] = (char)constants[2];
        array49[constants[12]] = (char)constants[8];
        array49[constants[13]] = (char)constants[44];
        array49[constants[15]] = (char)constants[19];
        array49[constants[17]] = (char)constants[26];
        array49[constants[18]] = (char)constants[31];
        array49[constants[20]] = (char)constants[29];
        array49[constants[21]] = (char)constants[26];
        array49[constants[23]] = (char)constants[22];
        array49[constants[25]] = (char)constants[50];
        array49[constants[27]] = (char)constants[16];
        array49[constants[28]] = (char)constants[52];
        array49[constants[30]] = (char)constants[10];
        array49[constants[32]] = (char)constants[31];
        array49[constants[34]] = (char)constants[35];
        array49[constants[36]] = (char)constants[37];
        array49[constants[38]] = (char)constants[8];
        array49[constants[39]] = (char)constants[40];
        final String s34 = new String(array49);
        final char[] array50 = new char[constants[21]];
        array50[constants[1]] = (char)constants[2];
        array50[constants[3]] = (char)constants[4];
        array50[constants[5]] = (char)constants[6];
        array50[constants[7]] = (char)constants[8];
        array50[constants[9]] = (char)constants[10];
        array50[constants[11]] = (char)constants[2];
        array50[constants[12]] = (char)constants[8];
        array50[constants[13]] = (char)constants[44];
        array50[constants[15]] = (char)constants[19];
        array50[constants[17]] = (char)constants[26];
        array50[constants[18]] = (char)constants[31];
        array50[constants[20]] = (char)constants[29];
        // fontLarge uses index 25, giving suffix 4, and is passed constants[53].
        BitmapFont3.fontLarge = createFont(s33, s34, new String(array50), constants[53], constants[47]);
        final String s35 = ConfigSync.stringTable[constants[65]];
        final char[] array51 = new char[constants[42]];
        array51[constants[1]] = (char)constants[2];
        array51[constants[3]] = (char)constants[4];
        array51[constants[5]] = (char)constants[6];
        array51[constants[7]] = (char)constants[8];
        array51[constants[9]] = (char)constants[10];
        array51[constants[11]] = (char)constants[2];
        array51[constants[12]] = (char)constants[8];
        array51[constants[13]] = (char)constants[44];
        array51[constants[15]] = (char)constants[19];
        array51[constants[17]] = (char)constants[26];
        array51[constants[18]] = (char)constants[31];
        array51[constants[20]] = (char)constants[29];
        array51[constants[21]] = (char)constants[26];
        array51[constants[23]] = (char)constants[22];
        array51[constants[25]] = (char)constants[6];
        array51[constants[27]] = (char)constants[29];
        array51[constants[28]] = (char)constants[14];
        array51[constants[30]] = (char)constants[8];
        array51[constants[32]] = (char)constants[40];
        array51[constants[34]] = (char)constants[31];
        array51[constants[36]] = (char)constants[35];
        array51[constants[38]] = (char)constants[37];
        array51[constants[39]] = (char)constants[8];
        array51[constants[0]] = (char)constants[40];
        final String s36 = new String(array51);
        final char[] array52 = new char[constants[21]];
        array52[constants[1]] = (char)constants[2];
        array52[constants[3]] = (char)constants[4];
        array52[constants[5]] = (char)constants[6];
        array52[constants[7]] = (char)constants[8];
        array52[constants[9]] = (char)constants[10];
        array52[constants[11]] = (char)constants[2];
        array52[constants[12]] = (char)constants[8];
        array52[constants[13]] = (char)constants[44];
        array52[constants[15]] = (char)constants[19];
        array52[constants[17]] = (char)constants[26];
        array52[constants[18]] = (char)constants[31];
        array52[constants[20]] = (char)constants[29];
        // fontNarrow uses index 26, giving suffix 4, and is passed constants[67].
        BitmapFont3.fontNarrow = createFont(s35, s36, new String(array52), constants[67], constants[46]);
        // fontCode goes back to fontDataPath for its charset, the only font after fontMonoBold to
        // do so.
        final String fontDataPath17 = BitmapFont3.fontDataPath;
        final char[] array53 = new char[constants[46]];
        array53[constants[1]] = (char)constants[2];
        array53[constants[3]] = (char)constants[4];
        array53[constants[5]] = (char)constants[6];
        array53[constants[7]] = (char)constants[8];
        array53[constants[9]] = (char)constants[10];
        array53[constants[11]] = (char)constants[2];
        array53[constants[12]] = (char)constants[10];
        array53[constants[13]] = (char)constants[14];
        array53[constants[15]] = (char)constants[16];
        array53[constants[17]] = (char)constants[6];
        array53[constants[18]] = (char)constants[19];
        array53[constants[20]] = (char)constants[14];
        array53[constants[21]] = (char)constants[22];
        array53[constants[23]] = (char)constants[24];
        array53[constants[25]] = (char)constants[22];
        array53[constants[27]] = (char)constants[50];
        array53[constants[28]] = (char)constants[16];
        array53[constants[30]] = (char)constants[52];
        array53[constants[32]] = (char)constants[10];
        array53[constants[34]] = (char)constants[31];
        array53[constants[36]] = (char)constants[22];
        array53[constants[38]] = (char)constants[26];
        array53[constants[39]] = (char)constants[35];
        array53[constants[0]] = (char)constants[37];
        array53[constants[42]] = (char)constants[8];
        array53[constants[47]] = (char)constants[40];
        final String s37 = new String(array53);
        final char[] array54 = new char[constants[25]];
        array54[constants[1]] = (char)constants[2];
        array54[constants[3]] = (char)constants[4];
        array54[constants[5]] = (char)constants[6];
        array54[constants[7]] = (char)constants[8];
        array54[constants[9]] = (char)constants[10];
        array54[constants[11]] = (char)constants[2];
        array54[constants[12]] = (char)constants[10];
        array54[constants[13]] = (char)constants[14];
        array54[constants[15]] = (char)constants[16];
        array54[constants[17]] = (char)constants[6];
        array54[constants[18]] = (char)constants[19];
        array54[constants[20]] = (char)constants[14];
        array54[constants[21]] = (char)constants[22];
        array54[constants[23]] = (char)constants[24];
        // fontCode uses index 27, giving suffix 4, and is passed constants[53]. Its 14-character
        // metrics name matches fontSans', so a metrics resource is paired with the same charset
        // entry as in that group.
        BitmapFont3.fontCode = createFont(fontDataPath17, s37, new String(array54), constants[53], constants[68]);
        final String s38 = ConfigSync.stringTable[constants[65]];
        // The image names from fontMono to fontAccent start with a different run of entries at
        // positions 6 to 11 than those of fontSymbol to fontNarrow.
        final char[] array55 = new char[constants[0]];
        array55[constants[1]] = (char)constants[2];
        array55[constants[3]] = (char)constants[4];
        array55[constants[5]] = (char)constants[6];
        array55[constants[7]] = (char)constants[8];
        array55[constants[9]] = (char)constants[10];
        array55[constants[11]] = (char)constants[2];
        array55[constants[12]] = (char)constants[26];
        array55[constants[13]] = (char)constants[52];
        array55[constants[15]] = (char)constants[40];
        array55[constants[17]] = (char)constants[69];
        array55[constants[18]] = (char)constants[44];
        array55[constants[20]] = (char)constants[19];
        array55[constants[21]] = (char)constants[26];
        array55[constants[23]] = (char)constants[31];
        array55[constants[25]] = (char)constants[29];
        array55[constants[27]] = (char)constants[22];
        array55[constants[28]] = (char)constants[29];
        array55[constants[30]] = (char)constants[31];
        array55[constants[32]] = (char)constants[33];
        array55[constants[34]] = (char)constants[35];
        array55[constants[36]] = (char)constants[37];
        array55[constants[38]] = (char)constants[8];
        array55[constants[39]] = (char)constants[40];
        final String s39 = new String(array55);
        final char[] array56 = new char[constants[21]];
        array56[constants[1]] = (char)constants[2];
        array56[constants[3]] = (char)constants[4];
        array56[constants[5]] = (char)constants[6];
        array56[constants[7]] = (char)constants[8];
        array56[constants[9]] = (char)constants[10];
        array56[constants[11]] = (char)constants[2];
        array56[constants[12]] = (char)constants[8];
        array56[constants[13]] = (char)constants[44];
        array56[constants[15]] = (char)constants[19];
        array56[constants[17]] = (char)constants[26];
        array56[constants[18]] = (char)constants[31];
        array56[constants[20]] = (char)constants[29];
        // fontMono uses index 28, the first to reach suffix 5, and is passed constants[61].
        BitmapFont3.fontMono = createFont(s38, s39, new String(array56), constants[61], constants[70]);
        final String s40 = ConfigSync.stringTable[constants[65]];
        final char[] array57 = new char[constants[47]];
        array57[constants[1]] = (char)constants[2];
        array57[constants[3]] = (char)constants[4];
        array57[constants[5]] = (char)constants[6];
        array57[constants[7]] = (char)constants[8];
        array57[constants[9]] = (char)constants[10];
        array57[constants[11]] = (char)constants[2];
        array57[constants[12]] = (char)constants[26];
        array57[constants[13]] = (char)constants[52];
        array57[constants[15]] = (char)constants[40];
        array57[constants[17]] = (char)constants[69];
        array57[constants[18]] = (char)constants[44];
        array57[constants[20]] = (char)constants[19];
        array57[constants[21]] = (char)constants[26];
        array57[constants[23]] = (char)constants[31];
        array57[constants[25]] = (char)constants[29];
        array57[constants[27]] = (char)constants[22];
        array57[constants[28]] = (char)constants[71];
        array57[constants[30]] = (char)constants[16];
        array57[constants[32]] = (char)constants[52];
        array57[constants[34]] = (char)constants[43];
        array57[constants[36]] = (char)constants[31];
        array57[constants[38]] = (char)constants[35];
        array57[constants[39]] = (char)constants[37];
        array57[constants[0]] = (char)constants[8];
        array57[constants[42]] = (char)constants[40];
        final String s41 = new String(array57);
        final char[] array58 = new char[constants[21]];
        array58[constants[1]] = (char)constants[2];
        array58[constants[3]] = (char)constants[4];
        array58[constants[5]] = (char)constants[6];
        array58[constants[7]] = (char)constants[8];
        array58[constants[9]] = (char)constants[10];
        array58[constants[11]] = (char)constants[2];
        array58[constants[12]] = (char)constants[8];
        array58[constants[13]] = (char)constants[44];
        array58[constants[15]] = (char)constants[19];
        array58[constants[17]] = (char)constants[26];
        array58[constants[18]] = (char)constants[31];
        array58[constants[20]] = (char)constants[29];
        // fontItalic uses index 29, giving suffix 5, and is passed constants[53].
        BitmapFont3.fontItalic = createFont(s40, s41, new String(array58), constants[53], constants[72]);
        final String s42 = ConfigSync.stringTable[constants[65]];
        final char[] array59 = new char[constants[46]];
        array59[constants[1]] = (char)constants[2];
        array59[constants[3]] = (char)constants[4];
        array59[constants[5]] = (char)constants[6];
        array59[constants[7]] = (char)constants[8];
        array59[constants[9]] = (char)constants[10];
        array59[constants[11]] = (char)constants[2];
        array59[constants[12]] = (char)constants[26];
        array59[constants[13]] = (char)constants[52];
        array59[constants[15]] = (char)constants[40];
        array59[constants[17]] = (char)constants[69];
        array59[constants[18]] = (char)constants[44];
        array59[constants[20]] = (char)constants[19];
        array59[constants[21]] = (char)constants[26];
        array59[constants[23]] = (char)constants[31];
        array59[constants[25]] = (char)constants[29];
        array59[constants[27]] = (char)constants[22];
        array59[constants[28]] = (char)constants[49];
        array59[constants[30]] = (char)constants[31];
        array59[constants[32]] = (char)constants[43];
        array59[constants[34]] = (char)constants[43];
        array59[constants[36]] = (char)constants[6];
        array59[constants[38]] = (char)constants[50];
        array59[constants[39]] = (char)constants[35];
        array59[constants[0]] = (char)constants[37];
        array59[constants[42]] = (char)constants[8];
        array59[constants[47]] = (char)constants[40];
        final String s43 = new String(array59);
        final char[] array60 = new char[constants[21]];
        array60[constants[1]] = (char)constants[2];
        array60[constants[3]] = (char)constants[4];
        array60[constants[5]] = (char)constants[6];
        array60[constants[7]] = (char)constants[8];
        array60[constants[9]] = (char)constants[10];
        array60[constants[11]] = (char)constants[2];
        array60[constants[12]] = (char)constants[8];
        array60[constants[13]] = (char)constants[44];
        array60[constants[15]] = (char)constants[19];
        array60[constants[17]] = (char)constants[26];
        array60[constants[18]] = (char)constants[31];
        array60[constants[20]] = (char)constants[29];
        // fontCompact uses index 30, giving suffix 5, and is passed constants[66].
        BitmapFont3.fontCompact = createFont(s42, s43, new String(array60), constants[66], constants[73]);
        final String s44 = ConfigSync.stringTable[constants[65]];
        final char[] array61 = new char[constants[47]];
        array61[constants[1]] = (char)constants[2];
        array61[constants[3]] = (char)constants[4];
        array61[constants[5]] = (char)constants[6];
        array61[constants[7]] = (char)constants[8];
        array61[constants[9]] = (char)constants[10];
        array61[constants[11]] = (char)constants[2];
        array61[constants[12]] = (char)constants[26];
        array61[constants[13]] = (char)constants[52];
        array61[constants[15]] = (char)constants[40];
        array61[constants[17]] = (char)constants[69];
        array61[constants[18]] = (char)constants[44];
        array61[constants[20]] = (char)constants[19];
        array61[constants[21]] = (char)constants[26];
        array61[constants[23]] = (char)constants[31];
        array61[constants[25]] = (char)constants[29];
        array61[constants[27]] = (char)constants[22];
        array61[constants[28]] = (char)constants[40];
        array61[constants[30]] = (char)constants[29];
        array61[constants[32]] = (char)constants[31];
        array61[constants[34]] = (char)constants[31];
        array61[constants[36]] = (char)constants[8];
        array61[constants[38]] = (char)constants[35];
        array61[constants[39]] = (char)constants[37];
        array61[constants[0]] = (char)constants[8];
        array61[constants[42]] = (char)constants[40];
        final String s45 = new String(array61);
        final char[] array62 = new char[constants[21]];
        array62[constants[1]] = (char)constants[2];
        array62[constants[3]] = (char)constants[4];
        array62[constants[5]] = (char)constants[6];
        array62[constants[7]] = (char)constants[8];
        array62[constants[9]] = (char)constants[10];
        array62[constants[11]] = (char)constants[2];
        array62[constants[12]] = (char)constants[8];
        array62[constants[13]] = (char)constants[44];
        array62[constants[15]] = (char)constants[19];
        array62[constants[17]] = (char)constants[26];
        array62[constants[18]] = (char)constants[31];
        array62[constants[20]] = (char)constants[29];
        // fontOutline uses index 31, giving suffix 5, and is passed constants[63].
        BitmapFont3.fontOutline = createFont(s44, s45, new String(array62), constants[63], constants[74]);
        final String s46 = ConfigSync.stringTable[constants[65]];
        final char[] array63 = new char[constants[46]];
        array63[constants[1]] = (char)constants[2];
        array63[constants[3]] = (char)constants[4];
        array63[constants[5]] = (char)constants[6];
        array63[constants[7]] = (char)constants[8];
        array63[constants[9]] = (char)constants[10];
        array63[constants[11]] = (char)constants[2];
        array63[constants[12]] = (char)constants[26];
        array63[constants[13]] = (char)constants[52];
        array63[constants[15]] = (char)constants[40];
        array63[constants[17]] = (char)constants[69];
        array63[constants[18]] = (char)constants[44];
        array63[constants[20]] = (char)constants[19];
        array63[constants[21]] = (char)constants[26];
        array63[constants[23]] = (char)constants[31];
        array63[constants[25]] = (char)constants[29];
        array63[constants[27]] = (char)constants[22];
        array63[constants[28]] = (char)constants[6];
        array63[constants[30]] = (char)constants[29];
        array63[constants[32]] = (char)constants[14];
        array63[constants[34]] = (char)constants[8];
        array63[constants[36]] = (char)constants[40];
        array63[constants[38]] = (char)constants[31];
        array63[constants[39]] = (char)constants[35];
        array63[constants[0]] = (char)constants[37];
        array63[constants[42]] = (char)constants[8];
        array63[constants[47]] = (char)constants[40];
        final String s47 = new String(array63);
        final char[] array64 = new char[constants[21]];
        array64[constants[1]] = (char)constants[2];
        array64[constants[3]] = (char)constants[4];
        array64[constants[5]] = (char)constants[6];
        array64[constants[7]] = (char)constants[8];
        array64[constants[9]] = (char)constants[10];
        array64[constants[11]] = (char)constants[2];
        array64[constants[12]] = (char)constants[8];
        array64[constants[13]] = (char)constants[44];
        array64[constants[15]] = (char)constants[19];
        array64[constants[17]] = (char)constants[26];
        array64[constants[18]] = (char)constants[31];
        array64[constants[20]] = (char)constants[29];
        // fontMessage uses index 32, giving suffix 5, and is passed constants[67]. Its index
        // entry, constants[75], is the same 32 that splitLines compares characters against.
        BitmapFont3.fontMessage = createFont(s46, s47, new String(array64), constants[67], constants[75]);
        final String s48 = ConfigSync.stringTable[constants[65]];
        final char[] array65 = new char[constants[42]];
        array65[constants[1]] = (char)constants[2];
        array65[constants[3]] = (char)constants[4];
        array65[constants[5]] = (char)constants[6];
        array65[constants[7]] = (char)constants[8];
        array65[constants[9]] = (char)constants[10];
        array65[constants[11]] = (char)constants[2];
        array65[constants[12]] = (char)constants[26];
        array65[constants[13]] = (char)constants[52];
        array65[constants[15]] = (char)constants[40];
        array65[constants[17]] = (char)constants[69];
        array65[constants[18]] = (char)constants[44];
        array65[constants[20]] = (char)constants[19];
        array65[constants[21]] = (char)constants[26];
        array65[constants[23]] = (char)constants[31];
        array65[constants[25]] = (char)constants[29];
        array65[constants[27]] = (char)constants[22];
        array65[constants[28]] = (char)constants[26];
        array65[constants[30]] = (char)constants[43];
        array65[constants[32]] = (char)constants[44];
        array65[constants[34]] = (char)constants[31];
        array65[constants[36]] = (char)constants[35];
        array65[constants[38]] = (char)constants[37];
        array65[constants[39]] = (char)constants[8];
        array65[constants[0]] = (char)constants[40];
        final String s49 = new String(array65);
        final char[] array66 = new char[constants[21]];
        array66[constants[1]] = (char)constants[2];
        array66[constants[3]] = (char)constants[4];
        array66[constants[5]] = (char)constants[6];
        array66[constants[7]] = (char)constants[8];
        array66[constants[9]] = (char)constants[10];
        array66[constants[11]] = (char)constants[2];
        array66[constants[12]] = (char)constants[8];
        array66[constants[13]] = (char)constants[44];
        array66[constants[15]] = (char)constants[19];
        array66[constants[17]] = (char)constants[26];
        array66[constants[18]] = (char)constants[31];
        array66[constants[20]] = (char)constants[29];
        // fontAccent uses index 33, giving suffix 5, and is passed constants[62]. It is the last
        // font built, after which every field of both declaration lines is set.
        BitmapFont3.fontAccent = createFont(s48, s49, new String(array66), constants[62], constants[76]);
        // Called only after all 33 fields are assigned. An exception from it is not caught here;
        // during class initialization it would make the static initializer fail.
        Fonts.init();
    }

    /** drawText under the names the character slots use; styled text is drawn over the style font. */
    public final void drawString(final ScaledRenderer canvas, final String s, final int x, final int y, final int anchor) {
        // Forwards the same arguments in the same order, with the anchor becoming drawText's n3.
        drawText(canvas, s, x, y, anchor);
    }

    public final void drawStringStyled(final ScaledRenderer canvas, final String s, final int x, final int y, final int anchor, final BitmapFont3 style) {
        // Forwards to the six-argument drawText, with style as the font drawn behind this one.
        drawText(canvas, s, x, y, anchor, style);
    }

    /**
     * Every null test in the class goes through this, including the systemFont checks that choose
     * the drawing path.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * The world map frees the glyph images of the fonts it does not draw with (releaseGlyphImage)
     * before its images load, and hide gives them back (loadGlyphImage).
     */
    public final void releaseGlyphImage() {
        // Clears only the image; loadGlyphImage can load it again from the stored resourceName.
        clearGlyphImage();
    }

    /** drawText with bitmapFont3's glyphs behind this font's, under the world map's name. */
    public final void drawTextLayered(final ScaledRenderer canvas, final String s, final int x, final int y, final int anchor, final BitmapFont3 layer) {
        // Forwards unchanged to the six-argument drawText, so layer's image is cut with this
        // font's metrics.
        drawText(canvas, s, x, y, anchor, layer);
    }
}
