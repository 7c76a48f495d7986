/*
 * Loads bitmap fonts and uses them to draw, measure and wrap text. The static initializer fills a
 * lookup table of integers and reads the default alphabet from ConfigSync.stringTable. It then
 * calls initFonts, which builds an image path and a metrics path for each of 33 fonts and passes
 * them to createFont. Each font keeps a glyph table read from its metrics resource and an image
 * opened by openSource. When Canvas5.scale and AppContext.instance allow it, createFont also
 * attaches a GlyphRenderer2, which measureWidth always prefers and the draw methods use whenever
 * the painter is a Glyph2. wrapText and wrapLines split text into lines by calling measureWidth.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * An instance pairs a character map with one rectangle per glyph and an image. The position of a
 * text character in charMap selects the glyphMetrics row used to draw and measure it. The
 * constructor is private and createFont is its only caller, so the 33 static fonts from initFonts
 * are the only instances this code makes.
 */
public final class BitmapFont2 {
    /**
     * Set by createFont only when Canvas5.scale reaches constants[5] and AppContext.instance is
     * non-null; otherwise it stays null for good. When it is non-null, measureWidth returns its
     * measurement and both draw methods hand the text to it if the painter is a Glyph2. The field
     * is public, so a caller can replace or clear it.
     */
    public GlyphRenderer2 glyphRenderer;
    /**
     * The image the bitmap path cuts glyphs from. openSource sets it and clearSource nulls it.
     * drawStringLayered also reads this field from the other font it is given, so that font's
     * image must be loaded too.
     */
    private ImageData source;
    /**
     * One row per glyph in charMap order, read in the constructor. Judging by their use in
     * drawString, entries constants[1] and constants[3] locate the glyph in source, constants[5]
     * is its width (also the advance) and constants[7] is its height. The field stays null if the
     * constructor fails before it can allocate the array.
     */
    private int[][] glyphMetrics;
    /**
     * Added after every glyph's advance in measureWidth and in both draw loops, including after
     * the last glyph. createFont always passes constants[1], so every font shares the same
     * spacing.
     */
    private int letterSpacing;
    /**
     * Holds the height of the last glyph row the constructor read. createFont replaces it with the
     * renderer's line height when it attaches a renderer.
     */
    private int lineHeight;
    /**
     * The image name without a prefix. openSource first tries it after a three-character prefix
     * and then alone as the fallback, so it has to stay set if the image is to be reloaded after
     * clearSource.
     */
    private String resourcePath;
    /**
     * Characters in glyph order: the index of a character here is the glyphMetrics row used to
     * draw it. Fonts 1 to 16 and font27 get the default alphabet, and the others get stringTable
     * entry constants[65].
     */
    private String charMap;

    /**
     * Each of these one-line predicates returns its comparison unchanged. The methods below use
     * them in place of the plain operators, so any test written with them behaves exactly as the
     * operator would.
     */
    private static boolean isNotNull(Object obj) {return obj != null;}
    private static boolean isEqual(int a, int b) {return a == b;}
    private static boolean isLess(int a, int b) {return a < b;}
    private static boolean isGreater(int a, int b) {return a > b;}
    private static boolean isGreaterOrEqual(int a, int b) {return a >= b;}
    private static boolean isNonZero(int val) {return val != 0;}
    private static boolean isZero(int val) {return val == 0;}
    private static boolean isNegative(int val) {return val < 0;}
    private static boolean isNonNegative(int val) {return val >= 0;}
    private static boolean notEqual(int a, int b) {return a != b;}
    private static boolean lessOrEqual(int a, int b) {return a <= b;}

    // Lookup table for indices, character codes and colours used below
    private static int[] constants;

    static {
        // This must run first: the next statement indexes ConfigSync.stringTable with one of the
        // table's entries, and initFonts reads the table on every line.
        initTable();
        // Reading ConfigSync.stringTable here makes ConfigSync initialize first if it has not
        // already. The value stored here is the charMap for fonts 1 to 16 and font27.
        alphabet = ConfigSync.stringTable[constants[80]];
        // Runs once at class load, so every static font field is filled before other code can read
        // it through this class. A later explicit call to initFonts builds 33 new objects, reopens
        // their images and metrics, and rebinds every numbered and named field.
        initFonts();
    }

