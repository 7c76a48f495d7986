/*
 * Loads a tile animation for a numeric instance id, steps it over time and draws its parts through
 * ScaledGraphics3. Constructors call loadData, which checks ShortKeyCache.primaryCache under a key
 * built from the instance. On the first miss it stores a placeholder and sends one request through
 * ClientGate; parseData then decodes bytes from the cache into tiles, frames, a frame-index
 * sequence and optional group tables, and sets ready. tick advances a cursor through that sequence
 * to pick currentIndex2, which drawAt and drawCurrent render. drawFrame and drawLayer render any
 * frame given by index, with optional mirroring.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class AnimatedTile {
   /**
    * Bytes of group 3 in tileData, filled only when looping is set.
    */
   public byte[] greyData;
   /**
    * Position in tileData, read as unsigned through & 0xFF; tick advances it and wraps it to 0 at
    * the end of the sequence.
    */
   private byte cursor;
   /**
    * Source rectangles read at the start of parseData, indexed by each part's depth when drawing.
    */
   private TileSet[] tiles;
   public boolean visible;
   /**
    * Bytes of group 8 in tileData; when that group is empty or missing it becomes a zero array of
    * length tileWidth.
    */
   public byte[] maskData;
   /**
    * One FieldPair per decoded frame: first holds the parts with layer 0, second the parts with
    * any other layer.
    */
   public java.util.Vector frames = new java.util.Vector();
   public long lastUpdate;
   /**
    * When true, parseData splits tileData at each -1 into groups and keeps groups 2 to 8 as byte
    * arrays; tileWidth, tileCols and tileHeight are also set only then. The four-argument
    * constructor never sets it, so it stays false there.
    */
   private boolean looping;
   private java.util.Vector flagsB;
   /**
    * Selects how tick moves the cursor (cases 0 to 3). setMode maps -1 to 3, 0 to 1 and any other
    * value to 2.
    */
   private byte mode;
   private java.util.Vector colorRefs;
   /**
    * Absolute time in ms at which a halted animation resumes; set by setHalted(true) and checked
    * by tick.
    */
   private long nextFrameTime;
   /**
    * Set true by parseData once the tiles, frames, sequence and three cell lists have been read;
    * every draw method needs it.
    */
   public boolean ready;
   /**
    * Bytes of group 6 in tileData, filled only when looping is set.
    */
   public byte[] activeTile;
   /**
    * Pause length in ms after a mode-3 pass; zero or negative turns pausing off entirely.
    */
   public int timeoutMs;
   private java.util.Vector layerRefs;
   private java.util.Vector alphaRefs;
   /**
    * Bytes of group 7 in tileData; when that group is empty it becomes a zero array of length
    * tileWidth.
    */
   public byte[] flagData;
   public byte[] paletteData;
   /**
    * Collects group 8 entries as decimal strings while parsing, then is emptied once converted.
    */
   private java.util.Vector hitbox;
   /**
    * Index of the frame that drawAt and drawCurrent show, taken from tileData at the cursor on
    * each tick.
    */
   private byte currentIndex2;
   public byte tileWidth;
   public byte[] tileData;
   private java.util.Vector flagRefs;
   public byte tileCols;
   /**
    * While true, tick only waits for nextFrameTime, and drawAt and drawCurrent draw nothing.
    */
   private boolean halted;
   /**
    * For the four-argument constructor, a positive value is turned into an absolute ms time by
    * adding the current time; mode 2 compares it with now.
    */
   public long deadline;
   public byte[] edgeData;
   /**
    * Four slots, of which parseData fills 0, 1 and 3 with length-prefixed byte lists from the
    * stream.
    */
   private byte[][] cells;
   private java.util.Vector indexRefs;
   public byte tileHeight;
   /**
    * Four bytes read at the end of parseData; slot 3 copies slot 2.
    */
   private byte[] modeBytes;
   public byte[] outlineData;
   public short instance;
   /**
    * Only ever set true in this class: when modes 0 and 1 wrap, or when the mode-2 deadline has
    * passed.
    */
   public boolean pingPong;
   /**
    * Small integer table filled once by initConstants and indexed all through the class, for
    * example [1] is 0, [9] is 1, [2] is 2, [3] is -1.
    */
   private static int[] constants3;

   static {
      // Must run before any other member, since every method and constructor reads constants3.
      initConstants();
      new SyncHashtable();
      "".length();
   }

   /**
    * The data argument is only a fallback: cached bytes, when present, replace it. Only the first
    * call for a key finds no entry; it stores an empty Buffer2 so later calls see an entry and do
    * not send the request again. Once that cached Buffer2 carries data, a later call, such as the
    * one in isReady, parses it. Null or empty data is skipped, and any exception is swallowed, so
    * a failed load just leaves ready false.
    */
   private void loadData(byte[] data) {
      try {
         Buffer2 cached;
         // The lookup and the put below must build the same key from the instance, or each call
         // would miss and send a new request.
         if(isNotNull(cached = (Buffer2)ShortKeyCache.primaryCache.get(String.valueOf((new StringBuilder()).append(new String(new char[constants3[1]])).append(this.instance)))) && isNotNull(cached.data)) {
            data = cached.data;
         }

         if(isNull(cached)) {
            Buffer2 placeholder = new Buffer2();
            ShortKeyCache.primaryCache.put(String.valueOf((new StringBuilder()).append(new String(new char[constants3[1]])).append(this.instance)), placeholder);
            "".length();
            // Sends the instance id once per key, right after the placeholder is stored.
            ClientGate.getInstance().sendShort(this.instance);
            System.currentTimeMillis();
         }

         // A zero-length array would fail on the first readByte, so it is skipped here.
         if(isNotNull(data) && isPositive(data.length)) {
            this.parseData(data);
         }

      } catch (Exception e) {
         ;
      }
   }

   /**
    * True only for values above zero; used for sizes and timeoutMs.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Three-way compare returning -1, 0 or 1, used by setMode to match exact values.
    */
   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Advances the animation by one step; callers are expected to call it regularly. Each step
    * moves the cursor one entry on and takes the new frame index from tileData. For example, with
    * tileData length 3 and cursor 2 the cursor reaches 3, which is not below 3, so it wraps to 0
    * and currentIndex2 becomes tileData[0]. Nothing happens before frames are loaded, and
    * exceptions such as a null tileData are swallowed.
    */
   public final void tick() {
      try {
         if(isPositive(this.frames.size())) {
            if(isZero(this.halted?1:0)) {
               switch(this.mode) {
               // Modes 0 and 1 behave alike: loop forever and set pingPong each time the sequence
               // wraps.
               case 0:
                  this.cursor = (byte)(this.cursor + constants3[9]);
                  if(!isLess(this.cursor & 0xFF, this.tileData.length)) {
                     this.pingPong = constants3[9] != 0;
                     this.cursor = (byte)constants3[1];
                  }

                  this.currentIndex2 = this.tileData[this.cursor & 0xFF];
                  break;
               case 1:
                  this.cursor = (byte)(this.cursor + constants3[9]);
                  if(!isLess(this.cursor & 0xFF, this.tileData.length)) {
                     this.cursor = (byte)constants3[1];
                     this.pingPong = constants3[9] != 0;
                  }

                  this.currentIndex2 = this.tileData[this.cursor & 0xFF];
                  break;
               // Mode 2 loops and sets pingPong once the deadline is past; the wrap itself sets
               // nothing.
               case 2:
                  this.cursor = (byte)(this.cursor + constants3[9]);
                  // deadline - now below zero means the deadline has passed; for example, deadline
                  // 1000 and now 1200 gives -200.
                  if(isNegative(compareLongAlt(this.deadline - System.currentTimeMillis(), 0L))) {
                     this.pingPong = constants3[9] != 0;
                  }

                  if(!isLess(this.cursor & 0xFF, this.tileData.length)) {
                     this.cursor = (byte)constants3[1];
                  }

                  this.currentIndex2 = this.tileData[this.cursor & 0xFF];
                  break;
               // Mode 3 plays through, then pauses for timeoutMs before the next pass.
               case 3:
                  this.cursor = (byte)(this.cursor + constants3[9]);
                  if(!isLess(this.cursor & 0xFF, this.tileData.length)) {
                     this.cursor = (byte)constants3[1];
                     // Pauses only if timeoutMs is positive; otherwise setHalted leaves the
                     // animation running, so mode 3 loops like mode 1.
                     this.setHalted(constants3[9] != 0);
                  }

                  this.currentIndex2 = this.tileData[this.cursor & 0xFF];
               }
            } else if(isNegative(compareLongAlt(this.nextFrameTime - System.currentTimeMillis(), 0L))) {
               this.setHalted(constants3[1] != 0);
            }
         }

      } catch (Exception e) {
         ;
      }
   }

   /**
    * Decodes the whole animation from a big-endian byte stream, in this order: tile rectangles,
    * frames of parts, the frame-index sequence, one skipped byte, three cell lists, then three
    * mode bytes. frames and tiles are cleared first, so a failed parse leaves what was read up to
    * the failure. An Exception closes the stream and returns quietly, while other Throwables close
    * it and are rethrown. Field order matters here: every read depends on the ones before it.
    */
   private void parseData(byte[] data) {
      if(isNotNull(data)) {
         DataInputStream stream = null;

         try {
            this.frames.removeAllElements();
            this.tiles = null;
            stream = new DataInputStream(new ByteArrayInputStream(data));
            // A signed byte, so a count above 127 comes out negative and new TileSet[count]
            // throws.
            byte tileCount = stream.readByte();
            this.tiles = new TileSet[tileCount];
            int index = constants3[1];

            while(isLess(index, tileCount)) {
               // Five unsigned bytes per rectangle; the draw methods use its width, height,
               // offsetX and offsetY.
               this.tiles[index] = new TileSet(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
               ++index;
               "".length();
               if((0x7e ^ 0x7b) <= 0) {
                  return;
               }
            }

            // Frame count is a signed 16-bit value; each frame starts with a one-byte part count.
            short frameCount = stream.readShort();
            index = constants3[1];

            while(isLess(index, frameCount)) {
               byte partCount = stream.readByte();
               java.util.Vector baseParts = new java.util.Vector();
               java.util.Vector overlayParts = new java.util.Vector();
               int part = constants3[1];

               while(isLess(part, partCount)) {
                  // Each part reads two shorts and a byte in the constructor, then a kind byte and
                  // a layer byte, eight bytes in all.
                  VertexData vertex = new VertexData(stream.readShort(), stream.readShort(), stream.readByte());
                  vertex.kind = stream.readByte();
                  vertex.layer = stream.readByte();
                  // Layer 0 parts go to the list drawn by drawFrame and drawAt; all others go to
                  // the list drawn by drawLayer and drawCurrent.
                  if(isZero(vertex.layer)) {
                     baseParts.addElement(vertex);
                     "".length();
                     if(" ".length() < 0) {
                        return;
                     }
                  } else {
                     overlayParts.addElement(vertex);
                  }

                  ++part;
                  "".length();
                  if(null != null) {
                     return;
                  }
               }

               this.frames.addElement(new FieldPair(baseParts, overlayParts));
               ++index;
               "".length();
               if(null != null) {
                  return;
               }
            }

            // Length is an unsigned byte, at most 255, which fits the cursor's & 0xFF range in
            // tick.
            short dataLength = (short)stream.readUnsignedByte();
            this.tileData = new byte[dataLength];
            int group = constants3[1];
            int position = constants3[1];

            while(isLess(position, dataLength)) {
               // Each entry is stored as a short but kept as its low byte only; for example 0x0105
               // becomes 5 and 0xFFFF becomes -1.
               this.tileData[position] = (byte)stream.readShort();
               if(this.looping) {
                  // Groups are counted from 0 and start after each -1; for example the sequence
                  // 4,-1,9,-1,7,3,-1 gives group 2 the values 7 and 3, kept here in alphaRefs.
                  // Entries that are -1 themselves are never stored.
                  if(isEqual(group, constants3[2]) && this.tileData[position] != -1) {
                     this.alphaRefs.addElement(String.valueOf(this.tileData[position]));
                  }

                  if(isEqual(group, constants3[4]) && this.tileData[position] != -1) {
                     this.flagsB.addElement(String.valueOf(this.tileData[position]));
                  }

                  if(isEqual(group, constants3[0]) && this.tileData[position] != -1) {
                     this.colorRefs.addElement(String.valueOf(this.tileData[position]));
                  }

                  if(isEqual(group, constants3[5]) && this.tileData[position] != -1) {
                     this.layerRefs.addElement(String.valueOf(this.tileData[position]));
                  }

                  if(isEqual(group, constants3[6]) && this.tileData[position] != -1) {
                     this.indexRefs.addElement(String.valueOf(this.tileData[position]));
                  }

                  if(isEqual(group, constants3[7]) && this.tileData[position] != -1) {
                     this.flagRefs.addElement(String.valueOf(this.tileData[position]));
                  }

                  if(isEqual(group, constants3[8]) && this.tileData[position] != -1) {
                     this.hitbox.addElement(String.valueOf(this.tileData[position]));
                  }

                  // a -1 entry closes the current group
                  if(isEqual(this.tileData[position], constants3[3])) {
                     ++group;
                  }
               }

               ++position;
               "".length();
               if("   ".length() <= ((0xe ^ 0x29 ^ (0x29 ^ 0x3e)) & (109 + 2 - 2 + 32 ^ 2 + 64 - -64 + 59 ^ -" ".length()))) {
                  return;
               }
            }

            // The header values are read from fixed slots 0, 2 and 3 of the sequence, whatever the
            // group layout.
            if(isNonZero(this.looping?1:0)) {
               this.tileWidth = this.tileData[constants3[1]];
               this.tileCols = this.tileData[constants3[2]];
               this.tileHeight = this.tileData[constants3[4]];
               this.edgeData = this.toByteArray(this.alphaRefs);
               this.greyData = this.toByteArray(this.flagsB);
               this.outlineData = this.toByteArray(this.colorRefs);
               this.paletteData = this.toByteArray(this.layerRefs);
               this.activeTile = this.toByteArray(this.indexRefs);
               this.flagData = this.toByteArray(this.flagRefs);
               if(!isNotNull(this.flagData) || isZero(this.flagData.length)) {
                  // A zero array of tileWidth bytes stands in when group 7 is empty, so later
                  // reads get no null.
                  this.flagData = new byte[this.tileWidth];
               }

               this.maskData = this.toByteArray(this.hitbox);
               if(!isNotNull(this.maskData) || isZero(this.maskData.length)) {
                  this.maskData = new byte[this.tileWidth];
               }

               // The collectors are emptied so that a later parse of the same object starts from
               // no entries.
               this.alphaRefs.removeAllElements();
               this.flagsB.removeAllElements();
               this.colorRefs.removeAllElements();
               this.layerRefs.removeAllElements();
               this.indexRefs.removeAllElements();
               this.flagRefs.removeAllElements();
               this.hitbox.removeAllElements();
            }

            // One byte in the stream is read and dropped before the cell lists.
            stream.readByte();
            "".length();
            byte cellCount = stream.readByte();
            // Each list is a signed byte count followed by that many bytes, stored into slots 0, 1
            // and 3 in that order.
            this.cells[constants3[1]] = new byte[cellCount];

            for(int cell = constants3[1]; isLess(cell, cellCount); ++cell) {
               this.cells[constants3[1]][cell] = stream.readByte();
               "".length();
               if("  ".length() < 0) {
                  return;
               }
            }

            cellCount = stream.readByte();
            this.cells[constants3[9]] = new byte[cellCount];

            for(int cell = constants3[1]; isLess(cell, cellCount); ++cell) {
               this.cells[constants3[9]][cell] = stream.readByte();
               "".length();
               if("  ".length() < "  ".length()) {
                  return;
               }
            }

            cellCount = stream.readByte();
            this.cells[constants3[4]] = new byte[cellCount];

            for(int cell = constants3[1]; isLess(cell, cellCount); ++cell) {
               this.cells[constants3[4]][cell] = stream.readByte();
               "".length();
               if(" ".length() > " ".length()) {
                  return;
               }
            }

            // ready turns true here, before the mode bytes that follow are read.
            this.ready = constants3[9] != 0;

            try {
               this.modeBytes[constants3[1]] = (byte)(this.cells[constants3[1]].length - constants3[7]);
               this.modeBytes[constants3[9]] = (byte)(this.cells[constants3[9]].length - constants3[7]);
               this.modeBytes[constants3[2]] = (byte)(this.cells[constants3[4]].length - constants3[7]);
               this.modeBytes[constants3[4]] = (byte)(this.cells[constants3[4]].length - constants3[7]);
            } catch (Exception ignored) {
               ;
            }

            // These three stream bytes set modeBytes slots 0 to 2, and slot 3 copies slot 2.
            this.modeBytes[constants3[1]] = stream.readByte();
            this.modeBytes[constants3[9]] = stream.readByte();
            this.modeBytes[constants3[2]] = stream.readByte();
            this.modeBytes[constants3[4]] = this.modeBytes[constants3[2]];
         } catch (Exception e) {
            try {
               stream.close();
            } catch (Exception closeError) {
               return;
            }

            return;
         } catch (Throwable t) {
            try {
               stream.close();
            } catch (Exception closeError) {
               throw t;
            }

            throw t;
         }

         // Normal path: close the stream after a full parse; a close failure is ignored.
         try {
            stream.close();
         } catch (Exception e) {
            return;
         }

         "".length();
         if("   ".length() == "  ".length()) {
            ;
         }
      }
   }

   /**
    * Builds a tile for the given instance and starts loading it at once; looping decides whether
    * the group tables are extracted. The defaults from ConfigSync are set first, then instance and
    * looping are set before loadData, since the cache key and parseData read them.
    */
   public AnimatedTile(short instance, boolean looping) {
      new java.util.Vector();
      "".length();
      // Four slots, matching the cell-list indices 0, 1 and 3 that parseData writes.
      this.cells = new byte[constants3[0]][];
      new java.util.Vector();
      "".length();
      this.instance = (short)ConfigSync.intValues[constants3[1]];
      this.mode = (byte)ConfigSync.intValues[constants3[1]];
      this.modeBytes = new byte[constants3[0]];
      this.visible = ConfigSync.boolTable[constants3[1]];
      this.alphaRefs = new java.util.Vector();
      this.flagsB = new java.util.Vector();
      this.colorRefs = new java.util.Vector();
      this.layerRefs = new java.util.Vector();
      this.indexRefs = new java.util.Vector();
      this.flagRefs = new java.util.Vector();
      this.hitbox = new java.util.Vector();
      new java.util.Vector();
      "".length();
      this.instance = instance;
      this.looping = looping;
      this.loadData((byte[])null);
   }

   /**
    * Draws the layer-0 parts of the frame at frameIndex at (x, y), mirrored for orientation 2 or
    * 6. It draws nothing until isReady reports true, and nothing for an index at or past the frame
    * count. Each part's source rectangle is cut down to fit the cached image before drawing;
    * exceptions inside the loop are printed, not thrown.
    */
   public final void drawFrame(ScaledGraphics3 graphics, int x, int y, int frameIndex, int orientation) {
      if(isNonZero(this.isReady()?1:0)) {
         if(isLess(frameIndex, this.frames.size())) {
            FieldPair pair = (FieldPair)this.frames.elementAt(frameIndex);

            try {
               java.util.Vector parts = pair.first;
               int index = constants3[1];

               while(true) {
                  while(isLess(index, parts.size())) {
                     VertexData vertex = (VertexData)parts.elementAt(index);
                     // vertex.depth picks which tile rectangle this part copies from the image.
                     TileSet tile = this.tiles[vertex.depth];
                     Timestamped entry;
                     // The image comes from the cache entry for this instance; parts are skipped
                     // while it has no image.
                     if(isNotNull(entry = ShortKeyCache.getOrCreate(this.instance)) && isNotNull(entry.font)) {
                        int offset = vertex.posX;
                        int width = tile.width;
                        int height = tile.height;
                        int sourceX = tile.offsetX;
                        int sourceY = tile.offsetY;
                        int imageWidth = entry.font.widthInUnits();
                        int imageHeight = entry.font.heightInUnits();
                        // A start past the image edge resets to 0; the width is then cut to fit.
                        // For example, image width 64, offsetX 50 and width 20 give width 64 - 50
                        // = 14.
                        if(isGreater(sourceX, imageWidth)) {
                           sourceX = constants3[1];
                        }

                        if(isGreater(sourceY, imageHeight)) {
                           sourceY = constants3[1];
                        }

                        if(isGreater(sourceX + width, imageWidth)) {
                           width = imageWidth - sourceX;
                        }

                        if(isGreater(sourceY + height, imageHeight)) {
                           height = imageHeight - sourceY;
                        }

                        int flip;
                        // Part kind 1 selects transform 2 in drawScaledImage; every other kind
                        // selects 0.
                        if(isEqual(vertex.kind, constants3[9])) {
                           flip = constants3[2];
                           "".length();
                           if("  ".length() < 0) {
                              return;
                           }
                        } else {
                           flip = constants3[1];
                        }

                        int transform = flip;
                        // orientations 2 and 6 mirror the part horizontally
                        if(!isNotEqual(orientation, constants3[2]) || isEqual(orientation, constants3[6])) {
                           // Mirroring swaps transform 2 with 0 and turns any other value into 2.
                           if(isEqual(transform, constants3[2])) {
                              transform = constants3[1];
                              "".length();
                              if(-" ".length() == "   ".length()) {
                                 return;
                              }
                           } else {
                              transform = constants3[2];
                           }

                           // Reflects the part about x; for example posX 5 and width 10 put its
                           // left edge at x - 15.
                           offset = -(offset + width);
                        }

                        graphics.drawScaledImage(entry.font, sourceX, sourceY, width, height, transform, x + offset, y + vertex.posY, constants3[1]);
                     }

                     ++index;
                     "".length();
                     if(((0x8d ^ 0xb8) & ~(0x80 ^ 0xb5)) != 0) {
                        return;
                     }
                  }

                  return;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

      }
   }

   /**
    * -1 selects mode 3, which pauses between passes; 0 selects mode 1, which loops; any other
    * value selects mode 2, which loops and checks the deadline. The value itself is not stored, so
    * deadline is left as it is.
    */
   public final void setMode(long value) {
      if(isZero(compareLong(value, -1L))) {
         this.mode = (byte)constants3[4];
         "".length();
         if("   ".length() == (0xc0 ^ 0xb7 ^ (0x4c ^ 0x3f))) {
            ;
         }
      } else if(isZero(compareLong(value, 0L))) {
         this.mode = (byte)constants3[9];
         "".length();
         if((0xae ^ 0xaa ^ (0x3a ^ 0x6b) & ~(0x93 ^ 0xc2)) == 0) {
            ;
         }
      } else {
         this.mode = (byte)constants3[2];
      }

   }

   /**
    * Same as drawFrame, but draws the parts of the chosen frame whose layer is not 0, with the
    * same cutting to the image, the transform choice by kind and mirroring for orientation 2 or 6.
    */
   public final void drawLayer(ScaledGraphics3 graphics, int x, int y, int frameIndex, int orientation) {
      if(isNonZero(this.isReady()?1:0)) {
         if(isLess(frameIndex, this.frames.size())) {
            FieldPair pair = (FieldPair)this.frames.elementAt(frameIndex);

            try {
               // second holds the parts whose layer is not 0.
               java.util.Vector parts = pair.second;
               int index = constants3[1];

               while(true) {
                  while(isLess(index, parts.size())) {
                     VertexData vertex = (VertexData)parts.elementAt(index);
                     TileSet tile = this.tiles[vertex.depth];
                     Timestamped entry;
                     if(isNotNull(entry = ShortKeyCache.getOrCreate(this.instance)) && isNotNull(entry.font)) {
                        int offset = vertex.posX;
                        int width = tile.width;
                        int height = tile.height;
                        int sourceX = tile.offsetX;
                        int sourceY = tile.offsetY;
                        int imageWidth = entry.font.widthInUnits();
                        int imageHeight = entry.font.heightInUnits();
                        if(isGreater(sourceX, imageWidth)) {
                           sourceX = constants3[1];
                        }

                        if(isGreater(sourceY, imageHeight)) {
                           sourceY = constants3[1];
                        }

                        if(isGreater(sourceX + width, imageWidth)) {
                           width = imageWidth - sourceX;
                        }

                        if(isGreater(sourceY + height, imageHeight)) {
                           height = imageHeight - sourceY;
                        }

                        int flip;
                        if(isEqual(vertex.kind, constants3[9])) {
                           flip = constants3[2];
                           "".length();
                           if(-(76 + 180 - 226 + 154 ^ 65 + 141 - 102 + 84) >= 0) {
                              return;
                           }
                        } else {
                           flip = constants3[1];
                        }

                        int transform = flip;
                        // orientations 2 and 6 mirror the part horizontally
                        if(!isNotEqual(orientation, constants3[2]) || isEqual(orientation, constants3[6])) {
                           if(isEqual(transform, constants3[2])) {
                              transform = constants3[1];
                              "".length();
                              if("  ".length() < -" ".length()) {
                                 return;
                              }
                           } else {
                              transform = constants3[2];
                           }

                           // Mirrored parts are placed so they end where they would have started,
                           // measured from x.
                           offset = -(offset + width);
                        }

                        graphics.drawScaledImage(entry.font, sourceX, sourceY, width, height, transform, x + offset, y + vertex.posY, constants3[1]);
                     }

                     ++index;
                     "".length();
                     if(((2 + 82 - -26 + 69 ^ 112 + 121 - 223 + 150) & (105 + 44 - 62 + 50 ^ 2 + 130 - 2 + 24 ^ -" ".length())) != 0) {
                        return;
                     }
                  }

                  return;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

      }
   }

   /**
    * Turns a list of decimal strings back into bytes. The strings come from String.valueOf(byte)
    * in parseData, so each one parses back to the same value. An empty list gives an empty array,
    * which parseData replaces for groups 7 and 8.
    */
   private static byte[] toByteArray(java.util.Vector values) {
      byte[] result = new byte[values.size()];

      for(int index = constants3[1]; isLess(index, result.length); ++index) {
         result[index] = Byte.parseByte((String)values.elementAt(index));
         "".length();
         if(((0x4e ^ 0x60 ^ (0xe8 ^ 0xa7)) & (160 + 198 - 192 + 86 ^ 6 + 149 - 62 + 64 ^ -" ".length())) >= (91 + 1 - -62 + 38 ^ 169 + 88 - 217 + 156)) {
            return null;
         }
      }

      return result;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * Builds a tile with the ConfigSync defaults and no instance; unlike the other constructors it
    * never calls loadData, so the first isReady call starts loading.
    */
   public AnimatedTile() {
      new java.util.Vector();
      "".length();
      this.cells = new byte[constants3[0]][];
      new java.util.Vector();
      "".length();
      this.instance = (short)ConfigSync.intValues[constants3[1]];
      this.mode = (byte)ConfigSync.intValues[constants3[1]];
      this.modeBytes = new byte[constants3[0]];
      this.visible = ConfigSync.boolTable[constants3[1]];
      this.alphaRefs = new java.util.Vector();
      this.flagsB = new java.util.Vector();
      this.colorRefs = new java.util.Vector();
      this.layerRefs = new java.util.Vector();
      this.indexRefs = new java.util.Vector();
      this.flagRefs = new java.util.Vector();
      this.hitbox = new java.util.Vector();
      new java.util.Vector();
      "".length();
   }

   /**
    * Fills the thirteen-entry table used as indices and values everywhere; for example [0] is 4
    * (cell and mode array sizes), [3] is -1 (group end) and [7] is 7 (the value subtracted in the
    * mode-byte step of parseData).
    */
   private static void initConstants() {
      constants3 = new int[13];
      constants3[0] = 0x4c ^ 0x48;
      constants3[1] = (0xa8 ^ 0xa4) & ~(0x4f ^ 0x43);
      constants3[2] = "  ".length();
      constants3[3] = -" ".length();
      constants3[4] = "   ".length();
      constants3[5] = 0x65 ^ 0x78 ^ 0xb7 ^ 0xaf;
      constants3[6] = 7 + 50 - -7 + 77 ^ 26 + 121 - 22 + 14;
      constants3[7] = 0x1b ^ 0x30 ^ 0x2f ^ 3;
      constants3[8] = 15 + 46 - 16 + 89 ^ 34 + 61 - -28 + 19;
      constants3[9] = " ".length();
      constants3[10] = 0x52 ^ 0x49;
      constants3[11] = 105 + 79 - 150 + 124 ^ 72 + 72 - 130 + 130;
      constants3[12] = ~0x1c18 & 0x1dbd;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Pausing only takes effect with a positive timeoutMs; then halting also sets the resume time.
    * For example, timeoutMs 500 at time 10000 gives nextFrameTime 10500. With timeoutMs 0 or less
    * the tile is always left running, whatever argument is passed.
    */
   private void setHalted(boolean halted) {
      if(isPositive(this.timeoutMs)) {
         this.halted = halted;
         if(isNonZero(this.halted?1:0)) {
            this.nextFrameTime = System.currentTimeMillis() + (long)this.timeoutMs;
         }

      } else {
         this.halted = constants3[1] != 0;
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Same three-way compare as compareLong; tick uses it to test whether a time difference is
    * negative.
    */
   private static int compareLongAlt(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Draws the non-layer-0 parts of the frame tick last chose, at (x, y) with no mirroring. It
    * skips drawing until ready and while halted. Exceptions are printed with a message from
    * ConfigSync.stringTable and the instance number.
    */
   public final void drawCurrent(ScaledGraphics3 graphics, int x, int y) {
      try {
         if(isZero(this.isReady()?1:0)) {
            return;
         }

         if(isNonZero(this.halted?1:0)) {
            return;
         }

         // currentIndex2 stays 0 until the first tick, so the first frame shows before any tick.
         if(isLess(this.currentIndex2, this.frames.size())) {
            FieldPair pair = (FieldPair)this.frames.elementAt(this.currentIndex2);
            java.util.Vector parts = pair.second;
            int index = constants3[1];

            while(true) {
               while(isLess(index, parts.size())) {
                  VertexData vertex = (VertexData)parts.elementAt(index);
                  TileSet tile = this.tiles[vertex.depth];
                  Timestamped entry;
                  if(isNotNull(entry = ShortKeyCache.getOrCreate(this.instance)) && isNotNull(entry.font)) {
                     // Unlike drawLayer, no orientation is applied, so the part's own x offset is
                     // used as is.
                     short offset = vertex.posX;
                     int width = tile.width;
                     int height = tile.height;
                     int sourceX = tile.offsetX;
                     int sourceY = tile.offsetY;
                     if(isGreater(sourceX, entry.font.widthInUnits())) {
                        sourceX = constants3[1];
                     }

                     if(isGreater(sourceY, entry.font.heightInUnits())) {
                        sourceY = constants3[1];
                     }

                     if(isGreater(sourceX + width, entry.font.widthInUnits())) {
                        width = entry.font.widthInUnits() - sourceX;
                     }

                     if(isGreater(sourceY + height, entry.font.heightInUnits())) {
                        height = entry.font.heightInUnits() - sourceY;
                     }

                     ImageData image = entry.font;
                     int drawSourceX = sourceX;
                     int drawSourceY = sourceY;
                     int drawWidth = width;
                     int drawHeight = height;
                     int transform;
                     if(isEqual(vertex.kind, constants3[9])) {
                        transform = constants3[2];
                        "".length();
                        if((0x22 ^ 0x26) <= ((0x48 ^ 0x6f) & ~(0 ^ 0x27))) {
                           return;
                        }
                     } else {
                        transform = constants3[1];
                     }

                     graphics.drawScaledImage(image, drawSourceX, drawSourceY, drawWidth, drawHeight, transform, x + offset, y + vertex.posY, constants3[1]);
                  }

                  ++index;
                  "".length();
                  if(((0x8d ^ 0xb8) & ~(0x80 ^ 0xb5)) != 0) {
                     return;
                  }
               }

               return;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[constants3[12]]).append(this.instance)));
         "".length();
         if(" ".length() < 0) {
            ;
         }

      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Reports readiness; when not ready it retries loadData, which parses cached bytes once they
    * are present. It returns false even if that retry succeeds, so drawing starts on the following
    * call.
    */
   private boolean isReady() {
      if(isNonZero(this.ready?1:0)) {
         return constants3[9] != 0;
      } else {
         this.loadData((byte[])null);
         return constants3[1] != 0;
      }
   }

   /**
    * Three-way compare used by the four-argument constructor to test for the values -1 and 0.
    */
   private static int compareLongAlt2(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Builds a tile that runs by time: deadline -1, 0 or a positive offset in ms selects the mode,
    * and timeoutMs sets the pause after each pass. loadData runs before the mode is chosen, so the
    * deadline branch below is not affected by the load. looping is not set, so no group tables are
    * built.
    */
   public AnimatedTile(short instance, long deadline, int timeoutMs, boolean visible) {
      new java.util.Vector();
      "".length();
      this.cells = new byte[constants3[0]][];
      new java.util.Vector();
      "".length();
      this.instance = (short)ConfigSync.intValues[constants3[1]];
      this.mode = (byte)ConfigSync.intValues[constants3[1]];
      this.modeBytes = new byte[constants3[0]];
      this.visible = ConfigSync.boolTable[constants3[1]];
      this.alphaRefs = new java.util.Vector();
      this.flagsB = new java.util.Vector();
      this.colorRefs = new java.util.Vector();
      this.layerRefs = new java.util.Vector();
      this.indexRefs = new java.util.Vector();
      this.flagRefs = new java.util.Vector();
      this.hitbox = new java.util.Vector();
      new java.util.Vector();
      "".length();
      this.instance = instance;
      this.deadline = deadline;
      this.timeoutMs = timeoutMs;
      this.visible = visible;
      this.loadData((byte[])null);
      // Mode comes from ConfigSync.intValues at slots 27, 8 or 14, not from the fixed values
      // setMode uses.
      if(isZero(compareLongAlt2(deadline, -1L))) {
         this.mode = (byte)ConfigSync.intValues[constants3[10]];
         "".length();
         if(null != null) {
            return;
         }
      } else if(isZero(compareLongAlt2(deadline, 0L))) {
         this.mode = (byte)ConfigSync.intValues[constants3[8]];
         "".length();
         if("  ".length() <= " ".length()) {
            return;
         }
      } else {
         // Turns a relative deadline into an absolute one; for example 3000 at time 10000 gives
         // 13000, which mode 2 compares with the clock.
         this.deadline += System.currentTimeMillis();
         this.mode = (byte)ConfigSync.intValues[constants3[11]];
      }

   }

   /**
    * Draws the layer-0 parts of the frame tick last chose, at (x, y) with no mirroring. Together
    * with drawCurrent it covers both part lists of the same frame. Like drawCurrent it draws
    * nothing until ready or while halted, and prints errors with the instance number.
    */
   public final void drawAt(ScaledGraphics3 graphics, int x, int y) {
      try {
         if(isZero(this.isReady()?1:0)) {
            return;
         }

         if(isNonZero(this.halted?1:0)) {
            return;
         }

         if(isLess(this.currentIndex2, this.frames.size())) {
            FieldPair pair = (FieldPair)this.frames.elementAt(this.currentIndex2);
            java.util.Vector parts = pair.first;
            int index = constants3[1];

            while(true) {
               while(isLess(index, parts.size())) {
                  VertexData vertex = (VertexData)parts.elementAt(index);
                  TileSet tile = this.tiles[vertex.depth];
                  Timestamped entry;
                  if(isNotNull(entry = ShortKeyCache.getOrCreate(this.instance)) && isNotNull(entry.font)) {
                     short offset = vertex.posX;
                     int width = tile.width;
                     int height = tile.height;
                     int sourceX = tile.offsetX;
                     int sourceY = tile.offsetY;
                     if(isGreater(sourceX, entry.font.widthInUnits())) {
                        sourceX = constants3[1];
                     }

                     if(isGreater(sourceY, entry.font.heightInUnits())) {
                        sourceY = constants3[1];
                     }

                     if(isGreater(sourceX + width, entry.font.widthInUnits())) {
                        width = entry.font.widthInUnits() - sourceX;
                     }

                     if(isGreater(sourceY + height, entry.font.heightInUnits())) {
                        height = entry.font.heightInUnits() - sourceY;
                     }

                     ImageData image = entry.font;
                     int drawSourceX = sourceX;
                     int drawSourceY = sourceY;
                     int drawWidth = width;
                     int drawHeight = height;
                     int transform;
                     if(isEqual(vertex.kind, constants3[9])) {
                        transform = constants3[2];
                        "".length();
                        if((0x22 ^ 0x26) <= ((0x48 ^ 0x6f) & ~(0 ^ 0x27))) {
                           return;
                        }
                     } else {
                        transform = constants3[1];
                     }

                     graphics.drawScaledImage(image, drawSourceX, drawSourceY, drawWidth, drawHeight, transform, x + offset, y + vertex.posY, constants3[1]);
                  }

                  ++index;
                  "".length();
                  if(((0x8d ^ 0xb8) & ~(0x80 ^ 0xb5)) != 0) {
                     return;
                  }
               }

               return;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder()).append(ConfigSync.stringTable[constants3[12]]).append(this.instance)));
         "".length();
         if(" ".length() < 0) {
            ;
         }

      }
   }

   /**
    * Negated equality test, used to match orientation 2 in the mirroring check.
    */
   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }
}
