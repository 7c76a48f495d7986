package unnamed;

/**
 * Game d's stage tables: slotA the background colour per stage, slotC/slotF/slotH the anchors of
 * the title image (top centre, bottom centre, bottom left), transitionTable the image number per
 * stage (0..16, applyStage's cases) and slot. The numbers are not in the repository: colours and
 * image numbers are 0.
 */
public final class TextTables {
   public static int[] slotA = new int[17];
   public static int slotC = 17;
   public static int slotF = 33;
   public static int slotH = 36;
   public static int[][] transitionTable = new int[17][16];
}
