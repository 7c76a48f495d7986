/*
 * Decodes a binary map stream into tileset regions, per-layer cell lists, a sequence of layer
 * indices and three frame byte arrays, then draws those layers and steps through the sequence.
 * Data comes from loadCached, which looks up ItemCache.sharedBuffer by mapId; on the first miss it
 * stores an empty Payload and sends a request. isLoaded retries that lookup on every draw until
 * parseMap sets loaded. tick walks cursor through tileIds to choose currentLayer, and state (set
 * by the constructor or setDeadline) decides what happens at each wrap. The four draw methods
 * share the same clipping of each tileset region to the sheet size.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class MapLoader {
   /**
    * Only the four-argument constructor overrides this initial value.
    */
   public boolean active = ConfigSync.boolTable[0];
   public long timestamp = 0L;
   /**
    * The four-argument constructor turns any value other than -1 and 0 into an absolute time by
    * adding the current millis; state 2 of tick compares against it.
    */
   public long expiresAt;
   /**
    * Set by tick on wrap in states 0 and 1, or once expiresAt has passed in state 2; nothing here
    * resets it.
    */
   public boolean completed;
   /**
    * header0, header2 and header3 are copied from tileIds[0], [2] and [3] when hasFlag is set;
    * header0 also sizes the fallback arrays for wallBytes and bytesE.
    */
   public byte header0;
   public byte header2;
   /**
    * Pause length in milliseconds used by setPaused; zero or less means the sequence never pauses.
    */
   public int delay;
   public byte header3;
   public boolean loaded;
   private SyncVector wallCells;
   /**
    * One NodePair per layer: first holds the cells whose mode is 0, second holds all others.
    */
   public SyncVector layers = new SyncVector();
   /**
    * Indexed by each cell's depth to find its source region.
    */
   private TileMap[] tileDefs;
   /**
    * Sequence that tick reads to pick currentLayer; when hasFlag is set it also carries groups
    * separated by -1.
    */
   public byte[] tileIds;
   /**
    * parseMap fills slots 0, 1 and 3; slot 2 is left null.
    */
   private byte[][] frameData = new byte[4][];
   private byte state = (byte)ConfigSync.intValues[0];
   private byte currentLayer;
   /**
    * Byte used as unsigned through & 0xFF, so it can index up to 255 entries; e.g. 127 + 1 wraps
    * to -128, which masks to 128.
    */
   private byte cursor;
   /**
    * Absolute time at which a pause ends.
    */
   private long deadline;
   private byte[] cellCounts = new byte[4];
   /**
    * Filled by group number: bytesA from group 2, bytesEnd from 3, bytesB from 4, bytesD from 5,
    * bytesC from 6, wallBytes from 7 and bytesE from 8.
    */
   public byte[] bytesA;
   public byte[] bytesB;
   public byte[] bytesC;
   public byte[] bytesEnd;
   public byte[] bytesD;
   public byte[] wallBytes;
   public byte[] bytesE;
   /**
    * These vectors only collect values during parseMap and are emptied after conversion.
    */
   private SyncVector listC;
   private SyncVector endMarker;
   private SyncVector listA;
   private SyncVector listD;
   private SyncVector listB;
   private SyncVector listE;
   private boolean paused;

   /**
    * Reads in this order: a tileset count and five unsigned bytes per TileMap; a short layer
    * count, then per layer a cell count and per cell two shorts, a depth byte, flag and mode; an
    * unsigned byte count of sequence entries; one skipped byte; three length-prefixed byte arrays;
    * and three count bytes. Any exception ends parsing silently, and loaded becomes true only once
    * the three arrays have been read.
    */
   private void parseMap(byte[] data) {
      if(data != null) {
         DataInputStream dis = null;

         try {
            // Clearing first keeps a reload from appending to the previous map's layers.
            this.layers.removeAllElements();
            this.tileDefs = null;
            dis = new DataInputStream(new ByteArrayInputStream(data));
            // The count is a signed byte, so a negative value makes the array creation throw; the
            // outer catch then leaves tileDefs null.
            byte tilesetsCount = dis.readByte();
            this.tileDefs = new TileMap[tilesetsCount];

            int k;
            for(k = 0; k < tilesetsCount; ++k) {
               this.tileDefs[k] = new TileMap(dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte());
            }

            k = dis.readShort();

            SyncVector top;
            for(int newLayer = 0; newLayer < k; ++newLayer) {
               byte part = dis.readByte();
               top = new SyncVector();
               SyncVector bottom = new SyncVector();

               for(int i = 0; i < part; ++i) {
                  Coords element = new Coords(dis.readShort(), dis.readShort(), dis.readByte());
                  element.flag = dis.readByte();
                  element.mode = dis.readByte();
                  if(element.mode == 0) {
                     top.addElement(element);
                  } else {
                     bottom.addElement(element);
                  }
               }

               this.layers.addElement(new NodePair(top, bottom));
            }

            // Unsigned byte, 0 to 255, which matches the range cursor can reach through its 0xFF
            // mask.
            k = (short)dis.readUnsignedByte();
            this.tileIds = new byte[k];
            // groups of values are separated by -1 markers
            int group = 0;

            for(int i = 0; i < k; ++i) {
               // Each entry is read as a short and narrowed to a byte, e.g. 300 becomes 44, while
               // -1 stays -1.
               this.tileIds[i] = (byte)dis.readShort();
               // Separators are not collected because each test excludes -1 and the group count
               // rises after them. For example, entries 4, 0, 2, 1, -1, 9, -1, 3, 5, -1 put 3 and
               // 5 into listC (group 2); groups 0 and 1 are not kept.
               if(this.hasFlag) {
                  if(group == 2 && this.tileIds[i] != -1) {
                     this.listC.addElement(String.valueOf(this.tileIds[i]));
                  }

                  if(group == 3 && this.tileIds[i] != -1) {
                     this.endMarker.addElement(String.valueOf(this.tileIds[i]));
                  }

                  if(group == 4 && this.tileIds[i] != -1) {
                     this.listA.addElement(String.valueOf(this.tileIds[i]));
                  }

                  if(group == 5 && this.tileIds[i] != -1) {
                     this.listD.addElement(String.valueOf(this.tileIds[i]));
                  }

                  if(group == 6 && this.tileIds[i] != -1) {
                     this.listB.addElement(String.valueOf(this.tileIds[i]));
                  }

                  if(group == 7 && this.tileIds[i] != -1) {
                     this.wallCells.addElement(String.valueOf(this.tileIds[i]));
                  }

                  if(group == 8 && this.tileIds[i] != -1) {
                     this.listE.addElement(String.valueOf(this.tileIds[i]));
                  }

                  if(this.tileIds[i] == -1) {
                     ++group;
                  }
               }
            }

            // Requires at least four entries; otherwise indexing throws, the outer catch skips the
            // frame arrays, and loaded stays false.
            if(this.hasFlag) {
               this.header0 = this.tileIds[0];
               this.header2 = this.tileIds[2];
               this.header3 = this.tileIds[3];
               this.bytesA = toByteArray(this.listC);
               this.bytesEnd = toByteArray(this.endMarker);
               this.bytesB = toByteArray(this.listA);
               this.bytesD = toByteArray(this.listD);
               this.bytesC = toByteArray(this.listB);
               this.wallBytes = toByteArray(this.wallCells);
               // Falls back to a zero-filled array of length header0; a negative header0 would
               // throw here.
               if(this.wallBytes == null || this.wallBytes.length == 0) {
                  this.wallBytes = new byte[this.header0];
               }

               this.bytesE = toByteArray(this.listE);
               if(this.bytesE == null || this.bytesE.length == 0) {
                  this.bytesE = new byte[this.header0];
               }

               // Emptying the collectors keeps the next parse from mixing in values from this map.
               this.listC.removeAllElements();
               this.endMarker.removeAllElements();
               this.listA.removeAllElements();
               this.listD.removeAllElements();
               this.listB.removeAllElements();
               this.wallCells.removeAllElements();
               this.listE.removeAllElements();
            }

            dis.readByte();
            // Array lengths are signed bytes, so each array holds at most 127 entries.
            k = dis.readByte();
            this.frameData[0] = new byte[k];

            int idx;
            for(idx = 0; idx < k; ++idx) {
               this.frameData[0][idx] = dis.readByte();
            }

            k = dis.readByte();
            this.frameData[1] = new byte[k];

            for(idx = 0; idx < k; ++idx) {
               this.frameData[1][idx] = dis.readByte();
            }

            k = dis.readByte();
            this.frameData[3] = new byte[k];

            for(idx = 0; idx < k; ++idx) {
               this.frameData[3][idx] = dis.readByte();
            }

            this.loaded = true;

            try {
               // Preliminary counts are each array length minus seven, e.g. a 10-byte array gives
               // 3; both of the last two slots are based on frameData[3].
               this.cellCounts[0] = (byte)(this.frameData[0].length - 7);
               this.cellCounts[1] = (byte)(this.frameData[1].length - 7);
               this.cellCounts[2] = (byte)(this.frameData[3].length - 7);
               this.cellCounts[3] = (byte)(this.frameData[3].length - 7);
            } catch (Exception e) {
               ;
            }

            // the counts stored in the stream take precedence over the computed ones
            this.cellCounts[0] = dis.readByte();
            // If the stream ends before these bytes, the EOFException leaves the computed values
            // in the slots not yet read.
            this.cellCounts[1] = dis.readByte();
            this.cellCounts[2] = dis.readByte();
            this.cellCounts[3] = this.cellCounts[2];
         } catch (Exception e) {
            ;
         } finally {
            try {
               dis.close();
            } catch (Exception e) {
               ;
            }

         }
      }
   }

   /**
    * Draws each cell in the first list of currentLayer at (x + top, y + width), using its tileset
    * region from the sheet that ItemCache holds for mapId. A flag of 1 selects transform 2,
    * otherwise 0. Cells whose sheet is missing are skipped. Nothing is drawn while paused or
    * before loading.
    */
   public final void renderLayer(ScaledCanvas g, int x, int y) {
      try {
         // isLoaded also retries the cache lookup, so repeated calls eventually load the map.
         if(!this.isLoaded()) {
            return;
         }

         if(this.paused) {
            return;
         }

         if(this.currentLayer >= this.layers.size()) {
            return;
         }

         SyncVector cells = ((NodePair)this.layers.elementAt(this.currentLayer)).first;

         for(int i = 0; i < cells.size(); ++i) {
            Coords coords = (Coords)cells.elementAt(i);
            // A depth outside tileDefs throws, which stops the remaining cells and reaches the
            // catch below.
            TileMap tile = this.tileDefs[coords.depth];
            Slot2 entry;
            if((entry = ItemCache.getEntry(this.mapId)) != null && entry.target != null) {
               short tx = coords.top;
               int drawX = tile.regionWidth;
               int drawY = tile.regionHeight;
               int srcX = tile.originX;
               int srcY = tile.originY;
               int sheetWidth = entry.target.widthInUnits();
               int sheetHeight = entry.target.heightInUnits();
               // An origin beyond the sheet edge is moved to 0, and then the size is trimmed to
               // fit. For example, a sheet width of 100, originX 80 and regionWidth 40 give drawX
               // 20.
               if(srcX > sheetWidth) {
                  srcX = 0;
               }

               if(srcY > sheetHeight) {
                  srcY = 0;
               }

               if(srcX + drawX > sheetWidth) {
                  drawX = sheetWidth - srcX;
               }

               if(srcY + drawY > sheetHeight) {
                  drawY = sheetHeight - srcY;
               }

               g.drawSprite(entry.target, srcX, srcY, drawX, drawY, coords.flag == 1?2:0, x + tx, y + coords.width, 0);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(ConfigSync.stringTable[421] + this.mapId);
      }

   }

   /**
    * Draws the first list of the given layer, ignoring paused and currentLayer. A negative layer
    * reaches elementAt outside the try, so that exception reaches the caller.
    */
   public final void renderSprites(ScaledCanvas g, int x, int y, int layer, int mode) {
      if(this.isLoaded()) {
         if(layer >= this.layers.size()) {
            return;
         }

         NodePair entry = (NodePair)this.layers.elementAt(layer);
         try {
            SyncVector cells = entry.first;

            for(int i = 0; i < cells.size(); ++i) {
               Coords coords = (Coords)cells.elementAt(i);
               TileMap tile = this.tileDefs[coords.depth];
               Slot2 tk;
               if((tk = ItemCache.getEntry(this.mapId)) != null && tk.target != null) {
                  int tx = coords.top;
                  int drawX = tile.regionWidth;
                  int drawY = tile.regionHeight;
                  int srcX = tile.originX;
                  int srcY = tile.originY;
                  int sheetWidth = tk.target.widthInUnits();
                  int sheetHeight = tk.target.heightInUnits();
                  if(srcX > sheetWidth) {
                     srcX = 0;
                  }

                  if(srcY > sheetHeight) {
                     srcY = 0;
                  }

                  if(srcX + drawX > sheetWidth) {
                     drawX = sheetWidth - srcX;
                  }

                  if(srcY + drawY > sheetHeight) {
                     drawY = sheetHeight - srcY;
                  }

                  int flip = coords.flag == 1?2:0;
                  // modes 2 and 6 draw the layer mirrored
                  if(mode == 2 || mode == 6) {
                     // Mirrors about x: top 10 with drawX 20 gives -30, so the sprite covers -30
                     // to -10 instead of 10 to 30, and the flip transform is toggled to match.
                     tx = -(tx + drawX);
                     flip = flip == 2?0:2;
                  }

                  g.drawSprite(tk.target, srcX, srcY, drawX, drawY, flip, x + tx, y + coords.width, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Same as renderLayer but for the second list, the cells whose mode is not 0.
    */
   public final void drawLayer(ScaledCanvas g, int x, int y) {
      try {
         if(!this.isLoaded()) {
            return;
         }

         if(this.paused) {
            return;
         }

         if(this.currentLayer >= this.layers.size()) {
            return;
         }

         SyncVector cells = ((NodePair)this.layers.elementAt(this.currentLayer)).second;

         for(int i = 0; i < cells.size(); ++i) {
            Coords coords = (Coords)cells.elementAt(i);
            TileMap tile = this.tileDefs[coords.depth];
            Slot2 entry;
            if((entry = ItemCache.getEntry(this.mapId)) != null && entry.target != null) {
               short tx = coords.top;
               int drawX = tile.regionWidth;
               int drawY = tile.regionHeight;
               int srcX = tile.originX;
               int srcY = tile.originY;
               int sheetWidth = entry.target.widthInUnits();
               int sheetHeight = entry.target.heightInUnits();
               if(srcX > sheetWidth) {
                  srcX = 0;
               }

               if(srcY > sheetHeight) {
                  srcY = 0;
               }

               if(srcX + drawX > sheetWidth) {
                  drawX = sheetWidth - srcX;
               }

               if(srcY + drawY > sheetHeight) {
                  drawY = sheetHeight - srcY;
               }

               g.drawSprite(entry.target, srcX, srcY, drawX, drawY, coords.flag == 1?2:0, x + tx, y + coords.width, 0);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(ConfigSync.stringTable[421] + this.mapId);
      }

   }

   /**
    * Counterpart of renderSprites for the second list of the given layer, with the same mirroring
    * for modes 2 and 6.
    */
   public final void drawSpriteLayer(ScaledCanvas g, int x, int y, int layer, int mode) {
      if(this.isLoaded()) {
         if(layer >= this.layers.size()) {
            return;
         }

         NodePair entry = (NodePair)this.layers.elementAt(layer);
         try {
            SyncVector cells = entry.second;

            for(int i = 0; i < cells.size(); ++i) {
               Coords coords = (Coords)cells.elementAt(i);
               TileMap tile = this.tileDefs[coords.depth];
               Slot2 tk;
               if((tk = ItemCache.getEntry(this.mapId)) != null && tk.target != null) {
                  int tx = coords.top;
                  int drawX = tile.regionWidth;
                  int drawY = tile.regionHeight;
                  int srcX = tile.originX;
                  int srcY = tile.originY;
                  int sheetWidth = tk.target.widthInUnits();
                  int sheetHeight = tk.target.heightInUnits();
                  if(srcX > sheetWidth) {
                     srcX = 0;
                  }

                  if(srcY > sheetHeight) {
                     srcY = 0;
                  }

                  if(srcX + drawX > sheetWidth) {
                     drawX = sheetWidth - srcX;
                  }

                  if(srcY + drawY > sheetHeight) {
                     drawY = sheetHeight - srcY;
                  }

                  int flip = coords.flag == 1?2:0;
                  // modes 2 and 6 draw the layer mirrored
                  if(mode == 2 || mode == 6) {
                     tx = -(tx + drawX);
                     flip = flip == 2?0:2;
                  }

                  g.drawSprite(tk.target, srcX, srcY, drawX, drawY, flip, x + tx, y + coords.width, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Parses each String back into a byte; an empty vector gives a zero-length array.
    */
   private static byte[] toByteArray(SyncVector bytes) {
      byte[] bytea = new byte[bytes.size()];

      for(int i = 0; i < bytea.length; ++i) {
         bytea[i] = Byte.parseByte((String)bytes.elementAt(i));
      }

      return bytea;
   }

   /**
    * While not paused, each call advances cursor before reading, so the first call shows
    * tileIds[1] and tileIds[0] only after a wrap. For example, with length 3 and cursor 2, cursor
    * becomes 3, wraps to 0, and currentLayer becomes tileIds[0]. States without a case leave
    * everything unchanged. Exceptions are swallowed, such as when tileIds is still null.
    */
   public final void tick() {
      if(this.layers.size() <= 0) {
         return;
      }

      try {
         if(!this.paused) {
            switch(this.state) {
            case 0:
               ++this.cursor;
               if((this.cursor & 0xFF) >= this.tileIds.length) {
                  this.completed = true;
                  this.cursor = 0;
               }

               this.currentLayer = this.tileIds[this.cursor & 0xFF];
               return;
            case 1:
               ++this.cursor;
               if((this.cursor & 0xFF) >= this.tileIds.length) {
                  this.cursor = 0;
                  this.completed = true;
               }

               this.currentLayer = this.tileIds[this.cursor & 0xFF];
               break;
            case 2:
               ++this.cursor;
               // The subtraction compared with zero stays correct across long overflow, unlike
               // comparing the two times directly.
               if(this.expiresAt - System.currentTimeMillis() < 0L) {
                  this.completed = true;
               }

               if((this.cursor & 0xFF) >= this.tileIds.length) {
                  this.cursor = 0;
               }

               this.currentLayer = this.tileIds[this.cursor & 0xFF];
               break;
            case 3:
               ++this.cursor;
               if((this.cursor & 0xFF) >= this.tileIds.length) {
                  this.cursor = 0;
                  // State 3 holds the sequence at its start for delay milliseconds after each full
                  // pass.
                  this.setPaused(true);
               }

               this.currentLayer = this.tileIds[this.cursor & 0xFF];
            }

            return;
         }

         // A paused tick only checks for the end of the pause and does not advance the cursor.
         if(this.deadline - System.currentTimeMillis() < 0L) {
            this.setPaused(false);
            return;
         }
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Maps -1 to state 3, 0 to state 1 and any other value to state 2. expiresAt itself is not
    * changed, so state 2 keeps comparing against its current value.
    */
   public final void setDeadline(long newExpiresAt) {
      if(newExpiresAt == -1L) {
         this.state = 3;
      } else if(newExpiresAt == 0L) {
         this.state = 1;
      } else {
         this.state = 2;
      }

   }

   /**
    * When false, tileIds is still read, but the group vectors and header fields are not filled.
    */
   private boolean hasFlag;
   /**
    * Used as the key for ItemCache.getEntry and sharedBuffer, and as the value sent in the load
    * request.
    */
   public short mapId = (short)ConfigSync.intValues[0];

   /**
    * Returns false on any call that finds loaded unset, even if that call's loadCached parses the
    * map, so drawing starts on the next call.
    */
   private boolean isLoaded() {
      if(this.loaded) {
         return true;
      } else {
         this.loadCached((byte[])null);
         return false;
      }
   }

   /**
    * With delay 500, pausing sets the deadline to now + 500, and the first tick after that time
    * resumes the sequence.
    */
   private void setPaused(boolean paused) {
      if(this.delay > 0) {
         this.paused = paused;
         if(this.paused) {
            this.deadline = System.currentTimeMillis() + (long)this.delay;
         }
      } else {
         this.paused = false;
      }

   }

   /**
    * The cache key is the decimal string of mapId, e.g. "12". A missing entry is replaced by an
    * empty Payload and one request is sent; later calls find that placeholder with null data and
    * do not send again until data arrives. The data argument is parsed only when the cache
    * supplies none, and every shown caller passes null.
    */
   private void loadCached(byte[] data) {
      try {
         Payload attempt;
         if((attempt = (Payload)ItemCache.sharedBuffer.get(new String(new char[0]) + this.mapId)) != null && attempt.data != null) {
            data = attempt.data;
         }

         if(attempt == null) {
            attempt = new Payload();
            ItemCache.sharedBuffer.put(new String(new char[0]) + this.mapId, attempt);
            PacketSender.getInstance().sendSlotSelection(this.mapId);
            System.currentTimeMillis();
         }

         if(data != null && data.length > 0) {
            this.parseMap(data);
         }

      } catch (Exception e) {
         ;
      }
   }

   /**
    * Leaves mapId at its default and hasFlag false, and loads nothing until isLoaded is reached.
    */
   public MapLoader() {
      new SyncVector();
      new SyncVector();
      this.wallCells = new SyncVector();
      this.listC = new SyncVector();
      this.endMarker = new SyncVector();
      this.listA = new SyncVector();
      this.listD = new SyncVector();
      this.listB = new SyncVector();
      this.listE = new SyncVector();
      new SyncVector();
   }

   /**
    * Loads at once: cached data is parsed now, otherwise a request is sent.
    */
   public MapLoader(short id, boolean hasFlag) {
      new SyncVector();
      new SyncVector();
      this.wallCells = new SyncVector();
      this.listC = new SyncVector();
      this.endMarker = new SyncVector();
      this.listA = new SyncVector();
      this.listD = new SyncVector();
      this.listB = new SyncVector();
      this.listE = new SyncVector();
      new SyncVector();
      this.mapId = id;
      this.hasFlag = hasFlag;
      this.loadCached((byte[])null);
   }

   /**
    * hasFlag stays false here. expiresAt is treated as a duration unless it is -1 or 0, e.g. 5000
    * becomes now + 5000. The state for each case comes from ConfigSync rather than from
    * setDeadline.
    */
   public MapLoader(short id, long expiresAt, int delay, boolean active) {
      new SyncVector();
      new SyncVector();
      this.wallCells = new SyncVector();
      this.listC = new SyncVector();
      this.endMarker = new SyncVector();
      this.listA = new SyncVector();
      this.listD = new SyncVector();
      this.listB = new SyncVector();
      this.listE = new SyncVector();
      new SyncVector();
      this.mapId = id;
      this.expiresAt = expiresAt;
      this.delay = delay;
      this.active = active;
      this.loadCached((byte[])null);
      if(expiresAt == -1L) {
         this.state = (byte)ConfigSync.intValues[27];
      } else if(expiresAt == 0L) {
         this.state = (byte)ConfigSync.intValues[8];
      } else {
         this.expiresAt += System.currentTimeMillis();
         this.state = (byte)ConfigSync.intValues[14];
      }

   }

   static {
      // Runs the Initializer constructor once, when the class is first initialized.
      new Initializer();
   }
}
