package unnamed;

/**
 * Game a's log: each item is written as one line to the program's output.
 */
public final class Log {

    public static void log(final String item) {
        System.out.println(item);
    }
}
