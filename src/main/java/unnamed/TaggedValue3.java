/*
 * Pairs a text with a byte kind tag; both fields stay publicly writable.
 */
package unnamed;

public final class TaggedValue3
{
  public byte kind;
  public String text;

  public TaggedValue3(String text, byte kind)
  {
    this.text = text;
    this.kind = kind;
  }
}
