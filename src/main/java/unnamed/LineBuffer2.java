package unnamed;

/**
 * An entry of the strip menu's navigator: its name and how many lines it takes.
 */
public final class LineBuffer2 {
    public String name;
    public int lineCount;
}
