/*
 * Holds a count and an array of Vec3 entries, with no behaviour.
 */
package unnamed;

public final class SlotGroup
{

	public int count;

	public Vec3[] items;

	public SlotGroup()
	{
	}
}
