package unnamed;

/**
 * Game b's anchors: the image anchors as Painter2 reads them (1 centre horizontally, 8 right,
 * 32 bottom; 0 is top left) and entryB, the text anchor that centres a label on x.
 */
public final class Style {
   public static final int anchorTopCenter = 1;
   public static final int anchorTopRight = 8;
   public static final int anchorBottomLeft = 32;
   public static final int anchorBottomRight = 40;
   public static final int entryB = 2;
}
