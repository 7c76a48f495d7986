package unnamed;

/**
 * Creates the task of each of SlotTable2's slots; a slot whose game is not in the build gives null.
 */
public final class SlotFactory {
   public static Task2 create(int index) {
      switch (index) {
         case 0:
            return new AppWindow(0);
         case 1:
            return new GameHandler(1);
         case 2:
            return new GameHost(2);
         case 3:
            return new InputHandler(3);
         case 4:
            return new InputHandler2(4);
         case 5:
            return new InputRouter2(5);
         default:
            return null;
      }
   }
}
