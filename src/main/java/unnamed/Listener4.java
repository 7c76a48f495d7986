/*
 * Callback set: start, stop, update, plus a per-packet event hook.
 */
package unnamed;

public interface Listener4 {
   void onStop();

   void onStart();

   void onEvent(PacketBuffer packet);

   void onUpdate();
}
