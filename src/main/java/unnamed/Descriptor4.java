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

	/**
	 * The command of a soft key, as a phone with more commands than soft keys gives them: F1 (-6) the
	 * first, F2 (-7) the last and F3 (-9) the one between them (the second, of three); null for
	 * another key or none.
	 */
	static Descriptor4 commandOf(final int key, final Vector commands) {
		int count = commands.size();
		int index = key == -6 ? 0 : key == -7 ? count - 1 : key == -9 && count > 2 ? 1 : -1;
		return count == 0 || index < 0 ? null : (Descriptor4) commands.elementAt(index);
	}

	/** The soft key of the label at index of a bar of labels: F1 the first, F2 the last, F3 between; 0 for none (-1). */
	static int keyOf(final int index, final String[] labels) {
		return index < 0 ? 0 : index == 0 ? -6 : index == labels.length - 1 ? -7 : -9;
	}

	/** The names of the soft keys' commands, the labels of a form's button row (null when none). */
	static String[] labelsOf(final Vector commands) {
		if (commands.size() == 0) {
			return null;
		}
		String[] labels = new String[Math.min(commands.size(), 3)];
		for (int i = 0; i < labels.length; ++i) {
			labels[i] = commandOf(keyOf(i, labels), commands).getName();
		}
		return labels;
	}
}
