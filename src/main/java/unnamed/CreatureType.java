package unnamed;

/** The kind of a Creature in game d: width is the number of the image it is drawn with. */
public final class CreatureType {
   public int width;
}
