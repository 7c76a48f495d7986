package unnamed;

/**
 * Game a's MapView: the type of a field that nothing reads or writes (its code is not in the
 * first commit), so it has no members.
 */
public final class MapView {
}
