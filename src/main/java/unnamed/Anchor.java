package unnamed;

/**
 * Anchor points for drawing an image at a point, as Painter2 reads them: bit 1 centres
 * horizontally, 2 centres vertically, 4 left, 8 right, 16 top, 32 bottom. The games name the
 * same three points in several ways.
 */
public final class Anchor {
   public static final int HCENTER = 1;
   public static final int VCENTER = 2;
   public static final int LEFT = 4;
   public static final int TOP = 16;
   public static final int CENTER = HCENTER | VCENTER;
   public static final int HCENTER_TOP = HCENTER | TOP;
   public static final int LEFT_VCENTER = LEFT | VCENTER;
   public static final int center = CENTER;
   public static final int topCenter = HCENTER_TOP;
   public static final int leftCenter = LEFT_VCENTER;
   public static final int seventhLookup = CENTER;
   public static final int firstLookup = HCENTER_TOP;
   public static final int eighthLookup = LEFT_VCENTER;

   private Anchor() {
   }
}
