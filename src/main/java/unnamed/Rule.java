package unnamed;

/**
 * Read by CoordinateFormatter: kind 9 selects scaled formatting, count picks the span width.
 */
public final class Rule
{
  public int id;
  public String label;
  public int count;
  /** The rule's number (an item option's id, e.g. 104), as Sequencer2 compares it. */
  public int value;
}
