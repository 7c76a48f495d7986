/*
 * Gives Component subclasses a base whose move, resize, bounds, state, attach and parent hooks do
 * nothing, leaving only paint to implement. The enabled flag is kept through setActive and
 * isActive; a real change also resets the inherited handle and hintSize fields to -1, taken from
 * the static flags table.
 */
package unnamed;

public abstract class AbstractChannel extends Component {
	/**
	 * Holds {1, -1} once the static initializer has run initFlags; only index 1 is read, by
	 * setActive.
	 */
	private static int[] flags;
	
	@Override
	protected abstract void paint(final Painter2 painter);
	
	@Override
	protected void onMoved(final int n, final int m) {
	}
	
	@Override
	protected void onResized(final int n, final int m) {
	}
	
	/**
	 * Returns the enabled state last stored by setActive.
	 */
	public boolean isActive() {
		return this.enabled;
	}
	
	protected AbstractChannel() {
		super(null);
	}
	
	@Override
	protected void onBoundsChanged(final int n, final int m) {
	}
	
	@Override
	protected void onStateChanged(final int n) {
	}
	
	@Override
	protected void onAttach() {
	}
	
	@Override
	protected void onParentChanged() {
	}
	
	/**
	 * Acts only when the value actually changes. For canvas instances, handle and hintSize are
	 * reset to -1.
	 */
	public void setActive(final boolean b) {
		// The booleans are compared as 0 or 1, so passing the value already stored leaves handle
		// and hintSize untouched.
		if (isNotEqualInt(this.enabled ? 1 : 0, b ? 1 : 0)) {
			this.enabled = b;
			// The instanceof test always holds inside this class, so every actual change of the
			// enabled state resets both fields.
			if (isNonZero(this instanceof AbstractChannel ? 1 : 0)) {
				this.handle = AbstractChannel.flags[1];
				this.hintSize = AbstractChannel.flags[1];
			}
		}
	}
	
	private static boolean isNotEqualInt(final int n, final int m) {
		return n != m;
	}
	
	@Override
	protected void onMovedAxis(final int n) {
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static void initFlags() {
		(AbstractChannel.flags = new int[2])[0] = " ".length();
		AbstractChannel.flags[1] = -" ".length();
	}
	
	static {
		initFlags();
	}
}
