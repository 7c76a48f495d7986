/*
 * Pairs a decoded image with the seconds-based time of its last load attempt.
 */
package unnamed;

public final class CacheEntry4
{
    public ImageData payload;
    public long timestamp;
    
}
