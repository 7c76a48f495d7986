package unnamed;

/**
 * The goal a step task sets before it acts (Ticker4): its kind and two values, kept until the
 * next goal replaces them.
 */
public final class GoalEvent {
    public static int kind;
    public static int first;
    public static int second;

    public static void configure(final int kind, final int first, final int second) {
        GoalEvent.kind = kind;
        GoalEvent.first = first;
        GoalEvent.second = second;
    }
}
