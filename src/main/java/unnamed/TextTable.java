/*
 * Loads named text constants from the shared ConfigSync arrays once, when the class is initialized.
 * The static block first calls initConstantIndexes. Each field then takes its entry from
 * ConfigSync.stringTable or ConfigSync.stringTable2d, at the slot that constantIndexes holds for the
 * field's position number. Four jagged String[][] tables are assembled by hand in the same block,
 * and their sizes, row positions and cell positions also come from constantIndexes. No code in the
 * class writes a field again after this block. An out-of-range slot anywhere aborts the whole
 * class load.
 */
package unnamed;

/**
 * Text constants taken from the shared {@link ConfigSync}; each field holds the pool entry
 * at the slot that {@code constantIndexes} gives for it.
 */
public final class TextTable
{
    /**
     * Fields here are public, static and non-final. The class assigns each one in its static
     * block, but any other code can reassign it, and every reader sees the same shared value. A
     * String field holds a reference to an entry of ConfigSync.stringTable, not a copy of it.
     */
    public static String text251;
    public static String text36;
    /**
     * String[] fields like this one are taken from ConfigSync.stringTable2d, so they refer to the
     * very array object in that pool slot. Writing an element through the field changes what every
     * other holder of that array sees, including aliases such as texts199b.
     */
    public static String[] texts173;
    public static String text413;
    public static String text580;
    /**
     * Position 34 has two roles. constantIndexes[34] picks this array from ConfigSync.stringTable2d,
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
     * Maps a field's position number to a slot in ConfigSync.stringTable or ConfigSync.stringTable2d. Some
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
        // position in constantIndexes and use it as a subscript into ConfigSync.stringTable. For text1
        // that is strings[constantIndexes[1]]. The first touch of ConfigSync also triggers
        // ConfigSync's class initialization if it has not run, and its arrays must be filled by
        // then. A stored slot outside the pool's bounds throws ArrayIndexOutOfBoundsException and
        // stops this class from loading.
        text1 = ConfigSync.stringTable[TextTable.constantIndexes[1]];
        text2 = ConfigSync.stringTable[TextTable.constantIndexes[2]];
        text3 = ConfigSync.stringTable[TextTable.constantIndexes[3]];
        text4 = ConfigSync.stringTable[TextTable.constantIndexes[4]];
        text5 = ConfigSync.stringTable[TextTable.constantIndexes[5]];
        text6 = ConfigSync.stringTable[TextTable.constantIndexes[6]];
        text7 = ConfigSync.stringTable[TextTable.constantIndexes[7]];
        text8 = ConfigSync.stringTable[TextTable.constantIndexes[8]];
        text9 = ConfigSync.stringTable[TextTable.constantIndexes[9]];
        text10 = ConfigSync.stringTable[TextTable.constantIndexes[10]];
        text11 = ConfigSync.stringTable[TextTable.constantIndexes[11]];
        text12 = ConfigSync.stringTable[TextTable.constantIndexes[12]];
        text13 = ConfigSync.stringTable[TextTable.constantIndexes[13]];
        text14 = ConfigSync.stringTable[TextTable.constantIndexes[14]];
        text15 = ConfigSync.stringTable[TextTable.constantIndexes[15]];
        text16 = ConfigSync.stringTable[TextTable.constantIndexes[16]];
        text17 = ConfigSync.stringTable[TextTable.constantIndexes[17]];
        text18 = ConfigSync.stringTable[TextTable.constantIndexes[18]];
        text19 = ConfigSync.stringTable[TextTable.constantIndexes[19]];
        text20 = ConfigSync.stringTable[TextTable.constantIndexes[20]];
        text21 = ConfigSync.stringTable[TextTable.constantIndexes[21]];
        text22 = ConfigSync.stringTable[TextTable.constantIndexes[22]];
        text23 = ConfigSync.stringTable[TextTable.constantIndexes[23]];
        text24 = ConfigSync.stringTable[TextTable.constantIndexes[24]];
        text25 = ConfigSync.stringTable[TextTable.constantIndexes[25]];
        text26 = ConfigSync.stringTable[TextTable.constantIndexes[26]];
        text27 = ConfigSync.stringTable[TextTable.constantIndexes[27]];
        text28 = ConfigSync.stringTable[TextTable.constantIndexes[28]];
        text29 = ConfigSync.stringTable[TextTable.constantIndexes[29]];
        text30 = ConfigSync.stringTable[TextTable.constantIndexes[30]];
        text31 = ConfigSync.stringTable[TextTable.constantIndexes[31]];
        text32 = ConfigSync.stringTable[TextTable.constantIndexes[32]];
        text33 = ConfigSync.stringTable[TextTable.constantIndexes[33]];
        // This is the first read from ConfigSync.stringTable2d instead of ConfigSync.stringTable. The pool
        // is chosen by the field's type, while the position numbering is shared, so here the value
        // at position 34 is a slot in stringArrays.
        texts34 = ConfigSync.stringTable2d[TextTable.constantIndexes[34]];
        text35 = ConfigSync.stringTable[TextTable.constantIndexes[35]];
        text36 = ConfigSync.stringTable[TextTable.constantIndexes[36]];
        text37 = ConfigSync.stringTable[TextTable.constantIndexes[37]];
        text38 = ConfigSync.stringTable[TextTable.constantIndexes[38]];
        text39 = ConfigSync.stringTable[TextTable.constantIndexes[39]];
        text40 = ConfigSync.stringTable[TextTable.constantIndexes[40]];
        text41 = ConfigSync.stringTable[TextTable.constantIndexes[41]];
        texts42 = ConfigSync.stringTable2d[TextTable.constantIndexes[42]];
        text43 = ConfigSync.stringTable[TextTable.constantIndexes[43]];
        text44 = ConfigSync.stringTable[TextTable.constantIndexes[44]];
        text45 = ConfigSync.stringTable[TextTable.constantIndexes[45]];
        text46 = ConfigSync.stringTable[TextTable.constantIndexes[46]];
        text47 = ConfigSync.stringTable[TextTable.constantIndexes[47]];
        text48 = ConfigSync.stringTable[TextTable.constantIndexes[48]];
        text49 = ConfigSync.stringTable[TextTable.constantIndexes[49]];
        text50 = ConfigSync.stringTable[TextTable.constantIndexes[50]];
        text51 = ConfigSync.stringTable[TextTable.constantIndexes[51]];
        text52 = ConfigSync.stringTable[TextTable.constantIndexes[52]];
        text53 = ConfigSync.stringTable[TextTable.constantIndexes[53]];
        text54 = ConfigSync.stringTable[TextTable.constantIndexes[54]];
        text55 = ConfigSync.stringTable[TextTable.constantIndexes[55]];
        text56 = ConfigSync.stringTable[TextTable.constantIndexes[56]];
        text57 = ConfigSync.stringTable[TextTable.constantIndexes[57]];
        text58 = ConfigSync.stringTable[TextTable.constantIndexes[58]];
        text59 = ConfigSync.stringTable[TextTable.constantIndexes[59]];
        text60 = ConfigSync.stringTable[TextTable.constantIndexes[60]];
        text61 = ConfigSync.stringTable[TextTable.constantIndexes[61]];
        text62 = ConfigSync.stringTable[TextTable.constantIndexes[62]];
        text63 = ConfigSync.stringTable[TextTable.constantIndexes[63]];
        text64 = ConfigSync.stringTable[TextTable.constantIndexes[64]];
        // text25b rereads position 25, which text25 read earlier, rather than taking a new
        // position, so both fields hold the same reference. The sequence resumes at position 65 on
        // the next line.
        text25b = ConfigSync.stringTable[TextTable.constantIndexes[25]];
        text65 = ConfigSync.stringTable[TextTable.constantIndexes[65]];
        text66 = ConfigSync.stringTable[TextTable.constantIndexes[66]];
        text67 = ConfigSync.stringTable[TextTable.constantIndexes[67]];
        text68 = ConfigSync.stringTable[TextTable.constantIndexes[68]];
        text69 = ConfigSync.stringTable[TextTable.constantIndexes[69]];
        text70 = ConfigSync.stringTable[TextTable.constantIndexes[70]];
        text71 = ConfigSync.stringTable[TextTable.constantIndexes[71]];
        text72 = ConfigSync.stringTable[TextTable.constantIndexes[72]];
        text73 = ConfigSync.stringTable[TextTable.constantIndexes[73]];
        text74 = ConfigSync.stringTable[TextTable.constantIndexes[74]];
        text75 = ConfigSync.stringTable[TextTable.constantIndexes[75]];
        text76 = ConfigSync.stringTable[TextTable.constantIndexes[76]];
        text77 = ConfigSync.stringTable[TextTable.constantIndexes[77]];
        text78 = ConfigSync.stringTable[TextTable.constantIndexes[78]];
        text79 = ConfigSync.stringTable[TextTable.constantIndexes[79]];
        text80 = ConfigSync.stringTable[TextTable.constantIndexes[80]];
        text81 = ConfigSync.stringTable[TextTable.constantIndexes[81]];
        text82 = ConfigSync.stringTable[TextTable.constantIndexes[82]];
        text83 = ConfigSync.stringTable[TextTable.constantIndexes[83]];
        text84 = ConfigSync.stringTable[TextTable.constantIndexes[84]];
        text85 = ConfigSync.stringTable[TextTable.constantIndexes[85]];
        text86 = ConfigSync.stringTable[TextTable.constantIndexes[86]];
        text87 = ConfigSync.stringTable[TextTable.constantIndexes[87]];
        text88 = ConfigSync.stringTable[TextTable.constantIndexes[88]];
        text89 = ConfigSync.stringTable[TextTable.constantIndexes[89]];
        text90 = ConfigSync.stringTable[TextTable.constantIndexes[90]];
        text91 = ConfigSync.stringTable[TextTable.constantIndexes[91]];
        text92 = ConfigSync.stringTable[TextTable.constantIndexes[92]];
        text93 = ConfigSync.stringTable[TextTable.constantIndexes[93]];
        text94 = ConfigSync.stringTable[TextTable.constantIndexes[94]];
        text95 = ConfigSync.stringTable[TextTable.constantIndexes[95]];
        text96 = ConfigSync.stringTable[TextTable.constantIndexes[96]];
        text97 = ConfigSync.stringTable[TextTable.constantIndexes[97]];
        text98 = ConfigSync.stringTable[TextTable.constantIndexes[98]];
        text99 = ConfigSync.stringTable[TextTable.constantIndexes[99]];
        text100 = ConfigSync.stringTable[TextTable.constantIndexes[100]];
        text101 = ConfigSync.stringTable[TextTable.constantIndexes[101]];
        text102 = ConfigSync.stringTable[TextTable.constantIndexes[102]];
        text103 = ConfigSync.stringTable[TextTable.constantIndexes[103]];
        text104 = ConfigSync.stringTable[TextTable.constantIndexes[104]];
        text105 = ConfigSync.stringTable[TextTable.constantIndexes[105]];
        text106 = ConfigSync.stringTable[TextTable.constantIndexes[106]];
        text107 = ConfigSync.stringTable[TextTable.constantIndexes[107]];
        text108 = ConfigSync.stringTable[TextTable.constantIndexes[108]];
        text109 = ConfigSync.stringTable[TextTable.constantIndexes[109]];
        texts110 = ConfigSync.stringTable2d[TextTable.constantIndexes[110]];
        text111 = ConfigSync.stringTable[TextTable.constantIndexes[111]];
        text112 = ConfigSync.stringTable[TextTable.constantIndexes[112]];
        text113 = ConfigSync.stringTable[TextTable.constantIndexes[113]];
        texts114 = ConfigSync.stringTable2d[TextTable.constantIndexes[114]];
        text115 = ConfigSync.stringTable[TextTable.constantIndexes[115]];
        text116 = ConfigSync.stringTable[TextTable.constantIndexes[116]];
        text117 = ConfigSync.stringTable[TextTable.constantIndexes[117]];
        text118 = ConfigSync.stringTable[TextTable.constantIndexes[118]];
        text119 = ConfigSync.stringTable[TextTable.constantIndexes[119]];
        text120 = ConfigSync.stringTable[TextTable.constantIndexes[120]];
        text121 = ConfigSync.stringTable[TextTable.constantIndexes[121]];
        text122 = ConfigSync.stringTable[TextTable.constantIndexes[122]];
        text123 = ConfigSync.stringTable[TextTable.constantIndexes[123]];
        text124 = ConfigSync.stringTable[TextTable.constantIndexes[124]];
        text125 = ConfigSync.stringTable[TextTable.constantIndexes[125]];
        text126 = ConfigSync.stringTable[TextTable.constantIndexes[126]];
        text127 = ConfigSync.stringTable[TextTable.constantIndexes[127]];
        text128 = ConfigSync.stringTable[TextTable.constantIndexes[128]];
        text129 = ConfigSync.stringTable[TextTable.constantIndexes[129]];
        text130 = ConfigSync.stringTable[TextTable.constantIndexes[130]];
        text131 = ConfigSync.stringTable[TextTable.constantIndexes[131]];
        text132 = ConfigSync.stringTable[TextTable.constantIndexes[132]];
        text133 = ConfigSync.stringTable[TextTable.constantIndexes[133]];
        text134 = ConfigSync.stringTable[TextTable.constantIndexes[134]];
        text135 = ConfigSync.stringTable[TextTable.constantIndexes[135]];
        text136 = ConfigSync.stringTable[TextTable.constantIndexes[136]];
        text137 = ConfigSync.stringTable[TextTable.constantIndexes[137]];
        text138 = ConfigSync.stringTable[TextTable.constantIndexes[138]];
        text139 = ConfigSync.stringTable[TextTable.constantIndexes[139]];
        text140 = ConfigSync.stringTable[TextTable.constantIndexes[140]];
        text141 = ConfigSync.stringTable[TextTable.constantIndexes[141]];
        text142 = ConfigSync.stringTable[TextTable.constantIndexes[142]];
        text143 = ConfigSync.stringTable[TextTable.constantIndexes[143]];
        text144 = ConfigSync.stringTable[TextTable.constantIndexes[144]];
        text145 = ConfigSync.stringTable[TextTable.constantIndexes[145]];
        text146 = ConfigSync.stringTable[TextTable.constantIndexes[146]];
        text147 = ConfigSync.stringTable[TextTable.constantIndexes[147]];
        // Rereads position 44, giving text44b the same reference as text44. The numbering picks up
        // again at 148 below.
        text44b = ConfigSync.stringTable[TextTable.constantIndexes[44]];
        text148 = ConfigSync.stringTable[TextTable.constantIndexes[148]];
        text149 = ConfigSync.stringTable[TextTable.constantIndexes[149]];
        text150 = ConfigSync.stringTable[TextTable.constantIndexes[150]];
        text151 = ConfigSync.stringTable[TextTable.constantIndexes[151]];
        text152 = ConfigSync.stringTable[TextTable.constantIndexes[152]];
        text153 = ConfigSync.stringTable[TextTable.constantIndexes[153]];
        text154 = ConfigSync.stringTable[TextTable.constantIndexes[154]];
        text155 = ConfigSync.stringTable[TextTable.constantIndexes[155]];
        text156 = ConfigSync.stringTable[TextTable.constantIndexes[156]];
        text157 = ConfigSync.stringTable[TextTable.constantIndexes[157]];
        text158 = ConfigSync.stringTable[TextTable.constantIndexes[158]];
        texts159 = ConfigSync.stringTable2d[TextTable.constantIndexes[159]];
        text160 = ConfigSync.stringTable[TextTable.constantIndexes[160]];
        text161 = ConfigSync.stringTable[TextTable.constantIndexes[161]];
        text162 = ConfigSync.stringTable[TextTable.constantIndexes[162]];
        text163 = ConfigSync.stringTable[TextTable.constantIndexes[163]];
        text164 = ConfigSync.stringTable[TextTable.constantIndexes[164]];
        text165 = ConfigSync.stringTable[TextTable.constantIndexes[165]];
        text166 = ConfigSync.stringTable[TextTable.constantIndexes[166]];
        text167 = ConfigSync.stringTable[TextTable.constantIndexes[167]];
        text168 = ConfigSync.stringTable[TextTable.constantIndexes[168]];
        text169 = ConfigSync.stringTable[TextTable.constantIndexes[169]];
        text170 = ConfigSync.stringTable[TextTable.constantIndexes[170]];
        text171 = ConfigSync.stringTable[TextTable.constantIndexes[171]];
        texts172 = ConfigSync.stringTable2d[TextTable.constantIndexes[172]];
        texts173 = ConfigSync.stringTable2d[TextTable.constantIndexes[173]];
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
        row1[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[177]];
        row1[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[179]];
        row1[TextTable.constantIndexes[174]] = ConfigSync.stringTable[TextTable.constantIndexes[180]];
        row1[TextTable.constantIndexes[181]] = ConfigSync.stringTable[TextTable.constantIndexes[182]];
        // row2 below repeats this layout with pool positions 183 through 186. The two rows
        // therefore line up cell for cell: the cell at subscript constantIndexes[175] in row1
        // matches the same subscript in row2.
        table1[position1] = row1;
        int position2 = TextTable.constantIndexes[178];
        String[] row2 = new String[TextTable.constantIndexes[176]];
        row2[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[183]];
        row2[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[184]];
        row2[TextTable.constantIndexes[174]] = ConfigSync.stringTable[TextTable.constantIndexes[185]];
        row2[TextTable.constantIndexes[181]] = ConfigSync.stringTable[TextTable.constantIndexes[186]];
        table1[position2] = row2;
        // textGroups177 is assigned only here, after both rows are placed. It stays null if any
        // statement above throws.
        textGroups177 = table1;
        // From here through position 216, every field is a String[] from ConfigSync.stringTable2d,
        // each read at its own position.
        texts187 = ConfigSync.stringTable2d[TextTable.constantIndexes[187]];
        texts188 = ConfigSync.stringTable2d[TextTable.constantIndexes[188]];
        texts189 = ConfigSync.stringTable2d[TextTable.constantIndexes[189]];
        texts190 = ConfigSync.stringTable2d[TextTable.constantIndexes[190]];
        texts191 = ConfigSync.stringTable2d[TextTable.constantIndexes[191]];
        texts192 = ConfigSync.stringTable2d[TextTable.constantIndexes[192]];
        texts193 = ConfigSync.stringTable2d[TextTable.constantIndexes[193]];
        texts194 = ConfigSync.stringTable2d[TextTable.constantIndexes[194]];
        texts195 = ConfigSync.stringTable2d[TextTable.constantIndexes[195]];
        texts196 = ConfigSync.stringTable2d[TextTable.constantIndexes[196]];
        texts197 = ConfigSync.stringTable2d[TextTable.constantIndexes[197]];
        texts198 = ConfigSync.stringTable2d[TextTable.constantIndexes[198]];
        texts199 = ConfigSync.stringTable2d[TextTable.constantIndexes[199]];
        // Repeats the read done for texts199 on the line above, so the two fields alias one array.
        // The pair texts200 and texts200b below does the same with position 200.
        texts199b = ConfigSync.stringTable2d[TextTable.constantIndexes[199]];
        texts200 = ConfigSync.stringTable2d[TextTable.constantIndexes[200]];
        texts200b = ConfigSync.stringTable2d[TextTable.constantIndexes[200]];
        texts201 = ConfigSync.stringTable2d[TextTable.constantIndexes[201]];
        texts202 = ConfigSync.stringTable2d[TextTable.constantIndexes[202]];
        texts203 = ConfigSync.stringTable2d[TextTable.constantIndexes[203]];
        texts204 = ConfigSync.stringTable2d[TextTable.constantIndexes[204]];
        texts205 = ConfigSync.stringTable2d[TextTable.constantIndexes[205]];
        texts206 = ConfigSync.stringTable2d[TextTable.constantIndexes[206]];
        texts207 = ConfigSync.stringTable2d[TextTable.constantIndexes[207]];
        texts208 = ConfigSync.stringTable2d[TextTable.constantIndexes[208]];
        texts209 = ConfigSync.stringTable2d[TextTable.constantIndexes[209]];
        texts210 = ConfigSync.stringTable2d[TextTable.constantIndexes[210]];
        texts211 = ConfigSync.stringTable2d[TextTable.constantIndexes[211]];
        texts212 = ConfigSync.stringTable2d[TextTable.constantIndexes[212]];
        texts213 = ConfigSync.stringTable2d[TextTable.constantIndexes[213]];
        texts214 = ConfigSync.stringTable2d[TextTable.constantIndexes[214]];
        texts215 = ConfigSync.stringTable2d[TextTable.constantIndexes[215]];
        texts216 = ConfigSync.stringTable2d[TextTable.constantIndexes[216]];
        // texts46 reads position 46 from ConfigSync.stringTable2d, while text46 earlier read the same
        // position from ConfigSync.stringTable. One stored number is thus a subscript into both pools,
        // and changing it moves both fields.
        texts46 = ConfigSync.stringTable2d[TextTable.constantIndexes[46]];
        texts217 = ConfigSync.stringTable2d[TextTable.constantIndexes[217]];
        text218 = ConfigSync.stringTable[TextTable.constantIndexes[218]];
        text219 = ConfigSync.stringTable[TextTable.constantIndexes[219]];
        texts220 = ConfigSync.stringTable2d[TextTable.constantIndexes[220]];
        texts221 = ConfigSync.stringTable2d[TextTable.constantIndexes[221]];
        texts222 = ConfigSync.stringTable2d[TextTable.constantIndexes[222]];
        text223 = ConfigSync.stringTable[TextTable.constantIndexes[223]];
        text224 = ConfigSync.stringTable[TextTable.constantIndexes[224]];
        text225 = ConfigSync.stringTable[TextTable.constantIndexes[225]];
        text226 = ConfigSync.stringTable[TextTable.constantIndexes[226]];
        text227 = ConfigSync.stringTable[TextTable.constantIndexes[227]];
        text228 = ConfigSync.stringTable[TextTable.constantIndexes[228]];
        text229 = ConfigSync.stringTable[TextTable.constantIndexes[229]];
        text230 = ConfigSync.stringTable[TextTable.constantIndexes[230]];
        // Rereads position 116, so text116b aliases text116. The numbering resumes at 231.
        text116b = ConfigSync.stringTable[TextTable.constantIndexes[116]];
        text231 = ConfigSync.stringTable[TextTable.constantIndexes[231]];
        text232 = ConfigSync.stringTable[TextTable.constantIndexes[232]];
        text233 = ConfigSync.stringTable[TextTable.constantIndexes[233]];
        text234 = ConfigSync.stringTable[TextTable.constantIndexes[234]];
        text235 = ConfigSync.stringTable[TextTable.constantIndexes[235]];
        text236 = ConfigSync.stringTable[TextTable.constantIndexes[236]];
        text237 = ConfigSync.stringTable[TextTable.constantIndexes[237]];
        text238 = ConfigSync.stringTable[TextTable.constantIndexes[238]];
        text239 = ConfigSync.stringTable[TextTable.constantIndexes[239]];
        text240 = ConfigSync.stringTable[TextTable.constantIndexes[240]];
        text241 = ConfigSync.stringTable[TextTable.constantIndexes[241]];
        text242 = ConfigSync.stringTable[TextTable.constantIndexes[242]];
        text243 = ConfigSync.stringTable[TextTable.constantIndexes[243]];
        text244 = ConfigSync.stringTable[TextTable.constantIndexes[244]];
        text245 = ConfigSync.stringTable[TextTable.constantIndexes[245]];
        text246 = ConfigSync.stringTable[TextTable.constantIndexes[246]];
        text247 = ConfigSync.stringTable[TextTable.constantIndexes[247]];
        text248 = ConfigSync.stringTable[TextTable.constantIndexes[248]];
        text249 = ConfigSync.stringTable[TextTable.constantIndexes[249]];
        text250 = ConfigSync.stringTable[TextTable.constantIndexes[250]];
        text251 = ConfigSync.stringTable[TextTable.constantIndexes[251]];
        texts252 = ConfigSync.stringTable2d[TextTable.constantIndexes[252]];
        text253 = ConfigSync.stringTable[TextTable.constantIndexes[253]];
        text254 = ConfigSync.stringTable[TextTable.constantIndexes[254]];
        text255 = ConfigSync.stringTable[TextTable.constantIndexes[255]];
        text256 = ConfigSync.stringTable[TextTable.constantIndexes[256]];
        text257 = ConfigSync.stringTable[TextTable.constantIndexes[257]];
        text258 = ConfigSync.stringTable[TextTable.constantIndexes[258]];
        text259 = ConfigSync.stringTable[TextTable.constantIndexes[259]];
        text260 = ConfigSync.stringTable[TextTable.constantIndexes[260]];
        text261 = ConfigSync.stringTable[TextTable.constantIndexes[261]];
        texts262 = ConfigSync.stringTable2d[TextTable.constantIndexes[262]];
        text263 = ConfigSync.stringTable[TextTable.constantIndexes[263]];
        text264 = ConfigSync.stringTable[TextTable.constantIndexes[264]];
        text265 = ConfigSync.stringTable[TextTable.constantIndexes[265]];
        text266 = ConfigSync.stringTable[TextTable.constantIndexes[266]];
        text267 = ConfigSync.stringTable[TextTable.constantIndexes[267]];
        text268 = ConfigSync.stringTable[TextTable.constantIndexes[268]];
        // Positions 269 through 277 are mostly arrays, with text272 the one String read among
        // them. Each field's type alone decides which pool its slot is taken from.
        texts269 = ConfigSync.stringTable2d[TextTable.constantIndexes[269]];
        texts270 = ConfigSync.stringTable2d[TextTable.constantIndexes[270]];
        texts271 = ConfigSync.stringTable2d[TextTable.constantIndexes[271]];
        text272 = ConfigSync.stringTable[TextTable.constantIndexes[272]];
        texts273 = ConfigSync.stringTable2d[TextTable.constantIndexes[273]];
        texts274 = ConfigSync.stringTable2d[TextTable.constantIndexes[274]];
        texts275 = ConfigSync.stringTable2d[TextTable.constantIndexes[275]];
        texts276 = ConfigSync.stringTable2d[TextTable.constantIndexes[276]];
        texts277 = ConfigSync.stringTable2d[TextTable.constantIndexes[277]];
        text278 = ConfigSync.stringTable[TextTable.constantIndexes[278]];
        text279 = ConfigSync.stringTable[TextTable.constantIndexes[279]];
        text280 = ConfigSync.stringTable[TextTable.constantIndexes[280]];
        text281 = ConfigSync.stringTable[TextTable.constantIndexes[281]];
        texts282 = ConfigSync.stringTable2d[TextTable.constantIndexes[282]];
        text283 = ConfigSync.stringTable[TextTable.constantIndexes[283]];
        text284 = ConfigSync.stringTable[TextTable.constantIndexes[284]];
        text285 = ConfigSync.stringTable[TextTable.constantIndexes[285]];
        text286 = ConfigSync.stringTable[TextTable.constantIndexes[286]];
        text287 = ConfigSync.stringTable[TextTable.constantIndexes[287]];
        text288 = ConfigSync.stringTable[TextTable.constantIndexes[288]];
        text289 = ConfigSync.stringTable[TextTable.constantIndexes[289]];
        text290 = ConfigSync.stringTable[TextTable.constantIndexes[290]];
        text291 = ConfigSync.stringTable[TextTable.constantIndexes[291]];
        text292 = ConfigSync.stringTable[TextTable.constantIndexes[292]];
        text293 = ConfigSync.stringTable[TextTable.constantIndexes[293]];
        text294 = ConfigSync.stringTable[TextTable.constantIndexes[294]];
        text295 = ConfigSync.stringTable[TextTable.constantIndexes[295]];
        text296 = ConfigSync.stringTable[TextTable.constantIndexes[296]];
        text297 = ConfigSync.stringTable[TextTable.constantIndexes[297]];
        text298 = ConfigSync.stringTable[TextTable.constantIndexes[298]];
        text299 = ConfigSync.stringTable[TextTable.constantIndexes[299]];
        text300 = ConfigSync.stringTable[TextTable.constantIndexes[300]];
        text301 = ConfigSync.stringTable[TextTable.constantIndexes[301]];
        text302 = ConfigSync.stringTable[TextTable.constantIndexes[302]];
        text303 = ConfigSync.stringTable[TextTable.constantIndexes[303]];
        text304 = ConfigSync.stringTable[TextTable.constantIndexes[304]];
        text305 = ConfigSync.stringTable[TextTable.constantIndexes[305]];
        text306 = ConfigSync.stringTable[TextTable.constantIndexes[306]];
        text307 = ConfigSync.stringTable[TextTable.constantIndexes[307]];
        text308 = ConfigSync.stringTable[TextTable.constantIndexes[308]];
        text309 = ConfigSync.stringTable[TextTable.constantIndexes[309]];
        text310 = ConfigSync.stringTable[TextTable.constantIndexes[310]];
        text311 = ConfigSync.stringTable[TextTable.constantIndexes[311]];
        text312 = ConfigSync.stringTable[TextTable.constantIndexes[312]];
        text313 = ConfigSync.stringTable[TextTable.constantIndexes[313]];
        text314 = ConfigSync.stringTable[TextTable.constantIndexes[314]];
        text315 = ConfigSync.stringTable[TextTable.constantIndexes[315]];
        text316 = ConfigSync.stringTable[TextTable.constantIndexes[316]];
        // Starts textGroups317. Its outer length comes from constantIndexes[159], the same entry
        // texts159 used as a slot in ConfigSync.stringTable2d, so that one stored number is both a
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
        row3[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[317]];
        table2[position3] = row3;
        int position4 = TextTable.constantIndexes[178];
        String[] row4 = new String[TextTable.constantIndexes[174]];
        row4[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[318]];
        row4[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[319]];
        table2[position4] = row4;
        int position5 = TextTable.constantIndexes[174];
        String[] row5 = new String[TextTable.constantIndexes[178]];
        row5[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[320]];
        table2[position5] = row5;
        int position6 = TextTable.constantIndexes[181];
        String[] row6 = new String[TextTable.constantIndexes[174]];
        row6[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[321]];
        row6[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[322]];
        table2[position6] = row6;
        int position7 = TextTable.constantIndexes[176];
        String[] row7 = new String[TextTable.constantIndexes[174]];
        row7[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[323]];
        row7[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[324]];
        table2[position7] = row7;
        // From row8 onward, outer positions come from entries 325, 327, 329 and later ones instead
        // of the small subscript set, so those entries decide where the rows fall in the table. If
        // two rows landed on the same stored position, the later assignment would replace the
        // earlier row.
        int position8 = TextTable.constantIndexes[325];
        String[] row8 = new String[TextTable.constantIndexes[178]];
        row8[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[326]];
        table2[position8] = row8;
        int position9 = TextTable.constantIndexes[327];
        String[] row9 = new String[TextTable.constantIndexes[178]];
        row9[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[328]];
        table2[position9] = row9;
        int position10 = TextTable.constantIndexes[329];
        String[] row10 = new String[TextTable.constantIndexes[178]];
        row10[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[330]];
        table2[position10] = row10;
        int position11 = TextTable.constantIndexes[331];
        String[] row11 = new String[TextTable.constantIndexes[178]];
        row11[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[332]];
        table2[position11] = row11;
        int position12 = TextTable.constantIndexes[333];
        String[] row12 = new String[TextTable.constantIndexes[178]];
        row12[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[334]];
        table2[position12] = row12;
        int position13 = TextTable.constantIndexes[335];
        String[] row13 = new String[TextTable.constantIndexes[174]];
        row13[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[336]];
        row13[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[337]];
        table2[position13] = row13;
        int position14 = TextTable.constantIndexes[338];
        String[] row14 = new String[TextTable.constantIndexes[174]];
        row14[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[339]];
        row14[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[340]];
        table2[position14] = row14;
        int position15 = TextTable.constantIndexes[341];
        String[] row15 = new String[TextTable.constantIndexes[174]];
        row15[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[342]];
        row15[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[343]];
        table2[position15] = row15;
        int position16 = TextTable.constantIndexes[344];
        String[] row16 = new String[TextTable.constantIndexes[174]];
        row16[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[345]];
        row16[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[346]];
        table2[position16] = row16;
        int position17 = TextTable.constantIndexes[347];
        String[] row17 = new String[TextTable.constantIndexes[174]];
        row17[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[348]];
        row17[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[349]];
        table2[position17] = row17;
        int position18 = TextTable.constantIndexes[350];
        String[] row18 = new String[TextTable.constantIndexes[174]];
        row18[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[351]];
        row18[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[352]];
        table2[position18] = row18;
        int position19 = TextTable.constantIndexes[353];
        String[] row19 = new String[TextTable.constantIndexes[174]];
        // row19 reuses pool position 320, which already filled row5's only cell. Both rows
        // therefore hold the same string reference in their first cell.
        row19[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[320]];
        row19[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[354]];
        table2[position19] = row19;
        int position20 = TextTable.constantIndexes[355];
        String[] row20 = new String[TextTable.constantIndexes[174]];
        row20[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[356]];
        row20[TextTable.constantIndexes[178]] = new String(new char[TextTable.constantIndexes[175]]);
        table2[position20] = row20;
        int position21 = TextTable.constantIndexes[357];
        String[] row21 = new String[TextTable.constantIndexes[174]];
        row21[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[358]];
        row21[TextTable.constantIndexes[178]] = new String(new char[TextTable.constantIndexes[175]]);
        table2[position21] = row21;
        int position22 = TextTable.constantIndexes[359];
        String[] row22 = new String[TextTable.constantIndexes[174]];
        row22[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[360]];
        row22[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[361]];
        table2[position22] = row22;
        int position23 = TextTable.constantIndexes[362];
        String[] row23 = new String[TextTable.constantIndexes[174]];
        row23[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[363]];
        row23[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[364]];
        table2[position23] = row23;
        int position24 = TextTable.constantIndexes[365];
        String[] row24 = new String[TextTable.constantIndexes[174]];
        row24[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[366]];
        row24[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[367]];
        table2[position24] = row24;
        int position25 = TextTable.constantIndexes[368];
        String[] row25 = new String[TextTable.constantIndexes[174]];
        row25[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[369]];
        row25[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[370]];
        table2[position25] = row25;
        int position26 = TextTable.constantIndexes[371];
        String[] row26 = new String[TextTable.constantIndexes[174]];
        row26[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[372]];
        row26[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[373]];
        table2[position26] = row26;
        // position27 is taken from constantIndexes[34], the entry that also selected texts34 from
        // ConfigSync.stringTable2d. Rows 28, 29 and 30 are likewise placed using positions 42, 110
        // and 114, which also chose texts42, texts110 and texts114. Editing any of those entries
        // moves both the row and the array field.
        int position27 = TextTable.constantIndexes[34];
        String[] row27 = new String[TextTable.constantIndexes[174]];
        row27[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[374]];
        row27[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[375]];
        table2[position27] = row27;
        int position28 = TextTable.constantIndexes[42];
        String[] row28 = new String[TextTable.constantIndexes[174]];
        row28[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[376]];
        row28[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[377]];
        table2[position28] = row28;
        int position29 = TextTable.constantIndexes[110];
        String[] row29 = new String[TextTable.constantIndexes[174]];
        // row29's first cell reuses pool position 336, the same string row13 holds in its first
        // cell.
        row29[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[336]];
        row29[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[378]];
        table2[position29] = row29;
        int position30 = TextTable.constantIndexes[114];
        String[] row30 = new String[TextTable.constantIndexes[174]];
        row30[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[379]];
        row30[TextTable.constantIndexes[178]] = new String(new char[TextTable.constantIndexes[175]]);
        table2[position30] = row30;
        // textGroups317 is published only after all twenty-eight rows are placed. Any outer slot
        // not named by one of their positions stays null.
        textGroups317 = table2;
        // Simple field reads resume at position 380 and run through 431 before the next table.
        texts380 = ConfigSync.stringTable2d[TextTable.constantIndexes[380]];
        texts381 = ConfigSync.stringTable2d[TextTable.constantIndexes[381]];
        text382 = ConfigSync.stringTable[TextTable.constantIndexes[382]];
        text383 = ConfigSync.stringTable[TextTable.constantIndexes[383]];
        text384 = ConfigSync.stringTable[TextTable.constantIndexes[384]];
        text385 = ConfigSync.stringTable[TextTable.constantIndexes[385]];
        text386 = ConfigSync.stringTable[TextTable.constantIndexes[386]];
        text387 = ConfigSync.stringTable[TextTable.constantIndexes[387]];
        texts388 = ConfigSync.stringTable2d[TextTable.constantIndexes[388]];
        texts389 = ConfigSync.stringTable2d[TextTable.constantIndexes[389]];
        text390 = ConfigSync.stringTable[TextTable.constantIndexes[390]];
        text391 = ConfigSync.stringTable[TextTable.constantIndexes[391]];
        text392 = ConfigSync.stringTable[TextTable.constantIndexes[392]];
        text393 = ConfigSync.stringTable[TextTable.constantIndexes[393]];
        text394 = ConfigSync.stringTable[TextTable.constantIndexes[394]];
        text395 = ConfigSync.stringTable[TextTable.constantIndexes[395]];
        text396 = ConfigSync.stringTable[TextTable.constantIndexes[396]];
        text397 = ConfigSync.stringTable[TextTable.constantIndexes[397]];
        text398 = ConfigSync.stringTable[TextTable.constantIndexes[398]];
        text399 = ConfigSync.stringTable[TextTable.constantIndexes[399]];
        text400 = ConfigSync.stringTable[TextTable.constantIndexes[400]];
        text401 = ConfigSync.stringTable[TextTable.constantIndexes[401]];
        text402 = ConfigSync.stringTable[TextTable.constantIndexes[402]];
        text403 = ConfigSync.stringTable[TextTable.constantIndexes[403]];
        text404 = ConfigSync.stringTable[TextTable.constantIndexes[404]];
        text405 = ConfigSync.stringTable[TextTable.constantIndexes[405]];
        text406 = ConfigSync.stringTable[TextTable.constantIndexes[406]];
        text407 = ConfigSync.stringTable[TextTable.constantIndexes[407]];
        text408 = ConfigSync.stringTable[TextTable.constantIndexes[408]];
        text409 = ConfigSync.stringTable[TextTable.constantIndexes[409]];
        text410 = ConfigSync.stringTable[TextTable.constantIndexes[410]];
        text411 = ConfigSync.stringTable[TextTable.constantIndexes[411]];
        text412 = ConfigSync.stringTable[TextTable.constantIndexes[412]];
        text413 = ConfigSync.stringTable[TextTable.constantIndexes[413]];
        text414 = ConfigSync.stringTable[TextTable.constantIndexes[414]];
        text415 = ConfigSync.stringTable[TextTable.constantIndexes[415]];
        text416 = ConfigSync.stringTable[TextTable.constantIndexes[416]];
        text417 = ConfigSync.stringTable[TextTable.constantIndexes[417]];
        text418 = ConfigSync.stringTable[TextTable.constantIndexes[418]];
        text419 = ConfigSync.stringTable[TextTable.constantIndexes[419]];
        text420 = ConfigSync.stringTable[TextTable.constantIndexes[420]];
        text421 = ConfigSync.stringTable[TextTable.constantIndexes[421]];
        texts422 = ConfigSync.stringTable2d[TextTable.constantIndexes[422]];
        text423 = ConfigSync.stringTable[TextTable.constantIndexes[423]];
        text424 = ConfigSync.stringTable[TextTable.constantIndexes[424]];
        // Rereads position 259, so text259b aliases text259 from earlier in the block.
        text259b = ConfigSync.stringTable[TextTable.constantIndexes[259]];
        text425 = ConfigSync.stringTable[TextTable.constantIndexes[425]];
        text426 = ConfigSync.stringTable[TextTable.constantIndexes[426]];
        texts427 = ConfigSync.stringTable2d[TextTable.constantIndexes[427]];
        texts428 = ConfigSync.stringTable2d[TextTable.constantIndexes[428]];
        texts429 = ConfigSync.stringTable2d[TextTable.constantIndexes[429]];
        text430 = ConfigSync.stringTable[TextTable.constantIndexes[430]];
        text431 = ConfigSync.stringTable[TextTable.constantIndexes[431]];
        // Starts textGroups432, with outer length constantIndexes[325], the same entry that placed
        // row8 in textGroups317. Its five rows go at the subscripts held in positions 175, 178,
        // 174, 181 and 176. Four of the rows carry one string each, sized by constantIndexes[178].
        String[][] table3 = new String[TextTable.constantIndexes[325]][];
        int position31 = TextTable.constantIndexes[175];
        String[] row31 = new String[TextTable.constantIndexes[178]];
        row31[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[432]];
        table3[position31] = row31;
        int position32 = TextTable.constantIndexes[178];
        String[] row32 = new String[TextTable.constantIndexes[178]];
        row32[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[433]];
        table3[position32] = row32;
        int position33 = TextTable.constantIndexes[174];
        String[] row33 = new String[TextTable.constantIndexes[178]];
        row33[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[434]];
        table3[position33] = row33;
        int position34 = TextTable.constantIndexes[181];
        // row34 is the only wide row in the block. Its length is constantIndexes[331], and it
        // fills eight cells, at the subscripts held in positions 175, 178, 174, 181, 176, 325, 327
        // and 329, from pool positions 435 through 442. Each of those subscripts must be below the
        // value at 331. Entries 325 to 329, which pick cells here, also placed rows in
        // textGroups317.
        String[] row34 = new String[TextTable.constantIndexes[331]];
        row34[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[435]];
        row34[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[436]];
        row34[TextTable.constantIndexes[174]] = ConfigSync.stringTable[TextTable.constantIndexes[437]];
        row34[TextTable.constantIndexes[181]] = ConfigSync.stringTable[TextTable.constantIndexes[438]];
        row34[TextTable.constantIndexes[176]] = ConfigSync.stringTable[TextTable.constantIndexes[439]];
        row34[TextTable.constantIndexes[325]] = ConfigSync.stringTable[TextTable.constantIndexes[440]];
        row34[TextTable.constantIndexes[327]] = ConfigSync.stringTable[TextTable.constantIndexes[441]];
        row34[TextTable.constantIndexes[329]] = ConfigSync.stringTable[TextTable.constantIndexes[442]];
        table3[position34] = row34;
        int position35 = TextTable.constantIndexes[176];
        String[] row35 = new String[TextTable.constantIndexes[178]];
        // row35 reads pool position 423, the one text423 used, instead of a fresh position, so
        // this cell and that field hold the same reference.
        row35[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[423]];
        table3[position35] = row35;
        // Published after its five rows. Outer slots beyond the five placed positions, if the
        // length stored at 325 allows any, remain null.
        textGroups432 = table3;
        // Field reads resume at position 443 and continue through 558, switching between the two
        // pools to match each field's type.
        texts443 = ConfigSync.stringTable2d[TextTable.constantIndexes[443]];
        texts444 = ConfigSync.stringTable2d[TextTable.constantIndexes[444]];
        texts445 = ConfigSync.stringTable2d[TextTable.constantIndexes[445]];
        texts446 = ConfigSync.stringTable2d[TextTable.constantIndexes[446]];
        text447 = ConfigSync.stringTable[TextTable.constantIndexes[447]];
        text448 = ConfigSync.stringTable[TextTable.constantIndexes[448]];
        text449 = ConfigSync.stringTable[TextTable.constantIndexes[449]];
        text450 = ConfigSync.stringTable[TextTable.constantIndexes[450]];
        text451 = ConfigSync.stringTable[TextTable.constantIndexes[451]];
        text452 = ConfigSync.stringTable[TextTable.constantIndexes[452]];
        text453 = ConfigSync.stringTable[TextTable.constantIndexes[453]];
        text454 = ConfigSync.stringTable[TextTable.constantIndexes[454]];
        text455 = ConfigSync.stringTable[TextTable.constantIndexes[455]];
        text456 = ConfigSync.stringTable[TextTable.constantIndexes[456]];
        texts457 = ConfigSync.stringTable2d[TextTable.constantIndexes[457]];
        text458 = ConfigSync.stringTable[TextTable.constantIndexes[458]];
        texts459 = ConfigSync.stringTable2d[TextTable.constantIndexes[459]];
        texts460 = ConfigSync.stringTable2d[TextTable.constantIndexes[460]];
        text461 = ConfigSync.stringTable[TextTable.constantIndexes[461]];
        text462 = ConfigSync.stringTable[TextTable.constantIndexes[462]];
        text463 = ConfigSync.stringTable[TextTable.constantIndexes[463]];
        text464 = ConfigSync.stringTable[TextTable.constantIndexes[464]];
        text465 = ConfigSync.stringTable[TextTable.constantIndexes[465]];
        text466 = ConfigSync.stringTable[TextTable.constantIndexes[466]];
        text467 = ConfigSync.stringTable[TextTable.constantIndexes[467]];
        text468 = ConfigSync.stringTable[TextTable.constantIndexes[468]];
        text469 = ConfigSync.stringTable[TextTable.constantIndexes[469]];
        text470 = ConfigSync.stringTable[TextTable.constantIndexes[470]];
        text471 = ConfigSync.stringTable[TextTable.constantIndexes[471]];
        texts472 = ConfigSync.stringTable2d[TextTable.constantIndexes[472]];
        texts473 = ConfigSync.stringTable2d[TextTable.constantIndexes[473]];
        texts474 = ConfigSync.stringTable2d[TextTable.constantIndexes[474]];
        texts475 = ConfigSync.stringTable2d[TextTable.constantIndexes[475]];
        texts476 = ConfigSync.stringTable2d[TextTable.constantIndexes[476]];
        texts477 = ConfigSync.stringTable2d[TextTable.constantIndexes[477]];
        text478 = ConfigSync.stringTable[TextTable.constantIndexes[478]];
        texts479 = ConfigSync.stringTable2d[TextTable.constantIndexes[479]];
        text480 = ConfigSync.stringTable[TextTable.constantIndexes[480]];
        text481 = ConfigSync.stringTable[TextTable.constantIndexes[481]];
        text482 = ConfigSync.stringTable[TextTable.constantIndexes[482]];
        text483 = ConfigSync.stringTable[TextTable.constantIndexes[483]];
        text484 = ConfigSync.stringTable[TextTable.constantIndexes[484]];
        text485 = ConfigSync.stringTable[TextTable.constantIndexes[485]];
        texts486 = ConfigSync.stringTable2d[TextTable.constantIndexes[486]];
        texts487 = ConfigSync.stringTable2d[TextTable.constantIndexes[487]];
        texts488 = ConfigSync.stringTable2d[TextTable.constantIndexes[488]];
        text489 = ConfigSync.stringTable[TextTable.constantIndexes[489]];
        texts490 = ConfigSync.stringTable2d[TextTable.constantIndexes[490]];
        texts491 = ConfigSync.stringTable2d[TextTable.constantIndexes[491]];
        texts492 = ConfigSync.stringTable2d[TextTable.constantIndexes[492]];
        texts493 = ConfigSync.stringTable2d[TextTable.constantIndexes[493]];
        text494 = ConfigSync.stringTable[TextTable.constantIndexes[494]];
        text495 = ConfigSync.stringTable[TextTable.constantIndexes[495]];
        text496 = ConfigSync.stringTable[TextTable.constantIndexes[496]];
        text497 = ConfigSync.stringTable[TextTable.constantIndexes[497]];
        text498 = ConfigSync.stringTable[TextTable.constantIndexes[498]];
        text499 = ConfigSync.stringTable[TextTable.constantIndexes[499]];
        text500 = ConfigSync.stringTable[TextTable.constantIndexes[500]];
        text501 = ConfigSync.stringTable[TextTable.constantIndexes[501]];
        text502 = ConfigSync.stringTable[TextTable.constantIndexes[502]];
        text503 = ConfigSync.stringTable[TextTable.constantIndexes[503]];
        text504 = ConfigSync.stringTable[TextTable.constantIndexes[504]];
        text505 = ConfigSync.stringTable[TextTable.constantIndexes[505]];
        text506 = ConfigSync.stringTable[TextTable.constantIndexes[506]];
        text507 = ConfigSync.stringTable[TextTable.constantIndexes[507]];
        text508 = ConfigSync.stringTable[TextTable.constantIndexes[508]];
        text509 = ConfigSync.stringTable[TextTable.constantIndexes[509]];
        text510 = ConfigSync.stringTable[TextTable.constantIndexes[510]];
        text511 = ConfigSync.stringTable[TextTable.constantIndexes[511]];
        text512 = ConfigSync.stringTable[TextTable.constantIndexes[512]];
        text513 = ConfigSync.stringTable[TextTable.constantIndexes[513]];
        text514 = ConfigSync.stringTable[TextTable.constantIndexes[514]];
        text515 = ConfigSync.stringTable[TextTable.constantIndexes[515]];
        text516 = ConfigSync.stringTable[TextTable.constantIndexes[516]];
        text517 = ConfigSync.stringTable[TextTable.constantIndexes[517]];
        text518 = ConfigSync.stringTable[TextTable.constantIndexes[518]];
        text519 = ConfigSync.stringTable[TextTable.constantIndexes[519]];
        text520 = ConfigSync.stringTable[TextTable.constantIndexes[520]];
        text521 = ConfigSync.stringTable[TextTable.constantIndexes[521]];
        // Rereads position 51, so text51b holds the same reference as text51.
        text51b = ConfigSync.stringTable[TextTable.constantIndexes[51]];
        text522 = ConfigSync.stringTable[TextTable.constantIndexes[522]];
        text523 = ConfigSync.stringTable[TextTable.constantIndexes[523]];
        text524 = ConfigSync.stringTable[TextTable.constantIndexes[524]];
        texts525 = ConfigSync.stringTable2d[TextTable.constantIndexes[525]];
        text526 = ConfigSync.stringTable[TextTable.constantIndexes[526]];
        text527 = ConfigSync.stringTable[TextTable.constantIndexes[527]];
        text528 = ConfigSync.stringTable[TextTable.constantIndexes[528]];
        text529 = ConfigSync.stringTable[TextTable.constantIndexes[529]];
        text530 = ConfigSync.stringTable[TextTable.constantIndexes[530]];
        text531 = ConfigSync.stringTable[TextTable.constantIndexes[531]];
        text532 = ConfigSync.stringTable[TextTable.constantIndexes[532]];
        text533 = ConfigSync.stringTable[TextTable.constantIndexes[533]];
        text534 = ConfigSync.stringTable[TextTable.constantIndexes[534]];
        text535 = ConfigSync.stringTable[TextTable.constantIndexes[535]];
        text536 = ConfigSync.stringTable[TextTable.constantIndexes[536]];
        text537 = ConfigSync.stringTable[TextTable.constantIndexes[537]];
        text538 = ConfigSync.stringTable[TextTable.constantIndexes[538]];
        text539 = ConfigSync.stringTable[TextTable.constantIndexes[539]];
        text540 = ConfigSync.stringTable[TextTable.constantIndexes[540]];
        text541 = ConfigSync.stringTable[TextTable.constantIndexes[541]];
        text542 = ConfigSync.stringTable[TextTable.constantIndexes[542]];
        text543 = ConfigSync.stringTable[TextTable.constantIndexes[543]];
        text544 = ConfigSync.stringTable[TextTable.constantIndexes[544]];
        text545 = ConfigSync.stringTable[TextTable.constantIndexes[545]];
        texts546 = ConfigSync.stringTable2d[TextTable.constantIndexes[546]];
        text547 = ConfigSync.stringTable[TextTable.constantIndexes[547]];
        text548 = ConfigSync.stringTable[TextTable.constantIndexes[548]];
        text549 = ConfigSync.stringTable[TextTable.constantIndexes[549]];
        text550 = ConfigSync.stringTable[TextTable.constantIndexes[550]];
        text551 = ConfigSync.stringTable[TextTable.constantIndexes[551]];
        text552 = ConfigSync.stringTable[TextTable.constantIndexes[552]];
        text553 = ConfigSync.stringTable[TextTable.constantIndexes[553]];
        text554 = ConfigSync.stringTable[TextTable.constantIndexes[554]];
        text555 = ConfigSync.stringTable[TextTable.constantIndexes[555]];
        text556 = ConfigSync.stringTable[TextTable.constantIndexes[556]];
        text557 = ConfigSync.stringTable[TextTable.constantIndexes[557]];
        text558 = ConfigSync.stringTable[TextTable.constantIndexes[558]];
        // Starts textGroups559. Like textGroups432, its outer length is constantIndexes[325]. All
        // five of its rows have the two-string shape: length constantIndexes[174], with cells at
        // the subscripts in positions 175 and 178. Pool positions 559 to 568 fill them in pairs,
        // so row36 gets 559 and 560, row37 gets 561 and 562, and so on up to row40.
        String[][] table4 = new String[TextTable.constantIndexes[325]][];
        int position36 = TextTable.constantIndexes[175];
        String[] row36 = new String[TextTable.constantIndexes[174]];
        row36[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[559]];
        row36[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[560]];
        table4[position36] = row36;
        int position37 = TextTable.constantIndexes[178];
        String[] row37 = new String[TextTable.constantIndexes[174]];
        row37[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[561]];
        row37[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[562]];
        table4[position37] = row37;
        int position38 = TextTable.constantIndexes[174];
        String[] row38 = new String[TextTable.constantIndexes[174]];
        row38[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[563]];
        row38[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[564]];
        table4[position38] = row38;
        int position39 = TextTable.constantIndexes[181];
        String[] row39 = new String[TextTable.constantIndexes[174]];
        row39[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[565]];
        row39[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[566]];
        table4[position39] = row39;
        int position40 = TextTable.constantIndexes[176];
        String[] row40 = new String[TextTable.constantIndexes[174]];
        row40[TextTable.constantIndexes[175]] = ConfigSync.stringTable[TextTable.constantIndexes[567]];
        row40[TextTable.constantIndexes[178]] = ConfigSync.stringTable[TextTable.constantIndexes[568]];
        table4[position40] = row40;
        // Assigned after the last of its five rows. Only plain field reads remain after it,
        // covering positions 569 through 596.
        textGroups559 = table4;
        texts569 = ConfigSync.stringTable2d[TextTable.constantIndexes[569]];
        text570 = ConfigSync.stringTable[TextTable.constantIndexes[570]];
        text571 = ConfigSync.stringTable[TextTable.constantIndexes[571]];
        text572 = ConfigSync.stringTable[TextTable.constantIndexes[572]];
        text573 = ConfigSync.stringTable[TextTable.constantIndexes[573]];
        texts574 = ConfigSync.stringTable2d[TextTable.constantIndexes[574]];
        text575 = ConfigSync.stringTable[TextTable.constantIndexes[575]];
        text576 = ConfigSync.stringTable[TextTable.constantIndexes[576]];
        text577 = ConfigSync.stringTable[TextTable.constantIndexes[577]];
        texts578 = ConfigSync.stringTable2d[TextTable.constantIndexes[578]];
        text579 = ConfigSync.stringTable[TextTable.constantIndexes[579]];
        text580 = ConfigSync.stringTable[TextTable.constantIndexes[580]];
        text581 = ConfigSync.stringTable[TextTable.constantIndexes[581]];
        text582 = ConfigSync.stringTable[TextTable.constantIndexes[582]];
        text583 = ConfigSync.stringTable[TextTable.constantIndexes[583]];
        text584 = ConfigSync.stringTable[TextTable.constantIndexes[584]];
        text585 = ConfigSync.stringTable[TextTable.constantIndexes[585]];
        text586 = ConfigSync.stringTable[TextTable.constantIndexes[586]];
        text587 = ConfigSync.stringTable[TextTable.constantIndexes[587]];
        text588 = ConfigSync.stringTable[TextTable.constantIndexes[588]];
        text589 = ConfigSync.stringTable[TextTable.constantIndexes[589]];
        text590 = ConfigSync.stringTable[TextTable.constantIndexes[590]];
        text591 = ConfigSync.stringTable[TextTable.constantIndexes[591]];
        text592 = ConfigSync.stringTable[TextTable.constantIndexes[592]];
        text593 = ConfigSync.stringTable[TextTable.constantIndexes[593]];
        text594 = ConfigSync.stringTable[TextTable.constantIndexes[594]];
        texts595 = ConfigSync.stringTable2d[TextTable.constantIndexes[595]];
        // This is the last assignment in the block. Once it completes, TextTable is initialized
        // and every field assigned above holds its pool reference. If an earlier step threw, the
        // block never reaches this line and the class stays unusable.
        text596 = ConfigSync.stringTable[TextTable.constantIndexes[596]];
    }
}
