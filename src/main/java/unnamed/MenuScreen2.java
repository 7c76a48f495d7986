/*
 * Settings screen that shows a toggle list, a numbered value list, an optional footer list and two
 * buttons, with each list preselected from Config7. Pressing tabBar copies the selections back
 * into Config7 and logs, and then the ScalingSurface is attached. Any other button attaches it at
 * once. If saving throws, an error entry is attached instead and nothing else happens.
 */
package unnamed;

public class MenuScreen2 extends ItemList3 implements Listener, ScrollListener {

	/**
	 * Toggle list whose option 0 mirrors Config7.loadComplete.
	 */
	private ItemList2 primaryButtons = new ItemList2(ConfigSync.stringTable[constants47[1]], constants47[2], ConfigSync.stringTable2d[constants47[3]], (ImageData[]) null);

	private ItemList2 listMenu;

	private Descriptor4 tabBar;

	private ItemList2 footerButtons;

	/**
	 * Bounds of the numbered list, read once at class load. List position i stands for the value
	 * firstIndex + i.
	 */
	private static final int firstIndex;
	private static final int lastIndex;

	private static int[] constants47;

	static {
		initConstants47();
		firstIndex = ConfigSync.intValues[constants47[18]];
		lastIndex = ConfigSync.intValues[constants47[19]];
	}

