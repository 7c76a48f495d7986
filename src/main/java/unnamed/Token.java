/*
 * Turns an ItemData entry from Registry.instance and an int value into display text by replacing a
 * placeholder in the entry's label with the value. Both render and describe compare the entry's
 * width and height against constants built once into table, and take their separators from
 * ConfigSync.stringTable. describe also appends a derived count for certain widths.
 */
package unnamed;

public final class Token {
	/**
	 * Constants built once by initTable: indexes into ConfigSync.stringTable and comparison values
	 * for kind.width and kind.height.
	 */
	private static int [] table;
	public ItemData kind;
	public byte level;
	public int value;

	/**
	 * Resolves kind from Registry.instance; an index outside that array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Token(int index, int value){
		this.value = value;
		kind = Registry.instance[index];
		
	}
	
	/**
	 * Leaves kind null, so describe and render throw NullPointerException until kind is assigned.
	 */
	public Token() {
	}

	/**
	 * Fills the 34 slots from constant expressions, so the values never change after class load.
	 */
	private static void initTable() {
		table = new int[34];
		table[0] = ((127 ^ 109) ^ (57 ^ 34));
		table[1] = (~7348 & 7679);
		table[2] = (224 ^ 132);
		table[3] = (91 ^ 81);
		table[4] = (-(~12293 & 14967) & (~17414 & 20351));
		table[5] = (((110 + 98 - 171 + 174) ^ (53 + 81 - 70 + 78))
				& ((76 + 122 - 33 + 75) ^ (149 + 46 - 185 + 163) ^ -" "
					.length()));
		table[6] = (" " .length());
		table[7] = (80 ^ 69);
		table[8] = (((164 ^ 139) ^ (60 ^ 5)));
		table[9] = ((109 ^ 122));
		table[10] = ((223 ^ 199));
		table[11] = (((18 ^ 63) ^ (144 ^ 164)));
		table[12] = (((194 ^ 137) ^ (227 ^ 178)));
		table[13] = (((90 ^ 14) ^ (57 ^ 107)));
		table[14] = (((43 ^ 44)));
		table[15] = ((128 ^ 136));
		table[16] = (((88 ^ 103) ^ (160 ^ 140)));
		table[17] = (((" " .length()) + (" " .length())));
		table[18] = (" ".length() + " ".length() + " " .length());
		table[19] = ((194 ^ 198));
		table[20] = (((129 + 127 - 139 + 27) ^ (96 + 88 - 54 + 19)));
		table[21] = (((145 + 108 - 189 + 82) ^ (53 + 133 - 75 + 42)));
		table[22] = (((111 + 184 - 227 + 119) ^ (20 + 113 - -36 + 14)));
		table[23] = (((106) ^ (103)));
		table[24] = (((164 ^ 180) ^ (28 ^ 2)));
		table[25] = (((17) ^ (30)));
		table[26] = (((76 ^ 93)));
		table[27] = (((237 ^ 156) ^ (226 ^ 129)));
		table[28] = (((243 ^ 148) ^ (56 ^ 75)));
		table[29] = (((96 ^ 112)));
		table[30] = (~13478 & 14079);
		table[31] = (((134 + 19 - 18 + 62) ^ (101 + 38 - 53 + 44)));
		table[32] = (((254 ^ 189) ^ (28 ^ 105)));
		table[33] = (((109 + 146 - 183 + 79) ^ (70 + 85 - 50 + 60)));
	} // initTable()
	
	static {
		// Runs at class initialization, before any constructor or static method, so table is never
		// read unset.
		initTable();
	}
	
	private static boolean isNonZero(int i){
		return i != 0;
	} // isNonZero(int)
	
	private static boolean isZero(int i){
		return i == 0;
	} // isZero(int)
	
	private static boolean notEqual(int i, int j){
		return i != j;
	} // notEqual(int, int)
	
	private static boolean equal(int i, int j){
		return i == j;
	} // equal(int, int)

