package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A stateful task that plays a frame-based animation on a {@link Clock}.
 * <p>
 * A TimedTask:
 * <ul>
 *   <li>Obtains the frame set ({@link Frame2} data) and the bitmap strip
 *       (via {@link Clock}) for a given {@code slot} id, requesting them from
 *       the server when they are missing.</li>
 *   <li>Walks through frames in order, handling looping, maximum repeat count,
 *       and time-based expiry.</li>
 *   <li>Draws each frame over a {@link ScaledGraphics} when the engine's render loop
 *       calls {@link #render(ScaledGraphics)}.</li>
 * </ul>
 * <p>
 * Instances begin when {@link #spawn} is called and remove themselves from
 * {@link Task#defaultQueue} either when their repeat count is exhausted
 * or their timer expires.
 *
 * @see Frame2
 * @see Clock
 */
public final class TimedTask extends Task {

    // ── Integer constants ──────────────────────────────────────────────────
    private static int[] constants;

    // ── Static state ───────────────────────────────────────────────────────
    /** Slot-keyed cache of parsed sheets (positions + atlas metadata). */
    private static Hashtable resourceSets;
    /** Slot-keyed cache of decoded bitmap-strip handlers. */
    private static Hashtable snapshots;
    /** Frame sets indexed by slot; populated by {@link #update()}. */
    private static Frame2[] sets;


    // ── Instance fields ────────────────────────────────────────────────────
    private short slot;
    /**
     * Placeholder value from the configuration table; spawn always overwrites it with the caller's
     * repeat limit.
     */
    private byte remaining = (byte) ConfigSync.intValues[TimedTask.constants[0]];
    private boolean looping;
    private int frame;
    private int originX;
    private int originY;
    private int flags;
    private long expiresAt;
    private Clock snapshot;

    // ── Static initialiser ─────────────────────────────────────────────────
    static {
        initConstants();
        // Holds 20 entries, so slot must be 0..19. A larger slot makes update throw, and that tick
        // is only logged.
        sets          = new Frame2[constants[3]];
        snapshots     = new Hashtable();
        resourceSets  = new Hashtable();
    }

    /** Default constructor; initialises {@code expiresAt} from the configuration table. */
    public TimedTask() {
        this.expiresAt = ConfigSync.longValues[constants[0]];
    }

    // ── Constants ──────────────────────────────────────────────────────────

    private static void initConstants() {
        constants = new int[20];
        constants[0]  = 0;
        constants[1]  = 1;
        constants[2]  = 1000;
        constants[3]  = 20;
        constants[4]  = 2;
        constants[5]  = 24;
        constants[6]  = 8;
        constants[7]  = 101;
        constants[8]  = 102;
        constants[9]  = 3;
        constants[10] = 97;
        constants[11] = 4;
        constants[12] = 117;
        constants[13] = 5;
        constants[14] = 116;
        constants[15] = 6;
        constants[16] = 111;
        constants[17] = 7;
        constants[18] = 32;
        constants[19] = 422;
    }

    // ── Public static API ──────────────────────────────────────────────────

    /**
     * Decodes the provided bitmap bytes into the {@link Clock} cached under
     * {@code slot} and, unless disabled, persists them in the file store.
     *
     * @param slot  the resource slot / sprite id.
     * @param data  raw bitmap bytes to store.
     */
    public static void storeSnapshot(short slot, byte[] data) {
        Clock clock;
        // The cache key is the slot's decimal string. update, loadSet and the prune methods must
        // use the same key form.
        if ((clock = (Clock) snapshots.get(String.valueOf((int) slot))) == null) {
            clock = new Clock();
            snapshots.put(String.valueOf((int) slot), clock);
        }
        clock.handler = Engine2.buildHandler(data);
        // Persisting is skipped only when flagByte equals 1. The decoded handler is replaced
        // either way.
        if (StringTableCache.flagByte != constants[1]) {
            // This file name must be built exactly as in update, or a stored strip is never found
            // again.
            char[] id = new char[constants[6]];
            id[constants[0]] = (char) constants[7];
            id[constants[1]] = (char) constants[8];
            id[constants[4]] = (char) constants[8];
            id[constants[9]] = (char) constants[10];
            id[constants[11]] = (char) constants[12];
            id[constants[13]] = (char) constants[14];
            id[constants[15]] = (char) constants[16];
            id[constants[17]] = (char) constants[18];
            FileStore2.storeBytes(new String(id) + slot, data);
        }
    }

    /**
     * Parses the supplied atlas bytes into a {@link Frame2} and caches it
     * under {@code slot} so it can be retrieved by {@link #update()} later,
     * provided the cached set has no frame sequence yet.
     *
     * @param slot  the resource slot to store the set under.
     * @param data  raw positions-file bytes.
     */
    public static void loadSet(short slot, byte[] data) {
        // Expects update to have put a placeholder under this key first. A set that already has a
        // sequence is kept.
        if (((Frame2) resourceSets.get(String.valueOf((int) slot))).indices == null) {
            new Frame2();
            Frame2 parsed = parseSet(slot, data);
            if (parsed != null) {
                resourceSets.put(String.valueOf((int) slot), parsed);
            }
        }
    }

    /**
     * Instantiates a {@code TimedTask} bound to {@code slot}, configures its
     * loop behaviour from {@code repeatLimit}, and adds it to the screen queue.
     *
     * @param slot        resource slot identifier.
     * @param x           horizontal draw offset.
     * @param y           vertical draw offset.
     * @param repeatLimit &lt;0 = infinite loop; otherwise the number of passes
     *                    to play (at least one).
     * @param ttl         maximum lifetime in seconds; {@code 0} or less = unlimited.
     * @param flags       drawing mode used by {@link #render(ScaledGraphics)}.
     */
    public static void spawn(short slot, int x, int y, byte repeatLimit, short ttl, int flags) {
        TimedTask task = new TimedTask();
        task.slot      = slot;
        task.originX   = x;
        task.originY   = y;
        task.remaining = repeatLimit;
        // A negative limit means endless looping; zero or more means counted passes.
        if (task.remaining < 0) {
            task.looping = constants[1] != 0;
        } else {
            task.looping = constants[0] != 0;
        }
        if (ttl > 0) {
            // Seconds to milliseconds, so ttl 5 gives now + 5000. A short times 1000 stays well
            // inside int range.
            task.expiresAt = System.currentTimeMillis() + ttl * constants[2];
        } else {
            // -1 is the "no deadline" marker that update tests for exactly.
            task.expiresAt = -1L;
        }
        task.flags = flags;
        defaultQueue.addElement(task);
    }

    /**
     * Evicts all cached {@link Clock} snapshot entries whose animation has
     * been idle for more than 60 seconds.
     */
    public static void pruneSnapshots() {
        try {
            Enumeration keys = snapshots.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                Clock clock = (Clock) snapshots.get(key);
                // update refreshes startTime on every tick that advances a frame, so only strips
                // with no playing task for 60 s are dropped.
                if (System.currentTimeMillis() - clock.startTime > 60000L) {
                    snapshots.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Evicts all cached {@link Frame2} sets older than 10 minutes.
     */
    public static void pruneSets() {
        try {
            Enumeration keys = resourceSets.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                Frame2 set = (Frame2) resourceSets.get(key);
                // 600000 ms is 10 minutes. An evicted set is requested again by the next update
                // for that slot.
                if (System.currentTimeMillis() - set.createdAt > 600000L) {
                    resourceSets.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    // ── Rendering ──────────────────────────────────────────────────────────

    /**
     * Draws the current animation frame onto {@code canvas}.
     * <p>
     * The frame's sprite parts are resolved through the chain:
     * <ol>
     *   <li>{@link Frame2#indices} → sequence entry for the current frame.</li>
     *   <li>Entry → {@link SpriteData2} part list.</li>
     *   <li>Each part → {@link Bounds11} rect + translation offsets.</li>
     * </ol>
     * The {@link Clock#handler} bitmap strip supplies pixel data via
     * {@link ScaledGraphics#drawImageRegion}.
     *
     * @param canvas the canvas to draw onto.
     */
    @Override
    public final void render(ScaledGraphics canvas) {
        // Nothing is drawn until both the sequence and the bitmap strip are loaded and frame is
        // inside the sequence.
        if (this.snapshot == null || this.snapshot.handler == null || this.currentSet().indices == null
                || this.frame < 0 || this.frame >= this.currentSet().indices.length) {
            return;
        }
        SpriteData2 entry = this.currentSet().layers[this.currentSet().indices[this.frame]];
        // offsets, palette and payload are allocated with the same count in parseSet, so one bound
        // serves all three.
        for (int i = constants[0]; i < entry.offsets.length; ++i) {
            Frame2 positions = this.currentSet();
            // parseSet rejects payload values outside segments, so this index needs no check here.
            Bounds11 part = positions.segments[entry.payload[i]];
            // Positive flags add the x offset and pass 0 and 20. Otherwise the x offset is
            // subtracted and 2 and 24 are passed, mirroring the parts about originX.
            if (this.flags > 0) {
                canvas.drawImageRegion(
                        this.snapshot.handler,
                        part.left, part.bottom, part.right, part.top,
                        constants[0],
                        this.originX + entry.offsets[i],
                        this.originY + entry.palette[i] - constants[1],
                        constants[3]);
            } else {
                canvas.drawImageRegion(
                        this.snapshot.handler,
                        part.left, part.bottom, part.right, part.top,
                        constants[4],
                        this.originX - entry.offsets[i],
                        this.originY + entry.palette[i] - constants[1],
                        constants[5]);
            }
        }
    }

    // ── Update ─────────────────────────────────────────────────────────────

    /**
     * Performs one frame tick of the animation.
     * <p>
     * Execution sequence per tick:
     * <ol>
     *   <li>Looks up the {@link Frame2} for {@code slot}; sends a request to
     *       the server if absent.</li>
     *   <li>Ensures the bitmap strip {@link Clock} for {@code slot} is decoded;
     *       sends a request if the decoded handler is absent.</li>
     *   <li>Advances the frame index.  On frame-list end:
     *     <ul>
     *       <li>Timed mode (expiresAt != -1): restarts from the first frame
     *           until the timer expires, then removes itself.</li>
     *       <li>Loop mode: resets the index to 0.</li>
     *       <li>Non-loop mode: decrements {@code remaining}; removes itself
     *           when the repeat budget is spent.</li>
     *     </ul>
     *   </li>
     * </ol>
     */
    @Override
    public final void update() {
        try {
            // Step 1 – look up the frame set, requesting it when missing
            sets[this.slot] = (Frame2) resourceSets.get(String.valueOf((int) this.slot));
            if (sets[this.slot] == null) {
                // A placeholder with null indices marks a request in flight, and timeBase records
                // when it was sent.
                sets[this.slot] = new Frame2();
                resourceSets.put(String.valueOf((int) this.slot), sets[this.slot]);
                this.currentSet().timeBase = System.currentTimeMillis();
                // Request code 1 asks for the frame set; code 0 at the bitmap step asks for the
                // strip.
                PacketSender2.getInstance().sendByteShort((byte) constants[1], this.slot);
            } else if (this.currentSet().indices == null && System.currentTimeMillis() - this.currentSet().timeBase > 3000L) {
                this.currentSet().timeBase = System.currentTimeMillis();
                PacketSender2.getInstance().sendByteShort((byte) constants[1], this.slot);
            }

            // Step 2 – decode bitmap strip into Clock
            if (this.currentSet().indices != null) {
                this.snapshot = (Clock) snapshots.get(String.valueOf((int) this.slot));
                if (this.snapshot == null) {
                    this.snapshot = new Clock();
                    snapshots.put(String.valueOf((int) this.slot), this.snapshot);
                    char[] id = new char[constants[6]];
                    id[constants[0]] = (char) constants[7];
                    id[constants[1]] = (char) constants[8];
                    id[constants[4]] = (char) constants[8];
                    id[constants[9]] = (char) constants[10];
                    id[constants[11]] = (char) constants[12];
                    id[constants[13]] = (char) constants[14];
                    id[constants[15]] = (char) constants[16];
                    id[constants[17]] = (char) constants[18];
                    // The local file store is tried first. The server is asked only when no
                    // handler can be built from it.
                    this.snapshot.handler = Engine2.buildHandler(FileStore2.readBytes(new String(id) + this.slot));
                    if (this.snapshot.handler == null) {
                        this.snapshot.initialValue = System.currentTimeMillis();
                        PacketSender2.getInstance().sendByteShort((byte) constants[0], this.slot);
                    }
                } else if (this.snapshot.handler == null && System.currentTimeMillis() - this.snapshot.initialValue > 6000L) {
                    this.snapshot.initialValue = System.currentTimeMillis();
                    PacketSender2.getInstance().sendByteShort((byte) constants[0], this.slot);
                }
            }

            // Step 3 – advance frame counter
            if (this.snapshot != null && this.snapshot.handler != null && this.currentSet().indices != null) {
                // One frame per tick, so playback speed follows the update rate.
                ++this.frame;
                if (this.frame >= this.currentSet().indices.length) {
                    // A deadline overrides both looping and the repeat count. It is checked only
                    // at sequence end, so the task outlives its deadline until the current pass
                    // finishes.
                    if (this.expiresAt != -1L) {
                        if (this.expiresAt - System.currentTimeMillis() <= 0L) {
                            defaultQueue.removeElement((Task) this);
                        } else {
                            this.frame = constants[0];
                        }
                    } else {
                        if (this.looping != false) {
                            this.frame = constants[0];
                        } else {
                            // A limit of 1 plays one pass (1 to 0). A limit of 0 also plays one
                            // pass (0 to -1).
                            this.remaining = (byte) (this.remaining - constants[1]);
                            if (this.remaining <= 0) {
                                defaultQueue.removeElement((Task) this);
                            } else {
                                this.frame = constants[0];
                            }
                        }
                    }
                }
                // Marks the strip as in use so pruneSnapshots keeps it.
                this.snapshot.startTime = System.currentTimeMillis();
                this.currentSet().createdAt = System.currentTimeMillis();
            }
        } catch (Exception e) {
            // The task stays queued after a failed tick and is retried on the next one.
            ConsoleLog.log(ConfigSync.stringTable[constants[19]] + e.toString());
        }
    }

    // ── Internal helpers ───────────────────────────────────────────────────

    /**
     * Retrieves the {@link Frame2} for the current slot.
     *
     * @return the cached set; may be {@code null} if not yet loaded.
     */
    private Frame2 currentSet() {
        return sets[this.slot];
    }

    /**
     * Parses a positions file into a new {@link Frame2}.
     *
     * @param slot  the resource slot.
     * @param data  raw positions-file bytes.
     * @return the parsed {@link Frame2}, or {@code null} on error.
     */
    private static Frame2 parseSet(short slot, byte[] data) {
        try {
            Frame2 set = new Frame2();
            ByteArrayInputStream baInput = new ByteArrayInputStream(data);
            DataInputStream in = new DataInputStream(baInput);

            // positions (named segments = source-rectangle table)
            set.segments = new Bounds11[in.readByte()];
            for (int i = constants[0]; i < set.segments.length; ++i) {
                set.segments[i] = new Bounds11();
                // One leading byte per segment is read and ignored.
                in.readByte();
                // Rectangle values are unsigned bytes, each 0..255.
                set.segments[i].left   = in.readUnsignedByte();
                set.segments[i].bottom = in.readUnsignedByte();
                set.segments[i].right  = in.readUnsignedByte();
                set.segments[i].top    = in.readUnsignedByte();
            }

            // sprites (named layers = part lists)
            set.layers = new SpriteData2[in.readShort()];
            for (int i = constants[0]; i < set.layers.length; ++i) {
                set.layers[i] = new SpriteData2();
                byte count = in.readByte();
                set.layers[i].offsets = new short[count];
                set.layers[i].palette = new short[count];
                set.layers[i].payload = new byte[count];
                for (int j = constants[0]; j < count; ++j) {
                    set.layers[i].offsets[j] = in.readShort();
                    set.layers[i].palette[j] = in.readShort();
                    set.layers[i].payload[j] = in.readByte();
                    // A part that points outside the segment table rejects the whole set.
                    if (set.layers[i].payload[j] < 0 || set.layers[i].payload[j] >= set.segments.length) {
                        return null;
                    }
                }
            }

            // sequence (named indices = frame playback list)
            short seqLen = in.readShort();
            // A negative length throws, which the catch turns into null.
            set.indices = new short[seqLen];
            for (int i = constants[0]; i < seqLen; ++i) {
                set.indices[i] = in.readShort();
                // Every sequence entry must name an existing layer, so render can index layers
                // directly.
                if (set.indices[i] < 0 || set.indices[i] >= set.layers.length) {
                    return null;
                }
            }

            return set;
        } catch (Exception e) {
            // Truncated data (end of stream) or any other read failure yields null rather than a
            // partial set.
            return null;
        }
    }
}
