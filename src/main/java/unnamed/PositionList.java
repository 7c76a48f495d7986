package unnamed;

/**
 * Holds an array and a count; nothing here keeps them consistent.
 */
public final class PositionList {
    public Position3D[] items;
    public int size;
}
