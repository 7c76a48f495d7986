/*
 * Holds two public SyncVector6 references, set from the constructor's arguments in the order
 * given.
 */
package unnamed;

public final class PointPair
{
	public SyncVector6 primary;
	public SyncVector6 secondary;
	public PointPair(SyncVector6 aspect, SyncVector6 point)
	{
		super();
		primary = new SyncVector6();
		secondary = new SyncVector6();
		primary = aspect;
		secondary = point;
	}
}
