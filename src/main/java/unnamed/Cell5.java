/*
 * Plain mutable holder for a length, a kind byte and a flags byte.
 */
package unnamed;

public final class Cell5 {
	public int length;
	public byte kind;
	public byte flags;
	
	public Cell5() {
	}
}
