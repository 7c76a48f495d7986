/*
 * Pairs a display mode with the label template that LabelText fills.
 */
package unnamed;

public final class TextStyle {
   public int mode;
   public String label;
}
