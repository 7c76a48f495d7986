package unnamed;

/**
 * Stand-in for the phone's text-message send that StringUtil.sendTagged starts on its own thread
 * (address, message text, and the buttons for "sent" and "failed"). The message service is not
 * rebuilt: the send always fails, and the "failed" button is pressed.
 */
public final class ThreadTask implements Runnable {
   private final Actor3 onFailed;

   public ThreadTask(String text, String address, String body, Actor3 onSent, Actor3 onFailed) {
      this.onFailed = onFailed;
   }

   @Override
   public void run() {
      if (this.onFailed != null) {
         this.onFailed.dispatch();
      }
   }
}
