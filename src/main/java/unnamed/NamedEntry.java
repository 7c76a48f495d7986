/*
 * Builds an option from a text, a second label, an image and a Mode2. Its paint draws nothing, and
 * every field is assigned only in the constructor.
 */
package unnamed;

public class NamedEntry extends BaseOption {
	private ImageData owner;
	private int rank;
	private String label3;
	private Mode2 mode;
	private static int[] defaults;
	
	public NamedEntry(final String s, final String label3, final ImageData owner, final Mode2 mode) {
		super(s);
		// defaults holds the single value -2, so each entry starts with rank -2.
		this.rank = NamedEntry.defaults[0];
		this.label3 = label3;
		this.owner = owner;
		this.mode = mode;
	}
	
	@Override
	protected void paint(final Painter2 painter) {
	}
	
	private static void initDefaults() {
		(NamedEntry.defaults = new int[1])[0] = -"  ".length();
	}
	
	static {
		initDefaults();
	}
}
