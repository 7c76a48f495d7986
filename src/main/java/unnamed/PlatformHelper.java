/*
 * Holds static slots for a task, a handler and the platform service, and tells whether the running
 * libGDX application is a mobile one. isAndroid reads the Application kept in
 * ResourceRegistry.platform on every call and compares its type. The constants table, filled once
 * by the static initializer, supplies the answers.
 */
package unnamed;

import com.badlogic.gdx.Application;

public final class PlatformHelper {
    private static Runnable task;
    private static EventHandler2 handler;
    private static int[] constants;

    public static EventHandler2 getHandler() {
        return PlatformHelper.handler;
    }

    private static boolean notSame(final Object first, final Object second) {
        return first != second;
    }

    private static boolean same(final Object first, final Object second) {
        return first == second;
    }

    public static Runnable getTask() {
        return PlatformHelper.task;
    }

    /** The platform's service for the client type; none on the desktop host. */
    public static PlatformService service;

    public static PlatformService getService() {
        return PlatformHelper.service;
    }

    private static boolean isNull(final Object object) {
        return object == null;
    }

    static {
        // Fills the constants table as the class loads, before any isAndroid call can read it.
        initConstants();
    }
    
    private static void initConstants() {
        (PlatformHelper.constants = new int[2])[0] = (156 + 39 - 60 + 84 ^ 33 + 66 - 33 + 93) & (8 ^ 0x50 ^ (0x5d ^ 0x41) ^ -" ".length());
        PlatformHelper.constants[1] = " ".length();
    }
    
    // True for both Android and iOS
    public static boolean isAndroid() {
        final Application platform = ResourceRegistry.platform;
        if (isNull(platform)) {
            // With no application registered yet, the answer falls back to constants[0] rather
            // than failing.
            return PlatformHelper.constants[0] != 0;
        }
        final Application.ApplicationType type = platform.getType();
        int result;
        // Only types other than Android and iOS take this branch. Both mobile types take the other
        // branch and yield constants[1], which is 1.
        if (notSame(type, Application.ApplicationType.Android) && !same(type, Application.ApplicationType.iOS)) {
            result = PlatformHelper.constants[0];
        }
        else {
            result = PlatformHelper.constants[1];
            "".length();
            if ((0x3e ^ 0x3a) != (0x95 ^ 0x91)) {
                return ((0x68 ^ 0x56) & ~(0x3f ^ 1) & 1) != 0;
            }
        }
        return (result & 1) != 0;
    }
}
