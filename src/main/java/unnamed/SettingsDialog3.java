package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Dialog for window position, size and maximized state. OK parses, stores and saves the values,
 * and any button then leads to the same report call.
 */
public class SettingsDialog3 implements Listener {

	private RangeItem xField;
	private RangeItem yField;
	private RangeItem widthField;
	private RangeItem heightField;
	private ItemList3 panel = new ItemList3(ConfigSync.stringTable[497]);
	private ItemList2 maximizedCheckBox = new ItemList2(ConfigSync.stringTable[498], 1, ConfigSync.stringTable2d[2], null);
	private Descriptor4 okButton;
	private Descriptor4 cancelButton;

	public static boolean maximized;
	public static int windowWidth = ConfigSync.intValues[1];
	public static int windowHeight = ConfigSync.intValues[1];
	public static int windowX = ConfigSync.intValues[1];
	public static int windowY = ConfigSync.intValues[1];

	@Override
	public void onEvent(final Descriptor4 button, final Component event) {
		// "OK" has been pressed
		if (isSame(button, okButton)) {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			final DataOutputStream dos = new DataOutputStream(baos);
			try {
				// first parse every field, so a non-numeric one changes none of the settings
				final int newWidth = Integer.parseInt(widthField.getTitle());
				final int newHeight = Integer.parseInt(heightField.getTitle());
				final int newX = Integer.parseInt(xField.getTitle());
				final int newY = Integer.parseInt(yField.getTitle());
				windowWidth = newWidth;
				windowHeight = newHeight;
				windowX = newX;
				windowY = newY;
				// Flag index 0 means maximized, matching the setFlag call in the constructor.
				maximized = isZero(maximizedCheckBox.indexOfFirstSet());

				// then they will be saved persistently
				dos.writeInt(windowWidth);
				dos.writeInt(windowHeight);
				dos.writeInt(windowX);
				dos.writeInt(windowY);
				dos.writeBoolean(maximized);
				// DataOutputStream passes each write straight to baos, so the array already holds
				// all 17 bytes before the flush. The key must equal the one used in loadState.
				FileCache.writeBytes(
						new String(new char[] { 'S', 'e', 't', 't', 'i', 'n', 'g', 'I', 'D', 'Q', 'u', 'a', 'i' }),
						baos.toByteArray());
				dos.flush();
				baos.flush();
				BackgroundSessionWorker.sendLog(ConfigSync.stringTable[447]);
			} catch (final Exception e) {
				// A non-numeric field ends up here, and nothing is changed or saved. Returning keeps
				// report from running twice.
				ScopeRegistry.forOwner(Game.instance).attach(Viewport2.instance);
				return;
			}

		}
		// any button has been pressed
		ScopeRegistry.forOwner(Game.instance).attach(Viewport2.instance);
	}

	public SettingsDialog3() {

		// create the text fields
		widthField = new RangeItem(ConfigSync.stringTable[499], String.valueOf(windowWidth), 10, 2);
		heightField = new RangeItem(ConfigSync.stringTable[500], String.valueOf(windowHeight), 10, 2);
		xField = new RangeItem(ConfigSync.stringTable[501], String.valueOf(windowX), 10, 2);
		yField = new RangeItem(ConfigSync.stringTable[502], String.valueOf(windowY), 10, 2);

		panel.addChild(maximizedCheckBox);
		panel.addChild(widthField);
		panel.addChild(heightField);
		panel.addChild(xField);
		panel.addChild(yField);
		// add the buttons
		okButton = new Descriptor4(ConfigSync.stringTable[409], 4, 1);
		cancelButton = new Descriptor4(ConfigSync.stringTable[451], 2, 1);
		panel.addChild(okButton);
		panel.addChild(cancelButton);

		// add the actions listener
		panel.setListener(this);

		// set the checkbox state initially
		maximizedCheckBox.setFlag(maximized ? 0 : 1, true);
		// Display the panel!
		ScopeRegistry.forOwner(Game.instance).attach(panel);
	}

	/**
	 * Loads the stored window settings, if there are any.
	 */
	static void loadState() {
		final byte[] data = FileCache
				.readBytes(new String(new char[] { 'S', 'e', 't', 't', 'i', 'n', 'g', 'I', 'D', 'Q', 'u', 'a', 'i' }));
		// if there is nothing, then ...
		if (isNull(data)) {
			return;
		}
		final ByteArrayInputStream bais = new ByteArrayInputStream(data);
		final DataInputStream dis = new DataInputStream(bais);

		try {
			// Data shorter than 17 bytes throws here. Values read so far stay, and the rest keep
			// their defaults.
			windowWidth = dis.readInt();
			windowHeight = dis.readInt();
			windowX = dis.readInt();
			windowY = dis.readInt();
			maximized = dis.readBoolean();
		} catch (final Exception e) {
			// unreadable data is ignored
		} finally {
			try {
				dis.close();
				bais.close();
			} catch (final Exception e) {
				// closing errors are ignored
			}
		}
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isSame(final Object object1, final Object object2) {
		return object1 == object2;
	}

	private static boolean isNull(final Object object) {
		return object == null;
	}
}
