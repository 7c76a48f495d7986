/*
 * Declares an abstract class that implements Drawable3 and adds no members of its own.
 */
package unnamed;

public abstract class AbstractView implements Drawable3 {
}
