/*
 * Loads a binary description for resourceId from ResponseCache and parses it into tile source
 * rectangles, tracks of tile placements and a frame sequence, then draws a track's tiles from the
 * image cached under the same id. Construction calls loadCached, which either parses data already
 * cached or stores an empty cache entry and sends one request. Each render call goes through
 * ensureLoaded, which retries the parse until parseData sets loaded. advance walks cursor through
 * sequence according to mode and stores the chosen track index in tableBytesAlt, which renderTrack
 * and renderCurrentFrames read. With decodeTables set, parseData also splits the sequence at -1
 * markers into the public byte tables.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Drawing needs both the parsed data held here and an image entry cached under the same
 * resourceId; a tile is skipped whenever that entry or its image is absent.
 */
public final class SoundPlayer {
      /**
       * Index into tracks of the track drawn by renderTrack and renderCurrentFrames; advance
       * copies it from sequence at the current cursor, so it holds whatever byte the sequence
       * stores there.
       */
      private byte tableBytesAlt;
      public byte channelCount;
      private SyncVector tableH;
      public short resourceId;
      public long position;
      public SyncVector tracks;
      public byte[] tableBytesF;
      public int timeout;
      public boolean enabled;
      public byte[] tableBytesD;
      public byte[] tableBytesB;
      public byte[] tableBytesE;
      /**
       * Absolute time in milliseconds, set by setPaused(true) to now plus timeout; advance
       * unpauses once the clock passes it.
       */
      private long timeoutAt;
      /**
       * Four slots; parseData fills slots 0, 1 and 3 from length-prefixed byte blocks and never
       * writes slot 2.
       */
      private byte[][] sectionData;
      private SyncVector tableG;
      public long deadline;
      /**
       * Four per-block byte values, first computed as a block length minus 7, then overwritten by
       * bytes stored at the end of the data.
       */
      private byte[] sectionLengths;
      private SyncVector tableE;
      public byte volume;
      private SyncVector tableA;
      /**
       * Source rectangles indexed by Extent.primary; the renderers use left and top as the source
       * origin and right and bottom as width and height.
       */
      private TileMap4[] headers;
      /**
       * Position in sequence; stored as a byte but read with & 0xFF in advance, so values 128 to
       * 255 still index correctly.
       */
      private byte cursor;
      private SyncVector tableB;
      public byte[] tableBytesC;
      public byte[] tableBytesA;
      /**
       * Set only by the first constructor; when false, parseData skips the marker-based table
       * split and leaves the public byte tables untouched.
       */
      private boolean decodeTables;
      public byte[] sequence;
      private boolean paused;
      public boolean wrapped;
      public boolean loaded;
      public byte[] tableBytesG;
      /**
       * Selects the branch in advance: 0 and 1 loop and set wrapped, 2 loops and sets wrapped once
       * deadline has passed, 3 pauses at the end; any other value leaves the cursor where it is.
       */
      private byte mode;
      private SyncVector tableD;
      private SyncVector tableF;
      public byte headerByte;

      private static boolean intNotEquals(int n, int n2) {
        return n != n2;
      }
      
      /**
       * Three-way comparison returning -1, 0 or 1; compareOffsets and compareTimes compute exactly
       * the same result.
       */
      private static int compareLongs(long l, long l2)
      {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
      }
      
      /**
       * Parsing happens here only if the cache already holds the data; otherwise a request is sent
       * and parsing happens later through ensureLoaded. mode keeps its ConfigSync default.
       */
      public SoundPlayer(short resourceId, boolean decodeTables) {
        this.tracks = new SyncVector();
        // Array sizes use constants[0], which is 4.
        this.sectionData = new byte[constants[0]][];
        this.resourceId = (short)ConfigSync.intValues[constants[1]];
        this.mode = (byte)ConfigSync.intValues[constants[1]];
        this.sectionLengths = new byte[constants[0]];
        this.enabled = ConfigSync.boolTable[constants[1]];
        this.tableB = new SyncVector();
        this.tableA = new SyncVector();
        this.tableD = new SyncVector();
        this.tableH = new SyncVector();
        this.tableE = new SyncVector();
        this.tableF = new SyncVector();
        this.tableG = new SyncVector();
        // Assigned after the ConfigSync default so the caller's id is in place before loadCached
        // builds its cache key from it.
        this.resourceId = resourceId;
        this.decodeTables = decodeTables;
        this.loadCached(null);
      }
      
