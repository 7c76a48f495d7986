/*
 * Builds a private 597-entry int table in initKeyTable and exposes one entry point, decrypt, which
 * reads slot 0 of that table. decrypt uses that value as an index into StringPool.entries and
 * passes its two arguments, with the selected pool entry between them, to StringUtil.replaceAll.
 * The table is private static state shared by the method that fills it and the method that reads
 * it. initKeyTable must therefore have run before decrypt is called, or the lookup fails on a null
 * array. Every table entry is derived from literal arithmetic, and almost all of them are constant
 * expressions whose values are fixed before any code runs.
 */
package unnamed;

/**
 * Final and holding only static members, so it cannot be subclassed. Any instance created through
 * the implicit constructor carries no state of its own, and every caller shares the same two
 * arrays.
 */
public final class StringTable {
    /**
     * Public, static and non-final, so any code can replace the array reference or change its
     * elements; it is null until something assigns it.
     */
    public static String[] stringTable;
    /**
     * Because it is private, initKeyTable is its only writer and decrypt its only reader. It is
     * null until initKeyTable has run, and each run installs a newly allocated array rather than
     * editing the previous one.
     */
    private static int[] indexTable;

    // Fills the index table; every entry is a constant hidden behind bit arithmetic.
    private static void initKeyTable()
    {
        // Allocates exactly 597 slots, matching indices 0 through 596, and every one of those
        // indices is assigned below. No slot is left at Java's default of 0 unless its expression
        // happens to evaluate to 0.
        indexTable = new int[597];
        // Slot 0 is the only entry decrypt reads, and it uses that value as its pool index. Unary
        // minus binds tighter than &, so the left term is the negation of (~A & B) and the right
        // term is (~C & D). Because D is a positive mask below 0x8000, the entry is confined to
        // D's bits and is never negative, which keeps it valid as an array index.
        indexTable[0] = -(~0x1CCA & 0x7EFF) & (~0x1480 & 0x77FF);
        indexTable[1] = -(~0xC2 & 0x1DCE) & (~0x4030 & 0x5FFF);
        indexTable[2] = -(~0x4280 & 0x4BBB) & (~0x7400 & 0x7FFF);
        indexTable[3] = -(~0x4258 & 0x7B7A) & (~0x400 & 0x3FE7);
        indexTable[4] = -(~0x10C2 & 0x54FB) & (~0x3800 & 0x7EFF);
        indexTable[5] = -(~0x6280 & 0x72A7) & (~0xD00 & 0x1FEE);
        indexTable[6] = -(~0x437E & 0x6F7F) & (~0x1136 & 0x3FFF);
        // The shorter form: ~X has every bit set except those of X, so ANDing with the positive
        // mask Y keeps only the bits of Y that X lacks. With small numbers, ~0x0F & 0xFF leaves
        // 0xF0. An entry of this form therefore always lies between 0 and Y.
        indexTable[7] = ~0x6411 & 0x66DB;
        indexTable[8] = -(~0x6238 & 0x7E3D) & (~0x4100 & 0x5FCF);
        indexTable[9] = ~0x1031 & 0x12FD;
        indexTable[10] = -(~0x24E & 0x337F) & (~0x4C02 & 0x7FFF);
        indexTable[11] = ~0x5031 & 0x52FF;
        indexTable[12] = ~0x6C00 & 0x6ECF;
        indexTable[13] = ~0x1D24 & 0x1FF4;
        indexTable[14] = ~0x128 & 0x3F9;
        indexTable[15] = -(~0x21C0 & 0x25EA) & (~0x4904 & 0x4FFF);
        indexTable[16] = ~0x790C & 0x7BDF;
        indexTable[17] = ~0x409 & 0x6DD;
        indexTable[18] = -(~0xAA0 & 0x1EA3) & (~0x4800 & 0x5ED7);
        indexTable[19] = ~0x7828 & 0x7AFE;
        indexTable[20] = -(~0x4214 & 0x571D) & (~0x800 & 0x1FDF);
        indexTable[21] = -(~0x20C1 & 0x7DE3) & (~0x2002 & 0x7FFB);
        indexTable[22] = ~0x24 & 0x2FD;
        // A char literal inside an int expression is widened to int before ~ applies, so ~'\004'
        // behaves exactly like ~4 here.
        indexTable[23] = ~'\004' & 0x2DE;
        indexTable[24] = -(~0x208 & 0x660D) & (~0x800 & 0x6EDF);
        indexTable[25] = -(~0x42F6 & 0x72F7) & (~0x21 & 0x32FD);
        // '\0' widens to 0, and ~0 is -1 with every bit set, so the right-hand term reduces to its
        // mask. The 0x7FFF mask still bounds the whole entry to 15 bits.
        indexTable[26] = -(~0xDC & 0x7DFF) & (~'\0' & 0x7FFF);
        indexTable[27] = -(~0x302 & 0x1F23) & (~0x4101 & 0x5FFF);
        indexTable[28] = ~0x4120 & 0x43FF;
        indexTable[29] = ~0x591A & 0x5BFA;
        indexTable[30] = -(~0x46E4 & 0x77FD) & (~0x4006 & 0x73FF);
        indexTable[31] = ~0x611D & 0x63FF;
        indexTable[32] = ~0x5908 & 0x5BEB;
        indexTable[33] = ~0x1918 & 0x1BFC;
        // Without parentheses, + and - bind tighter than ^. This is therefore the first four-term
        // sum XORed with the second four-term sum, with each sum evaluated left to right.
        indexTable[34] = 89 + 10 - 79 + 122 ^ 133 + 106 - 157 + 68;
        indexTable[35] = ~0x4000 & 0x42E5;
        indexTable[36] = -(~0x6A6 & 0x2FB7) & (~0x5409 & 0x7FFF);
        indexTable[37] = ~0x2800 & 0x2AE7;
        indexTable[38] = ~0x4D17 & 0x4FFF;
        indexTable[39] = -(~0x365C & 0x775D) & (~0x1000 & 0x53E9);
        indexTable[40] = ~0x2C11 & 0x2EFB;
        indexTable[41] = -(~0x65E4 & 0x75E5) & (~0x4C14 & 0x5EFF);
        indexTable[42] = 65 + 52 - 45 + 64 ^ 106 + 77 - 49 + 11;
        indexTable[43] = ~0x1903 & 0x1BEF;
        indexTable[44] = -(~0x672 & 0x3E73) & (~0x4010 & 0x7AFD);
        indexTable[45] = -(~0x4068 & 0x7D79) & (~0x4001 & 0x7FFF);
        // XOR of char literals, each widened to int before combining. Every operand here is below
        // 128, so the result is below 128 too.
        indexTable[46] = '\027' ^ 'D' ^ ('\n' ^ 'd');
        indexTable[47] = -(~0x290 & 0x5691) & (~'\0' & 0x56EF);
        indexTable[48] = -(~0x241 & 0x1F45) & (~0x4004 & 0x5FF7);
        indexTable[49] = ~0x5C06 & 0x5EF7;
        indexTable[50] = ~0x3D05 & 0x3FF7;
        indexTable[51] = ~0x400C & 0x42FF;
        indexTable[52] = -(~0x994 & 0x5D9E) & (~0x102 & 0x57FF);
        indexTable[53] = ~0x6A92 & 0x6BFF;
        indexTable[54] = -(~0x12D0 & 0x3ED1) & (~0x1210 & 0x3F7E);
        indexTable[55] = -(~0x1272 & 0x3F73) & (~0x4002 & 0x6FF7);
        indexTable[56] = -(~0x2B2 & 0x5BBB) & (~0x2401 & 0x7FFF);
        indexTable[57] = ~0x7D00 & 0x7FF7;
        indexTable[58] = ~0x5900 & 0x5BF8;
        indexTable[59] = -(~0x10CA & 0x34CB) & (~0x4100 & 0x67F9);
        indexTable[60] = ~0x1D01 & 0x1FFB;
        indexTable[61] = ~0x3100 & 0x33FB;
        indexTable[62] = -(~0x60D0 & 0x7DD4) & (~0x6000 & 0x7FFF);
        indexTable[63] = -(~0x782 & 0x6F97) & (~0x1200 & 0x7BBF);
        indexTable[64] = ~0x5502 & 0x57FF;
        indexTable[65] = ~0x3100 & 0x33FE;
        indexTable[66] = -(~0xAE2 & 0x7BE3) & (~0x800 & 0x7BFF);
        indexTable[67] = ~0x74F0 & 0x77F0;
        indexTable[68] = ~0x87E & 0xB7F;
        indexTable[69] = ~0x7C20 & 0x7E6F;
        indexTable[70] = -(~0x3212 & 0x7EFB) & (~0x3015 & 0x7FFF);
        indexTable[71] = ~0x7880 & 0x7B83;
        indexTable[72] = ~0x58A3 & 0x5BA7;
        indexTable[73] = -(~0x2164 & 0x75FF) & (~0x2800 & 0x7F9F);
        indexTable[74] = -(~0x444 & 0x3CDE) & (~'\0' & 0x3B9F);
        indexTable[75] = ~0x3470 & 0x3777;
        indexTable[76] = ~0x20E2 & 0x23EA;
        indexTable[77] = ~0x4CC2 & 0x4FCB;
        indexTable[78] = ~0x78B4 & 0x7BBE;
        indexTable[79] = -(~0x4F24 & 0x7FF5) & (~0xC00 & 0x3FDB);
        indexTable[80] = ~0xC49 & 0xDCF;
        indexTable[81] = -(~0xDA & 0x1CFB) & (~0x2048 & 0x3DEF);
        indexTable[82] = -(~0x19C & 0x59FD) & (~0x2013 & 0x79FB);
        indexTable[83] = -(~0x158 & 0x5DFC) & (~'P' & 0x5FFF);
        indexTable[84] = -(~0x1BE & 0x61FF) & (~' ' & 0x636D);
        indexTable[85] = ~0x7C70 & 0x7F7E;
        indexTable[86] = -(~0x2B32 & 0x6BB3) & (~0x2850 & 0x6BDF);
        indexTable[87] = ~0x5208 & 0x53CB;
        indexTable[88] = ~0x50C6 & 0x53D6;
        indexTable[89] = -(~0xA1C & 0x1E7D) & (~0x2806 & 0x3DFF);
        indexTable[90] = ~0x58CE & 0x5BDF;
        indexTable[91] = ~0x486D & 0x4B7F;
        indexTable[92] = -(~0x120 & 0x2DED) & (~0x5000 & 0x7FDF);
        indexTable[93] = -(~0x4234 & 0x567E) & (~0x882 & 0x1FDF);
        indexTable[94] = -(~0x302 & 0x5BEB) & (~'\002' & 0x5BFF);
        indexTable[95] = ~0x7449 & 0x775F;
        indexTable[96] = ~0x3460 & 0x3777;
        indexTable[97] = -(~0x2354 & 0x2BF7) & (~0x1404 & 0x1FBE);
        indexTable[98] = -(~0x2140 & 0x61C3) & (~0x3C00 & 0x7F9B);
        indexTable[99] = -(~0x3209 & 0x3ECF) & (~0x4020 & 0x4FFF);
        indexTable[100] = -(~'\n' & 0x14CB) & (~0x4004 & 0x57DF);
        indexTable[101] = -(~0xEA & 0x24EE) & (~0x880 & 0x2F9F);
        indexTable[102] = ~0x802 & 0xB1F;
        indexTable[103] = -(~0x620C & 0x6EEE) & (~0x7000 & 0x7FFF);
        indexTable[104] = -(~0x1AD0 & 0x3AF1) & (~'@' & 0x237F);
        indexTable[105] = ~0x1499 & 0x17B9;
        indexTable[106] = -(~0x5308 & 0x5FC9) & (~0x3000 & 0x3FE1);
        indexTable[107] = -(~0x2E48 & 0x3E5D) & (~0x8C9 & 0x1BFF);
        indexTable[108] = ~0x5C94 & 0x5FB7;
        indexTable[109] = -(~0x1120 & 0x79FB) & (~0x401 & 0x6FFF);
        // Octal escapes such as '\314' are char values no larger than 255. Every operand fits in
        // eight bits, so this XOR also stays within 0 to 255.
        indexTable[110] = 'K' ^ '8' ^ ('\314' ^ '\245');
        indexTable[111] = ~0x58C8 & 0x5BED;
        indexTable[112] = -(~0x1780 & 0x5F9A) & (~0x3480 & 0x7FBF);
        indexTable[113] = ~0x7C98 & 0x7FBF;
        indexTable[114] = 'X' ^ 'C';
        indexTable[115] = ~0x440 & 0x768;
        indexTable[116] = -(~0x220 & 0x4A35) & (~0x34C0 & 0x7FFD);
        indexTable[117] = ~0x3441 & 0x376B;
        indexTable[118] = -(~0x212A & 0x71FF) & (~'\0' & 0x53FF);
        indexTable[119] = ~0x1493 & 0x17BF;
        indexTable[120] = -(~0x4038 & 0x7D3F) & (~0x4060 & 0x7FFE);
        indexTable[121] = -(~0x2388 & 0x7BD9) & (~0x2601 & 0x7FFD);
        indexTable[122] = -(~0x8A2 & 0x1CF3) & (~0x6802 & 0x7F7F);
        indexTable[123] = ~0x2CC0 & 0x2FEE;
        indexTable[124] = ~0xC50 & 0xF7F;
        indexTable[125] = ~0x5806 & 0x5B36;
        indexTable[126] = ~0x4C04 & 0x4F35;
        indexTable[127] = -(~0x3A4 & 0x57ED) & (~'\201' & 0x57FB);
        indexTable[128] = -(~0x2200 & 0x3E41) & (~'\0' & 0x1F73);
        indexTable[129] = ~0x6008 & 0x633C;
        indexTable[130] = -(~0x1940 & 0x7DCB) & (~0x840 & 0x6FFF);
        indexTable[131] = ~0xC41 & 0xF77;
        indexTable[132] = -(~0x316 & 0x3F1F) & (~'@' & 0x3F7F);
        indexTable[133] = -(~0x5918 & 0x5D5F) & (~0x6880 & 0x6FFE);
        indexTable[134] = ~0x5042 & 0x537B;
        indexTable[135] = -(~0x1600 & 0x5641) & (~0x1485 & 0x57FF);
        indexTable[136] = -(~0x1AA4 & 0x5EE5) & (~0x2884 & 0x6FFF);
        indexTable[137] = -(~0x4930 & 0x6DB3) & (~0x5841 & 0x7FFF);
        indexTable[138] = ~0x30C2 & 0x33FF;
        indexTable[139] = -(~0xB21 & 0x6B63) & (~0xC80 & 0x6FFF);
        indexTable[140] = ~'\200' & 0x3BF;
        indexTable[141] = -(~0x1142 & 0x3D5E) & (~0x5084 & 0x7FDF);
        indexTable[142] = -(~0x222 & 0x4EBF) & (~0x2022 & 0x6FFF);
        indexTable[143] = -(~0x2181 & 0x79AF) & (~0x2000 & 0x7B6F);
        // The negated operand here is a plain XOR of two literals rather than a masked term. The &
        // with the positive right-hand mask still keeps the entry non-negative.
        indexTable[144] = -(15 ^ 2) & (~0x7C00 & 0x7F4F);
        indexTable[145] = -(~0x5100 & 0x713C) & (~0x1C80 & 0x3FFF);
        indexTable[146] = ~0x38A0 & 0x3BE5;
        indexTable[147] = ~0x2090 & 0x23D6;
        indexTable[148] = -(~0x5606 & 0x5E87) & (~'0' & 0xBF7);
        indexTable[149] = -(~0x4288 & 0x76A9) & (~0x4011 & 0x7779);
        indexTable[150] = -(~0x1850 & 0x78F1) & (~0x1800 & 0x7BE9);
        indexTable[151] = ~0x3821 & 0x3B6B;
        indexTable[152] = ~0x494 & 0x7DF;
        indexTable[153] = ~0x70B2 & 0x73FE;
        indexTable[154] = -(~0x2E2 & 0x16F3) & (~0x802 & 0x1F5F);
        indexTable[155] = ~0x2881 & 0x2BCF;
        indexTable[156] = ~0x1C90 & 0x1FDF;
        indexTable[157] = ~0x6884 & 0x6BD4;
        indexTable[158] = ~0x3C2C & 0x3F7D;
        indexTable[159] = 20 + 163 - 108 + 116 ^ 71 + 72 - 124 + 144;
        indexTable[160] = ~0x4828 & 0x4B7A;
        indexTable[161] = ~0x4CA4 & 0x4FF7;
        indexTable[162] = ~0x4C23 & 0x4F77;
        indexTable[163] = ~0xC88 & 0xFDD;
        indexTable[164] = -(~0x310E & 0x7DAF) & (~0x3009 & 0x7FFF);
        indexTable[165] = ~0x4A0 & 0x7F7;
        indexTable[166] = ~0x2004 & 0x235C;
        indexTable[167] = -(~0xE28 & 0x7EAF) & (~0xC20 & 0x7FFF);
        indexTable[168] = -(~0x451 & 0x1CF7) & (~0x2400 & 0x3FFF);
        indexTable[169] = ~0x7C00 & 0x7F5B;
        indexTable[170] = ~0x1CA2 & 0x1FFE;
        indexTable[171] = -(~0x382C & 0x3C2D) & (~0x4020 & 0x477D);
        // A plain XOR of two literals below 256 always yields a value below 256. The run of
        // similar entries that follows shares that bound.
        indexTable[172] = 155 ^ 134;
        indexTable[173] = 210 ^ 154 ^ (19 ^ 69);
        // Unlike its neighbours, this is not a constant expression. String.length() is a method
        // call evaluated each time initKeyTable runs, here on a two-space literal.
        indexTable[174] = "  ".length();
        // Mixes both styles. -" ".length() is -1, and XOR with -1 flips every bit, so the right
        // operand is the complement of the inner XOR. ANDing it with the small non-negative left
        // operand keeps the entry non-negative.
        indexTable[175] = (37 ^ 55 ^ (38 ^ 35)) & (52 ^ 11 ^ (91 ^ 115) ^ -" ".length());
        indexTable[176] = 128 ^ 132;
        indexTable[177] = ~0x2C81 & 0x2FDF;
        // A one-character literal, so this stores its length at run time rather than a fixed
        // constant.
        indexTable[178] = " ".length();
        indexTable[179] = -(~0x92A & 0x79AB) & (~0x20 & 0x73FF);
        indexTable[180] = ~0x1881 & 0x1BE1;
        indexTable[181] = "   ".length();
        indexTable[182] = ~0x1494 & 0x17F5;
        indexTable[183] = -(~0x4D48 & 0x7D4A) & (~0x480C & 0x7B6F);
        indexTable[184] = -(~0x151A & 0x7D9F) & (~0x18 & 0x6BFF);
        indexTable[185] = -(~0x1600 & 0x7E99) & (~0x400 & 0x6FFC);
        indexTable[186] = ~0x2C98 & 0x2FFD;
        indexTable[187] = 91 ^ 68;
        indexTable[188] = ((12 ^ 104) ^ (10 ^ 78));
        indexTable[189] = ((42 ^ 96) ^ (195 ^ 168));
        indexTable[190] = 126 ^ 92;
        indexTable[191] = 139 ^ 168;
        indexTable[192] = ((66 ^ 109) ^ (112 ^ 123));
        indexTable[193] = 83 ^ 118;
        // The parentheses make the & ~ pair combine first: bits of the first XOR are cleared
        // wherever the second XOR has bits set. That result is then XORed with the last pair.
        indexTable[194] = ((55 ^ 60) & ~(154 ^ 145)) ^ (162 ^ 132);
        indexTable[195] = ((69 ^ 10) ^ (58 ^ 82));
        indexTable[196] = 167 + 13 - 139 + 132 ^ 27 + 117 - 114 + 103;
        indexTable[197] = 65 ^ 104;
        indexTable[198] = 129 ^ 171;
        indexTable[199] = 136 ^ 163;
        indexTable[200] = 121 + 141 - 119 + 19 ^ 65 + 22 - 35 + 90;
        indexTable[201] = (7 ^ 42);
        indexTable[202] = ((50 ^ 121) ^ (115 ^ 22));
        indexTable[203] = ((207 ^ 144) ^ (92 ^ 44));
        indexTable[204] = ((86 ^ 59) ^ (232 ^ 181));
        indexTable[205] = ((10 ^ 109) ^ (88 ^ 14));
        indexTable[206] = 106 ^ 88;
        indexTable[207] = 14 ^ 61;
        indexTable[208] = 129 ^ 181;
        // '- -10' subtracts negative ten, which adds ten. The two sums are then XORed, as in the
        // other additive entries.
        indexTable[209] = 158 + 93 - 154 + 66 ^ 9 + 72 - -10 + 59;
        indexTable[210] = 140 ^ 186;
        indexTable[211] = 64 + 40 - 70 + 129 ^ 86 + 132 - 205 + 135;
        indexTable[212] = ((104 ^ 2) ^ (116 ^ 38));
        indexTable[213] = ((213 ^ 154) ^ (235 ^ 157));
        indexTable[214] = 122 + 166 - 122 + 7 ^ 145 + 52 - 174 + 128;
        indexTable[215] = 77 ^ 118;
        indexTable[216] = 82 ^ 110;
        indexTable[217] = 53 + 49 - -22 + 126 ^ 96 + 91 - 37 + 46;
        indexTable[218] = -(~0x44 & 0x78CE) & (~0x400 & 0x7FEF);
        indexTable[219] = -(~0x222 & 0x56AB) & (~'\0' & 0x57EF);
        indexTable[220] = ((84 ^ 26) ^ (119 ^ 6));
        indexTable[221] = ((76 ^ 53) ^ (179 ^ 138));
        indexTable[222] = ((191 ^ 138) ^ (91 ^ 47));
        indexTable[223] = ~0x7416 & 0x777E;
        indexTable[224] = ~0x3414 & 0x377D;
        indexTable[225] = -(~0x328 & 0x7FBD) & (~'\0' & 0x7FFE);
        indexTable[226] = ~0x5414 & 0x577F;
        indexTable[227] = ~0x1C93 & 0x1FFF;
        indexTable[228] = -(~0x1042 & 0x5053) & (~0x480 & 0x47FD);
        indexTable[229] = ~0x6C90 & 0x6FFE;
        indexTable[230] = ~0x7410 & 0x777F;
        indexTable[231] = ~0x1007 & 0x1377;
        indexTable[232] = ~0x7C02 & 0x7F73;
        indexTable[233] = -(~0x4029 & 0x74AF) & (~0x4808 & 0x7FFF);
        indexTable[234] = ~0x7C8C & 0x7FFF;
        indexTable[235] = -(~0x3402 & 0x7C8B) & (~0x3000 & 0x7BFC);
        indexTable[236] = ~0x80A & 0xB7F;
        indexTable[237] = ~0x1800 & 0x1B76;
        indexTable[238] = ~0x4808 & 0x4B7F;
        indexTable[239] = ~0x6087 & 0x63FF;
        indexTable[240] = ~0x3880 & 0x3BF9;
        indexTable[241] = -(~0x41E8 & 0x71EE) & (~0x4800 & 0x7B7F);
        indexTable[242] = ~0x7000 & 0x737B;
        indexTable[243] = ~0x3C80 & 0x3FFC;
        indexTable[244] = ~0x5C82 & 0x5FFF;
        indexTable[245] = ~0x2001 & 0x237F;
        indexTable[246] = -(~0x6312 & 0x6793) & (~0x2800 & 0x2FFF);
        indexTable[247] = -(~0x357 & 0x135F) & (~0x2840 & 0x3BC7);
        indexTable[248] = -(~0x31C0 & 0x35FF) & (~0x6040 & 0x67FF);
        indexTable[249] = -(~0x846 & 0x2C7F) & (~0x1804 & 0x3FBE);
        indexTable[250] = ~0x6444 & 0x67C7;
        indexTable[251] = -(~0x398 & 0x77FA) & (~0x10 & 0x77F5);
        indexTable[252] = 0x5A ^ 0x18;
        indexTable[253] = ~0x1420 & 0x17A5;
        indexTable[254] = -(~0x4394 & 0x73FD) & (~0x10 & 0x33FE);
        indexTable[255] = -(~0x218A & 0x25FB) & (~0x3808 & 0x3FFF);
        indexTable[256] = -(~0x789 & 0x77CF) & (~'\002' & 0x73CF);
        indexTable[257] = ~0x6032 & 0x63BB;
        indexTable[258] = ~0x5C41 & 0x5FCB;
        indexTable[259] = -(~0x8A0 & 0x18E5) & (~0x6C00 & 0x7FCF);
        indexTable[260] = -(~0x744 & 0x3F77) & (~0x4041 & 0x7BFF);
        indexTable[261] = -(~0x67C8 & 0x77F9) & (~0x6442 & 0x77FF);
        indexTable[262] = 103 + 141 - 42 + 22 ^ 89 + 101 - 35 + 8;
        indexTable[263] = -(~0x55 & 0x5057) & (~0x2430 & 0x77BF);
        indexTable[264] = -(~0x7C6 & 0x6FC7) & (~'`' & 0x6BEF);
        indexTable[265] = ~0x26 & 0x3B6;
        indexTable[266] = ~0xC28 & 0xFB9;
        indexTable[267] = ~0x7C28 & 0x7FBA;
        indexTable[268] = -(~0x5706 & 0x7F0F) & (~0x1004 & 0x3B9F);
        indexTable[269] = 130 ^ 198;
        indexTable[270] = ((134 ^ 162) ^ (195 ^ 162));
        indexTable[271] = 245 ^ 179;
        indexTable[272] = -(~0x4D40 & 0x7D6A) & (~0x4800 & 0x7BBD);
        indexTable[273] = 125 ^ 58;
        indexTable[274] = 208 ^ 152;
        indexTable[275] = 250 ^ 179;
        indexTable[276] = ((73 ^ 110) ^ (122 ^ 23));
        indexTable[277] = ((10 ^ 71) ^ (101 ^ 99));
        indexTable[278] = -(~0x622 & 0x7E63) & (~0x402 & 0x7FD7);
        indexTable[279] = -(~0x2D94 & 0x7DDD) & (~0x420 & 0x57FE);
        indexTable[280] = ~0x400 & 0x797;
        indexTable[281] = -(~0x3A2A & 0x3E6B) & (~0x7000 & 0x77D8);
        indexTable[282] = '_' ^ 19;
        indexTable[283] = ~0x4C42 & 0x4FDB;
        indexTable[284] = ~0x5420 & 0x57BA;
        indexTable[285] = -(~0x9C2 & 0x7DE3) & (~'D' & 0x77FF);
        indexTable[286] = ~0x7060 & 0x7179;
        indexTable[287] = -(~0x918 & 0x397B) & (~0x4400 & 0x77FE);
        indexTable[288] = -(~0x2138 & 0x6579) & (~0x1002 & 0x57DF);
        indexTable[289] = ~0x7021 & 0x73BF;
        indexTable[290] = ~0x5000 & 0x539F;
        indexTable[291] = -(~0xD54 & 0x5D5F) & (~0x2055 & 0x73FF);
        indexTable[292] = -(~0x2900 & 0x6959) & (~0x2804 & 0x6BFD);
        indexTable[293] = -(~0x2F00 & 0x7F1D) & (~0x2800 & 0x7BBE);
        indexTable[294] = -(~0xE20 & 0x3E71) & (~0x4C04 & 0x7FF7);
        indexTable[295] = ~0x3C11 & 0x3FB5;
        indexTable[296] = -(~0x30A & 0x3B1B) & (~0x400A & 0x7BBF);
        indexTable[297] = ~0x5419 & 0x57BF;
        indexTable[298] = ~0x1C50 & 0x1FF7;
        indexTable[299] = ~0x801 & 0xBA9;
        indexTable[300] = ~0x6856 & 0x6BFF;
        indexTable[301] = ~0x2844 & 0x2BEE;
        indexTable[302] = ~'\024' & 0x3BF;
        indexTable[303] = ~0x4801 & 0x4BAD;
        indexTable[304] = ~0x3002 & 0x33AF;
        indexTable[305] = ~0x6411 & 0x67BF;
        indexTable[306] = ~0x3C00 & 0x3FAF;
        indexTable[307] = ~0x380C & 0x3BBC;
        indexTable[308] = -(~0x51AC & 0x7DED) & (~0x500E & 0x7FFF);
        indexTable[309] = -(~0x632C & 0x676D) & (~0x100D & 0x17FF);
        indexTable[310] = -(~0x202 & 0x3A0B) & (~0x440 & 0x3FFB);
        indexTable[311] = -(~0xBE4 & 0x3FE6) & (~'\n' & 0x37BF);
        indexTable[312] = ~0x2840 & 0x2BF5;
        indexTable[313] = ~0x7400 & 0x77B6;
        indexTable[314] = ~0x1440 & 0x17F7;
        indexTable[315] = -(~0x46C4 & 0x56C7) & (~0x4C00 & 0x5FBA);
        indexTable[316] = -(~0x4B88 & 0x7BCB) & (~0x4400 & 0x77FB);
        indexTable[317] = ~0x5844 & 0x5BFE;
        indexTable[318] = -(~0x39A2 & 0x7DE3) & (~0x2000 & 0x67FB);
        indexTable[319] = ~0x1841 & 0x1BFD;
        indexTable[320] = -(~0x6B98 & 0x7FDB) & (~0x6000 & 0x77FF);
        indexTable[321] = ~0x2041 & 0x23FF;
        indexTable[322] = ~0x5C40 & 0x5FFF;
        indexTable[323] = ~0x4C0D & 0x4FCD;
        indexTable[324] = ~0x3C00 & 0x3FC1;
        indexTable[325] = 146 ^ 151;
        indexTable[326] = ~0x7800 & 0x7BC2;
        indexTable[327] = 97 ^ 103;
        indexTable[328] = ~0x4434 & 0x47F7;
        indexTable[329] = 186 ^ 189;
        indexTable[330] = -(~0x24C & 0x464F) & (~0x1801 & 0x5FC7);
        indexTable[331] = ((119 ^ 29) ^ (66 ^ 32));
        indexTable[332] = -(~0x1454 & 0x5C7F) & (~0x2410 & 0x6FFF);
        indexTable[333] = 163 ^ 170;
        indexTable[334] = ~0x1421 & 0x17E7;
        indexTable[335] = 116 + 170 - 136 + 31 ^ 173 + 99 - 139 + 58;
        indexTable[336] = ~0x7838 & 0x7BFF;
        indexTable[337] = -(~0x1CB & 0x9EF) & (~0x5004 & 0x5BEF);
        indexTable[338] = ((164 ^ 147) ^ (69 ^ 121));
        indexTable[339] = ~0x3824 & 0x3BED;
        indexTable[340] = ~0x5425 & 0x57EF;
        // Precedence matters here because & binds tighter than ^. (32 ^ 17) & ~(14 ^ 63) is
        // computed first and then XORed into 123 ^ 119. Reading the line left to right as pure XOR
        // would give a different value.
        indexTable[341] = 123 ^ 119 ^ (32 ^ 17) & ~(14 ^ 63);
        indexTable[342] = -(~0x11D0 & 0x5DD5) & (~0x1030 & 0x5FFF);
        indexTable[343] = ~0x6412 & 0x67DE;
        indexTable[344] = 231 ^ 169 ^ (254 ^ 189);
        indexTable[345] = -(~0x41D2 & 0x6DD3) & (~0x4000 & 0x6FCD);
        indexTable[346] = ~0x6010 & 0x63DE;
        indexTable[347] = 129 ^ 138 ^ (187 ^ 190);
        indexTable[348] = -(~0x408 & 0x6429) & (~'\020' & 0x63FF);
        indexTable[349] = ~0x2C25 & 0x2FF5;
        indexTable[350] = 103 ^ 104;
        indexTable[351] = ~0x7028 & 0x73F9;
        // ~(8 | 32) clears both of those bits at once, so the entry is the mask 0x3FA with the
        // bits worth 8 and 32 removed.
        indexTable[352] = ~(8 | 32) & 0x3FA;
        indexTable[353] = ((44 ^ 58) ^ (193 ^ 199));
        indexTable[354] = -(~0x2266 & 0x3A6F) & (~0x6404 & 0x7FDF);
        indexTable[355] = 199 ^ 134 ^ (207 ^ 159);
        indexTable[356] = ~'\003' & 0x3D7;
        indexTable[357] = 39 ^ 53;
        indexTable[358] = -(~0x22F6 & 0x3EF7) & (~'\b' & 0x1FDD);
        indexTable[359] = ((34 ^ 15) ^ (7 ^ 57));
        indexTable[360] = ~0x7421 & 0x77F7;
        indexTable[361] = -(~0x292 & 0x6EBB) & (~'\0' & 0x6FFF);
        indexTable[362] = 55 + 75 - 89 + 115 ^ 45 + 25 - -61 + 5;
        indexTable[363] = ~0x5400 & 0x57D8;
        indexTable[364] = -(~0x3130 & 0x7D37) & (~0x3020 & 0x7FFF);
        indexTable[365] = 122 ^ 111;
        indexTable[366] = ~0x7401 & 0x77DB;
        indexTable[367] = ~0x4824 & 0x4BFF;
        indexTable[368] = ((13 ^ 27));
        indexTable[369] = -(~0x798 & 0xFBB) & (~0x1401 & 0x1FFF);
        indexTable[370] = -(~0x218 & 0x3A39) & (~'\0' & 0x3BFD);
        indexTable[371] = ((50 ^ 37));
        indexTable[372] = -(~0x552 & 0x3D53) & (~' ' & 0x3BFE);
        indexTable[373] = -(~0x21C2 & 0x71E3) & (~0x2800 & 0x7BFF);
        indexTable[374] = -(~0x4382 & 0x7F9F) & (~0x4000 & 0x7FFC);
        indexTable[375] = -(~0x280 & 0x2E9F) & (~0x5000 & 0x7FFF);
        indexTable[376] = -(~0x2010 & 0x3C1D) & (~0x4011 & 0x5FFF);
        indexTable[377] = -(~0x43C4 & 0x4FDD) & (~0x2000 & 0x2FFB);
        indexTable[378] = -(~0x2261 & 0x7A73) & (~0x40A & 0x5FFF);
        indexTable[379] = -(~0xD64 & 0x6D7F) & (~0x800 & 0x6BFF);
        indexTable[380] = 223 ^ 143 ^ (81 ^ 76);
        indexTable[381] = 30 ^ 80;
        indexTable[382] = -(~0x118C & 0x159E) & (~0x2808 & 0x2FFF);
        indexTable[383] = ~0x1010 & 0x13F7;
        indexTable[384] = -(~0x23E0 & 0x2FF7) & (~0x4000 & 0x4FFE);
        indexTable[385] = -(~0x1980 & 0x3D93) & (~0x4004 & 0x67FF);
        indexTable[386] = ~0x1C05 & 0x1FEF;
        indexTable[387] = -(~0x12A2 & 0x7EB7) & (~'\0' & 0x6FFF);
        indexTable[388] = 37 ^ 106;
        indexTable[389] = 5 + 54 - 30 + 117 ^ 75 + 104 - 66 + 81;
        indexTable[390] = -(~0x1311 & 0x5B15) & (~0x3410 & 0x7FFF);
        indexTable[391] = ~0x4012 & 0x43FF;
        indexTable[392] = ~0x3810 & 0x3BFE;
        indexTable[393] = ~0x7C10 & 0x7FFF;
        indexTable[394] = -(~0x3A8 & 0x53AE) & (~0x2C0A & 0x7FFF);
        indexTable[395] = ~0x3008 & 0x33F9;
        indexTable[396] = ~0x2409 & 0x27FB;
        indexTable[397] = -(~0x2240 & 0x7E41) & (~0x2008 & 0x7FFB);
        indexTable[398] = ~0x4408 & 0x47FC;
        indexTable[399] = -(~0x134A & 0x574B) & (~0x3800 & 0x7FF5);
        indexTable[400] = -(~0x178 & 0x597A) & (~'\0' & 0x5BF7);
        indexTable[401] = ~0x6808 & 0x6BFF;
        indexTable[402] = -(~0x32BC & 0x3EBE) & (~0x2002 & 0x2FFB);
        indexTable[403] = ~0x2C04 & 0x2FFD;
        indexTable[404] = ~0x4000 & 0x43FA;
        indexTable[405] = -(~0x43CA & 0x73CF) & (~0x4000 & 0x73FF);
        indexTable[406] = ~0x1403 & 0x17FF;
        // The negated length is -3, whose only clear low bit is the one worth 2. The & therefore
        // removes just that bit from the right-hand mask, and the length call makes this a
        // run-time value.
        indexTable[407] = -"   ".length() & (~0x7C00 & 0x7FFF);
        indexTable[408] = -(~0x27C & 0x767D) & (~0x800 & 0x7FFE);
        indexTable[409] = ~'\0' & 0x3FF;
        indexTable[410] = -(~0xB20 & 0x7B7F) & (~0x280 & 0x76DE);
        indexTable[411] = -(~0x2224 & 0x3AAD) & (~0x4072 & 0x5CFB);
        indexTable[412] = ~0x4AA0 & 0x4EA2;
        indexTable[413] = -(~0xA02 & 0x7A5F) & (~0x820 & 0x7C7F);
        indexTable[414] = ~0x596A & 0x5D6E;
        indexTable[415] = ~0x43C2 & 0x47C7;
        indexTable[416] = ~0x49F1 & 0x4DF7;
        indexTable[417] = ~0x53A8 & 0x57AF;
        indexTable[418] = ~0x48F1 & 0x4CF9;
        indexTable[419] = ~0xB92 & 0xF9B;
        indexTable[420] = ~0x7945 & 0x7D4F;
        indexTable[421] = -(~0x1422 & 0x7573) & (~'\004' & 0x655F);
        indexTable[422] = 82 + 3 - 40 + 189 ^ 57 + 53 - -7 + 70;
        indexTable[423] = -(~0x5AD9 & 0x5FDF) & (~0x20A0 & 0x27BD);
        indexTable[424] = -(~0x665 & 0x76E7) & (~0x330 & 0x77BD);
        indexTable[425] = -(~0x4048 & 0x62C9) & (~0x1810 & 0x3E9D);
        indexTable[426] = ~0x4121 & 0x452F;
        indexTable[427] = 218 ^ 136;
        indexTable[428] = 198 + 9 - 80 + 81 ^ 53 + 67 - 94 + 105;
        indexTable[429] = 100 ^ 48;
        indexTable[430] = -(~0x88 & 0x6BE9) & (~0x1090 & 0x7FFF);
        indexTable[431] = ~0x26D & 0x67D;
        indexTable[432] = ~0x3A82 & 0x3E93;
        indexTable[433] = -(~0x44B0 & 0x5CFE) & (~0x4000 & 0x5C5F);
        indexTable[434] = -(~0x410 & 0x5F1) & (~0x300C & 0x35FF);
        indexTable[435] = ~0x29E3 & 0x2DF7;
        indexTable[436] = -(~0x2984 & 0x69AD) & (~0x3042 & 0x747F);
        indexTable[437] = -(~0x4425 & 0x6CEF) & (~0x4000 & 0x6CDF);
        indexTable[438] = -(~0x4410 & 0x7771) & (~0x4000 & 0x7777);
        indexTable[439] = ~0x58A2 & 0x5CBA;
        indexTable[440] = -(~0x4692 & 0x4E97) & (~0x3340 & 0x3F5D);
        indexTable[441] = -(~0x181E & 0x5BBF) & (~0x840 & 0x4FFA);
        indexTable[442] = -(~0x5648 & 0x5FED) & (~0x1240 & 0x1FFF);
        indexTable[443] = 123 + 102 - 83 + 68 ^ 34 + 130 - 77 + 48;
        indexTable[444] = '\f' ^ 'Z';
        indexTable[445] = '\027' ^ '@';
        indexTable[446] = '3' ^ 'k';
        indexTable[447] = ~0x2BE0 & 0x2FFC;
        indexTable[448] = ~0x32C2 & 0x36DF;
        indexTable[449] = -(~0x4A25 & 0x6B27) & (~0x1080 & 0x359F);
        indexTable[450] = -(~'\004' & 0x4BE5) & (~0x1000 & 0x5FFF);
        indexTable[451] = ~0x5800 & 0x5C20;
        indexTable[452] = ~0x438A & 0x47AB;
        indexTable[453] = ~0x4104 & 0x4526;
        indexTable[454] = ~0x894 & 0xCB7;
        indexTable[455] = -(~0x405 & 0x3D1F) & (~0x4000 & 0x7D3D);
        indexTable[456] = ~0x709A & 0x74BF;
        indexTable[457] = 5 ^ 0x67 ^ (4 ^ 0x3F);
        indexTable[458] = ~0x1BD0 & 0x1FF6;
        indexTable[459] = 67 + 225 - 244 + 185 ^ 51 + 100 - 63 + 91;
        indexTable[460] = 'N' ^ '\025';
        indexTable[461] = ~0x1150 & 0x1577;
        indexTable[462] = -(~0x2820 & 0x6AF7) & (~'\001' & 0x46FF);
        indexTable[463] = ~0x94 & 0x4BD;
        indexTable[464] = -(~0x600C & 0x739E) & (~0x4844 & 0x5FFF);
        indexTable[465] = ~0x49C0 & 0x4DEB;
        indexTable[466] = ~0x291 & 0x6BD;
        indexTable[467] = -(~0x10AC & 0x31AD) & (~0x292 & 0x27BF);
        indexTable[468] = ~0x2081 & 0x24AF;
        indexTable[469] = -(~0x824 & 0x5A75) & (~0x2100 & 0x777F);
        indexTable[470] = -(~0x4848 & 0x794E) & (~0x4040 & 0x7575);
        indexTable[471] = -(~0x560C & 0x7FCF) & (~0x500C & 0x7DFF);
        indexTable[472] = 0x71 ^ 0x2D;
        indexTable[473] = 0x70 ^ 0x2D;
        indexTable[474] = ((0x22 ^ 0x5B) ^ (0xAE ^ 0x89));
        indexTable[475] = ((207 ^ 187) ^ (86 ^ 125));
        indexTable[476] = 0x37 ^ 0x57;
        indexTable[477] = (123 ^ 26);
        indexTable[478] = ~0x5B81 & 0x5FB3;
        // A run-time length XORed with a constant pair; the parentheses force the pair to combine
        // before the outer XOR.
        indexTable[479] = "  ".length() ^ (22 ^ 118);
        indexTable[480] = ~0x180C & 0x1C3F;
        indexTable[481] = ~0x3BC8 & 0x3FFC;
        indexTable[482] = -(~0x60 & 0x6B6B) & (~0x1000 & 0x7F3F);
        // Negating the XOR gives a negative number with its high bits set. Its low bits then
        // filter the right-hand mask, and the result stays within that mask.
        indexTable[483] = -(3 ^ 86) & (~0x6201 & 0x63FF);
        indexTable[484] = ~0x5380 & 0x57B6;
        indexTable[485] = -(~0x490 & 0x4ED1) & (~0x2088 & 0x6EFF);
        indexTable[486] = 0x79 ^ 0x1A;
        indexTable[487] = 174 + 228 - 259 + 103 ^ 4 + 48 - -90 + 4;
        indexTable[488] = 73 + 18 - 55 + 157 ^ 89 + 64 - 22 + 33;
        indexTable[489] = ~0x6386 & 0x67BE;
        indexTable[490] = ((0xC7 ^ 0x89) ^ (0x73 ^ 0x5B));
        indexTable[491] = 0xC0 ^ 0x9B ^ (0xBB ^ 0x87);
        indexTable[492] = ((0x2F ^ 0x58) ^ (0xAD ^ 0xB2));
        indexTable[493] = 0x16 ^ 0x7F;
        indexTable[494] = -(~0x5828 & 0x5BEF) & (~0x2000 & 0x27FF);
        indexTable[495] = -(~0x39E & 0x2B9F) & (~0x12C1 & 0x3EFB);
        indexTable[496] = ~0x2104 & 0x253F;
        indexTable[497] = ~0x1042 & 0x147E;
        indexTable[498] = ~0x2042 & 0x247F;
        indexTable[499] = ~0x5180 & 0x55BE;
        indexTable[500] = ~0x2200 & 0x263F;
        indexTable[501] = ~0x2B8E & 0x2FCE;
        indexTable[502] = -(~0x44 & 0x3B57) & (~0xA8 & 0x3FFB);
        indexTable[503] = ~0x181C & 0x1C5E;
        indexTable[504] = ~0x2A84 & 0x2EC7;
        indexTable[505] = ~0x28A & 0x6CE;
        indexTable[506] = ~0x5828 & 0x5C6D;
        indexTable[507] = -(~0x522 & 0x3F3B) & (~0x4121 & 0x7F7F);
        indexTable[508] = -(~0x446 & 0x67F7) & (~'\0' & 0x67F7);
        indexTable[509] = ~0x1A24 & 0x1E6C;
        indexTable[510] = -(~0x94A & 0x3BFF) & (~0x4900 & 0x7FFD);
        indexTable[511] = -(~'q' & 0x5977) & (~0x2080 & 0x7DCF);
        indexTable[512] = -(~0x700 & 0x1785) & (~0x920 & 0x1DEF);
        indexTable[513] = -(~0x210C & 0x7BAD) & (~0x2001 & 0x7EED);
        indexTable[514] = -(~0x2412 & 0x77B3) & (~0x2802 & 0x7FEF);
        indexTable[515] = ~0x1190 & 0x15DE;
        // The negated operand is an additive sum rather than a masked term. The parentheses make
        // the sum complete before unary minus applies.
        indexTable[516] = -(136 + 68 - 75 + 32) & (~0x4B00 & 0x4FEF);
        indexTable[517] = -(86 + 146 - 178 + 116) & (~0x6300 & 0x67F9);
        indexTable[518] = ~0x292C & 0x2D7D;
        indexTable[519] = ~0x6808 & 0x6C5A;
        indexTable[520] = ~0x39A0 & 0x3DF3;
        indexTable[521] = -(~0xF70 & 0x7F73) & (~0x281 & 0x76D7);
        indexTable[522] = -(~0x515A & 0x5B7B) & (~0x5182 & 0x5FF7);
        indexTable[523] = ~0x2B88 & 0x2FDE;
        indexTable[524] = ~0x2928 & 0x2D7F;
        indexTable[525] = 'C' ^ ')';
        indexTable[526] = ~0x5026 & 0x547E;
        indexTable[527] = -(~0x68D0 & 0x6AD7) & (~0x6920 & 0x6F7F);
        indexTable[528] = -(~0x4604 & 0x57A6) & (~0x2A00 & 0x3FFB);
        indexTable[529] = -(~0x4A2 & 0x27A7) & (~0x4820 & 0x6F7F);
        indexTable[530] = ~0x63A2 & 0x67FE;
        indexTable[531] = -(~0x90 & 0x79B3) & (~'\0' & 0x7D7F);
        indexTable[532] = ~0x51A1 & 0x55FF;
        indexTable[533] = -(~0x4CCA & 0x6DCB) & (~0x1020 & 0x357F);
        indexTable[534] = ~0x3A01 & 0x3E61;
        indexTable[535] = -(~0x268 & 0x6B79) & (~0x20E & 0x6F7F);
        indexTable[536] = -(~0x1D42 & 0x3FD3) & (~0x1004 & 0x36F6);
        indexTable[537] = -(~0x2C82 & 0x6F9B) & (~0x3000 & 0x777B);
        indexTable[538] = -(~0x2642 & 0x3F53) & (~0x208B & 0x3DFF);
        indexTable[539] = ~0x5098 & 0x54FD;
        indexTable[540] = -(~0x2B0 & 0x3B9) & (~0x3891 & 0x3DFF);
        indexTable[541] = -(~0x24 & 0x1BBD) & (~0x6000 & 0x7FFF);
        indexTable[542] = -(~0x4E4A & 0x4FCF) & (~0x5203 & 0x57EF);
        indexTable[543] = ~0x6382 & 0x67EB;
        indexTable[544] = ~0x2815 & 0x2C7F;
        indexTable[545] = -(66 + 113 - 54 + 4) & (~0x2910 & 0x2DFB);
        indexTable[546] = 171 ^ 192;
        indexTable[547] = ~0x6382 & 0x67EE;
        indexTable[548] = ~0x1992 & 0x1DFF;
        indexTable[549] = -(~0x1140 & 0x19C2) & (~0x3110 & 0x3DFF);
        indexTable[550] = -(~0x1C66 & 0x3F77) & (~0x4800 & 0x6F7F);
        indexTable[551] = -(~0x498 & 0x6F99) & (~0x1009 & 0x7F79);
        indexTable[552] = ~0x7A86 & 0x7EF7;
        indexTable[553] = ~0x6808 & 0x6C7A;
        indexTable[554] = -(~0x4340 & 0x634D) & (~0x1900 & 0x3D7F);
        indexTable[555] = ~0x2B03 & 0x2F77;
        indexTable[556] = -(~0xDF0 & 0x7FF9) & (~0x882 & 0x7EFF);
        indexTable[557] = -(~0x2962 & 0x2BEB) & (~0x5901 & 0x5FFF);
        indexTable[558] = ~0x1B88 & 0x1FFF;
        indexTable[559] = ~0x1383 & 0x17FB;
        indexTable[560] = -(~0xF1A & 0x7F1F) & (~0x902 & 0x7D7F);
        indexTable[561] = -(~'U' & 0x6BD7) & (~0x1004 & 0x7FFF);
        indexTable[562] = ~0x4A80 & 0x4EFB;
        indexTable[563] = -(~0x4EA & 0x5FEE) & (~'\0' & 0x5F7F);
        indexTable[564] = ~0x6902 & 0x6D7F;
        indexTable[565] = ~0x2000 & 0x247E;
        indexTable[566] = -(~0xE & 0x698F) & (~0x200 & 0x6FFF);
        indexTable[567] = ~0x3836 & 0x3CB6;
        indexTable[568] = ~0x140 & 0x5C1;
        indexTable[569] = 0xE5 ^ 0x89;
        indexTable[570] = ~0x175 & 0x5F7;
        indexTable[571] = ~0x6844 & 0x6CC7;
        indexTable[572] = -(~0x6483 & 0x7FCF) & (~0x6030 & 0x7FFF);
        indexTable[573] = ~0x2132 & 0x25B7;
        indexTable[574] = 155 + 161 - 299 + 178 ^ 108 + 52 - 151 + 165;
        indexTable[575] = ~0x5250 & 0x56D6;
        indexTable[576] = -(~0x44A2 & 0x7FA3) & (~0x4010 & 0x7F97);
        indexTable[577] = -(~0x582 & 0x7FF7) & (~0x103 & 0x7FFF);
        // '\'' is the apostrophe char and '\177' an octal escape. Both widen to int like the other
        // chars before the inner XORs combine.
        indexTable[578] = 'y' ^ '\177' ^ ('\'' ^ 'O');
        indexTable[579] = -(~0x7CAC & 0x7EED) & (~0x2822 & 0x2EEB);
        indexTable[580] = -(~0x3004 & 0x7B46) & (~0x2034 & 0x6FFF);
        indexTable[581] = -(~0x3102 & 0x3353) & (~0x5900 & 0x5FDB);
        indexTable[582] = -(~0x4251 & 0x7253) & (~0x4102 & 0x758F);
        indexTable[583] = -(~0x40C & 0x5F7F) & (~'\0' & 0x5FFF);
        indexTable[584] = ~0x971 & 0xDFF;
        indexTable[585] = ~0x7000 & 0x748F;
        indexTable[586] = ~0x712E & 0x75BE;
        indexTable[587] = ~0x828 & 0xCB9;
        indexTable[588] = -(~0x7206 & 0x7A6F) & (~0x7100 & 0x7DFA);
        indexTable[589] = -(~0x1400 & 0x7D4D) & (~' ' & 0x6DFF);
        indexTable[590] = -(~0x4180 & 0x51AB) & (~0x6001 & 0x74BF);
        indexTable[591] = ~0x1B08 & 0x1F9D;
        indexTable[592] = ~0x5B29 & 0x5FBF;
        indexTable[593] = -(~0x4BC & 0x7FFD) & (~'(' & 0x7FFF);
        indexTable[594] = -(~0x800 & 0x6A45) & (~0x103 & 0x67DF);
        indexTable[595] = 44 + 174 - 165 + 122 ^ 93 + 186 - 162 + 75;
        // The final slot, index 596, is the last valid index of the 597-element array. Adding
        // entries means enlarging the allocation at the top, or the store throws
        // ArrayIndexOutOfBoundsException.
        indexTable[596] = -(~0x181E & 0x3B7F) & (~0x1804 & 0x3FFD);
    }

    // Delegates to the helper, passing a separator taken from the shared string pool.
    public static String decrypt(String s, String s1) {
        // Reads indexTable[0], uses it as a position in StringPool.entries, and hands s, that pool
        // entry and s1 to StringUtil.replaceAll in that order. It returns the helper's result
        // unchanged. If indexTable has not been filled, the read throws NullPointerException, and
        // a value past the pool's length throws ArrayIndexOutOfBoundsException. Nothing is cached,
        // so every call repeats both lookups.
        return StringUtil.replaceAll(s, StringPool.entries[indexTable[0]], s1);
    }
}
