package unnamed;

/**
 * Game d's report notice (BackgroundTask, from MiscUtil.report): shown from its own thread as a
 * message with the two command labels.
 */
final class ReportTask implements Runnable {
    private final String title;
    private final String text;
    private final String label;
    private final Widget2 left;
    private final Widget2 right;

    ReportTask(String title, String text, String label, Widget2 left, Widget2 right) {
        this.title = title;
        this.text = text;
        this.label = label;
        this.left = left;
        this.right = right;
    }

    public void run() {
        ActionController2.showDualLabels(text != null ? text : label, left, right);
    }
}
