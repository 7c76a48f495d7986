package unnamed;

/** An area of game b's world map: the world rectangle from (x1, y1) to (x2, y2) (WorldMap.areas). */
public final class MapArea {
   public int x1;
   public int y1;
   public int x2;
   public int y2;

   public MapArea(int x1, int y1, int x2, int y2) {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }
}
