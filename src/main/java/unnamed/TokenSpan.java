/*
 * Holds one span's line, column, start and end positions, kind, text and label, each copied from
 * the matching constructor argument.
 */
package unnamed;

public final class TokenSpan {
    public int line;
    public int column;
    public int start;
    public int kind;
    public int end;
    public String text;
    public String label;

    public TokenSpan(byte b, int line, int start, String text, String label, int column, int end) {
        this.line = line;
        this.start = start;
        this.kind = b;
        this.text = text;
        this.label = label;
        this.column = column;
        this.end = end;
    }
}
