/*
 * Pairs a name string with a byte tag; both fields are public and mutable.
 */
package unnamed;

public final class TaggedValue2 {
    public String name;
    public byte tag;

    public TaggedValue2(String name, byte tag) {
        this.name = name;
        this.tag = tag;
    }
}
