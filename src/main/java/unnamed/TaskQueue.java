package unnamed;

/**
 * The engine's queue of step tasks (GameLoop3.taskQueue). A step that tells the player of its
 * progress and moves the session on (TimedLoader) does what ScheduledUpdater does under the
 * session's own name: BackgroundSessionWorker's showMessage and advanceNode.
 */
public final class TaskQueue {

    public static void showMessage(final String text) {
        BackgroundSessionWorker.showMessage(text);
    }

    public static void advanceNode() {
        BackgroundSessionWorker.advanceNode();
    }
}
