/*
 * Manages six task slots with one current index and one pending index, all held in static state.
 * activate resets the task it switches away from, creates the target on first use with the stored
 * mode arguments, and then begins it. setCurrentIndex only records a request, which reactivate
 * later consumes and applies. Task exceptions are printed, not propagated.
 */
package unnamed;

// Fixed table of lazily created tasks; at most one of them is active at a time.
public final class SlotTable2 {
	private static final Task2[] slots;
	private static volatile int currentIndex;
	private static boolean runFlag;
	private static int modeArg;
	private static int slotArg;
	private static volatile int pendingIndex;
	private static int[] constants;
	
	/**
	 * Indexes outside 0..5 are ignored. Activating the current index again skips the reset and
	 * calls begin a second time.
	 */
	public static void activate(final int size) {
		if (isNonNegative(size) && !isAtLeast(size, SlotTable2.slots.length)) {
			// reset the previously active task before switching away from it
			if (isNotEqual(size, SlotTable2.currentIndex) && isNotNull(SlotTable2.slots[SlotTable2.currentIndex])) {
				try {
					SlotTable2.slots[SlotTable2.currentIndex].reset();
					"".length();
					if (" ".length() <= ((0xFB ^ 0xAF ^ (0x4F ^ 0x49)) & (34 + 84 - 32 + 110 ^ 124 + 90 - 71 + 7 ^ -" ".length()))) {
						return;
					}
				}
				catch (Throwable t) {
					t.printStackTrace();
				}
			}
			// the task is created on first use
			if (isNull(SlotTable2.slots[size])) {
				final Task2 task = SlotFactory.create(size);
				// When SlotFactory returns null, currentIndex keeps its old value even though that
				// task has already been reset.
				if (isNull(task)) {
					return;
				}
				SlotTable2.slots[size] = task;
				try {
					// The task stays stored even if setMode throws, so later activations reuse it
					// without calling setMode again.
					task.setMode(SlotTable2.modeArg, SlotTable2.runFlag, SlotTable2.slotArg);
					"".length();
					if (((141 + 173 - 245 + 142 ^ 96 + 67 - 100 + 134) & (0xAF ^ 0x9B ^ (0x35 ^ 0x17) ^ -" ".length())) != 0) {
						return;
					}
				}
				catch (Throwable t) {
					t.printStackTrace();
				}
			}
			SlotTable2.currentIndex = size;
			try {
				SlotTable2.slots[size].begin();
				"".length();
			}
			catch (Throwable t) {
				t.printStackTrace();
				return;
			}
		}
	}
	
	/**
	 * Only stores the arguments. Tasks created afterwards receive them through setMode; existing
	 * tasks need updateAll.
	 */
	public static void configure(final int modeArg, final boolean runFlag, final int slotArg) {
		SlotTable2.modeArg = modeArg;
		SlotTable2.runFlag = runFlag;
		SlotTable2.slotArg = slotArg;
	}
	
	/**
	 * Calls skip on each created task whose isReady is true; other slots are passed over.
	 */
	public static synchronized void flushAll() {
		int i = SlotTable2.constants[0];
		while (isLess(i, SlotTable2.slots.length)) {
			final Task2 task = SlotTable2.slots[i];
			if (isNotNull(task)) {
				if (isZero(task.isReady() ? 1 : 0)) {
					"".length();
					if (((139 + 149 - 121 + 49 ^ 78 + 31 - 18 + 53) & (214 + 208 - 325 + 136 ^ 46 + 40 - 75 + 150 ^ -" ".length())) > 0) {
						return;
					}
				}
				else {
					try {
						task.skip();
						"".length();
						if ((0xEC ^ 0x9C ^ (0x4E ^ 0x3B)) == 0) {
							return;
						}
					}
					catch (Throwable t) {
						t.printStackTrace();
					}
				}
			}
			++i;
			"".length();
			if (((0x48 ^ 0x20 ^ (0xF ^ 0x74)) & (0x3F ^ 0x76 ^ (0xCE ^ 0x94) ^ -" ".length())) != 0) {
				return;
			}
		}
	}
	
