/*
 * Each instance gets a new int array whose length of three comes from a static table.
 */
package unnamed;

public final class TripleBuffer
{
  public TripleBuffer()
  {
    values = new int[sizes[0]];
  }

  public int[] values;

  private static int[] sizes;

  static { sizes = new int[1]; sizes[0] = 3; }
}
