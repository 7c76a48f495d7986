/*
 * Mutable integer point; the two-argument constructor leaves z at 0, and the four-argument one
 * never stores its fourth value.
 */
package unnamed;

public final class Position2
{
   public int x;
   public int y;
   public int z;

   public Position2(final int x, final int y, final int z, final int n3) {
      this.x = x;
      this.y = y;
      this.z = z;
   }
   
   public Position2(final int x, final int y) {
	      this.x = x;
	      this.y = y;
	  }
}
