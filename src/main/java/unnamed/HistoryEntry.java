package unnamed;

/**
 * A message queued on the scrolling banner (TextScroller): its text, the font that measures and
 * draws it, and how many updates the banner pauses on it (index).
 */
public final class HistoryEntry
{
	public String label;
	public BitmapFont4 kind;
	public int index;

	public HistoryEntry(final String label, final BitmapFont4 kind, final int index)
	{
		this.label = label;
		this.kind = kind;
		this.index = index;
	}
}
