package unnamed;

/**
 * A text field item of a form: a label, the text, the longest text it takes and its input
 * constraints (0 any text, 2 numbers, ...). getTitle returns the text.
 */
public class RangeItem extends NamedBase {
   private String text;
   private int maxSize;
   private int constraints;

   public RangeItem(String label, String text, int maxSize, int constraints) {
      super(label);
      this.text = text;
      this.maxSize = maxSize;
      this.constraints = constraints;
   }

   public String getTitle() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }

   public int getMaxSize() {
      return this.maxSize;
   }

   public int getConstraints() {
      return this.constraints;
   }
}
