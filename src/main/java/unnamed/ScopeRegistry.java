package unnamed;

import java.util.HashMap;

/**
 * Keeps one ScopeRegistry per owner, created on first request, plus a class-wide current registry.
 * Each registry holds one Component node. Its node is handed to DeviceScope.register when the
 * registry becomes current, or when a node is attached to the registry that is already current.
 */
public class ScopeRegistry {
	private static final HashMap<Object, ScopeRegistry> registry;
	private static ScopeRegistry current;
	private Component node;
	
	/**
	 * Passing null clears the current registry and registers a null node with DeviceScope.
	 */
	public static void setCurrent(final ScopeRegistry current) {
		ScopeRegistry.current = current;
		Component node;
		if (isNull(current)) {
			node = null;
			"".length();
			if ("  ".length() < "  ".length()) {
				return;
			}
		}
		else {
			node = current.node;
		}
		DeviceScope.register(node);
	}
	
	/**
	 * A null node is ignored. Before a replacement, the old node gets onAddedTo(this). The new
	 * node is registered with DeviceScope at once only if this registry is current; otherwise that
	 * happens at the next setCurrent.
	 */
	public void attach(final Component node) {
		if (isNull(node)) {
			return;
		}
		if (isNotNull(this.node)) {
			this.node.onAddedTo(this);
		}
		this.node = node;
		this.node.setParent(this);
		if (isSame(this, ScopeRegistry.current)) {
			DeviceScope.register(node);
		}
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	public Component getNode() {
		return this.node;
	}
	
	private static boolean isSame(final Object o, final Object other) {
		return o == other;
	}
	
	// one registry per owner; a null owner shares the class-wide entry
	public static ScopeRegistry forOwner(final Toggle toggle) {
		Object o;
		if (isNull(toggle)) {
			o = ScopeRegistry.class;
			"".length();
			if ("   ".length() == 0) {
				return null;
			}
		}
		else {
			o = toggle;
		}
		final Object key = o;
		// Lookup and insert happen under the map's lock, so concurrent callers with the same key
		// get the same instance.
		synchronized (ScopeRegistry.registry) {
			ScopeRegistry value = ScopeRegistry.registry.get(key);
			if (isNull(value)) {
				value = new ScopeRegistry();
				ScopeRegistry.registry.put(key, value);
			}
			return value;
		}
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private ScopeRegistry() {
	}
	
	static {
		registry = new HashMap();
	}
}
