/*
 * Runs a login and registration screen that shows two text fields normally and four when altMode
 * is on. The screen is driven by four calls. onEnter runs each frame: it updates the editors,
 * picks the soft-key sprites for the regions and rotates a tip banner. render draws the box, the
 * fields and their hint labels, or the banner when another layer is active. updateHover and
 * setOpacity share menuState and the editors' dirty flags, so navigation, pointer presses and key
 * input all agree on one selected field. handleMessage takes the integer codes that the Sprite4
 * items carry, and persists settings through FileStore under keys built char by char.
 */
package unnamed;

import java.text.MessageFormat;

/**
 * The constructor stores each new screen in the static instance, so getInstance returns the most
 * recently built one.
 */
public final class HomeScreen extends MenuScreen3 implements Renderable {
	/**
	 * Class initialisation, including the static block's initConstants, finishes before any
	 * instance exists, so these field initialisers can already index constants.
	 */
	private boolean toggleOn = ConfigSync.boolTable[HomeScreen.constants[1]];
	private TextEditor hostEditor;
	private TextEditor mainEditor;
	private TextEditor passEditor;
	/**
	 * Holds the current tip wrapped into display lines. render draws these only when
	 * Engine3.activeLayer is non-null.
	 */
	private String[] bannerLines;
	private int animValue;
	public static boolean enabledFlag;
	/**
	 * When true, the name and host editors are updated, painted, clickable and fed keys. Case 1002
	 * and setActive set it; show and case 10021 clear it.
	 */
	private boolean altMode = ConfigSync.boolTable[HomeScreen.constants[1]];
	private int velocity;
	private Sprite4 centerItem;
	/**
	 * Selected row, kept in 0..constants[6] (0..3, since constants[6] is the length of a
	 * three-space string). Rows 0 and 1 are mainEditor and passEditor. In altMode, rows 2 and 3
	 * are nameEditor and hostEditor. In two-field mode, onEnter shows the toggle item on row 2 and
	 * registerItem on row 3.
	 */
	private int menuState;
	private Sprite4 firstItem;
	private TextEditor nameEditor;
	private static int[] constants;
	/**
	 * timeStep, speed, velocity and position make up the stepped motion that onEnter integrates
	 * while speed is non-negative.
	 */
	private int timeStep;
	private static HomeScreen instance;
	/**
	 * Shared as maxWidth by all four editors. It is derived from the screen width and clamped in
	 * the constructor.
	 */
	private int centerX;
	private int position;
	/**
	 * A negative value stops tip rotation. Otherwise onEnter advances it and wraps it against
	 * EncodedStringTable.tips.length.
	 */
	private int tipIndex;
	/**
	 * Keeps the input-field text from case 20041 so that the later cases 200421 and 200422 can
	 * send it or show it.
	 */
	private String pendingName;
	private int speed;

	@Override
	public final void close() {
		super.close();
	}

	private static final boolean isNonPositive(int x) {
		return x <= 0;
	}

	private static final boolean isLess(int a, int b) {
		return a < b;
	}

	private static final boolean isNegative(int i) {
		return i < 0;
	}

	/**
	 * Reads starting values from ConfigSync, lays out the four editors stacked downwards, prefills
	 * the first two from GamePanel, and builds the soft-key sprites that onEnter later swaps
	 * between regions.
	 */
	public HomeScreen() {
		tipIndex = ConfigSync.intValues[constants[3]];
		velocity = ConfigSync.intValues[constants[23]];
		speed = ConfigSync.intValues[constants[1]];
		position = ConfigSync.intValues[constants[7]];
		timeStep = ConfigSync.intValues[constants[24]];
		pendingName = new String(new char[constants[1]]);
		instance = this;
		altMode = ConfigSync.boolTable[constants[1]];
		// currentTimeMillis() % 9 is in 0..8 for any non-negative clock. If the byte equals
		// constants[10] or constants[12] it is replaced by constants[8], so the seed that
		// setActive and show pass to Engine3.applyMode never takes either of those two values.
		if (!notEqual((MathUtil.seed = (byte) (System.currentTimeMillis() % 9L)), constants[10])
				|| isEqual(MathUtil.seed, constants[12])) {
			MathUtil.seed = (byte) constants[8];
		}
		Level.setActive(constants[3] != 0);
		Level.frameTicks = constants[16];
		// bottomY is the target that onEnter eases animValue towards. Taller screens use a
		// different offset from halfHeight.
		if (isGreater(Engine3.screenHeight, constants[25])) {
			bottomY = Engine3.halfHeight - constants[26];
		} else {
			bottomY = Engine3.halfHeight - constants[27];
		}
		animValue = ConfigSync.intValues[constants[2]];
		// The clamp does not snap to its bounds. A width below constants[29] or above
		// constants[31] is replaced by a separate ConfigSync value.
		centerX = Engine3.screenWidth - constants[28];
		if (isLess(centerX, constants[29])) {
			centerX = ConfigSync.intValues[constants[30]];
		}
		if (isGreater(centerX, constants[31])) {
			centerX = ConfigSync.intValues[constants[32]];
		}
		// boxY starts at the first field's row. Each later editor does boxY += constants[36]
		// before taking it, so the fields sit one step apart and boxY ends at the host row.
		boxY = Engine3.halfHeight - MenuScreen3.panelHeight - constants[10];
		if (isAtMost(Engine3.screenHeight, constants[33]))
			boxY = ConfigSync.intValues[constants[6]];
		// mainEditor starts with dirty set from constants[3] (the length of one space, so true).
		// That makes it the editor setOpacity feeds, because it is first in that method's order.
		mainEditor = new TextEditor();
		mainEditor.placeholder = EncodedStringTable.loginNameLabel;
		mainEditor.originX = Engine3.halfWidth - constants[34] - constants[35];
		mainEditor.originY = boxY;
		mainEditor.maxWidth = centerX;
		mainEditor.fieldRight = MenuScreen3.panelHeight + constants[5];
		mainEditor.dirty = (constants[3] != 0);
		mainEditor.setInputMode(constants[6]);
		// These are static fields of TextEditor, so this assignment is not tied to mainEditor
		// alone.
		TextEditor.fontRenderer = Launcher3.instance;
		TextEditor.helper = ScalingSurface.instance;
		passEditor = new TextEditor();
		passEditor.placeholder = EncodedStringTable.passwordLabel;
		passEditor.originX = Engine3.halfWidth - constants[34] - constants[35];
		passEditor.originY = (boxY += constants[36]);
		passEditor.maxWidth = centerX;
		passEditor.fieldRight = MenuScreen3.panelHeight + constants[5];
		passEditor.dirty = (constants[1] != 0);
		passEditor.setInputMode(constants[5]);
		nameEditor = new TextEditor();
		nameEditor.placeholder = EncodedStringTable.confirmLabel;
		nameEditor.originX = Engine3.halfWidth - constants[34] - constants[35];
		nameEditor.originY = (boxY += constants[36]);
		nameEditor.maxWidth = centerX;
		nameEditor.fieldRight = MenuScreen3.panelHeight + constants[5];
		nameEditor.dirty = (constants[1] != 0);
		nameEditor.setInputMode(constants[5]);
		hostEditor = new TextEditor();
		hostEditor.placeholder = ConfigSync.stringTable[constants[37]];
		hostEditor.originX = Engine3.halfWidth - constants[34] - constants[35];
		hostEditor.originY = (boxY += constants[36]);
		hostEditor.maxWidth = centerX;
		hostEditor.fieldRight = MenuScreen3.panelHeight + constants[5];
		hostEditor.dirty = (constants[1] != 0);
		hostEditor.setInputMode(constants[6]);
		toggleOn = ConfigSync.boolTable[constants[3]];
		// An address that starts with the ConfigSync prefix fills both fields with the same fixed
		// string that the rest of the class compares field text against. Any other address fills
		// mainEditor with serverAddress and passEditor with previousServer.
		if (isNotNull(GamePanel.serverAddress)) {
			if (GamePanel.serverAddress.startsWith(ConfigSync.stringTable[constants[38]])) {
				mainEditor.setText(new String(new char[constants[1]]));
				passEditor.setText(new String(new char[constants[1]]));
			} else {
				mainEditor.setText(GamePanel.serverAddress);
				passEditor.setText(GamePanel.previousServer);
			}
		}
		menuState = ConfigSync.intValues[constants[1]];
		// The int argument is the code handed back to handleMessage. registerItem carries 1002,
		// which opens the four-field form, and optionsItem carries 1004, which builds the options
		// list.
		firstItem = new Sprite4(EncodedStringTable.acceptLabel, this, constants[39], null);
		centerItem = new Sprite4(EncodedStringTable.toggleOffLabel, this, constants[40], null);
		quitItem = new Sprite4(EncodedStringTable.submitLabel, this, constants[41], null);
		registerItem = new Sprite4(EncodedStringTable.submitLabel, this, 1002, null);
		optionsItem = new Sprite4(EncodedStringTable.menuLabel, this, 1004, null);
		codeItem = new Sprite4(EncodedStringTable.menuLabel, this, constants[42], null);
		// rightItem is remembered in a field so that case 10021 can put it back after case 1002
		// has replaced the right region with a back item.
		if (!altMode) {
			super.rightRegion = rightItem = new Sprite4(EncodedStringTable.menuLabel, this, constants[20], null);
		} else {
			super.rightRegion = rightItem = new Sprite4(EncodedStringTable.backLabel, this, constants[22], null);
		}
		// Wide screens that have hasUpdate set put firstItem on the left key and leave the centre
		// empty. Otherwise firstItem is centred and the focused editor's layoutHelper takes the
		// left key.
		if (Engine3.hasUpdate && isAtLeast(Engine3.screenWidth, constants[43])) {
			super.centerRegion = null;
			super.leftRegion = firstItem;
		} else {
			super.centerRegion = firstItem;
			super.leftRegion = mainEditor.layoutHelper;
		}
	}

