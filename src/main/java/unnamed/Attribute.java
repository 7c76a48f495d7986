/*
 * Holds a label with a height and width, plus an enabled flag whose default is read from the
 * shared ConfigSync boolean table.
 */
package unnamed;

public final class Attribute
{
  public String label;
  public boolean enabled = ConfigSync.boolTable[Attribute.constants[0]];
  public short height;
  public short width;
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  public Attribute(final String label, final short height, final short width) {
	  this.height = height;
	  this.width = width;
	  this.label = label;
  }
  
  private static void initConstants()
  {
     constants = new int[1];
     // Both masks come to 0x24, so the index is 0.
     constants[0] = (0x74 ^ 0x50) & ~(0x40 ^ 0x64);
  }
}