    /**
     * Fills 81 entries from fixed integer expressions. Every index, array length, character code,
     * colour, font id and string-table index used below is read from this table. Several entries
     * play more than one of these roles, so changing a value changes each place that reads it, not
     * just the one being edited.
     */
    private static void initTable() {
        constants = new int[81];
        // Entry 0 serves as the image-array length for several fonts, as an index into other
        // fonts' image arrays, and as font23's id.
        constants[0] = 0x28 ^ 0x3f;
        // Entry 1 is used as the first array index and as the start of every loop. It is also the
        // letterSpacing that createFont passes, the row substituted for glyphs that cannot be
        // mapped, the sixth argument of every bitmap drawImage call, one of widthClass's results
        // and the array length wrapText resets str from.
        constants[1] = (0x25 ^ 0x44) & ~(0x2b ^ 0x4a);
        constants[2] = 0x8f ^ 0xa0;
        // Entry 3 is font1's id. It is also the alignment value that makes drawString end the text
        // at x, the shift used for the other alignment, and the device-pixel offset of the two
        // shadow copies in drawStringLayered.
        constants[3] = " ".length();
        constants[4] = 142 + 149 - 114 + 66 ^ 117 + 128 - 156 + 60;
        // Entry 5 is font2's id, the lowest Canvas5.scale at which createFont attaches a renderer,
        // the glyphMetrics slot read as each glyph's width, and widthClass's fallback result.
        constants[5] = "  ".length();
        constants[6] = 0x2f ^ 6 ^ (0xdc ^ 0x9a);
        // Entry 7 is font3's id, the glyphMetrics slot read as the height, the length of
        // openSource's prefix array, and what widthClass returns for its first two tests.
        constants[7] = "   ".length();
        constants[8] = 100 + 37 - 28 + 114 ^ 113 + 142 - 223 + 145;
        constants[9] = 0x4b ^ 0x4f;
        constants[10] = 0xcb ^ 0xbf;
        constants[11] = 0xc4 ^ 0xc1;
        constants[12] = 0x13 ^ 0x15;
        constants[13] = 0x5b ^ 0x5c;
        constants[14] = 0xc7 ^ 0xa6;
        constants[15] = 0x41 ^ 0x58 ^ (0x6f ^ 0x7e);
        constants[16] = 0xfc ^ 0x94;
        constants[17] = 0xb ^ 0x15 ^ (0xad ^ 0xba);
        // Entry 18 is font10's id, an index into the path arrays, and the character that wrapText
        // treats as a forced line end.
        constants[18] = 0x10 ^ 0x1a;
        constants[19] = 0x43 ^ 0x2e;
        constants[20] = 6 ^ 0x37 ^ (0x54 ^ 0x6e);
        constants[21] = 0x27 ^ 0xf ^ (7 ^ 0x23);
        constants[22] = 5 + 115 - 13 + 50 ^ 53 + 10 - 36 + 167;
        constants[23] = 101 + 12 - 11 + 29 ^ 109 + 19 - -9 + 5;
        constants[24] = 0x8c ^ 0xbb;
        constants[25] = 52 + 121 - 79 + 48 ^ 106 + 112 - 139 + 49;
        constants[26] = 3 ^ 0x29 ^ (0xe4 ^ 0xac);
        constants[27] = 0xae ^ 0xa1;
        constants[28] = 0xd0 ^ 0xc0;
        constants[29] = 0x6f ^ 0x1d;
        constants[30] = 41 + 158 - 198 + 160 ^ 48 + 141 - 137 + 124;
        constants[31] = 0x93 ^ 0x86 ^ (0xd2 ^ 0xa2);
        constants[32] = 0x18 ^ 0xa;
        constants[33] = 85 + 40 - -29 + 68 ^ 59 + 116 - 101 + 112;
        constants[34] = 0xc4 ^ 0xa8 ^ 112 + 99 - 188 + 104;
        constants[35] = 0x55 ^ 0x7b;
        // Entry 36 is font20's id, an index into the path arrays, and the last argument of every
        // bitmap drawImage call.
        constants[36] = 0xa8 ^ 0xbc;
        constants[37] = 0x6a ^ 0x1a;
        constants[38] = 0x5b ^ 0x4e;
        constants[39] = 121 + 36 - 96 + 82 ^ 6 + 107 - -3 + 37;
        constants[40] = 29 + 190 - 102 + 96 ^ 171 + 66 - 175 + 116;
        // Entries 41, 45, 48, 51, 53, 54, 56, 57, 59, 60, 61, 62, 63, 66 and 67 are the colours
        // passed to createFont. A colour reaches only GlyphRenderer2, so in bitmap mode the
        // image's own pixels decide how the text looks.
        constants[41] = -(~0x25a2 & 0x35ff) & (~0x4101 & 0xcc737f);
        constants[42] = 0x65 ^ 0x7d;
        constants[43] = 0x96 ^ 0xbc ^ (0xfe ^ 0xb8);
        constants[44] = 0x70 ^ 5;
        constants[45] = -" ".length() & (~0x800 & 0x227fff);
        constants[46] = 0x6f ^ 0x75;
        constants[47] = 0x58 ^ 0x41;
        constants[48] = ~0x1a00 & 0xaa5eff;
        constants[49] = 0x7f ^ 6;
        constants[50] = 0x6d ^ 0x35 ^ (0x15 ^ 0x3a);
        constants[51] = ~0x66 & 0xffff66;
        constants[52] = 0x14 ^ 0x6a ^ (0xaf ^ 0xb8);
        constants[53] = -" ".length() & (~0 & 0xffffff);
        constants[54] = ~0x2248 & 0x33ee7b;
        constants[55] = 0x6c ^ 3 ^ (0xa7 ^ 0xab);
        constants[56] = ~0x1a00 & 0xffff;
        constants[57] = ~0x1881 & 0x667ee7;
        constants[58] = 0x24 ^ 0x15;
        constants[59] = -" ".length() & (~0 & 0xffff);
        constants[60] = -(~0x1938 & 0x1f3f) & (~0x4060 & 0x99dfff);
        constants[61] = ~0xc8 & 0xff33fb;
        constants[62] = -(~0x2250 & 0x3b51) & (~0 & 0x7fff);
        constants[63] = ~0x3231 & 0x44fe75;
        constants[64] = 0x6e ^ 0x4c ^ (0x17 ^ 0xd);
        constants[65] = ~0x2914 & 0x2bd6;
        constants[66] = -(~0x4cb1 & 0x4ebd) & (~0x2000 & 0xffff0b);
        constants[67] = ~0x513f & 0xffd93f;
        constants[68] = 0x4b ^ 0x50;
        constants[69] = 0x44 ^ 0xa;
        constants[70] = 0xba ^ 0xa6;
        constants[71] = 0xd ^ 0x5a;
        constants[72] = 0x45 ^ 0x58;
        constants[73] = 0x4b ^ 0x55;
        constants[74] = 0x4c ^ 0x53;
        // Entry 75 is font32's id and also the character wrapText searches back for when a line
        // grows too wide.
        constants[75] = 90 + 41 - 61 + 104 ^ 72 + 65 - 8 + 13;
        constants[76] = 0x18 ^ 0x29 ^ (0x91 ^ 0x81);
        // The ConfigSync.stringTable index of the text that createFont puts in front of the width
        // class to name a renderer.
        constants[77] = ~0x342c & 0x36ef;
        constants[78] = 8 ^ 0x61 ^ (0x7c ^ 0x6d);
        // Compared against charMap.indexOf results in measureWidth and in both draw methods.
        constants[79] = -" ".length();
        // The ConfigSync.stringTable index of the default alphabet. Entry 65 is the index of the
        // other alphabet, and entry 77 is the index of the renderer name text.
        constants[80] = ~0x613c & 0x63fd;
    }

    /**
     * Filled by initFonts. The number in each name does not give the order of creation: font7 is
     * built before font5 and font6.
     */
    public static BitmapFont2 font1;
    public static BitmapFont2 font2;
    public static BitmapFont2 font3;
    public static BitmapFont2 font4;
    public static BitmapFont2 font5;
    public static BitmapFont2 font6;
    public static BitmapFont2 font7;
    public static BitmapFont2 font8;
    public static BitmapFont2 font9;
    public static BitmapFont2 font10;
    public static BitmapFont2 font11;
    public static BitmapFont2 font12;
    public static BitmapFont2 font13;
    public static BitmapFont2 font14;
    public static BitmapFont2 font15;
    public static BitmapFont2 font16;
    public static BitmapFont2 font17;
    public static BitmapFont2 font18;
    public static BitmapFont2 font19;
    public static BitmapFont2 font20;
    public static BitmapFont2 font21;
    public static BitmapFont2 font22;
    public static BitmapFont2 font23;
    public static BitmapFont2 font24;
    public static BitmapFont2 font25;
    public static BitmapFont2 font26;
    public static BitmapFont2 font27;
    public static BitmapFont2 font28;
    public static BitmapFont2 font29;
    public static BitmapFont2 font30;
    public static BitmapFont2 font31;
    public static BitmapFont2 font32;
    public static BitmapFont2 font33;
    /**
     * The names the screens use. Which numbered font each meant is not known: they are given the
     * loaded fonts in order of first use (the 34th name starts again at font1), set by initFonts.
     */
    public static BitmapFont2 font;
    /**
     * Each name in this list is an alias that initFonts points at one of the numbered fonts. A
     * change made through one name, such as clearSource or replacing glyphRenderer, is therefore
     * also seen through the other name.
     */
    public static BitmapFont2 largeFont;
    public static BitmapFont2 smallFont;
    public static BitmapFont2 colorStyle;
    public static BitmapFont2 defaultFont;
    public static BitmapFont2 defaultColor;
    public static BitmapFont2 secondaryFont;
    public static BitmapFont2 primaryFont;
    public static BitmapFont2 regularFont;
    public static BitmapFont2 boldFont;
    public static BitmapFont2 textColor;
    public static BitmapFont2 titleFont;
    public static BitmapFont2 errorStyle;
    public static BitmapFont2 fontLarge;
    public static BitmapFont2 fontSmall;
    public static BitmapFont2 fontBody;
    public static BitmapFont2 fontCaption;
    public static BitmapFont2 fontBold;
    public static BitmapFont2 fontMono;
    public static BitmapFont2 fontHeader;
    public static BitmapFont2 fontMenu;
    public static BitmapFont2 fontHint;
    public static BitmapFont2 fontScore;
    public static BitmapFont2 fontStatus;
    public static BitmapFont2 fontTiny;
    public static BitmapFont2 fontAlt;
    public static BitmapFont2 fontFooter;
    public static BitmapFont2 fontDialog;
    public static BitmapFont2 fontMessage;
    public static BitmapFont2 labelFont;
    public static BitmapFont2 mainFont;
    public static BitmapFont2 alertFont;
    public static BitmapFont2 infoFont;
    public static BitmapFont2 bodyFont;
    public static BitmapFont2 listFont;
    public static BitmapFont2 menuFont;
    public static BitmapFont2 clearTrigger;
    public static BitmapFont2 fontHolder;
    public static BitmapFont2 metrics;
    public static BitmapFont2 fontFlag;
    public static BitmapFont2 instance;
    
    /**
     * Assigned by the static block from ConfigSync.stringTable before initFonts reads it. The
     * declaration comes after that block in the text, so giving it an initializer would run later
     * and overwrite the value.
     */
    private static String alphabet;

