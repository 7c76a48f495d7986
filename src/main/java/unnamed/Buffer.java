package unnamed;

public final class Buffer {

   /**
    * Always three slots; the array is public and can be replaced.
    */
   public int[] values = new int[3];
}
