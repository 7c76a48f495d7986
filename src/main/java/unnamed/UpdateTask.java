package unnamed;

public final class UpdateTask extends Display2 {
   private static int[] constants = new int[]{5, 1};
   public static int counter = 0;

   @Override
   public final void updateButtons() {
      // Processing runs only after counter exceeds constants[0], and counter grows on every call.
      if(counter > constants[0]) {
         GameLoop2.process();
         // While the chat entry is open, Display2 hands the soft keys to it (8000 sends the line,
         // 8001 deletes); otherwise the world's input runs.
         if (SessionHandler.getInstance().enabled) {
            super.updateButtons();
         } else {
            GameLoop2.handler.handle();
         }
      }

      counter += constants[1];
   }

   /** A key typed in the world opens the chat entry of the current channel and types into it. */
   @Override
   public final void applyLevel(int key) {
      SessionHandler.getInstance().setLabelAndListener(key, ConnectionRegistry.getDispatcher(), NavigationHistory.getInstance().getCurrent().title);
   }
}
