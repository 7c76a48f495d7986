package unnamed;

/**
 * Game c's character look layer (Board.spriteSets by id): the frames the character slots draw
 * (MainMenu2) and the sprite slots the creation screen draws through SpriteCache (GameScreen8).
 * Until a set's art is downloaded it is a blank placeholder (SpriteCache.createDefault).
 */
public final class LayerSet {
   public LayerFrame[] frames;
   public FrameEntry[] slots;
}
