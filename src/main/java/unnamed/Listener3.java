package unnamed;

/**
 * Receives the action of a Widget4 button: its id and payload (Widget4.fireAction).
 */
public interface Listener3 {
   void onAction(int id, Object payload);
}
