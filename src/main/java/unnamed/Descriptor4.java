package unnamed;

import java.util.Vector;

public class Descriptor4 {
	private final String name;
	private final String type;
	private final int flags;
	private final int index;
	
	public int getIndex() {
		return this.index;
	}
	
	/**
	 * Argument order is name, type, index, flags. flags is stored but has no getter.
	 */
	public Descriptor4(final String s, final String type, final int n, final int flags) {
		this.name = s;
		this.type = type;
		this.index = n;
		this.flags = flags;
	}
	
	/**
	 * This constructor sets type to null.
	 */
	public Descriptor4(final String s, final int n, final int flags) {
		this(s, null, n, flags);
	}
	
	public String getName() {
		return this.name;
	}

	/** The names of the first and the last of the commands, the labels of a form's button row (null when none). */
	static String[] labelsOf(final Vector commands) {
		if (commands.size() == 0) {
			return null;
		}
		if (commands.size() == 1) {
			return new String[] {((Descriptor4) commands.elementAt(0)).getName()};
		}
		return new String[] {((Descriptor4) commands.elementAt(0)).getName(), ((Descriptor4) commands.lastElement()).getName()};
	}
}
