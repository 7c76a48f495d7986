/*
 * Public static flag, counter and start time, readable and writable from anywhere.
 */
package unnamed;

public final class GlobalState2 {
    public static boolean enabled;
    public static int count;
    public static long startTime;
}
