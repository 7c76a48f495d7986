/*
 * Fills a static table of 217 int values, each built from integer arithmetic, XOR, bit masks or
 * the length of a space-only string literal. The table is held in one private static field, and
 * only initConstantTable writes to it. Until that method has run, the field is null and any
 * indexed read throws NullPointerException, so it must be called before the first read. Each call
 * allocates a fresh array and rewrites every slot in ascending index order.
 */
package unnamed;

/**
 * Adds no behaviour of its own beyond the constant table; everything it inherits comes from
 * RenderList. Being final, it cannot be subclassed.
 */
public final class CodeTables extends RenderList {
    /**
     * Static and shared by every user of the class; it stays null until initConstantTable assigns
     * it, and valid indices run from 0 to 216.
     */
    private static int[] constants16;

    /**
     * Replaces the table outright rather than patching it. Anything that kept a reference to an
     * earlier array still sees that array's values, not the new one.
     */
    private static void initConstantTable() {
        // The length must stay one more than the highest index written below; a smaller array
        // makes the last assignments throw ArrayIndexOutOfBoundsException.
        constants16 = new int[217];
        // Additive operators bind tighter than XOR in Java, so this reads as (108 + 98 - 167 +
        // 125) ^ (145 + 70 - 214 + 171). The other "sum ^ sum" slots group the same way.
        constants16[0] = 108 + 98 - 167 + 125 ^ 145 + 70 - 214 + 171;
        // Computes the first XOR, then clears in it every bit that is set in the second XOR.
        constants16[1] = (0x35 ^ 0x11) & ~(0x2d ^ 0x9);
        // Uses the character count of a string of spaces, so a one-space literal yields 1; the
        // three-space literal in slot 12 yields 3.
        constants16[2] = " ".length();
        constants16[3] = 43 + 142 - 154 + 137;
        constants16[4] = 85 + 128 - 83 + 49;
        constants16[5] = 41 + 94 - 34 + 74;
        // Only plus and minus appear here, so the terms are evaluated strictly left to right; each
        // parenthesised XOR is worked out first and then added or subtracted as a single term.
        constants16[6] = 108 + 31 - 127 + 136 + (0xb6 ^ 0xc2) - (35 + 128 - 113 + 87) + (0x77 ^ 0x45);
        // Subtracting the literal -35 is the same as adding 35. The "- -(...)" form in slots 23,
        // 26 and 80 works the same way.
        constants16[7] = 155 + 8 - -35 + 4;
        constants16[8] = 0xbf ^ 0x85 ^ (0x17 ^ 0x3f);
        constants16[9] = 0x54 ^ 0x30;
        // ~0x7003 & 0x77d3 keeps the bits of 0x77d3 that are clear in 0x7003, so the result never
        // has bits outside 0x77d3.
        constants16[10] = ~0x7003 & 0x77d3;
        constants16[11] = ~0x50 & 0xdfc;
        constants16[12] = "   ".length();
        // The unary minus applies to the string length, so this slot holds -1, one of the few
        // negative entries together with slots 49 and 113.
        constants16[13] = -" ".length();
        constants16[14] = 154 + 124 - 200 + 114 ^ 73 + 129 - 161 + 121;
        constants16[15] = 0xa3 ^ 0xc0;
        constants16[16] = 183 + 206 - 249 + 91 ^ 46 + 92 - 30 + 67;
        constants16[17] = 0x9f ^ 0x96;
        constants16[18] = 0x52 ^ 0x62 ^ (0x59 ^ 0x6c);
        constants16[19] = "  ".length();
        // The ~a & b term sits inside a sum, so it is masked first and then subtracted as a whole
        // value.
        constants16[20] = 6 + 135 - 111 + 146 + (112 + 121 - 99 + 31) - (~0x5648 & 0x575d) + (60 + 49 - 68 + 104);
        constants16[21] = 143 + 20 - -9 + 38;
        constants16[22] = (0xe1 ^ 0x9d) + (0x5e ^ 0xf) - (75 + 36 - -13 + 6) + (0x49 ^ 0x2c);
        constants16[23] = (0x53 ^ 0x45) + (0xc2 ^ 0xb3) - -(0x8b ^ 0xaa) + (0xcd ^ 0xc1);
        constants16[24] = 63 + 42 - 7 + 56 + (104 + 4 - 15 + 50) - (53 + 98 - 86 + 147) + (0xd7 ^ 0xbd);
        constants16[25] = 97 + 153 - 247 + 175;
        constants16[26] = (0xab ^ 0xbd) + (0x86 ^ 0x92) - -(0x92 ^ 0xba) + (0x27 ^ 0x44);
        constants16[27] = 112 + 100 - 168 + 94 + (0xa6 ^ 0x8a) - (0x25 ^ 0x5d) + (0xc ^ 0x75);
        constants16[28] = (0x60 ^ 0x26) + (156 + 35 - 70 + 63) - (0xb ^ 0x65) + (0xef ^ 0xc6);
        constants16[29] = (0x63 ^ 0x1b) + (0x58 ^ 3) - (3 + 135 - 79 + 113) + (35 + 11 - -27 + 76);
        constants16[30] = 48 + 172 - 36 + 3 + (0x53 ^ 0x55) - (0xd3 ^ 0x83) + (0x7c ^ 0x33);
        constants16[31] = 162 + 176 - 261 + 117;
        constants16[32] = 101 + 159 - 112 + 25;
        constants16[33] = 173 + 105 - 97 + 3;
        constants16[34] = 79 + 57 - 111 + 106 + (0x10 ^ 0x3b) - (44 + 92 - 76 + 97) + (35 + 80 - 17 + 55);
        constants16[35] = 78 + 128 - 71 + 60;
        constants16[36] = (0x50 ^ 0x5d) + (0x46 ^ 0x2d) - (0x69 ^ 0x40) + (0xee ^ 0x9b);
        constants16[37] = (0x61 ^ 0x31) + (0x9 ^ 0x1c) - (0xb8 ^ 0x83) + (38 + 73 - -32 + 12);
        constants16[38] = 153 + 71 - 158 + 120;
        constants16[39] = 75 + 173 - 241 + 182;
        constants16[40] = 85 + 119 - 39 + 16 + (124 + 100 - 100 + 5) - (34 + 119 - 127 + 114) + (0x70 ^ 0x64);
        constants16[41] = 143 + 152 - 202 + 94;
        constants16[42] = 158 + 68 - 114 + 81;
        constants16[43] = 156 + 127 - 116 + 7;
        constants16[44] = 0x92 ^ 0x98;
        constants16[45] = 0x3a ^ 0x3c;
        constants16[46] = 92 + 23 - 40 + 119 ^ 158 + 64 - 70 + 46;
        constants16[47] = 0x77 ^ 0x70;
        constants16[48] = 0x31 ^ 0x29;
        // XOR of non-negative operands is never negative, so the leading minus makes this slot
        // zero or negative.
        constants16[49] = -(0x42 ^ 0x34 ^ (0xd0 ^ 0xa2));
        constants16[50] = 0x1b ^ 0xb;
        constants16[51] = 215 + 214 - 362 + 150 ^ 88 + 103 - 156 + 153;
        constants16[52] = 64 + 131 - 41 + 25 ^ 33 + 86 - 21 + 33;
        constants16[53] = 0x25 ^ 0x31;
        constants16[54] = 0x28 ^ 0x6 ^ (0x81 ^ 0xa0);
        constants16[55] = 0x1f ^ 0x7b ^ (0xe7 ^ 0x8f);
        constants16[56] = 18 + 18 - -97 + 33;
        constants16[57] = 108 + 99 - 126 + 86;
        constants16[58] = 135 + 141 - 223 + 89;
        constants16[59] = 202 + 75 - 243 + 195 ^ 23 + 72 - 79 + 121;
        constants16[60] = 6 + 23 - -110 + 112 ^ 23 + 78 - 7 + 43;
        constants16[61] = 0x7e ^ 0x31;
        constants16[62] = 0xd6 ^ 0xa5;
        constants16[63] = 0x4a ^ 0x1b;
        constants16[64] = 0x93 ^ 0xbb;
        constants16[65] = 0x31 ^ 0x22 ^ (0x2f ^ 0x48);
        constants16[66] = 0x31 ^ 0x63 ^ (0xbf ^ 0xbb);
        constants16[67] = 0x5b ^ 0x3;
        constants16[68] = 0x48 ^ 0x1f;
        constants16[69] = 136 + 90 - 89 + 1;
        constants16[70] = 0xf0 ^ 0xa9;
        constants16[71] = 0x6d ^ 0x37;
        constants16[72] = (0xd7 ^ 0xb4) + (0x1 ^ 0x2e) - (0x16 ^ 0x59) + (0x77 ^ 0x3f);
        constants16[73] = 74 + 142 - 82 + 64 ^ 85 + 13 - 93 + 152;
        constants16[74] = 95 + 102 - 116 + 59;
        constants16[75] = 26 + 16 - -86 + 33;
        constants16[76] = (0x50 ^ 0x2) + (0x22 ^ 0x42) - (0x56 ^ 0x66) + (0x51 ^ 0x5a);
        constants16[77] = 76 + 45 - 68 + 109;
        constants16[78] = 3 + 12 - -17 + 112;
        constants16[79] = (0x19 ^ 0x6c) + (0xf1 ^ 0xb8) - (0xd7 ^ 0xa5) + (0xe0 ^ 0xb7);
        constants16[80] = (0x62 ^ 0x46) + (0x7f ^ 0x48) - -(0x40 ^ 0x56) + (0x6c ^ 0x43);
        constants16[81] = 0x53 ^ 0x28;
        constants16[82] = 102 + 118 - 153 + 97;
        constants16[83] = 42 + 136 - 119 + 106;
        constants16[84] = 34 + 149 - 182 + 244 ^ 61 + 22 - 68 + 121;
        constants16[85] = 40 + 106 - 45 + 57 + (99 + 154 - 202 + 109) - (~0x4e42 & 0x4f7f) + (151 + 16 - 162 + 192);
        constants16[86] = 90 + 61 - 74 + 66;
        constants16[87] = (0x39 ^ 0x6c) + (0x49 ^ 0x3) - (0x74 ^ 0xd) + (158 + 47 - 162 + 118);
        constants16[88] = 42 + 109 - 129 + 178;
        constants16[89] = 189 + 138 - 190 + 64;
        constants16[90] = (0x45 ^ 0x69) + (0x64 ^ 0x19) - (0x7 ^ 0x35) + (0xf2 ^ 0xa6);
        constants16[91] = (0x18 ^ 0x60) + (0xc9 ^ 0xa7) - (0x12 ^ 0x64) + (0x50 ^ 0x7f);
        constants16[92] = 87 + 72 - 136 + 109 + (0x31 ^ 0x2f) - (67 + 52 - 109 + 123) + (30 + 36 - 53 + 114);
        constants16[93] = (0x21 ^ 0x38) + (0x31 ^ 0x73) - -(0xce ^ 0x9b) + (0x79 ^ 0x65);
        // XOR is associative and commutative, so the brackets in "a ^ b ^ (c ^ d)" do not change
        // the result; they only set the order of evaluation.
        constants16[94] = 0x97 ^ 0xb6 ^ (0xc3 ^ 0x92);
        constants16[95] = 0x18 ^ 0x6b ^ (0x6e ^ 0x70);
        constants16[96] = 0xa3 ^ 0x8c ^ (0xd7 ^ 0x82);
        constants16[97] = 10 + 103 - 35 + 177 ^ 49 + 168 - 72 + 26;
        constants16[98] = 0xe3 ^ 0xb0;
        constants16[99] = 0x6a ^ 0x74;
        constants16[100] = 99 + 5 - -91 + 14 ^ 41 + 137 - 53 + 48;
        constants16[101] = 0xef ^ 0x8d ^ (0xb1 ^ 0x8f);
        constants16[102] = 24 + 82 - 27 + 70;
        constants16[103] = (0x65 ^ 0x5d) + (0x18 ^ 0x2e) - (0xde ^ 0x95) + (0x2a ^ 0x5c);
        constants16[104] = 0xf5 ^ 0x8b;
        constants16[105] = 0x7 ^ 0x1 ^ 81 + 13 - 86 + 119;
        constants16[106] = 0x8b ^ 0x8f ^ (0x2c ^ 0x46);
        constants16[107] = 145 + 170 - 256 + 137 ^ 111 + 57 - 23 + 27;
        constants16[108] = 105 + 120 - 132 + 76;
        constants16[109] = (0xb5 ^ 0x89) + (0x4c ^ 0x62) - (0xc ^ 0x11) + (0xc4 ^ 0x9a);
        constants16[110] = (0x44 ^ 0x30) + (0x7f ^ 0x51) - (0xd6 ^ 0xa7) + (0xf2 ^ 0x89);
        constants16[111] = 122 + 24 - -29 + 7;
        // Negates a masked value in two's complement and then ANDs it with a second mask. The
        // result keeps only bits that are set in both the negated value and in d of the ~c & d
        // mask.
        constants16[112] = 8 ^ 5;
        constants16[113] = -(0x5e ^ 0x5b);
        constants16[114] = 53 + 196 - 129 + 116;
        // Plain sums of small literals like this one stay well inside int range, so no slot in
        // this part of the table can overflow.
        constants16[115] = 87 + 106 - 133 + 145;
        constants16[116] = 133 + 142 - 244 + 175;
        constants16[117] = 50 + 50 - -66 + 41;
        constants16[118] = 130 + 3 - 88 + 163;
        constants16[119] = 88 + 64 - 151 + 217 + (0x55 ^ 0x5c) - (0x9e ^ 0x8a) + (0x81 ^ 0x8d);
        // Pure mask form. Changing either literal changes which bits survive, so both literals
        // must be edited together.
        constants16[120] = ~0x6a00 & 0x6bc9;
        constants16[121] = -(~0x4072 & 0x7e77) & (~0x11 & 0x3fdf);
        constants16[122] = ~0x4214 & 0x43df;
        constants16[123] = ~0x7555 & 0x77dd;
        // ~0 has every bit set, so the mask is 0xffffff. ANDing it with -1 (the negated one-space
        // length) leaves 0xffffff, the largest positive entry that this form can give.
        constants16[124] = -" ".length() & (~0 & 0xffffff);
        constants16[125] = ~0x1802 & 0x1bde;
        constants16[126] = 0x64 ^ 0x5e ^ (0x3b ^ 0x20);
        constants16[127] = 0xb4 ^ 0xae;
        constants16[128] = ~0x1a01 & 0x1bef;
        constants16[129] = 0x5e ^ 0x17 ^ (0x7b ^ 0x2e);
        constants16[130] = 0xcc ^ 0x8a ^ (0x6e ^ 0x3e);
        constants16[131] = -(~0x1e31 & 0x7e73) & (~0x1204 & 0x767f);
        constants16[132] = ~0x6a82 & 0x6ebe;
        constants16[133] = ~0x3c0d & 0x3d2f;
        // Same negate-then-mask pattern as slot 121, but the mask here reaches above bit 15. The
        // stored value can therefore exceed 0xffff.
        constants16[134] = -(~0xcc7 & 0x6cdf) & (~0xc00 & 0x6fff);
        constants16[135] = -(~0x1d02 & 0x5d1b) & (~0x3400 & 0x77ff);
        // The mask 0x71fdff goes past 16 bits as well, so this slot can also be larger than
        // 0xffff.
        constants16[136] = ~0x5011 & 0x53f7;
        constants16[137] = -(~0x66ba & 0x7ebb) & (~0x402 & 0x1ff7);
        constants16[138] = ~0x4800 & 0x4bf6;
        constants16[139] = ~0x5400 & 0x57f7;
        constants16[140] = ~0x5800 & 0x5bf8;
        constants16[141] = 0x35 ^ 0x2d ^ (0x20 ^ 0x33);
        constants16[142] = 3 + 103 - 19 + 42 ^ 77 + 5 - 12 + 73;
        constants16[143] = -(~0xac & 0x7dac) & (~0x100 & 0xff7dff);
        // Here the mask 0xd9ff covers bit 15, so this entry, unlike the mask-only entries near it,
        // can have its top 16-bit bit set.
        constants16[144] = ~0x5900 & 0xd9ff;
        constants16[145] = -(~0x320 & 0x6bb9) & (~0x4 & 0x71fdff);
        constants16[146] = 0x5c ^ 0x67;
        constants16[147] = 0xff ^ 0x89 ^ (0x37 ^ 0x26);
        constants16[148] = 0xd ^ 0x64;
        constants16[149] = ~0x7400 & 0x75a5;
        constants16[150] = 0xd4 ^ 0xc5;
        constants16[151] = 0x49 ^ 0x77 ^ (0x8f ^ 0xa2);
        constants16[152] = 0x69 ^ 0x7c;
        constants16[153] = 0x22 ^ 0x35;
        constants16[154] = 0x41 ^ 0x23 ^ (0x6a ^ 0x11);
        constants16[155] = 0x93 ^ 0x88;
        constants16[156] = 0xa6 ^ 0x8a ^ (0xb ^ 0x3a);
        constants16[157] = 0xd3 ^ 0xa9 ^ (0x72 ^ 0x17);
        constants16[158] = 0xea ^ 0x80 ^ (0x18 ^ 0x52);
        constants16[159] = 143 + 78 - 59 + 68 ^ 174 + 133 - 215 + 104;
        constants16[160] = 0xbc ^ 0x9f;
        constants16[161] = 6 + 4 - -155 + 60 ^ 75 + 183 - 185 + 124;
        constants16[162] = 0x92 ^ 0xb7;
        constants16[163] = 27 + 10 - 28 + 148 ^ 51 + 16 - -53 + 67;
        constants16[164] = 0x33 ^ 0x14;
        constants16[165] = 0x6f ^ 0x46;
        constants16[166] = 0xf ^ 0x25;
        constants16[167] = 0x88 ^ 0xa3;
        constants16[168] = 0x11 ^ 0x63 ^ (0xe6 ^ 0xb8);
        constants16[169] = 124 + 49 - 149 + 141 ^ 103 + 62 - 61 + 32;
        // XOR with 0 returns the other operand unchanged, so this slot is the literal 0x38 itself.
        constants16[170] = 0x91 ^ 0xbf;
        constants16[171] = 0xc ^ 0x23;
        constants16[172] = 0x91 ^ 0xc6 ^ (0xf1 ^ 0x97);
        constants16[173] = 0x6f ^ 0x2b ^ (0x2 ^ 0x74);
        constants16[174] = 57 + 42 - 21 + 96 ^ 48 + 72 - 61 + 98;
        constants16[175] = 0x9 ^ 0x3d;
        constants16[176] = 119 + 0 - 37 + 58 ^ 142 + 64 - 83 + 62;
        constants16[177] = 0x88 ^ 0xbe;
        constants16[178] = 0xb9 ^ 0x8e;
        constants16[179] = 0x38 ^ 0;
        constants16[180] = 0x4b ^ 0x54 ^ (0xbb ^ 0x9d);
        // Its first sum, 178 + 212 - 372 + 237, passes through a value greater than 255 before the
        // subtraction. In int arithmetic this has no effect on the result.
        constants16[181] = 178 + 212 - 372 + 237 ^ 152 + 35 - 2 + 12;
        constants16[182] = 0xbb ^ 0x87;
        constants16[183] = 0x97 ^ 0xaa;
        constants16[184] = 65 + 160 - 101 + 49 ^ 89 + 95 - 47 + 10;
        constants16[185] = 0xb2 ^ 0xc4 ^ (0xf ^ 0x46);
        constants16[186] = 0x6f ^ 0x8 ^ (0x16 ^ 0x31);
        constants16[187] = 0x7e ^ 0x3f;
        constants16[188] = 0xf3 ^ 0xb1;
        constants16[189] = 64 + 24 - -4 + 115 ^ 15 + 113 - 3 + 15;
        constants16[190] = 0x85 ^ 0xc1;
        constants16[191] = 0x4c ^ 0x6c ^ (0x31 ^ 0x54);
        constants16[192] = 0xf6 ^ 0xb0;
        constants16[193] = 0xd9 ^ 0x9e;
        constants16[194] = 0x10 ^ 0x6a ^ (0xf6 ^ 0xc5);
        constants16[195] = 0x3e ^ 0x74;
        constants16[196] = 0x26 ^ 0x6d;
        constants16[197] = 0x66 ^ 0x2a;
        constants16[198] = 0x7e ^ 0x33;
        constants16[199] = 0x79 ^ 0x70 ^ (0x2f ^ 0x68);
        constants16[200] = 143 + 102 - 169 + 136 ^ 91 + 28 - 21 + 34;
        constants16[201] = 0x8 ^ 0x5a;
        constants16[202] = 0x43 ^ 0x16;
        constants16[203] = 0xcd ^ 0x90;
        constants16[204] = 0x56 ^ 0x8;
        constants16[205] = 0x37 ^ 0x68;
        constants16[206] = 0xd0 ^ 0xb0;
        // This is the last valid index. Adding a slot means raising the length passed to new int[]
        // first; otherwise this assignment is where the bounds error would start.
        constants16[207] = 0x57 ^ 0x36;
        constants16[208] = 0xa0 ^ 0xc6;
        constants16[209] = 0x2e ^ 0x44;
        constants16[210] = 0x4b ^ 0x20;
        constants16[211] = 0xf7 ^ 0xa1 ^ (0x30 ^ 0x9);
        constants16[212] = 0x19 ^ 0x68;
        constants16[213] = 60 + 172 - 166 + 185 ^ 90 + 65 - 109 + 96;
        constants16[214] = 0x6f ^ 0x19;
        constants16[215] = 0xad ^ 0x8b ^ (0x48 ^ 0x19);
        constants16[216] = 0x7d ^ 0x5;
    }
}
