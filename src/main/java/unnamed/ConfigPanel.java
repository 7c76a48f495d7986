/*
 * Shows a settings form with a mode choice, three checkboxes and three numeric limit fields, and
 * keeps the values in static fields that matchesRule reads. Pressing the OK button parses and
 * stores the values, then writes them to ByteStore. loadSettings reads them back in the same
 * order, so the write order and the read order must change together. matchesRule passes a
 * CodeTables entry only when compact mode is on, that entry's category checkbox is on, and its
 * percentage does not exceed that category's limit.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ConfigPanel extends ItemList3 implements Listener {
	private Descriptor4 okButton;
	private ItemList2 checkBox;
	private RangeItem limitFieldB;
	private RangeItem limitFieldC;
	private RangeItem limitFieldA;
	static boolean compactMode;
	static boolean soundEnabled;
	static boolean extraEnabled;
	static boolean hintsEnabled;
	/**
	 * All three limits start from the same table value until loadSettings or the OK button
	 * replaces them.
	 */
	static int savedLimitA = ConfigSync.intValues[33];
	static int savedLimitB = ConfigSync.intValues[33];
	static int savedLimitC = ConfigSync.intValues[33];
	private ItemList2 modeGroup = new ItemList2(ConfigSync.stringTable[441], 1, ConfigSync.stringTable2d[2], null);

	public ConfigPanel() {
		super(ConfigSync.stringTable[440]);

		addChild(modeGroup);
		checkBox = new ItemList2(ConfigSync.stringTable[442], 2, ConfigSync.stringTable2d[3], null);
		addChild(checkBox);
		limitFieldA = new RangeItem(ConfigSync.stringTable[443], String.valueOf(savedLimitA), 9, 2);
		addChild(limitFieldA);
		limitFieldB = new RangeItem(ConfigSync.stringTable[444], String.valueOf(savedLimitB), 9, 2);
		addChild(limitFieldB);
		limitFieldC = new RangeItem(ConfigSync.stringTable[445], String.valueOf(savedLimitC), 9, 2);
		addChild(limitFieldC);
		okButton = new Descriptor4(ConfigSync.stringTable[446], 4, 0);
		addChild(okButton);
		addChild(new Descriptor4(ConfigSync.stringTable[424], 2, 0));
		addChild(this);

		// option 0 is selected when compact mode is on
		modeGroup.setFlag(compactMode ? 0 : 1, true);
		checkBox.setFlag(0, hintsEnabled);
		checkBox.setFlag(1, soundEnabled);
		checkBox.setFlag(2, extraEnabled);
	}

	@Override
	public void onEvent(Descriptor4 btn, Component evt) {
		// Any other button, such as the one built from stringTable[424], skips saving and goes
		// straight to the attach at the end.
		if (isSame(btn, okButton)) {

			ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
			DataOutputStream dataOut = new DataOutputStream(bytesOut);
			try {
				// A non-numeric field throws here, before any flag or limit changes.
				int limitA = Integer.parseInt(limitFieldA.getTitle());
				int limitB = Integer.parseInt(limitFieldB.getTitle());
				int limitC = Integer.parseInt(limitFieldC.getTitle());
				// Compact mode means option 0 is selected, which matches how the constructor sets
				// the group.
				compactMode = isZero(modeGroup.indexOfFirstSet());
				hintsEnabled = checkBox.isFlagSet(0);
				soundEnabled = checkBox.isFlagSet(1);
				extraEnabled = checkBox.isFlagSet(2);
				savedLimitA = limitA;
				savedLimitB = limitB;
				savedLimitC = limitC;
				// The record is four one-byte booleans followed by three four-byte ints, 16 bytes
				// in all.
				dataOut.writeBoolean(compactMode);
				dataOut.writeBoolean(hintsEnabled);
				dataOut.writeBoolean(soundEnabled);
				dataOut.writeBoolean(extraEnabled);
				dataOut.writeInt(savedLimitA);
				dataOut.writeInt(savedLimitB);
				dataOut.writeInt(savedLimitC);
				// storage key
				char[] chars = new char[11];
				chars[0] = 'n';
				chars[1] = 'i';
				chars[2] = 'n';
				chars[3] = 'a';
				chars[4] = 'P';
				chars[5] = 'o';
				chars[6] = 'l';
				chars[7] = 'l';
				chars[8] = 'a';
				chars[9] = 'r';
				chars[10] = 'd';

				String saveKey = new String(chars);
				// DataOutputStream passes each write straight to the byte stream, so toByteArray
				// already holds all 16 bytes before the flushes.
				ByteStore.writeBytes(saveKey, bytesOut.toByteArray());
				dataOut.flush();
				bytesOut.flush();
				BackgroundUpdater.logMessage(ConfigSync.stringTable[447]);
			} catch (Exception e) {
				// Failure logs the exception and attaches UnitScaler, while success only logs the
				// message and stays here.
				BackgroundUpdater.logMessage(String.valueOf(e));
				ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);
				return;
			}
			return;
		}

		ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	static void loadSettings() {
		// storage key
		char[] chars = new char[11];
		chars[0] = 'n';
		chars[1] = 'i';
		chars[2] = 'n';
		chars[3] = 'a';
		chars[4] = 'P';
		chars[5] = 'o';
		chars[6] = 'l';
		chars[7] = 'l';
		chars[8] = 'a';
		chars[9] = 'r';
		chars[10] = 'd';

		byte[] encoded = ByteStore.readBytes(new String(chars));

		// With no stored record, the static fields keep their current values.
		if (encoded == null) {
			return;
		}

		ByteArrayInputStream bytesIn = new ByteArrayInputStream(encoded);
		DataInputStream dataIn = new DataInputStream(bytesIn);
		try {
			// A short record stops at the first missing value, so the fields read before it are
			// updated and the rest stay unchanged.
			compactMode = dataIn.readBoolean();
			hintsEnabled = dataIn.readBoolean();
			soundEnabled = dataIn.readBoolean();
			extraEnabled = dataIn.readBoolean();
			savedLimitA = dataIn.readInt();
			savedLimitB = dataIn.readInt();
			savedLimitC = dataIn.readInt();
		} catch (Exception localException1) {

		} finally {
			try {
				dataIn.close();
				bytesIn.close();
			} catch (Exception localException2) {
			}
		}
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	public static boolean matchesRule(CodeTables data) {
		if (!isNotNull(data)
				|| (isZero(ConfigPanel.compactMode ? 1 : 0)))

			return false;

		// With delay 3 and maxCount 8, 300.0 / 8 = 37.5 floors to 37, and a maxCount of 0 or less
		// throws here.
		int percent = percentOf((data.delay), (data.maxCount));
		// Category 0 uses hintsEnabled with limit A, 1 uses soundEnabled with limit B, and 2 uses
		// extraEnabled with limit C, while any other baseNote fails.
		if ((isZero(data.baseNote)) && ((isNonZero((hintsEnabled ? 1 : 0)))
				&& (isAtMost(percent, savedLimitA))))

			return true;

		if ((isEqual(data.baseNote, 1))
				&& isNonZero(soundEnabled ? 1 : 0) && (percent <= savedLimitB)) {
			return true;
		}

		if ((isEqual(data.baseNote, 2))
				&& isNonZero(extraEnabled ? 1 : 0)
				&& ((percent <= savedLimitC))) {
			return true;
		}

		return false;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	public static int percentOf(int value, int total) {
		if (total <= 0) {
			throw new IllegalArgumentException(ConfigSync.stringTable[49]);
		}
		// The double arithmetic avoids int overflow, and floor rounds down, so value -1 with total
		// 3 gives -34.
		return (int) Math.floor(value * 100.0 / total);
	}
}
