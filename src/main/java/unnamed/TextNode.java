/*
 * Labels a text with an owning BitmapFont5 and an index. The one-argument constructor defaults the
 * owner to BitmapFont5.entry05 and the index to ConfigSync.intValues[3], while the three-argument
 * one takes all values explicitly.
 */
package unnamed;

public final class TextNode
{
  BitmapFont5 owner;

  public String label;

  public int index;
  private static int[] constants;
  
  static {
	  initConstants();
  }
  
  public TextNode(String lb)
  {
    this.owner = BitmapFont5.entry05;
    this.label = lb;
    this.index = ConfigSync.intValues[constants[0]];
  }

  private static void initConstants(){
	  constants = new int[1];
      constants[0] = 4 - 1;
  }
  
  public TextNode(String label, BitmapFont5 owner, int index)
  {
    this.owner = owner;
    this.label = label;
    this.index = index;
  }
}
