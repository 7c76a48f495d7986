package unnamed;

/**
 * The other half of a resource that CombinedResource joins with StreamResource (the resource it
 * can be read as); nothing declares members of its own for it.
 */
public interface Reader extends Closeable {
}
