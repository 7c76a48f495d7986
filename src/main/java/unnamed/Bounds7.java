package unnamed;

/**
 * Rectangle as top-left corner plus size; values are never checked.
 */
public final class Bounds7 {
    public int left;
    public int top;
    public int width;
    public int height;
}
