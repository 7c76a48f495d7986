package unnamed;

/**
 * Has no methods; callers set and read its three fields directly.
 */
public final class TextMatch {

    public String start;
    public int end;
    public String text;
    // as a row template (Registry2.entries): its level span (length), its kind (phase) and its key
    public int length;
    public int phase;
    public int key;

}
