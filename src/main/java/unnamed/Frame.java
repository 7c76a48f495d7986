/*
 * Holds two TextMetrics arrays and a count, with no behavior of its own.
 */
package unnamed;

public final class Frame {
    public TextMetrics[] children;
    public int count;
    public TextMetrics[] items;
}
