package unnamed;

import java.util.Hashtable;

/**
 * The kinds of timed effect an entity can carry (SpriteEntry.type), by their id as game a's session
 * scripts name them (ScheduledUpdater asks whether the player shows the effect of an item).
 */
public final class Templates {
    private static final Hashtable kinds = new Hashtable();

    /** The effect kind with this id (made on first ask: a kind is its id). */
    public static SpriteEntry.Kind lookup(final short id) {
        SpriteEntry.Kind kind = (SpriteEntry.Kind) kinds.get(Short.valueOf(id));
        if (kind == null) {
            kind = new SpriteEntry.Kind();
            kind.flags = id;
            kinds.put(Short.valueOf(id), kind);
        }
        return kind;
    }
}
