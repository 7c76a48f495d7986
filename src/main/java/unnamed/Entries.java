package unnamed;

/**
 * The player's marked map entries (LookupTables3.footerLayer: TokenSpan) as the step tasks look
 * them up.
 */
public final class Entries {

    /** The first of the player's entries of this kind, or null. */
    public static TokenSpan findEntry2(final int kind) {
        final LookupTables3 player = LookupTables3.getCurrent();
        if (player == null) {
            return null;
        }
        for (int i = 0; i < player.footerLayer.size(); i++) {
            final TokenSpan entry = (TokenSpan) player.footerLayer.elementAt(i);
            if (entry.kind == kind) {
                return entry;
            }
        }
        return null;
    }
}
