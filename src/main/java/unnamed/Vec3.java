package unnamed;

/**
 * A frame of an effect's animation (SlotGroup.items): its offset from the effect's place and the
 * tile it draws (SpriteEffect reads the tile from duration).
 */
public final class Vec3 {
   public int posX;
   public int posY;
   public int duration;
}
