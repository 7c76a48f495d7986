/*
 * Loads a binary animation description for an id and decodes it into sprite source rectangles,
 * layers of positioned parts and a sequence of codes. The data comes from a pending ResourceCache
 * entry for the id; when there is no entry yet, a placeholder is stored and PacketSender4 is
 * called with the id. update steps a byte cursor through the codes to choose the current layer,
 * and the mode decides what happens at the end of the sequence or after expiry, including an
 * optional pause of interval milliseconds. The draw methods clip each part's source region to the
 * image fetched from ResourceCache for the same id and pass it to a ScaledRenderer, mirrored for
 * some directions. All four draw methods do nothing until parsing has set started, and each of
 * those calls retries the load.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class AnimationPlayer {
   /**
    * Four slots; parseData fills slots 0, 1 and 3 with length-prefixed byte runs from the data and
    * never writes slot 2.
    */
   private byte[][] blocks;
   /**
    * One PointPair per parsed layer, each holding the parts with mode zero apart from the others;
    * update does nothing while this is empty.
    */
   public SyncVector6 layers = new SyncVector6();
   /**
    * Scratch lists of code strings, one per group of the code sequence, filled while parsing and
    * emptied once turned into the byte tables.
    */
   private SyncVector6 idsA;
   public byte[] tableA;
   private byte[] buffer;
   private SyncVector6 idsC;
   public short id;
   /**
    * Becomes an absolute time in milliseconds when the timed constructor adds the current time to
    * a positive value; update in mode 2 sets wrapped once it has passed.
    */
   public long expiry;
   /**
    * Time at which a pause started by startTimer ends.
    */
   private long deadline;
   public byte depth;
   public byte width;
   public byte[] tableH;
   /**
    * Chooses the end-of-sequence behaviour in update; only values 0 to 3 do anything there.
    */
   private byte mode;
   public boolean enabled;
   private SyncVector6 idsD;
   public byte[] tableD;
   public long delay;
   private SyncVector6 idsE;
   private SyncVector6 idsF;
   /**
    * Set by parseData once the three byte runs are read; isReady depends only on it.
    */
   public boolean started;
   /**
    * Sequence of layer indices stepped through by update; when looping it also carries the
    * -1-separated groups.
    */
   public byte[] codes;
   /**
    * Set to true by update at a wrap in modes 0 and 1 or after expiry in mode 2; nothing in this
    * class clears it.
    */
   public boolean wrapped;
   /**
    * Source rectangles, indexed by each part's depth value.
    */
   private SpriteCache[] frames;
   /**
    * Index into layers of the layer drawn by drawCurrentLayer and drawCurrentShifted, copied from
    * codes by update.
    */
   private byte frameIndex;
   public byte[] tableB;
   /**
    * While true, update only checks the deadline and the current-frame draws return without
    * drawing.
    */
   private boolean running;
   /**
    * Decides whether parseData splits codes into the id tables, so it must be set before the data
    * is loaded.
    */
   private boolean looping;
   /**
    * Position in codes, read as unsigned, so indices up to 255 are reachable.
    */
   private byte cursor;
   public byte[] tableE;
   public byte[] tableF;
   public byte[] tableG;
   public byte height;
   private SyncVector6 idsG;
   /**
    * Pause length in milliseconds; zero or less disables pausing in startTimer.
    */
   public int interval;
   private SyncVector6 idsH;
   private static int[] constants;

   /**
    * Uses the data of a pending ResourceCache entry keyed by the id when that entry has data,
    * otherwise the argument. With no entry, a placeholder is stored first so later calls find an
    * entry and do not call sendShortByteB again. While the entry's data is null and the argument
    * is null, nothing is parsed. Any exception is swallowed, so a failed load just leaves started
    * false.
    */
   private void loadFromCache(byte[] data) {
      try {
         DataBlock block;
         if(isNotNull(block = (DataBlock)ResourceCache.pending.get(String.valueOf((new StringBuilder()).append(new String(new char[constants[1]])).append(this.id)))) && isNotNull(block.data)) {
            data = block.data;
         }

         if(isNull(block)) {
            DataBlock placeholder = new DataBlock();
            ResourceCache.pending.put(String.valueOf((new StringBuilder()).append(new String(new char[constants[1]])).append(this.id)), placeholder);
            PacketSender4.getInstance().sendShortByteB(this.id);
            System.currentTimeMillis();
         }

         // An empty array is skipped just as null is.
         if(isNotNull(data) && isPositive(data.length)) {
            this.parseData(data);
         }
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Builds a player for the given id and loads its data at once; looping is stored before the
    * load because parseData reads it.
    */
   public AnimationPlayer(short id, boolean looping) {
      new SyncVector6();
      this.blocks = new byte[constants[0]][];
      new SyncVector6();
      // ConfigSync defaults apply until overwritten below; this constructor never sets mode again,
      // so it keeps the default.
      this.id = (short)ConfigSync.intValues[constants[1]];
      this.mode = (byte)ConfigSync.intValues[constants[1]];
      this.buffer = new byte[constants[0]];
      this.enabled = ConfigSync.boolTable[constants[1]];
      this.idsE = new SyncVector6();
      this.idsA = new SyncVector6();
      this.idsC = new SyncVector6();
      this.idsD = new SyncVector6();
      this.idsF = new SyncVector6();
      this.idsG = new SyncVector6();
      this.idsH = new SyncVector6();
      new SyncVector6();
      this.id = id;
      this.looping = looping;
      this.loadFromCache((byte[])null);
   }

   /**
    * While not paused, moves cursor forward by one, wraps it to 0 when it reaches codes.length and
    * sets frameIndex from codes; while paused, only ends the pause once deadline has passed.
    * Because the cursor is incremented before reading, the first call picks codes[1] and codes[0]
    * is reached only after a wrap. Exceptions, such as codes still being null, are swallowed.
    */
   public final void update() {
      if(isPositive(this.layers.size())) {
         try {
            if(isZero((this.running?1:0))) {
               switch(this.mode) {
               case 0:
                  this.cursor += constants[9];
                  // Example: with codes.length 3 and cursor 2, the cursor becomes 3, which is not
                  // below 3, so it resets to 0.
                  if(!isLess(this.cursor & 0xFF, this.codes.length)) {
                     this.wrapped = constants[9] != 0;
                     this.cursor = (byte)constants[1];
                  }

                  this.frameIndex = this.codes[this.cursor & 0xFF];
                  return;
               case 1:
                  this.cursor += constants[9];
                  if(!isLess(this.cursor & 0xFF, this.codes.length)) {
                     this.cursor = (byte)constants[1];
                     this.wrapped = constants[9] != 0;
                  }

                  this.frameIndex = this.codes[this.cursor & 0xFF];
                  return;
               case 2:
                  this.cursor += constants[9];
                  // Mode 2 sets wrapped by time rather than by position: once expiry is in the
                  // past every step sets it, while the cursor wraps without touching it.
                  if(isNegative(compareLongs(this.expiry - System.currentTimeMillis(), 0L))) {
                     this.wrapped = constants[9] != 0;
                  }

                  if(!isLess(this.cursor & 0xFF, this.codes.length)) {
                     this.cursor = (byte)constants[1];
                  }

                  this.frameIndex = this.codes[this.cursor & 0xFF];
                  return;
               case 3:
                  this.cursor += constants[9];
                  if(!isLess(this.cursor & 0xFF, this.codes.length)) {
                     this.cursor = (byte)constants[1];
                     // Mode 3 pauses at each wrap for interval milliseconds, provided interval is
                     // positive.
                     this.startTimer(constants[9] != 0);
                  }

                  this.frameIndex = this.codes[this.cursor & 0xFF];
                  return;
               default:
                  return;
               }
            }

            // Paused: startTimer(false) clears running once the deadline is reached, so drawing of
            // the current frame resumes.
            if(isNegative(compareLongs(this.deadline - System.currentTimeMillis(), 0L))) {
               this.startTimer(constants[1] != 0);
               return;
            }
         } catch (Exception e) {
            ;
         }

      }
   }

   /**
    * Decodes, in order: a frame count and five unsigned bytes per frame; a layer count and, per
    * layer, a part count and parts of two shorts and four bytes; a code count and one short per
    * code; a skipped byte; three runs each prefixed by a signed byte length; and three trailing
    * bytes. Layers are cleared first, so a failure partway leaves only the layers read so far.
    */
   private void parseData(byte[] data) {
      if(isNotNull(data)) {
         DataInputStream stream = null;

         try {
            this.layers.removeAllElements();
            this.frames = null;
            // The count is a signed byte, so a value above 127 comes out negative, the allocation
            // throws and the outer catch ends the parse.
            byte frameCount = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
            this.frames = new SpriteCache[frameCount];
            int frame = constants[1];

            while(isLess(frame, frameCount)) {
               this.frames[frame] = new SpriteCache(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
               ++frame;
            }

            short layerCount = stream.readShort();
            int layer = constants[1];

            while(isLess(layer, layerCount)) {
               byte partCount = stream.readByte();
               SyncVector6 baseParts = new SyncVector6();
               SyncVector6 extraParts = new SyncVector6();
               int part = constants[1];

               while(isLess(part, partCount)) {
                  ShortTriple triple;
                  (triple = new ShortTriple(stream.readShort(), stream.readShort(), stream.readByte())).level = stream.readByte();
                  // The mode byte, read after the level byte, keeps mode-zero parts apart from the
                  // others; the draw methods reach the two lists through the pair's primary and
                  // secondary fields.
                  triple.mode = stream.readByte();
                  if(isZero(triple.mode)) {
                     baseParts.addElement(triple);
                  } else {
                     extraParts.addElement(triple);
                  }

                  ++part;
               }

               this.layers.addElement(new PointPair(baseParts, extraParts));
               ++layer;
            }

            // Read unsigned, so up to 255 codes; each code keeps only the low byte of its short.
            short codeCount = (short)stream.readUnsignedByte();
            this.codes = new byte[codeCount];
            // groups of codes are separated by -1; each group feeds its own id list
            int group = constants[1];
            int index = constants[1];

            while(isLess(index, codeCount)) {
               this.codes[index] = (byte)stream.readShort();
               // Only when looping: each value other than -1 goes to the list for its group,
               // groups 2 to 8 mapping to idsE, idsA, idsC, idsD, idsF, idsG and idsH, while
               // groups 0 and 1 go nowhere. Example: codes 3, -1, 1, -1, 4, 7, -1, 2 give group 2
               // the values 4 and 7 and group 3 the value 2.
               if(isNonZero((this.looping?1:0))) {
                  if(intsEqual(group, constants[2]) && intsDiffer(this.codes[index], constants[3])) {
                     this.idsE.addElement(String.valueOf(this.codes[index]));
                  }

                  if(intsEqual(group, constants[4]) && intsDiffer(this.codes[index], constants[3])) {
                     this.idsA.addElement(String.valueOf(this.codes[index]));
                  }

                  if(intsEqual(group, constants[0]) && intsDiffer(this.codes[index], constants[3])) {
                     this.idsC.addElement(String.valueOf(this.codes[index]));
                  }

                  if(intsEqual(group, constants[5]) && intsDiffer(this.codes[index], constants[3])) {
                     this.idsD.addElement(String.valueOf(this.codes[index]));
                  }

                  if(intsEqual(group, constants[6]) && intsDiffer(this.codes[index], constants[3])) {
                     this.idsF.addElement(String.valueOf(this.codes[index]));
                  }

                  if(intsEqual(group, constants[7]) && intsDiffer(this.codes[index], constants[3])) {
                     this.idsG.addElement(String.valueOf(this.codes[index]));
                  }

                  if(intsEqual(group, constants[8]) && intsDiffer(this.codes[index], constants[3])) {
                     this.idsH.addElement(String.valueOf(this.codes[index]));
                  }

                  // The group advances only after the -1 has been checked, so the separator itself
                  // lands in no list.
                  if(intsEqual(this.codes[index], constants[3])) {
                     ++group;
                  }
               }

               ++index;
            }

            if(isNonZero((this.looping?1:0))) {
               // width, height and depth are the codes at positions 0, 2 and 3, separators
               // included; the example above gives 3, 1 and -1.
               this.width = this.codes[constants[1]];
               this.height = this.codes[constants[2]];
               this.depth = this.codes[constants[4]];
               // tableA takes group 2, tableB group 3, tableG group 4, tableF group 5, tableD
               // group 6, tableE group 7 and tableH group 8.
               this.tableA = toByteArray(this.idsE);
               this.tableB = toByteArray(this.idsA);
               this.tableG = toByteArray(this.idsC);
               this.tableF = toByteArray(this.idsD);
               this.tableD = toByteArray(this.idsF);
               this.tableE = toByteArray(this.idsG);
               // An empty group leaves tableE, and below tableH, as width zero bytes; a negative
               // width throws here and ends the parse.
               if(!isNotNull(this.tableE) || isZero(this.tableE.length)) {
                  this.tableE = new byte[this.width];
               }

               this.tableH = toByteArray(this.idsH);
               if(!isNotNull(this.tableH) || isZero(this.tableH.length)) {
                  this.tableH = new byte[this.width];
               }

               // Emptying the scratch lists keeps a later parse from appending to this one's
               // values.
               this.idsE.removeAllElements();
               this.idsA.removeAllElements();
               this.idsC.removeAllElements();
               this.idsD.removeAllElements();
               this.idsF.removeAllElements();
               this.idsG.removeAllElements();
               this.idsH.removeAllElements();
            }

            // This byte is read and discarded.
            stream.readByte();
            // Lengths are signed bytes, so a run holds at most 127 bytes and a negative length
            // throws.
            short blockLength = stream.readByte();
            this.blocks[constants[1]] = new byte[blockLength];

            for(int i = constants[1]; isLess(i, blockLength); ++i) {
               this.blocks[constants[1]][i] = stream.readByte();
            }

            blockLength = stream.readByte();
            this.blocks[constants[9]] = new byte[blockLength];

            for(int i = constants[1]; isLess(i, blockLength); ++i) {
               this.blocks[constants[9]][i] = stream.readByte();
            }

            blockLength = stream.readByte();
            this.blocks[constants[4]] = new byte[blockLength];

            for(int i = constants[1]; isLess(i, blockLength); ++i) {
               this.blocks[constants[4]][i] = stream.readByte();
            }

            // Set only after all three runs are read, so a stream that ends earlier leaves the
            // player not ready and isReady keeps retrying the load.
            this.started = constants[9] != 0;

            try {
               this.buffer[constants[1]] = (byte)(this.blocks[constants[1]].length - constants[7]);
               this.buffer[constants[9]] = (byte)(this.blocks[constants[9]].length - constants[7]);
               this.buffer[constants[2]] = (byte)(this.blocks[constants[4]].length - constants[7]);
               this.buffer[constants[4]] = (byte)(this.blocks[constants[4]].length - constants[7]);
            } catch (Exception e) {
               ;
            }

            // buffer ends up holding these three bytes, with slot 3 copying slot 2.
            this.buffer[constants[1]] = stream.readByte();
            this.buffer[constants[9]] = stream.readByte();
            this.buffer[constants[2]] = stream.readByte();
            this.buffer[constants[4]] = this.buffer[constants[2]];
         } catch (Exception e) {
            ;
         } finally {
            try {
               // Runs whether or not parsing failed; a failed close is ignored.
               stream.close();
            } catch (Exception e) {
               ;
            }

         }

      }
   }

   /**
    * Loads the data first, then picks mode from expiry: -1 and 0 select fixed ConfigSync entries,
    * and any other value is a delay from now. Example: expiry 5000 at time T becomes T + 5000.
    */
   public AnimationPlayer(short id, long expiry, int interval, boolean enabled) {
      new SyncVector6();
      this.blocks = new byte[constants[0]][];
      new SyncVector6();
      this.id = (short)ConfigSync.intValues[constants[1]];
      this.mode = (byte)ConfigSync.intValues[constants[1]];
      this.buffer = new byte[constants[0]];
      this.enabled = ConfigSync.boolTable[constants[1]];
      this.idsE = new SyncVector6();
      this.idsA = new SyncVector6();
      this.idsC = new SyncVector6();
      this.idsD = new SyncVector6();
      this.idsF = new SyncVector6();
      this.idsG = new SyncVector6();
      this.idsH = new SyncVector6();
      new SyncVector6();
      this.id = id;
      this.expiry = expiry;
      this.interval = interval;
      this.enabled = enabled;
      this.loadFromCache((byte[])null);
      if(isZero(compareDeadlines(expiry, -1L))) {
         this.mode = (byte)ConfigSync.intValues[constants[10]];
      } else if(isZero(compareDeadlines(expiry, 0L))) {
         this.mode = (byte)ConfigSync.intValues[constants[8]];
      } else {
         this.expiry += System.currentTimeMillis();
         this.mode = (byte)ConfigSync.intValues[constants[11]];
      }

   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Fills the index table used throughout; for example constants[9] is 1 and constants[1] is 0,
    * so constants[9] != 0 is true and constants[1] != 0 is false.
    */
   private static void initConstants() {
      constants = new int[13];
      constants[0] = 4;
      constants[1] = 0;
      constants[2] = 2;
      constants[3] = -1;
      constants[4] = 3;
      constants[5] = 5;
      constants[6] = 6;
      constants[7] = 7;
      constants[8] = 8;
      constants[9] = 1;
      constants[10] = 27;
      constants[11] = 14;
      constants[12] = 421;
   }

   /**
    * Three-way comparison returning -1, 0 or 1; update only tests for a negative result to see
    * whether a time has passed.
    */
   private static int compareLongs(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static int compareDeadlines(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Chooses the update mode from the value alone: -1 gives mode 3 (pause at each wrap), 0 gives
    * mode 1 (repeat and set wrapped), and anything else gives mode 2 (set wrapped after expiry).
    */
   public final void setDelay(long value) {
      if(isZero(compareTimes(value, -1L))) {
         this.mode = (byte)constants[4];
      } else if(isZero(compareTimes(value, 0L))) {
         this.mode = (byte)constants[9];
      } else {
         this.mode = (byte)constants[2];
      }

   }

   private static boolean intsEqual(int left, int right) {
      return left == right;
   }

   /**
    * Draws the pair's secondary parts for the given layer at x, y, clipped to the image and
    * mirrored for directions 2 and 6, once isReady reports data. The bound check runs before the
    * try, so layerIndex must be non-negative or elementAt throws to the caller.
    */
   public final void drawLayer(ScaledRenderer renderer, int x, int y, int layerIndex, int direction) {
      if(isNonZero((this.isReady()?1:0)) && isLess(layerIndex, this.layers.size())) {
         PointPair pair = (PointPair)this.layers.elementAt(layerIndex);

         try {
            SyncVector6 parts = pair.secondary;
            int index = constants[1];

            while(isLess(index, parts.size())) {
               ShortTriple part = (ShortTriple)parts.elementAt(index);
               // part.depth indexes frames; a value outside the frame count throws, and the catch
               // prints it and skips the remaining parts.
               SpriteCache frame = this.frames[part.depth];
               CachedResource resource;
               // The image is fetched again for each part, and a part is skipped when the image is
               // absent.
               if(isNotNull(resource = ResourceCache.fetch(this.id)) && isNotNull(resource.data)) {
                  int offsetX = part.xOffset;
                  int regionWidth = frame.maxX;
                  int regionHeight = frame.maxY;
                  int srcX = frame.minX;
                  int srcY = frame.minY;
                  int imageWidth = resource.data.widthInUnits();
                  int imageHeight = resource.data.heightInUnits();
                  // An origin beyond the image resets to 0, then the region shrinks to fit.
                  // Example: image width 40, minX 30, maxX 20 gives 30 + 20 = 50 > 40, so
                  // regionWidth becomes 10.
                  if(isGreater(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if(isGreater(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if(isGreater(srcX + regionWidth, imageWidth)) {
                     regionWidth = imageWidth - srcX;
                  }

                  if(isGreater(srcY + regionHeight, imageHeight)) {
                     regionHeight = imageHeight - srcY;
                  }

                  int transform;
                  // level 1 selects transform 2; any other level selects 0.
                  if(intsEqual(part.level, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  // directions 2 and 6 mirror the part horizontally
                  if(!intsDiffer(direction, constants[2]) || intsEqual(direction, constants[6])) {
                     if(intsEqual(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     // Reflects the part about x: an offset of 5 with width 10, covering 5 to 15,
                     // becomes -15, covering -15 to -5.
                     offsetX = -(offsetX + regionWidth);
                  }

                  renderer.drawImageRegion(resource.data, srcX, srcY, regionWidth, regionHeight, transform, x + offsetX, y + part.yOffset, constants[1]);
               }

               ++index;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Returns true once parsing has finished; otherwise it retries the load and returns false even
    * if that load succeeded, so drawing starts on the next call.
    */
   private boolean isReady() {
      if(isNonZero((this.started?1:0))) {
         return constants[9] != 0;
      } else {
         this.loadFromCache((byte[])null);
         return constants[1] != 0;
      }
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public AnimationPlayer() {
      new SyncVector6();
      this.blocks = new byte[constants[0]][];
      new SyncVector6();
      this.id = (short)ConfigSync.intValues[constants[1]];
      this.mode = (byte)ConfigSync.intValues[constants[1]];
      this.buffer = new byte[constants[0]];
      this.enabled = ConfigSync.boolTable[constants[1]];
      this.idsE = new SyncVector6();
      this.idsA = new SyncVector6();
      this.idsC = new SyncVector6();
      this.idsD = new SyncVector6();
      this.idsF = new SyncVector6();
      this.idsG = new SyncVector6();
      this.idsH = new SyncVector6();
      new SyncVector6();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Turns strings made by String.valueOf on bytes back into bytes, in order; an empty list gives
    * an empty array, never null.
    */
   private static byte[] toByteArray(SyncVector6 values) {
      byte[] bytes = new byte[values.size()];
      int index = constants[1];

      while(isLess(index, bytes.length)) {
         bytes[index] = Byte.parseByte((String)values.elementAt(index));
         ++index;
      }

      return bytes;
   }

   /**
    * Draws the pair's secondary parts of the layer chosen by frameIndex at x, y, without
    * mirroring. It draws nothing when not ready, while paused, or when frameIndex is not below the
    * layer count; on an exception it prints the trace and a line built from a ConfigSync string
    * and the id.
    */
   public final void drawCurrentShifted(ScaledRenderer renderer, int x, int y) {
      try {
         if(isZero((this.isReady()?1:0))) {
            return;
         }

         if(isNonZero((this.running?1:0))) {
            return;
         }

         // A negative frameIndex passes this check; elementAt then throws and the catch reports
         // it.
         if(isLess(this.frameIndex, this.layers.size())) {
            SyncVector6 parts = ((PointPair)this.layers.elementAt(this.frameIndex)).secondary;
            int index = constants[1];

            while(isLess(index, parts.size())) {
               ShortTriple part = (ShortTriple)parts.elementAt(index);
               SpriteCache frame = this.frames[part.depth];
               CachedResource resource;
               if(isNotNull(resource = ResourceCache.fetch(this.id)) && isNotNull(resource.data)) {
                  short offsetX = part.xOffset;
                  int regionWidth = frame.maxX;
                  int regionHeight = frame.maxY;
                  int srcX = frame.minX;
                  int srcY = frame.minY;
                  if(isGreater(srcX, resource.data.widthInUnits())) {
                     srcX = constants[1];
                  }

                  if(isGreater(srcY, resource.data.heightInUnits())) {
                     srcY = constants[1];
                  }

                  if(isGreater(srcX + regionWidth, resource.data.widthInUnits())) {
                     regionWidth = resource.data.widthInUnits() - srcX;
                  }

                  if(isGreater(srcY + regionHeight, resource.data.heightInUnits())) {
                     regionHeight = resource.data.heightInUnits() - srcY;
                  }

                  int transform;
                  if(intsEqual(part.level, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  renderer.drawImageRegion(resource.data, srcX, srcY, regionWidth, regionHeight, transform, x + offsetX, y + part.yOffset, constants[1]);
               }

               ++index;
            }

            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[constants[12]]).append(this.id)));
      }

   }

   private static boolean intsDiffer(int left, int right) {
      return left != right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static int compareTimes(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Same clipping and mirroring as drawLayer, but it draws the pair's primary parts.
    */
   public final void drawLayerShifted(ScaledRenderer renderer, int x, int y, int layerIndex, int direction) {
      if(isNonZero((this.isReady()?1:0)) && isLess(layerIndex, this.layers.size())) {
         PointPair pair = (PointPair)this.layers.elementAt(layerIndex);

         try {
            SyncVector6 parts = pair.primary;
            int index = constants[1];

            while(isLess(index, parts.size())) {
               ShortTriple part = (ShortTriple)parts.elementAt(index);
               SpriteCache frame = this.frames[part.depth];
               CachedResource resource;
               if(isNotNull(resource = ResourceCache.fetch(this.id)) && isNotNull(resource.data)) {
                  int offsetX = part.xOffset;
                  int regionWidth = frame.maxX;
                  int regionHeight = frame.maxY;
                  int srcX = frame.minX;
                  int srcY = frame.minY;
                  int imageWidth = resource.data.widthInUnits();
                  int imageHeight = resource.data.heightInUnits();
                  if(isGreater(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if(isGreater(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if(isGreater(srcX + regionWidth, imageWidth)) {
                     regionWidth = imageWidth - srcX;
                  }

                  if(isGreater(srcY + regionHeight, imageHeight)) {
                     regionHeight = imageHeight - srcY;
                  }

                  int transform;
                  if(intsEqual(part.level, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  // directions 2 and 6 mirror the part horizontally
                  if(!intsDiffer(direction, constants[2]) || intsEqual(direction, constants[6])) {
                     if(intsEqual(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     offsetX = -(offsetX + regionWidth);
                  }

                  renderer.drawImageRegion(resource.data, srcX, srcY, regionWidth, regionHeight, transform, x + offsetX, y + part.yOffset, constants[1]);
               }

               ++index;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Starts or ends a pause. With a positive interval, running takes run and starting sets a new
    * deadline; with interval zero or less, running is always cleared, so mode 3 never pauses.
    */
   private void startTimer(boolean run) {
      if(isPositive(this.interval)) {
         this.running = run;
         if(isNonZero((this.running?1:0))) {
            this.deadline = System.currentTimeMillis() + this.interval;
         }
      } else {
         this.running = constants[1] != 0;
      }

   }

   /**
    * Counterpart of drawCurrentShifted that draws the pair's primary parts for frameIndex, with
    * the same readiness, pause and bound checks and the same error report.
    */
   public final void drawCurrentLayer(ScaledRenderer renderer, int x, int y) {
      try {
         if(isZero((this.isReady()?1:0))) {
            return;
         }

         if(isNonZero((this.running?1:0))) {
            return;
         }

         if(isLess(this.frameIndex, this.layers.size())) {
            SyncVector6 parts = ((PointPair)this.layers.elementAt(this.frameIndex)).primary;
            int index = constants[1];

            while(isLess(index, parts.size())) {
               ShortTriple part = (ShortTriple)parts.elementAt(index);
               SpriteCache frame = this.frames[part.depth];
               CachedResource resource;
               if(isNotNull(resource = ResourceCache.fetch(this.id)) && isNotNull(resource.data)) {
                  short offsetX = part.xOffset;
                  int regionWidth = frame.maxX;
                  int regionHeight = frame.maxY;
                  int srcX = frame.minX;
                  int srcY = frame.minY;
                  if(isGreater(srcX, resource.data.widthInUnits())) {
                     srcX = constants[1];
                  }

                  if(isGreater(srcY, resource.data.heightInUnits())) {
                     srcY = constants[1];
                  }

                  if(isGreater(srcX + regionWidth, resource.data.widthInUnits())) {
                     regionWidth = resource.data.widthInUnits() - srcX;
                  }

                  if(isGreater(srcY + regionHeight, resource.data.heightInUnits())) {
                     regionHeight = resource.data.heightInUnits() - srcY;
                  }

                  int transform;
                  if(intsEqual(part.level, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  renderer.drawImageRegion(resource.data, srcX, srcY, regionWidth, regionHeight, transform, x + offsetX, y + part.yOffset, constants[1]);
               }

               ++index;
            }

            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[constants[12]]).append(this.id)));
      }

   }

   static {
      // Runs before any constructor, and every constructor indexes constants.
      initConstants();
      new SyncHashtable4();
   }
}
