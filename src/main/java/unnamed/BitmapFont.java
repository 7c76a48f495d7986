/*
 * Loads a fixed set of bitmap fonts when the class initializes, then draws, measures and wraps
 * text with them. The static block fills the constants table and reads the default character list
 * from ConfigSync.stringTable. It then runs initFonts, which builds 33 fonts through createFont.
 * createFont runs the private constructor (texture through loadTexture, then a glyph metrics
 * resource) and, on displays scaled by 2 or more, may attach a GlyphRenderer2. Each font maps a
 * character to a glyph by its position in charset and takes that glyph's row from glyphMetrics;
 * drawText and measureWidth share this lookup and its fallback, and splitLines measures through
 * measureWidth, so wrapped and aligned widths agree with what is drawn. When systemFont is set,
 * measuring and (on a Glyph2 canvas) drawing go to it instead.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Instances come only from createFont, because the constructor is private and the class is final,
 * and every instance built there has spacing 0. The constructor sets the instance's state, and
 * createFont sets systemFont and lineHeight right after it. From then on this class changes only
 * texture, through releaseTexture, restoreTexture and loadTexture.
 */
public final class BitmapFont {
    /**
     * When non-null, measureWidth delegates to it on every call. Both drawText overloads delegate
     * to it only when the ScaledGraphics2 canvas is a Glyph2; on any other canvas the bitmap path
     * runs even with this set. Within this class only createFont assigns it, and only when the
     * scale is at least 2, AppContext.instance is set and the GlyphRenderer2 constructor returns.
     */
    public GlyphRenderer2 systemFont;
    /**
     * Character list whose indexOf result is the glyph slot in glyphMetrics. A character that is
     * not found, or whose index is past the last row, is drawn and measured as slot 0. In
     * initFonts this receives defaultCharset or the stringTable entry at constants[65], not the
     * locals named charset there.
     */
    private String charset;
    /**
     * Image the glyph rows are cut from. loadTexture sets it and releaseTexture sets it to null.
     * The bitmap path of drawText passes it straight to drawImage, so after a release it has to be
     * reloaded with restoreTexture before bitmap drawing.
     */
    private ImageData texture;
    /**
     * Name that loadTexture appends to its three-character prefix for ImageData.fromFile. When
     * that call throws IOException, loadTexture passes the bare name to Engine3.loadImage.
     */
    private String textureName;
    /**
     * Logical pixels added after every glyph, the last one included, in both drawing and
     * measuring. createFont always passes constants[1], which is 0, so no font built here adds
     * extra space.
     */
    private int spacing;
    /**
     * One row of four ints per glyph, read as signed shorts in file order. drawText passes columns
     * 0 to 3 to drawImage in that order. Column 2 is also the pen advance used by drawText and
     * measureWidth, and column 3 of the last row becomes lineHeight.
     */
    private int[][] glyphMetrics;
    /**
     * Column 3 of the last metrics row read. It stays 0 when the resource has no glyphs or fails
     * before the first row. createFont overwrites it with the system renderer's line height when
     * one is attached.
     */
    private int lineHeight;
    /**
     * Read once in the static block before initFonts runs. Each defaultCharset block of initFonts
     * copies it into a local, which supplies the character list for 17 of the 33 fonts.
     */
    private static String defaultCharset;
    /**
     * The fontVariant fields hold the 33 fonts initFonts builds, and each is assigned once per
     * initFonts run. Their numeric suffixes follow neither the order of construction nor the ids
     * passed to createFont. Some are also published under other names in regular, highlight,
     * labelAnchor and Fonts.
     */
    public static BitmapFont fontVariant24;
    public static BitmapFont fontVariant29;
    public static BitmapFont fontVariant13;
    public static BitmapFont fontVariant22;
    public static BitmapFont fontVariant2;
    public static BitmapFont fontVariant1;
    public static BitmapFont fontVariant18;
    public static BitmapFont fontVariant15;
    public static BitmapFont fontVariant10;
    public static BitmapFont fontVariant30;
    public static BitmapFont fontVariant4;
    public static BitmapFont fontVariant31;
    public static BitmapFont fontVariant27;
    public static BitmapFont fontVariant6;
    public static BitmapFont fontVariant14;
    public static BitmapFont fontVariant17;
    public static BitmapFont fontVariant20;
    public static BitmapFont fontVariant3;
    public static BitmapFont fontVariant23;
    public static BitmapFont fontVariant7;
    public static BitmapFont fontVariant21;
    public static BitmapFont fontVariant33;
    public static BitmapFont fontVariant8;
    public static BitmapFont fontVariant11;
    public static BitmapFont fontVariant5;
    public static BitmapFont fontVariant16;
    public static BitmapFont fontVariant28;
    public static BitmapFont fontVariant12;
    public static BitmapFont fontVariant25;
    public static BitmapFont fontVariant9;
    public static BitmapFont fontVariant32;
    public static BitmapFont fontVariant26;
    public static BitmapFont fontVariant19;
    /**
     * Holds 81 ints that initConstants fills before anything else reads them. They serve as array
     * indexes, array lengths, character codes and arguments throughout the class. Slots met most
     * often: constants[1] is 0, constants[3] is 1, constants[5] is 2, constants[7] is 3,
     * constants[9] is 4 and constants[79] is -1.
     */
    private static int[] constants;
    
    static {
        // Must run first, because every other static member indexes constants, including the
        // defaultCharset lookup on the next line; before this call the array is null.
        initConstants();
        // Reads the default character list before initFonts, whose defaultCharset blocks copy this
        // field. Swapping this line with the next would give those 17 fonts a null charset.
        BitmapFont.defaultCharset = ConfigSync.stringTable[BitmapFont.constants[80]];
        // Builds and publishes every font while the class loads, so the first use of BitmapFont
        // also loads all 33 textures and metrics resources. ScaledGraphics2.scale and
        // AppContext.instance are checked at this moment.
        initFonts();
    }
    
