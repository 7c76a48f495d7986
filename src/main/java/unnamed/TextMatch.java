package unnamed;

/**
 * Has no methods; callers set and read its three fields directly.
 */
public final class TextMatch {

    public int start;
    public int end;
    public String text;

}
