package unnamed;

/** An entry of a LineParser (its entries); the first commit holds no member of it, and nothing reads them. */
public final class Entry {
}
