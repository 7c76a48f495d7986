/*
 * Counts entries into this menu screen in a shared static count; from the seventh onEnter on, each
 * call also runs Engine3.initRuntime and shows Engine3.bankPanel.
 */
package unnamed;

public final class TickCounter extends MenuScreen3{
      private static int[] constants;
      public static int count;
      
      @Override
    public final void onEnter() {
        if (TickCounter.count > TickCounter.constants[0]) {
            Engine3.initRuntime();
            Engine3.bankPanel.show();
        }
        ++TickCounter.count;
    }
    
    private static void initConstants() {
        (TickCounter.constants = new int["  ".length()])[0] = 5;
        TickCounter.constants[1] = " ".length();
    }
    
    static {
        initConstants();
    }
}
