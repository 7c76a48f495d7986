package unnamed;

public final class BlockState extends MessageList {
	/**
	 * Only initTable assigns this field. Each call builds a new array, and readers holding the old
	 * reference keep seeing the old array.
	 */
	private static int[] constants53;

	// Fills the integer constant table from computed expressions.
	private static void initTable() {
		// The table has 217 slots, and indices 0 to 216 are each assigned exactly once below.
		// Adding a slot means enlarging this size as well, or the new index throws
		// ArrayIndexOutOfBoundsException. Until this method runs, the field is null and any read
		// of it throws NullPointerException.
		constants53 = new int[217];
		// In Java, + and - bind tighter than ^, so this is (178) ^ (186), which is 8, not a chain
		// of single operations. The same rule covers every unbracketed "sum ^ sum" line below.
		constants53[0] = 171 + 133 - 243 + 117 ^ 164 + 173 - 323 + 172;
		// Evaluates to 0. Each bracket XORs two sums that are both 88 (236 ^ 180 and 159 ^ 199).
		// The right bracket is then XORed with -1, which flips every bit to give -89, and 88 & -89
		// has no bits in common.
		constants53[1] = (121 + 18 - 114 + 211 ^ 57 + 80 - 119 + 162) & (136 + 33 - 105
				+ 95 ^ 166 + 140 - 304 + 197 ^ -" ".length());
		// The String.length() calls are evaluated at run time, unlike the pure literal
		// expressions, which the Java compiler folds. A one-space string gives 1, so this slot, 25
		// ("   " gives 3) and 32 ("  " gives 2) are small counts.
		constants53[2] = " ".length();
		constants53[3] = (0x23 ^ 0x39) + (0x23 ^ 0x46) - (0x42 ^ 1) + (0xf0 ^ 0x9c);
		constants53[4] = 3 + 85 - 74 + 165;
		// ~0x7c92 & 0x7dbf keeps only the bits of 0x7dbf that 0x7c92 lacks, which is 0x12d or 301.
		// The whole line is 167 + 145 - 301 + 164 = 175.
		constants53[5] = 64 + 128 - 139 + 114 + (110 + 15 - 21 + 41) - (~0x7c92 & 0x7dbf) + (91
				+ 160 - 222 + 135);
		constants53[6] = 90 + 146 - 99 + 40;
		constants53[7] = (0x62 ^ 0x10) + (78 + 124 - 96 + 48) - (46 + 73 - 82 + 103)
				+ (0 ^ 0x4a);
		// XOR is associative and commutative, so the brackets in the three-term XOR lines do not
		// change the result. Here 0x38 ^ 0x79 ^ 0x53 is 0x12, which is 18.
		constants53[8] = 0x38 ^ 0x79 ^ (0xdf ^ 0x8c);
		constants53[9] = 0x3e ^ 0x5a;
		// Binary minus applies to the whole masked value before the outer &. Worked through:
		// 0x5e10 with the 0x600 bits cleared is 0x5810. Its negation ends in the bits 0xA7F0, and
		// ANDing with 0x5fdf leaves 0x07D0, which is 2000. Slots 120 to 154 with a leading minus
		// evaluate the same way.
		constants53[10] = -(~0x600 & 0x5e10) & (~0 & 0x5fdf);
		constants53[11] = -(~0x5a2 & 0x75e6) & (~0x10 & 0x7dff);
		constants53[12] = "   ".length();
		// This is one of only a few negative slots, alongside 49 (-(164 ^ 160) = -4) and 113
		// (-(0x3b ^ 0x3e) = -5). Code that uses these values as indices must not rely on them
		// being non-negative.
		constants53[13] = -" ".length();
		constants53[14] = 0x3d ^ 0x5f;
		constants53[15] = 91 + 97 - 85 + 127 ^ 117 + 2 - 6 + 20;
		constants53[16] = 0xda ^ 0x92;
		constants53[17] = 9 ^ 0;
		constants53[18] = 0x88 ^ 0x8d;
		constants53[19] = "  ".length();
		constants53[20] = 162 + 140 - 290 + 164 + (0x8c ^ 0xc5) - (35 + 14 - -9 + 144)
				+ (103 + 84 - 39 + 14);
		constants53[21] = 127 + 43 - 12 + 52;
		constants53[22] = 84 + 162 - 238 + 168;
		constants53[23] = (0x2d ^ 0x48) + (65 + 74 - 25 + 17) - (0xaa ^ 0x9e) + ((0x78 ^ 0x19)
				& ~(0xdb ^ 0xba));
		constants53[24] = 35 + 19 - 21 + 114 + (0x45 ^ 0x5c) - (0xa7 ^ 0xba) + (0x91 ^ 0xa1);
		constants53[25] = (0x55 ^ 0x4b) + (0x85 ^ 0x9e) - -(0xb4 ^ 0xa6) + (0x7c ^ 0x1b);
		constants53[26] = 106 + 58 - 6 + 7 + (0x50 ^ 0x35) - (63
				+ 127 - 74 + 52) + (0xef ^ 0xbc);
		constants53[27] = 98 + 156 - 250 + 179;
		constants53[28] = 79 + 109 - 146 + 91 + (1 + 129 - 124 + 124) - (27 + 152 - 112 + 161)
				+ (1 + 115 - 87 + 121);
		constants53[29] = 144 + 151 - 250 + 143;
		constants53[30] = (0x5d ^ 0x32) + (3 ^ 0x48) - (76 + 121 - 183 + 126)
				+ (81 + 55 - -7 + 3);
		constants53[31] = 43 + 65 - 21 + 107;
		constants53[32] = (0x32 ^ 0x5e) + (0xb3 ^ 0x98) - (0x46 ^ 0x3b) + (16 + 34 - 46 + 143);
		constants53[33] = 128 + 163 - 269 + 162;
		constants53[34] = 64 + 95 - 145 + 156;
		constants53[35] = 92 + 81 - 7 + 29;
		constants53[36] = (0x59 ^ 0x42) + (128 + 130 - 160 + 82) - (0x30 ^ 3) + (0x66 ^ 0x4e);
		constants53[37] = 58 + 30 - 75 + 155 + (0x7c ^ 0x17) - (33 + 13 - -76 + 81) + (0xcf ^ 0xb2);
		constants53[38] = (0xf3 ^ 0xc3) + (0x35 ^ 0x4e) - (1 ^ 0x44) + (0x45 ^ 0x11);
		constants53[39] = 49 + 158 - 48 + 30;
		constants53[40] = 9 + 45 - -74 + 18 + (0x25 ^ 0x14) - (26 + 69 - 58 + 95)
				+ (48 + 114 - 68 + 33);
		constants53[41] = (0xed ^ 0xa0) + (125 + 86 - 78 + 22) - (120 + 44 - 44 + 18) + (0x51 ^ 0xc);
		constants53[42] = 48 + 10 - -48 + 34 + (44 + 90 - 75 + 93) - (0x25 ^ 0x50) + (0x36 ^ 0x24);
		constants53[43] = (0x4b ^ 0x22) + (0x31 ^ 0x14) - (0x45 ^ 0x56) + (0xf5 ^ 0xc6);
		constants53[44] = 0xac ^ 0x8d ^ (0xe ^ 0x25);
		constants53[45] = 7 + 111 - 114 + 141 ^ 13 + 149 - 120 + 109;
		constants53[46] = 8 ^ 0x20 ^ (0x5d ^ 0x71);
		constants53[47] = 0x51 ^ 0x1e ^ (0xd3 ^ 0x9b);
		constants53[48] = 0x54 ^ 0x4c;
		constants53[49] = -(152 + 47 - 103 + 68 ^ 139 + 77 - 75 + 19);
		constants53[50] = 0x3f ^ 0x2f;
		constants53[51] = 0x7e ^ 0x1b;
		constants53[52] = 0x1a ^ 0x4e ^ (0x66 ^ 2);
		constants53[53] = 0x32 ^ 0x26;
		constants53[54] = 0x51 ^ 0x5e;
		constants53[55] = 9 ^ 0x33 ^ (0x4a ^ 0x7c);
		constants53[56] = (1 ^ 0x2c) + (0xca ^ 0x8f) - -(0xbb ^ 0xac) + (0x22 ^ 0x3f);
		constants53[57] = 99 + 78 - 84 + 74;
		constants53[58] = 7 + 6 - -82 + 47;
		constants53[59] = 0x2f ^ 0x43;
		constants53[60] = 0xd4 ^ 0xa6;
		constants53[61] = 0x72 ^ 0x3d;
		constants53[62] = 0x3f ^ 0x2a ^ (0x52 ^ 0x34);
		constants53[63] = 0x93 ^ 0xc2;
		constants53[64] = 0x1b ^ 0x33;
		constants53[65] = 49 + 56 - 83 + 233 ^ 21 + 8 - 22 + 132;
		constants53[66] = 66 + 31 - 27 + 152 ^ 90 + 44 - 7 + 9;
		constants53[67] = 0x37 ^ 0x6f;
		constants53[68] = 2 ^ 0x5b ^ (0xbe ^ 0xb0);
		constants53[69] = 10 + 92 - 80 + 116;
		constants53[70] = 0xd0 ^ 0x89;
		// The terms add up to 182 + 198 - 0x2c34 + 0x7a. Operands written ~a & b clear a's bits
		// from b before the sum is taken.
		constants53[71] = 0x6f ^ 0x34 ^ " ".length();
		constants53[72] = 1 + 15 - -111 + 12;
		constants53[73] = 16 + 110 - 50 + 158 ^ 94 + 161 - 230 + 152;
		constants53[74] = 131 + 38 - 93 + 64;
		constants53[75] = (0xd0 ^ 0xb0) + (0x4d ^ 0x4a) - -(0x2e ^ 0x23) + (0xe9 ^ 0xc4);
		constants53[76] = 94 + 140 - 140 + 47;
		constants53[77] = (0x44 ^ 0x15) + (0xeb ^ 0x99) - (0x72 ^ 0x4d) + (0x39 ^ 0x27);
		constants53[78] = 16 + 104 - 18 + 42;
		constants53[79] = 90 + 141 - 91 + 23;
		constants53[80] = 142 + 92 - 174 + 88 + (0x62 ^ 0x78) - (43
				+ 124 - 124 + 93) + (0xe6 ^ 0x9c);
		constants53[81] = 0x1c ^ 0x67;
		constants53[82] = 110 + 108 - 179 + 123 + (151 + 76 - 152 + 83) - (16 + 108 - -13 + 44)
				+ (0xb7 ^ 0xae);
		constants53[83] = (6 ^ 0x6f) + (0xb0 ^ 0xc3) - (0x64 ^ 0x39) + (0x18 ^ 0x3e);
		constants53[84] = 0x7e ^ 3;
		constants53[85] = 56 + 110 - 16 + 48;
		constants53[86] = 47 + 21 - -13 + 62;
		constants53[87] = (0x59 ^ 0x12) + (0x17 ^ 0x1e) - -(0x89 ^ 0x93) + (0x6e ^ 0x37);
		constants53[88] = 152 + 145 - 264 + 167;
		constants53[89] = 48 + 63 - 77 + 167;
		constants53[90] = 185 + 59 - 77 + 32 + (40 + 188 - 57 + 19) - (~0x2ccb & 0x2dff)
				+ (0x74 ^ 0xe);
		constants53[91] = 135 + 138 - 117 + 3;
		constants53[92] = 54 + 47 - -19 + 36;
		constants53[93] = 52 + 4 - 47 + 192 + (0x56 ^ 0x78) - (4
				^ 0x4c) + (0x85 ^ 0x98);
		constants53[94] = 0x92 ^ 0xa6 ^ (0xfb ^ 0xbf);
		constants53[95] = 0xf5 ^ 0x85 ^ (0xb7 ^ 0xaa);
		constants53[96] = 106 + 21 - 101 + 174 ^ 139 + 109 - 188 + 118;
		constants53[97] = 0xe2 ^ 0x99 ^ (0xb0 ^ 0x9f);
		constants53[98] = 0x92 ^ 0xc1;
		constants53[99] = 0x8d ^ 0x9f ^ (0x20 ^ 0x2c);
		constants53[100] = 0xef ^ 0x93;
		constants53[101] = 0xa3 ^ 0x9c ^ (0x67 ^ 4);
		constants53[102] = 94 + 147 - 220 + 128;
		constants53[103] = (0x34 ^ 0x2a) + (0xb7 ^ 0x9e) - (0x6e ^ 0x78) + (0xe2 ^ 0x8a);
		constants53[104] = 0xc9 ^ 0xb7;
		constants53[105] = 0x39 ^ 0x40;
		constants53[106] = 0x1e ^ 0x70;
		constants53[107] = 57 + 41 - 29 + 183 ^ 107 + 80 - 55 + 16;
		constants53[108] = 103 + 12 - 74 + 128;
		constants53[109] = 95 + 130 - 125 + 71;
		constants53[110] = (0x17 ^ 0x54) + (0x47 ^ 3) - (18 + 128 - 96 + 84)
				+ (133 + 170 - 159 + 27);
		constants53[111] = (0x2c ^ 0x6e) + (155 + 47 - 161 + 115) - (0x52 ^ 0x7c) + (0x6c ^ 0x6a);
		constants53[112] = 0x12 ^ 0x18 ^ (0x40 ^ 0x47);
		constants53[113] = -(0x3b ^ 0x3e);
		constants53[114] = 48 + 114 - 104 + 178;
		constants53[115] = (0x42 ^ 9) + (0x3b ^ 0x4f) - (84 + 135 - 96 + 22)
				+ (45 + 146 - 95 + 63);
		constants53[116] = (0xb3 ^ 0x9b) + (5 ^ 0x45) - (0xf7 ^ 0xaa) + (4 + 119 - 69 + 141);
		constants53[117] = 20 + 102 - 38 + 123;
		// This clears exactly the 0xa88 bits from 0xff0a88, leaving 0xff0000 (16711680). Unlike
		// most slots here, the result is far above the byte range.
		constants53[118] = 92 + 14 - 72 + 115 + (37 + 119 - 142 + 117) - (~0x2058 & 0x215f)
				+ (8 + 54 - -13 + 116);
		constants53[119] = 0 + 48 - -171 + 0;
		constants53[120] = -(~0x4134 & 0x7d35) & (~0x22 & 0x3deb);
		constants53[121] = ~0x620 & 0x7ea;
		constants53[122] = -(~0x15de & 0x7ddf) & (~0x230 & 0x6bfb);
		constants53[123] = ~0x4934 & 0x4bbc;
		// Both masks reduce to 0xffffff, so this slot holds 16777215. The "~0 &" part changes
		// nothing.
		constants53[124] = -" ".length() & (~0 & 0xffffff);
		constants53[125] = -(~0x4788 & 0x6f8c) & (~0x5420 & 0x7fff);
		constants53[126] = 0x4d ^ 0x52 ^ (0x6a ^ 0x54);
		constants53[127] = 0x37 ^ 0x28 ^ (0xb8 ^ 0xbd);
		constants53[128] = -(~0x60 & 0x862) & (~0x6010 & 0x69ff);
		constants53[129] = 0xb1 ^ 0xad;
		constants53[130] = 112 + 130 - 207 + 140 ^ 177 + 125 - 244 + 127;
		constants53[131] = ~0x78c5 & 0x7cff;
		constants53[132] = ~0x6180 & 0x65bc;
		constants53[133] = -(~0x1806 & 0x5e0f) & (~0x3050 & 0x777a);
		constants53[134] = ~0x3c05 & 0x3fed;
		constants53[135] = ~0x5008 & 0x53ef;
		constants53[136] = -(~0x4a8c & 0x5e8e) & (~0x4018 & 0x57ff);
		constants53[137] = -(~0xd26 & 0x4d27) & (~0x1802 & 0x5bf7);
		constants53[138] = -(~0x2860 & 0x2c62) & (~0x6000 & 0x67f7);
		constants53[139] = ~0x5808 & 0x5bff;
		constants53[140] = -(~0x5579 & 0x5d7f) & (~0x6000 & 0x6bfd);
		constants53[141] = 109 + 5 - 101 + 160 ^ 34 + 96 - 100 + 136;
		constants53[142] = 0 ^ 0x6d ^ (0x36 ^ 0x55);
		constants53[143] = ~0xa88 & 0xff0a88;
		constants53[144] = -(~0x54b8 & 0x77b9) & (~0x4c00 & 0xefff);
		constants53[145] = ~0x6294 & 0x71f7f7;
		constants53[146] = 0x99 ^ 0xa2;
		constants53[147] = 79 + 120 - 7 + 3 ^ 61 + 120 - 166 + 149;
		constants53[148] = 84 + 96 - 103 + 117 ^ 13 + 54 - -15 + 89;
		constants53[149] = -(~0xa0 & 0x6cb9) & (~0x240 & 0x6ffd);
		constants53[150] = 0x28 ^ 0xa ^ (0x82 ^ 0xb1);
		constants53[151] = 0x6c ^ 0x7f;
		constants53[152] = 0xc0 ^ 0xa1 ^ (0x33 ^ 0x47);
		constants53[153] = 0x17 ^ 0;
		constants53[154] = 0x8f ^ 0x96;
		constants53[155] = 0xa7 ^ 0xbc;
		constants53[156] = 0x91 ^ 0xb1 ^ (0xb6 ^ 0x8b);
		constants53[157] = 0x5a ^ 0x45;
		constants53[158] = 0x64 ^ 0x44;
		constants53[159] = 0xc3 ^ 0x84 ^ (0x7a ^ 0x1f);
		constants53[160] = 74 + 69 - 119 + 104 ^ 145 + 85 - 173 + 106;
		constants53[161] = 59 + 54 - -75 + 42 ^ 95 + 49 - 96 + 146;
		constants53[162] = 6 ^ 0x23;
		constants53[163] = 0xd9 ^ 0x9b ^ (0x1f ^ 0x7b);
		constants53[164] = 0x88 ^ 0xaf;
		constants53[165] = 0xcc ^ 0x89 ^ (0xeb ^ 0x87);
		constants53[166] = 0x3e ^ 0x14;
		constants53[167] = 0x7d ^ 0x56;
		constants53[168] = 135 + 71 - 71 + 33 ^ 22 + 37 - 22 + 95;
		constants53[169] = 41 + 142 - 162 + 168 ^ 38 + 80 - 96 + 122;
		constants53[170] = 0x1d ^ 0x75 ^ (0x2a ^ 0x6c);
		constants53[171] = 0x32 ^ 0x1d;
		constants53[172] = 0x68 ^ 0xa ^ (0xf9 ^ 0xaa);
		constants53[173] = 0x6d ^ 0x5f;
		constants53[174] = 0xab ^ 0x98;
		constants53[175] = 0x1b ^ 0x2f;
		constants53[176] = 7 + 78 - -81 + 2 ^ 113 + 62 - 101 + 83;
		constants53[177] = 0xf2 ^ 0xc4;
		constants53[178] = 0x28 ^ 0x35 ^ (0x4e ^ 0x64);
		constants53[179] = 2 ^ 0x3a;
		constants53[180] = 18 + 35 - 38 + 120 ^ 60 + 176 - 114 + 68;
		constants53[181] = 0x60 ^ 0x5a;
		constants53[182] = 0xb5 ^ 0x89;
		constants53[183] = 0xb6 ^ 0x80 ^ (0x65 ^ 0x6e);
		constants53[184] = 23 + 48 - 28 + 114 ^ 12 + 83 - -18 + 50;
		constants53[185] = 0xff ^ 0xc0;
		constants53[186] = 0x65 ^ 0x3a ^ (0xb7 ^ 0xa8);
		constants53[187] = 0xd2 ^ 0x93;
		constants53[188] = 0x51 ^ 0x13;
		constants53[189] = 0x7c ^ 0x3f;
		constants53[190] = 0x8e ^ 0x84 ^ (0x89 ^ 0xc7);
		constants53[191] = 0x81 ^ 0xc4;
		constants53[192] = 0xcc ^ 0x8f ^ (0xa2 ^ 0xa7);
		constants53[193] = 125 + 122 - 134 + 88 ^ 118 + 51 - 122 + 95;
		constants53[194] = 0xc0 ^ 0x89;
		constants53[195] = 0x88 ^ 0xc2;
		constants53[196] = 0x1d ^ 0x40 ^ (0xa9 ^ 0xbf);
		constants53[197] = 20 + 170 - 0 + 7 ^ 45 + 13 - -37 + 42;
		constants53[198] = 0x8a ^ 0xc7;
		constants53[199] = 0x62 ^ 0x2c;
		constants53[200] = 0xe3 ^ 0xb3;
		constants53[201] = 0xd3 ^ 0xb5 ^ (0xf5 ^ 0xc1);
		constants53[202] = 0x7e ^ 0x78 ^ (0x6d ^ 0x3e);
		constants53[203] = 0x2b ^ 0x76;
		constants53[204] = 0x10 ^ 0x4e;
		constants53[205] = 0x40 ^ 0x4b ^ (0x4e ^ 0x1a);
		constants53[206] = 0xae ^ 0xb7 ^ (0xd7 ^ 0xae);
		constants53[207] = 0x8d ^ 0x99 ^ (0x60 ^ 0x15);
		constants53[208] = 69 + 155 - 68 + 75 ^ 26 + 1 - -8 + 94;
		constants53[209] = 0xd4 ^ 0xa6 ^ (0x46 ^ 0x5e);
		constants53[210] = 0x4c ^ 0x72 ^ (0x70 ^ 0x25);
		constants53[211] = 0x78 ^ 0x17;
		constants53[212] = 0x53 ^ 0xb ^ (0x70 ^ 0x59);
		constants53[213] = 0xf ^ 0x2f ^ (0xea ^ 0xbf);
		constants53[214] = 103 + 167 - 131 + 42 ^ 105 + 51 - 38 + 77;
		constants53[215] = 0x9b ^ 0xb7 ^ (3 ^ 0x58);
		constants53[216] = 7 ^ 0x7f;
	}

}