    /**
     * Each block fills fresh image and metrics char arrays with characters taken from the table,
     * turns them into strings, and calls createFont with an alphabet, both paths, a colour entry
     * and an id entry. Each block allocates new arrays before filling them, so no character
     * carries over from one font to the next. The named aliases are assigned only after all 33
     * fonts exist.
     */
    public static void initFonts() {
        String alpha;
        String imagePath;
        char[] image;
        char[] metrics;
        
        // Font1 uses the default alphabet. Its metrics array repeats the first fifteen assignments
        // of its image array, so the metrics path agrees with the image path at every index it
        // sets. Fonts 2 to 7 fill their metrics arrays identically and so load the same metrics
        // resource. Like every image path built here, this one ends with the characters from
        // entries 35, 37, 8 and 40.
        alpha = alphabet;
        image = new char[constants[0]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[26];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[29];
        image[constants[30]] = (char) constants[31];
        image[constants[32]] = (char) constants[33];
        image[constants[34]] = (char) constants[35];
        image[constants[36]] = (char) constants[37];
        image[constants[38]] = (char) constants[8];
        image[constants[39]] = (char) constants[40];
        // new String copies the array, so refilling image for the next font leaves this path
        // unchanged.
        imagePath = new String(image);
        metrics = new char[constants[27]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        metrics[constants[25]] = (char) constants[26];
        // The colour, constants[41], is passed by no other font. The id, constants[3], is the
        // lower bound of widthClass's second range test. Font1's image carries the run from
        // entries 22, 29, 31 and 33 that fonts 13, 18, 23 and 28 also use, but those fonts pass
        // constants[61] as their colour.
        font1 = createFont(alpha, imagePath, new String(metrics), constants[41], constants[3]);
        
        // Font2 uses the default alphabet and the metrics path it shares with font1. After the
        // common start, its image path holds the characters from entries 22, 26, 43, 44 and 31,
        // the same run that font14 and font33 use. Those two fonts pass constants[62] as their
        // colour, while this one passes constants[45].
        alpha = alphabet;
        image = new char[constants[42]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[26];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[26];
        image[constants[30]] = (char) constants[43];
        image[constants[32]] = (char) constants[44];
        image[constants[34]] = (char) constants[31];
        image[constants[36]] = (char) constants[35];
        image[constants[38]] = (char) constants[37];
        image[constants[39]] = (char) constants[8];
        image[constants[0]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[27]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        metrics[constants[25]] = (char) constants[26];
        font2 = createFont(alpha, imagePath, new String(metrics), constants[45], constants[5]);
        
        // Font3 uses the shared start and metrics path of fonts 1 to 7. The characters from
        // entries 37, 44, 29, 37, 43 and 31 between that start and the suffix appear in no other
        // path, and its colour entry, constants[48], is its own.
        alpha = alphabet;
        image = new char[constants[46]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[26];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[37];
        image[constants[30]] = (char) constants[44];
        image[constants[32]] = (char) constants[29];
        image[constants[34]] = (char) constants[37];
        image[constants[36]] = (char) constants[43];
        image[constants[38]] = (char) constants[31];
        image[constants[39]] = (char) constants[35];
        image[constants[0]] = (char) constants[37];
        image[constants[42]] = (char) constants[8];
        image[constants[47]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[27]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        metrics[constants[25]] = (char) constants[26];
        font3 = createFont(alpha, imagePath, new String(metrics), constants[48], constants[7]);
        
        // Font4's image run from entries 22, 49, 31, 43, 43, 6 and 50 also appears in fonts 11,
        // 17, 22 and 30. Among default-alphabet fonts that run comes with colour constants[51];
        // among the stringTable-alphabet fonts it comes with constants[66].
        alpha = alphabet;
        image = new char[constants[46]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[26];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[49];
        image[constants[30]] = (char) constants[31];
        image[constants[32]] = (char) constants[43];
        image[constants[34]] = (char) constants[43];
        image[constants[36]] = (char) constants[6];
        image[constants[38]] = (char) constants[50];
        image[constants[39]] = (char) constants[35];
        image[constants[0]] = (char) constants[37];
        image[constants[42]] = (char) constants[8];
        image[constants[47]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[27]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        metrics[constants[25]] = (char) constants[26];
        font4 = createFont(alpha, imagePath, new String(metrics), constants[51], constants[9]);
        
        // This block builds font7, which is created before font5 and font6; the named aliases are
        // assigned by number, not by creation order. The run from entries 22, 50, 16, 52, 10 and
        // 31 recurs in fonts 10, 20, 25 and 27, and every one of them passes colour constants[53].
        // The id, constants[13], is the upper bound of widthClass's second range test.
        alpha = alphabet;
        image = new char[constants[47]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[26];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[50];
        image[constants[30]] = (char) constants[16];
        image[constants[32]] = (char) constants[52];
        image[constants[34]] = (char) constants[10];
        image[constants[36]] = (char) constants[31];
        image[constants[38]] = (char) constants[35];
        image[constants[39]] = (char) constants[37];
        image[constants[0]] = (char) constants[8];
        image[constants[42]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[27]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        metrics[constants[25]] = (char) constants[26];
        font7 = createFont(alpha, imagePath, new String(metrics), constants[53], constants[13]);
        
        // Font5's run from entries 22, 40, 29, 31, 31 and 8 also appears in fonts 15, 19, 24 and
        // 31. Those four fonts pass colour constants[63], while font5 passes constants[54].
        alpha = alphabet;
        image = new char[constants[47]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[26];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[40];
        image[constants[30]] = (char) constants[29];
        image[constants[32]] = (char) constants[31];
        image[constants[34]] = (char) constants[31];
        image[constants[36]] = (char) constants[8];
        image[constants[38]] = (char) constants[35];
        image[constants[39]] = (char) constants[37];
        image[constants[0]] = (char) constants[8];
        image[constants[42]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[27]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        metrics[constants[25]] = (char) constants[26];
        font5 = createFont(alpha, imagePath, new String(metrics), constants[54], constants[11]);
        
        // Font6's run from entries 22, 55, 49, 14 and 8 appears in no other path, and its colour
        // constants[56] is used only here. Its id is constants[12].
        alpha = alphabet;
        image = new char[constants[42]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[26];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[55];
        image[constants[30]] = (char) constants[49];
        image[constants[32]] = (char) constants[14];
        image[constants[34]] = (char) constants[8];
        image[constants[36]] = (char) constants[35];
        image[constants[38]] = (char) constants[37];
        image[constants[39]] = (char) constants[8];
        image[constants[0]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[27]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        metrics[constants[25]] = (char) constants[26];
        font6 = createFont(alpha, imagePath, new String(metrics), constants[56], constants[12]);
        
        // Font8's image path has the shortest form: the characters from entries 35, 37, 8 and 40
        // follow straight after the start it shares with fonts 9 to 15. Its metrics array repeats
        // the first fourteen image assignments. Fonts 9 to 15 and font27 fill theirs the same way
        // and so share one metrics resource, separate from the one used by fonts 1 to 7.
        alpha = alphabet;
        image = new char[constants[32]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[35];
        image[constants[27]] = (char) constants[37];
        image[constants[28]] = (char) constants[8];
        image[constants[30]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[25]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        // The colour constants[57] appears nowhere else. The id constants[15] is the lower bound
        // of widthClass's third range test.
        font8 = createFont(alpha, imagePath, new String(metrics), constants[57], constants[15]);
        
        // Font9 uses the run that fonts 2, 14 and 33 share, from entries 22, 26, 43, 44 and 31,
        // followed by one more character from constants[58], the same entry openSource uses in its
        // prefix. Its colour constants[59] is used only here.
        alpha = alphabet;
        image = new char[constants[42]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[22];
        image[constants[27]] = (char) constants[26];
        image[constants[28]] = (char) constants[43];
        image[constants[30]] = (char) constants[44];
        image[constants[32]] = (char) constants[31];
        image[constants[34]] = (char) constants[58];
        image[constants[36]] = (char) constants[35];
        image[constants[38]] = (char) constants[37];
        image[constants[39]] = (char) constants[8];
        image[constants[0]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[25]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        font9 = createFont(alpha, imagePath, new String(metrics), constants[59], constants[17]);
        
        // Font10 repeats font7's run and passes font7's colour, constants[53], but uses the font8
        // group's start and metrics path. Its id, constants[18], is also wrapText's line-end
        // character.
        alpha = alphabet;
        image = new char[constants[42]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[22];
        image[constants[27]] = (char) constants[50];
        image[constants[28]] = (char) constants[16];
        image[constants[30]] = (char) constants[52];
        image[constants[32]] = (char) constants[10];
        image[constants[34]] = (char) constants[31];
        image[constants[36]] = (char) constants[35];
        image[constants[38]] = (char) constants[37];
        image[constants[39]] = (char) constants[8];
        image[constants[0]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[25]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        font10 = createFont(alpha, imagePath, new String(metrics), constants[53], constants[18]);
        
        // Font11 repeats font4's run and colour constants[51], placed after the font8 group's
        // start.
        alpha = alphabet;
        image = new char[constants[47]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[22];
        image[constants[27]] = (char) constants[49];
        image[constants[28]] = (char) constants[31];
        image[constants[30]] = (char) constants[43];
        image[constants[32]] = (char) constants[43];
        image[constants[34]] = (char) constants[6];
        image[constants[36]] = (char) constants[50];
        image[constants[38]] = (char) constants[35];
        image[constants[39]] = (char) constants[37];
        image[constants[0]] = (char) constants[8];
        image[constants[42]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[25]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        font11 = createFont(alpha, imagePath, new String(metrics), constants[51], constants[20]);
        
        // Font12's run from entries 22, 40, 29, 31 and 49 is unique, and so is its colour
        // constants[60].
        alpha = alphabet;
        image = new char[constants[0]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[22];
        image[constants[27]] = (char) constants[40];
        image[constants[28]] = (char) constants[29];
        image[constants[30]] = (char) constants[31];
        image[constants[32]] = (char) constants[49];
        image[constants[34]] = (char) constants[35];
        image[constants[36]] = (char) constants[37];
        image[constants[38]] = (char) constants[8];
        image[constants[39]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[25]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        font12 = createFont(alpha, imagePath, new String(metrics), constants[60], constants[21]);
        
        // Font13 carries the run from entries 22, 29, 31 and 33, which fonts 18, 23 and 28 share.
        // All four pass colour constants[61].
        alpha = alphabet;
        image = new char[constants[39]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[22];
        image[constants[27]] = (char) constants[29];
        image[constants[28]] = (char) constants[31];
        image[constants[30]] = (char) constants[33];
        image[constants[32]] = (char) constants[35];
        image[constants[34]] = (char) constants[37];
        image[constants[36]] = (char) constants[8];
        image[constants[38]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[25]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        font13 = createFont(alpha, imagePath, new String(metrics), constants[61], constants[23]);
        
        // Font14 carries the run from entries 22, 26, 43, 44 and 31 and passes constants[62], the
        // same pair as font33.
        alpha = alphabet;
        image = new char[constants[0]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[22];
        image[constants[27]] = (char) constants[26];
        image[constants[28]] = (char) constants[43];
        image[constants[30]] = (char) constants[44];
        image[constants[32]] = (char) constants[31];
        image[constants[34]] = (char) constants[35];
        image[constants[36]] = (char) constants[37];
        image[constants[38]] = (char) constants[8];
        image[constants[39]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[25]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        font14 = createFont(alpha, imagePath, new String(metrics), constants[62], constants[25]);
        
        // Font15 carries font5's run but passes constants[63], matching fonts 19, 24 and 31. Its
        // id, constants[27], is the upper bound of widthClass's third range test.
        alpha = alphabet;
        image = new char[constants[42]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[22];
        image[constants[27]] = (char) constants[40];
        image[constants[28]] = (char) constants[29];
        image[constants[30]] = (char) constants[31];
        image[constants[32]] = (char) constants[31];
        image[constants[34]] = (char) constants[8];
        image[constants[36]] = (char) constants[35];
        image[constants[38]] = (char) constants[37];
        image[constants[39]] = (char) constants[8];
        image[constants[0]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[25]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        font15 = createFont(alpha, imagePath, new String(metrics), constants[63], constants[27]);
        
        // In both its image and metrics arrays, font16 places constants[64] at index
        // constants[23], where the fonts before it use constants[24]. That gives it a metrics path
        // of its own. Its image path then holds one character from constants[26] and goes straight
        // on to the suffix.
        alpha = alphabet;
        image = new char[constants[34]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[64];
        image[constants[25]] = (char) constants[26];
        image[constants[27]] = (char) constants[35];
        image[constants[28]] = (char) constants[37];
        image[constants[30]] = (char) constants[8];
        image[constants[32]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[27]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[64];
        metrics[constants[25]] = (char) constants[26];
        // The id constants[28] is the value widthClass tests first, by equality, so font16's
        // renderer always gets class constants[7] whatever the range tests would say. Its colour
        // constants[51] matches fonts 4 and 11, although its path does not share their run.
        font16 = createFont(alpha, imagePath, new String(metrics), constants[51], constants[28]);
        
        // Font17 is the first font to use the alphabet from stringTable entry constants[65], and
        // its paths start with a different shared run. Its metrics array holds twelve assignments
        // that agree with that start. Fonts 18 to 26 and 28 to 33 fill theirs identically and so
        // all load the same metrics resource. The rest of its image path repeats font4's run, with
        // colour constants[66].
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[0]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[49];
        image[constants[25]] = (char) constants[31];
        image[constants[27]] = (char) constants[43];
        image[constants[28]] = (char) constants[43];
        image[constants[30]] = (char) constants[6];
        image[constants[32]] = (char) constants[50];
        image[constants[34]] = (char) constants[35];
        image[constants[36]] = (char) constants[37];
        image[constants[38]] = (char) constants[8];
        image[constants[39]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font17 = createFont(alpha, imagePath, new String(metrics), constants[66], constants[30]);
        
        // Font18 pairs the stringTable alphabet and start with the run from entries 22, 29, 31 and
        // 33, and passes constants[61] like the other fonts that carry that run.
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[36]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[29];
        image[constants[25]] = (char) constants[31];
        image[constants[27]] = (char) constants[33];
        image[constants[28]] = (char) constants[35];
        image[constants[30]] = (char) constants[37];
        image[constants[32]] = (char) constants[8];
        image[constants[34]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font18 = createFont(alpha, imagePath, new String(metrics), constants[61], constants[32]);
        
        // Font19 carries font5's run after the stringTable start and passes constants[63].
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[39]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[40];
        image[constants[25]] = (char) constants[29];
        image[constants[27]] = (char) constants[31];
        image[constants[28]] = (char) constants[31];
        image[constants[30]] = (char) constants[8];
        image[constants[32]] = (char) constants[35];
        image[constants[34]] = (char) constants[37];
        image[constants[36]] = (char) constants[8];
        image[constants[38]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font19 = createFont(alpha, imagePath, new String(metrics), constants[63], constants[34]);
        
        // Font20 carries font7's run and colour constants[53]. Its id, constants[36], is also the
        // last drawImage argument in the bitmap paths.
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[39]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[50];
        image[constants[25]] = (char) constants[16];
        image[constants[27]] = (char) constants[52];
        image[constants[28]] = (char) constants[10];
        image[constants[30]] = (char) constants[31];
        image[constants[32]] = (char) constants[35];
        image[constants[34]] = (char) constants[37];
        image[constants[36]] = (char) constants[8];
        image[constants[38]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font20 = createFont(alpha, imagePath, new String(metrics), constants[53], constants[36]);
        
        // Font21's run from entries 22, 6, 29, 14, 8, 40 and 31 is shared by fonts 26 and 32, and
        // all three pass constants[67]. Its id, constants[38], is the upper bound of widthClass's
        // fourth range test.
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[0]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[6];
        image[constants[25]] = (char) constants[29];
        image[constants[27]] = (char) constants[14];
        image[constants[28]] = (char) constants[8];
        image[constants[30]] = (char) constants[40];
        image[constants[32]] = (char) constants[31];
        image[constants[34]] = (char) constants[35];
        image[constants[36]] = (char) constants[37];
        image[constants[38]] = (char) constants[8];
        image[constants[39]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font21 = createFont(alpha, imagePath, new String(metrics), constants[67], constants[38]);
        
        // From this font through font26, index constants[21] holds constants[26], followed by
        // constants[22]. These paths therefore carry one more character before their run than
        // fonts 17 to 21 do. Font22 carries font4's run with constants[66], and its id,
        // constants[39], is the lower bound of widthClass's fifth range test.
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[42]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[22];
        image[constants[25]] = (char) constants[49];
        image[constants[27]] = (char) constants[31];
        image[constants[28]] = (char) constants[43];
        image[constants[30]] = (char) constants[43];
        image[constants[32]] = (char) constants[6];
        image[constants[34]] = (char) constants[50];
        image[constants[36]] = (char) constants[35];
        image[constants[38]] = (char) constants[37];
        image[constants[39]] = (char) constants[8];
        image[constants[0]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font22 = createFont(alpha, imagePath, new String(metrics), constants[66], constants[39]);
        
        // Font23 carries the run from entries 29, 31 and 33 with colour constants[61], and uses
        // constants[0] as its id.
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[38]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[22];
        image[constants[25]] = (char) constants[29];
        image[constants[27]] = (char) constants[31];
        image[constants[28]] = (char) constants[33];
        image[constants[30]] = (char) constants[35];
        image[constants[32]] = (char) constants[37];
        image[constants[34]] = (char) constants[8];
        image[constants[36]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font23 = createFont(alpha, imagePath, new String(metrics), constants[61], constants[0]);
        
        // Font24 carries font5's run with colour constants[63].
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[0]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[22];
        image[constants[25]] = (char) constants[40];
        image[constants[27]] = (char) constants[29];
        image[constants[28]] = (char) constants[31];
        image[constants[30]] = (char) constants[31];
        image[constants[32]] = (char) constants[8];
        image[constants[34]] = (char) constants[35];
        image[constants[36]] = (char) constants[37];
        image[constants[38]] = (char) constants[8];
        image[constants[39]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font24 = createFont(alpha, imagePath, new String(metrics), constants[63], constants[42]);
        
        // Font25 carries font7's run with colour constants[53].
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[0]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[22];
        image[constants[25]] = (char) constants[50];
        image[constants[27]] = (char) constants[16];
        image[constants[28]] = (char) constants[52];
        image[constants[30]] = (char) constants[10];
        image[constants[32]] = (char) constants[31];
        image[constants[34]] = (char) constants[35];
        image[constants[36]] = (char) constants[37];
        image[constants[38]] = (char) constants[8];
        image[constants[39]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font25 = createFont(alpha, imagePath, new String(metrics), constants[53], constants[47]);
        
        // Font26 carries font21's run with colour constants[67].
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[42]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[8];
        image[constants[13]] = (char) constants[44];
        image[constants[15]] = (char) constants[19];
        image[constants[17]] = (char) constants[26];
        image[constants[18]] = (char) constants[31];
        image[constants[20]] = (char) constants[29];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[22];
        image[constants[25]] = (char) constants[6];
        image[constants[27]] = (char) constants[29];
        image[constants[28]] = (char) constants[14];
        image[constants[30]] = (char) constants[8];
        image[constants[32]] = (char) constants[40];
        image[constants[34]] = (char) constants[31];
        image[constants[36]] = (char) constants[35];
        image[constants[38]] = (char) constants[37];
        image[constants[39]] = (char) constants[8];
        image[constants[0]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font26 = createFont(alpha, imagePath, new String(metrics), constants[67], constants[46]);
        
        // Font27 goes back to the default alphabet and to the metrics path of fonts 8 to 15. Its
        // image path carries font7's run followed by characters from entries 22 and 26, and it
        // passes the same colour, constants[53]. Its id, constants[68], is the upper bound of
        // widthClass's fifth range test.
        alpha = alphabet;
        image = new char[constants[46]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[10];
        image[constants[13]] = (char) constants[14];
        image[constants[15]] = (char) constants[16];
        image[constants[17]] = (char) constants[6];
        image[constants[18]] = (char) constants[19];
        image[constants[20]] = (char) constants[14];
        image[constants[21]] = (char) constants[22];
        image[constants[23]] = (char) constants[24];
        image[constants[25]] = (char) constants[22];
        image[constants[27]] = (char) constants[50];
        image[constants[28]] = (char) constants[16];
        image[constants[30]] = (char) constants[52];
        image[constants[32]] = (char) constants[10];
        image[constants[34]] = (char) constants[31];
        image[constants[36]] = (char) constants[22];
        image[constants[38]] = (char) constants[26];
        image[constants[39]] = (char) constants[35];
        image[constants[0]] = (char) constants[37];
        image[constants[42]] = (char) constants[8];
        image[constants[47]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[25]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[10];
        metrics[constants[13]] = (char) constants[14];
        metrics[constants[15]] = (char) constants[16];
        metrics[constants[17]] = (char) constants[6];
        metrics[constants[18]] = (char) constants[19];
        metrics[constants[20]] = (char) constants[14];
        metrics[constants[21]] = (char) constants[22];
        metrics[constants[23]] = (char) constants[24];
        font27 = createFont(alpha, imagePath, new String(metrics), constants[53], constants[68]);
        
        // Fonts 28 to 33 use the stringTable alphabet and a third image-path start, which differs
        // from the font17 start from index constants[12] on. They still load the metrics path that
        // fonts 17 to 26 use, so their metrics path does not match the start of their image path.
        // Font28 carries the run from entries 29, 31 and 33 with colour constants[61].
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[0]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[26];
        image[constants[13]] = (char) constants[52];
        image[constants[15]] = (char) constants[40];
        image[constants[17]] = (char) constants[69];
        image[constants[18]] = (char) constants[44];
        image[constants[20]] = (char) constants[19];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[31];
        image[constants[25]] = (char) constants[29];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[29];
        image[constants[30]] = (char) constants[31];
        image[constants[32]] = (char) constants[33];
        image[constants[34]] = (char) constants[35];
        image[constants[36]] = (char) constants[37];
        image[constants[38]] = (char) constants[8];
        image[constants[39]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        // The id constants[70] is the threshold of widthClass's last test, which covers it and
        // every larger id.
        font28 = createFont(alpha, imagePath, new String(metrics), constants[61], constants[70]);
        
        // Font29's run from entries 22, 71, 16, 52, 43 and 31 matches no other path, but it passes
        // constants[53], the colour of the fonts that carry font7's run.
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[47]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[26];
        image[constants[13]] = (char) constants[52];
        image[constants[15]] = (char) constants[40];
        image[constants[17]] = (char) constants[69];
        image[constants[18]] = (char) constants[44];
        image[constants[20]] = (char) constants[19];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[31];
        image[constants[25]] = (char) constants[29];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[71];
        image[constants[30]] = (char) constants[16];
        image[constants[32]] = (char) constants[52];
        image[constants[34]] = (char) constants[43];
        image[constants[36]] = (char) constants[31];
        image[constants[38]] = (char) constants[35];
        image[constants[39]] = (char) constants[37];
        image[constants[0]] = (char) constants[8];
        image[constants[42]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font29 = createFont(alpha, imagePath, new String(metrics), constants[53], constants[72]);
        
        // Font30 carries font4's run with colour constants[66], like fonts 17 and 22.
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[46]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[26];
        image[constants[13]] = (char) constants[52];
        image[constants[15]] = (char) constants[40];
        image[constants[17]] = (char) constants[69];
        image[constants[18]] = (char) constants[44];
        image[constants[20]] = (char) constants[19];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[31];
        image[constants[25]] = (char) constants[29];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[49];
        image[constants[30]] = (char) constants[31];
        image[constants[32]] = (char) constants[43];
        image[constants[34]] = (char) constants[43];
        image[constants[36]] = (char) constants[6];
        image[constants[38]] = (char) constants[50];
        image[constants[39]] = (char) constants[35];
        image[constants[0]] = (char) constants[37];
        image[constants[42]] = (char) constants[8];
        image[constants[47]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font30 = createFont(alpha, imagePath, new String(metrics), constants[66], constants[73]);
        
        // Font31 carries font5's run with colour constants[63].
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[47]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[26];
        image[constants[13]] = (char) constants[52];
        image[constants[15]] = (char) constants[40];
        image[constants[17]] = (char) constants[69];
        image[constants[18]] = (char) constants[44];
        image[constants[20]] = (char) constants[19];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[31];
        image[constants[25]] = (char) constants[29];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[40];
        image[constants[30]] = (char) constants[29];
        image[constants[32]] = (char) constants[31];
        image[constants[34]] = (char) constants[31];
        image[constants[36]] = (char) constants[8];
        image[constants[38]] = (char) constants[35];
        image[constants[39]] = (char) constants[37];
        image[constants[0]] = (char) constants[8];
        image[constants[42]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font31 = createFont(alpha, imagePath, new String(metrics), constants[63], constants[74]);
        
        // Font32 carries font21's run with colour constants[67]. Its id, constants[75], is also
        // the character wrapText breaks at.
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[46]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[26];
        image[constants[13]] = (char) constants[52];
        image[constants[15]] = (char) constants[40];
        image[constants[17]] = (char) constants[69];
        image[constants[18]] = (char) constants[44];
        image[constants[20]] = (char) constants[19];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[31];
        image[constants[25]] = (char) constants[29];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[6];
        image[constants[30]] = (char) constants[29];
        image[constants[32]] = (char) constants[14];
        image[constants[34]] = (char) constants[8];
        image[constants[36]] = (char) constants[40];
        image[constants[38]] = (char) constants[31];
        image[constants[39]] = (char) constants[35];
        image[constants[0]] = (char) constants[37];
        image[constants[42]] = (char) constants[8];
        image[constants[47]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font32 = createFont(alpha, imagePath, new String(metrics), constants[67], constants[75]);
        
        // Font33 carries the run from entries 22, 26, 43, 44 and 31 with colour constants[62], the
        // same pair as font14.
        alpha = ConfigSync.stringTable[constants[65]];
        image = new char[constants[42]];
        image[constants[1]] = (char) constants[2];
        image[constants[3]] = (char) constants[4];
        image[constants[5]] = (char) constants[6];
        image[constants[7]] = (char) constants[8];
        image[constants[9]] = (char) constants[10];
        image[constants[11]] = (char) constants[2];
        image[constants[12]] = (char) constants[26];
        image[constants[13]] = (char) constants[52];
        image[constants[15]] = (char) constants[40];
        image[constants[17]] = (char) constants[69];
        image[constants[18]] = (char) constants[44];
        image[constants[20]] = (char) constants[19];
        image[constants[21]] = (char) constants[26];
        image[constants[23]] = (char) constants[31];
        image[constants[25]] = (char) constants[29];
        image[constants[27]] = (char) constants[22];
        image[constants[28]] = (char) constants[26];
        image[constants[30]] = (char) constants[43];
        image[constants[32]] = (char) constants[44];
        image[constants[34]] = (char) constants[31];
        image[constants[36]] = (char) constants[35];
        image[constants[38]] = (char) constants[37];
        image[constants[39]] = (char) constants[8];
        image[constants[0]] = (char) constants[40];
        imagePath = new String(image);
        metrics = new char[constants[21]];
        metrics[constants[1]] = (char) constants[2];
        metrics[constants[3]] = (char) constants[4];
        metrics[constants[5]] = (char) constants[6];
        metrics[constants[7]] = (char) constants[8];
        metrics[constants[9]] = (char) constants[10];
        metrics[constants[11]] = (char) constants[2];
        metrics[constants[12]] = (char) constants[8];
        metrics[constants[13]] = (char) constants[44];
        metrics[constants[15]] = (char) constants[19];
        metrics[constants[17]] = (char) constants[26];
        metrics[constants[18]] = (char) constants[31];
        metrics[constants[20]] = (char) constants[29];
        font33 = createFont(alpha, imagePath, new String(metrics), constants[62], constants[76]);
        // The named fonts, in order of first use (see their declaration).
        font = font1;
        largeFont = font2;
        smallFont = font3;
        colorStyle = font4;
        defaultFont = font5;
        defaultColor = font6;
        // Assigned by number: secondaryFont gets font7 even though font7 was built before font5
        // and font6.
        secondaryFont = font7;
        primaryFont = font8;
        regularFont = font9;
        boldFont = font10;
        textColor = font11;
        titleFont = font12;
        errorStyle = font13;
        fontLarge = font14;
        fontSmall = font15;
        fontBody = font16;
        fontCaption = font17;
        fontBold = font18;
        fontMono = font19;
        fontHeader = font20;
        fontMenu = font21;
        fontHint = font22;
        fontScore = font23;
        fontStatus = font24;
        fontTiny = font25;
        fontAlt = font26;
        fontFooter = font27;
        fontDialog = font28;
        fontMessage = font29;
        labelFont = font30;
        mainFont = font31;
        alertFont = font32;
        infoFont = font33;
        // From here on the names wrap around, so bodyFont through instance reuse font1 to font8,
        // and each of those eight objects can be reached under two names.
        bodyFont = font1;
        listFont = font2;
        menuFont = font3;
        clearTrigger = font4;
        fontHolder = font5;
        // The name is qualified with the class because the local char array called metrics in this
        // method hides the static field with the same name.
        BitmapFont2.metrics = font6;
        fontFlag = font7;
        instance = font8;
    }
    
    /**
     * Always returns a font, and attaches a GlyphRenderer2 when conditions allow. The renderer's
     * name is the string at stringTable entry constants[77] followed by widthClass(fontId), so
     * fonts whose ids fall in the same class share a renderer name and differ only by colour. For
     * example, font16 passes constants[28], so its name ends in constants[7].
     */
    private static BitmapFont2 createFont(String mapping, String imagePath, String metricsPath, int color, int fontId) {
        // Every font is built with letterSpacing constants[1]. The last argument is ignored by the
        // constructor.
        BitmapFont2 font = new BitmapFont2(mapping, imagePath, metricsPath, constants[1], (byte) constants[1]);
        // Below Canvas5.scale constants[5], or without an AppContext.instance, the font is left
        // bitmap-only and lineHeight keeps the value from its metrics file.
        if (isGreaterOrEqual(Canvas5.scale, constants[5]) && isNotNull(AppContext.instance)) {
            try {
                // Canvas5.scale and the colour go to the renderer. The colour has no other use in
                // this class.
                font.glyphRenderer = new GlyphRenderer2(new StringBuilder().append(ConfigSync.stringTable[constants[77]]).append(widthClass(fontId)).toString(), Canvas5.scale, color);
                // Replaces the bitmap line height, so getLineHeight reports the renderer's value
                // from here on.
                font.lineHeight = font.glyphRenderer.getLineHeight();
            } catch (Throwable t) {
                // If the renderer constructor throws, glyphRenderer stays null and the font works
                // from its bitmap alone. If only getLineHeight throws, the renderer stays attached
                // but lineHeight keeps the bitmap value.
                t.printStackTrace();
                return font;
            }
        }
        
        // Reached both without a renderer and after one has been attached successfully.
        return font;
    }
    
    /**
     * The tests run in order and the first match wins: the equality test for font16's id comes
     * first, and an id that matches no test falls through to constants[5]. Every bound is an id
     * that initFonts passes. The second test runs from font1's id to font7's, the third from
     * font8's to font15's, the fourth from font17's to font21's and the fifth from font22's to
     * font27's, and the last test starts at font28's id.
     */
    private static int widthClass(int mode) {
        if (isEqual(mode, constants[28])) return constants[7];
        if (isGreaterOrEqual(mode, constants[3]) && lessOrEqual(mode, constants[13])) return constants[7];
        if (isGreaterOrEqual(mode, constants[15]) && lessOrEqual(mode, constants[27])) return constants[3];
        if (isGreaterOrEqual(mode, constants[30]) && lessOrEqual(mode, constants[38])) return constants[1];
        if (isGreaterOrEqual(mode, constants[39]) && lessOrEqual(mode, constants[68])) return constants[9];
        if (isGreaterOrEqual(mode, constants[70])) return constants[11];
        return constants[5];
    }
    
    /**
     * The image is opened before the metrics are read. A non-IOException thrown by openSource
     * reaches the outer catch and skips metric loading altogether, which leaves glyphMetrics null.
     * The fifth parameter is never read.
     */
    private BitmapFont2(String mapping, String imagePath, String metricsPath, int letterSpacing, byte unused) {
        try {
            this.charMap = mapping;
            this.letterSpacing = letterSpacing;
            this.resourcePath = imagePath;
            DataInputStream in = null;
            // Loads source from resourcePath, which has to be assigned on the line before this
            // call.
            openSource();
            
            try {
                in = new DataInputStream(ResourceLoader3.openResource(metricsPath));
                // The metrics stream starts with a glyph count as a signed short. A negative count
                // makes the array allocation throw; the inner catch swallows that, and
                // glyphMetrics stays null.
                final int i = in.readShort();
                glyphMetrics = new int[i][];
                for (int n = constants[1]; isLess(n, glyphMetrics.length); n++) {
                    // Each row gets constants[9] slots, and four shorts fill slots constants[1],
                    // constants[3], constants[5] and constants[7].
                    glyphMetrics[n] = new int[constants[9]];
                    glyphMetrics[n][constants[1]] = in.readShort();
                    glyphMetrics[n][constants[3]] = in.readShort();
                    glyphMetrics[n][constants[5]] = in.readShort();
                    glyphMetrics[n][constants[7]] = in.readShort();
                    // Overwritten on every row, so lineHeight ends up as the last glyph's height
                    // rather than the largest one.
                    lineHeight = glyphMetrics[n][constants[7]];
                }
            } catch (Exception e) {
                // metrics stay as far as they were read
            } finally {
                // Closes the stream on success and on failure alike. A failed close is only
                // printed and does not affect the metrics already read.
                if (isNotNull(in)) {
                    try {
                        in.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * This first tries the resource as a file under a three-character prefix. When that throws
     * IOException, it falls back to GameLoop3.openResource with the bare resourcePath, without the
     * prefix. The method is public so a caller can reload the image after clearSource.
     */
    public final void openSource() {
        // The three prefix characters come from table entries 2, 78 and 58 and are rebuilt on each
        // call.
        final char[] prefix = new char[constants[7]];
        prefix[constants[1]] = (char) constants[2];
        prefix[constants[3]] = (char) constants[78];
        prefix[constants[5]] = (char) constants[58];
        String filePath = new StringBuilder().append(new String(prefix)).append(resourcePath).toString();
        try {
            // A successful load replaces any earlier image, so calling this again after
            // clearSource restores glyph drawing.
            source = ImageData.fromFile(filePath);
        } catch (IOException e) {
            // The fallback result is stored as it is, so whatever GameLoop3.openResource returns
            // becomes source.
            source = GameLoop3.openResource(resourcePath);
        }
    }
    
    /**
     * Until openSource runs again, the bitmap path passes a null image to drawImage for every
     * glyph.
     */
    // GameScreen5 calls it on entering its map view (freeing the font images) and
    // reopens them with openSource when it leaves.
    public final void clearSource() {
        // Only the image is dropped: glyphMetrics, charMap and any glyphRenderer stay in place, so
        // measureWidth and the renderer path keep working while the image is gone.
        source = null;
    }
    
    /**
     * For a bitmap-only font this is the height of the last glyph row read. When createFont
     * attached a renderer, it is the renderer's line height instead.
     */
    public final int getLineHeight() {
        return lineHeight;
    }
    
    /**
     * The width is in unscaled units, and drawString multiplies positions by Canvas5.scale
     * only when drawing. With a renderer, the renderer's own measurement is returned instead of
     * the glyphMetrics sum.
     */
    public final int measureWidth(String text) {
        if (isNotNull(glyphRenderer)) {
            return glyphRenderer.measureWidth(text);
        }
        
        // The width is summed over charMap rows one character at a time.
        int width = constants[1];
        int idx = constants[1];
        while (isLess(idx, text.length())) {
            // A null text throws NullPointerException, and an empty one returns 0. As in
            // drawString, an index past glyphMetrics.length is measured as glyph 0.
            int mapIdx = charMap.indexOf(text.charAt(idx));
            if (isEqual(mapIdx, constants[79])) mapIdx = constants[1];
            if (isGreaterOrEqual(mapIdx, glyphMetrics.length)) mapIdx = constants[1];
            // Adds the glyph's width plus letterSpacing. For two characters whose rows have widths
            // 5 and 7, with a letterSpacing of 2, the loop adds 7 and then 9 and returns 16. The
            // spacing after the last glyph is counted, and the draw methods align against this
            // same total.
            width += glyphMetrics[mapIdx][constants[5]] + letterSpacing;
            idx++;
        }
        
        // When a renderer is attached this line is never reached, so the glyphMetrics total is
        // used only by bitmap-only fonts.
        return width;
    }
    
    /**
     * Draws text at (x, y) in unscaled units. When a renderer exists and the painter is a Glyph2,
     * the renderer draws the whole string and the method returns. Otherwise each glyph is copied
     * from source at its scaled position. alignment chooses the starting point from measureWidth:
     * zero starts at x, constants[3] makes the text end at x, and any other value subtracts the
     * width shifted right by constants[3].
     */
    public final void drawString(Canvas5 c, String text, int x, int y, int alignment) {
        if (isNotNull(glyphRenderer)) {
            // The painter underneath c.canvas decides whether the renderer can be used.
            Canvas2 painter = c.canvas.getCanvas();
            // With any painter other than a Glyph2, the method falls through to the bitmap loop
            // even if a renderer exists. In that case measureWidth still returns the renderer's
            // width for the alignment step.
            if (isNonZero(painter instanceof Glyph2 ? constants[3] : constants[1])) {
                int offX = c.getWidth();
                int offY = c.getHeight();
                // The renderer receives x and y offset by c.getWidth() and c.getHeight() and not
                // multiplied by Canvas5.scale, unlike the bitmap path below. The alignment value
                // is passed on for the renderer to handle.
                glyphRenderer.drawText((Glyph2)painter, text, x + offX, y + offY, alignment);
                return;
            }
        }
        
        // The length is read before the loop, so a null text throws here, before anything is
        // drawn.
        final int len = text.length();
        final int k = Canvas5.scale;
        final Painter2 p = c.canvas;
        int sx = 0;
        
        // With x = 100 and a measured width of 40: alignment zero starts the pen at 100, alignment
        // constants[3] starts it at 60 so the text ends at 100, and any other value starts it at
        // 100 minus 40 shifted right by constants[3].
        if (isZero(alignment)) {
            sx = x;
        } else if (isEqual(alignment, constants[3])) {
            sx = x - measureWidth(text);
        } else {
            sx = x - (measureWidth(text) >> constants[3]);
        }
        
        // sx stays in unscaled units, and each glyph is placed at sx and y multiplied by
        // Canvas5.scale. This keeps positions in step with measureWidth, which is unscaled too.
        for (int i = constants[1]; isLess(i, len); i++) {
            int sprite = charMap.indexOf(text.charAt(i));
            if (isEqual(sprite, constants[79])) sprite = constants[1];
            if (isGreaterOrEqual(sprite, glyphMetrics.length)) sprite = constants[1];
            // The row is chosen by the same two replacements as in measureWidth, so drawn and
            // measured glyphs always agree.
            if (isGreater(sprite, constants[79])) {
                // The glyph's width is read once and passed as the width of the copied region.
                // After clearSource, source is null for every one of these calls.
                final int gw = glyphMetrics[sprite][constants[5]];
                p.drawImage(
                        source,
                        glyphMetrics[sprite][constants[1]],
                        glyphMetrics[sprite][constants[3]],
                        gw,
                        glyphMetrics[sprite][constants[7]],
                        constants[1],
                        sx * k,
                        y * k,
                        constants[36]
                        );
            }
            
            // The pen advances by the same amount measureWidth adds, even for a glyph the test
            // above skipped, so the drawn text spans exactly the measured width.
            sx += glyphMetrics[sprite][constants[5]] + letterSpacing;
        }
    }
    
    /**
     * Draws this font's text on top of a second layer from f1. In renderer mode, f1's renderer
     * draws the same text first, at the same point, so this font's renderer paints over it. In
     * bitmap mode, two copies cut from f1's image with this font's rectangles are drawn, offset by
     * constants[3] device pixels to the right and down, before the main glyph. f1's image
     * therefore has to use the same glyph layout as this font's.
     */
    public final void drawStringLayered(Canvas5 c, String text, int x, int y, int alignment, BitmapFont2 f1) {
        if (isNotNull(glyphRenderer)) {
            Canvas2 painter = c.canvas.getCanvas();
            if (isNonZero(painter instanceof Glyph2 ? constants[3] : constants[1])) {
                int offX = c.getWidth();
                int offY = c.getHeight();
                // In renderer mode a null f1, or an f1 without a renderer, simply leaves out the
                // back layer.
                if (isNotNull(f1) && isNotNull(f1.glyphRenderer)) {
                    f1.glyphRenderer.drawText((Glyph2)painter, text, x + offX, y + offY, alignment);
                }
                // Drawn after f1's layer so this font's text ends up in front.
                glyphRenderer.drawText((Glyph2)painter, text, x + offX, y + offY, alignment);
                return;
            }
        }
        
        // The bitmap path reads f1.source for each glyph, so here f1 has to be non-null. The
        // alignment, advance and row choice match drawString.
        final int len = text.length();
        final int k = Canvas5.scale;
        final Painter2 p = c.canvas;
        int sx = 0;
        
        if (isZero(alignment)) {
            sx = x;
        } else if (isEqual(alignment, constants[3])) {
            sx = x - measureWidth(text);
        } else {
            sx = x - (measureWidth(text) >> constants[3]);
        }
        
        for (int i = constants[1]; isLess(i, len); i++) {
            int sprite = charMap.indexOf(text.charAt(i));
            if (isEqual(sprite, constants[79])) sprite = constants[1];
            if (isGreaterOrEqual(sprite, glyphMetrics.length)) sprite = constants[1];
            if (isGreater(sprite, constants[79])) {
                final int gw = glyphMetrics[sprite][constants[5]];
                // The first back copy is shifted right by constants[3]. The offset is added after
                // scaling, so it stays the same number of device pixels at any scale.
                p.drawImage(
                        f1.source,
                        glyphMetrics[sprite][constants[1]],
                        glyphMetrics[sprite][constants[3]],
                        gw,
                        glyphMetrics[sprite][constants[7]],
                        constants[1],
                        sx * k + constants[3],
                        y * k,
                        constants[36]
                        );
                // The second back copy is shifted down by the same constants[3] device pixels.
                p.drawImage(
                        f1.source,
                        glyphMetrics[sprite][constants[1]],
                        glyphMetrics[sprite][constants[3]],
                        gw,
                        glyphMetrics[sprite][constants[7]],
                        constants[1],
                        sx * k,
                        y * k + constants[3],
                        constants[36]
                        );
                // The front copy comes from this font's own image at the unshifted position,
                // covering most of the two back copies.
                p.drawImage(
                        source,
                        glyphMetrics[sprite][constants[1]],
                        glyphMetrics[sprite][constants[3]],
                        gw,
                        glyphMetrics[sprite][constants[7]],
                        constants[1],
                        sx * k,
                        y * k,
                        constants[36]
                        );
            }
            
            // Advances by this font's width plus letterSpacing. f1's metrics are never read.
            sx += glyphMetrics[sprite][constants[5]] + letterSpacing;
        }
    }
    
    /**
     * Builds lines one character at a time and measures the growing line with measureWidth after
     * each addition. When a line grows wider than maxWidth it is cut at the last constants[75]
     * character, and the loop index rewinds so the characters after the cut are read again for the
     * next line. A constants[18] character ends a line at once. An empty text returns an empty
     * vector.
     */
    public final SyncVector5 wrapText(String text, int maxWidth) {
        SyncVector5 vc = new SyncVector5();
        // The reset value for the line being built. The final check below compares against the
        // same value.
        String str = new String(new char[constants[1]]);
        for (int i = constants[1]; isLess(i, text.length()); i++) {
            // A forced line end emits the pending line even if it is blank, and the character
            // itself is dropped. If it is the last character, the continue also skips the final
            // check below.
            if (isEqual(text.charAt(i), constants[18])) {
                vc.addElement(str);
                str = new String(new char[constants[1]]);
                continue;
            }
            // A new String is built for each character, so a line of n characters costs n copies
            // and n measurements.
            str = new StringBuilder().append(str).append(text.charAt(i)).toString();
            // The limit is strict: a line whose width equals maxWidth is kept whole.
            if (isGreater(measureWidth(str), maxWidth)) {
                // break at the last space, or before the last character if there is none
                int position = str.length() - constants[3];
                // skip is how far past the cut the next line starts. It is constants[3] after a
                // constants[75] character and constants[1] when the cut is forced.
                int skip = constants[3];
                while (isNonNegative(position) && notEqual(str.charAt(position), constants[75])) position--;
                // No constants[75] character was found, so the cut is made near the end of str;
                // Math.max stops the cut index from dropping below constants[3].
                if (isNegative(position)) {
                    position = Math.max(str.length() - constants[3], constants[3]);
                    skip = constants[1];
                }
                // A space at position is left out of both the emitted line and the next one.
                vc.addElement(str.substring(constants[1], position));
                // If str held the text from index s to index i and the cut is at position p, i
                // becomes s + p + skip - 1, and the loop's increment then resumes at text index s
                // + p + skip.
                i = i - (str.length() - position) + skip;
                // Characters past the cut are not kept in str; they are re-read from text one by
                // one after the rewind.
                str = new String(new char[constants[1]]);
            }
            // Only the last index flushes the pending line, which is how text that never overflows
            // or reaches a line end gets emitted.
            if (isEqual(i, text.length() - constants[3])) {
                // A final fragment is added only when trimming it does not reduce it to the reset
                // value, so trailing whitespace alone does not make an extra line.
                if (isZero(str.trim().equals(new String(new char[constants[1]])) ? constants[3] : constants[1])) vc.addElement(str);
            }
        }
        
        // The lines come back in reading order, with the character at each cut removed.
        return vc;
    }
    
    /**
     * Wraps text exactly as wrapText does and copies the result into an array in the same order,
     * so both methods always produce the same lines.
     */
    public final String[] wrapLines(String text, int maxWidth) {
        SyncVector5 wrappedText = wrapText(text, maxWidth);
        // The array is sized from the vector once, and the vector is used only inside this call.
        String[] lines = new String[wrappedText.size()];
        for (int i = constants[1]; isLess(i, wrappedText.size()); i++) {
            // Each element is turned into text with toString. wrapText stores only Strings, so the
            // lines come through unchanged.
            lines[i] = wrappedText.elementAt(i).toString();
        }
        
        // Empty text gives an array of length zero.
        return lines;
    }
}
