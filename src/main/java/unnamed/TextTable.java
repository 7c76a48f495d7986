/*
 * Loads named text constants from the shared TextPool arrays once, when the class is initialized.
 * The static block first calls initConstantIndexes. Each field then takes its entry from
 * TextPool.strings or TextPool.stringArrays, at the slot that constantIndexes holds for the
 * field's position number. Four jagged String[][] tables are assembled by hand in the same block,
 * and their sizes, row positions and cell positions also come from constantIndexes. No code in the
 * class writes a field again after this block. An out-of-range slot anywhere aborts the whole
 * class load.
 */
package unnamed;

/**
 * Text constants taken from the shared {@link TextPool}; each field holds the pool entry
 * at the slot that {@code constantIndexes} gives for it.
 */
public final class TextTable
{
    /**
     * Fields here are public, static and non-final. The class assigns each one in its static
     * block, but any other code can reassign it, and every reader sees the same shared value. A
     * String field holds a reference to an entry of TextPool.strings, not a copy of it.
     */
    public static String text251;
    public static String text36;
    /**
     * String[] fields like this one are taken from TextPool.stringArrays, so they refer to the
     * very array object in that pool slot. Writing an element through the field changes what every
     * other holder of that array sees, including aliases such as texts199b.
     */
    public static String[] texts173;
    public static String text413;
    public static String text580;
    /**
     * Position 34 has two roles. constantIndexes[34] picks this array from TextPool.stringArrays,
     * and it also gives the outer position of one row in textGroups317, so changing that entry
     * moves both.
     */
    public static String[] texts34;
    public static String text500;
    public static String[] texts525;
    public static String text454;
    public static String text298;
    public static String text139;
    public static String text151;
    public static String text545;
    public static String text398;
    public static String text71;
    public static String text468;
    public static String text131;
    public static String text306;
    public static String text1;
    public static String text469;
    public static String text455;
    public static String text302;
    public static String text31;
    public static String text93;
    public static String text147;
    public static String text408;
    public static String text281;
    public static String text584;
    public static String text106;
    public static String[] texts490;
    public static String text247;
    public static String text587;
    public static String text533;
    /**
     * Maps a field's position number to a slot in TextPool.strings or TextPool.stringArrays. Some
     * entries, such as positions 174, 175, 176, 178 and 181, are used instead as array lengths and
     * subscripts when the String[][] tables are built. It is read only inside the static block,
     * after initConstantIndexes has run.
     */
    private static int[] constantIndexes;
    public static String text313;
    public static String text240;
    public static String text239;
    /**
     * Reads the same position, 199, as texts199, so both fields hold one array object, and a
     * change made through either is visible through the other.
     */
    public static String[] texts199b;
    public static String text68;
    public static String text549;
    public static String text225;
    public static String[] texts187;
    public static String text57;
    public static String[] texts221;
    public static String text47;
    public static String text496;
    public static String text163;
    public static String[] texts159;
    public static String text245;
    public static String text385;
    public static String[] texts445;
    public static String text471;
    public static String text593;
    /**
     * Reads position 25, the same as text25, so both fields reference one pool string.
     */
    public static String text25b;
    public static String text478;
    public static String text494;
    public static String text420;
    /**
     * Jagged table with outer length constantIndexes[159], filled row by row in the static block
     * with rows of one or two strings. Any outer slot that no row is written to keeps Java's
     * default null, so a reader must check a row before indexing into it.
     */
    public static String[][] textGroups317;
    public static String text409;
    public static String text108;
    public static String text397;
    public static String text596;
    public static String[] texts381;
    public static String[] texts188;
    public static String text540;
    public static String text128;
    public static String text95;
    public static String text38;
    public static String text100;
    public static String text94;
    public static String text12;
    public static String text401;
    public static String text415;
    public static String text155;
    public static String text120;
    public static String[] texts205;
    public static String text278;
    public static String text9;
    public static String text458;
    public static String text384;
    public static String[] texts114;
    public static String text253;
    public static String text548;
    /**
     * Shares position 44 with text44, so both fields hold the same reference.
     */
    public static String text44b;
    /**
     * Shares position 200 with texts200, so both name one array object.
     */
    public static String[] texts200b;
    public static String text509;
    public static String text272;
    public static String text146;
    public static String text590;
    public static String text391;
    public static String text62;
    public static String text223;
    public static String[] texts487;
    public static String[] texts194;
    public static String text81;
    public static String text466;
    
