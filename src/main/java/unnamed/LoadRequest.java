/*
 * Plays a frame-by-frame animation as an Entity at a tile position, using two static caches keyed
 * by the decimal id string: frame tables (Bundle) and decoded images (TimedHandle). Each update
 * copies the id's table from entryCache into the shared entries slot; a missing or unparsed table
 * triggers a PacketSender4 request, and once it is parsed the image is taken from models, then
 * FileStore3, then requested. storeEntry and storeModel receive the replies and fill the caches.
 * With both loaded, update steps through the table's indices and render draws the selected layer's
 * parts.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class LoadRequest extends Entity {
   private int group;
   /**
    * Shared handle from the models cache, so every request with the same id draws the same image
    * object.
    */
   private TimedHandle modelState;
   /**
    * Position in currentEntry().indices; each value there selects the layer to draw.
    */
   private int frameCursor;
   private boolean repeating;
   private int tileX;
   private int tileY;
   /**
    * Absolute time in milliseconds after which the animation stops at its next wrap; -1 means no
    * time limit.
    */
   private long expiryTime;
   /**
    * Index into the static entries array and, as a decimal string, the key into both caches.
    */
   private short id;
   /**
    * Used as a countdown of remaining passes when the request neither repeats nor has an expiry
    * time.
    */
   private byte priority;
   /**
    * Static slots indexed by id and overwritten from entryCache on every update; an id outside its
    * length throws inside update, where the exception is caught and logged.
    */
   private static Bundle[] entries;
   private static Hashtable models = new Hashtable();
   /**
    * A Bundle here whose indices are null is a placeholder marking a request that is still
    * pending.
    */
   private static Hashtable entryCache = new Hashtable();
   private static int[] constants;

   private Bundle currentEntry() {
      return entries[this.id];
   }

   /**
    * Drops frame tables whose createdAt is more than 600000 ms (ten minutes) old; update refreshes
    * createdAt while a request is playing, so only unused tables expire. Any exception ends the
    * sweep silently.
    */
   public static void purgeExpiredEntries() {
      try {
         Enumeration keys = entryCache.keys();

         while(keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            Bundle bundle = (Bundle)entryCache.get(key);
            if(System.currentTimeMillis() - bundle.createdAt > 600000L) {
               entryCache.remove(key);
            }

         }

      } catch (Exception e) {
      }
   }

   public static void storeEntry(short entryId, byte[] data) {
      // Only fills a missing entry or a placeholder whose indices are still null, so a table that
      // is already parsed is kept. A table that does not parse is not stored.
      Bundle cached = (Bundle)entryCache.get(String.valueOf(entryId));
      if(null == cached || null == cached.indices) {
         new Bundle();
         Bundle bundle = parseEntry(entryId, data);
         if(null != bundle) {
            // Replaces the placeholder, so the next update copies the parsed table into the
            // entries slot.
            entryCache.put(String.valueOf(entryId), bundle);
         }
      }

   }

   /**
    * Reads the big-endian layout: an item count byte with 5-byte item records, a short layer
    * count, each layer a part count byte with short, short, byte per part, then a short count of
    * short indices. Truncated data or a negative count throws, giving null.
    */
   private static Bundle parseEntry(short entryId, byte[] data) {
      try {
         Bundle bundle = new Bundle();
         ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
         DataInputStream in = new DataInputStream(byteStream);
         // readByte is signed, so a count above 127 comes back negative and makes the allocation
         // throw.
         bundle.items = new Bounds9[in.readByte()];

         int i;
         short count;
         for(i = constants[0]; i < bundle.items.length; ++i) {
            bundle.items[i] = new Bounds9();
            // First byte of each item record is read and discarded.
            in.readByte();
            // The four values are passed to drawImageRegion in this same order by render.
            bundle.items[i].right = in.readUnsignedByte();
            bundle.items[i].bottom = in.readUnsignedByte();
            bundle.items[i].top = in.readUnsignedByte();
            bundle.items[i].left = in.readUnsignedByte();
         }

         bundle.layers = new ByteTables[in.readShort()];

         int j;
         for(i = constants[0]; i < bundle.layers.length; ++i) {
            bundle.layers[i] = new ByteTables();
            // Count is held in a short but read from one signed byte; for example a byte of 3
            // allocates three-element tables.
            count = in.readByte();
            bundle.layers[i].shortTableB = new short[count];
            bundle.layers[i].shortTableA = new short[count];
            bundle.layers[i].headerBytes = new byte[count];

            for(j = constants[0]; j < count; ++j) {
               // Per part: X offset, Y offset, then the index of the item whose bounds are drawn.
               bundle.layers[i].shortTableB[j] = in.readShort();
               bundle.layers[i].shortTableA[j] = in.readShort();
               bundle.layers[i].headerBytes[j] = in.readByte();
            }
         }

         int k;
         count = in.readShort();
         bundle.indices = new short[count];

         for(k = constants[0]; k < count; ++k) {
            bundle.indices[k] = in.readShort();
         }

         return bundle;
      } catch (Exception e) {
         // Any parse failure yields null, which storeEntry treats as "store nothing".
         return null;
      }
   }

   /**
    * Same sweep as purgeExpiredEntries, but for image handles older than 60000 ms (one minute).
    */
   public static void purgeExpiredModels() {
      try {
         Enumeration keys = models.keys();

         while(keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            TimedHandle handle = (TimedHandle)models.get(key);
            if(System.currentTimeMillis() - handle.createdAt > 60000L) {
               models.remove(key);
            }
         }
      } catch (Exception e) {
      }

   }

   @Override
   public final void update() {
      try {
         // Re-read on every tick so a purge or a freshly stored table is picked up; null here
         // means no table is cached.
         this.entries[this.id] = (Bundle)entryCache.get(String.valueOf(this.id));
         // Creates a placeholder so later ticks do not resend at once; seed records the time of
         // the request.
         if(null == this.currentEntry()) {
            this.entries[this.id] = new Bundle();
            entryCache.put(String.valueOf(this.id), this.entries[this.id]);
            this.currentEntry().seed = System.currentTimeMillis();
            PacketSender4.getInstance().sendByteShortB((byte)constants[1], this.id);
         } else if(null == this.currentEntry().indices && System.currentTimeMillis() - this.currentEntry().seed > 3000L) {
            this.currentEntry().seed = System.currentTimeMillis();
            PacketSender4.getInstance().sendByteShortB((byte)constants[1], this.id);
         }

         if(null != this.currentEntry().indices) {
            this.modelState = (TimedHandle)models.get(String.valueOf(this.id));
            if(null == this.modelState) {
               this.modelState = new TimedHandle();
               models.put(String.valueOf(this.id), this.modelState);
               TimedHandle handle = this.modelState;
               // The storage key is a prefix built from constants followed by the decimal id;
               // storeModel builds the same prefix, so both must change together.
               char[] keyChars;
               (keyChars = new char[constants[6]])[constants[0]] = (char)constants[7];
               keyChars[constants[1]] = (char)constants[8];
               keyChars[constants[4]] = (char)constants[8];
               keyChars[constants[9]] = (char)constants[10];
               keyChars[constants[11]] = (char)constants[12];
               keyChars[constants[13]] = (char)constants[14];
               keyChars[constants[15]] = (char)constants[16];
               keyChars[constants[17]] = (char)constants[18];
               handle.node = ImageDecoder.decode(FileStore3.readBytes((new StringBuilder(new String(keyChars))).append(this.id).toString()));
               // No stored or decodable image: stamp delay and request it with a different type
               // byte than the table request.
               if(null == this.modelState.node) {
                  this.modelState.delay = System.currentTimeMillis();
                  PacketSender4.getInstance().sendByteShortB((byte)constants[0], this.id);
               }
            } else if(null == this.modelState.node && System.currentTimeMillis() - this.modelState.delay > 6000L) {
               this.modelState.delay = System.currentTimeMillis();
               PacketSender4.getInstance().sendByteShortB((byte)constants[0], this.id);
            }
         }

         if(null != this.modelState && null != this.modelState.node && null != this.currentEntry().indices) {
            // constants[1] is one, so the cursor advances one index per update.
            this.frameCursor += constants[1];
            if(this.frameCursor >= this.currentEntry().indices.length) {
               // Timed requests loop until the expiry passes, then leave rootList at the end of a
               // pass.
               if(-1L != this.expiryTime) {
                  if(this.expiryTime - System.currentTimeMillis() <= 0L) {
                     Entity.rootList.removeElement(this);
                  } else {
                     this.frameCursor = constants[0];
                  }
               } else if(!this.repeating) {
                  this.priority -= constants[1];
                  if(this.priority <= 0) {
                     Entity.rootList.removeElement(this);
                  } else {
                     this.frameCursor = constants[0];
                  }
               } else {
                  this.frameCursor = constants[0];
               }
            }

            // Touching both timestamps keeps the table and image from being purged while the
            // animation plays.
            this.modelState.createdAt = System.currentTimeMillis();
            this.currentEntry().createdAt = System.currentTimeMillis();
            return;
         }

         return;
      } catch (Exception e) {
         // Any exception is logged with a ConfigSync string prefix and swallowed; the entity stays
         // in rootList.
         StringBuilder message = new StringBuilder().append(ConfigSync.stringTable[constants[19]]);
         String text = String.valueOf(message.append(e.toString()));
         Console.log(text);
      }
   }

   // A negative count repeats the animation indefinitely; otherwise it is the number of remaining loops.
   public static void enqueue(short id, int tileX, int tileY, byte priority, short duration, int group) {
      // Each call adds a new entity even for an id already playing; such requests share the cached
      // table and image.
      LoadRequest request;
      (request = new LoadRequest()).id = id;
      request.tileX = tileX;
      request.tileY = tileY;
      request.priority = priority;
      // A negative priority sets repeating from constants[1], which is nonzero, so the animation
      // loops until an expiry ends it.
      if(request.priority < 0) {
         request.repeating = constants[1] != 0;
      } else {
         request.repeating = constants[0] != 0;
      }

      // A positive duration is scaled by constants[2] into an absolute expiry; otherwise -1 leaves
      // ending to priority and repeating.
      if(duration > 0) {
         request.expiryTime = System.currentTimeMillis() + (long)((short)duration * constants[2]);
      } else {
         request.expiryTime = -1L;
      }

      request.group = group;
      rootList.addElement(request);
   }

   @Override
   public final void render(ScaledRenderer renderer) {
      if(null != this.modelState && null != this.modelState.node && null != this.currentEntry().indices) {
         // update resets the cursor to the start at the end of indices, except on the path that
         // removes the entity.
         ByteTables layer = this.currentEntry().layers[this.currentEntry().indices[this.frameCursor]];

         for(int part = constants[0]; part < layer.shortTableB.length; ++part) {
            Bundle entry = this.currentEntry();
            // headerBytes is signed, so an index byte above 127 throws here.
            byte itemIndex = layer.headerBytes[part];
            Bounds9 bounds = entry.items[itemIndex];
            // With group above zero the X offset is added to tileX; otherwise it is subtracted,
            // mirroring placement around tileX, with different draw arguments.
            if(this.group > 0) {
               renderer.drawImageRegion(this.modelState.node, bounds.right, bounds.bottom, bounds.top, bounds.left, constants[0], this.tileX + layer.shortTableB[part], this.tileY + layer.shortTableA[part] - constants[1], constants[3]);
            } else {
               renderer.drawImageRegion(this.modelState.node, bounds.right, bounds.bottom, bounds.top, bounds.left, constants[4], this.tileX - layer.shortTableB[part], this.tileY + layer.shortTableA[part] - constants[1], constants[5]);
            }
         }

      }
   }

   static {
      // Must run first: the next line sizes entries from constants[3], which would throw on a null
      // table.
      theDecodeKey();
      entries = new Bundle[constants[3]];
   }

   private static void theDecodeKey() {
      constants = new int[20];
      constants[0] = (107 ^ 123) & ~(31 ^ 15);
      constants[1] = " ".length();
      constants[2] = ~16407 & 17407;
      constants[3] = 83 ^ 71;
      constants[4] = "  ".length();
      constants[5] = 167 ^ 191;
      constants[6] = 180 ^ 188;
      constants[7] = 24 ^ 125;
      constants[8] = 158 + 186 - 92 + 3 ^ 42 + 133 - 143 + 121;
      constants[9] = "   ".length();
      constants[10] = 107 ^ 35 ^ 47 ^ 6;
      constants[11] = 77 ^ 108 ^ 9 ^ 44;
      constants[12] = 105 ^ 28;
      constants[13] = 60 ^ 57;
      constants[14] = 110 ^ 26;
      constants[15] = 36 ^ 34;
      constants[16] = 48 ^ 73 ^ 130 ^ 148;
      constants[17] = 178 ^ 181;
      constants[18] = 62 ^ 30;
      constants[19] = ~18505 & 18927;
   }

   public static void storeModel(short modelId, byte[] data) {
      TimedHandle handle;
      // Creates the handle when absent; an existing one keeps its timestamps but gets its node
      // replaced.
      if(null == (handle = (TimedHandle)models.get(String.valueOf(modelId)))) {
         handle = new TimedHandle();
         models.put(String.valueOf(modelId), handle);
      }

      handle.node = ImageDecoder.decode(data);
      // Unless EntryTable.terminatorByte equals constants[1], the raw bytes are stored under the
      // key update reads, so a purged handle can be reloaded without a request.
      if(EntryTable.terminatorByte != constants[1]) {
         char[] keyChars;
         (keyChars = new char[constants[6]])[constants[0]] = (char)constants[7];
         keyChars[constants[1]] = (char)constants[8];
         keyChars[constants[4]] = (char)constants[8];
         keyChars[constants[9]] = (char)constants[10];
         keyChars[constants[11]] = (char)constants[12];
         keyChars[constants[13]] = (char)constants[14];
         keyChars[constants[15]] = (char)constants[16];
         keyChars[constants[17]] = (char)constants[18];
         FileStore3.storeBytes((new StringBuilder(new String(keyChars))).append(modelId).toString(), data);
      }

   }

   /**
    * Defaults come from ConfigSync tables; enqueue overwrites both fields.
    */
   public LoadRequest() {
      this.expiryTime = ConfigSync.longValues[constants[0]];
      this.priority = (byte)ConfigSync.intValues[constants[0]];
   }
}
