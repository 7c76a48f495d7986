/*
 * Abstract base holding four shared static SyncVector5 containers, created once at class load,
 * plus abstract flush and dispatch hooks.
 */
package unnamed;

public abstract class EventHub {
    public static SyncVector5 handlers = new SyncVector5();

    public static SyncVector5 queuedChannel;

    public static SyncVector5 pendingChannel;

    public static SyncVector5 cacheChannel = new SyncVector5();

    static {
        pendingChannel = new SyncVector5();
        queuedChannel = new SyncVector5();
    }

    public abstract void flush();

    public abstract void dispatch(final Canvas5 y);
}
