/*
 * Holds a mutable integer point; the four-argument constructor sets x, y and z and leaves its
 * fourth argument unstored.
 */
package unnamed;

public final class Vec32 {

    public int posX;
    public int posY;
    public int posZ;

    public Vec32(int inputX, int inputY, int inputZ, int inputW) {
        posX = inputX;
        posY = inputY;
        posZ = inputZ;
    }

    public Vec32(int inputX, int inputY) {
        posX = inputX;
        posY = inputY;
    }

}
