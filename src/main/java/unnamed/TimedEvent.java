/*
 * Holds a listener, an interval and the time it last fired; each new instance has no listener,
 * takes its interval from ConfigSync.longValues[0] and counts from its creation time.
 */
package unnamed;

public final class TimedEvent {
    public ImageData listener;
    public long interval;
    public long lastFiredMillis;
    private static int[] constants;

    public TimedEvent() {
        this.listener = null;
        this.interval = ConfigSync.longValues[constants[0]];
        this.lastFiredMillis = System.currentTimeMillis();
    }
    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }
    static {
        initConstants();
    }
}
