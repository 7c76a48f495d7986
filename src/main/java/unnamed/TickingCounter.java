package unnamed;

/**
 * 滴答计数器：每次调用计数加一，计数超过阈值后每次调用都会触发刷新操作。
 */
public final class TickingCounter extends ClickableWidget {

    private static int[] constants43;
    /**
     * Shared by all instances and never reset here. After overflow it turns negative and refreshes
     * stop.
     */
    public static int tickCount;

    static {
        constants43 = new int[2];
        constants43[0] = 41 + 107 - 113 + 104 ^ 16 + 16 - -10 + 100;
        constants43[1] = " ".length();
    }

    /**
     * 滴答计数器构造方法。
     */
    public TickingCounter() {
    }

    /**
     * Once the count passes the threshold, shows the title screen; then counts one up.
     */
    @Override
    public final void onTick() {
        // The check runs before the increment, so the first refresh comes on the call after the
        // count passes the threshold.
        if (isGreater(tickCount, constants43[0])) {
            CoreEngine.repaint();
            CoreEngine.displayManager.activate();
        }
        tickCount += constants43[1];
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }
}