	public static int getCurrentIndex() {
		return SlotTable2.currentIndex;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isLess(final int n, final int m) {
		return n < m;
	}
	
	public static void reactivate() {
		final int pendingIndex;
		synchronized (SlotTable2.class) {
			pendingIndex = SlotTable2.pendingIndex;
			// Reading and resetting to -1 under one lock means each request is applied at most
			// once, even with concurrent callers; activation itself runs outside the lock.
			SlotTable2.pendingIndex = SlotTable2.constants[2];
		}
		if (isNonNegative(pendingIndex)) {
			activate(pendingIndex);
		}
	}
	
	/**
	 * Returns true exactly when n equals currentIndex; pendingIndex is not consulted.
	 */
	public static boolean isPending(final int n) {
		int result;
		if (isEqual(n, SlotTable2.currentIndex)) {
			result = SlotTable2.constants[1];
			"".length();
			if (((0x8F ^ 0xA9 ^ (0xDF ^ 0xC3)) & (0x5D ^ 0x42 ^ (0xBD ^ 0x98) ^ -" ".length())) != 0) {
				return ((0xF3 ^ 0xC5 ^ (0xD ^ 0x71)) & (0x32 ^ 0x14 ^ (0xDC ^ 0xB0) ^ -" ".length()) & " ".length()) != 0x0;
			}
		}
		else {
			result = SlotTable2.constants[0];
		}
		return (result & " ".length()) != 0x0;
	}
	
	/**
	 * Returns null both for an index outside 0..5 and for a slot whose task has not been created
	 * yet.
	 */
	public static Task2 getSlot(final int n) {
		Task2 task;
		if (isNonNegative(n) && !isAtLeast(n, SlotTable2.slots.length)) {
			task = SlotTable2.slots[n];
		}
		else {
			task = null;
			"".length();
			if (((0x22 ^ 0x65) & ~(0x6 ^ 0x41)) > (0x42 ^ 0x46)) {
				return null;
			}
		}
		return task;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isNotEqual(final int n, final int m) {
		return n != m;
	}
	
	private static boolean isEqual(final int n, final int m) {
		return n == m;
	}
	
	public static int size() {
		return SlotTable2.slots.length;
	}
	
	private static boolean isAtLeast(final int n, final int m) {
		return n >= m;
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	/**
	 * Out-of-range indexes are dropped. Nothing is activated until reactivate runs.
	 */
	public static void setCurrentIndex(final int pendingIndex) {
		if (isNonNegative(pendingIndex) && isLess(pendingIndex, SlotTable2.slots.length)) {
			synchronized (SlotTable2.class) {
				SlotTable2.pendingIndex = pendingIndex;
			}
		}
	}
	
	/**
	 * Pushes the stored arguments to every created task through configure, so a configure call
	 * followed by updateAll applies them to tasks that already exist.
	 */
	public static void updateAll() {
		int i = SlotTable2.constants[0];
		while (isLess(i, SlotTable2.slots.length)) {
			if (isNull(SlotTable2.slots[i])) {
				"".length();
				if (" ".length() <= ((0x46 ^ 0x14 ^ (0x8E ^ 0x9E)) & (0xA6 ^ 0xAE ^ (0x68 ^ 0x22) ^ -" ".length()))) {
					return;
				}
			}
			else {
				try {
					SlotTable2.slots[i].configure(SlotTable2.modeArg, SlotTable2.runFlag, SlotTable2.slotArg);
					"".length();
					if (((0xB9 ^ 0x99) & ~(0x11 ^ 0x31)) != 0) {
						return;
					}
				}
				catch (Throwable t) {
					t.printStackTrace();
				}
			}
			++i;
			"".length();
			if ("   ".length() == ((0x8 ^ 0x39 ^ (0x81 ^ 0xA8)) & (64 + 25 - 9 + 49 ^ 21 + 66 - -4 + 62 ^ -" ".length()))) {
				return;
			}
		}
	}
	
	public static Task2 getCurrent() {
		// Can return null: at start the current index is 0 but no task has been created.
		return SlotTable2.slots[SlotTable2.currentIndex];
	}
	
	private static void initConstants() {
		(SlotTable2.constants = new int[4])[0] = ((0x95 ^ 0x8F) & ~(0xB0 ^ 0xAA));
		SlotTable2.constants[1] = " ".length();
		SlotTable2.constants[2] = -" ".length();
		SlotTable2.constants[3] = (0x3B ^ 0x3D);
	}
	
	static {
		initConstants();
		// constants is {0, 1, -1, 6}, giving six slots, current index 0, no pending request (-1)
		// and modeArg 1.
		slots = new Task2[SlotTable2.constants[3]];
		SlotTable2.currentIndex = SlotTable2.constants[0];
		SlotTable2.pendingIndex = SlotTable2.constants[2];
		SlotTable2.modeArg = SlotTable2.constants[1];
	}
}