    static {
        // This call must come first, because every later statement indexes constantIndexes. If the
        // array were still unassigned, the first read would throw NullPointerException. The JVM
        // would wrap that in ExceptionInInitializerError, and later uses of TextTable in the same
        // run would fail with NoClassDefFoundError.
        initConstantIndexes();
        // Each simple field follows one pattern: take the number stored at the field's own
        // position in constantIndexes and use it as a subscript into TextPool.strings. For text1
        // that is strings[constantIndexes[1]]. The first touch of TextPool also triggers
        // TextPool's class initialization if it has not run, and its arrays must be filled by
        // then. A stored slot outside the pool's bounds throws ArrayIndexOutOfBoundsException and
        // stops this class from loading.
        text1 = TextPool.strings[TextTable.constantIndexes[1]];
        text2 = TextPool.strings[TextTable.constantIndexes[2]];
        text3 = TextPool.strings[TextTable.constantIndexes[3]];
        text4 = TextPool.strings[TextTable.constantIndexes[4]];
        text5 = TextPool.strings[TextTable.constantIndexes[5]];
        text6 = TextPool.strings[TextTable.constantIndexes[6]];
        text7 = TextPool.strings[TextTable.constantIndexes[7]];
        text8 = TextPool.strings[TextTable.constantIndexes[8]];
        text9 = TextPool.strings[TextTable.constantIndexes[9]];
        text10 = TextPool.strings[TextTable.constantIndexes[10]];
        text11 = TextPool.strings[TextTable.constantIndexes[11]];
        text12 = TextPool.strings[TextTable.constantIndexes[12]];
        text13 = TextPool.strings[TextTable.constantIndexes[13]];
        text14 = TextPool.strings[TextTable.constantIndexes[14]];
        text15 = TextPool.strings[TextTable.constantIndexes[15]];
        text16 = TextPool.strings[TextTable.constantIndexes[16]];
        text17 = TextPool.strings[TextTable.constantIndexes[17]];
        text18 = TextPool.strings[TextTable.constantIndexes[18]];
        text19 = TextPool.strings[TextTable.constantIndexes[19]];
        text20 = TextPool.strings[TextTable.constantIndexes[20]];
        text21 = TextPool.strings[TextTable.constantIndexes[21]];
        text22 = TextPool.strings[TextTable.constantIndexes[22]];
        text23 = TextPool.strings[TextTable.constantIndexes[23]];
        text24 = TextPool.strings[TextTable.constantIndexes[24]];
        text25 = TextPool.strings[TextTable.constantIndexes[25]];
        text26 = TextPool.strings[TextTable.constantIndexes[26]];
        text27 = TextPool.strings[TextTable.constantIndexes[27]];
        text28 = TextPool.strings[TextTable.constantIndexes[28]];
        text29 = TextPool.strings[TextTable.constantIndexes[29]];
        text30 = TextPool.strings[TextTable.constantIndexes[30]];
        text31 = TextPool.strings[TextTable.constantIndexes[31]];
        text32 = TextPool.strings[TextTable.constantIndexes[32]];
        text33 = TextPool.strings[TextTable.constantIndexes[33]];
        // This is the first read from TextPool.stringArrays instead of TextPool.strings. The pool
        // is chosen by the field's type, while the position numbering is shared, so here the value
        // at position 34 is a slot in stringArrays.
        texts34 = TextPool.stringArrays[TextTable.constantIndexes[34]];
        text35 = TextPool.strings[TextTable.constantIndexes[35]];
        text36 = TextPool.strings[TextTable.constantIndexes[36]];
        text37 = TextPool.strings[TextTable.constantIndexes[37]];
        text38 = TextPool.strings[TextTable.constantIndexes[38]];
        text39 = TextPool.strings[TextTable.constantIndexes[39]];
        text40 = TextPool.strings[TextTable.constantIndexes[40]];
        text41 = TextPool.strings[TextTable.constantIndexes[41]];
        texts42 = TextPool.stringArrays[TextTable.constantIndexes[42]];
        text43 = TextPool.strings[TextTable.constantIndexes[43]];
        text44 = TextPool.strings[TextTable.constantIndexes[44]];
        text45 = TextPool.strings[TextTable.constantIndexes[45]];
        text46 = TextPool.strings[TextTable.constantIndexes[46]];
        text47 = TextPool.strings[TextTable.constantIndexes[47]];
        text48 = TextPool.strings[TextTable.constantIndexes[48]];
        text49 = TextPool.strings[TextTable.constantIndexes[49]];
        text50 = TextPool.strings[TextTable.constantIndexes[50]];
        text51 = TextPool.strings[TextTable.constantIndexes[51]];
        text52 = TextPool.strings[TextTable.constantIndexes[52]];
        text53 = TextPool.strings[TextTable.constantIndexes[53]];
        text54 = TextPool.strings[TextTable.constantIndexes[54]];
        text55 = TextPool.strings[TextTable.constantIndexes[55]];
        text56 = TextPool.strings[TextTable.constantIndexes[56]];
        text57 = TextPool.strings[TextTable.constantIndexes[57]];
        text58 = TextPool.strings[TextTable.constantIndexes[58]];
        text59 = TextPool.strings[TextTable.constantIndexes[59]];
        text60 = TextPool.strings[TextTable.constantIndexes[60]];
        text61 = TextPool.strings[TextTable.constantIndexes[61]];
        text62 = TextPool.strings[TextTable.constantIndexes[62]];
        text63 = TextPool.strings[TextTable.constantIndexes[63]];
        text64 = TextPool.strings[TextTable.constantIndexes[64]];
        // text25b rereads position 25, which text25 read earlier, rather than taking a new
        // position, so both fields hold the same reference. The sequence resumes at position 65 on
        // the next line.
        text25b = TextPool.strings[TextTable.constantIndexes[25]];
        text65 = TextPool.strings[TextTable.constantIndexes[65]];
        text66 = TextPool.strings[TextTable.constantIndexes[66]];
        text67 = TextPool.strings[TextTable.constantIndexes[67]];
        text68 = TextPool.strings[TextTable.constantIndexes[68]];
        text69 = TextPool.strings[TextTable.constantIndexes[69]];
        text70 = TextPool.strings[TextTable.constantIndexes[70]];
        text71 = TextPool.strings[TextTable.constantIndexes[71]];
        text72 = TextPool.strings[TextTable.constantIndexes[72]];
        text73 = TextPool.strings[TextTable.constantIndexes[73]];
        text74 = TextPool.strings[TextTable.constantIndexes[74]];
        text75 = TextPool.strings[TextTable.constantIndexes[75]];
        text76 = TextPool.strings[TextTable.constantIndexes[76]];
        text77 = TextPool.strings[TextTable.constantIndexes[77]];
        text78 = TextPool.strings[TextTable.constantIndexes[78]];
        text79 = TextPool.strings[TextTable.constantIndexes[79]];
        text80 = TextPool.strings[TextTable.constantIndexes[80]];
        text81 = TextPool.strings[TextTable.constantIndexes[81]];
        text82 = TextPool.strings[TextTable.constantIndexes[82]];
        text83 = TextPool.strings[TextTable.constantIndexes[83]];
        text84 = TextPool.strings[TextTable.constantIndexes[84]];
        text85 = TextPool.strings[TextTable.constantIndexes[85]];
        text86 = TextPool.strings[TextTable.constantIndexes[86]];
        text87 = TextPool.strings[TextTable.constantIndexes[87]];
        text88 = TextPool.strings[TextTable.constantIndexes[88]];
        text89 = TextPool.strings[TextTable.constantIndexes[89]];
        text90 = TextPool.strings[TextTable.constantIndexes[90]];
        text91 = TextPool.strings[TextTable.constantIndexes[91]];
        text92 = TextPool.strings[TextTable.constantIndexes[92]];
        text93 = TextPool.strings[TextTable.constantIndexes[93]];
        text94 = TextPool.strings[TextTable.constantIndexes[94]];
        text95 = TextPool.strings[TextTable.constantIndexes[95]];
        text96 = TextPool.strings[TextTable.constantIndexes[96]];
        text97 = TextPool.strings[TextTable.constantIndexes[97]];
        text98 = TextPool.strings[TextTable.constantIndexes[98]];
        text99 = TextPool.strings[TextTable.constantIndexes[99]];
        text100 = TextPool.strings[TextTable.constantIndexes[100]];
        text101 = TextPool.strings[TextTable.constantIndexes[101]];
        text102 = TextPool.strings[TextTable.constantIndexes[102]];
        text103 = TextPool.strings[TextTable.constantIndexes[103]];
        text104 = TextPool.strings[TextTable.constantIndexes[104]];
        text105 = TextPool.strings[TextTable.constantIndexes[105]];
        text106 = TextPool.strings[TextTable.constantIndexes[106]];
        text107 = TextPool.strings[TextTable.constantIndexes[107]];
        text108 = TextPool.strings[TextTable.constantIndexes[108]];
        text109 = TextPool.strings[TextTable.constantIndexes[109]];
        texts110 = TextPool.stringArrays[TextTable.constantIndexes[110]];
        text111 = TextPool.strings[TextTable.constantIndexes[111]];
        text112 = TextPool.strings[TextTable.constantIndexes[112]];
        text113 = TextPool.strings[TextTable.constantIndexes[113]];
        texts114 = TextPool.stringArrays[TextTable.constantIndexes[114]];
        text115 = TextPool.strings[TextTable.constantIndexes[115]];
        text116 = TextPool.strings[TextTable.constantIndexes[116]];
        text117 = TextPool.strings[TextTable.constantIndexes[117]];
        text118 = TextPool.strings[TextTable.constantIndexes[118]];
        text119 = TextPool.strings[TextTable.constantIndexes[119]];
        text120 = TextPool.strings[TextTable.constantIndexes[120]];
        text121 = TextPool.strings[TextTable.constantIndexes[121]];
        text122 = TextPool.strings[TextTable.constantIndexes[122]];
        text123 = TextPool.strings[TextTable.constantIndexes[123]];
        text124 = TextPool.strings[TextTable.constantIndexes[124]];
        text125 = TextPool.strings[TextTable.constantIndexes[125]];
        text126 = TextPool.strings[TextTable.constantIndexes[126]];
        text127 = TextPool.strings[TextTable.constantIndexes[127]];
        text128 = TextPool.strings[TextTable.constantIndexes[128]];
        text129 = TextPool.strings[TextTable.constantIndexes[129]];
        text130 = TextPool.strings[TextTable.constantIndexes[130]];
        text131 = TextPool.strings[TextTable.constantIndexes[131]];
        text132 = TextPool.strings[TextTable.constantIndexes[132]];
        text133 = TextPool.strings[TextTable.constantIndexes[133]];
        text134 = TextPool.strings[TextTable.constantIndexes[134]];
        text135 = TextPool.strings[TextTable.constantIndexes[135]];
        text136 = TextPool.strings[TextTable.constantIndexes[136]];
        text137 = TextPool.strings[TextTable.constantIndexes[137]];
        text138 = TextPool.strings[TextTable.constantIndexes[138]];
        text139 = TextPool.strings[TextTable.constantIndexes[139]];
        text140 = TextPool.strings[TextTable.constantIndexes[140]];
        text141 = TextPool.strings[TextTable.constantIndexes[141]];
        text142 = TextPool.strings[TextTable.constantIndexes[142]];
        text143 = TextPool.strings[TextTable.constantIndexes[143]];
        text144 = TextPool.strings[TextTable.constantIndexes[144]];
        text145 = TextPool.strings[TextTable.constantIndexes[145]];
        text146 = TextPool.strings[TextTable.constantIndexes[146]];
        text147 = TextPool.strings[TextTable.constantIndexes[147]];
        // Rereads position 44, giving text44b the same reference as text44. The numbering picks up
        // again at 148 below.
        text44b = TextPool.strings[TextTable.constantIndexes[44]];
        text148 = TextPool.strings[TextTable.constantIndexes[148]];
        text149 = TextPool.strings[TextTable.constantIndexes[149]];
        text150 = TextPool.strings[TextTable.constantIndexes[150]];
        text151 = TextPool.strings[TextTable.constantIndexes[151]];
        text152 = TextPool.strings[TextTable.constantIndexes[152]];
        text153 = TextPool.strings[TextTable.constantIndexes[153]];
        text154 = TextPool.strings[TextTable.constantIndexes[154]];
        text155 = TextPool.strings[TextTable.constantIndexes[155]];
        text156 = TextPool.strings[TextTable.constantIndexes[156]];
        text157 = TextPool.strings[TextTable.constantIndexes[157]];
        text158 = TextPool.strings[TextTable.constantIndexes[158]];
        texts159 = TextPool.stringArrays[TextTable.constantIndexes[159]];
        text160 = TextPool.strings[TextTable.constantIndexes[160]];
        text161 = TextPool.strings[TextTable.constantIndexes[161]];
        text162 = TextPool.strings[TextTable.constantIndexes[162]];
        text163 = TextPool.strings[TextTable.constantIndexes[163]];
        text164 = TextPool.strings[TextTable.constantIndexes[164]];
        text165 = TextPool.strings[TextTable.constantIndexes[165]];
        text166 = TextPool.strings[TextTable.constantIndexes[166]];
        text167 = TextPool.strings[TextTable.constantIndexes[167]];
        text168 = TextPool.strings[TextTable.constantIndexes[168]];
        text169 = TextPool.strings[TextTable.constantIndexes[169]];
        text170 = TextPool.strings[TextTable.constantIndexes[170]];
        text171 = TextPool.strings[TextTable.constantIndexes[171]];
        texts172 = TextPool.stringArrays[TextTable.constantIndexes[172]];
        texts173 = TextPool.stringArrays[TextTable.constantIndexes[173]];
        // Starts textGroups177. The outer array has constantIndexes[174] slots, but only two rows
        // are stored, at the subscripts held in positions 175 and 178; every other outer slot
        // stays null. Both rows are built in locals and placed one at a time, and the field is
        // assigned only after both are in place.
        String[][] table1 = new String[TextTable.constantIndexes[174]][];
        // The same few positions, 175, 178, 174 and 181, serve as subscripts in every table below.
        // They place rows in the outer arrays and cells inside rows, so their stored values set
        // the layout of all four tables at once.
        int position1 = TextTable.constantIndexes[175];
        // Each row of this table is sized by constantIndexes[176] and gets strings at the
        // subscripts held in positions 175, 178, 174 and 181. All four of those stored values must
        // be smaller than the one at 176, or the write throws ArrayIndexOutOfBoundsException
        // during class initialization.
        String[] row1 = new String[TextTable.constantIndexes[176]];
        // row1's cells come from pool positions 177, 179, 180 and 182. Positions 178 and 181 are
        // not read from the pool in this row; they appear only as subscripts.
        row1[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[177]];
        row1[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[179]];
        row1[TextTable.constantIndexes[174]] = TextPool.strings[TextTable.constantIndexes[180]];
        row1[TextTable.constantIndexes[181]] = TextPool.strings[TextTable.constantIndexes[182]];
        // row2 below repeats this layout with pool positions 183 through 186. The two rows
        // therefore line up cell for cell: the cell at subscript constantIndexes[175] in row1
        // matches the same subscript in row2.
        table1[position1] = row1;
        int position2 = TextTable.constantIndexes[178];
        String[] row2 = new String[TextTable.constantIndexes[176]];
        row2[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[183]];
        row2[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[184]];
        row2[TextTable.constantIndexes[174]] = TextPool.strings[TextTable.constantIndexes[185]];
        row2[TextTable.constantIndexes[181]] = TextPool.strings[TextTable.constantIndexes[186]];
        table1[position2] = row2;
        // textGroups177 is assigned only here, after both rows are placed. It stays null if any
        // statement above throws.
        textGroups177 = table1;
        // From here through position 216, every field is a String[] from TextPool.stringArrays,
        // each read at its own position.
        texts187 = TextPool.stringArrays[TextTable.constantIndexes[187]];
        texts188 = TextPool.stringArrays[TextTable.constantIndexes[188]];
        texts189 = TextPool.stringArrays[TextTable.constantIndexes[189]];
        texts190 = TextPool.stringArrays[TextTable.constantIndexes[190]];
        texts191 = TextPool.stringArrays[TextTable.constantIndexes[191]];
        texts192 = TextPool.stringArrays[TextTable.constantIndexes[192]];
        texts193 = TextPool.stringArrays[TextTable.constantIndexes[193]];
        texts194 = TextPool.stringArrays[TextTable.constantIndexes[194]];
        texts195 = TextPool.stringArrays[TextTable.constantIndexes[195]];
        texts196 = TextPool.stringArrays[TextTable.constantIndexes[196]];
        texts197 = TextPool.stringArrays[TextTable.constantIndexes[197]];
        texts198 = TextPool.stringArrays[TextTable.constantIndexes[198]];
        texts199 = TextPool.stringArrays[TextTable.constantIndexes[199]];
        // Repeats the read done for texts199 on the line above, so the two fields alias one array.
        // The pair texts200 and texts200b below does the same with position 200.
        texts199b = TextPool.stringArrays[TextTable.constantIndexes[199]];
        texts200 = TextPool.stringArrays[TextTable.constantIndexes[200]];
        texts200b = TextPool.stringArrays[TextTable.constantIndexes[200]];
        texts201 = TextPool.stringArrays[TextTable.constantIndexes[201]];
        texts202 = TextPool.stringArrays[TextTable.constantIndexes[202]];
        texts203 = TextPool.stringArrays[TextTable.constantIndexes[203]];
        texts204 = TextPool.stringArrays[TextTable.constantIndexes[204]];
        texts205 = TextPool.stringArrays[TextTable.constantIndexes[205]];
        texts206 = TextPool.stringArrays[TextTable.constantIndexes[206]];
        texts207 = TextPool.stringArrays[TextTable.constantIndexes[207]];
        texts208 = TextPool.stringArrays[TextTable.constantIndexes[208]];
        texts209 = TextPool.stringArrays[TextTable.constantIndexes[209]];
        texts210 = TextPool.stringArrays[TextTable.constantIndexes[210]];
        texts211 = TextPool.stringArrays[TextTable.constantIndexes[211]];
        texts212 = TextPool.stringArrays[TextTable.constantIndexes[212]];
        texts213 = TextPool.stringArrays[TextTable.constantIndexes[213]];
        texts214 = TextPool.stringArrays[TextTable.constantIndexes[214]];
        texts215 = TextPool.stringArrays[TextTable.constantIndexes[215]];
        texts216 = TextPool.stringArrays[TextTable.constantIndexes[216]];
        // texts46 reads position 46 from TextPool.stringArrays, while text46 earlier read the same
        // position from TextPool.strings. One stored number is thus a subscript into both pools,
        // and changing it moves both fields.
        texts46 = TextPool.stringArrays[TextTable.constantIndexes[46]];
        texts217 = TextPool.stringArrays[TextTable.constantIndexes[217]];
        text218 = TextPool.strings[TextTable.constantIndexes[218]];
        text219 = TextPool.strings[TextTable.constantIndexes[219]];
        texts220 = TextPool.stringArrays[TextTable.constantIndexes[220]];
        texts221 = TextPool.stringArrays[TextTable.constantIndexes[221]];
        texts222 = TextPool.stringArrays[TextTable.constantIndexes[222]];
        text223 = TextPool.strings[TextTable.constantIndexes[223]];
        text224 = TextPool.strings[TextTable.constantIndexes[224]];
        text225 = TextPool.strings[TextTable.constantIndexes[225]];
        text226 = TextPool.strings[TextTable.constantIndexes[226]];
        text227 = TextPool.strings[TextTable.constantIndexes[227]];
        text228 = TextPool.strings[TextTable.constantIndexes[228]];
        text229 = TextPool.strings[TextTable.constantIndexes[229]];
        text230 = TextPool.strings[TextTable.constantIndexes[230]];
        // Rereads position 116, so text116b aliases text116. The numbering resumes at 231.
        text116b = TextPool.strings[TextTable.constantIndexes[116]];
        text231 = TextPool.strings[TextTable.constantIndexes[231]];
        text232 = TextPool.strings[TextTable.constantIndexes[232]];
        text233 = TextPool.strings[TextTable.constantIndexes[233]];
        text234 = TextPool.strings[TextTable.constantIndexes[234]];
        text235 = TextPool.strings[TextTable.constantIndexes[235]];
        text236 = TextPool.strings[TextTable.constantIndexes[236]];
        text237 = TextPool.strings[TextTable.constantIndexes[237]];
        text238 = TextPool.strings[TextTable.constantIndexes[238]];
        text239 = TextPool.strings[TextTable.constantIndexes[239]];
        text240 = TextPool.strings[TextTable.constantIndexes[240]];
        text241 = TextPool.strings[TextTable.constantIndexes[241]];
        text242 = TextPool.strings[TextTable.constantIndexes[242]];
        text243 = TextPool.strings[TextTable.constantIndexes[243]];
        text244 = TextPool.strings[TextTable.constantIndexes[244]];
        text245 = TextPool.strings[TextTable.constantIndexes[245]];
        text246 = TextPool.strings[TextTable.constantIndexes[246]];
        text247 = TextPool.strings[TextTable.constantIndexes[247]];
        text248 = TextPool.strings[TextTable.constantIndexes[248]];
        text249 = TextPool.strings[TextTable.constantIndexes[249]];
        text250 = TextPool.strings[TextTable.constantIndexes[250]];
        text251 = TextPool.strings[TextTable.constantIndexes[251]];
        texts252 = TextPool.stringArrays[TextTable.constantIndexes[252]];
        text253 = TextPool.strings[TextTable.constantIndexes[253]];
        text254 = TextPool.strings[TextTable.constantIndexes[254]];
        text255 = TextPool.strings[TextTable.constantIndexes[255]];
        text256 = TextPool.strings[TextTable.constantIndexes[256]];
        text257 = TextPool.strings[TextTable.constantIndexes[257]];
        text258 = TextPool.strings[TextTable.constantIndexes[258]];
        text259 = TextPool.strings[TextTable.constantIndexes[259]];
        text260 = TextPool.strings[TextTable.constantIndexes[260]];
        text261 = TextPool.strings[TextTable.constantIndexes[261]];
        texts262 = TextPool.stringArrays[TextTable.constantIndexes[262]];
        text263 = TextPool.strings[TextTable.constantIndexes[263]];
        text264 = TextPool.strings[TextTable.constantIndexes[264]];
        text265 = TextPool.strings[TextTable.constantIndexes[265]];
        text266 = TextPool.strings[TextTable.constantIndexes[266]];
        text267 = TextPool.strings[TextTable.constantIndexes[267]];
        text268 = TextPool.strings[TextTable.constantIndexes[268]];
        // Positions 269 through 277 are mostly arrays, with text272 the one String read among
        // them. Each field's type alone decides which pool its slot is taken from.
        texts269 = TextPool.stringArrays[TextTable.constantIndexes[269]];
        texts270 = TextPool.stringArrays[TextTable.constantIndexes[270]];
        texts271 = TextPool.stringArrays[TextTable.constantIndexes[271]];
        text272 = TextPool.strings[TextTable.constantIndexes[272]];
        texts273 = TextPool.stringArrays[TextTable.constantIndexes[273]];
        texts274 = TextPool.stringArrays[TextTable.constantIndexes[274]];
        texts275 = TextPool.stringArrays[TextTable.constantIndexes[275]];
        texts276 = TextPool.stringArrays[TextTable.constantIndexes[276]];
        texts277 = TextPool.stringArrays[TextTable.constantIndexes[277]];
        text278 = TextPool.strings[TextTable.constantIndexes[278]];
        text279 = TextPool.strings[TextTable.constantIndexes[279]];
        text280 = TextPool.strings[TextTable.constantIndexes[280]];
        text281 = TextPool.strings[TextTable.constantIndexes[281]];
        texts282 = TextPool.stringArrays[TextTable.constantIndexes[282]];
        text283 = TextPool.strings[TextTable.constantIndexes[283]];
        text284 = TextPool.strings[TextTable.constantIndexes[284]];
        text285 = TextPool.strings[TextTable.constantIndexes[285]];
        text286 = TextPool.strings[TextTable.constantIndexes[286]];
        text287 = TextPool.strings[TextTable.constantIndexes[287]];
        text288 = TextPool.strings[TextTable.constantIndexes[288]];
        text289 = TextPool.strings[TextTable.constantIndexes[289]];
        text290 = TextPool.strings[TextTable.constantIndexes[290]];
        text291 = TextPool.strings[TextTable.constantIndexes[291]];
        text292 = TextPool.strings[TextTable.constantIndexes[292]];
        text293 = TextPool.strings[TextTable.constantIndexes[293]];
        text294 = TextPool.strings[TextTable.constantIndexes[294]];
        text295 = TextPool.strings[TextTable.constantIndexes[295]];
        text296 = TextPool.strings[TextTable.constantIndexes[296]];
        text297 = TextPool.strings[TextTable.constantIndexes[297]];
        text298 = TextPool.strings[TextTable.constantIndexes[298]];
        text299 = TextPool.strings[TextTable.constantIndexes[299]];
        text300 = TextPool.strings[TextTable.constantIndexes[300]];
        text301 = TextPool.strings[TextTable.constantIndexes[301]];
        text302 = TextPool.strings[TextTable.constantIndexes[302]];
        text303 = TextPool.strings[TextTable.constantIndexes[303]];
        text304 = TextPool.strings[TextTable.constantIndexes[304]];
        text305 = TextPool.strings[TextTable.constantIndexes[305]];
        text306 = TextPool.strings[TextTable.constantIndexes[306]];
        text307 = TextPool.strings[TextTable.constantIndexes[307]];
        text308 = TextPool.strings[TextTable.constantIndexes[308]];
        text309 = TextPool.strings[TextTable.constantIndexes[309]];
        text310 = TextPool.strings[TextTable.constantIndexes[310]];
        text311 = TextPool.strings[TextTable.constantIndexes[311]];
        text312 = TextPool.strings[TextTable.constantIndexes[312]];
        text313 = TextPool.strings[TextTable.constantIndexes[313]];
        text314 = TextPool.strings[TextTable.constantIndexes[314]];
        text315 = TextPool.strings[TextTable.constantIndexes[315]];
        text316 = TextPool.strings[TextTable.constantIndexes[316]];
        // Starts textGroups317. Its outer length comes from constantIndexes[159], the same entry
        // texts159 used as a slot in TextPool.stringArrays, so that one stored number is both a
        // pool slot and this table's size. Twenty-eight rows follow, each placed at a position
        // held in constantIndexes. Any placement value at or above the length throws
        // ArrayIndexOutOfBoundsException.
        String[][] table2 = new String[TextTable.constantIndexes[159]][];
        int position3 = TextTable.constantIndexes[175];
        // Rows with a single string are sized by constantIndexes[178] and fill only the cell at
        // subscript constantIndexes[175]. Two-string rows such as row4 are sized by
        // constantIndexes[174] and also fill subscript constantIndexes[178]. For these writes to
        // stay in bounds, the stored values must satisfy value[175] < value[178] < value[174].
        String[] row3 = new String[TextTable.constantIndexes[178]];
        row3[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[317]];
        table2[position3] = row3;
        int position4 = TextTable.constantIndexes[178];
        String[] row4 = new String[TextTable.constantIndexes[174]];
        row4[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[318]];
        row4[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[319]];
        table2[position4] = row4;
        int position5 = TextTable.constantIndexes[174];
        String[] row5 = new String[TextTable.constantIndexes[178]];
        row5[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[320]];
        table2[position5] = row5;
        int position6 = TextTable.constantIndexes[181];
        String[] row6 = new String[TextTable.constantIndexes[174]];
        row6[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[321]];
        row6[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[322]];
        table2[position6] = row6;
        int position7 = TextTable.constantIndexes[176];
        String[] row7 = new String[TextTable.constantIndexes[174]];
        row7[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[323]];
        row7[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[324]];
        table2[position7] = row7;
        // From row8 onward, outer positions come from entries 325, 327, 329 and later ones instead
        // of the small subscript set, so those entries decide where the rows fall in the table. If
        // two rows landed on the same stored position, the later assignment would replace the
        // earlier row.
        int position8 = TextTable.constantIndexes[325];
        String[] row8 = new String[TextTable.constantIndexes[178]];
        row8[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[326]];
        table2[position8] = row8;
        int position9 = TextTable.constantIndexes[327];
        String[] row9 = new String[TextTable.constantIndexes[178]];
        row9[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[328]];
        table2[position9] = row9;
        int position10 = TextTable.constantIndexes[329];
        String[] row10 = new String[TextTable.constantIndexes[178]];
        row10[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[330]];
        table2[position10] = row10;
        int position11 = TextTable.constantIndexes[331];
        String[] row11 = new String[TextTable.constantIndexes[178]];
        row11[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[332]];
        table2[position11] = row11;
        int position12 = TextTable.constantIndexes[333];
        String[] row12 = new String[TextTable.constantIndexes[178]];
        row12[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[334]];
        table2[position12] = row12;
        int position13 = TextTable.constantIndexes[335];
        String[] row13 = new String[TextTable.constantIndexes[174]];
        row13[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[336]];
        row13[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[337]];
        table2[position13] = row13;
        int position14 = TextTable.constantIndexes[338];
        String[] row14 = new String[TextTable.constantIndexes[174]];
        row14[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[339]];
        row14[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[340]];
        table2[position14] = row14;
        int position15 = TextTable.constantIndexes[341];
        String[] row15 = new String[TextTable.constantIndexes[174]];
        row15[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[342]];
        row15[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[343]];
        table2[position15] = row15;
        int position16 = TextTable.constantIndexes[344];
        String[] row16 = new String[TextTable.constantIndexes[174]];
        row16[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[345]];
        row16[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[346]];
        table2[position16] = row16;
        int position17 = TextTable.constantIndexes[347];
        String[] row17 = new String[TextTable.constantIndexes[174]];
        row17[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[348]];
        row17[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[349]];
        table2[position17] = row17;
        int position18 = TextTable.constantIndexes[350];
        String[] row18 = new String[TextTable.constantIndexes[174]];
        row18[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[351]];
        row18[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[352]];
        table2[position18] = row18;
        int position19 = TextTable.constantIndexes[353];
        String[] row19 = new String[TextTable.constantIndexes[174]];
        // row19 reuses pool position 320, which already filled row5's only cell. Both rows
        // therefore hold the same string reference in their first cell.
        row19[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[320]];
        row19[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[354]];
        table2[position19] = row19;
        int position20 = TextTable.constantIndexes[355];
        String[] row20 = new String[TextTable.constantIndexes[174]];
        row20[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[356]];
        row20[TextTable.constantIndexes[178]] = new String(new char[TextTable.constantIndexes[175]]);
        table2[position20] = row20;
        int position21 = TextTable.constantIndexes[357];
        String[] row21 = new String[TextTable.constantIndexes[174]];
        row21[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[358]];
        row21[TextTable.constantIndexes[178]] = new String(new char[TextTable.constantIndexes[175]]);
        table2[position21] = row21;
        int position22 = TextTable.constantIndexes[359];
        String[] row22 = new String[TextTable.constantIndexes[174]];
        row22[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[360]];
        row22[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[361]];
        table2[position22] = row22;
        int position23 = TextTable.constantIndexes[362];
        String[] row23 = new String[TextTable.constantIndexes[174]];
        row23[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[363]];
        row23[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[364]];
        table2[position23] = row23;
        int position24 = TextTable.constantIndexes[365];
        String[] row24 = new String[TextTable.constantIndexes[174]];
        row24[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[366]];
        row24[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[367]];
        table2[position24] = row24;
        int position25 = TextTable.constantIndexes[368];
        String[] row25 = new String[TextTable.constantIndexes[174]];
        row25[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[369]];
        row25[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[370]];
        table2[position25] = row25;
        int position26 = TextTable.constantIndexes[371];
        String[] row26 = new String[TextTable.constantIndexes[174]];
        row26[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[372]];
        row26[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[373]];
        table2[position26] = row26;
        // position27 is taken from constantIndexes[34], the entry that also selected texts34 from
        // TextPool.stringArrays. Rows 28, 29 and 30 are likewise placed using positions 42, 110
        // and 114, which also chose texts42, texts110 and texts114. Editing any of those entries
        // moves both the row and the array field.
        int position27 = TextTable.constantIndexes[34];
        String[] row27 = new String[TextTable.constantIndexes[174]];
        row27[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[374]];
        row27[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[375]];
        table2[position27] = row27;
        int position28 = TextTable.constantIndexes[42];
        String[] row28 = new String[TextTable.constantIndexes[174]];
        row28[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[376]];
        row28[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[377]];
        table2[position28] = row28;
        int position29 = TextTable.constantIndexes[110];
        String[] row29 = new String[TextTable.constantIndexes[174]];
        // row29's first cell reuses pool position 336, the same string row13 holds in its first
        // cell.
        row29[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[336]];
        row29[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[378]];
        table2[position29] = row29;
        int position30 = TextTable.constantIndexes[114];
        String[] row30 = new String[TextTable.constantIndexes[174]];
        row30[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[379]];
        row30[TextTable.constantIndexes[178]] = new String(new char[TextTable.constantIndexes[175]]);
        table2[position30] = row30;
        // textGroups317 is published only after all twenty-eight rows are placed. Any outer slot
        // not named by one of their positions stays null.
        textGroups317 = table2;
        // Simple field reads resume at position 380 and run through 431 before the next table.
        texts380 = TextPool.stringArrays[TextTable.constantIndexes[380]];
        texts381 = TextPool.stringArrays[TextTable.constantIndexes[381]];
        text382 = TextPool.strings[TextTable.constantIndexes[382]];
        text383 = TextPool.strings[TextTable.constantIndexes[383]];
        text384 = TextPool.strings[TextTable.constantIndexes[384]];
        text385 = TextPool.strings[TextTable.constantIndexes[385]];
        text386 = TextPool.strings[TextTable.constantIndexes[386]];
        text387 = TextPool.strings[TextTable.constantIndexes[387]];
        texts388 = TextPool.stringArrays[TextTable.constantIndexes[388]];
        texts389 = TextPool.stringArrays[TextTable.constantIndexes[389]];
        text390 = TextPool.strings[TextTable.constantIndexes[390]];
        text391 = TextPool.strings[TextTable.constantIndexes[391]];
        text392 = TextPool.strings[TextTable.constantIndexes[392]];
        text393 = TextPool.strings[TextTable.constantIndexes[393]];
        text394 = TextPool.strings[TextTable.constantIndexes[394]];
        text395 = TextPool.strings[TextTable.constantIndexes[395]];
        text396 = TextPool.strings[TextTable.constantIndexes[396]];
        text397 = TextPool.strings[TextTable.constantIndexes[397]];
        text398 = TextPool.strings[TextTable.constantIndexes[398]];
        text399 = TextPool.strings[TextTable.constantIndexes[399]];
        text400 = TextPool.strings[TextTable.constantIndexes[400]];
        text401 = TextPool.strings[TextTable.constantIndexes[401]];
        text402 = TextPool.strings[TextTable.constantIndexes[402]];
        text403 = TextPool.strings[TextTable.constantIndexes[403]];
        text404 = TextPool.strings[TextTable.constantIndexes[404]];
        text405 = TextPool.strings[TextTable.constantIndexes[405]];
        text406 = TextPool.strings[TextTable.constantIndexes[406]];
        text407 = TextPool.strings[TextTable.constantIndexes[407]];
        text408 = TextPool.strings[TextTable.constantIndexes[408]];
        text409 = TextPool.strings[TextTable.constantIndexes[409]];
        text410 = TextPool.strings[TextTable.constantIndexes[410]];
        text411 = TextPool.strings[TextTable.constantIndexes[411]];
        text412 = TextPool.strings[TextTable.constantIndexes[412]];
        text413 = TextPool.strings[TextTable.constantIndexes[413]];
        text414 = TextPool.strings[TextTable.constantIndexes[414]];
        text415 = TextPool.strings[TextTable.constantIndexes[415]];
        text416 = TextPool.strings[TextTable.constantIndexes[416]];
        text417 = TextPool.strings[TextTable.constantIndexes[417]];
        text418 = TextPool.strings[TextTable.constantIndexes[418]];
        text419 = TextPool.strings[TextTable.constantIndexes[419]];
        text420 = TextPool.strings[TextTable.constantIndexes[420]];
        text421 = TextPool.strings[TextTable.constantIndexes[421]];
        texts422 = TextPool.stringArrays[TextTable.constantIndexes[422]];
        text423 = TextPool.strings[TextTable.constantIndexes[423]];
        text424 = TextPool.strings[TextTable.constantIndexes[424]];
        // Rereads position 259, so text259b aliases text259 from earlier in the block.
        text259b = TextPool.strings[TextTable.constantIndexes[259]];
        text425 = TextPool.strings[TextTable.constantIndexes[425]];
        text426 = TextPool.strings[TextTable.constantIndexes[426]];
        texts427 = TextPool.stringArrays[TextTable.constantIndexes[427]];
        texts428 = TextPool.stringArrays[TextTable.constantIndexes[428]];
        texts429 = TextPool.stringArrays[TextTable.constantIndexes[429]];
        text430 = TextPool.strings[TextTable.constantIndexes[430]];
        text431 = TextPool.strings[TextTable.constantIndexes[431]];
        // Starts textGroups432, with outer length constantIndexes[325], the same entry that placed
        // row8 in textGroups317. Its five rows go at the subscripts held in positions 175, 178,
        // 174, 181 and 176. Four of the rows carry one string each, sized by constantIndexes[178].
        String[][] table3 = new String[TextTable.constantIndexes[325]][];
        int position31 = TextTable.constantIndexes[175];
        String[] row31 = new String[TextTable.constantIndexes[178]];
        row31[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[432]];
        table3[position31] = row31;
        int position32 = TextTable.constantIndexes[178];
        String[] row32 = new String[TextTable.constantIndexes[178]];
        row32[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[433]];
        table3[position32] = row32;
        int position33 = TextTable.constantIndexes[174];
        String[] row33 = new String[TextTable.constantIndexes[178]];
        row33[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[434]];
        table3[position33] = row33;
        int position34 = TextTable.constantIndexes[181];
        // row34 is the only wide row in the block. Its length is constantIndexes[331], and it
        // fills eight cells, at the subscripts held in positions 175, 178, 174, 181, 176, 325, 327
        // and 329, from pool positions 435 through 442. Each of those subscripts must be below the
        // value at 331. Entries 325 to 329, which pick cells here, also placed rows in
        // textGroups317.
        String[] row34 = new String[TextTable.constantIndexes[331]];
        row34[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[435]];
        row34[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[436]];
        row34[TextTable.constantIndexes[174]] = TextPool.strings[TextTable.constantIndexes[437]];
        row34[TextTable.constantIndexes[181]] = TextPool.strings[TextTable.constantIndexes[438]];
        row34[TextTable.constantIndexes[176]] = TextPool.strings[TextTable.constantIndexes[439]];
        row34[TextTable.constantIndexes[325]] = TextPool.strings[TextTable.constantIndexes[440]];
        row34[TextTable.constantIndexes[327]] = TextPool.strings[TextTable.constantIndexes[441]];
        row34[TextTable.constantIndexes[329]] = TextPool.strings[TextTable.constantIndexes[442]];
        table3[position34] = row34;
        int position35 = TextTable.constantIndexes[176];
        String[] row35 = new String[TextTable.constantIndexes[178]];
        // row35 reads pool position 423, the one text423 used, instead of a fresh position, so
        // this cell and that field hold the same reference.
        row35[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[423]];
        table3[position35] = row35;
        // Published after its five rows. Outer slots beyond the five placed positions, if the
        // length stored at 325 allows any, remain null.
        textGroups432 = table3;
        // Field reads resume at position 443 and continue through 558, switching between the two
        // pools to match each field's type.
        texts443 = TextPool.stringArrays[TextTable.constantIndexes[443]];
        texts444 = TextPool.stringArrays[TextTable.constantIndexes[444]];
        texts445 = TextPool.stringArrays[TextTable.constantIndexes[445]];
        texts446 = TextPool.stringArrays[TextTable.constantIndexes[446]];
        text447 = TextPool.strings[TextTable.constantIndexes[447]];
        text448 = TextPool.strings[TextTable.constantIndexes[448]];
        text449 = TextPool.strings[TextTable.constantIndexes[449]];
        text450 = TextPool.strings[TextTable.constantIndexes[450]];
        text451 = TextPool.strings[TextTable.constantIndexes[451]];
        text452 = TextPool.strings[TextTable.constantIndexes[452]];
        text453 = TextPool.strings[TextTable.constantIndexes[453]];
        text454 = TextPool.strings[TextTable.constantIndexes[454]];
        text455 = TextPool.strings[TextTable.constantIndexes[455]];
        text456 = TextPool.strings[TextTable.constantIndexes[456]];
        texts457 = TextPool.stringArrays[TextTable.constantIndexes[457]];
        text458 = TextPool.strings[TextTable.constantIndexes[458]];
        texts459 = TextPool.stringArrays[TextTable.constantIndexes[459]];
        texts460 = TextPool.stringArrays[TextTable.constantIndexes[460]];
        text461 = TextPool.strings[TextTable.constantIndexes[461]];
        text462 = TextPool.strings[TextTable.constantIndexes[462]];
        text463 = TextPool.strings[TextTable.constantIndexes[463]];
        text464 = TextPool.strings[TextTable.constantIndexes[464]];
        text465 = TextPool.strings[TextTable.constantIndexes[465]];
        text466 = TextPool.strings[TextTable.constantIndexes[466]];
        text467 = TextPool.strings[TextTable.constantIndexes[467]];
        text468 = TextPool.strings[TextTable.constantIndexes[468]];
        text469 = TextPool.strings[TextTable.constantIndexes[469]];
        text470 = TextPool.strings[TextTable.constantIndexes[470]];
        text471 = TextPool.strings[TextTable.constantIndexes[471]];
        texts472 = TextPool.stringArrays[TextTable.constantIndexes[472]];
        texts473 = TextPool.stringArrays[TextTable.constantIndexes[473]];
        texts474 = TextPool.stringArrays[TextTable.constantIndexes[474]];
        texts475 = TextPool.stringArrays[TextTable.constantIndexes[475]];
        texts476 = TextPool.stringArrays[TextTable.constantIndexes[476]];
        texts477 = TextPool.stringArrays[TextTable.constantIndexes[477]];
        text478 = TextPool.strings[TextTable.constantIndexes[478]];
        texts479 = TextPool.stringArrays[TextTable.constantIndexes[479]];
        text480 = TextPool.strings[TextTable.constantIndexes[480]];
        text481 = TextPool.strings[TextTable.constantIndexes[481]];
        text482 = TextPool.strings[TextTable.constantIndexes[482]];
        text483 = TextPool.strings[TextTable.constantIndexes[483]];
        text484 = TextPool.strings[TextTable.constantIndexes[484]];
        text485 = TextPool.strings[TextTable.constantIndexes[485]];
        texts486 = TextPool.stringArrays[TextTable.constantIndexes[486]];
        texts487 = TextPool.stringArrays[TextTable.constantIndexes[487]];
        texts488 = TextPool.stringArrays[TextTable.constantIndexes[488]];
        text489 = TextPool.strings[TextTable.constantIndexes[489]];
        texts490 = TextPool.stringArrays[TextTable.constantIndexes[490]];
        texts491 = TextPool.stringArrays[TextTable.constantIndexes[491]];
        texts492 = TextPool.stringArrays[TextTable.constantIndexes[492]];
        texts493 = TextPool.stringArrays[TextTable.constantIndexes[493]];
        text494 = TextPool.strings[TextTable.constantIndexes[494]];
        text495 = TextPool.strings[TextTable.constantIndexes[495]];
        text496 = TextPool.strings[TextTable.constantIndexes[496]];
        text497 = TextPool.strings[TextTable.constantIndexes[497]];
        text498 = TextPool.strings[TextTable.constantIndexes[498]];
        text499 = TextPool.strings[TextTable.constantIndexes[499]];
        text500 = TextPool.strings[TextTable.constantIndexes[500]];
        text501 = TextPool.strings[TextTable.constantIndexes[501]];
        text502 = TextPool.strings[TextTable.constantIndexes[502]];
        text503 = TextPool.strings[TextTable.constantIndexes[503]];
        text504 = TextPool.strings[TextTable.constantIndexes[504]];
        text505 = TextPool.strings[TextTable.constantIndexes[505]];
        text506 = TextPool.strings[TextTable.constantIndexes[506]];
        text507 = TextPool.strings[TextTable.constantIndexes[507]];
        text508 = TextPool.strings[TextTable.constantIndexes[508]];
        text509 = TextPool.strings[TextTable.constantIndexes[509]];
        text510 = TextPool.strings[TextTable.constantIndexes[510]];
        text511 = TextPool.strings[TextTable.constantIndexes[511]];
        text512 = TextPool.strings[TextTable.constantIndexes[512]];
        text513 = TextPool.strings[TextTable.constantIndexes[513]];
        text514 = TextPool.strings[TextTable.constantIndexes[514]];
        text515 = TextPool.strings[TextTable.constantIndexes[515]];
        text516 = TextPool.strings[TextTable.constantIndexes[516]];
        text517 = TextPool.strings[TextTable.constantIndexes[517]];
        text518 = TextPool.strings[TextTable.constantIndexes[518]];
        text519 = TextPool.strings[TextTable.constantIndexes[519]];
        text520 = TextPool.strings[TextTable.constantIndexes[520]];
        text521 = TextPool.strings[TextTable.constantIndexes[521]];
        // Rereads position 51, so text51b holds the same reference as text51.
        text51b = TextPool.strings[TextTable.constantIndexes[51]];
        text522 = TextPool.strings[TextTable.constantIndexes[522]];
        text523 = TextPool.strings[TextTable.constantIndexes[523]];
        text524 = TextPool.strings[TextTable.constantIndexes[524]];
        texts525 = TextPool.stringArrays[TextTable.constantIndexes[525]];
        text526 = TextPool.strings[TextTable.constantIndexes[526]];
        text527 = TextPool.strings[TextTable.constantIndexes[527]];
        text528 = TextPool.strings[TextTable.constantIndexes[528]];
        text529 = TextPool.strings[TextTable.constantIndexes[529]];
        text530 = TextPool.strings[TextTable.constantIndexes[530]];
        text531 = TextPool.strings[TextTable.constantIndexes[531]];
        text532 = TextPool.strings[TextTable.constantIndexes[532]];
        text533 = TextPool.strings[TextTable.constantIndexes[533]];
        text534 = TextPool.strings[TextTable.constantIndexes[534]];
        text535 = TextPool.strings[TextTable.constantIndexes[535]];
        text536 = TextPool.strings[TextTable.constantIndexes[536]];
        text537 = TextPool.strings[TextTable.constantIndexes[537]];
        text538 = TextPool.strings[TextTable.constantIndexes[538]];
        text539 = TextPool.strings[TextTable.constantIndexes[539]];
        text540 = TextPool.strings[TextTable.constantIndexes[540]];
        text541 = TextPool.strings[TextTable.constantIndexes[541]];
        text542 = TextPool.strings[TextTable.constantIndexes[542]];
        text543 = TextPool.strings[TextTable.constantIndexes[543]];
        text544 = TextPool.strings[TextTable.constantIndexes[544]];
        text545 = TextPool.strings[TextTable.constantIndexes[545]];
        texts546 = TextPool.stringArrays[TextTable.constantIndexes[546]];
        text547 = TextPool.strings[TextTable.constantIndexes[547]];
        text548 = TextPool.strings[TextTable.constantIndexes[548]];
        text549 = TextPool.strings[TextTable.constantIndexes[549]];
        text550 = TextPool.strings[TextTable.constantIndexes[550]];
        text551 = TextPool.strings[TextTable.constantIndexes[551]];
        text552 = TextPool.strings[TextTable.constantIndexes[552]];
        text553 = TextPool.strings[TextTable.constantIndexes[553]];
        text554 = TextPool.strings[TextTable.constantIndexes[554]];
        text555 = TextPool.strings[TextTable.constantIndexes[555]];
        text556 = TextPool.strings[TextTable.constantIndexes[556]];
        text557 = TextPool.strings[TextTable.constantIndexes[557]];
        text558 = TextPool.strings[TextTable.constantIndexes[558]];
        // Starts textGroups559. Like textGroups432, its outer length is constantIndexes[325]. All
        // five of its rows have the two-string shape: length constantIndexes[174], with cells at
        // the subscripts in positions 175 and 178. Pool positions 559 to 568 fill them in pairs,
        // so row36 gets 559 and 560, row37 gets 561 and 562, and so on up to row40.
        String[][] table4 = new String[TextTable.constantIndexes[325]][];
        int position36 = TextTable.constantIndexes[175];
        String[] row36 = new String[TextTable.constantIndexes[174]];
        row36[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[559]];
        row36[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[560]];
        table4[position36] = row36;
        int position37 = TextTable.constantIndexes[178];
        String[] row37 = new String[TextTable.constantIndexes[174]];
        row37[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[561]];
        row37[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[562]];
        table4[position37] = row37;
        int position38 = TextTable.constantIndexes[174];
        String[] row38 = new String[TextTable.constantIndexes[174]];
        row38[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[563]];
        row38[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[564]];
        table4[position38] = row38;
        int position39 = TextTable.constantIndexes[181];
        String[] row39 = new String[TextTable.constantIndexes[174]];
        row39[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[565]];
        row39[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[566]];
        table4[position39] = row39;
        int position40 = TextTable.constantIndexes[176];
        String[] row40 = new String[TextTable.constantIndexes[174]];
        row40[TextTable.constantIndexes[175]] = TextPool.strings[TextTable.constantIndexes[567]];
        row40[TextTable.constantIndexes[178]] = TextPool.strings[TextTable.constantIndexes[568]];
        table4[position40] = row40;
        // Assigned after the last of its five rows. Only plain field reads remain after it,
        // covering positions 569 through 596.
        textGroups559 = table4;
        texts569 = TextPool.stringArrays[TextTable.constantIndexes[569]];
        text570 = TextPool.strings[TextTable.constantIndexes[570]];
        text571 = TextPool.strings[TextTable.constantIndexes[571]];
        text572 = TextPool.strings[TextTable.constantIndexes[572]];
        text573 = TextPool.strings[TextTable.constantIndexes[573]];
        texts574 = TextPool.stringArrays[TextTable.constantIndexes[574]];
        text575 = TextPool.strings[TextTable.constantIndexes[575]];
        text576 = TextPool.strings[TextTable.constantIndexes[576]];
        text577 = TextPool.strings[TextTable.constantIndexes[577]];
        texts578 = TextPool.stringArrays[TextTable.constantIndexes[578]];
        text579 = TextPool.strings[TextTable.constantIndexes[579]];
        text580 = TextPool.strings[TextTable.constantIndexes[580]];
        text581 = TextPool.strings[TextTable.constantIndexes[581]];
        text582 = TextPool.strings[TextTable.constantIndexes[582]];
        text583 = TextPool.strings[TextTable.constantIndexes[583]];
        text584 = TextPool.strings[TextTable.constantIndexes[584]];
        text585 = TextPool.strings[TextTable.constantIndexes[585]];
        text586 = TextPool.strings[TextTable.constantIndexes[586]];
        text587 = TextPool.strings[TextTable.constantIndexes[587]];
        text588 = TextPool.strings[TextTable.constantIndexes[588]];
        text589 = TextPool.strings[TextTable.constantIndexes[589]];
        text590 = TextPool.strings[TextTable.constantIndexes[590]];
        text591 = TextPool.strings[TextTable.constantIndexes[591]];
        text592 = TextPool.strings[TextTable.constantIndexes[592]];
        text593 = TextPool.strings[TextTable.constantIndexes[593]];
        text594 = TextPool.strings[TextTable.constantIndexes[594]];
        texts595 = TextPool.stringArrays[TextTable.constantIndexes[595]];
        // This is the last assignment in the block. Once it completes, TextTable is initialized
        // and every field assigned above holds its pool reference. If an earlier step threw, the
        // block never reaches this line and the class stays unusable.
        text596 = TextPool.strings[TextTable.constantIndexes[596]];
    }
}
