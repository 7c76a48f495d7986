package unnamed;

/** A mark on the world map's overview (GameState.marks): where an actor of the world stands. */
public class Animation3 {
   public int originX;
   public int anchorY2;

   public Animation3(int originX, int anchorY2) {
      this.originX = originX;
      this.anchorY2 = anchorY2;
   }
}
