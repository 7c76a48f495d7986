package unnamed;

/**
 * Game d's connect watchdog (LoaderTask starts it before the open): after ten seconds it interrupts
 * the task's thread if the connect is still under way.
 */
public final class WatchdogTask implements Runnable {
	private final LoaderTask task;

	public WatchdogTask(final LoaderTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(10000L);
		} catch (final InterruptedException e) {
			// an interrupted wait still goes on to the check below
		}
		try {
			if (task.owner.ready) {
				Channel.threadOf(task.owner).interrupt();
			}
		} catch (final Exception e) {
			// any failure of the check ends the run quietly
		}
	}
}
