/*
 * Plays an animated sprite effect that sits in EventHub.handlers: flush advances the animation
 * once per call, and dispatch draws the current frame at the origin. Each sprite id has a shared
 * frame set and a shared decoded image. They are kept in two static Hashtables, and sets is an
 * array view of the frame sets that flush refreshes. Missing data is requested through
 * PacketSender3 and arrives via cacheSet and storeData, and images are also read from and written
 * to FileCache. The two purge methods drop shared entries that no running effect has touched
 * recently.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class SpriteEffectTask extends EventHub {

   private static int[] constants;
   private static Snapshot[] sets;
   private static Hashtable storedData;
   private static Hashtable trackedTimestamps;
   private TimeStamp entry;
   private short spriteId;
   private int mirrorMode;
   private byte remainingTicks;
   private boolean repeating;
   private int originX;
   private int originY;
   private int frameIndex;
   private long expiresAt;


   public SpriteEffectTask() {
      // Both values are placeholders from ConfigSync slot 0; schedule overwrites remainingTicks
      // and expiresAt straight after construction.
      this.remainingTicks = (byte)ConfigSync.intValues[constants[0]];
      this.expiresAt = ConfigSync.longValues[constants[0]];
   }

   public static void purgeExpiredEntries() {
      try {
         Enumeration e = trackedTimestamps.keys();

         while(e.hasMoreElements()) {
            String key = (String)e.nextElement();
            TimeStamp entry = (TimeStamp)trackedTimestamps.get(key);
            // flush refreshes createdAt on every animated tick, so only images unused for over
            // 60000 ms are dropped. Any exception ends the sweep silently.
            if(isPositive(compareElapsedLongs(System.currentTimeMillis() - entry.createdAt, 60000L))) {
               trackedTimestamps.remove(key);
            }
         }

      } catch (Exception ignored) {
      }
   }

   public static void purgeExpiredSets() {
      try {
         Enumeration e = storedData.keys();

         while(e.hasMoreElements()) {
            String key = (String)e.nextElement();
            Snapshot state = (Snapshot)storedData.get(key);
            // Same sweep for frame sets, with a 600000 ms (ten minute) idle limit. Placeholders
            // that never received data are dropped once their createdAt is that old.
            if(isPositive(compareLongs(System.currentTimeMillis() - state.createdAt, 600000L))) {
               storedData.remove(key);
            }
         }

      } catch (Exception ignored) {
      }
   }

   /**
    * Builds a task and adds it to EventHub.handlers. Negative ticks make it loop forever.
    * maxTimeSeconds of zero or less sets expiresAt to -1, meaning no time limit. spriteId must be
    * below 20, the size of sets.
    */
   public static void schedule(short frameSetId, int originX, int originY, byte ticks, short maxTimeSeconds, int mirrorMode) {
      SpriteEffectTask effect = new SpriteEffectTask();
      effect.spriteId = frameSetId;
      effect.originX = originX;
      effect.originY = originY;
      effect.remainingTicks = ticks;
      // A negative tick count turns on repeating, so the tick countdown in flush is skipped and
      // the effect loops until removed.
      if(isNegative(effect.remainingTicks)) {
         effect.repeating = constants[1] != 0;
      } else {
         effect.repeating = constants[0] != 0;
      }

      if(isPositive(maxTimeSeconds)) {
         // Seconds are converted with the factor of 1000, e.g. 5 gives now plus 5000 ms. Once set,
         // this limit takes precedence over ticks in flush.
         effect.expiresAt = System.currentTimeMillis() + maxTimeSeconds * constants[2];
      } else {
         effect.expiresAt = -1L;
      }

      effect.mirrorMode = mirrorMode;
      EventHub.handlers.addElement(effect);
   }

   private Snapshot currentSet() {
      return sets[this.spriteId];
   }

   @Override
   public final void flush() {
      try {
         // The slot is reloaded from storedData on every call, so a set that cacheSet swapped in
         // is picked up on the next tick.
         sets[this.spriteId] = (Snapshot)storedData.get(String.valueOf(this.spriteId));
         if(isNull(sets[this.spriteId])) {
            // First use of this id creates an empty placeholder. Its null shortValues marks it as
            // not yet loaded, and offset times the request.
            sets[this.spriteId] = new Snapshot();
            storedData.put(String.valueOf(this.spriteId), sets[this.spriteId]);
            this.currentSet().offset = System.currentTimeMillis();
            // Opcode byte 1 requests the frame set; its reply is expected to reach cacheSet.
            PacketSender3.getInstance().sendByteShort((byte)constants[1], this.spriteId);
         } else if(isNull(this.currentSet().shortValues) && isPositive(compareTimeLongs(System.currentTimeMillis() - this.currentSet().offset, 3000L))) {
            // frame set still missing: request it again
            this.currentSet().offset = System.currentTimeMillis();
            PacketSender3.getInstance().sendByteShort((byte)constants[1], this.spriteId);
         }

         if(isNotNull(this.currentSet().shortValues)) {
            // The image is only looked for once the frame set exists, so the two requests happen
            // in that order.
            this.entry = (TimeStamp)trackedTimestamps.get(String.valueOf(this.spriteId));
            if(isNull(this.entry)) {
               this.entry = new TimeStamp();
               trackedTimestamps.put(String.valueOf(this.spriteId), this.entry);
               TimeStamp target = this.entry;
               StringBuilder builder = new StringBuilder();
               // Builds the same eight-character key prefix as storeData, so the file written
               // there is the one read here, with the id appended.
               char[] array = new char[constants[6]];
               array[constants[0]] = (char)constants[7];
               array[constants[1]] = (char)constants[8];
               array[constants[4]] = (char)constants[8];
               array[constants[9]] = (char)constants[10];
               array[constants[11]] = (char)constants[12];
               array[constants[13]] = (char)constants[14];
               array[constants[15]] = (char)constants[16];
               array[constants[17]] = (char)constants[18];
               // try the locally cached image first, otherwise request it
               target.handler = ByteDecoder.decode(FileCache.readBytes(builder.append(new String(array)).append(this.spriteId).toString()));
               // On a cache miss, opcode byte 0 requests the image, and deadline records when, for
               // the 6000 ms retry below.
               if(isNull(this.entry.handler)) {
                  this.entry.deadline = System.currentTimeMillis();
                  PacketSender3.getInstance().sendByteShort((byte)constants[0], this.spriteId);
               }
            } else if(isNull(this.entry.handler) && isPositive(compareTimeLongs(System.currentTimeMillis() - this.entry.deadline, 6000L))) {
               this.entry.deadline = System.currentTimeMillis();
               PacketSender3.getInstance().sendByteShort((byte)constants[0], this.spriteId);
            }
         }

         // The animation only advances when both image and frame set are present. Until then flush
         // only issues requests.
         if(isNotNull(this.entry) && isNotNull(this.entry.handler) && isNotNull(this.currentSet().shortValues)) {
            ++this.frameIndex;
            // At the end of the sequence a time limit (expiresAt not -1) decides alone: the effect
            // is removed once it has passed, or restarts otherwise.
            if(isAtLeast(this.frameIndex, this.currentSet().shortValues.length)) {
               if(isNonZero(compareTimeLongs(this.expiresAt, -1L))) {
                  if(isNotPositive(compareTimeLongs(this.expiresAt - System.currentTimeMillis(), 0L))) {
                     EventHub.handlers.removeElement(this);
                  } else {
                     this.frameIndex = constants[0];
                  }
               } else if(isZero(this.repeating?1:0)) {
                  // Without a time limit or repeating, each full pass costs one tick. With ticks 2
                  // the first wrap leaves 1 and restarts, and the second leaves 0 and removes the
                  // effect.
                  --this.remainingTicks;
                  if(isNotPositive(this.remainingTicks)) {
                     EventHub.handlers.removeElement(this);
                  } else {
                     this.frameIndex = constants[0];
                  }
               } else {
                  this.frameIndex = constants[0];
               }
            }

            // Marking both shared entries as used keeps the purge methods from dropping data a
            // running effect needs.
            this.entry.createdAt = System.currentTimeMillis();
            this.currentSet().createdAt = System.currentTimeMillis();
            return;
         }
      } catch (Exception e) {
         // Any failure, such as a spriteId outside sets, is logged with the message at stringTable
         // index 422 and the tick is abandoned.
         LogFacade.log(ConfigSync.stringTable[constants[19]] + e.toString());
      }

   }

   @Override
   public final void dispatch(Canvas5 g) {
      if(isNotNull(this.entry) && isNotNull(this.entry.handler) && isNotNull(this.currentSet().shortValues)) {
         // The playback sequence maps frameIndex to a frame. flush keeps frameIndex below the
         // sequence length, so the lookup stays in range.
         ShortByteBuffers frame = this.currentSet().channels[this.currentSet().shortValues[this.frameIndex]];

         for(int i = constants[0]; isBelow(i, frame.shortsFirst.length); ++i) {
            Snapshot tileset = this.currentSet();
            // Each placed piece names a rectangle in items, the source area of the shared image,
            // and carries x and y offsets from the origin.
            byte sprite = frame.bytesThird[i];
            Rect3 tdr = tileset.items[sprite];
            // A positive mirrorMode adds the x offset and passes 0 and 20. Otherwise the x offset
            // is subtracted and 2 and 24 are passed, mirroring the layout about originX. Both
            // shift y up by 1.
            if(isPositive(this.mirrorMode)) {
               g.drawSpriteClipped(this.entry.handler, tdr.top, tdr.right, tdr.left, tdr.bottom, constants[0], this.originX + frame.shortsFirst[i], this.originY + frame.shortsSecond[i] - constants[1], constants[3]);
            } else {
               g.drawSpriteClipped(this.entry.handler, tdr.top, tdr.right, tdr.left, tdr.bottom, constants[4], this.originX - frame.shortsFirst[i], this.originY + frame.shortsSecond[i] - constants[1], constants[5]);
            }
         }
      }
   }

   public static void cacheSet(short tilesetId, byte[] data) {
      Snapshot set;
      // Expects the placeholder that flush stored under this id, since its shortValues is read
      // directly. Data is only parsed while that set is still unloaded, and a null parse keeps the
      // placeholder, so flush retries the request.
      if(isNull((set = (Snapshot)storedData.get(String.valueOf(tilesetId))).shortValues)) {
         set = parseFrameSet(tilesetId, data);
         if(isNotNull(set)) {
            storedData.put(String.valueOf(tilesetId), set);
         }
      }

   }

   public static void storeData(short id, byte[] data) {
      TimeStamp entry;
      // An image may arrive before flush made an entry, so one is created here and flush will find
      // it.
      if(isNull(entry = (TimeStamp)trackedTimestamps.get(String.valueOf(id)))) {
         entry = new TimeStamp();
         trackedTimestamps.put(String.valueOf(id), entry);
      }

      // A decoded image replaces any earlier one for this id.
      entry.handler = ByteDecoder.decode(data);
      // The raw bytes are written to FileCache under the shared key unless
      // ExpiringKeyStore.defaultKind equals 1.
      if(notEqual(ExpiringKeyStore.defaultKind, constants[1])) {
         StringBuilder sb = new StringBuilder();
         char[] arr = new char[constants[6]];
         arr[constants[0]] = (char)constants[7];
         arr[constants[1]] = (char)constants[8];
         arr[constants[4]] = (char)constants[8];
         arr[constants[9]] = (char)constants[10];
         arr[constants[11]] = (char)constants[12];
         arr[constants[13]] = (char)constants[14];
         arr[constants[15]] = (char)constants[16];
         arr[constants[17]] = (char)constants[18];
         FileCache.putBytes(sb.append(new String(arr)).append(id).toString(), data);
      }

   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNotPositive(int a) {
      return a <= 0;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isBelow(int a, int b) {
      return a < b;
   }

   private static int compareLongs(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static int compareTimeLongs(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static int compareElapsedLongs(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static Snapshot parseFrameSet(short tilesetId, byte[] data) {
      try {
         Snapshot set = new Snapshot();
         ByteArrayInputStream bais = new ByteArrayInputStream(data);
         DataInputStream dis = new DataInputStream(bais);
         // The format starts with a byte count of rectangles, each a skipped byte followed by four
         // unsigned bytes.
         set.items = new Rect3[dis.readByte()];

         for(int frame = constants[0]; isBelow(frame, set.items.length); ++frame) {
            set.items[frame] = new Rect3();
            dis.readByte();
            set.items[frame].top = dis.readUnsignedByte();
            set.items[frame].right = dis.readUnsignedByte();
            set.items[frame].left = dis.readUnsignedByte();
            set.items[frame].bottom = dis.readUnsignedByte();
         }

         // Next comes a short count of frames. Each frame has a byte piece count, then per piece a
         // short x, a short y and a byte rectangle index.
         set.channels = new ShortByteBuffers[dis.readShort()];

         int frame1;
         for(frame1 = constants[0]; isBelow(frame1, set.channels.length); ++frame1) {
            set.channels[frame1] = new ShortByteBuffers();
            byte count = dis.readByte();
            set.channels[frame1].shortsFirst = new short[count];
            set.channels[frame1].shortsSecond = new short[count];
            set.channels[frame1].bytesThird = new byte[count];

            for(int i = constants[0]; isBelow(i, count); ++i) {
               set.channels[frame1].shortsFirst[i] = dis.readShort();
               set.channels[frame1].shortsSecond[i] = dis.readShort();
               set.channels[frame1].bytesThird[i] = dis.readByte();
            }
         }

         // Last comes a short sequence length followed by that many short frame indices, which
         // become shortValues, the loaded marker.
         frame1 = dis.readShort();
         set.shortValues = new short[frame1];

         for(int step = constants[0]; isBelow(step, frame1); ++step) {
            set.shortValues[step] = dis.readShort();
         }

         return set;
      } catch (Exception ignored) {
         // Truncated data or a negative count throws here, and null tells cacheSet to keep the
         // placeholder.
         return null;
      }
   }

   static {
      // constant table: indices, sizes and the character codes of the cache key prefix
      int[] table = new int[20];
      // Indices 0 to 19 are read throughout this class. Entry 2 is the ms-per-second factor, entry
      // 3 the sets size, entry 19 the stringTable index of the error message.
      table[0] = 0;
      table[1] = 1;
      table[2] = 1000;
      table[3] = 20;
      table[4] = 2;
      table[5] = 24;
      table[6] = 8;
      table[7] = 37 + 48 - -84 + 45 ^ 157 + 64 - 209 + 167;
      table[8] = 225 + 174 - 395 + 250 ^ 54 + 24 - 17 + 91;
      table[9] = 3;
      table[10] = 0xdf ^ 0xbe;
      table[11] = 4;
      table[12] = 93 + 139 - 55 + 55 ^ 68 + 20 - 15 + 84;
      table[13] = 5;
      table[14] = 0xaa ^ 0xc5 ^ (0x11 ^ 0xa);
      table[15] = 6;
      table[16] = 7 + 68 - -41 + 106 ^ 59 + 41 - 5 + 82;
      table[17] = 7;
      table[18] = 0 ^ 0xf ^ (0xab ^ 0x84);
      table[19] = 422;
      constants = table;
      // The sets array has 20 slots, which bounds usable sprite ids.
      sets = new Snapshot[constants[3]];
      trackedTimestamps = new Hashtable();
      storedData = new Hashtable();
   }
}
