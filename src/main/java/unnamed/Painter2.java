/*
 * Wraps a Canvas2 and adds a translation origin to every position it forwards, so callers draw in
 * local coordinates that translate() shifts. Image calls first move the position by an anchor
 * (centred, or right or bottom edge) worked out from the drawn size, and only then add the origin.
 * Every shape call passes the current flags, which setFlags masks to their low 24 bits. setSize
 * clears the origin, flags and clip position, while setClipRect records a clip relative to the
 * current origin; both pass the area to the canvas's drawRect.
 */
package unnamed;

public class Painter2 {
			/**
			 * Filled once by the static initializer; holds the anchor bits, transform codes, shift
			 * amount and flag mask used by the methods below.
			 */
			private static int[] constants;

   private int clipX = 0xa8a6d6c7 ^ 0xa8a6d6c7;
   private int clipY = 0x75d3fced ^ 0x75d3fced;
   /**
    * Passed as the last style argument of each canvas shape call; starts at 0 and is reset to 0 by
    * setSize.
    */
   private int flags = 0xb88183d6 ^ 0xb88183d6;
   /**
    * Every drawing call goes to this canvas; it is fixed at construction.
    */
   private final Canvas2 canvas;
   private int baseX = 80984919 ^ 80984919;
   /**
    * Origin offsets accumulate through translate and are added to positions only, never to widths
    * or heights.
    */
   private int originX = 0xbc60f614 ^ 0xbc60f614;
   private int originY = 0xbef32530 ^ 0xbef32530;
   private Insets padding;
   private int width;
   private int height;


   /**
    * Returns without drawing for a null image or a source region whose width or height is zero or
    * below.
    */
   public void drawImage(ImageData image, int srcX, int srcY, int srcWidth, int srcHeight, int transform, int x, int y, int anchor) {
			if (!isNotNull(image)) {
				return;
			} else if (!isPositive(srcWidth)) {
				return;
			} else if (isNonPositive2(srcHeight)) {
				return;
			}
			// transforms 4 to 7 turn the region by 90 degrees, swapping its drawn width and height
			int drawnWidth;
			int drawnHeight;
			// constants 3 to 6 are 5, 6, 7 and 4, so a transform of 5 takes the else branch: a 10
			// by 20 region is anchored as 20 wide and 10 high.
			if (notEqual(transform, Painter2.constants[3])
					&& notEqual(transform, Painter2.constants[4])
					&& notEqual(transform, Painter2.constants[5])
					&& !equalInts(transform, Painter2.constants[6])) {
				drawnWidth = srcWidth;
				drawnHeight = srcHeight;
			} else {
				drawnWidth = srcHeight;
				drawnHeight = srcWidth;
			}
      // Anchoring uses the drawn size, which may be swapped, but the canvas still receives the
      // unswapped source width and height.
      x = this.alignHorizontal(x, drawnWidth, anchor);
      y = this.alignVertical(y, drawnHeight, anchor);
      this.canvas.drawImageScaled(image, srcX, srcY, srcWidth, srcHeight, transform, x + this.originX, y + this.originY);
   }

   /**
    * Example: anchor 3 (bits 1 and 2) with a 40 by 20 image at (100, 50) places its top-left at
    * (80, 40) before the origin is added.
    */
   public void drawAligned(ImageData image, int x, int y, int anchor) {
			if (isNull(image)) {
				return;
			}
      x = this.alignHorizontal(x, image.getWidth(), anchor);
      y = this.alignVertical(y, image.getHeight(), anchor);
      this.canvas.drawImage(image, x + this.originX, y + this.originY);
   }

   /**
    * Offsets add up across calls; only setSize sets them back to 0, so callers undo a shift by
    * translating by the negated amounts.
    */
   public void translate(int dx, int dy) {
      this.originX += dx;
      this.originY += dy;
   }

   /**
    * Any earlier translation, flags and clip position are lost here, and the whole new area is
    * passed to the canvas's drawRect.
    */
   public void setSize(int w, int h) {
      this.originX = 81605355 ^ 81605355;
      this.originY = 107017528 ^ 107017528;
      this.flags = 25929125 ^ 25929125;
      this.baseX = 73018671 ^ 73018671;
      this.clipX = 6972043 ^ 6972043;
      this.clipY = 98792430 ^ 98792430;
      this.width = w;
      this.height = h;
      this.canvas.drawRect(25464303 ^ 25464303, 83011235 ^ 83011235, w, h);
   }

   public void fillRect(int x, int y, int w, int h) {
      this.canvas.drawOval(x + this.originX, y + this.originY, w, h, this.flags);
   }

   public void drawOutline(int x1, int y1, int x2, int y2, int x3, int y3) {
      // All three points receive the origin, unlike the calls taking a width and height, where
      // only the first point moves.
      this.canvas.drawArc(x1 + this.originX, y1 + this.originY, x2 + this.originX, y2 + this.originY, x3 + this.originX, y3 + this.originY, this.flags);
   }

