package unnamed;

/**
 * A list of cells; BufferHolder makes two when it is created and keeps neither.
 */
public final class CellList {
}
