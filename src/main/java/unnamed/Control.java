package unnamed;

/**
 * A titled screen that draws itself (ListView's base): the label it is made with is its title.
 */
public abstract class Control {
   public String label;

   public Control(String label) {
      this.label = label;
   }

   abstract void paint(Painter2 painter);
}
