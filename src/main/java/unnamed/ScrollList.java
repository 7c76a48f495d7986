package unnamed;

/**
 * The type of CoreEngine's field scrollList, which no file sets or reads.
 */
public final class ScrollList {
}
