package unnamed;

/** An actor the world map's overview tracks (GameState.trackEntries): it blinks there unless it is the player. */
public class TrackEntry {
   public Board2 owner;
}
