/*
 * Keeps a set of settings in public statics, shows them as selectable lists, a number field and
 * two buttons, and saves them as one fixed-layout byte record under a nine-character key in
 * FileCache. The static initializer sets defaults from ConfigSync tables. load overwrites those
 * defaults from the stored record when one exists. The constructor copies the statics into its
 * widgets, and onEvent copies widget state back and rewrites the record.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Settings screen whose choices live in public statics and persist as one byte record in
 * FileCache; timeout and limit (the session steps' threshold and level) are never part of that record.
 */
public class Config5 extends ItemList3 implements Listener {
	/**
	 * Stored first in the record, and the entry index the constructor marks as selected in
	 * widthField.
	 */
	public static int widthValue;
	public static int heightValue;
	public static int qualityValue;
	private Descriptor4 button;
	public static boolean fullscreenFlag;
	private ItemList2 heightField;
	private RangeItem textField;
	/**
	 * The only setting typed in as text; its default is ConfigSync.intValues[7], set in the static
	 * initializer.
	 */
	public static int depthValue;
	private ItemList2 flagBox;
	public static boolean enabledFlag;
	public static boolean visibleFlag;
	private ItemList2 widthField;
	public static int limit;
	/**
	 * Filled once by initConstants83 in the static initializer, before any instance exists, so the
	 * scaleField initializer below can already index it.
	 */
	private static int[] constants83;
	public static int timeout;
	public static boolean compactFlag;
	private ItemList2 scaleField = new ItemList2(ConfigSync.stringTable[constants83[1]], constants83[2], ConfigSync.stringTable2d[constants83[3]], (ImageData[])null);
	private ItemList2 rateBox;

	/**
	 * Identity comparison, so onEvent reacts only to the exact button instance it stored.
	 */
	private static boolean isSame(final Object a, final Object b) {
		return a == b;
	}

	/**
	 * Restores the statics from the stored record, reading the same fields in the same order and
	 * types that onEvent writes: three ints, two booleans, an int and two booleans, 20 bytes in
	 * all.
	 */
	static void load() {
		// The key has nine chars, and every slot from 0 to 8 is assigned once below
		// (constants83[16] is 0, [9] is 2, [23] is 5, [5] is 8). It must match the key built in
		// onEvent, or the saved record is never found.
		final char[] accessKey = new char[constants83[7]];
		accessKey[constants83[16]] = (char)constants83[18];
		accessKey[constants83[2]] = (char)constants83[19];
		accessKey[constants83[9]] = (char)constants83[20];
		accessKey[constants83[21]] = (char)constants83[20];
		accessKey[constants83[15]] = (char)constants83[22];
		accessKey[constants83[23]] = (char)constants83[24];
		accessKey[constants83[25]] = (char)constants83[26];
		accessKey[constants83[3]] = (char)constants83[27];
		accessKey[constants83[5]] = (char)constants83[28];
		final byte[] keyPair = FileCache.readBytes(new String(accessKey));
		// With no stored record, the defaults from the static initializer stay in place.
		if (isNull(keyPair)) {
			return;
		}
		final ByteArrayInputStream keyStream = new ByteArrayInputStream(keyPair);
		final DataInputStream keyReader = new DataInputStream(keyStream);
		try {
			widthValue = keyReader.readInt();
			heightValue = keyReader.readInt();
			depthValue = keyReader.readInt();
			compactFlag = keyReader.readBoolean();
			enabledFlag = keyReader.readBoolean();
			qualityValue = keyReader.readInt();
			visibleFlag = keyReader.readBoolean();
			fullscreenFlag = keyReader.readBoolean();
		}
		catch (Exception ex) {
			// values read before the failure are kept
		}
		finally {
			try {
				keyReader.close();
				keyStream.close();
			}
			catch (Exception ignoredException2) {}
		}
	}

	@Override
	public void onEvent(final Descriptor4 component, final Component descriptor) {
		if (isSame(component, button)) {
			final ByteArrayOutputStream keyStream = new ByteArrayOutputStream();
			final DataOutputStream keyWriter = new DataOutputStream(keyStream);
			try {
				// Parsing comes first, so a non-numeric entry throws before any static changes,
				// nothing is saved, and the catch only goes back.
				final int newDepthValue = Integer.parseInt(textField.getTitle());
				// indexOfFirstSet gives the position of the selected entry, the same index the
				// constructor marks with setFlag.
				widthValue = widthField.indexOfFirstSet();
				heightValue = heightField.indexOfFirstSet();
				depthValue = newDepthValue;
				compactFlag = flagBox.isFlagSet(constants83[16]);
				enabledFlag = flagBox.isFlagSet(constants83[2]);
				qualityValue = scaleField.indexOfFirstSet();
				visibleFlag = rateBox.isFlagSet(constants83[16]);
				fullscreenFlag = rateBox.isFlagSet(constants83[2]);
				// Write order must mirror load exactly, since the record carries no field tags.
				keyWriter.writeInt(widthValue);
				keyWriter.writeInt(heightValue);
				keyWriter.writeInt(depthValue);
				keyWriter.writeBoolean(compactFlag);
				keyWriter.writeBoolean(enabledFlag);
				keyWriter.writeInt(qualityValue);
				keyWriter.writeBoolean(visibleFlag);
				keyWriter.writeBoolean(fullscreenFlag);
				final char[] accessKey = new char[constants83[7]];
				accessKey[constants83[16]] = (char)constants83[18];
				accessKey[constants83[2]] = (char)constants83[19];
				accessKey[constants83[9]] = (char)constants83[20];
				accessKey[constants83[21]] = (char)constants83[20];
				accessKey[constants83[15]] = (char)constants83[22];
				accessKey[constants83[23]] = (char)constants83[24];
				accessKey[constants83[25]] = (char)constants83[26];
				accessKey[constants83[3]] = (char)constants83[27];
				accessKey[constants83[5]] = (char)constants83[28];
				// DataOutputStream writes straight through to the byte array stream, so
				// toByteArray already holds all 20 bytes even though flush comes later.
				FileCache.writeBytes(new String(accessKey), keyStream.toByteArray());
				keyWriter.flush();
				keyStream.flush();
				// The log message is sent only after a successful write.
				BackgroundSessionWorker.sendLog(ConfigSync.stringTable[constants83[29]]);
			}
			catch (Exception ex2) {
				// The failure path still goes back to Viewport2 but skips the log call.
				ScopeRegistry.forOwner(Game.instance).attach(Viewport2.instance);
				return;
			}
		}
		ScopeRegistry.forOwner(Game.instance).attach(Viewport2.instance);
	}

