package unnamed;

/**
 * Plain mutable holder of five ints, with no checks on their values.
 */
public final class Insets {
	public int left;
	public int top;
	public int right;
	public int bottom;
	public int gap;
}
