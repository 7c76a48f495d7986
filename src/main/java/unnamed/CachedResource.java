/*
 * Pairs decoded image data with a timestamp in seconds, which ResourceCache uses.
 */
package unnamed;

public final class CachedResource {
    public ImageData data;
    public long timestamp;
}
