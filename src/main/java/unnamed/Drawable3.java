package unnamed;

/**
 * What a view can be drawn as. AbstractView implements it and leaves every member to its
 * subclasses; no member is called yet.
 */
public interface Drawable3 {
}
