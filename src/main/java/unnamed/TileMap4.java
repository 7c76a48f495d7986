/*
 * Keeps a table of tile rectangles loaded from stored bytes and draws each tile type from that
 * table and one of five sheet images, or, when the table entry does not fit its sheet, from a
 * separately stored image per type. Those per-type images sit in entries as TimedState records
 * keyed by the type as a string; a missing one is read from FileStore, else requested through
 * PacketSender6 with at most one request per minute, and records unused for three minutes are
 * dropped by evictStaleEntries. Tinted copies cut from the sheets are cached in imageCache by type
 * and tint. The static block must fill k before anything else runs, initialize builds tileTable,
 * and loadSheets must run before any draw or isDrawable call because those index sheets directly.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class TileMap4 {

   /**
    * Tinted tile copies built by createTile, keyed by type and tint; cleared whenever the sheets
    * are reloaded or dropped, since every copy was cut from them.
    */
   private static Hashtable imageCache = null;
   public static int[][] tileTable = new int[0][]; // per tile: [sheet index, x, y, width, height]
   /**
    * Five sheet images, picked by column 0 of a tileTable row; null until loadSheets runs and
    * again after clearCaches.
    */
   private static ImageData[] sheets;
   /**
    * Maps the type number as a string to a TimedState holding the decoded image, the time of the
    * last request and the time of the last use.
    */
   public static Hashtable entries;
   public short left;
   public short top;
   public short right;
   public short bottom;
   /**
    * Constant table filled by initUnitsFromField10; used as array indexes, shift amounts, masks
    * and character codes throughout.
    */
   private static int[] k;

   static {
      // Must come first: the remaining static setup and every method index k.
      initUnitsFromField10();
      entries = new Hashtable();
      imageCache = new Hashtable();
   }

   /**
    * Replaces the decoded image of an existing record, or creates one, without touching its
    * request or use times.
    */
   public static void putEntryData(int type, byte[] data) {
      TimedState cached = (TimedState)entries.get(String.valueOf(type));
      if(isNull(cached)) {
         cached = new TimedState();
         entries.put(String.valueOf(type), cached);
      }

      cached.handle = ImageDecoder.decode(data);
      // The raw bytes are persisted under the type's key only when RecordCache.sourceKind is not
      // 1.
      if(RecordCache.sourceKind != k[4]) {
         FileStore.writeBytes(String.valueOf(type), data);
      }
   }

   private static void initTileTable() {
      // Counts rows read in full; for example a failure while reading row 2 leaves read at 2, so
      // rows 0 and 1 survive the trim in the catch block.
      int read = k[1];
      try {
         // Record layout is a big-endian short tile count, then per tile one unsigned byte and
         // four shorts, nine bytes a row.
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(FileStore.readBytes(new String(new char[]{(char)k[21], (char)k[27], (char)k[28], (char)k[5], (char)k[7], (char)k[29], (char)k[9], (char)k[30]}))));
         short tileCount = in.readShort();
         // A negative count throws here, is caught with read still 0, and leaves an empty table.
         tileTable = new int[tileCount][k[0]];

         for(int i = k[1]; i < tileCount; ++i) {
            tileTable[i][k[1]] = in.readUnsignedByte();
            tileTable[i][k[4]] = in.readShort();
            tileTable[i][k[6]] = in.readShort();
            tileTable[i][k[8]] = in.readShort();
            tileTable[i][k[10]] = in.readShort();
            read = i + k[4];
         }
      } catch (Exception e) {
         // After a failure, tileTable keeps only the rows that were read in full.
         e.printStackTrace();
         int[][] rows = new int[read][];
         System.arraycopy(tileTable, k[1], rows, k[1], read);
         tileTable = rows;
      }

   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   public static void loadSheets() {
      sheets = null;
      // Tinted copies come from the old sheets, so they are dropped with them before the new
      // images load.
      imageCache.clear();
      System.gc();
      // Five slots, one per sheet index 0 to 4; the five names built below share every character
      // except the ninth.
      ImageData[] images = new ImageData[k[0]];
      images[k[1]] = Engine3.loadImage(new String(new char[]{(char)k[3], (char)k[5], (char)k[7], (char)k[9], (char)k[3], (char)k[11], (char)k[5], (char)k[9], (char)k[15], (char)k[17], (char)k[19], (char)k[21], (char)k[9]}));
      images[k[4]] = Engine3.loadImage(new String(new char[]{(char)k[3], (char)k[5], (char)k[7], (char)k[9], (char)k[3], (char)k[11], (char)k[5], (char)k[9], (char)k[23], (char)k[17], (char)k[19], (char)k[21], (char)k[9]}));
      images[k[6]] = Engine3.loadImage(new String(new char[]{(char)k[3], (char)k[5], (char)k[7], (char)k[9], (char)k[3], (char)k[11], (char)k[5], (char)k[9], (char)k[24], (char)k[17], (char)k[19], (char)k[21], (char)k[9]}));
      images[k[8]] = Engine3.loadImage(new String(new char[]{(char)k[3], (char)k[5], (char)k[7], (char)k[9], (char)k[3], (char)k[11], (char)k[5], (char)k[9], (char)k[25], (char)k[17], (char)k[19], (char)k[21], (char)k[9]}));
      images[k[10]] = Engine3.loadImage(new String(new char[]{(char)k[3], (char)k[5], (char)k[7], (char)k[9], (char)k[3], (char)k[11], (char)k[5], (char)k[9], (char)k[26], (char)k[17], (char)k[19], (char)k[21], (char)k[9]}));
      sheets = images;
      ImageData.fromPixels(ConfigSync.intTable2d[k[17]], k[4], k[4], k[4] != 0);
   }

   public static void drawTile(ScaledGraphics2 g, int type, int x, int y, int alpha, int data) {
      // A sheet draw needs the type inside the table and x and width each below the sheet width, y
      // and height each below its height; otherwise the stored per-type image is used.
      if(type < tileTable.length && tileTable[type][k[4]] < sheets[tileTable[type][k[1]]].widthInUnits() && tileTable[type][k[8]] < sheets[tileTable[type][k[1]]].widthInUnits() && tileTable[type][k[6]] < sheets[tileTable[type][k[1]]].heightInUnits() && tileTable[type][k[10]] < sheets[tileTable[type][k[1]]].heightInUnits()) {
         g.drawImage(sheets[tileTable[type][k[1]]], tileTable[type][k[4]], tileTable[type][k[6]], tileTable[type][k[8]], tileTable[type][k[10]], alpha, x, y, data);
      } else {
         // not on a sheet: use the stored image, requesting it (at most once a minute) while missing
         TimedState cached = (TimedState)entries.get(String.valueOf(type));
         // A record is stored even when decoding fails, so later calls take the retry branch
         // instead of re-reading the store each frame.
         if(isNull(cached)) {
            cached = new TimedState();
            entries.put(String.valueOf(type), cached);
            cached.handle = ImageDecoder.decode(FileStore.readBytes(String.valueOf(type)));
            if(isNull(cached.handle)) {
               cached.timeout = System.currentTimeMillis();
               PacketSender6.getInstance().sendLevel(type);
            }
         } else if(isNull(cached.handle)) {
            // The comparison yields 1 or 0 for isPositive; with a request at time t, a call at
            // t+59999 ms sends nothing and one at t+60001 ms sends again.
            if(isPositive(System.currentTimeMillis() - cached.timeout > 60000L?k[4]:k[1])) {
               cached.timeout = System.currentTimeMillis();
               PacketSender6.getInstance().sendLevel(type);
            }
         }

         if(isNotNull(cached)) {
            if(isNotNull(cached.handle)) {
               g.drawImage(cached.handle, k[1], k[1], cached.handle.widthInUnits(), cached.handle.heightInUnits(), alpha, x, y, data);
            }

            // Each draw from a record refreshes its use time, which keeps evictStaleEntries from
            // removing it.
            cached.startTime = System.currentTimeMillis();
         }
      }

   }

   /** Drops the decoded tiles kept (the select screen, before it shows). */
   public static void flushCaches() {
      // Only the per-type records go; sheets and tinted copies stay.
      entries.clear();
   }

   /**
    * Mirrors drawTile's branches without drawing: true for sheet tiles and for records with an
    * image, for a new record whether its stored bytes decoded, and false otherwise, possibly after
    * sending a fresh request.
    */
   public static boolean isDrawable(int type) {
      if(type < tileTable.length && tileTable[type][k[4]] < sheets[tileTable[type][k[1]]].widthInUnits() && tileTable[type][k[8]] < sheets[tileTable[type][k[1]]].widthInUnits() && tileTable[type][k[6]] < sheets[tileTable[type][k[1]]].heightInUnits() && tileTable[type][k[10]] < sheets[tileTable[type][k[1]]].heightInUnits()) {
         return k[4] != 0;
      } else {
         TimedState cached = (TimedState)entries.get(String.valueOf(type));
         if(isNull(cached)) {
            cached = new TimedState();
            entries.put(String.valueOf(type), cached);
            cached.handle = ImageDecoder.decode(FileStore.readBytes(String.valueOf(type)));
            if(isNull(cached.handle)) {
               cached.timeout = System.currentTimeMillis();
               PacketSender6.getInstance().sendLevel(type);
            }

            return isNotNull(cached.handle);
         } else if(isNotNull(cached.handle)) {
            return k[4] != 0;
         } else if(isNull(cached.handle) && isPositive(System.currentTimeMillis() - cached.timeout > 60000L?k[4]:k[1])) {
            cached.timeout = System.currentTimeMillis();
            PacketSender6.getInstance().sendLevel(type);
            return k[1] != 0;
         } else {
            return k[1] != 0;
         }
      }
   }

   public TileMap4(int type, int left, int top, int right, int bottom) {
      // Bounds are narrowed to short, so values outside -32768..32767 wrap, e.g. 40000 becomes
      // -25536.
      this.left = (short)left;
      this.top = (short)top;
      this.right = (short)right;
      this.bottom = (short)bottom;
   }

   // Builds a copy of the tile tinted by the given RGB colour, scaled by each pixel's brightest channel.
   private static ImageData createTile(int type, int tint) {
      // The key joins type, an entry of ConfigSync.stringTable and tint, so each type and tint
      // pair gets its own cached copy.
      String key = String.valueOf(new StringBuilder().append(type).append(ConfigSync.stringTable[k[31]]).append(tint));
      Object cached = imageCache.get(key);
      if(isNotNull(cached)) {
         return (ImageData)cached;
      } else {
         try {
            if(isNull(tileTable)) {
               return null;
            } else if(type >= k[1] && type < tileTable.length) {
               if(isNull(sheets)) {
                  return null;
               } else {
                  ImageData sheet = sheets[tileTable[type][k[1]]];
                  if(isNull(sheet)) {
                     return null;
                  } else {
                     // A scale of zero or less counts as 1; table units become pixels, e.g. scale
                     // 2 turns x 10 and width 16 into srcX 20 and srcW 32.
                     int scale = ScaledGraphics2.scale <= k[1]?k[4]:ScaledGraphics2.scale;
                     int srcX = tileTable[type][k[4]] * scale;
                     int srcY = tileTable[type][k[6]] * scale;
                     int srcW = tileTable[type][k[8]] * scale;
                     int srcH = tileTable[type][k[10]] * scale;
                     // A rectangle that is empty or leaves the sheet gives null, and
                     // drawTileScaled then falls back to the untinted drawTile.
                     if(isPositive(srcW) && isPositive(srcH) && srcX >= k[1] && srcY >= k[1] && srcX + srcW <= sheet.getWidth() && srcY + srcH <= sheet.getHeight()) {
                        int[] pixels = new int[srcW * srcH];
                        sheet.copyBlockTo(pixels, k[1], srcW, srcX, srcY, srcW, srcH);
                        // Shifts of 16, 8 and 0 with mask 255 split the tint into red, green and
                        // blue.
                        int tintR = tint >> k[32] & k[33];
                        int tintG = tint >> k[14] & k[33];
                        int tintB = tint & k[33];

                        for(int i = k[1]; i < pixels.length; ++i) {
                           int c = pixels[i];
                           // The unsigned shift by 24 yields alpha 0..255; fully transparent
                           // pixels become 0.
                           int a = c >>> k[34];
                           if(a == 0) {
                              pixels[i] = k[1];
                           } else {
                              int r = c >> k[32] & k[33];
                              int g = c >> k[14] & k[33];
                              int b = c & k[33];
                              int max = r > g?r:g;
                              if(b > max) {
                                 max = b;
                              }

                              // Alpha is kept and each tint channel is scaled by max/255, e.g.
                              // pixel (200,100,50) with tint (255,128,0) gives (200,100,0).
                              pixels[i] = a << k[34] | tintR * max / k[33] << k[32] | tintG * max / k[33] << k[14] | tintB * max / k[33];
                           }
                        }

                        ImageData tile = ImageData.fromPixels(pixels, srcW, srcH, k[4] != 0);
                        imageCache.put(key, tile);
                        return tile;
                     } else {
                        return null;
                     }
                  }
               }
            } else {
               return null;
            }
         } catch (Exception e) {
            // Any failure while building the copy also returns null, so the caller draws the
            // untinted tile.
            return null;
         }
      }
   }

   public static void initialize() {
      // Each call re-reads the stored table through the no-argument constructor.
      new TileMap4();
   }

   public static void evictStaleEntries() {
      try {
         Enumeration e = entries.keys();

         while(e.hasMoreElements()) {
            String key = (String)e.nextElement();
            TimedState ts = (TimedState)entries.get(key);
            // Records whose last use is more than 180000 ms ago are removed; any exception ends
            // the scan silently.
            if(isPositive(System.currentTimeMillis() - ts.startTime > 180000L?k[4]:k[1])) {
               entries.remove(key);
            }
         }
      } catch (Exception e) {
         ;
      }

   }

   public static void drawTileScaled(ScaledGraphics2 g, int type, int x, int y, int alpha, int data, int tint) {
      ImageData scaled = createTile(type, tint);
      if(isNull(scaled)) {
         // Tints only sheet tiles; stored per-type images are drawn untinted.
         drawTile(g, type, x, y, alpha, data);
      } else {
         g.drawImage(scaled, k[1], k[1], tileTable[type][k[8]], tileTable[type][k[10]], alpha, x, y, data);
      }

   }

   public static void clearCaches() {
      // Unlike loadSheets this leaves sheets null, so loadSheets must run again before the next
      // draw.
      sheets = null;
      imageCache.clear();
      System.gc();
   }

   public TileMap4() {
      initTileTable();
   }

   public static void drawTileFrame(ScaledGraphics2 g, int type, int x, int y, int alpha, int data, int frame) {
      if(type < tileTable.length && tileTable[type][k[4]] < sheets[tileTable[type][k[1]]].widthInUnits() && tileTable[type][k[8]] < sheets[tileTable[type][k[1]]].widthInUnits() && tileTable[type][k[6]] < sheets[tileTable[type][k[1]]].heightInUnits() && tileTable[type][k[10]] < sheets[tileTable[type][k[1]]].heightInUnits()) {
         // Passes the constants 0 and 3 where drawTile passes alpha and data.
         g.drawImage(sheets[tileTable[type][k[1]]], tileTable[type][k[4]], tileTable[type][k[6]], tileTable[type][k[8]], tileTable[type][k[10]], k[1], x, y, k[8]);
      } else {
         TimedState cached = (TimedState)entries.get(String.valueOf(type));
         if(isNull(cached)) {
            cached = new TimedState();
            entries.put(String.valueOf(type), cached);
            cached.handle = ImageDecoder.decode(FileStore.readBytes(String.valueOf(type)));
            if(isNull(cached.handle)) {
               cached.timeout = System.currentTimeMillis();
               PacketSender6.getInstance().sendLevel(type);
            }
         } else if(isNull(cached.handle)) {
            if(isPositive(System.currentTimeMillis() - cached.timeout > 60000L?k[4]:k[1])) {
               cached.timeout = System.currentTimeMillis();
               PacketSender6.getInstance().sendLevel(type);
            }
         }

         if(isNotNull(cached)) {
            if(isNotNull(cached.handle)) {
               if(cached.handle.heightInUnits() > k[35]) {
                  // tall images hold three frames stacked vertically
                  int frameW = cached.handle.widthInUnits();
                  // Example: height 96 gives frames of 32, and frame 2 starts at source y 64;
                  // frame should stay within 0..2.
                  int frameH = cached.handle.heightInUnits() / k[8];
                  g.drawImage(cached.handle, k[1], frame * frameH, frameW, frameH, k[1], x, y, k[8]);
               } else {
                  g.drawImage(cached.handle, k[1], k[1], cached.handle.widthInUnits(), cached.handle.heightInUnits(), k[1], x, y, k[8]);
               }
            }

            cached.startTime = System.currentTimeMillis();
         }
      }

   }

   public static int getTileSize(int tileType) {
      // Returns the height column (index 4); tileType must be a valid row.
      return tileTable[tileType][k[10]];
   }

   private static void initUnitsFromField10() {
      // Thirty-six constants; indexes 0..35 are the only ones read elsewhere.
      k = new int[36];
      k[0] = 5;
      k[1] = 0;
      k[2] = 13;
      k[3] = 47;
      k[4] = 1;
      k[5] = 105;
      k[6] = 2;
      k[7] = 109;
      k[8] = 3;
      k[9] = 103;
      k[10] = 4;
      k[11] = 66;
      k[12] = 6;
      k[13] = 7;
      k[14] = 8;
      k[15] = 48;
      k[16] = 9;
      k[17] = 46;
      k[18] = 10;
      k[19] = 112;
      k[20] = 11;
      k[21] = 110;
      k[22] = 12;
      k[23] = 49;
      k[24] = 50;
      k[25] = 51;
      k[26] = 52;
      k[27] = 106;
      k[28] = 95;
      k[29] = 97;
      k[30] = 101;
      k[31] = 73;
      k[32] = 16;
      k[33] = 255;
      k[34] = 24;
      k[35] = 35;
   }

}
