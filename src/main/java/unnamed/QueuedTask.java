/*
 * Plays frame-sequenced sprites at screen positions, fetching each slot's frame table and image on
 * demand. schedule builds a task and adds it to the shared registry. On each update the task looks
 * up its slot's PackHeader in tableCache and its TimedEvent in bufferCache, sends a PacketSender
 * request when either is missing or still empty, and steps its cursor once both are ready.
 * putTable and storeData fill those caches when data arrives, and draw paints the frame at the
 * cursor. purgeTables and purgeBuffers drop cache entries that have gone unused for ten minutes
 * and one minute respectively.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class QueuedTask extends Widget {
	/** The tasks waiting or running; a task leaves it when it expires or ends. */
	public static final SyncVector registry = new SyncVector();
	/**
	 * Set by schedule only when the retry count is negative; a repeating task restarts its
	 * sequence without counting retries down.
	 */
	private boolean isRepeating;
	private short slot;
	private int originX;
	private int originY;
	private byte retries;
	private int priority;
	/**
	 * -1 means no lifetime, so retries alone decide when the task leaves the registry.
	 */
	private long expiresAt;
	private static int[] constants;
	private static Hashtable tableCache;
	private static Hashtable bufferCache;
	private TimedEvent buffer;
	/**
	 * Index into the current table's offsets, the frame sequence.
	 */
	private int cursor;
	/**
	 * Indexed by slot and shared by every task, so the slot must be below constants[3] or update
	 * fails and logs.
	 */
	private static PackHeader[] tables;
	
	static {
		initConstants();
		tables = new PackHeader[constants[3]];
		bufferCache = new Hashtable();
		tableCache = new Hashtable();
	}
	
	private static boolean isZero(int i) {
		return i == 0;
	}
	
	public static void putTable(short id, byte[] bytes) {
		// Only a missing entry or one with no frame sequence yet is replaced, so the first parsed
		// table is kept.
		PackHeader cached = (PackHeader) tableCache.get(String.valueOf(id));
		if (isNull(cached) || isNull(cached.offsets)) {
			PackHeader pack = parseTable(id, bytes);
			// A null result from malformed bytes caches nothing, so update's three-second
			// re-request keeps running for this slot.
			if (notNull(pack)) {
				tableCache.put(String.valueOf(id), pack);
			}
		}
	}

	// Requests missing table and image data (throttled), then advances to the next frame.
	@Override
	public final void update() {
		try {
			// Re-read on every update because purgeTables may have removed the slot's entry since
			// the last call.
			tables[slot] = (PackHeader) tableCache.get(String.valueOf(slot));
			if (isNull(tables[slot])) {
				// An empty placeholder with null offsets marks a request in flight, and version
				// records when it was sent.
				tables[slot] = new PackHeader();
				tableCache.put(String.valueOf(slot), tables[slot]);
				currentTable().version = System.currentTimeMillis();
				PacketSender.getInstance().sendByteShort((byte) constants[1], slot);
			} else {
				// Re-request only while offsets are still null and more than 3000 ms have passed
				// since the last send.
				if ((isNull(currentTable().offsets)) && (isPositive(compareTimesSecond(System
						.currentTimeMillis() - currentTable().version, 3000L)))) {
					currentTable().version = System.currentTimeMillis();
					PacketSender.getInstance().sendByteShort((byte) constants[1], slot);
				}
			}
			if (notNull(currentTable().offsets)) {
				buffer = (TimedEvent) bufferCache.get(String.valueOf(slot));
				if (isNull(buffer)) {
					buffer = new TimedEvent();
					bufferCache.put(String.valueOf(slot), buffer);
					// Stored bytes are tried first under a key built from these characters plus
					// the slot; the network request below is sent only if that parse yields
					// nothing.
					buffer.listener = ByteUtil.parse(ByteStore.readBytes(new String(new char[] {
							(char) constants[7], (char) constants[8], (char) constants[8], (char) constants[10],
							(char) constants[12], (char) constants[14], (char) constants[16], (char) constants[18] })
							+ slot));
					if (isNull(buffer.listener)) {
						buffer.interval = System.currentTimeMillis();
						PacketSender.getInstance().sendByteShort((byte) constants[0], slot);
					}
				} else {
					// The image request is resent at most every 6000 ms while the listener stays
					// null.
					if ((isNull(buffer.listener))
							&& (isPositive(compareTimesSecond(System.currentTimeMillis() - buffer.interval, 6000L)))) {
						buffer.interval = System.currentTimeMillis();
						PacketSender.getInstance().sendByteShort((byte) constants[0], slot);
					}
				}
			}
			// The cursor does not move until the table's frame sequence and the parsed image are
			// both present.
			if ((!(notNull(buffer))) || (!(notNull(buffer.listener))) || (!(notNull(currentTable().offsets)))) {
				return;
			}
			cursor += constants[1];
			if (isAtLeast(cursor, currentTable().offsets.length)) {
				// Past the end of the sequence, a task with a lifetime is removed once it has
				// expired and loops otherwise.
				if (isNonZero(compareTimesSecond(expiresAt, -1L))) {
					if (isNonPositive(compareTimesSecond(expiresAt - System.currentTimeMillis(), 0L))) {
						registry.removeElement(this);
					} else {
						cursor = constants[0];
					}
				} else {
					// A counted task with retries 2 loops once after dropping to 1, then leaves on
					// its next pass, when retries falls to 0.
					if (isZero(isRepeating ? 1 : 0)) {
						retries -= constants[1];
						if (isNonPositive(retries)) {
							registry.removeElement(this);
						} else {
							cursor = constants[0];
						}
					} else {
						cursor = constants[0];
					}
				}
			}
			// Both stamps keep these cache entries alive against purgeBuffers and purgeTables.
			buffer.lastFiredMillis = System.currentTimeMillis();
			currentTable().timestamp = System.currentTimeMillis();
		} catch (Exception ex) {
			ConsoleLog.log(ConfigSync.stringTable[constants[19]] + ex.toString());
		}
	}

	// Integer constants used throughout this class.
	private static void initConstants() {
		constants = new int[20];
		constants[0] = (0xdb ^ 0xc5) & ~(0xb9 ^ 0xa7);
		constants[1] = " ".length();
		constants[2] = -(~0x4638 & 0x7e3f) & (~0x10 & 0x3bfe);
		constants[3] = 0xf0 ^ 0xa6 ^ (0xd7 ^ 0x95);
		constants[4] = "  ".length();
		constants[5] = 0x57 ^ 0x5d ^ (0x21 ^ 0x33);
		constants[6] = 0x89 ^ 0x81;
		constants[7] = 0x3d ^ 0x58;
		constants[8] = 0x2e ^ 0x48;
		constants[9] = "   ".length();
		constants[10] = 204 + 105 - 145 + 60 ^ 14 + 82 - 65 + 98;
		constants[11] = 65 + 175 - 204 + 154 ^ 97 + 2 - -1 + 86;
		constants[12] = 0x5d ^ 0x2d ^ (0x8a ^ 0x8f);
		constants[13] = 0x73 ^ 0x1c ^ (0xc6 ^ 0xac);
		constants[14] = 0x74 ^ 0x19 ^ (0x63 ^ 0x7a);
		constants[15] = 0x34 ^ 0x32;
		constants[16] = 0x53 ^ 0x3c;
		constants[17] = 43 + 128 - -5 + 12 ^ 107 + 25 - 49 + 104;
		constants[18] = 12 + 164 - 158 + 172 ^ 9 + 42 - 47 + 154;
		constants[19] = ~0x6e11 & 0x6fb7;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	private static boolean notEqual(int lhs, int rhs) {
		return lhs != rhs;
	}

	/**
	 * Returns the sign of lhs minus rhs as -1, 0 or 1 without the subtraction overflowing.
	 */
	private static int compareTimes(long lhs, long rhs) {
		return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
	}

	@Override
	public final void draw(ScaledCanvas canvas) {
		if ((!(notNull(buffer))) || (!(notNull(buffer.listener))) || (!(notNull(currentTable().offsets)))) {
			return;
		}
		// offsets[cursor] picks a frame block, and each part's colors entry selects the Bounds
		// rectangle passed to drawSprite; parts are placed relative to the origin, one pixel above
		// their height.
		ChunkData chunk = currentTable().blocks[currentTable().offsets[cursor]];
		for (int i = constants[0]; isLessThan(i, chunk.offsets.length); ++i) {
			Bounds bounds = currentTable().entries[chunk.colors[i]];
			// A non-positive priority subtracts the x offsets rather than adding them and passes
			// different transform arguments.
			if (isPositive(priority)) {
				canvas.drawSprite(buffer.listener, bounds.bottom, bounds.right, bounds.left, bounds.top,
						constants[0], originX + chunk.offsets[i], originY
								+ chunk.heights[i] - constants[1], constants[3]);
			} else {
				canvas.drawSprite(buffer.listener, bounds.bottom, bounds.right, bounds.left, bounds.top,
						constants[4], originX - chunk.offsets[i], originY
								+ chunk.heights[i] - constants[1], constants[5]);
			}
		}
	}

	/**
	 * Makes the cache entry if needed and always parses the bytes; they are persisted under the
	 * same key update reads only when EntryCache.separator is not one.
	 */
	public static void storeData(short id, byte[] bytes) {
		TimedEvent event;
		if (isNull(event = (TimedEvent) bufferCache.get(String.valueOf(id)))) {
			event = new TimedEvent();
			bufferCache.put(String.valueOf(id), event);
		}
		event.listener = ByteUtil.parse(bytes);
		if (notEqual(EntryCache.separator, constants[1])) {
			ByteStore.storeBytes(new String(new char[] { (char) constants[7], (char) constants[8],
					(char) constants[8], (char) constants[10], (char) constants[12], (char) constants[14],
					(char) constants[16], (char) constants[18] })
					+ id, bytes);
		}
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	/**
	 * The constructor's defaults for retries and expiry are always overwritten here. A positive
	 * lifetime makes expiresAt the current time plus the lifetime scaled by constants[2].
	 */
	public static void schedule(short slot, int x, int y, byte retryCount, short lifetimeSeconds, int priority) {
		QueuedTask task = new QueuedTask();
		task.slot = slot;
		task.originX = x;
		task.originY = y;
		task.retries = retryCount;
		if (isNegative(task.retries)) {
			task.isRepeating = (constants[1] != 0);
		} else {
			task.isRepeating = (constants[0] != 0);
		}
		if (isPositive(lifetimeSeconds)) {
			task.expiresAt = System.currentTimeMillis() + lifetimeSeconds * constants[2];
		} else {
			task.expiresAt = -1L;
		}
		task.priority = priority;
		registry.addElement(task);
	}

	private static int compareTimesAlt(long lhs, long rhs) {
		return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
	}

	private static boolean notNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * Removes tables whose timestamp is more than 600000 ms old; any exception ends the sweep
	 * silently.
	 */
	public static void purgeTables() {
		try {
			Enumeration keys = tableCache.keys();
			while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
				String key = (String) keys.nextElement();
				PackHeader pack = (PackHeader) tableCache.get(key);
				if (isPositive(compareTimes(System.currentTimeMillis() - pack.timestamp, 600000L))) {
					tableCache.remove(key);
				}
			}
		} catch (Exception ex) {
		}
	}

	private static boolean isAtLeast(int lhs, int rhs) {
		return lhs >= rhs;
	}

	private static int compareTimesSecond(long lhs, long rhs) {
		return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
	}

	// Reads the entries, the frame blocks and the frame sequence from packed data.
	private static PackHeader parseTable(short tag, byte[] bytes) {
		try {
			PackHeader pack = new PackHeader();
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			DataInputStream dis = new DataInputStream(bais);
			pack.entries = new Bounds[dis.readByte()];
			for (int i = constants[0]; isLessThan(i, pack.entries.length); ++i) {
				pack.entries[i] = new Bounds();
				dis.readByte();
				pack.entries[i].bottom = dis.readUnsignedByte();
				pack.entries[i].right = dis.readUnsignedByte();
				pack.entries[i].left = dis.readUnsignedByte();
				pack.entries[i].top = dis.readUnsignedByte();
			}
			pack.blocks = new ChunkData[dis.readShort()];
			for (int j = constants[0]; isLessThan(j, pack.blocks.length); ++j) {
				pack.blocks[j] = new ChunkData();
				byte count = dis.readByte();
				pack.blocks[j].offsets = new short[count];
				pack.blocks[j].heights = new short[count];
				pack.blocks[j].colors = new byte[count];
				for (int k = constants[0]; isLessThan(k, count); ++k) {
					pack.blocks[j].offsets[k] = dis.readShort();
					pack.blocks[j].heights[k] = dis.readShort();
					pack.blocks[j].colors[k] = dis.readByte();
				}
			}
			short length = dis.readShort();
			pack.offsets = new short[length];
			for (int k = constants[0]; isLessThan(k, length); ++k) {
				pack.offsets[k] = dis.readShort();
			}
			return pack;
		} catch (Exception ioe) {
			return null;
		}
	}

	/**
	 * Defaults come from the first slots of ConfigSync's value tables.
	 */
	public QueuedTask() {
		retries = (byte) ConfigSync.intValues[constants[0]];
		expiresAt = ConfigSync.longValues[constants[0]];
	}

	private static boolean isLessThan(int lhs, int rhs) {
		return lhs < rhs;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * Shared with every other task that uses the same slot.
	 */
	private PackHeader currentTable() {
		return tables[slot];
	}

	/**
	 * Same sweep as purgeTables, but the cut-off is 60000 ms since lastFiredMillis.
	 */
	public static void purgeBuffers() {
		try {
			Enumeration keys = bufferCache.keys();
			while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
				String key = (String) keys.nextElement();
				TimedEvent event = (TimedEvent) bufferCache.get(key);
				if (isPositive(compareTimesAlt(System.currentTimeMillis() - event.lastFiredMillis, 60000L))) {
					bufferCache.remove(key);
				}
			}
		} catch (Exception ex) {
		}
	}
}
