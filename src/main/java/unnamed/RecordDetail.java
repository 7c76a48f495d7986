package unnamed;

/**
 * The details of an item record (ItemRecord.detail), which the record keeps but does not copy;
 * nothing in the game reads into it yet.
 */
public final class RecordDetail {
}