      /**
       * deadline values -1 and 0 pick fixed modes; any other value is treated as a duration and
       * turned into an absolute time. timeout later sets how long a pause lasts, and decodeTables
       * stays false.
       */
      public SoundPlayer(short resourceId, long deadline, int timeout, boolean enabled) {
        this.tracks = new SyncVector();
        this.sectionData = new byte[constants[0]][];
        this.resourceId = (short)ConfigSync.intValues[constants[1]];
        this.mode = (byte)ConfigSync.intValues[constants[1]];
        this.sectionLengths = new byte[constants[0]];
        this.enabled = ConfigSync.boolTable[constants[1]];
        this.tableB = new SyncVector();
        this.tableA = new SyncVector();
        this.tableD = new SyncVector();
        this.tableH = new SyncVector();
        this.tableE = new SyncVector();
        this.tableF = new SyncVector();
        this.tableG = new SyncVector();
        this.resourceId = resourceId;
        this.deadline = deadline;
        this.timeout = timeout;
        this.enabled = enabled;
        this.loadCached(null);
        // Compares against -1 (constants[3]); an exact match selects the mode stored at
        // ConfigSync.intValues[27].
        if (compareOffsets(deadline, constants[3]) == 0) {
          this.mode = (byte)ConfigSync.intValues[constants[10]];
          return;
        }
        if (compareOffsets(deadline, constants[1]) == 0) {
          this.mode = (byte)ConfigSync.intValues[constants[8]];
          return;
        }
        // a positive deadline is relative to now
        this.deadline += System.currentTimeMillis();
        // Example: deadline 3000 passed at clock T becomes T + 3000; branch 2 of advance compares
        // that absolute value with the clock.
        this.mode = (byte)ConfigSync.intValues[constants[11]];
      }
      
      /**
       * Maps deadline straight to an advance branch: -1 gives 3, 0 gives 1, anything else 2. Only
       * mode changes; the deadline field keeps its stored value, so branch 2 uses whatever
       * absolute deadline was set earlier.
       */
      public void updateMode(long deadline) {
        if (isZero(compareLongs(deadline, -1L))) {
          this.mode = (byte)constants[4];
          return;
        }
        if (isZero(compareLongs(deadline, 0L))) {
          this.mode = (byte)constants[9];
          return;
        }
        this.mode = (byte)constants[2];
      }
      
