package unnamed;

/**
 * The engine's queue of step tasks (GameLoop3.taskQueue): a step shows its message and moves the
 * queue on to its next node.
 */
public final class TaskQueue {
    public static int node;
    public static String message;

    public static void showMessage(final String text) {
        message = text;
        GameLoop3.showLoading(text);
    }

    public static void advanceNode() {
        node++;
    }
}
