package unnamed;

/**
 * MapLoader makes one when its class loads. Nothing reads it and no file says what it sets up,
 * so it holds nothing.
 */
final class Initializer {

   /** Waits (100 ms at a time) until the requests queued for the server have gone out, while connected. */
   static void flushAll() {
      while (ConnectionRegistry.messages.size() > 0 && ClientGate.getInstance().isConnected()) {
         Pauser.pause(100L);
      }
   }

   /** Drops the requests still queued for the server. */
   static void clearPending() {
      ConnectionRegistry.messages.removeAllElements();
   }
}
