package unnamed;

/**
 * Game e's pointer highlight: CoreEngine makes one at start (field highlighter); no file reads it.
 */
public final class Highlighter {
}