	private static final boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	@Override
	public final void onEnter() {
		// frameTicks grows by one per frame and restarts at constants[16] once it passes
		// screenWidth * 3 + constants[16].
		Level.frameTicks += constants[3];
		if (isGreater(Level.frameTicks, Engine3.screenWidth * constants[6] + constants[16]))
			Level.frameTicks = constants[16];
		mainEditor.update();
		passEditor.update();
		if (isNonZero(altMode ? 1 : 0)) {
			nameEditor.update();
			hostEditor.update();
		}
		// Ease the animated value halfway towards its target each frame.
		if (notEqual(bottomY, animValue)) {
			// Shifting by constants[3] (1) halves the gap. For example, bottomY 100 and animValue
			// 0 give 50, 75, 87, 93, 96, 98, 99. A gap of 1 then shifts to 0, so a rise from below
			// settles one short of the target.
			animValue += bottomY - animValue >> constants[3];
		}
		// With hasUpdate set, only the left key is used: quitItem in altMode, firstItem otherwise.
		// Without it, altMode centres quitItem, and two-field mode picks the centre item by
		// menuState.
		if (isNonZero(Engine3.hasUpdate ? 1 : 0)) {
			super.centerRegion = null;
			if (isNonZero(altMode ? 1 : 0)) {
				super.leftRegion = quitItem;
			} else {
				super.leftRegion = firstItem;
			}
		} else if (isNonZero(altMode ? 1 : 0)) {
			super.centerRegion = quitItem;
		} else {
			// On row 2 the centre key is centerItem. Its label is rewritten each frame from
			// toggleOn, so a flip by case 2001 or by a press shows on the next frame.
			if (isEqual(menuState, constants[5])) {
				super.centerRegion = centerItem;
				if (isNonZero(toggleOn ? 1 : 0))
					super.centerRegion.label = EncodedStringTable.toggleOnLabel;
				else {
					super.centerRegion.label = EncodedStringTable.toggleOffLabel;
				}
				super.leftRegion = optionsItem;
			} else if (isEqual(menuState, constants[6])) {
				// The rows past the fields: fire opens the registration form (1002) on the last,
				// F2 the options row menu (1004) on both.
				super.centerRegion = registerItem;
				super.leftRegion = optionsItem;
			} else {
				super.centerRegion = firstItem;
			}
		}
		// Stepping stops for good once speed turns negative. For example, with timeStep 1,
		// velocity 2, speed 0 and position -5, the frames give (-5, 2), (-3, 4), then (1, 6).
		// Position is now positive, so timeStep flips to -1 and speed drops by 2 * velocity to 2.
		if (isNonNegative(speed)) {
			position += timeStep * speed;
			speed += timeStep * velocity;
			if (isNonPositive(speed))
				timeStep = -timeStep;
			if (isPositive(position)) {
				timeStep = -timeStep;
				speed -= constants[5] * velocity;
			}
		}
		// A negative tipIndex turns rotation off. Otherwise the tip advances once every
		// constants[16] frames and wraps to 0 after the last entry of EncodedStringTable.tips. bannerLines
		// stays null until the first advance, and render checks for that.
		if (isNonNegative(tipIndex) && isZero(Engine3.frameIndex % constants[16])) {
			tipIndex += constants[3];
			if (isAtLeast(tipIndex, EncodedStringTable.tips.length))
				tipIndex = constants[1];
			// Each advance re-wraps the new tip to screenWidth - constants[49] pixels with
			// fontVariant20. render draws those lines with the same font.
			bannerLines = BitmapFont.fontVariant20.wrapText(EncodedStringTable.tips[tipIndex],
					Engine3.screenWidth - constants[49]);
		}
	}