      /**
       * Draws the nonzero-flag tiles of the current track at x, y plus each tile's offset. Nothing
       * is drawn while data is unloaded or the player is paused; any exception is printed together
       * with the resource id, and the call returns.
       */
      public void renderTrack(ScaledGraphics2 graphics, int x, int y) {
        ScaledGraphics2 g = graphics;
        try {
          if (!ensureLoaded()) {
            return;
          }
          if (paused) {
            return;
          }
          // A track index at or beyond the number of tracks draws nothing.
          if (intLess(this.tableBytesAlt, this.tracks.size())) {
            DataPair pair = (DataPair)this.tracks.elementAt(this.tableBytesAlt);
            SyncVector parts = pair.second;
            int i = constants[1];
            while (intLess(i, parts.size())) {
              Extent tile = (Extent)parts.elementAt(i);
              TileMap4 header = this.headers[tile.primary];
              // The image is looked up per tile under the same resourceId as the parsed data; a
              // missing entry or null image skips only that tile.
              final TimedEntry2 cacheEntry = ResponseCache.getEntry(this.resourceId);
              if (cacheEntry != null && cacheEntry.data != null) {
                final int offsetX = tile.tertiary;
                int width = header.right;
                int height = header.bottom;
                int srcX = header.left;
                int srcY = header.top;
                // Clamps the source rectangle to the image: an origin past the edge moves to 0,
                // and the size shrinks to fit. Example: image width 100, left 90 and right 20 give
                // width 10.
                if (intGreater(srcX, cacheEntry.data.widthInUnits())) {
                  srcX = constants[1];
                }
                if (intGreater(srcY, cacheEntry.data.heightInUnits())) {
                  srcY = constants[1];
                }
                if (intGreater(srcX + width, cacheEntry.data.widthInUnits())) {
                  width = cacheEntry.data.widthInUnits() - srcX;
                }
                if (intGreater(srcY + height, cacheEntry.data.heightInUnits())) {
                  height = cacheEntry.data.heightInUnits() - srcY;
                }
                // A tile with mode 1 passes transform value 2, any other passes 0; tertiary and
                // secondary are the tile's x and y offsets, and the final argument is 0.
                g.drawImage(cacheEntry.data, srcX, srcY, width, height, intEquals(tile.mode, constants[9]) ? constants[2] : constants[1], x + offsetX, y + tile.secondary, constants[1]);
              }
              ++i;
            }
          }
        }
        catch (Exception ex) {
          ex.printStackTrace();
          System.err.println(ConfigSync.stringTable[constants[12]] + this.resourceId);
        }
      }
      
      /**
       * Same drawing as renderTrack but for the flags-0 tiles (the pair's first list) of the
       * current track; calling both draws every tile of the track.
       */
      public void renderCurrentFrames(ScaledGraphics2 graphics, int x, int y) {
        ScaledGraphics2 g = graphics;
        try {
          if (!ensureLoaded()) {
            return;
          }
          if (paused) {
            return;
          }
          if (intLess(this.tableBytesAlt, this.tracks.size())) {
            ImageData image;
            DataPair pair = (DataPair)this.tracks.elementAt(this.tableBytesAlt);
            SyncVector parts = pair.first;
            int i = constants[1];
            while (intLess(i, parts.size())) {
              Extent tile = (Extent)parts.elementAt(i);
              TileMap4 header = this.headers[tile.primary];
              TimedEntry2 cacheEntry;
              if ((cacheEntry = ResponseCache.getEntry(this.resourceId)) != null && (image = cacheEntry.data) != null) {
                final short tertiary = tile.tertiary;
                int width = header.right;
                int height = header.bottom;
                int srcX = header.left;
                int srcY = header.top;
                if (intGreater(srcX, image.widthInUnits())) {
                  srcX = constants[1];
                }
                if (intGreater(srcY, cacheEntry.data.heightInUnits())) {
                  srcY = constants[1];
                }
                if (intGreater(srcX + width, cacheEntry.data.widthInUnits())) {
                  width = cacheEntry.data.widthInUnits() - srcX;
                }
                if (intGreater(srcY + height, cacheEntry.data.heightInUnits())) {
                  height = cacheEntry.data.heightInUnits() - srcY;
                }
                g.drawImage(cacheEntry.data, srcX, srcY, width, height, intEquals(tile.mode, constants[9]) ? constants[2] : constants[1], x + tertiary, y + tile.secondary, constants[1]);
              }
              ++i;
            }
          }
        }
        catch (Exception ex) {
          ex.printStackTrace();
          System.err.println(ConfigSync.stringTable[constants[12]] + this.resourceId);
        }
      }
      