	/**
	 * For value = q*table[2] + r, returns q alone when r is zero. Otherwise it returns q, a
	 * separator, r / table[3], then value % table[3] if that is nonzero. Java's truncating
	 * division yields negative parts for a negative value.
	 */
	private static String formatValue(int value){
		if(isZero(value % table[2]))
			return String.valueOf(value / table[2]);
		int rem = value % table[3];
		if(isZero(rem))
			return String.valueOf(new StringBuilder().append(value / table[2])
				.append(ConfigSync.stringTable[table[4]])
				.append(value % table[2] / table[3]));
		else {
			return String.valueOf(new StringBuilder().append(value / table[2])
				.append(ConfigSync.stringTable[table[4]])
				.append(value % table[2] / table[3])
				.append(value % table[3])
			);
		}
	} // formatValue(int)
	/**
	 * For four groups of kind.width values, appends deg = table[6] + (value - base), where the
	 * group sets base, so deg equals table[6] when value equals base. Groups are checked outermost
	 * first, so a width matching an earlier group never reaches later checks.
	 */
	public final String describe() {
		String label = null;
		// A zero width or a match with table[6] through table[12] falls to the outer else, whose
		// base is table[33].
		if (isNonZero(kind.width) &&
				notEqual(kind.width, table[6])
				&& notEqual(kind.width, table[7])
				&& notEqual(kind.width, table[8])
				&& notEqual(kind.width, table[9])
				&& notEqual(kind.width, table[10])
				&& notEqual(kind.width, table[11])
				&& notEqual(kind.width, table[12])
				) {
			// Widths equal to table[13], table[14], table[15], table[0] or table[16] use base
			// table[3].
			if (notEqual(kind.width, table[13])
				&& notEqual(kind.width, table[14])
				&& notEqual(kind.width, table[15])
				&& notEqual(kind.width, table[0])
				&& notEqual(kind.width, table[16])
				) {
				// This group, which includes table[3], uses base table[20].
				if (notEqual(kind.width, table[17])
				&& notEqual(kind.width, table[18])
				&& notEqual(kind.width, table[19])
				&& notEqual(kind.width, table[20])
				&& notEqual(kind.width, table[3])
				&& notEqual(kind.width, table[21])
				&& notEqual(kind.width, table[22])
				&& notEqual(kind.width, table[23])
				&& notEqual(kind.width, table[24])
				&& notEqual(kind.width, table[25])
				&& notEqual(kind.width, table[26])
				&& notEqual(kind.width, table[27])
				&& notEqual(kind.width, table[28])
				) {
					// Only width table[29] uses base table[18]; every other width takes the same
					// path as render.
					if (equal(kind.width, table[29])) {
						int deg = table[6] + (value - table[18]);
						// Layout: the label with its placeholder replaced by value, then
						// stringTable[table[30]], deg, stringTable[table[31]], value,
						// stringTable[table[32]].
						label = String.valueOf(new StringBuilder(String.valueOf(MiscUtil.replaceAll(kind.label, ConfigSync.stringTable[table[1]], String.valueOf(value)))).append(ConfigSync.stringTable[table[30]]).append(deg).append(
								ConfigSync.stringTable[table[31]]).append(value).append(ConfigSync.stringTable[table[32]]));
					} else {
						if (equal(kind.height, table[0])) {
							String str3 = formatValue(value);
							label = (MiscUtil.replaceAll(kind.label,
								ConfigSync.stringTable[table[1]], str3));
						}
						else {
							label = (MiscUtil.replaceAll(kind.label, ConfigSync.stringTable[table[1]], String.valueOf(value)));
						} // else
					} // else
				} else {
					int deg = table[6] + (value - table[20]);
					label = String.valueOf(
						new StringBuilder(String.valueOf(MiscUtil.replaceAll(kind.label, ConfigSync.stringTable[table[1]], String.valueOf(value)))).append(ConfigSync.stringTable[table[30]]).append(deg).append(
								ConfigSync.stringTable[table[31]]).append(value).append(ConfigSync.stringTable[table[32]]));
				} // else
			} else {
				int deg = table[6] + (value - table[3]);
				label = String.valueOf(
					(new StringBuilder(String.valueOf(MiscUtil.replaceAll(kind.label, ConfigSync.stringTable[table[1]], String.valueOf(value)))).
						append(ConfigSync.stringTable[table[30]]).append(deg).append(
							ConfigSync.stringTable[table[31]])).append(value)
						.append(ConfigSync.stringTable[table[32]]));
			} // else
		} else {
			int deg = table[6] + (value - table[33]);
			label = String.valueOf((new StringBuilder(String.valueOf(MiscUtil.replaceAll(kind.label, ConfigSync.stringTable[table[1]], String.valueOf(value)))).append(ConfigSync.stringTable[table[30]]).append(deg).append(
					ConfigSync.stringTable[table[31]])).append(value).append(ConfigSync.stringTable[table[32]]));
		} // else
		return label;
	} // describe()

	/**
	 * Replaces the placeholder stringTable[table[1]] in kind.label with value. When kind.height
	 * equals table[0], the value is first split by formatValue; otherwise it is printed as a plain
	 * decimal.
	 */
	public final String render() {
		if(equal(kind.height, table[0])) {
			String s = formatValue(value);
			return(MiscUtil.replaceAll(kind.label, ConfigSync.stringTable[table[1]],s));
		} else {
			return(MiscUtil.replaceAll(kind.label, ConfigSync.stringTable[table[1]], String.valueOf(value)));
		} // else
	} // render()
}
