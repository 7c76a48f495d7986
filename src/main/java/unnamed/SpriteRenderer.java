package unnamed;

/**
 * Draws a whole image with a transform (flip or turn, as drawImageRegion takes it) at an anchored
 * point. Game e's TimedEffect2 draws its effect sprite with it.
 */
public final class SpriteRenderer
{
	public static void drawSprite(final ScaledGraphics graphics, final ImageData image, final int x, final int y, final int transform, final int anchor)
	{
		if (image == null)
		{
			return;
		}
		graphics.drawImageRegion(image, 0, 0, image.widthInUnits(), image.heightInUnits(), transform, x, y, anchor);
	}
}
