package unnamed;

/**
 * The shots' sprite sheet that HomingShot draws from (its art is not in the repository).
 */
public final class SpriteSheet {
    public static ImageData spriteSheet;
}
