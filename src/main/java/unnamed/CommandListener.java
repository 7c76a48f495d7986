package unnamed;

/**
 * Game b's button callback: a Widget3 hands its listener its event id and payload when it is
 * pressed.
 */
public interface CommandListener {
   void onMessage(int id, Object payload);
}
