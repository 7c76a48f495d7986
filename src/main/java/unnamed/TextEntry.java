/*
 * Holds one text entry's strings and layout numbers. The constructor splits the names and labels
 * text into arrays through two font objects and stores the given altNames and offsets arrays by
 * reference.
 */
package unnamed;

public final class TextEntry {
   public short[] offsets;
   public short width;
   public int height;
   public String[] names;
   public String[] labels;
   public String[] altNames;
   /**
    * Plain data; nothing here sets or checks these three fields.
    */
   public String prefix;
   public String text;
   public int count;
   private static int[] constants;


   private static void initConstants() {
      constants = new int[1];
      constants[0] = 155;
   }

   /**
    * names is split through constantThirtyTwo and labels through constantTwentyTwo, both with
    * argument 155 from constants[0]. width takes the offX argument, and the byte height widens to
    * int.
    */
   public TextEntry(short offY, byte height, String namesText, String labelsText, String[] altNames, short[] offsets, short offX) {
      this.height = height;
      this.names = BitmapFont4.constantThirtyTwo.split(namesText, constants[0]);
      this.labels = BitmapFont4.constantTwentyTwo.split(labelsText, constants[0]);
      this.altNames = altNames;
      this.offsets = offsets;
      this.width = offX;
   }

   static {
      initConstants();
   }
}
