package unnamed;

/**
 * Rectangle as top-left corner plus size; values are never checked.
 */
public final class Bounds7 {
    public int left;
    public int top;
    public int width;
    public int height;
    /** As a unit model's module (BlockState's draw): its corner in the image. */
    public int x;
    public int y;
}
