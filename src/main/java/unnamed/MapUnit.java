package unnamed;

/** A unit shown on game b's world map: the character it stands for (Registry2.units). */
public final class MapUnit {
   public BlockRenderer2 owner;

   public MapUnit(BlockRenderer2 owner) {
      this.owner = owner;
   }
}
