package unnamed;

/** The anchor game e's map scene draws its selection arrows with: left edge, centred on the row. */
public final class Sprites {
   public static final int selectionArrow = Anchor.LEFT_VCENTER;

   private Sprites() {
   }
}
