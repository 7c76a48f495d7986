/*
 * Pairs an ImageData payload with a long timestamp, both mutable.
 */
package unnamed;

public final class TimedPayload {
   public ImageData payload;
   public long timestamp;
}
