package unnamed;

/**
 * Read by CoordinateFormatter: kind 9 selects scaled formatting, count picks the span width.
 */
public final class Rule
{
  public int id;
  public String label;
  public int count;
}
