package unnamed;

public final class EntryRegistry2
{
	private static SynchronizedTable registry;
	
	static {
		EntryRegistry2.registry = new SynchronizedTable();
	}
	
	public static void register(final TimedEffect2 timedEffect)
	{
		EntryRegistry2.registry.put(new Short(timedEffect.typeCode), timedEffect);
	}
	
	public static TimedEffect2 lookup(final short n)
	{
		// The cast holds because register is the only writer and stores only TimedEffect2.
		return (TimedEffect2)EntryRegistry2.registry.get(new Short(n));
	}
}
