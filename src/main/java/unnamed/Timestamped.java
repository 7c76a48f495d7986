/*
 * Pairs a long timestamp with an ImageData; both are public, mutable fields.
 */
package unnamed;

public final class Timestamped
{
  public long timestamp;
  public ImageData font;
}
