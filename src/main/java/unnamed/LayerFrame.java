package unnamed;

/** One frame of a character look layer (LayerSet): its image and where it sits from the anchor. */
public final class LayerFrame {
   public ImageData image;
   public int offsetX;
   public int offsetY;
}
