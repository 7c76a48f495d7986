/*
 * Mutable pair of a string and an int tag, both public.
 */
package unnamed;

public final class TaggedText {
    public String text;
    public int tag;
}
