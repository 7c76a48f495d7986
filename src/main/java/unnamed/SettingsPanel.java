/*
 * Keeps windowWidth, windowHeight, windowX, windowY and fullscreen in static fields, which
 * loadSettings can fill from a stored byte record and which a panel built by the constructor lets
 * the user edit. The static initializer fills the constants table first and then seeds the four
 * ints. The constructor copies the current static values into four RangeItem fields and a
 * two-option box, and registers itself as the panel's listener. On a save event, onEvent parses
 * the fields, updates the statics and writes them back under the same name. On every event it then
 * attaches UnitScaler.instance to the scope of MainApp.instance.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SettingsPanel implements Listener {
	private ItemList3 panel;
	private RangeItem widthField;
	private RangeItem heightField;
	private RangeItem xField;
	private RangeItem yField;
	private ItemList2 fullscreenBox;
	
	private Descriptor4 saveButton;
	private Descriptor4 cancelButton;
	
	/**
	 * These statics are shared by every instance; loadSettings and a successful save overwrite
	 * them, and the constructor only reads them.
	 */
	public static int windowWidth;
	public static int windowHeight;
	public static int windowX;
	public static int windowY;
	
	public static boolean fullscreen;
	
	private static int[] constants;
	static {
		// This call must come first, because the next four lines index the table and would throw
		// NullPointerException while it is still null.
		initConstants();
		// All four values start from the same entry, ConfigSync.intValues[1], since constants[2]
		// is 1.
		windowWidth = ConfigSync.intValues[SettingsPanel.constants[2]];
		windowHeight = ConfigSync.intValues[SettingsPanel.constants[2]];
		windowX = ConfigSync.intValues[SettingsPanel.constants[2]];
		windowY = ConfigSync.intValues[SettingsPanel.constants[2]];
	}
	/**
	 * Loads the stored window settings; the defaults stay if nothing is stored.
	 */
	static void loadSettings() {
		// This name must stay identical to the one built in onEvent, or saved settings are never
		// found.
		String filename = new String(new char[] { (char) SettingsPanel.constants[14], (char) SettingsPanel.constants[15], (char) SettingsPanel.constants[16], (char) SettingsPanel.constants[16], (char) SettingsPanel.constants[18], (char) SettingsPanel.constants[20], (char) SettingsPanel.constants[22], (char) SettingsPanel.constants[24], (char) SettingsPanel.constants[26], (char) SettingsPanel.constants[28], (char) SettingsPanel.constants[29], (char) SettingsPanel.constants[31], (char) SettingsPanel.constants[18] });
		byte[] buffer = ByteStore.readBytes(filename);
		// A null buffer returns at once, so the statics keep their initializer values.
		if(isNull(buffer)) return;
		ByteArrayInputStream input = new ByteArrayInputStream(buffer);
		DataInputStream in = new DataInputStream(input);
		
		try {
			// The read order must match the write order in onEvent: four ints, then one boolean,
			// 17 bytes in all.
			windowWidth = in.readInt();
			windowHeight = in.readInt();
			windowX = in.readInt();
			windowY = in.readInt();
			fullscreen = in.readBoolean();
		} catch(Exception ex) {
			// incomplete data: keep what was read so far
		} finally {
			// Closing runs even after a partial read; both are in-memory streams, so any failure
			// here is swallowed.
			try {
				in.close();
				input.close();
			} catch(Exception ex) {
				// ignored
			}
		}
	}
	private static boolean isNonZero(int x) {
		return x != 0;
	}
	private static boolean isNull(Object x) {
		return x == null;
	}
	public SettingsPanel() {
		panel = new ItemList3(ConfigSync.stringTable[SettingsPanel.constants[0]]);
		fullscreenBox = new ItemList2(ConfigSync.stringTable[SettingsPanel.constants[1]], SettingsPanel.constants[2], ConfigSync.stringTable2d[SettingsPanel.constants[3]], null);
		
		widthField = new RangeItem(ConfigSync.stringTable[SettingsPanel.constants[4]], String.valueOf(windowWidth), SettingsPanel.constants[5], SettingsPanel.constants[3]);
		heightField = new RangeItem(ConfigSync.stringTable[SettingsPanel.constants[6]], String.valueOf(windowHeight), SettingsPanel.constants[5], SettingsPanel.constants[3]);
		xField = new RangeItem(ConfigSync.stringTable[SettingsPanel.constants[7]], String.valueOf(windowX), SettingsPanel.constants[5], SettingsPanel.constants[3]);
		yField = new RangeItem(ConfigSync.stringTable[SettingsPanel.constants[8]], String.valueOf(windowY), SettingsPanel.constants[5], SettingsPanel.constants[3]);
		
		panel.addChild(fullscreenBox);
		panel.addChild(widthField);
		panel.addChild(heightField);
		panel.addChild(xField);
		panel.addChild(yField);
		
		saveButton = new Descriptor4(ConfigSync.stringTable[SettingsPanel.constants[9]], SettingsPanel.constants[10], SettingsPanel.constants[2]);
		cancelButton = new Descriptor4(ConfigSync.stringTable[SettingsPanel.constants[11]], SettingsPanel.constants[3], SettingsPanel.constants[2]);
		panel.addChild(saveButton);
		panel.addChild(cancelButton);
		
		// Without this, the buttons never reach onEvent, and neither saving nor the UnitScaler
		// switch happens.
		panel.setListener(this);
		
		// option 0 of the box stands for fullscreen
		fullscreenBox.setFlag(isNonZero(fullscreen ? 1 : 0) ? SettingsPanel.constants[12] : SettingsPanel.constants[2], SettingsPanel.constants[2] != 0);
		// The panel is attached only after all children and the listener are in place.
		ScopeRegistry.forOwner(MainApp.instance).attach(panel);
	}
	/**
	 * Indices into this table are shared by the static initializer, loadSettings, the constructor
	 * and onEvent. Changing a value or its position changes all of them.
	 */
	private static void initConstants() {
		constants = new int[34];
		constants[0] = ~0x7606 & 0x77f7;
		constants[1] = ~0x2404 & 0x25f6;
		// constants[2] is 1, constants[3] is 2 and constants[17] is 3; constants[12] works out to
		// 0x2f & ~0x2f, which is 0.
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = ~0x360c & 0x37ff;
		constants[5] = 0x25 ^ 0x5 ^ (0x3f ^ 0x15);
		constants[6] = ~0x800 & 0x9f4;
		constants[7] = ~0x4402 & 0x45f7;
		constants[8] = -(~0xee & 0x78ef) & (~0x600 & 0x7ff6);
		constants[9] = -(~0x318 & 0x6f3d) & (~0x1040 & 0x7dfd);
		constants[10] = 187 + 80 - 129 + 52 ^ 9 + 92 - -45 + 40;
		constants[11] = ~0x2214 & 0x23d7;
		constants[12] = (0x16 ^ 0x39) & ~(0x2e ^ 0x1);
		constants[13] = 0x31 ^ 0x3c;
		constants[14] = 0xfe ^ 0x89 ^ (0xa8 ^ 0x8c);
		constants[15] = 0xc9 ^ 0xb1 ^ (0xb8 ^ 0xa5);
		constants[16] = 0x44 ^ 0x30;
		constants[17] = "   ".length();
		constants[18] = 0xe2 ^ 0x8b;
		constants[19] = 0x14 ^ 0x7d ^ (0x4e ^ 0x22);
		constants[20] = 0xdf ^ 0xb1;
		constants[21] = 0x92 ^ 0x94;
		constants[22] = 237 + 44 - 86 + 58 ^ 7 + 105 - 110 + 152;
		constants[23] = 0xc2 ^ 0xc5;
		constants[24] = 145 + 180 - 238 + 115 ^ 56 + 1 - -46 + 28;
		constants[25] = 0x89 ^ 0x81;
		constants[26] = 0xc8 ^ 0x8c;
		constants[27] = 0xe0 ^ 0x80 ^ (0x55 ^ 0x3c);
		constants[28] = 0x2f ^ 0x7e;
		constants[29] = 0x63 ^ 0x5a ^ (0x70 ^ 0x3c);
		constants[30] = 0x27 ^ 0x2c;
		constants[31] = 42 + 123 - 81 + 83 ^ 129 + 56 - 148 + 161;
		constants[32] = 0x2f ^ 0x23;
		constants[33] = -(~0x4f36 & 0x6f77) & (~0x600 & 0x27ff);
	}
	private static boolean isSame(Object x, Object y) {
		return x == y;
	}
	/**
	 * Items are matched by reference, so only the exact saveButton instance triggers a save.
	 * Cancel, or any other item, skips straight to the final attach.
	 */
	@Override
	public void onEvent(Descriptor4 item, Component component) {
		if(isSame(item, saveButton)) {
			ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
			DataOutputStream output = new DataOutputStream(byteBuffer);
			try {
				// All four parses finish into locals before any static changes, so non-numeric
				// text throws NumberFormatException and leaves every setting as it was.
				final int newWindowWidth = Integer.parseInt(widthField.getTitle());
				final int newWindowHeight = Integer.parseInt(heightField.getTitle());
				final int newWindowX = Integer.parseInt(xField.getTitle());
				final int newWindowY = Integer.parseInt(yField.getTitle());
				windowWidth = newWindowWidth;
				windowHeight = newWindowHeight;
				windowX = newWindowX;
				windowY = newWindowY;
				// If option 0 is the first set, this gives 1 & 1, so true; any other index gives 0
				// & 1, so false. This mirrors the mapping used in the constructor.
				fullscreen = ((isZero(fullscreenBox.indexOfFirstSet()) ? SettingsPanel.constants[2] : SettingsPanel.constants[12]) & 1) != 0;
				
				// Changing the order or the types here needs the same change in loadSettings, or
				// stored values are read into the wrong fields.
				output.writeInt(windowWidth);
				output.writeInt(windowHeight);
				output.writeInt(windowX);
				output.writeInt(windowY);
				output.writeBoolean(fullscreen);
				
				String filename = new String(new char[] { (char) SettingsPanel.constants[14], (char) SettingsPanel.constants[15], (char) SettingsPanel.constants[16], (char) SettingsPanel.constants[16], (char) SettingsPanel.constants[18], (char) SettingsPanel.constants[20], (char) SettingsPanel.constants[22], (char) SettingsPanel.constants[24], (char) SettingsPanel.constants[26], (char) SettingsPanel.constants[28], (char) SettingsPanel.constants[29], (char) SettingsPanel.constants[31], (char) SettingsPanel.constants[18] });
				// DataOutputStream writes straight into the ByteArrayOutputStream, so the array
				// already holds all bytes before the flushes below. If writeBytes throws, the
				// statics keep the new values but nothing is stored and no message is logged.
				ByteStore.writeBytes(filename, byteBuffer.toByteArray());
				output.flush();
				byteBuffer.flush();
				
				BackgroundUpdater.logMessage(ConfigSync.stringTable[SettingsPanel.constants[33]]);
			} catch(Exception ex) {
				// invalid input or write failure: leave without saving
			}
		}
		// This runs after every event, including a save whose parse or write failed.
		ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);
	}
	private static boolean isZero(int x) {
		return x == 0;
	}
}
