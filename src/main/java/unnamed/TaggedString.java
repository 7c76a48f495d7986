/*
 * Holds a string together with a one-byte tag; both fields are public and can be reassigned after
 * construction.
 */
package unnamed;

public final class TaggedString {
   public String text;
   public byte tag;

   public TaggedString(String text, byte tag) {
      this.text = text;
      this.tag = tag;
   }
}
