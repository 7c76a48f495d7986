package unnamed;

/** Game c's tables keyed by the decimal text of a number (IndexedTables' indexes). */
public final class StringMap extends java.util.Hashtable {
}
