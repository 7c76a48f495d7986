package unnamed;

/**
 * The listener of game e's buttons and screens: a message id and its payload.
 */
public interface Renderable {
   void handleMessage(int id, Object param);
}
