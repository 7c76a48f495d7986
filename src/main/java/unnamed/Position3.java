/*
 * Holds up to three integer coordinates.
 */
package unnamed;

public final class Position3
{
    public int posX;
    public int posY;
    public int posZ;
    
    /**
     * posZ stays 0 here.
     */
    public Position3(final int posX, final int posY) {
        super();
        this.posX = posX;
        this.posY = posY;
    }
    
    /**
     * The fourth argument is ignored.
     */
    public Position3(final int posX, final int posY, final int posZ, final int n) {
        super();
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }
}
