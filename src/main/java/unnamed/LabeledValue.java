package unnamed;

/**
 * Plain holder of a label/value pair and an index; no field is checked.
 */
public final class LabeledValue {
	public String label, value;
	public int index;
}