      /**
       * Draws the nonzero-flag tiles of an explicit trackIndex instead of the current one,
       * mirrored for some directions. It does not check paused, and while data is unloaded the
       * ensureLoaded call starts another load attempt and nothing is drawn.
       */
      public void renderFrames(ScaledGraphics2 graphics, int x, int y, int trackIndex, int direction) {
        ScaledGraphics2 g = graphics;
        if (intNotEquals(ensureLoaded() ? 1 : 0, 0) && intLess(trackIndex, this.tracks.size())) {
          DataPair pair = (DataPair)this.tracks.elementAt(trackIndex);
          try {
            SyncVector parts = pair.second;
            int i = constants[1];
            while (intLess(i, parts.size())) {
              final Extent tile = (Extent)parts.elementAt(i);
              TileMap4 header = this.headers[tile.primary];
              TimedEntry2 cacheEntry;
              if ((cacheEntry = ResponseCache.getEntry(this.resourceId)) != null && cacheEntry.data != null) {
                int offsetX = tile.tertiary;
                int srcX = header.left;
                int srcY = header.top;
                int width = header.right;
                int height = header.bottom;
                final int imageWidth = cacheEntry.data.widthInUnits();
                final int imageHeight = cacheEntry.data.heightInUnits();
                if (intGreater(srcX, imageWidth)) {
                  srcX = constants[1];
                }
                if (intGreater(srcY, imageHeight)) {
                  srcY = constants[1];
                }
                if (intGreater(srcX + width, imageWidth)) {
                  width = imageWidth - srcX;
                }
                if (intGreater(srcY + height, imageHeight)) {
                  height = imageHeight - srcY;
                }
                // Base transform: 2 for tile mode 1, otherwise 0.
                int flip = intEquals(tile.mode, constants[9]) ? constants[2] : constants[1];
                // directions 2 and 6 mirror the frame horizontally
                if (!intNotEquals(direction, constants[2]) || intEquals(direction, constants[6])) {
                  flip = (intEquals(flip, constants[2]) ? constants[1] : constants[2]);
                  // Mirrors the tile around x and toggles the transform between 0 and 2. Example:
                  // offset 5 and width 10 give -15, so the tile covers x-15 to x-5 instead of x+5
                  // to x+15.
                  offsetX = -(offsetX + width);
                }
                g.drawImage(cacheEntry.data, srcX, srcY, width, height, flip, x + offsetX, y + tile.secondary, constants[1]);
              }
              ++i;
            }
          }
          catch (Exception ex2) {
            ex2.printStackTrace();
          }
        }
      }
      
      /**
       * Counterpart of renderFrames for the flags-0 tiles (pair.first) of trackIndex, with the
       * same clamping and mirroring.
       */
      public void renderBaseFrames(ScaledGraphics2 graphics, int x, int y, int trackIndex, int direction) {
        ScaledGraphics2 g = graphics;
        if (intNotEquals(ensureLoaded() ? 1 : 0, 0) && intLess(trackIndex, this.tracks.size())) {
          DataPair pair = (DataPair)this.tracks.elementAt(trackIndex);
          try {
            SyncVector parts = pair.first;
            int i = constants[1];
            while (intLess(i, parts.size())) {
              final Extent tile = (Extent)parts.elementAt(i);
              TileMap4 header = this.headers[tile.primary];
              TimedEntry2 cacheEntry;
              if ((cacheEntry = ResponseCache.getEntry(this.resourceId)) != null && cacheEntry.data != null) {
                int offsetX = tile.tertiary;
                int srcX = header.left;
                int srcY = header.top;
                int width = header.right;
                int height = header.bottom;
                final int imageWidth = cacheEntry.data.widthInUnits();
                final int imageHeight = cacheEntry.data.heightInUnits();
                if (intGreater(srcX, imageWidth)) {
                  srcX = constants[1];
                }
                if (intGreater(srcY, imageHeight)) {
                  srcY = constants[1];
                }
                if (intGreater(srcX + width, imageWidth)) {
                  width = imageWidth - srcX;
                }
                if (intGreater(srcY + height, imageHeight)) {
                  height = imageHeight - srcY;
                }
                int flip = intEquals(tile.mode, constants[9]) ? constants[2] : constants[1];
                // directions 2 and 6 mirror the frame horizontally
                if (!intNotEquals(direction, constants[2]) || intEquals(direction, constants[6])) {
                  flip = (intEquals(flip, constants[2]) ? constants[1] : constants[2]);
                  offsetX = -(offsetX + width);
                }
                g.drawImage(cacheEntry.data, srcX, srcY, width, height, flip, x + offsetX, y + tile.secondary, constants[1]);
              }
              ++i;
            }
          }
          catch (Exception ex2) {
            ex2.printStackTrace();
          }
        }
      }
      
