/*
 * Starts a new thread that runs a ReportTask built from the payload, the badge path and the two
 * widgets.
 */
package unnamed;

public final class BackgroundTask {
    public static void runInThread(String payload, String badgePath, Widget2 bgImage, Widget2 progressBar) {
        new Thread(new ReportTask(badgePath, payload, badgePath, bgImage, progressBar)).start();
    }
}
