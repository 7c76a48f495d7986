/*
 * Holds a public byte array; construction also creates two SyncVector6 instances.
 */
package unnamed;

public final class DataBlock {
   public byte[] data;

   public DataBlock() {
      new SyncVector6();
      new SyncVector6();
   }
}
