package unnamed;

/**
 * Game e: the sprite a timed effect (TimedEffect2.canvas) shows at its position; active is the
 * image drawn now.
 */
public final class EffectSprite
{
	public ImageData active;
}
