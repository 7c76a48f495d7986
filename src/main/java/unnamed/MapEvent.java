package unnamed;

/** An event on game b's world map at a world point (Registry2.events). */
public final class MapEvent {
   public int x;
   public int y;

   public MapEvent(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
