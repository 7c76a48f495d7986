package unnamed;

/**
 * A cached download of SoundPlayer's track data (ResponseCache.cache): null data until it arrives.
 */
public final class ByteHolder {
   public byte[] data;
}
