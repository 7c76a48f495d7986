/*
 * Mutable name and code pair; the no-arg constructor leaves name null and code zero.
 */
package unnamed;

public final class Pair {

	public String name;
	public int code;
	
	public Pair() {
		
	}
	
} // Pair
