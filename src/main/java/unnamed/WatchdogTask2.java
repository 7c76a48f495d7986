/*
 * Waits ten seconds, then interrupts the engine's thread if the host's engine reports ready.
 */
package unnamed;

public final class WatchdogTask2 implements Runnable
{
    private final StartupTask host;
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    @Override
    public final void run() {
        try {
            Thread.sleep(10000L);
        }
        catch (InterruptedException ex) {
            // an interrupted wait still goes on to the check below
        }
        try {
            // Any exception here, such as from a null engine, is swallowed, so the watchdog just
            // ends.
            if (isNonZero(this.host.engine.ready ? 1 : 0)) {
                Session4.getThread(this.host.engine).interrupt();
            }
        }
        catch (Exception ex2) {}
    }
    
    public WatchdogTask2(final StartupTask host) {
        this.host = host;
    }
}
