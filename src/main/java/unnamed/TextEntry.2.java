package unnamed;

/**
 * Plain data holder; nothing here sets or checks its fields.
 */
public final class TextEntry {
    public String prefix;
    public String text;
    public int count;
}
