/*
 * Holds process-wide mutable static values; nothing here synchronizes access to them.
 */
package unnamed;

public final class GlobalState
{
    public static boolean debugEnabled = false;
    public static long timestamp;
    public static int retryCount;
}
