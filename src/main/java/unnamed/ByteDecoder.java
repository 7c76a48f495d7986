package unnamed;

/**
 * Turns image data received from the server (or kept in FileCache) into an ImageData. The client
 * keeps one as its decoder for incoming messages.
 */
public final class ByteDecoder {

    /**
     * The client's decoder made anew, as the game's start makes it, and the sign-in under the saved
     * name sent again (the main menu's 1003): run after a reset, it takes the session back in.
     */
    public static Runnable buildDecoder() {
        return new Runnable() {
            public void run() {
                Client2.getCurrent().pendingMessage = createDefault();
                if (GameLoop3.panel != null) {
                    GameLoop3.panel.onAction(1003, null);
                }
            }
        };
    }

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
