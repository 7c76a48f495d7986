package unnamed;

/**
 * The tints the screens draw their marker sprites in (TileSet.drawSprite): arrows, the left/right
 * arrows of the character creation.
 */
public final class SpriteSheets {
   public static int arrows = 0xFFFFFF;
}