   public Canvas2 getCanvas() {
      return this.canvas;
   }

   public void fillPanelRect(int x1, int y1, int x2, int y2) {
      // Both coordinate pairs are offset, so the second pair acts as a point, not as a size.
      this.canvas.fillRect(x1 + this.originX, y1 + this.originY, x2 + this.originX, y2 + this.originY, this.flags);
   }

   public void drawBox(int x, int y, int w, int h, int arcWidth, int arcHeight) {
      // Matches drawBorder except that it passes false as the last fillPolygon argument.
      this.canvas.fillPolygon(x + this.originX, y + this.originY, w, h, arcWidth, arcHeight, this.flags, false);
   }

   public void strokeRect(int x, int y, int w, int h) {
      this.canvas.drawLine(x + this.originX, y + this.originY, w, h, this.flags);
   }

   private static boolean equalInts(int i, int i1) {
		if (i1 == i) {
			return true;
		}
		return false;
	}

   /**
    * The clip position is stored in canvas coordinates, with the origin added, but its width and
    * height replace the painter's size, so getWidth and getHeight report the clip's size
    * afterwards.
    */
   public void setClipRect(int x, int y, int w, int h) {
      this.clipX = x + this.originX;
      this.clipY = y + this.originY;
      this.width = w;
      this.height = h;
      this.canvas.drawRect(this.clipX, this.clipY, w, h);
   }

	private static boolean isNonZero(int i) {
		if (i != 0) {
			return true;
		}
		return false;
	}

	// anchor bit 1 centers horizontally, bit 8 aligns to the right edge
	private int alignHorizontal(int x, int size, int anchor) {
		// Centring is checked first and wins when both bits are set; size >> 1 halves the size,
		// rounding down, so a width of 30 at x 100 gives 85.
		if (isNonZero(anchor & Painter2.constants[2])) {
			return (x - (size >> Painter2.constants[2]));
		}
		if (isNonZero(anchor & Painter2.constants[7])) {
			return x - size;
		}
		return x;
	}

	private static boolean isNull(Object o) {
		if (o == null) {
			return true;
		}
		return false;
	}

	private static boolean isPositive(int i) {
		if (i > 0) {
			return true;
		}
		return false;
	}

	private static boolean isNonPositive2(int i) {
		if (i <= 0) {
			return true;
		}
		return false;
	}

	private static void initConstants() {
		Painter2.constants = new int[10];
		Painter2.constants[0] = 0;
		Painter2.constants[1] = 0xffffff & ~0;
		Painter2.constants[2] = 1;
		Painter2.constants[3] = 5;
		Painter2.constants[4] = 6;
		Painter2.constants[5] = 7;
		Painter2.constants[6] = 4;
		Painter2.constants[7] = 8;
		Painter2.constants[8] = 2;
		Painter2.constants[9] = 32;
	}

	/**
	 * Keeps only the low 24 bits: 0x12345678 becomes 0x345678.
	 */
	public void setFlags(int i) {
		flags = i & Painter2.constants[1];
	}

	private static boolean notEqual(int i, int i2) {
		if (i != i2) {
			return true;
		}
		return false;
	}

	public void drawBorder(int x, int y, int w, int h, int arcWidth, int arcHeight) {
		canvas.fillPolygon(x + originX, y + originY, w, h, arcWidth, arcHeight, flags, true);
	}

   // anchor bit 2 centers vertically, bit 32 aligns to the bottom edge
   private int alignVertical(int y, int size, int anchor) {
      // Follows the same rule as the horizontal case: a height of 11 centred at y 40 gives 40 - 5
      // = 35.
      if(isNonZero(anchor & constants[8])) {
         return y - (size >> constants[2]);
      } else if(isNonZero(anchor & constants[9])) {
         return y - size;
      } else {
         return y;
      }
   }

   public void drawPanel(int x, int y, int w, int h, int arcWidth, int arcHeight) {
      this.canvas.drawLine(x + this.originX, y + this.originY, w, h, this.flags);
   }

   public int getOriginY() {
      return this.originY;
   }

	/**
	 * Origin and flags start at 0 from their field initializers; unlike setSize, the constructor
	 * does not pass the size to the canvas.
	 */
	public Painter2(Canvas2 canvas, int width, int height) {
		padding = Insets.getEmpty();
		this.canvas = canvas;
		clipX = Painter2.constants[0];
		clipY = Painter2.constants[0];
		this.width = width;
		this.height = height;
	}

	private static boolean isNotNull(Object o) {
		if(o != null) {
			return true;
		}

		return false;
	}

	public int getOriginX() {
		return originX;
	}

	/** The width of the area the painter draws in: its size, or the last clip's width. */
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	static {
		// Must run before any instance anchors an image or sets flags, since those steps read
		// constants.
		Painter2.initConstants();
	}

	public void drawFrame(int x, int y, int w, int h, int arcWidth, int arcHeight) {
		canvas.drawOval(x + originX, y + originY, w, h, flags);
	}
}
