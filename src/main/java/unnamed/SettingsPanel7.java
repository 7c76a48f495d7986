/*
 * Builds a settings form of choice lists, a numeric entry field and two buttons, and stores the
 * chosen values as one binary record in FileStore. The values live in public static fields that
 * every instance shares. The static initializer seeds them from ConfigSync tables, loadSettings
 * may overwrite them from the stored record, and the constructor copies them into the widgets, so
 * loadSettings must run before a panel is built for stored values to show. onEvent is the
 * registered listener: the save button reads the widgets back into the statics and writes them
 * under the same name loadSettings reads. Every event ends by attaching ScalingSurface.instance to
 * the scope of Launcher3.instance.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SettingsPanel7 extends ItemList3 implements Listener {
	/**
	 * Thirty ints filled once by initConstants110. Every other member reads indices, resource ids
	 * and character codes from it, so it must be filled before anything else in the static block
	 * runs.
	 */
	private static int[] constants112;

	private ItemList2 intervalField;

	private ItemList2 limitField;

	private ItemList2 countField;

	private ItemList2 enabledField;

	private RangeItem valueField;

	private ItemList2 flagsField;

	private Descriptor4 saveButton;

	/**
	 * These statics are assigned only by the static initializer, loadSettings and the save branch
	 * of onEvent. The constructor reads them to preselect its widgets.
	 */
	public static boolean savedActive;

	public static boolean savedEnabled;

	public static boolean flagC;

	public static boolean flagD;

	public static int savedInterval;

	public static int savedLimit;

	public static int minValue;

	public static int initialCount;

	public static int savedCount;

	public static int numericSetting;

	static {
		// Must come first, because the following lines index constants112; calling it later would
		// throw a NullPointerException while the class is being initialized.
		initConstants110();
		// constants112[3] is 7, so numericSetting starts from intValues[7]; the four booleans and
		// initialCount all use index constants112[16], which is 0.
		numericSetting = ConfigSync.intValues[SettingsPanel7.constants112[3]];
		savedEnabled = ConfigSync.boolTable[SettingsPanel7.constants112[16]];
		savedActive = ConfigSync.boolTable[SettingsPanel7.constants112[16]];
		flagC = ConfigSync.boolTable[SettingsPanel7.constants112[16]];
		flagD = ConfigSync.boolTable[SettingsPanel7.constants112[16]];
		initialCount = ConfigSync.intValues[SettingsPanel7.constants112[16]];
	}

	// Restores the stored settings; keeps the current values when nothing is stored or reading fails.
	static void loadSettings() {
		// The nine entries, indices 0 to 8, are each set once here; this name must stay identical
		// to the one onEvent writes under, or saved settings are never found.
		final char[] stringC = new char[constants112[7]];
		stringC[constants112[16]] = (char) constants112[18];
		stringC[constants112[2]] = (char) constants112[19];
		stringC[constants112[9]] = (char) constants112[20];
		stringC[constants112[21]] = (char) constants112[20];
		stringC[constants112[15]] = (char) constants112[22];
		stringC[constants112[23]] = (char) constants112[24];
		stringC[constants112[25]] = (char) constants112[26];
		stringC[constants112[3]] = (char) constants112[27];
		stringC[constants112[5]] = (char) constants112[28];
		final String string = new String(stringC);
		// On a null result the method returns before touching any field, so the values from the
		// static initializer stay in effect.
		final byte[] data = FileStore.readBytes(string);
		if (isNull(data)) {
			return;
		}
		final ByteArrayInputStream bais = new ByteArrayInputStream(data);
		final DataInputStream dis = new DataInputStream(bais);
		try {
			// The read order must match the write order in onEvent exactly. The record is 20
			// bytes: three ints, two booleans, an int, then two booleans. If the data is short,
			// the fields read before the failure keep their new values and the rest keep their old
			// ones.
			SettingsPanel7.savedInterval = dis.readInt();
			SettingsPanel7.savedLimit = dis.readInt();
			SettingsPanel7.numericSetting = dis.readInt();
			SettingsPanel7.savedActive = dis.readBoolean();
			SettingsPanel7.savedEnabled = dis.readBoolean();
			SettingsPanel7.savedCount = dis.readInt();
			SettingsPanel7.flagC = dis.readBoolean();
			SettingsPanel7.flagD = dis.readBoolean();
		} catch (Exception e) {
		} finally {
			// Closing the in-memory streams only releases the wrappers; any exception from close
			// is ignored.
			try {
				dis.close();
				bais.close();
			} catch (Exception ex) {
			}
		}
	}

	@Override
	public void onEvent(final Descriptor4 source, final Component event) {
		// isSame compares identity, so only this exact saveButton instance triggers a save. The
		// second button added in the constructor has no field and goes straight to the attach call
		// at the end.
		if (isSame(source, this.saveButton)) {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			final DataOutputStream dos = new DataOutputStream(baos);
			try {
				// parseInt throws on non-numeric text before any setting is updated, so nothing
				// changes and nothing is written.
				final int value = Integer.parseInt(this.valueField.getTitle());
				// All statics are assigned before any byte is written. If FileStore.write throws
				// later, the in-memory settings already match the form even though nothing was
				// stored. Each list stores the index from indexOfFirstSet, which the constructor
				// passes back to setFlag.
				SettingsPanel7.savedInterval = this.intervalField.indexOfFirstSet();
				SettingsPanel7.savedLimit = this.limitField.indexOfFirstSet();
				SettingsPanel7.numericSetting = value;
				// enabledField and flagsField each hold two flags, at positions 0 and 1
				// (constants112[16] and constants112[2]).
				SettingsPanel7.savedActive = this.enabledField.isFlagSet(SettingsPanel7.constants112[16]);
				SettingsPanel7.savedEnabled = this.enabledField.isFlagSet(SettingsPanel7.constants112[2]);
				SettingsPanel7.savedCount = this.countField.indexOfFirstSet();
				SettingsPanel7.flagC = this.flagsField.isFlagSet(SettingsPanel7.constants112[16]);
				SettingsPanel7.flagD = this.flagsField.isFlagSet(SettingsPanel7.constants112[2]);
				dos.writeInt(SettingsPanel7.savedInterval);
				dos.writeInt(SettingsPanel7.savedLimit);
				dos.writeInt(SettingsPanel7.numericSetting);
				dos.writeBoolean(SettingsPanel7.savedActive);
				dos.writeBoolean(SettingsPanel7.savedEnabled);
				dos.writeInt(SettingsPanel7.savedCount);
				dos.writeBoolean(SettingsPanel7.flagC);
				dos.writeBoolean(SettingsPanel7.flagD);
				final char[] stringC = new char[constants112[7]];
				stringC[constants112[16]] = (char) constants112[18];
				stringC[constants112[2]] = (char) constants112[19];
				stringC[constants112[9]] = (char) constants112[20];
				stringC[constants112[21]] = (char) constants112[20];
				stringC[constants112[15]] = (char) constants112[22];
				stringC[constants112[23]] = (char) constants112[24];
				stringC[constants112[25]] = (char) constants112[26];
				stringC[constants112[3]] = (char) constants112[27];
				stringC[constants112[5]] = (char) constants112[28];
				final String string = new String(stringC);
				// DataOutputStream writes straight through to the ByteArrayOutputStream, so
				// toByteArray already holds the full record even though flush is called
				// afterwards.
				FileStore.write(string, baos.toByteArray());
				dos.flush();
				baos.flush();
				// Logs the message at stringTable index 447, and only when every step above
				// succeeded.
				BackgroundSyncService.logMessage(ConfigSync.stringTable[constants112[29]]);
			} catch (Exception ex) {
				// Saving failed; the panel is closed either way.
			}
			// The return keeps this attach call from also running at the end of the method, so a
			// save still attaches exactly once.
			ScopeRegistry.forOwner(Launcher3.instance).attach(ScalingSurface.instance);
			return;
		}
		ScopeRegistry.forOwner(Launcher3.instance).attach(ScalingSurface.instance);
	}

	/**
	 * Adds widgets in display order: count, interval, limit, enabled, value, flags, then the save
	 * button and a second button. It registers itself as listener and then restores each selection
	 * from the static fields.
	 */
	public SettingsPanel7() {
		super(ConfigSync.stringTable[constants112[0]]);
		this.countField = new ItemList2(ConfigSync.stringTable[constants112[1]],
				constants112[2], ConfigSync.stringTable2d[constants112[3]], (ImageData[]) null);
		this.addChild(this.countField);
		this.intervalField = new ItemList2(ConfigSync.stringTable[constants112[4]],
				constants112[2], ConfigSync.stringTable2d[constants112[5]], (ImageData[]) null);
		this.addChild(this.intervalField);
		this.limitField = new ItemList2(ConfigSync.stringTable[constants112[6]],
				constants112[2], ConfigSync.stringTable2d[constants112[7]], (ImageData[]) null);
		this.addChild(this.limitField);
		this.enabledField = new ItemList2(ConfigSync.stringTable[constants112[8]],
				constants112[9], ConfigSync.stringTable2d[constants112[10]], (ImageData[]) null);
		this.addChild(this.enabledField);
		this.valueField = new RangeItem(ConfigSync.stringTable[constants112[11]],
				String.valueOf(SettingsPanel7.numericSetting), constants112[7], constants112[9]);
		this.addChild(this.valueField);
		this.flagsField = new ItemList2(ConfigSync.stringTable[constants112[12]],
				constants112[9], ConfigSync.stringTable2d[constants112[13]], (ImageData[]) null);
		this.addChild(this.flagsField);
		this.saveButton = new Descriptor4(ConfigSync.stringTable[constants112[14]],
				constants112[15], constants112[16]);
		this.addChild(this.saveButton);
		this.addChild(new Descriptor4(ConfigSync.stringTable[constants112[17]],
				constants112[9], constants112[16]));
		this.setListener(this);
		// constants112[2] is 1, so the comparison is true and the saved index becomes selected.
		// savedCount is never seeded by the static initializer, so it selects index 0 until
		// loadSettings or a save sets it.
		this.intervalField.setFlag(SettingsPanel7.savedInterval, constants112[2] != 0);
		this.limitField.setFlag(SettingsPanel7.savedLimit, constants112[2] != 0);
		this.enabledField.setFlag(constants112[16], SettingsPanel7.savedActive);
		this.enabledField.setFlag(constants112[2], SettingsPanel7.savedEnabled);
		this.countField.setFlag(SettingsPanel7.savedCount, constants112[2] != 0);
		this.flagsField.setFlag(constants112[16], SettingsPanel7.flagC);
		this.flagsField.setFlag(constants112[2], SettingsPanel7.flagD);
	}

	/**
	 * Index 0 is 0x23FF & ~0x2221, which is 0x01DE, or 478, just before the ids 479 to 483 below.
	 * Indices 2, 9 and 21 come from string lengths (1, 2, 3), and index 23 is 0xA1 ^ 0xA4, which
	 * is 5. Entries 18 to 28 supply the characters of the storage name.
	 */
	private static void initConstants110() {
		(SettingsPanel7.constants112 = new int[30])[0] = (0x23FF & ~0x2221);
		SettingsPanel7.constants112[1] = 60;
		SettingsPanel7.constants112[2] = " ".length();
		SettingsPanel7.constants112[3] = 7;
		SettingsPanel7.constants112[4] = 479;
		SettingsPanel7.constants112[5] = 8;
		SettingsPanel7.constants112[6] = 480;
		SettingsPanel7.constants112[7] = 9;
		SettingsPanel7.constants112[8] = 481;
		SettingsPanel7.constants112[9] = "  ".length();
		SettingsPanel7.constants112[10] = 10;
		SettingsPanel7.constants112[11] = 482;
		SettingsPanel7.constants112[12] = 483;
		SettingsPanel7.constants112[13] = 11;
		SettingsPanel7.constants112[14] = 450;
		SettingsPanel7.constants112[15] = 4;
		SettingsPanel7.constants112[16] = 0;
		SettingsPanel7.constants112[17] = 451;
		SettingsPanel7.constants112[18] = 83;
		SettingsPanel7.constants112[19] = 101;
		SettingsPanel7.constants112[20] = 116;
		SettingsPanel7.constants112[21] = "   ".length();
		SettingsPanel7.constants112[22] = 105;
		SettingsPanel7.constants112[23] = (0xA1 ^ 0xA4);
		SettingsPanel7.constants112[24] = 110;
		SettingsPanel7.constants112[25] = 6;
		SettingsPanel7.constants112[26] = 103;
		SettingsPanel7.constants112[27] = 80;
		SettingsPanel7.constants112[28] = 75;
		SettingsPanel7.constants112[29] = 447;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * Reference comparison, not equals, so two distinct but equal objects count as different.
	 */
	private static boolean isSame(final Object o1, final Object o2) {
		return o1 == o2;
	}
}
