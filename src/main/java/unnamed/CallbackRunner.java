/*
 * A Runnable that, on its thread, logs one line made of two ConfigSync.stringTable entries with
 * the tag and label, then calls notifyListener on the failure listener if one was given. Its two
 * table indices are set once in the static initializer, before any instance exists.
 */
package unnamed;

final class CallbackRunner implements Runnable
{
    private final String label;
    private final Label2 onSuccess;
    private final Label2 onFailure;
    private final String tag;
    private static int[] initIndices;
    private final String owner;

    @Override
    public final void run() {
        ConsoleLog.log(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[CallbackRunner.initIndices[0]]).append(this.tag).append(ConfigSync.stringTable[CallbackRunner.initIndices[1]]).append(this.label)));
        if (isNotNull(this.onFailure)) {
            try {
                // Any throw from the listener is printed and swallowed, so it never ends the
                // thread with an uncaught exception.
                this.onFailure.notifyListener();
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
    private static void initConstants() {
        CallbackRunner.initIndices = new int[2];
        CallbackRunner.initIndices[0] = -(~0x1000 & 0x1942) & (~0x7400 & 0x7fcf);
        CallbackRunner.initIndices[1] = ~0x5a40 & 0x5b7f;
    }
    CallbackRunner(final String owner, final String tag, final String label, final Label2 onSuccess, final Label2 onFailure) {
        this.owner = owner;
        this.tag = tag;
        this.label = label;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    static {
        initConstants();
    }
}