      private static boolean intLess(int n, int n2) {
        return n < n2;
      }
      
      private static boolean isNull(Object o) {
        return o == null;
      }
      
      private static int compareOffsets(long l, long l2)
      {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
      }
      
      private static boolean intGreater(int n, int n2) {
        return n > n2;
      }
      
      /**
       * Steps the animation by one frame and does nothing until at least one track is parsed.
       * While paused, it only checks whether the pause has expired; any exception ends the call
       * without effect.
       */
      public void advance() {
        if (isPositive(this.tracks.size())) {
          try {
            if (isZero(this.paused ? 1 : 0)) {
              switch (this.mode) {
                case 0: {
                  // The cursor moves by one, and reaching sequence.length wraps it to 0 and sets
                  // wrapped; the track index is then read at the new cursor. Example: length 3,
                  // cursor 2 becomes 3, wraps to 0, and sequence[0] is used.
                  this.cursor = (byte)(this.cursor + constants[9]);
                  if (!intLess(this.cursor & 0xFF, this.sequence.length)) {
                    this.wrapped = (constants[9] != 0);
                    this.cursor = (byte)constants[1];
                  }
                  this.tableBytesAlt = this.sequence[this.cursor & 0xFF];
                  break;
                }
                case 1: {
                  this.cursor = (byte)(this.cursor + constants[9]);
                  if (!intLess(this.cursor & 0xFF, this.sequence.length)) {
                    this.cursor = (byte)constants[1];
                    this.wrapped = (constants[9] != 0);
                  }
                  this.tableBytesAlt = this.sequence[this.cursor & 0xFF];
                  break;
                }
                case 2: {
                  this.cursor = (byte)(this.cursor + constants[9]);
                  // Here wrapped marks that the absolute deadline has passed, independent of
                  // looping; it is set on every step after that time.
                  if (isNegative(compareTimes(this.deadline - System.currentTimeMillis(), 0L))) {
                    this.wrapped = (constants[9] != 0);
                  }
                  if (!intLess(this.cursor & 0xFF, this.sequence.length)) {
                    this.cursor = (byte)constants[1];
                  }
                  this.tableBytesAlt = this.sequence[this.cursor & 0xFF];
                  break;
                }
                case 3: {
                  this.cursor = (byte)(this.cursor + constants[9]);
                  if (!intLess(this.cursor & 0xFF, this.sequence.length)) {
                    this.cursor = (byte)constants[1];
                    // Reaching the end pauses instead of marking wrapped; with timeout 0 or less,
                    // setPaused leaves the player unpaused, so the sequence simply loops.
                    this.setPaused(constants[9] != 0);
                  }
                  this.tableBytesAlt = this.sequence[this.cursor & 0xFF];
                  break;
                }
              }
              return;
            }
            // Once the pause expires the player resumes, but the frame does not change on that
            // call; stepping restarts on the next advance.
            if (isNegative(compareTimes(this.timeoutAt - System.currentTimeMillis(), 0L))) {
              this.setPaused(constants[1] != 0);
            }
            return;
          }
          catch (Exception e) {
            return;
          }
        }
      }
      
      /**
       * Creates a player with default fields and makes no load attempt; the render methods still
       * call ensureLoaded, which loads using the default resourceId.
       */
      public SoundPlayer() {
        this.tracks = new SyncVector();
        this.sectionData = new byte[constants[0]][];
        this.resourceId = (short)ConfigSync.intValues[constants[1]];
        this.mode = (byte)ConfigSync.intValues[constants[1]];
        this.sectionLengths = new byte[constants[0]];
        this.enabled = ConfigSync.boolTable[constants[1]];
        this.tableB = new SyncVector();
        this.tableA = new SyncVector();
        this.tableD = new SyncVector();
        this.tableH = new SyncVector();
        this.tableE = new SyncVector();
        this.tableF = new SyncVector();
        this.tableG = new SyncVector();
      }
      
