/*
 * Runnable that writes one log line, made of two string-table entries joined with the label and
 * suffix, and then calls dispatchAction on the callback sprite when one was supplied.
 */
package unnamed;

final class CallbackRunner2 implements Runnable {
    private final String title;
    private final String label;
    private final String suffix;
    private final Sprite4 target;
    private final Sprite4 callback;
    private static int[] indices; 

    static {
        // Runs when the class is first initialized, so indices is filled before any run call reads
        // it.
        initIndices();
    }
    private static boolean isNotNull(Object value) { return value != null; }
    @Override
    public final void run() {
        // The message is the first table entry, then label, then the second table entry, then
        // suffix.
        Console.log(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[indices[0]]).append(this.label).append(ConfigSync.stringTable[indices[1]]).append(this.suffix)));
        // With a null callback, run only logs.
        if (isNotNull(this.callback)) {
            try {
                this.callback.dispatchAction();
            }
            catch (Throwable throwable) {
                // Any Throwable from dispatchAction is printed and swallowed here, so nothing the
                // callback throws leaves run.
                throwable.printStackTrace();
                return;
            }
        }
    }

    private static void initIndices() {
        indices = new int[2];
        indices[0] = ~0x1130 & 0x13be;
        indices[1] = ~0x6640 & 0x677f;
    }

    CallbackRunner2(String title, String label, String suffix, Sprite4 target, Sprite4 callback) {
        this.title = title;
        this.label = label;
        this.suffix = suffix;
        this.target = target;
        this.callback = callback;
    }
}
