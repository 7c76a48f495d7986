/*
 * Holds start and current coordinates plus a velocity. The two-argument constructor sets x and
 * startY from its arguments and startX from ConfigSync.intValues[0]. The no-argument one takes all
 * three from that entry, and y and both velocities stay 0.
 */
package unnamed;

public final class Position {
    public int startX;
    public int startY;
    public int x;
    public int y;
    public int velocityX;
    public int velocityY;
    private static int[] constants;

    public Position(int posX, int posY) {
        this.startX = ConfigSync.intValues[constants[0]];
        this.x = posX;
        this.startY = posY;
    }

    public Position() {
        this.startX = ConfigSync.intValues[constants[0]];
        this.x = ConfigSync.intValues[constants[0]];
        this.startY = ConfigSync.intValues[constants[0]];
    }
    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }
    static {
        initConstants();
    }
}
