/*
 * Plays timed sprite animations made from a frame description and a sheet image, both fetched from
 * the server on demand and cached per slot. update first requests the frame data, which arrives
 * through loadEntry and parseEntry. It then loads the image from a local file or requests it, with
 * the reply arriving through refreshEntry. Once both are present it advances one sequence step per
 * tick, and render draws the current frame's parts. Two static Hashtables and a 20-element array
 * are shared by every instance, and evictExpired and evictStale prune the tables by timestamp.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class TimedRequest extends Animation {

    /**
     * Frame data per slot, keyed by the slot's decimal string; a Session3 whose samples is null is
     * a placeholder meaning a request is outstanding.
     */
    private static Hashtable cacheByKey = new Hashtable();
    /**
     * Decoded sheet image per slot, same key form; startTime holds the last tick the image was
     * played, timeout the time of the last image request.
     */
    private static Hashtable shortCache = new Hashtable();
    /**
     * This default and the one for expiresAt are replaced by schedule for every request.
     */
    private byte retries = (byte) ConfigSync.intValues[0];
    private long expiresAt = ConfigSync.longValues[0];
    private int originX;
    private int originY;
    private short slot;
    /**
     * Holds the last Session3 read for each slot and is refreshed from cacheByKey at the start of
     * every update, so slot must be below 20 and instances with the same slot share one element.
     */
    private static Session3[] entries = new Session3[20];

    /**
     * Expects update to have already stored a placeholder under key, and fills it only while
     * samples is still null, so a second reply is ignored; if parsing fails the placeholder stays
     * and update asks again after 3 s.
     */
    public static void loadEntry(short key, byte[] data) {
        Session3 handle;
        if (((Session3) cacheByKey.get(String.valueOf(key))).samples == null) {
            handle = parseEntry(key, data);
            if (handle != null) {
                cacheByKey.put(String.valueOf(key), handle);
            }
        }
    }

    /**
     * Reads a byte count of sheet rectangles, then a short count of frames, each a byte part count
     * followed by x offset, y offset and rectangle index per part, then a short count of samples,
     * each naming a frame.
     */
    private static Session3 parseEntry(short key, byte[] data) {
        try {
            Session3 handle = new Session3();
            int i=0;

            int k=0;
            ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            // Counts are signed, so a byte count above 127 reads as negative and the allocation
            // throws, ending in null.
            handle.entries = new Bounds7[dataInputStream.readByte()];
            for (i = 0; i < handle.entries.length; i++) {
                handle.entries[i] = new Bounds7();
                // The first byte of each rectangle record is read and discarded.
                dataInputStream.readByte();
                handle.entries[i].left = dataInputStream.readUnsignedByte();
                handle.entries[i].top = dataInputStream.readUnsignedByte();
                handle.entries[i].width = dataInputStream.readUnsignedByte();
                handle.entries[i].height = dataInputStream.readUnsignedByte();
            }

            handle.handles = new TableBuffers[dataInputStream.readShort()];
            for (i = 0; i < handle.handles.length; i++) {
                handle.handles[i] = new TableBuffers();
                byte partCount = dataInputStream.readByte();
                handle.handles[i].valueShorts = new short[partCount];
                handle.handles[i].indexShorts = new short[partCount];
                handle.handles[i].indexBytes = new byte[partCount];
                for (k = 0; k < partCount; k++) {
                    handle.handles[i].valueShorts[k] = dataInputStream.readShort();
                    handle.handles[i].indexShorts[k] = dataInputStream.readShort();
                    handle.handles[i].indexBytes[k] = dataInputStream.readByte();
                }

            }

            short frameCount = dataInputStream.readShort();
            handle.samples = new short[frameCount];
            for (i = 0; i < frameCount; i++) {
                // One frame index per tick, in play order.
                handle.samples[i] = dataInputStream.readShort();
            }

            return handle;
        } catch (Exception exception) {
            return null;
        }
    }

    public static void refreshEntry(short key, byte[] data) {
        TimedState entry2;
        if ((entry2 = (TimedState) shortCache.get(String.valueOf(key))) == null) {
            entry2 = new TimedState();
            shortCache.put(String.valueOf(key), entry2);
        }
        // Replaces any image already held, so a reply also completes a state that update left
        // waiting with a null handle.
        entry2.handle = ImageDecoder.decode(data);
        // Unless sourceKind is 1, the raw bytes are saved under the same name that update reads
        // back before asking the server.
        if (RecordCache.sourceKind != 1) {
            FileStore.writeBytes(String.valueOf((new StringBuilder())
                    .append(new String(new char[]{'e', 'f', 'f', 'a', 'u', 't', 'o', ' '}))
                    .append(key)), data);
        }
    }

    public static void evictExpired() {
        try {
            Enumeration enumeration = cacheByKey.keys();
            while (enumeration.hasMoreElements()) {
                String key = (String) enumeration.nextElement();
                Session3 entry = (Session3) cacheByKey.get(key);
                // 0x927c0 is 600000 ms, so frame data is dropped 10 minutes after it was last asked for (seed).
                if ((System.currentTimeMillis() - entry.seed) > 0x927c0L) {
                    cacheByKey.remove(key);
                }
            }
        } catch (Exception exception) {
        }
    }

    public static void evictStale() {
        try {
            Enumeration enumeration = shortCache.keys();
            while (enumeration.hasMoreElements()) {
                String key = (String) enumeration.nextElement();
                TimedState entry = (TimedState) shortCache.get(key);
                // startTime is refreshed on every played tick, so this drops images not played for
                // over a minute.
                if ((System.currentTimeMillis() - entry.startTime) > 60000L) {
                    shortCache.remove(key);
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * A negative retries value loops without limit; otherwise the sequence plays retries times,
     * unless a positive ttl is given, which takes over.
     */
    public static void schedule(short slot, int originX, int originY, byte retries, short ttl, int key) {
        TimedRequest entity = new TimedRequest();
        entity.slot = slot;
        entity.originX = originX;
        entity.originY = originY;
        entity.retries = retries;
        if (entity.retries < 0) {
            entity.repeat = true;
        } else {
            entity.repeat = false;
        }
        // ttl is in seconds; -1 means no time limit
        if (ttl > 0) {
            entity.expiresAt = (System.currentTimeMillis() + (long) (ttl * 1000));
        } else {
            entity.expiresAt = -1L;
        }
        // The sign of key chooses the drawing direction in render.
        entity.priority = key;
        Animation.animations.addElement(entity);
    }

    private int priority;
    private int step;
    private boolean started;
    private TimedState entry;
    private boolean repeat;

    @Override
    public final void update() {
        try {
            // Re-reading the map each tick picks up data stored by loadEntry or a fresh
            // placeholder after evictExpired removed the entry.
            entries[slot] = (Session3) cacheByKey.get(String.valueOf(slot));
            if (entries[slot] == null) {
                entries[slot] = new Session3();
                cacheByKey.put(String.valueOf(slot), entries[slot]);
                currentEntry().seed = System.currentTimeMillis();
                // Code 1 asks for the slot's frame data; the reply is expected through loadEntry.
                PacketSender6.getInstance().sendByteShort((byte) 1, slot);
            } else if ((currentEntry().samples == null) && (
                    System.currentTimeMillis() - currentEntry().seed > 3000L)) {
                // Resends every 3 s while the frame data is still missing.
                currentEntry().seed = System.currentTimeMillis();
                PacketSender6.getInstance().sendByteShort((byte) 1, slot);
            }
            if (currentEntry().samples != null) {
                entry = (TimedState) shortCache.get(String.valueOf(slot));
                if (entry == null) {
                    entry = new TimedState();
                    shortCache.put(String.valueOf(slot), entry);
                    // A previously saved image is tried before asking the server.
                    entry.handle = ImageDecoder.decode(FileStore.readBytes(String.valueOf((new StringBuilder())
                            .append(new String(new char[]{'e', 'f', 'f', 'a', 'u', 't', 'o', ' '}))
                            .append(slot))));
                    if (entry.handle == null) {
                        entry.timeout = System.currentTimeMillis();
                        // Code 0 asks for the image; the reply is expected through refreshEntry,
                        // and the request repeats every 6 s below.
                        PacketSender6.getInstance().sendByteShort((byte) 0, slot);
                    }
                } else if ((entry.handle == null) && (
                        System.currentTimeMillis() - entry.timeout > 6000L)) {
                    entry.timeout = System.currentTimeMillis();
                    PacketSender6.getInstance().sendByteShort((byte) 0, slot);
                }
            }
            // Nothing advances until frame data and image are both present.
            if ((entry == null) || (entry.handle == null) || (currentEntry().samples == null)) {
                return;
            }
            // The first ready tick shows step 0; later ticks advance one step each.
            if (started) {
                step++;
            } else {
                started = true;
            }
            // With retries 2 and three samples, steps 0 to 2 play, step 3 drops retries to 1 and
            // restarts, and the next pass drops it to 0 and removes the request. A start value of
            // 0 or 1 plays once.
            if (step >= currentEntry().samples.length) {
                // With a time limit the sequence loops until expiry, and removal happens only at a
                // sequence boundary.
                if (expiresAt != -1L) {
                    if ((expiresAt - System.currentTimeMillis()) <= 0L) {
                        animations.removeElement(this);
                    } else {
                        step = 0;
                    }
                } else if (!repeat) {
                    retries--;
                    if (retries <= 0) {
                        animations.removeElement(this);
                    } else {
                        step = 0;
                    }
                } else {
                    step = 0;
                }
            }
            // Marks the image as in use so evictStale keeps it.
            entry.startTime = System.currentTimeMillis();
        } catch (Exception exception) {

            // Any failure, such as a slot of 20 or more, is logged and the tick is skipped.
            Console.log(String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[422]).append(exception.toString())));
        }
    }

    @Override
    public final void render(ScaledGraphics2 digest) {
        if ((entry == null) || (entry.handle == null) || (currentEntry().samples == null)) {
            return;
        }
        // The current sample chooses which frame composition to draw.
        TableBuffers frameParts = currentEntry().handles[ currentEntry().samples[step] ];
        for (int i = 0; i < frameParts.valueShorts.length; i++) {
            int partIndex = frameParts.indexBytes[i];
            Bounds7 part = currentEntry().entries[partIndex];
            // A positive priority places parts right of originX; otherwise the x offset is negated
            // with other mode values, so with originX 100 and offset 12 a part lands at 112 or 88.
            if (priority > 0) {
                digest.drawImage(entry.handle, part.left, part.top, part.width, part.height, 0, originX + frameParts.valueShorts[i], originY + frameParts.indexShorts[i] - 1, 20);
            } else {
                digest.drawImage(entry.handle, part.left, part.top, part.width, part.height, 2, originX - frameParts.valueShorts[i], originY + frameParts.indexShorts[i] - 1, 24);
            }
        }

    }

    /**
     * Returns the shared element, which reflects the latest update for this slot by any instance.
     */
    private Session3 currentEntry() {
        return entries[slot];
    }

}
