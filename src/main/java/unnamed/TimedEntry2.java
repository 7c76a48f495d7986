/*
 * Plain mutable record pairing an ImageData with a long timestamp.
 */
package unnamed;

public final class TimedEntry2
{
    public long timestamp;
    public ImageData data;
}
