/*
 * Holds the label, score and level that PositionLabel uses to format values.
 */
package unnamed;

public final class Slot {

	public String label;

	public int score;

	public int level;
}
