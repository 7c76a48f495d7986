/*
 * Draws one cached image at a pixel position fixed from grid coordinates; writeTo looks the image
 * up in Config2.cache under the key's decimal string, and draws nothing while GameLoop2.dirty is
 * set or no entry exists.
 */
package unnamed;

public final class GridCell2 {
    public int key;
    private int cellX;
    private int cellY;
    private static int[] constants;

    public final void writeTo(final ScaledGraphics3 graphics) {
        if (!GameLoop2.dirty && this.lookup() != null) {
            graphics.drawImage((ImageData) this.lookup(), this.cellX, this.cellY, constants[3]);
        }
    }

    private Object lookup() {
        final Object value = Config2.cache.get(String.valueOf(this.key));
        return value != null ? value : null;
    }

    public GridCell2(final int x, final int y) {
        this.cellX = x * constants[0] + constants[1];
        // Both axes share the stride in constants[0], but the vertical origin adds one extra
        // stride plus three on top of the per-row offset.
        this.cellY = "   ".length() + y * constants[0] + constants[0];
    }

    private static void initConstants() {
        GridCell2.constants = new int[4];
        GridCell2.constants[0] = (21 ^ 13);
        GridCell2.constants[1] = (0x66 ^ 0x6a);
        GridCell2.constants[2] = "   ".length();
        GridCell2.constants[3] = (0xe ^ 0x2f);
    }

    static {
        initConstants();
    }
}
