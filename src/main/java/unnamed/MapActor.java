package unnamed;

/** A unit's place as the world map's mini map marks it (GameWorld.tileSprites). */
public final class MapActor {
   public int posX;
   public int posY;

   public MapActor(int posX, int posY) {
      this.posX = posX;
      this.posY = posY;
   }
}
