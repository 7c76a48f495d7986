/*
 * Plain mutable holder for a title, a summary and a count.
 */
package unnamed;

public final class NamedRecord
{
    public String title;
    public int count;
    public String summary;
}
