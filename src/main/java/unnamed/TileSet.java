/*
 * Draws map tiles either as rectangles cut from five shared sprite sheets or, when a tile's table
 * row is absent or falls outside its sheet, as standalone per-tile images. A tile table read by
 * the constructor gives each tile its sheet and source rectangle. loadSprites must run before any
 * draw or visibility call, because those calls index the sheets array. Standalone images live in
 * imageCache: they are read from local storage or requested through PacketSender5, filled in by
 * storeImageBytes, and dropped by evictStale after three minutes without a draw. Tinted copies of
 * sheet tiles are built on demand and kept in a separate cache that loadSprites and clearCache
 * empty.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class TileSet {

	// Each row: sprite sheet index, x, y, width, height
	public static int[][] tileData = new int[0][5];
	/**
	 * Maps a tile id's decimal string to a FrameTimer holding its standalone image, the time of
	 * its last request and the time of its last draw.
	 */
	public static Hashtable imageCache = new Hashtable();
	public short width;
	public short height;
	public short offsetX;
	public short offsetY;
	private static int[] constants;
	private static ImageData[] sprites;
	/**
	 * Tinted sprites keyed by tile id, a separator string from ConfigSync and the tint value, so
	 * each id and colour pair is built once.
	 */
	private static Hashtable spriteCache;

	/**
	 * Loads the tile table; the static initializer has already filled constants, which the file
	 * name is built from.
	 */
	public TileSet() {
		loadTileTable();
	}

	public static void createInstance() {
		new TileSet();
	}

	public static void drawCachedTile(final ScaledGraphics3 g, final int tileId, final int x, final int y, final int w, final int h, final int rot) {
		// A tile counts as standalone when its id is past the table or any of its four rectangle
		// values reaches the sheet's size in units; otherwise it is cut straight from its sheet.
		if (tileId >= tileData.length || tileData[tileId][1] >= sprites[tileData[tileId][0]].widthInUnits() || tileData[tileId][3] >= sprites[tileData[tileId][0]].widthInUnits() || tileData[tileId][2] >= sprites[tileData[tileId][0]].heightInUnits() || tileData[tileId][4] >= sprites[tileData[tileId][0]].heightInUnits()) {
			FrameTimer timer = (FrameTimer)imageCache.get(String.valueOf(tileId));
			if (timer == null) {
				timer = new FrameTimer();
				imageCache.put(String.valueOf(tileId), timer);
				// First sight of this id: try local storage, and if no image decodes, note the
				// time and ask for it through PacketSender5.
				final byte[] imageBytes = FileStore4.readBytes(String.valueOf(tileId));
				timer.image = GameLoop2.loadImage(imageBytes);
				if (timer.image == null) {
					timer.baseTime = System.currentTimeMillis();
					PacketSender5.getInstance().sendCount2(tileId);
				}
			} else if (timer.image == null && System.currentTimeMillis() - timer.baseTime > 60000L) {
				// A missing image is asked for again only after more than 60 seconds since the
				// last request, so repeated draws do not flood requests.
				timer.baseTime = System.currentTimeMillis();
				PacketSender5.getInstance().sendCount2(tileId);
			}
			if (timer != null) {
				if (timer.image != null) {
					// Tall images hold three stacked frames
					if (timer.image.heightInUnits() > 35) {
						final int frameWidth = timer.image.widthInUnits();
						// The image is split into three equal frames and rot picks one; for
						// example, a height of 96 units gives 32-unit frames, and rot 2 reads from
						// y 64.
						final int frameHeight = timer.image.heightInUnits() / 3;
						g.drawScaledImage(timer.image, 0, rot * frameHeight, frameWidth, frameHeight, 0, x, y, 3);
					} else {
						g.drawScaledImage(timer.image, 0, 0, timer.image.widthInUnits(), timer.image.heightInUnits(), 0, x, y, 3);
					}
				}
				// Stamped on every draw, even while the image is still missing, so evictStale
				// keeps entries that are in use.
				timer.startMillis = System.currentTimeMillis();
				return;
			}
		} else {
			// Sheet tiles always draw with orientation 0 and level 3 here; drawTile lets the
			// caller choose both.
			g.drawScaledImage(sprites[tileData[tileId][0]], tileData[tileId][1], tileData[tileId][2], tileData[tileId][3], tileData[tileId][4], 0, x, y, 3);
		}
	}

	/**
	 * Same lookup and request logic as drawCachedTile, but draws the whole standalone image with
	 * the caller's orientation and level.
	 */
	public static void drawTile(final ScaledGraphics3 g, final int tileId, final int x, final int y, final int orientation, final int level) {
		if (tileId >= tileData.length || tileData[tileId][1] >= sprites[tileData[tileId][0]].widthInUnits() || tileData[tileId][3] >= sprites[tileData[tileId][0]].widthInUnits() || tileData[tileId][2] >= sprites[tileData[tileId][0]].heightInUnits() || tileData[tileId][4] >= sprites[tileData[tileId][0]].heightInUnits()) {
			FrameTimer timer = (FrameTimer)imageCache.get(String.valueOf(tileId));
			if (timer == null) {
				timer = new FrameTimer();
				imageCache.put(String.valueOf(tileId), timer);
				final byte[] imageBytes = FileStore4.readBytes(String.valueOf(tileId));
				timer.image = GameLoop2.loadImage(imageBytes);
				if (timer.image == null) {
					timer.baseTime = System.currentTimeMillis();
					PacketSender5.getInstance().sendCount2(tileId);
				}
			} else if (timer.image == null && System.currentTimeMillis() - timer.baseTime > 60000L) {
				timer.baseTime = System.currentTimeMillis();
				PacketSender5.getInstance().sendCount2(tileId);
			}
			if (timer != null) {
				if (timer.image != null) {
					g.drawScaledImage(timer.image, 0, 0, timer.image.widthInUnits(), timer.image.heightInUnits(), orientation, x, y, level);
				}
				timer.startMillis = System.currentTimeMillis();
				return;
			}
		} else {
			g.drawScaledImage(sprites[tileData[tileId][0]], tileData[tileId][1], tileData[tileId][2], tileData[tileId][3], tileData[tileId][4], orientation, x, y, level);
		}
	}

	public static int getTileFlags(final int tileId) {
		// Returns the fifth column of the tile's row, the same value used as source height when
		// the tile is drawn.
		return tileData[tileId][4];
	}

	private static void loadTileTable() {
		try {
			// The eight-character file name is assembled from entries of constants, so
			// initConstants must have run first.
			final char[] path = new char[8];
			path[0] = (char) constants[21];
			path[1] = (char) constants[27];
			path[2] = (char) constants[28];
			path[3] = (char) constants[5];
			path[4] = (char) constants[7];
			path[5] = (char) constants[29];
			path[6] = (char) constants[9];
			path[7] = (char) constants[30];
			final DataInputStream stream = new DataInputStream(new ByteArrayInputStream(FileStore4.readBytes(new String(path))));
			// Layout: a signed short count, then per tile one unsigned byte for the sheet index
			// and four signed shorts for x, y, width and height.
			final short count = stream.readShort();
			tileData = new int[count][5];
			for (int index = 0; index < count; ++index) {
				tileData[index][0] = stream.readUnsignedByte();
				tileData[index][1] = stream.readShort();
				tileData[index][2] = stream.readShort();
				tileData[index][3] = stream.readShort();
				tileData[index][4] = stream.readShort();
			}
		} catch (Exception e) {
			// On any failure, including a missing file or a negative count, the previous tileData
			// stays in place.
			e.printStackTrace();
		}

	}

	private static void initConstants() {
		// Thirty-six integers computed from arithmetic and XOR expressions; several of them serve
		// as character codes for the file names built in loadTileTable and loadSprites.
		constants = new int[36];
		constants[0] = 0x75 ^ 0x70;
		constants[1] = (0xd ^ 0x47) & ~(0x45 ^ 0xf);
		constants[2] = 0x7e ^ 0x46 ^ (0x83 ^ 0xb6);
		constants[3] = 107 + 84 - 115 + 82 ^ 11 + 22 - 26 + 170;
		constants[4] = " ".length();
		constants[5] = 114 + 192 - 82 + 14 ^ 88 + 79 - 121 + 89;
		constants[6] = "  ".length();
		constants[7] = 0x2e ^ 0x43;
		constants[8] = "   ".length();
		constants[9] = 0x38 ^ 0x5f;
		constants[10] = 0xa0 ^ 0xa4;
		constants[11] = 0xc4 ^ 0xb6 ^ (0xa3 ^ 0x93);
		constants[12] = 0x46 ^ 4 ^ (0x26 ^ 0x62);
		constants[13] = 120 + 10 - 120 + 158 ^ 107 + 77 - 19 + 10;
		constants[14] = 0x3d ^ 0x40 ^ (0x6e ^ 0x1b);
		constants[15] = 0x2d ^ 0x1d;
		constants[16] = 65 + 99 - 98 + 99 ^ 115 + 150 - 97 + 4;
		constants[17] = 0x22 ^ 0xc;
		constants[18] = 0x23 ^ 0x29;
		constants[19] = 0x1e ^ 0x2c ^ (0xe5 ^ 0xa7);
		constants[20] = 171 + 10 - 159 + 151 ^ 155 + 46 - 127 + 92;
		constants[21] = 0x26 ^ 0x43 ^ (0x1d ^ 0x16);
		constants[22] = 0x43 ^ 0x6a ^ (0x89 ^ 0xac);
		constants[23] = 120 + 118 - 126 + 16 ^ 145 + 19 - 99 + 112;
		constants[24] = 0xe1 ^ 0x87 ^ (0xfb ^ 0xaf);
		constants[25] = 0xd ^ 0x22 ^ (0x52 ^ 0x4e);
		constants[26] = 0xb7 ^ 0x8a ^ (0x2b ^ 0x22);
		constants[27] = 0x4d ^ 0x77 ^ (0xf3 ^ 0xa3);
		constants[28] = 118 + 86 - 186 + 190 ^ 83 + 37 - 23 + 46;
		constants[29] = 0xf4 ^ 0xb3 ^ (0xb1 ^ 0x97);
		constants[30] = 0x2b ^ 0x4e;
		constants[31] = 0xc7 ^ 0x8e;
		constants[32] = 0x6d ^ 0x7d;
		constants[33] = 118 + 95 - 212 + 181 + (0x95 ^ 0xc7) - (0x24 ^ 0x79) + (0x77 ^ 0x23);
		constants[34] = 0x63 ^ 0x37 ^ (0x55 ^ 0x19);
		constants[35] = 0x34 ^ 0x4f ^ (0x62 ^ 0x3a);
	}

	private static ImageData buildSprite(final int tileId, final int tint) {
		final String key = String.valueOf(new StringBuilder().append(tileId).append(ConfigSync.stringTable[73]).append(tint));
		final Object cached = spriteCache.get(key);
		if (cached != null) return (ImageData)cached;
		try {
			// These checks run only on a cache miss; any null or out-of-range case returns null,
			// so the caller falls back to drawTile.
			if (tileData == null || tileId < 0 || tileId >= tileData.length) return null;
			if (sprites == null) return null;
			final ImageData sheet = sprites[tileData[tileId][0]];
			if (sheet == null) return null;
			// Table values are in units; multiplying by the current scale, treated as 1 when not
			// positive, gives pixel coordinates in the sheet.
			final int scale = ScaledGraphics3.scale <= 0 ? 1 : ScaledGraphics3.scale;
			final int srcX = tileData[tileId][1] * scale;
			final int srcY = tileData[tileId][2] * scale;
			final int spriteWidth = tileData[tileId][3] * scale;
			final int spriteHeight = tileData[tileId][4] * scale;
			// The pixel rectangle must be non-empty and lie fully inside the sheet, otherwise null
			// is returned and nothing is cached.
			if (spriteWidth > 0 && spriteHeight > 0 && srcX >= 0 && srcY >= 0 && srcX + spriteWidth <= sheet.getWidth() && srcY + spriteHeight <= sheet.getHeight()) {
				final int[] pixels = new int[spriteWidth * spriteHeight];
				sheet.copyBlockTo(pixels, 0, spriteWidth, srcX, srcY, spriteWidth, spriteHeight);
				final int red = tint >> 16 & 255;
				final int green = tint >> 8 & 255;
				final int blue = tint & 255;
				// Recolour each opaque pixel with the tint, scaled by its brightest channel
				for (int index = 0; index < pixels.length; ++index) {
					final int pixel = pixels[index];
					final int alpha = pixel >>> 24;
					if (alpha == 0) {
						pixels[index] = 0;
						continue;
					}
					int brightness = (pixel >> 16 & 255) > (pixel >> 8 & 255) ? pixel >> 16 & 255 : pixel >> 8 & 255;
					if ((pixel & 255) > brightness) {
						brightness = pixel & 255;
					}
					// Each channel becomes the tint channel times brightness over 255. Example:
					// tint 0xFF8000 and pixel 0xFF404080 give brightness 128, red 255*128/255 =
					// 128, green 128*128/255 = 64 and blue 0, so the result is 0xFF804000.
					pixels[index] = alpha << 24 | red * brightness / 255 << 16 | green * brightness / 255 << 8 | blue * brightness / 255;
				}
				// Only successful builds are cached; a failed build is tried again on the next
				// call.
				ImageData tinted = ImageData.fromPixels(pixels, spriteWidth, spriteHeight, true);
				spriteCache.put(key, tinted);
				return tinted;
			}
			return null;
		} catch (Exception e) {
			// Any exception yields null, which the caller treats the same as a missing sprite.
			return null;
		}
	}

	/**
	 * Reports whether a tile can be drawn now, running the same load and request steps as the draw
	 * methods but without stamping the draw time.
	 */
	public static boolean isTileVisible(final int tileId) {
		if (tileId >= tileData.length || tileData[tileId][1] >= sprites[tileData[tileId][0]].widthInUnits() || tileData[tileId][3] >= sprites[tileData[tileId][0]].widthInUnits() || tileData[tileId][2] >= sprites[tileData[tileId][0]].heightInUnits() || tileData[tileId][4] >= sprites[tileData[tileId][0]].heightInUnits()) {
			FrameTimer timer = (FrameTimer)imageCache.get(String.valueOf(tileId));
			if (timer == null) {
				timer = new FrameTimer();
				imageCache.put(String.valueOf(tileId), timer);
				final byte[] imageBytes = FileStore4.readBytes(String.valueOf(tileId));
				timer.image = GameLoop2.loadImage(imageBytes);
				if (timer.image == null) {
					timer.baseTime = System.currentTimeMillis();
					PacketSender5.getInstance().sendCount2(tileId);
				}
				// The first query for a standalone tile returns false even when the image was just
				// read from storage.
				return false;
			}
			// Once an image is present the tile is visible; sheet tiles go straight to the final
			// true.
			if (timer.image != null) return true;
			if (timer.image == null && System.currentTimeMillis() - timer.baseTime > 60000L) {
				timer.baseTime = System.currentTimeMillis();
				PacketSender5.getInstance().sendCount2(tileId);
				return false;
			}
		}
		return true;
	}

	public static void clearCache() {
		// Drops the sheets and tinted sprites; loadSprites must run again before the next draw.
		sprites = null;
		spriteCache.clear();
		System.gc();
	}

	public static void loadSprites() {
		sprites = null;
		spriteCache.clear();
		System.gc();
		// Five sheets are loaded; their 13-character names differ only in the ninth character,
		// which comes from constants 15, 23, 24, 25 and 26.
		final ImageData[] sheets = new ImageData[5];
		final char[] path0 = new char[13];
		path0[0] = (char) constants[3];
		path0[1] = (char) constants[5];
		path0[2] = (char) constants[7];
		path0[3] = (char) constants[9];
		path0[4] = (char) constants[3];
		path0[5] = (char) constants[11];
		path0[6] = (char) constants[5];
		path0[7] = (char) constants[9];
		path0[8] = (char) constants[15];
		path0[9] = (char) constants[17];
		path0[10] = (char) constants[19];
		path0[11] = (char) constants[21];
		path0[12] = (char) constants[9];
		sheets[0] = GameLoop2.loadImage(new String(path0));
		final char[] path1 = new char[13];
		path1[0] = (char) constants[3];
		path1[1] = (char) constants[5];
		path1[2] = (char) constants[7];
		path1[3] = (char) constants[9];
		path1[4] = (char) constants[3];
		path1[5] = (char) constants[11];
		path1[6] = (char) constants[5];
		path1[7] = (char) constants[9];
		path1[8] = (char) constants[23];
		path1[9] = (char) constants[17];
		path1[10] = (char) constants[19];
		path1[11] = (char) constants[21];
		path1[12] = (char) constants[9];
		sheets[1] = GameLoop2.loadImage(new String(path1));
		final char[] path2 = new char[13];
		path2[0] = (char) constants[3];
		path2[1] = (char) constants[5];
		path2[2] = (char) constants[7];
		path2[3] = (char) constants[9];
		path2[4] = (char) constants[3];
		path2[5] = (char) constants[11];
		path2[6] = (char) constants[5];
		path2[7] = (char) constants[9];
		path2[8] = (char) constants[24];
		path2[9] = (char) constants[17];
		path2[10] = (char) constants[19];
		path2[11] = (char) constants[21];
		path2[12] = (char) constants[9];
		sheets[2] = GameLoop2.loadImage(new String(path2));
		final char[] path3 = new char[13];
		path3[0] = (char) constants[3];
		path3[1] = (char) constants[5];
		path3[2] = (char) constants[7];
		path3[3] = (char) constants[9];
		path3[4] = (char) constants[3];
		path3[5] = (char) constants[11];
		path3[6] = (char) constants[5];
		path3[7] = (char) constants[9];
		path3[8] = (char) constants[25];
		path3[9] = (char) constants[17];
		path3[10] = (char) constants[19];
		path3[11] = (char) constants[21];
		path3[12] = (char) constants[9];
		sheets[3] = GameLoop2.loadImage(new String(path3));
		final char[] path4 = new char[13];
		path4[0] = (char) constants[3];
		path4[1] = (char) constants[5];
		path4[2] = (char) constants[7];
		path4[3] = (char) constants[9];
		path4[4] = (char) constants[3];
		path4[5] = (char) constants[11];
		path4[6] = (char) constants[5];
		path4[7] = (char) constants[9];
		path4[8] = (char) constants[26];
		path4[9] = (char) constants[17];
		path4[10] = (char) constants[19];
		path4[11] = (char) constants[21];
		path4[12] = (char) constants[9];
		sheets[4] = GameLoop2.loadImage(new String(path4));
		// The new array is published only after all five loads have been attempted; a sheet that
		// fails to load stays null.
		sprites = sheets;
		ImageData.fromPixels(ConfigSync.intTable2d[46], 1, 1, true);
	}

	/** A tinted tile anchored at its top left. */
	public static void drawSprite(final ScaledGraphics3 g, final int tileId, final int x, final int y, final int orientation, final int tint) {
		drawSprite(g, tileId, x, y, orientation, 0, tint);
	}

	/**
	 * Draws the tinted copy when one can be built, otherwise the plain tile, so an untintable tile
	 * still appears.
	 */
	public static void drawSprite(final ScaledGraphics3 g, final int tileId, final int x, final int y, final int orientation, final int level, final int tint) {
		final ImageData sprite = buildSprite(tileId, tint);
		if (sprite == null) {
			drawTile(g, tileId, x, y, orientation, level);
		} else {
			// Passes the tile's width and height in units, the same values drawTile passes for
			// sheet tiles.
			g.drawScaledImage(sprite, 0, 0, tileData[tileId][3], tileData[tileId][4], orientation, x, y, level);
		}
	}

	/**
	 * Decodes received image bytes into the tile's cache entry, creating the entry if needed, so
	 * the next draw finds the image.
	 */
	public static void storeImageBytes(final int tileId, final byte[] imageData) {
		FrameTimer timer = (FrameTimer)imageCache.get(String.valueOf(tileId));
		if (timer == null) {
			timer = new FrameTimer();
			imageCache.put(String.valueOf(tileId), timer);
		}
		timer.image = GameLoop2.loadImage(imageData);
		// Unless PropertyCache.marker is 1, the bytes are also written to local storage so a later
		// first lookup can load them without a request.
		if (PropertyCache.marker != 1) {
			FileStore4.store(String.valueOf(tileId), imageData);
		}
	}

	/**
	 * Removes cache entries whose last draw is more than 180 seconds old; any exception ends the
	 * pass quietly.
	 */
	public static void evictStale() {
		try {
			final Enumeration keys = imageCache.keys();
			while (keys.hasMoreElements()) {
				final String key = (String)keys.nextElement();
				final FrameTimer timer = (FrameTimer)imageCache.get(key);
				if (System.currentTimeMillis() - timer.startMillis > 180000L) {
					imageCache.remove(key);
				}
			}
		} catch (Exception e) {}
	}

	/**
	 * Only records the four size and offset values; unlike the no-argument constructor, it does
	 * not load the tile table.
	 */
	public TileSet(final int tileset, final int x, final int y, final int w, final int h) {
		offsetX = (short)x;
		offsetY = (short)y;
		width = (short)w;
		height = (short)h;
	}

	static {
		// Runs before any constructor or static method, so constants and both caches exist before
		// the first table or sheet load.
		initConstants();
		imageCache = new Hashtable();
		spriteCache = new Hashtable();
	}
}
