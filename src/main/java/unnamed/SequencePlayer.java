/*
 * Loads an animation sequence for one trackId, steps through it over time, and draws the boxes of
 * the current link from the cached image for that track. The sequence bytes come from the
 * ValueCache.backupEntries entry for the track; the first fetch leaves a placeholder entry and
 * sends a request, and isReady repeats the fetch until parseData has set loaded. parseData fills
 * tileMaps, links and steps, plus the group arrays when the player is validated. update moves
 * stepIndex according to state and the pause fields, and the four render methods read currentStep
 * or a given link index to clip and draw each box through ScaledGraphics.drawImageRegion.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SequencePlayer {
   /**
    * listA through listG collect, as decimal strings, the non-separator step values of groups 2
    * through 8 while a validated sequence is parsed; parseData turns them into groupA..groupG and
    * then empties them.
    */
   private SyncVector4 listD;
   private SyncVector4 listA;
   private SyncVector4 listE;
   private SyncVector4 listC;
   /**
    * The groupX byte arrays are filled only when validated is set, one step group each; groupF and
    * groupG fall back to a zeroed array of groupSize length when their group has no values.
    */
   public byte[] groupE;
   private SyncVector4 listB;
   public byte[] groupF;
   /**
    * While set, update stops advancing the step and the track renderers draw nothing; setPaused is
    * the only place in this class that sets it from a caller's flag.
    */
   boolean paused;
   public long spareTime;
   /**
    * Set by parseData once the three frame arrays are read; isReady keeps refetching from the
    * cache until it is true.
    */
   public boolean loaded;
   /**
    * groupSize, rate and phase are copied from steps[0], steps[2] and steps[3] of a validated
    * sequence.
    */
   public byte groupSize;
   /**
    * Filled once by initConstants in the static block; indexes used below include CONSTANTS[1] =
    * 0, CONSTANTS[9] = 1, CONSTANTS[2] = 2, CONSTANTS[4] = 3 and CONSTANTS[3] = -1.
    */
   private static int[] CONSTANTS;
   public byte rate;
   public byte[] groupA;
   public byte phase;
   private SyncVector4 listF;
   public boolean mirror;
   /**
    * Absolute time in milliseconds at which update clears the pause, set to now plus pauseLength
    * when pausing.
    */
   private long pauseUntil;
   public short trackId;
   /**
    * Four slots (CONSTANTS[0]); parseData fills slots 0, 1 and 3 with byte lists read after the
    * steps, each preceded by a signed count byte.
    */
   private byte[][] frames;
   /**
    * One byte per step, read as a short and narrowed; in validated data a value of -1 ends a
    * group.
    */
   public byte[] steps;
   /**
    * Pause length in milliseconds; zero or negative disables pausing altogether in setPaused.
    */
   public int pauseLength;
   static {
      // Must run before any constructor, since the field setup indexes CONSTANTS.
      initConstants();
      new SynchronizedTable();
      "".length();
   }

   // Advances the current step according to the playback mode held in state.
   public final void update() {
      // Nothing happens until parseData has produced at least one link. stepIndex is a byte read
      // through & 0xFF, so it counts 0..255: at 127 the increment stores -128, which reads back as
      // 128, matching the unsigned step count of up to 255.
      if (isPositive(this.links.size())) {
         try {
            // Stepping only while not paused; a paused player instead checks below whether its
            // pause has run out.
            if (isZero(this.paused ? 1 : 0)) {
               switch (this.state) {
                  case 0:
                     // States 0 and 1 behave the same: advance one step, and on running past the
                     // end wrap to the start and set looped. With 4 steps, index 3 becomes 4,
                     // which is not below 4, so it resets to 0 and currentStep becomes steps[0].
                     this.stepIndex += CONSTANTS[9];
                     if (!lessThanInts(this.stepIndex & 0xFF, this.steps.length)) {
                        this.looped = CONSTANTS[9] != 0;
                        this.stepIndex = (byte) CONSTANTS[1];
                     }
                     // currentStep is what renderTrack and renderTrackSafe use to pick the link to
                     // draw.
                     this.currentStep = this.steps[this.stepIndex & 0xFF];
                     return;
                  case 1:
                     this.stepIndex += CONSTANTS[9];
                     if (!lessThanInts(this.stepIndex & 0xFF, this.steps.length)) {
                        this.stepIndex = (byte) CONSTANTS[1];
                        this.looped = CONSTANTS[9] != 0;
                     }
                     this.currentStep = this.steps[this.stepIndex & 0xFF];
                     return;
                  case 2:
                     this.stepIndex += CONSTANTS[9];
                     // State 2 runs until a deadline: looped is set only once deadline minus now
                     // is negative, while the index still wraps at the end regardless.
                     if (isNegativeInt(compareLongA(this.deadline - System.currentTimeMillis(), 0L))) {
                        this.looped = CONSTANTS[9] != 0;
                     }
                     if (!lessThanInts(this.stepIndex & 0xFF, this.steps.length)) {
                        this.stepIndex = (byte) CONSTANTS[1];
                     }
                     this.currentStep = this.steps[this.stepIndex & 0xFF];
                     return;
                  // State 3 plays once per pause: reaching the end wraps to step 0 and calls
                  // setPaused(true), so playback halts for pauseLength milliseconds when that is
                  // positive.
                  case 3:
                     this.stepIndex += CONSTANTS[9];
                     if (!lessThanInts(this.stepIndex & 0xFF, this.steps.length)) {
                        this.stepIndex = (byte) CONSTANTS[1];
                        this.setPaused(CONSTANTS[9] != 0);
                     }
                     this.currentStep = this.steps[this.stepIndex & 0xFF];
                     return;
                  default:
                     return;
               }
            }
            // While paused, the pause ends once pauseUntil is in the past; for example, pausing at
            // time 1000 with pauseLength 500 unpauses on the first update after 1500.
            if (isNegativeInt(compareLongA(this.pauseUntil - System.currentTimeMillis(), 0L))) {
               this.setPaused(CONSTANTS[1] != 0);
               return;
            }
         } catch (Exception e) {
            return;
         }
         "".length();
         if ("  ".length() <= ((0xc ^ 7 ^ (0xc4 ^ 0x98)) & (0x70 ^ 0x37 ^ (0xa3 ^ 0xb3) ^ -" ".length()))) {
            return;
         }
         return;
      }
   }

   private static boolean greaterThan(int a, int b) {
      return a > b;
   }

   /**
    * Stores the flag only if pauseLength is positive, stamping pauseUntil when pausing; with no
    * pause length the player is always forced back to unpaused.
    */
   private void setPaused(boolean paused) {
      if (isPositive(this.pauseLength)) {
         this.paused = paused;
         if (isNonZero(this.paused ? 1 : 0)) {
            this.pauseUntil = System.currentTimeMillis() + (long)this.pauseLength;
            return;
         }
      } else {
         this.paused = CONSTANTS[1] != 0;
      }

   }

   /**
    * Looks up the cached sequence for this track under a string key built from trackId. Cached
    * bytes replace the data argument when present; with no entry at all a new empty CacheEntry is
    * stored first, so later calls find it and do not send the request again. Parsing happens only
    * for non-null, non-empty data, and any exception leaves the player unloaded.
    */
   private void fetchSequence(byte[] data) {
      try {
         CacheEntry existing = (CacheEntry)ValueCache.backupEntries.get(String.valueOf((new StringBuilder()).append(new String(new char[CONSTANTS[1]])).append((int)this.trackId)));
         if (isNotNull(existing) && isNotNull(existing.data)) {
            data = existing.data;
         }

         if (isNull(existing)) {
            CacheEntry newEntry = new CacheEntry();
            ValueCache.backupEntries.put(String.valueOf((new StringBuilder()).append(new String(new char[CONSTANTS[1]])).append((int)this.trackId)), newEntry);
            "".length();
            // Sent only on the first lookup that finds no entry; the entry stored just above keeps
            // repeated isReady polls from resending.
            PacketSender2.getInstance().sendByteShort(this.trackId);
            System.currentTimeMillis();
         }

         if (isNotNull(data) && isPositive(data.length)) {
            this.parseData(data);
            return;
         }
      } catch (Exception e) {
         return;
      }

      "".length();
      if (((" ".length() ^ (0x23 ^ 0x3a)) & (0x2c ^ 0x48 ^ (0xdc ^ 0xa0) ^ -" ".length())) > " ".length()) {
         return;
      }
   }

   private static boolean equalsInt(int a, int b) {
      return a == b;
   }

   /**
    * Builds a player for a track and tries to load it at once; validate makes parseData also build
    * the group arrays and groupSize, rate and phase.
    */
   public SequencePlayer(short trackId, boolean validate) {
      new SyncVector4();
      "".length();
      this.frames = new byte[CONSTANTS[0]][];
      new SyncVector4();
      "".length();
      // Defaults from ConfigSync tables, overwritten below for trackId; state and mirror keep
      // these defaults here.
      this.trackId = (short)ConfigSync.intValues[CONSTANTS[1]];
      this.state = (byte)ConfigSync.intValues[CONSTANTS[1]];
      this.offsets = new byte[CONSTANTS[0]];
      this.mirror = ConfigSync.boolTable[CONSTANTS[1]];
      this.listA = new SyncVector4();
      this.listB = new SyncVector4();
      this.listC = new SyncVector4();
      this.listD = new SyncVector4();
      this.listE = new SyncVector4();
      this.listF = new SyncVector4();
      this.listG = new SyncVector4();
      new SyncVector4();
      "".length();
      this.trackId = trackId;
      this.validated = validate;
      // If the cache has no data yet this only starts the request; isReady retries later.
      this.fetchSequence((byte[])null);
   }

   /**
    * Values here are computed once; for instance CONSTANTS[1] is 0 because both XOR terms equal
    * 0x37, and CONSTANTS[9] is the length of a one-space string, 1.
    */
   private static void initConstants() {
      CONSTANTS = new int[13];
      CONSTANTS[0] = 0x56 ^ 0x33 ^ (0x4f ^ 0x2e);
      CONSTANTS[1] = (0x9b ^ 0xac) & ~(0xb5 ^ 0x82);
      CONSTANTS[2] = "  ".length();
      CONSTANTS[3] = -" ".length();
      CONSTANTS[4] = "   ".length();
      CONSTANTS[5] = 0x2e ^ 0x2b;
      CONSTANTS[6] = 0x67 ^ 0xa ^ (0xf3 ^ 0x98);
      CONSTANTS[7] = 0xd3 ^ 0x9d ^ (0xf ^ 0x46);
      CONSTANTS[8] = 0x3d ^ 0x35;
      CONSTANTS[9] = " ".length();
      CONSTANTS[10] = 0x9a ^ 0x81;
      CONSTANTS[11] = 3 + 94 - -63 + 30 ^ 98 + 20 - 9 + 67;
      CONSTANTS[12] = -(~0x1a2 & 0x7ffb) & (~2 & 0x7fff);
   }

   /**
    * Parses each string element back into a byte, in list order; an empty list gives an empty
    * array, and a non-numeric element throws NumberFormatException, which reaches parseData's
    * catch.
    */
   private static byte[] toBytes(SyncVector4 list) {
      byte[] array = new byte[list.size()];

      int i = CONSTANTS[1];
      while (lessThanInts(i, array.length)) {
         array[i] = Byte.parseByte((String)list.elementAt(i));
         ++i;
         "".length();
         if (-" ".length()
               == ((0x10 ^ 0x39 ^ (0x35 ^ 0x25)) & (122 + 89 - 102 + 42 ^ 66 + 138 - 41 + 11 ^ -" ".length()))) {
            return null;
         }
      }

      return array;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   /**
    * Draws every box in the start list of the link chosen by currentStep at (x, y) plus each box's
    * origin. It does nothing until loaded (polling the cache via isReady) or while paused; any
    * failure is printed with a message from ConfigSync.stringTable and the trackId.
    */
   public final void renderTrack(ScaledGraphics g, int x, int y) {
      try {
         if (isZero(this.isReady() ? 1 : 0)) {
            return;
         }

         if (isNonZero(this.paused ? 1 : 0)) {
            return;
         }

         // An out-of-range step index simply draws nothing.
         if (lessThanInts(this.currentStep, this.links.size())) {
            Link animLink = (Link)this.links.elementAt(this.currentStep);
            SyncVector4 subs = animLink.start;

            int m = CONSTANTS[1];
            while (lessThanInts(m, subs.size())) {
               BoxSize link = (BoxSize)subs.elementAt(m);
               // depth selects the tile map; a depth beyond tileMaps throws and ends the whole
               // draw through the catch.
               TileMap3 tileSequence = this.tileMaps[link.depth];
               CacheEntry4 entry;
               // The image is looked up per box, so boxes are skipped silently until the cache
               // holds a payload for this track.
               if (isNotNull(entry = ValueCache.getEntry(this.trackId)) && isNotNull(entry.payload)) {
                  short drawX = link.originX;
                  int drawY = tileSequence.tileWidth;
                  int invert = tileSequence.tileHeight;
                  int offsetX = tileSequence.offsetX;
                  int offsetY = tileSequence.offsetY;
                  // Clip the source rectangle to the image: an offset past the edge resets to 0,
                  // then the size is cut to fit. With an image 32 units wide, offsetX 20 and
                  // tileWidth 16 give 36 > 32, so the width becomes 12.
                  if (greaterThan(offsetX, entry.payload.widthInUnits())) {
                     offsetX = CONSTANTS[1];
                  }

                  if (greaterThan(offsetY, entry.payload.heightInUnits())) {
                     offsetY = CONSTANTS[1];
                  }

                  if (greaterThan(offsetX + drawY, entry.payload.widthInUnits())) {
                     drawY = entry.payload.widthInUnits() - offsetX;
                  }

                  if (greaterThan(offsetY + invert, entry.payload.heightInUnits())) {
                     invert = entry.payload.heightInUnits() - offsetY;
                  }

                  ImageData tileNumber = entry.payload;
                  int what2DoOffsetX = offsetX;
                  int heightAOffsetY = offsetY;
                  int widthInTiles = drawY;
                  int heightAtOffsetY = invert;
                  // A box style of 1 selects transform 2 in drawImageRegion, any other style
                  // selects 0.
                  int sectionId = equalsInt(link.style, CONSTANTS[9]) ? CONSTANTS[2] : CONSTANTS[1];
                  g.drawImageRegion(tileNumber, what2DoOffsetX, heightAOffsetY, widthInTiles, heightAtOffsetY, sectionId, x + drawX, y + link.originY, CONSTANTS[1]);
               }

               ++m;
               "".length();
               if (" ".length() > " ".length()) {
                  return;
               }
            }
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[CONSTANTS[12]]).append((int)this.trackId)));
         return;
      }

      "".length();
      if (null != null) {
         return;
      }
   }

   /**
    * Draws the end-list boxes of the given link at (dataX, dataY) regardless of pause state or
    * currentStep; a mirrorFlag of 2 or 6 flips each box horizontally. Failures are printed and
    * abort the remaining boxes.
    */
   public final void renderRegion(ScaledGraphics g, int dataX, int dataY, int linkIndex, int mirrorFlag) {
      if (isNonZero(this.isReady() ? 1 : 0) && lessThanInts(linkIndex, this.links.size())) {
         Link link = (Link)this.links.elementAt(linkIndex);

         try {
            SyncVector4 boxes = link.end;

            int i = CONSTANTS[1];
            while (lessThanInts(i, boxes.size())) {
               BoxSize hitbox = (BoxSize)boxes.elementAt(i);
               TileMap3 tileSequence = this.tileMaps[hitbox.depth];
               CacheEntry4 entry;
               if (isNotNull(entry = ValueCache.getEntry(this.trackId)) && isNotNull(entry.payload)) {
                  int xOffset = hitbox.originX;
                  int drawX = tileSequence.tileWidth;
                  int drawY = tileSequence.tileHeight;
                  int offsetX = tileSequence.offsetX;
                  int offsetY = tileSequence.offsetY;
                  int widthInUnits = entry.payload.widthInUnits();
                  int heightInUnits = entry.payload.heightInUnits();
                  int mirrorFlag2;
                  if (greaterThan(offsetX, widthInUnits)) {
                     offsetX = CONSTANTS[1];
                  }

                  if (greaterThan(offsetY, heightInUnits)) {
                     offsetY = CONSTANTS[1];
                  }

                  if (greaterThan(offsetX + drawX, widthInUnits)) {
                     drawX = widthInUnits - offsetX;
                  }

                  if (greaterThan(offsetY + drawY, heightInUnits)) {
                     drawY = heightInUnits - offsetY;
                  }

                  ImageData frameNumber = entry.payload;
                  int frameNum = offsetX;
                  int startFrame = offsetY;
                  int endFrame = drawX;
                  int playsForwards = drawY;
                  mirrorFlag2 = equalsInt(hitbox.style, CONSTANTS[9]) ? CONSTANTS[2] : CONSTANTS[1];
                  // For a flip the box transform toggles between 2 and 0, and the box is placed on
                  // the other side of the anchor: originX 5 with a clipped width of 10 puts its
                  // left edge at dataX - 15.
                  if (!notEqualsInt(mirrorFlag, CONSTANTS[2]) || equalsInt(mirrorFlag, CONSTANTS[6])) {
                     if (equalsInt(mirrorFlag2, CONSTANTS[2])) {
                        mirrorFlag2 = CONSTANTS[1];
                        "".length();
                        if ((0x45 ^ 0x68 ^ (0x41 ^ 0x68)) <= -" ".length()) {
                           return;
                        }
                     } else {
                        mirrorFlag2 = CONSTANTS[2];
                     }

                     xOffset = -(xOffset + endFrame);
                  }

                  g.drawImageRegion(frameNumber, frameNum, startFrame, endFrame, playsForwards, mirrorFlag2, dataX + xOffset, dataY + hitbox.originY, CONSTANTS[1]);
               }

               ++i;
               "".length();
               if ("  ".length() != "  ".length()) {
                  return;
               }
            }
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

      }
   }

   private static boolean notEqualsInt(int a, int b) {
      return a != b;
   }

   /**
    * Maps a deadline to a stepping state: -1 gives state 3 (pause at each wrap), 0 gives state 1
    * (plain loop), anything else gives state 2. The deadline field itself is not changed, so state
    * 2 compares against whatever deadline already holds.
    */
   public final void setDeadline(long deadline) {
      if (isZero(compareLongB(deadline, -1L))) {
         this.state = (byte)CONSTANTS[4];
         "".length();
         if ("   ".length() == ((0xb9 ^ 0x87) & ~(0x76 ^ 0x48))) {
            return;
         }
      } else if (isZero(compareLongB(deadline, 0L))) {
         this.state = (byte)CONSTANTS[9];
         "".length();
         if ((0x15 ^ 0x1c ^ (0 ^ 0xd)) < 0) {
            return;
         }
      } else {
         this.state = (byte)CONSTANTS[2];
      }

   }

   /**
    * Does not call fetchSequence, so trackId keeps its ConfigSync default until loading is
    * triggered by isReady.
    */
   public SequencePlayer() {
      new SyncVector4();
      "".length();
      this.frames = new byte[CONSTANTS[0]][];
      new SyncVector4();
      "".length();
      this.trackId = (short)ConfigSync.intValues[CONSTANTS[1]];
      this.state = (byte)ConfigSync.intValues[CONSTANTS[1]];
      this.offsets = new byte[CONSTANTS[0]];
      this.mirror = ConfigSync.boolTable[CONSTANTS[1]];
      this.listA = new SyncVector4();
      this.listB = new SyncVector4();
      this.listC = new SyncVector4();
      this.listD = new SyncVector4();
      this.listE = new SyncVector4();
      this.listF = new SyncVector4();
      this.listG = new SyncVector4();
      new SyncVector4();
      "".length();
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isNegativeInt(int i) {
      return i < 0;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   /**
    * Returns true once loaded; otherwise it retries fetchSequence and reports not ready for this
    * call even if that fetch just loaded the data.
    */
   private boolean isReady() {
      if (isNonZero(this.loaded ? 1 : 0)) {
         return CONSTANTS[9] != 0;
      } else {
         this.fetchSequence((byte[])null);
         return CONSTANTS[1] != 0;
      }
   }

   /**
    * Same flow as renderTrack, but draws the end list of the current link instead of the start
    * list.
    */
   public final void renderTrackSafe(ScaledGraphics g, int x, int y) {
      try {
         if (isZero(this.isReady() ? 1 : 0)) {
            return;
         }

         if (isNonZero(this.paused ? 1 : 0)) {
            return;
         }

         if (lessThanInts(this.currentStep, this.links.size())) {
            Link animLink = (Link)this.links.elementAt(this.currentStep);
            SyncVector4 subs = animLink.end;

            int i = CONSTANTS[1];
            while (lessThanInts(i, subs.size())) {
               BoxSize link = (BoxSize)subs.elementAt(i);
               TileMap3 tileSequence = this.tileMaps[link.depth];
               CacheEntry4 entry;
               if (isNotNull(entry = ValueCache.getEntry(this.trackId)) && isNotNull(entry.payload)) {
                  int what2DoOffsetX = tileSequence.offsetX;
                  int heightAOffsetY = tileSequence.offsetY;
                  int widthInTiles = tileSequence.tileWidth;
                  int heightAtOffsetY = tileSequence.tileHeight;
                  if (greaterThan(what2DoOffsetX, entry.payload.widthInUnits())) {
                     what2DoOffsetX = CONSTANTS[1];
                  }

                  if (greaterThan(heightAOffsetY, entry.payload.heightInUnits())) {
                     heightAOffsetY = CONSTANTS[1];
                  }

                  if (greaterThan(what2DoOffsetX + widthInTiles, entry.payload.widthInUnits())) {
                     widthInTiles = entry.payload.widthInUnits() - what2DoOffsetX;
                  }

                  if (greaterThan(heightAOffsetY + heightAtOffsetY, entry.payload.heightInUnits())) {
                     heightAtOffsetY = entry.payload.heightInUnits() - heightAOffsetY;
                  }

                  int sectionId = equalsInt(link.style, CONSTANTS[9]) ? CONSTANTS[2] : CONSTANTS[1];
                  g.drawImageRegion(entry.payload, what2DoOffsetX, heightAOffsetY, widthInTiles, heightAtOffsetY, sectionId, x + link.originX, y + link.originY, CONSTANTS[1]);
               }

               ++i;
               "".length();
               if ((0x32 ^ 0x37) == 0) {
                  return;
               }
            }
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[CONSTANTS[12]]).append((int)this.trackId)));
         return;
      }

      "".length();
      if (null != null) {
         return;
      }
   }

   /**
    * Same flow as renderRegion, but draws the start list of link n.
    */
   public final void renderRegionSafe(ScaledGraphics g, int dataX, int dataY, int n, int mirrorFlag) {
      if (isNonZero(this.isReady() ? 1 : 0) && lessThanInts(n, this.links.size())) {
         Link link = (Link)this.links.elementAt(n);

         try {
            SyncVector4 boxes = link.start;

            int i = CONSTANTS[1];
            while (lessThanInts(i, boxes.size())) {
               BoxSize hitbox = (BoxSize)boxes.elementAt(i);
               TileMap3 tileSequence = this.tileMaps[hitbox.depth];
               CacheEntry4 entry;
               if (isNotNull(entry = ValueCache.getEntry(this.trackId)) && isNotNull(entry.payload)) {
                  int xOffset = hitbox.originX;
                  int drawX = tileSequence.tileWidth;
                  int drawY = tileSequence.tileHeight;
                  int offsetX = tileSequence.offsetX;
                  int offsetY = tileSequence.offsetY;
                  int widthInUnits = entry.payload.widthInUnits();
                  int heightInUnits = entry.payload.heightInUnits();
                  if (greaterThan(offsetX, widthInUnits)) {
                     offsetX = CONSTANTS[1];
                  }

                  if (greaterThan(offsetY, heightInUnits)) {
                     offsetY = CONSTANTS[1];
                  }

                  if (greaterThan(offsetX + drawX, widthInUnits)) {
                     drawX = widthInUnits - offsetX;
                  }

                  if (greaterThan(offsetY + drawY, heightInUnits)) {
                     drawY = heightInUnits - offsetY;
                  }

                  int playsForwards = equalsInt(hitbox.style, CONSTANTS[9]) ? CONSTANTS[2] : CONSTANTS[1];
                  int mirrorFlag2 = playsForwards;
                  // Mirroring applies for mirrorFlag 2 or 6, toggling the transform between 2 and
                  // 0 and negating the x placement by the clipped width.
                  if (!notEqualsInt(mirrorFlag, CONSTANTS[2]) || equalsInt(mirrorFlag, CONSTANTS[6])) {
                     if (equalsInt(mirrorFlag2, CONSTANTS[2])) {
                        mirrorFlag2 = CONSTANTS[1];
                        "".length();
                        if (((0x38 ^ 0x2f ^ (0x1f ^ 0x47)) & (0x59 ^ 0x17 ^ " ".length() ^ -" ".length()))
                              >= " ".length()) {
                           return;
                        }
                     } else {
                        mirrorFlag2 = CONSTANTS[2];
                     }

                     xOffset = -(xOffset + drawX);
                  }

                  g.drawImageRegion(entry.payload, offsetX, offsetY, drawX, drawY, mirrorFlag2, dataX + xOffset, dataY + hitbox.originY, CONSTANTS[1]);
               }

               ++i;
               "".length();
               if ("   ".length() <= -" ".length()) {
                  return;
               }
            }
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

      }
   }

   private static int compareLongB(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean lessThanInts(int a, int b) {
      return a < b;
   }

   private static int compareLongA(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   public byte[] groupB;
   /**
    * Step value copied from steps by update; used as an index into links.
    */
   private byte currentStep;
   /**
    * Stepping mode read by update's switch: 0 and 1 loop, 2 loops until deadline, 3 pauses at each
    * wrap.
    */
   private byte state;
   /**
    * Set by update when the sequence wraps (states 0 and 1) or when the deadline has passed (state
    * 2); this class never clears it.
    */
   public boolean looped;
   /**
    * Enables group collection in parseData; set only by the (short, boolean) constructor.
    */
   private boolean validated;
   /**
    * Four offsets: first each set to a frame array's length minus 7, then replaced by bytes from
    * the stream when present.
    */
   private byte[] offsets;
   /**
    * Absolute time in milliseconds for state 2; the four-argument constructor converts a positive
    * relative value by adding the current time.
    */
   public long deadline;
   public byte[] groupD;
   private SyncVector4 listG;
   /**
    * Source rectangles read by parseData, indexed by each box's depth.
    */
   private TileMap3[] tileMaps;
   public byte[] groupC;
   public byte[] groupG;
   /**
    * One Link per parsed entry, each holding a start list and an end list of BoxSize boxes.
    */
   public SyncVector4 links = new SyncVector4();
   /**
    * Position in steps, kept as a byte and read as unsigned.
    */
   private byte stepIndex;

   /**
    * Reads the sequence format in order: tile maps, links with their boxes, steps, one ignored
    * byte, three frame arrays, then optional offsets. links and tileMaps are reset first, so a
    * parse that fails midway leaves only what was read before the failure; loaded is set only
    * after the frame arrays.
    */
   private void parseData(byte[] data) {
      if (isNotNull(data)) {
         DataInputStream inputStream = null;

         try {
            this.links.removeAllElements();
            this.tileMaps = null;
            inputStream = new DataInputStream(new ByteArrayInputStream(data));
            // The count is a signed byte, so a value above 127 gives a negative size and the
            // allocation throws into the catch.
            int noTileMaps = inputStream.readByte();
            this.tileMaps = new TileMap3[noTileMaps];

            int i = CONSTANTS[1];
            while (lessThanInts(i, noTileMaps)) {
               // Each tile map takes five unsigned bytes, passed to TileMap3 in stream order.
               this.tileMaps[i] = new TileMap3(inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte());
               ++i;
               "".length();
               if (((180 + 54 - 202 + 200 ^ 169 + 69 - 229 + 190) & (0x5f ^ 0x18 ^ (0xc2 ^ 0xaa) ^ -" ".length()))
                     <= -" ".length()) {
                  return;
               }
            }

            short noLinks = inputStream.readShort();

            int linkIndex = CONSTANTS[1];
            while (lessThanInts(linkIndex, noLinks)) {
               byte noBoxes = inputStream.readByte();
               SyncVector4 startBoxes = new SyncVector4();
               SyncVector4 endBoxes = new SyncVector4();
               int j = CONSTANTS[1];

               while(lessThanInts(j, noBoxes)) {
                  // A box is two shorts and a byte for BoxSize, then a style byte and a variant
                  // byte; variant 0 puts it in the start list, any other value in the end list.
                  BoxSize box = new BoxSize(inputStream.readShort(), inputStream.readShort(), inputStream.readByte());
                  box.style = inputStream.readByte();
                  box.variant = inputStream.readByte();
                  if (isZero(box.variant)) {
                     startBoxes.addElement(box);
                     "".length();
                     if ((0x25 ^ 0x21) != (0x10 ^ 0x14)) {
                        return;
                     }
                  } else {
                     endBoxes.addElement(box);
                  }

                  ++j;
                  "".length();
                  if (-"   ".length() > 0) {
                     return;
                  }
               }

               this.links.addElement(new Link(startBoxes, endBoxes));
               ++linkIndex;
               "".length();
               if (-" ".length() > 0) {
                  return;
               }
            }

            // Step count is unsigned, up to 255, matching update's unsigned stepIndex.
            short noSteps = (short)inputStream.readUnsignedByte();
            this.steps = new byte[noSteps];
            // Steps equal to -1 separate the groups collected into listA..listG.
            int groupIndex = CONSTANTS[1];
            int z = CONSTANTS[1];

            while (lessThanInts(z, noSteps)) {
               this.steps[z] = (byte)inputStream.readShort();
               if (isNonZero(this.validated ? 1 : 0)) {
                  // groupIndex starts at 0 and rises at each -1, so values after the second
                  // separator go to listA, after the third to listB, and so on up to listG after
                  // the eighth; the first two groups and the separators themselves are not
                  // collected.
                  if (equalsInt(groupIndex, CONSTANTS[2]) && notEqualsInt(this.steps[z], CONSTANTS[3])) {
                     this.listA.addElement(String.valueOf(this.steps[z]));
                  }

                  if (equalsInt(groupIndex, CONSTANTS[4]) && notEqualsInt(this.steps[z], CONSTANTS[3])) {
                     this.listB.addElement(String.valueOf(this.steps[z]));
                  }

                  if (equalsInt(groupIndex, CONSTANTS[0]) && notEqualsInt(this.steps[z], CONSTANTS[3])) {
                     this.listC.addElement(String.valueOf(this.steps[z]));
                  }

                  if (equalsInt(groupIndex, CONSTANTS[5]) && notEqualsInt(this.steps[z], CONSTANTS[3])) {
                     this.listD.addElement(String.valueOf(this.steps[z]));
                  }

                  if (equalsInt(groupIndex, CONSTANTS[6]) && notEqualsInt(this.steps[z], CONSTANTS[3])) {
                     this.listE.addElement(String.valueOf(this.steps[z]));
                  }

                  if (equalsInt(groupIndex, CONSTANTS[7]) && notEqualsInt(this.steps[z], CONSTANTS[3])) {
                     this.listF.addElement(String.valueOf(this.steps[z]));
                  }

                  if (equalsInt(groupIndex, CONSTANTS[8]) && notEqualsInt(this.steps[z], CONSTANTS[3])) {
                     this.listG.addElement(String.valueOf(this.steps[z]));
                  }

                  if (equalsInt(this.steps[z], CONSTANTS[3])) {
                     ++groupIndex;
                  }
               }

               ++z;
               "".length();
               if (-" ".length() >= "  ".length()) {
                  return;
               }
            }

            if (isNonZero(this.validated ? 1 : 0)) {
               // Reads fixed positions of steps, so a validated sequence with fewer than 4 steps
               // throws here and stays unloaded.
               this.groupSize = this.steps[CONSTANTS[1]];
               this.rate = this.steps[CONSTANTS[2]];
               this.phase = this.steps[CONSTANTS[4]];
               this.groupA = toBytes(this.listA);
               this.groupB = toBytes(this.listB);
               this.groupC = toBytes(this.listC);
               this.groupD = toBytes(this.listD);
               this.groupE = toBytes(this.listE);
               this.groupF = toBytes(this.listF);
               // A missing or empty group is replaced by groupSize zero bytes; a negative
               // groupSize throws and leaves the player unloaded.
               if (!isNotNull(this.groupF) || isZero(this.groupF.length)) {
                  this.groupF = new byte[this.groupSize];
               }

               this.groupG = toBytes(this.listG);
               if (!isNotNull(this.groupG) || isZero(this.groupG.length)) {
                  this.groupG = new byte[this.groupSize];
               }

               this.listA.removeAllElements();
               this.listB.removeAllElements();
               this.listC.removeAllElements();
               this.listD.removeAllElements();
               this.listE.removeAllElements();
               this.listF.removeAllElements();
               this.listG.removeAllElements();
            }

            // One byte between the steps and the frame arrays is read and discarded.
            inputStream.readByte();
            "".length();
            // Each frame array is preceded by its signed byte count; frames slot 2 is never filled
            // here.
            short frameCount = inputStream.readByte();
            this.frames[CONSTANTS[1]] = new byte[frameCount];

            int j = CONSTANTS[1];
            while (lessThanInts(j, frameCount)) {
               this.frames[CONSTANTS[1]][j] = inputStream.readByte();
               ++j;
               "".length();
               if (null != null) {
                  return;
               }
            }

            frameCount = inputStream.readByte();
            this.frames[CONSTANTS[9]] = new byte[frameCount];

            int s = CONSTANTS[1];
            while (lessThanInts(s, frameCount)) {
               this.frames[CONSTANTS[9]][s] = inputStream.readByte();
               ++s;
               "".length();
               if ("   ".length() < -" ".length()) {
                  return;
               }
            }

            frameCount = inputStream.readByte();
            this.frames[CONSTANTS[4]] = new byte[frameCount];

            s = CONSTANTS[1];
            while (lessThanInts(s, frameCount)) {
               this.frames[CONSTANTS[4]][s] = inputStream.readByte();
               ++s;
               "".length();
               if (((0x7b ^ 0x20) & ~(0x50 ^ 0xb)) > (0x24 ^ 0x20)) {
                  return;
               }
            }

            // Set before the offsets are read, so a stream that ends after the frame arrays still
            // counts as loaded and keeps the derived offsets.
            this.loaded = CONSTANTS[9] != 0;

            // Offsets derived from the frame lengths are overwritten by explicit values when the stream has them.
            derivedOffsets: {
               try {
                  // Derived offsets are the array lengths minus CONSTANTS[7], which is 7; a frame
                  // array of 10 bytes gives 3. Both slots 2 and 3 are derived from frames slot 3.
                  this.offsets[CONSTANTS[1]] = (byte)(this.frames[CONSTANTS[1]].length - CONSTANTS[7]);
                  this.offsets[CONSTANTS[9]] = (byte)(this.frames[CONSTANTS[9]].length - CONSTANTS[7]);
                  this.offsets[CONSTANTS[2]] = (byte)(this.frames[CONSTANTS[4]].length - CONSTANTS[7]);
                  this.offsets[CONSTANTS[4]] = (byte)(this.frames[CONSTANTS[4]].length - CONSTANTS[7]);
               } catch (Exception e) {
                  break derivedOffsets;
               }
               "".length();
               if ("   ".length() <= 0) {
                  return;
               }
            }

            this.offsets[CONSTANTS[1]] = inputStream.readByte();
            this.offsets[CONSTANTS[9]] = inputStream.readByte();
            this.offsets[CONSTANTS[2]] = inputStream.readByte();
            // The stream carries only three offsets; the fourth repeats the third.
            this.offsets[CONSTANTS[4]] = this.offsets[CONSTANTS[2]];
         } catch (Exception e) {
            // Parse failures close the stream and return quietly, keeping whatever fields were
            // already set.
            try {
               inputStream.close();
            } catch (Exception closeError) {
               "".length();
               if ("   ".length() != "   ".length()) {
                  return;
               }
               return;
            }

            "".length();
            if ((0x79 ^ 0x7d) <= "   ".length()) {
               return;
            }
            return;
         } catch (Throwable t) {
            try {
               inputStream.close();
            } catch (Exception closeError) {
               throw t;
            }

            "".length();
            if (((5 ^ 0x42) & ~(0xee ^ 0xa9)) != 0) {
               return;
            }
            throw t;
         }

         try {
            inputStream.close();
         } catch (Exception e) {
            "".length();
            if ("   ".length() == 0) {
               return;
            }
            return;
         }

         "".length();
         if (((0xe4 ^ 0xb5) & ~(0x71 ^ 0x20)) == "   ".length()) {
            return;
         }
      }

   }

   /**
    * Builds a player for a track with a timing mode, pause length and mirror flag, then tries to
    * load it. A deadline of -1 or 0 picks a state from ConfigSync.intValues; any other deadline is
    * treated as relative, converted to absolute time, and also picks its state from that table.
    */
   public SequencePlayer(short trackId, long deadline, int pauseLength, boolean mirrored) {
      new SyncVector4();
      "".length();
      this.frames = new byte[CONSTANTS[0]][];
      new SyncVector4();
      "".length();
      this.trackId = (short)ConfigSync.intValues[CONSTANTS[1]];
      this.state = (byte)ConfigSync.intValues[CONSTANTS[1]];
      this.offsets = new byte[CONSTANTS[0]];
      this.mirror = ConfigSync.boolTable[CONSTANTS[1]];
      this.listA = new SyncVector4();
      this.listB = new SyncVector4();
      this.listC = new SyncVector4();
      this.listD = new SyncVector4();
      this.listE = new SyncVector4();
      this.listF = new SyncVector4();
      this.listG = new SyncVector4();
      new SyncVector4();
      "".length();
      this.trackId = trackId;
      this.deadline = deadline;
      this.pauseLength = pauseLength;
      this.mirror = mirrored;
      // Loading starts before the state is chosen, but fetchSequence does not read state, so the
      // order has no effect on parsing.
      this.fetchSequence((byte[])null);
      if (isZero(compareLong(deadline, -1L))) {
         this.state = (byte)ConfigSync.intValues[CONSTANTS[10]];
         "".length();
         if (-"  ".length() > 0) {
            throw null;
         }
      } else if (isZero(compareLong(deadline, 0L))) {
         this.state = (byte)ConfigSync.intValues[CONSTANTS[8]];
         "".length();
         if (null != null) {
            throw null;
         }
      } else {
         // A deadline of 5000 passed at time T becomes T + 5000, which state 2 in update compares
         // with the current time.
         this.deadline += System.currentTimeMillis();
         this.state = (byte)ConfigSync.intValues[CONSTANTS[11]];
      }
   }

   private static int compareLong(long x, long y) {
      return x < y ? -1 : (x == y ? 0 : 1);
   }
}
