/*
 * Keeps three percentage thresholds and four switches as static state, shows them in an editable
 * settings list, and tells whether an Effect2's health, as a percentage of its hitPoints, is at or
 * below a threshold. The constructor copies the statics into the controls, and onEvent parses the
 * controls back into the statics when the save action fires, then writes them as one byte record
 * under a fixed key. loadSettings reads that record back in the same order. isOverThreshold picks
 * the low, mid or high threshold by the event's alignMode and the matching switch.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ThresholdSettings extends ItemList3 implements Listener {
	private ItemList2 modeOption;
	private ItemList2 optionGroup;

	private RangeItem lowPercentField;
	private RangeItem midPercentField;
	private RangeItem highPercentField;
	private Descriptor4 saveAction;

	/**
	 * These statics are shared by every instance: the static block sets the thresholds,
	 * loadSettings and onEvent overwrite all seven, and isOverThreshold reads them.
	 */
	static int lowPercentThreshold;
	static int midPercentThreshold;
	static int highPercentThreshold;
	static boolean enabledFlag;
	static boolean flagB;
	static boolean flagC;
	static boolean flagD;

	/**
	 * The controls are filled from the statics as they stand, so stored values show only if
	 * loadSettings ran before construction.
	 */
	public ThresholdSettings() {
		super(ConfigSync.stringTable[constantTable[0]]);
		
		modeOption = new ItemList2(ConfigSync.stringTable[constantTable[1]], constantTable[2], ConfigSync.stringTable2d[constantTable[3]], null);
		this.addChild(modeOption);

		optionGroup = new ItemList2(ConfigSync.stringTable[constantTable[4]], constantTable[3], ConfigSync.stringTable2d[constantTable[5]], null);
		this.addChild(optionGroup);
		
		lowPercentField = new RangeItem(ConfigSync.stringTable[constantTable[6]], String.valueOf(lowPercentThreshold), constantTable[7], constantTable[3]);
		this.addChild(lowPercentField);
		
		midPercentField = new RangeItem(ConfigSync.stringTable[constantTable[8]], String.valueOf(midPercentThreshold), constantTable[7], constantTable[3]);
		this.addChild(midPercentField);
		
		highPercentField = new RangeItem(ConfigSync.stringTable[constantTable[9]], String.valueOf(highPercentThreshold), constantTable[7], constantTable[3]);
		this.addChild(highPercentField);
		
		saveAction = new Descriptor4(ConfigSync.stringTable[constantTable[10]], constantTable[11], constantTable[12]);
		this.addChild(saveAction);
		
		this.addChild(new Descriptor4(ConfigSync.stringTable[constantTable[13]], constantTable[3], constantTable[12]));
		this.addChild(this);

		// Mode index 0 means enabled and index 1 disabled; onEvent reads it back the same
		// way.
		modeOption.setFlag(enabledFlag ? constantTable[12] : constantTable[2], constantTable[2] != 0);
		// Option indexes 0, 1 and 2 map to flagB, flagC and flagD, the same mapping onEvent uses
		// when saving.
		optionGroup.setFlag(constantTable[12], flagB);
		optionGroup.setFlag(constantTable[2], flagC);
		optionGroup.setFlag(constantTable[3], flagD);
	}

	/**
	 * Returns false for a null event, when disabled, for an alignMode other than 0, 1 or 2, or
	 * when the matching switch is off; for example, alignMode 0 with flagB off falls through both
	 * branches to false.
	 */
	public static boolean isOverThreshold(Effect2 event) {
		if (isNotNull(event) && !isZero(enabledFlag ? 1 : 0)) {
			int percent = percentOf(event.health, event.hitPoints);
			if (isZero(event.alignMode) && isNonZero(flagB ? 1 : 0)) {
				return isAtMost(percent, lowPercentThreshold);
			}
			return ((isEqual(event.alignMode, constantTable[2]) && isNonZero(flagC ? 1 : 0)) ? isAtMost(percent, midPercentThreshold) : isEqual(event.alignMode, constantTable[3]) && isNonZero(flagD ? 1 : 0) ? isAtMost(percent, highPercentThreshold) : constantTable[12] != 0);
		}
		return constantTable[12] != 0;
	}

	/**
	 * Throws for a total of zero or below, so callers must not pass an empty hitPoints.
	 */
	public static int percentOf(int part, int total) {
		if (isNonPositive(total)) {
			throw new IllegalArgumentException(ConfigSync.stringTable[constantTable[14]]);
		}

		// Doing the math in double keeps part * 100 from overflowing int; for example, part 37 and
		// total 120 give 3700 / 120 = 30.83, floored to 30.
		return (int) Math.floor((double)part * 100.0 / (double)total);
	}

	static void loadSettings() {
		// key under which the settings are stored
		byte[] value = FileStore2.readBytes(new String(new char[] { (char) constantTable[16], (char) constantTable[17], (char) constantTable[18], (char) constantTable[19], (char) constantTable[20], (char) constantTable[22], (char) constantTable[24], (char) constantTable[26], (char) constantTable[28], (char) constantTable[29], (char) constantTable[17] }));
		// With no stored record the statics keep their current values.
		if (isNull(value)) {
			return;
		}

		ByteArrayInputStream byteStream = new ByteArrayInputStream(value);
		DataInputStream dataStream = new DataInputStream(byteStream);

		try {
			// Read order must match the write order in onEvent: four booleans, then three
			// ints.
			enabledFlag = dataStream.readBoolean();
			flagB = dataStream.readBoolean();
			flagC = dataStream.readBoolean();
			flagD = dataStream.readBoolean();
			lowPercentThreshold = dataStream.readInt();
			midPercentThreshold = dataStream.readInt();
			highPercentThreshold = dataStream.readInt();
		} catch (Exception exception) {
			// incomplete data keeps the values read so far
		} finally {
			// Errors while closing are ignored, since the data has already been read or abandoned.
			try {
				dataStream.close();
				byteStream.close();
			} catch (Exception exception) {}
		}
	}

	@Override
	public void onEvent(Descriptor4 source, Component event) {
		// Only the save action parses and writes; any other source skips straight to the attach
		// call below.
		if (isSame(source, saveAction)) {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			DataOutputStream dataStream = new DataOutputStream(byteStream);

			try {
				// A parse failure here leaves every setting as it was while nothing is written.
				int lowPercent = Integer.parseInt(lowPercentField.getTitle());
				int midPercent = Integer.parseInt(midPercentField.getTitle());
				int highPercent = Integer.parseInt(highPercentField.getTitle());
				// Maps the first set mode index 0 to 1 and any other index to 0, so only bit 0
				// decides enabledFlag: index 0 gives true.
				int selectedModeIndex = isZero(modeOption.indexOfFirstSet()) ? constantTable[2] : constantTable[12];
				enabledFlag = ((selectedModeIndex & 1) != 0);
				flagB = optionGroup.isFlagSet(constantTable[12]);
				flagC = optionGroup.isFlagSet(constantTable[2]);
				flagD = optionGroup.isFlagSet(constantTable[3]);
				lowPercentThreshold = lowPercent;
				midPercentThreshold = midPercent;
				highPercentThreshold = highPercent;

				dataStream.writeBoolean(enabledFlag);
				dataStream.writeBoolean(flagB);
				dataStream.writeBoolean(flagC);
				dataStream.writeBoolean(flagD);
				dataStream.writeInt(lowPercentThreshold);
				dataStream.writeInt(midPercentThreshold);
				dataStream.writeInt(highPercentThreshold);

				FileStore2.writeBytes(new String(new char[] { (char) constantTable[16], (char) constantTable[17], (char) constantTable[18], (char) constantTable[19], (char) constantTable[20], (char) constantTable[22], (char) constantTable[24], (char) constantTable[26], (char) constantTable[28], (char) constantTable[29], (char) constantTable[17] }), byteStream.toByteArray());

				dataStream.flush();
				byteStream.flush();

				ConsoleLog.log(ConfigSync.stringTable[constantTable[31]]);
			} catch (Exception exception) {
				// invalid input leaves the settings unsaved
				ConsoleLog.log(String.valueOf(exception));
			}
		}
		// Runs for every source, after a save attempt whether it succeeded or not.
		ScopeRegistry.forOwner(MainApp2.instance).attach(TileView.instance);
	}
	/**
	 * These helpers wrap single comparisons that the checks above use in place of inline
	 * operators.
	 */
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	private static boolean isNull(Object obj) {
		return obj == null;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean isNonPositive(int value) {
		return value <= 0;
	}
	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}
	private static boolean isSame(Object a, Object b) {
		return a == b;
	}
	private static boolean isEqual(int a, int b) {
		return a == b;
	}
	/**
	 * Holds 33 entries, indexes 0 to 32, that the constructor, the checks and the storage key all
	 * index into; entries 12, 2 and 3 hold 0, 1 and 2 and serve as false, true and option indexes.
	 */
	private static int constantTable[];
	private static void initConstants() {
		constantTable = new int[32 + 1];
		constantTable[0] = 440;
		constantTable[1] = 441;
		constantTable[2] = 1;
		constantTable[3] = 2;
		constantTable[4] = 442;
		constantTable[5] = 3;
		constantTable[6] = 443;
		constantTable[7] = 9;
		constantTable[8] = 444;
		constantTable[9] = 445;
		constantTable[10] = 446;
		constantTable[11] = 4;
		constantTable[12] = 0;
		constantTable[13] = 424;
		constantTable[14] = 49;
		constantTable[15] = 11;
		constantTable[16] = 97;
		constantTable[17] = 110;
		constantTable[18] = 100;
		constantTable[19] = 121;
		constantTable[20] = 75;
		constantTable[21] = 5;
		constantTable[22] = 105;
		constantTable[23] = 6;
		constantTable[24] = 99;
		constantTable[25] = 7;
		constantTable[26] = 104;
		constantTable[27] = 8;
		constantTable[28] = 89;
		constantTable[29] = 101;
		constantTable[30] = 10;
		constantTable[31] = 447;
		constantTable[32] = 33;
	}

	static {
		// initConstants must run first, because the thresholds below index constantTable; all
		// three start from the same ConfigSync.intValues entry.
		initConstants();
		lowPercentThreshold = ConfigSync.intValues[constantTable[32]];
		midPercentThreshold = ConfigSync.intValues[constantTable[32]];
		highPercentThreshold = ConfigSync.intValues[constantTable[32]];
	}
}
