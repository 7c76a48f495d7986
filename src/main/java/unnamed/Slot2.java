/*
 * Holds an image target together with a timeout value.
 */
package unnamed;

public final class Slot2 {
   public ImageData target;
   public long timeout;
}
