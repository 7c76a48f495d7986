/*
 * Holds sample and child arrays, stamped with the creation time and a version from
 * ConfigSync.longValues[0].
 */
package unnamed;

public final class TimestampedData {
   public short[] samples;
   public Bounds[] children;
   public long timestamp;
   public long version = ConfigSync.longValues[0];
   public CacheTables[] nodes;

   public TimestampedData() {
      this.timestamp = System.currentTimeMillis();
   }
}
