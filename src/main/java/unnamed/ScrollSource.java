package unnamed;

/**
 * The type of CoreEngine's field scrollSource, which no file sets or reads.
 */
public final class ScrollSource {
}
