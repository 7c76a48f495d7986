package unnamed;

/**
 * Whoever a ListView tells of its choices (ListView.setListener); ListView calls nothing on it yet.
 */
public interface ListListener {
}
