/*
 * Holds one ticker entry: the text to show, the font used to measure and draw it, and its hold
 * time in steps.
 */
package unnamed;

public final class Suggestion {
    /**
     * Font that SuggestionEngine2 uses to measure the text's width and to draw it.
     */
    BitmapFont3 kind;
    private static int[] constants;
    /**
     * Number of step calls the entry stays still after sliding in; the hold ends once frame
     * exceeds it.
     */
    public int weight;
    public String text;
    static { initConstants(); }
    private static void initConstants() {
        constants = new int[1];
        constants[0] = "   ".length();
    }
    
    public Suggestion(final String text, final BitmapFont3 kind, final int weight) {
        super();
        this.kind = kind;
        this.text = text;
        this.weight = weight;
    }
    
    /**
     * Entry with the fontHeading font and a hold time read from the ConfigSync table.
     */
    public Suggestion(final String text) {
        super();
        this.kind = BitmapFont3.fontHeading;
        this.text = text;
        this.weight = ConfigSync.intValues[Suggestion.constants[0]];
    }
}
