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

   /** The whole screen is cleared first: the world is drawn above the soft keys' bar, not over it. */
   @Override
   public final void draw(ScaledGraphics3 g) {
      GameLoop2.render(g);
      super.draw(g);
   }

   /**
    * A key typed in the world opens the chat entry of the current channel and types into it; '*'
    * (the chat entry closed) lists the automation's scripts, each labelled by its number (1 the
    * hunt, HistoryWalker; 2 MonitorTask; 3 ReplyParser), or, while one runs, stops it.
    */
   @Override
   public final void applyLevel(int key) {
      if (key == '*' && !SessionHandler.getInstance().enabled) {
         if (Controller.current != null) {
            Controller.setFlag(false);
            return;
         }
         if (GameLoop2.popupMenu == null) {
            GameLoop2.popupMenu = new PopupMenu();
         }
         SyncVector2 list = new SyncVector2();
         for (int i = 1; i <= 3; ++i) {
            list.addElement(new Widget3(String.valueOf(i), UpdateTask::startScript, i, null));
         }
         GameLoop2.popupMenu.show(list);
         return;
      }
      SessionHandler.getInstance().setLabelAndListener(key, ConnectionRegistry.getDispatcher(), NavigationHistory.getInstance().getCurrent().title);
   }

   /** A script of the list begins its run where the player stands, on a thread of its own. */
   private static void startScript(int script, Object argument) {
      if (script == 1) {
         HistoryWalker hunt = new HistoryWalker();
         hunt.initState();
         Controller.run(hunt);
      } else if (script == 2) {
         MonitorTask task = new MonitorTask();
         task.refresh();
         Controller.run(task);
      } else {
         ReplyParser parser = new ReplyParser();
         parser.start();
         Controller.run(parser);
      }
   }
}
