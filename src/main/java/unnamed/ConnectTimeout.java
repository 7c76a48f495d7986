package unnamed;

/**
 * Game b's connect watchdog (StartupTask2 starts it before the open): after ten seconds it
 * interrupts the task's thread if the connect is still under way.
 */
public final class ConnectTimeout implements Runnable {

    private final StartupTask2 task;

    public ConnectTimeout(StartupTask2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(10000L);
        } catch (InterruptedException e) {
            // an interrupted wait still goes on to the check below
        }
        try {
            if (this.task.owner.connecting) {
                Connection.threadOf(this.task.owner).interrupt();
            }
        } catch (Exception e) {
            // any failure of the check ends the run quietly
        }
    }
}
