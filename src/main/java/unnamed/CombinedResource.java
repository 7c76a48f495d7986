/*
 * Joins the Reader and StreamResource contracts into one type without adding members.
 */
package unnamed;

public interface CombinedResource extends Reader, StreamResource {
}