	@Override
	public final void render(ScaledGraphics2 graphics) {
		graphics.setAlpha(constants[1]);
		graphics.fillRect(constants[1], constants[1], Engine3.screenWidth, Engine3.screenHeight);
		Engine3.render(graphics);
		// drawY is the logo's baseline, placed above the first field. Very short screens move it 5
		// pixels down.
		int drawY = mainEditor.originY - constants[50];
		if (isAtMost(Engine3.screenHeight, constants[51]))
			drawY += 5;
		// The box, fields and hint labels are drawn only while no Engine3 layer is active. With a
		// layer open, the wrapped tip is shown instead, if one exists yet.
		if (isNull(Engine3.activeLayer)) {
			// altMode draws the taller box height constants[55], sized for four fields; two-field
			// mode uses constants[56].
			if (isNonZero(altMode ? 1 : 0))
				FrameRenderer2.drawBeveledBox(Engine3.halfWidth - constants[52], mainEditor.originY - constants[53],
						constants[54], constants[55], graphics);
			else {
				FrameRenderer2.drawBeveledBox(Engine3.halfWidth - constants[52], mainEditor.originY - constants[53],
						constants[54], constants[56], graphics);
			}
			// The logo is skipped on screens no taller than constants[33]; the same bound moves
			// boxY in the constructor. It is also skipped when the static load left logoImage
			// null.
			if (isGreater(Engine3.screenHeight, constants[33]) && isNotNull(logoImage))
				graphics.drawImage(logoImage, Engine3.halfWidth, drawY - constants[5], constants[6]);
			mainEditor.paintContent(graphics);
			passEditor.paintContent(graphics);
			if (isNonZero(altMode ? 1 : 0)) {
				nameEditor.paintContent(graphics);
				hostEditor.paintContent(graphics);
			}
			graphics.fillRect(constants[1], constants[1], Engine3.screenWidth, Engine3.screenHeight);
			int idx = constants[1];
			// On screens wider than constants[25], a hint is drawn inside a field only while its
			// text equals the fixed string. fontVariant8 marks the focused (dirty) field and
			// fontVariant6 the others. Narrower screens put short labels to the left of the fields
			// at originX - constants[36].
			if (isGreater(Engine3.screenWidth, constants[25])) {
				if (isNonZero(mainEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
					if (isZero(mainEditor.dirty ? 1 : 0)) {
						BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.loginNameLabel,
								mainEditor.originX + constants[10], mainEditor.originY + constants[0], constants[1]);
					} else {
						BitmapFont.fontVariant8.drawText(graphics, EncodedStringTable.loginNameLabel,
								mainEditor.originX + constants[10], mainEditor.originY + constants[0], constants[1]);
					}
				}
				if (isNonZero(passEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
					if (isZero(passEditor.dirty ? 1 : 0)) {
						BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.passwordLabel,
								passEditor.originX + constants[10], passEditor.originY + constants[0], constants[1]);
					} else {
						BitmapFont.fontVariant8.drawText(graphics, EncodedStringTable.passwordLabel,
								passEditor.originX + constants[10], passEditor.originY + constants[0], constants[1]);
					}
				}
				if (isNonZero(altMode ? 1 : 0)) {
					if (isNonZero(nameEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
						if (isZero(nameEditor.dirty ? 1 : 0)) {
							// The confirm field's hint is two pieces: repeatLabel, then
							// passwordLabel constants[57] pixels to its right, in the same font.
							BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.repeatLabel,
									nameEditor.originX + constants[10], nameEditor.originY + constants[0], constants[1]);
							BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.passwordLabel,
									nameEditor.originX + constants[57], nameEditor.originY + constants[0], constants[1]);
						} else {
							BitmapFont.fontVariant8.drawText(graphics, EncodedStringTable.repeatLabel,
									nameEditor.originX + constants[10], nameEditor.originY + constants[0], constants[1]);
							BitmapFont.fontVariant8.drawText(graphics, EncodedStringTable.passwordLabel,
									nameEditor.originX + constants[57], nameEditor.originY + constants[0], constants[1]);
						}
					}
					if (isNonZero(hostEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
						if (isZero(hostEditor.dirty ? 1 : 0)) {
							// The host hint uses a y offset of constants[10] where the other
							// fields use constants[0].
							BitmapFont.fontVariant6.drawText(graphics, ConfigSync.stringTable[constants[58]],
									hostEditor.originX + constants[10], hostEditor.originY + constants[10], constants[1]);
						} else {
							BitmapFont.fontVariant8.drawText(graphics, ConfigSync.stringTable[constants[58]],
									hostEditor.originX + constants[10], hostEditor.originY + constants[10], constants[1]);
						}
					}
				}
			} else {
				if (isNonZero(mainEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
					BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.loginNameShortLabel,
							mainEditor.originX - constants[36], mainEditor.originY + constants[0], constants[1]);
				}
				if (isNonZero(passEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
					BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.passwordShortLabel,
							passEditor.originX - constants[36], passEditor.originY + constants[0], constants[1]);
				}
				// In narrow layouts the altMode labels are drawn whatever the fields contain. The
				// confirm label is split over two lines, at -constants[3] and +constants[59] from
				// the field's top.
				if (isNonZero(altMode ? 1 : 0)) {
					BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.repeatShortLabel,
							nameEditor.originX - constants[36], nameEditor.originY - constants[3], constants[1]);
					BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.passwordShortLabel,
							nameEditor.originX - constants[36], nameEditor.originY + constants[59], constants[1]);
					BitmapFont.fontVariant6.drawText(graphics, ConfigSync.stringTable[constants[58]],
							hostEditor.originX - constants[36], hostEditor.originY + constants[10], constants[1]);
				}
			}
		} else if (isNotNull(bannerLines)) {
			int line = constants[1];
			while (isLess(line, bannerLines.length)) {
				// Each banner line is centred at screenWidth / 2 and placed constants[60] pixels
				// below the one before, starting where the box top would be. fontVariant8 is
				// passed as the second font.
				BitmapFont.fontVariant20.drawText(graphics, bannerLines[line], Engine3.screenWidth / constants[5],
						mainEditor.originY - constants[53] + line * constants[60], constants[5],
						BitmapFont.fontVariant8);
				line++;
			}
		}
		// The footer string is drawn near the top-right corner, inset constants[10] on both axes.
		String footer = ConfigSync.stringTable[constants[61]];
		BitmapFont.fontVariant8.drawText(graphics, footer, Engine3.screenWidth - constants[10], constants[10],
				constants[3]);
		super.render(graphics);
	}

	/**
	 * Same reset as show, but it turns altMode on and puts a ConfigSync-labelled right key with
	 * code constants[22]. Unlike show, it does not touch the stored key, Level.events or sound.
	 */
	public final void setActive(boolean initial) {
		altMode = (constants[3] != 0);
		animValue = constants[19];
		Level.width = Engine3.screenHeight;
		// Engine3.mode 2 (constants[5]) forces applyMode(constants[1]). Any other mode uses the
		// seed picked in the constructor.
		if (isEqual(Engine3.mode, constants[5]))
			Engine3.applyMode(constants[1]);
		else
			Engine3.applyMode(MathUtil.seed);
		super.show();
		if (isNotNull(Level.activePanel))
			Level.activePanel = null;
		// The mixer is replaced with a fresh ScrollableMenu2 only when one already exists, so a
		// null mixer stays null.
		if (isNotNull(Engine3.audioMixer))
			Engine3.audioMixer = new ScrollableMenu2();
		Engine3.drawEnabled2 = (constants[1] != 0);
		super.rightRegion = rightItem = new Sprite4(ConfigSync.stringTable[constants[21]], this, constants[22],
				null);
	}

	@Override
	public final void show() {
		// Random digits are written under this key only when FileStore.readText returns null, so an
		// existing value survives later calls.
		char[] key = new char[constants[12]];
		key[constants[1]] = (char) constants[14];
		key[constants[3]] = (char) constants[15];
		key[constants[5]] = (char) constants[11];
		key[constants[6]] = (char) constants[16];
		key[constants[8]] = (char) constants[17];
		key[constants[10]] = (char) constants[18];
		if (isNull(FileStore.readText(new String(key)))) {
			// key2 is filled from the same constants as key, so the write goes under the key that
			// was just read.
			char[] key2 = new char[constants[12]];
			key2[constants[1]] = (char) constants[14];
			key2[constants[3]] = (char) constants[15];
			key2[constants[5]] = (char) constants[11];
			key2[constants[6]] = (char) constants[16];
			key2[constants[8]] = (char) constants[17];
			key2[constants[10]] = (char) constants[18];
			FileStore.writeText(new String(key2), GamePanel.randomDigits());
		}
		animValue = constants[19];
		altMode = (constants[1] != 0);
		Level.width = Engine3.screenHeight;
		if (isEqual(Engine3.mode, constants[5]))
			Engine3.applyMode(constants[1]);
		else
			Engine3.applyMode(MathUtil.seed);
		super.show();
		if (isNotNull(Level.activePanel))
			Level.activePanel = null;
		if (isNotNull(Engine3.audioMixer))
			Engine3.audioMixer = new ScrollableMenu2();
		Engine3.drawEnabled2 = (constants[1] != 0);
		super.rightRegion = rightItem = new Sprite4(EncodedStringTable.menuLabel, this, constants[20], null);
		Level.events.removeAllElements();
		SoundEngine.updateAll();
		SoundEngine.playVoice(SoundEngine.volume, 0.5f);
	}

	@Override
	public final void handleMessage(int event, final Object arg) {
		int index;
		switch (event) {
		// Opens the four-field form: it resets the selection to row 0, gives focus to mainEditor
		// alone, and replaces the right key with a back item carrying constants[62].
		case 1002:
			altMode = (constants[3] != 0);
			menuState = constants[1];
			nameEditor.dirty = (constants[1] != 0);
			hostEditor.dirty = (constants[1] != 0);
			passEditor.dirty = (constants[1] != 0);
			mainEditor.dirty = (constants[3] != 0);
			super.leftRegion = mainEditor.layoutHelper;
			super.rightRegion = new Sprite4(EncodedStringTable.backLabel, this, constants[62], null);
			return;
		case 1003:
			try {
				Launcher3.instance.loadScreen(ConfigSync.stringTable[constants[63]]);
			} catch (ResourceException e) {
				e.printStackTrace();
				// A failing screen load is reported through Engine3.setStatus, and this screen
				// stays in place.
				Engine3.setStatus(e.toString());
			}
			return;
		case 1004: {
			SyncVector items = new SyncVector();
			char[] key = new char[constants[60]];
			key[constants[1]] = (char) constants[64];
			key[constants[3]] = (char) constants[17];
			key[constants[5]] = (char) constants[65];
			key[constants[6]] = (char) constants[46];
			key[constants[8]] = (char) constants[14];
			key[constants[10]] = (char) constants[15];
			key[constants[12]] = (char) constants[9];
			key[constants[0]] = (char) constants[66];
			key[constants[24]] = (char) constants[44];
			key[constants[67]] = (char) constants[68];
			// A stored byte equal to 1 (constants[3]) adds the "on" item with code constants[69].
			// Any other value, including none stored, adds the "off" item. Cases 10041 and 10042
			// write constants[1] and constants[3] under a key built from the same constants.
			index = FileStore.readFirstByte(new String(key));
			if (isZero(Engine3.hasUpdate ? 1 : 0)) {
				if (isEqual(index, constants[3])) {
					items.addElement(new Sprite4(EncodedStringTable.optionOnLabel, this, constants[69], null));
				} else
					items.addElement(new Sprite4(EncodedStringTable.optionOffLabel, this, constants[70], null));
			}
			char[] separator = new char[constants[3]];
			separator[constants[1]] = (char) constants[71];
			// The sound entry's label is rebuilt from SoundEngine.muted each time the list opens,
			// so a change by case 1007 shows on the next 1004.
			items.addElement(new Sprite4(new StringBuilder().append(EncodedStringTable.soundLabel)
					.append(new String(separator))
					.append((SoundEngine.muted) ? EncodedStringTable.mutedText : EncodedStringTable.unmutedText).toString(), this,
					constants[72], null));
			if (isNonZero(Engine3.hasUpdate ? 1 : 0))
				items.addElement(new Sprite4(
						new StringBuilder().append(EncodedStringTable.altModeLabel)
								.append(ConfigSync.stringTable[constants[73]])
								.append(Engine3.altMode ? EncodedStringTable.altModeOnText : EncodedStringTable.altModeOffText).toString(),
						this, constants[74], null));
			// The quit entry is listed only while this screen is Engine3.gameState.
			if (isSame(Engine3.gameState, this))
				items.addElement(new Sprite4(EncodedStringTable.quitLabel, this, constants[75], null));
			// The code prompt (2004), the info panel (1005) and the exit question (1006), which
			// nothing else sends.
			items.addElement(codeItem);
			items.addElement(new Sprite4(EncodedStringTable.infoText, this, 1005, null));
			items.addElement(new Sprite4(EncodedStringTable.exitPrompt, this, 1006, null));
			// a press the menu took when last open (closed by F2 under it) is dropped, as Level does
			Engine3.audioMixer.reset();
			Engine3.audioMixer.setItems(items);
			return;
		}
		case 1005:
			Engine3.addPanel(EncodedStringTable.infoText,
					new Sprite4(ConfigSync.stringTable[constants[77]], this, constants[78], null),
					new Sprite4(ConfigSync.stringTable[constants[79]], this, constants[80], null));
			return;
		case 1006:
			Engine3.addPanel(EncodedStringTable.exitPrompt, new Sprite4(EncodedStringTable.yesLabel, this, constants[81], null),
					new Sprite4(EncodedStringTable.cancelLabel, Engine3.getInstance(), constants[82], null));
			return;
		case 1007: {
			// Flips muted. The stored byte is 1 (constants[3]) after muting and 2 (constants[5])
			// after unmuting. Only unmuting resets and updates SoundEngine.
			SoundEngine.muted = (isZero(SoundEngine.muted ? 1 : 0) ? (constants[3] & 0x1) : (constants[1] & 0x1)) != 0;
			char[] key = new char[constants[0]];
			key[constants[1]] = (char) constants[44];
			key[constants[3]] = (char) constants[45];
			key[constants[5]] = (char) constants[48];
			key[constants[6]] = (char) constants[17];
			key[constants[8]] = (char) constants[76];
			key[constants[10]] = (char) constants[11];
			key[constants[12]] = (char) constants[16];
			if (isNonZero(SoundEngine.muted ? 1 : 0)) {
				SoundEngine.enabled = (constants[1] != 0);
				FileStore.writeByte(new String(key), constants[3]);
			} else {
				SoundEngine.resetAll();
				SoundEngine.updateAll();
				FileStore.writeByte(new String(key), constants[5]);
			}
			return;
		}
		case 1009:
			FileStore.runChecks();
			return;
		case 2000:
			// GamePanel receives the two texts only when neither field equals the fixed string.
			// bankPanel opens in either case.
			if (isZero(mainEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)
					&& isZero(passEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
				GamePanel.pendingText = mainEditor.getText();
				GamePanel.defaultMessage = passEditor.getText();
			}
			Engine3.bankPanel.show();
			return;
		case 2003:
			Launcher3.runCommand(ConfigSync.stringTable[constants[87]]);
			return;
		case 2001:
			if (isNonZero(toggleOn ? 1 : 0))
				toggleOn = (constants[1] != 0);
			else
				toggleOn = (constants[3] != 0);
			return;
		// Checks run in this order, and the first failure shows its message and returns: name
		// present, every name char a word char, password present, confirm present, name length at
		// least constants[10], password equal to confirm. For example, the name "ab!" fails at '!'
		// before the password is looked at.
		case 2002: {
			char[] chars;
			if (isNonZero(mainEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
				Engine3.setStatus(EncodedStringTable.emptyNameMessage);
				return;
			}
			chars = mainEditor.getText().toCharArray();
			index = constants[1];
			while (isLess(index, chars.length)) {
				if (isZero(TextEditor.isWordChar(chars[index]) ? 1 : 0)) {
					Engine3.setStatus(EncodedStringTable.invalidCharMessage);
					return;
				}
				index++;
			}
			if (isNonZero(passEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
				Engine3.setStatus(EncodedStringTable.emptyPasswordMessage);
				return;
			}
			if (isNonZero(nameEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
				Engine3.setStatus(EncodedStringTable.emptyConfirmMessage);
				return;
			}
			nameEditor.getText().equals(new String(new char[constants[1]]));
			if (isLess(mainEditor.getText().length(), constants[10])) {
				Engine3.setStatus(EncodedStringTable.nameTooShortMessage);
				return;
			}
			if (isZero(passEditor.getText().equals(nameEditor.getText()) ? 1 : 0)) {
				Engine3.setStatus(EncodedStringTable.passwordMismatchMessage);
				return;
			}
			// With host text present, the log window asks for confirmation, with the name inserted
			// between the prompt parts, and becomes the active layer. Without it, a panel with a
			// continue item (constants[86]) opens.
			if (isZero(hostEditor.getText().equals(new String(new char[constants[1]])) ? 1 : 0)) {
				char[] separator = new char[constants[3]];
				separator[constants[1]] = (char) constants[71];
				Engine3.logWindow.setText(
						new StringBuilder().append(EncodedStringTable.registerPromptParts[constants[1]])
								.append(new String(separator)).append(mainEditor.getText())
								.append(ConfigSync.stringTable[constants[83]])
								.append(EncodedStringTable.registerPromptParts[constants[3]]).toString(),
						new Sprite4(EncodedStringTable.yesLabel, this, constants[84], null), (Sprite4) null,
						new Sprite4(EncodedStringTable.cancelLabel, Engine3.instance, constants[82], null));
				Engine3.activeLayer = Engine3.logWindow;
				return;
			}
			Engine3.addPanel(ConfigSync.stringTable[constants[85]],
					new Sprite4(EncodedStringTable.continueLabel, this, constants[86], null),
					new Sprite4(EncodedStringTable.cancelLabel, Engine3.instance, constants[82], null));
			return;
		}
		case 2004:
			Engine3.inputField.open(EncodedStringTable.inputTitle, new Sprite4(EncodedStringTable.acceptLabel, this, constants[88], null),
					constants[1]);
			return;
		case 2005:
			Engine3.addPanel(ConfigSync.stringTable[constants[89]],
					new Sprite4(EncodedStringTable.acceptLabel, this, constants[90], null),
					new Sprite4(EncodedStringTable.cancelLabel, Engine3.instance, constants[82], null));
			return;
		// Both cases store the flag through storeFlag and then drop any open layer. They differ
		// only in the value passed.
		case 3000:
			storeFlag(constants[1] != 0);
			Engine3.clear();
			Engine3.activeLayer = null;
			return;
		case 3001:
			storeFlag(constants[3] != 0);
			Engine3.clear();
			Engine3.activeLayer = null;
			return;
		case 1010: {
			// Flips Engine3.altMode, not this screen's altMode. It stores 1 for on and 2 for off
			// under its own key.
			Engine3.altMode = (isZero(Engine3.altMode ? 1 : 0) ? (constants[3] & 0x1) : (constants[1] & 0x1)) != 0;
			Engine3.dirty = (constants[1] != 0);
			Engine3.clearFlags();
			char[] key = new char[constants[67]];
			key[constants[1]] = (char) constants[15];
			key[constants[3]] = (char) constants[11];
			key[constants[5]] = (char) constants[15];
			key[constants[6]] = (char) constants[64];
			key[constants[8]] = (char) constants[17];
			key[constants[10]] = (char) constants[13];
			key[constants[12]] = (char) constants[26];
			key[constants[0]] = (char) constants[15];
			key[constants[24]] = (char) constants[16];
			FileStore.writeByte(new String(key), (isNonZero(Engine3.altMode ? 1 : 0) ? constants[3] : constants[5]));
			return;
		}
		// Both codes submit the current name field. Password and host are read inside submitName.
		case 4000:
			submitName(mainEditor.getText());
			return;
		case 4001:
			submitName(mainEditor.getText());
			return;
		// Leaves the form and restores the right key saved in rightItem. hostEditor.dirty is left
		// as it is, but setOpacity feeds the name and host editors only in altMode.
		case 10021:
			altMode = (constants[1] != 0);
			menuState = constants[1];
			nameEditor.dirty = (constants[1] != 0);
			passEditor.dirty = (constants[1] != 0);
			mainEditor.dirty = (constants[3] != 0);
			super.leftRegion = mainEditor.layoutHelper;
			super.rightRegion = rightItem;
			return;
		case 10041: {
			char[] key = new char[constants[60]];
			key[constants[1]] = (char) constants[64];
			key[constants[3]] = (char) constants[17];
			key[constants[5]] = (char) constants[65];
			key[constants[6]] = (char) constants[46];
			key[constants[8]] = (char) constants[14];
			key[constants[10]] = (char) constants[15];
			key[constants[12]] = (char) constants[9];
			key[constants[0]] = (char) constants[66];
			key[constants[24]] = (char) constants[44];
			key[constants[67]] = (char) constants[68];
			FileStore.writeByte(new String(key), constants[1]);
			Engine3.showNotice(EncodedStringTable.savedMessage, constants[91], null);
			return;
		}
		case 10042: {
			char[] key = new char[constants[60]];
			key[constants[1]] = (char) constants[64];
			key[constants[3]] = (char) constants[17];
			key[constants[5]] = (char) constants[65];
			key[constants[6]] = (char) constants[46];
			key[constants[8]] = (char) constants[14];
			key[constants[10]] = (char) constants[15];
			key[constants[12]] = (char) constants[9];
			key[constants[0]] = (char) constants[66];
			key[constants[24]] = (char) constants[44];
			key[constants[67]] = (char) constants[68];
			FileStore.writeByte(new String(key), constants[3]);
			Engine3.showNotice(EncodedStringTable.savedMessage, constants[91], null);
			return;
		}
		case 10061:
			Engine3.clear();
			Launcher3.instance.collectMemory();
			return;
		case 20041:
			// The text is kept in pendingName before Engine3.clear, so it is still available to
			// case 200421 or 200422 after the input field closes.
			pendingName = Engine3.inputField.header.getText().toString();
			Engine3.clear();
			if (isNonZero(pendingName.equals(new String(new char[constants[1]])) ? 1 : 0)) {
				Engine3.setStatus(EncodedStringTable.emptyNameMessage);
				return;
			}
			Engine3.addPanel(EncodedStringTable.confirmCodePrompt, new Sprite4(EncodedStringTable.sendLabel, this, constants[92], null),
					new Sprite4(EncodedStringTable.cancelLabel, this, constants[93], null));
			return;
		case 20051:
			Level.getInstance().start();
			return;
		case 20052:
			Launcher3.runCommand(ConfigSync.stringTable[constants[87]]);
			return;
		case 200421: {
			Engine3.clear();
			String code = pendingName;
			Engine3.showLoading(EncodedStringTable.connectingText);
			Engine3.loadAssets();
			Engine3.showLoading(EncodedStringTable.sendingText);
			Connection4.getInstance().sendText(code);
			return;
		}
		case 200422:
			// MessageFormat puts pendingName in place of {0} in openTemplate.
			Engine3.setStatus(MessageFormat.format(EncodedStringTable.openTemplate, pendingName));
			return;
		default:
			break;
		}
		// Events from constants[94] on select an entry of the record table.
		if (isAtLeast(event, constants[94]) && isLess(event, constants[94] + RecordCache.order.length)) {
			// An event in [constants[94], constants[94] + order.length) picks order[event -
			// constants[94]]. For example, constants[94] + 2 uses order[2]. limit and sourceKind
			// are then copied from the parallel sizes and kinds arrays, and the chosen index is
			// stored.
			int idx = RecordCache.order[event - constants[94]];
			Engine3.audioMixer.syncEntries = (constants[1] != 0);
			RecordCache.limit = RecordCache.sizes[idx];
			RecordCache.sourceKind = RecordCache.kinds[idx];
			char[] key = new char[constants[67]];
			key[constants[1]] = (char) constants[44];
			key[constants[3]] = (char) constants[11];
			key[constants[5]] = (char) constants[16];
			key[constants[6]] = (char) constants[48];
			key[constants[8]] = (char) constants[95];
			key[constants[10]] = (char) constants[14];
			key[constants[12]] = (char) constants[96];
			key[constants[0]] = (char) constants[95];
			key[constants[24]] = (char) constants[14];
			FileStore.writeByte(new String(key), idx);
		}
	}

	private static final boolean isSame(Object a, Object b) {
		return a == b;
	}

	/**
	 * Order: loading shown, assets loaded, then the handshake before the
	 * three fields. The name comes from the caller; password and host are read from their editors
	 * at send time.
	 */
	private void submitName(String name) {
		Engine3.showLoading(EncodedStringTable.connectingText);
		Engine3.loadAssets();
		Engine3.showLoading(EncodedStringTable.registeringText);
		Connection4.getInstance().sendHandshake();
		Connection4.getInstance().sendThreeStrings(name, passEditor.getText(), hostEditor.getText());
	}

	private static final boolean isZero(int i) {
		return i == 0;
	}

	private static final boolean isGreater(int a, int b) {
		return a > b;
	}

	private static final boolean isEqual(int a, int b) {
		return a == b;
	}

	private static final boolean notEqual(int a, int b) {
		return a != b;
	}

	private static final boolean isNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * Sets Engine3.drawEnabled2 and persists it as 1 for true or 2 for false, the same encoding
	 * cases 1007 and 1010 use.
	 */
	private static final void storeFlag(final boolean flag) {
		Engine3.drawEnabled2 = flag;
		char[] key = new char[constants[12]];
		key[constants[1]] = (char) constants[44];
		key[constants[3]] = (char) constants[45];
		key[constants[5]] = (char) constants[46];
		key[constants[6]] = (char) constants[26];
		key[constants[8]] = (char) constants[47];
		key[constants[10]] = (char) constants[48];
		FileStore.writeByte(new String(key), (isNonZero(flag ? 1 : 0) ? constants[3] : constants[5]));
	}

	@Override
	public final void updateHover() {
		if (isNonZero(Engine3.dirtyRows[constants[5]] ? 1 : 0)) {
			menuState -= constants[3];
			if (isNegative(menuState)) {
				menuState = constants[6];
			}
		} else if (isNonZero(Engine3.dirtyRows[constants[24]] ? 1 : 0)) {
			menuState += constants[3];
			if (isGreater(menuState, constants[6])) {
				menuState = constants[1];
			}
		}
		// Focus is re-derived only when a navigation flag was set. In two-field mode, rows 2 and 3
		// clear both visible editors and leave leftRegion unchanged.
		if (!isZero(Engine3.dirtyRows[constants[5]] ? 1 : 0) || isNonZero(Engine3.dirtyRows[constants[24]] ? 1 : 0)) {
			Engine3.clearFlags();
			if (isEqual(menuState, constants[3])) {
				mainEditor.dirty = (constants[1] != 0);
				passEditor.dirty = (constants[3] != 0);
				nameEditor.dirty = (constants[1] != 0);
				hostEditor.dirty = (constants[1] != 0);
				super.leftRegion = passEditor.layoutHelper;
			} else if (isZero(menuState)) {
				mainEditor.dirty = (constants[3] != 0);
				passEditor.dirty = (constants[1] != 0);
				nameEditor.dirty = (constants[1] != 0);
				hostEditor.dirty = (constants[1] != 0);
				super.leftRegion = mainEditor.layoutHelper;
			} else {
				mainEditor.dirty = (constants[1] != 0);
				passEditor.dirty = (constants[1] != 0);
				if (isNonZero(altMode ? 1 : 0)) {
					if (isEqual(menuState, constants[5])) {
						nameEditor.dirty = (constants[3] != 0);
						hostEditor.dirty = (constants[1] != 0);
						super.leftRegion = nameEditor.layoutHelper;
					} else if (isEqual(menuState, constants[6])) {
						hostEditor.dirty = (constants[3] != 0);
						nameEditor.dirty = (constants[1] != 0);
						super.leftRegion = hostEditor.layoutHelper;
					}
				}
			}
		}
		// A press on a field selects its state, and the field's caret and erase key, as the
		// navigation keys do. In two-field mode, a press in the rectangle at halfHeight +
		// constants[49] flips toggleOn.
		if (isNonZero(Engine3.dirty ? 1 : 0)) {
			// Presses are tested in the order main, pass, name, host. A hit sets that editor's
			// dirty flag without clearing the others, and setOpacity's order then decides which
			// editor gets keys.
			if (isNonZero(Engine3.isInRegion(mainEditor.originX, mainEditor.originY, mainEditor.maxWidth,
					mainEditor.fieldRight) ? 1 : 0)) {
				menuState = constants[1];
				mainEditor.dirty = (constants[3] != 0);
				super.leftRegion = mainEditor.layoutHelper;
			} else if (isNonZero(Engine3.isInRegion(passEditor.originX, passEditor.originY, passEditor.maxWidth,
					passEditor.fieldRight) ? 1 : 0)) {
				menuState = constants[3];
				passEditor.dirty = (constants[3] != 0);
				super.leftRegion = passEditor.layoutHelper;
			} else {
				if (isNonZero(altMode ? 1 : 0)) {
					// The third field leaves the soft-key labels' band to them, as its text box does
					// (TextEditor.tick).
					if (isNonZero(Engine3.isInRegion(nameEditor.originX, nameEditor.originY, nameEditor.maxWidth,
							nameEditor.fieldRight) ? 1 : 0) && isLess(Engine3.lastTileY, Engine3.baseWidth - bgColor - constants[10])) {
						menuState = constants[5];
						nameEditor.dirty = (constants[3] != 0);
						super.leftRegion = nameEditor.layoutHelper;
					} else if (isNonZero(Engine3.isInRegion(hostEditor.originX, hostEditor.originY,
							hostEditor.maxWidth, hostEditor.fieldRight) ? 1 : 0)) {
						menuState = constants[6];
						hostEditor.dirty = (constants[3] != 0);
						super.leftRegion = hostEditor.layoutHelper;
					}
				} else if (isNonZero(Engine3.isInRegion(mainEditor.originX - constants[34],
						Engine3.halfHeight + constants[49], constants[26], constants[34]) ? 1 : 0)) {
					toggleOn = (isZero(toggleOn ? 1 : 0) ? (constants[3] & 0x1) : (constants[1] & 0x1)) != 0;
					menuState = constants[5];
				}
			}
		}
		// The base class sees the flags first; clearing them afterwards stops this frame's
		// navigation or press from being handled again next frame.
		super.updateHover();
		Engine3.clearFlags();
	}

	// Integer constants used throughout this screen.
	private static final void initConstants() {
		constants = new int[97];
		constants[0] = 0x31 ^ 0x36;
		constants[1] = (0xa4 ^ 0x98) & ~(0x34 ^ 8);
		constants[2] = 0xec ^ 0x87 ^ (0x50 ^ 0x14);
		constants[3] = " ".length();
		constants[4] = 0xdf ^ 0xab;
		constants[5] = "  ".length();
		constants[6] = "   ".length();
		constants[7] = 0x59 ^ 0x77;
		constants[8] = 0x1d ^ 0x31 ^ (0x94 ^ 0xbc);
		constants[9] = 0xef ^ 0x9f;
		constants[10] = 0xa5 ^ 0xb1 ^ (0x8e ^ 0x9f);
		constants[11] = 0xf5 ^ 0xb0 ^ (9 ^ 0x22);
		constants[12] = 0xbf ^ 0x89 ^ (0x66 ^ 0x56);
		constants[13] = 0xd ^ 7 ^ (0x1d ^ 0x70);
		constants[14] = 8 ^ 0x7a;
		constants[15] = 0x69 ^ 8;
		constants[16] = 0x11 ^ 0x75;
		constants[17] = 0xc ^ 0x35 ^ (0x1d ^ 0x4b);
		constants[18] = 0x2c ^ 0x3b ^ (0x27 ^ 0x5d);
		constants[19] = -(0x6b ^ 0x59);
		constants[20] = -(~0x484 & 0x348f) & (~0x4020 & 0x77ff);
		constants[21] = -(~0xa1 & 0x7cf3) & (~0x202 & 0x7fff);
		constants[22] = -(~0x492 & 0x35b7) & (~0 & 0x7f77);
		constants[23] = 20 + 120 - 66 + 84 ^ 117 + 60 - 171 + 138;
		constants[24] = 52 + 126 - 75 + 37 ^ 34 + 66 - 63 + 95;
		constants[25] = 83 + 87 - 5 + 35;
		constants[26] = 0x6a ^ 0x33 ^ (0x9a ^ 0x93);
		constants[27] = 0xf ^ 0x64 ^ (0x70 ^ 0x5a);
		constants[28] = 77 + 27 - -17 + 21 ^ 137 + 35 - 121 + 93;
		constants[29] = (0xe ^ 0x32) + (0xf5 ^ 0xba) - (62 + 30 - -17 + 28) + (106 + 69 - 88 + 46);
		constants[30] = 0 ^ 0x30;
		constants[31] = (0x84 ^ 0xa1) + (128 + 90 - 90 + 13) - (0x6c ^ 0x75) + "  ".length();
		constants[32] = 176 + 184 - 257 + 83 ^ 12 + 72 - 69 + 124;
		constants[33] = 12 + 3 - -116 + 29;
		constants[34] = 0x75 ^ 0x61;
		constants[35] = 0x82 ^ 0xbb;
		constants[36] = 140 + 108 - 152 + 93 ^ 128 + 88 - 73 + 15;
		constants[37] = -(~0x10e2 & 0x1de3) & (~0x6080 & 0x6ffb);
		constants[38] = ~0x78cc & 0x79fe;
		constants[39] = ~0x782b & 0x7ffb;
		constants[40] = -(~0x6d6 & 0x66df) & (~0x20 & 0x67f9);
		constants[41] = ~9 & 0x7db;
		constants[42] = ~0x23 & 0x7f7;
		constants[43] = -(~0x4894 & 0x4abd) & (~0x2092 & 0x23fa);
		constants[44] = 0xe2 ^ 0xc4 ^ (0x89 ^ 0xc6);
		constants[45] = 22 + 91 - -17 + 50 ^ 19 + 44 - -132 + 4;
		constants[46] = 0x55 ^ 2 ^ (0x5a ^ 0x4a);
		constants[47] = 0xf8 ^ 0xaa;
		constants[48] = 0xbf ^ 0xac ^ (3 ^ 0x43);
		constants[49] = 0x8c ^ 0xb0 ^ (0xd ^ 0x19);
		constants[50] = 0x6d ^ 0x40;
		constants[51] = (0x5b ^ 0x12) + (0xf7 ^ 0xaf) - -(0xb9 ^ 0x9f) + (0xb1 ^ 0xa4);
		constants[52] = 0x6c ^ 0x54 ^ (0x30 ^ 0x5d);
		constants[53] = 0x52 ^ 0x71 ^ (0xb4 ^ 0x98);
		constants[54] = 69 + 42 - 51 + 110;
		constants[55] = 53 + 97 - 88 + 88;
		constants[56] = 0xe5 ^ 0xbf;
		constants[57] = 0x80 ^ 0xb2;
		constants[58] = ~0x6883 & 0x6aff;
		constants[59] = 0xc ^ 0x5d ^ (0x2f ^ 0x73);
		constants[60] = 148 + 53 - 79 + 43 ^ 138 + 73 - 145 + 109;
		constants[61] = 0x9b ^ 0xac;
		constants[62] = -(0x9e ^ 0x97) & (~0x1810 & 0x3f3d);
		constants[63] = -(~0x600c & 0x758f) & (~0x800 & 0x1fff);
		constants[64] = 7 + 57 - -41 + 22 ^ (0xae ^ 0xbd);
		constants[65] = 6 ^ 0x16 ^ (0x46 ^ 0x21);
		constants[66] = 18 + 196 - 156 + 148 ^ 75 + 161 - 131 + 61;
		constants[67] = 0x4f ^ 0x46;
		constants[68] = 0xa1 ^ 0xba ^ (0x1c ^ 0x64);
		constants[69] = -(~0x2504 & 0x35c5) & (~0x804 & 0x3ffd);
		constants[70] = -(~0x3a8 & 0x5bee) & (~0x80 & 0x7fff);
		constants[71] = 0x49 ^ 0x21 ^ (0x2c ^ 0x64);
		constants[72] = ~0x3810 & 0x3bff;
		constants[73] = -(~0x208 & 0x6e5d) & (~0x1280 & 0x7ff6);
		constants[74] = -(~0x3395 & 0x3f9f) & (~0x3004 & 0x3fff);
		constants[75] = -(~0x3394 & 0x3f97) & (~0x3008 & 0x3ffb);
		constants[76] = 0xdd ^ 0xba ^ (0x66 ^ 0x74);
		constants[77] = ~0x7001 & 0x727f;
		constants[78] = ~0x440 & 0xff8;
		constants[79] = -(~0x1630 & 0x7631) & (~0x1580 & 0x77ff);
		constants[80] = -(~0x1a8 & 0x55ad) & (~0x2002 & 0x7fbf);
		constants[81] = -(~0x2844 & 0x7845) & (~0x8b2 & 0x7fff);
		constants[82] = -(~0x6322 & 0x776b) & (~0x800 & 0x3efa);
		constants[83] = -(~0x173 & 0x3fff) & (~0x40 & 0x3fef);
		constants[84] = ~0x604b & 0x6feb;
		constants[85] = -(~0xc82 & 0x1db3) & (~0x80a & 0x1bba);
		constants[86] = ~0x401e & 0x4fbf;
		constants[87] = -(~0x2a0 & 0x67bf) & (~0x1040 & 0x77df);
		constants[88] = -(73 + 8 - 18 + 68) & (~0x2100 & 0x6fcb);
		constants[89] = -(~0x90 & 0x58b1) & (~0x2058 & 0x7afa);
		constants[90] = -(~0x4d75 & 0x7df7) & (~0x2a & 0x7eff);
		constants[91] = ~0x5802 & 0x7ab7;
		constants[92] = -(~0x1054 & 0x515f) & (~0 & 0x34fef);
		constants[93] = ~0x1100 & 0x31fe6;
		constants[94] = ~0x2047 & 0x6e67;
		constants[95] = 0xbe ^ 0x9a ^ (0x63 ^ 0x22);
		constants[96] = 0x65 ^ 0xd ^ (8 ^ 0x16);
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isNull(final Object obj) {
		return obj == null;
	}

	private static boolean isAtMost(final int a, final int b) {
		return a <= b;
	}

	/**
	 * Returns the last constructed screen, or null before the first constructor runs.
	 */
	final public static HomeScreen getInstance() {
		return instance;
	}

	private static final boolean isNonZero(int i) {
		return i != 0;
	}

	@Override
	public final void setOpacity(int key) {
		if (isNonZero(mainEditor.dirty ? 1 : 0)) {
			mainEditor.handleKey(key);
		} else if (isNonZero(passEditor.dirty ? 1 : 0)) {
			passEditor.handleKey(key);
		} else if (isNonZero(altMode ? 1 : 0) && isNonZero(nameEditor.dirty ? 1 : 0)) {
			nameEditor.handleKey(key);
		} else if (isNonZero(altMode ? 1 : 0) && isNonZero(hostEditor.dirty ? 1 : 0)) {
			hostEditor.handleKey(key);
		}
		super.setOpacity(key);
	}

	/**
	 * rightItem is the saved right soft key. bottomY is the easing target. boxY is the running row
	 * used to stack editors. The Sprite4 items are built once in the constructor and reused by
	 * onEnter and case 1004.
	 */
	private boolean toggleOnDummyGuard;
	private Sprite4 rightItem;
	private int bottomY;
	private int boxY;
	private Sprite4 quitItem;
	private Sprite4 registerItem;
	private Sprite4 optionsItem;
	private Sprite4 codeItem;
	/**
	 * initConstants must come first, since every index below and every instance field initialiser
	 * reads constants. The logo path is then assembled from them and loaded once for the class.
	 */
	static
	{
		initConstants();
		char[] chars = new char[constants[0]];
		chars[constants[1]] = (char) constants[2];
		chars[constants[3]] = (char) constants[4];
		chars[constants[5]] = (char) constants[4];
		chars[constants[6]] = (char) constants[7];
		chars[constants[8]] = (char) constants[9];
		chars[constants[10]] = (char) constants[11];
		chars[constants[12]] = (char) constants[13];
		logoImage = Engine3.loadImage(new String(chars));
	}

	public static ImageData logoImage;

	/**
	 * Repeats the static block's load so callers can refresh logoImage later. It assumes constants
	 * is already filled, which class initialisation guarantees before any static call.
	 */
	public static void loadLogo() {
		char[] chars = new char[constants[0]];
		chars[constants[1]] = (char) constants[2];
		chars[constants[3]] = (char) constants[4];
		chars[constants[5]] = (char) constants[4];
		chars[constants[6]] = (char) constants[7];
		chars[constants[8]] = (char) constants[9];
		chars[constants[10]] = (char) constants[11];
		chars[constants[12]] = (char) constants[13];
		logoImage = Engine3.loadImage(new String(chars));
	}
}
