/*
 * Mutable holder pairing a count with left and right arrays of FrameMetrics.
 */
package unnamed;

public final class EntryGroup
{
	public int count;
	public FrameMetrics[] leftNodes;
	public FrameMetrics[] rightNodes;
}