	/**
	 * Fills the 30-entry table with string-table indices for labels and lists, widget arguments,
	 * and the key's character codes in entries 18 to 28.
	 */
	private static void initConstants83() {
		(constants83 = new int[30])[0] = 478;
		constants83[1] = 60;
		constants83[2] = 1;
		constants83[3] = 7;
		constants83[4] = 479;
		constants83[5] = 126 ^ 118;
		constants83[6] = 480;
		constants83[7] = 9;
		constants83[8] = 481;
		constants83[9] = 2 + 0 - 2 + 2;
		constants83[10] = 10;
		constants83[11] = 482;
		constants83[12] = 483;
		constants83[13] = 11;
		constants83[14] = 450;
		constants83[15] = 4;
		constants83[16] = (0x8E ^ 0x9E) & ~(0xAE ^ 0xBE);
		constants83[17] = 451;
		constants83[18] = 81 ^ 2;
		constants83[19] = 100 ^ 1;
		constants83[20] = 72 ^ 60;
		constants83[21] = 3;
		constants83[22] = 105;
		constants83[23] = 78 ^ 75;
		constants83[24] = 110;
		constants83[25] = 6;
		constants83[26] = 103;
		constants83[27] = 80;
		constants83[28] = 75;
		constants83[29] = 447;
	}

	/**
	 * Builds the widgets in display order, with scaleField first since it exists from field
	 * initialization, then selects the entries matching the current statics. load must run before
	 * construction for stored values to appear.
	 */
	public Config5() {
		super(ConfigSync.stringTable[constants83[0]]);
		this.addChild(this.scaleField);
		this.widthField = new ItemList2(ConfigSync.stringTable[constants83[4]], constants83[2], ConfigSync.stringTable2d[constants83[5]], (ImageData[])null);
		this.addChild(this.widthField);
		this.heightField = new ItemList2(ConfigSync.stringTable[constants83[6]], constants83[2], ConfigSync.stringTable2d[constants83[7]], (ImageData[])null);
		this.addChild(this.heightField);
		this.flagBox = new ItemList2(ConfigSync.stringTable[constants83[8]], constants83[9], ConfigSync.stringTable2d[constants83[10]], (ImageData[])null);
		this.addChild(this.flagBox);
		// The number field starts with the current depthValue as text, which onEvent parses back.
		this.textField = new RangeItem(ConfigSync.stringTable[constants83[11]], String.valueOf(depthValue), constants83[7], constants83[9]);
		this.addChild(this.textField);
		this.rateBox = new ItemList2(ConfigSync.stringTable[constants83[12]], constants83[9], ConfigSync.stringTable2d[constants83[13]], (ImageData[])null);
		this.addChild(this.rateBox);
		this.button = new Descriptor4(ConfigSync.stringTable[constants83[14]], constants83[15], constants83[16]);
		this.addChild(this.button);
		this.addChild(new Descriptor4(ConfigSync.stringTable[constants83[17]], constants83[9], constants83[16]));
		this.setListener(this);
		// constants83[2] is 1, so each list gets the entry at its current index set to true.
		this.widthField.setFlag(widthValue, constants83[2] != 0);
		this.heightField.setFlag(heightValue, constants83[2] != 0);
		// flagBox entries 0 and 1 hold compactFlag and enabledFlag, and rateBox entries 0 and 1
		// hold visibleFlag and fullscreenFlag, matching the reads in onEvent.
		this.flagBox.setFlag(constants83[16], compactFlag);
		this.flagBox.setFlag(constants83[2], enabledFlag);
		this.scaleField.setFlag(qualityValue, constants83[2] != 0);
		this.rateBox.setFlag(constants83[16], visibleFlag);
		this.rateBox.setFlag(constants83[2], fullscreenFlag);
	}

	private static boolean isNull(final Object scope) {
		return scope == null;
	}

	static {
		// All four booleans and timeout come from index 0 of their tables, since constants83[16]
		// is 0x10 & ~0x10 = 0.
		initConstants83();
		depthValue = ConfigSync.intValues[constants83[3]];
		enabledFlag = ConfigSync.boolTable[constants83[16]];
		compactFlag = ConfigSync.boolTable[constants83[16]];
		visibleFlag = ConfigSync.boolTable[constants83[16]];
		fullscreenFlag = ConfigSync.boolTable[constants83[16]];
		timeout = ConfigSync.intValues[constants83[16]];
	}
}
