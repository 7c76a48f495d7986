package unnamed;

/**
 * The callback of the screens and buttons: an Actor3 hands its id and payload to its handler.
 */
public interface Callback3 {
   void handleMessage(int id, Object payload);
}
