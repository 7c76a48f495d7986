/*
 * Plays frame-based animations keyed by a short id: each Playback draws one frame from a parsed
 * pattern with a shared image, and steps one frame per update. Patterns and images are requested
 * from the server with PacketSender5 when missing and stored in static hashtables shared by every
 * instance; images are also read from and written to FileStore4. play registers an instance in
 * stateStopped, and update removes it once its expiry time or its pass count runs out. The two
 * purge methods drop cache entries whose timestamps update has not refreshed recently.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class Playback extends Drawable2 {
   /**
    * Slots indexed directly by soundId; update reloads the slot from patternCache on every call,
    * so currentPattern returns the cached object.
    */
   private static TimestampedData[] patterns;
   /**
    * Image holders keyed by String.valueOf(soundId), shared by every instance playing that id.
    */
   private static Hashtable entries = new Hashtable();
   /**
    * Parsed patterns keyed by String.valueOf(soundId); an entry with null samples marks a pattern
    * that has been requested but not received.
    */
   private static Hashtable patternCache = new Hashtable();
   private int priority;
   private int origin;
   /**
    * Index into the pattern's samples, which in turn selects the node drawn for this frame.
    */
   private int position;
   /**
    * False until the first ready update, so frame 0 is shown once before position starts to
    * advance.
    */
   private boolean started;
   private int baseOffset;
   private FrameTimer entry;
   private static int[] constants;
   private short soundId;
   /**
    * Reused by play as the remaining pass count when the animation is neither timed nor looping.
    */
   private byte pan = (byte)ConfigSync.intValues[constants[0]];
   private boolean looping;
   /**
    * Absolute end time in milliseconds, or -1 when play got no positive duration.
    */
   private long expiry = ConfigSync.longValues[constants[0]];

   static {
      initConstants();
      // Sized to 20 slots, so patterns can index soundId values 0 to 19.
      patterns = new TimestampedData[constants[3]];
   }

   @Override
   public final void draw(ScaledGraphics3 graphics) {
      if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.currentPattern().samples)) {
         // Resolves the current frame: samples maps position to a node, and the node lists the
         // parts to draw.
         CacheTables nodeData = this.currentPattern().nodes[this.currentPattern().samples[this.position]];

         for (int i = constants[0]; isLessThan(i, nodeData.offsets.length); ++i) {
            TimestampedData pattern = this.currentPattern();
            short offset = nodeData.extra[i];
            Bounds region = pattern.children[offset];
            // Both branches place the part relative to the anchor, but the second subtracts the x
            // offset, mirroring the layout, and passes a different pair of constants.
            if (isPositive(this.priority)) {
               graphics.drawScaledImage(this.entry.image, region.top, region.left, region.bottom, region.right, constants[0], this.baseOffset + nodeData.offsets[i], this.origin + nodeData.indices[i] - constants[1], constants[3]);
            } else {
               graphics.drawScaledImage(this.entry.image, region.top, region.left, region.bottom, region.right, constants[4], this.baseOffset - nodeData.offsets[i], this.origin + nodeData.indices[i] - constants[1], constants[5]);
            }
         }

      }
   }

   // Requests the pattern and image when missing, then advances to the next frame
   @Override
   public final void update() {
      try {
         // Creates a placeholder before requesting, so one request is sent per id and other
         // instances wait on the same entry.
         patterns[this.soundId] = (TimestampedData)patternCache.get(String.valueOf(this.soundId));
         if (isNull(patterns[this.soundId])) {
            patterns[this.soundId] = new TimestampedData();
            patternCache.put(String.valueOf(this.soundId), patterns[this.soundId]);
            this.currentPattern().version = System.currentTimeMillis();
            PacketSender5.getInstance().sendBytePair((byte)constants[1], this.soundId);
         } else if (isNull(this.currentPattern().samples) && isPositive(compareTimes(System.currentTimeMillis() - this.currentPattern().version, 3000L))) {
            this.currentPattern().version = System.currentTimeMillis();
            PacketSender5.getInstance().sendBytePair((byte)constants[1], this.soundId);
         }

         if (isNotNull(this.currentPattern().samples)) {
            this.entry = (FrameTimer)entries.get(String.valueOf(this.soundId));
            if (isNull(this.entry)) {
               this.entry = new FrameTimer();
               entries.put(String.valueOf(this.soundId), this.entry);
               // Tries the local file store first, using a fixed prefix plus the id as the file
               // name, and asks the server only if no image comes back.
               this.entry.image = GameLoop2.loadImage(FileStore4.readBytes(String.valueOf((new StringBuilder(new String(new char[]{(char)constants[7], (char)constants[8], (char)constants[8], (char)constants[10], (char)constants[12], (char)constants[14], (char)constants[16], (char)constants[18]}))).append(this.soundId))));
               if (isNull(this.entry.image)) {
                  this.entry.baseTime = System.currentTimeMillis();
                  PacketSender5.getInstance().sendBytePair((byte)constants[0], this.soundId);
               }
            } else if (isNull(this.entry.image) && isPositive(compareTimes(System.currentTimeMillis() - this.entry.baseTime, 6000L))) {
               this.entry.baseTime = System.currentTimeMillis();
               PacketSender5.getInstance().sendBytePair((byte)constants[0], this.soundId);
            }
         }

         if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.currentPattern().samples)) {
            // Frames advance only while pattern and image are both present, so a playback waiting
            // on data stays at its current position.
            if (this.started) {
               ++this.position;
            } else {
               this.started = true;
            }
            if (isAtLeast(this.position, this.currentPattern().samples.length)) {
               // A timed playback (expiry not -1) loops until the clock passes expiry, ignoring
               // pass count and looping.
               if (isNonZero(compareTimes(this.expiry, -constants[1]))) {
                  if (isNotPositive(compareTimes(this.expiry - System.currentTimeMillis(), 0L))) {
                     stateStopped.removeElement(this);
                  } else {
                     this.position = constants[0];
                  }
               } else {
                  // Untimed and not looping: counts down passes. For loopCount 3, pan goes 2, 1,
                  // then 0, so three passes are played before removal. For loopCount 0 it drops to
                  // -1, giving one pass.
                  if (isZero(this.looping ? 1 : 0)) {
                     --this.pan;
                     if (isNotPositive(this.pan)) {
                        stateStopped.removeElement(this);
                     } else {
                        this.position = constants[0];
                     }
                  } else {
                     this.position = constants[0];
                  }
               }
            }

            // Refreshing both timestamps every frame keeps the purge methods from dropping data
            // still in use.
            this.entry.startMillis = System.currentTimeMillis();
            this.currentPattern().timestamp = System.currentTimeMillis();
            return;
         }

      } catch (Exception error) {
         // Any failure in this frame, such as a soundId outside the patterns array, is logged and
         // the frame is skipped.
         LogHelper.log(String.valueOf((new StringBuilder(ConfigSync.stringTable[constants[19]])).append(error.toString())));
      }
   }

   private TimestampedData currentPattern() {
      return patterns[this.soundId];
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static void initConstants() {
      constants = new int[20];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 1000;
      constants[3] = 20;
      constants[4] = 2;
      constants[5] = 24;
      constants[6] = 8;
      constants[7] = 101;
      constants[8] = 102;
      constants[9] = 3;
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

   private static boolean isAtLeast(int value1, int value2) {
      return value1 >= value2;
   }

   /**
    * Parses only when no usable pattern is cached; if parsing fails, the existing entry stays and
    * update keeps retrying.
    */
   public static void preloadPattern(short patternId, byte[] data) {
      TimestampedData pattern = (TimestampedData)patternCache.get(String.valueOf(patternId));
      if (isNull(pattern) || isNull(pattern.samples)) {
         new TimestampedData();
         pattern = parsePattern(patternId, data);
         if (isNotNull(pattern)) {
            patternCache.put(String.valueOf(patternId), pattern);
         }
      }

   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Format, big-endian: region count (byte), then five bytes per region with the first skipped;
    * node count (short), then per node a byte count and that many (short x, short y, byte region)
    * triples; finally a short frame count and a short node index per frame.
    */
   private static TimestampedData parsePattern(short patternId, byte[] rawData) {
      try {
         TimestampedData data = new TimestampedData();
         ByteArrayInputStream byteStream = new ByteArrayInputStream(rawData);
         DataInputStream dataStream = new DataInputStream(byteStream);
         // A negative count byte raises an exception when the array is made, which the catch turns
         // into null.
         data.children = new Bounds[dataStream.readByte()];

         for (int i = constants[0]; isLessThan(i, data.children.length); ++i) {
            data.children[i] = new Bounds();
            dataStream.readByte();
            data.children[i].top = dataStream.readUnsignedByte();
            data.children[i].left = dataStream.readUnsignedByte();
            data.children[i].bottom = dataStream.readUnsignedByte();
            data.children[i].right = dataStream.readUnsignedByte();
         }

         data.nodes = new CacheTables[dataStream.readShort()];

         for (int i = constants[0]; isLessThan(i, data.nodes.length); ++i) {
            data.nodes[i] = new CacheTables();
            byte count = dataStream.readByte();
            data.nodes[i].offsets = new short[count];
            data.nodes[i].indices = new short[count];
            data.nodes[i].extra = new byte[count];

            for (int j = constants[0]; isLessThan(j, count); ++j) {
               data.nodes[i].offsets[j] = dataStream.readShort();
               data.nodes[i].indices[j] = dataStream.readShort();
               data.nodes[i].extra[j] = dataStream.readByte();
               // Region references outside the region table reject the whole pattern, so draw can
               // index children without checking.
               if (isNegative(data.nodes[i].extra[j]) || isAtLeast(data.nodes[i].extra[j], data.children.length)) {
                  return null;
               }
            }
         }

         int sampleCount = dataStream.readShort();
         data.samples = new short[sampleCount];

         for (int i = constants[0]; isLessThan(i, sampleCount); ++i) {
            data.samples[i] = dataStream.readShort();
            // Frame entries must name an existing node; for 4 nodes only 0 to 3 pass.
            if (isNegative(data.samples[i]) || isAtLeast(data.samples[i], data.nodes.length)) {
               return null;
            }
         }

         return data;
      } catch (Exception error) {
         return null;
      }
   }

   private static int compareLong(long value1, long value2) {
      return value1 < value2 ? -1 : (value1 == value2 ? 0 : 1);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Creates the holder if no instance has asked yet, so later updates find the image without a
    * request.
    */
   public static void cacheData(short soundId, byte[] imageData) {
      FrameTimer entry = (FrameTimer)entries.get(String.valueOf(soundId));
      if (isNull(entry)) {
         entry = new FrameTimer();
         entries.put(String.valueOf(soundId), entry);
      }

      entry.image = GameLoop2.loadImage(imageData);
      // The image bytes are persisted unless PropertyCache.marker equals 1.
      if (isNotEqual(PropertyCache.marker, constants[1])) {
         FileStore4.store(String.valueOf((new StringBuilder(new String(new char[]{(char)constants[7], (char)constants[8], (char)constants[8], (char)constants[10], (char)constants[12], (char)constants[14], (char)constants[16], (char)constants[18]}))).append(soundId)), imageData);
      }

   }

   /**
    * Coordinates become the drawing anchor. A negative loopCount loops forever, and duration is in
    * seconds: 5 gives an expiry 5000 ms from now.
    */
   public static void play(short soundId, int anchorX, int anchorY, byte loopCount, short duration, int priority) {
      Playback playback = new Playback();
      playback.soundId = soundId;
      playback.baseOffset = anchorX;
      playback.origin = anchorY;
      playback.pan = loopCount;
      if (isNegative(playback.pan)) {
         playback.looping = constants[1] != 0;
      } else {
         playback.looping = constants[0] != 0;
      }

      if (isPositive(duration)) {
         playback.expiry = System.currentTimeMillis() + (long)duration * constants[2];
      } else {
         playback.expiry = -constants[1];
      }

      playback.priority = priority;
      // Adding to stateStopped is how the instance joins the updated and drawn set; update removes
      // it when playback ends.
      stateStopped.addElement(playback);
   }

   public static void purgeExpiredPatterns() {
      try {
         long cutoff = 600000L;
         Enumeration keys = patternCache.keys();

         while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            TimestampedData data = (TimestampedData)patternCache.get(key);
            // Patterns not drawn for over 600000 ms (ten minutes) are dropped and will be
            // requested again on next use.
            if (isPositive(compareLong(System.currentTimeMillis() - data.timestamp, cutoff))) {
               patternCache.remove(key);
            }
         }
      } catch (Exception ignored) {
      }

   }

   private static boolean isLessThan(int value1, int value2) {
      return value1 < value2;
   }

   private static int compareTimes(long value1, long value2) {
      return value1 < value2 ? -1 : (value1 == value2 ? 0 : 1);
   }

   private static int compareMillis(long value1, long value2) {
      return value1 < value2 ? -1 : (value1 == value2 ? 0 : 1);
   }

   private static boolean isNotEqual(int value1, int value2) {
      return value1 != value2;
   }

   /**
    * Image holders expire after 60000 ms without a drawn frame; errors during enumeration end the
    * purge quietly.
    */
   public static void purgeExpiredEntries() {
      try {
         long cutoff = 60000L;
         Enumeration keys = entries.keys();

         while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            FrameTimer entry = (FrameTimer)entries.get(key);
            if (isPositive(compareMillis(System.currentTimeMillis() - entry.startMillis, cutoff))) {
               entries.remove(key);
            }
         }
      } catch (Exception ignored) {
      }

   }
}
