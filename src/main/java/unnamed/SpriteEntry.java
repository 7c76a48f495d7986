package unnamed;

/**
 * A timed effect on an entity (LookupTables3.scrollLayer): its kind, how many seconds it lasts and
 * the second it started.
 */
public final class SpriteEntry {
    public Kind type = new Kind();
    public int duration;
    public int position;

    /** The kind of effect: its flags say which. */
    public static final class Kind {
        public int flags;
    }
}
