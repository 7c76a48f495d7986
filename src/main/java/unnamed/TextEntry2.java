/*
 * Keeps a level and a list of lines, capped at fifty, built from text wrapped to the heading font.
 * It asks the board to refresh when this entry is the current menu item in edit mode and its lines
 * matched the board's count.
 */
package unnamed;

public final class TextEntry2
{
	private static final int MAX_LINES = 50;

	public String text;
	public SyncVector6 lines = new SyncVector6( );
	public int level;
	
	private void trimLines()
	{
		/* Drop the oldest lines after the first one until the limit is met */
		while( lines.size( ) > MAX_LINES )
		{
			this.lines.removeElementAt( 1 );
		}
	}
	
	public TextEntry2( String text, int level )
	{
		this.text = text;
		this.level = level;
	}
	
	public TextEntry2( )
	{
	}
	
	public final void appendPrefixed( String prefix, String trailer )
	{
		// This is decided before anything is added. With Board.maxLines at 10, the refresh fires
		// only if the entry held exactly 11 lines beforehand.
		int autoRefresh = 0;
		if( Board.editMode )
		{
			if( MenuState2.getInstance( ).getCurrent( ) == this )
			{
				if( Board.maxLines == this.lines.size( ) - 1 )
				{
					autoRefresh = 1;
				}
			}
		}
		// The header line and each wrapped line get their own string-table prefix. Wrapping uses a
		// width of 160.
		lines.addElement( ConfigSync.stringTable[ 77 ]+prefix );
		SyncVector6 splitLines = BitmapFont3.fontHeading.splitLines( trailer, 160 );
		for( int i = 0; i < splitLines.size( ); ++i )
		{
			lines.addElement( ConfigSync.stringTable[ 78 ]+splitLines.elementAt( i ) );
		}
		if( autoRefresh != 0 )
		{
			Board.getInstance( ).refresh( );
		}
		// Trimming comes after the refresh, so the refresh sees the list before the cap is
		// applied.
		trimLines( );
	}
	
	public final void appendLines( String trailer )
	{
		int autoRefresh = 0;
		if( Board.editMode )
		{
			if( MenuState2.getInstance( ).getCurrent( ) == this )
			{
				if( Board.maxLines == this.lines.size( ) - 1 )
				{
					autoRefresh = 1;
				}
			}
		}
		SyncVector6 splitLines = BitmapFont3.fontHeading.splitLines( trailer, 160 );
		for( int i = 0; i < splitLines.size( ); ++i )
		{
			lines.addElement( splitLines.elementAt( i ) );
		}
		if( autoRefresh != 0 )
		{
			Board.getInstance( ).refresh( );
		}
		trimLines( );
	}
}