      private static boolean intEquals(int n, int n2) {
        return n == n2;
      }
      
      /**
       * Turns a vector of decimal strings back into bytes in order; an empty vector gives an empty
       * array, and a non-numeric string throws NumberFormatException.
       */
      private static byte[] toByteArray(final SyncVector vector) {
        final byte[] array = new byte[vector.size()];
        int n = constants[1];
        while (intLess(n, array.length)) {
          array[n] = Byte.parseByte((String)vector.elementAt(n));
          ++n;
        }
        return array;
      }
      
      /**
       * A pause is possible only when timeout is positive, and pausing then records timeoutAt as
       * now plus timeout. Example: timeout 500 at clock T resumes on the first advance after T +
       * 500. With timeout 0 or less the player is always left unpaused.
       */
      private void setPaused(final boolean paused) {
        if (isPositive(this.timeout)) {
          if (this.paused = paused) {
            this.timeoutAt = System.currentTimeMillis() + this.timeout;
          }
        }
        else {
          this.paused = (constants[1] != 0);
        }
      }
      
      /**
       * Looks up a ByteHolder under a key built from resourceId; if its data is present it is
       * parsed, replacing the argument. A request goes out only when no entry exists, so later
       * calls find the empty holder and return without sending again.
       */
      private void loadCached(byte[] _sequence) {
        try {
          ByteHolder cached;
          if ((cached = (ByteHolder)ResponseCache.cache.get(new String(new char[constants[1]]) + this.resourceId)) != null && cached.data != null) {
            _sequence = cached.data;
          }
          // not cached yet: reserve an entry and request the data
          if (isNull(cached)) {
            ByteHolder holder = new ByteHolder();
            ResponseCache.cache.put(new String(new char[constants[1]]) + this.resourceId, holder);
            PacketSender6.getInstance().sendByteAndShort(this.resourceId);
            System.currentTimeMillis();
          }
          if (!isNotNull(_sequence)) {
            return;
          }
          // A zero-length payload is ignored, leaving loaded false.
          if (isPositive(_sequence.length)) {
            parseData(_sequence);
          }
          return;
        }
        catch (Exception ex) {
          return;
        }
      }
      
      /**
       * Returns true only if data was parsed before this call. Otherwise it retries loadCached and
       * returns false even when that retry succeeds, so drawing starts on the following call.
       */
      private boolean ensureLoaded() {
        if (isNonZero(loaded ? 1 : 0)) {
          return constants[9] != 0;
        }
        loadCached(null);
        return constants[1] != 0;
      }
      
      private static boolean isNonZero(int i) {
        return i != 0;
      }
      
      private static boolean isNotNull(Object o) {
        return o != null;
      }
      