	public MenuScreen2() {
		super(ConfigSync.stringTable[constants47[0]]);

		addChild(primaryButtons);

		// One label per value from firstIndex to lastIndex inclusive, since constants47[2] is 1.
		// For example, firstIndex 3 and lastIndex 6 give 4 labels.
		String[] labels = new String[lastIndex - firstIndex + constants47[2]];
		int index = constants47[4];
		while (isLessThan(index, labels.length)) {
			// Each label is a shared prefix followed by the value it stands for.
			labels[index] = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants47[5]]).append(firstIndex + index));
			index++;
			"".length();
			if (((0x77 ^ 0x3e) & ~(0x58 ^ 0x11)) != 0) {
				throw null;
			}
		}

		listMenu = new ItemList2(ConfigSync.stringTable[constants47[6]], constants47[2], labels, (ImageData[]) null);
		addChild(listMenu);

		"".length();
		// Always created, even when not added, so onEvent can read it without a null check.
		footerButtons = new ItemList2(ConfigSync.stringTable[constants47[7]], constants47[2], ConfigSync.stringTable2d[constants47[8]], (ImageData[]) null);

		// The footer is shown only when Config7.limitA reaches the constants47[9] threshold.
		// Because it is always built, onEvent still saves its preset choice when it is hidden.
		if (isAtLeast(Config7.limitA, constants47[9])) {
			addChild(footerButtons);

			"".length();
		}

		tabBar = new Descriptor4(ConfigSync.stringTable[constants47[10]], constants47[11], constants47[4]);
		addChild(tabBar);
		addChild(new Descriptor4(ConfigSync.stringTable[constants47[12]], constants47[3], constants47[2]));

		setListener((Listener) this);
		setListener((ScrollListener) this);

		final ItemList2 primary = primaryButtons;

		final int flagValue;
		// Option 0 is marked when loadComplete is set, otherwise option 1. onEvent reads option 0
		// back into loadComplete.
		if (isNonZero(Config7.loadComplete ? 1 : 0)) {
			flagValue = constants47[4];

			"".length();
			if (null != null) {
				throw null;
			}
		} else {
			flagValue = constants47[2];
		}
		// The second argument is true because constants47[2] is 1, so the chosen option is marked.
		primary.setFlag(flagValue, constants47[2] != 0);

		// Clamps limitA into the list's range: values below firstIndex select the first entry and
		// values past the end select the last. For example, with firstIndex 3, 6 entries and
		// limitA 12, the index 9 becomes 5.
		int index2 = Config7.limitA - firstIndex;
		if (isNegative(index2)) {
			index2 = constants47[4];

			"".length();
			if (" ".length() != " ".length()) {
				throw null;
			}
		} else if (isAtLeast(index2, listMenu.size())) {
			index2 = listMenu.size() - constants47[2];
		}
		listMenu.setFlag(index2, constants47[2] != 0);

		final ItemList2 footer = footerButtons;

		final int flagValue2;
		// Footer option 1 is marked when tokenCount equals constants47[13], and option 0
		// otherwise. onEvent maps option 1 back to constants47[13] and option 0 to
		// constants47[14].
		if (intsEqual(Config7.tokenCount, constants47[13])) {
			flagValue2 = constants47[2];

			"".length();
			if (" ".length() != " ".length()) {
				throw null;
			}
		} else {
			flagValue2 = constants47[4];
		}
		footer.setFlag(flagValue2, constants47[2] != 0);

	}

	private static boolean isAtLeast(int i, int i1) {
		return i >= i1;
	}

	private static void initConstants47() {
		constants47 = new int[20];
		constants47[0] = ~0x6208 & 0x63ff;
		constants47[1] = -(~0x154 & 0x3d57) & (~0 & 0x3dfa);
		constants47[2] = " ".length();
		constants47[3] = "  ".length();
		constants47[4] = (0x35 ^ 2) & ~(0x2f ^ 0x18);
		constants47[5] = -(~0x6926 & 0x7fef) & (~0x6810 & 0x7ffb);
		constants47[6] = -(~0x468 & 0x6e6f) & (~0 & 0x6bff);
		constants47[7] = ~0x6a04 & 0x6bfe;
		constants47[8] = 0x3c ^ 0x54 ^ (0x70 ^ 0x15);
		constants47[9] = 118 + 83 - 197 + 126 ^ 121 + 115 - 193 + 95;
		constants47[10] = -(~0x87d & 0x7a7f) & (~0x840 & 0x7bff);
		constants47[11] = 0x37 ^ 0x33;
		constants47[12] = ~0x7a47 & 0x7bef;
		constants47[13] = 0x3b ^ 0x15 ^ (0x1d ^ 0x35);
		constants47[14] = 0x53 ^ 0x56;
		constants47[15] = -(~0x41a8 & 0x5be9) & (~0x6400 & 0x7fff);
		constants47[16] = ~0x1e04 & 0x1fff;
		constants47[17] = -(~0x31f0 & 0x77f3) & (~0x1000 & 0x57fe);
		constants47[18] = 100 + 94 - 172 + 160 ^ 48 + 131 - 17 + 5;
		constants47[19] = "   ".length();
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isLessThan(int i, int i1) {
		return i < i1;
	}

	@Override
	public final void onEvent(Descriptor4 button, Component event) {
		// Only tabBar saves settings. Every other button falls through to attaching
		// ScalingSurface.instance.
		if (refEquals(button, tabBar)) {
			try {
				Config7.loadComplete = primaryButtons.isFlagSet(constants47[4]);
				// Turns the selected list position back into its value, reversing the firstIndex
				// subtraction made in the constructor.
				Config7.limitA = listMenu.indexOfFirstSet() + firstIndex;

				final int value;
				if (isNonZero(footerButtons.isFlagSet(constants47[2]) ? 1 : 0)) {
					value = constants47[13];

					"".length();
					if ((0x5e ^ 0x5b) <= 0) {
						return;
					}
				} else {
					value = constants47[14];
				}
				Config7.tokenCount = value;
				// Logged only after all three Config7 fields have been written.
				Config7.logMessage(ConfigSync.stringTable[constants47[15]]);
			}
			catch (Exception error) {
				// A failed save attaches this error entry and returns without attaching
				// ScalingSurface. Config7 fields assigned before the exception keep their new
				// values.
				ScopeRegistry.forOwner(Launcher3.instance).attach(new NamedEntry(ConfigSync.stringTable[constants47[16]], ConfigSync.stringTable[constants47[17]], (ImageData) null, Mode2.CREATE));

				return;
			}

			"".length();
			if (-" ".length() >= 0) {
				return;
			}
		}

		// Reached after a successful save or for any button other than tabBar.
		ScopeRegistry.forOwner(Launcher3.instance).attach(ScalingSurface.instance);
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	private static boolean intsEqual(int i, int i1) {
		return i == i1;
	}

	/**
	 * Identity comparison, so only the exact tabBar instance matches.
	 */
	private static boolean refEquals(Object object, Object object1) {
		return object == object1;
	}

}
