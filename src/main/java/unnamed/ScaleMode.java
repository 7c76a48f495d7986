package unnamed;

/**
 * How ScreenScaler maps coordinates: Logical scales them from the source size to the target size.
 */
public enum ScaleMode
{
    Logical
}
