/*
 * Holds a mode and the template text that TimeLabel2 fills in.
 */
package unnamed;

public final class CharEntry
{
  public int mode;
  public String template;
}
