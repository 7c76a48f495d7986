/*
 * Callback for start, stop, per-token stream delivery and end events.
 */
package unnamed;

public interface Callback2 {

   public void onStart();

   public void onStop();

   public void onToken(DataStreamHolder stream);

   public void onEnd();
}
