package unnamed;

/**
 * Game a's automated session as the step tasks and the map screens see it: whether it is
 * enabled, and how many updates it has had (BoardScene's update key counts one).
 */
public final class RuntimeState {
    private static final RuntimeState session = new RuntimeState();
    public boolean enabled;
    public int updates;

    public static RuntimeState session() {
        return session;
    }

    public static RuntimeState getSession() {
        return session;
    }

    public void updateState() {
        this.updates++;
    }
}