    /**
     * Builds the 33 fonts in a fixed order: 17 use defaultCharset and 16 use the stringTable entry
     * at constants[65] as their character list. Each block spells a texture name and a metrics
     * resource name into char arrays. It then calls createFont with those names, a renderer
     * argument and an id from 1 to 33. Afterwards it copies selected fonts into regular,
     * highlight, labelAnchor and Fonts. It is public and, when called again, replaces every field
     * with new instances and reloads all resources.
     */
    public static void initFonts() {
        // Block 1 of 33. This copy of defaultCharset becomes the new font's charset, the first
        // argument to createFont.
        final String defaultCharset = BitmapFont.defaultCharset;
        // Texture name of 23 characters. Every slot from 0 to 22 is assigned below, so the string
        // holds no unset chars. The local it becomes is named charset, but it goes second to
        // createFont and is stored as textureName.
        final char[] array = new char[BitmapFont.constants[0]];
        array[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        array[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array[BitmapFont.constants[28]] = (char)BitmapFont.constants[29];
        array[BitmapFont.constants[30]] = (char)BitmapFont.constants[31];
        array[BitmapFont.constants[32]] = (char)BitmapFont.constants[33];
        array[BitmapFont.constants[34]] = (char)BitmapFont.constants[35];
        array[BitmapFont.constants[36]] = (char)BitmapFont.constants[37];
        array[BitmapFont.constants[38]] = (char)BitmapFont.constants[8];
        array[BitmapFont.constants[39]] = (char)BitmapFont.constants[40];
        final String charset = new String(array);
        // Metrics resource name of 15 characters, the same as the texture name's first 15. Blocks
        // 2 to 7 spell exactly this name again, so those seven fonts read one metrics resource and
        // differ only in texture, renderer argument and id.
        final char[] array2 = new char[BitmapFont.constants[27]];
        array2[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array2[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array2[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array2[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array2[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array2[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array2[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array2[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array2[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array2[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array2[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array2[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array2[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array2[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array2[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        // fontVariant2 gets id constants[3], which is 1, so advanceClass yields 3 for its renderer
        // name. constants[41] is its renderer argument, and no other block uses it.
        BitmapFont.fontVariant2 = createFont(defaultCharset, charset, new String(array2), BitmapFont.constants[41], BitmapFont.constants[3]);
        final String defaultCharset2 = BitmapFont.defaultCharset;
        // Texture name of 24 characters, filled through index 23. Its first 15 characters match
        // the metrics name built next, as in block 1.
        final char[] array3 = new char[BitmapFont.constants[42]];
        array3[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array3[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array3[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array3[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array3[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array3[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array3[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array3[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array3[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array3[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array3[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array3[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array3[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array3[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array3[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        array3[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array3[BitmapFont.constants[28]] = (char)BitmapFont.constants[26];
        array3[BitmapFont.constants[30]] = (char)BitmapFont.constants[43];
        array3[BitmapFont.constants[32]] = (char)BitmapFont.constants[44];
        array3[BitmapFont.constants[34]] = (char)BitmapFont.constants[31];
        array3[BitmapFont.constants[36]] = (char)BitmapFont.constants[35];
        array3[BitmapFont.constants[38]] = (char)BitmapFont.constants[37];
        array3[BitmapFont.constants[39]] = (char)BitmapFont.constants[8];
        array3[BitmapFont.constants[0]] = (char)BitmapFont.constants[40];
        final String charset2 = new String(array3);
        // Same 15-character metrics name as block 1.
        final char[] array4 = new char[BitmapFont.constants[27]];
        array4[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array4[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array4[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array4[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array4[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array4[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array4[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array4[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array4[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array4[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array4[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array4[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array4[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array4[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array4[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        // fontVariant17 gets id constants[5], which is 2, so advanceClass yields 3. Its renderer
        // argument constants[45] is used by no other block.
        BitmapFont.fontVariant17 = createFont(defaultCharset2, charset2, new String(array4), BitmapFont.constants[45], BitmapFont.constants[5]);
        final String defaultCharset3 = BitmapFont.defaultCharset;
        // Texture name of 26 characters, filled through index 25.
        final char[] array5 = new char[BitmapFont.constants[46]];
        array5[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array5[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array5[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array5[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array5[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array5[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array5[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array5[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array5[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array5[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array5[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array5[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array5[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array5[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array5[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        array5[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array5[BitmapFont.constants[28]] = (char)BitmapFont.constants[37];
        array5[BitmapFont.constants[30]] = (char)BitmapFont.constants[44];
        array5[BitmapFont.constants[32]] = (char)BitmapFont.constants[29];
        array5[BitmapFont.constants[34]] = (char)BitmapFont.constants[37];
        array5[BitmapFont.constants[36]] = (char)BitmapFont.constants[43];
        array5[BitmapFont.constants[38]] = (char)BitmapFont.constants[31];
        array5[BitmapFont.constants[39]] = (char)BitmapFont.constants[35];
        array5[BitmapFont.constants[0]] = (char)BitmapFont.constants[37];
        array5[BitmapFont.constants[42]] = (char)BitmapFont.constants[8];
        array5[BitmapFont.constants[47]] = (char)BitmapFont.constants[40];
        final String charset3 = new String(array5);
        // Block 1's metrics name again.
        final char[] array6 = new char[BitmapFont.constants[27]];
        array6[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array6[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array6[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array6[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array6[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array6[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array6[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array6[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array6[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array6[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array6[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array6[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array6[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array6[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array6[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        // fontVariant33 gets id constants[7], which is 3, so advanceClass yields 3. Its renderer
        // argument is constants[48]. Despite its suffix, it is the third font built.
        BitmapFont.fontVariant33 = createFont(defaultCharset3, charset3, new String(array6), BitmapFont.constants[48], BitmapFont.constants[7]);
        final String defaultCharset4 = BitmapFont.defaultCharset;
        // Texture name of 26 characters. It equals block 11's texture name with one extra
        // character inserted at index 14.
        final char[] array7 = new char[BitmapFont.constants[46]];
        array7[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array7[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array7[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array7[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array7[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array7[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array7[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array7[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array7[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array7[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array7[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array7[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array7[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array7[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array7[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        array7[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array7[BitmapFont.constants[28]] = (char)BitmapFont.constants[49];
        array7[BitmapFont.constants[30]] = (char)BitmapFont.constants[31];
        array7[BitmapFont.constants[32]] = (char)BitmapFont.constants[43];
        array7[BitmapFont.constants[34]] = (char)BitmapFont.constants[43];
        array7[BitmapFont.constants[36]] = (char)BitmapFont.constants[6];
        array7[BitmapFont.constants[38]] = (char)BitmapFont.constants[50];
        array7[BitmapFont.constants[39]] = (char)BitmapFont.constants[35];
        array7[BitmapFont.constants[0]] = (char)BitmapFont.constants[37];
        array7[BitmapFont.constants[42]] = (char)BitmapFont.constants[8];
        array7[BitmapFont.constants[47]] = (char)BitmapFont.constants[40];
        final String charset4 = new String(array7);
        // Metrics name shared by blocks 1 to 7.
        final char[] array8 = new char[BitmapFont.constants[27]];
        array8[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array8[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array8[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array8[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array8[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array8[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array8[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array8[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array8[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array8[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array8[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array8[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array8[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array8[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array8[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        // fontVariant6 gets id constants[9], which is 4, so advanceClass yields 3. Its renderer
        // argument constants[51] is also used by fontVariant12 and fontVariant30.
        BitmapFont.fontVariant6 = createFont(defaultCharset4, charset4, new String(array8), BitmapFont.constants[51], BitmapFont.constants[9]);
        final String defaultCharset5 = BitmapFont.defaultCharset;
        // Texture name of 25 characters, filled through index 24. It equals block 10's texture
        // name with one extra character at index 14.
        final char[] array9 = new char[BitmapFont.constants[47]];
        array9[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array9[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array9[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array9[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array9[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array9[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array9[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array9[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array9[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array9[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array9[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array9[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array9[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array9[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array9[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        array9[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array9[BitmapFont.constants[28]] = (char)BitmapFont.constants[50];
        array9[BitmapFont.constants[30]] = (char)BitmapFont.constants[16];
        array9[BitmapFont.constants[32]] = (char)BitmapFont.constants[52];
        array9[BitmapFont.constants[34]] = (char)BitmapFont.constants[10];
        array9[BitmapFont.constants[36]] = (char)BitmapFont.constants[31];
        array9[BitmapFont.constants[38]] = (char)BitmapFont.constants[35];
        array9[BitmapFont.constants[39]] = (char)BitmapFont.constants[37];
        array9[BitmapFont.constants[0]] = (char)BitmapFont.constants[8];
        array9[BitmapFont.constants[42]] = (char)BitmapFont.constants[40];
        final String charset5 = new String(array9);
        // Same 15-character metrics name as block 1.
        final char[] array10 = new char[BitmapFont.constants[27]];
        array10[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array10[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array10[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array10[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array10[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array10[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array10[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array10[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array10[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array10[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array10[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array10[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array10[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array10[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array10[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        // fontVariant32 is built fifth but gets id constants[13], which is 7, while the next two
        // blocks take 5 and 6; advanceClass maps all three to 3. Its renderer argument
        // constants[53] is shared with six other fonts.
        BitmapFont.fontVariant32 = createFont(defaultCharset5, charset5, new String(array10), BitmapFont.constants[53], BitmapFont.constants[13]);
        final String defaultCharset6 = BitmapFont.defaultCharset;
        // Texture name of 25 characters.
        final char[] array11 = new char[BitmapFont.constants[47]];
        array11[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array11[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array11[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array11[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array11[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array11[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array11[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array11[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array11[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array11[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array11[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array11[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array11[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array11[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array11[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        array11[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array11[BitmapFont.constants[28]] = (char)BitmapFont.constants[40];
        array11[BitmapFont.constants[30]] = (char)BitmapFont.constants[29];
        array11[BitmapFont.constants[32]] = (char)BitmapFont.constants[31];
        array11[BitmapFont.constants[34]] = (char)BitmapFont.constants[31];
        array11[BitmapFont.constants[36]] = (char)BitmapFont.constants[8];
        array11[BitmapFont.constants[38]] = (char)BitmapFont.constants[35];
        array11[BitmapFont.constants[39]] = (char)BitmapFont.constants[37];
        array11[BitmapFont.constants[0]] = (char)BitmapFont.constants[8];
        array11[BitmapFont.constants[42]] = (char)BitmapFont.constants[40];
        final String charset6 = new String(array11);
        // Block 1's metrics name once more.
        final char[] array12 = new char[BitmapFont.constants[27]];
        array12[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array12[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array12[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array12[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array12[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array12[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array12[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array12[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array12[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array12[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array12[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array12[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array12[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array12[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array12[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        // fontVariant13 gets id constants[11], which is 5, so advanceClass yields 3. Its renderer
        // argument is constants[54].
        BitmapFont.fontVariant13 = createFont(defaultCharset6, charset6, new String(array12), BitmapFont.constants[54], BitmapFont.constants[11]);
        final String defaultCharset7 = BitmapFont.defaultCharset;
        // Texture name of 24 characters. This is the last block to read the 15-character metrics
        // name of block 1.
        final char[] array13 = new char[BitmapFont.constants[42]];
        array13[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array13[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array13[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array13[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array13[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array13[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array13[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array13[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array13[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array13[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array13[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array13[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array13[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array13[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array13[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        array13[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array13[BitmapFont.constants[28]] = (char)BitmapFont.constants[55];
        array13[BitmapFont.constants[30]] = (char)BitmapFont.constants[49];
        array13[BitmapFont.constants[32]] = (char)BitmapFont.constants[14];
        array13[BitmapFont.constants[34]] = (char)BitmapFont.constants[8];
        array13[BitmapFont.constants[36]] = (char)BitmapFont.constants[35];
        array13[BitmapFont.constants[38]] = (char)BitmapFont.constants[37];
        array13[BitmapFont.constants[39]] = (char)BitmapFont.constants[8];
        array13[BitmapFont.constants[0]] = (char)BitmapFont.constants[40];
        final String charset7 = new String(array13);
        // Identical to block 1's metrics name.
        final char[] array14 = new char[BitmapFont.constants[27]];
        array14[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array14[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array14[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array14[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array14[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array14[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array14[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array14[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array14[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array14[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array14[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array14[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array14[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array14[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array14[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        // fontVariant23 gets id constants[12], which is 6, so advanceClass yields 3. Its renderer
        // argument is constants[56].
        BitmapFont.fontVariant23 = createFont(defaultCharset7, charset7, new String(array14), BitmapFont.constants[56], BitmapFont.constants[12]);
        final String defaultCharset8 = BitmapFont.defaultCharset;
        // At 18 characters, the shortest texture name among the defaultCharset blocks; only its
        // first 14 match the metrics name.
        final char[] array15 = new char[BitmapFont.constants[32]];
        array15[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array15[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array15[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array15[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array15[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array15[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array15[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array15[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array15[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array15[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array15[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array15[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array15[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array15[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array15[BitmapFont.constants[25]] = (char)BitmapFont.constants[35];
        array15[BitmapFont.constants[27]] = (char)BitmapFont.constants[37];
        array15[BitmapFont.constants[28]] = (char)BitmapFont.constants[8];
        array15[BitmapFont.constants[30]] = (char)BitmapFont.constants[40];
        final String charset8 = new String(array15);
        // Metrics name of 14 characters, the first 14 of block 1's. Blocks 9 to 15 and block 27
        // spell the same name, so these nine fonts share one metrics resource.
        final char[] array16 = new char[BitmapFont.constants[25]];
        array16[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array16[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array16[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array16[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array16[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array16[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array16[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array16[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array16[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array16[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array16[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array16[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array16[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array16[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        // fontVariant7 gets id constants[15], which is 8, the first id advanceClass maps to 1. Its
        // renderer argument is constants[57]. Fonts.labelFont later refers to this instance.
        BitmapFont.fontVariant7 = createFont(defaultCharset8, charset8, new String(array16), BitmapFont.constants[57], BitmapFont.constants[15]);
        final String defaultCharset9 = BitmapFont.defaultCharset;
        // Texture name of 24 characters. Its first 14 characters match the metrics name.
        final char[] array17 = new char[BitmapFont.constants[42]];
        array17[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array17[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array17[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array17[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array17[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array17[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array17[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array17[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array17[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array17[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array17[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array17[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array17[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array17[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array17[BitmapFont.constants[25]] = (char)BitmapFont.constants[22];
        array17[BitmapFont.constants[27]] = (char)BitmapFont.constants[26];
        array17[BitmapFont.constants[28]] = (char)BitmapFont.constants[43];
        array17[BitmapFont.constants[30]] = (char)BitmapFont.constants[44];
        array17[BitmapFont.constants[32]] = (char)BitmapFont.constants[31];
        array17[BitmapFont.constants[34]] = (char)BitmapFont.constants[58];
        array17[BitmapFont.constants[36]] = (char)BitmapFont.constants[35];
        array17[BitmapFont.constants[38]] = (char)BitmapFont.constants[37];
        array17[BitmapFont.constants[39]] = (char)BitmapFont.constants[8];
        array17[BitmapFont.constants[0]] = (char)BitmapFont.constants[40];
        final String charset9 = new String(array17);
        // Same 14-character metrics name as block 8.
        final char[] array18 = new char[BitmapFont.constants[25]];
        array18[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array18[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array18[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array18[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array18[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array18[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array18[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array18[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array18[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array18[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array18[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array18[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array18[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array18[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        // fontVariant31 gets id constants[17], which is 9, so advanceClass yields 1. Its renderer
        // argument is constants[59].
        BitmapFont.fontVariant31 = createFont(defaultCharset9, charset9, new String(array18), BitmapFont.constants[59], BitmapFont.constants[17]);
        final String defaultCharset10 = BitmapFont.defaultCharset;
        // Texture name of 24 characters.
        final char[] array19 = new char[BitmapFont.constants[42]];
        array19[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array19[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array19[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array19[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array19[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array19[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array19[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array19[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array19[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array19[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array19[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array19[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array19[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array19[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array19[BitmapFont.constants[25]] = (char)BitmapFont.constants[22];
        array19[BitmapFont.constants[27]] = (char)BitmapFont.constants[50];
        array19[BitmapFont.constants[28]] = (char)BitmapFont.constants[16];
        array19[BitmapFont.constants[30]] = (char)BitmapFont.constants[52];
        array19[BitmapFont.constants[32]] = (char)BitmapFont.constants[10];
        array19[BitmapFont.constants[34]] = (char)BitmapFont.constants[31];
        array19[BitmapFont.constants[36]] = (char)BitmapFont.constants[35];
        array19[BitmapFont.constants[38]] = (char)BitmapFont.constants[37];
        array19[BitmapFont.constants[39]] = (char)BitmapFont.constants[8];
        array19[BitmapFont.constants[0]] = (char)BitmapFont.constants[40];
        final String charset10 = new String(array19);
        // Block 8's metrics name.
        final char[] array20 = new char[BitmapFont.constants[25]];
        array20[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array20[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array20[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array20[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array20[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array20[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array20[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array20[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array20[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array20[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array20[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array20[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array20[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array20[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        // fontVariant20 gets id constants[18], which is 10, so advanceClass yields 1. Like
        // fontVariant32, it uses constants[53] as renderer argument. It later becomes highlight.
        BitmapFont.fontVariant20 = createFont(defaultCharset10, charset10, new String(array20), BitmapFont.constants[53], BitmapFont.constants[18]);
        final String defaultCharset11 = BitmapFont.defaultCharset;
        // Texture name of 25 characters.
        final char[] array21 = new char[BitmapFont.constants[47]];
        array21[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array21[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array21[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array21[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array21[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array21[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array21[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array21[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array21[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array21[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array21[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array21[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array21[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array21[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array21[BitmapFont.constants[25]] = (char)BitmapFont.constants[22];
        array21[BitmapFont.constants[27]] = (char)BitmapFont.constants[49];
        array21[BitmapFont.constants[28]] = (char)BitmapFont.constants[31];
        array21[BitmapFont.constants[30]] = (char)BitmapFont.constants[43];
        array21[BitmapFont.constants[32]] = (char)BitmapFont.constants[43];
        array21[BitmapFont.constants[34]] = (char)BitmapFont.constants[6];
        array21[BitmapFont.constants[36]] = (char)BitmapFont.constants[50];
        array21[BitmapFont.constants[38]] = (char)BitmapFont.constants[35];
        array21[BitmapFont.constants[39]] = (char)BitmapFont.constants[37];
        array21[BitmapFont.constants[0]] = (char)BitmapFont.constants[8];
        array21[BitmapFont.constants[42]] = (char)BitmapFont.constants[40];
        final String charset11 = new String(array21);
        // Block 8's metrics name.
        final char[] array22 = new char[BitmapFont.constants[25]];
        array22[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array22[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array22[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array22[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array22[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array22[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array22[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array22[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array22[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array22[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array22[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array22[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array22[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array22[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        // fontVariant12 gets id constants[20], which is 11, so advanceClass yields 1. Its renderer
        // argument constants[51] is the same as in block 4. It later becomes regular.
        BitmapFont.fontVariant12 = createFont(defaultCharset11, charset11, new String(array22), BitmapFont.constants[51], BitmapFont.constants[20]);
        final String defaultCharset12 = BitmapFont.defaultCharset;
        // Texture name of 23 characters.
        final char[] array23 = new char[BitmapFont.constants[0]];
        array23[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array23[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array23[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array23[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array23[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array23[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array23[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array23[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array23[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array23[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array23[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array23[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array23[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array23[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array23[BitmapFont.constants[25]] = (char)BitmapFont.constants[22];
        array23[BitmapFont.constants[27]] = (char)BitmapFont.constants[40];
        array23[BitmapFont.constants[28]] = (char)BitmapFont.constants[29];
        array23[BitmapFont.constants[30]] = (char)BitmapFont.constants[31];
        array23[BitmapFont.constants[32]] = (char)BitmapFont.constants[49];
        array23[BitmapFont.constants[34]] = (char)BitmapFont.constants[35];
        array23[BitmapFont.constants[36]] = (char)BitmapFont.constants[37];
        array23[BitmapFont.constants[38]] = (char)BitmapFont.constants[8];
        array23[BitmapFont.constants[39]] = (char)BitmapFont.constants[40];
        final String charset12 = new String(array23);
        // Block 8's metrics name.
        final char[] array24 = new char[BitmapFont.constants[25]];
        array24[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array24[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array24[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array24[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array24[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array24[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array24[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array24[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array24[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array24[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array24[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array24[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array24[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array24[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        // fontVariant14 gets id constants[21], which is 12, so advanceClass yields 1. Its renderer
        // argument is constants[60].
        BitmapFont.fontVariant14 = createFont(defaultCharset12, charset12, new String(array24), BitmapFont.constants[60], BitmapFont.constants[21]);
        final String defaultCharset13 = BitmapFont.defaultCharset;
        // Texture name of 22 characters, slots 0 to 21.
        final char[] array25 = new char[BitmapFont.constants[39]];
        array25[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array25[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array25[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array25[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array25[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array25[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array25[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array25[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array25[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array25[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array25[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array25[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array25[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array25[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array25[BitmapFont.constants[25]] = (char)BitmapFont.constants[22];
        array25[BitmapFont.constants[27]] = (char)BitmapFont.constants[29];
        array25[BitmapFont.constants[28]] = (char)BitmapFont.constants[31];
        array25[BitmapFont.constants[30]] = (char)BitmapFont.constants[33];
        array25[BitmapFont.constants[32]] = (char)BitmapFont.constants[35];
        array25[BitmapFont.constants[34]] = (char)BitmapFont.constants[37];
        array25[BitmapFont.constants[36]] = (char)BitmapFont.constants[8];
        array25[BitmapFont.constants[38]] = (char)BitmapFont.constants[40];
        final String charset13 = new String(array25);
        // Block 8's metrics name.
        final char[] array26 = new char[BitmapFont.constants[25]];
        array26[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array26[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array26[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array26[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array26[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array26[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array26[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array26[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array26[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array26[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array26[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array26[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array26[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array26[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        // fontVariant11 gets id constants[23], which is 13, so advanceClass yields 1. Its renderer
        // argument constants[61] is also used by fontVariant1, fontVariant29 and fontVariant5.
        BitmapFont.fontVariant11 = createFont(defaultCharset13, charset13, new String(array26), BitmapFont.constants[61], BitmapFont.constants[23]);
        final String defaultCharset14 = BitmapFont.defaultCharset;
        // Texture name of 23 characters.
        final char[] array27 = new char[BitmapFont.constants[0]];
        array27[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array27[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array27[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array27[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array27[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array27[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array27[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array27[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array27[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array27[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array27[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array27[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array27[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array27[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array27[BitmapFont.constants[25]] = (char)BitmapFont.constants[22];
        array27[BitmapFont.constants[27]] = (char)BitmapFont.constants[26];
        array27[BitmapFont.constants[28]] = (char)BitmapFont.constants[43];
        array27[BitmapFont.constants[30]] = (char)BitmapFont.constants[44];
        array27[BitmapFont.constants[32]] = (char)BitmapFont.constants[31];
        array27[BitmapFont.constants[34]] = (char)BitmapFont.constants[35];
        array27[BitmapFont.constants[36]] = (char)BitmapFont.constants[37];
        array27[BitmapFont.constants[38]] = (char)BitmapFont.constants[8];
        array27[BitmapFont.constants[39]] = (char)BitmapFont.constants[40];
        final String charset14 = new String(array27);
        // Block 8's metrics name.
        final char[] array28 = new char[BitmapFont.constants[25]];
        array28[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array28[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array28[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array28[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array28[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array28[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array28[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array28[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array28[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array28[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array28[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array28[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array28[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array28[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        // fontVariant4 gets id constants[25], which is 14, so advanceClass yields 1. Its renderer
        // argument is constants[62].
        BitmapFont.fontVariant4 = createFont(defaultCharset14, charset14, new String(array28), BitmapFont.constants[62], BitmapFont.constants[25]);
        final String defaultCharset15 = BitmapFont.defaultCharset;
        // Texture name of 24 characters.
        final char[] array29 = new char[BitmapFont.constants[42]];
        array29[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array29[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array29[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array29[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array29[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array29[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array29[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array29[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array29[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array29[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array29[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array29[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array29[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array29[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array29[BitmapFont.constants[25]] = (char)BitmapFont.constants[22];
        array29[BitmapFont.constants[27]] = (char)BitmapFont.constants[40];
        array29[BitmapFont.constants[28]] = (char)BitmapFont.constants[29];
        array29[BitmapFont.constants[30]] = (char)BitmapFont.constants[31];
        array29[BitmapFont.constants[32]] = (char)BitmapFont.constants[31];
        array29[BitmapFont.constants[34]] = (char)BitmapFont.constants[8];
        array29[BitmapFont.constants[36]] = (char)BitmapFont.constants[35];
        array29[BitmapFont.constants[38]] = (char)BitmapFont.constants[37];
        array29[BitmapFont.constants[39]] = (char)BitmapFont.constants[8];
        array29[BitmapFont.constants[0]] = (char)BitmapFont.constants[40];
        final String charset15 = new String(array29);
        // Block 8's metrics name.
        final char[] array30 = new char[BitmapFont.constants[25]];
        array30[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array30[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array30[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array30[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array30[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array30[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array30[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array30[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array30[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array30[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array30[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array30[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array30[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array30[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        // fontVariant28 gets id constants[27], which is 15, the last id advanceClass maps to 1.
        // Its renderer argument constants[63] is shared with fontVariant19, fontVariant25 and
        // fontVariant8.
        BitmapFont.fontVariant28 = createFont(defaultCharset15, charset15, new String(array30), BitmapFont.constants[63], BitmapFont.constants[27]);
        final String defaultCharset16 = BitmapFont.defaultCharset;
        // Texture name of 19 characters. Unlike the earlier blocks, its character at index 13 is
        // constants[64], and the metrics name below carries the same character there.
        final char[] array31 = new char[BitmapFont.constants[34]];
        array31[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array31[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array31[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array31[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array31[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array31[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array31[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array31[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array31[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array31[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array31[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array31[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array31[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array31[BitmapFont.constants[23]] = (char)BitmapFont.constants[64];
        array31[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        array31[BitmapFont.constants[27]] = (char)BitmapFont.constants[35];
        array31[BitmapFont.constants[28]] = (char)BitmapFont.constants[37];
        array31[BitmapFont.constants[30]] = (char)BitmapFont.constants[8];
        array31[BitmapFont.constants[32]] = (char)BitmapFont.constants[40];
        final String charset16 = new String(array31);
        // Metrics name of 15 characters used only by this font. It matches block 1's name except
        // at index 13.
        final char[] array32 = new char[BitmapFont.constants[27]];
        array32[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array32[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array32[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array32[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array32[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array32[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array32[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array32[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array32[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array32[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array32[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array32[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array32[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array32[BitmapFont.constants[23]] = (char)BitmapFont.constants[64];
        array32[BitmapFont.constants[25]] = (char)BitmapFont.constants[26];
        // fontVariant30 gets id constants[28], which is 16. advanceClass tests 16 on its own and
        // maps it to 3, like ids 1 to 7. Its renderer argument is constants[51].
        BitmapFont.fontVariant30 = createFont(defaultCharset16, charset16, new String(array32), BitmapFont.constants[51], BitmapFont.constants[28]);
        // From this block on, the character list is the stringTable entry at constants[65], read
        // again in each of the 16 blocks that use it. Glyph indexes of these fonts follow that
        // list, not defaultCharset.
        final String altCharset = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 23 characters whose first 12 characters equal the metrics name below.
        final char[] array33 = new char[BitmapFont.constants[0]];
        array33[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array33[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array33[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array33[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array33[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array33[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array33[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array33[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array33[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array33[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array33[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array33[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array33[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array33[BitmapFont.constants[23]] = (char)BitmapFont.constants[49];
        array33[BitmapFont.constants[25]] = (char)BitmapFont.constants[31];
        array33[BitmapFont.constants[27]] = (char)BitmapFont.constants[43];
        array33[BitmapFont.constants[28]] = (char)BitmapFont.constants[43];
        array33[BitmapFont.constants[30]] = (char)BitmapFont.constants[6];
        array33[BitmapFont.constants[32]] = (char)BitmapFont.constants[50];
        array33[BitmapFont.constants[34]] = (char)BitmapFont.constants[35];
        array33[BitmapFont.constants[36]] = (char)BitmapFont.constants[37];
        array33[BitmapFont.constants[38]] = (char)BitmapFont.constants[8];
        array33[BitmapFont.constants[39]] = (char)BitmapFont.constants[40];
        final String text = new String(array33);
        // Metrics name of 12 characters. Every font built with this alternate list, in blocks 17
        // to 26 and 28 to 33, spells this same name, so all 16 read one metrics resource.
        final char[] array34 = new char[BitmapFont.constants[21]];
        array34[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array34[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array34[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array34[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array34[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array34[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array34[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array34[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array34[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array34[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array34[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array34[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant16 gets id constants[30], which is 17, the first id advanceClass maps to 0.
        // Its renderer argument constants[66] is shared with fontVariant15 and fontVariant26.
        BitmapFont.fontVariant16 = createFont(altCharset, text, new String(array34), BitmapFont.constants[66], BitmapFont.constants[30]);
        final String altCharset2 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 20 characters.
        final char[] array35 = new char[BitmapFont.constants[36]];
        array35[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array35[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array35[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array35[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array35[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array35[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array35[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array35[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array35[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array35[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array35[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array35[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array35[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array35[BitmapFont.constants[23]] = (char)BitmapFont.constants[29];
        array35[BitmapFont.constants[25]] = (char)BitmapFont.constants[31];
        array35[BitmapFont.constants[27]] = (char)BitmapFont.constants[33];
        array35[BitmapFont.constants[28]] = (char)BitmapFont.constants[35];
        array35[BitmapFont.constants[30]] = (char)BitmapFont.constants[37];
        array35[BitmapFont.constants[32]] = (char)BitmapFont.constants[8];
        array35[BitmapFont.constants[34]] = (char)BitmapFont.constants[40];
        final String charset17 = new String(array35);
        // Same 12-character metrics name as block 17.
        final char[] array36 = new char[BitmapFont.constants[21]];
        array36[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array36[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array36[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array36[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array36[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array36[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array36[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array36[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array36[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array36[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array36[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array36[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant1 gets id constants[32], which is 18, so advanceClass yields 0. Its renderer
        // argument is constants[61]. Fonts.smallFont later refers to it.
        BitmapFont.fontVariant1 = createFont(altCharset2, charset17, new String(array36), BitmapFont.constants[61], BitmapFont.constants[32]);
        final String altCharset3 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 22 characters.
        final char[] array37 = new char[BitmapFont.constants[39]];
        array37[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array37[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array37[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array37[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array37[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array37[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array37[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array37[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array37[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array37[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array37[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array37[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array37[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array37[BitmapFont.constants[23]] = (char)BitmapFont.constants[40];
        array37[BitmapFont.constants[25]] = (char)BitmapFont.constants[29];
        array37[BitmapFont.constants[27]] = (char)BitmapFont.constants[31];
        array37[BitmapFont.constants[28]] = (char)BitmapFont.constants[31];
        array37[BitmapFont.constants[30]] = (char)BitmapFont.constants[8];
        array37[BitmapFont.constants[32]] = (char)BitmapFont.constants[35];
        array37[BitmapFont.constants[34]] = (char)BitmapFont.constants[37];
        array37[BitmapFont.constants[36]] = (char)BitmapFont.constants[8];
        array37[BitmapFont.constants[38]] = (char)BitmapFont.constants[40];
        final String charset18 = new String(array37);
        // Block 17's metrics name.
        final char[] array38 = new char[BitmapFont.constants[21]];
        array38[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array38[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array38[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array38[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array38[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array38[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array38[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array38[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array38[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array38[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array38[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array38[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant19 gets id constants[34], which is 19, so advanceClass yields 0. Its renderer
        // argument is constants[63].
        BitmapFont.fontVariant19 = createFont(altCharset3, charset18, new String(array38), BitmapFont.constants[63], BitmapFont.constants[34]);
        final String altCharset4 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 22 characters.
        final char[] array39 = new char[BitmapFont.constants[39]];
        array39[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array39[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array39[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array39[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array39[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array39[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array39[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array39[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array39[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array39[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array39[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array39[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array39[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array39[BitmapFont.constants[23]] = (char)BitmapFont.constants[50];
        array39[BitmapFont.constants[25]] = (char)BitmapFont.constants[16];
        array39[BitmapFont.constants[27]] = (char)BitmapFont.constants[52];
        array39[BitmapFont.constants[28]] = (char)BitmapFont.constants[10];
        array39[BitmapFont.constants[30]] = (char)BitmapFont.constants[31];
        array39[BitmapFont.constants[32]] = (char)BitmapFont.constants[35];
        array39[BitmapFont.constants[34]] = (char)BitmapFont.constants[37];
        array39[BitmapFont.constants[36]] = (char)BitmapFont.constants[8];
        array39[BitmapFont.constants[38]] = (char)BitmapFont.constants[40];
        final String charset19 = new String(array39);
        // Block 17's metrics name.
        final char[] array40 = new char[BitmapFont.constants[21]];
        array40[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array40[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array40[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array40[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array40[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array40[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array40[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array40[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array40[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array40[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array40[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array40[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant24 gets id constants[36], which is 20, so advanceClass yields 0. Its renderer
        // argument is constants[53].
        BitmapFont.fontVariant24 = createFont(altCharset4, charset19, new String(array40), BitmapFont.constants[53], BitmapFont.constants[36]);
        final String altCharset5 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 23 characters.
        final char[] array41 = new char[BitmapFont.constants[0]];
        array41[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array41[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array41[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array41[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array41[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array41[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array41[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array41[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array41[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array41[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array41[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array41[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array41[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array41[BitmapFont.constants[23]] = (char)BitmapFont.constants[6];
        array41[BitmapFont.constants[25]] = (char)BitmapFont.constants[29];
        array41[BitmapFont.constants[27]] = (char)BitmapFont.constants[14];
        array41[BitmapFont.constants[28]] = (char)BitmapFont.constants[8];
        array41[BitmapFont.constants[30]] = (char)BitmapFont.constants[40];
        array41[BitmapFont.constants[32]] = (char)BitmapFont.constants[31];
        array41[BitmapFont.constants[34]] = (char)BitmapFont.constants[35];
        array41[BitmapFont.constants[36]] = (char)BitmapFont.constants[37];
        array41[BitmapFont.constants[38]] = (char)BitmapFont.constants[8];
        array41[BitmapFont.constants[39]] = (char)BitmapFont.constants[40];
        final String charset20 = new String(array41);
        // Block 17's metrics name.
        final char[] array42 = new char[BitmapFont.constants[21]];
        array42[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array42[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array42[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array42[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array42[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array42[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array42[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array42[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array42[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array42[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array42[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array42[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant27 gets id constants[38], which is 21, the last id advanceClass maps to 0.
        // Its renderer argument constants[67] is shared with fontVariant9 and fontVariant3.
        BitmapFont.fontVariant27 = createFont(altCharset5, charset20, new String(array42), BitmapFont.constants[67], BitmapFont.constants[38]);
        final String altCharset6 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 24 characters. From this block through block 26, the character at index
        // 12 is constants[26] rather than the constants[22] of blocks 17 to 21.
        final char[] array43 = new char[BitmapFont.constants[42]];
        array43[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array43[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array43[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array43[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array43[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array43[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array43[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array43[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array43[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array43[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array43[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array43[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array43[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array43[BitmapFont.constants[23]] = (char)BitmapFont.constants[22];
        array43[BitmapFont.constants[25]] = (char)BitmapFont.constants[49];
        array43[BitmapFont.constants[27]] = (char)BitmapFont.constants[31];
        array43[BitmapFont.constants[28]] = (char)BitmapFont.constants[43];
        array43[BitmapFont.constants[30]] = (char)BitmapFont.constants[43];
        array43[BitmapFont.constants[32]] = (char)BitmapFont.constants[6];
        array43[BitmapFont.constants[34]] = (char)BitmapFont.constants[50];
        array43[BitmapFont.constants[36]] = (char)BitmapFont.constants[35];
        array43[BitmapFont.constants[38]] = (char)BitmapFont.constants[37];
        array43[BitmapFont.constants[39]] = (char)BitmapFont.constants[8];
        array43[BitmapFont.constants[0]] = (char)BitmapFont.constants[40];
        final String text2 = new String(array43);
        // Block 17's metrics name.
        final char[] array44 = new char[BitmapFont.constants[21]];
        array44[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array44[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array44[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array44[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array44[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array44[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array44[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array44[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array44[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array44[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array44[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array44[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant15 gets id constants[39], which is 22, the first id advanceClass maps to 4.
        // Its renderer argument is constants[66].
        BitmapFont.fontVariant15 = createFont(altCharset6, text2, new String(array44), BitmapFont.constants[66], BitmapFont.constants[39]);
        final String altCharset7 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 21 characters, slots 0 to 20.
        final char[] array45 = new char[BitmapFont.constants[38]];
        array45[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array45[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array45[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array45[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array45[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array45[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array45[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array45[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array45[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array45[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array45[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array45[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array45[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array45[BitmapFont.constants[23]] = (char)BitmapFont.constants[22];
        array45[BitmapFont.constants[25]] = (char)BitmapFont.constants[29];
        array45[BitmapFont.constants[27]] = (char)BitmapFont.constants[31];
        array45[BitmapFont.constants[28]] = (char)BitmapFont.constants[33];
        array45[BitmapFont.constants[30]] = (char)BitmapFont.constants[35];
        array45[BitmapFont.constants[32]] = (char)BitmapFont.constants[37];
        array45[BitmapFont.constants[34]] = (char)BitmapFont.constants[8];
        array45[BitmapFont.constants[36]] = (char)BitmapFont.constants[40];
        final String charset21 = new String(array45);
        // Block 17's metrics name.
        final char[] array46 = new char[BitmapFont.constants[21]];
        array46[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array46[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array46[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array46[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array46[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array46[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array46[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array46[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array46[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array46[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array46[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array46[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant29 gets id constants[0], which is 23, so advanceClass yields 4. Its renderer
        // argument is constants[61].
        BitmapFont.fontVariant29 = createFont(altCharset7, charset21, new String(array46), BitmapFont.constants[61], BitmapFont.constants[0]);
        final String altCharset8 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 23 characters.
        final char[] array47 = new char[BitmapFont.constants[0]];
        array47[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array47[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array47[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array47[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array47[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array47[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array47[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array47[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array47[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array47[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array47[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array47[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array47[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array47[BitmapFont.constants[23]] = (char)BitmapFont.constants[22];
        array47[BitmapFont.constants[25]] = (char)BitmapFont.constants[40];
        array47[BitmapFont.constants[27]] = (char)BitmapFont.constants[29];
        array47[BitmapFont.constants[28]] = (char)BitmapFont.constants[31];
        array47[BitmapFont.constants[30]] = (char)BitmapFont.constants[31];
        array47[BitmapFont.constants[32]] = (char)BitmapFont.constants[8];
        array47[BitmapFont.constants[34]] = (char)BitmapFont.constants[35];
        array47[BitmapFont.constants[36]] = (char)BitmapFont.constants[37];
        array47[BitmapFont.constants[38]] = (char)BitmapFont.constants[8];
        array47[BitmapFont.constants[39]] = (char)BitmapFont.constants[40];
        final String charset22 = new String(array47);
        // Block 17's metrics name.
        final char[] array48 = new char[BitmapFont.constants[21]];
        array48[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array48[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array48[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array48[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array48[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array48[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array48[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array48[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array48[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array48[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array48[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array48[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant25 gets id constants[42], which is 24, so advanceClass yields 4. Its renderer
        // argument is constants[63].
        BitmapFont.fontVariant25 = createFont(altCharset8, charset22, new String(array48), BitmapFont.constants[63], BitmapFont.constants[42]);
        final String altCharset9 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 23 characters.
        final char[] array49 = new char[BitmapFont.constants[0]];
        array49[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array49[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array49[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array49[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array49[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array49[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array49[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array49[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array49[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array49[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array49[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array49[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array49[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array49[BitmapFont.constants[23]] = (char)BitmapFont.constants[22];
        array49[BitmapFont.constants[25]] = (char)BitmapFont.constants[50];
        array49[BitmapFont.constants[27]] = (char)BitmapFont.constants[16];
        array49[BitmapFont.constants[28]] = (char)BitmapFont.constants[52];
        array49[BitmapFont.constants[30]] = (char)BitmapFont.constants[10];
        array49[BitmapFont.constants[32]] = (char)BitmapFont.constants[31];
        array49[BitmapFont.constants[34]] = (char)BitmapFont.constants[35];
        array49[BitmapFont.constants[36]] = (char)BitmapFont.constants[37];
        array49[BitmapFont.constants[38]] = (char)BitmapFont.constants[8];
        array49[BitmapFont.constants[39]] = (char)BitmapFont.constants[40];
        final String charset23 = new String(array49);
        // Block 17's metrics name.
        final char[] array50 = new char[BitmapFont.constants[21]];
        array50[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array50[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array50[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array50[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array50[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array50[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array50[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array50[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array50[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array50[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array50[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array50[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant22 gets id constants[47], which is 25, so advanceClass yields 4. Its renderer
        // argument is constants[53].
        BitmapFont.fontVariant22 = createFont(altCharset9, charset23, new String(array50), BitmapFont.constants[53], BitmapFont.constants[47]);
        final String altCharset10 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 24 characters.
        final char[] array51 = new char[BitmapFont.constants[42]];
        array51[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array51[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array51[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array51[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array51[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array51[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array51[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array51[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array51[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array51[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array51[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array51[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        array51[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array51[BitmapFont.constants[23]] = (char)BitmapFont.constants[22];
        array51[BitmapFont.constants[25]] = (char)BitmapFont.constants[6];
        array51[BitmapFont.constants[27]] = (char)BitmapFont.constants[29];
        array51[BitmapFont.constants[28]] = (char)BitmapFont.constants[14];
        array51[BitmapFont.constants[30]] = (char)BitmapFont.constants[8];
        array51[BitmapFont.constants[32]] = (char)BitmapFont.constants[40];
        array51[BitmapFont.constants[34]] = (char)BitmapFont.constants[31];
        array51[BitmapFont.constants[36]] = (char)BitmapFont.constants[35];
        array51[BitmapFont.constants[38]] = (char)BitmapFont.constants[37];
        array51[BitmapFont.constants[39]] = (char)BitmapFont.constants[8];
        array51[BitmapFont.constants[0]] = (char)BitmapFont.constants[40];
        final String charset24 = new String(array51);
        // Block 17's metrics name.
        final char[] array52 = new char[BitmapFont.constants[21]];
        array52[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array52[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array52[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array52[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array52[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array52[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array52[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array52[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array52[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array52[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array52[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array52[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant9 gets id constants[46], which is 26, so advanceClass yields 4. Its renderer
        // argument is constants[67]. It is the last alternate-list font before block 27.
        BitmapFont.fontVariant9 = createFont(altCharset10, charset24, new String(array52), BitmapFont.constants[67], BitmapFont.constants[46]);
        // Block 27 goes back to defaultCharset. It is the only one of the 17 defaultCharset fonts
        // whose id falls in advanceClass's 22 to 27 range.
        final String defaultCharset27 = BitmapFont.defaultCharset;
        // Texture name of 26 characters. Its first 14 characters match the metrics name below.
        final char[] array53 = new char[BitmapFont.constants[46]];
        array53[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array53[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array53[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array53[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array53[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array53[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array53[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array53[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array53[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array53[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array53[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array53[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array53[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array53[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        array53[BitmapFont.constants[25]] = (char)BitmapFont.constants[22];
        array53[BitmapFont.constants[27]] = (char)BitmapFont.constants[50];
        array53[BitmapFont.constants[28]] = (char)BitmapFont.constants[16];
        array53[BitmapFont.constants[30]] = (char)BitmapFont.constants[52];
        array53[BitmapFont.constants[32]] = (char)BitmapFont.constants[10];
        array53[BitmapFont.constants[34]] = (char)BitmapFont.constants[31];
        array53[BitmapFont.constants[36]] = (char)BitmapFont.constants[22];
        array53[BitmapFont.constants[38]] = (char)BitmapFont.constants[26];
        array53[BitmapFont.constants[39]] = (char)BitmapFont.constants[35];
        array53[BitmapFont.constants[0]] = (char)BitmapFont.constants[37];
        array53[BitmapFont.constants[42]] = (char)BitmapFont.constants[8];
        array53[BitmapFont.constants[47]] = (char)BitmapFont.constants[40];
        final String text3 = new String(array53);
        // Block 8's 14-character metrics name.
        final char[] array54 = new char[BitmapFont.constants[25]];
        array54[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array54[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array54[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array54[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array54[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array54[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array54[BitmapFont.constants[12]] = (char)BitmapFont.constants[10];
        array54[BitmapFont.constants[13]] = (char)BitmapFont.constants[14];
        array54[BitmapFont.constants[15]] = (char)BitmapFont.constants[16];
        array54[BitmapFont.constants[17]] = (char)BitmapFont.constants[6];
        array54[BitmapFont.constants[18]] = (char)BitmapFont.constants[19];
        array54[BitmapFont.constants[20]] = (char)BitmapFont.constants[14];
        array54[BitmapFont.constants[21]] = (char)BitmapFont.constants[22];
        array54[BitmapFont.constants[23]] = (char)BitmapFont.constants[24];
        // fontVariant18 gets id constants[68], which is 27, so advanceClass yields 4. Its renderer
        // argument is constants[53].
        BitmapFont.fontVariant18 = createFont(defaultCharset27, text3, new String(array54), BitmapFont.constants[53], BitmapFont.constants[68]);
        // The last six blocks use the alternate list again, with ids 28 to 33, which advanceClass
        // all maps to 5.
        final String x = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 23 characters. In blocks 28 to 33 the first 16 characters are identical,
        // and they match the metrics name only in the first six.
        final char[] array55 = new char[BitmapFont.constants[0]];
        array55[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array55[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array55[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array55[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array55[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array55[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array55[BitmapFont.constants[12]] = (char)BitmapFont.constants[26];
        array55[BitmapFont.constants[13]] = (char)BitmapFont.constants[52];
        array55[BitmapFont.constants[15]] = (char)BitmapFont.constants[40];
        array55[BitmapFont.constants[17]] = (char)BitmapFont.constants[69];
        array55[BitmapFont.constants[18]] = (char)BitmapFont.constants[44];
        array55[BitmapFont.constants[20]] = (char)BitmapFont.constants[19];
        array55[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array55[BitmapFont.constants[23]] = (char)BitmapFont.constants[31];
        array55[BitmapFont.constants[25]] = (char)BitmapFont.constants[29];
        array55[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array55[BitmapFont.constants[28]] = (char)BitmapFont.constants[29];
        array55[BitmapFont.constants[30]] = (char)BitmapFont.constants[31];
        array55[BitmapFont.constants[32]] = (char)BitmapFont.constants[33];
        array55[BitmapFont.constants[34]] = (char)BitmapFont.constants[35];
        array55[BitmapFont.constants[36]] = (char)BitmapFont.constants[37];
        array55[BitmapFont.constants[38]] = (char)BitmapFont.constants[8];
        array55[BitmapFont.constants[39]] = (char)BitmapFont.constants[40];
        final String text4 = new String(array55);
        // Block 17's metrics name, so these six fonts share its glyph rows while their texture
        // names share only six leading characters with it.
        final char[] array56 = new char[BitmapFont.constants[21]];
        array56[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array56[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array56[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array56[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array56[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array56[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array56[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array56[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array56[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array56[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array56[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array56[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant5 gets id constants[70], which is 28, so advanceClass yields 5. Its renderer
        // argument is constants[61]. Fonts.titleFont later refers to it.
        BitmapFont.fontVariant5 = createFont(x, text4, new String(array56), BitmapFont.constants[61], BitmapFont.constants[70]);
        final String x2 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 25 characters.
        final char[] array57 = new char[BitmapFont.constants[47]];
        array57[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array57[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array57[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array57[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array57[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array57[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array57[BitmapFont.constants[12]] = (char)BitmapFont.constants[26];
        array57[BitmapFont.constants[13]] = (char)BitmapFont.constants[52];
        array57[BitmapFont.constants[15]] = (char)BitmapFont.constants[40];
        array57[BitmapFont.constants[17]] = (char)BitmapFont.constants[69];
        array57[BitmapFont.constants[18]] = (char)BitmapFont.constants[44];
        array57[BitmapFont.constants[20]] = (char)BitmapFont.constants[19];
        array57[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array57[BitmapFont.constants[23]] = (char)BitmapFont.constants[31];
        array57[BitmapFont.constants[25]] = (char)BitmapFont.constants[29];
        array57[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array57[BitmapFont.constants[28]] = (char)BitmapFont.constants[71];
        array57[BitmapFont.constants[30]] = (char)BitmapFont.constants[16];
        array57[BitmapFont.constants[32]] = (char)BitmapFont.constants[52];
        array57[BitmapFont.constants[34]] = (char)BitmapFont.constants[43];
        array57[BitmapFont.constants[36]] = (char)BitmapFont.constants[31];
        array57[BitmapFont.constants[38]] = (char)BitmapFont.constants[35];
        array57[BitmapFont.constants[39]] = (char)BitmapFont.constants[37];
        array57[BitmapFont.constants[0]] = (char)BitmapFont.constants[8];
        array57[BitmapFont.constants[42]] = (char)BitmapFont.constants[40];
        final String text5 = new String(array57);
        // Block 17's metrics name.
        final char[] array58 = new char[BitmapFont.constants[21]];
        array58[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array58[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array58[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array58[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array58[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array58[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array58[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array58[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array58[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array58[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array58[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array58[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant21 gets id constants[72], which is 29, so advanceClass yields 5. Its renderer
        // argument is constants[53].
        BitmapFont.fontVariant21 = createFont(x2, text5, new String(array58), BitmapFont.constants[53], BitmapFont.constants[72]);
        final String x3 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 26 characters.
        final char[] array59 = new char[BitmapFont.constants[46]];
        array59[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array59[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array59[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array59[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array59[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array59[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array59[BitmapFont.constants[12]] = (char)BitmapFont.constants[26];
        array59[BitmapFont.constants[13]] = (char)BitmapFont.constants[52];
        array59[BitmapFont.constants[15]] = (char)BitmapFont.constants[40];
        array59[BitmapFont.constants[17]] = (char)BitmapFont.constants[69];
        array59[BitmapFont.constants[18]] = (char)BitmapFont.constants[44];
        array59[BitmapFont.constants[20]] = (char)BitmapFont.constants[19];
        array59[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array59[BitmapFont.constants[23]] = (char)BitmapFont.constants[31];
        array59[BitmapFont.constants[25]] = (char)BitmapFont.constants[29];
        array59[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array59[BitmapFont.constants[28]] = (char)BitmapFont.constants[49];
        array59[BitmapFont.constants[30]] = (char)BitmapFont.constants[31];
        array59[BitmapFont.constants[32]] = (char)BitmapFont.constants[43];
        array59[BitmapFont.constants[34]] = (char)BitmapFont.constants[43];
        array59[BitmapFont.constants[36]] = (char)BitmapFont.constants[6];
        array59[BitmapFont.constants[38]] = (char)BitmapFont.constants[50];
        array59[BitmapFont.constants[39]] = (char)BitmapFont.constants[35];
        array59[BitmapFont.constants[0]] = (char)BitmapFont.constants[37];
        array59[BitmapFont.constants[42]] = (char)BitmapFont.constants[8];
        array59[BitmapFont.constants[47]] = (char)BitmapFont.constants[40];
        final String text6 = new String(array59);
        // Block 17's metrics name.
        final char[] array60 = new char[BitmapFont.constants[21]];
        array60[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array60[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array60[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array60[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array60[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array60[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array60[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array60[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array60[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array60[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array60[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array60[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant26 gets id constants[73], which is 30, so advanceClass yields 5. Its renderer
        // argument is constants[66].
        BitmapFont.fontVariant26 = createFont(x3, text6, new String(array60), BitmapFont.constants[66], BitmapFont.constants[73]);
        final String x4 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 25 characters.
        final char[] array61 = new char[BitmapFont.constants[47]];
        array61[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array61[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array61[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array61[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array61[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array61[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array61[BitmapFont.constants[12]] = (char)BitmapFont.constants[26];
        array61[BitmapFont.constants[13]] = (char)BitmapFont.constants[52];
        array61[BitmapFont.constants[15]] = (char)BitmapFont.constants[40];
        array61[BitmapFont.constants[17]] = (char)BitmapFont.constants[69];
        array61[BitmapFont.constants[18]] = (char)BitmapFont.constants[44];
        array61[BitmapFont.constants[20]] = (char)BitmapFont.constants[19];
        array61[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array61[BitmapFont.constants[23]] = (char)BitmapFont.constants[31];
        array61[BitmapFont.constants[25]] = (char)BitmapFont.constants[29];
        array61[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array61[BitmapFont.constants[28]] = (char)BitmapFont.constants[40];
        array61[BitmapFont.constants[30]] = (char)BitmapFont.constants[29];
        array61[BitmapFont.constants[32]] = (char)BitmapFont.constants[31];
        array61[BitmapFont.constants[34]] = (char)BitmapFont.constants[31];
        array61[BitmapFont.constants[36]] = (char)BitmapFont.constants[8];
        array61[BitmapFont.constants[38]] = (char)BitmapFont.constants[35];
        array61[BitmapFont.constants[39]] = (char)BitmapFont.constants[37];
        array61[BitmapFont.constants[0]] = (char)BitmapFont.constants[8];
        array61[BitmapFont.constants[42]] = (char)BitmapFont.constants[40];
        final String text7 = new String(array61);
        // Block 17's metrics name.
        final char[] array62 = new char[BitmapFont.constants[21]];
        array62[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array62[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array62[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array62[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array62[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array62[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array62[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array62[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array62[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array62[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array62[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array62[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant8 gets id constants[74], which is 31, so advanceClass yields 5. Its renderer
        // argument is constants[63]. It later becomes labelAnchor and Fonts.fontVariant8.
        BitmapFont.fontVariant8 = createFont(x4, text7, new String(array62), BitmapFont.constants[63], BitmapFont.constants[74]);
        final String x5 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 26 characters.
        final char[] array63 = new char[BitmapFont.constants[46]];
        array63[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array63[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array63[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array63[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array63[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array63[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array63[BitmapFont.constants[12]] = (char)BitmapFont.constants[26];
        array63[BitmapFont.constants[13]] = (char)BitmapFont.constants[52];
        array63[BitmapFont.constants[15]] = (char)BitmapFont.constants[40];
        array63[BitmapFont.constants[17]] = (char)BitmapFont.constants[69];
        array63[BitmapFont.constants[18]] = (char)BitmapFont.constants[44];
        array63[BitmapFont.constants[20]] = (char)BitmapFont.constants[19];
        array63[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array63[BitmapFont.constants[23]] = (char)BitmapFont.constants[31];
        array63[BitmapFont.constants[25]] = (char)BitmapFont.constants[29];
        array63[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array63[BitmapFont.constants[28]] = (char)BitmapFont.constants[6];
        array63[BitmapFont.constants[30]] = (char)BitmapFont.constants[29];
        array63[BitmapFont.constants[32]] = (char)BitmapFont.constants[14];
        array63[BitmapFont.constants[34]] = (char)BitmapFont.constants[8];
        array63[BitmapFont.constants[36]] = (char)BitmapFont.constants[40];
        array63[BitmapFont.constants[38]] = (char)BitmapFont.constants[31];
        array63[BitmapFont.constants[39]] = (char)BitmapFont.constants[35];
        array63[BitmapFont.constants[0]] = (char)BitmapFont.constants[37];
        array63[BitmapFont.constants[42]] = (char)BitmapFont.constants[8];
        array63[BitmapFont.constants[47]] = (char)BitmapFont.constants[40];
        final String text8 = new String(array63);
        // Block 17's metrics name.
        final char[] array64 = new char[BitmapFont.constants[21]];
        array64[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array64[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array64[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array64[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array64[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array64[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array64[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array64[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array64[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array64[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array64[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array64[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant3 gets id constants[75], which is 32, so advanceClass yields 5. Its renderer
        // argument is constants[67].
        BitmapFont.fontVariant3 = createFont(x5, text8, new String(array64), BitmapFont.constants[67], BitmapFont.constants[75]);
        final String x6 = ConfigSync.stringTable[BitmapFont.constants[65]];
        // Texture name of 24 characters.
        final char[] array65 = new char[BitmapFont.constants[42]];
        array65[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array65[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array65[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array65[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array65[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array65[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array65[BitmapFont.constants[12]] = (char)BitmapFont.constants[26];
        array65[BitmapFont.constants[13]] = (char)BitmapFont.constants[52];
        array65[BitmapFont.constants[15]] = (char)BitmapFont.constants[40];
        array65[BitmapFont.constants[17]] = (char)BitmapFont.constants[69];
        array65[BitmapFont.constants[18]] = (char)BitmapFont.constants[44];
        array65[BitmapFont.constants[20]] = (char)BitmapFont.constants[19];
        array65[BitmapFont.constants[21]] = (char)BitmapFont.constants[26];
        array65[BitmapFont.constants[23]] = (char)BitmapFont.constants[31];
        array65[BitmapFont.constants[25]] = (char)BitmapFont.constants[29];
        array65[BitmapFont.constants[27]] = (char)BitmapFont.constants[22];
        array65[BitmapFont.constants[28]] = (char)BitmapFont.constants[26];
        array65[BitmapFont.constants[30]] = (char)BitmapFont.constants[43];
        array65[BitmapFont.constants[32]] = (char)BitmapFont.constants[44];
        array65[BitmapFont.constants[34]] = (char)BitmapFont.constants[31];
        array65[BitmapFont.constants[36]] = (char)BitmapFont.constants[35];
        array65[BitmapFont.constants[38]] = (char)BitmapFont.constants[37];
        array65[BitmapFont.constants[39]] = (char)BitmapFont.constants[8];
        array65[BitmapFont.constants[0]] = (char)BitmapFont.constants[40];
        final String text9 = new String(array65);
        // Block 17's metrics name.
        final char[] array66 = new char[BitmapFont.constants[21]];
        array66[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array66[BitmapFont.constants[3]] = (char)BitmapFont.constants[4];
        array66[BitmapFont.constants[5]] = (char)BitmapFont.constants[6];
        array66[BitmapFont.constants[7]] = (char)BitmapFont.constants[8];
        array66[BitmapFont.constants[9]] = (char)BitmapFont.constants[10];
        array66[BitmapFont.constants[11]] = (char)BitmapFont.constants[2];
        array66[BitmapFont.constants[12]] = (char)BitmapFont.constants[8];
        array66[BitmapFont.constants[13]] = (char)BitmapFont.constants[44];
        array66[BitmapFont.constants[15]] = (char)BitmapFont.constants[19];
        array66[BitmapFont.constants[17]] = (char)BitmapFont.constants[26];
        array66[BitmapFont.constants[18]] = (char)BitmapFont.constants[31];
        array66[BitmapFont.constants[20]] = (char)BitmapFont.constants[29];
        // fontVariant10 gets id constants[76], which is 33, the highest, so advanceClass yields 5.
        // Its renderer argument constants[53] is used here for the seventh time.
        BitmapFont.fontVariant10 = createFont(x6, text9, new String(array66), BitmapFont.constants[53], BitmapFont.constants[76]);
        // The fonts of the labels over the world's units (BlockState): those Creature2 draws its
        // labels with (fontVariant12 over a fontVariant8 shadow), and its count font as the highlight.
        BitmapFont.regular = BitmapFont.fontVariant12;
        // highlight is fontVariant20 (id 10) and regular is fontVariant12 (id 11). Both use the
        // defaultCharset list and the 14-character metrics resource, so they map characters to the
        // same glyph rows.
        BitmapFont.highlight = BitmapFont.fontVariant20;
        // labelAnchor and Fonts.fontVariant8 refer to one instance, fontVariant8, which was built
        // with the alternate character list.
        BitmapFont.labelAnchor = BitmapFont.fontVariant8;
        // The Fonts fields receive the same instances, not copies, so a releaseTexture through
        // either name affects both.
        Fonts.labelFont = BitmapFont.fontVariant7;
        Fonts.textFont = BitmapFont.fontVariant6;
        Fonts.fontVariant8 = BitmapFont.fontVariant8;
        Fonts.fontVariant16 = BitmapFont.fontVariant16;
        Fonts.smallFont = BitmapFont.fontVariant1;
        Fonts.largeFont = BitmapFont.fontVariant2;
        Fonts.boldFont = BitmapFont.fontVariant3;
        Fonts.menuFont = BitmapFont.fontVariant4;
        Fonts.titleFont = BitmapFont.fontVariant5;
        Fonts.numberFont = BitmapFont.fontVariant10;
        Fonts.scoreFont = BitmapFont.fontVariant11;
        Fonts.hintFont = BitmapFont.fontVariant13;
        Fonts.buttonFont = BitmapFont.fontVariant14;
        Fonts.dialogFont = BitmapFont.fontVariant15;
        Fonts.outlineFont = BitmapFont.fontVariant17;
        Fonts.captionFont = BitmapFont.fontVariant18;
        // fontVariant9 and fontVariant21 to fontVariant33 are not published here and are reached
        // only through BitmapFont's own fields.
        Fonts.tinyFont = BitmapFont.fontVariant19;
    }

    /** The world units' label fonts (BlockState): plain, highlighted, and the shadow drawn under both. */
    public static BitmapFont regular;
    /**
     * These declarations carry no initializer, so the values initFonts stores during the static
     * block are not reset when class initialization reaches them. Adding "= null" here would clear
     * all three.
     */
    public static BitmapFont highlight;
    public static BitmapFont labelAnchor;
    
    /**
     * Draws s with two copies from bitmapFont beneath it, offset one device pixel right and one
     * down. n and n2 are the logical position and n3 the alignment: 0 starts the text at n, 1 ends
     * it at n, and any other value centers it on n. For example, text 40 wide at n 100 starts at
     * 100, 60 or 80. Glyph slots and advances always come from this font and only bitmapFont's
     * texture or renderer is used, so on the bitmap path both fonts need their glyphs at the same
     * rows.
     */
    public final void drawText(final ScaledGraphics2 scaledGraphics2, final String s, final int n, final int n2, final int n3, final BitmapFont bitmapFont) {
        // The renderer path needs both a renderer on this font and a Glyph2 canvas; otherwise
        // control falls through to the bitmap path below.
        if (isNotNull(this.systemFont)) {
            final Canvas2 canvas = scaledGraphics2.canvas.getCanvas();
            if (isNonZero((canvas instanceof Glyph2) ? 1 : 0)) {
                // getWidth and getHeight are added to n and n2 on this path only; the bitmap path
                // uses n and n2 as given.
                final int width = scaledGraphics2.getWidth();
                final int height = scaledGraphics2.getHeight();
                // The shadow font's renderer draws first, at the same position with no offset, so
                // this font's text is painted over it. A null bitmapFont, or one without a
                // renderer, just skips the shadow.
                if (isNotNull(bitmapFont) && isNotNull(bitmapFont.systemFont)) {
                    bitmapFont.systemFont.drawText((Glyph2)canvas, s, n + width, n2 + height, n3);
                }
                this.systemFont.drawText((Glyph2)canvas, s, n + width, n2 + height, n3);
                // Returning here keeps the bitmap glyphs from being drawn a second time.
                return;
            }
        }
        final int length = s.length();
        // The pen position stays in logical units and is multiplied by the static scale only at
        // each drawImage call, so advances and alignment are computed unscaled.
        final int scale = ScaledGraphics2.scale;
        int n4;
        if (isZero(n3)) {
            n4 = n;
        }
        else if (isEqual(n3, BitmapFont.constants[3])) {
            // Right alignment: the text ends at n. For example, width 37 at n 50 starts at 13.
            n4 = n - this.measureWidth(s);
        }
        else {
            // Centered: half the width, rounded down by the shift. For example, width 41 at n 100
            // starts at 100 - 20 = 80.
            n4 = n - (this.measureWidth(s) >> BitmapFont.constants[3]);
        }
        int i = BitmapFont.constants[1];
        while (isLessThan(i, length)) {
            int n5;
            // indexOf returns -1 (constants[79]) for a character not in charset, and that
            // character is then drawn as slot 0.
            if (isEqual(n5 = this.charset.indexOf(s.charAt(i)), BitmapFont.constants[79])) {
                n5 = BitmapFont.constants[1];
            }
            // A charset longer than the metrics table can yield an index with no row; that also
            // falls back to slot 0, so the loop never indexes past glyphMetrics.
            if (isAtLeast(n5, this.glyphMetrics.length)) {
                n5 = BitmapFont.constants[1];
            }
            if (isGreaterThan(n5, BitmapFont.constants[79])) {
                // Row values 0 to 3 go to drawImage unchanged for all three copies, while
                // constants[1] (0) and constants[36] are fixed arguments.
                final int n6 = this.glyphMetrics[n5][BitmapFont.constants[1]];
                final int n7 = this.glyphMetrics[n5][BitmapFont.constants[3]];
                final int n8 = this.glyphMetrics[n5][BitmapFont.constants[5]];
                final int n9 = this.glyphMetrics[n5][BitmapFont.constants[7]];
                // First shadow copy, one device pixel right. The +1 is added after scaling, so the
                // offset stays one pixel at any scale. For example, at scale 2 with pen x 10 the
                // copies land at device x 21 and 20.
                scaledGraphics2.canvas.drawImage(bitmapFont.texture, n6, n7, n8, n9, BitmapFont.constants[1], n4 * scale + BitmapFont.constants[3], n2 * scale, BitmapFont.constants[36]);
                // Second shadow copy, one device pixel lower, at the unshifted x.
                scaledGraphics2.canvas.drawImage(bitmapFont.texture, n6, n7, n8, n9, BitmapFont.constants[1], n4 * scale, n2 * scale + BitmapFont.constants[3], BitmapFont.constants[36]);
                // This font's own glyph is drawn last, so it covers both shadow copies where they
                // overlap.
                scaledGraphics2.canvas.drawImage(this.texture, n6, n7, n8, n9, BitmapFont.constants[1], n4 * scale, n2 * scale, BitmapFont.constants[36]);
            }
            // The pen advances by column 2 plus spacing, the same sum measureWidth adds, so right
            // and centered alignment match what is drawn.
            n4 += this.glyphMetrics[n5][BitmapFont.constants[5]] + this.spacing;
            ++i;
            "".length();
            if (-(27 + 118 - 126 + 163 ^ 42 + 77 - 71 + 77) >= 0) {
                return;
            }
            continue;
        }
    }
    
    /**
     * Single-texture form of the overload above, with the same renderer switch, alignment and
     * glyph lookup but no shadow copies. For example, at scale 3 with n3 0, n 5, spacing 0 and a
     * first glyph advancing 6, the first two glyphs land at device x 15 and 33.
     */
    public final void drawText(final ScaledGraphics2 scaledGraphics2, final String s, final int n, final int n2, final int n3) {
        if (isNotNull(this.systemFont)) {
            final Canvas2 canvas = scaledGraphics2.canvas.getCanvas();
            if (isNonZero((canvas instanceof Glyph2) ? 1 : 0)) {
                final int width = scaledGraphics2.getWidth();
                final int height = scaledGraphics2.getHeight();
                // Only this font's renderer draws, and getWidth and getHeight offset the position
                // as in the shadow form.
                this.systemFont.drawText((Glyph2)canvas, s, n + width, n2 + height, n3);
                return;
            }
        }
        final int length = s.length();
        final int scale = ScaledGraphics2.scale;
        int n4;
        if (isZero(n3)) {
            n4 = n;
        }
        else if (isEqual(n3, BitmapFont.constants[3])) {
            n4 = n - this.measureWidth(s);
        }
        else {
            n4 = n - (this.measureWidth(s) >> BitmapFont.constants[3]);
        }
        int i = BitmapFont.constants[1];
        while (isLessThan(i, length)) {
            int n5;
            // Missing characters fall back to slot 0 here too, which keeps the drawn width equal
            // to measureWidth.
            if (isEqual(n5 = this.charset.indexOf(s.charAt(i)), BitmapFont.constants[79])) {
                n5 = BitmapFont.constants[1];
            }
            if (isAtLeast(n5, this.glyphMetrics.length)) {
                n5 = BitmapFont.constants[1];
            }
            if (isGreaterThan(n5, BitmapFont.constants[79])) {
                final int n6 = this.glyphMetrics[n5][BitmapFont.constants[1]];
                final int n7 = this.glyphMetrics[n5][BitmapFont.constants[3]];
                final int n8 = this.glyphMetrics[n5][BitmapFont.constants[5]];
                final int n9 = this.glyphMetrics[n5][BitmapFont.constants[7]];
                // Drawn once at the scaled pen position with no offset.
                scaledGraphics2.canvas.drawImage(this.texture, n6, n7, n8, n9, BitmapFont.constants[1], n4 * scale, n2 * scale, BitmapFont.constants[36]);
            }
            // The pen moves in logical units; scaling happens only at the drawImage call above.
            n4 += this.glyphMetrics[n5][BitmapFont.constants[5]] + this.spacing;
            ++i;
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
            continue;
        }
    }
    
    /**
     * Returns the logical width of s: the sum over its characters of glyph column 2 plus spacing.
     * The spacing after the last glyph is included, and an empty string measures 0. For example,
     * advances 5 and 6 with spacing 1 give 13 for a two-character string. With a system renderer
     * the result comes from it on any canvas, while drawText uses that renderer only on a Glyph2
     * canvas.
     */
    public final int measureWidth(final String s) {
        if (isNotNull(this.systemFont)) {
            return this.systemFont.measureWidth(s);
        }
        int n = BitmapFont.constants[1];
        // Each character costs one indexOf over charset, so a long character list makes measuring,
        // and the splitLines calls that measure repeatedly, proportionally slower.
        for (int i = BitmapFont.constants[1]; isLessThan(i, s.length()); ++i) {
            int n2;
            // Missing characters are measured as the slot constants[1] glyph, matching drawText.
            // Indexes past glyphMetrics fall back to that slot too, as in drawText.
            if (isEqual(n2 = this.charset.indexOf(s.charAt(i)), BitmapFont.constants[79])) {
                n2 = BitmapFont.constants[1];
            }
            if (isAtLeast(n2, this.glyphMetrics.length)) {
                n2 = BitmapFont.constants[1];
            }
            "".length();
            n += this.glyphMetrics[n2][BitmapFont.constants[5]] + this.spacing;
        }
        return n;
    }
    
    /**
     * Drops the texture reference while charset, glyphMetrics and systemFont stay. measureWidth,
     * splitLines, wrapText and the renderer path keep working, but bitmap drawing needs
     * restoreTexture first.
     */
    public final void releaseTexture() {
        this.texture = null;
    }

    /** Gives back the texture releaseTexture dropped (the world map screen, when it closes). */
    public final void restoreTexture() {
        // Reloads by name, with the same prefix and fallback as at construction. Called while a
        // texture is still held, it simply loads a new one over it.
        this.loadTexture();
    }
    
    // On scaled displays a system font renderer replaces the bitmap glyphs when available.
    private static BitmapFont createFont(final String s, final String s2, final String s3, final int n, final int n2) {
        // The bitmap font is built first, so a font exists whether or not a renderer is attached.
        // s is the character list, s2 the texture name and s3 the metrics resource. Spacing and
        // the unused byte argument are both constants[1] (0), and n and n2 matter only if a
        // renderer is tried below.
        final BitmapFont bitmapFont = new BitmapFont(s, s2, s3, BitmapFont.constants[1], (byte)BitmapFont.constants[1]);
        // A system renderer is tried only at a scale of constants[5] (2) or more, and only once
        // AppContext.instance is set. Otherwise the font draws from its bitmap texture.
        if (isAtLeast(ScaledGraphics2.scale, BitmapFont.constants[5]) && isNotNull(AppContext.instance)) {
            try {
                // The renderer name is the stringTable entry at constants[77] followed by
                // advanceClass(n2) as decimal digits. For example, id 10 maps to 1, so that name
                // ends in "1". The current scale and n are passed along.
                bitmapFont.systemFont = new GlyphRenderer2(new StringBuilder().append(ConfigSync.stringTable[BitmapFont.constants[77]]).append(advanceClass(n2)).toString(), ScaledGraphics2.scale, n);
                // Replaces the bitmap line height from the constructor. If this call throws,
                // systemFont is already set but lineHeight keeps the bitmap value.
                bitmapFont.lineHeight = bitmapFont.systemFont.getLineHeight();
            }
            catch (Throwable t) {
                // Any Throwable is printed and swallowed, and the bitmap font is returned (with
                // systemFont still null if the constructor threw). Class initialization therefore
                // continues when a renderer cannot be built.
                t.printStackTrace();
                return bitmapFont;
            }
            "".length();
            if (((0x54 ^ 0x60) & ~(0x3C ^ 0x8)) < 0) {
                return null;
            }
        }
        return bitmapFont;
    }
    
    // Glyph metrics file: a glyph count followed by x, y, width and height per glyph.
    private BitmapFont(final String charset, final String textureName, final String s, final int spacing, final byte b) {
        // The outer catch handles failures outside the metrics read, such as an exception from
        // loadTexture. It prints the exception and returns with glyphMetrics still null; the inner
        // catch covers only the metrics read.
        try {
            this.charset = charset;
            this.spacing = spacing;
            // All three fields are stored before loadTexture, which reads textureName.
            this.textureName = textureName;
            DataInputStream inputStream = (DataInputStream)null;
            // The texture loads before the metrics, so a texture failure that reaches the outer
            // catch skips the metrics read entirely.
            this.loadTexture();
            try {
                // s names the metrics resource, which is separate from the texture loaded above.
                inputStream = new DataInputStream(ResourceLoader3.openResource(s));
                // The first short is the glyph count. readShort is signed, so a count above 32767
                // reads as negative and the allocation throws; the catch below then leaves
                // glyphMetrics null.
                this.glyphMetrics = new int[inputStream.readShort()][];
                final int n = BitmapFont.constants[1];
                int n2 = n;
                while (isLessThan(n2, this.glyphMetrics.length)) {
                    // Each row has constants[9], which is 4, entries, read in file order.
                    this.glyphMetrics[n2] = new int[BitmapFont.constants[9]];
                    this.glyphMetrics[n2][BitmapFont.constants[1]] = inputStream.readShort();
                    this.glyphMetrics[n2][BitmapFont.constants[3]] = inputStream.readShort();
                    this.glyphMetrics[n2][BitmapFont.constants[5]] = inputStream.readShort();
                    this.glyphMetrics[n2][BitmapFont.constants[7]] = inputStream.readShort();
                    // Overwritten on every row, so lineHeight ends as the last glyph's column 3,
                    // not the tallest one. A count of 0 leaves it at 0.
                    this.lineHeight = this.glyphMetrics[n2][BitmapFont.constants[7]];
                    ++n2;
                    "".length();
                    if (-" ".length() > 0) {
                        throw null;
                    }
                }
                // Closed here on success; the catch below closes it on failure.
                inputStream.close();
            }
            catch (Exception ex) {
                // A failure partway through keeps the rows read so far and leaves the remaining
                // rows null. The stream is closed if it was opened, and the constructor returns
                // without rethrowing.
                if (isNotNull(inputStream)) {
                    try {
                        inputStream.close();
                    }
                    catch (IOException ex2) {
                        // A failure while closing is only printed.
                        ex2.printStackTrace();
                    }
                    "".length();
                    if (" ".length() > "   ".length()) {
                        throw null;
                    }
                }
                return;
            }
            "".length();
            if (null != null) {
                throw null;
            }
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
            return;
        }
        "".length();
        if ("   ".length() != "   ".length()) {
            throw null;
        }
    }
    
    /**
     * Loads texture from a file named by a three-character prefix, spelled from the constants
     * table, followed by textureName. On IOException it falls back to Engine3.loadImage with the
     * bare textureName. The constructor and restoreTexture use it; since it is public, callers can
     * also reload without releasing first.
     */
    public final void loadTexture() {
        final StringBuilder sb = new StringBuilder();
        // Slots 0 to 2 are all assigned below, so the prefix is exactly constants[7], three,
        // characters.
        final char[] array = new char[BitmapFont.constants[7]];
        array[BitmapFont.constants[1]] = (char)BitmapFont.constants[2];
        array[BitmapFont.constants[3]] = (char)BitmapFont.constants[78];
        array[BitmapFont.constants[5]] = (char)BitmapFont.constants[58];
        final String string = String.valueOf(sb.append(new String(array)).append(this.textureName));
        try {
            // texture is replaced only when the file loads; exceptions other than IOException
            // reach the caller.
            this.texture = ImageData.fromFile(string);
        }
        catch (IOException ex) {
            // Whatever Engine3.loadImage returns becomes the texture.
            this.texture = Engine3.loadImage(this.textureName);
            return;
        }
        "".length();
        if ("   ".length() <= -" ".length()) {
            return;
        }
    }
    
    /**
     * Fills all 81 slots from constant expressions. Nothing here reads input, so the table is the
     * same on every run. It has to finish before other static code reads constants, which the
     * static block ensures by calling it first.
     */
    private static void initConstants() {
        (BitmapFont.constants = new int[81])[0] = (0x6C ^ 0x7B);
        // Evaluates to 0. It serves as index 0, the start of loops and sums, the spacing value and
        // the fallback glyph slot.
        BitmapFont.constants[1] = ((0x31 ^ 0x40 ^ (0x10 ^ 0x2C)) & (178 + 161 - 204 + 72 ^ 91 + 63 - 119 + 95 ^ -" ".length()));
        BitmapFont.constants[2] = (2 + 24 - -99 + 18 ^ 38 + 117 - 107 + 112);
        // 1: index 1, the right-align code, the shadow offset, the shift that halves widths and
        // one of advanceClass's results.
        BitmapFont.constants[3] = " ".length();
        BitmapFont.constants[4] = (0x29 ^ 0xD ^ (0x2E ^ 0x6C));
        // 2: index 2, the advance column, and the minimum scale createFont needs for a renderer.
        BitmapFont.constants[5] = "  ".length();
        BitmapFont.constants[6] = (0x53 ^ 0x7E ^ (0x72 ^ 0x30));
        // 3: index 3, the line height column, and the length of loadTexture's prefix.
        BitmapFont.constants[7] = "   ".length();
        BitmapFont.constants[8] = (0xF6 ^ 0x98);
        // Evaluates to 4: the glyphMetrics row length and one of advanceClass's results.
        BitmapFont.constants[9] = (0xD3 ^ 0xBF ^ (0x2C ^ 0x44));
        BitmapFont.constants[10] = (0x53 ^ 0x27);
        BitmapFont.constants[11] = (6 ^ 3);
        BitmapFont.constants[12] = (9 ^ 0xF);
        BitmapFont.constants[13] = (56 + 139 - 64 + 27 ^ 65 + 81 - 9 + 16);
        BitmapFont.constants[14] = (0x34 ^ 5 ^ (0xDB ^ 0x8B));
        BitmapFont.constants[15] = (0x63 ^ 0x6B);
        BitmapFont.constants[16] = (0x17 ^ 0x7F);
        BitmapFont.constants[17] = (0x8A ^ 0x83);
        BitmapFont.constants[18] = (0x2D ^ 0x13 ^ (0xAD ^ 0x99));
        // Evaluates to 10: the newline character code splitLines breaks on, and fontVariant20's
        // id.
        BitmapFont.constants[19] = (0x19 ^ 0x74);
        BitmapFont.constants[20] = (0x8C ^ 0xA7 ^ (0x96 ^ 0xB6));
        BitmapFont.constants[21] = (0x1F ^ 0x13);
        BitmapFont.constants[22] = (0x20 ^ 0x3A ^ (0xDD ^ 0x98));
        BitmapFont.constants[23] = (0xE5 ^ 0xBC ^ (0x60 ^ 0x34));
        BitmapFont.constants[24] = (5 + 69 - 28 + 139 ^ 82 + 53 - 88 + 95);
        BitmapFont.constants[25] = (0xA5 ^ 0xAB);
        BitmapFont.constants[26] = (178 + 173 - 102 + 5 ^ 134 + 11 - 20 + 31);
        BitmapFont.constants[27] = (0x35 ^ 0x3A);
        // Evaluates to 16: the single id advanceClass tests apart from the others,
        // fontVariant30's.
        BitmapFont.constants[28] = (0xD6 ^ 0xC6);
        BitmapFont.constants[29] = (191 + 72 - 115 + 60 ^ 10 + 161 - 36 + 27);
        BitmapFont.constants[30] = ("   ".length() ^ (0x58 ^ 0x4A));
        BitmapFont.constants[31] = (0xC ^ 0x2C ^ (0xC3 ^ 0x86));
        BitmapFont.constants[32] = (119 + 10 - 65 + 66 ^ 8 + 125 - 120 + 131);
        BitmapFont.constants[33] = (18 + 4 - -137 + 38 ^ 108 + 74 - 129 + 108);
        BitmapFont.constants[34] = ((0x58 ^ 0x5D) & ~(0x59 ^ 0x5C) ^ (0x67 ^ 0x74));
        BitmapFont.constants[35] = (0x69 ^ 0x47);
        BitmapFont.constants[36] = (0xA1 ^ 0xB5);
        BitmapFont.constants[37] = (0x20 ^ 0x7D ^ (0x8B ^ 0xA6));
        BitmapFont.constants[38] = (0x25 ^ 0x30);
        BitmapFont.constants[39] = (76 + 129 - 174 + 110 ^ 146 + 16 - 86 + 79);
        BitmapFont.constants[40] = (1 ^ 0x3F ^ (0xC1 ^ 0x98));
        BitmapFont.constants[41] = (~0x1400 & 0xCC3622);
        BitmapFont.constants[42] = (0x66 ^ 0x7E);
        BitmapFont.constants[43] = (0x4B ^ 0x27);
        BitmapFont.constants[44] = ("  ".length() ^ (0x52 ^ 0x25));
        BitmapFont.constants[45] = (~0x800 & 0x227FFF);
        BitmapFont.constants[46] = (0x28 ^ 0x5D ^ (0xE7 ^ 0x88));
        BitmapFont.constants[47] = (0xB5 ^ 0xAC);
        BitmapFont.constants[48] = (-(~0x59C & 0x359D) & (~0x100 & 0xAA75FF));
        BitmapFont.constants[49] = (0xF4 ^ 0x8D);
        BitmapFont.constants[50] = (74 + 111 - 180 + 210 ^ 101 + 142 - 189 + 106);
        BitmapFont.constants[51] = (~0xBF & 0xFFFFBF);
        BitmapFont.constants[52] = (5 + 123 - 110 + 226 ^ 145 + 120 - 230 + 122);
        BitmapFont.constants[53] = (0xFFFFFF & -" ".length()) & (0xFFFFFF & ~(0xFFFFFF & 0x0));
        BitmapFont.constants[54] = (-(~0x5C62 & 0x7E6F) & (~0x10C0 & 0x33FEFF));
        BitmapFont.constants[55] = (59 + 159 - 107 + 117 ^ 32 + 49 - -40 + 14);
        BitmapFont.constants[56] = (-(~0x247A & 0x3E7B) & (~0 & 0xFFFF));
        BitmapFont.constants[57] = (-(~0x1065 & 0x1167) & (~0x1010 & 0x667777));
        BitmapFont.constants[58] = (125 + 31 - 40 + 62 ^ 35 + 120 - 29 + 5);
        BitmapFont.constants[59] = (0xFFFF & ~(0xFFFF & 0x0));
        BitmapFont.constants[60] = (~0x2420 & 0x99BDB9);
        BitmapFont.constants[61] = (-(~0x2138 & 0x25FD) & (~0x4800 & 0xFF7FF7));
        BitmapFont.constants[62] = (~0x1000 & 0x76FF);
        BitmapFont.constants[63] = (~0x1022 & 0x44DC66);
        BitmapFont.constants[64] = (0x8E ^ 0xB6);
        BitmapFont.constants[65] = (-(~0x2C4 & 0x7BFE) & (~0 & 0x7BFB));
        BitmapFont.constants[66] = (~0x20C0 & 0xFFFDC0);
        BitmapFont.constants[67] = (-(111 + 213 - 201 + 104) & (~0x3711 & 0xFFBFF3));
        BitmapFont.constants[68] = (0xA2 ^ 0xB9);
        BitmapFont.constants[69] = (0x15 ^ 0x8 ^ (0x7D ^ 0x2E));
        BitmapFont.constants[70] = (0x7B ^ 0x11 ^ (0xED ^ 0x9B));
        BitmapFont.constants[71] = (0x7E ^ 0x2 ^ (0x70 ^ 0x5B));
        BitmapFont.constants[72] = (0x6F ^ 0x52 ^ (0x0 ^ 0x20));
        BitmapFont.constants[73] = (0x46 ^ 0x63 ^ (0xB5 ^ 0x8E));
        BitmapFont.constants[74] = (0xC ^ 0x7F ^ (0xA8 ^ 0xC4));
        // Evaluates to 32: the space character code splitLines breaks at, and fontVariant3's id.
        BitmapFont.constants[75] = (0x18 ^ 0x38);
        BitmapFont.constants[76] = (0x69 ^ 0x48);
        BitmapFont.constants[77] = (-(~0xB6 & 0x25BF) & (~0 & 0x27CB));
        BitmapFont.constants[78] = (0x7E ^ 0x4C ^ (0xC9 ^ 0x83));
        // -1, the value String.indexOf returns for a missing character.
        BitmapFont.constants[79] = -" ".length();
        BitmapFont.constants[80] = (-(~0x100 & 0x6D1F) & (~0x100 & 0x6FDF));
    }
    
    /**
     * Maps a createFont id to the number appended to the renderer name. The tests run in order
     * over ranges that do not overlap, so each id has exactly one result. For example,
     * fontVariant18's id 27 falls in the 22 to 27 range and yields 4.
     */
    private static int advanceClass(final int n) {
        // constants[28], 16, is tested on its own but gets the same result, 3, as ids 1 to 7.
        if (isEqual(n, BitmapFont.constants[28])) {
            return BitmapFont.constants[7];
        }
        // Ids from constants[3], 1, to constants[13], 7, give 3, covering the first seven fonts
        // built.
        if (isAtLeast(n, BitmapFont.constants[3]) && isAtMost(n, BitmapFont.constants[13])) {
            return BitmapFont.constants[7];
        }
        // Ids 8 to 15 give 1.
        if (isAtLeast(n, BitmapFont.constants[15]) && isAtMost(n, BitmapFont.constants[27])) {
            return BitmapFont.constants[3];
        }
        // Ids 17 to 21 give 0.
        if (isAtLeast(n, BitmapFont.constants[30]) && isAtMost(n, BitmapFont.constants[38])) {
            return BitmapFont.constants[1];
        }
        // Ids from constants[39], 22, to constants[68], 27, give 4.
        if (isAtLeast(n, BitmapFont.constants[39]) && isAtMost(n, BitmapFont.constants[68])) {
            return BitmapFont.constants[9];
        }
        // Ids of 28 and up give constants[11], 5, with no upper bound.
        if (isAtLeast(n, BitmapFont.constants[70])) {
            return BitmapFont.constants[11];
        }
        // Reached only for ids of 0 or below, which give 2.
        return BitmapFont.constants[5];
    }
    
    /**
     * Returns the last metrics row's column 3, or the renderer's line height when createFont
     * attached one. It does not depend on whether the texture is loaded.
     */
    public final int getLineHeight() {
        return this.lineHeight;
    }
    
    /**
     * Returns the same lines as splitLines, in order, converted with toString into a new array; an
     * empty s yields an empty array. n is a logical width, the same unit measureWidth returns.
     */
    public final String[] wrapText(final String s, final int n) {
        final SyncVector splitLines = this.splitLines(s, n);
        final String[] array = new String[splitLines.size()];
        // Indexes run from 0 to size-1, so the array keeps splitLines' insertion order.
        for (int i = BitmapFont.constants[1]; isLessThan(i, splitLines.size()); ++i) {
            array[i] = splitLines.elementAt(i).toString();
            "".length();
            if (null != null) {
                return null;
            }
        }
        return array;
    }
    
    // Breaks text at explicit line breaks and, when a line gets too wide, at the last space.
    public final SyncVector splitLines(final String s, final int n) {
        // Lines are added to the vector in order, and s2 holds the line being grown. Each added
        // character costs a full measureWidth of the line so far, so long lines are measured many
        // times.
        final SyncVector syncVector3 = new SyncVector();
        // The line being built starts empty and is reset to empty after each emitted line.
        String s2 = new String(new char[BitmapFont.constants[1]]);
        for (int i = BitmapFont.constants[1]; isLessThan(i, s.length()); ++i) {
            // constants[18] is 10, the newline code. The current line is emitted even when empty,
            // so two newlines in a row give an empty line, and the newline itself is never kept.
            if (isEqual(s.charAt(i), BitmapFont.constants[18])) {
                syncVector3.addElement(s2);
                s2 = new String(new char[BitmapFont.constants[1]]);
                "".length();
                if (" ".length() < 0) {
                    return null;
                }
                continue;
            }
            else {
                // The character is appended before measuring, so the check sees the line with it.
                s2 = String.valueOf(new StringBuilder().append(s2).append(s.charAt(i)));
                // Only a width strictly greater than n breaks; a line exactly n wide is kept.
                if (isGreaterThan(this.measureWidth(s2), n)) {
                    int n2 = s2.length() - BitmapFont.constants[3];
                    // Scans back for the last space, constants[75] (32); a space at index 0 also
                    // counts.
                    while (isNotNegative(n2) && isNotEqual(s2.charAt(n2), BitmapFont.constants[75])) {
                        "".length();
                        if (-"   ".length() > 0) {
                            return null;
                        }
                        --n2;
                    }
                    if (isNegative(n2)) {
                        // No space: the line is cut before the overflowing character. A single
                        // character already wider than n gives n2 of 0, so an empty line is added
                        // and that character is skipped rather than carried.
                        n2 = s2.length() - BitmapFont.constants[3];
                        // No split character is skipped here, so scanning resumes at the
                        // overflowing character itself.
                        if (isGreaterThan(n2, BitmapFont.constants[1])) {
                            --i;
                        }
                    }
                    // Emits the text before the space, or before the overflowing character; the
                    // space at the break is never emitted.
                    syncVector3.addElement(s2.substring(BitmapFont.constants[1], n2));
                    // Rewinds i so the loop's ++i lands on the first character after the break.
                    // For example, with s2 "ab cd" overflowing at the 'd' in position 4, n2 is 2,
                    // i becomes 4 - 3 + 1 = 2, and scanning resumes at 'c' in position 3.
                    i = i - (s2.length() - n2) + BitmapFont.constants[3];
                    s2 = new String(new char[BitmapFont.constants[1]]);
                }
                // The last line is emitted only when this is the final character and the line
                // holds more than whitespace; it is added untrimmed. After a break i has moved
                // back, so the end is reached again later. A string ending in a newline gets no
                // extra empty line, and trailing blanks alone are dropped.
                if (isEqual(i, s.length() - BitmapFont.constants[3]) && isZero(s2.trim().equals(new String(new char[BitmapFont.constants[1]])) ? 1 : 0)) {
                    syncVector3.addElement(s2);
                    continue;
                }
                continue;
            }
        }
        return syncVector3;
    }
    
    /**
     * These comparison helpers each return the plain Java operator result and have no side
     * effects; every test in this class goes through them.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Counts 0 as not negative, which lets splitLines' backward scan still test index 0.
     */
    private static boolean isNotNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
}
