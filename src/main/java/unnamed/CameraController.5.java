package unnamed;

public final class CameraController extends Renderable2 {
    /**
     * Stays null until initConstants58 runs, so any read of an entry before that call throws
     * NullPointerException.
     */
    private static int[] constants;

    // Fills the integer table that the rest of the class reads its numeric values from.
    private static void initConstants58() {
        // The length 217 matches the highest index written, 216. A new entry needs a larger size
        // here, or its store throws ArrayIndexOutOfBoundsException. Each call builds a fresh array
        // and swaps it in, so a caller still holding the old array keeps the old reference.
        constants = new int[217];
        // In Java, ^ is associative and parenthesised groups are evaluated first, so the grouping
        // here does not change the result.
        CameraController.constants[0] = 0xF8 ^ 0x80 ^ (0x4B ^ 0x3B);
        CameraController.constants[1] = (0x75 ^ 0x42) & ~(0x2B ^ 0x1C);
        // String.length() counts characters, so the number of characters inside the quotes is the
        // stored value. Editing the literal, even by one space, changes the entry.
        CameraController.constants[2] = " ".length();
        // A leading unary minus negates the length, so this entry is negative. Entries 49 and 113
        // are also negative because of their leading minus.
        CameraController.constants[3] = (0x7C ^ 0x52) + (0xB ^ 0xE) - -(0x6A ^ 0x42) + (0x5C ^ 0x11);
        // "- -45" subtracts a negative literal, which is the same as adding 45. Every term is a
        // compile-time int, so the whole sum folds to one constant.
        CameraController.constants[4] = 7 + 45 - -45 + 82;
        CameraController.constants[5] = 96 + 89 - 147 + 137;
        CameraController.constants[6] = 91 + 35 - 65 + 116;
        CameraController.constants[7] = 110 + 191 - 110 + 2 + (0xCD ^ 0x9A) - (154 + 89 - 157 + 106) + (0x24 ^ 0x56);
        CameraController.constants[8] = 0x64 ^ 0x76;
        CameraController.constants[9] = 0x48 ^ 0x43 ^ (0x21 ^ 0x4E);
        // Unary minus applies to the parenthesised value before the &. The negative
        // two's-complement result is then masked by a non-negative value, so the stored entry is
        // non-negative and no wider than the mask. Entries 122, 123, 125, 131, 132 and 136 to 138
        // follow the same pattern, and so does 149.
        CameraController.constants[10] = -(0x12 ^ 0x39) & (~0x1804 & 0x1FFE);
        // ~ binds tighter than &, so the complement is taken first and then limited by the
        // right-hand mask. The result can only keep bits set in that mask.
        CameraController.constants[11] = ~0x3213 & 0x3FBF;
        CameraController.constants[12] = "   ".length();
        CameraController.constants[13] = -" ".length();
        // + and - bind tighter than ^, so this reads as (sum on the left) ^ (sum on the right) and
        // not as a chain of mixed operations. Entries 47, 48, 70, 84, 94, 100, 101, 107, 110, 111,
        // 112, 117, 122 and the later lines in this form parse the same way. Adding parentheses
        // around the inner operands would change their values.
        CameraController.constants[14] = 87 + 171 - 79 + 30 ^ 129 + 13 - 25 + 62;
        CameraController.constants[15] = 0x35 ^ 0x56;
        CameraController.constants[16] = 0xE6 ^ 0xAE;
        CameraController.constants[17] = 2 ^ 6 ^ (0x93 ^ 0x9E);
        CameraController.constants[18] = 0x13 ^ 0x16;
        CameraController.constants[19] = "  ".length();
        CameraController.constants[20] = 166 + 93 - 143 + 55 + (0xD3 ^ 0xA6) - (0 + 99 - 70 + 199) + (5 + 33 - -13 + 98);
        CameraController.constants[21] = 97 + 54 - 62 + 121;
        CameraController.constants[22] = (0xB5 ^ 0x87) + (0x66 ^ 5) - (0x8B ^ 0x95) + (0x96 ^ 0xAF);
        CameraController.constants[23] = 51 + 58 - 17 + 88;
        CameraController.constants[24] = (0x96 ^ 0x89) + (0x5E ^ 0xF) - (0x72 ^ 0x6F) + (0xFA ^ 0x96);
        CameraController.constants[25] = 129 + 31 - 37 + 55;
        CameraController.constants[26] = 63 + 90 - 132 + 136 + (0xD9 ^ 0x80) - (34 + 191 - 11 + 17) + (51 + 2 - -37 + 76);
        CameraController.constants[27] = (0x79 ^ 0x6A) + (0xF4 ^ 0x82) - (67 + 36 - 54 + 87) + (11 + 166 - 159 + 164);
        CameraController.constants[28] = 45 + 67 - -37 + 7 + (0x8C ^ 0xB6) - (0x49 ^ 0x1E) + (0xA4 ^ 0x9E);
        CameraController.constants[29] = 95 + 55 - 64 + 102;
        CameraController.constants[30] = (0x6C ^ 6) + (119 + 73 - 138 + 93) - (45 + 6 - -58 + 57) + (0xDB ^ 0xB2);
        CameraController.constants[31] = 9 + 107 - -33 + 45;
        CameraController.constants[32] = 61 + 119 - 52 + 45;
        CameraController.constants[33] = (0xC2 ^ 0xBB) + (85 + 13 - 63 + 104) - (0xCE ^ 0x80) + "  ".length();
        CameraController.constants[34] = 48 + 107 - 135 + 150;
        CameraController.constants[35] = 40 + 74 - 41 + 67 + (0x41 ^ 0x45) - (0x9E ^ 0x80) + (0x56 ^ 7);
        CameraController.constants[36] = (0x95 ^ 0xA3) + (90 + 51 - 130 + 175) - (0x37 ^ 0x51) + (0x21 ^ 0x1B);
        CameraController.constants[37] = 111 + 16 - 31 + 101;
        CameraController.constants[38] = 174 + 134 - 151 + 29;
        CameraController.constants[39] = 13 + 172 - 90 + 87 + (160 + 55 - 117 + 85) - (~0x1A97 & 0x1BBF) + (0x4B ^ 0x33);
        CameraController.constants[40] = 45 + 80 - 25 + 90;
        CameraController.constants[41] = (0xCE ^ 0x8F) + (122 + 133 - 239 + 157) - (0x34 ^ 0x4A) + (8 ^ 0x43);
        CameraController.constants[42] = 107 + 84 - 23 + 24 + (0x4A ^ 0x74) - (46 + 65 - -59 + 67) + (67 + 155 - 46 + 0);
        CameraController.constants[43] = (0xC8 ^ 0xA1) + (0x2B ^ 0x64) - (0xEE ^ 0x9E) + (0xA5 ^ 0xC3);
        CameraController.constants[44] = 0xC9 ^ 0xC3;
        CameraController.constants[45] = 0x11 ^ 0x17;
        CameraController.constants[46] = 0xB0 ^ 0xB4;
        CameraController.constants[47] = 31 + 105 - 31 + 50 ^ 81 + 43 - -8 + 24;
        CameraController.constants[48] = 21 + 90 - 6 + 34 ^ 83 + 33 - 21 + 52;
        CameraController.constants[49] = -(0x7E ^ 0x7A);
        CameraController.constants[50] = 8 ^ 0x18;
        CameraController.constants[51] = 0x36 ^ 0x53;
        CameraController.constants[52] = 0x1E ^ 0x2E;
        CameraController.constants[53] = 0x98 ^ 0x8C;
        CameraController.constants[54] = 0x6A ^ 0x53 ^ (0x1C ^ 0x2A);
        CameraController.constants[55] = 0x21 ^ 0x2D;
        CameraController.constants[56] = 145 + 45 - 135 + 111;
        CameraController.constants[57] = (0x63 ^ 7) + (0xD ^ 0x5F) - (0x56 ^ 0x70) + (0x25 ^ 0x32);
        CameraController.constants[58] = 14 + 28 - 21 + 121;
        CameraController.constants[59] = 0x6E ^ 0x38 ^ (0x12 ^ 0x28);
        CameraController.constants[60] = 0x18 ^ 0x1 ^ (0x39 ^ 0x52);
        CameraController.constants[61] = 0x7B ^ 0x34;
        CameraController.constants[62] = 0xC7 ^ 0xB4;
        CameraController.constants[63] = 0x11 ^ 0x40;
        CameraController.constants[64] = 0x1A ^ 0x32;
        CameraController.constants[65] = 0x51 ^ 0x25;
        CameraController.constants[66] = 0x7F ^ 0x29;
        CameraController.constants[67] = 0xC0 ^ 0x98;
        CameraController.constants[68] = 0xD ^ 0x5A;
        CameraController.constants[69] = (0x78 ^ 0x6A) + (0xD7 ^ 0x8D) - -(0x25 ^ 0x31) + (0x51 ^ 0x5B);
        CameraController.constants[70] = 110 + 219 - 311 + 208 ^ 142 + 74 - 191 + 162;
        CameraController.constants[71] = 0xCB ^ 0x87 ^ (0x74 ^ 0x62);
        CameraController.constants[72] = 76 + 12 - 30 + 69 + (0xA1 ^ 0xA5) - (5 ^ 0x30) + (0x57 ^ 0x6A);
        CameraController.constants[73] = 0xE0 ^ 0xBB;
        CameraController.constants[74] = 96 + 135 - 205 + 114;
        CameraController.constants[75] = 2 + 5 - -56 + 98;
        CameraController.constants[76] = 70 + 103 - 146 + 114;
        CameraController.constants[77] = 128 + 121 - 102 + 15;
        CameraController.constants[78] = 6 + 23 - 8 + 123;
        CameraController.constants[79] = 126 + 76 - 155 + 116;
        CameraController.constants[80] = "  ".length() + (65 + 63 - 100 + 113) - (0x2A ^ 0x69) + (0x61 ^ 0x35);
        CameraController.constants[81] = 0x51 ^ 0x13 ^ (0xB7 ^ 0x8E);
        CameraController.constants[82] = 114 + 42 - 38 + 46;
        CameraController.constants[83] = (0x11 ^ 0) + (0x72 ^ 9) - (0xE6 ^ 0x9B) + (140 + 45 - 122 + 87);
        CameraController.constants[84] = 212 + 140 - 203 + 96 ^ 93 + 60 - 26 + 9;
        CameraController.constants[85] = 56 + 117 - 119 + 144;
        CameraController.constants[86] = (0xEB ^ 0xA1) + (0x71 ^ 0x59) - (0x16 ^ 0x73) + (34 + 55 - 28 + 69);
        CameraController.constants[87] = 61 + 98 - 121 + 161;
        CameraController.constants[88] = 147 + 108 - 201 + 100 + (0x2E ^ 5) - (0xF7 ^ 0x8A) + (88 + 87 - 122 + 75);
        CameraController.constants[89] = (0x83 ^ 0xAA) + (0x3A ^ 2) - -(0x6C ^ 0x53) + (0x70 ^ 0x59);
        CameraController.constants[90] = 103 + 82 - 38 + 56;
        CameraController.constants[91] = (0x67 ^ 0x6B) + (0x68 ^ 0x55) - (0xB4 ^ 0x81) + (12 + 54 - 24 + 97);
        CameraController.constants[92] = 98 + 84 - 80 + 54;
        CameraController.constants[93] = (0xF7 ^ 0xA4) + (5 + 59 - -92 + 10) - (0xF9 ^ 0x96) + (0x35 ^ 0x77);
        CameraController.constants[94] = 0x58 ^ 0x28;
        CameraController.constants[95] = 0x92 ^ 0xA9 ^ (0x47 ^ 0x11);
        CameraController.constants[96] = 0xC9 ^ 0xB3;
        CameraController.constants[97] = 0x16 ^ 0x42;
        CameraController.constants[98] = 0x17 ^ 0x44;
        CameraController.constants[99] = 0x2D ^ 0x33;
        CameraController.constants[100] = 209 + 33 - 125 + 110 ^ 80 + 108 - 94 + 65;
        CameraController.constants[101] = 120 + 200 - 107 + 18 ^ 111 + 40 - 78 + 114;
        CameraController.constants[102] = 99 + 58 - 52 + 30 + (0xB6 ^ 0x91) - (8 ^ 0x74) + (0xA1 ^ 0xC2);
        // Grouping with parentheses keeps the & inside the last term. Without them, the & would
        // take in the whole preceding sum because & binds looser than +.
        CameraController.constants[103] = (0x43 ^ 0x3B) + (27 + 32 - -65 + 25) - (0x3E ^ 0x4A) + ((0xB8 ^ 0x90) & ~(0x82 ^ 0xAA));
        CameraController.constants[104] = 0x19 ^ 0x67;
        CameraController.constants[105] = 0xFF ^ 0xC5 ^ (0x7D ^ 0x3E);
        CameraController.constants[106] = 0x21 ^ 0x4F;
        CameraController.constants[107] = 196 + 3 - 100 + 106 ^ 53 + 158 - 93 + 47;
        // The first term is parenthesised so its & is applied before the additions. Removing those
        // parentheses would change which operands the & masks.
        CameraController.constants[108] = ((0xC5 ^ 0x8E) & ~(0x8F ^ 0xC4)) + (0x4D ^ 0x70) - -(0xBB ^ 0xAD) + (0x51 ^ 7);
        CameraController.constants[109] = 89 + 13 - 51 + 120;
        CameraController.constants[110] = (7 ^ 0x54) + (0x53 ^ 0x54) - (4 ^ 0x29) + (48 + 56 - 65 + 88);
        CameraController.constants[111] = (0xAD ^ 0x88) + (28 + 54 - -60 + 3) - (30 + 78 - 88 + 117) + (110 + 86 - 106 + 47);
        CameraController.constants[112] = 40 + 70 - 103 + 171 ^ 44 + 178 - 189 + 158;
        CameraController.constants[113] = -(0xC6 ^ 0xC3);
        // The negative length is masked to the low 24 bits, so the entry is a non-negative value
        // below 2^24, not a negative number.
        CameraController.constants[114] = 63 + 13 - -30 + 25 + (43 + 113 - 34 + 44) - (0x6A ^ 0x31) + (0x3B ^ 0x25);
        CameraController.constants[115] = 105 + 94 - 20 + 26;
        CameraController.constants[116] = 58 + 45 - 66 + 169;
        CameraController.constants[117] = 34 + 152 - 73 + 94;
        CameraController.constants[118] = (0xFD ^ 0xA4) + (0x9B ^ 0xA9) - (0x25 ^ 0) + (0x5B ^ 0x31);
        CameraController.constants[119] = (0xAB ^ 0xA2) + (0x2E ^ 0x68) - -(0xFB ^ 0x8A) + (0x5C ^ 0x47);
        CameraController.constants[120] = ~0x4202 & 0x43CB;
        CameraController.constants[121] = ~0x6435 & 0x65FF;
        CameraController.constants[122] = -(~0x2108 & 0x6D3D) & (~0 & 0x4DFF);
        CameraController.constants[123] = -(~0x5202 & 0x7A4A) & (~0x530 & 0x2FFF);
        CameraController.constants[124] = -" ".length() & (~0 & 0xFFFFFF);
        CameraController.constants[125] = -(~0x80E & 0x4C0F) & (~0x3023 & 0x77FF);
        CameraController.constants[126] = 9 ^ 0x28;
        CameraController.constants[127] = 0x7A ^ 0x66 ^ (0x41 ^ 0x47);
        CameraController.constants[128] = ~0x4200 & 0x43EE;
        CameraController.constants[129] = 0xAA ^ 0xB6;
        CameraController.constants[130] = 0xD2 ^ 0xC4;
        CameraController.constants[131] = -(~0x408 & 0x748D) & (~0x41 & 0x74FF);
        CameraController.constants[132] = -(~0x2120 & 0x3BA3) & (~0x6041 & 0x7EFF);
        // The mask allows bits above bit 15, so this entry can be larger than the 16-bit masks
        // used nearby. Entries 144 and 145 are also bounded only by their own right-hand masks.
        CameraController.constants[133] = ~0x60C1 & 0x61E3;
        CameraController.constants[134] = ~0x7805 & 0x7BED;
        CameraController.constants[135] = ~0x6C18 & 0x6FFF;
        CameraController.constants[136] = -(~0x950 & 0x2D5A) & (~0x5800 & 0x7FEF);
        CameraController.constants[137] = -(~0x18B6 & 0x1CBF) & (~0x4002 & 0x47FF);
        CameraController.constants[138] = -(~0x4B48 & 0x5B4A) & (~0x408 & 0x17FF);
        CameraController.constants[139] = ~0x3808 & 0x3BFF;
        // ~0 has every bit set, so the & leaves just the bits of the right-hand mask.
        CameraController.constants[140] = ~0 & 0x3F8;
        CameraController.constants[141] = 0x42 ^ 0x49;
        CameraController.constants[142] = 0x5D ^ 0x53;
        CameraController.constants[143] = ~0x291 & 0xFF0291;
        CameraController.constants[144] = ~0x5600 & 0xD6FF;
        CameraController.constants[145] = ~0x4884 & 0x71DDE7;
        CameraController.constants[146] = 0x6E ^ 0x55;
        CameraController.constants[147] = 0xC8 ^ 0xAF;
        CameraController.constants[148] = 0x20 ^ 0x49;
        CameraController.constants[149] = -(~0x33B2 & 0x7FFB) & (~0x210 & 0x4FFD);
        CameraController.constants[150] = 0x48 ^ 0x59;
        CameraController.constants[151] = 0x59 ^ 0x4A;
        CameraController.constants[152] = 136 + 131 - 186 + 73 ^ 3 + 72 - -63 + 5;
        CameraController.constants[153] = 13 + 25 - -11 + 87 ^ 136 + 23 - 113 + 113;
        CameraController.constants[154] = 0x4D ^ 0x54;
        CameraController.constants[155] = 0x7A ^ 0x61;
        CameraController.constants[156] = 0x8C ^ 0x91;
        CameraController.constants[157] = 0xC ^ 0x13;
        CameraController.constants[158] = 0xB0 ^ 0x90;
        CameraController.constants[159] = 0x6A ^ 0x48;
        CameraController.constants[160] = 0xE3 ^ 0xC0;
        CameraController.constants[161] = 0xA ^ 0x71 ^ (0xD ^ 0x52);
        CameraController.constants[162] = 0x46 ^ 0x63;
        CameraController.constants[163] = 0x22 ^ 0x4;
        CameraController.constants[164] = 0x5C ^ 0x7B;
        CameraController.constants[165] = 73 + 135 - 99 + 68 ^ 2 + 114 - -21 + 15;
        CameraController.constants[166] = 0x2C ^ 0x20 ^ (0x73 ^ 0x55);
        CameraController.constants[167] = 0x8 ^ 0x3C ^ (0x24 ^ 0x3B);
        CameraController.constants[168] = 0xA9 ^ 0x85;
        CameraController.constants[169] = 0x7A ^ 0x57;
        CameraController.constants[170] = 0x3B ^ 0x6B ^ (0x5 ^ 0x7B);
        CameraController.constants[171] = 0x93 ^ 0xBC;
        CameraController.constants[172] = 0x3F ^ 0x56 ^ (0xE7 ^ 0xBF);
        CameraController.constants[173] = 0x4C ^ 0x5D ^ (0x89 ^ 0xAA);
        CameraController.constants[174] = 0x6B ^ 0x58;
        CameraController.constants[175] = 0xEF ^ 0x83 ^ (0x6B ^ 0x33);
        CameraController.constants[176] = 0xA4 ^ 0x91;
        CameraController.constants[177] = 0x63 ^ 0x55;
        CameraController.constants[178] = 0x35 ^ 0x32 ^ (0x8B ^ 0xBB);
        CameraController.constants[179] = 0x7C ^ 0x44;
        CameraController.constants[180] = 0xD5 ^ 0xAF ^ (0x1D ^ 0x5E);
        CameraController.constants[181] = 0x3F ^ 0x2D ^ (0xB2 ^ 0x9A);
        CameraController.constants[182] = 0x88 ^ 0xB4;
        CameraController.constants[183] = 71 + 68 - 97 + 89 ^ 131 + 144 - 183 + 98;
        CameraController.constants[184] = 0x7D ^ 0x43;
        CameraController.constants[185] = 0x15 ^ 0 ^ (0x78 ^ 0x52);
        CameraController.constants[186] = 107 + 166 - 229 + 202 ^ 108 + 89 - 112 + 97;
        CameraController.constants[187] = 0xF9 ^ 0xB8;
        CameraController.constants[188] = 0 ^ 0x77 ^ (0xB6 ^ 0x83);
        CameraController.constants[189] = 0xB5 ^ 0x88 ^ (0xD ^ 0x73);
        CameraController.constants[190] = 0x2A ^ 0x62 ^ (0x2A ^ 0x26);
        CameraController.constants[191] = 0x48 ^ 0xD;
        CameraController.constants[192] = 0xF2 ^ 0xB4;
        CameraController.constants[193] = 0x80 ^ 0xC7;
        CameraController.constants[194] = 0xE3 ^ 0xA0 ^ (0x39 ^ 0x33);
        CameraController.constants[195] = 0xF9 ^ 0xB3;
        CameraController.constants[196] = 123 + 80 - 19 + 22 ^ 127 + 1 - 106 + 111;
        CameraController.constants[197] = 0x6A ^ 0x26;
        CameraController.constants[198] = 65 + 147 - 171 + 185 ^ 143 + 125 - 129 + 36;
        CameraController.constants[199] = 0x2C ^ 0x62;
        CameraController.constants[200] = 0x1E ^ 0x4E;
        CameraController.constants[201] = 0x25 ^ 0x77;
        CameraController.constants[202] = 0x7A ^ 0x2F;
        CameraController.constants[203] = 0x85 ^ 0x8D ^ (0x4 ^ 0x51);
        CameraController.constants[204] = 87 + 2 - 40 + 182 ^ 72 + 126 - 188 + 175;
        CameraController.constants[205] = 0x9 ^ 0x69 ^ (0xB1 ^ 0x8E);
        CameraController.constants[206] = 0xBF ^ 0x95 ^ (0x89 ^ 0xC3);
        CameraController.constants[207] = 0xCE ^ 0xAF;
        CameraController.constants[208] = 0xC1 ^ 0xA7;
        CameraController.constants[209] = 0x5E ^ 0x34;
        CameraController.constants[210] = 0xD3 ^ 0xB8;
        CameraController.constants[211] = 0x42 ^ 0x2D;
        CameraController.constants[212] = 13 + 206 - 15 + 5 ^ 88 + 69 - 103 + 106;
        CameraController.constants[213] = 0x61 ^ 0xC ^ (0xAC ^ 0xB4);
        CameraController.constants[214] = 0x4B ^ 0x61 ^ (0x74 ^ 0x28);
        CameraController.constants[215] = 0xDE ^ 0xA9;
        CameraController.constants[216] = 79 + 209 - 143 + 93 ^ 54 + 83 - 108 + 121;
    }
}
