package unnamed;

/**
 * The engine's queue of step tasks (GameLoop3.taskQueue): it runs the session's step
 * (BackgroundSessionWorker.activeSession) an update at a time on a thread of its own, as a step
 * waits for the server's answers, until the step is done, stopped or the player has left the
 * world. A step tells the player of its progress (TimedLoader) as ScheduledUpdater does under the
 * session's own name (BackgroundSessionWorker.showMessage), and moves the queue on past itself when
 * it is done or has nothing to do (advanceNode: the queue holds no other step, so the session ends).
 */
public final class TaskQueue {
    // The pause between two updates of the running step.
    private static final long STEP_MILLIS = 300L;

    /** Sets the step going as the running session, counted from what the player has now. */
    public void start(final BaseComponent step) {
        final LookupTables3 player = LookupTables3.getCurrent();
        step.startTicks = player.currentTicks;
        step.baseTicks = player.currentUnits;
        step.startMillis = System.currentTimeMillis();
        BackgroundSessionWorker.activeSession = step;
        RuntimeState.session().enabled = true;
        final Thread runner = new Thread(() -> {
            while (BackgroundSessionWorker.activeSession == step && !step.isFinished() && LookupTables3.getCurrent() != null) {
                try {
                    step.update();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    break;
                }
                ThreadUtil.sleep(STEP_MILLIS);
            }
            if (BackgroundSessionWorker.activeSession == step) {
                this.stop();
            }
        });
        runner.setDaemon(true);
        runner.start();
    }

    /** Ends the running session. */
    public void stop() {
        BackgroundSessionWorker.clearState();
        RuntimeState.session().enabled = false;
    }

    public static void showMessage(final String text) {
        BackgroundSessionWorker.showMessage(text);
    }

    public static void advanceNode() {
        final BaseComponent step = BackgroundSessionWorker.activeSession;
        if (step != null) {
            step.finishTransition();
        }
    }
}
