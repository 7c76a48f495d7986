package unnamed;

/**
 * Holds three integer components.
 */
public final class Vec3i
{
    /**
     * Components start at zero and any value can be written.
     */
    public int posX;

    public int posY;

    public int posZ;
}