      /**
       * Reads the whole layout in one pass: a header count with 5 unsigned bytes per header, a
       * section count with per-section tile records, the frame sequence, an ignored byte, three
       * length-prefixed blocks and three trailing length bytes. Any read error stops the parse
       * silently, keeping whatever was filled so far, and the stream is closed in every case.
       */
      private void parseData(final byte[] array) {
        if (!isNotNull(array)) {
          return;
        }
        DataInputStream dataInputStream = null;
        try {
          // Old tracks and headers are dropped first, so a re-parse does not append to earlier
          // data.
          this.tracks.removeAllElements();
          this.headers = null;
          DataInputStream dataInputStream2 = dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
          // Signed read: a count byte above 127 is negative, so the array allocation throws and
          // the parse ends with loaded still false.
          final byte headerCount = dataInputStream2.readByte();
          this.headers = new TileMap4[headerCount];
          int i = constants[1];
          while (intLess(i, headerCount)) {
            this.headers[i] = new TileMap4(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(),
                dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
            ++i;
          }
          final short sectionCount = dataInputStream.readShort();
          int n7 = constants[1];
          while (intLess(n7, sectionCount)) {
            // Each tile record is a short, a short and a byte passed to Extent, then a mode byte
            // and a flags byte; flags 0 go to the pair's first list and anything else to its
            // second.
            final int segmentCount = dataInputStream.readByte();
            final SyncVector first = new SyncVector();
            final SyncVector second = new SyncVector();
            int l = constants[1];
            while (intLess(l, segmentCount)) {
              final Extent extent = new Extent(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
              extent.mode = dataInputStream.readByte();
              extent.flags = dataInputStream.readByte();
              if (extent.flags == constants[1]) {
                first.addElement(extent);
              }
              else {
                second.addElement(extent);
              }
              ++l;
            }
            this.tracks.addElement(new DataPair(first, second));
            ++n7;
          }
          // The length is an unsigned byte (0 to 255), but each entry is a short truncated to its
          // low 8 bits.
          final int sequenceLength = (short)dataInputStream.readUnsignedByte();
          this.sequence = new byte[sequenceLength];
          // entries equal to -1 separate the sub-tables of the sequence
          int tableIndex = constants[1];
          int n9 = constants[1];
          while (intLess(n9, sequenceLength)) {
            this.sequence[n9] = (byte)dataInputStream.readShort();
            // tableIndex counts the -1 markers seen so far. Entries after 2 markers go to tableB,
            // after 3 to tableA, then 4 tableD, 5 tableH, 6 tableE, 7 tableF and 8 tableG; markers
            // themselves are never stored. Example: 4, -1, 9, -1, 1, 2, -1 puts 1 and 2 into
            // tableB.
            if (isNonZero(this.decodeTables ? 1 : 0)) {
              if (intEquals(tableIndex, constants[2]) && intNotEquals(this.sequence[n9], constants[3])) {
                this.tableB.addElement(String.valueOf(this.sequence[n9]));
              }
              if (intEquals(tableIndex, constants[4]) && intNotEquals(this.sequence[n9], constants[3])) {
                this.tableA.addElement(String.valueOf(this.sequence[n9]));
              }
              if (intEquals(tableIndex, constants[0]) && intNotEquals(this.sequence[n9], constants[3])) {
                this.tableD.addElement(String.valueOf(this.sequence[n9]));
              }
              if (intEquals(tableIndex, constants[5]) && intNotEquals(this.sequence[n9], constants[3])) {
                this.tableH.addElement(String.valueOf(this.sequence[n9]));
              }
              if (intEquals(tableIndex, constants[6]) && intNotEquals(this.sequence[n9], constants[3])) {
                this.tableE.addElement(String.valueOf(this.sequence[n9]));
              }
              if (intEquals(tableIndex, constants[7]) && intNotEquals(this.sequence[n9], constants[3])) {
                this.tableF.addElement(String.valueOf(this.sequence[n9]));
              }
              if (intEquals(tableIndex, constants[8]) && intNotEquals(this.sequence[n9], constants[3])) {
                this.tableG.addElement(String.valueOf(this.sequence[n9]));
              }
              if (intEquals(this.sequence[n9], constants[3])) {
                ++tableIndex;
              }
            }
            ++n9;
          }
          if (isNonZero(this.decodeTables ? 1 : 0)) {
            // Reads fixed positions 0, 2 and 3 of the sequence; a sequence shorter than 4 entries
            // throws and ends the parse before loaded is set.
            this.channelCount = this.sequence[constants[1]];
            this.volume = this.sequence[constants[2]];
            this.headerByte = this.sequence[constants[4]];
            this.tableBytesB = toByteArray(this.tableB);
            this.tableBytesA = toByteArray(this.tableA);
            this.tableBytesD = toByteArray(this.tableD);
            this.tableBytesC = toByteArray(this.tableH);
            this.tableBytesE = toByteArray(this.tableE);
            this.tableBytesF = toByteArray(this.tableF);
            // toByteArray never returns null, so this only replaces an empty table with
            // channelCount zero bytes; a negative channelCount throws.
            if (!isNotNull(this.tableBytesF) || isZero(this.tableBytesF.length)) {
              this.tableBytesF = new byte[this.channelCount];
            }
            this.tableBytesG = toByteArray(this.tableG);
            if (!isNotNull(this.tableBytesG) || isZero(this.tableBytesG.length)) {
              this.tableBytesG = new byte[this.channelCount];
            }
            // The work vectors are cleared so the next parse starts with them empty.
            this.tableB.removeAllElements();
            this.tableA.removeAllElements();
            this.tableD.removeAllElements();
            this.tableH.removeAllElements();
            this.tableF.removeAllElements();
            this.tableE.removeAllElements();
            this.tableG.removeAllElements();
          }
          // skip one unused byte
          dataInputStream.readByte();
          // Block lengths are signed bytes; a negative length throws and loaded stays false.
          final int n10 = dataInputStream.readByte();
          this.sectionData[constants[1]] = new byte[n10];
          int n11 = constants[1];
          while (intLess(n11, n10)) {
            this.sectionData[constants[1]][n11] = dataInputStream.readByte();
            ++n11;
          }
          final int n12 = dataInputStream.readByte();
          this.sectionData[constants[9]] = new byte[n12];
          int n13 = constants[1];
          while (intLess(n13, n12)) {
            this.sectionData[constants[9]][n13] = dataInputStream.readByte();
            ++n13;
          }
          final int n14 = dataInputStream.readByte();
          // The third block goes into slot 3 (constants[4]); slot 2 stays unset.
          this.sectionData[constants[4]] = new byte[n14];
          int n15 = constants[1];
          while (intLess(n15, n14)) {
            this.sectionData[constants[4]][n15] = dataInputStream.readByte();
            ++n15;
          }
          // Set before the trailing length bytes are read, so data that ends here still counts as
          // loaded.
          this.loaded = (constants[9] != 0);
          try {
            // Fallback values are each block length minus 7, with slots 2 and 3 both taken from
            // the third block. Example: a 10-byte block gives 3.
            this.sectionLengths[constants[1]] = (byte)(this.sectionData[constants[1]].length - constants[7]);
            this.sectionLengths[constants[9]] = (byte)(this.sectionData[constants[9]].length - constants[7]);
            this.sectionLengths[constants[2]] = (byte)(this.sectionData[constants[4]].length - constants[7]);
            this.sectionLengths[constants[4]] = (byte)(this.sectionData[constants[4]].length - constants[7]);
          }
          catch (Exception ex2) {}
          // stored lengths replace the computed ones when present
          this.sectionLengths[constants[1]] = dataInputStream.readByte();
          this.sectionLengths[constants[9]] = dataInputStream.readByte();
          this.sectionLengths[constants[2]] = dataInputStream.readByte();
          // Whenever the trailing bytes exist, slot 3 ends up equal to slot 2.
          this.sectionLengths[constants[4]] = this.sectionLengths[constants[2]];
        }
        catch (Exception ex3) {}
        finally {
          try {
            dataInputStream.close();
          }
          catch (Exception ex4) {}
        }
      }
      
      /**
       * Fills the shared table of small integers used in place of literals throughout the class;
       * the two XOR entries evaluate to 4 and 2.
       */
      private static void initConstants() {
        constants = new int[13];
        constants[0] = (0x45 ^ 0x41);
        constants[1] = 0;
        constants[2] = (0x7A ^ 0x78);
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
      
      private static boolean isZero(int i) {
        return i == 0;
      }
      
      /**
       * Must be filled before any instance exists; the static block below runs initConstants
       * during class initialization, ahead of any constructor.
       */
      private static int constants[];
      
      static {
        initConstants();
        new StaticInitHook();
      }
      
      private static boolean isPositive(int i) {
        return i > 0;
      }
      
      private static boolean isNegative(int i) {
        return i < 0;
      }
      
      private static int compareTimes(long l, long l2)
      {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
      }
}
