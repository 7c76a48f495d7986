package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Text font backed by a glyph table of four values per glyph, read from a metrics resource. Column
 * 2 of each row is the advance width and column 3 the line height. A native renderer, when
 * attached, takes over measuring.
 */
public final class BitmapFont4 {
    public static BitmapFont4 instance;
    public GlyphRenderer2 helper;
    private int[][] glyphTable;
    private String fontName;
    private static int[] constants;
    private ImageData glyphTexture;
    private String alphabet;
    private int charSpacing;
    private int lineSpacing;

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    // Width of the text in pixels, from the native renderer if present, else from the glyph table.
    public final int score(String s) {
        if (isNonNull(helper)) {
            return helper.measureText(s);
        }
        // Starts at zero, so an empty string measures 0.
        int width = constants[1];
        int pos = constants[1];
        while (isLessThan(pos, s.length())) {
            int indexOf;
            // A character missing from the alphabet (indexOf gives -1) is measured as glyph 0.
            if (isEqual(indexOf = alphabet.indexOf(s.charAt(pos)), constants[79])) {
                indexOf = constants[1];
            }
            // Spacing is added after every character, the last one too: three glyphs of width 5
            // with spacing 1 measure 18.
            width += glyphTable[indexOf][constants[5]] + charSpacing;
            pos++;
            "".length();
            if (-"   ".length() >= 0) {
                return (0x23 ^ 0x79 ^ (9 ^ 0x17)) & (0xc7 ^ 0xa3 ^ (4 ^ 0x24) ^ -" ".length());
            }
        }
        return width;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Drops only the texture reference; loadReader fills it again.
     */
    public final void releaseReader() {
        glyphTexture = null;
    }

    /**
     * Maps a size onto a small bucket number by testing ranges in order, so the first match wins
     * and the single-value check comes before the ranges. The result becomes part of the native
     * renderer's name.
     */
    private static int categorize(int i) {
        if (isEqual(i, constants[28])) {
            return constants[7];
        }
        if (isAtLeast(i, constants[3]) && isAtMost(i, constants[13])) {
            return constants[7];
        }
        if (isAtLeast(i, constants[15]) && isAtMost(i, constants[27])) {
            return constants[3];
        }
        if (isAtLeast(i, constants[30]) && isAtMost(i, constants[38])) {
            return constants[1];
        }
        if (isAtLeast(i, constants[39]) && isAtMost(i, constants[68])) {
            return constants[9];
        }
        if (isAtLeast(i, constants[70])) {
            return constants[11];
        }
        return constants[5];
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    // Splits the text into lines no wider than maxWidth, breaking at newlines and, where a line
    // overflows, at its last space.
    public final SyncVector segment(String s, int maxWidth) {
        // Every line starts as an empty string.
        SyncVector lines = new SyncVector();
        String line = new String(new char[constants[1]]);
        int pos = constants[1];
        while (isLessThan(pos, s.length())) {
            // A newline always ends the current line, even an empty one, so blank lines are kept.
            if (isEqual(s.charAt(pos), constants[18])) {
                lines.addElement(line);
                line = new String(new char[constants[1]]);
                "".length();
                if (-(" ".length() ^ (0x18 ^ 0x1d)) > 0) {
                    return null;
                }
            } else {
                line = String.valueOf(new StringBuilder().append(line).append(s.charAt(pos)));
                // The whole line is measured again after each appended character, so cost grows
                // with the square of the line length.
                if (isGreaterThan(score(line), maxWidth)) {
                    int start = constants[1];
                    int breakIndex = line.length() - constants[3];
                    // Searches back from the last character for the latest space to break at.
                    while (isNonNegative(breakIndex)
                            && isNotEqual(line.charAt(breakIndex), constants[75])) {
                        breakIndex--;
                        "".length();
                        if (((0xe9 ^ 0xc5) & ~(0x7c ^ 0x50)) > "   ".length()) {
                            return null;
                        }
                    }
                    // With no space in the line, it is cut just before its last character.
                    if (isNegative(breakIndex)) {
                        breakIndex = line.length() - constants[3];
                    }
                    lines.addElement(line.substring(constants[1], breakIndex));
                    // Moves pos back to the source character at breakIndex; the pos++ below then
                    // resumes just after it, so a space at the break is not carried into the next
                    // line.
                    pos = pos - (line.length() - breakIndex) + constants[3];
                    line = new String(new char[constants[1]]);
                }
                // The tail is added only at the last character and only if it holds something
                // besides whitespace. Text ending in a newline therefore gets no extra empty line.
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
        return lines;
    }

    private static void initConstants() {
        constants = new int[81];
        constants[0] = 0x8e ^ 0x99;
        constants[1] = (139 + 101 - 159 + 68 ^ 38 + 26 - -12 + 69) & (0x13 ^ 0x60 ^ (0x50 ^ 0x27) ^ -" ".length());
        constants[2] = 114 + 75 - 66 + 66 ^ 7 + 4 - -27 + 108;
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
        constants[77] = ~0x702c & 0x72ef;
        constants[78] = 0xcb ^ 0xb3;
        constants[79] = -" ".length();
        constants[80] = -(~0xf0 & 0x69f5) & (~0x38 & 0x6bfd);
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isGreaterThan(int i, int i1) {
        return i > i1;
    }

    // Builds a font from its glyph table and, where available, attaches a native renderer.
    private static BitmapFont4 create(String alphabet, String fontName, String metricsFile, int style, int size) {
        // The glyph table is always loaded with zero character spacing, even when a native
        // renderer is attached.
        BitmapFont4 font = new BitmapFont4(alphabet, fontName, metricsFile, constants[1], (byte) constants[1]);
        // A native renderer is tried only at scale 2 or more with a resource handle present.
        if (isAtLeast(ScaledCanvas.scale, constants[5]) && isNonNull(ResourceRegistry.resourceHandle)) {
            try {
                font.helper = new GlyphRenderer2(String.valueOf(new StringBuilder()
                        .append(ConfigSync.stringTable[constants[77]]).append(categorize(size))),
                        ScaledCanvas.scale, style);
                // Line spacing from the renderer replaces the value read from the metrics file.
                font.lineSpacing = font.helper.getLineHeight();
            } catch (Throwable e) {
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

    public final void loadReader() {
        StringBuilder builder = new StringBuilder();
        char[] cs = new char[constants[7]];
        cs[constants[1]] = (char) constants[2];
        cs[constants[3]] = (char) constants[78];
        cs[constants[5]] = (char) constants[58];
        String path = String.valueOf(builder.append(new String(cs)).append(fontName));
        try {
            glyphTexture = ImageData.fromFile(path);
        } catch (IOException e) {
            glyphTexture = ActionController2.checkName(fontName);
            return;
        }
        "".length();
        if (-(0x90 ^ 0x94) >= 0) {
            return;
        }
    }

    /**
     * Lines are kept in the order segment produced them.
     */
    public final String[] split(String s, int maxWidth) {
        SyncVector lines;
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

    private BitmapFont4(String alphabet, String fontName, String metricsFile, int charSpacing, byte marker) {
        load: {
            try {
                this.alphabet = alphabet;
                this.charSpacing = charSpacing;
                this.fontName = fontName;
                DataInputStream stream = null;
                // The texture is loaded before the metrics are read, so it is attempted even when
                // the metrics fail.
                loadReader();
                try {
                    stream = new DataInputStream(ResourceLoader3.openResource(metricsFile));
                    // The glyph count is a signed short; rows are filled in order, so a failed
                    // read leaves the later rows null.
                    glyphTable = new int[stream.readShort()][];
                    int glyph = constants[1];
                    while (isLessThan(glyph, glyphTable.length)) {
                        glyphTable[glyph] = new int[constants[9]];
                        glyphTable[glyph][constants[1]] = stream.readShort();
                        glyphTable[glyph][constants[3]] = stream.readShort();
                        glyphTable[glyph][constants[5]] = stream.readShort();
                        glyphTable[glyph][constants[7]] = stream.readShort();
                        // Each row overwrites this, so the last glyph's height decides the line
                        // spacing.
                        lineSpacing = glyphTable[glyph][constants[7]];
                        glyph++;
                        "".length();
                        if (-(0xa0 ^ 0xa4) >= 0) {
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    // The stream is closed only on a read failure.
                    if (isNonNull(stream)) {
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
     * Gives the renderer's line height when one is attached, else the last glyph's height from the
     * metrics file.
     */
    public final int getMinCost() {
        return lineSpacing;
    }
}
