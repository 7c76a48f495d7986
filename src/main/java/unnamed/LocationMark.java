package unnamed;

/** A location the player marked on game b's location map (BlockRenderer2.markedLocations). */
public final class LocationMark {
   public int locationIndex;

   public LocationMark(int locationIndex) {
      this.locationIndex = locationIndex;
   }
}
