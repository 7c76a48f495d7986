package unnamed;

/**
 * Turns image data received from the server (or kept in FileCache) into an ImageData. The client
 * keeps one as its decoder for incoming messages.
 */
public final class ByteDecoder {

    public static ByteDecoder createDefault() {
        return new ByteDecoder();
    }

    /**
     * Null or empty data, or data the image decoder throws on, gives null: the caller asks again
     * later.
     */
    public static ImageData decode(final byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return ImageData.fromBytes(data, 0, data.length);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
